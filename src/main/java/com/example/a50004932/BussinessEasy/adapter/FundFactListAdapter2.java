/*
 * Supplies a RecyclerView with fund fact rows whose cart and overflow icons forward taps to a
 * FundMenuListener registered through setListener. Each row's holder handles both icons in one
 * click handler, telling them apart by view id and passing the row's current adapter position. A
 * cart tap goes straight to onCartClicked. An overflow tap opens a popup menu anchored on the
 * icon, and each of its two entries reports a label to onFundMenuItemSelected and shows a matching
 * toast. The listener must be set before the first tap, since both paths call it without a check.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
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

import com.example.a50004932.BussinessEasy.model.EquityFundStatsModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundFactListAdapter2 extends RecyclerView.Adapter<FundFactListAdapter2.FundFactViewHolder> {

    /**
     * Receives cart and menu callbacks. It is assigned only through setListener and read at click
     * time, not at bind time, so it can be set after rows are created.
     */
    private FundMenuListener listener;

    /**
     * Used by showPopupMenu to construct each PopupMenu.
     */
    Context context;


    public FundFactListAdapter2(FragmentActivity context, List<EquityFundStatsModel> list) {
        this.context=context;

    }

    /**
     * Callback contract for row actions: position is the adapter position at tap time, and menu is
     * the label of the chosen popup entry, either "View Details" or "Downloads".
     */
    public interface FundMenuListener{
        void onFundMenuItemSelected(int position,String menu);
        void onCartClicked(int position);
    }

    @Override
    public FundFactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the row takes layout params from the parent while RecyclerView
        // itself adds the view.
        View view=layoutInflater.inflate(R.layout.custom_equity_fund_fact_list_layout,parent,false);


        return new FundFactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FundFactViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The list always shows exactly one row.
        return 1;
    }

    public class FundFactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView cartButton,overflowButton;
        public FundFactViewHolder(View itemView) {
            super(itemView);
            cartButton= itemView.findViewById(R.id.img_cart_menu);
            overflowButton= itemView.findViewById(R.id.img_overflow_menu);
            TextView title = (TextView) itemView.findViewById(R.id.txt_fund_title);
            TextView fundSize = (TextView) itemView.findViewById(R.id.txt_fund_size_value);
            TextView nav = (TextView) itemView.findViewById(R.id.txt_nav_value);
            TextView returnValue = (TextView) itemView.findViewById(R.id.txt_return_value);
            TextView marketType = (TextView) itemView.findViewById(R.id.txt_market_type);
            TextView fundType = (TextView) itemView.findViewById(R.id.txt_fund_type);
            TextView minInvestValue= (TextView) itemView.findViewById(R.id.txt_min_investment_val);

            cartButton.setOnClickListener(this);
            overflowButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_cart_menu:
                    listener.onCartClicked(getAdapterPosition());
                    break;
                case R.id.img_overflow_menu:
                    // The tapped icon becomes the anchor the popup is positioned against.
                    showPopupMenu(v,getAdapterPosition());
                    break;
            }
        }
    }

    public void setListener(FundMenuListener listener){
        this.listener=listener;
    }


    /**
     * The position is captured when the menu opens and made final so the anonymous listener can
     * use it. Returning true marks an entry as handled, while false leaves unknown ids unhandled.
     */
    private void showPopupMenu(final View view,final int position) {
        //inflate menu
      final PopupMenu popup= new PopupMenu(context,view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.menu_viewDtls:
                        listener.onFundMenuItemSelected(position,"View Details");
                        Toast.makeText(view.getContext(),"View Details",Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.menu_download:
                        listener.onFundMenuItemSelected(position,"Downloads");
                        Toast.makeText(view.getContext(),"Downloads",Toast.LENGTH_SHORT).show();
                        return true;
                    default:
                        return false;
                }
            }
        });
        // The menu resource is inflated before show so the entries exist when the popup appears.
        popup.inflate(R.menu.menu_fund_fact_list);
        popup.show();
    }

}
