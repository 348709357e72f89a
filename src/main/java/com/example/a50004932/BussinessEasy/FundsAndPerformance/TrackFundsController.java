/*
 * Empty marker type that TrackFundsView takes as its presenter type.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface TrackFundsController {
}
