/*
 * Single-method callback that tells its implementer a boolean loading state has changed.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

public interface OtpLoadingListener {

    void onLoadingChanged(boolean state);
}
