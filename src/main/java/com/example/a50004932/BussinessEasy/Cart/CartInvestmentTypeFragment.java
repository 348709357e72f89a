/*
 * Shows the investment-type step of the cart flow, the fourth of five marked in its StepsView, and
 * lists the schemes through CartInvestorAdapter. The adapter's delete callback passes a row
 * position, which opens a confirm dialog whose Yes removes that entry from schemes and redraws the
 * list. Save moves on to CartSummaryDetailsFragment through CommonUtils. Setup runs in
 * onCreateView in a fixed order: bind views, set the toolbar titles, then the adapter, the steps
 * view and the click handlers.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CartInvestorAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartInvestmentTypeFragment  extends BaseFragment {
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.btn_add_more)
    TextView btn_add_more;

    @BindView(R.id.stepsView)
    StepsView mStepsView;

    @BindView(R.id.rv_cart_details)
    RecyclerView rv_cart_details;

    /**
     * Starts empty and nothing in this class adds to it; the adapter is built on it, and the
     * dialog's Yes button removes from it.
     */
    ArrayList<BusinessEasySchemeList> schemes = new ArrayList<>();
    CartInvestorAdapter cartInvestorAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_investment_type, container, false);
        // Must run before the setup calls, which all read the bound view fields.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");
        // The red 5 is fixed text in the HTML string, not a count of schemes.
        ManageCartActivity.setToolbarHtmlTitle("Cart <font color='red'>(5)</font>");
        ManageCartActivity.setBottomContainerVisible(false);
        setupAdapter();
        setupStepsView();
        setupClickListeners();
        return view;
    }

    private void setupClickListeners() {
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity's fragment manager, the summary step, the container id and a
                // tag equal to the class name.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new CartSummaryDetailsFragment(), R.id.layout_container, "CartSummaryDetailsFragment");
            }
        });
    }

    private void setupStepsView() {
        // Only index 3 carries a label, matching the completed position of 3 set below.
        String[] labels = {"", "", "", "INVESTMENT TYPE",""};
        StepsView mStepsView = this.mStepsView;
        mStepsView.setLabels(labels);
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        // Index 3 is the fourth of the five labels, "INVESTMENT TYPE".
        mStepsView.setCompletedPosition(3);
        mStepsView.drawView();
    }

    private void setupAdapter() {
        cartInvestorAdapter = new CartInvestorAdapter(getActivity(), schemes);
        rv_cart_details.setAdapter(cartInvestorAdapter);
        rv_cart_details.setLayoutManager(new LinearLayoutManager(getActivity()));

        // removeListener is a field initialised at construction, so it is non-null by the time
        // onCreateView calls this.
        cartInvestorAdapter.setListener(removeListener);
    }

    /**
     * Called by the adapter with the tapped row's position; the activity is looked up at tap time.
     */
    CartInvestorAdapter.CartDeleteListener removeListener = new CartInvestorAdapter.CartDeleteListener() {
        @Override
        public void onDeleteClick(int position) {
            showRemoveDialog(getActivity(), position);
        }
    };

    /**
     * Inflates the remove-fund layout into a dialog; position is final so the Yes handler can use
     * it after this method returns.
     */
    private void showRemoveDialog(final Activity activity, final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View myView = inflater.inflate(R.layout.custom_dialog_remove_fund_layout, null);
        builder.setView(myView);
        final TextView txt_message = (TextView) myView.findViewById(R.id.txt_message);
        final Button txt_No = (Button) myView.findViewById(R.id.txt_No);
        final Button txt_Yes = (Button) myView.findViewById(R.id.txt_Yes);

        final android.support.v7.app.AlertDialog dialog = builder.create();
        txt_message.setText("Are yo sure to deselect this fund form the list ?");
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
                // Yes takes this row's fund out of the list. Rows past the end of the list hold no
                // fund, since the adapter's row count is fixed.
                if (position < schemes.size()) schemes.remove(position);
                // Redraws even when the position was at or past the end of schemes and nothing was
                // removed.
                cartInvestorAdapter.notifyDataSetChanged();
            }
        });

        // Has to precede show, since window features cannot be requested once the dialog is
        // displayed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // Makes the window background transparent so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
}
