/*
 * Callbacks the presenter uses to report each request's outcome, with one success method and one
 * error method per request type. setPresenter comes from BaseView and is how the presenter hands
 * itself to the view.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BankEligibilityModel;
import com.example.a50004932.BussinessEasy.model.BankIFSCModel;
import com.example.a50004932.BussinessEasy.model.PennyDropModel;
import com.example.a50004932.BussinessEasy.model.UploadPennyDropFile;

public interface BankIFSCView extends BaseView<BankIFSCPresenter>{

    void onUploadSuccess(UploadPennyDropFile model);
    void onEligibilitySuccess(BankEligibilityModel model);
    void onPennyDropSuccess(PennyDropModel model);
    void onIfscSuccess(BankIFSCModel model);
    void onUploadError(Throwable error);
    void onEligibilityError(Throwable error);
    void onPennyDropError(Throwable error);
    void onIfscError(Throwable error);

}
