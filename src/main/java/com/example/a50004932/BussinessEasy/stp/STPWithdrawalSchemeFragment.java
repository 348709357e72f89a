/*
 * Lists the schemes of the folio held in onboardingFlow that can be withdrawn from, and records
 * the one the user picks. onCreateView sets the toolbar, places an STPBottomSummaryFragment in the
 * bottom container and calls fetchSchemes, which builds a WithdrawalPresenterImpl and then asks it
 * to load schemes. Results come back through showSchemes, which filters rows into schemes and
 * builds the adapter, or through showSchemesError; both close the loading dialog. Tapping a scheme
 * reaches onSchemeSelected, which copies its codes and names into onboardingFlow and pushes
 * STPTransferSchmeFragment onto the back stack.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalPresenter;
import com.example.a50004932.BussinessEasy.SWP.WithdrawalView;
import com.example.a50004932.BussinessEasy.SWP.WithdrawalPresenterImpl;
import com.example.a50004932.BussinessEasy.adapter.AdapterWithdrawalFund;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import api.endpoints.ServiceUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and the adapter's selection listener, and implements the loading
 * callback that toggles the bottom container.
 */
public class STPWithdrawalSchemeFragment extends BaseFragment implements OtpLoadingListener, WithdrawalView, AdapterWithdrawalFund.SchemeSelectListener{

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.withdrawal_recycle)
    RecyclerView withdrawal_recyclerView;

    WithdrawalPresenter presenter;
    /**
     * Null until showSchemes finds at least one row; replaced with a new adapter on every
     * non-empty result.
     */
    AdapterWithdrawalFund adapter;

    TextView toolbarTitle;

    /** Bottom container of the activity, shown or hidden through the loading callback */
    private LinearLayout bottomContainer;

    /**
     * Created in setPresenter, not here, so it is null until a presenter attaches; showSchemes
     * only appends, so a second result on the same presenter adds its rows after the first ones.
     */
    List<SWPSchemeList.FreeAmountUnitsList> schemes;

    @Override
    public void onLoadingChanged(boolean isLoading) {
        this.bottomContainer.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stpwithdrawal_scheme, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Withdrawal From Scheme");
        toolbarTitle = (TextView)view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Withdrawal From Scheme");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });


        // Unlike the type screen, the bottom container's visibility is left as it is; only the top
        // and investor list containers are set.
        getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);

        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);


        // true here is the flag the type screen passes as false.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), STPBottomSummaryFragment.createFragment(this, true), R.id.fragment_container_bottom);
        getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        // Started before the list is set up; the adapter set just below is still null unless the
        // result already arrived, and showSchemes installs the real adapter itself when it does.
        fetchSchemes();

        withdrawal_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        withdrawal_recyclerView.setAdapter(adapter);

        String appScreenName = "app:BE:initiate transaction:withdrawal from scheme";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", appScreenName);
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:initiate transaction");
        map.put("app.subsection2", "BE:initiate transaction:withdrawal from scheme");
        map.put("app.transactionType", OtpSessionState.transactionType);
        map.put("app.investorType", "existing");
        map.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        map.put("app.folioNumber", ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        map.put("app.stpType", AppState.getInstance().onboardingFlow.getTransactiontype());
        map.put("app.frequency", AppState.getInstance().onboardingFlow.getFrequency());
        AnalyticsTracker.trackEvent(appScreenName, map);
        // As on the type screen, prevPageName is first read as the previous page and only then replaced
        // with this screen's name.
        AppState.getInstance().prevPageName = appScreenName;


        return view;
    }

    @Override
    public void showUnitsUnderProcess(UnitsUnderProcessModel unitsUnderProcessModel) {

    }

    /**
     * Order matters: constructing the presenter must lead to setPresenter, which assigns presenter
     * and a fresh schemes list, before loadSchemes runs, or presenter is null there. The loading
     * dialog opened here is closed by showSchemes or showSchemesError.
     */
    private void fetchSchemes() {

        // the presenter attaches itself through onPresenterAttached
        new WithdrawalPresenterImpl(this);
        showLoading();
        // The folio is read from onboardingFlow as it stands when this screen opens.
        presenter.loadSchemes(AppState.getInstance().onboardingFlow.getFolionumber());
    }

/**
 * Keeps a row only if FreeAmount, option_desc, Plan_desc and Scheme are non-empty, unclaimedScheme
 * equals "N" ignoring case and SchemeCode is not "E4" ignoring case. For example a row with
 * FreeAmount "500", unclaimedScheme "n" and SchemeCode "E1" is kept, while the same row with
 * SchemeCode "e4" is dropped.
 */
@Override
public void showSchemes(SWPSchemeList swpSchemeList) {
    // Closed first, so the dialog goes away even if the code below throws.
    hideLoading();
    try {
        List<SWPSchemeList.FreeAmountUnitsList> schmelist =  swpSchemeList.FreeAmountUnitsList;
        // A null or empty list skips the loop but still reaches the checks below, which then show
        // the no-data message.
        if (schmelist != null && schmelist.size() > 0) {
            for(SWPSchemeList.FreeAmountUnitsList list : swpSchemeList.FreeAmountUnitsList) {
                // Per-row catch: a row whose fields below throw is skipped while the loop goes on
                // to the next row.
                try {
                if (list.FreeAmount != null && !list.FreeAmount.isEmpty()) {
                    // Only FreeAmount is null-checked; a null in these three or in the fields
                    // below ends in the per-row catch.
                    if (!list.option_desc.isEmpty() && !list.Plan_desc.isEmpty() && !list.Scheme.isEmpty()) {
                        if (list.unclaimedScheme.equalsIgnoreCase("N")) {
                            if ((!list.SchemeCode.equalsIgnoreCase("E4"))) {
                                schemes.add(list);
                            }
                        }
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        withdrawal_recyclerView.setNestedScrollingEnabled(false);
        // schemes is null only if setPresenter never ran; an empty list instead gives the folio
        // message.
        if (schemes != null) {
            if (schemes != null && schemes.size() > 0) {
                adapter = new AdapterWithdrawalFund(getActivity(), schemes, this);
                withdrawal_recyclerView.setAdapter(adapter);
            } else {
                // Both buttons of this dialog leave the screen through onBackPressed.
                showMessageDialog("Message", "No Scheme data found for selected folio.", getActivity());
            }

        } else {
            showRoundedAlert("Message", "No Scheme found.", getActivity());
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    @Override
    public void showUnitsError(Throwable throwable) {

    }

    /**
     * Stores the chosen scheme for later steps: codes go to separate fields, and fromscheme and
     * funds both get Scheme, Plan_desc and option_desc joined by "|", for example
     * "X|Direct|Growth".
     */
    @Override
    public void onSchemeSelected(SWPSchemeList.FreeAmountUnitsList schemeList) {
        STPTransferSchmeFragment fragment;
        fragment = new STPTransferSchmeFragment();
        AppState.getInstance().onboardingFlow.setFromscheme(schemeList.Scheme +
                "|"+schemeList.Plan_desc+"|"+schemeList.option_desc);
        AppState.getInstance().onboardingFlow.setFromplancode(schemeList.Plan);
        AppState.getInstance().onboardingFlow.setFromschemecode(schemeList.SchemeCode);
        AppState.getInstance().onboardingFlow.setFromoptcode(schemeList.Option);
        AppState.getInstance().onboardingFlow.setCategory(schemeList.category);
        AppState.getInstance().onboardingFlow.setfunds(schemeList.Scheme +
                "|"+schemeList.Plan_desc+"|"+schemeList.option_desc);
        // The new fragment is handed to STPBottomSummaryFragment before the transaction that shows
        // it.
        STPBottomSummaryFragment.asBaseFragment(fragment);
        // Pushed onto the back stack in the top container under its tag, so back returns to this
        // list.
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),fragment, R.id.fragment_container_top, "STP_STPTransferSchmeFragment" );
    }

    /**
     * Besides storing the presenter, starts a new empty schemes list, discarding rows from any
     * earlier load.
     */
    @Override
    public void setPresenter(WithdrawalPresenter stpPresenter) {
        schemes = new ArrayList<>();
        presenter = stpPresenter;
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
    public void showSchemesError(Throwable throwable) {
        // The error path also closes the loading dialog; the list and adapter stay as they were.
        hideLoading();
        showError(throwable, getActivity());

    }

    /**
     * Not cancelable, so only its two buttons close it, and both also navigate back. Any exception
     * while building or showing it is printed and swallowed.
     */
    private void showMessageDialog(String title, String message, FragmentActivity activity) {
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View convertView = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            alertDialogBuilder.setView(convertView);
            TextView txt_message = convertView.findViewById(R.id.txt_message);
            TextView txt_title = convertView.findViewById(R.id.txt_title);
            ImageView img_close = convertView.findViewById(R.id.img_close);
            Button txt_positive = convertView.findViewById(R.id.txt_positive);
            alertDialogBuilder.setCancelable(false);
            txt_message.setText(message);
            txt_title.setText(title);
            AlertDialog alertDialog = alertDialogBuilder.create();

            txt_positive.setOnClickListener(view -> onPositiveClicked(alertDialog, view));
            img_close.setOnClickListener(view -> onCloseClicked(alertDialog, view));
            // A window feature has to be requested before the dialog is shown, which is why this
            // comes before show().
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            // Set after show(), once the dialog's window exists, so the custom layout sits on a
            // transparent background.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same effect as the positive button: dismiss, then back out of this screen.
     */
    private void onCloseClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        getActivity().onBackPressed();
    }

    private void onPositiveClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the host containers through showMainContainers on every resume, rather than
        // setting each visibility as the type screen does.
        CommonUtils.showMainContainers(getActivity());
    }
}
