/*
 * Simple XML maps the soap-prefixed Envelope root onto this class, and strict = false skips
 * unmapped elements.
 */
package com.example.a50004932.BussinessEasy.generatedataresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of the GenerateDataRequest answer.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class GenerateDataResponseEnvelope {
    /**
     * With required = false a missing Body leaves body null, so getBody may return null.
     */
    @Element(name = "Body", required = false)
    GenerateDataResponseBody body;

    public GenerateDataResponseBody getBody() {
        return body;
    }
}
