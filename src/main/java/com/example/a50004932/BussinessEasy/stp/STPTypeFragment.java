/*
 * Shows two choices, capital appreciation and fixed, and moves on to the next step once one is
 * tapped. When its view is created it arranges the host activity's containers: the top one is
 * shown and the investor list and bottom ones are hidden. It also places an
 * STPBottomSummaryFragment in the bottom container and sends one analytics page event. Each choice
 * writes its label to AppState's onboardingFlow and attaches it to the next fragment as the "flow"
 * argument. The OtpSessionState flags then pick the next screen, either the withdrawal scheme
 * screen or the investor search list, and the container that receives it, while the bottom
 * container is later shown or hidden through onLoadingChanged.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class STPTypeFragment extends BaseFragment implements OtpLoadingListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; null before that and again after unbind.
     */
    @BindView(R.id.capical_appreciation)
    TextView capical_appreciation;

    @BindView(R.id.fixed)
    TextView fixed;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Not injected: looked up by hand in this fragment's own layout right after it is inflated.
     */
    TextView toolbarTitle;

    /** Bottom container of the activity, shown or hidden through the loading callback */
    private LinearLayout bottomContainer;

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Needs bottomContainer, which is only assigned in onCreateView; true shows the container
        // and false removes it from the layout with GONE.
        this.bottomContainer.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_stptype, container, false);
        // Must run before any injected field is used below; a missing required view makes the bind
        // fail here.
        ButterKnife.bind(this, view);
        // Only the top container stays visible; the bottom one starts hidden and is revealed
        // through onLoadingChanged.
        getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
        // Kept so onLoadingChanged can toggle visibility without looking the view up again.
        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("STP Type");
        toolbarTitle = (TextView)view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("STP Type");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back through the activity, which pops this screen when it was added with a
                // back stack entry.
                getActivity().onBackPressed();
            }
        });

        // This fragment is passed to the summary together with false; the withdrawal scheme screen
        // passes true.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), STPBottomSummaryFragment.createFragment(this, false), R.id.fragment_container_bottom);

        capical_appreciation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isInvestorSelected is tested first, so when both flags are true that branch
                // wins; with both false the investor search list is created instead.
                Fragment fragment;
                if (OtpSessionState.isInvestorSelected) {
                    fragment = new STPWithdrawalSchemeFragment();
                } else if (OtpSessionState.isInvestorListFlow) {
                    fragment = new STPWithdrawalSchemeFragment();
                } else {
                    fragment = new InvesterSearchListFragment();
                }
                // The same label is stored both in shared state and in the argument bundle of the
                // next fragment.
                AppState.getInstance().onboardingFlow.setStpType("Capital Appreciation");
                Bundle bundle = new Bundle();
                bundle.putString("flow","Capital Appreciation");
                fragment.setArguments(bundle);
                // These tests repeat the ones above and must stay in step with them so the
                // fragment created there lands in the matching container: both flags false gives
                // InvesterSearchListFragment in fragment_container_investorlist under its tag.
                if (OtpSessionState.isInvestorSelected) {
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_STPWithdrawalSchemeFragment");
                } else if(OtpSessionState.isInvestorListFlow){
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
                } else {
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                }
            }
        });

        // Same routing as the capital appreciation choice; only the stored label and the "flow"
        // argument differ ("Fixed").
        fixed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment;
                if (OtpSessionState.isInvestorSelected) {
                    fragment = new STPWithdrawalSchemeFragment();
                } else if (OtpSessionState.isInvestorListFlow) {
                    fragment = new STPWithdrawalSchemeFragment();
                } else {
                    fragment = new InvesterSearchListFragment();
                }
                AppState.getInstance().onboardingFlow.setStpType("Fixed");
                Bundle bundle = new Bundle();
                bundle.putString("flow","Fixed");
                fragment.setArguments(bundle);

                if (OtpSessionState.isInvestorSelected) {
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_STPWithdrawalSchemeFragment");
                } else if(OtpSessionState.isInvestorListFlow){
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
                } else {
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                }
            }
        });

        // One page event per view creation, so returning to this screen through the back stack,
        // which recreates the view, reports it again.
        String appScreenName = "app:BE:initiate transaction:select STP type";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", appScreenName);
        // At this point prevPageName still holds the previous screen's name. At the end it is
        // overwritten with this screen's name, so the next screen reports this one as previous.
        // The read must come before that write.
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:initiate transaction");
        map.put("app.subsection2", "BE:initiate transaction:select STP type");
        // Read from session state as it stands now, while the investor type is always sent as
        // "existing".
        map.put("app.transactionType", OtpSessionState.transactionType);
        map.put("app.investorType", "existing");
        AnalyticsTracker.trackEvent(appScreenName, map);
        AppState.getInstance().prevPageName = appScreenName;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the container layout from onCreateView each time the fragment resumes, since
        // other screens change these visibilities; unlike onCreateView it does not reset
        // bottomContainer or send analytics.
        getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
    }
}
