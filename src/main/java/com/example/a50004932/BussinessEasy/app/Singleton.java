/*
 * Holds one process-wide object of mutable session and navigation state: login and mode flags,
 * user and partner identity strings, nominee details, the flow, campaign and push models, and a
 * cached first page of the investor list with its page count. Callers get the object through
 * getInstance() and read or write most fields directly, with no locking on the fields themselves.
 * The Boolean flags start false, and most strings start empty.
 */
package com.example.a50004932.BussinessEasy.app;

import com.example.a50004932.BussinessEasy.model.CampaignFlow;
import com.example.a50004932.BussinessEasy.model.FlowModel;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.PushModel;

import java.util.ArrayList;
import java.util.List;

public class Singleton {

    /**
     * Stays null until the first getInstance() call creates the object; after that the same object
     * is returned for the life of the process.
     */
    private static Singleton INSTANCE;

    public FlowModel flowModel;
    public CampaignFlow campaignFlow;
    public Boolean isLogin = false;
    public Boolean isSummmaryList = false;
    public Boolean Renew = false;
    public Boolean no_active_sip = false;
    public Boolean isNotification = false;
    public Boolean isSIPNotification = false;
    public Boolean isBiometric = false;
    public Boolean isAadharOtp = false;
    public Boolean isKYC = false;
    public Boolean isForget  = false;
    public Boolean isForgetPassword  = false;
    public Boolean isPassRefresh  = false;
    public Boolean isSIPInsure  = false;
    public String pass ="";
    public Boolean isSTPTransaction = false;
    public String rating = "";
    public Boolean isfromInitiateTransaction = false;
    public Boolean ishomeinvetor = false;
    public Boolean loginAsEUIN = false;
    public Boolean IsNFO = false;
    public Boolean loginAsEMP = false;
    /**
     * These six strings have no initializer, so they are null until assigned, unlike the
     * empty-string fields below; readers must handle null.
     */
    public String personName;
    public String phone;
    public String email;
    public String Panno;
    public String partnerid;
    public String ARNwithLocation;
    public String ProprietorName = "";
    public String NPIFASBrokerStatus = "";
    public String NPIFASBrokerARNNo = "";
    public String NPIFAsubrokername = "";
    public String nomname = "" ,nomrel = "" , nomdob = "", newInvdob= "";
    public String prevPage = "";
    public String guardianname = "";
    public String panstatus = "";
    public String ProprietorStatus = "";
    public String ARN = "";
    public String EUIN = "";
    public String EmpId = "";
    public String WhatsAppPOPUpStatus = "";
    public String WhatsAppStatus = "";
    public String euinpanno = "";
    public String partnerLocation = "";
    public String arnHardcodelink = "";
    /**
     * Primitive booleans, so they default to false rather than null.
     */
    public boolean isFromExistingInvestor;
    public boolean isFromCampaign;
    public boolean isNRI;
    public boolean isFromNEWInvestor;
    /**
     * Private, unlike the fields above, so access goes through the accessor methods below.
     */
    private boolean isFilter =false;
    private List<InvesterUIDataModel> investorListFirstLoaded = new ArrayList<>();
    private int pageCountFirst =0;
    public PushModel pushModel = new PushModel();

    /**
     * Private, so getInstance() is the only way to get an object; flowModel and campaignFlow are
     * therefore non-null when the object is first handed out.
     */
    private Singleton(){
        flowModel = new FlowModel();
        campaignFlow = new CampaignFlow();
    }

    /**
     * Synchronized so that two threads calling this at the same time create only one object; the
     * cost is taking the lock on every call.
     */
    public static synchronized Singleton getInstance(){
        if(INSTANCE == null){
            INSTANCE = new Singleton();
        }
        return INSTANCE;
    }

    public boolean getIsFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public List<InvesterUIDataModel> getInvestorListFirstLoaded() {
        return investorListFirstLoaded;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter,
     * and null can be stored.
     */
    public void setInvestorListFirstLoaded(List<InvesterUIDataModel> investorListFirstLoaded) {
        this.investorListFirstLoaded = investorListFirstLoaded;
    }

    public int getPageCountFirst() {
        return pageCountFirst;
    }

    public void setPageCountFirst(int pageCountFirst) {
        this.pageCountFirst = pageCountFirst;
    }

}
