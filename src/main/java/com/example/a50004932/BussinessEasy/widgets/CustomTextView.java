/*
 * Provides an AppCompatTextView whose typeface comes from FontCache. The typeface is read from the
 * inflation attributes, or from null when the view is built in code. Each constructor calls init
 * before setting the typeface, so the font is the last thing applied.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.example.a50004932.BussinessEasy.utils.FontCache;

/**
 * All three constructors store the context and then call init, so every inflation path gets the
 * same listeners. The font comes from the customFontStyle attribute (see FontCache).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        init();
        setTypeface(FontCache.getTypeface(context, attrs));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init();
        setTypeface(FontCache.getTypeface(context, attrs));
    }

    public CustomTextView(Context context) {
        super(context);
        this.ctx = context;
        init();
        // With no attributes in code-only construction, FontCache has to resolve a typeface from
        // null attrs.
        setTypeface(FontCache.getTypeface(context, null));
    }

    Context ctx;


    public void init() {

        // Clears any touch listener, so touches go only to the TextView's own handling.
        setOnTouchListener(null);
        // Each constructor calls init once, so each instance gets one watcher; calling init again
        // adds a second watcher, because listeners are added rather than replaced.
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (CustomTextView.this.getText().toString().length() <= 10) {
                    int value = CustomTextView.this.getText().toString().length();
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


}
