/*
 * Shows one investor's details and KYC state, loaded through a KycPresenter. On the first view
 * creation it binds the views, creates the presenter and shows a loading dialog. It then requests
 * the investor info for the stored ARN with the folio and PAN numbers, and the uniform KYC record
 * for the PAN; later calls reuse the cached view and only log the page view. Results come back
 * through the KycView callbacks. showInvesterInfo fills the text fields and keeps ihno, while
 * onUniformKycLoaded sets the KYC text and flags and may enable a re-initiate link whose click
 * sends ihno to the presenter.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.newuser.KycPresenter;
import com.example.a50004932.BussinessEasy.newuser.KycPresenterImpl;
import com.example.a50004932.BussinessEasy.newuser.KycView;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Built through the three-argument constructor; the framework recreates it through the empty one.
 * The folio and PAN numbers live in plain fields, kept across recreation through the saved state.
 */
@SuppressLint("ValidFragment")
public class InfoSummaryFragment extends BaseFragment implements View.OnClickListener,KycView{
    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_dob)
    TextView tv_dob;
    @BindView(R.id.tv_mobile_value)
    TextView tv_mobile_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_pancard)
    TextView tvPancard;
    @BindView(R.id.tv_adharcard)
    TextView tvAdharcard;
    @BindView(R.id.tv_kyc)
    TextView tvKycStatus;
    @BindView(R.id.tv_otbm)
    TextView tv_otbm;
    @BindView(R.id.tv_aum)
    TextView tv_aum;
    @BindView(R.id.tv_folio_number)
    TextView tv_folio_number;
    @BindView(R.id.tv_active_status)
    TextView tv_active_status;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_reinitiate_kyc)
    TextView reInitiateKYC;
    /**
     * Stays true until showInvesterInfo has filled the fields, so a successful reply with no
     * entries ends in the no-info alert.
     */
    boolean noInfoFound = true;
    String folioNumber, panNumber;
    /**
     * Taken from the first user-info entry; reinitiateKyc sends a request only when it is
     * non-empty.
     */
    String ihno;
    KycPresenter presenter;
    /**
     * Kept across view recreation so the layout is inflated, bound and loaded only once per
     * instance.
     */
    View rootView = null;

    public InfoSummaryFragment() {
    }

    @SuppressLint("ValidFragment")
    public InfoSummaryFragment(String folioNumber, String investerName, String panNumber) {
        this.folioNumber = folioNumber;
        this.panNumber = panNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has no saved bundle and keeps the constructor's values; the keys must
        // match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            folioNumber = savedInstanceState.getString("folioNumber");
            panNumber = savedInstanceState.getString("panNumber");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("folioNumber", folioNumber);
        outState.putString("panNumber", panNumber);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The View parameter lets this serve as the re-initiate text's click listener through a method
     * reference. The loading dialog opens only when ihno is set, and onKycReinitiated or
     * onKycReinitiateFailed closes it; any exception is printed and swallowed.
     */
    private void reinitiateKyc(View view) {
        try {
            if (!TextUtils.isEmpty(ihno)) {
                showLoading();
                presenter.fetchReinitiateKyc(ihno);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the floating button and its frame are handled; both open the OTP screen with flow
        // set to normal.
        switch (view.getId()) {
            case R.id.fab:
            case R.id.ft:
                startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtra("flow", "normal"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is null only on the first call, so the presenter, the listeners and both
        // requests are set up once.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_info_summary, container, false);
            ButterKnife.bind(this, rootView);
            // the presenter hands itself back through attachPresenter
            new KycPresenterImpl(this);
            fab.setOnClickListener(this);
            ft.setOnClickListener(this);
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));
            showLoading();
            // presenter is assigned only in setPresenter, so that must have happened before this
            // line. One loading dialog covers both requests, but only the investor-info callbacks
            // dismiss it.
            presenter.fetchInvesterInfo(PreferenceHelper.getArn(getActivity()), "1", "20", folioNumber,panNumber);
            presenter.fetchUniformKyc(panNumber);
        }

        // The page-view event is sent on every call, cached view included, and the page name is
        // then stored as the previous page for the next screen's event.
        Map<String, Object> data = new HashMap<>();
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        data.put("app.pagename", "app:BE:transaction details");
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel", "be");
        data.put("app.subsection1","BE:transaction details");
        data.put("app.subsection2","BE:transaction details");
        AnalyticsTracker.trackEvent("app:BE:transaction details",data);
        AppState.getInstance().prevPageName ="app:BE:transaction details";

        return rootView;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading");
    }

    @Override
    public void onInvesterInfoError(Throwable e) {
        // Closes the dialog opened in onCreateView before showing the error.
        hideLoading();
        showError(e, getActivity());
    }

    /**
     * Unlike the other failure callbacks, this one leaves the loading dialog up; the investor-info
     * callbacks close it instead.
     */
    @Override
    public void onUniformKycFailed(Throwable e) {
        showError(e, getActivity());
    }

    @Override
    public void onKycReinitiateFailed(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    @Override
    public void setPresenter(KycPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showInvesterInfo(InvesterInfoDetailsModel response) {
        hideLoading();
        // Only code 0 counts as success; any other code shows getReturnMessage in an error alert.
        if (response.getReturnCode().equalsIgnoreCase("0")) {
            if (response.getUserInfo().size() != 0) {
                for (InvesterInfoDetailsModel.UserInfo info : response.getUserInfo()) {
                    for (int i = 0; i < response.getUserInfo().size(); i++) {
                        // Every value is read from entry 0 of the user-info list, and an empty
                        // string shows as NA.
                        if (!response.getUserInfo().get(0).getDOB().equalsIgnoreCase("")) {
                            tv_dob.setText(response.getUserInfo().get(0).getDOB());
                        } else {
                            tv_dob.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getContactNumber().equalsIgnoreCase("")) {
                            tv_mobile_value.setText(response.getUserInfo().get(0).getContactNumber());
                        } else {
                            tv_mobile_value.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getEmailId().equalsIgnoreCase("")) {
                            tv_email_value.setText(response.getUserInfo().get(0).getEmailId());
                        } else {
                            tv_email_value.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getPanNumber().equalsIgnoreCase("")) {
                            tvPancard.setText(response.getUserInfo().get(0).getPanNumber());
                        } else {
                            tvPancard.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getAadhar().equalsIgnoreCase("")) {
                            tvAdharcard.setText(response.getUserInfo().get(0).getAadhar());
                        } else {
                            tvAdharcard.setText("NA");
                        }
                        // KYC status is set to "NA" only when empty. Otherwise it is left for
                        // onUniformKycLoaded to fill.
                        if (response.getUserInfo().get(0).getKycStaus().equalsIgnoreCase("")) {
                            tvKycStatus.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getOTBM().equalsIgnoreCase("")) {
                            tv_otbm.setText(response.getUserInfo().get(0).getOTBM());
                        } else {
                            tv_otbm.setText("NA");
                        }
                        if (!response.getUserInfo().get(0).getSTPActive().equalsIgnoreCase("")) {
                            tv_active_status.setText(response.getUserInfo().get(0).getSTPActive());
                        } else {
                            tv_active_status.setText("NA");
                        }
                        // A null AUM list also shows NA rather than reading its value.
                        if (response.getUserInfo().get(0).getAUMList() != null && !response.getUserInfo().get(0).getAUMList().getAUMValue().equalsIgnoreCase("")) {
                            tv_aum.setText(response.getUserInfo().get(0).getAUMList().getAUMValue());
                        } else {
                            tv_aum.setText("NA");
                        }
                        // The folio number comes from this fragment's own field, not from the
                        // reply.
                        tv_folio_number.setText(folioNumber);
                        // Storing ihno here is what lets a later re-initiate click send a request.
                        ihno = response.getUserInfo().get(0).getIhno();
                        noInfoFound = false;
                    }

                }
            }
            // Still true only when no call has filled the fields yet, as when the reply had no
            // entries.
            if (noInfoFound) {
                showRoundedAlert("Error", "No info found for selected invester", getActivity());
            }
        } else {
            showRoundedAlert("Error", response.getReturnMessage(), getActivity());
        }
    }

    @Override
    public void onUniformKycLoaded(UniformKYCModel uniformKYCModel) {
        if (uniformKYCModel.getReturnCode().equalsIgnoreCase("0")) {
            // For code 0, FinalKYCCompliant Y gives YES and stores Y as both the pan-link flag and
            // the saved KYC flag; any other value gives NO and N.
            if (uniformKYCModel.getFinalKYCCompliant().equalsIgnoreCase("Y")) {
                tvKycStatus.setText("YES");
                AppState.getInstance().panLinkFlag = "Y";
                PreferenceHelper.setKycFlag(getActivity(), "Y");
                Log.e("CHECK_KYCFlag", "Y SET");
            } else {
                tvKycStatus.setText("NO");
                AppState.getInstance().panLinkFlag = "N";
                PreferenceHelper.setKycFlag(getActivity(), "N");
                Log.e("CHECK_KYCFlag", "N SET");
            }
        } else {
            // Code -101 shows the reply's message, or the app's generic API error text when that
            // message is empty.
            if (uniformKYCModel.getReturnCode().equalsIgnoreCase("-101")) {
                String error;
                if (!TextUtils.isEmpty(uniformKYCModel.getReturnMessage()))
                    error = uniformKYCModel.getReturnMessage();
                else error = getString(R.string.api_error_msg);
                showRoundedAlert("Error", error, getActivity());
            } else if (uniformKYCModel.getReturnCode().equalsIgnoreCase("-100")) {
                // Code -100 marks the investor non-compliant only when FinalKYCCompliant is N and
                // PurchaseAllowed is Y. It then underlines the re-initiate text and makes it
                // clickable; other -100 replies change nothing.
                if (!TextUtils.isEmpty(uniformKYCModel.getFinalKYCCompliant())&& uniformKYCModel.getFinalKYCCompliant().equalsIgnoreCase("N") && uniformKYCModel.getPurchaseAllowed().equalsIgnoreCase("Y")) {
                    tvKycStatus.setText("NO");
                    AppState.getInstance().panLinkFlag = "N";
                    PreferenceHelper.setKycFlag(getActivity(), "N");
                    Log.e("CHECK_KYCFlag", "N SET");
                    reInitiateKYC.setText(Html.fromHtml("<u>Re-initiate KYC</u>"));
                    reInitiateKYC.setOnClickListener(this::reinitiateKyc);
                }
            } else {
                // Every other code shows the text from getReturnMsg in an error alert.
                showRoundedAlert("Error", uniformKYCModel.getReturnMsg(), getActivity());
            }
        }
    }

    @Override
    public void onKycReinitiated(REinitiateKYCData resp) {
        hideLoading();
        // Success needs a non-empty code equal to 0, which brings the link-sent message; otherwise
        // the reply's message is shown.
        if (!resp.getReturnCode().isEmpty() && resp.getReturnCode().equalsIgnoreCase("0")) {
            showRoundedAlert("Message", "KYC link sent via Email and SMS  to Investor and Distributor ", getActivity());
        } else {
            showRoundedAlert("Error", resp.getReturnMessage(), getActivity());
        }
    }
}
