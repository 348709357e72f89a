/*
 * Lets the user pick between a new investor and an existing one as a step of the cart flow.
 * onCreateView binds the views, sets both the action bar title and ManageCartActivity's static
 * toolbar title, and shows the shared bottom container. It then draws a progress bar at its second
 * step and wires the two choices. Each choice pushes a new fragment onto the back stack in the
 * activity's layout_container. A help view that lives in the activity's layout opens a one-step
 * showcase around lin_investor.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class InvestorTypeSelectionFragment extends BaseFragment
{
    @BindView(R.id.stepsView)
    StepsView mStepsView;

    @BindView(R.id.lin_existing_investor)
    LinearLayout lin_existing_investor;
    @BindView(R.id.lin_new_investor)
    LinearLayout lin_new_investor;
    @BindView(R.id.lin_investor)
    LinearLayout lin_investor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cart_select_investor_type, container, false);
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Investors");
        ManageCartActivity.setToolbarTitle("Investors");
        // The shared bottom container is made visible through the activity's static reference;
        // this is skipped when no container is registered.
        ManageCartActivity.setBottomContainerVisible(true);

        // set-up views
        setupStepsView();
        setupClickListeners(view);

        return  view;

    }

    private void setupClickListeners(View view) {

        lin_new_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                        new CartNewInvestorSelectedFragment(),
                        R.id.layout_container,
                        "CartNewInvestorSelectedFragment");
                getActivity().setTitle("Investors");
            }
        });

        lin_existing_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                        new InvestorSelectionFragment(),
                        R.id.layout_container,
                        "InvestorSelectionFragment");
                getActivity().setTitle("Investors");
            }
        });

        // lin_help is looked up in the activity, not in this fragment's layout. The activity must
        // contain it, and every creation of this view replaces the previous listener.
        getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowcase(true);
            }
        });

    }

    /**
     * true opens the showcase; false hides whatever ShowcaseHelper's shared instance is currently
     * showing.
     */
    public void toggleShowcase(boolean show)
    {
        if(show)
            showShowcase();
        else
            ShowcaseHelper.getInstance().hide();
    }

    /**
     * Anchors the showcase on lin_investor. Next, Skip and Close all just hide it, since there is
     * only one step.
     */
    private void showShowcase() {
        ShowcaseHelper.show(getActivity(), lin_investor, R.layout.showcase_cart_investor_type_details_layout, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });

        // These static settings are applied after the show call and turn off cancelling and hide
        // the skip control.
        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(false);
    }

    /**
     * Shows the activity's cart frame if it exists. It then sets up a five-slot steps bar in which
     * only the second label has text, marks index 1 as completed and draws the bar last, after all
     * its settings.
     */
    private void setupStepsView() {
        View frm_cart = getActivity().findViewById(R.id.frm_cart);
        if(frm_cart != null)
            frm_cart.setVisibility(View.VISIBLE);
        String[] steps = {"", "CHOOSE INVESTOR", "", "" , ""};
        mStepsView.setLabels(steps);
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        mStepsView.setCompletedPosition(1);
        mStepsView.drawView();

    }

}
