/*
 * Retrofit interface for a SOAP token call. requestToken POSTs a SoapRequestEnvelope as text/xml
 * to clients-new.asmx, resolved against the Retrofit base URL, with a fixed SOAPAction header.
 */
package api.endpoints;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import soap.request.SoapRequestEnvelope;
import soap.response.SoapResponseEnvelope;

public interface TokenService {
    @Headers({"Content-Type:text/xml", "SOAPAction:http://tempuri.org/RequestToken"})
    @POST("clients-new.asmx")
    Call<SoapResponseEnvelope> requestToken(@Body SoapRequestEnvelope body);

}
