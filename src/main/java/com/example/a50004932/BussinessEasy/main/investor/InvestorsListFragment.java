/*
 * Shows a paged list of investors in a RecyclerView, drawing from one of two sources chosen by the
 * static CategoryWiseSchemlistAdapter.selectedTitle: under "Investor" the selected scheme's
 * investors go into investorList, otherwise all investors, filtered by status, go into
 * investorUiList. onCreateView resets state, builds presenter and adapter and fetches page 1; a
 * scroll listener then requests each later page of 50 when the end of the list is reached.
 * Presenter callbacks append rows, refresh the adapter and roll pageNumber back when a page fails
 * or is empty. Searches filter the loaded scheme list locally or fetch server-side matches into
 * the UI list.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CategoryWiseSchemlistAdapter;
import com.example.a50004932.BussinessEasy.adapter.InvestorListAdapter2;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetInvestorsUnderARNBySchemeResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.Investors;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InvestorsListFragment extends BaseFragment implements InvestorsView
{

    private InvestorListAdapter2 adapter;

    /**
     * Rows for the all-investors mode; pages are appended here and a filter result replaces the
     * content.
     */
    public ArrayList<InvesterUIDataModel> investorUiList = new ArrayList<>();
    /**
     * Rows for the scheme mode; it keeps every loaded page even while a local search shows only
     * matching rows.
     */
    public ArrayList<Investors> investorList = new ArrayList<>();


    @BindView(R.id.recyclerViewInvestors) RecyclerView mrecyclerViewInvestors;
    @BindView(R.id.rl_progress) RelativeLayout rl_progress;

    InvestorsPresenter investorPresenter;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Next page to request; starts at 2 since onCreateView fetches page 1 itself. It is raised
     * after each scroll request and lowered when that page fails or has no list, so a later scroll
     * requests it again: sending page 2 sets 3, and an error on it drops back to 2.
     */
    int pageNumber = 2;
    /**
     * Set by an express-filter search; while true, scroll paging is blocked, and reloadInvestors
     * acts only when it is true.
     */
    boolean reloadPending=false;
    /**
     * Set when the user starts a drag and cleared when a page is requested, so scroll callbacks
     * before any drag never trigger a fetch.
     */
    boolean userScrolled = false;
    /**
     * Follows setUserVisibleHint; gates the initial loading dialog and the "No Records found"
     * alerts of page loads.
     */
    boolean visibleToUser=false;
   /**
    * First visible position recorded at the last end-of-list check or adapter refresh; a new page
    * is requested only once the first visible position moves past it.
    */
   private int lastLoadedPosition = 0;

    /**
     * Status sent with fetchInvestors; stays null until applyInvestorTypeArg runs, which happens
     * only when arguments exist.
     */
    String statusFilter;

    private void setupScrollListener() {
        mrecyclerViewInvestors.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    visibleItemCount = mrecyclerViewInvestors.getLayoutManager().getChildCount();
                    totalItemCount = mrecyclerViewInvestors.getLayoutManager().getItemCount();
                    firstVisibleItem = ((LinearLayoutManager) mrecyclerViewInvestors.getLayoutManager()).findFirstVisibleItemPosition();
                    // load the next page once the user has scrolled to the end of the list
                    if (userScrolled && (visibleItemCount + firstVisibleItem == totalItemCount)) {
                       // The end test holds when the visible rows reach the last item: 10 rows
                       // from position 40 of 50 gives 10 + 40 = 50. The first visible position
                       // must then exceed lastLoadedPosition, so with 35 recorded a page is
                       // fetched, and repeated end events at 40 fetch nothing.
                       int currentLastVisiblePosition = ((LinearLayoutManager) mrecyclerViewInvestors.getLayoutManager()).findFirstVisibleItemPosition();
                        if (currentLastVisiblePosition > lastLoadedPosition && !reloadPending) {
                            userScrolled = false;
                            rl_progress.setVisibility(View.VISIBLE);
                            fetchPage(pageNumber + "");
                            pageNumber++;
                        }
                        // Recorded whether or not a page was requested, so staying at the end
                        // without scrolling further fetches nothing.
                        lastLoadedPosition = currentLastVisiblePosition;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Matches the name ignoring case, or the contact number, folio number as text or email against
     * the lowercased query, skipping null fields; query must not be null. An empty query returns
     * originalList itself. An empty result shows the alert, as does an already empty list with an
     * empty query.
     */
    private ArrayList<Investors> filterInvestors(String query, ArrayList<Investors> originalList) {
        String loweredQuery = query.toLowerCase();
        ArrayList<Investors> filteredInvestors = new ArrayList<>();

        if (!loweredQuery.isEmpty()) {
            for (Investors investor : originalList) {
                if (
                        (investor.getInvestorname() != null && investor.getInvestorname().toLowerCase().contains(loweredQuery)) ||
                                (investor.getContactNumber() != null && investor.getContactNumber().contains(loweredQuery)) ||
                                (investor.getContactNumber() == loweredQuery ) ||
                                (investor.getFolioNumber() != null && String.valueOf(investor.getFolioNumber()).contains(loweredQuery)) ||
                         (String.valueOf(investor.getFolioNumber()) == loweredQuery ) ||
                        (investor.getEmail() != null && investor.getEmail().contains(loweredQuery)) ||
                                (investor.getEmail() == loweredQuery )) {
                    filteredInvestors.add(investor);
                }
            }
            originalList = filteredInvestors;
        }

        if (originalList.size() == 0) {
            showRoundedAlert("Alert !!!", "No Records found", getActivity());
        }

        return originalList;
    }

    public InvestorsListFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the investor type and, only when non-null, the selected scheme into the arguments;
     * onCreateView later reads both keys.
     */
    public static BaseFragment newInstance(int instanceType,String investorType,SchemeCategoryWise selectedScheme)
    {
        Bundle args = new Bundle();
        args.putString("investorType",investorType);
        if(selectedScheme!=null){
            args.putParcelable("Selected_scheme",selectedScheme);
        }
        InvestorsListFragment fragment = new InvestorsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Points the adapter at the list of the current mode and redraws it. Resetting
     * lastLoadedPosition to the current first visible row means scrolling must move past it before
     * another page is requested.
     */
    private void refreshAdapter()
    {
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor"))
            adapter.setInvestorList(investorList);
        else
            adapter.setUiList(investorUiList);

        adapter.notifyDataSetChanged();
        lastLoadedPosition = ((LinearLayoutManager) mrecyclerViewInvestors.getLayoutManager()).findFirstVisibleItemPosition();
    }

   /**
    * Maps the investorType argument to the status sent with fetchInvestors: "Active" stays
    * "Active", "Inactive" becomes "InActive", and "All", any other value or a missing key give the
    * empty string.
    */
   private void applyInvestorTypeArg(Bundle args)
    {
        String investorType = args.getString("investorType", "");
        switch (investorType) {
            case "Active":
                statusFilter = "Active";
                break;
            case "Inactive":
                statusFilter = "InActive";
                break;
            case "All":
            default:
                statusFilter = "";
                break;
        }
    }

    /**
     * Appends each row of a page to investorUiList, converting a non-null last transaction date
     * through CommonUtils and using an empty string otherwise. A null list shows the alert only
     * when visible and rolls pageNumber back; any exception is logged and also rolls it back.
     * Loading and keyboard hiding run in every case.
     */
    @Override
    public void showInvestorList(InvesterListResponse investerlistresponse) {

        try {

            if (investerlistresponse.getInvestorList() != null) {

                for (InvesterListResponse.InvestorList data : investerlistresponse.getInvestorList()) {

                    InvesterUIDataModel investor = new InvesterUIDataModel(
                            data.getInvestoreName(),
                            data.getContactNumber(),
                            data.getFolioNumber(),
                            data.getHNIStatus(),
                            data.getNRIStatus(),
                            data.getEmail(),
                            data.getPanno(),
                            data.getOtbmregister(),
                            "",
                            "",
                            "", data.getDOB(), data.getLastTxnDate() != null ? CommonUtils.convertMonthNameToDMy(data.getLastTxnDate()) : "");
                    investorUiList.add(investor);
                }

            } else {
                if (visibleToUser)
                    showRoundedAlert("Alert !!!", "No Records found", getActivity());

                pageNumber--;
            }
            System.out.println("loginSuccess selectedTitleValue=" + CategoryWiseSchemlistAdapter.selectedTitle);
            System.out.println("loginSuccess investorsDataList11=" + investorList);
            refreshAdapter();
            System.out.println("loginSuccess investorsDataList22=" + investorList);
        } catch (Exception e) {
            Log.e("Exception", e.toString() + "");
            pageNumber--;
        }

        hideLoading();
        CommonUtils.hideKeyboard(getActivity());
    }

    /**
     * Rolls pageNumber back so the failed page is requested again by the next end-of-list scroll.
     */
    @Override
    public void showInvestorListError(Throwable t) {
        hideLoading();
        showError(t, getActivity());
        pageNumber--;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading...");
    }

    @Override
    public void setPresenter(InvestorsPresenter presenter) {
        this.investorPresenter = presenter;
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * Scheme-mode twin of showInvestorList: each response item is copied into a new Investors in
     * investorList, a null last transaction date becoming an empty string; null-list, exception
     * and pageNumber handling are the same.
     */
    @Override
    public void showInvestorsUnderScheme(GetInvestorsUnderARNBySchemeResponse investorsUnderArnBySchemeResponse) {
        try {

            if (investorsUnderArnBySchemeResponse.getInvestorsList() != null) {
                for (Investors investors : investorsUnderArnBySchemeResponse.getInvestorsList()) {

                    Investors investor = new Investors(
                            investors.getInvestorname(),
                            investors.getFolioNumber(),
                            investors.getContactNumber(),
                            investors.getOtbmregister(),
                            investors.getSIPActive(),
                            investors.getFATCAUpdate(),
                            investors.getKYCCompliant(),
                            investors.getPanno(),
                            investors.getEmail(),
                            investors.getNRIStatus(),
                            investors.getTaxStatus(),
                            investors.getIsHUF(),
                            investors.getIsSoleProp(),
                            investors.getDob(),
                            investors.getInvestorType(),
                            investors.getLastTxnDate() == null ? "" : investors.getLastTxnDate(),
                            investors.getMajorityFlag(),
                            investors.getHNIStatus()
                    );
                    investorList.add(investor);
                    System.out.println("loginSuccess investorsDataList=" + investorList);
                }
                System.out.println("loginSuccess investorsDataList=" + investorList);
            } else {

                if (visibleToUser)
                    showRoundedAlert("Alert !!!", "No Records found", getActivity());
                pageNumber--;

            }

            System.out.println("loginSuccess selectedTitleValue=" + CategoryWiseSchemlistAdapter.selectedTitle);
            System.out.println("loginSuccess investorsDataList11=" + investorList);
            refreshAdapter();
            System.out.println("loginSuccess investorsDataList22=" + investorList);
        } catch (Exception e) {
            Log.e("Exception", e.toString() + "");
            pageNumber--;
        }
        hideLoading();
        CommonUtils.hideKeyboard(getActivity());
    }

    @Override
    public void showInvestorsUnderSchemeError(Throwable t) {
        hideLoading();
        t.printStackTrace();
        System.out.println("loginerror getInvestorsUnderARNBySchemeSucess=" + t.getMessage());
        showError(t, getActivity());
        pageNumber--;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_investors_list, container, false);
        ButterKnife.bind(this, view);

        CommonUtils.hideKeyboard(getActivity());
        // Lists and paging state are fields of the fragment, so they are reset here to rebuild the
        // view from page 1.
        investorUiList.clear();
        investorList.clear();
        pageNumber = 2;
        lastLoadedPosition = 0;
        // investorPresenter is assigned only in setPresenter, so the fetch at the end of this
        // method relies on this constructor having called it.
        new InvestorsPresenterImpl(this);
        adapter = new InvestorListAdapter2(this);

        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor"))
            adapter.updateInvestorData(this, investorList, true,getArguments()!=null? (SchemeCategoryWise) getArguments().getParcelable("Selected_scheme"):null);
        else
            adapter.updateUiData(this, investorUiList, true);

        mrecyclerViewInvestors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mrecyclerViewInvestors.setItemAnimator(null);
        mrecyclerViewInvestors.setAdapter(adapter);

        InvestorsTabFragment parent = ((InvestorsTabFragment)this.getParentFragment());

        setupScrollListener();
        if(visibleToUser)
            showLoading();
        // Must run before fetchPage("1") so the first page already carries the status filter.
        if(getArguments()!=null)
            applyInvestorTypeArg(getArguments());

        fetchPage("1");
        return view;
    }

    /** Requests one page of 50, of the scheme's investors under the "Investor" title, else of all investors. */
    private void fetchPage(String page) {
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor"))
        {
            // Spaces become %20 and every & is removed before the scheme name goes to the
            // presenter: "Equity & Debt Fund" becomes "Equity%20%20Debt%20Fund".
            String schemeValue = CategoryWiseSchemlistAdapter.selectedSchemeName.replaceAll(" ", "%20");
            if (schemeValue.contains("&"))
                schemeValue = schemeValue.replace("&", "");
            investorPresenter.fetchInvestorsUnderScheme(PreferenceHelper.getArn(getActivity()), schemeValue,CategoryWiseSchemlistAdapter.selectedScheme,CategoryWiseSchemlistAdapter.selectedSchemeCategory, page, "50");

        }
        else {
            investorPresenter.fetchInvestors(PreferenceHelper.getArn(getActivity()), page, "50", statusFilter, "", "");
        }
    }

    /**
     * Replaces investorUiList with the "Success" rows, stopping at the first other message; the
     * adapter shows the rows gathered, and the alert appears for an empty response or after such a
     * stop, so Success, Success, Failure shows two rows plus the alert.
     */
    @Override
    public void showFilterResults(List<InvesterFilterResponse> response) {

        boolean isError = false;
        hideLoading();
        investorUiList.clear();
        if (response.size() != 0) {
            for (InvesterFilterResponse data : response) {
                if (data.getReturnMSG().equalsIgnoreCase("Success")) {
                    InvesterUIDataModel investor = new InvesterUIDataModel(data.getName(), data.getMobile(), data.getAcno(), "", "", data.getEmail(), data.getPan(), data.getOTBMStatus(), "", "", "",data.getInvDOB());
                    investorUiList.add(investor);

                }
                else
                {
                    isError = true;
                    break;
                }

            }
            adapter.setUiList(investorUiList);
            adapter.notifyDataSetChanged();
            if (!isError)
                return;
        }
        showRoundedAlert("Alert !!!", "No Records found", getActivity());

    }

    @Override
    public void showFilterError(Throwable t) {

        hideLoading();
        showError(t, getActivity());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;

    }

    /**
     * Acts only after an express-filter search: clears the flag so scroll paging resumes, drops
     * the UI rows, fetches page 1 and resets pageNumber to 2; investorList is kept.
     */
    public void reloadInvestors() {
        if(reloadPending)
        {
            reloadPending=false;
            investorUiList.clear();

            fetchPage("1");

            pageNumber = 2;
        }
    }

    /**
     * Sets reloadPending from isExpressFilter first. Under "Investor" only the already loaded
     * investorList is filtered, locally and at once; otherwise the presenter is asked for matches
     * in "Single" mode.
     */
    public void searchInvestors(int pageNumber, boolean isExpressFilter, String selectedFilter, String searchInput) {
        showLoading();
        reloadPending = isExpressFilter;
        CommonUtils.hideKeyboard(getActivity());

        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor")) {
            adapter.setInvestorList(filterInvestors(searchInput, investorList));
            adapter.notifyDataSetChanged();
            hideLoading();
        } else investorPresenter.fetchFilteredInvestors(PreferenceHelper.getArn(getActivity()), selectedFilter, searchInput, "Single");
    }
}
