// Stand-in for Tooltip (com.github.ViHtarb:tooltip), written for this project: only the members the app calls.
package com.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown next to an anchor view in a PopupWindow. The style given to the Builder may set
 * android:textSize, android:textColor and android:background (a colour).
 */
public final class Tooltip {

    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        Context context = builder.anchorView.getContext();
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(10 * density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);
        // The popup holds only the text view, so this stub draws no arrow pointing at the anchor,
        // unlike the library's tooltip, which shows one.
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setFocusable(builder.cancelable);
        if (builder.dismissOnClick) {
            textView.setOnClickListener(v -> popupWindow.dismiss());
        }
    }

    private void show(View anchor, int gravity) {
        View content = popupWindow.getContentView();
        int maxWidth = anchor.getRootView().getWidth() > 0 ? anchor.getRootView().getWidth()
                : anchor.getResources().getDisplayMetrics().widthPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        int y = location[1] + (anchor.getHeight() - height) / 2;
        switch (Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection())) {
            case Gravity.TOP:
                y = location[1] - height;
                break;
            case Gravity.BOTTOM:
                y = location[1] + anchor.getHeight();
                break;
            case Gravity.LEFT:
                x = location[0] - width;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                break;
            default:
                break;
        }
        x = Math.max(0, Math.min(x, maxWidth - width));
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, Math.max(0, y));
    }

    public static final class Builder {

        private final View anchorView;
        private boolean cancelable;
        private boolean dismissOnClick;
        private float cornerRadius;
        private int gravity = Gravity.BOTTOM;
        private CharSequence text;
        private final int textColor;
        private final float textSize;
        private final int backgroundColor;

        public Builder(View anchorView, int styleResId) {
            this.anchorView = anchorView;
            Context context = anchorView.getContext();
            // attributes in ascending id order, as obtainStyledAttributes needs
            TypedArray a = context.obtainStyledAttributes(styleResId,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.background});
            textSize = a.getDimension(0, 14 * context.getResources().getDisplayMetrics().scaledDensity);
            textColor = a.getColor(1, Color.WHITE);
            backgroundColor = a.getColor(2, Color.GRAY);
            a.recycle();
        }

        /** Whether a touch outside the tooltip closes it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show(anchorView, gravity);
            return tooltip;
        }
    }
}
