/*
 * Drives the app's launch path and its ARN entry screen in Robolectric against a local server
 * whose settings and recorded traffic each test can read or change. Every test starts a server,
 * edits its settings before launching where a branch needs it, then uses Start.run to launch and
 * Start.follow to continue after a click. Assertions cover dialogs shown, intents fired, fragments
 * placed in the container, the static request type and the requests the server saw.
 */
package com.example.a50004932.BussinessEasy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.arn.ARNFragment;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.google.gson.JsonObject;
import com.reliance.businesseasy2.R;

import app.config.AppConstants;
import app.config.RequestType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.Start;
import stubs.StubServer;

/** The start (SplashActivity's branches that do not end the process) and the ARN screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartupTest {

    /**
     * Assigned anew before each test and stopped after it, so settings edits and recorded requests
     * belong to one test.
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
    public void newerPublishedVersionAsksForUpgrade() throws Exception {
        // Reads the installed versionCode so the published version can be set relative to it
        // rather than hard-coded.
        int installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        JsonObject release = server.settings().getAsJsonObject("release");
        // Publishing one above the installed code, e.g. installed 7 gives "8", forces the upgrade
        // branch whatever the build's version.
        release.addProperty("currentVersion", String.valueOf(installed + 1));

        Activity splash = Start.run(server, Start.launcher());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(release.get("updateMessage").getAsString(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs main-looper work queued by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(release.get("appURL").getAsString(), store.getDataString());
        // After sending the user to the store URL the splash finishes, so it does not go on to the
        // ARN screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void runningAppGoesToArnScreen() throws Exception {
        Activity reached = Start.run(server, Start.launcher());

        assertTrue(reached instanceof ARNActivity);
        assertTrue(((ARNActivity) reached).getSupportFragmentManager().findFragmentById(R.id.container) instanceof ARNFragment);
    }

    @Test
    public void noticeStatusShowsMessageThenArnScreen() throws Exception {
        JsonObject android = server.settings().getAsJsonObject("platforms").getAsJsonObject("Android");
        // Status "02" selects the branch that shows the platform message and then continues after
        // OK.
        android.addProperty("APPStatus", "02");
        android.addProperty("Message", "Transactions close early today.");

        Activity splash = Start.run(server, Start.launcher());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Transactions close early today.",
                ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.txt_ok).performClick();
        // The OK click only dismisses; follow carries the launch on to the next screen.
        assertTrue(Start.follow(server, splash) instanceof ARNActivity);
    }

    @Test
    public void ratingLinkOpensStore() throws Exception {
        Intent launch = Start.launcher().putExtra("dld", "https://mf.example/rate").putExtra("dldtype", "rating");

        Start.run(server, launch);

        // The rating link is handed to an outside activity, and the empty request list shows no
        // server call was made first.
        assertEquals(1, Start.outside.size());
        assertEquals(Intent.ACTION_VIEW, Start.outside.get(0).getAction());
        assertEquals("https://mf.example/rate", Start.outside.get(0).getDataString());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void ratingLinkGoesOnToArnScreenAfterStore() throws Exception {
        Intent launch = Start.launcher().putExtra("dld", "https://mf.example/rate").putExtra("dldtype", "rating");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // Cycling pause, stop, start and resume mimics coming back from the store, which lets the
        // splash continue.
        splash.pause().stop().start().resume();

        assertTrue(Start.follow(server, splash.get()) instanceof ARNActivity);
    }

    @Test
    public void empanelledArnGoesToOtp() throws Exception {
        ARNActivity arn = (ARNActivity) Start.run(server, Start.launcher());

        ((EditText) arn.findViewById(R.id.et_arn)).setText("12345");
        // Submitting posts work that follow runs until the app settles on the next screen.
        arn.findViewById(R.id.submit_arn).performClick();
        Start.follow(server, arn);

        // AppConstants.requestType is static, so this reads state set by the ARN flow and shared
        // with later screens.
        assertEquals(RequestType.BEREGISTRATION, AppConstants.requestType);
        assertTrue(arn.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTPVerificationFragment);
        // The trailing & stops a longer mobile value from matching.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/SendOTP_Stage?mobile=9820012345&")));
    }

    @Test
    public void arnWithoutProfileIsReported() throws Exception {
        Activity arn = Start.run(server, Start.launcher());

        ((EditText) arn.findViewById(R.id.et_arn)).setText("555");
        arn.findViewById(R.id.submit_arn).performClick();
        Start.follow(server, arn);

        // The expected entry joins host and path with a space and shows the typed digits sent with
        // the ARN- prefix.
        assertTrue(server.requests.contains(
                "api.fundhouse.example /v1.0/be/services/digitals/EmpanelmentValidation_Json?arncode=ARN-555"));
        // The log body's ARNCode field is expected to carry the same prefixed code.
        assertEquals("ARN-555", server.received.get("log").get(0).get("ARNCode").getAsString());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_message);
        assertTrue(message.getText().toString().startsWith("Profile of ARN number entered is missing"));
    }
}
