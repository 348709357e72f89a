/*
 * Binds fund rows in a RecyclerView and turns taps on them into FundActionListener calls or a
 * returns dialog. onBindViewHolder formats each item through formatNavDate, formatDouble,
 * parseDoubleOrZero and formatRoundedAmount. The holder forwards track, cart and
 * initiate-transaction taps with the row position, and opens a two-option popup for the overflow
 * area. For the since-inception area it builds period rows from the item's first scheme return and
 * shows SinceInceptionDialog. The dialog's callback writes the chosen period and value into the
 * list item and rebinds that row, so the displayed choice lives in fundList itself.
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
import com.example.a50004932.BussinessEasy.FundsAndPerformance.SinceInceptionDialog;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeReturn;
import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.reliance.businesseasy2.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FundListAdapter2 extends RecyclerView.Adapter<FundListAdapter2.FundViewHolder> {
    Context context;
    /**
     * The rows being shown. Items are changed in place by the since-inception dialog callback and
     * then rebound.
     */
    List<BusinessEasySchemeList> fundList;
    /**
     * Called without null checks from the holder and the popup, so it must be set before any row
     * is tapped.
     */
    private FundActionListener listener;

    public FundListAdapter2(FragmentActivity activity, List<BusinessEasySchemeList> fundList) {
        this.context = activity;
        this.fundList = fundList;
    }

    /**
     * Builds one row per title, in display order from the longest period to the shortest. Every
     * value comes from schemeReturns.get(0), so schemeReturns must hold at least one element and any later elements are
     * ignored.
     */
    private List<SinceInceptionReturnsModel> buildSinceInceptionReturns(List<BusinessEasySchemeReturn> schemeReturns){
        // Each of these six titles matches exactly one of the checks below, so every row gets the
        // getter for its own period; for example, "1 Year" reads getReturn1Year.
        String titles[] = {"5 Years","3 Years","1 Year","6 Months","3 Months","1 Month"};
        ArrayList<SinceInceptionReturnsModel> returns = new ArrayList<>();
        for(int i=0;i<titles.length;i++){
            SinceInceptionReturnsModel obj = new SinceInceptionReturnsModel();
            obj.setTitle(titles[i]);
            if(titles[i].equalsIgnoreCase("6 Months")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn6Month()));
            }
            if(titles[i].equalsIgnoreCase("3 Months")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn3Month()));
            }
            if(titles[i].equalsIgnoreCase("1 Month")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn1Month()));
            }
            if(titles[i].equalsIgnoreCase("1 Year")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn1Year()));
            }
            if(titles[i].equalsIgnoreCase("3 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn3Years()));
            }
            if(titles[i].equalsIgnoreCase("5 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn5Years()));
            }
            if(titles[i].equalsIgnoreCase("10 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn10Years()));
            }
            if(titles[i].equalsIgnoreCase("15 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn15Years()));
            }
            if(titles[i].equalsIgnoreCase("20 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn20Years()));
            }
            if(titles[i].equalsIgnoreCase("25 Years")){
                obj.setValue(String.valueOf(schemeReturns.get(0).getReturn25Years()));
            }
            returns.add(obj);
        }
        return returns;
    }
    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_track_lumpsum_sip_fund_list_layout,parent,false);
        return new FundViewHolder(view);
    }
    /**
     * Takes the text before the first '+', removes every non-digit, reads the digits as epoch
     * milliseconds and formats them as month abbreviation, day and year in the device's default
     * zone and locale. For example, "/Date(123+0000)/" yields 123 ms. Null or blank input returns
     * "". So does input without '+', because substring then throws and the exception is caught.
     */
    public String formatNavDate(String rawDate) {
        SimpleDateFormat outputFormat =
                new SimpleDateFormat("MMM dd, yyyy");

        try {
            if (rawDate != null && rawDate.trim().length() > 0) {
                String cleaned = rawDate.substring(
                        0, rawDate.indexOf("+")
                ).replaceAll("\\D", "");

                Timestamp ts = new Timestamp(Long.parseLong(cleaned));
                Date date = new Date(ts.getTime());

                return outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Returns 0.0 for null, blank, the literal text "null" in any case, or text Double.parseDouble
     * rejects, so callers can test the sign without checking first. For example, "12.5" gives 12.5
     * and "abc" gives 0.0.
     */
    double parseDoubleOrZero(String value) {
        try {
            if (value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null")) {
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0d;
    }

    /**
     * Rounds half up to a whole number: "499.5" becomes "500" and "1000.4" becomes "1000". Null,
     * blank or "null" gives "0". Non-numeric text is not caught here, so its NumberFormatException
     * reaches onBindViewHolder.
     */
    String formatRoundedAmount(String value) {
        if (value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null")) {
            return String.valueOf(
                    (int) Math.round(Double.parseDouble(value))
            );
        }
        return "0";
    }
    public class FundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout trackFundLayout;
         LinearLayout initiateTransactionLayout;
         LinearLayout sinceInceptionLayout;
         ImageView trackImage;
        TextView titleText;
        TextView fundSizeText;
        TextView navLabelText;
        TextView navValueText;
        TextView sinceInceptionText;
        TextView returnValueText;
        TextView categoryText;
        TextView riskTypeText;
        TextView minInvestmentText;
        LinearLayout cartLayout;
        LinearLayout kebabMenuLayout;
        public FundViewHolder(View itemView) {
            super(itemView);
            trackFundLayout =itemView.findViewById(R.id.lin_track_fund);
            initiateTransactionLayout =itemView.findViewById(R.id.lin_initiate_transaction);
            sinceInceptionLayout =itemView.findViewById(R.id.lin_since_inception_return);
            trackImage=itemView.findViewById(R.id.img_track_funds);
           ImageView cartImage=itemView.findViewById(R.id.img_cart_menu);
           ImageView kebabMenuImage=itemView.findViewById(R.id.img_overflow_menu);
           titleText=itemView.findViewById(R.id.txt_fund_title);
           TextView fundSizeTextLabel=itemView.findViewById(R.id.txt_fund_size);
           fundSizeText =itemView.findViewById(R.id.txt_fund_size_value);
           TextView navLabelTextText =itemView.findViewById(R.id.txt_cr);
            navLabelText =itemView.findViewById(R.id.txt_nav);
            navValueText =itemView.findViewById(R.id.txt_nav_value);
           sinceInceptionText =itemView.findViewById(R.id.txt_since_inception);
           returnValueText =itemView.findViewById(R.id.txt_return_value);
           TextView returnText =itemView.findViewById(R.id.txt_return);
            categoryText =itemView.findViewById(R.id.txt_market_type);
            riskTypeText =itemView.findViewById(R.id.txt_fund_type);
            minInvestmentText =itemView.findViewById(R.id.txt_min_investment_val);
             cartLayout=itemView.findViewById(R.id.lin_cart);
            kebabMenuLayout=itemView.findViewById(R.id.lin_kebab_menu);
            trackFundLayout.setOnClickListener(FundViewHolder.this);
            cartLayout.setOnClickListener(FundViewHolder.this);
            kebabMenuLayout.setOnClickListener(FundViewHolder.this);
            sinceInceptionLayout.setOnClickListener(FundViewHolder.this);
            initiateTransactionLayout.setOnClickListener(FundViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps while the row is being removed or the list is mid-layout, when the
            // position is -1 and fundList.get would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()){
                case R.id.lin_track_fund:
                    listener.onTrackClick(getAdapterPosition());
                    break;
                case R.id.lin_cart:
                    listener.onCartClick(getAdapterPosition());
                    break;
                case R.id.lin_kebab_menu:
                    // The popup keeps this position and reports it later, when an option is
                    // chosen.
                    showOverflowMenu(v,getAdapterPosition());
                    break;
                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransaction(getAdapterPosition());
                    break;
                case R.id.lin_since_inception_return:
                    // Held in a final local so the dialog callback, which runs later, updates the
                    // same list item. getBusinessEasySchemeReturn must be non-empty, because both
                    // the period rows and the since-inception value read element 0.
                    final int position = getAdapterPosition();
                    List<SinceInceptionReturnsModel> list = buildSinceInceptionReturns(fundList.get(position).getBusinessEasySchemeReturn());
                    SinceInceptionDialog mySinceInceptionDialog = new SinceInceptionDialog(context, fundList.get(position).getScheme(), fundList.get(position).getBusinessEasySchemeReturn().get(0).getSchemeReturnSinceInception(),list, new DownloadCallback() {
                        @Override
                        public void onFileSaved(String sinceInceptionReturnName, String sinceInceptionRerutnValue) {
                           // A non-blank period name switches onBindViewHolder to show this
                           // period's label and value, and notifyItemChanged triggers that rebind.
                           fundList.get(position).setSinceInceptionYear(sinceInceptionReturnName);
                           fundList.get(position).setSinceInceptionReturns(sinceInceptionRerutnValue);
                           notifyItemChanged(position);
                        }
                    });
                    mySinceInceptionDialog.show();
                    break;

            }
        }
    }

    @Override
    public void onBindViewHolder(FundViewHolder holder, int position) {
        if(!fundList.isEmpty()){
            holder.titleText.setText(fundList.get(position).getScheme());
            holder.fundSizeText.setText("₹"+ fundList.get(position).getFundSize());
            holder.navLabelText.setText("NAV " + formatNavDate(fundList.get(position).getNAVDate()));
            // getNav must be non-null, because doubleValue is called on it directly.
            holder.navValueText.setText("₹"+ formatDouble(fundList.get(position).getNav().doubleValue()));
            String sinceInceptionReturns;
            // A period chosen in the dialog, marked by a non-blank sinceInceptionYear, takes
            // priority over the default since-inception return.
            if (fundList.get(position).getSinceInceptionYear() != null && fundList.get(position).getSinceInceptionYear().trim().length() > 0) {
                sinceInceptionReturns = fundList.get(position).getSinceInceptionReturns();
            } else {
                sinceInceptionReturns = fundList.get(position).getReturnSinceInception();
            }
            // The sign decides text and colour: "12.3" shows "+12.3%" in green, "-4.1" shows
            // "-4.1%" in red, and zero, null or unparseable text shows "0%" in black. Every branch
            // sets both text and colour, so a recycled holder keeps no stale style.
            if (parseDoubleOrZero(sinceInceptionReturns) > 0) {
                String value = "+" + sinceInceptionReturns + "%";
                holder.returnValueText.setText(value);
                holder.returnValueText.setTextColor(
                        context.getResources().getColor(R.color.card_return_green));

            } else if (parseDoubleOrZero(sinceInceptionReturns) < 0) {
                holder.returnValueText.setText(sinceInceptionReturns + "%");
                holder.returnValueText.setTextColor(
                        context.getResources().getColor(R.color.rebranding_red));

            } else {
                holder.returnValueText.setText("0%");
                holder.returnValueText.setTextColor(
                        context.getResources().getColor(R.color.black));
            }

            holder.categoryText.setText(fundList.get(position).getCategory());
            holder.riskTypeText.setText( fundList.get(position).getRiskType());
            holder.minInvestmentText.setText("Min Investment ₹"+formatRoundedAmount(fundList.get(position).getMinimumInvestment()));
            // getTrackFlag must be non-null. Only "True", in any case, shows the tracked icon; any
            // other text shows the add-to-track icon.
            if(fundList.get(position).getTrackFlag().equalsIgnoreCase("True")){
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_fund_tracked_green));
            }else {
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_add_fund_track_red));
            }
            // The label follows the same choice as the value above and falls back to the fixed
            // text when no period was picked.
            if(fundList.get(position).getSinceInceptionYear() != null && fundList.get(position).getSinceInceptionYear().trim().length() > 0) {
                holder.sinceInceptionText.setText(fundList.get(position).getSinceInceptionYear());
            }else{
                holder.sinceInceptionText.setText("Since Inception");
            }
        }

    }
    /**
     * Uses Java's default double text: 10.5 gives "10.5", 100 gives "100.0", and values of ten
     * million or more switch to exponent form, such as "1.0E7".
     */
    String formatDouble(double value) {
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    @Override
    public int getItemCount() {
        return fundList.size();
    }
    public void setListener(FundActionListener listener) {
        this.listener = listener;
    }
    /**
     * Offers two fixed options in a non-modal popup anchored to the tapped view. The offset and
     * content width are pixel values passed straight to ListPopupWindow, and the negative offset
     * shifts the popup left of the anchor.
     */
    private void showOverflowMenu(View anchorView, final int position) {
        final ArrayList<String> items= new ArrayList<>();
        items.add("View Details");
        items.add("Downloads");

        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAdapter(new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, items));

        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(anchorView);
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The popup closes before anything is reported. Only the two known labels reach
                // onMenuOption, and the label text itself is passed as the selected option.
                popup.dismiss();
                String flag = null;
                if (items.get(i).equalsIgnoreCase("View Details")) {
                    flag = "View Details";
                }else if (items.get(i).equalsIgnoreCase("Downloads")){
                    flag = "Downloads";
                }
                else {
                    return;
                }
                listener.onMenuOption(position, flag);
            }
        });
        popup.show();
    }
        /**
         * Receives the row position for track, cart and initiate-transaction taps, plus the chosen
         * label for an overflow menu selection.
         */
        public interface FundActionListener {
            void onTrackClick(int position);
            void onCartClick(int position);
            void onMenuOption(int position,String selectedOption);
            void onInitiateTransaction(int position);
        }
    }
