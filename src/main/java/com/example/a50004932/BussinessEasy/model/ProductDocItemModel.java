/*
 * Plain holder for a scheme's name, code and link text, with no JSON annotations. Every field
 * starts as an empty string, so a getter returns null only after its setter was given null.
 */
package com.example.a50004932.BussinessEasy.model;

public class ProductDocItemModel {
    String SchemeName = "";
    String SchemeCode = "";
    String SchemeURL = "";

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSchemeURL() {
        return SchemeURL;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSchemeURL(String schemeURL) {
        SchemeURL = schemeURL;
    }
}
