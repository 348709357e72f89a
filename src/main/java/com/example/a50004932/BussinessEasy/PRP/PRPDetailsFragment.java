/*
 * Fills a details screen from the first entry of the static prpList held by PRPListFragment,
 * switching its labels and visible rows on that fragment's static pageType. onCreateView inflates
 * the layout, binds the annotated fields and sets the action-bar title. It then sends an analytics
 * event and fills the views.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.PRPModel;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;

public class PRPDetailsFragment extends BaseFragment {
  @BindView(R.id.tv_d_name)
  TextView tv_d_name;
  @BindView(R.id.tvValue2)
  TextView tvValue2;
  @BindView(R.id.tvValue4)
  TextView tvValue4;
  @BindView(R.id.tvValue5)
  TextView tvValue5;
  @BindView(R.id.tvTitle1)
  TextView tvTitle1;
  @BindView(R.id.tvTitle2)
  TextView tvTitle2;
  @BindView(R.id.tvTitle3)
  TextView tvTitle3;
  @BindView(R.id.tvTitle4)
  TextView tvTitle4;
  @BindView(R.id.tvTitle5)
  TextView tvTitle5;
  @BindView(R.id.tv_time_period)
  TextView tv_time_period;
  @BindView(R.id.tvAumValue1)
  TextView tvAumValue1;
  @BindView(R.id.cardFromTo)
  CardView cardFromTo;
  @BindView(R.id.tre)
  CardView tre;
  @BindView(R.id.tv_arn)
  TextView tvArn;
  @BindView(R.id.tvValue3)
  TextView tvValue3;
  @BindView(R.id.llkey2)
  LinearLayout llkey2;
  @BindView(R.id.llRow4)
  LinearLayout llRow4;
  @BindView(R.id.view4)
  View view4;
  @BindView(R.id.view3)
  View view3;
  @BindView(R.id.llRow5)
  LinearLayout llRow5;

  @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_prp_details, container, false);
    // This must come before populateViews, which writes to the bound fields. The cast on the next
    // line requires the host activity to be a BaseActivity with an action bar.
    ButterKnife.bind(this, root);
    ((BaseActivity) getActivity()).getSupportActionBar().setTitle("PARP Details");

    // Runs on every view creation, so recreating the view sends the event again and rewrites the
    // shared previous-page name.
    trackScreenView();
    populateViews();

    return root;
  }

  /**
   * Order matters: the previous page name is read from prevPageName before the last line overwrites it
   * with this page's name for the next screen.
   */
  private void trackScreenView() {
    HashMap<String, Object> data = new HashMap<>();
    data.put("app.appname", "business easy app");
    data.put("app.platform", "android");
    data.put("app.pagename", "app:BE:services:self");

    data.put("app.prevpagename", AppState.getInstance().prevPageName);
    data.put("app.channel", "be");
    data.put("app.subsection1", "BE:services");
    data.put("app.subsection2", "BE:services:self");

    AnalyticsTracker.trackEvent("app:BE:services:self", data);

    AppState.getInstance().prevPageName = "app:BE:services:self";
  }
  /**
   * Reads getData6() of the first list entry for the name and agent code, and reads getData1()
   * only when pageType is 0. It assumes that the list and those inner lists each have an element
   * at index 0.
   */
  private void populateViews() {

    tv_d_name.setText("Welcome: " + PRPListFragment.prpList.get(0).getData6().get(0).getDistributorName());

    // Concatenating with an empty string turns the agent code into text whatever its type, so
    // setText receives a String.
    tvArn.setText(PRPListFragment.prpList.get(0).getData6().get(0).getAGENTCODE()+"");


    // pageType 0 shows five labelled market-share rows, and any other value takes the else branch.
    // For example, pageType 4 also hides llkey2 before the shared SIP labels are set, while
    // pageType 1 leaves llkey2 as the layout defines it.
    if (PRPListFragment.pageType == 0) {
      tvTitle1.setText("City Category ");
    tvAumValue1.setText(PRPListFragment.prpList.get(0).getData1().get(0).getCityTier());
      tvTitle2.setText("YTD Total AAUM MS (" +
          PRPListFragment.prpList.get(0).getData6().get(0).getDynamicValue() + ")");

    tvValue2.setText(PRPListFragment.prpList.get(0).getData1().get(0).getMShareDynamic());
      tvTitle3.setText("Total AAUM MS (JUN-2019)");
   tvValue3.setText(PRPListFragment.prpList.get(0).getData1().get(0).getMShareStatic());
      tvTitle4.setText("Incremental Market Share ");
    tvValue4.setText(PRPListFragment.prpList.get(0).getData1().get(0).getIncrementalMShare());
      tvTitle5.setText("Inc. Market Share Eligibility");
    tvValue5.setText(PRPListFragment.prpList.get(0).getData1().get(0).getMShareCriteria());
    } else{
      if (PRPListFragment.pageType == 4) {
        llkey2.setVisibility(View.GONE);

      }
      // Only three titles are set in this branch. Rows 4 and 5, their values, view3 and view4 are
      // set to GONE so they take no layout space.
      tv_time_period.setText(R.string.prp_period);
      tvTitle1.setText("Net SIP Incremental Monthly Input Value ");
      tvTitle2.setText("Fastrack Champion SIP Qualifier");
      tvTitle3.setText("Shortfall for Fastrack qualification\t");
        tvTitle4.setVisibility(View.GONE);
        tvValue4.setVisibility(View.GONE);
        llRow5.setVisibility(View.GONE);
        llRow4.setVisibility(View.GONE);
      tvTitle5.setVisibility(View.GONE);
      tvValue5.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);


    }



  }
}
