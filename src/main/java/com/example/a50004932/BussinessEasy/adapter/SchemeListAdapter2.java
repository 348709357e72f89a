/*
 * Binds investment scheme cards with name, fund size, NAV and its date, a since-inception return
 * coloured by sign, category, risk type, a track icon and an add-to-cart state. Taps are routed
 * through SchemeActionListener. Tracking and menu choices are only reported. Adding to the cart
 * hands the listener an ItemCallback that switches the card to its added state when called. The
 * since-inception area opens SinceInceptionDialog, and the period chosen there is written back
 * onto the scheme object and shown on rebind. Cart state lives in addedSchemes so it survives view
 * recycling, and setListener must be called before any tap is handled.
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

public class SchemeListAdapter2 extends RecyclerView.Adapter<SchemeListAdapter2.SchemeViewHolder>
{
    Context context;
    List<BusinessEasySchemeList> schemes;
    /**
     * Schemes confirmed as added to the cart, matched through equals by contains; binding reads it
     * to choose between the add-to-cart and already-added layouts.
     */
    private final List<BusinessEasySchemeList> addedSchemes = new ArrayList<>();

    public SchemeListAdapter2(FragmentActivity activity, List<BusinessEasySchemeList> list)
    {
        context = activity;
        schemes = list;
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.custom_cart_fund_list_item, parent, false);
        return new SchemeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SchemeViewHolder holder, final int position)
    {
        // Nothing is bound while the list is empty; getItemCount reports a fixed 10 rows whatever
        // the list holds.
        if(!schemes.isEmpty())
        {
            holder.titleText.setText(schemes.get(position).getScheme());
            // Fund size is shown as the model returns it, with only a rupee sign prepended.
            holder.sizeText.setText("₹" + schemes.get(position).getFundSize());
            holder.navLabel.setText("NAV " + formatDate(schemes.get(position).getNAVDate()));
            holder.navText.setText("₹" + doubleToString(schemes.get(position).getNav().doubleValue()));

            String returnSinceInception;
            // A non-blank sinceInceptionYear means a period was picked in SinceInceptionDialog,
            // and that period's stored return is shown instead of the scheme's default
            // since-inception return.
            if(schemes.get(position).getSinceInceptionYear()!=null
                    && schemes.get(position).getSinceInceptionYear().trim().length() >0)
                returnSinceInception = schemes.get(position).getSinceInceptionReturns();
            else
                returnSinceInception = schemes.get(position).getReturnSinceInception();



            // The sign decides text and colour: "12.5" shows "+12.5%" in green and "-3.2" shows
            // "-3.2%" in red. Zero, blank, "null" or unparsable text all parse to 0 and show "0%"
            // in black.
            if(parseDouble(returnSinceInception) > 0)
            {
                String returnVal = "+" + returnSinceInception + "%";
                holder.returnText.setText(returnVal);
                holder.returnText.setTextColor(context.getResources().getColor(R.color.card_return_green));
            } else if(parseDouble(returnSinceInception) < 0)
            {
                holder.returnText.setText(returnSinceInception + "%");
                holder.returnText.setTextColor(context.getResources().getColor(R.color.rebranding_red));
            }
            else
            {
                holder.returnText.setText("0%");
                holder.returnText.setTextColor(context.getResources().getColor(R.color.black));
            }

            holder.marketTypeText.setText(schemes.get(position).getCategory());
            holder.fundTypeText.setText(schemes.get(position).getRiskType());

            // Reading addedSchemes on every bind keeps a recycled holder from showing another
            // scheme's cart state.
            boolean added = addedSchemes.contains(schemes.get(position));
            holder.addToCartLayout.setVisibility(added ? View.GONE : View.VISIBLE);
            holder.fundAddedLayout.setVisibility(added ? View.VISIBLE : View.GONE);

            // "True" in any casing counts as tracked and shows the green icon; every other value
            // shows the red add-to-track icon.
            if(schemes.get(position).getTrackFlag().equalsIgnoreCase("True"))
            {
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_fund_tracked_green));
            }else {
                holder.trackImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_add_fund_track_red));
            }

            if(schemes.get(position).getSinceInceptionYear() != null
                    && schemes.get(position).getSinceInceptionYear().trim().length() >0)
            {
                holder.sinceInceptionText.setText(schemes.get(position).getSinceInceptionYear());
            }
            else
            {
                // Without a chosen period, the label falls back to the generic heading.
                holder.sinceInceptionText.setText("Since Inception");
            }

        }
    }

    @Override
    public int getItemCount()
    {
        // Fixed row count of 10, not tied to schemes.size().
        return 10;
    }

    /**
     * Turns a scheme's first return record into six titled rows for the dialog, ordered from "5
     * Years" down to "1 Month". Each title selects its matching getter by case-insensitive
     * comparison. The list must hold at least one record, since every value is read from index 0.
     */
    private List<SinceInceptionReturnsModel> buildSinceInceptionReturns(List<BusinessEasySchemeReturn> list)
    {
        List<SinceInceptionReturnsModel> returns = new ArrayList<>();
        String[] yearTitle = new String[]{"5 Years", "3 Years", "1 Year", "6 Months", "3 Months", "1 Month"};
        for(int index =0; index < 6; index++)
        {
            SinceInceptionReturnsModel entry = new SinceInceptionReturnsModel();
            entry.setTitle(yearTitle[index]);
            if(yearTitle[index].equalsIgnoreCase("6 Months"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn6Month()));
            }

            if(yearTitle[index].equalsIgnoreCase("3 Months"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn3Month()));
            }

            if(yearTitle[index].equalsIgnoreCase("1 Month"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn1Month()));
            }

            if(yearTitle[index].equalsIgnoreCase("1 Year"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn1Year()));
            }

            if(yearTitle[index].equalsIgnoreCase("3 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn3Years()));
            }

            if(yearTitle[index].equalsIgnoreCase("5 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn5Years()));
            }

            if(yearTitle[index].equalsIgnoreCase("10 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn10Years()));
            }
            if(yearTitle[index].equalsIgnoreCase("15 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn15Years()));
            }

            if(yearTitle[index].equalsIgnoreCase("20 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn20Years()));
            }

            if(yearTitle[index].equalsIgnoreCase("25 Years"))
            {
                entry.setValue(String.valueOf(list.get(0).getReturn25Years()));
            }


            returns.add(entry);
        }

        return returns;
    }

    public interface SchemeActionListener
    {
        void onTrackClicked(int adapterPosition);

        /**
         * The ItemCallback lets the listener confirm the add later; the holder changes its layout
         * only when onResult is called.
         */
        void onAddToCart(int adapterPosition, ItemCallback itemCallback);

        void onMenuItemSelected(int adapterPosition, String optionName);
    }


    /**
     * This adapter creates it raw, so onResult receives its data as Object.
     */
    public interface ItemCallback<T>
    {
        void onResult(T data, int position);
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView titleText;
        TextView sizeText;
        TextView navLabel;
        TextView navText;
        TextView sinceInceptionText;
        TextView returnText;
        TextView marketTypeText;
        TextView fundTypeText;
        ImageView trackImage;

        LinearLayout kebabMenuLayout;
        LinearLayout addToCartLayout;
        LinearLayout fundAddedLayout;
        LinearLayout trackFundLayout;
        LinearLayout sinceInceptionLayout;

        public SchemeViewHolder(View itemView)
        {
            super(itemView);
            trackFundLayout = itemView.findViewById(R.id.lin_track_fund);
            addToCartLayout = itemView.findViewById(R.id.lin_add_to_cart);
            fundAddedLayout = itemView.findViewById(R.id.lin_fund_added_to_cart);
            kebabMenuLayout = itemView.findViewById(R.id.lin_kebab_menu);
            sinceInceptionLayout = itemView.findViewById(R.id.lin_since_inception_return);

            trackImage = itemView.findViewById(R.id.img_track_funds);
            ImageView kebabImage = itemView.findViewById(R.id.img_overflow_menu);

            titleText = itemView.findViewById(R.id.txt_fund_title);
            TextView sizeLabelText = itemView.findViewById(R.id.txt_fund_size);
            sizeText = itemView.findViewById(R.id.txt_fund_size_value);
            TextView navCurrencyText = itemView.findViewById(R.id.txt_cr);
            navLabel = itemView.findViewById(R.id.txt_nav);
            navText = itemView.findViewById(R.id.txt_nav_value);
            sinceInceptionText = itemView.findViewById(R.id.txt_since_inception);
            returnText = itemView.findViewById(R.id.txt_return_value);
            TextView returnPercntgText = itemView.findViewById(R.id.txt_return);
            marketTypeText = itemView.findViewById(R.id.txt_market_type);
            fundTypeText = itemView.findViewById(R.id.txt_fund_type);
            TextView fundNoteText = itemView.findViewById(R.id.txt_fund_note);

            trackFundLayout.setOnClickListener(this);
            kebabMenuLayout.setOnClickListener(this);
            sinceInceptionLayout.setOnClickListener(this);
            addToCartLayout.setOnClickListener(this);
            fundAddedLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            // The position is NO_POSITION (-1) while an update is pending; returning early keeps
            // every case below from indexing schemes with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId())
            {
                case R.id.lin_track_fund:
                    listener.onTrackClicked(getAdapterPosition());
                    break;
                case R.id.lin_add_to_cart:
                        // The adapter position is read again inside onResult rather than captured
                        // here, since the row may have moved between the tap and the listener's
                        // answer.
                        listener.onAddToCart(getAdapterPosition(), new ItemCallback() {
                            @Override
                            public void onResult(Object data, int position) {
                                // The scheme is remembered as added, so onBindViewHolder keeps
                                // this visibility for it through the rebind below.
                                int addedPosition = getAdapterPosition();
                                if(addedPosition != RecyclerView.NO_POSITION && addedPosition < schemes.size())
                                    addedSchemes.add(schemes.get(addedPosition));
                                addToCartLayout.setVisibility(View.GONE);
                                fundAddedLayout.setVisibility(View.VISIBLE);
                                notifyItemChanged(getAdapterPosition());
                            }
                        });
                    break;
                case R.id.lin_kebab_menu:
                    showPopupMenu(v, getAdapterPosition());
                    break;
                case R.id.lin_since_inception_return:
                    // The position is fixed at click time and reused by the dialog callback, so
                    // the chosen period is written to the scheme that was tapped.
                    int position = getAdapterPosition();
                    List<SinceInceptionReturnsModel> list = buildSinceInceptionReturns(schemes.get(position).getBusinessEasySchemeReturn());
                    // The dialog gets the scheme name, the since-inception return of its first
                    // return record and the six period rows. On a choice, the callback stores the
                    // period label and its return on the scheme object, and the rebind shows them
                    // through the sinceInceptionYear branch in onBindViewHolder.
                    SinceInceptionDialog dialog = new SinceInceptionDialog(context, schemes.get(position).getScheme(), schemes.get(position).getBusinessEasySchemeReturn().get(0).getSchemeReturnSinceInception(), list, new DownloadCallback() {
                        @Override
                        public void onFileSaved(String value, String returns) {
                            schemes.get(position).setSinceInceptionYear(value);
                            schemes.get(position).setSinceInceptionReturns(returns);
                            notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                    break;
            }
        }
    }



    /**
     * Builds a non-modal dropdown of four fixed actions anchored to the tapped kebab view. The
     * chosen action's label, not its index, is passed to the listener together with the row
     * position captured when the menu opened.
     */
    private void showPopupMenu(View v, final int position)
    {
        final List<String> options = new ArrayList<>();
        options.add("View Details");
        options.add("Compare");
        options.add("Initiate Transaction");
        options.add("Downloads");

        final ListPopupWindow popup = new ListPopupWindow(context);
        DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, options);
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(v);
        // A negative horizontal offset shifts the popup left of its anchor by that many pixels,
        // and the content width is fixed rather than measured.
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);


        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The popup closes before the listener runs, so an action that opens another
                // screen or dialog starts with the popup already gone.
                popup.dismiss();
                listener.onMenuItemSelected(position, options.get(pos));
            }
        });

        popup.show();

    }

    private SchemeActionListener listener;
    public void setListener(SchemeActionListener listener)
    {
        this.listener = listener;
    }

    /**
     * Returns 0 for null, blank or the literal text "null" in any case, and also for text
     * Double.parseDouble rejects, after printing the stack trace; " 4.5 " passes the checks and
     * parses to 4.5.
     */
    double parseDouble(String strVal)
    {
        try{
            if(strVal != null && strVal.trim().length() >0
                    && !strVal.trim().equalsIgnoreCase("null"))
                return Double.parseDouble(strVal);
            else
                return 0;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Takes the text before the first '+' and drops its non-digits, so "X123+0000" gives 123
     * milliseconds since the epoch. The result is formatted in the device's default time zone, and
     * the offset after '+' is ignored. Null or blank input, a string without '+', no digits, or
     * digits that overflow a long all end in the empty string.
     */
    public String formatDate(String strDate)
    {
        SimpleDateFormat sdfr = new SimpleDateFormat("MMM, dd yyyy");
        try
        {
            if(strDate != null && strDate.trim().length() >0)
            {
                // milliseconds are the digits before the time zone offset
                String ticks = strDate.substring(0, strDate.indexOf("+"));
                ticks = ticks.replaceAll("\\D", "");
                Timestamp ts = new Timestamp(Long.parseLong(ticks));
                Date date = new Date(ts.getTime());
                return sdfr.format(date);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Uses Java's default double text: 245.67 gives "245.67" and 100.0 gives "100.0", while values
     * of ten million or more switch to scientific notation such as "1.0E7".
     */
    String doubleToString(double val)
    {
        try{
            return String.valueOf(val);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return "0";
    }
}
