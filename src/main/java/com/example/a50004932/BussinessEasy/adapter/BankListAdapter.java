/*
 * Shows an investor's bank accounts in a popup list and runs the One Time Bank Mandate eligibility
 * check for the account the user taps. A tap copies that row's bank name, IFSC, MICR and account
 * number into adapter fields, then asks the holder's presenter to verify the bank. The
 * verification result either writes the selection into the caller's text views and into static
 * fields of OTBM_RegistrationFragment and closes the popup, or shows an error or a confirm dialog.
 * The confirm dialog can email a prefilled mandate form through OtbmPresenter2, whose result comes
 * back to onMandateEmailSent. setPresenter must supply a presenter before a row is tapped, and the
 * context must be a MyDashboardActivity for the loading calls.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.BankDetail;
import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;
import com.example.a50004932.BussinessEasy.otbm.OTBMListView;
import com.example.a50004932.BussinessEasy.otbm.OTBM_RegistrationFragment;
import com.example.a50004932.BussinessEasy.otbm.OtbmPresenter;
import com.example.a50004932.BussinessEasy.otbm.OtbmPresenter2;
import com.reliance.businesseasy2.R;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    Context context;
    List<BankDetail> banks;
    /**
     * bankName, ifsc, micr and accountNumber are overwritten on every tap and later read by the
     * verification and email callbacks, so those callbacks always use the most recently tapped
     * row. The remaining fields come from the constructor and are passed unchanged to the
     * presenters.
     */
    String bankName, ifsc, panNumber, emailId, mobileNumber, micr, accountNumber, investorAddress, investorName, dateOfBirth, nominee;
    /**
     * These views belong to the calling screen and are written only when the verification says the
     * bank is eligible.
     */
    TextView bankNameView, ifscView, micrView;
    /**
     * The popup that hosts this list; it is dismissed only after an eligible result or after the
     * single-bank email offer.
     */
    PopupWindow popup;

    public BankListAdapter(Context context, List<BankDetail> banks, TextView bankNameView, TextView ifscView, TextView micrView, PopupWindow popup, String accountNumber, String panNumber, String emailId, String mobileNumber, String investorAddress, String investorName, String dateOfBirth, String nominee){
        this.context = context;
        this.banks = banks;
        this.bankNameView = bankNameView;
        this.ifscView = ifscView;
        this.micrView = micrView;
        this.popup = popup;
        this.panNumber = panNumber;
        this.emailId = emailId;
        this.mobileNumber = mobileNumber;
        this.investorAddress = investorAddress;
        this.investorName = investorName;
        this.dateOfBirth = dateOfBirth;
        this.nominee = nominee;
    }

    /**
     * Each row's holder is both its click listener and the OTBMListView that the presenters call
     * back, so verification results arrive on the holder of the tapped row.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder implements OTBMListView, View.OnClickListener {
        TextView bankNameView;
        LinearLayout bankLayout;
        /**
         * Assigned only through setPresenter; onClick calls it directly.
         */
        OtbmPresenter presenter;
        public BankViewHolder(View view){
            super(view);
            bankNameView = view.findViewById(R.id.txtBankName);
            bankLayout = view.findViewById(R.id.linearBank);
            bankLayout.setOnClickListener(this);
        }
        /**
         * The cast throws ClassCastException if the adapter was built with a context that is not a
         * MyDashboardActivity.
         */
        @Override
        public void showLoading() {
            ((MyDashboardActivity)context).showProgressDialog("");
        }

        @Override
        public void hideLoading() {
            ((MyDashboardActivity)context).dismissProgressDialog();
        }

        /**
         * This holder reacts only to the verification and mandate email results, so the other view
         * callbacks are left empty.
         */
        @Override
        public void onInvestorsLoaded(OTBMModel investorFolio) {

        }

        @Override
        public void onInvestorsError(String message) {

        }

        @Override
        public void onBankListLoaded(List<OTBMBankListModel> bankList) {

        }

        @Override
        public void onBankListError(String message) {

        }

        @Override
        public void onRegistrationLoaded(OTBMRegistrationModel bankList) {

        }

        @Override
        public void onRegistrationError(String message) {

        }

        /**
         * Only the eligibility flag of the first entry is read, so the list must hold at least one
         * entry and that flag must be non-null. "Y" fills the selection and falls through to close
         * the popup. "N" with a single bank offers the email and also closes the popup. "N" with
         * several banks shows an error and returns, leaving the popup open so another bank can be
         * picked. Any other flag returns without changing anything.
         */
        @Override
        public void onBankVerificationLoaded(List<OtbmBankVerification> verifications) {
            hideLoading();
            String flag = verifications.get(0).getEOTBM_EigibleFlag();
            if (flag.equalsIgnoreCase("Y")){
                BankListAdapter.this.bankNameView.setText(bankName);
                ifscView.setText(ifsc);
                micrView.setText(micr);
                // Static fields, so the chosen account and the selected state outlive this adapter
                // and its popup.
                OTBM_RegistrationFragment.accountNumber = accountNumber;
                OTBM_RegistrationFragment.bankSelected = true;
            }
            else if (flag.equalsIgnoreCase("N")){
                // With only one bank there is nothing else to choose, so the user is offered the
                // emailed form instead. The new OtbmPresenter2 gets this holder as its view, which
                // routes its result to onMandateEmailSent.
                if (banks.size() == 1){
                    showConfirmDialog("Error", "Oops the selected bank is not eligible for Online One Time Bank Mandate Registration, Would you like to send prefilled OTBM form to investor’s registered Email ID", (Activity) context, new OtbmPresenter2(this));
                }
                else {
                    if (banks.size() > 1){
                        showErrorDialog("Error", "Oops the selected bank is not eligible for Online One Time Bank Mandate Registration, please select other bank to proceed", (Activity) context);
                    }
                    return;
                }
            }
            else {
                return;
            }
            // Reached only from the "Y" branch and the single-bank "N" branch.
            popup.dismiss();
        }


        @Override
        public void onVerificationError(String message) {
            // The loading dialog is closed, but no message is shown and the popup stays open.
            hideLoading();
        }

        @Override
        public void onTransactionLoaded(RegisterTransactionModel transaction) {

        }

        @Override
        public void onTransactionError(String message) {

        }

        @Override
        public void onMandateEmailSent(SendMandateEmailModel email) {
            // A return code of "0" counts as success; any other code, or a null model, shows
            // nothing.
            if (email != null && email.getReturnCode().equalsIgnoreCase("0")) {
                showMailSentDialog((Activity) context);
            }
        }

        @Override
        public void setPresenter(OtbmPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Records the tapped row before branching, so the dialogs and callbacks below read that
         * row's values.
         */
        @Override
        public void onClick(View view) {
            // During a pending layout this is NO_POSITION (-1), and the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            String bankName = banks.get(position).getBankName();
            String rowIfsc = banks.get(position).getIfsccode();
            // The first four characters of the IFSC, or "" when the IFSC is null, shorter than
            // four characters, or the literal text "null".
            String ifscCode = (rowIfsc != null && rowIfsc.length() >= 4 && !rowIfsc.equalsIgnoreCase("null")) ? rowIfsc.substring(0,4) : "";
            BankListAdapter.this.bankName = bankName;
            // The full IFSC, not the four-character prefix, is what gets verified and emailed.
            ifsc = banks.get(position).getIfsccode();
            micr = banks.get(position).getmICRCode();
            accountNumber = banks.get(position).getBankAccountno();
            // Only linearBank has this holder as its click listener, so this is the only case.
            switch (view.getId()) {
                case R.id.linearBank:
                    // The literal text "null" is treated the same as a missing IFSC.
                    if (ifsc != null && !ifsc.isEmpty() && !ifsc.equalsIgnoreCase("null") && !ifsc.equalsIgnoreCase("")) {
                        OtbmPresenter2 presenter2 = new OtbmPresenter2(this);
                        showLoading();
                        // The call is asynchronous; its result arrives in onBankVerificationLoaded
                        // or onVerificationError, which both hide the loading dialog.
                        presenter.fetchBankVerifications(bankName, panNumber, emailId, ifsc);
                    }
                    else{
                        // The message depends on whether another bank is available to pick; an
                        // empty list shows nothing.
                        if (banks.size()==1) {
                            showErrorDialog("Error", "Since IFSC is not updated in the selected bank, we cannot proceed with online OTBM registration", (Activity) context);
                        }
                        else if (banks.size()>1) {
                            showErrorDialog("Error", "IFSC is not updated in the selected bank, you may proceed by selecting another bank", (Activity) context);
                        }
                        else{
                            return;
                        }
                    }
            }
        }
    }

    /**
     * Closes the confirm dialog before sending. The email uses the adapter fields from the last
     * tap, and its result goes to the holder that the presenter was built with.
     */
    private void onSendMandateClicked(AlertDialog dialog, OtbmPresenter2 presenter, View view) {
        dialog.dismiss();
        presenter.sendMandateEmail(bankName, panNumber, emailId, mobileNumber, investorAddress, investorName, ifsc, micr, dateOfBirth, nominee);
    }

    /**
     * The dialog cannot be cancelled from outside; only the Okay text closes it.
     */
    private void showMailSentDialog(Activity activity){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.alert_otbm_mail_sent_confirmation, null);
            builder.setView(dialogView);
            TextView okay = (TextView) dialogView.findViewById(R.id.txtOkay);
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            okay.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            // Window features must be requested before the dialog's content is added, so this call
            // has to come before show().
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            // The transparent background is set after show() so that the inflated layout's own
            // shape is drawn instead of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed, and no dialog
            // appears.
            e.printStackTrace();
        }
    }

    /**
     * A non-cancellable message dialog; the OK button and the close icon both just dismiss it.
     */
    private void showErrorDialog(String title, String message, Activity activity){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(dialogView);
            TextView content = (TextView) dialogView.findViewById(R.id.txt_message);
            TextView header = (TextView) dialogView.findViewById(R.id.txt_title);
            ImageView cross = (ImageView) dialogView.findViewById(R.id.img_close);
            Button ok = (Button) dialogView.findViewById(R.id.txt_positive);
            builder.setCancelable(false);
            content.setText(message);
            header.setText(title);
            AlertDialog alertDialog = builder.create();
            ok.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            cross.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-cancellable yes/no dialog. Send runs onSendMandateClicked with the given presenter;
     * Cancel and the close icon dismiss it without sending.
     */
    private void showConfirmDialog(String title, String message, Activity activity, OtbmPresenter2 presenter){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.alert_dialog_layout, null);
            builder.setView(dialogView);
            TextView content = (TextView) dialogView.findViewById(R.id.txt_message);
            TextView header = (TextView) dialogView.findViewById(R.id.txt_title);
            ImageView cross = (ImageView) dialogView.findViewById(R.id.img_close);
            Button send = (Button) dialogView.findViewById(R.id.txt_positive);
            Button cancel = (Button) dialogView.findViewById(R.id.txt_negative);
            builder.setCancelable(false);
            content.setText(message);
            header.setText(title);
            AlertDialog alertDialog = builder.create();
            send.setOnClickListener(v -> {
                onSendMandateClicked(alertDialog, presenter, v);
            });

            cancel.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            cross.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        // The row label joins the bank name and account number; for example "ABC" and "123" give
        // "ABC - 123".
        holder.bankNameView.setText(banks.get(position).getBankName() + " - " + banks.get(position).getBankAccountno());
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_list_layout, parent, false);
        return new  BankViewHolder(view);
    }



    @Override
    public int getItemCount() {
        // The list passed to the constructor is stored by reference, so the count follows any
        // later changes the caller makes to it.
        return banks.size();
    }
}
