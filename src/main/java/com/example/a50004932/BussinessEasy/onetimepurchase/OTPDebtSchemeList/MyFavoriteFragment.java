/*
 * Shows the investor's favourite schemes in a one-column list and routes a tapped scheme to the
 * next screen after eligibility checks. onCreateView resets the shared static lists and asks the
 * presenter for the list. Its reply, showRefreshedFavorite, fills allSchemes, and setupRecycler
 * builds the static adapter. The static filterSchemes narrows that adapter by name, so it works
 * only after both have run. A tap reaches onWatchListChanged: removals go back to the presenter,
 * whose reply triggers a refresh, while other taps write the scheme into OtpSessionState and
 * AppState, run retirement-age, date-of-birth and HUF/sole-proprietor rules, and then replace the
 * top container.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.WatchListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectPlanFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the adapter's tap and removal listener, as the presenter's FavoriteView for server
 * replies, and as the adapter's star-flow listener; all three roles are passed to the adapter in
 * setupRecycler.
 */
public class MyFavoriteFragment extends BaseFragment implements WatchListAdapter.OnWatchListChangeListener, FavoriteView, WatchListAdapter.OnStarFlowListener {

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @BindView(R.id.recycle)
    RecyclerView recycleview;

    @BindView(R.id.tv_empty_scheme)
    TextView tv_empty_scheme;

    /**
     * Static and shared by every instance and by filterSchemes; both are replaced with new lists
     * in onCreateView. allSchemes is what an empty filter restores, and filteredSchemes is a
     * reused buffer that filterSchemes clears on every call.
     */
    public static List<MyFavModel.WatchListCollection> allSchemes, filteredSchemes;
    /**
     * Holds the WatchListCollection list from the last successful response; outside the SIP Insure
     * path allSchemes points at this same list object.
     */
    List<MyFavModel.WatchListCollection> schemes;

    /**
     * Static so that filterSchemes can reach it; it stays null until setupRecycler runs.
     */
    public static WatchListAdapter adapter;

    FavoriteActions presenter;

    /**
     * Set from getActivity in onCreateView; filterSchemes casts it to Activity to show its
     * no-records dialog.
     */
    static Context context;

    /**
     * The "myFav" default is overwritten in onCreateView from the onboarding flow, and this value
     * picks the routing branch in onWatchListChanged.
     */
    String transactionType = "myFav";

    /**
     * This container belongs to the activity's layout, not to this fragment's view, so it is
     * looked up through getActivity.
     */
    LinearLayout bottomContainer;

    /**
     * Read by the Switch, STP and generic gates in onWatchListChanged, and kept on the instance,
     * so it carries over from one tap to the next.
     */
    boolean dobMissing = false;


    public MyFavoriteFragment() {

    }

    /**
     * Matching is a case-insensitive substring test on SchemeName; for example, the query "Gold"
     * becomes "gold" and matches "Alpha Gold Fund". Any exception, such as a null adapter before
     * setupRecycler has run, is caught and only printed.
     */
    public static void filterSchemes(Context context, String text) {
        try {
            text = text.toLowerCase(Locale.getDefault());
            // Each query starts from an empty buffer, so matches from the previous query never
            // carry over.
            if (!filteredSchemes.isEmpty()) {
                filteredSchemes.clear();
            }

            // An empty query restores the favourites list built for this screen. Because
            // filteredSchemes was just cleared, the size check below leaves that list in place and
            // shows no dialog.
            if (text.length() == 0) {
                adapter.replaceItems(new ArrayList<>(allSchemes));
            } else {
                // Scans the full list every time, not the previous result, so a shorter or edited
                // query can widen the matches again.
                for (MyFavModel.WatchListCollection scheme : allSchemes) {
                    if (scheme.SchemeName.toLowerCase().contains(text)) {
                        filteredSchemes.add(scheme);
                    }
                }
            }
            // When a non-empty query matches nothing, the adapter keeps whatever it showed before,
            // and only the dialog reports the miss.
            if (filteredSchemes.size() > 0) {
                adapter.replaceItems(filteredSchemes);
            } else {
                if (text.length() > 0)
                    showMessageDialog("Message", "No Records found", (Activity) MyFavoriteFragment.context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, view);
        // Stored in the static field so that the static filterSchemes and showMessageDialog paths
        // have an Activity to use.
        context = getActivity();
        List<MyFavModel.WatchListCollection> watchCollections = new ArrayList<>();
        // These lists must exist before loadSchemes, because the reply callback adds to
        // filteredSchemes and may clear allSchemes.
        filteredSchemes = new ArrayList<>();
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
        // Hidden on create here and again in onResume, so the bottom area stays hidden each time
        // this screen returns to the foreground.
        bottomContainer.setVisibility(View.GONE);
        // Replaces the "myFav" default before any tap can occur.
        transactionType = AppState.getInstance().onboardingFlow.getTransactiontype();

        allSchemes = new ArrayList<>();
        schemes = new ArrayList<>();
        loadSchemes();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomContainer.setVisibility(View.GONE);
    }

    private void loadSchemes() {
        // showLoading has an empty body in this class, so this call and the matching hideLoading
        // calls change nothing on screen.
        showLoading();
        // The next line calls presenter, which this class assigns only in setPresenter, so
        // setPresenter must have been called by the time this constructor returns.
        new FavoriteActionsImpl(this);
        // Sends empty name, code and id with the flags "1" and "V"; the reply arrives in
        // showRefreshedFavorite or showRefreshError.
        presenter.refreshFavorite("", "", "1", "V", "");
    }

    private void removeScheme(MyFavModel.WatchListCollection collection) {
        // Joins the current and old names with "00"; for example, "Alpha" and "Beta" give
        // "Alpha00Beta". It sends the flags "0" and "U" and the entry's WatchListId, and
        // showFavorite handles the reply by refreshing the list on code "100".
        presenter.loadFavorite(collection.SchemeName + "00" + collection.oldSchemeName, collection.SchemeCode, "0", "U", collection.WatchListId);

    }

    /**
     * Drops entries with an empty SchemeCode before the adapter sees them. The removal goes
     * through the Iterator, so the list is changed safely while it is being walked.
     */
    private void setupRecycler() {

        // Outside the SIP Insure path allSchemes is the same object as schemes, so these removals
        // also shorten schemes.
        for (Iterator<MyFavModel.WatchListCollection> iterator = allSchemes.iterator(); iterator.hasNext(); ) {
            MyFavModel.WatchListCollection string = iterator.next();
            if (string.SchemeCode.equalsIgnoreCase("")) {
                iterator.remove();
            }
        }

        // A grid with a span count of 1 lays items out as a single vertical column.
        recycleview.setLayoutManager(new GridLayoutManager(context, 1));
        // The fragment is passed twice, once as the change listener and once as the star-flow
        // listener, and the adapter receives the allSchemes list itself.
        adapter = new WatchListAdapter(context, allSchemes, this, transactionType, this);
        recycleview.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not take part in scrolling with any outer
        // scrolling parent.
        recycleview.setNestedScrollingEnabled(false);
        hideLoading();
    }

    @Override
    public void onWatchListChanged(MyFavModel.WatchListCollection collection, String text) {
        if (text.equalsIgnoreCase("removed")) {
            removeScheme(collection);
            return;
        }
        // For Switch the label is "To Scheme Name : X"; otherwise it is whatever
        // extractValueAfterColon returns for assetClass, followed by " Scheme Name : X". The HUF
        // alert below trims this label.
        OtpSessionState.schemeName = OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch)) ? "To Scheme Name : " + collection.SchemeName : ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass) + " Scheme Name : " + collection.SchemeName;
        OtpSessionState.schemeCode = collection.SchemeCode;
        AppState.getInstance().onboardingFlow.setScheme(collection.SchemeName);
        AppState.getInstance().onboardingFlow.setSchemeCode(collection.SchemeCode);
        int age = 0;
        // RG and RW are the retirement fund scheme codes
        Boolean isRetirementScheme = false;
        if (collection.SchemeCode.equalsIgnoreCase("RG") || collection.SchemeCode.equalsIgnoreCase("RW")) {
            isRetirementScheme = true;
        }
        // This branch excludes Switch and STP, so for those types the retirement checks run later,
        // in the per-type branches. A non-empty investorDob that equals the placeholder on the
        // next line is handled the same way a missing one is in the else branch.
        if (!TextUtils.isEmpty(AppState.getInstance().investorDob) && !transactionType.equalsIgnoreCase("Switch") && !transactionType.equalsIgnoreCase("STP") && !transactionType.trim().equalsIgnoreCase("Systematic Transfer Plan")) {
            // A retirement scheme with the placeholder date of birth stops here with an alert,
            // before any navigation.
            if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900") && isRetirementScheme) {
                showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                return;
            }
            if (!AppState.getInstance().isCompany && isRetirementScheme) {
                // Only this path fills age, and only for a non-company investor choosing a
                // retirement scheme.
                age = AppUtils.calculateAge(AppState.getInstance().investorDob);
            }
        } else {

            // dobMissing is set only here, for Switch and STP, when investorDob is null, empty or
            // the placeholder value. Nothing in this class sets it back to false.
            if (transactionType.equalsIgnoreCase("Switch") || transactionType.equalsIgnoreCase("STP")|| transactionType.trim().equalsIgnoreCase("Systematic Transfer Plan")){
                    if(AppState.getInstance().investorDob == null
                            || AppState.getInstance().investorDob.isEmpty()
                            || AppState.getInstance().investorDob.equalsIgnoreCase("01/01/1900")){
                        dobMissing = true;
                    }
            }
        }

        // Because && binds tighter than ||, this reads as (Lumpsum Purchase and SC) or (Switch and
        // SC). It tests the session transaction type, while the routing below uses the
        // transactionType field.
        if (OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase") && OtpSessionState.schemeCode.equalsIgnoreCase("SC") || OtpSessionState.transactionType.equalsIgnoreCase("Switch") && OtpSessionState.schemeCode.equalsIgnoreCase("SC")) {
            // Shows the dialog and moves to no other screen, so the tap ends here.
            showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Contoso Growth Scheme till further notice, with effect from July 07, 2023.", getActivity());
        } else {
            // age stays 0 unless it was computed above, which happens only for a non-company
            // investor with a non-empty investorDob, a retirement scheme and a transaction type
            // other than Switch or STP. In every other case this age test cannot fire.
            if (age >= 60 && isRetirementScheme && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP)) && !OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch))) {
                showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
            } else {
                // dobMissing is set from the transactionType field, but this test reads
                // OtpSessionState.transactionType. Because the flag also persists across taps,
                // both states decide whether this alert shows.
                if (dobMissing && !OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP)) && !OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch))) {
                    showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                }
                else {
                    // Guards against an entry with an empty SchemeCode reaching this point.
                    if (collection.SchemeCode.isEmpty()) {
                        Toast.makeText(context, "No Plan available under this plan", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OtpSessionState.schemeCode = collection.SchemeCode;

                    // Removal requests are handled at the start of this method, before any
                    // eligibility gate, so they do not reach this branch.
                    if (text.equalsIgnoreCase("removed")) {
                        removeScheme(collection);
                    } else {

                        // Redemption skips every age and DOB check below and opens the redemption
                        // screen in the top container, with a back-stack entry.
                        if (transactionType.equalsIgnoreCase("Redemption")) {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            SchemeRedemptionFragment basicFragment = new SchemeRedemptionFragment();
                            // Every navigation in this class passes the new fragment to
                            // BottomSummaryFragment.toBaseFragment before the replace.
                            BottomSummaryFragment.toBaseFragment(basicFragment);
                            CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeRedemptionFragment");
                        }
                        else if (transactionType.equalsIgnoreCase("Switch")) {
                            // This passes if the source scheme is RG or RW, or the target is not
                            // RG, or the investor is under 60. So only a move from another scheme
                            // into RG at 60 or older fails; for example, a move from "EQ" to "RG"
                            // at age 62 reaches the alert in the else branch. Short-circuiting
                            // means calculateAge runs only when the first three tests fail.
                            if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RG") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                                // A move from a non-retirement source into RG with no usable date
                                // of birth is refused with the DOB alert.
                                if (!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG")
                                       && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW")
                                       && OtpSessionState.schemeCode.equalsIgnoreCase("RG") && dobMissing) {
                                    showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                                } else {
                                    // Applies the same age rule as above, now for an RW target.
                                    if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                                        // Applies the same DOB rule, now for an RW target: a
                                        // non-retirement source into RW needs dobMissing to be
                                        // false.
                                        if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || !dobMissing) {
                                            // HUF and sole-proprietor investors are refused any
                                            // target whose code contains RG or RW; all others go
                                            // on to plan selection.
                                            if (OtpSessionState.hufFlag.equalsIgnoreCase("YES") || OtpSessionState.soleProprietorFlag.equalsIgnoreCase("YES")) {
                                                if (OtpSessionState.schemeCode.toUpperCase().contains("RG") || OtpSessionState.schemeCode.toUpperCase().contains("RW")) {
                                                    // Removes " Scheme Name :" from the label; for
                                                    // example, "To Scheme Name : Alpha" becomes "To
                                                    // Alpha".
                                                    String strSchemeName = OtpSessionState.schemeName.replace(" Scheme Name :", "");
                                                    showRoundedAlert("Error", "Investment in " + strSchemeName + " is not allowed for HUF and Sole Proprietor investor", getActivity());
                                                } else {
                                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                                    SelectPlanFragment basicFragment = new SelectPlanFragment();
                                                    BottomSummaryFragment.toBaseFragment(basicFragment);
                                                    CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                                }
                                            } else {
                                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                                SelectPlanFragment basicFragment = new SelectPlanFragment();
                                                BottomSummaryFragment.toBaseFragment(basicFragment);
                                                CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                            }
                                        }else {
                                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                                        }
                                    } else {
                                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                                    }
                                }
                            } else {
                                showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                            }

                        } else
                        if (transactionType.equalsIgnoreCase(getString(R.string.STP)) || transactionType.trim().equalsIgnoreCase("Systematic Transfer Plan")) {
                            // Matches STP by the string resource or by the trimmed literal
                            // "Systematic Transfer Plan", then applies the same chain of RG/RW
                            // age, DOB and HUF checks as the Switch branch.
                            if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RG") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                                if (!AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG")
                                       && !AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW")
                                       && OtpSessionState.schemeCode.equalsIgnoreCase("RG") && dobMissing) {
                                    showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                                } else {
                                    if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || AppUtils.calculateAge(AppState.getInstance().investorDob) < 60) {
                                        if (AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RG") || AppState.getInstance().onboardingFlow.getFromschemecode().equalsIgnoreCase("RW") || !OtpSessionState.schemeCode.equalsIgnoreCase("RW") || !dobMissing) {
                                            if (OtpSessionState.hufFlag.equalsIgnoreCase("YES") || OtpSessionState.soleProprietorFlag.equalsIgnoreCase("YES")) {
                                                if (OtpSessionState.schemeCode.toUpperCase().contains("RG") || OtpSessionState.schemeCode.toUpperCase().contains("RW")) {
                                                    String strSchemeName = OtpSessionState.schemeName.replace(" Scheme Name :", "");
                                                    showRoundedAlert("Error", "Investment in " + strSchemeName + " is not allowed for HUF and Sole Proprietor investor", getActivity());
                                                } else {
                                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                                    SelectPlanFragment basicFragment = new SelectPlanFragment();
                                                    BottomSummaryFragment.toBaseFragment(basicFragment);
                                                    CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                                }
                                            } else {
                                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                                SelectPlanFragment basicFragment = new SelectPlanFragment();
                                                BottomSummaryFragment.toBaseFragment(basicFragment);
                                                CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                            }
                                        }else {
                                            showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                                        }
                                    } else {
                                        showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                                    }
                                }
                            } else {
                                showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                            }
                        } else {
                            // Other transaction types check age against
                            // OtpSessionState.dateOfBirth, not investorDob. If that value
                            // is empty, this first check is skipped.
                            Boolean isIneligible = false;
                            // Tests with contains on the upper-cased code, unlike the exact match
                            // behind isRetirementScheme, so a code such as "RG1" counts here but
                            // not there.
                            if (OtpSessionState.schemeCode.toUpperCase().contains("RG") || OtpSessionState.schemeCode.toUpperCase().contains("RW")) {
                                if (!OtpSessionState.dateOfBirth.isEmpty()) {
                                    // Formats today as dd/MM/yyyy under Locale.ENGLISH, so the
                                    // digits stay ASCII whatever the device locale is.
                                    // DateUtils.isWithinAgeLimit then compares this with
                                    // dateOfBirth against a limit of 60.
                                    String currentDateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
                                    isIneligible = !DateUtils.isWithinAgeLimit(currentDateStr, OtpSessionState.dateOfBirth, 60);
                                }
                            }
                            if (isIneligible) {
                                showRoundedAlert("Message", "You can not invest in retirement fund as you have crossed 60 years of age limit.", getActivity());
                                return;
                            }
                            // A scheme whose code is neither RG nor RW goes straight to plan
                            // selection, with no age check.
                            if (!isRetirementScheme) {
                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                SelectPlanFragment basicFragment = new SelectPlanFragment();
                                BottomSummaryFragment.toBaseFragment(basicFragment);
                                CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                            } else if (AppState.getInstance().isAccountLocked) {
                                if (AppUtils.calculateAge(AppState.getInstance().investorDob) >= 60) {
                                    showRoundedAlert("Message", "You are not eligible to invest in this scheme", getActivity());
                                } else {
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    SelectPlanFragment basicFragment = new SelectPlanFragment();
                                    BottomSummaryFragment.toBaseFragment(basicFragment);
                                    CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                }
                            } else {
                                if (AppUtils.calculateAge(AppState.getInstance().investorDob) >= 60) {
                                    showRoundedAlert("Message", "You are not eligible to invest in this scheme", getActivity());
                                } else {
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    SelectPlanFragment basicFragment = new SelectPlanFragment();
                                    BottomSummaryFragment.toBaseFragment(basicFragment);
                                    CommonUtils.replaceFragmentWithBackStack(fm, basicFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a custom rounded dialog that only its positive button or its close icon can dismiss.
     * Any failure, such as a null or finished activity, is caught and printed, so the caller sees
     * no error.
     */
    public static void showMessageDialog(String heading, String textData, Activity activty) {
        try {
            final AlertDialog.Builder dialogBuilder;
            dialogBuilder = new AlertDialog.Builder(activty);
            View v = activty.getLayoutInflater().inflate(R.layout.alertdialogroundedlayout, null);
            dialogBuilder.setView(v);
            TextView txtMessage = v.findViewById(R.id.txt_message);
            TextView txtTitle = v.findViewById(R.id.txt_title);
            ImageView imgClose = v.findViewById(R.id.img_close);

            Button txtPositive = v.findViewById(R.id.txt_positive);
            // Because the dialog cannot be cancelled, back presses and outside taps do not close
            // it, and only the two listeners below can.
            dialogBuilder.setCancelable(false);
            txtMessage.setText(textData);
            txtTitle.setText(heading);
            final AlertDialog alertd = dialogBuilder.create();
            txtPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertd.dismiss();
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertd.dismiss();
                }
            });
            // Window features must be requested before the dialog's content is installed, so this
            // comes before show.
            alertd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertd.getWindow().getAttributes().gravity = Gravity.CENTER;

            alertd.show()
            ;
            // Set after show so that the transparent background (color 0) applies to the created
            // window and the layout's rounded corners show.
            alertd.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFetchError(Throwable t) {
        hideLoading();
        showError(t, getActivity());

    }

    @Override
    public void setPresenter(FavoriteActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRefreshedFavorite(MyFavModel scheme) {

        if (!OTPDebtSchemeFragment.myFavList.isEmpty()) {
            OTPDebtSchemeFragment.myFavList.clear();
        }

        if (scheme.Code.equalsIgnoreCase("100")) {
            OTPDebtSchemeFragment.myFavList.addAll(scheme.WatchListCollection);
            schemes = scheme.WatchListCollection;
            // filteredSchemes is not cleared here, so after a refresh it also keeps earlier
            // entries until filterSchemes next clears it.
            filteredSchemes.addAll(schemes);
            tv_empty_scheme.setVisibility(View.GONE);
            // For SIP Insure, only favourites whose SchemeCode equals a distributor scheme ID are
            // kept. For example, favourites with codes X1 and Y2 and distributor IDs Y2 and Z3
            // leave only a copy of the Y2 entry. A distributor ID listed twice adds the favourite
            // twice.
            if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure))) {
                allSchemes.clear();

                for (int i = 0; i < schemes.size(); i++) {
                    for (int j = 0; j < OTPDEBTALLFragment.distributorSchemes.size(); j++) {

                        if (schemes.get(i).SchemeCode.equalsIgnoreCase(OTPDEBTALLFragment.distributorSchemes.get(j).getSchemeID())) {
                            // The copy carries only code, old name and name; WatchListId is not
                            // set, and removeScheme sends that field.
                            MyFavModel.WatchListCollection collection = new MyFavModel.WatchListCollection();
                            collection.SchemeCode = schemes.get(i).SchemeCode;
                            collection.oldSchemeName = schemes.get(i).oldSchemeName;
                            collection.SchemeName = schemes.get(i).SchemeName;
                            allSchemes.add(collection);
                        }

                    }
                }

            } else {
                // Points at the response list itself rather than a copy, so removals in
                // setupRecycler change both lists.
                allSchemes = schemes;
            }

            setupRecycler();
            // An empty list after filtering shows the empty-state text, but the recycler is left
            // visible.
            if (allSchemes.size() == 0) {
                tv_empty_scheme.setVisibility(View.VISIBLE);
            }
        } else {
            // Any code other than "100" hides the list and shows the empty-state text, without
            // showing an error.
            hideLoading();
            recycleview.setVisibility(View.GONE);
            tv_empty_scheme.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showRefreshError(Throwable t) {
        hideLoading();
        showError(t, getActivity());
        // After a failed refresh the empty-state text is shown, even though the old list may still
        // be displayed.
        tv_empty_scheme.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFavorite(MyFavModel scheme) {
        hideLoading();
        if (scheme.Code.equalsIgnoreCase("100")) {
            Toast.makeText(context, R.string.scheme_removed, Toast.LENGTH_SHORT).show();
            presenter.refreshFavorite("", "", "1", "V", "");
        } else {
            String error = scheme.Status;
            Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onFlowSelected(String type) {
        Bundle bundle = new Bundle();
        InvesterSearchListFragment invesSearchListFragment = new InvesterSearchListFragment();
        bundle.putString("STAR_INVESTER", type);
        invesSearchListFragment.setArguments(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(invesSearchListFragment);
        CommonUtils.replaceFragmentWithBackStack(fm, invesSearchListFragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
    }
}
