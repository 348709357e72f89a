/*
 * Builds the investor-info screen as two swipeable tabs, folio details and transactions, under a
 * title bar. onCreateView reads the investor name, folio number and tax status from the arguments
 * and shows the name as the title. It then builds the pager, so both tab fragments receive those
 * values when they are constructed. The back image hands off to the activity's back handling.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InveterInfoTabFragment extends BaseFragment{
	@BindView(R.id.img_back_press)
	ImageView img_back_press;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Null when the arguments bundle is missing or lacks a key; passed to both tabs as they stand.
     */
    String investorName,folioNumber,taxStatus;
    /**
     * Static so it can be reached without an instance. It is reassigned on every onCreateView, so
     * it refers to the most recently created view, and cleared when that view is destroyed.
     */
    public static TextView titleView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inveter_info_tab, container, false);
        ButterKnife.bind(this, rootView);
        Bundle bundle=getArguments();
        // Looked up by id rather than bound, and stored in the static field before the arguments
        // are checked.
        titleView = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
		if (bundle!=null){
			investorName=bundle.getString("InvesterName");
			((BaseActivity) getActivity()).getSupportActionBar().setTitle(investorName);
			folioNumber=bundle.getString("FoliosNumber");
			taxStatus=bundle.getString("TaxStatus");
			// String concatenation turns a missing name into the text "null" rather than failing.
			titleView.setText(""+investorName);

		}
        // Runs after the arguments are read, since the tab fragments are built with these values.
        setupViewPager(viewPager);
        // Called after the adapter is set, so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
		img_back_press.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
        return rootView;
    }

    @Override
    public void onDestroyView() {
        titleView = null;
        super.onDestroyView();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Pages are added to this fragment's child manager, not the activity's fragment manager.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Tab order follows call order: position 0 is folio details and position 1 is
        // transactions.
        adapter.addFragment(new InvesterInfoFragment(folioNumber,taxStatus), " Folio Details");
        adapter.addFragment(new InvesterInitiatedFragment(folioNumber,investorName), "Transactions");
        viewPager.setAdapter(adapter);
    }

    /**
     * Returns prebuilt fragments. The fragments and titles lists are parallel, kept the same
     * length by addFragment, so one position indexes both.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
