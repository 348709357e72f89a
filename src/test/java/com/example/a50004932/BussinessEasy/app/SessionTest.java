/*
 * Robolectric tests of two session behaviours: an idle timer that sends a signed-in screen back to
 * the ARN screen, and the navigation drawer showing the partner held in the AppState singleton.
 * Each test writes AppState fields first and then builds ServicesActivity. The assertions read
 * back the started intent, AppState, or the drawer's text views.
 */
package com.example.a50004932.BussinessEasy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.servicestest.ServicesActivity;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SessionTest {

    @Test
    public void idleSessionTimesOutToArnScreen() {
        // A non-empty EUIN lets the last assertion prove that the timeout reset it to the empty
        // string.
        AppState.getInstance().euin = "E123456";
        ServicesActivity screen = Robolectric.buildActivity(ServicesActivity.class).setup().get();

        // Idling one second short of SESSION_TIMEOUT_MILLIS must start nothing. The next
        // one-second idle reaches the full timeout, so the return fires somewhere in that final
        // second and not earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BussinessEasyApplication.SESSION_TIMEOUT_MILLIS - 1000));
        // peekNextStartedActivity leaves the started-activity queue as it is, so the later
        // getNextStartedActivity still sees whatever the timeout starts.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ARNActivity.class.getName(), next.getComponent().getClassName());
        // The flag reaches the ARN screen as the string "true", not as a boolean extra.
        assertEquals("true", next.getStringExtra("SESSION_OUT"));
        assertEquals("", AppState.getInstance().euin);
    }

    @Test
    public void signedInPartnerShowsInDrawer() {
        // What ARNFragment keeps of the partner on sign-in: ARN in arn, name in partnerName.
        AppState.getInstance().arn = "ARN-12345";
        AppState.getInstance().partnerName = "Asha Mehta";
        ServicesActivity screen = Robolectric.buildActivity(ServicesActivity.class).setup().get();

        // The drawer opens from the activity's decor view and is read back as the application's
        // latest PopupWindow, so the main looper is idled first to let it show and fill its views.
        NavigationDrawerHelper.showNavigationDrawer(screen.getWindow().getDecorView(), screen, screen.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View drawer = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Asha Mehta", ((TextView) drawer.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("ARN-12345", ((TextView) drawer.findViewById(R.id.txtArnNumber)).getText().toString());
    }
}
