/*
 * Binds the seven view fields of FundDetailsProductLblRiskCatFragment from a root view by id: the
 * description list container, both meter images and the four text labels. unbind nulls them again.
 * Each lookup uses Utils.findRequiredViewAsType, so a missing id or wrong view class throws while
 * the binding is being built. The target is dropped after the first unbind, so a second call
 * throws.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundDetailsProductLblRiskCatFragment_ViewBinding implements Unbinder {
    private FundDetailsProductLblRiskCatFragment target;

    public FundDetailsProductLblRiskCatFragment_ViewBinding(FundDetailsProductLblRiskCatFragment target, View source) {
        this.target = target;

        // Field names match their ids here, so the quoted label in any lookup error also names the
        // id.
        target.lin_prod_lable_list = Utils.findRequiredViewAsType(source, R.id.lin_prod_lable_list, "field 'lin_prod_lable_list'", LinearLayout.class);
        target.img_risk_meter = Utils.findRequiredViewAsType(source, R.id.img_risk_meter, "field 'img_risk_meter'", ImageView.class);
        target.img_benchmark_meter = Utils.findRequiredViewAsType(source, R.id.img_benchmark_meter, "field 'img_benchmark_meter'", ImageView.class);
        target.txt_meterDesc = Utils.findRequiredViewAsType(source, R.id.txt_meterDesc, "field 'txt_meterDesc'", TextView.class);
        target.txt_fund_name = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'", TextView.class);
        target.txt_fund_meterDesc = Utils.findRequiredViewAsType(source, R.id.txt_fund_meterDesc, "field 'txt_fund_meterDesc'", TextView.class);
        target.txt_benchmark_name = Utils.findRequiredViewAsType(source, R.id.txt_benchmark_name, "field 'txt_benchmark_name'", TextView.class);
    }

    @Override
    public void unbind() {
        FundDetailsProductLblRiskCatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any repeat unbind fail at the check
        // above.
        this.target = null;

        target.lin_prod_lable_list = null;
        target.img_risk_meter = null;
        target.img_benchmark_meter = null;
        target.txt_meterDesc = null;
        target.txt_fund_name = null;
        target.txt_fund_meterDesc = null;
        target.txt_benchmark_name = null;
    }
}
