package soap.request;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Definition of the SOAP webservice token.
 */
@Root(name = "RequestToken")
@Namespace(reference = "http://tempuri.org/")
public class RequestToken {
    // The values are not stored.
    public void setKey(String key) {
    }

    /**
     * Accepts null as well as any other string; nothing is checked.
     */
    public void setValue(String value) {
    }
}
