/*
 * Shows one services tab, chosen by its "key_title" argument. The "Investor" tab offers account
 * and capital statement options; each opens a period statement screen and records the choice in
 * static state. The other tab builds a ServicesSelfPresenterImpl and lists brokerage statements
 * for a month picked from the last twelve. Choosing a month turns it into a first-day to last-day
 * range and asks the presenter for the statement. Answers arrive through showStatement or
 * showStatementError, and file answers through showFile or showFileError, each closing the loading
 * dialog its request opened.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.adapter.BrockerageAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ServicesSelfFragment extends BaseFragment implements ServicesSelfView, BrockerageAdapter.StatementDownloadListener {
    /**
     * Static, so it is shared by every instance. The account options set it to "PAN-based" or
     * "Folio-based", and the capital options leave it as it is.
     */
    public static String statementType = "PAN-based";
    /**
     * Kept across onCreateView calls, so the view is inflated and wired only once per fragment
     * instance.
     */
    View rootView;
    @BindView(R.id.tv_account_hint)
    TextView tv_account_hint;
    @BindView(R.id.tv_capital_hint)
    TextView tv_capital_hint;
    @BindView(R.id.ln_ac_pan)
    LinearLayout ln_ac_pan;
    @BindView(R.id.ln_ac_folio)
    LinearLayout ln_ac_folio;
    @BindView(R.id.ln_cap_pan)
    LinearLayout ln_cap_pan;
    @BindView(R.id.ln_cap_folio)
    LinearLayout ln_cap_folio;
    @BindView(R.id.spn_month)
    Spinner spn_month;
    @BindView(R.id.ll_brokerage)
    LinearLayout ll_brokerage;
    @BindView(R.id.rv_statement)
    RecyclerView rv_statement;
    @BindView(R.id.tv_no_data_available)
    TextView tv_no_data_available;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.txt_send)
    TextView txt_send;
    @BindView(R.id.bottom_self)
    LinearLayout bottomself;
    @BindView(R.id.id_cap_gain)
    LinearLayout id_cap_gain;
    BrockerageAdapter statementAdapter;
    ServicesSelfPresenter presenter;
    List<BrockerageStatement> statements;
    /**
     * Only ever changes from true to false, on the first empty or failed statement answer.
     */
    boolean firstLoad = true;
    String toDate = "";
    String fromDate = "";
    ArrayList<String> monthLabels;
    /**
     * Index 11 is the most recent of the twelve months, matching the spinner's first selection.
     */
    int selectedMonthIndex = 11;
    /**
     * True when one of the three latest months is chosen. It is handed to each BrockerageAdapter
     * built in showStatement.
     */
    boolean isQuarterPeriod = false;

    public ServicesSelfFragment() { /* Required empty public constructor */ }

    /**
     * "key_page" holds the tab position, which openPeriodStatement reads back, and "key_title"
     * holds the tab label, which onCreateView uses to pick the mode.
     */
    public static BaseFragment newInstance(int page, String title) {
        ServicesSelfFragment fragInfo = new ServicesSelfFragment();
        Bundle args = new Bundle();
        args.putInt("key_page", page);
        args.putString("key_title", title);
        fragInfo.setArguments(args);
        return fragInfo;
    }

    private void trackSelfPageView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:services:self");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:services");
        map.put("app.subsection2", "BE:services:self");
        AnalyticsTracker.trackEvent("app:BE:services:self", map);
        // Set after the event is sent, so this event reports the page shown before and the next
        // screen sees this one.
        AppState.getInstance().prevPageName = "app:BE:services:self";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the pager asks again, the cached rootView is returned; only the hints and the
        // tracking below run again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_services_self, container, false);
            Bundle bundle = this.getArguments();
            statements = new ArrayList<>();
            ButterKnife.bind(this, rootView);
            // Without arguments neither branch runs, so no presenter is created and the layout's
            // own visibilities stay.
            if (bundle != null) {
                String title = bundle.getString("key_title", "Info");
                // The match ignores case, so "investor" also selects the investor layout. That
                // layout gets no presenter.
                if (title.equalsIgnoreCase("Investor")) {
                    bottomself.setVisibility(View.GONE);
                    txt_send.setText(R.string.download_investor);
                    ln_ac_pan.setVisibility(View.VISIBLE);
                    ln_cap_pan.setVisibility(View.GONE);
                    id_cap_gain.setVisibility(View.VISIBLE);
                } else {
                    // the presenter attaches itself to this view
                    new ServicesSelfPresenterImpl(this);
                    ln_ac_pan.setVisibility(View.GONE);
                    ln_cap_pan.setVisibility(View.GONE);
                    id_cap_gain.setVisibility(View.GONE);
                    bottomself.setVisibility(View.VISIBLE);
                }
            }
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM-yyyy");
            // Formatting to month and year and parsing back drops the day and time, so the offsets
            // below start from the first of the current month.
            String currentMonthYear = monthYearFormat.format(calendar.getTime());
            monthLabels = new ArrayList<>();
            // Builds twelve labels, oldest first. i = 12 gives the month a year before the current
            // one and i = 1 gives the previous month, so the current month itself is never
            // offered.
            for (int i = 12; i > 0; i--) {
                Date monthDate = DateUtils.addMonths(parseMonthYear(currentMonthYear), -i);
                monthLabels.add(formatMonthYear(monthDate));
            }
            // Labels are made and parsed with the default locale's month names on both sides, so
            // each label parses back in parseMonthYear and toApiDate.
            ArrayAdapter monthAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_service, monthLabels);
            monthAdapter.setDropDownViewResource(R.layout.spinner_item);
            spn_month.setAdapter(monthAdapter);
            // Starts on index 11, the previous month. The spinner reports that selection to the
            // listener below after layout, which loads that month.
            spn_month.setSelection(11);
            spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedMonthIndex = position;
                    // Indices 9 to 11 are the three latest months; older months give false.
                    isQuarterPeriod = (position == 11 || position == 10 || position == 9);
                    // The period runs from day 01 to the last day of the chosen month, for example
                    // "01-<Month>-<year>" becomes "MM/01/yyyy".
                    fromDate = "01-" + spn_month.getItemAtPosition(position).toString();
                    fromDate = toApiDate(fromDate);
                    Log.d("onItemSelected: ", fromDate);
                    Calendar monthCal = Calendar.getInstance();
                    monthCal.setTime(parseMonthYear(spn_month.getItemAtPosition(position).toString()));
                    // getActualMaximum gives the month's length, e.g. 28 or 29 for February
                    // depending on the year, or 30 for a thirty-day month, so toDate is the
                    // month's last day.
                    toDate = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH) + "-" + spn_month.getItemAtPosition(position).toString();
                    toDate = toApiDate(toDate);
                    Log.d("onItemSelected: ", toDate);
                    // Every selection, including the first one, asks for a statement at once.
                    loadStatement();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            // The click subscriptions are made once, because this block runs only when rootView is
            // new.
            RxView.clicks(ln_ac_pan).subscribe(o -> selectPanAccount(o));
            RxView.clicks(ln_ac_folio).subscribe(o -> selectFolioAccount(o));
            RxView.clicks(ln_cap_pan).subscribe(o -> selectCapitalPan(o));
            RxView.clicks(ln_cap_folio).subscribe(o -> selectCapitalFolio(o));
            RxView.clicks(ll_brokerage).subscribe(o -> onBrokerageClick(o));
        }
        updatePeriodHints();
        trackSelfPageView();
        return rootView;
    }

    private void updatePeriodHints() {
        // Both hints share the same start date from getStatementPeriodDate(true). The account hint
        // ends at getStatementPeriodEnd and the capital hint at getStatementPeriodDate(false).
        String acctFrom = DateUtils.getStatementPeriodDate(true);
        String acctTo = DateUtils.getStatementPeriodEnd();
        tv_account_hint.setText("Account Statement period : \n" + acctFrom + "-" + acctTo);
        String capFrom = DateUtils.getStatementPeriodDate(true);
        String capTo = DateUtils.getStatementPeriodDate(false);
        tv_capital_hint.setText("Capital Statement period : \n" + capFrom + "-" + capTo);
    }

    private void selectPanAccount(Object o) throws Exception {
        openPeriodStatement();
        // Each account or capital choice stores a code in statementType: 1 for PAN account, 2 for
        // folio account, 3 for capital PAN, 4 for capital folio. The capital choices leave
        // statementType unchanged.
        OtpSessionState.statementType = 1;
        statementType = "PAN-based";
    }

    private void selectFolioAccount(Object o) throws Exception {
        openPeriodStatement();
        statementType = "Folio-based";
        OtpSessionState.statementType = 2;
    }

    private void selectCapitalPan(Object o) throws Exception {
        openPeriodStatement();
        OtpSessionState.statementType = 3;
    }

    private void selectCapitalFolio(Object o) throws Exception {
        openPeriodStatement();
        OtpSessionState.statementType = 4;
    }

    private void onBrokerageClick(Object o) throws Exception {
        showLoading();
        // Unlike a row download in onDownloadRequested, this request passes an empty month string.
        // showFile or showFileError closes the loader.
        presenter.requestFiles("");
    }

    private void loadStatement() {
        showLoading();
        // Sends the range built by the spinner listener, both ends in MM/dd/yyyy form.
        presenter.requestStatement(fromDate, toDate);
    }

    private String toApiDate(String str) {
        // Reads month names in the default locale, matching the spinner labels made by
        // formatMonthYear.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date parsedDate = null;
        try {
            parsedDate = inputFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(parsedDate);
    }

    private String formatMonthYear(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM-yyyy");
        return sdf.format(date);
    }

    /**
     * Returns null when the text does not match month-dash-year. A successful result falls on the
     * first of that month at midnight.
     */
    private Date parseMonthYear(String monthYear) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM-yyyy");
        Date date = null;
        try {
            date = sdf.parse(monthYear);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Opens the period statement screen in the top container and adds it to the back stack. It
     * passes this tab's page, the currently selected tab title and the flow "Service".
     */
    public void openPeriodStatement() {
        PeriodStatementFragment periodStatementFragment = new PeriodStatementFragment();
        Bundle bundle = new Bundle();
        // The arguments come from newInstance; key_page is this tab's position, 0 or 1.
        bundle.putInt("key_page", getArguments().getInt("key_page"));
        // The title comes from the shared static selectedTab, not from this fragment's own
        // key_title.
        bundle.putString("key_title", ServicesFragment.selectedTab);
        bundle.putString("flow", "Service");
        periodStatementFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(periodStatementFragment);
        String tag = "ServiceSection_ServiceInvestorsTypeFragment";
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, periodStatementFragment, R.id.fragment_container_top, tag);
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showStatementError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showStatement(BrockerageStatement statement) {
        // A null statement or any non-zero return code counts as no data.
        if (statement == null || statement.getReturnCode() != 0) {
            // statements is non-empty only after a success, and that success also built
            // statementAdapter, so the adapter exists whenever it is notified here.
            if (statements.size() != 0) {
                statements.clear();
                statementAdapter.notifyDataSetChanged();
            }
            tv_no_data_available.setText(R.string.no_data_availble);
            tv_no_data_available.setVisibility(View.VISIBLE);
            if (firstLoad) {
                firstLoad = false;
            }
        } else {
            // Each success builds a fresh layout manager, list and adapter, so the adapter
            // captures isQuarterPeriod as it stands at this answer.
            rv_statement.setLayoutManager(new LinearLayoutManager(getActivity()));
            // mutable copy, so a later empty result can clear it
            statements = new ArrayList<>(Collections.singletonList(statement));
            if (statement != null) {
                statementAdapter = new BrockerageAdapter(this, statements, isQuarterPeriod);
                rv_statement.setAdapter(statementAdapter);
                statementAdapter.notifyDataSetChanged();
                tv_no_data_available.setVisibility(View.GONE);
            } else {
                tv_no_data_available.setVisibility(View.VISIBLE);
            }
        }
        // Closes the loading dialog opened by loadStatement on both paths.
        hideLoading();
    }

    @Override
    public void showFileError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showFile(BrockerageFile file) {
        hideLoading();
        // Code "100" sends StatusDetails as a URI to whatever app handles ACTION_VIEW; any other
        // code shows StatusDetails in an alert.
        if (file.Code.equalsIgnoreCase("100")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(file.StatusDetails)));
        } else {
            // Concatenation with "" turns a null StatusDetails into the text "null" instead of
            // failing.
            String message = "" + file.StatusDetails;
            showRoundedAlert("Error", message, getActivity());
        }
    }

    @Override
    public void setPresenter(ServicesSelfPresenter presenter) {
        // Called by the presenter. The investor tab never gets one, so presenter stays null there.
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        // The view is reused while the fragment lives, so a request is dropped only when the
        // fragment itself goes, and its answer never reaches it. The investor tab has no presenter.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDownloadRequested(BrockerageStatement item) {
        // The dialog opened here is closed by showFile or showFileError.
        showLoading();
        // A row's download sends that row's month, converted by CommonUtils.convertMMddyyyyToDMy.
        presenter.requestFiles(CommonUtils.convertMMddyyyyToDMy(item.getMonthName()));
    }
}
