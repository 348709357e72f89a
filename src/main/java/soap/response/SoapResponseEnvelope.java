/*
 * Maps a SOAP response envelope for the Simple XML framework. The serializer reads the envelope
 * and fills the body field from its child element, and callers then reach that body through
 * getBody.
 */
package soap.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/***************************************************************
 *  This class definition provides the response body data into *
 *  object.                                                    *
 ***************************************************************/

/**
 * Definition of the SOAP webservice response envelope.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
public class SoapResponseEnvelope {
    // The element name defaults to the field name. Because the element is required by default,
    // reading a response that lacks it makes deserialization throw.
    @Element
    ResponseBody body;

    public ResponseBody getBody() {
        return body;
    }


}
