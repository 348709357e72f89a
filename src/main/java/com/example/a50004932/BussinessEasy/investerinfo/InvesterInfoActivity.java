/*
 * Hosts the investor-info tab screen and forwards the launching intent's extras to it unchanged.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InvesterInfoActivity extends BaseActivity {



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invester_info);
		Bundle bundle = getIntent().getExtras();
		// Without extras no fragment is added and the container stays empty.
		if (bundle != null) {
			Fragment fragment = new InveterInfoTabFragment();
			fragment.setArguments(bundle);
			CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);
		}
	}

}
