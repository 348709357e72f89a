/*
 * Holds one JSON reply parsed by Gson into nested plain holders, and has no logic of its own. The
 * root carries a code, a response message and a list of Data entries. Each Data entry holds up to
 * four lists: data1, data2, data3 and data6. Data2 and Data3 hold further lists of their own, so
 * values sit up to three arrays deep. Every leaf value is kept as a String, so a caller must parse
 * any figure before comparing or adding it. A key missing from the reply leaves its field null,
 * and nothing here checks whether a list is present or non-empty.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the reply. Its three fields are public and read directly, while the nested Data1 to
 * Data3 and Data6 holders keep private fields behind getters.
 */
public class PRPModel {

    /**
     * The status arrives as text, so a check against an expected code compares strings with
     * equals.
     */
    @SerializedName("code")
    @Expose
    public String code;
    /**
     * The SerializedName value alone ties this field to its JSON key. The Java name can change
     * without affecting parsing, but the annotation value must keep matching the key exactly.
     */
    @SerializedName("response_message")
    @Expose
    public String response_message;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here. It is null when the reply has no
     * "data" key and an empty list when the reply sends an empty array.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> data;

    /**
     * Static nested, so Gson and callers can create it without a PRPModel instance. It only groups
     * four section lists, and each of those may be null on its own.
     */
    public static class Data {

        /**
         * The null initializer is what a caller sees when this key is absent. Every list getter in
         * this class can therefore return null and must be checked before it is iterated.
         */
        @SerializedName("data1")
        @Expose
        private List<Data1> data1 = null;
        @SerializedName("data2")
        @Expose
        private List<Data2> data2 = null;
        @SerializedName("data3")
        @Expose
        private List<Data3> data3 = null;
        @SerializedName("data6")
        @Expose
        private List<Data6> data6 = null;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this entry.
         */
        public List<Data6> getData6() {
            return data6;
        }

        /**
         * Keeps the given reference without copying it; later changes to that list are seen
         * through the getter.
         */
        public void setData6(List<Data6> data6) {
            this.data6 = data6;
        }

        public List<Data1> getData1() {
            return data1;
        }

        public void setData1(List<Data1> data1) {
            this.data1 = data1;
        }

        public List<Data2> getData2() {
            return data2;
        }

        public void setData2(List<Data2> data2) {
            this.data2 = data2;
        }

        public List<Data3> getData3() {
            return data3;
        }

        public void setData3(List<Data3> data3) {
            this.data3 = data3;
        }

    }

    /**
     * Inner, non-static class. Building it by hand outside PRPModel needs an enclosing instance,
     * as in outer.new Data1(). The same holds for Data2, Data21, Data22, Data3, Data31, Data32 and
     * Data6.
     */
    public class Data1 {

        @SerializedName("CityTier")
        @Expose
        private String cityTier;
        /**
         * Each Java field drops the key's underscores and lowers its first letter. For example,
         * key "MShare_Criteria" becomes field mShareCriteria with accessor getMShareCriteria, and
         * only the annotation links them.
         */
        @SerializedName("MShare_Criteria")
        @Expose
        private String mShareCriteria;
        @SerializedName("MShare_Static")
        @Expose
        private String mShareStatic;
        @SerializedName("MShare_Dynamic")
        @Expose
        private String mShareDynamic;
        @SerializedName("Incremental_MShare")
        @Expose
        private String incrementalMShare;

        public String getCityTier() {
            return cityTier;
        }

        public void setCityTier(String cityTier) {
            this.cityTier = cityTier;
        }

        public String getMShareCriteria() {
            return mShareCriteria;
        }

        public void setMShareCriteria(String mShareCriteria) {
            this.mShareCriteria = mShareCriteria;
        }

        public String getMShareStatic() {
            return mShareStatic;
        }

        public void setMShareStatic(String mShareStatic) {
            this.mShareStatic = mShareStatic;
        }

        public String getMShareDynamic() {
            return mShareDynamic;
        }

        public void setMShareDynamic(String mShareDynamic) {
            this.mShareDynamic = mShareDynamic;
        }

        public String getIncrementalMShare() {
            return incrementalMShare;
        }

        public void setIncrementalMShare(String incrementalMShare) {
            this.incrementalMShare = incrementalMShare;
        }

    }

    /**
     * One Data2 entry carries three summary values as text, together with their breakdown lists in
     * data21 and data22.
     */
    public class Data2 {

        @SerializedName("AnnualClubStatus")
        @Expose
        private String annualClubStatus;
        @SerializedName("Annual_ClubPoints")
        @Expose
        private String annualClubPoints;
        @SerializedName("PointsrequiredforNextLevel")
        @Expose
        private String pointsrequiredforNextLevel;
        /**
         * Null when the key is absent. Otherwise it is a list of Data21 rows of any length,
         * including zero, so an index must be checked against its size.
         */
        @SerializedName("data21")
        @Expose
        private List<Data21> data21 = null;
        @SerializedName("data22")
        @Expose
        private List<Data22> data22 = null;

        public String getAnnualClubStatus() {
            return annualClubStatus;
        }

        public void setAnnualClubStatus(String annualClubStatus) {
            this.annualClubStatus = annualClubStatus;
        }

        public String getAnnualClubPoints() {
            return annualClubPoints;
        }

        public void setAnnualClubPoints(String annualClubPoints) {
            this.annualClubPoints = annualClubPoints;
        }

        public String getPointsrequiredforNextLevel() {
            return pointsrequiredforNextLevel;
        }

        public void setPointsrequiredforNextLevel(String pointsrequiredforNextLevel) {
            this.pointsrequiredforNextLevel = pointsrequiredforNextLevel;
        }

        public List<Data21> getData21() {
            return data21;
        }

        public void setData21(List<Data21> data21) {
            this.data21 = data21;
        }

        public List<Data22> getData22() {
            return data22;
        }

        public void setData22(List<Data22> data22) {
            this.data22 = data22;
        }

    }

    /**
     * One breakdown row of five text values. "Total" is read as its own key, and nothing here
     * computes it or checks it against the other four.
     */
    public class Data21 {

        @SerializedName("Equity")
        @Expose
        private String equity;
        @SerializedName("Hybrid")
        @Expose
        private String hybrid;
        @SerializedName("Long_Term_Debt")
        @Expose
        private String longTermDebt;
        @SerializedName("LiquidUltra_ShortTerm")
        @Expose
        private String liquidUltraShortTerm;
        /**
         * If the total is to be checked against the other values, each string must be parsed
         * first; a null or non-numeric value has to be handled before parsing.
         */
        @SerializedName("Total")
        @Expose
        private String total;

        public String getEquity() {
            return equity;
        }

        public void setEquity(String equity) {
            this.equity = equity;
        }

        public String getHybrid() {
            return hybrid;
        }

        public void setHybrid(String hybrid) {
            this.hybrid = hybrid;
        }

        public String getLongTermDebt() {
            return longTermDebt;
        }

        public void setLongTermDebt(String longTermDebt) {
            this.longTermDebt = longTermDebt;
        }

        public String getLiquidUltraShortTerm() {
            return liquidUltraShortTerm;
        }

        public void setLiquidUltraShortTerm(String liquidUltraShortTerm) {
            this.liquidUltraShortTerm = liquidUltraShortTerm;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Each annotation value must match the server's key character for character. The field and
     * accessor names follow those keys, so a change to a key means editing the annotation.
     */
    public class Data22 {

        @SerializedName("LTANetSalesinLakhs")
        @Expose
        private String lTANetSalesinLakhs;
        @SerializedName("MinLTAAAUMMSEligibilty")
        @Expose
        private String minLTAAAUMMSEligibilty;
        @SerializedName("YTDLTAAAUMMS")
        @Expose
        private String yTDLTAAAUMMS;
        @SerializedName("LTANetSalesEligibiltiy")
        @Expose
        private String lTANetSalesEligibiltiy;

        public String getLTANetSalesinLakhs() {
            return lTANetSalesinLakhs;
        }

        public void setLTANetSalesinLakhs(String lTANetSalesinLakhs) {
            this.lTANetSalesinLakhs = lTANetSalesinLakhs;
        }

        public String getMinLTAAAUMMSEligibilty() {
            return minLTAAAUMMSEligibilty;
        }

        public void setMinLTAAAUMMSEligibilty(String minLTAAAUMMSEligibilty) {
            this.minLTAAAUMMSEligibilty = minLTAAAUMMSEligibilty;
        }

        public String getYTDLTAAAUMMS() {
            return yTDLTAAAUMMS;
        }

        public void setYTDLTAAAUMMS(String yTDLTAAAUMMS) {
            this.yTDLTAAAUMMS = yTDLTAAAUMMS;
        }

        public String getLTANetSalesEligibiltiy() {
            return lTANetSalesEligibiltiy;
        }

        public void setLTANetSalesEligibiltiy(String lTANetSalesEligibiltiy) {
            this.lTANetSalesEligibiltiy = lTANetSalesEligibiltiy;
        }

    }

    /**
     * Mixes three scalar values with two nested lists. Gson matches by key name only, so the order
     * of keys in the JSON does not matter.
     */
    public class Data3 {

        @SerializedName("ChangeinLTA_SIPBook")
        @Expose
        private String changeinLTASIPBook;
        @SerializedName("ChampionSIP_Qualification")
        @Expose
        private String championSIPQualification;
        /**
         * Reached as data → data3 → data31: three list levels, each of which can be null or empty
         * on its own.
         */
        @SerializedName("data31")
        @Expose
        private List<Data31> data31 = null;
        @SerializedName("data32")
        @Expose
        private List<Data32> data32 = null;
        /**
         * This key, "YTDLTAAAUMin_Lakhs", has an underscore, while Data32 reads the similar key
         * "YTDLTAAAUMinlakhs" without one. They are separate keys, and neither fills the other's
         * field.
         */
        @SerializedName("YTDLTAAAUMin_Lakhs")
        @Expose
        private String yTDLTAAAUMinLakhs;

        public String getChangeinLTASIPBook() {
            return changeinLTASIPBook;
        }

        public void setChangeinLTASIPBook(String changeinLTASIPBook) {
            this.changeinLTASIPBook = changeinLTASIPBook;
        }

        public String getChampionSIPQualification() {
            return championSIPQualification;
        }

        public void setChampionSIPQualification(String championSIPQualification) {
            this.championSIPQualification = championSIPQualification;
        }

        public List<Data31> getData31() {
            return data31;
        }

        public void setData31(List<Data31> data31) {
            this.data31 = data31;
        }

        public List<Data32> getData32() {
            return data32;
        }

        public void setData32(List<Data32> data32) {
            this.data32 = data32;
        }

        public String getYTDLTAAAUMinLakhs() {
            return yTDLTAAAUMinLakhs;
        }

        public void setYTDLTAAAUMinLakhs(String yTDLTAAAUMinLakhs) {
            this.yTDLTAAAUMinLakhs = yTDLTAAAUMinLakhs;
        }

    }

    /**
     * Four input values for one row, all text. A key missing from the row makes its getter return
     * null, not an empty string.
     */
    public class Data31 {

        @SerializedName("NewSIPInputValue")
        @Expose
        private String newSIPInputValue;
        @SerializedName("TerminationSIPInputValue")
        @Expose
        private String terminationSIPInputValue;
        @SerializedName("ExpiredSIPInputValue")
        @Expose
        private String expiredSIPInputValue;
        @SerializedName("IncrementalSIPInputValue")
        @Expose
        private String incrementalSIPInputValue;

        public String getNewSIPInputValue() {
            return newSIPInputValue;
        }

        public void setNewSIPInputValue(String newSIPInputValue) {
            this.newSIPInputValue = newSIPInputValue;
        }

        public String getTerminationSIPInputValue() {
            return terminationSIPInputValue;
        }

        public void setTerminationSIPInputValue(String terminationSIPInputValue) {
            this.terminationSIPInputValue = terminationSIPInputValue;
        }

        public String getExpiredSIPInputValue() {
            return expiredSIPInputValue;
        }

        public void setExpiredSIPInputValue(String expiredSIPInputValue) {
            this.expiredSIPInputValue = expiredSIPInputValue;
        }

        public String getIncrementalSIPInputValue() {
            return incrementalSIPInputValue;
        }

        public void setIncrementalSIPInputValue(String incrementalSIPInputValue) {
            this.incrementalSIPInputValue = incrementalSIPInputValue;
        }

    }

    /**
     * Two values per row, reached through Data3.getData32(), which must be null-checked first.
     */
    public class Data32 {

        @SerializedName("IncrementalSIPInputValueinINR")
        @Expose
        private String incrementalSIPInputValueinINR;
        @SerializedName("YTDLTAAAUMinlakhs")
        @Expose
        private String yTDLTAAAUMinlakhs;

        public String getIncrementalSIPInputValueinINR() {
            return incrementalSIPInputValueinINR;
        }

        public void setIncrementalSIPInputValueinINR(String incrementalSIPInputValueinINR) {
            this.incrementalSIPInputValueinINR = incrementalSIPInputValueinINR;
        }

        public String getYTDLTAAAUMinlakhs() {
            return yTDLTAAAUMinlakhs;
        }

        public void setYTDLTAAAUMinlakhs(String yTDLTAAAUMinlakhs) {
            this.yTDLTAAAUMinlakhs = yTDLTAAAUMinlakhs;
        }

    }

    /**
     * One row keyed in mixed case, such as "AGENTCODE", "EMAIL" and "RMName". Gson matches keys
     * exactly, so changing the case in an annotation leaves that field empty.
     */
    public class Data6 {

        @SerializedName("DistributorName")
        @Expose
        private String distributorName;
        @SerializedName("DynamicValue")
        @Expose
        private String dynamicValue;
        @SerializedName("AGENTCODE")
        @Expose
        private String aGENTCODE;
        @SerializedName("RMName")
        @Expose
        private String rMName;
        @SerializedName("RMMobileNo")
        @Expose
        private String rMMobileNo;
        @SerializedName("EMAIL")
        @Expose
        private String eMAIL;

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getDynamicValue() {
            return dynamicValue;
        }

        public void setDynamicValue(String dynamicValue) {
            this.dynamicValue = dynamicValue;
        }

        public String getAGENTCODE() {
            return aGENTCODE;
        }

        public void setAGENTCODE(String aGENTCODE) {
            this.aGENTCODE = aGENTCODE;
        }

        public String getRMName() {
            return rMName;
        }

        public void setRMName(String rMName) {
            this.rMName = rMName;
        }

        public String getRMMobileNo() {
            return rMMobileNo;
        }

        public void setRMMobileNo(String rMMobileNo) {
            this.rMMobileNo = rMMobileNo;
        }

        public String getEMAIL() {
            return eMAIL;
        }

        public void setEMAIL(String eMAIL) {
            this.eMAIL = eMAIL;
        }

    }

    /**
     * Static holder with public fields and no accessors, unlike the private-field classes above.
     * It nests three lists of Data41, Data42 and Data43, and each list defaults to null.
     */
    public static class Data4 {

        @SerializedName("SIP_Eligibility_Status")
        @Expose
        public String SIP_Eligibility_Status;
        @SerializedName("data41")
        @Expose
        public List<Data41> data41 = null;
        @SerializedName("data42")
        @Expose
        public List<Data42> data42 = null;
        @SerializedName("data43")
        @Expose
        public List<Data43> data43 = null;
        @SerializedName("Additional_SIPs_Qualify")
        @Expose
        public String Additional_SIPs_Qualify;
        @SerializedName("Gap_with_SIPSamrat")
        @Expose
        public String Gap_with_SIPSamrat;

    }

    /**
     * A "SimplySave" value, three amounts and a total, all held as text and read as public fields.
     */
    public static class Data41 {

        @SerializedName("SimplySave")
        @Expose
        public String SimplySave;
        @SerializedName("porAmtLiveSip")
        @Expose
        public String porAmtLiveSip;
        @SerializedName("regamtLiveSip")
        @Expose
        public String regamtLiveSip;
        @SerializedName("retamtLiveSip")
        @Expose
        public String retamtLiveSip;
        @SerializedName("Total_LIVE_SIP_Value")
        @Expose
        public String Total_LIVE_SIP_Value;

    }

    /**
     * Same shape as Data41, but the amount keys carry the "_Expired_Terminations" suffix, so one
     * JSON row cannot fill both classes.
     */
    public static class Data42 {

        @SerializedName("SimplySave")
        @Expose
        public String SimplySave;
        @SerializedName("porAmt_Expired_Terminations")
        @Expose
        public String porAmt_Expired_Terminations;
        @SerializedName("regamt_Expired_Terminations")
        @Expose
        public String regamt_Expired_Terminations;
        @SerializedName("retamt_Expired_Terminations")
        @Expose
        public String retamt_Expired_Terminations;
        @SerializedName("Total_amt_Expired_Terminations")
        @Expose
        public String Total_amt_Expired_Terminations;

    }

    /**
     * Same shape again, with "_NetSIP" key suffixes. The "SimplySave" key is shared by Data41,
     * Data42 and Data43.
     */
    public static class Data43 {

        @SerializedName("SimplySave")
        @Expose
        public String SimplySave;
        @SerializedName("porAmt_NetSIP")
        @Expose
        public String porAmt_NetSIP;
        @SerializedName("regamt_NetSIP")
        @Expose
        public String regamt_NetSIP;
        @SerializedName("retamt_NetSIP")
        @Expose
        public String retamt_NetSIP;
        @SerializedName("Total_Amt_NetSIP")
        @Expose
        public String Total_Amt_NetSIP;

    }

    /**
     * Three text values and no lists; each public field name repeats its JSON key exactly.
     */
    public static class Data5 {

        @SerializedName("SIP_FastTrack_Entry")
        @Expose
        public String SIP_FastTrack_Entry;
        @SerializedName("Gap_with_SIP_FastTrack")
        @Expose
        public String Gap_with_SIP_FastTrack;
        @SerializedName("SIP_FastTrack_Amt")
        @Expose
        public String SIP_FastTrack_Amt;

    }

    /**
     * Five text values, including a total key. Nothing here adds the others up or compares them
     * with it.
     */
    public static class Data23 {

        @SerializedName("Points_LTA_AAUM")
        @Expose
        public String Points_LTA_AAUM;
        @SerializedName("AAUM_LTA")
        @Expose
        public String AAUM_LTA;
        @SerializedName("Points_NON_LTA_AAUM")
        @Expose
        public String Points_NON_LTA_AAUM;
        @SerializedName("AAUM_NON_LTA")
        @Expose
        public String AAUM_NON_LTA;
        @SerializedName("Total_Points_AAUM")
        @Expose
        public String Total_Points_AAUM;

    }

    /**
     * Two text values, read directly as public fields named after their keys.
     */
    public static class Data33 {

        @SerializedName("SSE_Qualification")
        @Expose
        public String SSE_Qualification;
        @SerializedName("SSE_NS_required_shortfall")
        @Expose
        public String SSE_NS_required_shortfall;

    }

}
