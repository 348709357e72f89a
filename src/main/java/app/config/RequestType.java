/*
 * Labels for request flows; the current one is held in the static AppConstants.requestType.
 */
package app.config;

public enum RequestType {
    SETMPIN,
    BEREGISTRATION,
    EMPANELLMENT,
    LOGIN,
    FORGETMPIN,
    FORGETPASS,
    EUINREGISTRATION,
    EUINFORGETMPIN,
    EUINFORGETPASS,
    PASSWORDEXPIRED
}
