/*
 * Shows a list of rejected investor registrations and lets the user expand a rejection reason,
 * re-check a folio before registering it again, or start an OTP flow for the investor. Each row's
 * name, folio and reason are stored encrypted on the model and run through AesCipher.decrypt both
 * when a row is bound and again on every tap. A re-initiate tap shows a progress dialog, requests
 * the uniform KYC status for the folio, and either opens the registration fragment or shows a
 * dialog built from the reply. A transaction tap copies the investor's details into
 * OtpSessionState and AppState before starting the OTP activity.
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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;

/**
 * The adapter's fields are shared by all view holders, so the progress dialog, its thread and the
 * counter belong to the list and not to one row.
 */
public class OtbmRejectedAdapter extends RecyclerView.Adapter<OtbmRejectedAdapter.RejectedViewHolder> {
    /**
     * These five strings are set in onClick from the tapped row and read later in the same call;
     * they carry nothing over between taps.
     */
    String folioNumber="";
    String investorName="";
    String amount="";
    String validity="";
    String rejectionReason="";
    List<OTBMInvestor> investors;
    Context context;
    /**
     * Written by the ProgressTask thread and by ProgressTick on the handler's thread; showProgress
     * sets it back to 0 before each new run.
     */
    int progress=0;
    private Dialog progressDialog;
    private Thread progressThread;
    /**
     * The list is kept by reference rather than copied, so the adapter reads whatever the caller's
     * list holds at bind and click time.
     */
    public OtbmRejectedAdapter(FragmentActivity activity, List<OTBMInvestor> otbmList ) {
        this.context=activity;
        this.investors=otbmList;
    }

    @Override
    public OtbmRejectedAdapter.RejectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rejected_otbm, parent, false);
        return new RejectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RejectedViewHolder rejectedViewHolder, int position) {
        // A decryption failure only logs, and the name and folio views are left blank.
        rejectedViewHolder.isReasonExpanded=false;
        rejectedViewHolder.investorNameView.setText("");
        rejectedViewHolder.folioNumberView.setText("");
        try {
            // The decrypted name has each word capitalized before display.
            rejectedViewHolder.investorNameView.setText(CommonUtils.capitalizeWords(AesCipher.decrypt(investors.get(position).getInvestoreName())));
            rejectedViewHolder.folioNumberView.setText("Folio No.: "+AesCipher.decrypt(investors.get(position).getFolioNumber()));
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // The emptiness test is on the stored encrypted value, not on the decrypted text.
        if(!investors.get(position).getOTBMRejectionReason().isEmpty()) {
            try {
                String msg=AesCipher.decrypt(investors.get(position).getOTBMRejectionReason());
                // Reasons over 20 characters are cut to a preview: a 25-character reason shows its
                // first 20 characters, then "...", then a red Read More; a reason of exactly 20
                // characters is shown whole with no link.
                if(msg.length()>20){
                        msg=msg.substring(0, 20) + "...";
                        msg="<b>Rejection Reason: </b>" + msg;
                        msg=msg+"<font color='red'>  Read More</font>";
                    rejectedViewHolder.rejectionReasonView.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);
                }
                else {
                    msg="<b>Rejection Reason: </b>" + msg;
                    rejectedViewHolder.rejectionReasonView.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);
                }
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
        else{
            // An empty stored reason shows "NA", and onClick then finds nothing to expand.
            rejectedViewHolder.rejectionReasonView.setText(Html.fromHtml("<b>Rejection Reason: </b>" +"NA"), TextView.BufferType.SPANNABLE);
        }

    }



    @Override
    public int getItemCount() {
        return investors.size();
    }

    /**
     * Each holder listens for clicks on its reason text and its two action layouts;
     * isReasonExpanded tracks this row's expand toggle and is cleared each time the holder is
     * bound again.
     */
    public class RejectedViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        TextView investorNameView;
        TextView rejectionReasonView;
        TextView folioNumberView;
        LinearLayout reInitiateLayout;
        LinearLayout transactionLayout;
        boolean isReasonExpanded=false;

        public RejectedViewHolder(View itemView) {
            super(itemView);
            investorNameView = (TextView) itemView.findViewById(R.id.txt_investorName);
            folioNumberView = (TextView) itemView.findViewById(R.id.txtFolioNumber);
            rejectionReasonView=(TextView) itemView.findViewById(R.id.txtRejectionReason);
            reInitiateLayout=(LinearLayout) itemView.findViewById(R.id.linearReInitiateRegistration);
            transactionLayout=(LinearLayout) itemView.findViewById(R.id.linearLayoutInitiateTransaction);
            transactionLayout.setOnClickListener(this);
            rejectionReasonView.setOnClickListener(this);
            reInitiateLayout.setOnClickListener(this);

        }
        /**
         * Requests the KYC status for the given folio and, on success, opens the registration form
         * with the given values; the caller shows the progress dialog first and both callbacks
         * close it.
         */
        public void checkRegistrationStatus(final String registrationStatus, final String arnCode,
                                            final String FolioNo, final String investorName, final String amount,
                                            final String validity, final String singleFlag){
            String finalUrl="";
            AndroidNetworking httpClient = null;
            // The folio comes from onClick and is an empty string if its decryption threw.
            finalUrl=ServiceUrls.buildUniformKycByFolioUrl(FolioNo);
            ANRequest.GetRequestBuilder request = httpClient.get(finalUrl);
            request.setTag("test");
            request.setPriority(Priority.LOW);
            request.build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    dismissProgress();
                    try {
                        // Works on a copy built by re-parsing the reply's text rather than on the
                        // received object.
                        JSONObject jsnRes=new JSONObject(jsonObject.toString());
                        // optString gives an empty string when Return_Message is missing, which
                        // makes each dialog below fall back to the generic api_error_msg.
                        String returnMessage=jsnRes.optString("Return_Message");
                        // getString throws JSONException when Return_Code is absent, which leads
                        // to the generic error dialog.
                        if (jsnRes.getString("Return_Code").equalsIgnoreCase("0")) {
                            // getString throws JSONException when DOB is absent, so a success
                            // reply without DOB opens nothing and shows the error dialog.
                            jsnRes.getString("DOB");
                                // The registration fragment gets the folio, name, amount and
                                // validity decrypted in onClick, together with the ARN from
                                // AppState.
                                OTBM_RegistrationFragment otbm_registrationFragment = new OTBM_RegistrationFragment( arnCode, FolioNo,  investorName,  amount,  validity,  singleFlag);

                                FragmentManager fragmentManager = (((FragmentActivity) context).getSupportFragmentManager());
                                FragmentTransaction fragmentTransactionTransfer = fragmentManager.beginTransaction();
                                // The fragment now in the container is hidden and the new one
                                // added on top; the back stack entry lets Back remove it and bring
                                // the hidden one back.
                                fragmentTransactionTransfer.hide((((FragmentActivity) context)).getSupportFragmentManager().findFragmentById(R.id.container));
                                fragmentTransactionTransfer.add(R.id.container, otbm_registrationFragment);
                                fragmentTransactionTransfer.addToBackStack(null);
                                fragmentTransactionTransfer.commit();

                        } else {
                            // KYC is checked before Aadhaar. A missing flag key throws
                            // JSONException, and then the error dialog is shown.
                            if (jsnRes.getString("FINAL_KYCCompliant").equalsIgnoreCase("N")) {
                                AppUtils.showSimpleDialog(context,"Kyc Check !",!TextUtils.isEmpty(returnMessage)?returnMessage:context.getString(R.string.api_error_msg));
                            } else if (jsnRes.getString("FINAL_AadharStatus").equalsIgnoreCase("N")) {
                                // This branch and the final else show the same dialog; only the
                                // KYC case uses showSimpleDialog with its own title.
                                AppUtils. showHtmlDialog("Alert !",!TextUtils.isEmpty(returnMessage)?returnMessage:context.getString(R.string.api_error_msg),(Activity)context);

                            }else{
                                AppUtils. showHtmlDialog("Alert !",!TextUtils.isEmpty(returnMessage)?returnMessage:context.getString(R.string.api_error_msg),(Activity)context);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showSimpleDialog(context,"Error",context.getString(R.string.api_error_msg));
                    }
                }

                @Override
                public void onError(ANError error) {
                    dismissProgress();

                    AppUtils.showSimpleDialog(context,"Error",context.getString(R.string.api_error_msg));
                }
            });
        }
        /**
         * Counts the shared progress from its current value up to 100 on a background thread, one
         * step every 100 ms (about 10 seconds from 0), and posts each step to the handler so the
         * bar is updated on the handler's thread.
         */
        class ProgressTask implements Runnable {
            final Handler handler;
            final ProgressBar progressBar;
            ProgressTask(Handler handler, ProgressBar progressBar){
                this.handler = handler;
                this.progressBar = progressBar;
            }
            @Override
            public void run() {
                 /* keep running until progress equals 100 */
                while (progress < 100) {
                      /* incrementing progress by 1 each time */
                    progress++;
                    try
                    {
                          /* Thread will sleep for 100 mili second */
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt from a later showProgress call makes sleep throw, and
                        // returning here ends this thread so two counters do not run at once.
                        return;
                    }
                          /* post a Runnable to the handler for updating progress */
                    handler.post( new ProgressTick(this));
                }       }
            /**
             * Runs on the handler's thread and copies the shared counter into the bar; the tick
             * that sees 100 resets the counter to 0.
             */
            class ProgressTick implements Runnable {
                final ProgressTask task;
                ProgressTick(ProgressTask task){
                    this.task = task;
                }
                @Override
                public void run() {
                    task.progressBar.setProgress(progress);
                    if(progress == 100){
                        progress = 0;
                    }
                }
            }
        }

        /**
         * Can be called when no dialog exists; it then only clears the field.
         */
        public void dismissProgress() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        /**
         * Shows a non-cancelable horizontal progress dialog and starts the counter thread that
         * feeds its bar.
         */
        public void showProgress() {
            // Every call builds a new dialog and starts a new ProgressTask thread. A dialog still
            // showing from an earlier tap is closed first, since only the newest one is kept.
            dismissProgress();
            progressDialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.layout_horizontal_progress);
            Window window = progressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
            // The brand red tint is applied to the indeterminate drawable only.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.rebranding_red), PorterDuff.Mode.SRC_IN);
            progressBar.setSecondaryProgress(0);
            progressBar.setProgress(0);
            // A Handler created with no arguments is bound to the calling thread's looper, the
            // main thread when called from onClick, so ProgressTick runs there.
            Handler handler = new Handler();
            if (progressThread != null) {
                progressThread.interrupt();
            }
            progress = 0;
            progressThread = new Thread(new ProgressTask(handler,progressBar));
            progressThread.start();
            // With cancel disabled, Back and outside touches do not close the dialog on their own,
            // so the key listener below handles Back.
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the dialog and passes the press on to the activity; the request
                    // keeps running, and its callback later finds no showing dialog and only
                    // clears the field.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        Activity activity = (Activity) context;
                        activity.onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
            progressDialog.show();
        }


        @Override
        public void onClick(View view) {
            // NO_POSITION comes when the row is no longer bound to an adapter item, and the tap is
            // then ignored.
            int pos=getAdapterPosition();
            if(pos==RecyclerView.NO_POSITION) return;
            String arn=AppState.getInstance().arn;
            // All five fields are decrypted on every tap. If one call throws, that field and the
            // remaining fields stay empty.
            folioNumber=""; investorName=""; amount=""; validity=""; rejectionReason="";
            try {
                folioNumber=AesCipher.decrypt(investors.get(pos).getFolioNumber());
                investorName=AesCipher.decrypt(investors.get(pos).getInvestoreName());
                amount=AesCipher.decrypt(investors.get(pos).getOTBMAmount());
                validity=AesCipher.decrypt(investors.get(pos).getOTBMValidity());
                rejectionReason=AesCipher.decrypt(investors.get(pos).getOTBMRejectionReason());
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
           // A tap on the reason toggles between the full text and the 20-character preview;
           // nothing happens when the decrypted reason is empty.
           if(view.getId()==R.id.txtRejectionReason){
               if(!rejectionReason.isEmpty()){
                   if(!isReasonExpanded) {
                       isReasonExpanded=true;
                       String reasonText="<b>Rejection Reason: </b>" + rejectionReason;
                       // The Read less link is added only when a preview exists to return to, that
                       // is, when the reason is over 20 characters.
                       if(rejectionReason.length()>20) reasonText=reasonText+"<font color='red'>  Read less</font>";
                       rejectionReasonView.setText(Html.fromHtml(reasonText), TextView.BufferType.SPANNABLE);
                   }
                   else {
                       isReasonExpanded=false;
                       // A reason of 20 characters or fewer already shows whole, so only the flag
                       // flips and the text stays the same.
                       if(rejectionReason.length()>20){
                       // For a 30-character reason this keeps 20 characters plus "..."; the field
                       // is refilled from the model on the next tap.
                       rejectionReason=rejectionReason.substring(0, 20) + "...";
                       String reasonText="<b>Rejection Reason: </b>" + rejectionReason;
                       reasonText=reasonText+"<font color='red'>  Read More</font>";
                       rejectionReasonView.setText(Html.fromHtml(reasonText), TextView.BufferType.SPANNABLE);}
                   }
               }

           }

           else if(view.getId()==R.id.linearReInitiateRegistration) {
               // The dialog is shown before the request, and onResponse or onError closes it.
               showProgress();
               checkRegistrationStatus("Rejected", arn, folioNumber, investorName, amount, validity, "Rejected");
          }
            else if(view.getId()==R.id.linearLayoutInitiateTransaction){
               // The OTP flow needs a mobile number or an email; the check is on the stored
               // encrypted values.
               if(!investors.get(pos).getContactNumber().isEmpty() ||!investors.get(pos).getEmail().isEmpty()){

               try {
                   // Fields are decrypted again here instead of reusing the strings from the top
                   // of onClick; if a call throws, the activity is not started, but
                   // OtpSessionState and AppState keep whatever was set before the throw.
                   OtpSessionState.investorNameLabel="Investor Name : " + AesCipher.decrypt(investors.get(pos).getInvestoreName());
                   OtpSessionState.investorFolioLabel="Investor Folio : " + AesCipher.decrypt(investors.get(pos).getFolioNumber());
                   // Unlike the labels, the folio is the plain value decrypted at the top of
                   // onClick.
                   OtpSessionState.folioNumber=folioNumber;
                   OtpSessionState.investorNameLabel="Investor Name : " + AesCipher.decrypt(investors.get(pos).getInvestoreName());
                   OtpSessionState.isInvestorSelected = true;
                   AppState.getInstance().onboardingFlow.setInvestorname(AesCipher.decrypt(investors.get(pos).getInvestoreName()));
                   AppState.getInstance().onboardingFlow.setFolionumber(AesCipher.decrypt(investors.get(pos).getFolioNumber()));
                   AppState.getInstance().onboardingFlow.setEmail(AesCipher.decrypt(investors.get(pos).getEmail()));
                   AppState.getInstance().onboardingFlow.setInvestorPanNo(AesCipher.decrypt(investors.get(pos).getPanno()));
                   AppState.getInstance().onboardingFlow.setMobile(AesCipher.decrypt(investors.get(pos).getContactNumber()));
                   AppState.getInstance().isOnboarded = true;
                   // The OTP screen is told it was opened by the multiple_selection flow and reads
                   // the investor from the state set above.
                   Intent intent = new Intent(context, OTPCommonActivity.class);
                   intent.putExtra("flow", "multiple_selection");
                   context.startActivity(intent);
               } catch (InvalidAlgorithmParameterException e) {
                   e.printStackTrace();
               } catch (InvalidKeyException e) {
                   e.printStackTrace();
               } catch (BadPaddingException e) {
                   e.printStackTrace();
               } catch (IllegalBlockSizeException e) {
                   e.printStackTrace();
               }}
               else{
                   AppUtils.showSimpleDialog(context,"Error","Mobile number or email id not registered");
               }

           }
        }
    }
}
