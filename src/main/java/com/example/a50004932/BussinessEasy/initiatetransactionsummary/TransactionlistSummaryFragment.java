/*
 * Shows a four-tab pager of transaction summaries (All, Pending, Confirmed, Rejected) and filters
 * the list on the selected tab as search text arrives. While resumed, the fragment registers a
 * callback with TransactionlistSummaryActivity's static search listener. Each query goes to
 * applyFilter, which picks the static adapter of the fragment class matching the selected tab
 * label and calls filter on it. As an InvesterListView, it turns a successful transaction response
 * into TransactionSummaryUIDataModel rows and shows their count in the action bar title, or shows
 * an alert when the return code is not "0". Tab state lives in selectedTab and tabJustSelected,
 * which onTabSelected sets and applyFilter reads.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.TransactionSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenter;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenterImpl;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListView;
import com.example.a50004932.BussinessEasy.investerlist.StarInvestorResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;
import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

import com.example.a50004932.BussinessEasy.searchinterface.SummaryList;

public class TransactionlistSummaryFragment extends BaseFragment implements ViewPager.OnPageChangeListener, InvesterListView, TabLayout.OnTabSelectedListener {
    /**
     * TransactionlistSummaryFragment_ViewBinding assigns these bound fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * The three lists are static, so every instance shares them; onCreateView replaces each with a
     * new empty list whenever it builds a fresh view.
     */
    public static List<TransactionSummaryUIDataModel> allSummaries = new ArrayList<>();
    public static List<TransactionSummaryUIDataModel> pendingSummaries = new ArrayList<>();
    public static List<TransactionSummaryUIDataModel> confirmedSummaries = new ArrayList<>();
    /**
     * Created when the view is built. showTransactions appends each successful response's rows and
     * nothing in this class clears it, so the title count is the total since then.
     */
    public List<TransactionSummaryUIDataModel> transactions;
    /**
     * Created with this fragment and added to the pager in setupPages; the order there fixes their
     * tab positions, from All at 0 to Rejected at 3.
     */
    private AllSummaryFragment allFragment = new AllSummaryFragment();
    private PendingSummaryFragment pendingFragment = new PendingSummaryFragment();
    private ConfirmedSummaryFragment confirmedFragment = new ConfirmedSummaryFragment();
    public RejectedSummaryFragment rejectedFragment = new RejectedSummaryFragment();

    /**
     * Cached so onCreateView inflates, binds and sets up the pager only once per instance; later
     * calls return the same view.
     */
    View rootView = null;
    /**
     * Holds the label of the selected tab; the initial "all" matches the "ALL" branch of
     * applyFilter because the comparison ignores case.
     */
    String selectedTab = "all";
    boolean tabJustSelected=false;
    public TransactionlistSummaryFragment() {
        // Required empty public constructor
    }



    public static void attachListener(SummaryList listener)
    {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflates through the activity's inflater rather than the one passed in, then lets the
        // superclass add its items.
        getActivity().getMenuInflater().inflate(R.menu.inveter_search_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item =  menu.findItem(R.id.action_search);
        // Expands the search field each time the menu is prepared. Both listener methods return
        // false and do no filtering; applyFilter is reached only through the callback registered
        // in onResume.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setIconified(false);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });

    }

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @Override
    public void hideLoading() {
       dismissLoadingDialog();
    }

    InvesterListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_transactionlist_summary, container, false);
            ButterKnife.bind(this, rootView);
            // Only constructs the presenter with this fragment as its view and keeps no reference;
            // the presenter field is filled only when setPresenter is called.
            new InvesterListPresenterImpl(this);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Transaction List ");

            // Fresh lists for this view; the static ones are replaced for every instance because
            // they are shared.
            transactions=new ArrayList<>();
            confirmedSummaries=new ArrayList<>();
            allSummaries=new ArrayList<>();
            pendingSummaries=new ArrayList<>();
            // The adapter must be on the pager before setupWithViewPager, which builds the tabs
            // from the adapter's page titles.
            setupPages(viewPager);
            tabLayout.setOnTabSelectedListener(this);

            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(this);



        }
        return rootView;
    }


    @Override
    public void showTransactionsError(Throwable error) {
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void showTransactions(TransactionLisResponse transactionLisResponse) {
        hideLoading();
        // Rows are added only when the return code is non-null and equals "0" ignoring case; a
        // null or "1" code instead shows the server's return message in an alert.
        if(transactionLisResponse.getReturnCode()!=null&&transactionLisResponse.getReturnCode().equalsIgnoreCase("0")){

            for (TransactionLisResponse.InvestorTransactiosList transaction : transactionLisResponse.getInvestorTransactiosList()) {


                // Thirteen fields are copied by position into the UI model, so their order must
                // follow that constructor. After the loop the title shows the running total, for
                // example "Transaction List    ( 12 )" for twelve rows.
                transactions.add(new TransactionSummaryUIDataModel(transaction.getAmount(),transaction.getEmail()
                ,transaction.getFolioNo(),transaction.getInvestorName(),transaction.getModeofcommunication(),transaction.getPhone(),
                        transaction.getSchemeCode(),transaction.getSchemeName(),transaction.getTransactionDate(),transaction.getTransactionType(),
                        transaction.getTrasactionLink(),transaction.getTrasactionStatus(),transaction.getPan()));
            }

            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Transaction List    ( " + transactions.size() + " )");


        }
        else{
            showRoundedAlert("Error", transactionLisResponse.getReturnMessage(), getActivity());
        }

    }

    /**
     * This and the other InvesterListView callbacks below, apart from setPresenter, have empty
     * bodies, so those results and errors are ignored here.
     */
    @Override
    public void showFilterResults(List<InvesterFilterResponse> data) {

    }

    @Override
    public void showFilterError(Throwable error) {

    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public void showInvesterList(InvesterListResponse investerListResponse) {

    }

    @Override
    public void showFilteredInvesters(List<InvesterFilterResponse> investers) {

    }

    @Override
    public void showTrackfolio(TrackfolioschemeModel investers) {

    }

    @Override
    public void showLumsum(Lumsum investers) {

    }

    @Override
    public void showRenewSip(RENEWSIPModel investers) {

    }

    @Override
    public void showInvestorsByPan(List<InvesterFilterResponse> investers) {

    }

    @Override
    public void showInvestorsByPanError(Throwable error) {

    }

    @Override
    public void showStarInvestors(StarInvestorResponse investers) {

    }

    @Override
    public void showInvestorStatement(InvestorStatementResponce investers) {

    }

    @Override
    public void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails investers) {

    }

    @Override
    public void showStarInvestorsError(Throwable error) {

    }

    @Override
    public void showAdvancedFilterError(Throwable error) {

    }

    @Override
    public void showMaxInvValueCheckError(Throwable error) {

    }

    @Override
    public void showTrackfolioError(Throwable error) {

    }

    @Override
    public void showLumsumError(Throwable response) {

    }

    @Override
    public void setPresenter(InvesterListPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity holds the listener statically, so it is set on every resume. onPause clears
        // it before calling super, which keeps queries from reaching this fragment while it is not
        // resumed.
        TransactionlistSummaryActivity.setSearchListener(query -> {
            onSearchTextChanged(query);

        });
    }

    @Override
    public void onPause() {
        TransactionlistSummaryActivity.setSearchListener(null);
        super.onPause();
    }

    private void setupPages(ViewPager viewParent) {
        // Uses the child fragment manager because the four pages are nested inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(allFragment, "All");
        adapter.addFragment(pendingFragment, "Pending");
        adapter.addFragment(confirmedFragment, "Confirmed");
        adapter.addFragment(rejectedFragment, "Rejected");
        viewParent.setAdapter(adapter);
    }

    /**
     * Example: selecting Pending sets tabJustSelected; a following query "abc" clears the flag and
     * filters PendingSummaryFragment.adapter. Any exception, including one from null text or a
     * null static adapter, is caught and only printed.
     */
    private void applyFilter(String str){
        try {



            // An empty query right after a tab switch only clears the flag
            if (tabJustSelected && str.isEmpty()) {
                tabJustSelected=false;
            } else {
                tabJustSelected=false;
                TransactionSummaryAdapter adapter;

                // Labels are matched ignoring case against the titles from setupPages; any other
                // label returns without filtering.
                if (selectedTab.toLowerCase().equalsIgnoreCase("ALL")) {
                    adapter = AllSummaryFragment.adapter;

                } else if (selectedTab.toLowerCase().equalsIgnoreCase("Confirmed")) {
                    adapter = ConfirmedSummaryFragment.adapter;

                } else if (selectedTab.toLowerCase().equalsIgnoreCase("Pending")) {
                    adapter = PendingSummaryFragment.adapter;
                } else if (selectedTab.toLowerCase().equalsIgnoreCase("Rejected")) {
                    adapter = RejectedSummaryFragment.adapter;
                } else {
                    return;
                }

                adapter.filter(str);


            }
        }catch (Exception e){e.printStackTrace();}
    }
    private void onSearchTextChanged(String text)
    {
        applyFilter(text);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab text is the title given in setupPages, so it lines up with the branches in
        // applyFilter.
        this.selectedTab=tab.getText().toString();
        String str=tab.getText().toString();

        tabJustSelected=true;

    }




    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Keeps the fragments and their titles in two lists that addFragment grows together, so index
     * i of each refers to the same page. getItem returns the instances built with the parent
     * fragment.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
