/*
 * Holds app-wide constants: service base URLs, notification keys and ids, a preferences name, and
 * one mutable field for the current user flow.
 */
package com.example.a50004932.BussinessEasy.constant;

public class Config {

    /**
     * Most base URLs end with a slash so relative paths append cleanly, but the PDF one is a full
     * file address.
     */
    public static final String BaseUrl="https://services.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/";
    public static final String BASEURL_PRP_PDF="https://partners.example/sites/Admin/AnnualClub/AnnualClubRequisite.pdf";
    public static final String BaseUrlPankyc="https://services.example/";
    public static final String BASE_URL_RMF="https://partners.example/_vti_bin/BEWebServices/BEWebServices.svc/";
    public static final String RMF="https://partners.example/";
    public static final String BASE_URL_SIP_PAUSE="https://services.example/rmf/mowblyserver/BESipPost/rmf/prod/SimplySave/";
    public static final String BASE_URL_UNIFORM_KYC="https://services.example/rmfinv/mowblyserver/UniformKyc/";
    public static final String BASE_URL_POST="https://services.example/rmf/mowblyserver/BEServicepost/rmf/prod/SimplySave/";


    /**
     * This field is not final and gets no initial value here, so it stays null until some code
     * assigns a UserFlow, and every class that reads it shares that one value.
     */
    public static UserFlow Userflow;


    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "global";

    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String SHARED_PREF = "ah_firebase";

}
