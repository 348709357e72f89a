/*
 * Runs the campaign step where the user picks investors. It shows a summary card of the chosen
 * campaign or scheme, five square tiles that open other investor screens, and a search box backed
 * by a presenter. A search sends the ARN, the mapped search type and the typed text to the
 * presenter. Results arrive through showInvesterResults and failures through showSearchError, the
 * InvesterSearchView callbacks. Results are turned into InvesterUIDataModel rows, kept in
 * selectedInvestors and handed to an InvesterSearchListFragment on the back stack. Campaign
 * details are read from the shared AppState singleton, which also records this page's name for
 * analytics.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchContract;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignSelectInvestorsFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener, InvesterSearchView, View.OnClickListener {
    @BindView(R.id.rv_campaign_mode)
    RecyclerView rv_campaign_mode;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_select_list)
    LinearLayout ll_select_list;
    @BindView(R.id.ll_otbm)
    LinearLayout ll_otbm;
    @BindView(R.id.ll_nri)
    LinearLayout ll_nri;
    @BindView(R.id.ll_new_investor)
    LinearLayout ll_new_investor;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    ImageView btnSearch;

    /**
     * Rows for the summary card, built once in onCreateView from AppState.campaignFlow.
     */
    List<OtpSummaryModel> summaryItems;
    OtpSummaryAdapter adapter;
    /**
     * Assigned only through setPresenter, so startInvestorSearch needs that call to have happened
     * before the search button is used.
     */
    InvesterSearchContract presenter;
    String searchText;
    /**
     * Null until the spinner listener first runs; holds the presenter's term ("Name", "acno") or
     * the spinner text as shown ("Mobile", "Email").
     */
    String searchType;
    /**
     * Rebuilt from scratch on every result, so it only ever holds the latest search's investors.
     */
    public ArrayList<InvesterUIDataModel> selectedInvestors = new ArrayList<>();

    public CampaignSelectInvestorsFragment() {
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading ");
    }

    @Override
    public void showSearchError(Throwable throwable) {
        // Dismisses the loading dialog first so the error is not left hidden behind it.
        hideLoading();
        showError(throwable, getActivity());


    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Reads the box and searches only when it is non-empty; a box holding just spaces still counts
     * as input and is sent as is.
     */
    private void startInvestorSearch(View view) {
        searchText = et_search.getText().toString();
        if (!searchText.equalsIgnoreCase("")) {
            showLoading();
            // The last argument "Single" is passed unchanged on every search from this screen.
            presenter.searchInvesters(PreferenceHelper.getArn(getActivity()), searchType, searchText, "Single");

        } else {
            showRoundedAlert("Error", "Please type investor name or folio,", getActivity());
        }

    }

    /**
     * Clears the search box and the old selection before checking the result, so a failed search
     * also empties both.
     */
    @Override
    public void showInvesterResults(List<InvesterFilterResponse> result) {
        hideLoading();
        et_search.setText("");
        selectedInvestors.clear();
        // Success means a non-empty list whose first element has return code "0"; any other code
        // or an empty list shows "No data found".
        if (result.size() != 0 && result.get(0).getReturncode().equalsIgnoreCase("0")) {
            CampaignSelectInvestorsActivity campaignSelectInvestorsActivity = (CampaignSelectInvestorsActivity) getHostContext();
            if (campaignSelectInvestorsActivity != null && campaignSelectInvestorsActivity.myToolbar != null && campaignSelectInvestorsActivity.myToolbar.getVisibility() == View.VISIBLE) {
                campaignSelectInvestorsActivity.myToolbar.setVisibility(View.GONE);
            }
            if (result.size() != 0) {
                for (InvesterFilterResponse selectedInvestor : result) {
                    // Name, mobile, account number, email, PAN, OTBM status, HUF and
                    // sole-proprietor flags are copied; the other positions are filled with empty
                    // strings.
                    selectedInvestors.add(new InvesterUIDataModel(selectedInvestor.getName(),
                            selectedInvestor.getMobile(), selectedInvestor.getAcno(), "",
                            "", selectedInvestor.getEmail(), selectedInvestor.getPan(),
                            selectedInvestor.getOTBMStatus(), "",
                            selectedInvestor.getIsHUF(),
                            selectedInvestor.getIsSoleProp(), ""));
                }

                InvesterSearchListFragment investerSearchListFragment = new InvesterSearchListFragment();
                Bundle bundle = new Bundle();
                // The list goes under "Searchlist" and the flow marker under "flowtypesearch"; the
                // list fragment reads its input by these keys.
                bundle.putParcelableArrayList("Searchlist", selectedInvestors);
                bundle.putString("flowtypesearch", "CAMPAIGN_INVESTERLIST");
                investerSearchListFragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                BottomSummaryFragment.toBaseFragment(investerSearchListFragment);
                // Added to the back stack, so pressing back returns to this screen.
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, investerSearchListFragment,
                        R.id.container, "OTPCommonActivity_InvesterSearchListFragment");
            } else {
                showRoundedAlert("Error", "No data found",
                        getActivity());
            }
        } else {
            showRoundedAlert("Error", "No data found",
                    getActivity());
        }
    }

    @Override
    public void setPresenter(InvesterSearchContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEdit(String flowType) {

    }

    public Context getHostContext() {
        return null;
    }

    /**
     * Three tiles (all, OTBM, NRI) open CampaignModeActivity with no extras; the new-investor tile
     * adds flowtype "New investor"; the list and search entries open InvesterSearchListActivity
     * with flow "CAMPAIGN_INVESTERLIST".
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        Intent intent;

        switch (v.getId()) {
            case R.id.ll_all:
                startActivity(new Intent(getActivity(), CampaignModeActivity.class));

                break;
            case R.id.ll_select_list:
                bundle = new Bundle();
                intent = new Intent(getActivity(), InvesterSearchListActivity.class);
                // Resets the shared FATCA flag before entering the investor list, so a value left
                // by an earlier flow is not carried over.
                AppState.getInstance().isFatcaDone = false;
                bundle.putString("flow", "CAMPAIGN_INVESTERLIST");
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.ll_otbm:
                startActivity(new Intent(getActivity(), CampaignModeActivity.class));

                break;
            case R.id.ll_nri:
                startActivity(new Intent(getActivity(), CampaignModeActivity.class));

                break;
            case R.id.ll_new_investor:
                bundle = new Bundle();

                intent = new Intent(getActivity(), CampaignModeActivity.class);
                bundle.putString("flowtype", "New investor");
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.tv_search:
                bundle = new Bundle();
                intent = new Intent(getActivity(), InvesterSearchListActivity.class);
                bundle.putString("flow", "CAMPAIGN_INVESTERLIST");
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_campaign_select_investors, container, false);
        ButterKnife.bind(this, v);

        // The new presenter is not kept here; the field is filled only when setPresenter is
        // called.
        new InvesterSearchPresenter(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Select Investors");
        CampaignSelectInvestorsActivity.setToolbarTitle("Select Investors");
        // Each tile becomes a square a quarter of the screen width wide, since sizeToColumns
        // divides by columnCount + 1.
        sizeToColumns(ll_all, 3);
        sizeToColumns(ll_select_list, 3);
        sizeToColumns(ll_otbm, 3);
        sizeToColumns(ll_nri, 3);
        sizeToColumns(ll_new_investor, 3);

        ll_all.setOnClickListener(this);
        ll_select_list.setOnClickListener(this);
        ll_otbm.setOnClickListener(this);
        ll_nri.setOnClickListener(this);
        ll_new_investor.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_campaign_mode.setLayoutManager(layoutManager);
        rv_campaign_mode.setHasFixedSize(true);
        summaryItems = new ArrayList<>();

        // A camp_type containing "S" shows one campaign-name row; otherwise it shows the scheme
        // name plus a row of the option, then the plan, joined by " | ".
        if (AppState.getInstance().campaignFlow.camp_type.contains("S")) {
            summaryItems.add(new OtpSummaryModel("1", "Campaign Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        } else {
            summaryItems.add(new OtpSummaryModel("1", "Scheme Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
            summaryItems.add(new OtpSummaryModel("1", "Scheme Plan and Option: " + AppState.getInstance().campaignFlow.getcamp_option() + " | " + AppState.getInstance().campaignFlow.getcamp_plan()));
        }


        adapter = new OtpSummaryAdapter(getContext(), summaryItems, "card", this);
        rv_campaign_mode.setAdapter(adapter);
        List<String> spinArray = new ArrayList<String>();
        spinArray.add("Search by Name");
        spinArray.add("Mobile");
        spinArray.add("Email");
        spinArray.add("Folio");
        // This local adapter shadows the field, so the field keeps the summary-card adapter and
        // this one only feeds the spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_all_search_item, spinArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSearch.setAdapter(adapter);

        btnSearch.setOnClickListener(view -> startInvestorSearch(view));
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                searchType = spSearch.getSelectedItem().toString();
                // Only two labels are translated: "Search by Name" becomes "Name" and "Folio"
                // becomes "acno"; "Mobile" and "Email" go through as shown.
                if (searchType.equalsIgnoreCase("Search by Name")) {
                    searchType = "Name";
                } else if (searchType.equalsIgnoreCase("Folio")) {
                    searchType = "acno";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // prevpagename is read from prevPageName before that value is overwritten with this page's name
        // below. Swapping the two steps would report this page as its own predecessor.
        Map<String, Object> data = new HashMap<String, Object>();
        // Fixed page keys plus campaign fields from AppState, sent as one event named after this
        // page.
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        data.put("app.pagename", "app:BE:campaign:select investor");
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel", "campaign");
        data.put("app.subsection1", "BE:campaign:select investor");
        data.put("app.subsection2", "BE:campaign:select investor");

        data.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        data.put("app.transactionType", AppState.getInstance().campaignFlow.getType());
        data.put("app.schemeName", AppState.getInstance().campaignFlow.getCamp_scheme());
        data.put("app.schemeCat", AppState.getInstance().campaignFlow.getCampCat());
        data.put("app.schemePlan", AppState.getInstance().campaignFlow.getcamp_plan());
        data.put("app.options", AppState.getInstance().campaignFlow.getcamp_option());
        data.put("app.sipFrequency", AppState.getInstance().campaignFlow.getFrequency());
        data.put("app.arncode", AppState.getInstance().arn);
        data.put("app.euin", AppState.getInstance().euin);
        AnalyticsTracker.trackEvent("app:BE:campaign:select investor", data);
        AppState.getInstance().prevPageName = "app:BE:campaign:select investor";

        return v;
    }

    /**
     * Sets both width and height, so the view becomes a square sized from the screen width;
     * integer division drops any remainder.
     */
    void sizeToColumns(LinearLayout view, int columnCount) {
        // Get the layout parameters
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        // Calculate the pixel width based on the column count and screen
        // width in pixels
        int width = displayMetrics.widthPixels / (columnCount + 1);
        // Set the layout parameter width to the calculated width
        layoutParams.width = width;
        // Height equals width, so on a 1080-pixel-wide screen with 3 columns each tile is 1080 / 4
        // = 270 pixels square.
        layoutParams.height = width;
        view.setLayoutParams(layoutParams);
    }
}
