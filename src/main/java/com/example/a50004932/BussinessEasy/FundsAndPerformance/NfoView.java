/*
 * View contract for the NFO screen, pairing each presenter request with a success callback and an
 * error callback. Carousel schemes and email and SMS data arrive as lists, NFO details arrive as
 * one object, and every error arrives as a message string.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CarousalSchemesResponse;
import com.example.a50004932.BussinessEasy.model.GetNFODetailsModel;
import com.example.a50004932.BussinessEasy.model.GetNFOEmailSMSResponse;

import java.util.List;

public interface NfoView extends BaseView<NfoPresenter> {
    void showCarouselSchemesError(String message);

    void showCarouselSchemes(List<CarousalSchemesResponse> carousalScheme);

    void showNfoEmailSmsError(String message);

    void showNfoEmailSms(List<GetNFOEmailSMSResponse> nfoEmail);

    void showNfoDetailsError(String message);

    void showNfoDetails(GetNFODetailsModel nfoDetails);
}
