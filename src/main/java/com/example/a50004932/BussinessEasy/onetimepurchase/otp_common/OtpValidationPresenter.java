/*
 * Three requests: EUIN validation from a parameter map, ARN validation, and an EUIN listing for
 * one ARN.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import java.util.Map;

public interface OtpValidationPresenter {
    void validateEuin(Map<String, String> params);

    void validateArn(String aRNNumber);

    void fetchEuinList(String arn);
}
