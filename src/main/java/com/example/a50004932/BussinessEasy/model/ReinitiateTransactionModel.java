/*
 * Holds one record of string values that Gson fills from JSON, or writes back to JSON, under the
 * keys fixed by each field's @SerializedName. Gson reads and writes the fields directly by
 * reflection, so the getters and setters serve Java callers and play no part in choosing keys.
 * Every field is a String with no initial value. A key missing from the JSON leaves its field
 * null, and every value is kept as text for callers to parse, even one that looks numeric or
 * boolean. The class has no logic or checks; its only state is the field set, and two accessor
 * pairs share the dDSipCategory field.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies a public no-argument one that Gson can call, and a new
 * instance starts with every field null until a setter or deserialization fills it. Nothing here
 * is synchronized, so an instance changed from more than one thread needs outside coordination.
 * equals and hashCode are not overridden, so two instances holding identical values are still
 * unequal under equals.
 */
public class ReinitiateTransactionModel {

    /**
     * Key matching is case-sensitive: a JSON key spelled countofBirth1, with a lowercase c, would
     * not bind here and the field would stay null. The capitalized Java name has no effect on the
     * JSON, because the annotation fixes the key.
     */
    @SerializedName("CountofBirth1")
    @Expose
    private String CountofBirth1;
    /**
     * The annotation pins the key even though it equals the field name, so renaming the field in
     * Java leaves the JSON key Nationality1 unchanged.
     */
    @SerializedName("Nationality1")
    @Expose
    private String Nationality1;
    /**
     * This key and RelPolitycallyExp1 below are separate keys. Gson matches whole keys, so the
     * longer one never feeds this field and each keeps its own value.
     */
    @SerializedName("PolitycallyExp1")
    @Expose
    private String PolitycallyExp1;
    @SerializedName("RelPolitycallyExp1")
    @Expose
    private String RelPolitycallyExp1;
    /**
     * TaxResident1 through TaxResident3 are three independent keys. JSON that carries only
     * TaxResident1 leaves the other two fields null; no value is copied across.
     */
    @SerializedName("TaxResident1")
    @Expose
    private String TaxResident1;
    @SerializedName("TaxResident2")
    @Expose
    private String TaxResident2;
    @SerializedName("TaxResident3")
    @Expose
    private String TaxResident3;
    /**
     * The key mixes case as dD_sip_Category, so a response sending dd_sip_category would leave
     * this field null. Two accessor pairs further down read and write this one value.
     */
    @SerializedName("dD_sip_Category")
    @Expose
    private String dDSipCategory;
    /**
     * The dd_-prefixed keys start here. The Java names drop the underscore and camel-case the
     * rest, which matters only to Java code, since Gson goes by the annotation. Because values are
     * held as text, leading zeros survive: 00123 comes back as 00123, whereas a numeric field
     * would yield 123.
     */
    @SerializedName("dd_acno")
    @Expose
    private String ddAcno;
    /**
     * A JSON true or false placed under this key is turned into the text true or false by Gson's
     * string handling, so callers always compare strings here, never booleans.
     */
    @SerializedName("dd_active")
    @Expose
    private String ddActive;
    @SerializedName("dd_addbank")
    @Expose
    private String ddAddbank;
    /**
     * dd_addbank and dd_addbankname are distinct keys. Neither one matches the other by prefix
     * during binding, so each arrives or stays null on its own.
     */
    @SerializedName("dd_addbankname")
    @Expose
    private String ddAddbankname;
    /**
     * The numbered keys dd_Altcadd1 to dd_Altcadd3 have a capital A after the prefix, so a
     * lowercase dd_altcadd1 in the JSON would not bind.
     */
    @SerializedName("dd_Altcadd1")
    @Expose
    private String ddAltcadd1;
    @SerializedName("dd_Altcadd2")
    @Expose
    private String ddAltcadd2;
    @SerializedName("dd_Altcadd3")
    @Expose
    private String ddAltcadd3;
    @SerializedName("dd_Altccity")
    @Expose
    private String ddAltccity;
    /**
     * A separate key from the dd_Altcadd ones despite the shared start; whole-key matching keeps
     * it apart from them.
     */
    @SerializedName("dd_Altchild")
    @Expose
    private String ddAltchild;
    /**
     * The amount is stored as text. A JSON number 1500 becomes the string 1500, and 1500.50 keeps
     * its trailing zero as 1500.50, because Gson takes the literal as written. Any arithmetic
     * needs the caller to parse it.
     */
    @SerializedName("dd_amt")
    @Expose
    private String ddAmt;
    /**
     * No format is checked: whatever string the JSON carries is stored as given, empty strings
     * included. An empty value and an absent key differ only as empty text versus null.
     */
    @SerializedName("dd_applrecdt")
    @Expose
    private String ddApplrecdt;
    /**
     * The capital letters inside the key, ApplyPin, must match the JSON exactly.
     */
    @SerializedName("dd_ApplyPin")
    @Expose
    private String ddApplyPin;
    @SerializedName("dd_appno")
    @Expose
    private String ddAppno;
    /**
     * dd_Assignee starts a set of keys that share the Assignee stem. The bare key binds only to
     * this field, not to the suffixed ones that follow.
     */
    @SerializedName("dd_Assignee")
    @Expose
    private String ddAssignee;
    /**
     * The suffix here is Dob with a capital D, while dd_Assigneeadd1 and the rest of the set
     * continue in lowercase. Each spelling must match the JSON exactly.
     */
    @SerializedName("dd_AssigneeDob")
    @Expose
    private String ddAssigneeDob;
    @SerializedName("dd_Assigneeadd1")
    @Expose
    private String ddAssigneeadd1;
    @SerializedName("dd_Assigneeadd2")
    @Expose
    private String ddAssigneeadd2;
    @SerializedName("dd_Assigneeadd3")
    @Expose
    private String ddAssigneeadd3;
    @SerializedName("dd_Assigneecity")
    @Expose
    private String ddAssigneecity;
    @SerializedName("dd_Assigneepin")
    @Expose
    private String ddAssigneepin;
    @SerializedName("dd_Assigneestate")
    @Expose
    private String ddAssigneestate;
    /**
     * Although the name ends in flag, the value is a String. JSON true becomes the text true, and
     * a JSON null leaves the field null, so there is no default of false.
     */
    @SerializedName("dd_atmflag")
    @Expose
    private String ddAtmflag;
    @SerializedName("dd_atmno")
    @Expose
    private String ddAtmno;
    @SerializedName("dd_batch")
    @Expose
    private String ddBatch;
    /**
     * The dd_bnk keys bind one by one and nothing ties them together, so a response may fill some
     * of them and leave the rest null.
     */
    @SerializedName("dd_bnkacctype")
    @Expose
    private String ddBnkacctype;
    @SerializedName("dd_bnkacname")
    @Expose
    private String ddBnkacname;
    @SerializedName("dd_bnkacno")
    @Expose
    private String ddBnkacno;
    @SerializedName("dd_bnkadd1")
    @Expose
    private String ddBnkadd1;
    @SerializedName("dd_bnkadd2")
    @Expose
    private String ddBnkadd2;
    @SerializedName("dd_bnkadd3")
    @Expose
    private String ddBnkadd3;
    @SerializedName("dd_bnkcity")
    @Expose
    private String ddBnkcity;
    @SerializedName("dd_bnkpin")
    @Expose
    private String ddBnkpin;
    @SerializedName("dd_branch")
    @Expose
    private String ddBranch;
    @SerializedName("dd_category")
    @Expose
    private String ddCategory;
    /**
     * The dd_chq keys (bank, branch, code, date, no, type) are six separate fields with no check
     * that they agree with one another.
     */
    @SerializedName("dd_chqbank")
    @Expose
    private String ddChqbank;
    @SerializedName("dd_chqbranch")
    @Expose
    private String ddChqbranch;
    @SerializedName("dd_chqcode")
    @Expose
    private String ddChqcode;
    @SerializedName("dd_chqdate")
    @Expose
    private String ddChqdate;
    @SerializedName("dd_chqno")
    @Expose
    private String ddChqno;
    @SerializedName("dd_chqtype")
    @Expose
    private String ddChqtype;
    /**
     * dd_ckyc1 to dd_ckyc3 are separate from the dd_ckycrefno keys below. Binding is by whole key,
     * so the shorter keys never act as loose prefixes.
     */
    @SerializedName("dd_ckyc1")
    @Expose
    private String ddCkyc1;
    @SerializedName("dd_ckyc2")
    @Expose
    private String ddCkyc2;
    @SerializedName("dd_ckyc3")
    @Expose
    private String ddCkyc3;
    /**
     * dd_ckycrefno has no suffix and sits beside dd_ckycrefno1, 2, 3 and g. These are five
     * distinct keys, so a value sent only under dd_ckycrefno1 is not visible through
     * getDdCkycrefno.
     */
    @SerializedName("dd_ckycrefno")
    @Expose
    private String ddCkycrefno;
    @SerializedName("dd_ckycrefno1")
    @Expose
    private String ddCkycrefno1;
    @SerializedName("dd_ckycrefno2")
    @Expose
    private String ddCkycrefno2;
    @SerializedName("dd_ckycrefno3")
    @Expose
    private String ddCkycrefno3;
    @SerializedName("dd_ckycrefnog")
    @Expose
    private String ddCkycrefnog;
    @SerializedName("dd_clientid")
    @Expose
    private String ddClientid;
    @SerializedName("dd_coaflag")
    @Expose
    private String ddCoaflag;
    @SerializedName("dd_cobflag")
    @Expose
    private String ddCobflag;
    @SerializedName("dd_corpdoc")
    @Expose
    private String ddCorpdoc;
    @SerializedName("dd_country")
    @Expose
    private String ddCountry;
    @SerializedName("dd_ctdtr")
    @Expose
    private String ddCtdtr;
    @SerializedName("dd_cuttime")
    @Expose
    private String ddCuttime;
    /**
     * The DP keys keep their capital letters, from dd_DPACNo through dd_DPOption. The field names
     * and getters, such as getDdDPACNo, carry the same capitals.
     */
    @SerializedName("dd_DPACNo")
    @Expose
    private String ddDPACNo;
    @SerializedName("dd_DPId")
    @Expose
    private String ddDPId;
    @SerializedName("dd_DPName")
    @Expose
    private String ddDPName;
    @SerializedName("dd_DPOption")
    @Expose
    private String ddDPOption;
    @SerializedName("dd_dcr")
    @Expose
    private String ddDcr;
    @SerializedName("dd_ddcharges")
    @Expose
    private String ddDdcharges;
    /**
     * The key dd_ddno repeats the prefix letters after the underscore, which is why the field and
     * accessors read ddDdno and getDdDdno. The same applies to dd_ddcharges just above.
     */
    @SerializedName("dd_ddno")
    @Expose
    private String ddDdno;
    @SerializedName("dd_depbankcode")
    @Expose
    private String ddDepbankcode;
    @SerializedName("dd_depbankname")
    @Expose
    private String ddDepbankname;
    /**
     * Deposit-related keys below (type, slip generation, slip number) are stored independently.
     * Nothing here checks that they agree.
     */
    @SerializedName("dd_depositdate")
    @Expose
    private String ddDepositdate;
    @SerializedName("dd_deposittype")
    @Expose
    private String ddDeposittype;
    @SerializedName("dd_depslipgen")
    @Expose
    private String ddDepslipgen;
    @SerializedName("dd_depslipno")
    @Expose
    private String ddDepslipno;
    @SerializedName("dd_distributor")
    @Expose
    private String ddDistributor;
    @SerializedName("dd_divoption")
    @Expose
    private String ddDivoption;
    /**
     * dd_Donor opens a set whose suffixes mix case. Circle, Dob, Email and Mobile are capitalized,
     * while add1 to add3, city, country, fax, phone1, phone2, pin and state are lowercase.
     */
    @SerializedName("dd_Donor")
    @Expose
    private String ddDonor;
    @SerializedName("dd_DonorCircle")
    @Expose
    private String ddDonorCircle;
    @SerializedName("dd_DonorDob")
    @Expose
    private String ddDonorDob;
    @SerializedName("dd_DonorEmail")
    @Expose
    private String ddDonorEmail;
    @SerializedName("dd_DonorMobile")
    @Expose
    private String ddDonorMobile;
    @SerializedName("dd_Donoradd1")
    @Expose
    private String ddDonoradd1;
    @SerializedName("dd_Donoradd2")
    @Expose
    private String ddDonoradd2;
    @SerializedName("dd_Donoradd3")
    @Expose
    private String ddDonoradd3;
    @SerializedName("dd_Donorcity")
    @Expose
    private String ddDonorcity;
    @SerializedName("dd_Donorcountry")
    @Expose
    private String ddDonorcountry;
    @SerializedName("dd_Donorfax")
    @Expose
    private String ddDonorfax;
    @SerializedName("dd_Donorphone1")
    @Expose
    private String ddDonorphone1;
    @SerializedName("dd_Donorphone2")
    @Expose
    private String ddDonorphone2;
    @SerializedName("dd_Donorpin")
    @Expose
    private String ddDonorpin;
    @SerializedName("dd_Donorstate")
    @Expose
    private String ddDonorstate;
    /**
     * dd_email and dd_DonorEmail are unrelated keys; filling one leaves the other as it was.
     */
    @SerializedName("dd_email")
    @Expose
    private String ddEmail;
    @SerializedName("dd_entby")
    @Expose
    private String ddEntby;
    @SerializedName("dd_entdt")
    @Expose
    private String ddEntdt;
    @SerializedName("dd_expflag")
    @Expose
    private String ddExpflag;
    @SerializedName("dd_fax")
    @Expose
    private String ddFax;
    @SerializedName("dd_fname")
    @Expose
    private String ddFname;
    @SerializedName("dd_foliono")
    @Expose
    private String ddFoliono;
    /**
     * The digits 6061 are part of both the key and the field name. dd_pan2Form6061 and
     * dd_pan3Form6061 further down are separate keys with their own fields.
     */
    @SerializedName("dd_form6061")
    @Expose
    private String ddForm6061;
    @SerializedName("dd_fund")
    @Expose
    private String ddFund;
    @SerializedName("dd_gckyc")
    @Expose
    private String ddGckyc;
    /**
     * dd_genMOH keeps its capitals. The lowercase moh keys further down (dd_mohoccpn, dd_mohold,
     * dd_mohstatus) are separate keys and are not filled from this one.
     */
    @SerializedName("dd_genMOH")
    @Expose
    private String ddGenMOH;
    @SerializedName("dd_gencircle")
    @Expose
    private String ddGencircle;
    @SerializedName("dd_gencntctperson")
    @Expose
    private String ddGencntctperson;
    @SerializedName("dd_genguardian")
    @Expose
    private String ddGenguardian;
    /**
     * DOB is upper case here, while other keys in this class use Dob, dob or DOB. Each field binds
     * only to its own spelling, so a single misspelt key in the JSON leaves just that field null.
     */
    @SerializedName("dd_genguardianDOB")
    @Expose
    private String ddGenguardianDOB;
    @SerializedName("dd_genoccpn")
    @Expose
    private String ddGenoccpn;
    @SerializedName("dd_gmin")
    @Expose
    private String ddGmin;
    /**
     * dd_gmin and dd_gminstatus are separate keys. A status can arrive without the matching value,
     * and the reverse, with no error raised.
     */
    @SerializedName("dd_gminstatus")
    @Expose
    private String ddGminstatus;
    @SerializedName("dd_guardpan")
    @Expose
    private String ddGuardpan;
    @SerializedName("dd_hvflag")
    @Expose
    private String ddHvflag;
    @SerializedName("dd_ifcscode")
    @Expose
    private String ddIfcscode;
    @SerializedName("dd_ihno")
    @Expose
    private String ddIhno;
    /**
     * The dd_inv keys hold address parts, date of birth, gender, a phone and pin and state, each
     * independent. An incomplete set in the JSON simply leaves the missing ones null.
     */
    @SerializedName("dd_invadd1")
    @Expose
    private String ddInvadd1;
    @SerializedName("dd_invadd2")
    @Expose
    private String ddInvadd2;
    @SerializedName("dd_invadd3")
    @Expose
    private String ddInvadd3;
    @SerializedName("dd_invcity")
    @Expose
    private String ddInvcity;
    @SerializedName("dd_invdob")
    @Expose
    private String ddInvdob;
    @SerializedName("dd_invgender")
    @Expose
    private String ddInvgender;
    @SerializedName("dd_invphone2")
    @Expose
    private String ddInvphone2;
    @SerializedName("dd_invpin")
    @Expose
    private String ddInvpin;
    @SerializedName("dd_invstate")
    @Expose
    private String ddInvstate;
    /**
     * Keys indexed 1 and 2 come in parallel sets: dd_jh1circle, dd_jh1dob and dd_jh1dpid here,
     * then the matching dd_jh2 keys. The two sets are stored independently.
     */
    @SerializedName("dd_jh1circle")
    @Expose
    private String ddJh1circle;
    @SerializedName("dd_jh1dob")
    @Expose
    private String ddJh1dob;
    @SerializedName("dd_jh1dpid")
    @Expose
    private String ddJh1dpid;
    @SerializedName("dd_jh2circle")
    @Expose
    private String ddJh2circle;
    @SerializedName("dd_jh2dob")
    @Expose
    private String ddJh2dob;
    @SerializedName("dd_jh2dpid")
    @Expose
    private String ddJh2dpid;
    /**
     * dd_joinholder1 and dd_joinholder2 are separate from the dd_jh keys above, and nothing copies
     * values between them.
     */
    @SerializedName("dd_joinholder1")
    @Expose
    private String ddJoinholder1;
    @SerializedName("dd_joinholder2")
    @Expose
    private String ddJoinholder2;
    /**
     * The dd_jt1 and dd_jt2 email and mobile keys follow the same numbered pattern. Each of the
     * four is its own field.
     */
    @SerializedName("dd_jt1email")
    @Expose
    private String ddJt1email;
    @SerializedName("dd_jt1mobile")
    @Expose
    private String ddJt1mobile;
    @SerializedName("dd_jt2email")
    @Expose
    private String ddJt2email;
    @SerializedName("dd_jt2mobile")
    @Expose
    private String ddJt2mobile;
    @SerializedName("dd_lname")
    @Expose
    private String ddLname;
    @SerializedName("dd_macid")
    @Expose
    private String ddMacid;
    @SerializedName("dd_maidenname")
    @Expose
    private String ddMaidenname;
    @SerializedName("dd_mapinid")
    @Expose
    private String ddMapinid;
    @SerializedName("dd_micrno")
    @Expose
    private String ddMicrno;
    /**
     * dd_min1 to dd_min3 each pair with a status key such as dd_min1status. That makes six
     * independent fields, so a status can be set while its partner stays null.
     */
    @SerializedName("dd_min1")
    @Expose
    private String ddMin1;
    @SerializedName("dd_min1status")
    @Expose
    private String ddMin1status;
    @SerializedName("dd_min2")
    @Expose
    private String ddMin2;
    @SerializedName("dd_min2status")
    @Expose
    private String ddMin2status;
    @SerializedName("dd_min3")
    @Expose
    private String ddMin3;
    @SerializedName("dd_min3status")
    @Expose
    private String ddMin3status;
    @SerializedName("dd_mktstatus")
    @Expose
    private String ddMktstatus;
    @SerializedName("dd_mname")
    @Expose
    private String ddMname;
    @SerializedName("dd_MoCode")
    @Expose
    private String ddMoCode;
    @SerializedName("dd_mobileno")
    @Expose
    private String ddMobileno;
    @SerializedName("dd_mohoccpn")
    @Expose
    private String ddMohoccpn;
    @SerializedName("dd_mohold")
    @Expose
    private String ddMohold;
    @SerializedName("dd_mohstatus")
    @Expose
    private String ddMohstatus;
    @SerializedName("dd_multichqflag")
    @Expose
    private String ddMultichqflag;
    @SerializedName("dd_nameoncard")
    @Expose
    private String ddNameoncard;
    /**
     * dd_nav is a separate key from dd_navdate below and from dd_tnavdate later; whole-key
     * matching keeps the three apart.
     */
    @SerializedName("dd_nav")
    @Expose
    private String ddNav;
    @SerializedName("dd_navdate")
    @Expose
    private String ddNavdate;
    /**
     * dd_NomDOB and dd_NomRelation are capitalized after the prefix, while the other dd_nom keys
     * below are lowercase. The JSON must use each spelling as written.
     */
    @SerializedName("dd_NomDOB")
    @Expose
    private String ddNomDOB;
    @SerializedName("dd_NomRelation")
    @Expose
    private String ddNomRelation;
    @SerializedName("dd_nomadd1")
    @Expose
    private String ddNomadd1;
    @SerializedName("dd_nomadd2")
    @Expose
    private String ddNomadd2;
    @SerializedName("dd_nomadd3")
    @Expose
    private String ddNomadd3;
    @SerializedName("dd_nomcity")
    @Expose
    private String ddNomcity;
    /**
     * dd_nomguardian and dd_nomguarpan share a start but bind to different fields.
     */
    @SerializedName("dd_nomguardian")
    @Expose
    private String ddNomguardian;
    @SerializedName("dd_nomguarpan")
    @Expose
    private String ddNomguarpan;
    @SerializedName("dd_nominee")
    @Expose
    private String ddNominee;
    @SerializedName("dd_nompin")
    @Expose
    private String ddNompin;
    @SerializedName("dd_nomstate")
    @Expose
    private String ddNomstate;
    /**
     * The dd_nri keys form a set of their own. Their values are independent of the dd_inv and
     * dd_Donor address fields and never fall back to them.
     */
    @SerializedName("dd_nriadd1")
    @Expose
    private String ddNriadd1;
    @SerializedName("dd_nriadd2")
    @Expose
    private String ddNriadd2;
    @SerializedName("dd_nriadd3")
    @Expose
    private String ddNriadd3;
    @SerializedName("dd_nricity")
    @Expose
    private String ddNricity;
    @SerializedName("dd_nricountry")
    @Expose
    private String ddNricountry;
    @SerializedName("dd_nriemail")
    @Expose
    private String ddNriemail;
    @SerializedName("dd_nrimobile")
    @Expose
    private String ddNrimobile;
    @SerializedName("dd_nripin")
    @Expose
    private String ddNripin;
    @SerializedName("dd_nristate")
    @Expose
    private String ddNristate;
    /**
     * dd_option and dd_options differ only by a trailing s and are two different keys with two
     * fields. JSON sending only dd_options leaves ddOption null.
     */
    @SerializedName("dd_option")
    @Expose
    private String ddOption;
    @SerializedName("dd_options")
    @Expose
    private String ddOptions;
    /**
     * The pan2 and pan3 keys each come as Form6061, Mapin and verify, giving six independent
     * fields. No link to the unsuffixed dd_panverify or dd_form6061 keys is made.
     */
    @SerializedName("dd_pan2Form6061")
    @Expose
    private String ddPan2Form6061;
    @SerializedName("dd_pan2Mapin")
    @Expose
    private String ddPan2Mapin;
    @SerializedName("dd_pan2verify")
    @Expose
    private String ddPan2verify;
    @SerializedName("dd_pan3Form6061")
    @Expose
    private String ddPan3Form6061;
    @SerializedName("dd_pan3Mapin")
    @Expose
    private String ddPan3Mapin;
    @SerializedName("dd_pan3verify")
    @Expose
    private String ddPan3verify;
    /**
     * dd_pangno has no digit, while dd_pangno2 and dd_pangno3 do. The suffixed keys never fall
     * back to the unsuffixed value.
     */
    @SerializedName("dd_pangno")
    @Expose
    private String ddPangno;
    @SerializedName("dd_pangno2")
    @Expose
    private String ddPangno2;
    @SerializedName("dd_pangno3")
    @Expose
    private String ddPangno3;
    /**
     * dd_panverify has no digit, unlike dd_pan2verify and dd_pan3verify above, and it binds only
     * to this field.
     */
    @SerializedName("dd_panverify")
    @Expose
    private String ddPanverify;
    @SerializedName("dd_payableat")
    @Expose
    private String ddPayableat;
    @SerializedName("dd_paymode")
    @Expose
    private String ddPaymode;
    @SerializedName("dd_phone")
    @Expose
    private String ddPhone;
    @SerializedName("dd_plan")
    @Expose
    private String ddPlan;
    @SerializedName("dd_pmin")
    @Expose
    private String ddPmin;
    @SerializedName("dd_pminstatus")
    @Expose
    private String ddPminstatus;
    @SerializedName("dd_priinvacc")
    @Expose
    private String ddPriinvacc;
    @SerializedName("dd_proxybranch")
    @Expose
    private String ddProxybranch;
    @SerializedName("dd_purred")
    @Expose
    private String ddPurred;
    @SerializedName("dd_receiptmode")
    @Expose
    private String ddReceiptmode;
    @SerializedName("dd_receiptno")
    @Expose
    private String ddReceiptno;
    @SerializedName("dd_redmode")
    @Expose
    private String ddRedmode;
    @SerializedName("dd_refno")
    @Expose
    private String ddRefno;
    @SerializedName("dd_relation")
    @Expose
    private String ddRelation;
    @SerializedName("dd_remarks")
    @Expose
    private String ddRemarks;
    @SerializedName("dd_riacode")
    @Expose
    private String ddRiacode;
    /**
     * The key keeps its underscores and capitals, dd_STP_Day, while the Java field collapses them
     * into ddSTPDay. Only the annotated spelling reaches the JSON; the same goes for dd_STP_Option
     * below.
     */
    @SerializedName("dd_STP_Day")
    @Expose
    private String ddSTPDay;
    @SerializedName("dd_STP_Option")
    @Expose
    private String ddSTPOption;
    /**
     * dd_salutation, dd_salutation1 and dd_salutation2 are three separate keys. The unsuffixed one
     * does not double as the first entry.
     */
    @SerializedName("dd_salutation")
    @Expose
    private String ddSalutation;
    @SerializedName("dd_salutation1")
    @Expose
    private String ddSalutation1;
    @SerializedName("dd_salutation2")
    @Expose
    private String ddSalutation2;
    @SerializedName("dd_scanstatus")
    @Expose
    private String ddScanstatus;
    @SerializedName("dd_scheme")
    @Expose
    private String ddScheme;
    @SerializedName("dd_securitycode")
    @Expose
    private String ddSecuritycode;
    @SerializedName("dd_shortcode")
    @Expose
    private String ddShortcode;
    @SerializedName("dd_sign")
    @Expose
    private String ddSign;
    /**
     * Text like dd_amt. Adding the two means parsing both: 1000 and 500 parse to 1500. A null from
     * either absent key must be handled before parsing.
     */
    @SerializedName("dd_sipamount")
    @Expose
    private String ddSipamount;
    @SerializedName("dd_sipbank")
    @Expose
    private String ddSipbank;
    @SerializedName("dd_sipendchqno")
    @Expose
    private String ddSipendchqno;
    /**
     * dd_sipenddt and dd_sipstartdt are stored without any check relating them, so whatever pair
     * the JSON carries is kept as given.
     */
    @SerializedName("dd_sipenddt")
    @Expose
    private String ddSipenddt;
    @SerializedName("dd_sipflag")
    @Expose
    private String ddSipflag;
    @SerializedName("dd_sipmicrno")
    @Expose
    private String ddSipmicrno;
    @SerializedName("dd_sipstartdt")
    @Expose
    private String ddSipstartdt;
    @SerializedName("dd_slno")
    @Expose
    private String ddSlno;
    /**
     * dd_Sub_ARN_code mixes case and underscores; the field drops the underscores as ddSubARNCode.
     */
    @SerializedName("dd_Sub_ARN_code")
    @Expose
    private String ddSubARNCode;
    @SerializedName("dd_subbroker")
    @Expose
    private String ddSubbroker;
    /**
     * The dd_t keys (dd_tacno, dd_tnavdate, dd_toption, dd_tplan, dd_tscheme) are distinct from
     * dd_option, dd_plan and dd_scheme. Each has its own field and none is filled from another.
     */
    @SerializedName("dd_tacno")
    @Expose
    private String ddTacno;
    @SerializedName("dd_tnavdate")
    @Expose
    private String ddTnavdate;
    @SerializedName("dd_toption")
    @Expose
    private String ddToption;
    @SerializedName("dd_tplan")
    @Expose
    private String ddTplan;
    @SerializedName("dd_tpr")
    @Expose
    private String ddTpr;
    @SerializedName("dd_transferflag")
    @Expose
    private String ddTransferflag;
    @SerializedName("dd_trdate")
    @Expose
    private String ddTrdate;
    @SerializedName("dd_trtype")
    @Expose
    private String ddTrtype;
    @SerializedName("dd_tscheme")
    @Expose
    private String ddTscheme;
    /**
     * Units arrive as text. A JSON 12.3456 is stored as 12.3456 with its digits as written, so no
     * rounding happens in this class.
     */
    @SerializedName("dd_units")
    @Expose
    private String ddUnits;
    /**
     * The key keeps its underscore, dd_urn_no, while the field camel-cases it to ddUrnNo.
     */
    @SerializedName("dd_urn_no")
    @Expose
    private String ddUrnNo;
    @SerializedName("dd_utrno")
    @Expose
    private String ddUtrno;
    @SerializedName("dd_vip")
    @Expose
    private String ddVip;
    /**
     * From here the keys drop the dd_ prefix. income, option_name, plan_name and the rest still
     * bind only by exact key.
     */
    @SerializedName("income")
    @Expose
    private String income;
    /**
     * option_name is a different key from dd_option, dd_options and to_option. These are four
     * fields, and none is filled from another.
     */
    @SerializedName("option_name")
    @Expose
    private String optionName;
    @SerializedName("plan_name")
    @Expose
    private String planName;
    /**
     * The code is kept as text, so 0 and 00 stay different strings. An absent key leaves null, so
     * "0".equals(getReturnCode()) is then false rather than throwing.
     */
    @SerializedName("return_code")
    @Expose
    private String returnCode;
    /**
     * Stored as given. Nothing in this class reads the code or the message, so neither changes how
     * the object behaves.
     */
    @SerializedName("return_msg")
    @Expose
    private String returnMsg;
    @SerializedName("scheme_category")
    @Expose
    private String schemeCategory;
    @SerializedName("scheme_name")
    @Expose
    private String schemeName;
    /**
     * Here the Java field keeps the snake_case key spelling, so its accessors are getTo_option and
     * setTo_option rather than camel case. The same holds for to_plandesc, to_schdesc and
     * wish_to_nominate below.
     */
    @SerializedName("to_option")
    @Expose
    private String to_option;
    @SerializedName("to_plandesc")
    @Expose
    private String to_plandesc;
    @SerializedName("to_schdesc")
    @Expose
    private String to_schdesc;
    /**
     * Text like every other field; a JSON boolean here is turned into the string true or false.
     */
    @SerializedName("wish_to_nominate")
    @Expose
    private String wish_to_nominate;

    /**
     * Returns the stored reference. Strings are immutable, so handing it out cannot change this
     * object's state.
     */
    public String getCountofBirth1() {
        return CountofBirth1;
    }

    /**
     * The assignment has no this prefix because the parameter differs from the field only in its
     * first letter. Renaming the parameter to CountofBirth1 would make the line assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setCountofBirth1(String countofBirth1) {
        CountofBirth1 = countofBirth1;
    }

    public String getNationality1() {
        return Nationality1;
    }

    /**
     * Like setCountofBirth1, the lowercase parameter is what keeps the unqualified assignment
     * pointing at the capitalized field.
     */
    public void setNationality1(String nationality1) {
        Nationality1 = nationality1;
    }

    public String getPolitycallyExp1() {
        return PolitycallyExp1;
    }

    /**
     * The unqualified assignment reaches the field only because the parameter name starts in
     * lowercase.
     */
    public void setPolitycallyExp1(String politycallyExp1) {
        PolitycallyExp1 = politycallyExp1;
    }

    public String getRelPolitycallyExp1() {
        return RelPolitycallyExp1;
    }

    /**
     * Same reliance on the parameter's lowercase first letter to reach the capitalized field.
     */
    public void setRelPolitycallyExp1(String relPolitycallyExp1) {
        RelPolitycallyExp1 = relPolitycallyExp1;
    }

    public String getTaxResident1() {
        return TaxResident1;
    }

    /**
     * Writes only TaxResident1; the 2 and 3 fields keep whatever they held.
     */
    public void setTaxResident1(String taxResident1) {
        TaxResident1 = taxResident1;
    }

    public String getTaxResident2() {
        return TaxResident2;
    }

    /**
     * Same lowercase-parameter pattern, and it affects only the second numbered field.
     */
    public void setTaxResident2(String taxResident2) {
        TaxResident2 = taxResident2;
    }

    public String getTaxResident3() {
        return TaxResident3;
    }

    /**
     * Same pattern as the two setters above, for the third numbered field.
     */
    public void setTaxResident3(String taxResident3) {
        TaxResident3 = taxResident3;
    }

    /**
     * getDDSipCategory and getdDSipCategory below return the same field, so either may be used and
     * both always agree.
     */
    public String getDDSipCategory() {
        return dDSipCategory;
    }

    /**
     * Needs this. because the parameter has exactly the field's name; without it, the assignment
     * would change only the parameter.
     */
    public void setDDSipCategory(String dDSipCategory) {
        this.dDSipCategory = dDSipCategory;
    }

    /**
     * Second getter for the value returned by getDDSipCategory. Gson uses neither, since it reads
     * the field directly.
     */
    public String getdDSipCategory() {
        return dDSipCategory;
    }

    /**
     * Writes the same field as setDDSipCategory, so the later call wins. For example,
     * setDDSipCategory("A") then setdDSipCategory("B") leaves both getters returning B.
     */
    public void setdDSipCategory(String dDSipCategory) {
        this.dDSipCategory = dDSipCategory;
    }

    public String getDdAcno() {
        return ddAcno;
    }

    /**
     * Stores the argument as is, and null clears the field. Gson then omits dd_acno from output
     * unless the Gson instance was built with serializeNulls, so an object with only ddAmt set to
     * 1500 writes as {"dd_amt":"1500"}.
     */
    public void setDdAcno(String ddAcno) {
        this.ddAcno = ddAcno;
    }

    public String getDdActive() {
        return ddActive;
    }

    /**
     * No conversion to a boolean is done; the stored text, such as true, is exactly what the
     * getter returns.
     */
    public void setDdActive(String ddActive) {
        this.ddActive = ddActive;
    }

    public String getDdAddbank() {
        return ddAddbank;
    }

    public void setDdAddbank(String ddAddbank) {
        this.ddAddbank = ddAddbank;
    }

    public String getDdAddbankname() {
        return ddAddbankname;
    }

    public void setDdAddbankname(String ddAddbankname) {
        this.ddAddbankname = ddAddbankname;
    }

    public String getDdAltcadd1() {
        return ddAltcadd1;
    }

    public void setDdAltcadd1(String ddAltcadd1) {
        this.ddAltcadd1 = ddAltcadd1;
    }

    public String getDdAltcadd2() {
        return ddAltcadd2;
    }

    public void setDdAltcadd2(String ddAltcadd2) {
        this.ddAltcadd2 = ddAltcadd2;
    }

    public String getDdAltcadd3() {
        return ddAltcadd3;
    }

    public void setDdAltcadd3(String ddAltcadd3) {
        this.ddAltcadd3 = ddAltcadd3;
    }

    public String getDdAltccity() {
        return ddAltccity;
    }

    public void setDdAltccity(String ddAltccity) {
        this.ddAltccity = ddAltccity;
    }

    public String getDdAltchild() {
        return ddAltchild;
    }

    public void setDdAltchild(String ddAltchild) {
        this.ddAltchild = ddAltchild;
    }

    /**
     * Returns text or null; there is no numeric getter. Double.parseDouble on 1500.50 gives
     * 1500.5, while an empty string makes it throw NumberFormatException.
     */
    public String getDdAmt() {
        return ddAmt;
    }

    /**
     * Accepts any text without checking that it is a number; a value such as abc is stored and
     * later written out as given.
     */
    public void setDdAmt(String ddAmt) {
        this.ddAmt = ddAmt;
    }

    public String getDdApplrecdt() {
        return ddApplrecdt;
    }

    public void setDdApplrecdt(String ddApplrecdt) {
        this.ddApplrecdt = ddApplrecdt;
    }

    public String getDdApplyPin() {
        return ddApplyPin;
    }

    public void setDdApplyPin(String ddApplyPin) {
        this.ddApplyPin = ddApplyPin;
    }

    public String getDdAppno() {
        return ddAppno;
    }

    public void setDdAppno(String ddAppno) {
        this.ddAppno = ddAppno;
    }

    /**
     * Reads only the bare dd_Assignee value, not the address, city, pin or state fields of the
     * same set.
     */
    public String getDdAssignee() {
        return ddAssignee;
    }

    public void setDdAssignee(String ddAssignee) {
        this.ddAssignee = ddAssignee;
    }

    public String getDdAssigneeDob() {
        return ddAssigneeDob;
    }

    /**
     * Accepts any string; no date parsing or range check happens here.
     */
    public void setDdAssigneeDob(String ddAssigneeDob) {
        this.ddAssigneeDob = ddAssigneeDob;
    }

    public String getDdAssigneeadd1() {
        return ddAssigneeadd1;
    }

    public void setDdAssigneeadd1(String ddAssigneeadd1) {
        this.ddAssigneeadd1 = ddAssigneeadd1;
    }

    public String getDdAssigneeadd2() {
        return ddAssigneeadd2;
    }

    public void setDdAssigneeadd2(String ddAssigneeadd2) {
        this.ddAssigneeadd2 = ddAssigneeadd2;
    }

    public String getDdAssigneeadd3() {
        return ddAssigneeadd3;
    }

    public void setDdAssigneeadd3(String ddAssigneeadd3) {
        this.ddAssigneeadd3 = ddAssigneeadd3;
    }

    public String getDdAssigneecity() {
        return ddAssigneecity;
    }

    public void setDdAssigneecity(String ddAssigneecity) {
        this.ddAssigneecity = ddAssigneecity;
    }

    public String getDdAssigneepin() {
        return ddAssigneepin;
    }

    public void setDdAssigneepin(String ddAssigneepin) {
        this.ddAssigneepin = ddAssigneepin;
    }

    public String getDdAssigneestate() {
        return ddAssigneestate;
    }

    public void setDdAssigneestate(String ddAssigneestate) {
        this.ddAssigneestate = ddAssigneestate;
    }

    /**
     * Returns the flag as text, so testing it needs a string comparison.
     */
    public String getDdAtmflag() {
        return ddAtmflag;
    }

    public void setDdAtmflag(String ddAtmflag) {
        this.ddAtmflag = ddAtmflag;
    }

    public String getDdAtmno() {
        return ddAtmno;
    }

    public void setDdAtmno(String ddAtmno) {
        this.ddAtmno = ddAtmno;
    }

    public String getDdBatch() {
        return ddBatch;
    }

    public void setDdBatch(String ddBatch) {
        this.ddBatch = ddBatch;
    }

    public String getDdBnkacctype() {
        return ddBnkacctype;
    }

    public void setDdBnkacctype(String ddBnkacctype) {
        this.ddBnkacctype = ddBnkacctype;
    }

    public String getDdBnkacname() {
        return ddBnkacname;
    }

    public void setDdBnkacname(String ddBnkacname) {
        this.ddBnkacname = ddBnkacname;
    }

    /**
     * Returns exactly the text received. No trimming is done, so spaces around the value in the
     * JSON come back too.
     */
    public String getDdBnkacno() {
        return ddBnkacno;
    }

    /**
     * Overwrites the whole value; there is no partial update or merge with the earlier text.
     */
    public void setDdBnkacno(String ddBnkacno) {
        this.ddBnkacno = ddBnkacno;
    }

    public String getDdBnkadd1() {
        return ddBnkadd1;
    }

    public void setDdBnkadd1(String ddBnkadd1) {
        this.ddBnkadd1 = ddBnkadd1;
    }

    public String getDdBnkadd2() {
        return ddBnkadd2;
    }

    public void setDdBnkadd2(String ddBnkadd2) {
        this.ddBnkadd2 = ddBnkadd2;
    }

    public String getDdBnkadd3() {
        return ddBnkadd3;
    }

    public void setDdBnkadd3(String ddBnkadd3) {
        this.ddBnkadd3 = ddBnkadd3;
    }

    public String getDdBnkcity() {
        return ddBnkcity;
    }

    public void setDdBnkcity(String ddBnkcity) {
        this.ddBnkcity = ddBnkcity;
    }

    public String getDdBnkpin() {
        return ddBnkpin;
    }

    public void setDdBnkpin(String ddBnkpin) {
        this.ddBnkpin = ddBnkpin;
    }

    public String getDdBranch() {
        return ddBranch;
    }

    public void setDdBranch(String ddBranch) {
        this.ddBranch = ddBranch;
    }

    public String getDdCategory() {
        return ddCategory;
    }

    public void setDdCategory(String ddCategory) {
        this.ddCategory = ddCategory;
    }

    public String getDdChqbank() {
        return ddChqbank;
    }

    public void setDdChqbank(String ddChqbank) {
        this.ddChqbank = ddChqbank;
    }

    public String getDdChqbranch() {
        return ddChqbranch;
    }

    public void setDdChqbranch(String ddChqbranch) {
        this.ddChqbranch = ddChqbranch;
    }

    public String getDdChqcode() {
        return ddChqcode;
    }

    public void setDdChqcode(String ddChqcode) {
        this.ddChqcode = ddChqcode;
    }

    public String getDdChqdate() {
        return ddChqdate;
    }

    public void setDdChqdate(String ddChqdate) {
        this.ddChqdate = ddChqdate;
    }

    public String getDdChqno() {
        return ddChqno;
    }

    public void setDdChqno(String ddChqno) {
        this.ddChqno = ddChqno;
    }

    public String getDdChqtype() {
        return ddChqtype;
    }

    public void setDdChqtype(String ddChqtype) {
        this.ddChqtype = ddChqtype;
    }

    /**
     * Reads ddCkyc1 only; the three numbered ckyc getters each return their own field.
     */
    public String getDdCkyc1() {
        return ddCkyc1;
    }

    public void setDdCkyc1(String ddCkyc1) {
        this.ddCkyc1 = ddCkyc1;
    }

    public String getDdCkyc2() {
        return ddCkyc2;
    }

    public void setDdCkyc2(String ddCkyc2) {
        this.ddCkyc2 = ddCkyc2;
    }

    public String getDdCkyc3() {
        return ddCkyc3;
    }

    public void setDdCkyc3(String ddCkyc3) {
        this.ddCkyc3 = ddCkyc3;
    }

    /**
     * Reads only the unsuffixed key's value. getDdCkycrefno1 to getDdCkycrefno3 and
     * getDdCkycrefnog read their own fields.
     */
    public String getDdCkycrefno() {
        return ddCkycrefno;
    }

    public void setDdCkycrefno(String ddCkycrefno) {
        this.ddCkycrefno = ddCkycrefno;
    }

    public String getDdCkycrefno1() {
        return ddCkycrefno1;
    }

    public void setDdCkycrefno1(String ddCkycrefno1) {
        this.ddCkycrefno1 = ddCkycrefno1;
    }

    public String getDdCkycrefno2() {
        return ddCkycrefno2;
    }

    public void setDdCkycrefno2(String ddCkycrefno2) {
        this.ddCkycrefno2 = ddCkycrefno2;
    }

    public String getDdCkycrefno3() {
        return ddCkycrefno3;
    }

    public void setDdCkycrefno3(String ddCkycrefno3) {
        this.ddCkycrefno3 = ddCkycrefno3;
    }

    public String getDdCkycrefnog() {
        return ddCkycrefnog;
    }

    public void setDdCkycrefnog(String ddCkycrefnog) {
        this.ddCkycrefnog = ddCkycrefnog;
    }

    public String getDdClientid() {
        return ddClientid;
    }

    public void setDdClientid(String ddClientid) {
        this.ddClientid = ddClientid;
    }

    public String getDdCoaflag() {
        return ddCoaflag;
    }

    public void setDdCoaflag(String ddCoaflag) {
        this.ddCoaflag = ddCoaflag;
    }

    public String getDdCobflag() {
        return ddCobflag;
    }

    public void setDdCobflag(String ddCobflag) {
        this.ddCobflag = ddCobflag;
    }

    public String getDdCorpdoc() {
        return ddCorpdoc;
    }

    public void setDdCorpdoc(String ddCorpdoc) {
        this.ddCorpdoc = ddCorpdoc;
    }

    public String getDdCountry() {
        return ddCountry;
    }

    public void setDdCountry(String ddCountry) {
        this.ddCountry = ddCountry;
    }

    public String getDdCtdtr() {
        return ddCtdtr;
    }

    public void setDdCtdtr(String ddCtdtr) {
        this.ddCtdtr = ddCtdtr;
    }

    public String getDdCuttime() {
        return ddCuttime;
    }

    public void setDdCuttime(String ddCuttime) {
        this.ddCuttime = ddCuttime;
    }

    /**
     * Keeps the capitals of the key in its name; there is no lowercase variant in this class.
     */
    public String getDdDPACNo() {
        return ddDPACNo;
    }

    public void setDdDPACNo(String ddDPACNo) {
        this.ddDPACNo = ddDPACNo;
    }

    public String getDdDPId() {
        return ddDPId;
    }

    public void setDdDPId(String ddDPId) {
        this.ddDPId = ddDPId;
    }

    public String getDdDPName() {
        return ddDPName;
    }

    public void setDdDPName(String ddDPName) {
        this.ddDPName = ddDPName;
    }

    public String getDdDPOption() {
        return ddDPOption;
    }

    public void setDdDPOption(String ddDPOption) {
        this.ddDPOption = ddDPOption;
    }

    public String getDdDcr() {
        return ddDcr;
    }

    public void setDdDcr(String ddDcr) {
        this.ddDcr = ddDcr;
    }

    public String getDdDdcharges() {
        return ddDdcharges;
    }

    public void setDdDdcharges(String ddDdcharges) {
        this.ddDdcharges = ddDdcharges;
    }

    /**
     * Named after the key dd_ddno, hence the doubled Dd in the method name.
     */
    public String getDdDdno() {
        return ddDdno;
    }

    public void setDdDdno(String ddDdno) {
        this.ddDdno = ddDdno;
    }

    public String getDdDepbankcode() {
        return ddDepbankcode;
    }

    public void setDdDepbankcode(String ddDepbankcode) {
        this.ddDepbankcode = ddDepbankcode;
    }

    public String getDdDepbankname() {
        return ddDepbankname;
    }

    public void setDdDepbankname(String ddDepbankname) {
        this.ddDepbankname = ddDepbankname;
    }

    public String getDdDepositdate() {
        return ddDepositdate;
    }

    public void setDdDepositdate(String ddDepositdate) {
        this.ddDepositdate = ddDepositdate;
    }

    public String getDdDeposittype() {
        return ddDeposittype;
    }

    public void setDdDeposittype(String ddDeposittype) {
        this.ddDeposittype = ddDeposittype;
    }

    public String getDdDepslipgen() {
        return ddDepslipgen;
    }

    public void setDdDepslipgen(String ddDepslipgen) {
        this.ddDepslipgen = ddDepslipgen;
    }

    public String getDdDepslipno() {
        return ddDepslipno;
    }

    public void setDdDepslipno(String ddDepslipno) {
        this.ddDepslipno = ddDepslipno;
    }

    public String getDdDistributor() {
        return ddDistributor;
    }

    public void setDdDistributor(String ddDistributor) {
        this.ddDistributor = ddDistributor;
    }

    public String getDdDivoption() {
        return ddDivoption;
    }

    public void setDdDivoption(String ddDivoption) {
        this.ddDivoption = ddDivoption;
    }

    /**
     * Reads only the bare dd_Donor value; the Donor contact and address parts have their own
     * getters.
     */
    public String getDdDonor() {
        return ddDonor;
    }

    public void setDdDonor(String ddDonor) {
        this.ddDonor = ddDonor;
    }

    public String getDdDonorCircle() {
        return ddDonorCircle;
    }

    public void setDdDonorCircle(String ddDonorCircle) {
        this.ddDonorCircle = ddDonorCircle;
    }

    public String getDdDonorDob() {
        return ddDonorDob;
    }

    public void setDdDonorDob(String ddDonorDob) {
        this.ddDonorDob = ddDonorDob;
    }

    public String getDdDonorEmail() {
        return ddDonorEmail;
    }

    public void setDdDonorEmail(String ddDonorEmail) {
        this.ddDonorEmail = ddDonorEmail;
    }

    /**
     * Returns text, so a mobile value sent as a JSON number comes back as its digits in a string.
     */
    public String getDdDonorMobile() {
        return ddDonorMobile;
    }

    public void setDdDonorMobile(String ddDonorMobile) {
        this.ddDonorMobile = ddDonorMobile;
    }

    public String getDdDonoradd1() {
        return ddDonoradd1;
    }

    public void setDdDonoradd1(String ddDonoradd1) {
        this.ddDonoradd1 = ddDonoradd1;
    }

    public String getDdDonoradd2() {
        return ddDonoradd2;
    }

    public void setDdDonoradd2(String ddDonoradd2) {
        this.ddDonoradd2 = ddDonoradd2;
    }

    public String getDdDonoradd3() {
        return ddDonoradd3;
    }

    public void setDdDonoradd3(String ddDonoradd3) {
        this.ddDonoradd3 = ddDonoradd3;
    }

    public String getDdDonorcity() {
        return ddDonorcity;
    }

    public void setDdDonorcity(String ddDonorcity) {
        this.ddDonorcity = ddDonorcity;
    }

    public String getDdDonorcountry() {
        return ddDonorcountry;
    }

    public void setDdDonorcountry(String ddDonorcountry) {
        this.ddDonorcountry = ddDonorcountry;
    }

    public String getDdDonorfax() {
        return ddDonorfax;
    }

    public void setDdDonorfax(String ddDonorfax) {
        this.ddDonorfax = ddDonorfax;
    }

    public String getDdDonorphone1() {
        return ddDonorphone1;
    }

    public void setDdDonorphone1(String ddDonorphone1) {
        this.ddDonorphone1 = ddDonorphone1;
    }

    public String getDdDonorphone2() {
        return ddDonorphone2;
    }

    public void setDdDonorphone2(String ddDonorphone2) {
        this.ddDonorphone2 = ddDonorphone2;
    }

    public String getDdDonorpin() {
        return ddDonorpin;
    }

    public void setDdDonorpin(String ddDonorpin) {
        this.ddDonorpin = ddDonorpin;
    }

    public String getDdDonorstate() {
        return ddDonorstate;
    }

    public void setDdDonorstate(String ddDonorstate) {
        this.ddDonorstate = ddDonorstate;
    }

    /**
     * No format check is done on set or get, so any string, including an empty one, round-trips
     * unchanged.
     */
    public String getDdEmail() {
        return ddEmail;
    }

    public void setDdEmail(String ddEmail) {
        this.ddEmail = ddEmail;
    }

    public String getDdEntby() {
        return ddEntby;
    }

    public void setDdEntby(String ddEntby) {
        this.ddEntby = ddEntby;
    }

    public String getDdEntdt() {
        return ddEntdt;
    }

    public void setDdEntdt(String ddEntdt) {
        this.ddEntdt = ddEntdt;
    }

    public String getDdExpflag() {
        return ddExpflag;
    }

    public void setDdExpflag(String ddExpflag) {
        this.ddExpflag = ddExpflag;
    }

    public String getDdFax() {
        return ddFax;
    }

    public void setDdFax(String ddFax) {
        this.ddFax = ddFax;
    }

    public String getDdFname() {
        return ddFname;
    }

    public void setDdFname(String ddFname) {
        this.ddFname = ddFname;
    }

    public String getDdFoliono() {
        return ddFoliono;
    }

    public void setDdFoliono(String ddFoliono) {
        this.ddFoliono = ddFoliono;
    }

    /**
     * Reads the unsuffixed dd_form6061 value only; the pan2 and pan3 Form6061 values are separate.
     */
    public String getDdForm6061() {
        return ddForm6061;
    }

    public void setDdForm6061(String ddForm6061) {
        this.ddForm6061 = ddForm6061;
    }

    public String getDdFund() {
        return ddFund;
    }

    public void setDdFund(String ddFund) {
        this.ddFund = ddFund;
    }

    public String getDdGckyc() {
        return ddGckyc;
    }

    public void setDdGckyc(String ddGckyc) {
        this.ddGckyc = ddGckyc;
    }

    public String getDdGenMOH() {
        return ddGenMOH;
    }

    public void setDdGenMOH(String ddGenMOH) {
        this.ddGenMOH = ddGenMOH;
    }

    public String getDdGencircle() {
        return ddGencircle;
    }

    public void setDdGencircle(String ddGencircle) {
        this.ddGencircle = ddGencircle;
    }

    public String getDdGencntctperson() {
        return ddGencntctperson;
    }

    public void setDdGencntctperson(String ddGencntctperson) {
        this.ddGencntctperson = ddGencntctperson;
    }

    public String getDdGenguardian() {
        return ddGenguardian;
    }

    public void setDdGenguardian(String ddGenguardian) {
        this.ddGenguardian = ddGenguardian;
    }

    /**
     * Returns the value bound to dd_genguardianDOB, the upper-case spelling only.
     */
    public String getDdGenguardianDOB() {
        return ddGenguardianDOB;
    }

    public void setDdGenguardianDOB(String ddGenguardianDOB) {
        this.ddGenguardianDOB = ddGenguardianDOB;
    }

    public String getDdGenoccpn() {
        return ddGenoccpn;
    }

    public void setDdGenoccpn(String ddGenoccpn) {
        this.ddGenoccpn = ddGenoccpn;
    }

    public String getDdGmin() {
        return ddGmin;
    }

    public void setDdGmin(String ddGmin) {
        this.ddGmin = ddGmin;
    }

    public String getDdGminstatus() {
        return ddGminstatus;
    }

    public void setDdGminstatus(String ddGminstatus) {
        this.ddGminstatus = ddGminstatus;
    }

    public String getDdGuardpan() {
        return ddGuardpan;
    }

    public void setDdGuardpan(String ddGuardpan) {
        this.ddGuardpan = ddGuardpan;
    }

    /**
     * Flag kept as a String; there is no boolean form to test directly.
     */
    public String getDdHvflag() {
        return ddHvflag;
    }

    public void setDdHvflag(String ddHvflag) {
        this.ddHvflag = ddHvflag;
    }

    public String getDdIfcscode() {
        return ddIfcscode;
    }

    public void setDdIfcscode(String ddIfcscode) {
        this.ddIfcscode = ddIfcscode;
    }

    public String getDdIhno() {
        return ddIhno;
    }

    public void setDdIhno(String ddIhno) {
        this.ddIhno = ddIhno;
    }

    public String getDdInvadd1() {
        return ddInvadd1;
    }

    public void setDdInvadd1(String ddInvadd1) {
        this.ddInvadd1 = ddInvadd1;
    }

    public String getDdInvadd2() {
        return ddInvadd2;
    }

    public void setDdInvadd2(String ddInvadd2) {
        this.ddInvadd2 = ddInvadd2;
    }

    public String getDdInvadd3() {
        return ddInvadd3;
    }

    public void setDdInvadd3(String ddInvadd3) {
        this.ddInvadd3 = ddInvadd3;
    }

    public String getDdInvcity() {
        return ddInvcity;
    }

    public void setDdInvcity(String ddInvcity) {
        this.ddInvcity = ddInvcity;
    }

    /**
     * Reads dd_invdob, the lowercase spelling, which differs from the other date-of-birth keys in
     * this class.
     */
    public String getDdInvdob() {
        return ddInvdob;
    }

    public void setDdInvdob(String ddInvdob) {
        this.ddInvdob = ddInvdob;
    }

    public String getDdInvgender() {
        return ddInvgender;
    }

    public void setDdInvgender(String ddInvgender) {
        this.ddInvgender = ddInvgender;
    }

    public String getDdInvphone2() {
        return ddInvphone2;
    }

    public void setDdInvphone2(String ddInvphone2) {
        this.ddInvphone2 = ddInvphone2;
    }

    public String getDdInvpin() {
        return ddInvpin;
    }

    public void setDdInvpin(String ddInvpin) {
        this.ddInvpin = ddInvpin;
    }

    public String getDdInvstate() {
        return ddInvstate;
    }

    public void setDdInvstate(String ddInvstate) {
        this.ddInvstate = ddInvstate;
    }

    public String getDdJh1circle() {
        return ddJh1circle;
    }

    public void setDdJh1circle(String ddJh1circle) {
        this.ddJh1circle = ddJh1circle;
    }

    public String getDdJh1dob() {
        return ddJh1dob;
    }

    public void setDdJh1dob(String ddJh1dob) {
        this.ddJh1dob = ddJh1dob;
    }

    public String getDdJh1dpid() {
        return ddJh1dpid;
    }

    public void setDdJh1dpid(String ddJh1dpid) {
        this.ddJh1dpid = ddJh1dpid;
    }

    public String getDdJh2circle() {
        return ddJh2circle;
    }

    public void setDdJh2circle(String ddJh2circle) {
        this.ddJh2circle = ddJh2circle;
    }

    public String getDdJh2dob() {
        return ddJh2dob;
    }

    public void setDdJh2dob(String ddJh2dob) {
        this.ddJh2dob = ddJh2dob;
    }

    public String getDdJh2dpid() {
        return ddJh2dpid;
    }

    public void setDdJh2dpid(String ddJh2dpid) {
        this.ddJh2dpid = ddJh2dpid;
    }

    /**
     * Independent of getDdJh1circle and the other jh1 getters; the two sets are never kept in
     * step.
     */
    public String getDdJoinholder1() {
        return ddJoinholder1;
    }

    public void setDdJoinholder1(String ddJoinholder1) {
        this.ddJoinholder1 = ddJoinholder1;
    }

    public String getDdJoinholder2() {
        return ddJoinholder2;
    }

    public void setDdJoinholder2(String ddJoinholder2) {
        this.ddJoinholder2 = ddJoinholder2;
    }

    public String getDdJt1email() {
        return ddJt1email;
    }

    public void setDdJt1email(String ddJt1email) {
        this.ddJt1email = ddJt1email;
    }

    public String getDdJt1mobile() {
        return ddJt1mobile;
    }

    public void setDdJt1mobile(String ddJt1mobile) {
        this.ddJt1mobile = ddJt1mobile;
    }

    public String getDdJt2email() {
        return ddJt2email;
    }

    public void setDdJt2email(String ddJt2email) {
        this.ddJt2email = ddJt2email;
    }

    public String getDdJt2mobile() {
        return ddJt2mobile;
    }

    public void setDdJt2mobile(String ddJt2mobile) {
        this.ddJt2mobile = ddJt2mobile;
    }

    public String getDdLname() {
        return ddLname;
    }

    public void setDdLname(String ddLname) {
        this.ddLname = ddLname;
    }

    public String getDdMacid() {
        return ddMacid;
    }

    public void setDdMacid(String ddMacid) {
        this.ddMacid = ddMacid;
    }

    public String getDdMaidenname() {
        return ddMaidenname;
    }

    public void setDdMaidenname(String ddMaidenname) {
        this.ddMaidenname = ddMaidenname;
    }

    public String getDdMapinid() {
        return ddMapinid;
    }

    public void setDdMapinid(String ddMapinid) {
        this.ddMapinid = ddMapinid;
    }

    public String getDdMicrno() {
        return ddMicrno;
    }

    public void setDdMicrno(String ddMicrno) {
        this.ddMicrno = ddMicrno;
    }

    /**
     * Returns ddMin1 without its status. getDdMin1status reads the partner field, which may be
     * null while this one is set.
     */
    public String getDdMin1() {
        return ddMin1;
    }

    public void setDdMin1(String ddMin1) {
        this.ddMin1 = ddMin1;
    }

    public String getDdMin1status() {
        return ddMin1status;
    }

    public void setDdMin1status(String ddMin1status) {
        this.ddMin1status = ddMin1status;
    }

    public String getDdMin2() {
        return ddMin2;
    }

    public void setDdMin2(String ddMin2) {
        this.ddMin2 = ddMin2;
    }

    public String getDdMin2status() {
        return ddMin2status;
    }

    public void setDdMin2status(String ddMin2status) {
        this.ddMin2status = ddMin2status;
    }

    public String getDdMin3() {
        return ddMin3;
    }

    public void setDdMin3(String ddMin3) {
        this.ddMin3 = ddMin3;
    }

    public String getDdMin3status() {
        return ddMin3status;
    }

    public void setDdMin3status(String ddMin3status) {
        this.ddMin3status = ddMin3status;
    }

    public String getDdMktstatus() {
        return ddMktstatus;
    }

    public void setDdMktstatus(String ddMktstatus) {
        this.ddMktstatus = ddMktstatus;
    }

    public String getDdMname() {
        return ddMname;
    }

    public void setDdMname(String ddMname) {
        this.ddMname = ddMname;
    }

    public String getDdMoCode() {
        return ddMoCode;
    }

    public void setDdMoCode(String ddMoCode) {
        this.ddMoCode = ddMoCode;
    }

    public String getDdMobileno() {
        return ddMobileno;
    }

    public void setDdMobileno(String ddMobileno) {
        this.ddMobileno = ddMobileno;
    }

    public String getDdMohoccpn() {
        return ddMohoccpn;
    }

    public void setDdMohoccpn(String ddMohoccpn) {
        this.ddMohoccpn = ddMohoccpn;
    }

    public String getDdMohold() {
        return ddMohold;
    }

    public void setDdMohold(String ddMohold) {
        this.ddMohold = ddMohold;
    }

    public String getDdMohstatus() {
        return ddMohstatus;
    }

    public void setDdMohstatus(String ddMohstatus) {
        this.ddMohstatus = ddMohstatus;
    }

    public String getDdMultichqflag() {
        return ddMultichqflag;
    }

    public void setDdMultichqflag(String ddMultichqflag) {
        this.ddMultichqflag = ddMultichqflag;
    }

    public String getDdNameoncard() {
        return ddNameoncard;
    }

    public void setDdNameoncard(String ddNameoncard) {
        this.ddNameoncard = ddNameoncard;
    }

    /**
     * Text only. For arithmetic it must be parsed, and a value with many decimal digits keeps them
     * all, since nothing here rounds.
     */
    public String getDdNav() {
        return ddNav;
    }

    public void setDdNav(String ddNav) {
        this.ddNav = ddNav;
    }

    public String getDdNavdate() {
        return ddNavdate;
    }

    public void setDdNavdate(String ddNavdate) {
        this.ddNavdate = ddNavdate;
    }

    /**
     * Reads dd_NomDOB only; the nominee address getters below read their own fields.
     */
    public String getDdNomDOB() {
        return ddNomDOB;
    }

    public void setDdNomDOB(String ddNomDOB) {
        this.ddNomDOB = ddNomDOB;
    }

    public String getDdNomRelation() {
        return ddNomRelation;
    }

    public void setDdNomRelation(String ddNomRelation) {
        this.ddNomRelation = ddNomRelation;
    }

    public String getDdNomadd1() {
        return ddNomadd1;
    }

    public void setDdNomadd1(String ddNomadd1) {
        this.ddNomadd1 = ddNomadd1;
    }

    public String getDdNomadd2() {
        return ddNomadd2;
    }

    public void setDdNomadd2(String ddNomadd2) {
        this.ddNomadd2 = ddNomadd2;
    }

    public String getDdNomadd3() {
        return ddNomadd3;
    }

    public void setDdNomadd3(String ddNomadd3) {
        this.ddNomadd3 = ddNomadd3;
    }

    public String getDdNomcity() {
        return ddNomcity;
    }

    public void setDdNomcity(String ddNomcity) {
        this.ddNomcity = ddNomcity;
    }

    public String getDdNomguardian() {
        return ddNomguardian;
    }

    public void setDdNomguardian(String ddNomguardian) {
        this.ddNomguardian = ddNomguardian;
    }

    public String getDdNomguarpan() {
        return ddNomguarpan;
    }

    public void setDdNomguarpan(String ddNomguarpan) {
        this.ddNomguarpan = ddNomguarpan;
    }

    /**
     * Returns the bare dd_nominee value, separate from the guardian and address fields of the same
     * set.
     */
    public String getDdNominee() {
        return ddNominee;
    }

    public void setDdNominee(String ddNominee) {
        this.ddNominee = ddNominee;
    }

    public String getDdNompin() {
        return ddNompin;
    }

    public void setDdNompin(String ddNompin) {
        this.ddNompin = ddNompin;
    }

    public String getDdNomstate() {
        return ddNomstate;
    }

    public void setDdNomstate(String ddNomstate) {
        this.ddNomstate = ddNomstate;
    }

    /**
     * Reads the first nri address line only; the nri city, country and contact fields have their
     * own getters.
     */
    public String getDdNriadd1() {
        return ddNriadd1;
    }

    public void setDdNriadd1(String ddNriadd1) {
        this.ddNriadd1 = ddNriadd1;
    }

    public String getDdNriadd2() {
        return ddNriadd2;
    }

    public void setDdNriadd2(String ddNriadd2) {
        this.ddNriadd2 = ddNriadd2;
    }

    public String getDdNriadd3() {
        return ddNriadd3;
    }

    public void setDdNriadd3(String ddNriadd3) {
        this.ddNriadd3 = ddNriadd3;
    }

    public String getDdNricity() {
        return ddNricity;
    }

    public void setDdNricity(String ddNricity) {
        this.ddNricity = ddNricity;
    }

    public String getDdNricountry() {
        return ddNricountry;
    }

    public void setDdNricountry(String ddNricountry) {
        this.ddNricountry = ddNricountry;
    }

    public String getDdNriemail() {
        return ddNriemail;
    }

    public void setDdNriemail(String ddNriemail) {
        this.ddNriemail = ddNriemail;
    }

    public String getDdNrimobile() {
        return ddNrimobile;
    }

    public void setDdNrimobile(String ddNrimobile) {
        this.ddNrimobile = ddNrimobile;
    }

    public String getDdNripin() {
        return ddNripin;
    }

    public void setDdNripin(String ddNripin) {
        this.ddNripin = ddNripin;
    }

    public String getDdNristate() {
        return ddNristate;
    }

    public void setDdNristate(String ddNristate) {
        this.ddNristate = ddNristate;
    }

    /**
     * getDdOption and getDdOptions read different fields, so reading the wrong one yields null
     * when only the other key was sent.
     */
    public String getDdOption() {
        return ddOption;
    }

    public void setDdOption(String ddOption) {
        this.ddOption = ddOption;
    }

    /**
     * Reads the dd_options field, filled only from the key with the trailing s.
     */
    public String getDdOptions() {
        return ddOptions;
    }

    public void setDdOptions(String ddOptions) {
        this.ddOptions = ddOptions;
    }

    public String getDdPan2Form6061() {
        return ddPan2Form6061;
    }

    public void setDdPan2Form6061(String ddPan2Form6061) {
        this.ddPan2Form6061 = ddPan2Form6061;
    }

    public String getDdPan2Mapin() {
        return ddPan2Mapin;
    }

    public void setDdPan2Mapin(String ddPan2Mapin) {
        this.ddPan2Mapin = ddPan2Mapin;
    }

    public String getDdPan2verify() {
        return ddPan2verify;
    }

    public void setDdPan2verify(String ddPan2verify) {
        this.ddPan2verify = ddPan2verify;
    }

    public String getDdPan3Form6061() {
        return ddPan3Form6061;
    }

    public void setDdPan3Form6061(String ddPan3Form6061) {
        this.ddPan3Form6061 = ddPan3Form6061;
    }

    public String getDdPan3Mapin() {
        return ddPan3Mapin;
    }

    public void setDdPan3Mapin(String ddPan3Mapin) {
        this.ddPan3Mapin = ddPan3Mapin;
    }

    public String getDdPan3verify() {
        return ddPan3verify;
    }

    public void setDdPan3verify(String ddPan3verify) {
        this.ddPan3verify = ddPan3verify;
    }

    /**
     * Reads the unsuffixed dd_pangno; getDdPangno2 and getDdPangno3 never fall back to it.
     */
    public String getDdPangno() {
        return ddPangno;
    }

    public void setDdPangno(String ddPangno) {
        this.ddPangno = ddPangno;
    }

    public String getDdPangno2() {
        return ddPangno2;
    }

    public void setDdPangno2(String ddPangno2) {
        this.ddPangno2 = ddPangno2;
    }

    public String getDdPangno3() {
        return ddPangno3;
    }

    public void setDdPangno3(String ddPangno3) {
        this.ddPangno3 = ddPangno3;
    }

    /**
     * Returns the unsuffixed verify value; the pan2 and pan3 verify getters read separate fields.
     */
    public String getDdPanverify() {
        return ddPanverify;
    }

    public void setDdPanverify(String ddPanverify) {
        this.ddPanverify = ddPanverify;
    }

    public String getDdPayableat() {
        return ddPayableat;
    }

    public void setDdPayableat(String ddPayableat) {
        this.ddPayableat = ddPayableat;
    }

    public String getDdPaymode() {
        return ddPaymode;
    }

    public void setDdPaymode(String ddPaymode) {
        this.ddPaymode = ddPaymode;
    }

    public String getDdPhone() {
        return ddPhone;
    }

    public void setDdPhone(String ddPhone) {
        this.ddPhone = ddPhone;
    }

    /**
     * Reads dd_plan, not dd_tplan or plan_name, which are separate fields.
     */
    public String getDdPlan() {
        return ddPlan;
    }

    public void setDdPlan(String ddPlan) {
        this.ddPlan = ddPlan;
    }

    public String getDdPmin() {
        return ddPmin;
    }

    public void setDdPmin(String ddPmin) {
        this.ddPmin = ddPmin;
    }

    public String getDdPminstatus() {
        return ddPminstatus;
    }

    public void setDdPminstatus(String ddPminstatus) {
        this.ddPminstatus = ddPminstatus;
    }

    public String getDdPriinvacc() {
        return ddPriinvacc;
    }

    public void setDdPriinvacc(String ddPriinvacc) {
        this.ddPriinvacc = ddPriinvacc;
    }

    public String getDdProxybranch() {
        return ddProxybranch;
    }

    public void setDdProxybranch(String ddProxybranch) {
        this.ddProxybranch = ddProxybranch;
    }

    public String getDdPurred() {
        return ddPurred;
    }

    public void setDdPurred(String ddPurred) {
        this.ddPurred = ddPurred;
    }

    public String getDdReceiptmode() {
        return ddReceiptmode;
    }

    public void setDdReceiptmode(String ddReceiptmode) {
        this.ddReceiptmode = ddReceiptmode;
    }

    public String getDdReceiptno() {
        return ddReceiptno;
    }

    public void setDdReceiptno(String ddReceiptno) {
        this.ddReceiptno = ddReceiptno;
    }

    public String getDdRedmode() {
        return ddRedmode;
    }

    public void setDdRedmode(String ddRedmode) {
        this.ddRedmode = ddRedmode;
    }

    public String getDdRefno() {
        return ddRefno;
    }

    public void setDdRefno(String ddRefno) {
        this.ddRefno = ddRefno;
    }

    public String getDdRelation() {
        return ddRelation;
    }

    public void setDdRelation(String ddRelation) {
        this.ddRelation = ddRelation;
    }

    public String getDdRemarks() {
        return ddRemarks;
    }

    public void setDdRemarks(String ddRemarks) {
        this.ddRemarks = ddRemarks;
    }

    public String getDdRiacode() {
        return ddRiacode;
    }

    public void setDdRiacode(String ddRiacode) {
        this.ddRiacode = ddRiacode;
    }

    /**
     * Returns text even when the JSON held a number; a JSON 5 comes back as "5".
     */
    public String getDdSTPDay() {
        return ddSTPDay;
    }

    public void setDdSTPDay(String ddSTPDay) {
        this.ddSTPDay = ddSTPDay;
    }

    public String getDdSTPOption() {
        return ddSTPOption;
    }

    public void setDdSTPOption(String ddSTPOption) {
        this.ddSTPOption = ddSTPOption;
    }

    public String getDdSalutation() {
        return ddSalutation;
    }

    public void setDdSalutation(String ddSalutation) {
        this.ddSalutation = ddSalutation;
    }

    public String getDdSalutation1() {
        return ddSalutation1;
    }

    public void setDdSalutation1(String ddSalutation1) {
        this.ddSalutation1 = ddSalutation1;
    }

    public String getDdSalutation2() {
        return ddSalutation2;
    }

    public void setDdSalutation2(String ddSalutation2) {
        this.ddSalutation2 = ddSalutation2;
    }

    public String getDdScanstatus() {
        return ddScanstatus;
    }

    public void setDdScanstatus(String ddScanstatus) {
        this.ddScanstatus = ddScanstatus;
    }

    /**
     * Reads dd_scheme only; dd_tscheme and scheme_name are held in other fields.
     */
    public String getDdScheme() {
        return ddScheme;
    }

    public void setDdScheme(String ddScheme) {
        this.ddScheme = ddScheme;
    }

    public String getDdSecuritycode() {
        return ddSecuritycode;
    }

    public void setDdSecuritycode(String ddSecuritycode) {
        this.ddSecuritycode = ddSecuritycode;
    }

    public String getDdShortcode() {
        return ddShortcode;
    }

    public void setDdShortcode(String ddShortcode) {
        this.ddShortcode = ddShortcode;
    }

    public String getDdSign() {
        return ddSign;
    }

    public void setDdSign(String ddSign) {
        this.ddSign = ddSign;
    }

    /**
     * Text or null; add it to other amounts only after parsing and checking for null.
     */
    public String getDdSipamount() {
        return ddSipamount;
    }

    public void setDdSipamount(String ddSipamount) {
        this.ddSipamount = ddSipamount;
    }

    public String getDdSipbank() {
        return ddSipbank;
    }

    public void setDdSipbank(String ddSipbank) {
        this.ddSipbank = ddSipbank;
    }

    public String getDdSipendchqno() {
        return ddSipendchqno;
    }

    public void setDdSipendchqno(String ddSipendchqno) {
        this.ddSipendchqno = ddSipendchqno;
    }

    public String getDdSipenddt() {
        return ddSipenddt;
    }

    public void setDdSipenddt(String ddSipenddt) {
        this.ddSipenddt = ddSipenddt;
    }

    public String getDdSipflag() {
        return ddSipflag;
    }

    public void setDdSipflag(String ddSipflag) {
        this.ddSipflag = ddSipflag;
    }

    public String getDdSipmicrno() {
        return ddSipmicrno;
    }

    public void setDdSipmicrno(String ddSipmicrno) {
        this.ddSipmicrno = ddSipmicrno;
    }

    public String getDdSipstartdt() {
        return ddSipstartdt;
    }

    /**
     * Stores the value with no ordering check against the end value set through setDdSipenddt.
     */
    public void setDdSipstartdt(String ddSipstartdt) {
        this.ddSipstartdt = ddSipstartdt;
    }

    public String getDdSlno() {
        return ddSlno;
    }

    public void setDdSlno(String ddSlno) {
        this.ddSlno = ddSlno;
    }

    /**
     * Named after the field ddSubARNCode, which drops the underscores of the key dd_Sub_ARN_code.
     */
    public String getDdSubARNCode() {
        return ddSubARNCode;
    }

    public void setDdSubARNCode(String ddSubARNCode) {
        this.ddSubARNCode = ddSubARNCode;
    }

    public String getDdSubbroker() {
        return ddSubbroker;
    }

    public void setDdSubbroker(String ddSubbroker) {
        this.ddSubbroker = ddSubbroker;
    }

    public String getDdTacno() {
        return ddTacno;
    }

    public void setDdTacno(String ddTacno) {
        this.ddTacno = ddTacno;
    }

    public String getDdTnavdate() {
        return ddTnavdate;
    }

    public void setDdTnavdate(String ddTnavdate) {
        this.ddTnavdate = ddTnavdate;
    }

    /**
     * Reads dd_toption, distinct from dd_option, dd_options, to_option and option_name.
     */
    public String getDdToption() {
        return ddToption;
    }

    public void setDdToption(String ddToption) {
        this.ddToption = ddToption;
    }

    public String getDdTplan() {
        return ddTplan;
    }

    public void setDdTplan(String ddTplan) {
        this.ddTplan = ddTplan;
    }

    public String getDdTpr() {
        return ddTpr;
    }

    public void setDdTpr(String ddTpr) {
        this.ddTpr = ddTpr;
    }

    public String getDdTransferflag() {
        return ddTransferflag;
    }

    public void setDdTransferflag(String ddTransferflag) {
        this.ddTransferflag = ddTransferflag;
    }

    public String getDdTrdate() {
        return ddTrdate;
    }

    public void setDdTrdate(String ddTrdate) {
        this.ddTrdate = ddTrdate;
    }

    public String getDdTrtype() {
        return ddTrtype;
    }

    public void setDdTrtype(String ddTrtype) {
        this.ddTrtype = ddTrtype;
    }

    public String getDdTscheme() {
        return ddTscheme;
    }

    public void setDdTscheme(String ddTscheme) {
        this.ddTscheme = ddTscheme;
    }

    /**
     * Returns the units text with its digits exactly as received.
     */
    public String getDdUnits() {
        return ddUnits;
    }

    public void setDdUnits(String ddUnits) {
        this.ddUnits = ddUnits;
    }

    /**
     * Named after the camel-cased field, while the JSON key stays dd_urn_no.
     */
    public String getDdUrnNo() {
        return ddUrnNo;
    }

    public void setDdUrnNo(String ddUrnNo) {
        this.ddUrnNo = ddUrnNo;
    }

    public String getDdUtrno() {
        return ddUtrno;
    }

    public void setDdUtrno(String ddUtrno) {
        this.ddUtrno = ddUtrno;
    }

    public String getDdVip() {
        return ddVip;
    }

    public void setDdVip(String ddVip) {
        this.ddVip = ddVip;
    }

    /**
     * Reads the unprefixed income key and returns its text as is.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * Returns null when return_code was absent, so calling equals on the result directly would
     * throw NullPointerException.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Returns the message text exactly as received; nothing here trims or reformats it.
     */
    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Named after the snake_case field, so callers must use getTo_option. Gson binds to_option
     * through the field and never calls this.
     */
    public String getTo_option() {
        return to_option;
    }

    public void setTo_option(String to_option) {
        this.to_option = to_option;
    }

    public String getTo_plandesc() {
        return to_plandesc;
    }

    public void setTo_plandesc(String to_plandesc) {
        this.to_plandesc = to_plandesc;
    }

    /**
     * Same snake_case naming as getTo_option, following the to_schdesc field.
     */
    public String getTo_schdesc() {
        return to_schdesc;
    }

    public void setTo_schdesc(String to_schdesc) {
        this.to_schdesc = to_schdesc;
    }

    public String getWish_to_nominate() {
        return wish_to_nominate;
    }

    /**
     * The last setter; like every other one it stores the argument with no check, and null clears
     * the field.
     */
    public void setWish_to_nominate(String wish_to_nominate) {
        this.wish_to_nominate = wish_to_nominate;
    }
}
