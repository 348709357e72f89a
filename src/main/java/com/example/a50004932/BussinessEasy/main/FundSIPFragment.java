/*
 * Shows the SIP summary for the ARN held in the AppState singleton: the no-active-SIP percentage,
 * SIPs expiring soon, and investors who are not in the lumpsum hot scheme. It also starts an OTP
 * flow from each of its three action buttons. onCreateView binds the views, builds the presenter
 * and asks it to load the data, and the spinner stays up until showHomeSip or showHomeSipError
 * hides it. A successful showHomeSip keeps the response in sipDetails and the lumpsum investor
 * count in investorCount, which the lumpsum button reads later. Each button logs an analytics
 * event, writes shared state into AppState or OtpSessionState, and then launches OTPCommonActivity
 * with a flow extra; most other callbacks of the view interface are empty here.
 */
package com.example.a50004932.BussinessEasy.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundSIPFragment extends BaseFragment implements StarInvestorView {

    @BindView(R.id.no_active_sip_percent)
    TextView no_active_sip_percent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_scheme_lumsum)
    TextView btn_scheme_lumsum;
    @BindView(R.id.sip_linear)
    LinearLayout sip_linear;
    @BindView(R.id.lumsum_no_of_investors)
    TextView lumsum_no_of_investors;
    @BindView(R.id.btn_no_active_sip)
    TextView btn_no_active_sip;
    @BindView(R.id.btn_renew_sip)
    TextView btn_renew_sip;
    @BindView(R.id.sip_expiring_next_month)
    TextView sip_expiring_next_month;
    @BindView(R.id.schemName)
    TextView schemName;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.crpv)
    ColorfulRingProgressView colorfulRingProgressView;
    /**
     * Assigned only through setPresenter. onCreateView calls loadHomeSip on it right after
     * constructing StarInvestorPresenterImpl, so if that constructor stopped calling back, this
     * would be null there and throw a NullPointerException.
     */
    StarInvestorPresenter presenter;

    /**
     * Null until a response whose return message is success arrives; the lumpsum button reads
     * plan, amount, option and scheme values from it.
     */
    HomeSipDetails sipDetails;

   /**
    * Kept as text and compared with equals, so only the exact string "0" blocks the lumpsum flow.
    * It changes only in the success branch that also sets sipDetails, which keeps the lumpsum
    * handler from reading a null sipDetails before a load succeeds.
    */
   String investorCount="0";

    @Override
    public void showHomeSipError(Throwable throwable) {
        // The spinner is hidden before the dialog so that a failed load does not leave it running
        // behind the error.
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    @Override
    public void setPresenter(StarInvestorPresenter starInvestorPresenter) {
        this.presenter = starInvestorPresenter;
    }

    @Override
    public void showErvError(ERVModel ervModel) {

    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {

    }

    @Override
    public void showStarInvestorError(Throwable throwable) {

    }

    @Override
    public void showGoalsListError(Throwable throwable) {

    }

    @Override
    public void showGoalsList(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showPartnerDetailError(Throwable throwable) {

    }

    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel dashboardPartnerDetailModel) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showSummaryGoalsError(Throwable throwable) {

    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showDetailGoalsError(Throwable throwable) {

    }

    @Override
    public void showStarInvestor(StarInvestor starInvestor) {

    }

    @Override
    public void showErvFetchError(Throwable throwable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_sip, container, false);
        // Binding must come before showLoading and the click listeners below, since they all use
        // the bound views.
        ButterKnife.bind(this, view);
        // the presenter hands itself back through setPresenter
        new StarInvestorPresenterImpl(this);
        // The ARN is read from the AppState singleton at view creation, so its value at that
        // moment decides whose SIP data is requested.
        showLoading();
        presenter.loadHomeSip(AppState.getInstance().arn);

        // Renew SIP only records the event and prevPageName before opening the RENEW_SIP flow; it
        // touches neither isNomineeAdded nor OtpSessionState.
        btn_renew_sip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same link string goes into app.linkname, the tracked event name and prevPageName.
                // The same holds in the other two handlers, so change them together.
                Map<String, Object> context = new HashMap<>();
                context.put("app.appname","business easy app");
                context.put("app.platform","android");
                context.put("app.linkname","app:BE:investor list:renew sip");
                context.put("app.channel","be");

                context.put("app.subsection1","BE:investor list");
                context.put("app.subsection2","BE:investor list:renew sip");

                AnalyticsTracker.trackEvent("app:BE:investor list:renew sip",context );
                AppState.getInstance().prevPageName =  "app:BE:investor list:renew sip";

                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                intent.putExtra("flow", "RENEW_SIP");
                startActivity(intent);


            }
        });
        // Unlike the renew handler, this one sets two AppState flags before startActivity, so the
        // launched activity finds isNomineeAdded and otpRequired already true; neither flag is
        // reset here.
        btn_no_active_sip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> context = new HashMap<>();
                context.put("app.appname","business easy app");
                context.put("app.platform","android");
                context.put("app.linkname","app:BE:investor list:no active sip");
                context.put("app.channel","be");

                context.put("app.subsection1","BE:investor list");
                context.put("app.subsection2","BE:investor list:no active sip");

                AnalyticsTracker.trackEvent("app:BE:investor list:no active sip",context );
                AppState.getInstance().prevPageName =  "app:BE:investor list:no active sip";

                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                AppState.getInstance().isNomineeAdded = true;
                // The picked investor's "SIP" flow opens its steps only when otpRequired is set.
                AppState.getInstance().otpRequired = true;
                intent.putExtra("flow", "noActiveSip");
                startActivity(intent);
            }
        });
        btn_scheme_lumsum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If investorCount is still at its initial "0" (no successful load yet), or a
                // response reported zero or no investors, an alert is shown and nothing is tracked
                // or launched.
                if(investorCount.equals("0")){
                    AppUtils.showAlertDialog(getActivity(),"Alert !",
                            "There are no investor");

                }
                else{

                Map<String, Object> context = new HashMap<>();
                context.put("app.appname","business easy app");
                context.put("app.platform","android");
                context.put("app.linkname","app:BE:investor list:popular schemes");
                context.put("app.channel","be");

                context.put("app.subsection1","BE:investor list");
                context.put("app.subsection2","BE:investor list:popular schemes");

                AnalyticsTracker.trackEvent("app:BE:investor list:popular schemes",context );
                AppState.getInstance().prevPageName =  "app:BE:investor list:popular schemes";

                // The values are copied into the static OtpSessionState fields before the activity
                // starts. The labels are stored preformatted: for example, an amount of 5000
                // becomes "Amount : 5000", and the plan description is stored after "Plan : ".
                OtpSessionState.planLabel = "Plan : "+sipDetails.getPlanDesc();
                OtpSessionState.planCode = sipDetails.getPlanCode();
                OtpSessionState.amountLabel ="Amount : "+ sipDetails.getAmount();

                OtpSessionState.assetClass = "Scheme Name : "+sipDetails.getHotSchemeName();
                OtpSessionState.optionCode = sipDetails.getOptionCode();
                OtpSessionState.schemeCode = sipDetails.getHotScheme();

               // otpRequired is set here and by the no active SIP button, not by Renew SIP.
               AppState.getInstance().otpRequired = true;

                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                intent.putExtra("flow", "lumsum");
                startActivity(intent);
            }}
        });
        return view;
    }

    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {
        // The SIP block is shown and the spinner hidden for every response, so a non-success reply
        // leaves the section visible with whatever texts it already had.
        sip_linear.setVisibility(View.VISIBLE);
        hideLoading();
        // The message is null-checked first and then lowercased, so "Success" and "SUCCESS" both
        // count as success.
        if (homeSipDetails.getReturnMessage() != null && homeSipDetails.getReturnMessage().toLowerCase().equals("success")) {

            sipDetails = homeSipDetails;

            // An empty percentage draws the ring at 0. Otherwise the text is parsed as a float, so
            // "42.5" gives 42.5, and non-numeric text makes Float.valueOf throw
            // NumberFormatException.
            colorfulRingProgressView.setPercent(Float.valueOf(homeSipDetails.getNoActiveSipCount().getPercentage().isEmpty()? "0":homeSipDetails.getNoActiveSipCount().getPercentage()));

            // An empty value shows a bare "0" without the percent sign, while "42.5" shows
            // "42.5%".
            no_active_sip_percent.setText(homeSipDetails.getNoActiveSipCount().getPercentage().isEmpty()? "0" : (homeSipDetails.getNoActiveSipCount().getPercentage()+"%"));
            // A count of "12" gives "12 Investors with No Active SIP can start SIP with a click";
            // an empty count falls back to 0 investors.
            title2.setText(homeSipDetails.getNoActiveSipCount().getNoActiveSipNoOfInvestors().isEmpty()? "0 Investors with No Active SIP can start SIP with a click" :
                    (homeSipDetails.getNoActiveSipCount().getNoActiveSipNoOfInvestors()+" Investors with No Active SIP can start SIP with a click"));

            if (!homeSipDetails.getSIPExpiringNextMonth().getNoOfInvestors().isEmpty())
                homeSipDetails.getSIPExpiringNextMonth().getNoOfInvestors();

            // The embedded line break puts the "in next 2 Months" part on a second line, for
            // example "5 Investors whose SIP is Expiring" then "in next 2 Months".
            sip_expiring_next_month.setText(homeSipDetails.getSIPExpiringNextMonth().getNoOfInvestors().isEmpty()? "0 Investors whose SIP is Expiring \nin next 2 Months" :
                    (homeSipDetails.getSIPExpiringNextMonth().getNoOfInvestors()  + " Investors whose SIP is Expiring \nin next 2 Months"));
            lumsum_no_of_investors.setText(homeSipDetails.getLumpsumHotScheme().getNoOfInvestors().isEmpty()? "0" : homeSipDetails.getLumpsumHotScheme().getNoOfInvestors() );

           // Uses the same fallback as the label above, so the lumpsum button's check sees "0"
           // whenever the count is empty.
           investorCount =  homeSipDetails.getLumpsumHotScheme().getNoOfInvestors().isEmpty()? "0" : homeSipDetails.getLumpsumHotScheme().getNoOfInvestors();

            // A count of "7" reads "7 Investors not invested in" followed by the hot scheme name
            // on the next line; an empty count shows just "0".
            schemName.setText(homeSipDetails.getLumpsumHotScheme().getNoOfInvestors().isEmpty()? "0" : (homeSipDetails.getLumpsumHotScheme().getNoOfInvestors()+" Investors not invested in \n"+homeSipDetails.getHotSchemeName()));

        }

    }

    @Override
    public void showBestSellingError(Throwable throwable) {

    }

    @Override
    public void showBestSellingFunds(List<LifeStageGoal> bestSellingFundsList) {

    }

    @Override
    public void showLoading() {
        // The bar runs indeterminate, with no progress value. hideLoading only sets it to GONE, so
        // the next showLoading makes it visible again.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);

    }
}
