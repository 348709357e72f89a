/*
 * Collects an STP amount, checks it locally and against the server's per-day investment limit,
 * then moves on to the STP date screen. On Continue, the text is parsed into the amount field. An
 * empty entry, or an amount above 500000 for an SC scheme, is rejected with a dialog. Otherwise a
 * loading dialog opens while the presenter's checkMaxInvestment runs, and onMaxInvLoaded or
 * onMaxInvError closes it. Only an allow flag of Y leads to validateAmount, which applies
 * frequency minimums and the multiple-of-100 rule before saving the amount and replacing the top
 * fragment.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.NFODataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.SchemeDetailsPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.SchemeDetailsPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.SchemeDetailsView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class STPAmountFragment extends BaseFragment implements OtpLoadingListener, OtpSummaryAdapter.OnEditListener,SchemeDetailsView {
    /**
     * Found with findViewById rather than ButterKnife, inside this fragment's own layout.
     */
    TextView toolbarTitle;
    @BindView(R.id.et_amount)
    EditText et_amount;
    /**
     * Last parsed entry from the amount field. It keeps its earlier value when the field is empty,
     * and onMaxInvLoaded passes it to validateAmount after the server check.
     */
    long amount = 0;
    /**
     * Assigned only through setPresenter. The Continue handler calls it, so it must be set before
     * the first click.
     */
    SchemeDetailsPresenter presenter;
    /**
     * A view from the host activity's layout, not this fragment's, shown or hidden by
     * onLoadingChanged.
     */
    private LinearLayout bottomContainer;

    @BindView(R.id.swp_continue)
    Button swp_continue;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stpamount, container, false);
        ButterKnife.bind(this,view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("STP Amount");
        // The new presenter is not held here; the presenter field is filled only if this
        // constructor calls setPresenter.
        new SchemeDetailsPresenterImpl(this);
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);

        toolbarTitle.setText("STP Amount");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        bottomContainer = (LinearLayout) getActivity().findViewById(R.id. fragment_container_bottom);
        // Fills the activity's bottom container with the STP summary, passing this fragment to it
        // along with true.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), STPBottomSummaryFragment.createFragment(this,true), R.id.fragment_container_bottom);

        swp_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());
                // Long.valueOf needs a whole number within long range. The empty case is skipped
                // here so the check below can show its own dialog.
                if(!et_amount.getText().toString().isEmpty()){
                    amount=Long.valueOf(et_amount.getText().toString());
                }
                if(et_amount.getText().toString().isEmpty()){
                    AppUtils.showSimpleDialog(getActivity(), "Alert !", "Please enter Amount.");
                }else if (OtpSessionState.schemeCode.equalsIgnoreCase("SC") && amount > 500000) {
                    showRoundedAlert("Error", getString(R.string.SIP_STP_Amount_restriction_message), getActivity());
                }else {
                    // The loading dialog stays up until onMaxInvLoaded or onMaxInvError hides it.
                    showLoading();
                    // The folio the investor list set for STP is sent, and the amount is sent as
                    // a decimal string, e.g. 2500 becomes "2500".
                    presenter.checkMaxInvestment(AppState.getInstance().onboardingFlow.getFolionumber(),
                            String.valueOf(amount),
                            OtpSessionState.schemeCode,
                            OtpSessionState.investorPan);

                }


            }
        });


        // Page-view analytics data, sent each time this view is created.
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");

        contextData.put("app.pagename", "app:BE:initiate transaction:select amount");
        // The previous page comes from prevPageName. It is overwritten with this page's name after
        // tracking, so the next screen reports this one.
        contextData.put("app.prevpagename",AppState.getInstance().prevPageName);

        contextData.put("app.channel", "be");
        contextData.put("app.subsection1", "BE:initiate transaction");
        contextData.put("app.subsection2", "BE:initiate transaction:select amount");
        contextData.put("app.transactionType", OtpSessionState.transactionType);
        contextData.put("app.investorType", "existing");
        contextData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        contextData.put("app.schemeName", AppState.getInstance().onboardingFlow.getScheme());


        contextData.put("app.plan", AppState.getInstance().onboardingFlow.getPlan());
        contextData.put("app.options", AppState.getInstance().onboardingFlow.getMonthlyoption());

        contextData.put("app.sipFrequency", AppState.getInstance().onboardingFlow.getFrequency());

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select amount", contextData);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select amount";


        // Any exception while changing the activity background, such as a missing rl_background
        // view, is swallowed so the view is still returned.
        try {
            FragmentActivity parentActivity = getActivity();
            View layout = parentActivity.findViewById(R.id.rl_background);
            layout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        } catch (Exception e) {
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the activity's main containers are shown
        // again whenever this fragment resumes.
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * true makes the bottom container VISIBLE and false sets it GONE, so it takes no layout space
     * while hidden.
     */
    @Override
    public void onLoadingChanged(boolean loading) {
        (bottomContainer).setVisibility(loading ? View.VISIBLE : View.GONE);
    }


    /**
     * Rules depend on the frequency, compared ignoring case. Weekly, Fortnightly and Monthly need
     * at least 1000, Quarterly at least 3000 and Daily at least 100, and all three groups need a
     * multiple of 100. Any other frequency skips both checks. For Monthly, 1050 passes the
     * minimum, but 1050 % 100 = 50, so the field is cleared and nothing moves on; 1100 proceeds.
     */
    private void validateAmount(long amount) {
        STPDateFragment fragment;

        if(AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Weekly") ||
                AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Fortnightly") ||
                AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Monthly") ){
            if(amount < 1000 ) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Minimum STP amount is Rs 1000 and it should be multiple of 100");
                // Each failure clears the field and returns, so the amount is not saved and no
                // screen change happens.
                et_amount.setText("");
                return;
            } else if(amount % 100 != 0) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Please enter the amount in multiples of Rs 100");
                et_amount.setText("");
                return;
            } else {
                if (AppState.getInstance().onboardingFlow.getSchemeCode().toUpperCase().contains("SC")) {
                    fragment = new STPDateFragment();
                } else fragment = new STPDateFragment();
            }
        }
        else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Quarterly")){ if(amount < 3000 ) {
            AppUtils.showAlertDialog(getActivity(), "Alert !", "Minimum STP amount is Rs 3000 and it should be multiple of 100");
            et_amount.setText("");
            return;
        } else if(amount % 100 != 0) {
            AppUtils.showSimpleDialog(getActivity(), "Alert !", "Please enter the amount in multiples of Rs 100");
            et_amount.setText("");
            return;
        } else {
            if (AppState.getInstance().onboardingFlow.getSchemeCode().toUpperCase().contains("SC")) {
                fragment = new STPDateFragment();
            } else fragment = new STPDateFragment();
        }
        }
        else if(AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Daily")){
            if(amount < 100 ) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Minimum STP amount is Rs 100 and it should be multiple of 100");
                et_amount.setText("");
                return;
            } else if(amount % 100 != 0) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Please enter the amount in multiples of Rs 100 ");
                et_amount.setText("");
                return;
            } else {
                if (AppState.getInstance().onboardingFlow.getSchemeCode().toUpperCase().contains("SC")) {
                    fragment = new STPDateFragment();
                } else fragment = new STPDateFragment();
            }
        }
        else {
            if (AppState.getInstance().onboardingFlow.getSchemeCode().toUpperCase().contains("SC")) {
                fragment = new STPDateFragment();
            } else fragment = new STPDateFragment();
        }
        // Saves the field's text, not the parsed long, into the onboarding flow for later screens.
        AppState.getInstance().onboardingFlow.setAmount(et_amount.getText().toString());

        FragmentManager fragmentManager = getFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        // Shows the date screen in the top container under the tag STP_STPDateFragment.
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "STP_STPDateFragment");
    }


    /**
     * This screen only uses the max-investment check; the other SchemeDetailsView callbacks ignore
     * their results.
     */
    @Override
    public void onNfoLoaded(List<NFODataModel> nfoModel) {

    }

    @Override
    public void onNfoError(Throwable error) {

    }

    @Override
    public void onRefreshed(MyFavModel myFavModel) {

    }

    @Override
    public void onRefreshError(Throwable error) {

    }

    @Override
    public void onFetched(MyFavModel myFavModel) {

    }

    @Override
    public void onFetchError(Throwable error) {

    }

    @Override
    public void onMaxInvLoaded(MaxInvValueCheckPerDayDetails perDayDetails) {
        hideLoading();

        String returnCode = perDayDetails.getReturnCode();
        String returnMsg = perDayDetails.getReturnMsg();

        // A non-zero return code shows the server's message, and the progress was already hidden above.
        // Only the first entry of the detail list is read.
        if (returnCode.equalsIgnoreCase("0")) {
            // get(0) needs at least one entry in the detail list whenever the return code is 0.
            String allowFlag = perDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getAllowFlag();
            String message = perDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getMessage();

            // Y moves on to the local checks with the amount parsed at click time. N shows the
            // server's message, and any other flag shows nothing.
            if (allowFlag.equalsIgnoreCase("Y")) {
                validateAmount(amount);
            } else if (allowFlag.equalsIgnoreCase("N")) {
                showRoundedAlert("Error", message, getActivity());
            }
        } else {
            showRoundedAlert("Error", returnMsg, getActivity());
        }

    }

    @Override
    public void onMaxInvError(Throwable error) {
        // The error is neither shown nor logged; the user gets one generic message and can press
        // Continue again.
        hideLoading();
        AppUtils.showSimpleDialog(getActivity(), "Alert !", "Something went wrong. Please try again.");
    }

    @Override
    public void setPresenter(SchemeDetailsPresenter presenter) {
        // Stores the presenter that the Continue handler calls.
        this.presenter = presenter;
    }

    @Override
    public void onUpdated(MyFavModel myFavModel) {

    }

    @Override
    public void onUpdateError(Throwable error) {

    }

    /**
     * Edit events from the summary list have no effect on this screen.
     */
    @Override
    public void onEdit(String id) {

    }

    @Override
    public void onSipInsuranceLoaded(GetSchemeSIPInsureResponse getSchemeSIPInsureResponse) {

    }

    @Override
    public void onSipInsuranceError(Throwable error) {

    }
}
