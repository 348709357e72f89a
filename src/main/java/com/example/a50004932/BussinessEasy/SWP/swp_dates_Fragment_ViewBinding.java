/*
 * Links the fragment's @BindView fields to views in an inflated layout and later releases them.
 * The constructor looks up each ID in source with ButterKnife's Utils.findRequiredViewAsType,
 * which fails if a view is absent or of another type, and assigns it straight to the target's
 * fields. unbind nulls the same fields and forgets the target, so only the first call succeeds.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class swp_dates_Fragment_ViewBinding implements Unbinder {
  private swp_dates_Fragment target;

  public swp_dates_Fragment_ViewBinding(swp_dates_Fragment target, View source) {
    this.target = target;

    // toolbarTitle has no binding here; the fragment looks it up itself.
    target.et_start_date = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'et_start_date'", TextView.class);
    target.first_date = Utils.findRequiredViewAsType(source, R.id.first_date, "field 'first_date'", TextView.class);
    target.second_date = Utils.findRequiredViewAsType(source, R.id.second_date, "field 'second_date'", TextView.class);
    target.third_date = Utils.findRequiredViewAsType(source, R.id.third_date, "field 'third_date'", TextView.class);
    target.four_date = Utils.findRequiredViewAsType(source, R.id.four_date, "field 'four_date'", TextView.class);
    target.et_end_date = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'et_end_date'", TextView.class);
    target.submit_dates = Utils.findRequiredViewAsType(source, R.id.submit_dates, "field 'submit_dates'", Button.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    swp_dates_Fragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_start_date = null;
    target.first_date = null;
    target.second_date = null;
    target.third_date = null;
    target.four_date = null;
    target.et_end_date = null;
    target.submit_dates = null;
    target.img_back_press = null;
  }
}
