/*
 * Binds an STPFolioAdapter row holder's two layouts, two labels and view3 to the row's views, and
 * releases them on unbind.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPFolioAdapter$KycListHolder_ViewBinding implements Unbinder {
    private STPFolioAdapter.KycListHolder target;

    public STPFolioAdapter$KycListHolder_ViewBinding(STPFolioAdapter.KycListHolder target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent from source or the view is not of the
        // declared class.
        target.folioInvesterlist = Utils.findRequiredViewAsType(source, R.id.folio_investerlist, "field 'folioInvesterlist'", LinearLayout.class);
        target.constSearchList = Utils.findRequiredViewAsType(source, R.id.const_search_list, "field 'constSearchList'", LinearLayout.class);
        target.tvNameCaption = Utils.findRequiredViewAsType(source, R.id.tv_name_caption, "field 'tvNameCaption'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // view3 is looked up with findRequiredView, so it only needs to exist. No type check or
        // cast applies to it.
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of repeating the release.
        STPFolioAdapter.KycListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.folioInvesterlist = null;
        target.constSearchList = null;
        target.tvNameCaption = null;
        target.tvName = null;
        target.view3 = null;
    }
}
