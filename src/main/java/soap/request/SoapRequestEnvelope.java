package soap.request;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/***************************************************************
 *  This class definition provides the request body data into *
 *  object.                                                    *
 ***************************************************************/

/**
 * Definition of the SOAP webservice envelope.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        // These declarations match the response envelope, so the soap: prefix in the root name
        // resolves to the same envelope namespace.
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
public class SoapRequestEnvelope {
    // The body is not stored.
    public void setBody(RequestBody body) {
    }
}
