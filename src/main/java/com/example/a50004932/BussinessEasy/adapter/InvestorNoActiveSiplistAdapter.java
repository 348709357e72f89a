/*
 * Binds investors without an active SIP, held as FilterNoSipUIDataModel records, to RecyclerView
 * rows showing name, folio and initials. Row taps are routed by the flow string and by the
 * isClickable and isVisible flags fixed in the constructor. In the OTP-style flows a tap checks
 * AppState's no_active_sip flag and the investor's tax status. It then copies the investor's
 * details into OtpSummaryPojo and onboardingFlow and starts OTPCommonActivity. The A to Z
 * SectionIndexer answers -1 until isFilter is set, then finds a row by the first character of its
 * folio name, and filterList swaps the backing list.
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
import com.example.a50004932.BussinessEasy.model.FilterNoSipUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.example.a50004932.BussinessEasy.stp.STPFolioListFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import in.myinnos.alphabetsindexfastscrollrecycler.utilities_fs.StringMatcher;

import java.util.ArrayList;
import java.util.List;

public class InvestorNoActiveSiplistAdapter extends RecyclerView.Adapter<InvestorNoActiveSiplistAdapter.MyViewHolder> implements SectionIndexer {
    /**
     * Section letters: section n is the n-th letter, valid for 0 to 25.
     */
    private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private BaseFragment mContext;
    private List<FilterNoSipUIDataModel> investerDataList;
    private Boolean isVisible;
    private Boolean isClickable;
    private ArrayList<Integer> mSectionPositions;
    Activity mActivity;
    String flow;

    @Override
    public Object[] getSections() {
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }

    /**
     * Has the same bounds as the backing list: an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public FilterNoSipUIDataModel getItem(int position) {
        return investerDataList.get(position);
    }

    /**
     * Gates fast-scroll lookups. While it is false, every section answers -1, meaning no row.
     */
    boolean isFilter = false;

    @Override
    public int getPositionForSection(int section) {
        if (!isFilter)
            return -1;

        // Scans the rows in order and returns the first one whose getFolioName() first character
        // StringMatcher.match accepts for the section letter, or -1 if none matches. Rows display
        // getInvestorName(), so the jump follows folio names, not shown names. An empty folio name
        // makes charAt throw.
        if (section >= 0) {
            for (int i = 0; i < investerDataList.size(); i++) {
                if (section == -1) {
                    for (int j = 0; j <= 9; j++) {
                        String FirstLetterOfPerson = String.valueOf(getItem(i).getInvestorName().charAt(0));
                        String SelectedsectionLetter = String.valueOf(j);
                        boolean firstLetterMatches = StringMatcher.match(FirstLetterOfPerson, SelectedsectionLetter);
                        if (firstLetterMatches) // Return the index in adapter for the given section index
                            return i;
                    }
                } else {
                    String FirstLetterOfPerson = String.valueOf(getItem(i).getFolioName().charAt(0));

                    // A section above 25 throws StringIndexOutOfBoundsException here, but only
                    // when the list has at least one row.
                    String SelectedsectionLetter = String.valueOf(mSections.charAt(section));

                    boolean firstLetterMatches = StringMatcher.match(FirstLetterOfPerson, SelectedsectionLetter);
                    if (firstLetterMatches) // Return the index in adapter for the given section index
                        return i;
                }
            }
        }
        return -1;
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


    public InvestorNoActiveSiplistAdapter(BaseFragment context, List<FilterNoSipUIDataModel> investerDataList,Boolean isVisible,Boolean isClickable,String flow) {
        this.mContext = context;
        this.investerDataList = investerDataList;
        this.isVisible = isVisible;
        this.flow = flow;
        this.isClickable = isClickable;
    }

    @Override
    public InvestorNoActiveSiplistAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new InvestorNoActiveSiplistAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final InvestorNoActiveSiplistAdapter.MyViewHolder holder, final int position) {
        // The listeners below capture this record and the bind-time position, so they are rebuilt
        // on every bind.
        final FilterNoSipUIDataModel investor = investerDataList.get(position);
        holder.name.setText(investor.getInvestorName());
        holder.tv_folio_no.setText("Folio Number :" + investor.getFolioName());
        // Binding never sets the visibility of iv_blue_check or nameCaption, so a reused holder
        // keeps the state it last showed for them.
        holder.nameCaption.setText(getInitials(investor.getInvestorName()));



        holder.mobileNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A blank mobile shows an alert. Otherwise ACTION_DIAL opens the dialer with the
                // number filled in, without calling.
                if (!AppUtils.isBlank(investor.getMobile())) {

                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", investor.getMobile(), null));
                    mContext.startActivity(callIntent);
                } else {
                    mContext.showRoundedAlert("Message","Mobile no. is Empty",mActivity);

                }
            }
        });

        holder.const_search_list.setOnClickListener(view -> {
            // These five flows, matched ignoring case, are handled here regardless of isClickable.
            // lumsum is not among them, so it falls through to the isClickable branches.
            if(flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flow.equalsIgnoreCase("Service") || flow.equalsIgnoreCase("noActiveSip")  ){
                  // The path is chosen by the no_active_sip flag on AppState, not by a fragment
                  // flag.
                  if (AppState.getInstance().no_active_sip){
                      // A tax status of no, in any case, stops here with an alert and stores
                      // nothing. A null status throws NullPointerException.
                      if (investerDataList.get(position).getTaxstatus().equalsIgnoreCase("no")){
                          mContext.showRoundedAlert("Alert","Corporate investor are not allowed to invest via Business easy app.",mContext.getActivity());
                      }
                      else{
                      // Name, folio, email and mobile go into the static OtpSummaryPojo fields,
                      // and name and folio into onboardingFlow, all before the activity starts.
                      OtpSummaryPojo.investorname="Investor Name : "+investerDataList.get(position).getInvestorName();
                      OtpSummaryPojo.investor_folio_no="Investor Folio : "+investerDataList.get(position).getFolioName();
                      OtpSummaryPojo.emailId=investerDataList.get(position).getEmail();
                      OtpSummaryPojo.investerMN=investerDataList.get(position).getMobile();
                      AppState.getInstance().onboardingFlow.setInvestorname(investerDataList.get(position).getInvestorName());
                      AppState.getInstance().onboardingFlow.setFolionumber(investerDataList.get(position).getFolioName());
                      Intent oneIntent = new Intent(mContext.getActivity(), OTPCommonActivity.class);
                      AppState.getInstance().no_active_sip = true;
                      oneIntent.putExtra("flow","SIP");
                      mContext.startActivity(oneIntent);}
                  }
                  else{
                      // With no_active_sip false, the summary fragment replaces the top container
                      // on the back stack, and this path stores no investor data.
                      OTPSummaryFragment otpSummaryFragment =  new OTPSummaryFragment();
                      CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(otpSummaryFragment), R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                  }
            }else if(isClickable){
                // isVisible is checked before the flow names, so swp, STP and investorflow
                // handling runs only when it is false. isClickable and isVisible are Boolean and
                // throw when unboxed if null.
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
                    // Stores the name currently shown in the row, which came from
                    // getInvestorName() at bind.
                    AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(swpFolioListFragment), R.id.fragment_container_top,"SWP_SWPFolioListFragment");
                }else if(flow.equals("Capital Appreciation") || flow.equals("Fixed")){
                    STPFolioListFragment stpFolioListFragment =new STPFolioListFragment();
                    AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                    CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(stpFolioListFragment), R.id.fragment_container_top,"STP_STPFolioListFragment");
                }else {
                    if(flow.toLowerCase().equals("investorflow")){
                        // Toggles tick and initials on this holder only; the adapter keeps no
                        // record of the choice.
                        if (holder.iv_blue_check.getVisibility()==View.GONE){
                            holder.iv_blue_check.setVisibility(View.VISIBLE);
                            holder.nameCaption.setVisibility(View.GONE);
                        }else {
                            holder.iv_blue_check.setVisibility(View.GONE);
                            holder.nameCaption.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // The remaining clickable flows open the OTP summary under the same
                        // back-stack tag as above.
                        OTPSummaryFragment otpSummaryFragment =  new OTPSummaryFragment();
                        CommonUtils.replaceFragmentWithBackStack(mContext.getFragmentManager(), BottomSummaryFragment.toBaseFragment(otpSummaryFragment), R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");

                    }
                }
            }

        });

        // isVisible decides the call and details controls. initiate transaction swaps the folio
        // line for the date, and swp, Capital Appreciation and Fixed hide the folio line.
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
     * Stores the given list object itself and rebinds all rows. getItem, binding and section scans
     * then use it.
     */
    public void filterList(List<FilterNoSipUIDataModel> filterdNames) {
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
     * Takes the upper-cased first character of the trimmed name plus the character after its last
     * space: "ravi kumar" yields "RK" and "ravi" yields "R". A blank name throws inside the try,
     * is logged, and gives an empty string. A null name throws NullPointerException at trim().
     */
    private String getInitials(String name) {
        String baseName = name.trim();
        String firstLetter="";
        String secondLetter="";
        try {
            firstLetter = String.valueOf(baseName.charAt(0)).toUpperCase();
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
        return 0;
    }

}
