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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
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
import org.robolectric.shadows.ShadowDialog;

import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.row;
import static com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest.shows;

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

    private void tap(int id) throws Exception {
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        Start.settle(server, 300);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Opens the drawer on the funds dashboard and taps ROW; returns the activity it starts. */
    private Intent drawerRow(int row) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FundsAndPerformanceDashboardActivity.class, new Intent(app, FundsAndPerformanceDashboardActivity.class)).setup().get();
        Start.settle(server, 300);
        tap(R.id.lin_nav_drawer);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void manageCartRowOpensCartAndNewInvestorGoesThroughToConfirmation() throws Exception {
        Intent cart = drawerRow(R.id.linearManageCart);
        assertEquals(ManageCartActivity.class.getName(), cart.getComponent().getClassName());
        activity = Robolectric.buildActivity(ManageCartActivity.class, cart).setup().get();
        Start.settle(server, 300);
        assertTrue(screen() instanceof CartFundsListFragment);

        // The "added to cart" dialog's View Cart opens the cart.
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new ViewCartFragment(), R.id.layout_container, "ViewCartFragment");
        Start.settle(server, 300);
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
        // Editing a fund of the summary opens the revise screen; saving returns to the summary.
        row(screen().getView(), R.id.rv_cart_details, 0).findViewById(R.id.btn_edit_fund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        Start.settle(server, 300);
        assertTrue(screen() instanceof ReviseCartFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartSummaryDetailsFragment);
        tap(R.id.btn_save);
        assertTrue(screen() instanceof CartConfirmationFragment);
    }

    @Test
    public void existingInvestorListsPartnersInvestors() throws Exception {
        activity = Robolectric.buildActivity(ManageCartActivity.class).setup().get();
        Start.settle(server, 300);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new InvestorTypeSelectionFragment(), R.id.layout_container, "InvestorTypeSelectionFragment");
        Start.settle(server, 300);
        tap(R.id.lin_existing_investor);
        // The first row names an investor of the stand-in's data (investors.json or p12.json, whichever serves the list).
        String first = server.requests.toString().contains("GetInversorsUnderARN_New?arnno=ARN-12345")
                ? ((TextView) row(screen().getView(), R.id.fast_scroller_recycler, 0).findViewById(R.id.tv_name)).getText().toString() : "";
        assertTrue(server.data.get("investors").toString().contains("\"Name\":\"" + first + "\"")
                || server.data.get("p12").toString().contains("\"Name\":\"" + first + "\""));
        assertFalse(first.isEmpty());
    }
}
