/*
 * Shows the cart screen. onCreateView inflates the layout and binds the views, sets the action bar
 * and host titles, and hides the host's bottom container. It then sets up the step indicator, the
 * cart list and the click handlers, all of which use the bound fields. A delete click in the list
 * opens a confirmation dialog, and add-more opens a limit dialog. Add-investors swaps an investor
 * selection fragment into the host's layout_container, and the host's help control starts a
 * showcase anchored on the first cart row.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.example.a50004932.BussinessEasy.adapter.ViewCartAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class ViewCartFragment extends BaseFragment {
    @BindView(R.id.lin_investor_Dtls)
    LinearLayout lin_investor_Dtls;
    @BindView(R.id.txt_investor_name)
    TextView txt_investor_name;
    @BindView(R.id.txt_investor_folioNo)
    TextView txt_investor_folioNo;
    @BindView(R.id.btn_add_more)
    Button btn_add_more;
    @BindView(R.id.btn_add_investors)
    Button btn_add_investors;
    @BindView(R.id.recyclerview_view_cart)
    RecyclerView recyclerview_view_cart;
    @BindView(R.id.stepsView)
    StepsView mStepsView;

    /**
     * Builds an untitled, centred dialog from a custom layout that shows the given message; the No
     * and Yes buttons both dismiss it.
     */
    private void showMessageDialog(Activity activity, int positionForDeletion, String message) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_remove_fund_layout, null);
        builder.setView(dialogView);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        Button txt_no = (Button) dialogView.findViewById(R.id.txt_No);
        Button txt_yes = (Button) dialogView.findViewById(R.id.txt_Yes);

        final android.support.v7.app.AlertDialog dialog = builder.create();
        txt_message.setText(message);

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // A window feature must be requested before the dialog's content is shown, so this stays
        // ahead of show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        dialog.show();

        // A transparent window background lets the custom layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

    }

    private void setupStepsView() {

        // Only the first step has a label; the four empty strings still give the indicator five
        // positions, and position 0 is marked completed below.
        String[] titles = {"CART DETAILS", "", "", "", ""};
        mStepsView.setLabels(titles);
        // getContext() is non-null only while the fragment is attached, which holds during
        // onCreateView, where this runs.
        mStepsView.setBarColorIndicator(getContext().getResources().getColor(R.color.grey_300));
        mStepsView.setProgressColorIndicator(getContext().getResources().getColor(R.color.rebranding_red));
        mStepsView.setLabelColorIndicator(getContext().getResources().getColor(R.color.black));
        mStepsView.setCompletedPosition(0);
        mStepsView.drawView();
    }

    /**
     * Uses the same dialog pattern as showMessageDialog with a fixed layout; the Okay and View
     * buttons both dismiss the dialog.
     */
    private void showMaxLimitDialog(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_add_fund_max_limit_layout, null);
        builder.setView(dialogView);

        Button txt_okay = (Button) dialogView.findViewById(R.id.txt_Okay);
        Button txt_view = (Button) dialogView.findViewById(R.id.txt_View);

        final android.support.v7.app.AlertDialog dialog = builder.create();

        txt_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        dialog.show();

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Kept as a field so setupRecyclerView can attach it to the adapter; every delete click opens
     * the deselect confirmation.
     */
    ViewCartAdapter.OnDeleteListener deselectListener = new ViewCartAdapter.OnDeleteListener() {
        @Override
        public void onDeleteClicked(int position) {
            showMessageDialog(getActivity(), -1,
                    "Are you sure to deselect this \nfund from the list ? ");
        }
    };

    private void setupClickListeners() {
        btn_add_investors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the new fragment to the back stack under this tag, so Back returns to the
                // cart screen. The container id belongs to the host activity's layout.
                CommonUtils.replaceFragmentWithBackStack(
                        getActivity().getSupportFragmentManager(),
                        new InvestorTypeSelectionFragment(), R.id.layout_container,
                        "CartInvestorSelectionFragment");
                getActivity().setTitle("Investors");
            }
        });
        btn_add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMaxLimitDialog(getActivity());
            }
        });

        // help clicks
        getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
            // The help control is found in the host activity's view tree, not this fragment's, so
            // the host layout must contain lin_help.
            @Override
            public void onClick(View v) {
                showHelp(true);
            }
        });
    }

    private void showCartShowcase() {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, for example
        // when the list is empty or not drawn yet, and the showcase is then skipped.
        RecyclerView.ViewHolder firstHolder = recyclerview_view_cart.findViewHolderForAdapterPosition(0);
        if (firstHolder == null) {
            return;
        }
        // The showcase is anchored on the delete area inside the first row.
        LinearLayout sourceView = ((LinearLayout) firstHolder
                .itemView.findViewById(R.id.lin_delete));
        ShowcaseHelper.show(getActivity(), sourceView, R.layout.showcase_cart_cart_details_layout, new ShowcaseListener() {
            // Every callback hides the shared helper instance, so next, skip and close all end the
            // showcase.
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(false);

    }

    private void setupRecyclerView() {
        // The listener is attached after the adapter is installed, and from then on deselect
        // clicks go to deselectListener.
        ViewCartAdapter viewCartAdapter = new ViewCartAdapter(getActivity(), null);
        recyclerview_view_cart.setAdapter(viewCartAdapter);
        recyclerview_view_cart.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewCartAdapter.setListener(deselectListener);
    }

    /**
     * true starts the cart showcase; false hides whatever the shared helper is showing.
     */
    public void showHelp(boolean show) {
        if (show) {
            showCartShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_view_cart_funds, container, false);

        // Binding must come before the setup calls below, because they all read the bound fields.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");
        // The host title is HTML with the count in red; with the literal 5 here it becomes "Cart
        // <font color='red'>(5)</font>".
        ManageCartActivity.setToolbarHtmlTitle("Cart" + " <font color='red'>" + "(" + 5 + ")" + "</font>");
        // Uses the host activity's static method to hide its bottom container while the cart is
        // shown.
        ManageCartActivity.setBottomContainerVisible(false);

        setupStepsView();
        setupRecyclerView();
        setupClickListeners();

        return rootView;
    }
}
