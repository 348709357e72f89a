/*
 * Shows a signup form that pre-fills name, ARN and PAN and derives a status label from the fourth
 * character of the PAN. That same character decides which proprietorship choices the spinner
 * offers and where the continue button leads: to NomineeDetailsPart2Fragment for 'p', and to the
 * bank IFSC screen otherwise. Values entered here are written into the shared AppState singleton.
 * Email, mobile, ARN and PAN travel on in the next fragment's arguments. Each creation of the view
 * also logs a page event and advances AppState.prevPageName.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.bankifsc.BankIFCSFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife.bind in onCreateView fills these fields through the matching _ViewBinding class, so
 * they are null before that call.
 */
public class NomineeDetailsPart1Fragment extends Fragment {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_status)
    EditText et_status;
    @BindView(R.id.et_arn)
    EditText et_arn;
    @BindView(R.id.et_pan)
    EditText et_pan;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.sp_Proprietorship)
    Spinner sp_Proprietorship;
    @BindView(R.id.et_Proprieter_name)
    EditText et_Proprieter_name;

    /**
     * Copied from the fragment arguments in onCreateView; they stay null when no arguments were
     * set. pan is read again on every continue click and during the status and spinner setup.
     */
    public String mobileNo, arnNo, pan, emailId;

    /**
     * Packs the four values under the literal keys that onCreateView reads back, so the keys here
     * and there must stay identical.
     */
    public static NomineeDetailsPart1Fragment newInstance(String emailId, String mobileNo, String arnNo, String pan) {
        NomineeDetailsPart1Fragment fragment = new NomineeDetailsPart1Fragment();
        Bundle args = new Bundle();
        args.putString("Email Id", emailId);
        args.putString("MobileNo.", mobileNo);
        args.putString("arnno", arnNo);
        args.putString("Pan", pan);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the views, loads the arguments, wires the continue button, then sets the status label
     * and spinner options from pan before logging the page view. The click handler runs later, so
     * it sees whatever the user has edited by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nominee_details_part1, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            mobileNo = args.getString("MobileNo.");
            emailId = args.getString("Email Id");
            arnNo = args.getString("arnno");
            pan = args.getString("Pan");

            // The name comes from AppState, while ARN and PAN come from the arguments.
            et_name.setText(AppState.getInstance().partnerName);
            et_arn.setText(arnNo);
            et_pan.setText(pan);
        }

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());

                Fragment fragment;
                Bundle args;

                // Index 3 of pan splits the flow. 'p' or 'h', in either case, goes through the
                // proprietorship checks, and every other character goes straight to the bank
                // screen. For example, a pan with 'H' at index 3 lowercases to "h" and enters this
                // branch.
                if (String.valueOf(pan.charAt(3)).toLowerCase().equals("p") ||
                        String.valueOf(pan.charAt(3)).toLowerCase().equals("h")) {
                    // The status is saved before validation, so it reaches AppState even when the
                    // required-field check below rejects the click.
                    AppState.getInstance().empanelPanStatus = et_status.getText().toString();

                    if (et_name.getText().toString().equalsIgnoreCase("") ||
                            et_status.getText().toString().equalsIgnoreCase("") ||
                            et_arn.getText().toString().equalsIgnoreCase("") ||
                            et_pan.getText().toString().equalsIgnoreCase("")) {
                        AppUtils.showSimpleDialog(getActivity(), "Message", "Please enter all the required details.");
                        return;
                    } else {

                        // When Proprietorship is selected, the proprietor name becomes required.
                        // With Individual or HUF selected, no name is asked for or stored.
                        if (sp_Proprietorship.getSelectedItem().toString().equals("Proprietorship")) {
                            if (et_Proprieter_name.getText().toString().equalsIgnoreCase("")) {
                                AppUtils.showAlertDialog(getActivity(), "Message", "Enter proprietor .");
                                return;
                            } else {
                                if (!et_Proprieter_name.getText().toString().isEmpty()) {
                                    AppState.getInstance().empanelProprietorName = et_Proprieter_name.getText().toString();
                                }

                                // Only 'p' continues to the second page; 'h' skips it and opens
                                // the bank screen directly.
                                if (String.valueOf(pan.charAt(3)).toLowerCase().equals("p")) {
                                    fragment = new NomineeDetailsPart2Fragment();
                                    args = new Bundle();
                                } else {
                                    fragment = new BankIFCSFragment();
                                    args = new Bundle();
                                }
                            }
                        } else {

                            if (String.valueOf(pan.charAt(3)).toLowerCase().equals("p")) {
                                fragment = new NomineeDetailsPart2Fragment();
                                args = new Bundle();
                            } else {
                                fragment = new BankIFCSFragment();
                                args = new Bundle();
                            }
                        }
                    }
                } else {


                    // For other letters the spinner and name field are hidden, so only the four
                    // visible fields are checked here, and the status is not saved to AppState.
                    if (et_name.getText().toString().equalsIgnoreCase("") ||
                            et_status.getText().toString().equalsIgnoreCase("") ||
                            et_arn.getText().toString().equalsIgnoreCase("") ||
                            et_pan.getText().toString().equalsIgnoreCase("")) {

                        AppUtils.showAlertDialog(getActivity(), "Message", "Please enter all the required details.");
                        return;
                    }

                    fragment = new BankIFCSFragment();
                    args = new Bundle();
                }

                // Every path that reaches this point has set fragment and args, because all early
                // exits return before it. The outgoing keys come from string resources.
                args.putString(getString(R.string.email), emailId);
                args.putString(getString(R.string.mobile), mobileNo);
                args.putString(getString(R.string.arnno), arnNo);
                args.putString(getString(R.string.pan_number), pan);
                fragment.setArguments(args);

                // Replacing the container and adding the transaction to the back stack lets Back
                // return to this page. The four animations are used for enter, exit, pop enter and
                // pop exit.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                transaction.replace(R.id.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });


        // Maps index 3 of pan to a status label shown in et_status. A letter outside p, h, f, c,
        // t, a and b leaves the field unchanged, so the user must type a status before the
        // required-field check lets them continue.
        if (String.valueOf(pan.charAt(3)).toLowerCase().equals("p")) {
            et_status.setText("Individuals");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("h")) {
            et_status.setText("Hindu Undivided Family");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("f")) {
            et_status.setText("Firms");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("c")) {
            et_status.setText("Company");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("t")) {
            et_status.setText("Trusts");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("a")) {
            et_status.setText("Association of Person");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("b")) {
            et_status.setText("Body Of Individuals");
        }

        // Only 'p' and 'h' get spinner choices, each with Proprietorship second. For other letters
        // the list stays empty and both the spinner and the name field are hidden.
        final List<String> options = new ArrayList<>();
        if (String.valueOf(pan.charAt(3)).toLowerCase().equals("p")) {
            options.add("Individual");
            options.add("Proprietorship");
        } else if (String.valueOf(pan.charAt(3)).toLowerCase().equals("h")) {
            options.add("HUF");
            options.add("Proprietorship");
        } else {
            sp_Proprietorship.setVisibility(View.GONE);
            et_Proprieter_name.setVisibility(View.GONE);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout, options);

        // The adapter is built on options itself, so the listener's options.get(position) indexes
        // the same list the spinner shows.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Proprietorship.setAdapter(dataAdapter);

        sp_Proprietorship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its first option on initial layout. So empanelProprietorStatus starts as
                // "N" and the name field stays hidden until Proprietorship is chosen.
                if (options.get(position).toLowerCase().equals("proprietorship")) {
                    et_Proprieter_name.setVisibility(View.VISIBLE);
                    AppState.getInstance().empanelProprietorStatus = "Y";
                } else {
                    et_Proprieter_name.setVisibility(View.GONE);
                    AppState.getInstance().empanelProprietorStatus = "N";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //TRACKER
        Map<String, Object> contextData = new HashMap<String, Object>();
        // Context data sent with the page event; app.arncode comes from AppState.arn rather than
        // from the arnNo argument.
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.pagename", "app:BE:signup:login detail");
        // The previous page is read from prevPageName before prevPageName is overwritten below with this
        // page's name. The next screen then reports this page as its previous one.
        contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
        contextData.put("app.channel", "be");
        contextData.put("app.subsection1", "BE:signup");
        contextData.put("app.subsection2", "BE:signup:login detail");
        contextData.put("app.arncode", AppState.getInstance().arn);
        AnalyticsTracker.trackEvent("app:BE:signup:login detail",contextData);
        AppState.getInstance().prevPageName = "app:BE:signup:login detail";

        return view;
    }
}
