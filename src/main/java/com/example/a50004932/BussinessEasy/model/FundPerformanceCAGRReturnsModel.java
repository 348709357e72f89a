/*
 * Holds scheme and benchmark return figures for one scheme as plain Strings, filled and read
 * through setters and getters. Every field starts as an empty string, so a getter returns ""
 * rather than null until a setter runs, and the class carries no Gson annotations.
 */
package com.example.a50004932.BussinessEasy.model;

public class FundPerformanceCAGRReturnsModel {
    /**
     * Fields have package access, so classes in this package can read or write them without the
     * accessors.
     */
    String schemeName = "";
    String schemeCode = "";
    /**
     * Benchmark figures for 1, 3 and 5 years and since inception mirror the scheme figures below;
     * each is stored as text with no numeric parsing.
     */
    String benchmark1Year = "";
    String benchmark3Year = "";
    String benchmark5Year = "";
    String benchmarkSinceInception = "";
    /**
     * Header and note text sit alongside the return figures but are not derived from them.
     */
    String fundManagerHeader = "";
    String pastPerformanceNote = "";
    /**
     * scheme and schemeName are separate fields, each with its own getter and setter.
     */
    String scheme = "";
    String scheme1Year = "";
    String scheme3Year = "";
    String scheme5Year = "";
    String sinceInception = "";

    public String getBenchmark1Year() {
        return benchmark1Year;
    }

    public String getBenchmark3Year() {
        return benchmark3Year;
    }

    public String getBenchmark5Year() {
        return benchmark5Year;
    }

    public String getBenchmarkSinceInception() {
        return benchmarkSinceInception;
    }

    public String getFundManagerHeader() {
        return fundManagerHeader;
    }

    public String getPastPerformanceNote() {
        return pastPerformanceNote;
    }

    public String getScheme() {
        return scheme;
    }

    public String getScheme1Year() {
        return scheme1Year;
    }

    public String getScheme3Year() {
        return scheme3Year;
    }

    public String getScheme5Year() {
        return scheme5Year;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSinceInception() {
        return sinceInception;
    }

    /**
     * Setters store the value as given, so passing null replaces the empty-string default and a
     * later getter then returns null.
     */
    public void setBenchmark1Year(String benchmark1Year) {
        this.benchmark1Year = benchmark1Year;
    }

    public void setBenchmark3Year(String benchmark3Year) {
        this.benchmark3Year = benchmark3Year;
    }

    public void setBenchmark5Year(String benchmark5Year) {
        this.benchmark5Year = benchmark5Year;
    }

    public void setBenchmarkSinceInception(String benchmarkSinceInception) {
        this.benchmarkSinceInception = benchmarkSinceInception;
    }

    public void setFundManagerHeader(String fundManagerHeader) {
        this.fundManagerHeader = fundManagerHeader;
    }

    public void setPastPerformanceNote(String pastPerformanceNote) {
        this.pastPerformanceNote = pastPerformanceNote;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setScheme1Year(String scheme1Year) {
        this.scheme1Year = scheme1Year;
    }

    public void setScheme3Year(String scheme3Year) {
        this.scheme3Year = scheme3Year;
    }

    public void setScheme5Year(String scheme5Year) {
        this.scheme5Year = scheme5Year;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSinceInception(String sinceInception) {
        this.sinceInception = sinceInception;
    }
}
