/*
 * Binds the RequestTokenResponse element, in the namespace declared on the class, to one string:
 * the text of RequestTokenResult, which callers read through the getter.
 */
package com.example.a50004932.BussinessEasy.newuserresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "RequestTokenResponse")
public class NewUserResponseData {
    public String getRequestTokenResult() {
        return RequestTokenResult;
    }

    public void setRequestTokenResult(String requestTokenResult) {
        RequestTokenResult = requestTokenResult;
    }

    /**
     * required = false lets a reply without RequestTokenResult still parse. The field then stays
     * null, so callers of getRequestTokenResult must handle null.
     */
    @Element(name = "RequestTokenResult",required = false)
    String RequestTokenResult;
}
