/*
 * Shows a fund comparison screen of three side-by-side fund columns inside a cart flow hosted by
 * ManageCartActivity. onCreateView inflates the layout, binds the views, sets the shared toolbar
 * title, wires the buttons and then builds the columns. Each column gets its own horizontal
 * returns list, which starts empty. The clear and delete actions open a confirmation dialog whose
 * Yes button swaps the comparison panel for the empty-state panel. Both add buttons push the same
 * list fragment instance onto the back stack.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.SinceInceptionReturnsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class CompareFundsFragment extends BaseFragment
{
    /**
     * Created once per CompareFundsFragment and reused by both add-fund listeners, so every
     * navigation passes this same fragment object.
     */
    CartFundsListFragment cartFundsListFragment = new CartFundsListFragment();

    @BindView(R.id.txt_fund_compare_note)
    TextView txt_fund_compare_note;
    @BindView(R.id.lin_compare_list)
    LinearLayout lin_compare_list;
    @BindView(R.id.lin_clear_compare_list)
    LinearLayout lin_clear_compare_list;
    @BindView(R.id.lin_no_val_for_compare)
    LinearLayout lin_no_val_for_compare;
    @BindView(R.id.lin_compare_funds)
    LinearLayout lin_compare_funds;
    @BindView(R.id.lin_add_fund)
    LinearLayout lin_add_fund;
    @BindView(R.id.btn_add_fund)
    Button btn_add_fund;

    List<SinceInceptionReturnsModel> sinceInceptionReturnsModels=new ArrayList<>();

    public CompareFundsFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_compare_funds, container, false);
        // Binding has to happen before setupClickListeners and populateCompareRows, because both
        // read the bound fields and would hit null otherwise.
        ButterKnife.bind(this, view);

        // Goes through the activity's static toolbar reference and does nothing while no
        // ManageCartActivity has registered its title view.
        ManageCartActivity.setToolbarTitle("Compare Funds");

        setupClickListeners();

        populateCompareRows();

        return  view;

    }

    /**
     * Rebuilds lin_compare_list from scratch with a fixed number of fund columns. Each column is
     * inflated separately, given an empty returns list, tagged with its index and appended in
     * order.
     */
    private void populateCompareRows()
    {
        // Clearing first keeps the index-based addView below valid and stops columns from piling
        // up when the view is created again, for example on return from the back stack.
        lin_compare_list.removeAllViews();

        LinearLayout lin_compare_fund_pager = lin_compare_list;
        int count = 3;
        for(int r =0;r<count;r++) {

            LinearLayout lin_cart, lin_delete;
            CustomTextView txt_fund_title, txt_fund_size_value, txt_nav, txt_nav_value, txt_market_type, txt_risk_type, txt_min_investment_val;
            RecyclerView rv_returns;

            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root layout params from the XML, which is why
            // explicit LayoutParams are set before the view is added.
            View view = layoutInflater.inflate(R.layout.custom_compare_fund_list_layout, null);

            lin_cart = view.findViewById(R.id.lin_cart);
            lin_delete = view.findViewById(R.id.lin_delete);
            txt_fund_title = view.findViewById(R.id.txt_fund_title);
            txt_fund_size_value = view.findViewById(R.id.txt_fund_size_value);
            txt_nav = view.findViewById(R.id.txt_nav);
            txt_nav_value = view.findViewById(R.id.txt_nav_value);
            txt_market_type = view.findViewById(R.id.txt_market_type);
            txt_risk_type = view.findViewById(R.id.txt_risk_type);
            txt_min_investment_val = view.findViewById(R.id.txt_min_investment_val);
            rv_returns = view.findViewById(R.id.rv_returns);

            // Every column gets a fresh empty list, so its returns row shows no items.
            setupReturnsList(rv_returns, new ArrayList<SinceInceptionReturnsModel>());

            // The index is stored as a String tag and turned back into an int by Integer.parseInt
            // in the click handler; the third column, for instance, carries "2" and parses to 2.
            lin_cart.setTag(r + "");
            lin_delete.setTag(r + "");

            lin_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = Integer.parseInt(view.getTag().toString());
                    Log.d("", "");
                }
            });
            lin_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same confirmation as the clear-list action, with -1 as the
                    // position.
                    showDeleteConfirmDialog(getActivity(), -1, "Do you want to delete this fund \nfrom compare list?");
                }
            });
            // Weight 1 on every column gives the three columns equal shares of the container's
            // spare space.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            lin_compare_fund_pager.addView(view, r);
        }
    }

    /**
     * Builds a centred, untitled dialog from a custom layout with the given message. No only
     * dismisses it. Yes dismisses it, hides lin_compare_funds and shows lin_no_val_for_compare, so
     * the whole comparison panel is swapped for the empty state.
     */
    private void showDeleteConfirmDialog(Activity activity, int position, String text)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_remove_fund_layout, null);
        builder.setView(dialogView);
        TextView txt_message = dialogView.findViewById(R.id.txt_message);
        Button txt_No = dialogView.findViewById(R.id.txt_No);
        Button txt_Yes = dialogView.findViewById(R.id.txt_Yes);

        final AlertDialog dialog = builder.create();

        txt_message.setText(text);

        txt_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txt_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                lin_compare_funds.setVisibility(View.GONE);
                lin_no_val_for_compare.setVisibility(View.VISIBLE);
            }
        });

        // The window feature is requested before show(), because Android rejects feature requests
        // once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // The transparent background is set after show(), on the window of the dialog that is
        // already showing.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Wires the clear action to the confirmation dialog, and both add-fund views to navigation
     * into the fund list.
     */
    private void setupClickListeners()
    {

        lin_clear_compare_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmDialog(getActivity(), -1, "Do you want to delete this fund \nfrom compare list?");
            }
        });

        lin_add_fund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigate to cart funds list
                CommonUtils.replaceFragmentWithBackStack(
                        getActivity().getSupportFragmentManager(),
                        cartFundsListFragment,
                        R.id.layout_container,
                        "CartFundsListFragment");
            }
        });

        btn_add_fund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigate to cart funds list
                CommonUtils.replaceFragmentWithBackStack(
                        getActivity().getSupportFragmentManager(),
                        cartFundsListFragment,
                        R.id.layout_container,
                        "CartFundsListFragment");
            }
        });
    }

    /**
     * Attaches a horizontal LinearLayoutManager and a new SinceInceptionReturnsAdapter over the
     * given list to the RecyclerView.
     */
    private void setupReturnsList(RecyclerView recyclerView, List<SinceInceptionReturnsModel> cartFundModelList)
    {
        SinceInceptionReturnsAdapter mAdapter = new SinceInceptionReturnsAdapter(getActivity(), cartFundModelList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Auto-measure lets the RecyclerView size itself around its items when its dimensions are
        // wrap_content.
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

}
