/*
 * Empty placeholder class with no fields or methods, so it carries no data.
 */
package com.example.a50004932.BussinessEasy.model;

public class FMPAndCloseEndedFundModel {
}
