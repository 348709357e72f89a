/*
 * Lets a distributor confirm the ARN and EUIN for a campaign, or tick a declaration instead of
 * giving an EUIN, and then either requests a campaign link from a web service or moves to the next
 * campaign screen. onCreateView fills the ARN from AppState as a read-only field, seeds the EUIN
 * from AppState or the prefix "E", and logs a page-view event. A tap on the done button logs an
 * event, runs validateInputs, copies the EUIN and sub-distributor into AppState.campaignFlow, then
 * branches on SelectCampaignActivity.flow, the declaration box, camp_type and camp_code. One
 * branch asks the presenter for the ARN's EUINs; the answer arrives in onEuinsLoaded, which may in
 * turn call generateArnLink. State is shared through the AppState singleton,
 * SelectCampaignActivity.flow and this class's static fields.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import api.endpoints.ApiClient;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.StepUpSIPFragment;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.GenerateUrl;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenter;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenterImpl;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginView;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Of the PasswordLoginView callbacks, this screen acts on setPresenter, the loading pair and the
 * EUIN-list pair.
 */
public class CampaignCreateARNHardCodedLinkFragment extends BaseFragment implements PasswordLoginView, View.OnClickListener {

    /**
     * Static so it outlives any one instance; set in onCreateView and set back to null in
     * onDestroyView so it does not keep a destroyed view.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.btn_done)Button btn_done;
    @BindView(R.id.et_arn)PrefixEditText et_arn;
    @BindView(R.id.ed_sub_distributor)PrefixEditText ed_sub_distributor;
    @BindView(R.id.ed_ed_sub_distributor_arn)EditText ed_ed_sub_distributor_arn;
    @BindView(R.id.ed_euin)EditText ed_euin;
    @BindView(R.id.chck_declaration)CheckBox chck_declaration;
    @BindView(R.id.txt_summarylabel_card)TextView txt_summarylabel_card;
    @BindView(R.id.img_info) ImageView img_info;
    @BindView(R.id.tv_declaretion) TextView tvDeclaration;
    @BindView(R.id.img_back_press) ImageView img_back_press;
    /**
     * Assigned through setPresenter when PasswordLoginPresenterImpl is built in onCreateView;
     * onClick uses it only to fetch the ARN's EUINs.
     */
    private PasswordLoginPresenter presenter;
    /**
     * Subscription of the link request made in generateArnLink, kept so onDestroyView can dispose
     * it.
     */
    private Disposable linkDisposable;
    /**
     * Mirrors the declaration checkbox and decides in generateArnLink whether the EUIN is sent
     * blank. It is taken from the checkbox again whenever the view of this screen is created.
     */
    public static boolean isDeclarationChecked = false;
    /**
     * These five fields are handed to StepUpSIPFragment; a non-null flow makes onEuinsLoaded and
     * generateArnLink open that fragment instead of an activity.
     */
    FragmentManager fragmentManager;
    SIPDetailResponse sipDetailResponse;
    String flow;
    String sipAmountText = "";
    String sipFrequencyText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_campaign_arnhard_coded_link, container, false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Create ARN hardcoded link");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        btn_done.setOnClickListener(this);
        img_info.setOnClickListener(this);
        // The presenter registers itself with this view
        new PasswordLoginPresenterImpl(this);
        // Shows the ARN and EUIN as AppState holds them when the screen opens, before any edit
        // here changes AppState.euin.
        txt_summarylabel_card.setText("Distributor Details: " + AppState.getInstance().arn + " | EUIN : " + AppState.getInstance().euin);

        et_arn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ed_ed_sub_distributor_arn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The field shows the ARN without its prefix, e.g. "ARN-1234" shows "1234", and is
        // disabled, so validateInputs only ever checks this value.
        String arn = AppState.getInstance().arn.replace("ARN-","");
        et_arn.setText(arn);
        et_arn.setEnabled(false);
        // The static flag may still hold a value from an earlier instance, so it is taken from the
        // freshly bound checkbox here.
        isDeclarationChecked = chck_declaration.isChecked();
        chck_declaration.setOnCheckedChangeListener((button, isChecked) -> onDeclarationChanged(button, isChecked));
        // Set before the EUIN watcher is added, so this seed does not clear AppState.euin; the
        // cursor goes after the "E" so typing appends.
        ed_euin.setText("E");
        Selection.setSelection(ed_euin.getText(),ed_euin.getText().length());
        // Keeps the EUIN prefixed with "E" and drops the stored EUIN once the user edits it
        ed_euin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any text without a leading "E" becomes just "E", e.g. clearing "E12" leaves "E".
                // The setText call runs this watcher again, and that second pass sees "E" and
                // takes the else branch.
                if (!s.toString().startsWith("E")) {
                    ed_euin.setText("E");
                    Selection.setSelection(ed_euin.getText(),ed_euin.getText().length());
                }else {
                    // Any edit that keeps the "E" empties the stored EUIN, so AppState.euin stays
                    // empty until onEuinsLoaded stores a server-matched number.
                    if (!AppState.getInstance().euin.isEmpty()){
                        AppState.getInstance().euin = "";
                    }

                }
            }

        });

        // This setText runs after the watcher is added and so empties AppState.euin; the next line
        // writes the saved value back.
        if (!AppState.getInstance().euin.isEmpty()){
            String storedEuin = AppState.getInstance().euin;
            ed_euin.setText(storedEuin);
            AppState.getInstance().euin = storedEuin;
        }
        // Page-view event for this screen; onClick records its own success event and page name
        // separately.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app.appname", "business easy app");
        params.put("app.platform", "android");
        params.put("app.pagename", "app:BE:distributor details");
        // prevPageName holds the page name tracked last; onClick sets it to this screen's success name.
        params.put("app.prevpagename", AppState.getInstance().prevPageName);
        params.put("app.channel", "be");
        params.put("app.subsection1", "BE:distributor details");
        params.put("app.subsection2", "BE:distributor details");
        params.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        params.put("app.transactionType", AppState.getInstance().campaignFlow.getType());
        AnalyticsTracker.trackAction("app:BE:distributor details", params);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the link request stops onNext from routing through getActivity after the view
        // is gone.
        if (linkDisposable != null) {
            linkDisposable.dispose();
        }
        toolbarTitle = null;
    }

    /**
     * Ticking sets the field to "", which the EUIN watcher turns into "E"; that pass also empties
     * AppState.euin, so a later untick restores nothing unless onEuinsLoaded has stored a number
     * in between.
     */
    private void onDeclarationChanged(CompoundButton button, boolean newValue){

        if (newValue) {
            isDeclarationChecked = true;
            ed_euin.setText("");
        }else {
            isDeclarationChecked = false;
            if (AppState.getInstance().euin.isEmpty()) {
                return;
            }
            ed_euin.setText("" + AppState.getInstance().euin);
        }
    }

    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> register) {

    }

    @Override
    public void onRegistrationFetchFailed(Throwable error) {

    }

    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> register) {

    }

    @Override
    public void onLoginFailed(Throwable error) {

    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registration) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable error) {

    }

    @Override
    public void showLoading() {
        // Both loading callbacks use the BaseFragment dialog helpers, which generateArnLink also
        // calls directly.
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> euinResponse) {

    }

    @Override
    public void onEuinLoginFailed(Throwable error) {

    }

    @Override
    public void onSubArnChecked(CheckSubARNCodeModel body) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel body) {

    }

    @Override
    public void onSuspendedCheckFailed(String message) {

    }

    @Override
    public void onSubArnCheckFailed(String message) {

    }

    /**
     * Reached after onClick's presenter.fetchEuins call, on the path where the declaration is
     * unticked and the flow is neither home nor erv. The loading dialog opened there is closed
     * first.
     */
    @Override
    public void onEuinsLoaded(List<EUINModel> euins) {
        hideLoading();
        // A first entry whose number is "no" in any case is taken to mean the ARN has no EUIN.
        if (!euins.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no")) {
            Boolean isEuin = false;
            for (int i = 0; i < euins.size(); i++) {
                // Every entry is compared with the typed EUIN, ignoring case; a match stores the
                // server's spelling in preferences and in AppState.euin, which generateArnLink
                // then sends.
                if (euins.get(i).getEUINNumber().equalsIgnoreCase(ed_euin.getText().toString().toLowerCase())) {
                    isEuin = true;
                    PreferenceHelper.setEuin(getActivity(), euins.get(i).getEUINNumber());
                    AppState.getInstance().euin = euins.get(i).getEUINNumber();
                }
            }
            if (isEuin) {
                // && binds tighter than ||, so this reads (flow is "home") or camp_type is "S" or
                // "SO"; e.g. a null flow with camp_type "so" still passes.
                if (SelectCampaignActivity.flow != null && SelectCampaignActivity.flow.equalsIgnoreCase("home") || AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("S")
                        || AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                    // An emandate campaign gets the link "NA" and skips the link request.
                    if (AppState.getInstance().campaignFlow.getCamp_code().equalsIgnoreCase("emandate")) {
                        AppState.getInstance().campaignFlow.setCamp_link("NA");
                        startActivity(new Intent(getActivity(), CampaignSelectInvestorsActivity.class));
                    } else {
                        generateArnLink();
                    }
                } else {
                    // The fragment's own flow field chooses StepUpSIPFragment, which replaces
                    // whatever is in layout_container and can be popped with back.
                    if (flow != null && !flow.isEmpty() && !flow.equalsIgnoreCase("")) {
                        StepUpSIPFragment sip = new StepUpSIPFragment(sipDetailResponse, fragmentManager, sipAmountText, sipFrequencyText);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                        fragmentTransaction.add(R.id.layout_container, sip);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        startActivity(new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity1.class));
                    }
                }
            } else {
                showRoundedAlert("Alert !", "EUIN number is not matching with ARN", getActivity());
            }
        } else {
            showRoundedAlert("Alert !","EUIN number is not found with this ARN", getActivity());
        }
    }
    /**
     * Sends "data=" followed by JSON, then routes on the returned link. Sub-broker fields are
     * always empty. Example: partnerName "P1", arn "ARN-1", euin "E9", unchecked gives
     * data={"name": "P1", "arn_code": "ARN-1","euin": "E9","sub_bro_arn": "" , "sub_bro_code":
     * ""}.
     */
    public void generateArnLink(){
        // The dialog is closed in onNext or onError.
        showLoadingDialogWithMessage("Loading");
        String formBody = "";
        // With the declaration ticked the EUIN is sent blank even when AppState holds one.
        if (isDeclarationChecked){
            formBody = "data={\"name\": \""+AppState.getInstance().partnerName+"\", \"arn_code\": \""+AppState.getInstance().arn+"\",\"euin\": \"\",\"sub_bro_arn\": \"\", \"sub_bro_code\": \"\"}";
        }else {
            formBody = "data={\"name\": \""+AppState.getInstance().partnerName+"\", \"arn_code\": \""+AppState.getInstance().arn+"\",\"euin\": \""+AppState.getInstance().euin+"\",\"sub_bro_arn\": \"\" , \"sub_bro_code\": \"\"}";
        }
        ApiClient apiClient = new ApiClient();
        apiClient.postForm("https://campaign-links.example/server/branch/prod/link", GenerateUrl.class, formBody)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GenerateUrl>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDestroyView can cancel the request.
                        linkDisposable = disposable;
                    }

                    @Override
                    public void onNext(GenerateUrl generateUrl) {
                        dismissLoadingDialog();
                        // The returned URL becomes the campaign link before any routing, so every
                        // branch below sees it.
                        AppState.getInstance().campaignFlow.setCamp_link(generateUrl.url);
                        // Unlike onEuinsLoaded, any non-null flow, even an empty one, leads to
                        // StepUpSIPFragment here.
                        if (flow != null){
                            StepUpSIPFragment sip = new StepUpSIPFragment(sipDetailResponse, fragmentManager, sipAmountText, sipFrequencyText);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                            fragmentTransaction.add(R.id.layout_container, sip);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }else {
                            // For camp_type other than "S" or "SO", only the home flow moves on,
                            // to the transaction-type activity; other flows stay on this screen
                            // with the link stored.
                            if (!AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("S") && !AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                                if ("home".equalsIgnoreCase(SelectCampaignActivity.flow)){
                                    startActivity(new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity1.class));
                                }
                            } else {
                                if (AppState.getInstance().campaignFlow.getCamp_code().equalsIgnoreCase("emandate")) {
                                    // Only "SO" emandate campaigns replace the fetched link with
                                    // "NA"; an "S" emandate campaign keeps the URL.
                                    if (AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                                        AppState.getInstance().campaignFlow.setCamp_link("NA");
                                    }
                                }
                                if ("home".equalsIgnoreCase(SelectCampaignActivity.flow)){
                                    startActivity(new Intent(getActivity(), CampaignModeActivity.class));
                                }else {
                                    startActivity(new Intent(getActivity(), CampaignSelectInvestorsActivity.class));

                                }

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the error is shown, and the campaign link is
                        // left unchanged.
                        dismissLoadingDialog();
                        AppUtils.showErrorDialog(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }
    @Override
    public void onEuinsLoadFailed(Throwable error) {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(),error);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_done:
                // The success event is logged on every tap, even when validation then fails;
                // prevPageName set here is what the next page-view event reports as its previous
                // page.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("app.appname", "business easy app");
                params.put("app.platform", "android");
                params.put("app.channel", "campaign");
                params.put("app.subsection1", "BE:distributor details");
                params.put("app.subsection2", "BE:distributor details:success");
                params.put("app.linkname", "app:BE:distributor details:success");
                params.put("app.arncode", AppState.getInstance().arn);
                params.put("app.event.linkname", "1");
                AnalyticsTracker.trackAction("app:BE:distributor details:success", params);
                AppState.getInstance().prevPageName = "app:BE:distributor details:success";
                if (validateInputs()){
                    AppUtils.hideKeyboard(getActivity());
                    AppState.getInstance().campaignFlow.setEuin(ed_euin.getText().toString());
                    AppState.getInstance().campaignFlow.setEuin(ed_euin.getText().toString());
                    // The "ARN-" prefix is always added, so an empty field stores "ARN-".
                    AppState.getInstance().campaignFlow.subdistributor = "ARN-"+ed_ed_sub_distributor_arn.getText().toString();
                    // Home flow: a ticked box with camp_type "S" or "SO" and camp_code "emandate"
                    // sets the link "NA" and opens CampaignModeActivity; every other home case
                    // requests a link.
                    if (SelectCampaignActivity.flow != null && SelectCampaignActivity.flow.equalsIgnoreCase("home")) {
                        if (chck_declaration.isChecked()) {
                            if (AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("S") || AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                                if (AppState.getInstance().campaignFlow.getCamp_code().equalsIgnoreCase("emandate")) {
                                    AppState.getInstance().campaignFlow.setCamp_link("NA");
                                    startActivity(new Intent(getActivity(), CampaignModeActivity.class));
                                } else {
                                    if ("home".equalsIgnoreCase(SelectCampaignActivity.flow)) {
                                        generateArnLink();
                                    }
                                }
                            } else {
                                generateArnLink();
                            }
                        } else {
                            generateArnLink();
                        }
                    } else {
                        // The erv flow reopens the campaign selection with the "erv" extra and
                        // neither requests a link nor checks the EUIN.
                        if (SelectCampaignActivity.flow != null && SelectCampaignActivity.flow.equalsIgnoreCase("erv")) {
                            Intent intent = new Intent(getActivity(), SelectCampaignActivity.class);
                            intent.putExtra("flow", "erv");
                            startActivity(intent);
                        } else {
                            // Other flows with the box ticked: "S"/"SO" emandate opens investor
                            // selection with link "NA", other "S"/"SO" campaigns request a link,
                            // and other types go to transaction-type selection with no link.
                            if (chck_declaration.isChecked()) {
                                if (AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("S") || AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO")) {
                                    if (AppState.getInstance().campaignFlow.getCamp_code().equalsIgnoreCase("emandate")) {
                                        AppState.getInstance().campaignFlow.setCamp_link("NA");
                                        startActivity(new Intent(getActivity(), CampaignSelectInvestorsActivity.class));
                                    } else {
                                        generateArnLink();
                                    }
                                } else {
                                    startActivity(new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity1.class));
                                }
                            } else {
                                // Unticked: the EUIN is checked against the server, and the result
                                // continues in onEuinsLoaded or onEuinsLoadFailed.
                                showLoading();
                                presenter.fetchEuins(AppState.getInstance().arn);
                            }
                        }
                    }
                }
                break;

            case R.id.img_info:
                // The info icon shows or hides the declaration text.
                if (tvDeclaration.getVisibility() == View.GONE){
                    tvDeclaration.setVisibility(View.VISIBLE);
                }else {
                    tvDeclaration.setVisibility(View.GONE);
                }
                break;

        }

    }
    /**
     * Checks run in order and the first matching branch decides. An empty ARN fails. A ticked box
     * passes only when the EUIN starts with "E", and the watcher keeps "E" there. An unticked box
     * with e.g. "E123" passes here, and the number is matched against the server later.
     */
    public boolean validateInputs(){
        String arn =  et_arn.getText().toString();
        String sub_dis = "ARN-"+ed_ed_sub_distributor_arn.getText().toString();
        String eSub_dis = ed_sub_distributor.getText().toString();
        String euin = ed_euin.getText().toString();
        // First character of the EUIN, or "" when the field is empty, e.g. "E12" gives "E".
        String firstLetter = String.valueOf(ed_euin.getText().toString().isEmpty() ? "" : ed_euin.getText().toString().charAt(0));
        if (arn.equalsIgnoreCase("")){
            showRoundedAlert("Alert !", "Please enter your ARN!", getActivity());
            return false;
        }else if (firstLetter.isEmpty()){
            if (!firstLetter.equalsIgnoreCase("e")){
                showRoundedAlert("Alert !", "EUIN should start with E", getActivity());
                return false;
            }
        }else if (euin.equalsIgnoreCase("") && !chck_declaration.isChecked()){
            showRoundedAlert("Alert !", "Please  Confirm EUIN Declaration", getActivity());
            return false;
        }else if (chck_declaration.isChecked()) {
            if (ed_euin.getText().toString().startsWith("E")) {
                return true;
            }else {
                showRoundedAlert("Alert !", "either  EUIN should be entered or Declaration should be checked.", getActivity());
                return false;
            }
        }
        return true;
    }
}
