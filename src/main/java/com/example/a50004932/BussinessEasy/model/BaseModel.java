/*
 * Empty class with no fields or methods, so it carries no state.
 */
package com.example.a50004932.BussinessEasy.model;

public class BaseModel {
}
