/*
 * Has no members; Gson skips every JSON key when creating one.
 */
package com.example.a50004932.BussinessEasy.model;

public class InvestorSearchResponse {
}
