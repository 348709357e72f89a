/*
 * Provides an EditText that draws a fixed prefix, read from the view's tag, before the typed text
 * and sets an Ubuntu typeface. Each constructor reads customFontStyle to pick a FontCache typeface
 * and, when attributes are given, sets the hint color. The first measure widens the left padding
 * by the prefix width, and onDraw then paints the prefix in the space this frees. The tag must
 * hold a String before measuring and drawing.
 */
package com.example.a50004932.BussinessEasy.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import com.example.a50004932.BussinessEasy.utils.FontCache
import com.reliance.businesseasy2.R

class PrefixEditText : AppCompatEditText {
    /**
     * -1 means the prefix padding is not applied yet; afterwards it holds the left padding from
     * before the prefix, which onDraw uses as the prefix's x.
     */
    internal var mOriginalLeftPadding = -1f
    private var fontStyle = 0

    constructor(context: Context) : super(context) {
        applyCustomAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only this constructor applies the DefaultTextColor appearance before the custom
        // attributes are read.
        setTextAppearance(R.style.DefaultTextColor)
        applyCustomAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyCustomAttributes(context, attrs)
    }

    private fun applyCustomAttributes(context: Context, set: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
                set,
                R.styleable.CustomTextView,
                0, 0)

        try {
            // A missing attribute gives 0, which getTypefaceForStyle maps to Regular.
            fontStyle = array.getInteger(R.styleable.CustomTextView_customFontStyle, 0)
        } finally {
            array.recycle()
        }
        // The layout editor preview skips font loading and hint color.
        if (!isInEditMode) {
            typeface = getTypefaceForStyle(fontStyle)
            if (set != null) {
                applyHintColor(context, set)
            }
        }
    }

    private fun applyHintColor(context: Context, set: AttributeSet) {
        try {
            val array = context.obtainStyledAttributes(
                    set,
                    R.styleable.CustomTextView,
                    0, 0)
            array.recycle()

            val a = context.obtainStyledAttributes(set,
                    intArrayOf(android.R.attr.textColorHint))
            // Falls back to black when the layout sets no textColorHint.
            val originalHintColor = a.getColor(0, ContextCompat.getColor(context, android.R.color.black))
            a.recycle()

            setHintTextColor(originalHintColor)
        } catch (e: Exception) {

        }
    }


    // Shifts the text right by the width of the prefix stored in the view's tag
    private fun applyLeftPadding() {
        // Runs once, so later measures do not add the prefix width again.
        if (mOriginalLeftPadding == -1f) {
            // A null or non-String tag makes this cast throw.
            val prefix = this.tag as String
            val prefixTextWidth = FloatArray(prefix.length)
            // Widths come from the view's own paint, so they match the typeface already set;
            // glyphs 10, 8 and 8 px wide give 26 px.
            paint.getTextWidths(prefix, prefixTextWidth)
            var padding = 0f
            for (i in prefixTextWidth.indices) {
                padding += prefixTextWidth[i]
            }
            mOriginalLeftPadding = this.compoundPaddingLeft.toFloat()
            // With 12 px original padding and a 26 px prefix, left padding becomes 38 px, so typed
            // text starts after the prefix.
            setPadding((padding + mOriginalLeftPadding).toInt(), this.paddingTop, this.paddingRight, this.paddingBottom)
        }
    }

    fun getTypefaceForStyle(style: Int): Typeface {

        // Codes 1 to 6 pick bold, medium and light variants; 7 and any other value give Regular.
        when (style) {
            1 -> return FontCache.getTypeface("Ubuntu-Bold.ttf", context)
            2 -> return FontCache.getTypeface("Ubuntu-BoldItalic.ttf", context)
            3 -> return FontCache.getTypeface("Ubuntu-Medium.ttf", context)
            4 -> return FontCache.getTypeface("Ubuntu-MediumItalic.ttf", context)
            5 -> return FontCache.getTypeface("Ubuntu-Light.ttf", context)
            6 -> return FontCache.getTypeface("Ubuntu-LightItalic.ttf", context)
            7 -> return FontCache.getTypeface("Ubuntu-Regular.ttf", context)
            else -> return FontCache.getTypeface("Ubuntu-Regular.ttf", context)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val prefix = this.tag as String
        // getLineBounds returns the first line's baseline, so the prefix lines up with the typed
        // text.
        canvas.drawText(prefix, mOriginalLeftPadding, this.getLineBounds(0, null).toFloat(), paint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding is set after measuring; the check against -1 stops the relayout from setPadding
        // from shifting the text twice.
        applyLeftPadding()
    }

}
