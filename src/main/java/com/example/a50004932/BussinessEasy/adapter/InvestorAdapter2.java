/*
 * Lists investors whose fields arrive AES-encrypted and decrypts the name and folio when each row
 * is bound. Each row has two actions. Register shows a progress dialog and looks up KYC status by
 * folio; the reply either opens the registration fragment over the current container fragment or
 * shows a dialog. Initiate transaction decrypts the contact details into OtpSessionState and
 * AppState and launches OTPCommonActivity. The progress dialog and the progress counter live on
 * the adapter and are shared by all holders. A ProgressRunnable thread and ProgressTick move the
 * bar through that counter.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.OTBMInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.otbm.OTBM_RegistrationFragment;
import com.example.a50004932.BussinessEasy.utils.AesCipher;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

public class InvestorAdapter2 extends RecyclerView.Adapter<InvestorAdapter2.InvestorViewHolder> {
    List<OTBMInvestor> investors;
    /**
     * There is one dialog for the whole adapter: showProgress replaces it and hideProgress
     * dismisses it and sets it to null.
     */
    private Dialog progressDialog;

    /**
     * These four fields are filled in onClick from the clicked row's decrypted data and keep the
     * values of the last row clicked.
     */
    String selectedFolio = "";
    String selectedName = "";
    String selectedAmount = "";
    String selectedValidity = "";

    /**
     * Holds a percentage from 0 to 100. The progress thread writes it, and ProgressTick reads it
     * on the handler's thread and sets it back to 0 once it reaches 100.
     */
    int progress = 0;

    /**
     * The constructor takes a FragmentActivity, so the later casts to FragmentActivity and
     * Activity hold for this field.
     */
    Context context;

    public InvestorAdapter2(FragmentActivity ctx, List<OTBMInvestor> investors)
    {
        this.context = ctx;
        this.investors = investors;
    }

    /**
     * A decryption failure is only logged, and the views are left empty.
     */
    public void onBindViewHolder(InvestorViewHolder holder, int position)
    {
        // Clearing first stops a recycled row from showing the previous investor's text when
        // decryption throws. If only the folio fails, the name is still shown.
        holder.nameView.setText("");
        holder.folioView.setText("");
        try {

            holder.nameView.setText(CommonUtils.capitalizeWords(AesCipher.decrypt(investors.get(position).getInvestoreName())));
            holder.folioView.setText("Folio No.: "+ AesCipher.decrypt(investors.get(position).getFolioNumber()));
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return investors.size();
    }

    @Override
    public InvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.not_registered_otbm, parent, false);
        return new InvestorViewHolder(v);
    }

    /**
     * This is an inner class, so each holder reaches the adapter's list, context and shared dialog
     * directly.
     */
    public class InvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // Owning adapter, read by the progress runnables
        final InvestorAdapter2 adapter = InvestorAdapter2.this;
        LinearLayout registerLayout;
        LinearLayout transactionLayout;
        TextView nameView, folioView;

        public InvestorViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.txt_investorName);
            folioView = (TextView) view.findViewById(R.id.txtFolioNumber);
            registerLayout = (LinearLayout) view.findViewById(R.id.linearRegisterOTBM);
            // The holder is the click listener for both action layouts, and onClick chooses the
            // action by view id.
            registerLayout.setOnClickListener(this);
            transactionLayout = (LinearLayout) view.findViewById(R.id.linearLayoutInitiateTransaction);
            transactionLayout.setOnClickListener(this);
        }

        /**
         * Requests KYC status for the folio. The ARN, name, amount, validity and remarks go to the
         * registration fragment only on success. The caller shows the progress dialog first, and
         * both callbacks hide it before anything else.
         */
        public void verifyKyc(final String selectedFolioInfo, String arnCode, String folio, String name, String amount, String validity, String remarks) {
            String kycStatusUrl = ServiceUrls.buildUniformKycByFolioUrl(folio);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(kycStatusUrl);
            request.setTag("test");
            request.setPriority(Priority.LOW);
            request.build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override public void onResponse(JSONObject response) {
                    hideProgress();

                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.toString());
                        String message = object.optString("Return_Message");

                        // getString throws on a missing key, which ends in the catch below with the
                        // generic error dialog.
                        if(object.getString("Return_Code").equalsIgnoreCase("0")) {

                            // The result is discarded, but getString throws when DOB is absent, so
                            // the success path also needs a DOB key or it ends in the generic
                            // error dialog.
                            object.getString("DOB");

                            OTBM_RegistrationFragment registerFragment = new OTBM_RegistrationFragment(arnCode, folio, name, amount, validity, remarks);
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            android.support.v4.app.Fragment orderFragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.container);
                            // Hides the fragment now in the container, adds the registration
                            // fragment on top and records this on the back stack, so going back
                            // shows the list again.
                            fragmentTransaction.hide(orderFragment);
                            fragmentTransaction.add(R.id.container, registerFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        } else {

                            // For any other code the keys are checked in order: non-compliant KYC
                            // gets a simple dialog, an Aadhaar status of "N" gets an HTML dialog,
                            // and anything else gets the same HTML dialog. An empty Return_Message
                            // falls back to the generic API error text, and a missing key ends in
                            // the catch.
                            if(object.getString("FINAL_KYCCompliant").equalsIgnoreCase("N")) {

                                AppUtils.showSimpleDialog(context, "Kyc Check !", TextUtils.isEmpty(message)? context.getString(R.string.api_error_msg) : message);

                            } else if(object.getString("FINAL_AadharStatus").equalsIgnoreCase("N")) {

                                String kycMessage = TextUtils.isEmpty(message)? context.getString(R.string.api_error_msg) : message;
                                AppUtils.showHtmlDialog("Alert !", kycMessage, (Activity) context);

                            } else {

                                String kycMessage = TextUtils.isEmpty(message)? context.getString(R.string.api_error_msg) : message;
                                AppUtils.showHtmlDialog("Alert !", kycMessage, (Activity) context);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showSimpleDialog(context, "Error", context.getString(R.string.api_error_msg));
                    }
                }
                // A network or HTTP failure shows only the generic error, with no server message.
                @Override public void onError(ANError error) {
                    hideProgress();
                    AppUtils.showSimpleDialog(context, "Error", context.getString(R.string.api_error_msg));
                }
            });
        }

        public void hideProgress() {
            // Safe to call with no dialog or an already dismissed one. Setting the field to null
            // makes a second call do nothing.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }

        public void showProgress() {
            // Each call builds a new dialog and overwrites the field, so only the latest one can
            // be hidden through hideProgress.
            progressDialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.layout_horizontal_progress);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            final ProgressBar mProgress = (ProgressBar) progressDialog.findViewById(R.id.progressBar);

            mProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.rebranding_red), PorterDuff.Mode.SRC_IN);

            // Only the bar starts at zero. The thread continues from the adapter's shared counter,
            // which ProgressTick resets to 0 only after it has read 100.
            mProgress.setSecondaryProgress(0);
            mProgress.setProgress(0);// Main Progress

            // This Handler is bound to the looper of the thread calling showProgress, so each tick
            // updates the bar on that thread.
            final Handler handler = new Handler();
            // The thread adds 1 every 100 ms until it reaches 100, which takes about ten seconds
            // when it starts from 0.
            new Thread(new ProgressRunnable(this, handler, mProgress)).start();

            // Touches outside the dialog and the default back handling cannot close it. Only the
            // key listener below reacts to Back.
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog,
                                     int keyCode, KeyEvent event) {
                    // Back key closes the dialog and leaves the screen
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        dialog.dismiss();
                        ((Activity) context).onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
            progressDialog.show();
        }

        /**
         * Used by both click actions: it logs the exception and shows the generic error dialog.
         */
        private void reportDecryptFailure(Exception e) {
            e.printStackTrace();
            AppUtils.showSimpleDialog(context, "Error", context.getString(R.string.api_error_msg));
        }

        @Override
        public void onClick(View view) {
            int selectedPos = getAdapterPosition();
            // A row that is being removed or re-laid out has no adapter position, and the click is
            // ignored.
            if (selectedPos == RecyclerView.NO_POSITION) return;
            int viewId = view.getId();
            String arn = AppState.getInstance().arn;

            // All four fields are decrypted before either action runs, so any decryption failure
            // stops both actions with the error dialog.
            try {
                selectedFolio = AesCipher.decrypt(investors.get(selectedPos).getFolioNumber());
                selectedName = AesCipher.decrypt(investors.get(selectedPos).getInvestoreName());
                selectedAmount = AesCipher.decrypt(investors.get(selectedPos).getOTBMAmount());
                selectedValidity = AesCipher.decrypt(investors.get(selectedPos).getOTBMValidity());
            } catch (InvalidAlgorithmParameterException e) {
                reportDecryptFailure(e);
                return;
            } catch (InvalidKeyException e) {
                reportDecryptFailure(e);
                return;
            } catch (BadPaddingException e) {
                reportDecryptFailure(e);
                return;
            } catch (IllegalBlockSizeException e) {
                reportDecryptFailure(e);
                return;
            }

            switch (viewId) {
                case R.id.linearRegisterOTBM:
                    // The dialog is shown before the request so that the request's callbacks have
                    // a dialog to hide.
                    showProgress();
                    verifyKyc("Not Registered", arn, selectedFolio, selectedName, selectedAmount, selectedValidity, "Not Registered");

                    break;
               case R.id.linearLayoutInitiateTransaction:

                    // The test uses the encrypted strings: the flow goes on when either the
                    // contact number or the email is non-empty, and the empty one is still
                    // decrypted.
                    if(!(investors.get(selectedPos).getContactNumber().isEmpty()) || !(investors.get(selectedPos).getEmail().isEmpty())) {
                        try {
                            String email = AesCipher.decrypt(investors.get(selectedPos).getEmail());
                            String panNo = AesCipher.decrypt(investors.get(selectedPos).getPanno());
                            String mobile = AesCipher.decrypt(investors.get(selectedPos).getContactNumber());
                            OtpSessionState.investorNameLabel = "Investor Name : " + AesCipher.decrypt(investors.get(selectedPos).getInvestoreName());
                            OtpSessionState.investorFolioLabel = "Investor Folio : " + AesCipher.decrypt(investors.get(selectedPos).getFolioNumber());
                            // The folio number comes from the value decrypted at the start of
                            // onClick.
                            OtpSessionState.folioNumber = selectedFolio;
                            OtpSessionState.investorNameLabel = "Investor Name : " + AesCipher.decrypt(investors.get(selectedPos).getInvestoreName());
                            OtpSessionState.isInvestorSelected = true;
                            AppState.getInstance().onboardingFlow.setInvestorname(AesCipher.decrypt(investors.get(selectedPos).getInvestoreName()));
                            AppState.getInstance().onboardingFlow.setFolionumber(AesCipher.decrypt(investors.get(selectedPos).getFolioNumber()));
                            AppState.getInstance().onboardingFlow.setEmail(email);
                            AppState.getInstance().onboardingFlow.setInvestorPanNo(panNo);
                            AppState.getInstance().onboardingFlow.setMobile(mobile);
                            // The investor's details and the onboarded flag are all stored before
                            // the activity starts.
                            AppState.getInstance().isOnboarded =true;
                            Intent i = new Intent(context, OTPCommonActivity.class);
                            i.putExtra("flow", "multiple_selection");
                            context.startActivity(i);
                        } catch (InvalidAlgorithmParameterException e) {
                            reportDecryptFailure(e);
                        } catch (InvalidKeyException e) {
                            reportDecryptFailure(e);
                        } catch (BadPaddingException e) {
                            reportDecryptFailure(e);
                        } catch (IllegalBlockSizeException e) {
                            reportDecryptFailure(e);
                        }

                    } else {
                        // Reached only when both the encrypted contact number and the encrypted
                        // email are empty.
                        AppUtils.showSimpleDialog(context, "Error", "Mobile number or email id not registered");
                    }

                    break;
            }
        }
    }
}
