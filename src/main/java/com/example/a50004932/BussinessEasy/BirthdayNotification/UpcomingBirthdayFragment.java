/*
 * Lists upcoming investor birthdays for the arn held in AppState, or shows a no-data label. Unlike
 * the Today tab, it has no cache check, so every onCreateView shows a loading dialog and asks the
 * presenter for the Upcoming filter. showBirthdayReminder or showError then dismisses the dialog
 * and sets which view is visible.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.BirthdayAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.reliance.businesseasy2.R;

import java.util.List;

public class UpcomingBirthdayFragment extends BaseFragment implements BirthdayReminderView {

    @BindView(R.id.rv_upcoming_birthday_list)
    RecyclerView rv_upcoming_birthday_list;
    @BindView(R.id.txtNOData)
    TextView txtNOData;



    public UpcomingBirthdayFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * Set only through setPresenter; it must be non-null when onCreateView calls
     * fetchBirthdayReminder.
     */
    BirthdayPresenter tabHost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_birthday, container, false);
        ButterKnife.bind(this, view);
        // the presenter hands itself back through onSuccess
        new BirthdayReminderPresenter(this);
        showLoading();
        tabHost.fetchBirthdayReminder(AppState.getInstance().arn,"Upcoming");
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
        // Any failure shows the no-data label and hides the list, so an error looks the same as a
        // response with a null list.
        hideLoading();
        txtNOData.setVisibility(View.VISIBLE);
        rv_upcoming_birthday_list.setVisibility(View.GONE);
    }
    @Override
    public void showBirthdayReminder(BirthdayReminderResponse birthdayReminderResponse) {
        hideLoading();
        // A null response only dismisses the dialog and leaves visibility as it was.
        if (birthdayReminderResponse!=null){
            List<InvestorsBirthday> investorsList=birthdayReminderResponse.getInvestorsList();
            // A null list shows the no-data label; an empty list still installs an adapter and
            // shows the list, with no rows.
            if (investorsList!=null) {
                // This adapter takes only the investor list, without distributor details.
                BirthdayAdapter investorAdapter = new BirthdayAdapter(getActivity(), investorsList);
                rv_upcoming_birthday_list.setAdapter(investorAdapter); //set the adapter
                rv_upcoming_birthday_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_upcoming_birthday_list.setVisibility(View.VISIBLE);
            }else {
                txtNOData.setVisibility(View.VISIBLE);
                rv_upcoming_birthday_list.setVisibility(View.GONE);
            }
        }
    }


}
