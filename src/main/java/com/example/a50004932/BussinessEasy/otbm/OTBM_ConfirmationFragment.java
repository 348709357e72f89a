/*
 * Shows the result of an OTBM registration request, filled from a RegisterTransactionModel:
 * investor name, contact details, folio, reference number and validity dates. While it is shown,
 * the host's back and help icons are hidden and disabled, and the birthday and help menu items are
 * hidden. Its one action, txtBackToNotification, restores those icons, clears the registration
 * screen's bank flag and replaces the back stack with a new OTBMFragment opened on initialTab.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.reliance.businesseasy2.R;

public class OTBM_ConfirmationFragment extends BaseFragment {
    View rootView;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.txt_email_id)
    TextView txt_email_id;
    @BindView(R.id.txt_user_mobile_no)
    TextView txt_user_mobile_no;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtAccountNO)
    TextView txtAccountNO;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtRefNo)
    TextView txtRefNo;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;
    @BindView(R.id.txtBackToNotification)
    TextView txtBackToNotification;
    RegisterTransactionModel registerModel;
    String initialTab;

    public OTBM_ConfirmationFragment() {
    }

    /**
     * onCreateView leaves the details empty when registerModel is null, so this fragment should be
     * created through this constructor. initialTab is passed on to the status screen.
     */
    @SuppressLint("ValidFragment")
    public OTBM_ConfirmationFragment(RegisterTransactionModel registerModel, String initialTab) {
        this.registerModel = registerModel;
        this.initialTab = initialTab;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Needed so that onPrepareOptionsMenu is called to hide the birthday and help items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_o_t_b_m__confirmation, viewGroup, false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirmation");
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        MyDashboardActivity.setToolbarTitle("Confirmation");
        // Back and help are views in the host activity; both are hidden and disabled here and are
        // restored only by the back-to-status click.
        ImageView img_back = (ImageView) getActivity().findViewById(R.id.img_back_press);
        img_back.setVisibility(View.INVISIBLE);
        img_back.setEnabled(false);
        ImageView img_help = (ImageView) getActivity().findViewById(R.id.img_help);
        img_help.setVisibility(View.INVISIBLE);
        img_help.setEnabled(false);
        if (registerModel != null) {
            txt_investorName.setText(registerModel.getInvestorName());
            txtStartDate.setText(registerModel.getSendDate());
            txtEndDate.setText(registerModel.getValidTill());
            txtFolioNumber.setText(registerModel.getInvestorFolio());
            txtRefNo.setText(registerModel.getRefNo());
            txt_email_id.setText(registerModel.getEmail());
            txt_user_mobile_no.setText(registerModel.getMobile());
        }
        txtBackToNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the registration screen's shared bank selection before leaving.
                OTBM_RegistrationFragment.bankSelected=false;
                img_back.setVisibility(View.VISIBLE);
                img_back.setEnabled(true);

                img_help.setVisibility(View.VISIBLE);
                img_help.setEnabled(true);

                // initialTab picks the starting status tab; for example, "Rejected" opens page 3.
                OTBMFragment fragment = new OTBMFragment(initialTab);
                // ft is built first but committed last. The pop below runs and
                // executePendingTransactions finishes it at once, then the commit adds ft's own
                // entry, which becomes the only one on the back stack.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.container));
                ft.add(R.id.container, fragment);
                ft.addToBackStack(null);
                // There must be at least one back-stack entry here, because getBackStackEntryAt(0)
                // throws on an empty stack.
                FragmentManager.BackStackEntry  backStackEntryAt = getActivity().getSupportFragmentManager().getBackStackEntryAt(0);
                getActivity().getSupportFragmentManager().popBackStack(backStackEntryAt.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getActivity().getSupportFragmentManager().executePendingTransactions();
                ft.commit();
            }
        });

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Either item may be missing from this menu, so each is checked for null before it is
        // hidden.
        MenuItem birthdayItem = menu.findItem(R.id.nav_item_birthday);
        MenuItem helpItem=menu.findItem(R.id.nav_item_help);
        if (birthdayItem!=null) birthdayItem.setVisible(false);
        if (helpItem!=null) helpItem.setVisible(false);
    }
}
