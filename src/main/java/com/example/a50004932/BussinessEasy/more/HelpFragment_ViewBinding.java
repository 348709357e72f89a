/*
 * Connects a HelpFragment to its layout. The constructor looks up each view in source by id, casts
 * it to the field's type and stores it in the fragment, and ButterKnife's required-view lookups
 * throw when an id is missing or has the wrong type. It also attaches a click handler to
 * et_nom_dob that calls target.pickDate(). unbind reverses this: it clears every field, detaches
 * that handler and makes any later unbind call throw.
 */
package com.example.a50004932.BussinessEasy.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private HelpFragment target;

  /**
   * Keeps the date view so unbind can remove its listener after the fragment's own reference has
   * been nulled.
   */
  private View nomDobView;

  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field only for the exception message when the lookup fails.
    target.btnBrowse = Utils.findRequiredViewAsType(source, R.id.btn_browse, "field 'btnBrowse'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.spMore = Utils.findRequiredViewAsType(source, R.id.sp_more, "field 'spMore'", Spinner.class);
    target.tableRecyclerView = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableRecyclerView'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.sp_area = Utils.findRequiredViewAsType(source, R.id.sp_area, "field 'sp_area'", Spinner.class);
    target.digitalteam = Utils.findRequiredViewAsType(source, R.id.digitalteam, "field 'digitalteam'", TextView.class);
    target.zonalteam = Utils.findRequiredViewAsType(source, R.id.zonalteam, "field 'zonalteam'", TextView.class);
    target.spObservationtype = Utils.findRequiredViewAsType(source, R.id.sp_observationtype, "field 'spObservationtype'", Spinner.class);
    target.et_nominee = Utils.findRequiredViewAsType(source, R.id.et_nominee, "field 'et_nominee'", EditText.class);
    target.et_nom_relation = Utils.findRequiredViewAsType(source, R.id.et_nom_relation, "field 'et_nom_relation'", EditText.class);
    // Found and cast in two steps because the untyped view is also needed for the listener and for
    // nomDobView.
    view = Utils.findRequiredView(source, R.id.et_nom_dob, "field 'et_nom_dob' and method 'pickDate'");
    target.et_nom_dob = Utils.castView(view, R.id.et_nom_dob, "field 'et_nom_dob'", TextView.class);
    nomDobView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so a quick
    // double tap calls pickDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pickDate();
      }
    });
    target.et_guard_name = Utils.findRequiredViewAsType(source, R.id.et_guard_name, "field 'et_guard_name'", EditText.class);
    target.et_guard_nametxt = Utils.findRequiredViewAsType(source, R.id.et_guard_nametxt, "field 'et_guard_nametxt'", TextView.class);
    target.et_nomineepanel = Utils.findRequiredViewAsType(source, R.id.et_nomineepanel, "field 'et_nomineepanel'", LinearLayout.class);
    target.nomineeText = Utils.findRequiredViewAsType(source, R.id.nominee_text, "field 'nomineeText'", TextView.class);
    target.screenshots = Utils.findRequiredViewAsType(source, R.id.screenshots, "field 'screenshots'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", TextView.class);
    // This id comes from the design support library's R, not the app's, so the layout must use
    // that library id for this LinearLayout.
    target.image = Utils.findRequiredViewAsType(source, android.support.design.R.id.image, "field 'image'", LinearLayout.class);
    target.et_desc_text = Utils.findRequiredViewAsType(source, R.id.et_desc_text, "field 'et_desc_text'", TextView.class);
    target.updatenominee = Utils.findRequiredViewAsType(source, R.id.updatenominee, "field 'updatenominee'", TextView.class);
    target.sharefeedback = Utils.findRequiredViewAsType(source, R.id.sharefeedback, "field 'sharefeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step failed the bindings still count as released.
    this.target = null;

    target.btnBrowse = null;
    target.btnSubmit = null;
    target.et_desc = null;
    target.spMore = null;
    target.tableRecyclerView = null;
    target.icon = null;
    target.sp_area = null;
    target.digitalteam = null;
    target.zonalteam = null;
    target.spObservationtype = null;
    target.et_nominee = null;
    target.et_nom_relation = null;
    target.et_nom_dob = null;
    target.et_guard_name = null;
    target.et_guard_nametxt = null;
    target.et_nomineepanel = null;
    target.nomineeText = null;
    target.screenshots = null;
    target.attachment = null;
    target.image = null;
    target.et_desc_text = null;
    target.updatenominee = null;
    target.sharefeedback = null;

    // The anonymous listener captures target, so leaving it attached would let the view keep the
    // fragment alive.
    nomDobView.setOnClickListener(null);
    nomDobView = null;
  }
}
