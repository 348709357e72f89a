/*
 * Supplies the pages of a fund tab pager, choosing each page's fragment from the onboarding STP
 * type held in AppState. When that type is "Capital Appreciation" or "Fixed", every page is an
 * STPDEBTALLFragment. Otherwise pages 0, 1 and 2 are the all-schemes, hot-pick and favorites
 * lists, and any later page is the all-schemes list again. getItemPosition forces pages to be
 * rebuilt on every data change, and setPrimaryItem asks the CustomPager to size itself to the page
 * that becomes current.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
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

public class FundTabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Number of pages, taken from the constructor's second argument.
     */
    int pageCount ;
    /**
     * Last position measured; -1 means none yet, so the first page shown is always measured.
     */
    private int selectedPosition = -1;

    /**
     * behavior is used only as the page count; super(fm) is the one-argument form.
     */
    public FundTabPagerAdapter(@NonNull FragmentManager fm, int behavior) {

        super(fm);

        pageCount=behavior;

    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every fragment as gone makes notifyDataSetChanged destroy and recreate all
        // pages, so getItem reads the STP type again.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Each case reads getStpType again and calls equals on it, so it must not be null when a
        // page is created.
        switch (position){

            case 0:
                if (AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") || AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")){
                    return new STPDEBTALLFragment();
                }else {
                    return new OTPDEBTALLFragment();
                }

            case 1:
                if (AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") || AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")){
                    return new STPDEBTALLFragment();
                }else {
                    return new OTPHotPickFragment();
                }

            case 2:
                if (AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") || AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")){
                    return new STPDEBTALLFragment();
                }else {
                    return new MyFavoriteFragment();
                }

            default:
                if (AppState.getInstance().onboardingFlow.getStpType().equals("Capital Appreciation") || AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")){
                    return new STPDEBTALLFragment();
                }else {
                    return new OTPDEBTALLFragment();
                }

        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Measures only when the current page changes.
        if (position != selectedPosition) {
            Fragment fragment = (Fragment) object;
            // The container must be a CustomPager, otherwise this cast throws.
            CustomPager pager = (CustomPager) container;
            // If the page's view is not created yet, selectedPosition stays unchanged, so the next
            // call for this position tries again.
            if (fragment != null && fragment.getView() != null) {
                selectedPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
}
