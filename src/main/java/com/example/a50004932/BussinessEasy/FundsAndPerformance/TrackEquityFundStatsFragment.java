/*
 * Shows equity fund statistics in a list and sends row menu actions to the fund details or
 * downloads screens. The cart action opens a bottom dialog. onCreateView binds views, creates
 * EquityStatsPresenterImpl, which registers itself through setPresenter, then shows a loading
 * dialog and requests stats for the AppState ARN under "Equity". The EquityStatsView callbacks
 * dismiss that dialog whichever way the request ends. The list adapter uses FundFactListAdapter2
 * and its FundMenuListener interface.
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

import com.example.a50004932.BussinessEasy.adapter.FundFactListAdapter2;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.EquityFundStatsResponse;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TrackEquityFundStatsFragment extends BaseFragment implements EquityStatsView {

    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.recyclerview_equity)
    RecyclerView recyclerview_equity;


    /**
     * Assigned through setPresenter while EquityStatsPresenterImpl is being constructed. A failure
     * there makes the load call below throw, and the catch handles it.
     */
    EquityStatsPresenter presenter;

    public TrackEquityFundStatsFragment() {
    }

    private void setupFilterClick(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_track_equity_fund_stats, container, false);
        ButterKnife.bind(this, rootView);
        // Exceptions here are printed and swallowed. The adapter setup further down still runs.
        try {
            // the presenter attaches itself to this view through setPresenter
            new EquityStatsPresenterImpl(this);
            // Shown before the load starts, so that either result callback has a dialog to
            // dismiss.
            showLoading();
            presenter.loadEquityFundStats(AppState.getInstance().arn,"Equity");
        }catch (Exception e){
            e.printStackTrace();
        }
        setupFilterClick();
        // The adapter is created with null as its second argument. After that, the listener is
        // attached.
        try {
            FundFactListAdapter2 fundsListAdapter = new FundFactListAdapter2(getActivity(), null);
            recyclerview_equity.setAdapter(fundsListAdapter);
            recyclerview_equity.setLayoutManager(new LinearLayoutManager(getActivity()));
            fundsListAdapter.setListener(itemListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Initialized as a field, so it is ready before onCreateView passes it to setListener.
     */
    FundFactListAdapter2.FundMenuListener itemListener = new FundFactListAdapter2.FundMenuListener() {

        @Override
        public void onFundMenuItemSelected(int position, String action) {
            // One empty Bundle is created per tap and handed to whichever fragment the action
            // selects. Neither destination receives any keys from this screen.
            Bundle args = new Bundle();

            // Case-insensitive comparison. An action matching neither label leaves the screen
            // unchanged.
            if (action.equalsIgnoreCase("View Details")) {
                Fragment mFundDetailsFragment = new FundDetailsFragment();
                mFundDetailsFragment.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), mFundDetailsFragment,R.id.layout_container,"FundDetailsFragment");
                getActivity().setTitle("Funds");
            } else if (action.equalsIgnoreCase("Downloads")) {

                Fragment mFundDetailsFragment = new DownloadSelectedFundDocFragment();
                mFundDetailsFragment.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), mFundDetailsFragment,R.id.layout_container,"DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }

        }
        @Override
        public void onCartClicked(int position) {
            // Shows the cart as a dialog through the activity's fragment manager, leaving this
            // screen in place.
            CartBottomDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "Cart_Bottom_Dialog_Fragment");
        }

    };

    @Override
    public void showLoading() {
        // The dialog is shown with an empty message string.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showEquityFundStats(EquityFundStatsResponse response) {
        hideLoading();
        if(response != null) {
            FundFactListAdapter2 fundsListAdapter = new FundFactListAdapter2(getActivity(), null);
            recyclerview_equity.setAdapter(fundsListAdapter);
            recyclerview_equity.setLayoutManager(new LinearLayoutManager(getActivity()));
            fundsListAdapter.setListener(itemListener);
        }
    }

    @Override
    public void showEquityStatsError(String msg) {
        hideLoading();
    }

    @Override
    public void setPresenter(EquityStatsPresenter presenter) {
        this.presenter = presenter;
    }
}
