/*
 * Shows one investor's profile, bank, folio, AUM and nominee data, and lets the user request
 * account statements, view OTBM details or start an OTP-based purchase flow. onCreateView inflates
 * and binds the layout once, then asks the presenter for details. The presenter answers through
 * the InvestorDetailsView callbacks (showDetails, showScheme, showOtbm, showStatement and the
 * matching error methods), and each of them first closes the loading dialog that its request
 * opened. A statement button records a mode and opens a confirm dialog; its onActionModeFinished
 * callback either requests the statement at once or fetches schemes first, and showScheme then
 * requests it. The static panNumber, emailId, sessionInvestorName and appUserId are shared by all
 * instances and feed later requests, while OtpSessionState and AppState carry the investor's data
 * into OTPCommonActivity.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvesterFoliosAdapter;
import com.example.a50004932.BussinessEasy.adapter.NomineeAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.services_section.ServicesFragment;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for its own views, as the ActionModeListener passed to
 * showConfirmDialog, and as the InvestorDetailsView that the presenter reports to.
 */
public class InvesterInfoFragment extends BaseFragment implements View.OnClickListener, ActionModeListener, InvestorDetailsView {


    @BindView(R.id.tv_family)
    TextView tv_family;
    @BindView(R.id.tv_family1)
    TextView tv_family1;
    @BindView(R.id.tv_family1_value)
    TextView tv_family1_value;
    @BindView(R.id.sipactiveValue)
    TextView sipactiveValue;
    @BindView(R.id.tv_family_value)
    TextView tv_family_value;
    @BindView(R.id.mohnamevalue)
    TextView mohnamevalue;
    @BindView(R.id.tv_family_details)
    TextView tv_family_details;
    @BindView(R.id.const_family)
    ConstraintLayout const_family;
    @BindView(R.id.const_family_outline)
    ConstraintLayout const_family_outline;
    @BindView(R.id.tv_nominee_details)
    TextView tv_nominee_details;
    @BindView(R.id.const_nominee)
    ConstraintLayout const_nominee;
    @BindView(R.id.tv_aum)
    TextView tv_aum;
    @BindView(R.id.const_nominee_outline)
    ConstraintLayout const_nominee_outline;
    @BindView(R.id.btn_pan_accountst)
    Button btn_pan_accountst;
    @BindView(R.id.btn_pan_base1)
    Button btn_pan_base1;
    @BindView(R.id.tv_nri)
    TextView tv_nri;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_sip_status)
    TextView tv_sip_status;
    @BindView(R.id.tv_dob)
    TextView tv_dob;
    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.tv_mobile_value)
    TextView tv_mobile_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_bank_accnt)
    TextView tv_bank_accnt;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_fatca)
    TextView tv_fatca;
    @BindView(R.id.tv_pancard)
    TextView tvPancard;
    @BindView(R.id.tv_kyc_status)
    TextView tvKycStatus;
    @BindView(R.id.mohvalue)
    TextView mohvalue;
    @BindView(R.id.tv_otbm)
    TextView tv_otbm;
    @BindView(R.id.tv_folio_num)
    TextView tv_folio_num;
    @BindView(R.id.tv_active_status)
    TextView tv_active_status;
    @BindView(R.id.tv_folio_num_inactive)
    TextView tv_folio_num_inactive;
    @BindView(R.id.rv_aumlist)
    RecyclerView rvAumlist;
    @BindView(R.id.rv_nominees_details)
    RecyclerView rvNomineesDetails;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.linear_moh_name)
    LinearLayout ll_moh_name;
    /**
     * Assigned only in setPresenter; onCreateView calls fetchDetails right after constructing
     * InvestorDetailsPresenterImpl, so the presenter must be set by then.
     */
    InvestorDetailsPresenter presenter;
    /**
     * Created in onCreateView and given the full userInfo list in showDetails.
     */
    private InvesterFoliosAdapter aumAdapter;
    /**
     * Static, so its value is shared by all instances and outlives this one; onCreateView uses it
     * for the lookup when no folio number was given, and every statement request sends it.
     */
    static String panNumber = "";
    /**
     * Set from the first userInfo name in showDetails, and cleared when that name is empty.
     */
    static String sessionInvestorName = "";
    /**
     * Static as well; statement requests send it, and fab and ft treat it being empty, together
     * with an empty mobileNumber, as no contact registered.
     */
    static String emailId = "";
    /**
     * Starts true and is only ever set to false, in showDetails, so after one successful load it
     * stays false for this instance.
     */
    boolean noInfoFound = true;
    /**
     * Set by the two statement buttons in onClick before the confirm dialog opens;
     * onActionModeFinished reads it to pick the direct statement request or the scheme lookup
     * first.
     */
    boolean accountStatementMode = false;
    /**
     * Each showDetails call adds to its current value rather than starting from zero.
     */
    double totalAum = 0;
    /**
     * Filled in showDetails and copied into OtpSessionState and AppState when fab or ft starts the
     * purchase flow.
     */
    String investorName = "", mobileNumber = "";
    NomineeAdapter nomineeAdapter;
    /**
     * Leaves folioNumber empty, so onCreateView looks the investor up by the static panNumber
     * instead of a folio.
     */
    public InvesterInfoFragment() {
        new ArrayList<>();
    }

    /**
     * Overwritten from AppState's partnerName just before each fetchStatement call.
     */
    static String appUserId = "";

    /**
     * On recreation the framework builds fragments with the no-argument constructor. After that,
     * folioNumber and corporateFlag keep their empty defaults, which the equalsIgnoreCase calls
     * on them in onCreateView and onClick can read.
     */
    @SuppressLint("ValidFragment")
    public InvesterInfoFragment(String folioNumber, String corporateFlag) {
        // A null argument leaves the field at its empty default.
        if (folioNumber != null) {
            this.folioNumber = folioNumber;
        }
        if (corporateFlag != null) {
            this.corporateFlag = corporateFlag;
        }
        new ArrayList<>();
    }

    /**
     * Kept across onCreateView calls; when the view is requested again, the cached one is returned
     * and the binding, listeners and fetchDetails request are not repeated.
     */
    View rootView = null;
    /**
     * A corporateFlag of "NO" in any case blocks the purchase flow in onClick; any other value,
     * the empty default included, lets it through.
     */
    String folioNumber = "", corporateFlag = "";

    /**
     * Opens the loading dialog and asks for the current folio's OTBM data; showOtbm or onOtbmError
     * closes the dialog again.
     */
    private void requestOtbmDetails(final View anchorView) {
        showLoading();
        presenter.fetchOtbm(folioNumber);

    }


    /**
     * This is the second step of the non-accountStatementMode path. It fills OtpSessionState from
     * the fetched schemes and only then requests the statement, so statementSchemes is set before
     * fetchStatement runs.
     */
    @Override
    public void showScheme(TrackfolioschemeModel trackfolioschemeModel) {
        hideLoading();
        // Marks the scheme-based path with statementType 4, while the direct path in
        // onActionModeFinished sets 2. getGetTrackfolioschemeJson needs at least one entry,
        // because get(0) below runs before the loop.
        OtpSessionState.statementType = 4;
        ServicesFragment.periodType = "CurrentFinancialYear";
        // Plan, option and scheme come from the first entry only, while statementSchemes below
        // covers every entry.
        OtpSessionState.selectedPlan =trackfolioschemeModel.getGetTrackfolioschemeJson().get(0).getPlan();
        OtpSessionState.selectedOption = trackfolioschemeModel.getGetTrackfolioschemeJson().get(0).getOption();
        OtpSessionState.selectedScheme = trackfolioschemeModel.getGetTrackfolioschemeJson().get(0).getScheme();
        appUserId = AppState.getInstance().partnerName;
            // comma separated "scheme|plan|option" entries, with '|' URL-encoded
            StringBuilder scheme=new StringBuilder();
            String schemeTrim="";
            // Each pass copies the whole builder into schemeTrim, so after the loop it holds every
            // entry followed by one trailing comma.
            for(int i=0;i<trackfolioschemeModel.getGetTrackfolioschemeJson().size();i++){
                scheme.append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getScheme()+"%7C");
                scheme.append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getPlan()+"%7C");
                scheme.append(trackfolioschemeModel.getGetTrackfolioschemeJson().get(i).getOption()+",");
                schemeTrim=  scheme.toString();
            }
              // Drops that trailing comma: entries (A,B,C) and (D,E,F) build
              // "A%7CB%7CC,D%7CE%7CF,", which is stored as "A%7CB%7CC,D%7CE%7CF".
              OtpSessionState.statementSchemes=schemeTrim.substring(0,schemeTrim.length()-1);
        showLoading();
        // Requests the emailed statement for the folio with the static emailId and panNumber; the
        // reply arrives in showStatement or onStatementError.
        presenter.fetchStatement(folioNumber,emailId,"Email",appUserId,"I",panNumber);

    }

    /**
     * Only closes the dialog; no request is made on this path.
     */
    @Override
    public void onActionModeStarted(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void setPresenter(InvestorDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOtbmError(Throwable throwable) {
        // Closes the dialog opened by requestOtbmDetails before reporting the failure.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void onActionModeFinished(AlertDialog dialog) {
        dialog.dismiss();
        // accountStatementMode holds the choice of whichever statement button was clicked last.
        if (accountStatementMode) {
            OtpSessionState.statementType = 2;
            ServicesFragment.periodType = "CurrentFinancialYear";
            // A PAN is required on this path; it is only non-empty after some showDetails call
            // found one.
            if(!panNumber.isEmpty()){
                // appUserId is re-read from partnerName just before each request, so it follows
                // the current AppState.
                appUserId = AppState.getInstance().partnerName;
                showLoading();
                presenter.fetchStatement(folioNumber,emailId,"Email",appUserId,"I",panNumber);
            }else{
                showRoundedAlert("Error","Pan card is  empty",getActivity());
            }


        } else {
            // Other path: fetch schemes first; showScheme fills OtpSessionState and then sends the
            // statement request itself.
            showLoading();
            presenter.fetchScheme(folioNumber);
        }

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onDetailsError(Throwable throwable) {
        // Closes the dialog opened in onCreateView before reporting the failure, so noInfoFound's
        // alert does not appear on this path.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void onSchemeError(Throwable throwable) {
        // Closes the dialog opened for fetchScheme; no statement is requested when the scheme
        // lookup fails.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showOtbm(OTBMData otbmData) {
        hideLoading();
        String messageResponse="";
        String heading="";
        // Return code "0" shows the amount, the converted expiry date and the bank name; any other
        // code shows the server's return message under an "Error" heading.
        if(otbmData.getReturnCode().equalsIgnoreCase("0")){
            otbmData.getAmount();
            Spanned amountText=Html.fromHtml("<u> OTBM Amount : </u>"+ otbmData.getAmount());
            Spanned dateText=Html.fromHtml("<u> OTBM Expiry Date : </u>");
            messageResponse=amountText +"\n" +dateText+ CommonUtils.convertYyyyMmDdToDMy(otbmData.getExpireyDate())+" \nBank Name  : "+otbmData.getBankName();
            heading=" OTBM Details";
            showRoundedAlert(heading, messageResponse ,getActivity());
        }else{
            heading="Error";
            messageResponse=otbmData.getReturnMsg();
            showRoundedAlert(heading, messageResponse,getActivity());
        }


    }

    @Override
    public void showDetails(InvesterInfoDetailsModel detailsModel) {
        hideLoading();

        // Only return code "0" fills the views; nearly every field comes from the first userInfo
        // entry, while the folio adapter and the AUM total use all entries.
        if (detailsModel.getReturnCode().equalsIgnoreCase("0")) {
            if(detailsModel.getUserInfo().size()!=0){
                investorName=detailsModel.getUserInfo().get(0).getName();
                tv_dob.setText(detailsModel.getUserInfo().get(0).getDOB());
                mobileNumber=detailsModel.getUserInfo().get(0).getContactNumber();
                tv_mobile_value.setText(detailsModel.getUserInfo().get(0).getContactNumber());
                // investorMobile is set even when the number is empty, while investorEmail below
                // is only updated when an email is present and otherwise keeps its previous value.
                OtpSessionState.investorMobile=detailsModel.getUserInfo().get(0).getContactNumber();
                if (!detailsModel.getUserInfo().get(0).getEmailId().isEmpty()) {
                    emailId=detailsModel.getUserInfo().get(0).getEmailId();
                    tv_email_value.setText(emailId);
                    OtpSessionState.investorEmail=emailId;
                } else {
                    tv_email_value.setText("NA");
                    emailId = "";
                }
                // An empty PAN also clears the static panNumber.
                if (!detailsModel.getUserInfo().get(0).getPanNumber().isEmpty()) {
                    panNumber=detailsModel.getUserInfo().get(0).getPanNumber();
                    tvPancard.setText(panNumber);
                } else {
                    tvPancard.setText("NA");
                    panNumber = "";
                }
                if (!detailsModel.getUserInfo().get(0).getName().isEmpty()) {
                    sessionInvestorName = detailsModel.getUserInfo().get(0).getName();
                } else {
                    sessionInvestorName = "";
                }
                tvKycStatus.setText(detailsModel.getUserInfo().get(0).getKycStaus());
                mohvalue.setText(detailsModel.getUserInfo().get(0).getMoh());
                // A MOH of "SINGLE" in any case hides the holder-name row; any other value shows
                // it with MohName.
                if(detailsModel.getUserInfo().get(0).getMoh().equalsIgnoreCase("SINGLE")){
                    ll_moh_name.setVisibility(View.GONE);
                }else{
                    ll_moh_name.setVisibility(View.VISIBLE);
                    mohnamevalue.setText(detailsModel.getUserInfo().get(0).getMohName());
                }
                // Only a "Registered" OTBM value becomes an underlined link that requests OTBM
                // details; other values are shown as plain text with no listener set here.
                if (detailsModel.getUserInfo().get(0).getOTBM().equalsIgnoreCase("Registered")) {
                    tv_otbm.setText(Html.fromHtml("<u>" + detailsModel.getUserInfo().get(0).getOTBM() + "</u>"));
                    tv_otbm.setOnClickListener(v -> {
                        requestOtbmDetails(v);
                    });
                } else {
                    tv_otbm.setText(detailsModel.getUserInfo().get(0).getOTBM());
                }
                tv_sip_status.setText(detailsModel.getUserInfo().get(0).getSTPActive());
                tv_nri.setText(detailsModel.getUserInfo().get(0).getNRI());
                // The folio adapter receives the whole userInfo list, not just the first entry.
                aumAdapter.setItems(detailsModel.getUserInfo());
                rvAumlist.setAdapter(aumAdapter);
                tv_fatca.setText(detailsModel.getUserInfo().get(0).getFatca());
                tv_bank_accnt.setText(detailsModel.getUserInfo().get(0).getBankData().getAcNo());
                tv_bank_name.setText(detailsModel.getUserInfo().get(0).getBankData().getBankname());
                sipactiveValue.setText(detailsModel.getUserInfo().get(0).getSIPActiveStatus());
                tv_family1_value.setText(detailsModel.getUserInfo().get(0).getAUMList().getSchemeName());
                try{
                    int ActiveSize = 0, inActiveFolioSize = 0;
                    // Both counts come from the first FolioList entry only; if FolioList is empty,
                    // get(0) throws, the catch prints it, and the status and folio texts stay
                    // unchanged.
                    if (detailsModel.getUserInfo().get(0).getFolioList().get(0).getActive().size() == 0 && detailsModel.getUserInfo().get(0).getFolioList().get(0).getInActive().size() == 0) {
                        ActiveSize = 0;
                        inActiveFolioSize = 0;


                    } else {
                        ActiveSize = 0;
                        if (detailsModel.getUserInfo().get(0).getFolioList().get(0).getActive().size() != 0) {
                            ActiveSize = ActiveSize + detailsModel.getUserInfo().get(0).getFolioList().get(0).getActive().size();

                        } else {
                            ActiveSize = 0;
                        }
                        if (detailsModel.getUserInfo().get(0).getFolioList().get(0).getInActive().size() != 0) {
                            inActiveFolioSize = inActiveFolioSize + detailsModel.getUserInfo().get(0).getFolioList().get(0).getInActive().size();
                        } else {
                            inActiveFolioSize = 0;

                        }

                    }
                    // With 3 active and 1 inactive folios this reads "3  folio(s) are Active and 1
                    // folios are Inactive".
                    tv_active_status.setText(ActiveSize+"  folio(s) are Active and "+inActiveFolioSize+" folios are Inactive");
                    tv_folio_num.setText(folioNumber);
                }catch(IndexOutOfBoundsException e){
                    e.printStackTrace();

                }

                try{
                    // An IndexOutOfBoundsException while setting the nominees shows a generic
                    // alert instead of leaving the method, so the AUM steps below still run.
                    nomineeAdapter.setNominees(detailsModel.getUserInfo().get(0).nomineeDetails);
                    rvNomineesDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvNomineesDetails.setAdapter(nomineeAdapter);
                }catch (IndexOutOfBoundsException ex){
                    showRoundedAlert("Error","something went wrong",getActivity());
                }
                // This is cleared only for return code "0" with at least one userInfo entry. For
                // "0" with an empty list, or any other return code, the alert below fires.
                noInfoFound = false;
                // Adds every parseable AUM value to totalAum; an unparseable value shows an alert
                // and is skipped, so the total covers only the others.
                for (int i = 0; i < detailsModel.getUserInfo().size(); i++) {
                    if (!detailsModel.getUserInfo().get(i).getAUMList().getAUMValue().isEmpty()) {
                        try {
                            // On a fresh instance the values "1200" and "300.5" give 1500.5, which
                            // is shown as " ₹ 1500.5"; through Double formatting a zero total
                            // shows as " ₹ 0.0".
                            totalAum += Double.parseDouble(detailsModel.getUserInfo().get(i).getAUMList().getAUMValue());
                        } catch (NumberFormatException e) {

                            e.printStackTrace();
                            showRoundedAlert("Error", "something went wrong", getActivity());
                        }
                    } else {
                        tv_aum.setText(" ₹  0 ");
                    }
                }
                tv_aum.setText(" ₹ " + totalAum);
            }
        }
        if (noInfoFound) {
            showRoundedAlert("Error", "No info found for selected invester", getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // Built fresh on each click and filled only by the two statement buttons for their
        // analytics events.
        Map<String, Object> linkData = new HashMap<>();
        switch (v.getId()) {
            // Selects the mode that onActionModeFinished sends directly, styles this half of the
            // toggle as selected and the other as unselected, asks for confirmation and logs an
            // analytics event.
            case R.id.btn_pan_accountst:
                accountStatementMode = true;
                btn_pan_accountst.setBackgroundResource(R.drawable.left_side_fill_circle);
                btn_pan_base1.setBackgroundResource(R.drawable.right_side_empty_circle);
                btn_pan_accountst.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                btn_pan_base1.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                showConfirmDialog(this, getActivity(), "", "Do you want to send Account statement?", "Send", "No");
                linkData.put("app.appname", "business easy app");
                linkData.put("app.platform", "android");
                linkData.put("app.pagename", "app:BE:investor details:pan based capital gain statement");
                linkData.put("app.channel", "investor");
                linkData.put("app.subsection1", "BE:investor details");
                linkData.put("app.subsection2", "BE:investor details:pan based capital gain statement");
                linkData.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:investor details:pan based capital gain statement", linkData);

                break;
            case R.id.btn_pan_base1:
                // Selects the scheme-lookup mode; otherwise it mirrors the case above, with the
                // styling reversed and its own analytics page name.
                accountStatementMode = false;
                btn_pan_accountst.setBackgroundResource(R.drawable.left_side_circle);
                btn_pan_base1.setBackgroundResource(R.drawable.right_side_circle);
                btn_pan_base1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                btn_pan_accountst.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                showConfirmDialog(this, getActivity(), "", "Do you want to send Account statement?", "Send", "No");
                linkData.put("app.appname", "business easy app");
                linkData.put("app.platform", "android");
                linkData.put("app.pagename", "app:BE:investor details:pan based account statement");
                linkData.put("app.channel", "investor");
                linkData.put("app.subsection1", "BE:investor details");
                linkData.put("app.subsection2", "BE:investor details:pan based account statement");
                linkData.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:investor details:pan based account statement", linkData);

                break;
            // At least one of mobile or email must be known, and corporateFlag must not be "NO",
            // before the investor's name, folio, email, PAN and mobile go into OtpSessionState and
            // AppState. All of this state is written before startActivity, so it is in place when
            // OTPCommonActivity starts.
            case R.id.fab:
                if(mobileNumber.isEmpty()&& emailId.isEmpty()){
                    showRoundedAlert("Error","Mobile number or email id not registered",getActivity());
                }else{
                    if(!corporateFlag.equalsIgnoreCase("NO")){
                        OtpSessionState.investorNameLabel="Investor Name : "+investorName;
                        OtpSessionState.investorFolioLabel="Investor Folio : "+ folioNumber;
                        OtpSessionState.folioNumber=folioNumber;
                        OtpSessionState.investorNameLabel="Investor Name : "+investorName;
                        OtpSessionState.isInvestorListFlow=true;
                        AppState.getInstance().onboardingFlow.setInvestorname(investorName);
                        AppState.getInstance().onboardingFlow.setFolionumber(folioNumber);
                        AppState.getInstance().onboardingFlow.setEmail(emailId);
                        AppState.getInstance().onboardingFlow.setInvestorPanNo(panNumber);
                        AppState.getInstance().onboardingFlow.setMobile(mobileNumber);
                        AppState.getInstance().isOnboarded=true;
                        Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                        // The "flow" extra is set to "multiple_selection" for OTPCommonActivity.
                        intent.putExtra("flow", "multiple_selection");
                        startActivity(intent);
                    }else{
                        showRoundedAlert("Alert","Corporate investor are not allowed to invest via Business easy app.",getActivity());
                    }
                   }

                break;
            // Runs the same checks and the same state setup as the fab case above.
            case R.id.ft:
                if(mobileNumber.isEmpty()&& emailId.isEmpty()){
                    showRoundedAlert("Error","Mobile number or email id not registered",getActivity());
                }else{
                    if(!corporateFlag.equalsIgnoreCase("NO")){
                        OtpSessionState.investorNameLabel="Investor Name : "+investorName;
                        OtpSessionState.investorFolioLabel="Investor Folio : "+ folioNumber;
                        OtpSessionState.folioNumber=folioNumber;
                        OtpSessionState.investorNameLabel="Investor Name : "+investorName;
                        OtpSessionState.isInvestorListFlow=true;
                        AppState.getInstance().onboardingFlow.setInvestorname(investorName);
                        AppState.getInstance().onboardingFlow.setFolionumber(folioNumber);
                        AppState.getInstance().onboardingFlow.setEmail(emailId);
                        AppState.getInstance().onboardingFlow.setInvestorPanNo(panNumber);
                        AppState.getInstance().onboardingFlow.setMobile(mobileNumber);
                        AppState.getInstance().isOnboarded=true;
                        Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                        intent.putExtra("flow", "multiple_selection");
                        startActivity(intent);
                    }else{
                        showRoundedAlert("Alert","Corporate investor are not allowed to invest via Business easy app.",getActivity());
                    }

                }

                break;
            // Expands the family section when it is GONE, with a white outline, white text and an
            // up arrow; in any other state it collapses back to the selector background, black
            // text and a down arrow.
            case R.id.tv_family_details:
                if (const_family.getVisibility() == View.GONE) {
                    const_family.setVisibility(View.VISIBLE);
                    const_family_outline.setBackgroundResource(R.color.white);
                    tv_family_details.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tv_family_details.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                } else {
                    const_family.setVisibility(View.GONE);
                    const_family_outline.setBackgroundResource(R.drawable.flat_spinner_selector);
                    tv_family_details.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    tv_family_details.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }

                break;

            // Works the same expand and collapse toggle for the nominee section and its outline.
            case R.id.tv_nominee_details:
                if (const_nominee.getVisibility() == View.GONE) {
                    const_nominee.setVisibility(View.VISIBLE);

                    tv_nominee_details.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    tv_nominee_details.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    const_nominee_outline.setBackgroundResource(R.color.white);
                } else {
                    const_nominee.setVisibility(View.GONE);
                    const_nominee_outline.setBackgroundResource(R.drawable.flat_spinner_selector);
                    tv_nominee_details.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    tv_nominee_details.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }
                break;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside runs once per instance; later calls return the cached view with its
        // data already filled in.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invester_info, container, false);
            ButterKnife.bind(this, rootView);
            // Constructing the presenter is the only step before fetchDetails that can make
            // presenter non-null.
            new InvestorDetailsPresenterImpl(this);
            tv_nominee_details.setOnClickListener(this);
            tv_family_details.setOnClickListener(this);
            new ArrayList<>();
            rvAumlist.setLayoutManager(new LinearLayoutManager(getActivity()));
            aumAdapter = new InvesterFoliosAdapter(getActivity());
            btn_pan_accountst.setOnClickListener(this);
            btn_pan_base1.setOnClickListener(this);
            fab.setOnClickListener(this);
            ft.setOnClickListener(this);
            // Reaches into the host activity's layout, so the host must contain a
            // bottom_navigation view.
            getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
            nomineeAdapter = new NomineeAdapter(getActivity());
            showLoading();
            // With no folio number the lookup goes by the static panNumber; with one, by the folio
            // with an empty PAN. The other arguments are the same in both calls.
            if(folioNumber.equalsIgnoreCase("")){
                presenter.fetchDetails(PreferenceHelper.getArn(getActivity()), "1", "200", folioNumber,panNumber);
            }else{
                presenter.fetchDetails(PreferenceHelper.getArn(getActivity()),"1","200",folioNumber,"");
            }
        }
        return rootView;
    }
    @Override
    public void onResume() {
        // Logs a page-view analytics event each time the fragment resumes, not only the first time
        // it is shown.
        super.onResume();
        Map<String, Object> linkDatam = new HashMap<>();
        linkDatam.put("app.appname", "business easy app");
        linkDatam.put("app.platform", "android");
        linkDatam.put("app.pagename", "app:BE:investor details");
        // The previous page name is read from prevPageName before prevPageName is overwritten below. The
        // next page then sees this page as its previous one.
        linkDatam.put("app.prevpagename", AppState.getInstance().prevPageName);
        linkDatam.put("app.channel", "investor");
        linkDatam.put("app.subsection1", "BE:investor details");
        linkDatam.put("app.subsection2", "BE:investor details:info");
        // Sends the partner's PAN from AppState, not the investor's panNumber.
        linkDatam.put("app.pan", AppState.getInstance().partnerPan);

        AnalyticsTracker.trackEvent("app:BE:investor details", linkDatam);
        AppState.getInstance().prevPageName="app:BE:investor details";
    }
    @Override
    public void showStatement(InvestorStatementResponce statementResponce) {
        hideLoading();
        // Return code "0" or an empty code counts as success and gets a "Message" title; the
        // server's ReturnMessage is shown in either case.
        if(statementResponce.ReturnCode.equalsIgnoreCase("0") || statementResponce.ReturnCode.isEmpty()){
            showRoundedAlert("Message",statementResponce.ReturnMessage,getActivity());
        }else{
            showRoundedAlert("Error",statementResponce.ReturnMessage,getActivity());
        }

    }

    @Override
    public void showLoading() {
        // Paired with hideLoading: each request in this class opens this dialog, and each callback
        // closes it first.
        showLoadingDialogWithMessage(" Loading ");
    }



    @Override
    public void onStatementError(Throwable throwable) {
        // Closes the dialog opened before fetchStatement, on either statement path.
        hideLoading();
        showError(throwable, getActivity());
    }
}
