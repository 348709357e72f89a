// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for this project: only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
