/*
 * ButterKnife binding for NotRegisteredFragment: the constructor fills its recyclerView and
 * linearLayout fields from the source view, and unbind sets both back to null.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NotRegisteredFragment_ViewBinding implements Unbinder {
    private NotRegisteredFragment target;

    public NotRegisteredFragment_ViewBinding(NotRegisteredFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view has a different type, so the
        // layout must contain both ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_not_registered_otbm, "field 'recyclerView'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotRegisteredFragment target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.linearLayout = null;
    }
}
