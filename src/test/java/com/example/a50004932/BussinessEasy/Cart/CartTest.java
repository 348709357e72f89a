/*
 * Runs the cart flows in Robolectric against a StubServer, which is started before each test and
 * stopped after it. Each test builds a ManageCartActivity (or reaches it through the funds
 * dashboard's drawer), clicks views by id, calls Start.settle after each action, and then checks
 * which fragment fills layout_container through screen(). Dialogs are reached through
 * ShadowDialog's latest dialog, and popups through the application shadow's latest popup window.
 * Row lookups and text checks reuse FundsTest's static row and shows helpers. Setup also signs in
 * and marks the funds-and-performance tutorial as skipped.
 */
package com.example.a50004932.BussinessEasy.Cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.row;
import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.shows;

import stubs.Start;
import stubs.StubServer;

/** The drawer's "Manage cart" row and the cart screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class CartTest {

    /**
     * A new server for each test. Tests read its requests and data to check calls and derive
     * expected counts.
     */
    private StubServer server;
    /**
     * Each test reassigns this field, and tap, screen and eachRow always act on the activity
     * currently stored here.
     */
    private AppCompatActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The signed-in state is set before any activity is built, so the screens find a session
        // from the start.
        RedemptionSwitchTest.signedIn();
        // Set before drawerRow builds the dashboard, so the tutorial that starts by itself when
        // the flag is off does not run.
        PreferenceHelper.setFundPerformanceSkipped(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void stopServer() {
        // Stopped after every test, so the next test's startServer begins with a fresh server.
        server.stop();
    }

    private void tap(int id) throws Exception {
        View v = activity.findViewById(id);
        // Fails with a clear assertion when the id is not in the current view tree, instead of a
        // NullPointerException on the click.
        assertNotNull(v);
        v.performClick();
        // Each tap settles before returning, so the next assertion sees whatever screen the click
        // led to.
        Start.settle(server, 300);
    }

    private Fragment screen() {
        // The fragment currently shown in the activity's container, or null if none is attached.
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Opens the drawer on the funds dashboard and taps ROW; returns the activity it starts. */
    private Intent drawerRow(int row) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume before the drawer is opened.
        activity = Robolectric.buildActivity(FundsAndPerformanceDashboardActivity.class, new Intent(app, FundsAndPerformanceDashboardActivity.class)).setup().get();
        Start.settle(server, 300);
        tap(R.id.lin_nav_drawer);
        // The drawer's rows live in a PopupWindow, not in the activity, so the row is looked up in
        // the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        // Robolectric does not launch started activities by itself, so the caller gets the intent
        // and builds the next activity from it. This is null if the row started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void manageCartRowOpensCartAndNewInvestorGoesThroughToConfirmation() throws Exception {
        Intent cart = drawerRow(R.id.linearManageCart);
        assertEquals(ManageCartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart activity is built from the intent the drawer row fired, so it receives whatever
        // extras the dashboard put on it.
        activity = Robolectric.buildActivity(ManageCartActivity.class, cart).setup().get();
        Start.settle(server, 300);
        assertTrue(screen() instanceof CartFundsListFragment);

        // A fund row's add-to-cart opens the "added to cart" dialog: Add fund marks the row, View Cart opens the cart.
        View fund = row(screen().getView(), R.id.recyclerview_funds, 0);
        // Add-to-cart raises the dialog rather than changing the row at once.
        fund.findViewById(R.id.lin_add_to_cart).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fund has been added to the cart."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_fund).performClick();
        // The row only switches to its "added" marker after Add fund is pressed in the dialog.
        assertEquals(View.VISIBLE, fund.findViewById(R.id.lin_fund_added_to_cart).getVisibility());
        assertEquals(View.GONE, fund.findViewById(R.id.lin_add_to_cart).getVisibility());
        // A second fund, row 1, leaves the flow through View Cart instead.
        row(screen().getView(), R.id.recyclerview_funds, 1).findViewById(R.id.lin_add_to_cart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_view_cart).performClick();
        Start.settle(server, 300);
        assertTrue(screen() instanceof ViewCartFragment);
        row(screen().getView(), R.id.recyclerview_view_cart, 0).findViewById(R.id.lin_delete).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Are you sure to deselect this"));
        // No closes the delete prompt, and the test then carries on to the investor steps.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_No).performClick();
        tap(R.id.btn_add_investors);
        assertTrue(screen() instanceof InvestorTypeSelectionFragment);
        // lin_new_investor is tapped twice because the same id is on the type-selection screen and
        // on the screen it opens.
        tap(R.id.lin_new_investor);
        assertTrue(screen() instanceof CartNewInvestorSelectedFragment);
        tap(R.id.lin_new_investor);
        assertTrue(screen() instanceof AddNewInvestorFragment);
        tap(R.id.btn_continue);
        assertTrue(screen() instanceof CartInvestmentDetailsFragment);
        // The same btn_save id moves on from investment details and then from investment type.
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartInvestmentTypeFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartSummaryDetailsFragment);
        // Editing a fund of the summary opens the revise screen; saving returns to the summary.
        row(screen().getView(), R.id.rv_cart_details, 0).findViewById(R.id.btn_edit_fund).performClick();
        // Editing asks for confirmation first, and only Yes opens the revise screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        Start.settle(server, 300);
        assertTrue(screen() instanceof ReviseCartFragment);
        // The first save goes from the revise screen back to the summary. The second, on the
        // summary itself, goes on to confirmation.
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartSummaryDetailsFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartConfirmationFragment);
    }

    @Test
    public void comboPackFundGoesToCartAndComparesThenCompareListClears() throws Exception {
        // Built without an intent, the activity opens directly on its funds list, with no drawer
        // step.
        activity = Robolectric.buildActivity(ManageCartActivity.class).setup().get();
        Start.settle(server, 300);
        // The second card lists the combo packs; a pack opens its funds, each with add-to-cart and a menu offering Compare.
        row(screen().getView(), R.id.rv_funds_scheme, 1).findViewById(R.id.lin_main_card).performClick();
        View pack = row(screen().getView(), R.id.recyclerview_funds, 0);
        // Tapping the pack's title head before asking row() for a row of its nested scheme list,
        // which row() looks up inside the pack's own view.
        pack.findViewById(R.id.lin_title_head).performClick();
        View fund = row(pack, R.id.recyclerview_scheme_list, 0);
        fund.findViewById(R.id.lin_add_to_cart).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fund has been added to the cart."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_fund).performClick();
        assertEquals(View.VISIBLE, fund.findViewById(R.id.lin_fund_added_to_cart).getVisibility());
        fund.findViewById(R.id.lin_kebab_menu).performClick();
        // The popup's content may wrap its list in other views, so list() searches it.
        ListView menu = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Compare", menu.getAdapter().getItem(1));
        // Position 1 and id 1 are the Compare entry checked on the line above.
        menu.performItemClick(null, 1, 1);
        // Compare raises a further dialog, and its View button opens the compare screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_View).performClick();
        Start.settle(server, 300);
        assertTrue(screen() instanceof CompareFundsFragment);

        // The compare list holds three child views here.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.lin_compare_list)).getChildCount());
        tap(R.id.lin_clear_compare_list);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        // Clearing the list after Yes hides the compare panel and shows its empty state instead.
        assertEquals(View.GONE, activity.findViewById(R.id.lin_compare_funds).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_no_val_for_compare).getVisibility());
        // tap searches the activity's view tree, so this btn_add_fund is the compare screen's
        // button, not the one in the earlier dialog.
        tap(R.id.btn_add_fund);
        assertTrue(screen() instanceof CartFundsListFragment);
    }

    @Test
    public void existingInvestorSearchNeedsTextAndChosenInvestorGoesToInvestmentDetails() throws Exception {
        activity = Robolectric.buildActivity(ManageCartActivity.class).setup().get();
        Start.settle(server, 300);
        // Pushes the investor type selection straight onto the back stack, skipping the fund and
        // cart screens before it.
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new InvestorTypeSelectionFragment(), R.id.layout_container, "CartInvestorSelectionFragment");
        Start.settle(server, 300);
        tap(R.id.lin_existing_investor);
        assertTrue(screen() instanceof InvestorSelectionFragment);
        // Entering existing investors requests the first page of investors for the signed-in ARN.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetInversorsUnderARN_New?arnno=ARN-12345&pagenum=1")));
        RecyclerView list = activity.findViewById(R.id.fast_scroller_recycler);
        // The expected count comes from the server data: only investors with the signed-in ARN are
        // listed. For example, five records of which two carry that ARN must give two rows.
        assertEquals(java.util.stream.StreamSupport.stream(server.data.get("investors").getAsJsonArray().spliterator(), false)
                .filter(i -> i.getAsJsonObject().get("ARN").getAsString().equals("ARN-12345")).count(), list.getAdapter().getItemCount());

        // Searching with no text is refused; a name narrows the list.
        tap(R.id.btn_search);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please type Name"));
        // Dismissed so that the next getLatestDialog call cannot return this prompt again.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) activity.findViewById(R.id.et_search)).setText("kavita");
        tap(R.id.btn_search);
        // Searching for the name cuts the list to exactly one investor.
        assertEquals(1, list.getAdapter().getItemCount());

        // Choosing the investor asks to confirm, then opens the investment details.
        row(screen().getView(), R.id.fast_scroller_recycler, 0).findViewById(R.id.const_search_list).performClick();
        Start.settle(server, 300);
        // The confirmation names the investor chosen by the search.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Do you want to select this fund(s) for Kavita Iyer"));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        Start.settle(server, 300);
        assertTrue(screen() instanceof CartInvestmentDetailsFragment);
    }

    /** Yes in a fund row's remove dialog keeps the user on that cart step instead of stacking a copy of it. */
    @Test
    public void removeFundYesStaysOnTheSameCartStep() throws Exception {
        activity = Robolectric.buildActivity(ManageCartActivity.class).setup().get();
        Start.settle(server, 300);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new InvestorTypeSelectionFragment(), R.id.layout_container, "CartInvestorSelectionFragment");
        Start.settle(server, 300);
        tap(R.id.lin_new_investor);
        tap(R.id.lin_new_investor);
        tap(R.id.btn_continue);
        // First the investment details step, then (after Save) the investment type step.
        for (int step = 0; step < 2; step++) {
            // The shown fragment and back-stack depth are captured before the delete, so the two
            // checks after Yes can compare against them.
            Fragment shown = screen();
            int depth = activity.getSupportFragmentManager().getBackStackEntryCount();
            row(shown.getView(), R.id.rv_cart_details, 0).findViewById(R.id.lin_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
            Start.settle(server, 300);
            // Identity, not type: the very same fragment instance must still be shown.
            assertTrue(screen() == shown);
            // An unchanged depth means Yes pushed no second copy of the step.
            assertEquals(depth, activity.getSupportFragmentManager().getBackStackEntryCount());
            // Save moves from this step to the next one, so the second pass runs on the investment
            // type step.
            tap(R.id.btn_save);
        }
        assertTrue(screen() instanceof CartSummaryDetailsFragment);
    }

    /** What the user changes in one row of a cart step (details, tab, amount, View More) stays with that row when the list scrolls, not with its holder. */
    @Test
    public void cartStepRowsKeepTheirOwnStateWhenScrolled() throws Exception {
        activity = Robolectric.buildActivity(ManageCartActivity.class).setup().get();
        Start.settle(server, 300);

        // The changes are made only on row 0: it is expanded, switched to the SIP tab and given an
        // amount.
        View first = step(new CartInvestmentTypeFragment());
        first.findViewById(R.id.lin_expand).performClick();
        first.findViewById(R.id.lin_sip).performClick();
        ((EditText) first.findViewById(R.id.edt_sipAmt)).setText("2500");
        // Two passes scroll every row into view twice, so each check also runs on a holder that
        // was rebound after scrolling.
        for (int pass = 0; pass < 2; pass++) {
            eachRow((p, row) -> {
                // Only row 0 carries the amount and hidden sections. Every other row must show an
                // empty amount and visible sections.
                assertEquals(p == 0 ? "2500" : "", ((EditText) row.findViewById(R.id.edt_sipAmt)).getText().toString());
                assertEquals(p == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.lin_details_section).getVisibility());
                assertEquals(p == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.lin_lumpsum_details).getVisibility());
            });
        }

        // On the confirmation step, only row 1 gets its View More tapped.
        step(new CartConfirmationFragment());
        eachRow((p, row) -> {
            if (p == 1) row.findViewById(R.id.txt_view_more).performClick();
        });
        for (int pass = 0; pass < 2; pass++) {
            // Row 1 alone hides lin_view_more on both passes, and all other rows keep it visible.
            eachRow((p, row) -> assertEquals(p == 1 ? View.GONE : View.VISIBLE, row.findViewById(R.id.lin_view_more).getVisibility()));
        }
    }

    /** Opens the cart step STEP and returns the view of its first row. */
    private View step(Fragment step) throws Exception {
        // Tagged with the fragment's simple class name, so each pushed step gets its own
        // back-stack entry.
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), step, R.id.layout_container, step.getClass().getSimpleName());
        Start.settle(server, 300);
        // The holder exists only once the list has laid out row 0, which is why this runs after
        // the settle.
        return ((RecyclerView) step.getView().findViewById(R.id.rv_cart_details)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Scrolls the shown cart step's list to each row in turn, from the first, and hands CHECK the row's position and view. */
    private void eachRow(java.util.function.BiConsumer<Integer, View> check) throws Exception {
        RecyclerView list = screen().getView().findViewById(R.id.rv_cart_details);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // The holder lookup must come after the scroll and settle, or a row that is off screen
            // has no holder and this gives null.
            list.scrollToPosition(p);
            Start.settle(server, 300);
            check.accept(p, list.findViewHolderForAdapterPosition(p).itemView);
        }
    }

    /** The list view of a shown popup menu. */
    private static ListView list(View v) {
        // Depth-first search that returns the first ListView at or under v, or null if there is
        // none.
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
