/*
 * Draws a drawable as a horizontal divider under each visible RecyclerView child, spanning the
 * list's width inside its left and right padding. Each divider starts at the child's bottom plus
 * its bottom margin and is as tall as the drawable's intrinsic height; no item offsets are added,
 * so no space is reserved for it.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration2(Context context, int drawableId) {
        this.divider = ContextCompat.getDrawable(context,drawableId);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)  {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
