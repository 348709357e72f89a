/*
 * Connects StepUpSipReviewFragment's twenty view fields to the views of its inflated layout, and
 * later clears them. ButterKnife.bind(this, rootView) in the fragment constructs this class, which
 * writes each field directly using findRequiredViewAsType. unbind reverses that by setting the
 * same fields back to null. The fields bound here must match the fragment's @BindView annotations,
 * id for id and type for type.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class StepUpSipReviewFragment_ViewBinding implements Unbinder
{
	/**
	 * Set in the constructor and nulled by unbind; null means the bindings have already been
	 * cleared.
	 */
	private StepUpSipReviewFragment target;

	public StepUpSipReviewFragment_ViewBinding(StepUpSipReviewFragment target, View source)
	{
		this.target = target;

		// Each lookup throws IllegalStateException naming the quoted field if the id is missing
		// from the layout or the view there is not of the given class, so a layout mismatch fails
		// at bind time rather than at first use.
		target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
		target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
		target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
		target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
		target.txtTypeofTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'txtTypeofTransaction'", TextView.class);
		target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
		target.txtStepupAmount = Utils.findRequiredViewAsType(source, R.id.txtStepupAmount, "field 'txtStepupAmount'", TextView.class);
		target.txtStepupFrequency = Utils.findRequiredViewAsType(source, R.id.txtStepupFrequency, "field 'txtStepupFrequency'", TextView.class);
		target.txtStepupEffectiveDate = Utils.findRequiredViewAsType(source, R.id.txtStepupEffectiveDate, "field 'txtStepupEffectiveDate'", TextView.class);
		target.txtSIPEndDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'txtSIPEndDate'", TextView.class);
		target.txtNewSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtNewSIPAmount, "field 'txtNewSIPAmount'", TextView.class);
		target.txtStepupCount = Utils.findRequiredViewAsType(source, R.id.txtStepupCount, "field 'txtStepupCount'", TextView.class);
		target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
		target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
		target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
		target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
		target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
		target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
		target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
		target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
	}

	@Override
	public void unbind()
	{
		StepUpSipReviewFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields so that a second unbind call hits the check above and throws
		// instead of running again.
		this.target = null;

		// Nulls every field set in the constructor so the fragment holds no bound views after
		// unbinding; toolbarTitle is not among them.
		target.txtDistributerDetails = null;
		target.txt_investorName = null;
		target.txtFolioNumber = null;
		target.txtFundName = null;
		target.txtTypeofTransaction = null;
		target.txtSIPFrequency = null;
		target.txtStepupAmount = null;
		target.txtStepupFrequency = null;
		target.txtStepupEffectiveDate = null;
		target.txtSIPEndDate = null;
		target.txtNewSIPAmount = null;
		target.txtStepupCount = null;
		target.txtCofirm = null;
		target.txtBack = null;
		target.img_back_press = null;
		target.lin_help = null;
		target.lin_notification = null;
		target.lin_nav_drawer = null;
		target.txt_notification_count = null;
		target.frm_birthday = null;
	}
}
