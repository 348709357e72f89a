package com.example.a50004932.BussinessEasy.arn;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.EmployeeLoginModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;

import java.util.List;

public class ARNPresenterImpl implements ARNPresenter{
    ARNView view;
    ApiClient apiClient;
    public ARNPresenterImpl(ARNView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient=new ApiClient();
    }

    @Override
    public void loadDownTime(String password,String iMEI_No) {
        apiClient.getJsonList(ServiceUrls.buildDowntimeMessageUrl(password,iMEI_No), DownTimeModel.class).h(d.a.l.a_2.a()).a(new d.a.d_2<List<DownTimeModel>>() {
            @Override
            public void a() {

            }

            @Override
            public void e(List<DownTimeModel> downTimeModels) {
                view.onDownTimeLoaded(downTimeModels);
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                view.showErrorMessage(e.toString());
            }
        });
    }

    @Override
    public void loadEmployeeLogin(String employeeId, String password) {
        apiClient.getJsonList(ServiceUrls.buildEmployeeLoginUrl(employeeId,password), EmployeeLoginModel.class).h(d.a.l.a_2.a()).a(new d.a.d_2<List<EmployeeLoginModel>>() {
            @Override
            public void a() {

            }

            @Override
            public void e(List<EmployeeLoginModel> employeeLoginModels) {
            EmployeeLoginModel employeeLoginModel=employeeLoginModels.get(0);
                String code=employeeLoginModel.getCode();
                if(code.equalsIgnoreCase("0")){
                    view.onEmployeeLoginSuccess(employeeLoginModel);
                }else{
                    view.onEmployeeLoginFailed(employeeLoginModel);
                }
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                view.onEmployeeLoginError(e);
            }
        });
    }

    @Override
    public void loginSubBroker(String arn, String euin) {
        apiClient.getJsonList(ServiceUrls.buildSubBrokerLoginUrl(arn,euin), SubBrokerLoginModel.class).h(d.a.l.a_2.a()).a(new d.a.d_2<List<SubBrokerLoginModel>>() {
            @Override
            public void a() {

            }

            @Override
            public void e(List<SubBrokerLoginModel> subBrokerLoginModels) {
                SubBrokerLoginModel subBrokerLoginModel=subBrokerLoginModels.get(0);
                String status=subBrokerLoginModel.getStatus();
                if(status.equalsIgnoreCase("Success")){
                    view.onSubBrokerLoginSuccess(subBrokerLoginModel);
                }else{
                    view.onSubBrokerLoginFailed(subBrokerLoginModel);
                }
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                view.onSubBrokerLoginError(e);
            }
        });
    }

    @Override
    public void fetchArnDetails(String ARNNo) {
        apiClient.getJson(ServiceUrls.buildEmpanelmentValidationUrl(ARNNo), ARNModel.class).h(d.a.l.a_2.a()).a(new d.a.d_2<ARNModel>() {
            @Override
            public void a() {

            }

            @Override
            public void e(ARNModel arnModel) {
               view.onArnLoaded(arnModel);
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                view.onArnError(e);
            }
        });

    }

    @Override
    public void fetchPartnerDetail(String ARNNo) {
        apiClient.getJsonList(ServiceUrls.buildEncryptedPartnerDetailsUrl(ARNNo,"3.55"), BEPartnerDetail.class).h(d.a.l.a_2.a()).a(new d.a.d_2<List<BEPartnerDetail>>() {
            @Override
            public void a() {

            }

            @Override
            public void e(List<BEPartnerDetail> bePartnerDetails) {
                BEPartnerDetail beArnModel= bePartnerDetails.get(0);
                if (beArnModel.getCode().equals("0") || beArnModel.getCode().equals("-101") || beArnModel.getCode().equals("101")) {

                    view.onPartnerDetailInvalid(beArnModel);
                } else {
                   view.onPartnerDetailLoaded(beArnModel);
                }
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                view.onPartnerDetailError(e);
            }
        });


    }


}
