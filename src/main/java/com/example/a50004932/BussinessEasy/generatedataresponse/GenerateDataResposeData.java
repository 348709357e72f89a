/*
 * Simple XML mapping, qualified by the namespace reference, for the element that holds the request
 * result as a single raw string exposed through a getter and setter.
 */
package com.example.a50004932.BussinessEasy.generatedataresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "GenerateDataRequestResult",strict = false)
public class GenerateDataResposeData {
    /**
     * Optional: when the child is missing, the field stays null and the getter returns null
     * instead of the parse failing.
     */
    @Element(name = "GenerateDataRequestResult",required = false)
    String GenerateDataRequestResult;

    public String getGenerateDataRequestResult() {
        return GenerateDataRequestResult;
    }

    public void setGenerateDataRequestResult(String generateDataRequestResult) {
        GenerateDataRequestResult = generateDataRequestResult;
    }
}
