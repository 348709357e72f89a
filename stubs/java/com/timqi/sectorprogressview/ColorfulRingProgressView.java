// Stand-in for ColorfulRingProgressView (com.timqi.sectorprogressview:library), written for this project: only
// the members the app calls.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A grey ring with an arc over it, from the top clockwise, coloured yellow to orange, for a percentage. */
public class ColorfulRingProgressView extends View {

    private static final int BG_COLOR = 0xffe1e1e1;
    private static final int FG_COLOR_START = 0xffffe400;
    private static final int FG_COLOR_END = 0xffff4800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private float percent = 75f;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The custom XML attributes are not read here: this stub passes attrs only to View, unlike
        // the library, which reads the percent, stroke width and colours from XML. The fixed
        // defaults and setPercent are the only settings.
        strokeWidth = 21 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = strokeWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                w - getPaddingRight() - half, h - getPaddingBottom() - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(null);
        paint.setColor(BG_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setShader(new LinearGradient(oval.left, oval.top, oval.left, oval.bottom,
                FG_COLOR_START, FG_COLOR_END, Shader.TileMode.MIRROR));
        canvas.drawArc(oval, -90, 360 * percent / 100, false, paint);
    }
}
