/*
 * Renders fund statistics cards in one of two layouts, chosen by fund type. "Debt" shows fund
 * size, yield, average maturity and duration; any other type shows size, category, weighted market
 * cap and a signed, coloured returns figure. Taps on track, cart or transaction send the row
 * position to FundActionListener, and the overflow area opens a two-entry popup that also reports
 * to the listener. The returns area opens a MarketCapDialog whose callback writes the chosen title
 * and value into the FundStat and rebinds the row. The choice is stored in the model, so it
 * survives view recycling.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.DownloadCallback;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.MarketCapDialog;
import com.example.a50004932.BussinessEasy.model.FundStat;
import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FundFactsAdapter extends RecyclerView.Adapter<FundFactsAdapter.FundViewHolder> {

    Context context;
    /**
     * This is set once at construction and decides the layout for every row.
     */
    String fundType;
    List<FundStat> funds;
    private FundActionListener listener;

    public interface FundActionListener {
        void onCartClick(int position);

        void onTrackClick(int position);

        void onTransactionClick(int position);

        void onMenuAction(int position, String type);
    }

    public void setListener(FundActionListener listener) {
        this.listener = listener;
    }

    public FundFactsAdapter(FragmentActivity context, List<FundStat> response, String fundType) {
        this.context = context;
        this.funds = response;
        this.fundType = fundType;
    }

    /**
     * Builds the two extra buckets for the dialog, "Medium Capital" then "Small Capital", each
     * holding the FundStat's matching value. The large-cap value is passed to the dialog
     * separately.
     */
    private List<SinceInceptionReturnsModel> buildReturnsList(FundStat fundStat) {
        List<SinceInceptionReturnsModel> sinceInceptionReturnsModelList = new ArrayList<>();
        SinceInceptionReturnsModel item = new SinceInceptionReturnsModel();
        item.setTitle("Medium Capital");
        item.setValue(fundStat.getFundStatsMidCap());
        SinceInceptionReturnsModel item2 = new SinceInceptionReturnsModel();
        item2.setTitle("Small Capital");
        item2.setValue(fundStat.getFundStatsSmallCap());
        sinceInceptionReturnsModelList.add(item);
        sinceInceptionReturnsModelList.add(item2);
        return sinceInceptionReturnsModelList;
    }

    /**
     * The position is captured when the popup opens and is reported with whichever entry the user
     * picks.
     */
    private void showPopupMenu(View view, final int position) {
        ArrayList<String> list = new ArrayList<>();
        list.add("View Details");
        list.add("Downloads");
        ListPopupWindow popup = new ListPopupWindow(context);

        // DividerSpinnerAdapter draws the two labels using the custom popup item layout.
        DividerSpinnerAdapter dividerSpinnerAdapter = new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, list);
        popup.setAdapter(dividerSpinnerAdapter);
        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(view);
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The popup is dismissed before the listener runs, so any screen the listener
                // opens does not sit under a leftover popup.
                popup.dismiss();

                // Both entries pass this check, so every pick sends its label, "View Details" or
                // "Downloads", to onMenuAction. The listener must already be set.
                if (list.get(i).equalsIgnoreCase("View Details") ||
                        list.get(i).equalsIgnoreCase("Downloads")) {
                    listener.onMenuAction(position, list.get(i));
                }


            }
        });
        popup.show();

    }

    /**
     * Returns 0.0 for null, blank text, or the word "null" in any case with any surrounding
     * spaces. Text that fails to parse is also caught, logged, and gives 0.0. For example, " -3.5
     * " parses to -3.5, because Double.parseDouble ignores leading and trailing whitespace.
     */
    double parseDoubleSafe(String string) {
        double result = 0.0;
        try {
            if (string == null || string.trim().length() <= 0 || string.trim().equalsIgnoreCase("null")) {
                return result;
            }
            result = Double.parseDouble(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null, blank or "null" text gives "0". Otherwise the value is rounded to the nearest whole
     * number, with halves going up: "4999.6" gives "5000", "2.5" gives "3" and "-2.5" gives "-2".
     * Nothing here catches errors, so non-numeric text throws NumberFormatException.
     */
    String toWholeNumberString(String string) {
        String result = "0";
        if (string != null && string.trim().length() > 0 && !string.trim().equalsIgnoreCase("null")) {
            result = String.valueOf((int) Math.round(Double.parseDouble(string)));
        }
        return result;
    }

    public class FundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView, fundSizeView, weightedMarketCapView, capitalTypeView, categoryView,
                marketCapitalView, riskTypeView, minInvestmentView, debtFundSizeView,
                yieldMaturityView, weightedAvgMaturityView, durationView;

        LinearLayout trackFundLayout, initiateTransactionLayout, capitalTypeReturnsLayout, cartLayout, kebabMenuLayout
                , returnsDetailsLayout, marketCapLayout,
                equityLayout, debtLayout;
        ImageView trackImage;

        public FundViewHolder(View itemView) {
            super(itemView);
            trackFundLayout = (LinearLayout) itemView.findViewById(R.id.lin_track_fund);
            initiateTransactionLayout = (LinearLayout) itemView.findViewById(R.id.lin_initiate_transaction);
            capitalTypeReturnsLayout = (LinearLayout) itemView.findViewById(R.id.lin_capital_type_returns);
            marketCapLayout = (LinearLayout) itemView.findViewById(R.id.linearMktCap);
            returnsDetailsLayout = (LinearLayout) itemView.findViewById(R.id.lin_returns_dtls);

            trackImage = (ImageView) itemView.findViewById(R.id.img_track_funds);
            ImageView img_cart = (ImageView) itemView.findViewById(R.id.img_cart_menu);
            ImageView img_more = (ImageView) itemView.findViewById(R.id.img_overflow_menu);
            titleView = (TextView) itemView.findViewById(R.id.txt_fund_title);
            TextView fundSizeTitleView = (TextView) itemView.findViewById(R.id.txt_fund_size);
            fundSizeView = (TextView) itemView.findViewById(R.id.txt_fund_size_value);
            TextView crSubscript = (TextView) itemView.findViewById(R.id.txt_cr);
            TextView weightedCrSubscript = (TextView) itemView.findViewById(R.id.txt_Wgtd_Avg_Mkt_Cap);
            weightedMarketCapView = (TextView) itemView.findViewById(R.id.txt_Wgtd_Avg_Mkt_Cap_value);
            TextView subscriptCrWeighted = (TextView) itemView.findViewById(R.id.txt_WAMC_cr);
            capitalTypeView = (TextView) itemView.findViewById(R.id.txt_capital_type);
            categoryView = (TextView) itemView.findViewById(R.id.txt_fund_category);
            marketCapitalView = (TextView) itemView.findViewById(R.id.txt_market_capital_value);
            TextView marketCapitalType = (TextView) itemView.findViewById(R.id.txt_mkt_cptl_type);
            TextView marketType = (TextView) itemView.findViewById(R.id.txt_market_type);
            riskTypeView = (TextView) itemView.findViewById(R.id.txt_fund_type);
            minInvestmentView = (TextView) itemView.findViewById(R.id.txt_min_investment_val);

            equityLayout = (LinearLayout) itemView.findViewById(R.id.lin_equity);
            debtLayout = (LinearLayout) itemView.findViewById(R.id.lin_dept);

            debtFundSizeView = (TextView) itemView.findViewById(R.id.txt_debt_fund_size);
            yieldMaturityView = (TextView) itemView.findViewById(R.id.txt_yeild_maturity_value);
            weightedAvgMaturityView = (TextView) itemView.findViewById(R.id.txt_weighted_avg_maturity);
            durationView = (TextView) itemView.findViewById(R.id.txt_modified_duration);

            cartLayout = (LinearLayout) itemView.findViewById(R.id.lin_cart);

            kebabMenuLayout = (LinearLayout) itemView.findViewById(R.id.lin_kebab_menu);

            // Only these five areas are clickable. All of them go through onClick, which tells
            // them apart by view id.
            trackFundLayout.setOnClickListener(this);
            cartLayout.setOnClickListener(this);
            kebabMenuLayout.setOnClickListener(this);
            capitalTypeReturnsLayout.setOnClickListener(this);
            initiateTransactionLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time. A row being removed reports NO_POSITION, and that
            // tap is ignored.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.lin_track_fund:
                    // The listener is used without a null check, so setListener has to run before
                    // any row is tapped.
                    listener.onTrackClick(getAdapterPosition());
                    break;
                case R.id.lin_initiate_transaction:
                    listener.onTransactionClick(getAdapterPosition());
                    break;
                case R.id.lin_cart:
                    listener.onCartClick(getAdapterPosition());
                    break;
                case R.id.lin_kebab_menu:
                    showPopupMenu(v, getAdapterPosition());
                    break;
                case R.id.lin_capital_type_returns:
                    // The dialog gets the scheme name, the large-cap value and the mid/small list.
                    // It answers through DownloadCallback.
                    List<SinceInceptionReturnsModel> items = buildReturnsList(funds.get(position));
                    MarketCapDialog returnsDialog = new MarketCapDialog(context,
                            funds.get(position).getScheme(),
                            funds.get(position).getFundStatsLargeCap(),
                            items, new DownloadCallback() {
                        @Override
                        public void onFileSaved(String title, String value) {
                            // The dialog's title and value are stored on the FundStat itself.
                            // notifyItemChanged then reruns onBindViewHolder, which reads these
                            // two fields to replace the large-cap default.
                            funds.get(position).setSelectedCapital(title);
                            funds.get(position).setSelectedCapitalReturns(value);
                            notifyItemChanged(position);
                        }
                    });
                    returnsDialog.show();

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }


    @Override
    public void onBindViewHolder(FundViewHolder holder, int position) {
        // This guard makes an empty list bind nothing. Normally getItemCount already keeps
        // positions in range.
        if (funds.size() > 0) {

            holder.titleView.setText(funds.get(position).getScheme());
            // The fund type is compared ignoring case. Both layouts get an explicit visibility on
            // every bind, because a recycled holder may still show the other layout from its
            // previous row.
            if (fundType.equalsIgnoreCase("Debt")) {
                holder.equityLayout.setVisibility(View.GONE);
                holder.debtLayout.setVisibility(View.VISIBLE);
                holder.debtFundSizeView.setText("\u20B9" + funds.get(position).getAum());
                // Concatenating with "" turns each value into text whatever its type.
                holder.yieldMaturityView.setText("" + funds.get(position).getWtAvgYTM());
                holder.weightedAvgMaturityView.setText("" + funds.get(position).getWtAvgMaturity());
                holder.durationView.setText("" + funds.get(position).getDuration());
            } else {
                holder.equityLayout.setVisibility(View.VISIBLE);
                holder.debtLayout.setVisibility(View.GONE);
                String weightAvgMarketCap = funds.get(position).getWtAvgMarketCap();

                holder.fundSizeView.setText("\u20B9" + funds.get(position).getAum());
                holder.categoryView.setText(funds.get(position).getCategory());
                // A null or empty weighted market cap hides both areas with INVISIBLE rather than
                // GONE, so the card keeps its height and alignment.
                if (weightAvgMarketCap != null && !weightAvgMarketCap.isEmpty()) {
                    holder.marketCapLayout.setVisibility(View.VISIBLE);
                    holder.returnsDetailsLayout.setVisibility(View.VISIBLE);
                    holder.weightedMarketCapView.setText("\u20B9" + weightAvgMarketCap);
                } else {
                    holder.marketCapLayout.setVisibility(View.INVISIBLE);
                    holder.returnsDetailsLayout.setVisibility(View.INVISIBLE);
                }
                // Returns for the market-cap bucket picked in the dialog, large cap by default
                String capitalType = funds.get(position).getFundStatsLargeCap();
                // A selected value made only of spaces is ignored, and the large-cap figure stays
                // in use.
                if (funds.get(position).getSelectedCapitalReturns() != null &&
                        funds.get(position).getSelectedCapitalReturns().trim().length() > 0) {
                    capitalType = funds.get(position).getSelectedCapitalReturns();
                }
                // The sign comes from the parsed number, but the text shown is the original
                // string. "12.50" gives "+12.50%" in green, "-3.2" gives "-3.2%" in red, and
                // "0.00", "", "null" or unparsable text gives "0%" in black.
                if (parseDoubleSafe(capitalType) > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("+").append(capitalType).append("%");
                    holder.marketCapitalView.setText(builder.toString());
                    holder.marketCapitalView.setTextColor(context.getResources().getColor(R.color.card_return_green));
                } else if (parseDoubleSafe(capitalType) < 0) {
                    holder.marketCapitalView.setText(capitalType + "%");
                    holder.marketCapitalView.setTextColor(context.getResources().getColor(R.color.rebranding_red));
                } else {
                    holder.marketCapitalView.setText("0%");
                    holder.marketCapitalView.setTextColor(context.getResources().getColor(R.color.black));
                }
                // A blank or missing selection shows "Large Capital", matching the large-cap
                // default used above for the figure.
                if (funds.get(position).getSelectedCapital() != null &&
                        funds.get(position).getSelectedCapital().trim().length() > 0) {
                    holder.capitalTypeView.setText(funds.get(position).getSelectedCapital());
                } else {
                    holder.capitalTypeView.setText("Large Capital");
                }
            }

            // "True" in any case shows the green tracked icon. Any other text shows the red
            // add-to-track icon.
            if (funds.get(position).getTrackFlag().equalsIgnoreCase("True")) {
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_fund_tracked_green));
            } else {
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_add_fund_track_red));
            }

            holder.riskTypeView.setText(funds.get(position).getRiskType());
            // A minimum of "4999.6" is shown as "Min Investment ₹5000". This line runs for both
            // fund types.
            holder.minInvestmentView.setText("Min Investment \u20B9" + toWholeNumberString(funds.get(position).getMinimumInvestment()));
        }


    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_equity_fund_fact_list_layout, parent, false);

        return new FundViewHolder(view);
    }


}
