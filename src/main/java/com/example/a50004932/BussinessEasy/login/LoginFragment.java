/*
 * Shows the login form, passes the credentials to the login presenter, and reports the server's
 * reply or an error as a toast. onCreateView inflates the layout, creates the presenter (which
 * registers itself back here), binds the views and attaches the button listener. The presenter
 * answers through showLoginResult or showError.
 */
package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

public class LoginFragment extends BaseFragment implements LoginView {
    LoginPresenter presenter;
    @BindView(R.id.et_username)
    EditText username;
    @BindView(R.id.et_password)
    EditText password;
    @BindView(R.id.btn_login)
    Button login;
    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error,Toast.LENGTH_LONG).show();
        // Errors also dismiss the loading dialog through hideLoading.
        hideLoading();
    }

    @Override
    public void showLoginResult(EuinRegistrationModel loginResult) {
        Toast.makeText(getActivity(),loginResult.getCode()+" "+loginResult.getStatus(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login,container,false);
        // the presenter registers itself through setPresenter
        new LoginPresenterImpl(this);
        // Binding must come after inflation and before setOnClickListener, because login stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, v);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String usernames = username.getText().toString();
                // The password is Base64-encoded before sending. The check below tests emptiness
                // on the raw text, not on the encoded string, and treats a null encoding as
                // missing input.
                String passwords = AppUtils.encodeBase64(password.getText().toString());
                if (usernames.isEmpty() || password.getText().toString().isEmpty() || passwords == null)
                    showRoundedAlert("Error", "Please enter login details", getActivity());
                else {
                    // presenter was set by the constructor call above, so it is non-null by the
                    // time a click can arrive.
                    presenter.login(usernames,passwords);

                }
            }
        });
        return v;
    }
}
