/*
 * Empty class with no fields or methods, so instances carry nothing.
 */
package com.example.a50004932.BussinessEasy.model;

public class DownloadProductDocResponse {
}
