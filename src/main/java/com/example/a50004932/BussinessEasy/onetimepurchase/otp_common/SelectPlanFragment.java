/*
 * Lists the purchase plans for the current scheme in a three-column grid and saves the chosen plan
 * into shared session state before moving to the next step. onCreateView builds the view only
 * once, creates a presenter that hands itself back through setPresenter, and asks it for plans.
 * The presenter replies through showPlans or showPlanError. Picking a plan writes its label and
 * code to OtpSessionState and the onboarding flow, then pushes the monthly-option fragment onto
 * the top container. onResume resets the titles and installs a new bottom summary built from the
 * session values gathered so far.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.PlanSelectionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption.OTPMonthlyOptFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPlanFragment extends BaseFragment implements PlanSelectionAdapter.PlanSelectionListener, OtpLoadingListener, OtpPlanView {

    /**
     * Starts empty and is replaced by the list passed to showPlans on a successful response.
     */
    List<OtpSelectPlanModel> planList;
    PlanSelectionAdapter adapter;
    Context context;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    private View rootView;
    /**
     * Static, so all instances share it. onDestroyView clears it and each onCreateView looks it up
     * again, and onResume depends on that having happened.
     */
    public static TextView toolbarTitle;
    private LinearLayout bottomContainer;
    ScrollView scrollView;
    /**
     * Null until the OtpPlanPresenterImpl constructor calls setPresenter, so the fetch in
     * onCreateView must run after that constructor.
     */
    OtpPlanPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives view destruction, for example when the user returns through the back
        // stack. Inflating, fetching and tracking therefore run only on the first call, and later
        // calls reuse the same view.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_select_plan, container, false);
            ButterKnife.bind(this, rootView);
            // The scroll view and the containers below belong to the host activity, so the host
            // layout must provide these ids. If one is missing, findViewById returns null and the
            // next call throws a NullPointerException.
            scrollView = (ScrollView)getActivity().findViewById(R.id.parentscroll);
            scrollView.smoothScrollTo(0, 0);
            context = getActivity();
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            planList = new ArrayList<OtpSelectPlanModel>();
            // Opens the loading dialog before the fetch. Both showPlans and showPlanError close it
            // through hideLoading.
            showLoading();

            // the presenter registers itself through setPresenter
            new OtpPlanPresenterImpl(this);

            presenter.fetchPlans();
            //returns response within showPlans

            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);

            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Plans");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

            recycleview.setHasFixedSize(true);
            // Three columns, matching the span count of 3 that showPlans passes to the adapter.
            recycleview.setLayoutManager(new GridLayoutManager(context, 3));


            // assetClass and schemeName in the session hold labels with a prefix that ends in a
            // colon (see onCircleSelected in SelectSchemeTypeFragment). They go through
            // ServiceUrls.extractValueAfterColon before being sent.
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("app.appname", "business easy app");
            data.put("app.platform", "android");
            data.put("app.pagename", "app:BE:initiate transaction:select plan");
            data.put("app.prevpagename", AppState.getInstance().prevPageName);
            data.put("app.channel", "be");
            data.put("app.subsection1", "BE:initiate transaction");
            data.put("app.subsection2", "BE:initiate transaction:select plan");
            data.put("app.transactionType", OtpSessionState.transactionType);
            data.put("app.investorType", "existing");
            data.put("app.schemeCat",ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
            data.put("app.schemeName",ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:select plan", data);

            // Set after the event is sent, so this event reports the earlier page as previous and
            // the next page reports this one.
            AppState.getInstance().prevPageName ="app:BE:initiate transaction:select plan";
        }
        // Runs on every call, including when the view is reused, because onDestroyView nulls the
        // static field.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the static reference so it does not hold the destroyed view's TextView.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onPlanSelected(OtpSelectPlanModel planModel, int position) {

        // Removes the "*" that showPlans adds to IDCW plans, so "Growth IDCW*" is stored as
        // "Growth IDCW". The model object itself is changed.
        planModel.setPlanDesc(planModel.getPlanDesc().replace("*",""));
        OtpSessionState.planLabel = "Plan : " + planModel.getPlanDesc();
        OtpSessionState.planCode = planModel.getPlncode();

        AppState.getInstance().onboardingFlow.setPlan(planModel.getPlanDesc());
        AppState.getInstance().onboardingFlow.setPlancode(planModel.getPlncode());

        OTPMonthlyOptFragment fragment = new OTPMonthlyOptFragment();
        FragmentManager manager = getFragmentManager();
        // The new fragment is handed to BottomSummaryFragment before the transaction is committed.
        BottomSummaryFragment.toBaseFragment(fragment);
        // Adds a back-stack entry, so back returns here and the kept rootView is shown again
        // without a new fetch.
        CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top,"OTPCommonActivity_OTPMonthlyOptFragment" );
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Keeps the bottom summary visible while loading and hides it otherwise.
        if (isLoading) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Plans");
        toolbarTitle.setText("Plans");
        // A new BottomSummaryFragment replaces the old one on every resume, so it always shows the
        // latest session values.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                BottomSummaryFragment.newInstance(this, true),
                R.id.fragment_container_bottom);
        // Only minor accounts pass OtpSessionState.amount in the seventh slot. Other accounts pass
        // an empty string there.
        if(AppState.getInstance().isMinorAccount) {
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType ,
                    OtpSessionState.assetClass,
                    OtpSessionState.schemeName,"","" ,"",OtpSessionState.amount ,"");
        }else{
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType ,
                    OtpSessionState.assetClass,
                    OtpSessionState.schemeName,"","" ,"","" ,"");
        }
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        // Hides both the inline progress view and the dialog. Response handlers may call it more
        // than once for a single reply.
        rl_progress.setVisibility(View.GONE);
        dismissLoadingDialog();
    }

    @Override
    public void showPlans(List<OtpSelectPlanModel> planList) {
        hideLoading();
        try {
            // The first element's return code decides the result for the whole list, where 0 means
            // success. An empty list throws here and ends in the generic API error below.
            if (planList.get(0).getReturnCode() == 0) {
                hideLoading();
                if (planList.size() != 0) {
                    for (int i = 0; i < planList.size(); i++) {
                        // Adds a "*" marker to every plan whose description contains "IDCW", so
                        // "Dividend IDCW" is shown as "Dividend IDCW*".
                        if (planList.get(i).getPlanDesc().contains("IDCW")) {
                            planList.get(i).setPlanDesc(planList.get(i).getPlanDesc().concat("*"));
                        }
                    }
                }
                this.planList = planList;
                // A new adapter is built for each successful response, with this fragment as the
                // selection listener.
                adapter = new PlanSelectionAdapter(context, planList, "", SelectPlanFragment.this, 3);
                recycleview.setAdapter(adapter);
            } else {
                // On a non-zero return code, the server message from the first element is shown
                // and the grid is left as it was.
                showRoundedAlert("Message", planList.get(0).getReturnMsg(), getActivity());
            }
        }catch(Exception e){
            hideLoading();
            showRoundedAlert(getResources().getString(R.string.api_error_title),getResources().getString(R.string.api_error_msg),getActivity());
        }


    }

    @Override
    public void showPlanError(Throwable errorMessage) {
        hideLoading();
        hideLoading();
        showError(errorMessage, getActivity());
    }

    @Override
    public void showDates(SIPSWPDatesModel datesModel) {
        //not used here
    }

    @Override
    public void showDatesError(Throwable errorMessage) {
        //not used here
    }

    @Override
    public void setPresenter(OtpPlanPresenter presenter) {
        // Called from the presenter's constructor, before fetchPlans is used.
        this.presenter = presenter;
    }
}
