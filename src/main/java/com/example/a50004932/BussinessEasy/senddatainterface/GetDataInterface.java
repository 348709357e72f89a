/*
 * Callback that delivers a list of investor filter responses together with the key used and a flag
 * for SIP filtering.
 */
package com.example.a50004932.BussinessEasy.senddatainterface;

import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

public interface GetDataInterface {
    public void getFilterList(List<InvesterFilterResponse> invester,String key,boolean sipFilter);
}
