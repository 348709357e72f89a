/*
 * Contract for loading a scheme's top ten holdings and its sector allocation.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface Top10Presenter {
    void loadTop10Holdings(String schemeCode);
    void loadSectionAllocation(String schemeCode);
}
