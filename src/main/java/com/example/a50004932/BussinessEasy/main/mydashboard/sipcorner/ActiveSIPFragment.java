/*
 * Shows one tab of a SIP list, either the active SIPs near expiry or the terminated ones, and
 * refreshes it from a presenter using the tab key, the filters and a search query. onCreateView
 * binds the views, sets placeholder headers and calls loadSipList, which passes the current filter
 * and search values to presenter.loadSipDetail. The answer returns through onSipDetailLoaded,
 * which stores the count details and hands the list to showSipList to fill the adapter, the record
 * count, the expiry banner and the tab badge. The two filter objects are static, so every instance
 * shares whatever onActivityResult last stored, and OtpSessionState.sipStatus can force the
 * terminated tab once. The same class also drives a four-step help overlay on the filter button,
 * the search area and the first list card.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.SipCornerAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.model.ModifySIPValidation;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.OtbmAmountValidationModel;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.model.RenewDateModel;
import com.example.a50004932.BussinessEasy.model.RenewSIPValidation;
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.model.SIPCountDetailsResponse;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SelectedFilters;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Of the view callbacks, only onSipDetailLoaded, setPresenter, showLoading, hideLoading and
 * showConfirmation have a body. All the others are empty, so errors and other results reported
 * through them are ignored by this screen.
 */
public class ActiveSIPFragment extends BaseFragment implements SipCornerView {
    /**
     * Static, so every instance of this fragment sees the same filters until the process ends.
     * onActivityResult writes both fields, and loadSipList and showSipList read them. While null,
     * the matching tab loads with empty filter arguments.
     */
    private static SelectedFilters activeFilters;
    private static SelectedFilters terminatedFilters;
    @BindView(R.id.btn_sip_search)
    ImageView btnSIPSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    private View rootView;
    private RecyclerView recyclerView;
    private CustomTextView emptyText;
    /**
     * Parallel to schemeCodes: entry i here and entry i there come from the same SIP. Entries are
     * only added, so names from earlier loads stay in both lists. The lists are passed to the
     * filter screen by openFilterFragment.
     */
    private List<String> schemeNames = new ArrayList<>();
    private List<String> schemeCodes = new ArrayList<>();
    @BindView(R.id.sip_expire_msg)
    TextView sipExpiryMsg;
    @BindView(R.id.sip_no_records)
    TextView numberOfRecords;
    @BindView(R.id.img_filter)
    ImageView filterBtn;
    /**
     * Holds "Active_SIP" or "Terminated_SIP". loadSipList, showSipList and updateTabCount call
     * equals on it, so it must be set before onCreateView runs.
     */
    String selectedTab;
    String expiryMessage;
    String recordsMessage;
    /**
     * Size of the last non-empty list loaded; an empty or null list leaves the previous value in
     * place. It is sent to the filter screen as "total_result".
     */
    private int totalResults;
    @BindView(R.id.ll_spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    String searchText;
    /**
     * Key chosen by the search spinner ("name", "mobile_number", "email" or "folio_number").
     * applySearchField uses it to decide which query field receives searchText.
     */
    String searchField;
    /**
     * At most one of these four is non-empty, and only between applySearchField and
     * clearSearchFields inside onSearchClick. Every other load sends all four as empty strings.
     */
    String nameQuery = "";
    String mobileQuery = "";
    String emailQuery ="";
    String folioQuery = "";
    SipCornerPresenter presenter;
    /**
     * Both values are refreshed only when a response arrives on the Active tab. They feed the
     * active expiry banner in showSipList.
     */
    int liveSipCount;
    String timeDuration;

    /**
     * Set by onSipDetailLoaded before showSipList runs. updateTabCount relies on it being non-null
     * at that point.
     */
    private SIPCountDetailsResponse countDetails;
    /**
     * Banner duration text. showSipList recomputes it only when the current tab's filter has an
     * expiration-to date; otherwise the last value, or this default, is reused.
     */
    String durationText = "1 month";


    /**
     * selectedTab is kept in a field. After the system recreates the fragment through the
     * no-argument constructor, onCreate restores it from the saved state.
     */
    @SuppressLint("ValidFragment")
    public ActiveSIPFragment(String selectedTab) {
        this.selectedTab = selectedTab;

    }

    /**
     * Used when the system recreates the fragment. selectedTab stays null here until onCreate
     * reads it back from the saved state.
     */
    public ActiveSIPFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value given to the other constructor takes precedence; the saved value is used only
        // when the field is still null.
        if (selectedTab == null && savedInstanceState != null) {
            selectedTab = savedInstanceState.getString("selectedTab");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putString("selectedTab", selectedTab);
    }


    /**
     * Counts the months between the filter's expiration-from and expiration-to dates using only
     * the year and month fields, so the day of the month has no effect. For example, a From in
     * January and a To in March of the same year give (Y*12+2)-(Y*12+0)=2.
     */
    private String getMonthsBetween(SelectedFilters itemSelectedFilters) {
        Date endDate = null;
        Date startDate = null;
        try {
            // Locale.ENGLISH keeps the month/day/year number parsing independent of the device
            // language.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            endDate = sdf.parse(itemSelectedFilters.getSIPExpirationTo());
            startDate = sdf.parse(itemSelectedFilters.getSIPExpirationFrom());
        } catch (Exception e) {
            // If parsing fails, any date not yet parsed stays null and is replaced by the current
            // date below. The method still returns a number.
            e.printStackTrace();
        }
        Calendar startCalendar = Calendar.getInstance();
        // A missing or unparseable date counts as now, so a To date three months ahead with a bad
        // From gives 3.
        startCalendar.setTime(endDate != null ? endDate : new Date());
        int elapsedYear1 = startCalendar.get(Calendar.YEAR);
        int elapsedMonth1 = startCalendar.get(Calendar.MONTH);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(startDate != null ? startDate : new Date());
        int elapsedYear2 = endCalendar.get(Calendar.YEAR);
        int elapsedMonth2 = endCalendar.get(Calendar.MONTH);

        // year*12+month turns each date into a single month count, so the difference carries
        // correctly across year boundaries.
        int totalElapsedMonths = (elapsedYear1 * 12 + elapsedMonth1) - (elapsedYear2 * 12 + elapsedMonth2);

        // The absolute value makes the result independent of which date is earlier. The result is
        // returned as a string because showSipList appends a unit to it.
        return String.valueOf(Math.abs(totalElapsedMonths));
    }

    /**
     * Returns whole days from selectedFrom to selectedTo, which is negative when To is earlier.
     * Any parse failure, including a null argument, falls through to -1.
     */
    private long getDaysBetween(String selectedFrom, String selectedTo) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date fromDate = format.parse(selectedFrom);
            Date toDate = format.parse(selectedTo);
            // The millisecond difference is kept as a double so the division below is not
            // truncated before rounding.
            double diff = toDate.getTime() - fromDate.getTime();
            // Divides by 86,400,000 ms per day. For two dates ten days apart, 864,000,000 /
            // 86,400,000 = 10; a span that is an hour short or long over a clock change, such as
            // 9.96, rounds back to 10.
            diff = diff / (1000 * 60 * 60 * 24);
            return Math.round(diff);
        } catch (Exception e) {
        }
        return -1; //something went wrong
    }

    /**
     * Checks four cases in order and makes exactly one loadSipDetail call. Active filters are used
     * only on the Active tab, terminated filters only on the Terminated tab, and a pending
     * "Terminated" session status forces the terminated tab without filters. Otherwise the current
     * tab loads unfiltered. Every call carries the current four query fields.
     */
    private void loadSipList() {
        if (activeFilters != null && selectedTab.equals("Active_SIP")) {

            // Arguments go in the order ARN, expiration-to, expiration-from, categories, sort,
            // amount, scheme codes, then the name, mobile, email and folio queries and the tab.
            // Null filter values become "", and a sortBy of 0 is sent as "".
            presenter.loadSipDetail(
                    AppState.getInstance().arn,
                    (activeFilters.getSIPExpirationTo() != null) ? activeFilters.getSIPExpirationTo() : "",
                    (activeFilters.getSIPExpirationFrom() != null) ? activeFilters.getSIPExpirationFrom() : "",
                    (activeFilters.getCategories() != null) ? activeFilters.getCategories() : "",
                    (activeFilters.getSortBy() != 0) ? String.valueOf(activeFilters.getSortBy()) : "",
                    (activeFilters.getSIPAmountValue() != null) ? activeFilters.getSIPAmountValue() : "",
                    (activeFilters.getSchemeCodes() != null) ? activeFilters.getSchemeCodes() : "",
                    nameQuery,
                    mobileQuery,
                    emailQuery,
                    folioQuery,
                    selectedTab);
        } else if (terminatedFilters != null && selectedTab.equals("Terminated_SIP")) {

            // The expiration-to value must have three "/"-separated parts with a numeric year, or
            // the split indexing or parseInt throws. The adjusted date is written back into the
            // shared static filter, so later loads reuse it. A month of "0" in year N becomes
            // month "12" in year N-1, and the day part is kept.
            String sipExpTo;
            if (terminatedFilters.getSIPExpirationTo() != null) {
                String splits[] = terminatedFilters.getSIPExpirationTo().split("/");
                String start, from, to;
                start = splits[0];
                from = splits[1];
                to = splits[2];
                int year = Integer.parseInt(to);
                // month "0" rolls back to December of the previous year
                if (start.equalsIgnoreCase("0")) {
                    start = "12";
                    year = year - 1;
                }
                sipExpTo = start + "/" + from + "/" + year;
                terminatedFilters.setSIPExpirationTo(sipExpTo);
            }
            presenter.loadSipDetail(
                    AppState.getInstance().arn,
                    (terminatedFilters.getSIPExpirationTo() != null) ? terminatedFilters.getSIPExpirationTo() : "",
                    (terminatedFilters.getSIPExpirationFrom() != null) ? terminatedFilters.getSIPExpirationFrom() : "",
                    (terminatedFilters.getCategories() != null) ? terminatedFilters.getCategories() : "",
                    (terminatedFilters.getSortBy() != 0) ? String.valueOf(terminatedFilters.getSortBy()) : "",
                    (terminatedFilters.getSIPAmountValue() != null) ? terminatedFilters.getSIPAmountValue() : "",
                    (terminatedFilters.getSchemeCodes() != null) ? terminatedFilters.getSchemeCodes() : "",
                    nameQuery,
                    mobileQuery,
                    emailQuery,
                    folioQuery,
                    selectedTab);

        } else if (!(OtpSessionState.sipStatus).equalsIgnoreCase("") && OtpSessionState.sipStatus.equalsIgnoreCase("Terminated")) {
            // Switches this fragment to the terminated tab before loading, so showSipList and
            // updateTabCount treat the result as terminated.
            selectedTab = "Terminated_SIP";
            presenter.loadSipDetail(
                    AppState.getInstance().arn,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    nameQuery,
                    mobileQuery,
                    emailQuery,
                    folioQuery,
                    selectedTab);
            // Cleared after the call so later reloads do not force the terminated tab again.
            // setupHeaderMessages reads this flag earlier in onCreateView, before it is reset
            // here.
            OtpSessionState.sipStatus = "";

        } else {

            presenter.loadSipDetail(
                    AppState.getInstance().arn,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    nameQuery,
                    mobileQuery,
                    emailQuery,
                    folioQuery,
                    selectedTab);
        }

    }

    /**
     * Hands the collected scheme names and codes, the result count and the current tab to a new
     * SIPCornerFilterFragment. It then replaces layout_container with it and adds the change to
     * the back stack. The casts hold because both list fields are created as ArrayList.
     */
    private void openFilterFragment(View view) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("schemeNameList", (ArrayList<String>) schemeNames);
        bundle.putStringArrayList("SchemeCodeList", (ArrayList<String>) schemeCodes);
        bundle.putInt("total_result", totalResults);
        bundle.putString("selected_tab", selectedTab);
        SIPCornerFilterFragment sipFilterFragment = new SIPCornerFilterFragment(bundle);
        // Static flag on the filter fragment class, set before the transaction is committed.
        SIPCornerFilterFragment.refreshRequired = true;
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                sipFilterFragment, R.id.layout_container, "SIP Corner Fragment");
    }

    /**
     * Ignores blank input after trimming. Otherwise it puts the text into one query field, shows
     * the loading dialog and loads. It then clears the input and all queries, so a later swipe
     * refresh or reload runs without the search.
     */
    private void onSearchClick(View view) {
        searchText = et_search.getText().toString().trim();
        if(searchText.toCharArray().length != 0) {
            applySearchField();
            showLoading();
            loadSipList();
            et_search.setText("");
            // Safe to clear right after loadSipList because the query strings were already passed
            // to loadSipDetail as arguments.
            clearSearchFields();
        }

    }

    /**
     * Resetting all four fields keeps a query from an earlier search, or a different search type,
     * out of the next request.
     */
    private void clearSearchFields() {
        nameQuery = "";
        mobileQuery = "";
        emailQuery = "";
        folioQuery = "";

        et_search.setText("");
    }

    private void updateTabCount(List<SIPDetailResponse> sipDetailsResponse) {
        // The tab strip belongs to the host activity, so it is looked up there on every call
        // rather than in rootView.
        TabLayout tabLayout = getActivity().findViewById(R.id.tab);
        int tabCount = 0;
        // On the active tab a non-zero expiring count writes to tab 0; on the terminated tab a
        // non-zero terminated count writes to tab 1; otherwise nothing is updated. The number
        // written is the size of the list just loaded. countDetails must already be set by
        // onSipDetailLoaded.
        if(selectedTab.equals("Active_SIP") && countDetails.getExpringSipCount() != 0) {
            tabCount = 0;
        } else if(selectedTab.equals("Terminated_SIP") && countDetails.getTerminatedSipCount() != 0) {
            tabCount = 1;
        }
        else {
            return;
        }
        // Assumes each tab has a custom view containing txtValue. Index 0 is the active tab and
        // index 1 the terminated tab.
        TextView txtValue = tabLayout.getTabAt(tabCount).getCustomView().findViewById(R.id.txtValue);
        txtValue.setText(String.valueOf(sipDetailsResponse != null ? sipDetailsResponse.size() : 0));

    }

    /**
     * Copies searchText into exactly one query field chosen by searchField. An unmatched key
     * leaves all four unchanged.
     */
    private void applySearchField() {

        switch (searchField) {
            case "name":
                nameQuery = searchText;
                break;

            case "mobile_number":
                mobileQuery = searchText;
                break;

            case "email":
                emailQuery = searchText;
                break;

            case "folio_number":
                folioQuery = searchText;
                break;
        }
    }

    /**
     * Skips SIPs whose scheme name is null or empty. When two SIPs give the same prefix, the code
     * kept is the one from the first SIP seen, so schemeCodes may not cover every code in the
     * list.
     */
    private void collectSchemeNames(List<SIPDetailResponse> sipDetailResponse) {
        if (sipDetailResponse != null && sipDetailResponse.size() > 0) {
            totalResults = sipDetailResponse.size();
            for (SIPDetailResponse response : sipDetailResponse) {
                if (response.getSchName() != null && !response.getSchName().isEmpty()) {
                    // The scheme name is the text before the first "-" (the whole name if it has
                    // none). Names are compared after capitalizing, so schemes that differ only
                    // after the dash collapse into one entry.
                    int dashIndex = response.getSchName().indexOf("-");
                    String scheme_name = CommonUtils.capitalizeWords(dashIndex >= 0 ? response.getSchName().substring(0, dashIndex) : response.getSchName());
                    String schemeCode = response.getSipScheme();
                    if (!schemeNames.contains(scheme_name)) {
                        schemeNames.add(scheme_name);
                        schemeCodes.add(schemeCode);
                    }

                }
            }
        }

    }

    /**
     * Rebuilds the list and the header texts from one response. The getActivity check skips all of
     * it when the fragment is no longer attached by the time the response arrives.
     */
    private void showSipList(List<SIPDetailResponse> sipDetailResponse) {
        if (getActivity() != null) {
            // A non-null list hides the empty message even if it has no items. Only a null list
            // shows the tab-specific empty text.
            if (sipDetailResponse != null) {
                emptyText.setVisibility(View.GONE);
            } else {
                if (selectedTab.equals("Active_SIP")) {
                    if (activeFilters != null && selectedTab.equals("Active_SIP")) {
                        if (!SipFilterOptions.searchText.equals(activeFilters.getSIPExpirationTo())) {
                            getDaysBetween(activeFilters.getSIPExpirationFrom(), activeFilters.getSIPExpirationFrom());

                        }
                    }
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText("No Active SIP’s are expiring in the selected duration.");
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText("No terminated SIP’s are available for the selected duration.");

                }

            }
            // A new adapter is built on every load, including for a null list, and replaces the
            // previous one.
            SipCornerAdapter sipCornerAdapter = new SipCornerAdapter(getContext(), sipDetailResponse, this.selectedTab, getActivity().getSupportFragmentManager());


            recyclerView.setAdapter(sipCornerAdapter);
            collectSchemeNames(sipDetailResponse);

            String totalsipMessage;
            String renewsipMessage;
            int totalSip;
            int currentSipCount;


            // Both counts equal the number of SIPs returned, or 0 for null, and are used in the
            // record line and the "Renew N SIPs" banner.
            if (sipDetailResponse != null) {
                totalSip = sipDetailResponse.size();
            } else {
                totalSip = 0;
            }
            currentSipCount = totalSip;


            totalsipMessage = String.valueOf(totalSip);
            renewsipMessage = String.valueOf(currentSipCount);


            String message = "Showing " + totalsipMessage + " records";
            numberOfRecords.setText(message);


            // The duration is recomputed only when the current tab's filter has an expiration-to
            // date. Otherwise durationText keeps its previous value, which starts as "1 month".
            if (selectedTab.equals("Terminated_SIP")) {

                if (terminatedFilters != null && terminatedFilters.getSIPExpirationTo() != null) {

                    durationText = getMonthsBetween(terminatedFilters);
                    // 0 and 1 take the singular "month" and anything higher the plural. For
                    // example, "3" becomes "3 months" and "1" becomes "1 month".
                    if (Integer.valueOf(durationText) > 1)
                        durationText = durationText + " months";
                    else
                        durationText = durationText + " month";
                }


            } else if (selectedTab.equals("Active_SIP")) {
                if (activeFilters != null && activeFilters.getSIPExpirationTo() != null) {
                    durationText = getMonthsBetween(activeFilters);
                    if (Integer.valueOf(durationText) > 1)
                        durationText = durationText + " months";
                    else
                        durationText = durationText + " month";
                }
            }
            // The font tags give the lead text one color and the duration another. Html.fromHtml
            // turns them into styled text for the TextView.
            if (selectedTab.equals("Terminated_SIP")) {
                String sip_expiry = "<font color=#231f20>SIP Terminated in last </font><b><font color=#ed1c24>" + durationText + "</font></b>";
                sipExpiryMsg.setText(Html.fromHtml(sip_expiry));

            } else if (selectedTab.equalsIgnoreCase("Active_SIP")) {
                String sip_expiry;
                // When the server sends an explicit range, other than null or this exact string,
                // the banner shows "between" that range. Otherwise it falls back to the relative
                // "in next" wording with durationText.
                if (timeDuration != null && !timeDuration.equalsIgnoreCase("01/01/1900 To 01/01/1900")) {
                    sip_expiry = "<font color=#231f20>Renew " + renewsipMessage + " SIPs of total " + liveSipCount + " live SIPs expiring </font><b><font color=#ed1c24>between " + timeDuration + "</font></b>";
                } else {
                    sip_expiry = "<font color=#231f20>Renew " + renewsipMessage + " SIPs of total " + liveSipCount + " live SIPs expiring in next </font><b><font color=#ed1c24>" + durationText + "</font></b>";
                }

                sipExpiryMsg.setText(Html.fromHtml(sip_expiry));
            }

            // Runs last because it needs countDetails, which onSipDetailLoaded sets before calling
            // this method.
            updateTabCount(sipDetailResponse);
        }
    }

    /**
     * Sets placeholder header text shown while the first load is in progress; showSipList
     * overwrites both texts once data arrives. It checks the session status first so the header
     * matches the terminated branch that loadSipList will take.
     */
    private void setupHeaderMessages() {
        if ((OtpSessionState.sipStatus).equalsIgnoreCase("Terminated")) {
            selectedTab = "Terminated_SIP";

        }
        if (selectedTab.equals("Terminated_SIP")) {
            expiryMessage = "<font color=#231f20>SIP Terminated in last </font><b><font color=#ed1c24>1 month</font></b>";
            // These fixed counts are shown only until the real list size replaces them.
            recordsMessage = "Showing 10 records";
        } else if (selectedTab.equals("Active_SIP")) {
            expiryMessage = "<font color=#231f20>Renew SIP expiring in next </font><b><font color=#ed1c24>1 month</font></b>";
            recordsMessage = "Showing 50 records";
        }

        sipExpiryMsg.setText(Html.fromHtml(expiryMessage));
        numberOfRecords.setText(Html.fromHtml(recordsMessage));


    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation validationResponse) {

    }

    @Override
    public void showSuccessMessage(String successMessage) {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> sipAmountModel) {

    }

    /**
     * First step of this fragment's help tour, anchored on the filter button. Previous hides it
     * and reopens the overlay from a new SIPCornerFragment, and Next moves to the search step.
     * Each step hides the current overlay before showing the next one.
     */
    public void showFilterShowcase(final FragmentActivity activity) {
        ShowcaseHelper.show(activity, activity.findViewById(R.id.img_filter),
                R.layout.custom_showcase_sip_corner_help2,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();

                        showSearchShowcase(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder mShowcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();
                        new SIPCornerFragment().showHelpOverlay(activity);
                    }
                });
        // Middle steps show both Previous and Next buttons.
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Second step, anchored on search_layout. Previous returns to the filter step and Next moves
     * to the card step.
     */
    public void showSearchShowcase(final FragmentActivity activity) {
        ShowcaseHelper.show(activity, activity.findViewById(R.id.search_layout),
                R.layout.custom_showcase_sip_corner_help3,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();

                        showSipCardShowcase(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder mShowcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();
                        showFilterShowcase(activity);

                    }
                });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Third step, anchored on the first user_cardview that findViewById finds inside the
     * activity's rv_sipbook list. Previous returns to the search step and Next moves to the card
     * tip step.
     */
    public void showSipCardShowcase(final FragmentActivity activity) {
        RecyclerView recyclerView1 = activity.findViewById(R.id.rv_sipbook);
        CardView cardView = recyclerView1.findViewById(R.id.user_cardview);
        ShowcaseHelper.show(activity, cardView,
                R.layout.custom_showcase_sip_corner_help4,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();

                        showSipCardTipShowcase(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder mShowcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();
                        showSearchShowcase(activity);
                    }
                });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Last step, on the same first card. Its Next button is hidden and its onNext only closes the
     * overlay, so Previous, back to the card step, is the only way forward in the tour.
     */
    public void showSipCardTipShowcase(final FragmentActivity activity) {
        RecyclerView recyclerView1 = activity.findViewById(R.id.rv_sipbook);
        CardView cardView = recyclerView1.findViewById(R.id.user_cardview);
        ShowcaseHelper.show(activity, cardView,
                R.layout.custom_showcase_sip_corner_help5,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder mShowcaseView) {

                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder mShowcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder mShowcaseView) {
                        ShowcaseHelper.getInstance().hide();
                        showSipCardShowcase(activity);

                    }
                });
        ShowcaseHelper.setPreviousVisible(true);
        // Hiding Next marks this as the end of the tour.
        ShowcaseHelper.setNextVisible(false);
    }

    @Override
    public void showWarning(String errorMessage) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipCornerDetailResponse) {
        // countDetails is stored before showSipList so that updateTabCount can read it. When
        // countDetails is null the list and headers are left as they were, but the loading dialog
        // is still dismissed.
        if (sipCornerDetailResponse != null) {
            countDetails = sipCornerDetailResponse.getSIPCountDetailsResponse();

            if (countDetails != null) {
                // The live count and time range are read only on the Active tab, because only the
                // active banner uses them.
                if (selectedTab.equals("Active_SIP")) {
                    liveSipCount = countDetails.getLiveSipCount();
                    timeDuration = countDetails.getTimeDuration();
                }
                showSipList(countDetails.getSIPDetailsResponse());
            }
            hideLoading();
        }
    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog opened by showLoading through the BaseFragment helper.
        dismissLoadingDialog();
    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions) {

    }

    @Override
    public void showDialogMessage(String validationMessage) {

    }

    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        // The only place the presenter field is assigned. loadSipList calls it, so this must
        // happen before the first load in onCreateView.
        this.presenter = presenter;
    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails perDayDetails) {

    }

    @Override
    public void showLoadingText(String validationMessage) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void onRequestFailed(Throwable throwable) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation validationResponse) {

    }

    @Override
    public void showNotice(String notice) {

    }

    /**
     * Replaces both shared filters from the result intent whatever the request or result code. It
     * does not reload the list itself; the new filters are used by the next loadSipList call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activeFilters = data.getParcelableExtra("ActiveSIPFilterOptions");
        terminatedFilters = data.getParcelableExtra("TerminatedSIPFilterOptions");
        // Keeps SipFilterOptions.searchText in step with the active filter's expiration-to date
        // whenever the two differ.
        if (activeFilters.getSIPExpirationTo() != null && !SipFilterOptions.searchText.equals(activeFilters.getSIPExpirationTo()))
            SipFilterOptions.searchText = activeFilters.getSIPExpirationTo();
    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showConfirmation(String confirmationMessage) {
        // A confirmation only closes the loading dialog here; no message is shown.
        hideLoading();
    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void showAlert(String alert) {

    }

    @Override
    public void showLoading() {
        // Opens the loading dialog with an empty message. hideLoading dismisses it, either
        // directly or through onSipDetailLoaded and showConfirmation.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModelList) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel stepUpTransactionModel) {

    }

    @Override
    public void showTip(String tip) {

    }

    @Override
    public void showCustomMessage(String validationMessage) {

    }


    /**
     * The order matters. Views are bound before any of them are touched, the presenter is created
     * before loadSipList uses it, and the layout manager is set before an adapter arrives.
     * setupHeaderMessages must run before loadSipList, because the load clears the session status
     * that the header check reads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_active_s_i_p, container, false);
        ButterKnife.bind(this, rootView);
        // The instance is not kept here; the presenter field is filled only through setPresenter.
        new SipCornerPresenter2(this);
        recyclerView = rootView.findViewById(R.id.rv_sipbook);
        emptyText = rootView.findViewById(R.id.no_data_found_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupHeaderMessages();
        showLoading();
        loadSipList();

        filterBtn.setOnClickListener(view -> {
            openFilterFragment(view);
        });

        btnSIPSearch.setOnClickListener(view -> onSearchClick(view));

        // Tapping anywhere on the wrapper opens the spinner's dropdown.
        linearLayoutSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spSearch.performClick();
            }
        });

        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Changing the search type drops any pending queries, so text typed for one field
                // is never sent as another.
                clearSearchFields();
                // Styles the spinner's selected view in black 13sp text with the ubuntu_regular
                // font. Any exception is caught and printed, so the search type below is still
                // updated.
                try {
                    Typeface typeface;
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.black));
                    ((TextView) adapterView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    typeface = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);
                    ((TextView) adapterView.getChildAt(0)).setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The "Search by" prompt falls through to Name, so name search is the default. A
                // label not listed here leaves searchField unchanged.
                switch (spSearch.getSelectedItem().toString()) {
                    case "Search by":
                    case "Name":
                        searchField = "name";

                        break;

                    case "Mobile number":
                        searchField = "mobile_number";

                        break;

                    case "Email":
                        searchField = "email";

                        break;

                    case "Folio number":
                        searchField = "folio_number";

                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // A pull to refresh drops any search text and reloads with the current tab and shared
        // filters. The swipe indicator is stopped at once, and the loading dialog shows progress
        // instead.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoading();
                clearSearchFields();
                loadSipList();
                swipeToRefresh.setRefreshing(false);

            }


        });

        return rootView;
    }


}
