/*
 * Carries the PassKey and TransactionID sent inside a RequestToken SOAP element.
 */
package com.example.a50004932.BussinessEasy.request.NewUserRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Both child elements take the tempuri.org namespace. Either can be left null and is then omitted.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name="RequestToken")
public class NewUserRequestData {
    @Element(name = "PassKey", required = false)
   String PassKey;
    @Element(name="TransactionID", required = false)
    String TransactionID;


    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public String getPassKey() {
        return PassKey;
    }

    public void setPassKey(String passKey) {
        PassKey = passKey;
    }
}
