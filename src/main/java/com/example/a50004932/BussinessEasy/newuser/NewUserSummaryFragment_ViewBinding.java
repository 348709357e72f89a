/*
 * Connects NewUserSummaryFragment's annotated fields and send-button handler to the views under a
 * given root, and releases them again. The constructor looks up each view by id and casts it to
 * its field's type. It also wires the send button to onBtnSendClick through a debouncing listener.
 * unbind clears everything the constructor set and may run only once per binding.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewUserSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; it becomes null after unbind, which marks
     * the binding as already cleared.
     */
    private NewUserSummaryFragment target;

    /**
     * Kept so unbind can detach the listener from the same button.
     */
    private View viewBtnSend;

    public NewUserSummaryFragment_ViewBinding(final NewUserSummaryFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and names
        // the quoted field in the message.
        target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
        target.txtSummarylabelCard = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txtSummarylabelCard'", TextView.class);
        target.imgEditCard = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'imgEditCard'", ImageView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.cardKyc = Utils.findRequiredViewAsType(source, R.id.card_kyc, "field 'cardKyc'", CardView.class);
        target.tvKycComplied = Utils.findRequiredViewAsType(source, R.id.tv_kyc_complied, "field 'tvKycComplied'", TextView.class);
        target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onBtnSendClick'");
        viewBtnSend = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap starts the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSendClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewUserSummaryFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardview = null;
        target.txtSummarylabelCard = null;
        target.imgEditCard = null;
        target.recycle = null;
        target.cardKyc = null;
        target.tvKycComplied = null;
        target.tvYes = null;

        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the fragment.
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
