/*
 * Holds one entry for a funds carousel as plain values: text fields such as title, objective,
 * scheme and plan, several dates, and a numeric NAV. Every String field starts as an empty string,
 * so a getter returns "" rather than null unless a setter was given null. The fields are
 * package-private and carry no annotations, so other classes in this package can read or write
 * them directly and bypass the setters.
 */
package com.example.a50004932.BussinessEasy.model;

public class FundsCarousalModel {

    /**
     * Field names start with capital letters, so any mapping by name, such as from JSON, has to
     * use these exact spellings.
     */
    String Action = "" ;
    String AssetClass = "" ;
    String CloseDate = "" ;
    String ID = "" ;
    String IsActive = "" ;
    String KIM = "" ;
    String LoadApplicability = "" ;
    String NFOType = "" ;
    String Objective = "" ;
    String OnePager = "" ;
    String Presentation = "" ;
    String ProductNote = "" ;
    String RiskCategory = "" ;
    String SID = "" ;
    String SchemeCode = "" ;
    String SchemeType = "" ;
    String SequenceNo = "" ;
    String StartDate = "" ;
    String Tenure = "" ;
    String Title = "" ;
    String CAGRReturns = "" ;
    /**
     * Stored as text, unlike the numeric NAV beside it; this class does no parsing.
     */
    String NAVDate = "";
    /**
     * Plain double: a missing value reads as 0, and a fractional NAV such as 12.5 is kept.
     */
    double NAV=0;
    String Category = "";
    String Scheme = "";
    String PlanCode = "";
    String PlanName = "";

    public String getAction() {
        return Action;
    }

    public String getAssetClass() {
        return AssetClass;
    }

    /**
     * Returns the figure as a string exactly as stored, so callers must parse it before doing
     * arithmetic.
     */
    public String getCAGRReturns() {
        return CAGRReturns;
    }

    public String getCategory() {
        return Category;
    }

    public String getCloseDate() {
        return CloseDate;
    }

    public String getID() {
        return ID;
    }

    public String getIsActive() {
        return IsActive;
    }

    public String getKIM() {
        return KIM;
    }

    public String getLoadApplicability() {
        return LoadApplicability;
    }

    /**
     * Returns 0.0 when no NAV was set, which a caller cannot tell apart from a real zero.
     */
    public double getNAV() {
        return NAV;
    }

    public String getNAVDate() {
        return NAVDate;
    }

    public String getNFOType() {
        return NFOType;
    }

    public String getObjective() {
        return Objective;
    }

    public String getOnePager() {
        return OnePager;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getPresentation() {
        return Presentation;
    }

    public String getProductNote() {
        return ProductNote;
    }

    public String getRiskCategory() {
        return RiskCategory;
    }

    public String getSID() {
        return SID;
    }

    public String getScheme() {
        return Scheme;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeType() {
        return SchemeType;
    }

    public String getSequenceNo() {
        return SequenceNo;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTenure() {
        return Tenure;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setAction(String action) {
        Action = action;
    }

    public void setAssetClass(String assetClass) {
        AssetClass = assetClass;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setCAGRReturns(String CAGRReturns) {
        this.CAGRReturns = CAGRReturns;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCloseDate(String closeDate) {
        CloseDate = closeDate;
    }

    /**
     * The parameter shares the field's name again, so this.ID is needed.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public void setKIM(String KIM) {
        this.KIM = KIM;
    }

    public void setLoadApplicability(String loadApplicability) {
        LoadApplicability = loadApplicability;
    }

    /**
     * Accepts any double, including negative values and NaN; no range check is made.
     */
    public void setNAV(double NAV) {
        this.NAV = NAV;
    }

    public void setNAVDate(String NAVDate) {
        this.NAVDate = NAVDate;
    }

    public void setNFOType(String NFOType) {
        this.NFOType = NFOType;
    }

    public void setObjective(String objective) {
        Objective = objective;
    }

    public void setOnePager(String onePager) {
        OnePager = onePager;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setPresentation(String presentation) {
        Presentation = presentation;
    }

    public void setProductNote(String productNote) {
        ProductNote = productNote;
    }

    public void setRiskCategory(String riskCategory) {
        RiskCategory = riskCategory;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeType(String schemeType) {
        SchemeType = schemeType;
    }

    /**
     * The sequence number is kept as text, so sorting these strings compares them character by
     * character: "10" sorts before "9".
     */
    public void setSequenceNo(String sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTenure(String tenure) {
        Tenure = tenure;
    }

    /**
     * Passing null replaces the empty-string default, and getTitle will then return null.
     */
    public void setTitle(String title) {
        Title = title;
    }

}
