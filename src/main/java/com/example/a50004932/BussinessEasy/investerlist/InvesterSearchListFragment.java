/*
 * Shows an advisor's investors in an indexed list, fills it from InvesterListPresenter callbacks
 * or from direct AndroidNetworking requests, and sends a chosen investor on to the next screen of
 * the current flow. onCreateView reads the flow arguments once. It then either restores the list
 * cached in AppState or requests page 1 of 50, and a scroll listener appends later pages through
 * showInvesterList. The filter dialog, the sort buttons, the name search and the index letters all
 * refill investorList, which investorAdapter draws and which refreshListState publishes back to
 * AppState. A long press starts an action mode for choosing several rows, while onInvesterChosen
 * runs the per-flow checks, the KYC lookup in checkKycAndProceed and the nominee lookup in
 * fetchNomineeAndProceed before it opens the next fragment or activity. Selections and investor
 * details are handed on mostly through static OtpSessionState fields and the shared AppState
 * instance.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalschemeFragment;
import com.example.a50004932.BussinessEasy.adapter.InvesterFilterAdapter;
import com.example.a50004932.BussinessEasy.adapter.InvesterListAdapter;
import com.example.a50004932.BussinessEasy.adapter.InvesterListAdapter2;
import com.example.a50004932.BussinessEasy.adapter.InvestorListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeActivity;
import com.example.a50004932.BussinessEasy.investerinfo.InvesterInfoActivity;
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
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.stp.STPWithdrawalSchemeFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.RecyclerItemClickListener;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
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

/**
 * Acts as the view of InvesterListPresenter and as the options, click and section-letter listener
 * handed to InvesterListAdapter.setup. Results come back through the show... callbacks, and most
 * of them begin with hideLoading so the loading dialog opened before each request is closed.
 */
public class InvesterSearchListFragment extends BaseFragment implements View.OnClickListener
        , InvesterListAdapter.InvesterListOptions, InvesterListView, InvesterListAdapter.InvesterClickListener
        , InvesterListAdapter.SectionListener {

    /**
     * Hidden when a filter query succeeds and shown when it returns a non-zero code, in
     * showFilteredInvesters only; other empty results use alerts instead.
     */
    @BindView(R.id.tv_no_data_found)
    TextView tvNodataFound;
    /**
     * Tinted and given this fragment as click listener in onCreateView, then hidden in the
     * campaign setup and in several setups that restore the cached list.
     */
    @BindView(R.id.fab_info)
    FloatingActionButton fab_info;
    /**
     * Its click, handled in onClick, opens CampaignModeActivity.
     */
    @BindView(R.id.btn_done)
    Button btn_done;
    /**
     * Made visible when the view is first built and hidden again by updateIndexBarVisibility for
     * an existing investor in the otp or Redemption flow.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Holds one of three adapters at a time: investorAdapter for most lists, lumsumAdapter in the
     * lumsum and noActiveSip flows, and filterNoSipAdapter for PAN search results. Its index bar
     * is styled in setupRecyclerView.
     */
    @BindView(R.id.m_recycler_view)
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.tv_loading)
    TextView tv_loading;
    @BindView(R.id.pb_load_more)
    ProgressBar load_more;
    /**
     * Opens the name search box when tapped. It is hidden for an existing investor and shown again
     * when the search box is closed with the back arrow.
     */
    @BindView(R.id.img_menu)
    public ImageView img_menu;
    /**
     * Hidden at creation and shown by img_menu. While it is visible, the back arrow closes it and
     * reloads page 1 instead of leaving the screen.
     */
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.ft)
    FrameLayout ft;
    /**
     * Inline spinner used for scroll paging and index-letter searches, which do not open the
     * loading dialog; hideLoading hides it together with the dialog.
     */
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.img_filter)
    ImageView img_filter;
    @BindView(R.id.img_sort)
    ImageView img_sort;

    /**
     * Last response with a non-null investor list seen by showInvesterList. It stays null until
     * then and is passed into every investorAdapter.setup call.
     */
    InvesterListResponse investerListResponse;

    /**
     * Backing list of investorAdapter. Its object changes: onCreateView may swap in the list
     * cached in AppState or a list from the arguments, so code that needs the adapter to follow a
     * new object calls refreshListState or refreshAdapter.
     */
    public List<InvesterUIDataModel> investorList;
    /**
     * Only ever set to the same object as investorList by the sort buttons, so reversing it
     * reverses investorList itself.
     */
    public List<InvesterUIDataModel> sortedInvestorList;
    /**
     * Filled by showRenewSip in the same order as the rows it adds to investorList, which lets
     * onInvesterChosen read the entry at the tapped position in the RENEW_SIP flow.
     */
    public List<RENEWSIPModel.RenewSIPList> renewSipList;
    /**
     * Only ever appended to, by showInvestorsByPan, so a second PAN result is added after the
     * first.
     */
    public List<FilterNoSipUIDataModel> filterNoSipList;
    /**
     * Set from the response in showLumsum and replaced by an empty list when that response has
     * none, so the size checks in onClick can read it.
     */
    public List<Lumsum.InvestorList> lumsumInvestorList;
    /**
     * Scheme details parsed by loadLumsumInvestors. Being static, the value outlives this fragment
     * and is shared by every instance.
     */
    public static List<Lumsum.SchemeDetail> schemeDetails;
    Menu actionMenu;

    /**
     * A non-empty start value. Only resetFilters empties it, and applyFilter then falls back to
     * the unfiltered list unless a filter is chosen.
     */
    String sortOrder = " ";
    /**
     * The filter strings hold the values sent to filterInvestorsExtended, not the dialog labels: a
     * radio Yes or No is mapped, for example OTBM Yes to "Registered" and SIP No to "SIPNo". An
     * empty string means no choice was made.
     */
    String otbmFilter = "";
    String sipFilter = "";
    String fatcaFilter = "";
    String kycFilter = "";
    String nilBalFilter = "";
    /**
     * Both start as null and become strings only when a dialog spinner reports a selection or
     * Clear runs. The prefiltered otp queries in onCreateView pass them as they stand.
     */
    String schemeCategoryFilter;
    String schemeInvestedFilter;

    /**
     * Static, so it is shared by all instances: reset on every attach and raised when the
     * noActiveSip request is sent or a lumpsum list is shown.
     */
    public static boolean investorListLoaded;

    /**
     * Created in onCreateView and replaced by a new instance in showFilteredInvesters, where the
     * new one is set up and attached to the recycler view.
     */
    private InvesterListAdapter investorAdapter;
    /**
     * Created only when lumpsum rows arrive (showLumsum or loadLumsumInvestors). The sort button
     * notifies it, so it must exist whenever lumsumInvestorList has entries.
     */
    private InvesterListAdapter2 lumsumAdapter;
    private InvestorListAdapter filterNoSipAdapter;
    /**
     * Set to the host activity in onCreateView. It is used for toasts and, cast to Activity, for
     * the nominee error alert.
     */
    Context context;
    /**
     * Set by onInvesterChosen and read again after an asynchronous reply in showMaxInvValueCheck,
     * so it must still hold the tapped investor when that reply arrives.
     */
    InvesterUIDataModel selectedModel;

    /**
     * Layout counts refreshed on every onScrolled call and compared there to decide when the end
     * of the list is on screen.
     */
    int totalItemCount;
    int firstVisibleItem;
    int visibleItemCount;
    /**
     * Page 1 comes from the initial load, so scroll paging starts at 2. resetFilters sets it back
     * to 2, as Apply then reloads page 1.
     */
    int pageNumber = 2;
    /**
     * Inflated view kept across calls to onCreateView. While it is non-null, the setup block is
     * skipped and the same view is returned.
     */
    View rootView = null;
    /**
     * Guards against adding a second RecyclerItemClickListener when onCreateView runs again.
     */
    RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Read from the "euin_existinginvestor" argument. It hides the options menu and the search
     * icon, and together with the otp or Redemption flow it hides the index bar and bottom bar.
     */
    boolean existingInvestor = false;
    /**
     * Start value before arguments are read. onCreateView sets it from the "flow" argument
     * (default "investor") or to "investorflow" when no arguments are given, and almost every
     * branch in the class tests it.
     */
    String flow = "test";
    /**
     * "flowtype" argument. With flow otp, the values OTBM Registered, NRI and HNI choose a
     * prefiltered first query, and ALL sends the otp flow to the shared cached-list setup.
     */
    String flowType = "ALL";
    /**
     * "flowtypesearch" argument. The values searchresult and CAMPAIGN_INVESTERLIST make
     * onCreateView show the "Searchlist" argument instead of loading, and searchresult also
     * selects the otp container layout.
     */
    String flowTypeSearch = "SEARCH";

    /**
     * Armed only by a drag and cleared once a page request fires, so one drag asks for at most one
     * page.
     */
    boolean scrolled = false;
    /**
     * True once a filter result has been shown and false again after Clear. While true,
     * showInvesterList replaces rows instead of appending them; the value is also passed into the
     * adapter setup.
     */
    boolean filtered = false;

    /**
     * Only assigned through setPresenter. onCreateView calls it right after constructing
     * InvesterListPresenterImpl with this fragment, so it has to be set by then.
     */
    InvesterListPresenter presenter;

    /**
     * True from a long press until the action mode ends. While true, a row tap toggles selection
     * instead of opening investor details.
     */
    boolean multiSelectMode = false;
    /**
     * Rows picked in the action mode. The same object is handed to OtpSessionState and the
     * adapter, so it is replaced with a new list rather than cleared when a selection starts or
     * ends.
     */
    ArrayList<InvesterUIDataModel> selectedInvestors = new ArrayList<>();
    /**
     * Null outside multiple selection. toggleSelection does nothing while it is null, and
     * onDestroyActionMode sets it back to null.
     */
    ActionMode actionMode;
    String starInvesterFlag = "";
    /**
     * Read with Bundle.getString and no default, so it is null when the argument is missing; every
     * use checks for null first.
     */
    String isFilterFlag = "";
    /**
     * Captured from edtSearch only when img_menu is tapped. The options-menu search uses this
     * stored text, not what is currently typed.
     */
    String searchText = "";

    /**
     * First visible position seen at the last list refresh or end-of-list check. The scroll
     * listener requests a page only when the first visible row has moved past it.
     */
    private int lastFirstVisible = 0;

    /**
     * Publishes investorList as the AppState cached list so a later instance can restore it,
     * points the adapter at that object, and redraws.
     */
    private void refreshListState() {
        AppState.getInstance().setInvestorUiDataList(investorList);
        investorAdapter.updateList(investorList);
        investorAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The first visible row becomes the new paging baseline, so a refresh while the end of the
        // list is on screen does not by itself trigger a page request.
        lastFirstVisible = layoutManager.findFirstVisibleItemPosition();
        updateIndexBarVisibility();
    }

    private void updateIndexBarVisibility() {
        // Applies only to an existing investor in the otp or Redemption flow. Nothing here shows
        // the bar again; that happens when the view is first built.
        if ((flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption")) && existingInvestor) {
            mRecyclerView.setIndexBarVisibility(false);
            rl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the four sort setters stores one code (a-z, z-a, l-h or h-l) and highlights its own
     * button with the divider colour while clearing the other three.
     */
    private void setSortAscending(TextView a_z, TextView z_a, TextView l_h, TextView h_l, View view) {
        sortOrder = "a-z";
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    /**
     * Same pattern as setSortAscending with code z-a. Only the stored code reaches the server, as
     * the sort argument of filterInvestorsExtended in applyFilter.
     */
    private void setSortDescending(TextView a_z, TextView z_a, TextView l_h, TextView h_l, View view) {
        sortOrder = "z-a";
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    /**
     * Maps the checked SIP button's text to the server value: Yes becomes "SIPYes" and No becomes
     * "SIPNo", compared ignoring case. Any other button text is stored as it is.
     */
    private void onSipRadioChanged(RadioGroup group, int checkedId) {
        RadioButton b = (RadioButton) group.findViewById(checkedId);
        // No button is found when nothing is checked, as after clearCheck during Clear, and the
        // filter then falls through to the empty string below.
        if (null != b) {
            sipFilter = b.getText().toString();
            if (sipFilter.equalsIgnoreCase("YES")) {
                sipFilter = "SIPYes";
                return;
            } else if (sipFilter.equalsIgnoreCase("NO")) {
                sipFilter = "SIPNo";
                return;
            } else {
                return;
            }
        }
        sipFilter = "";
    }

    /**
     * FATCA counterpart of onSipRadioChanged: Yes becomes "FATCAYes", No becomes "FATCANo", and no
     * checked button gives the empty string.
     */
    private void onFatcaRadioChanged(RadioGroup group, int checkedId) {
        RadioButton b = (RadioButton) group.findViewById(checkedId);
        if (null != b) {
            fatcaFilter = b.getText().toString();
            if (fatcaFilter.equalsIgnoreCase("YES")) {
                fatcaFilter = "FATCAYes";
                return;
            } else if (fatcaFilter.equalsIgnoreCase("NO")) {
                fatcaFilter = "FATCANo";
                return;
            } else {
                return;
            }
        }
        fatcaFilter = "";
    }

    /**
     * KYC counterpart of onSipRadioChanged: Yes becomes "KYCYes", No becomes "KYCNo", and no
     * checked button gives the empty string.
     */
    private void onKycRadioChanged(RadioGroup group, int checkedId) {
        RadioButton b = (RadioButton) group.findViewById(checkedId);
        if (null != b) {
            kycFilter = b.getText().toString();
            if (kycFilter.equalsIgnoreCase("YES")) {
                kycFilter = "KYCYes";
                return;
            } else if (kycFilter.equalsIgnoreCase("NO")) {
                kycFilter = "KYCNo";
                return;
            } else {
                return;
            }
        }
        kycFilter = "";
    }

    /**
     * Unlike the other radio groups, the values stay plain "Yes" and "No". applyFilter counts only
     * "Yes" as a choice, so the default No button leaves the query unfiltered.
     */
    private void onNilBalRadioChanged(RadioGroup group, int checkedId) {
        RadioButton b = (RadioButton) group.findViewById(checkedId);
        if (null != b) {
            nilBalFilter = b.getText().toString();
            if (nilBalFilter.equalsIgnoreCase("YES")) {
                nilBalFilter = "Yes";
                return;
            } else if (nilBalFilter.equalsIgnoreCase("NO")) {
                nilBalFilter = "No";
                return;
            } else {
                return;
            }
        }
        nilBalFilter = "";
    }

    /**
     * With no network the dialog stays open and an alert is shown. Otherwise the list is emptied
     * and the dialog closed. An empty sortOrder with no filter chosen, left only by Clear, asks for
     * the unfiltered page 1 of 50 instead of a filtered query.
     */
    private void applyFilter(Dialog dialog, View view) {
        try {
            if (ConnectivityReceiver.isConnected()) {
                // Any non-empty sort or radio filter, nil balance Yes, or a spinner moved off its
                // placeholder at position 0 selects the filtered query. For example, opening the
                // dialog sets sortOrder to a-z, so pressing Apply at once still sends a filtered
                // query sorted a-z.
                if (!(sortOrder + otbmFilter + sipFilter + fatcaFilter + kycFilter).isEmpty() || nilBalFilter.equals("Yes")
                        || ((Spinner) dialog.findViewById(R.id.sp_scheme_list)).getSelectedItemPosition() != 0
                        || ((Spinner) dialog.findViewById(R.id.sp_scheme_yesorno)).getSelectedItemPosition() != 0) {
                    if (this.investorList.size() != 0 && this.investorList != null) {
                        // Emptied before the request so the old rows are not shown under the
                        // filtered result that replaces them.
                        this.investorList.clear();
                    }
                    showLoading();
                    // The second argument and the last two are empty here. The NRI and HNI setups
                    // in onCreateView use those last two as a field name and value pair.
                    this.presenter.filterInvestorsExtended(PreferenceHelper.getArn(getActivity()), "", this.otbmFilter, this.sipFilter, this.fatcaFilter, this.kycFilter, this.nilBalFilter, this.sortOrder, this.schemeCategoryFilter, this.schemeInvestedFilter, "", "");
                } else {
                    showLoading();
                    // Page 1 of 50, which showInvesterList appends to the list that Clear emptied.
                    this.presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                }
                // The dialog closes as soon as the request is sent; the result or error arrives
                // later through the presenter callbacks.
                dialog.dismiss();
                return;
            }
            // Without a network the dialog is left open, so the user can retry Apply or close it.
            AppUtils.showAlertDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
        } catch (Exception e) {
            // Any failure, such as a missing spinner in the dialog layout, is only printed and the
            // dialog stays open.
            e.printStackTrace();
        }
    }

    private void setSortLowToHigh(TextView a_z, TextView z_a, TextView l_h, TextView h_l, View view) {
        sortOrder = "l-h";
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    /**
     * Puts every dialog control and filter field back to its start state and clears the list. The
     * next Apply then finds nothing chosen and requests the unfiltered page 1.
     */
    private void resetFilters(TextView a_z, TextView z_a, TextView l_h, TextView h_l, RadioGroup otbmGroup, RadioGroup sipGroup, RadioGroup fatcaGroup, RadioGroup kycGroup, RadioGroup nilGroup, Spinner schemeSpinner, Spinner investedSpinner, View view) {
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        // An empty sort code is what lets applyFilter choose the unfiltered path; opening the
        // dialog again restores a-z.
        this.sortOrder = "";
        this.otbmFilter = "";
        this.sipFilter = "";
        this.fatcaFilter = "";
        this.kycFilter = "";
        this.nilBalFilter = "";
        this.schemeCategoryFilter = "";
        this.schemeInvestedFilter = "";
        // clearCheck fires each group's listener with no button, which also sets the matching
        // filter field to the empty string.
        otbmGroup.clearCheck();
        sipGroup.clearCheck();
        fatcaGroup.clearCheck();
        kycGroup.clearCheck();
        // Rechecking No fires the nil balance listener when the check changes, setting
        // nilBalFilter to "No"; either that or the empty string set above counts as no choice in
        // applyFilter.
        nilGroup.check(R.id.nil_bal_no);
        schemeSpinner.setSelection(0);
        investedSpinner.setSelection(0);
        // Page 1 will come from the Apply that follows, so scroll paging resumes at page 2.
        this.pageNumber = 2;
        // Emptied now; rows are appended again by showInvesterList after Apply.
        if (this.investorList.size() != 0) {
            this.investorList.clear();
        }
        // With filtered false, the next showInvesterList appends pages instead of replacing the
        // list.
        this.filtered = false;
        // Only informs the user; the dialog stays open until Apply or Close is pressed.
        showRoundedAlert("Message", "Investor list data will be reset ", getActivity());
    }

    private void setSortHighToLow(TextView a_z, TextView z_a, TextView l_h, TextView h_l, View view) {
        sortOrder = "h-l";
        a_z.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        z_a.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        l_h.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        h_l.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider_color));
    }

    /**
     * Callback for the multiple-selection action mode that a long press starts. Its menu action
     * hands the chosen investors to the transaction screens.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.mutiple_selection_menu, menu);
            // Kept so the mode's menu can be reached after creation.
            actionMenu = menu;
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {

                // The menu item with this id proceeds with the current selection rather than
                // deleting rows.
                case R.id.action_delete:
                    if (actionMode == null) {
                        actionMode = getActivity().startActionMode(actionModeCallback);}

                    // Builds combined labels from every selected investor, a space before the
                    // first and commas between the rest. For investors A (folio 1) and B (folio
                    // 2), the labels become "Investor Name: A,B" and "Folio Number: 1,2".
                    int count = 0;
                    OtpSessionState.investorNameLabel="Investor Name:";
                    OtpSessionState.investorFolioLabel="Folio Number:";
                    for(InvesterUIDataModel investor: OtpSessionState.selectedInvestors){

                        OtpSessionState.investorNameLabel = OtpSessionState.investorNameLabel +(count!=0?",":" ")+ investor.getName();
                        OtpSessionState.investorFolioLabel = OtpSessionState.investorFolioLabel + (count!=0?",":" ") + investor.getFolioNumber();

                        count++;
                    }


                    Intent intent;
                    // Three routes: FATCA done with several investors goes to plan selection or to
                    // OTPCommonActivity in the otp flow, the campaign flow opens
                    // CampaignModeActivity, and anything else opens OTPCommonActivity in the
                    // multiple_selection flow.
                    if(OtpSessionState.multipleInvestorsSelected && AppState.getInstance().isFatcaDone){

                        // With showSelectPlan set, the plan screen replaces the top container on
                        // the back stack, and no activity is started.
                        if(OtpSessionState.showSelectPlan){

                            SelectPlanFragment selectPlanFragment = new SelectPlanFragment();
                            FragmentManager fragmentManager =
                                    getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(selectPlanFragment);
                            CommonUtils.replaceFragmentWithBackStack(
                                    fragmentManager, selectPlanFragment, R.id.fragment_container_top,
                                    "OTPCommonActivity_SelectPlanFragment");

                            return true;
                        }else{
                            intent = new Intent(getActivity(),
                                    OTPCommonActivity.class);
                            intent.putExtra("flow", "otp");
                        }

                    } else if (OtpSessionState.multipleInvestorsSelected && flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST") && !flow.isEmpty()) {
                        startActivity(new Intent(getActivity(), CampaignModeActivity.class));
                        return true;
                    } else {
                        intent = new Intent(getActivity(),
                                OTPCommonActivity.class);
                        intent.putExtra("flow", "multiple_selection");
                        // Marks the session as a multiple-selection transaction before the
                        // activity starts.
                        OtpSessionState.multipleSelectionFlow = true;
                    }
                    startActivity(intent);

                    return true;
                default:
                    return false;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing actionMode lets the next long press start a new mode and makes
            // toggleSelection ignore rows until then.
            actionMode = null;
            multiSelectMode = false;
            // A new list, not clear(). OtpSessionState.selectedInvestors still points at the old one
            // and keeps the investors chosen for the transaction.
            selectedInvestors = new ArrayList<>();
            // Redraws with the new empty selection so no row stays highlighted.
            refreshAdapter();
        }
    };

    /**
     * Entry point for a single investor chosen from the list; position indexes investorList and,
     * in RENEW_SIP, renewSipList too. It maps the login mode, refuses corporate investors and one
     * blocked scheme, stores the investor in the shared session state, and then branches by flow
     * to plan selection, a maximum-investment check, KYC checks or the renew screen.
     */
    @Override
    public void onInvesterChosen(InvesterListResponse investorListResponse, int position) {
        selectedModel = investorList.get(position);
        // loginMode mapping: "Y" (or an "I" set from "Y" by an earlier choice) with IARN flag "Y"
        // becomes "I", with IARN "N" becomes "Y", and any other combination becomes "N".
        boolean baseY = AppState.getInstance().loginMode.equalsIgnoreCase("Y") || AppState.getInstance().loginMode.equalsIgnoreCase("I");
        if (baseY && selectedModel.getIARNFlag().equalsIgnoreCase("Y")) {
            AppState.getInstance().loginMode = "I";
        } else if (baseY && selectedModel.getIARNFlag().equalsIgnoreCase("N")) {
            AppState.getInstance().loginMode = "Y";
        } else {
            AppState.getInstance().loginMode = "N";
        }



        // The raw HUF and sole proprietor flags go into OtpSessionState first; only the local
        // isHUF is normalised afterwards.
        String isHUF = selectedModel.getIsHUF(), isSoleProp = selectedModel.getIsSoleProp();

        OtpSessionState.hufFlag = isHUF;
        OtpSessionState.soleProprietorFlag = isSoleProp;
        // A missing value in either flag turns the local isHUF into "NO". For example, isHUF "YES"
        // with an empty sole proprietor flag gives "NO", while OtpSessionState keeps "YES".
        isHUF = TextUtils.isEmpty(isHUF) || TextUtils.isEmpty(isSoleProp)?"NO":isHUF;
        // RENEW_SIP skips the corporate check by forcing "yes".
        String taxStatus = flow.equalsIgnoreCase("RENEW_SIP")?"yes":selectedModel.getTaxStatus();
        // Tax status "NO", in any case, marks a corporate investor, which is refused in every
        // flow.
        if (taxStatus.equalsIgnoreCase("NO")) {
            showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
        } else if(OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase") && OtpSessionState.schemeCode.equalsIgnoreCase("SC")) {

            OTPDEBTALLFragment.
                    showMessageDialog("Error","As per addendum no. 20 dated 6th July 2023, " +
                            "Fresh / additional subscriptions/switch-ins are restricted in Contoso Growth " +
                            "Scheme till further notice, with effect from July 07, 2023.", getActivity());


        } else {
            // At least one of mobile number and email must be present to continue with any flow
            // but RENEW_SIP, whose rows showRenewSip builds without either (like the tax status).
            if (!flow.equalsIgnoreCase("RENEW_SIP") && selectedModel.getMobileNo().isEmpty() && selectedModel.getEmail().isEmpty()) {
                showRoundedAlert("Error", "Mobile number or email id not registered", getActivity());
            } else {

                // Every flow but RENEW_SIP copies the tapped row into the session labels and the
                // onboarding state read by the later screens, and marks the choice as a single
                // investor.
                if (!flow.equalsIgnoreCase("RENEW_SIP")) {
                    OtpSessionState.investorNameLabel = "Investor Name : "+ selectedModel.getName();
                    OtpSessionState.investorFolioLabel = "Investor Folio : " + selectedModel.getFolioNumber();
                    OtpSessionState.investorEmail = selectedModel.getEmail();
                    OtpSessionState.investorPan = selectedModel.getPanno();
                    OtpSessionState.investorMobile = selectedModel.getMobileNo();
                    AppState.getInstance().investorDob = selectedModel.getDob();
                    AppState.getInstance().onboardingFlow.setInvestorname(selectedModel.getName());
                    AppState.getInstance().onboardingFlow.setFolionumber(selectedModel.getFolioNumber());
                    OtpSessionState.multipleInvestorsSelected = false;
                }

                // The otp-like flows: otp, noActiveSip, search results and star investors.
                if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("noActiveSip")
                        || flowTypeSearch.equalsIgnoreCase("searchresult")
                        || starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {

                    // Plan selection comes first when requested and skips the HUF, SIP insure and
                    // maximum-value checks below.
                    if (OtpSessionState.showSelectPlan) {
                        OtpSessionState.investorEmail = selectedModel.getEmail();
                        OtpSessionState.investorMobile = selectedModel.getMobileNo();

                        SelectPlanFragment selectPlanFragment = new SelectPlanFragment();
                        FragmentManager fragmentManager =
                                getFragmentManager();

                        BottomSummaryFragment.toBaseFragment(selectPlanFragment);
                        CommonUtils.replaceFragmentWithBackStack(
                                fragmentManager, selectPlanFragment, R.id.fragment_container_top,
                                "OTPCommonActivity_SelectPlanFragment");

                        return;
                    }
                    // An inactive SIP means SIP insure, which is refused for HUF and sole
                    // proprietor investors; others go straight to the KYC check.
                    boolean inactiveSIP = AppState.getInstance().isInactive;
                    boolean HUF = isHUF.equalsIgnoreCase("YES");
                    if (inactiveSIP) {
                        if (!HUF && !isSoleProp.equalsIgnoreCase("YES")) {
                            checkKycAndProceed(selectedModel, "sipinsure");
                            return;
                        }
                        showRoundedAlert("Error", "SIP Insure is not allowed for HUF and Sole Proprietor investor", getActivity());
                        return;
                    } else if (HUF || isSoleProp.equalsIgnoreCase("YES")) {

                        // HUF and sole proprietor investors are refused for scheme codes RW and
                        // RG; for other schemes they skip the maximum-value check and go to KYC.
                        if(OtpSessionState.schemeCode.equalsIgnoreCase("RW") || OtpSessionState.schemeCode.equalsIgnoreCase("RG")){
                            showRoundedAlert("Alert", "Investment in"+OtpSessionState.schemeName.replace("Scheme Name :", "") +" is not allowed for HUF and Sole Proprietor investor", getActivity());
                        }else{
                            checkKycAndProceed(selectedModel, "sipinsure");
                        }

                        return;
                    } else {
                        // Others need the daily maximum-value check; showMaxInvValueCheck
                        // continues with selectedModel when the reply allows it. The folio label
                        // passed here was set above as "Investor Folio : " followed by the folio
                        // number.
                        this.showLoading();
                        this.presenter.getMaxInvValueCheck(ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel), ServiceUrls.extractValueAfterColon(OtpSessionState.amountLabel), OtpSessionState.schemeCode, OtpSessionState.investorPan);
                        return;
                    }
                }
                // The remaining flows go to the KYC lookup with a flow name that
                // checkKycAndProceed maps to a nominee check. Capital Appreciation and Fixed are
                // compared case-sensitively, unlike the others.
                if (flow.equalsIgnoreCase("swp")) {
                    checkKycAndProceed(selectedModel, "swp");
                } else if ((flow.equals("Capital Appreciation")) || (flow.equals("Fixed"))) {
                    checkKycAndProceed(selectedModel, "stp");
                } else if (flow.equalsIgnoreCase("Redemption")) {
                    checkKycAndProceed(selectedModel, "Redemption");
                } else if (flow.equalsIgnoreCase("Switch")) {
                    checkKycAndProceed(selectedModel, "Switch");
                } else if (flow.equalsIgnoreCase("RENEW_SIP")) {

                    // Renewal data comes from renewSipList at the tapped position, which lines up
                    // with investorList because showRenewSip adds one row per entry in the same
                    // order. Any flow not matched here stops after storing the investor.
                    OtpSessionState.transactionType = "SIP";
                    OtpSessionState.investorNameLabel = "Investor Name : " + renewSipList.get(position).InvestorName;
                    OtpSessionState.investorFolioLabel = "Investor Folio : " + renewSipList.get(position).FolioNumber;
                    OtpSessionState.planLabel = "Plan : " + renewSipList.get(position).plandesc;
                    OtpSessionState.planDescription = renewSipList.get(position).plandesc;
                    OtpSessionState.ihno = renewSipList.get(position).IHNO;
                    OtpSessionState.amountLabel = "Amount : " + renewSipList.get(position).ProposedAmount;
                    OtpSessionState.assetClass = "Scheme Category : " + renewSipList.get(position).SchemeCategory;
                    OtpSessionState.schemeCode = renewSipList.get(position).SchemeCode;
                    OtpSessionState.schemeName = "Scheme Name : " + renewSipList.get(position).SchemeName;
                    OtpSessionState.sipFrequency = "Frequency : " + renewSipList.get(position).Frequency;
                    OtpSessionState.startDate = renewSipList.get(position).StartDate;
                    OtpSessionState.endDate = renewSipList.get(position).EndDate;


                    final Intent intent = new Intent(getActivity(),
                            OTPCommonActivity.class);
                    // The renew screen reads the scheme, amount, frequency and dates just stored
                    // in OtpSessionState.
                    intent.putExtra("flow", "RENEW_SIP_FLOW");

                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Track-folio, transaction and statement results are not used by this screen, so their
     * callbacks are empty.
     */
    @Override
    public void showTrackfolio(TrackfolioschemeModel trackfolioschemeModel) {

    }

    /**
     * Switches the host's containers so the list is visible. On the first attach the arguments are
     * not read yet (onCreateView reads them later), so flow is still "test" and neither branch
     * runs; the branches matter when a configured instance is attached again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        investorListLoaded = false;
        // The otp-like flows show the list container with the toolbar and hide the top and bottom
        // containers.
        if ((flow.equalsIgnoreCase("otp")) || (flow.equalsIgnoreCase("Redemption")) || flow.equalsIgnoreCase("Switch") || (flowTypeSearch.equalsIgnoreCase("searchresult")) || starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        } else if (flow.equalsIgnoreCase("noActiveSip") || flow.equalsIgnoreCase("swp") || flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed") || flow.equals("noActiveSip") || flow.equalsIgnoreCase("RENEW_SIP")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the arguments are read, so the container layout here follows the real flow on
     * every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (flow.equalsIgnoreCase("Redemption")) {
            // The Redemption flow sets the transaction type that the item-touch setup in
            // onCreateView compares.
            OtpSessionState.transactionType = getString(R.string.Redemption);
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors  ");
        if ((flow.equalsIgnoreCase("otp")) || flow.equalsIgnoreCase("SWP") || (flow.equalsIgnoreCase("Redemption")) || flow.equalsIgnoreCase("Capital Appreciation") || flow.equalsIgnoreCase("Fixed") || flow.equalsIgnoreCase("Switch") || (flowTypeSearch.equalsIgnoreCase("searchresult")) || starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // In the otp-like flows, the host's own filter and sort icons are routed to this
            // fragment's onClick (the a_img_filter and a_img_sort cases).
            getActivity().findViewById(R.id.a_img_filter).setOnClickListener(this);
            getActivity().findViewById(R.id.a_img_sort).setOnClickListener(this);
        } else if (flow.equalsIgnoreCase("noActiveSip") || flow.equals("lumsum") || flow.equalsIgnoreCase("RENEW_SIP")) {
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the container switch of onResume for the otp-like flows so the top screen shows
     * again, and always brings back the bottom navigation.
     */
    @Override
    public void onStop() {
        super.onStop();
        if ((flow.equalsIgnoreCase("otp")) || flow.equalsIgnoreCase("SWP") || (flow.equalsIgnoreCase("Redemption")) || (flow.equalsIgnoreCase("Switch")) || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        }
        getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransactions(TransactionLisResponse transactionLisResponse) {

    }

    @Override
    public void showTransactionsError(Throwable throwable) {

    }

    /**
     * Replaces the list with one row per folio from the lumpsum response and draws it with
     * InvesterListAdapter2; rows carry only the name and folio.
     */
    @Override
    public void showLumsum(Lumsum lumsum) {
        hideLoading();
        lumsumInvestorList = lumsum.getInvestorList();
        investorList.clear();
        // An investor with folios F1 and F2 gives two rows with the same name; a null investor
        // list adds none.
        for (int i = 0; lumsumInvestorList != null && i < lumsumInvestorList.size(); i++) {

            for (int j = 0; j < lumsumInvestorList.get(i).getFolioList().size(); j++) {

                String name = lumsumInvestorList.get(i).getInvestorName();
                String folioNumber = lumsumInvestorList.get(i).getFolioList().get(j);
                this.investorList.add(new InvesterUIDataModel(name, "", folioNumber, "", "", "", "", "", "", "", "", ""));

            }

        }
        if (this.lumsumInvestorList != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The new adapter is given investorList itself, so later changes to that list show in
            // this adapter.
            this.lumsumAdapter = new InvesterListAdapter2(this, this.investorList, false, false, this.flow);
            mRecyclerView.setAdapter(this.lumsumAdapter);
        } else {
            // A response without an investor list shows the server's message and leaves an empty
            // list so later size checks do not fail.
            showRoundedAlert("Investor List", lumsum.getReturnMessage(), getActivity());
            this.lumsumInvestorList = new ArrayList<>();
        }
    }

    @Override
    public void showLumsumError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    /**
     * Pushes the current selection and list objects into the adapter before redrawing. Both fields
     * are reassigned elsewhere, so the adapter would otherwise keep drawing old objects.
     */
    public void refreshAdapter() {
        this.investorAdapter.selectedInvesters = selectedInvestors;
        this.investorAdapter.filteredInvesters = investorList;
        this.investorAdapter.notifyDataSetChanged();
    }

    /**
     * Adds or removes the row at position, but only while the action mode is active. Deselecting is
     * always allowed. Campaign flow: at most 5 rows, corporate tax status refused, and HUF or sole
     * proprietor refused only when AppState.isInactive is set. OTP flow: at most 10 rows, with
     * corporate, HUF and sole proprietor refused. Any other flow: only corporate refused, no
     * limit.
     */
    public void toggleSelection(int position) {

        // Taps are ignored while no action mode is active.
        if (actionMode == null) {
            return;
        } else if (selectedInvestors.contains(investorList.get(position))) {
            selectedInvestors.remove(investorList.get(position));
        } else if (flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST") && selectedInvestors != null && selectedInvestors.size() >= 5) {
            Toast.makeText(context, "You can not select more than 5 investor !", Toast.LENGTH_LONG).show();
        } else if (flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
            if (investorList.get(position).getTaxStatus().equalsIgnoreCase("no")) {
                showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
            }else {
                // A non-corporate row is added unless AppState.isInactive is set and the investor
                // is HUF or sole proprietor. For example, with isInactive false an HUF investor is
                // added.
                if(!AppState.getInstance().isInactive || !(investorList.get(position).getIsHUF().equalsIgnoreCase("YES") || investorList.get(position).getIsSoleProp().equalsIgnoreCase("YES"))){
                    selectedInvestors.add(investorList.get(position));
                }else{
                    showRoundedAlert("Error", "SIP Insure is not allowed for HUF and Sole Proprietor investor", getActivity());

                }
            }
        } else if (flow.equalsIgnoreCase("otp")) {
            // In otp, the eleventh choice is refused; the corporate, HUF and sole proprietor
            // checks apply only below that limit.
            if (selectedInvestors.size() >= 10) {
                showRoundedAlert("Alert", "You can not select more than 10 investor !", getActivity());
            } else if (investorList.get(position).getTaxStatus().equalsIgnoreCase("NO") || investorList.get(position).getTaxStatus().equalsIgnoreCase("no")) {
                showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
            } else if (investorList.get(position).getIsHUF().equalsIgnoreCase("YES") || investorList.get(position).getIsSoleProp().equalsIgnoreCase("YES")) {
                showRoundedAlert("Alert", "Investment in"+OtpSessionState.schemeName.replace("Scheme Name :", "") +" is not allowed for HUF and Sole Proprietor investor", getActivity());
            } else {
                selectedInvestors.add(investorList.get(position));
            }
        } else if (investorList.get(position).getTaxStatus().equalsIgnoreCase("no")) {
            showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", getActivity());
        } else {
            selectedInvestors.add(investorList.get(position));
        }
        // Every change republishes the selection to OtpSessionState, so the transaction screens
        // read the current list.
        if (selectedInvestors.size() > 0) {
            actionMode.setTitle("" + selectedInvestors.size());
            OtpSessionState.multipleInvestorsSelected = true;
            // OtpSessionState.selectedInvestors is given this same list object, not a copy. That is
            // why a selection is later reset by creating a new list rather than clearing this one,
            // which keeps the list already handed to the transaction screens intact.
            OtpSessionState.selectedInvestors = selectedInvestors;
            // One investor gives "1 Investor selected", three give "3 Investors selected".
            actionMode.setTitle(selectedInvestors.size() == 1 ? selectedInvestors.size() + " Investor selected" : selectedInvestors.size() + " Investors selected");
        } else {
            // With nothing selected the mode stays open with title "0", and the session is marked
            // as a single-investor choice again.
            actionMode.setTitle("0");
            OtpSessionState.multipleInvestorsSelected = false;
        }
        refreshAdapter();
    }

    /**
     * Handles the fragment's filter, sort and done buttons and the host's filter and sort icons
     * routed here by onResume.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filter:
                // The filter is not offered at all while AppState.isNomineeAdded is set.
                if (!AppState.getInstance().isNomineeAdded) {
                    // With rows present, every filter field is cleared so the dialog starts fresh.
                    if (this.investorList.size() != 0) {
                        this.sortOrder = "";
                        this.otbmFilter = "";
                        this.sipFilter = "";
                        this.fatcaFilter = "";
                        this.kycFilter = "";
                        this.nilBalFilter = "";
                        this.schemeCategoryFilter = "";
                        this.schemeInvestedFilter = "";
                    } else if (this.lumsumInvestorList.size() == 0 && this.filterNoSipList.size() == 0) {
                        return;
                    }
                    showFilterDialog();
                }
                return;
            case R.id.img_sort:
                if (this.investorList.size() != 0) {
                    // Sort reverses the shown order in place rather than sorting, so pressing
                    // twice restores the original order.
                    this.sortedInvestorList = this.investorList;
                    if (this.sortedInvestorList.size() > 0) {
                        Collections.reverse(this.sortedInvestorList);
                        this.investorAdapter.notifyDataSetChanged();
                    }
                } else if (this.lumsumInvestorList.size() > 0) {
                    Collections.reverse(this.lumsumInvestorList);
                    this.lumsumAdapter.notifyDataSetChanged();
                } else if (this.filterNoSipList.size() > 0) {
                    Collections.reverse(this.filterNoSipList);
                    this.filterNoSipAdapter.notifyDataSetChanged();
                }
                return;
            case R.id.btn_done:
                startActivity(new Intent(getActivity(), CampaignModeActivity.class));
                return;
            // Host sort icon: same in-place reversal of investorList.
            case R.id.a_img_sort:
                this.sortedInvestorList = this.investorList;
                Collections.reverse(this.investorList);
                this.investorAdapter.notifyDataSetChanged();
                return;
            // Host filter icon: replaces the list container with the separate filter screen in the
            // otp flow instead of opening the dialog.
            case R.id.a_img_filter:
                Fragment investerFilterFragment = new InvesterFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("flow", "otp");
                investerFilterFragment.setArguments(bundle);
                CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), investerFilterFragment, R.id.fragment_container_investorlist);
                return;
            default:
                return;
        }
    }

    /**
     * Refills the list from the star-investor response, one row per folio. Rows keep the name,
     * mobile, email and PAN, but the other flags are empty.
     */
    @Override
    public void showStarInvestors(StarInvestorResponse response) {
        hideLoading();
        try {
            investorList.clear();
            // Return code "0" means success; any other code leaves the emptied list and shows the
            // generic error.
            if (response.returnCode.equalsIgnoreCase("0")) {

                for (int i = 0; i < response.starInvestors.size(); i++) {

                    for (int j = 0; j < response.starInvestors.get(i).folioNumbers.size(); j++) {

                        this.investorList.add(new InvesterUIDataModel(response.starInvestors.get(i).investorName, response.starInvestors.get(i).mobileNumber, response.starInvestors.get(i).folioNumbers.get(j), "", "", response.starInvestors.get(i).email, response.starInvestors.get(i).pan, "", "", "", "", ""));
                    }
                }
                investorAdapter.updateList(investorList);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter is set up with the STAR_INVESTER flow label and attached to the
                // recycler view again.
                investorAdapter.setup(this, investorList, false, true, "STAR_INVESTER", this, null, this, investerListResponse, selectedInvestors, this, filtered);
                mRecyclerView.setAdapter(investorAdapter);
                mRecyclerView.setNestedScrollingEnabled(false);

                ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors   ");
            } else {
                showRoundedAlert("Error", getString(R.string.api_error_msg), getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showStarInvestorsError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showRoundedAlert(String title, String message, Activity activity) {
        super.showRoundedAlert(title, message, activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * The search action sends a multiple-match name search using the text captured when the search
     * icon was last tapped.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search_name) {
            // An empty stored text is refused, even if text has been typed since the icon was
            // tapped.
            if (this.searchText.isEmpty()) {
                showRoundedAlert("Error", "Please enter investor name !", getActivity());
            } else {
                // The list is cleared first; the results arrive through one of the presenter's
                // result callbacks.
                this.investorList.clear();
                showLoading();
                this.presenter.searchInvestorsByName(PreferenceHelper.getArn(getActivity()), "Name", this.searchText, "Multiple");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the adapter when an index-bar letter is chosen. It runs a name search for that
     * string with the inline spinner instead of the dialog.
     */
    @Override
    public void onSectionLetter(String searchStr) {
        if (!searchStr.isEmpty()) {
            rl_progress.setVisibility(View.VISIBLE);
            if (this.investorList != null && this.investorList.size() != 0) {
                this.investorList.clear();
            }
            // The last argument is empty here, where the options-menu search passes "Multiple".
            this.presenter.searchInvestorsByName(PreferenceHelper.getArn(getActivity()), "Name", searchStr, "");
            return;
        }
        showRoundedAlert("Error", "Please enter investor name !", getActivity());
    }

    @Override
    public void setPresenter(InvesterListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAdvancedFilterError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    /**
     * Hides both loading indicators, the dialog and the inline paging spinner, whichever was
     * shown.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        rl_progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading...");
    }

    /**
     * Builds and shows the filter dialog: sort buttons, radio groups for OTBM, SIP, FATCA, KYC and
     * nil balance, and spinners for scheme category and invested status. Each control writes to
     * its filter field at once, and applyFilter reads those fields when Apply is pressed.
     */
    public void showFilterDialog() {
        Map<String, Object> filerMap = new HashMap<>();
        filerMap.put("app.appname", "business easy app");
        filerMap.put("app.platform", "android");
        filerMap.put("app.pagename", "app:BE:investor list");
        filerMap.put("app.prevpagename", AppState.getInstance().prevPageName);
        filerMap.put("app.channel", "investor");
        filerMap.put("app.subsection1", "BE:investor list");
        filerMap.put("app.subsection2", "BE:investor list:filter");

        // prevPageName is updated after tracking, so this event carries the page that opened the
        // dialog.
        AnalyticsTracker.trackEvent("app:BE:investor list", filerMap);
        AppState.getInstance().prevPageName = "app:BE:investor list";


        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Close or a successful Apply.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_invester_filter);
        // Each opening starts from the a-z code, so Apply without any change still sends a
        // filtered, name-sorted query.
        this.sortOrder = "a-z";
        TextView apply = (TextView) dialog.findViewById(R.id.btn_apply);
        TextView close = (TextView) dialog.findViewById(R.id.btn_close);
        TextView clear = (TextView) dialog.findViewById(R.id.btn_clear_all);
        final TextView a_z = (TextView) dialog.findViewById(R.id.tv_a_to_z);
        final TextView z_a = (TextView) dialog.findViewById(R.id.tv_z_to_a);
        final TextView l_h = (TextView) dialog.findViewById(R.id.tv_low_to_high);
        final TextView h_l = (TextView) dialog.findViewById(R.id.tv_high_to_low);

        final LinearLayout ll_main_otbm = (LinearLayout) dialog.findViewById(R.id.ll_main_otbm);
        final LinearLayout ll_otbm = (LinearLayout) dialog.findViewById(R.id.ll_otbm);
        final ImageView im_otbm = (ImageView) dialog.findViewById(R.id.im_otbm);

        final LinearLayout ll_main_sip = (LinearLayout) dialog.findViewById(R.id.ll_main_sip);
        final LinearLayout ll_main_fatca = (LinearLayout) dialog.findViewById(R.id.ll_main_fatca);
        final LinearLayout ll_main_kyc = (LinearLayout) dialog.findViewById(R.id.ll_main_kyc);

        final LinearLayout ll_sip = (LinearLayout) dialog.findViewById(R.id.ll_sip);
        final LinearLayout ll_fatca = (LinearLayout) dialog.findViewById(R.id.ll_fatca);
        final LinearLayout ll_kyc = (LinearLayout) dialog.findViewById(R.id.ll_kyc);
        final ImageView im_sip = (ImageView) dialog.findViewById(R.id.im_sip);
        final ImageView im_fatca = (ImageView) dialog.findViewById(R.id.im_fatca);
        final ImageView im_kyc = (ImageView) dialog.findViewById(R.id.im_kyc);

        final LinearLayout ll_main_nill_bal = (LinearLayout) dialog.findViewById(R.id.ll_main_nill_bal);
        final LinearLayout ll_nill_bal = (LinearLayout) dialog.findViewById(R.id.ll_nill_bal);
        final ImageView im_nill_bal = (ImageView) dialog.findViewById(R.id.im_nill_bal);

        final Spinner spScheme = (Spinner) dialog.findViewById(R.id.sp_scheme_list);
        final Spinner spSchemeYesno = (Spinner) dialog.findViewById(R.id.sp_scheme_yesorno);

        final RadioGroup otbmGroup = (RadioGroup) dialog.findViewById(R.id.radio_group_otbm);
        final RadioGroup sipGroup = (RadioGroup) dialog.findViewById(R.id.radio_group_sip);
        final RadioGroup fatcaGroup = (RadioGroup) dialog.findViewById(R.id.radio_group_fataca);
        final RadioGroup kycGroup = (RadioGroup) dialog.findViewById(R.id.radio_group_kyc);
        final RadioGroup nilBalGroup = (RadioGroup) dialog.findViewById(R.id.radio_group_nillbal);

        RadioGroup rg_equity = (RadioGroup) dialog.findViewById(R.id.rg_equity);
        RadioGroup rg_debt = (RadioGroup) dialog.findViewById(R.id.rg_debt);
        RadioGroup rg_liquid = (RadioGroup) dialog.findViewById(R.id.rg_liquid);
        RadioGroup rg_gold = (RadioGroup) dialog.findViewById(R.id.rg_gold);
        RadioGroup rg_retirement = (RadioGroup) dialog.findViewById(R.id.rg_retirement);

        LinearLayout tv_equity1 = (LinearLayout) dialog.findViewById(R.id.ll_equity1);
        LinearLayout tv_debt1 = (LinearLayout) dialog.findViewById(R.id.ll_debt1);
        LinearLayout tv_liquid1 = (LinearLayout) dialog.findViewById(R.id.tv_liquid1);
        LinearLayout tv_gold1 = (LinearLayout) dialog.findViewById(R.id.tv_gold1);
        LinearLayout tv_retirement1 = (LinearLayout) dialog.findViewById(R.id.tv_retirement1);

        LinearLayout ll_equity = (LinearLayout) dialog.findViewById(R.id.ll_equity);
        LinearLayout ll_debt = (LinearLayout) dialog.findViewById(R.id.ll_debt);
        LinearLayout ll_liquid = (LinearLayout) dialog.findViewById(R.id.ll_liquid);
        LinearLayout ll_gold = (LinearLayout) dialog.findViewById(R.id.ll_gold);
        LinearLayout ll_retirement = (LinearLayout) dialog.findViewById(R.id.ll_retirement);

        ImageView iv_equity = (ImageView) dialog.findViewById(R.id.iv_equity);
        ImageView iv_debt = (ImageView) dialog.findViewById(R.id.iv_debt);
        ImageView iv_liquid = (ImageView) dialog.findViewById(R.id.iv_liquid);
        ImageView iv_gold = (ImageView) dialog.findViewById(R.id.iv_gold);
        ImageView iv_retirement = (ImageView) dialog.findViewById(R.id.iv_retirement);

        // The lambdas pass all four buttons so the chosen setter can clear the other three
        // highlights.
        a_z.setOnClickListener(v -> setSortAscending(a_z, z_a, l_h, h_l, v));
        z_a.setOnClickListener(v -> setSortDescending(a_z, z_a, l_h, h_l, v));
        l_h.setOnClickListener(v -> setSortLowToHigh(a_z, z_a, l_h, h_l, v));
        h_l.setOnClickListener(v -> setSortHighToLow(a_z, z_a, l_h, h_l, v));

        // Each section header toggles its content and the arrow icon
        ll_main_otbm.setOnClickListener(l -> {
            if (ll_otbm.getVisibility() == View.GONE) {
                ll_otbm.setVisibility(View.VISIBLE);
                im_otbm.setImageResource(R.drawable.up_arrows);
            } else {
                ll_otbm.setVisibility(View.GONE);
                im_otbm.setImageResource(R.drawable.arrow_down);
            }
        });
        ll_main_sip.setOnClickListener(l -> {
            if (ll_sip.getVisibility() == View.GONE) {
                ll_sip.setVisibility(View.VISIBLE);
                im_sip.setImageResource(R.drawable.up_arrows);
            } else {
                ll_sip.setVisibility(View.GONE);
                im_sip.setImageResource(R.drawable.arrow_down);
            }
        });
        ll_main_fatca.setOnClickListener(o -> {
            if (ll_fatca.getVisibility() == View.GONE) {
                ll_fatca.setVisibility(View.VISIBLE);
                im_fatca.setImageResource(R.drawable.up_arrows);
            } else {
                ll_fatca.setVisibility(View.GONE);
                im_fatca.setImageResource(R.drawable.arrow_down);
            }
        });
        ll_main_kyc.setOnClickListener(o -> {
            if (ll_kyc.getVisibility() == View.GONE) {
                ll_kyc.setVisibility(View.VISIBLE);
                im_kyc.setImageResource(R.drawable.up_arrows);
            } else {
                ll_kyc.setVisibility(View.GONE);
                im_kyc.setImageResource(R.drawable.arrow_down);
            }
        });
        ll_main_nill_bal.setOnClickListener(o -> {
            if (ll_nill_bal.getVisibility() == View.GONE) {
                ll_nill_bal.setVisibility(View.VISIBLE);
                im_nill_bal.setImageResource(R.drawable.up_arrows);
            } else {
                ll_nill_bal.setVisibility(View.GONE);
                im_nill_bal.setImageResource(R.drawable.arrow_down);
            }
        });


        // The five asset-class sections (equity, debt, liquid, gold, retirement) open and close
        // the same way as the filter sections above.
        tv_equity1.setOnClickListener(v -> {
            if (ll_equity.getVisibility() == View.GONE) {
                ll_equity.setVisibility(View.VISIBLE);
                iv_equity.setImageResource(R.drawable.up_arrows);
            } else {
                ll_equity.setVisibility(View.GONE);
                iv_equity.setImageResource(R.drawable.arrow_down);
            }
        });

        tv_debt1.setOnClickListener(v -> {
            if (ll_debt.getVisibility() == View.GONE) {
                ll_debt.setVisibility(View.VISIBLE);
                iv_debt.setImageResource(R.drawable.up_arrows);
            } else {
                ll_debt.setVisibility(View.GONE);
                iv_debt.setImageResource(R.drawable.arrow_down);
            }
        });
        tv_liquid1.setOnClickListener(v -> {
            if (ll_liquid.getVisibility() == View.GONE) {
                ll_liquid.setVisibility(View.VISIBLE);
                iv_liquid.setImageResource(R.drawable.up_arrows);
            } else {
                ll_liquid.setVisibility(View.GONE);
                iv_liquid.setImageResource(R.drawable.arrow_down);
            }
        });
        tv_gold1.setOnClickListener(v -> {
            if (ll_gold.getVisibility() == View.GONE) {
                ll_gold.setVisibility(View.VISIBLE);
                iv_gold.setImageResource(R.drawable.up_arrows);
            } else {
                ll_gold.setVisibility(View.GONE);
                iv_gold.setImageResource(R.drawable.arrow_down);
            }
        });
        tv_retirement1.setOnClickListener(v -> {
            if (ll_retirement.getVisibility() == View.GONE) {
                ll_retirement.setVisibility(View.VISIBLE);
                iv_retirement.setImageResource(R.drawable.up_arrows);
            } else {
                ll_retirement.setVisibility(View.GONE);
                iv_retirement.setImageResource(R.drawable.arrow_down);
            }
        });


        // Position 0 is a placeholder. applyFilter tests the spinner's position, not the stored
        // text, to tell whether a category was chosen.
        List<String> scheme = new ArrayList<>();
        scheme.add("Select Category");
        scheme.add("EQUITY");
        scheme.add("DEBT");
        scheme.add("LIQUID");
        scheme.add("GOLD");
        ArrayAdapter<String> schemeListAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scheme);
        schemeListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spScheme.setAdapter(schemeListAdapter);
        spScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label is stored as it is, placeholder included, as the scheme
                // category sent to the server.
                InvesterSearchListFragment.this.schemeCategoryFilter = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        List<String> investedOptions = new ArrayList<>();
        investedOptions.add("Select scheme yes/no");
        investedOptions.add("INVESTOR INVESTED");
        investedOptions.add("INVESTOR NOT INVESTED");
        ArrayAdapter<String> spyesnolistadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, investedOptions);
        spyesnolistadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSchemeYesno.setAdapter(spyesnolistadapter);
        spSchemeYesno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "INVESTOR INVESTED" becomes "schcatyes", and anything else, including the
                // placeholder, becomes "schcatno".
                InvesterSearchListFragment.this.schemeInvestedFilter = parent.getItemAtPosition(position).toString();
                if (InvesterSearchListFragment.this.schemeInvestedFilter.equalsIgnoreCase("INVESTOR INVESTED")) {
                    InvesterSearchListFragment.this.schemeInvestedFilter = "schcatyes";
                    return;
                }
                InvesterSearchListFragment.this.schemeInvestedFilter = "schcatno";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // OTBM mapping: Yes becomes "Registered" and No becomes "Not Registered", the same value
        // the OTBM Registered setup in onCreateView sends.
        otbmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton b = (RadioButton) group.findViewById(checkedId);
                if (null != b) {
                    InvesterSearchListFragment.this.otbmFilter = b.getText().toString();
                    if (InvesterSearchListFragment.this.otbmFilter.equalsIgnoreCase("YES")) {
                        InvesterSearchListFragment.this.otbmFilter = "Registered";
                        return;
                    } else if (InvesterSearchListFragment.this.otbmFilter.equalsIgnoreCase("NO")) {
                        InvesterSearchListFragment.this.otbmFilter = "Not Registered";
                        return;
                    } else {
                        return;
                    }
                }
                InvesterSearchListFragment.this.otbmFilter = "";
            }
        });

        sipGroup.setOnCheckedChangeListener((group, checkedId) -> onSipRadioChanged(group, checkedId));

        fatcaGroup.setOnCheckedChangeListener((group, checkedId) -> onFatcaRadioChanged(group, checkedId));

        kycGroup.setOnCheckedChangeListener((group, checkedId) -> onKycRadioChanged(group, checkedId));

        // No is checked before the listener is set, so this default check does not write
        // nilBalFilter.
        nilBalGroup.check(R.id.nil_bal_no);

        nilBalGroup.setOnCheckedChangeListener((group, checkedId) -> onNilBalRadioChanged(group, checkedId));

        apply.setOnClickListener((v) -> {
            this.applyFilter(dialog, v);
        });
        // Close keeps every value chosen so far. The next opening resets sortOrder, and onClick
        // resets the rest only when the list has rows.
        close.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // Clear is handled by FilterClickListener, which receives this fragment and every control
        // that resetFilterViews takes.
        clear.setOnClickListener(new FilterClickListener(this, a_z, z_a, l_h, h_l, otbmGroup, sipGroup, fatcaGroup, kycGroup, nilBalGroup, spScheme, spSchemeYesno));

        dialog.show();
    }

    /**
     * Public entry to resetFilters for code outside this class, such as the Clear button's
     * listener.
     */
    public void resetFilterViews(TextView a_z, TextView z_a, TextView l_h, TextView h_l, RadioGroup otbmGroup, RadioGroup sipGroup, RadioGroup fatcaGroup, RadioGroup kycGroup, RadioGroup nilGroup, Spinner schemeSpinner, Spinner investedSpinner, View v) {
        resetFilters(a_z, z_a, l_h, h_l, otbmGroup, sipGroup, fatcaGroup, kycGroup, nilGroup, schemeSpinner, investedSpinner, v);
    }

    /**
     * Adds one row per investor from a page response. Outside filter mode pages accumulate: page 1
     * gives 50 rows, and page 2 from scrolling brings it to 100.
     */
    @Override
    public void showInvesterList(InvesterListResponse investerListResponse) {
        hideLoading();
        // After a filter result, an unfiltered page replaces those rows instead of being appended
        // to them.
        if (filtered) {
            investorList.clear();
        }
        try {
            if (investerListResponse.getInvestorList() != null) {
                this.investerListResponse = investerListResponse;

                for (InvesterListResponse.InvestorList invester : investerListResponse.getInvestorList()) {
                    this.investorList.add(new InvesterUIDataModel(invester.getInvestoreName(),
                            invester.getContactNumber(),
                            invester.getFolioNumber(),
                            invester.getHNIStatus(),
                            invester.getNRIStatus(),
                            invester.getEmail(),
                            invester.getPanno(),
                            invester.getOtbmregister(),
                            invester.getTaxStatus(),
                            invester.getIsHUF(),
                            invester.getIsSoleProp(),
                            invester.getDOB(),
                            invester.getLastTxnDate(),
                            invester.getIARNFlag()));
                    // Stores the next page to request. The first page arrives with pageNumber 2;
                    // after scrolling requests page 2, pageNumber is 3 when that page arrives, so
                    // a restored list resumes at page 3.
                    AppState.getInstance().setPageIndex(pageNumber);
                }
                // Publishes the grown list to AppState and points the adapter at it.
                refreshListState();
                return;
            }
            // A response without a list only alerts and leaves the current rows in place.
            showRoundedAlert("Alert !!!", "No Folios found", getActivity());
            updateIndexBarVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a filter result with a new adapter in filter mode and turns paging off.
     */
    @Override
    public void showFilteredInvesters(List<InvesterFilterResponse> investerFilterResponseList) {
        filtered = true;
        // Setting the session-valid flag stops scroll paging, which needs it false, and makes the
        // next argument-less instance reload page 1 instead of restoring the cached list.
        AppState.getInstance().setSessionValid(filtered);
        // A new adapter replaces the old one before the rows are added and is set up again below.
        this.investorAdapter = new InvesterListAdapter(this);
        hideLoading();
        // Only the first element's return code is checked; its message is shown when the code is
        // not "0".
        if (investerFilterResponseList.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            tvNodataFound.setVisibility(View.GONE);
            this.investorList.clear();
            for (InvesterFilterResponse invester : investerFilterResponseList) {
                // The OTBM status is left empty here, while showFilterResults copies it from the
                // response.
                this.investorList.add(new InvesterUIDataModel(invester.getName(), invester.getMobile(), invester.getAcno(), "", "", invester.getEmail(), invester.getPan(), "", invester.getTaxStatus(), invester.getIsHUF(), invester.getIsSoleProp(), invester.getDOB()));
            }
            this.investorAdapter.setup(this, this.investorList, true, true, this.flow, this, null, this, this.investerListResponse, this.selectedInvestors, this, filtered);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(this.investorAdapter);
            this.investorAdapter.notifyDataSetChanged();
        } else {
            tvNodataFound.setVisibility(View.VISIBLE);
            try {
                showRoundedAlert("Alert! ", investerFilterResponseList.get(0).getReturnMSG(), getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a filter result to the existing adapter without setting it up again; a non-zero code
     * empties the list.
     */
    @Override
    public void showFilterResults(List<InvesterFilterResponse> investerFilterResponseList) {
        hideLoading();
        this.investorList.clear();
        filtered = true;
        // Same flag effect as in showFilteredInvesters: paging stops, and a fresh argument-less
        // instance reloads page 1 and then clears the flag.
        AppState.getInstance().setSessionValid(filtered);
        if (investerFilterResponseList.get(0).getReturncode().trim().equalsIgnoreCase("0")) {
            for (InvesterFilterResponse invester : investerFilterResponseList) {
                this.investorList.add(new InvesterUIDataModel(invester.getName(), invester.getMobile(), invester.getAcno(), "", "", invester.getEmail(), invester.getPan(), invester.getOTBMStatus(), invester.getTaxStatus(), invester.getIsHUF(), invester.getIsSoleProp(), invester.getDOB()));
            }
            // The adapter is pointed at the refilled list, then redrawn after the branch.
            investorAdapter.updateList(investorList);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors  ");
        } else {
            showRoundedAlert("Error", "No data found", getActivity());
            investorList.clear();
            investorAdapter.updateList(investorList);
        }
        this.investorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFilterError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    /**
     * Replaces the rows with renewal entries, name and folio only. renewSipList keeps the full
     * entries, indexed the same way, for onInvesterChosen.
     */
    @Override
    public void showRenewSip(RENEWSIPModel renewSipModel) {
        hideLoading();
        investorList.clear();
        // Stored before the return code is checked, so even a failed response replaces the
        // previous renewal entries.
        renewSipList = renewSipModel.RenewSIPList;
        if (renewSipModel.ReturnCode.equalsIgnoreCase("0")) {
            for (RENEWSIPModel.RenewSIPList invester : renewSipModel.RenewSIPList) {
                this.investorList.add(new InvesterUIDataModel(invester.InvestorName, "", invester.FolioNumber,
                        "", "", "", "", "", "", "", "", ""));
            }
            // The adapter was attached by setupRecyclerView in the RENEW_SIP setup, so only the
            // list is swapped here.
            investorAdapter.updateList(investorList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            investorAdapter.notifyDataSetChanged();
        } else {
            showRoundedAlert("Investor List", renewSipModel.ReturnMessage, getActivity());
        }
    }

    /**
     * Shows PAN search results with InvestorListAdapter, one row per result, appended after any
     * earlier results.
     */
    @Override
    public void showInvestorsByPan(List<InvesterFilterResponse> investerFilterResponseList) {
        hideLoading();
        if (investerFilterResponseList != null && investerFilterResponseList.size() != 0) {
            for (InvesterFilterResponse invester : investerFilterResponseList) {
                this.filterNoSipList.add(new FilterNoSipUIDataModel(invester.getName(), invester.getAcno(), invester.getEmail(), invester.getMobile(), invester.getTaxStatus()));
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The PAN list gets its own adapter, which replaces whatever the recycler view showed
            // before.
            this.filterNoSipAdapter = new InvestorListAdapter(this, this.filterNoSipList, false, false, this.flow);
            mRecyclerView.setAdapter(this.filterNoSipAdapter);
            return;
        }
        try {
            showRoundedAlert("Alert !", investerFilterResponseList.get(0).getReturnMSG(), getActivity());
        } catch (Exception e) {
            showRoundedAlert("Alert", "No data found", getActivity());
            e.printStackTrace();
        }
    }

    /**
     * Errors here use AppUtils.showErrorDialog rather than the base class showError.
     */
    @Override
    public void showInvestorsByPanError(Throwable throwable) {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    @Override
    public void showInvestorStatement(InvestorStatementResponce investorStatementResponce) {

    }

    /**
     * Only return code "0" leads anywhere. Allow flag "Y" continues to the KYC check for
     * selectedModel and "N" shows the server message, as does a non-zero code. Any other flag only
     * ends the loading state.
     */
    @Override
    public void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {
        this.hideLoading();
        String returnCode = maxInvValueCheckPerDayDetails.getReturnCode();
        String returnMsg = maxInvValueCheckPerDayDetails.getReturnMsg();

        if(returnCode.equalsIgnoreCase("0")){
            // Only the first detail entry decides whether the investment may continue.
            String allowFlag = maxInvValueCheckPerDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getAllowFlag();
            String message = maxInvValueCheckPerDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getMessage();

            if(allowFlag.equalsIgnoreCase("Y")){
                checkKycAndProceed(selectedModel, "sipinsure");

            }
            else if(allowFlag.equalsIgnoreCase("N")){
                showRoundedAlert("Error", message, getActivity());
            }
        }
        else {
            showRoundedAlert("Error", returnMsg, getActivity());
        }
    }

    /**
     * A failed check only closes the loading state; no message is shown and the flow stops.
     */
    @Override
    public void showMaxInvValueCheckError(Throwable throwable) {
        this.hideLoading();
    }

    @Override
    public void showTrackfolioError(Throwable throwable) {

    }

    /**
     * Loads page 1 of up to 50 lumpsum investors directly with AndroidNetworking, not through the
     * presenter, and draws them with InvesterListAdapter2.
     */
    public void loadLumsumInvestors(String arn) {
        showLoading();
        ANRequest.GetRequestBuilder lumsumRequest = AndroidNetworking.get(ServiceUrls.buildLumpSumDetailsUrl(arn, "1", "50"));
        // Tagged "test" and sent at low priority, as are the KYC and nominee requests in this
        // class.
        lumsumRequest.setTag("test");
        lumsumRequest.setPriority(Priority.LOW);
        ANRequest built = lumsumRequest.build();
        JSONObjectRequestListener lumsumListener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                hideLoading();
                try {
                    // Continues only when Return_Message equals "Success", ignoring case; any
                    // other reply just closes the loading state.
                    if (response.has("Return_Message") && response.getString("Return_Message").equalsIgnoreCase("Success")) {
                        Gson gson = new Gson();
                        JSONArray listArray = response.getJSONArray("InvestorList");
                        JSONArray schemeDetailsArray = response.getJSONArray("SchemeDetails");
                        Type type = new TypeToken<List<Lumsum.SchemeDetail>>() {
                        }.getType();
                        // Scheme details go into the static field before the investor list is
                        // read, so they are kept even if a later step fails.
                        schemeDetails = gson.fromJson(schemeDetailsArray.toString(), type);
                        Type investorListType = new TypeToken<List<Lumsum.InvestorList>>() {
                        }.getType();
                        List<Lumsum.InvestorList> list = gson.fromJson(listArray.toString(), investorListType);
                        // Rows go into this local list, not into investorList, so the adapter
                        // shows a list that the field-based code never changes.
                        List<InvesterUIDataModel> InvestorList = new ArrayList<>();
                        int i = 0;
                        while (i < list.size()) {
                            for (int j = 0; j < list.get(i).getFolioList().size(); j++) {
                                String name = list.get(i).getInvestorName();
                                String mobile = "";
                                String folioNumber = list.get(i).getFolioList().get(j);
                                String otbmStatus = "";
                                String nriStatus = "";
                                String email = "";
                                String pan = "";
                                String otbmreg = "";
                                String taxStatus = "";
                                String isHUF = "";
                                String isSoleProp = "";
                                String Dob = "";
                                InvestorList.add(new InvesterUIDataModel(name, mobile, folioNumber, otbmStatus, nriStatus, email, pan, otbmreg, taxStatus, isHUF, isSoleProp, Dob));
                            }
                            i++;
                        }
                        if (list != null) {
                            // Together with the noActiveSip setup, one of the two places that
                            // raise the static flag.
                            investorListLoaded = true;
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            lumsumAdapter = new InvesterListAdapter2(InvesterSearchListFragment.this, InvestorList, false, false, flow);
                            mRecyclerView.setAdapter(lumsumAdapter);
                        } else
                            showRoundedAlert("Investor List", "No data found.", getActivity());
                    }
                } catch (JSONException e) {
                    // A "Success" reply without the InvestorList or SchemeDetails array reaches
                    // here and shows "No data found."
                    e.printStackTrace();
                    showRoundedAlert("Investor List", "No data found.", getActivity());
                }
            }

            @Override
            public void onError(ANError anError) {
                // A network or HTTP failure closes the loading state and shows a generic message.
                hideLoading();
                showRoundedAlert("Investor List", "Something went wrong.", getActivity());
            }
        };
        built.getAsJSONObject(lumsumListener);
    }

    /**
     * Looks up the folio's KYC record. On Return_Code "0", swp, Redemption, Switch and stp
     * continue to the nominee check with codes SWP, RED, SWITCH and STP, and sipinsure opens
     * OTPCommonActivity in the otp flow.
     */
    public void checkKycAndProceed(InvesterUIDataModel selectedModel, String flowName) {
        this.showLoading();
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(ServiceUrls.buildUniformKycByFolioUrl(selectedModel.getFolioNumber()));
        builder.setTag("test");
        builder.setPriority(Priority.LOW);

        builder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String returnMsg = jsonObject.optString("Return_Message");
                    // Return_Code is read with getString, so a reply without it throws and shows
                    // the KYC error alert.
                    if (jsonObject.getString("Return_Code").equalsIgnoreCase("0")) {
                        // DOB is read for every flow, so a successful reply without it ends in the
                        // error alert, even for sipinsure.
                        String dob = jsonObject.getString("DOB");
                        if (flowName.equalsIgnoreCase("swp")) {
                            // The KYC reply and its DOB are passed on so the nominee step can
                            // apply the age and minor-folio checks without another request.
                            fetchNomineeAndProceed(selectedModel.getFolioNumber(), "SWP", context, dob, jsonObject, selectedModel);
                        } else if (flowName.equalsIgnoreCase("Redemption")) {
                            fetchNomineeAndProceed(selectedModel.getFolioNumber(), "RED", context, dob, jsonObject, selectedModel);
                        } else if (flowName.equalsIgnoreCase("Switch")) {
                            fetchNomineeAndProceed(selectedModel.getFolioNumber(), "SWITCH", context, dob, jsonObject, selectedModel);
                        } else if (flowName.equalsIgnoreCase("stp")) {
                            fetchNomineeAndProceed(selectedModel.getFolioNumber(), "STP", context, dob, jsonObject, selectedModel);
                        } else if (flowName.equalsIgnoreCase("sipinsure")) {
                            Intent intent = new Intent(getActivity(),
                                    OTPCommonActivity.class);
                            intent.putExtra("flow", "otp");
                            startActivity(intent);
                        } else if (flowName.equalsIgnoreCase("Redemption")) {
                            String dob1 = jsonObject.getString("DOB");
                            if (dob1 == null || dob1 == "" || dob1.isEmpty()
                                    || dob1.trim().equalsIgnoreCase("01/01/1900")) {
                                showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());

                            } else if ((AppUtils.calculateCompletedYears(dob1) >= 18)
                                    && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                            } else if (jsonObject.getString("AllowMinorFolio").equalsIgnoreCase("N")) {
                                showRoundedAlert("Alert !", getString(R.string.redemption_validation_on_minorfolio_message),getActivity());
                            } else {
                                RedemtionDebtListFragment redemtionDebtListFragment = new RedemtionDebtListFragment();

                                Bundle bundle = new Bundle();
                                bundle.putString("flow", "Redemption");
                                redemtionDebtListFragment.setArguments(bundle);
                                FragmentManager fragmentManager =
                                        getFragmentManager();

                                BottomSummaryFragment.toBaseFragment(redemtionDebtListFragment);
                                CommonUtils.replaceFragmentWithBackStack(
                                        fragmentManager, redemtionDebtListFragment, R.id.fragment_container_top,
                                        "OTPCommonActivity_RedemtionDebtListFragment");
                            }
                        }

                        else if (flowName.equalsIgnoreCase("swp")) {
                            if (dob == null || dob == "" || dob.isEmpty() || dob.trim().equalsIgnoreCase("01/01/1900")) {
                                showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());

                            } else {
                                try {
                                    if ((AppUtils.calculateCompletedYears(dob) >= 18) && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                        showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                                    } else {
                                        WithdrawalschemeFragment withdrawalFragment = new WithdrawalschemeFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("FolioList", selectedModel);
                                        withdrawalFragment.setArguments(bundle);
                                        AppState.getInstance().onboardingFlow.setInvestorname(selectedModel.getName());
                                        AppState.getInstance().onboardingFlow.setFolionumber(selectedModel.getFolioNumber());
                                        AppState.getInstance().onboardingFlow.setEmail(selectedModel.getEmail());
                                        AppState.getInstance().onboardingFlow.setInvestorPanNo(selectedModel.getPanno());
                                        AppState.getInstance().onboardingFlow.setMobile(selectedModel.getMobileNo());
                                        FragmentManager fragmentManager =
                                                getFragmentManager();
                                        BottomSummaryFragment.toBaseFragment(withdrawalFragment);
                                        CommonUtils.replaceFragmentWithBackStack(
                                                fragmentManager, withdrawalFragment, R.id.fragment_container_top,
                                                "SWP_WithdrawalschemeFragment");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                    } else if (jsonObject.getString("FINAL_KYCCompliant").equalsIgnoreCase("N")) {
                        showRoundedAlert("Alert !", TextUtils.isEmpty(returnMsg) ? getString(R.string.api_error_msg) : returnMsg, getActivity());
                    } else if (jsonObject.getString("FINAL_AadharStatus").equalsIgnoreCase("N")) {
                        showRoundedAlert("Alert !", TextUtils.isEmpty(returnMsg) ? getString(R.string.api_error_msg) : returnMsg, getActivity());
                    } else {
                        showRoundedAlert("Alert !", TextUtils.isEmpty(returnMsg) ? getString(R.string.api_error_msg) : returnMsg, getActivity());
                    }
                } catch (JSONException e) {
                    // A malformed or incomplete reply gives the same generic KYC error as a
                    // network failure.
                    e.printStackTrace();
                    showRoundedAlert("Kyc Check !", getString(R.string.api_error_msg), getActivity());
                }
            }

            @Override
            public void onError(ANError anError) {
                hideLoading();
                showRoundedAlert("Kyc Check !", getString(R.string.api_error_msg), getActivity());
            }
        });
    }

    /**
     * Asks whether the folio passes the nominee check for the given flow code, then repeats the
     * DOB and age checks on the KYC reply before opening the SWP, redemption, switch or STP
     * screen.
     */
    private void fetchNomineeAndProceed(String folioNumber, String flowName, Context context, String dob, JSONObject jsonObject, InvesterUIDataModel selectedModel) {
        showLoading();

        // Logs the request address to the debug log before sending.
        Log.d("GetNomineeCheck URL :", ServiceUrls.buildNomineeValidationUrl(folioNumber, flowName));

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(ServiceUrls.buildNomineeValidationUrl(folioNumber, flowName));
        builder.setTag("test");
        builder.setPriority(Priority.LOW);

        builder.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                hideLoading();
                String Nmflag = "";
                String returnMessage = "";
                // Every element is read and later ones overwrite earlier ones, so the last
                // readable element decides. For example, flags N then Y give Y.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        // Reading Return_code first means an element lacking it throws before its
                        // message and flag are read, so that element is skipped.
                        response.getJSONObject(i).getString("Return_code");
                        returnMessage = response.getJSONObject(i).getString("Return_Msg");
                        Nmflag = response.getJSONObject(i).getString("NomineeFlag");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Flag Y continues, N shows the server's message, and anything else, including the
                // empty value left by an empty array, only closes the loading state.
                if (Nmflag.equalsIgnoreCase("Y")) {
                    if (flowName.equalsIgnoreCase("SWP")) {
                        // An empty DOB, or one equal to the fixed date in the check, stops the
                        // flow with the DOB restriction message.
                        if (dob == null || dob == "" || dob.isEmpty() || dob.trim().equalsIgnoreCase("01/01/1900")) {
                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());
                        } else {
                            try {
                                // A folio with STATUS "2" whose holder is now at least 18 years
                                // old is stopped with the minor-to-major message.
                                if (AppUtils.calculateCompletedYears(dob) >= 18 && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                    showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                                } else {

                                    WithdrawalschemeFragment withdrawalFragment = new WithdrawalschemeFragment();
                                    Bundle bundle = new Bundle();
                                    // The chosen row is passed as a parcelable under "FolioList"
                                    // and also copied into the onboarding state.
                                    bundle.putParcelable("FolioList", selectedModel);

                                    withdrawalFragment.setArguments(bundle);

                                    AppState.getInstance().onboardingFlow.setInvestorname(selectedModel.getName());

                                    AppState.getInstance().onboardingFlow.setFolionumber(selectedModel.getFolioNumber());

                                    AppState.getInstance().onboardingFlow.setEmail(selectedModel.getEmail());

                                    AppState.getInstance().onboardingFlow.setInvestorPanNo(selectedModel.getPanno());

                                    AppState.getInstance().onboardingFlow.setMobile(selectedModel.getMobileNo());

                                    FragmentManager fragmentManager =
                                            getFragmentManager();
                                    BottomSummaryFragment.toBaseFragment(withdrawalFragment);
                                    CommonUtils.replaceFragmentWithBackStack(
                                            fragmentManager, withdrawalFragment, R.id.fragment_container_top,
                                            "SWP_WithdrawalschemeFragment");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (flowName.equalsIgnoreCase("RED")) {
                        // Redemption uses the same DOB and age checks, plus a refusal when
                        // AllowMinorFolio is N.
                        if (dob == null || dob == "" || dob.isEmpty() || dob.trim().equalsIgnoreCase("01/01/1900")) {

                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());
                        } else {
                            try {
                                if (AppUtils.calculateCompletedYears(dob) >= 18 && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                    showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                                } else if (jsonObject.getString("AllowMinorFolio").equalsIgnoreCase("N")) {

                                        showRoundedAlert("Alert !", getString(R.string.redemption_validation_on_minorfolio_message),getActivity());


                                } else {

                                    RedemtionDebtListFragment redemtionDebtListFragment = new RedemtionDebtListFragment();

                                    Bundle bundle = new Bundle();
                                    // The redemption list screen is told its flow through the
                                    // "flow" argument.
                                    bundle.putString("flow", "Redemption");
                                    redemtionDebtListFragment.setArguments(bundle);
                                    FragmentManager fragmentManager =
                                            getFragmentManager();

                                    BottomSummaryFragment.toBaseFragment(redemtionDebtListFragment);
                                    CommonUtils.replaceFragmentWithBackStack(
                                            fragmentManager, redemtionDebtListFragment, R.id.fragment_container_top,
                                            "OTPCommonActivity_RedemtionDebtListFragment");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (flowName.equalsIgnoreCase("SWITCH")) {
                        if (dob == null || dob == "" || dob.isEmpty() || dob.trim().equalsIgnoreCase("01/01/1900")) {
                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());
                        } else {
                            try {
                                if (AppUtils.calculateCompletedYears(dob) >= 18 && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                    showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                                } else {

                                    // Switch opens a new OTPCommonActivity rather than replacing a
                                    // fragment here.
                                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                                    intent.putExtra("flow", "Switch");
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (flowName.equalsIgnoreCase("STP")) {
                        if (dob == null || dob == "" || dob.isEmpty() || dob.trim().equalsIgnoreCase("01/01/1900")) {
                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message),getActivity());
                        } else {
                            try {
                                if (AppUtils.calculateCompletedYears(dob) >= 18 && jsonObject.getString("STATUS").equalsIgnoreCase("2")) {
                                    showRoundedAlert("Alert !", getString(R.string.minor_to_major),getActivity());
                                } else {


                                    // STP copies the HUF and sole proprietor flags and the DOB
                                    // into the shared state before opening the STP scheme screen.
                                    OtpSessionState.hufFlag = selectedModel.getIsHUF();
                                    OtpSessionState.soleProprietorFlag = selectedModel.getIsSoleProp();

                                    AppState.getInstance().investorDob = selectedModel.getDob();

                                    AppState.getInstance().onboardingFlow.setInvestorname(selectedModel.getName());

                                    AppState.getInstance().onboardingFlow.setFolionumber(selectedModel.getFolioNumber());

                                    AppState.getInstance().onboardingFlow.setInvestorPanNo(selectedModel.getPanno());

                                    AppState.getInstance().onboardingFlow.setMobile(selectedModel.getMobileNo());

                                    AppState.getInstance().onboardingFlow.setEmail(selectedModel.getEmail());

                                    STPWithdrawalSchemeFragment withdrawalFragment = new STPWithdrawalSchemeFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("FolioList", selectedModel);

                                    withdrawalFragment.setArguments(bundle);


                                    AppState.getInstance().onboardingFlow.setInvestorname(selectedModel.getName());

                                    FragmentManager fragmentManager =
                                            getFragmentManager();


                                    BottomSummaryFragment.toBaseFragment(
                                            withdrawalFragment
                                    );


                                    CommonUtils.replaceFragmentWithBackStack(
                                            fragmentManager, withdrawalFragment, R.id.fragment_container_top,
                                            "STP_STPWithdrawalSchemeFragment");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (Nmflag.equalsIgnoreCase("N")) {
                    showRoundedAlert("Error", returnMessage, getActivity());
                }
            }

            // The context passed in is the fragment's context field, the host activity, cast to
            // Activity for the alert.
            @Override
            public void onError(ANError anError) {
                hideLoading();
                showRoundedAlert("Error", context.getString(R.string.api_error_msg), (Activity) context);
            }
        });
    }

    /**
     * Same restoring of the host containers as onStop, done again when the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if ((flow.equalsIgnoreCase("otp")) || flow.equalsIgnoreCase("SWP") || (flow.equalsIgnoreCase("Redemption")) || (flow.equalsIgnoreCase("Switch")) || flowTypeSearch.equalsIgnoreCase("searchresult") || starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);

        }
        getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Styles the index bar and attaches investorAdapter over the current investorList object. When
     * onCreateView later swaps in a cached list, refreshListState points the adapter at it.
     */
    protected void setupRecyclerView(Boolean expandable, Boolean deletable, Boolean startCallEnabled) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setIndexTextSize(12);
        mRecyclerView.setIndexBarTextColor("#000000");
        mRecyclerView.setIndexBarColor("#cdced2");
        mRecyclerView.setIndexbarHighLateTextColor("#FF4081");
        mRecyclerView.setIndexBarHighLateTextVisibility(true);
        mRecyclerView.setIndexBarTransparentValue((float) 1.0);
        mRecyclerView.setIndexbarMargin((float) 20.0);
        // The two flags become the expandable and deletable arguments of the adapter setup.
        investorAdapter.setup(this, investorList, expandable, deletable, flow, this, null, this, investerListResponse, selectedInvestors, this, filtered);
        mRecyclerView.setAdapter(investorAdapter);
        investorAdapter.notifyDataSetChanged();
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * The whole setup runs only while rootView is null. A later call, for example when returning
     * from the back stack, reuses the inflated view, list and scroll listener. The item touch
     * listener below is added once; the page analytics run on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invester, container, false);
            // Set here with the default value and again once the arguments are read.
            setHasOptionsMenu(!existingInvestor);
            CommonUtils.hideKeyboard(getActivity());
            ButterKnife.bind(this, rootView);
            // The presenter is expected to reach this fragment through setPresenter, which the
            // calls below depend on.
            new InvesterListPresenterImpl(this);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors ");
            context = getActivity();
            new InvesterFilterAdapter(this);
            this.investorAdapter = new InvesterListAdapter(this);
            this.investorList = new ArrayList<>();
            this.sortedInvestorList = new ArrayList<>();
            this.renewSipList = new ArrayList<>();
            this.filterNoSipList = new ArrayList<>();
            this.lumsumInvestorList = new ArrayList<>();
            fab_info.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));
            fab_info.setOnClickListener(this);
            btn_done.setOnClickListener(this);
            new LinearLayoutManager(getActivity());
            img_filter.setOnClickListener(this);
            img_sort.setOnClickListener(this);
            rl_bottom.setVisibility(View.VISIBLE);
            // A stale investor name label from an earlier choice is cleared unless a nominee was
            // just added.
            if (!AppState.getInstance().isNomineeAdded) {
                OtpSessionState.investorNameLabel = "";
            }
            txt_toolbar_title.setText("Investors");
            edtSearch.setVisibility(View.GONE);
            // While the search box is open, the back arrow closes it and reloads the full list
            // from page 1 with paging reset; otherwise it acts as the normal back action.
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (edtSearch.getVisibility() == View.VISIBLE) {
                        edtSearch.setVisibility(View.GONE);
                        edtSearch.clearFocus();
                        txt_toolbar_title.setVisibility(View.VISIBLE);
                        img_menu.setVisibility(View.VISIBLE);
                        edtSearch.setText("");
                        investorList.clear();
                        pageNumber = 2;
                        showLoading();
                        presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                        return;
                    }
                    getActivity().onBackPressed();

                }
            });
            if (existingInvestor) {
                img_menu.setVisibility(View.GONE);
            }

            // The first tap only opens the box, because its text is still empty. A later tap with
            // text searches by that text and stores it for the options-menu search.
            img_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtSearch.setVisibility(View.VISIBLE);
                    txt_toolbar_title.setVisibility(View.GONE);
                    edtSearch.setHint("Search by name");
                    edtSearch.requestFocusFromTouch();

                    searchText = edtSearch.getText().toString();


                    if (edtSearch.getVisibility() == View.VISIBLE && !searchText.toString().equalsIgnoreCase("")) {
                        showLoading();
                        presenter.searchInvestorsByName(PreferenceHelper.getArn(getActivity()), "Name", searchText, "Multiple");
                    } else {
                        edtSearch.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Without arguments the screen is the plain investor list; with them, the flow fields
            // below pick which list is loaded and how.
            Bundle bundle = getArguments();
            if (bundle != null) {
                try {
                    this.flow = bundle.getString("flow", "investor");
                    this.existingInvestor = bundle.getBoolean("euin_existinginvestor", false);
                    setHasOptionsMenu(!existingInvestor);
                    this.flowType = bundle.getString("flowtype", "ALL");
                    this.flowTypeSearch = bundle.getString("flowtypesearch", "SEARCH");
                    this.starInvesterFlag = bundle.getString("STAR_INVESTER", "");
                    // May be null, since getString has no default here.
                    this.isFilterFlag = bundle.getString("isFilter");
                    // swp, otp with flow type ALL, Redemption, Switch, Capital Appreciation and
                    // Fixed skip this chain and use the cached-list setup in the else branch
                    // below.
                    if (!flow.equalsIgnoreCase("swp") && !(flow.equalsIgnoreCase("otp") && flowType.equalsIgnoreCase("ALL")) && !flow.equalsIgnoreCase("Redemption") && (!flow.equalsIgnoreCase("Switch")) && !flow.equalsIgnoreCase("Capital Appreciation") && !flow.equalsIgnoreCase("Fixed")) {
                        if ((flow.equalsIgnoreCase("Capital Appreciation")) || (flow.equalsIgnoreCase("Fixed"))) {
                            if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                                fab_info.setVisibility(View.GONE);
                                setupRecyclerView(false, true, false);
                                this.pageNumber = AppState.getInstance().getPageIndex();
                                this.investorList = AppState.getInstance().getInvestorUiDataList();
                                refreshListState();
                                getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);


                            } else {
                                this.showLoading();
                                this.presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                                setupRecyclerView(false, true, false);
                                getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                                this.fab_info.setVisibility(View.GONE);
                            }
                        } else if (flow.equals("noActiveSip")) {
                            showLoading();
                            investorListLoaded = true;
                            // noActiveSip loads up to 500 entries through the presenter;
                            // showLumsum draws them with its own adapter.
                            presenter.getLumsum(PreferenceHelper.getArn(getActivity()), "1", "500");
                            setupRecyclerView(false, true, false);
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
                        } else if (flow.equals("lumsum")) {
                            // lumsum uses the ARN held in AppState, unlike the presenter calls,
                            // which read PreferenceHelper.
                            loadLumsumInvestors(AppState.getInstance().arn);
                            // Runs before the reply arrives; loadLumsumInvestors later replaces
                            // this adapter with its own.
                            setupRecyclerView(false, true, false);
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
                        } else if (flow.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                            // The campaign list restores the cached list when there is one,
                            // otherwise it loads page 1, with selection-only rows.
                            if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                                fab_info.setVisibility(View.GONE);
                                setupRecyclerView(false, false, false);
                                this.pageNumber = AppState.getInstance().getPageIndex();
                                this.investorList = AppState.getInstance().getInvestorUiDataList();
                                refreshListState();
                            } else {
                                this.fab_info.setVisibility(View.GONE);
                                this.showLoading();
                                this.presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                                setupRecyclerView(false, false, false);
                            }
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                        } else if (!flow.equalsIgnoreCase("RENEW_SIP")) {
                            // investorflow is passed as the flow argument; a missing argument sets
                            // it too, in the no-arguments branch below.
                            if (flow.equalsIgnoreCase("investorflow")) {
                                if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                                    setupRecyclerView(true, true, false);
                                    this.pageNumber = AppState.getInstance().getPageIndex();
                                    this.investorList = AppState.getInstance().getInvestorUiDataList();
                                    refreshListState();
                                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);


                                } else {
                                    this.showLoading();
                                    this.presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                                    setupRecyclerView(true, true, false);
                                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);

                                }

                            } else if (flowTypeSearch.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                                if (!ConnectivityReceiver.isConnected()) {
                                    AppUtils.showSimpleDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
                                } else {
                                    this.investorList.clear();
                                    // Search results come ready-made in the "Searchlist" argument,
                                    // so nothing is requested from the server.
                                    this.investorList = bundle.getParcelableArrayList("Searchlist");
                                    this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    this.investorAdapter.setup(this, this.investorList, false, true, this.flowTypeSearch, this, null, this, this.investerListResponse, this.selectedInvestors, this, filtered);
                                    this.mRecyclerView.setAdapter(this.investorAdapter);

                                }
                            } else if (flowTypeSearch.equalsIgnoreCase("searchresult")) {
                                if (!ConnectivityReceiver.isConnected()) {
                                    AppUtils.showSimpleDialog(getActivity(), "No Internet !", "Your  are not connected to internet");
                                } else {
                                    this.investorList.clear();
                                    this.investorList = bundle.getParcelableArrayList("Searchlist");
                                    this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    this.investorAdapter.setup(this, this.investorList, false, true, this.flowTypeSearch, this, null, this, this.investerListResponse, this.selectedInvestors, this, filtered);
                                    this.mRecyclerView.setAdapter(this.investorAdapter);
                                }
                            } else if (starInvesterFlag.equalsIgnoreCase("STAR_INVESTER")) {
                                // Star investors are loaded once; showStarInvestors sets up the
                                // adapter.
                                showLoading();
                                investorList.clear();
                                presenter.getStarInvestors(PreferenceHelper.getArn(getActivity()));
                            } else {
                                // A ready-made filter result in the "isFilterList" argument is
                                // shown without a request, and only when the network is available.
                                if (this.isFilterFlag != null && this.isFilterFlag.equalsIgnoreCase("isFilter")) {
                                    if (ConnectivityReceiver.isConnected()) {
                                        this.investorList.clear();
                                        this.investorList = bundle.getParcelableArrayList("isFilterList");
                                        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        this.investorAdapter.setup(this, this.investorList, true, true, this.isFilterFlag, this, null, this, this.investerListResponse, this.selectedInvestors, this, filtered);
                                        this.mRecyclerView.setAdapter(this.investorAdapter);
                                    }
                                } else if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("OTBM Registered")) {
                                    showLoading();
                                    // The OTBM Registered flow type starts with a server filter on
                                    // registered investors, sorted a-z.
                                    presenter.filterInvestorsExtended(PreferenceHelper.getArn(getActivity()), "", "Registered", sipFilter, fatcaFilter, kycFilter, nilBalFilter, "a-z", schemeCategoryFilter, schemeInvestedFilter, "", "");
                                } else if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("NRI")) {
                                    showLoading();
                                    // NRI and HNI pass a field name and value pair ("StatusDesc"
                                    // with "N", "hnistatus" with "YES") as the last two arguments.
                                    presenter.filterInvestorsExtended(PreferenceHelper.getArn(getActivity()), "", otbmFilter, sipFilter, fatcaFilter, kycFilter, nilBalFilter, "a-z", schemeCategoryFilter, schemeInvestedFilter, "StatusDesc", "N");
                                } else if (flow.equalsIgnoreCase("otp") && flowType.trim().equalsIgnoreCase("HNI")) {
                                    showLoading();
                                    presenter.filterInvestorsExtended(PreferenceHelper.getArn(getActivity()), "", otbmFilter, sipFilter, fatcaFilter, kycFilter, nilBalFilter, "a-z", schemeCategoryFilter, schemeInvestedFilter, "hnistatus", "YES");
                                } else if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                                    setupRecyclerView(true, true, false);
                                    this.pageNumber = AppState.getInstance().getPageIndex();
                                    this.investorList = AppState.getInstance().getInvestorUiDataList();
                                    refreshListState();
                                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);

                                } else {
                                    this.showLoading();
                                    this.presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);

                                }
                            }
                        } else {
                            // RENEW_SIP loads up to 200 renewal entries; showRenewSip fills the
                            // list.
                            this.showLoading();
                            this.presenter.getRenewSip(PreferenceHelper.getArn(getActivity()), "1", "200");
                            setupRecyclerView(false, true, false);
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);

                        }
                    } else {
                        // An existing investor always reloads page 1; others restore the cached
                        // list when one exists.
                        if (!existingInvestor && AppState.getInstance().getInvestorUiDataList().size() > 0) {
                            fab_info.setVisibility(View.GONE);
                            setupRecyclerView(false, true, false);
                            pageNumber = AppState.getInstance().getPageIndex();
                            investorList = AppState.getInstance().getInvestorUiDataList();
                            refreshListState();
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                        } else {
                            showLoading();
                            presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                        }
                        setupRecyclerView(false, true, false);
                    }
                    img_filter.setOnClickListener(this);
                    this.img_sort.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.flow = "investorflow";
                // The session-valid flag, set by a filter result, forces a fresh page 1 and is
                // then cleared, so the next creation restores the cache again.
                if (AppState.getInstance().isSessionValid()) {
                    showLoading();
                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                    setupRecyclerView(true, true, false);
                    AppState.getInstance().setSessionValid(false);
                } else if (AppState.getInstance().getInvestorUiDataList().size() > 0) {
                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                    setupRecyclerView(true, true, false);
                    pageNumber = AppState.getInstance().getPageIndex();
                    investorList = AppState.getInstance().getInvestorUiDataList();
                    refreshListState();
                } else {
                    showLoading();
                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                    setupRecyclerView(true, true, false);

                }
            }
            // Paging listener. Only a drag arms "scrolled", so programmatic
            // scrolls and adapter resets never request a page. The next page is requested once the
            // last row is on screen and the first visible position has moved past
            // lastFirstVisible. Without that second check, repeated onScrolled calls at the bottom
            // would fire one request each.
            this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only a user drag arms paging.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrolled = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    try {
                        visibleItemCount = mRecyclerView.getLayoutManager().getChildCount();
                        totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                        firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        // Load the next page once the user has scrolled down to the end of the list
                        if (scrolled && (visibleItemCount + firstVisibleItem == totalItemCount)) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            int firstCompletelyVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            if (firstCompletelyVisibleItem > lastFirstVisible) {
                                scrolled = false;
                                // No page is requested while the session-valid flag is set after
                                // filtering, or in the noActiveSip and lumsum flows. With 50 rows,
                                // 10 visible and the first visible at 40, the sum 50 equals the
                                // total and the next page is asked for.
                                if (!AppState.getInstance().isSessionValid() && !flow.equalsIgnoreCase("noActiveSip") && !flow.equals("lumsum")) {
                                    rl_progress.setVisibility(View.VISIBLE);
                                    // pageNumber is advanced right after sending, so the next
                                    // end-of-list check asks for the following page without
                                    // waiting for this reply.
                                    presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), String.valueOf(pageNumber), "50");
                                    pageNumber++;
                                }
                            }
                            // The baseline moves at every end-of-list check, whether or not a page
                            // was requested.
                            lastFirstVisible = firstCompletelyVisibleItem;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Added once, and not while the transaction type is SIP insure, Switch, Redemption, STP or
        // SWP.
        if (itemTouchListener == null && !(OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SWP)))) {

            mRecyclerView.addOnItemTouchListener(itemTouchListener = new RecyclerItemClickListener(getActivity(), mRecyclerView, new RecyclerItemClickListener.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap toggles selection in multiple-selection mode. Otherwise only a row of
                    // a ready-made filter list in the investor flow opens investor details, with
                    // folio, name and tax status as extras.
                    if (multiSelectMode) {
                        toggleSelection(position);
                    } else if (isFilterFlag != null && isFilterFlag.equalsIgnoreCase("isFilter") && !flow.equalsIgnoreCase(" ") && flow.equalsIgnoreCase("investor")) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(getActivity(), InvesterInfoActivity.class);
                        bundle.putString("FoliosNumber", investorList.get(position).getFolioNumber());
                        bundle.putString("InvesterName", investorList.get(position).getName());
                        bundle.putString("TaxStatus", investorList.get(position).getTaxStatus());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // Multiple selection is not offered while a nominee was just added or an OTP
                    // is required.
                    if (!AppState.getInstance().isNomineeAdded && !AppState.getInstance().otpRequired) {
                        // When AppState.isSessionExpired is set, the long press is refused with
                        // the STP message.
                        if (AppState.getInstance().isSessionExpired) {
                            showRoundedAlert("Alert", "Multiple selection not allowed in STP", getActivity());
                            return;
                        } else if (!multiSelectMode) {
                            // A new selection list is started, so a list already handed to
                            // OtpSessionState is left intact.
                            selectedInvestors = new ArrayList<>();
                            multiSelectMode = true;
                            if (actionMode == null) {
                                actionMode = getActivity().startActionMode(actionModeCallback);
                            }
                        }
                        // The action mode has just been started, so this toggle selects the
                        // pressed row as the first choice.
                        toggleSelection(position);
                    }
                }
            }));
        }

        // Page analytics run on every creation of the view, also when rootView is reused.
        Map<String, Object> trackPageMap = new HashMap<>();
        trackPageMap.put("app.appname", "business easy app");
        trackPageMap.put("app.platform", "android");
        trackPageMap.put("app.pagename", "app:BE:investors list");
        trackPageMap.put("app.prevpagename", AppState.getInstance().prevPageName);
        trackPageMap.put("app.channel", "be");
        trackPageMap.put("app.subsection1", "BE:investors list");
        trackPageMap.put("app.subsection2", "BE:investors list:All");

        // prevPageName is updated after tracking, so this event carries the previous page name and the
        // next page sees this one.
        AnalyticsTracker.trackEvent("app:BE:investors list", trackPageMap);
        AppState.getInstance().prevPageName = "app:BE:investors list";
        return rootView;
    }
}
