/*
 * Button whose typeface comes from FontCache, chosen by its customFontStyle attribute, so each
 * font file is loaded once for all such buttons.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.example.a50004932.BussinessEasy.utils.FontCache;

/**
 * Button in the font its customFontStyle attribute names, like CustomTextView.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        // With null attrs the style falls back to 0, Regular.
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.getTypeface(context, attrs));
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle affects the other attributes only; the font is still read from attrs.
        setTypeface(FontCache.getTypeface(context, attrs));
    }
}
