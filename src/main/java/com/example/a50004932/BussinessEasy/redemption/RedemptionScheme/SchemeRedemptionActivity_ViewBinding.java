/*
 * Binds SchemeRedemptionActivity's homebackground field to the R.id.relative view found under the
 * given source view. unbind then clears that field and drops the activity reference.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeRedemptionActivity_ViewBinding implements Unbinder {
    private SchemeRedemptionActivity target;

    public SchemeRedemptionActivity_ViewBinding(SchemeRedemptionActivity target, View source) {
        this.target = target;

        target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SchemeRedemptionActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homebackground = null;
    }
}
