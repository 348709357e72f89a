/*
 * Collects and checks the contact, PAN and sub-broker details of a signup, records them in the
 * AppState singleton and moves on to NomineeDetailsPart1Fragment. newInstance packs email, mobile
 * and ARN into the arguments that onCreateView unpacks. onCreateView then binds the views,
 * prefills the boxes and wires the listeners. The checkbox listener and the continue handler both
 * write the empanel fields of AppState, the continue handler last, and a text watcher keeps the
 * sub-broker box prefixed. On creation the page also sends a page-view analytics event and records
 * itself as the previous page.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanDetailsFragment extends BaseFragment {

    @BindView(R.id.btn_continue)
    Button btncontinue;
    @BindView(R.id.ed_mobile_no)
    EditText ed_mobile_no;
    @BindView(R.id.ed_email_id)
    EditText ed_email_id;
    @BindView(R.id.ed_pan_no)
    EditText ed_pan_no;
    @BindView(R.id.et_arn_broker)
    EditText et_arn_broker;
    @BindView(R.id.cb_agree)
    CheckBox checkBox;


    /**
     * Values from the arguments; these, not the text in the edit boxes, are what get stored and
     * passed on.
     */
    private String arnNo;
    private String mobileNo;
    private String emailId;


    public PanDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with its arguments; the three keys must match the ones read back in
     * onCreateView exactly, including the space in "Email Id" and the trailing dot in "MobileNo.".
     */
    public static PanDetailsFragment newInstance(String emailid, String mobileno, String arnno) {
        PanDetailsFragment panDetailsFragment = new PanDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Email Id", emailid);
        bundle.putString("MobileNo.", mobileno);
        bundle.putString("arnno", arnno);
        panDetailsFragment.setArguments(bundle);

        return panDetailsFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pan_details, container, false);

        ButterKnife.bind(this, rootView);


        // Arguments exist only when the fragment came from newInstance; with the empty constructor
        // getArguments() returns null and the next line throws.
        Bundle bundle = getArguments();
        arnNo = bundle.getString("arnno");
        mobileNo = bundle.getString("MobileNo.");
        emailId = bundle.getString("Email Id");
        ed_mobile_no.setText(mobileNo);
        ed_email_id.setText(emailId);
        // The PAN box is prefilled from AppState rather than from the arguments.
        ed_pan_no.setText(AppState.getInstance().partnerPan);

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppUtils.hideKeyboard(getActivity());
                // All three boxes must be non-empty; only exact emptiness is checked, so a lone
                // space counts as input.
                if (!ed_email_id.getText().toString().equalsIgnoreCase("") &&
                        !ed_mobile_no.getText().toString().equalsIgnoreCase("") &&
                        !ed_pan_no.getText().toString().equalsIgnoreCase("")) {
                    // An unticked box means a sub-broker code is required.
                    if (checkBox.isChecked() == false && et_arn_broker.getText().toString().equalsIgnoreCase("")) {
                        AppUtils.showAlertDialog(getActivity(), "Error", "Please enter sub broker code.");
                    } else {
                        // The PAN must be exactly 10 characters: longer is rejected by the else
                        // below, shorter by the length checks, and the pattern itself spans 10
                        // characters.
                        if (ed_pan_no.getText().toString().length() <= 10) {
                            String panval = ed_pan_no.getText().toString();
                            // The pattern is three letters, then a fourth letter from P H F C T A
                            // B in either case, then a letter, four digits and a final letter. For
                            // example, ABCPE1234F matches, while ABCDE1234F fails because D is not
                            // an allowed fourth letter.
                            Pattern pn = Pattern.compile("[A-Za-z]{3}[PHFCTABphfctab]{1}[A-Za-z]{1}[0-9]{4}[A-Za-z]{1}");
                            Matcher mt = pn.matcher(panval);

                            if (panval.length() == 0) {
                                showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
                                return;
                            } else if (panval.length() < 10) {
                                showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
                                return;
                            } else if (!mt.matches()) {
                                showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
                                return;
                            }

                            // Email and mobile come from the arguments, not from what the boxes
                            // now show.
                            AppState.getInstance().empanelEmail = emailId;
                            AppState.getInstance().empanelMobile = mobileNo;
                            // The box and the sub-broker code are taken as they stand now: the
                            // box's listener runs only when it is toggled.
                            AppState.getInstance().empanelBrokerStatus = checkBox.isChecked() ? "N" : "Y";
                            AppState.getInstance().empanelBrokerArnNo = arnNo;
                            AppState.getInstance().empanelSubBrokerName = checkBox.isChecked() ? "" : et_arn_broker.getText().toString();


                        } else {
                            showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
                            return;
                        }

                        // Reached only when the PAN passed, since every failing branch above
                        // returns; the PAN handed on is the box text.
                        NomineeDetailsPart1Fragment nomineeFragment = NomineeDetailsPart1Fragment.newInstance(emailId,
                                mobileNo, arnNo, ed_pan_no.getText().toString());

                        // The first two animations play going forward and the last two when the
                        // back stack is popped; addToBackStack lets Back return to this page.
                        FragmentTransaction fragmentTransaction =
                                getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left
                                , R.anim.enter_left, R.anim.exit_right);
                        fragmentTransaction.replace(R.id.container, nomineeFragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();


                    }
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Message", "Please enter all the required details.");

                }
            }
        });


        // The checkbox toggles whether the sub-broker code is needed. Continue records the box and
        // the code again as they stand, so code typed after a toggle is the one sent.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked hides the sub-broker box and marks status N; unticked shows it, marks Y
                // and copies whatever code it already holds.
                if (isChecked) {
                    et_arn_broker.setVisibility(View.GONE);
                    AppState.getInstance().empanelBrokerStatus = "N";
                    AppState.getInstance().empanelBrokerArnNo = arnNo;

                } else {
                    et_arn_broker.setVisibility(View.VISIBLE);
                    AppState.getInstance().empanelBrokerStatus = "Y";
                    AppState.getInstance().empanelBrokerArnNo = arnNo;
                    AppState.getInstance().empanelSubBrokerName = et_arn_broker.getText().toString();
                }
            }
        });

        et_arn_broker.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                String getData = s.toString();

                // Keep the "ARN-" prefix in front of whatever the user types
                if (!getData.startsWith("ARN-")) {
                    // Setting the text fires this method again, but the new text starts with ARN-
                    // so that pass changes nothing. A text of exactly ARN in any case becomes
                    // ARN-, and anything else is prefixed, so typing 5 into an empty box gives
                    // ARN-5.
                    if (s.toString().equalsIgnoreCase("ARN")) {
                        et_arn_broker.setText("ARN-");
                    } else
                        et_arn_broker.setText("ARN-" + s);

                    // Moves the cursor to the end so further typing follows the prefix and the
                    // existing text.
                    Selection.setSelection(et_arn_broker.getText(), et_arn_broker.getText().length());
                }
            }
        });


        et_arn_broker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the box also puts the cursor after the text, so input starts behind the
                // prefix.
                Selection.setSelection(et_arn_broker.getText(), et_arn_broker.getText().length());
            }
        });

        // prevpagename must be read before prevPageName is overwritten below with this page's own name.
        Map<String, Object> map = new HashMap<>();
        // Page-view attributes; app.arncode comes from AppState.arn, not from the arnNo argument.
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:signup:login detail");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:signup");
        map.put("app.subsection2", "BE:signup:login detail");
        map.put("app.arncode", AppState.getInstance().arn);


        // Reported under the same name as app.pagename.
        AnalyticsTracker.trackEvent("app:BE:signup:login detail", map);
        AppState.getInstance().prevPageName = "app:BE:signup:login detail";
        return rootView;
    }


}
