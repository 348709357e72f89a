/*
 * Callbacks through which the presenter delivers a loaded PRP list or a load failure.
 */
package com.example.a50004932.BussinessEasy.PRP;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.PRPModel;

import java.util.List;

public interface PRPListView extends BaseView<PRPListPresenter> {

    void onPrpListLoaded(List<PRPModel> list);

    void onError(Throwable ex);
}
