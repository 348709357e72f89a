/*
 * Carries one record's display data between Android components as a Parcelable, together with an
 * isSelected flag. Objects are built through one of five constructors, each filling fewer fields
 * than the last, or through setters. writeToParcel flattens an object and the Parcel constructor,
 * reached through CREATOR, rebuilds it. Only seven fields cross a Parcel: name, mobileNo,
 * folioNumber, Panno, Email, HNIStatus and NRI_Status. After a round trip the other string fields
 * are null and isSelected is false.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvesterUIDataModel implements Parcelable {
    private String name;
    private String folioNumber;
    private String HNIStatus;
    private String NRI_Status;
    private String Email;
    private String Panno;
    private String Otbmregister;
    private String isHUF;
    private String isSoleProp;
    private String IARNFlag;
    private String mobileNo;
    private String LastTxnDate;
    private String dob;
    private String taxStatus;

    /**
     * Package-private and never written to a Parcel, so a copy rebuilt from one always starts
     * unselected.
     */
    boolean isSelected = false;


    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<InvesterUIDataModel> CREATOR = new Parcelable.Creator<InvesterUIDataModel>() {
        @Override
        public InvesterUIDataModel createFromParcel(Parcel in) {
            return new InvesterUIDataModel(in);
        }

        @Override
        public InvesterUIDataModel[] newArray(int size) {
            return new InvesterUIDataModel[size];
        }
    };

    /**
     * The parameter order differs from field declaration order (mobileNo comes second, taxStatus
     * before isHUF), and all fourteen are Strings, so a misordered call compiles and quietly
     * stores values in the wrong fields.
     */
    public InvesterUIDataModel(String name, String mobileNo, String folioNumber, String HNIStatus,
                               String NRI_Status, String email, String panno, String otbmregister,
                               String taxStatus, String isHUF, String isSoleProp, String dob,
                               String lastTxnDate, String IARNFlag) {
        this.name = name;
        this.mobileNo = mobileNo;
        this.folioNumber = folioNumber;
        this.HNIStatus = HNIStatus;
        this.NRI_Status = NRI_Status;
        Email = email;
        Panno = panno;
        Otbmregister = otbmregister;
        this.taxStatus = taxStatus;
        this.isHUF = isHUF;
        this.isSoleProp = isSoleProp;
        this.dob = dob;
        LastTxnDate = lastTxnDate;
        this.IARNFlag = IARNFlag;
    }

    /**
     * Same as the fourteen-argument form without IARNFlag, which stays null.
     */
    public InvesterUIDataModel(String name, String mobileNo, String folioNumber, String HNIStatus,
                               String NRI_Status, String email, String panno, String otbmregister,
                               String taxStatus, String isHUF, String isSoleProp, String dob, String lastTxnDate) {
        this.name = name;
        this.mobileNo = mobileNo;
        this.folioNumber = folioNumber;
        this.HNIStatus = HNIStatus;
        this.NRI_Status = NRI_Status;
        Email = email;
        Panno = panno;
        Otbmregister = otbmregister;
        this.taxStatus = taxStatus;
        this.isHUF = isHUF;
        this.isSoleProp = isSoleProp;
        this.dob = dob;
        LastTxnDate = lastTxnDate;
    }

    /**
     * Omits both lastTxnDate and IARNFlag, leaving them null.
     */
    public InvesterUIDataModel(String name, String mobileNo, String folioNumber, String HNIStatus,
                               String NRI_Status, String email, String panno, String otbmregister,
                               String taxStatus, String isHUF, String isSoleProp, String dob) {
        this.name = name;
        this.mobileNo = mobileNo;
        this.folioNumber = folioNumber;
        this.HNIStatus = HNIStatus;
        this.NRI_Status = NRI_Status;
        Email = email;
        Panno = panno;
        Otbmregister = otbmregister;
        this.taxStatus = taxStatus;
        this.isHUF = isHUF;
        this.isSoleProp = isSoleProp;
        this.dob = dob;
    }

    /**
     * Sets only name; every other string field stays null.
     */
    public InvesterUIDataModel(String name) {
        this.name = name;
    }

    // Reads the fields in the same order writeToParcel writes them
    public InvesterUIDataModel(Parcel in) {
        name = in.readString();
        mobileNo = in.readString();
        folioNumber = in.readString();
        Panno = in.readString();
        Email = in.readString();
        HNIStatus = in.readString();
        NRI_Status = in.readString();
    }

    public InvesterUIDataModel() {


    }

    /**
     * Returns the same instance as the static CREATOR field, which is what the platform reads.
     */
    public static Parcelable.Creator<InvesterUIDataModel> getCREATOR() {
        return CREATOR;
    }


    public String getTaxStatus() {
        return taxStatus;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getLastTxnDate() {
        return LastTxnDate;
    }

    public void setLastTxnDate(String lastTxnDate) {
        LastTxnDate = lastTxnDate;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * HNIStatus, NRI_Status, Email and Panno have getters but no setters, so after construction
     * they change only when a new object is built or one is rebuilt from a Parcel.
     */
    public String getHNIStatus() {
        return HNIStatus;
    }

    public String getNRI_Status() {
        return NRI_Status;
    }

    public String getEmail() {
        return Email;
    }

    public String getPanno() {
        return Panno;
    }

    public String getOtbmregister() {
        return Otbmregister;
    }

    public void setOtbmregister(String otbmregister) {
        Otbmregister = otbmregister;
    }

    public String getIsHUF() {
        return isHUF;
    }

    public void setIsHUF(String isHUF) {
        this.isHUF = isHUF;
    }

    public String getIsSoleProp() {
        return isSoleProp;
    }

    public void setIsSoleProp(String isSoleProp) {
        this.isSoleProp = isSoleProp;
    }

    public String getIARNFlag() {
        return IARNFlag;
    }

    public void setIARNFlag(String IARNFlag) {
        this.IARNFlag = IARNFlag;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }


    /**
     * Returns 0 because only strings are written and no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these seven strings back by position, so a field added here
     * must be added at the same place there; adding dob after mobileNo on this side alone would
     * load dob into folioNumber and shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobileNo);
        dest.writeString(folioNumber);
        dest.writeString(Panno);
        dest.writeString(Email);
        dest.writeString(HNIStatus);
        dest.writeString(NRI_Status);
    }
}
