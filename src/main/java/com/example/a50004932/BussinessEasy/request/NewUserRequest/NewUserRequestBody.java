/*
 * Wraps a NewUserRequestData payload, written as a RequestToken element, inside a soap:Body
 * element for Simple XML.
 */
package com.example.a50004932.BussinessEasy.request.NewUserRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="soap:Body")
public class NewUserRequestBody {
    /**
     * This element is required by default, so serializing with a null payload fails instead of
     * omitting it. The root is also strict, so unknown elements make reading fail.
     */
    @Element(name="RequestToken")
    NewUserRequestData newUserRequestData;

    public NewUserRequestData getNewUserRequestData() {
        return newUserRequestData;
    }

    public void setNewUserRequestData(NewUserRequestData newUserRequestData) {
        this.newUserRequestData = newUserRequestData;
    }
}
