/*
 * Shows the investment-details step of the cart flow, the third of five marked in its StepsView,
 * and lists the schemes through InvestorDetailsAdapter. The adapter reports a delete tap by row
 * position, which opens a confirm dialog whose Yes removes that entry from schemes and redraws the
 * list. Save moves on to CartInvestmentTypeFragment through CommonUtils, and add-more goes back
 * one screen. Everything is set up in onCreateView in a fixed order: bind views, set the toolbar
 * titles, then the adapter, the steps view and the click handlers.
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

import com.example.a50004932.BussinessEasy.adapter.InvestorDetailsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartInvestmentDetailsFragment extends BaseFragment {
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.btn_add_more)
    TextView btn_add_more;

    @BindView(R.id.stepsView)
    StepsView mStepsView;

    @BindView(R.id.rv_cart_details)
    RecyclerView rv_cart_details;

    /**
     * Starts empty and no code in this class adds to it; it is the list given to the adapter and
     * the one the dialog's Yes button removes from.
     */
    ArrayList<BusinessEasySchemeList> schemes = new ArrayList<>();
    InvestorDetailsAdapter investorDetailsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_investment_details, container, false);
        // Binding has to come before the three setup calls below, because each of them reads the
        // bound view fields and would meet nulls otherwise.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");
        // The count shown in red is a fixed 5 inside the HTML string and is not computed from
        // schemes.
        ManageCartActivity.setToolbarHtmlTitle("Cart <font color='red'>(5)</font>");
        // Hides the activity's bottom container while this step is shown.
        ManageCartActivity.setBottomContainerVisible(false);
        setupAdapter();
        setupStepsView();
        setupClickListeners();
        return view;
    }

    private void setupClickListeners() {
        btn_add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add-more leaves this step and returns to whatever the back press leads to.
                getActivity().onBackPressed();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity's fragment manager, the next step, the container id and a
                // tag equal to the class name.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new CartInvestmentTypeFragment(), R.id.layout_container, "CartInvestmentTypeFragment");
            }
        });
    }

    private void setupStepsView() {
        // Five labels, one per step; only index 2 has text, which lines up with the completed
        // position of 2 set below.
        String[] labels = {"", "", "INVESTMENT DETAILS", "",""};
        StepsView mStepsView = this.mStepsView;
        mStepsView.setLabels(labels);
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        // Position 2 is the same index as the only non-empty label, "INVESTMENT DETAILS".
        mStepsView.setCompletedPosition(2);
        mStepsView.drawView();
    }

    private void setupAdapter() {
        investorDetailsAdapter = new InvestorDetailsAdapter(getActivity(), schemes);
        rv_cart_details.setAdapter(investorDetailsAdapter);
        rv_cart_details.setLayoutManager(new LinearLayoutManager(getActivity()));

        // removeListener is a field initialised when the fragment is constructed, so it is already
        // non-null when it is handed over here.
        investorDetailsAdapter.setListener(removeListener);
    }

    /**
     * getActivity() is read at tap time, so the dialog is built on whatever activity the fragment
     * is attached to then.
     */
    InvestorDetailsAdapter.OnDeleteListener removeListener = new InvestorDetailsAdapter.OnDeleteListener() {
        @Override
        public void onDelete(int position) {
            showRemoveDialog(getActivity(), position);
        }
    };
    /**
     * Builds a custom dialog from custom_dialog_remove_fund_layout; position is final so the Yes
     * handler can still use it after this method has returned.
     */
    private void showRemoveDialog(final Activity activity, final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the dialog, not a view group, hosts the view.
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
                // Runs even when nothing was removed; for example, with an empty schemes list and
                // position 0 the list is redrawn unchanged.
                investorDetailsAdapter.notifyDataSetChanged();
            }
        });

        // requestWindowFeature must come before the dialog is shown, so the title is removed here,
        // ahead of show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // Clears the window's default background so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

}
