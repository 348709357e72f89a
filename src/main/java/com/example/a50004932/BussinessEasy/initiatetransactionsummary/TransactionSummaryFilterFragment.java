/*
 * Runs a filter screen for investor lists: it collects the user's choices into string fields,
 * sends them to a presenter when Apply is tapped, and hands the matching rows back through a
 * static callback before closing its activity. onCreateView binds the views and routes every
 * section header, button and sort label to onClick, and each radio group's listener copies the
 * checked button's text into its own field. onClick either toggles a collapsible section, records
 * a sort code, closes the activity, or checks the fields and calls applyFilter after opening a
 * loading dialog. The view callbacks showInvesterList and showError close that dialog again. Both
 * filterPresenter and summaryCallback are used without a null check, so they must be set before
 * Apply is tapped and before a successful response arrives.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.filter.InvesterFilterCallback;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlistfilter.InvesterFilterPresenter;
import com.example.a50004932.BussinessEasy.investerlistfilter.InvesterFilterPresenterImpl;
import com.example.a50004932.BussinessEasy.investerlistfilter.InvesterFilterView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionSummaryFilterFragment extends BaseFragment implements View.OnClickListener, InvesterFilterView, ViewPager.OnPageChangeListener {

    /**
     * Views of the nil balance section: the header text toggles the ll_nillBal panel, the image
     * shows an up or down arrow for its state, and the radio group feeds nillBalFilter.
     */
    @BindView(R.id.iv_NillBal)
    ImageView iv_NillBal;
    @BindView(R.id.tv_nill_bal)
    TextView tv_nillBal;
    @BindView(R.id.ll_nillBal)
    LinearLayout ll_nillBal;
    @BindView(R.id.rg_nill_bal)
    RadioGroup radioGroupNillBal;
    @BindView(R.id.nil_bal_no)
    RadioButton radioButtonNillBal;

    /**
     * Equity, FATCA, SIP, KYC and OTBM sections follow the same pattern: a header, a panel shown
     * or hidden in onClick, an arrow image and a radio group whose checked text becomes one filter
     * string.
     */
    @BindView(R.id.tv_kyc)
    TextView tv_kyc;
    @BindView(R.id.ll_main_equity)
    LinearLayout ll_main_equity;
    @BindView(R.id.ll_equity)
    LinearLayout ll_equity;
    @BindView(R.id.iv_equity)
    ImageView iv_equity;
    @BindView(R.id.tv_fatca)
    TextView tv_fatca;
    @BindView(R.id.ll_fatca)
    LinearLayout ll_fatca;
    @BindView(R.id.rg_equity)
    RadioGroup rgequity;
    @BindView(R.id.rb_equity)
    RadioButton radioButtonequity;
    @BindView(R.id.rg_fatca)
    RadioGroup radioGroupFatca;
    @BindView(R.id.rb_fatca)
    RadioButton radioButtonFatca;
    @BindView(R.id.tv_sip)
    TextView tv_sip;
    @BindView(R.id.ll_sip)
    LinearLayout ll_sip;
    @BindView(R.id.rg_sip)
    RadioGroup radioGroupSip;
    @BindView(R.id.iv_fatca)
    ImageView iv_fatca;
    @BindView(R.id.rb_sip)
    RadioButton radioButtonSip;
    @BindView(R.id.iv_KYC_complaint)
    ImageView iv_kyc_complaint;
    @BindView(R.id.ll_kyc)
    LinearLayout ll_kyc;
    @BindView(R.id.rg_kyc)
    RadioGroup radioGroupKYC;
    @BindView(R.id.group_btn_kyc)
    RadioButton radioButtonKYC;
    @BindView(R.id.iv_sip)
    ImageView iv_sip;
    @BindView(R.id.tv_otbm)
    TextView tv_otbm;
    @BindView(R.id.ll_otbm)
    LinearLayout ll_otbm;
    @BindView(R.id.rb_OTBM)
    RadioButton radioButtonOTMB;
    @BindView(R.id.rg_otbm)
    RadioGroup radioGroupOtbm;

    @BindView(R.id.iv_otbm)
    ImageView iv_otbm;
    /**
     * Apply sends the current selection to the presenter, and close finishes the host activity
     * without sending anything.
     */
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.btn_close)
    Button btn_close;
    /**
     * Tapping ll_sort_by shows or hides ll_filter, which holds the four sort labels below; the
     * tapped label sets sortOrder and is the only one highlighted.
     */
    @BindView(R.id.ll_sort_by)
    LinearLayout ll_sort_by;
    @BindView(R.id.tv_a_to_z)
    TextView tvAtoZ;
    @BindView(R.id.tv_low_to_high)
    TextView tvLowtoHigh;
    @BindView(R.id.tv_z_to_a)
    TextView tvZtoA;
    @BindView(R.id.tv_high_to_low)
    TextView tvHighoLow;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;

    /**
     * Debt, gold, liquid, retirement and NFO panels are only expanded or collapsed; no radio group
     * or filter field is read from them here.
     */
    @BindView(R.id.ll_fortigage_debt)
    LinearLayout lldebt;
    @BindView(R.id.iv_ndebt)
    ImageView ivdebt;

    @BindView(R.id.ll_gold)
    LinearLayout llgold;
    @BindView(R.id.iv_gold)
    ImageView ivgold;

    @BindView(R.id.ll_liquid)
    LinearLayout llliquid;
    @BindView(R.id.iv_liquid)
    ImageView ivliquid;

    @BindView(R.id.ll_retiremnt)
    LinearLayout llretirement;
    @BindView(R.id.iv_retirement)
    ImageView ivretirement;

    @BindView(R.id.ll_nnfo)
    LinearLayout llnfo;
    @BindView(R.id.iv_nfo)
    ImageView ivnfo;

    /**
     * Headers of the debt, gold, liquid, NFO and retirement sections; each one is registered as a
     * click target and toggles its panel from above.
     */
    @BindView(R.id.ll_main_debt)
    LinearLayout llmaindebt;
    @BindView(R.id.ll_main_gold)
    LinearLayout llmailgold;
    @BindView(R.id.ll_main_liquid)
    LinearLayout llmainliquid;
    @BindView(R.id.ll_main_nfo)
    LinearLayout llmainnfo;
    @BindView(R.id.ll_main_retriement)
    LinearLayout llmainretirement;

    /**
     * Static, so one callback is shared by every instance of this fragment and outlives any single
     * one; set it through setSummaryCallback before a successful response, because
     * showInvesterList calls it directly.
     */
    public static InvesterFilterCallback summaryCallback;
    /**
     * Read once per instance and compared with JELLY_BEAN in onClick to choose between
     * setBackgroundDrawable and setBackground, the latter only existing from API 16.
     */
    final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Assigned only in setPresenter; the constructed InvesterFilterPresenterImpl is not stored
     * here, so the Apply path depends on setPresenter having been called.
     */
    InvesterFilterPresenter filterPresenter;
    /**
     * Receives copies of the response rows in showInvesterList and is passed as the result list to
     * summaryCallback.
     */
    public List<InvesterFilterResponse> filteredInvesters = new ArrayList<>();


    /**
     * Each filter string holds the text of the checked radio button in its group, or an empty
     * string while nothing is checked; empty means that option was not chosen.
     */
    String otbmFilter = "";
    String sipFilter = "";
    String fatcaFilter = "";
    String kycFilter = "";
    String nillBalFilter = "";
    /**
     * One of "a-z", "z-a", "l-h" or "h-l" once a sort label is tapped, otherwise empty.
     */
    String sortOrder = "";

    public TransactionSummaryFilterFragment() {
        new AllSummaryFragment();
    }

    /**
     * Replaces the shared callback for all instances; a null argument would make the success path
     * of showInvesterList throw.
     */
    public static void setSummaryCallback(InvesterFilterCallback summaryCallback) {
        TransactionSummaryFilterFragment.summaryCallback = summaryCallback;

    }

    /**
     * Inflates without attaching to the container, as fragments must, since the framework adds the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_summary_filter, container, false);
        // ButterKnife must bind before any @BindView field is touched; every listener set below
        // would otherwise dereference null.
        ButterKnife.bind(this, view);
        // The presenter instance is not kept in a variable here; filterPresenter is filled only
        // when setPresenter is invoked with it.
        new InvesterFilterPresenterImpl(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Filter options");
        // The title line above casts the activity to BaseActivity, so this fragment can only be
        // hosted by such an activity with a support action bar, or it throws before reaching these
        // registrations.
        ll_main_equity.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        btn_apply.setOnClickListener(this);
        tv_sip.setOnClickListener(this);
        tv_fatca.setOnClickListener(this);
        tv_kyc.setOnClickListener(this);
        tv_otbm.setOnClickListener(this);
        tv_nillBal.setOnClickListener(this);
        ll_sort_by.setOnClickListener(this);
        ll_filter.setOnClickListener(this);
        tvAtoZ.setOnClickListener(this);
        tvZtoA.setOnClickListener(this);
        tvLowtoHigh.setOnClickListener(this);
        tvHighoLow.setOnClickListener(this);
        llmaindebt.setOnClickListener(this);
        llmailgold.setOnClickListener(this);
        llmainretirement.setOnClickListener(this);
        llmainnfo.setOnClickListener(this);
        llmainliquid.setOnClickListener(this);
        // Each radio group gets its own listener so that a change in one group rewrites only the
        // matching filter string and leaves the others as they were.
        radioGroupOtbm.setOnCheckedChangeListener((radioGroup, selectedId) -> saveOtbmSelection(radioGroup, selectedId));

        radioGroupSip.setOnCheckedChangeListener((radioGroup, selectedId) -> saveSipSelection(radioGroup, selectedId));

        radioGroupFatca.setOnCheckedChangeListener((radioGroup, selectedId) -> saveFatcaSelection(radioGroup, selectedId));

        radioGroupKYC.setOnCheckedChangeListener((radioGroup, selectedId) -> saveKycSelection(radioGroup, selectedId));

        // The default is checked before the listener is attached, so this initial check does not
        // run saveNillBalSelection and nillBalFilter stays empty until the user changes the
        // choice.
        radioGroupNillBal.check(R.id.nil_bal_no);
        radioGroupNillBal.setOnCheckedChangeListener((radioGroup, selectedId) -> saveNillBalSelection(radioGroup, selectedId));

        return view;
    }

    /**
     * findViewById returns null when selectedId is -1, as after clearCheck, so the field falls
     * back to an empty string; otherwise it takes the button's label, for example "Yes" if that is
     * the checked text.
     */
    private void saveOtbmSelection(RadioGroup radioGroup, int selectedId) {

        RadioButton checkedButton;
        checkedButton = (RadioButton) radioGroup.findViewById(selectedId);
        otbmFilter = checkedButton != null ? checkedButton.getText().toString() : "";

    }

    /**
     * Same lookup as saveOtbmSelection, writing sipFilter.
     */
    private void saveSipSelection(RadioGroup radioGroup, int selectedId) {

        RadioButton checkedButton;
        checkedButton = (RadioButton) radioGroup.findViewById(selectedId);
        sipFilter = checkedButton != null ? checkedButton.getText().toString() : "";

    }

    /**
     * Same lookup, writing fatcaFilter.
     */
    private void saveFatcaSelection(RadioGroup radioGroup, int selectedId) {

        RadioButton checkedButton;
        checkedButton = (RadioButton) radioGroup.findViewById(selectedId);
        fatcaFilter = checkedButton != null ? checkedButton.getText().toString() : "";

    }

    /**
     * Same lookup, writing kycFilter.
     */
    private void saveKycSelection(RadioGroup radioGroup, int selectedId) {

        RadioButton checkedButton;
        checkedButton = (RadioButton) radioGroup.findViewById(selectedId);
        kycFilter = checkedButton != null ? checkedButton.getText().toString() : "";

    }

    /**
     * Same lookup, writing nillBalFilter; because the default check happens before the listener is
     * attached, this runs only on a user change.
     */
    private void saveNillBalSelection(RadioGroup radioGroup, int selectedId) {
        RadioButton checkedButton;
        checkedButton = (RadioButton) radioGroup.findViewById(selectedId);
        nillBalFilter = checkedButton != null ? checkedButton.getText().toString() : "";
    }


    /**
     * Opened in the Apply branch of onClick just before applyFilter, and closed again at the start
     * of both showInvesterList and showError.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The only place filterPresenter is assigned; the Apply branch calls applyFilter on it without
     * a null check.
     */
    @Override
    public void setPresenter(InvesterFilterPresenter presenter) {
        filterPresenter = presenter;
    }

    /**
     * Success needs a non-empty list whose first row's return code, trimmed and compared ignoring
     * case, is "0"; for example " 0 " passes, while "1" or any empty list shows the alert. Only
     * the first row's code is checked; the other rows are copied without it being tested.
     */
    @Override
    public void showInvesterList(List<InvesterFilterResponse> response) {
        hideLoading();
        // response is dereferenced directly, so a null list would throw here. An empty list, or the
        // single row the server sends when no investor matches, shows the dialog and leaves the
        // screen open for another try.
        if (response.size() != 0 && response.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            // Each row is rebuilt into a new InvesterFilterResponse with the last three
            // constructor arguments set to empty strings, then appended to filteredInvesters.
            for (InvesterFilterResponse investerFilterResponse : response) {
                filteredInvesters.add(new InvesterFilterResponse(investerFilterResponse.getAcno(), investerFilterResponse.getAcno(), investerFilterResponse.getEmail()
                        , investerFilterResponse.getFund(), investerFilterResponse.getInvDOB(), investerFilterResponse.getIsCoporateFolio()
                        , investerFilterResponse.getMobile(), investerFilterResponse.getName(), investerFilterResponse.getOTBMStatus()
                        , investerFilterResponse.getPan(), investerFilterResponse.getReturnMSG(),
                        investerFilterResponse.getReturncode(), investerFilterResponse.getUserId(),
                        investerFilterResponse.getAgentName(), "", "", ""));
            }


            // The tag "InvesterFilter" and the flag true travel with the list to whichever screen
            // registered the static callback; summaryCallback must be non-null here.
            summaryCallback.onInvestersFiltered(filteredInvesters, "InvesterFilter", true);
            // Closing the host activity returns the user to the previous screen once the callback
            // has run.
            getActivity().finish();

        } else {
            // no investor matched, so there is no return code to show
            showRoundedAlert("Error", "No records found", getActivity());

        }
    }

    /**
     * Closes the loading dialog first, then hands the error and activity to the two-argument
     * showError inherited from BaseFragment; this is an overload call, not recursion.
     */
    @Override
    public void showError(Throwable error) {
        hideLoading();
        showError(error, getActivity());

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Dispatches on the clicked view's id; all the listeners registered in onCreateView end up
     * here, and any id not listed falls through without effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Every section case toggles its panel: a panel that is GONE becomes VISIBLE with an
            // up arrow, and any other state becomes GONE with a down arrow, so an INVISIBLE panel
            // would be collapsed on the first tap.
            case R.id.ll_main_equity:

                if (ll_equity.getVisibility() == View.GONE) {
                    ll_equity.setVisibility(View.VISIBLE);
                    // Below API 16 setBackground does not exist, so the deprecated
                    // setBackgroundDrawable is used there; both set the same drawable.
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_equity.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_equity.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_equity.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_equity.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_equity.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle as the equity case, for the debt panel and its arrow.
            case R.id.ll_main_debt:
                if (lldebt.getVisibility() == View.GONE) {
                    lldebt.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivdebt.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        ivdebt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    lldebt.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivdebt.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        ivdebt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the gold panel.
            case R.id.ll_main_gold:
                if (llgold.getVisibility() == View.GONE) {
                    llgold.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivgold.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        ivgold.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    llgold.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivgold.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        ivgold.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;

            // Same toggle, for the liquid panel.
            case R.id.ll_main_liquid:
                if (llliquid.getVisibility() == View.GONE) {
                    llliquid.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivliquid.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        ivliquid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    llliquid.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivliquid.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        ivliquid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the NFO panel.
            case R.id.ll_main_nfo:
                if (llnfo.getVisibility() == View.GONE) {
                    llnfo.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivnfo.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        ivnfo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    llnfo.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivnfo.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        ivnfo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the retirement panel.
            case R.id.ll_main_retriement:
                if (llretirement.getVisibility() == View.GONE) {
                    llretirement.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivretirement.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        ivretirement.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    llretirement.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        ivretirement.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        ivretirement.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Here the header is a TextView, not a LinearLayout, but the toggle works the same way
            // for the nil balance panel.
            case R.id.tv_nill_bal:
                if (ll_nillBal.getVisibility() == View.GONE) {
                    ll_nillBal.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_NillBal.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_NillBal.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_nillBal.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_NillBal.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_NillBal.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the OTBM panel; its radio choice is stored separately by
            // saveOtbmSelection.
            case R.id.tv_otbm:
                if (ll_otbm.getVisibility() == View.GONE) {
                    ll_otbm.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_otbm.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_otbm.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_otbm.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_otbm.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_otbm.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the SIP panel.
            case R.id.tv_sip:
                if (ll_sip.getVisibility() == View.GONE) {
                    ll_sip.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_sip.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_sip.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_sip.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_sip.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_sip.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the KYC panel.
            case R.id.tv_kyc:
                if (ll_kyc.getVisibility() == View.GONE) {
                    ll_kyc.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_kyc_complaint.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_kyc_complaint.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_kyc.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_kyc_complaint.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_kyc_complaint.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Same toggle, for the FATCA panel.
            case R.id.tv_fatca:
                if (ll_fatca.getVisibility() == View.GONE) {
                    ll_fatca.setVisibility(View.VISIBLE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_fatca.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    } else {
                        iv_fatca.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.up_arrowss));
                    }
                } else {
                    ll_fatca.setVisibility(View.GONE);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        iv_fatca.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    } else {
                        iv_fatca.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.down_arrow));
                    }
                }
                break;
            // Leaves without calling the presenter or the callback, so whatever is selected on
            // screen is discarded.
            case R.id.btn_close:
                getActivity().finish();
                break;
            // Shows or hides the block of sort labels; unlike the sections, no arrow image changes
            // here.
            case R.id.ll_sort_by:
                if (ll_filter.getVisibility() == View.VISIBLE) {
                    ll_filter.setVisibility(View.GONE);
                } else {
                    ll_filter.setVisibility(View.VISIBLE);
                }
                break;
            // Each sort case stores its code and paints the tapped label with divider_color while
            // setting the other three to transparent, so only one label looks selected at a time;
            // tapping "A to Z" then "High to Low" leaves sortOrder as "h-l".
            case R.id.tv_a_to_z:
                sortOrder = "a-z";
                tvAtoZ.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
                tvZtoA.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvLowtoHigh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvHighoLow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                break;
            case R.id.tv_z_to_a:
                sortOrder = "z-a";
                tvAtoZ.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvZtoA.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
                tvLowtoHigh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvHighoLow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                break;
            case R.id.tv_low_to_high:
                sortOrder = "l-h";
                tvAtoZ.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvZtoA.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvLowtoHigh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
                tvHighoLow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                break;
            case R.id.tv_high_to_low:
                sortOrder = "h-l";
                tvAtoZ.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvZtoA.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvLowtoHigh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvHighoLow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
                break;
            // Connectivity is checked first, then at least one option must be set; for example,
            // choosing only a sort order passes and sends empty strings for the four radio
            // filters.
            case R.id.btn_apply:
                try {
                    // When offline a dialog is shown and no loading dialog is opened, so there is
                    // nothing to dismiss afterwards.
                    if (ConnectivityReceiver.isConnected()) {
                        // the nil balance choice alone does not count as a selected option
                        if (otbmFilter.equalsIgnoreCase("") && sipFilter.equalsIgnoreCase("")
                                && fatcaFilter.equalsIgnoreCase("") && kycFilter.equalsIgnoreCase("")
                                && sortOrder.equalsIgnoreCase("")
                                ) {
                            // Shown when otbm, sip, fatca, kyc and sortOrder are all empty;
                            // nothing is sent and the loading dialog is not opened.
                            showRoundedAlert("Error", "Please select any one option ", getActivity());
                        } else {
                            showLoading();
                            // Arguments are positional, and their order (otbm, sip, fatca, kyc,
                            // nil balance, sort) must stay matched to applyFilter's parameters
                            // (the SIP choice goes out as SIP, not as KYC). The nil balance value is
                            // sent along whenever another option passed the check above.
                            filterPresenter.applyFilter(PreferenceHelper.getArn(getActivity()), otbmFilter, sipFilter, fatcaFilter, kycFilter,nillBalFilter, sortOrder, "", "");
                        }
                    } else
                        AppUtils.showSimpleDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
                } catch (Exception e) {
                    // Any exception thrown inside the Apply branch is only printed; the user gets
                    // no message, and if it came after showLoading the dialog stays open.
                    e.printStackTrace();
                }

                break;

        }
    }


}
