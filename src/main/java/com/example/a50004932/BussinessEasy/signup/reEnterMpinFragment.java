/*
 * Shows a single resubmit button that replaces the current page in the shared container with a
 * fresh ConfirmMPINFragment, keeping this page on the back stack. Its button field is filled by
 * reEnterMpinFragment_ViewBinding through ButterKnife.bind in onCreateView.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.reliance.businesseasy2.R;

public class reEnterMpinFragment extends Fragment {


    @BindView(R.id.resubmit_mpin)
    Button resubmit_mpin;


    public reEnterMpinFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_re_enter_mpin, container, false);
        ButterKnife.bind(this, rootView);

        resubmit_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created with its empty constructor, so no arguments are attached.
                ConfirmMPINFragment confirmPINFragment = new ConfirmMPINFragment();
                FragmentTransaction fragmentTransaction =
                        getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left
                        , R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, confirmPINFragment);
                // Back returns to this page, and the last two animations play on that return.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return rootView;

    }

}
