/*
 * Shows the PARP summary screen for the ARN held in AppState and routes taps on its six item rows.
 * onCreateView builds the view only once: it binds the annotated fields and wires the clicks, then
 * creates a PRPListPresenterImpl, which hands itself back through setPresenter before fetchData
 * asks it for the list. The result returns through onPrpListLoaded, which stores it in the static
 * prpList and fills the texts, or through onError, which only hides the spinner. bindData, the RM
 * dialog and three of the item handlers read prpList. Each item handler sets the static pageType.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.PRPModel;
import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PRPListFragment extends BaseFragment implements ActionModeListener, PRPListView {
    /**
     * Cached root view. Once it is non-null, later onCreateView calls return it as it is and skip
     * binding, loading and tracking.
     */
    View rootView;
    /**
     * Assigned by setPresenter, which the PRPListPresenterImpl constructor calls before fetchData
     * uses this field.
     */
    PRPListPresenter presenter;
    @BindView(R.id.card_from_to)
    CardView cardFromTo;
    @BindView(R.id.tv_rmf_detail)
    TextView tvRmfDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lyt_parent)
    RelativeLayout lytParent;
    @BindView(R.id.ll_row)
    LinearLayout llRow;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.viewpager1)
    ViewPager viewpager1;
    @BindView(R.id.viewpager2)
    ViewPager viewpager2;
    @BindView(R.id.viewpager3)
    ViewPager viewpager3;
    @BindView(R.id.viewpager4)
    ViewPager viewpager4;
    @BindView(R.id.viewpager5)
    ViewPager viewpager5;
    @BindView(R.id.viewpager6)
    ViewPager viewpager6;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.lyt_parent1)
    RelativeLayout lytParent1;
    @BindView(R.id.ll_row1)
    LinearLayout llRow1;
    @BindView(R.id.sub_title1)
    TextView subTitle1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;


    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.lyt_parent2)
    RelativeLayout lytParent2;
    @BindView(R.id.ll_row2)
    LinearLayout llRow2;
    @BindView(R.id.sub_title2)
    TextView subTitle2;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;


    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.lyt_parent3)
    RelativeLayout lytParent3;
    @BindView(R.id.ll_row3)
    LinearLayout llRow3;
    @BindView(R.id.sub_title3)
    TextView subTitle3;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;

    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.lyt_parent4)
    RelativeLayout lytParent4;
    @BindView(R.id.ll_row4)
    LinearLayout llRow4;
    @BindView(R.id.sub_title4)
    TextView subTitle4;
    @BindView(R.id.tv_desc4)
    TextView tvDesc4;

    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.lyt_parent5)
    RelativeLayout lytParent5;
    @BindView(R.id.ll_row5)
    LinearLayout llRow5;
    @BindView(R.id.sub_title5)
    TextView subTitle5;
    @BindView(R.id.tv_desc5)
    TextView tvDesc5;

    /**
     * ll_item1 to ll_item6 are the tap targets wired in setupItemClicks.
     */
    @BindView(R.id.ll_item1)
    LinearLayout ll_item1;

    @BindView(R.id.ll_item2)
    LinearLayout ll_item2;

    @BindView(R.id.ll_item3)
    LinearLayout ll_item3;

    @BindView(R.id.ll_item4)
    LinearLayout ll_item4;

    @BindView(R.id.ll_item5)
    LinearLayout ll_item5;

    @BindView(R.id.ll_item6)
    LinearLayout ll_item6;

    /**
     * Static, so a single list is shared by every instance. It is reset to an empty list when a
     * view is first built, replaced on a successful load and set to null in onDetach.
     */
    public static ArrayList<PRPModel.Data> prpList;
    @BindView(R.id.tv_distributor_name)
    TextView tv_distributor_name;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_arn)
    TextView tv_arn;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    /**
     * Static marker set by each item handler: 0 for the distributor details, 2 for the annual
     * club, 3 for the championship club and 5 for the requisite document.
     */
    public static int pageType;

    /**
     * Sends an action hit, then stores this page as prevPageName. The next hit then reports it as the
     * previous page. pageName goes into both the link name and the action name.
     */
    private void trackPage(String pageName){

        Map map = new HashMap<>();
        map.put("app.appname",  "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename",  "app:BE:prp details");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.arncode", AppState.getInstance().arn);
        map.put("app.linkname", "app:BE:parp:"+pageName);
        map.put("app.channel", "be");
        map.put("app.event.linkname", "1");
        AnalyticsTracker.trackAction("app:BE:"+pageName, map);

        AppState.getInstance().prevPageName = "app:BE:prp details";

    }

    /**
     * The spinner shown here is hidden again by onPrpListLoaded or by onError, whichever the
     * presenter calls.
     */
    private void fetchData() {
        showLoading();
        presenter.loadPrpList(AppState.getInstance().arn);
    }



    /**
     * The event object from RxView is unused. The throws clause matches the RxJava Consumer that
     * subscribe takes.
     */
    private void openMutualFundDetails(Object o) throws Exception{
        trackPage("Mutual Fund Distributor");
        // The tap is tracked even when this check skips navigation, as it does while prpList is
        // still the empty list from onCreateView.
        if(prpList.size() >0) {
            pageType = 0;
            PRPDetailsFragment prpDetailsFragment = new PRPDetailsFragment();

            // Replaces the container's content and adds the change to the back stack, so Back
            // returns to this list.
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), prpDetailsFragment, R.id.fragment_container, "PRPActivity_PRPDetailsFragment");
        }
    }

    private void openAnnualClub(Object o) throws  Exception{
        trackPage("Annual Club  Qualification");
        if(prpList.size() >0) {
            // The annual and championship clubs open the same PRPClubFragment class and differ
            // only in pageType, 2 here and 3 below. Both reuse the details tag.
            pageType = 2;
            PRPClubFragment prpClubFragment = new PRPClubFragment();

            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), prpClubFragment, R.id.fragment_container, "PRPActivity_PRPDetailsFragment");
        }
    }

    private void openChampionshipClub(Object o) throws  Exception{
        trackPage("ChampionShIP Club  Qualification");
        if(prpList.size() >0) {
            pageType = 3;
            PRPClubFragment prpClubFragment = new PRPClubFragment();

            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), prpClubFragment, R.id.fragment_container, "PRPActivity_PRPDetailsFragment");
        }
    }

    /**
     * Unlike the other item handlers, this one needs no loaded data: it passes a fixed document
     * address to whatever app handles ACTION_VIEW.
     */
    private void openAnnualClubRequisite(Object o) throws  Exception{
        trackPage("Annual Club Requisite and Benifits");
        pageType =5;
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://partners.example/sites/Admin/AnnualClzub/AnnualClubRequisite.pdf"))
        );
    }

    /**
     * Both ActionModeListener callbacks do nothing in this fragment.
     */
    @Override
    public void onActionModeFinished(android.support.v7.app.AlertDialog actionMode) {
        
    }

    @Override
    public void onActionModeStarted(android.support.v7.app.AlertDialog actionMode) {
        
    }

    /**
     * Called only from the first onCreateView, so each row gets a single subscription.
     */
    private void setupItemClicks() {
        RxView.clicks(ll_item1).subscribe(this::openMutualFundDetails);
        // ll_item2 and ll_item5 have no action
        RxView.clicks(ll_item2).subscribe(v -> {
        });
        RxView.clicks(ll_item3).subscribe(this::openAnnualClub);
        RxView.clicks(ll_item4).subscribe(this::openChampionshipClub);
        RxView.clicks(ll_item5).subscribe(v -> {
        });
        RxView.clicks(ll_item6).subscribe(this::openAnnualClubRequisite);
    }

    /**
     * Reads only the first PRPModel.Data and the first row of each nested list. An empty list at
     * any level throws; the caller, onPrpListLoaded, catches this, and only the texts set before
     * the failing line stay filled.
     */
    private void bindData() {

        tvDesc.setText(prpList.get(0).getData1().get(0).getMShareCriteria());
        tvDesc1.setText(prpList.get(0).getData2().get(0).getPointsrequiredforNextLevel());
        tvDesc3.setText(prpList.get(0).getData3().get(0).getChampionSIPQualification());
        // data2 feeds two texts: tvDesc1 above and tvDesc2 here.
        tvDesc2.setText(prpList.get(0).getData2().get(0).getAnnualClubPoints());

        // tvDesc5 is cleared, while tvDesc4 keeps whatever the layout gives it.
        tvDesc5.setText("");

        tv_distributor_name.setText("Welcome: " +prpList.get(0).getData6().get(0).getDistributorName());
        // Concatenating an empty string turns the agent code into text whatever its type. If the
        // code were an int, setText would otherwise read it as a resource id.
        tv_arn.setText(prpList.get(0).getData6().get(0).getAGENTCODE()+"");

    }

    private void setDate() {

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, new Locale("en","US"));
        String date = dateFormat.format(new Date());
        // The shown date is fixed; the formatted current date is not used
        tv_date.setText("As on : Oct 21, 2018");
    }

    /**
     * Only the first PRPModel is examined, and code "0", compared ignoring case, counts as
     * success. Any other code leaves prpList and the texts as they were. Any exception, such as an
     * empty list, a null code or a short nested list, is printed and dropped.
     */
    @Override
    public void onPrpListLoaded(List<PRPModel> list)
    {
        // Hidden first so the spinner goes away on every outcome, including the swallowed failures
        // below.
        hideLoading();
        try {
            if(list.get(0).code.equalsIgnoreCase("0")){
                // Stored before bindData because bindData and the click handlers read the static
                // field, not the argument.
                prpList =  list.get(0).data;
                bindData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * No message is shown. prpList stays empty, so the data-driven item taps only track and
     * return.
     */
    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }

    /**
     * Called from the PRPListPresenterImpl constructor, before any load starts.
     */
    @Override
    public void setPresenter(PRPListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guards the one-time setup. On a later call, the same rootView is returned without
        // rebinding or reloading.
        if(null == rootView) {

            rootView = inflater.inflate(R.layout.fragment_prplist, container, false);
            ButterKnife.bind(this, rootView);
            // Starts empty rather than null so the size checks in the item handlers work before
            // the load finishes.
            prpList= new ArrayList<>();
            setDate();
            setupItemClicks();

            // The presenter registers itself with this view
            new PRPListPresenterImpl(this);
            fetchData();
            ((BaseActivity)getActivity()).getSupportActionBar().setTitle("PARP Details");
            // The title is set both on the host activity's action bar and through MoreActivity's
            // static setter.
            MoreActivity.setToolbarTitle("PARP Details");
            // These lookups use the ids ButterKnife already bound, so they reassign the same
            // views.
            viewpager1 = (ViewPager) rootView.findViewById(R.id.viewpager1);
            viewpager2 = (ViewPager) rootView.findViewById(R.id.viewpager2);
            viewpager3 = (ViewPager) rootView.findViewById(R.id.viewpager3);
            viewpager4 = (ViewPager) rootView.findViewById(R.id.viewpager4);
            viewpager5 = (ViewPager) rootView.findViewById(R.id.viewpager5);
            viewpager6 = (ViewPager) rootView.findViewById(R.id.viewpager6);


            // A page-view event, separate from the per-tap action hits that trackPage sends. The
            // previous page is read here before being overwritten below.
            Map<String, Object> map = new HashMap<>();
            map.put("app.appname",  "business easy app");
            map.put("app.platform", "android");
            map.put("app.pagename",  "app:BE:prp details");
            map.put("app.prevpagename", AppState.getInstance().prevPageName);
            map.put("app.channel", "be");
            map.put("app.subsection1", "BE:prp details");
            map.put("app.subsection2", "BE:prp details");

            AnalyticsTracker.trackEvent("app:BE:prp details", map);
            AppState.getInstance().prevPageName = "app:BE:prp details";

            // This local variable shadows the bound field of the same name and finds the same view
            // by id.
            TextView tvRmfDetail = (TextView) rootView.findViewById(R.id.tv_rmf_detail);

            tvRmfDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Returns without doing anything until a load has stored at least one entry,
                    // and again after onDetach has set the list to null.
                    if (prpList == null || prpList.isEmpty()) {
                        return;
                    }

                    // Name, mobile number and email all come from the first row of data6 in the
                    // first entry; an empty data6 throws here.
                    String rmName = prpList.get(0).getData6().get(0).getRMName();

                    String rmNumber  = prpList.get(0).getData6().get(0).getRMMobileNo();

                    String emailId =  prpList.get(0).getData6().get(0).getEMAIL();


                    // The message is made of the heading line, the tab-indented RM name, a blank
                    // line, the number, and then the email on a line of its own. The last two
                    // arguments are empty strings.
                    showConfirmDialog(PRPListFragment.this, PRPListFragment.this.getActivity(), "\tEXMF Details", "\tYour Relationship Manager"
                            + "\n" + "\t"+ rmName + "\n\n" + rmNumber + "\n " + emailId, "", "");


                }
            });




        }
        return rootView;
    }

    /**
     * Releases the shared list. rootView stays cached on this instance, so a later onCreateView on
     * it returns the old view without reloading.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        prpList = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }
}
