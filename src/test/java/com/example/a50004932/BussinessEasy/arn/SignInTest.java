/*
 * Robolectric end-to-end tests of the sign-in screens. Each test seeds records in the StubServer's
 * data or settings, then drives the UI by typing into EditTexts and clicking views. It then
 * asserts on the activity in front, the intents started, the latest dialog, the requests the
 * server logged and the records it changed. Every tap goes through settle(), which keeps idling
 * the main looper until the app goes quiet. Along the way it records started intents in started
 * and builds any ARNActivity or LoginActivity into current. AppConstants.requestType is static, so
 * tests read it right after the step that sets it.
 */
package com.example.a50004932.BussinessEasy.arn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.BankIFSCUIModel;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.signup.AccountDetailFragment;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;

/** Sign-in from the ARN screen through OTP, password and MPIN to the logins, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignInTest {

    /**
     * Reassigned by startServer before each test. Tests edit its data and settings in place and
     * check its requests and received logs.
     */
    private StubServer server;
    /**
     * The activity that type, tap and the lookups act on. openArnScreen sets it, and settle
     * replaces it only when the app starts ARNActivity or LoginActivity. Other started activities,
     * such as MainActivity, are only recorded in started.
     */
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
    public void downtimeStopsArnSubmitAndNoticeLetsItGoOn() throws Exception {
        // Edits the first downtime entry of the server settings in place, so the answers the app
        // fetches next carry the new window.
        JsonObject window = server.settings().getAsJsonArray("downtime").get(0).getAsJsonObject();
        // A window from one hour ago to one hour ahead always contains the present. withNano(0)
        // keeps the ISO text to whole seconds.
        String from = LocalDateTime.now().minusHours(1).withNano(0).toString(), to = LocalDateTime.now().plusHours(1).withNano(0).toString();
        window.addProperty("DownFrom", from);
        window.addProperty("DownTo", to);
        enterArn("12345");
        assertEquals(window.get("Message").getAsString(), dialogMessage());
        assertEquals("Application Down Time", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        // Downtime must stop the flow before any ARN validation request reaches the server.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("EmpanelmentValidation_Json")));

        // With DownFrom emptied, the same hour becomes a notice window. The app shows a notice
        // whose positive button lets the sign-in continue to the OTP step.
        window.addProperty("DownFrom", "");
        window.addProperty("NoticeFrom", from);
        window.addProperty("NoticeTo", to);
        tap(R.id.submit_arn);
        assertEquals("Application Notification", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        // A dialog button clicked directly bypasses tap(), so settle() is called by hand to let
        // the follow-up request and fragment change finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        settle();
        assertTrue(shown() instanceof OTPVerificationFragment);
    }

    @Test
    public void newDistributorRegistersPasswordAndMpin() throws Exception {
        enterArn("12345");
        enterOtp();
        choosePassword("Secret@123");
        chooseMpin("4321");

        // A new ARN goes through OTP, password and MPIN, and ends on LoginActivity. The server
        // record holds both values exactly as typed.
        assertTrue(current instanceof LoginActivity);
        JsonObject asha = distributor("ARN-12345");
        assertEquals("Secret@123", asha.get("Password").getAsString());
        assertEquals("4321", asha.get("MPIN").getAsString());
    }

    @Test
    public void mpinConfirmedAgainAfterAServerErrorIsRegisteredAsTyped() throws Exception {
        String path = "/v1.0/be/services/web/BERegistrationServiceMPIN";
        // Keeps the registered MPIN handler so the replacement can delegate to it after the first
        // call.
        StubServer.Handler register = server.handler(path);
        // A one-element array, because a lambda may only capture effectively final locals. It
        // counts 0 on the first call and 1 and more after.
        int[] calls = {0};
        server.replace(path, r -> {
            // Only the very first MPIN registration throws. Every later call reaches the original
            // handler, so the first confirmation in chooseMpin fails.
            if (calls[0]++ == 0) throw new IllegalStateException("busy");
            return register.handle(r);
        });
        enterArn("12345");
        enterOtp();
        choosePassword("Secret@123");
        chooseMpin("4321");
        // Tapping confirm again, with the MPIN still in the field, retries the registration. The
        // assertions require the retry to store the same password and MPIN as typed.
        tap(R.id.mpin_submit);

        assertTrue(current instanceof LoginActivity);
        assertEquals("Secret@123", distributor("ARN-12345").get("Password").getAsString());
        assertEquals("4321", distributor("ARN-12345").get("MPIN").getAsString());
    }

    @Test
    public void registeredDistributorLogsInWithMpin() throws Exception {
        // registered() gives the record an MPIN and a password. WhatsAppOptIn Y answers the
        // consent question that firstLoginAsksForWhatsAppConsent shows when the field is absent.
        registered("ARN-12345").addProperty("WhatsAppOptIn", "Y");
        enterArn("12345");
        // A registered ARN goes straight from the ARN screen to LoginActivity, with no OTP step.
        assertTrue(current instanceof LoginActivity);

        type(R.id.pinView, "4321");
        tap(R.id.bnt_submitmpin);

        // settle() does not build MainActivity, so the login's result is checked through the last
        // intent recorded in started.
        assertEquals(MainActivity.class.getName(), last().getComponent().getClassName());
        assertEquals("login", last().getStringExtra("loginType"));
        // The MPIN login fills AppState.euin; the sub-broker helper below documents E112233 as the
        // EUIN under ARN-12345.
        assertEquals("E112233", AppState.getInstance().euin);
        // The first device registration the server received carries the signed-in ARN.
        assertEquals("ARN-12345", server.received.get("devices").get(0).get("ARN").getAsString());
    }

    @Test
    public void enteredArnIsLookedUpNotTheOneSignedInBefore() throws Exception {
        // A first sign-in as ARN-12345 leaves app state behind before a second ARN is entered.
        registered("ARN-12345");
        enterArn("12345");
        assertTrue(current instanceof LoginActivity);

        enterArn("1234");
        // The lookup must use the newly typed digits with the ARN- prefix, giving ARN-1234, not
        // the ARN stored from the earlier sign-in.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("EmpanelmentValidation_Json?arncode=ARN-1234")));
        // enterArn builds a fresh ARNActivity, so current staying an ARNActivity means this lookup
        // started no LoginActivity.
        assertTrue(current instanceof ARNActivity);
    }

    @Test
    public void passwordWithoutMpinSetsMpinAfterPasswordReset() throws Exception {
        // A record with a password but no MPIN: the ARN lookup sets requestType to SETMPIN instead
        // of a login.
        distributor("ARN-12345").addProperty("Password", "Secret@123");
        enterArn("12345");
        assertEquals(RequestType.SETMPIN, AppConstants.requestType);
        // Forgot password replaces the container's fragment with an ARNFragment, where the ARN is
        // entered again.
        tap(R.id.tv_forgot_pass);
        assertTrue(shown() instanceof ARNFragment);

        type(R.id.et_arn, "12345");
        tap(R.id.submit_arn);
        choosePassword("Newpass@456");
        // After the new password is stored, a dialog appears whose positive button leads on to
        // MPIN setup.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        settle();
        chooseMpin("2580");

        assertTrue(current instanceof LoginActivity);
        assertEquals("Newpass@456", distributor("ARN-12345").get("Password").getAsString());
        assertEquals("2580", distributor("ARN-12345").get("MPIN").getAsString());
    }

    @Test
    public void passwordResetRefusesAConfirmationThatDiffers() throws Exception {
        distributor("ARN-12345").addProperty("Password", "Secret@123");
        enterArn("12345");
        tap(R.id.tv_forgot_pass);
        type(R.id.et_arn, "12345");
        tap(R.id.submit_arn);
        // The confirmation differs from the password only in its last character.
        type(R.id.et_password, "Newpass@456");
        type(R.id.et_confirm_password, "Newpass@457");
        tap(R.id.submit);

        assertEquals("Password mismatch.", dialogMessage());
        // The refused reset must leave the stored password untouched on the server.
        assertEquals("Secret@123", distributor("ARN-12345").get("Password").getAsString());
        // Matching values typed on the same screen then succeed without restarting the flow.
        choosePassword("Newpass@456");
        assertEquals("Newpass@456", distributor("ARN-12345").get("Password").getAsString());
    }

    @Test
    public void wrongMpinIsRefused() throws Exception {
        // The record's MPIN is 4321, so 1111 must be refused.
        registered("ARN-12345").addProperty("WhatsAppOptIn", "Y");
        enterArn("12345");
        type(R.id.pinView, "1111");
        tap(R.id.bnt_submitmpin);

        assertEquals("Invalid MPIN", dialogMessage());
        // A wrong MPIN keeps the user on LoginActivity, with only the message dialog shown.
        assertTrue(current instanceof LoginActivity);
    }

    @Test
    public void firstLoginAsksForWhatsAppConsent() throws Exception {
        // Without WhatsAppOptIn on the record, a correct MPIN is followed by the consent dialog.
        registered("ARN-12345");
        enterArn("12345");
        type(R.id.pinView, "4321");
        tap(R.id.bnt_submitmpin);

        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog names the ARN being signed in.
        assertEquals("ARN-12345", ((TextView) consent.findViewById(R.id.txt_arn)).getText().toString());
        ((CheckBox) consent.findViewById(R.id.checkboxTnC)).setChecked(true);
        // The positive button is clicked with the terms ticked. The server then stores Y and the
        // app moves on to MainActivity.
        consent.findViewById(R.id.txt_positive).performClick();
        settle();

        assertEquals("Y", distributor("ARN-12345").get("WhatsAppOptIn").getAsString());
        assertEquals(MainActivity.class.getName(), last().getComponent().getClassName());
    }

    @Test
    public void passwordLoginAndItsLockWarning() throws Exception {
        // With WhatsAppOptIn already set, the password login reaches MainActivity without a
        // consent step.
        registered("ARN-12345").addProperty("WhatsAppOptIn", "N");
        enterArn("12345");
        // On LoginActivity, et_pass is clicked, not typed into, to switch to the password form
        // with et_password and btn_submit.
        tap(R.id.et_pass);
        // Three wrong passwords are submitted, from Wrong@121 to Wrong@123.
        for (int i = 1; i <= 3; i++) {
            type(R.id.et_password, "Wrong@12" + i);
            tap(R.id.btn_submit);
        }
        // Every dialog shown is searched, not just the latest, because a later dialog may have
        // replaced the attempt warning.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.txt_message) != null
                && ((TextView) d.findViewById(R.id.txt_message)).getText().toString().contains("Attempts already made: 3")));

        type(R.id.et_password, "Secret@123");
        tap(R.id.btn_submit);
        assertEquals(MainActivity.class.getName(), last().getComponent().getClassName());
        // The password verification URL carries ARN-12345-MUM as a path segment.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/NewBEAPPLoginVerification/ARN-12345-MUM/")));
    }

    @Test
    public void emptyPasswordSubmitsAreNotCountedAsAttempts() throws Exception {
        registered("ARN-12345").addProperty("WhatsAppOptIn", "N");
        enterArn("12345");
        tap(R.id.et_pass);
        // Two submits with an empty field come before the one real wrong password.
        tap(R.id.btn_submit);
        tap(R.id.btn_submit);
        type(R.id.et_password, "Wrong@123");
        tap(R.id.btn_submit);

        // The only counted attempt gives the plain message.
        assertEquals("Invalid password", dialogMessage());
        // No dialog may mention attempts, so the empty submits were not counted toward the three
        // that trigger the warning.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.txt_message) != null
                && ((TextView) d.findViewById(R.id.txt_message)).getText().toString().contains("Attempts already made")));
    }

    @Test
    public void expiredPasswordIsResetThroughOtp() throws Exception {
        // A validity date in the past makes even the correct password count as expired.
        registered("ARN-12345").addProperty("PasswordValidUpto", "2020-01-01");
        enterArn("12345");
        tap(R.id.et_pass);
        type(R.id.et_password, "Secret@123");
        tap(R.id.btn_submit);

        // The expired login starts an intent tagged BEAPP-PASSWORD-EXPIRED, and requestType
        // becomes PASSWORDEXPIRED. The OTP and password steps that follow run in that mode and end
        // on MainActivity.
        assertEquals("BEAPP-PASSWORD-EXPIRED", last().getStringExtra("source"));
        assertEquals(RequestType.PASSWORDEXPIRED, AppConstants.requestType);
        enterOtp();
        choosePassword("Newpass@456");

        assertEquals("Newpass@456", distributor("ARN-12345").get("Password").getAsString());
        assertEquals(MainActivity.class.getName(), last().getComponent().getClassName());
    }

    @Test
    public void forgottenMpinIsSetAgain() throws Exception {
        registered("ARN-12345");
        enterArn("12345");
        // Forgot MPIN switches requestType to FORGETMPIN and goes through OTP.
        tap(R.id.tv_forgot_mpin);

        assertEquals(RequestType.FORGETMPIN, AppConstants.requestType);
        enterOtp();
        // After the OTP the current password is asked for, typed once without a confirmation,
        // before the new MPIN is chosen.
        type(R.id.et_password, "Secret@123");
        tap(R.id.submit);
        chooseMpin("9876");

        assertEquals("9876", distributor("ARN-12345").get("MPIN").getAsString());
        assertTrue(current instanceof LoginActivity);
    }

    @Test
    public void forgottenPasswordIsSetAgain() throws Exception {
        registered("ARN-12345");
        enterArn("12345");
        tap(R.id.et_pass);
        // The forgot-password link is reached from the password form, which et_pass opens first.
        tap(R.id.tv_forgot_pass);

        assertEquals(RequestType.FORGETPASS, AppConstants.requestType);
        enterOtp();
        choosePassword("Newpass@456");

        assertEquals("Newpass@456", distributor("ARN-12345").get("Password").getAsString());
        assertTrue(current instanceof LoginActivity);
    }

    @Test
    public void subBrokerRegistersThenLogsInWithMpin() throws Exception {
        // Submits ARN digits 12345 and EUIN digits 112233. The later MPIN request shows them sent
        // as ARN-12345 and E112233.
        euinLogin("12345", "112233");

        assertEquals(RequestType.EUINREGISTRATION, AppConstants.requestType);
        enterOtp();
        // The first OTP request logged by the server must carry the sub-broker's mobile number.
        assertEquals("9820098765", server.received.get("otp").get(0).get("mobile").getAsString());
        choosePassword("Rohit@2468");
        chooseMpin("2468");
        assertTrue(current instanceof LoginActivity);

        type(R.id.pinView, "2468");
        tap(R.id.bnt_submitmpin);
        // Sub-broker logins land on EUINHomeActivity, not MainActivity.
        assertEquals(EUINHomeActivity.class.getName(), last().getComponent().getClassName());
        // The MPIN check for a sub-broker is a separate query carrying ARN, EUIN and MPIN as
        // parameters.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/BESubBrokerMPINValidation?ARNCode=ARN-12345&EUINNo=E112233&MPIN=2468")));
    }

    @Test
    public void subBrokerSetsForgottenMpinAgain() throws Exception {
        // Called for its side effect: it gives the first EUIN under ARN-12345 a password and an
        // MPIN.
        registeredSubBroker();
        euinLogin("12345", "112233");
        tap(R.id.tv_forgot_mpin);

        assertEquals(RequestType.EUINFORGETMPIN, AppConstants.requestType);
        enterOtp();
        choosePassword("Rohit@2468");
        chooseMpin("8642");

        assertTrue(current instanceof LoginActivity);
        // Called again it changes nothing, since Password is no longer empty, and returns the
        // record to read the new MPIN.
        assertEquals("8642", registeredSubBroker().get("MPIN").getAsString());
    }

    @Test
    public void subBrokerLogsInWithPassword() throws Exception {
        registeredSubBroker();
        euinLogin("12345", "112233");
        tap(R.id.et_pass);
        type(R.id.et_password, "Rohit@2468");
        tap(R.id.btn_submit);

        assertEquals(EUINHomeActivity.class.getName(), last().getComponent().getClassName());
    }

    @Test
    public void subBrokerSetsForgottenPasswordAgain() throws Exception {
        registeredSubBroker();
        euinLogin("12345", "112233");
        tap(R.id.et_pass);
        tap(R.id.tv_forgot_pass);

        assertEquals(RequestType.EUINFORGETPASS, AppConstants.requestType);
        enterOtp();
        choosePassword("Rohit@1357");

        assertTrue(current instanceof LoginActivity);
        assertEquals("Rohit@1357", registeredSubBroker().get("Password").getAsString());
    }

    @Test
    public void inactiveSubBrokerIsActivated() throws Exception {
        // Marks the first EUIN under ARN-12345 inactive, so the EUIN login offers to activate it.
        distributor("ARN-12345").getAsJsonArray("EUINs").get(0).getAsJsonObject().addProperty("Active", false);
        euinLogin("12345", "112233");

        // The latest dialog after the login is the activation question.
        Dialog activate = ShadowDialog.getLatestDialog();
        assertEquals("Your EUIN account is inactive. Do you want to activate it?",
                ((TextView) activate.findViewById(R.id.txt_message)).getText().toString());
        activate.findViewById(R.id.txt_positive).performClick();
        settle();

        // Accepting sets Active back to true in the server record and proceeds to LoginActivity.
        assertTrue(distributor("ARN-12345").getAsJsonArray("EUINs").get(0).getAsJsonObject().get("Active").getAsBoolean());
        assertTrue(current instanceof LoginActivity);
    }

    @Test
    public void employeeLogsInWithSapId() throws Exception {
        openArnScreen();
        // emplogin switches the ARN screen to the SAP id form.
        tap(R.id.emplogin);
        // The first password is one character short and must be refused with the message dialog.
        employeeLogin("Welcome@12");
        assertEquals("Invalid password. Please enter correct password.", dialogMessage());

        // On the employee form, et_pass is an EditText that is typed into, unlike its use on
        // LoginActivity.
        type(R.id.et_pass, "Welcome@123");
        tap(R.id.submit_arn2);
        assertEquals(EUINHomeActivity.class.getName(), last().getComponent().getClassName());
        // The employee's name from the login answer is kept in preferences.
        assertEquals("Kiran Joshi", PreferenceHelper.getName(current));
    }

    @Test
    public void newDistributorEmpanelsThenRegisters() throws Exception {
        // For ARN 67890 the lookup sets requestType to EMPANELLMENT, and the empanelment screens
        // follow the OTP.
        enterArn("67890");
        assertEquals(RequestType.EMPANELLMENT, AppConstants.requestType);
        enterOtp();
        // The PAN field arrives prefilled from the server's answer.
        assertEquals("AKLPR5678M", ((TextView) current.findViewById(R.id.ed_pan_no)).getText().toString());
        // A distributor with a sub-broker leaves "I have no sub-broker" unticked and types the code.
        type(R.id.et_arn_broker, "555");
        // The first continue submits the broker details, and the next screen shows the status
        // already filled.
        tap(R.id.btn_continue);
        assertEquals("Individuals", ((TextView) current.findViewById(R.id.et_status)).getText().toString());
        tap(R.id.btn_continue);
        type(R.id.et_nominee_name, "Lata Rao");
        type(R.id.et_nominee_relation, "Mother");
        current.findViewById(R.id.et_nominee_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so index 4 is the fifth month. The sent nomdob starts
        // with 05, so the field is formatted month first, then day, then year.
        picker.updateDate(1958, 4, 12);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
        tap(R.id.btn_continue);
        type(R.id.ifsccode, "SBIN0000813");
        type(R.id.bankaccount, "30012345678");
        // Submitting IFSC and account number looks up the bank, and its name fills et_bankname
        // before btn_account sends the empanelment.
        tap(R.id.submit_empanelment);
        assertEquals("STATE BANK OF INDIA", ((TextView) current.findViewById(R.id.et_bankname)).getText().toString());
        tap(R.id.btn_account);

        // The first empanelment payload the server received. The bank account type, the nominee
        // and the broker fields are checked there.
        JsonObject sent = server.received.get("empanelment").get(0);
        assertEquals("Savings", sent.get("BankAccType").getAsString());
        assertEquals("Lata Rao", sent.get("nomname").getAsString());
        assertEquals("05/12/1958", sent.get("nomdob").getAsString());
        // With a sub-broker code typed, the status is Y, the distributor's own ARN goes in
        // NPIFASBrokerARNNo, and the typed 555 is sent as ARN-555.
        assertEquals("Y", sent.get("NPIFASBrokerStatus").getAsString());
        assertEquals("ARN-67890", sent.get("NPIFASBrokerARNNo").getAsString());
        assertEquals("ARN-555", sent.get("NPIFAsubrokername").getAsString());
        assertTrue(dialogMessage().startsWith("Your empanelment request for ARN-67890 is submitted"));
        // Dismissing the success dialog leads into password and MPIN setup, as for a new
        // registration.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        settle();
        choosePassword("Vikram@2025");
        chooseMpin("1357");

        assertTrue(current instanceof LoginActivity);
        assertEquals("1357", distributor("ARN-67890").get("MPIN").getAsString());
    }

    @Test
    public void bankAccountCorrectedOnAccountDetailsIsTheOneSent() throws Exception {
        openArnScreen();
        // The empanelment email and mobile are put in AppState to match the fragment's arguments,
        // since the earlier steps are skipped here.
        AppState.getInstance().empanelEmail = "vikram.rao@mail.example";
        AppState.getInstance().empanelMobile = "9845067890";
        ((AppCompatActivity) current).getSupportFragmentManager().beginTransaction().replace(R.id.container,
                AccountDetailFragment.newInstance("vikram.rao@mail.example", "9845067890", "ARN-67890", "AKLPR5678M", "Savings",
                        new BankIFSCUIModel("30012345678", "SBIN0000813", "STATE BANK OF INDIA", "MUMBAI", "FORT"))).commitNow();
        // The account number is changed in its last digit after the model's lookup values are
        // already shown.
        type(R.id.et_account, "30012345679");
        tap(R.id.btn_account);

        // BankAccNo must carry the corrected number typed on this screen, not the one in the
        // BankIFSCUIModel.
        assertEquals("30012345679", server.received.get("empanelment").get(0).get("BankAccNo").getAsString());
    }

    @Test
    public void signUpStepsRefuseWrongInput() throws Exception {
        enterArn("12345");
        // Picks a six-digit code that cannot match the OTP sent: 000000, or 111111 if the OTP was
        // 000000.
        type(R.id.et_otp, "000000".equals(lastOtp()) ? "111111" : "000000");
        tap(R.id.submit_otp);
        // A wrong OTP is reported by a toast, not a dialog.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        enterOtp();

        // Matching passwords without a special character are refused with a dialog.
        type(R.id.et_password, "Secret123x");
        type(R.id.et_confirm_password, "Secret123x");
        tap(R.id.submit);
        assertEquals("Password must contain atleast one special character.", dialogMessage());
        choosePassword("Secret@123");

        // The MPIN submitted without the terms ticked is refused first.
        type(R.id.input_layout_password, "4321");
        tap(R.id.submit_mpin);
        assertEquals("Please accept terms & conditions to proceed.", dialogMessage());
        ((CheckBox) current.findViewById(R.id.checkboxTnC)).setChecked(true);
        // With the terms ticked, the same submit moves on to the confirmation step.
        tap(R.id.submit_mpin);

        // The confirmation 4322 differs from 4321, so it must be refused.
        type(R.id.input_layout_password, "4322");
        tap(R.id.mpin_submit);
        assertEquals(current.getString(R.string.text_mismatch_mpin_message), dialogMessage());
        // The mismatch must register nothing, leaving the record's MPIN empty.
        assertTrue(distributor("ARN-12345").get("MPIN").getAsString().isEmpty());
    }

    @Test
    public void otpTypedThenClearedCanBeResent() throws Exception {
        enterArn("12345");
        // One digit is typed and then cleared a second later.
        type(R.id.et_otp, "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(R.id.et_otp, "");

        // Resend must be enabled again once the OTP field is empty.
        assertTrue(current.findViewById(R.id.tv_resend).isEnabled());
    }

    @Test
    public void instructionsShowSignUpSteps() throws Exception {
        openArnScreen();
        tap(R.id.textViewinstruction);

        assertEquals(current.getString(R.string.instruction_signup), dialogMessage());
    }

    @Test
    public void firstBackOnArnScreenWarnsBeforeExit() throws Exception {
        // A user who taps puts the screen in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        openArnScreen();
        // A back press is sent as a KeyEvent down and up pair, the way a key press reaches the
        // activity.
        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // The first back press only warns, and the ARN screen stays.
        assertEquals("Please press the Back option again to exit.", dialogMessage());
        assertTrue(shown() instanceof ARNFragment);
    }

    @Test
    public void idleSessionTimesOutToArnScreen() throws Exception {
        openArnScreen();
        tap(R.id.emplogin);
        employeeLogin("Welcome@123");
        // settle() does not build EUINHomeActivity, so it is built here from the last started
        // intent, giving the timeout a signed-in screen to act on.
        Robolectric.buildActivity(EUINHomeActivity.class, last()).setup();

        // Idling the whole timeout triggers the return, and settle then builds the ARNActivity
        // that this starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BussinessEasyApplication.SESSION_TIMEOUT_MILLIS));
        settle();

        assertEquals("true", last().getStringExtra("SESSION_OUT"));
        assertTrue(current instanceof ARNActivity && shown() instanceof ARNFragment);
        // The timeout also clears the employee-login flag in preferences.
        assertTrue(!PreferenceHelper.getBoolean(current, "pref_loginAsEMPLOYEE"));
    }

    // ---- the user's steps ----

    /** Opens the ARN screen as SplashActivity does once its checks pass. */
    private void openArnScreen() throws Exception {
        // Robolectric's setup() drives the activity through create, start and resume. settle then
        // lets its first requests and dialogs finish.
        current = Robolectric.buildActivity(ARNActivity.class, new Intent(RuntimeEnvironment.getApplication(), ARNActivity.class)).setup().get();
        settle();
    }

    /** Opens the EUIN login from the ARN screen and submits ARN and EUIN. */
    private void euinLogin(String arn, String euin) throws Exception {
        openArnScreen();
        tap(R.id.euinlogin);
        type(R.id.et_arn, arn);
        type(R.id.et_euin, euin);
        // submit_arn2 is the submit button used by the EUIN form, and by the employee form in
        // employeeLogin.
        tap(R.id.submit_arn2);
    }

    /** Submits SAP id 70001234 with the password on the employee login. */
    private void employeeLogin(String password) throws Exception {
        type(R.id.et_sapid, "70001234");
        type(R.id.et_pass, password);
        tap(R.id.submit_arn2);
    }

    /** Starts the app from its launcher and submits the ARN on the ARN screen. */
    private void enterArn(String arn) throws Exception {
        openArnScreen();
        type(R.id.et_arn, arn);
        tap(R.id.submit_arn);
    }

    /** A distributor who registered MPIN 4321 and password Secret@123 before. */
    private JsonObject registered(String arn) {
        // Changes the server's record in place and returns it, so callers can add more fields.
        JsonObject d = distributor(arn);
        d.addProperty("MPIN", "4321");
        d.addProperty("Password", "Secret@123");
        return d;
    }

    /** Sub-broker E112233 of ARN-12345, registered with password Rohit@2468 and MPIN 2468. */
    private JsonObject registeredSubBroker() {
        JsonObject e = distributor("ARN-12345").getAsJsonArray("EUINs").get(0).getAsJsonObject();
        // Fills the record only while Password is empty, so later calls return it unchanged.
        if (e.get("Password").getAsString().isEmpty()) {
            e.addProperty("Password", "Rohit@2468");
            e.addProperty("MPIN", "2468");
        }
        return e;
    }

    private Intent last() {
        // Throws IndexOutOfBoundsException if settle has not recorded any started intent yet.
        return started.get(started.size() - 1);
    }

    private void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    private void tap(int id) throws Exception {
        // performClick runs the click listener at once, and settle carries out the work and
        // activity starts it queued.
        current.findViewById(id).performClick();
        settle();
    }

    /**
     * Start.follow with a short quiet time: runs the main looper, launches the sign-in activities
     * the app starts (recording every started intent), and returns once for 0.3 s no request came,
     * no activity started and no loading dialog showed (10 s at most).
     */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        // -1 never equals a request count, so the first pass always counts as activity and resets
        // the quiet timer.
        int seen = -1;
        // The 300 ms quiet window restarts on every sign of activity. The 10 s deadline ends the
        // loop even if a loading dialog never closes.
        long quietSince = System.currentTimeMillis(), deadline = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Takes at most one started intent per pass, so several starts are drained over
            // successive passes in order.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
                // An intent with no component gets an empty name; it is recorded but never built.
                String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
                // Only these two activities are built, so current never becomes MainActivity or
                // EUINHomeActivity. Tests check those through last().
                if (name.endsWith(".ARNActivity") || name.endsWith(".LoginActivity")) {
                    current = Robolectric.buildActivity((Class<Activity>) Class.forName(name), next).setup().get();
                }
                quietSince = System.currentTimeMillis();
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            // A showing dialog that contains progressBar counts as a request still running.
            boolean loading = latest != null && latest.isShowing() && latest.findViewById(R.id.progressBar) != null;
            // A new request logged by the server, or a loading dialog, restarts the quiet window.
            if (server.requests.size() != seen || loading) {
                seen = server.requests.size();
                quietSince = System.currentTimeMillis();
            }
            // A real sleep gives the server threads time to answer between looper passes.
            Thread.sleep(20);
        }
    }

    /** Sets the password on the sign-up screen (typed twice). */
    private void choosePassword(String password) throws Exception {
        type(R.id.et_password, password);
        type(R.id.et_confirm_password, password);
        tap(R.id.submit);
    }

    /** Chooses the MPIN, accepts the terms and confirms it. */
    private void chooseMpin(String mpin) throws Exception {
        // The MPIN is typed once with the terms ticked, then the same field is reused on the
        // confirmation step.
        type(R.id.input_layout_password, mpin);
        ((CheckBox) current.findViewById(R.id.checkboxTnC)).setChecked(true);
        tap(R.id.submit_mpin);
        type(R.id.input_layout_password, mpin);
        tap(R.id.mpin_submit);
    }

    /** Types the OTP the stand-in sent (the user's SMS) and submits it. */
    private void enterOtp() throws Exception {
        // Uses the code from the last OTP request the server logged.
        type(R.id.et_otp, lastOtp());
        tap(R.id.submit_otp);
    }

    private JsonObject distributor(String arn) {
        // Searches the distributors array in the server data for a matching ARN string.
        for (com.google.gson.JsonElement e : server.data.get("distributors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ARN").getAsString().equals(arn)) return e.getAsJsonObject();
        }
        // An unknown ARN gives null, so callers that chain a get on it throw NullPointerException.
        return null;
    }

    private Fragment shown() {
        // Reads the fragment in R.id.container; current must be an AppCompatActivity.
        return ((AppCompatActivity) current).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String lastOtp() {
        // Throws if no OTP request has been logged yet.
        List<JsonObject> sent = server.received.get("otp");
        return sent.get(sent.size() - 1).get("OTP").getAsString();
    }

    private String dialogMessage() {
        // Reads txt_message of the latest dialog, so it needs that dialog to have the app's
        // message layout.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString();
    }
}
