/*
 * Connects the seven LinearLayout rows of RelatedDownloadAndToolsFragment to the views in its
 * inflated layout, and disconnects them on unbind. The constructor, run by ButterKnife.bind in the
 * fragment's onCreateView, looks up each row by resource ID, and setupClickListeners relies on
 * every field being filled by then. unbind nulls the stored target first and then every field, so
 * the fragment no longer references the views.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RelatedDownloadAndToolsFragment_ViewBinding implements Unbinder {
  private RelatedDownloadAndToolsFragment target;

  /**
   * source is the root view just inflated by the fragment, and every row is looked up inside it.
   */
  public RelatedDownloadAndToolsFragment_ViewBinding(RelatedDownloadAndToolsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not a LinearLayout,
    // with the quoted field name in the message.
    target.lin_nav_history_download = Utils.findRequiredViewAsType(source, R.id.lin_nav_history_download, "field 'lin_nav_history_download'", LinearLayout.class);
    target.lin_sid_download = Utils.findRequiredViewAsType(source, R.id.lin_sid_download, "field 'lin_sid_download'", LinearLayout.class);
    target.lin_dividends_download = Utils.findRequiredViewAsType(source, R.id.lin_dividends_download, "field 'lin_dividends_download'", LinearLayout.class);
    target.lin_presentation_download = Utils.findRequiredViewAsType(source, R.id.lin_presentation_download, "field 'lin_presentation_download'", LinearLayout.class);
    target.lin_factsheets_download = Utils.findRequiredViewAsType(source, R.id.lin_factsheets_download, "field 'lin_factsheets_download'", LinearLayout.class);
    target.lin_product_update = Utils.findRequiredViewAsType(source, R.id.lin_product_update, "field 'lin_product_update'", LinearLayout.class);
    target.lin_sip_calculator = Utils.findRequiredViewAsType(source, R.id.lin_sip_calculator, "field 'lin_sip_calculator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedDownloadAndToolsFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's row fields are null, so any code touching them must run while the
    // views are bound.
    target.lin_nav_history_download = null;
    target.lin_sid_download = null;
    target.lin_dividends_download = null;
    target.lin_presentation_download = null;
    target.lin_factsheets_download = null;
    target.lin_product_update = null;
    target.lin_sip_calculator = null;
  }
}
