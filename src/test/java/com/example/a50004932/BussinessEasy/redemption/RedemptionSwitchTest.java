/*
 * Drives the redemption, switch, SWP and STP flows of OTPCommonActivity under Robolectric against
 * a StubServer, from the screen the investor list opens to the request the preview sends. Before
 * each test, start clears the AppState singleton by reflection, the static transaction state and
 * the FlowModel, then writes the chosen investor. Each test then taps through screens or shows a
 * fragment directly after writing what the skipped screens would store. Static helpers run the
 * main looper and search the window's view tree by visible text: idle, waitFor, find, click, text,
 * dialogShows and pickMonth. send clicks the preview's send button, waits for the confirmation
 * activity and returns the last transaction the server recorded. The order matters: signedIn must
 * run before chooseInvestor, because chooseInvestor writes to the FlowModel of the current
 * singleton.
 */
package com.example.a50004932.BussinessEasy.redemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.SWP.SWPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.SWP.WithdrawalschemeFragment;
import com.example.a50004932.BussinessEasy.Switch.SwitchScheme.SwitchSchemeFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.stp.STPDateFragment;
import com.example.a50004932.BussinessEasy.stp.STPFrequencyFragment;
import com.example.a50004932.BussinessEasy.stp.STPTrasactionDetailsActivity;
import com.example.a50004932.BussinessEasy.stp.STPWithdrawalSchemeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.JsonObject;
import com.reliance.businesseasy2.R;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import stubs.StubServer;
import static stubs.Start.shows;

/**
 * Redemption, switch, SWP and STP: each runs from the screen the investor list opens, with the
 * session values the list sets for the chosen investor, to the request the preview sends and the
 * confirmation that follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedemptionSwitchTest {

    /**
     * A new server for each test; send reads the transactions it keeps.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // Runs first, because the later steps write into the singleton that this call replaces.
        signedIn();
        BottomSummaryFragment.resetTransactionState();
        // As the home screen does on resume: each flow starts with a new FlowModel (no earlier test's scheme in the summary).
        AppState.getInstance().onboardingFlow = new com.example.a50004932.BussinessEasy.model.FlowModel();
        // The value is static, so without this it would keep whatever the previous test's screens
        // left.
        OtpSessionState.newFolioOption = "";
        // Must follow the new FlowModel above, or the investor's name and folio would land on the
        // model that is thrown away.
        chooseInvestor();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void redemptionOfAnAmountIsSentAndConfirmed() throws Exception {
        OTPCommonActivity activity = open("Redemption");
        // The folio's schemes come from the server, so the row only appears after the reply has
        // been handled.
        waitFor(() -> shows(activity, "Example Growth Fund | Growth Plan | Growth"));
        click(activity, "Example Growth Fund | Growth Plan | Growth");
        // The part before the slash is the scheme's unit count. The full-units option copies it
        // into the field in the next test.
        waitFor(() -> text(activity, R.id.unit_value).startsWith("1523.412/"));
        EditText amount = activity.findViewById(R.id.et_amount);
        // 50 is below the 100 minimum, so continue only shows the dialog checked below; 5000 then
        // goes through to the preview.
        amount.setText("50");
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(dialogShows("Minimum redemption amount is Rs. 100"));
        amount.setText("5000");
        activity.findViewById(R.id.btn_continue).performClick();
        JsonObject sent = send(activity, OTPTransactionDetailsActivity.class);
        assertEquals("Redemption", sent.get("TransactionType").getAsString());
        assertEquals("5000", sent.get("Amount").getAsString());
        assertEquals("EG", sent.get("Scheme").getAsString());
        // The IHNO in the sent transaction is the one the server returned, and the app must have
        // kept it in the session.
        assertEquals(sent.get("IHNO").getAsString(), OtpSessionState.ihno);
    }

    @Test
    public void redemptionRefusesALonePointAndAThirdDecimalButTakesAllFreeUnits() throws Exception {
        OTPCommonActivity activity = open("Redemption");
        waitFor(() -> shows(activity, "Example Growth Fund | Growth Plan | Growth"));
        click(activity, "Example Growth Fund | Growth Plan | Growth");
        waitFor(() -> text(activity, R.id.unit_value).startsWith("1523.412/"));
        EditText amount = activity.findViewById(R.id.et_amount);
        // A lone point is refused even though it passes the field's input filter.
        amount.setText(".");
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(dialogShows("Please Enter Valid Amount"));
        amount.setText("");
        // Typed one character at a time as keystrokes; the field keeps at most two decimals, so
        // "100.125" ends as "100.12".
        for (char c : "100.125".toCharArray()) amount.append(String.valueOf(c));
        assertEquals("100.12", amount.getText().toString());
        // Switching to units and then choosing full replaces the typed amount with all 1523.412
        // free units.
        activity.findViewById(R.id.red_unit).performClick();
        activity.findViewById(R.id.red_full).performClick();
        assertEquals("1523.412", amount.getText().toString());
    }

    @Test
    public void switchOfAllFreeUnitsToAnotherSchemeIsSentAndConfirmed() throws Exception {
        // Set before the activity opens, because the switch screens read the type from the static
        // session.
        OtpSessionState.transactionType = "Switch";
        OTPCommonActivity activity = open("Switch");
        waitFor(() -> shows(activity, "Example Growth Fund"));
        // Picking the source scheme stores its code as the from-scheme and moves on to the scheme
        // type screen.
        click(activity, "Example Growth Fund");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OTPCommonActivity_SelectSchemeTypeFragment") != null);
        assertEquals("EG", AppState.getInstance().onboardingFlow.getFromschemecode());

        // The to-scheme's category, scheme, plan and option screens store their picks so.
        OtpSessionState.assetClass = "To Scheme Category: Debt";
        OtpSessionState.schemeCode = "LF";
        OtpSessionState.schemeName = "Scheme Name : Example Liquid Fund";
        OtpSessionState.planCode = "RP";
        OtpSessionState.optionCode = "G";
        SwitchSchemeFragment amount = new SwitchSchemeFragment();
        BottomSummaryFragment.toBaseFragment(amount);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), amount, R.id.fragment_container_top, "OTPCommonActivity_SwitchSchemeFragment");
        // Here the unit value shows the bare count, with no slash and no second figure.
        waitFor(() -> text(activity, R.id.unit_value).equals("1523.412"));
        activity.findViewById(R.id.sw_full).performClick();
        activity.findViewById(R.id.btn_continue).performClick();
        JsonObject sent = send(activity, OTPTransactionDetailsActivity.class);
        assertEquals("Switch", sent.get("TransactionType").getAsString());
        assertEquals("LF", sent.get("ToScheme").getAsString());
        // Full switch sends the free units as Units; the 0.001 tolerance covers the three decimals
        // shown.
        assertEquals(1523.412, sent.get("Units").getAsDouble(), 0.001);
    }

    /** Opens SWP for the chosen investor and picks the folio's scheme on the withdrawal screen. */
    private OTPCommonActivity openSwpScheme() throws Exception {
        // The short code goes into the session and the full plan name into the FlowModel; each is
        // read by different code.
        OtpSessionState.transactionType = "SWP";
        AppState.getInstance().onboardingFlow.setTransactiontype("Systematic Withdrawal Plan");
        OTPCommonActivity activity = open("normal");
        // Written again after the activity exists, so the investor is set whatever its creation
        // did to the session.
        chooseInvestor();
        // The investor list opens the withdrawal screen for the chosen investor's folio.
        WithdrawalschemeFragment schemes = new WithdrawalschemeFragment();
        BottomSummaryFragment.toBaseFragment(schemes);
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), schemes, R.id.fragment_container_top, "SWP_WithdrawalschemeFragment");
        // The withdrawal rows show scheme and plan only, without the option that the redemption
        // rows add.
        waitFor(() -> shows(activity, "Example Growth Fund | Growth Plan"));
        click(activity, "Example Growth Fund | Growth Plan");
        return activity;
    }

    @Test
    public void swpFromAFolioSchemeIsSentAndConfirmed() throws Exception {
        OTPCommonActivity activity = openSwpScheme();
        EditText amount = activity.findViewById(R.id.et_amount);
        // 400 is under the SWP minimum of 500, so continue stops at the dialog; 2500 then passes.
        amount.setText("400");
        activity.findViewById(R.id.swp_continue).performClick();
        assertTrue(dialogShows("The minimum amount is Rs 500"));
        amount.setText("2500");
        activity.findViewById(R.id.swp_continue).performClick();
        click(activity, "Monthly");
        // Choosing Monthly fills the start date by itself; the month pickers are only used after
        // that.
        waitFor(() -> !text(activity, R.id.et_start_date).isEmpty());
        // Start one picker year on, end two picker years on, both in June.
        pickMonth(activity, R.id.et_start_date, 1);
        pickMonth(activity, R.id.et_end_date, 2);
        activity.findViewById(R.id.submit_dates).performClick();
        idle();
        // sendStpEndingInTwoYears and this test share send, which checks that the confirmation
        // activity opened.
        JsonObject sent = send(activity, SWPTransactionDetailsActivity.class);
        assertEquals("SWP", sent.get("TransactionType").getAsString());
        assertEquals("EG", sent.get("Scheme").getAsString());
        assertEquals("2500", sent.get("Amount").getAsString());
        // SWP sends the frequency as upper-case "M", while the STP tests expect lower-case "m".
        assertEquals("M", sent.get("Frequency").getAsString());
        // The confirmation is built on its own with an empty intent; its Done button must lead
        // back to MainActivity.
        Activity confirmation = Robolectric.buildActivity(SWPTransactionDetailsActivity.class, new Intent()).setup().visible().get();
        click(confirmation, "Done");
        assertEquals(MainActivity.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swpStartMovedPastTheEndAsksForTheEndAgain() throws Exception {
        OTPCommonActivity activity = openSwpScheme();
        ((EditText) activity.findViewById(R.id.et_amount)).setText("2500");
        activity.findViewById(R.id.swp_continue).performClick();
        click(activity, "Monthly");
        waitFor(() -> !text(activity, R.id.et_start_date).isEmpty());
        pickMonth(activity, R.id.et_start_date, 1);
        pickMonth(activity, R.id.et_end_date, 2);
        // The start moves a year past the chosen end.
        pickMonth(activity, R.id.et_start_date, 3);
        // Moving the start past the end clears the end, so submitting asks for it again.
        activity.findViewById(R.id.submit_dates).performClick();
        assertTrue(dialogShows("Please Select End Date"));
        // The summary fragment is never added when the dates are refused.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SWP_SendSummaryFragment") == null);
    }

    @Test
    public void capitalAppreciationStpIsSentAndConfirmed() throws Exception {
        OTPCommonActivity activity = open("normal");
        chooseInvestor();
        // The type screen and the investor list store the STP type and open the source scheme list.
        AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
        AppState.getInstance().onboardingFlow.setStpType("Capital Appreciation");
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new STPWithdrawalSchemeFragment(), R.id.fragment_container_top, "STP_STPWithdrawalSchemeFragment");
        waitFor(() -> shows(activity, "Example Growth Fund"));
        click(activity, "Example Growth Fund");
        // The source pick stores the from-scheme code and opens the transfer scheme screen.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("STP_STPTransferSchmeFragment") != null);
        assertEquals("EG", AppState.getInstance().onboardingFlow.getFromschemecode());

        stpToSchemeMonthly(activity);
        // For this monthly STP the start date that is filled in begins with day 01.
        waitFor(() -> text(activity, R.id.et_start_date).startsWith("01/"));
        JsonObject sent = sendStpEndingInTwoYears(activity);
        assertEquals("STP", sent.get("TransactionType").getAsString());
        assertEquals("LF", sent.get("ToScheme").getAsString());
        // The Capital Appreciation type goes out as "C"; the Fixed test expects "F".
        assertEquals("C", sent.get("Stpswptype").getAsString());
        assertEquals("m", sent.get("Frequency").getAsString());
    }

    @Test
    public void fixedStpAmountPassesTheDailyMaximumAndIsConfirmed() throws Exception {
        OTPCommonActivity activity = open("normal");
        chooseInvestor();
        // The type screen and the investor list store the STP type and open the source scheme list.
        OtpSessionState.transactionType = "STP";
        AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
        AppState.getInstance().onboardingFlow.setStpType("Fixed");
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new STPWithdrawalSchemeFragment(), R.id.fragment_container_top, "STP_STPWithdrawalSchemeFragment");
        // The source scheme, then the to-scheme's category, scheme on the list's first tab (ALL, at
        // times filled after the hot picks), plan, option and frequency, by taps.
        for (String pick : new String[]{"Example Growth Fund", "Debt", "Example Liquid Fund", "Retail Plan", "Daily IDCW", "Monthly"}) {
            waitFor(() -> shows(activity, pick) && (activity.findViewById(R.id.pager) == null || shows(((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0), pick)));
            click(activity, pick);
        }
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("STP_STPAmountFragment") != null);
        EditText amount = activity.findViewById(R.id.et_amount);
        // 1050 is not a multiple of 100, so the dialog about multiples is expected after the
        // daily-maximum query.
        amount.setText("1050");
        activity.findViewById(R.id.swp_continue).performClick();
        waitFor(() -> dialogShows("multiples of Rs 100"));
        // The daily-maximum query went out for this folio, the typed amount and the to-scheme LF.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("MaxInvValueCheckPerDay_NIMF?acno=499912&InvAmount=1050&Scheme=LF")));
        // 2000 is a multiple of 100 and passes both checks.
        amount.setText("2000");
        activity.findViewById(R.id.swp_continue).performClick();
        waitFor(() -> !text(activity, R.id.et_start_date).isEmpty());
        JsonObject sent = sendStpEndingInTwoYears(activity);
        assertEquals("2000", sent.get("Amount").getAsString());
        assertEquals("F", sent.get("Stpswptype").getAsString());
        assertEquals("m", sent.get("Frequency").getAsString());
        Activity confirmation = Robolectric.buildActivity(STPTrasactionDetailsActivity.class, new Intent()).setup().visible().get();
        // The confirmation builds its text after it starts, so the check waits; the amount label
        // has two spaces before the rupee sign.
        waitFor(() -> shows(confirmation, "STP Amount  \u20B9 :2000"));
        // Scheme, plan and option appear on one label, joined by "- " and a line break.
        assertTrue(shows(confirmation, "Example Liquid Fund- \nRetail Plan- \nDaily IDCW"));
    }

    @Test
    public void stpIntoRetirementFundOpensItsPlansForInvestorUnderSixty() throws Exception {
        OTPCommonActivity activity = open("normal");
        chooseInvestor();
        // The investor list keeps the investor's date of birth here.
        AppState.getInstance().investorDob = "14/03/1978";
        OtpSessionState.transactionType = "STP";
        AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
        AppState.getInstance().onboardingFlow.setStpType("Fixed");
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new STPWithdrawalSchemeFragment(), R.id.fragment_container_top, "STP_STPWithdrawalSchemeFragment");
        for (String pick : new String[]{"Example Growth Fund", "Retirement", "Example Retirement Fund - Wealth Creation"}) {
            waitFor(() -> shows(activity, pick) && (activity.findViewById(R.id.pager) == null || shows(((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0), pick)));
            click(activity, pick);
        }
        // Reaching the plan screen is the check: for this investor the retirement fund leads on to
        // its plans.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("STP_STPPlanFragment") != null);
    }

    @Test
    public void weeklyStpStartPickedAfterThe22ndMovesToTheFirstOfTheNextMonth() throws Exception {
        OTPCommonActivity activity = open("normal");
        chooseInvestor();
        // What the earlier screens store for a weekly Fixed STP into the liquid fund.
        AppState.getInstance().onboardingFlow.setStpType("Fixed");
        AppState.getInstance().onboardingFlow.setSchemeCode("LF");
        OtpSessionState.planCode = "RP";
        AppState.getInstance().onboardingFlow.setFrequency("Weekly");
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new STPDateFragment(), R.id.fragment_container_top, "STP_STPDateFragment");
        waitFor(() -> !text(activity, R.id.et_start_date).isEmpty());
        activity.findViewById(R.id.et_start_date).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Next year keeps the picked day in the future.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // Month constants start at zero, so JUNE is the sixth month; the 23rd is after the 22nd,
        // so the start becomes 01/07 of that year.
        picker.updateDate(year, Calendar.JUNE, 23);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("01/07/" + year, text(activity, R.id.et_start_date));
    }

    /** What the to-scheme's category, scheme, plan and option screens store; then the frequency screen, Monthly. */
    private static void stpToSchemeMonthly(OTPCommonActivity activity) {
        // Each pick goes both to the FlowModel and, where the screens use it, to the static
        // session.
        AppState.getInstance().onboardingFlow.setSchemeCat("Debt");
        OtpSessionState.assetClass = " Scheme Category: Debt";
        OtpSessionState.transactionType = "STP";
        OtpSessionState.schemeCode = "LF";
        AppState.getInstance().onboardingFlow.setSchemeCode("LF");
        OtpSessionState.planCode = "RP";
        AppState.getInstance().onboardingFlow.setPlancode("RP");
        AppState.getInstance().onboardingFlow.setMonthly_optcode("G");
        CommonUtils.replaceFragmentWithBackStack(activity.getSupportFragmentManager(), new STPFrequencyFragment(), R.id.fragment_container_top, "STP_STPFrequencyFragment");
        // Tapping Monthly on the frequency screen moves on to the date screen.
        click(activity, "Monthly");
    }

    /** Picks an end date two years on, submits the dates and sends the STP from its preview. */
    private JsonObject sendStpEndingInTwoYears(OTPCommonActivity activity) throws Exception {
        activity.findViewById(R.id.et_end_date).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end is two years from today, in the current month, on day 1.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 2);
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The dates are submitted before the preview's send button exists for send to click.
        activity.findViewById(R.id.submit_dates).performClick();
        return send(activity, STPTrasactionDetailsActivity.class);
    }

    /** Opens the field's month picker and picks June, the given number of years after the one shown. */
    public static void pickMonth(Activity a, int field, int years) {
        a.findViewById(field).performClick();
        idle();
        MonthPickerDialog d = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        // Each ">" tap moves the picker one year forward.
        for (int i = 0; i < years; i++) find(d.getWindow().getDecorView(), ">").performClick();
        // Index 5 of the short month names is June in the default locale.
        find(d.getWindow().getDecorView(), new java.text.DateFormatSymbols().getShortMonths()[5]).performClick();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A fresh session of the ARN's sign-in: the app's singleton state lives on across the tests of one run. */
    public static void signedIn() throws Exception {
        // Clearing the private static INSTANCE field lets the next getInstance call start from a
        // new object.
        java.lang.reflect.Field state = AppState.class.getDeclaredField("INSTANCE");
        state.setAccessible(true);
        state.set(null, null);
        PreferenceHelper.setArn(RuntimeEnvironment.getApplication(), "ARN-12345");
        // The ARN is written both to preferences and to the new state object.
        AppState.getInstance().arn = "ARN-12345";
    }

    /** What the investor list stores for the chosen investor. */
    public static void chooseInvestor() {
        // Session fields hold prefixed display labels, while the FlowModel holds the bare name and
        // folio.
        OtpSessionState.investorNameLabel = "Investor Name : Anil Sharma";
        OtpSessionState.investorFolioLabel = "Investor Folio : 499912";
        OtpSessionState.investorEmail = "anil.sharma@mail.example";
        OtpSessionState.investorMobile = "9819011111";
        AppState.getInstance().onboardingFlow.setInvestorname("Anil Sharma");
        AppState.getInstance().onboardingFlow.setFolionumber("499912");
    }

    private OTPCommonActivity open(String flow) {
        // visible() attaches the window, so its views count as shown, which find requires.
        OTPCommonActivity a = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", flow)).setup().visible().get();
        idle();
        return a;
    }

    /** Sends from the preview; returns the transaction the stand-in kept, after the confirmation opened. */
    private JsonObject send(OTPCommonActivity activity, Class<?> confirmation) throws Exception {
        idle();
        activity.findViewById(R.id.btn_send).performClick();
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(confirmation.getName(), next[0].getComponent().getClassName());
        // The server keeps transactions in arrival order, so the last one is the request just
        // sent.
        List<JsonObject> kept = server.received.get("transactions");
        return kept.get(kept.size() - 1);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(Supplier<Boolean> done) throws Exception {
        // Up to 400 rounds of 50 ms, about twenty seconds, idling the main looper before each
        // check.
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.get()) return;
            Thread.sleep(50);
        }
        // An AssertionError fails the test as an assert would.
        throw new AssertionError("screen did not reach the expected state");
    }

    public static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        // An absent view reads as "", so predicates can be checked while a screen is still
        // loading.
        return v == null ? "" : v.getText().toString();
    }

    public static boolean dialogShows(String text) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and only while it is showing.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the row or button that shows the text (its nearest clickable parent). */
    public static void click(Activity a, String text) {
        idle();
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static View find(View view, String text) {
        // Matches a substring of any shown TextView, buttons included, so "Example Growth Fund"
        // also matches the longer row text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in that order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
