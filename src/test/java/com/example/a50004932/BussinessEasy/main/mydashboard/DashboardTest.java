package com.example.a50004932.BussinessEasy.main.mydashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.Start;
import stubs.StubServer;

/** My Dashboard: the partner summary and the screens its cards open, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // What the sign-in leaves in AppState (MainActivity copies it from the saved profile).
        AppState.getInstance().emailId = "ARN-12345";
        AppState.getInstance().partnerCode = "Asha Mehta";
        AppState.sessionFlag = true;
        // Nothing cached yet, as in a new process.
        AppState.getInstance().birthdayReminder = null;
        AppState.getInstance().setDashboardDetail(null);
        AppState.getInstance().setAumDetail(null);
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
        Start.screenshot(a, "aum");
        assertEquals("\u20B9495,000", text(aum.getView(), R.id.c_aum_value));
        assertEquals("\u20B9486,100", text(aum.getView(), R.id.past_aum_value));
        a.findViewById(R.id.btn_scheme).performClick();
        Start.follow(server, a);
        Start.screenshot(a, "aumscheme");
        android.support.v7.widget.RecyclerView list = shown(a).getView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home card opens My Dashboard with no extras: the partner summary computed by the server. */
    @Test
    public void dashboardShowsPartnerSummary() throws Exception {
        server.data.get("p12").getAsJsonObject().getAsJsonArray("investors").get(0).getAsJsonObject()
                .addProperty("DOB", new java.text.SimpleDateFormat("MM/dd/1984").format(new java.util.Date()));
        MyDashboardActivity a = open();
        Start.screenshot(a, "dashboard");

        assertTrue(shown(a) instanceof MyDashboardFragment);
        assertEquals("Welcome Asha Mehta", text(a, R.id.name));
        assertEquals("\u20B9" + CommonUtils.formatCurrency(495000), text(a, R.id.aum_value));
        assertEquals("\u20B9" + CommonUtils.formatCurrency(7000), text(a, R.id.sip_value));
        assertEquals("3", text(a, R.id.investor_value));
        assertEquals("1", text(a, R.id.txt_notification_count));
    }
}
