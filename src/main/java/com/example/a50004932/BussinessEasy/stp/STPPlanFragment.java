/*
 * Loads the plan choices for one scheme, shows them in a three-column grid, and when one is tapped
 * stores it in the shared session state and opens the monthly-option screen. onCreateView builds
 * and binds the view once, shows the progress overlay and asks the presenter for plans; the result
 * comes back through showPlans or showPlanError, and both hide the overlay. A bottom summary
 * fragment is placed in the activity's bottom container, and onLoadingChanged toggles that
 * container. Each onCreateView call, including one that reuses the cached view, sends a page-view
 * analytics event and then records this page as the previous page.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the click listener given to PlanSelectionAdapter, and as the
 * argument passed to STPBottomSummaryFragment.createFragment.
 */
public class STPPlanFragment extends BaseFragment implements OtpLoadingListener,OtpPlanView,
        PlanSelectionAdapter.PlanSelectionListener {
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    PlanSelectionAdapter adapter;
    /**
     * Holds the list the grid shows once showPlans succeeds; its items are changed in place by the
     * asterisk marking and by onPlanSelected.
     */
    List<OtpSelectPlanModel> plans;
    /**
     * Cached so that a later onCreateView, such as after returning from the back stack, returns
     * the same view and skips binding, loading and fragment setup.
     */
    View rootView = null;
    TextView toolbarTitle;
    /**
     * Looked up in the activity, not in rootView, so it stays null until onCreateView reaches that
     * lookup.
     */
    private LinearLayout bottomContainer;

    @BindView(R.id.scheme_title)
    TextView scheme_title;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @BindView(R.id.divident)
    TextView dividentNote;


    OtpPlanPresenter presenter;
    /**
     * The hosting activity, set in onCreateView; the grid layout manager and the adapter are built
     * with it.
     */
    Context context;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;


    /**
     * Shows the overlay before the request, so every later path through showPlans or showPlanError
     * must hide it again.
     */
    private void loadPlans() {
        showLoading();

        // the presenter registers itself through setPresenter
        new OtpPlanPresenterImpl(this);
        // presenter is only assigned in setPresenter, so this call depends on that having run
        // while the presenter above was being constructed.
        presenter.fetchPlans();
    }




    /**
     * Hides the overlay first, then hands the error to BaseFragment.showError.
     */
    @Override
    public void showPlanError(Throwable e) {

        hideLoading();
        showError(e,getActivity());

    }

    /**
     * Left empty: this screen does nothing with date results.
     */
    @Override
    public void showDatesError(Throwable e) {

    }

    @Override
    public void showPlans(List<OtpSelectPlanModel> planList) {

        // Only the first element's return code decides success for the whole list; an empty or
        // null list fails here and lands in the catch below.
        try {
            if (planList.get(0).getReturnCode() == 0)
            {


                if (planList.size() != 0)
                {


                    for (int i = 0; i < planList.size(); i++)
                    {

                        // Plans whose description contains "IDCW" get an asterisk appended, e.g.
                        // "Growth IDCW" becomes "Growth IDCW*"; onPlanSelected strips it before
                        // storing the description.
                        if (planList.get(i).getPlanDesc().contains("IDCW"))
                        {

                            planList.get(i).setPlanDesc(planList.get(i).getPlanDesc().concat("*"));

                        }

                    }


                }

                plans = planList;
                recycleview.setHasFixedSize(true);
                // Three columns; the adapter is given the same count as its last argument.
                recycleview.setLayoutManager(new GridLayoutManager(context, 3));
                adapter = new PlanSelectionAdapter(context, plans, "", this,3);
                recycleview.setAdapter(adapter);
            }

            else
            {

                // A non-zero return code shows the server's message from the first element, and
                // the grid is left unchanged.
                showRoundedAlert("Message", planList.get(0).getReturnMsg(),getActivity());

            }
        }

        catch(Exception ex)
        {

            // Any exception while reading or marking the list, such as a null description, is
            // shown as the generic API error.
            showRoundedAlert(getResources().getString(R.string.api_error_title),
                    getResources().getString(R.string.api_error_msg),getActivity());

        }




        // Runs after the success, server-message and exception paths alike, so the overlay never
        // stays up after a response.
        hideLoading();




    }

    @Override
    public void setPresenter(OtpPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the bottom container only while loading is true.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    @Override
    public void showDates(SIPSWPDatesModel model) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the first creation inflates and sets up; later calls fall through to the analytics
        // block with the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stptransfer_schme, container, false);
            // Must come before any use of the injected fields below, which are null until bound.
            ButterKnife.bind(this, rootView);

            context = getActivity();

            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Plans");

            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Plans");

            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getActivity().onBackPressed();

                }
            });

            getActivity().findViewById(R.id.rl_background). setBackground(ContextCompat.
                    getDrawable(getActivity(), R.drawable.bg_half_spiral));

            scheme_title.setText("Select Plan");

            dividentNote.setVisibility(View.VISIBLE);


            loadPlans();


            // Put into the bottom container: a new STPBottomSummaryFragment that gets this
            // fragment, replacing whatever was there.
            bottomContainer =(LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                    STPBottomSummaryFragment.createFragment(this,true),
                    R.id.fragment_container_bottom);

            plans = new ArrayList<>();
        }


        // analytics

        Map<String, Object> contextData = new HashMap<String, Object>();

        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.pagename", "app:BE:initiate transaction:select plan");
        contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
        contextData.put("app.channel", "be");
        contextData.put("app.subsection1", "BE:initiate transaction");
        contextData.put("app.subsection2", "BE:initiate transaction:select plan");
        contextData.put("app.transactionType", OtpSessionState.transactionType);
        contextData.put("app.investorType", "existing");
        contextData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        contextData.put("app.schemeName", ServiceUrls.extractValueAfterColon
                (AppState.getInstance().onboardingFlow.getScheme()));

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select plan", contextData);

        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select plan";

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the monthly-option screen.
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void showLoading() {

        rl_progress.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPlanSelected(OtpSelectPlanModel model, int position) {

        // Removes every asterisk, e.g. "Growth IDCW*" becomes "Growth IDCW", and writes it back
        // into the model in the list, so the grid item changes too.
        String planDesc = model.getPlanDesc().replace("*","");

        model.setPlanDesc(planDesc);

        // Stored in static session fields and in the onboarding flow, where later screens of the
        // flow can read them; the label is read after the asterisk is removed.
        OtpSessionState.planCode = model.getPlncode();
        OtpSessionState.planLabel = model.getPlanDesc();

        AppState.getInstance().onboardingFlow.setPlan(model.getPlanDesc());
        AppState.getInstance().onboardingFlow.setPlancode(model.getPlncode());

        STPMonthlyOptionFragment selectionFragment = new STPMonthlyOptionFragment();
        FragmentManager fragmentManager = getFragmentManager();

        BottomSummaryFragment.toBaseFragment(selectionFragment);

        // Added to the back stack under this tag, so back returns to this plan list.
        CommonUtils.replaceFragmentWithBackStack(
                fragmentManager,
                selectionFragment,
                R.id.fragment_container_top,"STP_STPMonthlyOptionFragment");


    }

}
