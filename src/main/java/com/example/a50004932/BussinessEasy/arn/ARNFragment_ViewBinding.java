/*
 * Connects an ARNFragment to its inflated layout. The constructor looks up each required view in
 * the source view, casts it to the field's type and assigns it to the fragment. It also gives the
 * instruction text a debounced click listener that calls textViewinstructionClick. unbind undoes
 * all of this by nulling the fragment's fields and detaching the listener, so it can succeed only
 * once per binding.
 */
package com.example.a50004932.BussinessEasy.arn;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class ARNFragment_ViewBinding implements Unbinder {
  private ARNFragment target;

  private View textViewinstructionView;

  public ARNFragment_ViewBinding(final ARNFragment target, View source) {
    this.target = target;

    View view;
    target.Submit_Arn = Utils.findRequiredViewAsType(source, R.id.submit_arn, "field 'Submit_Arn'", Button.class);
    target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", PrefixEditText.class);
    view = Utils.findRequiredView(source, R.id.textViewinstruction, "field 'textViewinstruction' and method 'textViewinstructionClick'");
    target.textViewinstruction = Utils.castView(view, R.id.textViewinstruction, "field 'textViewinstruction'", TextView.class);
    // Keeps its own reference to the instruction view because unbind nulls the fragment's field
    // before it removes this listener.
    textViewinstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textViewinstructionClick();
      }
    });
    target.EuinLogin = Utils.findRequiredViewAsType(source, R.id.euinlogin, "field 'EuinLogin'", TextView.class);
    target.emplogin = Utils.findRequiredViewAsType(source, R.id.emplogin, "field 'emplogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ARNFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before its fields so that any later unbind call hits the guard above.
    this.target = null;

    target.Submit_Arn = null;
    target.et_arn = null;
    target.textViewinstruction = null;
    target.EuinLogin = null;
    target.emplogin = null;

    textViewinstructionView.setOnClickListener(null);
    textViewinstructionView = null;
  }
}
