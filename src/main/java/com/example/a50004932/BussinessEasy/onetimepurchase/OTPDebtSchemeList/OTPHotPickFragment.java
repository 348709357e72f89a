/*
 * Shows a one-column list of schemes for the one-time purchase flow, checks whether the investor
 * may pick a tapped scheme, and opens the next step. onCreateView resets the lists and asks the
 * presenter to load schemes. onHotPicksLoaded fills both this fragment's lists and
 * OTPDebtSchemeFragment.hotPickList, then builds the adapter. The adapter, lists and context are
 * static, so the host can call filterSchemes, but only after onCreateView and a successful load
 * have set them. Taps come back through the adapter's listener callbacks, which record the choice
 * in OtpSessionState and AppState before replacing the top container.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.HotPickAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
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
import java.util.List;
import java.util.Locale;

public class OTPHotPickFragment extends BaseFragment implements
        HotPickAdapter.InfoListener, HotPickAdapter.FavoriteListener, HotPickView, HotPickAdapter.StarListener
 {
    /**
     * Set in onCreateView so the static filterSchemes can show its alert, which casts this value
     * to Activity.
     */
    static Context activityContext;
    /**
     * Created only in onHotPicksLoaded; a filterSchemes call before that throws inside its try and
     * is just printed.
     */
    public static HotPickAdapter adapter;
    /**
     * A fresh list on each onCreateView, filled once by onHotPicksLoaded; filterSchemes searches
     * this list.
     */
    public static List<HotPickModel> hotPickList;
    /**
     * Reused result buffer that filterSchemes clears at the start of every search.
     */
    public static List<HotPickModel> filteredList;
    HotPickPresenter presenter;
    /**
     * Replaced in onCreateView by the onboarding flow's transaction type, which decides where
     * onInfoRequested navigates.
     */
    String transactionType = "otp";
    /**
     * Set true only in onInfoRequested, for Switch or STP with no usable date of birth; once true,
     * later taps stop at the same alert.
     */
    boolean notEligible = false;
    /**
     * Lives in the activity layout, not this fragment's; hidden in onCreateView and again in
     * onResume.
     */
    LinearLayout bottomContainer;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_empty_scheme)
    TextView tv_empty_scheme;
    private View rootView = null;

    public OTPHotPickFragment() {
    }

    /**
     * Case-insensitive substring search on SchemeName. A non-empty query with no matches leaves
     * the adapter's current items in place and shows an alert. Any exception, such as a null list
     * or adapter, is caught and printed.
     */
    public static void filterSchemes(Context context, String text) {

        try {
            text = text.toLowerCase(Locale.getDefault());

            // Cleared first so results from the previous query don't pile up with the new ones.
            if (!filteredList.isEmpty()) {
                filteredList.clear();
            }
            // An empty query restores the host's full list. filteredList stays empty, and the
            // length check below keeps the "No Records found" alert from showing.
            if (text.length() == 0) {

                adapter.replaceItems(OTPDebtSchemeFragment.hotPickList);

            } else {

                // Searches this fragment's hotPickList, not the host's copy. For example,
                // "liq" matches a SchemeName of "Liquid Fund".
                for (HotPickModel category : hotPickList) {
                    if (category.SchemeName.toLowerCase().contains(text)) {
                        filteredList.add(category);
                    }

                }
            }
            // For example, "fund" matching two schemes shows just those two. "xyz" matching none
            // keeps the old items and raises the alert.
            if (filteredList.size() > 0) {
                adapter.replaceItems(filteredList);
            } else {
                if (text.length() > 0)
                    showAlertDialog("Message", "No Records found", (Activity) activityContext);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a dialog from a custom rounded layout with a title and message. The
     * positive button and the close icon both just dismiss it.
     */
    public static void showAlertDialog(String title, String msg, final Activity activity) {
        try {

            final AlertDialog.Builder builder_confirm = new AlertDialog.Builder(activity);
            LayoutInflater inflater_confirm = activity.getLayoutInflater();
            final View dialog_confirm = inflater_confirm.inflate(R.layout.alertdialogroundedlayout, null);
            builder_confirm.setView(dialog_confirm);
            final TextView btn_message = dialog_confirm.findViewById(R.id.txt_message);
            final TextView btn_message_title = dialog_confirm.findViewById(R.id.txt_title);
            final ImageView btn_close = dialog_confirm.findViewById(R.id.img_close);
            final Button btn_positive = dialog_confirm.findViewById(R.id.txt_positive);
            // With cancel turned off, back and outside taps don't close the dialog, so only the
            // two buttons can.
            builder_confirm.setCancelable(false);
            btn_message.setText(msg);
            btn_message_title.setText(title);
            final AlertDialog dialog = builder_confirm.create();

            btn_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // Requested before show(), since window features must be set before the dialog's
            // content is created.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            // Done after show() so the window exists and only the inflated layout's own background
            // is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     /**
      * A first item whose Code is "0" counts as success. An empty list throws
      * IndexOutOfBoundsException at get(0), which, like any other exception here, ends in the API
      * error alert.
      */
     @Override
     public void onHotPicksLoaded(List<HotPickModel> list) {
         try {

             hideLoading();
             if (list.get(0).Code.equalsIgnoreCase("0")) {
                 // The host's copy is cleared and refilled, so it holds the same items as this
                 // fragment's lists. filterSchemes restores it for an empty query.
                 if(!OTPDebtSchemeFragment.hotPickList.isEmpty())
                     OTPDebtSchemeFragment.hotPickList.clear();
                 tv_empty_scheme.setVisibility(View.GONE);
                 OTPDebtSchemeFragment.hotPickList.addAll(list);
                 // These lists are appended without clearing because onCreateView has just made
                 // them new.
                 hotPickList.addAll(list);
                 filteredList.addAll(list);
                 recycleview.setLayoutManager(new GridLayoutManager(activityContext, 1));
                 // This fragment is passed three times, covering the adapter listener interfaces
                 // it implements, along with the current transactionType.
                 adapter = new HotPickAdapter(activityContext, hotPickList, this, this.transactionType, this, this);
                 recycleview.setAdapter(adapter);
             } else {
                 tv_empty_scheme.setVisibility(View.VISIBLE);
             }
         } catch (Exception e) {
             showRoundedAlert(getResources().getString(R.string.api_error_title),
                     getResources().getString(R.string.api_error_msg),
                     getActivity());
         }
     }

     /**
      * Order matters here. Views are bound and the context recorded first, then the presenter is
      * made and the lists reset, and the load request goes out last.
      */
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.rootView = inflater.inflate(R.layout.fragment_otpdebtall, container, false);
        ButterKnife.bind(this, this.rootView);
        activityContext = getActivity();
        // presenter is assigned only in setPresenter, so the loadHotPickInfo call below depends on
        // this constructor having called it.
        new HotPickPresenter2(this);
        hotPickList = new ArrayList<>();
        filteredList = new ArrayList<>();
        bottomContainer=getActivity().findViewById(R.id.fragment_container_bottom);
        bottomContainer.setVisibility(View.GONE);
        List<HotPickModel> list = new ArrayList<>();
        showLoading();
        getArguments();
        // Read before the load so the adapter built in onHotPicksLoaded and later taps use the
        // current flow's type.
        transactionType = AppState.getInstance().onboardingFlow.getTransactiontype();
        // The request is keyed by OtpSessionState.assetClass as returned by
        // extractValueAfterColon.
        presenter.loadHotPickInfo(ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        return this.rootView;
    }

    /**
     * Records the tapped scheme in OtpSessionState and the onboarding flow, then runs the age and
     * eligibility checks. Redemption opens SchemeRedemptionFragment. Switch and every other type
     * open SelectPlanFragment after their own retirement checks. Each failed check shows an alert
     * and returns without navigating.
     */
    @Override
    public void onInfoRequested(String schemeName, String schemeCode) {
        // For a Switch tap on "Liquid Fund" this stores "To Scheme Name : Liquid Fund". Other
        // types put the asset class text in front instead.
        if(OtpSessionState.transactionType.equalsIgnoreCase(getResources().getString(R.string.Switch)))
            OtpSessionState.schemeName="To Scheme Name : "+schemeName;
        else
            OtpSessionState.schemeName=ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass)+" Scheme Name : "+schemeName;

        OtpSessionState.schemeCode=schemeCode;
        AppState.getInstance().onboardingFlow.setScheme(schemeName);
        AppState.getInstance().onboardingFlow.setSchemeCode(schemeCode);

        int age = 0;
        Boolean isRetirement = false;
        // Here 60 check is for retirement. Scheme Code - RG , RW is retirement scheme
        if (schemeCode.equalsIgnoreCase("RG") || schemeCode.equalsIgnoreCase("RW")) {
            isRetirement = true;
        }
        // age is only computed for a non-company user on an RG or RW scheme whose investorDob is
        // non-empty and not "01/01/1900". Otherwise it stays 0 and the 60 check below passes.
        if (!TextUtils.isEmpty(AppState.getInstance().investorDob)) {
            // "01/01/1900" on a retirement scheme is refused outright, before any age is computed.
            if (AppState.getInstance().investorDob.trim().equalsIgnoreCase("01/01/1900") && isRetirement) {
                showRoundedAlert("Alert !", getString(R.string.dob_restriction_message), getActivity());
                return;
            } else {
                if (AppState.getInstance().isCompany || !(isRetirement)) {

                } else {
                    age = AppUtils.calculateAge(AppState.getInstance().investorDob);
                }
            }
        } else {
            // Only reached when investorDob is null or empty, so for Switch or STP the inner test
            // always sets notEligible.
            if (transactionType.equalsIgnoreCase("Switch") || transactionType.equalsIgnoreCase("STP") || transactionType.trim().equalsIgnoreCase("Systematic Transfer Plan")) {
                if (AppState.getInstance().investorDob == null || AppState.getInstance().investorDob.isEmpty() || AppState.getInstance().investorDob.equalsIgnoreCase("01/01/1900")) {
                    notEligible = true;
                }
            }
        }

        // For example, a computed age of 62 on an RW scheme stops here with "Your age is 62, ...".
        if (age >= 60 && isRetirement == true) {
            showRoundedAlert("Alert !", "Your age is " + age + ", You are not eligible to invest in this scheme", getActivity());
            return;
        }
        if (notEligible) {
            showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
            return;
        }

        // Transaction types compare case-insensitively, so "redemption" also takes this branch.
        if (transactionType.equalsIgnoreCase("Redemption")) {
            FragmentManager frag = getActivity().getSupportFragmentManager();
            SchemeRedemptionFragment fragment = new SchemeRedemptionFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(frag, fragment, R.id.fragment_container_top,  "OTPCommonActivity_SchemeRedemptionFragment");

        } else if(transactionType.equalsIgnoreCase("Switch")){
            // Check for retirement scheme
            if(((OtpSessionState.schemeCode.equalsIgnoreCase("RG")) && AppUtils.calculateAge(AppState.getInstance().investorDob)>=60) ||
                    ((OtpSessionState.schemeCode.equalsIgnoreCase("RW") && AppUtils.calculateAge(AppState.getInstance().investorDob)>=60))){
                showRoundedAlert("Alert !", " You are not eligible to invest in this scheme", getActivity());
                return;
            }
            // Uses contains, unlike the exact RG/RW match above, so any code holding RG or RW is
            // blocked for HUF or sole proprietor investors. A schemeName of "X Scheme Name : Y"
            // shows in the message as "X Y".
            if (OtpSessionState.hufFlag.equalsIgnoreCase("YES") || OtpSessionState.soleProprietorFlag.equalsIgnoreCase("YES")) {
                if((schemeCode.toUpperCase().contains("RG")) || (schemeCode.toUpperCase().contains("RW"))) {
                    showRoundedAlert("Error", "Investment in " + OtpSessionState.schemeName.replace(" Scheme Name :", "") + " is not allowed for HUF and Sole Proprietor investor", getActivity());
                    return;
                } else {
                    FragmentManager frag = getActivity().getSupportFragmentManager();
                    SelectPlanFragment fragment = new SelectPlanFragment();
                    BottomSummaryFragment.toBaseFragment(fragment);
                    CommonUtils.replaceFragmentWithBackStack(frag, fragment, R.id.fragment_container_top,  "OTPCommonActivity_SelectPlanFragment");
                }
            } else {
                FragmentManager frag = getActivity().getSupportFragmentManager();
                SelectPlanFragment fragment = new SelectPlanFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                CommonUtils.replaceFragmentWithBackStack(frag, fragment, R.id.fragment_container_top,  "OTPCommonActivity_SelectPlanFragment");
            }
        } else {

            // Stays true unless the code contains RG or RW and OtpSessionState.dateOfBirth is
            // non-empty.
            boolean validRetirementInvestment=true;
            if((OtpSessionState.schemeCode.toUpperCase().contains("RG")) || (OtpSessionState.schemeCode.toUpperCase().contains("RW"))){
                if(!OtpSessionState.dateOfBirth.isEmpty()) {
                    // Today's date is formatted with Locale.ENGLISH, so its digits and layout
                    // don't depend on the device locale.
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy",
                            Locale.ENGLISH).format(new Date());
                    String dob = OtpSessionState.dateOfBirth;
                    int retirementAge=60;
                    validRetirementInvestment =  DateUtils.isWithinAgeLimit(currentDate,dob,retirementAge);

                }
            }

            if(!validRetirementInvestment) {
                showRoundedAlert("Message", "You can not invest in retirement fund as you have crossed 60 years of age limit.", getActivity());
                return;
            }

            FragmentManager frag = null;
            SelectPlanFragment fragment = null;
            // Retirement schemes get a second 60 check based on investorDob, whichever way
            // retirementFlag is set.
            if(isRetirement==false) {
                frag = getActivity().getSupportFragmentManager();
                fragment = new SelectPlanFragment();
            } else {
                // Check for retirement scheme
                if(AppState.getInstance().retirementFlag){
                    if(AppUtils.calculateAge(AppState.getInstance().investorDob)>=60){
                        showRoundedAlert("Message", "You can not invest in retirement fund as you have crossed 60 years of age limit.", getActivity());
                        return;
                    }
                    frag = getActivity().getSupportFragmentManager();
                    fragment = new SelectPlanFragment();
                } else {
                    if(AppUtils.calculateAge(AppState.getInstance().investorDob)>=60){
                        showRoundedAlert("Message", "You can not invest in retirement fund as you have crossed 60 years of age limit.", getActivity());
                        return;
                    }
                    frag = getActivity().getSupportFragmentManager();
                    fragment = new SelectPlanFragment();
                }
            }
            // Every path that reaches this line has set both frag and fragment, because each other
            // path returns first.
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(frag, fragment, R.id.fragment_container_top,  "OTPCommonActivity_SelectPlanFragment");

        }
    }

    /**
     * Receives the presenter; this is the only place the presenter field is assigned.
     */
    @Override
    public void setPresenter(HotPickPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty, so the hideLoading calls throughout this class have no visible effect.
     */
    @Override
    public void hideLoading() {
    }

    /**
     * Shows the empty-scheme message so a failed load doesn't leave a blank screen.
     */
    @Override
    public void onHotPicksError(Throwable e) {
        hideLoading();
        tv_empty_scheme.setVisibility(View.VISIBLE);
    }

     /**
      * Opens investor search with the name under "STAR_INVESTER". It uses the investor list
      * container, not the top container the other flows replace.
      */
     @Override
     public void onStarred(String investorName) {

         Bundle bundle = new Bundle();
         InvesterSearchListFragment fragment = new InvesterSearchListFragment();
         bundle.putString("STAR_INVESTER",investorName);
         fragment.setArguments(bundle);
         FragmentManager frag = getActivity().getSupportFragmentManager();
         BottomSummaryFragment.toBaseFragment(fragment);
         CommonUtils.replaceFragmentWithBackStack(frag, fragment, R.id.fragment_container_investorlist,  "OTPCommonActivity_InvesterSearchListFragment");

     }

     /**
      * Only calls the empty hideLoading, so this error changes nothing on screen.
      */
     @Override
    public void onPicksFetchError(Throwable e) {
        hideLoading();
    }

    /**
     * Always shows the "scheme removed" toast; the response's Status is read but not checked.
     */
    @Override
    public void onFavoriteLoaded(MyFavModel favRes) {
        hideLoading();
        String status = favRes.Status;
        Toast.makeText(activityContext, R.string.scheme_removed, Toast.LENGTH_SHORT).show();
    }

    /**
     * A favourited model goes to updateHotPickFavorite with "1" and "I". An unfavourited one goes
     * to loadHotPickFavorite with "0" and "U". Both pass oldScheme and SchemeDescription.
     */
    @Override
    public void onFavoriteChanged(HotPickModel model) {
        if (model.isFav) {
            presenter.updateHotPickFavorite(model.oldScheme, model.SchemeDescription, "1", "I", "");
        } else {
            presenter.loadHotPickFavorite(model.oldScheme, model.SchemeDescription, "0", "U", "");
        }
    }

    /**
     * Hidden again on resume, as when the user comes back to this fragment from the back stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomContainer.setVisibility(View.GONE);
    }

     /**
      * Empty, like hideLoading, so the call in onCreateView shows no progress.
      */
     @Override
    public void showLoading() {

    }

    /**
     * The toast appears only when WatchListCollection is non-null, but loading is hidden either
     * way.
     */
    @Override
    public void onFavoriteUpdated(MyFavModel myFavModel) {
        if (myFavModel.WatchListCollection != null) {
            String status = myFavModel.Status;
            Toast.makeText(activityContext, "Scheme set as Favourite", Toast.LENGTH_SHORT).show();
        }
        hideLoading();
    }
}
