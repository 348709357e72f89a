package com.example.a50004932.BussinessEasy.model;

/**
 * Model class to hold a Category Percentage
 */
public class CategoryPercentage {

    /**
     * Boxed Double: it is null until set, and unboxing it before then throws.
     */
    private Double CategoryPercentage; //Percentage for a particular Category

    public Double getCategoryPercentage() {
        return CategoryPercentage;
    }

    public void setCategoryPercentage(Double categoryPercentage) {
        CategoryPercentage = categoryPercentage;
    }
}
