/*
 * Shows a distributor's brokerage amount for one month and lets the user pick another month or
 * download statements. On view creation the fragment binds its views, creates the presenter, fills
 * name, Arn and distributor status from preferences, and loads the current month through
 * setCurrentMonthYear. The default load and the month picker both set the startDate and
 * requestDate range and call fetchStatement, which opens a loading dialog that showStatement or
 * showStatementError closes again. Download clicks go to requestFiles and are answered by showFile
 * or showFileError. txt_Month_Year holds the "Month-yyyy" text that loadStatementForMonth parses
 * back into dates, so the label is also shared state.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;
import com.example.a50004932.BussinessEasy.services_section.ServicesSelfPresenter;
import com.example.a50004932.BussinessEasy.services_section.ServicesSelfView;
import com.example.a50004932.BussinessEasy.services_section.ServicesSelfPresenterImpl;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyBrokerageFragment extends BaseFragment implements ServicesSelfView {
    LinearLayout pickMonthLayout;
    ServicesSelfPresenter presenter;
    /**
     * Range bounds passed to requestStatement, in a form that depends on the path that set them:
     * the default load gives "3/01/2024" and "3/31/2024", the picker gives "03/01/2024" and
     * "03/31/2024". statementMonth keeps the month name of the last successful response for the
     * monthly download, and selectedMonth holds the full name of a picked month.
     */
    String startDate, requestDate, statementMonth, selectedMonth;
    /**
     * Record which year page of the picker is showing, so that a grid click can map its position
     * to the right month. Both are reset each time the picker opens.
     */
    boolean isYearIncremented = false;
    boolean isYearDecremented = false;
    /**
     * Captured when the fragment is created; its month and year are what the default load and the
     * picker treat as current.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * True after the default load in setMonthYearFromPicker and false after a picker choice. On an
     * empty result, showStatement resets the month label only when this is true.
     */
    boolean isDateSelectedByUser = false;
    @BindView(R.id.ll_download_statement)
    LinearLayout ll_download_statement;
    @BindView(R.id.ll_download_month_statement)
    LinearLayout ll_download_month_statement;
    @BindView(R.id.ll_datepick)
    LinearLayout ll_datepick;
    @BindView(R.id.ll_showcase_statement)
    LinearLayout ll_showcase_statement;
    @BindView(R.id.ll_circular_showcase)
    ImageView ll_circular_showcase;
    @BindView(R.id.txt_Month_Year)
    TextView txt_Month_Year;
    @BindView(R.id.txt_Brkg_Amount)
    TextView txt_Brkg_Amount;
    @BindView(R.id.txt_Status)
    TextView txt_Status;
    @BindView(R.id.txt_UserName)
    TextView txt_UserName;
    @BindView(R.id.txt_Arn_No)
    TextView txt_Arn_No;
    @BindView(R.id.txt_Distributer_Status)
    TextView txt_Distributer_Status;
    @BindView(R.id.txt_no_record)
    TextView txt_no_record;
    @BindView(R.id.txt_payment_status_text)
    TextView txt_payment_status_text;
    /**
     * Year chosen with the picker arrows, kept as text.
     */
    private String selectedYear;

    public static MyBrokerageFragment newInstance() {
        return new MyBrokerageFragment();
    }

    /**
     * Opens the loading dialog before the request; both statement callbacks dismiss it.
     */
    private void fetchStatement() {
        showLoading();
        presenter.requestStatement(startDate, requestDate);
    }

    /**
     * Input must match "dd-MMMM-yyyy", with the full English month name. Example:
     * "01-March-2024" becomes "03/01/2024".
     */
    private String convertDateFormat(String inputDateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat returnFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnFormat.format(date);
    }

    /**
     * Anchors the tutorial overlay at the month selector. onNext restores the two views hidden
     * below, onSkip only closes the overlay, and onPrevious does nothing.
     */
    private void showShowcase() {
        ShowcaseHelper.show(getActivity(), pickMonthLayout,
                R.layout.showcase_brokerage_layout, new ShowcaseListener() {
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ll_circular_showcase.setVisibility(View.VISIBLE);
                ll_showcase_statement.setVisibility(View.VISIBLE);
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {

            }
        });
        // These are hidden after the overlay is requested and stay hidden until onNext; INVISIBLE
        // keeps their space in the layout.
        ll_circular_showcase.setVisibility(View.INVISIBLE);
        ll_showcase_statement.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds both bounds from the label text, not from the arguments, so txt_Month_Year must
     * already read "FullMonth-yyyy" and selectedMonth must be 1-based. Example: label "July-2023"
     * and selectedMonth 7 give startDate "01-July-2023" → "07/01/2023" and requestDate
     * "31-July-2023" → "07/31/2023".
     */
    private void loadStatementForMonth(Calendar c, int selectedMonth, int year) {
        startDate = "01-" + txt_Month_Year.getText().toString();
        startDate = (convertDateFormat(startDate));
        Log.d("onItemSelected: ", startDate);
        requestDate = getDaysInMonth(selectedMonth, year) + "-";
        requestDate = convertDateFormat(requestDate + txt_Month_Year.getText().toString());
        // Marks the range as picked from the dialog, so an empty result keeps the chosen month on
        // screen.
        isDateSelectedByUser = false;
        Log.d("onItemSelected", "onItemSelected" + requestDate);
        fetchStatement();
    }

    /**
     * Takes a 0-based month as Calendar gives it. Example: month 2, year 2024: startDate
     * "3/01/2024" is parsed and reformatted to "01-March-2024", and its middle and last parts give
     * the label "March-2024". startDate itself keeps the unpadded form.
     */
    private void setMonthYearFromPicker(Calendar c, int selectedMonth, int year) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat returnFormat = new SimpleDateFormat("dd-MMMM-yyyy");
        startDate = (selectedMonth + 1) + "/01/" + year;
        Date date1 = null;
        try {
            date1 = inputFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateRS = returnFormat.format(date1);
        String[] array = dateRS.split("-");
        txt_Month_Year.setText(array[1] + "-" + array[2]);
        // getDaysInMonth expects a 1-based month, hence the +1 here too; month 2 in 2024 gives
        // "3/31/2024".
        requestDate = (selectedMonth + 1) + "/" + getDaysInMonth(selectedMonth + 1, year) + "/" + year;
        isDateSelectedByUser = true;
        fetchStatement();
    }

    /**
     * Month is 1-based. February has 29 days when the year divides by 4 and 28 otherwise; months
     * 4, 6, 9 and 11 have 30; every other value, including out-of-range ones, gets 31. Example:
     * (2, 2024) gives 29 and (2, 2023) gives 28.
     */
    public static int getDaysInMonth(int selectedMonth, int year) {
        switch (selectedMonth) {
            case 2: // February
                if (year % 4 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            case 4: // April
            case 6: // June
            case 9: // September
            case 11: // November
                return 30;
            default:
                return 31;
        }
    }

    private void setCurrentMonthYear() {
        // get current month to display as default selected
        SimpleDateFormat format = new SimpleDateFormat("MMMM");
        String monthName = format.format(calendar.getTime());
        // Calendar.MONTH is 0-based, which is what setMonthYearFromPicker expects. The label set
        // just below is overwritten there.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        txt_Month_Year.setText(monthName + "-" + Integer.parseInt("" + currentYear));
        setMonthYearFromPicker(calendar, currentMonth, currentYear);
    }

    /**
     * Left empty and without a super call, so the options menu enabled in onCreate is not changed
     * here.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Code "100", matched ignoring case, means StatusDetails holds a link that is opened with an
     * ACTION_VIEW intent. Any other code shows StatusDetails as the error text.
     */
    @Override
    public void showFile(BrockerageFile brockerageFile) {
        hideLoading();
        if (brockerageFile.Code.equalsIgnoreCase("100")) {
            Intent openFile = new Intent(Intent.ACTION_VIEW, Uri.parse(brockerageFile.StatusDetails));
            startActivity(openFile);
        } else {
            showRoundedAlert("Error", "" + brockerageFile.StatusDetails, getActivity());
        }
    }

    @Override
    public void showStatement(BrockerageStatement brockerageStatement) {
        Log.d("tttt", "tttt" + brockerageStatement);
        // A null statement or a non-zero return code is treated as no data for the month.
        if (brockerageStatement != null && brockerageStatement.getReturnCode() == 0) {
            Log.d("ffff", "ffff");
            txt_Brkg_Amount.setText("₹" + CommonUtils.formatCurrency(Double.valueOf(brockerageStatement.getTotalAmount())));
            String FinalState = brockerageStatement.getPaymentSatus();
            // Capitalises the first letter and lowercases the rest, so "PAID" and "paid" both
            // become "Paid". An empty status stays empty, and its label is then hidden below.
            if (!FinalState.isEmpty()) {
                FinalState = String.valueOf(FinalState.charAt(0)).toUpperCase() + FinalState.substring(1, FinalState.length()).toLowerCase();
            }
            txt_Status.setText(FinalState);
            if (txt_Status.getText().toString().equals("")) {
                txt_payment_status_text.setVisibility(View.GONE);
            } else {
                txt_payment_status_text.setVisibility(View.VISIBLE);
            }
            txt_Brkg_Amount.setVisibility(View.VISIBLE);
            txt_Status.setVisibility(View.VISIBLE);
            // Kept for onDownloadMonthStatement, which requests the file for this month.
            statementMonth = brockerageStatement.getMonthName();
            selectedMonth = "October";
            if (!selectedMonth.equalsIgnoreCase("October")
                    && !selectedMonth.equalsIgnoreCase("November")
                    && !selectedMonth.equalsIgnoreCase("December")) {
                ll_showcase_statement.setVisibility(View.GONE);
            } else {
                ll_showcase_statement.setVisibility(View.VISIBLE);
                txt_no_record.setVisibility(View.GONE);
            }
        } else {
            txt_Brkg_Amount.setVisibility(View.GONE);
            txt_Status.setVisibility(View.GONE);
            ll_showcase_statement.setVisibility(View.GONE);
            txt_no_record.setVisibility(View.VISIBLE);
            txt_payment_status_text.setVisibility(View.GONE);
            // Only the default load sets this flag, so a picker choice with no data keeps the
            // chosen month in the label.
            if (isDateSelectedByUser)
                txt_Month_Year.setText("Select Month & Year");
            txt_no_record.setText(R.string.no_data_availble);
        }
        // Runs on both branches and closes the dialog that fetchStatement opened.
        hideLoading();
    }

    @Override
    public void showFileError(Throwable throwable) {
        // Closes the dialog opened by the download handlers before reporting the error.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showStatementError(Throwable throwable) {
        // Closes the dialog opened by fetchStatement before reporting the error.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void setPresenter(ServicesSelfPresenter presenter) {
        // The only place presenter is assigned; fetchStatement and the download handlers need it
        // set first.
        this.presenter = presenter;
    }

    /**
     * Offers the twelve months before the current one, split over two year pages. The first page
     * lists the current year's months before the current month, and the decrement arrow switches
     * to the previous year from the current month onward. Example: in May 2024 the first page
     * lists Jan to Apr 2024 and the second May to Dec 2023; in January the first page is empty.
     * Any exception while building the dialog is only logged.
     */
    public void showMonthPicker(Activity activity) {
        isYearIncremented = false;
        isYearDecremented = false;
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater factory = activity.getLayoutInflater();
            final View dialogView = factory.inflate(R.layout.custome_brokerage_calender, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView txt_decrement = (TextView) dialogView.findViewById(R.id.txt_year_decrement);
            final TextView txt_Selected_Year = (TextView) dialogView.findViewById(R.id.txt_Selected_Year);
            final TextView txt_increment = (TextView) dialogView.findViewById(R.id.txt_year_increment);
            // The increment arrow starts hidden because the first page already shows the current
            // year.
            txt_increment.setVisibility(View.INVISIBLE);
            final SimpleDateFormat format = new SimpleDateFormat("MMM");
            String Monthname = format.format(calendar.getTime());
            final SimpleDateFormat currentMonth = new SimpleDateFormat("MM");
            String Month = currentMonth.format(calendar.getTime());
            // 1-based current month from the "MM" pattern, for example 5 for May.
            final int Monthint = Integer.parseInt(Month);
            final int currentYear = calendar.get(Calendar.YEAR);
            txt_Selected_Year.setText("" + currentYear);
            final List<String> monthNames = new ArrayList<String>();
            GridView gridViewId = (GridView) dialogView.findViewById(R.id.gridView1);
            monthNames.add("Jan");
            monthNames.add("Feb");
            monthNames.add("Mar");
            monthNames.add("Apr");
            monthNames.add("May");
            monthNames.add("Jun");
            monthNames.add("Jul");
            monthNames.add("Aug");
            monthNames.add("Sep");
            monthNames.add("Oct");
            monthNames.add("Nov");
            monthNames.add("Dec");
            final List<String> Mylist = new ArrayList<String>();
            final List<String> Mylist2 = new ArrayList<String>();
            // Keeps indexes 0 to Monthint-2, which are the months before the current one.
            for (int i = 0; i < monthNames.size(); i++) {
                if (i < (Monthint - 1)) {
                    Mylist.add(monthNames.get(i));
                }
            }
            ArrayAdapter<String> arryAdap = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Mylist) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myText = (TextView) view.findViewById(android.R.id.text1);
                    return view;
                }
            };
            gridViewId.setAdapter(arryAdap);
            gridViewId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
                    // The click position counts from the start of the grid's current list. Copying
                    // the list last shown into monthNames makes get(position) hit the same month.
                    // With no year change the shown list is a prefix of the full twelve, so
                    // indexes already match.
                    int selMonth = 0;
                    if (isYearIncremented) {
                        monthNames.clear();
                        monthNames.addAll(Mylist2);
                    } else if (isYearDecremented) {
                        monthNames.clear();
                        monthNames.addAll(Mylist);
                    }
                    // Maps the short name to the full name stored in selectedMonth and to a
                    // 1-based month number.
                    if (monthNames.get(position) == "Jan") {
                        selectedMonth = "January";
                        selMonth = 1;
                    } else if (monthNames.get(position) == "Feb") {
                        selectedMonth = "February";
                        selMonth = 2;
                    } else if (monthNames.get(position) == "Mar") {
                        selectedMonth = "March";
                        selMonth = 3;
                    } else if (monthNames.get(position) == "Apr") {
                        selectedMonth = "April";
                        selMonth = 4;
                    } else if (monthNames.get(position) == "May") {
                        selectedMonth = "May";
                        selMonth = 5;
                    } else if (monthNames.get(position) == "Jun") {
                        selectedMonth = "June";
                        selMonth = 6;
                    } else if (monthNames.get(position) == "Jul") {
                        selectedMonth = "July";
                        selMonth = 7;
                    } else if (monthNames.get(position) == "Aug") {
                        selectedMonth = "August";
                        selMonth = 8;
                    } else if (monthNames.get(position) == "Sep") {
                        selectedMonth = "September";
                        selMonth = 9;
                    } else if (monthNames.get(position) == "Oct") {
                        selectedMonth = "October";
                        selMonth = 10;
                    } else if (monthNames.get(position) == "Nov") {
                        selectedMonth = "November";
                        selMonth = 11;
                    } else if (monthNames.get(position) == "Dec") {
                        selectedMonth = "December";
                        selMonth = 12;
                    }
                    // The label is set first because loadStatementForMonth reads the range back
                    // from it. Example: year page 2023 with "Jul" clicked gives "July-2023".
                    txt_Month_Year.setText((selectedMonth) + "-" + Integer.parseInt(txt_Selected_Year.getText().toString()));
                    dialog.dismiss();
                    loadStatementForMonth(calendar, selMonth, Integer.parseInt(txt_Selected_Year.getText().toString()));
                    dialog.dismiss();
                }
            });
            Log.d("yearyear", "yearyear" + currentYear);

            txt_decrement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isYearIncremented = false;
                    isYearDecremented = true;
                    // Allows only one step back: this arrow hides itself and shows the increment
                    // arrow.
                    int incremented_year = Integer.parseInt(txt_Selected_Year.getText().toString()) - 1;
                    selectedYear = Integer.toString(incremented_year);
                    txt_Selected_Year.setText(selectedYear);
                    txt_decrement.setVisibility(View.INVISIBLE);
                    txt_increment.setVisibility(View.VISIBLE);
                    Mylist.clear();
                    for (int i = 0; i < monthNames.size(); i++) {
                        // Keeps indexes from Monthint-1 onward, the current month through
                        // December. Example: May (5) keeps indexes 4 to 11.
                        if (i > (Monthint - 2)) {
                            Mylist.add(monthNames.get(i));
                        }
                    }
                    ArrayAdapter<String> arryAdap = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Mylist) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            TextView myText = (TextView) view.findViewById(android.R.id.text1);
                            return view;
                        }
                    };
                    gridViewId.setAdapter(arryAdap);
                }
            });

            txt_increment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isYearIncremented = true;
                    isYearDecremented = false;
                    int incremented_year = Integer.parseInt(txt_Selected_Year.getText().toString()) + 1;
                    Log.d("GETTTT", "GETTTT");
                    // Caps the year at currentYear. Because the arrows alternate, this press
                    // always returns from the previous year to the current one.
                    if (incremented_year <= currentYear) {
                        selectedYear = Integer.toString(incremented_year);
                        txt_Selected_Year.setText(selectedYear);
                    }
                    txt_decrement.setVisibility(View.VISIBLE);
                    txt_increment.setVisibility(View.INVISIBLE);
                    // Rebuilds the same list as the first page, the months before the current one.
                    Mylist2.clear();
                    for (int i = 0; i < monthNames.size(); i++) {
                        if (i < (Monthint - 1)) {
                            Mylist2.add(monthNames.get(i));
                        }
                    }
                    ArrayAdapter<String> arryAdap = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Mylist2) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            TextView myText = (TextView) view.findViewById(android.R.id.text1);
                            return view;
                        }
                    };
                    gridViewId.setAdapter(arryAdap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShowcaseEnabled(boolean isCurrentFragment) {
        // True shows the tutorial overlay; false hides any overlay that is showing.
        if (isCurrentFragment) {
            showShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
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
        View rootView = inflater.inflate(R.layout.fragment_my_brokerage, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("My Brokerage Details");
        ButterKnife.bind(this, rootView);
        try {
            // Hides a frame in the host activity; if the frame is absent, the resulting exception
            // is only logged.
            FrameLayout frm_birthday = (FrameLayout) getActivity().findViewById(R.id.frm_birthday);
            frm_birthday.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("jordan ", String.valueOf(e.getMessage()));
        }
        MyBrokerageActivity.setToolbarTitle("My Brokerage Details");
        // The created object is not kept. presenter arrives through setPresenter, which must
        // happen before setCurrentMonthYear below starts the first request.
        new ServicesSelfPresenterImpl(this);
        txt_UserName.setText(CommonUtils.capitalizeWords(PreferenceHelper.getName(getActivity())));
        txt_Arn_No.setText(PreferenceHelper.getArn(getActivity()));
        txt_Distributer_Status.setText(PreferenceHelper.getDistributorStatus(getActivity()));
        pickMonthLayout = (LinearLayout) rootView.findViewById(R.id.ll_pickMonthandYear);
        pickMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker(getActivity());
            }
        });
        // RxJava consumers may throw checked exceptions, so handlers declared to throw Exception
        // can be passed directly.
        RxView.clicks(ll_download_statement)
                .subscribe(o -> onDownloadStatement(o));

        RxView.clicks(ll_download_month_statement)
                .subscribe(o -> onDownloadMonthStatement(o));
        // Runs last, after the views and the presenter are ready, and loads the current month's
        // statement.
        setCurrentMonthYear();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The request made in onCreateView is dropped, so its answer never reaches a destroyed
        // view; a new view loads again.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    /**
     * statementMonth is set only by a successful showStatement, so it is null until one arrives.
     * The answer returns through showFile or showFileError, and both close the dialog.
     */
    private void onDownloadMonthStatement(Object o) throws Exception {
        showLoading();
        presenter.requestFiles(CommonUtils.convertMMddyyyyToDMy(statementMonth));
    }

    /**
     * Makes the same request with an empty string in place of a month.
     */
    private void onDownloadStatement(Object o) throws Exception {
        showLoading();
        presenter.requestFiles("");
    }
}
