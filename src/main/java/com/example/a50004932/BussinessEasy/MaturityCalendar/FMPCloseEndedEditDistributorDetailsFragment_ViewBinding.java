/*
 * Connects the distributor details fragment's nine view fields to the views with matching ids
 * under the given root view, and clears them again on unbind. Each lookup is required and typed,
 * so a missing id or a view of another class fails at bind time, with the field's name in the
 * message. The fragment is held only between the constructor and unbind, and unbind may run once.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class FMPCloseEndedEditDistributorDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private FMPCloseEndedEditDistributorDetailsFragment target;

    public FMPCloseEndedEditDistributorDetailsFragment_ViewBinding(FMPCloseEndedEditDistributorDetailsFragment target, View source) {
        this.target = target;

        // The string names the field for the error message when the view is missing or of the
        // wrong class.
        target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
        target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", EditText.class);
        target.ed_sub_distributor = Utils.findRequiredViewAsType(source, R.id.ed_sub_distributor, "field 'ed_sub_distributor'", CustomEditText.class);
        target.ed_ed_sub_distributor_arn = Utils.findRequiredViewAsType(source, R.id.ed_ed_sub_distributor_arn, "field 'ed_ed_sub_distributor_arn'", PrefixEditText.class);
        target.ed_euin = Utils.findRequiredViewAsType(source, R.id.ed_euin, "field 'ed_euin'", CustomEditText.class);
        target.chck_declaration = Utils.findRequiredViewAsType(source, R.id.chck_declaration, "field 'chck_declaration'", CheckBox.class);
        target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
        target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
        // The layout id is spelled tv_declaretion while the field is tvDeclaration; the message
        // names the field.
        target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_declaretion, "field 'tvDeclaration'", TextView.class);
    }

    @Override
    public void unbind() {
        FMPCloseEndedEditDistributorDetailsFragment target = this.target;
        // A second unbind throws IllegalStateException rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the old views be collected while the fragment itself
        // lives on, e.g. on the back stack.
        target.btn_done = null;
        target.et_arn = null;
        target.ed_sub_distributor = null;
        target.ed_ed_sub_distributor_arn = null;
        target.ed_euin = null;
        target.chck_declaration = null;
        target.txt_summarylabel_card = null;
        target.img_info = null;
        target.tvDeclaration = null;
    }
}
