package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

/**
 * Presenter for hot picks and watch-list checks. It registers itself with the view before its
 * client exists, so the view must not start a request from inside setPresenter.
 */
public class HotPickPresenter2 implements HotPickPresenter {
    HotPickView view;
    ApiClient apiClient;


    public HotPickPresenter2(HotPickView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();

    }


    @Override
    public void loadHotPicks(String arn) {
        // The whole list is forwarded unchanged. Failures go to showHotPicksError rather than
        // being thrown to the caller.
        apiClient.getHotPicks()
                .h(a_2.a())
                .a(new d_2<List<HotPickModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<HotPickModel> list) {
                        view.showHotPicks(list);

                    }

                    @Override
                    public void d(Throwable e) {
                        view.showHotPicksError(e);

                    }



                    @Override
                    public void c(b_2 d) {

                    }

                });
    }

    @Override
    public void checkWatchList(String schemename, String assertClass, String plan, String options, String formType) {
        // checkWatchList and updateWatchList send the same request to the same URL. They differ
        // only in which view callback receives the result.
        apiClient.getList(ServiceUrls.buildWatchListUrl(schemename, assertClass, plan, options, formType), MyFavModel.class)
                .h(a_2.a())
                .a(new d_2<List<MyFavModel>>() {


                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<MyFavModel> list) {
                        // Only the first element of the response reaches the view; any further
                        // entries are dropped.
                        MyFavModel r = list.get(0);
                        view.onWatchListChecked(r);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onWatchListError(e);

                    }

                    @Override
                    public void c(b_2 d) {

                    }

                });
    }



    @Override
    public void updateWatchList(String schemename, String assertClass, String plan, String options, String formType) {
        apiClient.getList(ServiceUrls.buildWatchListUrl(schemename, assertClass, plan, options, formType), MyFavModel.class)
                .h(a_2.a())
                .a(new d_2<List<MyFavModel>>() {


                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<MyFavModel> list) {
                        MyFavModel r = list.get(0);
                        view.onWatchListUpdated(r);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onWatchListError(e);

                    }

                    @Override
                    public void c(b_2 d) {

                    }

                });
    }
}
