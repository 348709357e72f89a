/*
 * Drives the app's messaging services and home screen under Robolectric and checks what they leave
 * behind: saved preferences, posted notifications and their tap intents, AppState fields, and the
 * JSON bodies the server records under a kind such as devices or rateus. Each test gets a freshly
 * started server and the same ARN seeded into both PreferenceHelper and AppState, and the server
 * is stopped afterwards. Work that finishes later is awaited by polling: idle() drains the main
 * looper and then sleeps 50 ms, and the wait loops make up to 100 such rounds before the following
 * assertion fails.
 */
package com.example.a50004932.BussinessEasy.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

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

import stubs.StubServer;

/** Push registration, push messages and the rate-us popup, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushTest {

    /**
     * Started before and stopped after every test; received maps a kind to the request bodies kept
     * for it, and the size of requests is compared before and after a screen opens.
     */
    private StubServer server;
    /**
     * The Robolectric application; the preferences, notification manager and string resources
     * checked below are all reached through it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Both ARN copies get the same value because the assertions expect ARN-12345 in the saved
        // token, in the device body and in the rate-us body.
        server = StubServer.start();
        PreferenceHelper.setArn(app, "ARN-12345");
        AppState.getInstance().arn = "ARN-12345";
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so a failed test does not leave its server
        // running.
        server.stop();
    }

    /** A new token is kept with the ARN and the device is registered with its token. */
    @Test
    public void refreshedTokenIsSavedAndDeviceRegistered() throws Exception {
        // create() followed by startCommand runs the service's lifecycle, and the token is read
        // only afterwards, so the check holds for whatever token the instance returns.
        Robolectric.buildService(firebaseInstanceIDService.class).create().startCommand(0, 1);

        String token = FirebaseInstanceId.getInstance().getToken();
        // The saved value is the ARN and the token joined by a comma, for example ARN-12345,abc
        // for the token abc.
        assertEquals("ARN-12345," + token, PreferenceHelper.getToken(app));
        // Polls until the server has kept at least one devices body, then checks only the first.
        JsonObject device = waitFor("devices").get(0);
        assertEquals(token, device.get("Token").getAsString());
        assertEquals("ARN-12345", device.get("ARN").getAsString());
        assertEquals("android", device.get("Platform").getAsString());
    }

    /** A message with an image is shown with it; the tap opens the app with the push. */
    @Test
    public void imageMessageIsShownAndItsTapHandsThePushToTheApp() throws Exception {
        Notification shown = receive(message("landinglink", "https://mf.fundhouse.example/nfo", "https://push.example/images/nfo.png"));

        assertEquals("RMF", shown.getChannelId());
        // Looking the channel up on the manager shows it was actually created, not just named on
        // the notification.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("RMF"));
        assertEquals("New fund offer", shown.extras.getString(Notification.EXTRA_TITLE));
        // The rating test below, whose image URL cannot be fetched, expects this extra to be null
        // instead.
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("New fund offer", PreferenceHelper.getTitle(app));
        assertEquals("Example Growth Fund opens today", PreferenceHelper.getMessageNew(app));

        // The PendingIntent's saved intent is replayed below by launching ARNActivity with it, as
        // a real tap would.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ARNActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(ARNActivity.class, tap).setup();
        // The activity filled these fields from the tap's extras: dldtype became ctaType and dld
        // became ctaLink.
        assertTrue(AppState.getInstance().fromNotification);
        assertEquals("landinglink", AppState.getInstance().pushModel.ctaType);
        assertEquals("https://mf.fundhouse.example/nfo", AppState.getInstance().pushModel.ctaLink);
    }

    /** An image that cannot be fetched leaves a text notification; a rating push opens the store. */
    @Test
    public void ratingMessageWithoutItsImageShowsTextAndOpensStore() throws Exception {
        String store = "market://details?id=" + app.getPackageName();
        Notification shown = receive(message("rating", store, "https://push.example/missing.png"));

        // With type rating the notification uses the BE App channel, whereas the landinglink
        // message above used RMF.
        assertEquals("BE App", shown.getChannelId());
        assertEquals(null, shown.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // For a rating push the tap opens the dld link with ACTION_VIEW instead of an app screen.
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(store, tap.getDataString());
    }

    /** A data message without msg and without a notification part shows nothing and does not crash. */
    @Test
    public void dataMessageWithoutTextShowsNothing() {
        // onMessageReceived is called directly on the created service, with a RemoteMessage built
        // from a bundle that holds only a title.
        firebaseMessagingService service = Robolectric.buildService(firebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new Intent().putExtra("title", "SIP day").getExtras()));
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /** The home screen asks once; the answer is sent and the store opens, then it asks no more. */
    @Test
    public void homeAsksToRateOnceAndSendsTheAnswer() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AlertDialog popup = null;
        // The popup can appear after the activity is set up, so each round idles the main looper
        // and then looks for it again.
        for (int i = 0; i < 100 && popup == null; i++) {
            idle();
            popup = rateUsPopup();
        }
        assertNotNull("no rate-us popup", popup);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the callbacks posted by the click run before the request body is awaited.
        idle();

        JsonObject answer = waitFor("rateus").get(0);
        assertEquals("ARN-12345", answer.get("ARNCode").getAsString());
        assertEquals("Rate Now", answer.get("RateUsCTA").getAsString());
        // The body carries text rather than JSON booleans, so HasDisplay is the string False.
        assertEquals("False", answer.get("HasDisplay").getAsString());
        // Other activities may have been started first, so started intents are skipped until the
        // first ACTION_VIEW; if there is none, store ends up null and getDataString below throws.
        Intent store = shadowOf(home).getNextStartedActivity();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) {
            store = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // Clears the record of shown dialogs so that rateUsPopup sees only dialogs from the second
        // launch.
        ShadowDialog.reset();
        // The request count before the second launch shows whether that launch contacted the
        // server.
        int asked = server.requests.size();
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Waits up to 100 rounds for the saved rating to read False.
        for (int i = 0; i < 100 && !PreferenceHelper.getRating(app).equals("False"); i++) {
            idle();
        }
        // The second launch still sends a request, yet no popup is shown.
        assertTrue(server.requests.size() > asked);
        assertEquals("False", PreferenceHelper.getRating(app));
        assertEquals(null, rateUsPopup());
    }

    /**
     * Builds the extras of one push: fixed ids, a title and msg, dld as the link, dldtype as the
     * type and img as the image URL; the tests read title and msg back from the notification and
     * from preferences.
     */
    private static Intent message(String type, String link, String image) {
        return new Intent().putExtra("_mId", "101").putExtra("_dId", "D55").putExtra("title", "New fund offer")
                .putExtra("msg", "Example Growth Fund opens today").putExtra("dld", link).putExtra("dldtype", type)
                .putExtra("img", image);
    }

    /** Hands the message to the messaging service and waits for the notification it posts. */
    private Notification receive(Intent message) throws Exception {
        // Starting the service with this intent hands it the extras; unlike idle(), the wait loop
        // only sleeps and does not drain the main looper.
        Robolectric.buildService(firebaseMessagingService.class, message).create().startCommand(0, 1);
        for (int i = 0; i < 100 && notifications().getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Exactly one notification is expected, so a second post also fails here.
        assertEquals(1, notifications().getAllNotifications().size());
        return notifications().getAllNotifications().get(0);
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Matches the dialog by its message text, not just by its class, so another AlertDialog that
     * is showing is not taken for the popup; gives null when no showing dialog matches.
     */
    private AlertDialog rateUsPopup() {
        String text = app.getString(com.reliance.businesseasy2.R.string.rate_us_message);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                android.widget.TextView message = d.findViewById(android.R.id.message);
                if (message != null && text.contentEquals(message.getText())) return (AlertDialog) d;
            }
        }
        return null;
    }

    /**
     * Returns the bodies kept under kind, idling for up to 100 rounds first; assertNotNull fails
     * the test when none arrived.
     */
    private List<JsonObject> waitFor(String kind) throws Exception {
        for (int i = 0; i < 100 && server.received.get(kind) == null; i++) {
            idle();
        }
        assertNotNull("server kept no " + kind, server.received.get(kind));
        return server.received.get(kind);
    }

    /**
     * Runs every task queued on the main looper, then sleeps 50 ms so work on other threads has
     * time to post more.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
