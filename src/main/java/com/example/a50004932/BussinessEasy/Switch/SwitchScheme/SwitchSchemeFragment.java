/*
 * Lets the user switch out of the scheme held in AppState's onboarding flow, either fully or
 * partially, and checks the entry before opening OTPSummaryFragment. A partial switch can be
 * entered in units or as an amount. onCreateView builds the view once, fills in the free amount
 * and free units, starts the NAV load through the presenter and wires the toggles. The toggles
 * keep switchType and partialSelected in step with OtpSessionState.assetCategory ("U" for units,
 * "A" for amount). validateAndContinue reads these fields, together with the NAV that showNavValue
 * stores, then writes transactionVolume and redeemAmount into OtpSessionState for the summary.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchScheme;

import api.endpoints.ServiceUrls;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.NAVValueModel;
import com.example.a50004932.BussinessEasy.model.RedemptionNavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.RedemptionPresenter;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.RedemptionPresenterImpl;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.RedemptionView;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class SwitchSchemeFragment extends BaseFragment implements OtpLoadingListener, RedemptionView {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_schemename) TextView txt_schemename;
    @BindView(R.id.sw_full) TextView sw_full;
    @BindView(R.id.sw_partial) TextView sw_partial;
    @BindView(R.id.sv_amt) TextView sv_amt;
    @BindView(R.id.sv_unit) TextView sv_unit;
    @BindView(R.id.total_value) TextView total_value;
    @BindView(R.id.unit_value) TextView unit_value;
    @BindView(R.id.txt_svaluelabel) TextView txt_svaluelabel;
    @BindView(R.id.et_amount)
    EditText et_amount;

    @BindView(R.id.btn_continue)
    Button btn_continue;

    @BindView(R.id.ln_svalueswitch)
    LinearLayout ln_svalueswitch;


    /**
     * Taken from the host activity's layout, not from this fragment's view; onLoadingChanged shows
     * it while loading and hides it otherwise.
     */
    private LinearLayout bottomContainer;
    boolean  isSwitchPartial=false;
    /**
     * True when the entry is an amount (the partial toggle or amount mode). validateAndContinue
     * then applies the amount rules instead of the unit rules, and the text watcher rejects a
     * decimal point.
     */
    boolean partialSelected=false;
    /**
     * Kept so that onCreateView inflates and wires the view only on its first call; later calls
     * return the same view, and onResume looks up the toolbar title inside it.
     */
    View rootView=null;
     /**
      * Text as it stood before the latest edit; onTextChanged puts it back when it rejects an
      * entry.
      */
     String previousText="";
     /**
      * "F" for full and "P" for partial. It starts as full to match the locked all-units entry set
      * up in onCreateView, and it is copied into OtpSessionState.transactionVolume on continue.
      */
     String switchType="F";
    @BindView(R.id.label_units)
    TextView label_units;
    TextView toolbarTitle;
    /**
     * Stays 0.0 until showNavValue stores the loaded NAV.
     */
    double navValue = 0.0;

RedemptionPresenter presenter;


    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Everything up to the return, including the listeners, the analytics event and the
      // prevPageName update, runs only for the first call on this instance.
      if(rootView==null)
      {
          rootView = inflater.inflate(R.layout.fragment_switch_scheme, container, false);
          ButterKnife.bind(this, rootView);


          getActivity();
          // The screen opens in full-switch unit mode, so the asset category starts as units, in
          // line with switchType "F".
          OtpSessionState.assetCategory = "U";

          bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
          CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), BottomSummaryFragment.newInstance(this, true), R.id.fragment_container_bottom);
          label_units.setText("Free Units");
          // An empty free amount or free units value is shown as "0" so that validateAndContinue
          // can parse total_value and unit_value. For example, with empty free units any positive
          // unit entry then exceeds the "0" balance.
          total_value.setText(AppState.getInstance().onboardingFlow.getFreeAMounts().isEmpty() ? "0" : AppState.getInstance().onboardingFlow.getFreeAMounts());
          unit_value.setText(!AppState.getInstance().onboardingFlow.getFreeUnits().isEmpty() ? AppState.getInstance().onboardingFlow.getFreeUnits() : "0");
          // Full switch is the default, so the entry starts as all the free units and cannot be
          // edited.
          et_amount.setText(unit_value.getText().toString());
          et_amount.setEnabled(false);
          txt_schemename.setText(AppState.getInstance().onboardingFlow.getFromscheme());



          // A failure here, such as a host activity without an rl_background view, is swallowed so
          // the screen still opens.
          try {
              getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));

          }
          catch (Exception e) {

          }

          showLoading();
          new RedemptionPresenterImpl(this);
          // presenter is assigned only in setPresenter, so this call depends on setPresenter
          // having run by this point.
          presenter.loadNavValue();

          // Checks only the first text typed into an empty field, because previousText must be
          // empty for the check to run; edits to text that is already there pass unchecked.
          et_amount.addTextChangedListener(new TextWatcher() {
              @Override
              public void afterTextChanged(Editable s) {

              }

              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                  // Runs before every change, so previousText holds the text that a rejected
                  // change is rolled back to.
                  previousText=s.toString();
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(!s.toString().isEmpty()) {
                    if (previousText.isEmpty()) {
                        if(partialSelected)
                         {
                             // In amount mode a decimal point is rejected; pasting "150.5" into an
                             // empty field puts the field back to empty.
                             boolean isDecimalFound =(s.toString().indexOf(".")!=-1)? true:false;
                             if(isDecimalFound){
                                 et_amount.setText(previousText);
                                 // Restoring the text would leave the caret at the start; this
                                 // moves it to the end.
                                 et_amount.setSelection(et_amount.getText().toString().length());
                             }
                         }
                         else {
                             // In unit mode more than three characters after the first "." are
                             // rejected. With no "." indexOf gives -1, so the whole text is
                             // measured: "12.3456" and "1234" are both reverted, while "12.345"
                             // and "123" are kept.
                             if (s.toString().substring(s.toString().indexOf(".") + 1).length() > 3) {
                                 et_amount.setText(previousText);
                                 et_amount.setSelection(et_amount.getText().toString().length());
                             }
                         }
                    }
                }
              }

          });

        // Tapping the amount pill moves a partial entry into amount mode through selectAmountMode.
        RxView.clicks(sv_amt).subscribe(Object -> {

            selectAmountMode(Object);

        });
        if(OtpSessionState.schemeCode.equalsIgnoreCase("sc")){

        }
        // Reports the select-switch-option page to analytics along with the current session's
        // investor, folio, scheme and plan values.
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("app.appname", "business easy app");
        mapData.put("app.platform", "android");
        mapData.put("app.pagename", "switch");
        mapData.put("app.prevpagename", AppState.getInstance().prevPageName);
        mapData.put("app.channel", "be");
        mapData.put("app.subsection1", "BE:initiate transaction");
        mapData.put("app.subsection2", "BE:initiate transaction:select switch option");
        mapData.put("app.transactionType", OtpSessionState.transactionType);
        mapData.put("app.investorType", "existing");
        mapData.put("app.investorName", ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        mapData.put("app.folioNumber", ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        mapData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        mapData.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        mapData.put("app.fromSchemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        mapData.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select switch option", mapData);
        // Replaces prevPageName only after it has been sent, so the next screen reports this page
        // as its previous one.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select switch option";

        // Unit mode within a partial switch. The entry is reset to "0.0" and can be edited, and
        // partialSelected becomes false so the unit rules apply. switchType is left as it is, so
        // after the partial toggle it stays "P" and the unit check still requires the NAV minimum.
        sv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtpSessionState.assetCategory = "U";
                et_amount.setText("0.0");
                et_amount.setEnabled(true);
                sv_amt.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));
                sv_amt.setTextColor(getResources().getColor(R.color.s_key_color));
                sv_unit.setTextColor(getResources().getColor(R.color.white));
                sv_unit.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                partialSelected=false;
                isSwitchPartial=true;

            }
        });


        // Full switch. The entry is fixed at all the free units and locked, and the row for
        // choosing between amount and units is hidden.
        sw_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 switchType="F";
                 partialSelected=false;
                isSwitchPartial=true;
                et_amount.setText(unit_value.getText().toString());
                OtpSessionState.assetCategory = "U";
                txt_svaluelabel.setVisibility(View.GONE);
                ln_svalueswitch.setVisibility(View.GONE);
                et_amount.setText(unit_value.getText().toString());
                et_amount.setEnabled(false);
                sw_partial.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));
                sw_full.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                sw_partial.setTextColor(getResources().getColor(R.color.s_key_color));
                sw_full.setTextColor(getResources().getColor(R.color.white));
            }

        });

        // Partial switch. It starts in amount mode with the amount pill filled, resets the entry
        // to "0", makes it editable and shows the row for choosing between amount and units.
        sw_partial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partialSelected=true;
                isSwitchPartial=false;
                switchType="P";
                OtpSessionState.assetCategory = "A";
                et_amount.setText("0");
                et_amount.setEnabled(true);
                txt_svaluelabel.setVisibility(View.VISIBLE);
                ln_svalueswitch.setVisibility(View.VISIBLE);
                sw_partial.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
                sw_full.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
                sw_partial.setTextColor(getResources().getColor(R.color.white));
                sw_full.setTextColor(getResources().getColor(R.color.s_key_color));
                sv_amt.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                sv_amt.setTextColor(getResources().getColor(R.color.white));
                sv_unit.setTextColor(getResources().getColor(R.color.s_key_color));
                sv_unit.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));

            }

        });

        RxView.clicks(btn_continue).subscribe(Object -> {

            validateAndContinue(Object);

        });
      }
        return rootView;
    }


    /**
     * Moves a partial entry into amount mode. It sets assetCategory to "A", resets the entry to
     * "0", restyles the pills and sets partialSelected so validateAndContinue applies the amount
     * rules. The Object argument is the click event and is not read.
     */
    private void selectAmountMode(Object Object) throws Exception {
            OtpSessionState.assetCategory = "A";
            et_amount.setText("0");
            sv_amt.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
            sv_unit.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
            sv_amt.setTextColor(getResources().getColor(R.color.white));
            sv_unit.setTextColor(getResources().getColor(R.color.s_key_color));
            partialSelected=true;

    }

    /**
     * Checks the entry against the current mode. On success it records the proposed switch in
     * OtpSessionState and opens OTPSummaryFragment in fragment_container_top with the back-stack
     * tag shown below. Each failed check shows one alert and opens nothing.
     */
    private void validateAndContinue(Object Object) throws Exception {
       // Empty, unparsable (such as a lone ".") or non-positive entries are rejected before any
       // balance or minimum check.
       try {
           Float.parseFloat(et_amount.getText().toString());
       } catch (NumberFormatException e) {
           showRoundedAlert("Error", "Please Enter Valid Amount", getActivity());
           return;
       }
       if(et_amount.getText().toString().isEmpty()|| Float.parseFloat(et_amount.getText().toString())<=0){
           showRoundedAlert("Error", "Please Enter Valid Amount", getActivity());

       }else{
           float amount=Float.parseFloat(et_amount.getText().toString());
           // total_value and unit_value hold the balances set in onCreateView, which are "0" when
           // the free values were empty.
           float  totalAmount=Float.parseFloat(total_value.getText().toString());
           float totalUnitValue=Float.parseFloat(unit_value.getText().toString()) ;
           OTPSummaryFragment fragment = null;
           FragmentManager supportManagerFragment = null;
            // This is written before the rules run, so it is set even when a later check fails.
            OtpSessionState.transactionVolume=switchType;
           // Amount rules: at least 100 and no more than totalAmount. For example, 50 gets the
           // minimum alert, and 150 against a total of 120 gets the balance alert.
           if(partialSelected){ // ie amount

               if(amount>=100){
                   if(amount<=totalAmount){
                       // Only when schemeCode matches newNfoCode or otherNfoCode and the asset class is
                       // NFO does the else branch also require at least nfoMinSwitchAmount.
                       if (( !(OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode)|| OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode)) || !ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).equalsIgnoreCase("NFO"))) {
                           // For scheme code "sc" the amount must also be a whole number: "150"
                           // passes, while "150.5" or "150.0" make Integer.valueOf throw and get
                           // the alert.
                           if (OtpSessionState.schemeCode.equalsIgnoreCase("sc")) {
                               try {
                                   Integer.valueOf(et_amount.getText().toString());
                               } catch (NumberFormatException e) {
                                   showRoundedAlert("Error", "Please Enter Valid Amount", getActivity());
                                   return;
                               }
                               OtpSessionState.redeemAmount = "Proposed Switch amount : " + et_amount.getText().toString();
                               fragment = new OTPSummaryFragment();

                           } else {
                               OtpSessionState.redeemAmount = "Proposed Switch amount : " + et_amount.getText().toString();
                               fragment = new OTPSummaryFragment();
                           }
                       } else {
                           // For example, with an NFO minimum of 500 an entry of 300 gets the
                           // minimum alert even though it already passed the checks for 100 and
                           // the balance.
                           if (amount >= AppState.getInstance().nfoMinSwitchAmount) {

                               OtpSessionState.redeemAmount = "Proposed Switch amount : " + et_amount.getText().toString();
                               fragment = new OTPSummaryFragment();
                           } else {
                               showRoundedAlert("Error", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName) + " Minimum Switch amount is " + AppState.getInstance().nfoMinSwitchAmount + " Please Re-enter", getActivity());
                               return;
                           }

                       }
                       // Every path that reaches this line has set fragment; the others returned
                       // early.
                       supportManagerFragment = getFragmentManager();
                       BottomSummaryFragment.toBaseFragment(fragment);
                       CommonUtils.replaceFragmentWithBackStack(supportManagerFragment, fragment, R.id.fragment_container_top, "OTPCommonActivity_OTPSummaryFragment");
                   } else {
                       showRoundedAlert("Error", " The amount entered by you exceeds the available balance", getActivity());
                   }
               }else {
                   showRoundedAlert("Error", " The minimum investment amount criteria for Switch In scheme is not met", getActivity());
               }
           }
          else{

               // Unit rules start with the balance: with 20 free units an entry of 25 gets the
               // alert below.
               if(amount<=totalUnitValue){
                   // Full switch always passes. Otherwise units times navValue must reach 100, or
                   // nfoMinSwitchAmount in the NFO case: 12.5 units at a NAV of 10.0 is 125 and passes.
                   // While navValue is still 0.0, every partial unit entry fails.
                   if(switchType.equalsIgnoreCase("F") || (!(OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode)||  OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode)) || !ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).equalsIgnoreCase("NFO") ? ((navValue * Double.parseDouble(et_amount.getText().toString()) >= 100) ? true : false) : ((navValue * Double.parseDouble(et_amount.getText().toString()) >= AppState.getInstance().nfoMinSwitchAmount) ? true : false))) {

                       // The label says "unit" here and "amount" on the amount path, so the
                       // summary shows which kind of value was entered.
                       OtpSessionState.redeemAmount= "Proposed Switch unit : "+et_amount.getText().toString();
                       fragment = new OTPSummaryFragment();

                       supportManagerFragment=getFragmentManager();
                       BottomSummaryFragment.toBaseFragment(fragment);
                       CommonUtils.replaceFragmentWithBackStack(supportManagerFragment, fragment, R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                   }else{
                       showRoundedAlert("Error", "The Unit investment amount criteria for Switch In scheme is not met", getActivity());
                   }
                    }else{
                   showRoundedAlert("Error", "Partial switch units can not be more than available units", getActivity());
               }

          }
       }
    }

    @Override
    public void setPresenter(RedemptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

        bottomContainer.setVisibility(isLoading ?  View.VISIBLE: View.GONE);

    }



    @Override
    public void showRedemptionNavError(Throwable message) {

    }

    @Override
    public void showRedemptionNav(RedemptionNavModel navModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Switch");
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Switch");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow hands off to the host activity's normal back handling.
                getActivity().onBackPressed();
            }
        });
        BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, "", "", "", "");
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNavValueError(Throwable errorMsg) {
        hideLoading();
        showError(errorMsg, getActivity());
    }

    @Override
    public void showNavValue(NAVValueModel navValueModel) {
        hideLoading();
        // navValue is assigned first, so if the next call throws, the new NAV is kept and only the
        // stack trace is printed; if reading the NAV itself throws, navValue keeps its previous
        // value.
        try {
            navValue = navValueModel.getNav();
            navValueModel.getNewPurchaseAmount().doubleValue();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
