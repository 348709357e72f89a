/*
 * Shows a fund card for lumpsum tracking and turns taps on its parts into TrackActionListener
 * calls or dialogs. The row count is fixed at one and onBindViewHolder sets nothing, so the card
 * text comes from the layout. TrackViewHolder sends clicks on the card body, cart icon, overflow
 * icon and since-inception label to one onClick switch. The card body opens showTrackFundDialog,
 * whose answer either becomes onTrackClick or triggers a rebind. The overflow icon opens a popup
 * whose two items become onMenuAction calls. setListener must be called before the cart, menu or
 * track actions are used.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.DownloadCallback;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.SinceInceptionDialog;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.StringCallback;
import com.example.a50004932.BussinessEasy.model.LumpsumFundsModel;
import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrackLumpsumAdapter extends RecyclerView.Adapter<TrackLumpsumAdapter.TrackViewHolder> {

    /**
     * The activity passed to the constructor. onClick casts it to Activity for the track dialog,
     * and it also serves the popup menu and the since-inception dialog.
     */
    Context context;
    private TrackActionListener listener;

    public TrackLumpsumAdapter(FragmentActivity mActivity, List<LumpsumFundsModel> lumpsumFundsModels) {
        context = mActivity;
    }

    /**
     * Each callback gets the adapter position of the tapped card.
     */
    public interface TrackActionListener {
        void onMenuAction(int position, String option);

        void onCartClick(int position);

        void onTrackClick(int position);
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_track_lumpsum_sip_fund_list_layout, parent, false);
        return new TrackViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {

    }

    public void setListener(TrackActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at one card; the fund list given to the constructor does not change the count.
        return 1;
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout container;
        LinearLayout initiateTransaction;
        ImageView trackFunds;
        ImageView cartMenu;
        ImageView overflowMenu;
        CustomTextView fundTitle;
        CustomTextView fundSize;
        CustomTextView fundSizeValue;
        CustomTextView cr;
        CustomTextView nav;
        CustomTextView navValue;
        CustomTextView sinceInception;
        CustomTextView sinceInceptionValue;
        CustomTextView returnTxt;
        CustomTextView marketType;
        CustomTextView fundType;
        CustomTextView minInvestmentVal;

        /**
         * Each view is looked up once. Only the container, cart icon, overflow icon and
         * since-inception label register this holder as their click listener, so no other view id
         * reaches onClick.
         */
        public TrackViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.lin_track_fund);
            initiateTransaction = (LinearLayout) itemView.findViewById(R.id.lin_initiate_transaction);
            trackFunds = (ImageView) itemView.findViewById(R.id.img_track_funds);
            cartMenu = (ImageView) itemView.findViewById(R.id.img_cart_menu);
            overflowMenu = (ImageView) itemView.findViewById(R.id.img_overflow_menu);
            fundTitle = (CustomTextView) itemView.findViewById(R.id.txt_fund_title);
            fundSize = (CustomTextView) itemView.findViewById(R.id.txt_fund_size);
            fundSizeValue = (CustomTextView) itemView.findViewById(R.id.txt_fund_size_value);
            cr = (CustomTextView) itemView.findViewById(R.id.txt_cr);
            nav = (CustomTextView) itemView.findViewById(R.id.txt_nav);
            navValue = (CustomTextView) itemView.findViewById(R.id.txt_nav_value);
            sinceInception = (CustomTextView) itemView.findViewById(R.id.txt_since_inception);
            sinceInceptionValue = (CustomTextView) itemView.findViewById(R.id.txt_return_value);
            returnTxt = (CustomTextView) itemView.findViewById(R.id.txt_return);
            marketType = (CustomTextView) itemView.findViewById(R.id.txt_market_type);
            fundType = (CustomTextView) itemView.findViewById(R.id.txt_fund_type);
            minInvestmentVal = (CustomTextView) itemView.findViewById(R.id.txt_min_investment_val);
            container.setOnClickListener(this);
            cartMenu.setOnClickListener(this);
            overflowMenu.setOnClickListener(this);
            sinceInception.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // One listener serves four views, so each case must match an id registered in the
            // constructor.
            switch (v.getId()) {
                case R.id.lin_track_fund:
                    showTrackFundDialog((Activity) context, new StringCallback() {
                        @Override
                        public void onResult(String action) {
                            // The dialog answers "Track Fund" or "Okay", and "Okay" rebinds all
                            // rows. The close icon dismisses without answering, so neither branch
                            // runs then.
                            if (action != null && action.equalsIgnoreCase("Track Fund")) {
                                // The position is read when the dialog answers, not when it
                                // opened. It is RecyclerView.NO_POSITION (-1) if the row was
                                // removed in between or is awaiting layout.
                                listener.onTrackClick(getAdapterPosition());
                            } else {
                                notifyDataSetChanged();
                            }
                        }
                    });
                    break;
                case R.id.img_cart_menu:
                    listener.onCartClick(getAdapterPosition());
                    break;
                case R.id.img_overflow_menu:
                    showOverflowMenu(v, getAdapterPosition());
                    break;
                case R.id.txt_since_inception:
                    // Opens the since-inception dialog with empty title strings, an empty returns
                    // list and a download callback that does nothing with saved files.
                    SinceInceptionDialog sinceInceptionDialog = new SinceInceptionDialog(context, "", "", new ArrayList<SinceInceptionReturnsModel>(), new DownloadCallback() {
                        @Override
                        public void onFileSaved(String filePath, String mimeType) {

                        }
                    });
                    sinceInceptionDialog.show();
                    break;
            }
        }
    }

    /**
     * position is captured as final, so a later menu click reports the row that opened the popup.
     */
    private void showOverflowMenu(View v, final int position) {
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The two known items return true to mark the click as handled; any other id
                // returns false.
                switch (menuItem.getItemId()) {
                    case R.id.menu_viewDtls:
                        listener.onMenuAction(position, "View Details");
                        return true;
                    case R.id.menu_download:
                        listener.onMenuAction(position, "Downloads");
                        return true;
                }
                return false;
            }
        });
        popupMenu.inflate(R.menu.menu_funds_list);
        popupMenu.show();

    }

    /**
     * Static, so it needs only an Activity, not an adapter instance. It builds an AlertDialog from
     * a custom layout with OK, Track and close controls. OK and Track dismiss the dialog and then
     * report "Okay" or "Track Fund". Close, back press or an outside touch only dismiss it, so the
     * callback may never be called.
     */
    public static void showTrackFundDialog(Activity context, final StringCallback callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_dialog_track_fund_layout, null);
        builder.setView(layout);
        TextView txtMessage = (TextView) layout.findViewById(R.id.txt_message);
        TextView txtTitle = (TextView) layout.findViewById(R.id.txt_title);
        ImageView imageClose = (ImageView) layout.findViewById(R.id.img_close);
        Button btnOk = (Button) layout.findViewById(R.id.txt_ok);
        Button btnTrack = (Button) layout.findViewById(R.id.txt_track_screen);
        final AlertDialog myDialog = builder.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                callback.onResult("Okay");
            }
        });

        btnTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                callback.onResult("Track Fund");
            }
        });
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Window features must be requested before the dialog's content is set up, which is why
        // this comes before show.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = myDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centres the dialog window on screen.
        wlp.gravity = Gravity.CENTER;

        myDialog.show();
        // A transparent background replaces the default dialog frame, so only the custom layout's
        // own background shows.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
}
