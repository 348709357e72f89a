/*
 * Offers two KYC choices as text buttons. Either click highlights the chosen option, outlines the
 * other, sets a flag on the shared AppState singleton and shows NewUSerPersonalDetailsFragment in
 * fragment_container_top with a back-stack entry. The two handlers differ only in which view is
 * highlighted and which flag is set. The inflated view is cached in rootView, while binding and
 * the action bar title are redone in onViewCreated.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class KYCComplianceFragment extends BaseFragment {
    @BindView(R.id.tv_adhar_otp)
    TextView tv_adhar_otp;
    @BindView(R.id.tv_biometric)
    TextView tv_biometric;

    @OnClick(R.id.tv_adhar_otp)
    void onBtnAdharOtpClick() {
        // Swapping both backgrounds keeps exactly one option drawn as selected.
        tv_adhar_otp.setBackground(getResources().getDrawable(R.drawable.selected_white_roundrect));
        tv_biometric.setBackground(getResources().getDrawable(R.drawable.white_roundrect_outline));

        // Sets isEmployee on the singleton; nothing here resets it, so it stays true until other
        // code changes it.
        AppState.getInstance().isEmployee=true;

              CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                      new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_NewUSerPersonalDetailsFragment");
    }

    @OnClick(R.id.tv_biometric)
    void onBtnBiometricClick() {
        tv_biometric.setBackground(getResources().getDrawable(R.drawable.selected_white_roundrect));
        tv_adhar_otp.setBackground(getResources().getDrawable(R.drawable.white_roundrect_outline));
        // Sets isRegistered on the singleton; like the other handler, it never clears the flag the
        // other option set.
        AppState.getInstance().isRegistered=true;

        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_NewUSerPersonalDetailsFragment");
    }

    View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, and kept so later calls return the same tree.
            rootView = inflater.inflate(R.layout.fragment_kyccompliance, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here rather than in onCreateView, so each new view lifecycle rebinds the fields
        // even when rootView is reused.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("KYC Compliance");

    }
}
