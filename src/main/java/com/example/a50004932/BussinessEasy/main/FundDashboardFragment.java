/*
 * Runs the fund dashboard screen: a RecyclerView of five partner figures, cards and buttons that
 * open other screens, a welcome dialog, a quick-send offer dialog and a first-run coach mark.
 * onCreateView binds the views, creates the presenter, fills the list with placeholder items and
 * then asks the presenter for partner detail and the goals list. The presenter answers through the
 * StarInvestorView callbacks; of the result callbacks only showPartnerDetail, showGoalsList and
 * showGoalsListError act, and the rest are empty. Purchase and SIP flows pass their values to
 * OTPCommonActivity through the static fields of OtpSessionState rather than intent extras, so
 * those fields are filled before each startActivity. Values shared across screens, such as arn,
 * prevPageName and the partner's validity date and image, live in the AppState singleton.
 */
package com.example.a50004932.BussinessEasy.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.DashboardPartnerAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerRecyclerViewDataModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.service.firebaseMessagingService;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.AdobeReport;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that acts as the view for StarInvestorPresenter and as an ActionModeListener, so the
 * presenter calls back into it with partner and goal results.
 */
@SuppressLint("ValidFragment")
public class FundDashboardFragment extends BaseFragment implements StarInvestorView, ActionModeListener {

    /**
     * Holds the five partner items; it is first given placeholders and then, if the partner
     * request succeeds, the real figures.
     */
    @BindView(R.id.rv_dashboard)
    RecyclerView rv_dashboard;
    @BindView(R.id.fab)
    ImageView fab;
    /**
     * Set only through setPresenter; onCreateView calls it right after constructing
     * StarInvestorPresenterImpl, so that constructor must hand the presenter back before those
     * calls.
     */
    StarInvestorPresenter presenter;
    /**
     * Looked up by hand with findViewById in onCreateView rather than bound by ButterKnife, so
     * they are null until that method has run.
     */
    CardView campaignsCard, investorCard, servicesCard;
    @BindView(R.id.cv_my_dashboard)
    CardView cv_my_dashboard;
    @BindView(R.id.dashboard_header)
    RelativeLayout dashboard_header;
    @BindView(R.id.summarylist)
    Button summarylist;

    /**
     * Asks the ARN status service whether the current ARN belongs to an individual or sole
     * proprietor and records the answer as the text "True" or "False" through PreferenceHelper.
     */
    private void checkArnStatus() {
        // Resetting to "False" before the request means a failed call, an empty array or any other
        // status leaves the stored answer as "False".
        PreferenceHelper.setArnStatus(getActivity(), "False");

        String url = ServiceUrls.buildArnStatusUrl(AppState.getInstance().arn);
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        ANRequest build = requestBuilder.build();
        // The listener runs when the response arrives, after this method has already returned.
        build.getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray jSONArray) {
                try {
                    // Only the first object of the returned array is read; an empty array throws
                    // here and is caught below, leaving "False".
                    JSONObject ob = jSONArray.getJSONObject(0);
                    // The status is compared ignoring case, so "individual" and "SOLE PROPRIETOR"
                    // also set "True".
                    if (ob.get("Status").toString().equalsIgnoreCase("Individual") || ob.get("Status").toString().equalsIgnoreCase("Sole Proprietor")) {
                        PreferenceHelper.setArnStatus(getActivity(), "True");
                    }
                } catch (Exception ex) {
                    System.out.println("Exception   --------" + ex);
                    ex.printStackTrace();
                }

            }

            @Override
            public void onError(ANError a) {
                System.out.println("anError getARNStatus--------" + a.getMessage());
            }
        });
        // Because the request is asynchronous, this normally prints the value as it stands before
        // the response, usually the "False" written above.
        System.out.println("status--------" + PreferenceHelper.getArnStatus(getActivity()));

    }



    /**
     * The "flow" extra tells SelectCampaignActivity it was opened for campaigns.
     */
    private void openCampaigns(View v){
        Intent intent = new Intent(getActivity(), SelectCampaignActivity.class);
        intent.putExtra("flow", "campaign");
        startActivity(intent);
    }

    private void openInvestorSearch(View v){
        // The flag is set on the shared AppState before the investor search screen starts, so that
        // screen sees it as true.
        AppState.getInstance().isCkycDone = true;
        Intent intent = new Intent(getActivity(), InvesterSearchListActivity.class);
        startActivity(intent);
    }

    private void openMyDashboard(View v){
        Intent intent = new Intent(getActivity(), MyDashboardActivity.class);
        startActivity(intent);
    }

    /**
     * The analytics event is sent and prevPageName is set to the link name before the summary screen
     * opens.
     */
    private void openTransactionSummary(View v){
        Map map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.linkname", "app:BE:transaction list and summary");
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:transaction list and summary");
        map.put("app.subsection2", "BE:transaction list and summary");
        AnalyticsTracker.trackEvent("app:BE:transaction list and summary", map);
        // Later screens read prevPageName from AppState, so it must be set before startActivity.
        AppState.getInstance().prevPageName="app:BE:transaction list and summary";

        Intent intent = new Intent(getActivity(), TransactionlistSummaryActivity.class);
        startActivity(intent);
    }

    /**
     * This opens the same summary screen as the fab, but without the analytics event or prevPageName.
     */
    private void openSummaryList(View v){
        Intent intent = new Intent(getActivity(), TransactionlistSummaryActivity.class);
        startActivity(intent);
    }

    /**
     * The analytics payload and prevPageName are the same as for the transaction summary tap.
     */
    private void openServices(View v){
        Map map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.linkname", "app:BE:transaction list and summary");
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:transaction list and summary");
        map.put("app.subsection2", "BE:transaction list and summary");
        AnalyticsTracker.trackEvent("app:BE:transaction list and summary", map);
        AppState.getInstance().prevPageName="app:BE:transaction list and summary";

        Intent intent = new Intent(getActivity(), ServiceSectionActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a centered, non-cancelable welcome dialog with a title and a close icon;
     * showPartnerDetail calls it only for an internship ARN and at most three times, as counted
     * through PreferenceHelper.
     */
    private void showWelcomeDialog(Context context) {

        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());

        LayoutInflater factory = getLayoutInflater();

        final View dialogLayout = factory.inflate(R.layout.alertdialogroundedlayout, null);

        alertDialogBuilder.setView(dialogLayout);
        TextView txt_message = (TextView) dialogLayout.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.VISIBLE);
        ImageView img_close = (ImageView) dialogLayout.findViewById(R.id.img_close);
        img_close.setVisibility(View.VISIBLE);
        Button txt_positive = (Button) dialogLayout.findViewById(R.id.txt_positive);
        // With cancelable off, back and outside touches do nothing; only the button or the close
        // icon below dismisses the dialog.
        alertDialogBuilder.setCancelable(false);


        txt_message.setText("Dear Associate, welcome. Explore your one stop solution – Business Easy App for all your investments need!");
        txt_title.setText("Welcome");

        final android.support.v7.app.AlertDialog dialog = alertDialogBuilder.create();


        // Both the positive button and the close icon simply dismiss the dialog; neither records
        // anything.
        txt_positive.setOnClickListener(v -> {
            dialog.dismiss();
        });

        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The title bar is removed so only the rounded custom layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Gravity is written into the window's attribute object before the dialog is shown.
        wlp.gravity = Gravity.CENTER;

        dialog.show();
        // The transparent background lets the rounded corners of the custom layout show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }


    /**
     * The caller must supply a non-null TransactionType. A missing "Option" takes the
     * reinvestment label. Purchase is tested first, so a type containing both "purchase" and
     * "sip" takes the purchase flow.
     */
    private void handlePurchaseTransaction(HashMap<String, String> map) {
        // The "TransactionType" test is case-insensitive: "SIP Purchase" lowercases to "sip
        // purchase", contains "purchase" and takes this quicksend branch.
        if (map.containsKey("TransactionType") && map.get("TransactionType").toLowerCase().contains("purchase")) {
            // Absent keys give empty strings, so OTPCommonActivity never receives a stale value
            // from an earlier flow for these fields; for example Amount "5000" becomes "Amount  ₹
            // :5000".
            OtpSessionState.planLabel = map.containsKey("PlanName") ? "Plan : " + map.get("PlanName") : "";
            OtpSessionState.schemeName = map.containsKey("SchemeName") ? "Scheme Name : " + map.get("SchemeName") : "";
            OtpSessionState.schemeCode = map.containsKey("SchemeCode") ? map.get("SchemeCode") : "";
            OtpSessionState.planCode = map.containsKey("PlanCode") ? map.get("PlanCode") : "";
            OtpSessionState.optionCode = map.containsKey("OptionCode") ? map.get("OptionCode") : "";
            OtpSessionState.assetClass = map.containsKey("SchemeCategory") ? "Scheme Category : " + map.get("SchemeCategory") : "";
            OtpSessionState.amount = map.containsKey("Amount") ? "Amount  ₹ :" + map.get("Amount") : "";

            // Only "G" in any case counts as growth; any other value, or no Option at all, gives
            // the reinvestment label.
            if ("G".equalsIgnoreCase(map.get("Option"))) {
                OtpSessionState.optionName = "Option : Growth";
            } else {
                OtpSessionState.optionName = "Monthly Divident Plan : REINVESTMENT";
            }

            Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
            intent.putExtra("flow", "quicksend");
            startActivity(intent);
        } else if (map.get("TransactionType").toLowerCase().contains("sip")) {
            // The SIP branch alone sets this shared AppState flag before filling the same
            // OtpSessionState fields as the purchase branch.
            AppState.getInstance().isMinorAccount = true;

            OtpSessionState.planLabel = map.containsKey("PlanName") ? "Plan : " + map.get("PlanName") : "";
            OtpSessionState.schemeName = map.containsKey("SchemeName") ? "Scheme Name : " + map.get("SchemeName") : "";
            OtpSessionState.schemeCode = map.containsKey("SchemeCode") ? map.get("SchemeCode") : "";
            OtpSessionState.planCode = map.containsKey("PlanCode") ? map.get("PlanCode") : "";
            OtpSessionState.optionCode = map.containsKey("OptionCode") ? map.get("OptionCode") : "";
            OtpSessionState.assetClass = map.containsKey("SchemeCategory") ? "Scheme Category : " + map.get("SchemeCategory") : "";
            OtpSessionState.amount = map.containsKey("Amount") ? "Amount  ₹ :" + map.get("Amount") : "";

            if ("G".equalsIgnoreCase(map.get("Option"))) {
                OtpSessionState.optionName = "Option : Growth";
            } else {
                OtpSessionState.optionName = "Monthly Divident Plan : REINVESTMENT";
            }

            Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
            // "quicksendsip" tells OTPCommonActivity to run the SIP variant; the purchase branch
            // passes "quicksend".
            intent.putExtra("flow", "quicksendsip");
            startActivity(intent);
        }
    }

    /**
     * Fills the list with five placeholder items so it has content before partner detail arrives;
     * the order 0 to 4 matches the one showPartnerDetail uses when it replaces them.
     */
    private void populateDefaultPartnerList() {
        ArrayList<DashboardPartnerRecyclerViewDataModel> partner_recyclerViewDataModel = new ArrayList<DashboardPartnerRecyclerViewDataModel>();
        partner_recyclerViewDataModel.add(0, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_investors_carousel, "Investors", "", ""));
        partner_recyclerViewDataModel.add(1, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_otbm_carousel, "OTBM", "", "Registered OTBM"));
        partner_recyclerViewDataModel.add(2, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_brokerage_carousel, "Brokerage", "Title", "For"));
        partner_recyclerViewDataModel.add(3, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_sipbook_carousel, "SIP Book Value", "", ""));
        partner_recyclerViewDataModel.add(4, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_aum_carousel, "Asset Under Management", "", ""));
        DashboardPartnerAdapter adapterk = new DashboardPartnerAdapter(partner_recyclerViewDataModel, getActivity());
        rv_dashboard.setAdapter(adapterk);
        // Scrolls to index 4, the last item, "Asset Under Management".
        rv_dashboard.scrollToPosition(4);

        // The coach mark is shown only while the skipped flag is false; showDashboardShowcase sets
        // it to true itself, so this check passes at most once until the flag is cleared.
        if (!PreferenceHelper.getDashboardCoachSkipped(getActivity())) {
            showDashboardShowcase();
        }

    }

    /**
     * Called with the presenter the fragment will use for all later requests.
     */
    @Override
    public void setPresenter(StarInvestorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Result callbacks left empty: the fragment takes no action on these results or errors.
     */
    @Override
    public void showStarInvestor(StarInvestor starInvestor) {

    }

    @Override
    public void showStarInvestorError(Throwable throwable) {

    }

    @Override
    public void showBestSellingFunds(List<LifeStageGoal> funds) {

    }

    @Override
    public void showBestSellingError(Throwable throwable) {

    }

    @Override
    public void showErvSuccess(ERVModel erv) {

    }

    @Override
    public void showErvError(ERVModel erv) {

    }

    @Override
    public void showErvFetchError(Throwable throwable) {

    }

    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {

    }

    @Override
    public void showHomeSipError(Throwable error) {

    }

    @Override
    public void showGoalsList(List<LifeStageGoal> lifeStageGoals) {
        // Only the first goal is used; a scheme name of "na" in any case means there is no offer,
        // so no dialog appears. An empty list throws here.
        if (!lifeStageGoals.get(0).getSchemeName().equalsIgnoreCase("na")) {
            showQuickSendDialog(getActivity(), lifeStageGoals.get(0).getSchemeName(), lifeStageGoals.get(0).getSchemeDescription(), "Quick Send", lifeStageGoals);
        }
    }

    /**
     * Shows a short toast when the goals list cannot be fetched.
     */
    @Override
    public void showGoalsListError(Throwable throwable) {
        Toast.makeText(getActivity(), "Fail to fetch instant purchanse details.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showDetailGoalsError(Throwable throwable) {

    }

    @Override
    public void showSummaryGoalsError(Throwable throwable) {

    }

    /**
     * Applies partner detail: shows the internship welcome dialog when due, stores validity date
     * and profile image in AppState, then rebuilds the five list items from the figures.
     */
    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel data) {
        // Null data, a null status or the text "null" all end up as "NA", which matches none of
        // the cases below.
        String partnerStatus = null;

        if (data != null) {
            partnerStatus = data.getPartnersData().getStatus();
        }
        if (partnerStatus == null || partnerStatus.equalsIgnoreCase("null")) {
            partnerStatus = "NA";
        }
        if (!partnerStatus.equalsIgnoreCase("null")) {
            // An "Internship ARN" status in any case switches AppState.loginMode to "Y" on every
            // call, whether or not the dialog is shown.
            if (partnerStatus.equalsIgnoreCase("Internship ARN")) {
                AppState.getInstance().loginMode = "Y";
                // The count is incremented before the dialog is shown, so counts 0, 1 and 2 each
                // show it once and from 3 on it no longer appears.
                if (PreferenceHelper.getArnCount(getActivity()) < 3) {
                    try {
                        PreferenceHelper.setArnCount(getActivity(), PreferenceHelper.getArnCount(getActivity()) + 1);
                        showWelcomeDialog(getActivity());

                    } catch (Exception ex) {
                        Log.e("Error", ex.getMessage().toString());
                    }
                }

            }
        }

        // The validity date and image URL overwrite AppState only when present, so a null keeps
        // the earlier value.
        if (data != null && data.getPartnersData().getPartnerValidityDate() != null) {
            AppState.getInstance().partnerValidityDate = data.getPartnersData().getPartnerValidityDate();
        }
        if (data != null && data.getPartnersData().getPartnerProfileImage() != null) {
            AppState.getInstance().profileImageUrl = data.getPartnersData().getPartnerProfileImage();
        }

        // A null data or empty brokerage date gives "", for example a date of "" leads to an empty
        // month and the "NA" brokerage item below.
        String brokerageValueDate = (data == null || TextUtils.isEmpty(data.getBrokerageDataObject().getBrokerageValueDate())) ? "" : data.getBrokerageDataObject().getBrokerageValueDate().trim();
        String brokerageValueMonth = TextUtils.isEmpty(brokerageValueDate) ? "" : CommonUtils.convertToMonthYear(brokerageValueDate);
        ArrayList<DashboardPartnerRecyclerViewDataModel> partner_recyclerViewDataModel = new ArrayList<DashboardPartnerRecyclerViewDataModel>();
        // Any failure in this block, such as null data or a figure Double.valueOf cannot parse, is
        // caught below; since the adapter is set only at the end, the placeholder items stay in
        // place.
        try {
            // Both investor counts are parsed as doubles and passed through formatCurrency; the
            // active count is suffixed with " Active Investors".
            partner_recyclerViewDataModel.add(0, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_investors_carousel, "Investors", CommonUtils.formatCurrency(Double.valueOf(data.getInvestorData().getTotalInvestors())), CommonUtils.formatCurrency(Double.valueOf(data.getInvestorData().getActiveInvestors())) + " Active Investors"));
            partner_recyclerViewDataModel.add(1, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_otbm_carousel, "OTBM", data.getOtbmData().getRegisteredOTBM(), "Registered OTBM"));
            // Without a usable brokerage month both text fields show "NA"; otherwise the amount is
            // shown with "For " and the month year from convertToMonthYear.
            if (TextUtils.isEmpty(brokerageValueMonth)) {
                partner_recyclerViewDataModel.add(2, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_brokerage_carousel, "Brokerage", "NA", "NA"));
            } else {
                partner_recyclerViewDataModel.add(2, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_brokerage_carousel, "Brokerage", CommonUtils.formatCurrency(Double.valueOf(data.getBrokerageDataObject().getBrokerageData())), "For " + brokerageValueMonth));
            }
            // SIP value gets a rupee prefix and a "Till" date converted by convertMonthNameToDMy;
            // the AUM item on the next line uses its date as received.
            partner_recyclerViewDataModel.add(3, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_sipbook_carousel, "SIP Book Value", "₹" + CommonUtils.formatCurrency(Double.valueOf(data.getSipData().getSIPValue())), "Till " + CommonUtils.convertMonthNameToDMy(data.getSipData().getSIPValueDate())));
            partner_recyclerViewDataModel.add(4, new DashboardPartnerRecyclerViewDataModel(R.drawable.ic_aum_carousel, "Asset Under Management", "₹" + CommonUtils.formatCurrency(Double.valueOf(data.getAumData().getAUMValue())), "Till " + data.getAumData().getAUMValueDate()));
            DashboardPartnerAdapter adapterk = new DashboardPartnerAdapter(partner_recyclerViewDataModel, getActivity());
            // A new adapter replaces the placeholder one, then the view scrolls to the AUM item at
            // index 4, as in the placeholder list.
            rv_dashboard.setAdapter(adapterk);
            rv_dashboard.scrollToPosition(4);
        } catch (Exception ex) {
            Log.e("Exception", "Exception" + ex.getMessage());
        }
    }

    @Override
    public void showPartnerDetailError(Throwable throwable) {

    }

    /**
     * Shows a top-placed quick-send offer built from the first goal; its button fills
     * OtpSessionState from that goal, sends an analytics event and opens OTPCommonActivity in the
     * "quicksend" flow.
     */
    public void showQuickSendDialog(Context context, String title, String message, String button_text, List<LifeStageGoal> lifeStageGoals) {
        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(context);
        LayoutInflater factory = getLayoutInflater();
        final View dialogLayout = factory.inflate(R.layout.home_alertdialoglayout, null);
        alertDialogBuilder.setView(dialogLayout);
        TextView txt_message = (TextView) dialogLayout.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.txt_title);
        ImageView img_close = (ImageView) dialogLayout.findViewById(R.id.img_close);

        Button txt_positive = (Button) dialogLayout.findViewById(R.id.txt_positive);

        txt_message.setText(message);
        txt_title.setText(title);


        final android.support.v7.app.AlertDialog dialog = alertDialogBuilder.create();
        // Not cancelable, so only the close icon dismisses the dialog; the positive button starts
        // the purchase without dismissing it.
        dialog.setCancelable(false);
        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read from the first goal at click time, using the list reference
                // captured when the dialog was built.
                OtpSessionState.planLabel = "Options : " + lifeStageGoals.get(0).getPlanName();
                OtpSessionState.schemeName = "Scheme Name : " + lifeStageGoals.get(0).getSchemeName();
                OtpSessionState.schemeCode = lifeStageGoals.get(0).getSchemeCode();
                OtpSessionState.planCode = lifeStageGoals.get(0).getPlanCode();
                OtpSessionState.optionCode = lifeStageGoals.get(0).getOption();
                OtpSessionState.assetClass = "Scheme Category : " + lifeStageGoals.get(0).getKnowMore();

                // An empty option or anything other than "G" in any case gives the reinvestment
                // label; "g" gives " Option : Growth" with a leading space.
                OtpSessionState.optionName = !lifeStageGoals.get(0).getOption().isEmpty() && lifeStageGoals.get(0).getOption().equalsIgnoreCase("G") ? " Option : Growth" : "Monthly Divident Plan : REINVESTMENT";
                OtpSessionState.transactionType = "Lumpsum Purchase";
                Map map = new HashMap<>();
                map.put("app.appname", "business easy app");
                map.put("app.platform", "android");
                // The campaign name of the first goal is appended to the link name, subsection and
                // campaign name so the event records which campaign was used.
                map.put("app.linkname", "app:BE:quick send: " + lifeStageGoals.get(0).getCampaignName());
                map.put("app.channel", "be");
                map.put("app.subsection1", "BE:quick send: " + lifeStageGoals.get(0).getCampaignName());
                map.put("app.campaignName", "quick send: " + lifeStageGoals.get(0).getCampaignName());
                map.put("app.event.linkname", "1");

                AnalyticsTracker.trackEvent("app:BE:quick send", map);

                // prevPageName is cleared so the next screen does not inherit the page name of an
                // earlier tap.
                AppState.getInstance().prevPageName = "";

                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                // Same "quicksend" flow as the purchase branch of handlePurchaseTransaction, but
                // with the values taken from the goal instead of a notification.
                intent.putExtra("flow", "quicksend");
                startActivity(intent);

            }
        });

        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // With TOP gravity, y is a pixel offset from the top of the screen, so the dialog sits 140
        // pixels down.
        wlp.gravity = Gravity.TOP;
        wlp.y = 140;
        dialog.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onActionModeStarted(android.support.v7.app.AlertDialog mode) {

    }

    /**
     * Dismisses the dialog handed in when the action mode ends; the start callback does nothing.
     */
    @Override
    public void onActionModeFinished(android.support.v7.app.AlertDialog mode) {
        mode.dismiss();
    }

    /**
     * Shows the coach mark over dashboard_header with the showcase layout and a fixed swipe hint;
     * skipping hides it, clears the header background and marks it skipped.
     */
    public void showDashboardShowcase() {
        // Set Targets for Dashboard
        ShowcaseHelper.show(getActivity(), dashboard_header, R.layout.showcase_dashboard_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                // The shared ShowcaseHelper instance is hidden before the header background is
                // reset to transparent.
                ShowcaseHelper.getInstance().hide();
                dashboard_header.setBackgroundColor(Color.TRANSPARENT);
                PreferenceHelper.setDashboardCoachSkipped(getActivity(), true);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {

            }
        });
        // With outside touches disabled, only the skip callback closes the overlay.
        ShowcaseHelper.setCancelable(false);
        // The message view comes from ShowcaseHelper after show, so it must be read after the call
        // above.
        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("Swipe left to learn about your AUM,\n SIP Book Value, Active Inactive\n Investors, Brokerage & OTBM Status");
        // The skipped flag is set as soon as the coach mark is shown, not only on skip, so
        // populateDefaultPartnerList does not show it again.
        PreferenceHelper.setDashboardCoachSkipped(getActivity(), true);
    }

    /**
     * True shows the dashboard coach mark again whatever the skipped flag holds; false hides
     * whatever ShowcaseHelper is showing.
     */
    public void toggleShowcase(boolean isDashboard) {
        if (isDashboard) {
            showDashboardShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }


    @SuppressLint("ValidFragment")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_dashboard, container, false);
        // Binding must come first, since populateDefaultPartnerList and the listeners below use
        // the bound views.
        ButterKnife.bind(this, view);
        new StarInvestorPresenterImpl(this);
        // Placeholders go in before the request so the list has content until showPartnerDetail
        // replaces it.
        populateDefaultPartnerList();

        // Partner detail is requested only when an ARN is known.
        if(! AppState.getInstance().arn.equalsIgnoreCase("")) {
            presenter.loadPartnerDetail(AppState.getInstance().arn, true);
        }

        // Requested on every creation; showGoalsList shows the quick-send dialog only when the
        // first goal has a real scheme name.
        presenter.loadGoalsList();

        // These three cards are looked up here, so their listeners can only be attached after this
        // point.
        campaignsCard = view.findViewById(R.id.campaigns);
        investorCard = view.findViewById(R.id.investor);
        servicesCard = view.findViewById(R.id.services);


        campaignsCard.setOnClickListener(v -> {
            openCampaigns(v);
        });

        // Runs on every creation and first resets the stored ARN status to "False" until the
        // response arrives.
        checkArnStatus();

        AdobeReport rateUsPopupHelper = new AdobeReport();
        rateUsPopupHelper.getRateUsDetails(getActivity());

        AppState.sessionFlag = false;


        investorCard.setOnClickListener(v -> {
            openInvestorSearch(v);
        });

        cv_my_dashboard.setOnClickListener(v -> {
            openMyDashboard(v);
        });

        // The fab and the summary button open the same screen; only the fab sends the analytics
        // event and sets prevPageName.
        fab.setOnClickListener(v -> {
            openTransactionSummary(v);
        });

        summarylist.setOnClickListener(v -> {
            openSummaryList(v);
        });

        servicesCard.setOnClickListener(v -> {
            openServices(v);
        });
        // Opened from a push notification: continue its purchase or SIP flow
        if(AppState.getInstance().fromNotification && AppState.getInstance().pushModel != null){
            // The notification's ctaLink is parsed into query keys such as TransactionType,
            // SchemeCode and Amount.
            HashMap<String, String> parsedMap = firebaseMessagingService.parseUriQuery(AppState.getInstance().pushModel.ctaLink);
            // The null check and the "purchase" or "sip" test ensure handlePurchaseTransaction
            // gets the non-null TransactionType it needs; any other type is ignored here.
            if(parsedMap.get("TransactionType") != null && (parsedMap.get("TransactionType").toLowerCase().contains("purchase") || parsedMap.get("TransactionType").toLowerCase().contains("sip"))){
                handlePurchaseTransaction(parsedMap);
            }
        }

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
