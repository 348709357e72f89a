/*
 * Supplies a ViewPager with one page per banner, each page inflated from itemlist with its image
 * loaded by Picasso. The inflated view is added to the container on instantiate, returned as the
 * page key, and removed again on destroy. The state methods keep no pager state.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.a50004932.BussinessEasy.model.HomepageBannerModel;
import com.reliance.businesseasy2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {

    private List<HomepageBannerModel> homepageBannerList;
    private LayoutInflater inflater;
    private Context context;

    public SlidingImageAdapter(Context context, List<HomepageBannerModel> homepageBannerList)
    {
        this.context = context;
        this.homepageBannerList = homepageBannerList;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so this removes that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return homepageBannerList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.itemlist, view, false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // With a null image no load is started, and the ImageView shows whatever the layout gives
        // it.
        if (homepageBannerList.get(position).getBannerImage()!=null) {
            // fit() sizes the image to the ImageView's bounds, and the same drawable is shown
            // while loading and when the load fails.
            Picasso.with(context).load(homepageBannerList.get(position).getBannerImage())
                    .fit()
                    .placeholder(R.drawable.testimage2)
                    .error(R.drawable.testimage2)
                    .into(imageView);
        }
        // Index 0 puts the page first among the container's children.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so a plain equality check matches page to view.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
