/*
 * Shows the cart summary, the last of five steps marked in its StepsView, and lists rows through
 * CartSummaryAdapter. The adapter reports delete and edit taps by row position: delete opens a
 * confirm dialog, and edit opens a dialog whose Yes goes to ReviseCartFragment. Save moves on to
 * CartConfirmationFragment and add-more goes back one screen. Setup runs in onCreateView in a
 * fixed order: bind views, set the toolbar titles, then the adapter, the steps view and the click
 * handlers.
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

import com.example.a50004932.BussinessEasy.adapter.CartSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartSummaryDetailsFragment extends BaseFragment {
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.btn_add_more)
    TextView btn_add_more;

    @BindView(R.id.stepsView)
    StepsView mStepsView;

    @BindView(R.id.rv_cart_details)
    RecyclerView rv_cart_details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_summary_details, container, false);
        // Must come before the setup calls, which read the bound fields.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");
        // The red 5 is fixed text inside the HTML title.
        ManageCartActivity.setToolbarHtmlTitle("Cart Summary <font color='red'>(5)</font>");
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
                // Add-more leaves the summary through the activity's back handling.
                getActivity().onBackPressed();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity's fragment manager, the confirmation step, the container id
                // and a tag equal to the class name.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new CartConfirmationFragment(), R.id.layout_container, "CartConfirmationFragment");
            }
        });
    }

    private void setupStepsView() {
        // Only the last of the five labels carries text, matching completed position 4 below.
        String[] labels = {"", "", "", "","CART SUMMARY"};
        StepsView mStepsView = this.mStepsView;
        mStepsView.setLabels(labels);
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        // Index 4 is the fifth and last label, "CART SUMMARY".
        mStepsView.setCompletedPosition(4);
        mStepsView.drawView();
    }

    private void setupAdapter() {
        // The adapter gets a new empty list and is kept only in this local, so after this method
        // the fragment reaches it only through the RecyclerView.
        CartSummaryAdapter cartSummaryAdapter = new CartSummaryAdapter(getActivity(), new ArrayList<>());
        rv_cart_details.setAdapter(cartSummaryAdapter);
        rv_cart_details.setLayoutManager(new LinearLayoutManager(getActivity()));

        // itemListener is a field initialised at construction, so it is non-null when set here.
        cartSummaryAdapter.setListener(itemListener);
    }

    /**
     * The adapter calls these two methods with the tapped row's position; each one opens its own
     * dialog on the activity found at tap time.
     */
    CartSummaryAdapter.OnItemActionListener itemListener = new CartSummaryAdapter.OnItemActionListener() {
        @Override
        public void onDelete(int position) {
             showRemoveDialog(getActivity(), position);
        }

        @Override
        public void onEdit(int position) {
            showEditDialog(getActivity(), position);
        }
    };

    /**
     * Builds a custom dialog from the remove-fund layout with a deselect message.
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
            }
        });

        // Window features must be requested before show, so the title is dropped here first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Reuses the remove-fund layout and changes only the message; Yes both closes the dialog and
     * opens ReviseCartFragment.
     */
    private void showEditDialog(final Activity activity, final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View myView = inflater.inflate(R.layout.custom_dialog_remove_fund_layout, null);
        builder.setView(myView);
        final TextView txt_message = (TextView) myView.findViewById(R.id.txt_message);
        final Button txt_No = (Button) myView.findViewById(R.id.txt_No);
        final Button txt_Yes = (Button) myView.findViewById(R.id.txt_Yes);

        final android.support.v7.app.AlertDialog dialog = builder.create();
        txt_message.setText("Do you want to edit this section of the cart ?");
        txt_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the fragment is replaced, so the dialog does not stay over the
                // next screen.
                dialog.dismiss();
                // Reads getActivity() at tap time rather than using the activity parameter, and
                // passes a tag equal to the class name.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new ReviseCartFragment(), R.id.layout_container, "ReviseCartFragment");
            }
        });

        // Requested before show, as window features require.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // Clears the default window background so only the inflated layout's drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
}
