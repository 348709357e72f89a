/*
 * Shows the transaction details layout. It reveals the plan line and the from-to card only when
 * its arguments mark it as opened from a switch.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

public class UserTransactionDetailsFragment extends BaseFragment {

    public UserTransactionDetailsFragment() {
        // Required empty public constructor
    }
    @BindView(R.id.card_from_to)
    CardView cardView;

    @BindView(R.id.plan_ln)
    TextView txt_plan_ln;
    @BindView(R.id.txt_see_more)
    TextView txt_see_more;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_otptransaction_details, container, false);
        ButterKnife.bind(this, rootView);
        getActivity();
        Bundle bundle = getArguments();

        if(bundle != null) {
            // When arguments exist they must hold a from string: without one, getString returns
            // null and equalsIgnoreCase throws NullPointerException. Any other value leaves both
            // views at their layout visibility.
            if(bundle.getString("from").equalsIgnoreCase("switch")) {
                txt_plan_ln.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
            }
        }
        // The activity title is set to this fixed text each time the view is created.
        getActivity().setTitle("Investore(200)");
        return rootView;
    }
}
