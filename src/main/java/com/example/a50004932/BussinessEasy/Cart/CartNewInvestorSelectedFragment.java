/*
 * Shows the choose-investor step, the second of five marked in its StepsView, offering two
 * choices. The new-investor row opens AddNewInvestorFragment and the existing-investor row opens
 * InvestorSearchFragment, each through CommonUtils into layout_container. Unlike the cart steps it
 * sets a plain toolbar title and shows the activity's bottom container.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.InvestorSearchFragment;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class CartNewInvestorSelectedFragment extends BaseFragment {
    @BindView(R.id.lin_existing_investor)
    LinearLayout lin_existing_investor;
    @BindView(R.id.lin_new_investor)
    LinearLayout lin_new_investor;
    @BindView(R.id.stepsView)
    StepsView mStepsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_new_investor_selected, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors");
        // Plain text title with no HTML count, unlike the cart steps.
        ManageCartActivity.setToolbarTitle("Investors");
        // Shows the activity's bottom container, which the cart steps hide.
        ManageCartActivity.setBottomContainerVisible(true);
        setupStepsView();
        setupClickListeners(view);
        return view;
    }

    private void setupStepsView() {
        // Searched in the activity's whole view tree rather than this fragment's view; when no
        // view with that id exists, nothing is hidden.
        View frmCart = getActivity().findViewById(R.id.frm_cart);
        if (frmCart != null) {
            frmCart.setVisibility(View.GONE);
        }
        // Only index 1 carries a label, matching the completed position of 1 set below.
        String[] labels = {"", "CHOOSE INVESTOR", "", "",""};
        StepsView mStepsView = this.mStepsView;
        mStepsView.setLabels(labels);
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        // Index 1 is the second of the five labels, "CHOOSE INVESTOR".
        mStepsView.setCompletedPosition(1);
        mStepsView.drawView();
    }

    private void setupClickListeners(View parentView) {
        lin_new_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new AddNewInvestorFragment(), R.id.layout_container, "AddNewInvestorFragment");
                // Sets the activity title to the same "Investors" text used in onCreateView once
                // the next fragment has been requested.
                getActivity().setTitle("Investors");
            }
        });
        lin_existing_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as above with the search screen and its own tag.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new InvestorSearchFragment(), R.id.layout_container, "InvestorSearchFragment");
                getActivity().setTitle("Investors");
            }
        });
    }
}
