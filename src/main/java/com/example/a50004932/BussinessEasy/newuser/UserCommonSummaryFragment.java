/*
 * Shows the current OTP session choices as a one-column card list, rebuilt from OtpSessionState
 * whenever refreshSummary runs. onCreateView sets up the list and adapter and fills them once.
 * Other code can call refreshSummary later to redraw. A result with request code 1 moves the top
 * container on to a plan selection screen.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class UserCommonSummaryFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener {
    /**
     * Created in onCreateView and handed to the adapter; refreshSummary clears and refills it,
     * then notifies the adapter.
     */
    private List<OtpSummaryModel> summaries;
    private Context context;
    private OtpSummaryAdapter adapter;
    @BindView(R.id.recycle_summary)
    RecyclerView summaryrecycle;
    @BindView(R.id.txt_label)
    TextView txt_label;

    public UserCommonSummaryFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_bottom_summary, container, false);
        ButterKnife.bind(this, rootView);
        this.context = getActivity();
        summaries = new ArrayList<>();
        summaryrecycle.setHasFixedSize(true);
        RecyclerView.LayoutManager rLayoutManager = new GridLayoutManager(context, 1);
        summaryrecycle.setLayoutManager(rLayoutManager);
        adapter = new OtpSummaryAdapter(context, summaries, "card",this);
        summaryrecycle.setAdapter(adapter);
        // Fills the list from the session state as it stands when the view is created.
        refreshSummary();

        return rootView;
    }



    /**
     * Call only after onCreateView, which creates the list and the adapter. Each OtpSessionState
     * field read here must be non-null. Empty fields are skipped, so ids keep gaps: with only
     * transactionType and otpSessionLe set, the rows are "1" and "4".
     */
    public void refreshSummary() {

        // Clearing first means repeated calls rebuild instead of append, so a row disappears once
        // its field becomes empty.
        summaries.clear();

        if (!OtpSessionState.transactionType.isEmpty())
            summaries.add(new OtpSummaryModel("1", OtpSessionState.transactionType));

        if (!OtpSessionState.schemeName.isEmpty()) {
            summaries.add(new OtpSummaryModel("2", OtpSessionState.schemeName));
        }

        if (!OtpSessionState.assetClass.isEmpty()) {
            summaries.add(new OtpSummaryModel("3", OtpSessionState.assetClass));
        }

        if (!OtpSessionState.otpSessionLe.isEmpty())
            summaries.add(new OtpSummaryModel("4", OtpSessionState.otpSessionLe));


        // Signals a full data change, because rows may have been added or removed at any position.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onEdit(String id) {

    }

    /**
     * Acts on request code 1 whatever the result code or data, a cancelled result included. The
     * new SelectPlanFragment goes to BottomSummaryFragment.toBaseFragment and then replaces
     * fragment_container_top through replaceFragment, not the back-stack variant used in
     * TrasactionTypeFragment.
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( requestCode == 1) {
            FragmentManager fm = getFragmentManager();
            SelectPlanFragment fragment;
            fragment = new SelectPlanFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragment(fm, fragment, R.id.fragment_container_top);

        }
    }
}
