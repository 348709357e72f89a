/*
 * Callbacks through which SipPausePresenterImpl reports its requests, with one success and one
 * error method each for pause initiation, the SIP list and the pause dates.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;

/**
 * BaseView supplies setPresenter, which the presenter calls on itself when built.
 */
public interface SipPauseView  extends BaseView<SipPausePresenter> {


    public void onPauseInitiated(SIPPauseInitiateModel model);

    public void onPauseInitiateError(Throwable error);

    public void onSipListLoaded(SIPListModel model);

    public void onSipListError(Throwable error);

    public void onPauseDatesLoaded(SIPPauseDateModel model);


    public void onPauseDatesError(Throwable error);

}
