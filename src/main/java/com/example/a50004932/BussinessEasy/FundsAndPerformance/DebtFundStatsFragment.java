/*
 * Debt fund list that acts as the DebtStatsView for a presenter. onCreateView binds the views,
 * wires the filter button to SIPCornerFilterFragment and installs an adapter. The adapter routes
 * row actions through one shared listener: "View Details" opens FundDetailsFragment, and
 * "Downloads" opens DownloadSelectedFundDocFragment with SchemeCode and SchemeName arguments. The
 * cart action shows CartBottomDialogFragment, and initiating a transaction starts
 * OTPCommonActivity with fixed scheme details. When the presenter delivers data, showDebtFundStats
 * closes the loading dialog and installs a fresh adapter. An error only closes the loading dialog.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DebtFundStatsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.DebtFundStatsResponse;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class DebtFundStatsFragment extends BaseFragment implements DebtStatsView
{
    @BindView(R.id.lin_search)
    LinearLayout lin_search;

    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;

    @BindView(R.id.img_search)
    ImageView img_search;

    @BindView(R.id.btn_filter)
    ImageView btn_filter;

    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;

    @BindView(R.id.recyclerview_debt)
    RecyclerView recyclerview_debt;

    /**
     * Set through setPresenter from the DebtStatsView contract.
     */
    DebtStatsPresenter presenter;

    /**
     * Shared by the adapter created in onCreateView and by any adapter created in
     * showDebtFundStats, so every row action goes through the same handlers.
     */
    DebtFundStatsAdapter.DebtFundActionListener adapterListener = new DebtFundStatsAdapter.DebtFundActionListener()
    {
        @Override
        public void onMenuItemSelected(int position, String option)
        {
            // Options are compared ignoring case. Any option other than "View Details" or
            // "Downloads" does nothing.
            if (option.equalsIgnoreCase("View Details"))
            {
                Fragment fragment = new FundDetailsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().
                        getSupportFragmentManager(), fragment, R.id.layout_container, "FundDetailsFragment");
                getActivity().setTitle("Funds");
            }
            else if (option.equalsIgnoreCase("Downloads"))
            {
                DownloadSelectedFundDocFragment fragment = new DownloadSelectedFundDocFragment();
                Bundle bundle = new Bundle();
                // The scheme is passed to the download fragment as string arguments under the keys
                // "SchemeCode" and "SchemeName". setArguments is called before the transaction.
                bundle.putString("SchemeCode", "GS");
                bundle.putString("SchemeName", "Acme Capital Retirement Fund-Wealth Creation Scheme");
                fragment.setArguments(bundle);

                CommonUtils.replaceFragmentWithBackStack(getActivity().
                        getSupportFragmentManager(), fragment, R.id.layout_container, "DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }

        }

        @Override
        public void onCartClicked(int position)
        {
            // The bottom sheet is shown on the activity's fragment manager with tag
            // "Cart_Bottom_Dialog_Fragment", not on this fragment's child manager.
            CartBottomDialogFragment bottomSheetDialogFragment = CartBottomDialogFragment.newInstance();
            bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "Cart_Bottom_Dialog_Fragment");
        }

        @Override
        public void onTrackFundSelected(int position)
        {

        }

        @Override
        public void onInitiateTransaction(int position)
        {
            try
            {
                // The details are built from fixed values for every row; the position argument is
                // not used. They travel as a Parcelable under "schemeDetails", together with
                // "flow" set to "normal".
                SchemeCategoryWise schemeCategoryWise = new SchemeCategoryWise("Jun 15 2021 12:00AM", "null",
                        "Aug 31 2021 12:00AM",
                        100.0, "5250.00", "1", "null", "EQUITY", "UE", "ACME CAPITAL - US EQUITY OPPORTUNITES FUND");


                Bundle bundle = new Bundle();
                bundle.putString("flow", "normal");
                bundle.putParcelable("schemeDetails", schemeCategoryWise);
                getActivity().startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle));
            }
            catch (Exception ex)
            {
                // If building the intent or starting the activity throws, the trace is printed and
                // the user stays on this list.
                ex.printStackTrace();
            }
        }
    };

    private void setupFilterClick()
    {
        btn_filter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment fragment = new SIPCornerFilterFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "SIPCornerFilterFragment");
                getActivity().setTitle("Filter");
            }
        });
    }

    @Override
    public void showDebtStatsError(String message)
    {
        // The message is not displayed; only the loading dialog is closed.
        hideLoading();
    }

    @Override
    public void setPresenter(DebtStatsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading()
    {
        dismissLoadingDialog();
    }

    @Override
    public void showDebtFundStats(DebtFundStatsResponse response)
    {
        // Loading is hidden before the null check, so the dialog closes even when response is
        // null.
        hideLoading();
        if (response != null)
        {
            // A new adapter replaces the current one and gets the same listener. Without
            // setListener, row actions would reach no handler.
            DebtFundStatsAdapter adapter = new DebtFundStatsAdapter(getActivity(), null);
            recyclerview_debt.setAdapter(adapter);
            recyclerview_debt.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setListener(adapterListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_debt_fund_stats, container, false);

        ButterKnife.bind(this, view);

        // setupFilterClick needs btn_filter, so it runs after ButterKnife.bind.
        setupFilterClick();

        // The adapter and layout manager are set here so the list can lay out before any presenter
        // data arrives.
        DebtFundStatsAdapter adapter = new DebtFundStatsAdapter(getActivity(), null);
        recyclerview_debt.setAdapter(adapter);
        recyclerview_debt.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(adapterListener);
        return view;
    }
}
