/*
 * View type bound to TrackFundsController; it adds no methods beyond BaseView.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;

public interface TrackFundsView extends BaseView<TrackFundsController> {
}
