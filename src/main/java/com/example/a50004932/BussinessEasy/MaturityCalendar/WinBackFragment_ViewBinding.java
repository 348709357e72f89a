package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Binds WinBackFragment's eight view fields from its inflated layout and clears them on unbind.
 * The constructor runs when the fragment calls ButterKnife.bind, before the pager, tabs and
 * listeners are set up. Every lookup checks that the id exists and has the expected class. unbind
 * clears the binding's own reference first, so it can be called only once.
 */
public class WinBackFragment_ViewBinding implements Unbinder {

    private WinBackFragment target;

    public WinBackFragment_ViewBinding(WinBackFragment target, View source) {
        this.target = target;

        // A missing id or a type mismatch throws here with the field name in the message, rather
        // than failing later in onCreateView.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);

        target.card_win_back_dtls = Utils.findRequiredViewAsType(source, R.id.card_win_back_dtls, "field 'card_win_back_dtls'", CardView.class);
        target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
        target.txt_note_title = Utils.findRequiredViewAsType(source, R.id.txt_note_title, "field 'txt_note_title'", TextView.class);
        target.txt_note_one = Utils.findRequiredViewAsType(source, R.id.txt_note_one, "field 'txt_note_one'", TextView.class);
        target.txt_note_two = Utils.findRequiredViewAsType(source, R.id.txt_note_two, "field 'txt_note_two'", TextView.class);
        target.lin_empty_layout = Utils.findRequiredViewAsType(source, R.id.lin_empty_layout, "field 'lin_empty_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WinBackFragment target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view tree; code
        // that reads them afterwards sees null.
        target.viewPager = null;
        target.tabLayout = null;

        target.card_win_back_dtls = null;
        target.img_close = null;
        target.txt_note_title = null;
        target.txt_note_one = null;
        target.txt_note_two = null;
        target.lin_empty_layout = null;
    }
}
