/*
 * Generated binder that assigns the checkout fragment's four @BindView fields from the inflated
 * layout, and clears them on unbind. Each lookup is required and typed, so a missing or mismatched
 * view throws naming the field. Clearing the stored target makes a second unbind throw.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CheckoutCartFragment_ViewBinding implements Unbinder
{
    private CheckoutCartFragment target;

    /**
     * Invoked by ButterKnife.bind; source must contain all four ids.
     */
    public CheckoutCartFragment_ViewBinding(CheckoutCartFragment target, View source)
    {
        this.target = target;

        target.rel_total_amount = Utils.findRequiredViewAsType(source, R.id.rel_total_amount, "field 'rel_total_amount'", RelativeLayout.class);
        target.txt_investment_amount = Utils.findRequiredViewAsType(source, R.id.txt_investment_amount, "field 'txt_investment_amount'", TextView.class);
        target.btn_checkout = Utils.findRequiredViewAsType(source, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
        target.recyclerview_checkout = Utils.findRequiredViewAsType(source, R.id.recyclerview_checkout, "field 'recyclerview_checkout'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        CheckoutCartFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated unbind hits the guard above.
        this.target = null;

        target.rel_total_amount = null;
        target.txt_investment_amount = null;
        target.btn_checkout = null;
        target.recyclerview_checkout = null;
    }
}
