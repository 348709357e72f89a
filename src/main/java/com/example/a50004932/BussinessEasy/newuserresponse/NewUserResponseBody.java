package com.example.a50004932.BussinessEasy.newuserresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps the SOAP Body element. Its one child, RequestTokenResponse, is required, so parsing fails
 * if that child is missing.
 */
@Root(name = "Body")
public class NewUserResponseBody {

    public NewUserResponseData getUsStatesResponseData() {
        return usStatesResponseData;
    }

    public void setUsStatesResponseData(NewUserResponseData usStatesResponseData) {
        this.usStatesResponseData = usStatesResponseData;
    }

    @Element(name = "RequestTokenResponse")
    NewUserResponseData usStatesResponseData;

}
