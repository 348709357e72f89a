/*
 * Shows the OTP entry screen. Tapping submit replaces the activity's container with a new
 * SetMPINFragment and pushes the change onto the back stack, so Back returns here.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.reliance.businesseasy2.R;

public class EnterOtpFragment extends Fragment {

    @BindView(R.id.submit_otp)
    Button submit_otp;

    public EnterOtpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_enter_otp, container, false);
        // Binding must come before the listener is set, because submit_otp is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);
        submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // set fragment
                SetMPINFragment setMPINFragment = new SetMPINFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                ft.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                ft.replace(R.id.container, setMPINFragment);
                // Because the transaction is on the back stack, pressing Back restores this
                // fragment.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        return view;
    }
}
