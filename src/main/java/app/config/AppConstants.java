/*
 * Mutable application-wide statics: a documents folder path and the current RequestType, which
 * stays null until some code assigns it.
 */
package app.config;

public class AppConstants {
    public static String documentsPath = "/BusinessEasy/Documents/";
    public static RequestType requestType;
}
