/*
 * Shows the confirmation screen for a SIP step-up request. The fragment gets an
 * InitiateSIPStepUpTransactionModel either through its two-argument constructor or from saved
 * state, where it is stored as Gson JSON. When the view is created, it copies the first
 * transaction of that model into the bound text views. The toolbar header, and whether the help,
 * notification and drawer buttons show, depend on the host activity's title. The only outgoing
 * action opens SIPCornerActivity and finishes the host activity.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class StepUpSipConfirmationFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txtFundName)TextView txtFundName;
    @BindView(R.id.txtTypeofTransaction)TextView txtTypeofTransaction;
    @BindView(R.id.txtStepupAmount)TextView txtStepupAmount;
    @BindView(R.id.txtNewSIPAmount)TextView txtNewSIPAmount;
    @BindView(R.id.txtStepupFrequency)TextView txtStepupFrequency;
    @BindView(R.id.txtStepupEffectiveDate)TextView txtStepupEffectiveDate;
    @BindView(R.id.txtTransaction_Date_Time)TextView txtTransaction_Date_Time;
    @BindView(R.id.txtTransaction_Valid_Date)TextView txtTransaction_Valid_Date;
    @BindView(R.id.txtDistributerDetails)TextView txtDistributerDetails;
    @BindView(R.id.txt_investorName)TextView txt_investorName;
    @BindView(R.id.txtFolioNumber)TextView txtFolioNumber;
    @BindView(R.id.txtRefNo)TextView txtRefNo;
    @BindView(R.id.txtMobileNo)TextView txtMobileNo;
    @BindView(R.id.txtEmail)TextView txtEmail;
    @BindView(R.id.txtBackToSIPCorner)TextView txtBackToSIPCorner;


    @BindView(R.id.img_back_press)ImageView img_back_press;
    @BindView(R.id.lin_help)LinearLayout lin_help;
    @BindView(R.id.lin_notification)LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    /**
     * Static, so every instance shares it and it refers to the header of the most recently created
     * view.
     */
    public static TextView toolbarTitle;



    View rootView;

    /**
     * Source of every value on screen; it must be set, by the constructor or by onCreate, before
     * onCreateView runs.
     */
    InitiateSIPStepUpTransactionModel transactionModel;

    public StepUpSipConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * The model is held in this field, and restored from saved state in onCreate when the
     * fragment is recreated through the empty constructor. onCreateView reads it without a null
     * check, so callers must pass a non-null model.
     */
    @SuppressLint("ValidFragment")
    public StepUpSipConfirmationFragment(InitiateSIPStepUpTransactionModel transactionModel, FragmentManager fragmentManager) {
        this.transactionModel = transactionModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.txtBackToSIPCorner:
                Intent sipCornerIntent = new Intent(getActivity(), SIPCornerActivity.class);
                // NEW_TASK plus finish() replaces the host activity with SIP Corner, so pressing
                // Back does not return to this confirmation.
                sipCornerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(sipCornerIntent);
                getActivity().finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is still null only when the system recreated the fragment through the empty
        // constructor; the key must match the one written in onSaveInstanceState.
        if (transactionModel == null && savedInstanceState != null) {
            transactionModel = new Gson().fromJson(savedInstanceState.getString("transactionModel"), InitiateSIPStepUpTransactionModel.class);
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

        // Without this, onPrepareOptionsMenu is never called and the birthday and help items would
        // stay visible.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_step_up_sip_confirmation, container, false);
        // Fills every @BindView field from rootView; all of them are null before this line, so no
        // view may be touched earlier.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirm");
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Looked up by id instead of bound, because the field is static.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String title = "";
        // A null activity title makes toString throw; the catch leaves title empty, which the
        // check below treats as not SIP Corner.
        try {
            title = getActivity().getTitle().toString();
        }
        catch (Exception e) {
            e.printStackTrace();
            title = "";
        }


        // For example, a title of " sip corner " matches after trim and the case-insensitive
        // compare, so the header reads "Confirm" and the buttons stay; any other title, including
        // an empty one, hides help, notification and drawer.
        if (title != null && !title.trim().equalsIgnoreCase("SIP Corner"))
        {
            // change title
            toolbarTitle.setText("Create ARN hardcoded link");
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        else
        {
            toolbarTitle.setText("Confirm");
        }

        // INVISIBLE keeps the arrow's space in the layout. Help is hidden in both branches of the
        // title check.
        img_back_press.setVisibility(View.INVISIBLE);
        lin_help.setVisibility(View.GONE);
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });

        // Only element 0 is shown, so a non-null list needs at least one entry or get(0) throws.
        if (transactionModel.getInitiateSIPStepUpTransaction() !=null)
        {
            String fundName=transactionModel.getInitiateSIPStepUpTransaction().get(0).getSchemeName() + " - "
                    + transactionModel.getInitiateSIPStepUpTransaction().get(0).getPlanName() + " - "
                    + transactionModel.getInitiateSIPStepUpTransaction().get(0).getOptionName();
            txtFundName.setText(fundName);
            txtTypeofTransaction.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getTypeofTransaction());

            // format as Indian rupees and drop the decimal part
            String stepUpAmount=String.valueOf(transactionModel.getInitiateSIPStepUpTransaction().get(0).getStepUpAmount());
            // The amount's string form must parse as a number. Splitting on a literal period keeps
            // only the text before the first "."; for example, 1500.0 formatted as 1,500.00 is
            // shown as 1,500.
            BigDecimal spi1 = new BigDecimal(stepUpAmount);
            NumberFormat nf1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            String stepUpAmountInRS = nf1.format(spi1);
            String[] strArrStepUpAmountRS = stepUpAmountInRS.split("[.]");
            stepUpAmountInRS = strArrStepUpAmountRS[0];
            txtStepupAmount.setText(stepUpAmountInRS);

            // Same parse, format and split steps as the step-up amount above, applied to the new
            // SIP amount.
            String newSIPAmount=String.valueOf(transactionModel.getInitiateSIPStepUpTransaction().get(0).getNewSIPAmount());
            BigDecimal spi2 = new BigDecimal(newSIPAmount);
            NumberFormat nf2 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            String newSIPAmountInRS = nf2.format(spi2);
            String[] strArrNewSIPAmountInRS = newSIPAmountInRS.split("[.]");
            newSIPAmountInRS = strArrNewSIPAmountInRS[0];
            txtNewSIPAmount.setText(newSIPAmountInRS);

            txtStepupFrequency.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getStepUpFreq());
            txtStepupEffectiveDate.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getSIPStepUpEffectiveDate());
            txtTransaction_Date_Time.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getTransactionDateAndTime());
            txtTransaction_Valid_Date.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getTransactionValidDate());
            // Produces text such as "Distributor Details : <details>| EUIN:<euin>" from the two
            // model fields.
            txtDistributerDetails.setText("Distributor Details : "
                    + transactionModel.getInitiateSIPStepUpTransaction().get(0).getDistributorDetails()  + "| EUIN:"
                    + transactionModel.getInitiateSIPStepUpTransaction().get(0).getEuin());
            txt_investorName.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getInvestorName());
            txtFolioNumber.setText(String.valueOf(transactionModel.getInitiateSIPStepUpTransaction().get(0).getFolioNo()));

            String referenceNumber = transactionModel.getInitiateSIPStepUpTransaction().get(0).getReferenceNo();
            // Drops the first five characters, so "ABCDE12345" shows as "12345". A null value, or
            // one shorter than five characters, throws here.
            referenceNumber = referenceNumber.substring(5, referenceNumber.length());
            txtRefNo.setText(referenceNumber);

            txtMobileNo.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getMobileNo());
            txtEmail.setText(transactionModel.getInitiateSIPStepUpTransaction().get(0).getEmailID());
        }

        // Routed by view id in onClick, the only id it handles.
        txtBackToSIPCorner.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the static reference keeps it from holding this destroyed view.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes the whole model as JSON under the key onCreate reads back; a null model is
        // written as JSON null and restores as null.
        outState.putString("transactionModel", new Gson().toJson(transactionModel));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the host's menu has no such item, hence the checks before
        // hiding each one.
        MenuItem item = menu.findItem(R.id.nav_item_birthday);
        MenuItem itemHelp = menu.findItem(R.id.nav_item_help);
        if(item != null)
            item.setVisible(false);
        if(itemHelp != null)
            itemHelp.setVisible(false);
    }


}
