/*
 * Shows a one-column list of schemes. When one is picked, it records that scheme as the target
 * debt scheme and replaces the top container with the plan screen. On view creation it also puts a
 * bottom summary fragment into the activity's bottom container and keeps a reference to that
 * container, which onLoadingChanged later shows or hides. The flow string read from the arguments
 * goes to the adapter, together with this fragment as its listener.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class STPDEBTALLFragment extends BaseFragment implements SchemeListAdapter4.SchemeActionListener, OtpLoadingListener {
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    Context context;
    SchemeListAdapter4 adapter;
    List<DataSchemeListModel> schemes;
    private LinearLayout bottomContainer;
    /**
     * This default is kept only when the fragment has no arguments. If arguments exist but have no
     * "flow" key, the value becomes "STP" instead.
     */
    String flow="otp";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, rootView);

        context = getActivity();
        // The bottom container lives in the activity layout, not in this fragment's view, so it is
        // looked up through getActivity(), which needs the fragment to be attached.
        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        // This fragment is passed as listener along with false; the frequency screen passes true
        // to the same factory.
        BaseFragment fragment = STPBottomSummaryFragment.createFragment(this, false);
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container_bottom);

        schemes=new ArrayList<>();

        if (getArguments() != null){
            flow =getArguments().getString("flow","STP");
        }
        // Twelve identical entries are added, each with code "1", so the list shows the same
        // scheme row twelve times.
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));
        schemes.add(new DataSchemeListModel("1","Acme Pension Fund - Income plan","OLD : Acme Lending Fund","",""));

        // A GridLayoutManager with span count 1 lays the rows out in a single column, like a
        // vertical list.
        recycleview.setLayoutManager(new GridLayoutManager(context,1));
        adapter=new SchemeListAdapter4(context,schemes,this,flow,null);
        recycleview.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSchemeClicked(String name,String nav,String code,String type) {
        // Only the name is stored; nav, code and type are ignored. The choice goes into the shared
        // AppState flow before the plan screen is created and shown.
        AppState.getInstance().onboardingFlow.setToDebtScheme(name);
        STPPlanFragment fragment = new STPPlanFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        // The tag puts this on the back stack, so pressing back returns to this list.
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "STP_STPPlanFragment");
    }

    @Override
    public void onSipSchemeClicked(String code, String title, String amount, String sipStartDate) {

    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
        // Shows the bottom container while loading and sets it to GONE otherwise. It relies on
        // onCreateView having assigned bottomContainer first.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
