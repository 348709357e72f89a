/*
 * Shows a one-column list of hot-pick schemes for the current asset class and sends the user on to
 * the next screen when one is chosen. At creation the fragment hides the activity's bottom
 * container, reads the flow from its arguments, shows a loader and asks the presenter for picks.
 * The presenter answers through onHotPicksLoaded or onHotPicksError. The adapter reports taps back
 * through onInfoRequested and onStarred. Both write or read OtpSessionState statics shared with
 * other screens and push the next fragment onto the back stack.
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

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.HotPickAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickPresenter2;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class STPHotPickFragment extends BaseFragment implements HotPickAdapter.InfoListener, HotPickAdapter.FavoriteListener, HotPickView, HotPickAdapter.StarListener {

    /**
     * Assigned only through setPresenter. Any use before the presenter has registered itself would
     * hit a null.
     */
    HotPickPresenter presenter;
    Context context;

    HotPickAdapter adapter;
    private View rootView;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    List<HotPickModel> hotPicks;
    /**
     * Selects the next screen in onInfoRequested. It stays "otp" unless the arguments carry a
     * "flow" string.
     */
    String flow = "otp";
    /**
     * A view owned by the activity, not by this fragment's layout. It is hidden here and again in
     * onResume.
     */
    LinearLayout bottomContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();

        // the presenter hands itself back through setPresenter
        new HotPickPresenter2(this);

        hotPicks = new ArrayList<>();

        // Hiding the bottom container at creation keeps the summary area out of view while the
        // list is shown.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
        bottomContainer.setVisibility(View.GONE);

        List<String> overallhotpicklist = new ArrayList<>();
        showLoading();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key also falls back to "otp", so a bundle without "flow" behaves like no
            // bundle at all.
            flow = bundle.getString("flow", "otp");
        }

        // This call relies on the HotPickPresenter2 constructor above having already called
        // setPresenter. The loader shown just before is dismissed in onHotPicksLoaded or
        // onHotPicksError.
        presenter.loadHotPickInfo(ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        return rootView;
    }

    @Override
    public void setPresenter(HotPickPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onInfoRequested(String schemeName, String schemeCode) {
        // Writes shared session state that later screens read, so it must be set before the
        // replace below.
        OtpSessionState.schemeName = "Debt Scheme Name : " + schemeName;
        OtpSessionState.schemeCode = schemeCode;

        // The match ignores case. For example, "REDEMPTION" opens SchemeRedemptionFragment, while
        // "otp" or any other value opens SelectPlanFragment. Both go into fragment_container_top
        // with a back-stack entry.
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
    public void onFavoriteChanged(HotPickModel pick) {

    }

    @Override
    public void onFavoriteUpdated(MyFavModel model) {

    }


    @Override
    public void onHotPicksLoaded(List<HotPickModel> data) {
        try {
            hideLoading();
            if (data != null) {
                hotPicks = data;
                recycleview.setLayoutManager(new GridLayoutManager(context, 1));
                adapter = new HotPickAdapter(context, hotPicks, this, flow, this, this);
                recycleview.setAdapter(adapter);

            } else {
                showRoundedAlert("Debt Sheme list", "No data found.", getActivity());
            }
        } catch (Exception e) {
            // Any exception while binding the list ends in the generic API error alert instead of
            // a crash.
            showRoundedAlert(getResources().getString(R.string.api_error_title), getResources().getString(R.string.api_error_msg), getActivity());
        }
    }

    @Override
    public void onPicksFetchError(Throwable e) {

    }

    @Override
    public void onFavoriteLoaded(MyFavModel myFavModel) {

    }

    @Override
    public void onHotPicksError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    @Override
    public void onStarred(String schemeGuid) {
        Bundle bundle = new Bundle();
        InvesterSearchListFragment investerFragment = new InvesterSearchListFragment();
        bundle.putString("STAR_INVESTER", schemeGuid);
        investerFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(investerFragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager,
                investerFragment
                , R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomContainer.setVisibility(View.GONE);
    }
}
