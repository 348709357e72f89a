/*
 * Displays an SIP book screen: a summary card with current, past and changed book values, and a
 * list of SIP records counted as active SIPs. When its view is created, the fragment asks a
 * SipBookPresenter for both data sets and receives them through the SipBookView callbacks, each of
 * which dismisses the loading dialog. Every list fetch sends the same shared state: the date
 * window, the choices returned from the filter screen through onActivityResult, and the four text
 * filters filled from the search box according to the spinner selection. A three-step help tour
 * walks over the summary, the search bar and the first card of the list.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.SipBookAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.BEAPPSIPBookdatadetailwiseResponse;
import com.example.a50004932.BussinessEasy.model.SIPBookData;
import com.example.a50004932.BussinessEasy.model.SelectedFilters;
import com.example.a50004932.BussinessEasy.model.SipBookDataResponse;
import com.example.a50004932.BussinessEasy.model.SipBookDetailResponse;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SipBookFragment extends BaseFragment implements SipBookView {
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Text filters sent with every detail fetch. storeSearchText fills one of them, and
     * clearFilters empties all four on each spinner selection and on refresh, so at most one is
     * non-empty at a time.
     */
    String nameFilter = "";
    String mobileFilter = "";
    String emailFilter = "";
    String folioFilter = "";
    /**
     * Position in the summary's change history shown on the card; next and previous keep it at 0
     * or 1, and each new summary resets it to 0.
     */
    int currentIndex = 0;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_previous)
    Button btn_previous;
    @BindView(R.id.graph_background)
    LinearLayout graphBackground;
    @BindView(R.id.change_zigzag)
    ImageView changeZigZag;
    @BindView(R.id.current_SIP_book_value)
    CustomTextView current_SIP_Book_Value;
    @BindView(R.id.current_sip_value)
    CustomTextView current_sip_value;
    @BindView(R.id.current_sip_book_date)
    CustomTextView current_sip_book_date;
    @BindView(R.id.past_sip_book)
    CustomTextView past_sip_book;
    @BindView(R.id.past_sip_value)
    CustomTextView past_sip_value;
    @BindView(R.id.month)
    CustomTextView month;
    @BindView(R.id.past_sip_date)
    CustomTextView past_sip_date;
    @BindView(R.id.change_sip)
    CustomTextView change_sip;
    @BindView(R.id.change_sip_value)
    CustomTextView change_sip_value;
    @BindView(R.id.change_sip_date)
    CustomTextView change_sip_date;
    SipBookPresenter presenter;
    /**
     * Filter key chosen from the spinner ("name", "mobile_number", "email" or "folio_number");
     * storeSearchText uses it to pick which text filter receives the search text.
     */
    String searchField;
    /**
     * Last percentage parsed by showChangeHistory. It is kept between calls, so an entry whose
     * percentage is null is compared using the value parsed earlier.
     */
    Double changePercentage;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.linearLayoutSpinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.btn_sip_search)
    ImageView btnSIPSearch;
    /**
     * Trimmed contents of the search box at the last search click.
     */
    String searchText;
    @BindView(R.id.no_data_found_text)
    CustomTextView noDataFoundTextView;
    @BindView(R.id.swipetorefresh)
    SwipeRefreshLayout swipetorefresh;
    private RecyclerView recyclerView;
    private ImageView filterImage;
    private CustomTextView sipCountText;
    /**
     * Size of the last non-empty record list, passed to the filter screen.
     */
    private int totalResult;
    /**
     * Expiration window from the filter screen; while null, getFromDate and getToDate fall back to
     * today and to today plus three months.
     */
    private String expirationTo;
    private String expirationFrom;
    /**
     * Filter-screen choices sent with each detail fetch; an empty string is sent when the filter
     * screen gave no value.
     */
    private String categories = "";
    private String sortBy = "";
    private String sipAmount = "";
    /**
     * Index-aligned scheme names and codes gathered from loaded records for the filter screen.
     * Both are created as ArrayList, which the casts in openFilter rely on.
     */
    private List<String> schemeNames = new ArrayList<>();
    private List<String> schemeCodes = new ArrayList<>();
    private String schemeCodeFilter = "";

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of SipBookFragment.
     */
    public static SipBookFragment newInstance() {
        return new SipBookFragment();
    }

    /**
     * Returns the filter-screen start date, or else today as month/day/year without zero padding.
     * Calendar.MONTH is zero-based, hence the plus one: month index 2 and day 7 give a string
     * starting "3/7/".
     */
    private String getFromDate() {
        String sipFrom = expirationFrom;
        if (expirationFrom == null) {
            Calendar calendarFrom = Calendar.getInstance();
            int monthFrom = calendarFrom.get(Calendar.MONTH) + 1;
            sipFrom = String.format("%s/%s/%s", monthFrom, calendarFrom.get(Calendar.DAY_OF_MONTH), calendarFrom.get(Calendar.YEAR));
        }
        return sipFrom;
    }

    /**
     * Returns the filter-screen end date, or else the date three months ahead in the same
     * month/day/year form. Calendar.add clamps the day, so day 31 lands on the last day of a
     * shorter target month.
     */
    private String getToDate() {
        String sipTo = expirationTo;
        if (expirationTo == null) {
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.add(Calendar.MONTH, 3);
            int monthTo = calendarTo.get(Calendar.MONTH) + 1;
            sipTo = String.format("%s/%s/%s", monthTo, calendarTo.get(Calendar.DAY_OF_MONTH), calendarTo.get(Calendar.YEAR));
        }
        return sipTo;
    }

    /**
     * Opens the filter screen in place of this fragment, passing the collected scheme names, codes
     * and record count. Registering this fragment as target with request code 1 lets the filter
     * screen report back; onActivityResult then stores its choices for the next fetch.
     */
    private void openFilter(View view) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("schemeNameList", (ArrayList<String>) schemeNames);
        bundle.putStringArrayList("SchemeCodeList", (ArrayList<String>) schemeCodes);
        bundle.putInt("total_result", totalResult);
        SipBookFilterFragment sipBookFilterActivity = new SipBookFilterFragment();
        sipBookFilterActivity.setTargetFragment(SipBookFragment.this, 1);
        sipBookFilterActivity.setArguments(bundle);
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), sipBookFilterActivity, android.support.design.R.id.container, null);
    }

    /**
     * Stores non-empty trimmed search text in the filter chosen by the spinner, reloads the list
     * with all current filters, then empties the search box; blank input does nothing. Earlier
     * text filters are cleared only by a spinner change or a refresh, not here.
     */
    private void onSearchClicked(View v) {
        searchText = et_search.getText().toString().trim();

        if (searchText.toCharArray().length != 0) {

            storeSearchText();
            showLoading();
            // The end date is passed before the start date, and every fetchSipBookDetail call in
            // this class uses the same order.
            presenter.fetchSipBookDetail(AppState.getInstance().arn, getToDate(), getFromDate(), categories, sortBy, sipAmount, schemeCodeFilter, nameFilter, mobileFilter, emailFilter, folioFilter);
            et_search.setText("");
        }
    }

    /**
     * Resets only the four text filters and the search box. The date window, categories, sort,
     * amount and scheme codes from the filter screen stay in effect.
     */
    private void clearFilters() {
        nameFilter = "";
        mobileFilter = "";
        emailFilter = "";
        folioFilter = "";
        et_search.setText("");
    }

    /**
     * Fills the summary card from the first change-history entry and binds next/previous to this
     * data, replacing listeners from any earlier response. A null SIPBookData leaves the card
     * unchanged. A non-null one needs at least one history entry, and the buttons need two.
     */
    private void showSipBookValues(SipBookDataResponse sipBookDataResponse) {
        final SIPBookData sipBookData = sipBookDataResponse.getSIPBookData();
        if (sipBookData != null) {
            currentIndex = 0;
            month.setText(sipBookData.getChangeHistory().get(0).getChangePeriod().toLowerCase());

            NumberFormat formatIN = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            current_SIP_Book_Value.setText("Current SIP Book Value");
            // Formatting with the Indian English currency locale and cutting at the first "."
            // drops the fraction by truncation, not rounding. For example, 1234567.89 keeps only
            // the text before ".89", grouped as 12,34,567.
            current_sip_value.setText("" + formatIN.format(sipBookData.getTotalSIPBookValue()).substring(0, formatIN.format(sipBookData.getTotalSIPBookValue()).indexOf(".")));
            current_sip_book_date.setText("Till " + sipBookData.getSIPBookValueDate());

            past_sip_book.setText("Past SIP Book Value");
            past_sip_value.setText("" + formatIN.format(sipBookData.getChangeHistory().get(0).getPastSIPBookValue()).substring(0, formatIN.format(sipBookData.getChangeHistory().get(0).getPastSIPBookValue()).indexOf(".")));
            past_sip_date.setText("On " + sipBookData.getChangeHistory().get(0).getPastSIPBookDate());

            change_sip.setText("Change");
            change_sip_value.setText("" + formatIN.format(sipBookData.getChangeHistory().get(0).getChangeAmount()).substring(0, formatIN.format(sipBookData.getChangeHistory().get(0).getChangeAmount()).indexOf(".")));
            change_sip_date.setText("" + sipBookData.getChangeHistory().get(0).getChangePercentage());

            // Next moves from entry 0 to entry 1 and then hides itself; the currentIndex < 2 guard
            // stops a further step from reading past entry 1. Previous mirrors this, returning to
            // 0 and hiding itself there.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btn_previous.setVisibility(View.VISIBLE);
                    ++currentIndex;
                    if (currentIndex < 2) {
                        showChangeHistory(sipBookData);
                    }
                    if (currentIndex == 1) {
                        btn_next.setVisibility(View.INVISIBLE);
                    }
                }
            });
            btn_previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btn_next.setVisibility(View.VISIBLE);
                    --currentIndex;
                    if (currentIndex >= 0) {
                        showChangeHistory(sipBookData);
                    }
                    if (currentIndex == 0) {
                        btn_previous.setVisibility(View.INVISIBLE);
                    }
                }
            });

        }
    }

    /**
     * Shows the change-history entry at currentIndex and colours the card by trend. The entry's
     * percentage, with "%" removed, is compared with the previous entry's, or with 0.0 for entry
     * 0, so any negative first change is red. For example, entry 1 at "-2 %" against entry 0 at "5
     * %" gives -2 < 5: red background and down arrow. Otherwise the normal background and up arrow
     * are used.
     */
    private void showChangeHistory(SIPBookData sipBookData) {
        NumberFormat formatIN = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        Double checkLimit = 0.0;
        month.setText(sipBookData.getChangeHistory().get(currentIndex).getChangePeriod().toLowerCase());
        past_sip_value.setText("" + formatIN.format(sipBookData.getChangeHistory().get(currentIndex).getPastSIPBookValue()).substring(0, formatIN.format(sipBookData.getChangeHistory().get(currentIndex).getPastSIPBookValue()).indexOf(".")));
        past_sip_date.setText("On " + sipBookData.getChangeHistory().get(currentIndex).getPastSIPBookDate());

        change_sip_value.setText("" + formatIN.format(sipBookData.getChangeHistory().get(currentIndex).getChangeAmount()).substring(0, formatIN.format(sipBookData.getChangeHistory().get(currentIndex).getChangeAmount()).indexOf(".")));
        change_sip_date.setText("" + sipBookData.getChangeHistory().get(currentIndex).getChangePercentage());

        if (sipBookData.getChangeHistory().get(currentIndex).getChangePercentage() != null) {
            changePercentage = Double.valueOf(sipBookData.getChangeHistory().get(currentIndex).getChangePercentage().replaceAll("%", "").trim());
        }
        if (sipBookData.getChangeHistory() != null && sipBookData.getChangeHistory().size() > 1 && currentIndex > 0 && sipBookData.getChangeHistory().get(currentIndex - 1).getChangePercentage() != null) {
            checkLimit = Double.valueOf(sipBookData.getChangeHistory().get(currentIndex - 1).getChangePercentage().replaceAll("%", "").trim());

        }
        if (changePercentage != null && checkLimit != null) {
            if (changePercentage < checkLimit) {
                graphBackground.setBackground(getResources().getDrawable(R.drawable.card_background_red));
                changeZigZag.setBackgroundResource(R.drawable.down_zigzag_arrow);
            } else {
                graphBackground.setBackground(getResources().getDrawable(R.drawable.card_background));
                changeZigZag.setBackgroundResource(R.drawable.up_zigzag_arrow);
            }
        }
        // setMargins takes pixels, so these gaps change in physical size with screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(3, 5, 3, 3);
        graphBackground.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        changeZigZag.setLayoutParams(params1);
        // params1 is the same object already given to changeZigZag, so these margins apply to it
        // at the next layout.
        params1.setMargins(0, 10, 10, 0);
        changeZigZag.setPadding(0, 3, 3, 0);


    }

    /**
     * A searchField outside the four keys leaves every filter unchanged.
     */
    private void storeSearchText() {
        switch (searchField) {
            case "name":
                nameFilter = searchText;
                break;
            case "mobile_number":
                mobileFilter = searchText;
                break;
            case "email":
                emailFilter = searchText;
                break;
            case "folio_number":
                folioFilter = searchText;
                break;
        }
    }

    /**
     * Builds the scheme lists passed to the filter screen. The name is the part of getSchName
     * before its first "-" (the whole name if it has none), with words capitalised. schemeNames
     * and schemeCodes stay index-aligned: each code belongs to the first item seen with that name. The lists persist
     * across loads, and a name already present is never added twice.
     */
    private void collectSchemeNames(List<BEAPPSIPBookdatadetailwiseResponse> data) {
        if (data != null && data.size() > 0) {
            // Only a non-empty list updates totalResult; an empty one keeps the previous count.
            totalResult = data.size();
            for (BEAPPSIPBookdatadetailwiseResponse sipItem : data) {
                String schemeName = null;
                if (sipItem.getSchName() != null && !sipItem.getSchName().isEmpty()) {
                    int dashIndex = sipItem.getSchName().indexOf("-");
                    schemeName = CommonUtils.capitalizeWords(dashIndex >= 0 ? sipItem.getSchName().substring(0, dashIndex) : sipItem.getSchName());
                    if (!schemeNames.contains(schemeName)) {
                        schemeNames.add(schemeName);
                        schemeCodes.add(sipItem.getSip_Scheme());
                    }
                }

            }
        }
    }

    /**
     * A null list shows the no-data text and a zero count. A non-null list, even an empty one,
     * shows the list and uses its size as the count. Each call builds a new adapter and adds the
     * records' schemes to the filter lists.
     */
    private void showSipList(List<BEAPPSIPBookdatadetailwiseResponse> data) {
        if (data == null) {
            noDataFoundTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sipCountText.setText(Html.fromHtml("<b>" + 0 + "</b> " + "Active SIP "));
        } else {

            noDataFoundTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            String count = data.size() + "";
            String sList = "<b>" + count + "</b> " + "Active SIP ";
            sipCountText.setText(Html.fromHtml(sList));
            final SipBookAdapter sipBookAdapter = new SipBookAdapter(getContext(), data, getActivity().getSupportFragmentManager());
            collectSchemeNames(data);
            recyclerView.setAdapter(sipBookAdapter);
            sipBookAdapter.setSipItemListener(new SipBookAdapter.SipItemListener() {
            });


        }
    }

    @Override
    public void showSipBookData(SipBookDataResponse sipBookDataResponse) {
        hideLoading();
        showSipBookValues(sipBookDataResponse);
    }

    @Override
    public void showSipBookDetail(SipBookDetailResponse sipBookDetailResponse) {
        if (sipBookDetailResponse != null) {
            showSipList(sipBookDetailResponse.getBEAPPSIPBookdatadetailwiseResponse());
            hideLoading();
        }
    }

    @Override
    public void showDataError(String message) {
        hideLoading();
    }

    @Override
    public void showDetailError(String message) {
        hideLoading();
    }

    /**
     * First of three tour steps, highlighting the summary area. Next chains to the search step,
     * and Previous is hidden because there is no earlier step. Every step hides the current
     * showcase before showing another.
     */
    public void showHelpShowcase(final FragmentActivity activity) {
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.linearSIPDetails);
        int customLayout = R.layout.custom_showcase_sipbook_help;
        ShowcaseHelper.show(activity, linearLayout, customLayout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
                showSearchShowcase(activity);
            }

            @Override
            public void onSkip(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Middle tour step, highlighting the search bar. Next goes on to the card step and Previous
     * returns to the summary step.
     */
    public void showSearchShowcase(final FragmentActivity activity) {
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.search_scheme);
        int customLayout = R.layout.custom_showcase_sipbook__help2;
        ShowcaseHelper.show(activity, linearLayout, customLayout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
                showCardShowcase(activity);
            }

            @Override
            public void onSkip(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
                showHelpShowcase(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    /**
     * Last tour step. findViewById on the recycler returns the first user_cardview among its
     * laid-out children, so this step needs at least one record on screen. Next is hidden, and
     * Skip or Previous close or step back.
     */
    public void showCardShowcase(final FragmentActivity activity) {
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.rv_sipbook);
        CardView cardView = (CardView) recycler.findViewById(R.id.user_cardview);
        int customLayout = R.layout.custom_showcase_sipbook_help3;
        ShowcaseHelper.show(activity, cardView, customLayout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
                showSearchShowcase(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);
    }

    @Override
    public void setPresenter(SipBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectedFilters selectedFilters = data.getParcelableExtra("FilteredOptions");
        if (resultCode == 1) {
            expirationTo = selectedFilters.getSIPExpirationTo();
            expirationFrom = selectedFilters.getSIPExpirationFrom();
            categories = selectedFilters.getCategories() != null ? selectedFilters.getCategories() : "";
            sortBy = selectedFilters.getSortBy() != 0 ? String.valueOf(selectedFilters.getSortBy()) : "";
            sipAmount = selectedFilters.getSIPAmountValue() != null ? selectedFilters.getSIPAmountValue() : "";
            schemeCodeFilter = selectedFilters.getSchemeCodes() != null ? selectedFilters.getSchemeCodes() : "";
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sip_book, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("SIP Book Value ");
        ButterKnife.bind(this, view);

        // If the host activity lacks this view, findViewById returns null and the resulting
        // exception is caught, so the fragment still opens there. The birthday frame below is
        // hidden under the same guard.
        try {
            View v = getActivity().findViewById(R.id.inc_my_toolbar);
            if (v.getVisibility() == View.GONE) {
                v.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FrameLayout layout = (FrameLayout) getActivity().findViewById(R.id.frm_birthday);
            layout.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        MyDashboardActivity.setToolbarTitle("SIP Book Value ");
        new SipBookPresenterImpl(this);

        sipCountText = view.findViewById(R.id.sip_count);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_sipbook);
        filterImage = view.findViewById(R.id.img_filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        showLoading();

        // The list request uses whatever filters are stored, so when the view is recreated after
        // returning from the filter screen, its choices take effect here.
        presenter.fetchSipBookDetail(AppState.getInstance().arn, getToDate(), getFromDate(), categories, sortBy, sipAmount,
                schemeCodeFilter, nameFilter, mobileFilter, emailFilter, folioFilter);
        presenter.fetchSipBookData(AppState.getInstance().arn);

        filterImage.setOnClickListener(view2 -> openFilter(view2));

        btnSIPSearch.setOnClickListener(v -> onSearchClicked(v));
        linearLayoutSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spSearch.performClick();
            }
        });

        // Android calls onItemSelected once when the spinner is first laid out, so searchField is
        // set before any search. Every selection also clears the text filters.
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                clearFilters();
                // style the text of the selected item
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.black));
                    ((TextView) adapterView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);
                    ((TextView) adapterView.getChildAt(0)).setTypeface(typeface);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The first label, "Search by", is treated as a name search. A label not listed
                // here leaves searchField as it was.
                String selection = spSearch.getSelectedItem().toString();
                switch (selection) {
                    case "Search by":
                    case "Name":
                        searchField = "name";
                        break;
                    case "Folio number":
                        searchField = "folio_number";
                        break;
                    case "Mobile number":
                        searchField = "mobile_number";
                        break;
                    case "Email":
                        searchField = "email";
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Search filters are cleared before reloading, but choices from the filter screen are
        // kept. The swipe spinner stops at once because showLoading shows its own progress indicator.
        swipetorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoading();
                clearFilters();
                // Only the list is reloaded; the summary card keeps the values it got from
                // fetchSipBookData.
                presenter.fetchSipBookDetail(AppState.getInstance().arn, getToDate(), getFromDate(), categories, sortBy, sipAmount,
                        schemeCodeFilter, nameFilter, mobileFilter, emailFilter, folioFilter);
                swipetorefresh.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }


    @Override
    public void showLoading() {
        // Opened by the initial load, searches and refresh; the response and error callbacks close
        // it through hideLoading.
        showLoadingDialogWithMessage("");
    }

}
