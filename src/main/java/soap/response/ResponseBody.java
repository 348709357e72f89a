package soap.response;

import org.simpleframework.xml.Root;

/**
 * Definition of the SOAP webservice response body.
 */
@Root(name = "Body")
public class ResponseBody {
    // The response content is not kept, so this always throws a NullPointerException.
    public RequestTokenResponse getResponse() {
        // Any caller reaching this getter must handle the thrown exception itself.
        throw null;
    }
}
