/*
 * Supplies the fragments for a tabbed scheme pager of tabCount pages. When the onboarding STP type
 * is exactly "Capital Appreciation" or "Fixed", every position gets an STPDEBTALLFragment.
 * Otherwise position 1 gets the hot-pick list, 2 the favourites, and 0 or any other position the
 * full debt list. getItemPosition forces pages to be rebuilt on each data change, and
 * setPrimaryItem asks the CustomPager to measure the page that is now visible.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.MyFavoriteFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPHotPickFragment;
import com.example.a50004932.BussinessEasy.stp.STPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.widgets.CustomPager;

public class Pager extends FragmentStatePagerAdapter {
    int tabCount;
    /**
     * Starts at -1 so the first page made primary is always measured.
     */
    private int mCurrentPosition = -1;

    public Pager(FragmentManager fm,int tabCount) {
        super(fm);
        this.tabCount=tabCount;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            // The container is cast without a check, so this adapter must be attached to a
            // CustomPager.
            CustomPager pager = (CustomPager) container;
            if (fragment != null && fragment.getView() != null) {
                // The position is recorded only once the fragment has a view, so a page whose view
                // is not yet created gets measured on a later call.
                mCurrentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
    @Override
    public int getItemPosition(Object object) {
        // forces fragments to be recreated on data set change
        return POSITION_NONE;

    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The STP type is compared with case-sensitive equals, and onboardingFlow and its
                // STP type must be non-null or this throws.
                if (!AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") &&
                        !AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {

                    return new OTPDEBTALLFragment();
                } else {
                    return new STPDEBTALLFragment();
                }

            case 1:
                if (!AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") &&
                        !AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {

                    return new OTPHotPickFragment();
                } else {
                    return new STPDEBTALLFragment();
                }

            case 2:
                if (!AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") &&
                        !AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {

                    return new MyFavoriteFragment();
                } else {
                    return new STPDEBTALLFragment();
                }
            // Positions past 2 occur only when tabCount is more than 3.
            default:
                if (!AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") &&
                        !AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {

                    return new OTPDEBTALLFragment();
                } else {
                    return new STPDEBTALLFragment();
                }
        }
    }
    @Override
    public int getCount() {
        return tabCount;
    }
}
