/*
 * Runs the preview-and-send screen for an SWP transaction. onCreateView binds the views and puts a
 * bottom summary fragment into the activity's bottom container. It also shows the activity's send
 * button, fills the distributor label and logs an analytics page event. Tapping the send button or
 * the action_delete menu item calls submitSummary, which asks a fresh OTPSummaryPresenterImpl to
 * load the summary for the stored ARN. The reply arrives in onSummaryLoaded or showNetworkError.
 * Shared state lives in AppState, OtpSessionState and PreferenceHelper rather than in this
 * fragment.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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

public class SendSummaryFragment extends BaseFragment implements
        OtpSummaryAdapter.OnEditListener ,OtpLoadingListener, OTPSummaryView {

    /**
     * Belongs to the activity layout, not to this fragment's view; onStart shows it and onStop
     * hides it, so it is visible only while this fragment is started.
     */
    Button sendButton;
    /**
     * Assigned only through setPresenter; submitSummary never assigns it itself, so it stays null
     * until the first presenter has been constructed.
     */
    OTPSummaryPresenter presenter;

    /**
     * The activity's fragment_container_bottom, looked up in onCreateView; onLoadingChanged uses
     * it, so that callback must not arrive before onCreateView.
     */
    private LinearLayout bottomContainer;

    @BindView(R.id.btn_send_summary)
    Button btn_send_summary;

    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;

    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;


    /**
     * RxView emits one item per tap on img_edit_card and each is passed to openDistributorDetails;
     * it is called from onCreateView after binding, so the image view is already set.
     */
    private void setupEditCardClick() {
        RxView.clicks(img_edit_card)
                .subscribe(object -> openDistributorDetails(object));
    }

    /**
     * The argument is the click event and is not read; the throws clause lets the method be used
     * as an RxJava Consumer. The method picks the screen to push onto the back stack in
     * fragment_container_top: the employee variant, nothing for EUIN logins, or the standard
     * distributor screen.
     */
    private void openDistributorDetails(Object object) throws Exception {

        // The employee flag is checked first, so when both login flags are true the employee
        // screen opens.
        if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE") == true) {
            CommonUtils.replaceFragmentWithBackStack(
                    getFragmentManager(),
                    new EmpLoginDistributorDetailFragment(),
                    R.id.fragment_container_top,
                    "OTPCommonActivity_EmpDistributorDetailFragment");
        } else {
            if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN") == true) {
                // nothing to open for EUIN logins
            } else {
                CommonUtils.replaceFragmentWithBackStack(
                        getFragmentManager(),
                        new DistributorDetailFragment(),
                        R.id.fragment_container_top,
                        "OTPCommonActivity_DistributorDetailFragment");
            }
        }
    }

    /**
     * Listener target for the activity's send button; it takes the same path as the menu item.
     */
    private void onSendClicked(View view) {
        submitSummary();
    }

    /**
     * Order matters: the transaction type is set first, then a new presenter is built and
     * registered, and only after that is presenter non-null for loadSummary. Each tap builds a new
     * presenter that replaces the previous one.
     */
    private void submitSummary() {
        OtpSessionState.transactionType = getString(R.string.SWP);
        // the presenter registers itself through setPresenter
        new OTPSummaryPresenterImpl(this);
        // The ARN from preferences is the only input; the result comes back through
        // onSummaryLoaded on success or showNetworkError on failure.
        presenter.loadSummary(PreferenceHelper.getArn(getActivity()));
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void setPresenter(OTPSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEdit(String id) {
    }

    /**
     * Example: isLoading true makes the bottom container VISIBLE; false makes it GONE, so it takes
     * no layout space.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading....");
    }

    @Override
    public void onSummaryLoaded(OTPSummary otpResponse) {
        // The dialog is dismissed before the reply is inspected, so it closes on the success path,
        // the error path and the exception path alike.
        hideLoading();
        // Any exception in this block, such as a null ReturnCode or an empty TransactionStatus
        // list on the success path, falls through to the generic api_error_msg alert.
        try {
            // A ReturnCode of "0", compared ignoring case, is the only success case.
            if (otpResponse.ReturnCode.equalsIgnoreCase("0")) {
                // The IHNO of the first TransactionStatus entry is stored as the reference number
                // in AppState's onboarding flow before the details activity starts.
                AppState.getInstance().onboardingFlow.setRefNo(otpResponse.TransactionStatus.get(0).IHNO);
                Toast.makeText(getActivity(), "" + otpResponse.ReturnMessage, Toast.LENGTH_SHORT).show();
                // The host activity is finished so that Back from the details screen does not
                // return to this summary; startActivity still runs in the same call.
                getActivity().finish();
                startActivity(new Intent(getActivity(), SWPTransactionDetailsActivity.class));
            } else {
                // The message is chosen in this order: ReturnMessage if non-empty, else the first
                // TransactionStatus Status if present, else api_error_msg. Example: ReturnMessage
                // "" and Status "Rejected" give an alert reading "Rejected". An empty
                // TransactionStatus list throws at get(0) and ends in the generic alert.
                String errorMessage;
                if (!TextUtils.isEmpty(otpResponse.ReturnMessage)) {
                    errorMessage = otpResponse.ReturnMessage;
                } else if (otpResponse.TransactionStatus != null
                        && otpResponse.TransactionStatus.get(0) != null
                        && !TextUtils.isEmpty(otpResponse.TransactionStatus.get(0).Status)) {
                    errorMessage = otpResponse.TransactionStatus.get(0).Status;
                } else {
                    errorMessage = getString(R.string.api_error_msg);
                }
                showRoundedAlert("Error", errorMessage, getActivity());
            }
        } catch (Exception e) {
            showRoundedAlert("Error", getString(R.string.api_error_msg), getActivity());
        }
    }


    @Override
    public void onRenewSuccess(OTPSummary otpResponse) {
    }

    /**
     * Every network failure shows the same generic message, and the Throwable is not read.
     */
    @Override
    public void showNetworkError(Throwable e) {
        showRoundedAlert("Error",getString(R.string.api_error_msg),getActivity());
    }


    public SendSummaryFragment() { }

    View rootView;

    TextView titleView;

    /**
     * The menu is inflated with the activity's inflater, and the item at index 0 must exist and
     * carry an icon. mutate() comes first so the red tint applies to this icon's own copy, not to
     * every use of the same drawable.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.mutiple_selection_menu, menu);
        Drawable drawable = menu.getItem(0).getIcon();
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(R.color.rebranding_red), PorterDuff.Mode.SRC_IN);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here action_delete submits the summary, the same as the send button.
        if (item.getItemId() == R.id.action_delete) {
            submitSummary();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike WithdrawalschemeFragment, this inflates a new view on every call and repeats all
     * setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_send_summary, container, false);
        // Must run before any bound field is used; a missing or mistyped view for any of the four
        // ids throws here.
        ButterKnife.bind(this, rootView);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Preview & Send");

        titleView = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        titleView.setText("Preview & Send");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        setupEditCardClick();

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        // Both views are looked up in the activity, not in rootView, so the host activity layout
        // must contain them.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
        sendButton = getActivity().findViewById(R.id.btn_send);
        sendButton.setVisibility(View.VISIBLE);

        // The arguments are attached before the fragment is added to the manager; key_background
        // is set to "underline".
        Bundle bundle = new Bundle();
        bundle.putString("key_background", "underline");
        // The fragment built here replaces whatever is currently in fragment_container_bottom.
        Fragment bottomSummaryFragment =
                SWPBottomSummaryFragment.wrapWithBottomSummary(this, true);
        bottomSummaryFragment.setArguments(bundle);
        CommonUtils.replaceFragment(
                getActivity().getSupportFragmentManager(),
                bottomSummaryFragment,
                R.id.fragment_container_bottom);
        sendButton.setOnClickListener(view -> onSendClicked(view));

        // Example: ARN "ARN-1" and euin "E1" give "Distributor Details: ARN-1|EUIN: E1".
        txt_summarylabel_card.setText("Distributor Details: " + PreferenceHelper.getArn(getActivity())
                    + "|EUIN: " + AppState.getInstance().euin);

        // prevpagename is read here, before it is overwritten below, so the event records the page
        // shown before this one. The transaction type is whatever OtpSessionState holds at this
        // moment.
        Map<String, Object> events = new HashMap<>();
        events.put("app.appname", "business easy app");
        events.put("app.platform", "android");
        events.put("app.pagename", "app:BE:initiate transaction:summary");
        events.put("app.prevpagename",AppState.getInstance().prevPageName);
        events.put("app.channel", "be");
        events.put("app.subsection1", "BE:initiate transaction");
        events.put("app.subsection2", "BE:initiate transaction:summary");
        events.put("app.transactionType", OtpSessionState.transactionType);
        events.put("app.investorType", "existing");
        events.put("app.schemeCat",OtpSessionState.assetClass);
        events.put("app.schemeName",AppState.getInstance().onboardingFlow.getScheme());
        events.put("app.plan",AppState.getInstance().onboardingFlow.getPlan());
        events.put("app.options",AppState.getInstance().onboardingFlow.getMonthlyoption());
        events.put("app.amount",AppState.getInstance().onboardingFlow.getAmount());
        events.put("app.folioNumber",AppState.getInstance().onboardingFlow.getFolionumber());
        events.put("app.sipFrequency",AppState.getInstance().onboardingFlow.getFrequency());
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:summary",events);
        // After tracking, this page becomes the previous page for the next screen's event.
        AppState.getInstance().prevPageName="app:BE:initiate transaction:summary";
        // Wrapped so that a host activity without rl_background does not stop view creation.
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        }catch (Exception e){

        }
        return rootView;
    }

    /**
     * Runs on every return to the foreground, for example after Back from a distributor detail
     * screen, and restores the bottom navigation and main containers.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        CommonUtils.showMainContainers(getActivity());
    }

    /**
     * sendButton is assigned in onCreateView, which runs before onStart. The ARN from preferences
     * is copied into AppState on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        sendButton.setVisibility(View.VISIBLE);
        AppState.getInstance().arn=PreferenceHelper.getArn(getActivity());
    }

    /**
     * Hides the activity's send button so it is not left showing for another screen in the same
     * activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        sendButton.setVisibility(View.GONE);
    }
}
