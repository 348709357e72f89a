/*
 * Maps an XML Body element with Simple XML to a single child, the RequestTokenResponse element,
 * which is bound to a NewUserResponseData object.
 */
package com.example.a50004932.BussinessEasy.newuserresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class NewUserResponseBody {

    public NewUserResponseData getNewUserResponseData() {
        return newUserResponseData;
    }

    public void setNewUserResponseData(NewUserResponseData newUserResponseData) {
        this.newUserResponseData = newUserResponseData;
    }

    /**
     * Simple XML treats an element as required by default, so parsing a Body without
     * RequestTokenResponse fails rather than leaving this field null.
     */
    @Element(name = "RequestTokenResponse")
    NewUserResponseData newUserResponseData;

}
