/*
 * Holds filter selections for the SIP book, SIP corner and fund-fact screens as public static
 * fields. Every screen in the process reads and writes the same lists, and the selections persist
 * until some code clears them. The label builders return a fresh ArrayList on each call, so a
 * caller may change its copy without affecting anyone else. The order of entries in each builder
 * fixes the index a caller sees for a tab or choice.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import com.example.a50004932.BussinessEasy.model.FundFactSelectedFilterOption;
import com.example.a50004932.BussinessEasy.model.FundPerformanceFilterResponse;
import com.example.a50004932.BussinessEasy.model.SelectedFilterOption;

import java.util.ArrayList;
import java.util.List;

public class SipFilterOptions {
    /**
     * Being static, these selections outlive any single fragment. Each list starts empty.
     */
    public static List<SelectedFilterOption> selectedSipFilters = new ArrayList<>();
    public static List<SelectedFilterOption> selectedCategoryFilters = new ArrayList<>();
    public static List<SelectedFilterOption> selectedSchemeFilters = new ArrayList<>();
    public static List<SelectedFilterOption> selectedSortFilters = new ArrayList<>();

    /**
     * SIP corner selections, one pair per tab: expiry range and sort in the first list,
     * category, schemes and amount in the second.
     */
    public static List<SelectedFilterOption> activeFilterOptions = new ArrayList<>();
    public static List<SelectedFilterOption> activeCategoryFilterOptions = new ArrayList<>();
    public static List<SelectedFilterOption> terminatedFilterOptions = new ArrayList<>();
    public static List<SelectedFilterOption> terminatedCategoryFilterOptions = new ArrayList<>();

    /**
     * Starts as an empty string rather than null, so readers can call string methods on it before
     * any search is entered.
     */
    public static String searchText = "";

    /**
     * Stays null until some code stores a fund-performance filter response, so readers must check
     * for null first.
     */
    public static FundPerformanceFilterResponse performanceFilterResponse = null;
    public static List<FundFactSelectedFilterOption> selectedFundFactFilters = new ArrayList<>();
    public static List<FundFactSelectedFilterOption> selectedRiskFilters = new ArrayList<>();
    public static List<FundFactSelectedFilterOption> selectedInvestmentFilters = new ArrayList<>();
    public static List<FundFactSelectedFilterOption> selectedAssetClassFilters = new ArrayList<>();
    public static List<FundFactSelectedFilterOption> selectedFundFactSortFilters = new ArrayList<>();

    public static List<FundFactSelectedFilterOption> selectedFundFactDurationFilters = new ArrayList<>();
    public static List<FundFactSelectedFilterOption> selectedFundFactAmountFilters = new ArrayList<>();

    /**
     * Returns five tab labels in order: index 0 is the expiry period and index 4 is Sort By. The
     * first label keeps its trailing space exactly as written.
     */
    public static List<String> getSipBookFilterLabels() {
        List<String> sipBookFilterLabels = new ArrayList<>();
        sipBookFilterLabels.add("SIP Expiring in ");
        sipBookFilterLabels.add("Category");
        sipBookFilterLabels.add("Schemes");
        sipBookFilterLabels.add("SIP Book Amount");
        sipBookFilterLabels.add("Sort By");
        return sipBookFilterLabels;
    }

    /**
     * Returns four asset classes at indexes 0 to 3. The strings are returned exactly as written,
     * including the all-capitals DEBT.
     */
    public static List<String> getAssetClassLabels() {
        List<String> assetClassLabels = new ArrayList<>();
        assetClassLabels.add("Equity");
        assetClassLabels.add("DEBT");
        assetClassLabels.add("Gold");
        assetClassLabels.add("Liquid");
        return assetClassLabels;
    }

    public static List<String> getCategorySchemeLabels() {
        List<String> categorySchemeLabels = new ArrayList<>();
        categorySchemeLabels.add("Category");
        categorySchemeLabels.add("Schemes");
        return categorySchemeLabels;
    }

    /**
     * Uses the same five positions as getSipBookFilterLabels and differs only at index 0, so
     * index-based handling works for either list.
     */
    public static List<String> getSipExpiryRangeLabels() {
        List<String> sipExpiryRange = new ArrayList<>();
        sipExpiryRange.add("SIP Expiry Date Range");
        sipExpiryRange.add("Category");
        sipExpiryRange.add("Schemes");
        sipExpiryRange.add("SIP Book Amount");
        sipExpiryRange.add("Sort By");
        return sipExpiryRange;
    }

    /**
     * Returns three labels, and the first keeps a trailing space. getRiskMinimumLabels returns the
     * last two of these in the same order.
     */
    public static List<String> getAssetClassFilterLabels() {
        List<String> fundFactLabels = new ArrayList<>();
        fundFactLabels.add("Asset Class ");
        fundFactLabels.add("Risk Category");
        fundFactLabels.add("Minimum Investment");
        return fundFactLabels;
    }

    public static List<String> getRiskMinimumLabels() {
        List<String> riskCategoryLabels = new ArrayList<>();
        riskCategoryLabels.add("Risk Category");
        riskCategoryLabels.add("Minimum Investment");
        return riskCategoryLabels;
    }

    public static List<String> getRiskCategoryLabels() {
        List<String> riskCategoryLabels = new ArrayList<>();
        riskCategoryLabels.add("Low");
        riskCategoryLabels.add("Conservative");
        riskCategoryLabels.add("Moderate");
        riskCategoryLabels.add("Growth");
        riskCategoryLabels.add("Aggressive");
        return riskCategoryLabels;
    }

    /**
     * Returns three ascending bands, and the highest one ends at ₹5000.
     */
    public static List<String> getMinimumInvestmentLabels() {
        List<String> minimumInvestmentLabels = new ArrayList<>();
        minimumInvestmentLabels.add("₹500 Below");
        minimumInvestmentLabels.add("₹500 - ₹1000");
        minimumInvestmentLabels.add("₹1000 - ₹5000");
        return minimumInvestmentLabels;
    }

    /**
     * Returns eight ascending bands that use Indian digit grouping, where ₹1,00,000 means 100,000.
     * For example, index 1 is "₹500 - ₹2,000" and index 7 is "Above ₹1,00,000".
     */
    public static List<String> getInvestmentAmountRangeLabels() {
        List<String> amountRangeLabels = new ArrayList<>();
        amountRangeLabels.add("₹500 Below");
        amountRangeLabels.add("₹500 - ₹2,000");
        amountRangeLabels.add("₹2,000 - ₹8,000");
        amountRangeLabels.add("₹8,000 - ₹15,000");
        amountRangeLabels.add("₹15,000 - ₹25,000");
        amountRangeLabels.add("₹25,000 - ₹50,000");
        amountRangeLabels.add("₹50,000 - ₹1,00,000");
        amountRangeLabels.add("Above ₹1,00,000");

        return amountRangeLabels;
    }

    /**
     * Each duration builder returns five labels. Indexes 0 to 3 are 1, 2, 3 and 6 months, and
     * index 4 is Custom, prefixed with two spaces. Only the wording differs between the past, next
     * and last builders.
     */
    public static List<String> getPastDurationLabels(){
        List<String> amountRangeLabels = new ArrayList<>();
        amountRangeLabels.add("1 month");
        amountRangeLabels.add("2 months");
        amountRangeLabels.add("3 months");
        amountRangeLabels.add("6 months");
        amountRangeLabels.add("  Custom");
        return amountRangeLabels;
    }

    public static List<String> getNextDurationLabels(){
        List<String> amountRangeLabels = new ArrayList<>();
        amountRangeLabels.add("Next 1 month");
        amountRangeLabels.add("Next 2 months");
        amountRangeLabels.add("Next 3 months");
        amountRangeLabels.add("Next 6 months");
        amountRangeLabels.add("  Custom");
        return amountRangeLabels;
    }

    public static List<String> getLastDurationLabels(){
        List<String> amountRangeLabels = new ArrayList<>();
        amountRangeLabels.add("Last 1 month");
        amountRangeLabels.add("Last 2 months");
        amountRangeLabels.add("Last 3 months");
        amountRangeLabels.add("Last 6 months");
        amountRangeLabels.add("  Custom");
        return amountRangeLabels;
    }

    /**
     * Returns four sort choices: indexes 0 and 1 sort by SIP amount ascending and descending, and
     * indexes 2 and 3 sort by investor name A-Z and Z-A.
     */
    public static List<String> getSortOrderLabels() {
        List<String> sortOrderLabels = new ArrayList<>();
        sortOrderLabels.add("SIP amount low to high");
        sortOrderLabels.add("SIP amount high to low");
        sortOrderLabels.add("Investors A-Z");
        sortOrderLabels.add("Investors Z-A");
        return sortOrderLabels;
    }

    /**
     * Matches getSipBookFilterLabels position by position, with a terminated heading at index 0 in
     * place of the expiring one.
     */
    public static List<String> getTerminatedFilterLabels() {
        List<String> terminatedFilterLabels = new ArrayList<>();
        terminatedFilterLabels.add("SIP Terminated in ");
        terminatedFilterLabels.add("Category");
        terminatedFilterLabels.add("Schemes");
        terminatedFilterLabels.add("SIP Book Amount");
        terminatedFilterLabels.add("Sort By");
        return terminatedFilterLabels;
    }
}
