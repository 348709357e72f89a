package com.example.a50004932.BussinessEasy.sip.sippause;

import org.json.JSONObject;

/**
 * Pause, SIP-list and pause-date requests; every result comes back through the view, unless
 * unsubscribe has dropped the request first.
 */
public interface SipPausePresenter {

    public void initiatePause(JSONObject requestObj) throws Exception;

    public void fetchSipList(String userID );

    public void fetchPauseDates(JSONObject requestObj) throws Exception  ;

    public void unsubscribe();
}
