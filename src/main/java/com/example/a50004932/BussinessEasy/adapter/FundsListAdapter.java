/*
 * Presents a fund card from the lumpsum/SIP layout and routes its taps. Initiate and cart taps go
 * straight to FundActionListener. The overflow icon opens a popup menu whose two choices also
 * reach the listener. The track area first shows a confirmation dialog and reports a track request
 * only if that choice is made. The since-inception text opens SinceInceptionDialog. setListener
 * must have been called before any tap that reaches the listener.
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

public class FundsListAdapter extends RecyclerView.Adapter<FundsListAdapter.FundViewHolder>{
    /**
     * Used for the dialogs and the popup menu. The constructor always stores a FragmentActivity
     * here, which is why the Activity cast in the track handler holds.
     */
    Context context;
    private FundActionListener listener;
    public FundsListAdapter(FragmentActivity context, List<LumpsumFundsModel> datalist) {
        this.context=context;
    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_lumpsum_sip_fund_list_layout, parent, false));
    }



    @Override
    public void onBindViewHolder(FundViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The adapter reports exactly one row, whatever list the constructor was given.
        return 1;
    }



    /**
     * All five tappable views share this holder as their click listener, and onClick tells them
     * apart by view id.
     */
    public class FundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout trackFundLayout;
        LinearLayout initiateLayout;
        ImageView trackFundIcon;
        ImageView cartIcon;
        ImageView overflowIcon;
        CustomTextView fundTitleText;
        CustomTextView fundSizeTitleText;
        CustomTextView fundSizeText;
        CustomTextView cr;
        CustomTextView nav;
        CustomTextView navDateText;
        CustomTextView sinceInceptionText;
        CustomTextView returnText;
        CustomTextView returnValueText;
        CustomTextView marketTypeText;
        CustomTextView fundTypeText;
        CustomTextView minInvestmentText;

        public FundViewHolder(View itemView) {
            super(itemView);
            trackFundLayout= (LinearLayout) itemView.findViewById(R.id.lin_track_fund);
            initiateLayout= (LinearLayout) itemView.findViewById(R.id.lin_initiate_transaction);
            trackFundIcon=(ImageView) itemView.findViewById(R.id.img_track_funds);
            cartIcon=(ImageView) itemView.findViewById(R.id.img_cart_menu);
            overflowIcon=(ImageView) itemView.findViewById(R.id.img_overflow_menu);
            fundTitleText=(CustomTextView) itemView.findViewById(R.id.txt_fund_title);
            fundSizeTitleText=(CustomTextView) itemView.findViewById(R.id.txt_fund_size);
            fundSizeText=(CustomTextView) itemView.findViewById(R.id.txt_fund_size_value);
            cr=(CustomTextView) itemView.findViewById(R.id.txt_cr);
            nav=(CustomTextView) itemView.findViewById(R.id.txt_nav);
            navDateText=(CustomTextView) itemView.findViewById(R.id.txt_nav_value);
            sinceInceptionText=(CustomTextView) itemView.findViewById(R.id.txt_since_inception);
            returnText=(CustomTextView) itemView.findViewById(R.id.txt_return_value);
            returnValueText=(CustomTextView) itemView.findViewById(R.id.txt_return);
            marketTypeText=(CustomTextView) itemView.findViewById(R.id.txt_market_type);
            fundTypeText=(CustomTextView) itemView.findViewById(R.id.txt_fund_type);
            minInvestmentText=(CustomTextView) itemView.findViewById(R.id.txt_min_investment_val);

            trackFundLayout.setOnClickListener(this);
            cartIcon.setOnClickListener(this);
            overflowIcon.setOnClickListener(this);
            sinceInceptionText.setOnClickListener(this);
            initiateLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.lin_track_fund:
                    // The dialog result decides what happens. "Track Fund" reports this row's
                    // position to the listener, and any other result, such as "Okay", triggers a
                    // full rebind. Dismissing with the close icon returns no result, so neither
                    // branch runs.
                    FundsListAdapter.showTrackFundDialog((Activity) context, new StringCallback() {
                        @Override
                        public void onResult(final String result) {
                            if (result!=null && result.equalsIgnoreCase("Track Fund")){
                                listener.onTrackFund(getAdapterPosition());
                            }else {
                                FundsListAdapter.this.notifyDataSetChanged();
                            }
                        }
                    });

                    break;
                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransaction(getAdapterPosition());
                    break;
                case R.id.img_cart_menu:
                    listener.onCartClick(getAdapterPosition());
                    break;
                case R.id.img_overflow_menu:
                    // The position is read now and carried into the menu's click handler, so the
                    // menu reports the row that was tapped to open it.
                    showOverflowMenu(view,getAdapterPosition());
                    break;
                case R.id.txt_since_inception:

                    // Opens the since-inception dialog with blank scheme text, an empty returns
                    // list and a save callback that takes no action.
                    new SinceInceptionDialog(context, "", "", new ArrayList<SinceInceptionReturnsModel>(), new DownloadCallback() {
                        @Override
                        public void onFileSaved(final String strFilePath, final String fundName) {

                        }
                    }).show();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds a PopupMenu from menu_funds_list, anchored on the tapped icon, and maps its two known
     * item ids to the action strings "View Details" and "Downloads" for the listener. Returning
     * true marks the item as handled; any other id returns false.
     */
    private void showOverflowMenu(View view,int pos) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_viewDtls:
                        listener.onMenuAction(pos,"View Details");
                        return true;
                    case R.id.menu_download:
                        listener.onMenuAction(pos,"Downloads");
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.inflate(R.menu.menu_funds_list);
        popup.show();
    }

    /**
     * Static, so any Activity can show the same confirmation dialog. The callback receives "Okay"
     * from the OK button and "Track Fund" from the track button, while the close icon only
     * dismisses and never calls back. Each button dismisses before calling back, so the dialog is
     * gone by the time the caller acts.
     */
    public static void showTrackFundDialog(Activity context, final StringCallback callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_track_fund_layout, null);
        builder.setView(dialogView);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
        final ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        Button txt_ok = (Button) dialogView.findViewById(R.id.txt_ok);
        Button txt_track = (Button) dialogView.findViewById(R.id.txt_track_screen);

        // The dialog is created before the click listeners are set because each listener captures
        // it in order to dismiss it.
        final AlertDialog alertDialog = builder.create();


        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                callback.onResult("Okay");
            }
        });

        txt_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onResult("Track Fund");
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // A window feature must be requested before the dialog's content is set up, which show()
        // does, so this call comes first.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attributes object is changed in place before show(), so the centered gravity is in
        // effect when the window appears.
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        alertDialog.show();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Must be called before the first tap that reaches the listener, because every handler calls
     * the listener without a null check.
     */
    public void setListener(FundActionListener listener) {
        this.listener=listener;
    }

    /**
     * pos is the adapter position read at tap time; onMenuAction receives "View Details" or
     * "Downloads".
     */
    public interface FundActionListener{
        void onTrackFund(int pos);
        void onCartClick(int pos);
        void onInitiateTransaction(int pos);
        void onMenuAction(int pos, String action);
    }
}
