/*
 * Shows a single fund-facts row whose content comes entirely from its layout, since binding sets
 * nothing. A tap on the cart icon goes straight to FundFactActionListener.onCartClick with the
 * row's position. A tap on the overflow icon opens a popup menu, and the chosen item is turned
 * into a label that is sent to onMenuAction and shown as a toast. The listener must be set through
 * setListener before either icon is tapped.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a50004932.BussinessEasy.model.DebtFundStatsModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundFactListAdapter extends RecyclerView.Adapter<FundFactListAdapter.FundFactViewHolder> {

    /**
     * Used to build the popup menu; the constructor keeps only this and not the model list.
     */
    Context context;
    private FundFactActionListener listener;

    /**
     * Holds the row's two icons; the text views are looked up but not kept in fields.
     */
    public class FundFactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView cartIcon, overflowIcon;

        public FundFactViewHolder(View itemView) {

            super(itemView);

            // Views
            // --------------------------------------------------------------------------------------
            TextView fundTitle = itemView.findViewById(R.id.txt_fund_title);
            TextView fundSize = itemView.findViewById(R.id.txt_fund_size_value);
            TextView navValue = itemView.findViewById(R.id.txt_nav_value);
            TextView returnValue = itemView.findViewById(R.id.txt_return_value);
            TextView marketType = itemView.findViewById(R.id.txt_market_type);
            TextView fundType = itemView.findViewById(R.id.txt_fund_type);
            TextView minInvestmentVal = itemView.findViewById(R.id.txt_min_investment_val);

            cartIcon = itemView.findViewById(R.id.img_cart_menu);
            overflowIcon = itemView.findViewById(R.id.img_overflow_menu);

            // Attach Listener
            // --------------------------------------------------------------------------------------
            cartIcon.setOnClickListener(this);
            overflowIcon.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.img_cart_menu:

                    // The position is read when the icon is tapped and may be NO_POSITION (-1) if
                    // the row is not laid out.
                    listener.onCartClick(getAdapterPosition());

                    break;

                case R.id.img_overflow_menu:

                    showPopupMenu(v, getAdapterPosition());

                    break;

            }

        }

    }

    public FundFactListAdapter(FragmentActivity context, List<DebtFundStatsModel> modelList) {

        this.context = context;

    }

    /**
     * Builds a new popup anchored to the tapped icon on each tap; the menu callback captures the
     * position read at tap time.
     */
    private void showPopupMenu(final View view, final int position){

        PopupMenu popup = new PopupMenu(context, view);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Label sent to the listener and shown in the toast, either "View Details" or
                // "Downloads".
                String menuSelected = "";
                switch (item.getItemId()) {

                    case R.id.menu_viewDtls:

                        menuSelected = "View Details";
                        listener.onMenuAction(position, menuSelected);

                        break;
                    case R.id.menu_download:

                        menuSelected = "Downloads";
                        listener.onMenuAction(position, menuSelected);

                        break;

                    // Any other item returns false, so no toast is shown and the click is reported
                    // as not handled.
                    default:

                        return false;

                }

                // Runs after the listener returns, for both handled items.
                Toast.makeText(view.getContext(), menuSelected, Toast.LENGTH_SHORT).show();
                return true;

            }

        });

        // The menu items come from this resource and are added before show, so the popup opens
        // with them.
        popup.inflate(R.menu.menu_fund_fact_list);
        popup.show();

    }

    @NonNull
    @Override
    public FundFactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_equity_fund_fact_list_layout, viewGroup, false);

        return new FundFactViewHolder(v);

    }

    /**
     * Binds nothing, so the row shows whatever the layout defines.
     */
    @Override
    public void onBindViewHolder(@NonNull FundFactViewHolder fundFactViewHolder, final int i) {



    }

    @Override
    public int getItemCount() {

        // Always one row, whatever list was passed to the constructor.
        return 1;

    }

    public void setListener(FundFactActionListener listener) {

        this.listener = listener;

    }

    /**
     * menu is the label string, so implementers compare it against "View Details" or "Downloads"
     * rather than against menu ids.
     */
    public interface FundFactActionListener {

        void onCartClick(int position);

        void onMenuAction(int position, String menu);

    }

}
