/*
 * Pairs a view and presenter for filtering the investor list: the presenter's sendFilter takes
 * eight filter strings, and the view receives either a list of filter results or the Throwable
 * that stopped the request.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

public class InvesterFilterContract {
    public interface View extends BaseView<Presenter> {
        void onSuccess(List<InvesterFilterResponse> filterResponse);

        void onError(Throwable error);
    }

    public interface Presenter extends BasePresenter {
        void sendFilter(String totalSipBusiness, String excuitive,
                        String city, String zone, String branches, String productCode,
                        String investortag, String subTab);
    }
}
