/*
 * Fills the login fragment's three view fields from the inflated layout and throws if an id is
 * missing or of another type. unbind clears those fields once; a second unbind throws because
 * target is already null.
 */
package com.example.a50004932.BussinessEasy.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        target.username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'login'", Button.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used up before the fields are nulled.
        this.target = null;

        target.username = null;
        target.password = null;
        target.login = null;
    }
}
