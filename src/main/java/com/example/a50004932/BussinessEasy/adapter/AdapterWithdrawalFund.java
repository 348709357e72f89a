/*
 * Lists withdrawable scheme holdings in a RecyclerView and hands the tapped one to a
 * SchemeSelectListener. Each row shows the scheme, plan and option names plus the free amount and
 * units. For scheme codes RG, RW and TS, a tap with no free amount or units opens an error dialog
 * instead of selecting. That dialog is built by showAlertDialog on the Activity passed in as the
 * adapter's context.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.reliance.businesseasy2.R;

import java.util.List;

public class AdapterWithdrawalFund extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<SWPSchemeList.FreeAmountUnitsList> schemes;
    private SchemeSelectListener listener;


    public AdapterWithdrawalFund(Context ctx, List<SWPSchemeList.FreeAmountUnitsList> schemes, SchemeSelectListener listener) {
        this.context = ctx;
        this.schemes = schemes;
        this.listener = listener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.description)
        TextView description;

        OriginalViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Builds a non-cancelable dialog from a custom layout, so only its positive button or its
     * close image dismisses it. Any exception while building or showing the dialog is printed and
     * swallowed, and no dialog appears.
     */
    public void showAlertDialog(String title, String message, Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder
                    (activity);
            View customView = activity.getLayoutInflater().inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(customView);
            TextView messagetext = (TextView) customView.findViewById(R.id.txt_message);
            TextView titletext = (TextView) customView.findViewById(R.id.txt_title);
            ImageView imageView = (ImageView) customView.findViewById(R.id.img_close);
            Button sucessbutton = (Button) customView.findViewById(R.id.txt_positive);
            builder.setCancelable(false);
            messagetext.setText(message);
            titletext.setText(title);
            AlertDialog alert = builder.create();
            sucessbutton.setOnClickListener(v -> {

                alert.dismiss();
            });
            imageView.setOnClickListener(v -> {

                alert.dismiss();
            });
            // The no-title feature has to be requested before show, because window features cannot
            // be changed once the content is set.
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert.getWindow().getAttributes().gravity = Gravity.CENTER;

            alert.show();
            // Making the window background transparent leaves only the custom layout's own
            // background visible.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_fund, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder h = (OriginalViewHolder) holder;
            final SWPSchemeList.FreeAmountUnitsList scheme = schemes.get(pos);
            // Example: scheme values A, B and C give the title "A | B | C".
            h.name.setText(scheme.Scheme + " | " + scheme.Plan_desc + " | " + scheme.option_desc);

            // Missing values fall back to "00", which is shown as "00" and parses to 0 below. For
            // example, FreeAmount "1500" with a null FreeUnits reads "Value 1500 and Unit 00".
            String FreeAmount = scheme.FreeAmount == null ? "00" : scheme.FreeAmount;
            String FreeUnits = scheme.FreeUnits == null ? "00" : scheme.FreeUnits;
            h.description.setText("Value " + FreeAmount + " and Unit " + FreeUnits);


            h.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing, not even the error dialog.
                    if (listener != null) {
                        if (scheme.SchemeCode.equalsIgnoreCase("RG") || (scheme.SchemeCode.equalsIgnoreCase("RW")
                                || (scheme.SchemeCode.equalsIgnoreCase("TS")))) {
                            // Either value at or below zero blocks the selection. With FreeAmount
                            // "1500" and FreeUnits "00", 1500 > 0 but 0 <= 0, so the dialog shows.
                            if ((Float.parseFloat(FreeAmount) <= 0) || (Float.parseFloat(FreeUnits) <= 0)) {
                                // The cast needs the constructor's context to be an Activity;
                                // otherwise it throws ClassCastException.
                                showAlertDialog("Error", "There is no free units available under this scheme", (Activity) context);
                            } else {
                                listener.onSchemeSelected(scheme);
                            }
                        } else {
                            // Other scheme codes are selected without checking the free amount or
                            // units.
                            listener.onSchemeSelected(scheme);
                        }
                    }
                }
            });
        }
    }

    public interface SchemeSelectListener {
        void onSchemeSelected(SWPSchemeList.FreeAmountUnitsList scheme);
    }

}
