package soap.request;

import org.simpleframework.xml.Root;

/**
 * Definition of the SOAP webservice body.
 */
@Root(name = "soap:Body")
public class RequestBody {
    // The token is not stored.
    public void setRequestToken(RequestToken requestToken) {
    }
}
