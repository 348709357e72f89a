/*
 * Shows the scheme categories for the current transaction type in a three-column grid, and records
 * the chosen category before moving to the scheme list. On first creation it hides the activity
 * toolbar, sets up a presenter that registers itself through setPresenter, and fetches categories
 * only when a connection is present, otherwise it offers a retry dialog. showSchemeCategories
 * fills categoryList, leaving out GOLD for SIP Insure, and then builds the adapter. A tap stores a
 * category label in OtpSessionState and pushes the debt scheme fragment. onResume resets the
 * titles, may clear the saved selection, and installs a new bottom summary.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter2;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDebtSchemeFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSchemeTypeFragment extends BaseFragment implements InitialTransactionAdapter2.CircleSelectListener, OtpLoadingListener, SchemeCategoryView {
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    private Context context;
    private View rootView;
    /**
     * Static and shared across instances. It is nulled in onDestroyView and looked up again on
     * each onCreateView before onResume uses it.
     */
    public static TextView toolbarTitle;
    private LinearLayout bottomContainer;
    private InitialTransactionAdapter2 adapter;
    private List<String> categoryList;
    SchemeCategoryPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so setup, the fetch and tracking run only on
        // the first call.
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_select_scheme_type, container, false);
            ButterKnife.bind(this, this.rootView);
            this.context = getActivity();
            // the presenter registers itself through setPresenter
            new SchemeCategoryPresenterImpl(this);

            // Reset on first creation. onCircleSelected sets it to true only for a Switch
            // transaction.
            AppState.getInstance().isVerified = false;
            toolbarTitle = (TextView) this.rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Category");
            View toolbarView = null;
            // The activity may have no inc_toolbar. A null result is skipped, and any exception is
            // only logged.
            try {
                toolbarView = getActivity().findViewById(R.id.inc_toolbar);
                if (toolbarView != null) {
                    toolbarView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A final copy is needed so the anonymous listener can read it.
            final View hiddenToolbar = toolbarView;
            this.img_back_press.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Navigates back first and then shows the toolbar that was hidden above. Only
                    // a click on this image restores it here.
                    SelectSchemeTypeFragment.this.getActivity().onBackPressed();
                    try {
                        if (hiddenToolbar != null) {
                            hiddenToolbar.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // showSchemeCategories appends to this list without clearing it, so each further
            // response adds its entries after the existing ones.
            this.categoryList = new ArrayList();
            this.bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            // Needs presenter, which the constructor above set through setPresenter.
            fetchCategories();

            Map<String, Object> data = new HashMap<>();
            data.put("app.appname", "business easy app");
            data.put("app.platform", "android");
            data.put("app.pagename", "app:BE:initiate transaction:select category");
            data.put("app.prevpagename", AppState.getInstance().prevPageName);
            data.put("app.channel", "be");
            data.put("app.subsection1", "BE:initiate transaction");
            data.put("app.subsection2", "BE:initiate transaction:select category");
            data.put("app.transactionType", OtpSessionState.transactionType);
            data.put("app.investorType", "existing");
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:existing investor", data);
            // Stores the event name sent above, not the pagename value, as the previous page for
            // the next screen.
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:existing investor";
        }
        toolbarTitle = (TextView) this.rootView.findViewById(R.id.txt_toolbar_title);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    private void fetchCategories() {
        if (ConnectivityReceiver.isConnected()) {
            showLoading();
            // The option is "yes" for SIP Insure and "F" for any other type. It is kept in the
            // static OTPCommonActivity.selectedOption and also sent with the request.
            OTPCommonActivity.selectedOption = OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure)) ? "yes" : "F";
            presenter.fetchSchemeCategories(OTPCommonActivity.selectedOption);
            return;
        }
        // Without a connection, no loading dialog is opened and only the retry dialog appears.
        showNoInternetDialog();
    }

    private void setupRecycler() {
        this.recycleview.setHasFixedSize(true);
        this.recycleview.setLayoutManager(new GridLayoutManager(this.context, 3));
        // Must run after categoryList is filled, because the adapter is built from the list as it
        // stands.
        this.adapter = new InitialTransactionAdapter2(this.context, this.categoryList, "", this, 3);
        this.recycleview.setAdapter(this.adapter);
    }

    private void showNoInternetDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("ERROR !!");
        alertDialogBuilder.setMessage(getString(R.string.interne_connection));
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Try Again runs the connectivity check again, so the dialog can reappear as many
                // times as the connection is missing.
                SelectSchemeTypeFragment.this.fetchCategories();
            }
        });
        alertDialogBuilder.create().show();
    }

    @Override
    public void onCircleSelected(String circleName) {
        // For a Switch transaction, a tap on "Equity" stores "To Scheme Category: Equity" and
        // marks the flow as verified. Any other type stores "Scheme Category: Equity".
        if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))) {
            OtpSessionState.assetClass = "To Scheme Category: " + circleName;
            AppState.getInstance().isVerified = true;
        } else {
            OtpSessionState.assetClass = "Scheme Category: " + circleName;
        }
        AppState.getInstance().onboardingFlow.setSchemeCat(circleName);
        OTPDebtSchemeFragment fragment = new OTPDebtSchemeFragment();
        // Adds a back-stack entry, so back returns to this fragment's kept view.
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_OTPDebtSchemeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))) {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("To Scheme Category");
            toolbarTitle.setText("To Scheme Category");
        } else {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Category");
            toolbarTitle.setText("Category");
            // The saved selection is cleared only when none of the three keep flags is set and no
            // nominee has been added. Any one of these flags keeps it.
            if (!OtpSessionState.keepSavedSelection && !OtpSessionState.keepSavedSelectionOnBack && !OtpSessionState.keepSavedSelectionOnEdit && !AppState.getInstance().isNomineeAdded) {
                OtpSessionState.savedSelectionSummary = "";
                OtpSessionState.savedSelectionValue = "";
            }
        }
        this.bottomContainer.setVisibility(View.VISIBLE);
        // Requires the host activity to have an rl_background view.
        getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
        // When a nominee has been added, the existing summary details are left unchanged.
        if (!AppState.getInstance().isNomineeAdded) {
            if (AppState.getInstance().isMinorAccount) {
                BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, "", "", "", "", "", OtpSessionState.amount, "");
            } else {
                BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, "", "", "", "", "", "", "");
            }
        }
        // A new BottomSummaryFragment replaces the previous one on every resume.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), BottomSummaryFragment.newInstance(this, true), R.id.fragment_container_bottom);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            this.bottomContainer.setVisibility(View.VISIBLE);
        } else {
            this.bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showSchemeCategories(List<SchemeCategoryResponce> categories) {
        hideLoading();
        // A null list only closes the dialog. Nothing is shown and no error is reported.
        if (categories != null) {
            try {
                if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIP))) {
                    for (int i = 0; i < categories.size(); i++) {
                        this.categoryList.add(categories.get(i).getCategory());
                    }
                } else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure))) {
                    for (int i = 0; i < categories.size(); i++) {
                        // For SIP Insure, any category equal to "GOLD", ignoring case, is skipped.
                        if (!categories.get(i).getCategory().toString().equalsIgnoreCase("GOLD")) {
                            this.categoryList.add(categories.get(i).getCategory());
                        }
                    }
                } else {
                    for (int i = 0; i < categories.size(); i++) {
                        this.categoryList.add(categories.get(i).getCategory());
                    }
                }
                setupRecycler();
            } catch (Exception e) {
                showRoundedAlert(getString(R.string.api_error_title), getString(R.string.api_error_msg), getActivity());
            }
        }
    }

    @Override
    public void showCategoryError(Throwable errorMessage) {
        hideLoading();
        showError(errorMessage,getActivity());
    }

    @Override
    public void setPresenter(SchemeCategoryPresenter presenter) {
        // Called from the SchemeCategoryPresenterImpl constructor, before fetchCategories runs.
        this.presenter=presenter;
    }
}
