/*
 * Lists investor folios as cards showing the name, folio number and an initials badge. A call icon
 * opens the dialer with the investor's number. The flow string and sipMode decide which parts of
 * each card are shown, and what tapping the card does: open the SIP activity or a summary
 * fragment, push an SWP or STP folio list, toggle a check mark, or open a transaction or
 * investor-info activity. Before navigating, it writes the chosen investor into the AppState
 * singleton and the static OtpSessionState fields. It also implements SectionIndexer over the
 * letters A to Z for a fast-scroll index, which stays inactive unless indexEnabled is true.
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
import com.example.a50004932.BussinessEasy.model.FilterNoSipUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.stp.STPFolioListFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;
import in.myinnos.alphabetsindexfastscrollrecycler.utilities_fs.StringMatcher;

public class InvestorListAdapter extends RecyclerView.Adapter<InvestorListAdapter.InvestorViewHolder> implements SectionIndexer {
    private List<FilterNoSipUIDataModel> investors;
    Activity activity;
    /**
     * While false, getPositionForSection returns -1 for every section; nothing in this class sets
     * it to true.
     */
    boolean indexEnabled = false;
    /**
     * These are boxed Booleans that are unboxed in bind and click, so passing null would throw
     * NullPointerException.
     */
    private Boolean sipMode, canInvest;
    private BaseFragment fragment;
    /**
     * The section labels; section index i stands for alphabet.charAt(i).
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * The flow value is compared in different ways: some checks ignore case, but "Capital
     * Appreciation" and "Fixed" must match case exactly.
     */
    String flow;

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public InvestorListAdapter(BaseFragment fragment, List<FilterNoSipUIDataModel> investers, Boolean sipMode, Boolean canInvest, String flow) {
        this.fragment = fragment;
        this.investors = investers;
        this.sipMode = sipMode;
        this.flow = flow;
        this.canInvest = canInvest;
    }

    public FilterNoSipUIDataModel getItem(int position) {
        return investors.get(position);
    }

    /**
     * The holder only looks up views; listeners and visibility are set on each bind.
     */
    public class InvestorViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, folioText, captionText, detailsText, dateText;
        public ImageView callImage, checkImage;
        public LinearLayout callLayout;
        public LinearLayout cardLayout;

        public InvestorViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            folioText = (TextView) view.findViewById(R.id.tv_folio_no);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            callImage = view.findViewById(R.id.imageView);
            captionText = view.findViewById(R.id.tv_name_caption);
            cardLayout = view.findViewById(R.id.const_search_list);
            checkImage = view.findViewById(R.id.iv_blue_check);
            callLayout = view.findViewById(R.id.ll_call_dailog);
            detailsText = view.findViewById(R.id.tv_view_details);
            dateText = view.findViewById(R.id.tv_date);
        }
    }

    @Override
    public void onBindViewHolder(InvestorViewHolder holder, final int position) {
        FilterNoSipUIDataModel invester = investors.get(position);
        holder.nameText.setText(invester.getInvestorName());
        holder.folioText.setText("Folio Number :" + invester.getFolioName());
        holder.captionText.setText(AppUtils.getInitials(invester.getInvestorName()));

        // The listeners are reattached on every bind so that a recycled card acts on its current
        // investor. The position is captured at bind time.
        holder.callImage.setOnClickListener(view -> dialPhone(invester, view));
        holder.cardLayout.setOnClickListener(view -> onFolioClicked(position, holder, view));
        // In sipMode the call and details views are shown, and the "initiate transaction" flow
        // also swaps the folio number for the date. Otherwise the call and details views are
        // hidden, and the SWP and STP-type flows also hide the folio number.
        if (sipMode) {
            holder.callLayout.setVisibility(View.VISIBLE);
            holder.detailsText.setVisibility(View.VISIBLE);
            if (flow.toLowerCase().equals("initiate transaction")) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.folioText.setVisibility(View.GONE);
            }
        } else {
            holder.callLayout.setVisibility(View.GONE);
            holder.detailsText.setVisibility(View.GONE);
            if (flow.toLowerCase().equals("swp") || flow.equals("Capital Appreciation") || flow.equals("Fixed")) {
                holder.folioText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The checks run in order: the OTP, Redemption, Switch, Service and noActiveSip flows are
     * handled first, whatever canInvest is. After that, a false canInvest ignores the tap. Then
     * come sipMode, SWP, the two STP types and investorflow, and the final else opens the summary
     * fragment.
     */
    private void onFolioClicked(int position, InvestorViewHolder holder, View view) {
        if (flow.equalsIgnoreCase("otp") || flow.equalsIgnoreCase("Redemption") || flow.equalsIgnoreCase("Switch") || flow.equalsIgnoreCase("Service") || (flow.equalsIgnoreCase("noActiveSip"))) {
            Intent intent = null;
            // When isNomineeAdded is set, the investor is checked and the SIP activity opens;
            // otherwise the OTP summary fragment is shown in place.
            if (AppState.getInstance().isNomineeAdded) {
                // A tax status of "no" blocks the investor with an alert and stops before any
                // state is written.
                if (investors.get(position).getTaxstatus().equalsIgnoreCase("no")) {
                    fragment.showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", fragment.getActivity());
                    return;
                }

                // Labels for the next screen are stored with their captions, for example "Investor
                // Name : " followed by the name.
                OtpSessionState.investorNameLabel = "Investor Name : " + investors.get(position).getInvestorName();
                OtpSessionState.investorFolioLabel = "Investor Folio : " + investors.get(position).getFolioName();
                OtpSessionState.investorEmail = investors.get(position).getEmail();
                OtpSessionState.investorMobile = investors.get(position).getMobile();
                AppState.getInstance().onboardingFlow.setInvestorname(investors.get(position).getInvestorName());
                AppState.getInstance().onboardingFlow.setFolionumber(investors.get(position).getFolioName());
                intent = new Intent(fragment.getActivity(), OTPCommonActivity.class);
                AppState.getInstance().isNomineeAdded = Boolean.TRUE;
                intent.putExtra("flow", "SIP");
                fragment.startActivity(intent);
            } else {
                OTPSummaryFragment summaryFragment = new OTPSummaryFragment();
                FragmentManager fragmentManager = fragment.getFragmentManager();
                BottomSummaryFragment.toBaseFragment(summaryFragment);
                // The back-stack name is made of both class names, giving
                // "OTPCommonActivity_OTPSummaryFragment".
                String nameFragment = OTPCommonActivity.class.getSimpleName() + "_" + OTPSummaryFragment.class.getSimpleName();
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, summaryFragment, R.id.fragment_container_top, nameFragment);
            }
        } else if (!canInvest) {
        } else if (sipMode) {
            Intent intent = null;
            if (flow.toLowerCase().equals("initiate transaction")) {
                intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
            } else {
                intent = new Intent(fragment.getActivity(), InvesterInfoActivity.class);
            }
            fragment.startActivity(intent);
        } else if (flow.toLowerCase().equals("swp")) {
            // This local variable named fragment shadows the field, so the host fragment is
            // reached as this.fragment below.
            BaseFragment fragment = new SWPFolioListFragment();
            // The name is read from the displayed card text rather than from the model.
            AppState.getInstance().onboardingFlow.setInvestorname(holder.nameText.getText().toString());
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            String nameFragment = SWPFolioListFragment.class.getSimpleName();
            // The back-stack tag becomes "SWP_SWPFolioListFragment"; the STP branch below uses
            // "STP_STPFolioListFragment".
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_" + nameFragment);
        } else if (flow.equals("Capital Appreciation") || flow.equals("Fixed")) {
            BaseFragment fragment = new STPFolioListFragment();
            AppState.getInstance().onboardingFlow.setInvestorname(holder.nameText.getText().toString());
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            String nameFragment = STPFolioListFragment.class.getSimpleName();
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "STP_" + nameFragment);
        } else if (flow.toLowerCase().equals("investorflow")) {
            // The check mark and the initials badge take turns in the same spot. The selected
            // state lives only in the card's views, not in the model.
            if (holder.checkImage.getVisibility() == View.GONE) {
                holder.checkImage.setVisibility(View.VISIBLE);
                holder.captionText.setVisibility(View.GONE);
            } else {
                holder.checkImage.setVisibility(View.GONE);
                holder.captionText.setVisibility(View.VISIBLE);
            }

        } else {
            OTPSummaryFragment summaryFragment = new OTPSummaryFragment();
            FragmentManager fragmentManager = fragment.getFragmentManager();
            BottomSummaryFragment.toBaseFragment(summaryFragment);
            String nameFragment = OTPCommonActivity.class.getSimpleName() + "_" + OTPSummaryFragment.class.getSimpleName();
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, summaryFragment, R.id.fragment_container_top, nameFragment);
        }
    }

    @Override
    public InvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new InvestorViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return investors.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns the first row whose folio name starts with the section's letter, as matched by
     * StringMatcher; for example, section 2 looks for "C". It returns -1 when indexing is
     * disabled, the index is negative, or no row matches. An empty folio name, or an index past
     * 25, throws.
     */
    @Override
    public int getPositionForSection(int i) {

        if (!indexEnabled) {
            return -1;
        }
        if (i >= 0)
            for (int j = 0; j < investors.size(); j++) {

                if (i == -1) {
                    for (int k = 0; k <= 9; k++) {
                        if (StringMatcher.match(getItem(j).getInvestorName().charAt(0)
                                + "", k + "")) {
                            return j;
                        }
                    }

                } else if (StringMatcher.match(getItem(j).getFolioName().charAt(0) + "", alphabet.charAt(i) + "")) {
                    return j;
                }
            }
        return -1;
    }

    /**
     * Every position reports section 0.
     */
    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String[alphabet.length()];
        for (int i = 0; i < alphabet.length(); i++)
            sections[i] = String.valueOf(alphabet.charAt(i));
        return sections;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. A blank
     * number shows an alert instead.
     */
    private void dialPhone(FilterNoSipUIDataModel invester, View view) {
        String mobileNumber = invester.getMobile();
        if (!AppUtils.isBlank(mobileNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                    "tel", mobileNumber, null));
            fragment.startActivity(intent);
        } else {
            fragment.showRoundedAlert("Message", "Mobile no. is Empty", activity);
        }
    }


}
