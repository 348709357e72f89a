/*
 * ViewPager that sizes its height to one page. measureCurrentView records the page and requests
 * layout, and onMeasure then fixes the height to that page's natural height.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager as tall as its current page; the adapter names that page through measureCurrentView.
 */
public class CustomPager extends ViewPager {

    private View currentView;

    public CustomPager(Context context) {
        super(context);
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a page is given, measuring is the ViewPager's own.
        if (currentView != null) {
            // An unspecified height lets the page report its full height; EXACTLY then forces the
            // pager to it, whatever height the parent offered.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureCurrentView(View currentView) {
        this.currentView = currentView;
        requestLayout();
    }
}
