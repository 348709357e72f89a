/*
 * Binds investor rows (name, folio number, initials caption) and decides what a tap on a row does
 * from transactionType, isTransactionMode and isClickable. A tap either starts an activity, swaps
 * a fragment into R.id.fragment_container_top with a back stack entry, or toggles the row in
 * selectedInvestors for the investorflow type. Before leaving the list, several branches write the
 * chosen investor into the shared AppState and OtpSessionState objects for later screens. It also
 * implements SectionIndexer with fixed A to Z sections, mapping each letter to the first investor
 * whose name starts at or after it.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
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
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.stp.STPFolioListFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InvesterListAdapter2 extends RecyclerView.Adapter<InvesterListAdapter2.InvesterViewHolder> implements SectionIndexer
{
    private List<InvesterUIDataModel> investors;
    /**
     * Must be non-null, since bind and click code call equalsIgnoreCase and toLowerCase on it. The
     * otp group, swp and investorflow checks ignore case, while Capital Appreciation and Fixed
     * must match exactly.
     */
    String transactionType;
    private Boolean isTransactionMode,isClickable;
    /**
     * Investors toggled in investorflow mode; the set outlives individual view holders so a
     * recycled row can restore its check mark. Membership uses the model's equals and hashCode.
     */
    private final Set<InvesterUIDataModel> selectedInvestors = new HashSet<>();
    private BaseFragment fragment;
    Activity activity;
    /**
     * The 26 section titles; a section index is an offset into this string.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class InvesterViewHolder extends RecyclerView.ViewHolder {
        public TextView name,caption,viewDetails,date,folioNo;
        public ImageView callButton,blueCheck;
        public LinearLayout container,callDialog;
        public InvesterViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            folioNo = (TextView) view.findViewById(R.id.tv_folio_no);
            name = (TextView) view.findViewById(R.id.tv_name);
            callButton = (ImageView)view.findViewById(R.id.imageView);
            caption = (TextView) view.findViewById(R.id.tv_name_caption);
            container = (LinearLayout) view.findViewById(R.id.const_search_list);
            blueCheck = (ImageView) view.findViewById(R.id.iv_blue_check);
            callDialog = (LinearLayout) view.findViewById(R.id.ll_call_dailog);
            viewDetails = (TextView) view.findViewById(R.id.tv_view_details);
            date =  (TextView) view.findViewById(R.id.tv_date);
        }
    }

    public InvesterListAdapter2(BaseFragment fragment, List<InvesterUIDataModel> investors,Boolean isTransactionMode,Boolean isClickable,String transactionType) {
        this.fragment = fragment;
        this.investors = investors;
        this.isTransactionMode=isTransactionMode;
        this.transactionType=transactionType;
        this.isClickable = isClickable;

    }

    @Override
    public int getItemCount() {
        return investors.size();
    }

    @Override
    public InvesterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new InvesterViewHolder(itemView);
    }

    @Override
    public Object[] getSections() {
        // One single-letter string per alphabet character, in order, so index 0 is A and 25 is Z.
        String[] sections = new String[alphabet.length()];
        for (int i = 0; i < alphabet.length(); i++)
            sections[i] = String.valueOf(alphabet.charAt(i));
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A sectionIndex outside 0 to 25 makes charAt throw StringIndexOutOfBoundsException.
        char letter = alphabet.charAt(sectionIndex);
        // Assumes investors are sorted by name and returns the first row whose upper-cased initial
        // is at or after the letter. With names Amit, Bina, Chetan, section 2 (C) gives 2 and
        // section 1 (B) gives 1. Rows with a null or empty name are passed over.
        for (int i = 0; i < investors.size(); i++) {
            String name = investors.get(i).getName();
            if (name != null && name.length() > 0 && Character.toUpperCase(name.charAt(0)) >= letter)
                return i;
        }
        // When no name reaches the letter the last row is used, e.g. section 25 (Z) with three
        // rows gives 2; an empty list gives 0.
        return Math.max(0, investors.size() - 1);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(InvesterViewHolder holder, final int position) {
        final InvesterUIDataModel investor = investors.get(position);
        holder.name.setText(investor.getName());
        holder.folioNo.setText("Folio Number :"+investor.getFolioNumber());
        // The caption shows the initials from AppUtils.getInitials; in investorflow mode it trades
        // places with the blue check mark when the row is selected.
        String captionText = AppUtils.getInitials(investor.getName());
        holder.caption.setText(captionText);
        holder.callButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String phone = "";
                // Dials only when the phone string is non-blank; otherwise the fragment shows a
                // rounded alert.
                if(!AppUtils.isBlank(phone))
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                    fragment.startActivity(intent);
                }
                else
                    fragment.showRoundedAlert("Message","Mobile no. is Empty",activity);
            }
        });
        holder.container.setOnClickListener(view -> {
            BaseFragment   fundSelectFragment;
            FragmentManager fm;
            String tag;
            Intent intent;
            // These six types are matched ignoring case and share one path, whatever isClickable
            // says.
            if(transactionType.equalsIgnoreCase("otp") || transactionType.equalsIgnoreCase("Redemption") || transactionType.equalsIgnoreCase("Switch") ||transactionType.equalsIgnoreCase("Service")
                    || transactionType.equalsIgnoreCase("noActiveSip") || transactionType.equalsIgnoreCase("lumsum")){
                // InvesterSearchListFragment.investorListLoaded is a static flag. When it is set,
                // the tapped investor's name and folio are stored for the OTP screens and
                // OTPCommonActivity starts with flow SIP. When it is clear, OTPSummaryFragment is
                // shown in the top container instead.
                if (InvesterSearchListFragment.investorListLoaded) {
                    OtpSessionState.investorNameLabel = "Investor Name : " + investor.getName();
                    OtpSessionState.investorFolioLabel = "Investor Folio : " + investor.getFolioNumber();
                    AppState.getInstance().onboardingFlow.setInvestorname(investors.get(position).getName());
                    AppState.getInstance().onboardingFlow.setFolionumber(investors.get(position).getFolioNumber());
                    intent = new Intent(fragment.getActivity(), OTPCommonActivity.class);
                    AppState.getInstance().isNomineeAdded = true;
                    intent.putExtra("flow","SIP");
                    fragment.startActivity(intent);
                } else {
                    fundSelectFragment = new OTPSummaryFragment();
                    fm = fragment.getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(fundSelectFragment);
                    tag = "OTPCommonActivity_" + "OTPSummaryFragment";
                    CommonUtils.replaceFragmentWithBackStack(fm,fundSelectFragment, R.id.fragment_container_top,tag);
                }
            }
            else {
                // Outside those six types nothing happens unless isClickable is true.
                if (isClickable) {
                    if (isTransactionMode) {

                        // Transaction mode opens TransactionSummaryTabActivity for initiate
                        // transaction, in any case, and InvesterInfoActivity for every other type,
                        // with no extras either way.
                        if (transactionType.toLowerCase().equals("initiate transaction")){
                            intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
                        }
                        else intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
                        fragment.startActivity(intent);
                    } else {
                        if (transactionType.toLowerCase().equals("swp")) {
                            fundSelectFragment = new SWPFolioListFragment();
                            // The investor name is read back from the row's TextView, which holds
                            // the name set at bind time.
                            AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                            fm = fragment.getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(fundSelectFragment);
                            tag = "SWP_" + "SWPFolioListFragment";
                            CommonUtils.replaceFragmentWithBackStack(fm,fundSelectFragment, R.id.fragment_container_top,tag);
                        } else if (transactionType.equals("Capital Appreciation") || transactionType.equals("Fixed")) {
                            fundSelectFragment = new STPFolioListFragment();
                            AppState.getInstance().onboardingFlow.setInvestorname(holder.name.getText().toString());
                            fm = fragment.getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(fundSelectFragment);
                            tag = "STP_" + "STPFolioListFragment";
                            CommonUtils.replaceFragmentWithBackStack(fm,fundSelectFragment, R.id.fragment_container_top,tag);
                        } else if (transactionType.toLowerCase().equals("investorflow")){
                            // Toggle the selection check mark against the name caption
                            if (!selectedInvestors.contains(investor)){
                                // The holder's views are updated at once, and the set keeps the
                                // choice for later binds.
                                selectedInvestors.add(investor);
                                holder.blueCheck.setVisibility(View.VISIBLE);
                                holder.caption.setVisibility(View.GONE);
                            } else {
                                selectedInvestors.remove(investor);
                                holder.blueCheck.setVisibility(View.GONE);
                                holder.caption.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // Any other type falls back to the OTP summary screen, under the same
                            // tag as the first group's fallback.
                            fundSelectFragment = new OTPSummaryFragment();
                            fm = fragment.getFragmentManager();
                            BottomSummaryFragment.toBaseFragment(fundSelectFragment);
                            tag = "OTPCommonActivity_" + "OTPSummaryFragment";
                            CommonUtils.replaceFragmentWithBackStack(fm,fundSelectFragment, R.id.fragment_container_top,tag);
                        }
                    }

                }
            }
        });
        // Visibility is set on every bind because holders are reused. In transaction mode the call
        // and view-details areas show, and initiate transaction swaps the folio line for the date.
        if (isTransactionMode) {
            holder.callDialog.setVisibility(View.VISIBLE);
            holder.viewDetails.setVisibility(View.VISIBLE);
            if (transactionType.toLowerCase().equals("initiate transaction")) {
                holder.date.setVisibility(View.VISIBLE);
                holder.folioNo.setVisibility(View.GONE);
            }
        }
        else {
            holder.callDialog.setVisibility(View.GONE);
            holder.viewDetails.setVisibility(View.GONE);
            // The SWP and STP types hide the folio line.
            if (transactionType.toLowerCase().equals("swp") || transactionType.equals("Capital Appreciation") || transactionType.equals("Fixed")) {
                holder.folioNo.setVisibility(View.GONE);
            }
            if (transactionType.toLowerCase().equals("investorflow")) {
                // Restores the selection state from selectedInvestors so a recycled holder matches
                // this investor.
                boolean selected = selectedInvestors.contains(investor);
                holder.blueCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
                holder.caption.setVisibility(selected ? View.GONE : View.VISIBLE);
            }
        }
    }
}
