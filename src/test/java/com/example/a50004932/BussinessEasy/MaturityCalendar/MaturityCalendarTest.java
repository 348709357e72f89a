package com.example.a50004932.BussinessEasy.MaturityCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.row;
import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.shows;

import stubs.Start;
import stubs.StubServer;

/** The drawer's "Win back" row and the maturity calendar screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class MaturityCalendarTest {

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        RedemptionSwitchTest.signedIn();
        PreferenceHelper.setFundPerformanceSkipped(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void tap(int id) throws Exception {
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        Start.settle(server, 300);
    }

    private void tap(View v) throws Exception {
        v.performClick();
        Start.settle(server, 300);
    }

    private void back() throws Exception {
        activity.onBackPressed();
        Start.settle(server, 300);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Taps tab POSITION of a TabLayout. */
    private void tapTab(TabLayout tabs, int position) throws Exception {
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    /** Opens the drawer on the funds dashboard, taps "Win back" and starts the activity it names. */
    private WinBackFragment winBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FundsAndPerformanceDashboardActivity.class, new Intent(app, FundsAndPerformanceDashboardActivity.class)).setup().get();
        Start.settle(server, 300);
        tap(R.id.lin_nav_drawer);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linearWinBack).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaturityCalendarActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(MaturityCalendarActivity.class, next).setup().get();
        Start.settle(server, 300);
        return (WinBackFragment) screen();
    }

    /** Taps the investors of the fund list's first fund; returns the investors tabs. */
    private FMPInvestorsTabFragment investorsOf(FMPAndCloseEndedFragment funds) throws Exception {
        tap(row(funds.getView(), R.id.rv_fmp_close_ended_fund, 0).findViewById(R.id.lin_investors_dtls));
        return (FMPInvestorsTabFragment) screen();
    }

    /** The list on the investors' tab TAB (the page its pager shows there). */
    private FMPInvestorsListFragment page(int tab) {
        return (FMPInvestorsListFragment) screen().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
    }

    private View investor(int tab, int row) {
        return row(page(tab).getView(), R.id.recyclerViewInvestors, row);
    }

    /** Taps "Initiate transaction" on the first investor of TAB; returns the bottom sheet. */
    private View initiate(int tab) throws Exception {
        tap(investor(tab, 0).findViewById(R.id.lin_initiate_transaction));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void winBackRowLeadsFromFmpFundToInvestorsToRolloverConfirmation() throws Exception {
        WinBackFragment winBack = winBack();
        investorsOf(winBack.fmpFragment);

        // Each investors tab asks the stand-in for its own kind of investor, and the answer reaches its list.
        for (String type : new String[]{"All", "Provided", "Not%20Provided"}) {
            assertTrue(type, server.requests.stream().anyMatch(r -> r.contains("GetInversorsUnderARN_New?arnno=ARN-12345") && r.endsWith("investorType=" + type)));
        }
        String first = page(0).investors.get(0).getName();
        assertTrue(first, server.data.get("investors").toString().contains("\"Name\":\"" + first + "\""));
        // The list shows a row per investor, with its name and folio.
        assertTrue(page(0).investors.size() > 1);
        assertEquals(page(0).investors.size(), ((RecyclerView) page(0).getView().findViewById(R.id.recyclerViewInvestors)).getAdapter().getItemCount());
        for (int i = 0; i < page(0).investors.size(); i++) {
            assertTrue(shows(investor(0, i), page(0).investors.get(i).getName()) && shows(investor(0, i), page(0).investors.get(i).getFolioNumber()));
        }
        View sheet = initiate(0);
        tap(sheet.findViewById(R.id.card_rollover));
        assertTrue(shows(sheet, "Full Rollover") && shows(sheet, "Partial Rollover"));
        tap(sheet.findViewById(R.id.card_rollover));
        assertTrue(screen() instanceof InitiateRolloverFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.lin_partial_rolloverDtls).getVisibility());
        // The mode tapped before submit is still the one shown on coming back.
        tap(R.id.lin_partial_rollover);
        tap(R.id.btnSubmit);
        back();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_partial_rolloverDtls).getVisibility());
        tap(R.id.btnSubmit);
        assertTrue(screen() instanceof SummaryFMPCloseEndedFragment);
        tap(R.id.txtCofirm);
        assertTrue(screen() instanceof ConfirmationFMP_CloseEndedFragment);

        // The back key on the confirmation starts the maturity calendar over.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Start.settle(server, 300);
        assertTrue(screen() instanceof WinBackFragment);
    }

    @Test
    public void closeEndedFundLeadsToDetailsSwitchAndPartialRollover() throws Exception {
        WinBackFragment winBack = winBack();
        tapTab(winBack.tabLayout, 1);
        assertEquals(1, winBack.viewPager.getCurrentItem());
        FMPInvestorsTabFragment investors = investorsOf(winBack.closeEndedFragment);

        // The Not Provided tab: its second row offers the details, and back returns to the list.
        tapTab(investors.tabLayout, 2);
        assertEquals(2, investors.viewPager.getCurrentItem());
        tap(investor(2, 1).findViewById(R.id.lin_view_dtls));
        assertTrue(screen() instanceof ViewDetailsFMPCloseEndedFragment);
        tap(R.id.btn_back_to_list);
        assertTrue(screen() instanceof FMPInvestorsTabFragment);

        // Switch: the sheet's second card, then its summary.
        tap(initiate(2).findViewById(R.id.card_switch));
        assertTrue(screen() instanceof InitiateSwitchFragment);
        tap(R.id.btnSubmit);
        assertTrue(screen() instanceof SummaryFMPCloseEndedFragment);

        // Partial rollover: rollover, then the second card, now "Partial Rollover".
        activity.getSupportFragmentManager().popBackStackImmediate("FMPInvestorsTabFragment", 0);
        Start.settle(server, 300);
        View sheet = initiate(investors.viewPager.getCurrentItem());
        tap(sheet.findViewById(R.id.card_rollover));
        tap(sheet.findViewById(R.id.card_switch));
        assertTrue(screen() instanceof InitiateRolloverFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_partial_rolloverDtls).getVisibility());
    }

    /** After a rotation (which opens the Win back screen again on top), back shows the rollover still in partial mode. */
    @Test
    public void partialRolloverKeepsItsModeAcrossRotation() throws Exception {
        ActivityController<MaturityCalendarActivity> c = Robolectric.buildActivity(MaturityCalendarActivity.class).setup();
        activity = c.get();
        Start.settle(server, 300);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new InitiateRolloverFragment("PartialRollover"), R.id.layout_container, "InitiateRolloverFragment");
        Start.settle(server, 300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_partial_rolloverDtls).getVisibility());

        c.recreate();
        activity = c.get();
        Start.settle(server, 300);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Start.settle(server, 300);
        assertTrue(screen() instanceof InitiateRolloverFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_partial_rolloverDtls).getVisibility());
    }

    /** After a rotation (which opens the Win back screen again on top), back shows the first one with its Close Ended page still on its own tab. */
    @Test
    public void closeEndedPageKeepsItsTabAcrossRotation() throws Exception {
        ActivityController<MaturityCalendarActivity> c = Robolectric.buildActivity(MaturityCalendarActivity.class).setup();
        Start.settle(server, 300);
        c.recreate();
        activity = c.get();
        Start.settle(server, 300);
        back();
        // The page's tab is what its filter button sends as selected_tab.
        assertEquals("CloseEnded_scheme", ((FMPAndCloseEndedFragment) screen().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1")).selectedTab);
    }

    @Test
    public void investorsListShowsEachInvestorOnceAfterDetailsAndTabChange() throws Exception {
        WinBackFragment winBack = winBack();
        investorsOf(winBack.fmpFragment);
        int count = page(0).investors.size();
        assertTrue(count > 1);

        // Back from an investor's details rebuilds the tabs' pages.
        tap(investor(0, 0).findViewById(R.id.lin_view_dtls));
        assertTrue(screen() instanceof ViewDetailsFMPCloseEndedFragment);
        tap(R.id.btn_back_to_list);
        FMPInvestorsTabFragment investors = (FMPInvestorsTabFragment) screen();
        assertEquals(count, page(0).investors.size());
        assertEquals(count, ((RecyclerView) page(0).getView().findViewById(R.id.recyclerViewInvestors)).getAdapter().getItemCount());

        // Leaving the All tab asks the stand-in for its page 1 again and shows it once.
        long asked = firstPagesOfAll();
        tapTab(investors.tabLayout, 1);
        assertEquals(1, investors.viewPager.getCurrentItem());
        assertEquals(asked + 1, firstPagesOfAll());
        assertEquals(count, page(0).investors.size());
        assertEquals(count, ((RecyclerView) page(0).getView().findViewById(R.id.recyclerViewInvestors)).getAdapter().getItemCount());
    }

    private long firstPagesOfAll() {
        return server.requests.stream().filter(r -> r.contains("GetInversorsUnderARN_New?arnno=ARN-12345&pagenum=1&") && r.endsWith("investorType=All")).count();
    }

    /** Opens the rollover screen as the investors' bottom sheet does, then its distributor details. */
    private void editDistributor() throws Exception {
        activity = Robolectric.buildActivity(MaturityCalendarActivity.class).setup().get();
        Start.settle(server, 300);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new InitiateRolloverFragment("FullRollover"), R.id.layout_container, "InitiateRolloverFragment");
        Start.settle(server, 300);
        tap(R.id.imgEditDetails);
        assertTrue(screen() instanceof FMPCloseEndedEditDistributorDetailsFragment);
    }

    @Test
    public void rolloverEditDistributorKeepsOnlyTheDistributorsEuin() throws Exception {
        editDistributor();
        EditText euin = activity.findViewById(R.id.ed_euin);
        euin.setText("E999999");
        tap(R.id.btn_done);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter the correct EUIN"));
        assertEquals("", AppState.getInstance().euin);

        euin.setText("E112233");
        tap(R.id.btn_done);
        assertEquals("E112233", AppState.getInstance().euin);
        assertEquals("E112233", PreferenceHelper.getEuin(activity));
    }

    @Test
    public void declarationWithoutSubArnAsksForNoEuin() throws Exception {
        editDistributor();
        tap(R.id.chck_declaration);
        tap(R.id.btn_done);
        // The declaration stands in for the EUIN, so Done raises no alert.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void editDistributorKeepsTheSignedInEuinForTheNextVisit() throws Exception {
        // The sign-in stores the distributor's EUIN.
        AppState.getInstance().euin = "E112233";
        editDistributor();
        assertEquals("E112233", ((EditText) activity.findViewById(R.id.ed_euin)).getText().toString());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Start.settle(server, 300);
        assertTrue(screen() instanceof InitiateRolloverFragment);
        assertEquals("E112233", AppState.getInstance().euin);

        tap(R.id.imgEditDetails);
        assertEquals("E112233", ((EditText) activity.findViewById(R.id.ed_euin)).getText().toString());
    }

    @Test
    public void subDistributorArnMustBeAnotherKnownDistributor() throws Exception {
        editDistributor();
        EditText subArn = activity.findViewById(R.id.ed_ed_sub_distributor_arn);
        ((EditText) activity.findViewById(R.id.ed_euin)).setText("E112233");
        subArn.setText("99999");
        tap(R.id.btn_done);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter the correct Sub Broker ARN code"));
        assertEquals("", subArn.getText().toString());
        assertEquals("", AppState.getInstance().euin);

        // A known sub-distributor passes, is checked for suspension, and the EUIN is matched.
        subArn.setText("67890");
        tap(R.id.btn_done);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("SuspendBroker?Agent=67890")));
        assertEquals("E112233", AppState.getInstance().euin);
    }
}
