/*
 * Loads the scheme categories a transfer can go to and shows them as a three-column grid; picking
 * one records it and moves the flow on to STPSchemeTransferFragment. The first onCreateView builds
 * the view, creates a SchemeCategoryPresenterImpl, puts STPBottomSummaryFragment in the bottom
 * container and calls fetchSchemeCategories. showSchemeCategories then fills the category list and
 * sets up the grid. Choices are passed forward through AppState's onboardingFlow and the static
 * OtpSessionState fields, which the summary screen later reads.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter2;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SchemeCategoryPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SchemeCategoryView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SchemeCategoryPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the category of the scheme to transfer to. It does two things.
 * 1. Show the list of the available categories OF Scheme allowed
 * 2. Show the bottom summary fragment.
 */

public class STPTransferSchmeFragment extends BaseFragment
        implements InitialTransactionAdapter2.CircleSelectListener, OtpLoadingListener, SchemeCategoryView {
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    /**
     * Created only in setupRecyclerView, after a successful category load.
     */
    InitialTransactionAdapter2 adapter;
    SchemeCategoryPresenter presenter;
    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    private LinearLayout bottomContainer;
    /**
     * The activity captured in onCreateView and used to build the grid and its adapter.
     */
    Context context;

    /**
     * Filled once per created view from a successful response. Because the view is cached, coming
     * back via Back neither fetches nor appends again.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Caches the inflated view so that later onCreateView calls, such as on return from the back
     * stack, reuse it without rebinding or refetching.
     */
    View rootView = null;


    /**
     * Setup recycle view here
     */
    private void setupRecyclerView() {
        // Called only after categories has been filled, so the adapter starts with the full list
        // in a three-column grid.
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new InitialTransactionAdapter2(context, categories, "", this, 3);
        recycleview.setAdapter(adapter);
        recycleview.setNestedScrollingEnabled(false);

    }

    @Override
    public void showCategoryError(Throwable t) {
        // Dismisses the loading dialog shown before the fetch, then reports the error.
        hideLoading();
        showError(t, getActivity());
    }

    @Override
    public void setPresenter(SchemeCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        bottomContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    @Override
    public void onCircleSelected(String assetId) {
        // The chosen category is stored in onboardingFlow and, as " Scheme Category: <id>", in
        // assetClass, which the summary screen's analytics reads. The transaction type is set to
        // STP before the flow moves on.
        AppState.getInstance().onboardingFlow.setSchemeCat(assetId);
        OtpSessionState.assetClass = " Scheme Category: " + assetId;
        OtpSessionState.transactionType = getString(R.string.STP);
        STPSchemeTransferFragment fragment = new STPSchemeTransferFragment();
        FragmentManager fragmentManager = getFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        // The next screen replaces the top container and goes on the back stack, so Back returns
        // to this cached view.
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "STP_STPSchemeTransferFragment");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Only the first call builds the view; later calls skip straight to the background step
        // and return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stptransfer_schme, container, false);
            ButterKnife.bind(this, rootView);
            // presenter is assigned only through setPresenter, and it is used a few lines below,
            // right after this construction.
            new SchemeCategoryPresenterImpl(this);
            context = getActivity();
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Transfer To Scheme");
            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Transfer To Scheme");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            //create fragment
            Fragment bottom = STPBottomSummaryFragment.createFragment(this, true);
            //replace bottom fragment
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), bottom, R.id.fragment_container_bottom);
            // The dialog is dismissed in showSchemeCategories or in showCategoryError.
            showLoading();
            presenter.fetchSchemeCategories("F");
        }

        // If rl_background is missing or the drawable can't be applied, the exception is ignored;
        // this step runs on every call, not only the first.
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));

        } catch (Exception e) {

        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main containers are shown again on every resume, including on return from the next
        // screen.
        CommonUtils.showMainContainers(getActivity());

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading ");
    }


    @Override
    public void showSchemeCategories(List<SchemeCategoryResponce> responses) {
        hideLoading();


        // Only the first element's return code decides the outcome. With "0", every element's
        // category is appended in order; otherwise the first element's message is shown. A null
        // response does nothing beyond hiding the dialog.
        if (responses != null && responses.get(0).getReturnCode().toString().equalsIgnoreCase("0")) {

            for (int i = 0; i < responses.size(); i++) {


                categories.add((responses.get(i).getCategory()));

            }
            setupRecyclerView();
        } else if (responses != null) {
            showRoundedAlert("Error", responses.get(0).getReturnMsg().toString(), getActivity());

        }

    }
}
