package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TransactionSummaryTabActivity extends BaseActivity {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * This is static, so it points at the title view of the most recently created instance until
     * that activity is destroyed.
     */
    public static TextView toolbarTitle;

    /**
     * Does nothing before onCreate has set toolbarTitle, and ignores null or blank titles, keeping
     * the previous text.
     */
    public static void setTitleText(String title) {
        if (toolbarTitle != null) {
            if (title != null && title.trim().length() > 0) {
                toolbarTitle.setText(title);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each press pops one back-stack entry; the activity only closes when that stack is empty.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();

        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_tab);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();

        toolbarTitle = (TextView) this.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Transaction");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The tab fragment is added only when the launching intent carried extras, which become
        // its arguments. Otherwise the container stays empty. A recreated activity gets it back
        // from the saved state.
        if (extras != null && savedInstanceState == null) {

            Fragment targetFragment = new TransactionSummaryTabFragment();
            targetFragment.setArguments(extras);
            CommonUtils.replaceFragment(getSupportFragmentManager(), targetFragment,
                    android.support.design.R.id.container);

        }
    }

    @Override
    protected void onDestroy() {
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }
}
