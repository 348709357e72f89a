/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.example.a50004932.BussinessEasy.distributordetails;

public class DistributorFragment {
}
