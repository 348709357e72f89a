/*
 * Declares the Retrofit SOAP calls. Each one posts an XML envelope to clients-new.asmx under the
 * base URL set by the builder, with a SOAPAction header naming the operation.
 */
package com.example.a50004932.BussinessEasy.data;

import com.example.a50004932.BussinessEasy.generatedataresponse.GenerateDataResponseEnvelope;
import com.example.a50004932.BussinessEasy.newuserresponse.NewUserResponseEnvelope;
import com.example.a50004932.BussinessEasy.request.GenerateDataRequest.GenerateDataRequestEnvelop;
import com.example.a50004932.BussinessEasy.request.NewUserRequest.NewUserRequestEnvelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SimplySaveApi
{
    @Headers({"Content-Type:text/xml", "SOAPAction:http://tempuri.org/GenerateDataRequest"})
    @POST("clients-new.asmx")
    Call<GenerateDataResponseEnvelope> requestStateInfo(@Body GenerateDataRequestEnvelop body);
    /**
     * Overloads the same method name. Retrofit selects this one for a NewUserRequestEnvelope body
     * and sends the RequestToken action.
     */
    @Headers({"Content-Type:text/xml", "SOAPAction:http://tempuri.org/RequestToken"})
    @POST("clients-new.asmx")
    Call<NewUserResponseEnvelope> requestStateInfo(@Body NewUserRequestEnvelope body);
}
