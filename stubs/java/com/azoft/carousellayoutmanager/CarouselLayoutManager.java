// Stand-in for the carousel layout manager (com.azoft.carousellayoutmanager:carousel), written for this project:
// only the members the app calls, horizontal only (the app uses no other orientation).
package com.azoft.carousellayoutmanager;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out side by side around the centre of the list, the nearest on top; scrolling by one item
 * width moves the next item to the centre. With circleLayout the items repeat without end.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 0;
    public static final int INVALID_POSITION = -1;

    /** Called for each child after it is laid out, with its distance from the centre in items. */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final int orientation;
    private final boolean circleLayout;
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int itemWidth;
    private int itemHeight;
    private int scrollOffset;
    private int pendingPosition = INVALID_POSITION;
    private int centerItemPosition = INVALID_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // Only HORIZONTAL is accepted in this stub; the library also takes VERTICAL and lays the
        // items out in a column.
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("orientation should be HORIZONTAL");
        }
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /** How many items show on each side of the centre one. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        if (maxVisibleItems <= 0) {
            throw new IllegalArgumentException("maxVisibleItems can't be less than 1");
        }
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    /** The scroll that brings the nearest item exactly to the centre. */
    public int getOffsetCenterView() {
        if (itemWidth == 0) {
            return 0;
        }
        return Math.round(scrollOffset / (float) itemWidth) * itemWidth - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return getChildCount() > 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return -scrollNeededFor(position);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Math.signum(scrollNeededFor(targetPosition)), 0);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int consumed = dx;
        if (!circleLayout) {
            int target = Math.max(0, Math.min(scrollOffset + dx, (state.getItemCount() - 1) * itemWidth));
            consumed = target - scrollOffset;
        }
        scrollOffset += consumed;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectCenter(INVALID_POSITION);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        if (pendingPosition != INVALID_POSITION) {
            scrollOffset = pendingPosition * itemWidth;
            pendingPosition = INVALID_POSITION;
        }
        fill(recycler, state);
    }

    /** Scroll (in pixels) from here to the nearest place where the item at position is centred. */
    private int scrollNeededFor(int position) {
        if (itemWidth == 0) {
            return 0;
        }
        int count = getItemCount();
        int current = Math.round(scrollOffset / (float) itemWidth);
        int steps = position - (circleLayout ? Math.floorMod(current, count) : current);
        if (circleLayout && Math.abs(steps) > count / 2) {
            steps -= Math.signum(steps) * count;
        }
        return (current + steps) * itemWidth - scrollOffset;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (!circleLayout) {
            scrollOffset = Math.max(0, Math.min(scrollOffset, (count - 1) * itemWidth));
        }
        detachAndScrapAttachedViews(recycler);
        float center = scrollOffset / (float) itemWidth;
        int side = circleLayout ? Math.min(maxVisibleItems, (count - 1) / 2) : maxVisibleItems;
        int nearest = Math.round(center);
        int spread = (getWidth() - getPaddingLeft() - getPaddingRight() - itemWidth) / 2;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        // farthest first, so that nearer items are drawn over them
        for (int distance = side; distance >= 0; distance--) {
            for (int p : distance == 0 ? new int[]{nearest} : new int[]{nearest - distance, nearest + distance}) {
                if (!circleLayout && (p < 0 || p >= count)) {
                    continue;
                }
                View child = recycler.getViewForPosition(circleLayout ? Math.floorMod(p, count) : p);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                float diff = p - center;
                int left = centerX - itemWidth / 2 + Math.round(diff * spread / Math.max(1, side));
                layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
                if (postLayoutListener != null) {
                    postLayoutListener.transformChild(child, diff, orientation);
                } else {
                    child.setScaleX(1f);
                    child.setScaleY(1f);
                }
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        selectCenter(circleLayout ? Math.floorMod(nearest, count) : nearest);
    }

    private void selectCenter(int position) {
        if (position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }
}
