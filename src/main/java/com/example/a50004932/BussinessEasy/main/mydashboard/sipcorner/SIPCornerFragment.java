/*
 * Builds the SIP Corner screen, which has a toolbar with back, help, notification and drawer
 * buttons and a two-page pager of SIP lists (active and terminated) under a tab strip.
 * onCreateView binds the views, wires the buttons, fills the pager through SIPPagerAdapter and
 * only then swaps in custom tab views, because the tabs exist only once the pager is attached. The
 * chosen tab's text is kept in selectedTabName, which the help tour reads to decide whether to
 * hand over to the active list's filter tour. Static fields and static flags on sibling SIP
 * fragments are shared state: the toolbar title can be set from anywhere, and the help button
 * chooses a tour from those flags.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SIPCornerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Static so that the static setToolbarTitle can reach it without an instance; it is set in
     * onCreateView and cleared in onDestroyView, so callers outside that window change nothing.
     */
    public static TextView toolbarTitle;
    /**
     * Overwritten with the tab's own text when a tab is selected, so it ends up as "Active SIP" or
     * "Terminated SIP" from the adapter titles; showHelpOverlay compares against the second.
     */
    String selectedTabName="Active_SIP";
    View rootView=null;
    @SuppressLint("StaticFieldLeak")
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_notification_count)
    public
    TextView txt_notification_count;
    @BindView(R.id.frm_birthday)
    public
    FrameLayout frm_birthday;
    SIPPagerAdapter pagerAdapter;
    /**
     * The page fragments are created once per SIPCornerFragment instance and are handed to a new
     * adapter each time the view is rebuilt.
     */
    SIPCornerFilterFragment filterFragment=new SIPCornerFilterFragment();
    ActiveSIPFragment activeSipFragment=new ActiveSIPFragment("Active_SIP");
    ActiveSIPFragment terminatedSipFragment=new ActiveSIPFragment("Terminated_SIP");
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_s_i_p_corner, container, false);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("SIP Corner ");
        setToolbarTitle("SIP Corner ");
        ButterKnife.bind(this,rootView);
        getActivity();
        toolbarTitle=(TextView)rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("SIP Corner ");
        // The birthday banner is part of the shared toolbar layout and is always hidden on this
        // screen.
        frm_birthday.setVisibility(View.GONE);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleHelpOverlay(true);
            }
        });
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view,getActivity(),getActivity().getSupportFragmentManager());
            }
        });
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild the other list.
        viewPager.setOffscreenPageLimit(1);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // The status is a one-shot request from elsewhere in the app. For example, "terminated" in
        // any case opens tab 1 and then clears the status, so the next visit falls back to tab 0.
        if(OtpSessionState.sipStatus.equalsIgnoreCase("Terminated")) {
            tabLayout.getTabAt(1).select();
            selectedTabName="Terminated SIP";
            OtpSessionState.sipStatus="";
        }
        else {
            tabLayout.getTabAt(0).select();
        }
        // This must run after setupWithViewPager, because only then do getTabAt(0) and getTabAt(1)
        // return tabs rather than null.
        setupTabViews();
        try {
            // The tab strip's first child is its internal row of tab views; a 1×1 grey drawable
            // gives a one-pixel divider between tabs. Any failure is printed and ignored, leaving
            // the tabs without dividers.
            LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor
                    (R.color.grey_40));
            drawable.setSize(1, 1);
            layout.setDividerDrawable(drawable);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This listener is added after the first selection, so it does not colour the first tab;
        // setupTabViews does that instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabName=tab.getText().toString();
                updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, true);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }
    /**
     * The tour is anchored on the tab strip. Next either closes it (Terminated tab) or closes it
     * and continues with the active list's filter tour; Skip and Close only close it. The previous
     * and next buttons are set after show, so they apply to the tour that is now on screen.
     */
    public void showHelpOverlay(final FragmentActivity activity) {
        ShowcaseHelper.show(activity, activity.findViewById(R.id.tab),
                R.layout.custom_showcase_sipcorner_help, new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        if(selectedTabName.equals("Terminated SIP")) {
                            ShowcaseHelper.getInstance().hide();
                        }
                        else {
                            ShowcaseHelper.getInstance().hide();
                            activeSipFragment.showFilterShowcase(activity);
                        }
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }
                });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);

    }
    // Starts the help tour of whichever SIP screen is currently shown.
    public void showHelpForCurrentFlow(FragmentActivity activity) {
        // The flags are checked in a fixed order and the first one that is true wins, so if two
        // SIP screens have left their flags set, the earlier check decides which tour runs.
        if (SIPCornerFilterFragment.refreshRequired) {
            filterFragment.showHelpStep1(activity);
        } else if (StepUpSIPFragment.isActive) {
            StepUpSIPFragment.showShowcaseStep1(activity);
        } else if (RenewSIPFragment.isActive) {
            RenewSIPFragment.showHelp(activity);
        } else if (ModifyStepUpFragment.sipCornerActive) {
            ModifyStepUpFragment.showHelpTour(activity);
        } else if (PauseSIPFragment.isPauseScreenVisible) {
            PauseSIPFragment.showDistributorTour(activity);
        } else if (CancelSIPFragment.isCancelSipShown) {
            CancelSIPFragment.showCancelHintOne(activity);
        } else {
            showHelpOverlay(activity);
        }
    }

    /**
     * true starts the tour that fits the current screen; false hides whatever tour the shared
     * ShowcaseHelper is showing.
     */
    public void toggleHelpOverlay(boolean toggle) {
        if (toggle) {
            showHelpForCurrentFlow(getActivity());
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * The order of insertion sets the page positions: Active is 0 and Terminated is 1, which the
     * tab index lookups in onCreateView rely on. Child fragment manager scopes the pages to this
     * fragment.
     */
    private void setupViewPager(ViewPager viewPager) {

        pagerAdapter = new SIPPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(activeSipFragment, "Active SIP");
        pagerAdapter.addFragment(terminatedSipFragment, "Terminated SIP");
        viewPager.setAdapter(pagerAdapter);
    }
    private void updateTabTextColor(TabLayout.Tab tab, boolean selected) {
        // This needs the custom tab view from setupTabViews; on a tab without one, getCustomView
        // returns null and the lookup throws.
        View p = tab.getCustomView();
        TextView txtTabName = (TextView) p.findViewById(R.id.txtTabName);
        txtTabName.setTextColor(selected ? getResources().getColor(R.color.rebranding_red) : getResources().getColor(R.color.tab_text_color));

    }
    /**
     * Replaces both tab views with a name and count layout, and the count starts at "0". The
     * selected tab starts red.
     */
    private void setupTabViews() {
        View p = getLayoutInflater().inflate(R.layout.otbm_tab_item, null);
        TextView txtTabName = (TextView) p.findViewById(R.id.txtTabName);
        TextView txtValue = (TextView) p.findViewById(R.id.txtValue);
        txtTabName.setText("Active SIPs expiring in the given period");
        txtTabName.setTextColor(getResources().getColor(R.color.rebranding_red));
        txtValue.setText("0");
        View terminatedTabView = getLayoutInflater().inflate(R.layout.otbm_tab_item, null);
        txtTabName = (TextView) terminatedTabView.findViewById(R.id.txtTabName);
        txtValue = (TextView) terminatedTabView.findViewById(R.id.txtValue);
        txtTabName.setText("Terminated SIP");
        txtValue.setText("0");
        tabLayout.getTabAt(0).setCustomView(p);
        tabLayout.getTabAt(1).setCustomView(terminatedTabView);
        // The colours are recomputed from the position that is really selected. For example, when
        // tab 1 was preselected for a terminated status, tab 0 loses the red set above and tab 1
        // becomes red.
        updateTabTextColor(tabLayout.getTabAt(0), tabLayout.getSelectedTabPosition()==0);
        updateTabTextColor(tabLayout.getTabAt(1), tabLayout.getSelectedTabPosition()==1);
    }

    /**
     * Blank or null titles are ignored, as are calls while no view exists; an exception from
     * setText is printed rather than thrown.
     */
    public static void setToolbarTitle(String titleName){
        try {
            if(toolbarTitle!=null) {
                if(titleName!=null&&titleName.trim().length()>0)
                    toolbarTitle.setText(titleName);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    class SIPPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * POSITION_NONE makes every page count as changed on notifyDataSetChanged, so the pager
         * destroys and recreates each page fragment.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
        /**
         * fragments and titles are parallel lists that addFragment always grows together, so one
         * position indexes both.
         */
        private final List<BaseFragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SIPPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(BaseFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
