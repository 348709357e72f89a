/*
 * Lists the folios for SWP and passes the chosen one on to the withdrawal scheme step.
 * onCreateView binds the RecyclerView, adjusts containers in the host activity and then picks one
 * of two adapters: a list built from a single parcelable argument, or a default adapter when there
 * are no arguments. A tap reaches onFolioClicked through the adapter listener, which stores the
 * folio number in the shared onboardingFlow and places WithdrawalschemeFragment in the top
 * container. Each creation also reports an analytics page view and records this page as the
 * previous page.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FolioClickAdapter;
import com.example.a50004932.BussinessEasy.adapter.SwpFolioListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import api.endpoints.ServiceUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SWPFolioListFragment extends BaseFragment implements SwpFolioListAdapter.OnFolioClickListener {
  @BindView(R.id.folio_recycle) RecyclerView folio_recycle;

  /**
   * Only one of the two adapters is created per view: defaultAdapter when no arguments are passed,
   * folioAdapter otherwise.
   */
  FolioClickAdapter defaultAdapter;
    SwpFolioListAdapter folioAdapter;
  private List<InvesterUIDataModel> folioList;

  private void setupDefaultAdapter() {
    folio_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    defaultAdapter = new FolioClickAdapter(getActivity());
    folio_recycle.setAdapter(defaultAdapter);
  }

  /**
   * folioList must be filled before this call, since the adapter receives the list itself and this
   * fragment as its click listener.
   */
  private void setupFolioAdapter() {
    folio_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    folioAdapter = new SwpFolioListAdapter(getActivity(), folioList, this);
    folio_recycle.setAdapter(folioAdapter);
  }

  @Override
  public void onFolioClicked(String folioNumber) {
    // The folio number is saved to the shared flow before the next fragment is created, so the
    // choice is already in AppState by the time that fragment runs.
    AppState.getInstance().onboardingFlow.setFolionumber(folioNumber);

    FragmentManager fragmentManager = getFragmentManager();
    WithdrawalschemeFragment fragCreate = new WithdrawalschemeFragment();
    BottomSummaryFragment. toBaseFragment(fragCreate);
    // Targets the top container, the same one made visible in onCreateView.
    CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragCreate, R.id.fragment_container_top, "SWP_WithdrawalschemeFragment");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_swpfolio_list, container, false);
    ButterKnife.bind(this, view);
    getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
    getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
    // The top container is shown and the investor list container is hidden, so the folio list
    // takes the investor list's place.
    getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
    // folioList is created before the arguments check, so it is never null after onCreateView; it
    // stays empty in the default branch.
    folioList = new ArrayList<>();
    Bundle args = getArguments();
    if (args != null) {
      // If the bundle has no FolioList entry, null is added and the list still counts one item.
      InvesterUIDataModel folioListItem = args.getParcelable("FolioList");
      folioList.add(folioListItem);
      setupFolioAdapter();
      ((BaseActivity) getActivity()).getSupportActionBar().setTitle(AppState.getInstance().onboardingFlow.getInvestorname() + " (" + folioList.size() + ")");
    } else {
      setupDefaultAdapter();
      ((BaseActivity) getActivity()).getSupportActionBar().setTitle(AppState.getInstance().onboardingFlow.getInvestorname() + " (" + 3 + ")");
    }

    Map<String, Object> pageData = new HashMap<>();
    pageData.put("app.appname", "business easy app");
    pageData.put("app.platform", "android");
    pageData.put("app.pagename", "app:BE:initiate transaction:select folio");
    // prevpagename must be read before prevPageName is replaced below.
    pageData.put("app.prevpagename", AppState.getInstance().prevPageName);
    pageData.put("app.channel", "be");
    pageData.put("app.subsection1", "BE:initiate transaction");
    pageData.put("app.subsection2", "BE:initiate transaction:select folio");
    // Unlike on the confirmation screen, transaction type and investor name pass through
    // extractValueAfterColon before they are reported.
    pageData.put("app.transactionType", ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType));
    pageData.put("app.investorType", "existing");
    pageData.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
    AnalyticsTracker.trackEvent("app:BE:initiate transaction:select folio", pageData);
    AppState.getInstance().prevPageName="app:BE:initiate transaction:select folio";

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    CommonUtils.showMainContainers(getActivity());
    // The bottom container is hidden after showMainContainers runs, so it stays gone whatever that
    // call set.
    getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
    // When folioList has entries, the investor name and its size are set again on each resume.
    if (folioList != null && !folioList.isEmpty()) {
      ((BaseActivity) getActivity()).getSupportActionBar().setTitle(AppState.getInstance().onboardingFlow.getInvestorname() + " (" + folioList.size() + ")");
    }
  }
}
