/*
 * Shows a list of schemes for the current transaction type and sends the user to the next screen
 * when one is picked. Loading is a chain of callbacks. For SIP Insure, onCreateView first fetches
 * distributor schemes, then refreshes favourites. onRefreshed or onRefreshError then request the
 * scheme list, and onSipInsuranceLoaded turns it into adapter rows flagged with favourites. Static
 * lists, adapter and context let the static searchSchemes filter the shown rows from outside an
 * instance. A pick goes through the eligibility checks in onSchemeClicked, either directly or
 * through onSipSchemeClicked, which first stores NFO settings in AppState. Session values are
 * shared through OtpSessionState and AppState.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import api.endpoints.ServiceUrls;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.interfaces.ParsedRequestListener;

import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter4;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.model.DistributorSchemeModel;
import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.NFODataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.stp.STPPlanFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

/**
 * Serves as the presenter's view and as the adapter's star, scheme-click and favourite listener,
 * because the adapter is built with this for all three listener roles.
 */
public class OTPDEBTALLFragment extends BaseFragment implements SchemeListAdapter4.StarClickListener,
        SchemeListAdapter4.SchemeActionListener, SchemeListAdapter4.FavouriteListener,SchemeDetailsView{

    /**
     * Assigned in setPresenter. onCreateView relies on the presenter constructor making that call
     * before the first fetch.
     */
    SchemeDetailsPresenter presenter;
    /**
     * Watch-list entries from the last favourites refresh. It is null until onRefreshed runs, and
     * onSipInsuranceLoaded matches scheme codes against it.
     */
    private List<MyFavModel.WatchListCollection> favouriteList;
    @BindView(R.id.recycle)
    RecyclerView recycleview;

      /**
       * Static so the static searchSchemes can filter it. After a successful load it holds one row
       * per returned scheme, in response order.
       */
      public static List<DataSchemeListModel> schemeList;
    /**
     * Filled for SIP Insure and SIP loads. Only onCreateView resets it, so repeated loads in one
     * view append to it.
     */
    public static List<DataSchemeListModel> displaySchemeList;
    /**
     * Result of the distributor-scheme request. It stays an empty list when the response has no
     * entries.
     */
    public static List<DistributorSchemeModel> distributorSchemes;
    /**
     * Reused buffer of filter matches. Each search clears it, and non-SIP loads also add rows to
     * it.
     */
    public static List<DataSchemeListModel> searchResults = new ArrayList<>();
    /**
     * Activity this fragment was last created in. It is static so searchSchemes can show a dialog
     * without an instance.
     */
    static Context context;
    /**
     * Read from the onboarding flow in onCreateView. It is separate from
     * OtpSessionState.transactionType, and the routing checks read both.
     */
    String transactionType = "otp";
    /**
     * Static so searchSchemes can push filtered rows into it. It is set only once a scheme list
     * has loaded.
     */
    public static SchemeListAdapter4 schemeAdapter;
    /**
     * Hold the selection from onSipSchemeClicked until onNfoLoaded replays it into
     * onSchemeClicked.
     */
    String amount, schemeCode, debtSchemeName, schemeCategory;
    /**
     * Set when a switch or STP is chosen for an investor without a usable date of birth. No code
     * here sets it back to false, so it stays set for later clicks on the same instance.
     */
    boolean dateMissing = false;
    private View rootView = null;
    /**
     * Container on the activity layout below this list. It is hidden here and again in onResume.
     */
    LinearLayout bottomContainer ;
    @BindView(R.id.tv_empty_scheme)
    TextView tv_empty_scheme;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, rootView);
        // Stored in the static field so the adapters built later and the static dialog helper can
        // reach it.
        context = getActivity();
        // the presenter is handed to this view through setPresenter
        new SchemeDetailsPresenterImpl(this);
        // Both static lists are recreated for each view, which drops rows left by any earlier
        // instance.
        schemeList = new ArrayList<>();
        displaySchemeList = new ArrayList<>();
        // Looked up on the host activity rather than on rootView, because the container belongs to
        // the activity layout.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
        bottomContainer.setVisibility(View.GONE);
        new ArrayList<>();
        // The spinner stays up until a scheme-list callback hides it.
        showLoading();


        getArguments();
        transactionType = AppState.getInstance().onboardingFlow.getTransactiontype();


        // SIP Insure loads distributor schemes first and refreshes favourites only after that
        // request answers. Every other type goes straight to the refresh. Either way, the scheme
        // list is requested only from onRefreshed or onRefreshError.
        if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure)))
        {
            loadDistributorSchemes(ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        }
        else {
            showLoading();
            // Uses the same arguments as both callbacks in loadDistributorSchemes, so both paths
            // start the same refresh.
            presenter.fetchFavoriteForRefresh("","","1","V","");
        }


        // Builds the page-view analytics payload from session values that earlier screens set.
        Map<String, String> trackmap = new HashMap<>();
        trackmap.put("app.appname", "business easy app");
        trackmap.put("app.platform", "android");
        trackmap.put("app.pagename", "app:BE:initiate transaction:" + ServiceUrls.extractValueAfterColon(OtpSessionState.schemeCode) + " scheme list");
        trackmap.put("app.prevpagename", AppState.getInstance().prevPageName);
        trackmap.put("app.channel", "be");
        trackmap.put("app.subsection1", "BE:initiate transaction");
        trackmap.put("app.subsection2", "BE:initiate transaction:" + OtpSessionState.schemeCode);
        trackmap.put("app.transactionType", OtpSessionState.transactionType);
        trackmap.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeCategory));

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:" + ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName) + " scheme list", trackmap);

        // Updated after tracking, so this event reports the earlier page and the next screen sees
        // this list as its previous page.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:" + ServiceUrls.extractValueAfterColon(OtpSessionState.schemeCode) + " scheme list";
        return rootView;
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including a return through the back stack. This re-hides the
        // bottom container and resets the title after screens opened from here.
        super.onResume();
        bottomContainer.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle((ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass)) + " Scheme List");

    }

    /**
     * Filters rows by a lower-cased substring of the title. For example, typing "Liq" becomes
     * "liq" and keeps a row titled "Liquid Fund". An empty filter restores
     * OTPDebtSchemeFragment.dataSchemeList and shows no dialog. schemeAdapter must already be set,
     * which happens only after a load.
     */
    public static void searchSchemes(Context context, String typedValue) {
        String     filterText =typedValue.toLowerCase(Locale.getDefault());
        if (OtpSessionState.transactionType.equalsIgnoreCase("SIP Insure"))
        {
            // For SIP Insure the search runs over displaySchemeList, and schemeList then points at
            // that same list object.
            schemeList =displaySchemeList;
        }
        if (!searchResults.isEmpty()) {
            searchResults.clear();
        }
        if (filterText.length() == 0) {
            schemeAdapter.updateSchemes(OTPDebtSchemeFragment.dataSchemeList);
        } else {
            for (DataSchemeListModel model : schemeList) {
                if (model.getTitle().toLowerCase().contains(filterText)) {
                    searchResults.add(model);
                }
            }
        }
        // When text is typed but nothing matches, the dialog opens and the rows already on screen
        // are left as they were.
        if (searchResults.size() > 0) {
            schemeAdapter.updateSchemes(searchResults);

        } else if (filterText.length() > 0){

            // The cast holds because onCreateView stores getActivity() in this field.
            showMessageDialog("Message", "No Records found ", (Activity) OTPDEBTALLFragment.context);
        }
    }

    @Override
    public void onFavouriteToggled(DataSchemeListModel dataSchemeListModel) {


        if (dataSchemeListModel.isFavourite()){
            presenter.fetchFavoriteForUpdate(dataSchemeListModel.getTitle(),dataSchemeListModel.getCode(),"1","I","");
        }else {
            presenter.fetchFavorite(dataSchemeListModel.getTitle(),dataSchemeListModel.getCode(),"0","U","");
        }

    }

    @Override
    public void onStarInvestor(String code) {
        Bundle bundle = new Bundle();
        InvesterSearchListFragment invesFragment = new InvesterSearchListFragment();
        bundle.putString("STAR_INVESTER", code);
        invesFragment.setArguments(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(invesFragment);
        CommonUtils.replaceFragmentWithBackStack(fm, invesFragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
    }

    private String padTwoDigits(String num) {
        // Pads only the single digits 1 to 9. For example, "7" gives "07", while "12", "0" and ""
        // come back unchanged.
        if (num.equalsIgnoreCase("1")) {
            return "01";
        } else if (num.equalsIgnoreCase("2")) {
            return "02";
        } else if (num.equalsIgnoreCase("3")) {
            return "03";
        } else if (num.equalsIgnoreCase("4")) {
            return "04";
        } else if (num.equalsIgnoreCase("5")) {
            return "05";
        } else if (num.equalsIgnoreCase("6")) {
            return "06";
        } else if (num.equalsIgnoreCase("7")) {
            return "07";
        } else if (num.equalsIgnoreCase("8")) {
            return "08";
        } else if (num.equalsIgnoreCase("9")) {
            return "09";
        } else {
            return num;
        }
    }

    // turns "M/d/yyyy ..." into "MM/dd/yyyy" swapped to day first; other types keep the time part
    private String formatSchemeDate(String rawDate, String type) {
        // Day and month come from the first whitespace token split on slashes and are swapped. For
        // example, "7/5/YYYY 10:15:00 AM" gives "05/07/YYYY" for sipStartDate and "05/07/YYYY
        // 10:15:00 AM" for any other type.
        String seprater = "\\/", dt = "";
        if (type.equalsIgnoreCase("sipStartDate")) {
            String[] parts = rawDate.split("\\s");
            // The date token must have at least three slash-separated pieces, or the indexing
            // below throws.
            String[] dateSeprator = parts[0].split(seprater);
            String date = padTwoDigits(dateSeprator[1]) + "/" + padTwoDigits(dateSeprator[0]) + "/" + dateSeprator[2];
            dt = date;
        } else {
            String[] parts = rawDate.split("\\s");
            String[] dateSeprator = parts[0].split(seprater);
            String date = padTwoDigits(dateSeprator[1]) + "/" + padTwoDigits(dateSeprator[0]) + "/" + dateSeprator[2];
            // Non-SIP types need at least three whitespace tokens, because parts[1] and parts[2]
            // are appended as the time.
            dt = date + " " + parts[1] + " " + parts[2];
        }
        return dt;
    }

    @Override
    public void onSchemeClicked(String schemeName, String schemeCode, String nfCode, String sect) {


        // The stored name carries a label prefix that depends on whether this is a switch target.
        if (OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch))) {
            OtpSessionState.schemeName = "To Scheme Name : " + schemeName;
        } else {
            OtpSessionState.schemeName = " Scheme Name : " + schemeName;
        }
        // Written to both session stores before any check, so the choice is recorded even when an
        // alert blocks navigation.
        OtpSessionState.schemeCode = schemeCode;
        AppState.getInstance().onboardingFlow.setToDebtScheme(schemeName);
        AppState.getInstance().onboardingFlow.setSchemeCode(schemeCode);

        if (!schemeCode.equalsIgnoreCase("RG")) {
            schemeCode.equalsIgnoreCase("RW");
        }


        // Only Switch and STP, read from the onboarding-flow field, look at the date of birth
        // here. An empty or placeholder value marks it missing.
        if (transactionType.equalsIgnoreCase("Switch") || transactionType.equalsIgnoreCase("STP") || transactionType.trim().equalsIgnoreCase("Systematic Transfer Plan")) {

            if (AppState.getInstance().investorDob == null || AppState.getInstance().investorDob.isEmpty() || AppState.getInstance().investorDob.equalsIgnoreCase("01/01/1900")) {
                dateMissing = true;
            }
        }

        // Scheme code SC is refused for lumpsum purchase and switch with a fixed notice, and no
        // screen opens.
        if((OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase") && OtpSessionState.schemeCode.equalsIgnoreCase("SC")) || (OtpSessionState.transactionType.equalsIgnoreCase("Switch") && OtpSessionState.schemeCode.equalsIgnoreCase("SC")))
        {
            String title="Error";
            String msg="As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Example Small Cap Fund till further notice, with effect from July 07, 2023.";
            showMessageDialog(title, msg,getActivity());
        }

        else if (dateMissing && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP)) && !OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch))) {

            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());

        } else {
            // Redemption skips every eligibility check and opens the redemption screen directly.
            if (transactionType.equalsIgnoreCase("Redemption")) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                SchemeRedemptionFragment fragment = new SchemeRedemptionFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeRedemptionFragment");
            } else if (!OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP))) {

                // Retirement codes are matched as substrings here. Age is measured to today's date
                // in dd/MM/yyyy against a limit of 60, and an empty session date of birth skips
                // this check.
                if ((schemeCode.toUpperCase().contains("RG") || schemeCode.toUpperCase().contains("RW")) && !OtpSessionState.dateOfBirth.isEmpty()
                        && !DateUtils.isWithinAgeLimit(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), OtpSessionState.dateOfBirth, 60)) {
                    showRoundedAlert("Message", "You can not invest in retirement fund as you have crossed 60 years of age limit.", getActivity());

                } else if (!OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch))) {
                    // For non-switch purchases, non-retirement codes go straight to plan
                    // selection. RG or RW need calculateAge to return under 60.
                    if (!OtpSessionState.schemeCode.equalsIgnoreCase("RG") && !OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        SelectPlanFragment fragment = new SelectPlanFragment();
                        BottomSummaryFragment.toBaseFragment(fragment);
                        CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                    } else if (AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        SelectPlanFragment fragment = new SelectPlanFragment();
                        BottomSummaryFragment.toBaseFragment(fragment);
                        CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                    } else {
                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                    }
                } else if (!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") && OtpSessionState.schemeCode.equalsIgnoreCase("RG") && AppUtils.calculateAge(AppState.getInstance().investorDob) >= 60) {
                    if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900")) {
                        showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                    } else {
                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                    }
                } else if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                    // A switch from a non-retirement scheme into RG or RW with dateMissing set
                    // shows the date-of-birth message first.
                    if ((!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") && OtpSessionState.schemeCode.equalsIgnoreCase("RW") && dateMissing)
                            || (!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") && OtpSessionState.schemeCode.equalsIgnoreCase("RG") && dateMissing)) {
                        showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                    } else if ((OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode) || OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode))
                            && ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).equalsIgnoreCase("NFO")) {
                        if (Float.valueOf(nfCode) >= AppState.getInstance().nfoMinAmount) {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            SelectPlanFragment fragment = new SelectPlanFragment();
                            BottomSummaryFragment.toBaseFragment(fragment);
                            CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                        } else {
                            showRoundedAlert("Alert !", "Minimum NFO amount should be Rs." + AppState.getInstance().nfoMinAmount, getActivity());
                        }
                    } else if (OtpSessionState.hufFlag.equalsIgnoreCase("YES") || OtpSessionState.soleProprietorFlag.equalsIgnoreCase("YES")) {
                        if (schemeCode.toUpperCase().contains("RG") || schemeCode.toUpperCase().contains("RW")) {
                            // Removes the " Scheme Name :" label text from the stored name before
                            // building the message.
                            String message = "Investment in " + OtpSessionState.schemeName.replace(" Scheme Name :", "")
                                    + " is not allowed for HUF and Sole Proprietor investor";
                            showRoundedAlert("Error", message, getActivity());
                        } else {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            SelectPlanFragment fragment = new SelectPlanFragment();
                            BottomSummaryFragment.toBaseFragment(fragment);
                            CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                        }
                    } else {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        SelectPlanFragment fragment = new SelectPlanFragment();
                        BottomSummaryFragment.toBaseFragment(fragment);
                        CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                    }
                } else if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900")) {
                    showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                } else {
                    showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                }
            } else {

                // STP applies the same rules as a switch but ends in the STP plan screen. This
                // check refuses RG at 60 or over from a non-retirement source.
                if (!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") && OtpSessionState.schemeCode.equalsIgnoreCase("RG") && AppUtils.calculateAge(AppState.getInstance().investorDob) >= 60) {
                    if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900")) {
                        showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                    } else {
                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                    }
                } else if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RG") || !dateMissing) {
                    // Age 60 or over blocks an STP into RW from a non-retirement source.
                    if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                        // Applies the date-of-birth requirement to RW targets the same way the
                        // enclosing check applied it to RG.
                        if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || !dateMissing) {

                            // The HUF or sole-proprietor bar on RG and RW codes also applies to
                            // STP.
                            if (OtpSessionState.hufFlag.equalsIgnoreCase("YES") || OtpSessionState.soleProprietorFlag.equalsIgnoreCase("YES")) {
                                if (schemeCode.toUpperCase().contains("RG") || schemeCode.toUpperCase().contains("RW")) {
                                    String message = "Investment in " + OtpSessionState.schemeName.replace(" Scheme Name :", "")
                                            + " is not allowed for HUF and Sole Proprietor investor";
                                    showRoundedAlert("Alert", message, getActivity());
                                } else {
                                    STPPlanFragment fragment = new STPPlanFragment();
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    BottomSummaryFragment.toBaseFragment(fragment);
                                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "STP_STPPlanFragment");
                                }
                            } else {
                                STPPlanFragment fragment = new STPPlanFragment();
                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "STP_STPPlanFragment");
                            }
                        } else {
                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                        }

                    } else if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900")) {
                        showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                    } else {
                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                    }
                } else {
                    showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                }
            }
        }

    }

    @Override
    public void onSipSchemeClicked(String code,String name,String minAmount,String category) {

        debtSchemeName = name;
        amount = minAmount;
        schemeCategory = category;
        schemeCode = code;
        presenter.fetchNfoList(code);

    }

    @Override
    public void setPresenter(SchemeDetailsPresenter schemeDetailsPresenter) {
        this.presenter =  schemeDetailsPresenter;
    }

    @Override
    public void onSipInsuranceLoaded(GetSchemeSIPInsureResponse response) {

        try {
            hideLoading();
            // Cleared before being replaced, so a list that still shares this object is emptied
            // too. For example, displaySchemeList is emptied if a SIP Insure search earlier
            // pointed schemeList at it.
            schemeList.clear();
            schemeList = new ArrayList<>();
            // A null SchemeDetails changes nothing but the spinner. An empty one shows the empty
            // label.
            if (response.SchemeDetails != null) {
                if (response.SchemeDetails.size() > 0) {
                    tv_empty_scheme.setVisibility(View.GONE);

                    // dataSchemeList is the full list that an empty search restores, so it is
                    // rebuilt from this response.
                    if (!OTPDebtSchemeFragment.dataSchemeList.isEmpty()) {
                        OTPDebtSchemeFragment.dataSchemeList.clear();
                    }

                    // Rows are added only for return code 0. Otherwise the return message is shown
                    // and schemeList stays empty.
                    if (response.ReturnCode.equalsIgnoreCase("0")) {

                        for (GetSchemeSIPInsureResponse.SchemeDetails model : response.SchemeDetails) {

                            // SIP rows go into schemeList and dataSchemeList, with their start
                            // date, so an empty search restores them.
                            if (OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.lumsum))) {

                                // Switch and lumpsum rows also go into searchResults, unlike SIP
                                // rows.
                                schemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));
                                searchResults.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));
                                OTPDebtSchemeFragment.dataSchemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));
                            }
                            else if (OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.SIP)))
                            {

                                schemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount,model.sipStartDate));
                                OTPDebtSchemeFragment.dataSchemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount,model.sipStartDate));

                            }

                            else {

                                // All other types get the same rows as Switch and lumpsum.
                                schemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));
                                searchResults.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));
                                OTPDebtSchemeFragment.dataSchemeList.add(new DataSchemeListModel("1", model.SchemeDesc, model.OldSchemeName, model.SchemeCode, model.minAmount));

                            }
                        }

                        // index walks response.SchemeDetails in step with schemeList, which holds
                        // one row per detail in the same order. For example, if the second
                        // detail's code is on the watch list, ignoring case, schemeList.get(1) is
                        // flagged.
                        if (favouriteList != null && favouriteList.size() > 0) {
                            int index = 0;
                            for (GetSchemeSIPInsureResponse.SchemeDetails model : response.SchemeDetails) {

                                for (int i = 0; i < favouriteList.size(); i++) {
                                    if (model.SchemeCode.equalsIgnoreCase(favouriteList.get(i).SchemeCode)) {
                                        schemeList.get(index).setFavourite(true);
                                    }
                                }
                                index++;
                            }
                        }
                    } else {
                        showRoundedAlert("Message", response.ReturnMessage, getActivity());
                    }

                    // Lays the rows out in a single column.
                    recycleview.setLayoutManager(new GridLayoutManager(context, 1));

                    // SIP Insure and SIP copy rows into displaySchemeList with title, subtitle,
                    // code and favourite flag, but without amount or start date.
                    if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure))) {
                        if (schemeList != null) {
                            for (DataSchemeListModel model : schemeList) {
                                // A row is copied once for each row with the same code, itself
                                // included, so unique codes give a one-to-one copy.
                                for (int i = 0; i < schemeList.size(); i++) {
                                    if (model.getCode().equalsIgnoreCase(schemeList.get(i).getCode())) {
                                        displaySchemeList.add(new DataSchemeListModel("1", model.getTitle(), model.getSubtitle(), model.getCode(), model.isFavourite()));
                                    }
                                }
                            }
                         schemeAdapter = new SchemeListAdapter4(context, displaySchemeList, this, transactionType, this, this);
                        }
                        recycleview.setAdapter(schemeAdapter);
                    } else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIP))) {
                        if (schemeList != null) {
                            for (DataSchemeListModel model : schemeList) {
                                for (int i = 0; i < schemeList.size(); i++) {
                                    if (model.getCode().equalsIgnoreCase(schemeList.get(i).getCode())) {
                                        displaySchemeList.add(new DataSchemeListModel("1", model.getTitle(), model.getSubtitle(), model.getCode(), model.isFavourite()));
                                    }
                                }
                            }
                            schemeAdapter = new SchemeListAdapter4(context, displaySchemeList, this, transactionType, this, this);
                        } else if (AppState.getInstance().onboardingFlow.getStpType().equals("Fixed") || AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation")) {
                            for (DataSchemeListModel model : schemeList) {
                                float amt = Float.valueOf(model.getAmount()).floatValue();
                                displaySchemeList.add(new DataSchemeListModel("1", model.getTitle(), model.getSubtitle(), model.getCode(), model.isFavourite()));
                            }
                            schemeAdapter = new SchemeListAdapter4(context, displaySchemeList, this, transactionType, this, this);
                        } else {
                            schemeAdapter = new SchemeListAdapter4(context, schemeList, this, transactionType, this, this);
                        }
                        recycleview.setAdapter(schemeAdapter);
                    } else {

                        // For the Fixed and Capital Appreciation STP types, the other flows also
                        // build display copies.
                        if (AppState.getInstance().onboardingFlow.getStpType().equals("Fixed") || AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation")) {

                            for (DataSchemeListModel model : schemeList) {
                                float amt = Float.valueOf(model.getAmount()).floatValue();
                                displaySchemeList.add(new DataSchemeListModel("1", model.getTitle(), model.getSubtitle(), model.getCode(), model.isFavourite()));
                            }
                            schemeAdapter = new SchemeListAdapter4(context, displaySchemeList, this, transactionType, this, this);
                        } else {

                            schemeAdapter = new SchemeListAdapter4(context, schemeList, this, transactionType, this, this);
                        }
                    }

                    tv_empty_scheme.setVisibility(View.GONE);
                    recycleview.setVisibility(View.VISIBLE);

                     // The adapter finally attached is built from schemeList, which carries the
                     // favourite flags set above.
                     schemeAdapter = new SchemeListAdapter4(context, schemeList, this, transactionType, this, this);
                    recycleview.setAdapter(schemeAdapter);
                }else {
                    tv_empty_scheme.setVisibility(View.VISIBLE);

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // The spinner was hidden on entry, so an exception leaves just the empty label
            // showing.
            tv_empty_scheme.setVisibility(View.VISIBLE);
        }


    }



    @Override
    public void onSipInsuranceError(Throwable throwable) {
        // Hides the spinner and shows the error alongside the empty label.
        hideLoading();
        showError(throwable, getActivity());
        tv_empty_scheme.setVisibility(View.VISIBLE);

    }

    /**
     * Only the first list item and its first NFOData entry are read. An empty list is ignored,
     * and empty NFOData is handled like a failed status.
     */
    @Override
    public void onNfoLoaded(List<NFODataModel> list) {

        // A null list is also ignored. On success each optional field is saved into AppState only
        // when non-empty, for onSchemeClicked and later screens.
        if (list != null && !list.isEmpty()) {
            if (list.get(0).getStatusCode().equalsIgnoreCase("Success") && !list.get(0).getNFOData().isEmpty()) {
                AppState.getInstance().newNfoCode = list.get(0).getNFOData().get(0).getNewNFO();
                if (!list.get(0).getNFOData().get(0).getBESIPStartDate().equalsIgnoreCase("")) {
                    // The SIP start date keeps only its date part, while the validity dates below
                    // keep their time.
                    AppState.getInstance().nfoSipStartDate = formatSchemeDate(list.get(0).getNFOData().get(0).getBESIPStartDate(), "sipStartDate");
                }
                if (!list.get(0).getNFOData().get(0).getBEValidityDateLumpsum().equalsIgnoreCase("")) {
                    AppState.getInstance().nfoLumpsumValidityDate = formatSchemeDate(list.get(0).getNFOData().get(0).getBEValidityDateLumpsum(), "");
                }
                if (!list.get(0).getNFOData().get(0).getBEValidityDateSIP().equalsIgnoreCase("")) {
                    AppState.getInstance().nfoSipValidityDate = formatSchemeDate(list.get(0).getNFOData().get(0).getBEValidityDateSIP(), "");
                }
                if (!list.get(0).getNFOData().get(0).getBEValidityDateSwitch().equalsIgnoreCase("")) {
                    AppState.getInstance().nfoSwitchValidityDate = formatSchemeDate(list.get(0).getNFOData().get(0).getBEValidityDateSwitch(), "");
                }
                if (!list.get(0).getNFOData().get(0).getBEValidityDateSTP().equalsIgnoreCase("")) {
                    AppState.getInstance().nfoStpValidityDate = formatSchemeDate(list.get(0).getNFOData().get(0).getBEValidityDateSTP(), "");
                }
                String strNfomin = list.get(0).getNFOData().get(0).getBENFOMinAmount();
                if (!strNfomin.equalsIgnoreCase("")) {
                    // Only the whole part is kept, so "5000.00" becomes 5000.
                    String[] strRem = strNfomin.split("\\.");
                    AppState.getInstance().nfoMinAmount = Integer.parseInt(strRem[0]);
                }
                String strNfominswitch = list.get(0).getNFOData().get(0).getBENFOMinAmountSwitch();
                if (!strNfominswitch.equalsIgnoreCase("")) {
                    String[] strRem = strNfominswitch.split("\\.");
                    AppState.getInstance().nfoMinSwitchAmount = Integer.parseInt(strRem[0]);
                }
                if (!list.get(0).getNFOData().get(0).getBESTPQuartCADays().equalsIgnoreCase("")) {
                    // parseInt throws on a day count that is not a plain integer.
                    AppState.getInstance().stpQuarterlyCaDays = Integer.parseInt(list.get(0).getNFOData().get(0).getBESTPQuartCADays());
                }

                // Replays the saved selection so the checks in onSchemeClicked see the NFO values
                // just stored.
                onSchemeClicked(debtSchemeName,schemeCode,amount,schemeCategory);

            } else {
                showMessageDialog("Error", list.get(0).getResponseMessage().toString(), getActivity());
            }
        }

    }



    @Override
    public void onNfoError(Throwable throwable) {

    }

    @Override
    public void onMaxInvLoaded(MaxInvValueCheckPerDayDetails details) {

    }

    @Override
    public void onMaxInvError(Throwable throwable) {

    }

    /**
     * Inserts the category straight into the query string with trtype SIP Insure. The request is
     * tagged with this fragment, so it can be cancelled by that tag, and runs at high priority.
     */
    public void loadDistributorSchemes(String category) {
        showLoading();
        ANRequest.GetRequestBuilder request = AndroidNetworking.get("https://api.fundhouse.example/v1.0/be/services/dashboards/GetDistributorSchemes?SchemeCat="
                + category + "&trtype=SIP Insure");
        request.setTag(this);
        request.setPriority(Priority.HIGH);

        request.build().getAsObjectList(DistributorSchemeModel.class, new ParsedRequestListener<List<DistributorSchemeModel>>() {
            @Override
            public void onError(ANError anError) {
                // A failed distributor request still goes on to the favourites refresh, so the
                // scheme list loads anyway.
                OTPDEBTALLFragment.this.presenter.fetchFavoriteForRefresh("","","1","V","");
            }

            @Override
            public void onResponse(List<DistributorSchemeModel> response) {
                // An empty response leaves an empty list rather than the response object.
                distributorSchemes = new ArrayList<>();
                if (response.size() > 0) {
                    distributorSchemes = response;
                }
                OTPDEBTALLFragment.this.presenter.fetchFavoriteForRefresh("","","1","V","");
            }
        });
    }

    @Override
    public void onRefreshError(Throwable throwable) {

        // The scheme list still loads without favourites. favouriteList keeps whatever it held
        // before, which is null on a first load.
        presenter.fetchSipInsurance(ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
    }
    @Override
    public void onUpdateError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void onFetchError(Throwable throwable) {
        dismissLoadingDialog();
        showError(throwable, getActivity());
    }

    @Override
    public void onRefreshed(MyFavModel myFavModel) {

        favouriteList = new ArrayList<>();
        // Stored before the scheme fetch so onSipInsuranceLoaded can flag favourites. A null
        // collection just skips the flagging.
        favouriteList = myFavModel.WatchListCollection;
        presenter.fetchSipInsurance(ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));

    }

    @Override
    public void onFetched(MyFavModel myFavModel) {
        // Code 100 shows the scheme_removed message, and any other code shows the server's status
        // text.
        hideLoading();
        (myFavModel.Code.equalsIgnoreCase("100") ? Toast.makeText(context, R.string.scheme_removed, Toast.LENGTH_SHORT)
                : Toast.makeText(context, myFavModel.Status, Toast.LENGTH_SHORT)).show();
    }

    @Override
    public void onUpdated(MyFavModel myFavModel) {
        hideLoading();
        Toast toast;
        // Code 100 shows a fixed confirmation. Otherwise the status text is shown, and "" + turns
        // a null status into "null".
        if (myFavModel.Code.equalsIgnoreCase("100")) {
            toast = Toast.makeText(context, "Scheme set as Favourite", Toast.LENGTH_SHORT);
        } else {
            String status = myFavModel.Status;
            toast = Toast.makeText(context, "" + status, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Static so searchSchemes can call it. The dialog is not cancelable, so only its close icon
     * and button dismiss it. Any exception is printed and no dialog appears, for example the one
     * getLayoutInflater throws on a null activity.
     */
    public  static  void showMessageDialog(String title, String message, Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater li = activity.getLayoutInflater();
            View promptsView = li.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(promptsView);
            final TextView tv_message = (TextView) promptsView.findViewById(R.id.txt_message);
            final TextView tv_title = (TextView) promptsView.findViewById(R.id.txt_title);
            ImageView img_close = promptsView.findViewById(R.id.img_close);
            Button txt_positive = promptsView.findViewById(R.id.txt_positive);
            builder.setCancelable(false);
            tv_message.setText(message);
            tv_title.setText(title);
            final AlertDialog dialog = builder.create();

            txt_positive.setOnClickListener(v -> dialog.dismiss());
            img_close.setOnClickListener(v -> dialog.dismiss());

            // The no-title feature is requested before show, as Android requires. The window
            // background is cleared after show so only the layout's own background is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
