/*
 * Drives the app's lumpsum, SIP, renewal and favourites screens under Robolectric by tapping views
 * by their text, then checking the fragment on top, dialog texts, toasts and the requests that the
 * StubServer logs. Before each test, signIn clears the static session state and starts the server
 * with an ARN sign-in. Most tests then open OTPCommonActivity or MainActivity with a flow extra
 * and move forward through helpers such as schemeList, schemeOption, amount and
 * pickInvestorAndSend. Every UI step ends in settle, which pumps the main looper, builds any
 * activity the app started and waits for server traffic to stop, so the assertions see the
 * finished state. The steps share the field screen and the static fields of OtpSessionState,
 * AppState and BottomSummaryFragment.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.initialcusttransexistinvestor.CustomerTransactionEIActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.OTPInvestorsFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.sip.SchemeFrequency.SchemeFrequencyFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.JsonObject;
import com.reliance.businesseasy2.R;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stubs.Start;
import stubs.StubServer;

/**
 * The transaction jobs as a distributor taps through them, from the "Initiate Transaction" screen
 * to the confirmation, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransactionFlowTest {

    /**
     * Started in signIn and stopped in stopServer. Its requests list holds each request as the
     * host, a space, then the path with its query. Its received map holds JSON bodies by
     * collection name, and the tests read them by index.
     */
    private StubServer server;
    /**
     * The activity that the next step acts on: set by open and by the MainActivity tests, and
     * replaced by settle whenever the app starts another activity.
     */
    private Activity screen;

    @Before
    public void signIn() throws Exception {
        // The summary's transaction state is static, so without this reset it would carry over
        // from an earlier test run in the same process.
        BottomSummaryFragment.resetTransactionState();
        // Tests that need an EUIN sign-in set this flag themselves; clearing it here keeps it out
        // of the tests that follow.
        AppState.getInstance().isEuinLogin = false;
        // No investor's birth date left from an earlier session (the solution list goes by age).
        OtpSessionState.dateOfBirth = "";
        // Nor a new folio's choice (the home screen clears it on resume).
        OtpSessionState.newFolioOption = "";
        // Started before any screen is built, because setting up an activity in these tests can
        // send requests at once.
        server = StubServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // What a sign-in with an ARN leaves behind.
        PreferenceHelper.setArn(app, "ARN-12345");
        // The same ARN goes into both preferences and AppState. The EUIN test expects GetEUIN to
        // be asked with this ARN, and the employee test expects this value in pref_ARN after a
        // valid entry.
        AppState.getInstance().arn = "ARN-12345";
    }

    @After
    public void stopServer() {
        // Runs after every test, failing ones included, so the server never outlives the test that
        // started it.
        server.stop();
    }

    @Test
    public void homeButtonOpensInitiateTransaction() throws Exception {
        // setup() takes the activity through create, start and resume; settle then lets its first
        // requests finish before the click.
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        screen.findViewById(R.id.ft).performClick();
        settle();

        // find matches by prefix, so each tile's label only has to start with the given text.
        assertTrue(top() instanceof InitialTransactionFragment);
        for (String tile : new String[]{"Existing investor", "New investor", "Summary"}) {
            assertNotNull(tile, find(screen.getWindow().getDecorView(), tile));
        }
    }

    @Test
    public void distributorEuinIsCheckedAgainstArn() throws Exception {
        // With pref_loginAsEMPLOYEE unset, the edit card opens the plain distributor form, which
        // asks for an EUIN.
        open("normal");
        screen.findViewById(R.id.img_edit_card).performClick();
        settle();
        assertTrue(top() instanceof DistributorDetailFragment);

        ((TextView) screen.findViewById(R.id.ed_euin)).setText("E999999");
        screen.findViewById(R.id.btn_done).performClick();
        settle();
        // A rejected EUIN leaves the form on top and puts its text in the latest dialog, which
        // message() reads.
        assertEquals("EUIN number is not matching with ARN", message());

        ((TextView) screen.findViewById(R.id.ed_euin)).setText("E112233");
        screen.findViewById(R.id.btn_done).performClick();
        settle();
        // After the second entry, the log must hold the GetEUIN lookup for the ARN that signIn
        // set. The form must also have closed back to the initiate screen, and AppState must keep
        // the accepted EUIN.
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/dashboards/GetEUIN?Arncode=ARN-12345"));
        assertTrue(top() instanceof InitialTransactionFragment);
        assertEquals("E112233", AppState.getInstance().euin);
    }

    @Test
    public void employeeEntersArnThatServerValidates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This preference makes the edit card open the employee form, which takes an ARN. Its
        // declaration box is ticked once, before both attempts.
        PreferenceHelper.setBoolean(app, "pref_loginAsEMPLOYEE", true);
        open("normal");
        screen.findViewById(R.id.img_edit_card).performClick();
        settle();
        assertTrue(top() instanceof EmpLoginDistributorDetailFragment);
        ((android.widget.CheckBox) screen.findViewById(R.id.chck_declaration)).setChecked(true);

        ((TextView) screen.findViewById(R.id.et_arn)).setText("ARN-67890");
        screen.findViewById(R.id.btn_done).performClick();
        settle();
        // The server refuses this ARN, so the form stays on top and the dialog text names the ARN.
        assertEquals("ARN ARN-67890 is not empanelled", message());

        ((TextView) screen.findViewById(R.id.et_arn)).setText("ARN-12345");
        screen.findViewById(R.id.btn_done).performClick();
        settle();
        assertTrue(top() instanceof InitialTransactionFragment);
        // The accepted ARN is read back from pref_ARN; it is the same value that signIn stored.
        assertEquals("ARN-12345", PreferenceHelper.getPreference(app, "pref_ARN"));
    }

    @Test
    public void existingInvestorChoosesAmongAllTypes() throws Exception {
        open("normal");
        tap("Existing investor");

        // The tiles are looked up on the whole decor view, so each one only has to be shown
        // somewhere on the screen.
        assertTrue(top() instanceof SelectTransactionTypeFragment);
        for (String tile : new String[]{"Lumpsum Purchase", "SIP", "Redemption", "Switch", "SWP", "STP", "Solutions"}) {
            assertNotNull(tile, find(screen.getWindow().getDecorView(), tile));
        }
    }

    @Test
    public void euinLoginAsksInvestorPanAndRefusesMalformedOne() throws Exception {
        // An EUIN sign-in, and its "Existing investor" tile, which opens a new transaction screen.
        PreferenceHelper.setBoolean(RuntimeEnvironment.getApplication(), "pref_loginAsEUIN", true);
        // Both the preference and the AppState flag mark an EUIN sign-in; under it the Switch tile
        // must not be shown.
        AppState.getInstance().isEuinLogin = true;
        open("Existing investor");
        assertNull(find(screen.getWindow().getDecorView(), "Switch"));

        tap("Redemption");
        Dialog pan = ShadowDialog.getLatestDialog();
        ((TextView) pan.findViewById(R.id.ed_pan_number)).setText("ABCDE12345");
        // No settle follows this click: the refusal dialog must already be the latest one when
        // message() reads it.
        pan.findViewById(R.id.txt_positive).performClick();

        assertEquals(screen.getString(R.string.invalid_pan_message), message());
    }

    @Test
    public void preselectedInvestorIsCheckedForKycAndNominee() throws Exception {
        // signIn does not reset this flag, so the finally block clears it even when an assertion
        // fails.
        OtpSessionState.isInvestorSelected = true;
        try {
            open("star investor");
            OtpSessionState.folioNumber = "123";
            tap("Lumpsum Purchase");
            // The server answers each folio differently. Folio 123 has no record. Folio 499913
            // stops at the nominee message after the dialog's positive button. Folio 499912 passes
            // on to the scheme type step.
            assertEquals("No record found", message());

            OtpSessionState.folioNumber = "499913";
            tap("Switch");
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
            settle();
            assertTrue(message(), message().startsWith("Please register nominee or opt out of nomination for folio 499913"));

            OtpSessionState.folioNumber = "499912";
            tap("Lumpsum Purchase");
            assertTrue(top() instanceof SelectSchemeTypeFragment);
        } finally {
            OtpSessionState.isInvestorSelected = false;
        }
    }

    @Test
    public void lumpsumRunsFromCategoryToConfirmation() throws Exception {
        schemeOption("Lumpsum Purchase");
        amount("5000");
        assertTrue(top() instanceof OTPInvestorsFragment);

        String request = pickInvestorAndSend();
        // The purchase request carries the scheme, plan and option codes tapped in schemeOption,
        // the folio set by pickInvestor and the typed amount.
        assertTrue(request, request.contains("?Scheme=EG&Plan=GP&Option=G&FolioNumbers=499912&Amount=5000&TransactionType=Purchase"));
        assertConfirmed("Amount ₹ :5000");
    }

    @Test
    public void quickSendResumesAtAmountOfDashboardScheme() throws Exception {
        // What the dashboard's quick send of a lumpsum leaves in the session.
        OtpSessionState.schemeName = "Scheme Name : Example Growth Fund";
        OtpSessionState.schemeCode = "EG";
        OtpSessionState.planCode = "GP";
        OtpSessionState.optionCode = "G";
        OtpSessionState.assetClass = "Scheme Category : Equity";
        // With these fields set, the quicksend flow opens straight at the amount step. It also
        // asks for the purchase flags of scheme EG and plan GP, with an empty type.
        open("quicksend");

        assertTrue(top() instanceof com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment);
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/digitals/Purflags_mobile_Json?acno=EG&scheme=EG&plan=GP&type="));
    }

    @Test
    public void nfoLumpsumLoadsOpenOfferAndSendsItsPurchase() throws Exception {
        open("normal");
        tap("Existing investor");
        tap("Lumpsum Purchase");
        // The grid's second row: NFO, the category of the open offer.
        ((android.support.v7.widget.RecyclerView) top().getView().findViewById(R.id.recycle)).scrollToPosition(3);
        settle();
        tap("NFO");
        tap("Example Balanced Advantage Fund");
        // Picking the NFO scheme loads its offer into AppState. The amount typed below equals that
        // minimum of 1000 and must be accepted.
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/mobiles/GetNFOData?SchemeCode=NB"));
        assertEquals("NB", AppState.getInstance().newNfoCode);
        assertEquals(1000, AppState.getInstance().nfoMinAmount);
        tap("Growth Plan");
        tap("Growth");
        amount("1000");

        String request = pickInvestorAndSend();
        assertTrue(request, request.contains("?Scheme=NB&Plan=GP&Option=G&FolioNumbers=499912&Amount=1000&TransactionType=Purchase"));
        assertConfirmed("Amount ₹ :1000");
    }

    @Test
    public void amountBelowSchemeMinimumIsRefused() throws Exception {
        schemeOption("Lumpsum Purchase");
        amount("999");

        // 999 is one below the scheme's minimum of 1000. The dialog text may break across lines,
        // so each run of whitespace is folded to one space before comparing.
        assertEquals("Please Enter Amount greater than 1000", message().replaceAll("\\s+", " "));
        assertTrue(top() instanceof com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment);
    }

    @Test
    public void amountOffSchemeMultipleIsRefused() throws Exception {
        schemeList("Lumpsum Purchase");
        tap("Example Tax Saver Fund");
        tap("Growth Plan");
        tap("Growth");
        // 1200 clears the minimum but is not a multiple of 500 (1200 = 2 × 500 + 200), so the
        // amount step stays on top with the refusal.
        amount("1200");

        assertTrue(top() instanceof com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment);
        assertEquals("Please Enter Valid Amount Multiple of 500", message().replaceAll("\\s+", " "));
    }

    @Test
    public void sipRunsThroughFrequencyAndDatesToConfirmation() throws Exception {
        schemeOption("SIP");
        tap("Monthly");
        enrolOnDayFivePerpetually();
        amount("1000");
        assertTrue(top() instanceof OTPInvestorsFragment);

        String request = pickInvestorAndSend();
        // Day 5 with the perpetual box must give this end date, M as the frequency for the Monthly
        // tile and ISIP as the SIP type.
        assertTrue(request, request.contains("&Amount=1000&TransactionType=SIP&"));
        assertTrue(request, request.contains("&EndDate=12/05/2099&Frequency=M&SipType=ISIP&"));
        assertConfirmed("Enrollment Date : From ");
    }

    @Test
    public void sipStartPickedOnA30thTakesSipDayAndGoesOn() throws Exception {
        schemeOption("SIP");
        tap("Monthly");
        pickSipDayFive();
        Calendar start = Calendar.getInstance();
        // The start is three months ahead, or four when this month is November, because three
        // would land in February, which has no 30th. For example, in January the start month is
        // April and the picker is set to 30 April.
        start.add(Calendar.MONTH, start.get(Calendar.MONTH) == Calendar.NOVEMBER ? 4 : 3);
        screen.findViewById(R.id.et_datefrom).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and the date picker both count months from zero, so the month passes straight
        // through.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 30);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
        screen.findViewById(R.id.chk_perpetual).performClick();
        screen.findViewById(R.id.txt_continue).performClick();
        settle();

        assertTrue(top() instanceof com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment);
        // The chosen start keeps its month and year but takes SIP day 5. An April start gives
        // 05/04/<year>, the month plus one because Calendar counts from zero.
        assertEquals(String.format("05/%02d/%d", start.get(Calendar.MONTH) + 1, start.get(Calendar.YEAR)), OtpSessionState.startDate);
    }

    @Test
    public void sipEndPickedBeforeSipDayAsksForSipDay() throws Exception {
        schemeOption("SIP");
        tap("Monthly");
        // The end date dialog is accepted as offered before any SIP day was picked, so the date
        // step refuses it.
        screen.findViewById(R.id.et_dateto).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("Please Select SIP Date first", message());
    }

    @Test
    public void sipSchemeSearchClearedShowsAllSchemesAgain() throws Exception {
        schemeList("SIP");
        // Typing a filter and then clearing it must bring back the full list, shown by a scheme
        // outside the tax filter reappearing.
        TextView search = screen.findViewById(R.id.search);
        search.setText("tax");
        settle();
        search.setText("");
        settle();

        assertNotNull(find(top().getView(), "Example Growth Fund"));
    }

    @Test
    public void lumpsumAfterSipShowsNoSipLines() throws Exception {
        // A complete SIP is sent first, so its session fields are still set when the lumpsum
        // starts in the same test.
        schemeOption("SIP");
        tap("Monthly");
        enrolOnDayFivePerpetually();
        amount("1000");
        pickInvestorAndSend();

        schemeOption("Lumpsum Purchase");
        amount("5000");
        pickInvestor();
        assertNull(find(screen.getWindow().getDecorView(), "SIP Frequency"));
        assertNull(find(screen.getWindow().getDecorView(), "Enrollment Date"));
        // send() runs as the message argument before the instanceof test is evaluated. The check
        // therefore sees the activity that the send launched, and a failure prints the sent
        // request.
        assertTrue(send(), screen instanceof OTPTransactionDetailsActivity);
        assertNull(find(screen.getWindow().getDecorView(), "Enrollment Date"));
    }

    @Test
    public void sipInsureFromSipCornerSendsInsuredSip() throws Exception {
        // These are the extras of the SIP corner's entry. With the SIP Insure mode, the category
        // request carries SIPInsureFlag=yes, and the scheme list asks with trtype SIP%20Insure,
        // the space URL-encoded.
        open(new Intent().putExtra("flow", "InitiateNewSIP").putExtra("folio", "499912")
                .putExtra("investorName", "Meera Iyer").putExtra("transactionMode", "SIP Insure"));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("SIPInsureFlag=yes")));
        tap("Equity");
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/GetDistributorSchemes?SchemeCat=Equity&trtype=SIP%20Insure")));
        tap("Example Growth Fund");
        tap("Growth Plan");
        tap("Growth");
        tap("Quarterly");
        enrolOnDayFivePerpetually();
        amount("1000");

        String request = pickInvestorAndSend();
        assertTrue(request, request.contains("&TransactionType=SipInsure&"));
        // The insured SIP must send transaction type SipInsure, frequency Q for the Quarterly tile
        // and SIP type ISIPI.
        assertTrue(request, request.contains("&Frequency=Q&SipType=ISIPI"));
        assertConfirmed("Transaction Type: SIP Insure");
    }

    @Test
    public void solutionRowStartsSipAtFrequency() throws Exception {
        open("normal");
        tap("Existing investor");
        tap("Solutions");
        // A solution row skips the category, scheme and plan steps: it lands on the frequency step
        // with its scheme code and the SIP type already in the session.
        tap("Example Retirement Fund - Wealth Creation");

        assertTrue(top() instanceof SchemeFrequencyFragment);
        assertEquals("RW", OtpSessionState.schemeCode);
        assertEquals("SIP", OtpSessionState.transactionType);
    }

    @Test
    public void renewSipFlowRenewsKeptSip() throws Exception {
        JsonObject sip = new JsonObject();
        sip.addProperty("IHNO", "700123");
        sip.addProperty("TransactionType", "SIP");
        sip.addProperty("DistributorCode", "ARN-12345");
        // The server now holds a SIP with IHNO 700123 under this ARN; the renew flow finds it
        // through the ihno set below.
        server.record("transactions", sip);
        // What the investor list's renew entry sets before it opens the renew flow.
        OtpSessionState.transactionType = "SIP";
        OtpSessionState.investorFolioLabel = "Investor Folio : 499912";
        OtpSessionState.ihno = "700123";
        OtpSessionState.amountLabel = "Amount : 1000";
        try {
            open("RENEW_SIP_FLOW");
            // The renew request must carry the ARN and the IHNO, empty start and end dates and a
            // branch value. The server must record exactly one renewal, and the success dialog
            // must follow.
            screen.findViewById(R.id.btn_send).performClick();
            settle();

            assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/dashboards/RenewSipTransaction"
                    + "?arnno=ARN-12345&ihno=700123&startdt=&enddt=&branch=EB99"));
            assertEquals(1, server.received.get("renewals").size());
            assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sip have been ReNew Successfully"));
        } finally {
            // signIn does not reset this AppState flag, so it is cleared here for the tests that
            // follow.
            AppState.getInstance().isAgreementSigned = false;
        }
    }

    @Test
    public void favouriteStarsAddSchemesToWatchList() throws Exception {
        schemeList("Lumpsum Purchase");
        for (String scheme : new String[]{"Example Growth Fund", "Example Tax Saver Fund"}) {
            // The star sits two levels above the name's text view. Each tap must raise the
            // favourite toast before the next row is tried.
            View row = (View) find(screen.getWindow().getDecorView(), scheme).getParent().getParent();
            row.findViewById(R.id.img_star).performClick();
            settle();
            assertEquals("Scheme set as Favourite", ShadowToast.getTextOfLatestToast());
        }

        // The watch list entries are read in the order the stars were tapped, and the first must
        // carry status 1.
        List<JsonObject> kept = server.received.get("watchlist");
        assertEquals("EG", kept.get(0).get("SchemeCode").getAsString());
        assertEquals("TS", kept.get(1).get("SchemeCode").getAsString());
        assertEquals("1", kept.get(0).get("Status").getAsString());
        tap("My Favourite");
        // The favourites page is the scheme list's third child fragment, at index 2.
        View favourites = top().getChildFragmentManager().getFragments().get(2).getView();
        assertNotNull(find(favourites, "Example Growth Fund"));
        assertNotNull(find(favourites, "Example Tax Saver Fund"));
    }

    @Test
    public void starInvestorButtonOpensInvestorsOfScheme() throws Exception {
        schemeList("Lumpsum Purchase");
        // This button sits one level higher than the star, so the walk goes three parents up from
        // the name.
        View row = (View) find(screen.getWindow().getDecorView(), "Example Growth Fund").getParent().getParent().getParent();
        row.findViewById(R.id.btn_star_investor).performClick();
        settle();

        Fragment list = ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist);
        // The investor list is looked up in its own container, not the top one, and is matched by
        // its class's simple name; the tapped scheme's code stays in the session.
        assertEquals("InvesterSearchListFragment", list.getClass().getSimpleName());
        assertEquals("EG", OtpSessionState.schemeCode);
    }

    @Test
    public void customerTransactionShowsCategoryAnswer() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The click starts CustomerTransactionEIActivity. settle builds it and makes it screen,
        // and its category request goes out with opt=A and an empty SIPInsureFlag.
        screen.findViewById(R.id.fab).performClick();
        settle();

        assertTrue(screen instanceof CustomerTransactionEIActivity);
        assertTrue(server.requests.contains("api.fundhouse.example /v1.0/be/services/digitals/Get_SchemeCategory_NewFolio_Json?opt=A&SIPInsureFlag="));
        // The latest toast must contain HEADER, which is how this test sees that the category
        // answer reached the screen.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("HEADER"));
    }

    /** Leaving the customer transaction screen before the categories come back: the late answer reaches no screen. */
    @Test
    public void customerTransactionLeftBeforeAnswerTakesNoLateAnswer() throws Exception {
        String path = "/v1.0/be/services/digitals/Get_SchemeCategory_NewFolio_Json";
        // hold keeps the server from answering this path until the returned latch is counted down.
        CountDownLatch left = server.hold(path);
        ActivityController<CustomerTransactionEIActivity> customer = Robolectric.buildActivity(CustomerTransactionEIActivity.class).setup();
        // Waits until the request has arrived, so the activity is torn down while its answer is
        // pending rather than before it asked.
        Start.waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(path)));
        customer.pause().stop().destroy();
        left.countDown();
        settle();
        // The pause, stop and destroy all run before the latch is released; with no toast at all
        // after settle, the late answer was shown nowhere.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // --- steps as the user takes them ---

    private void open(String flow) throws Exception {
        // The flow extra picks where OTPCommonActivity starts; these tests use normal, quicksend,
        // Existing investor, star investor and RENEW_SIP_FLOW.
        open(new Intent().putExtra("flow", flow));
    }

    private void open(Intent intent) throws Exception {
        // The activity is built through resume, then settle lets its first requests and fragment
        // changes finish.
        screen = Robolectric.buildActivity(OTPCommonActivity.class, intent).setup().get();
        settle();
    }

    /**
     * Runs the main looper until the stand-in server has had no request for a moment, launching
     * each activity the app starts.
     */
    private void settle() throws Exception {
        // seen starts at -1, so the first pass always records the request count and restarts the
        // quiet window.
        int seen = -1;
        long quiet = System.currentTimeMillis();
        // The loop ends only after 400 ms of wall time with no new request and no new activity.
        // When nothing happens, that is about 20 passes of a 20 ms sleep each.
        while (System.currentTimeMillis() - quiet < 400) {
            // Moves the main looper's clock on by 20 ms, running queued messages and any delayed
            // ones that fall due, such as answers handed over from other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Robolectric records started activities without creating them, so each one is built
            // here through resume and becomes screen. At most one is taken per pass, and each
            // restarts the quiet window.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                quiet = System.currentTimeMillis();
            }
            if (server.requests.size() != seen) {
                seen = server.requests.size();
                quiet = System.currentTimeMillis();
            }
            // The real sleep gives the server and background threads time to answer between
            // passes.
            Thread.sleep(20);
        }
    }

    /** From "Initiate Transaction" through the type tile to the Equity scheme list. */
    private void schemeList(String type) throws Exception {
        // Each tap settles, so the next label is looked up on the screen that the previous tap led
        // to.
        open("normal");
        tap("Existing investor");
        tap(type);
        tap("Equity");
    }

    /** On to the option step's "Growth" of Example Growth Fund's Growth Plan. */
    private void schemeOption(String type) throws Exception {
        schemeList(type);
        tap("Example Growth Fund");
        tap("Growth Plan");
        tap("Growth");
    }

    private void amount(String value) throws Exception {
        ((TextView) screen.findViewById(R.id.et_amount)).setText(value);
        screen.findViewById(R.id.btn_continue).performClick();
        settle();
    }

    /** SIP day 5 from the day list, perpetual end date, continue. */
    private void enrolOnDayFivePerpetually() throws Exception {
        pickSipDayFive();
        screen.findViewById(R.id.chk_perpetual).performClick();
        screen.findViewById(R.id.txt_continue).performClick();
        settle();
    }

    private void pickSipDayFive() {
        // The SIP date opens a list dialog. Index 4 is its fifth row, meaning day 5. The row view
        // is built from the adapter because performItemClick needs a view.
        screen.findViewById(R.id.tv_sip_date).performClick();
        ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        days.performItemClick(days.getAdapter().getView(4, null, days), 4, 4);
    }

    /**
     * The investor list's pick (its labels, then the preview as it opens it), then "Preview &
     * send"; returns the transaction request.
     */
    private String pickInvestorAndSend() throws Exception {
        pickInvestor();
        return send();
    }

    private void pickInvestor() throws Exception {
        // These are the session fields that the investor list sets. Folio 499912 is also the folio
        // that assertConfirmed expects on the confirmation.
        OtpSessionState.investorNameLabel = "Investor Name : Meera Iyer";
        OtpSessionState.investorFolioLabel = "Investor Folio : 499912";
        OtpSessionState.folioNumber = "499912";
        OTPSummaryFragment preview = new OTPSummaryFragment();
        // The preview is passed to BottomSummaryFragment and then placed in the top container with
        // a back-stack entry under the tag OTPCommonActivity_OTPSummaryFragment.
        BottomSummaryFragment.toBaseFragment(preview);
        CommonUtils.replaceFragmentWithBackStack(((AppCompatActivity) screen).getSupportFragmentManager(), preview,
                R.id.fragment_container_top, "OTPCommonActivity_OTPSummaryFragment");
        settle();
    }

    private String send() throws Exception {
        // Clearing the log first means only the requests caused by this send are scanned; the
        // first InitiateTransactionBeasyApp request is returned.
        server.requests.clear();
        screen.findViewById(R.id.btn_send).performClick();
        settle();
        for (String r : server.requests) {
            if (r.contains("/InitiateTransactionBeasyApp")) return r;
        }
        throw new AssertionError("no transaction sent: " + server.requests);
    }

    private void assertConfirmed(String text) {
        assertTrue(screen instanceof OTPTransactionDetailsActivity);
        View root = screen.getWindow().getDecorView();
        // The expected reference is the IHNO of the first transaction the server received, shown
        // under the folio on a second line.
        String ihno = server.received.get("transactions").get(0).get("IHNO").getAsString();
        assertNotNull("reference " + ihno + " not shown", find(root, "Folio No: 499912\nRef no: " + ihno));
        assertNotNull(text + " not shown", find(root, text));
    }

    private Fragment top() {
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container_top);
    }

    private void tap(String text) throws Exception {
        View v = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on " + top(), v);
        // A label's text view may not be clickable itself, so the walk climbs to its nearest
        // clickable ancestor. It stops at the decor view when no ancestor is clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private String message() {
        // Reads txt_message of the latest dialog only, so it reflects whichever dialog was shown
        // last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString();
    }

    /** The shown text view whose text starts with the given text. */
    private static View find(View view, String text) {
        // The search is depth-first in child order, and the first shown TextView whose text starts
        // with the given text wins. Buttons are TextViews, so they match too, and a view inside a
        // hidden parent is not shown.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
