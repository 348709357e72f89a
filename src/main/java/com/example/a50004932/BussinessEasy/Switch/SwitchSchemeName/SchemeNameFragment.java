/*
 * Shows the schemes in a folio that can be switched from, and saves the one the user taps into
 * shared session state before moving to the scheme-type step. onCreateView inflates the layout
 * once and calls requestSchemeList, whose new WithdrawalPresenterImpl calls setPresenter; that
 * creates the empty units list and sets presenter, so it has to happen before loadSchemes. The
 * presenter answers through showSchemes or showSchemesError, and showSchemes filters the response
 * into units and hands them to a SwpSchemeAdapter. A tap comes back as onUnitSelected, which
 * writes AppState and OtpSessionState and asks about units under process; showUnitsUnderProcess
 * then shows a dialog or opens SelectSchemeTypeFragment.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalPresenter;
import com.example.a50004932.BussinessEasy.SWP.WithdrawalPresenterImpl;
import com.example.a50004932.BussinessEasy.SWP.WithdrawalView;
import com.example.a50004932.BussinessEasy.adapter.SwpSchemeAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectSchemeTypeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeNameFragment extends BaseFragment implements SwpSchemeAdapter.UnitSelectionListener, WithdrawalView {

    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Title view looked up by hand from the inflated layout, outside the ButterKnife bindings.
     */
    TextView toolbarTitle;
    Context context;
    /**
     * Kept after the first inflation so that later onCreateView calls return the same view without
     * reloading the list.
     */
    View rootView = null;

    SwpSchemeAdapter adapter;
    /**
     * Filtered schemes; the adapter position passed to onUnitSelected indexes this list, and
     * setPresenter replaces it with a new empty one.
     */
    List<SWPSchemeList.FreeAmountUnitsList> units;

    WithdrawalPresenter presenter;

    private void requestSchemeList() {
        // the new presenter hands itself back through setPresenter
        new WithdrawalPresenterImpl(this);
        showLoading();
        // The folio comes from onboardingFlow unless an investor has been picked, in which case
        // OtpSessionState.folioNumber is used.
        if (!OtpSessionState.isInvestorSelected)
            presenter.loadSchemes(AppState.getInstance().onboardingFlow.getFolionumber());
        else
            presenter.loadSchemes(OtpSessionState.folioNumber);
    }

    /**
     * unitSelected is an index into units. For a row with Scheme A, Plan_desc B and option_desc C
     * the summary becomes "From Scheme Name : A -B - C " and the saved from-scheme "A - B - C ".
     * The codes, free amount, free units and category are copied as well, so later steps can read
     * them from AppState.
     */
    @Override
    public void onUnitSelected(int unitSelected) {
        OtpSessionState.schemeSummary=("From Scheme Name : "+units.get(unitSelected).Scheme+" -" + units.get(unitSelected).Plan_desc+" - "+units.get(unitSelected).option_desc+" ");
        AppState.getInstance().onboardingFlow.setFromscheme(units.get(unitSelected).Scheme+" - " + units.get(unitSelected).Plan_desc+" - "+units.get(unitSelected).option_desc+" ");
        AppState.getInstance().onboardingFlow.setFromplancode(units.get(unitSelected).Plan);
        AppState.getInstance().onboardingFlow.setFromschemecode(units.get(unitSelected).SchemeCode);
        AppState.getInstance().onboardingFlow.setFromoptcode(units.get(unitSelected).Option);
        AppState.getInstance().onboardingFlow.setFreeAMounts(units.get(unitSelected).FreeAmount);
        AppState.getInstance().onboardingFlow.setFreeUnits(units.get(unitSelected).FreeUnits);
        AppState.getInstance().onboardingFlow.setCategory(units.get(unitSelected).category);
        // The units-under-process query takes the folio from onboardingFlow, whichever folio
        // requestSchemeList used, and tags the request "SWITCH".
        presenter.loadUnitsUnderProcess(AppState.getInstance().onboardingFlow.getFolionumber(),units.get(unitSelected).SchemeCode, units.get(unitSelected).Plan, units.get(unitSelected).Option, "SWITCH");
    }

    @Override
    public void showUnitsUnderProcess(UnitsUnderProcessModel unitsUnderProcess) {
        // Return code "0" leads to a dialog that lets the user continue or stay; any other code
        // opens SelectSchemeTypeFragment at once.
        if (unitsUnderProcess.getReturnCode().equalsIgnoreCase("0")) {
            // The message is split on hyphens: "a-b-c" shows "a" and "b" separated by a blank
            // line, and parts after the second are not shown.
            String[] messages_array = unitsUnderProcess.getReturnMessage().split("-");
            if (messages_array.length > 1) {
                showUnitsUnderProcessDialog(getActivity(), "Acme Investments ", messages_array[0] + "\n\n" + messages_array[1]);
            } else {
                showUnitsUnderProcessDialog(getActivity(), "Acme Investments ", messages_array[0]);
            }
        } else {
            SelectSchemeTypeFragment selectSchemeTypeFragment = new SelectSchemeTypeFragment();
            // Added with a back stack entry, so Back returns to this list, where onResume clears
            // the earlier summary.
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), selectSchemeTypeFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
        }
    }

    @Override
    public void showSchemes(SWPSchemeList pdf) {
        try {
            dismissLoadingDialog();
            // A scheme is listed only if its FreeAmount parses to more than zero, its scheme, plan
            // and option descriptions are non-empty, and unclaimedScheme is "N" in any case. An
            // entry with a non-numeric FreeAmount or a missing field is skipped.
            if (pdf.ReturnCode.equalsIgnoreCase("0")) {
                for (SWPSchemeList.FreeAmountUnitsList list : pdf.FreeAmountUnitsList) {
                    if (list.FreeAmount == null || list.FreeAmount.isEmpty()) {
                        continue;
                    }
                    // Each entry has its own try, so a failure in one entry is only logged and the
                    // loop goes on with the next.
                    try {
                    if (list.FreeAmount != null && Float.parseFloat(list.FreeAmount) > 0) {
                        if (!list.option_desc.isEmpty() && !list.Plan_desc.isEmpty() && !list.Scheme.isEmpty() && list.unclaimedScheme.equalsIgnoreCase("N")) {
                            units.add(list);
                        }
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // With nothing listed, the alert's button pops the back stack; the empty adapter
                // is still attached below.
                if (units.size()==0){
                    showAlertDialog("Message","No scheme available",getActivity());
                }
                // Passing this as the listener routes row taps back to onUnitSelected.
                adapter = new SwpSchemeAdapter(context, units, SchemeNameFragment.this);
                recycleview.setAdapter(adapter);
            } else {
                // Any return code other than "0" shows the response's ReturnMessage instead of a
                // list.
                showAlertDialog("Message", pdf.ReturnMessage, getActivity());
            }
        } catch (Exception e) {
            // An exception here, such as a response with no list at all, is logged and the
            // recycler keeps whatever adapter it had.
            e.printStackTrace();
        }
        hideLoading();
    }

    /**
     * Failure of the units-under-process query shows only an alert, so the user stays on this
     * list.
     */
    @Override
    public void showUnitsError(Throwable throwable) {
        hideLoading();
        showRoundedAlert("Message", throwable.getMessage(), getActivity());
    }

    /**
     * Only the positive button moves on to SelectSchemeTypeFragment; the negative button and the
     * close icon just dismiss the dialog, leaving the list in place.
     */
    public void showUnitsUnderProcessDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater mInflater = activity.getLayoutInflater();
        final View dialogLayout = mInflater.inflate(R.layout.alertdialogunitsunderprocess, null);
        builder.setView(dialogLayout);
        final TextView txtmsg = (TextView) dialogLayout.findViewById(R.id.txt_message);
        final TextView txttitle = (TextView) dialogLayout.findViewById(R.id.txt_title);
        final ImageView img_close = (ImageView) dialogLayout.findViewById(R.id.img_close);
        final Button txt_positive = (Button) dialogLayout.findViewById(R.id.txt_positive);
        final Button txt_negative = (Button) dialogLayout.findViewById(R.id.txt_negative);
        txtmsg.setText(message);
        txttitle.setText(title);
        final AlertDialog dialog = builder.create();
        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SelectSchemeTypeFragment selectSchemeTypeFragment = new SelectSchemeTypeFragment();
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), selectSchemeTypeFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
            }
        });
        txt_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Window features must be requested before the dialog's content is added, which happens
        // when show runs.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialog.show();
        Window window = dialog.getWindow();
        // The default window background is replaced after show with a transparent one, so only the
        // inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Called by the presenter's constructor; it also starts units afresh, so each request begins
     * with an empty list.
     */
    @Override
    public void setPresenter(WithdrawalPresenter presenter) {
        units = new ArrayList<>();
        this.presenter = presenter;
    }

    /**
     * Left empty: this screen's loading feedback is the dialog from showLoadingDialogWithMessage,
     * closed by dismissLoadingDialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSchemesError(Throwable throwable) {
        // Closes the loading dialog opened in onCreateView, as showSchemes does on success.
        dismissLoadingDialog();
        hideLoading();
        showRoundedAlert("Message", throwable.getMessage(), getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and the scheme request happen only the first time; a fragment coming
        // back from the back stack reuses rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_scheme_name, container, false);
            ButterKnife.bind(this, rootView);
            context = getActivity();
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("From Scheme Name");
            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("From Scheme Name");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Hides the investor list and shows fragment_container_top, where
            // SelectSchemeTypeFragment is later placed.
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            requestSchemeList();
            // The loading dialog stays up until showSchemes or showSchemesError dismisses it.
            showLoadingDialogWithMessage("Loading...");
            recycleview.setHasFixedSize(true);
            // A grid with one span lays the schemes out in a single column.
            recycleview.setLayoutManager(new GridLayoutManager(context, 1));
        }
        try {
            // Set on every call; if the activity has no rl_background view, the exception is
            // swallowed and nothing changes.
            getActivity().findViewById(R.id.rl_background).setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
        } catch (Exception e) {
        }
        return rootView;
    }

    /**
     * Runs each time the list is shown again, dropping the previous choice's summary and
     * transaction data; onUnitSelected fills them in again.
     */
    @Override
    public void onResume() {
        super.onResume();
        OtpSessionState.schemeSummary = "";
        BottomSummaryFragment.clearTransactionData();
        CommonUtils.showMainContainers(getActivity());
    }

    /**
     * Non-cancelable alert with its close icon hidden, so the positive button is the only way out;
     * it pops the activity's fragment back stack and then dismisses.
     */
    public void showAlertDialog(String title, String message, Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater mInflater = activity.getLayoutInflater();
            final View dialogLayout = mInflater.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(dialogLayout);
            final TextView txtmsg = (TextView) dialogLayout.findViewById(R.id.txt_message);
            final TextView txttitle = (TextView) dialogLayout.findViewById(R.id.txt_title);
            final ImageView img_close = (ImageView) dialogLayout.findViewById(R.id.img_close);
            final Button txt_positive = (Button) dialogLayout.findViewById(R.id.txt_positive);
            boolean flag = false;
            builder.setCancelable(flag);
            txtmsg.setText(message);
            txttitle.setText(title);
            img_close.setVisibility(View.GONE);
            final AlertDialog dialog = builder.create();
            getFragmentManager();
            txt_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    dialog.dismiss();
                }
            });
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // If building or showing the dialog fails, the error is logged and no alert appears.
            e.printStackTrace();
        }
    }


}
