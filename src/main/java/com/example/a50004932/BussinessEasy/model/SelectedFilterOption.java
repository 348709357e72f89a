/*
 * Mutable state for one option in a filter list: its position, its option value, the filter menu
 * it belongs to, an optional custom date range, a scheme code and whether it is checked. The
 * constructor sets all of these at once, and the setters, setChecked in particular, update the
 * same object in place as the selection changes.
 */
package com.example.a50004932.BussinessEasy.model;

public class SelectedFilterOption {

    private int position;
    private String optionValue;
    private String filterMenu;
    private String customExpirationDateFrom;
    private String customExpirationDateTo;
    private String schemeCodeValue;

    public SelectedFilterOption(int position, String optionValue, boolean isSelected, String filterMenu,
                                String customExpirationDateFrom, String customExpirationDateTo, String schemeCodeValue){
        this.position = position;
        this.optionValue = optionValue;
        // isChecked is declared further down with an initializer of false, but field initializers
        // run before the constructor body, so this assignment is the value that holds.
        this.isChecked = isSelected;
        this.filterMenu = filterMenu;
        this.customExpirationDateFrom = customExpirationDateFrom;
        this.customExpirationDateTo = customExpirationDateTo;
        this.schemeCodeValue = schemeCodeValue;
    }

    public String getCustomExpirationDateFrom() {
        return customExpirationDateFrom;
    }

    public String getCustomExpirationDateTo() {
        return customExpirationDateTo;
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

    public String getSchemeCodeValue() {
        return schemeCodeValue;
    }

    public void setCustomExpirationDateFrom(String customExpirationDateFrom) {
        this.customExpirationDateFrom = customExpirationDateFrom;
    }

    public void setCustomExpirationDateTo(String customExpirationDateTo) {
        this.customExpirationDateTo = customExpirationDateTo;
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

    public void setSchemeCodeValue(String schemeCodeValue) {
        this.schemeCodeValue = schemeCodeValue;
    }


    @Override
    public int hashCode() {
        // Delegates to Object's identity hash, and equals is not overridden, so two options with
        // identical fields still count as different keys in a HashSet or HashMap.
        return super.hashCode();
    }

    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
