/*
 * Lists today's investor birthdays in a RecyclerView, or shows a no-data label when the response
 * has no investor list. onCreateView reuses a response cached in AppState when one exists.
 * Otherwise it asks the presenter to fetch the Today filter and shows a loading dialog until
 * showBirthdayReminder or showError dismisses it. The presenter reaches this fragment as tabHost
 * through setPresenter.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvestorBirthdayAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.reliance.businesseasy2.R;

import java.util.List;

public class TodayBirthdayNotificationFragment extends BaseFragment implements BirthdayReminderView {

    @BindView(R.id.rv_today_birthday_list)
    RecyclerView rv_today_birthday_list;
    @BindView(R.id.txtNOData)
    TextView txtNOData;


    public TodayBirthdayNotificationFragment() {
        // Required empty public constructor

    }

    /**
     * Only assigned in setPresenter; it must be non-null before the fetch in onCreateView.
     */
    BirthdayPresenter tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_today_birthday_notification, container, false);
        ButterKnife.bind(this, view);
        // the presenter hands itself back through onSuccess
        new BirthdayReminderPresenter(this);
        // With a cached response, no request is made and no loading dialog is shown.
        if (AppState.getInstance().birthdayReminder!=null){
            BirthdayReminderResponse birthdayReminderResponse=AppState.getInstance().birthdayReminder;
            String distributorName=birthdayReminderResponse.getDistributorName();
            String distributorContactNo=birthdayReminderResponse.getDistributorContactNo();
            List<InvestorsBirthday> investorsList=birthdayReminderResponse.getInvestorsList();
            // A null list shows the no-data label; an empty but non-null list still gets an
            // adapter and shows the list.
            if (investorsList!=null) {
                // This adapter also gets the distributor's name and contact number from the
                // response; the Upcoming tab's adapter does not.
                InvestorBirthdayAdapter investorAdapter = new InvestorBirthdayAdapter(getActivity(), investorsList, distributorName, distributorContactNo);
                rv_today_birthday_list.setAdapter(investorAdapter); //set the adapter
                rv_today_birthday_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_today_birthday_list.setVisibility(View.VISIBLE);
            }else {
                txtNOData.setVisibility(View.VISIBLE);
                rv_today_birthday_list.setVisibility(View.GONE);
            }
        }else {
            showLoading();
            tabHost.fetchBirthdayReminder(AppState.getInstance().arn, "Today");
        }
        return view;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(BirthdayPresenter birthdayPresenter) {
        this.tabHost = birthdayPresenter;
    }

    @Override
    public void showError(String message) {
        // Only dismisses the dialog; the message is not displayed, and the list and no-data label
        // keep their current visibility.
        hideLoading();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void showBirthdayReminder(BirthdayReminderResponse birthdayReminderResponse) {
        hideLoading();
        // A null response only dismisses the dialog and leaves the views as they are.
        if (birthdayReminderResponse!=null) {
            String distributorName=birthdayReminderResponse.getDistributorName();
            String distributorContactNo=birthdayReminderResponse.getDistributorContactNo();
            List<InvestorsBirthday> investorsList=birthdayReminderResponse.getInvestorsList();
            // Same rendering as the cached branch in onCreateView: a null list shows the no-data
            // label, otherwise the list is shown with a fresh adapter.
            if (investorsList!=null) {
                InvestorBirthdayAdapter investorAdapter = new InvestorBirthdayAdapter(getActivity(), investorsList, distributorName, distributorContactNo);
                rv_today_birthday_list.setAdapter(investorAdapter); //set the adapter
                rv_today_birthday_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_today_birthday_list.setVisibility(View.VISIBLE);
            }else {
                txtNOData.setVisibility(View.VISIBLE);
                rv_today_birthday_list.setVisibility(View.GONE);
            }
        }

    }




}
