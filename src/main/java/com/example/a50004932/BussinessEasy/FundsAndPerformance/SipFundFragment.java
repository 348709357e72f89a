/*
 * Shows a list of SIP funds and turns taps on the list, and on the filter button, into screen
 * changes. onCreateView inflates the layout, fills the annotated view fields through ButterKnife,
 * attaches a FundsListAdapter and hands it fundItemListener. Each callback in that listener swaps
 * the matching fragment into layout_container with a back-stack entry and then sets the activity
 * title, or starts OTPCommonActivity. No callback reads its position argument, so every row leads
 * to the same destination for a given action.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FundsListAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SipFundFragment extends BaseFragment {

    /**
     * Bound fields stay package-private because the generated SipFundFragment_ViewBinding assigns
     * them directly. They are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.recyclerview_sip)
    RecyclerView recyclerview_sip;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;

    public SipFundFragment() {
    }

    /**
     * Must run after ButterKnife.bind, because it dereferences btn_filter. A tap opens the filter
     * screen and retitles the activity to "Filter".
     */
    private void setupFilterClick(){
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new SIPCornerFilterFragment(),R.id.layout_container,"SIPCornerFilterFragment");
                getActivity().setTitle("Filter");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_sip_fund, container, false);
        // Fills every @BindView field by way of SipFundFragment_ViewBinding, so all later field
        // use in this method depends on this call coming first.
        ButterKnife.bind(this, rootView);
        // The adapter is built with null as its second argument. The listener is attached after
        // the adapter is set on the RecyclerView.
        FundsListAdapter fundsListAdapter = new FundsListAdapter(getActivity(), null);
        recyclerview_sip.setAdapter(fundsListAdapter);
        recyclerview_sip.setLayoutManager(new LinearLayoutManager(getActivity()));
        fundsListAdapter.setListener(fundItemListener);
        setupFilterClick();
        return rootView;
    }

    /**
     * Field initializers run when the fragment is constructed, which is before onCreateView, so
     * this listener is already non-null when it is passed to setListener.
     */
    FundsListAdapter.FundActionListener fundItemListener = new FundsListAdapter.FundActionListener() {
        @Override
        public void onMenuAction(int position, String action) {

            // Matching ignores case, so "view details" also matches. Any action string other than
            // the two handled here does nothing.
            if (action.equalsIgnoreCase("View Details")) {
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new FundDetailsFragment(),R.id.layout_container,"FundDetailsFragment");
                getActivity().setTitle("Funds");
            } else if (action.equalsIgnoreCase("Downloads")) {

                Fragment mDownloadsFund = new DownloadSelectedFundDocFragment();
                Bundle args = new Bundle();
                args.putString("SchemeCode", "GS");
                args.putString("SchemeName", "Acme Pension Plan-Capital Growth Option");
                // Arguments have to be set before the transaction adds the fragment. Android
                // rejects setArguments once a fragment is added and its state is saved.
                mDownloadsFund.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), mDownloadsFund,R.id.layout_container,"DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }
        }

        @Override
        public void onTrackFund(int position) {

        }

        @Override
        public void onCartClick(int position) {

            // Unlike the two stats fragments, which open a bottom dialog, the cart here replaces
            // the whole screen with the checkout fragment.
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new CartFundTypeSelectionCheckOutFragment(),R.id.layout_container,"CartFundTypeSelectionCheckOutFragment");
            getActivity().setTitle("Cart");
        }

        @Override
        public void onInitiateTransaction(int position) {
            // The "flow" extra travels next to the parcelable under the key "schemeDetails".
            // OTPCommonActivity receives both through putExtras.
            Bundle bundle = new Bundle();
            bundle.putString("flow", "normal");
            // Any exception thrown while building the scheme or starting the activity is printed,
            // and the user stays on this screen.
            try {
                // Built from the fixed constructor arguments shown here, not from the tapped row.
                SchemeCategoryWise schemeDetails = new SchemeCategoryWise("Jun 15 2021 12:00AM", "null", "Aug 31 2021 12:00AM", 100.00, "5250.00", "1", "null", "EQUITY", "UE", "ACME - OVERSEAS STOCK PLAN");
                bundle.putParcelable("schemeDetails", schemeDetails);
                getActivity().startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
