// Stand-in for the carousel layout manager (com.azoft.carousellayoutmanager:carousel), written for this project:
// only the members the app calls, horizontal only (the app uses no other orientation).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A tap on the centred item reaches the listener; a tap on another item scrolls it to the centre. */
public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }

    private DefaultChildSelectionListener() {
    }

    public static DefaultChildSelectionListener initCenterItemListener(final OnCenterItemClickListener listener,
            final RecyclerView recyclerView, final CarouselLayoutManager carouselLayoutManager) {
        final View.OnClickListener onClick = v -> {
            int position = recyclerView.getChildLayoutPosition(v);
            if (position == carouselLayoutManager.getCenterItemPosition()) {
                listener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
            } else {
                recyclerView.smoothScrollToPosition(position);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
        return new DefaultChildSelectionListener();
    }
}
