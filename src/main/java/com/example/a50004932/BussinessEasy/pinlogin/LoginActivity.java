/*
 * Runs the login screen with two toggle tabs that swap an MPIN fragment and a password fragment in
 * one container. It also receives the PasswordLoginView callbacks. A successful login or
 * registration fetch opens MainActivity, and a failure shows an alert or an error. Several
 * callbacks in the view contract have no body here. Its presenter arrives only through
 * setPresenter.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class LoginActivity extends BaseActivity  implements PasswordLoginView

{

    /**
     * Nothing in this class creates the presenter or calls it.
     */
    PasswordLoginPresenter presenter;

    /**
     * Filled by ButterKnife.bind through LoginActivity_ViewBinding, so both views must exist in
     * activity_pin_login.
     */
    @BindView(R.id.et_mpin)
    TextView sw_mpin;

    @BindView(R.id.et_pass)
    TextView sw_pass;

    /**
     * The single MPIN fragment created in onCreate. The MPIN tab shows this same instance again
     * rather than a new one.
     */
    Fragment currentFragment;

    FragmentManager fragmentManager;

    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_login);

        // Must come after setContentView, since the binding looks the tab views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Setting MPIN fragment as the current default fragment
        currentFragment = new MPINLoginFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, currentFragment);
        fragmentTransaction.commit();

        // When the stored preference selects EUIN login, the saved EUIN is copied into the
        // AppState singleton.
        if (PreferenceHelper.getBoolean(this, "pref_loginAsEUIN")) {
            AppState.getInstance().euin = PreferenceHelper.getEuin(this);
        }

        //Setting SW on selection
        sw_mpin.setTextColor(getResources().getColor(R.color.white));

        sw_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_pass.setBackground(getResources().getDrawable(R.drawable.right_side_empty_circle));
                sw_mpin.setBackground(getResources().getDrawable(R.drawable.left_side_fill_circle));
                sw_mpin.setTextColor(getResources().getColor(R.color.white));
                sw_pass.setTextColor(getResources().getColor(R.color.grey_60));
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentFragment,currentFragment);
                fragmentTransaction.commit();
                // Disabling the active tab stops it from replacing its own fragment again, and
                // enabling the other lets the user switch back.
                sw_mpin.setClickable(false);
                sw_pass.setClickable(true);
            }
        });

        sw_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_pass.setBackground(getResources().getDrawable(R.drawable.right_side_circle));
                sw_mpin.setBackground(getResources().getDrawable(R.drawable.left_side_circle));
                sw_mpin.setTextColor(getResources().getColor(R.color.grey_60));
                sw_pass.setTextColor(getResources().getColor(R.color.white));
                // A fresh password fragment is built on every switch, so anything typed in it is
                // not kept between switches.
                PasswordLoginFragment passwordFragment = new PasswordLoginFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentFragment,passwordFragment);
                fragmentTransaction.commit();

                sw_mpin.setClickable(true);
                sw_pass.setClickable(false);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> models) {
        dismissProgressDialog();
        // Only the first model is read, so the list must be non-empty with a non-null code and
        // status. Code "0" with status "SUCCESS" opens MainActivity. Any other combination shows
        // that model's status details.
        if (models.get(0).getCode().equalsIgnoreCase("0") && models.get(0).getStatus().toLowerCase().equalsIgnoreCase("success")){
            startActivity(new Intent(this, MainActivity.class));
        }else{
            AppUtils.showAlertDialog(this, "Message", models.get(0).getStatusDetails());
        }
    }

    @Override
    public void onLoginFailed(Throwable throwable) {
        dismissProgressDialog();
        showError(throwable);

    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> userDetails) {
        dismissProgressDialog();
        // Unlike onLoginSuccess, only the status is checked here, not the code.
        if (userDetails.get(0).getStatus().toLowerCase().equalsIgnoreCase("success")) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            showAlertDialog("Message", userDetails.get(0).getStatusDetails());
        }

    }

    @Override
    public void onRegistrationFetchFailed(Throwable throwable) {
        dismissProgressDialog();
        showError(throwable);
    }

    /**
     * This callback and the ones below take no action on this screen.
     */
    @Override
    public void onEuinsLoaded(List<EUINModel> models) {

    }

    @Override
    public void onEuinsLoadFailed(Throwable throwable) {

    }

    @Override
    public void onSubArnChecked(CheckSubARNCodeModel models) {

    }

    @Override
    public void onSubArnCheckFailed(String errorMsg) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel models) {

    }

    @Override
    public void onSuspendedCheckFailed(String error) {

    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> models) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable throwable) {

    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> models) {

    }

    @Override
    public void onEuinLoginFailed(Throwable throwable) {

    }

    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter = presenter;

    }

    /**
     * A single boolean query nested in this activity, so it is referenced as
     * LoginActivity.AvailabilityCheck.
     */
    public interface AvailabilityCheck {
        boolean isAvailable();
    }
}
