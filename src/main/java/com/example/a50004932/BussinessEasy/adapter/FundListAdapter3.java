/*
 * Binds a list of fund schemes to card rows in a RecyclerView and sends each row's taps either to
 * a FundActionListener or to a returns dialog. onBindViewHolder fills each card from the fund at
 * that position, using formatDate, formatDouble and parseSafeDouble to turn raw values into NAV
 * dates, rupee amounts and signed, coloured return percentages. FundViewHolder handles clicks:
 * track and menu choices go to the listener, and add-to-cart waits for the listener's
 * ActionCallback, then records the row in a set of cart positions that every later bind reads. The
 * since-inception tap opens SinceInceptionDialog, whose callback writes the chosen year and return
 * onto the fund and rebinds the row. setListener must be called before any row is tapped.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FundListAdapter3 extends RecyclerView.Adapter<FundListAdapter3.FundViewHolder>{
    Context context;
    /**
     * Stored by reference from the constructor, so the setters called from the dialog callback
     * change the caller's own fund objects.
     */
    List<BusinessEasySchemeList> funds;
    private FundActionListener listener;
    /**
     * Adapter positions whose add-to-cart callback has completed; a position added twice is kept
     * once, and onBindViewHolder reads this set for every row.
     */
    private final Set<Integer> addedToCart = new HashSet<>();
    public interface FundActionListener {
        void onTrackFund(int position);
        /**
         * The adapter supplies the callback and only uses the fact that it completed, not its
         * result or position arguments.
         */
        void onAddToCart(int position, ActionCallback callback);
        void onMenuItemSelected(int position, String item);
    }
    public interface ActionCallback<T> {
        void onComplete(T result, int position);
    }

    /**
     * Reports one row per fund, or ten unbound rows when funds is empty.
     */
    @Override
    public int getItemCount() {
        return funds.isEmpty() ? 10 : funds.size();
    }

    public class FundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout trackFundLayout, addToCartLayout, fundAddedToCartLayout,
                sinceInceptionReturnLayout, kebabMenuLayout;

        ImageView trackFundsImage;
        TextView titleText, fundSizeValueText, navLabelText, navValueText,
                sinceInceptionText, returnValueText, marketTypeText, fundTypeText;

        public FundViewHolder(View itemView) {
            super(itemView);
            trackFundLayout = itemView.findViewById(R.id.lin_track_fund);
            addToCartLayout = itemView.findViewById(R.id.lin_add_to_cart);
            fundAddedToCartLayout = itemView.findViewById(R.id.lin_fund_added_to_cart);
            sinceInceptionReturnLayout = itemView.findViewById(R.id.lin_since_inception_return);
            kebabMenuLayout = itemView.findViewById(R.id.lin_kebab_menu);

            trackFundsImage = itemView.findViewById(R.id.img_track_funds);
            ImageView overflowMenuImage = itemView.findViewById(R.id.img_overflow_menu);

            titleText = itemView.findViewById(R.id.txt_fund_title);
            TextView fundSizeText = itemView.findViewById(R.id.txt_fund_size);
            fundSizeValueText = itemView.findViewById(R.id.txt_fund_size_value);
            TextView crText = itemView.findViewById(R.id.txt_cr);
            navLabelText = itemView.findViewById(R.id.txt_nav);
            navValueText = itemView.findViewById(R.id.txt_nav_value);
            sinceInceptionText = itemView.findViewById(R.id.txt_since_inception);
            returnValueText = itemView.findViewById(R.id.txt_return_value);
            TextView returnText = itemView.findViewById(R.id.txt_return);
            marketTypeText = itemView.findViewById(R.id.txt_market_type);
            fundTypeText = itemView.findViewById(R.id.txt_fund_type);
            TextView fundNoteText = itemView.findViewById(R.id.txt_fund_note);

            trackFundLayout.setOnClickListener(this);
            kebabMenuLayout.setOnClickListener(this);
            sinceInceptionReturnLayout.setOnClickListener(this);
            addToCartLayout.setOnClickListener(this);
            fundAddedToCartLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read once here and reused by the add-to-cart and since-inception branches, while the
            // track and menu branches read the adapter position again.
            int position = getAdapterPosition();

            switch (view.getId()) {
                case R.id.lin_track_fund:
                    listener.onTrackFund(this.getAdapterPosition());
                    break;
                case R.id.lin_add_to_cart:
                    // The row is captured at click time; the callback ignores its own position
                    // argument and marks that row when it completes.
                    final int cartPosition = position;
                    listener.onAddToCart(this.getAdapterPosition(), new ActionCallback() {
                        @Override
                        public void onComplete(Object result, int position) {
                            // The cart state is kept per row and applied by onBindViewHolder.
                            if (cartPosition == RecyclerView.NO_POSITION) return;
                            addedToCart.add(cartPosition);
                            // The holder's views are switched at once only if it still shows the
                            // same row; otherwise the rebind from notifyItemChanged applies the
                            // state from addedToCart.
                            if (getAdapterPosition() == cartPosition) {
                                addToCartLayout.setVisibility(View.GONE);
                                fundAddedToCartLayout.setVisibility(View.VISIBLE);
                            }
                            FundListAdapter3.this.notifyItemChanged(cartPosition);
                        }
                    });
                    break;

                case R.id.lin_kebab_menu:
                    FundListAdapter3.this.showPopupMenu(view, this.getAdapterPosition());
                    break;
                case R.id.lin_since_inception_return:
                    // Show dialog
                    List<SinceInceptionReturnsModel> returns = FundListAdapter3.this.buildSinceInceptionReturns(FundListAdapter3.this.funds.get(position)
                            .getBusinessEasySchemeReturn());
                    // The dialog receives the scheme name, the first return entry's
                    // since-inception value, the three period rows and a callback that stores the
                    // chosen year and return.
                    new SinceInceptionDialog(FundListAdapter3.this.context,
                                             FundListAdapter3.this.funds.get(position).getScheme(),
                                             FundListAdapter3.this.funds.get(position)
                            .getBusinessEasySchemeReturn().get(0).getSchemeReturnSinceInception(),
                            returns, new DownloadCallback() {
                        @Override
                        public void onFileSaved(String inceptionYear, String inceptionReturn) {
                            // After this write the fund has a non-blank since-inception year, so
                            // the rebind takes the branch that shows the stored return and year
                            // instead of the defaults.
                            FundListAdapter3.this.funds.get(position).setSinceInceptionYear(inceptionYear);
                            FundListAdapter3.this.funds.get(position).setSinceInceptionReturns(inceptionReturn);
                            FundListAdapter3.this.notifyItemChanged(position);
                        }
                    }
                    ).show();
                    break;
            }
        }
    }

    public FundListAdapter3(FragmentActivity fragmentActivity,
                            List<BusinessEasySchemeList>fund) {
        this.context = fragmentActivity;
        this.funds = fund;
    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_combo_pack_fund_list_item, parent, false);

        return new FundViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FundViewHolder holder, int position) {
        // Cart visibility is set on every bind, including the empty-list placeholder rows, because
        // recycled holders may still show another row's state.
        boolean inCart = addedToCart.contains(position);
        holder.addToCartLayout.setVisibility(inCart ? View.GONE : View.VISIBLE);
        holder.fundAddedToCartLayout.setVisibility(inCart ? View.VISIBLE : View.GONE);
        // On an empty list nothing else is bound, and the row keeps the text from its inflated layout.
        if(!funds.isEmpty()){
            holder.titleText.setText(funds.get(position).getScheme());
            // The value is prefixed with the rupee sign as given, without number formatting.
            holder.fundSizeValueText.setText("\u20B9" + funds.get(position).getFundSize());

            holder.navLabelText.setText("NAV " + formatDate(funds.get(position).getNAVDate()));
            // formatDouble gives Java's default double text, so a NAV of 10 shows as "₹10.0".
            holder.navValueText.setText("\u20B9" + formatDouble(funds.get(position).getNav().doubleValue()));

            // A non-blank since-inception year means the dialog has stored a chosen return on this
            // fund; otherwise the scheme's own since-inception return is shown.
            if(funds.get(position).getSinceInceptionYear() != null &&
                    funds.get(position).getSinceInceptionYear().trim().length() > 0) {
                String returnValue = funds.get(position).getSinceInceptionReturns();
                // Sign decides format and colour: "12.5" shows "+12.5%" in green, "-3" shows "-3%"
                // in red, and "0", blank, "null" or unparseable text all show "0%" in black.
                if (parseSafeDouble(returnValue) > 0) {
                    holder.returnValueText.setText("+" + returnValue +"%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.card_return_green));
                } else if (parseSafeDouble(returnValue) < 0) {
                    holder.returnValueText.setText(returnValue +"%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.rebranding_red));
                } else {
                    holder.returnValueText.setText("0%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                String returnValue = funds.get(position).getReturnSinceInception();
                if (parseSafeDouble(returnValue) > 0) {
                    holder.returnValueText.setText("+" + returnValue +"%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.card_return_green));
                } else if (parseSafeDouble(returnValue) < 0) {
                    holder.returnValueText.setText(returnValue +"%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.rebranding_red));
                } else {
                    holder.returnValueText.setText("0%");
                    holder.returnValueText.setTextColor(context.getResources().getColor(R.color.black));
                }
            }


            holder.marketTypeText.setText(funds.get(position).getCategory());

            holder.fundTypeText.setText(funds.get(position).getRiskType());

            // Only the text "true" in any letter case marks the fund as tracked; every other value
            // shows the add-to-track icon.
            if(funds.get(position).getTrackFlag().equalsIgnoreCase("True")) {
                holder.trackFundsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_fund_tracked_green));
            } else {
                holder.trackFundsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_add_fund_track_red));
            }

            if(funds.get(position).getSinceInceptionYear() != null && funds.get(position).getSinceInceptionYear().trim().length() > 0) {
                holder.sinceInceptionText.setText(funds.get(position).getSinceInceptionYear());
            } else {
                holder.sinceInceptionText.setText("Since Inception");
            }

        }
    }

    String formatDouble(double x) {
        try {
            return String.valueOf(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public String formatDate(String date) {
        SimpleDateFormat sdfSource = new SimpleDateFormat("MMM, dd yyyy");
        Timestamp timestamp = null;
        try {
            if(date != null && date.trim().length() > 0) {
                // Takes the text before the first "+", keeps only its digits and reads them as
                // epoch milliseconds; for example "/Date(1500000000000+0530)/" yields
                // 1500000000000. Input without a "+" makes substring throw, which is caught and
                // returns "".
                timestamp = new Timestamp(Long.parseLong(date.substring(0, date.indexOf("+")).replaceAll("\\D", "")));
                // The result uses the device's default locale and time zone, in the form "MMM, dd
                // yyyy".
                return sdfSource.format(new Date(timestamp.getTime()));
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    double parseSafeDouble(String s) {
        try {
            // A null, blank or literal "null" string (any case, surrounding spaces ignored) gives
            // 0, and text Double.parseDouble rejects also ends at the return of 0 below.
            if(s != null && s.trim().length() > 0 && !s.trim().equalsIgnoreCase("null")) {
                return Double.parseDouble(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * position is the row the menu was opened from and is passed unchanged with whichever item is
     * chosen.
     */
    private void showPopupMenu(View v, int position) {
        ArrayList<String> menuItems = new ArrayList<>();
        menuItems.add("View Details");
        menuItems.add("Compare");
        menuItems.add("Initiate Transaction");
        menuItems.add("Downloads");

        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAdapter(
                new DividerSpinnerAdapter(context,
                        R.layout.popup_item_custom_layout, menuItems));

        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);

        popup.setModal(false);
        popup.setAnchorView(v);
        // Shifts the popup 530 pixels left of the anchor's left edge so its 500-pixel-wide content
        // opens to the side of the menu icon.
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                popup.dismiss();
                // The listener receives the item's label text, so it has to compare against these
                // exact four strings.
                listener.onMenuItemSelected(position, menuItems.get(index));
            }
        });

        popup.show();
    }
    public void setListener(FundActionListener listener) {
        this.listener = listener;
    }

    private List<SinceInceptionReturnsModel> buildSinceInceptionReturns(
            List<BusinessEasySchemeReturn> businessEasySchemeReturn) {
        List<SinceInceptionReturnsModel> availableReturns = new ArrayList<>();

        String[] defaultReturns = new String[]{"1 Year", "3 Years", "5 Years"};

        // Builds exactly three rows, titled "1 Year", "3 Years" and "5 Years", each taking its
        // value from the matching getter on the first return entry; for "3 Years" the value is
        // String.valueOf(getReturn3Years()).
        for (int i = 0 ; i < 3 ; i++) {
            SinceInceptionReturnsModel model = new SinceInceptionReturnsModel();
            model.setTitle(defaultReturns[i]);
            if(defaultReturns[i].equalsIgnoreCase("1 Year")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn1Year()));
            }
            if(defaultReturns[i].equalsIgnoreCase("3 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn3Years()));
            }
            if(defaultReturns[i].equalsIgnoreCase("5 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn5Years()));
            }
            if(defaultReturns[i].equalsIgnoreCase("10 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn10Years()));
            }
            if(defaultReturns[i].equalsIgnoreCase("15 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn15Years()));
            }
            if(defaultReturns[i].equalsIgnoreCase("20 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn20Years()));
            }
            if(defaultReturns[i].equalsIgnoreCase("25 Years")) {
                model.setValue(String.valueOf(businessEasySchemeReturn.get(0).getReturn25Years()));
            }
            availableReturns.add(model);
        }


        return availableReturns;
    }
}
