/*
 * Builds one row per AssetClass, showing a formatted fund title, the allocation in bold, a
 * brokerage heading with month and year, rupee-formatted AUM and brokerage amounts, the investor
 * count and a color chosen by row position. A tap on a row first reports its AssetClass to the
 * optional OnAssetClickListener. It then writes the asset type, its allocation and a 1–4 index
 * into static fields, which every instance of the adapter shares. The list is held by reference,
 * so count and binding follow the caller's list as it is at that moment.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.AssetClass;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * The type Scheme list adapter.
 */
public class SchemlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve the row colors from resources.
     */
    private Context context;

    /**
     * The Asset classes.
     */
    List<AssetClass> assetClasses;
    /**
     * Optional; the row click checks it for null before calling it.
     */
    private OnAssetClickListener listener;

    /**
     * Interface for handling asset class click events.
     */
    public interface OnAssetClickListener {
        void onAssetClicked(AssetClass assetClass);
    }

    /**
     * The Selected title position.
     */
    public static int selectedTitlePosition;
    /**
     * The Selected title.
     */
    public static String selectedTitle = "";
    /**
     * The Selected title percent.
     */
    public static String selectedTitlePercent = "";

    /**
     * Instantiates a new Scheme list adapter.
     *
     * @param context      the context
     * @param assetClasses the asset classes
     */
    @SuppressLint("LongLogTag")
    public SchemlistAdapter(Context context,List<AssetClass> assetClasses) {
        this.context = context;
        // Stored by reference rather than copied, so it must be non-null for getItemCount, and
        // changes the caller makes show after a notify call.
        this.assetClasses = assetClasses;
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(OnAssetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return assetClasses.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        // onCreateViewHolder creates only OriginalViewHolder, so this check passes for every row
        // here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder original = (OriginalViewHolder) holder;

            final AssetClass assetClass = assetClasses.get(pos);

            /**
             * Set the headers
             */
            original.aum.setText("AUM amount");
            original.investor.setText("Investors");

            String brokarageDate = assetClasses.get(pos).getBrokerageDate();

            /**
             * Format the brokerage date
             */
            if (brokarageDate != null) {
                // The date is split on '/' and read as day/month/year, with parts 1 and 2 as month
                // and year. A middle part of 03 gives Month.MARCH, shown in short form for the
                // default locale, for example "Brokerage (Mar,<year>)" in English. Fewer than
                // three parts throws ArrayIndexOutOfBoundsException, and a month outside 1–12
                // makes Month.of throw DateTimeException. A null date leaves the heading as the
                // recycled view last had it.
                String[] strDate = assetClasses.get(pos).getBrokerageDate().split("/");
                String brokerageMonth = strDate[1];
                String brokerageYear = strDate[2];
                Month month = Month.of(Integer.parseInt(brokerageMonth));
                Locale locale = Locale.getDefault();
                original.brokerage.setText("Brokerage (" + month.getDisplayName(TextStyle.SHORT, locale) + "," + brokerageYear + ")");
            }
            String aumAllocation = assetClass.getAumAllocation();


            /**
             * Display percentage in bold
             */
            Spanned result = Html.fromHtml("<b>" + aumAllocation + "</b>");
            aumAllocation = String.valueOf(result);
            // The Spanned keeps the <b> styling; passing it rather than a plain string is what
            // makes the percentage bold.
            original.title_value.setText(result);

            String title = assetClass.getAssetClassType();

            /**
             * Format the title
             */
            title = title.toLowerCase() + " Fund";
            // Traced: type "EQUITY" becomes "equity Fund", then the first letter is raised and the
            // rest lowered, giving "Equity fund".
            title = title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase();
            original.title.setText("" + title);


            // The AUM value is turned into text so BigDecimal can parse it for formatting.
            String aumValue = String.valueOf(assetClass.getAUMValue());

            // Create a new `Locale` with specific `language` and `country` codes.
            Locale locale = new Locale("en", "IN");

            // Get the number format for that locale.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);

            // The en-IN currency format uses Indian digit grouping, so 1234567.5 formats as
            // 12,34,567.50 after the currency symbol. Only the text before the first '.' is shown,
            // which drops the decimal part.
            if (aumValue != null) {

                // Initialize a `BigDecimal` value.
                BigDecimal bigDecimal = new BigDecimal(aumValue);

                // Print the currency format for that locale.
                original.aum_amount.setText(numberFormat.format(bigDecimal).substring(0, numberFormat.format(bigDecimal).indexOf(".")));

            } else
                original.aum_amount.setText(aumValue);


            // Brokerage gets the same format and cut; a null value shows "NA", and a non-numeric
            // string makes BigDecimal throw NumberFormatException.
            String brokerageValue = assetClass.getBrokerageValue();

            if (brokerageValue != null){

                // Initialize a `BigDecimal` value.
                BigDecimal bigDecimal = new BigDecimal(brokerageValue);

                // Print the currency format for that locale.
                original.brokerage_value.setText(numberFormat.format(bigDecimal).substring(0, numberFormat.format(bigDecimal).indexOf(".")));
            }
            else
                original.brokerage_value.setText("NA");


            String investor_value = String.valueOf(assetClass.getTotalInvestors());

            String str = investor_value;
            // Removes a trailing dot with its digits, so "1520.0" shows as "1520"; a value without
            // a decimal part is unchanged.
            str = str.replaceAll("\\.\\d+$", "");
            original.investor_value.setText("" + str);

            /**
             * Display different colors for different assets
             */
            if (pos != 0)

            {
                // Rows 1–3 get red, yellow and cyan and row 0 gets green, applied to both the
                // marker image and the percentage. Rows past 3 match no case and keep whatever
                // colors the recycled view last had.
                switch (pos) {
                    case 1:
                        original.img.setBackgroundColor(context.getResources().getColor(R.color.red_A600));
                        original.title_value.setTextColor(context.getResources().getColor(R.color.red_A600));
                        break;
                    case 2:
                        original.img.setBackgroundColor(context.getResources().getColor(R.color.yellow_A800));
                        original.title_value.setTextColor(context.getResources().getColor(R.color.yellow_A800));
                        break;
                    case 3:
                        original.img.setBackgroundColor(context.getResources().getColor(R.color.cyan_A800));
                        original.title_value.setTextColor(context.getResources().getColor(R.color.cyan_A800));
                        break;
                }
            } else {
                original.img.setBackgroundColor(context.getResources().getColor(R.color.green1));
                original.title_value.setTextColor(context.getResources().getColor(R.color.green1));
            }

            // A new listener is set on every bind so that it captures this row's assetClass;
            // rebinding a recycled view replaces the old listener.
            original.lytParent.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onClick(View v) {

                    /**
                     * Notify click
                     */
                    if (listener != null) {
                        // The listener runs before the static selection fields change, so code it
                        // calls still sees the previous selection.
                        listener.onAssetClicked(assetClass);
                    }

                    /**
                     * Update selected title
                     */
                    selectedTitlePercent = "";
                    selectedTitle = assetClass.getAssetClassType();
                    selectedTitlePercent = assetClass.getAumAllocation();
                    Log.v("loginSucess SelecteTitleValue=", selectedTitle);
                    Log.v("loginSucess selectedTitleValuePercent=", selectedTitlePercent);

                    // The index comes from an exact, case-sensitive match on the type: EQUITY 1,
                    // DEBT 2, GOLD 3, LIQUID 4. Any other type leaves selectedTitlePosition at its
                    // previous value, which is 0 before any match.
                    switch (selectedTitle) {
                        case "EQUITY":
                            selectedTitlePosition = 1;
                            break;
                        case "DEBT":
                            selectedTitlePosition = 2;
                            break;
                        case "GOLD":
                            selectedTitlePosition = 3;
                            break;
                        case "LIQUID":
                            selectedTitlePosition = 4;
                            break;
                    }
                    Log.v("loginSucess selectedTitlePosition=", String.valueOf(selectedTitlePosition));

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_list, parent, false);
        // There is only one view type, so every row uses item_fund_list and this holder.
        return new OriginalViewHolder(v);
    }

    /**
     * The type Original view holder.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Lyt parent.
         */
        @BindView(R.id.parent)
        LinearLayout lytParent;
        /**
         * The Img.
         */
        @BindView(R.id.img)
        ImageView img;
        /**
         * The Title.
         */
        @BindView(R.id.title)
        TextView title;
        /**
         * The Title value.
         */
        @BindView(R.id.title_value)
        TextView title_value;
        /**
         * The Aum amount.
         */
        @BindView(R.id.aum_amount)
        TextView aum_amount;
        /**
         * The Aum.
         */
        @BindView(R.id.aum)
        TextView aum;
        /**
         * The Brokerage.
         */
        @BindView(R.id.brokerage)
        TextView brokerage;
        /**
         * The Investor.
         */
        @BindView(R.id.investor)
        TextView investor;
        /**
         * The Brokerage value.
         */
        @BindView(R.id.brokerage_value)
        TextView brokerage_value;
        /**
         * The Investor value.
         */
        @BindView(R.id.investor_value)
        TextView investor_value;

        /**
         * Instantiates a new Original view holder.
         *
         * @param itemView the item view
         */
        OriginalViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills every @BindView field from itemView here, so a missing id throws
            // when the holder is created rather than during binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
