/*
 * Callbacks that receive a fetched PRPModel list or a load error. The presenter arrives through
 * BaseView.
 */
package com.example.a50004932.BussinessEasy.main.profile;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.PRPModel;

import java.util.List;

public interface ProfileView extends BaseView<ProfilePresenter> {
    void showPrpList(List<PRPModel> prpList);
    void showError(Throwable e);
}
