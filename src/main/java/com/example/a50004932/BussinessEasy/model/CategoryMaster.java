/*
 * Gson-bound record of one category, carrying its name, a description and a numeric ID under the
 * keys Category, CategoryDescription and CategoryID, with plain getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Category Master General Values Model Modal Class
 */
public class CategoryMaster {
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("CategoryDescription")
    @Expose
    private String categoryDescription;
    /**
     * A boxed Integer, so a missing ID reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("CategoryID")
    @Expose
    private Integer categoryID;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }
}
