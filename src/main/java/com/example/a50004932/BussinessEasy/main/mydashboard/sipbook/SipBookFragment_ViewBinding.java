/*
 * Connects SipBookFragment's view fields to the views of its inflated layout, and later releases
 * them. The constructor looks up each id in the given root view and writes the typed result
 * straight into the matching fragment field. Those fields must therefore be reachable from this
 * package, and the layout must contain every id. unbind reverses the work by dropping the fragment
 * reference and nulling each field, and it can succeed only once per binding object.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

/**
 * Holds the fragment from construction until unbind. A null value marks the binding as already
 * released.
 */
public class SipBookFragment_ViewBinding implements Unbinder {
    private SipBookFragment target;

    /**
     * Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an
     * id is missing from view, and it also fails when the view is not of the requested class. One
     * missing or retyped view in the layout therefore stops the whole binding. Each quoted name
     * should match the fragment field it describes so that error messages point to the right
     * field.
     */
    public SipBookFragment_ViewBinding(SipBookFragment sipBookFragment, View view) {
        this.target = sipBookFragment;
        // The layout id is current_SIP_book_value while the field is current_SIP_Book_Value. A
        // rename on either side must be mirrored on this line.
        sipBookFragment.current_SIP_Book_Value = Utils.findRequiredViewAsType(view, R.id.current_SIP_book_value, "field 'current_SIP_Book_Value'", CustomTextView.class);
        sipBookFragment.current_sip_value = Utils.findRequiredViewAsType(view, R.id.current_sip_value, "field 'current_sip_value'", CustomTextView.class);
        sipBookFragment.current_sip_book_date = Utils.findRequiredViewAsType(view, R.id.current_sip_book_date, "field 'current_sip_book_date'", CustomTextView.class);
        sipBookFragment.past_sip_book = Utils.findRequiredViewAsType(view, R.id.past_sip_book, "field 'past_sip_book'", CustomTextView.class);
        sipBookFragment.past_sip_value = Utils.findRequiredViewAsType(view, R.id.past_sip_value, "field 'past_sip_value'", CustomTextView.class);
        sipBookFragment.past_sip_date = Utils.findRequiredViewAsType(view, R.id.past_sip_date, "field 'past_sip_date'", CustomTextView.class);
        sipBookFragment.change_sip = Utils.findRequiredViewAsType(view, R.id.change_sip, "field 'change_sip'", CustomTextView.class);
        sipBookFragment.change_sip_value = Utils.findRequiredViewAsType(view, R.id.change_sip_value, "field 'change_sip_value'", CustomTextView.class);
        sipBookFragment.change_sip_date = Utils.findRequiredViewAsType(view, R.id.change_sip_date, "field 'change_sip_date'", CustomTextView.class);
        sipBookFragment.month = Utils.findRequiredViewAsType(view, R.id.month, "field 'month'", CustomTextView.class);
        // The two month navigation buttons are bound as plain Button, while the text fields use
        // CustomTextView. Changing a view's type in the layout requires changing the class
        // argument here as well.
        sipBookFragment.btn_previous = Utils.findRequiredViewAsType(view, R.id.btn_previous, "field 'btn_previous'", Button.class);
        sipBookFragment.btn_next = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btn_next'", Button.class);
        sipBookFragment.noDataFoundTextView = Utils.findRequiredViewAsType(view, R.id.no_data_found_text, "field 'noDataFoundTextView'", CustomTextView.class);
        // btn_sip_search, et_search, sp_search and linearLayoutSpinner are the same ids that
        // ActiveSIPFragment_ViewBinding binds, so both layouts rely on these names.
        sipBookFragment.btnSIPSearch = Utils.findRequiredViewAsType(view, R.id.btn_sip_search, "field 'btnSIPSearch'", ImageView.class);
        sipBookFragment.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
        sipBookFragment.spSearch = Utils.findRequiredViewAsType(view, R.id.sp_search, "field 'spSearch'", Spinner.class);
        sipBookFragment.linearLayoutSpinner = Utils.findRequiredViewAsType(view, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
        // The field is named swipetorefresh in lower case here, while ActiveSIPFragment names the
        // field for the same id swipeToRefresh.
        sipBookFragment.swipetorefresh = Utils.findRequiredViewAsType(view, R.id.swipetorefresh, "field 'swipetorefresh'", SwipeRefreshLayout.class);
        sipBookFragment.graphBackground = Utils.findRequiredViewAsType(view, R.id.graph_background, "field 'graphBackground'", LinearLayout.class);
        sipBookFragment.changeZigZag = Utils.findRequiredViewAsType(view, R.id.change_zigzag, "field 'changeZigZag'", ImageView.class);
    }

    /**
     * Clears target before nulling the fields, so a second call finds null and throws
     * IllegalStateException. Every field set in the constructor is reset here, and any field added
     * above must be added here too, or the fragment keeps that view after unbind.
     */
    @Override
    public void unbind() {
        SipBookFragment sipBookFragment = this.target;
        if (sipBookFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sipBookFragment.current_SIP_Book_Value = null;
        sipBookFragment.current_sip_value = null;
        sipBookFragment.current_sip_book_date = null;
        sipBookFragment.past_sip_book = null;
        sipBookFragment.past_sip_value = null;
        sipBookFragment.past_sip_date = null;
        sipBookFragment.change_sip = null;
        sipBookFragment.change_sip_value = null;
        sipBookFragment.change_sip_date = null;
        sipBookFragment.month = null;
        sipBookFragment.btn_previous = null;
        sipBookFragment.btn_next = null;
        sipBookFragment.noDataFoundTextView = null;
        sipBookFragment.btnSIPSearch = null;
        sipBookFragment.et_search = null;
        sipBookFragment.spSearch = null;
        sipBookFragment.linearLayoutSpinner = null;
        sipBookFragment.swipetorefresh = null;
        sipBookFragment.graphBackground = null;
        sipBookFragment.changeZigZag = null;
    }
}
