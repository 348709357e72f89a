/*
 * Shows a summary card of the SWP entries held in AppState's onboardingFlow, one row for each
 * field that is not empty. The rows have ids "1" to "7". When an edit is tapped on a row, it keeps
 * the fields before that step and blanks that step and the ones after it. It then pops the back
 * stack to that step's tag, pushes a new instance of that step's screen, and rebuilds the rows.
 * The static helpers overwrite the stored fields all at once. The SWP screens each place a new
 * instance of this fragment in the bottom container through wrapWithBottomSummary.
 */
package com.example.a50004932.BussinessEasy.SWP;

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
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectTransactionTypeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SWPBottomSummaryFragment extends BaseFragment  implements OtpSummaryAdapter.OnEditListener {

    @BindView(R.id.summaryrecycle)
    RecyclerView summaryrecycle;
    @BindView(R.id.txt_label)
    TextView txt_label;

    /**
     * Set to the host activity in onCreateView and used to build the layout manager and the
     * adapter.
     */
    private Context context;
    private OtpSummaryAdapter adapter;
    /**
     * Cleared and refilled in place by refreshSummaryItems. After each refill,
     * notifyDataSetChanged is called on the adapter.
     */
    private List<OtpSummaryModel> summaryItems;
    /**
     * Overwrites seven onboardingFlow fields in this parameter order: type, investor, folio, fund,
     * frequency, dates, amount. Amount comes last even though its row id "5" is lower than the ids
     * for frequency and dates.
     */
    public static void setTransactionDetails(String transactionType,String InvesterName,String FolioNumber,String funds, String frequency, String dates, String amount) {
        AppState.getInstance().onboardingFlow.setTransactiontype(transactionType);
        AppState.getInstance().onboardingFlow.setInvestorname(InvesterName);
        AppState.getInstance().onboardingFlow.setFolionumber(FolioNumber);
        AppState.getInstance().onboardingFlow.setfunds(funds);
        AppState.getInstance().onboardingFlow.setFrequency(frequency);
        AppState.getInstance().onboardingFlow.setDates(dates);
        AppState.getInstance().onboardingFlow.setAmount(amount);
    }
    /**
     * Creates a new summary fragment but does not attach it; the caller places it in a container.
     * The listener's onLoadingChanged is called synchronously before the fragment is returned, so
     * the listener's fields must already be set up.
     */
    public static BaseFragment wrapWithBottomSummary(OtpLoadingListener fragment, boolean isLoading) {
        SWPBottomSummaryFragment bottomSummary = new SWPBottomSummaryFragment();


        fragment.onLoadingChanged(isLoading);

        return bottomSummary;
    }
    /**
     * Returns the same instance it receives.
     */
    public static BaseFragment asFragment(BaseFragment fragment) {

        return (BaseFragment) fragment;
    }

@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_summary, container, false);

        ButterKnife.bind(this, view);
        context = getActivity();

        summaryItems = new ArrayList<>();
        Bundle args = getArguments();
        // Falls back to "card" both when there are no arguments and when the key "key_background"
        // is missing.
        String background = (args != null) ? args.getString("key_background", "card") : "card";

        summaryrecycle.setHasFixedSize(true);
        // A grid with span count 1 lays the rows out as a single column.
        summaryrecycle.setLayoutManager(new GridLayoutManager(context, 1));

        // Fills summaryItems before the adapter is built, so the adapter's first bind already has
        // the rows.
        refreshSummaryItems(); // Populate summary items

        adapter = new OtpSummaryAdapter(context, summaryItems, background, this);
        summaryrecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    return view;
    }
    /**
     * Sets the listed onboardingFlow fields to "", which refreshSummaryItems treats as absent and
     * so leaves out of the card.
     */
    public static void clearTransactionDetails() {
    AppState.getInstance().onboardingFlow.setTransactiontype("");
        AppState.getInstance().onboardingFlow.setInvestorname("");
        AppState.getInstance().onboardingFlow.setfunds("");
        AppState.getInstance().onboardingFlow.setDates("");
        AppState.getInstance().onboardingFlow.setAmount("");
        AppState.getInstance().onboardingFlow.setFrequency("");


    }

    /**
     * Calls isEmpty on every getter result, so each onboardingFlow getter must return a string
     * that is not null. For example, with a transaction type and investor name set and everything
     * else "", the card shows only rows "1" and "2". Rows are added in id order: type, investor,
     * folio, fund, amount, frequency, dates.
     */
    public void refreshSummaryItems() {
    summaryItems.clear();
        if (!AppState.getInstance().onboardingFlow.getTransactiontype().isEmpty()) {
        summaryItems.add(new OtpSummaryModel("1", "Transaction Type : "+AppState.getInstance().onboardingFlow.getTransactiontype()));
    }
        if (!AppState.getInstance().onboardingFlow.getInvestorname().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("2", "Investor Name : "+AppState.getInstance().onboardingFlow.getInvestorname()));
        }
        if (!AppState.getInstance().onboardingFlow.getFolionumber().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("3", "Folio Number : "+AppState.getInstance().onboardingFlow.getFolionumber()));
        }
        if (!AppState.getInstance().onboardingFlow.getFunds().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("4", "From Fund : "+AppState.getInstance().onboardingFlow.getFunds()));
        }

        if (!AppState.getInstance().onboardingFlow.getAmount().isEmpty()) {
            // Builds text such as "Amount  ₹:750" from the stored amount text.
            summaryItems.add(new OtpSummaryModel("5", "Amount  \u20B9:"+ AppState.getInstance().onboardingFlow.getAmount()));
        }
        if (!AppState.getInstance().onboardingFlow.getFrequency().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("6", "Frequency : "+AppState.getInstance().onboardingFlow.getFrequency()));
        }
        if (!AppState.getInstance().onboardingFlow.getDates().isEmpty()) {
            summaryItems.add(new OtpSummaryModel("7", "Dates : "+AppState.getInstance().onboardingFlow.getDates()));
        }
    }

    @Override
    public void onEdit(String option) {
        // Shown for every option except "1", which hides it again below.
        txt_label.setVisibility(View.VISIBLE);
        LinearLayout topContainer = getActivity().findViewById(R.id.fragment_container_top);
        // Removes the views in the top container before the new screen is placed there.
        topContainer.removeAllViews();
        FragmentManager fragmentManager = getFragmentManager();
        if (option.equalsIgnoreCase("1")) {
            txt_label.setVisibility(View.GONE);
            // For option "1", the pop runs first and then all seven fields are blanked.
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_SelectTransactionTypeFragment");
            setTransactionDetails("","","","", "", "", "");
            SelectTransactionTypeFragment fragment = new SelectTransactionTypeFragment();

            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectTransactionTypeFragment");
        } else if (option.equalsIgnoreCase("2")) {
            // Keeps only the transaction type. Options "2" and "3" both reopen the investor search
            // list with "flow" set to "swp".
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), "","", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_InvesterSearchListFragment");
            InvesterSearchListFragment fragment = new InvesterSearchListFragment();
            Bundle args = new Bundle();
            args.putString("flow", "swp");
            fragment.setArguments(args);
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
        } else if (option.equalsIgnoreCase("3")) {
            // Keeps the transaction type and investor name but blanks the folio and everything
            // after it.
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getInvestorname(),"", "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "OTPCommonActivity_InvesterSearchListFragment");
            InvesterSearchListFragment fragment = new InvesterSearchListFragment();
            Bundle args = new Bundle();
            args.putString("flow", "swp");
            fragment.setArguments(args);
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
        }
        else if (option.equalsIgnoreCase("4")) {
            // Keeps the type, investor and folio, and blanks the fund and the later fields before
            // returning to the fund screen.
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(),  "", "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "SWP_WithdrawalschemeFragment");
            WithdrawalschemeFragment fragment = new WithdrawalschemeFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_WithdrawalschemeFragment");
        }
        else if (option.equalsIgnoreCase("5")) {
            // Keeps the fields up to the fund, and blanks amount, frequency and dates.
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), "", "", "");
            CommonUtils.popBackStackUntil(fragmentManager, "SWP_RedeemvalueFragment");
            RedeemvalueFragment fragment = new RedeemvalueFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_RedeemvalueFragment");
        }
        else if (option.equalsIgnoreCase("6")) {
            // Keeps the amount, passed as the seventh argument, and blanks frequency and dates in
            // the fifth and sixth positions.
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(), "","", AppState.getInstance().onboardingFlow.getAmount());
            CommonUtils.popBackStackUntil(fragmentManager, "SWP_RedeemFrequencyFragment");
            RedeemFrequencyFragment fragment = new RedeemFrequencyFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_RedeemFrequencyFragment");
        }
        else if (option.equalsIgnoreCase("7")) {
            // Blanks only the dates; frequency and amount are passed through unchanged.
            setTransactionDetails(AppState.getInstance().onboardingFlow.getTransactiontype(), AppState.getInstance().onboardingFlow.getInvestorname(), AppState.getInstance().onboardingFlow.getFolionumber(), AppState.getInstance().onboardingFlow.getFunds(),  AppState.getInstance().onboardingFlow.getFrequency(), "", AppState.getInstance().onboardingFlow.getAmount());
            CommonUtils.popBackStackUntil(fragmentManager, "SWP_swp_dates_Fragment");
            swp_dates_Fragment fragment = new swp_dates_Fragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_swp_dates_Fragment");
        }


        // Runs after the fields have been blanked, so the rebuilt card leaves out the rows for the
        // step being edited and the steps after it.
        refreshSummaryItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only requestCode is checked. For 1, SelectPlanFragment is put in the top container
        // through replaceFragment, not the back-stack variant used in onEdit.
        if (requestCode == 1) {
            FragmentManager fragmentManager = getFragmentManager();
            SelectPlanFragment fragment = new SelectPlanFragment();
            asFragment(fragment);

            CommonUtils.replaceFragment(fragmentManager, fragment, R.id.fragment_container_top);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows the main containers again each time this fragment resumes.
        CommonUtils.showMainContainers(getActivity());
    }
}
