/*
 * Sets the five @BindView fields of SwpFolioListAdapter.KycListHolder from the row view and clears
 * them on unbind, which may run only once.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * The type Swp Folio List adapter Kyc list holder view binding.
 */
public class SwpFolioListAdapter$KycListHolder_ViewBinding implements Unbinder {
  private SwpFolioListAdapter.KycListHolder target;

  public SwpFolioListAdapter$KycListHolder_ViewBinding(SwpFolioListAdapter.KycListHolder target,
      View source) {
    this.target = target;

    target.folioInvesterlist = Utils.findRequiredViewAsType(source, R.id.folio_investerlist, "field 'folioInvesterlist'", LinearLayout.class);
    target.constSearchList = Utils.findRequiredViewAsType(source, R.id.const_search_list, "field 'constSearchList'", LinearLayout.class);
    target.tvNameCaption = Utils.findRequiredViewAsType(source, R.id.tv_name_caption, "field 'tvNameCaption'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // view3 is declared as a plain View, so findRequiredView is used with no type cast; it still
    // throws if the id is missing.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    SwpFolioListAdapter.KycListHolder target = this.target;
    // Because this.target is cleared first, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folioInvesterlist = null;
    target.constSearchList = null;
    target.tvNameCaption = null;
    target.tvName = null;
    target.view3 = null;
  }
}
