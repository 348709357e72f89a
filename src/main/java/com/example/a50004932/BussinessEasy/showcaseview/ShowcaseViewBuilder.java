/*
 * Shows one coach mark as soon as it is constructed: the layout is inflated into an Overlay, its
 * four buttons call the listener, and the overlay is added full size to the activity's decor view.
 * On each layout pass the Overlay cuts a hole over the target and places the content. hide
 * detaches the overlay, and isShown checks whether it still has a parent.
 */
package com.example.a50004932.BussinessEasy.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.reliance.businesseasy2.R;

/**
 * One coach mark: a dimmed overlay on the activity's window with a hole over the target view and
 * the given layout placed below the target (or above it when the target sits in the lower half).
 */
public class ShowcaseViewBuilder {

    /**
     * Null only in the never-shown builder, so there isShown is false and hide does nothing.
     */
    private final Overlay overlay;
    final View content;
    boolean cancelable;

    /** A coach mark that was never shown. */
    ShowcaseViewBuilder() {
        overlay = null;
        content = null;
    }

    ShowcaseViewBuilder(Activity activity, View target, int layoutRes, final ShowcaseListener listener) {
        overlay = new Overlay(activity, target);
        // Passing overlay as parent without attaching lets the layout's params resolve as
        // FrameLayout ones; addView follows.
        content = LayoutInflater.from(activity).inflate(layoutRes, overlay, false);
        // Clickable content consumes taps on itself, so they never reach the overlay listener that
        // closes a cancelable mark.
        content.setClickable(true);
        overlay.addView(content);
        // All four ids must exist in layoutRes, or findViewById gives null and this throws.
        wire(R.id.showcase_next, v -> listener.onNext(this));
        wire(R.id.showcase_previous, v -> listener.onPrevious(this));
        wire(R.id.showcase_skip, v -> listener.onSkip(this));
        wire(R.id.showcase_close, v -> listener.onClose(this));
        overlay.setOnClickListener(v -> {
            if (cancelable) {
                // Hiding first turns the hide in a default onClose into a no-op.
                hide();
                listener.onClose(this);
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void wire(int id, View.OnClickListener onClick) {
        content.findViewById(id).setOnClickListener(onClick);
    }

    View find(int id) {
        return content.findViewById(id);
    }

    public boolean isShown() {
        return overlay != null && overlay.getParent() != null;
    }

    /** Removes the overlay from the window. */
    public void hide() {
        if (isShown()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private static class Overlay extends FrameLayout {
        private final View target;
        private final Rect hole = new Rect();
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context, View target) {
            super(context);
            this.target = target;
            paint.setColor(0xB3000000);
            // The hole lies inside the full rectangle, so even-odd filling leaves it clear.
            path.setFillType(Path.FillType.EVEN_ODD);
            // Without this a FrameLayout never calls onDraw.
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (target == null || getChildCount() == 0) {
                return;
            }
            int[] self = new int[2];
            int[] anchor = new int[2];
            getLocationInWindow(self);
            target.getLocationInWindow(anchor);
            int x = anchor[0] - self[0];
            int y = anchor[1] - self[1];
            // The target's window position minus the overlay's gives the hole in overlay
            // coordinates. E.g. overlay at y 0 and a 100-high target at y 300 give hole top 300,
            // bottom 400.
            hole.set(x, y, x + target.getWidth(), y + target.getHeight());
            View child = getChildAt(0);
            int height = child.getMeasuredHeight();
            // Content goes below a hole centred in the top half, else above it. E.g. in a
            // 1600-high overlay, centre 350 < 800, so childTop is 400.
            int childTop = hole.centerY() < getHeight() / 2 ? hole.bottom : hole.top - height;
            // Clamping keeps content on screen even if it then covers the hole; content taller
            // than the overlay starts at 0.
            childTop = Math.max(0, Math.min(childTop, getHeight() - height));
            child.layout(child.getLeft(), childTop, child.getRight(), childTop + height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Reset each frame, or the rectangles would pile up.
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(hole.left, hole.top, hole.right, hole.bottom, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
