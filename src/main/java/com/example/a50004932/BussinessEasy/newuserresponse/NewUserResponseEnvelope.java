/*
 * Simple XML reads the SOAP envelope's Body child into body; since @Element is required by
 * default, an envelope without Body fails to deserialize.
 */
package com.example.a50004932.BussinessEasy.newuserresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of the RequestToken answer.
 */
@Root(name = "Envelope")
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class NewUserResponseEnvelope {
    @Element(name = "Body")
    NewUserResponseBody body;

    public NewUserResponseBody getBody() {
        return body;
    }
}
