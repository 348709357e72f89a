package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font from assets/fonts once and hands out the same Typeface afterwards.
 */
public class FontCache {

    private static final Map<String, Typeface> fonts = new HashMap<>();

    // Font file for each customFontStyle value 0-7 of R.styleable.CustomTextView; 0 is Regular.
    private static final String[] STYLES = {"Ubuntu-Regular.ttf", "Ubuntu-Bold.ttf", "Ubuntu-BoldItalic.ttf",
            "Ubuntu-Medium.ttf", "Ubuntu-MediumItalic.ttf", "Ubuntu-Light.ttf", "Ubuntu-LightItalic.ttf",
            "Ubuntu-Regular.ttf"};

    public static synchronized Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fonts.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            fonts.put(fontName, typeface);
        }
        return typeface;
    }

    /** The font a widget's customFontStyle attribute names; an absent or unknown style gives Regular. */
    public static Typeface getTypeface(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        int style = array.getInteger(R.styleable.CustomTextView_customFontStyle, 0);
        array.recycle();
        return getTypeface(style >= 0 && style < STYLES.length ? STYLES[style] : STYLES[0], context);
    }
}
