/*
 * Callbacks the PAN screen receives from its presenter, with setPresenter inherited from BaseView.
 */
package com.example.a50004932.BussinessEasy.pankyc;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.Pankyc;

interface PanView extends BaseView<PanPresenter> {
    void showKycResult(Pankyc kycResult);

    void showError(Throwable error);
}
