/*
 * Builds a three-page tabbed screen. onCreateView inflates the layout and binds the views, then
 * makes the back icon call the activity's back handling. It fills CampaignPagerAdapter with three
 * page fragments in a fixed order and links the ViewPager to the TabLayout, so each tab's title
 * comes from the adapter.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.selectcampaign.HotPickFragment;
import com.example.a50004932.BussinessEasy.campaigns.selectcampaign.MyFavoriteFragment;
import com.example.a50004932.BussinessEasy.campaigns.selectcampaign.ProductFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Campaign tabs: Products, Solutions and Services. The products chosen for a scheme
 * ("CampaignProductForSelectedScheme") go to the Products tab, which fetches the list itself when
 * none are given.
 */
public class SelectCampaignFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_campaign, container, false);
        // The bind must run before the click listener and adapter lines below, since the three
        // annotated fields stay null until then.
        ButterKnife.bind(this, view);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back handling is left to the hosting activity, which decides whether to pop a
                // fragment or finish.
                getActivity().onBackPressed();
            }
        });

        // ProductFragment reads its arguments without a null check, so it always gets a Bundle.
        Bundle productArgs = new Bundle();
        // With no arguments the Products page gets an empty Bundle. With arguments that lack the
        // key, getParcelableArrayList returns null and null is stored.
        if (getArguments() != null) {
            // The list keeps its items but changes key, from "CampaignProductForSelectedScheme" to
            // "campaignProducts".
            productArgs.putParcelableArrayList("campaignProducts", getArguments().getParcelableArrayList("CampaignProductForSelectedScheme"));
        }
        ProductFragment productFragment = new ProductFragment();
        productFragment.setArguments(productArgs);

        // The child manager nests the pages inside this fragment, so they follow its lifecycle.
        CampaignPagerAdapter adapter = new CampaignPagerAdapter(getChildFragmentManager());
        // The order of addFragment calls sets the positions: 0 Products, 1 Solutions, 2 Services.
        adapter.addFragment(productFragment, "Products");
        adapter.addFragment(new HotPickFragment(), "Solutions");
        // Services shows the list that the Solutions tab loads.
        adapter.addFragment(new MyFavoriteFragment(), "Services");
        viewPager.setAdapter(adapter);
        // Runs after setAdapter and builds one tab per page, taking its text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    /**
     * fragments and titles are parallel lists that addFragment keeps the same length, so index i
     * in both describes one page.
     */
    class CampaignPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        CampaignPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Every call happens before setAdapter, and nothing here calls notifyDataSetChanged, so
         * pages must not be added once the pager is attached.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
            // so after recreation the shown page can be a restored instance rather than this one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
