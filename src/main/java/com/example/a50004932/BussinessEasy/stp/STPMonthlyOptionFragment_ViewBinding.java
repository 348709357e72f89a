/*
 * Looks up the option list and back button by id in the inflated view and assigns them to the
 * fragment. unbind clears both again.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPMonthlyOptionFragment_ViewBinding implements Unbinder {
  private STPMonthlyOptionFragment target;

  public STPMonthlyOptionFragment_ViewBinding(STPMonthlyOptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the found view has a different type.
    // The id text is included in that message.
    target.frequency_month_recycle = Utils.findRequiredViewAsType(source, R.id.frequency_month_recycle, "field 'frequency_month_recycle'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPMonthlyOptionFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both bound fields are nulled so the fragment no longer holds the views after unbinding.
    target.frequency_month_recycle = null;
    target.img_back_press = null;
  }
}
