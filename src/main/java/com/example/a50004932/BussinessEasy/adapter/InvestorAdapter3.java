/*
 * Lists registered investors whose fields are stored encrypted; each bind decrypts the name, folio
 * number, bank, validity and amount through AesCipher and fills the row. Tapping a row's
 * initiate-transaction area first checks that the investor has a contact number or an email. If
 * so, it decrypts the investor's details into the static OtpSessionState fields and the AppState
 * onboarding flow, marks the app as onboarded and starts OTPCommonActivity with a
 * "multiple_selection" flow extra. The shared state is all written before startActivity, so it is
 * already in place when that activity is launched. Decryption failures of the four caught
 * exception types are printed and otherwise ignored.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.OTBMInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AesCipher;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class InvestorAdapter3 extends RecyclerView.Adapter<InvestorAdapter3.InvestorViewHolder> {

    /**
     * The list is kept by reference; the row count and bound values follow its current contents.
     */
    List<OTBMInvestor> investors;
    Context context;

    public InvestorAdapter3(FragmentActivity activity, List<OTBMInvestor> investors) {
        this.context = activity;
        this.investors = investors;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InvestorViewHolder holder, int position) {
        // All fields are cleared first, so if one decrypt throws, the fields after it in this row
        // stay empty instead of keeping whatever text the holder already had.
        holder.investorName.setText("");
        holder.folioNumber.setText("");
        holder.bankName.setText("");
        holder.validityDate.setText("");
        holder.amount.setText("");
        try {
            // The name is decrypted and then passed through capitalizeWords before display; the
            // folio and amount get fixed prefixes added to their decrypted text.
            holder.investorName.setText(CommonUtils.capitalizeWords(AesCipher.decrypt(investors.get(position).getInvestoreName())));
            holder.folioNumber.setText("Folio No.: "+AesCipher.decrypt(investors.get(position).getFolioNumber()));
            holder.bankName.setText(AesCipher.decrypt(investors.get(position).getOTBMBankName()));
            holder.validityDate.setText(AesCipher.decrypt(investors.get(position).getOTBMValidity()));
            holder.amount.setText("\u20B9" + AesCipher.decrypt(investors.get(position).getOTBMAmount()));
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
    public InvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.registered_otbm, parent, false);

        return new InvestorViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return investors.size();
    }

    /**
     * Only the initiate-transaction layout is given a click listener, so the text views do not
     * react to taps.
     */
    public class InvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView investorName,folioNumber,bankName,validityDate,amount;
        LinearLayout initiateTransactionLayout;

        public InvestorViewHolder(View itemView) {
            super(itemView);
            investorName=(TextView)itemView.findViewById(R.id.investor_name);
            folioNumber=(TextView)itemView.findViewById(R.id.txtFolioNumber);
            bankName=(TextView)itemView.findViewById(R.id.txtBankName);
            validityDate=(TextView)itemView.findViewById(R.id.txtValidityDate);
            amount=(TextView)itemView.findViewById(R.id.txtOTBMAmount);

            initiateTransactionLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutInitiateTransaction);
            initiateTransactionLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read once and reused, so every lookup below refers to the same row
            // even if the adapter changes while the handler runs.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // folioNo stays null when decryption fails, and that null is later stored in
            // OtpSessionState.folioNumber.
            String folioNo =null;

            try {
                folioNo = AesCipher.decrypt(investors.get(pos).getFolioNumber());
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }

            switch (v.getId()){
                case R.id.linearLayoutInitiateTransaction:{
                    // The emptiness test runs on the stored encrypted values before any
                    // decryption. When both are empty, only the error dialog is shown and no
                    // shared state is written.
                    if(investors.get(pos).getContactNumber().isEmpty() && investors.get(pos).getEmail().isEmpty()){
                        AppUtils.showSimpleDialog(context,"Error","Mobile number or email id not registered");
                    }else {
                        try {
                            // Assignments run in order inside one try block; if a later decrypt
                            // throws, the fields already assigned keep their new values, but
                            // isOnboarded is not set and the activity is not started.
                            OtpSessionState.investorNameLabel="Investor Name : "+AesCipher.decrypt(investors.get(pos).getInvestoreName());
                            OtpSessionState.investorFolioLabel="Investor Folio : "+AesCipher.decrypt(investors.get(pos).getFolioNumber());
                            OtpSessionState.folioNumber=folioNo;
                            OtpSessionState.investorNameLabel="Investor Name : "+AesCipher.decrypt(investors.get(pos).getInvestoreName());
                            OtpSessionState.multipleSelectionFlow=true;//For MultipleSelection Flow
                            AppState.getInstance().onboardingFlow.setInvestorname(AesCipher.decrypt(investors.get(pos).getInvestoreName()));
                            AppState.getInstance().onboardingFlow.setFolionumber(AesCipher.decrypt(investors.get(pos).getFolioNumber()));
                            AppState.getInstance().onboardingFlow.setEmail(AesCipher.decrypt(investors.get(pos).getEmail()));
                            AppState.getInstance().onboardingFlow.setInvestorPanNo(AesCipher.decrypt(investors.get(pos).getPanno()));
                            AppState.getInstance().onboardingFlow.setMobile(AesCipher.decrypt(investors.get(pos).getContactNumber()));
                            // Reached only after every decrypt in this block has succeeded, so
                            // onboarding is never marked for an investor whose details failed to
                            // decrypt.
                            AppState.getInstance().isOnboarded=true;
                            Intent intent = new Intent(context, OTPCommonActivity.class);
                            // The extra tells the receiving activity which flow started it; the
                            // same flag is also set in OtpSessionState.multipleSelectionFlow
                            // above.
                            intent.putExtra("flow","multiple_selection");
                            context.startActivity(intent);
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
                }
            }

        }
    }

}
