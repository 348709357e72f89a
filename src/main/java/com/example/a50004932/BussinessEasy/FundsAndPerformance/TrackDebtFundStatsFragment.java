/*
 * Shows debt fund statistics in a list and routes the row menu and cart actions to other screens.
 * onCreateView binds views, creates DebtStatsPresenterImpl with this fragment as its view, shows a
 * loading dialog and asks the presenter to load stats for the ARN held in AppState. The presenter
 * answers through the DebtStatsView callbacks, showDebtFundStats or showDebtStatsError. Both
 * callbacks dismiss the dialog first. The list setup is wrapped in its own try block, so it still
 * runs when the load step throws.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FundFactListAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DebtFundStatsResponse;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TrackDebtFundStatsFragment extends BaseFragment implements DebtStatsView {

    @BindView(R.id.recyclerview_debt)
    RecyclerView recyclerview_debt;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;

    /**
     * Set only through setPresenter. It is null until the presenter's constructor calls back into
     * this fragment.
     */
    DebtStatsPresenter presenter;

    public TrackDebtFundStatsFragment() {
    }

    private void setupFilterClick() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_track_debt_fund_stats, container, false);
        ButterKnife.bind(this, rootView);
        // A failure anywhere in this block, including a null presenter, is printed and skips the
        // rest of the block. It does not stop the list setup below.
        try {
            // the presenter attaches itself to this view through setPresenter
            new DebtStatsPresenterImpl(this);
            // The dialog is shown before the request starts, so that a quick callback can dismiss
            // it. If it were shown afterward, it could appear after the result and stay on screen.
            showLoading();
            // The request is keyed by the ARN from AppState and the category "Debt".
            presenter.loadDebtFundStats(AppState.getInstance().arn,"Debt");
        }catch (Exception e){
            e.printStackTrace();
        }
        // A separate try block keeps list setup independent of whether the stats request could
        // start.
        try {
            setupFilterClick();
            FundFactListAdapter fundsListAdapter = new FundFactListAdapter(getActivity(), null);
            recyclerview_debt.setAdapter(fundsListAdapter);
            recyclerview_debt.setLayoutManager(new LinearLayoutManager(getActivity()));
            fundsListAdapter.setListener(itemListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Built at construction time, so it exists before onCreateView hands it to the adapter.
     * Unmatched action strings are ignored.
     */
    FundFactListAdapter.FundFactActionListener itemListener = new FundFactListAdapter.FundFactActionListener() {
        @Override
        public void onMenuAction(int position, String action) {
            if (action.equalsIgnoreCase("View Details")) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new FundDetailsFragment(),R.id.layout_container,"FundDetailsFragment");
                getActivity().setTitle("Funds");
            } else if (action.equalsIgnoreCase("Downloads")) {

                Fragment mDownloadsFund = new DownloadSelectedFundDocFragment();
                Bundle args = new Bundle();
                args.putString("SchemeCode", "GS");
                args.putString("SchemeName", "Acme Pension Plan-Capital Growth Option");
                mDownloadsFund.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), mDownloadsFund,R.id.layout_container,"DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }
        }

        @Override
        public void onCartClick(int position) {
            // The cart opens as a dialog over this screen, with no fragment replacement and no
            // title change.
            CartBottomDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "Cart_Bottom_Dialog_Fragment");
        }
    };

    @Override
    public void showLoading() {
        // The loading dialog is shown with an empty message.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showDebtFundStats(DebtFundStatsResponse response) {
        hideLoading();
        if(response != null) {
            FundFactListAdapter fundsListAdapter = new FundFactListAdapter(getActivity(), null);
            recyclerview_debt.setAdapter(fundsListAdapter);
            recyclerview_debt.setLayoutManager(new LinearLayoutManager(getActivity()));
            fundsListAdapter.setListener(itemListener);
        }
    }

    @Override
    public void showDebtStatsError(String msg) {
        hideLoading();
    }

    @Override
    public void setPresenter(DebtStatsPresenter presenter) {
        this.presenter = presenter;
    }
}
