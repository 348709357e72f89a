/*
 * Shows one page of a ViewPager tab as a paged list of FMP investors for the ARN stored in
 * preferences, filtered by the investor type passed in its arguments. onCreateView binds the
 * views, builds the adapter and attaches the scroll listener, then asks the presenter for page 1
 * of 50 rows. The presenter answers through the InvestorsView callbacks: showInvestorList appends
 * rows and showInvestorListError rolls the page counter back. Scrolling to the end requests the
 * next page, and refreshList lets the parent tab fragment reload from page 1. Row actions open a
 * detail screen, or a bottom sheet that leads to the rollover or switch screens in
 * layout_container.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvestorListAdapter3;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.investor.InvestorsPresenter;
import com.example.a50004932.BussinessEasy.main.investor.InvestorsPresenterImpl;
import com.example.a50004932.BussinessEasy.main.investor.InvestorsView;
import com.example.a50004932.BussinessEasy.model.GetInvestorsUnderARNBySchemeResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FMPInvestorsListFragment extends BaseFragment implements InvestorsView {
    @BindView(R.id.recyclerViewInvestors)
    RecyclerView mrecyclerViewInvestors;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    private InvestorListAdapter3 adapter;

    InvestorsPresenter presenter;
    public ArrayList<InvesterUIDataModel> investors = new ArrayList<>();

    /**
     * Scratch values rewritten on every onScrolled call: the layout manager's child count, the
     * adapter's item count and the first visible position.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;

    /**
     * Number of the next page the scroll listener will request. Page 1 comes from onCreateView and
     * refreshList, so this starts at 2 and both of them reset it to 2.
     */
    int page = 2;
    boolean loading = false;
    /**
     * Set only by a finger drag and cleared when a page request is sent, so one drag can trigger
     * at most one request.
     */
    boolean userScrolled = false;

    /**
     * First visible position seen the last time the end of the list was reached; a new request
     * needs the end to be reached from a later position.
     */
    private int lastLoadedPosition = 0;
    String investorType;

    /**
     * Stores the type, and the scheme when one is given, in the arguments bundle, which the
     * framework keeps across fragment recreation; onCreateView reads investorType back from it.
     */
    public static BaseFragment newInstance(int position, String investortype, SchemeCategoryWise schemeCategoryWise) {
        Bundle bundle = new Bundle();
        bundle.putString("investorType", investortype);
        if (schemeCategoryWise != null) {
            bundle.putParcelable("Selected_scheme", schemeCategoryWise);
        }
        BaseFragment baseFragment = new FMPInvestorsListFragment();
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    InvestorListAdapter3.InvestorActionListener adapterListener = new InvestorListAdapter3.InvestorActionListener() {
        @Override
        public void onViewDetailsClick(int position) {
            // Pushes the FMP detail screen into layout_container with a back-stack entry. Any
            // exception, such as getActivity() returning null after detach, is printed and the tap
            // does nothing.
            try{
                ViewDetailsFMPCloseEndedFragment viewDetailsInvestorListFragment = new ViewDetailsFMPCloseEndedFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), viewDetailsInvestorListFragment, R.id.layout_container, ViewDetailsFMPCloseEndedFragment.class.getSimpleName());
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onInitiateTransactionClick(int position) {
            showInvestorSelectionDialog();
        }
    };

    private void setupScrollListener() {
        mrecyclerViewInvestors.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's touch-scroll constant has the same value, 1, as
                // RecyclerView.SCROLL_STATE_DRAGGING, so only a drag by the user's finger sets the
                // flag, not settling or idle.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {

                    visibleItemCount = mrecyclerViewInvestors.getLayoutManager().getChildCount();
                    totalItemCount = mrecyclerViewInvestors.getLayoutManager().getItemCount();
                    // Needs a LinearLayoutManager, as set in onCreateView; any other manager fails
                    // the cast, and the exception is caught below.
                    firstVisibleItem = ((LinearLayoutManager) mrecyclerViewInvestors.getLayoutManager()).findFirstVisibleItemPosition();
                    // Load the next page once the user has scrolled to the end of the list
                    if (userScrolled && (visibleItemCount + firstVisibleItem == totalItemCount)) {
                        int currentFirstVisibleItem = ((LinearLayoutManager) mrecyclerViewInvestors.getLayoutManager()).findFirstVisibleItemPosition();
                        // Example: with 50 rows, first visible 42 and 8 children, 42 + 8 = 50
                        // reaches the end. If the last trigger was at 42, another bounce at 42
                        // fails this test, but reaching the end from 92 after more rows arrive
                        // passes it.
                        if (currentFirstVisibleItem > lastLoadedPosition) {
                            if (!loading) {
                                userScrolled = false;
                                rl_progress.setVisibility(View.VISIBLE);
                                // Sends the page number and the size 50 as strings, the same size
                                // used for page 1.
                                presenter.fetchInvestors(PreferenceHelper.getArn(getActivity()),String.valueOf(page), "50", investorType, "", "");
                                // page moves forward as soon as the request is sent, not when the
                                // response arrives; a failed request moves it back.
                                page++;
                            }
                        }
                        // Updated on every end-of-list hit, even when no request was sent, so the
                        // next request needs a later first visible position.
                        lastLoadedPosition = currentFirstVisibleItem;
                    }

                } catch (Exception e) {
                    // Errors in this listener are only printed, so a failure here skips the page
                    // request without telling the user.
                    e.printStackTrace();
                }

            }
        });
    }

    private void showInvestorSelectionDialog() {
        // One-element array so the click listeners, which can capture only effectively final
        // locals, can flip the dialog between its first state and its rollover-type state. Each
        // call to this method starts again at false.
        final boolean[] isRolloverSelected = {false};
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        // Inflated with no parent because the bottom sheet becomes its parent through
        // setContentView.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_investor_selection, null);
        bottomSheet.setContentView(rootView);
        ImageView img_close = (ImageView) rootView.findViewById(R.id.img_close);
        ImageView imgRollover = (ImageView) rootView.findViewById(R.id.img_rollover);
        ImageView imgSwitch = (ImageView) rootView.findViewById(R.id.img_switch);
        CardView cardRollover = (CardView) rootView.findViewById(R.id.card_rollover);
        CardView cardSwitch = (CardView) rootView.findViewById(R.id.card_switch);

        TextView titleNote = (TextView) rootView.findViewById(R.id.txt_title_note);
        TextView rollover_msg = (TextView) rootView.findViewById(R.id.txt_rollover_type_selection_msg);
        TextView rollovertype = (TextView) rootView.findViewById(R.id.txt_rollover_type_selection);
        TextView switch_msg = (TextView) rootView.findViewById(R.id.txt_switch_type_selection_msg);
        TextView switchtype = (TextView) rootView.findViewById(R.id.txt_switch_type_selection);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        // In the first state the two cards mean rollover and switch; once relabelled, they mean
        // full and partial rollover, and cardSwitch reads the same flag to decide.
        cardRollover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap switches the dialog to the rollover type choice, second tap opens full rollover
                if (!isRolloverSelected[0]) {
                    isRolloverSelected[0] = true;
                    titleNote.setText("Thank you for the choosing investor.\nPlease select any one of the option below.");
                    rollover_msg.setText("Select Rollover Type");
                    rollovertype.setText("Full Rollover");
                    switch_msg.setText("Select Rollover Type");
                    switchtype.setText("Partial Rollover");


                    imgRollover.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.recycle_1));
                    imgSwitch.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pie_1));
                } else {
                    try {

                        // Example: tapping rollover twice reaches here and opens the rollover
                        // screen with "FullRollover". The sheet is dismissed after the navigation
                        // attempt, even if that attempt failed.
                        InitiateRolloverFragment initiateRolloverFragment = new InitiateRolloverFragment("FullRollover");
                        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), initiateRolloverFragment, R.id.layout_container, InitiateRolloverFragment.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bottomSheet.dismiss();

                }
            }
        });
        cardSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before navigating, unlike the rollover card, so the sheet closes even
                // when the replace below throws.
                bottomSheet.dismiss();
                try {
                    // True means the cards were relabelled, so this card now stands for partial
                    // rollover; otherwise it is the switch option.
                    if (isRolloverSelected[0]) {
                        InitiateRolloverFragment initiateRolloverFragment = new InitiateRolloverFragment("PartialRollover");
                        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), initiateRolloverFragment, R.id.layout_container, InitiateRolloverFragment.class.getSimpleName());
                    } else {
                        InitiateSwitchFragment initiateSwitchFragment = new InitiateSwitchFragment();
                        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), initiateSwitchFragment, R.id.layout_container, InitiateSwitchFragment.class.getSimpleName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bottomSheet.show();
    }

    /**
     * This does nothing while loading is true or before the pager has attached this page. It
     * empties the list, asks again for page 1 and resets the scroll page to 2.
     */
    public void refreshList() {
        if (!loading && isAdded()) {
            loading = false;
            // The adapter is not notified here; showInvestorList notifies it when the page 1
            // response arrives.
            investors.clear();
            presenter.fetchInvestors(PreferenceHelper.getArn(getActivity()), "1", "50", investorType, "", "");
            page = 2;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fmp_investors_list, container, false);
        ButterKnife.bind(this, view);
        CommonUtils.hideKeyboard(getActivity());
        // The fragment object can outlive its view, so the list, page counter and scroll marker
        // are reset to match the fresh adapter each time the view is rebuilt.
        investors.clear();
        page = 2;
        lastLoadedPosition = 0;
        adapter = new InvestorListAdapter3(this);
        adapter.setData(this, investors, true);
        mrecyclerViewInvestors.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No item animator, so the full notifyDataSetChanged after each page does not animate
        // rows.
        mrecyclerViewInvestors.setItemAnimator(null);
        mrecyclerViewInvestors.setAdapter(adapter);
        adapter.setListener(adapterListener);
        FMPInvestorsTabFragment investorsTabFragment = (FMPInvestorsTabFragment) getParentFragment();

        setupScrollListener();
        // The tab's type ("All", "Provided", "Not Provided") as newInstance put it; the presenter
        // registers itself through setPresenter and loads the first page.
        investorType = getArguments().getString("investorType");
        new InvestorsPresenterImpl(this);
        rl_progress.setVisibility(View.VISIBLE);
        // Must follow the two lines above: investorType is read and the presenter assigned before
        // this call, or the request goes without a type or fails on a null presenter. hideLoading
        // in either response callback removes the overlay shown here.
        presenter.fetchInvestors(PreferenceHelper.getArn(getActivity()), "1", "50", investorType, "", "");
        return view;
    }

    @Override
    public void setPresenter(InvestorsPresenter presenter) {
        // Called by the presenter to hand itself in; every fetch in this class goes through the
        // field set here.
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

    /** Appends the page's investors, as the investors list does. */
    @Override
    public void showInvestorList(InvesterListResponse response) {
        hideLoading();
        // A null list adds nothing, but the overlay is still hidden and the adapter still
        // notified.
        if (response.getInvestorList() != null) {
            for (InvesterListResponse.InvestorList data : response.getInvestorList()) {
                // Each row copies fields from the response; three arguments are passed empty, and
                // a null last transaction date becomes an empty string instead of being converted.
                investors.add(new InvesterUIDataModel(data.getInvestoreName(), data.getContactNumber(), data.getFolioNumber(),
                        data.getHNIStatus(), data.getNRIStatus(), data.getEmail(), data.getPanno(), data.getOtbmregister(),
                        "", "", "", data.getDOB(), data.getLastTxnDate() != null ? CommonUtils.convertMonthNameToDMy(data.getLastTxnDate()) : ""));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInvestorListError(Throwable t) {
        hideLoading();
        // Undoes the increment made when a scroll request was sent. Example: the request for page
        // 3 left page at 4, and a failure brings it back to 3, so the next scroll retries page 3.
        // When page 1 fails, page is still 2 and stays there.
        if (page > 2) {
            page--;
        }
        showError(t, getActivity());
    }

    /**
     * The scheme and filter callbacks of InvestorsView do nothing on this screen.
     */
    @Override
    public void showInvestorsUnderScheme(GetInvestorsUnderARNBySchemeResponse schemeResponse) {
    }

    @Override
    public void showInvestorsUnderSchemeError(Throwable throwable) {
    }

    @Override
    public void showFilterResults(List<InvesterFilterResponse> response) {
    }

    @Override
    public void showFilterError(Throwable throwable) {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the activity toolbar title each time this page resumes, through a static setter
        // on MaturityCalendarActivity.
        MaturityCalendarActivity.setToolbarTitle("Investors (FMP)");
    }
}
