/*
 * Shows one investor's folio details and lets the user request an emailed account statement.
 * onCreateView builds the view once and wires the click handlers. When the device is online, it
 * also shows a loader and asks the presenter for folio data. The presenter answers through
 * showFolio or onFolioError, and each of these hides the loader first. showFolio stores the folio
 * number that the statement request later sends. Either statement button opens a confirmation
 * dialog with this fragment as listener, and the request's result comes back through showStatement
 * or onStatementError.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvesterFoliosAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

/**
 * Serves as the presenter's view, the click listener for every wired control, and the listener for
 * the confirmation dialog.
 */
public class InvesterFoliosFragment extends BaseFragment implements  View.OnClickListener,
        ActionModeListener,InvestorInfoView{

    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.rv_aumlist)
    RecyclerView rvAumList;
    @BindView(R.id.ll_scheme_wise_aum)
    LinearLayout ll_scheme_wise_aum;
    @BindView(R.id.tv_scheme_key)
    TextView tv_scheme_key;

    @BindView(R.id.btn_pan_accountst)
    Button btn_pan_accountst;

    @BindView(R.id.btn_pan_base1)
    Button btn_pan_base1;

    @BindView(R.id.tv_folio_number)
    TextView tv_folio_number;
    @BindView(R.id.tv_mobile_number)
    TextView tv_mobile_number;
    @BindView(R.id.tv_mail)
    TextView tv_mail;

    @BindView(R.id.tv_otbm)
    TextView tv_otbm;
    @BindView(R.id.tv_sip_status)
    TextView tv_sip_status;
    @BindView(R.id.tv_STP_status)
    TextView tv_STP_status;
    /**
     * Starts empty and is replaced wholesale by the list in each folio response.
     */
    private ArrayList<FolioUIDataModel.InvestorFolioDetailsList> folioDetailsList;

    /**
     * Null until showFolio sees an entry with a non-empty folio number; the statement request
     * sends whatever it holds.
     */
    private String folioNumber;
    /**
     * Kept across onCreateView calls so the layout is inflated, bound and loaded only once per
     * fragment instance.
     */
    View rootView=null;
    /**
     * Assigned only in setPresenter; fetchFolio and fetchStatement are called on it.
     */
    InvestorInfoPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Later calls skip this block and return the cached view, so no second fetch runs when the
        // fragment's view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_folios, container, false);
            ButterKnife.bind(this, rootView);
            // The presenter is built with this fragment as its view; the presenter field itself is
            // filled only through setPresenter, which must have run before the fetch below.
            new InvestorInfoPresenterImpl(this);
            folioDetailsList =new ArrayList();
            InvesterFoliosAdapter aumListAdapter =
                    new InvesterFoliosAdapter(getActivity());
            rvAumList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAumList.setHasFixedSize(true);
            fab.setOnClickListener(this);
            tv_scheme_key.setOnClickListener(this);
            btn_pan_accountst.setOnClickListener(this);
            btn_pan_base1.setOnClickListener(this);
            fab.setOnClickListener(this);
            ft.setOnClickListener(this);
            // When offline, a dialog is shown instead, no loader appears and no request is made.
            if (ConnectivityReceiver.isConnected()) {
                showLoading();
                // Passes the ARN stored in preferences, the literals "1" and "20", and folioNumber
                // as it stands at this point.
                presenter.fetchFolio(PreferenceHelper.getArn(getActivity()),"1","20",folioNumber);
            }
            else
                AppUtils.showSimpleDialog(getActivity(), "No Internet !",
                        "Your  are not connected to internet");

        }

        return rootView;
    }


    @Override
    public void showFolio(FolioUIDataModel folioResponse) {
        hideLoading();
         // The list is stored before the return code is checked, so it is replaced even when the
         // response reports a failure.
         folioDetailsList  = folioResponse.InvestorFolioDetailsList;
         // Only a ReturnCode of "0" updates the views; any other code leaves them as they were,
         // with the loader already hidden.
         if(folioResponse.ReturnCode.equalsIgnoreCase("0")){
             // Each entry overwrites the same views, so the last entry's values stay on screen.
             // Example: entries with folio numbers "A" then "" leave the view showing "NA" while
             // folioNumber stays "A".
             for(FolioUIDataModel.InvestorFolioDetailsList  folioDetails :folioDetailsList){

                 // Every field checked in this loop must be non-null, since a method is called on
                 // it; an empty string is shown as "NA".
                 if (!folioDetails.FolioNumber.equalsIgnoreCase("")){
                     tv_folio_number.setText(folioDetails.FolioNumber);
                     folioNumber = folioDetails.FolioNumber;
                 }
                 else
                     tv_folio_number.setText("NA");
                 if (!folioDetails.ContactNumber.equalsIgnoreCase("")){
                     tv_mobile_number.setText(folioDetails.ContactNumber);
                 }
                 else
                     tv_mobile_number.setText("NA");
                 if (!folioDetails.EmailId.equalsIgnoreCase("")){
                     tv_mail.setText(folioDetails.EmailId);
                 }
                 else
                     tv_mail.setText("NA");
                 if (!folioDetails.OTBM_Status.equalsIgnoreCase("")){
                     tv_otbm.setText(folioDetails.OTBM_Status);
                 }
                 else
                     tv_otbm.setText("NA");
                 if (!folioDetails.SIPActiveStatus.equalsIgnoreCase("")){
                     tv_sip_status.setText(folioDetails.SIPActiveStatus);
                 }
                 else
                     tv_sip_status.setText("NA");
                 if (!folioDetails.StpActiveStatus.isEmpty()){
                     tv_STP_status.setText(folioDetails.StpActiveStatus);
                 }
                 else
                     tv_STP_status.setText("NA");


             }
         }
    }



    @Override
    public void onActionModeStarted(AlertDialog alertDialog) {
        // Dismisses the dialog without sending anything.
        alertDialog.dismiss();
    }


    @Override
    public void setPresenter(InvestorInfoPresenter presenter) {
        this.presenter=presenter;
    }

    /**
     * Confirmation path: the statement is emailed using the static PAN and email held by
     * InvesterInfoFragment. It is sent only when that PAN is non-empty.
     */
    @Override
    public void onActionModeFinished(AlertDialog alertDialog) {
        alertDialog.dismiss();
        if (!InvesterInfoFragment.panNumber.isEmpty()){
            showLoading();
            // Recorded in shared static state before the request goes out.
            OtpSessionState.statementType=1;
            // Sends the folio number from the last folio response, the email and user id held
            // statically by InvesterInfoFragment, the literals "Email" and "I", and the PAN.
            presenter.fetchStatement(folioNumber,InvesterInfoFragment.emailId,"Email",InvesterInfoFragment.appUserId,"I",InvesterInfoFragment.panNumber);
        }else {
            showRoundedAlert(
                    "Error", "Pan card is  empty", getActivity());
        }

    }

    @Override
    public void showStatement(InvestorStatementResponce statementResponce) {
        hideLoading();
        // An empty code counts as success too. Example: "0" or "" gives a "Message" dialog, while
        // "5" gives an "Error" dialog; both show ReturnMessage.
        if(statementResponce.ReturnCode.equalsIgnoreCase("0")||
                statementResponce.ReturnCode.isEmpty()){
            showRoundedAlert(
                    "Message", statementResponce.ReturnMessage, getActivity());
        }
        else{
            showRoundedAlert(
                    "Error", statementResponce.ReturnMessage, getActivity());
        }


    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    /**
     * The loader is hidden before showError, so it does not stay on screen after a failure.
     */
    @Override
    public void onFolioError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading ");
    }

    @Override
    public void onStatementError(Throwable throwable) {
        // Same handling as onFolioError: the loader is hidden before the error is shown.
        hideLoading();
        showError(throwable, getActivity());
    }


    @Override
    public void onClick(View v) {


        Intent intent;
        switch (v.getId()) {
            // The frame and the floating button both open OTPCommonActivity with flow "normal".
            case R.id.ft:
                intent=new Intent(getActivity(), OTPCommonActivity.class);
                startActivity(intent.putExtra("flow","normal"));
                break;
            case R.id.fab:
                intent=new Intent(getActivity(), OTPCommonActivity.class);
                startActivity(intent.putExtra("flow","normal"));
                break;
            case R.id.tv_scheme_key:
                // Only GONE switches to VISIBLE; a panel that is INVISIBLE goes to GONE.
                if ( ll_scheme_wise_aum.getVisibility() == View.GONE) {
                    ll_scheme_wise_aum.setVisibility(View.VISIBLE);
                } else {
                    ll_scheme_wise_aum.setVisibility(View.GONE);
                }
                break;
            // Fills the left button and empties the right, then asks for confirmation with this
            // fragment as the dialog's listener.
            case R.id.btn_pan_accountst:
                btn_pan_accountst.setBackgroundResource(R.drawable.left_side_fill_circle);
                btn_pan_base1.setBackgroundResource(R.drawable.right_side_empty_circle);
                btn_pan_accountst.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                btn_pan_base1.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                showConfirmDialog(this, getActivity(),
                        "", "Do you want to send Account statement?", "Send", "No");

                break;
            // Mirrors the case above with the highlight on the right button; the prompt and the
            // request it can lead to are the same.
            case R.id.btn_pan_base1:
                btn_pan_accountst.setBackgroundResource(R.drawable.left_side_circle);
                btn_pan_base1.setBackgroundResource(R.drawable.right_side_circle);
                btn_pan_base1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                btn_pan_accountst.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                showConfirmDialog(this, getActivity(),
                        "", "Do you want to send Account statement?", "Send", "No");
        }
    }
}
