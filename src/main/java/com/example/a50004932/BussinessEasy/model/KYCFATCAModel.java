/*
 * Carries a status code and message together with contact details, three AdditionalKYC flags and
 * three FATCA flags, all as public Strings that Gson fills from the JSON keys.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCFATCAModel {
    /**
     * The Java name StatusCode differs from the JSON key Return_Code. Only the annotation string
     * ties it to the payload, so renaming the field is harmless but editing the string breaks the
     * mapping.
     */
    @SerializedName("Return_Code")
    @Expose
    public String StatusCode;
    @SerializedName("Return_Message")
    @Expose
    public String ReturnMessage;

    @SerializedName("Email")
    @Expose
    public String Email;

    @SerializedName("Mobile")
    @Expose
    public String Mobile;

    @SerializedName("Occupation")
    @Expose
    public String Occupation;

    @SerializedName("Country")
    @Expose
    public String Country;

    @SerializedName("AdditionalKYC_FLAG1")
    @Expose
    public String AdditionalKYC_FLAG1;

    @SerializedName("AdditionalKYC_FLAG2")
    @Expose
    public String AdditionalKYC_FLAG2;

    @SerializedName("AdditionalKYC_FLAG3")
    @Expose
    public String AdditionalKYC_FLAG3;

    @SerializedName("FATCA_FLAG1")
    @Expose
    public String FATCA_FLAG1;

    @SerializedName("FATCA_FLAG2")
    @Expose
    public String FATCA_FLAG2;

    @SerializedName("FATCA_FLAG3")
    @Expose
    public String FATCA_FLAG3;
}
