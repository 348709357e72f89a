/*
 * Simple XML maps this class to the soap:Envelope root and declares the xsi, xsd and soap
 * prefixes. The body goes inside it as soap:Body.
 */
package com.example.a50004932.BussinessEasy.request.NewUserRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of the RequestToken call.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
public class NewUserRequestEnvelope {
    // The element is required by default, so setBody must be called before serialising or writing
    // fails on the null body.
    @Element(name = "soap:Body")
    NewUserRequestBody body;

    public void setBody(NewUserRequestBody body) {
        this.body = body;
    }
}
