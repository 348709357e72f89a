/*
 * Shows the one-time-purchase summary screen and sends the transaction from it. onCreateView
 * builds the view once and caches it, wiring the activity's send button, the edit icon and a
 * bottom summary fragment. The send button and the delete menu item run the same Switch check,
 * then either submit through the presenter (agreement signed) or ask for a summary. Results arrive
 * in onSummaryLoaded, which copies reference numbers, dates, link expiry and URL into the static
 * OtpSessionState and opens the transaction details screen. State is shared through
 * OtpSessionState, AppState and the two static view fields, which onCreateView must refill before
 * onStart and onResume use them.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.OTPSummary;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.DistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.EmpLoginDistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class OTPSummaryFragment extends BaseFragment implements OtpLoadingListener, OTPSummaryView, ActionModeListener {
    /**
     * These are static and reassigned on each onCreateView and cleared in onDestroyView, so they
     * point at the views of the instance now shown.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Kept across view recreation. Once it is non-null, later onCreateView calls skip the one-time
     * setup and return the same view.
     */
    View rootView = null;
    Context context;
    /**
     * Set only through setPresenter. The send button and the delete item call it without a null
     * check.
     */
    OTPSummaryPresenter presenter;
    public static Button sendButton;
    /**
     * The activity's bottom container, captured on first view creation and toggled by
     * onLoadingChanged.
     */
    private LinearLayout bottomContainer;

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(Throwable error) {
        dismissLoadingDialog();
        AppUtils.showErrorDialog(getActivity(), error);

    }

    @Override
    public void showNetworkError(Throwable error) {
        // Goes through the base class's two-argument showError, not the AppUtils dialog used by
        // showError(Throwable).
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void setPresenter(OTPSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the activity's inflater, and then the first item's icon is
        // tinted. mutate() gives this drawable its own state so the color filter does not spread
        // to other uses of the same icon. The menu must have at least one item, or getItem(0)
        // throws.
        MenuInflater menuInflater = getActivity().getMenuInflater();

        menuInflater.inflate(R.menu.mutiple_selection_menu, menu);
        Drawable cancel = menu.getItem(0).getIcon();
        cancel.mutate();
        cancel.setColorFilter(getResources().getColor(R.color.rebranding_red), PorterDuff.Mode.SRC_IN);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Everything in this block runs only on the first call for this fragment instance, because
        // rootView is cached.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_otpsummary, container, false);
            setHasOptionsMenu(true);
            ButterKnife.bind(this, rootView);

            new OTPSummaryPresenterImpl(this);
            context = getActivity();
            // Hides the investor list and shows the top container, where this fragment is placed.
            getActivity().findViewById(R.id.fragment_container_investorlist)
                    .setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top)
                    .setVisibility(View.VISIBLE);
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            // The send button belongs to the activity layout, so it is looked up from the activity
            // and held in the static field.
            sendButton = getActivity().findViewById(R.id.btn_send);

            sendButton.setVisibility(View.VISIBLE);

            setupEditClick();

            Bundle args = new Bundle();
            // The bottom summary fragment receives "key_background" = "underline" and replaces the
            // contents of fragment_container_bottom.
            args.putString("key_background", "underline");
            Fragment bottomFragment = BottomSummaryFragment.newInstance(this, true);
            bottomFragment.setArguments(args);
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), bottomFragment,
                    R.id.fragment_container_bottom);
            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Preview & send");

            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isValid = true;
                    // For a Switch, the send is blocked when the to scheme, plan and option codes
                    // all match the from codes in onboardingFlow, ignoring case. For example, to
                    // "ABC"/"G"/"D" against from "abc"/"g"/"d" is blocked, while any single
                    // difference lets it through.
                    if (OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
                        if (OtpSessionState.toSchemeCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromschemecode()) &&
                                OtpSessionState.toPlanCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromplancode()) &&
                                OtpSessionState.toOptionCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromoptcode())) {
                            isValid = false;
                            showRoundedAlert("Message", "From scheme and To scheme can not be same", getActivity());
                        }
                    }

                    // This step comes before the isValid check, so the backup values are restored
                    // even when the Switch check blocked the send.
                    if (OtpSessionState.restoreBackupValues) {
                        OtpSessionState.primaryValue = OtpSessionState.backupPrimaryValue;
                        OtpSessionState.secondaryValue = OtpSessionState.backupSecondaryValue;
                        OtpSessionState.tertiaryValue = OtpSessionState.backupTertiaryValue;
                    }

                    if (isValid) {
                        // With a signed agreement, it submits directly using the ARN that onStart
                        // stored in AppState and the current ihno. Otherwise requestSummary calls
                        // loadSummary, and the result comes back in onSummaryLoaded.
                        if (AppState.getInstance().isAgreementSigned) {
                            showLoading();
                            presenter.submitTransaction(AppState.getInstance().arn, OtpSessionState.ihno
                                    , "EB99", OtpSessionState.amountLabel, OtpSessionState.folioNumber
                            );
                        } else {
                            requestSummary();
                        }


                    }
                }
            });

        }
        // These run on every call, including when rootView is reused, because onDestroyView nulls
        // both static fields and onStart and onResume dereference them.
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        sendButton = getActivity().findViewById(R.id.btn_send);

        // The previous-page value is read from prevPageName before it is overwritten below with this
        // page's name. Reordering these steps loses the real previous page.
        Map<String, Object> map = new HashMap<>();
        map.put("app.appname","business easy app");
        map.put("app.platform","android");
        map.put("app.pagename","app:BE:initiate transaction:summary");
        map.put("app.prevpagename",AppState.getInstance().prevPageName );
        map.put("app.channel","be");
        map.put("app.subsection1","BE:initiate transaction");
        map.put("app.subsection2","BE:initiate transaction:summary");
        map.put("app.transactionType",OtpSessionState.transactionType);
        map.put("app.investorType","existing");
        map.put("app.schemeCat",OtpSessionState.assetClass);
        map.put("app.schemeName",OtpSessionState.schemeName);
        map.put("app.plan",OtpSessionState.planLabel);
        map.put("app.options",OtpSessionState.optionName);
        map.put("app.amount",OtpSessionState.amount);
        map.put("app.folioNumber",OtpSessionState.folioNumber);
        map.put("app.sipFrequency",OtpSessionState.sipFrequency);

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:summary",map);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:summary";
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The static references are cleared so they do not keep this view alive. The next
        // onCreateView assigns them again.
        toolbarTitle = null;
        sendButton = null;
        super.onDestroyView();
    }

    private void requestSummary() {
        // A new OTPSummaryPresenterImpl is built with this view before each load. loadSummary is
        // then called on the presenter field with the ARN read from preferences.
        new OTPSummaryPresenterImpl(this);
        presenter.loadSummary(PreferenceHelper.getArn(getActivity()));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The delete item repeats the send button's check and submit logic, but without restoring
        // the backup values. It returns true when handled and passes other items to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_delete:
                boolean isValid = true;
                if (OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
                    if (OtpSessionState.toSchemeCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromschemecode()) &&
                            OtpSessionState.toPlanCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromplancode()) &&
                            OtpSessionState.toOptionCode.equalsIgnoreCase(AppState.getInstance().onboardingFlow.getFromoptcode())
                    ) {
                        isValid = false;
                        showRoundedAlert("Message", "From scheme and To scheme can not be same", getActivity());
                    }
                }
                if (isValid) {
                    if (AppState.getInstance().isAgreementSigned) {
                        showLoading();
                        presenter.submitTransaction(AppState.getInstance().arn, OtpSessionState.ihno
                                , "EB99", OtpSessionState.amountLabel, OtpSessionState.folioNumber
                        );
                    } else {
                        requestSummary();
                    }
                }

                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_search);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start; arn is refreshed from getArn before any submit can use it.
        getActivity().findViewById(R.id.rl_background)
                .setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
        sendButton.setVisibility(View.VISIBLE);
        AppState.getInstance().arn = PreferenceHelper.getArn(getActivity());

    }

    @Override
    public void onStop() {
        super.onStop();
        // The button is found by id rather than through the static field. Both it and the KYC line
        // are hidden here, and onStart and onResume show the send button again.
        getActivity().findViewById(R.id.btn_send).setVisibility(View.GONE);
        TextView txt_kyccompliance = getActivity().findViewById(R.id.txt_kyccompliance);
        txt_kyccompliance.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();


        ((BaseActivity) getActivity())
                .getSupportActionBar().setTitle("Preview & send");
        toolbarTitle.setText("Preview & send");
        CommonUtils.showMainContainers(getActivity());
        // With ARN "A1" and EUIN "E1" this reads "Distributor Details: A1|EUIN: E1". For a
        // Redemption it becomes "Distributor Details: A1", and the edit icon is hidden.
        txt_summarylabel_card.setText("Distributor Details: " + PreferenceHelper.getArn(getActivity()) + "|EUIN: " + AppState.getInstance().euin);

        if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption))) {
            img_edit_card.setVisibility(View.GONE);
            txt_summarylabel_card.setText("Distributor Details: " + PreferenceHelper.getArn(getActivity()));
        }

        // The KYC line is shown only for a new-folio transaction.
        if (!OtpSessionState.newFolioOption.isEmpty()) {
            TextView txt_kyccompliance = getActivity().findViewById(R.id.txt_kyccompliance);
            txt_kyccompliance.setVisibility(View.VISIBLE);
            boolean isKycCompliance = AppState.getInstance().isOnboarded;
            txt_kyccompliance.setText(isKycCompliance ? "KYC  Compliance : Yes" : "KYC Compliance : No");
        }


        sendButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the send button visible and restores the container layout: the investor list is
        // hidden, and the bottom and top containers are shown.
        sendButton.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_investorlist)
                .setVisibility(View.GONE);
        getActivity().findViewById(R.id.fragment_container_bottom)
                .setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_top)
                .setVisibility(View.VISIBLE);
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {

        // The loading flag maps straight to the bottom container's visibility: shown while
        // loading, hidden otherwise.
        if (isLoading) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSummaryLoaded(OTPSummary item) {

        hideLoading();
        try {
            // Only the return code "0" (compared ignoring case) counts as success. Any other code
            // goes to the error branch below.
            if (item.ReturnCode.equalsIgnoreCase("0")) {

                // ihno is cleared first, so a previous value survives only where a branch below
                // refills it.
                OtpSessionState.ihno = "";

                if (OtpSessionState.newFolioOption.isEmpty()) {

                    // With several investors, each entry's IHNO is appended to refNoList (existing
                    // items are not cleared here), and the date comes from the first entry.
                    if (OtpSessionState.multipleInvestorsSelected) {
                        int t_size = item.TransactionStatus.size();
                        for (int i = 0; i < t_size; i++) {
                            OtpSessionState.refNoList.add(item.TransactionStatus.get(i).IHNO);
                        }
                        OtpSessionState.transactionDate = item.TransactionStatus.get(0).TransactionDate;
                    } else {

                        if (!OtpSessionState.newFolioOption.isEmpty()) {

                            OtpSessionState.ihno = item.TransactionStatus.get(0).IHNO;
                        } else {
                            // With a single investor, ihno is taken from the first entry only when
                            // that entry's RefNumber is non-null.
                            if (item.TransactionStatus.get(0).RefNumber != null) {
                                OtpSessionState.ihno = item.TransactionStatus.get(0).IHNO;
                            }
                            OtpSessionState.transactionDate = item.TransactionStatus.get(0).TransactionDate;
                        }

                    }

                    // This branch reads entry 0 without a size check. A null or empty list
                    // therefore throws, and the catch at the end turns that into the generic API
                    // error.
                    OtpSessionState.linkExpireDate = item.TransactionStatus.get(0).LinkExpireDate;

                }
                // For a Switch, a first status containing "Please Enter Minimum" shows a fixed
                // minimum-amount alert and keeps the screen. Any other status finishes this
                // activity and opens the details screen with "from" = "switch".
                if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))) {

                    OtpSessionState.linkExpireDate = item.TransactionStatus.get(0).LinkExpireDate;
                    if (item.TransactionStatus.get(0).Status.contains("Please Enter Minimum")) {
                        showRoundedAlert("Error", "Please Enter Minimum Amount Rs.5000.000", getActivity());
                    } else {
                        getActivity().finish();
                        Intent intent = new Intent(context, OTPTransactionDetailsActivity.class).putExtra("from", "switch");
                        startActivity(intent);
                    }


                } else {


                    // For a new folio, the URL is stored. IHNO comes from the first status entry,
                    // or from the top-level IHNO when the list is null or empty; a null or blank
                    // value leaves ihno unchanged.
                    if (!OtpSessionState.newFolioOption.isEmpty()) {

                        OtpSessionState.transactionUrl = item.Url;
                        if (item.TransactionStatus != null && !item.TransactionStatus.isEmpty()) {
                            if (item.TransactionStatus.get(0).IHNO != null && !item.TransactionStatus.get(0).IHNO.equalsIgnoreCase(""))
                                OtpSessionState.ihno = item.TransactionStatus.get(0).IHNO;
                        } else {
                            if (item.IHNO != null && !item.IHNO.equalsIgnoreCase(""))
                                OtpSessionState.ihno = item.IHNO;
                        }
                    }
                    // Link expiry and transaction date follow the same fallback: the first entry
                    // when the list has one, otherwise the top-level Expirydate or
                    // TransactionDate. Null or blank values keep the earlier session value.
                    if (item.TransactionStatus != null && !item.TransactionStatus.isEmpty()) {

                        if (item.TransactionStatus.get(0).LinkExpireDate != null && !item.TransactionStatus.get(0).LinkExpireDate.equalsIgnoreCase(""))
                            OtpSessionState.linkExpireDate = item.TransactionStatus.get(0).LinkExpireDate;
                    } else {
                        if (item.Expirydate != null && !item.Expirydate.equalsIgnoreCase(""))
                            OtpSessionState.linkExpireDate = item.Expirydate;
                    }

                    if (item.TransactionStatus != null && !item.TransactionStatus.isEmpty()) {

                        if (item.TransactionStatus.get(0).TransactionDate != null && !item.TransactionStatus.get(0).TransactionDate.equalsIgnoreCase(""))
                            OtpSessionState.transactionDate = item.TransactionStatus.get(0).TransactionDate;
                    } else {
                        if (item.TransactionDate != null && !item.TransactionDate.equalsIgnoreCase(""))
                            OtpSessionState.transactionDate = item.TransactionDate;
                    }
                    // The activity is finished and then the details screen is started.
                    getActivity().finish();
                    Intent intent = new Intent(context, OTPTransactionDetailsActivity.class);
                    startActivity(intent);

                }

                OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch));
            } else {

                String error_msg = null;
                // The error text is chosen in order: ReturnMessage if non-empty, then the first
                // entry's Status, then the generic api_error_msg string.
                if (!TextUtils.isEmpty(item.ReturnMessage)) {
                    error_msg = item.ReturnMessage;
                } else if (item.TransactionStatus != null && item.TransactionStatus.get(0) != null && !TextUtils.isEmpty(item.TransactionStatus.get(0).Status)) {
                    error_msg = item.TransactionStatus.get(0).Status;
                } else {
                    error_msg = getString(R.string.api_error_msg);
                }

                showRoundedAlert("Error", error_msg, getActivity());
            }
        } catch (Exception e) {
            // Any exception thrown while reading the response, such as a missing entry, shows the
            // generic API error instead of propagating.
            showRoundedAlert("Error", getString(R.string.api_error_msg), getActivity());
        }
    }


    @Override
    public void onActionModeFinished(android.support.v7.app.AlertDialog alertModel) {

        // Clears the agreement flag, returns to MainActivity and closes this activity.
        AppState.getInstance().isAgreementSigned = false;
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onActionModeStarted(android.support.v7.app.AlertDialog alertModel) {
        // The dialog is dismissed as soon as the action mode starts.
        alertModel.dismiss();
    }

    @Override
    public void onRenewSuccess(OTPSummary summary) {
        dismissLoadingDialog();

        showInvesterPopUp(this, getActivity(), "", "Sip have been ReNew Successfully", "Ok", "");
    }

    private void setupEditClick() {

        // Each click on the edit icon is routed to openDistributorDetails. The subscription is
        // made once, during the first view setup.
        RxView.clicks(img_edit_card)
                .subscribe(event -> openDistributorDetails(event));
    }

    private void openDistributorDetails(Object event) throws Exception {
        // The employee login flag is checked first. An EUIN login makes the edit click do nothing,
        // and every other login gets the distributor fragment. Both fragments go into
        // fragment_container_top through the back-stack variant, each under its own tag.
        if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new EmpLoginDistributorDetailFragment(),
                    R.id.fragment_container_top, "OTPCommonActivity_EmpDistributorDetailFragment");
        } else if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
            return;
        } else {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new DistributorDetailFragment(),
                    R.id.fragment_container_top, "OTPCommonActivity_DistributorDetailFragment");
        }
    }
}
