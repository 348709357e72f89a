/*
 * Holds shared string constants, which are public static final as interface fields: a fund type,
 * the app source tag, a statement period option, and keys whose names tie them to Adobe campaign
 * and push data.
 */
package com.example.a50004932.BussinessEasy.utils;

public interface Constants {
    String TYPE_NFO = "NFO";
    String APP_SOURCE="BEAndroid";
    String PERIOD_STATEMENT_DATE_RANGE ="DateRange";
    String ADOBE_RMF_SOURCE ="rmf_source";
    String ADOBE_RMF_CAMPAIGN  ="rmf_campaign";
    String ADOBE_RMF_MEDIUM  ="rmf_medium";
    String ADOBE_PUSH_TITLE ="title";
    String ADOBE_PUSH_MESG ="msg";
    String ADOBE_PUSH_CTALINK ="dld";
    String ADOBE_PUSH_DIDTYPE ="dldtype";
    String ADOBE_PUSH_DELIVERYID ="_dId";
    String ADOBE_PUSH_MESSAGEID ="_mId";
    String ADOBE_RCID ="rcid";
    String ADOBE_ADGR ="adgr";
    String ADOBE_KWD ="kwd";
    String EUIN_EXISTING_INVESTOR ="euin_existinginvestor";

}
