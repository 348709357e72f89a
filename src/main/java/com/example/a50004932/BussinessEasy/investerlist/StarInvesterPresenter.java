/*
 * Binds itself to a StarInvesterContract.View in the constructor and creates its own NetworkApi.
 * Its request and lifecycle methods have empty bodies, so the star-investor data shown here comes
 * from InverterPresenter.getStartInvesterList.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.example.a50004932.BussinessEasy.data.NetworkApi;

public class StarInvesterPresenter implements StarInvesterContract.Presenter {
    NetworkApi networkApi;
    StarInvesterContract.View view;
    /**
     * The view gets this presenter through setPresenter before networkApi is assigned.
     */
    public StarInvesterPresenter(StarInvesterContract.View view)
    {
        this.view =view;
        view.setPresenter(this);
        networkApi=new NetworkApi();
    }
    @Override
    public void subscribe() {

    }
    @Override
    public void unsubscribe() {
    }
    @Override
    public void getStartInvesterList(String arn) {

    }
}
