/*
 * Shows the confirmation screen that follows a service request. It shows one of three messages,
 * chosen by the numeric "visible" string argument. It sets the action bar title to "Confirmation"
 * with no up arrow, then logs a page-view event. Logging also writes this page's name into the
 * shared AppState, where later screens read it as their previous page.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;

public class ServiceSucessFragment extends Fragment {


    @BindView(R.id.txt_download)
    TextView txt_download;
    @BindView(R.id.txt_email_id)
    TextView txt_email_id;
    @BindView(R.id.txt_investor)
    TextView txt_investor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_sucess, container, false);
        // Binding must come before the switch below, because the three TextView fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);


        Bundle bundle = this.getArguments();
        // Without arguments no visibility is changed, so the three messages keep whatever the
        // layout declares.
        if (bundle != null) {
            // A missing key falls back to "2", the email message. A value that is not an integer
            // makes parseInt throw NumberFormatException.
            int flag = Integer.parseInt(bundle.getString("visible","2"));
            switch (flag) {
                case 0:
                    txt_download.setVisibility(View.VISIBLE);
                    txt_email_id.setVisibility(View.GONE);
                    txt_investor.setVisibility(View.GONE);

                    break;
                case 1:
                    txt_download.setVisibility(View.GONE);
                    txt_email_id.setVisibility(View.GONE);
                    txt_investor.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    txt_download.setVisibility(View.GONE);
                    txt_email_id.setVisibility(View.VISIBLE);
                    txt_investor.setVisibility(View.GONE);
                    break;
                // Any other number, such as 5 or -1, gets the same result as 0: only the download
                // message shows.
                default:
                    txt_download.setVisibility(View.VISIBLE);
                    txt_email_id.setVisibility(View.GONE);
                    txt_investor.setVisibility(View.GONE);
                    break;

            }
        }


        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Confirmation");
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Runs on every view creation, so coming back to this fragment logs the page again.
        trackServicePageView();

        return view;
    }

    private void trackServicePageView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:services:success");
        map.put("app.prevpagename", "previous page name");// for prev page
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:services");
        map.put("app.subsection2", "BE:services:success");
        map.put("app.name", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getInvestorname()));
        map.put("app.event.servicesSuccess", "1");
        AnalyticsTracker.trackEvent("app:BE:services:success", map);
        // Later screens read this as their previous page; ServicesSelfFragment sends it as
        // app.prevpagename.
        AppState.getInstance().prevPageName = "app:BE:services:success";
    }
}
