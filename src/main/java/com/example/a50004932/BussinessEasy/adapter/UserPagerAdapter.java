/*
 * Feeds a CustomPager with tabCount pages, each a new TrasactionDebtALLFragment. Returning
 * POSITION_NONE makes the pager treat every page as gone on a data change, so all pages are
 * rebuilt. setPrimaryItem has the pager measure the shown page's view once per change of page.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.newuser.TrasactionDebtALLFragment;
import com.example.a50004932.BussinessEasy.widgets.CustomPager;

public class UserPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * With -1 the first page shown, position 0, differs and gets measured.
     */
    private int mCurrentPosition = -1;
    int tabCount;

    public UserPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;

    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so every tab shows the same kind of fragment.
        return new TrasactionDebtALLFragment();
    }


    @Override
    public int getCount() {

        return tabCount;

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // re-measure the pager to fit the newly shown page
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            // The container must be a CustomPager, or this cast throws ClassCastException.
            CustomPager pager = (CustomPager) container;
            if (fragment != null && fragment.getView() != null) {
                // The position is stored only once the fragment has a view, so a page whose view
                // is not yet created is measured on a later call.
                mCurrentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }

}
