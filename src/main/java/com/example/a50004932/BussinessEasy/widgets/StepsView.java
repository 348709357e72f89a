/*
 * Draws a horizontal step indicator: one dot per label, spread evenly across the width and joined
 * by a bar, with each label centred under its dot. The setters only store values, and nothing on
 * screen changes until drawView is called, which remeasures and redraws. onMeasure derives the
 * height from the dot radius and one line of text. onDraw paints the whole bar, then the progress
 * part over it, then each dot and label, sharing one Paint whose colour it switches between steps.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step indicator: one dot per label on a bar, the dots up to the completed position and the bar
 * between them in the progress colour, each label under its dot.
 */
public class StepsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Six density-independent pixels turned into real pixels, so at density 2 this is 12px. The
     * same value also sets the bar's stroke width (radius / 2) and the vertical layout.
     */
    private final float radius;
    private String[] labels = new String[0];
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.RED;
    private int labelColor = Color.BLACK;
    private int completedPosition;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * getResources().getDisplayMetrics().density;
        // Uses scaledDensity, so the labels follow the user's font-size setting as well as the
        // screen density.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        // With centred alignment, the x passed to drawText is the middle of the label, so each
        // label sits directly under its dot.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabels(String[] labels) {
        // The array is stored as given and onDraw reads its length, so it must not be null. An
        // empty array makes onDraw draw nothing.
        this.labels = labels;
    }

    public void setBarColorIndicator(int color) {
        barColor = color;
    }

    public void setProgressColorIndicator(int color) {
        progressColor = color;
    }

    public void setLabelColorIndicator(int color) {
        labelColor = color;
    }

    public void setCompletedPosition(int position) {
        // Zero-based index of the last completed dot. onDraw caps it at the last label, so 9 with
        // four labels fills all four dots.
        completedPosition = position;
    }

    /** Shows the values set so far. */
    public void drawView() {
        // requestLayout re-runs onMeasure and invalidate schedules onDraw. Both are needed because
        // the setters above do neither.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the dot's diameter plus one more radius as a gap, plus the font's line spacing
        // and the padding. With a 12px radius and 26px spacing and no padding, this gives 62px.
        int height = (int) (getPaddingTop() + 3 * radius + paint.getFontSpacing() + getPaddingBottom());
        // Width comes from the parent's spec. The height is capped by an AT_MOST spec or replaced
        // by an EXACTLY one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.length;
        if (count == 0) {
            return;
        }
        // Each label gets an equal slot and each dot sits in the middle of its slot. For example,
        // 400px of inner width with four labels gives step 100 and dots at x = 50, 150, 250 and
        // 350.
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float first = getPaddingLeft() + step / 2;
        float y = getPaddingTop() + radius;
        int done = Math.min(completedPosition, count - 1);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(barColor);
        // The full bar is drawn first, in the bar colour, so the progress line drawn next covers
        // it from the first dot up to the done dot.
        canvas.drawLine(first, y, first + step * (count - 1), y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(first, y, first + step * done, y, paint);
        for (int i = 0; i < count; i++) {
            float x = first + step * i;
            // Dots up to and including the done index use the progress colour, and later dots use
            // the bar colour.
            paint.setColor(i <= done ? progressColor : barColor);
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(labelColor);
            // ascent is negative, so subtracting it moves the baseline down far enough that the
            // top of the text sits one radius below the bottom of the dot.
            canvas.drawText(labels[i], x, y + 2 * radius - paint.ascent(), paint);
        }
    }
}
