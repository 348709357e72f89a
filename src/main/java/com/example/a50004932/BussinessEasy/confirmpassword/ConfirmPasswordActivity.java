/*
 * Shows the confirm-password screen by setting its layout when the activity is created; it holds
 * no state or other logic.
 */
package com.example.a50004932.BussinessEasy.confirmpassword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.reliance.businesseasy2.R;

public class ConfirmPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);
    }
}
