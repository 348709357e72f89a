/*
 * Gson model for a summary response: return code and message, an amount, a hot scheme with its
 * plan and option codes, descriptions and name, and three nested objects carrying investor counts
 * and a percentage. Every scalar, numeric ones included, is a string, so callers parse amounts,
 * counts and percentages themselves. The nested types are non-static inner classes, so each
 * instance belongs to an enclosing HomeSipDetails. Code outside this class needs an existing
 * instance, as in outer.new NoActiveSipCount(), to create one directly.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeSipDetails {

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("HotScheme")
    @Expose
    private String hotScheme;
    @SerializedName("OptionCode")
    @Expose
    private String optionCode;
    @SerializedName("OptionDesc")
    @Expose
    private String optionDesc;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanDesc")
    @Expose
    private String planDesc;
    /**
     * A nested object rather than a string, and null when "LumpsumHotScheme" is absent. Check the
     * result of getLumpsumHotScheme() before calling getNoOfInvestors() on it.
     */
    @SerializedName("LumpsumHotScheme")
    @Expose
    private LumpsumHotScheme lumpsumHotScheme;
    /**
     * The key "HotSchemeName" maps to the field hotSchemename. The getter is getHotSchemeName and
     * the setter is setHotSchemename, so both spellings must be used as they stand.
     */
    @SerializedName("HotSchemeName")
    @Expose
    private String hotSchemename;
    /**
     * The same null rule as the other nested objects applies: a missing key leaves this field
     * null.
     */
    @SerializedName("NoActiveSipCount")
    @Expose
    private NoActiveSipCount noActiveSipCount;
    @SerializedName("SIPExpiringNextMonth")
    @Expose
    private SIPExpiringNextMonth sIPExpiringNextMonth;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHotScheme() {
        return hotScheme;
    }

    public void setHotScheme(String hotScheme) {
        this.hotScheme = hotScheme;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public LumpsumHotScheme getLumpsumHotScheme() {
        return lumpsumHotScheme;
    }

    public void setLumpsumHotScheme(LumpsumHotScheme lumpsumHotScheme) {
        this.lumpsumHotScheme = lumpsumHotScheme;
    }

    public NoActiveSipCount getNoActiveSipCount() {
        return noActiveSipCount;
    }

    public void setNoActiveSipCount(NoActiveSipCount noActiveSipCount) {
        this.noActiveSipCount = noActiveSipCount;
    }

    public SIPExpiringNextMonth getSIPExpiringNextMonth() {
        return sIPExpiringNextMonth;
    }

    public void setSIPExpiringNextMonth(SIPExpiringNextMonth sIPExpiringNextMonth) {
        this.sIPExpiringNextMonth = sIPExpiringNextMonth;
    }

    public String getHotSchemeName() {
        return hotSchemename;
    }

    public void setHotSchemename(String hotSchemename) {
        this.hotSchemename = hotSchemename;
    }

    /**
     * Holds one string count read from "NoOfInvestors". SIPExpiringNextMonth uses the same key but
     * is a separate type, so the two counts never share a value.
     */
    public class LumpsumHotScheme{

        @SerializedName("NoOfInvestors")
        @Expose
        private String noOfInvestors;

        public String getNoOfInvestors() {
            return noOfInvestors;
        }

        public void setNoOfInvestors(String noOfInvestors) {
            this.noOfInvestors = noOfInvestors;
        }
    }

    /**
     * Pairs a percentage string with an investor count string. Neither is computed here; both come
     * from the JSON as sent, so a value like "12.5" stays text.
     */
    public class NoActiveSipCount{

        @SerializedName("Percentage")
        @Expose
        private String percentage;
        @SerializedName("NoActiveSipNoOfInvestors")
        @Expose
        private String NoActiveSipNoOfInvestors;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getNoActiveSipNoOfInvestors() {
            return NoActiveSipNoOfInvestors;
        }

        public void setNoActiveSipNoOfInvestors(String noActiveSipNoOfInvestors) {
            NoActiveSipNoOfInvestors = noActiveSipNoOfInvestors;
        }
    }

    /**
     * Holds the same single "NoOfInvestors" string as LumpsumHotScheme, read from the
     * "SIPExpiringNextMonth" object.
     */
    public class SIPExpiringNextMonth{

        @SerializedName("NoOfInvestors")
        @Expose
        private String noOfInvestors;

        public String getNoOfInvestors() {
            return noOfInvestors;
        }

        public void setNoOfInvestors(String noOfInvestors) {
            this.noOfInvestors = noOfInvestors;
        }
    }
}
