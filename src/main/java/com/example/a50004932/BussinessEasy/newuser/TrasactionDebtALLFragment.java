/*
 * Shows a one-column list of debt schemes and handles taps on them. onCreateView binds the
 * RecyclerView, builds twelve DataSchemeListModel entries in code and hands them to a
 * SchemeListAdapter4, with this fragment as its SchemeActionListener. A scheme tap comes back
 * through onSchemeClicked, which puts a TrasactionSelectPlanFragment into the activity's top
 * container with a back-stack tag. The SIP callback does nothing.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter4;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrasactionDebtALLFragment extends BaseFragment implements SchemeListAdapter4.SchemeActionListener {
    Context context;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    SchemeListAdapter4 schemeAdapter;
    List<DataSchemeListModel> schemeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, view);

        // Stored for the layout manager and adapter. The fragment is attached while onCreateView
        // runs, so getActivity() returns its host here.
        context = getActivity();
        // A new list is built each time the view is created, so recreating the view yields the
        // same twelve rows rather than adding to old ones.
        schemeList = new ArrayList<>();
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));
        schemeList.add(new DataSchemeListModel("1", "Acme Retirement Fund - Income genration scheme", "OLD : Globex Banking & PUS", "", ""));

        // setHasFixedSize lets RecyclerView skip measuring itself again when items change, since
        // item changes are declared not to alter its own size.
        recycleview.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column.
        recycleview.setLayoutManager(new GridLayoutManager(context, 1));
        // Passing this fragment as the listener is what routes taps back to the two callbacks
        // below.
        schemeAdapter = new SchemeListAdapter4(context, schemeList, this, "OTP", null);
        recycleview.setAdapter(schemeAdapter);
        return view;
    }

    @Override
    public void onSipSchemeClicked(String id, String schemeCode, String categoryCode, String planCode) {

    }

    /**
     * None of the four arguments is used: every scheme tap opens the same plan fragment. It goes
     * through the activity's fragment manager into fragment_container_top, under the given tag.
     */
    @Override
    public void onSchemeClicked(String id, String schemeCode, String categoryCode, String planCode) {
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new TrasactionSelectPlanFragment(), R.id.fragment_container_top, "OTPCommonActivity_TrasactionSelectPlanFragment");

    }
}
