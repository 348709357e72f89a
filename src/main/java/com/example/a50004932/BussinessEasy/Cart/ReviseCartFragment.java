/*
 * Cart edit screen whose Save and Cancel buttons share one listener that pops the activity's back
 * stack, returning to the screen that was showing before this one was pushed. It sets the cart
 * toolbar title through a static call on ManageCartActivity each time its view is created.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

/**
 * Edit step opened from the cart summary. Save and Cancel both return to the summary.
 */
public class ReviseCartFragment extends BaseFragment {
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_revise_cart, container, false);
        ButterKnife.bind(this, view);
        // Static call, so it updates the one toolbar ManageCartActivity keeps rather than going
        // through this fragment's own activity.
        ManageCartActivity.setToolbarTitle("Cart");
        // One listener object serves both buttons, so they always behave the same way.
        View.OnClickListener backToSummary = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's support manager, the one the cart screens push their
                // transactions onto.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        btn_save.setOnClickListener(backToSummary);
        btn_cancel.setOnClickListener(backToSummary);
        return view;
    }
}
