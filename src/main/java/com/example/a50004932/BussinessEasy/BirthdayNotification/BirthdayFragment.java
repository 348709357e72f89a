/*
 * Hosts two swipeable tabs, Today and Upcoming, each backed by its own child fragment, and runs
 * the help tutorial for whichever tab is selected. onCreateView inflates the layout, binds the
 * pager and tab strip, and fills the pager through TabPagerAdapter. Only after that does it link
 * the tab strip, so the tabs take the adapter's page titles. onTabSelected records the chosen tab
 * in two flags, which showSelectedTabTutorial reads when the host activity asks for help. The
 * tutorial methods anchor showcase overlays on tab 0 or tab 1, matching the order in which the
 * pages are added.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class BirthdayFragment extends BaseFragment implements TabLayout.OnTabSelectedListener{

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Static, so every instance shares one value; it starts as "Today" and afterwards holds the
     * text of the last tab selected.
     */
    public static  String currentTabTitle="Today";
    /**
     * At most one flag is true once a tab has been selected; while both are false,
     * showSelectedTabTutorial shows nothing.
     */
    private boolean todaySelected=false,upcomingSelected=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthday, container, false);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Birthday Notification");
        ButterKnife.bind(this, view);
        // The adapter must be set before setupWithViewPager below, because the tab strip builds
        // its tabs from the adapter's pages and titles.
        setupViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }


    /**
     * Keeps pages and titles in two parallel lists that addFragment fills together, so index i of
     * one always pairs with index i of the other; the page count is the number of fragments added.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);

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
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Insertion order fixes the tab indexes: Today is tab 0 and Upcoming is tab 1, which
        // getTabAt in the tutorial methods relies on.
        adapter.addFragment(new TodayBirthdayNotificationFragment(), "Today");
        adapter.addFragment(new UpcomingBirthdayFragment(), "Upcoming");
        viewPager.setAdapter(adapter);

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTabTitle=tab.getText().toString();
        // The comparison ignores case, so a tab text of "TODAY" still matches; any other text
        // leaves both flags unchanged.
        if (currentTabTitle.equalsIgnoreCase("Today")){
            todaySelected=true;
            upcomingSelected=false;
        }else if(currentTabTitle.equalsIgnoreCase("Upcoming")){
            todaySelected=false;
            upcomingSelected=true;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void showSelectedTabTutorial(){
        if (todaySelected==true){
            showTodayTutorial();
        }else if(upcomingSelected==true){
            showUpcomingTutorial();
        }
    }


    private  void showUpcomingTutorial(){
            // Anchors on tab 1, the Upcoming tab; skip, next and close all just hide the overlay,
            // so this tutorial has a single step.
            ShowcaseHelper.show(getActivity(), tabLayout.getTabAt(1).view, R.layout.custome_upcoming_notification_mark, new ShowcaseListener() {
                @Override
                public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {

                    ShowcaseHelper.getInstance().hide();

                }

                @Override
                public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                }


            });

        TextView textView = ShowcaseHelper.getMessageView();
            textView.setText("We will show you all upcoming \nbirthday here");


    }

    public void showTodayTutorial()
    {
                // Anchors on tab 0, the Today tab; only onNext continues, hiding this overlay
                // before chaining to the details step, while skip and close end the tutorial.
                ShowcaseHelper.show(getActivity(), tabLayout.getTabAt(0).view, R.layout.custome_today_notification_mark, new ShowcaseListener() {
                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {

                        ShowcaseHelper.getInstance().hide();

                    }

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                        ShowcaseHelper.getInstance().hide();
                        showTodayDetailsTutorial();
                    }

                    @Override
                    public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }


                });

    }

   public void showTodayDetailsTutorial()
    {
        // Second and last Today step, anchored on the same tab 0 view with a different layout;
        // every callback just hides it.
        ShowcaseHelper.show(getActivity(), tabLayout.getTabAt(0).view, R.layout.custome_today_notification_details_mark, new ShowcaseListener() {
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {

                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }


        });

    }


}
