/*
 * Pager adapter that builds one page per entry of desc, each an inflated item_prp_list row showing
 * desc[i] and strTitle[i], and uses the page view itself as the key the ViewPager tracks.
 * instantiateItem inflates, fills and adds a page, and destroyItem removes it again. A tap on a
 * page reports its position to the listener set through setOnItemClickListener, if there is one.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

public class PrpViewPager extends PagerAdapter {
    String[] desc,strTitle;
    int color;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public OnItemClickListener mOnItemClickListener;
    public PrpViewPager(String[] desc,String[] strTitle,int color){
        this.desc=desc;
        this.strTitle=strTitle;
        this.color=color;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
 super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // The page count follows desc alone, while strTitle is indexed with the same positions.
        return desc.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }
    @Override
    public Object instantiateItem(final View collection, final int position) {
        LayoutInflater inflater = (LayoutInflater) collection.getContext()
                .getSystemService(collection.getContext().LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_prp_list, null);
        TextView tv_text2 = layout.findViewById(R.id.text2);
        TextView tv_text3 = layout.findViewById(R.id.text);
       LinearLayout ll_row=layout.findViewById(R.id.ll_row);
       // If strTitle is shorter, say 3 titles for 4 descriptions, page 3 shows desc[3] but the
       // title lookup throws; the exception is printed and the title view keeps its layout text.
       try {
           tv_text2.setText(desc[position]);
           tv_text3.setText(strTitle[position]);
       }
       catch (Exception e){
           e.printStackTrace();
       }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        ((ViewPager) collection).addView(layout, 0);
        return layout;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
