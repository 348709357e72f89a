/*
 * Robolectric tests of shared screen plumbing, with a StubServer started before and stopped after
 * each test. They cover notifications loaded from request to RecyclerView, an empty answer, an
 * answer that arrives after the screen is destroyed, and the bottom navigation tabs. Answers
 * arrive asynchronously, so the tests poll in bounded loops, idling the main looper and sleeping
 * between checks.
 */
package com.example.a50004932.BussinessEasy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.JsonArray;
import com.reliance.businesseasy2.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.Start;
import stubs.StubServer;

/**
 * The shared base screens: a presenter attaches itself to its view through BaseView.setPresenter
 * and its answer reaches that view; the bottom navigation bar opens the tab's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * NotificationActivity hosts NotificationFragment, which builds NotificationPresenterImpl; the
     * list the presenter loads is shown by the fragment (only the active notifications).
     */
    @Test
    public void notificationPresenterReachesItsView() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = null;
        // Polls up to 200 times, 50 ms apart, or about 10 s, until the list exists and has rows.
        // Each idle lets posted results reach the adapter.
        for (int i = 0; i < 200 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            list = activity.findViewById(R.id.rv_notification);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        // The notifications are fetched with Status=1 in the query.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("BEMobileAPPNotificationService?Status=1")));
        assertEquals(2, list.getAdapter().getItemCount());

        // A RecyclerView creates its child rows only during layout, so without this pass
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.txt_notification_title);
        assertEquals("New fund offer", title.getText().toString());
    }

    /** A notification service answering an empty list leaves the screen open with no rows (on a device an error in the answer's callback ends the app). */
    @Test
    public void emptyNotificationListShowsNoRows() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that cannot be delivered go to this handler instead of being thrown, so
        // the test can assert none happened. The finally block resets it to null for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The replaced handler answers an empty JSON array.
            server.replace("/v1.0/be/services/web/BEMobileAPPNotificationService", r -> new JsonArray());
            NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            // The latest dialog is treated as the loading one. Waiting ends when it hides or after
            // 200 polls.
            for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(crashes.toString(), crashes.isEmpty());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_notification)).getAdapter().getItemCount());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** Leaving the notifications before the list comes back: the late answer fills no list. */
    @Test
    public void notificationsLeftBeforeAnswerTakeNoLateAnswer() throws Exception {
        String path = "/v1.0/be/services/web/BEMobileAPPNotificationService";
        // server.hold returns a latch that the test counts down only after the screen is
        // destroyed, so the answer comes after the screen is gone.
        CountDownLatch left = server.hold(path);
        ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        // The list is kept so it can still be inspected after the activity is destroyed.
        RecyclerView list = screen.get().findViewById(R.id.rv_notification);
        // Waits until the request has reached the server, so the destroy happens while it is
        // pending.
        Start.waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(path)));
        screen.pause().stop().destroy();
        left.countDown();
        // Start.settle lets the released answer be delivered before the list is checked.
        Start.settle(server, 1000);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * A distributor's Investor tab opens the investor list; an EUIN login has no Investor,
     * Services or Campaigns tab.
     */
    @Test
    public void bottomNavigationOpensTabScreen() {
        ServiceSectionActivity services = Robolectric.buildActivity(ServiceSectionActivity.class).setup().get();
        BottomNavigationView bar = services.findViewById(R.id.bottom_navigation);
        // Selecting the Investor tab starts InvesterSearchListActivity and sets
        // AppState.isCkycDone to TRUE.
        bar.setSelectedItemId(R.id.navigation_investor);
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(InvesterSearchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, AppState.getInstance().isCkycDone);

        // The EUIN flag is set in preferences before EUINHomeActivity is built, so its bar lacks
        // the Investor tab but keeps More.
        PreferenceHelper.setBoolean(services, "pref_loginAsEUIN", true);
        EUINHomeActivity home = Robolectric.buildActivity(EUINHomeActivity.class).setup().get();
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getMenu();
        assertNull(tabs.findItem(R.id.navigation_investor));
        assertNotNull(tabs.findItem(R.id.navigation_more));
    }
}
