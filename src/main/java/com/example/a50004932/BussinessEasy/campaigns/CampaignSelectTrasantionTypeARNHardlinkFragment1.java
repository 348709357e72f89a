/*
 * Shows a campaign's scheme summary and distributor details, and lets the user pick one of three
 * transaction tiles: one-time purchase, SIP or SIP Insure. Everything it shows is read from the
 * shared AppState singleton, and picking a tile writes the chosen type back to
 * AppState.campaignFlow. A pick also starts building the investor link, opens the next activity at
 * once and logs an analytics event. The link is built in two chained requests: loadInvestorLink's
 * success feeds fetchShortUrl, which stores the short URL in AppState. When the view is created
 * with a non-empty campaign category, a distributor-scheme request may flag the scheme as inactive
 * and always hides the SIP Insure tile. Both Rx subscriptions go into one CompositeDisposable,
 * which onDestroyView clears.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.ParsedRequestListener;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DistributorSchemeModel;
import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.Get_Distributorlink_Json;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

/**
 * Acts as the summary adapter's edit listener, but onEdit is empty, so edit taps in the list do
 * nothing; it also handles clicks for the three tiles and the edit icon.
 */
public class CampaignSelectTrasantionTypeARNHardlinkFragment1 extends BaseFragment implements OtpSummaryAdapter.OnEditListener, View.OnClickListener{

    @BindView(R.id.rv_campaign_mode)
    RecyclerView rv_campaign_mode;
    @BindView(R.id.ll_one_time)
    LinearLayout ll_one_time;
    @BindView(R.id.ll_sip)
    LinearLayout ll_sip;
    @BindView(R.id.ll_sip_insure)
    LinearLayout ll_sip_insure;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.iv_one_time)
    ImageView iv_one_time;
    @BindView(R.id.iv_sip)
    ImageView iv_sip;
    @BindView(R.id.iv_sip_insure)
    ImageView iv_sip_insure;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.scroll)
    ScrollView scroll;
    OtpSummaryAdapter adapter;
    /**
     * Filled in onCreateView with exactly two rows: the scheme name, and the plan and option
     * joined by " | ".
     */
    List<OtpSummaryModel> summaryList;
    /**
     * Holds the subscriptions of loadInvestorLink and fetchShortUrl. clear() disposes them but
     * leaves the container usable, so a recreated view can add new requests to the same field.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CampaignSelectTrasantionTypeARNHardlinkFragment1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_select_trasantion_type_arnhardlink_fragment1, container, false);
        // Must run before any bound field is used; until then every @BindView field is null.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        CampaignSelectTrasantionTypeARNHardlinkActivity1.setToolbarTitle("Create ARN hardcoded link");

        // Passing 3 makes each tile a square a quarter of the screen width wide.
        setSquareWidth(ll_one_time, 3);
        setSquareWidth(ll_sip, 3);
        setSquareWidth(ll_sip_insure, 3);
        ll_one_time.setOnClickListener(this);
        ll_sip.setOnClickListener(this);
        ll_sip_insure.setOnClickListener(this);
        img_edit_card.setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_campaign_mode.setLayoutManager(mLayoutManager);
        rv_campaign_mode.setHasFixedSize(true);
        summaryList = new ArrayList<>();
        // Copies the EUIN into campaignFlow first, because the distributor label below reads it
        // back from campaignFlow rather than from AppState.
        AppState.getInstance().campaignFlow.setEuin(AppState.getInstance().euin);
        summaryList.add(new OtpSummaryModel("1", "Scheme Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        summaryList.add(new OtpSummaryModel("1", "Scheme Plan and Option: " + AppState.getInstance().campaignFlow.getcamp_plan()+" | "+AppState.getInstance().campaignFlow.getcamp_option()));

        txt_summarylabel_card.setText("Distributor Details: " + AppState.getInstance().arn + "  |  EUIN :  " + AppState.getInstance().campaignFlow.getEuin());
        // The "card" mode string and this fragment as listener go to the adapter; because onEdit
        // is empty, edits raised by the adapter have no effect.
        adapter = new OtpSummaryAdapter(getContext(), summaryList, "card", this);
        rv_campaign_mode.setAdapter(adapter);
        scroll.smoothScrollTo(0,0);
        // Calls isEmpty on the category, so getCampCat must not return null. An empty category
        // skips the scheme check, and the SIP Insure tile then stays visible.
        if(!AppState.getInstance().campaignFlow.getCampCat().isEmpty()){
            loadDistributorSchemes(
                    AppState.getInstance().campaignFlow.getCampCat());
        }
        // At creation the type is whatever campaignFlow already holds. For a type of "SIP", the
        // event name is "app:BE:campaign: SIP" (with a space) and both subsections are
        // "BE:campaign:SIP" (without one).
        Map<String, String> data = new HashMap<>();
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        data.put("app.pagename", "app:BE:campaign:select transaction type");
        // Reads prevPageName before it is overwritten, so the event reports the page that came
        // before this one.
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel", "campaign");
        data.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        data.put("app.subsection1", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
        data.put("app.subsection2", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
        data.put("app.event.campaignName", "1");
        AnalyticsTracker.trackEvent("app:BE:campaign: "+AppState.getInstance().campaignFlow.getType(), data);
        // Updated after the event is tracked, so the next screen reports this page as its previous
        // page.
        AppState.getInstance().prevPageName = "app:BE:campaign: "+AppState.getInstance().campaignFlow.getType();
        return view;
    }

    @Override
    public void onEdit(String pos) {

    }

    @Override
    public void onDestroyView() {
        // Disposing here stops any pending link or short-URL response from reaching its callbacks
        // after the views are released.
        disposables.clear();
        super.onDestroyView();
    }


    /**
     * Sets both width and height to the full display width divided by number + 1. On a 1080 px
     * wide screen with number 3, that gives 1080 / 4 = 270, so a 270 x 270 tile. The layout must
     * already have LayoutParams, which it has once inflated inside a parent.
     */
    void setSquareWidth(LinearLayout layout, int number) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        layoutParams.width = width / (number + 1);
        layoutParams.height = width / (number + 1);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Builds the query from agent code, sub-agent code, EUIN and the campaign scheme code. The
     * values are URL encoded before being appended.
     */
    public void loadInvestorLink(){
        // This dialog is dismissed in onNext or onError. On success, fetchShortUrl opens a second
        // dialog for the shortening request.
        showLoadingDialogWithMessage("Loading...");
        StringBuilder urlBuilder= new StringBuilder();
        // Each value is encoded separately and MMC is sent with no value. The sub-agent comes from
        // the static OtpSessionState.subBrokerName, not from AppState.
        urlBuilder.append("https://api.fundhouse.example/v1.0/be/services/digitals/Get_Distributorlink_Json").append("?MyAgent=").append(Uri.encode(AppState.getInstance().arn))
                .append("&SubAgent=").append(Uri.encode(OtpSessionState.subBrokerName))
                .append("&EUIN=").append(Uri.encode(AppState.getInstance().euin))
                .append("&Sch=").append(Uri.encode(AppState.getInstance().campaignFlow.getSchemeCode()))
                .append("&MMC=");
        String url =urlBuilder.toString();
        ApiClient client = new ApiClient();
        // The request runs on the io scheduler, and the subscription is added to disposables so
        // that onDestroyView can cancel it.
        client.getJson(url, Get_Distributorlink_Json.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Get_Distributorlink_Json>() {
                    @Override
                    public void onNext(Get_Distributorlink_Json object) {
                        dismissLoadingDialog();
                        // The check ignores case, so "SUCCESS" also passes. Any other ReturnMsg is
                        // shown to the user word for word as a long toast.
                        if (object.getReturnMsg().equalsIgnoreCase("Success")) {
                            // An empty investor link skips shortening, so AppState.arnHardcodedLink keeps
                            // its earlier value.
                            if (!object.getInvestorLink().isEmpty()) {
                                fetchShortUrl(object.getInvestorLink());
                            }
                        } else {
                            Toast.makeText(getActivity(),object.getReturnMsg(),Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // Network and parse failures go to AppUtils' error dialog, and no short
                        // URL is requested.
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second step of the link chain, called only with a non-empty investor link that
     * loadInvestorLink received.
     */
    private void fetchShortUrl(String Link){
        showLoadingDialogWithMessage("Loading...");
        // Escapes only ampersands, so once the link is placed inside the shortener URL they are
        // not read as separators of its parameters. For example, "a?x=1&y=2" becomes
        // "a?x=1%26y=2". Every other character passes through unchanged.
        Link = Link.replaceAll("&","%26");
        ApiClient client = new ApiClient();
        client.getJson(ServiceUrls.buildShortUrl(Link), GetTransactinlink.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetTransactinlink>() {
                    @Override
                    public void onNext(GetTransactinlink object) {
                        dismissLoadingDialog();
                        // The shortened link is kept in AppState.arnHardcodedLink; this class never reads
                        // it back.
                        AppState.getInstance().arnHardcodedLink = object.getShorturl();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Asks the dashboard service for the distributor's schemes in schemeCat, always with trtype
     * "SIP Insure". The request is tagged with this fragment and sent at low priority. schemeCat
     * is concatenated into the URL as given.
     */
    public void loadDistributorSchemes(String schemeCat){
        showLoadingDialogWithMessage("Loading...");
        ANRequest.GetRequestBuilder request = AndroidNetworking.get("https://api.fundhouse.example/v1.0/be/services/dashboards/GetDistributorSchemes?SchemeCat=" + schemeCat+"&trtype=SIP Insure");
        request.setTag(this);
        request.setPriority(Priority.LOW);
        request.build().getAsObjectList(DistributorSchemeModel.class, new ParsedRequestListener<List<DistributorSchemeModel>>(){

            @Override
            public void onResponse(List<DistributorSchemeModel> response) {
                dismissLoadingDialog();

                // Uses a case-insensitive substring match of the campaign scheme inside each
                // SchemeID and stops at the first hit. For example, SchemeID "ABC-GROWTH" and
                // scheme "growth" match, so isInactive becomes TRUE. An empty campaign scheme
                // matches the first entry, if any. isInactive is only ever set here, never reset.
                for(DistributorSchemeModel model : response){
                    if (model.getSchemeID().toLowerCase().contains(AppState.getInstance().campaignFlow.getCamp_scheme().toLowerCase())) {
                        AppState.getInstance().isInactive = Boolean.TRUE;
                        break;
                    }
                }

                // The tile is hidden whether or not a match was found, and onError hides it too.
                ll_sip_insure.setVisibility(View.GONE);

            }

            @Override
            public void onError(ANError anError) {
                dismissLoadingDialog();
                ll_sip_insure.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each tile toggles its own tick. Selecting one hides the other two ticks, while tapping the
     * already-selected tile only hides its tick and leaves the campaign type as it was.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_edit_card:
                intent = new Intent(getActivity(), CampaignCreateARNHardCodedLinkActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_one_time:
                // A scheme code of "SC", compared without regard to case, blocks a one-time
                // purchase. The dialog is shown and the method returns before any tick, type or
                // request changes.
                if(AppState.getInstance().campaignFlow.getSchemeCode().equalsIgnoreCase("SC")){
                    OTPDEBTALLFragment.showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Acme Small Cap Fund till further notice, with effect from July 07, 2023.",getActivity());
                    return;
                }
                if (iv_one_time.getVisibility() == View.GONE) {
                    iv_one_time.setVisibility(View.VISIBLE);
                    iv_sip.setVisibility(View.GONE);
                    iv_sip_insure.setVisibility(View.GONE);
                    // The type must be set before the event below, because the event name and
                    // subsections read it.
                    AppState.getInstance().campaignFlow.setType("Purchase");
                    // loadInvestorLink is asynchronous, and the next activity starts at once, so
                    // that activity opens before arnHardcodedLink holds the new short URL.
                    loadInvestorLink();
                    intent = new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity.class);
                    startActivity(intent);
                    Map<String, String> data = new HashMap<>();
                    data.put("app.appname", "business easy app");
                    data.put("app.platform", "android");
                    data.put("app.pagename", "app:BE:campaign:select transaction type");
                    data.put("app.prevpagename", AppState.getInstance().prevPageName);
                    data.put("app.channel", "campaign");
                    data.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
                    data.put("app.subsection1", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.subsection2", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.event.campaignName", "1");
                    AnalyticsTracker.trackEvent("app:BE:campaign: "+AppState.getInstance().campaignFlow.getType(), data);
                    AppState.getInstance().prevPageName = "app:BE:campaign: "+AppState.getInstance().campaignFlow.getType();
                } else {
                    iv_one_time.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_sip:
                if (iv_sip.getVisibility() == View.GONE) {
                    iv_sip.setVisibility(View.VISIBLE);
                    iv_one_time.setVisibility(View.GONE);
                    iv_sip_insure.setVisibility(View.GONE);
                    // Same sequence as the one-time tile, with the type set to "SIP" before the
                    // link request and the analytics event. There is no scheme-code block here.
                    AppState.getInstance().campaignFlow.setType("SIP");
                    loadInvestorLink();
                    intent = new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity.class);
                    startActivity(intent);
                    Map<String, String> data = new HashMap<>();
                    data.put("app.appname", "business easy app");
                    data.put("app.platform", "android");
                    data.put("app.pagename", "app:BE:campaign:select transaction type");
                    data.put("app.prevpagename", AppState.getInstance().prevPageName);
                    data.put("app.channel", "campaign");
                    data.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
                    data.put("app.subsection1", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.subsection2", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.event.campaignName", "1");
                    AnalyticsTracker.trackEvent("app:BE:campaign: "+AppState.getInstance().campaignFlow.getType(), data);
                    AppState.getInstance().prevPageName = "app:BE:campaign: "+AppState.getInstance().campaignFlow.getType();
                } else {
                    iv_sip.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_sip_insure:
                if (iv_sip_insure.getVisibility() == View.GONE) {
                    iv_sip_insure.setVisibility(View.VISIBLE);
                    iv_sip.setVisibility(View.GONE);
                    iv_one_time.setVisibility(View.GONE);
                    // Same sequence again, with the type "SIP Insure". Once loadDistributorSchemes
                    // has run, this tile is hidden and cannot be clicked.
                    AppState.getInstance().campaignFlow.setType("SIP Insure");
                    loadInvestorLink();
                    intent = new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity.class);
                    startActivity(intent);
                    Map<String, String> data = new HashMap<>();
                    data.put("app.appname", "business easy app");
                    data.put("app.platform", "android");
                    data.put("app.pagename", "app:BE:campaign:select transaction type");
                    data.put("app.prevpagename", AppState.getInstance().prevPageName);
                    data.put("app.channel", "campaign");
                    data.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
                    data.put("app.subsection1", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.subsection2", "BE:campaign:"+AppState.getInstance().campaignFlow.getType());
                    data.put("app.event.campaignName", "1");
                    AnalyticsTracker.trackEvent("app:BE:campaign: "+AppState.getInstance().campaignFlow.getType(), data);
                    AppState.getInstance().prevPageName = "app:BE:campaign: "+AppState.getInstance().campaignFlow.getType();

                } else {
                    iv_sip_insure.setVisibility(View.GONE);
                }
                break;
        }

    }

}
