/*
 * Lets the user redeem from the scheme held in OtpSessionState, either as a rupee amount or as
 * units, and checks the entry before opening an OTP summary screen. On first view creation it
 * inflates and wires the layout once, puts a bottom summary fragment into the host's bottom
 * container and asks the presenter for the free amount, free units and NAV. The presenter's
 * callbacks fill those views and hide the progress overlay. The amount/units and full/partial
 * toggles set amountMode and redemptionType, which the continue button and the input filter read.
 * A valid entry is written into OtpSessionState's static fields, and an OTPSummaryFragment then
 * replaces the top container with a back-stack entry.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.NAVValueModel;
import com.example.a50004932.BussinessEasy.model.RedemptionNavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import api.endpoints.ServiceUrls;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.jakewharton.rxbinding2.view.RxView;

 public class SchemeRedemptionFragment extends BaseFragment implements OtpLoadingListener, RedemptionView{

    /**
     * True while et_amount holds a rupee amount and false while it holds units. The red_amt and
     * red_unit clicks switch it, and DecimalInputFilter and the continue button both read it.
     */
    boolean amountMode = true;
    View rootView = null;
    String currentText;
    /**
     * Set to "F" only by the red_full click and to "P" by every other toggle. It is copied into
     * OtpSessionState.transactionVolume on continue, and while it is "P" a units entry must also
     * pass the NAV minimum check.
     */
    String redemptionType = "P";
    /**
     * Found in the host activity's layout, not in rootView. onStart, onStop and onLoadingChanged
     * switch its visibility.
     */
    private LinearLayout bottomContainer;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.red_full)
    TextView red_full;
    @BindView(R.id.red_partial)
    TextView red_partial;
    @BindView(R.id.red_unit)
    TextView red_unit;
    @BindView(R.id.red_amt)
    TextView red_amt;
    @BindView(R.id.txt_schemename)
    TextView txt_schemename;
    /**
     * Filled with the plain free amount by showRedemptionNav. The continue button parses the text
     * before any "/", which here is the whole value.
     */
    @BindView(R.id.total_value)
    TextView txt_freeamount;
    /**
     * Holds "free/total" units, e.g. "12.345/20.000". Only the part before the "/" is used as the
     * free-unit limit, and the red_full click copies that part into et_amount.
     */
    @BindView(R.id.unit_value)
    TextView txt_freeunit;
    @BindView(R.id.txt_minlabel)
    TextView txt_minlabel;
    @BindView(R.id.txt_redem_val)
    TextView txt_redem_val;
    @BindView(R.id.ll__redem_val)
    LinearLayout ll__redem_val;
    @BindView(R.id.switchlayout)
    LinearLayout switchlayout;
    @BindView(R.id.redemptionlayout)
    LinearLayout redemptionlayout;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.rl_progress)
    RelativeLayout progressBar;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Assigned through setPresenter while RedemptionPresenterImpl is being built, so it is set
     * before loadRedemptionNav is called just after.
     */
    RedemptionPresenter presenter;
    TextView toolbarTitle;
    /**
     * Stays 0 until a successful showRedemptionNav. While it is 0, every partial units entry gives
     * 0 * units < 100 and fails the minimum check.
     */
    double navValue = 0;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflation and all listener setup run only for the first view. A later onCreateView, such
        // as the return from the summary screen on the back stack, hands back the same view with
        // its entered text, toggles and listeners intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_switch_scheme, container, false);
            ButterKnife.bind(this, rootView);
            getActivity();
            getContext();
            // The default category for this screen; the continue button later writes "A" for
            // amount or "U" for units.
            OtpSessionState.assetCategory="A";
            redemptionlayout.setVisibility(View.VISIBLE);
            switchlayout.setVisibility(View.GONE);

            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            // This fragment is passed in as the OtpLoadingListener, so any loading changes it
            // reports reach onLoadingChanged.
            Fragment bottomSummaryFragment = BottomSummaryFragment.newInstance(this,true);
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),bottomSummaryFragment,R.id.fragment_container_bottom);

            txt_schemename.setText(ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
            txt_minlabel.setVisibility(View.VISIBLE);
            txt_minlabel.setText("Minimum redemption is ₹ 100.00 and multiple of ₹ 1 ");
            // the presenter hands itself back through setPresenter
            new RedemptionPresenterImpl(this);
            // The overlay stays up until showRedemptionNav or showRedemptionNavError calls
            // hideLoading.
            showLoading();
            presenter.loadRedemptionNav();
            et_amount.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {

                    if (!s.toString().isEmpty() && !amountMode && s.toString().indexOf(".") != -1) {
                        if (s.toString().substring(s.toString().indexOf(".") + 1).length() > 0) {
                        }

                    }

                }

                // currentText records the field's text before and during each change.
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    currentText = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    currentText = s.toString();
                    if (!s.toString().isEmpty() && !amountMode && s.toString().indexOf(".") != -1) {
                        if (s.toString().substring(s.toString().indexOf(".") + 1).length() > 0) {
                        }

                    }
                }
            });
            // The filter is an inner class, so it sees amountMode as it changes and needs no
            // reinstall when the mode flips.
            et_amount.setFilters(new InputFilter[]{new DecimalInputFilter()});
            btn_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty field is rejected before parsing. Text the filter lets through but
                    // Float.parseFloat cannot read, such as a lone ".", is caught just below with
                    // the same message.
                    if (et_amount.getText().toString().isEmpty()) {
                        showRoundedAlert("Error", "Please Enter Valid Amount", getActivity());
                    } else {
                        float val;
                        try {
                            val = Float.parseFloat(et_amount.getText().toString());
                        } catch (NumberFormatException e) {
                            showRoundedAlert("Error", "Please Enter Valid Amount", getActivity());
                            return;
                        }
                        // split("/") leaves the free amount whole and cuts "12.345/20.000" down to
                        // 12.345, the free units.
                        String[] freeamt = txt_freeamount.getText().toString().split("/");
                        float free_val = Float.parseFloat(freeamt[0]);
                        String[] freeunit = txt_freeunit.getText().toString().split("/");
                        float freeunit_val = Float.parseFloat(freeunit[0]);
                        boolean valint = false;
                        boolean enableNext = false;
                        // Recorded before any check, so a rejected attempt still leaves the
                        // current type in OtpSessionState.
                        OtpSessionState.transactionVolume = redemptionType;
                        if(amountMode) {
                            // Amount mode first enforces the ₹100 minimum and returns at once on
                            // failure. With free amount 5000, an entry of 99 stops here, 6000
                            // passes this but fails the balance check below, and 2500 passes both.
                            if (val >= 100) {
                                valint = true;
                            } else {
                                showRoundedAlert("Error", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName)+ " Minimum redemption amount is Rs. 100. Please reenter.", getActivity());
                                return;
                            }
                            // A balance failure only shows the alert and does not return, so
                            // enableNext stays false and the navigation below is skipped.
                            if (val <= free_val && val != 0) {
                                enableNext = true;

                            } else {
                                showRoundedAlert("Error", " The amount entered by you exceeds the available balance", getActivity());
                            }
                            if (valint && enableNext) {
                                OtpSessionState.assetCategory="A";
                                OtpSessionState.redeemAmount = "Proposed Redemption amount : "+et_amount.getText().toString();

                                final OTPSummaryFragment model = new OTPSummaryFragment();
                                // Adding it to the back stack lets the back button
                                // return to this reused view.
                                BottomSummaryFragment.toBaseFragment(model);
                                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),model,R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                            }
                        } else {
                            // Units mode first caps the entry at the free units and returns on
                            // failure, e.g. free 12.345 allows 12.345 but not 12.35.
                            if (val <= freeunit_val) {
                                valint = true;
                            } else {
                                showRoundedAlert("Error", "Partial redemption units can not be more than available units", getActivity());
                                return;
                            }

                            // Partial unit redemptions must also be worth at least ₹100 at the
                            // loaded NAV. With NAV 25.5, 3 units gives 76.5 and fails, while 4
                            // units gives 102 and passes. Full redemptions ("F") skip this check.
                            if((redemptionType.equalsIgnoreCase("P"))&&((navValue * (Double.parseDouble(et_amount.getText().toString())))<100)) {
                                valint = false;
                            }


                            if (valint) {
                                // "U" marks a units redemption for the summary screen, and
                                // redeemAmount carries the labelled unit count.
                                OtpSessionState.assetCategory = "U";
                                OtpSessionState.redeemAmount= "Proposed Redemption unit : "+et_amount.getText().toString();
                                final OTPSummaryFragment model = new OTPSummaryFragment();
                                BottomSummaryFragment.toBaseFragment(model);
                                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),model,R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                            }else{
                                showRoundedAlert("Error", "  Minimum redemption amount criteria is not met", getActivity());
                            }
                        }
                    }
                }
            });
            // The map is built before prevPageName is overwritten below, so it reports the page
            // that led here as the previous page.
            Map<String, Object> map = new HashMap<>();
            map.put("app.appname","business easy app");
            map.put("app.platform","android");
            map.put("app.pagename", "switch");
            map.put("app.prevpagename", AppState.getInstance().prevPageName);
            map.put("app.channel", "be");
            map.put("app.subsection1","BE:initiate transaction");
            map.put("app.subsection2","BE:initiate transaction:select Redemption option");
            map.put("app.transactionType", OtpSessionState.transactionType);
            map.put("app.investorType","existing");
            map.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
            map.put("app.folioNumber",ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
            map.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
            map.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
            map.put("app.fromSchemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
            map.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));



            AnalyticsTracker.trackEvent("app:BE:initiate transaction:select Redemption option", map);
            // The next tracked page will report this redemption page as its previous page.
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:select Redemption option";
            // Selecting amount mode enables editing, shows the minimum label, hides the
            // full/partial row and resets the type to partial. The red_full and red_partial
            // styling is left as it was.
            RxView.clicks(red_amt).subscribe(o -> {
                et_amount.setEnabled(true);
                txt_minlabel.setVisibility(View.VISIBLE);
                redemptionType="P";
                red_amt.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                red_unit.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));
                red_amt.setTextColor(getResources().getColor(R.color.white));
                red_unit.setTextColor(getResources().getColor(R.color.s_key_color));
                txt_redem_val.setVisibility(View.GONE);
                ll__redem_val.setVisibility(View.GONE);
                amountMode = true;
                // Only the unselected toggle stays clickable, so tapping the active one again does
                // nothing until the user switches.
                red_unit.setClickable(true);
                red_amt.setClickable(false);
            });
            // Selecting units mode always starts as a partial redemption: editing is enabled,
            // red_partial is styled as selected, and the full/partial row is shown.
            RxView.clicks(red_unit).subscribe(o -> {


                    redemptionType="P";
                    et_amount.setEnabled(true);
                    red_partial.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
                    red_full.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
                    red_partial.setTextColor(getResources().getColor(R.color.white));
                    red_full.setTextColor(getResources().getColor(R.color.s_key_color));
                    red_full.setClickable(true);
                    red_partial.setClickable(false);

                red_amt.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
                red_amt.setTextColor(getResources().getColor(R.color.s_key_color));
                red_unit.setTextColor(getResources().getColor(R.color.white));
                red_unit.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
                txt_redem_val.setVisibility(View.VISIBLE);
                ll__redem_val.setVisibility(View.VISIBLE);
                amountMode = false;
                red_unit.setClickable(false);
                red_amt.setClickable(true);
            });
            // Full redemption fills et_amount with the free units and locks the field, so the unit
            // checks on continue run against exactly the free balance.
            red_full.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    redemptionType="F";
                    // Uses the part before "/", so "12.345/20.000" sets "12.345". The filter
                    // passes this three-decimal value because in units mode it tests the text
                    // before the edit.
                    String[] val = txt_freeunit.getText().toString().split("/");
                    et_amount.setText(val[0]);
                    et_amount.setEnabled(false);
                    red_partial.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));
                    red_full.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                    red_partial.setTextColor(getResources().getColor(R.color.s_key_color));
                    red_full.setTextColor(getResources().getColor(R.color.white));
                    red_full.setClickable(false);
                    red_partial.setClickable(true);


                }
            });
            // Switching back to partial unlocks the field but keeps whatever value red_full put
            // there.
            red_partial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    redemptionType="P";

                    et_amount.setEnabled(true);
                    red_partial.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
                    red_full.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
                    red_partial.setTextColor(getResources().getColor(R.color.white));
                    red_full.setTextColor(getResources().getColor(R.color.s_key_color));
                    red_full.setClickable(true);
                    red_partial.setClickable(false);
                }
            });
        }
        try {
            getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
        } catch (Exception e) {
            // the host activity may have no background view
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The cast requires the host activity to be a BaseActivity with a support action bar. The
     * toolbar title is looked up in this fragment's own view.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Redemption");
        // Runs on every resume, which also re-attaches the back-arrow listener on the reused view
        // each time.
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Redemption");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the tap to the activity's own back handling, which pops the back stack or
                // finishes the activity.
                getActivity().onBackPressed();
            }
        });
        CommonUtils.showMainContainers(getActivity());
    }


    /**
     * The bottom summary container is shown only while this fragment is started and hidden again
     * in onStop.
     */
    @Override
    public void onStart(){
        super.onStart();
        bottomContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        bottomContainer.setVisibility(View.GONE);

    }
    /**
     * The container is visible while loading is true and hidden when it turns false.
     */
    @Override
    public void onLoadingChanged(boolean loading) {
        bottomContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Limits et_amount to at most 7 integer digits and 2 decimals.
     */
    public class DecimalInputFilter implements InputFilter {

        /**
         * Accepts "1234567.89", "12.", "." and "", and rejects "12345678" and "12.345". In amount
         * mode, typing "5" after "12.34" gives "12.345", which is dropped.
         */
        Pattern pattern = Pattern.compile("[0-9]{0,7}+((\\.[0-9]{0,2})?)||(\\.)?");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // In amount mode this tests the text the edit would produce. Units are tested on dest,
            // the text before the edit, so the three-decimal free units that the full-redemption
            // click sets still pass. Returning "" drops the inserted characters and returning null
            // accepts them.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            Matcher matcher = pattern.matcher(amountMode ? result : dest);
            if (!matcher.matches())
                return "";
            return null;
        }
    }



    /**
     * Covers the form with the rl_progress overlay while the NAV request runs.
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNavValue(NAVValueModel navValueModel) {
        hideLoading();
    }

    /**
     * Both error callbacks hide the overlay before handing the throwable to showError.
     */
    @Override
    public void showNavValueError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());


    }

    /**
     * Fills the screen only when returnCode is 0. Any other code just hides the overlay and leaves
     * the layout's values in place.
     */
    @Override
    public void showRedemptionNav(RedemptionNavModel redemptionNavModel) {
        hideLoading();

        try{
            // getNav, getFreeAmt and getFreeunits are converted through String.valueOf before
            // parsing, so the comparisons work on doubles whatever those getters return.
            if(redemptionNavModel.getReturnCode()==0) {
                navValue = Double.parseDouble(String.valueOf(redemptionNavModel.getNav()));
                txt_freeamount.setText(redemptionNavModel.getFreeAmt() + "");
                txt_freeunit.setText(redemptionNavModel.getFreeunits() + "/" + redemptionNavModel.getTotalunits());
                OtpSessionState.totalAmount=String.valueOf(redemptionNavModel.getTotalAmt());
                OtpSessionState.totalUnits=String.valueOf(redemptionNavModel.getTotalunits());
                // A zero free amount or zero free units shows a message dialog whose button pops
                // the back stack and leaves this screen. For example, free units 0 with free
                // amount 500 still triggers it.
                if ((Double.parseDouble(String.valueOf(redemptionNavModel.getFreeAmt())) == 0) || ((Double.parseDouble(String.valueOf(redemptionNavModel.getFreeunits())) == 0))) {

                    showAlertDialog("Message", "There is no free units available for the scheme ", getActivity());
                }

            }
        }catch(Exception e){
            // A parse or view failure is only logged, and the views keep whatever was set before
            // the exception.
            e.printStackTrace();
        }
    }

    @Override
    public void showRedemptionNavError(Throwable throwable) {

        hideLoading();
        showError(throwable, getActivity());

    }
    /**
     * Called back by the presenter's constructor, which is how the presenter field gets its value.
     */
    @Override
    public void setPresenter(RedemptionPresenter schemeRedemptionPresenter) {
       this.presenter = schemeRedemptionPresenter;
    }

    /**
     * Shows a dialog built from alertdialogroundedlayout with its close icon hidden. Cancelling is
     * disabled, so txt_positive is the only way out, and it also pops the activity's fragment back
     * stack. Any exception is logged and no dialog appears.
     */
    public void showAlertDialog(String title, String message, Activity activity) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(dialogView);
            TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
            TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
            ImageView closeAlert = (ImageView) dialogView.findViewById(R.id.img_close);
            Button txt_positive = (Button) dialogView.findViewById(R.id.txt_positive);
            final AlertDialog dialog;
            builder.setCancelable(false);
            txt_message.setText(message);
            txt_title.setText(title);
            closeAlert.setVisibility(View.GONE);
            dialog = builder.create();
            final FragmentManager fragmentManager = getFragmentManager();
            txt_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    dialog.dismiss();
                }
            });
            // Asked for before show, since window features must be requested before the dialog's
            // content is created.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            // Applied after show and clears the window's default background, so only the inflated
            // layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
