/*
 * Exercises the transaction summary list and a single transaction's tabs under Robolectric,
 * against a StubServer started for each test with a signed-in session. Each test builds
 * TransactionlistSummaryActivity or TransactionSummaryTabActivity and polls with waitFor until
 * server data appears. It then taps rows, tabs and buttons and checks started intents, the static
 * status lists on AllSummaryFragment, session fields and the bodies the server received. Clicking,
 * text lookup and waiting come from RedemptionSwitchTest and InvestorsTest. The two private
 * helpers here select a tab by its title and find the view of a page fragment of a given type
 * inside the container fragment.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.click;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.dialogShows;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.find;
import static stubs.Start.shows;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.signedIn;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.text;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.a50004932.BussinessEasy.investerlist.InvestorsTest.initiatedSwp;
import static com.example.a50004932.BussinessEasy.investerlist.InvestorsTest.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.StubServer;

/**
 * The transaction list (from the landing's "Summary") and one transaction's tabs, on the
 * distributor's transactions that the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransactionSummaryTest {

    /**
     * Created for each test, so received holds only what the current test sends.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // signedIn, from RedemptionSwitchTest, puts the distributor's session in place before any
        // screen is built.
        signedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listShowsTheDistributorsTransactionsAndOpensOne() throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        // The list loads asynchronously; waitFor polls until a known investor appears.
        waitFor(() -> shows(list, "Anil Sharma"));
        // AllSummaryFragment keeps the loaded transactions in static lists by status: the server's
        // data gives two pending, one confirmed and one rejected.
        assertEquals(2, AllSummaryFragment.pendingSummaries.size());
        assertEquals(1, AllSummaryFragment.confirmedSummaries.size());
        assertEquals(1, AllSummaryFragment.rejectedSummaries.size());
        // The search narrows the list to the investor.
        list.findViewById(R.id.img_menu).performClick();
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("Kavita", false);
        // Waiting for the other investor to disappear confirms the query has filtered the rows
        // before one is clicked.
        waitFor(() -> !shows(list, "Anil Sharma"));
        click(list, "Kavita Iyer");
        // The tap only records the intent. The tab screen is built from it below, so its extras,
        // such as the folio, reach the screen.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TransactionSummaryTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("511220", next.getStringExtra("InvesterFolioNumber"));

        // The transaction's tabs: the folio's initiated transactions on the second.
        TransactionSummaryTabActivity tabs = Robolectric.buildActivity(TransactionSummaryTabActivity.class, next).setup().visible().get();
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        // Page 1 lists the folio's initiated transactions, loaded from the server.
        pager.setCurrentItem(1);
        waitFor(() -> shows(tabs, "Example Growth Fund"));

        // Proceed on the purchase re-initiates it: its scheme, plan and option come back from its IHNO.
        click(tabs, "Initiated");
        // A one-element array lets the lambda keep the intent it polls for, since captured locals
        // must be effectively final.
        Intent[] again = new Intent[1];
        waitFor(() -> (again[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals("investorcorner", again[0].getStringExtra("flow"));
        // Re-initiation fetches the purchase by its IHNO and writes its scheme and plan codes into
        // OtpSessionState before starting the purchase screen.
        assertEquals("EG", OtpSessionState.schemeCode);
        assertEquals("GP", OtpSessionState.planCode);
    }

    @Test
    public void listOpenedAgainShowsEachTransactionOnce() throws Exception {
        TransactionlistSummaryActivity first = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(first, "Anil Sharma"));
        // The row count from the first opening, read from the All page's list.
        int rows = ((RecyclerView) page(first, AllSummaryFragment.class).findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount();
        // The second opening shows the list kept from the first.
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        // The count is the same on reopening, and the static lists still hold two pending, so no
        // transaction is added twice.
        assertEquals(rows, ((RecyclerView) page(list, AllSummaryFragment.class).findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount());
        assertEquals(2, AllSummaryFragment.pendingSummaries.size());
    }

    @Test
    public void infoTabReinitiatesTheKycThatIsOnHold() throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        list.findViewById(R.id.img_menu).performClick();
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("Deepak", false);
        waitFor(() -> shows(list, "Deepak Nair"));
        click(list, "Deepak Nair");
        Intent next = shadowOf(list).getNextStartedActivity();
        // The row's investor PAN travels in the intent extras to the tab screen.
        assertEquals("CEFPD9012M", next.getStringExtra("panNumber"));

        // The Info tab: the KYC lookup answers -100 (on hold, purchases allowed), so the link shows.
        ActivityController<TransactionSummaryTabActivity> c = Robolectric.buildActivity(TransactionSummaryTabActivity.class, next).setup().visible();
        TransactionSummaryTabActivity tabs = c.get();
        waitFor(() -> shows(tabs, "Re-initiate KYC"));
        // tv_kyc reads NO for the on-hold status.
        assertEquals("NO", ((TextView) tabs.findViewById(R.id.tv_kyc)).getText().toString());
        // The link sends only once the investor's info (its IHNO) has arrived too.
        waitFor(() -> !text(tabs, R.id.tv_folio_number).isEmpty());
        // The click is made only after tv_folio_number is filled, because sending needs the IHNO
        // that arrives with the investor's info.
        click(tabs, "Re-initiate KYC");
        waitFor(() -> server.received.containsKey("kycLinks"));
        // The body carries the IHNO taken from the investor's info.
        assertEquals("600201", server.received.get("kycLinks").get(0).get("IHNO").getAsString());
        waitFor(() -> dialogShows("KYC link sent via Email and SMS"));

        // A rotation brings the tabs back: the Info tab shows the investor's folio again, the
        // Transactions tab still lists the investor's transaction, and a second rotation there
        // stays on it.
        c.recreate();
        // recreate destroys and rebuilds the activity, so c.get() is read again each time, and the
        // folio must match the intent's extra once more.
        waitFor(() -> text(c.get(), R.id.tv_folio_number).equals(next.getStringExtra("InvesterFolioNumber")));
        ((ViewPager) c.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> shows(c.get(), "Example Growth Fund"));
        c.recreate();
        // The pager position survives the second recreate.
        assertEquals(1, ((ViewPager) c.get().findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> shows(c.get(), "Example Growth Fund"));
    }

    @Test
    public void rejectedTabListsOnlyTheRejectedTransaction() throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        // Selects the Rejected tab by its title through its tab view.
        tab(list, "Rejected");
        View rejected = page(list, RejectedSummaryFragment.class);
        waitFor(() -> shows(rejected, "Kavita Iyer"));
        // Only one row: the Rejected page leaves out the pending and confirmed transactions.
        assertEquals(1, ((RecyclerView) rejected.findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount());
        rejected.findViewById(R.id.img_filter).performClick();
        assertEquals(TransactionSummaryFilterActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The floating button starts a new transaction, as on the other tabs.
        rejected.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OTPCommonActivity.class.getName(), next.getComponent().getClassName());
        // The floating button starts OTPCommonActivity with flow normal.
        assertEquals("normal", next.getStringExtra("flow"));
    }

    @Test
    public void filterFromTheConfirmedTabNarrowsTheListToTheChosenInvestors() throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        tab(list, "Confirmed");
        page(list, ConfirmedSummaryFragment.class).findViewById(R.id.img_filter).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TransactionSummaryFilterActivity.class.getName(), next.getComponent().getClassName());
        TransactionSummaryFilterActivity filter = Robolectric.buildActivity(TransactionSummaryFilterActivity.class, next).setup().visible().get();
        // Investors with an active SIP: Anil Sharma and Kavita Iyer.
        filter.findViewById(R.id.group_sip).performClick();
        click(filter, "Apply");
        // The method reference polls until Apply has finished the filter screen.
        waitFor(filter::isFinishing);
        tab(list, "All");
        RecyclerView rows = page(list, AllSummaryFragment.class).findViewById(R.id.fast_scroller_recycler);
        // The All page now lists the two filtered investors rather than every transaction.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** The Confirmed tab's list still sorts after Back reaches its view, and Back leaves the list. */
    @Test
    public void confirmedTabSortsAfterBackIsPressedOnIt() throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        tab(list, "Confirmed");
        View confirmed = page(list, ConfirmedSummaryFragment.class);
        waitFor(() -> shows(confirmed, "Kavita Iyer"));
        // A lone Back key-up is delivered to the page's view first; sorting must still work after
        // it, with the count staying at one.
        confirmed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        confirmed.findViewById(R.id.img_sort).performClick();
        assertEquals(1, ((RecyclerView) confirmed.findViewById(R.id.fast_scroller_recycler)).getAdapter().getItemCount());
        confirmed.requestFocus();
        // A full down and up pair reaches the activity's Back handling, and isFinishing is checked
        // straight afterwards.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(list.isFinishing());
    }

    /** Proceed on an initiated SWP from the transaction's tabs re-fills it as an SWP. */
    @Test
    public void transactionTabReinitiatesSwpAsSwp() throws Exception {
        // initiatedSwp, from InvestorsTest, adds an initiated SWP to the server's data, so the
        // Transactions tab lists two rows.
        initiatedSwp(server);
        TransactionSummaryTabActivity tabs = Robolectric.buildActivity(TransactionSummaryTabActivity.class, new Intent()
                .putExtra("InvesterName", "Anil Sharma").putExtra("InvesterFolioNumber", "499912")
                .putExtra("transactionType", "All").putExtra("panNumber", "AAKPS1234F")).setup().visible().get();
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView rows = tabs.findViewById(R.id.rv_transaction_summary);
        // The adapter is set only once rows arrive, so null is checked before the count.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Row 1 is the SWP, and its btn_initiated button re-initiates it.
        row(rows, 1).findViewById(R.id.btn_initiated).performClick();
        Intent[] again = new Intent[1];
        waitFor(() -> (again[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals("SWP", again[0].getStringExtra("flow"));
        // The onboarding flow's transaction type becomes SWP, matching the flow in the intent.
        assertEquals("SWP", AppState.getInstance().onboardingFlow.getTransactiontype());
    }

    /** Taps the tab (its TabView selects itself on a click; it has no click listener). */
    private static void tab(TransactionlistSummaryActivity list, String title) {
        ((View) find(list.findViewById(R.id.tabs), title).getParent()).performClick();
    }

    private static View page(TransactionlistSummaryActivity list, Class<?> type) {
        // The activity hosts one fragment in the design library's container id, and the status
        // pages are its child fragments.
        Fragment host = list.getSupportFragmentManager().findFragmentById(android.support.design.R.id.container);
        // Returns the view of the first child fragment of the given type, or null when no such
        // page is attached.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }
}
