/*
 * EditText whose typeface comes from FontCache according to its customFontStyle attribute, so
 * every field shares one loaded Typeface per font file.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.example.a50004932.BussinessEasy.utils.FontCache;

/**
 * EditText in the font its customFontStyle attribute names, like CustomTextView.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        // Null attrs leave the style at its default 0, giving Regular.
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.getTypeface(context, attrs));
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The font ignores defStyle and is picked only from attrs.
        setTypeface(FontCache.getTypeface(context, attrs));
    }
}
