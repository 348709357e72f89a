/*
 * Runs the investor list through each transaction entry point and checks where a tapped row leads.
 * Each test starts a fresh StubServer and a signed-in session, with the rate-us popup already
 * answered. It opens the list the way a flow does: a type tile in the transaction activity, a
 * Renew SIP intent, or the purchase's investor tile. It then taps a row by its shown name and
 * checks the next fragment or started intent, plus the requests the server logged. The flows share
 * state through static holders (OtpSessionState, BottomSummaryFragment, AppState), so signIn
 * clears the transaction state and the re-initiation flag before each test.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.Start.shows;
import static stubs.Start.waitFor;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.dialogShows;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalschemeFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest;
import com.example.a50004932.BussinessEasy.stp.STPWithdrawalSchemeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubs.StubServer;

/**
 * A row of the investor list, opened by each transaction flow the way the flow opens it,
 * through the checks the list makes into that flow's next screen; multi-select limits and paging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class InvestorRoutesTest {

    /**
     * Started fresh in signIn and stopped in stop. Tests read its request log, the bodies it
     * received and its mutable data, which later answers are built from.
     */
    private StubServer server;
    /**
     * The activity under test. A test reassigns it when it follows a started intent, because every
     * fragment and text lookup in the helpers goes through it.
     */
    private Activity screen;

    @Before
    public void signIn() throws Exception {
        // These holders are static, so values left by an earlier test in the same JVM would
        // otherwise carry into this one.
        BottomSummaryFragment.resetTransactionState();
        // A new session: no re-initiated transaction (its summary edits the amount alone).
        OtpSessionState.isReinitiated = false;
        // The server must run before the session is set up and before any answer is recorded on
        // it.
        server = StubServer.start();
        RedemptionSwitchTest.signedIn();
        // The distributor answered the rate-us popup in an earlier session.
        JsonObject rated = new JsonObject();
        rated.addProperty("ARNCode", "ARN-12345");
        rated.addProperty("RateUsCTA", "Later");
        rated.addProperty("HasDisplay", "False");
        // Stores the answer returned for the rate-us request, with HasDisplay set to False.
        server.record("rateus", rated);
    }

    @After
    public void stop() {
        // Stopping here lets the next test's start create a fresh server with untouched data.
        server.stop();
    }

    /**
     * SWP tile: an investor without mobile and e-mail and a folio without nominees are refused;
     * Anil's folio passes KYC and nominee checks and opens its schemes to withdraw from; the
     * summary's edit of the investor shows the list again.
     */
    @Test
    public void swpRowPassesKycAndNomineeChecks() throws Exception {
        // Two refusals come first, each with its own dialog, and the list stays up so the same
        // rows can be tapped again.
        RecyclerView rows = listFromTypeTile("SWP");
        tapRow(rows, "Deepak Nair");
        waitFor(() -> dialogShows("Mobile number or email id not registered"));
        tapRow(rows, "Kavita Iyer");
        waitFor(() -> dialogShows("Please register nominee or opt out of nomination for folio 511220"));

        // Only this row passes both checks, so the scheme list for its folio replaces the top
        // fragment.
        tapRow(rows, "Anil Sharma");
        waitFor(() -> top() instanceof WithdrawalschemeFragment && shows(screen, "Example Growth Fund | Growth Plan"));
        assertTrue(shows(screen, "Investor Name : Anil Sharma"));
        // The nominee check is sent for the folio together with the transaction code of the tile,
        // here SWP.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("RegulatoryNomineeValidation?folio=499912&trType=SWP")));
        // The chosen folio is kept in the onboarding flow state, which the later screens read.
        assertEquals("499912", AppState.getInstance().onboardingFlow.getFolionumber());

        // The summary's edit icon on the investor goes back to the list.
        View edit = RedemptionSwitchTest.find(screen.getWindow().getDecorView(), "Investor Name : Anil Sharma");
        while (edit.findViewById(R.id.img_edit_card) == null) edit = (View) edit.getParent();
        // The loop above climbs from the name text to the first ancestor that holds the edit icon,
        // which is the summary card of the investor.
        edit.findViewById(R.id.img_edit_card).performClick();
        // The investor list fragment must be shown again with the row present, not merely exist in
        // the fragment manager.
        waitFor(() -> investorList().getView().isShown() && shows(investorList().getView(), "Anil Sharma"));
    }

    /** STP type screen, Capital Appreciation: the row opens the folio's schemes to transfer from. */
    @Test
    public void stpRowOpensSourceSchemesOfFolio() throws Exception {
        // STP needs a subtype before its investor list appears: first the STP tile, then Capital
        // Appreciation.
        openTypes();
        tap("STP");
        tap("Capital Appreciation");
        RecyclerView rows = list();
        tapRow(rows, "Anil Sharma");
        waitFor(() -> top() instanceof STPWithdrawalSchemeFragment && shows(screen, "Example Growth Fund | Growth Plan"));
        assertTrue(shows(screen, "STP Type : Capital Appreciation"));
        assertTrue(shows(screen, "Folio Number : 499912"));
        // The same nominee check as SWP, with trType STP.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("RegulatoryNomineeValidation?folio=499912&trType=STP")));
    }

    /** Redemption and Switch (after their confirm dialogs): the row opens the folio's schemes. */
    @Test
    public void redemptionAndSwitchRowsOpenSchemesOfFolio() throws Exception {
        // listFromTypeTile accepts the confirm dialog that Redemption shows before its list.
        tapRow(listFromTypeTile("Redemption"), "Anil Sharma");
        waitFor(() -> top() instanceof RedemtionDebtListFragment && shows(screen, "Example Growth Fund | Growth Plan | Growth"));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("RegulatoryNomineeValidation?folio=499912&trType=RED")));

        tapRow(listFromTypeTile("Switch"), "Anil Sharma");
        // Switch does not stay in this activity: the row starts a new one, and started waits for
        // its intent.
        Intent next = InvestorsTest.started(screen);
        assertEquals("Switch", next.getStringExtra("flow"));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("RegulatoryNomineeValidation?folio=499912&trType=SWITCH")));
        // Building the transaction activity from that intent continues the Switch flow; screen is
        // reassigned so the shows checks look at it.
        screen = Robolectric.buildActivity(OTPCommonActivity.class, next).setup().visible().get();
        waitFor(() -> shows(screen, "Example Liquid Fund | Retail Plan | Growth"));
        assertEquals("Investor Folio : 499912", OtpSessionState.investorFolioLabel);
    }

    /** Home's Renew SIP: SIPs ending within the next months, one picked goes to its renewal summary and is renewed. */
    @Test
    public void renewSipRowOpensRenewalAndRenews() throws Exception {
        // Takes the first SIP under the data key p12 and gives it an end date in the next month.
        JsonObject sip = server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(0).getAsJsonObject();
        // Day 10 of next month, written as MM/dd/yyyy, always falls in the expires-next-month
        // window whatever the run date. For example, a run in month M gives day 10 of month M+1.
        sip.addProperty("End", LocalDate.now().plusMonths(1).withDayOfMonth(10).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        screen = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", "RENEW_SIP")).setup().visible().get();
        RecyclerView rows = list();
        // Exactly one investor qualifies, so the list holds one row.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The Renew SIP list asks for page 1 with 200 rows, unlike the Investors tab, which asks
        // for 50.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetSipExpiresNextMonthInvestors?arncode=ARN-12345&pagenum=1&pagecount=200")));
        // The finally clears AppState.isAgreementSigned whether or not an assertion fails, so a
        // value this flow may leave in the singleton does not reach later tests.
        try {
            tapRow(rows, "Anil Sharma");
            Intent next = InvestorsTest.started(screen);
            assertEquals("RENEW_SIP_FLOW", next.getStringExtra("flow"));
            assertEquals("Investor Folio : 499912", OtpSessionState.investorFolioLabel);
            assertEquals("Amount : 5000", OtpSessionState.amountLabel);
            screen = Robolectric.buildActivity(OTPCommonActivity.class, next).setup().visible().get();
            waitFor(() -> screen.findViewById(R.id.btn_send) != null);
            screen.findViewById(R.id.btn_send).performClick();
            waitFor(() -> dialogShows("Sip have been ReNew Successfully"));
            // The posted renewal body carries the SIP's Ihno.
            assertEquals("9001", server.received.get("renewals").get(0).get("Ihno").getAsString());
        } finally {
            AppState.getInstance().isAgreementSigned = false;
        }
    }

    /** A purchase row whose amount passes the investor's daily limit is refused with the server's message. */
    @Test
    public void purchaseRowOverDailyLimitIsRefused() throws Exception {
        // Fills the session as the type, scheme and amount steps before the investor step would.
        screen = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", "star investor")).setup().visible().get();
        OtpSessionState.transactionType = "Lumpsum Purchase";
        OtpSessionState.schemeCode = "EG";
        // 250000 is over the 200000 per-day figure in the refusal message, so the limit check
        // refuses the row.
        OtpSessionState.amountLabel = "Amount ₹ :250000";
        RecyclerView rows = InvestorsTest.openInvestorTile((OTPCommonActivity) screen).getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        tapRow(rows, "Anil Sharma");
        waitFor(() -> dialogShows("Investment exceeds the limit of Rs.200000 per day for this investor"));
        // A refused row starts no activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Long press starts multi-select: a campaign takes at most 5 investors (a toast past that) and
     * continues to the campaign mode; a purchase takes at most 10 (an alert past that).
     */
    @Test
    public void multiSelectStopsAtFiveForCampaignAndTenForPurchase() throws Exception {
        // 12 copies plus the 5 investors in the server data make the 17 rows awaited below.
        moreInvestors(12);
        screen = Robolectric.buildActivity(InvesterSearchListActivity.class,
                new Intent().putExtra("flow", "CAMPAIGN_INVESTERLIST")).setup().visible().get();
        InvesterSearchListFragment campaign = (InvesterSearchListFragment) ((AppCompatActivity) screen)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = screen.findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 17);
        // Six selections: the sixth passes the limit of 5, so it only raises the toast and the
        // selection stays at 5.
        select(rows, 6);
        assertEquals("You can not select more than 5 investor !", ShadowToast.getTextOfLatestToast());
        assertEquals(5, OtpSessionState.selectedInvestors.size());
        // The action mode's menu item with id action_delete continues the campaign, and the
        // campaign mode activity is started.
        campaign.actionMenu.performIdentifierAction(R.id.action_delete, 0);
        assertEquals(CampaignModeActivity.class.getName(), InvestorsTest.started(screen).getComponent().getClassName());

        // Clears the investor rows cached by the campaign list, so the purchase list is built from
        // a new load of all 17.
        AppState.getInstance().getInvestorUiDataList().clear();
        screen = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", "star investor")).setup().visible().get();
        OtpSessionState.transactionType = "Lumpsum Purchase";
        RecyclerView purchase = InvestorsTest.openInvestorTile((OTPCommonActivity) screen).getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> purchase.getAdapter() != null && purchase.getAdapter().getItemCount() == 17);
        // Eleven selections: the eleventh passes the limit of 10, so it shows an alert dialog and
        // 10 stay selected.
        select(purchase, 11);
        assertTrue(dialogShows("You can not select more than 10 investor !"));
        assertEquals(10, OtpSessionState.selectedInvestors.size());
    }

    /** The Investors tab asks for 50 rows; dragging to the end of them loads page 2 below. */
    @Test
    public void scrollingToEndLoadsNextPage() throws Exception {
        // 60 copies plus 5 make 65 investors: page 1 holds 50, and page 2 brings the other 15.
        moreInvestors(60);
        screen = Robolectric.buildActivity(InvesterSearchListActivity.class).setup().visible().get();
        RecyclerView rows = screen.findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 50);

        rows.scrollToPosition(48);
        // Scrolls near the last loaded row and lays out, so rows 48 and 49 are attached before the
        // drag.
        InvestorsTest.layout(rows);
        long down = SystemClock.uptimeMillis();
        // A drag from y 1100 up to 0 in steps of 100. Event times run from down+100 to down+1100,
        // with the UP at down+1200. The upward finger move scrolls the list to its end.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 360, 1100, 0));
        for (int y = 1000; y >= 0; y -= 100) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100 - y, MotionEvent.ACTION_MOVE, 360, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 360, 0, 0));
        // Runs the scroll callbacks that were posted during the drag, and with them the request
        // for the next page.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rows.getAdapter().getItemCount() == 65);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("arnno=ARN-12345&pagenum=2&pagecount=50")));
        // The page index reads 3 once pages 1 and 2 have loaded.
        assertEquals(3, AppState.getInstance().getPageIndex());
    }

    /** N more investors of the ARN in the stand-in's data: copies of the first under their own name, PAN and folio. */
    private void moreInvestors(int n) {
        // The added investors go into the same array the server answers from, so the next list
        // request returns them.
        JsonArray all = server.data.get("investors").getAsJsonArray();
        for (int k = 1; k <= n; k++) {
            // A deep copy is needed: without it every addProperty would change the first investor
            // itself. For k = 12 the copy is named Investor 12, with PAN AAAPI0012A and folio
            // 700012.
            JsonObject i = all.get(0).getAsJsonObject().deepCopy();
            i.addProperty("Name", String.format("Investor %02d", k));
            i.addProperty("PAN", String.format("AAAPI%04dA", k));
            i.getAsJsonArray("Folios").get(0).getAsJsonObject().addProperty("Folio", String.valueOf(700000 + k));
            all.add(i);
        }
    }

    /** Long press on the first row, then taps on the next ones, as the list's item touch listener sees them. */
    private static void select(RecyclerView rows, int count) {
        // Row 0 gets a long press and each later row a plain tap, so count rows end up pressed in
        // order.
        for (int k = 0; k < count; k++) {
            View row = InvestorsTest.row(rows, k);
            float x = row.getX() + 10, y = row.getY() + 10;
            long down = SystemClock.uptimeMillis();
            // The events go to onInterceptTouchEvent because that is the path an item touch
            // listener sees.
            rows.onInterceptTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            if (k == 0) {
                // Only the first row waits past the long-press timeout, which starts multi-select.
                // The later quick taps then add rows to the selection.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            }
            rows.onInterceptTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            // Runs the click handling the UP event posted before the next row is pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From "Initiate Transaction", Existing investor, to the transaction types. */
    private void openTypes() throws Exception {
        // The normal flow starts at Initiate Transaction; Existing investor then shows the type
        // tiles.
        screen = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", "normal")).setup().visible().get();
        tap("Existing investor");
    }

    /** The investor list a transaction type tile opens (after its confirm dialog, if any). */
    private RecyclerView listFromTypeTile(String tile) throws Exception {
        openTypes();
        tap(tile);
        // Only some tiles show this confirm dialog, Redemption and Switch among them; the positive
        // button lets the list open.
        if (dialogShows("Do you want to proceed?")) {
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        }
        return list();
    }

    /**
     * Waits first for the fragment's view and then for a non-empty adapter, because rows arrive
     * after the server answers.
     */
    private RecyclerView list() throws Exception {
        waitFor(() -> investorList() != null && investorList().getView() != null);
        RecyclerView rows = investorList().getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private Fragment investorList() {
        // The investor list lives in its own container, apart from the top container that the next
        // screens replace.
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist);
    }

    private Fragment top() {
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container_top);
    }

    /**
     * Scans rows by position, scrolling each into place with row(). The first row showing the name
     * gets its clickable body tapped; if no row shows it, the scan ends in an AssertionError.
     */
    private static void tapRow(RecyclerView rows, String name) {
        for (int k = 0; k < rows.getAdapter().getItemCount(); k++) {
            View row = InvestorsTest.row(rows, k);
            if (shows(row, name)) {
                row.findViewById(R.id.const_search_list).performClick();
                return;
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** Taps the shown text's nearest clickable view, as the type tiles take taps. */
    private void tap(String text) throws Exception {
        waitFor(() -> RedemptionSwitchTest.find(screen.getWindow().getDecorView(), text) != null);
        View v = RedemptionSwitchTest.find(screen.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
