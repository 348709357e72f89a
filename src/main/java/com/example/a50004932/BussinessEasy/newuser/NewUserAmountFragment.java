/*
 * Amount-entry step. It binds an amount field and a continue button, and it opens
 * NewUserSummaryFragment only once the field holds some text. It also shows or hides the
 * activity's bottom container whenever it is told loading has changed.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class NewUserAmountFragment extends BaseFragment implements OtpLoadingListener {


    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.ed_envest_amount)
    EditText edEnvestAmount;
    /**
     * A view of the host activity, not of this fragment. It is assigned in onViewCreated, so
     * onLoadingChanged must not run before that.
     */
    private LinearLayout bottomLayout;

    public NewUserAmountFragment() {
        // Required empty public constructor
    }


    /**
     * Only emptiness is checked. Any non-empty text, even "0", passes, and an empty field shows an
     * alert and returns false.
     */
    private boolean isAmountValid() {
        if (edEnvestAmount.getText().toString().length() <= 0) {
            showRoundedAlert("", "Enter amount", getActivity());
            return false;
        }
        return true;
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the bottom container while loading and removes it from layout with GONE otherwise.
        bottomLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_continue)
    void onBtnContinueClick() {
        if (!isAmountValid()) {
            return;
        }
        // Added with a back-stack tag, so pressing back returns to this amount screen.
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUserSummaryFragment(), R.id.fragment_container_top, "OTPCommonActivity_NewUserSummaryFragment");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_user_amount, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Looked up on the activity because the bottom container lies outside this fragment's own
        // view.
        bottomLayout = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Amount");

    }


}
