/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.example.a50004932.BussinessEasy.model;

public class ViewCartModel {
}
