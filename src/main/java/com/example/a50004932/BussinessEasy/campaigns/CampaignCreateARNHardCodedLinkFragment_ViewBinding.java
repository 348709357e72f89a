/*
 * Binds the fragment's annotated view fields: the constructor looks up each view by its id under
 * the given root view and assigns it to the matching field, and unbind sets all ten fields back to
 * null. ButterKnife's findRequiredViewAsType fails with the quoted field name when a view is
 * absent or of the wrong type.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class CampaignCreateARNHardCodedLinkFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which marks the bindings as cleared.
   */
  private CampaignCreateARNHardCodedLinkFragment target;

  public CampaignCreateARNHardCodedLinkFragment_ViewBinding(
      CampaignCreateARNHardCodedLinkFragment target, View source) {
    this.target = target;

    // Each lookup names the field, so a missing or wrongly typed view in the layout is reported by
    // field name.
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
    target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", PrefixEditText.class);
    target.ed_sub_distributor = Utils.findRequiredViewAsType(source, R.id.ed_sub_distributor, "field 'ed_sub_distributor'", PrefixEditText.class);
    target.ed_ed_sub_distributor_arn = Utils.findRequiredViewAsType(source, R.id.ed_ed_sub_distributor_arn, "field 'ed_ed_sub_distributor_arn'", EditText.class);
    target.ed_euin = Utils.findRequiredViewAsType(source, R.id.ed_euin, "field 'ed_euin'", EditText.class);
    target.chck_declaration = Utils.findRequiredViewAsType(source, R.id.chck_declaration, "field 'chck_declaration'", CheckBox.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_declaretion, "field 'tvDeclaration'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampaignCreateARNHardCodedLinkFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.btn_done = null;
    target.et_arn = null;
    target.ed_sub_distributor = null;
    target.ed_ed_sub_distributor_arn = null;
    target.ed_euin = null;
    target.chck_declaration = null;
    target.txt_summarylabel_card = null;
    target.img_info = null;
    target.tvDeclaration = null;
    target.img_back_press = null;
  }
}
