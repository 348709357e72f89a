/*
 * Simple XML mapping for a Body element wrapping one GenerateDataRequestResponse child; because
 * strict is false, unmapped elements are skipped instead of failing the parse.
 */
package com.example.a50004932.BussinessEasy.generatedataresponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body",strict = false)
public class GenerateDataResponseBody {
    /**
     * Optional, so a Body without this child still parses and the getter returns null.
     */
    @Element(name = "GenerateDataRequestResponse",required = false)
    GenerateDataResposeData generateDataResposeData;

    public GenerateDataResposeData getGenerateDataResposeData() {
        return generateDataResposeData;
    }

    public void setGenerateDataResposeData(GenerateDataResposeData generateDataResposeData) {
        this.generateDataResposeData = generateDataResposeData;
    }
}
