/*
 * Requests the PRP list for one ARN on behalf of a view.
 */
package com.example.a50004932.BussinessEasy.PRP;

public interface PRPListPresenter {

    void loadPrpList(String arn);
}
