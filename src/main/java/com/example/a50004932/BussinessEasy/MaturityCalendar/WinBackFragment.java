/*
 * Maturity calendar home screen with two tabs, each backed by an FMPAndCloseEndedFragment created
 * with a different scheme key and hosted in a ViewPager through the nested pager adapter.
 * onCreateView binds views, attaches the adapter, links the TabLayout to the pager, then gives the
 * tabs custom views, adds dividers, fills the note card and registers listeners. The activity's
 * help button starts a guided showcase chain: note card, then empty-layout area, then tab strip,
 * then the investor showcase of the selected tab's child fragment. Skip in the later steps steps
 * back one step instead of ending the chain.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class WinBackFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.card_win_back_dtls)
    CardView card_win_back_dtls;

    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.txt_note_title)
    TextView txt_note_title;

    @BindView(R.id.txt_note_one)
    TextView txt_note_one;

    @BindView(R.id.txt_note_two)
    TextView txt_note_two;

    @BindView(R.id.lin_empty_layout)
    LinearLayout lin_empty_layout;

    /**
     * Created along with this fragment, so the same instances go into the adapter and are reached
     * later by showTabsShowcase.
     */
    FMPAndCloseEndedFragment fmpFragment = new FMPAndCloseEndedFragment("FMP_scheme");
    FMPAndCloseEndedFragment closeEndedFragment = new FMPAndCloseEndedFragment("CloseEnded_scheme");

    // starts the help showcase sequence, or hides the current showcase
    public void toggleHelpCard(boolean isTabsHelp) {
        if (isTabsHelp) {
            showCardShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    private void showCardShowcase() {
        // The card may have been hidden by img_close or by step two's next action, and the
        // showcase needs a visible anchor.
        if (card_win_back_dtls.getVisibility() != View.VISIBLE)
            card_win_back_dtls.setVisibility(View.VISIBLE);
        // First step. Close and skip both end the chain here, and next moves on to the
        // empty-layout step.
        ShowcaseHelper.show(getActivity(), card_win_back_dtls, R.layout.showcase_maturity_calendar_homecard, new ShowcaseListener() {

            @Override
            public void onClose(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onNext(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
                showEmptyLayoutShowcase();
            }
        });
        // This step alone is not cancelable, so it can only be left through its close, skip or
        // next controls.
        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_win_back, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Maturity Calendar");
        // The title is also set on the action bar through a cast, which requires the host to be a
        // BaseActivity, and again in onResume through MaturityCalendarActivity.
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Maturity Calendar");

        ButterKnife.bind(this, view);

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, since getTabAt(0) and getTabAt(1) only exist once the
        // tabs are built from the adapter's two pages.
        setupTabs();
        try {
            // Child 0 of the TabLayout is the strip that holds the tab views. Any failure here is
            // caught, and the tabs then show without dividers.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            // A 1x1 intrinsic size gives a one-pixel divider between tabs.
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setNoteText();
        setupListeners();
        return view;
    }

    private void showEmptyLayoutShowcase() {
        // Second step. Skip returns to the card step, close ends the chain, and next hides the
        // card before moving to the tab step.
        ShowcaseHelper.show(getActivity(), lin_empty_layout, R.layout.showcase_maturity_calendar_homecard_hide_show, new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
                showCardShowcase();
            }

            @Override
            public void onNext(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
                if (card_win_back_dtls.getVisibility() == View.VISIBLE)
                    card_win_back_dtls.setVisibility(View.GONE);
                showTabsShowcase();
            }
        });
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MaturityCalendarActivity.setToolbarTitle("Maturity Calendar");
    }

    private void setNoteText() {
        card_win_back_dtls.setVisibility(View.VISIBLE);
        // The font tag colours only the closing phrase; Html.fromHtml turns it into a span.
        String textrs = "Take a glance at all the investors whose " + "FMP/Close Ended " + "<font color='red'>Funds are maturing within 3 months</font>.";
        txt_note_one.setText(Html.fromHtml(textrs), TextView.BufferType.SPANNABLE);
    }

    private void setupListeners() {

        // tab selected and unselected color change listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        // help button starts the showcase
        try {
            // The help panel lives in the activity layout. If it is absent or of another type, the
            // exception is caught and the help button does nothing.
            LinearLayout layout = (LinearLayout) getActivity().findViewById(R.id.lin_help);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleHelpCard(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // close default help.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the card here does not block the help chain, because showCardShowcase
                // makes it visible again.
                card_win_back_dtls.setVisibility(View.GONE);
            }
        });
    }

    private void setupTabs() {

        View viewFMP = getLayoutInflater().inflate(R.layout.otbm_tab_item, null);
        TextView txtTabNameFMP = viewFMP.findViewById(R.id.txtTabName);
        TextView txtValueFMP = viewFMP.findViewById(R.id.txtValue);

        txtTabNameFMP.setText("FMP");
        // The first tab is selected before the selection listener is added, so its active colour
        // is set by hand here.
        txtTabNameFMP.setTextColor(getResources().getColor(R.color.rebranding_red));
        // Both counts are fixed text and do not come from the pages' data.
        txtValueFMP.setText("25 Schemes");

        View view = getLayoutInflater().inflate(R.layout.otbm_tab_item, null);
        TextView txtTabNameTVoneR = view.findViewById(R.id.txtTabName);
        TextView txtValueTVoneR = view.findViewById(R.id.txtValue);

        txtTabNameTVoneR.setText("Close Ended Fund");
        txtValueTVoneR.setText("25 Schemes");


        tabLayout.getTabAt(0).setCustomView(viewFMP);
        tabLayout.getTabAt(1).setCustomView(view);
    }

    private void updateTabTextColor(TabLayout.Tab tab, boolean isActive) {
        // Relies on the custom view set in setupTabs; a tab without one would have no txtTabName
        // to recolour.
        TextView textView = tab.getCustomView().findViewById(R.id.txtTabName);
        textView.setTextColor(isActive ? getResources().getColor(R.color.rebranding_red) : getResources().getColor(R.color.tab_text_color));
    }

    private void setupViewPager(ViewPager viewPager) {
        // A child fragment manager is used because the pages are nested inside this fragment.
        WinBackFragment.WinBackPagerAdapter adapter = new WinBackFragment.WinBackPagerAdapter(getChildFragmentManager());
        adapter.addFragment(fmpFragment, "FMP");
        adapter.addFragment(closeEndedFragment, "Close Ended Fund");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps two parallel lists: addFragment appends to both, so index i of each describes page i
     * and their sizes stay equal.
     */
    class WinBackPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public WinBackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to getCount() - 1, which is 0 or 1 here.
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

    /**
     * Third step. Skip returns to the empty-layout step, and next hands off to the investor
     * showcase of the fragment under the selected tab (0 is FMP, 1 is Close Ended). Any other
     * position ends the chain.
     */
    public void showTabsShowcase() {
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_fund_performance_layout_tab_layout, new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
                showEmptyLayoutShowcase();
            }

            @Override
            public void onNext(ShowcaseViewBuilder view) {
                ShowcaseHelper.getInstance().hide();
                if (tabLayout.getSelectedTabPosition() == 0) {
                    fmpFragment.showInvestorShowcase();
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    closeEndedFragment.showInvestorShowcase();
                }
            }
        });
        // This text replaces whatever the layout holds.
        TextView messageView = ShowcaseHelper.getMessageView();
        messageView.setText("Explore the tabs to view the list of funds\nunder the FMP & Close Ended Fund");
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }


}
