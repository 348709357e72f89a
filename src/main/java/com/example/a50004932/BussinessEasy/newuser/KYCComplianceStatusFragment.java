/*
 * Confirms a completed folio and leads back to the one-time-purchase flow. onCreateView inflates
 * and binds the layout, sets the action bar title and hides the up button, shows the folio number
 * from OtpSessionState, and logs a page-view analytics event. The continue button starts
 * OTPCommonActivity with extra flow=normal and CLEAR_TOP, then finishes the hosting activity.
 * AppState.prevPageName is shared across screens: this fragment reads it as the previous page and
 * then overwrites it with its own page name.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class KYCComplianceStatusFragment extends BaseFragment {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.btn_continue)
    Button btn_continue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newuserstatus_layout, null);
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirmation");
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // For folio number "F1" the text reads "Folio  is Successfully done", a line break, then
        // "F1".
        message.setText("Folio " + " is Successfully done" + "\n" + OtpSessionState.folioNumber);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                // With CLEAR_TOP, if OTPCommonActivity is already in the task, the activities
                // above it are closed rather than a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flow", "normal");
                startActivity(intent);
                // Finishing the host takes this confirmation screen off the back stack, so Back
                // cannot return to it.
                getActivity().finish();
            }
        });

        // Analytics payload for this page; investorType marks it as the new-investor path.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        data.put("app.pagename", "app:BE:initiate transaction:select transaction type");
        // prevPageName is read as the previous page name before it is overwritten below with this
        // page's name, so these two steps must stay in this order.
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel", "be");
        data.put("app.subsection1", "BE:initiate transaction");
        data.put("app.subsection2", "BE:initiate transaction:select transaction type");
        data.put("app.investorType", "new investor");
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select transaction type", data);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select transaction type";

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds again against the view returned by onCreateView, setting the same fields to the
        // same views.
        ButterKnife.bind(this, view);
    }
}
