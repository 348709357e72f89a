/*
 * Connects each field of a CategoryWiseSchemlistAdapter row holder to its view in the inflated
 * row, and later releases those references. The constructor looks up thirteen view ids inside the
 * given source view and stores each one, cast to its declared type, in the matching holder field.
 * unbind then drops this object's reference to the holder and sets every one of those fields back
 * to null.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class CategoryWiseSchemlistAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. It becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private CategoryWiseSchemlistAdapter.OriginalViewHolder target;

    public CategoryWiseSchemlistAdapter$OriginalViewHolder_ViewBinding(CategoryWiseSchemlistAdapter.OriginalViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not
        // of the given class. The quoted field name goes into that error message.
        target.lytParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'lytParent'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.aum_amount = Utils.findRequiredViewAsType(source, R.id.aum_amount, "field 'aum_amount'", TextView.class);
        target.aum = Utils.findRequiredViewAsType(source, R.id.aum, "field 'aum'", TextView.class);
        target.nav_value = Utils.findRequiredViewAsType(source, R.id.nav_value, "field 'nav_value'", TextView.class);
        target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", TextView.class);
        target.brokerage_amount = Utils.findRequiredViewAsType(source, R.id.brokerage_amount, "field 'brokerage_amount'", TextView.class);
        target.brokerage = Utils.findRequiredViewAsType(source, R.id.brokerage, "field 'brokerage'", TextView.class);
        target.investor_value = Utils.findRequiredViewAsType(source, R.id.investor_value, "field 'investor_value'", TextView.class);
        target.investor = Utils.findRequiredViewAsType(source, R.id.investor, "field 'investor'", TextView.class);
        target.intiateText = Utils.findRequiredViewAsType(source, R.id.intiateText, "field 'intiateText'", CustomTextView.class);
        target.bnt_more = Utils.findRequiredViewAsType(source, R.id.bnt_more, "field 'bnt_more'", ImageButton.class);
        target.investerFlowArrow = Utils.findRequiredViewAsType(source, R.id.investerFlowArrow, "field 'investerFlowArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied into a local and this field is cleared before the views are
        // released. Any later unbind call therefore meets null and throws instead of running
        // twice.
        CategoryWiseSchemlistAdapter.OriginalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lytParent = null;
        target.title = null;
        target.aum_amount = null;
        target.aum = null;
        target.nav_value = null;
        target.nav = null;
        target.brokerage_amount = null;
        target.brokerage = null;
        target.investor_value = null;
        target.investor = null;
        target.intiateText = null;
        target.bnt_more = null;
        target.investerFlowArrow = null;
    }
}
