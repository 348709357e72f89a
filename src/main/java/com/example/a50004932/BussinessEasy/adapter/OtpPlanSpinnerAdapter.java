package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

/**
 * Spinner of plans. Each entry shows the first word of its description, passed through
 * CommonUtils.capitalizeWords, and carries the plan code as the text view's tag.
 */
public class OtpPlanSpinnerAdapter extends ArrayAdapter<OtpSelectPlanModel> {

    private List<OtpSelectPlanModel> plans;

    public OtpPlanSpinnerAdapter(Context context, int textResource,
                                 List<OtpSelectPlanModel> planList) {
        super(context, textResource, planList);
        plans = planList;
    }

    /**
     * Shared by the closed spinner and its dropdown. A recycled view is reused when one is given.
     */
    private View bindView(int position, View v) {
        if ( v == null) {
            v = View.inflate(getContext(), R.layout.spinner_item_divider_layout, null);
        }
        TextView text = (TextView) v.findViewById(R.id.txt_spinner_title);
        if(plans != null) {
            // An empty description or code clears the text or tag, so a recycled view keeps
            // nothing of the earlier row.
            if (!plans.get(position).getPlanDesc().equalsIgnoreCase("")) {
                // Takes the text before the first space, so "Growth Plan" passes "Growth" on. A
                // description with no space is passed on whole.
                String fullDesc = plans.get(position).getPlanDesc();
                int space = fullDesc.indexOf(" ");
                String planDesc = CommonUtils.capitalizeWords(space < 0 ? fullDesc : fullDesc.substring(0, space));
                text.setText(planDesc);
            } else {
                text.setText("");
            }
            if (!plans.get(position).getPlncode().equalsIgnoreCase("")) {
                text.setTag(plans.get(position).getPlncode());
            } else {
                text.setTag(null);
            }
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View v, ViewGroup parent) {
        return bindView(position, v);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        return bindView(position, v);
    }
}
