/*
 * Lists solution schemes by name, and a tap on a row starts an SIP purchase for that scheme. The
 * tap copies the row's scheme, plan and option details into the static fields of OtpSessionState
 * and into AppState's onboardingFlow, then opens SchemeFrequencyFragment. Later screens therefore
 * read the choice from that shared state rather than from this adapter. The context passed in must
 * be a BaseActivity, because its fragment manager is used.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.model.solutionsModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.sip.SchemeFrequency.SchemeFrequencyFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class SolutionsAdapter extends RecyclerView.Adapter<SolutionsAdapter.SolutionViewHolder> {
    List<solutionsModel> solutions ;
    Context context;


    public  SolutionsAdapter(FragmentActivity context, List<solutionsModel> solutions)
    {
        this.context = context;
        this.solutions = solutions;
    }


    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int position) {
       holder.nameView.setText(solutions.get(position).getSchemeName());
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.solutionlist,parent,false);
        return new SolutionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return solutions.size();
    }

    public class SolutionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout layout;
        public TextView nameView;

        public SolutionViewHolder(View view)
        {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.linearSolutions);
            nameView = (TextView) view.findViewById(R.id.tvSolutionName);
            layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
          final  int currentPosition = getAdapterPosition();
          // A holder with no adapter position, such as one being removed, ignores the tap, because
          // the handler indexes solutions with that position.
          if (currentPosition == RecyclerView.NO_POSITION) return;


            switch (v.getId())
            {
                case R.id.linearSolutions:

                    // The transaction and journey types are fixed strings, and every other value
                    // comes from the tapped row. The option code is written to four places:
                    // monthlyOption and optionCode in the session state, and both monthly option
                    // fields of onboardingFlow.
                    OtpSessionState.transactionType = "SIP";
                    OtpSessionState.journeyType = "Solutions";
                    OtpSessionState.schemeName = solutions.get(currentPosition).getSchemeName();
                    OtpSessionState.schemeCode = solutions.get(currentPosition).getSchemeCode();
                    // The category is stored with a prefix, so "Equity" becomes "Scheme Category:
                    // Equity".
                    OtpSessionState.assetClass = "Scheme Category: " +solutions.get(currentPosition).getSchemeCategory();
                    OtpSessionState.planCode = solutions.get(currentPosition).getPlanCode();
                    // Joins the plan name and option code with a hyphen, so "Growth" and "G" give
                    // "Growth-G".
                    OtpSessionState.planLabel = solutions.get(currentPosition).getPlanName() +"-"+
                            solutions.get(currentPosition).getOptionCode();
                    OtpSessionState.monthlyOption = solutions.get(currentPosition).getOptionCode();
                    OtpSessionState.optionCode =  solutions.get(currentPosition).getOptionCode();

                    AppState.getInstance().onboardingFlow.setMonthlyoption( solutions.get(currentPosition).getOptionCode());
                    AppState.getInstance().onboardingFlow.setMonthly_optcode(solutions.get(currentPosition).getOptionCode());
                    AppState.getInstance().onboardingFlow.setPlan(solutions.get(currentPosition).getPlanName());
                    AppState.getInstance().onboardingFlow.setPlancode(solutions.get(currentPosition).getPlanCode());

                    // The cast requires context to be a BaseActivity. The new fragment is passed
                    // to BottomSummaryFragment.toBaseFragment, then handed to
                    // CommonUtils.replaceFragmentWithBackStack with fragment_container_top and the
                    // given tag.
                    FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                    SchemeFrequencyFragment schemeFrequencyFragment = new SchemeFrequencyFragment();
                    BottomSummaryFragment.toBaseFragment(schemeFrequencyFragment);
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, schemeFrequencyFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");

                        break;
                default:
            }

        }
    }
}
