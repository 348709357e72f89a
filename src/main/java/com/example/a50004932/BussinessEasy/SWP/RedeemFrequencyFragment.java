/*
 * Shows the SWP frequency step: a list of four fixed choices, where picking one stores it in the
 * shared onboarding state and opens the SWP dates screen in the top container. While the view is
 * built, it also places a fresh SWPBottomSummaryFragment in the activity's bottom container, which
 * shows the values entered so far. It then logs an analytics page event built from session labels.
 * The bottom summary's edit handling returns to this screen through the back-stack tag
 * "SWP_RedeemFrequencyFragment".
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.adapter.SchemeNameAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SchemeNameModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ServiceUrls;

public class RedeemFrequencyFragment extends BaseFragment implements SchemeNameAdapter.SchemeSelectListener, OtpSummaryAdapter.OnEditListener , OtpLoadingListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until that call has run.
     */
    @BindView(R.id.frequency_month_recycle)
    RecyclerView frequency_month_recycle;
    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Belongs to the host activity's layout, not to this fragment's view, and is shown or hidden
     * only through onLoadingChanged.
     */
    private LinearLayout bottomContainer;
    SchemeNameAdapter adapter;
    /**
     * Rebuilt from scratch on every onCreateView, so returning to this screen always shows the
     * same four entries with ids "1" to "4".
     */
    List<SchemeNameModel> schemes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem_frequency, container, false);
        // Must run before img_back_press and frequency_month_recycle are used below, because both
        // are null until bound.
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("SWP Frequency");
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("SWP Frequency");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the tap to the activity's own back handling, which pops the top back-stack
                // entry added when this screen was opened.
                getActivity().onBackPressed();

            }
        });
        // This assignment has to come before the replaceFragment call below: wrapWithBottomSummary
        // calls onLoadingChanged on this fragment straight away, and that method dereferences
        // bottomContainer.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);


        // Passing true makes onLoadingChanged(true) run at once, so the bottom container is set to
        // VISIBLE when the new summary is placed in it.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                SWPBottomSummaryFragment.wrapWithBottomSummary(this, true),
                R.id.fragment_container_bottom);
        // If rl_background is not in the host layout, findViewById returns null, and the exception
        // from setBackground is caught so the rest of onCreateView still runs.
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        }
        catch (Exception e){

        }


        frequency_month_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        frequency_month_recycle.setHasFixedSize(true);
        // The ids "1" to "4" and the labels are fixed here; the adapter receives this list as its
        // data.
        schemes = new ArrayList<>();
        schemes.add(new SchemeNameModel("1", "Monthly"));
        schemes.add(new SchemeNameModel("2", "Quarterly"));
        schemes.add(new SchemeNameModel("3", "Half Yearly"));
        schemes.add(new SchemeNameModel("4", "Yearly"));

        // Passing this as the SchemeSelectListener routes a tap on a row to onSchemeSelected
        // below.
        adapter = new SchemeNameAdapter(schemes,getContext(),this);
        frequency_month_recycle.setAdapter(adapter);
        // Lets a parent scrolling container drive the scrolling instead of the list handling it on
        // its own.
        frequency_month_recycle.setNestedScrollingEnabled(false);


        Map<String, Object> params = new HashMap<>();

        params.put("app.appname", "business easy app");
        params.put("app.platform", "android");
        params.put("app.pagename", "app:BE:initiate transaction:select redemption scheme name");
        // prevPageName is read before it is overwritten below, so this event reports the page shown
        // before this one.
        params.put("app.prevpagename", AppState.getInstance().prevPageName);
        params.put("app.channel", "be");
        params.put("app.subsection1", "BE:initiate transaction");
        params.put("app.subsection2", "BE:initiate transaction:select redemption scheme name");
        // Session labels are passed through ServiceUrls.extractValueAfterColon before they are
        // reported, not sent as stored.
        params.put("app.transactionType", ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType));
        params.put("app.investorType", "existing");
        params.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        params.put("app.folioNumber", ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        params.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        params.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        params.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select redemption scheme name", params);
        // Saving this page name after the event is sent means the next screen's event reports this
        // page as its previous page.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select redemption scheme name";

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return through the back stack, so the main containers
        // are shown again each time.
        CommonUtils.showMainContainers(getActivity());
    }


    @Override
    public void onSchemeSelected(String option) {

        swp_dates_Fragment fragment = new swp_dates_Fragment();
        AppState.getInstance().onboardingFlow.setFrequency(option);
        FragmentManager fragmentManager = getFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        // The tag "SWP_swp_dates_Fragment" must match the tag that SWPBottomSummaryFragment.onEdit
        // pops back to for option "7"; if the two differ, that pop cannot find this entry.
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_swp_dates_Fragment");
    }

    /**
     * Does nothing. The summary adapter is created in SWPBottomSummaryFragment with that fragment
     * as its listener, so edit taps go to its onEdit.
     */
    @Override
    public void onEdit(String option) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
