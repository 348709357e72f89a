/*
 * Drives a help-desk screen that files either a feedback or issue case or, for eligible partners,
 * a nominee update request. The static ProfileFragment.source picks the starting mode. Three
 * spinners then fill the observationType, more and area fields that every submission reads. Images
 * picked from the gallery are Base64-encoded and uploaded one at a time, and each returned server
 * path is kept in filePaths and later copied into url1 to url5 of the case request. Submitting
 * sends one GET that creates the case, and in the nominee branch the reference it returns is then
 * posted with the nominee details to a second service.
 */
package com.example.a50004932.BussinessEasy.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.main.profile.ProfileFragment;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

/**
 * Acts as its own date-picker listener, so onDateSet can fill the birth date fields that isAdult
 * and submitNominee later read.
 */
public class HelpFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener{

    /**
     * Creates an ApiClient and keeps no reference to it.
     */
    public HelpFragment() {
        new ApiClient();
    }

    /**
     * Birth date in dd-MM-yyyy, the pattern isAdult parses. It stays empty until a date is picked,
     * and the nominee validation treats empty as missing.
     */
    private String dobString = "";
    @BindView(R.id.tv_nom_dob)
    TextView et_nom_dob;
    @BindView(R.id.et_nom_relation)
    EditText et_nom_relation;
    @BindView(R.id.et_guard_name)
    EditText et_guard_name;
    @BindView(R.id.tv_guard_name)
    TextView et_guard_nametxt;
    @BindView(R.id.et_nominee)
    EditText et_nominee;
    @BindView(R.id.txt_nominee)
    TextView nomineeText;
    @BindView(R.id.lay_nominee)
    LinearLayout et_nomineepanel;
    @BindView(R.id.digitalteam)
    TextView digitalteam;
    @BindView(R.id.zonalteam)
    TextView zonalteam;


    /**
     * Number of images attached now. It rises on each successful upload and falls when one is
     * removed, and onAddImageClick refuses new picks once it passes 4.
     */
    int imageCount=0;
    @BindView(R.id.btnBrowse)
    Button btnBrowse;

    @BindView(R.id.image)
    LinearLayout image;

    @BindView(R.id.updatenominee)
    TextView updatenominee;

    @BindView(R.id.sharefeedback)
    TextView sharefeedback;

    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_desc)
    TextView et_desc_text;

    @BindView(R.id.screenshots)
    TextView screenshots;
    @BindView(R.id.tv_attachment)
    TextView attachment;
    @BindView(R.id.tableRecyclerView)
    RecyclerView tableRecyclerView;

    @BindView(R.id.sp_more)
    Spinner spMore;
    @BindView(R.id.sp_area)
    Spinner sp_area;

    @BindView(R.id.observationtype)
    Spinner spObservationtype;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * observationType, more and area are the three selections every submission needs, and the
     * submit handler alerts if any is empty. more holds an option code, not the visible label.
     */
    public String observationType;
    public String more="";
    public String area="";
    /**
     * Copied from the nominee form on each submit. apiDob holds the same birth date as dobString,
     * but in yyyy-MM-dd order for the nominee service.
     */
    public  String nomineeName,nomineeRelationship,nomineeDob,guardianName,apiDob;
    /**
     * Count item-selected callbacks, so the first one, fired when each spinner is first laid out,
     * does not overwrite the preset value.
     */
    int areaChangeCount=0;
    int observationChangeCount=0;
    /**
     * Maps a visible option label to the code sent as more. It is filled in onCreateView from the
     * label and code arrays paired by index.
     */
    HashMap<String,String> optionCodes=new HashMap<>();


    String[] observationTypes = new String[]{"MPIN / Password related issue",
            "Error “Something went wrong” occurs in App",
            "Unable to initiate Transactions/Campaign,Investors not receiving Transactional Email / SMS",
            "Investors not receiving Campaign Email / SMS",
            "Investor not receiving OTP through SMS/Email",
            "Investor details mismatch",
            "Investor record(s) missing",
            "Transaction Confirmation Status Incorrect /Not received",
            "Brokerage details missing / incorrect",
            "Taking time to load a Specific Page",
            "Others"
    };
    /**
     * Paired by index with observationTypes. The Errors and Issues spinner reads this array
     * directly by selected position.
     */
    String[] observationTypeCodes=new String[]{
            "1335",
            "1336",
            "1337",
            "1338",
            "1339",
            "1340",
            "1341",
            "1342",
            "1343",
            "1344",
            "1345",
            "1346",
            "1347"
    };
    /**
     * Paired by index with feedbackOptions, which has the same six entries.
     */
    String[] areaCodes=new String[]{
            "1348",
            "1349",
            "1350",
            "1351",
            "1352",
            "1353"
    };

    String[] feedbackOptions=new String[]{
            "Initiating transactions",
            "Campaigns",
            "Need more Investor Services",
            "Training required for Business Easy",
            "App is slow",
            "Others"

    };

    /**
     * Single code for the single Update Nominee option.
     */
    String[] nomineeCodes=new String[]{"1639"};

    String[] nomineeMoreOptions=new String[]{"Update Nominee"};
    String[] nomineeAreaOptions=new String[]{"Services"};
    Bitmap bitmap;
    ArrayAdapter spinnerAdapter;

    String fileName;
    /**
     * Gets one entry per successful upload and decides whether the attach icon or the Add More
     * label is shown.
     */
    ArrayList<String> imageIndexes;
    AttachmentAdapter attachmentAdapter;

    @BindView(R.id.icon)
    ImageView icon;

    /**
     * filePaths holds the server paths returned by uploads and fileNames the matching display
     * names. Both are appended together, and removeItem removes the same index from both, so
     * position N in one always matches position N in the other.
     */
    ArrayList<String> filePaths=new ArrayList<>();
    ArrayList<String> fileNames=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, view);
        // The mode is decided by a static value that must already be set when this view is
        // created.
        if(ProfileFragment.source.equalsIgnoreCase("nominee"))
            ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Update Nominee");
        else
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Help Desk");

        MoreActivity.setToolbarTitle("Help Desk");


        // The team links stay hidden until loadHelpdeskInfo has stored the preference values their
        // click handlers read.
        zonalteam.setVisibility(View.INVISIBLE);
        digitalteam.setVisibility(View.INVISIBLE);

        digitalteam.setTextColor(getResources().getColor(R.color.rebranding_red));
        zonalteam.setTextColor(getResources().getColor(R.color.rebranding_red));



        loadHelpdeskInfo();


        btnBrowse.setOnClickListener(view1 -> {
            onAddImageClick();
        });

        // Errors and Issues selections read observationTypeCodes by position, so lookups in this
        // map come from the feedback and nominee labels. "Others" appears in both label arrays,
        // and the second loop leaves it mapped to its feedback code.
        for(int i=0;i<observationTypes.length;i++){
            optionCodes.put(observationTypes[i],observationTypeCodes[i]);
        }
        for(int i=0;i<areaCodes.length;i++){
            optionCodes.put(feedbackOptions[i],areaCodes[i]);
        }

        for(int i=0;i<nomineeCodes.length;i++){
            optionCodes.put(nomineeMoreOptions[i],nomineeCodes[i]);
        }

        imageIndexes=new ArrayList<>();

        String[] opts;

        System.out.println(""+ProfileFragment.source);

        String[] options=new String[]{" "};

        // Nominee mode hides the description and attachment inputs and presets observationType and
        // area, so the user only fills the nominee fields. more is set by the spMore callback when
        // that spinner reports its first item.
        if(ProfileFragment.source.equalsIgnoreCase("nominee")){
            updatenominee.setVisibility(View.VISIBLE);

            et_nomineepanel.setVisibility(View.VISIBLE);
            nomineeText.setVisibility(View.VISIBLE);

            image.setVisibility(View.GONE);
            screenshots.setVisibility(View.GONE);
            attachment.setVisibility(View.GONE);
            et_desc.setVisibility(View.GONE);
            et_desc_text.setVisibility(View.GONE);

            btnSubmit.setEnabled(true);

            opts=getContext().getResources().getStringArray(R.array.observationtypeNominee);

            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, opts);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spObservationtype.setAdapter(spinnerAdapter);

            observationType="Nominee registration for Partner";

            area="Services";

            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nomineeMoreOptions);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spMore.setAdapter(spinnerAdapter);

            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nomineeAreaOptions);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_area.setAdapter(spinnerAdapter);

        }
        else{
            sharefeedback.setVisibility(View.VISIBLE);
        }

        // Copies up to five uploaded paths into url1 to url5 in upload order. A path past the
        // fifth is not sent.
        btnSubmit.setOnClickListener(view1->{

            if(!filePaths.isEmpty()){

                for(int i=0;i<filePaths.size();i++){
                    if(i==0){
                        url1=filePaths.get(i);
                    }
                    else if(i==1){
                        url2=filePaths.get(i);
                    }
                    else if(i==2)
                        url3=filePaths.get(i);
                    else if(i==3)
                        url4=filePaths.get(i);
                    else if(i==4)
                        url5=filePaths.get(i);
                }
            }
            String description=et_desc.getText().toString();
            nomineeName=et_nominee.getText().toString();
            nomineeRelationship=et_nom_relation.getText().toString();
            nomineeDob=dobString;
            guardianName=et_guard_name.getText().toString();


            // Checks run in a fixed order and stop at the first failure, showing one alert: a
            // missing selection, then a missing description (not required for the nominee type),
            // then the nominee checks for individual partners.
            if(area.isEmpty() || more.isEmpty() || observationType.isEmpty()){

                showRoundedAlert("Alert !","Please Select all value",getActivity());

            }
            else if(description.isEmpty() && !observationType.trim().equalsIgnoreCase("Nominee registration for Partner")){

                showRoundedAlert("Alert !","Please enter description",getActivity());

            }
            else if(PreferenceHelper.getIndividualPartnerFlag(getActivity()).equalsIgnoreCase("True") && observationType.trim().equalsIgnoreCase("Nominee registration for Partner")){

               if (nomineeName.isEmpty()) {
                   showRoundedAlert("Alert !","Please enter Nominee Name",getActivity());

               } else if (nomineeRelationship.isEmpty()) {
                   showRoundedAlert("Alert !","Please enter Nominee Relationship",getActivity());
               }
               else if(nomineeDob.equalsIgnoreCase("")){
                   showRoundedAlert("Alert !","Please enter Nominee date of birth",getActivity());
               }
               else if(!isAdult(dobString) && guardianName.isEmpty()){
                   showRoundedAlert("Alert !","Please enter Guardian Name",getActivity());
               }
               else if(containsSpecialChars(nomineeName)){
                   showRoundedAlert("Alert !","Special characters not allowed in Nominee Name",getActivity());
               }
               else if(containsSpecialChars(nomineeRelationship)){
                   showRoundedAlert("Alert !","Special characters not allowed in Relationship name",getActivity());
               }

               else{
                   System.out.println("Str type : "+observationType+"\n str More : "+more+"\n str Area :"+area);
                   System.out.println("Name : "+nomineeName+"\n nomineeRelationship : "+nomineeRelationship+"\n DOBString :"+dobString+"\n guardianName :"+guardianName);
                   // The nominee details replace the empty description, e.g. "Nominee name : A |
                   // Nominee Relationship : B | Date of Birth : D". The guardian part is appended
                   // only when a guardian was entered.
                   description="Nominee name : "+nomineeName+" | Nominee Relationship : "+nomineeRelationship+" | Date of Birth : "+nomineeDob;
                   if (!guardianName.isEmpty()){
                       description=description+" | Guardian Name if Minor : "+guardianName;
                   }

                   // The guardian name is checked last, after the description is built. An empty
                   // guardian name passes because it has no characters to match.
                   if(!containsSpecialChars(guardianName)){
                       System.out.println("feedback---"+description);
                       submitFeedback(description);
                   }
                   else{
                       showRoundedAlert("Alert !","Special characters not allowed in Guardian name",getActivity());
                   }
               }
            }

            else{

                System.out.println("Str type : "+observationType+"\n str More : "+more+"\n str Area :"+area+"\n feedback :"+description);


                submitFeedback(description);
            }


        });

        // Area labels from resources. The Feedback and Errors branches hand them to sp_area
        // through the shared adapter lines after the branch chain.
        String[] array = getContext().getResources().getStringArray(R.array.area);

        spObservationtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                observationChangeCount++;

                // The first callback comes from the initial spinner setup and is ignored
                if(observationChangeCount>1){

                    observationType = adapterView.getItemAtPosition(position).toString();

                    // Branches that do not return leave an adapter in spinnerAdapter, and the
                    // lines after the chain attach it to sp_area and clear the nominee form.
                    if(observationType.trim().equalsIgnoreCase("Feedback and Suggestion")){

                        btnSubmit.setEnabled(true);
                        et_nomineepanel.setVisibility(View.GONE);

                        spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, feedbackOptions);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spMore.setAdapter(spinnerAdapter);

                        spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, array);

                    }
                    else if(observationType.trim().equalsIgnoreCase("Errors and Issues")){

                        btnSubmit.setEnabled(true);
                        et_nomineepanel.setVisibility(View.GONE);

                        spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, observationTypes);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spMore.setAdapter(spinnerAdapter);

                        spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, array);

                    }

                    else if(observationType.trim().equalsIgnoreCase("Nominee registration for Partner")){

                        // Any flag value other than False opens the nominee form here, although
                        // the submit handler runs the nominee checks only when the flag is True.
                        PreferenceHelper.getIndividualPartnerFlag(getActivity());
                        if(!PreferenceHelper.getIndividualPartnerFlag(getActivity()).equalsIgnoreCase("False")) {

                            et_nomineepanel.setVisibility(View.VISIBLE);
                            nomineeText.setVisibility(View.VISIBLE);

                            image.setVisibility(View.GONE);
                            screenshots.setVisibility(View.GONE);
                            attachment.setVisibility(View.GONE);
                            et_desc.setVisibility(View.GONE);
                            et_desc_text.setVisibility(View.GONE);

                            btnSubmit.setEnabled(true);

                            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nomineeMoreOptions);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spMore.setAdapter(spinnerAdapter);

                            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nomineeAreaOptions);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_area.setAdapter(spinnerAdapter);
                            return;

                        }else{
                            // An ineligible partner gets a disabled submit button and a
                            // one-blank-entry adapter. Through the shared lines below, that
                            // adapter ends up in sp_area too, with spMore getting its own.
                            showRoundedAlert("Error","This service is available only for Individual and Sole Proprietorship category partners",getActivity());
                            btnSubmit.setEnabled(false);
                            spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, options);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spMore.setAdapter(spinnerAdapter);
                            spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, options);
                        }

                    }

                    else{
                        // Any other type, such as a placeholder entry, shows a prompt in spMore,
                        // clears the nominee form and leaves sp_area unchanged.
                        String[] placeholderOptions=new String[]{"Please select observation type "};
                        btnSubmit.setEnabled(true);
                        et_nomineepanel.setVisibility(View.GONE);
                        nomineeText.setVisibility(View.GONE);

                        spinnerAdapter=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, placeholderOptions);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spMore.setAdapter(spinnerAdapter);

                        resetNomineeForm();
                        return;
                    }

                    // Reached from the Feedback, Errors and ineligible-nominee branches only.
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_area.setAdapter(spinnerAdapter);

                    resetNomineeForm();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The first callback is skipped, so area keeps its preset value (Services in nominee mode,
        // otherwise empty) until the user picks an entry.
        sp_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                areaChangeCount++;
                if(areaChangeCount>1){
                    area = sp_area.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spMore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The code depends on the current observationType and the selected index. For any
                // type other than the two standard ones, the index is read from
                // nomineeMoreOptions, whose single entry maps to the nominee code.
                if(observationType.trim().equalsIgnoreCase("Feedback and Suggestion")){
                    more=optionCodes.get(feedbackOptions[position]);
                }
                else if(observationType.trim().equalsIgnoreCase("Errors and Issues")){
                    more=observationTypeCodes[position];
                }
                else
                    more=optionCodes.get(nomineeMoreOptions[position]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        digitalteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever link loadHelpdeskInfo saved under this key.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceHelper.getPreference(getActivity(), "digitalteam")));
                startActivity(intent);
            }
        });
        zonalteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceHelper.getPreference(getActivity(), "zonalteam")));
                startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Returns true only when the dd-MM-yyyy string parses and lies before the moment 18 years ago,
     * so an unparseable or empty string counts as a minor. A birth date exactly eighteen years ago
     * today parses to midnight, earlier than the cutoff's current time of day, so it already
     * counts as adult.
     */
    private boolean isAdult(String dateOfBirth) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date = sdf.parse(dateOfBirth);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);
            Date currDate = new Date(System.currentTimeMillis());

            return date.before(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }



        return false;
    }


    /**
     * Opens the picker at today's date. The chosen date comes back through onDateSet.
     */
    @OnClick(R.id.tv_nom_dob)
    public void pickDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpDialog = new DatePickerDialog(getContext(), HelpFragment.this, year, month, day);
        dpDialog.show();

    }

    /**
     * Fetches the team contact links from the config service and stores them under the keys the
     * two click listeners read. If the response lacks the expected fields, the string-resource
     * links are stored instead, and either way both links become visible. A network error leaves
     * them hidden.
     */
    private void loadHelpdeskInfo() {
        String url = "https://portal.fundapp.example/app/mowblyserver/BEService/app/prod/SimplySave/getbeconfig";
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);

        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject jobj = jsonObject.getJSONObject("helpdeskInfo");

                    String digitalTeamInfo = jobj.getString("digitalTeamInfo");
                    String zonalTeamInfo= jobj.getString("zonalTeamInfo");
                    PreferenceHelper.setString(getActivity(), "digitalteam", digitalTeamInfo);
                    PreferenceHelper.setString(getActivity(), "zonalteam", zonalTeamInfo);

                    zonalteam.setVisibility(View.VISIBLE);
                    digitalteam.setVisibility(View.VISIBLE);

                } catch (Exception e){
                    PreferenceHelper.setString(getActivity(),"digitalteam",getString(R.string.digital_team_fallback_url));
                    PreferenceHelper.setString(getActivity(),"zonalteam",getString(R.string.zonal_team_fallback_url));
                    zonalteam.setVisibility(View.VISIBLE);
                    digitalteam.setVisibility(View.VISIBLE);

                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ANError networkError) {

            }

        });
    }

    public String url1 = "";
    public String url2 = "";
    public String url3 = "";
    public String url4 = "";
    public String url5 = "";

    /**
     * onActivityResult matches request code 1 to route the picked image to handleImageResult.
     */
    private void openFileChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1);
    }
    /**
     * Compresses as JPEG at quality 90 and encodes with Base64.DEFAULT, which wraps the output
     * into lines.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
    /**
     * Posts the nominee details to the nominee service, with interactionno sent as SRNumber. The
     * response is only printed, so the user sees no sign of this call's outcome beyond the earlier
     * dialog.
     */
    private void submitNominee(String interactionRef,String interactionno) throws JSONException {

       if(guardianName.length()==0){
           guardianName="";
       }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("SRNumber",interactionno);
        jsonObject.put("ARNCode",AppState.getInstance().arn);
        jsonObject.put("ObservationType",observationType);
        jsonObject.put("Section",area);
        jsonObject.put("More",more);
        jsonObject.put("NomineeName",nomineeName);
        // apiDob is the yyyy-MM-dd form built in onDateSet.
        jsonObject.put("NomineeDOB",apiDob);
        jsonObject.put("Relationship",nomineeRelationship);
        jsonObject.put("GurdianNameIfMinor",guardianName);




        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post("https://api.assetco.example/v1.0/be/services/digitals/NomineeUpdate_ARN");

        requestBuilder.setTag("test");
        requestBuilder.addJSONObjectBody(jsonObject);
        requestBuilder.setPriority(Priority.LOW);
        requestBuilder.setContentType("application/json");


        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    System.out.println("response---" + jsonObject);
                    System.out.println("response" + jsonObject.getString("ServiceRefNumber"));

                } catch (Exception e) {
                    System.out.println("Exception---" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError networkError) {
                Log.d("Error", networkError.getMessage());
                System.out.println("Exception---" + networkError.getErrorDetail());
            }

        });
    }

    /**
     * The file name is the last segment of the content path with ".png" appended; a path ending in
     * "/media/42" gives "42.png". Nothing is encoded or uploaded when data is null or the image
     * cannot be read.
     */
    private void handleImageResult(Intent data) {
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());

                fileName=data.getData().getPath();
                fileName=fileName.substring(fileName.lastIndexOf("/")+1)+".png";
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }

        // Reached only when both bitmap and fileName were read. A successful upload then stores
        // this fileName in fileNames.
        String base64=bitmapToBase64(bitmap);

        uploadImage(AppState.getInstance().arn,base64);

        Log.v("ContentValues", "base64" + base64);

    }

    /**
     * The gallery is the only source offered, and choosing it starts openFileChooser.
     */
    private void showImagePicker() {
        final CharSequence[] options = {"Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                 if (options[item].equals("Choose from Gallery"))
                {
                    openFileChooser();

                }
                else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * A non-cancelable result dialog whose only action starts MainActivity and finishes the
     * current activity. Every successful case creation therefore leaves this screen through it.
     */
    public void showAlertDialog(String header ,String subject) {

        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.alertdialogroundedlayout, null);
        alertDialogBuilder.setView(dialogLayout);

        TextView txtSucessMesaage = dialogLayout.findViewById(R.id.txt_message);
        TextView txtHeader = dialogLayout.findViewById(R.id.txt_title);
        ImageView imgClose = dialogLayout.findViewById(R.id.img_close);
        Button txtPositive = dialogLayout.findViewById(R.id.txt_positive);

        txtSucessMesaage.setText(subject);
        txtHeader.setText(header);

        Dialog dialog = alertDialogBuilder.create();

        imgClose.setVisibility(View.GONE);

        txtPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        // The window feature is requested before show, and the transparent background is set
        // after, so the rounded layout's own shape is what appears.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Clears the nominee inputs and restores the description and attachment views that nominee
     * mode hides. The guardian field stays hidden until onDateSet finds a minor birth date.
     * dobString and apiDob are not cleared.
     */
    public void resetNomineeForm(){
        et_nom_dob.setText("");
        et_guard_name.setText("");
        et_nom_relation.setText("");
        et_nominee.setText("");
        et_guard_name.setVisibility(View.GONE);
        et_guard_nametxt.setVisibility(View.GONE);
        nomineeText.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        screenshots.setVisibility(View.VISIBLE);
        attachment.setVisibility(View.VISIBLE);
        et_desc.setVisibility(View.VISIBLE);
        et_desc_text.setVisibility(View.VISIBLE);

    }

    /**
     * Creates the case with a single GET that carries every field as a query parameter, then shows
     * the result or an error.
     */
    public void submitFeedback(String feedback){
        showLoadingDialogWithMessage("Loading...");

        // Free text typed by the user is encoded so it cannot break the query string
        String encodedFeedback=feedback;
        try {
            encodedFeedback = URLEncoder.encode(feedback, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Subject carries observationType, FeedBackDescription carries the area label, SCID1
        // carries the option code, Url1 to Url5 carry the uploaded paths and F371 carries the
        // encoded description. The name, emailID and Mobile parameters carry partnerName,
        // partnerEmail and partnerMobile respectively.
        String urlLink="https://api.assetco.example/v1.0/be/services/crm/cases/CaseCreationServiceBENewAPP?FolioARN="+AppState.getInstance().arn+"&assignedToID=1173&Subject=New BE App Query-Feedback :"+observationType+"&FeedBackDescription="+area+"&name="+AppState.getInstance().partnerName+"&emailID="+AppState.getInstance().partnerEmail+"&Mobile="+AppState.getInstance().partnerMobile+"&rating=%22%22&ApplicationName=Business Easy APP&CID=7&LK=%221066%22&OID=6&PRK=%223%22&PK=%22822%22&SCK=%222%22&SCID=953&SCID1="+more+"&csCaler=Distributor&FID_1381=%22%22&FID_1382=%22%22&FID_1383=%22%22&FID_1384=%22%22&Q1=%22%22&Q2=%22%22&Q3=%22%22&CR1=0&CR2=0&CR3=0&Url1="+url1+"&Url2="+url2+"&Url3="+url3+"&Url4="+url4+"&Url5="+url5+"&F403=%22%22&F371="+encodedFeedback;

        System.out.println("URL--------------------"+urlLink);

        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(urlLink);
        requestBuilder.setTag(this);
        requestBuilder.setPriority(Priority.LOW);

        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError networkError) {
                dismissLoadingDialog();

                showError(networkError, getActivity());
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                dismissLoadingDialog();
                try {
                    // Status is what the user sees as the reference number and what is passed to
                    // submitNominee. A missing d, Code or Status lands in the catch and shows the
                    // retry alert.
                    JSONObject jobj = jsonObject.getJSONObject("d");

                    String interactionno = jobj.getString("Code");
                    String status = jobj.getString("Status");

                    String msg;
                        if(PreferenceHelper.getIndividualPartnerFlag(getActivity()).equalsIgnoreCase("True") && observationType.trim().equalsIgnoreCase("Nominee registration for Partner"))
                            msg= "           Nominee registration request submitted   \n                                  successfully ! \n      The request is under verification and will be \n           updated within 3 business days.\n                        Reference No."+status;
                    else
                            msg= "Thank you for your feedback."+"We have sent a copy of your feedback on your registered email id with interaction reference number :"+status+" and status."+"Our Helpdesk team is currently reviewing the same and will connect with you shortly."+"In case of any assistance required, please quote the interaction reference number provided on your registered email id";

                    showAlertDialog("",msg);

                    // Same test as the submit handler, so the nominee service is called only after
                    // the case exists, and with that case's reference.
                    if(PreferenceHelper.getIndividualPartnerFlag(getActivity()).equalsIgnoreCase("True") && observationType.trim().equalsIgnoreCase("Nominee registration for Partner")) {
                        submitNominee(feedback,status);
                    }

                } catch (Exception e){
                    e.printStackTrace();
                    showRoundedAlert("Error","Unable to submit the request. Please try again.",getActivity());
                }

            }

        });
    }

    /**
     * Built the first time an upload succeeds. The adapter holds the fileNames list itself, so
     * later uploads only need to refresh it.
     */
    public void setupAttachmentList(){
        attachmentAdapter=new AttachmentAdapter(fileNames,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        tableRecyclerView.setLayoutManager(linearLayoutManager);
        tableRecyclerView.setAdapter(attachmentAdapter);

    }

    /**
     * Shows one row per attached file name, with a clip icon and a remove button. It edits the
     * fragment's lists and counter directly.
     */
    public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>{

        private ArrayList<String> items;

        public AttachmentAdapter(ArrayList<String> items,Context context) {
            this.items = items;
        }

        public void updateItems(ArrayList<String> items){
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(AttachmentViewHolder viewHolder, int i) {
            viewHolder.thumbnail.setImageResource(R.drawable.ic_clip);

            viewHolder.fileNameText.setText(items.get(i));

            // After removal, the attach icon and the Add Image label return once the list is
            // empty.
            viewHolder.closeIcon.setOnClickListener(view->{
                removeItem(i);

                if(items.size()>0){
                    icon.setVisibility(View.GONE);
                    btnBrowse.setText("Add More");

                }
                else {
                    icon.setVisibility(View.VISIBLE);
                    btnBrowse.setText("Add Image");

                }
            });
        }

        @Override
        public AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view;
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imagelayout, viewGroup, false);
            return new AttachmentViewHolder(view);
        }

        /**
         * items is the fragment's fileNames list, so this removes the name from it as well.
         * imageCount drops, so another image may be picked.
         */
        public void removeItem(int position) {
            items.remove(position);
            // Uploaded paths are kept in the same order as the file names
            filePaths.remove(position);
            notifyDataSetChanged();
            imageCount--;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class AttachmentViewHolder extends RecyclerView.ViewHolder{


            ImageView thumbnail,closeIcon;
            TextView fileNameText;

            public AttachmentViewHolder(View itemView) {
                super(itemView);

                thumbnail=itemView.findViewById(R.id.image);
                closeIcon=itemView.findViewById(R.id.img_close);
                fileNameText=itemView.findViewById(R.id.filename);
            }
        }
    }


    /**
     * Allows five attachments: with imageCount at 5 the alert shows, and at 4 the picker still
     * opens.
     */
    public void onAddImageClick() {
        if(imageCount>4){
            AppUtils.showAlertDialog(getActivity(),"Alert !","Can not upload more the 5 files.");
        }
        else {
            showImagePicker();
        }
    }
    /**
     * Returns true if any single character is a listed punctuation mark or a digit. For example,
     * "Ab2" is rejected for the 2, while "Ab Cd" passes because spaces and letters are not listed.
     * An empty string returns false.
     */
    public boolean containsSpecialChars(String str){
        boolean found=false;
        // Splitting on the empty pattern yields one-character strings, and the check below skips
        // any empty pieces.
        String[] strTemp=str.split("");
        String special = "!#$%&()*+,-/:;<=>?@[]^_`{|}~1234567890";


        for(int i=0;i<strTemp.length;i++){
            if(!strTemp[i].isEmpty() && special.contains(strTemp[i])){
                found=true;
                System.out.println("special characters present "+found+"-"+strTemp[i]);
                break;
            }
            else
                System.out.println("spl char not present "+"false");

        }
        return found;
    }
    /**
     * Posts the image as a JSON string body. When the first array element reports Success, the
     * returned path and the current fileName are recorded together.
     */
    public void uploadImage(String arn,String imgb64){
        showLoadingDialogWithMessage("Uploading...");
        com.google.gson.JsonObject jsonObject=new com.google.gson.JsonObject();
        jsonObject.addProperty("ARNCode",arn);
        jsonObject.addProperty("FileTxention",".jpeg");
        jsonObject.addProperty("FileStreamData",imgb64);

        String data = jsonObject.toString();

        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post("https://partners.assetco.example/_vti_bin/BEWebServices/BEWebServices.svc/BusinessEasyHelpFileUpload");
        requestBuilder.addStringBody(data);
        requestBuilder.setTag("test");

        requestBuilder.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError networkError) {
                dismissLoadingDialog();
                Log.e("Error",networkError.toString());
            }

            @Override
            public void onResponse(JSONArray jsonArray) {
                try {
                JSONObject jsonObject=jsonArray.getJSONObject(0);
                if(jsonObject.getString("Status").equalsIgnoreCase("Success")){
                    String path=jsonObject.getString("FilePath");
                    filePaths.add(path);
                    fileNames.add(fileName);
                    imageIndexes.add(String.valueOf(imageCount));
                    imageCount++;
                    // The first upload creates the adapter, and later ones refresh it with the
                    // same fileNames list.
                    if(imageCount==1){
                        setupAttachmentList();
                    }
                    else
                    attachmentAdapter.updateItems(fileNames);
                }

                    // Runs on every parsed response, so the icon state is refreshed even when an
                    // upload did not report Success.
                    if(imageIndexes.size()>0){
                        icon.setVisibility(View.GONE);
                        btnBrowse.setText("Add More");

                    }
                    else {
                        icon.setVisibility(View.VISIBLE);
                        btnBrowse.setText("Add Image");
                    }

            } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after the catch, so a malformed or empty response still closes the
                // uploading dialog.
                dismissLoadingDialog();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case 1:
                    handleImageResult(data);

                    break;
            }
        }
    }

    /**
     * month arrives zero-based, so 1 is added, and single digits get a leading zero. For example,
     * day 5 with month index 2 gives dd 05 and mm 03. The same parts fill three forms: dd/mm/yyyy
     * for display, dd-mm-yyyy for isAdult and yyyy-mm-dd for the nominee service.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        month+=1;
        String mm="";
        if(month<10)
             mm="0"+month;
        else
            mm=month+"";
        String dd="";
        if(dayOfMonth<10)
            dd="0"+dayOfMonth;
        else
            dd=""+dayOfMonth;
        et_nom_dob.setText(dd + "/" + mm + "/" + year);
        dobString = ""+dd + "-" + mm + "-" + year;
        apiDob = ""+year + "-" + mm + "-" + dd;
        // An adult date clears and hides any guardian name, so a name typed for an earlier minor
        // date is not submitted.
        if(isAdult(dobString)){
            et_guard_name.setText("");
            et_guard_name.setVisibility(View.GONE);
            et_guard_nametxt.setVisibility(View.GONE);
        }
        else{
            et_guard_name.setVisibility(View.VISIBLE);
            et_guard_nametxt.setVisibility(View.VISIBLE);
        }

    }

}
