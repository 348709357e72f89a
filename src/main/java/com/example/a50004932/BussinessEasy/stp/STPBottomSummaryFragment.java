/*
 * Shows the answers gathered so far in an STP flow as a one-column list of numbered rows, and lets
 * the user jump back to any earlier step. The answers live in the shared AppState onboardingFlow
 * object. saveFormFields writes all eleven of them and clearFormFields blanks them.
 * buildSummaryList turns each non-empty answer into a row whose id, "1" to "11", names its step.
 * When the adapter reports a tap, onEdit keeps the answers before that step, blanks the rest, pops
 * the back stack to that step's tag, opens a fresh screen for it and rebuilds the list.
 * onCreateView must run before onEdit or buildSummaryList, because it creates the list and the
 * adapter those methods use.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectTransactionTypeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnEditListener so that the adapter built in onCreateView can pass row taps back to
 * onEdit with the tapped row's id.
 */
public class STPBottomSummaryFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener {

    /**
     * Single-column list of summary rows, filled by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.recycle_summary)
    RecyclerView summaryrecycle;
    private Context context;
    /**
     * Backing list handed to the adapter. buildSummaryList clears and refills this same instance
     * in place, so the adapter sees the new rows after notifyDataSetChanged. It is null until
     * onCreateView runs.
     */
    private List<OtpSummaryModel> summaryItems;
    /**
     * Created once in onCreateView; onEdit calls notifyDataSetChanged on it, so onEdit needs the
     * view to exist.
     */
    private OtpSummaryAdapter adapter;
    /**
     * Label that onEdit shows for every step except step "1", which hides it.
     */
    @BindView(R.id.txt_label)
    TextView txt_label;

    /**
     * Writes the eleven answers into AppState.onboardingFlow in step order. onEdit passes the
     * answers it keeps as a prefix and empty strings for the rest; for example, step "5" passes
     * four current values and seven blanks. buildSummaryList then leaves the blank fields out of
     * the list.
     */
    public static void saveFormFields(
            String txtTransction, String txt_schemetype,
            String txt_investorname, String txt_folio,
            String txtFromFund, String txttoscheme,
            String txt_plantype, String txt_options, String txt_frequertype, String txt_date, String txtAmount) {

        AppState.getInstance().onboardingFlow.setTransactiontype(txtTransction);
        AppState.getInstance().onboardingFlow.setStpType(txt_schemetype);
        AppState.getInstance().onboardingFlow.setInvestorname(txt_investorname);
        AppState.getInstance().onboardingFlow.setFolionumber(txt_folio);
        AppState.getInstance().onboardingFlow.setfunds(txtFromFund);
        AppState.getInstance().onboardingFlow.setToDebtScheme(txttoscheme);
        AppState.getInstance().onboardingFlow.setPlan(txt_plantype);
        AppState.getInstance().onboardingFlow.setMonthlyoption(txt_options);
        AppState.getInstance().onboardingFlow.setFrequency(txt_frequertype);
        AppState.getInstance().onboardingFlow.setDates(txt_date);
        AppState.getInstance().onboardingFlow.setAmount(txtAmount);
    }



    /**
     * Calls the listener with val before returning a new fragment that has no arguments, so its
     * onCreateView falls back to the "card" background. l must not be null.
     */
    public static BaseFragment createFragment(OtpLoadingListener l, boolean val) {
        STPBottomSummaryFragment fragment = new STPBottomSummaryFragment();
        l.onLoadingChanged(val);
        return fragment;
    }

    /**
     * Returns its argument as is, without wrapping or changing it.
     */
    public static BaseFragment asBaseFragment(BaseFragment fragment) {
        return fragment;
    }

    /**
     * Sets all eleven fields to the empty string, after which buildSummaryList yields no rows.
     */
    public static void clearFormFields() {
        AppState.getInstance().onboardingFlow.setTransactiontype("");
        AppState.getInstance().onboardingFlow.setStpType("");
        AppState.getInstance().onboardingFlow.setInvestorname("");
        AppState.getInstance().onboardingFlow.setFolionumber("");
        AppState.getInstance().onboardingFlow.setfunds("");
        AppState.getInstance().onboardingFlow.setToDebtScheme("");
        AppState.getInstance().onboardingFlow.setPlan("");
        AppState.getInstance().onboardingFlow.setMonthlyoption("");
        AppState.getInstance().onboardingFlow.setFrequency("");
        AppState.getInstance().onboardingFlow.setDates("");
        AppState.getInstance().onboardingFlow.setAmount("");

    }


    /**
     * Refills summaryItems from onboardingFlow in step order and skips any answer that is an empty
     * string, so the row ids can have gaps. For example, with only the transaction type and the
     * amount set, rows "1" and "11" appear. Each getter must return non-null because isEmpty is
     * called on it. The method does not notify the adapter; its callers do that.
     */
    public void buildSummaryList() {
        summaryItems.clear();
        if (!AppState.getInstance().onboardingFlow.getTransactiontype().isEmpty()) {
            // The id string is the value onEdit later matches, so these ids and the branches in
            // onEdit must stay in step.
            summaryItems.add(new OtpSummaryModel("1", "Transaction Type : " + AppState.getInstance().onboardingFlow.getTransactiontype()));
        }
        if (!AppState.getInstance().onboardingFlow.getStpType().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("2", "STP Type : " + AppState.getInstance().onboardingFlow.getStpType()));
        }

        if (!AppState.getInstance().onboardingFlow.getInvestorname().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("3", "Investor Name : " + AppState.getInstance().onboardingFlow.getInvestorname()));

        }
        if (!AppState.getInstance().onboardingFlow.getFolionumber().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("4", "Folio Number : " + AppState.getInstance().onboardingFlow.getFolionumber()));
        }
        if (!AppState.getInstance().onboardingFlow.getFunds().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("5", "From Fund : " + AppState.getInstance().onboardingFlow.getFunds()));
        }

        if (!AppState.getInstance().onboardingFlow.getToDebtScheme().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("6", "To Scheme : " + AppState.getInstance().onboardingFlow.getToDebtScheme()));

        }
        if (!AppState.getInstance().onboardingFlow.getPlan().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("7", "Plan : " + AppState.getInstance().onboardingFlow.getPlan()));
        }

        if (!AppState.getInstance().onboardingFlow.getMonthlyoption().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("8", " Option : " + AppState.getInstance().onboardingFlow.getMonthlyoption()));
        }
        if (!AppState.getInstance().onboardingFlow.getFrequency().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("9", "Frequency : " + AppState.getInstance().onboardingFlow.getFrequency()));
        }
        if (!AppState.getInstance().onboardingFlow.getDates().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("10", "Dates : " + AppState.getInstance().onboardingFlow.getDates()));
        }
        if (!AppState.getInstance().onboardingFlow.getAmount().isEmpty()) {
            // The rupee sign comes before the colon, so an amount of "5000" shows as "Amount
            // ₹:5000".
            summaryItems.add(new OtpSummaryModel("11", "Amount  \u20B9:" + AppState.getInstance().onboardingFlow.getAmount()));
        }

    }


    // Clears the answers from the tapped step onward and reopens that step's screen
    @Override
    public void onEdit(String stepId) {

        // Assigned only in the branches that use it; step "2" uses its own local variable instead.
        BaseFragment targetFragment;
        String targetBackStackTag;

        // The label is visible by default for every edit and is hidden again only for step "1".
        txt_label.setVisibility(View.VISIBLE);
        // Empties the top container's views before the new screen is added. This needs the host
        // activity's layout to have fragment_container_top as a LinearLayout.
        LinearLayout containerTop = getActivity().findViewById(R.id.fragment_container_top);
        containerTop.removeAllViews();
        FragmentManager fragmentManager = getFragmentManager();

        // Ids are compared ignoring case. An id outside "1" to "11" matches no branch, so only the
        // list is rebuilt.
        if (stepId.equalsIgnoreCase("1")) {
            txt_label.setVisibility(View.GONE);
            targetBackStackTag = "OTPCommonActivity_SelectTransactionTypeFragment";
            // Pops back to the transaction-type entry, then adds that screen again under the same
            // tag after every answer is blanked.
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_SelectTransactionTypeFragment");
            // Blanks all eleven answers, with the same effect as clearFormFields.
            STPBottomSummaryFragment.saveFormFields("", "", "", "", "", "", "", "", "", "", "");
            targetFragment = new SelectTransactionTypeFragment();
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);
        } else if (stepId.equalsIgnoreCase("2")) {
            targetBackStackTag = "STP_STPTypeFragment";
            // Keeps the transaction type and the STP type and blanks everything from investor name
            // onward.
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), "", "", "", "", "", "", "", "", "");


            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPTypeFragment");
            Bundle bundle = new Bundle();
            STPTypeFragment fragment = new STPTypeFragment();
            // The flow argument is always "Capital Appreciation" here, whatever STP type is
            // stored.
            bundle.putString("flow", "Capital Appreciation");
            fragment.setArguments(bundle);
            // The return value is not used; the fragment itself is the one added below.
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, targetBackStackTag);
        } else if (stepId.equalsIgnoreCase("3")) {
            // This tag stays in effect only when the STP type is "Fixed" and an investor is
            // already selected. Every other path switches to the investor search tag.
            targetBackStackTag = "OTPCommonActivity_STPWithdrawalSchemeFragment";
            // Keeps the first three answers, including the investor name, and blanks from folio
            // onward.
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), "", "", "", "", "", "", "", "");
            // Pops to the investor search entry whichever screen is opened next.
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_InvesterSearchListFragment");
            // Only a "Fixed" type with a selected investor skips the search. For example, "Fixed"
            // with isInvestorSelected true opens STPWithdrawalSchemeFragment, while "Fixed" with
            // false, or any other type, opens InvesterSearchListFragment.
            if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Fixed")) {
                if (OtpSessionState.isInvestorSelected == false) {
                    targetFragment = new InvesterSearchListFragment();
                    targetBackStackTag = "OTPCommonActivity_InvesterSearchListFragment";
                } else {
                    targetFragment = new STPWithdrawalSchemeFragment();
                }
            } else {
                targetFragment = new InvesterSearchListFragment();
                targetBackStackTag = "OTPCommonActivity_InvesterSearchListFragment";
            }
            Bundle bundle = new Bundle();
            bundle.putString("flow", AppState.getInstance().onboardingFlow.getStpType());
            targetFragment.setArguments(bundle);
            BottomSummaryFragment.toBaseFragment(targetFragment);
            // Unlike the other branches, steps "3" and "4" place their screen in
            // fragment_container_investorlist rather than the top container.
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_investorlist, targetBackStackTag);


        } else if (stepId.equalsIgnoreCase("4")) {
            // Same handling as step "3": the folio is blanked too, and the fragment choice, the
            // tags and the container match.
            targetBackStackTag = "OTPCommonActivity_STPWithdrawalSchemeFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), "", "", "", "", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_InvesterSearchListFragment");
            if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Fixed")) {
                if (OtpSessionState.isInvestorSelected == false) {
                    targetFragment = new InvesterSearchListFragment();
                    targetBackStackTag = "OTPCommonActivity_InvesterSearchListFragment";
                } else {
                    targetFragment = new STPWithdrawalSchemeFragment();
                }
            } else {
                targetFragment = new InvesterSearchListFragment();
                targetBackStackTag = "OTPCommonActivity_InvesterSearchListFragment";
            }
            Bundle bundle = new Bundle();
            bundle.putString("flow", AppState.getInstance().onboardingFlow.getStpType());
            targetFragment.setArguments(bundle);
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_investorlist, targetBackStackTag);
        } else if (stepId.equalsIgnoreCase("5")) {
            // Keeps the answers up to the folio and reopens the withdrawal scheme screen in the
            // top container.
            targetBackStackTag = "STP_STPWithdrawalSchemeFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), "", "", "", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPWithdrawalSchemeFragment");
            targetFragment = new STPWithdrawalSchemeFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);

        } else if (stepId.equalsIgnoreCase("6")) {
            // Keeps the answers up to the from fund and reopens the scheme transfer screen.
            targetBackStackTag = "STP_STPSchemeTransferFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), "", "", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPSchemeTransferFragment");
            targetFragment = new STPSchemeTransferFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);

        } else if (stepId.equalsIgnoreCase("7")) {
            // Keeps the answers up to the to scheme and reopens the plan screen.
            targetBackStackTag = "STP_STPPlanFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), AppState.getInstance().onboardingFlow.getToDebtScheme(), "", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPPlanFragment");
            targetFragment = new STPPlanFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);

        } else if (stepId.equalsIgnoreCase("8")) {
            // Keeps the answers up to the plan and reopens the option screen.
            targetBackStackTag = "STP_STPMonthlyOptionFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), AppState.getInstance().onboardingFlow.getToDebtScheme(), AppState.getInstance().onboardingFlow.getPlan(), "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPMonthlyOptionFragment");
            targetFragment = new STPMonthlyOptionFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);

        } else if (stepId.equalsIgnoreCase("9")) {
            // Keeps the answers up to the option and reopens the frequency screen.
            targetBackStackTag = "STP_STPFrequencyFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(),
                    AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(),
                    AppState.getInstance().onboardingFlow.getFunds(), AppState.getInstance().onboardingFlow.getToDebtScheme(), AppState.getInstance().onboardingFlow.getPlan(),
                    AppState.getInstance().onboardingFlow.getMonthlyoption(), "", "", "");

            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPFrequencyFragment");
            targetFragment = new STPFrequencyFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);

        } else if (stepId.equalsIgnoreCase("10")) {
            // Editing the dates also goes back to the frequency screen and its tag, but it keeps
            // the frequency and blanks only the dates and the amount.
            targetBackStackTag = "STP_STPFrequencyFragment";
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(),
                    AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), AppState.getInstance().onboardingFlow.getToDebtScheme(),
                    AppState.getInstance().onboardingFlow.getPlan(), AppState.getInstance().onboardingFlow.getMonthlyoption(),
                    AppState.getInstance().onboardingFlow.getFrequency(), "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPFrequencyFragment");
            targetFragment = new STPFrequencyFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);
        } else if (stepId.equalsIgnoreCase("11")) {
            targetBackStackTag = "STP_STPAmountFragment";
            // Step "11" keeps every answer, including the dates and the amount. It pops to the
            // frequency tag, then opens the amount screen under the amount tag.
            STPBottomSummaryFragment.saveFormFields(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getStpType(), AppState.getInstance().onboardingFlow.getInvestorname(),
                    AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), AppState.getInstance().onboardingFlow.getToDebtScheme(),
                    AppState.getInstance().onboardingFlow.getPlan(), AppState.getInstance().onboardingFlow.getMonthlyoption(),
                    AppState.getInstance().onboardingFlow.getFrequency(), AppState.getInstance().onboardingFlow.getDates(), AppState.getInstance().onboardingFlow.getAmount());
            CommonUtils.popBackStackUntil(fragmentManager, "STP_STPFrequencyFragment");
            targetFragment = new STPAmountFragment();
            BottomSummaryFragment.toBaseFragment(targetFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, targetFragment, R.id.fragment_container_top, targetBackStackTag);
        }
        // Rebuilds the rows after the answers change, so the blanked steps drop out of the list.
        buildSummaryList();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 opens plan selection in the top container without a back stack entry. Any
        // other code only reaches the super call.
        if (requestCode == 1) {
            FragmentManager fragmentManager = getFragmentManager();
            BaseFragment fragment = new SelectPlanFragment();
            STPBottomSummaryFragment.asBaseFragment(fragment);
            CommonUtils.replaceFragment(fragmentManager, fragment, R.id.fragment_container_top);
        }
    }

    /******************************************************************
     * Fragment Life Cycle Methods
     ******************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bottom_summary, container, false);
        ButterKnife.bind(this, v);
        context = getActivity();
        summaryItems = new ArrayList<>();
        Bundle args = getArguments();
        // The background type comes from the "key_background" argument, or "card" when there are
        // no arguments or the key is missing. It is passed to the adapter.
        String type = args != null ? args.getString("key_background", "card") : "card";
        summaryrecycle.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        summaryrecycle.setLayoutManager(new GridLayoutManager(context, 1));
        // The list is filled before the adapter is built, so the first layout already shows the
        // stored answers.
        buildSummaryList();
        adapter = new OtpSummaryAdapter(context, summaryItems, type, this);
        summaryrecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the ARN preference into AppState.arn every time this screen resumes.
        AppState.getInstance().arn = PreferenceHelper.getArn(getActivity());
        // Runs on every resume, right after the ARN copy.
        CommonUtils.showMainContainers(getActivity());
    }

}
