/*
 * Shows the confirmation screen for a SIP cancellation, filling its text views from the first
 * entry of a CancelSIPModel. The model comes in through the two-argument constructor, is written
 * to the saved state as JSON, and is read back in onCreate when the framework recreates the
 * fragment. onCreateView binds the views with ButterKnife, sets up the shared toolbar, then
 * formats and masks the amount, dates, account and reference values. The back-to-SIP-Corner button
 * restarts SIPCornerActivity and finishes the hosting activity.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPCancel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The view fields are filled by CancelSip_Confirmation_ViewBinding when ButterKnife.bind runs in
 * onCreateView, so they are usable only after that call.
 */
public class CancelSip_Confirmation extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtTypeofTransaction)
    TextView txtTypeofTransaction;
    @BindView(R.id.txtSIPAmount)
    TextView txtSIPAmount;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtSIPDueDate)
    TextView txtSIPDueDate;
    @BindView(R.id.txtSIPStartDate)
    TextView txtSIPStartDate;
    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtAcNo)
    TextView txtAcNo;
    @BindView(R.id.txtTransaction_Date_Time)
    TextView txtTransaction_Date_Time;
    @BindView(R.id.txtTransaction_Valid_Date)
    TextView txtTransaction_Valid_Date;
    @BindView(R.id.txtDistributerDetails)
    TextView txtDistributerDetails;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtRefNo)
    TextView txtRefNo;
    @BindView(R.id.txtMobileNo)
    TextView txtMobileNo;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtBackToSIPCorner)
    TextView txtBackToSIPCorner;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;

    /**
     * Root of the inflated layout; it is what onCreateView returns and what the views are bound
     * against.
     */
    View rootView;
    public static TextView toolbarTitle;
    /**
     * Set by the two-argument constructor. A fragment recreated through the no-argument
     * constructor gets it back from the saved state in onCreate.
     */
    CancelSIPModel model;
    /**
     * Used by the framework on recreation; model stays null until onCreate restores it.
     */
    public CancelSip_Confirmation() {

    }

    /**
     * The fragmentManager argument is not kept. ValidFragment is suppressed because a fragment
     * recreated by the framework goes through the no-argument constructor; onCreate then restores
     * model from the saved state.
     */
    @SuppressLint("ValidFragment")
    public CancelSip_Confirmation(CancelSIPModel model, FragmentManager fragmentManager) {
        this.model = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no model was passed in, so a model given to the constructor is not
        // replaced by saved state.
        if (model == null && savedInstanceState != null) {
            model = new Gson().fromJson(savedInstanceState.getString("model"), CancelSIPModel.class);
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cancel_sip__confirmation, container, false);
        // Must run before any field access below; every view field is null until then.
        ButterKnife.bind(this, rootView);

        // toolbarTitle is static, so it points at the title view of the most recently
        // created instance until that instance's view is destroyed.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String checkToolbarTitle = "";
        // A missing activity or a null title throws here; the catch leaves checkToolbarTitle
        // empty, which then counts as not being SIP Corner.
        try {
            checkToolbarTitle = getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarTitle.setText("Confirm");
        // The match ignores case and surrounding spaces, so a title of " sip corner " keeps the
        // notification and drawer buttons; any other title hides them.
        if (checkToolbarTitle != null && !checkToolbarTitle.trim().equalsIgnoreCase("SIP Corner")) {
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        // lin_help is hidden whatever the title, not only when the check above hides it.
        img_back_press.setVisibility(View.INVISIBLE);
        lin_help.setVisibility(View.GONE);
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the notification list from the hosting activity's context.
                startActivity(NotificationActivity.newIntent(getActivity()));

            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the drawer using the hosting activity's support fragment manager.
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });



        // Every field below is read from index 0 of getInitiateSIPCancel, so an empty list throws
        // here and the view is never built.
        txtFundName.setText(model.getInitiateSIPCancel().get(0).getSchemeName() +" - "+model.getInitiateSIPCancel().get(0).getPlanName()+" - "+model.getInitiateSIPCancel().get(0).getOptionName());
        txtTypeofTransaction.setText(model.getInitiateSIPCancel().get(0).getTypeofTransaction());
        // The amount is formatted as Indian-locale currency, and only the text before the first
        // '.' is kept. For 5000 this gives the grouped value "5,000" with its symbol but without
        // the ".00".
        BigDecimal bd = new BigDecimal(model.getInitiateSIPCancel().get(0).getSIPAmount().doubleValue());
        Locale locale = new Locale("en", "IN");
        String sipAmnt = NumberFormat.getCurrencyInstance(locale).format(bd);
        String amntarray[] = sipAmnt.split("[.]");
        txtSIPAmount.setText(amntarray[0]);
        txtSIPFrequency.setText(model.getInitiateSIPCancel().get(0).getSIPFrequency());
        // The due date is taken as the day part only: a value shaped yyyy-MM-dd'T'HH:mm:ss shows
        // just dd.
        String sipduedateArr[] = model.getInitiateSIPCancel().get(0).getSIPDueDate().toString().split("T");
        String sipduedatepart2[] = sipduedateArr[0].split("-");
        String sipduedate = sipduedatepart2[2];
        txtSIPDueDate.setText(sipduedate);
        // The start and end dates are rearranged from yyyy-MM-dd to dd/MM/yyyy. A date part with
        // fewer than three '-' pieces throws ArrayIndexOutOfBoundsException.
        String strSIPStartDate[] = model.getInitiateSIPCancel().get(0).getSIPStartDate().split("T");
        String smpStartDateArr[] = strSIPStartDate[0].split("-");
        String sipStartDate =smpStartDateArr[2]+"/"+smpStartDateArr[1]+"/"+smpStartDateArr[0];
        txtSIPStartDate.setText(sipStartDate);
        String strSIPEndDate[] = model.getInitiateSIPCancel().get(0).getSIPEndDate().split("T");
        String smpEndDateArr[] = strSIPEndDate[0].split("-");
        String sipEndDate =smpEndDateArr[2]+"/"+smpEndDateArr[1]+"/"+smpEndDateArr[0];
        txtSIPEndDate.setText(sipEndDate);
        // The bank name is never shown; the view always gets the fixed mask.
        txtBankName.setText("*******");
        // Only the last four characters are kept: "123456789" becomes "6789" and displays as
        // "********6789". Values of four characters or fewer are shown whole after the mask.
        String strAcountNo=String.valueOf(model.getInitiateSIPCancel().get(0).getAccountNo());
        if(strAcountNo.length()>4) {
            strAcountNo = strAcountNo.substring(strAcountNo.length() - 4);
        }
        txtAcNo.setText("********"+strAcountNo);
        txtTransaction_Date_Time.setText(model.getInitiateSIPCancel().get(0).getTransactionDateAndTime());
        txtTransaction_Valid_Date.setText(String.valueOf(model.getInitiateSIPCancel().get(0).getTransactionValidDate()));
        txtDistributerDetails.setText("Distributor Details : "+model.getInitiateSIPCancel().get(0).getDistributorDetails()+"| EUIN:"+model.getInitiateSIPCancel().get(0).getEUINNUmber());
        txt_investorName.setText(model.getInitiateSIPCancel().get(0).getInvestorName());
        txtFolioNumber.setText(model.getInitiateSIPCancel().get(0).getFolioNo());
        // The first five characters are dropped, so "ABCDE12345" shows "12345". A reference
        // shorter than five characters throws StringIndexOutOfBoundsException.
        String referenceNo=(model.getInitiateSIPCancel().get(0).getReferenceNo());
        int length = referenceNo.length();
        referenceNo=referenceNo.substring(5,length);
        txtRefNo.setText(referenceNo);
        txtMobileNo.setText(model.getInitiateSIPCancel().get(0).getMobileNo());
        txtEmail.setText(model.getInitiateSIPCancel().get(0).getEmailID());
        // This is the only view routed to this fragment's onClick; the other clickable views use
        // their own listeners.
        txtBackToSIPCorner.setOnClickListener(this);





        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference so the class does not keep this destroyed view's title
        // alive.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "model" key that onCreate reads back with Gson.
        outState.putString("model", new Gson().toJson(model));
    }


    @Override
    public void onClick(View v) {
        // Only the back-to-SIP-Corner id is handled; clicks from any other view fall through and
        // do nothing.
        switch (v.getId()){
            case R.id.txtBackToSIPCorner:
                Intent intent = new Intent(getActivity(), SIPCornerActivity.class);
                // NEW_TASK together with finish() below replaces the current activity with SIP
                // Corner instead of stacking it on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
        }
    }
}
