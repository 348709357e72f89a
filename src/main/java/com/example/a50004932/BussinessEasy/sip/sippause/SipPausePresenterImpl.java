package com.example.a50004932.BussinessEasy.sip.sippause;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;

import org.json.JSONObject;

public class SipPausePresenterImpl implements SipPausePresenter {

    SipPauseView view;
    ApiClient api;

    /**
     * The constructor hands itself to the view through setPresenter, so creating this object is
     * enough to connect both sides.
     */
    public SipPausePresenterImpl(SipPauseView view ){
        this.view = view;
        this.view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void initiatePause(JSONObject requestObj) throws Exception{
        // The success model goes to onPauseInitiated and any Throwable goes to
        // onPauseInitiateError; the other two callbacks do nothing.
        api.initiateSipPause(requestObj)
                .h (d.a.l.a_2.a ())
                .a (new d.a.d_2<SIPPauseInitiateModel>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(SIPPauseInitiateModel tokenModel) {
                        view.onPauseInitiated (tokenModel);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onPauseInitiateError (e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }

    @Override
    public void fetchSipList(String userID) {
        // userID is passed on as given; the list or the error reaches the view unchanged.
        api.fetchSipList (userID)
                .h (d.a.l.a_2.a ())
                .a (new d.a.d_2<SIPListModel>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(SIPListModel tokenModel) {
                        view.onSipListLoaded (tokenModel);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onSipListError (e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }

    @Override
    public void fetchPauseDates(JSONObject requestObj) throws Exception {
        // This has the same shape as initiatePause: one model or one Throwable is forwarded, and
        // nothing else is handled.
        api.fetchSipPauseDate (requestObj)
                .h (d.a.l.a_2.a ())
                .a (new d.a.d_2<SIPPauseDateModel>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(SIPPauseDateModel tokenModel) {
                        view.onPauseDatesLoaded (tokenModel);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onPauseDatesError (e);
                    }

                    @Override
                    public void a() {

                    }
                });

    }


}
