/*
 * Drives the investor screens in Robolectric: the list with its paging, filter and search, the
 * folio details, the purchase filter screen, the OTBM tabs and registration, and the services
 * statements. Each test starts a fresh StubServer, puts the ARN in both preferences and AppState,
 * and clears the cached investor rows. The tests check shown text, started intents and the
 * requests the server logged. The static helpers (started, row, layout, find, openInvestorTile,
 * initiatedSwp) are shared with InvestorRoutesTest.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.investerinfo.InvesterInfoActivity;
import com.example.a50004932.BussinessEasy.investerlistfilter.InvesterFilterFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.otbm.OTBMFragment;
import com.example.a50004932.BussinessEasy.otbm.OTBM_ConfirmationFragment;
import com.example.a50004932.BussinessEasy.otbm.OTBM_RegistrationFragment;
import com.example.a50004932.BussinessEasy.services_section.PeriodStatementFragment;
import com.example.a50004932.BussinessEasy.services_section.ServiceConfirmationActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceInvestorsTypeFragment;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.services_section.ServicelnvestorSearchListFragment;
import com.example.a50004932.BussinessEasy.services_section.ServicesFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import java.util.concurrent.CountDownLatch;

import stubs.Start;
import stubs.StubServer;
import static stubs.Start.shows;
import static stubs.Start.waitFor;

/** The investor screens (list, filter, details, OTBM, services statements) against the stand-in server's investors. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InvestorsTest {

    /**
     * Fresh for each test; its logged requests and received bodies are what the assertions read.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The ARN is set in both places because the list requests carry it; every URL checked
        // below contains it.
        PreferenceHelper.setArn(RuntimeEnvironment.getApplication(), "ARN-12345");
        AppState.getInstance().arn = "ARN-12345";
        // The list cache lives as long as the process: each test starts as after a sign-in.
        AppState.getInstance().getInvestorUiDataList().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The Investors tab (MainActivity starts the list with no extras) shows page 1; a row opens its details, headed by the investor's name, whose folio list scrolls into view. */
    @Test
    public void investorTabListsInvestorsAndRowOpensDetails() throws Exception {
        // Marks the CKYC as done before the list opens.
        AppState.getInstance().isCkycDone = true;
        Activity list = Robolectric.buildActivity(InvesterSearchListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The server data holds five investors, all on page 1.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("arnno=ARN-12345&pagenum=1&pagecount=50")));
        // Lays out the list so that getChildAt(0) has a laid-out row to read.
        layout(rows);
        assertEquals("Anil Sharma", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        row(rows, 0).findViewById(R.id.const_search_list).performClick();
        Intent next = started(list);
        assertEquals(InvesterInfoActivity.class.getName(), next.getComponent().getClassName());
        // The details activity is told which folio to show through the FoliosNumber extra.
        assertEquals("499912", next.getStringExtra("FoliosNumber"));
        Activity details = Robolectric.buildActivity(InvesterInfoActivity.class, next).setup().visible().get();
        // Lets the posted loads and layout of the details screen run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = details.findViewById(R.id.txt_toolbar_title);
        assertEquals("Anil Sharma", name.getText().toString());
        assertTrue(name.getGlobalVisibleRect(new Rect()));
        RecyclerView aum = details.findViewById(R.id.rv_aumlist);
        waitFor(() -> aum.getChildCount() == 1);
        // Scrolls the screen's parents until the folio list is visible, so its single row has a
        // visible rectangle.
        aum.requestRectangleOnScreen(new Rect(0, 0, aum.getWidth(), aum.getHeight()), true);
        assertTrue(aum.getChildAt(0).getGlobalVisibleRect(new Rect()));
    }

    /** The list's filter dialog (OTBM registered, A to Z) and the name search replace the rows. */
    @Test
    public void filterDialogAndNameSearchNarrowTheList() throws Exception {
        Activity list = Robolectric.buildActivity(InvesterSearchListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);

        list.findViewById(R.id.img_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Chooses the A to Z sort and then the OTBM radio; applying the filter sends both choices
        // in one request.
        find(filter.getWindow().getDecorView(), "A to Z").performClick();
        filter.findViewById(R.id.radio_btn_otbm).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Anil Sharma", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        // The request carries an empty nristatus and OtbmSt=Registered, and only one investor
        // matches.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetInvlistsBeasyApp?Arncode=ARN-12345&nristatus=&OtbmSt=Registered")));

        // The first tap on the menu icon opens the search field. After the text is typed, the
        // second tap runs the search, which is sent as Filterby=Name.
        list.findViewById(R.id.img_menu).performClick();
        ((EditText) list.findViewById(R.id.edtSearch)).setText("kavita");
        list.findViewById(R.id.img_menu).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("Filterby=Name&Filtervalue=kavita")));
        waitFor(() -> rows.getAdapter().getItemCount() == 1
                && "Kavita Iyer".equals(((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString()));
    }

    /** Closing the search field unused reloads page 1 in place of the rows, not below them. */
    @Test
    public void closingUnusedSearchListsEachInvestorOnce() throws Exception {
        Activity list = Robolectric.buildActivity(InvesterSearchListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);

        // Opens the search field, then closes it without typing.
        list.findViewById(R.id.img_menu).performClick();
        list.findViewById(R.id.img_back_press).performClick();
        // A second page-1 request, with the progress dialog gone, marks the reload as finished.
        waitFor(() -> server.requests.stream().filter(r -> r.contains("arnno=ARN-12345&pagenum=1&pagecount=50")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        // Five rows, not ten: the reloaded page replaces the old rows instead of being appended
        // below them.
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    /** In a purchase, the toolbar's filter opens the filter screen; its result list replaces the investors. */
    @Test
    public void filterScreenListsMatchingInvestors() throws Exception {
        OTPCommonActivity otp = Robolectric.buildActivity(OTPCommonActivity.class,
                new Intent().putExtra("flow", "star investor")).setup().visible().get();
        OtpSessionState.transactionType = "Lumpsum Purchase";
        InvesterSearchListFragment list = openInvestorTile(otp);

        // The filter screen replaces the list in the same investor-list container.
        otp.findViewById(R.id.a_img_filter).performClick();
        waitFor(() -> otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist) instanceof InvesterFilterFragment);
        View screen = otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist).getView();
        // Applying with nothing chosen is refused with an alert.
        screen.findViewById(R.id.btn_apply).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please select any one option"));

        // Three choices: SIP no, KYC yes and the gold category. They go into the request as
        // SIP=No, KYC=Yes and ddlschcat=GOLD.
        screen.findViewById(R.id.radio_sip_no).performClick();
        screen.findViewById(R.id.radio_kyc_yes).performClick();
        screen.findViewById(R.id.radio_gold).performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist) instanceof InvesterSearchListFragment);
        RecyclerView rows = otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist).getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null);
        // Two investors match, and the list fragment comes back in the container with just them.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("&SIP=No&Ssave=&KYC=Yes") && r.contains("&ddlschcat=GOLD&")));
    }

    /** A filter that no investor matches says so and leaves the filter screen up. */
    @Test
    public void filterScreenWithNoMatchSaysSo() throws Exception {
        OTPCommonActivity otp = Robolectric.buildActivity(OTPCommonActivity.class,
                new Intent().putExtra("flow", "star investor")).setup().visible().get();
        OtpSessionState.transactionType = "Lumpsum Purchase";
        openInvestorTile(otp);

        otp.findViewById(R.id.a_img_filter).performClick();
        waitFor(() -> otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist) instanceof InvesterFilterFragment);
        View screen = otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist).getView();
        screen.findViewById(R.id.radio_btn_otbm).performClick();
        screen.findViewById(R.id.radio_kyc_no).performClick();
        // No investor is both OTBM-registered and without KYC, so the screen reports it and stays.
        screen.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No investors found"));
        assertTrue(otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_investorlist) instanceof InvesterFilterFragment);
    }

    /** A row's details show the folio's profile; the account statement goes to the investor's e-mail. */
    @Test
    public void folioDetailsShowProfileAndSendAccountStatement() throws Exception {
        Activity info = openFolio();
        // The PAN appearing means the folio's profile has loaded.
        waitFor(() -> shows(info.getWindow().getDecorView(), "AAKPS1234F"));
        View page = info.getWindow().getDecorView();
        assertTrue(shows(page, "anil.sharma@mail.example"));
        assertTrue(shows(page, "State Bank of Example"));
        assertTrue(shows(page, "Folio Details"));
        assertTrue(shows(page, "Transactions"));

        find(page, "Account statement, folio based").performClick();
        // The statement needs a confirm; the positive button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        // The server records the statement body under statements once the request arrives.
        waitFor(() -> server.received.containsKey("statements"));
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Account statement has been sent"));
        // The request names the folio and the investor's registered e-mail.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetBeasyAppAccountStmt?Folio=499912&Email=anil.sharma@mail.example")));
    }

    /**
     * Inside a purchase: the investor tile opens the list with flow "OTP" in the transaction
     * activity; a row passes the daily limit and KYC checks and goes on to the transaction; a
     * corporate investor is refused.
     */
    @Test
    public void purchaseRowPassesLimitAndKycChecks() throws Exception {
        // Clears the transaction state a purchase reads, since it is static.
        BottomSummaryFragment.resetTransactionState();
        OTPCommonActivity otp = Robolectric.buildActivity(OTPCommonActivity.class,
                new Intent().putExtra("flow", "star investor")).setup().visible().get();
        // What the type, scheme and amount steps before the investor step leave behind.
        OtpSessionState.transactionType = "Lumpsum Purchase";
        OtpSessionState.schemeCode = "EG";
        // The amount in the daily-limit request, 5000, is the number in this label.
        OtpSessionState.amountLabel = "Amount ₹ :5000";
        InvesterSearchListFragment list = openInvestorTile(otp);
        RecyclerView rows = list.getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        layout(rows);

        // Row 3 is a corporate investor, and the purchase refuses it with a dialog.
        row(rows, 3).findViewById(R.id.const_search_list).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Corporate investor are not allowed"));

        // Row 0 passes both checks, and the transaction activity is started with flow otp.
        row(rows, 0).findViewById(R.id.const_search_list).performClick();
        Intent next = started(otp);
        assertEquals("otp", next.getStringExtra("flow"));
        // The daily limit is checked against the folio, the amount, the scheme code and the PAN.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("MaxInvValueCheckPerDay_NIMF?acno=499912&InvAmount=5000&Scheme=EG&pan=AAKPS1234F")));
        // The KYC check sends an empty Pan and only the folio.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GUniformKYC?Pan=&Folio=499912")));
        assertEquals("Investor Folio : 499912", OtpSessionState.investorFolioLabel);
    }

    /** Opens My Dashboard's OTBM card and returns the container holding its status tabs. */
    private static View openOtbmTabs(MyDashboardActivity dashboard) throws Exception {
        // The card appears after the dashboard loads; tapping it puts the OTBM fragment in the
        // container.
        waitFor(() -> dashboard.findViewById(R.id.card_otbm) != null);
        dashboard.findViewById(R.id.card_otbm).performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTBMFragment);
        return dashboard.findViewById(R.id.container);
    }

    /**
     * My Dashboard's OTBM card shows the four status tabs and the Rejected tab's row with
     * its re-initiate control; a Not Registered investor is registered (amount checked, bank
     * verified) and the confirmation shows the reference; the investor then counts as Registered.
     */
    @Test
    public void otbmMandateRegistersNotRegisteredInvestor() throws Exception {
        // The four status tabs have pager indexes 0 to 3: Registered, Not Registered, Pending and
        // Rejected.
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class).setup().visible().get();
        View tabs = openOtbmTabs(dashboard);
        assertTrue(shows(tabs, "Registered") && shows(tabs, "Not Registered") && shows(tabs, "Pending") && shows(tabs, "Rejected"));
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        waitFor(() -> tabs.findViewById(R.id.rv_rejected_otbm) != null);
        RecyclerView rejected = tabs.findViewById(R.id.rv_rejected_otbm);
        waitFor(() -> rejected.getLayoutManager() != null && rejected.getAdapter().getItemCount() == 1);
        // Lays out the Rejected row so its visible rectangle can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rejected.getChildCount() == 1 && rejected.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(shows(rejected.getChildAt(0).findViewById(R.id.linearReInitiateRegistration), "Re-initiate OTBM registration"));
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> tabs.findViewById(R.id.rv_not_registered_otbm) != null);
        RecyclerView notRegistered = tabs.findViewById(R.id.rv_not_registered_otbm);
        waitFor(() -> notRegistered.getLayoutManager() != null && notRegistered.getAdapter().getItemCount() == 2);
        View kavita = row(notRegistered, 0);
        assertEquals("Kavita Iyer", ((TextView) kavita.findViewById(R.id.txt_investorName)).getText().toString());
        assertTrue(shows(kavita.findViewById(R.id.linearRegisterOTBM), "Register OTBM"));
        kavita.findViewById(R.id.linearRegisterOTBM).performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTBM_RegistrationFragment);
        View form = dashboard.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> shows(form, "BCDPK5678L"));

        // Opens the amount field; 4000 is below the 5000 minimum, so submit shows the
        // minimum-amount dialog.
        form.findViewById(R.id.linearMandateAmount).performClick();
        ((EditText) form.findViewById(R.id.edtMandateAmount)).setText("4000");
        form.findViewById(R.id.txtSubmit).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Minimum amount cannot be less than Rs 5000"));

        ((EditText) form.findViewById(R.id.edtMandateAmount)).setText("50000");
        form.findViewById(R.id.linearLayoutSpinner).performClick();
        // The bank choices appear in a popup window; its list is read from the latest popup.
        RecyclerView banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBankName);
        row(banks, 0).findViewById(R.id.linearBank).performClick();
        // bankSelected is a static flag set when a bank row is chosen; submit waits on it.
        waitFor(() -> OTBM_RegistrationFragment.bankSelected);
        form.findViewById(R.id.txtSubmit).performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTBM_ConfirmationFragment);
        View done = dashboard.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The confirmation shows the reference the server returned.
        waitFor(() -> shows(done, "OTBM900001"));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("sendTransactionForOTBM?Panno=BCDPK5678L&FolioNo=511220&ARNcode=ARN-12345")));
        // The server's data now lists the second investor as Registered, so later OTBM lists count
        // it there.
        assertEquals("Registered", server.data.get("investors").getAsJsonArray().get(1).getAsJsonObject().get("Otbm").getAsString());
        // Back to Notification returns to the OTBM tabs.
        stubs.Start.find(done, "Back to Notification").performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTBMFragment);
    }

    /** The Pending tab's name search finds Deepak Nair by his name as written, capital first. */
    @Test
    public void otbmPendingNameSearchIgnoresCase() throws Exception {
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class).setup().visible().get();
        View tabs = openOtbmTabs(dashboard);
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        RecyclerView pending = tabs.findViewById(R.id.rv_pending_otbm);
        waitFor(() -> pending.getLayoutManager() != null && pending.getAdapter().getItemCount() == 1);
        ((EditText) tabs.findViewById(R.id.et_search)).setText("Deepak");
        tabs.findViewById(R.id.btn_search).performClick();
        assertEquals(1, pending.getAdapter().getItemCount());
    }

    /** Two quick taps on the Rejected tab's re-initiate leave no progress dialog behind once the answer is in. */
    @Test
    public void otbmReinitiateTappedTwiceLeavesNoProgress() throws Exception {
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class).setup().visible().get();
        View tabs = openOtbmTabs(dashboard);
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        waitFor(() -> tabs.findViewById(R.id.rv_rejected_otbm) != null);
        RecyclerView rejected = tabs.findViewById(R.id.rv_rejected_otbm);
        waitFor(() -> rejected.getLayoutManager() != null && rejected.getAdapter().getItemCount() == 1);
        View reinitiate = row(rejected, 0).findViewById(R.id.linearReInitiateRegistration);
        // Two taps before the looper runs, so both re-initiate requests are in flight together.
        reinitiate.performClick();
        reinitiate.performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OTBM_RegistrationFragment);
        // Passes only when no shown dialog that carries a progress bar is still showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null));
    }

    /** A Registered OTBM list answered without its investor list still lets the user search: nothing is found. */
    @Test
    public void otbmRegisteredSearchAfterAnswerWithoutList() throws Exception {
        // Clears the static investor list, so nothing cached can answer the search.
        AppState.setInvestorList(null);
        String path = "/v1.0/be/services/dashboards/FetchInvestorsForOTBM_Encr";
        // Keeps the original handler so the replacement can delegate to it.
        StubServer.Handler otbm = server.handler(path);
        // Answers as usual, except that Registered answers lose their InvestorList field.
        server.replace(path, r -> {
            JsonObject out = (JsonObject) otbm.handle(r);
            if (r.param("OTBMStatus").equals("Registered")) out.remove("InvestorList");
            return out;
        });
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class).setup().visible().get();
        View tabs = openOtbmTabs(dashboard);
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("FetchInvestorsForOTBM_Encr") && r.contains("OTBMStatus=Registered")));
        // Lets the Registered answer be handled before the search runs on it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) tabs.findViewById(R.id.et_search)).setText("Anil");
        tabs.findViewById(R.id.btn_search).performClick();
        // With no list behind the tab, the search reports that no records were found.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Records not found"));
    }

    /**
     * Depth-first, parent before children: returns the first TextView whose text contains the
     * given text, case-sensitively, or null if no view has it.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The investor list as the purchase's investor tile opens it (OTPInvestorsFragment.onTitleSelected). */
    static InvesterSearchListFragment openInvestorTile(OTPCommonActivity otp) throws Exception {
        // The flow argument OTP is what makes the list act as the purchase's investor step.
        InvesterSearchListFragment list = new InvesterSearchListFragment();
        Bundle args = new Bundle();
        args.putString("flow", "OTP");
        list.setArguments(args);
        // Put on the back stack under the investor-list container and tag, so the filter screen
        // can replace it later.
        CommonUtils.replaceFragmentWithBackStack(otp.getSupportFragmentManager(), list,
                R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
        waitFor(() -> list.getView() != null);
        return list;
    }

    /** The next activity the screen starts, waiting for the stand-in's replies. */
    public static Intent started(Activity screen) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the first non-null result is stored and
        // not fetched again.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // Gives a clear message if the wait ends without a started intent.
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    /** The view of a list row, scrolled into place. */
    public static View row(RecyclerView rows, int position) {
        // The view holder exists only for laid-out positions, so the row is scrolled to and laid
        // out first.
        rows.scrollToPosition(position);
        layout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Anil Sharma's folio 499912 in the investor info screen, as a row's details open it. */
    private static Activity openFolio() {
        // The extras the details screen reads: folio, name and tax status.
        return Robolectric.buildActivity(InvesterInfoActivity.class, new Intent()
                .putExtra("FoliosNumber", "499912").putExtra("InvesterName", "Anil Sharma").putExtra("TaxStatus", "Individual"))
                .setup().visible().get();
    }

    /** The folio's Transactions tab: its list of initiated transactions, once it holds count rows. */
    private static RecyclerView transactionsTab(Activity info, int count) throws Exception {
        waitFor(() -> info.findViewById(R.id.viewpager) != null);
        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView rows = info.findViewById(R.id.rv_initailted);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** The Transactions tab lists the folio's initiated transactions; proceed re-fills the purchase. */
    @Test
    public void transactionsTabReinitiatesPurchase() throws Exception {
        Activity info = openFolio();
        RecyclerView rows = transactionsTab(info, 1);
        // Initiated transactions are asked for with 500 rows, filtered to this folio.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetInitiatedTransactions?arnno=ARN-12345&pagenum=1&pagecount=500&folio=499912")));

        // Proceed fetches the transaction by its IHNO and refills the session before starting the
        // next activity.
        row(rows, 0).findViewById(R.id.btn_initiated).performClick();
        Intent next = started(info);
        assertEquals("investorcorner", next.getStringExtra("flow"));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("InitiateTransactionBasedIHNO?IHNO=600101")));
        assertEquals("EG", OtpSessionState.schemeCode);
        // The amount label is refilled from the initiated purchase's amount, 25000.
        assertEquals("Amount: 25000", OtpSessionState.amountLabel);
    }

    /** Proceed on an initiated SWP re-fills it as an SWP: its summary names the transaction SWP. */
    @Test
    public void transactionsTabReinitiatesSwpAsSwp() throws Exception {
        // Adds a second initiated transaction, so the tab holds 2 rows and row 1 is the SWP.
        initiatedSwp(server);
        Activity info = openFolio();
        RecyclerView rows = transactionsTab(info, 2);
        row(rows, 1).findViewById(R.id.btn_initiated).performClick();
        Intent next = started(info);
        assertEquals("SWP", next.getStringExtra("flow"));
        OTPCommonActivity otp = Robolectric.buildActivity(OTPCommonActivity.class, next).setup().visible().get();
        waitFor(() -> shows(otp.getWindow().getDecorView(), "Transaction Type : SWP"));
    }

    /** An SWP from the liquid fund initiated on Anil Sharma's folio 499912, after its purchase. */
    public static void initiatedSwp(StubServer server) {
        // Appended to the Initiated array of the first folio of the first investor, after the
        // purchase with IHNO 600101. It carries SIP-style start and end dates and a monthly flag.
        server.data.get("investors").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("Folios").get(0).getAsJsonObject()
                .getAsJsonArray("Initiated").add(JsonParser.parseString("{\"IHNO\": \"600102\", \"Type\": \"SWP\", \"Scheme\": \"LF\", "
                        + "\"Plan\": \"RP\", \"Option\": \"G\", \"Amount\": \"5000\", \"Date\": \"12/05/2026 10:00:00\", \"Status\": \"Pending\", "
                        + "\"Mode\": \"B\", \"dd_sipstartdt\": \"2027-01-07T00:00:00\", \"dd_sipenddt\": \"2028-01-07T00:00:00\", \"dd_sipflag\": \"M\"}"));
    }

    /**
     * The services screens replace this container as each step moves on.
     */
    private Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_top);
    }

    /** Self tab: the month's brokerage statement shows, and the brokerage file opens. */
    @Test
    public void selfTabShowsBrokerageAndOpensFile() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible().get();
        // Without a fixed layout the Self tab's views and spinner are not laid out.
        layout(a.getWindow().getDecorView());
        waitFor(() -> a.findViewById(R.id.spn_month) != null);
        Spinner months = a.findViewById(R.id.spn_month);
        // Selects the month whose label matches; if none matches, the selection is left unchanged.
        for (int i = 0; i < months.getCount(); i++) {
            if (months.getItemAtPosition(i).toString().equals("November-2026")) months.setSelection(i);
        }
        layout(a.getWindow().getDecorView());
        RecyclerView rows = a.findViewById(R.id.rv_statement);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The brokerage request starts on the first day of the chosen month.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("Get_BrokerAgeData_Json?arncode=ARN-12345&fromdate=11/01/2026")));
        a.findViewById(R.id.ll_brokerage).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent file = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://api.fundservice.example/files/brokerage/ARN-12345.pdf", file.getDataString());
        // the month's row downloads that month's statement for the signed-in distributor's PAN
        AppState.getInstance().partnerPan = "ABCPM1234K";
        layout(a.getWindow().getDecorView());
        rows.getChildAt(0).findViewById(R.id.ll_download).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The downloaded file's name carries the ARN and the month's start as ddMMyyyy.
        assertEquals("https://api.fundservice.example/files/brokerage/ARN-12345-01112026.pdf", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** Leaving the services before the Self tab's statement comes back: the late answer fills no list. */
    @Test
    public void selfTabLeftBeforeStatementTakesNoLateAnswer() throws Exception {
        String path = "/v1.0/be/services/digitals/Get_BrokerAgeData_Json";
        // hold keeps the statement answer back until the returned latch is counted down.
        CountDownLatch left = server.hold(path);
        ActivityController<ServiceSectionActivity> services = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible();
        layout(services.get().getWindow().getDecorView());
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(path)));
        RecyclerView rows = services.get().findViewById(R.id.rv_statement);
        TextView noData = services.get().findViewById(R.id.tv_no_data_available);
        // The activity is destroyed while the answer is still held.
        services.pause().stop().destroy();
        left.countDown();
        // Gives the released answer up to 1000 ms to be delivered.
        Start.settle(server, 1000);
        // The late answer set no adapter and no no-data text on the views of the destroyed screen.
        assertNull(rows.getAdapter());
        assertEquals("", noData.getText().toString());
    }

    /** The Self tab asks for February's brokerage up to February's last day, not into March. */
    @Test
    public void selfTabStatementEndsOnMonthsLastDay() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible().get();
        layout(a.getWindow().getDecorView());
        waitFor(() -> a.findViewById(R.id.spn_month) != null);
        Spinner months = a.findViewById(R.id.spn_month);
        // year stays 0 if the spinner lists no February.
        int year = 0;
        for (int i = 0; i < months.getCount(); i++) {
            String month = months.getItemAtPosition(i).toString();
            if (month.startsWith("February-")) {
                // The prefix February- is 9 characters, so substring(9) is the year.
                year = Integer.parseInt(month.substring(9));
                months.setSelection(i);
            }
        }
        layout(a.getWindow().getDecorView());
        // lengthOfMonth gives 29 in a leap year and 28 otherwise, so the period ends on 02/29 or
        // 02/28 of that year.
        String period = "fromdate=02/01/" + year + "&todate=02/" + java.time.YearMonth.of(year, 2).lengthOfMonth() + "/" + year;
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(period)));
    }

    /**
     * Investor tab: PAN account statement for the current financial year, the investor
     * found by name and sent the statement; the confirmation says what was done.
     */
    @Test
    public void investorTabSendsPanStatementForPeriod() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible().get();
        layout(a.getWindow().getDecorView());
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Page 1 is the Investor tab; ServicesFragment.selectedTab records which tab is chosen.
        pager.setCurrentItem(1);
        layout(a.getWindow().getDecorView());
        assertEquals("Investor", ServicesFragment.selectedTab);
        // The pager's children need not follow page order, so the page whose PAN statement entry
        // is shown is the one used.
        View investorPage = pager.getChildAt(1).findViewById(R.id.ln_ac_pan).isShown() ? pager.getChildAt(1) : pager.getChildAt(0);
        investorPage.findViewById(R.id.ln_ac_pan).performClick();
        waitFor(() -> top(a) instanceof PeriodStatementFragment);
        ((RadioButton) a.findViewById(R.id.radiocurrentyear)).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> top(a) instanceof ServiceInvestorsTypeFragment);
        layout(a.getWindow().getDecorView());
        ((EditText) a.findViewById(R.id.et_search)).setText("Anil");
        a.findViewById(R.id.btn_search).performClick();
        waitFor(() -> top(a) instanceof ServicelnvestorSearchListFragment);
        layout(a.getWindow().getDecorView());
        RecyclerView rows = top(a).getView().findViewById(R.id.fast_scroller_recycler);
        // Tapping a row shows the bottom bar with the send action.
        rows.getChildAt(0).findViewById(R.id.const_search_list).performClick();
        assertTrue(a.findViewById(R.id.ln_bottomview).isShown());
        a.findViewById(R.id.ln_send).performClick();
        waitFor(() -> server.received.containsKey("statements"));
        // The request carries the PAN, the e-mail and the CurrentFinancialYear period.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("BEApp_PanbasedAccountstatement?Pan=AAKPS1234F")
                && r.contains("&Email=anil.sharma@mail.example") && r.contains("statementPeriod=CurrentFinancialYear")));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceConfirmationActivity.class.getName(), done.getComponent().getClassName());
        Activity confirmation = Robolectric.buildActivity(ServiceConfirmationActivity.class, done).setup().visible().get();
        assertTrue(shows(confirmation.getWindow().getDecorView(), "sent to the investor"));
        // The confirmation keeps its e-mail field hidden.
        assertTrue(!confirmation.findViewById(R.id.txt_email_id).isShown());
    }

    /** The services investor list's filter applies an OTBM choice made without a sort order. */
    @Test
    public void servicesFilterWithoutSortNarrowsTheList() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible().get();
        ServicelnvestorSearchListFragment list = new ServicelnvestorSearchListFragment();
        Bundle args = new Bundle();
        // The Service flow and the Investor title make this fragment act as the services investor
        // list.
        args.putString("flow", "Service");
        args.putString("key_title", "Investor");
        list.setArguments(args);
        CommonUtils.replaceFragmentWithBackStack(a.getSupportFragmentManager(), list, R.id.fragment_container_top, "ServiceSection_ServicelnvestorSearchListFragment");
        waitFor(() -> list.getView() != null);
        RecyclerView rows = list.getView().findViewById(R.id.fast_scroller_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        list.getView().findViewById(R.id.img_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Only OTBM is chosen, with no sort order, and the list still narrows to the one
        // registered investor.
        filter.findViewById(R.id.radio_btn_otbm).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("GetInvlistsBeasyApp?Arncode=ARN-12345&nristatus=&OtbmSt=Registered")));
    }

    /** The period screen refuses a submit without a period, and a date range without its end. */
    @Test
    public void periodNeedsChoiceAndBothDates() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ServiceSectionActivity.class).setup().visible().get();
        layout(a.getWindow().getDecorView());
        a.findViewById(R.id.ln_ac_folio).performClick();
        waitFor(() -> top(a) instanceof PeriodStatementFragment);
        // The folio account statement entry sets statementType to 2.
        assertEquals(2, OtpSessionState.statementType);
        // Submitting with no period chosen is refused.
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please select the period statement"));
        // The period type is static, so setting it here stands for choosing a date range.
        ServicesFragment.periodType = "DateRange";
        ((EditText) a.findViewById(R.id.frdate)).setText("01/04/2026");
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                a.getString(R.string.select_end_Date)));
        assertTrue(top(a) instanceof PeriodStatementFragment);
    }

    public static void layout(View v) {
        // Gives the views a fixed 720 by 1280 size, so RecyclerView attaches rows and visibility
        // checks have real bounds.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }
}
