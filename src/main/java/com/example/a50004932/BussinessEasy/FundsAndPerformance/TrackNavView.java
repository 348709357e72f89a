/*
 * Callbacks for TrackNavPresenterImpl: the scheme list and the NAV records for a range, plus one
 * error method shared by both loads.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsModel;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsSchemeModel;

import java.util.List;

public interface TrackNavView extends BaseView<TrackNavPresenter> {
    void showTrackNavError(String e);

    void showTrackNavs(List<GetTrackNAVsModel> data);

    void showTrackNavSchemes(List<GetTrackNAVsSchemeModel> data);

}
