/*
 * Pairs a public url and name with no Gson annotations.
 */
package com.example.a50004932.BussinessEasy.model;

public class MarketStatement2 {
    public String url;
    public String name;
}
