/*
 * Shows a searchable list of funds in a vertical RecyclerView, with a horizontal card strip above
 * it that swaps the list's adapter between a scheme-list adapter and a document-style adapter. Row
 * events from either adapter reach handlers that open detail, download or compare screens, start a
 * transaction activity, confirm add-to-cart, or toggle tracking through a presenter. Tracking
 * shares the loading dialog and selectedPosition between the request paths and the presenter
 * callbacks showTrackResult and showTrackError, so a submit must be answered by one of them.
 * cartFunds holds the displayed rows and is rebuilt from allFunds on each search keystroke. A
 * chained guided tour steps through the card strip, the filter bar and controls on the first list
 * row, with Next and Previous links between steps.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.DownloadSelectedFundDocFragment;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundDetailsFragment;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundFactFilterFragment;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.TrackExploreFundsFragment;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.TrackFundPresenter;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.TrackFundPresenterImpl;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.TrackFundView;
import com.example.a50004932.BussinessEasy.adapter.CardSelectAdapter;
import com.example.a50004932.BussinessEasy.adapter.DownloadProductAdapter;
import com.example.a50004932.BussinessEasy.adapter.FundListAdapter3;
import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter2;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForSIP;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.model.UpcomingFundsModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the TrackFundView for the track presenter: the presenter arrives through setPresenter
 * and answers through showTrackResult and showTrackError.
 */
public class CartFundsListFragment extends BaseFragment implements TrackFundView {

    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.recyclerview_funds)
    RecyclerView recyclerview_funds;
    @BindView(R.id.lin_filter)
    LinearLayout lin_filter;
    @BindView(R.id.rv_funds_scheme)
    RecyclerView rv_funds_scheme;
    @BindView(R.id.lin_hr_recyclerview)
    LinearLayout lin_hr_recyclerview;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;

    /**
     * Adapter for the default list, built over cartFunds. It is rebuilt each time the card strip
     * selects any index other than 1. It stays assigned while the SIP adapter is on screen, so
     * filterSchemes and showTrackResult keep notifying it.
     */
    SchemeListAdapter2 cartFundsAdapter;
    DownloadProductAdapter sipFundsAdapter;
    /**
     * Rows shown by cartFundsAdapter. It is changed in place with clear and addAll and never
     * reassigned, so the list instance given to the adapter is the one that changes.
     */
    private final List<BusinessEasySchemeList> cartFunds = new ArrayList<>();
    /**
     * Unfiltered source for search; filterSchemes copies matching entries from here into
     * cartFunds. Its size is also sent to the filter screen as the result count. It starts empty.
     */
    private List<BusinessEasySchemeList> allFunds = new ArrayList<>();
    /**
     * Stays -1 until a track action runs. handleAddToCart and handleSipAddToCart set it before any
     * request, so showTrackResult and the track dialog know which cartFunds row to update when the
     * presenter answers.
     */
    private int selectedPosition = -1;
    /**
     * Cards for the horizontal strip, handed to CardSelectAdapter in setupSchemeAdapter.
     */
    private List<UpcomingFundsModel> upcomingFunds = new ArrayList<>();
    /**
     * Assigned only in setPresenter. The track request paths call it directly, so that call must
     * have happened before the user taps a track control.
     */
    TrackFundPresenter cartActionPresenter;

    public CartFundsListFragment() {
    }

    // Inflates layout and initializes cart functionality
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cart_funds, container, false);
        // Binding must run before the setup helpers below, which use the annotated views such as
        // edt_search_fund and recyclerview_funds.
        ButterKnife.bind(this, v);
        // Static calls on the host activity set its toolbar title and show its bottom container
        // while this list is on screen.
        ManageCartActivity.setToolbarTitle("Funds");
        ManageCartActivity.setBottomContainerVisible(true);

        // The watcher is attached before the adapter exists. filterSchemes still updates cartFunds
        // in that window and skips only the notify.
        setupSearchWatcher();
        setupCartFundsAdapter();

        // The new instance is not stored here. cartActionPresenter is filled only through
        // setPresenter.
        new TrackFundPresenterImpl(this);

        // Setup help button to show tips
        getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleHelpShowcase(true);
            }
        });

        // Filter button opens fund filter screen
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen gets an empty tab name and the fund count as text, e.g. 25
                // entries in allFunds are sent as "25". The static refreshRequired flag on
                // SIPCornerFilterFragment is raised before the screen is pushed onto the back
                // stack.
                Bundle b = new Bundle();
                b.putString("selected_tab", "");
                b.putString("total_result", String.valueOf(allFunds.size()));
                Fragment tracFundFilterFrag = new FundFactFilterFragment(b);
                SIPCornerFilterFragment.refreshRequired = true;
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                        tracFundFilterFrag, R.id.layout_container, "Fund Fact fragment");
            }
        });

        // The strip is wired last. Selecting card 1 puts the SIP adapter on the main list, and any
        // other card restores the scheme-list adapter.
        setupSchemeAdapter();
        return v;
    }

    // Sets up adapter for fund list
    private void setupCartFundsAdapter() {
        // A new adapter is built on every call, over the same cartFunds list, and the row listener
        // is attached again. Switching back from the SIP card therefore shows the current
        // cartFunds rows.
        cartFundsAdapter = new SchemeListAdapter2(getActivity(), cartFunds);
        recyclerview_funds.setAdapter(cartFundsAdapter);
        recyclerview_funds.setLayoutManager(new LinearLayoutManager(getActivity()));
        cartFundsAdapter.setListener(cartFundsListener);
    }

    // Sets up adapter for SIP fund list
    private void setupSipFundsAdapter() {
        // Built over a new empty list rather than cartFunds, so the rows it shows do not come from
        // this fragment's lists. The shared RecyclerView gets a fresh layout manager with each
        // swap.
        sipFundsAdapter = new DownloadProductAdapter(getActivity(), new ArrayList<>());
        recyclerview_funds.setAdapter(sipFundsAdapter);
        recyclerview_funds.setLayoutManager(new LinearLayoutManager(getActivity()));
        sipFundsAdapter.setListener(sipFundsListener);
    }

    // Sets up adapter for scheme selection
    private void setupSchemeAdapter() {
        // The third argument false keeps the horizontal strip in normal left-to-right order.
        CardSelectAdapter schemeAdapter = new CardSelectAdapter(getActivity(), upcomingFunds);
        rv_funds_scheme.setAdapter(schemeAdapter);
        LinearLayoutManager sfLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rv_funds_scheme.setLayoutManager(sfLinearLayoutManager);
        schemeAdapter.setListener(sff_selectionListener);
    }


    // Scrolls to top and shows guided tips
    private void resetScrollAndShowTips() {
        // requireNonNull throws if the list has no layout manager. Both adapter setups install
        // one. Posting the first step defers the tour until after the pending layout, so it starts
        // against the scrolled list.
        Objects.requireNonNull(recyclerview_funds.getLayoutManager()).scrollToPosition(0);
        recyclerview_funds.post(new Runnable() {
            @Override
            public void run() {
                showSchemeListShowcase();
            }
        });
    }

    // Toggles guided help screens
    public void toggleHelpShowcase(boolean status) {
        // true restarts the tour from its first step. false hides whichever step the
        // ShowcaseHelper singleton is showing.
        if (status) {
            resetScrollAndShowTips();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshFilterState();
        // The returned intent carries the lumpsum and SIP filter selections as parcelables under
        // these two keys.
        FundPerformanceSelectedFiltersForLumsum filterLumpsumOptions = data.getParcelableExtra("LumsumFilterOptions");
        FundPerformanceSelectedFiltersForSIP filterSIPOptions = data.getParcelableExtra("SIPFilterOptions");
    }

    private void refreshFilterState() {
    }

    // Progress helpers
    @Override
    public void showLoading() {
        // Uses the base class's loading dialog with an empty message. hideLoading dismisses the
        // same dialog.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Only onTextChanged acts. Each keystroke reruns filterSchemes over the whole of allFunds.
     */
    private void setupSearchWatcher() {
        edt_search_fund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                filterSchemes();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fifth tour step, on the add-to-cart control of the first row. Next leads to the track button
     * step and Previous back to the returns step. Each transition hides the current overlay before
     * showing the next one.
     */
    private void showAddToCartShowcase() {
        LinearLayout addCartLayout = recyclerview_funds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_add_to_cart);
        ShowcaseHelper.show(getActivity(), addCartLayout, R.layout.showcase_cart_add_to_cart_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showTrackButtonShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showReturnsShowcase();
            }
        });

        // Button visibility is set right after each show. Middle steps show both buttons, the
        // first step hides Previous, and the last step hides Next.
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Second tour step, on the filter bar. Next goes to the kebab menu step on the first row and
     * Previous back to the scheme strip step.
     */
    private void showFilterShowcase() {
        ShowcaseHelper.show(getActivity(), lin_filter, R.layout.showcase_cart_filter_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showKebabMenuShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSchemeListShowcase();
            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Third tour step. If the first row has no bound view holder, for example when the list is
     * empty, the method returns and the tour stops with nothing on screen.
     */
    private void showKebabMenuShowcase() {
        RecyclerView.ViewHolder firstRow = recyclerview_funds.findViewHolderForAdapterPosition(0);
        if (firstRow == null) {
            return;
        }
        LinearLayout addCartLayout = firstRow.itemView.findViewById(R.id.lin_kebab_menu);
        ShowcaseHelper.show(getActivity(), addCartLayout, R.layout.showcase_cart_kebab_menu_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showReturnsShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showFilterShowcase();
            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Fourth tour step, on the first row's returns area. Next goes to add-to-cart and Previous
     * back to the kebab menu.
     */
    private void showReturnsShowcase() {
        LinearLayout addCartLayout = recyclerview_funds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_returns_dtls);
        ShowcaseHelper.show(getActivity(), addCartLayout, R.layout.showcase_cart_since_inception_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAddToCartShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showKebabMenuShowcase();
            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * First tour step, started by resetScrollAndShowTips and pointed at the card strip container.
     * Previous only hides, since no step comes before it.
     */
    private void showSchemeListShowcase() {
        ShowcaseHelper.show(getActivity(), lin_hr_recyclerview, R.layout.showcase_cart_scheme_list_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showFilterShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });

        // Previous is hidden because this is the first step.
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Last tour step, on the first row's track control. Next only closes the tour, and Previous
     * returns to the add-to-cart step.
     */
    private void showTrackButtonShowcase() {
        LinearLayout addCartLayout = recyclerview_funds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_track_fund);
        ShowcaseHelper.show(getActivity(), addCartLayout, R.layout.showcase_cart_track_btn_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAddToCartShowcase();
            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        // Next is hidden because no step follows.
        ShowcaseHelper.setNextVisible(false);
    }

    /**
     * Picks the branch by the menu label, ignoring case. A label that matches none of the four
     * does nothing. View Details and Downloads pass an empty Bundle as fragment arguments, push
     * the screen onto the back stack and set the activity title.
     */
    private void handleFundAction(int position, String action) {
        Bundle bundle = new Bundle();
        if (action.equalsIgnoreCase("View Details")) {
            Fragment HomeFragment = new FundDetailsFragment();
            HomeFragment.setArguments(bundle);
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), HomeFragment, R.id.layout_container, "FundDetailsFragment");
            getActivity().setTitle("Funds");

        } else if (action.equalsIgnoreCase("Downloads")) {
            Fragment HomeFragment = new DownloadSelectedFundDocFragment();
            HomeFragment.setArguments(bundle);
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), HomeFragment, R.id.layout_container,
                    "DownloadFundFragment");
            getActivity().setTitle("Downloads");

        } else if (action.equalsIgnoreCase("Compare")) {
            showFundAddedDialog(getActivity(), position);

        } else if (action.equalsIgnoreCase("Initiate Transaction")) {
            // Builds the transaction payload from the cartFunds row at position: CAGR returns, the
            // NAV date formatted by the adapter, the NAV turned into text by appending an empty
            // string, category, scheme code and scheme name. The other slots are empty strings or
            // 0.0. An exception while building or launching is printed and the action stops.
            try {
                SchemeCategoryWise itemsSelected = new SchemeCategoryWise("",
                        cartFunds.get(position).getCAGRReturns(),
                        cartFundsAdapter.formatDate(cartFunds.get(position).getNAVDate()),
                        0.0, "", "",
                        cartFunds.get(position).getNav() + "", cartFunds.get(position).getCategory(), cartFunds.get(position).getSchemeCode(), cartFunds.get(position).getScheme());
                // A fresh Bundle replaces the one made at the top. OTPCommonActivity receives the
                // flow marker "normal" and the payload under "schemeDetails".
                bundle = new Bundle();
                bundle.putString("flow", "normal");
                bundle.putParcelable("schemeDetails", itemsSelected);
                Intent fundDetailIntent = new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle);
                getActivity().startActivity(fundDetailIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same dispatch as handleFundAction for rows from the SIP adapter. The compare and transaction
     * branches use pos, the item index that adapter reports, and index cartFunds with it.
     */
    private void handleSipFundAction(int position, int pos, String action) {
        Bundle bundle = new Bundle();
        if (action.equalsIgnoreCase("View Details")) {
            Fragment HomeFragment = new FundDetailsFragment();
            HomeFragment.setArguments(bundle);
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), HomeFragment, R.id.layout_container, "FundDetailsFragment");
            getActivity().setTitle("Funds");

        } else if (action.equalsIgnoreCase("Downloads")) {
            Fragment HomeFragment = new DownloadSelectedFundDocFragment();
            HomeFragment.setArguments(bundle);
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), HomeFragment, R.id.layout_container,
                    "DownloadFundFragment");
            getActivity().setTitle("Downloads");

        } else if (action.equalsIgnoreCase("Compare")) {
            showFundAddedDialog(getActivity(), pos);

        } else if (action.equalsIgnoreCase("Initiate Transaction")) {
            try {
                SchemeCategoryWise itemsSelected = new SchemeCategoryWise("",
                        cartFunds.get(pos).getCAGRReturns(),
                        cartFundsAdapter.formatDate(cartFunds.get(pos).getNAVDate()),
                        0.0, "", "",
                        cartFunds.get(pos).getNav() + "", cartFunds.get(pos).getCategory(), cartFunds.get(pos).getSchemeCode(), cartFunds.get(pos).getScheme());
                bundle = new Bundle();
                bundle.putString("flow", "normal");
                bundle.putParcelable("schemeDetails", itemsSelected);
                Intent fundDetailIntent = new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle);
                getActivity().startActivity(fundDetailIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes scheme-list row events. Menu picks go to handleFundAction and the track control to
     * handleAddToCart. Add-to-cart opens the confirmation dialog, which hands the adapter's own
     * callback back when Add Fund is tapped.
     */
    SchemeListAdapter2.SchemeActionListener cartFundsListener = new SchemeListAdapter2.SchemeActionListener() {
        @Override
        public void onMenuItemSelected(int position, String data) {
            handleFundAction(position, data);
        }

        @Override
        public void onTrackClicked(int position) {
            handleAddToCart(position);
        }

        @Override
        public void onAddToCart(int position, SchemeListAdapter2.ItemCallback listener) {
            showAddToCartDialog(getActivity(), position, "Fund has been added to the cart.", listener);
        }
    };
    /**
     * Routes the SIP adapter's callbacks. onDocClicked goes to the action menu, onDocDetails to
     * the track toggle with itemPos as the row, and onDocShare to the add-to-cart dialog keyed by
     * itemPos.
     */
    DownloadProductAdapter.DocActionListener sipFundsListener = new DownloadProductAdapter.DocActionListener() {
        @Override
        public void onDocClicked(int docPos, int itemPos, String data) {
            handleSipFundAction(docPos, itemPos, data);
        }

        @Override
        public void onDocDetails(int docPos, int itemPos, DownloadProductAdapter.DocSelection listener) {
            handleSipAddToCart(docPos, itemPos);
        }

        @Override
        public void onDocShare(int docPos, int itemPos, FundListAdapter3.ActionCallback listener) {
            showLumpsumAddToCartDialog(getActivity(), itemPos, "Fund has been added to the cart.", listener);
        }
    };
    /**
     * Only index 1 selects the SIP adapter. Every other index, including 0, rebuilds the
     * scheme-list adapter.
     */
    CardSelectAdapter.SelectionListener sff_selectionListener = new CardSelectAdapter.SelectionListener() {
        @Override
        public void onCardSelected(int position) {

            if (position == 1) {
                setupSipFundsAdapter();
            } else {
                setupCartFundsAdapter();
            }
        }
    };

    // Filters the fund list by the search text
    private void filterSchemes() {
        // Keeps, in their original order, the allFunds entries whose scheme name contains the
        // search text, ignoring case. For example "eq" keeps "Equity Fund" and "Large Cap Equity"
        // and drops "Debt Fund". An empty box restores every entry.
        if (edt_search_fund.getText().toString().length() > 0) {
            List<BusinessEasySchemeList> filteredList = new ArrayList<>();
            for (int j = 0; j < allFunds.size(); j++) {
                if (allFunds.get(j).getScheme().toString().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase())) {
                    filteredList.add(allFunds.get(j));
                }
            }
            // cartFunds is replaced before the null check, so the data is current even before the
            // adapter exists; only the notify is skipped.
            cartFunds.clear();
            cartFunds.addAll(filteredList);
            if (cartFundsAdapter == null) return;
            cartFundsAdapter.notifyDataSetChanged();
        } else {
            cartFunds.clear();
            cartFunds.addAll(allFunds);
            if (cartFundsAdapter == null) return;
            cartFundsAdapter.notifyDataSetChanged();
        }
    }


    // Dialog confirming fund has been added to cart
    private void showAddToCartDialog(final Activity activity, final int position, String message, final SchemeListAdapter2.ItemCallback listener) {
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_dialog_add_cart_layout, null);
            alertDialogBuilder.setView(dialogView);
            TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
            ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
            Button btn_add_fund = (Button) dialogView.findViewById(R.id.btn_add_fund);
            Button btn_view_cart = (Button) dialogView.findViewById(R.id.btn_view_cart);
            alertDialogBuilder.setCancelable(false);
            txt_message.setText(message);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            btn_add_fund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    listener.onResult("", position);
                }
            });
            btn_view_cart.setOnClickListener(view -> {
                dismissAndOpenCart(alertDialog, view);
            });
            img_close.setOnClickListener(view -> alertDialog.dismiss());
            // The title feature is requested before show, since Android allows window features
            // only before content is installed. The transparent background is applied after show,
            // so only the custom layout's own shape appears.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Dialog confirming fund has been added to cart
    private void showLumpsumAddToCartDialog(final Activity activity, final int position, String message, final FundListAdapter3.ActionCallback listener) {
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_dialog_add_cart_layout, null);
            alertDialogBuilder.setView(dialogView);
            TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
            ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
            Button btn_add_fund = (Button) dialogView.findViewById(R.id.btn_add_fund);
            Button btn_view_cart = (Button) dialogView.findViewById(R.id.btn_view_cart);
            alertDialogBuilder.setCancelable(false);
            txt_message.setText(message);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            btn_add_fund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    listener.onComplete("", position);
                }
            });
            btn_view_cart.setOnClickListener(view -> {
                dismissAndOpenViewCart(alertDialog, view);
            });
            img_close.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Closes the dialog and opens the cart
    private void dismissAndOpenCart(AlertDialog dialog, View view) {
        // Dismisses first so the dialog does not stay over the new screen. The cart fragment is
        // pushed onto the back stack, so Back returns to this list.
        dialog.dismiss();
        ViewCartFragment viewCartFragment = new ViewCartFragment();
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), viewCartFragment, R.id.layout_container, "ViewCartFragment");
    }

    // Closes the dialog and opens the cart
    private void dismissAndOpenViewCart(AlertDialog dialog, View view) {
        dialog.dismiss();
        ViewCartFragment viewCartFragment = new ViewCartFragment();
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), viewCartFragment, R.id.layout_container, "ViewCartFragment");
    }

    /**
     * The tracked check ignores case, so both "True" and "true" count as tracked. A tracked row
     * asks for confirmation before deleting. Any other flag value, including "false", sends an Add
     * request with the partner ARN, email and PAN from AppState.
     */
    private void handleAddToCart(int position) {
        // The loader shown here is hidden by showTrackResult, by showTrackError, or by the "No" button
        // or cancelling of the delete dialog. Each path out must end in one of these.
        showLoading();
        selectedPosition = position;
        if (cartFunds.get(position).getTrackFlag().equalsIgnoreCase("True")) {
            showDeleteTrackDialog(getActivity(), position);
        } else {
            cartActionPresenter.submitTrackRequest(AppState.getInstance().arn, cartFunds.get(position).getSchemeCode(), AppState.getInstance().partnerEmail,
                    AppState.getInstance().partnerPan, "", "Add");
        }
    }

    /**
     * Same flow as handleAddToCart, with itemPos as both selectedPosition and the index into
     * cartFunds.
     */
    private void handleSipAddToCart(int docPos, int itemPos) {
        showLoading();
        selectedPosition = itemPos;
        if (cartFunds.get(itemPos).getTrackFlag().equalsIgnoreCase("True")) {
            showDeleteTrackDialog(getActivity(), itemPos);
        } else {
            cartActionPresenter.submitTrackRequest(AppState.getInstance().arn, cartFunds.get(itemPos).getSchemeCode(), AppState.getInstance().partnerEmail,
                    AppState.getInstance().partnerPan, "", "Add");
        }
    }

    @Override
    public void showTrackResult(AddRemoveTrackFund trackResult) {
        hideLoading();
        if (trackResult != null) {
            // An "Add" status marks the row tracked and opens the dialog, whichever button closes
            // it. Any other status is taken as a removal and clears the flag at
            // once. A null result only hides the loader.
            if (trackResult.getTrackStatus().equals("Add")) {
                // Uses the row saved in selectedPosition when the request started. The lowercase
                // "true" written here still matches the case-insensitive check in handleAddToCart,
                // so the next tap on this row asks to delete.
                cartFunds.get(selectedPosition).setTrackFlag("true");
                cartFundsAdapter.notifyDataSetChanged();
                showTrackFundDialog(getActivity());
            } else {
                // After "false" is stored, the next tap on this row sends an Add request.
                cartFunds.get(selectedPosition).setTrackFlag("false");
                cartFundsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTrackError() {
        // Only hides the loader. The row's trackFlag keeps its previous value, so the list keeps
        // showing the old tracked state.
        hideLoading();
    }

    @Override
    public void setPresenter(TrackFundPresenter presenter) {
        cartActionPresenter = presenter;
    }

    // Dialog asking if the user wants to display the fund on the track screen
    private void showTrackFundDialog(final Activity activity) {
        // No setCancelable call is made, so Back and outside touches can also close this dialog.
        // OK writes "true" to the selected row again and refreshes. The track-screen button pushes
        // TrackExploreFundsFragment, and the close icon only dismisses.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_track_fund_layout, null);
        alertDialogBuilder.setView(dialogView);
        ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        Button txt_ok = (Button) dialogView.findViewById(R.id.txt_ok);
        Button txt_track_screen = (Button) dialogView.findViewById(R.id.txt_track_screen);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                cartFunds.get(selectedPosition).setTrackFlag("true");
                cartFundsAdapter.notifyDataSetChanged();
            }
        });
        txt_track_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Fragment essentialsFragment = new TrackExploreFundsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), essentialsFragment, R.id.layout_container, "Track Fund Fragment");
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Dialog warning removal from tracking
    private void showDeleteTrackDialog(final Activity activity, int position) {
        // position is captured by the Yes handler for the Delete request. The caller has already
        // saved the same row in selectedPosition for showTrackResult.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_delete_trackfund_layout, null);
        alertDialogBuilder.setView(dialogView);
        Button txt_No = (Button) dialogView.findViewById(R.id.txt_No);
        Button txt_Yes = (Button) dialogView.findViewById(R.id.txt_Yes);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // dismiss() from the buttons does not fire this cancel listener, which is why the No
        // handler hides the loader itself.
        alertDialog.setOnCancelListener(dialog -> hideLoading());
        txt_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                hideLoading();
            }
        });
        txt_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The loader stays up on this path until the presenter reports back through
                // showTrackResult or showTrackError.
                cartActionPresenter.submitTrackRequest(AppState.getInstance().arn, cartFunds.get(position).getSchemeCode(), AppState.getInstance().partnerEmail,
                        AppState.getInstance().partnerPan, "", "Delete");
            }
        });
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showFundAddedDialog(final Activity activity, int position) {
        // Okay only closes the dialog. View closes it and pushes CompareFundsFragment onto the
        // back stack.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_fund_added_comparelist_layout, null);
        alertDialogBuilder.setView(dialogView);
        Button txt_Okay = (Button) dialogView.findViewById(R.id.txt_Okay);
        Button txt_View = (Button) dialogView.findViewById(R.id.txt_View);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        txt_Okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        txt_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                CompareFundsFragment compareFundsFragment = new CompareFundsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), compareFundsFragment, R.id.layout_container, "CompareFundsFragment");
            }
        });
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the superclass. All setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }
}
