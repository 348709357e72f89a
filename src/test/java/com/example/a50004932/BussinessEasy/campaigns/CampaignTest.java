/*
 * Drives the campaign screens end to end under Robolectric. Each test opens an activity, taps
 * views and follows the activities the app starts in turn up to the confirmation screen, then
 * checks the requests and JSON bodies the StubServer recorded. The @Before method starts a new
 * server and seeds the shared session state the screens read: AppState, PreferenceHelper and
 * static fields of fragments and OtpSessionState. It also resets static state that would otherwise
 * carry over between tests, and @After stops the server. next() and settle() pump the main looper
 * and sleep so that answers to server calls in flight are handled before the test goes on, and
 * tapItem lays out a RecyclerView so its rows exist before one is clicked.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.campaigns.selectcampaign.HotPickFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.model.CampaignFlow;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.Gson;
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
import java.util.Arrays;
import java.util.Calendar;

import stubs.StubServer;
import static stubs.Start.shows;

/**
 * Campaigns from the Campaigns tab (opened as the bottom navigation opens it, after the sign-in
 * has left the distributor in the session) to the confirmation, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class CampaignTest {

    /**
     * Started for each test. requests holds every request string the server saw, and received maps
     * a key such as "campaigns" to the JSON bodies posted under it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test means received starts empty, and the final check that it has no
        // "campaigns" entry relies on that.
        server = StubServer.start();
        // What the ARN screen and the home screen leave in the session for this distributor.
        PreferenceHelper.setArn(RuntimeEnvironment.getApplication(), "ARN-12345");
        // AppState.getInstance() returns shared state, so every session field the flows read is
        // set here before each test rather than assumed.
        AppState s = AppState.getInstance();
        s.arn = "ARN-12345";
        s.partnerLoginId = "ARN-12345-MUM";
        s.partnerName = "Asha Mehta";
        s.partnerEmail = "asha.mehta@mail.example";
        s.partnerMobile = "9820012345";
        s.euin = "E112233";
        // A fresh CampaignFlow keeps codes and types set by one test out of the next;
        // inputErrorsAreRefused relies on the type still being empty.
        s.campaignFlow = new CampaignFlow();
        s.isRedirected = false;
        // Static fields outlive a single test. Resetting the declaration flag, the service list
        // and the selected investors stops, for example, lifeStageGoalLinkCarriesStoredEuin's true
        // flag from reaching later tests.
        CampaignCreateARNHardCodedLinkFragment.isDeclarationChecked = false;
        HotPickFragment.serviceList.clear();
        OtpSessionState.selectedInvestors = new ArrayList<>();
        OtpSessionState.subBrokerName = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Products from the server; a product's SIP tile makes the distributor's short link. */
    @Test
    public void productTabLeadsToTransactionTypeWithShortLink() throws Exception {
        Activity tabs = campaignsTab();
        assertTrue(shows(tabs, "Grow with Example Growth Fund"));

        // Tile 0 is the first product the server returns, and tapping it writes that product's
        // scheme code into the shared flow before the type screen opens.
        tapItem(tabs, R.id.rv_productlist, 0);
        Activity types = next();
        assertEquals("EG", AppState.getInstance().campaignFlow.getSchemeCode());
        assertTrue(shows(types, "Scheme Plan and Option: Growth Plan | Growth"));
        types.findViewById(R.id.ll_sip).performClick();
        Activity details = next();

        assertTrue(details instanceof CampaignSelectTrasantionTypeARNHardlinkActivity);
        assertEquals("SIP", AppState.getInstance().campaignFlow.getType());
        // The ampersands of the long URL appear as %26, so the whole link travels as the single
        // Longurl value. Matching the exact string checks the parameters built from the session
        // ARN and EUIN.
        String shortened = "/GetShortURL?Longurl=https://invest.fundhouse.example/campaign?arn=ARN-12345%26euin=E112233%26subarn=%26sch=EG&";
        // The request list is passed as the failure message, so a failed match prints every
        // request the server saw.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.contains(shortened)));
        assertTrue(AppState.getInstance().arnHardcodedLink, AppState.getInstance().arnHardcodedLink.startsWith("https://"));
        // The latest dialog is the loading dialog shown during the shortening call, and it must be
        // dismissed once the link comes back.
        assertFalse("loading left showing", ShadowDialog.getLatestDialog().isShowing());
    }

    /** From a scheme list: the campaigns it hands over are shown, none fetched. */
    @Test
    public void campaignsOfSchemeListAreShownWithoutFetching() throws Exception {
        // Gson fills only CampaignName and SchemeCode; every other field keeps its default.
        CampaignProduct product = new Gson().fromJson("{\"CampaignName\":\"Tax Saver season\",\"SchemeCode\":\"TS\"}",
                CampaignProduct.class);
        // Passing the campaigns under SchemeCampaign makes the tabs show them in place of the
        // product list the server would otherwise return.
        Activity tabs = Robolectric.buildActivity(SelectCampaignActivity.class, new Intent().putExtra("flow", "campaign")
                .putParcelableArrayListExtra("SchemeCampaign", new ArrayList<>(Arrays.asList(product)))).setup().visible().get();
        settle();

        assertTrue(shows(tabs, "Tax Saver season"));
        assertFalse(shows(tabs, "Grow with Example Growth Fund"));
        // Every recorded request is checked, so any call for the product list during setup or
        // settle fails the test with that request as the message.
        for (String request : server.requests) {
            assertFalse(request, request.contains("BEGetTopFiveCampaigns/Product"));
        }
    }

    /** SIP details, all investors, e-mail; the server keeps the campaign. */
    @Test
    public void sipCampaignGoesToAllInvestorsByEmail() throws Exception {
        Activity details = productDetails("SIP");
        // Clicking the from-date field opens a DatePickerDialog, which then becomes ShadowDialog's
        // latest dialog.
        details.findViewById(R.id.et_from_date).performClick();
        // Using day 5 of next month keeps the start date in the future whatever day the test runs.
        // Calendar.add rolls the year over, so in December the year read from next is the
        // following one.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling delivers the picker's callback, so the chosen date is written into the screen
        // before the next clicks.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.rb_quaterly).performClick();
        // Perpetual is checked, which makes the fixed end date asserted below the one that is
        // sent.
        details.findViewById(R.id.chk_perpetual).performClick();
        details.findViewById(R.id.btn_add_investors).performClick();

        Activity investors = next();
        assertTrue(investors instanceof CampaignSelectInvestorsActivity);
        // Send stays hidden until an investor choice is made; tapping All moves straight on to the
        // mode screen.
        assertFalse(investors.findViewById(R.id.btn_send).isShown());
        investors.findViewById(R.id.ll_all).performClick();
        Activity mode = next();
        mode.findViewById(R.id.ll_email).performClick();
        mode.findViewById(R.id.btn_send).performClick();
        Activity confirmation = next();

        assertTrue(confirmation instanceof CampaignConfirmationActivity);
        assertTrue(shows(confirmation, "Campaign triggered to the selected investors"));
        // get(0) is the first campaign body the server received in this test.
        JsonObject sent = server.received.get("campaigns").get(0);
        assertEquals("BESendCampaigns1", sent.get("Endpoint").getAsString());
        assertEquals("ARN-12345", sent.get("ARN").getAsString());
        assertEquals("All", sent.get("InvestorList").getAsString());
        assertEquals("E", sent.get("Mode").getAsString());
        assertEquals("EGSIP", sent.get("CampaignCode").getAsString());
        assertEquals("Quarterly", sent.get("SIPFrequency").getAsString());
        // Calendar months are zero-based, hence the +1. For example, Calendar month 3 with day 5
        // gives the expected text 05-04- followed by the year.
        assertEquals(String.format("05-%02d-%d", next.get(Calendar.MONTH) + 1, next.get(Calendar.YEAR)),
                sent.get("SIPStartDate").getAsString());
        assertEquals("31-12-2099", sent.get("SIPEndDate").getAsString());
    }

    /** A solution to a new investor by SMS with the distributor's campaign link. */
    @Test
    public void solutionGoesToNewInvestorWithCampaignLink() throws Exception {
        Activity tabs = campaignsTab();
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        tapItem(tabs, R.id.rv_hotpick, 0);
        Activity distributor = next();
        // The distributor screen shows the ARN without its prefix: the session value ARN-12345
        // appears as 12345.
        assertEquals("12345", ((TextView) distributor.findViewById(R.id.et_arn)).getText().toString());
        distributor.findViewById(R.id.btn_done).performClick();

        Activity investors = next();
        // Once Done is pressed on the distributor screen, the flow holds a campaign link built
        // from the session ARN and EUIN.
        String link = "https://invest.fundhouse.example/campaign/ARN-12345/E112233";
        assertEquals(link, AppState.getInstance().campaignFlow.getCamp_link());
        investors.findViewById(R.id.ll_new_investor).performClick();
        Activity newInvestor = next();
        ((EditText) newInvestor.findViewById(R.id.ed_name)).setText("Kiran Shah");
        ((EditText) newInvestor.findViewById(R.id.ed_mobile)).setText("9811122233");
        ((EditText) newInvestor.findViewById(R.id.ed_email)).setText("kiran.shah@mail.example");
        newInvestor.findViewById(R.id.btn_send).performClick();
        Activity mode = next();
        mode.findViewById(R.id.ll_sms).performClick();
        mode.findViewById(R.id.btn_send).performClick();
        Activity confirmation = next();

        assertTrue(confirmation instanceof CampaignConfirmationActivity);
        assertTrue(shows(confirmation, "Plan your retirement"));
        assertFalse(AppState.getInstance().isRedirected);
        JsonObject sent = server.received.get("campaigns").get(0);
        // A typed-in investor goes to its own endpoint with list code UC. The SMS choice arrives
        // as mode S, and the same link fills both link fields.
        assertEquals("BESendCampaignsNewInvestor", sent.get("Endpoint").getAsString());
        assertEquals("UC", sent.get("InvestorList").getAsString());
        assertEquals("S", sent.get("Mode").getAsString());
        assertEquals("9811122233", sent.get("InvestorMobileNo").getAsString());
        assertEquals(link, sent.get("SimplySaveLink").getAsString());
        assertEquals(link, sent.get("ARNHardcodedLink").getAsString());
    }

    /** The e-mandate service with the EUIN declaration needs no link and goes to all investors. */
    @Test
    public void declaredServiceCampaignGoesToAllInvestorsWithoutLink() throws Exception {
        Activity tabs = campaignsTab();
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(2);
        settle();
        tapItem(tabs, R.id.rv_favorite, 0);
        Activity distributor = next();
        // With the declaration checked, Done proceeds without building a campaign link, so
        // SimplySaveLink is sent as NA.
        distributor.findViewById(R.id.chck_declaration).performClick();
        distributor.findViewById(R.id.btn_done).performClick();
        Activity investors = next();
        investors.findViewById(R.id.ll_all).performClick();
        // No mode is tapped on this screen, yet the body carries mode B.
        next().findViewById(R.id.btn_send).performClick();

        assertTrue(next() instanceof CampaignConfirmationActivity);
        JsonObject sent = server.received.get("campaigns").get(0);
        assertEquals("BEMobileAppServiceCampaigns", sent.get("Endpoint").getAsString());
        assertEquals("SO", sent.get("CampaignType").getAsString());
        assertEquals("emandate", sent.get("CampaignCode").getAsString());
        assertEquals("All", sent.get("InvestorList").getAsString());
        assertEquals("B", sent.get("Mode").getAsString());
        assertEquals("NA", sent.get("SimplySaveLink").getAsString());
    }

    /** From a life-stage goal on home: the campaign link carries the EUIN kept for the distributor. */
    @Test
    public void lifeStageGoalLinkCarriesStoredEuin() throws Exception {
        // What a declared campaign sent earlier in the session leaves behind.
        CampaignCreateARNHardCodedLinkFragment.isDeclarationChecked = true;
        // What the home screen's life-stage goal sets before it opens the campaign.
        CampaignFlow flow = AppState.getInstance().campaignFlow;
        flow.setCamp_code("CE01");
        flow.setcamp_name("child education");
        flow.setType("Purchase");
        flow.setMode("B");
        flow.camp_type = "S";
        // With flow set to home, the activity shows the distributor form (ed_euin, btn_done)
        // rather than the campaign tabs, and the EUIN field comes pre-filled from the session.
        Activity distributor = Robolectric.buildActivity(SelectCampaignActivity.class,
                new Intent().putExtra("flow", "home")).setup().visible().get();
        settle();
        assertEquals("E112233", ((EditText) distributor.findViewById(R.id.ed_euin)).getText().toString());
        distributor.findViewById(R.id.btn_done).performClick();

        // Done leads straight to the mode screen, with the link built from the ARN and the stored
        // EUIN.
        assertTrue(next() instanceof CampaignModeActivity);
        assertEquals("https://invest.fundhouse.example/campaign/ARN-12345/E112233", AppState.getInstance().campaignFlow.getCamp_link());
    }

    /**
     * "select from list" opens the investor list; the investors picked there (also when
     * the list was opened outside the campaign tab, so with no campaign flow) get the campaign by folio.
     */
    @Test
    public void investorsPickedInListGetCampaignByFolio() throws Exception {
        // Built with no intent extras, as when the screen is opened from outside the campaign tab.
        Activity investors = Robolectric.buildActivity(CampaignSelectInvestorsActivity.class).setup().visible().get();
        investors.findViewById(R.id.ll_select_list).performClick();
        // getNextStartedActivity only reads the recorded intent. The list screen is never started,
        // so the state it would leave behind is set by hand below.
        Intent list = shadowOf(investors).getNextStartedActivity();
        assertEquals(InvesterSearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("CAMPAIGN_INVESTERLIST", list.getStringExtra("flow"));

        // What the list leaves behind when two investors are picked there.
        SelectCampaignActivity.flow = null;
        AppState.getInstance().campaignFlow.camp_type = "P";
        AppState.getInstance().campaignFlow.setCamp_code("LFPUR");
        AppState.getInstance().campaignFlow.setcamp_name("Park your surplus in Example Liquid Fund");
        AppState.getInstance().campaignFlow.setType("Purchase");
        // The two folios 499912 and 499977 come back joined in list order with a comma and no
        // space, which gives 499912,499977.
        OtpSessionState.selectedInvestors = new ArrayList<>(Arrays.asList(
                new InvesterUIDataModel("Kiran Shah", "9811122233", "499912", "", "", "kiran.shah@mail.example", "", "", "", "", "", ""),
                new InvesterUIDataModel("Meera Iyer", "9811144455", "499977", "", "", "meera.iyer@mail.example", "", "", "", "", "", "")));
        // The mode screen is built directly, so it reads only the state set above.
        Activity mode = Robolectric.buildActivity(CampaignModeActivity.class).setup().visible().get();
        mode.findViewById(R.id.btn_send).performClick();

        assertTrue(next() instanceof CampaignConfirmationActivity);
        JsonObject sent = server.received.get("campaigns").get(0);
        // Investors picked from the list are sent as UF with their folios, where everyone is sent
        // as All.
        assertEquals("UF", sent.get("InvestorList").getAsString());
        assertEquals("499912,499977", sent.get("Folios").getAsString());
        assertEquals("Purchase", sent.get("TransactionType").getAsString());
    }

    /** The checks of each step, each refusing with its own message and going nowhere. */
    @Test
    public void inputErrorsAreRefused() throws Exception {
        // Purchases in the restricted small-cap scheme.
        tapItemAfterTabs(2);
        // Tile 2 is the restricted scheme: its one-time tile is refused with a dialog.
        Activity types = next();
        types.findViewById(R.id.ll_one_time).performClick();
        assertTrue(dialogShows("addendum no. 20"));
        // An empty type shows the refusal happened before the flow was updated.
        assertEquals("", AppState.getInstance().campaignFlow.getType());

        // A SIP without its start date.
        Activity details = productDetails("SIP");
        // Tapping Add investors without a from date is refused before any screen starts.
        details.findViewById(R.id.btn_add_investors).performClick();
        assertTrue(dialogShows("Please Select From Date"));

        // A search with nothing typed.
        Activity investors = Robolectric.buildActivity(CampaignSelectInvestorsActivity.class).setup().visible().get();
        // A search with an empty field is refused with its own message.
        investors.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogShows("Please type investor name or folio,"));

        // A mobile number of nine digits.
        Activity newInvestor = Robolectric.buildActivity(CampaignModeActivity.class,
                new Intent().putExtra("flowtype", "New investor")).setup().visible().get();
        ((EditText) newInvestor.findViewById(R.id.ed_name)).setText("Kiran Shah");
        ((EditText) newInvestor.findViewById(R.id.ed_mobile)).setText("981112223");
        ((EditText) newInvestor.findViewById(R.id.ed_email)).setText("kiran.shah@mail.example");
        // Nine digits fail the length check, because ten are required.
        newInvestor.findViewById(R.id.btn_send).performClick();
        assertTrue(dialogShows("Please enter valid 10 digit mobile number"));

        // An EUIN the server does not hold for this ARN.
        Activity distributor = Robolectric.buildActivity(CampaignCreateARNHardCodedLinkActivity.class).setup().visible().get();
        ((EditText) distributor.findViewById(R.id.ed_euin)).setText("E999999");
        // The EUIN check asks the server, so settle waits for the answer before the dialog is
        // checked.
        distributor.findViewById(R.id.btn_done).performClick();
        settle();
        assertTrue(dialogShows("EUIN number is not matching with ARN"));
        // Started intents stay queued until they are read. A null here means none of the refusals
        // since the last next() started a screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No refused step posted a campaign body to the server.
        assertEquals(null, server.received.get("campaigns"));
    }

    /** The Campaigns tab as the bottom navigation opens it. */
    private Activity campaignsTab() throws Exception {
        SelectCampaignActivity tabs = Robolectric.buildActivity(SelectCampaignActivity.class,
                new Intent().putExtra("flow", "campaign")).setup().visible().get();
        settle();
        return tabs;
    }

    /**
     * Opens a fresh Campaigns tab and taps the product tile at POSITION.
     */
    private void tapItemAfterTabs(int position) throws Exception {
        tapItem(campaignsTab(), R.id.rv_productlist, position);
    }

    /** The details screen of the first product's tile TYPE, reached through the tabs. */
    private Activity productDetails(String type) throws Exception {
        tapItemAfterTabs(0);
        Activity types = next();
        // Any type other than SIP takes the one-time tile.
        types.findViewById(type.equals("SIP") ? R.id.ll_sip : R.id.ll_one_time).performClick();
        return next();
    }

    private static void tapItem(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // The list is measured and laid out by hand at 720 by 2000 px so the adapter binds rows.
        // Without a layout, findViewHolderForAdapterPosition has no holder to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        // The click goes to the ll_fund view inside the row, not to the row itself.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_fund).performClick();
    }

    /** Waits for the activity the app starts next (after its server calls) and opens it. */
    @SuppressWarnings("unchecked")
    private Activity next() throws Exception {
        // Up to 100 rounds of idling plus a 50 ms sleep give server threads about five seconds to
        // answer before the helper gives up.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                // The class is looked up by the name in the started intent and built with that
                // intent, so its extras reach the new screen as they would in the app. The Class
                // cast is unchecked, hence the suppression.
                Activity opened = Robolectric.buildActivity((Class<Activity>) Class.forName(
                        intent.getComponent().getClassName()), intent).setup().visible().get();
                settle();
                return opened;
            }
            Thread.sleep(50);
        }
        // The message lists the requests seen, which shows how far the flow got.
        throw new AssertionError("no screen opened; requests: " + server.requests);
    }

    /** Lets the server calls in flight come back. */
    private void settle() throws Exception {
        // Ten rounds of idling plus a 50 ms sleep, about half a second, let callbacks posted from
        // server threads reach the main looper. The final idle runs whatever the last sleep
        // brought in.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is inspected, so an older one still open is not seen. The result
        // is false when no dialog was shown or the latest one was dismissed.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }
}
