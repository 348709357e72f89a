package com.example.a50004932.BussinessEasy.redemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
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

import java.util.List;
import java.util.function.Supplier;

import stubs.StubServer;

/**
 * Redemption, switch, SWP and STP: each runs from the screen the investor list opens, with the
 * session values the list sets for the chosen investor, to the request the preview sends and the
 * confirmation that follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedemptionSwitchTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        PreferenceHelper.setArn(RuntimeEnvironment.getApplication(), "ARN-12345");
        AppState.getInstance().emailId = "ARN-12345";
        // The home screen's reset, then what the investor list stores for the chosen investor.
        BottomSummaryFragment.resetTransactionState();
        OtpSessionState.investorNameLabel = "Investor Name : Anil Sharma";
        OtpSessionState.investorFolioLabel = "Investor Folio : 499912";
        OtpSessionState.investorEmail = "anil.sharma@mail.example";
        OtpSessionState.investorMobile = "9819011111";
        AppState.getInstance().onboardingFlow.setInvestorname("Anil Sharma");
        AppState.getInstance().onboardingFlow.setFolionumber("499912");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void redemptionOfAnAmountIsSentAndConfirmed() throws Exception {
        OTPCommonActivity activity = open("Redemption");
        waitFor(() -> shows(activity, "Example Growth Fund | Growth Plan | Growth Option"));
        click(activity, "Example Growth Fund | Growth Plan | Growth Option");
        waitFor(() -> text(activity, R.id.unit_value).startsWith("1523.412/"));
        EditText amount = activity.findViewById(R.id.et_amount);
        amount.setText("50");
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(dialogShows("Minimum redemption amount is Rs. 100"));
        amount.setText("5000");
        activity.findViewById(R.id.btn_continue).performClick();
        JsonObject sent = send(activity);
        assertEquals("Redemption", sent.get("TransactionType").getAsString());
        assertEquals("5000", sent.get("Amount").getAsString());
        assertEquals("EG", sent.get("Scheme").getAsString());
    }

    private OTPCommonActivity open(String flow) {
        OTPCommonActivity a = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", flow)).setup().visible().get();
        idle();
        return a;
    }

    /** Sends from the preview; returns the transaction the stand-in kept, after the confirmation opened. */
    private JsonObject send(OTPCommonActivity activity) throws Exception {
        idle();
        activity.findViewById(R.id.btn_send).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OTPTransactionDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        List<JsonObject> kept = server.received.get("transactions");
        assertEquals(kept.get(kept.size() - 1).get("IHNO").getAsString(), OtpSessionState.ihno);
        return kept.get(kept.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Supplier<Boolean> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            if (done.get()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("screen did not reach the expected state");
    }

    static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    static boolean dialogShows(String text) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the row or button that shows the text (its nearest clickable parent). */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
