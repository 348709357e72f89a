/*
 * Binds ActiveSIPFragment's fields to the views of its inflated layout and releases them on
 * unbind. Each lookup requires the id to be present and the view to be of the stated type. A
 * missing id makes the constructor throw IllegalStateException naming the field. unbind clears the
 * fragment reference, then nulls each field, and a second call throws.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ActiveSIPFragment_ViewBinding implements Unbinder {
    private ActiveSIPFragment target;

    public ActiveSIPFragment_ViewBinding(ActiveSIPFragment activeSIPFragment, View view) {
        this.target = activeSIPFragment;
        activeSIPFragment.sipExpiryMsg = Utils.findRequiredViewAsType(view, R.id.sip_expiry_msg_view, "field 'sipExpiryMsg'", TextView.class);
        // numberOfRecords is bound to the id showing_record_text and filterBtn to img_filter. A
        // rename in the layout must be mirrored here.
        activeSIPFragment.numberOfRecords = Utils.findRequiredViewAsType(view, R.id.showing_record_text, "field 'numberOfRecords'", TextView.class);
        activeSIPFragment.filterBtn = Utils.findRequiredViewAsType(view, R.id.img_filter, "field 'filterBtn'", ImageView.class);
        activeSIPFragment.btnSIPSearch = Utils.findRequiredViewAsType(view, R.id.btn_sip_search, "field 'btnSIPSearch'", ImageView.class);
        activeSIPFragment.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
        activeSIPFragment.spSearch = Utils.findRequiredViewAsType(view, R.id.sp_search, "field 'spSearch'", Spinner.class);
        activeSIPFragment.linearLayoutSpinner = Utils.findRequiredViewAsType(view, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
        // The field is swipeToRefresh in camel case while the id is swipetorefresh, the same id
        // SipBookFragment binds to its field swipetorefresh.
        activeSIPFragment.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipetorefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    /**
     * Every field set in the constructor is reset here. A field added above must also be added
     * here, or the fragment keeps a reference to that view after unbind.
     */
    @Override
    public void unbind() {
        ActiveSIPFragment activeSIPFragment = this.target;
        if (activeSIPFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activeSIPFragment.sipExpiryMsg = null;
        activeSIPFragment.numberOfRecords = null;
        activeSIPFragment.filterBtn = null;
        activeSIPFragment.btnSIPSearch = null;
        activeSIPFragment.et_search = null;
        activeSIPFragment.spSearch = null;
        activeSIPFragment.linearLayoutSpinner = null;
        activeSIPFragment.swipeToRefresh = null;
    }
}
