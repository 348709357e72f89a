package com.example.a50004932.BussinessEasy.main.mydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipBookFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import stubs.Start;
import stubs.StubServer;

/** My Dashboard: the partner summary and the screens its cards open, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DashboardTest {

    private StubServer server;

    /** What the sign-in leaves in AppState and the saved profile (MainActivity copies the profile into AppState). */
    public static void signedIn() {
        AppState.getInstance().arn = "ARN-12345";
        AppState.getInstance().partnerName = "Asha Mehta";
        AppState.getInstance().partnerPan = "ABCPM1234K";
        AppState.getInstance().loginMode = "N";
        PreferenceHelper.setArn(RuntimeEnvironment.getApplication(), "ARN-12345");
    }

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        Start.quietMillis = 500;
        signedIn();
        AppState.sessionFlag = true;
        // Nothing cached yet, as in a new process.
        AppState.getInstance().birthdayReminder = null;
        AppState.getInstance().setDashboardDetail(null);
        AppState.getInstance().setAumDetail(null);
        SipFilterOptions.selectedSipFilters.clear();
        SipFilterOptions.selectedCategoryFilters.clear();
    }

    private MyDashboardActivity open() throws Exception {
        return (MyDashboardActivity) Start.run(server, new Intent(RuntimeEnvironment.getApplication(), MyDashboardActivity.class));
    }

    private Fragment shown(MyDashboardActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** AUM card: the overview from the server, then the scheme-wise tabs with the schemes of the first tab. */
    @Test
    public void aumCardShowsOverviewAndSchemes() throws Exception {
        MyDashboardActivity a = open();
        a.findViewById(R.id.card_aum).performClick();
        Start.follow(server, a);
        AUMFragment aum = (AUMFragment) shown(a);
        assertEquals("\u20B9206,282", text(aum.getView(), R.id.c_aum_value));
        assertEquals("\u20B9203,171", text(aum.getView(), R.id.past_aum_value));
        a.findViewById(R.id.btn_scheme).performClick();
        Start.follow(server, a);
        android.support.v7.widget.RecyclerView list = shown(a).getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** AUM card of a partner whose AUM is past the int range (above 214 crore): the overview shows it. */
    @Test
    public void aumCardShowsAumAboveIntRange() throws Exception {
        server.data.get("investors").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("Folios").get(0).getAsJsonObject()
                .getAsJsonArray("Holdings").get(0).getAsJsonObject().addProperty("Units", 30000000);
        MyDashboardActivity a = open();
        a.findViewById(R.id.card_aum).performClick();
        Start.follow(server, a);
        assertEquals("\u20B92,526,377,995", text(shown(a).getView(), R.id.c_aum_value));
    }

    /** Sets a SIP's end date to so many months from today (the SIP book lists SIPs ending soon). */
    private void sipEndsIn(int index, int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, months);
        server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(index).getAsJsonObject()
                .addProperty("End", new java.text.SimpleDateFormat("MM/dd/yyyy").format(c.getTime()));
    }

    private MyDashboardActivity openSipBook() throws Exception {
        sipEndsIn(0, 1);
        sipEndsIn(1, 2);
        MyDashboardActivity a = open();
        a.findViewById(R.id.card_sip).performClick();
        Start.follow(server, a);
        return a;
    }

    /** The list on the screen shown, laid out so that its rows exist. */
    private RecyclerView list(MyDashboardActivity a, int id) {
        RecyclerView rv = shown(a).getView().findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** SIP card: the SIP book value and the SIPs ending in the next three months; a search by name narrows them. */
    @Test
    public void sipBookListsSipsAndSearches() throws Exception {
        MyDashboardActivity a = openSipBook();

        assertEquals("\u20B98,000", text(a, R.id.current_sip_value));
        assertEquals("2 Active SIP ", text(a, R.id.sip_count));
        Spinner by = a.findViewById(R.id.sp_search);
        assertEquals("Search by", by.getItemAtPosition(0));
        by.setSelection(1);
        ((EditText) a.findViewById(R.id.et_search)).setText("kavita");
        a.findViewById(R.id.btn_sip_search).performClick();
        Start.follow(server, a);

        assertEquals("1 Active SIP ", text(a, R.id.sip_count));
        assertTrue(server.requests.get(server.requests.size() - 1).contains("&SearchByName=kavita&"));
        assertEquals("SIP End Date " + java.time.LocalDate.now().plusMonths(2).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) list(a, R.id.rv_sipbook).getChildAt(0).findViewById(R.id.tv_sip_date)).getText().toString());
    }

    /** SIP book filter: a sort order reaches the server and the list comes back in that order; a custom range needs dates. */
    @Test
    public void sipBookFilterSortsAndChecksCustomDates() throws Exception {
        MyDashboardActivity a = openSipBook();
        a.findViewById(R.id.img_filter).performClick();
        Start.follow(server, a);
        RecyclerView options = list(a, R.id.select_filter_option_menu_recyclerview);
        ((RadioButton) options.getChildAt(4).findViewById(R.id.option_radio_btn)).setChecked(true);
        a.findViewById(R.id.apply_filter_button).performClick();
        assertEquals("Please fill all the dates in custom SIP expiration date range", ShadowToast.getTextOfLatestToast());

        list(a, R.id.select_filter_menu_recyclerview).getChildAt(4).findViewById(R.id.filter_menu_item).performClick();
        options = list(a, R.id.select_filter_option_menu_recyclerview);
        ((RadioButton) options.getChildAt(3).findViewById(R.id.option_radio_btn)).setChecked(true);
        list(a, R.id.select_filter_menu_recyclerview).getChildAt(0).findViewById(R.id.filter_menu_item).performClick();
        options = list(a, R.id.select_filter_option_menu_recyclerview);
        ((RadioButton) options.getChildAt(3).findViewById(R.id.option_radio_btn)).setChecked(true);
        a.findViewById(R.id.apply_filter_button).performClick();
        Start.follow(server, a);

        assertTrue(shown(a) instanceof SipBookFragment);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("BEAPPSIPBookdatadetailwise") && r.contains("&SortBy=2&")));
        RecyclerView sips = list(a, R.id.rv_sipbook);
        assertEquals("Kavita Iyer", ((TextView) sips.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Brokerage card: this month's brokerage and payment status, then the month's statement file opens outside the app. */
    @Test
    public void brokerageShowsMonthAndOpensStatement() throws Exception {
        server.data.get("p12").getAsJsonObject().getAsJsonArray("brokerage").get(0).getAsJsonObject()
                .addProperty("Month", new java.text.SimpleDateFormat("MM/yyyy").format(new java.util.Date()));
        MyDashboardActivity dashboard = open();
        dashboard.findViewById(R.id.card_brokerage).performClick();
        Activity a = Start.follow(server, dashboard);

        assertEquals("\u20B9" + CommonUtils.formatCurrency(18450.75), text(a, R.id.txt_Brkg_Amount));
        assertEquals("Paid", text(a, R.id.txt_Status));
        a.findViewById(R.id.ll_download_month_statement).performClick();
        Start.follow(server, a);
        assertEquals(1, Start.outside.size());
        assertTrue(Start.outside.get(0).getDataString().startsWith("https://api.fundservice.example/files/brokerage/ARN-12345-01"));
    }

    /** Leaving My Brokerage before this month's brokerage comes back: the late answer shows no amount. */
    @Test
    public void brokerageLeftBeforeAnswerTakesNoLateAnswer() throws Exception {
        server.data.get("p12").getAsJsonObject().getAsJsonArray("brokerage").get(0).getAsJsonObject()
                .addProperty("Month", new java.text.SimpleDateFormat("MM/yyyy").format(new java.util.Date()));
        String path = "/v1.0/be/services/digitals/Get_BrokerAgeData_Json";
        CountDownLatch left = server.hold(path);
        ActivityController<MyBrokerageActivity> screen = Robolectric.buildActivity(MyBrokerageActivity.class).setup();
        Start.waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(path)));
        TextView amount = screen.get().findViewById(R.id.txt_Brkg_Amount);
        screen.pause().stop().destroy();
        left.countDown();
        Start.settle(server, 1000);
        assertEquals("", amount.getText().toString());
    }

    /** Opens the brokerage month picker and returns its month grid. */
    private static android.widget.GridView picker(Activity a) {
        a.findViewById(R.id.ll_pickMonthandYear).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.gridView1);
    }

    /** Brokerage month picker: a month picked after going back a year and forward again, then a month picked in a new picker. */
    @Test
    public void brokeragePickerPicksAgainAfterYearSwitch() throws Exception {
        MyDashboardActivity dashboard = open();
        dashboard.findViewById(R.id.card_brokerage).performClick();
        Activity a = Start.follow(server, dashboard);
        // A day in June, so that this year's grid offers January to May whatever the month today.
        java.lang.reflect.Field calendar = com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageFragment.class.getDeclaredField("calendar");
        calendar.setAccessible(true);
        java.util.Calendar june = (java.util.Calendar) calendar.get(((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container));
        june.set(java.util.Calendar.DAY_OF_MONTH, 1);
        june.set(java.util.Calendar.MONTH, java.util.Calendar.JUNE);

        android.widget.GridView grid = picker(a);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.txt_year_decrement).performClick();
        dialog.findViewById(R.id.txt_year_increment).performClick();
        grid.performItemClick(null, 0, 0);
        Start.follow(server, a);
        picker(a).performItemClick(null, 1, 1);
        Start.follow(server, a);
        assertEquals("February-" + june.get(java.util.Calendar.YEAR), text(a, R.id.txt_Month_Year));
    }

    /** Investors card: the All tab lists the partner's investors; a search by name asks the server; no search field chosen is an error. */
    @Test
    public void investorsTabsListAndSearch() throws Exception {
        MyDashboardActivity a = open();
        a.findViewById(R.id.cardViewInvestor).performClick();
        Start.follow(server, a);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        RecyclerView rows = shown(a).getView().findViewById(R.id.recyclerViewInvestors);
        assertEquals(5, rows.getAdapter().getItemCount());

        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Please select the appropriate option from the Search Dropdown", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_message));

        ((Spinner) a.findViewById(R.id.sp_search)).setSelection(1);
        ((EditText) shown(a).getView().findViewById(R.id.et_search)).setText("deepak");
        a.findViewById(R.id.btn_search).performClick();
        Start.follow(server, a);
        assertTrue(server.requests.get(server.requests.size() - 1).contains("&Filterby=Name&Filtervalue=deepak&"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** First dashboard of a session: the OTBM lists of the four statuses are fetched behind a progress dialog. */
    @Test
    public void firstDashboardPrefetchesOtbmLists() throws Exception {
        AppState.sessionFlag = false;
        MyDashboardActivity a = open();
        for (String status : new String[]{"Registered", "NotRegistered", "Pending", "Rejected"}) {
            assertTrue(server.requests.stream().anyMatch(r -> r.contains("/FetchInvestorsForOTBM_Encr?") && r.contains("&OTBMStatus=" + status + "&")));
        }
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.findViewById(R.id.progressBar) != null);
        assertTrue(AppState.sessionFlag);
    }

    @After
    public void stopServer() {
        server.stop();
        Start.quietMillis = 2000;
    }

    /** The home card opens My Dashboard with no extras: the partner summary computed by the server. */
    @Test
    public void dashboardShowsPartnerSummary() throws Exception {
        server.data.get("investors").getAsJsonArray().get(0).getAsJsonObject()
                .addProperty("DOB", new java.text.SimpleDateFormat("dd/MM/1978").format(new java.util.Date()));
        MyDashboardActivity a = open();

        assertTrue(shown(a) instanceof MyDashboardFragment);
        assertEquals("Welcome Asha Mehta", text(a, R.id.name));
        assertEquals("\u20B9" + CommonUtils.formatCurrency(206282), text(a, R.id.aum_value));
        assertEquals("\u20B9" + CommonUtils.formatCurrency(8000), text(a, R.id.sip_value));
        assertEquals("5", text(a, R.id.investor_value));
        assertEquals("1", text(a, R.id.txt_notification_count));
    }

    /** A partner with no validity date on record: the dashboard opens with its summary and no expiry banner. */
    @Test
    public void dashboardOpensWithoutValidityDate() throws Exception {
        server.data.get("distributors").getAsJsonArray().get(0).getAsJsonObject().remove("ARNValidUpto");
        MyDashboardActivity a = open();

        assertTrue(shown(a) instanceof MyDashboardFragment);
        assertEquals("5", text(a, R.id.investor_value));
        assertEquals("", text(a, R.id.txt_banner));
    }

    /** The brokerage card's month: read from the server's English date on a device in Hindi too; NA for a partner with no brokerage yet (no date sent). */
    @Test
    public void brokerageCardShowsMonthOrNA() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("hi", "IN"));
        try {
            java.util.Date month = new java.text.SimpleDateFormat("MM/yyyy").parse(server.data.get("p12").getAsJsonObject()
                    .getAsJsonArray("brokerage").get(0).getAsJsonObject().get("Month").getAsString());
            assertEquals("For " + new java.text.SimpleDateFormat("MMM yyyy").format(month), text(open(), R.id.bro_valid_date));
        } finally {
            java.util.Locale.setDefault(before);
        }

        server.data.get("p12").getAsJsonObject().add("brokerage", new com.google.gson.JsonArray());
        MyDashboardActivity a = open();

        assertTrue(shown(a) instanceof MyDashboardFragment);
        assertEquals("NA", text(a, R.id.bro_value));
        assertEquals("NA", text(a, R.id.bro_valid_date));
    }

    /** No loader is left over the dashboard: with no ARN in the session no request is made, and a failed partner request closes it. */
    @Test
    public void dashboardLeavesNoLoader() throws Exception {
        AppState.getInstance().arn = "";
        open();
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("getPartnerDetails")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null));

        signedIn();
        server.replace("/v1.0/be/services/digitals/getPartnerDetails", r -> { throw new IllegalStateException("busy"); });
        open();
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("getPartnerDetails?ARNCode=ARN-12345")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null));
    }

    /** The drawer's OTBM entry on a later dashboard of the session: help pressed before the OTBM screen opens shows no help and does not crash. */
    @Test
    public void otbmFromDrawerTakesHelpBeforeItOpens() throws Exception {
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), MyDashboardActivity.class)
                .putExtra("isNavigationDrawer", true).putExtra("fragmentName", "OTBM");
        org.robolectric.android.controller.ActivityController<MyDashboardActivity> c = org.robolectric.Robolectric.buildActivity(MyDashboardActivity.class, drawer).setup();
        MyDashboardActivity a = (MyDashboardActivity) Start.follow(server, c.get());
        Object earlier = ShowcaseHelper.getInstance();
        a.findViewById(R.id.lin_help).performClick();

        assertTrue(shown(a) instanceof MyDashboardFragment);
        // No help is built (an earlier test's may still stand).
        assertSame(earlier, ShowcaseHelper.getInstance());
        // Leaving ends the fragment, so its 20 s OTBM timer does not reach a later test.
        c.pause().stop().destroy();
    }

    /** The drawer's OTBM entry with the app sent to the background before the 20 s delay ends: OTBM opens when the user comes back. */
    @Test
    public void otbmFromDrawerOpensOnReturnFromBackground() throws Exception {
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), MyDashboardActivity.class)
                .putExtra("isNavigationDrawer", true).putExtra("fragmentName", "OTBM");
        ActivityController<MyDashboardActivity> c = Robolectric.buildActivity(MyDashboardActivity.class, drawer).setup();
        MyDashboardActivity a = (MyDashboardActivity) Start.follow(server, c.get());
        c.pause().saveInstanceState(new android.os.Bundle()).stop();
        Thread.sleep(21000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        c.start().resume();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof com.example.a50004932.BussinessEasy.otbm.OTBMFragment);
        c.pause().stop().destroy();
    }

    /** Help on the dashboard: the tour goes profile, AUM, SIP book, brokerage, OTBM, investors; Previous steps back; the last step has no Next. */
    @Test
    public void helpTourWalksTheCards() throws Exception {
        MyDashboardActivity a = open();
        a.findViewById(R.id.lin_help).performClick();
        String[] steps = {"Easy access to\nyour profile", "View your AUM\nperformance and AUM\ncomposition here",
                "View your current SIP\n Book Value here", "View your brokerage\ndetails here", "Check OTBM Registration \nStatus of your investors here"};
        for (String step : steps) {
            assertEquals(step, ShowcaseHelper.getMessageView().getText().toString());
            ShowcaseHelper.getNextButton().performClick();
        }
        assertEquals("Know more about\ninvestor status here", ShowcaseHelper.getMessageView().getText().toString());
        assertEquals(View.GONE, ShowcaseHelper.getNextButton().getVisibility());
        ShowcaseHelper.getPreviousButton().performClick();
        ShowcaseHelper.getPreviousButton().performClick();
        assertEquals(steps[3], ShowcaseHelper.getMessageView().getText().toString());
        ShowcaseHelper.getSkipButton().performClick();
        assertFalse(ShowcaseHelper.getInstance().isShown());
    }
}
