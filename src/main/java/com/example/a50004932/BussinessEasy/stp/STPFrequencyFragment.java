/*
 * Lists the STP frequencies allowed for the current STP type. When one is chosen, it stores it in
 * the shared flow state and moves on to the amount screen for "Fixed" STPs, or to the date screen
 * otherwise. On view creation it sets the titles, wires the back icon to the activity's back
 * handling, places a bottom summary fragment in the activity's bottom container, and reports the
 * page to analytics using OtpSessionState and AppState values. Both the list and the next screen
 * depend on getStpType(), so that value must be set, and non-null, before this fragment is shown.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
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

import api.endpoints.ServiceUrls;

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

public class STPFrequencyFragment extends BaseFragment implements SchemeNameAdapter.SchemeSelectListener, OtpLoadingListener {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.frequency_month_recycle)
    RecyclerView frequency_month_recycle;
    List<SchemeNameModel> frequencies;
    SchemeNameAdapter frequencyAdapter;

    private LinearLayout bottomContainer;

    TextView toolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stpfrequency, container, false);
        ButterKnife.bind(this, rootView);

        ActionBar supportActionBar2 = ((BaseActivity) getActivity()).getSupportActionBar();
        // The same title is set both on the activity's action bar and on the txt_toolbar_title
        // view inside this layout.
        supportActionBar2.setTitle("STP Frequency");

        // This view is looked up by hand rather than bound, so the view binding's unbind never
        // clears it.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("STP Frequency");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity, so the icon behaves like the system back key.
                getActivity().onBackPressed();
            }
        });
        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        // Unlike the scheme list, true is passed here, with this fragment as the listener.
        BaseFragment fragment = STPBottomSummaryFragment.createFragment(this, true);
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container_bottom);

        frequency_month_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize lets the RecyclerView skip resizing itself when items change. Nested
        // scrolling is turned off below so the list scrolls with its parent.
        frequency_month_recycle.setHasFixedSize(true);
        frequencies = new ArrayList<>();
        // The comparison is case-sensitive. "Fixed" gives five choices from Daily to Quarterly,
        // and any other type, including "fixed", gives only Monthly and Quarterly. Every entry
        // uses code "1", so only the name tells them apart.
        if (AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {
            frequencies.add(new SchemeNameModel("1", "Daily"));
            frequencies.add(new SchemeNameModel("1", "Weekly"));
            frequencies.add(new SchemeNameModel("1", "Fortnightly"));
            frequencies.add(new SchemeNameModel("1", "Monthly"));
            frequencies.add(new SchemeNameModel("1", "Quarterly"));
        } else {
            frequencies.add(new SchemeNameModel("1", "Monthly"));
            frequencies.add(new SchemeNameModel("1", "Quarterly"));
        }

        frequencyAdapter = new SchemeNameAdapter(frequencies, getContext(),this);
        frequency_month_recycle.setAdapter(frequencyAdapter);
        frequency_month_recycle.setNestedScrollingEnabled(false);

        Map<String, Object> values = new HashMap<>();
        values.put("app.appname", "business easy app");
        values.put("app.platform", "android");
        values.put("app.pagename", "app:BE:initiate transaction:STP frequency");
        // The previous page comes from prevPageName, which is overwritten with this page's name after
        // tracking. Swapping these steps would report this page as its own predecessor.
        values.put("app.prevpagename", AppState.getInstance().prevPageName);
        values.put("app.channel", "be");
        values.put("app.subsection1", "BE:initiate transaction");
        values.put("app.subsection2", "BE:initiate transaction:STP frequency");
        values.put("app.transactionType", OtpSessionState.transactionType);
        values.put("app.investorType", "existing");
        // Session labels pass through extractValueAfterColon before being sent, as do the folio,
        // category, scheme and plan labels below.
        values.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        values.put("app.folioNumber", ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        values.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        values.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        values.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));
        // The options value comes from the monthly option code in the onboarding flow, not from
        // OtpSessionState.
        values.put("app.options", AppState.getInstance().onboardingFlow.getMonthly_optcode());


        AnalyticsTracker.trackEvent("app:BE:initiate transaction:STP frequency", values);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:STP frequency";
        try {
            getActivity().findViewById(R.id.rl_background)
                    .setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        }
        catch (Exception w)
        {
            // background is cosmetic; failures are ignored
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void onSchemeSelected(String schemeName) {
        BaseFragment fragment;
        FragmentManager fragmentManager;
        String tag;
        // The same case-sensitive check as in onCreateView picks the next screen, so the offered
        // list and the destination match while the STP type stays unchanged.
        if (AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {
            fragment = new STPAmountFragment();
            // The chosen name, such as "Weekly", is saved as the frequency on both paths before
            // the transaction starts.
            AppState.getInstance().onboardingFlow.setFrequency(schemeName);
            fragmentManager = getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            tag ="STP_STPAmountFragment";
        }
        else
        {
            fragment = new STPDateFragment();
            AppState.getInstance().onboardingFlow.setFrequency(schemeName);
            fragmentManager = getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            tag ="STP_STPDateFragment";
        }
        // One back-stack transaction serves both branches, and the tag names the destination so it
        // can be found or popped by tag.
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top,tag);

    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
        // Expects onCreateView to have run, since bottomContainer is only assigned there.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
