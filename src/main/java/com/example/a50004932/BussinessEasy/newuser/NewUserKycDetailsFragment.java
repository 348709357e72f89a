/*
 * Shows the occupation, annual income and two politically-exposed radio choices for up to three
 * account holders, then stores them in OtpSessionState.otpJson and moves to the next step.
 * onCreateView builds the view once, seeds three preference files with placeholder text, shows or
 * hides each holder section from AppState flags, wires the selector clicks and sends an analytics
 * event. Each selector opens FatcaDetailsActivity with a "type" extra, and onResume copies the
 * three preference files back into the text views. Continue runs onBtnContinueClick, which checks
 * every visible section for placeholder text before submitKycDetails builds the JSON and picks the
 * next fragment from AppState.kycFlag.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewUserKycDetailsFragment extends BaseFragment {

    /**
     * Cached view: once set, later onCreateView calls return it as is, so the whole setup block,
     * including the preference reset and the analytics event, runs only once per fragment
     * instance.
     */
    View rootView = null;


    TextView toolbarTitle;

    @BindView(R.id.txt_occupation)
    TextView txt_occupation;
    @BindView(R.id.txt_income)
    TextView txt_income;
    @BindView(R.id.txt_occupation1)
    TextView txt_occupation1;
    @BindView(R.id.txt_income1)
    TextView txt_income1;
    @BindView(R.id.txt_occupation2)
    TextView txt_occupation2;
    @BindView(R.id.txt_income2)
    TextView txt_income2;

    @BindView(R.id.rb_exp_yes)
    RadioButton rb_pexp;
    @BindView(R.id.rb_yes)
    RadioButton  rb_related_pexp;

    @BindView(R.id.rb_exp_yes1)
    RadioButton rb_pexp1;
    @BindView(R.id.rb_yes1)
    RadioButton  rb_related_pexp1;

    @BindView(R.id.rb_exp_yes2)
    RadioButton rb_pexp2;
    @BindView(R.id.rb_yes2)
    RadioButton  rb_related_pexp2;
    /**
     * One preference file per holder (first, second, third), read back in restoreSelections.
     */
    SharedPreferences sharedPreferences, occupation1Prefs,occupation2Prefs;

    @BindView(R.id.linearJointHolder)
    LinearLayout linearJointHolder;
    @BindView(R.id.linearJointHolder1)
    LinearLayout linearJointHolder1;
    @BindView(R.id.linearJointHolder2)
    LinearLayout linearJointHolder2;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        if (rootView == null) {
            // Inflated without the container, so the root gets no layout params from the parent
            // and is not attached to it here.
            rootView = inflater.inflate(R.layout.fragment_new_user_kyc_details, null);
            ButterKnife.bind(this, rootView);

            ((BaseActivity)getActivity()).getSupportActionBar().setTitle("KYC details");
            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("KYC details");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();

                }
            });
            // Writes the placeholder strings every time the view is first built, which clears any
            // earlier selection. onBtnContinueClick treats these same strings, case-insensitively,
            // as "nothing chosen", so they must stay in step with it.
            sharedPreferences=getActivity().getSharedPreferences("Occupation",Context.MODE_PRIVATE);
            SharedPreferences.Editor edt=sharedPreferences.edit();
            edt.putString("occupation","Occupation");
            edt.putString("income","Income");
            edt.apply();

            occupation1Prefs= getActivity().getSharedPreferences("Occupation1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt1=occupation1Prefs.edit();
            edt1.putString("occupation1","Occupation1");
            edt1.putString("income1","Income1");
            edt1.apply();

            occupation2Prefs= getActivity().getSharedPreferences("Occupation2", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt2=occupation2Prefs.edit();
            edt2.putString("occupation2","Occupation2");
            edt2.putString("income2","Income2");
            edt2.apply();

            // A holder section is shown only when its flag is "N" (any case); any other value
            // hides it, and validation then skips that section.
            if(AppState.getInstance().chequeFlag.equalsIgnoreCase("N")){
                linearJointHolder.setVisibility(View.VISIBLE);
            }else {
                linearJointHolder.setVisibility(View.GONE);
            }

            if(AppState.getInstance().ekycFlag.equalsIgnoreCase("N")){
                linearJointHolder1.setVisibility(View.VISIBLE);
            }else {
                linearJointHolder1.setVisibility(View.GONE);
            }

            if(AppState.getInstance().mfaFlag.equalsIgnoreCase("N")){
                linearJointHolder2.setVisibility(View.VISIBLE);
            }else {
                linearJointHolder2.setVisibility(View.GONE);
            }

            // Must run after ButterKnife.bind, because it subscribes to clicks on the bound text
            // views.
            bindOccupationClicks();

            final Map<String, Object> map = new HashMap<>();
            map.put("app.appname" ,"business easy app");
            map.put("app.platform","android");
            map.put("app.pagename","app:BE:initiate transaction:kyc details:occupation details" );
            // This reads the previous page name before prevPageName is overwritten with this page's
            // name below, so the two statements must stay in this order.
            map.put("app.prevpagename",AppState.getInstance().prevPageName );
            map.put("app.channel","be" );
            map.put("app.subsection1", "BE:initiate transaction");
            map.put("app.subsection2","BE:initiate transaction:kyc details:occupation details" );
            map.put("app.investorType","existing" );
            map.put("app.name","New Investor" );

            String emailID = "", mobileNo="";
            // Walks every entry of the personal-details array; a later entry with "email" or
            // "mobileno" overrides an earlier one. If the key is absent, getJSONArray throws, the
            // catch leaves both values as empty strings and the event is still sent.
            try {
                for (int i = 0; i < OtpSessionState.otpJson.getJSONArray("NewUSerPersonalDetailsFragment").length(); i++) {
                    if(OtpSessionState.otpJson.getJSONArray("NewUSerPersonalDetailsFragment").getJSONObject(i).has("email")){
                        emailID = OtpSessionState.otpJson.getJSONArray("NewUSerPersonalDetailsFragment").getJSONObject(i).getString("email");
                    }
                    if(OtpSessionState.otpJson.getJSONArray("NewUSerPersonalDetailsFragment").getJSONObject(i).has("mobileno")){
                        mobileNo = OtpSessionState.otpJson.getJSONArray("NewUSerPersonalDetailsFragment").getJSONObject(i).getString("mobileno");
                    }
                }
            }catch (Exception e ){
                e.printStackTrace();
            }

            map.put("app.emailID",emailID );
            map.put("app.mobile",mobileNo );
            map.put("app.dob",OtpSessionState.dateOfBirth);

            AnalyticsTracker.trackEvent("app:BE:initiate transaction:kyc details:occupation details", map);
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:kyc details:occupation details";

        }

        return rootView;
    }


    private void bindOccupationClicks() {
        RxView.clicks(txt_occupation).subscribe(o -> {
            openOccupation(o);
        });

        RxView.clicks(txt_income).subscribe(o -> {
            openIncome(o);
        });

        RxView.clicks(txt_occupation1).subscribe(o -> {
            openOccupation1(o);
        });

        RxView.clicks(txt_income1).subscribe(o -> {
            openIncome1(o);
        });

        RxView.clicks(txt_occupation2).subscribe(o -> {
            openOccupation2(o);
        });

        RxView.clicks(txt_income2).subscribe(o -> {
            openIncome2(o);
        });

    }

    /**
     * Turns the chosen occupation label into a numeric code, ignoring case. For example "Retired"
     * gives "7", and both "Government Service/ Public Sector" and "Private Sector Service" give
     * "1". Any other text, such as the placeholder "Occupation", gives "".
     */
    private String mapOccupationToCode(String occupation) {

        // The starting "1" is always replaced, because every branch, including the final else,
        // assigns a value.
        String occupationCode = "1";

        if (occupation.equalsIgnoreCase("Agriculturist")) {
            occupationCode = "6";
        } else if (occupation.equalsIgnoreCase("Business")) {
            occupationCode = "2";
        } else if (occupation.equalsIgnoreCase("Forex Dealer")) {
            occupationCode = "13";
        } else if (occupation.equalsIgnoreCase("Government Service/ Public Sector")) {
            occupationCode = "1";
        } else if (occupation.equalsIgnoreCase("Housewife")) {
            occupationCode = "4";
        } else if (occupation.equalsIgnoreCase("Private Sector Service")) {
            occupationCode = "1";
        } else if (occupation.equalsIgnoreCase("Professional")) {
            occupationCode = "5";
        } else if (occupation.equalsIgnoreCase("Retired")) {
            occupationCode = "7";
        } else if (occupation.equalsIgnoreCase("Student")) {
            occupationCode = "3";
        } else {
            occupationCode = "";
        }

        return occupationCode;

    }


    /**
     * Called from onResume, so text views show whatever the preference files hold each time the
     * fragment becomes visible again, including after FatcaDetailsActivity returns.
     */
    private void restoreSelections() {


        txt_occupation.setText(sharedPreferences.getString("occupation", "Occupation"));
        txt_income.setText(sharedPreferences.getString("income", "Income"));


        txt_occupation1.setText(occupation1Prefs.getString("occupation1", "Occupation1"));
        txt_income1.setText(occupation1Prefs.getString("income1", "Income1"));


        txt_occupation2.setText(occupation2Prefs.getString("occupation2", "Occupation2"));
        txt_income2.setText(occupation2Prefs.getString("income2", "Income2"));

    }

    /**
     * Each opener starts FatcaDetailsActivity with a "type" extra naming the field and holder
     * ("Occupation"/"income" plus an optional "1" or "2" suffix); the parameter is the click event
     * and is not used.
     */
    private void openOccupation(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "Occupation");
        startActivity(i);
    }

    private void openIncome(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "income");
        startActivity(i);
    }

    private void openOccupation1(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "Occupation1");
        startActivity(i);
    }

    private void openIncome1(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "income1");
        startActivity(i);
    }

    private void openOccupation2(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "Occupation2");
        startActivity(i);
    }

    private void openIncome2(Object o) throws Exception {
        Intent i = new Intent(getActivity(), FatcaDetailsActivity.class);
        i.putExtra("type", "income2");
        startActivity(i);
    }

    /**
     * Builds a JSON array of twelve one-key objects, four per holder in the order income,
     * occupation code, exposed, related-exposed. Keys for the second and third holders end in 2
     * and 3, but they read the views whose names end in 1 and 2. Hidden sections are still
     * included, with their placeholder text and an empty occupation code.
     */
    private void submitKycDetails() {



        try {
            JSONArray jsonEKYCDetailsArray = new JSONArray();

            jsonEKYCDetailsArray.put(new JSONObject().put("income", txt_income.getText().toString()));
            jsonEKYCDetailsArray.put(new JSONObject().put("Occpn", mapOccupationToCode(txt_occupation.getText().toString())));
            // A radio pair is sent as "Y" only when its "yes" button is checked; an unchecked pair
            // gives "N".
            jsonEKYCDetailsArray.put(new JSONObject().put("PolitycallyExp1", rb_pexp.isChecked() ? "Y" : "N"));
            jsonEKYCDetailsArray.put(new JSONObject().put("RelPolitycallyExp1", rb_related_pexp.isChecked() ? "Y" : "N"));
            jsonEKYCDetailsArray.put(new JSONObject().put("income2", txt_income1.getText().toString()));
            jsonEKYCDetailsArray.put(new JSONObject().put("Occpn2", mapOccupationToCode(txt_occupation1.getText().toString())));
            jsonEKYCDetailsArray.put(new JSONObject().put("PolitycallyExp2", rb_pexp1.isChecked() ? "Y" : "N"));
            jsonEKYCDetailsArray.put(new JSONObject().put("RelPolitycallyExp2", rb_related_pexp1.isChecked() ? "Y" : "N"));
            jsonEKYCDetailsArray.put(new JSONObject().put("income3", txt_income2.getText().toString()));
            jsonEKYCDetailsArray.put(new JSONObject().put("Occpn3", mapOccupationToCode(txt_occupation2.getText().toString())));
            jsonEKYCDetailsArray.put(new JSONObject().put("PolitycallyExp3", rb_pexp2.isChecked() ? "Y" : "N"));
            jsonEKYCDetailsArray.put(new JSONObject().put("RelPolitycallyExp3", rb_related_pexp2.isChecked() ? "Y" : "N"));


            // Stored under this fragment's class name, matching the
            // "NewUSerPersonalDetailsFragment" key read in onCreateView.
            OtpSessionState.otpJson.put("NewUserKycDetailsFragment", jsonEKYCDetailsArray);

            // kycFlag "Y" goes to BankDetailFragment and "N" to FatcaDetailsFragment, both on the
            // back stack. Any other value stores the JSON but leaves the user on this screen.
            if(AppState.getInstance().kycFlag.equalsIgnoreCase("Y")) {
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new BankDetailFragment(), R.id.fragment_container_top,
                        "OTPCommonActivity_BankDetailFragment");
            }else if(AppState.getInstance().kycFlag.equalsIgnoreCase("N")) {
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new FatcaDetailsFragment(), R.id.fragment_container_top,
                        "OTPCommonActivity_FatcaDetailsFragment");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        restoreSelections();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("KYC details");
    }


    @OnClick({R.id.btn_save_exit})
    void onSaveExitClick() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_continue) //Validation
    void onBtnContinueClick() {

        // flag becomes true when any visible section passes and failed becomes true when any
        // fails. For example, with sections one and two visible, one complete and two missing its
        // occupation, flag and failed are both true and nothing is submitted.
        boolean flag = false;
        boolean failed = false;

        // Within a section, occupation is checked before income, so only the first missing field
        // of that section raises an alert; several sections can each raise one.
        if(linearJointHolder.getVisibility()==View.VISIBLE) {
            if (txt_occupation.getText().toString().equalsIgnoreCase("occupation")) {
                 showRoundedAlert("Message", "Please Select occupation", getActivity());
                 failed = true;
            } else if (txt_income.getText().toString().equalsIgnoreCase("Income")) {
                 showRoundedAlert("Message", "Please select the Annual Income", getActivity());
                 failed = true;
            } else
                flag = true;
        }
        if(linearJointHolder1.getVisibility()==View.VISIBLE) {
            if (txt_occupation1.getText().toString().equalsIgnoreCase("occupation1"))
              {
                showRoundedAlert("Message", "Please select Second Holder Occupation", getActivity());
                failed=true;
            }
            else if (txt_income1.getText().toString().equalsIgnoreCase("Income1"))
              {
                showRoundedAlert("Message", "Please select Second holder Annual Income", getActivity());
                failed=true;
            }
            else
                flag = true;
        }
        if(linearJointHolder2.getVisibility()==View.VISIBLE) {
            if (txt_occupation2.getText().toString().equalsIgnoreCase("occupation2"))
              {
                showRoundedAlert("Message", "Please select Third Holder Occupation", getActivity());
                failed=true;
            }
            else if (txt_income2.getText().toString().equalsIgnoreCase("Income2"))
              {
                showRoundedAlert("Message", "Please select Third Holder Annual Income", getActivity());
                failed=true;
            }
            else
                flag = true;
        }

        // When every section is hidden, flag stays false and Continue does nothing.
        if (flag && !failed)
            submitKycDetails();
    }
}
