/*
 * Shows a form of investor filters, made of radio groups for several categories plus four sort
 * choices, and keeps each current choice as a string field that radio-group listeners update. On
 * Apply it checks connectivity and requires at least one choice. It then shows a loading dialog
 * and passes every choice to the presenter, which answers through showInvesterList or showError;
 * both close the dialog first. A successful answer is turned into UI models and passed in a Bundle
 * to InvesterSearchListFragment. The flow argument read in onCreateView decides in onResume
 * whether the host activity's containers are rearranged.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InvesterFilterFragment extends BaseFragment implements View.OnClickListener, InvesterFilterView {

    /**
     * Assigned only through setPresenter, while the Apply branch of onClick dereferences it, so
     * setPresenter must have run before Apply is tapped.
     */
    InvesterFilterPresenter presenter;
    @BindView(R.id.btn_clear_all)
    TextView tvClearAll;
    /**
     * Recreated empty in each onCreateView and only appended to in showInvesterList, so a second
     * successful result in the same view adds to the entries of the first.
     */
    public ArrayList<InvesterUIDataModel> investerList;
    /**
     * An empty sortOrder means no sort was picked; otherwise it holds one of "a-z", "z-a", "l-h"
     * or "h-l". flow is compared in onResume against "otp", "Redemption" and "Switch".
     */
    String sortOrder, flow;

    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.tv_otbm)
    TextView tv_otbm;
    @BindView(R.id.tv_fatca)
    TextView tv_fatca;
    @BindView(R.id.tv_kyc)
    TextView tv_kyc;
    @BindView(R.id.tv_sip)
    TextView tv_sip;
    @BindView(R.id.tv_nillbal)
    TextView tv_nillbal;
    @BindView(R.id.radioGroupOtbm_filter)
    RadioGroup radioGroupOtbm;
    @BindView(R.id.radioGroupFatca_filter)
    RadioGroup radioGroupFatca;
    @BindView(R.id.radioGroupKYC_filter)
    RadioGroup radioGroupKYC;
    @BindView(R.id.radioGroupNillBal_filter)
    RadioGroup radioGroupNillBal;
    @BindView(R.id.radioGroupSip_filter)
    RadioGroup radioGroupSip;
    @BindView(R.id.radioButtonOTMB_filter)
    RadioButton radioButtonOTMB;
    @BindView(R.id.radioButtonSip_filter)
    RadioButton radioButtonSip;
    @BindView(R.id.radioButtonFatca_filter)
    RadioButton radioButtonFatca;
    @BindView(R.id.radioButtonNillBal_filter)
    RadioButton radioButtonNillBal;

    @BindView(R.id.ll_otbm_filter)
    LinearLayout ll_otbm;
    @BindView(R.id.ll_sip_filter)
    LinearLayout ll_sip;
    @BindView(R.id.ll_fatca_filter)
    LinearLayout ll_fatca;
    @BindView(R.id.ll_kyc_filter)
    LinearLayout ll_kyc;
    @BindView(R.id.ll_main_otbm)
    LinearLayout ll_main_otbm;
    @BindView(R.id.ll_main_sip)
    LinearLayout ll_main_sip;
    @BindView(R.id.ll_main_fatca)
    LinearLayout ll_main_fatca;
    @BindView(R.id.ll_main_kyc)
    LinearLayout ll_main_kyc;
    @BindView(R.id.im_otbm)
    ImageView im_otbm;
    @BindView(R.id.imsip)
    ImageView imsip;
    @BindView(R.id.imfatca)
    ImageView imfatca;
    @BindView(R.id.imkyc)
    ImageView imkyc;

    @BindView(R.id.tv_a_to_z)
    TextView tvAtoZ;
    @BindView(R.id.tv_z_to_a)
    TextView tvZtoA;
    @BindView(R.id.tv_low_to_high)
    TextView tvLowtoHigh;
    @BindView(R.id.tv_high_to_low)
    TextView tvHighoLow;
    @BindView(R.id.btn_clear_all)
    Button btnClearAll;

    /**
     * Each option holds the visible label of the checked radio button in its group, or "" when
     * nothing is checked; "" is what the Apply check treats as unselected.
     */
    String otbmOption = "", sipOption = "", fatcaOption = "", kycOption = "";

    @BindView(R.id.radioButton_gold_filter)
    RadioButton radio_gold;

    @BindView(R.id.radioButton_debt_filter)
    RadioButton radio_debt;

    @BindView(R.id.radioButton_equity_filter)
    RadioButton radio_equit;

    @BindView(R.id.radioButton_liquid_filter)
    RadioButton radio_liquid;

    @BindView(R.id.radioButton_retirement_filter)
    RadioButton radio_retirement;

    @BindView(R.id.ll_nillbal_filter)
    LinearLayout ll_nillbal;

    @BindView(R.id.ll_main_nill_bal)
    LinearLayout ll_main_nillbal;

    @BindView(R.id.iv_debt)
    ImageView iv_debt;

    @BindView(R.id.iv_equity)
    ImageView iv_equity;

    @BindView(R.id.iv_liquid)
    ImageView iv_liquid;

    @BindView(R.id.iv_gold)
    ImageView iv_gold;

    @BindView(R.id.iv_retirement)
    ImageView iv_retirement;

    @BindView(R.id.im_nillbal)
    ImageView im_nillbal;

    @BindView(R.id.ll_debt_filter)
    LinearLayout ll_debt;

    @BindView(R.id.ll_equity_filter)
    LinearLayout rg_equity;

    @BindView(R.id.ll_gold_filter)
    LinearLayout ll_gold;

    @BindView(R.id.ll_liquid_filter)
    LinearLayout ll_liquid;

    @BindView(R.id.ll_retirement_filter)
    LinearLayout ll_retirement;

    @BindView(R.id.radioGroupNillBal_fdeposit_filter)
    RadioGroup rgdebt;
    @BindView(R.id.radioGroupOtbm_fdeposit_filter)
    RadioGroup rgequity;
    @BindView(R.id.radioGroupSip_fdeposit_filter)
    RadioGroup rggold;
    @BindView(R.id.radioGroupKYC_fdeposit_filter)
    RadioGroup rgliquid;
    @BindView(R.id.radioGroupFatca_fdeposit_filter)
    RadioGroup rgretirement;

    /**
     * Same convention as the options above; the five scheme-category values are joined into one
     * comma-separated argument on Apply.
     */
    String nillBalOption="",goldOption="",retirementOption="",equityOption="",debtOption="",liquidOption="";

    /**
     * With the default flow "InvesterFilter", onResume leaves the host activity alone unless a
     * "flow" argument overrides it.
     */
    public InvesterFilterFragment() {
        sortOrder = "";
        flow = "InvesterFilter";
        // Required empty public constructor
    }

    public static void ignoreEvent(InvesterFilterCallback callback)
    {
    }

    /**
     * findViewById returns null for the -1 id that RadioGroup reports when its check is cleared,
     * so clearCheck resets the option to "" through this same path.
     */
    private void updateOtbmSelection(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton != null) {
            otbmOption = radioButton.getText().toString();
        } else {
            otbmOption = "";
        }
    }

    /**
     * Same lookup as updateOtbmSelection, writing to sipOption.
     */
    private void updateSipSelection(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton != null) {
            sipOption = radioButton.getText().toString();
        } else {
            sipOption = "";
        }
    }

    /**
     * Same lookup as updateOtbmSelection, writing to fatcaOption.
     */
    private void updateFatcaSelection(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton != null) {
            fatcaOption = radioButton.getText().toString();
        } else {
            fatcaOption = "";
        }
    }

    /**
     * Same lookup as updateOtbmSelection, writing to kycOption.
     */
    private void updateKycSelection(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton != null) {
            kycOption = radioButton.getText().toString();
        } else {
            kycOption = "";
        }
    }

    /**
     * Same lookup as updateOtbmSelection, writing to nillBalOption.
     */
    private void updateNillBalSelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            nillBalOption = radioButton.getText().toString();
        }else{
            nillBalOption ="";
        }
    }

    /**
     * Fed by rgequity; the stored label becomes one entry of the joined scheme-category argument.
     */
    private void updateEquitySelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            equityOption = radioButton.getText().toString();
        }else{
            equityOption ="";
        }
    }

    /**
     * Fed by rggold; an empty result is dropped before the categories are joined.
     */
    private void updateGoldSelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            goldOption = radioButton.getText().toString();
        }else{
            goldOption ="";
        }
    }

    /**
     * Fed by rgliquid; same handling as the other scheme categories.
     */
    private void updateLiquidSelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            liquidOption = radioButton.getText().toString();
        }else{
            liquidOption ="";
        }
    }

    /**
     * Fed by rgdebt; same handling as the other scheme categories.
     */
    private void updateDebtSelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            debtOption = radioButton.getText().toString();
        }else{
            debtOption ="";
        }
    }

    /**
     * Fed by rgretirement; same handling as the other scheme categories.
     */
    private void updateRetirementSelection(RadioGroup group, int checkedId){
        RadioButton radioButton = group.findViewById(checkedId);
        if(radioButton!=null){
            retirementOption = radioButton.getText().toString();
        }else{
            retirementOption ="";
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Treats the answer as a success only when the list is non-empty and the first element's
     * return code, trimmed and compared ignoring case, is "0"; the codes of later elements are not
     * checked. An empty list or any other code shows the "No investors found" alert and leaves the
     * screen as it is.
     */
    @Override
    public void showInvesterList(List<InvesterFilterResponse> lstInvester) {
        hideLoading();
        if (lstInvester.size() != 0 && lstInvester.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            for (InvesterFilterResponse response : lstInvester) {
                // Only name, mobile, account number, email, PAN and tax status are copied; every
                // other constructor slot is filled with "".
                investerList.add(new InvesterUIDataModel(response.getName(), response.getMobile(),
                        response.getAcno(), "", "", response.getEmail(), response.getPan(),
                        "", response.getTaxStatus(), "", "", ""));
            }
            InvesterSearchListFragment fragment = new InvesterSearchListFragment();
            Bundle args = new Bundle();
            // The list goes under "isFilterList", and "isFilter" is stored as a marker string
            // under the key of the same name.
            args.putParcelableArrayList("isFilterList",investerList);
            args.putString("isFilter","isFilter");
            fragment.setArguments(args);

            // A non-empty OtpSessionState.transactionType selects the OTP container: this
            // fragment's FragmentManager, registration through
            // BottomSummaryFragment.toBaseFragment, and a back-stack replace under a fixed tag.
            // Otherwise the activity's own manager replaces fragment_container through the
            // non-back-stack helper.
            if (!OtpSessionState.transactionType.isEmpty()) {
                FragmentManager mFragmentManager = getFragmentManager();
                BottomSummaryFragment.toBaseFragment(fragment);
                String fragmentName = "OTPCommonActivity_InvesterSearchListFragment";
                CommonUtils.replaceFragmentWithBackStack(mFragmentManager, fragment, R.id.fragment_container_investorlist, fragmentName);

            } else {
                CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container);
            }
        } else {
            showRoundedAlert("Error", "No investors found", getActivity());
        }
    }

    @Override
    public void showError(Throwable e) {
        // The progress dialog is closed before showError, so any dialog it shows is not covered
        // by the spinner.
        hideLoading();
        // Calls the two-argument showError overload with the host activity, not this method, so
        // there is no recursion.
        showError(e,getActivity());
    }

    /**
     * Receives the presenter that the Apply branch calls.
     */
    @Override
    public void setPresenter(InvesterFilterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A single listener for every registered view, dispatched by id. The tv_otbm, tv_fatca,
     * tv_kyc, tv_sip and tv_nillbal labels, and the activity's a_img_filter and a_img_sort images
     * hooked up in onResume, have no case, so their clicks do nothing here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                try {
                    if (ConnectivityReceiver.isConnected()) {
                        // The two nested tests together show the alert only when all ten options
                        // and sortOrder are empty. For example, picking only the A-Z sort gives
                        // sortOrder "a-z", which is enough to pass.
                        if (otbmOption.equalsIgnoreCase("") && sipOption.equalsIgnoreCase("") && fatcaOption.equalsIgnoreCase("")) {
                            if (kycOption.equalsIgnoreCase("") && sortOrder.equalsIgnoreCase("")
                                    && equityOption.isEmpty() && goldOption.isEmpty()
                                    && retirementOption.isEmpty() && liquidOption.isEmpty()
                                    && debtOption.isEmpty()
                                    && nillBalOption.equalsIgnoreCase("")) {
                                showRoundedAlert("Error", "Please select any one option ", getActivity());
                                return;
                            }
                        }
                        // Called before the request so that hideLoading in showInvesterList or
                        // showError has a dialog to close.
                        showLoading();
                        // The arguments follow applyFilter's parameters: arn, otbm, sip, fatca, kyc,
                        // nillBal, sortOrder, the checked scheme categories (comma-separated), "".
                        List<String> schemeCategories = new ArrayList<>(Arrays.asList(equityOption, debtOption, liquidOption, goldOption, retirementOption));
                        // Drops the unchecked categories before joining. If only equity "X" and
                        // gold "Y" are checked, the list becomes [X, Y] and the argument is "X,Y";
                        // with none checked it is "".
                        schemeCategories.removeAll(Collections.singleton(""));
                        // The ARN comes from PreferenceHelper for the host activity, not from the
                        // filter form.
                        presenter.applyFilter(PreferenceHelper.getArn(getActivity()), otbmOption, sipOption, fatcaOption, kycOption, nillBalOption, sortOrder, TextUtils.join(",", schemeCategories), "");
                    }else{
                        // When offline, no loading dialog is shown and the presenter is not
                        // called.
                        AppUtils.showSimpleDialog(getActivity(),"No Internet !","Your  are not connected to internet");
                    }
                } catch (Exception e) {
                    // Any exception in the Apply path is printed and swallowed, so the click ends
                    // with no message to the user.
                    e.printStackTrace();
                }
                break;
            case R.id.btn_clear_all:
                // Clear All resets the sort highlight and sortOrder directly. The option strings
                // are reset through the clearCheck calls instead: each one reports the id -1 to
                // its group's listener, and the update method then stores "". Expanded sections
                // stay expanded.
                tvAtoZ.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvZtoA.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvLowtoHigh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                tvHighoLow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                sortOrder = "";
                radioGroupOtbm.clearCheck();
                radioGroupSip.clearCheck();
                radioGroupFatca.clearCheck();
                radioGroupKYC.clearCheck();
                radioGroupNillBal.clearCheck();
                rgretirement.clearCheck();
                rgequity.clearCheck();
                rggold.clearCheck();
                rgdebt.clearCheck();
                rgliquid.clearCheck();

                break;
            case R.id.btn_close:
                // Finishes the whole host activity rather than only removing this fragment.
                getActivity().finish();
                break;
            // Each section header toggles its body between GONE and VISIBLE and switches the arrow
            // to match. This handler and the next four differ only in the views they use.
            case R.id.ll_main_otbm:
                if (ll_otbm.getVisibility() == View.GONE) {
                    ll_otbm.setVisibility(View.VISIBLE);
                    im_otbm.setImageResource(R.drawable.up_arrows);
                } else {
                    ll_otbm.setVisibility(View.GONE);
                    im_otbm.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.ll_main_sip:
                if (ll_sip.getVisibility() == View.GONE) {
                    ll_sip.setVisibility(View.VISIBLE);
                    imsip.setImageResource(R.drawable.up_arrows);
                } else {
                    ll_sip.setVisibility(View.GONE);
                    imsip.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.ll_main_fatca:
                if (ll_fatca.getVisibility() == View.GONE) {
                    ll_fatca.setVisibility(View.VISIBLE);
                    imfatca.setImageResource(R.drawable.up_arrows);
                } else {
                    ll_fatca.setVisibility(View.GONE);
                    imfatca.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.ll_main_kyc:
                if (ll_kyc.getVisibility() == View.GONE) {
                    ll_kyc.setVisibility(View.VISIBLE);
                    imkyc.setImageResource(R.drawable.up_arrows);
                } else {
                    ll_kyc.setVisibility(View.GONE);
                    imkyc.setImageResource(R.drawable.arrow_down);
                }
                break;

            // The nil-balance header works the same way. The debt, equity, gold, liquid and
            // retirement bodies have no toggle handler in this class.
            case R.id.ll_main_nill_bal:
                if (ll_nillbal.getVisibility() == View.GONE) {
                    ll_nillbal.setVisibility(View.VISIBLE);
                    im_nillbal.setImageResource(R.drawable.up_arrows);
                } else {
                    ll_nillbal.setVisibility(View.GONE);
                    im_nillbal.setImageResource(R.drawable.arrow_down);
                }
                break;
            // The four sort labels act as one exclusive choice: the clicked one gets
            // divider_color, the other three go transparent, and sortOrder takes the code sent to
            // the presenter.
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_invester_filter, container, false);
        // Binding must come before any listener setup, because every @BindView field is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        // The new presenter implementation gets this fragment, and no reference to it is kept
        // here; the field is filled only if setPresenter is called.
        new InvesterFilterPresenterImpl(this);
        investerList = new ArrayList<>();
        btnApply.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        tvClearAll.setOnClickListener(this);
        tv_otbm.setOnClickListener(this);
        tv_fatca.setOnClickListener(this);
        tv_kyc.setOnClickListener(this);
        tv_sip.setOnClickListener(this);
        tv_nillbal.setOnClickListener(this);
        tvAtoZ.setOnClickListener(this);
        tvZtoA.setOnClickListener(this);
        tvLowtoHigh.setOnClickListener(this);
        tvHighoLow.setOnClickListener(this);
        btnClearAll.setOnClickListener(this);
        ll_main_otbm.setOnClickListener(this);
        ll_main_fatca.setOnClickListener(this);
        ll_main_kyc.setOnClickListener(this);
        ll_main_sip.setOnClickListener(this);
        ll_main_nillbal.setOnClickListener(this);
        // When a Bundle is present but has no "flow" key, flow becomes "inveterlist", which
        // matches none of the values onResume checks.
        Bundle args = getArguments();
        if (args != null) {
            args.getString("fromfragement", "inveterlist");
            flow = args.getString("flow", "inveterlist");
        }

        // The options record only changes made after these listeners are set, so each option
        // starts as "" no matter what the inflated layout shows.
        radioGroupOtbm.setOnCheckedChangeListener((group, checkedId) -> {
            updateOtbmSelection(group, checkedId);
        });

        radioGroupSip.setOnCheckedChangeListener((group, checkedId) -> {
            updateSipSelection(group, checkedId);
        });

        radioGroupFatca.setOnCheckedChangeListener((group, checkedId) -> {
            updateFatcaSelection(group, checkedId);
        });

        radioGroupKYC.setOnCheckedChangeListener((group, checkedId) -> {
            updateKycSelection(group, checkedId);
        });
        radioGroupNillBal.setOnCheckedChangeListener((group, checkedId)->{
            updateNillBalSelection(group,checkedId);
        });
        rgequity.setOnCheckedChangeListener((group, checkedId)->{
            updateEquitySelection(group,checkedId);
        });
        rggold.setOnCheckedChangeListener((group, checkedId)->{
            updateGoldSelection(group,checkedId);
        });
        rgliquid.setOnCheckedChangeListener((group, checkedId)->{
            updateLiquidSelection(group,checkedId);
        });
        rgdebt.setOnCheckedChangeListener((group, checkedId)->{
            updateDebtSelection(group,checkedId);
        });
        rgretirement.setOnCheckedChangeListener((group, checkedId)->{
            updateRetirementSelection(group,checkedId);
        });

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For the "otp", "Redemption" and "Switch" flows, compared ignoring case, it hides the top and
     * bottom containers and shows the investor-list container and toolbar. It also routes the
     * activity's filter and sort image clicks to onClick. The host activity must contain all six
     * views, since a null result from findViewById would throw here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.a_img_filter).setOnClickListener(this);
            getActivity().findViewById(R.id.a_img_sort).setOnClickListener(this);
        }

    }

    /**
     * Paired with hideLoading, which the result callbacks call.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading ");
    }
}
