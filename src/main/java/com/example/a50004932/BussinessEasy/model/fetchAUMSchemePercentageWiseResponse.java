/*
 * Carries a return code and message plus three lists of types declared elsewhere, reached only
 * through getters and setters. The lists start null rather than empty, so callers must check for
 * null before iterating.
 */
package com.example.a50004932.BussinessEasy.model;

import java.util.List;

public class fetchAUMSchemePercentageWiseResponse {

    /**
     * An Integer, not an int, so it can be null; unboxing getReturnCode() into an int then throws
     * NullPointerException.
     */
    private Integer Return_Code;
    private String Return_Msg;
    /**
     * Each list field bears the same name as its element type; Java still reads the name in type
     * position as the type.
     */
    private List<SchemeNameWithPercentage> SchemeNameWithPercentage = null;
    private List<CategoryPercentage> CategoryPercentage = null;
    private List<Scheme> SchemeList = null;

    public List<CategoryPercentage> getCategoryPercentage() {
        return CategoryPercentage;
    }

    public Integer getReturnCode() {
        return Return_Code;
    }

    public String getReturnMsg() {
        return Return_Msg;
    }

    public List<Scheme> getSchemeList() {
        return SchemeList;
    }

    public List<SchemeNameWithPercentage> getSchemeNameWithPercentage() {
        return SchemeNameWithPercentage;
    }

    public void setCategoryPercentage(List<CategoryPercentage> categoryPercentage) {
        CategoryPercentage = categoryPercentage;
    }

    public void setReturnCode(Integer returnCode) {
        Return_Code = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        Return_Msg = returnMsg;
    }

    public void setSchemeList(List<Scheme> schemeList) {
        SchemeList = schemeList;
    }

    public void setSchemeNameWithPercentage(List<SchemeNameWithPercentage> schemeNameWithPercentage) {
        SchemeNameWithPercentage = schemeNameWithPercentage;
    }

}
