/*
 * Runs the one-time purchase from the scheme list to the transaction request under Robolectric,
 * against a StubServer started before and stopped after each test. It first writes the static
 * session values that the earlier screens would leave in OtpSessionState and the AppState
 * singleton. It then taps a scheme on the list inside one OTPCommonActivity and opens a second one
 * in the "otp" flow as the preview. The preview reads the same static state. The test polls the
 * server's recorded requests for the transaction call and checks its query and the preview text.
 * It finally waits for the details activity and compares the reference the server returned with
 * the one stored in OtpSessionState.ihno.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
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

import stubs.StubServer;
import static stubs.Start.shows;

/**
 * The transaction screens hand their choices to one another through OtpSessionState: a scheme
 * picked on the scheme list must show on the preview screen and go out in the request it sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransactionSessionTest {

    /**
     * A new server for each test, so the requests it records belong to this test only.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void schemePickedOnListReachesPreviewAndRequest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The ARN goes into preferences before any screen is built, so screens that read it at
        // creation find it.
        PreferenceHelper.setArn(app, "ARN-12345");
        // What the home screen's reset and the type, investor and category steps leave behind.
        BottomSummaryFragment.resetTransactionState();
        OtpSessionState.transactionType = "Lumpsum Purchase";
        AppState.getInstance().onboardingFlow.setTransactiontype("Lumpsum Purchase");
        // The folio is kept twice: as a display label and as the bare number 499912, which the
        // request check below expects as FolioNumbers=499912.
        OtpSessionState.investorFolioLabel = "Investor Folio : 499912";
        OtpSessionState.folioNumber = "499912";
        OtpSessionState.assetClass = "Scheme Category: Equity";

        // The scheme list, shown in the transaction activity as the category screen shows it.
        OTPCommonActivity activity = Robolectric.buildActivity(OTPCommonActivity.class,
                new Intent().putExtra("flow", "star investor")).setup().get();
        OTPDEBTALLFragment list = new OTPDEBTALLFragment();
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), list,
                R.id.fragment_container_top, "OTPCommonActivity_OTPDEBTALLFragment");
        // The fragment transaction only commits when the main looper runs, so the list exists only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the list's click handler directly instead of tapping a row; "EG" is the scheme
        // code the request must later carry as Scheme=EG.
        list.onSchemeClicked("Example Growth Fund", "EG", "0", "Equity");
        shadowOf(Looper.getMainLooper()).idle();

        // Plan, option and amount as their screens store them.
        OtpSessionState.planCode = "GP";
        OtpSessionState.optionCode = "G";
        OtpSessionState.amountLabel = "Amount ₹ :5000";

        // A second activity in the "otp" flow builds the preview only from the static state
        // written above and by the list.
        OTPCommonActivity preview = Robolectric.buildActivity(OTPCommonActivity.class,
                new Intent().putExtra("flow", "otp")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending goes over the network and the reply comes back later, so the result is polled
        // below.
        preview.findViewById(R.id.btn_send).performClick();
        String request = null;
        // Up to 100 rounds of 100 ms, about ten seconds, idling the main looper each round so that
        // work posted by the reply can run.
        for (int i = 0; i < 100 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The recorded list is read while holding its monitor, the same object the server code
            // can lock.
            synchronized (server.requests) {
                for (String r : server.requests) {
                    if (r.contains("/InitiateTransactionBeasyApp")) request = r;
                }
            }
            if (request == null) Thread.sleep(100);
        }
        assertNotNull("preview sent no transaction request", request);
        // One substring checks both the values and their order: Scheme, then Plan, then Option.
        assertTrue(request, request.contains("Scheme=EG&Plan=GP&Option=G"));
        assertTrue(request, request.contains("FolioNumbers=499912"));
        assertTrue(request, request.contains("Amount=5000"));
        assertTrue("scheme not on preview", shows(preview.findViewById(R.id.fragment_container_bottom), "Example Growth Fund"));

        // The reference the server gave is kept and the details screen follows.
        Intent next = null;
        // Same polling for the next activity, which is started only after the server's reply is
        // handled.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(preview).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("no screen after the reply", next);
        assertEquals(OTPTransactionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first transaction the server kept holds the IHNO it returned; the app must have
        // stored that same value.
        assertEquals(server.received.get("transactions").get(0).get("IHNO").getAsString(), OtpSessionState.ihno);
    }
}
