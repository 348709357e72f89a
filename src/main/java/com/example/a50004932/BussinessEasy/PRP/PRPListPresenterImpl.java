package com.example.a50004932.BussinessEasy.PRP;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.PRPModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

public class PRPListPresenterImpl implements PRPListPresenter {

    PRPListView view;
    ApiClient api;

    /**
     * Registers itself with the view through setPresenter before the api client exists. The
     * fragment holds this presenter only through that call.
     */
    public PRPListPresenterImpl(PRPListView view){
        this.view = view;
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void loadPrpList(String emailId) {
        api.fetchPrp(emailId).h(a_2.a()).a(new d_2<List<PRPModel>>() {
            @Override public void a() {
            }

            @Override
            public void e(List<PRPModel> list) {
                // The list is passed on unchanged, and checking its code is left to the view.
                view.onPrpListLoaded(list);
            }

            @Override public void c(b_2 disposable) {
            }

            @Override
            public void d(Throwable ex) {
                // Errors go only to the view, and nothing is retried here.
                view.onError(ex);
            }
        });


    }

}
