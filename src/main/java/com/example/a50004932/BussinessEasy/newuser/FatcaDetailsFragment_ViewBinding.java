/*
 * Binds the views of a form fragment. Each required view is found by id, cast to its widget type
 * and stored in a fragment field. Two buttons also get debounced click listeners, which call
 * onBtnContinueClick() and onSaveExitClick() on the fragment. The fields come in three parallel
 * blocks: the first has no suffix and the others end in 1 and 2. Each block holds the same set of
 * colon labels, radio groups, plain views, spinners, tax-id inputs and add/remove controls.
 * Outside the blocks sit img_back_press and the containers linearFatca, linearFatca1 and
 * linearFatca2. The constructor binds everything in one pass. unbind() nulls every field, detaches
 * both listeners, and can succeed only once.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FatcaDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() treats null as the sign that this binding
   * has already been cleared.
   */
  private FatcaDetailsFragment target;

  /**
   * Neither button is stored in the fragment, so these two references are what unbind() uses to
   * remove their listeners.
   */
  private View btnContinueView;

  private View saveExitView;

  /**
   * Every lookup here is required. A missing id, or a view of the wrong type, throws with the
   * quoted description, and the fragment keeps only the fields assigned before the failure. The
   * listeners are attached last, so a failed field lookup leaves both buttons without handlers.
   */
  public FatcaDetailsFragment_ViewBinding(final FatcaDetailsFragment target, View source) {
    this.target = target;

    View view;
    // This is the first, unsuffixed block. The blocks for suffixes 1 and 2 repeat the same order
    // of fields, with ids that carry the same suffix.
    target.colon1 = Utils.findRequiredViewAsType(source, R.id.colon1, "field 'colon1'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The fields rbBornYes and rbBornNo are bound from the ids rb_yes and rb_no. The names differ,
    // so search the layout by the id.
    target.rbBornYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbBornYes'", RadioButton.class);
    target.rbBornNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbBornNo'", RadioButton.class);
    // view1 through view4, and their suffixed copies, are bound as plain View with no cast, so any
    // widget type in the layout is accepted for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.spnBornCountryName = Utils.findRequiredViewAsType(source, R.id.spn_born_country_name, "field 'spnBornCountryName'", Spinner.class);
    target.colon2 = Utils.findRequiredViewAsType(source, R.id.colon2, "field 'colon2'", TextView.class);
    target.rgPayTax = Utils.findRequiredViewAsType(source, R.id.rg_pay_tax, "field 'rgPayTax'", RadioGroup.class);
    target.rbPayTaxYes = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_yes, "field 'rbPayTaxYes'", RadioButton.class);
    target.rbPayTaxNo = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_no, "field 'rbPayTaxNo'", RadioButton.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.spnTaxPayCountryName = Utils.findRequiredViewAsType(source, R.id.spn_tax_pay_country_name, "field 'spnTaxPayCountryName'", Spinner.class);
    target.tvCitizenKey = Utils.findRequiredViewAsType(source, R.id.tv_citizen_key, "field 'tvCitizenKey'", TextView.class);
    target.colon3 = Utils.findRequiredViewAsType(source, R.id.colon3, "field 'colon3'", TextView.class);
    target.rgCitizen = Utils.findRequiredViewAsType(source, R.id.rg_citizen, "field 'rgCitizen'", RadioGroup.class);
    target.rbCitizenYes = Utils.findRequiredViewAsType(source, R.id.rb_citizen_yes, "field 'rbCitizenYes'", RadioButton.class);
    target.rbCitizenNo = Utils.findRequiredViewAsType(source, R.id.rb_citizen_no, "field 'rbCitizenNo'", RadioButton.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.spnCitizenCountryName = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name, "field 'spnCitizenCountryName'", Spinner.class);
    // Each block has three tax-id inputs: edTaxId, ed_tax_id_add and ed_tax_id_add_second. All
    // three must be EditText views.
    target.edTaxId = Utils.findRequiredViewAsType(source, R.id.ed_tax_id, "field 'edTaxId'", EditText.class);
    target.ed_tax_id_add = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add, "field 'ed_tax_id_add'", EditText.class);
    target.ed_tax_id_add_second = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add_second, "field 'ed_tax_id_add_second'", EditText.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llContry = Utils.findRequiredViewAsType(source, R.id.ll_contry, "field 'llContry'", LinearLayout.class);
    // The field llAddCounty takes the view with id ll_contry_add. The spellings of field and id
    // differ, so search by the id when tracing this view in the layout.
    target.llAddCounty = Utils.findRequiredViewAsType(source, R.id.ll_contry_add, "field 'llAddCounty'", LinearLayout.class);
    // btn_add_more and btnRemove are bound as TextView rather than Button. This binding attaches
    // no click listener to either of them.
    target.btn_add_more = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'btn_add_more'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);
    target.llCountrySecond = Utils.findRequiredViewAsType(source, R.id.ll_contry_second, "field 'llCountrySecond'", LinearLayout.class);
    // spCountry is bound to spn_citizen_country_name_add_second, and spCountrySecond is bound to
    // spn_citizen_country_name_add. Blocks 1 and 2 pair their suffixed ids in the same way.
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add_second, "field 'spCountry'", Spinner.class);
    target.spCountrySecond = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add, "field 'spCountrySecond'", Spinner.class);
    // This is the second block. Every field and id carries the suffix 1; for example, rb_yes1 goes
    // to rbBornYes1 and ll_contry_add1 goes to llAddCounty1.
    target.colon11 = Utils.findRequiredViewAsType(source, R.id.colon11, "field 'colon11'", TextView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
    target.rbBornYes1 = Utils.findRequiredViewAsType(source, R.id.rb_yes1, "field 'rbBornYes1'", RadioButton.class);
    target.rbBornNo1 = Utils.findRequiredViewAsType(source, R.id.rb_no1, "field 'rbBornNo1'", RadioButton.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.spnBornCountryName1 = Utils.findRequiredViewAsType(source, R.id.spn_born_country_name1, "field 'spnBornCountryName1'", Spinner.class);
    target.colon21 = Utils.findRequiredViewAsType(source, R.id.colon21, "field 'colon21'", TextView.class);
    target.rgPayTax1 = Utils.findRequiredViewAsType(source, R.id.rg_pay_tax1, "field 'rgPayTax1'", RadioGroup.class);
    target.rbPayTaxYes1 = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_yes1, "field 'rbPayTaxYes1'", RadioButton.class);
    target.rbPayTaxNo1 = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_no1, "field 'rbPayTaxNo1'", RadioButton.class);
    target.view21 = Utils.findRequiredView(source, R.id.view21, "field 'view21'");
    target.spnTaxPayCountryName1 = Utils.findRequiredViewAsType(source, R.id.spn_tax_pay_country_name1, "field 'spnTaxPayCountryName1'", Spinner.class);
    target.tvCitizenKey1 = Utils.findRequiredViewAsType(source, R.id.tv_citizen_key1, "field 'tvCitizenKey1'", TextView.class);
    target.colon31 = Utils.findRequiredViewAsType(source, R.id.colon31, "field 'colon31'", TextView.class);
    target.rgCitizen1 = Utils.findRequiredViewAsType(source, R.id.rg_citizen1, "field 'rgCitizen1'", RadioGroup.class);
    target.rbCitizenYes1 = Utils.findRequiredViewAsType(source, R.id.rb_citizen_yes1, "field 'rbCitizenYes1'", RadioButton.class);
    target.rbCitizenNo1 = Utils.findRequiredViewAsType(source, R.id.rb_citizen_no1, "field 'rbCitizenNo1'", RadioButton.class);
    target.view31 = Utils.findRequiredView(source, R.id.view31, "field 'view31'");
    target.spnCitizenCountryName1 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name1, "field 'spnCitizenCountryName1'", Spinner.class);
    target.edTaxId1 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id1, "field 'edTaxId1'", EditText.class);
    target.ed_tax_id_add1 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add1, "field 'ed_tax_id_add1'", EditText.class);
    target.ed_tax_id_add_second1 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add_second1, "field 'ed_tax_id_add_second1'", EditText.class);
    target.view41 = Utils.findRequiredView(source, R.id.view41, "field 'view41'");
    target.llContry1 = Utils.findRequiredViewAsType(source, R.id.ll_contry1, "field 'llContry1'", LinearLayout.class);
    target.llAddCounty1 = Utils.findRequiredViewAsType(source, R.id.ll_contry_add1, "field 'llAddCounty1'", LinearLayout.class);
    target.btn_add_more1 = Utils.findRequiredViewAsType(source, R.id.btn_add_more1, "field 'btn_add_more1'", TextView.class);
    target.btnRemove1 = Utils.findRequiredViewAsType(source, R.id.btn_remove1, "field 'btnRemove1'", TextView.class);
    target.llCountrySecond1 = Utils.findRequiredViewAsType(source, R.id.ll_contry_second1, "field 'llCountrySecond1'", LinearLayout.class);
    // As in the first block, spCountry1 takes the id ending add_second1 and spCountrySecond1 takes
    // the id ending add1.
    target.spCountry1 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add_second1, "field 'spCountry1'", Spinner.class);
    target.spCountrySecond1 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add1, "field 'spCountrySecond1'", Spinner.class);
    // This is the third block, with suffix 2. It matches the first block field for field,
    // including the id pairings for rb_yes2, rb_no2 and ll_contry_add2.
    target.colon12 = Utils.findRequiredViewAsType(source, R.id.colon12, "field 'colon12'", TextView.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
    target.rbBornYes2 = Utils.findRequiredViewAsType(source, R.id.rb_yes2, "field 'rbBornYes2'", RadioButton.class);
    target.rbBornNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no2, "field 'rbBornNo2'", RadioButton.class);
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.spnBornCountryName2 = Utils.findRequiredViewAsType(source, R.id.spn_born_country_name2, "field 'spnBornCountryName2'", Spinner.class);
    target.colon22 = Utils.findRequiredViewAsType(source, R.id.colon22, "field 'colon22'", TextView.class);
    target.rgPayTax2 = Utils.findRequiredViewAsType(source, R.id.rg_pay_tax2, "field 'rgPayTax2'", RadioGroup.class);
    target.rbPayTaxYes2 = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_yes2, "field 'rbPayTaxYes2'", RadioButton.class);
    target.rbPayTaxNo2 = Utils.findRequiredViewAsType(source, R.id.rb_pay_tax_no2, "field 'rbPayTaxNo2'", RadioButton.class);
    target.view22 = Utils.findRequiredView(source, R.id.view22, "field 'view22'");
    target.spnTaxPayCountryName2 = Utils.findRequiredViewAsType(source, R.id.spn_tax_pay_country_name2, "field 'spnTaxPayCountryName2'", Spinner.class);
    target.tvCitizenKey2 = Utils.findRequiredViewAsType(source, R.id.tv_citizen_key2, "field 'tvCitizenKey2'", TextView.class);
    target.colon32 = Utils.findRequiredViewAsType(source, R.id.colon32, "field 'colon32'", TextView.class);
    target.rgCitizen2 = Utils.findRequiredViewAsType(source, R.id.rg_citizen2, "field 'rgCitizen2'", RadioGroup.class);
    target.rbCitizenYes2 = Utils.findRequiredViewAsType(source, R.id.rb_citizen_yes2, "field 'rbCitizenYes2'", RadioButton.class);
    target.rbCitizenNo2 = Utils.findRequiredViewAsType(source, R.id.rb_citizen_no2, "field 'rbCitizenNo2'", RadioButton.class);
    target.view32 = Utils.findRequiredView(source, R.id.view32, "field 'view32'");
    target.spnCitizenCountryName2 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name2, "field 'spnCitizenCountryName2'", Spinner.class);
    target.edTaxId2 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id2, "field 'edTaxId2'", EditText.class);
    target.ed_tax_id_add2 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add2, "field 'ed_tax_id_add2'", EditText.class);
    target.ed_tax_id_add_second2 = Utils.findRequiredViewAsType(source, R.id.ed_tax_id_add_second2, "field 'ed_tax_id_add_second2'", EditText.class);
    target.view42 = Utils.findRequiredView(source, R.id.view42, "field 'view42'");
    target.llContry2 = Utils.findRequiredViewAsType(source, R.id.ll_contry2, "field 'llContry2'", LinearLayout.class);
    target.llAddCounty2 = Utils.findRequiredViewAsType(source, R.id.ll_contry_add2, "field 'llAddCounty2'", LinearLayout.class);
    target.btn_add_more2 = Utils.findRequiredViewAsType(source, R.id.btn_add_more2, "field 'btn_add_more2'", TextView.class);
    target.btnRemove2 = Utils.findRequiredViewAsType(source, R.id.btn_remove2, "field 'btnRemove2'", TextView.class);
    target.llCountrySecond2 = Utils.findRequiredViewAsType(source, R.id.ll_contry_second2, "field 'llCountrySecond2'", LinearLayout.class);
    // spCountry2 takes the id ending add_second2 and spCountrySecond2 takes the id ending add2,
    // the same pairing as in the other two blocks.
    target.spCountry2 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add_second2, "field 'spCountry2'", Spinner.class);
    target.spCountrySecond2 = Utils.findRequiredViewAsType(source, R.id.spn_citizen_country_name_add2, "field 'spCountrySecond2'", Spinner.class);
    // The back-press image and the three linearFatca containers sit outside the repeated blocks,
    // and each is bound once.
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.linearFatca = Utils.findRequiredViewAsType(source, R.id.linearFatca, "field 'linearFatca'", LinearLayout.class);
    target.linearFatca1 = Utils.findRequiredViewAsType(source, R.id.linearFatca1, "field 'linearFatca1'", LinearLayout.class);
    target.linearFatca2 = Utils.findRequiredViewAsType(source, R.id.linearFatca2, "field 'linearFatca2'", LinearLayout.class);
    // btn_continue is bound only to route its clicks. The fragment gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onBtnContinueClick'");
    btnContinueView = view;
    // Debounced: a click that arrives before the previous one has been handled is ignored, so a
    // quick double tap runs onBtnContinueClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnContinueClick();
      }
    });
    // The save-and-exit button follows the same pattern. Because its lookup comes last, a missing
    // btn_save_exit throws only after every field and the continue listener have been set.
    view = Utils.findRequiredView(source, R.id.btn_save_exit, "method 'onSaveExitClick'");
    saveExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FatcaDetailsFragment target = this.target;
    // Calling unbind() a second time throws. target is nulled right after this check, so the
    // second call is the one that fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that touches a bound field will get a
    // NullPointerException until a new binding is made.
    target.colon1 = null;
    target.radioGroup = null;
    target.rbBornYes = null;
    target.rbBornNo = null;
    target.view1 = null;
    target.spnBornCountryName = null;
    target.colon2 = null;
    target.rgPayTax = null;
    target.rbPayTaxYes = null;
    target.rbPayTaxNo = null;
    target.view2 = null;
    target.spnTaxPayCountryName = null;
    target.tvCitizenKey = null;
    target.colon3 = null;
    target.rgCitizen = null;
    target.rbCitizenYes = null;
    target.rbCitizenNo = null;
    target.view3 = null;
    target.spnCitizenCountryName = null;
    target.edTaxId = null;
    target.ed_tax_id_add = null;
    target.ed_tax_id_add_second = null;
    target.view4 = null;
    target.llContry = null;
    target.llAddCounty = null;
    target.btn_add_more = null;
    target.btnRemove = null;
    target.llCountrySecond = null;
    target.spCountry = null;
    target.spCountrySecond = null;
    // The suffix-1 fields are released here, in the same order they were bound.
    target.colon11 = null;
    target.radioGroup1 = null;
    target.rbBornYes1 = null;
    target.rbBornNo1 = null;
    target.view11 = null;
    target.spnBornCountryName1 = null;
    target.colon21 = null;
    target.rgPayTax1 = null;
    target.rbPayTaxYes1 = null;
    target.rbPayTaxNo1 = null;
    target.view21 = null;
    target.spnTaxPayCountryName1 = null;
    target.tvCitizenKey1 = null;
    target.colon31 = null;
    target.rgCitizen1 = null;
    target.rbCitizenYes1 = null;
    target.rbCitizenNo1 = null;
    target.view31 = null;
    target.spnCitizenCountryName1 = null;
    target.edTaxId1 = null;
    target.ed_tax_id_add1 = null;
    target.ed_tax_id_add_second1 = null;
    target.view41 = null;
    target.llContry1 = null;
    target.llAddCounty1 = null;
    target.btn_add_more1 = null;
    target.btnRemove1 = null;
    target.llCountrySecond1 = null;
    target.spCountry1 = null;
    target.spCountrySecond1 = null;
    // The suffix-2 fields are released here, in the same order they were bound.
    target.colon12 = null;
    target.radioGroup2 = null;
    target.rbBornYes2 = null;
    target.rbBornNo2 = null;
    target.view12 = null;
    target.spnBornCountryName2 = null;
    target.colon22 = null;
    target.rgPayTax2 = null;
    target.rbPayTaxYes2 = null;
    target.rbPayTaxNo2 = null;
    target.view22 = null;
    target.spnTaxPayCountryName2 = null;
    target.tvCitizenKey2 = null;
    target.colon32 = null;
    target.rgCitizen2 = null;
    target.rbCitizenYes2 = null;
    target.rbCitizenNo2 = null;
    target.view32 = null;
    target.spnCitizenCountryName2 = null;
    target.edTaxId2 = null;
    target.ed_tax_id_add2 = null;
    target.ed_tax_id_add_second2 = null;
    target.view42 = null;
    target.llContry2 = null;
    target.llAddCounty2 = null;
    target.btn_add_more2 = null;
    target.btnRemove2 = null;
    target.llCountrySecond2 = null;
    target.spCountry2 = null;
    target.spCountrySecond2 = null;
    // The fields outside the blocks are released last, matching the order of binding.
    target.img_back_press = null;
    target.linearFatca = null;
    target.linearFatca1 = null;
    target.linearFatca2 = null;

    // The anonymous listeners capture the fragment. Removing them means the two buttons no longer
    // keep it reachable after unbinding.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    saveExitView.setOnClickListener(null);
    saveExitView = null;
  }
}
