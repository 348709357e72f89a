/*
 * Bottom sheet for the cart: setupDialog inflates its layout, binds its views through ButterKnife,
 * which builds CartBottomDialogFragment_ViewBinding, and attaches a CartItemAdapter to the list.
 * Tapping the frame area dismisses the sheet. Checkout swaps CheckoutCartFragment into the
 * activity's layout_container under tag "CheckoutCartFragment" and sets the activity title to
 * "Cart".
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CartItemAdapter;
import com.example.a50004932.BussinessEasy.model.CartItemModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartBottomDialogFragment extends BottomSheetDialogFragment {
  public static CartBottomDialogFragment newInstance() {
    return new CartBottomDialogFragment();
  }

  public CartBottomDialogFragment() {
    // Required empty public constructor
  }

  @BindView(R.id.frm_cart) FrameLayout frm_cart;
  @BindView(R.id.txt_view_cart) TextView txt_view_cart;
  @BindView(R.id.lv_cart_item) ListView lv_cart_item;
  @BindView(R.id.txt_checkout) TextView txt_checkout;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * All view setup happens here rather than in onCreateView; the content view is inflated with no
   * parent and set on the dialog directly.
   */
  @Override public void setupDialog(Dialog dialog, int style) {
    View contentView = View.inflate(getContext(), R.layout.custom_dialog_cart_bottom_fragment, null);
    dialog.setContentView(contentView);

    // The parent exists only after setContentView, so this must come after it; clearing its color
    // leaves no sheet background behind the inflated layout.
    View parent = (View) contentView.getParent();
    parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    ButterKnife.bind(this, contentView);

    // The adapter starts from a new, empty list each time the dialog is set up.
    ArrayList<CartItemModel> cartItemModels = new ArrayList<>();
    CartItemAdapter cartItemAdapter = new CartItemAdapter(getActivity(), cartItemModels);
    lv_cart_item.setAdapter(cartItemAdapter);

    frm_cart.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });

    txt_checkout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CheckoutCartFragment fragment = new CheckoutCartFragment();
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
            fragment, R.id.layout_container, "CheckoutCartFragment");
        getActivity().setTitle("Cart");
      }
    });
  }
}
