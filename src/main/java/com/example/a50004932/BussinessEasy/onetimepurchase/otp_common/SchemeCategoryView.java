/*
 * Receives the category list, or the error of that request, from SchemeCategoryPresenterImpl, plus
 * presenter wiring inherited from BaseView.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;

import java.util.List;

public interface SchemeCategoryView extends BaseView<SchemeCategoryPresenter> {

    void showSchemeCategories(List<SchemeCategoryResponce> categories);
    void showCategoryError(Throwable error);
}
