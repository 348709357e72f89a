/*
 * Maps one solution entry from JSON: Gson binds the keys Solution, SolutionDescription and
 * SolutionID to the fields, and the getters and setters read and replace them without checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SolutionMaster {

    @SerializedName("Solution")
    @Expose
    private String solution;
    @SerializedName("SolutionDescription")
    @Expose
    private String solutionDescription;
    /**
     * It is a boxed Integer, so a missing key leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("SolutionID")
    @Expose
    private Integer solutionID;

    public String getSolution() {
        return solution;
    }

    public String getSolutionDescription() {
        return solutionDescription;
    }

    public Integer getSolutionID() {
        return solutionID;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSolutionDescription(String solutionDescription) {
        this.solutionDescription = solutionDescription;
    }

    public void setSolutionID(Integer solutionID) {
        this.solutionID = solutionID;
    }
}
