/*
 * Shows a cart confirmation screen: it inflates the layout, binds its text fields and list with
 * ButterKnife, sets the toolbar title, and hides the host activity's back arrow and cart frame. A
 * key listener on the root view shows those two views again before passing the back key on to the
 * activity. The list gets an empty adapter.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CartConfirmationAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartConfirmationFragment extends BaseFragment {

    private View rootView;
    @BindView(R.id.txtTransaction_Date_Time)
    TextView transactionDateTime;
    @BindView(R.id.txtTransaction_Valid_Date)
    TextView transactionValidDate;
    @BindView(R.id.txtDistributerDetails)
    TextView distributorsDetails;
    @BindView(R.id.txt_investorName)
    TextView investorName;
    @BindView(R.id.txtFolioNumber)
    TextView folioNumber;
    @BindView(R.id.txtRefNo)
    TextView refNo;
    @BindView(R.id.txtMobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    TextView email;
    @BindView(R.id.rv_cart_details)
    RecyclerView rv_cart_details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cart_confirmation, container, false);
        // Binding must come after inflation, because the annotated fields are looked up inside
        // rootView.
        ButterKnife.bind(this, rootView);

        ManageCartActivity.setToolbarTitle("   Confirmation");
        // The views are looked up in the host activity's layout; if either is missing, the null
        // access throws here, the exception is printed, and the screen still opens.
        try {
            ImageView img_back_press = (ImageView) getActivity().findViewById(R.id.img_back_press);
            FrameLayout frm_cart = (FrameLayout) getActivity().findViewById(R.id.frm_cart);
            img_back_press.setVisibility(View.GONE);
            frm_cart.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The root view must be focusable and focused to receive key events, otherwise the
            // listener never sees the back key.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP handles each back press once rather than on both
                    // the down and up events; returning true consumes it.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        ImageView img_back_press = (ImageView) getActivity().findViewById(R.id.img_back_press);
                        FrameLayout frm_cart = (FrameLayout) getActivity().findViewById(R.id.frm_cart);
                        // Restores the arrow and cart frame that onCreateView hid, before the
                        // activity handles the back press.
                        img_back_press.setVisibility(View.VISIBLE);
                        frm_cart.setVisibility(View.VISIBLE);
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setupCartDetails();

        return rootView;
    }

    private void setupCartDetails() {
        // The adapter starts with an empty list, and nothing in this class adds items to it.
        CartConfirmationAdapter adapter = new CartConfirmationAdapter(getActivity(), new ArrayList<>());
        rv_cart_details.setAdapter(adapter);
        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        rv_cart_details.setLayoutManager(layoutManager);
    }
}
