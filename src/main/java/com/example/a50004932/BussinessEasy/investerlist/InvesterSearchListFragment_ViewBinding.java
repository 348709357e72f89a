/*
 * Butter Knife binding for the investor search list fragment: the constructor finds fifteen views
 * in the inflated layout, casts each to its widget type and stores it in the fragment's matching
 * field, and unbind nulls those same fields. The binding must be created after the layout is
 * inflated and can be unbound at most once, after which the fragment's view fields are null.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class InvesterSearchListFragment_ViewBinding implements Unbinder {
    private InvesterSearchListFragment target;

    public InvesterSearchListFragment_ViewBinding(InvesterSearchListFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not of the given
        // class, and the quoted text names the field in that error, so a layout change shows up at
        // bind time rather than as a later null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
        target.load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'load_more'", ProgressBar.class);
        target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
        target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
        // Here the field name does not follow the id, because fab_info is bound to R.id.fab, so a
        // rename on either side must keep this pairing.
        target.fab_info = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab_info'", FloatingActionButton.class);
        target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
        // tvNodataFound is likewise bound to R.id.tv_no_data_found, not to an id of the same name.
        target.tvNodataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNodataFound'", TextView.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
        target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
        target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        InvesterSearchListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no view
        // references after unbind; a new binding has to be added to both lists.
        target.mRecyclerView = null;
        target.load_more = null;
        target.img_filter = null;
        target.ft = null;
        target.rl_bottom = null;
        target.img_sort = null;
        target.fab_info = null;
        target.btn_done = null;
        target.rl_progress = null;
        target.tv_loading = null;
        target.tvNodataFound = null;
        target.img_back_press = null;
        target.txt_toolbar_title = null;
        target.img_menu = null;
        target.edtSearch = null;
    }
}
