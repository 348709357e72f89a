/*
 * Binds SIP book records into rows that show the investor name, folio, scheme, instalment amount
 * and end date. Name and scheme fall back to "-" when missing or empty. The amount is formatted as
 * en-IN currency with the decimals cut off. The end date is reformatted from a date-time string
 * into day/month/year.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.example.a50004932.BussinessEasy.model.BEAPPSIPBookdatadetailwiseResponse;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SipBookAdapter extends RecyclerView.Adapter<SipBookAdapter.SipBookViewHolder> {
    private List<BEAPPSIPBookdatadetailwiseResponse> sipList;


    /**
     * Only the list is kept; the context and fragment manager are not stored.
     */
    public SipBookAdapter(Context context, List<BEAPPSIPBookdatadetailwiseResponse> sipList, FragmentManager fm) {

        this.sipList = sipList;

    }


    public void setSipItemListener(SipItemListener sipItemListener) {

    }

    @NonNull
    @Override
    public SipBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_sip_book, parent, false);
        return new SipBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SipBookViewHolder holder, final int position) {

        BEAPPSIPBookdatadetailwiseResponse model = sipList.get(position);
        Locale locale = new Locale("en", "IN");
        // Built again on every bind. en-IN uses Indian grouping, so 150000 is formatted with
        // 1,50,000 before its decimal part. The amount text below is cut at the first "." in this
        // output, so the output must contain a dot, or substring receives -1 and throws. If the
        // currency symbol itself contains a dot, the cut falls there.
        NumberFormat fmt = NumberFormat.getCurrencyInstance(locale);
        String strEndDate = "";


        // A null or empty name shows "-"; otherwise the name is trimmed and then passed to
        // CommonUtils.capitalizeWords. The scheme name below goes to the same method without
        // trimming.
        if (model.getSearchByName() != null) {
            if (!model.getSearchByName().isEmpty()) {
                holder.nameText.setText(CommonUtils.capitalizeWords(model.getSearchByName().trim()));
            } else {
                holder.nameText.setText("-");
            }
        } else {
            holder.nameText.setText("-");
        }

        holder.folioText.setText("Folio No." + model.getSip_Acno());

        if (model.getSchName() != null) {
            if (!model.getSchName().isEmpty()) {
                holder.schemeText.setText(CommonUtils.capitalizeWords(model.getSchName()));
            } else {
                holder.schemeText.setText("-");
            }
        } else {
            holder.schemeText.setText("-");
        }
        // amount shown without the decimal part
        holder.sipAmountText.setText(Html.fromHtml("SIP Amount " + "<font color=\"#231f20\"><b>" +
                fmt.format(model.getSip_indamt()).substring(0, (fmt.format(model.getSip_indamt()).indexOf("."))) +

                "</b></font>"));

        // The end date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and written as dd/MM/yyyy;
        // neither formatter is given a locale, so both use the device default.
        strEndDate = "SIP End Date <b>" + DateUtils.convertDateFormat(model.getSip_enddt(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                new SimpleDateFormat("dd/MM/yyyy")) + "</b>";
        // strEndDate always starts with fixed text, so it is never empty and the Html branch is
        // the one used.
        holder.dateText.setText(strEndDate.isEmpty() ? "" : Html.fromHtml(strEndDate));

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs against a null list.
        return sipList == null ? 0 : sipList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class SipBookViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView nameText, sipAmountText, folioText, schemeText, dateText;
        public ImageButton moreButton;

        public SipBookViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            sipAmountText = view.findViewById(R.id.tv_sip_amount);
            folioText = view.findViewById(R.id.tv_folio_no);
            schemeText = view.findViewById(R.id.tv_scheme_name);
            dateText = view.findViewById(R.id.tv_sip_date);
            moreButton = view.findViewById(R.id.btn_more);

        }
    }

    public interface SipItemListener {


    }

}
