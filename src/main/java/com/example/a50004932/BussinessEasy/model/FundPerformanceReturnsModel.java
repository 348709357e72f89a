/*
 * Carries one fund's return figures, size, NAV and plan details as plain fields behind getters and
 * setters. It has no Gson annotations, and every field starts with a default (an empty string, 0.0
 * or false), so getters return null only after null is stored through a setter or a field.
 */
package com.example.a50004932.BussinessEasy.model;

public class FundPerformanceReturnsModel
{
     /**
      * Fields have package access, so other classes in this package can read or change them
      * directly without going through the setters.
      */
     String ReturnsEntity="";
     String OneYearReturn="";
     String ThreeYearReturn="" ;
     String FiveYearReturn="";
     String SinceInceptionReturn="";
     String FundSize="" ;
     /**
      * Nav is a primitive double, so it has no unset state: 0.0 means either that it was never set
      * or a real zero.
      */
     double Nav=0.0;

    public double getNav() {
        return Nav;
    }

    /**
     * Its field NavDate is declared further down; Java allows members in any order.
     */
    public String getNavDate() {
        return NavDate;
    }

    public String getOptionCode() {
        return OptionCode;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    String NavDate="";
     String OptionCode="";
     String PlanCode="";
     String PlanName="";
     String SchemeCode="";
     String Scheme="";
     /**
      * Both flags start false; isReturnValue is written through setIsReturnValue and read through
      * isReturnValue().
      */
     boolean isReturnValue=false;
     boolean is10KValueInvest=false;

    public String getFiveYearReturn() {
        return FiveYearReturn;
    }

    public String getFundSize() {
        return FundSize;
    }

    public String getOneYearReturn() {
        return OneYearReturn;
    }

    public String getReturnsEntity() {
        return ReturnsEntity;
    }

    public String getScheme() {
        return Scheme;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSinceInceptionReturn() {
        return SinceInceptionReturn;
    }

    public String getThreeYearReturn() {
        return ThreeYearReturn;
    }

    /**
     * The getter name is the bean "is" prefix added to the field name is10KValueInvest.
     */
    public boolean isIs10KValueInvest() {
        return is10KValueInvest;
    }

    public boolean isReturnValue() {
        return isReturnValue;
    }

    /**
     * String setters accept null, which replaces the empty-string default and makes the matching
     * getter return null.
     */
    public void setFiveYearReturn(String fiveYearReturn) {
        FiveYearReturn = fiveYearReturn;
    }

    public void setFundSize(String fundSize) {
        FundSize = fundSize;
    }

    public void setIs10KValueInvest(boolean is10KValueInvest) {
        this.is10KValueInvest = is10KValueInvest;
    }

    public void setIsReturnValue(boolean returnValue) {
        isReturnValue = returnValue;
    }

    public void setNav(double nav) {
        Nav = nav;
    }

    public void setNavDate(String navDate) {
        NavDate = navDate;
    }

    public void setOneYearReturn(String oneYearReturn) {
        OneYearReturn = oneYearReturn;
    }

    public void setOptionCode(String optionCode) {
        OptionCode = optionCode;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setReturnsEntity(String returnsEntity) {
        ReturnsEntity = returnsEntity;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSinceInceptionReturn(String sinceInceptionReturn) {
        SinceInceptionReturn = sinceInceptionReturn;
    }

    public void setThreeYearReturn(String threeYearReturn) {
        ThreeYearReturn = threeYearReturn;
    }
}
