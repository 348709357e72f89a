/*
 * Lists investors with their name, folio, rupee-prefixed AUM, percent return and formatted last
 * transaction date. Each row's initiate button writes the investor's first folio and name into the
 * static OtpSessionState labels and into AppState's onboarding flow. It also sets
 * isHomeStarInvestor and then starts OTPCommonActivity with the flow extra "star investor". All
 * shared state is written before startActivity, so it is in place when the new screen opens.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.List;

public class StarInvestorAdapter extends RecyclerView.Adapter<StarInvestorAdapter.StarInvestorViewHolder> {


    Context context;
    /**
     * The caller's list, kept without a copy, so any change the caller makes shows up here only
     * after a notify call.
     */
    List<StarInvestor.StarInvestor_> investors;

    public StarInvestorAdapter(Context context, List<StarInvestor.StarInvestor_> list) {
        this.context = context;
        this.investors = list;
        int selectedPosition[] = new int[list.size()];
    }

    @Override
    public StarInvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("!!!!!!!!!", "onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staritem_view, parent, false);
        return new StarInvestorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StarInvestorViewHolder holder, int position) {
        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);
        // Captured by the click listener below, so a click uses the investor bound at that moment,
        // not whatever the position holds later.
        StarInvestor.StarInvestor_ investor = investors.get(position);

        holder.investorName.setText(investor.getName());
        holder.folioValue.setText(investor.getFolio());
        // The AUM and return values are shown as returned by the model, with no rounding or number
        // formatting.
        holder.aumValue.setText("₹ " + investor.getAum());
        holder.returnValue.setText(investor.getPortfolioreturns() + " %");

        holder.initiateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OTPCommonActivity.class);
                intent.putExtra("flow", "star investor");
                // Uses the first entry of getFoliolist(); an empty folio list throws
                // IndexOutOfBoundsException on click. The labels carry their display prefixes
                // here, while AppState gets the bare values.
                OtpSessionState.investorFolioLabel = "" +"Folio Number: "+ investor.getFoliolist().get(0);
                OtpSessionState.investorNameLabel = "" +"Investor Name: "+ investor.getName();
                AppState.getInstance().onboardingFlow.setFolionumber(investor.getFoliolist().get(0));
                AppState.getInstance().onboardingFlow.setInvestorname(investor.getName());
                OtpSessionState.isHomeStarInvestor = true;
                context.startActivity(intent);
            }
        });
        String formattedDate = AnalyticsTracker.formatDate(investor.getLasttrasactiondate(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        holder.transactionDate.setText(formattedDate);
    }


    @Override
    public int getItemCount() {
        return investors.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position, so ids follow rows rather than investors.
        return i;
    }


    public class StarInvestorViewHolder extends RecyclerView.ViewHolder {

        public TextView investorName, aumValue, returnValue, folioValue, transactionDate;
        public Button initiateButton;

        public StarInvestorViewHolder(View view) {
            super(view);
            aumValue = (TextView) view.findViewById(R.id.tv_aum_value);
            investorName = (TextView) view.findViewById(R.id.tv_investor_name);
            returnValue = (TextView) view.findViewById(R.id.tv_folio_return_value);
            initiateButton = (Button) view.findViewById(R.id.btn_initiate_transaction);
            transactionDate = (TextView) view.findViewById(R.id.tv_transaction_date);
            view.findViewById(R.id.lyt_parent);

            folioValue = (TextView) view.findViewById(R.id.tv_folio_value);


        }
    }
}
