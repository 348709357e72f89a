/*
 * Lists investors with name, folio and initials, filters them by text, offers an A to Z
 * fast-scroll index and decides what a row tap does. setup must run before the list is bound: it
 * supplies the visible list, the selection flags, the source string and the listeners, and
 * snapshots the full list into allInvesters for filter to rebuild from. Row taps go through
 * handleItemClick, which reads the source string and the shared OtpSessionState.schemeCode to
 * check DOB and age, start another activity, swap in a summary fragment or hand the tap to
 * InvesterClickListener. Letter taps go through getPositionForSection, which either jumps within
 * the list or forwards the letter to SectionListener.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeFragment;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionSummaryTabActivity;
import com.example.a50004932.BussinessEasy.investerinfo.InvesterInfoActivity;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import in.myinnos.alphabetsindexfastscrollrecycler.utilities_fs.StringMatcher;

/**
 * This is Adapter for InvesterList item family.
 */
public class InvesterListAdapter extends RecyclerView.Adapter<InvesterListAdapter.InvesterViewHolder> implements SectionIndexer {

    /**
     * Empty type that setup accepts but this class never reads.
     */
    public interface AdapterOptions {
    }


    public interface InvesterListOptions {
    }
    public List<InvesterUIDataModel> filteredInvesters;
    /**
     * Rows marked by taps from the "Service" source; the code keeps at most one, resetting and
     * clearing the previous row before adding the new one.
     */
    public List<LinearLayout> selectedRows = new ArrayList<>();
    /**
     * Set by setup to the caller's list; rows whose investor is in it are drawn with the highlight
     * colour.
     */
    public List<InvesterUIDataModel> selectedInvesters;
    Activity activity;
    InvesterListResponse response;
    String source;
    InvesterClickListener investerListener;
    SectionListener sectionListener;
    private BaseFragment fragment;
    private List<InvesterUIDataModel> allInvesters;
    private Boolean selectionMode;
    private Boolean clickable;
    /**
     * Supplies both the 26 single-letter sections and the letter sent to SectionListener, so
     * section index 0 is "A" and 25 is "Z".
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    ArrayList<InvesterUIDataModel> campaignInvesters=new ArrayList<>();
    /**
     * When true, letter taps jump within this list; when false they are forwarded to
     * sectionListener.
     */
    boolean sectionSearch = false;


    public InvesterListAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public InvesterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itemlist_invester, viewGroup, false);
        return new InvesterListAdapter.InvesterViewHolder(view);
    }

    /**
     * The id is the position, so a row's id changes whenever filter changes the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is only ever rebound to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final InvesterViewHolder holder, final int position) {
        InvesterUIDataModel currentInvester = filteredInvesters.get(position);
        holder.nameText.setText(currentInvester.getName());
        holder.folioText.setText("Folio Number :" + currentInvester.getFolioNumber());
        holder.captionText.setText(AppUtils.getInitials(currentInvester.getName()));

        // The call button shows only when the investor has a non-empty mobile number; getMobileNo
        // must not return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (!currentInvester.getMobileNo().isEmpty()) {
                holder.callButton.setVisibility(View.VISIBLE);
            } else {
                holder.callButton.setVisibility(View.GONE);
            }
        }
        holder.callButton.setOnClickListener(view -> dialMobile(currentInvester, view));

        // contains uses equals, so the highlight follows however InvesterUIDataModel defines
        // equality.
        if (selectedInvesters.contains(filteredInvesters.get(position))) {
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.item_selection_highlight));
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.investor_list_item_bg);

        }


        holder.searchItemLayout.setOnClickListener(view -> handleItemClick(holder, position, currentInvester, view));

        // Selection mode shows the call and view-details parts; only the "initiate transaction"
        // source, compared after lowering case, goes on to show the date in place of the folio
        // number.
        if (selectionMode) {
            holder.callDialogLayout.setVisibility(View.VISIBLE);
            holder.viewDetailsText.setVisibility(View.VISIBLE);

            if (!source.toLowerCase().equals("initiate transaction"))
                return;

            holder.dateText.setVisibility(View.VISIBLE);
            holder.folioText.setVisibility(View.GONE);


        } else {
            holder.callDialogLayout.setVisibility(View.GONE);
            holder.viewDetailsText.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return filteredInvesters.size();
    }

    /**
     * Must run before the first bind, since onBindViewHolder reads filteredInvesters,
     * selectedInvesters, selectionMode and source, which are set only here. items is kept by
     * reference, so filter later clears and refills the caller's list, while allInvesters is a
     * separate copy.
     */
    public void setup(BaseFragment fragment, List<InvesterUIDataModel> items, Boolean enabledSelection, Boolean isClickable, String source, InvesterListOptions options, AdapterOptions adapterOptions, InvesterClickListener investerClickListener,InvesterListResponse response,List<InvesterUIDataModel>selectedInvesters,SectionListener sectionListener,boolean sectionSearch) {
        this.fragment = fragment;
        this.filteredInvesters = items;
        this.selectionMode = enabledSelection;
        this.source = source;
        this.clickable = isClickable;
        this.investerListener = investerClickListener;
        this.sectionListener=sectionListener;
        this.response = response;
        this.selectedInvesters = new ArrayList<>();
        // Keeps the caller's list itself, so selections the caller adds show on the next bind.
        this.selectedInvesters =selectedInvesters;

        this.allInvesters = new ArrayList<InvesterUIDataModel>();
        this.allInvesters.addAll(this.filteredInvesters);

        this.sectionSearch=sectionSearch;



    }

    /**
     * Swaps in a new visible list and takes a new snapshot for filter; it does not notify, so the
     * caller must refresh the view.
     */
    public void updateList(List<InvesterUIDataModel> items)
    {
        this.filteredInvesters = items;
        this.allInvesters = new ArrayList<InvesterUIDataModel>();
        this.allInvesters.addAll(this.filteredInvesters);
    }

    /**
     * Rebuilds filteredInvesters from allInvesters: an empty query restores everyone, otherwise an
     * investor stays if its lowercased name or folio contains the query, so "ra" keeps "Rahul" and
     * "12" keeps folio "4512". Any exception, such as from a null name, is printed and
     * notifyDataSetChanged is skipped.
     */
    public void filter(String charText) {

        try {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears in place, so the list passed to setup or updateList is emptied as well;
            // allInvesters is the only copy kept.
            if (filteredInvesters.size() != 0) {
                filteredInvesters.clear();
            }

            if (charText.length() == 0) {
                filteredInvesters.addAll(allInvesters);
            } else {
                for (InvesterUIDataModel invester : allInvesters) {
                    if (invester.getName().toLowerCase(Locale.getDefault())
                            .contains(charText) || invester.getFolioNumber().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        filteredInvesters.add(invester);
                    }
                }
            }
            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public InvesterUIDataModel getItem(int i) {
        return filteredInvesters.get(i);
    }

    /**
     * Returns "A" through "Z", one section per letter of alphabet.
     */
    @Override
    public Object[] getSections() {
        String[] sections = new String[alphabet.length()];
        for (int i = 0; i < alphabet.length(); i++)
            sections[i] = String.valueOf(alphabet.charAt(i));
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Without section search the letter goes to sectionListener and -1 is returned, so this
        // list does not scroll itself.
        if (!sectionSearch) {
            sectionListener.onSectionLetter(String.valueOf(alphabet.charAt(sectionIndex)));

            return -1;
        }
        // Returns the first row whose name's first character matches the section letter by
        // StringMatcher; for section 2, letter "C", that is the first name starting with C. Every
        // name must be non-empty for charAt(0).
        if (sectionIndex >= 0) {
            for (int i = 0; i < filteredInvesters.size(); i++) {
                if (sectionIndex == -1) {
                    for (int j = 0; j <= 9; j++) {
                        if (StringMatcher.match(String.valueOf(getItem(i).getName().charAt(0)), String.valueOf(j))) {
                            return i;
                        }
                    }
                } else {
                    if (StringMatcher.match(String.valueOf(getItem(i).getName().charAt(0)), String.valueOf(alphabet.charAt(sectionIndex)))) {
                        return i;
                    }
                }
            }
        }
        return -1; // no investor name starts with the section letter
    }

    @Override
    public int getSectionForPosition(int position) {
        // Always 0, so every position reports the first section, "A".
        return 0;
    }


    /**
     * Holds the row's views so binding avoids repeated lookups; the investorflow tap swaps
     * checkIcon and captionText.
     */
    public class InvesterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView folioText;
        public LinearLayout itemLayout;
        public TextView dateText;
        public TextView viewDetailsText;
        public LinearLayout callDialogLayout;
        public ImageView checkIcon;
        public ImageView callButton;
        public TextView captionText;
        public LinearLayout searchItemLayout;

        public InvesterViewHolder(View view) {
            super(view);

            nameText = (TextView) view.findViewById(R.id.tv_name);
            folioText = (TextView) view.findViewById(R.id.tv_folio_no);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            callButton = (ImageView) view.findViewById(R.id.imageView);
            captionText = (TextView) view.findViewById(R.id.tv_name_caption);
            searchItemLayout = (LinearLayout) view.findViewById(R.id.const_search_list);
            checkIcon = (ImageView) view.findViewById(R.id.iv_blue_check);
            callDialogLayout = (LinearLayout) view.findViewById(R.id.ll_call_dailog);
            viewDetailsText = (TextView) view.findViewById(R.id.tv_view_details);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            itemLayout = (LinearLayout) view.findViewById(R.id.const_investerlist);
        }
    }

    /**
     * Opens the dialer with a tel: URI holding the number, without placing the call; an empty
     * number shows an alert instead.
     */
    private void dialMobile(InvesterUIDataModel invester, View view) {
        String mobileNo = invester.getMobileNo();

        if (!mobileNo.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileNo, null));
            fragment.startActivity(intent);
        } else {
            fragment.showRoundedAlert("Error", "Mobile number not registered", activity);
        }
    }

    /**
     * Does nothing when no InvesterClickListener was supplied. Sources in the first group run
     * their checks and then reach onInvesterChosen; other sources need clickable, and in selection
     * mode they start an activity and return, while outside it investorflow toggles the check
     * icon, "swp", "Capital Appreciation" and "Fixed" reach the listener, and the rest swap in a
     * summary fragment.
     */
    private void handleItemClick(final InvesterViewHolder holder, final int position, InvesterUIDataModel invester, View view) {


        if (investerListener != null) {

            if (source.equalsIgnoreCase("otp")  || source.equalsIgnoreCase("Redemption") || source.equalsIgnoreCase("Switch") || source.equalsIgnoreCase("Service")|| source.equalsIgnoreCase("searchresult")|| source.equalsIgnoreCase("STAR_INVESTER") || source.equalsIgnoreCase("isFilter") || source.equalsIgnoreCase("RENEW_SIP")) {

                // OtpSessionState.schemeCode must be non-null here. For RG and RW, every listed
                // source except "Switch" needs a usable DOB and an age under 60.
                if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")){
                    // "Switch" skips the DOB and age checks and goes straight on to the listener.
                    if(source.equalsIgnoreCase("Switch")){

                        if (source.equalsIgnoreCase("Service")) {
                            if (selectedRows.size() != 0) {
                                selectedRows.get(0).setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.transparent));
                                selectedRows.clear();
                            }
                            selectedRows.add(holder.itemLayout);
                            holder.itemLayout.setBackgroundResource(R.drawable.investor_list_item_bg);

                        }

                    }else {

                        // A null, blank or "01/01/1900" DOB counts as not updated and stops the
                        // tap before the listener.
                        if (invester.getDob()==null || invester.getDob().isEmpty() || invester.getDob() == null || invester.getDob().trim().isEmpty() || invester.getDob().trim().equalsIgnoreCase("01/01/1900")) {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                            return;
                        }
                        int Age = AppUtils.calculateAge(invester.getDob());
                        // The limit is inclusive: an age of 59 passes, while 60 or more stops the
                        // tap.
                        if (Age >= 60) {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                            return;
                        }
                        // For "Service", only one row stays highlighted: the previous one in
                        // selectedRows gets the normal background back before this row is added
                        // and coloured.
                        if (source.equalsIgnoreCase("Service")) {
                            if (selectedRows.size() != 0) {
                                selectedRows.get(0).setBackgroundResource(R.drawable.investor_list_item_bg);
                                selectedRows.clear();
                            }
                            selectedRows.add(holder.itemLayout);
                            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.item_selection_highlight));

                        }
                    }


                    }else {
                    // Other scheme codes skip the DOB and age checks; "Service" still moves the
                    // single highlight.
                    if (source.equalsIgnoreCase("Service")) {
                        if (selectedRows.size() != 0) {
                            selectedRows.get(0).setBackgroundResource(R.drawable.investor_list_item_bg);
                            selectedRows.clear();
                        }
                        selectedRows.add(holder.itemLayout);
                        holder.itemLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.item_selection_highlight));
                    }


                }

            }else {

                // A list built with isClickable false ignores taps from sources outside the first
                // group.
                if (clickable) {
                    if (selectionMode) {
                        // "initiate transaction" opens TransactionSummaryTabActivity; for RG and
                        // RW only after the "01/01/1900" check passes and the age is under 60.
                        if (source.toLowerCase().equals("initiate transaction")) {
                            if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                                if (invester.getDob().trim().equalsIgnoreCase("01/01/1900")) {
                                    AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                                    return;
                                }
                                int Age = AppUtils.calculateAge(invester.getDob());
                                if (Age < 60) {
                                    Intent intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
                                    fragment.startActivity(intent);
                                } else {

                                    AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                                }

                            } else {
                                Intent intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
                                fragment.startActivity(intent);

                            }

                        } else {

                            // Campaign lists open CampaignModeActivity without passing any
                            // investor data.
                            if (source.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                                Intent intent = new Intent(fragment.getActivity(), CampaignModeActivity.class);
                                fragment.startActivity(intent);
                            } else {

                                // When AppState reports CKYC as done, the DOB and age checks are
                                // skipped and the investor's DOB is stored in AppState.
                                if (AppState.getInstance().isCkycDone) {
                                    AppState.getInstance().investorDob = invester.getDob();
                                    OtpSessionState.investorEmail = invester.getEmail();
                                    OtpSessionState.investorMobile = invester.getMobileNo();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
                                    bundle.putString("FoliosNumber", invester.getFolioNumber());
                                    bundle.putString("InvesterName", invester.getName());
                                    bundle.putString("TaxStatus", invester.getTaxStatus());
                                    intent.putExtras(bundle);
                                    fragment.startActivity(intent);
                                } else {
                                    // Without CKYC, the same DOB and age checks as in the first
                                    // group run for every scheme code.
                                    if (invester.getDob() == null || invester.getDob().trim().isEmpty() || invester.getDob().trim().equalsIgnoreCase("01/01/1900")) {
                                        AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                                        return;
                                    }
                                    int Age = AppUtils.calculateAge(invester.getDob());
                                    if (Age >= 60) {
                                        AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                                        return;
                                    }

                                    if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                                        // A tax status equal to "no", in any case, is refused with
                                        // the corporate-investor alert; any other value opens the
                                        // investor info screen.
                                        if (invester.getTaxStatus().toLowerCase().equalsIgnoreCase("no")) {
                                            fragment.showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", fragment.getActivity());
                                        } else {
                                            // Email and mobile go into the shared OtpSessionState,
                                            // while folio, name and tax status travel as intent
                                            // extras.
                                            OtpSessionState.investorEmail = invester.getEmail();
                                            OtpSessionState.investorMobile = invester.getMobileNo();
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
                                            bundle.putString("FoliosNumber", invester.getFolioNumber());
                                            bundle.putString("InvesterName", invester.getName());
                                            bundle.putString("TaxStatus", invester.getTaxStatus());
                                            intent.putExtras(bundle);
                                            fragment.startActivity(intent);
                                        }

                                    }
                                    else {
                                        OtpSessionState.investorEmail = invester.getEmail();
                                        OtpSessionState.investorMobile = invester.getMobileNo();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
                                        bundle.putString("FoliosNumber", invester.getFolioNumber());
                                        bundle.putString("InvesterName", invester.getName());
                                        bundle.putString("TaxStatus", invester.getTaxStatus());
                                        intent.putExtras(bundle);
                                        fragment.startActivity(intent);
                                    }


                                }
                            }
                        }
                        // Selection-mode taps never reach the listener.
                        return;

                    } else {

                        // only these list types go on to the listener
                        if (!source.toLowerCase().equals("swp") && !source.equals("Capital Appreciation") && !source.equals("Fixed")) {

                            if (source.toLowerCase().equals("CAMPAIGN_INVESTERLIST")) {
                                return;
                            }
                            // investorflow only toggles between the check icon and the initials
                            // caption; nothing else changes.
                            if (source.toLowerCase().equals("investorflow")) {

                                if (holder.checkIcon.getVisibility() == View.GONE) {
                                    holder.checkIcon.setVisibility(View.VISIBLE);
                                    holder.captionText.setVisibility(View.GONE);
                                } else {
                                    holder.checkIcon.setVisibility(View.GONE);
                                    holder.captionText.setVisibility(View.VISIBLE);
                                }
                                return;

                            }
                            // campaignInvesters is never cleared in this class, so each click
                            // appends another entry. OtpSessionState.selectedInvestors refers to
                            // that same list.
                            if (source.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {

                                campaignInvesters.add(filteredInvesters.get(position));
                                OtpSessionState.selectedInvestors=campaignInvesters;

                                // The local fragment shadows the field, so this.fragment is needed
                                // to reach the host's FragmentManager. The new fragment replaces
                                // the container content and is added to the back stack under the
                                // given tag.
                                BaseFragment fragment = new CampaignModeFragment();
                                FragmentManager fm = this.fragment.getFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(fm, fragment, android.support.design.R.id.container, "OTPCommonActivity_OTPSummar");
                            } else {

                                // Other sources replace fragment_container_top with an
                                // OTPSummaryFragment on the back stack.
                                BaseFragment fragment = new OTPSummaryFragment();
                                FragmentManager fm = this.fragment.getFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_OTPSummaryFragment");
                            }
                            return;
                        }


                    }
                } else {
                    source.toLowerCase().equalsIgnoreCase("CAMPAIGN_INVESTERLIST");
                    return;
                }
            }



            // Reached by first-group sources that passed their checks, and outside selection mode
            // by "swp", "Capital Appreciation" and "Fixed"; it passes the whole response from
            // setup and the position in the current filtered list.
            investerListener.onInvesterChosen(response,position);

        }

    }



    /**
     * Receives each tap that gets past handleItemClick, with the response given to setup and the
     * tapped row's position.
     */
    public interface InvesterClickListener {
        void onInvesterChosen(InvesterListResponse options, int position);
    }
    /**
     * Receives the tapped letter when section search is off.
     */
    public interface SectionListener {
        public void onSectionLetter(String letter);
    }
}
