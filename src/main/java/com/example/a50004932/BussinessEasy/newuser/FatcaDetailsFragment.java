/*
 * Builds three identical holder blocks from bound views, hides those whose flag is not N, and
 * drives show and hide rules for the country spinners and tax-id rows through radio listeners and
 * add/remove buttons. Continue runs validate over the shown blocks and stops at the first gap;
 * only then does saveFatcaDetails write a flat array of single-key objects for all three holders,
 * shown or not, before the bank screen replaces this one. Visibility is the state that matters:
 * whether a second or third tax country is saved depends only on whether its row is on screen.
 * rootView is kept, so coming back from the back stack reuses the bound views, listeners and
 * answers instead of inflating again.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * FATCA declaration of each holder whose FATCA flag is "N" (aadhaarLinkFlag, consentFlag and
 * ssoFlag hold the flags of holders 1 to 3): born abroad, tax resident abroad (up to three
 * countries with tax ids) and foreign citizenship. The answers go to OtpSessionState.otpJson under
 * "FatcaDetailsFragment"; Continue then opens BankDetailFragment.
 */
public class FatcaDetailsFragment extends BaseFragment {

    /**
     * Views of holder 1; the same set with suffix 1 and suffix 2 below belongs to holders 2 and 3.
     */
    @BindView(R.id.colon1)
    TextView colon1;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rbBornYes;
    @BindView(R.id.rb_no)
    RadioButton rbBornNo;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.spn_born_country_name)
    Spinner spnBornCountryName;
    @BindView(R.id.colon2)
    TextView colon2;
    @BindView(R.id.rg_pay_tax)
    RadioGroup rgPayTax;
    @BindView(R.id.rb_pay_tax_yes)
    RadioButton rbPayTaxYes;
    @BindView(R.id.rb_pay_tax_no)
    RadioButton rbPayTaxNo;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.spn_tax_pay_country_name)
    Spinner spnTaxPayCountryName;
    @BindView(R.id.tv_citizen_key)
    TextView tvCitizenKey;
    @BindView(R.id.colon3)
    TextView colon3;
    @BindView(R.id.rg_citizen)
    RadioGroup rgCitizen;
    @BindView(R.id.rb_citizen_yes)
    RadioButton rbCitizenYes;
    @BindView(R.id.rb_citizen_no)
    RadioButton rbCitizenNo;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.spn_citizen_country_name)
    Spinner spnCitizenCountryName;
    @BindView(R.id.ed_tax_id)
    EditText edTaxId;
    @BindView(R.id.ed_tax_id_add)
    EditText ed_tax_id_add;
    @BindView(R.id.ed_tax_id_add_second)
    EditText ed_tax_id_add_second;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.ll_contry)
    LinearLayout llContry;
    @BindView(R.id.ll_contry_add)
    LinearLayout llAddCounty;
    @BindView(R.id.btn_add_more)
    TextView btn_add_more;
    @BindView(R.id.btn_remove)
    TextView btnRemove;
    @BindView(R.id.ll_contry_second)
    LinearLayout llCountrySecond;
    /**
     * Names cross over: spCountry is the third tax-country spinner, inside llCountrySecond, and
     * spCountrySecond is the second, inside llAddCounty, as their ids and setUpHolder's argument
     * order show.
     */
    @BindView(R.id.spn_citizen_country_name_add_second)
    Spinner spCountry;
    @BindView(R.id.spn_citizen_country_name_add)
    Spinner spCountrySecond;
    @BindView(R.id.colon11)
    TextView colon11;
    @BindView(R.id.radio_group1)
    RadioGroup radioGroup1;
    @BindView(R.id.rb_yes1)
    RadioButton rbBornYes1;
    @BindView(R.id.rb_no1)
    RadioButton rbBornNo1;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.spn_born_country_name1)
    Spinner spnBornCountryName1;
    @BindView(R.id.colon21)
    TextView colon21;
    @BindView(R.id.rg_pay_tax1)
    RadioGroup rgPayTax1;
    @BindView(R.id.rb_pay_tax_yes1)
    RadioButton rbPayTaxYes1;
    @BindView(R.id.rb_pay_tax_no1)
    RadioButton rbPayTaxNo1;
    @BindView(R.id.view21)
    View view21;
    @BindView(R.id.spn_tax_pay_country_name1)
    Spinner spnTaxPayCountryName1;
    @BindView(R.id.tv_citizen_key1)
    TextView tvCitizenKey1;
    @BindView(R.id.colon31)
    TextView colon31;
    @BindView(R.id.rg_citizen1)
    RadioGroup rgCitizen1;
    @BindView(R.id.rb_citizen_yes1)
    RadioButton rbCitizenYes1;
    @BindView(R.id.rb_citizen_no1)
    RadioButton rbCitizenNo1;
    @BindView(R.id.view31)
    View view31;
    @BindView(R.id.spn_citizen_country_name1)
    Spinner spnCitizenCountryName1;
    @BindView(R.id.ed_tax_id1)
    EditText edTaxId1;
    @BindView(R.id.ed_tax_id_add1)
    EditText ed_tax_id_add1;
    @BindView(R.id.ed_tax_id_add_second1)
    EditText ed_tax_id_add_second1;
    @BindView(R.id.view41)
    View view41;
    @BindView(R.id.ll_contry1)
    LinearLayout llContry1;
    @BindView(R.id.ll_contry_add1)
    LinearLayout llAddCounty1;
    @BindView(R.id.btn_add_more1)
    TextView btn_add_more1;
    @BindView(R.id.btn_remove1)
    TextView btnRemove1;
    @BindView(R.id.ll_contry_second1)
    LinearLayout llCountrySecond1;
    @BindView(R.id.spn_citizen_country_name_add_second1)
    Spinner spCountry1;
    @BindView(R.id.spn_citizen_country_name_add1)
    Spinner spCountrySecond1;
    @BindView(R.id.colon12)
    TextView colon12;
    @BindView(R.id.radio_group2)
    RadioGroup radioGroup2;
    @BindView(R.id.rb_yes2)
    RadioButton rbBornYes2;
    @BindView(R.id.rb_no2)
    RadioButton rbBornNo2;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.spn_born_country_name2)
    Spinner spnBornCountryName2;
    @BindView(R.id.colon22)
    TextView colon22;
    @BindView(R.id.rg_pay_tax2)
    RadioGroup rgPayTax2;
    @BindView(R.id.rb_pay_tax_yes2)
    RadioButton rbPayTaxYes2;
    @BindView(R.id.rb_pay_tax_no2)
    RadioButton rbPayTaxNo2;
    @BindView(R.id.view22)
    View view22;
    @BindView(R.id.spn_tax_pay_country_name2)
    Spinner spnTaxPayCountryName2;
    @BindView(R.id.tv_citizen_key2)
    TextView tvCitizenKey2;
    @BindView(R.id.colon32)
    TextView colon32;
    @BindView(R.id.rg_citizen2)
    RadioGroup rgCitizen2;
    @BindView(R.id.rb_citizen_yes2)
    RadioButton rbCitizenYes2;
    @BindView(R.id.rb_citizen_no2)
    RadioButton rbCitizenNo2;
    @BindView(R.id.view32)
    View view32;
    @BindView(R.id.spn_citizen_country_name2)
    Spinner spnCitizenCountryName2;
    @BindView(R.id.ed_tax_id2)
    EditText edTaxId2;
    @BindView(R.id.ed_tax_id_add2)
    EditText ed_tax_id_add2;
    @BindView(R.id.ed_tax_id_add_second2)
    EditText ed_tax_id_add_second2;
    @BindView(R.id.view42)
    View view42;
    @BindView(R.id.ll_contry2)
    LinearLayout llContry2;
    @BindView(R.id.ll_contry_add2)
    LinearLayout llAddCounty2;
    @BindView(R.id.btn_add_more2)
    TextView btn_add_more2;
    @BindView(R.id.btn_remove2)
    TextView btnRemove2;
    @BindView(R.id.ll_contry_second2)
    LinearLayout llCountrySecond2;
    @BindView(R.id.spn_citizen_country_name_add_second2)
    Spinner spCountry2;
    @BindView(R.id.spn_citizen_country_name_add2)
    Spinner spCountrySecond2;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.linearFatca)
    LinearLayout linearFatca;
    @BindView(R.id.linearFatca1)
    LinearLayout linearFatca1;
    @BindView(R.id.linearFatca2)
    LinearLayout linearFatca2;

    /**
     * Kept between onCreateView calls, so when the fragment returns from the back stack the same
     * view, with its selections and listeners, is handed back.
     */
    View rootView = null;
    /**
     * Entry 0 is a placeholder, so position 0 means no country chosen everywhere below; names
     * follow the order Locale.getISOCountries gives the codes, not alphabetical by name.
     */
    List<String> countries = new ArrayList<>();

    /** The controls of one holder's block. */
    class HolderViews {
        /**
         * block is the whole holder section; addCountry and countrySecond are the rows holding the
         * second and third tax country with their tax ids.
         */
        LinearLayout block, addCountry, countrySecond;
        RadioButton bornYes, payTaxYes, citizenYes;
        Spinner bornCountry, taxCountry, citizenCountry, taxCountry2, taxCountry3;
        EditText taxId, taxId2, taxId3;
    }

    /**
     * Index 0 to 2 stands for holders 1 to 3; this order sets the number suffix of every saved key
     * and the holder number in validation messages.
     */
    HolderViews[] holders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guards the one-time setup; without it a second pass would bind again and append every
        // country a second time to the shared list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fatca_details, container, false);
            ButterKnife.bind(this, rootView);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("FATCA details");
            img_back_press.setOnClickListener(v -> getActivity().onBackPressed());
            // The placeholder must be added first so it takes position 0, which validate and
            // country() read as no choice.
            countries.add("Select Country");
            for (String code : Locale.getISOCountries()) {
                // A locale with empty language and only a region code gives a country name,
                // rendered in English whatever the device language is.
                countries.add(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
            }
            // Each flag must be non-null, since setUpHolder calls equalsIgnoreCase on it; the
            // second and third tax spinners are passed as spCountrySecond then spCountry so they
            // land in the matching rows.
            holders = new HolderViews[]{
                    setUpHolder(linearFatca, AppState.getInstance().aadhaarLinkFlag, rbBornYes, radioGroup, spnBornCountryName, rbPayTaxYes, rgPayTax,
                            spnTaxPayCountryName, edTaxId, rbCitizenYes, rgCitizen, spnCitizenCountryName, llAddCounty, spCountrySecond,
                            ed_tax_id_add, llCountrySecond, spCountry, ed_tax_id_add_second, btn_add_more, btnRemove),
                    setUpHolder(linearFatca1, AppState.getInstance().consentFlag, rbBornYes1, radioGroup1, spnBornCountryName1, rbPayTaxYes1, rgPayTax1,
                            spnTaxPayCountryName1, edTaxId1, rbCitizenYes1, rgCitizen1, spnCitizenCountryName1, llAddCounty1, spCountrySecond1,
                            ed_tax_id_add1, llCountrySecond1, spCountry1, ed_tax_id_add_second1, btn_add_more1, btnRemove1),
                    setUpHolder(linearFatca2, AppState.getInstance().ssoFlag, rbBornYes2, radioGroup2, spnBornCountryName2, rbPayTaxYes2, rgPayTax2,
                            spnTaxPayCountryName2, edTaxId2, rbCitizenYes2, rgCitizen2, spnCitizenCountryName2, llAddCounty2, spCountrySecond2,
                            ed_tax_id_add2, llCountrySecond2, spCountry2, ed_tax_id_add_second2, btn_add_more2, btnRemove2)};
        }
        return rootView;
    }

    /**
     * Gathers one holder's views into a HolderViews, sets the block's visibility from its flag,
     * gives every spinner its own adapter over the shared countries list, wires the yes/no
     * listeners and the add/remove buttons, and starts with every follow-up field hidden. Argument
     * order matters: taxCountry2 and taxId2 must sit inside addCountry, and taxCountry3 and taxId3
     * inside countrySecond, or validation and saving read the wrong row.
     */
    private HolderViews setUpHolder(LinearLayout block, String fatcaFlag, RadioButton bornYes, RadioGroup bornGroup, Spinner bornCountry,
                                    RadioButton payTaxYes, RadioGroup payTaxGroup, Spinner taxCountry, EditText taxId,
                                    RadioButton citizenYes, RadioGroup citizenGroup, Spinner citizenCountry,
                                    LinearLayout addCountry, Spinner taxCountry2, EditText taxId2,
                                    LinearLayout countrySecond, Spinner taxCountry3, EditText taxId3, TextView addMore, TextView remove) {
        HolderViews h = new HolderViews();
        h.block = block;
        h.bornYes = bornYes;
        h.bornCountry = bornCountry;
        h.payTaxYes = payTaxYes;
        h.taxCountry = taxCountry;
        h.taxId = taxId;
        h.citizenYes = citizenYes;
        h.citizenCountry = citizenCountry;
        h.addCountry = addCountry;
        h.taxCountry2 = taxCountry2;
        h.taxId2 = taxId2;
        h.countrySecond = countrySecond;
        h.taxCountry3 = taxCountry3;
        h.taxId3 = taxId3;
        // Case-insensitive, so "n" also shows the block; any other value, the empty string
        // included, hides it.
        block.setVisibility(fatcaFlag.equalsIgnoreCase("N") ? View.VISIBLE : View.GONE);
        for (Spinner spinner : new Spinner[]{bornCountry, taxCountry, citizenCountry, taxCountry2, taxCountry3}) {
            // A separate adapter per spinner keeps selections independent even though all five
            // read the same list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, countries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        // a country (and for tax residence a tax id) is asked only after a "yes"
        bornGroup.setOnCheckedChangeListener((g, id) -> bornCountry.setVisibility(bornYes.isChecked() ? View.VISIBLE : View.GONE));
        // Listeners test the Yes button rather than the checked id, so the spinner is shown only
        // while Yes is checked.
        citizenGroup.setOnCheckedChangeListener((g, id) -> citizenCountry.setVisibility(citizenYes.isChecked() ? View.VISIBLE : View.GONE));
        payTaxGroup.setOnCheckedChangeListener((g, id) -> {
            int visibility = payTaxYes.isChecked() ? View.VISIBLE : View.GONE;
            taxCountry.setVisibility(visibility);
            taxId.setVisibility(visibility);
            addMore.setVisibility(visibility);
            // A No collapses the extra tax rows and the Remove button too, but leaves their
            // spinner choices and texts in place; saveFatcaDetails skips them because it checks
            // both the answer and row visibility.
            if (!payTaxYes.isChecked()) {
                addCountry.setVisibility(View.GONE);
                countrySecond.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
            }
        });
        // Start state: every follow-up field is hidden and appears only through the listeners
        // above once a Yes is picked.
        bornCountry.setVisibility(View.GONE);
        citizenCountry.setVisibility(View.GONE);
        taxCountry.setVisibility(View.GONE);
        taxId.setVisibility(View.GONE);
        addMore.setVisibility(View.GONE);
        addCountry.setVisibility(View.GONE);
        countrySecond.setVisibility(View.GONE);
        remove.setVisibility(View.GONE);
        // up to three countries of tax residence
        addMore.setOnClickListener(v -> {
            // Two-step add: the first click shows the second tax row, the second click shows the
            // third and hides Add more, capping the rows at three; for example one row, then two,
            // then three.
            if (addCountry.getVisibility() == View.GONE) {
                addCountry.setVisibility(View.VISIBLE);
            } else {
                countrySecond.setVisibility(View.VISIBLE);
                addMore.setVisibility(View.GONE);
            }
            // Once any extra row is shown, Remove is offered.
            remove.setVisibility(View.VISIBLE);
        });
        remove.setOnClickListener(v -> {
            // Remove undoes the latest add: first the third row, which brings Add more back, then
            // the second row, which also hides Remove.
            if (countrySecond.getVisibility() == View.VISIBLE) {
                countrySecond.setVisibility(View.GONE);
                addMore.setVisibility(View.VISIBLE);
            } else {
                addCountry.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
            }
        });
        return h;
    }

    /** Returns the first missing answer of a shown holder block, or null when all are given. */
    private String validate() {
        // Only shown blocks are checked, and the first gap returns, so each message names one
        // holder; for example, holder 2 answering Yes to tax with an empty tax id gets "Please
        // enter the tax residence country and tax id of holder 2".
        for (int i = 0; i < holders.length; i++) {
            HolderViews h = holders[i];
            if (h.block.getVisibility() != View.VISIBLE) {
                continue;
            }
            String holder = " of holder " + (i + 1);
            // A question with neither button checked passes, because only a checked Yes demands a
            // country; saveFatcaDetails then stores it as N.
            if (h.bornYes.isChecked() && h.bornCountry.getSelectedItemPosition() == 0) {
                return "Please select the country of birth" + holder;
            }
            if (h.payTaxYes.isChecked()) {
                // The tax id is trimmed first, so an id of spaces alone counts as empty.
                if (h.taxCountry.getSelectedItemPosition() == 0 || h.taxId.getText().toString().trim().isEmpty()) {
                    return "Please enter the tax residence country and tax id" + holder;
                }
                // Extra rows are checked only while shown, the same condition saveFatcaDetails
                // uses to write them.
                if (h.addCountry.getVisibility() == View.VISIBLE
                        && (h.taxCountry2.getSelectedItemPosition() == 0 || h.taxId2.getText().toString().trim().isEmpty())) {
                    return "Please enter the tax residence country and tax id" + holder;
                }
                if (h.countrySecond.getVisibility() == View.VISIBLE
                        && (h.taxCountry3.getSelectedItemPosition() == 0 || h.taxId3.getText().toString().trim().isEmpty())) {
                    return "Please enter the tax residence country and tax id" + holder;
                }
            }
            if (h.citizenYes.isChecked() && h.citizenCountry.getSelectedItemPosition() == 0) {
                return "Please select the country of citizenship" + holder;
            }
        }
        return null;
    }

    /**
     * Returns the chosen English country name only when the question was answered Yes and a real
     * entry above position 0 is picked; otherwise it returns the empty string.
     */
    private String country(Spinner spinner, boolean asked) {
        return asked && spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem().toString() : "";
    }

    /** One one-key object per value, as the other new-investor screens store theirs. */
    private void saveFatcaDetails() throws Exception {
        // Writes eleven objects per holder, 33 in all, each key ending in the holder number, so
        // TaxCountry2_3 is holder 2's third tax country. Every holder is written, shown or not,
        // and a hidden block's unchecked answers come out as N with empty strings.
        JSONArray jsonFatcaArray = new JSONArray();
        for (int i = 0; i < holders.length; i++) {
            HolderViews h = holders[i];
            String n = String.valueOf(i + 1);
            boolean tax = h.payTaxYes.isChecked();
            jsonFatcaArray.put(new JSONObject().put("BornAbroad" + n, h.bornYes.isChecked() ? "Y" : "N"));
            jsonFatcaArray.put(new JSONObject().put("BirthCountry" + n, country(h.bornCountry, h.bornYes.isChecked())));
            jsonFatcaArray.put(new JSONObject().put("TaxResident" + n, tax ? "Y" : "N"));
            jsonFatcaArray.put(new JSONObject().put("TaxCountry" + n, country(h.taxCountry, tax)));
            jsonFatcaArray.put(new JSONObject().put("TaxId" + n, tax ? h.taxId.getText().toString().trim() : ""));
            // A second country counts only under a tax Yes with its row shown, so a row left from
            // an earlier answer is saved as empty.
            boolean second = tax && h.addCountry.getVisibility() == View.VISIBLE;
            jsonFatcaArray.put(new JSONObject().put("TaxCountry" + n + "_2", country(h.taxCountry2, second)));
            jsonFatcaArray.put(new JSONObject().put("TaxId" + n + "_2", second ? h.taxId2.getText().toString().trim() : ""));
            boolean third = tax && h.countrySecond.getVisibility() == View.VISIBLE;
            jsonFatcaArray.put(new JSONObject().put("TaxCountry" + n + "_3", country(h.taxCountry3, third)));
            jsonFatcaArray.put(new JSONObject().put("TaxId" + n + "_3", third ? h.taxId3.getText().toString().trim() : ""));
            jsonFatcaArray.put(new JSONObject().put("Citizen" + n, h.citizenYes.isChecked() ? "Y" : "N"));
            jsonFatcaArray.put(new JSONObject().put("CitizenCountry" + n, country(h.citizenCountry, h.citizenYes.isChecked())));
        }
        OtpSessionState.otpJson.put("FatcaDetailsFragment", jsonFatcaArray);
    }

    /**
     * Nothing is saved until validation passes; if writing the JSON throws, the stack trace is
     * printed and the screen stays where it is, with no message to the user.
     */
    void onBtnContinueClick() {
        String error = validate();
        if (error != null) {
            showRoundedAlert("Error", error, getActivity());
            return;
        }
        try {
            saveFatcaDetails();
            // Added to the back stack, so Back returns to this fragment, whose kept rootView still
            // holds the answers.
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new BankDetailFragment(), R.id.fragment_container_top,
                    "OTPCommonActivity_BankDetailFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the host activity without writing the form into the session state.
     */
    void onSaveExitClick() {
        getActivity().finish();
    }
}
