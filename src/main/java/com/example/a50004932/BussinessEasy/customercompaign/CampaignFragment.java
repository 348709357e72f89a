/*
 * Inflates the campaign fragment's layout and wires it to a CampaignPresenterImpl, which stores
 * itself in the presenter field before loadCampaigns is called. The presenter later reports back
 * through showCampaign or showError.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CampaignData;
import com.reliance.businesseasy2.R;

public class CampaignFragment extends BaseFragment implements CampaignView {

    CampaignPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign, container, false);

        // The presenter registers itself through setPresenter
        new CampaignPresenterImpl(this);
        // This call depends on the constructor above having run, since the field stays null until
        // setPresenter assigns it.
        presenter.loadCampaigns();

        return view;
    }

    @Override
    public void showCampaign(CampaignData data) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void setPresenter(CampaignPresenter presenter) {
        this.presenter = presenter;
    }
}
