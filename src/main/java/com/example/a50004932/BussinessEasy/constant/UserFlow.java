/*
 * Nine flow states, any one of which Config.Userflow can hold.
 */
package com.example.a50004932.BussinessEasy.constant;

public enum UserFlow {
    SETMPIN,
    BEREGISTRATION,
    EMPANELLMENT,
    LOGIN,
    FORGETMPIN,
    FORGETPASS,
    EUINREGISTRATION,
    EUINFORGETMPIN,
    EUINFORGETPASS
}
