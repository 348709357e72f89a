/*
 * Callback that passes a search key string to its listener.
 */
package com.example.a50004932.BussinessEasy.searchinterface;

public interface SearchkeyInterface {
    public void getSearchKey(String key);
}
