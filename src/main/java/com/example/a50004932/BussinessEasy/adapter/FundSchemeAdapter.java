/*
 * Binds fund scheme cards from a list of BusinessEasySchemeList items, formatting the fund size,
 * NAV date and value, the minimum investment, and a since-inception return whose sign sets its
 * colour. Taps are handled in the view holder: the since-inception box opens SinceInceptionDialog
 * built from the scheme's returns, the kebab opens a popup menu, and the initiate button goes
 * straight to the listener. The dialog callback stores a chosen year and its returns on the item
 * and refreshes that card, which switches both the label and the figure shown. Popup choices and
 * transaction starts reach the host only through FundActionListener.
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

public class FundSchemeAdapter extends RecyclerView.Adapter<FundSchemeAdapter.FundViewHolder> {

    Context context;
    /**
     * Held by reference; the since-inception dialog callback writes a chosen year and its returns
     * back into these items.
     */
    List<BusinessEasySchemeList> fundList ;

    /**
     * Receives popup and transaction events. It must be set through setListener before a user taps
     * "Initiate" or a popup item, because both call it directly.
     */
    private FundActionListener listener;


    public FundSchemeAdapter(FragmentActivity context, List<BusinessEasySchemeList> fundList)
    {
        this.context = context;
        this.fundList = fundList;

    }

    /**
     * Builds six rows for the since-inception dialog, ordered from 5 Years down to 1 Month. Each
     * row is titled from the array and valued from the first entry of returnList only, so the list
     * needs at least one entry. For example, a getReturn1Year() of 8.2 gives a "1 Year" row with
     * the value "8.2".
     */
    private List<SinceInceptionReturnsModel> buildReturnsModels(List<BusinessEasySchemeReturn> returnList) {
        List<SinceInceptionReturnsModel> list = new ArrayList<>();
        String[] title = new String[]{"5 Years", "3 Years", "1 Year", "6 Months", "3 Months", "1 Month"};
        for (int i = 0; i < title.length; i++) {

                SinceInceptionReturnsModel model = new SinceInceptionReturnsModel();
                model.setTitle(title[i]);
                if (title[i].equalsIgnoreCase("6 Months")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn6Month()));
                }
                if (title[i].equalsIgnoreCase("3 Months")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn3Month()));
                }
                if (title[i].equalsIgnoreCase("1 Month")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn1Month()));
                }
                if (title[i].equalsIgnoreCase("1 Year")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn1Year()));
                }

                if (title[i].equalsIgnoreCase("3 Years")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn3Years()));
                }

                if (title[i].equalsIgnoreCase("5 Years")) {

                    model.setValue(String.valueOf(returnList.get(0).getReturn5Years()));
                }

                if (title[i].equalsIgnoreCase("10 Years")) {

                    model.setValue(String.valueOf(returnList.get(0).getReturn10Years()));
                }

                if (title[i].equalsIgnoreCase("15 Years")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn15Years()));
                }

                if (title[i].equalsIgnoreCase("20 Years")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn20Years()));
                }

                if (title[i].equalsIgnoreCase("25 Years")) {
                    model.setValue(String.valueOf(returnList.get(0).getReturn25Years()));
                }
                list.add(model);

        }
        return list;
    }

    @Override
    public int getItemCount() {
        return fundList.size();
    }

    /**
     * Returns 0 for null, blank text, the literal "null", or anything Double.parseDouble rejects,
     * so callers can treat a missing return as zero. For example, " 3.5" gives 3.5, because
     * parseDouble ignores surrounding spaces.
     */
    double parseAmount(String amount) {
        try {
            if (amount !=null &&
                    amount.trim().length() >0
                    && (!amount.trim().equalsIgnoreCase("null"))) {
                return Double.parseDouble(amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Rounds to the nearest whole number with Math.round, so "2500.5" gives "2501" and "999.4"
     * gives "999". Null, blank or "null" input gives "0".
     */
    String formatRoundedAmount(String amount) {
        if (amount !=null &&
                amount.trim().length() >0
                && (!amount.trim().equalsIgnoreCase("null"))) {
                Integer value = (int) Math.round(Double.parseDouble(amount));
            return String.valueOf(value);
        }
        return "0";
    }


    /**
     * Reads the text before the first "+", strips every non-digit and treats the rest as epoch
     * milliseconds, so "/Date(1500000000000+0530)/" yields 1500000000000 before it is formatted as
     * month, day and year in the default locale and time zone. The offset after "+" is dropped.
     * Input with no "+" makes substring throw, which is caught and gives an empty string, as does
     * null or blank input.
     */
    public String formatDate(String date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy");
        try {
            if (date!=null && date.trim().length() > 0) {
                Timestamp timestamp = new Timestamp(Long.parseLong(date.substring(0, date.indexOf("+")).replaceAll("\\D", "")));
                return sdf.format(new Date(timestamp.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }




    /**
     * Uses Double's default string form, so 12.5 gives "12.5" and 10.0 gives "10.0".
     */
    String formatNav(double nav) {
        try {
                return String.valueOf(nav);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    @Override
    public void onBindViewHolder(FundViewHolder holder, int position) {
        if(!fundList.isEmpty())
        {


                holder.titleView.setText(fundList.get(position).getScheme());

                holder.sizeView.setText("\u20B9"+ fundList.get(position).getFundSize());
                holder.navLabelView.setText("NAV " + formatDate(fundList.get(position).getNAVDate()));
                holder.navView.setText("\u20B9"+ formatNav(fundList.get(position).getNav().doubleValue()));

            String returnSinceInception;
            // When the dialog callback has stored a year on the item, its returns are shown;
            // otherwise the scheme's default since-inception return is shown.
            if (fundList.get(position).getSinceInceptionYear() != null &&
                    fundList.get(position).getSinceInceptionYear().trim().length() >0) {
                returnSinceInception = fundList.get(position).getSinceInceptionReturns();
            } else {
                returnSinceInception = fundList.get(position).getReturnSinceInception();
            }

            // The sign picks the style: "12.3" shows "+12.3%" in green, "-4.1" shows "-4.1%" in
            // red, and zero, blank or unparseable text shows "0%" in black.
            if (parseAmount(returnSinceInception) > 0) {
                    String text = new StringBuilder().append("+").append(returnSinceInception).append("%").toString();
                    holder.returnView.setText(text);
                    holder.returnView.setTextColor(context.getResources().getColor(R.color.card_return_green));
                } else if (parseAmount(returnSinceInception) < 0) {
                    holder.returnView.setText(returnSinceInception+"%");
                    holder.returnView.setTextColor(context.getResources().getColor(R.color.rebranding_red));
                } else {
                    holder.returnView.setText("0%");
                    holder.returnView.setTextColor(context.getResources().getColor(R.color.black));
            }

                holder.marketTypeView.setText(fundList.get(position).getCategory());
                holder.fundTypeView.setText(fundList.get(position).getRiskType());
                holder.minInvestmentView.setText("Min investment \u20B9"+formatRoundedAmount(fundList.get(position).getMinimumInvestment()));
           // Uses the same condition as the return value above, so the label and the figure always
           // come from the same source.
           if (fundList.get(position).getSinceInceptionYear() != null && fundList.get(position).getSinceInceptionYear().trim().length() >0 ) {
               holder.sinceInceptionLabel.setText(fundList.get(position).getSinceInceptionYear());
           } else {
                   holder.sinceInceptionLabel.setText("Since Inception");
           }
        }
    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_carousal_fund_scheme_list_layout,parent,false);
        return new FundViewHolder(view);
    }


    /**
     * Shows a two-item menu anchored to the tapped kebab view, offset 530 px to the left of the
     * anchor with a content width of 500 px. Picking an item dismisses the popup and passes the
     * row position and the item text to the listener.
     */
    private void showPopupMenu( View view, final int position) {
        final ArrayList<String> list = new ArrayList<String>();
        list.add("View Details");
        list.add("Downloads");
        final ListPopupWindow popup = new ListPopupWindow(context);
        // set adapter
        popup.setAdapter((new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, list)));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(view);
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);
        // add click listener for popup item click
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int
                    itemPosition, long id) {
                popup.dismiss();
                final String selectedMenuItem;
                if (list.get(itemPosition).equalsIgnoreCase("View Details") ||
                        list.get(itemPosition).equalsIgnoreCase("Downloads") ){
                    selectedMenuItem =  list.get(itemPosition);
                     listener.onMenuOptionSelected(position, selectedMenuItem);
                } else {
                    return;
                }
            }
        });
        // finally show
        popup.show();
    }



    /**
     * Caches the card's views and wires taps for the since-inception box, the kebab menu and the
     * initiate button. Each new holder hides the track-fund area and sets the cart, overflow,
     * initiate and minimum investment views visible.
     */
    public class FundViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {

        LinearLayout trackFundLayout;
        LinearLayout initiateLayout;
        LinearLayout sinceInceptionLayout;
        LinearLayout kebabMenuLayout;

        ImageView cartImage;
        ImageView overflowImage;

        TextView titleView;
        TextView sizeView;
        TextView navView;
        TextView navLabelView;
        TextView sinceInceptionLabel;
        TextView returnView;
        TextView marketTypeView;
        TextView fundTypeView;
        TextView minInvestmentView;

        public FundViewHolder(View view) {
            super(view);
            trackFundLayout = (LinearLayout) view.findViewById(R.id.lin_track_fund);
            initiateLayout = (LinearLayout) view.findViewById(R.id.lin_initiate_transaction);
            sinceInceptionLayout = (LinearLayout) view.findViewById(R.id.lin_since_inception_return);
            LinearLayout cartLayout = (LinearLayout) view.findViewById(R.id.lin_cart);
            kebabMenuLayout = (LinearLayout) view.findViewById(R.id.lin_kebab_menu);

            ImageView trackImage = (ImageView) view.findViewById(R.id.img_track_funds);
            cartImage = (ImageView)view.findViewById(R.id.img_cart_menu);
            overflowImage = (ImageView)view.findViewById(R.id.img_overflow_menu);


            titleView = (TextView) view.findViewById(R.id.txt_fund_title);
            TextView fundSizeTitle = (TextView) view.findViewById(R.id.txt_fund_size);
            sizeView = (TextView) view.findViewById(R.id.txt_fund_size_value);
            TextView cr =  (TextView) view.findViewById(R.id.txt_cr);
            navView  = (TextView) view.findViewById(R.id.txt_nav_value);
            navLabelView  = (TextView) view.findViewById(R.id.txt_nav);
            sinceInceptionLabel = (TextView) view.findViewById(R.id.txt_since_inception);
            returnView  = (TextView) view.findViewById(R.id.txt_return_value);
            TextView returnTitle  = (TextView) view.findViewById(R.id.txt_return);
            marketTypeView  = (TextView) view.findViewById(R.id.txt_market_type);
            fundTypeView = (TextView) view.findViewById(R.id.txt_fund_type);
            minInvestmentView = (TextView) view.findViewById(R.id.txt_min_investment_val);


            initiateLayout.setOnClickListener(this);
            kebabMenuLayout.setOnClickListener(this);
            sinceInceptionLayout.setOnClickListener(this);

            trackFundLayout.setVisibility(View.INVISIBLE);
            overflowImage.setVisibility(View.VISIBLE);
            cartImage.setVisibility(View.VISIBLE);
            initiateLayout.setVisibility(View.VISIBLE);
            minInvestmentView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onClick(View v) {
            // Returns early while the holder has no adapter position, for example during removal,
            // because every branch uses that position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.lin_since_inception_return: {
                    int position = getAdapterPosition();
                    // The position is captured when the user taps. The dialog callback writes the
                    // chosen year and returns onto that item and calls notifyItemChanged, so the
                    // next bind shows them through the since-inception branch of onBindViewHolder.
                    // The first scheme return entry supplies the headline since-inception figure.
                    List<SinceInceptionReturnsModel> inceptionReturns = buildReturnsModels(fundList.get(position).getBusinessEasySchemeReturn());
                    SinceInceptionDialog dialog = new SinceInceptionDialog(context, fundList.get(position).getScheme(),
                            fundList.get(position).getBusinessEasySchemeReturn().get(0).getSchemeReturnSinceInception(),
                            inceptionReturns, new DownloadCallback() {
                                    @Override
                                public void onFileSaved(String year, String returns) {
                                        fundList.get(position).setSinceInceptionYear(year);
                                        fundList.get(position).setSinceInceptionReturns(returns);
                                        notifyItemChanged(position);
                                    }
                    });
                    dialog.show();
                    break;
                }
                case R.id.lin_kebab_menu: {
                    showPopupMenu(v, getAdapterPosition());
                    break;
                }
                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransaction(getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the host screen. menuOption is exactly "View Details" or "Downloads", as
     * listed in the popup.
     */
    public interface FundActionListener {
        void onMenuOptionSelected(int position, String menuOption);
        void onInitiateTransaction(int position);
    }

    public void setListener(FundActionListener listener) {
        this.listener = listener;
    }
}
