// Stand-in for the carousel layout manager (com.azoft.carousellayoutmanager:carousel), written for this project:
// only the members the app calls, horizontal only (the app uses no other orientation).
package com.azoft.carousellayoutmanager;

import android.view.View;

/** Shrinks each item by its distance from the centre. */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f / (1f + 0.4f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
