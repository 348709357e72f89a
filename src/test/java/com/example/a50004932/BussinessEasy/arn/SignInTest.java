package com.example.a50004932.BussinessEasy.arn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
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

import java.util.ArrayList;
import java.util.List;

import stubs.Start;
import stubs.StubServer;

/** Sign-in from the ARN screen through OTP, password and MPIN to the logins, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignInTest {

    private StubServer server;
    private Activity current;
    /** Every intent the app started, in order. */
    private final List<Intent> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newDistributorRegistersPasswordAndMpin() throws Exception {
        current = Start.run(server, Start.launcher());
        type(R.id.et_arn, "12345");
        tap(R.id.submit_arn);
        enterOtp();
        type(R.id.et_password, "Secret@123");
        type(R.id.et_confirm_password, "Secret@123");
        tap(R.id.submit);
        type(R.id.input_layout_password, "4321");
        ((CheckBox) current.findViewById(R.id.checkboxTnC)).setChecked(true);
        tap(R.id.submit_mpin);
        type(R.id.input_layout_password, "4321");
        tap(R.id.mpin_submit);

        assertTrue(current instanceof LoginActivity);
        JsonObject asha = distributor("ARN-12345");
        assertEquals("Secret@123", asha.get("Password").getAsString());
        assertEquals("4321", asha.get("MPIN").getAsString());
    }

    // ---- the user's steps ----

    private void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    private void tap(int id) throws Exception {
        current.findViewById(id).performClick();
        settle();
    }

    /**
     * Start.follow with a short quiet time: runs the main looper, launches the activities the app
     * starts, and returns once no request or activity came for half a second.
     */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
                if (next.getComponent() != null) {
                    current = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                }
                quietSince = System.currentTimeMillis();
            }
            if (server.requests.size() != seen) {
                seen = server.requests.size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /** Types the OTP the stand-in sent (the user's SMS) and submits it. */
    private void enterOtp() throws Exception {
        List<JsonObject> sent = server.received.get("otp");
        type(R.id.et_otp, sent.get(sent.size() - 1).get("OTP").getAsString());
        tap(R.id.submit_otp);
    }

    private JsonObject distributor(String arn) {
        for (com.google.gson.JsonElement e : server.data.get("distributors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ARN").getAsString().equals(arn)) return e.getAsJsonObject();
        }
        return null;
    }

    private Fragment shown() {
        return ((AppCompatActivity) current).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString();
    }
}
