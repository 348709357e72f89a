/*
 * Shows a read-only confirmation of an SIP pause, built from a PauseSIPModel whose first
 * InitiateSIPPause entry supplies every displayed value, including the transaction type and the
 * number of months paused. The model comes in through the two-argument constructor. It is saved as
 * JSON in onSaveInstanceState and restored in onCreate when the fragment is rebuilt without it.
 * onCreateView binds views through ButterKnife, sets up the toolbar and header buttons according
 * to the host activity's title, then fills the details. The back-to-SIP-corner link is the way
 * out, reopening SIPCornerActivity and finishing the host.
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
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class ConfirmationPauseSIPFragment extends BaseFragment implements View.OnClickListener{
    /**
     * This field is static and shared by all instances, so it points at the toolbar title of
     * whichever instance ran onCreateView last, until that instance's view is destroyed.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtTypeofTransaction)
    TextView txtTypeofTransaction;
    @BindView(R.id.txtPauseSIPAmount)
    TextView txtPauseSIPAmount;
    @BindView(R.id.txtSIPPause)
    TextView txtSIPPause;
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
     * The pause transaction to show; when null, the detail views keep what the layout gives them.
     */
    PauseSIPModel pauseSIPModel;
    /**
     * Root of the inflated layout, used to find the toolbar title and returned from onCreateView.
     */
    View rootView;
    /**
     * Used when the system recreates the fragment; the model is then restored from saved state in
     * onCreate.
     */
    public ConfirmationPauseSIPFragment() {
        // Required empty public constructor
    }

    /**
     * The model is kept in a field, not in the arguments bundle. After the system recreates the
     * fragment, onCreate restores it from the saved state.
     */
    @SuppressLint("ValidFragment")
    public ConfirmationPauseSIPFragment(PauseSIPModel pauseSIPModel, FragmentManager supportFragmentManager) {
        this.pauseSIPModel = pauseSIPModel;
    }

    /**
     * Reacts only to the back-to-SIP-corner link: it starts SIPCornerActivity in a new task and
     * finishes the host, so back does not return here.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.txtBackToSIPCorner)
        {
            Intent intent = new Intent(getActivity(),SIPCornerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no model was passed in; the key must match the one written in
        // onSaveInstanceState.
        if (pauseSIPModel == null && savedInstanceState != null) {
            pauseSIPModel = new Gson().fromJson(savedInstanceState.getString("pauseSIPModel"), PauseSIPModel.class);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_confirmation_pause_s_i_p, container, false);
        // Must run before any bound field is used; a layout missing a bound id makes the binding
        // throw.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirm");
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Not a bound field, so it is found by hand; the static reference is cleared in
        // onDestroyView.
        toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String tab = "";
        // A null activity title makes toString throw; the exception is caught and tab stays empty,
        // which counts as not being on SIP Corner.
        try {
            tab = getActivity().getTitle().toString();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        toolbarTitle.setText("Confirm");
        // The three header buttons stay visible only when the trimmed title equals SIP Corner
        // ignoring case.
        if (tab != null && !tab.trim().equalsIgnoreCase("SIP Corner")) {
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        img_back_press.setVisibility(View.INVISIBLE);
        // Help is hidden regardless of the title check.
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
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(),getActivity().getSupportFragmentManager());
            }
        });

//confirmation_page_details

        if ( pauseSIPModel!= null){
            // Every value below is read from the first list entry, so the list must be non-empty.
            // The name parts are joined without null checks, so a null part appears as the text
            // null between the separators.
            String fundname=""+pauseSIPModel.getInitiateSIPPause().get(0).getSchemeName()+" - "+pauseSIPModel.getInitiateSIPPause().get(0).getPlanName()+" - "+pauseSIPModel.getInitiateSIPPause().get(0).getOptionName();
            txtFundName.setText(fundname);
            txtTypeofTransaction.setText(pauseSIPModel.getInitiateSIPPause().get(0).getTypeofTransaction());

            // Formatted as en-IN currency with two decimals and cut at the first dot, so 2500.90
            // shows as the currency form of 2,500: the fraction is dropped, not rounded.
            BigDecimal bigDecimal = new BigDecimal(pauseSIPModel.getInitiateSIPPause().get(0).getSIPAmount());
            Locale locale = new Locale("en", "IN");
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            String money = format.format(bigDecimal);
            money=money.split("[.]", 0)[0];
            txtPauseSIPAmount.setText(money);
            // The pause length is shown with a months suffix, e.g. a value of 3 reads 3 months.
            txtSIPPause.setText(pauseSIPModel.getInitiateSIPPause().get(0).getPauseSIPFor()+" months");
            txtTransaction_Date_Time.setText(pauseSIPModel.getInitiateSIPPause().get(0).getTransactionDateAndTime());
            // String.valueOf turns the valid date into text whatever its type.
            txtTransaction_Valid_Date.setText(String.valueOf(pauseSIPModel.getInitiateSIPPause().get(0).getTransactionValidDate()));
            // Distributor details and EUIN are joined into one line; a null part appears as the
            // text null.
            txtDistributerDetails.setText("Distributor Details : "+pauseSIPModel.getInitiateSIPPause().get(0).getDistributorDetails()+"| EUIN:"+pauseSIPModel.getInitiateSIPPause().get(0).getEUIN_NO());
            txt_investorName.setText(pauseSIPModel.getInitiateSIPPause().get(0).getInvestorName());
            txtFolioNumber.setText(String.valueOf(pauseSIPModel.getInitiateSIPPause().get(0).getFolioNo()));
            // Drops the first five characters of the reference number: exactly five leaves an
            // empty line, and fewer throws StringIndexOutOfBoundsException.
            txtRefNo.setText(pauseSIPModel.getInitiateSIPPause().get(0).getReferenceNo().substring(5,pauseSIPModel.getInitiateSIPPause().get(0).getReferenceNo().length()));
            txtMobileNo.setText(pauseSIPModel.getInitiateSIPPause().get(0).getMobileNo());
            txtEmail.setText(pauseSIPModel.getInitiateSIPPause().get(0).getEmailID());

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
        // Writes the model as JSON under the key onCreate reads, so a recreated fragment shows the
        // same pause.
        outState.putString("pauseSIPModel", new Gson().toJson(pauseSIPModel));
    }




    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the host menu lacks the item, hence the checks; both items
        // stay hidden while this fragment shows.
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
