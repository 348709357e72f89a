/*
 * Looks up each of the fragment's thirteen bound views in the inflated source by id, casts it to
 * the field's type and assigns it; unbind clears those fields again. Each lookup passes a
 * description that names the field in the error ButterKnife raises when a view is missing or has
 * another type. The constructor stores the fragment so that unbind can reach it, and unbind then
 * drops that reference, so a second unbind throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class MyBrokerageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a null value marks the bindings as
     * cleared.
     */
    private MyBrokerageFragment target;

    public MyBrokerageFragment_ViewBinding(MyBrokerageFragment target, View source) {
        this.target = target;

        target.ll_download_statement = Utils.findRequiredViewAsType(source, R.id.ll_download_statement, "field 'll_download_statement'", LinearLayout.class);
        target.ll_download_month_statement = Utils.findRequiredViewAsType(source, R.id.ll_download_month_statement, "field 'll_download_month_statement'", LinearLayout.class);
        target.ll_datepick = Utils.findRequiredViewAsType(source, R.id.ll_datepick, "field 'll_datepick'", LinearLayout.class);
        target.ll_showcase_statement = Utils.findRequiredViewAsType(source, R.id.ll_showcase_statement, "field 'll_showcase_statement'", LinearLayout.class);
        target.ll_circular_showcase = Utils.findRequiredViewAsType(source, R.id.ll_circular_showcase, "field 'll_circular_showcase'", ImageView.class);
        target.txt_Month_Year = Utils.findRequiredViewAsType(source, R.id.txt_Month_Year, "field 'txt_Month_Year'", TextView.class);
        target.txt_Brkg_Amount = Utils.findRequiredViewAsType(source, R.id.txt_Brkg_Amount, "field 'txt_Brkg_Amount'", TextView.class);
        target.txt_Status = Utils.findRequiredViewAsType(source, R.id.txt_Status, "field 'txt_Status'", TextView.class);
        target.txt_UserName = Utils.findRequiredViewAsType(source, R.id.txt_UserName, "field 'txt_UserName'", TextView.class);
        target.txt_Arn_No = Utils.findRequiredViewAsType(source, R.id.txt_Arn_No, "field 'txt_Arn_No'", TextView.class);
        target.txt_Distributer_Status = Utils.findRequiredViewAsType(source, R.id.txt_Distributer_Status, "field 'txt_Distributer_Status'", TextView.class);
        target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", TextView.class);
        target.txt_payment_status_text = Utils.findRequiredViewAsType(source, R.id.txt_payment_status_text, "field 'txt_payment_status_text'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBrokerageFragment target = this.target;
        // A second call finds target null and stops here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views it was bound to.
        target.ll_download_statement = null;
        target.ll_download_month_statement = null;
        target.ll_datepick = null;
        target.ll_showcase_statement = null;
        target.ll_circular_showcase = null;
        target.txt_Month_Year = null;
        target.txt_Brkg_Amount = null;
        target.txt_Status = null;
        target.txt_UserName = null;
        target.txt_Arn_No = null;
        target.txt_Distributer_Status = null;
        target.txt_no_record = null;
        target.txt_payment_status_text = null;
    }
}
