// Stand-in for the carousel layout manager (com.azoft.carousellayoutmanager:carousel), written for this project:
// only the members the app calls, horizontal only (the app uses no other orientation).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/** When a scroll stops between two items, scrolls on until the nearest item is centred. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            autoSet = true;
            return;
        }
        if (!autoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollNeeded = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
            recyclerView.smoothScrollBy(scrollNeeded, 0);
            autoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            autoSet = false;
        }
    }
}
