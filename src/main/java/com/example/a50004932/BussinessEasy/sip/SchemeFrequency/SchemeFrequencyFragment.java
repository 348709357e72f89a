/*
 * Lets the user pick how often an SIP recurs, then moves on to the enrollment-date step. The first
 * onCreateView builds the frequency list from OtpSessionState.transactionType, sets the title,
 * loads BottomSummaryFragment into the bottom container and records a page-view event; later calls
 * reuse the cached view. onResume refreshes the action bar title and the bottom summary from
 * OtpSessionState each time the screen returns. When a frequency is chosen, onSchemeSelected
 * stores its text in OtpSessionState and puts EnrollDateFragment in place of this screen on the
 * back stack.
 */
package com.example.a50004932.BussinessEasy.sip.SchemeFrequency;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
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
import com.example.a50004932.BussinessEasy.sip.EnrollDate.EnrollDateFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeFrequencyFragment extends BaseFragment implements SchemeNameAdapter.SchemeSelectListener,OtpLoadingListener {

    @BindView(R.id.recycle)
    RecyclerView recycleview;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Static, so the title view can be reached without a reference to this fragment; onDestroyView
     * sets it back to null.
     */
    public static  TextView titleView;
    Context context;
    List<SchemeNameModel> schemeList;
    SchemeNameAdapter adapter;
    /**
     * Cached layout. Once it is set, onCreateView returns it unchanged and none of the setup below
     * runs again.
     */
    View rootView = null;
    private LinearLayout bottomContainer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_scheme_frequency, container, false);
            ButterKnife.bind(this, rootView);
            context = getActivity();
            // Sets the shared OtpSessionState.perpetual value to 1 whenever this fragment builds
            // its view for the first time.
            OtpSessionState.perpetual = 1;
            schemeList = new ArrayList<>();


            // Looked up in the host activity, not in rootView. onLoadingChanged toggles it later,
            // so the activity layout must contain fragment_container_bottom.
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            // transactionType must be set before this screen opens. Plain SIP offers five
            // frequencies, and every other type only monthly, quarterly and yearly.
            if (OtpSessionState.transactionType.equalsIgnoreCase("SIP")) {
                schemeList.add(new SchemeNameModel("1", "Daily"));
                schemeList.add(new SchemeNameModel("1", "Weekly"));
                schemeList.add(new SchemeNameModel("1", "Monthly"));
                schemeList.add(new SchemeNameModel("1", "Quarterly"));
                schemeList.add(new SchemeNameModel("1", "Yearly"));
            } else {
                schemeList.add(new SchemeNameModel("1", "Monthly"));
                schemeList.add(new SchemeNameModel("1", "Quarterly"));
                schemeList.add(new SchemeNameModel("1", "Yearly"));
            }
            titleView = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            String screenName = "";

            // If this lookup throws, for example when no activity is attached, screenName stays
            // empty and the title takes the else branch.
            try {
                screenName = getActivity().getClass().getSimpleName().toString().trim();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: hosted in OTPCommonActivity the title reads "Scheme Frequency"; hosted in
            // SchemeFrequencyActivity it reads "SIP - Scheme Frequency".
            if (screenName != null && screenName.trim().equalsIgnoreCase("OTPCommonActivity")) {
                titleView.setText("Scheme Frequency");
            } else {
                titleView.setText("SIP - Scheme Frequency");
            }

            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            // Replaces whatever the bottom container holds with a summary fragment built with a
            // reference to this fragment and the flag true.
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), BottomSummaryFragment.newInstance(this, true), R.id.fragment_container_bottom);

            recycleview.setHasFixedSize(true);
            // A grid with a span count of 1 lays out the frequencies as a single column.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
            recycleview.setLayoutManager(layoutManager);
            // Passes this fragment to the adapter as the third argument; this fragment implements
            // SchemeSelectListener, whose onSchemeSelected callback handles a chosen frequency.
            adapter = new SchemeNameAdapter(schemeList, context, this);
            recycleview.setAdapter(adapter);
            layoutManager.scrollToPositionWithOffset(0, 0);

            // page analytics
            Map<String, Object> contextData = new HashMap<>();
            contextData.put("app.appname", "business easy app");
            contextData.put("app.platform", "android");
            contextData.put("app.pagename", "app:BE:initiate transaction:sip frequency");
            // prevpagename takes the page name stored by the previous screen, so it must be read
            // before prevPageName is overwritten below.
            contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
            contextData.put("app.channel", "be");
            contextData.put("app.subsection1", "BE:initiate transaction");
            contextData.put("app.subsection2", "BE:initiate transaction:sip frequency");
            contextData.put("app.transactionType", OtpSessionState.transactionType);
            contextData.put("app.investorType", "existing");
            // schemeCat holds only what ServiceUrls.extractValueAfterColon returns from
            // assetClass, not the full value.
            contextData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:sip frequency", contextData);
            // Stored so that the next screen can report this page as its previous page.
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:sip frequency";
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared along with the view so the static field does not keep the destroyed view
        // reachable.
        titleView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("SIP Frequency");
        // Together with the title set above, this runs on every resume, so returning from the
        // enrollment-date step restores this screen's title, main containers and summary.
        CommonUtils.showMainContainers(getActivity());
        if (!AppState.getInstance().isMinorAccount) {
            // Minor accounts also pass the amount in the seventh slot of the summary. All other
            // slots are the same.
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, "", "", "", "");
        } else {
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, "", "", OtpSessionState.amount, "");
        }
    }
    @Override
    public void onSchemeSelected(String selectedScheme) {
        // Tag prefix. Each branch appends a suffix that names the pushed fragment in the back
        // stack.
        String sipTag = "OTPCommonActivity_";
        BaseFragment baseFragment = null;
        FragmentManager fragmentManager;
        // Only SIP and SIP Insure move on; for any other transactionType a selection does nothing.
        // Example: choosing Monthly under SIP stores "SIP Frequency : Monthly".
        if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIP))) {
            baseFragment = new EnrollDateFragment();
            OtpSessionState.sipFrequency = "SIP Frequency : " + selectedScheme;
            fragmentManager = getFragmentManager();
            // BottomSummaryFragment receives the new fragment before the transaction that shows
            // it.
            BottomSummaryFragment.toBaseFragment(baseFragment);
            sipTag += "EnrollDateFragment";
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, baseFragment, R.id.fragment_container_top, sipTag);
        } else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure))) {
            baseFragment = new EnrollDateFragment();
            OtpSessionState.sipFrequency = "SIP Insure Frequency : " + selectedScheme;
            fragmentManager = getFragmentManager();
            BottomSummaryFragment.toBaseFragment(baseFragment);
            // The SIP Insure tag ends in EnrollmentDateFragment, not EnrollDateFragment, so a
            // lookup by tag must use the matching name.
            sipTag += "EnrollmentDateFragment";
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, baseFragment, R.id.fragment_container_top, sipTag);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the bottom container while isLoading is true and hides it otherwise.
        // bottomContainer is assigned only in onCreateView, so that method must have run first.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
