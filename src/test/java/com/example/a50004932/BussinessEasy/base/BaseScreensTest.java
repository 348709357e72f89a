package com.example.a50004932.BussinessEasy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.reliance.businesseasy2.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServer;

/**
 * The shared base screens: a presenter attaches itself to its view through BaseView.setPresenter
 * and its answer reaches that view.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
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
        for (int i = 0; i < 200 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            list = activity.findViewById(R.id.rv_notification);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("BEMobileAPPNotificationService?Status=1")));
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.txt_notification_title);
        assertEquals("New fund offer", title.getText().toString());
    }
}
