/*
 * Maps one statement record from a Gson-parsed reply: bank account and name, month, payment mode
 * and status, reason, amount, warrant number, and a return code with its message. Every value
 * except the return code is kept as text exactly as received, and each field has a plain getter
 * and setter.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrockerageStatement {
    @SerializedName("Bank_Accountnumber")
    @Expose
    private String bankAccountnumber;
    @SerializedName("Bank_Name")
    @Expose
    private String bankName;
    @SerializedName("Month_Name")
    @Expose
    private String monthName;
    @SerializedName("Payment_Mode")
    @Expose
    private String paymentMode;
    /**
     * The key "Payment_Satus" must stay spelled exactly as the server sends it, because with any
     * other spelling Gson finds no match and this field stays null. The Java field name can be
     * renamed freely.
     */
    @SerializedName("Payment_Satus")
    @Expose
    private String paymentSatus;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * This is the only numeric field here. It is boxed, so a missing "Return_Code" leaves null,
     * and unboxing that into an int, as in a switch on getReturnCode(), throws
     * NullPointerException.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * This is text, not a number, so summing needs parsing first: Double.parseDouble("") throws
     * NumberFormatException, and parsing null throws NullPointerException.
     */
    @SerializedName("Total_Amount")
    @Expose
    private String totalAmount;
    @SerializedName("Warrant_Number")
    @Expose
    private String warrantNumber;

    public String getBankAccountnumber() {
        return bankAccountnumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentSatus() {
        return paymentSatus;
    }

    public String getReason() {
        return reason;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWarrantNumber() {
        return warrantNumber;
    }

    public void setBankAccountnumber(String bankAccountnumber) {
        this.bankAccountnumber = bankAccountnumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentSatus(String paymentSatus) {
        this.paymentSatus = paymentSatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWarrantNumber(String warrantNumber) {
        this.warrantNumber = warrantNumber;
    }

}
