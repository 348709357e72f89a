/*
 * Connects the three fields that EUINLoginFragment marks with @BindView: each id is looked up in
 * the inflated view and cast to its field type. unbind sets the fields to null so the fragment no
 * longer holds the views.
 */
package com.example.a50004932.BussinessEasy.arn;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class EUINLoginFragment_ViewBinding implements Unbinder {
  private EUINLoginFragment target;

  public EUINLoginFragment_ViewBinding(EUINLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.Submit_Arn = Utils.findRequiredViewAsType(source, R.id.submit_arn2, "field 'Submit_Arn'", Button.class);
    target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", PrefixEditText.class);
    target.et_euin = Utils.findRequiredViewAsType(source, R.id.et_euin, "field 'et_euin'", PrefixEditText.class);
  }

  @Override
  public void unbind() {
    EUINLoginFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Submit_Arn = null;
    target.et_arn = null;
    target.et_euin = null;
  }
}
