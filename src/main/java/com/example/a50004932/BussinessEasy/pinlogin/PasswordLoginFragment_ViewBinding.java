/*
 * Binds and releases PasswordLoginFragment's three view fields. The constructor looks up each id
 * in the inflated view and assigns it, failing if a view is missing or has the wrong type; unbind
 * nulls the fields again.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
    private PasswordLoginFragment target;

    public PasswordLoginFragment_ViewBinding(PasswordLoginFragment target, View view) {
        this.target = target;

        target.et_password = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'et_password'", EditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.tvForgotPass=Utils.findRequiredViewAsType(view,R.id.tv_forgot_pass,"field 'tvForgotPass'", TextView.class);

    }

    @Override
    public void unbind() {
        PasswordLoginFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_password = null;
        target.btn_submit = null;
        target.tvForgotPass=null;

    }
}
