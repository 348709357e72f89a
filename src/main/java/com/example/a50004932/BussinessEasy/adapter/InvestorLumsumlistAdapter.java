/*
 * Binds investor records to RecyclerView rows that show name, folio number and initials. A row tap
 * leads to a screen chosen by the flow string and by the isClickable and isVisible flags, all
 * three fixed by the constructor. onBindViewHolder reads these values for the layout and captures
 * them in new click listeners each time a row is bound. Some taps first store the investor's name
 * and folio in static OtpSummaryPojo fields and in AppState's onboardingFlow. A SectionIndexer
 * over A to Z lets a fast scroller jump by first letter, and in investorflow mode a set of checked
 * investors keeps row selection across view recycling.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.SWP.SWPFolioListFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionSummaryTabActivity;
import com.example.a50004932.BussinessEasy.investerinfo.InvesterInfoActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.example.a50004932.BussinessEasy.stp.STPFolioListFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InvestorLumsumlistAdapter extends RecyclerView.Adapter<InvestorLumsumlistAdapter.MyViewHolder> implements SectionIndexer {
    /**
     * Fixed section alphabet: section n is the n-th letter, so the only valid indexes are 0 to 25.
     */
    private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private BaseFragment mContext;
    private List<InvesterUIDataModel> investerDataList;
    private Boolean isVisible;
    private Boolean isClickable;
    /**
     * Investors ticked in investorflow mode. The set lives on the adapter because holders are
     * reused for other rows, and membership depends on the model's equals and hashCode. filterList
     * does not clear it, so a ticked investor is still ticked when it reappears.
     */
    private final Set<InvesterUIDataModel> checkedInvestors = new HashSet<>();
    Activity mActivity;
    String flow;

    @Override
    public Object[] getSections() {
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A sectionIndex outside 0 to 25 makes charAt throw StringIndexOutOfBoundsException.
        return findSectionPosition(mSections.charAt(sectionIndex));
    }

    /**
     * Returns the first row whose trimmed name starts, after upper-casing, at or after the letter
     * by char code. For Ajay, Bina, Dev and letter C, A and B are below C but D is not, so the
     * result is 2. Null or blank names are skipped. The result only lands on the letter's block
     * when the list is sorted by name.
     */
    private int findSectionPosition(char letter) {
        for (int i = 0; i < investerDataList.size(); i++) {
            String n = investerDataList.get(i).getName();
            if (n != null && !n.trim().isEmpty() && Character.toUpperCase(n.trim().charAt(0)) >= letter)
                return i;
        }
        // If no name reaches the letter, the last row is returned, or 0 for an empty list, so the
        // result is never negative.
        return Math.max(investerDataList.size() - 1, 0);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,tv_view_details,tv_folio_no,tv_date;
        public LinearLayout const_search_list,ll_call_dailog;
        public ImageView mobileNo,iv_blue_check;
        public TextView nameCaption;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            tv_folio_no=(TextView)view.findViewById(R.id.tv_folio_no);
            name = (TextView) view.findViewById(R.id.tv_name);
            mobileNo = (ImageView) view.findViewById(R.id.imageView);
            nameCaption = view.findViewById(R.id.tv_name_caption);
            const_search_list = view.findViewById(R.id.const_search_list);
            iv_blue_check = view.findViewById(R.id.iv_blue_check);
            ll_call_dailog = view.findViewById(R.id.ll_call_dailog);
            tv_view_details = view.findViewById(R.id.tv_view_details);
            tv_date = view.findViewById(R.id.tv_date);



        }
    }


    public InvestorLumsumlistAdapter(BaseFragment context, List<InvesterUIDataModel> investerDataList,Boolean isVisible,Boolean isClickable,String flow) {
        this.mContext = context;
        this.investerDataList = investerDataList;
        this.isVisible = isVisible;
        this.flow = flow;
        this.isClickable = isClickable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture this investor and the bind-time position, so they are
        // rebuilt on every bind.
        final InvesterUIDataModel investerdata = investerDataList.get(position);
        holder.name.setText(investerdata.getName());
        holder.tv_folio_no.setText("Folio Number :" + investerdata.getFolioNumber());
        holder.nameCaption.setText(getInitials(investerdata.getName()));
        // flow must not be null, because this check and every tap branch call a method on it.
        if (flow.toLowerCase().equals("investorflow")) {
            // A recycled holder may still show another row's tick, so both views are reset from
            // checkedInvestors on every bind.
            boolean checked = checkedInvestors.contains(investerdata);
            holder.iv_blue_check.setVisibility(checked ? View.VISIBLE : View.GONE);
            holder.nameCaption.setVisibility(checked ? View.GONE : View.VISIBLE);
        }

        holder.mobileNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A blank number shows an alert. Otherwise ACTION_DIAL opens the dialer with the
                // number filled in but does not place the call.
                if (!AppUtils.isBlank(investerdata.getMobileNo())) {

                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", investerdata.getMobileNo(), null));
                    mContext.startActivity(callIntent);
                } else {
                    mContext.showRoundedAlert("Message","Mobile no. is Empty",mActivity);

                }
            }
        });

        holder.const_search_list.setOnClickListener(view -> {
            // Checks run in order. These six flows, matched ignoring case, are handled here
            // whatever isClickable says.
            if(flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flow.equalsIgnoreCase("Service") || flow.equalsIgnoreCase("noActiveSip") || flow.equalsIgnoreCase("lumsum")){
                // The static investorListLoaded flag chooses between starting OTPCommonActivity
                // for this investor and showing a summary fragment that is given no investor data
                // here.
                if (InvesterSearchListFragment.investorListLoaded) {
                    OtpSummaryPojo.investorname="Investor Name : "+investerdata.getName();
                    OtpSummaryPojo.investor_folio_no="Investor Folio : "+investerdata.getFolioNumber();
                    AppState.getInstance().onboardingFlow.setInvestorname(investerDataList.get(position).getName());
                    AppState.getInstance().onboardingFlow.setFolionumber(investerDataList.get(position).getFolioNumber());
                    Intent oneIntent = new Intent(mContext.getActivity(), OTPCommonActivity.class);
                    // Every flow in this group, Redemption and Switch included, starts with
                    // no_active_sip set and the flow extra SIP.
                    AppState.getInstance().no_active_sip = true;
                    oneIntent.putExtra("flow","SIP");
                    mContext.startActivity(oneIntent);
                } else {  OTPSummaryFragment otpSummaryFragment =  new OTPSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(otpSummaryFragment), R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                }
            }else if(isClickable){
                // isVisible is tested before any flow name. When it is true, the swp, STP and
                // investorflow branches are never reached.
                if (isVisible){
                    if (flow.toLowerCase().equals("initiate transaction")){
                        Intent intent = new Intent(mContext.getActivity(), TransactionSummaryTabActivity.class);
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext.getActivity(), InvesterInfoActivity.class);
                        mContext.startActivity(intent);
                    }
                }else if(flow.toLowerCase().equals("swp")){
                    SWPFolioListFragment swpFolioListFragment =new SWPFolioListFragment();
                    AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(swpFolioListFragment), R.id.fragment_container_top,"SWP_SWPFolioListFragment");
                }else if(flow.equals("Capital Appreciation") || flow.equals("Fixed")){
                    STPFolioListFragment stpFolioListFragment =new STPFolioListFragment();
                    AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(stpFolioListFragment), R.id.fragment_container_top,"STP_STPFolioListFragment");
                }else if(flow.toLowerCase().equals("investorflow")){
                  // Toggles a check mark in place of the initials. The adapter records which
                  // investors are checked so that rebinding restores the state.
                  if (holder.iv_blue_check.getVisibility()==View.GONE){
                      checkedInvestors.add(investerdata);
                      holder.iv_blue_check.setVisibility(View.VISIBLE);
                      holder.nameCaption.setVisibility(View.GONE);
                  }else {
                      checkedInvestors.remove(investerdata);
                      holder.iv_blue_check.setVisibility(View.GONE);
                      holder.nameCaption.setVisibility(View.VISIBLE);
                  }
                }else {
                    // Any other clickable flow opens the OTP summary on the back stack, under the
                    // same tag as the otp branch.
                    OTPSummaryFragment otpSummaryFragment =  new OTPSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(otpSummaryFragment), R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");

                }
            }

        });

        // isVisible shows or hides the call and details controls. Only the listed flows change
        // tv_date and tv_folio_no, and only in one direction, so other rows keep whatever those
        // views already showed.
        if (isVisible){
            holder.ll_call_dailog.setVisibility(View.VISIBLE);
            holder.tv_view_details.setVisibility(View.VISIBLE);
            if(flow.toLowerCase().equals("initiate transaction")){
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_folio_no.setVisibility(View.GONE);
            }
        }else {
            holder.ll_call_dailog.setVisibility(View.GONE);
            holder.tv_view_details.setVisibility(View.GONE);
            if(flow.toLowerCase().equals("swp") || flow.equals("Capital Appreciation") || flow.equals("Fixed") ){
                holder.tv_folio_no.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return investerDataList.size();

    }

    /**
     * Keeps the caller's list object itself and rebinds every row. Binding and section lookups
     * then read the new list.
     */
    public void filterList(List<InvesterUIDataModel> filterdNames) {
        this.investerDataList = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The first letter and the character after the last space both come from the trimmed name.
     * "asha rao" gives "AR" and "asha" gives "A". An empty name throws inside the try and yields
     * "". A null name fails at trim(), which is outside the try.
     */
    private String getInitials(String name) {
        String baseName = name.trim();
        String firstLetter="";
        String secondLetter="";
        try {
            firstLetter = String.valueOf(baseName.charAt(0)).toUpperCase();
            // The name is trimmed first, so a space is never its last character and substring(ind
            // + 1, ind + 2) stays in range. With several words only the last one gives the second
            // letter: "mary ann lee" gives "ML".
            int ind = baseName.lastIndexOf(" ");
            if (ind != -1)
                secondLetter = baseName.substring(ind + 1, ind + 2).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstLetter + secondLetter;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position reports section 0, whatever its first letter.
        return 0;
    }


}
