/*
 * Declares no members, so implementing it adds no methods to provide.
 */
package com.example.a50004932.BussinessEasy.distributordetails;

public interface DistributorContract {
}
