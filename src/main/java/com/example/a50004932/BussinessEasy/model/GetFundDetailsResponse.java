/*
 * Models one fund's details as Gson reads them. These are investment philosophy text, entry and
 * exit loads with their descriptions, a minimum investment, the FMName value, a risk type and a
 * suitability description, all stored as Strings. Unlike the other reply classes in this package,
 * it has no status code or message field. Every field starts as null and stays null when its key
 * is missing.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFundDetailsResponse {

    @SerializedName("CurrentInvestmentPhilosophy")
    @Expose
    private String CurrentInvestmentPhilosophy;
    @SerializedName("EntryLoadDescription")
    @Expose
    private String EntryLoadDescription;
    /**
     * Each load and its description are read from separate keys, so one can be null while the
     * other is set.
     */
    @SerializedName("EntryLoad")
    @Expose
    private String EntryLoad;
    @SerializedName("ExitLoad")
    @Expose
    private String ExitLoad;
    /**
     * Kept as text, so the reply's own formatting is preserved; parse it before comparing amounts.
     */
    @SerializedName("MinimumInvestment")
    @Expose
    private String MinimumInvestment;
    @SerializedName("ExitLoadDescription")
    @Expose
    private String ExitLoadDescription;
    @SerializedName("FMName")
    @Expose
    private String FMName;
    @SerializedName("RiskType")
    @Expose
    private String RiskType;
    @SerializedName("SuitableInvestDescription")
    @Expose
    private String SuitableInvestDescription;

    public String getCurrentInvestmentPhilosophy() {
        return CurrentInvestmentPhilosophy;
    }

    public String getEntryLoad() {
        return EntryLoad;
    }

    public String getEntryLoadDescription() {
        return EntryLoadDescription;
    }

    public String getExitLoad() {
        return ExitLoad;
    }

    public String getExitLoadDescription() {
        return ExitLoadDescription;
    }

    public String getFMName() {
        return FMName;
    }

    public String getMinimumInvestment() {
        return MinimumInvestment;
    }

    public String getRiskType() {
        return RiskType;
    }

    public String getSuitableInvestDescription() {
        return SuitableInvestDescription;
    }

    /**
     * These setters assign without this. because each parameter differs from its field only by a
     * lower-case first letter.
     */
    public void setCurrentInvestmentPhilosophy(String currentInvestmentPhilosophy) {
        CurrentInvestmentPhilosophy = currentInvestmentPhilosophy;
    }

    public void setEntryLoad(String entryLoad) {
        EntryLoad = entryLoad;
    }

    public void setEntryLoadDescription(String entryLoadDescription) {
        EntryLoadDescription = entryLoadDescription;
    }

    public void setExitLoad(String exitLoad) {
        ExitLoad = exitLoad;
    }

    public void setExitLoadDescription(String exitLoadDescription) {
        ExitLoadDescription = exitLoadDescription;
    }

    /**
     * The parameter matches the field name exactly, so this. is required here, unlike in the other
     * setters.
     */
    public void setFMName(String FMName) {
        this.FMName = FMName;
    }

    public void setMinimumInvestment(String minimumInvestment) {
        MinimumInvestment = minimumInvestment;
    }

    public void setRiskType(String riskType) {
        RiskType = riskType;
    }

    public void setSuitableInvestDescription(String suitableInvestDescription) {
        SuitableInvestDescription = suitableInvestDescription;
    }
}
