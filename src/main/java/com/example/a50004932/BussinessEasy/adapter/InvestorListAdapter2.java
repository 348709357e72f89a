/*
 * Lists investors for selection and, when one is tapped, checks whether that investor may transact
 * before handing off to the OTP screen. A static title on CategoryWiseSchemlistAdapter decides
 * which of two lists backs the rows: "Investor" selects the Investors list, and any other value
 * selects the InvesterUIDataModel list. Counting and binding use the same test. A tap runs checks
 * on contact details, CKYC status, date of birth, age, scheme code and tax status, and shows a
 * dialog at the first failure. On success the investor's details go into the static
 * OtpSessionState and the AppState singleton, and OTPCommonActivity is started.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.Investors;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class InvestorListAdapter2 extends RecyclerView.Adapter<InvestorListAdapter2.InvestorViewHolder> {
    /**
     * Backs the rows when the selected title is anything other than "Investor"; set through
     * updateUiData or setUiList.
     */
    public List<InvesterUIDataModel> uiDataList;
    /**
     * Backs the rows when the selected title is "Investor"; set through updateInvestorData or
     * setInvestorList.
     */
    public List<Investors> investorList;
    /**
     * Boxed flag that stays true until an update method changes it; false hides each row's tap
     * area.
     */
    private Boolean enabled = true;
    /**
     * Used to show alerts and to start the OTP activity; either update method replaces it.
     */
    private BaseFragment fragment;
    /**
     * Sent to the OTP activity as the Selected_scheme extra, but only for taps on Investors rows;
     * it stays null until updateInvestorData sets it.
     */
    private SchemeCategoryWise scheme;

    public InvestorListAdapter2(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(InvestorViewHolder holder, final int position) {
        // selectedTitle must be non-null and must give the same answer here as in getItemCount, or
        // positions index the other list.
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor")) {
            Investors investor = investorList.get(position);
            holder.nameText.setText(investor.getInvestorname());
            holder.folioText.setText("Folio No. " + investor.getFolioNumber());

            holder.dateText.setText(investor.getLastTxnDate());


            // Setting GONE in the disabled branch also covers recycled holders: their older click
            // listener stays attached but cannot be tapped while hidden.
            if (enabled) {
                holder.container.setVisibility(View.VISIBLE);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("initiateTransaction investerListAdapter=" + investor);
                        // The listener captures the investor at bind time; this check skips null
                        // elements in the list.
                        if (investor != null) {
                            initiateInvestorTransaction(investor);
                        }
                    }
                });
            } else {
                holder.container.setVisibility(View.GONE);
            }


        } else {
            final InvesterUIDataModel investor = uiDataList.get(position);
            holder.nameText.setText(investor.getName());

            holder.folioText.setText("Folio No. " + investor.getFolioNumber());

            holder.dateText.setText(investor.getLastTxnDate());


            if (enabled) {
                holder.container.setVisibility(View.VISIBLE);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("initiateTransaction investerListAdapter=" + investor);
                        if (investor != null) {
                            initiateUiTransaction(investor);
                        }
                    }
                });
            } else {
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the CKYC branch records the DOB in AppState. Without CKYC, the DOB must be non-null,
     * non-blank after trimming and different from one fixed value, and each failure gives the same
     * DOB message. The age must then be under 60, and for scheme codes RG or RW a tax status of
     * "no" is refused. Any exception ends in the generic alert.
     */
    private void initiateUiTransaction(final InvesterUIDataModel investor) {
        try {
            System.out.print("inside initiateTransaction investerListAdapter=" + investor);
            // getMobileNo and getEmail must be non-null; a null throws inside the try and leads to
            // the generic "Something went wrong" alert, not the not-registered one.
            if (!investor.getMobileNo().isEmpty() || !investor.getEmail().isEmpty()) {
                // With CKYC done, the DOB goes into AppState unchecked and the age, scheme and tax
                // checks are all skipped.
                if (AppState.getInstance().isCkycDone) {
                    AppState.getInstance().investorDob = investor.getDob();
                    OtpSessionState.investorEmail = investor.getEmail();
                    OtpSessionState.investorMobile = investor.getMobileNo();
                    prepareUiTransaction(investor);
                } else if (investor.getDob() != null) {
                    if (!investor.getDob().trim().isEmpty()) {
                        if (!investor.getDob().trim().equalsIgnoreCase("01/01/1900")) {

                            // For example, age 59 passes to the scheme check, while age 60 gets
                            // the not-eligible dialog; if calculateAge throws, the catch block
                            // shows the generic alert.
                            int age = AppUtils.calculateAge(investor.getDob());
                            if (age < 60) {
                                // schemeCode comes from static OtpSessionState and must be
                                // non-null here. Codes other than RG and RW skip the tax-status
                                // check.
                                if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                                    // The comparison ignores case, so a tax status of "NO" or "No"
                                    // also gets the corporate-investor alert.
                                    if (!investor.getTaxStatus().toLowerCase().equalsIgnoreCase("no")) {
                                        OtpSessionState.investorEmail = investor.getEmail();
                                        OtpSessionState.investorMobile = investor.getMobileNo();
                                        prepareUiTransaction(investor);
                                    } else {
                                        fragment.showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", fragment.getActivity());

                                    }
                                } else {
                                    OtpSessionState.investorEmail = investor.getEmail();
                                    OtpSessionState.investorMobile = investor.getMobileNo();
                                    prepareUiTransaction(investor);
                                }
                            } else {
                                AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                            }


                        } else {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                        }
                    } else {
                        AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                    }

                } else {
                    AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                }
            } else {
                fragment.showRoundedAlert("Error", "Mobile number or email id not registered", fragment.getActivity());
            }
        } catch (Exception ex) {
            fragment.showRoundedAlert("Alert  !", "Something went wrong", fragment.getActivity());
        }
    }

    /**
     * Runs the same checks in the same order as initiateUiTransaction. It reads the mobile number
     * through getContactNumber and ends in prepareInvestorTransaction.
     */
    private void initiateInvestorTransaction(final Investors investor) {
        try {
            System.out.print("inside initiateTransaction investerListAdapter=" + investor);
            if (!investor.getContactNumber().isEmpty() || !investor.getEmail().isEmpty()) {
                if (AppState.getInstance().isCkycDone) {
                    AppState.getInstance().investorDob = investor.getDob();
                    OtpSessionState.investorEmail = investor.getEmail();
                    OtpSessionState.investorMobile = investor.getContactNumber();
                    prepareInvestorTransaction(investor);
                } else if (investor.getDob() != null) {
                    if (!investor.getDob().trim().isEmpty()) {
                        if (!investor.getDob().trim().equalsIgnoreCase("01/01/1900")) {

                            int age = AppUtils.calculateAge(investor.getDob());
                            if (age < 60) {
                                if (OtpSessionState.schemeCode.equalsIgnoreCase("RG") || OtpSessionState.schemeCode.equalsIgnoreCase("RW")) {
                                    if (!investor.getTaxStatus().toLowerCase().equalsIgnoreCase("no")) {
                                        OtpSessionState.investorEmail = investor.getEmail();
                                        OtpSessionState.investorMobile = investor.getContactNumber();
                                        prepareInvestorTransaction(investor);
                                    } else {
                                        fragment.showRoundedAlert("Alert", "Corporate investor are not allowed to invest via Business easy app.", fragment.getActivity());

                                    }
                                } else {
                                    OtpSessionState.investorEmail = investor.getEmail();
                                    OtpSessionState.investorMobile = investor.getContactNumber();
                                    prepareInvestorTransaction(investor);
                                }
                            } else {
                                AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "You are not eligible to invest in this scheme");
                            }


                        } else {
                            AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                        }
                    } else {
                        AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                    }

                } else {
                    AppUtils.showSimpleDialog(fragment.getContext(), "Alert !", "Sorry! You cannot proceed ahead with the transaction as the DOB is not updated in the Folio. Kindly update the DOB in the folio to proceed further");
                }
            } else {
                fragment.showRoundedAlert("Error", "Mobile number or email id not registered", fragment.getActivity());
            }
        } catch (Exception ex) {
            fragment.showRoundedAlert("Alert  !", "Something went wrong", fragment.getActivity());
        }
    }

    /**
     * Fills the shared session state before startActivity, so every value is in place when the OTP
     * screen opens. OtpSessionState gets the display labels, the folio number and the selected
     * flag. AppState's onboardingFlow gets the name, folio, email, PAN and mobile, and isOnboarded
     * is set.
     */
    private void prepareUiTransaction(InvesterUIDataModel investor) {

        OtpSessionState.investorNameLabel = "Investor Name : " + investor.getName();
        OtpSessionState.investorFolioLabel = "Investor Folio : " + investor.getFolioNumber();
        OtpSessionState.folioNumber = investor.getFolioNumber();
        OtpSessionState.investorNameLabel = "Investor Name : " + investor.getName();
        OtpSessionState.isInvestorSelected = true;
        AppState.getInstance().onboardingFlow.setInvestorname(investor.getName());
        AppState.getInstance().onboardingFlow.setFolionumber(investor.getFolioNumber());
        AppState.getInstance().onboardingFlow.setEmail(investor.getEmail());
        AppState.getInstance().onboardingFlow.setInvestorPanNo(investor.getPanno());
        AppState.getInstance().onboardingFlow.setMobile(investor.getMobileNo());
        AppState.getInstance().isOnboarded = true;
        Intent otpIntent = new Intent(fragment.getActivity(), OTPCommonActivity.class);
        // This path adds no Selected_scheme extra, unlike prepareInvestorTransaction.
        otpIntent.putExtra("flow", "multiple_selection");
        fragment.startActivity(otpIntent);

    }

    /**
     * Same hand-off as prepareUiTransaction, except the folio number is turned into text with
     * String.valueOf before it is stored.
     */
    private void prepareInvestorTransaction(Investors investor) {

        OtpSessionState.investorNameLabel = "Investor Name : " + investor.getInvestorname();
        OtpSessionState.investorFolioLabel = "Investor Folio : " + investor.getFolioNumber();
        OtpSessionState.folioNumber = String.valueOf(investor.getFolioNumber());
        OtpSessionState.investorNameLabel = "Investor Name : " + investor.getInvestorname();
        OtpSessionState.isInvestorSelected = true;
        AppState.getInstance().onboardingFlow.setInvestorname(investor.getInvestorname());
        AppState.getInstance().onboardingFlow.setFolionumber(String.valueOf(investor.getFolioNumber()));
        AppState.getInstance().onboardingFlow.setEmail(investor.getEmail());
        AppState.getInstance().onboardingFlow.setInvestorPanNo(investor.getPanno());
        AppState.getInstance().onboardingFlow.setMobile(investor.getContactNumber());
        AppState.getInstance().isOnboarded = true;
        Intent otpIntent = new Intent(fragment.getActivity(), OTPCommonActivity.class);
        otpIntent.putExtra("flow", "multiple_selection");
        // scheme is null unless updateInvestorData set it; putExtra accepts it only because
        // SchemeCategoryWise is Serializable or Parcelable.
        otpIntent.putExtra("Selected_scheme", scheme);

        fragment.startActivity(otpIntent);

    }

    @NonNull
    @Override
    public InvestorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.investor_item, parent, false);

        return new InvestorViewHolder(view);
    }

    @Override
    public int getItemCount() {

        int listSize;
        // Uses the same title test as onBindViewHolder; the list it picks must be non-null, or
        // this throws.
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor")) {
            listSize = investorList.size();
        } else {
            listSize = uiDataList.size();

        }
        return listSize;
    }

    /**
     * Replaces the fragment, list and flag but does not notify the RecyclerView, so the caller
     * must call a notify method for rows to redraw.
     */
    public void updateUiData(BaseFragment baseFragment, List<InvesterUIDataModel> uiDataList, boolean enabled) {
        this.fragment = baseFragment;
        this.uiDataList = uiDataList;
        this.enabled = enabled;
    }

    /**
     * Swaps only the list; the fragment, the enabled flag and the scheme keep their previous
     * values.
     */
    public void setUiList(List<InvesterUIDataModel> uiDataList) {
        this.uiDataList = uiDataList;
    }

    /**
     * Like updateUiData but for the Investors list; it also records the scheme passed to the OTP
     * activity.
     */
    public void updateInvestorData(BaseFragment baseFragment, List<Investors> investorList, boolean enabled, SchemeCategoryWise scheme) {
        this.fragment = baseFragment;
        this.investorList = investorList;

        this.enabled = enabled;
        this.scheme = scheme;
    }

    public void setInvestorList(List<Investors> investorList) {
        this.investorList = investorList;
    }

    public class InvestorViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, folioText, dateText;

        public LinearLayout container;

        public InvestorViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            folioText = (TextView) view.findViewById(R.id.tv_folio_no);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            // The row layout must contain a LinearLayout with this id; it is both the tap target
            // and the part hidden when rows are disabled.
            container = (LinearLayout) view.findViewById(R.id.linearLayoutInitiateTransaction);

            dateText = (TextView) view.findViewById(R.id.tv_TransactionDate);
        }
    }
}
