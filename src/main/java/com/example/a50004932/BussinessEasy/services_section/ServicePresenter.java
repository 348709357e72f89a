/*
 * Presenter for the investor statement. It builds a NetworkApi and registers itself with the view
 * on construction, and its request method and lifecycle hooks have empty bodies.
 */
package com.example.a50004932.BussinessEasy.services_section;

import com.example.a50004932.BussinessEasy.data.NetworkApi;

public class ServicePresenter implements ServiceContractor.Presenter {

    ServiceContractor.View view;
    NetworkApi networkApi;
    public ServicePresenter(ServiceContractor.View view){
        this.view = view;
        networkApi = new NetworkApi();
        view.setPresenter(this);
    }

    @Override
    public void getInvestorStatement(String fromDate, String toDate, String panNo, String userID) {
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
