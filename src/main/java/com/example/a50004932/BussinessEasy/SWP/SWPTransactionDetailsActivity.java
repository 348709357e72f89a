/*
 * Hosts the SWP confirmation: onCreate sets the shared common layout, puts a new
 * SWPConfirmationFragment into its fragment container and binds the relative background view.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SWPTransactionDetailsActivity extends BaseActivity {

  @BindView(R.id.relative) RelativeLayout homebackground;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_activity);

    SWPConfirmationFragment swpConfirmationFragment = new SWPConfirmationFragment();
    CommonUtils.replaceFragment(getSupportFragmentManager(), swpConfirmationFragment, R.id.fragment_container);
    // Binding comes after setContentView because the relative view must already be in the activity
    // layout to be found.
    ButterKnife.bind(this);

  }


}
