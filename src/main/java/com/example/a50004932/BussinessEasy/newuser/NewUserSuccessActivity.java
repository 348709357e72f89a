/*
 * Shows the outcome of the new-investor KYC step, depending on whether the starting intent carries
 * a "bucketId" extra. With it, a success message appears and Continue marks the user as onboarded
 * and returns to OTPCommonActivity in the "New investor" flow. Without it, a short failure toast
 * appears and the activity closes at once.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.reliance.businesseasy2.R;

public class NewUserSuccessActivity extends BaseActivity {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.btn_continue)
    Button btn_continue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newuserstatus_layout);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        // Only the presence of "bucketId" is checked; its value is never read.
        if (getIntent().getStringExtra("bucketId") != null) {
            message.setText("KYC Compliance \n is successfully done");
            btn_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppState.getInstance().isOnboarded = Boolean.TRUE;
                    Intent intent = new Intent(NewUserSuccessActivity.this, OTPCommonActivity.class).putExtra("flow", "New investor");
                    // CLEAR_TOP closes the activities above an existing OTPCommonActivity, and
                    // SINGLE_TOP lets that instance receive the new intent instead of being
                    // recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        } else {
            Toast.makeText(this, "Kyc Failure", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
