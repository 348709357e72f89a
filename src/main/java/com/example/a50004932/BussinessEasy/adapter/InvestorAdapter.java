/*
 * Shows a single investor row. When it is tapped, a custom dialog asks for confirmation before
 * InvestorSelectionListener is told which position was chosen. The constructor keeps only the
 * activity, getItemCount fixes the count at one, and onBindViewHolder writes nothing, so the row
 * shows whatever the layout itself contains. showConfirmationDialog is a static helper that builds
 * the Yes/No dialog and calls its StringCallback only when Yes is pressed.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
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

import com.example.a50004932.BussinessEasy.FundsAndPerformance.StringCallback;
import com.example.a50004932.BussinessEasy.model.InvestorSearchModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class InvestorAdapter extends RecyclerView.Adapter<InvestorAdapter.InvestorViewHolder> {

    Context context;

    private InvestorSelectionListener listener;

    public interface InvestorSelectionListener {
        void onInvestorSelected(int position);
    }

    public void setListener(InvestorSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The list argument is not stored. The activity is kept and later cast to Activity for the
     * dialog; that cast always holds because FragmentActivity is an Activity.
     */
    public InvestorAdapter(FragmentActivity context, List<InvestorSearchModel> investordetailsList) {
        this.context = context;
    }

    public class InvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout investorSelectLyt;

        public InvestorViewHolder(View itemView) {
            super(itemView);
            investorSelectLyt = (LinearLayout) itemView.findViewById(R.id.lin_investorDtls);
            TextView txt_investorName = (TextView) itemView.findViewById(R.id.txt_investor_name);
            TextView txt_investorId = (TextView) itemView.findViewById(R.id.txt_investor_folioNo);
            // Only the details layout is clickable. onClick still checks its id before acting.
            investorSelectLyt.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.lin_investorDtls) {
                showConfirmationDialog((Activity) context, "", new StringCallback() {
                    @Override
                    public void onResult(String result) {
                        // The position is read when the user presses Yes, not when the row was
                        // tapped. The listener must already be set.
                        listener.onInvestorSelected(getAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public InvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_investor_item, parent, false);

        return new InvestorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvestorViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, whatever list was passed in.
        return 1;
    }


    /**
     * Builds and shows the dialog immediately. The callback runs only from the Yes button and
     * receives the fixed string "Okay".
     */
    public static void showConfirmationDialog(Activity context, String message, final StringCallback callback) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Inflating with a null parent means the layout's root layout parameters are not applied.
        // The view is then handed to the builder.
        View itemView = context.getLayoutInflater().inflate(R.layout.custom_dialog_confirmation_layout, null);
        alertDialogBuilder.setView(itemView);

        TextView txt_message = (TextView) itemView.findViewById(R.id.txt_message);
        // The message is placed between "for " and "?" in the prompt.
        txt_message.setText("Do you want to select fund(s) for " + message + "?");

        TextView txt_title = (TextView) itemView.findViewById(R.id.txt_title);

        ImageView img_close = (ImageView) itemView.findViewById(R.id.img_close);
        Button txt_ok = (Button) itemView.findViewById(R.id.txt_ok);
        Button txt_cancel = (Button) itemView.findViewById(R.id.txt_cancel);

        txt_ok.setText("Yes");
        txt_cancel.setText("No");

        txt_ok.setTextColor(context.getResources().getColor(R.color.button_popup_color));
        txt_cancel.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        // The dialog is created before the click handlers are set, so each handler can dismiss
        // this instance. It is declared final so the anonymous classes can use it.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so whatever the callback
                // starts is not covered by the dialog.
                alertDialog.dismiss();
                callback.onResult("Okay");
            }
        });

        // No and the close icon only dismiss the dialog. The callback is never called from either
        // one.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Window features must be requested before the dialog's content is shown, so this comes
        // before show. It removes the title area, leaving only the inflated layout's own title.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        // Once shown, the window background is made transparent. This keeps the default dialog
        // frame from appearing around the custom layout.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
