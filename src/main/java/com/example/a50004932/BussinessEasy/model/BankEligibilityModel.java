/*
 * Gson mapping for a response with a return code, a return message and a list of
 * BankElgibilityDetail entries, each with a plain getter and setter.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankEligibilityModel {


@SerializedName("Return_Code")
@Expose
private String returnCode;
/**
 * The key Return_Mesaage must match the JSON exactly.
 */
@SerializedName("Return_Mesaage")
@Expose
private String returnMesaage;
/**
 * Null when the key is absent, so check it before iterating.
 */
@SerializedName("BankElgibilityDetails")
@Expose
private List<BankElgibilityDetail> bankElgibilityDetails = null;

public String getReturnCode() {
return returnCode;
}

public void setReturnCode(String returnCode) {
this.returnCode = returnCode;
}

public String getReturnMesaage() {
return returnMesaage;
}

public void setReturnMesaage(String returnMesaage) {
this.returnMesaage = returnMesaage;
}

public List<BankElgibilityDetail> getBankElgibilityDetails() {
return bankElgibilityDetails;
}

public void setBankElgibilityDetails(List<BankElgibilityDetail> bankElgibilityDetails) {
this.bankElgibilityDetails = bankElgibilityDetails;
}

}
