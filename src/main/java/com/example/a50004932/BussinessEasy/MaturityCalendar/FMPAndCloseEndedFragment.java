/*
 * Lists FMP and close-ended funds in a RecyclerView and sends taps to other screens in the same
 * container. A tap on a row opens FMPInvestorsTabFragment, and the filter button opens
 * FundFactFilterFragment with the current tab name in its arguments. selectedTab comes from the
 * constructor and is carried across recreation through the saved instance state.
 * showInvestorShowcase points a showcase overlay at the first row's investor details.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundFactFilterFragment;
import com.example.a50004932.BussinessEasy.adapter.FundListAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class FMPAndCloseEndedFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView fills these fields, so they are null before it runs.
     */
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.rv_fmp_close_ended_fund)
    RecyclerView rv_fmp_close_ended_fund;
    /**
     * This is the default when the empty constructor is used, and the saved state overrides it on
     * recreation.
     */
    String selectedTab = "FMP_scheme";

    public FMPAndCloseEndedFragment() {
    }

    /**
     * The framework recreates fragments through the empty constructor, so selectedTab is kept
     * across recreation through the saved state.
     */
    @SuppressLint("ValidFragment")
    public FMPAndCloseEndedFragment(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the current value when the key is absent.
            selectedTab = savedInstanceState.getString("selectedTab", selectedTab);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // It is saved under "selectedTab", which is a different key from the "selected_tab" used
        // in the filter arguments.
        outState.putString("selectedTab", selectedTab);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fmp_close_ended_fund, container, false);
        ButterKnife.bind(this, view);
        setupFilterClick();
        // The adapter starts with null as its data argument.
        FundListAdapter mAdapter = new FundListAdapter(getActivity(), null);
        rv_fmp_close_ended_fund.setAdapter(mAdapter);
        rv_fmp_close_ended_fund.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adapterListener is a field set when the fragment is constructed, so it is already
        // non-null here.
        mAdapter.setItemClickListener(adapterListener);

        // The tab is copied into args now, and the listener reuses this Bundle, so a later change
        // to selectedTab shows up only after the view is recreated.
        final Bundle args = new Bundle();
        args.putString("selected_tab", selectedTab);

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FundFactFilterFragment nextFrag = new FundFactFilterFragment(args);
                // refreshRequired is a static flag on SIPCornerFilterFragment, so every reader of
                // that class sees it set.
                SIPCornerFilterFragment.refreshRequired = true;
                CommonUtils.replaceFragmentWithBackStack(getActivity()
                        .getSupportFragmentManager(), nextFrag, R.id.layout_container, "Fund Fact fragment");
            }

        });
        return view;
    }

    private void setupFilterClick() {
        // Opens SIPCornerFilterFragment in layout_container with a back-stack entry and sets the
        // activity title to Filter.
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                        new SIPCornerFilterFragment(), R.id.layout_container, "SIPCornerFilterFragment");
                getActivity().setTitle("Filter");
            }
        });
    }

    FundListAdapter.FundItemClickListener adapterListener = new FundListAdapter.FundItemClickListener() {
        @Override
        public void onItemClick(int position) {

            // Navigation errors, such as getActivity() returning null after detach, are logged and
            // the tap is dropped.
            try {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new FMPInvestorsTabFragment(), R.id.layout_container, "FMPInvestorsTabFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Row 0 must already be laid out, because findViewHolderForAdapterPosition returns null
     * otherwise and holder.itemView is then dereferenced.
     */
    public void showInvestorShowcase() {
        LinearLayout linearLayout = null;
        RecyclerView.ViewHolder holder = rv_fmp_close_ended_fund.findViewHolderForAdapterPosition(0);

        View itemView = holder.itemView;

        linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_investors_dtls);

        // The overlay targets the first row's lin_investors_dtls section and uses the
        // showcase_maturity_calendar_investor_list layout.
        ShowcaseHelper.show(FMPAndCloseEndedFragment.super.getActivity(), linearLayout, R.layout.showcase_maturity_calendar_investor_list, new ShowcaseListener() {
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseView) {
                // Skip, close and next all hide the shared ShowcaseHelper instance, so this
                // showcase has a single step.
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();


            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
            }
        });

    }

}
