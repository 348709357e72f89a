/*
 * Offers two monthly plan options as tappable text views and records the one tapped. Either tap
 * stores "Monthly Divident plan : " followed by that view's text in OtpSessionState.optionName,
 * then replaces the top container with NewUserAmountFragment on the back stack. The loading
 * callback from OtpLoadingListener does nothing.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class NewUserMonthlyOptFragment extends BaseFragment implements OtpLoadingListener {

    @BindView(R.id.txt_divident)
    TextView txt_divident;



    @BindView(R.id.txt_reinvestment)
    TextView txt_reinvestment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated into the container without attaching; the fragment manager attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_otpmonthly_opt, container, false);
        // attaching butterknife
        ButterKnife.bind(this, view);
        getActivity();


        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Monthly Options");
        txt_divident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before navigating so the amount screen can read the chosen plan from
                // shared session state; for example a view reading "Payout" stores "Monthly
                // Divident plan : Payout".
                OtpSessionState.optionName = "Monthly Divident plan : "+txt_divident.getText().toString();
                openAmountFragment();
            }
        });
        txt_reinvestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtpSessionState.optionName ="Monthly Divident plan : "+ txt_reinvestment.getText().toString();
                openAmountFragment();
            }
        });
        return view;
    }

    /**
     * Uses the back-stack tag "OTPCommonActivity_NewUserAmountFragment", so Back returns to this
     * option list.
     */
    private void openAmountFragment() {
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUserAmountFragment(), R.id.fragment_container_top,
                "OTPCommonActivity_NewUserAmountFragment");


    }

    /**
     * Loading changes are ignored; this screen shows no progress state.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }


}
