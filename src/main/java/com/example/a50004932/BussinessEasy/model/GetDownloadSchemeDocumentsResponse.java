/*
 * Models a reply about scheme documents: a status code and a message, plus five String values
 * taken from the KIM, OnePager, Presentation, ProductNotes and SID keys. Two more fields,
 * SchemeCode and SchemeName, have no annotations. They are filled through their setters or, with a
 * default Gson, matched by field name.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDownloadSchemeDocumentsResponse {

    /**
     * Field names already match the JSON keys, but the annotations keep the binding fixed even if
     * a field is renamed.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private String ResponseMessage;
    @SerializedName("StatusCode")
    @Expose
    private String StatusCode;
    @SerializedName("KIM")
    @Expose
    private String KIM;
    @SerializedName("OnePager")
    @Expose
    private String OnePager;
    @SerializedName("Presentation")
    @Expose
    private String Presentation;
    @SerializedName("ProductNotes")
    @Expose
    private String ProductNotes;
    @SerializedName("SID")
    @Expose
    private String SID;
    /**
     * These two fields have no annotations, so an Expose-only Gson skips them, and they stay null
     * until setSchemeCode or setSchemeName runs.
     */
    private String SchemeCode;
    private String SchemeName;

    public String getKIM() {
        return KIM;
    }

    public String getOnePager() {
        return OnePager;
    }

    public String getPresentation() {
        return Presentation;
    }

    public String getProductNotes() {
        return ProductNotes;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public String getSID() {
        return SID;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to reach the field.
     */
    public void setKIM(String KIM) {
        this.KIM = KIM;
    }

    public void setOnePager(String onePager) {
        OnePager = onePager;
    }

    public void setPresentation(String presentation) {
        Presentation = presentation;
    }

    /**
     * The parameter differs only in case, so the bare name on the left side is the field.
     */
    public void setProductNotes(String productNotes) {
        ProductNotes = productNotes;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

}
