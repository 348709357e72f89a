/*
 * Loads investors in one of four ways: a list passed in arguments, three flow-type filters, or the
 * default list. It shows them in an alphabet fast-scroll list. Tapping a row stores it in selected
 * and reveals the download / send / e-mail actions, each of which calls requestStatement with a
 * mode. For capital gain types, a folio scheme lookup runs first and fills
 * OtpSessionState.statementSchemes before the statement request is sent. All results arrive
 * through the InvesterListView callbacks. The filter dialog writes its choices into string fields
 * that Apply turns into either the default list call or an extended filter call.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvesterListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenter;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenterImpl;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListView;
import com.example.a50004932.BussinessEasy.investerlist.StarInvestorResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Investor list of the services section. The chosen investor's statement (type in
 * OtpSessionState.statementType, period in ServicesFragment) is downloaded, e-mailed to the
 * distributor or sent to the investor; ServiceConfirmationActivity then shows which one.
 */
public class ServicelnvestorSearchListFragment extends BaseFragment implements InvesterListView,
        InvesterListAdapter.InvesterClickListener, InvesterListAdapter.SectionListener {

    @BindView(R.id.fast_scroller_recycler)
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.load_more)
    ProgressBar load_more;
    @BindView(R.id.img_filter)
    ImageView img_filter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    @BindView(R.id.veiw_panbase)
    View veiw_panbase;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.ln_download)
    LinearLayout ln_download;
    @BindView(R.id.ln_email)
    LinearLayout ln_email;
    @BindView(R.id.ln_send)
    LinearLayout ln_send;
    @BindView(R.id.ln_download_email)
    LinearLayout ln_download_email;
    @BindView(R.id.ln_bottomview)
    LinearLayout ln_bottomview;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_send)
    TextView tv_send;

    /**
     * Assigned only through setPresenter, which must have run before onCreateView makes its first
     * request.
     */
    InvesterListPresenter presenter;
    InvesterListAdapter adapter;
    /**
     * The adapter is given this same list, so the sort button's in-place reverse shows up after
     * notifyDataSetChanged.
     */
    List<InvesterUIDataModel> investors = new ArrayList<>();
    /**
     * Null until a row is tapped, and reset to null whenever a new list is shown.
     */
    InvesterUIDataModel selected;
    /** ServiceSucessFragment's "visible" code of the running request: 0 download, 1 investor, 2 e-mail. */
    int requestMode;
    /**
     * These fields outlive the dialog. Values chosen in one opening are sent again by the next
     * Apply unless they are changed or cleared.
     */
    String sortOrder = "", otbmFilter = "", sipFilter = "", fatcaFilter = "", kycFilter = "", nilBalFilter = "",
            schemeCategoryFilter = "", schemeInvestedFilter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_servicelnvestor_search_list, container, false);
        ButterKnife.bind(this, rootView);
        new InvesterListPresenterImpl(this);
        adapter = new InvesterListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The action bar stays hidden until an investor is chosen.
        ln_bottomview.setVisibility(View.GONE);
        img_back_press.setOnClickListener(v -> getActivity().onBackPressed());
        // Sorting only reverses the current order in place, with no request. An a-z list becomes
        // z-a, and a second tap restores it.
        img_sort.setOnClickListener(v -> {
            Collections.reverse(investors);
            adapter.notifyDataSetChanged();
        });
        img_filter.setOnClickListener(v -> showFilterDialog());
        ln_download.setOnClickListener(v -> requestStatement(0));
        ln_send.setOnClickListener(v -> requestStatement(1));
        ln_email.setOnClickListener(v -> requestStatement(2));

        Bundle bundle = getArguments();
        // Arguments are required here. A missing "flowtype" becomes "" and falls through to the
        // default list.
        String flowType = bundle.getString("flowtype", "");
        String arn = PreferenceHelper.getArn(getActivity());
        // A passed search list takes priority over any flow type.
        if (bundle.getParcelableArrayList("Searchlist") != null) {
            List<InvesterUIDataModel> found = bundle.getParcelableArrayList("Searchlist");
            showInvestors(found);
        } else if (flowType.equalsIgnoreCase("OTBM Registered")) {
            showLoading();
            // The arguments follow the Apply call below: arn, "", OTBM, SIP, FATCA, KYC, nil
            // balance, sort, category, invested, then a field/value pair. OTBM Registered uses the
            // OTBM slot, while NRI and HNI use the final pair.
            presenter.filterInvestorsExtended(arn, "", "Registered", "", "", "", "", "a-z", "", "", "", "");
        } else if (flowType.equalsIgnoreCase("NRI")) {
            showLoading();
            presenter.filterInvestorsExtended(arn, "", "", "", "", "", "", "a-z", "", "", "StatusDesc", "N");
        } else if (flowType.equalsIgnoreCase("HNI")) {
            showLoading();
            presenter.filterInvestorsExtended(arn, "", "", "", "", "", "", "a-z", "", "", "hnistatus", "YES");
        } else {
            showLoading();
            presenter.getInvesterList(arn, "1", "50");
        }
        return rootView;
    }

    /**
     * Each new list replaces the contents of investors, drops the old selection and hides the
     * actions, since the chosen row may no longer exist. An empty list still rebinds the adapter,
     * clearing the old rows, before the "No data found" alert.
     */
    private void showInvestors(List<InvesterUIDataModel> list) {
        investors.clear();
        investors.addAll(list);
        selected = null;
        ln_bottomview.setVisibility(View.GONE);
        adapter.setup(this, investors, false, true, "Service", null, null, this, null, new ArrayList<>(), this, false);
        mRecyclerView.setAdapter(adapter);
        if (investors.isEmpty()) {
            showRoundedAlert("Error", "No data found", getActivity());
        }
    }

    /**
     * Two guards come first: an investor must be chosen, and statement types 1 and 3 also need a
     * PAN. Type 3 with an empty PAN stops here, while type 4 skips the PAN check but still goes
     * through the folio scheme lookup.
     */
    private void requestStatement(int mode) {
        if (selected == null) {
            showRoundedAlert("Error", "Please select an investor", getActivity());
            return;
        }
        if (OtpSessionState.statementType == 1 || OtpSessionState.statementType == 3) {
            if (selected.getPanno() == null || selected.getPanno().isEmpty()) {
                showRoundedAlert("Error", "Pan card is  empty", getActivity());
                return;
            }
        }
        // The mode is stored before the request starts because showTrackfolio and
        // showInvestorStatement read it when the answer arrives.
        requestMode = mode;
        showLoading();
        if (OtpSessionState.statementType == 3 || OtpSessionState.statementType == 4) {
            // capital gain statements name the folio's schemes, fetched first
            presenter.getTrackfolioScheme(selected.getFolioNumber());
        } else {
            sendStatementRequest();
        }
    }

    private void sendStatementRequest() {
        // Mode mapping: 0 gives "Download" with the investor's e-mail and flag "I"; 1 gives
        // "Email" to the investor, flag "I"; 2 gives "Email" to the partner's e-mail, flag "A".
        String option = requestMode == 0 ? "Download" : "Email";
        String mail = requestMode == 2 ? AppState.getInstance().partnerEmail : selected.getEmail();
        String mailFlag = requestMode == 2 ? "A" : "I";
        presenter.getInvestorStatement(selected.getFolioNumber(), mail, option, AppState.getInstance().partnerName, mailFlag, selected.getPanno());
    }

    @Override
    public void onInvesterChosen(InvesterListResponse options, int position) {
        // The row is read from the adapter by position, so it matches what is on screen after a
        // letter filter.
        selected = adapter.getItem(position);
        ln_bottomview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSectionLetter(String letter) {
        // The letter narrows only the adapter's view; investors keeps every row.
        adapter.filter(letter);
    }

    @Override
    public void showInvestorStatement(InvestorStatementResponce statementResponce) {
        hideLoading();
        // A null, empty or "0" ReturnCode counts as success. The null test comes first so that
        // equalsIgnoreCase is never called on null. Any other code shows ReturnMessage.
        if (statementResponce.ReturnCode == null || statementResponce.ReturnCode.equalsIgnoreCase("0") || statementResponce.ReturnCode.isEmpty()) {
            // For a download with a URL, the statement opens in a viewer and the confirmation
            // screen is started right after it.
            if (requestMode == 0 && statementResponce.StatementUrl != null && !statementResponce.StatementUrl.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(statementResponce.StatementUrl)));
            }
            // The mode goes to the confirmation screen as a String under "visible".
            startActivity(new Intent(getActivity(), ServiceConfirmationActivity.class).putExtra("visible", String.valueOf(requestMode)));
        } else {
            showRoundedAlert("Error", statementResponce.ReturnMessage, getActivity());
        }
    }

    @Override
    public void showTrackfolio(TrackfolioschemeModel trackfolioschemeModel) {
        // comma separated "scheme|plan|option" entries, with '|' URL-encoded
        StringBuilder schemes = new StringBuilder();
        // Two entries (A, P, O) and (B, Q, R) give "A%7CP%7CO,B%7CQ%7CR". An empty list gives "".
        for (int i = 0; i < trackfolioschemeModel.getGetTrackfolioschemeJson().size(); i++) {
            if (i > 0) {
                schemes.append(",");
            }
            schemes.append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getScheme()).append("%7C")
                    .append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getPlan()).append("%7C")
                    .append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getOption());
        }
        // The scheme string is kept in OtpSessionState rather than passed to getInvestorStatement.
        // The statement request follows at once, with the loader still showing.
        OtpSessionState.statementSchemes = schemes.toString();
        sendStatementRequest();
    }

    @Override
    public void showInvesterList(InvesterListResponse investerListResponse) {
        hideLoading();
        List<InvesterUIDataModel> list = new ArrayList<>();
        // A null investor list gives an empty list, which ends in the "No data found" alert.
        if (investerListResponse.getInvestorList() != null) {
            for (InvesterListResponse.InvestorList invester : investerListResponse.getInvestorList()) {
                // This path has the 14-value constructor. The filter path below uses a 12-value
                // one, with blanks for the statuses that response lacks.
                list.add(new InvesterUIDataModel(invester.getInvestoreName(), invester.getContactNumber(), invester.getFolioNumber(),
                        invester.getHNIStatus(), invester.getNRIStatus(), invester.getEmail(), invester.getPanno(), invester.getOtbmregister(),
                        invester.getTaxStatus(), invester.getIsHUF(), invester.getIsSoleProp(), invester.getDOB(),
                        invester.getLastTxnDate(), invester.getIARNFlag()));
            }
        }
        showInvestors(list);
    }

    @Override
    public void showFilteredInvesters(List<InvesterFilterResponse> filterResponse) {
        hideLoading();
        List<InvesterUIDataModel> list = new ArrayList<>();
        // Only the first item's return code is checked. When it is "0", every item is mapped; an
        // empty response or any other code gives an empty list.
        if (filterResponse.size() != 0 && filterResponse.get(0).getReturncode().equalsIgnoreCase("0")) {
            for (InvesterFilterResponse item : filterResponse) {
                list.add(new InvesterUIDataModel(item.getName(), item.getMobile(), item.getAcno(), "", "",
                        item.getEmail(), item.getPan(), item.getOTBMStatus(), "", "", "", ""));
            }
        }
        showInvestors(list);
    }

    @Override
    public void showFilterResults(List<InvesterFilterResponse> filterResponse) {
        // Both filter callbacks share one handler.
        showFilteredInvesters(filterResponse);
    }

    /**
     * The dialog and its widgets are built anew on each opening, while the filter values live in
     * the fields.
     */
    private void showFilterDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.fragment_invester_filter);
        TextView a_z = dialog.findViewById(R.id.tv_a_to_z);
        TextView z_a = dialog.findViewById(R.id.tv_z_to_a);
        TextView l_h = dialog.findViewById(R.id.tv_low_to_high);
        TextView h_l = dialog.findViewById(R.id.tv_high_to_low);
        RadioGroup otbmGroup = dialog.findViewById(R.id.radio_group_otbm);
        RadioGroup sipGroup = dialog.findViewById(R.id.radio_group_sip);
        RadioGroup fatcaGroup = dialog.findViewById(R.id.radio_group_fataca);
        RadioGroup kycGroup = dialog.findViewById(R.id.radio_group_kyc);
        RadioGroup nilBalGroup = dialog.findViewById(R.id.radio_group_nillbal);
        Spinner spScheme = dialog.findViewById(R.id.sp_scheme_list);
        Spinner spSchemeYesno = dialog.findViewById(R.id.sp_scheme_yesorno);
        List<TextView> sorts = Arrays.asList(a_z, z_a, l_h, h_l);
        String[] orders = {"a-z", "z-a", "l-h", "h-l"};
        // Tapping a sort option stores its order and highlights only that option, making all the
        // others transparent.
        for (int i = 0; i < sorts.size(); i++) {
            final String order = orders[i];
            sorts.get(i).setOnClickListener(v -> {
                sortOrder = order;
                for (TextView sort : sorts) {
                    sort.setBackgroundColor(ContextCompat.getColor(getActivity(), sort == v ? R.color.divider_color : R.color.transparent));
                }
            });
        }
        spScheme.setAdapter(spinnerAdapter("Select Category", "EQUITY", "DEBT", "LIQUID", "GOLD"));
        spSchemeYesno.setAdapter(spinnerAdapter("Select scheme yes/no", "INVESTOR INVESTED", "INVESTOR NOT INVESTED"));
        spScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 also stores its prompt text, so an untouched spinner leaves "Select
                // Category" here.
                schemeCategoryFilter = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spSchemeYesno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only "INVESTOR INVESTED" gives "schcatyes"; the prompt row and "INVESTOR NOT
                // INVESTED" both give "schcatno".
                schemeInvestedFilter = parent.getItemAtPosition(position).toString().equalsIgnoreCase("INVESTOR INVESTED") ? "schcatyes" : "schcatno";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The default is checked before the listener is attached, so it does not change
        // nilBalFilter.
        nilBalGroup.check(R.id.nil_bal_no);
        otbmGroup.setOnCheckedChangeListener((g, id) -> otbmFilter = radioValue(g, id, "Registered", "Not Registered"));
        sipGroup.setOnCheckedChangeListener((g, id) -> sipFilter = radioValue(g, id, "SIPYes", "SIPNo"));
        fatcaGroup.setOnCheckedChangeListener((g, id) -> fatcaFilter = radioValue(g, id, "FATCAYes", "FATCANo"));
        kycGroup.setOnCheckedChangeListener((g, id) -> kycFilter = radioValue(g, id, "KYCYes", "KYCNo"));
        nilBalGroup.setOnCheckedChangeListener((g, id) -> nilBalFilter = radioValue(g, id, "Yes", "No"));
        dialog.findViewById(R.id.btn_apply).setOnClickListener(v -> {
            showLoading();
            // Nil balance "No" counts as no filter. The spinners are compared by position because
            // position 0 still writes prompt values into the fields. With only nil balance left at
            // "No", Apply loads the default list.
            if (sortOrder.isEmpty() && otbmFilter.isEmpty() && sipFilter.isEmpty() && fatcaFilter.isEmpty() && kycFilter.isEmpty()
                    && (nilBalFilter.isEmpty() || nilBalFilter.equals("No"))
                    && spScheme.getSelectedItemPosition() == 0 && spSchemeYesno.getSelectedItemPosition() == 0) {
                presenter.getInvesterList(PreferenceHelper.getArn(getActivity()), "1", "50");
            } else {
                presenter.filterInvestorsExtended(PreferenceHelper.getArn(getActivity()), "", otbmFilter, sipFilter, fatcaFilter, kycFilter,
                        nilBalFilter, sortOrder, schemeCategoryFilter, schemeInvestedFilter, "", "");
            }
            // The dialog closes at once; results arrive later through the callbacks.
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_clear_all).setOnClickListener(new InvestorSearchClickListener(this, a_z, z_a, l_h, h_l,
                otbmGroup, sipGroup, fatcaGroup, kycGroup, nilBalGroup, spScheme, spSchemeYesno));
        dialog.show();
    }

    private ArrayAdapter<String> spinnerAdapter(String... items) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerAdapter;
    }

    /** YES / NO radio labels become the server's values; a cleared group gives "". */
    private String radioValue(RadioGroup group, int checkedId, String yes, String no) {
        // clearCheck reports id -1, for which findViewById returns null, so a cleared group yields
        // "".
        RadioButton b = group.findViewById(checkedId);
        if (b == null) {
            return "";
        }
        String label = b.getText().toString();
        // Labels other than YES or NO are passed through unchanged.
        return label.equalsIgnoreCase("YES") ? yes : label.equalsIgnoreCase("NO") ? no : label;
    }

    /**
     * Clear button of the filter dialog: resets the sort choice, the radio groups and the spinners.
     * The list reloads unfiltered when Apply is pressed next.
     */
    public void resetFilterViews(TextView a_z, TextView z_a, TextView l_h, TextView h_l, RadioGroup otbmGroup, RadioGroup sipGroup,
                       RadioGroup fatcaGroup, RadioGroup kycGroup, RadioGroup nilGroup, Spinner schemeSpinner, Spinner investedSpinner, View view) {
        // Clearing the radio groups fires their listeners, which set the matching fields to "".
        // sortOrder is reset directly because the sort texts hold no state of their own.
        for (TextView sort : Arrays.asList(a_z, z_a, l_h, h_l)) {
            sort.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
        sortOrder = "";
        otbmGroup.clearCheck();
        sipGroup.clearCheck();
        fatcaGroup.clearCheck();
        kycGroup.clearCheck();
        // Nil balance returns to "No" through its listener, a value Apply treats as no filter.
        nilGroup.check(R.id.nil_bal_no);
        schemeSpinner.setSelection(0);
        investedSpinner.setSelection(0);
        showRoundedAlert("Message", "Investor list data will be reset ", getActivity());
    }

    @Override
    public void setPresenter(InvesterListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * One handler for all four error callbacks: it hides the loader and then shows the error.
     */
    private void onFailure(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void showAdvancedFilterError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void showFilterError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void showTrackfolioError(Throwable throwable) {
        onFailure(throwable);
    }

    /**
     * The callbacks from here to the end are left empty because this screen acts on none of these
     * results.
     */
    @Override
    public void showTransactions(TransactionLisResponse transactionLisResponse) {
    }

    @Override
    public void showTransactionsError(Throwable throwable) {
    }

    @Override
    public void showRenewSip(RENEWSIPModel renewSipModel) {
    }

    @Override
    public void showStarInvestors(StarInvestorResponse starInvestorResponse) {
    }

    @Override
    public void showStarInvestorsError(Throwable throwable) {
    }

    @Override
    public void showInvestorsByPan(List<InvesterFilterResponse> filterResponse) {
    }

    @Override
    public void showInvestorsByPanError(Throwable throwable) {
    }

    @Override
    public void showLumsum(Lumsum lumsum) {
    }

    @Override
    public void showLumsumError(Throwable throwable) {
    }

    @Override
    public void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {
    }

    @Override
    public void showMaxInvValueCheckError(Throwable throwable) {
    }
}
