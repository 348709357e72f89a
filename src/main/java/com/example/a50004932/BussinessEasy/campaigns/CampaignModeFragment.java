/*
 * Shows a summary of the campaign being built and lets the user pick a delivery mode before
 * sending it. The fragment reads and writes the shared campaign state in
 * AppState.getInstance().campaignFlow: it builds the summary rows from that state, and the SMS,
 * email and both tiles write the mode letter "S", "E" or "B" into it. The send button picks one of
 * four paths: the ERV endpoint, the new-investor endpoint, the summary endpoint, or
 * presenter.sendCampaign with the selected folio numbers joined by commas. Each path shows the
 * loading dialog first, hides it when the reply arrives, and then either opens
 * CampaignConfirmationActivity or shows the server's message or an error dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ApiClient;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.ERVCampStatus;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignModeFragment extends BaseFragment implements CampaignView, OtpSummaryAdapter
        .OnEditListener, View.OnClickListener {

    @BindView(R.id.rv_campaign_mode)
    RecyclerView rv_campaign_mode;
    @BindView(R.id.ll_sms)
    LinearLayout ll_sms;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.ll_both)
    LinearLayout ll_both;
    @BindView(R.id.iv_sms)
    ImageView iv_sms;
    @BindView(R.id.iv_email)
    ImageView iv_email;
    @BindView(R.id.iv_both)
    ImageView iv_both;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Renders the summaries list as cards; this fragment is passed in as its edit listener.
     */
    OtpSummaryAdapter adapter;
    List<OtpSummaryModel> summaries;
    /**
     * Assigned only through setPresenter, never directly in this class; it must be set before the
     * send button reaches presenter.sendCampaign.
     */
    CampaignPresenter presenter;
    /**
     * Static so that other classes can reach the toolbar title; it is set in onCreateView and
     * cleared in onDestroyView.
     */
    public static TextView toolbarTitle;
    /**
     * Holds the subscriptions from sendSummaryCampaign so that onDestroyView can dispose any
     * request still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * "NA" acts as a marker for "no folios collected yet"; sendSummaryCampaign maps it to
     * InvestorList=All and any other value to UF.
     */
    String folioNumbers="NA";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_campaign_mode, container, false);
        ButterKnife.bind(this, view);

        // The new presenter object is not kept here; the presenter field is filled only when
        // setPresenter is called.
        new CampaignPresenterImpl(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Summary");

        toolbarTitle = (TextView) view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Summary");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The mode set here is overwritten by the later setMode("B"), so the screen always opens
        // with "Both" selected.
        AppState.getInstance().campaignFlow.setMode("S");
        iv_sms.setVisibility(View.VISIBLE);

        // Each tile becomes a square whose side is a quarter of the screen width; a 1080 px wide
        // screen gives 270 x 270 px tiles.
        sizeLayoutToScreenFraction(ll_sms, 3);
        sizeLayoutToScreenFraction(ll_email, 3);
        sizeLayoutToScreenFraction(ll_both, 3);
        // This is the starting selection: only the "both" tick is visible, which matches the final
        // mode of "B".
        iv_both.setVisibility(View.VISIBLE);
        iv_email.setVisibility(View.GONE);
        iv_sms.setVisibility(View.GONE);
        AppState.getInstance().campaignFlow.setMode("B");
        ll_sms.setOnClickListener(this);
        ll_email.setOnClickListener(this);
        ll_both.setOnClickListener(this);
        btn_send.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_campaign_mode.setLayoutManager(linearLayoutManager);
        rv_campaign_mode.setHasFixedSize(true);
        summaries = new ArrayList<>();



        // Tapping the edit card opens CampaignCreateARNHardCodedLinkActivity so the campaign
        // details can be changed.
        img_edit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),CampaignCreateARNHardCodedLinkActivity.class));
            }
        });

        txt_summarylabel_card.setText("Distributor Details: "+AppState.getInstance().arn
                    +"  |  EUIN: "+AppState.getInstance().campaignFlow.getEuin());

        // camp_type must not be null here. Any type containing "S" labels the first row as a
        // campaign, and any other type labels it as a scheme; both labels use getcamp_name.
        if (AppState.getInstance().campaignFlow.camp_type.contains("S")){
            summaries.add(new OtpSummaryModel("1", "Campaign Name: " + AppState.getInstance().campaignFlow.getcamp_name()));

        }
        else {
            summaries.add(new OtpSummaryModel("1", "Scheme Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        }

            // Extra rows appear only when a flow is set and it is not "home". flow is read from a
            // static field on SelectCampaignActivity, so it reflects whichever screen set it last.
            if (SelectCampaignActivity.flow != null) {
                if (!SelectCampaignActivity.flow.equalsIgnoreCase("home")) {
                    // For any type containing "S" (which already covers "SO"), type, option and
                    // plan are blanked in the shared state. Later sends and the analytics below
                    // then see empty values for them.
                    if (AppState.getInstance().campaignFlow.camp_type.contains("S") || AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                        AppState.getInstance().campaignFlow.setType("");
                        AppState.getInstance().campaignFlow.setcamp_option("");
                        AppState.getInstance().campaignFlow.setcamp_plan("");
                    } else if (AppState.getInstance().campaignFlow.camp_type.contains("P")) {
                        // getType and getcamp_option must not be null. A row is added only for a
                        // non-empty value, so a "P" campaign with no type chosen shows just the
                        // name row.
                        if (!AppState.getInstance().campaignFlow.getType().equalsIgnoreCase(""))
                            summaries.add(new OtpSummaryModel("1", "Transaction Type: " + AppState.getInstance().campaignFlow.getType()));
                        if (!AppState.getInstance().campaignFlow.getcamp_option().equalsIgnoreCase(""))
                            summaries.add(new OtpSummaryModel("1", "Scheme Plan and Option: " + AppState.getInstance().campaignFlow.getcamp_option() + " | " + AppState.getInstance().campaignFlow.getcamp_plan()));
                    }
                }
            }



        adapter = new OtpSummaryAdapter(getContext(), summaries, "card", this);

        rv_campaign_mode.setAdapter(adapter);

        // Analytics page tracking
        Map<String, Object> campMode = new HashMap();
        // Analytics page-view properties for this screen, filled from the campaign state as it
        // stands after the blanking above.
        campMode.put("app.appname", "business easy app");
        campMode.put("app.platform", "android");
        campMode.put("app.pagename","app:BE:campaign:communication mode");
        // prevpagename takes the page name left in prevPageName by the previous screen.
        campMode.put("app.prevpagename", AppState.getInstance().prevPageName);
        campMode.put("app.channel", "campaign");
        campMode.put("app.subsection1", "BE:campaign:communication mode");
        campMode.put("app.subsection2", "BE:campaign:communication mode");
        campMode.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        campMode.put("app.transactionType", AppState.getInstance().campaignFlow.getType());
        campMode.put("app.schemeName", AppState.getInstance().campaignFlow.getCamp_scheme());
        campMode.put("app.schemeCat", AppState.getInstance().campaignFlow.getCampCat());
        campMode.put("app.schemePlan", AppState.getInstance().campaignFlow.getcamp_plan());
        campMode.put("app.options", AppState.getInstance().campaignFlow.getcamp_option());
        AnalyticsTracker.trackEvent("app:BE:campaign:communication mode", campMode);
        // This is set after tracking, so the next screen reports this page as its previous page.
        AppState.getInstance().prevPageName = "app:BE:campaign:communication mode";
        return view;
    }

    @Override
    public void setPresenter(CampaignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadError(Throwable t) {

    }

    @Override
    public void showCampaignProducts(List<CampaignProduct> questions) {

    }

    /**
     * Receives the reply to presenter.sendCampaign and reads only the first element. A status
     * containing "suc" in any case shows the details text and opens the confirmation screen; any
     * other status shows only the details text. A null list shows a generic alert.
     */
    @Override
    public void showSendResult(List<BESendCampaign> result) {
        hideLoading();
        if(result!=null){
            if(result.get(0).getStatus().toLowerCase().contains("suc")) {
                Toast.makeText(getActivity(), result.get(0).getDetails(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(getActivity(), CampaignConfirmationActivity.class));
            }else{
                Toast.makeText(getActivity(), result.get(0).getDetails(), Toast.LENGTH_LONG).show();
            }
        }else{

            AppUtils.showSimpleDialog(getActivity(),"Alert  !","Something went wrong");

        }
    }

    @Override
    public void showSendError(Throwable t) {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), t);
    }


    @Override
    public void onEdit(String field) {
    }

    /**
     * Clearing disposables disposes any running summary request, so its callbacks do not act on a
     * view that is gone. The static title is nulled so that it does not keep the old view alive.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        toolbarTitle = null;
        super.onDestroyView();
    }

    /**
     * Both sides are derived from widthPixels, so the layout is always square, with a side of
     * screen width / (fraction + 1). The parameter names are swapped, but both hold the same
     * value.
     */
    void sizeLayoutToScreenFraction(LinearLayout layout, int fraction) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height, width;
        height = displaymetrics.widthPixels / (fraction + 1);
        width =  displaymetrics.widthPixels / (fraction + 1);
        params.width = height;
        params.height = width;
        layout.setLayoutParams(params);
    }

    /**
     * The three tiles act as a single choice that can be turned off. Selecting a tile hides the
     * other ticks and writes its mode letter. Tapping a tile that is already selected hides its
     * tick but leaves the stored mode unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_sms: {
                if (iv_sms.getVisibility() == View.GONE) {
                    AppState.getInstance().campaignFlow.setMode("S");
                    iv_sms.setVisibility(View.VISIBLE);
                    iv_email.setVisibility(View.GONE);
                    iv_both.setVisibility(View.GONE);
                } else {
                    iv_sms.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.ll_email: {
                if (iv_email.getVisibility() == View.GONE) {
                    AppState.getInstance().campaignFlow.setMode("E");
                    iv_sms.setVisibility(View.GONE);
                    iv_email.setVisibility(View.VISIBLE);
                    iv_both.setVisibility(View.GONE);
                } else {
                    iv_email.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.ll_both: {
                if (iv_both.getVisibility() == View.GONE) {
                    iv_both.setVisibility(View.VISIBLE);
                    iv_email.setVisibility(View.GONE);
                    iv_sms.setVisibility(View.GONE);
                    AppState.getInstance().campaignFlow.setMode("B");
                } else {
                    // Deselecting "both" hides all three ticks, and the mode stays at its last
                    // value.
                    iv_both.setVisibility(View.GONE);
                    iv_sms.setVisibility(View.GONE);
                    iv_email.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.btn_send:{

                // The literal comes first, so a null flow simply fails the match instead of
                // throwing.
                if ("erv".equalsIgnoreCase(SelectCampaignActivity.flow)){//ERV
                    sendErvCampaign();
                }else if(AppState.getInstance().isRedirected){
                        sendNewInvestorCampaign();
                } else{
                    // selectedInvestors must not be null. Folios "A1" and "B2" become "A1,B2". The
                    // first index resets the value, so repeated taps do not append twice. With no
                    // selected investors, the previous value stays, which is "NA" on the first
                    // send.
                    for (int i = 0; i < OtpSessionState.selectedInvestors.size(); i++) {
                        if (i == 0)
                            folioNumbers = OtpSessionState.selectedInvestors.get(i).getFolioNumber();
                        else
                            folioNumbers += "," + OtpSessionState.selectedInvestors.get(i).getFolioNumber();
                    }

                    // The home flow, or any type other than "p" (in any case), uses the summary
                    // endpoint. Everything else goes through the presenter, whose reply arrives in
                    // showSendResult or showSendError.
                    if ("home".equalsIgnoreCase(SelectCampaignActivity.flow) || !AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("p"))
                        sendSummaryCampaign();
                    else {
                        showLoading();
                        presenter.sendCampaign(folioNumbers);
                    }
                }
            }
            break;
        }
    }

    /**
     * Builds a GET URL from the campaign state and the partner details, and posts the campaign
     * through the summary endpoint. InvestorList is "All" while folioNumbers is still "NA", and
     * "UF" once folios have been collected. When the declaration on the link screen is checked,
     * EUIN is sent empty; otherwise AppState.euin is sent.
     */
    public void sendSummaryCampaign() {
        showLoading();
        String investorList;
        if(folioNumbers.equalsIgnoreCase("NA")){
            investorList = "All";
        }else{
            investorList = "UF";
        }

        String campTypeUrl;
        if(CampaignCreateARNHardCodedLinkFragment.isDeclarationChecked){
            campTypeUrl = "https://api.campaigns.example/v1.0/be/services/web/BEMobileAppServiceCampaigns"+
                    "?InvestorList="+investorList+"&CampaignType="+AppState.getInstance().campaignFlow.camp_type+
                    "&CampaignCode="+AppState.getInstance().campaignFlow.getCamp_code()+
                    "&CampaignName="+AppState.getInstance().campaignFlow.getcamp_name()
                    +"&EUIN="+"&Mode="+AppState.getInstance().campaignFlow.getMode()+
                    "&ARNCode="+AppState.getInstance().partnerLoginId+
                    "&SimplySaveLink="+AppState.getInstance().campaignFlow.getCamp_link()
                    +"&Name="+AppState.getInstance().partnerName+"&MobileNo="+AppState.getInstance().partnerMobile
                    +"&Folios="+folioNumbers;
        }else{
            campTypeUrl = "https://api.campaigns.example/v1.0/be/services/web/BEMobileAppServiceCampaigns"+
                    "?InvestorList="+investorList+"&CampaignType="+AppState.getInstance().campaignFlow.camp_type+
                    "&CampaignCode="+AppState.getInstance().campaignFlow.getCamp_code()+"&CampaignName="+AppState.getInstance().campaignFlow.getcamp_name()
                    +"&EUIN="+AppState.getInstance().euin+"&Mode="+AppState.getInstance().campaignFlow.getMode()+
                    "&ARNCode="+AppState.getInstance().partnerLoginId+"&SimplySaveLink="+AppState.getInstance().campaignFlow.getCamp_link()
                    +"&Name="+AppState.getInstance().partnerName+"&MobileNo="+AppState.getInstance().partnerMobile
                    +"&Folios="+folioNumbers;
        }

        // The request runs on the io scheduler. The subscription is added to disposables in
        // onSubscribe, so leaving the view cancels it.
        new ApiClient().getJsonList(campTypeUrl, BESendCampaign.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BESendCampaign>>() {
                    @Override
                    public void onNext(List<BESendCampaign> BESendCampaigns) {

                        hideLoading();
                        // Any exception while reading the reply, such as an empty list or a null
                        // status, is shown as an error dialog instead of being thrown.
                        try {
                            if (BESendCampaigns.get(0).getStatus().toLowerCase().contains("suc")) {
                                Toast.makeText(getActivity(), BESendCampaigns.get(0).getDetails(), Toast.LENGTH_LONG).show();
                                startActivity(new Intent(getActivity(), CampaignConfirmationActivity.class));
                            } else {
                                Toast.makeText(getActivity(), BESendCampaigns.get(0).getDetails(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            AppUtils.showErrorDialog(getActivity(), e);
                        }


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts an ERV campaign using the campaign name, code, mode and the partner's details. Success
     * means the first status code equals "100"; any other code shows a fixed message asking the
     * user to contact the administrator.
     */
    public void sendErvCampaign(){
        showLoading();
        String ErvCampaignUrl =  "https://api.campaigns.example/v1.0/be/services/web/InsertERVCampaign"+
        "?CampaignName="+AppState.getInstance().campaignFlow.getcamp_name()+"&CampaignCode="
                +AppState.getInstance().campaignFlow.getCamp_code()+"&ARNCode="+AppState.getInstance().arn
                +"&Mode="+AppState.getInstance().campaignFlow.getMode()+"&Euin="+AppState.getInstance().euin
                +"&Email="+AppState.getInstance().partnerEmail+"&MobileNo="+AppState.getInstance().partnerMobile
        +"&LoginId="+AppState.getInstance().partnerLoginId;
        // This subscription is not added to disposables, so onDestroyView does not cancel it.
        new ApiClient().getJsonList(ErvCampaignUrl, ERVCampStatus.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ERVCampStatus>>() {
                    @Override
                    public void onNext(List<ERVCampStatus> ervCampStatuses) {
                        hideLoading();
                        if(ervCampStatuses.get(0).getCode().equalsIgnoreCase("100")){
                            startActivity(new Intent(getActivity(),CampaignConfirmationActivity.class));
                        }else{
                            Toast.makeText(getActivity(), "Something went wrong please contact administrator.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends the campaign to one new investor with InvestorList fixed at "UC". Every value is
     * passed through Uri.encode, so spaces and symbols in names and links are escaped. The start
     * and end dates are converted from dd/MM/yyyy to dd-MM-yyyy before sending.
     */
    public void sendNewInvestorCampaign(){
        showLoading();
        // When the transaction type is empty, arnHardcodedLink falls back to the campaign link and is sent
        // as ARNHardcodedLink. Otherwise whatever arnHardcodedLink already holds is sent.
        if (AppState.getInstance().campaignFlow.getType().isEmpty())
            AppState.getInstance().arnHardcodedLink = AppState.getInstance().campaignFlow.getCamp_link();
        String fetchFieldsUrl = "https://api.campaigns.example/v1.0/be/services/web/BESendCampaignsNewInvestor"
                + "?InvestorList=UC&CampaignType=" + Uri.encode(AppState.getInstance().campaignFlow.camp_type)
                +"&CampaignCode=" + Uri.encode(AppState.getInstance().campaignFlow.getCamp_code())
                + "&CampaignName=" + Uri.encode(AppState.getInstance().campaignFlow.getcamp_name())
                +"&TransactionType=" + Uri.encode(AppState.getInstance().campaignFlow.getType())
                +"&Amount=" + Uri.encode(AppState.getInstance().campaignFlow.amount)
                + "&SIPFrequency=" + Uri.encode(AppState.getInstance().campaignFlow.getFrequency())
                +"&SIPStartDate=" + Uri.encode(DateUtils.convertDateFormat(AppState.getInstance().campaignFlow.getStartDate(),
                        new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")))
                +"&SIPEndDate=" + Uri.encode(DateUtils.convertDateFormat(AppState.getInstance().campaignFlow.getEndDate(),
                        new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")))
                +"&EUIN=" + Uri.encode(AppState.getInstance().euin)
                +"&Mode=" + Uri.encode(AppState.getInstance().campaignFlow.getMode())
                +"&ARNCode=" + Uri.encode(AppState.getInstance().partnerLoginId)
                +"&SimplySaveLink=" + Uri.encode(AppState.getInstance().campaignFlow.getCamp_link())
                +"&InvestorMobileNo=" + Uri.encode(AppState.getInstance().campaignFlow.getInvMobile())
                +"&InvestorEmailId=" + Uri.encode(AppState.getInstance().campaignFlow.getInvEmail())
                +"&InvestorName=" + Uri.encode(AppState.getInstance().campaignFlow.getInvName())
                +"&ARNHardcodedLink="+ Uri.encode(AppState.getInstance().arnHardcodedLink)
                +"&SchemeName=" + Uri.encode(AppState.getInstance().campaignFlow.getSchemeName())
                + "&DitributorMobileNo=" + Uri.encode(AppState.getInstance().partnerMobile)
                +"&DistributorName=" + Uri.encode(AppState.getInstance().partnerName)
                +"&SubBrokerARNCode=" + Uri.encode(OtpSessionState.subBrokerCode)
                +"&IFAEmail=" + Uri.encode(AppState.getInstance().partnerEmail)
                +"&Location=" + Uri.encode(AppState.getInstance().partnerLocation);
        new ApiClient().getJsonList(fetchFieldsUrl, BESendCampaign.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BESendCampaign>>() {
                    @Override
                    public void onNext(List<BESendCampaign> BESendCampaigns) {
                        hideLoading();
                        // This needs a status equal to "Success" ignoring case, which is stricter
                        // than the "suc" substring test used by the other send paths.
                        if (BESendCampaigns.get(0).getStatus().equalsIgnoreCase("Success")) {
                            Toast.makeText(getActivity(), BESendCampaigns.get(0).getDetails(), Toast.LENGTH_LONG).show();
                            startActivity(new Intent(getActivity(), CampaignConfirmationActivity.class));
                        } else {
                            Toast.makeText(getActivity(), BESendCampaigns.get(0).getDetails(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
