/*
 * Exercises the funds-and-performance dashboard and the screens it opens in Robolectric, against a
 * StubServer started and stopped around each test. open() puts the ARN in preferences and
 * AppState, sets the tutorial flag, and keeps the ActivityController so that rotate() can recreate
 * the activity in place. Tests often edit server.data before a screen loads, to shape what the app
 * receives. They then check the UI through row, count, text and shows, and check what the app sent
 * through server.received and server.requests. row and shows are public static because other test
 * classes use them.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayFragment;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationSentFragment;
import com.example.a50004932.BussinessEasy.Cart.CartConfirmationFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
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
import org.robolectric.shadows.ShadowEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.time.format.DateTimeFormatter;

import stubs.Start;
import stubs.StubServer;

/**
 * Funds & Performance from the drawer's row: the dashboard, fund lists, tracking, stats, details,
 * downloads and the carousel, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class FundsTest {

    /**
     * A new server for each test. Its data can be edited before a screen loads, and its received
     * and requests record what the app sent.
     */
    private StubServer server;
    /**
     * Reassigned by open() and rotate(), and set to null by birthdays(), so screen() always reads
     * the current instance.
     */
    private FundsAndPerformanceDashboardActivity activity;
    /**
     * Kept so that rotate() can recreate the same activity and reach its new instance.
     */
    private ActivityController<FundsAndPerformanceDashboardActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The dashboard as the drawer opens it, after a sign-in that left the ARN in the session. */
    private FundsAndPerformanceDashboardActivity open(boolean tutorialSkipped) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The ARN goes into both the preferences and the shared AppState, as a sign-in would leave
        // it, before the activity is built.
        PreferenceHelper.setArn(app, "ARN-12345");
        AppState.getInstance().arn = "ARN-12345";
        // False lets the five-step tutorial start by itself. True keeps it from covering the
        // screens under test.
        PreferenceHelper.setFundPerformanceSkipped(app, tutorialSkipped);
        Intent intent = new Intent(app, FundsAndPerformanceDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup() runs create, start and resume. The controller is stored for later recreation.
        controller = Robolectric.buildActivity(FundsAndPerformanceDashboardActivity.class, intent).setup();
        activity = controller.get();
        Start.settle(server, 300);
        return activity;
    }

    /** Rotates the device: the activity saves its state and is created anew from it. */
    private void rotate() throws Exception {
        // recreate saves the instance state, destroys the activity and creates a new one from that
        // state. The old reference is then stale, so the field is read again.
        controller.recreate();
        activity = controller.get();
        Start.settle(server, 300);
    }

    /** Opens a filter screen with FILTER and checks its result count, before and after a rotation there. */
    private void filterKeepsCountAcrossRotation(View filter, String count) throws Exception {
        // The count text must be the same right after opening and after a rotation on the filter
        // screen, for example "2 Results" both times.
        tap(filter);
        assertEquals(count, text(screen().getView(), R.id.current_scheme_result));
        rotate();
        assertEquals(count, text(screen().getView(), R.id.current_scheme_result));
    }

    private void tap(View v) throws Exception {
        // A missing view fails here with an assertion, not with a NullPointerException on the
        // click.
        assertNotNull(v);
        v.performClick();
        Start.settle(server, 300);
    }

    /**
     * The fragment shown in the dashboard's container, or null if none is attached.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Row POSITION of the RecyclerView with id LIST inside ROOT, laid out. */
    public static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // Scrolling, measuring and laying out the list by hand makes a holder exist for the
        // position without a full window layout pass.
        rv.scrollToPosition(position);
        // A width of exactly 720px and a height of at most 4000px leave room for the rows these
        // tests look at.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // The result is null, and this line throws, if the position has no bound holder, such as a
        // position past the adapter's end.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View root, int list) {
        // This is the adapter's item count, which includes rows that are not laid out.
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View withText(View view, String text) {
        // Exact text match, searched depth-first. It returns the first matching view, or null if
        // none matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        // Substring match anywhere in the tree, so "14.20" is found in a text such as "+14.20%".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void dashboardShowsCarouselKeepsFilterAndRunsTutorialOnce() throws Exception {
        open(false);

        View carousel = screen().getView();
        // The carousel has four cards. The first card's button reads VIEW ALL FUNDS.
        assertEquals(4, count(carousel, R.id.rv_funds_carousel));
        assertTrue(shows(row(carousel, R.id.rv_funds_carousel, 0), "VIEW ALL FUNDS"));
        // Starting the dashboard also loads the performance filter options into a static holder,
        // and the first category is Equity.
        assertEquals("Equity", SipFilterOptions.performanceFilterResponse.getCategoryMaster().get(0).getCategory());
        // The five-step tutorial starts by itself; skipping it keeps it away next time.
        assertTrue(ShowcaseHelper.getInstance().isShown());
        // The skip button belongs to the showcase in the window's decor view, not to the fragment,
        // so it is looked up from the decor.
        tap(activity.getWindow().getDecorView().findViewById(R.id.showcase_skip));
        assertFalse(ShowcaseHelper.getInstance().isShown());
        // Skipping stores the flag that open(true) sets directly in the other tests.
        assertTrue(PreferenceHelper.getFundPerformanceSkipped(activity));
    }

    @Test
    public void fundFactsTrackAddsSchemeThatTrackFundsListsAndRemoves() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_fund_facts));
        FundFactsFragment facts = (FundFactsFragment) screen();
        // Fund facts holds a lumpsum page and a SIP page. Both use the recyclerview_lumpsum id and
        // are read through their own views.
        View lumpsum = facts.lumpsumFragment.getView();
        assertEquals(4, count(lumpsum, R.id.recyclerview_lumpsum));
        assertEquals(3, count(facts.sipFragment.getView(), R.id.recyclerview_lumpsum));
        assertEquals("Example Growth Fund", text(row(lumpsum, R.id.recyclerview_lumpsum, 0), R.id.txt_fund_title));

        // The returns popup: choosing a period shows its return on the row.
        tap(row(lumpsum, R.id.recyclerview_lumpsum, 0).findViewById(R.id.lin_since_inception_return));
        // The returns popup lists periods, and tapping the first row sets that period and its
        // return on the fund row.
        tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerview_returnDtls, 0).findViewById(R.id.lin_since_inception));
        assertEquals("5 Years", text(row(lumpsum, R.id.recyclerview_lumpsum, 0), R.id.txt_since_inception));
        assertEquals("+15.02%", text(row(lumpsum, R.id.recyclerview_lumpsum, 0), R.id.txt_return_value));

        tap(row(lumpsum, R.id.recyclerview_lumpsum, 0).findViewById(R.id.lin_track_fund));
        // Tracking raises a dialog whose track-screen link opens the tracked-funds screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_track_screen));

        TrackExploreFundsFragment track = (TrackExploreFundsFragment) screen();
        View tracked = track.lumpsumFragment.getView();
        // The tracked list holds only the fund just added.
        assertEquals(1, count(tracked, R.id.recyclerview_lumpsum));
        assertEquals("Example Growth Fund", text(row(tracked, R.id.recyclerview_lumpsum, 0), R.id.txt_fund_title));

        tap(row(tracked, R.id.recyclerview_lumpsum, 0).findViewById(R.id.lin_track_fund));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes));
        // The server recorded two track calls: the add at index 0 and this removal at index 1,
        // marked Delete.
        assertEquals("Delete", server.received.get("track").get(1).get("TrackStatus").getAsString());
        assertEquals(0, count(track.lumpsumFragment.getView(), R.id.recyclerview_lumpsum));
    }

    @Test
    public void fundStatsListsEquityAndDebtAndFilterCountsThem() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_fund_stats));
        FundStatsFragment stats = (FundStatsFragment) screen();
        // Fund stats keeps its two pages as child fragments, equity at index 0 and debt at index
        // 1.
        View equity = stats.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(2, count(equity, R.id.recyclerview_equity));
        assertEquals(1, count(stats.getChildFragmentManager().getFragments().get(1).getView(), R.id.recyclerview_equity));

        // Initiate hands the tapped fund to the transaction screens.
        tap(row(equity, R.id.recyclerview_equity, 1).findViewById(R.id.lin_initiate_transaction));
        // Initiate starts an activity, and Robolectric hands back its intent instead of launching
        // it.
        Intent initiate = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPCommonActivity.class.getName(), initiate.getComponent().getClassName());
        // The tapped fund travels as a parcelable extra, so its scheme code and name can be
        // checked.
        SchemeCategoryWise scheme = initiate.getParcelableExtra("schemeDetails");
        assertEquals("TS", scheme.getScheme());
        assertEquals("Example Tax Saver Fund", scheme.getSchName());

        // The equity filter shows two results before and after a rotation.
        filterKeepsCountAcrossRotation(equity.findViewById(R.id.btn_filter), "2 Results");
    }

    @Test
    public void fundStatsTrackedFundOffersDeleteAfterDialogIsClosed() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_fund_stats));
        View equity = ((FundStatsFragment) screen()).getChildFragmentManager().getFragments().get(0).getView();
        tap(row(equity, R.id.recyclerview_equity, 0).findViewById(R.id.lin_track_fund));
        // The added dialog is dismissed with its close icon, not with a link to the tracked
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));

        // The fund is tracked now: the next tap asks to delete it instead of adding it again.
        tap(row(equity, R.id.recyclerview_equity, 0).findViewById(R.id.lin_track_fund));
        // Only one track call was sent, because the second tap asked first instead of adding
        // again.
        assertEquals(1, server.received.get("track").size());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes));
    }

    /** A screen opened as the lists' "View Details" and "Downloads" menus open it. */
    private <F extends Fragment> F openFromMenu(F fragment, String code, String name) throws Exception {
        // The same arguments a list menu passes: scheme code and name, with the plan code always
        // GP.
        Bundle b = new Bundle();
        b.putString("SchemeCode", code);
        b.putString("SchemeName", name);
        b.putString("PlanCode", "GP");
        fragment.setArguments(b);
        // Pushed onto the back stack, so onBackPressed returns to the previous screen.
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), fragment, R.id.layout_container, "menu");
        Start.settle(server, 300);
        return fragment;
    }

    @Test
    public void fundDetailsShowHeaderReturnsPortfolioLoadsAndRiskometer() throws Exception {
        open(true);
        // The page view stays the same while its sections expand, so later lookups reuse it.
        View page = openFromMenu(new FundDetailsFragment(), "EG", "Example Growth Fund").getView();
        assertEquals("Example Growth Fund", text(page, R.id.txt_fund_name));
        assertEquals("84.2731", text(page, R.id.txt_nav_value));
        assertEquals("Kiran Desai", text(page, R.id.txt_fund_manager));

        tap(page.findViewById(R.id.lin_main_fund_performance));
        // The returns page is child fragment 0 of the details screen, and the sectors page checked
        // below is child 2.
        Fragment returns = ((FundDetailsFragment) screen()).getChildFragmentManager().getFragments().get(0);
        assertTrue(shows(row(returns.getView(), R.id.rv_fund_returnDtls, 1), "14.20"));

        tap(page.findViewById(R.id.lin_main_portfolio));
        Fragment sectors = ((FundDetailsFragment) screen()).getChildFragmentManager().getFragments().get(2);
        // The portfolio's sector list holds three bars.
        assertEquals(3, count(sectors.getView(), R.id.progress_bar_list));

        tap(page.findViewById(R.id.lin_main_fund_details));
        View section = page.findViewById(R.id.layout_container_details);
        assertTrue(shows(section, "1% if redeemed within 1 year"));

        tap(page.findViewById(R.id.lin_main_productLbl_RiskCat));
        assertTrue(shows(page.findViewById(R.id.layout_container_productLbl_RiskCat), "Nifty 100 TRI"));

        // Related tools: the dividend page opens in the app's web view, NAV history lists NAVs.
        tap(page.findViewById(R.id.lin_main_related_download_tools));
        tap(page.findViewById(R.id.lin_dividends_download));
        WebView web = screen().getView().findViewById(R.id.webview);
        // The dividend notice opens in the app's own web view, with a source parameter on the
        // loaded address.
        assertEquals("https://mf.fundhouse.example/investor-service/downloads/dividend-notice?source=beapp", shadowOf(web).getLastLoadedUrl());
        // Going back returns to fund details, so its NAV history link can be tapped next.
        activity.onBackPressed();
        Start.settle(server, 300);
        tap(page.findViewById(R.id.lin_nav_history_download));
        View history = screen().getView();
        ((CompoundButton) withText(history.findViewById(R.id.lin_nav_type), "Debt")).setChecked(true);
        Spinner scheme = history.findViewById(R.id.spn_scheme_name);
        assertEquals("Example Liquid Fund", scheme.getItemAtPosition(1));
        // The listener is called directly with position 1 to act as the user's pick, which loads
        // that fund's NAV history.
        scheme.getOnItemSelectedListener().onItemSelected(scheme, null, 1, 1);
        Start.settle(server, 300);
        assertEquals(1, count(history, R.id.rv_fund_NAV_dtls));
        assertTrue(shows(row(history, R.id.rv_fund_NAV_dtls, 0), "5821.1043"));
    }

    /** A rotation on fund details keeps the Returns, NAV and portfolio pages on their fund. */
    @Test
    public void fundDetailsPagesKeepTheirFundAcrossRotation() throws Exception {
        open(true);
        View page = openFromMenu(new FundDetailsFragment(), "EG", "Example Growth Fund").getView();
        tap(page.findViewById(R.id.lin_main_fund_performance));
        tap(page.findViewById(R.id.lin_main_portfolio));
        // Requests are cleared so the checks below count only the calls made after the rotation.
        server.requests.clear();
        rotate();
        Fragment details = screen();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so these lines find pages 0 and 1 after recreation.
        View returns = details.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        assertEquals("Example Growth Fund", text(returns, R.id.txt_fund_name));
        assertTrue(shows(row(returns, R.id.rv_fund_returnDtls, 1), "14.20"));
        View nav = details.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").getView();
        assertEquals("Example Growth Fund", text(nav, R.id.txt_fund_name));
        // The NAV page requests NAV performance for the same scheme and plan after rotation.
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/mobiles/GetNAVPerformance?Schemecode=EG&PlanCode=GP"));
        // The portfolio page requests the same fund's top holdings after rotation.
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/mobiles/GetTopTenHolding?Schemecode=EG"));
    }

    @Test
    public void fundDetailsWithoutRiskTypesOrManagerRecordShowNoLowRiskAndNoRecord() throws Exception {
        open(true);
        // Risk types not yet published, and a manager who took the scheme over today.
        JsonObject eg = server.data.get("funds").getAsJsonObject().getAsJsonArray("schemes").get(0).getAsJsonObject();
        eg.remove("RiskType");
        eg.remove("BenchmarkRiskType");
        // A manager whose start date is today has no track record yet, which the returns page
        // shows as CAGR not available.
        eg.getAsJsonArray("Managers").get(0).getAsJsonObject().addProperty("Since", LocalDate.now().toString());
        View page = openFromMenu(new FundDetailsFragment(), "EG", "Example Growth Fund").getView();

        tap(page.findViewById(R.id.lin_main_fund_performance));
        View returns = ((FundDetailsFragment) screen()).getChildFragmentManager().getFragments().get(0).getView();
        assertTrue(shows(row(returns, R.id.rv_fund_returnDtls, 1), "14.20"));
        // The period returns still show next to the CAGR placeholder.
        assertEquals(View.VISIBLE, returns.findViewById(R.id.txt_return_data_not_available_cagr).getVisibility());

        tap(page.findViewById(R.id.lin_main_fund_details));
        // With no risk type sent, no Low Risk label is shown.
        assertFalse(shows(page.findViewById(R.id.layout_container_details), "Low Risk"));
        tap(page.findViewById(R.id.lin_main_productLbl_RiskCat));
        View risk = page.findViewById(R.id.layout_container_productLbl_RiskCat);
        assertTrue(shows(risk, "Nifty 100 TRI"));
        assertFalse(shows(risk, "Low Risk"));
    }

    @Test
    public void fundReturnsOfASchemeWithoutReturnsShowPlaceholder() throws Exception {
        open(true);
        // A scheme still in its new fund offer has no returns yet: the service sends none.
        View page = openFromMenu(new FundDetailsFragment(), "NB", "Example Balanced Advantage Fund").getView();
        tap(page.findViewById(R.id.lin_main_fund_performance));
        View returns = ((FundDetailsFragment) screen()).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, returns.findViewById(R.id.txt_return_data_not_available).getVisibility());
    }

    /** FileProvider keeps each authority's roots for the JVM; an earlier test's roots are other directories. */
    public static void forgetFileProviderRoots() throws Exception {
        // The cache is a private static field and keeps entries across tests in the same JVM, so
        // it is cleared through reflection.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** An SD card, and the all-files access and storage permissions the user has given the app. */
    private static void grantStorage() {
        // Adds an external storage directory and grants the storage permissions, so downloads can
        // be written.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void schemeDocumentIsDownloadedIntoDocumentsFolderAndShared() throws Exception {
        // Called before anything in this test resolves a FileProvider uri, so the roots are built
        // from this test's directories.
        forgetFileProviderRoots();
        open(true);
        Context app = RuntimeEnvironment.getApplication();
        grantStorage();
        View docs = openFromMenu(new DownloadSelectedFundDocFragment(), "LF", "Example Liquid Fund").getView();
        // The liquid fund's document list has four rows.
        assertEquals(4, count(docs, R.id.recyclerview_doc_list));

        tap(row(docs, R.id.recyclerview_doc_list, 3).findViewById(R.id.img_share));
        // Sharing first downloads the document into BusinessEasy/Documents on external storage.
        File sid = new File(Environment.getExternalStorageDirectory(), "BusinessEasy/Documents/LF-SID.pdf");
        assertTrue(sid.exists());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, which wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is a content uri, not a file path, so the receiving app reads the file
        // through the provider.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // The liquid fund has no presentation: the row says so instead of downloading.
        tap(row(docs, R.id.recyclerview_doc_list, 1).findViewById(R.id.img_download));
        // Row 1 has no document, so the download tap shows a message instead.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Document is not available"));
    }

    @Test
    public void carouselNfoListsComingOfferAndNotifiesDistributor() throws Exception {
        JsonObject nfo = server.data.get("funds").getAsJsonObject().getAsJsonArray("nfos").get(0).getAsJsonObject();
        // Opening in two days and closing in seven makes this NFO an upcoming offer. It is set
        // before open() so the first fetch sees it.
        nfo.addProperty("OpensInDays", 2);
        nfo.addProperty("ClosesInDays", 7);
        open(true);
        // Carousel card 0 opens the NFO list.
        tap(row(screen().getView(), R.id.rv_funds_carousel, 0).findViewById(R.id.btn_view));

        View list = screen().getView();
        assertEquals(1, count(list, R.id.rv_funds_list));
        tap(row(list, R.id.rv_funds_list, 0).findViewById(R.id.lin_notify_me));
        // The dialog must show the very message the app sent in its notify request.
        String sent = server.received.get("nfoNotices").get(0).get("ResponseMessage").getAsString();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sent));
    }

    @Test
    public void carouselNfoListShowsEachOfferOnceAfterComingBack() throws Exception {
        open(true);
        tap(row(screen().getView(), R.id.rv_funds_carousel, 0).findViewById(R.id.btn_view));
        // The number of offers before leaving is taken as the baseline.
        int offers = count(screen().getView(), R.id.rv_funds_list);
        assertTrue(offers > 0);

        tap(row(screen().getView(), R.id.rv_funds_list, 0).findViewById(R.id.img_download_menu));
        assertTrue(screen() instanceof DownloadSelectedFundDocFragment);
        activity.onBackPressed();
        Start.settle(server, 300);
        // After coming back from the document screen, the list holds the same number of offers,
        // with no duplicates.
        assertEquals(offers, count(screen().getView(), R.id.rv_funds_list));
    }

    @Test
    public void carouselTaxAndCampaignButtons() throws Exception {
        open(true);
        // Card 1 lists tax saver funds, fetched with that search type for the signed-in ARN.
        tap(row(screen().getView(), R.id.rv_funds_carousel, 1).findViewById(R.id.btn_view));
        assertEquals(1, count(screen().getView(), R.id.rv_funds_list));
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/mobiles/GetAllSchemeBusinessEasy?ARN=ARN-12345&SearchType=TaxSaverFund"));

        activity.onBackPressed();
        Start.settle(server, 300);
        // Card 3 starts a campaign flow, which stores its campaign and scheme codes in AppState.
        tap(row(screen().getView(), R.id.rv_funds_carousel, 3).findViewById(R.id.btn_view));
        assertEquals("CMP-EG", AppState.getInstance().campaignFlow.getCamp_code());
        assertEquals("EG", AppState.getInstance().campaignFlow.getSchemeCode());
    }

    /** The birth dates' form in investors.json. */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private JsonArray investors() {
        // This is the live server data, so the tests' edits change what the birthday screens load.
        return server.data.get("investors").getAsJsonArray();
    }

    /** The birthday screen as the home screens' birthday icon opens it. */
    private BirthdayNotificationActivity birthdays() throws Exception {
        // AppState is one shared instance, so the ARN is set and the stored birthday reminder
        // cleared before the screen is built.
        AppState.getInstance().arn = "ARN-12345";
        AppState.getInstance().birthdayReminder = null;
        Context app = RuntimeEnvironment.getApplication();
        // This test class's activity field is not used by the birthday screen, so it is cleared.
        activity = null;
        BirthdayNotificationActivity birthday = Robolectric.buildActivity(BirthdayNotificationActivity.class, BirthdayNotificationActivity.createIntent(app)).setup().get();
        Start.settle(server, 300);
        return birthday;
    }

    @Test
    public void birthdayWishGoesBySmsAndShowsSentScreen() throws Exception {
        // A date of birth exactly 40 years ago today puts record 0 in today's list.
        investors().get(0).getAsJsonObject().addProperty("DOB", LocalDate.now().minusYears(40).format(DMY));
        // Ten days ahead, 36 years back, puts record 1 in the upcoming list.
        LocalDate upcoming = LocalDate.now().plusDays(10).minusYears(36);
        investors().get(1).getAsJsonObject().addProperty("DOB", upcoming.format(DMY));
        BirthdayNotificationActivity birthday = birthdays();
        BirthdayFragment tabs = (BirthdayFragment) birthday.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        View today = tabs.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(1, count(today, R.id.rv_today_birthday_list));
        View next = tabs.getChildFragmentManager().getFragments().get(1).getView();
        // The upcoming row shows the date in day, short month and year form.
        assertEquals(upcoming.format(DateTimeFormatter.ofPattern("dd MMM yyyy")), text(row(next, R.id.rv_upcoming_birthday_list, 0), R.id.txt_birth_date));

        // The SMS icon sends the wish at once, to record 0's number, with a greeting naming that
        // investor.
        tap(row(today, R.id.rv_today_birthday_list, 0).findViewById(R.id.img_Sms));
        JsonObject wish = server.received.get("wishes").get(0);
        assertEquals("9819011111", wish.get("To").getAsString());
        assertTrue(wish.get("Paragraph").getAsString().startsWith("Happy Birthday Anil"));
        // After sending, the screen switches to the sent screen.
        assertTrue(birthday.getSupportFragmentManager().findFragmentById(R.id.layout_container) instanceof BirthdayNotificationSentFragment);
    }

    @Test
    public void birthdayWishByEmailWithoutAddressIsNotSent() throws Exception {
        JsonObject kavita = investors().get(1).getAsJsonObject();
        kavita.addProperty("DOB", LocalDate.now().minusYears(50).format(DMY));
        // An empty email address is set on the investor whose birthday is today.
        kavita.addProperty("Email", "");
        BirthdayNotificationActivity birthday = birthdays();
        BirthdayFragment tabs = (BirthdayFragment) birthday.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        View today = tabs.getChildFragmentManager().getFragments().get(0).getView();

        tap(row(today, R.id.rv_today_birthday_list, 0).findViewById(R.id.img_mail));
        // The app still makes the email request, with SendType=Email at the end.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("SendWishesbyEmailOrSMS") && r.endsWith("SendType=Email")));
        // The server records no wish, and the screen stays on the birthday tabs.
        assertTrue(server.received.get("wishes") == null);
        assertTrue(birthday.getSupportFragmentManager().findFragmentById(R.id.layout_container) instanceof BirthdayFragment);
    }

    @Test
    public void cartSheetChecksOutToConfirmation() throws Exception {
        open(true);
        tap(screen().getView().findViewById(R.id.frm_cart));
        // The cart sheet opens as a dialog, and its checkout link leads to the checkout screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_checkout));
        assertTrue(screen() instanceof CheckoutCartFragment);
        // Checking out on that screen goes on to the cart confirmation.
        tap(screen().getView().findViewById(R.id.btn_checkout));
        assertTrue(screen() instanceof CartConfirmationFragment);
    }

    @Test
    public void downloadsTabsListDocumentsAndSaveMarketDocument() throws Exception {
        open(true);
        grantStorage();
        tap(activity.findViewById(R.id.card_download));
        // The downloads screen has two tabs: generic documents at index 0 and product documents at
        // index 1.
        List<Fragment> tabs = ((DownloadFundFragment) screen()).getChildFragmentManager().getFragments();
        View generic = tabs.get(0).getView();
        // Two market documents, then the factsheet and product note groups.
        assertEquals(4, count(generic, R.id.recyclerview_generic));
        assertEquals("Market Outlook", text(row(generic, R.id.recyclerview_generic, 0), R.id.txt_doc_name));
        // The product tab also holds four rows.
        assertEquals(4, count(tabs.get(1).getView(), R.id.recyclerview_product));

        tap(row(generic, R.id.recyclerview_generic, 0).findViewById(R.id.img_download));
        // The market document is saved under Documents on external storage, with a lowercase,
        // hyphenated file name.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Documents/market-outlook.pdf").exists());
        // The product tab's filter shows no results, both before and after a rotation.
        filterKeepsCountAcrossRotation(tabs.get(1).getView().findViewById(R.id.btn_filter), "0 Results");
    }

    /** A market document whose name is already taken in Documents is saved under the next free name. */
    @Test
    public void marketDocumentKeepsAFileOfTheSameName() throws Exception {
        open(true);
        grantStorage();
        File mine = new File(Environment.getExternalStorageDirectory(), "Documents/market-outlook.pdf");
        mine.getParentFile().mkdirs();
        // A file with the document's name is written before the download, to show that it is not
        // overwritten.
        Files.write(mine.toPath(), "my notes".getBytes());
        tap(activity.findViewById(R.id.card_download));
        View generic = ((DownloadFundFragment) screen()).getChildFragmentManager().getFragments().get(0).getView();

        tap(row(generic, R.id.recyclerview_generic, 0).findViewById(R.id.img_download));
        assertEquals("my notes", new String(Files.readAllBytes(mine.toPath())));
        // The download goes to the name with "(1)" before the extension, and the existing file
        // keeps its contents.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Documents/market-outlook(1).pdf").exists());
    }

    @Test
    public void fundFilterKeepsChosenAssetClass() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_fund_facts));
        tap(((FundFactsFragment) screen()).lumpsumFragment.getView().findViewById(R.id.btn_filter));
        View filter = screen().getView();
        // All four lumpsum funds count before any filter is applied.
        assertEquals("4 Results", text(filter, R.id.current_scheme_result));

        // Menu row 0 opens the asset-class options. Option 1 is Debt, and checking it then
        // applying leaves only the liquid fund.
        tap(row(filter, R.id.select_filter_menu_recyclerview, 0).findViewById(R.id.filter_menu_item));
        CompoundButton debt = row(filter, R.id.select_filter_option_menu_recyclerview, 1).findViewById(R.id.option_checkbox);
        assertEquals("Debt", debt.getText().toString());
        debt.setChecked(true);
        tap(filter.findViewById(R.id.apply_filter_button));

        View lumpsum = ((FundFactsFragment) screen()).lumpsumFragment.getView();
        assertEquals(1, count(lumpsum, R.id.recyclerview_lumpsum));
        assertEquals("Example Liquid Fund", text(row(lumpsum, R.id.recyclerview_lumpsum, 0), R.id.txt_fund_title));

        // Clear all brings every fund back (the filters are kept for the whole app).
        tap(lumpsum.findViewById(R.id.btn_filter));
        // Clear all removes every chosen option, and applying brings all four funds back.
        tap(screen().getView().findViewById(R.id.clear_all_filter));
        tap(screen().getView().findViewById(R.id.apply_filter_button));
        lumpsum = ((FundFactsFragment) screen()).lumpsumFragment.getView();
        assertEquals(4, count(lumpsum, R.id.recyclerview_lumpsum));
        // The filter still shows four results after a rotation.
        filterKeepsCountAcrossRotation(lumpsum.findViewById(R.id.btn_filter), "4 Results");
    }

    @Test
    public void trackedFundsFilterKeepsCountAcrossRotation() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_track_funds));
        // No funds are tracked yet, so the tracked-funds filter shows no results, both before and
        // after a rotation.
        filterKeepsCountAcrossRotation(((TrackExploreFundsFragment) screen()).lumpsumFragment.getView().findViewById(R.id.btn_filter), "0 Results");
    }

    @Test
    public void closingTrackAddedDialogKeepsFundTracked() throws Exception {
        open(true);
        tap(activity.findViewById(R.id.card_fund_facts));
        View lumpsum = ((FundFactsFragment) screen()).lumpsumFragment.getView();
        tap(row(lumpsum, R.id.recyclerview_lumpsum, 0).findViewById(R.id.lin_track_fund));
        // The added dialog is closed with its icon, not with the tracked-screen link.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));

        // The fund is tracked now: a second tap offers removal instead of adding it again.
        tap(row(lumpsum, R.id.recyclerview_lumpsum, 0).findViewById(R.id.lin_track_fund));
        // The second tap on the same row raises the Yes prompt, and only the first tap reached the
        // server.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes));
        assertEquals(1, server.received.get("track").size());
    }
}
