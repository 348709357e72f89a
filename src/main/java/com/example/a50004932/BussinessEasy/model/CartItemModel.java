/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.example.a50004932.BussinessEasy.model;

public class CartItemModel {
}
