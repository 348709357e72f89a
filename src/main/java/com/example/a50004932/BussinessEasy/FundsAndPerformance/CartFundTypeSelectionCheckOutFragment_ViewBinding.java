/*
 * Generated binder that fills each @BindView field of the cart selection fragment from the
 * inflated view, and clears them again. The constructor looks up every id with a "required"
 * lookup, which throws naming the field if a view is missing or has the wrong type. unbind nulls
 * every field and the stored target. A second unbind therefore throws instead of silently doing
 * nothing.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class CartFundTypeSelectionCheckOutFragment_ViewBinding implements Unbinder
{
    /**
     * A non-null value means the fields are bound. unbind sets it to null to mark the bindings as
     * cleared.
     */
    private CartFundTypeSelectionCheckOutFragment target;

    /**
     * Runs when ButterKnife.bind(this, view) is called. source must be the inflated fragment
     * layout containing all sixteen ids.
     */
    public CartFundTypeSelectionCheckOutFragment_ViewBinding(CartFundTypeSelectionCheckOutFragment target, View source)
    {
        this.target = target;

        target.txt_circle_one = Utils.findRequiredViewAsType(source, R.id.txt_circle_one, "field 'txt_circle_one'", TextView.class);
        // vw_first and vw_second are declared as plain View, so the untyped lookup is used and no
        // cast check is needed.
        target.vw_first = Utils.findRequiredView(source, R.id.vw_first, "field 'vw_first'");
        target.vw_second = Utils.findRequiredView(source, R.id.vw_second, "field 'vw_second'");
        target.txt_circle_two = Utils.findRequiredViewAsType(source, R.id.txt_circle_two, "field 'txt_circle_two'", TextView.class);
        target.lin_menu_cart = Utils.findRequiredViewAsType(source, R.id.lin_menu_cart, "field 'lin_menu_cart'", LinearLayout.class);
        target.lin_investment_type = Utils.findRequiredViewAsType(source, R.id.lin_investment_type, "field 'lin_investment_type'", LinearLayout.class);
        target.card_lumpsum = Utils.findRequiredViewAsType(source, R.id.card_lumpsum, "field 'card_lumpsum'", CardView.class);
        target.card_sip = Utils.findRequiredViewAsType(source, R.id.card_sip, "field 'card_sip'", CardView.class);
        target.card_lumpsum_sip = Utils.findRequiredViewAsType(source, R.id.card_lumpsum_sip, "field 'card_lumpsum_sip'", CardView.class);
        target.card_sip_insure = Utils.findRequiredViewAsType(source, R.id.card_sip_insure, "field 'card_sip_insure'", CardView.class);
        target.img_investment_type = Utils.findRequiredViewAsType(source, R.id.img_investment_type, "field 'img_investment_type'", ImageView.class);
        target.txt_investment_type = Utils.findRequiredViewAsType(source, R.id.txt_investment_type, "field 'txt_investment_type'", TextView.class);
        target.spn_scheme_plan = Utils.findRequiredViewAsType(source, R.id.spn_scheme_plan, "field 'spn_scheme_plan'", EditText.class);
        target.spn_scheme_option = Utils.findRequiredViewAsType(source, R.id.spn_scheme_option, "field 'spn_scheme_option'", EditText.class);
        // The lookup checks the view against PrefixEditText, so the layout must use that widget
        // for this id.
        target.edt_investmentAmt = Utils.findRequiredViewAsType(source, R.id.edt_investmentAmt, "field 'edt_investmentAmt'", PrefixEditText.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    }

    @Override
    public void unbind()
    {
        CartFundTypeSelectionCheckOutFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call reaches the guard
        // above and throws.
        this.target = null;

        target.txt_circle_one = null;
        target.vw_first = null;
        target.vw_second = null;
        target.txt_circle_two = null;
        target.lin_menu_cart = null;
        target.lin_investment_type = null;
        target.card_lumpsum = null;
        target.card_sip = null;
        target.card_lumpsum_sip = null;
        target.card_sip_insure = null;
        target.img_investment_type = null;
        target.txt_investment_type = null;
        target.spn_scheme_plan = null;
        target.spn_scheme_option = null;
        target.edt_investmentAmt = null;
        target.btn_continue = null;
    }
}
