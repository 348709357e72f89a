package com.example.a50004932.BussinessEasy.request.NewUserRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Unlike GenerateDataRequestBody, this root is strict and RequestToken is required. Reading fails
 * without RequestToken, and writing fails if it is null.
 */
@Root(name="soap:Body")
public class NewUserRequestBody {
    @Element(name="RequestToken")
    NewUserRequestData usStatesRequestData;

    public NewUserRequestData getUsStatesRequestData() {
        return usStatesRequestData;
    }

    public void setUsStatesRequestData(NewUserRequestData usStatesRequestData) {
        this.usStatesRequestData = usStatesRequestData;
    }
}
