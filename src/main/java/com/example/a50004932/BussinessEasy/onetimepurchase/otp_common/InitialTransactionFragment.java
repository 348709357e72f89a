/*
 * Entry screen of the transaction flow. It lists three options in a two-column grid and routes
 * each tap by the login type stored in preferences. onTitleSelected checks pref_loginAsEUIN, then
 * pref_loginAsEMPLOYEE, then pref_EMP_SETEUIN, and then replaces the top fragment, opens the
 * summary activity, or starts OTPCommonActivity with the title as "flow". The edit icon opens a
 * distributor-detail fragment, and onResume shows the ARN and EUIN saved there on this card. The
 * view is built once and reused; analytics run on every onCreateView, and the host's scroll view
 * is disabled on resume and re-enabled on stop.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.newuser.InitiateTrasactionSelectionFragment;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.utils.AdobeReport;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitialTransactionFragment extends BaseFragment
        implements InitialTransactionAdapter.TitleSelectListener, ActionModeListener
{

    Context context;
    InitialTransactionAdapter adapter;
    List<InitialTransactionModel> transactionOptions;
    /**
     * Static handle on the toolbar title, nulled in onDestroyView so the static field does not
     * keep the view reachable.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;

    LinearLayout bottomContainer;

    /**
     * Cached across onCreateView calls, so inflation, binding and all setup inside the null check
     * run once per fragment instance; onDestroyView does not clear it.
     */
    View rootView = null;

    private void setupEditCardClick()
    {

        // RxJava's Consumer may throw checked exceptions, so openDetailsScreen can declare throws
        // Exception inside this lambda.
        RxView.clicks(img_edit_card).subscribe(selected -> openDetailsScreen(selected));
    }

    /**
     * The employee check comes first, so the employee screen opens if both login prefs are true.
     * An EUIN login opens nothing, and onCreateView does not wire this click for that login.
     */
    private void openDetailsScreen(Object selected) throws Exception
    {
        if(PreferenceHelper.getBoolean(getActivity(),"pref_loginAsEMPLOYEE"))
        {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),new EmpLoginDistributorDetailFragment(),R.id.fragment_container_top, "OTPCommonActivity_EmpDistributorDetailFragment");
        }
        else if(PreferenceHelper.getBoolean(getActivity(),"pref_loginAsEUIN"))
        {
            // no distributor details to edit for an EUIN login
        }
        else
        {
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),new DistributorDetailFragment(),R.id.fragment_container_top, "OTPCommonActivity_DistributorDetailFragment");
        }
    }

    /**
     * Both action-mode callbacks dismiss the dialog they receive.
     */
    @Override public void onActionModeStarted(android.support.v7.app.AlertDialog actionMode)
    {
        actionMode.dismiss();
    }

    @Override public void onActionModeFinished(android.support.v7.app.AlertDialog actionMode)
    {
        actionMode.dismiss();
    }

    /**
     * Checks run in order: EUIN login, any non-employee login, an employee without
     * pref_EMP_SETEUIN, then an employee with it. Titles are matched ignoring case against
     * literals, but the tiles take their text from string resources, so routing depends on those
     * texts matching.
     */
    @Override public void onTitleSelected(String title)
    {
        // Runs on every tap, before any login check or routing.
        AdobeReport rateUsPopupHelper  = new AdobeReport();
        rateUsPopupHelper.getRateUsDetails(getActivity());
        if(PreferenceHelper.getBoolean(getActivity(),"pref_loginAsEUIN"))
        {
            if(title.equalsIgnoreCase("Summary"))
            {
                AppState.getInstance().existingInvestor = (false);
                Intent intent = new Intent(getActivity(), TransactionlistSummaryActivity.class);
                startActivity(intent);
            }
            else
            {
                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                intent.putExtra("flow",title);
                startActivity(intent);
            }
        }
       else if(!PreferenceHelper.getBoolean(getActivity(),"pref_loginAsEMPLOYEE"))
       {
           // Clears shared transaction state before a distributor-login route; after this, a title
           // matching none of the three literals does nothing.
           BottomSummaryFragment.resetTransactionState();
           if(title.equalsIgnoreCase("New investor"))
           {
               AppState.getInstance().existingInvestor = (false);
               AppState.getInstance().investorStatusFlag = ("N");
               AppState.getInstance().investorModeFlag = ("N");
               CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),new InitiateTrasactionSelectionFragment(),R.id.fragment_container_top, "OTPCommonActivity_InitiateTrasactionSelectionFragment");
           }
           else if(title.equalsIgnoreCase("Existing investor"))
           {
               AppState.getInstance().existingInvestor = (true);
               Fragment typeFragment = new SelectTransactionTypeFragment();
               Bundle bundle = new Bundle();
               // getArguments() must be non-null here; the Selected_scheme parcelable is passed on
               // unchanged to the next fragment.
               bundle.putParcelable("Selected_scheme",getArguments().getParcelable("Selected_scheme"));
               typeFragment.setArguments(bundle);
               CommonUtils
                       .replaceFragmentWithBackStack(getFragmentManager(),typeFragment,R.id.fragment_container_top,
                               "OTPCommonActivity_SelectTransactionTypeFragment");
           }
           else if(title.equalsIgnoreCase("Summary"))
           {
               AppState.getInstance().existingInvestor = (false);
               Intent intent = new Intent(getActivity(), TransactionlistSummaryActivity.class);
               startActivity(intent);
           }

       }
       else if(!PreferenceHelper.getBoolean(getActivity(),"pref_EMP_SETEUIN"))
       {
           // For an employee whose pref_EMP_SETEUIN is false. Without a stored ARN, an alert asks
           // for distributor details, worded for the summary or for a new transaction. With an
           // ARN, any title, Summary included, starts OTPCommonActivity.
           String ARN = PreferenceHelper.getPreference(getActivity(),"pref_ARN");
           if(ARN.isEmpty())
           {
               String message = title.equalsIgnoreCase("Summary") ?    "Please enter distributor details such as ARN code, EUIN/ EUIN Declaration, etc. for viewing transaction summary":
                       "Please enter distributor details such as ARN code, EUIN/ EUIN Declaration, etc. before initiating transaction";
               showRoundedAlert("Alert", message,getActivity());
           }
           else
           {
               Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
               intent.putExtra("flow",title);
               startActivity(intent);
           }
      }
        else if(title.equalsIgnoreCase("Summary"))
       {
           AppState.getInstance().existingInvestor = (false);
           Intent intent = new Intent(getActivity(), TransactionlistSummaryActivity.class);
           startActivity(intent);
       }
        else
       {
           Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
           intent.putExtra("flow",title);
           startActivity(intent);
       }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (rootView == null) {
            View view = inflater.inflate(R.layout.fragment_initial_transaction, container, false);
            rootView = view;
            ButterKnife.bind(this, rootView);

            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Initiate Transaction");
            img_back_press.setOnClickListener(new View.OnClickListener()
            {
                @Override public void onClick(View v)
                {
                    getActivity().onBackPressed();
                }
            });
            context = getActivity();
            // Hides the host's bottom container and disables its scroll view while this screen
            // shows. onResume repeats both, and onStop re-enables the scroll view.
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            bottomContainer.setVisibility(View.GONE);
            getActivity().findViewById(R.id.parentscroll).setEnabled(false);

            // Starts a fresh flow: clears any chosen transaction type and marks a transaction as
            // started.
            OtpSessionState.transactionType = ("");
            AppState.getInstance().initiateTransactionStarted = (true);
            BottomSummaryFragment.resetTransactionState();
            context = getActivity();
            transactionOptions = new ArrayList<>();
            transactionOptions.add(new InitialTransactionModel(getString(R.string.existing_investor)));
            transactionOptions.add(new InitialTransactionModel(getString(R.string.new_investor)));
            transactionOptions.add(new InitialTransactionModel(getString(R.string.init_summary)));

            recycleview.setHasFixedSize(true);
            // Two spans per row, so the three options fill one full row and half of a second.
            recycleview.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new InitialTransactionAdapter(context, transactionOptions, "one", this, 2);
            recycleview.setAdapter(adapter);
            // Checked only on first build, so a later change of login type neither adds nor
            // removes the edit click.
            if(!PreferenceHelper.getBoolean(getActivity(),"pref_loginAsEUIN"))
                setupEditCardClick();
            // A stored ARN marks the employee as set up, so onTitleSelected skips the ARN prompt
            // and uses its last two branches.
            if(!PreferenceHelper.getPreference(getActivity(),"pref_ARN").isEmpty())
            {
                PreferenceHelper.setBoolean(getActivity(),"pref_EMP_SETEUIN",true);
            }
        }

        // Runs on every onCreateView, including when the cached view is returned.
        Map<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:initiate transaction");
        // Reads the previous page name before it is overwritten below, so the event records the
        // page the user came from.
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:initiate transaction");
        map.put("app.subsection2", "BE:initiate transaction");
        AnalyticsTracker.trackEvent("app:BE:initiate transaction", map);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction";

        return rootView;
    }

    @Override public void onDestroyView()
    {
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override public void onResume()
    {
        super.onResume();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Initiate Transaction");
        BottomSummaryFragment.resetTransactionState();
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
        getActivity().findViewById(R.id.parentscroll).setEnabled(false);
        // Refreshed on every resume, so an ARN and EUIN saved by the detail fragment appear on
        // return.
        txt_summarylabel_card.setText("Distributor Details : "+PreferenceHelper.getArn(getActivity())+"|EUIN : "+AppState.getInstance().euin);
    }

    @Override public void onStop() {
        super.onStop();
        getActivity().findViewById(R.id.parentscroll).setEnabled(true);
    }
}
