/*
 * Lists the schemes that the redemption-scheme request returns and moves the user on when one is
 * tapped. On first view creation it builds a RedemptionSchemePresenter, asks it for the schemes
 * and keeps a loading dialog up until showRedemptionScheme or showRedemptionError answers. The
 * tapped scheme is written into the shared static OtpSessionState fields, which later screens and
 * this fragment's analytics read. In the "Redemption" flow a tap first checks units under process
 * through the presenter; in any other flow it opens SelectPlanFragment directly.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter3;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import api.endpoints.ServiceUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedemtionDebtListFragment extends BaseFragment implements SchemeListAdapter3.SchemeClickListener, DebtSchemeView {
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    /**
     * Accumulates the entries that pass the empty-field filter in showRedemptionScheme; it is
     * created once with the root view and handed to the adapter.
     */
    List<RedemtionSchemeNameModel.SchemesUnderFolioDetails> schemes;
    SchemeListAdapter3 adapter;
    DebtSchemeActions schemePresenter;
    Context context;

    /**
     * Cached so that when the fragment's view is created again, for example after returning from
     * the back stack, the same view is returned and the schemes are not requested a second time.
     */
    private View rootView = null;
    LinearLayout bottomContainer;
    Toolbar toolbar;
    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Routing mode for taps: "Redemption", in any letter case, checks units under process first;
     * the default "otp" or any other value opens plan selection.
     */
    String flow = "otp";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
            ButterKnife.bind(this, rootView);
            context = getActivity();
            new RedemptionSchemePresenter(this);
            schemes = new ArrayList<>();
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            bottomContainer.setVisibility(View.GONE);
            new ArrayList<>();
            // The dialog stays up until showRedemptionScheme or showRedemptionError calls
            // hideLoading.
            showLoading();
            // The toolbar check further down compares this value with the literal "Redemption"
            // ignoring case, so the toolbar shows only when this resource's text matches it.
            OtpSessionState.transactionType=getString(R.string.Redemption);
            Bundle bundle = getArguments();
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            if (bundle != null) {
                // A missing bundle or a missing "flow" key leaves the default "otp".
                flow = bundle.getString("flow", "otp");
            }
            // Relies on the RedemptionSchemePresenter built above having passed itself to
            // setPresenter, since schemePresenter is assigned nowhere else; a null ARN from
            // preferences is sent as "NA".
            schemePresenter.loadRedemptionSchemes(PreferenceHelper.getArn(getActivity())==null?"NA":PreferenceHelper.getArn(getActivity()));

            recycleview.setLayoutManager(new GridLayoutManager(context, 1));

        }


        // Runs on every onCreateView, including when the cached root view is reused, so each visit
        // is tracked even though the schemes are not reloaded.
        Map<String, Object> pageName = new HashMap<>();
        pageName.put("app.appname", "business easy app");
        pageName.put("app.platform", "android");
        pageName.put("app.pagename", "app:BE:initiate transaction:select redemption scheme name");
        pageName.put("app.prevpagename", AppState.getInstance().prevPageName);
        pageName.put("app.channel", "be");
        pageName.put("app.subsection1", "BE:initiate transaction");
        pageName.put("app.subsection2", "BE:initiate transaction:select redemption scheme name");
        pageName.put("app.transactionType", "redemption");
        pageName.put("app.investorType", "existing");
        pageName.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        pageName.put("app.folioNumber", ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        pageName.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        pageName.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        pageName.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select redemption scheme name", pageName);
        // Set after tracking, so this event reports the previous screen and the next screen
        // reports this one.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select redemption scheme name";

        // Any exception from finding rl_background or loading the drawable is ignored, so view
        // creation continues without the background change.
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
        } catch (Exception ex) {

        }
        toolbar=rootView.findViewById(R.id.inc_toolbar);
        if(!OtpSessionState.transactionType.isEmpty() && OtpSessionState.transactionType.equalsIgnoreCase("Redemption")){
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitle=rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText(ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel)+ "- Investor List");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }else{
            toolbar.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls CommonUtils.showMainContainers on every resume, including when coming back from a
        // screen pushed on the back stack.
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void onSchemeClick(RedemtionSchemeNameModel.SchemesUnderFolioDetails scheme, int position) {
        // Composes a display label: if the extracted asset class is "Debt" and the scheme has
        // Scheme_name "Alpha", Plan_desc "Direct" and option_desc "Growth", the result is "Debt
        // Scheme Name : Alpha / Direct / Growth".
        OtpSessionState.schemeName = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass)+ " Scheme Name : " + scheme.Scheme_name + " / " + scheme.Plan_desc + " / " + scheme.option_desc;
        // The codes are stored in shared session state before routing, so whichever screen comes
        // next can read this selection.
        OtpSessionState.schemeCode = scheme.Scheme_Code;
        OtpSessionState.planCode = scheme.Plan_code;
        OtpSessionState.optionCode = scheme.Option_Code;
        if(flow.equalsIgnoreCase("Redemption")){
            // Sends the folio, the scheme, plan and option codes and the "RED" type; the answer
            // comes back through showUnitsUnderProcess or showUnitsError.
            schemePresenter.loadUnitsUnderProcess(ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel),scheme.Scheme_Code,scheme.Plan_code,scheme.Option_Code,"RED");
        }else{
            SelectPlanFragment fragment=new SelectPlanFragment();
            FragmentManager fm= getActivity().getSupportFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
        }
    }

    /**
     * Both error paths close the loading dialog before showing the error through
     * BaseFragment.showError.
     */
    @Override
    public void showRedemptionError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }


    @Override
    public void showUnitsError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showUnitsUnderProcess(UnitsUnderProcessModel units) {
        // Return code "0" pauses with a dialog built from the return message, whose positive
        // button still opens SchemeRedemptionFragment; any other code opens it straight away.
        if (units.getReturnCode().equalsIgnoreCase("0")) {
            // Splits the message on hyphens and keeps at most two parts: "A-B-C" becomes "A", a
            // blank line, then "B", and a message without a hyphen is shown as it is.
            String[] ARR = units.getReturnMessage().split("-");
            String msg = null;
            if (ARR.length > 1)
                msg = ARR[0] + "\n\n" + ARR[1];
            else
                msg = ARR[0];
            showAlertDialog(getActivity(), "Sample Asset Management ", msg);
        } else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            SchemeRedemptionFragment fragment = new SchemeRedemptionFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeRedemptionFragment");
        }
    }

    /**
     * Builds a dialog from the alertdialogunitsunderprocess layout: the positive button dismisses
     * it and opens SchemeRedemptionFragment the same way the non-zero return path does, while the
     * negative button and the close icon only dismiss it.
     */
    public void showAlertDialog(Activity activity, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View itemView = activity.getLayoutInflater().inflate(R.layout.alertdialogunitsunderprocess, null);
        builder.setView(itemView);
        TextView txt_msg, txt_title;
        ImageView img_close;
        Button btn_positive, btn_negative;

        txt_msg = itemView.findViewById(R.id.txt_message);
        txt_title = itemView.findViewById(R.id.txt_title);
        img_close = itemView.findViewById(R.id.img_close);
        btn_positive = itemView.findViewById(R.id.txt_positive);
        btn_negative = itemView.findViewById(R.id.txt_negative);

        txt_msg.setText(msg);
        txt_title.setText(title);

        // Created before the listeners are attached so each can capture this final reference and
        // dismiss it.
        final AlertDialog dialog = builder.create();
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                SchemeRedemptionFragment fragment = new SchemeRedemptionFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeRedemptionFragment");
            }
        });
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Window features must be requested before the dialog's content is added, so this comes
        // before show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Handles the scheme-list response: a null return code shows "No data found.", "0" filters and
     * displays the schemes, and any other code shows the server's return message. Any exception in
     * here, such as a null scheme list or a null name field, ends in the generic API error alert.
     */
    @Override
    public void showRedemptionScheme(RedemtionSchemeNameModel redemtionScheme) {
        String codeReturn="";
        try {
            codeReturn = redemtionScheme.Returncode;
            if (codeReturn != null) {
                if (codeReturn.equalsIgnoreCase("0")) {

                    if (redemtionScheme.SchemesUnderFolioDetails.size() > 0) {
                        for (RedemtionSchemeNameModel.SchemesUnderFolioDetails scheme : redemtionScheme.SchemesUnderFolioDetails) {
                            // Entries missing a scheme name, plan or option description are
                            // skipped; if every entry is skipped, the "No Data Found !" alert
                            // below is shown instead of the list.
                            if (scheme.Scheme_name.isEmpty() || scheme.Plan_desc.isEmpty() || scheme.option_desc.isEmpty())
                                continue;
                            schemes.add(scheme);
                        }
                    }

                    if (schemes.isEmpty()) {
                        String msg = "No Data Found !";
                        showRoundedAlert("Message", msg, getActivity());
                    } else {
                        // The adapter gets this fragment as its click listener and the current
                        // flow.
                        adapter = new SchemeListAdapter3(context, schemes, RedemtionDebtListFragment.this,flow);
                        recycleview.setAdapter(adapter);
                    }

                } else {
                    String msg = redemtionScheme.Returnmessage;
                    showRoundedAlert("Message", msg, getActivity());
                }
            }else
            {
                String msg = "No data found.";
                showRoundedAlert("Debt Sheme list", msg, getActivity());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showRoundedAlert(getResources().getString(R.string.api_error_title), getResources().getString(R.string.api_error_msg), getActivity());
            hideLoading();
        }
        // Closes the loading dialog opened in onCreateView on the success, message and exception
        // paths alike.
        hideLoading();
    }

    @Override
    public void setPresenter(DebtSchemeActions presenter) {
        schemePresenter = presenter;
    }
}
