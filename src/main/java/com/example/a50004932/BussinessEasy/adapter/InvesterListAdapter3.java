/*
 * Lists investors with name or folio search, an A to Z section index and mode-dependent tap
 * handling. initialize must run before binding: it supplies the visible list, a snapshot copy that
 * filter rebuilds from, the mode string and flags, the listeners and the selected investors that
 * get highlighted. A tap goes to handleItemClick, which, depending on mode, scheme code and flags,
 * hands the position to InvesterActionListener, opens an activity, replaces the current fragment,
 * toggles the row's check mark or falls through to ItemSelectionListener. Several branches write
 * the chosen investor's details into the shared AppState and OtpSessionState before navigating.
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
import com.example.a50004932.BussinessEasy.stp.STPWithdrawalSchemeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import in.myinnos.alphabetsindexfastscrollrecycler.utilities_fs.StringMatcher;

public class InvesterListAdapter3 extends RecyclerView.Adapter<InvesterListAdapter3.InvesterViewHolder> implements
        SectionIndexer {
    private BaseFragment fragment;
    public List<InvesterUIDataModel> investers;
    Activity activity;
    InvesterActionListener actionListener;
    SectionLetterListener sectionListener;
    String mode;
    InvesterListResponse response;
    /**
     * Grows by one investor on each tap in CAMPAIGN_INVESTERLIST mode and is published as
     * OtpSessionState.selectedInvestors; it is never cleared here, so repeated taps accumulate,
     * duplicates included.
     */
    ArrayList<InvesterUIDataModel> selectedList = new ArrayList<>();
    /**
     * Held by reference from initialize; onBindViewHolder highlights each row whose model this
     * list contains.
     */
    public List<InvesterUIDataModel> selectedInvesters;

    private Boolean isTransactionMode;

    private Boolean isSelectable;
    private ItemSelectionListener selectionListener;
    /**
     * In Service mode this holds at most the one highlighted row, so the next tap can reset that
     * row's background before highlighting another.
     */
    public List<LinearLayout> selectedRows=new ArrayList<>();
    /**
     * Full-list snapshot taken by initialize or setInvesters; filter rebuilds investers from it,
     * so clearing investers never loses data.
     */
    private List<InvesterUIDataModel> allInvesters;

    /**
     * Section labels; getSections and getPositionForSection both index into this string, so
     * section indexes run from 0 to 25.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Decides whether getPositionForSection returns a matching row or only reports the letter to
     * sectionListener.
     */
    boolean useSectionIndex=false;

    public InvesterListAdapter3(BaseFragment fragment) {
        super();
        this.fragment = fragment;


    }

    /**
     * Rebuilds investers in place from allInvesters, keeping entries whose lower-cased name or
     * folio number contains the lower-cased search; an empty search restores every entry. Because
     * investers is the very list given to initialize or setInvesters, the caller's list changes
     * too. For example, "sha" matches the name "Shah" as well as any folio containing "SHA". Any
     * exception, such as one from a null search, is printed and the redraw is skipped.
     */
    public void filter(String search) {
        try {
            search = search.toLowerCase(Locale.getDefault());
            if (investers.size() != 0) {
                investers.clear();
            }
            if (search.length() == 0) {
                investers.addAll(allInvesters);
            } else {
                for (InvesterUIDataModel inv : allInvesters) {
                    if (inv.getName().toLowerCase(Locale.getDefault()).contains(search) || inv.getFolioNumber().toLowerCase(Locale.getDefault()).contains(search)) {
                        investers.add(inv);
                    }
                }
            }

            notifyDataSetChanged();
        } catch (Exception e) {e.printStackTrace();}
    }

    public InvesterUIDataModel getItem(int position) {
        return investers.get(position);
    }

    @Override
    public int getItemCount() {
        return investers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * With indexing on, scans investers in order and returns the first row whose name's first
     * character StringMatcher.match accepts against the letter, or -1 if none matches; for
     * example, sectionIndex 2 looks for "C". In the other case sectionListener must be set.
     */
    @Override
    public int getPositionForSection(int sectionIndex)
    {
        // Without section indexing the chosen letter is only reported to the listener
        if(!useSectionIndex){
            sectionListener.onLetterSelected(""+alphabet.charAt(sectionIndex));

            return -1;
        }else {

            if (sectionIndex>= 0) {

                for (int i = 0; i < investers.size(); i++) {
                    if (sectionIndex == -1) {
                        for(int counter = 0; counter <= 9; counter++){
                            if (StringMatcher.match(""+getItem(i).getName().charAt(0), String.valueOf(counter))) {
                                return i;
                            }
                        }

                    }else {
                        if (StringMatcher.match(""+getItem(i).getName().charAt(0), ""+alphabet.charAt(sectionIndex))) {
                            return i;
                        }
                    }
                }

            }

            return -1; }    }


    /**
     * Every position maps to section 0.
     */
    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }


    /**
     * Returns 26 one-letter strings, "A" to "Z", in the order of alphabet.
     */
    @Override
    public Object[] getSections()
    {
        String[] sections = new String[alphabet.length()];

        for(int i= 0; i<alphabet.length(); i++){
            sections[i] = ""+alphabet.charAt(i);

        }




        return sections;
    }


    @Override
    public void onBindViewHolder(final InvesterViewHolder holder, final int position) {
        // Binding relies on initialize having set selectedInvesters, mode and isTransactionMode.
        final InvesterUIDataModel data = investers.get(position);


        holder.nameText.setText(data.getName());
        holder.folioText.setText("Folio Number :"+data.getFolioNumber());

        // The initials caption shares its spot with checkImage; in investorflow mode
        // handleItemClick swaps one for the other.
        holder.captionText.setText(AppUtils.getInitials(data.getName()));


        // The call icon is hidden when the mobile number is empty; the check runs only on
        // Gingerbread and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (data.getMobileNo().isEmpty()) {
                holder.callImage.setVisibility(View.GONE);
            } else {
                holder.callImage.setVisibility(View.VISIBLE);
            }
        }

        holder.callImage.setOnClickListener(view -> dialPhone(data, view));

        // Both branches set a background because holders are recycled and a row outside the
        // selection must drop any earlier highlight; contains relies on the model's equals.
        if (selectedInvesters.contains(investers.get(position))) {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.item_selection_highlight));
        } else {
            holder.rowLayout.setBackgroundResource(R.drawable.investor_list_item_bg);
        }

        // The click captures the bound position, which handleItemClick uses to index investers and
        // passes on to the listeners.
        holder.searchRow.setOnClickListener(v -> handleItemClick(holder, position, data, v));

        if (isTransactionMode) {
            holder.callLayout.setVisibility(View.VISIBLE);
            holder.detailsText.setVisibility(View.VISIBLE);

            // The mode is lower-cased first, so any capitalization of "initiate transaction" shows
            // the date and hides the folio.
            if (mode.toLowerCase().equals("initiate transaction")) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.folioText.setVisibility(View.GONE);
            }

        } else {
            holder.callLayout.setVisibility(View.GONE);
            holder.detailsText.setVisibility(View.GONE);
        }
    }

    @Override
    public InvesterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_invester, parent, false);
        return new InvesterViewHolder(v);
    }

    /**
     * Holds the row's views, looked up once by id; searchRow receives taps and rowLayout carries
     * the selection highlight.
     */
    public class InvesterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView folioText;
        public ImageView callImage;
        public TextView captionText;
        public LinearLayout searchRow;
        public ImageView checkImage;
        public LinearLayout callLayout;
        public TextView detailsText;
        public TextView dateText;
        public LinearLayout rowLayout;


        public InvesterViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            folioText = (TextView) itemView.findViewById(R.id.tv_folio_no);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            callImage = (ImageView) itemView.findViewById(R.id.imageView);
            captionText = (TextView) itemView.findViewById(R.id.tv_name_caption);
            searchRow = itemView.findViewById(R.id.const_search_list);

            checkImage = itemView.findViewById(R.id.iv_blue_check);

            callLayout = itemView.findViewById(R.id.ll_call_dailog);
            detailsText = itemView.findViewById(R.id.tv_view_details);
            dateText = itemView.findViewById(R.id.tv_date);
            rowLayout = itemView.findViewById(R.id.const_investerlist);
        }
    }

    /**
     * Stores data by reference as the visible list and copies it into allInvesters, so later
     * filter calls edit data itself while keeping the full set. selectedInvesters is also kept by
     * reference, so the caller's later changes show on the next redraw. Nothing is redrawn here.
     * The two Boolean flags are unboxed later, so they must not be null.
     */
    public void initialize(BaseFragment fragment, List<InvesterUIDataModel> data, Boolean isTransactionMode, Boolean isSelectable, String mode, DataListener listener, ViewListener viewListener, InvesterActionListener actionListener, InvesterListResponse response, List<InvesterUIDataModel> selectedInvesters, SectionLetterListener sectionListener, boolean useSectionIndex) {
        this.fragment = fragment;
        investers = data;
        this.isTransactionMode = isTransactionMode;
        this.mode = mode;
        this.isSelectable = isSelectable;
        this.actionListener = actionListener;
        this.sectionListener = sectionListener;
        this.response = response;
        this.selectedInvesters=new ArrayList<>();
        this.selectedInvesters = selectedInvesters;
        allInvesters= new ArrayList<>();
        allInvesters.addAll(investers);
        this.useSectionIndex = useSectionIndex;

    }

    /**
     * Handles a row tap; it does nothing at all unless actionListener is set.
     */
    private void handleItemClick(final InvesterViewHolder holder, int position, final InvesterUIDataModel investerUIDataModel, final View v) {
        if (actionListener != null) {
        // These modes, matched ignoring case, report to InvesterActionListener with the whole
        // response and the row's position in the current, possibly filtered, list.
        if (mode.equalsIgnoreCase("otp") || mode.equalsIgnoreCase("Redemption") || mode.equalsIgnoreCase("Switch") || mode.equalsIgnoreCase("Service") || mode.equalsIgnoreCase("searchresult")

                || mode.equalsIgnoreCase("STAR_INVESTER") || mode.equalsIgnoreCase("isFilter") || mode.equalsIgnoreCase("RENEW_SIP")) {

            // OtpSessionState.schemeCode must be non-null whenever a listed mode is tapped.
            if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                // For scheme codes RG and RW only Switch reaches the listener here; the other
                // listed modes leave this block and reach ItemSelectionListener at the end.
                if (mode.equalsIgnoreCase("Switch")) {
                    if (mode.equalsIgnoreCase("Service")) {
                        if(selectedRows.size()!=0){
                            selectedRows.get(0).setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.transparent));
                            selectedRows.clear();
                        }
                        selectedRows.add(holder.rowLayout);
                        holder.rowLayout.setBackgroundResource(R.drawable.investor_list_item_bg);
                    }
                    actionListener.onInvesterAction(response, position);
                    return;
                }
            }else{

                    // In Service mode a single row stays highlighted: the previous row gets its
                    // normal background back, selectedRows is refilled with this row, and this row
                    // gets the highlight color.
                    if (mode.equalsIgnoreCase("Service")) {
                        if(selectedRows.size()!=0){
                            selectedRows.get(0).setBackgroundResource(R.drawable.investor_list_item_bg);
                            selectedRows.clear();
                        }
                        selectedRows.add(holder.rowLayout);
                        holder.rowLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.item_selection_highlight));
                        }
                        actionListener.onInvesterAction(response, position);

                return; }
        } else {
            // Taps on rows that are not selectable are ignored in every mode outside the list
            // above.
            if (!isSelectable) {
                if (mode.toLowerCase().equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {

                }
                return;
            }

            if (isTransactionMode) {
                if (mode.toLowerCase().equals("initiate transaction")) {

                    // For RG and RW schemes, a DOB of 01/01/1900 or an age of 60 or more from
                    // AppUtils.calculateAge stops with an alert; any other case opens
                    // TransactionSummaryTabActivity. For example, a DOB giving age 59 proceeds and
                    // one giving age 60 is refused.
                    if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {

                        if (investerUIDataModel.getDob().trim().equalsIgnoreCase("01/01/1900")) {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                        } else if (AppUtils.calculateAge(investerUIDataModel.getDob()) >= 60) {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                        } else {
                            Intent intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
                            fragment.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
                        fragment.startActivity(intent);
                    }
                    return;
                }

                // Compared ignoring case, so CAMPAIGN_INVESTERLIST in transaction mode opens
                // CampaignModeActivity without any investor extras.
                if (mode.equalsIgnoreCase("CAMPAIGN_INVESTERLIST")) {
                    Intent intent = new Intent(fragment.getActivity(), CampaignModeActivity.class);
                    fragment.startActivity(intent);
                    return;
                }

                // With CKYC done, the investor's DOB, email and mobile go into shared state before
                // InvesterInfoActivity opens with folio and name extras; otherwise the tap falls
                // through to ItemSelectionListener.
                if (AppState.getInstance().isCkycDone) {
                    AppState.getInstance().investorDob = investerUIDataModel.getDob();
                    OtpSessionState.investorEmail = investerUIDataModel.getEmail();
                    OtpSessionState.investorMobile = investerUIDataModel.getMobileNo();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
                    bundle.putString("FoliosNumber", investerUIDataModel.getFolioNumber());
                    bundle.putString("InvesterName", investerUIDataModel.getName());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    return;
                }

            } else {

                // These checks run in order and compare differently: swp ignores case, while
                // Capital Appreciation and Fixed need an exact match.
                if (mode.toLowerCase().equals("swp")) {
                    actionListener.onInvesterAction(response, position);
                } else if (mode.equals("Capital Appreciation") || mode.equals("Fixed")) {

                    InvesterUIDataModel selectedData = investers.get(position);
                    // Copies the HUF and sole-proprietor flags, DOB, name, folio, PAN, mobile and
                    // email into shared state before the STP scheme screen opens with the investor
                    // model as the FolioList argument.
                    OtpSessionState.hufFlag = selectedData.getIsHUF();
                    OtpSessionState.soleProprietorFlag = selectedData.getIsSoleProp();
                    AppState.getInstance().investorDob = selectedData.getDob();
                    AppState.getInstance().onboardingFlow.setInvestorname(selectedData.getName());
                    AppState.getInstance().onboardingFlow.setFolionumber(selectedData.getFolioNumber());
                    AppState.getInstance().onboardingFlow.setInvestorPanNo(selectedData.getPanno());
                    AppState.getInstance().onboardingFlow.setMobile(selectedData.getMobileNo());
                    AppState.getInstance().onboardingFlow.setMobile(investerUIDataModel.getMobileNo().toString());
                    AppState.getInstance().onboardingFlow.setEmail(investerUIDataModel.getEmail().toString());
                    // This local fragment shadows the field, which is why the FragmentManager
                    // below comes from this.fragment.
                    STPWithdrawalSchemeFragment fragment = new STPWithdrawalSchemeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("FolioList", investerUIDataModel);
                    fragment.setArguments(bundle);
                    // The name shown in the row overwrites the name set from the model a few lines
                    // above.
                    AppState.getInstance().onboardingFlow.setInvestorname(holder.nameText.getText().toString());
                    FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(fragment);
                    // Replaces the content of fragment_container_top and adds the change to the
                    // back stack under this tag.
                    CommonUtils
                            .replaceFragmentWithBackStack(fragmentManager,
                                    fragment,
                                    R.id.fragment_container_top,
                                    "STP_STPWithdrawalSchemeFragment");
                }
                else if (mode.toLowerCase().equals("CAMPAIGN_INVESTERLIST"))
                    {   return; }
                else if (mode.toLowerCase().equals("investorflow"))
                {   if (holder.checkImage.getVisibility() == View.GONE) {
                        // investorflow only swaps this row's check image and initials caption;
                        // nothing is stored in a list or model, so the state lives only in the
                        // row's views.
                        holder.checkImage.setVisibility(View.VISIBLE);
                        holder.captionText.setVisibility(View.GONE);
                    } else {
                        holder.checkImage.setVisibility(View.GONE);
                        holder.captionText.setVisibility(View.VISIBLE);
                    }
                    return; }

                else if(mode.equalsIgnoreCase("CAMPAIGN_INVESTERLIST"))
                {
                        // Each tap appends to selectedList, which is shared as
                        // OtpSessionState.selectedInvestors, and CampaignModeFragment then
                        // replaces the view whose id is container in the design support library's
                        // R.
                        selectedList.add(investers.get(position));
                        OtpSessionState.selectedInvestors=selectedList;
                        CampaignModeFragment fragment = new CampaignModeFragment();
                        FragmentManager fragmentManager = this.fragment.getFragmentManager();
                        BottomSummaryFragment.toBaseFragment(fragment);
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, android.support.design.R.id.container, "OTPCommonActivity_OTPSummar");
                }
                else
                {
                    // Every other non-transaction mode opens OTPSummaryFragment in
                    // fragment_container_top.
                    OTPSummaryFragment fragment = new OTPSummaryFragment();
                    FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(fragment);
                    CommonUtils
                            .replaceFragmentWithBackStack(fragmentManager,
                                    fragment,
                                    R.id.fragment_container_top,
                                    "OTPCommonActivity_OTPSummaryFragment");
                }
                return;
            }
        }

        // Reached for RG or RW schemes in listed modes other than Switch, and in transaction mode
        // when the mode is neither initiate nor campaign and CKYC is not done;
        // setSelectionListener must have been called before such taps.
        selectionListener.onItemSelected(position, "");
    }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call; an
     * empty number shows an alert instead.
     */
    private void dialPhone(InvesterUIDataModel data, View v) {
        String num = data.getMobileNo();
        if (!num.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", num, null));
            fragment.startActivity(intent);
        }
        else {
            fragment.showRoundedAlert("Error", "Mobile number not registered",activity);
        }
    }



    /**
     * Replaces the visible list and re-snapshots it for filter; it does not redraw, so the caller
     * must notify the adapter itself.
     */
    public void setInvesters(List<InvesterUIDataModel> invesuterArrayList) {
        this.investers = invesuterArrayList;
        allInvesters = new ArrayList<InvesterUIDataModel>();
        allInvesters.addAll(investers);
    }

    /**
     * ViewListener and DataListener declare no methods; initialize only accepts them as
     * parameters.
     */
    public interface ViewListener {

    }

    public interface DataListener {

    }

    /**
     * Receives the full response plus the row's position in the current, possibly filtered, list,
     * not its position in allInvesters.
     */
    public interface InvesterActionListener {
        void onInvesterAction(InvesterListResponse response, int position);
    }

    /**
     * Receives the letter picked in the fast-scroll index when section indexing is off.
     */
    public interface SectionLetterListener {
        void onLetterSelected(String letter);
    }

    /**
     * handleItemClick always passes an empty string as item.
     */
    public interface ItemSelectionListener {
        void onItemSelected(int index,String item);

    }
    public  void setSelectionListener(ItemSelectionListener listener ){
        selectionListener = listener;
    }

}
