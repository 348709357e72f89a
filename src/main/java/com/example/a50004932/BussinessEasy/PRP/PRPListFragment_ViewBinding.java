/*
 * Connects PRPListFragment's annotated fields to views under a given root and later clears them.
 * The constructor resolves each id under source, requires it to be present, casts it to the
 * field's class and assigns it. unbind nulls all those fields and its own target, and a second
 * call throws. The fragment gets this through ButterKnife.bind in onCreateView, where the click
 * wiring and loading that follow use these fields.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PRPListFragment_ViewBinding implements Unbinder {
  /**
   * Target fragment. Setting it to null in unbind marks this binding as spent.
   */
  private PRPListFragment target;

  /**
   * Lookups run in field order and stop at the first missing id, because ButterKnife throws an
   * IllegalStateException naming the quoted field. Fields earlier in the order are already set at
   * that point.
   */
  public PRPListFragment_ViewBinding(PRPListFragment target, View source) {
    this.target = target;

    target.cardFromTo = Utils.findRequiredViewAsType(source, R.id.card_from_to, "field 'cardFromTo'", CardView.class);
    // tvRmfDetail is bound here, and onCreateView also looks up the same id into a local variable.
    target.tvRmfDetail = Utils.findRequiredViewAsType(source, R.id.tv_rmf_detail, "field 'tvRmfDetail'", TextView.class);
    // The field recyclerView1 is bound to the id recyclerView. The quoted name follows the field,
    // not the id.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView1'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", RelativeLayout.class);
    target.llRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'llRow'", LinearLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Each group of title, parent layout, row, subtitle and description is followed by the
    // viewpager numbered one higher. The unsuffixed group comes before viewpager1, and group 5
    // comes before viewpager6.
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.lytParent1 = Utils.findRequiredViewAsType(source, R.id.lyt_parent1, "field 'lytParent1'", RelativeLayout.class);
    target.llRow1 = Utils.findRequiredViewAsType(source, R.id.ll_row1, "field 'llRow1'", LinearLayout.class);
    target.subTitle1 = Utils.findRequiredViewAsType(source, R.id.sub_title1, "field 'subTitle1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.lytParent2 = Utils.findRequiredViewAsType(source, R.id.lyt_parent2, "field 'lytParent2'", RelativeLayout.class);
    target.llRow2 = Utils.findRequiredViewAsType(source, R.id.ll_row2, "field 'llRow2'", LinearLayout.class);
    target.subTitle2 = Utils.findRequiredViewAsType(source, R.id.sub_title2, "field 'subTitle2'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.viewpager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'viewpager3'", ViewPager.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.lytParent3 = Utils.findRequiredViewAsType(source, R.id.lyt_parent3, "field 'lytParent3'", RelativeLayout.class);
    target.llRow3 = Utils.findRequiredViewAsType(source, R.id.ll_row3, "field 'llRow3'", LinearLayout.class);
    target.subTitle3 = Utils.findRequiredViewAsType(source, R.id.sub_title3, "field 'subTitle3'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.viewpager4 = Utils.findRequiredViewAsType(source, R.id.viewpager4, "field 'viewpager4'", ViewPager.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.lytParent4 = Utils.findRequiredViewAsType(source, R.id.lyt_parent4, "field 'lytParent4'", RelativeLayout.class);
    target.llRow4 = Utils.findRequiredViewAsType(source, R.id.ll_row4, "field 'llRow4'", LinearLayout.class);
    target.subTitle4 = Utils.findRequiredViewAsType(source, R.id.sub_title4, "field 'subTitle4'", TextView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
    target.viewpager5 = Utils.findRequiredViewAsType(source, R.id.viewpager5, "field 'viewpager5'", ViewPager.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.lytParent5 = Utils.findRequiredViewAsType(source, R.id.lyt_parent5, "field 'lytParent5'", RelativeLayout.class);
    target.llRow5 = Utils.findRequiredViewAsType(source, R.id.ll_row5, "field 'llRow5'", LinearLayout.class);
    target.subTitle5 = Utils.findRequiredViewAsType(source, R.id.sub_title5, "field 'subTitle5'", TextView.class);
    target.tvDesc5 = Utils.findRequiredViewAsType(source, R.id.tv_desc5, "field 'tvDesc5'", TextView.class);
    target.viewpager6 = Utils.findRequiredViewAsType(source, R.id.viewpager6, "field 'viewpager6'", ViewPager.class);
    // The six item rows that the fragment subscribes to for taps. A missing one stops binding
    // before the header texts below.
    target.ll_item1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'll_item1'", LinearLayout.class);
    target.ll_item2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'll_item2'", LinearLayout.class);
    target.ll_item3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'll_item3'", LinearLayout.class);
    target.ll_item4 = Utils.findRequiredViewAsType(source, R.id.ll_item4, "field 'll_item4'", LinearLayout.class);
    target.ll_item5 = Utils.findRequiredViewAsType(source, R.id.ll_item5, "field 'll_item5'", LinearLayout.class);
    target.ll_item6 = Utils.findRequiredViewAsType(source, R.id.ll_item6, "field 'll_item6'", LinearLayout.class);
    // Header texts and the rl_progress spinner come last. showLoading and hideLoading use
    // rl_progress, so it must resolve before fetchData runs.
    target.tv_distributor_name = Utils.findRequiredViewAsType(source, R.id.tv_distributor_name, "field 'tv_distributor_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_arn = Utils.findRequiredViewAsType(source, R.id.tv_arn, "field 'tv_arn'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  /**
   * Throws on a second call, because the first call already cleared target.
   */
  @Override
  public void unbind() {
    PRPListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Fields are nulled in the same order the constructor set them, so every view reference the
    // fragment got from this binding is dropped.
    target.cardFromTo = null;
    target.tvRmfDetail = null;
    target.recyclerView1 = null;
    target.tvTitle = null;
    target.lytParent = null;
    target.llRow = null;
    target.subTitle = null;
    target.tvDesc = null;
    target.viewpager1 = null;
    target.tvTitle1 = null;
    target.lytParent1 = null;
    target.llRow1 = null;
    target.subTitle1 = null;
    target.tvDesc1 = null;
    target.viewpager2 = null;
    target.tvTitle2 = null;
    target.lytParent2 = null;
    target.llRow2 = null;
    target.subTitle2 = null;
    target.tvDesc2 = null;
    target.viewpager3 = null;
    target.tvTitle3 = null;
    target.lytParent3 = null;
    target.llRow3 = null;
    target.subTitle3 = null;
    target.tvDesc3 = null;
    target.viewpager4 = null;
    target.tvTitle4 = null;
    target.lytParent4 = null;
    target.llRow4 = null;
    target.subTitle4 = null;
    target.tvDesc4 = null;
    target.viewpager5 = null;
    target.tvTitle5 = null;
    target.lytParent5 = null;
    target.llRow5 = null;
    target.subTitle5 = null;
    target.tvDesc5 = null;
    target.viewpager6 = null;
    // After this the item rows and the spinner field are null, so methods that touch them, such as
    // showLoading, cannot run on this fragment afterwards.
    target.ll_item1 = null;
    target.ll_item2 = null;
    target.ll_item3 = null;
    target.ll_item4 = null;
    target.ll_item5 = null;
    target.ll_item6 = null;
    target.tv_distributor_name = null;
    target.tv_date = null;
    target.tv_arn = null;
    target.rl_progress = null;
  }
}
