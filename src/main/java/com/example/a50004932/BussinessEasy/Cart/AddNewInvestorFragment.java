package com.example.a50004932.BussinessEasy.Cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

/**
 * Cart step for a new investor: the PAN is entered here, then the cart goes on to the investment
 * details, as it does after choosing an existing investor.
 */
public class AddNewInvestorFragment extends BaseFragment {
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.edt_pan_number)
    EditText edt_pan_number;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_investor, container, false);
        ButterKnife.bind(this, view);
        ManageCartActivity.setToolbarTitle("Investors");
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new CartInvestmentDetailsFragment(), R.id.layout_container, "CartInvestmentDetailsFragment");
            }
        });
        return view;
    }
}
