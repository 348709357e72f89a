package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EUINModel {

    /**
     * This field and every other Object field below take their Java type from the JSON token. A
     * string becomes a String, any number becomes a Double, true or false becomes a Boolean, an
     * object becomes a Map and an array becomes a List. Callers must check the type before
     * casting.
     */
    @SerializedName("AccountNumber")
    @Expose
    private Object accountNumber;
    @SerializedName("Accountnumberandbankname")
    @Expose
    private Object accountnumberandbankname;
    @SerializedName("Age")
    @Expose
    private Object age;
    /**
     * A JSON value of 1500 reads back as the Double 1500.0, and its toString() is "1500.0", not
     * "1500". Code that needs a whole amount or plain text has to convert it first.
     */
    @SerializedName("AmountPaid")
    @Expose
    private Object amountPaid;
    /**
     * Gson matches the annotation string exactly and case-sensitively. The Java field may be
     * renamed freely, but any edit to this string stops the value being read from or written to
     * the key the payload uses.
     */
    @SerializedName("AthorizeDate")
    @Expose
    private Object athorizeDate;
    @SerializedName("BankAddress")
    @Expose
    private Object bankAddress;
    @SerializedName("BankList")
    @Expose
    private Object bankList;
    @SerializedName("BankName")
    @Expose
    private Object bankName;
    @SerializedName("BatchNo")
    @Expose
    private Object batchNo;
    @SerializedName("CampaignStatus")
    @Expose
    private Object campaignStatus;
    @SerializedName("Category")
    @Expose
    private Object category;
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("Clientid")
    @Expose
    private Object clientid;
    /**
     * This key starts lower-case while most others do not. Gson does not fold case, so a payload
     * key "ContactNumber" would not fill this field.
     */
    @SerializedName("contactnumber")
    @Expose
    private Object contactnumber;
    @SerializedName("CurrentDate")
    @Expose
    private Object currentDate;
    @SerializedName("Cuttoff")
    @Expose
    private Object cuttoff;
    @SerializedName("DPID")
    @Expose
    private Object dPID;
    @SerializedName("ddlenrollfromyear")
    @Expose
    private Object ddlenrollfromyear;
    @SerializedName("ddlenrolltoyear")
    @Expose
    private Object ddlenrolltoyear;
    @SerializedName("DebitType")
    @Expose
    private Object debitType;
    @SerializedName("Dematflag")
    @Expose
    private Object dematflag;
    @SerializedName("Demathold")
    @Expose
    private Object demathold;
    @SerializedName("DistributorCode")
    @Expose
    private Object distributorCode;
    @SerializedName("Distributor_contactno")
    @Expose
    private Object distributorContactno;
    @SerializedName("Distributor_email")
    @Expose
    private Object distributorEmail;
    /**
     * A JSON string here goes through Boolean.parseBoolean, so "true" in any letter case gives
     * true and any other text, such as "yes", gives false. A JSON number here fails the whole
     * parse.
     */
    @SerializedName("EUINDeclaration")
    @Expose
    private Boolean eUINDeclaration;
    /**
     * Unlike most fields here, this one is typed String. A JSON number such as 123 is accepted and
     * stored as "123", but a JSON object or array in this key fails the whole parse.
     */
    @SerializedName("EUINNumber")
    @Expose
    private String eUINNumber;
    @SerializedName("eamilid")
    @Expose
    private Object eamilid;
    @SerializedName("EndDate")
    @Expose
    private Object endDate;
    /**
     * EndDate and EndDate1 are distinct keys with their own fields, and nothing here copies one
     * into the other. The same holds for StrartDate and StrartDate1 and for SubDistributor and
     * SubDistributor1.
     */
    @SerializedName("EndDate1")
    @Expose
    private Object endDate1;
    @SerializedName("ErrorCode")
    @Expose
    private Object errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("EuinValidflag")
    @Expose
    private Object euinValidflag;
    @SerializedName("Expirydate")
    @Expose
    private Object expirydate;
    @SerializedName("FolioNumber")
    @Expose
    private Object folioNumber;
    @SerializedName("FrequencyCode")
    @Expose
    private Object frequencyCode;
    @SerializedName("IFSCCode")
    @Expose
    private Object iFSCCode;
    @SerializedName("i_Mode")
    @Expose
    private Object iMode;
    @SerializedName("Ihno")
    @Expose
    private Object ihno;
    @SerializedName("InvestEasy")
    @Expose
    private Object investEasy;
    @SerializedName("InvestorFirstname")
    @Expose
    private Object investorFirstname;
    @SerializedName("InvestorName")
    @Expose
    private Object investorName;
    @SerializedName("MICRCode")
    @Expose
    private Object mICRCode;
    @SerializedName("NAVDate")
    @Expose
    private Object nAVDate;
    @SerializedName("NFOInvestEasy")
    @Expose
    private Object nFOInvestEasy;
    /**
     * Gson reads this key with its Integer adapter. A non-numeric string such as "abc", a fraction
     * such as 2.5, or a number above 2147483647 makes the whole parse fail with
     * JsonSyntaxException instead of leaving this field null. A numeric string such as "3" is
     * accepted and stored as 3.
     */
    @SerializedName("NOA")
    @Expose
    private Integer nOA;
    @SerializedName("NavDescription")
    @Expose
    private Object navDescription;
    @SerializedName("Option")
    @Expose
    private Object option;
    @SerializedName("OptionText")
    @Expose
    private Object optionText;
    @SerializedName("PIN")
    @Expose
    private Object pIN;
    @SerializedName("PNavPrice")
    @Expose
    private Object pNavPrice;
    @SerializedName("PRefNo")
    @Expose
    private Object pRefNo;
    @SerializedName("PSchemeName")
    @Expose
    private Object pSchemeName;
    @SerializedName("PTdate")
    @Expose
    private Object pTdate;
    @SerializedName("PayGetwayUrl")
    @Expose
    private Object payGetwayUrl;
    @SerializedName("PaymentMode")
    @Expose
    private Object paymentMode;
    @SerializedName("Perpetual")
    @Expose
    private Object perpetual;
    @SerializedName("Plan")
    @Expose
    private Object plan;
    @SerializedName("PlanText")
    @Expose
    private Object planText;
    @SerializedName("PlatForm")
    @Expose
    private Object platForm;
    @SerializedName("REFIHNO")
    @Expose
    private Object rEFIHNO;
    @SerializedName("RI_NRI")
    @Expose
    private Object rINRI;
    /**
     * The same String rules as EUINNumber apply: numbers and booleans become their text, while
     * objects and arrays fail the parse.
     */
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("ReturnCode")
    @Expose
    private Object returnCode;
    @SerializedName("ReturnMsg")
    @Expose
    private Object returnMsg;
    @SerializedName("SIPDOB")
    @Expose
    private Object sIPDOB;
    @SerializedName("SIPInsurePayMode")
    @Expose
    private Object sIPInsurePayMode;
    @SerializedName("SIPPayMode")
    @Expose
    private Object sIPPayMode;
    @SerializedName("SIPType")
    @Expose
    private Object sIPType;
    @SerializedName("SRefNo")
    @Expose
    private Object sRefNo;
    @SerializedName("Scheme")
    @Expose
    private Object scheme;
    @SerializedName("SchemeText")
    @Expose
    private Object schemeText;
    @SerializedName("Schemes")
    @Expose
    private Object schemes;
    @SerializedName("SelectBank")
    @Expose
    private Object selectBank;
    @SerializedName("SelectEnrollFromMonth")
    @Expose
    private Object selectEnrollFromMonth;
    @SerializedName("SelectEnrollToM")
    @Expose
    private Object selectEnrollToM;
    @SerializedName("SelectFrequency")
    @Expose
    private Object selectFrequency;
    @SerializedName("SelectSIPDate")
    @Expose
    private Object selectSIPDate;
    @SerializedName("StrartDate")
    @Expose
    private Object strartDate;
    @SerializedName("StrartDate1")
    @Expose
    private Object strartDate1;
    @SerializedName("Sub_Broker")
    @Expose
    private Object subBroker;
    @SerializedName("SubDistributor")
    @Expose
    private Object subDistributor;
    @SerializedName("SubDistributor1")
    @Expose
    private Object subDistributor1;
    @SerializedName("SubDistributorCode")
    @Expose
    private Object subDistributorCode;
    @SerializedName("TransactionDate")
    @Expose
    private Object transactionDate;
    @SerializedName("TransactionMode")
    @Expose
    private Object transactionMode;
    @SerializedName("TransactionType")
    @Expose
    private Object transactionType;
    @SerializedName("URNO")
    @Expose
    private Object uRNO;
    @SerializedName("userid")
    @Expose
    private Object userid;

    /**
     * 
     * @return
     *     The accountNumber
     */
    public Object getAccountNumber() {
        return accountNumber;
    }

    /**
     * 
     * @param accountNumber
     *     The AccountNumber
     */
    public void setAccountNumber(Object accountNumber) {
        // Stores the reference as given, and the getters return that same reference. A Map or List
        // set here is therefore shared with the caller, and later changes on either side show
        // through.
        this.accountNumber = accountNumber;
    }

    /**
     * 
     * @return
     *     The accountnumberandbankname
     */
    public Object getAccountnumberandbankname() {
        return accountnumberandbankname;
    }

    /**
     * 
     * @param accountnumberandbankname
     *     The Accountnumberandbankname
     */
    public void setAccountnumberandbankname(Object accountnumberandbankname) {
        this.accountnumberandbankname = accountnumberandbankname;
    }

    /**
     * 
     * @return
     *     The age
     */
    public Object getAge() {
        return age;
    }

    /**
     * 
     * @param age
     *     The Age
     */
    public void setAge(Object age) {
        this.age = age;
    }

    /**
     * 
     * @return
     *     The amountPaid
     */
    public Object getAmountPaid() {
        return amountPaid;
    }

    /**
     * 
     * @param amountPaid
     *     The AmountPaid
     */
    public void setAmountPaid(Object amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * 
     * @return
     *     The athorizeDate
     */
    public Object getAthorizeDate() {
        return athorizeDate;
    }

    /**
     * 
     * @param athorizeDate
     *     The AthorizeDate
     */
    public void setAthorizeDate(Object athorizeDate) {
        this.athorizeDate = athorizeDate;
    }

    /**
     * 
     * @return
     *     The bankAddress
     */
    public Object getBankAddress() {
        return bankAddress;
    }

    /**
     * 
     * @param bankAddress
     *     The BankAddress
     */
    public void setBankAddress(Object bankAddress) {
        this.bankAddress = bankAddress;
    }

    /**
     * 
     * @return
     *     The bankList
     */
    public Object getBankList() {
        return bankList;
    }

    /**
     * 
     * @param bankList
     *     The BankList
     */
    public void setBankList(Object bankList) {
        this.bankList = bankList;
    }

    /**
     * 
     * @return
     *     The bankName
     */
    public Object getBankName() {
        return bankName;
    }

    /**
     * 
     * @param bankName
     *     The BankName
     */
    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    /**
     * 
     * @return
     *     The batchNo
     */
    public Object getBatchNo() {
        return batchNo;
    }

    /**
     * 
     * @param batchNo
     *     The BatchNo
     */
    public void setBatchNo(Object batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * 
     * @return
     *     The campaignStatus
     */
    public Object getCampaignStatus() {
        return campaignStatus;
    }

    /**
     * 
     * @param campaignStatus
     *     The CampaignStatus
     */
    public void setCampaignStatus(Object campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    /**
     * 
     * @return
     *     The category
     */
    public Object getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The Category
     */
    public void setCategory(Object category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The city
     */
    public Object getCity() {
        return city;
    }

    /**
     * 
     * @param city
     *     The City
     */
    public void setCity(Object city) {
        this.city = city;
    }

    /**
     * 
     * @return
     *     The clientid
     */
    public Object getClientid() {
        return clientid;
    }

    /**
     * 
     * @param clientid
     *     The Clientid
     */
    public void setClientid(Object clientid) {
        this.clientid = clientid;
    }

    /**
     * 
     * @return
     *     The contactnumber
     */
    public Object getContactnumber() {
        return contactnumber;
    }

    /**
     * 
     * @param contactnumber
     *     The contactnumber
     */
    public void setContactnumber(Object contactnumber) {
        this.contactnumber = contactnumber;
    }

    /**
     * 
     * @return
     *     The currentDate
     */
    public Object getCurrentDate() {
        return currentDate;
    }

    /**
     * 
     * @param currentDate
     *     The CurrentDate
     */
    public void setCurrentDate(Object currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * 
     * @return
     *     The cuttoff
     */
    public Object getCuttoff() {
        return cuttoff;
    }

    /**
     * 
     * @param cuttoff
     *     The Cuttoff
     */
    public void setCuttoff(Object cuttoff) {
        this.cuttoff = cuttoff;
    }

    /**
     * 
     * @return
     *     The dPID
     */
    public Object getDPID() {
        return dPID;
    }

    /**
     * 
     * @param dPID
     *     The DPID
     */
    public void setDPID(Object dPID) {
        this.dPID = dPID;
    }

    /**
     * 
     * @return
     *     The ddlenrollfromyear
     */
    public Object getDdlenrollfromyear() {
        return ddlenrollfromyear;
    }

    /**
     * 
     * @param ddlenrollfromyear
     *     The ddlenrollfromyear
     */
    public void setDdlenrollfromyear(Object ddlenrollfromyear) {
        this.ddlenrollfromyear = ddlenrollfromyear;
    }

    /**
     * 
     * @return
     *     The ddlenrolltoyear
     */
    public Object getDdlenrolltoyear() {
        return ddlenrolltoyear;
    }

    /**
     * 
     * @param ddlenrolltoyear
     *     The ddlenrolltoyear
     */
    public void setDdlenrolltoyear(Object ddlenrolltoyear) {
        this.ddlenrolltoyear = ddlenrolltoyear;
    }

    /**
     * 
     * @return
     *     The debitType
     */
    public Object getDebitType() {
        return debitType;
    }

    /**
     * 
     * @param debitType
     *     The DebitType
     */
    public void setDebitType(Object debitType) {
        this.debitType = debitType;
    }

    /**
     * 
     * @return
     *     The dematflag
     */
    public Object getDematflag() {
        return dematflag;
    }

    /**
     * 
     * @param dematflag
     *     The Dematflag
     */
    public void setDematflag(Object dematflag) {
        this.dematflag = dematflag;
    }

    /**
     * 
     * @return
     *     The demathold
     */
    public Object getDemathold() {
        return demathold;
    }

    /**
     * 
     * @param demathold
     *     The Demathold
     */
    public void setDemathold(Object demathold) {
        this.demathold = demathold;
    }

    /**
     * 
     * @return
     *     The distributorCode
     */
    public Object getDistributorCode() {
        return distributorCode;
    }

    /**
     * 
     * @param distributorCode
     *     The DistributorCode
     */
    public void setDistributorCode(Object distributorCode) {
        this.distributorCode = distributorCode;
    }

    /**
     * 
     * @return
     *     The distributorContactno
     */
    public Object getDistributorContactno() {
        return distributorContactno;
    }

    /**
     * 
     * @param distributorContactno
     *     The Distributor_contactno
     */
    public void setDistributorContactno(Object distributorContactno) {
        this.distributorContactno = distributorContactno;
    }

    /**
     * 
     * @return
     *     The distributorEmail
     */
    public Object getDistributorEmail() {
        return distributorEmail;
    }

    /**
     * 
     * @param distributorEmail
     *     The Distributor_email
     */
    public void setDistributorEmail(Object distributorEmail) {
        this.distributorEmail = distributorEmail;
    }

    /**
     * 
     * @return
     *     The eUINDeclaration
     */
    public Boolean getEUINDeclaration() {
        // Returns null when the key was missing, so using the result directly in an if condition
        // can throw NullPointerException on unboxing. Boolean.TRUE.equals(getEUINDeclaration())
        // gives false instead.
        return eUINDeclaration;
    }

    /**
     * 
     * @param eUINDeclaration
     *     The EUINDeclaration
     */
    public void setEUINDeclaration(Boolean eUINDeclaration) {
        this.eUINDeclaration = eUINDeclaration;
    }

    /**
     * 
     * @return
     *     The eUINNumber
     */
    public String getEUINNumber() {
        return eUINNumber;
    }

    /**
     * 
     * @param eUINNumber
     *     The EUINNumber
     */
    public void setEUINNumber(String eUINNumber) {
        this.eUINNumber = eUINNumber;
    }

    /**
     * 
     * @return
     *     The eamilid
     */
    public Object getEamilid() {
        return eamilid;
    }

    /**
     * 
     * @param eamilid
     *     The eamilid
     */
    public void setEamilid(Object eamilid) {
        this.eamilid = eamilid;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public Object getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The EndDate
     */
    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    /**
     * 
     * @return
     *     The endDate1
     */
    public Object getEndDate1() {
        return endDate1;
    }

    /**
     * 
     * @param endDate1
     *     The EndDate1
     */
    public void setEndDate1(Object endDate1) {
        this.endDate1 = endDate1;
    }

    /**
     * 
     * @return
     *     The errorCode
     */
    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * 
     * @param errorCode
     *     The ErrorCode
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 
     * @return
     *     The errorMessage
     */
    public Object getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @param errorMessage
     *     The ErrorMessage
     */
    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * @return
     *     The euinValidflag
     */
    public Object getEuinValidflag() {
        return euinValidflag;
    }

    /**
     * 
     * @param euinValidflag
     *     The EuinValidflag
     */
    public void setEuinValidflag(Object euinValidflag) {
        this.euinValidflag = euinValidflag;
    }

    /**
     * 
     * @return
     *     The expirydate
     */
    public Object getExpirydate() {
        return expirydate;
    }

    /**
     * 
     * @param expirydate
     *     The Expirydate
     */
    public void setExpirydate(Object expirydate) {
        this.expirydate = expirydate;
    }

    /**
     * 
     * @return
     *     The folioNumber
     */
    public Object getFolioNumber() {
        return folioNumber;
    }

    /**
     * 
     * @param folioNumber
     *     The FolioNumber
     */
    public void setFolioNumber(Object folioNumber) {
        this.folioNumber = folioNumber;
    }

    /**
     * 
     * @return
     *     The frequencyCode
     */
    public Object getFrequencyCode() {
        return frequencyCode;
    }

    /**
     * 
     * @param frequencyCode
     *     The FrequencyCode
     */
    public void setFrequencyCode(Object frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    /**
     * 
     * @return
     *     The iFSCCode
     */
    public Object getIFSCCode() {
        return iFSCCode;
    }

    /**
     * 
     * @param iFSCCode
     *     The IFSCCode
     */
    public void setIFSCCode(Object iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    /**
     * 
     * @return
     *     The iMode
     */
    public Object getIMode() {
        return iMode;
    }

    /**
     * 
     * @param iMode
     *     The i_Mode
     */
    public void setIMode(Object iMode) {
        this.iMode = iMode;
    }

    /**
     * 
     * @return
     *     The ihno
     */
    public Object getIhno() {
        return ihno;
    }

    /**
     * 
     * @param ihno
     *     The Ihno
     */
    public void setIhno(Object ihno) {
        this.ihno = ihno;
    }

    /**
     * 
     * @return
     *     The investEasy
     */
    public Object getInvestEasy() {
        return investEasy;
    }

    /**
     * 
     * @param investEasy
     *     The InvestEasy
     */
    public void setInvestEasy(Object investEasy) {
        this.investEasy = investEasy;
    }

    /**
     * 
     * @return
     *     The investorFirstname
     */
    public Object getInvestorFirstname() {
        return investorFirstname;
    }

    /**
     * 
     * @param investorFirstname
     *     The InvestorFirstname
     */
    public void setInvestorFirstname(Object investorFirstname) {
        this.investorFirstname = investorFirstname;
    }

    /**
     * 
     * @return
     *     The investorName
     */
    public Object getInvestorName() {
        return investorName;
    }

    /**
     * 
     * @param investorName
     *     The InvestorName
     */
    public void setInvestorName(Object investorName) {
        this.investorName = investorName;
    }

    /**
     * 
     * @return
     *     The mICRCode
     */
    public Object getMICRCode() {
        return mICRCode;
    }

    /**
     * 
     * @param mICRCode
     *     The MICRCode
     */
    public void setMICRCode(Object mICRCode) {
        this.mICRCode = mICRCode;
    }

    /**
     * 
     * @return
     *     The nAVDate
     */
    public Object getNAVDate() {
        return nAVDate;
    }

    /**
     * 
     * @param nAVDate
     *     The NAVDate
     */
    public void setNAVDate(Object nAVDate) {
        this.nAVDate = nAVDate;
    }

    /**
     * 
     * @return
     *     The nFOInvestEasy
     */
    public Object getNFOInvestEasy() {
        return nFOInvestEasy;
    }

    /**
     * 
     * @param nFOInvestEasy
     *     The NFOInvestEasy
     */
    public void setNFOInvestEasy(Object nFOInvestEasy) {
        this.nFOInvestEasy = nFOInvestEasy;
    }

    /**
     * 
     * @return
     *     The nOA
     */
    public Integer getNOA() {
        // Returns null when NOA was absent or sent as JSON null. Assigning the result straight to
        // an int then throws NullPointerException.
        return nOA;
    }

    /**
     * 
     * @param nOA
     *     The NOA
     */
    public void setNOA(Integer nOA) {
        this.nOA = nOA;
    }

    /**
     * 
     * @return
     *     The navDescription
     */
    public Object getNavDescription() {
        return navDescription;
    }

    /**
     * 
     * @param navDescription
     *     The NavDescription
     */
    public void setNavDescription(Object navDescription) {
        this.navDescription = navDescription;
    }

    /**
     * 
     * @return
     *     The option
     */
    public Object getOption() {
        return option;
    }

    /**
     * 
     * @param option
     *     The Option
     */
    public void setOption(Object option) {
        this.option = option;
    }

    /**
     * 
     * @return
     *     The optionText
     */
    public Object getOptionText() {
        return optionText;
    }

    /**
     * 
     * @param optionText
     *     The OptionText
     */
    public void setOptionText(Object optionText) {
        this.optionText = optionText;
    }

    /**
     * 
     * @return
     *     The pIN
     */
    public Object getPIN() {
        return pIN;
    }

    /**
     * 
     * @param pIN
     *     The PIN
     */
    public void setPIN(Object pIN) {
        this.pIN = pIN;
    }

    /**
     * 
     * @return
     *     The pNavPrice
     */
    public Object getPNavPrice() {
        return pNavPrice;
    }

    /**
     * 
     * @param pNavPrice
     *     The PNavPrice
     */
    public void setPNavPrice(Object pNavPrice) {
        this.pNavPrice = pNavPrice;
    }

    /**
     * 
     * @return
     *     The pRefNo
     */
    public Object getPRefNo() {
        return pRefNo;
    }

    /**
     * 
     * @param pRefNo
     *     The PRefNo
     */
    public void setPRefNo(Object pRefNo) {
        this.pRefNo = pRefNo;
    }

    /**
     * 
     * @return
     *     The pSchemeName
     */
    public Object getPSchemeName() {
        return pSchemeName;
    }

    /**
     * 
     * @param pSchemeName
     *     The PSchemeName
     */
    public void setPSchemeName(Object pSchemeName) {
        this.pSchemeName = pSchemeName;
    }

    /**
     * 
     * @return
     *     The pTdate
     */
    public Object getPTdate() {
        return pTdate;
    }

    /**
     * 
     * @param pTdate
     *     The PTdate
     */
    public void setPTdate(Object pTdate) {
        this.pTdate = pTdate;
    }

    /**
     * 
     * @return
     *     The payGetwayUrl
     */
    public Object getPayGetwayUrl() {
        return payGetwayUrl;
    }

    /**
     * 
     * @param payGetwayUrl
     *     The PayGetwayUrl
     */
    public void setPayGetwayUrl(Object payGetwayUrl) {
        this.payGetwayUrl = payGetwayUrl;
    }

    /**
     * 
     * @return
     *     The paymentMode
     */
    public Object getPaymentMode() {
        return paymentMode;
    }

    /**
     * 
     * @param paymentMode
     *     The PaymentMode
     */
    public void setPaymentMode(Object paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * 
     * @return
     *     The perpetual
     */
    public Object getPerpetual() {
        return perpetual;
    }

    /**
     * 
     * @param perpetual
     *     The Perpetual
     */
    public void setPerpetual(Object perpetual) {
        this.perpetual = perpetual;
    }

    /**
     * 
     * @return
     *     The plan
     */
    public Object getPlan() {
        return plan;
    }

    /**
     * 
     * @param plan
     *     The Plan
     */
    public void setPlan(Object plan) {
        this.plan = plan;
    }

    /**
     * 
     * @return
     *     The planText
     */
    public Object getPlanText() {
        return planText;
    }

    /**
     * 
     * @param planText
     *     The PlanText
     */
    public void setPlanText(Object planText) {
        this.planText = planText;
    }

    /**
     * 
     * @return
     *     The platForm
     */
    public Object getPlatForm() {
        return platForm;
    }

    /**
     * 
     * @param platForm
     *     The PlatForm
     */
    public void setPlatForm(Object platForm) {
        this.platForm = platForm;
    }

    /**
     * 
     * @return
     *     The rEFIHNO
     */
    public Object getREFIHNO() {
        return rEFIHNO;
    }

    /**
     * 
     * @param rEFIHNO
     *     The REFIHNO
     */
    public void setREFIHNO(Object rEFIHNO) {
        this.rEFIHNO = rEFIHNO;
    }

    /**
     * 
     * @return
     *     The rINRI
     */
    public Object getRINRI() {
        return rINRI;
    }

    /**
     * 
     * @param rINRI
     *     The RI_NRI
     */
    public void setRINRI(Object rINRI) {
        this.rINRI = rINRI;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The returnCode
     */
    public Object getReturnCode() {
        return returnCode;
    }

    /**
     * 
     * @param returnCode
     *     The ReturnCode
     */
    public void setReturnCode(Object returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * 
     * @return
     *     The returnMsg
     */
    public Object getReturnMsg() {
        return returnMsg;
    }

    /**
     * 
     * @param returnMsg
     *     The ReturnMsg
     */
    public void setReturnMsg(Object returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * 
     * @return
     *     The sIPDOB
     */
    public Object getSIPDOB() {
        return sIPDOB;
    }

    /**
     * 
     * @param sIPDOB
     *     The SIPDOB
     */
    public void setSIPDOB(Object sIPDOB) {
        this.sIPDOB = sIPDOB;
    }

    /**
     * 
     * @return
     *     The sIPInsurePayMode
     */
    public Object getSIPInsurePayMode() {
        return sIPInsurePayMode;
    }

    /**
     * 
     * @param sIPInsurePayMode
     *     The SIPInsurePayMode
     */
    public void setSIPInsurePayMode(Object sIPInsurePayMode) {
        this.sIPInsurePayMode = sIPInsurePayMode;
    }

    /**
     * 
     * @return
     *     The sIPPayMode
     */
    public Object getSIPPayMode() {
        return sIPPayMode;
    }

    /**
     * 
     * @param sIPPayMode
     *     The SIPPayMode
     */
    public void setSIPPayMode(Object sIPPayMode) {
        this.sIPPayMode = sIPPayMode;
    }

    /**
     * 
     * @return
     *     The sIPType
     */
    public Object getSIPType() {
        return sIPType;
    }

    /**
     * 
     * @param sIPType
     *     The SIPType
     */
    public void setSIPType(Object sIPType) {
        this.sIPType = sIPType;
    }

    /**
     * 
     * @return
     *     The sRefNo
     */
    public Object getSRefNo() {
        return sRefNo;
    }

    /**
     * 
     * @param sRefNo
     *     The SRefNo
     */
    public void setSRefNo(Object sRefNo) {
        this.sRefNo = sRefNo;
    }

    /**
     * 
     * @return
     *     The scheme
     */
    public Object getScheme() {
        return scheme;
    }

    /**
     * 
     * @param scheme
     *     The Scheme
     */
    public void setScheme(Object scheme) {
        this.scheme = scheme;
    }

    /**
     * 
     * @return
     *     The schemeText
     */
    public Object getSchemeText() {
        return schemeText;
    }

    /**
     * 
     * @param schemeText
     *     The SchemeText
     */
    public void setSchemeText(Object schemeText) {
        this.schemeText = schemeText;
    }

    /**
     * 
     * @return
     *     The schemes
     */
    public Object getSchemes() {
        return schemes;
    }

    /**
     * 
     * @param schemes
     *     The Schemes
     */
    public void setSchemes(Object schemes) {
        this.schemes = schemes;
    }

    /**
     * 
     * @return
     *     The selectBank
     */
    public Object getSelectBank() {
        return selectBank;
    }

    /**
     * 
     * @param selectBank
     *     The SelectBank
     */
    public void setSelectBank(Object selectBank) {
        this.selectBank = selectBank;
    }

    /**
     * 
     * @return
     *     The selectEnrollFromMonth
     */
    public Object getSelectEnrollFromMonth() {
        return selectEnrollFromMonth;
    }

    /**
     * 
     * @param selectEnrollFromMonth
     *     The SelectEnrollFromMonth
     */
    public void setSelectEnrollFromMonth(Object selectEnrollFromMonth) {
        this.selectEnrollFromMonth = selectEnrollFromMonth;
    }

    /**
     * 
     * @return
     *     The selectEnrollToM
     */
    public Object getSelectEnrollToM() {
        return selectEnrollToM;
    }

    /**
     * 
     * @param selectEnrollToM
     *     The SelectEnrollToM
     */
    public void setSelectEnrollToM(Object selectEnrollToM) {
        this.selectEnrollToM = selectEnrollToM;
    }

    /**
     * 
     * @return
     *     The selectFrequency
     */
    public Object getSelectFrequency() {
        return selectFrequency;
    }

    /**
     * 
     * @param selectFrequency
     *     The SelectFrequency
     */
    public void setSelectFrequency(Object selectFrequency) {
        this.selectFrequency = selectFrequency;
    }

    /**
     * 
     * @return
     *     The selectSIPDate
     */
    public Object getSelectSIPDate() {
        return selectSIPDate;
    }

    /**
     * 
     * @param selectSIPDate
     *     The SelectSIPDate
     */
    public void setSelectSIPDate(Object selectSIPDate) {
        this.selectSIPDate = selectSIPDate;
    }

    /**
     * 
     * @return
     *     The strartDate
     */
    public Object getStrartDate() {
        return strartDate;
    }

    /**
     * 
     * @param strartDate
     *     The StrartDate
     */
    public void setStrartDate(Object strartDate) {
        this.strartDate = strartDate;
    }

    /**
     * 
     * @return
     *     The strartDate1
     */
    public Object getStrartDate1() {
        return strartDate1;
    }

    /**
     * 
     * @param strartDate1
     *     The StrartDate1
     */
    public void setStrartDate1(Object strartDate1) {
        this.strartDate1 = strartDate1;
    }

    /**
     * 
     * @return
     *     The subBroker
     */
    public Object getSubBroker() {
        return subBroker;
    }

    /**
     * 
     * @param subBroker
     *     The Sub_Broker
     */
    public void setSubBroker(Object subBroker) {
        this.subBroker = subBroker;
    }

    /**
     * 
     * @return
     *     The subDistributor
     */
    public Object getSubDistributor() {
        return subDistributor;
    }

    /**
     * 
     * @param subDistributor
     *     The SubDistributor
     */
    public void setSubDistributor(Object subDistributor) {
        this.subDistributor = subDistributor;
    }

    /**
     * 
     * @return
     *     The subDistributor1
     */
    public Object getSubDistributor1() {
        return subDistributor1;
    }

    /**
     * 
     * @param subDistributor1
     *     The SubDistributor1
     */
    public void setSubDistributor1(Object subDistributor1) {
        this.subDistributor1 = subDistributor1;
    }

    /**
     * 
     * @return
     *     The subDistributorCode
     */
    public Object getSubDistributorCode() {
        return subDistributorCode;
    }

    /**
     * 
     * @param subDistributorCode
     *     The SubDistributorCode
     */
    public void setSubDistributorCode(Object subDistributorCode) {
        this.subDistributorCode = subDistributorCode;
    }

    /**
     * 
     * @return
     *     The transactionDate
     */
    public Object getTransactionDate() {
        return transactionDate;
    }

    /**
     * 
     * @param transactionDate
     *     The TransactionDate
     */
    public void setTransactionDate(Object transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * 
     * @return
     *     The transactionMode
     */
    public Object getTransactionMode() {
        return transactionMode;
    }

    /**
     * 
     * @param transactionMode
     *     The TransactionMode
     */
    public void setTransactionMode(Object transactionMode) {
        this.transactionMode = transactionMode;
    }

    /**
     * 
     * @return
     *     The transactionType
     */
    public Object getTransactionType() {
        return transactionType;
    }

    /**
     * 
     * @param transactionType
     *     The TransactionType
     */
    public void setTransactionType(Object transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * 
     * @return
     *     The uRNO
     */
    public Object getURNO() {
        return uRNO;
    }

    /**
     * 
     * @param uRNO
     *     The URNO
     */
    public void setURNO(Object uRNO) {
        this.uRNO = uRNO;
    }

    /**
     * 
     * @return
     *     The userid
     */
    public Object getUserid() {
        return userid;
    }

    /**
     * 
     * @param userid
     *     The userid
     */
    public void setUserid(Object userid) {
        // Setting any field to null removes its key from output written by a Gson instance without
        // serializeNulls().
        this.userid = userid;
    }

}
