/*
 * Wraps a GenerateDataRequestData payload in a soap:Body element so Simple XML can serialize it as
 * the body of a SOAP envelope.
 */
package com.example.a50004932.BussinessEasy.request.GenerateDataRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="soap:Body", strict = false)
public class GenerateDataRequestBody {
    /**
     * Being optional, a null payload is left out of the written XML rather than causing an error,
     * and strict=false lets reading skip unknown elements.
     */
    @Element(name="GenerateDataRequest", required = false)
    private GenerateDataRequestData generateDataRequestData;


    public GenerateDataRequestData getGenerateDataRequestData() {
        return generateDataRequestData;
    }

    public void setGenerateDataRequestData(GenerateDataRequestData generateDataRequestData) {
        this.generateDataRequestData = generateDataRequestData;
    }
}
