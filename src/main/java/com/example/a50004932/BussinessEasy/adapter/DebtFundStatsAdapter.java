/*
 * Shows debt fund facts as a single RecyclerView row and forwards taps on that row's track, cart,
 * overflow and transaction views to a DebtFundActionListener given through setListener. The view
 * holder is the click listener for those four views and dispatches on view id. The overflow icon
 * opens a PopupMenu whose choices reach the listener as label strings. The track area opens the
 * static track-fund dialog, whose StringCallback result picks between onTrackFundSelected and a
 * full rebind. The listener is called without a null check, so setListener must run before the row
 * can be tapped.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.StringCallback;
import com.example.a50004932.BussinessEasy.model.DebtFundStatsModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

/**
 * The type Debt fund stats adapter.
 */
public class DebtFundStatsAdapter extends RecyclerView.Adapter<DebtFundStatsAdapter.DebtFundViewHolder> {

    /**
     * The Listener.
     */
    private DebtFundActionListener listener;
    /**
     * Holds the activity passed to the constructor; it builds the popup menu and is cast to
     * Activity for the track dialog, so it must stay an Activity for that cast to hold.
     */
    Context context;

    /**
     * Instantiates a new Debt fund stats adapter.
     *
     * @param activity            the activity
     * @param debtFundStatsModels the debt fund stats model
     */
    public DebtFundStatsAdapter(FragmentActivity activity, List<DebtFundStatsModel> debtFundStatsModels) {
        // Only the activity is kept here; it becomes the Context for every popup and dialog this
        // adapter opens.
        this.context = activity;
    }

    @Override
    public DebtFundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while still applying
        // the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_debt_fund_fact_list_layout, parent, false);
        return new DebtFundViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DebtFundViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        // The count is fixed at one, so exactly one view holder is bound and the positions sent to
        // the listener are 0 while the row is in place.
        return 1;
    }

    /**
     * Set listener.
     *
     * @param listener the listener
     */
    public void setListener(DebtFundActionListener listener) {
        // Replaces any earlier listener; the click handlers read this field at tap time, so a
        // listener set after binding still receives events.
        this.listener = listener;
    }

    /**
     * Show overflow menu.
     *
     * @param view     the view
     * @param position the position
     */
    private void showOverflowMenu(View view, int position) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu id maps to a fixed label that the listener has to compare against:
                // menu_viewDtls sends "View Details" and menu_download sends "Downloads".
                // Returning true marks the click handled, and any other id returns false.
                switch (item.getItemId()) {
                    case R.id.menu_viewDtls:
                        listener.onMenuItemSelected(position, "View Details");
                        return true;
                    case R.id.menu_download:
                        listener.onMenuItemSelected(position, "Downloads");
                        return true;
                    default:
                        return false;
                }
            }
        });
        // The menu is inflated before show() so the popup has items to display; the click listener
        // attached above applies to them.
        popup.inflate(R.menu.menu_funds_list);
        popup.show();

    }


    /**
     * The type Debt fund view holder.
     */
    public class DebtFundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The Lyt track.
         */
        LinearLayout lytTrack, /**
         * The Lyt transaction.
         */
        lytTransaction;
        /**
         * The Img cart.
         */
        ImageView imgCart, /**
         * The Img overflow.
         */
        imgOverflow;

        /**
         * Instantiates a new Debt fund view holder.
         *
         * @param itemView the item view
         */
        public DebtFundViewHolder(View itemView) {
            super(itemView);

            CustomTextView txtfundTitle = (CustomTextView) itemView.findViewById(R.id.txt_fund_title);
            CustomTextView txtFundSize = (CustomTextView) itemView.findViewById(R.id.txt_fund_size);
            CustomTextView txtFundSizeVal = (CustomTextView) itemView.findViewById(R.id.txt_fund_size_value);
            CustomTextView txtCrisil = (CustomTextView) itemView.findViewById(R.id.txt_cr);
            CustomTextView txtCrisilVal = (CustomTextView) itemView.findViewById(R.id.txt_weighted_avg_maturity);
            CustomTextView txtFundManager = (CustomTextView) itemView.findViewById(R.id.txt_modified_duration);
            CustomTextView txtInceptionDate = (CustomTextView) itemView.findViewById(R.id.txt_market_type);
            CustomTextView txtFundBenchmark = (CustomTextView) itemView.findViewById(R.id.txt_fund_type);
            CustomTextView txtExpenseRatio = (CustomTextView) itemView.findViewById(R.id.txt_min_investment_val);
            ImageView imgTrackFunds = (ImageView) itemView.findViewById(R.id.img_track_funds);
            // Only these four views are stored on the holder, and each is wired to onClick below.
            lytTrack = (LinearLayout) itemView.findViewById(R.id.lin_track_fund);
            imgCart = (ImageView) itemView.findViewById(R.id.img_cart_menu);
            imgOverflow = (ImageView) itemView.findViewById(R.id.img_overflow_menu);
            lytTransaction = (LinearLayout) itemView.findViewById(R.id.lin_initiate_transaction);


            // One listener serves all four views, so onClick tells them apart by view id, and
            // these ids must match its cases.
            lytTrack.setOnClickListener(this);
            imgCart.setOnClickListener(this);
            imgOverflow.setOnClickListener(this);
            lytTransaction.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is read at tap time rather than at bind time, so it reflects
            // the row's current position and can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            switch (v.getId()) {

                case R.id.img_overflow_menu:
                    showOverflowMenu(v, getAdapterPosition());
                    break;
                case R.id.img_cart_menu:
                    listener.onCartClicked(getAdapterPosition());
                    break;
                case R.id.lin_track_fund:
                    // The dialog needs an Activity for its layout inflater, hence the cast of the
                    // stored context.
                    showTrackFundDialog((Activity) context, new StringCallback() {
                        @Override
                        public void onResult(String selectedString) {
                           // The dialog's track button reports "Track Fund", which reaches the
                           // listener. Its OK button reports "Okay" and falls to the else branch,
                           // which rebinds the adapter. The close icon sends no result, so neither
                           // branch runs.
                           if(selectedString != null &&  selectedString.equalsIgnoreCase("Track Fund")){
                               listener.onTrackFundSelected(getAdapterPosition());
                           } else {
                               notifyDataSetChanged();
                           }
                        }
                    });
                    break;
                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransaction(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Show track fund dialog.
     *
     * @param activity the activity
     * @param callback the callback receiving the chosen action
     */
    public static void showTrackFundDialog(Activity
                                                   activity, final StringCallback callback) {
        /**
         * Intializing the dialog builder
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(activity
        );
        // Inflated with a null root because the AlertDialog supplies its own container once
        // setView is applied.
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_track_fund_layout, null);
        builder.setView(dialogLayout);
        /**
         * Hooking the views in the dialog layout
         */
        TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txt_message);
        TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txt_title);
        ImageView imgClose = (ImageView) dialogLayout.findViewById(R.id.img_close);
        Button txtOk = (Button) dialogLayout.findViewById(R.id.txt_ok);
        Button txtTrackCreen = (Button) dialogLayout.findViewById(R.id.txt_track_screen);

        // The dialog is created before the button listeners are attached because each listener
        // captures this final reference to dismiss it.
        final AlertDialog dialog = builder.create();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Dismiss the dialog box
                 */
                dialog.dismiss();
                // Dismisses before invoking the callback, so UI opened from the callback does not
                // sit under the dialog.
                callback.onResult("Okay");
            }
        });

        txtTrackCreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Dismiss the dialog box
                 */
                dialog.dismiss();
                callback.onResult("Track Fund");
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; the callback is not invoked, so callers get no result
                // for this path.
                dialog.dismiss();
            }
        });

        // Window features must be requested before the dialog's content is shown, so this precedes
        // show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Right after showing, the window background is made transparent, so only the custom
        // layout's own background is drawn.
        dialog.show();
        /**
         * Make the dialog background transparent
         */
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The interface Debt fund action listener.
     */
    public interface DebtFundActionListener {
        /**
         * On cart clicked.
         *
         * @param position the position
         */
        void onCartClicked(int position);

        /**
         * On menu item selected.
         *
         * @param position the position
         * @param action   the action
         */
        void onMenuItemSelected(int position, String action);

        /**
         * On track fund selected.
         *
         * @param position the position
         */
        void onTrackFundSelected(int position);

        /**
         * On initiate transaction.
         *
         * @param position the position
         */
        void onInitiateTransaction(int position);
    }
}
