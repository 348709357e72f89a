/*
 * One public, mutable name field with no accessors.
 */
package com.example.a50004932.BussinessEasy.model;

public class People {
    public String name;
}
