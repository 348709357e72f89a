/*
 * Builds a two-page tabbed view from its arguments. onCreateView binds the views, reads investor
 * name, folio, PAN and transaction type, and sets the host title through a static call. It then
 * passes these values through constructors into two page fragments, adds them to TabPagerAdapter
 * and attaches it to the ViewPager and TabLayout.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab container for one summary row: investor info and the folio's initiated transactions.
 * Its arguments are the launching activity's extras (InvesterName, InvesterFolioNumber,
 * transactionType, panNumber).
 */
public class TransactionSummaryTabFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transaction_summary_tab, container, false);
        ButterKnife.bind(this, rootView);
        // The Bundle is used without a null check, so arguments must be set before the view is
        // created. Each getString below has a "" default, so a missing key yields an empty string,
        // not null.
        Bundle bundle = getArguments();
        String investorName = bundle.getString("InvesterName", "");
        String folioNumber = bundle.getString("InvesterFolioNumber", "");
        // The title goes through a static method of TransactionSummaryTabActivity, not through
        // getActivity().
        TransactionSummaryTabActivity.setTitleText(investorName);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Page values travel as constructor arguments, not as a Bundle. The Info page takes folio,
        // name and PAN in that order.
        adapter.addFragment(new InfoSummaryFragment(folioNumber, investorName, bundle.getString("panNumber", "")), "Info");
        // Investor code "0" makes the transactions page fetch by the filter it is given, sent as the PAN.
        adapter.addFragment(new TransactionDetailSummaryFragment("0", bundle.getString("transactionType", ""), bundle.getString("panNumber", "")), "Transactions");
        viewPager.setAdapter(adapter);
        // Called after setAdapter so that one tab per page is made from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    /**
     * Two parallel lists, filled by addFragment and kept equal in length, so position i picks both
     * a page and its title.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The call order sets the positions: 0 Info, 1 Transactions. All calls come before
         * setAdapter, and there is no change notification.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
