/*
 * Shows scheme summaries in a RecyclerView, one row per SchemeCategoryWise, with formatted AUM,
 * NAV, brokerage and investor figures, and routes taps from each row. onCreateViewHolder inflates
 * item_fund_sheme_wise, and onBindViewHolder fills the labels and attaches four click handlers. A
 * row tap goes to the SchemeClickListener, the more button builds a PopupMenu whose choices go to
 * the MenuActionListener, the investors label swaps in InvestorsTabFragment, and the initiate text
 * starts OTPCommonActivity. Static fields carry state across adapters: the selected scheme details
 * written by openInvestorsTab, the campaign products set through setCampaignProducts, and the last
 * list given to any constructor.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.main.investor.InvestorsTabFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.CampaignMenuListener;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CategoryWiseSchemlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Rows are read straight from the list passed to the constructor. getItemCount calls size on
     * it, so it must not be null.
     */
    List<SchemeCategoryWise> schemes;
    private CampaignMenuListener dashboardMenuHelper;
    public static String selectedTitle = "";
    public static String selectedSchemeName = "";
    public static String selectedSchemeInvestors ;
    public static String selectedSchemeCategory = "";
    public static String selectedScheme = "";
    public PopupMenu popupMenu;
    private SchemeClickListener itemClickListener = null;
    private MenuActionListener menuListener;
    /**
     * Because this is static, products set through one adapter are seen by every instance.
     * onMenuItemSelected passes them on to SelectCampaignActivity.
     */
    public static List<CampaignProduct> campaignProducts;
    public static List<SchemeCategoryWise> allSchemes;


    public CategoryWiseSchemlistAdapter(Context mainContext, List<SchemeCategoryWise> mutualFunds, CampaignMenuListener dashboardMenuHelper) {
        this.context = mainContext;
        this.schemes = mutualFunds;
        // allSchemes is static, so each new adapter overwrites the list that every other instance
        // sees through it.
        this.allSchemes=mutualFunds;
        this.dashboardMenuHelper=dashboardMenuHelper;
    }

    /**
     * A more-button tap does nothing until setMenuListener has supplied a listener.
     * onMenuItemSelected calls that listener without a null check, so this guard must stay.
     */
    private void onMoreClicked(SchemeCategoryWise scheme, int position, View parent) {
        if (menuListener == null){
            return;
        }

        showPopupMenu(parent, scheme, position);
    }

    private boolean onMenuItemSelected(View parent, SchemeCategoryWise scheme, int position, MenuItem item) {

        menuListener.onMenuAction(parent, scheme, item, position);

        // After the listener has been told, the delete item also starts SelectCampaignActivity
        // with flow "campaign" and the stored campaign products.
        if (item.getItemId() == R.id.action_delete)
            {
                Bundle bundle = new Bundle();
                bundle.putString("flow", "campaign");

                // The cast throws ClassCastException unless campaignProducts is null or an
                // ArrayList.
                bundle.putParcelableArrayList("SchemeCampaign", (ArrayList<? extends Parcelable>) campaignProducts);

                Intent intent = new Intent(context, SelectCampaignActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

        }
        // Returning true tells PopupMenu that the click was handled.
        return true;
    }

    private void showPopupMenu(View parent, SchemeCategoryWise scheme, int position) {

        // Each tap builds a new PopupMenu anchored on the tapped button, replacing the one held in
        // popupMenu.
        popupMenu = new PopupMenu(context, parent);
        // dashboardMenuHelper receives the scheme code and the menu before the item listener is
        // set and the menu_moret items are inflated.
        dashboardMenuHelper.loadCampaignProducts(scheme.getScheme(), popupMenu);

        popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(parent, scheme, position, item));
        popupMenu.inflate(R.menu.menu_moret);

    }



    @Override
    public int getItemCount() {
        return schemes.size();
    }

    public void setCampaignProducts(List<CampaignProduct> products) {
        this.campaignProducts = products;
    }

    public void setMenuListener(MenuActionListener listener) {
        this.menuListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;
            SchemeCategoryWise scheme = schemes.get(position);

            originalViewHolder.aum.setText("AUM");
            // Month abbreviation and year taken from the brokerage month text
            String brokerageMonth = scheme.getBrokerageMonth().substring(0,3);
            // The year is the text that starts three characters past the first space at or after
            // index 4 and ends at the last space. For "Mar 01 2019 X", indexOf(" ",4) is 6, so the
            // slice runs from 9 to 11 and gives "19", and the label reads "Brokerage Mar' 19".
            // Text shorter than three characters makes the month substring throw.
            String brokerageYear = scheme.getBrokerageMonth().substring(scheme.getBrokerageMonth().indexOf(" ",4)+3,scheme.getBrokerageMonth().lastIndexOf(" "));
            System.out.println("brokerageYear: "+brokerageYear);
            originalViewHolder.brokerage.setText(("Brokerage ").concat(brokerageMonth+"' "+brokerageYear));
            originalViewHolder.investor.setText("Investors");

            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String investDate=null;
            if(scheme.getNavDate()!=null) {
                // The text before the last space is kept and double spaces become single. The
                // result is parsed with the deprecated Date(String) constructor and printed as
                // dd/MM/yyyy. investDate stays null when the scheme has no NAV date.
                String date = scheme.getNavDate().substring(0, scheme.getNavDate().lastIndexOf(" "));
                String dd=date.replace("  "," ");
                investDate= dateFormat.format(new Date(dd));
            }
            originalViewHolder.nav.setText("NAV "+investDate);
            originalViewHolder.nav_value.setText(""+scheme.getTotalNAV());
            originalViewHolder.title.setText(""+ CommonUtils.capitalizeWords(scheme.getSchName()));
            String AumAmount = String.valueOf(scheme.getTotalAUM());
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                // String.valueOf turns a null total into the text "null", which sends it to the
                // else branch. Otherwise the value is parsed as a BigDecimal, which throws on
                // non-numeric text, and the en-IN currency text is cut at its first '.', which
                // drops the fractional digits.
                if(AumAmount!=null&&!AumAmount.equalsIgnoreCase("null")) {
                    BigDecimal profitVal = new BigDecimal(AumAmount);
                    originalViewHolder.aum_amount.setText(format.format(profitVal).substring(0, format.format(profitVal).indexOf(".")));
                }else {
                    originalViewHolder.aum_amount.setText( AumAmount);
                }
            String brokerageAmount = String.valueOf(scheme.getTotalBrokerage());
                // Brokerage also treats "NA" as missing, and in that case it shows "NA" rather
                // than the raw value.
                if(brokerageAmount!=null&&!brokerageAmount.equalsIgnoreCase("null")&&!brokerageAmount.equalsIgnoreCase("NA")) {
                    BigDecimal brokerageVal = new BigDecimal(brokerageAmount);
                    originalViewHolder.brokerage_amount.setText(format.format(brokerageVal).substring(0, format.format(brokerageVal).indexOf(".")));
                }else {
                    originalViewHolder.brokerage_amount.setText("NA");
                }

            originalViewHolder.investor_value.setText(""+scheme.getTotalInvestors());

            // Every bind replaces these handlers, and each one captures this row's scheme. Row
            // taps are ignored while itemClickListener is null.
            originalViewHolder.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        itemClickListener.onSchemeClicked(scheme);
                    }
                }
            });

            // The lambda keeps the position from bind time, and that is the value onMenuAction
            // later receives.
            originalViewHolder.bnt_more.setOnClickListener((View v) ->{
                onMoreClicked(scheme, position, v);
            });

            originalViewHolder.investor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openInvestorsTab(context,scheme);
                }
            });

            originalViewHolder.intiateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flow", "normal");
                    bundle.putParcelable("schemeDetails", scheme);
                    // The scheme code is stored in AppState.categorySchemeCode before OTPCommonActivity
                    // starts.
                    AppState.getInstance().categorySchemeCode = scheme.getScheme();
                    context.startActivity(new Intent(context, OTPCommonActivity.class)
                            .putExtras(bundle));

                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the row itself.
        return new OriginalViewHolder(mInflater.inflate(R.layout.item_fund_sheme_wise, parent, false));
    }


    /**
     * This class is non-static, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields from the row view.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent)
        LinearLayout lytParent;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.aum_amount) TextView aum_amount;
        @BindView(R.id.aum) TextView aum;
        @BindView(R.id.nav_value) TextView nav_value;
        @BindView(R.id.nav) TextView nav;
        @BindView(R.id.brokerage_amount) TextView brokerage_amount;
        @BindView(R.id.brokerage) TextView brokerage;
        @BindView(R.id.investor_value) TextView investor_value;
        @BindView(R.id.investor) TextView investor;
         @BindView(R.id.intiateText)
        CustomTextView intiateText;

        @BindView(R.id.bnt_more)
        ImageButton bnt_more;

        @BindView(R.id.investerFlowArrow)
        ImageView investerFlowArrow;

        OriginalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Stores the selected scheme and opens the investors tab for it
    @SuppressLint("LongLogTag")
    public static void openInvestorsTab(Context context, SchemeCategoryWise fm) {
        // The scheme's title, name, investor count, category and code are written to the static
        // selected fields first. They outlive this call until the next investors tap overwrites
        // them.
        selectedTitle = "Investor";
        selectedSchemeName = fm.getSchName();
        selectedSchemeInvestors = fm.getTotalInvestors();
        selectedSchemeCategory = fm.getSchCategory();
        selectedScheme = fm.getScheme();
        Log.v("loginSucess SelecteTitleValue=", selectedTitle);
        Log.v("loginSucess selectedSchemeName=", selectedSchemeName);
        Log.v("loginSucess selectedSchemeNoOfInvestors=", String.valueOf(selectedSchemeInvestors));

        Fragment fragment = null;
        fragment = new InvestorsTabFragment();


        // The cast requires context to be an AppCompatActivity whose layout holds R.id.container
        // for the replace to target.
        final AppCompatActivity activity = (AppCompatActivity) context;


        Bundle bundle = new Bundle();
        bundle.putParcelable("schemeDetails", fm);
        fragment.setArguments(bundle);
        // addToBackStack lets Back undo the replacement and show the previous fragment again.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null)
                .commit();
    }



    /**
     * Receives each item chosen from a row's popup menu, together with the row's scheme and its
     * bind-time position.
     */
    public interface MenuActionListener {

        void onMenuAction(View parent, SchemeCategoryWise scheme, MenuItem item, int position);
    }

    public interface SchemeClickListener {

        void onSchemeClicked(SchemeCategoryWise scheme);
    }
}
