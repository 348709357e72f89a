/*
 * Callback that passes a key string to its listener for filtering a summary list.
 */
package com.example.a50004932.BussinessEasy.searchinterface;

public interface SummaryList {
    public void getSummaryFilterlist(String key);
}
