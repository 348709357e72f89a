/*
 * Shows one of three club-qualification reports for a distributor, using a fixed grid of up to
 * four sections with six label/value rows each. The data comes from the first entry of the static
 * PRPListFragment.prpList. onViewCreated binds the views, fills the distributor header, then
 * switches on the static PRPListFragment.pageType (1, 2 or 3) to choose the titles, labels and
 * data branch and to hide the rows and sections that mode does not use. Four expand buttons are
 * then wired so that at most one section body is open at a time. Both static values must be set
 * before this fragment's view is created, because they are read only once, in onViewCreated.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

public class PRPClubFragment extends BaseFragment {
    /**
     * Label views are numbered by section digit then row digit, so tvSubTitle23 is row 3 of
     * section 2. Each populate method fills a section's labels together from one data branch.
     */
    @BindView(R.id.tvSubTitle11)
    TextView tvSubTitle11;
    @BindView(R.id.tvSubTitle12)
    TextView tvSubTitle12;
    @BindView(R.id.tvSubTitle13)
    TextView tvSubTitle13;
    @BindView(R.id.tvSubTitle14)
    TextView tvSubTitle14;
    @BindView(R.id.tvSubTitle15)
    TextView tvSubTitle15;
    @BindView(R.id.tvSubTitle16)
    TextView tvSubTitle16;
    @BindView(R.id.tvSubTitle21)
    TextView tvSubTitle21;
    @BindView(R.id.tvSubTitle22)
    TextView tvSubTitle22;
    @BindView(R.id.tvSubTitle23)
    TextView tvSubTitle23;
    @BindView(R.id.tvSubTitle24)
    TextView tvSubTitle24;
    @BindView(R.id.tvSubTitle25)
    TextView tvSubTitle25;
    @BindView(R.id.tvSubTitle26)
    TextView tvSubTitle26;
    @BindView(R.id.tvSubTitle31)
    TextView tvSubTitle31;
    @BindView(R.id.tvSubTitle32)
    TextView tvSubTitle32;
    @BindView(R.id.tvSubTitle33)
    TextView tvSubTitle33;
    @BindView(R.id.tvSubTitle34)
    TextView tvSubTitle34;
    @BindView(R.id.tvSubTitle35)
    TextView tvSubTitle35;
    @BindView(R.id.tvSubTitle36)
    TextView tvSubTitle36;
    @BindView(R.id.tvSubTitle41)
    TextView tvSubTitle41;
    @BindView(R.id.tvSubTitle42)
    TextView tvSubTitle42;
    @BindView(R.id.tvSubTitle43)
    TextView tvSubTitle43;
    @BindView(R.id.tvSubTitle44)
    TextView tvSubTitle44;
    @BindView(R.id.tvSubTitle45)
    TextView tvSubTitle45;
    @BindView(R.id.tvSubTitle46)
    TextView tvSubTitle46;
    /**
     * Value views pair with the labels by the same two digits. tvValue23 holds the value for the
     * tvSubTitle23 label, whatever order the populate methods assign them in.
     */
    @BindView(R.id.tvValue11)
    TextView tvValue11;
    @BindView(R.id.tvValue12)
    TextView tvValue12;
    @BindView(R.id.tvValue13)
    TextView tvValue13;
    @BindView(R.id.tvValue14)
    TextView tvValue14;
    @BindView(R.id.tvValue15)
    TextView tvValue15;
    @BindView(R.id.tvValue16)
    TextView tvValue16;
    @BindView(R.id.tvValue21)
    TextView tvValue21;
    @BindView(R.id.tvValue22)
    TextView tvValue22;
    @BindView(R.id.tvValue23)
    TextView tvValue23;
    @BindView(R.id.tvValue24)
    TextView tvValue24;
    @BindView(R.id.tvValue25)
    TextView tvValue25;
    @BindView(R.id.tvValue26)
    TextView tvValue26;
    @BindView(R.id.tvValue31)
    TextView tvValue31;
    @BindView(R.id.tvValue32)
    TextView tvValue32;
    @BindView(R.id.tvValue33)
    TextView tvValue33;
    @BindView(R.id.tvValue34)
    TextView tvValue34;
    @BindView(R.id.tvValue35)
    TextView tvValue35;
    @BindView(R.id.tvValue36)
    TextView tvValue36;
    @BindView(R.id.tvValue41)
    TextView tvValue41;
    @BindView(R.id.tvValue42)
    TextView tvValue42;
    @BindView(R.id.tvValue43)
    TextView tvValue43;
    @BindView(R.id.tvValue44)
    TextView tvValue44;
    @BindView(R.id.tvValue45)
    TextView tvValue45;
    @BindView(R.id.tvValue46)
    TextView tvValue46;
    /**
     * Collapsible section bodies. Only the toggleExpand methods change them, and each call leaves
     * at most one of the four visible.
     */
    @BindView(R.id.lytExpand1)
    LinearLayout lytExpand1;
    @BindView(R.id.lytExpand2)
    LinearLayout lytExpand2;
    @BindView(R.id.lytExpand3)
    LinearLayout lytExpand3;
    @BindView(R.id.lytExpand4)
    LinearLayout lytExpand4;
    /**
     * Whole label/value rows. The populate methods set these to GONE so that a mode shows only the
     * rows it fills.
     */
    @BindView(R.id.llItem25)
    LinearLayout llItem25;
    @BindView(R.id.llItem26)
    LinearLayout llItem26;
    /**
     * Section cards. Only card4 is hidden by the shown code, and only in the annual club mode.
     */
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.card3)
    CardView card3;
    @BindView(R.id.card4)
    CardView card4;
    @BindView(R.id.llItem33)
    LinearLayout llItem33;
    @BindView(R.id.llItem34)
    LinearLayout llItem34;
    @BindView(R.id.llItem35)
    LinearLayout llItem35;
    @BindView(R.id.llItem36)
    LinearLayout llItem36;
    @BindView(R.id.llItem43)
    LinearLayout llItem43;
    @BindView(R.id.llItem44)
    LinearLayout llItem44;
    @BindView(R.id.llItem45)
    LinearLayout llItem45;
    @BindView(R.id.llItem46)
    LinearLayout llItem46;
    @BindView(R.id.llItem14)
    LinearLayout llItem14;
    @BindView(R.id.llItem15)
    LinearLayout llItem15;
    @BindView(R.id.llItem16)
    LinearLayout llItem16;
    /**
     * Header lines written by showDistributorInfo for every page type.
     */
    @BindView(R.id.tvDistName)
    TextView tvDistName;
    @BindView(R.id.tvArn)
    TextView tvArn;
    @BindView(R.id.tvPointReq)
    TextView tvPointReq;
    @BindView(R.id.tvClubPoints)
    TextView tvClubPoints;
    /**
     * Top heading, set inside each switch branch of onViewCreated.
     */
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.tvTitle4)
    TextView tvTitle4;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    /**
     * Section containers. lytParent4 is hidden in the championship mode, which leaves that mode
     * three sections.
     */
    @BindView(R.id.lytParent1)
    LinearLayout lytParent1;
    @BindView(R.id.lytParent2)
    LinearLayout lytParent2;
    @BindView(R.id.lytParent3)
    LinearLayout lytParent3;
    @BindView(R.id.lytParent4)
    LinearLayout lytParent4;
    @BindView(R.id.tvItem11)
    LinearLayout tvItem11;
    @BindView(R.id.tvItem12)
    LinearLayout tvItem12;
    @BindView(R.id.tvItem21)
    LinearLayout tvItem21;
    @BindView(R.id.tvItem22)
    LinearLayout tvItem22;
    @BindView(R.id.tvItem3)
    LinearLayout tvItem3;
    @BindView(R.id.tvItem32)
    LinearLayout tvItem32;
    @BindView(R.id.tvItem41)
    LinearLayout tvItem41;
    @BindView(R.id.tv_amount_in)
    TextView tv_amount_in;
    /**
     * Buttons whose clicks bindExpandClicks routes to the matching toggleExpand method.
     */
    @BindView(R.id.bt_expand1)
    ImageButton bt_expand1;
    @BindView(R.id.bt_expand2)
    ImageButton bt_expand2;
    @BindView(R.id.bt_expand3)
    ImageButton bt_expand3;
    @BindView(R.id.bt_expand4)
    ImageButton bt_expand4;
    @BindView(R.id.tvItem42)
    LinearLayout tvItem42;

    @BindView(R.id.llItem13)
    LinearLayout llItem13;
    @BindView(R.id.llItem23)
    LinearLayout llItem23;
    @BindView(R.id.llItem24)
    LinearLayout llItem24;

    /**
     * Legend-like blocks whose visibility depends on page type: key is hidden and tmpkey shown for
     * championship, and key3 is shown for the annual club.
     */
    @BindView(R.id.key)
    LinearLayout key;
    @BindView(R.id.cardFromTo)
    CardView cardFromTo;
    @BindView(R.id.tmpkey)
    LinearLayout tmpkey;
    @BindView(R.id.key3)
    LinearLayout key3;

    @BindView(R.id.llHeader1)
    LinearLayout llHeader1;
    @BindView(R.id.llHeader2)
    LinearLayout llHeader2;
    @BindView(R.id.llHeader3)
    LinearLayout llHeader3;
    @BindView(R.id.llHeader4)
    LinearLayout llHeader4;


    /**
     * The click argument is unused. The signature matches RxJava's Consumer.accept, which declares
     * Exception, so the lambda in bindExpandClicks can call it directly.
     */
    private void toggleExpand1(Object click) throws Exception {

        // A section that is GONE opens. Any other state, including INVISIBLE, counts as open and
        // collapses.
        if(lytExpand1.getVisibility() == View.GONE)
        {
            lytExpand1.setVisibility(View.VISIBLE);

        }
        else
        {
            lytExpand1.setVisibility(View.GONE);
        }
        // Collapsing the other three after the flip keeps the accordion rule. For example, with
        // section 2 open, tapping button 1 shows section 1 and hides section 2. Tapping button 1
        // again hides section 1, leaving all four closed.
        lytExpand2.setVisibility(View.GONE);
        lytExpand3.setVisibility(View.GONE);
        lytExpand4.setVisibility(View.GONE);

    }

    /**
     * Same accordion logic as toggleExpand1, applied to section 2.
     */
    private void toggleExpand2(Object click) throws Exception {

        if(lytExpand2.getVisibility() == View.GONE)
        {

            lytExpand2.setVisibility(View.VISIBLE);

        }

        else{
            lytExpand2.setVisibility(View.GONE);
        }


        // Closes sections 1, 3 and 4 whatever the outcome above.
        lytExpand1.setVisibility(View.GONE);
        lytExpand3.setVisibility(View.GONE);
        lytExpand4.setVisibility(View.GONE);

    }

    /**
     * Same accordion logic, applied to section 3.
     */
    private void toggleExpand3(Object click) throws Exception {

        if(lytExpand3.getVisibility() == View.GONE)
        {

            lytExpand3.setVisibility(View.VISIBLE);
        }
        else
        {
            lytExpand3.setVisibility(View.GONE);
        }
        lytExpand1.setVisibility(View.GONE);
        lytExpand2.setVisibility(View.GONE);
        lytExpand4.setVisibility(View.GONE);

    }

    /**
     * Same accordion logic, applied to section 4.
     */
    private void toggleExpand4(Object click) throws Exception {

        if(lytExpand4.getVisibility() == View.GONE)
        {

            lytExpand4.setVisibility(View.VISIBLE);

        }
        else
        {
            lytExpand4.setVisibility(View.GONE);
        }

        lytExpand1.setVisibility(View.GONE);
        lytExpand2.setVisibility(View.GONE);
        lytExpand3.setVisibility(View.GONE);

    }


    // Each expand button toggles its own section and collapses the others
    private void bindExpandClicks() {
        // Runs after ButterKnife.bind and the mode setup in onViewCreated, so the buttons are
        // bound when the subscriptions are made. Each emitted click object is passed through
        // unused.
        RxView.clicks(bt_expand1).subscribe(o -> toggleExpand1(o));
        RxView.clicks(bt_expand2).subscribe(o -> toggleExpand2(o));
        RxView.clicks(bt_expand3).subscribe(o -> toggleExpand3(o));
        RxView.clicks(bt_expand4).subscribe(o -> toggleExpand4(o));
    }

    /**
     * Championship mode. It reads prpList.get(0).getData3().get(0), plus the first entries of its
     * Data31 and Data32 lists. An empty list at any level throws IndexOutOfBoundsException and
     * stops view setup.
     */
    private void populateChampionshipDetails() {

        // Section 1 keeps three rows, and rows 14 to 16 are hidden below.
        tvSubTitle11.setText("YTD LTD AAUM IN LAKHS");
        tvSubTitle12.setText("Change in LTA SIP Book");
        tvSubTitle13.setText("ChampionShIP Qualification");

        tvValue11.setText(PRPListFragment.prpList.get(0).getData3().get(0).getYTDLTAAAUMinLakhs());
        tvValue12.setText(PRPListFragment.prpList.get(0).getData3().get(0).getChangeinLTASIPBook());
        tvValue13.setText(PRPListFragment.prpList.get(0).getData3().get(0).getChampionSIPQualification());
        llItem14.setVisibility(View.GONE);
        llItem15.setVisibility(View.GONE);
        llItem16.setVisibility(View.GONE);

        // Section 2 keeps four rows, and rows 25 and 26 are hidden below.
        tvSubTitle21.setText("New SIP Input Value");
        tvSubTitle22.setText("Termination SIP Input Value");
        tvSubTitle23.setText("Expired SIP Input Value");
        tvSubTitle24.setText("Incremental SIP Input Value");
        tvSubTitle25.setVisibility(View.GONE);


        tvValue21.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData31().get(0).getNewSIPInputValue());
        tvValue22.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData31().get(0).getTerminationSIPInputValue());
        tvValue23.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData31().get(0).getExpiredSIPInputValue());
        tvValue24.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData31().get(0).getIncrementalSIPInputValue());
        llItem26.setVisibility(View.GONE);
        llItem25.setVisibility(View.GONE);


        // Section 3 keeps two rows. Labels 33 to 35 are hidden, and so are rows 33 to 36.
        tvSubTitle31.setText("YTD LTA AAUM in Lakhs");
        tvSubTitle32.setText("Incremental SIP Input Value in INR");

        tvSubTitle33.setVisibility(View.GONE);
        tvSubTitle34.setVisibility(View.GONE);
        tvSubTitle35.setVisibility(View.GONE);
        tvValue31.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData32().get(0).getYTDLTAAAUMinlakhs());
        tvValue32.setText(PRPListFragment.prpList.get(0).getData3().get(0).getData32().get(0).getIncrementalSIPInputValueinINR());
        llItem34.setVisibility(View.GONE);
        llItem33.setVisibility(View.GONE);
        llItem35.setVisibility(View.GONE);
        llItem36.setVisibility(View.GONE);

        // Section 4 is not filled here. Its container lytParent4 is hidden by
        // setChampionshipTitles.
        llItem46.setVisibility(View.GONE);

    }

    /**
     * Hiding lytParent4 drops the fourth section, so tvTitle4 is left unset in this mode.
     */
    private void setChampionshipTitles() {

        tvTitle1.setText("ChampionShIP Club Qualification");
        tvTitle2.setText("SIP Business");
        tvTitle3.setText("Shortfall for next level");

        lytParent4.setVisibility(View.GONE);

    }

    /**
     * Reads the first entry of getData6() on the first prpList item. It runs before the mode
     * switch, so the header is filled for every page type.
     */
    private void showDistributorInfo() {
        tvDistName.setText("Welcome: "+PRPListFragment.prpList.get(0).getData6().get(0).getDistributorName());
        tvArn.setText("ARN CODE: "+PRPListFragment.prpList.get(0).getData6().get(0).getAGENTCODE());
    }

    /**
     * CEO Elite mode. Every value comes from prpList.get(0).getData2().get(0) and the first
     * entries of its Data21 and Data22 lists. In section 1 only rows 11, 15 and 16 receive values,
     * so rows 12 to 14 show whatever text the layout defines.
     */
    private void populateCeoEliteDetails() {

        tvSubTitle11.setText("Annual Club Points (A+B)");
        tvSubTitle12.setText("Min. LTA Gross Sales eligibility");
        tvSubTitle13.setText("LTA Gross Sales req. for eligibility* ");
        tvSubTitle14.setText("LTA +ve Net Sales eligibility");
        tvSubTitle15.setText("CEO Elite Club Status");
        tvSubTitle16.setText("Points required for Qualification");

        tvValue11.setText(PRPListFragment.prpList.get(0).getData2().get(0).getAnnualClubPoints());
        tvValue15.setText(PRPListFragment.prpList.get(0).getData2().get(0).getAnnualClubStatus());
        tvValue16.setText(PRPListFragment.prpList.get(0).getData2().get(0).getPointsrequiredforNextLevel());

        tvSubTitle21.setText("Min. Total AAUM Market Share Eligibility");
        tvSubTitle22.setText("LTA Gross Sales (GS) Market Share");
        tvSubTitle23.setText("Min. LTA Gross Sales Market Share Eligibility");

        // The section 2 values come from the first Data21 entry and are placed in rows 21 to 23.
        // Rows 24 to 26 are hidden below.
        tvValue21.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getLiquidUltraShortTerm());
        tvValue22.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getEquity());
        tvValue23.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getHybrid());
        llItem24.setVisibility(View.GONE);
        llItem25.setVisibility(View.GONE);
        llItem26.setVisibility(View.GONE);


        tvSubTitle31.setText("Equity Gross Sales*");
        tvSubTitle32.setText("Long Term Debt Gross Sales* ");
        tvSubTitle33.setText("Long Term Asset (LTA) Gross Sales* ");
        tvSubTitle34.setText("LTA Net Sales* ");
        tvSubTitle35.setText("Net Sales Ratio%");
        tvSubTitle36.setText("Total LTA Gross Sales Points (A)");


        // The first Data22 entry fills values 31 to 34. Labels 35 and 36 are set but their values
        // are not written here.
        tvValue31.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getLTANetSalesEligibiltiy());
        tvValue32.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getLTANetSalesinLakhs());
        tvValue33.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getMinLTAAAUMMSEligibilty());
        tvValue34.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getYTDLTAAAUMMS());


        // Section 4 labels rows 41 to 45. No section 4 value is written in this mode.
        tvSubTitle41.setText("YTD LTA AAUM* ");
        tvSubTitle42.setText("YTD Non-LTA AAUM* ");
        tvSubTitle43.setText("LTA AAUM Points");
        tvSubTitle44.setText("Non-LTA AAUM Loyalty Points");
        tvSubTitle45.setText("Total AAUM Points (B)");

        // Hiding row 46 leaves section 4 with five rows.
        llItem46.setVisibility(View.GONE);

    }

    /**
     * Sets all four section titles. Unlike the other modes, this one hides no section container or
     * card.
     */
    private void setCeoEliteTitles() {

        tvTitle1.setText("CEO Elite Club Qualification");
        tvTitle2.setText("Market Share(MS)");
        tvTitle3.setText("YTD Gross Sales(GS)");
        tvTitle4.setText("YTD AAUM");

    }

    /**
     * Annual club mode. It reads the same Data2 branch as the CEO Elite mode but shows a different
     * subset with different labels.
     */
    private void populateAnnualClubDetails() {

        tvSubTitle11.setText("Current Club Points ");
        tvSubTitle12.setText("Current Club Status  ");
        tvSubTitle13.setText("Point required for next level ");

        tvValue11.setText(PRPListFragment.prpList.get(0).getData2().get(0).getAnnualClubPoints());
        tvValue12.setText(PRPListFragment.prpList.get(0).getData2().get(0).getAnnualClubStatus());
        tvValue13.setText(PRPListFragment.prpList.get(0).getData2().get(0).getPointsrequiredforNextLevel());
        llItem14.setVisibility(View.GONE);
        llItem15.setVisibility(View.GONE);
        llItem16.setVisibility(View.GONE);

        // Rows 23 and 24 are assigned out of order here and below. The label and value still pair
        // by digits, so row 23 shows Long Term Debt with getLongTermDebt().
        tvSubTitle21.setText("Equity");
        tvSubTitle22.setText("Hybrid");
        tvSubTitle24.setText("Liquid/Ultra Short Term ");
        tvSubTitle23.setText("Long Term Debt ");
        tvSubTitle25.setText("Total");


        tvValue21.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getEquity());
        tvValue22.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getHybrid());
        tvValue24.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getLiquidUltraShortTerm());
        tvValue23.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getLongTermDebt());
        tvValue25.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData21().get(0).getTotal());
        // Section 2 shows five rows, 21 to 25, and only row 26 is hidden.
        llItem26.setVisibility(View.GONE);

        tvSubTitle31.setText("YTD LTD AAUM MS ");
        tvSubTitle32.setText("Min LTA AAUM MS Eligibility ");
        tvSubTitle33.setText("LTA Net Sales in lakhs");
        tvSubTitle34.setText("LTA Net Sales Eligibility ");

        // The first Data22 entry fills rows 31 to 34, and rows 35 and 36 are hidden below.
        tvValue31.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getYTDLTAAAUMMS());
        tvValue32.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getMinLTAAAUMMSEligibilty());
        tvValue33.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getLTANetSalesinLakhs());
        tvValue34.setText(PRPListFragment.prpList.get(0).getData2().get(0).getData22().get(0).getLTANetSalesEligibiltiy());

        llItem35.setVisibility(View.GONE);
        llItem36.setVisibility(View.GONE);

        // In this mode the fourth section is removed by hiding its card rather than lytParent4.
        card4.setVisibility(View.GONE);

    }

    /**
     * Only three titles are set, because card4 is hidden by populateAnnualClubDetails.
     */
    private void setAnnualClubTitles() {

        tvTitle1.setText("Annual Club Qualification");
        tvTitle2.setText("YTD AAUM in lakhs : ");
        tvTitle3.setText("Eligibility and criteria");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against
        // container. The fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_prpclub, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every helper below dereferences the bound fields.
        ButterKnife.bind(this, view);
        showDistributorInfo();
        // Mode 1 is CEO Elite, 2 is the annual club and 3 is championship. There is no default
        // branch, so any other value leaves all labels, values and visibilities as the layout
        // defines them.
        switch (PRPListFragment.pageType) {
            case 1:
                setCeoEliteTitles();
                populateCeoEliteDetails();
                tvHeading.setText("CEO ELite Club Qualification");
                break;
            case 2:
                // key3 is made visible only in the annual club mode.
                key3.setVisibility(View.VISIBLE);
                setAnnualClubTitles();
                populateAnnualClubDetails();
                tvHeading.setText("Annual Club Qualification");

                break;
            case 3:
                setChampionshipTitles();
                populateChampionshipDetails();
                // In the championship mode tmpkey is shown and key is hidden below.
                tmpkey.setVisibility(View.VISIBLE);
                tvHeading.setText("ChampionShIP Club Qualification");
                key.setVisibility(View.GONE);

                break;
        }

        // Expand clicks are bound for every page type, including values that match no case.
        bindExpandClicks();


    }
}
