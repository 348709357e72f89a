/*
 * Shows a read-only confirmation of an SIP modification, built from a ModifySIPModel whose first
 * InitiateSIPModifyTransaction entry supplies every displayed value. The model comes in through
 * the two-argument constructor. onSaveInstanceState writes it to the saved state as JSON, and
 * onCreate reads it back when the fragment is rebuilt without it. onCreateView binds the views
 * through ButterKnife, sets up the toolbar and header buttons, then fills the fields; which header
 * buttons show depends on the host activity's title. The only way onward is the back-to-SIP-corner
 * link, which opens SIPCornerActivity and finishes the host.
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
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class ConfirmModifySIPFragment extends BaseFragment implements View.OnClickListener {
    /**
     * This field is static and shared by all instances, so it points at the toolbar title of
     * whichever instance ran onCreateView last, until that instance's view is destroyed.
     */
    public static TextView toolbarTitle;
    /**
     * Root of the inflated layout, used to find the toolbar title and returned from onCreateView.
     */
    View rootView;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtTypeofTransaction)
    TextView txtTypeofTransaction;
    @BindView(R.id.txtSIPAmount)
    TextView txtSIPAmount;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtSIPStartDate)
    TextView txtSIPStartDate;
    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;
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
     * The transaction to show, set by the two-argument constructor or restored in onCreate; when
     * it is null the detail views keep whatever the layout gives them.
     */
    ModifySIPModel sipModifyModel;
    /**
     * Used when the system recreates the fragment; the model then comes from the saved state
     * rather than from this constructor.
     */
    public ConfirmModifySIPFragment() {
        // Required empty public constructor
    }


    /**
     * The model is kept in a field, not in the arguments bundle. If the system recreates the
     * fragment through the empty constructor, onCreate restores the model from the saved state.
     */
    @SuppressLint("ValidFragment")
    public ConfirmModifySIPFragment(ModifySIPModel sipModifyModel, FragmentManager supportFragmentManager) {
        this.sipModifyModel = sipModifyModel;
    }


    /**
     * Reacts only to the back-to-SIP-corner link: it starts SIPCornerActivity in a new task and
     * finishes the host, so pressing back does not return to this confirmation.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtBackToSIPCorner) {
            Intent intent = new Intent(getActivity(), SIPCornerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no model was supplied, so a model passed to the constructor is never
        // replaced; the key must match the one written in onSaveInstanceState.
        if (sipModifyModel == null && savedInstanceState != null) {
            sipModifyModel = new Gson().fromJson(savedInstanceState.getString("sipModifyModel"), ModifySIPModel.class);
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Without this, onPrepareOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_confirm_modify, container, false);
        // Must run before any bound field is used below; if the layout lacks one of the bound ids,
        // the binding throws.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirm");
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Found by hand because it is not a bound field; the static reference is cleared again in
        // onDestroyView.
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String tab = "";
        // If the activity title is null, toString throws, the exception is caught and tab stays
        // empty, which counts as not being on the SIP Corner screen.
        try {
            tab = getActivity().getTitle().toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        toolbarTitle.setText("Confirm");
        // All three header buttons stay visible only when the host title, trimmed and compared
        // ignoring case, is SIP Corner; any other title hides them.
        if (tab != null && !tab.trim().equalsIgnoreCase("SIP Corner")) {
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        img_back_press.setVisibility(View.INVISIBLE);
        // Help is hidden in every case, whatever the title check decided.
        lin_help.setVisibility(View.GONE);
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });


        // Every value below is read from the first list entry, so the list must be non-empty
        // whenever a model is present.
        if (sipModifyModel!= null){

            String fundname = "";
            System.out.println("");

            // Each name part falls back to an empty string when null, so both separators are
            // always kept; a null plan gives the scheme, two separators around an empty middle,
            // then the option.
            fundname = (sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSchemeName() != null ? sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSchemeName() : "")
                    + " - " + (sipModifyModel.getInitiateSIPModifyTransaction().get(0).getPlanName() != null ? sipModifyModel.getInitiateSIPModifyTransaction().get(0).getPlanName() : "") + " - " + (sipModifyModel.getInitiateSIPModifyTransaction().get(0).getOptionName() != null ? sipModifyModel.getInitiateSIPModifyTransaction().get(0).getOptionName() : "");
            txtFundName.setText(fundname);

            txtTypeofTransaction.setText("SIP Modification");
            // The amount is formatted as en-IN currency with two decimals and then cut at the
            // first dot, so 1234.56 shows as the currency form of 1,234: the paise are dropped,
            // not rounded.
            BigDecimal bigDecimal = new BigDecimal(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSipAmount());
            Locale locale = new Locale("en", "IN");
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            String money = format.format(bigDecimal);
            money = money.split("[.]", 0)[0];
            txtSIPAmount.setText(money);


            //SIP Details
            String datfrom = sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSipStartDate();
            // Turns a value shaped like yyyy-MM-ddThh:mm:ss into dd/MM/yyyy by dropping everything
            // from the T onward and reversing the dash-separated parts; fewer than three parts
            // throws ArrayIndexOutOfBoundsException.
            String dateSplitFrom[] = datfrom.split("T");
            String valueFrom = dateSplitFrom[0];
            String sections[] = valueFrom.split("-");
            datfrom = sections[2] + "/" + sections[1] + "/" + sections[0];
            txtSIPStartDate.setText(datfrom);


            // The end date goes through the same conversion as the start date, with the same
            // three-part requirement.
            String datto = sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSipEndDate();
            String dateSplitTo[] = datto.split("T");
            String valueTo = dateSplitTo[0];
            String sectionsTo[] = valueTo.split("-");

            datto = sectionsTo[2] + "/" + sectionsTo[1] + "/" + sectionsTo[0];
            txtSIPEndDate.setText(datto);


            txtSIPFrequency.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getSipFrequency());

            //common details
            txtTransaction_Date_Time.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getTransactionDateAndTime());
            // String.valueOf turns the value into text whatever its type.
            txtTransaction_Valid_Date.setText(String.valueOf(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getTransactionValidDate()));
            // Distributor details and EUIN are joined into one line; a null part appears as the
            // text null.
            txtDistributerDetails.setText("Distributor Details : " + sipModifyModel.getInitiateSIPModifyTransaction().get(0).getDistributorDetails() + "| EUIN:" + sipModifyModel.getInitiateSIPModifyTransaction().get(0).getEuinNumber());

            txt_investorName.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getInvestorName());
            txtFolioNumber.setText(String.valueOf(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getFolioNo()));
            // Shows the reference number without its first five characters: exactly five
            // characters gives an empty line, and fewer throws StringIndexOutOfBoundsException.
            txtRefNo.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getReferenceNo().substring(5, sipModifyModel.getInitiateSIPModifyTransaction().get(0).getReferenceNo().length()));
            txtMobileNo.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getMobileNo());
            txtEmail.setText(sipModifyModel.getInitiateSIPModifyTransaction().get(0).getEmailId());



        }





        // Routes taps on the link to this fragment's onClick.
        txtBackToSIPCorner.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down so the static field stops referring to this
        // instance's destroyed view.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the model as JSON under the key onCreate reads, so a recreated fragment shows the
        // same transaction.
        outState.putString("sipModifyModel", new Gson().toJson(sipModifyModel));
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the host menu has no such item, hence the checks; both items
        // stay hidden while this fragment is shown.
        MenuItem item = menu.findItem(R.id.nav_item_birthday);
        MenuItem item2 = menu.findItem(R.id.nav_item_help);
        if (item != null) {
            item.setVisible(false);
        }
        if (item2 != null) {
            item2.setVisible(false);
        }
    }
}
