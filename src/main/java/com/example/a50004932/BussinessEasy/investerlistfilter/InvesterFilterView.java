/*
 * Callbacks the filter presenter drives: one receives the whole response list and the other
 * receives the raw error.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

/**
 * MVP part of investor filter view
 */
public interface InvesterFilterView extends BaseView<InvesterFilterPresenter> {
    void showInvesterList(List<InvesterFilterResponse> data);
    void showError(Throwable error);
}
