/*
 * Lists the schemes held in OTPDebtSchemeFragment.dataSchemeList in a single column and opens the
 * next screen when one is tapped. Creation hides the activity's bottom container and binds the
 * adapter at once. Only onSchemeClicked navigates. It writes the session scheme name and code and
 * then picks the redemption or plan screen by flow. Among the presenter callbacks, only
 * onSipInsuranceError has a body. It dismisses the loader and shows the error. The bottom
 * container is hidden again on each resume.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter4;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.NFODataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDebtSchemeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.SchemeDetailsPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.SchemeDetailsView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class STPMyFavFragment extends BaseFragment implements SchemeListAdapter4.SchemeActionListener, SchemeDetailsView {

    /**
     * Only assigned through setPresenter. Nothing in this class creates a presenter or calls one.
     */
    SchemeDetailsPresenter presenter;
    Context context;

    SchemeListAdapter4 adapter;
    private View rootView;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    /**
     * This class reads no arguments, so flow stays "otp" unless other code assigns this
     * package-visible field.
     */
    String flow = "otp";
    LinearLayout bottomContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();

        List<String> favorites = new ArrayList<>();

        // A view owned by the activity. Hiding it here and in onResume keeps the summary area away
        // from this list.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
        bottomContainer.setVisibility(View.GONE);

        recycleview.setLayoutManager(new GridLayoutManager(context, 1));
        // The rows come straight from OTPDebtSchemeFragment.dataSchemeList, with no presenter
        // request. That is why no loader is shown here.
        adapter = new SchemeListAdapter4(context, OTPDebtSchemeFragment.dataSchemeList, this, flow, null);
        recycleview.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void setPresenter(SchemeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onSchemeClicked(String schemeGuid, String fundGuid, String ioCode, String schemecode) {
        // The label is built from the schemeGuid argument, and schemeCode takes fundGuid. Both
        // are set before navigating.
        OtpSessionState.schemeName = "Debt Scheme Name : " + schemeGuid;
        OtpSessionState.schemeCode = fundGuid;

        // The match ignores case. "Redemption" pushes SchemeRedemptionFragment, and any other
        // value, including the default "otp", pushes SelectPlanFragment into
        // fragment_container_top with a back-stack entry.
        if (flow.equalsIgnoreCase("Redemption")) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            SchemeRedemptionFragment redemptionFragment = new SchemeRedemptionFragment();
            BottomSummaryFragment.toBaseFragment(redemptionFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager,
                    redemptionFragment
                    , R.id.fragment_container_top, "OTPCommonActivity_SchemeRedemptionFragment");

        } else {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            SelectPlanFragment selectPlanFragment = new SelectPlanFragment();
            BottomSummaryFragment.toBaseFragment(selectPlanFragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager,
                    selectPlanFragment
                    , R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
        }
    }

    @Override
    public void onSipSchemeClicked(String schemeGuid, String fundGuid, String defaultAmount, String frequency) {

    }

    @Override
    public void onFetched(MyFavModel data) {

    }

    @Override
    public void onFetchError(Throwable e) {
    }

    @Override
    public void onUpdated(MyFavModel data) {

    }

    @Override
    public void onUpdateError(Throwable e) {
    }

    @Override
    public void onRefreshed(MyFavModel data) {
    }

    @Override
    public void onRefreshError(Throwable e) {
    }

    @Override
    public void onNfoLoaded(List<NFODataModel> data) {
    }

    @Override
    public void onNfoError(Throwable e) {
    }

    @Override
    public void onSipInsuranceLoaded(GetSchemeSIPInsureResponse response) {
    }

    @Override
    public void onSipInsuranceError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    @Override
    public void onMaxInvLoaded(MaxInvValueCheckPerDayDetails data) {
    }

    @Override
    public void onMaxInvError(Throwable e) {
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomContainer.setVisibility(View.GONE);
    }
}
