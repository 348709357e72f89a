/*
 * Shows the live SIPs of the logged-in ARN and hands a chosen one to SIPDetailsFragment.
 * onCreateView asks the presenter for the list using the ARN from PreferenceHelper. The answer
 * arrives at onSipListLoaded, which fills a SipListAdapter or shows an empty-folio alert. Choosing
 * a row comes back through onInvestorSelected, which logs the action and opens SIPDetailsFragment
 * with the folio under "data". The pause callbacks of SipPauseView do nothing here.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adobe.mobile.Analytics;
import com.example.a50004932.BussinessEasy.adapter.SipListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;
import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.AdobeReport;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SipListFragment extends BaseFragment implements SipPauseView, SipListAdapter.SipActionListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text)
    TextView text;
    View view;
    /**
     * The last list from onSipListLoaded; it is null when the response has no result list.
     */
    List<SIPListModel.SIPPAUSEARNBASEDFOLIOSResult> folios;
    SipPausePresenter presenter;
    /**
     * Created only when the list is non-empty, so it stays null after an empty or missing list.
     */
    SipListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AdobeReport rateUsPopupHelper = new AdobeReport();
        rateUsPopupHelper.getRateUsDetails(getActivity());
        view = inflater.inflate(R.layout.fragment_sip_list, container, false);
        ButterKnife.bind(this,view);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("SIP Registration (Live SIP)");
        MoreActivity.setToolbarTitle("SIP Registration (Live SIP)");
        // The new presenter is not kept here, and presenter.fetchSipList below needs the presenter
        // field to have been set through setPresenter by then.
        new SipPausePresenterImpl(this);
        // The loading dialog is closed again by onSipListLoaded or onSipListError.
        showLoading();
        presenter.fetchSipList(PreferenceHelper.getArn(getActivity()));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Opens SIPDetailsFragment in fragment_container under the same tag as
                 // onInvestorSelected, but without a "data" argument.
                 CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),new SIPDetailsFragment(),R.id.fragment_container, "MoreActivity_SIPDetailFragment");
            }
        });

        // The layout manager is set at creation, while the adapter is attached only once the list
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Logs the list page view once for each view creation, with the previous page name taken
        // from AppState.
        Map<String, Object> map = new HashMap<>();

        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");

        map.put("app.pagename", "app:BE:initiate transaction:live sip list");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);

        map.put("app.channel", "be");

        map.put("app.subsection1", "BE:initiate transaction:live sip list");

        map.put("app.subsection2", "BE:initiate transaction:live sip list");

        Analytics.trackState("app:BE:initiate transaction:live sip list",map);

        return view;
    }
    @Override
    public void onDestroyView() {
        // The requests of this view are dropped, so no answer reaches a destroyed view; a new view
        // loads the list again.
        presenter.unsubscribe();
        super.onDestroyView();
    }
    @Override
    public void setPresenter(SipPausePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onSipListLoaded(SIPListModel folios) {
        hideLoading();
        // A null or empty result list shows the empty_folios alert and leaves the recycler view
        // without an adapter.
        this.folios = folios.getSIPPAUSEARNBASEDFOLIOSResult();
        if(this.folios != null && !this.folios.isEmpty()) {
            // A new adapter is made for each load, with this fragment as its action listener.
            adapter = new SipListAdapter(getActivity(), this);
            adapter.setItems(this.folios);
            recyclerView.setAdapter(adapter);
        }
        else{
            showRoundedAlert("Alert !", getString(R.string.empty_folios), getActivity());
        }
    }

    @Override
    public void onSipListError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    /**
     * The pause callbacks are not used on the list screen.
     */
    @Override
    public void onPauseDatesLoaded(SIPPauseDateModel dateModel) {

    }

    @Override
    public void onPauseDatesError(Throwable e) {

    }

    @Override
    public void onPauseInitiated(SIPPauseInitiateModel model) {

    }

    @Override
    public void onPauseInitiateError(Throwable e) {

    }

    /**
     * Row callback: logs the view-detail action with the investor name and folio, then opens
     * SIPDetailsFragment for that folio.
     */
    @Override
    public void onInvestorSelected(SIPListModel.SIPPAUSEARNBASEDFOLIOSResult investor) {
        Map<String, Object> map = new HashMap<>();

        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");

        map.put("linkname", "app:BE:initiate transaction:live sip list:view detail");
        map.put("linkpagename", "app:BE:initiate transaction:live sip list");
        map.put("app.event.linkname", "1");
        map.put("ctaname", "view detail");
        map.put("app.channel", "be");
        map.put("app.name", investor.getInvestorName());
        map.put("app.folioNumber", investor.getFolio());

        Analytics.trackAction("app:BE:initiate transaction:live sip list:view detail",map);
        // Stored so that the next screen's app.prevpagename names the list page.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:live sip list";
        Bundle bundle = new Bundle();
        // Passed under "data", the same key SIPPauseDurationFragment reads its folio from.
        bundle.putSerializable("data", investor);
        Fragment sipDetailsFragment = new SIPDetailsFragment();
        sipDetailsFragment.setArguments(bundle);
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), sipDetailsFragment, R.id.fragment_container, "MoreActivity_SIPDetailFragment");
    }
}
