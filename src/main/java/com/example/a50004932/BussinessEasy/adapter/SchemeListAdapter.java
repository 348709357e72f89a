/*
 * Turns each BusinessEasySchemeList entry into a fund card showing name, fund size, NAV and its
 * date, a signed and colored return, category, risk type, minimum investment and a track icon.
 * Track, initiate and cart taps go straight to the SchemeActionListener set through setListener,
 * and the kebab area opens a two-item popup whose choices also reach it. The since-inception area
 * opens SinceInceptionDialog from the scheme's first return record. The dialog's callback writes
 * the chosen period and return into that scheme object and rebinds the row. The list is held by
 * reference, so those writes land in the caller's list.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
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

public class SchemeListAdapter extends RecyclerView.Adapter<SchemeListAdapter.SchemeViewHolder> {
    Context context;
    /**
     * Shared with the caller and updated in place by the since-inception dialog callback.
     */
    List<BusinessEasySchemeList> schemes;
    private SchemeActionListener listener;

    public SchemeListAdapter(FragmentActivity context, List<BusinessEasySchemeList> funds) {
        this.context = context;
        this.schemes = funds;
    }


    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, final int position) {
        if (!schemes.isEmpty()) {
            holder.titleText.setText(schemes.get(position).getScheme());
            holder.fundSizeText.setText("₹" + schemes.get(position).getFundSize());
            holder.navLabel.setText("NAV " + formatNavDate(schemes.get(position).getNAVDate()));
            holder.navValueText.setText("₹" + formatNav(schemes.get(position).getNav()));
            // A non-blank since-inception year means a period was picked in the dialog, so its
            // stored return replaces the default since-inception figure.
            String returnSinceInception="";
            if (schemes.get(position).getSinceInceptionYear()!=null
                    && schemes.get(position).getSinceInceptionYear().trim().length()>0){
                returnSinceInception=schemes.get(position).getSinceInceptionReturns();
            }else {
                returnSinceInception=schemes.get(position).getReturnSinceInception();
            }
            // The sign and color come from the parsed number, while the text keeps the original
            // string. For example, "12.5" gives "+12.5%" in green, and "-3.2" gives "-3.2%" in red
            // because the minus is already present. Null, blank, "null" or unparseable text parse
            // to 0 and show "0%" in black.
            double returnVal = parseReturnValue(returnSinceInception);
            if (returnVal > 0) {
                String sinceInceptionText = "+" + returnSinceInception + "%";

                holder.returnValueText.setText(sinceInceptionText);
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.card_return_green));
            } else if (returnVal < 0) {
                holder.returnValueText.setText(returnSinceInception + "%");
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.rebranding_red));
            } else {
                holder.returnValueText.setText("0%");
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.marketTypeText.setText(schemes.get(position).getCategory());
            holder.fundTypeText.setText(schemes.get(position).getRiskType());
            holder.minInvestmentText.setText("Min investment ₹" + formatMinInvestment(schemes.get(position).getMinimumInvestment()));
            // The flag is compared without regard to case, so "True" or "true" shows the tracked
            // icon and any other value shows the add-to-track icon.
            if (schemes.get(position).getTrackFlag().equalsIgnoreCase("True")) {
                holder.trackIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_fund_tracked_green));
            } else {
                holder.trackIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_add_fund_track_red));
            }
            // The label follows the same rule as the return above, so the label and the figure
            // describe the same period.
            if (schemes.get(position).getSinceInceptionYear()!=null
                    && schemes.get(position).getSinceInceptionYear().trim().length()>0){
                holder.sinceInceptionLabel.setText(schemes.get(position).getSinceInceptionYear());
            }else
            holder.sinceInceptionLabel.setText("Since Inception");
        }
    }

    /**
     * Returns 0.0 for null, blank or the literal text "null", and also when parsing throws.
     * Double.parseDouble ignores surrounding whitespace itself, so the untrimmed value can be
     * passed.
     */
    double parseReturnValue(String value) {
        try {
            if (value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null")) {
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Rounds to the nearest whole number for display: "5000.6" becomes "5001" and "4999.4" becomes
     * "4999". Null, blank or "null" give "0".
     */
    String formatMinInvestment(String mininvestment) {
        if (mininvestment != null && mininvestment.trim().length() > 0 && !mininvestment.trim().equalsIgnoreCase("null"))
            return String.valueOf((int) Math.round(Double.parseDouble(mininvestment)));
        else
            return "0";
    }

    /**
     * Uses Double's default text form, so 10.5 shows as "10.5" and 12 as "12.0".
     */
    String formatNav(double nav) {
        try {
            return String.valueOf(nav);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Takes the epoch milliseconds that sit before a '+' in the input and returns them as month,
     * day and year in the default locale and time zone; the part after '+' is dropped, not
     * applied. Null or blank input returns an empty string. So does input without a '+', or with
     * no digits before it, because the resulting exception is caught.
     */
    public String formatNavDate(String navDate) {
        String formattedDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        try {
            if (navDate != null && navDate.trim().length() > 0) {
                // keep only the digits of the epoch millis before the '+' offset
                String doubleString = navDate.substring(0, navDate.indexOf("+"));
                // Stripping every non-digit turns a prefix such as "(1600000000000" into
                // "1600000000000".
                String dateString_new = doubleString.replaceAll("\\D", "");
                // The digits are read as milliseconds since the epoch, and the Timestamp only
                // passes those milliseconds on to the Date.
                Timestamp timestamp = new Timestamp(Long.parseLong(dateString_new));
                formattedDate = sdf.format(new Date(timestamp.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;

    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same card layout as FundsListAdapter.
        return new SchemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_lumpsum_sip_fund_list_layout, parent, false));
    }

    /**
     * Listens on the five tappable layouts rather than on the icons inside them, and onClick
     * dispatches on view id.
     */
    public class SchemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout trackFundLayout;
        LinearLayout initiateLayout;
        LinearLayout cartLayout;
        LinearLayout kebabLayout;

        LinearLayout sinceInceptionLayout;
        ImageView trackIcon;
        ImageView cartIcon;
        ImageView overflowIcon;
        TextView titleText;
        TextView fundSizeTitleText;
        TextView fundSizeText;
        TextView cr;
        TextView navLabel;
        TextView navValueText;
        TextView sinceInceptionLabel;
        TextView returnText;
        TextView returnValueText;
        TextView marketTypeText;
        TextView fundTypeText;
        TextView minInvestmentText;

        public SchemeViewHolder(View view) {
            super(view);
            trackFundLayout = (LinearLayout) view.findViewById(R.id.lin_track_fund);
            initiateLayout = (LinearLayout) view.findViewById(R.id.lin_initiate_transaction);
            cartLayout = (LinearLayout) view.findViewById(R.id.lin_cart);
            kebabLayout = (LinearLayout) view.findViewById(R.id.lin_kebab_menu);
            sinceInceptionLayout = (LinearLayout) view.findViewById(R.id.lin_since_inception_return);
            trackIcon = (ImageView) view.findViewById(R.id.img_track_funds);
            cartIcon = (ImageView) view.findViewById(R.id.img_cart_menu);
            overflowIcon = (ImageView) view.findViewById(R.id.img_overflow_menu);
            titleText = (TextView) view.findViewById(R.id.txt_fund_title);
            fundSizeTitleText = (TextView) view.findViewById(R.id.txt_fund_size);
            fundSizeText = (TextView) view.findViewById(R.id.txt_fund_size_value);
            cr = (TextView) view.findViewById(R.id.txt_cr);
            navLabel = (TextView) view.findViewById(R.id.txt_nav);
            navValueText = (TextView) view.findViewById(R.id.txt_nav_value);
            sinceInceptionLabel = (TextView) view.findViewById(R.id.txt_since_inception);
            returnValueText = (TextView) view.findViewById(R.id.txt_return_value);
            returnText = (TextView) view.findViewById(R.id.txt_return);
            marketTypeText = (TextView) view.findViewById(R.id.txt_market_type);
            fundTypeText = (TextView) view.findViewById(R.id.txt_fund_type);
            minInvestmentText = (TextView) view.findViewById(R.id.txt_min_investment_val);

            trackFundLayout.setOnClickListener(this);
            initiateLayout.setOnClickListener(this);
            cartLayout.setOnClickListener(this);
            kebabLayout.setOnClickListener(this);
            sinceInceptionLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // A holder whose row was removed or not yet laid out reports NO_POSITION (-1).
            // Returning here keeps that index away from the list and the listener.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.lin_track_fund:
                    listener.onTrackClick(getAdapterPosition());
                    break;
                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransactionClick(getAdapterPosition());
                    break;
                case R.id.lin_cart:
                    listener.onCartClick(getAdapterPosition());
                    break;
                case R.id.lin_kebab_menu:
                    showKebabMenu(view, getAdapterPosition());
                    break;

                case R.id.lin_since_inception_return:
                    // Captured once so that the dialog callback, which runs later, writes back to
                    // the index that was tapped.
                    final int position =getAdapterPosition();
                    List<BusinessEasySchemeReturn> rawReturns=schemes.get(position).getBusinessEasySchemeReturn();
                    List<SinceInceptionReturnsModel> returns=buildSinceInceptionReturns(rawReturns);
                    // The dialog header uses the first return record's since-inception figure, so
                    // the scheme needs at least one return record or get(0) throws.
                    new SinceInceptionDialog(context, schemes.get(position).getScheme(),
                            schemes.get(position).getBusinessEasySchemeReturn().get(0).getSchemeReturnSinceInception(), returns, new DownloadCallback() {
                        @Override
                        public void onFileSaved(final String sinceInceptionYear, final String sinceInceptionReturns) {
                            // The two callback strings are stored as the chosen period label and
                            // its return. notifyItemChanged then rebinds only this row, and the
                            // non-blank period makes onBindViewHolder show them.
                            schemes.get(position).setSinceInceptionYear(sinceInceptionYear);
                            schemes.get(position).setSinceInceptionReturns(sinceInceptionReturns);
                            notifyItemChanged(position);
                        }
                    }).show();
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * Produces six rows in the order of the titles array, from five years down to one month. Each
     * title is matched to a getter by name, ignoring case, and is valued from the first raw record
     * converted to text, so rawReturns must hold at least one record.
     */
    private List<SinceInceptionReturnsModel> buildSinceInceptionReturns(List<BusinessEasySchemeReturn> rawReturns){
        ArrayList<SinceInceptionReturnsModel> returns=new ArrayList<>();
        String[] titles = {"5 Years", "3 Years", "1 Year", "6 Months", "3 Months", "1 Month"};
        for (int i = 0; i < titles.length; i++) {
            SinceInceptionReturnsModel returnItem = new SinceInceptionReturnsModel();
            returnItem.setTitle(titles[i]);
            if (titles[i].equalsIgnoreCase("6 Months"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn6Month()));
            if (titles[i].equalsIgnoreCase("3 Months"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn3Month()));
            if (titles[i].equalsIgnoreCase("1 Month"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn1Month()));
            if (titles[i].equalsIgnoreCase("1 Year"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn1Year()));
            if (titles[i].equalsIgnoreCase("3 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn3Years()));
            if (titles[i].equalsIgnoreCase("5 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn5Years()));
            if (titles[i].equalsIgnoreCase("10 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn10Years()));
            if (titles[i].equalsIgnoreCase("15 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn15Years()));
            if (titles[i].equalsIgnoreCase("20 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn20Years()));
            if (titles[i].equalsIgnoreCase("25 Years"))
                returnItem.setValue(String.valueOf(rawReturns.get(0).getReturn25Years()));
            returns.add(returnItem);
        }
        return returns;
    }

    /**
     * Shows a non-modal ListPopupWindow anchored on the kebab area with two fixed labels. The row
     * position is captured when the menu opens. A choice dismisses the popup and then sends its
     * label to the listener as the action.
     */
    private void showKebabMenu(View v, final int position) {
        final ArrayList<String> listItems = new ArrayList<>();
        listItems.add("View Details");
        listItems.add("Downloads");
        final ListPopupWindow popup = new ListPopupWindow(context);
        DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, listItems);
        popup.setAdapter(adapter);
        popup.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(v);
        // These values are in raw pixels. The later content width of 500 replaces the wrap-content
        // width set above, and the list is shifted 530 pixels left of the anchor's start.
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view,
                                    final int pos, long duration) {
                popup.dismiss();
                // Matching on the label rather than the index keeps each action tied to its text
                // even if the list order changes.
                if (listItems.get(pos).equalsIgnoreCase("View Details")) {
                    listener.onMenuAction(position, "View Details");

                } else if (listItems.get(pos).equalsIgnoreCase("Downloads")) {
                    listener.onMenuAction(position, "Downloads");
                }
            }
        });
        popup.show();
    }

    /**
     * Needed before any tap that reaches the listener, because the handlers call it without a null
     * check.
     */
    public void setListener(SchemeActionListener listener) {
        this.listener = listener;
    }

    /**
     * pos is the adapter position; onMenuAction receives the chosen popup label, "View Details" or
     * "Downloads".
     */
    public interface SchemeActionListener {
        void onTrackClick(int pos);

        void onCartClick(int pos);

        void onInitiateTransactionClick(int pos);

        void onMenuAction(int pos, String action);
    }

}
