/*
 * Callbacks the presenter uses to hand this view a loaded SchemeCategories object or a message
 * text.
 */
package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SchemeCategories;

public interface CustomerTransactionEIView extends BaseView<CustomerTransactionEIPresenter> {

    void showMessage(String msg);

    void showSchemeCategories(SchemeCategories data);
}
