/*
 * Runs the preview-and-send screen of the STP flow. On creation it inflates the summary layout,
 * places STPBottomSummaryFragment in the activity's bottom container, labels the card with the ARN
 * and EUIN, and logs an analytics page event. Pressing the activity's send button, or the menu's
 * action_delete item, sets the transaction type and asks an OTPSummaryPresenter to load a summary
 * for the stored ARN. onSummaryLoaded then either saves the transaction details into AppState and
 * opens STPTrasactionDetailsActivity, or shows an error alert. Shared state lives in
 * AppState.getInstance().onboardingFlow and in the static OtpSessionState fields, which earlier
 * screens such as STPTransferSchmeFragment fill in.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;
import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OTPSummary;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.DistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.EmpLoginDistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view, as the loading listener for the bottom summary fragment and as an
 * edit listener. onEdit, showError and onRenewSuccess are empty, so those callbacks have no effect
 * here.
 */
public class STPSummaryFragment extends BaseFragment
        implements OtpSummaryAdapter.OnEditListener, OtpLoadingListener, OTPSummaryView {


    @BindView(R.id.summary_recycle)
    RecyclerView summary_recycle;

    /**
     * Bound from the layout's btn_send_summary, but onCreateView then reassigns it to the
     * activity's btn_send. Every later use, including onStart and onStop, therefore refers to the
     * activity's button.
     */
    @BindView(R.id.btn_send_summary)

    Button btn_send;


    /**
     * Assigned only through setPresenter; requestSummary reads it right after constructing
     * OTPSummaryPresenterImpl with this view.
     */
    OTPSummaryPresenter presenter;
    TextView toolbarTitle;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * The activity's fragment_container_bottom, looked up in onCreateView; onLoadingChanged
     * toggles its visibility.
     */
    private LinearLayout bottomContainer;


    private void setupEditClick() {
        // Each click on the edit image opens the distributor details screen that matches the login
        // type.
        RxView.clicks(img_edit_card).subscribe(this::openDistributorDetails);
    }

    /**
     * The employee flag is checked first, so when both the employee and EUIN flags are set the
     * employee screen opens. An EUIN-only login does nothing, and any other login opens
     * DistributorDetailFragment. Both screens replace the top container and go on the back stack,
     * so Back returns here.
     */
    private void openDistributorDetails(Object o) throws Exception {
        if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new EmpLoginDistributorDetailFragment(), R.id.fragment_container_top, "OTPCommonActivity_EmpDistributorDetailFragment");
        } else if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
            return;
        } else {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new DistributorDetailFragment(), R.id.fragment_container_top, "OTPCommonActivity_DistributorDetailFragment");
        }
    }

    @Override
    public void showError(Throwable t) {

    }

    @Override
    public void setPresenter(OTPSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEdit(String title) {

    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // The bottom container is visible while loading is true and gone otherwise.
        bottomContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading....");
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    @Override
    public void onSummaryLoaded(OTPSummary summaries) {
        // Dismisses the loading dialog before either opening the next activity or showing an
        // alert.
        hideLoading();
        String errorMessage = " ";
        try {

            // Return code "0" means success. The transaction date, link expiry date and IHNO of
            // the first TransactionStatus entry are copied into onboardingFlow. This activity is
            // then finished, so Back from the details screen does not come back to the summary.
            if (summaries.ReturnCode.equalsIgnoreCase("0")) {
                AppState.getInstance().onboardingFlow.setTransactionDate(summaries.TransactionStatus.get(0).TransactionDate);
                AppState.getInstance().onboardingFlow.setValidTillDate(summaries.TransactionStatus.get(0).LinkExpireDate);
                Toast.makeText(getActivity(), "" + summaries.ReturnMessage, Toast.LENGTH_SHORT).show();
                AppState.getInstance().onboardingFlow.setRefNo(summaries.TransactionStatus.get(0).IHNO);
                startActivity(new Intent(getActivity(), STPTrasactionDetailsActivity.class));
                getActivity().finish();
            } else {
                // The alert text is the first non-empty of ReturnMessage, the first entry's Status
                // and the generic api_error_msg. For example, an empty ReturnMessage with Status
                // "Rejected" shows "Rejected".
                if (!TextUtils.isEmpty(summaries.ReturnMessage)) {
                    errorMessage = summaries.ReturnMessage;
                } else if (summaries.TransactionStatus != null &&
                        summaries.TransactionStatus.get(0) != null &&
                        !TextUtils.isEmpty(summaries.TransactionStatus.get(0).Status)) {
                    errorMessage = summaries.TransactionStatus.get(0).Status;
                } else {
                    errorMessage = getString(R.string.api_error_msg);
                }
                showRoundedAlert("Error", errorMessage, getActivity());
            }
        } catch (Exception e) {
            errorMessage = getString(R.string.api_error_msg);
            showRoundedAlert("Error", errorMessage, getActivity());
        }

    }

    @Override
    public void onRenewSuccess(OTPSummary status) {

    }

    @Override
    public void showNetworkError(Throwable t) {
        // Whatever the throwable, the user sees only the generic api_error_msg.
        showRoundedAlert("Error", getString(R.string.api_error_msg), getActivity());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the activity's inflater; this callback runs because
        // onCreateView calls setHasOptionsMenu(true).
        getActivity().getMenuInflater().inflate(R.menu.mutiple_selection_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_send_summary, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Preview & Send");
        // The same title is set both on the action bar and on the layout's own toolbar text.
        toolbarTitle = (TextView) view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Preview & Send");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        setHasOptionsMenu(true);

        // These views are looked up on the activity rather than on this layout, so the activity's
        // layout must contain fragment_container_bottom and btn_send.
        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        btn_send = (Button) getActivity().findViewById(R.id.btn_send);
        btn_send.setVisibility(View.VISIBLE);
        setupEditClick();

        Bundle bundle = new Bundle();
        bundle.putString("key_background", "underline");
        //create fragment
        Fragment bottom = STPBottomSummaryFragment.createFragment(this, true);
        // The bottom fragment is created with this fragment and true, and is given a
        // key_background of "underline" in its arguments. It then replaces whatever the activity's
        // bottom container holds.
        bottom.setArguments(bundle);
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), bottom, R.id.fragment_container_bottom);
        // With ARN "A1" and EUIN "E1" this reads "Distributor Details: A1|EUIN: E1".
        txt_summarylabel_card.setText("Distributor Details: " + PreferenceHelper.getArn(getActivity()) + "|EUIN: " + AppState.getInstance().euin);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a transfer into the same fund. The alert shows only when the to-scheme,
                // to-plan and to-option codes all match the from codes, ignoring case. If any one
                // differs, for example the same scheme and plan but another option, the summary is
                // requested.
                if (OtpSessionState.toSchemeCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromschemecode())
                        && OtpSessionState.toPlanCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromplancode())
                        && OtpSessionState.toOptionCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromoptcode())) {

                    showRoundedAlert("Message", "From scheme and To scheme can not be same", getActivity());

                } else {
                    requestSummary();

                }


            }


        });

        // The event records this page and the choices held in OtpSessionState and onboardingFlow;
        // the scheme-related values first pass through ServiceUrls.extractValueAfterColon.
        Map<String, Object> properties = new HashMap<>();
        properties.put("app.appname", "business easy app");
        properties.put("app.platform", "android");
        properties.put("app.pagename", "app:BE:initiate transaction:summary");
        // prevpagename takes the old prevPageName. prevPageName is overwritten with this page name only
        // after tracking, so keep this order.
        properties.put("app.prevpagename", AppState.getInstance().prevPageName);
        properties.put("app.channel", "be");
        properties.put("app.subsection1", "BE:initiate transaction");
        properties.put("app.subsection2", "BE:initiate transaction:summary");
        properties.put("app.transactionType", OtpSessionState.transactionType);
        properties.put("app.investorType", "existing");
        properties.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        properties.put("app.schemeName", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getScheme()));
        properties.put("app.plan", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getPlan()));
        properties.put("app.options", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getMonthlyoption()));
        properties.put("app.amount", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getAmount()));
        properties.put("app.folioNumber", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getFolionumber()));
        properties.put("app.sipFrequency", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getFrequency()));
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:summary", properties);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:summary";


        // If the activity has no rl_background view, or the drawable can't be applied, the
        // exception is ignored and the background stays as it was.
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));

        } catch (Exception e) {

        }
        return view;
    }

    private void requestSummary() {

        // The transaction type is reset to the STP string on every request, overwriting any value
        // set elsewhere.
        OtpSessionState.transactionType = getString(R.string.STP);
        new OTPSummaryPresenterImpl(this);
        // The summary is loaded for the ARN stored in preferences.
        presenter.loadSummary(PreferenceHelper.getArn(getActivity()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // This menu item requests the summary too, but without the same-scheme check that the
            // send button makes.
            case R.id.action_delete: {
                requestSummary();

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the main containers, the bottom navigation and the top fragment
        // container again.
        CommonUtils.showMainContainers(getActivity());
        getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);

    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart shows the activity's send button and onStop hides it, so it is visible only
        // while this fragment is started.
        btn_send.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStop() {
        super.onStop();
        btn_send.setVisibility(View.GONE);
    }


}
