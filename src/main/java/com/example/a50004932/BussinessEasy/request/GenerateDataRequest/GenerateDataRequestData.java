/*
 * Holds the fields of a GenerateDataRequest SOAP call and maps each one to an XML element of the
 * same name in the tempuri.org namespace. A caller fills it through the setters, places it in
 * GenerateDataRequestBody and serializes the result with Simple XML. Every element is optional, so
 * fields left unset are simply not written.
 */
package com.example.a50004932.BussinessEasy.request.GenerateDataRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Every element written from this class is qualified with this namespace URI, which the receiving
 * service matches against its own namespace.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name="GenerateDataRequest",strict = false)
public class GenerateDataRequestData {
    /**
     * Element names keep the capitalised spelling of the field names, so renaming an element here
     * changes the XML the service receives.
     */
    @Element(name="UserID", required = false)
    private String UserID;

    @Element(name="AgencyCode", required = false)
    private String AgencyCode;

    @Element(name="AgencyTransactionID", required = false)
    private String AgencyTransactionID;

    @Element(name="Aadhar", required = false)
    private String Aadhar;

    @Element(name="Pan", required = false)
    private String Pan;

    @Element(name="PanName", required = false)
    private String PanName;

    @Element(name="Mobile", required = false)
    private String Mobile;

    @Element(name="EmailID", required = false)
    private String EmailID;

    /**
     * AuthType is a primitive int, so it can never be null and is always written, as 0 when no
     * value was set. An element missing on read also leaves it at 0.
     */
    @Element(name="AuthType", required = false)
    private int AuthType;

    @Element(name="EmpName", required = false)
    private String EmpName;

    @Element(name="EmpDesig", required = false)
    private String EmpDesig;

    @Element(name="EmpCode", required = false)
    private String EmpCode;

    @Element(name="EmpLoc", required = false)
    private String EmpLoc;

    /**
     * The token is sent as plain element text and gets no encoding beyond normal XML escaping.
     */
    @Element(name="Token", required = false)
    private String Token;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getAgencyCode() {
        return AgencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        AgencyCode = agencyCode;
    }

    public String getAgencyTransactionID() {
        return AgencyTransactionID;
    }

    public void setAgencyTransactionID(String agencyTransactionID) {
        AgencyTransactionID = agencyTransactionID;
    }

    public String getAadhar() {
        return Aadhar;
    }

    public void setAadhar(String aadhar) {
        Aadhar = aadhar;
    }

    public String getPan() {
        return Pan;
    }

    public void setPan(String pan) {
        Pan = pan;
    }

    public String getPanName() {
        return PanName;
    }

    public void setPanName(String panName) {
        PanName = panName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public int getAuthType() {
        return AuthType;
    }

    public void setAuthType(int authType) {
        AuthType = authType;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getEmpDesig() {
        return EmpDesig;
    }

    public void setEmpDesig(String empDesig) {
        EmpDesig = empDesig;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpLoc() {
        return EmpLoc;
    }

    public void setEmpLoc(String empLoc) {
        EmpLoc = empLoc;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * These accessors back the three lower-case elements declared at the end of the class, which
     * are mapped like the fields above.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getFailureActivity() {
        return failureActivity;
    }

    public void setFailureActivity(String failureActivity) {
        this.failureActivity = failureActivity;
    }

    /**
     * Unlike the other elements, these three names start with a lower-case letter, matching their
     * field names exactly.
     */
    @Element(name="packageName", required = false)
    private String packageName;


    @Element(name="activityName", required = false)
    private String activityName;


    @Element(name="failureActivity", required = false)
    private String failureActivity;
}
