/*
 * Looks up six required views by id in the given root view and assigns them to the matching fields
 * of a DebtFundStatsFragment, then clears those fields on unbind. The constructor has to run
 * before the fragment uses the fields, and unbind works once only: a second call throws because
 * the stored target has already been nulled.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class DebtFundStatsFragment_ViewBinding implements Unbinder {
    private DebtFundStatsFragment target;

    public DebtFundStatsFragment_ViewBinding(DebtFundStatsFragment target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if the id is missing from
        // the layout or the view has another type, so a layout change fails here instead of
        // leaving a null field.
        target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
        target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
        target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
        target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
        target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
        target.recyclerview_debt = Utils.findRequiredViewAsType(source, R.id.recyclerview_debt, "field 'recyclerview_debt'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DebtFundStatsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later unbind hits the null check
        // above.
        this.target = null;

        target.lin_search = null;
        target.edt_search_fund = null;
        target.img_search = null;
        target.btn_filter = null;
        target.lin_recyclerview = null;
        target.recyclerview_debt = null;
    }
}
