/*
 * Carries the chosen filters: a SIP expiration range, categories, scheme codes, a sort choice and
 * a SIP amount. It is Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the
 * six fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedFilters implements Parcelable {


    private String SIPExpirationFrom;
    private String SIPExpirationTo;
    private String categories;
    private String schemeCodes;
    private int sortBy;
    private String SIPAmountValue;

    /**
     * Leaves every string null and sortBy at 0 until the setters fill them.
     */
    public SelectedFilters(){

    }

    /**
     * Reads must match writeToParcel field for field: four strings, one int, then a string.
     * Adding, removing or reordering a field on only one side shifts every later read.
     */
    public SelectedFilters(Parcel in){
        this.SIPExpirationFrom = in.readString();
        this.SIPExpirationTo = in.readString();
        this.categories = in.readString();
        this.schemeCodes = in.readString();
        this.sortBy = in.readInt();
        this.SIPAmountValue = in.readString();
    }

    public String getCategories() {
        return categories;
    }

    public String getSIPAmountValue() {
        return SIPAmountValue;
    }

    public String getSIPExpirationFrom() {
        return SIPExpirationFrom;
    }

    public String getSIPExpirationTo() {
        return SIPExpirationTo;
    }

    public String getSchemeCodes() {
        return schemeCodes;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setSIPAmountValue(String SIPAmountValue) {
        this.SIPAmountValue = SIPAmountValue;
    }

    public void setSIPExpirationFrom(String SIPExpirationFrom) {
        this.SIPExpirationFrom = SIPExpirationFrom;
    }

    public void setSIPExpirationTo(String SIPExpirationTo) {
        this.SIPExpirationTo = SIPExpirationTo;
    }

    public void setSchemeCodes(String schemeCodes) {
        this.schemeCodes = schemeCodes;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public
     * static final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<SelectedFilters> CREATOR
            = new Parcelable.Creator<SelectedFilters>() {
        @Override
        public SelectedFilters createFromParcel(Parcel in) {
            return new SelectedFilters(in);
        }

        @Override
        public SelectedFilters[] newArray(int size) {
            return new SelectedFilters[size];
        }
    };


    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.SIPExpirationFrom);
        parcel.writeString(this.SIPExpirationTo);
        parcel.writeString(this.categories);
        parcel.writeString(this.schemeCodes);
        parcel.writeInt(this.sortBy);
        parcel.writeString(this.SIPAmountValue);
    }
}
