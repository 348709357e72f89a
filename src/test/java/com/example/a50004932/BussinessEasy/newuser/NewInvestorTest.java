package com.example.a50004932.BussinessEasy.newuser;

import static com.example.a50004932.BussinessEasy.investerlist.InvestorsTest.layout;
import static com.example.a50004932.BussinessEasy.investerlist.InvestorsTest.row;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.click;
import static com.example.a50004932.BussinessEasy.redemption.RedemptionSwitchTest.signedIn;
import static stubs.Start.find;
import static stubs.Start.shows;
import static com.example.a50004932.BussinessEasy.investerlist.InvestorsTest.started;
import static stubs.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsTest;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionSummaryTabActivity;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.google.gson.JsonObject;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectSchemeTypeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.io.File;
import java.io.FileOutputStream;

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

import stubs.StubServer;

/** The new investor inside the transaction activity, against the stand-in's KYC registry. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewInvestorTest {

    private StubServer server;
    private ActivityController<OTPCommonActivity> screen;
    private OTPCommonActivity otp;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        signedIn();
        // An EUIN login opens "New investor" straight on the transaction selection.
        PreferenceHelper.setBoolean(RuntimeEnvironment.getApplication(), "pref_loginAsEUIN", true);
        screen = Robolectric.buildActivity(OTPCommonActivity.class, new Intent().putExtra("flow", "New investor")).setup().visible();
        otp = screen.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment top() {
        return otp.getSupportFragmentManager().findFragmentById(R.id.fragment_container_top);
    }

    /**
     * The new purchase tile (0) opens the KYC screen. The screen lists no folio creation tile,
     * so folio creation (1) goes through the selection's own routing for that title.
     */
    private KYCDetailsFragment openKyc(int tile) throws Exception {
        waitFor(() -> top() instanceof InitiateTrasactionSelectionFragment && top().getView() != null);
        RecyclerView tiles = top().getView().findViewById(R.id.recycle);
        layout(tiles);
        assertEquals(1, tiles.getAdapter().getItemCount());
        assertTrue(shows(row(tiles, 0), "New Purchase"));
        if (tile == 0) row(tiles, 0).findViewById(R.id.linear_circle).performClick();
        else ((InitiateTrasactionSelectionFragment) top()).onTitleSelected(otp.getString(R.string.folio_creation));
        waitFor(() -> top() instanceof KYCDetailsFragment && top().getView() != null);
        return (KYCDetailsFragment) top();
    }

    /** Up to the personal details screen, for a KYC-registered PAN and its birth date. */
    private KYCDetailsFragment toPersonalDetails(int tile, String pan, int year, int month, int day) throws Exception {
        KYCDetailsFragment kyc = openKyc(tile);
        enterPanAndDob(kyc, pan, year, month, day);
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("PanKycdownload_v1?Pan1=" + pan)));
        assertTrue(AppState.getInstance().isOnboarded);
        // Continue shows with its word; tapping it asks to fetch the KYC details.
        TextView proceed = find(kyc.getView(), otp.getString(R.string.btn_word_continue));
        assertEquals(R.id.btn_kyc_continue, proceed.getId());
        proceed.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_positive).performClick();
        waitFor(() -> top() instanceof NewUSerPersonalDetailsFragment && top().getView() != null);
        return kyc;
    }

    /** KYC records without FATCA and additional KYC: occupation and income, then the FATCA declaration. */
    @Test
    public void missingAdditionalKycAsksOccupationThenFatca() throws Exception {
        toPersonalDetails(0, "DEKPS1357Q", 1985, 11, 25);
        waitFor(() -> "sneha.shah@mail.example".equals(((EditText) top().getView().findViewById(R.id.et_email)).getText().toString()));
        assertFalse(top().getView().findViewById(R.id.et_fullname1).isShown()); // one holder: no second holder's fields
        // NRI, then RI: the one chosen last is the resident status.
        top().getView().findViewById(R.id.rb_nri).performClick();
        top().getView().findViewById(R.id.rb_ri).performClick();
        assertFalse(((RadioButton) top().getView().findViewById(R.id.rb_nri)).isChecked());
        top().getView().findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof NewUserKycDetailsFragment && top().getView() != null);
        View form = top().getView();
        form.findViewById(R.id.btn_continue).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please Select occupation"));

        pick(form, R.id.txt_occupation, 6);
        pick(form, R.id.txt_income, 2);
        waitFor(() -> "Professional".equals(((TextView) form.findViewById(R.id.txt_occupation)).getText().toString()));
        form.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof FatcaDetailsFragment);
        assertTrue(OtpSessionState.otpJson.getJSONArray("NewUserKycDetailsFragment").toString().contains("5-10 Lacs"));

        // Paying tax abroad needs the country and tax id; without it the bank details follow.
        waitFor(() -> top().getView() != null);
        View fatca = top().getView();
        fatca.findViewById(R.id.rb_yes).performClick();
        assertTrue(fatca.findViewById(R.id.spn_born_country_name).isShown());
        fatca.findViewById(R.id.rb_no).performClick();
        fatca.findViewById(R.id.rb_pay_tax_yes).performClick();
        fatca.findViewById(R.id.btn_continue).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter the tax residence country and tax id"));
        fatca.findViewById(R.id.rb_pay_tax_no).performClick();
        waitFor(() -> true); // the continue button takes one tap per frame
        fatca.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof BankDetailFragment);
        assertTrue(OtpSessionState.otpJson.has("FatcaDetailsFragment"));
    }

    /** Taps a picker field, chooses a row in the list screen it opens and comes back. */
    private void pick(View form, int field, int row) throws Exception {
        waitFor(() -> true);
        form.findViewById(field).performClick();
        Intent list = started(otp);
        screen.pause();
        FatcaDetailsActivity picker = Robolectric.buildActivity(FatcaDetailsActivity.class, list).setup().get();
        waitFor(() -> picker.getSupportFragmentManager().getFragments().size() > 0);
        ListView items = (ListView) picker.getSupportFragmentManager().getFragments().get(0).getView();
        items.performItemClick(items.getAdapter().getView(row, null, items), row, row);
        assertTrue(picker.isFinishing());
        screen.resume();
    }

    /** Types the PAN and picks the birth date as the date picker hands it back. */
    private void enterPanAndDob(KYCDetailsFragment kyc, String pan, int year, int month, int day) throws Exception {
        ((EditText) kyc.getView().findViewById(R.id.ed_pan_number)).setText(pan);
        kyc.getView().findViewById(R.id.et_dob).performClick();
        kyc.onDateChosen(null, year, month, day, 0);
    }

    /** A KYC-registered PAN with its birth date goes on to personal details with the KYC names. */
    @Test
    public void kycRegisteredPanContinuesToPersonalDetails() throws Exception {
        KYCDetailsFragment kyc = toPersonalDetails(0, "ABFPM4321K", 1988, 6, 10);
        assertEquals("Meera Joshi", AppState.getInstance().kycName1);
        assertEquals("meera.joshi@mail.example", AppState.getInstance().kycEmail1);
        assertEquals("Y", AppState.getInstance().kycFlag);
        toNomineesDone();
        assertTrue(OtpSessionState.otpJson.has("NomineeDetailsFragment"));

        // The eligible bank offers Lumpsum, SIP and Solutions; Lumpsum hands on to the scheme type.
        RecyclerView types = top().getView().findViewById(R.id.recycle);
        layout(types);
        assertEquals(3, types.getAdapter().getItemCount());
        assertTrue(shows(row(types, 0), "Lumpsum"));
        row(types, 0).findViewById(R.id.linear_circle).performClick();
        waitFor(() -> top() instanceof SelectSchemeTypeFragment);
        assertEquals(otp.getString(R.string.lumsum), OtpSessionState.transactionType);
    }

    /** A second nominee's share typed before the first's, then that nominee removed: 60% alone is refused. */
    @Test
    public void removedNomineeShareNoLongerCounts() throws Exception {
        toPersonalDetails(0, "ABFPM4321K", 1988, 6, 10);
        View bank = verifyAccount("50100123456");
        waitFor(() -> "Y".equals(AppState.getInstance().signatureFlag));
        bank.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof NomineeDetailsFragment && top().getView() != null);
        NomineeDetailsFragment nominees = (NomineeDetailsFragment) top();
        View form = nominees.getView();
        form.findViewById(R.id.btn_add_nominee).performClick();
        ((EditText) form.findViewById(R.id.s_ed_allocation_perc)).setText("40");
        ((EditText) form.findViewById(R.id.ed_allocation_perc)).setText("60");
        form.findViewById(R.id.btn_remove_nominee).performClick();
        ((EditText) form.findViewById(R.id.ed_nominee_name)).setText("Arun Joshi");
        ((EditText) form.findViewById(R.id.ed_nominee_relation)).setText("Brother");
        form.findViewById(R.id.ed_dob).performClick();
        nominees.onDateChosen(null, 1990, 4, 7, 2);
        waitFor(() -> true); // the continue button takes one tap per frame
        form.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> true);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), nominees.getString(R.string.msg_nominee_allocation)));
        assertTrue(top() instanceof NomineeDetailsFragment);
    }

    /** Folio creation runs the same details, then the stand-in keeps the new folio and the confirmation shows. */
    @Test
    public void folioCreationKeepsTheNewFolio() throws Exception {
        toPersonalDetails(1, "ABFPM4321K", 1988, 6, 10);
        toNomineesDone();
        Intent next = started(otp);
        assertEquals(FolioCreationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject folio = server.received.get("newFolios").get(0);
        assertEquals("ABFPM4321K", folio.get("pangno").getAsString());
        assertEquals(folio.get("folio").getAsString(), OtpSessionState.referenceNumber);
        FolioCreationActivity done = Robolectric.buildActivity(FolioCreationActivity.class, next).setup().get();
        waitFor(() -> shows(done.getWindow().getDecorView(), "is Successfully done"));
    }

    /**
     * A zero-balance folio initiated for Kavita Iyer, re-initiated from the transaction
     * summary: its details come back by IHNO, preview and send create the folio, which the
     * stand-in keeps.
     */
    @Test
    public void zeroBalanceFolioIsReinitiatedFromTransactionSummary() throws Exception {
        OTPCommonActivity preview = reinitiateZeroBalanceFolio("Kavita Iyer", 2);
        assertTrue(shows(preview, "KYC  Compliance : Yes"));
        preview.findViewById(R.id.btn_send).performClick();
        waitFor(() -> server.received.containsKey("newFolios"));
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("dashboards/ZBFNewFolioInsertdata_v1")));
        JsonObject folio = server.received.get("newFolios").get(0);
        assertEquals("BCDPK5678L", folio.get("pangno").getAsString());
        assertEquals("50100022233", folio.get("bnkacno").getAsString());
        assertEquals("2027-01-05T00:00:00", folio.get("StartDate").getAsString());
        Intent done = started(preview);
        assertEquals(OTPTransactionDetailsActivity.class.getName(), done.getComponent().getClassName());
        OTPTransactionDetailsActivity confirmation = Robolectric.buildActivity(OTPTransactionDetailsActivity.class, done).setup().visible().get();
        waitFor(() -> shows(confirmation, "Ref no: " + folio.get("folio").getAsString()));
    }

    /** A zero-balance folio for a PAN whose KYC is on hold is refused with the reason, and no folio is kept. */
    @Test
    public void zeroBalanceFolioOfPanWithoutKycIsRefused() throws Exception {
        OTPCommonActivity preview = reinitiateZeroBalanceFolio("Deepak Nair", 0);
        assertTrue(shows(preview, "KYC Compliance : No"));
        preview.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PAN CEFPD9012M is not KYC registered"));
        assertFalse(server.received.containsKey("newFolios"));
    }

    /** The transaction summary's Transactions tab of the investor: proceed on the zero-balance folio row opens its preview. */
    private OTPCommonActivity reinitiateZeroBalanceFolio(String investor, int position) throws Exception {
        TransactionlistSummaryActivity list = Robolectric.buildActivity(TransactionlistSummaryActivity.class, new Intent()).setup().visible().get();
        waitFor(() -> shows(list, "Anil Sharma"));
        list.findViewById(R.id.img_menu).performClick();
        ((SearchView) list.findViewById(R.id.search_view)).setQuery(investor.split(" ")[0], false);
        waitFor(() -> !shows(list, "Anil Sharma"));
        click(list, investor);
        TransactionSummaryTabActivity tabs = Robolectric.buildActivity(TransactionSummaryTabActivity.class, started(list)).setup().visible().get();
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView rows = tabs.findViewById(R.id.rv_transaction_summary);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        assertTrue(shows(row(rows, position), "ZBF"));
        row(rows, position).findViewById(R.id.btn_initiated).performClick();
        Intent next = started(tabs);
        assertEquals("investorcorner", next.getStringExtra("flow"));
        OTPCommonActivity preview = Robolectric.buildActivity(OTPCommonActivity.class, next).setup().visible().get();
        waitFor(() -> shows(preview, "Preview & send"));
        return preview;
    }

    /** A failed penny drop asks for a proof copy; the picked image is uploaded and kept, and Continue goes on to the nominees. */
    @Test
    public void failedPennyDropTakesTheProofUpload() throws Exception {
        toPersonalDetails(0, "ABFPM4321K", 1988, 6, 10);
        View bank = verifyAccount("12345");
        waitFor(() -> bank.findViewById(R.id.btnUploadCheck).isShown());
        File png = new File(otp.getExternalFilesDir(null), "cheque.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FundsTest.forgetFileProviderRoots();
        find(bank, "Choose file").performClick();
        shadowOf(otp).receiveResult(started(otp), Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(otp, "com.reliance.businesseasy2.provider", png)));
        bank.findViewById(R.id.btnUploadCheck).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Document Uploaded Successfully"));
        JsonObject kept = server.received.get("pennyDropUploads").get(0);
        assertEquals("ABFPM4321K|HDFC0000060|12345", kept.get("Pan").getAsString() + "|" + kept.get("IFSCCode").getAsString() + "|" + kept.get("BankAcno").getAsString());
        assertTrue(kept.get("FileSize").getAsInt() > 0);
        bank.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof NomineeDetailsFragment);
    }

    /** Personal details with the KYC details, then the bank details: IFSC lookup, the account number and Verify. */
    private View verifyAccount(String account) throws Exception {
        // The KYC e-mail and mobile pass the distributor-details check; KYC and FATCA
        // complete, so the bank details follow.
        View personal = top().getView();
        waitFor(() -> "meera.joshi@mail.example".equals(((EditText) personal.findViewById(R.id.et_email)).getText().toString()));
        personal.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof BankDetailFragment);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("Distributordetails_Validation_V1?Email1=meera.joshi@mail.example&Mobile1=9822033333&Pan1=ABFPM4321K")));

        // IFSC lookup, then the penny drop.
        waitFor(() -> top().getView() != null);
        View bank = top().getView();
        bank.findViewById(R.id.ed_search_ifsc).performClick();
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.ed_ifsc_code)).setText("HDFC0000060");
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("CheckBankElgibility?IFSCCODE=HDFC0000060")));
        ((EditText) bank.findViewById(R.id.ed_account_number)).setText(account);
        bank.findViewById(R.id.btnVerifyBank).performClick();
        return bank;
    }

    /** Bank details with a penny drop that verifies the account, one nominee at 100%; continues past the nominees. */
    private void toNomineesDone() throws Exception {
        View bank = verifyAccount("50100123456");
        waitFor(() -> server.received.containsKey("pennyDrops"));
        waitFor(() -> "Y".equals(AppState.getInstance().signatureFlag));
        bank.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> top() instanceof NomineeDetailsFragment && top().getView() != null);

        // One adult nominee; the shares must total 100 before the transaction type.
        NomineeDetailsFragment nominees = (NomineeDetailsFragment) top();
        View form = nominees.getView();
        ((EditText) form.findViewById(R.id.ed_nominee_name)).setText("Arun Joshi");
        ((EditText) form.findViewById(R.id.ed_nominee_relation)).setText("Brother");
        form.findViewById(R.id.ed_dob).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 7);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "07/05/1990".equals(((EditText) form.findViewById(R.id.ed_dob)).getText().toString()));
        ((EditText) form.findViewById(R.id.ed_allocation_perc)).setText("60");
        form.findViewById(R.id.btn_continue).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), nominees.getString(R.string.msg_nominee_allocation)));
        ((EditText) form.findViewById(R.id.ed_allocation_perc)).setText("100");
        waitFor(() -> true); // the continue button takes one tap per frame
        form.findViewById(R.id.btn_continue).performClick();
        if (OtpSessionState.newFolioOption.equals("new purchase")) waitFor(() -> top() instanceof TrasactionTypeFragment && top().getView() != null);
    }

    /** Continue on the KYC success screen goes to the transaction activity that hosts the new investor's steps. */
    @Test
    public void kycSuccessContinuesInTheTransactionActivity() throws Exception {
        NewUserSuccessActivity success = Robolectric.buildActivity(NewUserSuccessActivity.class, new Intent().putExtra("bucketId", "1")).setup().get();
        success.findViewById(R.id.btn_continue).performClick();
        Intent next = started(success);
        assertEquals(OTPCommonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppState.getInstance().isOnboarded);
        otp = Robolectric.buildActivity(OTPCommonActivity.class, next).setup().get();
        openKyc(0);
    }

    /** The new investor's category and amount steps show and hide the activity's bottom summary as loading changes. */
    @Test
    public void newInvestorStepsToggleTheBottomSummary() throws Exception {
        View bottom = otp.findViewById(R.id.fragment_container_bottom);
        for (Fragment step : new Fragment[]{new TrasactionSchemeCategoryFragment(), new NewUserAmountFragment()}) {
            CommonUtils.replaceFragmentWithBackStack(otp.getSupportFragmentManager(), step, R.id.fragment_container_top, "OTPCommonActivity_" + step.getClass().getSimpleName());
            waitFor(() -> step.getView() != null);
            ((OtpLoadingListener) step).onLoadingChanged(false);
            assertEquals(View.GONE, bottom.getVisibility());
            ((OtpLoadingListener) step).onLoadingChanged(true);
            assertEquals(View.VISIBLE, bottom.getVisibility());
        }
    }

    /** A PAN whose fourth letter is not P is refused before any KYC request. */
    @Test
    public void panOfNonIndividualIsRefused() throws Exception {
        KYCDetailsFragment kyc = openKyc(0);
        enterPanAndDob(kyc, "ABCDE1234F", 1988, 6, 10);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter a valid PAN"));
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("GUniformKYC")));
    }
}
