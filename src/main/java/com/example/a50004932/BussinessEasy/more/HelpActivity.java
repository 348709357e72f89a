package com.example.a50004932.BussinessEasy.more;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);


        // Shows HelpFragment under the same tag string that MoreActivity uses for its fragment.
        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), new HelpFragment(), R.id.fragment_container, "MoreActivity_PRPListFragment");
    }
}
