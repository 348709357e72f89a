/*
 * Binds a list of OTBM investors whose name and folio fields are stored encrypted, decrypting them
 * with AesCipher for display on each row. Tapping a row's initiate area decrypts the investor's
 * name, folio, email, PAN and mobile. It copies them into static OtpSessionState fields and the
 * AppState singleton's onboardingFlow, then starts OTPCommonActivity with the "flow" extra set to
 * "multiple_selection". The state writes come before startActivity inside the same try block, so a
 * decryption failure skips the launch. Rows with neither a contact number nor an email get an
 * error dialog instead.
 */
package com.example.a50004932.BussinessEasy.adapter;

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
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.AesCipher;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class PendingOtbmAdapter extends RecyclerView.Adapter<PendingOtbmAdapter.PendingOtbmViewHolder> {

    /**
     * Held by reference from the constructor. getItemCount, binding and clicks all index into it,
     * so it must be non-null.
     */
    List<OTBMInvestor> investors;
    Context context;

    public PendingOtbmAdapter(FragmentActivity activity, List<OTBMInvestor> investors) {
        this.context=activity;
        this.investors=investors;
    }

    @Override
    public PendingOtbmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.pending_otbm,parent,false);

        return new PendingOtbmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingOtbmViewHolder holder, int position) {
        // Both decryptions share one try, so if the name fails to decrypt the folio line is not
        // set either; each failure type only prints a stack trace.
        try {
            holder.investorName.setText(CommonUtils.capitalizeWords(AesCipher.decrypt(investors.get(position).getInvestoreName())));
            // For a folio that decrypts to 12345 the row reads "Folio No.: 12345".
            holder.folioNumber.setText("Folio No.: "+ AesCipher.decrypt(investors.get(position).getFolioNumber()));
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

    public class PendingOtbmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView investorName,folioNumber;
      LinearLayout initiateLayout;
        public PendingOtbmViewHolder(View itemView) {
            super(itemView);
            investorName= itemView.findViewById(R.id.txt_investorName);
            folioNumber=itemView.findViewById(R.id.txtFolioNumber);
            initiateLayout=itemView.findViewById(R.id.linearLayoutInitiateTransaction);
            // Only this layout gets the listener, so the switch in onClick only ever sees its id.
            initiateLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned when the holder is no longer tied to an adapter item, for
            // example after a removal; returning here avoids indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return;
            String userId = AppState.getInstance().arn;

            String investorName = investors.get(position).getInvestoreName();
            String amount = investors.get(position).getOTBMAmount();
            String tenure = investors.get(position).getOTBMValidity();
            // Stays null if decryption throws, and that null is then stored in
            // OtpSessionState.folioNumber.
            String folioNumber=null;
            try {
                folioNumber =AesCipher.decrypt(investors.get(position).getFolioNumber());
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
                case R.id.linearLayoutInitiateTransaction:
                    // at least one contact channel is needed to send the OTP
                    if(!investors.get(position).getContactNumber().isEmpty() || !investors.get(position).getEmail().isEmpty()) {
                        // Any decryption error aborts the rest of this block, so earlier
                        // assignments remain while later ones and the activity start are skipped.
                        try {
                            OtpSessionState.investorNameLabel = "Investor Name : " + AesCipher.decrypt(investors.get(position).getInvestoreName());
                            OtpSessionState.investorFolioLabel = "Investor Folio : " + AesCipher.decrypt(investors.get(position).getFolioNumber());
                            OtpSessionState.folioNumber = folioNumber;
                            OtpSessionState.investorNameLabel = "Investor Name : " + AesCipher.decrypt(investors.get(position).getInvestoreName());
                            // Marks that an investor has been chosen for the OTP session.
                            OtpSessionState.isInvestorSelected = true;

                            // onboardingFlow receives plaintext copies of all five fields, each
                            // decrypted again here rather than taken from the labels above.
                            AppState.getInstance().onboardingFlow.setInvestorname(AesCipher.decrypt(investors.get(position).getInvestoreName()));
                            AppState.getInstance().onboardingFlow.setFolionumber(AesCipher.decrypt(investors.get(position).getFolioNumber()));
                            AppState.getInstance().onboardingFlow.setEmail(AesCipher.decrypt(investors.get(position).getEmail()));
                            AppState.getInstance().onboardingFlow.setInvestorPanNo(AesCipher.decrypt(investors.get(position).getPanno()));
                            AppState.getInstance().onboardingFlow.setMobile(AesCipher.decrypt(investors.get(position).getContactNumber()));
                            AppState.getInstance().isOnboarded = Boolean.TRUE;
                            // The intent is built only after every shared field is written, so the
                            // values are in place when the activity is started.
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
                        }
                    }
                    else AppUtils.showSimpleDialog(context,"Error","Mobile number or email id not registered");
                    break;
            }
        }
    }
}
