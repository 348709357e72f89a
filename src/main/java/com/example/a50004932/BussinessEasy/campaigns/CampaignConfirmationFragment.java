/*
 * Fills in the confirmation screen shown after a campaign is triggered, then sends one analytics
 * event. It reads campaign details from the shared AppState singleton and the flow value left by
 * SelectCampaignActivity. All of the work happens in onCreateView, so the texts and the event
 * repeat whenever the view is recreated. ButterKnife binds the view fields before any of them are
 * set. AppState.prevPageName is read for the event and then replaced with this page's name, so the
 * next screen reports this one as its predecessor.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class CampaignConfirmationFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_folio_number)
    TextView tv_folio_number;

    @BindView(R.id.tv_mail)
    TextView tv_mail;

    @BindView(R.id.message)
    TextView tv_message;

    @BindView(R.id.tv_mobile_number)
    TextView tv_mobile_number;

    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_confirmation,container,false);
        // Binding must come first, because the TextView fields stay null until this call fills
        // them from the inflated view.
        ButterKnife.bind(this,view);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Confirmation");
        // Also sets the custom toolbar text through the activity's static field. This has no
        // effect unless a CampaignConfirmationActivity has stored its title view.
        CampaignConfirmationActivity.setToolbarTitle("Confirmation");
        AppState.getInstance().isRedirected = false;
        // Read from a static field on SelectCampaignActivity; null when no campaign tab was opened
        // (e.g. from the investor list).
        String flow = SelectCampaignActivity.flow;

        // When flow is null, equalsIgnoreCase returns false and the code falls through to the
        // selected-investors message. Only "home", in any letter case, gives the all-investors
        // text.
        if("home".equalsIgnoreCase(flow)){
            tv_message.setText("Campaign triggered to the All investors");
        }else{
            tv_message.setText("Campaign triggered to the selected investors");
        }

        tv_folio_number.setText(AppState.getInstance().campaignFlow.getcamp_name());
        tv_mobile_number.setText(AppState.getInstance().campaignFlow.getCampCat());
        // Option and plan share one line: option "Growth" and plan "Direct" show as "Growth |
        // Direct".
        tv_mail.setText(AppState.getInstance().campaignFlow.getcamp_option()+" | "+ AppState.getInstance().campaignFlow.getcamp_plan());

        txt_summarylabel_card.setText(" Distributor Detaiils: "+AppState.getInstance().arn+" |  EUIN : "+AppState.getInstance().campaignFlow.getEuin());

        // Analytics

        Map<String,Object> attribute_data = new HashMap<>();
        attribute_data.put("app.appname","business easy app");
        attribute_data.put("app.platform","android");
        attribute_data.put("app.pagename","app:BE:campaign:success");
        // Reads the previous page name before prevPageName is overwritten with this page's name at the
        // end of this method.
        attribute_data.put("app.prevpagename",AppState.getInstance().prevPageName);
        attribute_data.put("app.channel","campaign");
        attribute_data.put("app.subsection1","BE:campaign:success");
        attribute_data.put("app.subsection2","BE:campaign:success");
        attribute_data.put("app.campaignName",AppState.getInstance().campaignFlow.getcamp_name());
        attribute_data.put("app.transactionType",AppState.getInstance().campaignFlow.getType());
        attribute_data.put("app.schemeName",AppState.getInstance().campaignFlow.getCamp_scheme());
        attribute_data.put("app.schemeCat",AppState.getInstance().campaignFlow.getCampCat());
        attribute_data.put("app.schemePlan",AppState.getInstance().campaignFlow.getcamp_plan());
        attribute_data.put("app.options",AppState.getInstance().campaignFlow.getcamp_option());
        // The value sent as the ARN code is arn, the same value shown after "Distributor" in
        // the summary label.
        attribute_data.put("app.arncode",AppState.getInstance().arn);
        attribute_data.put("app.euin",AppState.getInstance().euin);
        // Fields that have no value on this screen are sent as the literal "NA" rather than left
        // out.
        attribute_data.put("app.campaignID","NA");
        attribute_data.put("app.campaignType",AppState.getInstance().campaignFlow.getType());
        attribute_data.put("app.amount","NA");
        attribute_data.put("app.referenceNumber","NA");
        attribute_data.put("app.event.campaignSuccess","1");

        AnalyticsTracker.trackEvent("app:BE:campaign:success",attribute_data);
        AppState.getInstance().prevPageName = "app:BE:campaign:success";

        return view;

    }

    @Override
    public void onClick(View v) {

    }


}
