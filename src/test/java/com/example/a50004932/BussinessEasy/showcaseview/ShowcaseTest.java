/*
 * Opens the More screen under Robolectric, taps its help icon and steps through the tour, checking
 * each step's text, the hidden Previous button and that Skip removes the tour.
 */
package com.example.a50004932.BussinessEasy.showcaseview;

import android.view.View;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.reliance.businesseasy2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

    /** More → My profile: the help icon lays the tour over the screen, Next moves on, Skip closes it. */
    @Test
    public void profileHelpOpensCoachMarkAndSkipClosesIt() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The tour views are searched from the decor view, the root of the whole window.
        View window = activity.getWindow().getDecorView();

        activity.findViewById(R.id.lin_help).performClick();
        TextView message = window.findViewById(R.id.showcase_message);
        assertEquals("Tap on the camera\nicon to upload a\nprofile picture", message.getText().toString());
        // The first step hides Previous because there is no earlier step.
        assertEquals(View.GONE, window.findViewById(R.id.showcase_previous).getVisibility());

        window.findViewById(R.id.showcase_next).performClick();
        message = window.findViewById(R.id.showcase_message);
        assertEquals("You will find all your\nprofile details here", message.getText().toString());

        window.findViewById(R.id.showcase_skip).performClick();
        // After Skip, no showcase_message is left anywhere in the window, so the tour was removed
        // rather than hidden.
        assertNull(window.findViewById(R.id.showcase_message));
    }
}
