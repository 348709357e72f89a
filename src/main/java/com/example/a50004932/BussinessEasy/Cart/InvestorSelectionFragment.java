/*
 * Shows a list of investors for one of many transaction flows and passes the chosen investor, or
 * several, on to the next screen. onCreateView inflates the view once, reads the "flow",
 * "flowtype", "flowtypesearch", "STAR_INVESTER" and "isFilter" arguments, and picks a data source:
 * the list cached in AppState, a presenter request, a direct lumpsum request, or a list passed in
 * the arguments. Presenter callbacks and the direct request refill the shared investors list that
 * the adapter shows, and in the paged flows scrolling to its end asks for the next page of 50. A
 * row action goes through onInvesterAction, which writes the investor into OtpSessionState and
 * AppState before opening the next screen, while a long press starts an action mode that collects
 * several investors. The filter dialog stores status codes in fields that applyFilter sends, and
 * the lifecycle methods show or hide the host activity's containers by flow.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalschemeFragment;
import com.example.a50004932.BussinessEasy.adapter.InvesterFilterAdapter;
import com.example.a50004932.BussinessEasy.adapter.InvesterListAdapter3;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeActivity;
import com.example.a50004932.BussinessEasy.investerinfo.InvesterInfoActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenter;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenterImpl;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListView;
import com.example.a50004932.BussinessEasy.investerlist.StarInvestorResponse;
import com.example.a50004932.BussinessEasy.investerlistfilter.InvesterFilterFragment;
import com.example.a50004932.BussinessEasy.model.FilterNoSipUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.RecyclerItemClickListener;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.reliance.businesseasy2.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * The fragment passes itself to adapter.initialize in several listener roles and is the
 * presenter's view, so the adapter and presenter call back into the methods below, and the row
 * positions they pass index into investors.
 */
public class InvestorSelectionFragment extends BaseFragment implements View.OnClickListener,
        InvesterListAdapter3.DataListener, InvesterListView,
        InvesterListAdapter3.InvesterActionListener,
        InvesterListAdapter3.SectionLetterListener {
    /**
     * Created in onCreateView and replaced by a fresh instance each time showFilteredInvesters
     * runs, which then initializes and attaches it; refreshAdapter writes its selectedInvesters
     * and investers fields directly.
     */
    private InvesterListAdapter3 adapter;
    /**
     * Set only through setPresenter; onCreateView constructs an InvesterListPresenterImpl with
     * this fragment without keeping the result, so every presenter call below relies on
     * setPresenter having run by then.
     */
    InvesterListPresenter presenter;
    @BindView(R.id.rv_invester_list) IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.lin_search) LinearLayout rl_search;
    @BindView(R.id.img_filter) ImageView img_filter;
    @BindView(R.id.img_sort) ImageView img_sort;
    @BindView(R.id.btn_done) Button btn_done;
    @BindView(R.id.tv_loading) TextView tv_loading;
    @BindView(R.id.progressBar) ProgressBar load_more;
    @BindView(R.id.fab_info) FloatingActionButton fab_info;
    @BindView(R.id.rl_progress) RelativeLayout rl_progress;
    @BindView(R.id.rl_bottom) RelativeLayout rl_bottom;
    @BindView(R.id.tv_nodata_found) TextView tvNodataFound;
    @BindView(R.id.btn_search_2) ImageView btnSearch;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.sp_search_by) Spinner spSearch;
    @BindView(R.id.ll_spinner_search_by) LinearLayout linearLayoutSpinner;
    @BindView(R.id.frag) FrameLayout ft;
    /**
     * Sort code sent with filter requests: "a-z", "z-a", "l-h" or "h-l". An empty value with no
     * filter chosen makes Apply reload the plain list.
     */
    String sortOrder = " ";
    /**
     * Filter codes chosen in the filter dialog and sent by applyFilter: otbmStatus holds
     * "Registered" or "Not Registered", the others "SIPYes"/"SIPNo", "FATCAYes"/"FATCANo" and
     * "KYCYes"/"KYCNo"; an empty string means the group has no choice.
     */
    String otbmStatus = "", sipStatus = "", fatcaStatus = "", kycStatus = "";
    /**
     * Rows shown by the adapter; positions the adapter reports index into this list. Most
     * callbacks clear and refill it in place, while argument lists and the AppState cache replace
     * the reference, after which refreshList or initialize hands the new reference to the adapter.
     */
    public List<InvesterUIDataModel> investors;
    /**
     * Static, so the scheme details from the last lumpsum response in loadInvestorList are shared
     * by every instance of this fragment.
     */
    public static List<Lumsum.SchemeDetail> schemeDetails;
    public List<Lumsum.InvestorList> investorLists;
    public List<FilterNoSipUIDataModel> filterNoSipList;
    /**
     * Filled by showRenewSip, which adds one row to investors per entry in the same order, so
     * onInvesterAction can read the renewal entry with the row position.
     */
    public List<RENEWSIPModel.RenewSIPList> renewSipList;
    /**
     * Assigned the same list object as investors before reversing, so a reverse through it
     * reorders investors itself.
     */
    public List<InvesterUIDataModel> sortedInvestors;

    /**
     * Next page to ask for when the list is scrolled to its end. It starts at 2 because the first
     * load asks for page 1, grows by one after each paging request, and is restored from the
     * AppState page index when the cached list is reused.
     */
    int pageNumber = 2;
    int firstVisiblePosition, visibleItemCount, totalItemCount;
    /**
     * Last full list response, passed to the adapter on every initialize; null until
     * showInvesterList receives a non-null investor list.
     */
    InvesterListResponse investerListResponse;
    /**
     * Raw text of the category spinner, its placeholder text included, sent as the category
     * filter.
     */
    String schemeCategory;
    /**
     * Becomes "schcatyes" for INVESTOR INVESTED and "schcatno" for any other choice once the
     * second spinner reports one; sent with the filter request.
     */
    String schemeInvested;
    View rootView = null;

    //Search By
    String searchBy;
    String searchText;
    /**
     * True when the arguments carry euin_existinginvestor; it turns off the options menu, stops
     * the first flow group from reusing the cached list, and lets updateListVisibility hide the
     * index bar and bottom bar.
     */
    boolean existingInvestorFlag = false;
    Context context;
    /**
     * Replaced from the arguments, or by "investorflow" when there are none; its value selects the
     * data source in onCreateView, the next step in onInvesterAction and which containers the
     * lifecycle methods show.
     */
    String flow = "test";
    String flowType = "ALL", flowTypeSearch = "SEARCH";
    /**
     * Set by a touch drag and cleared when a page request is made, so only a scroll started by the
     * user can trigger paging.
     */
    boolean isScrolled = false;
    /**
     * Set when filter results arrive and cleared by Clear all; while true, showInvesterList clears
     * investors before adding a response instead of appending to it.
     */
    boolean isFiltered = false;
    /**
     * True after applyFilter sends a filter, false after a plain reload or Clear all;
     * onSearchClicked records searchName only while it is false.
     */
    boolean isSearching = false;

    //Campaign
    ActionMode actionMode;
    /**
     * Multi-select state: isMultiSelect turns taps into toggles, and selectedInvestors is the list
     * handed to OtpSessionState; both are reset when the action mode ends.
     */
    boolean isMultiSelect = false;
    ArrayList<InvesterUIDataModel> selectedInvestors = new ArrayList<>();

    /**
     * Argument values that choose other branches: "STAR_INVESTER" loads star investors, and
     * filterFlag "isFilter" shows a list passed under isFilterList; filterFlag stays null when
     * that argument is absent.
     */
    String starInvesterFlow = "";
    String filterFlag = "";
    /**
     * Text last searched in the search box before any filter was applied; the menu's name search
     * sends it through the presenter.
     */
    String searchName = "";
    /**
     * First visible position at the previous end-of-list check; a page is requested only when the
     * first visible position has moved past it, so repeated scroll events at the same end send one
     * request.
     */
    private int lastPosition = 0;
    /**
     * The row touch listener added to the list, kept so it is added only once per view.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Builds the view once and returns the same rootView on later calls, so the setup inside the
     * null check runs only on the first call, while the row touch listener check and the analytics
     * event run on every call.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cart_investor_selection, container, false);
            // The menu is enabled here while existingInvestorFlag still holds false, and set again
            // once the arguments have been read.
            setHasOptionsMenu(!existingInvestorFlag);

            CommonUtils.hideKeyboard(getActivity());
            ButterKnife.bind(this, rootView);
            new InvesterListPresenterImpl(this);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors ");
            context = getActivity();
            new InvesterFilterAdapter(this);
            adapter = new InvesterListAdapter3(this);
            investors = new ArrayList<>();
            sortedInvestors = new ArrayList<>();
            renewSipList = new ArrayList<>();
            filterNoSipList = new ArrayList<>();
            investorLists = new ArrayList<>();
            fab_info.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));
            fab_info.setOnClickListener(this);
            btn_done.setOnClickListener(this);


            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            img_filter.setOnClickListener(this);
            img_sort.setOnClickListener(this);
            rl_bottom.setVisibility(View.GONE);
            // Outside the cart flow the investor label in the shared session state is emptied
            // before a new investor is chosen.
            if (!AppState.getInstance().isCartFlow) {
                OtpSessionState.investorNameLabel = "";
            }
            // The help link is in the host activity's layout, not in rootView, so it is looked up
            // through getActivity; a tap shows the hint anchored on the first row.
            getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHelp(true);
                }
            });
            // The arguments decide the data source; with none, the else branch below treats the
            // screen as "investorflow".
            Bundle bundle = getArguments();

            if (bundle != null) {
                try {
                    flow = bundle.getString("flow", "investor");
                    existingInvestorFlag = bundle.getBoolean("euin_existinginvestor", false);
                    setHasOptionsMenu(!existingInvestorFlag);
                    flowType = bundle.getString("flowtype", "ALL");
                    flowTypeSearch = bundle.getString("flowtypesearch", "SEARCH");
                    starInvesterFlow = bundle.getString("STAR_INVESTER", "");
                    filterFlag = bundle.getString("isFilter");

                    // && binds tighter than ||, so "otp" takes this branch only with flowType
                    // "ALL", while "swp", "Redemption", "Switch", "Capital Appreciation" and
                    // "Fixed" take it whatever the flowType. For example flow "otp" with flowType
                    // "NRI" passes every branch below and sends the NRI filter request in the last
                    // else.
                    if (flow.equalsIgnoreCase("swp") || flow.equalsIgnoreCase("otp") && flowType.equalsIgnoreCase("ALL")
                            || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed")) {
                        // The cached list in AppState is reused unless the screen is opened for an
                        // existing investor; otherwise page 1 with 50 rows is requested and
                        // showInvesterList fills the list later.
                        if (!existingInvestorFlag && AppState.getInstance().getInvestorUiDataList().size() > 0) {
                            fab_info.setVisibility(View.GONE);
                            setupRecycler(false, true, false);
                            pageNumber = AppState.getInstance().getPageIndex();
                            investors = AppState.getInstance().getInvestorUiDataList();
                            refreshList();
                        } else {
                            showLoading();
                            presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                        }
                        // Runs again after the branch so the adapter is initialized with whichever
                        // list investors now refers to; in the request path this is the only setup
                        // before the response arrives.
                        setupRecycler(false, true, false);
                    } else if (flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed")) {
                        if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                            fab_info.setVisibility(View.GONE);
                            setupRecycler(false, true, false);
                            pageNumber = AppState.getInstance().getPageIndex();
                            investors = AppState.getInstance().getInvestorUiDataList();
                            refreshList();
                        } else {
                            showLoading();
                            presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                            setupRecycler(false, true, false);
                            fab_info.setVisibility(View.GONE);
                        }
                    } else if (flow.equals("noActiveSip")) {
                        // noActiveSip asks for 500 rows at once and the scroll listener skips
                        // paging for this flow; showLumsum only ends the loading state.
                        showLoading();
                        presenter.getLumsum(PreferenceHelper.getArn(getActivity()), "1", "500");
                        setupRecycler(false, true, false);
                        View bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
                        bottomContainer.setVisibility(View.GONE);
                    } else if (flow.equals("lumsum")) {
                        // lumsum rows come from the direct request in loadInvestorList, keyed by
                        // lumsumRequestId; this flow is also excluded from paging.
                        loadInvestorList(AppState.getInstance().lumsumRequestId);
                        setupRecycler(false, true, false);
                        View bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
                        bottomContainer.setVisibility(View.GONE);
                    } else if (flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                        // Campaign selection passes false for showIcon to the adapter; otherwise
                        // it reuses the cache or requests page 1 like the other flows.
                        if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                            fab_info.setVisibility(View.GONE);
                            setupRecycler(false, false, false);
                            pageNumber = AppState.getInstance().getPageIndex();
                            investors = AppState.getInstance().getInvestorUiDataList();
                            refreshList();
                        } else {
                            fab_info.setVisibility(View.GONE);
                            showLoading();
                            presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                            setupRecycler(false, false, false);
                        }
                    } else if (flow.equalsIgnoreCase("RENEW_SIP")) {
                        // Renewals are requested with 200 rows, and showRenewSip builds one row
                        // per renewal entry.
                        showLoading();
                        presenter.getRenewSip(PreferenceHelper.getArn(getActivity()), "1", "200");
                        setupRecycler(false, true, false);
                        View bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
                        bottomContainer.setVisibility(View.GONE);

                    } else if (flow.equalsIgnoreCase("investorflow")) {
                        // investorflow passes true for isStatus to the adapter, unlike the
                        // transaction flows above.
                        if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                            setupRecycler(true, true, false);
                            pageNumber = AppState.getInstance().getPageIndex();
                            investors = AppState.getInstance().getInvestorUiDataList();
                            refreshList();
                        } else {
                            showLoading();
                            presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                            setupRecycler(true, true, false);
                        }
                    } else if (flowTypeSearch.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                        // Campaign search results arrive in the Searchlist argument and are shown
                        // without any request; the clear empties the list created above before the
                        // reference is replaced. Offline, an alert is shown and no adapter is
                        // attached.
                        if (ConnectivityReceiver.isConnected()) {
                            investors.clear();
                            investors = bundle.getParcelableArrayList("Searchlist");
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter.initialize(this, investors, false, true, flowTypeSearch, this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
                            mRecyclerView.setAdapter(adapter);
                            adapter.setSelectionListener(itemClickListener);
                        } else {
                            AppUtils.showAlertDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
                        }
                    } else if (flowTypeSearch.equalsIgnoreCase("searchresult")) {
                        // Search results are handled the same way, with flowTypeSearch passed to
                        // the adapter as its flow value.
                        if (ConnectivityReceiver.isConnected()) {
                            investors.clear();
                            investors = bundle.getParcelableArrayList("Searchlist");
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter.initialize(this, investors, false, true, flowTypeSearch, this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
                            mRecyclerView.setAdapter(adapter);
                            adapter.setSelectionListener(itemClickListener);
                        } else {
                            AppUtils.showAlertDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
                        }
                    } else if (starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
                        // Star investors come from a separate presenter call; showStarInvestors
                        // builds one row per folio and attaches the adapter.
                        showLoading();
                        investors.clear();
                        presenter.getStarInvestors(PreferenceHelper.getArn(getActivity()));
                    } else if (filterFlag != null && filterFlag.equalsIgnoreCase("isFilter")) {
                        // filterFlag needs the null check because getString was read without a
                        // default. The filtered list arrives in isFilterList; offline nothing is
                        // shown and no alert appears.
                        if (ConnectivityReceiver.isConnected()) {
                            investors.clear();
                            investors = bundle.getParcelableArrayList("isFilterList");
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter.initialize(this, investors, true, true, filterFlag, this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
                            mRecyclerView.setAdapter(adapter);
                            adapter.setSelectionListener(itemClickListener);
                        }
                    } else {
                        // These otp groups send a filter request at once instead of loading the
                        // plain list, all sorted "a-z": OTBM Registered fixes the OTBM status to
                        // "Registered", while NRI and HNI pass their extra field name and value
                        // pair as the last two arguments. The trim lets a flowtype with
                        // surrounding spaces still match.
                        if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("OTBM Registered")) {
                            showLoading();
                            presenter.filterInvestors(PreferenceHelper.getArn(getActivity()), "", "Registered", sipStatus, fatcaStatus,
                                    kycStatus, "a-z", schemeCategory, schemeInvested,
                                    "", "");
                        } else if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("NRI")) {
                            showLoading();
                            presenter.filterInvestors(PreferenceHelper.getArn(getActivity()), "", otbmStatus, sipStatus, fatcaStatus,
                                    kycStatus, "a-z", schemeCategory, schemeInvested,
                                    "StatusDesc", "N");
                        } else if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("HNI")) {
                            showLoading();
                            presenter.filterInvestors(PreferenceHelper.getArn(getActivity()), "", otbmStatus, sipStatus, fatcaStatus,
                                    kycStatus, "a-z", schemeCategory, schemeInvested, "hnistatus",
                                    "YES");
                        } else {

                            // Any other flow reuses the cached list with isStatus true, or
                            // requests page 1.
                            if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                                setupRecycler(true, true, false);
                                pageNumber = AppState.getInstance().getPageIndex();
                                investors = AppState.getInstance().getInvestorUiDataList();
                                refreshList();
                            } else {
                                showLoading();
                                presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                            }
                        }
                    }
                    img_filter.setOnClickListener(this);
                    img_sort.setOnClickListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Without arguments the screen acts as investorflow. The filter callbacks set
                // isSessionValid to true, so after a filter the next visit reloads page 1 instead
                // of reusing the filtered rows in the cache, and then clears the flag.
                flow = "investorflow";
                if (AppState.getInstance().isSessionValid()) {
                    showLoading();
                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                    setupRecycler(true, true, false);
                    AppState.getInstance().setSessionValid(false);
                } else if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                    setupRecycler(true, true, false);
                    pageNumber = AppState.getInstance().getPageIndex();
                    investors = AppState.getInstance().getInvestorUiDataList();
                    refreshList();
                } else {
                    showLoading();
                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                    setupRecycler(true, true, false);
                }
            }

            // load the next page when the list is scrolled to its end
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // AbsListView's SCROLL_STATE_TOUCH_SCROLL and RecyclerView's
                    // SCROLL_STATE_DRAGGING are both 1, so this marks a drag started by the user.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolled = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        visibleItemCount = mRecyclerView.getLayoutManager().getChildCount();
                        totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                        firstVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        // The end is reached when the visible rows reach the last item: with 50
                        // rows, the first visible at 42 and 8 visible, 42 + 8 = 50.
                        if (isScrolled && (visibleItemCount + firstVisiblePosition == totalItemCount)) {
                            int currentPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            // Requires the first visible position to have moved past lastPosition,
                            // so settling again at the same end does not fire a second request.
                            if (currentPosition > lastPosition) {
                                isScrolled = false;
                                // Paging is skipped while isSessionValid is true, which the filter
                                // callbacks set, and for noActiveSip and lumsum, whose rows are
                                // loaded in one request.
                                if (!AppState.getInstance().isSessionValid() && (!flow.equalsIgnoreCase("noActiveSip") && !flow.equals("lumsum"))) {
                                    rl_progress.setVisibility(View.VISIBLE);
                                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), String.valueOf(pageNumber), "50");
                                    // The counter moves after the request, so the first paging
                                    // request asks for "2" and the next for "3"; showInvesterList
                                    // appends each page while isFiltered is false.
                                    pageNumber++;
                                }
                            }
                            // Updated whenever the end is reached, even when no request was sent.
                            lastPosition = currentPosition;

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            //Search
            List<String> list = new ArrayList<>();
            // The first entry is a placeholder; the listener below maps it to a name search.
            list.add("Search by");
            list.add("Name");
            list.add("Mobile number");
            list.add("Email");
            list.add("Folio number");

            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_all_search_item, list);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSearch.setAdapter(dataAdapter);

            btnSearch.setOnClickListener(v -> {
                onSearchClicked(v);
            });

            linearLayoutSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spSearch.performClick();
                }
            });

            spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Converts the shown label into the key kept in searchBy: "Search by" and
                    // "Name" give "Name", "Mobile number" gives "Mobile", "Folio number" gives
                    // "acno", and "Email" stays as it is. showSearchError accepts both the labels
                    // and these keys.
                    searchBy = spSearch.getSelectedItem().toString();
                    if (searchBy.equalsIgnoreCase("Search by")) {
                        searchBy = "Name";
                    } else if (searchBy.equalsIgnoreCase("Mobile number")) {
                        searchBy = "Mobile";
                    } else if (searchBy.equalsIgnoreCase("Folio number")) {
                        searchBy = "acno";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // itemTouchListener is kept, so returning to the cached view does not stack a second
        // listener. None is added while the session's transaction type equals one of the strings
        // named SIPInsure, Switch, Redemption, STP or SWP.
        if (itemTouchListener == null && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure)) && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))
                && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption)) && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP))
                && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SWP))) {
            mRecyclerView.addOnItemTouchListener(itemTouchListener = new RecyclerItemClickListener(getActivity(), mRecyclerView, new RecyclerItemClickListener.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // In multi-select a tap toggles the row; otherwise a tap opens investor
                    // details only for a list passed under isFilterList in the "investor" flow,
                    // with the row's folio and name as extras.
                    if (isMultiSelect) {
                        toggleSelection(position);
                    } else {
                        if (filterFlag != null && filterFlag.equalsIgnoreCase("isFilter") &&
                                !flow.equalsIgnoreCase(" ") && flow.equalsIgnoreCase("investor")) {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(getActivity(), InvesterInfoActivity.class);
                            bundle.putString("FoliosNumber", investors.get(position).getFolioNumber());
                            bundle.putString("InvesterName", investors.get(position).getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // Long press starts multi-select unless the cart flow is active or AppState
                    // disables multi-select; in the STP flow it shows an alert instead. The first
                    // long press starts a fresh selection list and the action mode, and every
                    // allowed long press also toggles its row.
                    if (!AppState.getInstance().isCartFlow && !AppState.getInstance().disableMultiSelect) {
                        if (!AppState.getInstance().isStpFlow) {
                            if (!isMultiSelect) {
                                selectedInvestors = new ArrayList<>();
                                isMultiSelect = true;

                                if (actionMode == null) {
                                    actionMode = getActivity().startActionMode(actionModeCallback);
                                }
                            }

                            toggleSelection(position);
                        } else {
                            showRoundedAlert("Alert", "Multiple selection not allowed in STP", getActivity());
                        }
                    }
                }
            }));
        }


        // This runs on every onCreateView call, also when the cached view is returned, so each
        // visit is tracked. prevPageName is updated afterwards, so the next screen reports
        // this one as its predecessor.
        HashMap<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:investors list");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:investors list");
        map.put("app.subsection2", "BE:investors list:All");
        AnalyticsTracker.trackEvent("app:BE:investors list", map);
        AppState.getInstance().prevPageName = "app:BE:investors list";
        return rootView;
    }

    /**
     * Sets the index bar style and initializes the adapter with the current investors, flow,
     * selection list and filter state; isStatus and showIcon are passed through to the adapter,
     * and nested scrolling is turned off on the list.
     */
    protected void setupRecycler(Boolean isStatus, Boolean showIcon, Boolean rightSideIcon) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setIndexTextSize(12);
        mRecyclerView.setIndexBarTextColor("#000000");
        mRecyclerView.setIndexBarColor("#cdced2");
        mRecyclerView.setIndexbarHighLateTextColor("#FF4081");
        mRecyclerView.setIndexBarHighLateTextVisibility(true);
        mRecyclerView.setIndexBarTransparentValue((float) 1.0);
        mRecyclerView.setIndexbarMargin(20);
        adapter.initialize(this, investors, isStatus, showIcon, flow, this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setSelectionListener(itemClickListener);
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Confirms the chosen row in a dialog; the position indexes investors, so it has to match the
     * list the adapter shows.
     */
    InvesterListAdapter3.ItemSelectionListener itemClickListener = new InvesterListAdapter3.ItemSelectionListener() {
        @Override
        public void onItemSelected(int position, String investerName) {
            showSelectDialog(getActivity(), investors.get(position));
        }
    };

    /**
     * Stores the list in AppState so a later visit can reuse it without a request, hands it to the
     * adapter, and records the first visible position so paging compares against the current
     * scroll state.
     */
    private void refreshList() {
        AppState.getInstance().setInvestorUiDataList(investors);
        adapter.setInvesters(investors);
        adapter.notifyDataSetChanged();
        lastPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        updateListVisibility();
    }

    /**
     * Only otp and Redemption opened for an existing investor hide the alphabet index bar and the
     * bottom bar; other flows leave them as they are.
     */
    private void updateListVisibility() {
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption")) {
            if (existingInvestorFlag) {
                mRecyclerView.setIndexBarVisibility(false);
                rl_bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback for the multi-select action mode started by a long press. onPrepareActionMode
     * returns false, telling the system the menu was not changed; toggleSelection sets the title.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            switch (item.getItemId()) {
                case R.id.action_delete:
                    // count picks the delimiter: a space before the first name and a comma before
                    // each later one. With investors A (folio 1) and B (folio 2) the labels become
                    // "Invester Name: A,B" and "Folio Number: 1,2". It iterates
                    // OtpSessionState.selectedInvestors, which toggleSelection points at this
                    // fragment's selection list while it is non-empty.
                    int count = 0;

                    if (actionMode == null) {
                        actionMode = getActivity().startActionMode(actionModeCallback);
                    }

                    OtpSessionState.investorNameLabel = "Invester Name:";
                    OtpSessionState.investorFolioLabel = "Folio Number:";
                    for (InvesterUIDataModel selectedInvestor : OtpSessionState.selectedInvestors) {
                        String delimiter = count == 0 ? " " : ",";
                        OtpSessionState.investorNameLabel = OtpSessionState.investorNameLabel + delimiter + selectedInvestor.getName();
                        OtpSessionState.investorFolioLabel = OtpSessionState.investorFolioLabel + delimiter + selectedInvestor.getFolioNumber();
                        count++;
                    }
                    // With several investors and multi-investor OTP enabled, the flow goes to plan
                    // selection when the session asks for it, else to the OTP activity. Otherwise
                    // a campaign list with several investors opens the campaign screen, and every
                    // remaining case opens the OTP activity in multiple_selection mode with the
                    // session flag set first.
                    if (OtpSessionState.multipleInvestorsSelected && AppState.getInstance().multiInvestorOtpEnabled) {
                        if (OtpSessionState.showSelectPlan) {
                            SelectPlanFragment fragment = new SelectPlanFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(fragment);
                            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                            return true;
                        } else {
                            Intent in = new Intent(getActivity(), OTPCommonActivity.class);
                            in.putExtra("flow", "otp");
                            startActivity(in);
                            return true;
                        }
                    } else {
                        if (OtpSessionState.multipleInvestorsSelected && flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST") && !flow.isEmpty()) {
                            Intent in = new Intent(getActivity(), CampaignModeActivity.class);
                            startActivity(in);
                            return true;
                        } else {
                            Intent in = new Intent(getActivity(), OTPCommonActivity.class);
                            in.putExtra("flow", "multiple_selection");
                            OtpSessionState.multipleSelectionFlow = true;
                            startActivity(in);
                            return true;
                        }
                    }
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            // Ending the action mode clears multi-select and gives this fragment a new empty
            // selection list; OtpSessionState keeps its reference to the previous list.
            actionMode = null;
            isMultiSelect = false;
            selectedInvestors = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Adds or removes the row at position while the action mode is active and does nothing
     * otherwise. A row already chosen is removed; a new row is added only if it passes the flow's
     * checks: campaign lists allow 5 and otp allows 10 investors, and a tax status of "no" is
     * refused in all three branches.
     */
    public void toggleSelection(int position) {
        if (actionMode != null) {
            if (selectedInvestors.contains(investors.get(position))) {
                selectedInvestors.remove(investors.get(position));
            } else if (flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                // With 5 already chosen, a sixth tap in a campaign list shows a toast and adds
                // nothing; removing one first makes room again.
                if (selectedInvestors.size() >= 5) {
                    Toast.makeText(context, "You can not select more than 5 investor !", Toast.LENGTH_LONG).show();
                } else {
                    // Rows built with an empty tax status pass this check, since only "no" in any
                    // case is refused. HUF and sole proprietor investors are refused here only
                    // while SIP Insure is active.
                    if (investors.get(position).getTaxStatus().equalsIgnoreCase("no")) {
                        showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
                    } else if (AppState.getInstance().isSipInsure && (investors.get(position).getIsHUF().equalsIgnoreCase("YES") || investors.get(position).getIsSoleProp().equalsIgnoreCase("YES"))) {
                        showRoundedAlert("Error", "SIP Insure is not allowed for HUF and Sole Proprietor investor", getActivity());
                    } else {
                        selectedInvestors.add(investors.get(position));
                    }
                }
            } else if (flow.equalsIgnoreCase("otp")) {
                // otp refuses HUF and sole proprietor investors whatever the product, naming the
                // scheme from the session with its "Scheme Name :" prefix removed.
                if (selectedInvestors.size() >= 10) {
                    showRoundedAlert("Alert", "You can not select more than 10 investor !", getActivity());
                } else {
                    if (investors.get(position).getTaxStatus().equalsIgnoreCase("NO") || investors.get(position).getTaxStatus().equalsIgnoreCase("no")) {
                        showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
                    } else if ((investors.get(position).getIsHUF().equalsIgnoreCase("YES") || investors.get(position).getIsSoleProp().equalsIgnoreCase("YES"))) {
                        showRoundedAlert("Alert", "Investment in" + OtpSessionState.schemeName.replace("Scheme Name :", "") + " is not allowed for HUF and Sole Proprietor investor", getActivity());
                    } else {
                        selectedInvestors.add(investors.get(position));
                    }
                }
            } else {
                if (investors.get(position).getTaxStatus().equalsIgnoreCase("no")) {
                    showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
                } else {
                    selectedInvestors.add(investors.get(position));
                }
            }

            // The title counts the selection, for example "1 Investor selected" or "3 Investors
            // selected"; an empty selection shows "0" and clears the session's multi-investor
            // flag. The session holds the same list object, so it sees later changes to it.
            if (selectedInvestors.size() > 0) {
                actionMode.setTitle("" + selectedInvestors.size());
                OtpSessionState.multipleInvestorsSelected = true;
                OtpSessionState.selectedInvestors = selectedInvestors;
                if (selectedInvestors.size() == 1) {
                    actionMode.setTitle(selectedInvestors.size() + " Investor selected");
                } else {
                    actionMode.setTitle(selectedInvestors.size() + " Investors selected");
                }
            } else {
                actionMode.setTitle("0");
                OtpSessionState.multipleInvestorsSelected = false;
            }
            refreshAdapter();
        }
    }

    /**
     * Pushes the current selection and rows into the adapter's fields and redraws, so the adapter
     * draws from the state after each toggle or after the action mode ends.
     */
    public void refreshAdapter() {
        adapter.selectedInvesters = selectedInvestors;
        adapter.investers = investors;
        adapter.notifyDataSetChanged();
    }

    /**
     * Prompts for the field named by searchBy; it accepts both the spinner labels and the keys the
     * spinner listener stores. A value outside these cases shows nothing.
     */
    private void showSearchError() {
        switch (searchBy) {
            case "Search by":
                showRoundedAlert("Error", "Please type Name", getActivity());
                // falls through
            case "Name":
                showRoundedAlert("Error", "Please type Name", getActivity());
                break;
            case "Mobile number":
            case "Mobile":
                showRoundedAlert("Error", "Please type Mobile number", getActivity());
                break;
            case "Folio number":
            case "acno":
                showRoundedAlert("Error", "Please type Folio number", getActivity());
                break;
            case "Email":
                showRoundedAlert("Error", "Please type Email", getActivity());
                break;
        }
    }

    /**
     * Asks whether to continue with the chosen investor, whose name is used only in the message.
     * Yes replaces layout_container with CartInvestmentDetailsFragment on the back stack, and No
     * just closes the dialog.
     */
    private void showSelectDialog(Activity activity, InvesterUIDataModel it) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.custom_dialog_select_investor_layout, null);
        builder.setView(layout);

        TextView txt_message = (TextView) layout.findViewById(R.id.txt_message);
        Button btn_btn_null = (Button) layout.findViewById(R.id.txt_No);
        Button btn_yes = (Button) layout.findViewById(R.id.txt_Yes);

        AlertDialog alertDialog = builder.create();
        txt_message.setText("Do you want to select this fund(s) for " + it.getName());

        btn_btn_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                CartInvestmentDetailsFragment fragment = new CartInvestmentDetailsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "CartInvestmentDetailsFragment");
            }
        });
        // The title feature has to be requested before show; the gravity is set on the window
        // attributes before showing as well.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Receives the presenter that every list, filter and search request in this fragment goes
     * through.
     */
    @Override
    public void setPresenter(InvesterListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Logs an analytics event, then builds a dialog that cannot be cancelled by back or an outside
     * touch, so it closes only through Close or a successful Apply. Every opening sets sortOrder
     * to "a-z", and the listeners below write the dialog's choices straight into the filter
     * fields.
     */
    public void showFilterDialog() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("app.appname", "business easy app");
        hashMap.put("app.platform", "android");
        hashMap.put("app.pagename", "app:BE:investor list");
        hashMap.put("app.prevpagename", AppState.getInstance().prevPageName);
        hashMap.put("app.channel", "investor");
        hashMap.put("app.subsection1", "BE:investor list");
        hashMap.put("app.subsection2", "BE:investor list:filter");
        AnalyticsTracker.trackEvent("app:BE:investor list", hashMap);
        AppState.getInstance().prevPageName = "app:BE:investor list";

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_invester_filter);

        sortOrder = "a-z";
        TextView txt_apply = (TextView) dialog.findViewById(R.id.btn_apply);
        TextView txt_close = (TextView) dialog.findViewById(R.id.btn_close);
        TextView txt_clear_all = (TextView) dialog.findViewById(R.id.btn_clear_all);
        TextView tv_a_to_z = (TextView) dialog.findViewById(R.id.tv_a_to_z);
        TextView tv_z_to_a = (TextView) dialog.findViewById(R.id.tv_z_to_a);
        TextView tv_low_to_high = (TextView) dialog.findViewById(R.id.tv_low_to_high);
        TextView tv_high_to_low = (TextView) dialog.findViewById(R.id.tv_high_to_low);
        LinearLayout ll_main_otbm = (LinearLayout) dialog.findViewById(R.id.ll_main_otbm);
        LinearLayout ll_otbm = (LinearLayout) dialog.findViewById(R.id.ll_otbm);
        ImageView im_otbm = (ImageView) dialog.findViewById(R.id.im_otbm);
        LinearLayout ll_main_sip = (LinearLayout) dialog.findViewById(R.id.ll_main_sip);
        LinearLayout ll_main_fatca = (LinearLayout) dialog.findViewById(R.id.ll_main_fatca);
        LinearLayout ll_main_kyc = (LinearLayout) dialog.findViewById(R.id.ll_main_kyc);
        LinearLayout ll_sip = (LinearLayout) dialog.findViewById(R.id.ll_sip);
        LinearLayout ll_fatca = (LinearLayout) dialog.findViewById(R.id.ll_fatca);
        LinearLayout ll_kyc = (LinearLayout) dialog.findViewById(R.id.ll_kyc);
        ImageView im_sip = (ImageView) dialog.findViewById(R.id.im_sip);
        ImageView im_fatca = (ImageView) dialog.findViewById(R.id.im_fatca);
        ImageView im_kyc = (ImageView) dialog.findViewById(R.id.im_kyc);
        Spinner sp_scheme_list = (Spinner) dialog.findViewById(R.id.sp_scheme_list);
        Spinner sp_scheme_yesorno = (Spinner) dialog.findViewById(R.id.sp_scheme_yesorno);

        RadioGroup radioGroupOTBM = (RadioGroup) dialog.findViewById(R.id.radio_group_otbm);
        RadioGroup radioGroupSIP = (RadioGroup) dialog.findViewById(R.id.radio_group_sip);
        RadioGroup radioGroupFATACA = (RadioGroup) dialog.findViewById(R.id.radio_group_fataca);
        RadioGroup radioGroupKYC = (RadioGroup) dialog.findViewById(R.id.radio_group_kyc);

        RadioGroup radio_group_equity = (RadioGroup) dialog.findViewById(R.id.rg_equity);
        RadioGroup radio_group_debt = (RadioGroup) dialog.findViewById(R.id.rg_debt);
        RadioGroup radio_group_liquid = (RadioGroup) dialog.findViewById(R.id.rg_liquid);
        RadioGroup radio_group_gold = (RadioGroup) dialog.findViewById(R.id.rg_gold);
        RadioGroup radio_group_retirement = (RadioGroup) dialog.findViewById(R.id.rg_retirement);

        LinearLayout ll_equity = (LinearLayout) dialog.findViewById(R.id.ll_equity1);
        LinearLayout ll_debt = (LinearLayout) dialog.findViewById(R.id.ll_debt1);
        LinearLayout ll_liquid = (LinearLayout) dialog.findViewById(R.id.tv_liquid1);
        LinearLayout ll_gold = (LinearLayout) dialog.findViewById(R.id.tv_gold1);
        LinearLayout ll_retirement = (LinearLayout) dialog.findViewById(R.id.tv_retirement1);

        LinearLayout ll_equity_data = (LinearLayout) dialog.findViewById(R.id.ll_equity);
        LinearLayout ll_debt_data = (LinearLayout) dialog.findViewById(R.id.ll_debt);
        LinearLayout ll_liquid_data = (LinearLayout) dialog.findViewById(R.id.ll_liquid);
        LinearLayout ll_gold_data = (LinearLayout) dialog.findViewById(R.id.ll_gold);
        LinearLayout ll_retirement_data = (LinearLayout) dialog.findViewById(R.id.ll_retirement);

        ImageView iv_equity = (ImageView) dialog.findViewById(R.id.iv_equity);
        ImageView iv_debt = (ImageView) dialog.findViewById(R.id.iv_debt);
        ImageView iv_liquid = (ImageView) dialog.findViewById(R.id.iv_liquid);
        ImageView iv_gold = (ImageView) dialog.findViewById(R.id.iv_gold);
        ImageView iv_retirement = (ImageView) dialog.findViewById(R.id.iv_retirement);

        // Sorting
        tv_a_to_z.setOnClickListener(v -> sortAZ(tv_a_to_z, tv_z_to_a, tv_low_to_high, tv_high_to_low, v));
        tv_z_to_a.setOnClickListener(v -> sortZA(tv_a_to_z, tv_z_to_a, tv_low_to_high, tv_high_to_low, v));
        tv_low_to_high.setOnClickListener(v -> sortLowToHigh(tv_a_to_z, tv_z_to_a, tv_low_to_high, tv_high_to_low, v));
        tv_high_to_low.setOnClickListener(v -> sortHighToLow(tv_a_to_z, tv_z_to_a, tv_low_to_high, tv_high_to_low, v));

        // headers hide and show
        ll_main_otbm.setOnClickListener(v -> {
            if (ll_otbm.getVisibility() == View.GONE) {
                ll_otbm.setVisibility(View.VISIBLE);
                im_otbm.setImageResource(R.drawable.up_arrows);
            } else {
                ll_otbm.setVisibility(View.GONE);
                im_otbm.setImageResource(R.drawable.arrow_down);
            }
        });

        // Each section header toggles its body between visible and gone and swaps the arrow, so
        // the open state lives only in the views' visibility. The OTBM header above and the five
        // category headers below follow the same pattern.
        ll_main_sip.setOnClickListener(v -> {
            if (ll_sip.getVisibility() == View.GONE) {
                ll_sip.setVisibility(View.VISIBLE);
                im_sip.setImageResource(R.drawable.up_arrows);
            } else {
                ll_sip.setVisibility(View.GONE);
                im_sip.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_main_fatca.setOnClickListener(v -> {
            if (ll_fatca.getVisibility() == View.GONE) {
                ll_fatca.setVisibility(View.VISIBLE);
                im_fatca.setImageResource(R.drawable.up_arrows);
            } else {
                ll_fatca.setVisibility(View.GONE);
                im_fatca.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_main_kyc.setOnClickListener(v -> {
            if (ll_kyc.getVisibility() == View.GONE) {
                ll_kyc.setVisibility(View.VISIBLE);
                im_kyc.setImageResource(R.drawable.up_arrows);
            } else {
                ll_kyc.setVisibility(View.GONE);
                im_kyc.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_equity.setOnClickListener(v -> {
            if (ll_equity_data.getVisibility() == View.GONE) {
                ll_equity_data.setVisibility(View.VISIBLE);
                iv_equity.setImageResource(R.drawable.up_arrows);
            } else {
                ll_equity_data.setVisibility(View.GONE);
                iv_equity.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_debt.setOnClickListener(v -> {
            if (ll_debt_data.getVisibility() == View.GONE) {
                ll_debt_data.setVisibility(View.VISIBLE);
                iv_debt.setImageResource(R.drawable.up_arrows);
            } else {
                ll_debt_data.setVisibility(View.GONE);
                iv_debt.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_liquid.setOnClickListener(v -> {
            if (ll_liquid_data.getVisibility() == View.GONE) {
                ll_liquid_data.setVisibility(View.VISIBLE);
                iv_liquid.setImageResource(R.drawable.up_arrows);
            } else {
                ll_liquid_data.setVisibility(View.GONE);
                iv_liquid.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_gold.setOnClickListener(v -> {
            if (ll_gold_data.getVisibility() == View.GONE) {
                ll_gold_data.setVisibility(View.VISIBLE);
                iv_gold.setImageResource(R.drawable.up_arrows);
            } else {
                ll_gold_data.setVisibility(View.GONE);
                iv_gold.setImageResource(R.drawable.arrow_down);
            }
        });

        ll_retirement.setOnClickListener(v -> {
            if (ll_retirement_data.getVisibility() == View.GONE) {
                ll_retirement_data.setVisibility(View.VISIBLE);
                iv_retirement.setImageResource(R.drawable.up_arrows);
            } else {
                ll_retirement_data.setVisibility(View.GONE);
                iv_retirement.setImageResource(R.drawable.arrow_down);
            }
        });

        // Scheme category and scheme yes or no spinners
        List<String> categoryOptions = new ArrayList<>();
        // The first entry is a placeholder. Its text is stored like any other choice, and
        // applyFilter tells it apart by the spinner position, not by this text.
        categoryOptions.add("Select Category");
        categoryOptions.add("EQUITY");
        categoryOptions.add("DEBT");
        categoryOptions.add("LIQUID");
        categoryOptions.add("GOLD");
        categoryOptions.add("NFO");


        ArrayAdapter<String> schemeDetailsDataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categoryOptions);
        schemeDetailsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_scheme_list.setAdapter(schemeDetailsDataAdapter);
        sp_scheme_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schemeCategory = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<String> investedOptions = new ArrayList<>();
        investedOptions.add("Select scheme yes/no");
        investedOptions.add("INVESTOR INVESTED");
        investedOptions.add("INVESTOR NOT INVESTED");

        ArrayAdapter<String> schemeDetailsDataAdapterYesOrNo = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, investedOptions);
        schemeDetailsDataAdapterYesOrNo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_scheme_yesorno.setAdapter(schemeDetailsDataAdapterYesOrNo);
        sp_scheme_yesorno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schemeInvested = parent.getItemAtPosition(position).toString();
                // Any choice other than "INVESTOR INVESTED", the placeholder included, becomes
                // "schcatno".
                schemeInvested = schemeInvested.equalsIgnoreCase("INVESTOR INVESTED") ? "schcatyes" : "schcatno";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        radioGroupOTBM.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A null button means no choice, as after clearCheck, which reports -1 as the
                // checked id; the status is then emptied.
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                if (checkedRadioButton != null) {
                    // The button text "YES" or "NO" is converted to the code sent to the server,
                    // and any other text is sent as it stands. The SIP, FATCA and KYC groups below
                    // follow the same rule through their own handlers.
                    otbmStatus = checkedRadioButton.getText().toString();
                    if (otbmStatus.equalsIgnoreCase("YES")) {
                        otbmStatus = "Registered";
                    } else if (otbmStatus.equalsIgnoreCase("NO")) {
                        otbmStatus = "Not Registered";
                    }
                } else {
                    otbmStatus = "";
                }
            }
        });

        radioGroupSIP.setOnCheckedChangeListener((group, checkedId) -> {
            onSipChecked(group, checkedId);
        });

        radioGroupFATACA.setOnCheckedChangeListener((group, checkedId) -> {
            onFatcaChecked(group, checkedId);
        });

        radioGroupKYC.setOnCheckedChangeListener((group, checkedId) -> {
            onKycChecked(group, checkedId);
        });

        // If sortOrder is still the "a-z" set when the dialog opened, Apply sends a filter request
        // even when nothing else was chosen. After Clear all empties sortOrder, Apply reloads the
        // first unfiltered page instead, unless a filter is chosen again.
        txt_apply.setOnClickListener(v -> {
            applyFilter(dialog, v);
        });

        // Close only dismisses; choices already written to the fields stay until Clear all, or
        // until the filter button empties them again while rows are shown.
        txt_close.setOnClickListener(v -> dialog.dismiss());

        txt_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterWrapper(tv_a_to_z, tv_z_to_a, tv_low_to_high, tv_high_to_low, radioGroupOTBM, radioGroupSIP, radioGroupFATACA, radioGroupKYC, sp_scheme_list, sp_scheme_yesorno, v);
            }
        });
        dialog.show();
    }

    /**
     * Handles the list's filter and sort icons, the host toolbar's a_img_filter and a_img_sort
     * registered in onResume, and the done button.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_filter:
                // In the cart flow the filter button does nothing. With rows present, all filter
                // fields are emptied before the dialog opens; with no rows, the dialog opens only
                // if investorLists or filterNoSipList holds entries.
                if (!AppState.getInstance().isCartFlow) {
                    if (investors.size() != 0) {
                        sortOrder = "";
                        otbmStatus = "";
                        sipStatus = "";
                        fatcaStatus = "";
                        kycStatus = "";
                        schemeCategory = "";
                        schemeInvested = "";
                    } else if (investorLists.size() == 0 && filterNoSipList.size() == 0) {
                        return;
                    }
                    showFilterDialog();
                }
                break;

            case R.id.img_sort:
                if (investors.size() != 0) {
                    // sortedInvestors becomes the same list as investors, so the reverse reorders
                    // the shown rows in place: A, B, C becomes C, B, A, and a second tap restores
                    // A, B, C. No request is made.
                    sortedInvestors = investors;
                    if (sortedInvestors.size() > 0) {
                        Collections.reverse(sortedInvestors);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;

            // Opens the separate filter screen with flow "otp" in the investor list container,
            // without adding it to the back stack.
            case R.id.a_img_filter:
                Fragment fragment = new InvesterFilterFragment();
                Bundle b = new Bundle();
                b.putString("flow", "otp");
                fragment.setArguments(b);
                CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container_investorlist);
                break;

            case R.id.a_img_sort:
                sortedInvestors = investors;
                Collections.reverse(sortedInvestors);
                adapter.notifyDataSetChanged();
                break;

            // No extras are attached; the selection exists only in OtpSessionState.
            case R.id.btn_done:
                Intent intent = new Intent(getActivity(), CampaignModeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles a row's action button; the position indexes investors. After the checks, the
     * investor's details go into OtpSessionState and AppState and the flow decides the next step:
     * Redemption and swp check KYC first, Switch and RENEW_SIP open the OTP activity, and otp,
     * noActiveSip, search results and star investors go to plan selection or the OTP purchase
     * screen.
     */
    @Override
    public void onInvesterAction(InvesterListResponse response, int position) {
        InvesterUIDataModel investor = investors.get(position);
        String isHUF = investor.getIsHUF();
        String isSoleProp = investor.getIsSoleProp();
        // The raw flags are stored before defaulting, so the session keeps an empty value as
        // received.
        OtpSessionState.hufFlag = isHUF;
        OtpSessionState.soleProprietorFlag = isSoleProp;
        // When either flag is empty only isHUF is set to "NO"; isSoleProp keeps its value for the
        // checks below.
        if (TextUtils.isEmpty(isHUF) || TextUtils.isEmpty(isSoleProp)) {
            isHUF = "NO";
        }
        // renewal entries are not checked for tax status
        String taxStatus = flow.equalsIgnoreCase("RENEW_SIP") ? "yes" : investor.getTaxStatus();
        // A tax status of "NO" in any case refuses the investor; an investor with neither mobile
        // nor email is refused in every flow but RENEW_SIP.
        if (taxStatus.equalsIgnoreCase("NO")) {
            showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
        } else if (!flow.equalsIgnoreCase("RENEW_SIP") && investor.getMobileNo().isEmpty() && investor.getEmail().isEmpty()) {
            showRoundedAlert("Error", "Mobile number or email id not registered", getActivity());
        } else {
            // RENEW_SIP skips these details because its labels are filled from the renewal entry
            // below.
            if (!flow.equalsIgnoreCase("RENEW_SIP")) {
                OtpSessionState.investorNameLabel = "Investor Name : " + investor.getName();
                OtpSessionState.investorFolioLabel = "Investor Folio : " + investor.getFolioNumber();
                OtpSessionState.investorEmail = investor.getEmail();
                OtpSessionState.investorPan = investor.getPanno();
                OtpSessionState.investorMobile = investor.getMobileNo();
                AppState.getInstance().investorDob = investor.getDob();
                AppState.getInstance().onboardingFlow.setInvestorname(investor.getName());
                AppState.getInstance().onboardingFlow.setFolionumber(investor.getFolioNumber());
                OtpSessionState.multipleInvestorsSelected = Boolean.FALSE;
            }

            // Flows other than otp, noActiveSip, search results and star investors are routed by
            // flow name; a flow not named in the inner chain, such as investorflow, does nothing
            // past the session updates above.
            if (!flow.equalsIgnoreCase("otp") && !flow.equalsIgnoreCase("noActiveSip")
                    && !flowTypeSearch.equalsIgnoreCase("searchresult") && !starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
                if (flow.equalsIgnoreCase("Redemption")) {
                    checkKycAndProceed(investor, "Redemption");
                } else if (flow.equalsIgnoreCase("Switch")) {
                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "Switch");
                    startActivity(intent);
                } else if (flow.equalsIgnoreCase("RENEW_SIP")) {
                    // The renewal entry is read with the same position as the row, which holds
                    // because showRenewSip builds rows in list order. Its labels overwrite the
                    // session and the transaction type is set to "SIP".
                    RENEWSIPModel.RenewSIPList renewSip = renewSipList.get(position);
                    OtpSessionState.transactionType = "SIP";
                    OtpSessionState.investorNameLabel = "Investor Name : " + renewSip.InvestorName;
                    OtpSessionState.investorFolioLabel = "Investor Folio : " + renewSip.FolioNumber;
                    OtpSessionState.planLabel = "Plan : " + renewSip.plandesc;
                    OtpSessionState.planDescription = renewSip.plandesc;
                    OtpSessionState.ihno = renewSip.IHNO;
                    OtpSessionState.amountLabel = "Amount : " + renewSip.ProposedAmount;
                    OtpSessionState.assetClass = "Scheme Category : " + renewSip.SchemeCategory;
                    OtpSessionState.schemeCode = renewSip.SchemeCode;
                    OtpSessionState.schemeName = "Scheme Name : " + renewSip.SchemeName;
                    OtpSessionState.sipFrequency = "Frequency : " + renewSip.Frequency;
                    OtpSessionState.startDate = renewSip.StartDate;
                    OtpSessionState.endDate = renewSip.EndDate;
                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "RENEW_SIP_FLOW");
                    startActivity(intent);
                } else if (flow.equalsIgnoreCase("swp")) {
                    checkKycAndProceed(investor, "swp");
                }
            } else if (OtpSessionState.showSelectPlan) {
                // With plan selection required, the plan screen replaces the top container on the
                // back stack instead of an activity being opened.
                OtpSessionState.investorEmail = investor.getEmail();
                OtpSessionState.investorMobile = investor.getMobileNo();
                SelectPlanFragment fragment = new SelectPlanFragment();
                FragmentManager fragmentManager = getFragmentManager();
                BottomSummaryFragment.toBaseFragment(fragment);
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
            } else if (!AppState.getInstance().isSipInsure) {
                // Without SIP Insure, HUF and sole proprietor investors are refused only for the
                // schemes coded "RW" or "RG"; all other cases open the OTP activity.
                if ((isHUF.equalsIgnoreCase("YES") || isSoleProp.equalsIgnoreCase("YES"))
                        && (OtpSessionState.schemeCode.equalsIgnoreCase("RW") || OtpSessionState.schemeCode.equalsIgnoreCase("RG"))) {
                    showRoundedAlert("Alert", "Investment in" + OtpSessionState.schemeName.replace("Scheme Name :", "") + " is not allowed for HUF and Sole Proprietor investor", getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "otp");
                    startActivity(intent);
                }
            } else if (!isHUF.equalsIgnoreCase("YES") && !isSoleProp.equalsIgnoreCase("YES")) {
                // With SIP Insure active, HUF and sole proprietor investors are refused for every
                // scheme.
                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                intent.putExtra("flow", "otp");
                startActivity(intent);
            } else {
                showRoundedAlert("Error", "SIP Insure is not allowed for HUF and Sole Proprietor investor", getActivity());
            }
        }
    }

    /**
     * Only ends the loading state; the Lumsum payload is not read here.
     */
    @Override
    public void showLumsum(Lumsum lumsum) {
        hideLoading();
    }

    //Investor list API call for lumpsum flow
    public void loadInvestorList(String investorId) {
        // Requests the lumpsum details for investorId, page 1 with 50 rows, through the networking
        // library rather than the presenter. On Success the scheme details go into the static list
        // and each investor adds one row per folio, so an investor with folios F1 and F2 gives two
        // rows. Rows carry only name and folio; the other fields are empty strings.
        showLoading();
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(ServiceUrls.buildLumpSumDetailsUrl(investorId, "1", "50"));
        request.setTag("test");
        request.setPriority(Priority.LOW);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                hideLoading();
                showRoundedAlert("Investor List", "Something went wrong.", getActivity());
            }

            @Override
            public void onResponse(JSONObject responce) {
                hideLoading();
                try {
                    // A missing or non-Success Return_Message leaves the list unchanged with no
                    // message; a missing array throws JSONException, which shows "No data found.".
                    if (responce.has("Return_Message")) {
                        if (responce.getString("Return_Message").equalsIgnoreCase("Success")) {
                            Gson gson = new Gson();
                            JSONArray investorListObj = responce.getJSONArray("InvestorList");
                            JSONArray scheme = responce.getJSONArray("SchemeDetails");
                            Type schemeListType = new TypeToken<List<Lumsum.SchemeDetail>>() {
                            }.getType();
                            schemeDetails = gson.fromJson(scheme.toString(), schemeListType);

                            Type investorListType = new TypeToken<List<Lumsum.InvestorList>>() {
                            }.getType();
                            List<Lumsum.InvestorList> data = gson.fromJson(investorListObj.toString(), investorListType);
                            List<InvesterUIDataModel> existingInvestors = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                for (int j = 0; j < data.get(i).getFolioList().size(); j++) {
                                    existingInvestors.add(new InvesterUIDataModel(data.get(i).getInvestorName(), "", data.get(i).getFolioList().get(j), "", "", "", "", "", "", "", "", ""));
                                }
                            }
                            // The list is cleared and refilled in place, so the adapter keeps the
                            // same list object.
                            investors.clear();
                            investors.addAll(existingInvestors);
                            adapter.setInvesters(investors);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showRoundedAlert("Investor List", "No data found.", getActivity());
                }
            }
        });
    }

    /**
     * Only ends the loading state; the PAN response is not read here.
     */
    @Override
    public void showInvestorsByPan(List<InvesterFilterResponse> response) {
        hideLoading();
    }

    /**
     * Shows a filter response in a fresh adapter. The return code of the first element decides:
     * "0" rebuilds investors from every element and attaches the new adapter, anything else shows
     * the no-data text and the first element's message. These rows carry no HNI, NRI, OTBM or date
     * of birth values.
     */
    @Override
    public void showFilteredInvesters(List<InvesterFilterResponse> response) {
        isFiltered = true;
        // Marking the session stops the scroll listener from paging and makes the next visit
        // without arguments request page 1 instead of reusing the cached filtered rows.
        AppState.getInstance().setSessionValid(isFiltered);
        adapter = new InvesterListAdapter3(this);
        hideLoading();
        if (response.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            tvNodataFound.setVisibility(View.GONE);
            investors.clear();
            for (InvesterFilterResponse filterResponse : response) {
                investors.add(new InvesterUIDataModel(filterResponse.getName(), filterResponse.getMobile(),
                        filterResponse.getAcno(), "", "", filterResponse.getEmail(), filterResponse.getPan(), "",
                        filterResponse.getTaxStatus(), filterResponse.getIsHUF(), filterResponse.getIsSoleProp(), ""));
            }
            adapter.initialize(this, investors, true, true, flow, this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setSelectionListener(itemClickListener);
        } else {
            tvNodataFound.setVisibility(View.VISIBLE);
            try {
                showRoundedAlert("Alert! ", response.get(0).getReturnMSG(), getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the investor list container and hides the others for otp, Redemption, Switch, search
     * results and star investors; for noActiveSip, swp, Capital Appreciation, Fixed and RENEW_SIP
     * it shows the top container instead. onCreateView reads the arguments after the first attach,
     * so at that point the fields still hold their initial values and neither branch matches; the
     * branches apply when this instance attaches again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        } else if (flow.equalsIgnoreCase("noActiveSip") || flow.equalsIgnoreCase("swp") || flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed") || flow.equals("noActiveSip") || flow.equalsIgnoreCase("RENEW_SIP")) {
            View bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            View topContainer = getActivity().findViewById(R.id.fragment_container_top);
            View investorListContainer = getActivity().findViewById(R.id.fragment_container_investorlist);
            bottomContainer.setVisibility(View.GONE);
            topContainer.setVisibility(View.VISIBLE);
            investorListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the top container and hides the list container when leaving in the listed flows;
     * "SWP" also matches "swp", since the comparison ignores case.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("SWP") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        }
    }

    /**
     * Renewal entries become rows with name and folio only. renewSipList is taken before the
     * return code is checked, and rows are added in its order, which onInvesterAction relies on. A
     * code other than "0" leaves investors empty and shows the server message.
     */
    @Override
    public void showRenewSip(RENEWSIPModel response) {
        hideLoading();
        investors.clear();
        renewSipList = response.RenewSIPList;
        if (response.ReturnCode.equalsIgnoreCase("0")) {
            for (RENEWSIPModel.RenewSIPList activeSIPList : response.RenewSIPList) {
                investors.add(new InvesterUIDataModel(activeSIPList.InvestorName, "", activeSIPList.FolioNumber, "", "", "", "", ""
                        , "", "", "", ""));
            }
            adapter.setInvesters(investors);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.notifyDataSetChanged();
        } else {
            showRoundedAlert("Investor List", response.ReturnMessage, getActivity());
        }
    }

    /**
     * Adds one row per response entry. While isFiltered is false each page is appended, which is
     * how paging builds up the list; after a filter the list is cleared first. The page index
     * saved per row is the next page to ask for: page 1 loads with pageNumber 2, so 2 is saved;
     * after the request for "2" the counter is 3 and 3 is saved.
     */
    @Override
    public void showInvesterList(InvesterListResponse response) {
        hideLoading();
        if (isFiltered) {
            investors.clear();
        }

        try {
            if (response.getInvestorList() != null) {
                investerListResponse = response;
                for (InvesterListResponse.InvestorList data : response.getInvestorList()) {
                    investors.add(new InvesterUIDataModel(data.getInvestoreName(), data.getContactNumber(),
                            data.getFolioNumber(), data.getHNIStatus(), data.getNRIStatus(), data.getEmail(), data.getPanno(), data.getOtbmregister(), data.getTaxStatus(), data.getIsHUF(),
                            data.getIsSoleProp(), data.getDOB()));
                    AppState.getInstance().setPageIndex(pageNumber);
                }
                refreshList();
            } else {
                // A response without an investor list leaves the rows as they are and shows an
                // alert.
                showRoundedAlert("Alert !!!", "" + "No Folios found", getActivity());
                updateListVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Star investors become one row per folio with name, mobile, email and PAN. The adapter is
     * re-initialized with the flow value "STAR_INVESTER" and attached again; a return code other
     * than "0" shows the generic API error, and the list stays empty since it was cleared first.
     */
    @Override
    public void showStarInvestors(StarInvestorResponse response) {
        hideLoading();
        try {
            investors.clear();
            if (response.returnCode.equalsIgnoreCase("0")) {
                for (int i = 0; i < response.starInvestors.size(); i++) {
                    for (int j = 0; j < response.starInvestors.get(i).folioNumbers.size(); j++) {
                        investors.add(new InvesterUIDataModel(response.starInvestors.get(i).investorName, response.starInvestors.get(i).mobileNumber,
                                response.starInvestors.get(i).folioNumbers.get(j), "", "", response.starInvestors.get(i).email, response.starInvestors.get(i).pan,
                                "", "", "", "", ""));
                    }
                }
                adapter.setInvesters(investors);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.initialize(this, investors, false, true, "STAR_INVESTER", this, null, this, investerListResponse, selectedInvestors, InvestorSelectionFragment.this, isFiltered);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setNestedScrollingEnabled(false);
                adapter.setSelectionListener(itemClickListener);
                ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors   ");
            } else {
                showRoundedAlert("Error", getString(R.string.api_error_msg), getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a filter response to the current adapter, clearing investors first so a failed
     * filter leaves the list empty. The first element's return code decides as in
     * showFilteredInvesters, but these rows also carry OTBM status and date of birth. If reading
     * the message fails, "No data found" is shown instead.
     */
    @Override
    public void showFilterResults(List<InvesterFilterResponse> response) {
        hideLoading();
        investors.clear();
        isFiltered = true;
        AppState.getInstance().setSessionValid(isFiltered);
        if (response.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            for (InvesterFilterResponse filterResponse : response) {
                investors.add(new InvesterUIDataModel(filterResponse.getName(), filterResponse.getMobile(),
                        filterResponse.getAcno(), "", "", filterResponse.getEmail(), filterResponse.getPan(), filterResponse.getOTBMStatus(),
                        filterResponse.getTaxStatus(), filterResponse.getIsHUF(), filterResponse.getIsSoleProp(), filterResponse.getDOB()));
            }
            adapter.setInvesters(investors);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors  ");
            adapter.notifyDataSetChanged();
        } else {
            try {
                showRoundedAlert("Error", response.get(0).getReturnMSG(), getActivity());
            } catch (Exception e) {
                showRoundedAlert("Error", "No data found", getActivity());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showInvestorStatement(InvestorStatementResponce response) {

    }


    /**
     * Checks KYC for the investor's folio through a direct request, then opens the next screen for
     * the flow parameter, which shadows the field. Return_Code "0" opens the withdrawal screen for
     * "swp", after copying the investor into the onboarding state, or the redemption list for
     * "Redemption"; other flow values do nothing. A non-zero code shows the invalid-KYC message
     * when KYCFINAL is "N" and otherwise the server's Return_Msg.
     */
    public void checkKycAndProceed(InvesterUIDataModel folioList, String flow) {
        showLoading();
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(ServiceUrls.buildUniformKycByFolioUrl(folioList.getFolioNumber()));
        request.setTag("test");
        request.setPriority(Priority.LOW);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                hideLoading();
                showRoundedAlert("Kyc Check !", "Something went wrong.", getActivity());
            }

            @Override
            public void onResponse(JSONObject responce) {
                hideLoading();
                try {
                    JSONObject response = responce.getJSONObject("KycCheck_usingAcnoResult");
                    if (response.getString("Return_Code").equalsIgnoreCase("0")) {
                        BaseFragment fragment;

                        if (flow.equalsIgnoreCase("swp")) {
                            fragment = new WithdrawalschemeFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("FolioList", folioList);
                            fragment.setArguments(args);
                            AppState.getInstance().onboardingFlow.setInvestorname(folioList.getName());
                            AppState.getInstance().onboardingFlow.setFolionumber(folioList.getFolioNumber());
                            AppState.getInstance().onboardingFlow.setEmail(folioList.getEmail());
                            AppState.getInstance().onboardingFlow.setInvestorPanNo(folioList.getPanno());
                            AppState.getInstance().onboardingFlow.setMobile(folioList.getMobileNo());

                            FragmentManager fragmentManager = getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(fragment);
                            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_WithdrawalschemeFragment");
                        } else if (flow.equalsIgnoreCase("Redemption")) {
                            // Redemption is blocked when AllowMinorFolio is "N"; a response
                            // without that key throws JSONException, which is only printed.
                            if (response.getString("AllowMinorFolio").equalsIgnoreCase("N")) {
                                showRoundedAlert("Alert !", getString(R.string.redemption_validation_on_minorfolio_message), getActivity());
                            } else {
                                fragment = new RedemtionDebtListFragment();
                                Bundle args = new Bundle();
                                args.putString("flow", "Redemption");
                                fragment.setArguments(args);
                                FragmentManager fragmentManager = getFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_RedemtionDebtListFragment");
                            }
                        }
                    } else {
                        if (response.getString("KYCFINAL").equalsIgnoreCase("N")) {
                            showRoundedAlert("Alert !", getString(R.string.invalid_kyc_status), getActivity());
                        } else {
                            showRoundedAlert("Alert !", response.getString("Return_Msg"), getActivity());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Anchors the hint on the view-details label of the first row; it returns at once when row 0
     * has no view holder, for example while the list is empty or not yet laid out.
     */
    private void showShowcase() {
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder == null) {
            return;
        }
        CustomTextView textView = ((CustomTextView) holder.itemView.findViewById(R.id.tv_view_details));
        ShowcaseHelper.show(getActivity(), textView, R.layout.showcase_cart_investor_details_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        // With cancel off, the hint closes only through the explicit dismiss
        // calls in the three callbacks above.
        ShowcaseHelper.setCancelable(false);
    }

    /**
     * true shows the hint; false hides whichever hint the helper holds.
     */
    public void showHelp(boolean flag) {
        if (flag) {
            showShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * Each sort label sets its code ("a-z", "z-a", "l-h" or "h-l"), highlights itself and clears
     * the other three, so at most one label looks selected; the request is made only on Apply.
     */
    private void sortAZ(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, View v) {
        sortOrder = "a-z";
        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    private void sortZA(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, View v) {
        sortOrder = "z-a";
        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    private void sortLowToHigh(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, View v) {
        sortOrder = "l-h";
        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    private void sortHighToLow(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, View v) {
        sortOrder = "h-l";
        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
    }

    /**
     * Same rule as the OTBM group: "YES" becomes "SIPYes", "NO" becomes "SIPNo", and a cleared
     * group leaves an empty string.
     */
    private void onSipChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        if (checkedRadioButton != null) {
            sipStatus = checkedRadioButton.getText().toString();
            if (sipStatus.equalsIgnoreCase("YES")) {
                sipStatus = "SIPYes";
            } else if (sipStatus.equalsIgnoreCase("NO")) {
                sipStatus = "SIPNo";
            }
        } else {
            sipStatus = "";
        }
    }

    /**
     * "YES" becomes "FATCAYes", "NO" becomes "FATCANo", and a cleared group leaves an empty
     * string.
     */
    private void onFatcaChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        if (checkedRadioButton != null) {
            fatcaStatus = checkedRadioButton.getText().toString();
            if (fatcaStatus.equalsIgnoreCase("YES")) {
                fatcaStatus = "FATCAYes";
            } else if (fatcaStatus.equalsIgnoreCase("NO")) {
                fatcaStatus = "FATCANo";
            }
        } else {
            fatcaStatus = "";
        }
    }

    /**
     * "YES" becomes "KYCYes", "NO" becomes "KYCNo", and a cleared group leaves an empty string.
     */
    private void onKycChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        if (checkedRadioButton != null) {
            kycStatus = checkedRadioButton.getText().toString();
            if (kycStatus.equalsIgnoreCase("YES")) {
                kycStatus = "KYCYes";
            } else if (kycStatus.equalsIgnoreCase("NO")) {
                kycStatus = "KYCNo";
            }
        } else {
            kycStatus = "";
        }
    }

    /**
     * Sends the filter when the sort code or any status code is non-empty or either spinner has
     * left its placeholder; otherwise reloads page 1 of the plain list. With only KYC set to yes
     * after Clear all, the joined string is "KYCYes", so the filter is sent. The dialog closes
     * only when online; offline it stays open behind the alert.
     */
    private void applyFilter(Dialog ab, View v) {
        try {
            if (ConnectivityReceiver.isConnected()) {
                if (!(sortOrder + otbmStatus + sipStatus + fatcaStatus + kycStatus).isEmpty()
                        || ((Spinner) ab.findViewById(R.id.sp_scheme_list)).getSelectedItemPosition() != 0
                        || ((Spinner) ab.findViewById(R.id.sp_scheme_yesorno)).getSelectedItemPosition() != 0) {
                    // Rows are cleared before the request so the response replaces them. The
                    // reload path does not clear here; it is reached only after Clear all, which
                    // already emptied the list.
                    if (investors.size() != 0) {
                        if (investors != null) {
                            investors.clear();
                        }
                    }
                    showLoading();
                    presenter.filterInvestors(PreferenceHelper.getArn(getActivity()), "", otbmStatus, sipStatus, fatcaStatus,
                            kycStatus, sortOrder, schemeCategory, schemeInvested, "",
                            "");
                    isSearching = true;
                } else {
                    showLoading();
                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                    isSearching = false;
                }
                ab.dismiss();
            } else {
                AppUtils.showAlertDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters the loaded rows through the adapter without a request; an empty box shows a prompt
     * for the chosen field instead. The text is remembered as searchName only before a filter is
     * applied, for the menu's name search.
     */
    private void onSearchClicked(View v) {

        searchText = et_search.getText().toString();
        if (searchText.toCharArray().length != 0) {
            try {
                if (!isSearching) {
                    searchName = searchText; //Not searching yet
                }
                adapter.filter(searchText);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            showSearchError();
        }
    }

    /**
     * Clears the highlights, every filter field, the radio groups and both spinners, empties the
     * rows and leaves the filtered state, then tells the user the list will be reset. Nothing is
     * requested here; the reload happens when Apply is pressed with nothing chosen.
     */
    private void resetFilter(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, RadioGroup radio_group_otbm, RadioGroup radio_group_sip,
                             RadioGroup radio_group_fatca, RadioGroup radio_group_kyc, Spinner sp_scheme_list, Spinner sp_scheme_yesorno, View v) {

        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_az.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_za.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_ltoh.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        tv_htol.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        sortOrder = "";
        otbmStatus = "";
        sipStatus = "";
        fatcaStatus = "";
        kycStatus = "";
        schemeCategory = "";
        schemeInvested = "";
        // clearCheck makes each group's listener run with no button, which empties its field
        // again.
        radio_group_otbm.clearCheck();
        radio_group_sip.clearCheck();
        radio_group_fatca.clearCheck();
        radio_group_kyc.clearCheck();
        sp_scheme_list.setSelection(0);
        sp_scheme_yesorno.setSelection(0);
        isSearching = false;
        // Apply reloads page 1, so, as with the initial value, the next paging request asks for page 2.
        pageNumber = 2;
        if (investors.size() != 0) {
            investors.clear();
        }
        isFiltered = false;
        showRoundedAlert("Message", "Investor list data will be reset ", getActivity());
    }

    /**
     * Also hides the small progress row shown while a page or a letter search loads.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the base fragment's loading dialog, which hideLoading dismisses.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading...");
    }


    /**
     * These error callbacks end both loading indicators before showing the error; showLumsumError
     * uses the app's error dialog instead of the base fragment's.
     */
    @Override
    public void showError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showFilterError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showStarInvestorsError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showAdvancedFilterError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showLumsumError(Throwable error) {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), error);
    }

    /**
     * The max investment, PAN error, transaction and trackfolio callbacks have empty bodies, so
     * those results are ignored on this screen.
     */
    @Override
    public void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails response) {

    }

    @Override
    public void showMaxInvValueCheckError(Throwable error) {

    }

    @Override
    public void showInvestorsByPanError(Throwable error) {

    }

    @Override
    public void showRoundedAlert(String title, String message, Activity activity) {
        super.showRoundedAlert(title, message, activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * The name search item sends searchName as a "Multiple" name search, clearing the rows first
     * so the results replace them. An empty searchName, as before any use of the search box, shows
     * a prompt instead.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search_name:
                if (!searchName.isEmpty()) {
                    investors.clear();
                    showLoading();
                    presenter.searchInvestorsByName(PreferenceHelper.getArn(getActivity()), "Name", searchName, "Multiple");
                } else {
                    showRoundedAlert("Error", "Please enter investor name !", getActivity());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Sets the Redemption transaction type in the session, which onCreateView checks before adding
     * the row touch listener, and shows the list container for the flows that use it. The toolbar
     * filter and sort icons, found in the host activity, get this fragment as their listener here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (flow.equalsIgnoreCase("Redemption")) {
            OtpSessionState.transactionType = getString(R.string.Redemption);
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors  ");

        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("SWP") || flow.equalsIgnoreCase("Redemption") ||
                flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed") || flow.equalsIgnoreCase("Switch")
                || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.a_img_filter).setOnClickListener(this);
            getActivity().findViewById(R.id.a_img_sort).setOnClickListener(this);
        } else if (flow.equalsIgnoreCase("noActiveSip") || flow.equals("lumsum") || flow.equalsIgnoreCase("RENEW_SIP")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors onDetach: on stop the top container comes back and the list container is hidden for
     * the same flows.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("SWP") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlow.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for Clear all; it only forwards to resetFilter.
     */
    public void resetFilterWrapper(TextView tv_az, TextView tv_za, TextView tv_ltoh, TextView tv_htol, RadioGroup radio_group_otbm,
                                   RadioGroup radio_group_sip, RadioGroup radio_group_fatca, RadioGroup radio_group_kyc, Spinner sp_scheme_list,
                                   Spinner sp_scheme_yesorno, View v) {
        resetFilter(tv_az, tv_za, tv_ltoh, tv_htol, radio_group_otbm, radio_group_sip, radio_group_fatca,
                radio_group_kyc, sp_scheme_list, sp_scheme_yesorno, v);
    }

    @Override
    public void showTransactions(TransactionLisResponse response) {

    }

    @Override
    public void showTrackfolio(TrackfolioschemeModel response) {
    }

    @Override
    public void showTrackfolioError(Throwable error) {
    }

    @Override
    public void showTransactionsError(Throwable error) {
    }

    // Name search
    @Override
    public void onLetterSelected(String name) {
        // Called by the adapter with a selected name; a non-empty one clears the rows and sends a
        // "Single" name search, showing the progress row that hideLoading removes.
        if (!name.isEmpty()) {
            rl_progress.setVisibility(View.VISIBLE);
            if (investors != null && investors.size() != 0) {
                investors.clear();
            }
            presenter.searchInvestorsByName(PreferenceHelper.getArn(getActivity()), "Name", name, "Single");
        } else {
            showRoundedAlert("Error", "Please enter investor name !", getActivity());
        }
    }
}
