/*
 * Holds one selected filter option: the row position, the filter menu it belongs to, its label
 * text and a checked flag, with plain getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

public class FundFactSelectedFilterOption {
    private int position;
    private String filterMenu;
    private String optionValue;
    private boolean isChecked = false;

    /**
     * Arguments come as position, label, checked, menu, which is not the field order; swapping the
     * two strings compiles but mislabels the entry.
     */
    public FundFactSelectedFilterOption(int position, String optionValue, boolean isChecked, String filterMenu) {
        this.position = position;
        this.optionValue = optionValue;
        this.isChecked = isChecked;
        this.filterMenu = filterMenu;
    }

    public String getFilterMenu() {
        return filterMenu;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFilterMenu(String filterMenu) {
        this.filterMenu = filterMenu;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
