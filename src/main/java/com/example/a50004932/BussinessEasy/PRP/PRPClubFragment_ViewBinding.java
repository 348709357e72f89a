/*
 * Binds the views of an inflated layout to fields of a PRPClubFragment and later releases them.
 * The constructor looks up each view by its resource id inside the given root view, checks its
 * type and stores it straight into the fragment's field, so those fields are usable as soon as
 * construction returns. The only state held is the reference to the fragment. unbind() clears that
 * reference first and then nulls every field the constructor set, which makes the binder
 * single-use. The supported order is to construct it and then call unbind() once; a second
 * unbind() throws.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and call unbind() when
 * its view is torn down, dropping its references to the view tree.
 */
public class PRPClubFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until the first
   * unbind(), and its null value is what marks the binder as spent.
   */
  private PRPClubFragment target;

  /**
   * Expects source to be the root view that contains every id below. The fragment's fields must be
   * writable from this package because they are assigned directly, not through setters.
   */
  public PRPClubFragment_ViewBinding(PRPClubFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which searches source for the id and
    // throws IllegalStateException when the view is absent or not of the given class; the quoted
    // text only names the field in that error message. Lookups run top to bottom and stop at the
    // first failure. For example, if R.id.card3 were missing, the fields from tvDistName through
    // card2 would be set and every field from card3 onward would stay unassigned.
    target.tvDistName = Utils.findRequiredViewAsType(source, R.id.tv__dist_name, "field 'tvDistName'", TextView.class);
    target.cardFromTo = Utils.findRequiredViewAsType(source, R.id.card_from_to, "field 'cardFromTo'", CardView.class);
    target.tvArn = Utils.findRequiredViewAsType(source, R.id.tv_arn, "field 'tvArn'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.tvClubPoints = Utils.findRequiredViewAsType(source, R.id.tv_club_points, "field 'tvClubPoints'", TextView.class);
    target.tvPointReq = Utils.findRequiredViewAsType(source, R.id.tv_point_req, "field 'tvPointReq'", TextView.class);
    // The four CardView fields are looked up one by one. A view of any other class at one of these
    // ids fails the type check and aborts the constructor.
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", CardView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card4, "field 'card4'", CardView.class);
    // From here on the lookups form four groups numbered 1 to 4. Each group has a parent
    // LinearLayout, a header, a title TextView and an expandable LinearLayout, followed by six
    // rows. Each row is a container plus a sub-title TextView and a value TextView. Adding a row
    // means adding its lookup here and its clearing line in unbind().
    target.lytParent1 = Utils.findRequiredViewAsType(source, R.id.lyt_parent1, "field 'lytParent1'", LinearLayout.class);
    target.llHeader1 = Utils.findRequiredViewAsType(source, R.id.ll_header1, "field 'llHeader1'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.lytExpand1 = Utils.findRequiredViewAsType(source, R.id.lyt_expand1, "field 'lytExpand1'", LinearLayout.class);
    // tmpkey sits inside group 1 but is bound only as a plain LinearLayout. It follows the same
    // required-lookup rule as every other view.
    target.tmpkey = Utils.findRequiredViewAsType(source, R.id.tmpkey, "field 'tmpkey'", LinearLayout.class);
    // Despite the tv prefix, tvItem11 and tvItem12 (and the matching fields in the other groups)
    // are bound as LinearLayout. Code using them must treat them as containers, not TextViews.
    target.tvItem11 = Utils.findRequiredViewAsType(source, R.id.tv_item11, "field 'tvItem11'", LinearLayout.class);
    target.tvSubTitle11 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title11, "field 'tvSubTitle11'", TextView.class);
    target.tvValue11 = Utils.findRequiredViewAsType(source, R.id.tv_value11, "field 'tvValue11'", TextView.class);
    target.tvItem12 = Utils.findRequiredViewAsType(source, R.id.tv_item12, "field 'tvItem12'", LinearLayout.class);
    target.tvSubTitle12 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title12, "field 'tvSubTitle12'", TextView.class);
    target.tvValue12 = Utils.findRequiredViewAsType(source, R.id.tv_value12, "field 'tvValue12'", TextView.class);
    // From the third row on, the containers use the llItem prefix. The type is still LinearLayout,
    // so the row containers of one group differ only in name.
    target.llItem13 = Utils.findRequiredViewAsType(source, R.id.ll_item13, "field 'llItem13'", LinearLayout.class);
    target.tvSubTitle13 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title13, "field 'tvSubTitle13'", TextView.class);
    target.tvValue13 = Utils.findRequiredViewAsType(source, R.id.tv_value13, "field 'tvValue13'", TextView.class);
    target.llItem14 = Utils.findRequiredViewAsType(source, R.id.ll_item14, "field 'llItem14'", LinearLayout.class);
    target.tvSubTitle14 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title14, "field 'tvSubTitle14'", TextView.class);
    target.tvValue14 = Utils.findRequiredViewAsType(source, R.id.tv_value14, "field 'tvValue14'", TextView.class);
    target.llItem15 = Utils.findRequiredViewAsType(source, R.id.ll_item15, "field 'llItem15'", LinearLayout.class);
    target.tvSubTitle15 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title15, "field 'tvSubTitle15'", TextView.class);
    target.tvValue15 = Utils.findRequiredViewAsType(source, R.id.tv_value15, "field 'tvValue15'", TextView.class);
    target.llItem16 = Utils.findRequiredViewAsType(source, R.id.ll_item16, "field 'llItem16'", LinearLayout.class);
    target.tvSubTitle16 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title16, "field 'tvSubTitle16'", TextView.class);
    target.tvValue16 = Utils.findRequiredViewAsType(source, R.id.tv_value16, "field 'tvValue16'", TextView.class);
    // Group 2 repeats group 1's shape with ids ending in 2x, without the extra tmpkey container.
    target.lytParent2 = Utils.findRequiredViewAsType(source, R.id.lyt_parent2, "field 'lytParent2'", LinearLayout.class);
    target.llHeader2 = Utils.findRequiredViewAsType(source, R.id.ll_header2, "field 'llHeader2'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.lytExpand2 = Utils.findRequiredViewAsType(source, R.id.lyt_expand2, "field 'lytExpand2'", LinearLayout.class);
    target.tvItem21 = Utils.findRequiredViewAsType(source, R.id.tv_item21, "field 'tvItem21'", LinearLayout.class);
    target.tvSubTitle21 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title21, "field 'tvSubTitle21'", TextView.class);
    target.tvValue21 = Utils.findRequiredViewAsType(source, R.id.tv_value21, "field 'tvValue21'", TextView.class);
    target.tvItem22 = Utils.findRequiredViewAsType(source, R.id.tv_item22, "field 'tvItem22'", LinearLayout.class);
    target.tvSubTitle22 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title22, "field 'tvSubTitle22'", TextView.class);
    target.tvValue22 = Utils.findRequiredViewAsType(source, R.id.tv_value22, "field 'tvValue22'", TextView.class);
    target.llItem23 = Utils.findRequiredViewAsType(source, R.id.ll_item23, "field 'llItem23'", LinearLayout.class);
    target.tvSubTitle23 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title23, "field 'tvSubTitle23'", TextView.class);
    target.tvValue23 = Utils.findRequiredViewAsType(source, R.id.tv_value23, "field 'tvValue23'", TextView.class);
    target.llItem24 = Utils.findRequiredViewAsType(source, R.id.ll_item24, "field 'llItem24'", LinearLayout.class);
    target.tvSubTitle24 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title24, "field 'tvSubTitle24'", TextView.class);
    target.tvValue24 = Utils.findRequiredViewAsType(source, R.id.tv_value24, "field 'tvValue24'", TextView.class);
    target.llItem25 = Utils.findRequiredViewAsType(source, R.id.ll_item25, "field 'llItem25'", LinearLayout.class);
    target.tvSubTitle25 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title25, "field 'tvSubTitle25'", TextView.class);
    target.tvValue25 = Utils.findRequiredViewAsType(source, R.id.tv_value25, "field 'tvValue25'", TextView.class);
    target.llItem26 = Utils.findRequiredViewAsType(source, R.id.ll_item26, "field 'llItem26'", LinearLayout.class);
    target.tvSubTitle26 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title26, "field 'tvSubTitle26'", TextView.class);
    target.tvValue26 = Utils.findRequiredViewAsType(source, R.id.tv_value26, "field 'tvValue26'", TextView.class);
    // Group 3 has the same shape. Its first row container is bound from R.id.tv_item3 rather than
    // a 31-suffixed id, so the field and the id keep that name.
    target.lytParent3 = Utils.findRequiredViewAsType(source, R.id.lyt_parent3, "field 'lytParent3'", LinearLayout.class);
    target.llHeader3 = Utils.findRequiredViewAsType(source, R.id.ll_header3, "field 'llHeader3'", LinearLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.lytExpand3 = Utils.findRequiredViewAsType(source, R.id.lyt_expand3, "field 'lytExpand3'", LinearLayout.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", LinearLayout.class);
    target.tvSubTitle31 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title31, "field 'tvSubTitle31'", TextView.class);
    target.tvValue31 = Utils.findRequiredViewAsType(source, R.id.tv_value31, "field 'tvValue31'", TextView.class);
    target.tvItem32 = Utils.findRequiredViewAsType(source, R.id.tv_item32, "field 'tvItem32'", LinearLayout.class);
    target.tvSubTitle32 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title32, "field 'tvSubTitle32'", TextView.class);
    target.tvValue32 = Utils.findRequiredViewAsType(source, R.id.tv_value32, "field 'tvValue32'", TextView.class);
    target.llItem33 = Utils.findRequiredViewAsType(source, R.id.ll_item33, "field 'llItem33'", LinearLayout.class);
    target.tvSubTitle33 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title33, "field 'tvSubTitle33'", TextView.class);
    target.tvValue33 = Utils.findRequiredViewAsType(source, R.id.tv_value33, "field 'tvValue33'", TextView.class);
    target.llItem34 = Utils.findRequiredViewAsType(source, R.id.ll_item34, "field 'llItem34'", LinearLayout.class);
    target.tvSubTitle34 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title34, "field 'tvSubTitle34'", TextView.class);
    target.tvValue34 = Utils.findRequiredViewAsType(source, R.id.tv_value34, "field 'tvValue34'", TextView.class);
    target.llItem35 = Utils.findRequiredViewAsType(source, R.id.ll_item35, "field 'llItem35'", LinearLayout.class);
    target.tvSubTitle35 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title35, "field 'tvSubTitle35'", TextView.class);
    target.tvValue35 = Utils.findRequiredViewAsType(source, R.id.tv_value35, "field 'tvValue35'", TextView.class);
    target.llItem36 = Utils.findRequiredViewAsType(source, R.id.ll_item36, "field 'llItem36'", LinearLayout.class);
    target.tvSubTitle36 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title36, "field 'tvSubTitle36'", TextView.class);
    target.tvValue36 = Utils.findRequiredViewAsType(source, R.id.tv_value36, "field 'tvValue36'", TextView.class);
    // Group 4 follows the same pattern with ids ending in 4x.
    target.lytParent4 = Utils.findRequiredViewAsType(source, R.id.lyt_parent4, "field 'lytParent4'", LinearLayout.class);
    target.llHeader4 = Utils.findRequiredViewAsType(source, R.id.ll_header4, "field 'llHeader4'", LinearLayout.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.lytExpand4 = Utils.findRequiredViewAsType(source, R.id.lyt_expand4, "field 'lytExpand4'", LinearLayout.class);
    target.tvItem41 = Utils.findRequiredViewAsType(source, R.id.tv_item41, "field 'tvItem41'", LinearLayout.class);
    target.tvSubTitle41 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title41, "field 'tvSubTitle41'", TextView.class);
    target.tvValue41 = Utils.findRequiredViewAsType(source, R.id.tv_value41, "field 'tvValue41'", TextView.class);
    target.tvItem42 = Utils.findRequiredViewAsType(source, R.id.tv_item42, "field 'tvItem42'", LinearLayout.class);
    target.tvSubTitle42 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title42, "field 'tvSubTitle42'", TextView.class);
    target.tvValue42 = Utils.findRequiredViewAsType(source, R.id.tv_value42, "field 'tvValue42'", TextView.class);
    target.llItem43 = Utils.findRequiredViewAsType(source, R.id.ll_item43, "field 'llItem43'", LinearLayout.class);
    target.tvSubTitle43 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title43, "field 'tvSubTitle43'", TextView.class);
    target.tvValue43 = Utils.findRequiredViewAsType(source, R.id.tv_value43, "field 'tvValue43'", TextView.class);
    target.llItem44 = Utils.findRequiredViewAsType(source, R.id.ll_item44, "field 'llItem44'", LinearLayout.class);
    target.tvSubTitle44 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title44, "field 'tvSubTitle44'", TextView.class);
    target.tvValue44 = Utils.findRequiredViewAsType(source, R.id.tv_value44, "field 'tvValue44'", TextView.class);
    target.llItem45 = Utils.findRequiredViewAsType(source, R.id.ll_item45, "field 'llItem45'", LinearLayout.class);
    target.tvSubTitle45 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title45, "field 'tvSubTitle45'", TextView.class);
    target.tvValue45 = Utils.findRequiredViewAsType(source, R.id.tv_value45, "field 'tvValue45'", TextView.class);
    target.llItem46 = Utils.findRequiredViewAsType(source, R.id.ll_item46, "field 'llItem46'", LinearLayout.class);
    target.tvSubTitle46 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title46, "field 'tvSubTitle46'", TextView.class);
    target.tvValue46 = Utils.findRequiredViewAsType(source, R.id.tv_value46, "field 'tvValue46'", TextView.class);
    // The remaining fields sit outside the four groups: one TextView, four ImageButtons and two
    // LinearLayouts.
    target.tv_amount_in = Utils.findRequiredViewAsType(source, R.id.tv_amount_in, "field 'tv_amount_in'", TextView.class);
    // bt_expand1 through bt_expand4 are bound only as references. No click listener is attached
    // here, so any handling has to be set up by the fragment itself.
    target.bt_expand1 = Utils.findRequiredViewAsType(source, R.id.bt_expand1, "field 'bt_expand1'", ImageButton.class);
    target.bt_expand2 = Utils.findRequiredViewAsType(source, R.id.bt_expand2, "field 'bt_expand2'", ImageButton.class);
    target.bt_expand3 = Utils.findRequiredViewAsType(source, R.id.bt_expand3, "field 'bt_expand3'", ImageButton.class);
    target.bt_expand4 = Utils.findRequiredViewAsType(source, R.id.bt_expand4, "field 'bt_expand4'", ImageButton.class);
    // key and key3 are looked up like the rest, and a missing id throws just as it does for the
    // grouped views.
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", LinearLayout.class);
    target.key3 = Utils.findRequiredViewAsType(source, R.id.key3, "field 'key3'", LinearLayout.class);
  }

  /**
   * Call this at most once after construction. After it returns, every bound field of the fragment
   * is null, so any later access to them from the fragment throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local so the fields can still be cleared after the instance
    // field is nulled.
    PRPClubFragment target = this.target;
    // A null here means unbind() already ran. The exception turns a double call into an immediate
    // failure instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails the check above.
    this.target = null;

    // Clears the fields in the same order the constructor set them. Each field set there needs its
    // own line here, or the fragment keeps a reference to that view after unbinding.
    target.tvDistName = null;
    target.cardFromTo = null;
    target.tvArn = null;
    target.tvHeading = null;
    target.tvClubPoints = null;
    target.tvPointReq = null;
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.card4 = null;
    target.lytParent1 = null;
    target.llHeader1 = null;
    target.tvTitle1 = null;
    target.lytExpand1 = null;
    target.tmpkey = null;
    // Each row's container and its two text views are nulled together, mirroring the constructor's
    // grouping.
    target.tvItem11 = null;
    target.tvSubTitle11 = null;
    target.tvValue11 = null;
    target.tvItem12 = null;
    target.tvSubTitle12 = null;
    target.tvValue12 = null;
    target.llItem13 = null;
    target.tvSubTitle13 = null;
    target.tvValue13 = null;
    target.llItem14 = null;
    target.tvSubTitle14 = null;
    target.tvValue14 = null;
    target.llItem15 = null;
    target.tvSubTitle15 = null;
    target.tvValue15 = null;
    target.llItem16 = null;
    target.tvSubTitle16 = null;
    target.tvValue16 = null;
    target.lytParent2 = null;
    target.llHeader2 = null;
    target.tvTitle2 = null;
    target.lytExpand2 = null;
    target.tvItem21 = null;
    target.tvSubTitle21 = null;
    target.tvValue21 = null;
    target.tvItem22 = null;
    target.tvSubTitle22 = null;
    target.tvValue22 = null;
    target.llItem23 = null;
    target.tvSubTitle23 = null;
    target.tvValue23 = null;
    target.llItem24 = null;
    target.tvSubTitle24 = null;
    target.tvValue24 = null;
    target.llItem25 = null;
    target.tvSubTitle25 = null;
    target.tvValue25 = null;
    target.llItem26 = null;
    target.tvSubTitle26 = null;
    target.tvValue26 = null;
    target.lytParent3 = null;
    target.llHeader3 = null;
    target.tvTitle3 = null;
    target.lytExpand3 = null;
    target.tvItem3 = null;
    target.tvSubTitle31 = null;
    target.tvValue31 = null;
    target.tvItem32 = null;
    target.tvSubTitle32 = null;
    target.tvValue32 = null;
    target.llItem33 = null;
    target.tvSubTitle33 = null;
    target.tvValue33 = null;
    target.llItem34 = null;
    target.tvSubTitle34 = null;
    target.tvValue34 = null;
    target.llItem35 = null;
    target.tvSubTitle35 = null;
    target.tvValue35 = null;
    target.llItem36 = null;
    target.tvSubTitle36 = null;
    target.tvValue36 = null;
    target.lytParent4 = null;
    target.llHeader4 = null;
    target.tvTitle4 = null;
    target.lytExpand4 = null;
    target.tvItem41 = null;
    target.tvSubTitle41 = null;
    target.tvValue41 = null;
    target.tvItem42 = null;
    target.tvSubTitle42 = null;
    target.tvValue42 = null;
    target.llItem43 = null;
    target.tvSubTitle43 = null;
    target.tvValue43 = null;
    target.llItem44 = null;
    target.tvSubTitle44 = null;
    target.tvValue44 = null;
    target.llItem45 = null;
    target.tvSubTitle45 = null;
    target.tvValue45 = null;
    target.llItem46 = null;
    target.tvSubTitle46 = null;
    target.tvValue46 = null;
    // The ungrouped fields are cleared last, matching their place in the constructor.
    target.tv_amount_in = null;
    target.bt_expand1 = null;
    target.bt_expand2 = null;
    target.bt_expand3 = null;
    target.bt_expand4 = null;
    target.key = null;
    target.key3 = null;
  }
}
