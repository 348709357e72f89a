/*
 * Robolectric tests that drive the signed-in home screen and the screens it opens, each against a
 * fresh StubServer whose JSON data a test may edit first. A typical test seeds the sign-in
 * preferences, builds MainActivity through home(), lets Start.settle deliver the server's answers,
 * then clicks views and checks the next started intent, the shown dialogs, the preferences and the
 * shared singletons AppState and OtpSessionState. Multi-step flows rebuild OTPCommonActivity from
 * each started intent, tap steps by their visible text and read back the transaction the server
 * received. Edits to server.data have to come before home(), because the screen reads that data
 * while it loads. AppState and OtpSessionState are static and outlive a single test, so tests set
 * every field they assert on.
 */
package com.example.a50004932.BussinessEasy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.DownloadFundFragment;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest;
import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.initialcusttransexistinvestor.CustomerTransactionEIActivity;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvestorsTest;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerActivity;
import com.example.a50004932.BussinessEasy.main.profile.ProfileFragment;
import com.example.a50004932.BussinessEasy.model.PushModel;
import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.InitialTransactionFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.Start;
import stubs.StubServer;

/** The home screen after an ARN login: its panels, buttons, drawer and bottom navigation, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {

    /**
     * The Robolectric application, shared by every screen built here, so its shadow queues all
     * started activities and popups in one place.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in every setup, so each test starts from the server's unedited data and an empty
     * request log.
     */
    private StubServer server;

    /**
     * Runs before each test: the sign-in state is prepared first, then a new server is started for
     * the test to edit.
     */
    @Before
    public void startServer() throws Exception {
        RedemptionSwitchTest.signedIn();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // OtpSessionState is static and keeps its values between tests; the star-investor test
        // sets this flag to true, so it is cleared here before the next test runs.
        OtpSessionState.isHomeStarInvestor = false;
        server.stop();
    }

    /** The profile ARNFragment and the MPIN login leave in the preferences for distributor ARN-12345. */
    private void signIn() {
        PreferenceHelper.setArn(app, "ARN-12345");
        PreferenceHelper.setArnLocation(app, "ARN-12345-MUM");
        PreferenceHelper.setPartnerId(app, "P10045");
        PreferenceHelper.setName(app, "Asha Mehta");
        PreferenceHelper.setEmail(app, "asha.mehta@mail.example");
        PreferenceHelper.setPhone(app, "9820012345");
        PreferenceHelper.setPan(app, "ABCPM1234K");
        PreferenceHelper.setDistributorStatus(app, "individual");
        // The login flag is written last, after the profile values it vouches for. Every test that
        // calls home() rewrites these same values.
        PreferenceHelper.setLogin(app, true);
    }

    /** Distributor ARN-12345 in the stand-in's data. */
    private JsonObject distributor() {
        // Index 0 is the record the sign-in above refers to. Tests change its Status before home()
        // to steer the status-dependent behaviour.
        return server.data.get("distributors").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The investors in the stand-in's data (investors.json; the first four are ARN-12345's). */
    private JsonArray investors() {
        return server.data.get("investors").getAsJsonArray();
    }

    /** MainActivity as the login opens it, once the stand-in server's answers have arrived. */
    private MainActivity home() throws Exception {
        signIn();
        // The "login" extra asks for the entry path taken after a PIN login, rather than the one
        // used for a plain relaunch.
        Intent intent = new Intent(app, MainActivity.class).putExtra("loginType", "login");
        // setup() runs create, start and resume, so the screen has finished its first resume
        // before the server's answers are settled.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits up to 500 ms for the answers to arrive. Checks on panels, badges or dialogs that
        // depend on those answers only hold after this call.
        Start.settle(server, 500);
        return home;
    }

    /** The next activity the app started, checked to be of the given class. */
    private Intent started(Class<?> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue. Repeated calls therefore
        // check launches in the order they happened, and a later assertNull means nothing else was
        // started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        // Compares fully qualified class names, so two classes with the same simple name in
        // different packages are still told apart.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private String dialogText(int id) {
        // Reads only the latest dialog. If no dialog was shown, the findViewById call throws
        // instead of returning an empty string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void homeCopiesSignedInProfileAndEuinFlag() throws Exception {
        // The EUIN flag and number are stored before home(), because the screen reads them while
        // it is created. The test then expects the flag to be consumed: copied into AppState and
        // cleared in the preferences.
        PreferenceHelper.setBoolean(app, "pref_loginAsEUIN", true);
        PreferenceHelper.setEuin(app, "E112233");

        home();

        AppState state = AppState.getInstance();
        assertEquals("ARN-12345", state.arn);
        assertEquals("Asha Mehta", state.partnerName);
        assertEquals("E112233", state.euin);
        assertEquals("asha.mehta@mail.example", state.partnerEmail);
        assertEquals("9820012345", state.partnerMobile);
        assertEquals("ABCPM1234K", state.partnerPan);
        assertTrue(state.isEuinLogin);
        assertFalse(PreferenceHelper.getBoolean(app, "pref_loginAsEUIN"));
        // After the screen has opened, the page name used for the previous-page tracking in
        // AppState holds the home page's name.
        assertEquals("app:BE:home", state.prevPageName);
    }

    @Test
    public void resumeResetsTransactionState() throws Exception {
        MainActivity home = home();
        // These fields are set only after home() has returned, so any reset that ran during
        // creation cannot be the one that clears them; only the pause and resume below can.
        AppState.getInstance().isCkycDone = true;
        AppState.getInstance().otpRequired = true;
        AppState.getInstance().investorDob = "4010012345";
        OtpSessionState.otpFlowFlag = true;

        // A pause followed by a resume imitates the user coming back to home from another screen.
        // The resume is expected to wipe the state left by an unfinished transaction.
        home.onPause();
        home.onResume();

        assertFalse(AppState.getInstance().isCkycDone);
        assertFalse(AppState.getInstance().otpRequired);
        assertEquals("", AppState.getInstance().investorDob);
        assertFalse(OtpSessionState.otpFlowFlag);
    }

    @Test
    public void secondBackLeavesForLogin() throws Exception {
        MainActivity home = home();

        // The first back press only shows the confirmation dialog. Nothing is started and the
        // activity stays open.
        home.onBackPressed();
        assertEquals("Please press back option again to exit", dialogText(R.id.txt_message));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // A second press while the dialog is up leaves for the PIN login and finishes home.
        home.onBackPressed();
        started(LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void idleHomeTimesOutToArnScreen() throws Exception {
        home();

        // Advances the main looper's clock by the whole session timeout, so a delayed timeout
        // callback posted on it becomes due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BussinessEasyApplication.SESSION_TIMEOUT_MILLIS));

        Intent next = started(ARNActivity.class);
        assertEquals("true", next.getStringExtra("SESSION_OUT"));
        // CLEAR_TASK is expected, so the timed-out home is dropped from the back stack and back
        // from the ARN screen cannot return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void bottomNavigationOpensEachTab() throws Exception {
        MainActivity home = home();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation1);

        // setSelectedItemId triggers the bar's selection listener as a tap would. Each tab is
        // checked right after its own launch, before the next one.
        bar.setSelectedItemId(R.id.navigation_campaigns);
        assertEquals("campaign", started(SelectCampaignActivity.class).getStringExtra("flow"));
        bar.setSelectedItemId(R.id.navigation_investor);
        started(InvesterSearchListActivity.class);
        // Opening the investors tab is expected to set the CKYC flag, unlike the other tabs.
        assertTrue(AppState.getInstance().isCkycDone);
        bar.setSelectedItemId(R.id.navigation_services);
        started(ServiceSectionActivity.class);
        bar.setSelectedItemId(R.id.navigation_more);
        started(MoreActivity.class);
        // Selecting the home tab while already on home is expected to start nothing.
        bar.setSelectedItemId(R.id.navigation_home);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void headerAndButtonsOpenTheirScreens() throws Exception {
        MainActivity home = home();

        home.findViewById(R.id.lin_notification).performClick();
        started(NotificationActivity.class);
        home.findViewById(R.id.frm_birthday).performClick();
        started(BirthdayNotificationActivity.class);
        home.fab.performClick();
        started(CustomerTransactionEIActivity.class);
        // Set to a non-empty value before the tap, so the assertion below proves that the tap
        // cleared it rather than it never having been set.
        OtpSessionState.otpLaunchValue = "STP";
        home.findViewById(R.id.ft).performClick();
        // The "ft" button opens the transaction steps in the "normal" flow.
        assertEquals("normal", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("", OtpSessionState.otpLaunchValue);
    }

    /** The named fragment's view on the home screen. */
    private View panel(MainActivity home, String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The RecyclerView's rows, laid out so they can be tapped. */
    private RecyclerView rows(View panel, int id) {
        // RecyclerView only creates view holders during layout. Without this exact 1080×600
        // measure and layout, findViewHolderForAdapterPosition would return null and the rows
        // could not be tapped.
        RecyclerView list = panel.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }

    /** The shown dialog whose view holds the given text. */
    private Dialog dialogWith(int id, String text) {
        // Looks at every dialog shown so far, in the order getShownDialogs gives, and returns the
        // first match.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.findViewById(id);
            // The isShowing check skips dialogs that were already dismissed; returning null when
            // nothing matches lets a test assert that a dialog is absent.
            if (d.isShowing() && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return d;
        }
        return null;
    }

    @Test
    public void drawerRowsOpenTheirScreensAndLogoutEndsSession() throws Exception {
        MainActivity home = home();
        // Each entry holds the drawer row's view id, the activity it should start, and the
        // "fragmentName" extra expected on that intent, or null when none is expected.
        Object[][] rows = {
                {R.id.txtProfile, MyDashboardActivity.class, "Profile_Fragment"},
                {R.id.linearHome, MainActivity.class, null},
                {R.id.linearDashboard, MyDashboardActivity.class, null},
                {R.id.linearBrokerage, MyBrokerageActivity.class, null},
                {R.id.linearSIPCorner, SIPCornerActivity.class, null},
                {R.id.linearAUM, MyDashboardActivity.class, null},
                {R.id.linearOTBM, MyDashboardActivity.class, "OTBM"},
                {R.id.linearInvestors, InvesterSearchListActivity.class, null},
                {R.id.linearTransaction, TransactionlistSummaryActivity.class, null},
                {R.id.linearFundAndPerformance, FundsAndPerformanceDashboardActivity.class, null},
        };
        for (Object[] row : rows) {
            // The drawer is reopened for every row because each row click dismisses the popup, as
            // the next assertion checks.
            home.findViewById(R.id.lin_nav_drawer).performClick();
            View drawer = shadowOf(app).getLatestPopupWindow().getContentView();
            drawer.findViewById((Integer) row[0]).performClick();
            assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
            // getStringExtra returns null when the extra is absent, so the null entries in the
            // table check that no fragmentName is sent.
            assertEquals(row[2], started((Class<?>) row[1]).getStringExtra("fragmentName"));
        }

        home.findViewById(R.id.lin_nav_drawer).performClick();
        // Logout is left until after the loop because it ends the session and finishes home.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txtLogout).performClick();
        Intent arn = started(ARNActivity.class);
        assertTrue((arn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        // Logging out is expected to clear the EUIN kept in AppState.
        assertEquals("", AppState.getInstance().euin);
    }

    @Test
    public void drawerDownloadsRowOpensFundDocuments() throws Exception {
        // home() is called inline here; only its drawer is needed.
        home().findViewById(R.id.lin_nav_drawer).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.linearDownloads).performClick();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        // The funds dashboard is built from the very intent the drawer started, so any extras the
        // downloads row added reach it.
        FundsAndPerformanceDashboardActivity funds = Robolectric.buildActivity(FundsAndPerformanceDashboardActivity.class, started(FundsAndPerformanceDashboardActivity.class)).setup().get();
        Start.settle(server, 500);
        DownloadFundFragment downloads = (DownloadFundFragment) funds.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // The downloads fragment is expected to host the generic documents list as its first child
        // fragment.
        View generic = downloads.getChildFragmentManager().getFragments().get(0).getView();
        assertTrue(FundsTest.shows(FundsTest.row(generic, R.id.recyclerview_generic, 0), "Market Outlook"));
    }

    @Test
    public void dashboardCoachMarkShowsOnceThenOnHelp() throws Exception {
        MainActivity home = home();
        // On the first home opening, the dashboard coach mark appears without any tap.
        assertTrue(ShowcaseHelper.getInstance().isShown());
        assertTrue(ShowcaseHelper.getMessageView().getText().toString().startsWith("Swipe left to learn about your AUM"));
        // The skipped flag is already stored while the coach mark is still showing, before Skip is
        // pressed.
        assertTrue(PreferenceHelper.getDashboardCoachSkipped(app));
        ShowcaseHelper.getSkipButton().performClick();
        assertFalse(ShowcaseHelper.getInstance().isShown());

        home.findViewById(R.id.lin_help).performClick();
        // The help button shows the coach mark again, whatever the stored flag says.
        assertTrue(ShowcaseHelper.getInstance().isShown());
        ShowcaseHelper.getSkipButton().performClick();

        // A second home opening in the same test keeps the preferences, and with the flag stored
        // the coach mark does not appear again.
        home();
        assertFalse(ShowcaseHelper.getInstance().isShown());
    }

    @Test
    public void notificationListShowsStoredPushOnce() throws Exception {
        // A stored push title and message are expected to be shown by NotificationActivity once
        // and then have the title cleared.
        PreferenceHelper.setTitle(app, "SIP day");
        PreferenceHelper.setMessageNew(app, "Remind your investors of their SIP dates.");
        MainActivity home = home();

        home.findViewById(R.id.lin_notification).performClick();
        Intent intent = started(NotificationActivity.class);
        // Built from the started intent so the screen gets exactly what home passed to it.
        Robolectric.buildActivity(NotificationActivity.class, intent).setup();
        Start.settle(server, 500);

        assertNotNull(dialogWith(R.id.txt_title, "SIP day"));
        assertNotNull(dialogWith(R.id.txt_message, "Remind your investors of their SIP dates."));
        assertEquals("", PreferenceHelper.getTitle(app));
        // The server's request log records that the notification service was called with Status=1.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("BEMobileAPPNotificationService?Status=1")));
    }

    @Test
    public void quickSendOfferOpensQuickSendFlow() throws Exception {
        home();

        // The quick-send offer comes from InstantPurchaseAlert in the p11 master data and is shown
        // once home loads, without any tap.
        Dialog offer = dialogWith(R.id.txt_title, "Example Tax Saver Fund");
        assertEquals("Save tax under section 80C: send your investors a one-tap purchase link.",
                ((TextView) offer.findViewById(R.id.txt_message)).getText().toString());
        // The positive button is expected to fill OtpSessionState with the offer's scheme, plan
        // and option codes before starting the quick-send flow.
        offer.findViewById(R.id.txt_positive).performClick();

        assertEquals("quicksend", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("TS", OtpSessionState.schemeCode);
        assertEquals("GP", OtpSessionState.planCode);
        assertEquals("G", OtpSessionState.optionCode);
        assertEquals("Scheme Name : Example Tax Saver Fund", OtpSessionState.schemeName);
        assertEquals("Lumpsum Purchase", OtpSessionState.transactionType);
    }

    @Test
    public void noQuickSendOfferWhenThereIsNone() throws Exception {
        // Without the InstantPurchaseAlert key no offer dialog may appear; the absence is checked
        // through the Quick Send button text.
        server.data.get("p11").getAsJsonObject().getAsJsonObject("masterData").remove("InstantPurchaseAlert");

        home();

        assertNull(dialogWith(R.id.txt_positive, "Quick Send"));
    }

    @Test
    public void failedQuickSendOfferIsReported() throws Exception {
        // A value that cannot be read as an offer is expected to produce the failure toast instead
        // of a dialog.
        server.data.get("p11").getAsJsonObject().getAsJsonObject("masterData").addProperty("InstantPurchaseAlert", "unreadable");

        home();

        assertEquals("Fail to fetch instant purchanse details.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arnStatusKeptOnlyForIndividuals() throws Exception {
        // With the seeded "individual" distributor, the stored ARN status becomes "True".
        home();
        assertEquals("True", PreferenceHelper.getArnStatus(app));

        // The distributor's status in the server data is changed and home is opened again on the
        // same server, which flips the stored status to "False".
        distributor().addProperty("Status", "Company");
        home();
        assertEquals("False", PreferenceHelper.getArnStatus(app));
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        // The dashboard panel is found by its fragment tag on the home screen.
        View dashboard = panel(home(), "fundDashboardFragment");

        dashboard.findViewById(R.id.campaigns).performClick();
        assertEquals("campaign", started(SelectCampaignActivity.class).getStringExtra("flow"));
        dashboard.findViewById(R.id.investor).performClick();
        started(InvesterSearchListActivity.class);
        dashboard.findViewById(R.id.services).performClick();
        started(ServiceSectionActivity.class);
        // Tapping Services is expected to leave this particular page name in AppState.
        assertEquals("app:BE:transaction list and summary", AppState.getInstance().prevPageName);
        dashboard.findViewById(R.id.cv_my_dashboard).performClick();
        started(MyDashboardActivity.class);
        dashboard.findViewById(R.id.fab).performClick();
        started(TransactionlistSummaryActivity.class);
        // Both the panel's fab and the summary-list card lead to the transaction summary list.
        dashboard.findViewById(R.id.summarylist).performClick();
        started(TransactionlistSummaryActivity.class);
    }

    /** The state ARNActivity sets from the push extras before the login leads here. */
    private void pushed(String ctaType, String ctaLink) {
        // fromNotification tells home to act on the push as soon as it opens. The tests check that
        // it is cleared once that has been done.
        AppState.getInstance().fromNotification = true;
        // The constructor takes ctaLink before ctaType, the reverse of this helper's parameter
        // order.
        AppState.getInstance().pushModel = new PushModel(
                "m1", "d1", "Offer", "Invest today", ctaLink, ctaType, "", "push", "app", "nfo", "", "", "");
    }

    @Test
    public void pushTransactionLinkContinuesPurchaseOrSip() throws Exception {
        // The link ends with an empty TransactionType, so each use below appends Purchase or SIP
        // and chooses which flow opens.
        String link = "https://mf.example/invest?SchemeCode=EG&PlanCode=GP&OptionCode=G&SchemeName=Example%20Growth%20Fund&PlanName=Growth%20Plan&Option=G&Amount=5000&SchemeCategory=Equity&TransactionType=";
        pushed("transactionlink", link + "Purchase");
        home();
        assertEquals("quicksend", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("EG", OtpSessionState.schemeCode);
        assertEquals("Plan : Growth Plan", OtpSessionState.planLabel);
        // The amount label built from the link's Amount=5000 uses this exact spacing and a rupee
        // sign.
        assertEquals("Amount  \u20B9 :5000", OtpSessionState.amount);
        assertEquals("Option : Growth", OtpSessionState.optionName);
        // The push is handled once: after it has been acted on, the flag is cleared.
        assertFalse(AppState.getInstance().fromNotification);

        // The same link with TransactionType=SIP opens the SIP quick-send flow and is expected to
        // set the minor-account flag.
        pushed("transactionlink", link + "SIP");
        home();
        assertEquals("quicksendsip", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertTrue(AppState.getInstance().isMinorAccount);
    }

    @Test
    public void pushPurchaseLinkWithoutOptionContinuesPurchase() throws Exception {
        pushed("transactionlink", "https://mf.example/invest?SchemeCode=EG&PlanCode=GP&OptionCode=G&Amount=5000&TransactionType=Purchase");
        home();
        assertEquals("quicksend", started(OTPCommonActivity.class).getStringExtra("flow"));
        // When the link has no Option parameter, the option name is expected to be this fixed
        // label rather than one taken from the link.
        assertEquals("Monthly Divident Plan : REINVESTMENT", OtpSessionState.optionName);
    }

    @Test
    public void pushLandingLinkOpensBrowserOtherOpensNotifications() throws Exception {
        pushed("LandingLink", "https://mf.example/nfo");
        home();
        // Read straight from the shadow instead of through started(): the browser intent has no
        // component, so getComponent() in started() would be null.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://mf.example/nfo", view.getDataString());

        // An empty CTA type and link send home to the notifications screen instead.
        pushed("", "");
        home();
        started(NotificationActivity.class);
    }

    /**
     * Reads a TextView's text; it throws if the id is missing or is not a TextView.
     */
    private String text(View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void sipPanelShowsOpportunitiesAndOpensTheirFlows() throws Exception {
        // Moves the first SIP's end date one month past today, in the MM/dd/yyyy form the data
        // uses, so on any run date it falls within the two-month expiring window. For example, a
        // run on 15 Jan gives 02/15 of the same year.
        server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(0).getAsJsonObject()
                .addProperty("End", LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        View sip = panel(home(), "fundSIPFragment");

        // Matches 3 of the 5 investors shown on the partner carousel having no active SIP: 3/5 =
        // 60.0%.
        assertEquals("60.0%", text(sip, R.id.no_active_sip_percent));
        assertEquals("3 Investors with No Active SIP can start SIP with a click", text(sip, R.id.title2));
        assertEquals("1 Investors whose SIP is Expiring \nin next 2 Months", text(sip, R.id.sip_expiring_next_month));
        assertEquals("3 Investors not invested in \nExample Growth Fund", text(sip, R.id.schemName));

        // Each of the three SIP-panel buttons opens OTPCommonActivity with its own flow value.
        sip.findViewById(R.id.btn_renew_sip).performClick();
        assertEquals("RENEW_SIP", started(OTPCommonActivity.class).getStringExtra("flow"));
        sip.findViewById(R.id.btn_no_active_sip).performClick();
        assertEquals("noActiveSip", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertTrue(AppState.getInstance().isNomineeAdded);
        sip.findViewById(R.id.btn_scheme_lumsum).performClick();
        assertEquals("lumsum", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("EG", OtpSessionState.schemeCode);
        assertEquals("GP", OtpSessionState.planCode);
        // The lumpsum button prefills the hot scheme's codes and an amount label, and is expected
        // to require an OTP.
        assertEquals("Amount : 5000", OtpSessionState.amountLabel);
        assertTrue(AppState.getInstance().otpRequired);
    }

    @Test
    public void lumpsumWithoutInvestorsIsRefused() throws Exception {
        // Removed from the highest index down, so each removal leaves the positions of the ones
        // still to be removed unchanged.
        investors().remove(5);
        investors().remove(3);
        investors().remove(2);
        View sip = panel(home(), "fundSIPFragment");

        sip.findViewById(R.id.btn_scheme_lumsum).performClick();

        assertNotNull(dialogWith(R.id.txt_message, "There are no investor"));
        // When nothing is left to list, only the "no investor" dialog appears and no screen is
        // started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bestSellingFundStartsTransaction() throws Exception {
        // Both best-selling funds in the data are expected to become rows.
        RecyclerView funds = rows(panel(home(), "bestSellingFundsFragment"), R.id.list_horizontal);
        assertEquals(2, funds.getAdapter().getItemCount());

        View first = funds.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Example Growth Fund", ((TextView) first.findViewById(R.id.plan_name)).getText().toString());
        // A height above zero shows the button was actually laid out, so the click below acts on a
        // visible button.
        assertTrue(first.findViewById(R.id.btn_know_more).getHeight() > 0);
        first.findViewById(R.id.btn_know_more).performClick();

        assertEquals("bestsellingfund", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("EG", OtpSessionState.schemeCode);
        assertEquals("Plan : Growth Plan", OtpSessionState.planLabel);
        assertEquals("Amount  \u20B9 :5000", OtpSessionState.amountLabel);
    }

    @Test
    public void newProductStartsTransaction() throws Exception {
        // The new-products panel shares the row layout and flow value of best-selling funds but
        // uses its own button caption.
        RecyclerView products = rows(panel(home(), "fundPerformanceFragment"), R.id.list_horizontal);

        View first = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Create Transaction", ((TextView) first.findViewById(R.id.btn_know_more)).getText().toString());
        first.findViewById(R.id.btn_know_more).performClick();

        assertEquals("bestsellingfund", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("TS", OtpSessionState.schemeCode);
        assertEquals("Scheme Name : Example Tax Saver Fund", OtpSessionState.schemeName);
    }

    @Test
    public void starInvestorStartsTransactionForLargestFirst() throws Exception {
        // The two star investors are expected to be ordered with the largest first.
        RecyclerView stars = rows(panel(home(), "starInvestorFragment"), R.id.list_horizontal);
        assertEquals(2, stars.getAdapter().getItemCount());

        View first = stars.findViewHolderForAdapterPosition(0).itemView;
        // The last transaction date is expected on the 10th of a month: this month's 10th if that
        // is today or earlier, otherwise last month's. On the 5th the expected date is the 10th of
        // the previous month; on the 15th it is the 10th of this month.
        LocalDate today = LocalDate.now(), due = today.withDayOfMonth(10);
        assertEquals("Anil Sharma", ((TextView) first.findViewById(R.id.tv_investor_name)).getText().toString());
        assertEquals("15.2 %", ((TextView) first.findViewById(R.id.tv_folio_return_value)).getText().toString());
        // Formatted with the English locale so the month name matches whatever locale the test
        // runs in.
        assertEquals((due.isAfter(today) ? due.minusMonths(1) : due).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                ((TextView) first.findViewById(R.id.tv_transaction_date)).getText().toString());
        first.findViewById(R.id.btn_initiate_transaction).performClick();

        assertEquals("star investor", started(OTPCommonActivity.class).getStringExtra("flow"));
        assertEquals("Folio Number: 499912", OtpSessionState.investorFolioLabel);
        // This static flag is reset in stopServer.
        assertTrue(OtpSessionState.isHomeStarInvestor);
    }

    /** Taps the shown text (or the clickable view around it) and lets the app and the stand-in answer. */
    private void tap(Activity screen, String text) throws Exception {
        // Start.find searches the whole window's view tree for the visible text.
        View v = Start.find(screen.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the nearest clickable ancestor, since the text usually sits in
        // a non-clickable TextView inside a clickable row. When no ancestor is clickable, the view
        // at the top of the tree is clicked.
        v.performClick();
        Start.settle(server, 300);
    }

    /**
     * A star investor's row leads, through the purchase steps with its folio kept past the scheme
     * tap, and the investor list that the amount step still opens, to a transaction the stand-in
     * accepts on that investor's folio: the home panel and the investor list answer from the same
     * investors.
     */
    @Test
    public void starInvestorPurchaseIsAcceptedOnItsFolio() throws Exception {
        // Uses the first star investor's row; its shown name is read so the same investor can be
        // picked again later from the list.
        View star = rows(panel(home(), "starInvestorFragment"), R.id.list_horizontal).findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) star.findViewById(R.id.tv_investor_name)).getText().toString();
        star.findViewById(R.id.btn_initiate_transaction).performClick();
        // The folio is read right after the tap, while onboardingFlow still holds the star
        // investor's data, so it can be compared with what the server finally receives.
        String folio = AppState.getInstance().onboardingFlow.getFolionumber();
        // visible() attaches the window so the views can be found and clicked by text.
        Activity flow = Robolectric.buildActivity(OTPCommonActivity.class, started(OTPCommonActivity.class)).setup().visible().get();
        for (String step : new String[]{"Lumpsum Purchase", "Equity", "Example Growth Fund", "Growth Plan", "Growth"}) tap(flow, step);
        ((TextView) flow.findViewById(R.id.et_amount)).setText("5000");
        flow.findViewById(R.id.btn_continue).performClick();
        Start.settle(server, 300);
        // The folio label has to survive the scheme, plan and amount steps.
        assertEquals("Folio Number: " + folio, OtpSessionState.investorFolioLabel);
        tap(flow, "Select from the list below");
        tap(flow, name);
        // Choosing the investor starts a new OTPCommonActivity for the preview, which is built
        // from that intent before Send is pressed.
        Activity preview = Robolectric.buildActivity(OTPCommonActivity.class, started(OTPCommonActivity.class)).setup().visible().get();
        preview.findViewById(R.id.btn_send).performClick();
        Start.settle(server, 300);

        // The first transaction the server recorded has to carry the folio captured at the start.
        assertEquals(folio, server.received.get("transactions").get(0).get("FolioNumber").getAsString());
    }

    /** The investor list a SIP panel button opens, as the stand-in answers it. */
    private Activity panelList(int button) throws Exception {
        // Calls home() itself, so each test that uses this helper gets a freshly loaded home
        // screen.
        panel(home(), "fundSIPFragment").findViewById(button).performClick();
        Activity list = Robolectric.buildActivity(OTPCommonActivity.class, started(OTPCommonActivity.class)).setup().visible().get();
        Start.settle(server, 300);
        return list;
    }

    /** Taps the investor on the last row of the screen's investor list, scrolled to. */
    private void tapLast(Activity screen, String name) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.fast_scroller_recycler);
        // Uses the last adapter position so that the helper brings the end of the list into view
        // before the name is searched for on screen.
        InvestorsTest.row(rows, rows.getAdapter().getItemCount() - 1);
        tap(screen, name);
    }

    /** The investor picked from the list, in the transaction steps it opens. */
    private Activity pick(Activity list, String name) throws Exception {
        // The investor's row is expected to start the next OTPCommonActivity for the transaction
        // steps.
        tapLast(list, name);
        Activity flow = Robolectric.buildActivity(OTPCommonActivity.class, started(OTPCommonActivity.class)).setup().visible().get();
        Start.settle(server, 300);
        return flow;
    }

    /** The amount, the investor list the amount step opens, the investor and Send: the transaction the stand-in kept. */
    private JsonObject send(Activity flow, String amount, String name) throws Exception {
        ((TextView) flow.findViewById(R.id.et_amount)).setText(amount);
        // Continuing after the amount leads to the investor choice, reached through the "Select
        // from the list below" tap.
        flow.findViewById(R.id.btn_continue).performClick();
        Start.settle(server, 300);
        tap(flow, "Select from the list below");
        tapLast(flow, name);
        Robolectric.buildActivity(OTPCommonActivity.class, started(OTPCommonActivity.class)).setup().visible().get().findViewById(R.id.btn_send).performClick();
        Start.settle(server, 300);
        // Only the first recorded transaction is returned; each test starts with a fresh server,
        // so that is the one this flow sent.
        return server.received.get("transactions").get(0);
    }

    /** Start SIP lists the investors the panel counts as without an active SIP; one picked goes through the SIP steps to a kept SIP. */
    @Test
    public void noActiveSipInvestorStartsKeptSip() throws Exception {
        // Three investors are expected, matching the panel's count of investors with no active
        // SIP.
        Activity list = panelList(R.id.btn_no_active_sip);
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount());
        Activity flow = pick(list, "Vinod Kulkarni");
        for (String step : new String[]{"Equity", "Example Growth Fund", "Growth Plan", "Growth", "Monthly"}) tap(flow, step);
        // The SIP date is picked from the list dialog: position and id 4, the fifth entry.
        flow.findViewById(R.id.tv_sip_date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // Ticks perpetual so no end date has to be entered before continuing.
        flow.findViewById(R.id.chk_perpetual).performClick();
        flow.findViewById(R.id.txt_continue).performClick();
        Start.settle(server, 300);

        JsonObject kept = send(flow, "1000", "Vinod Kulkarni");
        assertEquals("SIP", kept.get("TransactionType").getAsString());
        // The SIP is recorded on the folio the server data holds for the investor who was picked.
        assertEquals("544520", kept.get("FolioNumber").getAsString());
    }

    /**
     * Invest Lumpsum lists the investors the panel counts as not holding the hot scheme; the one
     * picked, with the steps' transaction type edited to Lumpsum Purchase, buys the hot scheme.
     */
    @Test
    public void lumpsumInvestorBuysHotScheme() throws Exception {
        // Three investors are expected, matching the panel's count of investors not holding the
        // hot scheme.
        Activity list = panelList(R.id.btn_scheme_lumsum);
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount());
        Activity flow = pick(list, "Vinod Kulkarni");
        // The edit icon on the bottom card reopens the steps so the transaction type can be
        // changed to Lumpsum Purchase.
        flow.findViewById(R.id.fragment_container_bottom).findViewById(R.id.img_edit_card).performClick();
        Start.settle(server, 300);
        for (String step : new String[]{"Lumpsum Purchase", "Equity", "Example Growth Fund", "Growth Plan", "Growth"}) tap(flow, step);

        JsonObject kept = send(flow, "5000", "Vinod Kulkarni");
        assertEquals("Purchase", kept.get("TransactionType").getAsString());
        assertEquals("EG", kept.get("Scheme").getAsString());
        assertEquals("544520", kept.get("FolioNumber").getAsString());
    }

    /** A letter touched on the Invest Lumpsum list's index bar scrolls the list to the investors with that initial. */
    @Test
    public void lumpsumListIndexBarScrollsToLetter() throws Exception {
        RecyclerView rows = panelList(R.id.btn_scheme_lumsum).findViewById(R.id.fast_scroller_recycler);
        // The size comes from the screen's own layout, done when panelList built it with
        // visible().
        int width = rows.getWidth(), height = rows.getHeight();
        // Draws the list once into an offscreen bitmap of its own size, as a real frame would,
        // before any touch is sent.
        rows.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        // The bar runs down the right edge inside the 20 dp margin the screen sets, one band per letter A to Z.
        float density = rows.getResources().getDisplayMetrics().density, margin = 20 * density;
        // x is 10 dp inside the margin from the right edge. y is the middle of the 20th of 26
        // equal bands (T − A + 0.5 = 19.5). For example, at density 1 with a 560 px height: (560 −
        // 40) / 26 = 20 px per band, and y = 20 + 20 × 19.5 = 410.
        float x = width - margin - 10 * density, y = margin + (height - 2 * margin) / 26 * ('T' - 'A' + 0.5f);
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Measures and lays out again so the scroll caused by the touch is applied to the child
        // views before they are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());

        // Child 0 is the first row now on screen, which should be the first investor whose name
        // starts with T.
        View first = rows.getLayoutManager().getChildAt(0);
        assertEquals("Tarang Traders Pvt Ltd", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void panelsWithoutDataSayNoData() throws Exception {
        // Removing both fund lists and emptying the investors leaves all three home panels without
        // rows.
        JsonObject p11 = server.data.get("p11").getAsJsonObject();
        p11.getAsJsonObject("masterData").remove("BestSellingFunds");
        p11.getAsJsonObject("masterData").remove("NewProducts");
        server.data.put("investors", new JsonArray());
        MainActivity home = home();

        for (String tag : new String[]{"bestSellingFundsFragment", "fundPerformanceFragment", "starInvestorFragment"}) {
            View panel = panel(home, tag);
            // The fragment tag is passed as the assertion message so a failure shows which panel
            // it was.
            assertEquals(tag, View.VISIBLE, panel.findViewById(R.id.nodata).getVisibility());
            assertEquals(tag, View.GONE, panel.findViewById(R.id.list_horizontal).getVisibility());
        }
    }

    @Test
    public void employeeHomeShowsTransactionStartWithHomeAndMoreTabs() throws Exception {
        // Employee-login preferences are written before the activity is built, because it reads
        // them while being created.
        PreferenceHelper.setBoolean(app, "pref_loginAsEMPLOYEE", true);
        PreferenceHelper.setString(app, "PREF_SAPID", "70001234");
        PreferenceHelper.setName(app, "Kiran Joshi");

        // Built without an intent: the employee home, unlike MainActivity, needs no login extra in
        // these tests.
        EUINHomeActivity home = Robolectric.buildActivity(EUINHomeActivity.class).setup().get();
        Start.settle(server, 500);

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_top)
                instanceof InitialTransactionFragment);
        assertTrue(AppState.getInstance().isEmployeeLogin);
        assertEquals("70001234", AppState.getInstance().sapId);
        assertEquals("Kiran Joshi", AppState.getInstance().partnerName);
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getMenu();
        // The employee home's bar is expected to hold only two tabs, one of them More.
        assertEquals(2, tabs.size());
        assertNotNull(tabs.findItem(R.id.navigation_more));
    }

    /** More → My profile, as the bottom navigation opens it. */
    private ProfileFragment profile() throws Exception {
        // Goes through the real bottom-bar route rather than building the profile fragment on its
        // own.
        MainActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation1)).setSelectedItemId(R.id.navigation_more);
        Intent more = started(MoreActivity.class);
        MoreActivity screen =
                Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        Start.settle(server, 500);
        // MoreActivity is expected to hold the profile fragment in its main container.
        return (ProfileFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void profileShowsPartnerAndRmContact() throws Exception {
        View profile = profile().getView();

        assertEquals("Asha Mehta", text(profile, R.id.tvUserName));
        assertEquals("ARN-12345", text(profile, R.id.tvARN));
        assertEquals("9820012345", text(profile, R.id.tvContactNo));
        // The RM card is visible only when the server returns an RM; its name and email are then
        // shown.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardVieRM).getVisibility());
        assertEquals("PRIYA DESAI", text(profile, R.id.tvRMName));
        assertEquals("priya.desai@fundhouse.example", text(profile, R.id.tvRMEmailID));

        // The call icon is expected to open the dialler with the RM's number, not the partner's.
        profile.findViewById(R.id.im_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9820055501", dial.getDataString());
    }

    @Test
    public void profilePhotoComesFromGalleryOrCamera() throws Exception {
        ProfileFragment fragment = profile();
        View profile = fragment.getView();
        // An 8×8 PNG in the cache directory plays the image picked in the gallery.
        File png = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(png);
        // Registers the file's stream with the shadow content resolver so the fragment can open
        // the picked Uri.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new FileInputStream(png));

        profile.findViewById(R.id.imgEditDisplayPicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearGallery).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        // Request code 1 with the picked Uri in the result delivers the gallery choice; the image
        // is then expected to be stored as image_data.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertFalse(prefs.getString("image_data", "").isEmpty());
        profile.findViewById(R.id.imgEditDisplayPicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearRemovePhoto).performClick();
        // Removing takes two dialogs: choose Remove Photo, then confirm. Both leave image_data
        // empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.linearRemove).performClick();
        assertEquals("", prefs.getString("image_data", ""));

        // Granting the camera permission up front lets the camera choice go straight to the
        // capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FundsTest.forgetFileProviderRoots();
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the package manager report that a
        // camera app exists, which the fragment needs before it launches the capture.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        profile.findViewById(R.id.imgEditDisplayPicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearCamera).performClick();
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.reliance.businesseasy2.provider", output.getAuthority());
        // The fragment stores the path of the .jpg it handed to the camera in image_path.
        String path = prefs.getString("image_path", "");
        assertTrue(path.endsWith(".jpg"));
        // Writes a JPEG to that path, as a camera app would, before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Request code 2 carries no data; the image is expected to be read from the stored path
        // instead.
        fragment.onActivityResult(2, Activity.RESULT_OK, null);
        assertFalse(prefs.getString("image_data", "").isEmpty());
    }

    @Test
    public void profileTourWalksPictureProfileAndRm() throws Exception {
        View profile = profile().getView();

        // The profile screen's help button walks its tour: picture, then profile details, then the
        // RM.
        profile.findViewById(R.id.lin_help).performClick();
        assertEquals("Tap on the camera\nicon to upload a\nprofile picture", ShowcaseHelper.getMessageView().getText().toString());
        ShowcaseHelper.getNextButton().performClick();
        assertEquals("You will find all your\nprofile details here", ShowcaseHelper.getMessageView().getText().toString());
        ShowcaseHelper.getNextButton().performClick();
        assertTrue(ShowcaseHelper.getMessageView().getText().toString().startsWith("You will find your RM"));
    }
    @Test
    public void partnerCarouselShowsSummaryAndOpensMyDashboard() throws Exception {
        // The dashboard carousel is expected to show five cards.
        RecyclerView rows = rows(panel(home(), "fundDashboardFragment"), R.id.rv_dashboard);
        assertEquals(5, rows.getAdapter().getItemCount());

        View investors = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("5", ((TextView) investors.findViewById(R.id.txt_amount)).getText().toString());
        assertEquals("2 Active Investors", ((TextView) investors.findViewById(R.id.txt_validity)).getText().toString());
        View otbm = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1", ((TextView) otbm.findViewById(R.id.txt_amount)).getText().toString());
        // Loading the carousel also stores the partner's validity date in AppState.
        assertEquals("31/03/2028", AppState.getInstance().partnerValidityDate);

        // Tapping the OTBM card opens My Dashboard on the OTBM fragment, with the
        // navigation-drawer extra set.
        otbm.performClick();
        Intent dashboard = started(MyDashboardActivity.class);
        assertEquals("OTBM", dashboard.getStringExtra("fragmentName"));
        assertTrue(dashboard.getBooleanExtra("isNavigationDrawer", false));
        // The investors card opens My Dashboard without a fragmentName extra.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(started(MyDashboardActivity.class).getStringExtra("fragmentName"));
    }

    @Test
    public void internshipWelcomeShowsAtMostThreeTimes() throws Exception {
        // An internship ARN status is what triggers the welcome dialog.
        distributor().addProperty("Status", "Internship ARN");
        // The count is preset to 2, so the first opening below is the third showing, which raises
        // the count to 3.
        PreferenceHelper.setArnCount(app, 2);
        String welcome = "Dear Associate, welcome. Explore your one stop solution \u2013 Business Easy App for all your investments need!";

        home();
        assertNotNull(dialogWith(R.id.txt_message, welcome));
        assertEquals("Y", AppState.getInstance().loginMode);
        dialogWith(R.id.txt_message, welcome).findViewById(R.id.txt_positive).performClick();

        // With the count at 3 the welcome no longer appears, and the count stays at 3.
        home();
        assertNull(dialogWith(R.id.txt_message, welcome));
        assertEquals(3, PreferenceHelper.getArnCount(app));
    }

    @Test
    public void todaysBirthdaysShowOnBadge() throws Exception {
        // A DOB built from today's day and month, with a fixed year, matches today's birthdays on
        // any run date.
        investors().get(1).getAsJsonObject().addProperty("DOB",
                LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM")) + "/1990");

        TextView badge = home().txt_notification_count;

        // The badge is visible and counts the single birthday, and the birthday reminder lists
        // that investor first.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        assertEquals("Kavita Iyer", AppState.getInstance().birthdayReminder.getInvestorsList().get(0).getInvestorName());
    }
}
