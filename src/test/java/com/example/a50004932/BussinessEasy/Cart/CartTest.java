package com.example.a50004932.BussinessEasy.Cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
import com.example.a50004932.BussinessEasy.MaturityCalendar.MaturityCalendarActivity;
import com.example.a50004932.BussinessEasy.MaturityCalendar.WinBackFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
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

import stubs.Start;
import stubs.StubServer;

/** The drawer's "Manage cart" and "Win back" rows and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class CartTest {

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceHelper.setArn(app, "ARN-12345");
        AppState.getInstance().emailId = "ARN-12345";
        PreferenceHelper.setFundPerformanceSkipped(app, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the stand-in has had no new request for half a second. */
    private void settle() throws Exception {
        int seen = -1;
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 500; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.requests.size() != seen) {
                seen = server.requests.size();
                quiet = System.currentTimeMillis();
            }
        }
    }

    private void tap(int id) throws Exception {
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        settle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Opens the drawer on the funds dashboard and taps ROW; returns the activity it starts. */
    private Intent drawerRow(int row) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        activity = (AppCompatActivity) Start.run(server, new Intent(app, FundsAndPerformanceDashboardActivity.class));
        tap(R.id.lin_nav_drawer);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void manageCartRowOpensCartAndNewInvestorGoesThroughToConfirmation() throws Exception {
        Intent cart = drawerRow(R.id.linearManageCart);
        assertEquals(ManageCartActivity.class.getName(), cart.getComponent().getClassName());
        activity = Robolectric.buildActivity(ManageCartActivity.class, cart).setup().get();
        settle();
        assertTrue(screen() instanceof CartFundsListFragment);

        // The "added to cart" dialog's View Cart opens the cart.
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new ViewCartFragment(), R.id.layout_container, "ViewCartFragment");
        settle();
        tap(R.id.btn_add_investors);
        assertTrue(screen() instanceof InvestorTypeSelectionFragment);
        tap(R.id.lin_new_investor);
        assertTrue(screen() instanceof CartNewInvestorSelectedFragment);
        tap(R.id.lin_new_investor);
        assertTrue(screen() instanceof AddNewInvestorFragment);
        tap(R.id.btn_continue);
        assertTrue(screen() instanceof CartInvestmentDetailsFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartInvestmentTypeFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartSummaryDetailsFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartConfirmationFragment);
    }

    @Test
    public void winBackRowOpensMaturityCalendar() throws Exception {
        Intent winBack = drawerRow(R.id.linearWinBack);
        assertEquals(MaturityCalendarActivity.class.getName(), winBack.getComponent().getClassName());
        activity = Robolectric.buildActivity(MaturityCalendarActivity.class, winBack).setup().get();
        settle();
        assertTrue(screen() instanceof WinBackFragment);
    }
}
