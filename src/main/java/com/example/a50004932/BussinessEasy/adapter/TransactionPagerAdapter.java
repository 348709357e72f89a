/*
 * Supplies a fixed number of pages to a CustomPager, each page a new TrasactionDebtALLFragment.
 * Returning POSITION_NONE makes every page be recreated when the adapter is notified. When the
 * primary page changes, the pager is asked to measure that page's view.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.newuser.TrasactionDebtALLFragment;
import com.example.a50004932.BussinessEasy.widgets.CustomPager;

public class TransactionPagerAdapter extends FragmentStatePagerAdapter {
    int count;
    private int lastPosition = -1;

    public TransactionPagerAdapter(FragmentManager fragmentManager, int NumOfTabs) {
        super(fragmentManager);
        this.count = NumOfTabs;


    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return new TrasactionDebtALLFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The container must be a CustomPager for the cast. lastPosition is updated only once the
     * fragment has a view, so a page whose view does not exist yet is measured on a later call.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        if (position != lastPosition) {

            Fragment fragment = (Fragment) object;
            CustomPager pager = (CustomPager) container;

            if (fragment != null && fragment.getView() != null) {
                lastPosition = position;
                pager.measureCurrentView(fragment.getView());
            }

        }
    }
}
