/*
 * Carries five lists of filter strings for a lump-sum fund performance screen and passes them
 * between Android components as a Parcelable. Callers fill it through the no-argument constructor
 * and the setters. The platform rebuilds it through CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor must handle the five lists in the same order, because a
 * Parcel holds no field names and is read back purely by position.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FundPerformanceSelectedFiltersForLumsum implements Parcelable {
    /**
     * Any of these lists may be null; a null list is written to the parcel as null and comes back
     * as null, not as an empty list.
     */
    private List<String> assetClass;
    private List<String> riskCategory;
    private List<String> minimumInvestments;
    private List<String> categories;
    private List<String> schemes;

    public FundPerformanceSelectedFiltersForLumsum() {
    }

    /**
     * Reads the lists in exactly the order writeToParcel wrote them. A field added or reordered
     * here without the same change there would shift every later list into the wrong field.
     */
    protected FundPerformanceSelectedFiltersForLumsum(Parcel in) {
        assetClass = in.createStringArrayList();
        riskCategory = in.createStringArrayList();
        minimumInvestments = in.createStringArrayList();
        categories = in.createStringArrayList();
        schemes = in.createStringArrayList();
    }

    public static final Creator<FundPerformanceSelectedFiltersForLumsum> CREATOR = new Creator<FundPerformanceSelectedFiltersForLumsum>() {
        @Override
        public FundPerformanceSelectedFiltersForLumsum createFromParcel(Parcel in) {
            return new FundPerformanceSelectedFiltersForLumsum(in);
        }

        @Override
        public FundPerformanceSelectedFiltersForLumsum[] newArray(int size) {
            return new FundPerformanceSelectedFiltersForLumsum[size];
        }
    };

    public List<String> getAssetClass() {
        return assetClass;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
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

    public void setRiskCategory(List<String> riskCategory) {
        this.riskCategory = riskCategory;
    }

    public List<String> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<String> schemes) {
        this.schemes = schemes;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(assetClass);
        dest.writeStringList(riskCategory);
        dest.writeStringList(minimumInvestments);
        dest.writeStringList(categories);
        dest.writeStringList(schemes);
    }
}
