package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.main.mydashboard.DashboardTest;
import com.reliance.businesseasy2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.Start;
import stubs.StubServer;

/** SIP Corner: the SIP lists and the actions on a SIP, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class SipCornerTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        DashboardTest.signedIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The drawer's SIP Corner entry opens the activity with no extras. */
    private SIPCornerActivity open() throws Exception {
        return (SIPCornerActivity) Start.run(server, new Intent(RuntimeEnvironment.getApplication(), SIPCornerActivity.class));
    }

    private static Fragment shown(SIPCornerActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    private static RecyclerView rows(View root) {
        RecyclerView rv = root.findViewById(R.id.rv_sipbook);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Active tab: the partner's live SIPs with their counts. */
    @Test
    public void activeTabListsLiveSips() throws Exception {
        SIPCornerActivity a = open();
        Start.screenshot(a, "sipcorner");

        RecyclerView list = rows(shown(a).getView());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Kiran Shah", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Picks an action in a row's menu. */
    private static void act(SIPCornerActivity a, int row, String action) {
        rows(shown(a).getView()).getChildAt(row).findViewById(R.id.btn_more).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (action.equals(menu.getAdapter().getItem(i))) menu.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Cancel a SIP Insure: confirm, give a reason, see the confirmation, and back in SIP Corner the SIP is terminated. */
    @Test
    public void cancelSipInsureEndsOnConfirmation() throws Exception {
        SIPCornerActivity a = open();
        act(a, 2, "Cancel SIP Insure");
        assertTrue(shown(a) instanceof CancelSIPFragment);
        shown(a).getView().findViewById(R.id.txtSubmit).performClick();
        popup().findViewById(R.id.txtYes).performClick();
        popup().findViewById(R.id.txtOther).performClick();
        ((EditText) popup().findViewById(R.id.edtOtherReason)).setText("moved <funds>");
        popup().findViewById(R.id.txtSubmit).performClick();
        assertEquals("Special character is not allowed in cancel Reason",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());

        shown(a).getView().findViewById(R.id.txtSubmit).performClick();
        popup().findViewById(R.id.txtYes).performClick();
        popup().findViewById(R.id.txtReason1).performClick();
        popup().findViewById(R.id.txtSubmit).performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof CancelSip_Confirmation);
        Start.screenshot(a, "cancelsip");
        assertEquals("100001", ((TextView) shown(a).getView().findViewById(R.id.txtRefNo)).getText().toString());

        shown(a).getView().findViewById(R.id.txtBackToSIPCorner).performClick();
        SIPCornerActivity back = (SIPCornerActivity) Start.follow(server, a);
        assertEquals(2, rows(shown(back).getView()).getAdapter().getItemCount());
    }
}
