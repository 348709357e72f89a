package soap.response;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Definition of the SOAP webservice response token.
 */
@Root(name = "RequestTokenResponse")
@Namespace(reference = "http://tempuri.org/")
public class RequestTokenResponse {
}
