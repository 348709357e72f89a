// Stand-in for PinView (com.chaos.view:pinview), written for this project: only the members the app calls.
package com.chaos.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/** An EditText for a 4-character PIN, drawn as one box per character (a dot in each box for passwords). */
public class PinView extends AppCompatEditText {

    /**
     * The count is fixed at four here, while the library reads it from the itemCount attribute and
     * also offers setItemCount.
     */
    private static final int ITEM_COUNT = 4;

    private final float itemSize;
    private final float itemSpacing;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private ValueAnimator addAnimator;
    private boolean animationEnable;
    private float lastCharScale = 1f;

    public PinView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are ignored here, so the item size, spacing, colours and view type keep the
     * values set below, while the library reads them from attrs.
     */
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemSize = 48 * density;
        itemSpacing = 5 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setCursorVisible(false);
        setBackground(null);
        addAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        addAnimator.setDuration(150);
        addAnimator.addUpdateListener(animation -> {
            lastCharScale = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Whether each new character grows into its box. */
    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(ITEM_COUNT * itemSize + (ITEM_COUNT - 1) * itemSpacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (addAnimator != null && animationEnable && lengthAfter > lengthBefore) {
            addAnimator.end();
            addAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        boxPaint.setColor(getCurrentTextColor());
        CharSequence text = getText() == null ? "" : getText();
        float textSize = textPaint.getTextSize();
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = getPaddingLeft() + i * (itemSize + itemSpacing);
            float top = getPaddingTop();
            box.set(left, top, left + itemSize, top + itemSize);
            canvas.drawRect(box, boxPaint);
            if (i >= text.length()) {
                continue;
            }
            float scale = i == text.length() - 1 && animationEnable ? lastCharScale : 1f;
            if (isPasswordInputType()) {
                canvas.drawCircle(box.centerX(), box.centerY(), textSize / 4 * scale, textPaint);
            } else {
                textPaint.setTextSize(textSize * scale);
                String c = String.valueOf(text.charAt(i));
                float width = textPaint.measureText(c);
                canvas.drawText(c, box.centerX() - width / 2,
                        box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                textPaint.setTextSize(textSize);
            }
        }
    }

    private boolean isPasswordInputType() {
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }
}
