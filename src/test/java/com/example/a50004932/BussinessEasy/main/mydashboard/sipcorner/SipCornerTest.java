package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.main.mydashboard.DashboardTest;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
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

import stubs.Start;
import stubs.StubServer;

/** SIP Corner: the SIP lists and the actions on a SIP, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SipCornerTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        Start.quietMillis = 500;
        DashboardTest.signedIn();
        // No filter chosen yet, as in a new process (the screens keep them in static fields).
        for (String field : new String[]{"activeFilters", "terminatedFilters"}) {
            java.lang.reflect.Field f = ActiveSIPFragment.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        SipFilterOptions.activeFilterOptions.clear();
        SipFilterOptions.activeCategoryFilterOptions.clear();
        SipFilterOptions.terminatedFilterOptions.clear();
    }

    @After
    public void stopServer() {
        server.stop();
        Start.quietMillis = 2000;
    }

    /** The drawer's SIP Corner entry opens the activity with no extras. */
    private SIPCornerActivity open() throws Exception {
        return (SIPCornerActivity) Start.run(server, new Intent(RuntimeEnvironment.getApplication(), SIPCornerActivity.class));
    }

    /** Opens SIP Corner as open() does, keeping its controller so that a test can rotate it. */
    private ActivityController<SIPCornerActivity> openRotatable() throws Exception {
        ActivityController<SIPCornerActivity> c = Robolectric.buildActivity(SIPCornerActivity.class, new Intent(RuntimeEnvironment.getApplication(), SIPCornerActivity.class)).setup();
        Start.follow(server, c.get());
        return c;
    }

    /** Rotates the device: the activity saves its state and is created anew from it. */
    private SIPCornerActivity rotate(ActivityController<SIPCornerActivity> c) throws Exception {
        c.recreate();
        return (SIPCornerActivity) Start.follow(server, c.get());
    }

    private static Fragment shown(SIPCornerActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** The folio number on the shown SIP screen. */
    private static String shownFolio(SIPCornerActivity a) {
        return ((TextView) shown(a).getView().findViewById(R.id.txtFolioNumber)).getText().toString();
    }

    private static RecyclerView rows(View root) {
        RecyclerView rv = root.findViewById(R.id.rv_sipbook);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Active tab: the partner's live SIPs with their counts. */
    @Test
    public void activeTabListsLiveSips() throws Exception {
        SIPCornerActivity a = open();

        RecyclerView list = rows(shown(a).getView());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Anil Sharma", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The first SIP ends in 20 days. */
    private void endsSoon() {
        java.util.Calendar soon = java.util.Calendar.getInstance();
        soon.add(java.util.Calendar.DAY_OF_MONTH, 20);
        server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(0).getAsJsonObject()
                .addProperty("End", new java.text.SimpleDateFormat("MM/dd/yyyy").format(soon.getTime()));
    }

    /** Renew a SIP ending within a month: plan, options and due date from the server, review, confirmation, and the SIP runs on. */
    @Test
    public void renewSipEndsOnConfirmation() throws Exception {
        endsSoon();
        SIPCornerActivity a = open();
        rows(shown(a).getView()).getChildAt(0).findViewById(R.id.renew_sip_btn).performClick();
        Start.follow(server, a);
        View renew = shown(a).getView();
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/Get_Options_ver_Json?Fund=RMF&scheme=EG&plan=GP&")));

        ((EditText) renew.findViewById(R.id.txtStepAmount)).setText("6000");
        String start = ((TextView) renew.findViewById(R.id.sip_start_date)).getText().toString();
        ((TextView) renew.findViewById(R.id.sip_end_date)).setText("01/01/2035");
        renew.findViewById(R.id.btnSubmit).performClick();
        assertEquals("SIP cycle date has to be same for both SIP start date and SIP end date.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString().trim());

        String end = start.substring(0, 6) + "2035";
        ((TextView) renew.findViewById(R.id.sip_end_date)).setText(end);
        renew.findViewById(R.id.btnSubmit).performClick();
        Start.follow(server, a);
        SIPCornerActivity back = confirm(a, RenewSIPReviewFragment.class, RenewSIPConfirmationFragment.class);
        String shownEnd = ((TextView) rows(shown(back).getView()).getChildAt(0).findViewById(R.id.tv_sip_date)).getText().toString();
        assertTrue(shownEnd, shownEnd.endsWith(end));
    }

    /** A rotation on Renew SIP shows the same SIP again. */
    @Test
    public void renewSipSurvivesRotation() throws Exception {
        endsSoon();
        ActivityController<SIPCornerActivity> c = openRotatable();
        SIPCornerActivity a = c.get();
        rows(shown(a).getView()).getChildAt(0).findViewById(R.id.renew_sip_btn).performClick();
        Start.follow(server, a);
        String folio = shownFolio(a);

        a = rotate(c);
        assertTrue(shown(a) instanceof RenewSIPFragment);
        assertEquals(folio, shownFolio(a));
    }

    /** Restart a terminated SIP from the Terminated tab: review, confirmation, and the SIP is live again. */
    @Test
    public void restartSipEndsOnConfirmation() throws Exception {
        SIPCornerActivity a = open();
        ((TabLayout) shown(a).getView().findViewById(R.id.tab)).getTabAt(1).select();
        Start.follow(server, a);
        act(a, 1, 0, "Restart the SIP");
        Start.follow(server, a);
        assertTrue(shown(a) instanceof RestartSIPFragment);
        View restart = shown(a).getView();
        String start = ((TextView) restart.findViewById(R.id.sip_start_date)).getText().toString();
        // The terminated SIP's cycle day is the 15th: it restarts on the first 15th after today.
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals("15/" + today.plusMonths(today.getDayOfMonth() < 15 ? 0 : 1).format(java.time.format.DateTimeFormatter.ofPattern("MM/yyyy")), start);
        // Another due day, on the other side of today from the 15th: the start is its first date after today.
        int day = today.getDayOfMonth() < 15 ? 1 : 28;
        restart.findViewById(R.id.sip_due_date_spinner).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, day - 1, day - 1);
        Start.follow(server, a);
        start = ((TextView) restart.findViewById(R.id.sip_start_date)).getText().toString();
        java.time.LocalDate due = today.withDayOfMonth(day);
        assertEquals((due.isAfter(today) ? due : due.plusMonths(1)).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), start);
        ((TextView) restart.findViewById(R.id.sip_end_date)).setText(start.substring(0, 6) + "2031");
        restart.findViewById(R.id.btnSubmit).performClick();
        Start.follow(server, a);
        SIPCornerActivity back = confirm(a, RestartSIPReviewFragment.class, RestartSIPConfirmationFragment.class);
        assertEquals(4, rows(shown(back).getView()).getAdapter().getItemCount());
    }

    /** Modify a SIP's amount: checks, review, confirmation, and the new amount shows on the list; rotations on the list, Modify and review keep them. */
    @Test
    public void modifySipEndsOnConfirmation() throws Exception {
        ActivityController<SIPCornerActivity> c = openRotatable();
        SIPCornerActivity a = rotate(c);
        act(a, 1, "Modify SIP");
        assertTrue(shown(a) instanceof ModifyStepUpFragment);
        Start.follow(server, a);
        String folio = shownFolio(a);
        a = rotate(c);
        assertEquals(folio, shownFolio(a));
        View modify = shown(a).getView();
        ((EditText) modify.findViewById(R.id.edtStepupAmount)).setText("100");
        Start.find(modify, "Confirm").performClick();
        Start.follow(server, a);
        assertEquals("Minimum SIP amount is 500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString().trim());
        ((EditText) modify.findViewById(R.id.edtStepupAmount)).setText("2500");
        Start.find(modify, "Confirm").performClick();
        Start.follow(server, a);
        a = rotate(c);
        assertEquals(folio, shownFolio(a));
        SIPCornerActivity back = confirm(a, Review_Modify_StepUP_SIPFragment.class, ConfirmModifySIPFragment.class);
        String amount = ((TextView) rows(shown(back).getView()).getChildAt(1).findViewById(R.id.tv_sip_amount)).getText().toString();
        assertTrue(amount, amount.endsWith("\u20B92500"));
    }

    /** Leaving a Modify whose amount was refused does not make an unchanged Modify of another SIP count as changed. */
    @Test
    public void unchangedModifyAfterLeavingAnotherIsRefused() throws Exception {
        SIPCornerActivity a = open();
        act(a, 1, "Modify SIP");
        Start.follow(server, a);
        ((EditText) shown(a).getView().findViewById(R.id.edtStepupAmount)).setText("100");
        Start.find(shown(a).getView(), "Confirm").performClick();
        Start.follow(server, a);
        Start.find(shown(a).getView(), "Back").performClick();
        Start.follow(server, a);
        act(a, 0, "Modify SIP");
        Start.follow(server, a);
        Start.find(shown(a).getView(), "Confirm").performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof ModifyStepUpFragment);
        assertEquals("Please modify Plan/option or SIP amount or end date",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString().trim());
    }

    /** Pause a SIP from Modify's more options: the pause date from the server (a rotation keeps the SIP), review, confirmation; a second pause is refused. */
    @Test
    public void pauseSipEndsOnConfirmation() throws Exception {
        ActivityController<SIPCornerActivity> c = openRotatable();
        SIPCornerActivity a = c.get();
        act(a, 1, "Modify SIP");
        Start.follow(server, a);
        String folio = shownFolio(a);
        shown(a).getView().findViewById(R.id.imgMoreOptions).performClick();
        pick("Pause SIP");
        Start.follow(server, a);
        a = rotate(c);
        assertTrue(shown(a) instanceof PauseSIPFragment);
        assertEquals(folio, shownFolio(a));
        Start.find(shown(a).getView(), "Confirm").performClick();
        Start.follow(server, a);
        SIPCornerActivity back = confirm(a, ReviewPauseSIPFragment.class, ConfirmationPauseSIPFragment.class);
        act(back, 1, "Modify SIP");
        Start.follow(server, back);
        shown(back).getView().findViewById(R.id.imgMoreOptions).performClick();
        pick("Pause SIP");
        Start.follow(server, back);
        assertEquals("SIP Pause already initiated for the selected SIP.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }

    /** Filter: the default expiry range narrows the Active tab to the SIPs ending within it. */
    @Test
    public void filterNarrowsActiveSips() throws Exception {
        endsSoon();
        SIPCornerActivity a = open();
        applyFirstExpiryOption(a, 0);

        assertTrue(server.requests.stream().anyMatch(r -> r.matches(".*SipBookDataExpiringAndTeminated\\?ARNCode=ARN-12345&SIPExpirationTo=\\d.*SipFlag=Expire")));
        assertEquals(1, rows(shown(a).getView()).getAdapter().getItemCount());
    }

    /** Filter on the Terminated tab: the last-month range lists the SIP that ended 20 days ago. */
    @Test
    public void filterNarrowsTerminatedSips() throws Exception {
        java.util.Calendar ended = java.util.Calendar.getInstance();
        ended.add(java.util.Calendar.DAY_OF_MONTH, -20);
        server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(2).getAsJsonObject()
                .addProperty("End", new java.text.SimpleDateFormat("MM/dd/yyyy").format(ended.getTime()));
        SIPCornerActivity a = open();
        applyFirstExpiryOption(a, 1);

        ViewPager pager = shown(a).getView().findViewById(R.id.pager);
        assertEquals(1, rows(((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView()).getAdapter().getItemCount());
    }

    /** A Custom range left empty on the Active tab does not block Apply on the Terminated tab. */
    @Test
    public void emptyActiveCustomRangeDoesNotBlockTerminatedApply() throws Exception {
        SipFilterOptions.activeFilterOptions.add(new com.example.a50004932.BussinessEasy.model.SelectedFilterOption(
                3, "Custom", true, "SIP_Expiry_Date_Range", "", "", null));
        SIPCornerActivity a = open();
        ViewPager pager = shown(a).getView().findViewById(R.id.pager);
        ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.img_filter).performClick();
        Start.follow(server, a);
        shown(a).getView().findViewById(R.id.apply_filter_button).performClick();
        Start.follow(server, a);

        assertTrue(shown(a) instanceof SIPCornerFragment);
    }

    /** Opens the filter from the given tab, chooses its first expiry option and applies it. */
    private void applyFirstExpiryOption(SIPCornerActivity a, int tab) throws Exception {
        ViewPager pager = shown(a).getView().findViewById(R.id.pager);
        ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.img_filter).performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof SIPCornerFilterFragment);
        RecyclerView options = shown(a).getView().findViewById(R.id.select_filter_option_menu_recyclerview);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 4000);
        ((android.widget.RadioButton) options.getChildAt(0).findViewById(R.id.option_radio_btn)).setChecked(true);
        shown(a).getView().findViewById(R.id.apply_filter_button).performClick();
        Start.follow(server, a);
    }

    /** Edit distributor on Modify: a sub-distributor ARN on record is accepted and Modify opens again for it. */
    @Test
    public void editDistributorReturnsToModify() throws Exception {
        SIPCornerActivity a = open();
        act(a, 1, "Modify SIP");
        Start.follow(server, a);
        shown(a).getView().findViewById(R.id.imgEditDetails).performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof EditDistributerDetailsFragment);
        View edit = shown(a).getView();
        ((EditText) edit.findViewById(R.id.ed_ed_sub_distributor_arn)).setText("67890");
        ((android.widget.CheckBox) edit.findViewById(R.id.chck_declaration)).setChecked(true);
        edit.findViewById(R.id.btn_done).performClick();
        Start.follow(server, a);

        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/SuspendBroker?Agent=") && r.contains("67890")));
        assertTrue(shown(a) instanceof ModifyStepUpFragment);
    }

    /** Rotations on Restart SIP and on its Edit distributor screen keep the SIP: Done still opens Restart SIP for it. */
    @Test
    public void restartSipAndItsDistributorEditSurviveRotation() throws Exception {
        ActivityController<SIPCornerActivity> c = openRotatable();
        SIPCornerActivity a = c.get();
        ((TabLayout) shown(a).getView().findViewById(R.id.tab)).getTabAt(1).select();
        Start.follow(server, a);
        act(a, 1, 0, "Restart the SIP");
        Start.follow(server, a);
        String folio = shownFolio(a);

        a = rotate(c);
        assertTrue(shown(a) instanceof RestartSIPFragment);
        assertEquals(folio, shownFolio(a));
        shown(a).getView().findViewById(R.id.imgEditDetails).performClick();
        Start.follow(server, a);

        a = rotate(c);
        View edit = shown(a).getView();
        ((EditText) edit.findViewById(R.id.ed_ed_sub_distributor_arn)).setText("67890");
        ((android.widget.CheckBox) edit.findViewById(R.id.chck_declaration)).setChecked(true);
        edit.findViewById(R.id.btn_done).performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof RestartSIPFragment);
        assertEquals(folio, shownFolio(a));
    }

    /** On a review screen: taps Confirm, checks the confirmation screen, and goes back to SIP Corner. */
    private SIPCornerActivity confirm(SIPCornerActivity a, Class<?> review, Class<?> confirmation) throws Exception {
        assertTrue(review.isInstance(shown(a)));
        Start.find(shown(a).getView(), "Confirm").performClick();
        Start.follow(server, a);
        assertTrue(confirmation.isInstance(shown(a)));
        shown(a).getView().findViewById(R.id.txtBackToSIPCorner).performClick();
        return (SIPCornerActivity) Start.follow(server, a);
    }

    /** Picks an action in a row's menu. */
    private static void act(SIPCornerActivity a, int row, String action) {
        act(a, 0, row, action);
    }

    /** Picks an action in a row's menu on the tab's page (0 Active, 1 Terminated). */
    private static void act(SIPCornerActivity a, int page, int row, String action) {
        ViewPager pager = shown(a).getView().findViewById(R.id.pager);
        rows(((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView()).getChildAt(row).findViewById(R.id.btn_more).performClick();
        pick(action);
    }

    /** Picks an entry of the menu shown last. */
    private static void pick(String action) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (action.equals(menu.getAdapter().getItem(i))) menu.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Submit on Cancel SIP, Yes, the first reason, Submit: the cancellation is sent. */
    private void cancelForFirstReason(SIPCornerActivity a) throws Exception {
        shown(a).getView().findViewById(R.id.txtSubmit).performClick();
        popup().findViewById(R.id.txtYes).performClick();
        popup().findViewById(R.id.txtReason1).performClick();
        popup().findViewById(R.id.txtSubmit).performClick();
        Start.follow(server, a);
    }

    /** Cancel a SIP Insure: confirm, give a reason, see the confirmation, and back in SIP Corner the SIP is terminated. */
    @Test
    public void cancelSipInsureEndsOnConfirmation() throws Exception {
        com.example.a50004932.BussinessEasy.app.AppState.getInstance().euin = "E112233";
        SIPCornerActivity a = open();
        act(a, 2, "Cancel SIP Insure");
        assertTrue(shown(a) instanceof CancelSIPFragment);
        shown(a).getView().findViewById(R.id.txtSubmit).performClick();
        popup().findViewById(R.id.txtYes).performClick();
        popup().findViewById(R.id.txtOther).performClick();
        ((EditText) popup().findViewById(R.id.edtOtherReason)).setText("moved <funds>");
        popup().findViewById(R.id.txtSubmit).performClick();
        assertEquals("Special character is not allowed in cancel Reason",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());

        cancelForFirstReason(a);
        assertTrue(shown(a) instanceof CancelSip_Confirmation);
        assertEquals("100001", ((TextView) shown(a).getView().findViewById(R.id.txtRefNo)).getText().toString());
        assertTrue(((TextView) shown(a).getView().findViewById(R.id.txtDistributerDetails)).getText().toString().endsWith("| EUIN:E112233"));

        shown(a).getView().findViewById(R.id.txtBackToSIPCorner).performClick();
        SIPCornerActivity back = (SIPCornerActivity) Start.follow(server, a);
        assertEquals(2, rows(shown(back).getView()).getAdapter().getItemCount());
    }

    /** Rotations on Cancel SIP Insure and on its confirmation keep the SIP: the cancellation goes through and its confirmation shows again. */
    @Test
    public void cancelSipAndItsConfirmationSurviveRotation() throws Exception {
        ActivityController<SIPCornerActivity> c = openRotatable();
        act(c.get(), 2, "Cancel SIP Insure");
        SIPCornerActivity a = rotate(c);
        assertTrue(shown(a) instanceof CancelSIPFragment);
        cancelForFirstReason(a);
        assertTrue(shown(a) instanceof CancelSip_Confirmation);

        a = rotate(c);
        assertTrue(shown(a) instanceof CancelSip_Confirmation);
        assertEquals("100001", ((TextView) shown(a).getView().findViewById(R.id.txtRefNo)).getText().toString());
    }

    /** A SIP Insure ending in 20 days, beyond the 17-day limit, can still be cancelled. */
    @Test
    public void sipInsureEndingInTwentyDaysCanBeCancelled() throws Exception {
        java.util.Calendar soon = java.util.Calendar.getInstance();
        soon.add(java.util.Calendar.DAY_OF_MONTH, 20);
        server.data.get("p12").getAsJsonObject().getAsJsonArray("sips").get(3).getAsJsonObject()
                .addProperty("End", new java.text.SimpleDateFormat("MM/dd/yyyy").format(soon.getTime()));
        SIPCornerActivity a = open();
        act(a, 2, "Cancel SIP Insure");
        assertTrue(shown(a) instanceof CancelSIPFragment);
    }

    /** Step-up an Invest Easy SIP: limits and count from the server, the bank mandate caps the last amount, review, confirmation; no second step-up. */
    @Test
    public void stepUpSipEndsOnConfirmation() throws Exception {
        SIPCornerActivity a = open();
        act(a, 0, "Step-up SIP");
        Start.follow(server, a);
        assertTrue(shown(a) instanceof StepUpSIPFragment);
        View stepUp = shown(a).getView();
        assertEquals("6", ((TextView) stepUp.findViewById(R.id.txtStepUpSIPcount)).getText().toString());
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/Purflags_mobiledata?Acno=499912&Scheme=EG&Plan=GP&type=sip")));

        stepUp.findViewById(R.id.txtStepupAmount).performClick();
        ((TextView) stepUp.findViewById(R.id.txtStepupAmount)).setText("20000");
        stepUp.findViewById(R.id.txtSubmit).performClick();
        Start.follow(server, a);
        assertEquals("The SIP amount after the last step-up (125000) exceeds the bank mandate of 100000",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());

        ((TextView) stepUp.findViewById(R.id.txtStepupAmount)).setText("1000");
        stepUp.findViewById(R.id.txtSubmit).performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof StepUpSipReviewFragment);
        Start.find(shown(a).getView(), "Confirm").performClick();
        Start.follow(server, a);
        assertTrue(shown(a) instanceof StepUpSipConfirmationFragment);
        String total = ((TextView) shown(a).getView().findViewById(R.id.txtNewSIPAmount)).getText().toString();
        assertTrue(total, total.endsWith("6,000"));
        shown(a).getView().findViewById(R.id.txtBackToSIPCorner).performClick();
        SIPCornerActivity back = (SIPCornerActivity) Start.follow(server, a);

        act(back, 0, "Step-up SIP");
        Start.follow(server, back);
        assertEquals("Sorry, step-up cannot be registered in this SIP",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }

    /** A two-digit step-up is added to the current amount before the checks: 5000 + 50 is no multiple of 500. */
    @Test
    public void twoDigitStepUpIsCheckedOnItsOwnTotal() throws Exception {
        SIPCornerActivity a = submitStepUp("50");
        assertTrue(shown(a) instanceof StepUpSIPFragment);
        assertEquals("Please enter the amount in multiples of Rs 500",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }

    /** Opens Step-up on the first active SIP and submits the given step-up amount. */
    private SIPCornerActivity submitStepUp(String amount) throws Exception {
        SIPCornerActivity a = open();
        act(a, 0, "Step-up SIP");
        Start.follow(server, a);
        View stepUp = shown(a).getView();
        stepUp.findViewById(R.id.txtStepupAmount).performClick();
        ((TextView) stepUp.findViewById(R.id.txtStepupAmount)).setText(amount);
        stepUp.findViewById(R.id.txtSubmit).performClick();
        Start.follow(server, a);
        return a;
    }

    /** A step-up whose daily-limit check fails does not leave the loader over the screen. */
    @Test
    public void failedDailyLimitCheckOnStepUpHidesTheLoader() throws Exception {
        server.replace("/v1.0/be/services/digitals/MaxInvValueCheckPerDay_NIMF", r -> { throw new IllegalStateException("busy"); });
        SIPCornerActivity a = submitStepUp("1000");

        assertTrue(server.requests.stream().anyMatch(r -> r.contains("MaxInvValueCheckPerDay_NIMF?acno=499912")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null));
    }
}
