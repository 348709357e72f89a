/*
 * Maps one Gson-parsed product label, a single text value under the key "ProductLabel", as an
 * element of the label list in BusinessEasySchemeList.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessEasyProductLabelList {
    @SerializedName("ProductLabel")
    @Expose
    private String productLabel;

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }
}
