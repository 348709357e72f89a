/*
 * Displays one fund manager's profile: the photo loaded with Glide, the name, and a lettered list
 * of notes. The notes are the manager's description followed by three fixed disclaimers, with a
 * fixed index note below. Manager data arrives only through the constructor that takes it, so a
 * fragment built with the empty constructor shows no manager details. onCreateView binds the
 * views, retitles the host toolbar, hides the host's help control and then fills the content.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageManager;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class AboutManagerDetailsFragment extends BaseFragment {
    /**
     * Null when the fragment is built with the no-argument constructor, and showManagerDetails
     * then returns early.
     */
    com.example.a50004932.BussinessEasy.model.FundPerformancePageManager pageManager;

    public AboutManagerDetailsFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public AboutManagerDetailsFragment(FundPerformancePageManager pageManager) {
        this.pageManager = pageManager;
    }

    @BindView(R.id.lin_custom_layout)
    LinearLayout lin_custom_layout;
    @BindView(R.id.txt_other_info)
    TextView txt_other_info;
    @BindView(R.id.img_manager_profile)
    ImageView imgManagerProfile;
    @BindView(R.id.txt_fund_mgr_name)
    TextView fundManagerName;

    private void showManagerDetails(View view) {
        if (pageManager == null) {
            return;
        }

        // Glide loads the image from the URL and sets it into the view when it arrives.
        Glide.with(getContext())
                .load(pageManager.getFundManagerImageURL())
                .into(imgManagerProfile);

        fundManagerName.setText(pageManager.getFMName());

        // The manager's own description comes first and the three fixed notes follow, so the list
        // always holds four entries.
        ArrayList<String> descriptiveTextFMs = new ArrayList<>();
        descriptiveTextFMs.add(pageManager.getDescription());
        descriptiveTextFMs.add("In case the number of schemes managed by a fund manager is more than six, performance data of other scheme the top 3 and bottom 3 schemes managed by fund manager has been provided herein.");
        descriptiveTextFMs.add("Period for which scheme\u2019s performance has been provided is computed basis last day of the month-end preceding the date of advertisement.");
        descriptiveTextFMs.add("Different plans shall have a different expense structure. The performance details provided herein are of Growth Plan (Regular Plan).");

        // Clearing the old rows keeps a repeat call from adding a second set.
        if (lin_custom_layout.getChildCount() > 0) {
            lin_custom_layout.removeAllViews();
        }
        // Each description gets a letter index: a, b, c, ...
          char alpha = 'a';
          int i=0;
        // The letter and the list index advance together: i=0 gets 'a' and i=3 gets 'd', and at
        // i=4 the size check fails and the loop breaks. The letters cap the rows at 26.
        for (char j = alpha; j <= 'z'; j++) {
            if(i<descriptiveTextFMs.size()) {
                // Inflated without a parent and then added to lin_custom_layout, so each row
                // appears in list order.
                View view1 = getLayoutInflater().inflate(R.layout.custom_fund_manager_item, null);
                TextView txt_index = (TextView) view1.findViewById(R.id.txt_index);
                TextView txt_desc = (TextView) view1.findViewById(R.id.txt_desc);
                txt_index.setText(j +"");
                txt_desc.setText(descriptiveTextFMs.get(i)+"");
                lin_custom_layout.addView(view1);
            }else {
                break;
            }
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_about_manager_details, container, false);

        ButterKnife.bind(this, rootView);

        ((TextView) getActivity().findViewById(R.id.txt_toolbar_title)).setText("About Manager");

        // The help control is looked up in the host layout. If it is absent, the call throws and
        // the catch only prints the trace, so the screen still loads.
        try{
            LinearLayout lin_help = (LinearLayout) getActivity().findViewById(R.id.lin_help);
            lin_help.setVisibility(View.GONE);
            // Besides hiding the control, this replaces any earlier help handler with one that
            // does nothing.
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        // Runs after binding, so the fields it fills are already set.
        showManagerDetails(rootView);
        txt_other_info.setText("TRI - Total Returns Index reflects the returns on the index arising from (a) constituent stock price movements and (b) dividend receipts from constituent index stocks, thereby showing a true picture of returns.\nThe performance of the equity scheme is benchmarked to the Total Return variant of the Index.\n");

        return rootView;
    }

}
