/*
 * Holds five lists of SIP filter strings with the same fields and parcel layout as the lump-sum
 * filter class, and travels between Android components as a Parcelable. CREATOR.createFromParcel
 * reaches the Parcel constructor, which reads the lists back in the order writeToParcel writes
 * them: asset class, risk category, minimum investments, categories, schemes. The two methods form
 * a positional contract, so a new field must be added at the same place in both.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FundPerformanceSelectedFiltersForSIP implements Parcelable {
    private List<String> assetClass;
    private List<String> riskCategory;
    private List<String> minimumInvestments;
    private List<String> categories;
    private List<String> schemes;

    public FundPerformanceSelectedFiltersForSIP() {
    }

    /**
     * Each list comes back as a new ArrayList built from the parcel, not as the sender's original
     * object.
     */
    protected FundPerformanceSelectedFiltersForSIP(Parcel in) {
        assetClass = in.createStringArrayList();
        riskCategory = in.createStringArrayList();
        minimumInvestments = in.createStringArrayList();
        categories = in.createStringArrayList();
        schemes = in.createStringArrayList();
    }

    public static final Creator<FundPerformanceSelectedFiltersForSIP> CREATOR = new Creator<FundPerformanceSelectedFiltersForSIP>() {
        @Override
        public FundPerformanceSelectedFiltersForSIP createFromParcel(Parcel in) {
            return new FundPerformanceSelectedFiltersForSIP(in);
        }

        @Override
        public FundPerformanceSelectedFiltersForSIP[] newArray(int size) {
            // Lets the platform allocate arrays of this type when it unparcels a typed array.
            return new FundPerformanceSelectedFiltersForSIP[size];
        }
    };

    public List<String> getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(List<String> assetClass) {
        this.assetClass = assetClass;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getMinimumInvestments() {
        return minimumInvestments;
    }

    public void setMinimumInvestments(List<String> minimumInvestments) {
        this.minimumInvestments = minimumInvestments;
    }

    public List<String> getRiskCategory() {
        return riskCategory;
    }

    /**
     * Makes no copy and no null check; the list reference is kept exactly as passed.
     */
    public void setRiskCategory(List<String> riskCategory) {
        this.riskCategory = riskCategory;
    }

    public List<String> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<String> schemes) {
        this.schemes = schemes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker, so the reader gets null back rather than an
        // empty list.
        dest.writeStringList(assetClass);
        dest.writeStringList(riskCategory);
        dest.writeStringList(minimumInvestments);
        dest.writeStringList(categories);
        dest.writeStringList(schemes);
    }
}
