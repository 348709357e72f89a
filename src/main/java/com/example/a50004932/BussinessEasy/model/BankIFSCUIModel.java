/*
 * Holds five strings and implements Parcelable, so it can pass through a Bundle or Intent.
 * writeToParcel and the Parcel constructor write and read the same five fields in the same order.
 * There are no setters, so an instance is fixed once built.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bank account a partner entered, with the branch found for its IFSC.
 */
public class BankIFSCUIModel implements Parcelable {
    private String accountNo;
    private String ifscCode;
    private String bankName;
    private String bankCity;
    private String bankBranch;

    public BankIFSCUIModel(String accountNo, String ifscCode, String bankName, String bankCity, String bankBranch) {
        this.accountNo = accountNo;
        this.ifscCode = ifscCode;
        this.bankName = bankName;
        this.bankCity = bankCity;
        this.bankBranch = bankBranch;
    }

    /**
     * The read order must match writeToParcel exactly. All five fields are strings, so swapping
     * two lines would silently swap their values instead of failing.
     */
    public BankIFSCUIModel(Parcel in) {
        accountNo = in.readString();
        ifscCode = in.readString();
        bankName = in.readString();
        bankCity = in.readString();
        bankBranch = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray makes
     * typed arrays for parcelled lists.
     */
    public static final Creator<BankIFSCUIModel> CREATOR = new Creator<BankIFSCUIModel>() {
        @Override
        public BankIFSCUIModel createFromParcel(Parcel in) {
            return new BankIFSCUIModel(in);
        }

        @Override
        public BankIFSCUIModel[] newArray(int size) {
            return new BankIFSCUIModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The flags value is ignored; every field is written as a plain string, and nulls pass through
     * writeString and readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(ifscCode);
        dest.writeString(bankName);
        dest.writeString(bankCity);
        dest.writeString(bankBranch);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankBranch() {
        return bankBranch;
    }
}
