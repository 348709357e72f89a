/*
 * Connects a NomineeDetailsFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in a field of the fragment. It also gives the continue and save-and-exit
 * buttons click listeners that call back into the fragment. unbind() undoes that work: it clears
 * every field and both listeners, so the fragment holds no views once the layout is gone. The
 * binding keeps the fragment and the two clickable views as its own state, and that is what lets
 * unbind detach the listeners later. Run the constructor once per inflated view, and call unbind
 * at most once afterward.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NomineeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind. A null value is how unbind detects a
   * second call.
   */
  private NomineeDetailsFragment target;

  /**
   * Kept only so unbind can remove the listener attached below. The two button fields are the only
   * views this binding keeps for itself.
   */
  private View continueButton;

  private View saveExitButton;

  public NomineeDetailsFragment_ViewBinding(final NomineeDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, and the quoted text names the field in that error. Every id bound below
    // must therefore exist, with the right widget type, in the layout passed in.
    target.tvNominate = Utils.findRequiredViewAsType(source, R.id.tv_nominate, "field 'tvNominate'", TextView.class);
    target.rgNominate = Utils.findRequiredViewAsType(source, R.id.rg_nominate, "field 'rgNominate'", RadioGroup.class);
    target.rbNewUserYes = Utils.findRequiredViewAsType(source, R.id.rb_new_user_yes, "field 'rbNewUserYes'", RadioButton.class);
    target.rbNewUserNo = Utils.findRequiredViewAsType(source, R.id.rb_new_user_no, "field 'rbNewUserNo'", RadioButton.class);
    target.edNomineeName = Utils.findRequiredViewAsType(source, R.id.ed_nominee_name, "field 'edNomineeName'", EditText.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.ed_dob, "field 'edDob'", EditText.class);
    target.edNomineeRelation = Utils.findRequiredViewAsType(source, R.id.ed_nominee_relation, "field 'edNomineeRelation'", EditText.class);
    target.edAllocationPerc = Utils.findRequiredViewAsType(source, R.id.ed_allocation_perc, "field 'edAllocationPerc'", EditText.class);
    target.edGuardianName = Utils.findRequiredViewAsType(source, R.id.ed_guardian_name, "field 'edGuardianName'", EditText.class);
    target.edGuardianRelNominee = Utils.findRequiredViewAsType(source, R.id.ed_guardian_rel_nominee, "field 'edGuardianRelNominee'", EditText.class);

    // The s_ and t_ groups bind the same six kinds of input as the ed fields above, each from its
    // own id, so the layout must carry all eighteen EditTexts.
    target.s_ed_nominee_name = Utils.findRequiredViewAsType(source, R.id.s_ed_nominee_name, "field 's_ed_nominee_name'", EditText.class);
    target.s_ed_dob = Utils.findRequiredViewAsType(source, R.id.s_ed_dob, "field 's_ed_dob'", EditText.class);
    target.s_ed_nominee_relation = Utils.findRequiredViewAsType(source, R.id.s_ed_nominee_relation, "field 's_ed_nominee_relation'", EditText.class);
    target.s_ed_allocation_perc = Utils.findRequiredViewAsType(source, R.id.s_ed_allocation_perc, "field 's_ed_allocation_perc'", EditText.class);
    target.s_ed_guardian_name = Utils.findRequiredViewAsType(source, R.id.s_ed_guardian_name, "field 's_ed_guardian_name'", EditText.class);
    target.s_ed_guardian_rel_nominee = Utils.findRequiredViewAsType(source, R.id.s_ed_guardian_rel_nominee, "field 's_ed_guardian_rel_nominee'", EditText.class);


    target.t_ed_nominee_name = Utils.findRequiredViewAsType(source, R.id.t_ed_nominee_name, "field 't_ed_nominee_name'", EditText.class);
    target.t_ed_dob = Utils.findRequiredViewAsType(source, R.id.t_ed_dob, "field 't_ed_dob'", EditText.class);
    target.t_ed_nominee_relation = Utils.findRequiredViewAsType(source, R.id.t_ed_nominee_relation, "field 't_ed_nominee_relation'", EditText.class);
    target.t_ed_allocation_perc = Utils.findRequiredViewAsType(source, R.id.t_ed_allocation_perc, "field 't_ed_allocation_perc'", EditText.class);
    target.t_ed_guardian_name = Utils.findRequiredViewAsType(source, R.id.t_ed_guardian_name, "field 't_ed_guardian_name'", EditText.class);
    target.t_ed_guardian_rel_nominee = Utils.findRequiredViewAsType(source, R.id.t_ed_guardian_rel_nominee, "field 't_ed_guardian_rel_nominee'", EditText.class);

    // These containers must be LinearLayouts in the layout. A view of another class under one of
    // these ids makes the constructor throw.
    target.llNomineeDetail = Utils.findRequiredViewAsType(source, R.id.ll_nominee_detail, "field 'llNomineeDetail'", LinearLayout.class);

    target.first_nominee_detail = Utils.findRequiredViewAsType(source, R.id.first_nominee_detail, "field 'first_nominee_detail'", LinearLayout.class);
    target.second_nominee_detail = Utils.findRequiredViewAsType(source, R.id.second_nominee_detail, "field 'second_nominee_detail'", LinearLayout.class);
    target.third_nominee_detail = Utils.findRequiredViewAsType(source, R.id.third_nominee_detail, "field 'third_nominee_detail'", LinearLayout.class);

    target.btn_add_nominee = Utils.findRequiredViewAsType(source, R.id.btn_add_nominee, "field 'btn_add_nominee'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove_nominee, "field 'btnRemove'", TextView.class);

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    // findRequiredView checks only that the view is present, not its type, because every View has
    // setOnClickListener. The quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onBtnContinueClick'");
    continueButton = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
    // onBtnContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnContinueClick();
      }
    });
    // Same pattern as the continue button: the view is kept in a field so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save_exit, "method 'onSaveExitClick'");
    saveExitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    NomineeDetailsFragment target = this.target;
    // A second unbind fails here instead of repeating the clearing on a fragment that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.tvNominate = null;
    target.rgNominate = null;
    target.rbNewUserYes = null;
    target.rbNewUserNo = null;
    target.edNomineeName = null;
    target.edDob = null;
    target.edNomineeRelation = null;
    target.edAllocationPerc = null;
    target.edGuardianName = null;
    target.edGuardianRelNominee = null;

    target.s_ed_nominee_name = null;
    target.s_ed_dob = null;
    target.s_ed_nominee_relation = null;
    target.s_ed_allocation_perc = null;
    target.s_ed_guardian_name = null;
    target.s_ed_guardian_rel_nominee = null;

    target.t_ed_nominee_name = null;
    target.t_ed_dob = null;
    target.t_ed_nominee_relation = null;
    target.t_ed_allocation_perc = null;
    target.t_ed_guardian_name = null;
    target.t_ed_guardian_rel_nominee = null;

    target.llNomineeDetail = null;

    target.first_nominee_detail = null;
    target.second_nominee_detail = null;
    target.third_nominee_detail = null;

    target.btn_add_nominee = null;
    target.btnRemove = null;

    target.img_back_press = null;

    // Each anonymous listener captures the final target. Removing them means the two buttons no
    // longer reference the fragment after unbinding.
    continueButton.setOnClickListener(null);
    continueButton = null;
    saveExitButton.setOnClickListener(null);
    saveExitButton = null;
  }
}
