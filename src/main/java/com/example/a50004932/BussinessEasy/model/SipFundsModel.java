/*
 * Declares an empty model class with no fields or methods.
 */
package com.example.a50004932.BussinessEasy.model;

public class SipFundsModel {
}
