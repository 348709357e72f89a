/*
 * Collects a new investor's bank details: an IFSC lookup fills the bank, branch, city and code
 * fields, then a penny-drop check of the account number decides whether the user can go on
 * directly or must first upload an image as proof. The fragment is the view side of a
 * BankIFSCPresenter, and each request it sends is preceded by showLoading. Each success or error
 * callback begins with hideLoading. State passes through fields and the AppState and
 * OtpSessionState singletons: ifscCode feeds the verify and upload calls, and signatureFlag and
 * videoKycFlag gate validateBankDetails. Continue stores the fields as a JSON array in
 * OtpSessionState.otpJson and opens NomineeDetailsFragment.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.bankifsc.BankIFSCPresenter;
import com.example.a50004932.BussinessEasy.bankifsc.BankIFSCView;
import com.example.a50004932.BussinessEasy.bankifsc.BankIFSCPresenterImpl;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BankEligibilityModel;
import com.example.a50004932.BussinessEasy.model.BankIFSCModel;
import com.example.a50004932.BussinessEasy.model.PennyDropModel;
import com.example.a50004932.BussinessEasy.model.UploadPennyDropFile;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankDetailFragment extends BaseFragment implements BankIFSCView {
    /**
     * Compiled in onViewCreated and used by both the search dialog and validateBankDetails, so it
     * is null until the view has been created.
     */
    Pattern ifscPattern;
    /**
     * Set only by onIfscSuccess from the lookup response; it stays "" until a lookup succeeds, and
     * this value, not the visible text, is what the verify and upload calls send.
     */
    String ifscCode = "";
    /**
     * Holds the last image decoded in handleFileResult, at its original size.
     */
    Bitmap selectedBitmap;
    TextView toolbarTitle;
    /**
     * Path part of the picked Uri; it is shown as the file name and decides whether the close icon
     * appears.
     */
    String filePath;

    @BindView(R.id.linear_pennyDropSuccess)
    LinearLayout linearPennyDropSuccess;


    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.txt_upload)
    TextView txtUpload;

    @BindView(R.id.txt_MessagePenny)
    TextView txtMessagePenny;

    @BindView(R.id.editTextFileName)
    TextView edtFileName;


    @BindView(R.id.linearUpload)
    LinearLayout linearUploadDetails;

    @BindView(R.id.ed_bank_name)
    EditText edBankName;

    @BindView(R.id.text_view_minor_info)
    TextView textViewMinorInfo;

    @BindView(R.id.ed_branch_name)
    EditText edBranchName;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.ed_search_ifsc_code)
    TextView ed_search_ifsc;

    @BindView(R.id.ed_account_number)
    EditText edAccountNumber;

    @BindView(R.id.btn_continue)
    Button btn_continue;

    @BindView(R.id.btn_uploadCancel)
    Button btnUploadCheck;

    @BindView(R.id.edMicrCode)
    EditText edMicrCode;

    @BindView(R.id.img_close1)
    ImageView img_close1;

    @BindView(R.id.rb_newUserYes)
    RadioButton rbNewUserYes;

    @BindView(R.id.rb_newUserNo)
    RadioButton rbNewUserNo;

    /**
     * Assigned only in setPresenter; onCreateView builds a BankIFSCPresenterImpl with this
     * fragment but keeps no reference to it.
     */
    BankIFSCPresenter presenter;
    /**
     * Base64 of the resized JPEG proof. An empty string means no file is ready, and the upload
     * button does nothing in that case. It is cleared by the close icon, by the size alert and by
     * a successful upload.
     */
    String encodedFile = "";

    @BindView(R.id.btn_verify_bank)
    Button btnVerifyBank;

    @BindView(R.id.rg_bankDetail)
    RadioGroup rgBankDetail;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Shows the dialog before the request; the result comes back through onPennyDropSuccess or
     * onPennyDropError, and both dismiss it.
     */
    private void submitPennyDrop(String panNumber, String investorType, String bnkacno, String uniqueid, String investorName, String productCode, String IFSCCode) {

        showLoading();
        presenter.pennyDrop(panNumber, investorType, bnkacno, uniqueid, investorName, productCode, IFSCCode);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onPennyDropError(Throwable error) {
        hideLoading();

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onPennyDropSuccess(PennyDropModel pennyDropData) {

        hideLoading();
        if (pennyDropData != null) {

            if (pennyDropData.getStatus().equalsIgnoreCase("SUCCESS")) {

                // On SUCCESS, signatureFlag becomes Y, so the proof check in validateBankDetails
                // passes without an upload, and Continue is shown as "Next".
                btnVerifyBank.setVisibility(View.GONE);
                btnUploadCheck.setVisibility(View.GONE);
                linearUploadDetails.setVisibility(View.GONE);
                btn_continue.setVisibility(View.VISIBLE);

                AppState.getInstance().signatureFlag = "Y";
                AppState.getInstance().videoKycFlag = "N";
                txtMessagePenny.setVisibility(View.GONE);
                linearPennyDropSuccess.setVisibility(View.VISIBLE);
                constraintLayout.setVisibility(View.GONE);
                btn_continue.setText("Next");
            } else if (pennyDropData.getStatus().equalsIgnoreCase("FILE UPLOAD") || pennyDropData.getStatus().equalsIgnoreCase("FAILED")) {

                // For FILE UPLOAD or FAILED, signatureFlag becomes N and the session and token ids
                // are saved for uploadPennyDropFile. Continue is shown, but validateBankDetails
                // rejects it while videoKycFlag is still N; onUploadSuccess sets that flag to Y.
                btnVerifyBank.setVisibility(View.GONE);
                showRoundedAlert("Oops", "Oops Unable to verify bank account successfully. Please proceed with uploading proof copy.", getActivity());
                AppState.getInstance().signatureFlag = "N";
                AppState.getInstance().pennyDropSessionId = pennyDropData.getSessionID();
                AppState.getInstance().pennyDropTokenId = pennyDropData.getTokenid();
                btnUploadCheck.setVisibility(View.VISIBLE);
                linearUploadDetails.setVisibility(View.VISIBLE);
                txtMessagePenny.setVisibility(View.GONE);
                btn_continue.setVisibility(View.VISIBLE);
                linearPennyDropSuccess.setVisibility(View.GONE);
                constraintLayout.setVisibility(View.VISIBLE);
                btn_continue.setText("Continue");
            } else {
                // Any other status shows the error source and changes neither the layout nor the
                // flags.
                showRoundedAlert("Oops", pennyDropData.getErrorDetails().getErrorSource(), getActivity());
            }
        }

    }

    @Override
    public void onUploadSuccess(UploadPennyDropFile uploadfile) {

        // A statusCode of "0" counts as success. Any other code, or null, shows an alert and keeps
        // encodedFile, so pressing upload again resends the same image.
        hideLoading();
        String returnCode = uploadfile.getStatusCode();
        if (returnCode != null && returnCode.equalsIgnoreCase("0")) {
            String ihno = uploadfile.getIhno();

            // The ihno value from the response is kept in pennyDropIhno.
            AppState.getInstance().pennyDropIhno = ihno;
            // Setting videoKycFlag to Y is what lets Continue pass the proof check after a failed
            // penny drop.
            AppState.getInstance().videoKycFlag = "Y";
            showRoundedAlert("Success", "Document Uploaded Successfully", getActivity());
            btnUploadCheck.setVisibility(View.GONE);
            txtMessagePenny.setVisibility(View.GONE);
            linearUploadDetails.setVisibility(View.GONE);
            txtUpload.setText("");
            encodedFile = "";
            img_close1.setVisibility(View.GONE);
        } else {
            showRoundedAlert("Upload Error", "File could not be uploaded for some reason, Please try again later", getActivity());
        }
    }

    @Override
    public void onUploadError(Throwable error) {
        // Only dismisses the dialog; encodedFile is kept for another attempt.
        hideLoading();
    }

    @Override
    public void onEligibilitySuccess(BankEligibilityModel bankEligibilityInfo) {

        // Reads only the first eligibility entry, and only when returnCode is "0". isResendAllowed
        // becomes true either way. isUpdated is false only when all three flags are N; for
        // example, N, N, Y gives true.
        hideLoading();
        if (bankEligibilityInfo != null) {
            if (bankEligibilityInfo.getReturnCode().equalsIgnoreCase("0")) {
                String inter_eligibility = bankEligibilityInfo.getBankElgibilityDetails().get(0).getInterbankelgibility();
                String invest_eligibility = bankEligibilityInfo.getBankElgibilityDetails().get(0).getInvesteasyElgibility();
                String urn_eligibility = bankEligibilityInfo.getBankElgibilityDetails().get(0).getURNElgibility();

                if (inter_eligibility.equalsIgnoreCase("N") && invest_eligibility.equalsIgnoreCase("N") && urn_eligibility.equalsIgnoreCase("N")) {
                    AppState.getInstance().isResendAllowed = true;
                    AppState.getInstance().isUpdated = false;
                } else {
                    AppState.getInstance().isResendAllowed = true;
                    AppState.getInstance().isUpdated = true;
                }
            }

        }
    }

    @Override
    public void onEligibilityError(Throwable error) {
        hideLoading();
    }

    @Override
    public void setPresenter(BankIFSCPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIfscSuccess(BankIFSCModel response) {
        // A returnCode of 0 fills the fields, puts the returned code into edMicrCode, stores it in
        // ifscCode and unlocks the account number field. Any other code leaves the earlier values
        // in place.
        hideLoading();
        if (response.getReturnCode() == 0) {

            edBankName.setText(response.getNameBank());
            edCity.setText(response.getCity());
            edMicrCode.setText(response.getIfsccode());
            edBranchName.setText(response.getBranchname());

            ifscCode = response.getIfsccode();
            edAccountNumber.setEnabled(true);
            // The dialog was dismissed a few lines above, so it is shown again for the chained
            // eligibility request, which ends in onEligibilitySuccess or onEligibilityError.
            showLoading();
            presenter.checkEligibility(response.getIfsccode());

        } else {
            showRoundedAlert("Message", "Please enter correct IFSC code", getActivity());
        }
    }

    @Override
    public void onIfscError(Throwable error) {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled pick leaves the current file and encodedFile
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 1:
                // 100 is the request code used by the upload picker in onViewCreated; 1 is routed
                // the same way.
                case 100:

                    handleFileResult(data);
                    break;
            }
        }
    }

    @SuppressLint("LongLogTag")
    private void handleFileResult(Intent data) {
        if (data != null) {
            try {

                selectedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());

                filePath = data.getData().getPath();

                String[] parts = filePath.split("\\.");
                Uri uri = data.getData();
                ContentResolver cR = getActivity().getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension comes from the content type, not the path, so "image/png" gives
                // "png" whatever the path says. A null extension matches nothing in the list
                // below, so the file is rejected.
                String type = mime.getExtensionFromMimeType(cR.getType(uri));
                boolean isAllowedFormat = false;
                String[] fileExtensionArr = {"gif", "png", "jpeg", "jpg", "tiff", "tif"};
                for (String fileExtension : fileExtensionArr) {
                    if (fileExtension.equalsIgnoreCase(type)) {
                        isAllowedFormat = true;
                        break;
                    }
                }

                if (!isAllowedFormat) {
                    showRoundedAlert("Error", "Invalid File Format. Please upload the document in .jpeg, .tif, .tiff, .png or .gif format", this.getActivity());

                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                    stream.toByteArray();

                    int w = selectedBitmap.getWidth();
                    int h = selectedBitmap.getHeight();

                    Log.d("Width of Image----->", String.valueOf(w));
                    Log.d("Height of Image----->", String.valueOf(h));

                    // Always exactly 400x150, whatever the aspect ratio; a 4000x3000 photo is
                    // squeezed to 400x150.
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(selectedBitmap, 400, 150, true);
                    // Reset first so that resizedArray holds only the second compression, not both
                    // appended together.
                    stream.reset();
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                    byte[] resizedArray = stream.toByteArray();

                    Log.d("Width of ImageResized----->", String.valueOf(resizedBitmap.getWidth()));
                    Log.d("Height of ImageResized----->", String.valueOf(resizedBitmap.getHeight()));

                    // Size in megabytes from the byte count; for example, 60,000 bytes is about
                    // 58.6 KB, or 0.057 MB, well under the 2 MB (2,097,152 byte) limit.
                    double bytes = resizedArray.length;
                    double kilobytes = bytes / 1024;
                    double megabytes = kilobytes / 1024;

                    // encodedFile is assigned before the size check and is cleared again when the
                    // alert below fires.
                    encodedFile = Base64.encodeToString(resizedArray, Base64.DEFAULT);
                    if (megabytes <= 2) {

                        // An empty path hides the close icon even though the image was accepted.
                        if (!filePath.equalsIgnoreCase("")) {
                            img_close1.setVisibility(View.VISIBLE);
                        } else {
                            img_close1.setVisibility(View.GONE);
                        }
                        edtFileName.setText(filePath);
                        Log.v("ContentValues", "base64" + encodedFile);

                    } else {
                        encodedFile = "";
                        showRoundedAlert("Error", "File size exceeds 2 MB", getActivity());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_user_bank_detail, null);
        new BankIFSCPresenterImpl(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound views must exist before any of the code below touches them, so binding comes
        // first.
        ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Bank Details");
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Bank Details");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().onBackPressed();
            }
        });

        // For HNI investors the radio buttons are relabelled. Continue stores the checked button's
        // label as bnkacctype, so the stored value changes with it.
        if(AppState.getInstance().isHniInvestor) {
            rbNewUserYes.setText(R.string.nre);
            rbNewUserNo.setText(R.string.nro);
        }
        // matches() needs the whole input to fit, so a valid code is exactly 11 characters: four
        // letters, then seven letters or digits.
        ifscPattern = Pattern.compile("[A-Za-z]{4}[a-zA-Z0-9]{7}");
        // The minor notice is shown when the date of birth in dateOfBirth does not count as adult.
        if (!CommonUtils.isAdultMMddyyyy(OtpSessionState.dateOfBirth)) {
            textViewMinorInfo.setVisibility(View.VISIBLE);
        }

        // Typed letters are capitalised, which suits the uppercase codes the lookup returns.
        edMicrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // Initial state: only verify is offered; upload and continue appear after a penny-drop
        // result.
        btnVerifyBank.setVisibility(View.VISIBLE);
        btnUploadCheck.setVisibility(View.GONE);
        btn_continue.setVisibility(View.GONE);

        // The penny-drop message is shown only when investorCategory equals "11" (ignoring case).
        if (AppState.getInstance().investorCategory.equalsIgnoreCase("11")) {
            txtMessagePenny.setVisibility(View.VISIBLE);
        } else {
            txtMessagePenny.setVisibility(View.GONE);
        }

        btnVerifyBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The IFSC sent is the one the last successful lookup returned, not the edMicrCode
                // text filled from it. "EB99" is passed as the unique id here and in the upload
                // call.
                submitPennyDrop(OtpSessionState.panNumber, OtpSessionState.investorType, edAccountNumber.getText().toString(), "EB99",
                        OtpSessionState.investorName, AppState.getInstance().kycMobile1, ifscCode);


            }
        });

        // Clearing encodedFile here makes the upload button a no-op until another file is picked.
        img_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtFileName.setText("");
                encodedFile = "";
                img_close1.setVisibility(View.GONE);
            }
        });

        // The picker accepts any type; format and size are enforced later in handleFileResult.
        txtUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                Intent chooserIntent = Intent.createChooser(intent, "Choose a file");
                startActivityForResult(chooserIntent, 100);
            }
        });

        // The upload reuses ifscCode, the typed account number, and the session and token ids
        // saved from the failed penny drop. An empty encodedFile makes the click do nothing, with
        // no message.
        btnUploadCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!encodedFile.equalsIgnoreCase("")) {
                    showLoading();
                    presenter.uploadPennyDropFile(ifscCode, edAccountNumber.getText().toString(), AppState.getInstance().kycMobile1, OtpSessionState.panNumber,
                            OtpSessionState.investorName, AppState.getInstance().pennyDropSessionId, "EB99", AppState.getInstance().pennyDropTokenId, encodedFile);
                }
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any JSONException, or other exception, is printed, and the user stays on this
                // screen.
                try {

                    if (validateBankDetails()) {
                        // Each detail becomes a one-key object in a fixed order. bnkacctype is ""
                        // when neither radio button is checked.
                        JSONArray bankDetailsArray = new JSONArray();
                        bankDetailsArray.put(new JSONObject().put("bnkacname", edBankName.getText().toString()));
                        bankDetailsArray.put(new JSONObject().put("bnkbranch", edBranchName.getText().toString()));
                        bankDetailsArray.put(new JSONObject().put("bnkcity", edCity.getText().toString()));
                        bankDetailsArray.put(new JSONObject().put("ifsccode", edMicrCode.getText().toString()));
                        bankDetailsArray.put(new JSONObject().put("bnkacno", edAccountNumber.getText().toString()));

                        String text = "";

                        if (rbNewUserYes.isChecked()) {
                            text = rbNewUserYes.getText().toString();
                        } else if (rbNewUserNo.isChecked()) {
                            text = rbNewUserNo.getText().toString();
                        }

                        bankDetailsArray.put(new JSONObject().put("bnkacctype", text));

                        OtpSessionState.otpJson.put("BankDetailFragment", bankDetailsArray);
                        // Added with a back-stack tag, so Back returns here and the view,
                        // including these listeners, is built again.
                        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NomineeDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_NomineeDetailsFragment");

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });

        // The analytics event is sent each time onViewCreated runs.
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.pagename", "app:BE:initiate transaction:bank details");
        // The previous page name has to be read before prevPageName is overwritten with this page's
        // name below.
        contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
        contextData.put("app.channel", "be");
        contextData.put("app.subsection1", "BE:initiate transaction");
        contextData.put("app.subsection2", "BE:initiate transaction:bank details");
        contextData.put("app.investorType", "new investor");
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:bank details", contextData);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:bank details";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.ed_search_ifsc_code)
    void onEtSearchClick() {

        showIfscSearchDialog();
    }


    @OnClick(R.id.btn_savExit)
    void onSaveExitClick() {
        getActivity().finish();
    }


    /**
     * Builds a fresh dialog on each call. The bank and branch inputs are hidden, so the user can
     * only type in the IFSC field. Setup errors are printed, and then no dialog appears.
     */
    private void showIfscSearchDialog() {

        try {
            final ImageView btn_close;
            final Button btnSearch;
            final EditText etIfscCode, edBank, edBranch;


            final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_new_user_bank_search, null);
            dialog.setView(dialogView);
            btn_close = dialogView.findViewById(R.id.img_close);
            btnSearch = dialogView.findViewById(R.id.btn_search);
            etIfscCode = dialogView.findViewById(R.id.ed_ifsc_code);
            etIfscCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            edBank = dialogView.findViewById(R.id.ed_bank_name);
            edBranch = dialogView.findViewById(R.id.ed_branch_name);
            edBank.setVisibility(View.GONE);
            edBranch.setVisibility(View.GONE);
            etIfscCode.requestFocus();
            final AlertDialog dialog2 = dialog.create();
            btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This local value shadows the ifscCode field, which changes only when
                    // onIfscSuccess succeeds.
                    String ifscCode = etIfscCode.getText().toString();
                    String bankName = edBank.getText().toString();
                    String branchName = edBranch.getText().toString();

                    Matcher matcherIfsc = ifscPattern.matcher(ifscCode);

                    if (ifscCode.equalsIgnoreCase("") && bankName.equalsIgnoreCase("") && branchName.equalsIgnoreCase("")) {
                        showRoundedAlert("Message", "Enter all fields", getActivity());

                    } else if ((!ifscCode.equalsIgnoreCase("")) && (ifscCode.length() < 10 || !matcherIfsc.matches()) && (!ifscCode.toLowerCase().contains("bar")) ) {
                        // A non-empty code is rejected when it does not match the 11-character
                        // pattern, unless it contains "bar" in any case. "ABCD0123456" passes,
                        // "ABCD012345" fails, and "BAR1" skips the check.
                        showRoundedAlert("Error", "Please enter valid IFSC Code", getActivity());

                    } else if (!ifscCode.equalsIgnoreCase("")) {

                        showLoading();
                        presenter.fetchIfscDetails(ifscCode, "", "");
                        // The dialog is dismissed once the request is sent; the result arrives in
                        // onIfscSuccess.
                        dialog2.dismiss();

                    } else {
                        // The name-based lookup runs only when both bank and branch are filled in;
                        // otherwise the click does nothing.
                        if (!bankName.equalsIgnoreCase("") && !branchName.equalsIgnoreCase("")) {
                            showLoading();
                            presenter.fetchIfscDetails("", bankName, branchName);
                            dialog2.dismiss();
                        }
                    }
                }
            });

            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                }
            });

            dialog2.show();
            // The window background is set after show(), when the window is ready.
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks run in order and stop at the first failure. First the five required fields, then the
     * proof flags, then the IFSC format. Example: "ABCD0001234" passes, but a code longer than 11
     * characters passes without any pattern check.
     */
    private boolean validateBankDetails() {

        if (edBankName.getText().toString().isEmpty()) {
            showRoundedAlert("", "Please Enter Bank Name", getActivity());
            edBankName.requestFocus();
            return false;

        }  else if (edBranchName.getText().toString().isEmpty()) {
            showRoundedAlert("", "Please Enter Branch Name", getActivity());
            edBranchName.requestFocus();
            return false;

        } else if (edCity.getText().toString().isEmpty()) {
            showRoundedAlert("", "Please Enter City Name", getActivity());
            edCity.requestFocus();
            return false;

        }
         else if (edMicrCode.getText().toString().isEmpty()) {
            showRoundedAlert("", "Please Enter IFSC Code", getActivity());
            return false;

        } else if (edAccountNumber.getText().toString().isEmpty()) {
            showRoundedAlert("", "Please Enter Account Number", getActivity());
            edAccountNumber.requestFocus();
            return false;

        } else if (AppState.getInstance().videoKycFlag.equalsIgnoreCase("N") && AppState.getInstance().signatureFlag.equalsIgnoreCase("N")) {
            // Both flags are N only after a failed penny drop with no successful upload since
            // then.
            showRoundedAlert("Error", "Please upload proof to proceed further.", getActivity());
            return false;
        }
        else if(edMicrCode.getText().toString().length()>11) {
            // Codes longer than 11 characters are accepted as they are, before the pattern is
            // tried.
            return true;
        }
        else if(edMicrCode.getText().toString().toLowerCase().contains("bar")){
            return true;
        }
        else if(edMicrCode.getText().toString().length()==0  || !(edMicrCode.getText().toString().length()>=10) || !ifscPattern.matcher(edMicrCode.getText().toString()).matches())
        {
            // Reached only by a code of 11 or fewer characters without "bar"; since the pattern
            // needs exactly 11 characters, shorter codes always fail here.
            showRoundedAlert("", "Please enter valid IFSC Code.", getActivity());
            edMicrCode.requestFocus();
            return false;
        }
        return true;
    }
}
