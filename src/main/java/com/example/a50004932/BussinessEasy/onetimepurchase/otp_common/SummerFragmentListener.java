/*
 * One callback passing a boolean that tells the implementer whether the summary fragment should
 * show.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

public interface SummerFragmentListener {

    void visibleSummaryFragment(boolean data);

}
