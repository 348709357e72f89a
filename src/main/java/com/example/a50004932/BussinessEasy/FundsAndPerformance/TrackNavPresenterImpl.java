package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.model.GetTrackNAVsModel;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsSchemeModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class TrackNavPresenterImpl implements TrackNavPresenter {
    TrackNavView view;
    private ApiClient apiClient;

    /**
     * Registers itself with the view during construction, so view must be non-null.
     */
    public TrackNavPresenterImpl(TrackNavView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadTrackNavSchemes(String arn) {
        // Both loads report failures through the same showTrackNavError, as toString text.
        apiClient.getJsonList(ServiceUrls.buildTrackNavsSchemeUrl(arn), GetTrackNAVsSchemeModel.class)
                .h(a_2.a())
                .a(new d_2<List<GetTrackNAVsSchemeModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<GetTrackNAVsSchemeModel> res) {
                        // The list is handed over as received, so an empty list still reaches the
                        // view.
                        view.showTrackNavSchemes(res);
                    }

                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.showTrackNavError(e.toString());
                    }
                });
    }

    @Override
    public void loadTrackNavs(String arn, String schemeCode, String fromDate, String toDate) {
        // fromDate and toDate are forwarded unchecked, and no ordering or format is enforced here.
        apiClient.getJsonList(ServiceUrls.buildTrackNavsUrl(arn, schemeCode, fromDate, toDate), GetTrackNAVsModel.class)
                .h(a_2.a())
                .a(new d_2<List<GetTrackNAVsModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<GetTrackNAVsModel> res) {
                        view.showTrackNavs(res);
                    }

                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.showTrackNavError(e.toString());
                    }
                });
    }
}
