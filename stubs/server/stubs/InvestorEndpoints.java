package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in server (not part of the app): the investor list, search and filter of a distributor.
 * Data: stubs/data/investors.json (investors by ARN, each with PAN, contact, flags and folios with
 * holdings; an active SIP is one of stubs/data/p12.json's SIPs on a folio); one list row per folio,
 * sorted by name.
 */
final class InvestorEndpoints {

    private static final String DASH = "/v1.0/be/services/dashboards/";
    private static final String DIGI = "/v1.0/be/services/digitals/";

    private InvestorEndpoints() {
    }

    static void register(StubServer s) {
        s.route(DASH + "GetInversorsUnderARN_New", r -> page(s, r));
        s.route(DIGI + "GetInvestorsUnderARNPAN", r -> page(s, r));
        s.route(DASH + "GetInvlistsBeasyApp", r -> filter(s, r));
        s.route(DASH + "GetInvestorProfileDetails", r -> profile(s, r));
        s.route(DIGI + "GUniformKYC", r -> kyc(s, r));
        s.route(DASH + "FetchInvestorsForOTBM_Encr", r -> otbmInvestors(s, r));
        s.route(DIGI + "FetchInvestorDetailsBasedOnFolio", r -> otbmFolio(s, r));
        s.route(DIGI + "GETETOBMBANKSLIST", r -> s.data.get("banks").getAsJsonObject().get("otbmEligible"));
        s.route(DIGI + "VerifyBankForOTBM", r -> verifyBank(s, r.param("IFSCCODE")));
        s.route(DIGI + "sendTransactionForOTBM", r -> registerOtbm(s, r));
        s.route(DIGI + "sendPrefilledOTBMMandate", r -> prefilledMandate(s, r));
        s.route(DASH + "GetInitiatedTransactions", r -> initiated(s, r.param("arnno")));
        s.route(DASH + "InitiateTransactionBasedIHNO", r -> byIhno(s, r.param("IHNO")));
        s.route(DASH + "GetShortURL", r -> shortUrl(r.param("Longurl")));
        s.route(DIGI + "MaxInvValueCheckPerDay_NIMF", r -> dailyLimit(s, r));
        s.route(DIGI + "RegulatoryNomineeValidation", r -> nominees(s, r.param("folio")));
        s.route(DASH + "GetOTBMData_investeasy", r -> otbm(s, r.param("acno").replace("'", "")));
        s.route(DIGI + "GetTrackfolioscheme_Json", r -> schemes(s, r.param("Folio")));
        for (String statement : new String[]{"BEApp_PanbasedAccountstatement", "GetBeasyAppAccountStmt",
                "GetPanBasedCapitalGainStatement", "GetCapitalGainStatement"}) {
            s.route(DIGI + statement, r -> statement(s, r, statement));
        }
    }

    /** The investors of a distributor (by ARN, as the app sends it). */
    static List<JsonObject> investors(StubServer s, String arn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(arn.trim())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The investor holding a folio, with the folio under "Folio" (null when unknown). */
    static JsonObject byFolio(StubServer s, String folio) {
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("Folios")) {
                if (f.getAsJsonObject().get("Folio").getAsString().equals(folio.trim())) {
                    JsonObject i = e.getAsJsonObject().deepCopy();
                    i.add("Folio", f);
                    return i;
                }
            }
        }
        return null;
    }

    /** Investors by PAN (any distributor). */
    static JsonObject byPan(StubServer s, String pan) {
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("PAN").getAsString().equalsIgnoreCase(pan.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** One row per folio of the ARN's investors, A to Z. */
    private static List<JsonObject[]> rows(StubServer s, String arn) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject i : investors(s, arn)) {
            for (JsonElement f : i.getAsJsonArray("Folios")) rows.add(new JsonObject[]{i, f.getAsJsonObject()});
        }
        rows.sort(Comparator.comparing(r -> r[0].get("Name").getAsString().toUpperCase()));
        return rows;
    }

    static double aum(JsonObject folio) {
        double sum = 0;
        for (JsonElement h : folio.getAsJsonArray("Holdings")) {
            sum += h.getAsJsonObject().get("Units").getAsDouble() * h.getAsJsonObject().get("Nav").getAsDouble();
        }
        return Math.round(sum * 100) / 100.0;
    }

    /**
     * A page of the list (pagenum from 1, pagecount rows), all or only the Active / InActive
     * (investorType: with or without an active SIP); an ARN without investors gets ReturnCode 1.
     */
    private static JsonObject page(StubServer s, StubServer.Request r) {
        List<JsonObject[]> rows = rows(s, r.param("arnno"));
        String type = r.param("investorType").trim();
        rows.removeIf(x -> !type.isEmpty() && type.equalsIgnoreCase("Active") != DashboardEndpoints.sipActive(s, x[0]).equals("Y"));
        int size = Integer.parseInt(r.param("pagecount").trim()), from = (Integer.parseInt(r.param("pagenum").trim()) - 1) * size;
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (int k = from; k < Math.min(rows.size(), from + size); k++) {
            JsonObject i = rows.get(k)[0];
            JsonObject row = new JsonObject();
            row.addProperty("InvestoreName", i.get("Name").getAsString());
            row.addProperty("Panno", i.get("PAN").getAsString());
            row.addProperty("DOB", i.get("DOB").getAsString());
            row.addProperty("ContactNumber", i.get("Mobile").getAsString());
            row.addProperty("Email", i.get("Email").getAsString());
            row.addProperty("FATCAUpdate", i.get("FATCA").getAsString());
            row.addProperty("HNIStatus", i.get("HNI").getAsString());
            row.addProperty("IARNFlag", i.get("IARN").getAsString());
            row.addProperty("isHUF", i.get("HUF").getAsString());
            row.addProperty("KYCCompliant", i.get("KYC").getAsString());
            row.addProperty("LastTxnDate", i.get("LastTxnDate").getAsString());
            row.addProperty("NRI_Status", i.get("NRI").getAsString());
            row.addProperty("Otbmregister", i.get("Otbm").getAsString());
            row.addProperty("isSoleProp", i.get("SoleProp").getAsString());
            row.addProperty("SIPActive", DashboardEndpoints.sipActive(s, i));
            row.addProperty("FolioNumber", rows.get(k)[1].get("Folio").getAsString());
            row.addProperty("TaxStatus", i.get("TaxStatus").getAsString());
            list.add(row);
        }
        out.addProperty("ReturnCode", rows.isEmpty() ? "1" : "0");
        out.addProperty("ReturnMessage", rows.isEmpty() ? "No investors found" : "Success");
        if (!rows.isEmpty()) out.add("InvestorList", list);
        return out;
    }

    /** A yes / no filter, sent as "SIPYes" / "SIPNo" (list dialog) or as the radio's "Yes" / "No" (filter screen). */
    private static boolean yesNo(String filter, String prefix, String value) {
        String f = filter.replaceFirst("(?i)^" + prefix, "");
        boolean yes = value.equalsIgnoreCase("Y") || value.equalsIgnoreCase("YES") || value.equalsIgnoreCase("Registered");
        return f.isEmpty() || (f.equalsIgnoreCase("Yes") ? yes : !yes);
    }

    /**
     * Search (Filterby Name, Email, Mobile, or acno for the folio; Filtervalue contained) and the
     * filters: OTBM status, SIP, FATCA, KYC, nil balance ("Yes" drops folios without holdings),
     * NRI / HNI (Filterby StatusDesc / hnistatus), sort a-z, z-a, l-h, h-l (by AUM). The return code travels on the first row.
     */
    private static JsonArray filter(StubServer s, StubServer.Request r) {
        String by = r.param("Filterby").trim(), value = r.param("Filtervalue").trim(), otbm = r.param("OtbmSt").trim();
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject[] row : rows(s, r.param("Arncode"))) {
            JsonObject i = row[0];
            boolean keep = (otbm.matches("(?i)|yes|no") ? yesNo(otbm, "", i.get("Otbm").getAsString()) : i.get("Otbm").getAsString().equalsIgnoreCase(otbm))
                    && yesNo(r.param("SIP").trim(), "SIP", DashboardEndpoints.sipActive(s, i))
                    && yesNo(r.param("Fatca").trim(), "FATCA", i.get("FATCA").getAsString())
                    && yesNo(r.param("KYC").trim(), "KYC", i.get("KYC").getAsString())
                    && !(r.param("RemoveNBFolio").trim().equalsIgnoreCase("Yes") && row[1].getAsJsonArray("Holdings").size() == 0);
            String field = by.equalsIgnoreCase("acno") ? row[1].get("Folio").getAsString()
                    : by.matches("(?i)Name|Email|Mobile") ? i.get(by.substring(0, 1).toUpperCase() + by.substring(1).toLowerCase()).getAsString() : null;
            if (field != null) keep &= field.toUpperCase().contains(value.toUpperCase());
            if (by.equalsIgnoreCase("StatusDesc")) keep &= i.get("NRI").getAsString().equalsIgnoreCase(value);
            if (by.equalsIgnoreCase("hnistatus")) keep &= i.get("HNI").getAsString().equalsIgnoreCase(value);
            if (keep) rows.add(row);
        }
        String sort = r.param("Sortby").trim();
        if (sort.equalsIgnoreCase("z-a")) rows.sort(Comparator.comparing((JsonObject[] x) -> x[0].get("Name").getAsString().toUpperCase()).reversed());
        if (sort.equalsIgnoreCase("l-h")) rows.sort(Comparator.comparingDouble(x -> aum(x[1])));
        if (sort.equalsIgnoreCase("h-l")) rows.sort(Comparator.comparingDouble((JsonObject[] x) -> -aum(x[1])));
        JsonArray out = new JsonArray();
        for (JsonObject[] row : rows) {
            JsonObject i = row[0], o = new JsonObject();
            o.addProperty("Returncode", "0");
            o.addProperty("ReturnMSG", "Success");
            o.addProperty("Name", i.get("Name").getAsString());
            o.addProperty("Acno", row[1].get("Folio").getAsString());
            o.addProperty("AUM", String.valueOf(aum(row[1])));
            o.addProperty("DOB", i.get("DOB").getAsString());
            o.addProperty("InvDOB", i.get("DOB").getAsString());
            o.addProperty("Email", i.get("Email").getAsString());
            o.addProperty("Mobile", i.get("Mobile").getAsString());
            o.addProperty("Pan", i.get("PAN").getAsString());
            o.addProperty("OTBMStatus", i.get("Otbm").getAsString());
            o.addProperty("TaxStatus", i.get("TaxStatus").getAsString());
            o.addProperty("IARNFlag", i.get("IARN").getAsString());
            o.addProperty("isHUF", i.get("HUF").getAsString());
            o.addProperty("isSoleProp", i.get("SoleProp").getAsString());
            out.add(o);
        }
        if (out.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("Returncode", "1");
            none.addProperty("ReturnMSG", "No data found");
            out.add(none);
        }
        return out;
    }

    /** The profile of a folio's investor (or of a PAN's investor: one entry per folio). */
    private static JsonObject profile(StubServer s, StubServer.Request r) {
        JsonObject out = new JsonObject();
        JsonArray info = new JsonArray();
        JsonObject one = r.param("folio").trim().isEmpty() ? null : byFolio(s, r.param("folio"));
        JsonObject i = one != null ? one : byPan(s, r.param("PAN"));
        if (i != null && i.get("ARN").getAsString().equalsIgnoreCase(r.param("arnno").trim())) {
            for (JsonElement f : i.getAsJsonArray("Folios")) {
                JsonObject folio = f.getAsJsonObject();
                if (one != null && !folio.equals(one.get("Folio"))) continue;
                JsonObject u = new JsonObject();
                u.addProperty("name", i.get("Name").getAsString());
                u.addProperty("contact_number", i.get("Mobile").getAsString());
                u.addProperty("email_id", i.get("Email").getAsString());
                u.addProperty("pan_number", i.get("PAN").getAsString());
                u.addProperty("Aadhar", "");
                u.addProperty("DOB", i.get("DOB").getAsString());
                u.addProperty("Anniversary", "");
                u.addProperty("kyc_staus", i.get("KYC").getAsString().equals("Y") ? "KYC Compliant" : "Not KYC Compliant");
                u.addProperty("fatca", i.get("FATCA").getAsString());
                u.addProperty("Moh", folio.get("MOH").getAsString());
                u.addProperty("MohName", String.join(", ", new com.google.gson.Gson().fromJson(folio.get("Holders"), String[].class)));
                u.addProperty("OTBM", i.get("Otbm").getAsString());
                u.addProperty("STP_Active", "N");
                u.addProperty("SIPActiveStatus", DashboardEndpoints.sipActive(s, i));
                u.addProperty("NRI", i.get("NRI").getAsString());
                String ihno = "";
                for (JsonObject t : initiatedOf(s, i.get("ARN").getAsString())) if (t.get("Folio").equals(folio.get("Folio"))) ihno = t.get("IHNO").getAsString();
                u.addProperty("Ihno", ihno);
                JsonObject bank = new JsonObject();
                bank.addProperty("ac_No", folio.get("BankAccount").getAsString());
                bank.addProperty("bankname", folio.get("Bank").getAsString());
                bank.addProperty("total_folio", String.valueOf(i.getAsJsonArray("Folios").size()));
                u.add("BankData", bank);
                JsonObject counts = new JsonObject();
                JsonArray active = new JsonArray(), inactive = new JsonArray();
                for (JsonElement g : i.getAsJsonArray("Folios")) {
                    (g.getAsJsonObject().getAsJsonArray("Holdings").size() > 0 ? active : inactive).add(g.getAsJsonObject().get("Folio"));
                }
                counts.add("Active", active);
                counts.add("InActive", inactive);
                JsonArray folios = new JsonArray();
                folios.add(counts);
                u.add("folio_list", folios);
                JsonObject aum = new JsonObject();
                JsonArray holdings = folio.getAsJsonArray("Holdings");
                JsonObject first = holdings.size() > 0 ? holdings.get(0).getAsJsonObject() : null;
                aum.addProperty("SchemeCode", first == null ? "" : first.get("Scheme").getAsString());
                aum.addProperty("SchemeName", first == null ? "" : first.get("Name").getAsString());
                aum.addProperty("AUM_Value", String.valueOf(aum(folio)));
                double invested = 0;
                for (JsonElement h : holdings) invested += h.getAsJsonObject().get("Invested").getAsDouble();
                aum.addProperty("InvestmentAmount", String.valueOf(invested));
                u.add("AUMList", aum);
                JsonArray nominees = new JsonArray();
                for (JsonElement n : folio.getAsJsonArray("Nominees")) {
                    JsonObject nominee = new JsonObject();
                    nominee.add("NomineeName", n.getAsJsonObject().get("Name"));
                    nominee.add("NomineeRelation", n.getAsJsonObject().get("Relation"));
                    nominees.add(nominee);
                }
                u.add("nominee_details", nominees);
                info.add(u);
            }
        }
        out.addProperty("ReturnCode", info.size() > 0 ? "0" : "1");
        out.addProperty("ReturnMessage", info.size() > 0 ? "Success" : "No record found");
        out.add("UserInfo", info);
        return out;
    }

    /** The OTBM mandate of a folio's investor (ReturnCode 1 when none is registered). */
    private static JsonObject otbm(StubServer s, String folio) {
        JsonObject i = byFolio(s, folio), out = new JsonObject();
        JsonObject m = i == null || !i.has("Mandate") ? null : i.getAsJsonObject("Mandate");
        out.addProperty("ReturnCode", m == null ? "1" : "0");
        out.addProperty("ReturnMsg", m == null ? "No OTBM registered for folio " + folio : "Success");
        if (m != null) {
            out.addProperty("OtbmStatus", i.get("Otbm").getAsString());
            out.addProperty("Amount", m.get("Amount").getAsString());
            out.addProperty("ExpireyDate", m.get("Expiry").getAsString());
            out.addProperty("BankName", m.get("Bank").getAsString());
            out.addProperty("BankAccountNo", m.get("Account").getAsString());
            out.addProperty("Arncode", i.get("ARN").getAsString());
        }
        return out;
    }

    /** The schemes a folio holds, with plan and option. */
    private static JsonObject schemes(StubServer s, String folio) {
        JsonObject i = byFolio(s, folio), out = new JsonObject();
        JsonArray list = new JsonArray();
        if (i != null) {
            for (JsonElement h : i.getAsJsonObject("Folio").getAsJsonArray("Holdings")) {
                JsonObject held = h.getAsJsonObject(), row = new JsonObject();
                row.add("Scheme", held.get("Scheme"));
                row.addProperty("Plan", held.has("Plan") ? held.get("Plan").getAsString() : "GP");
                row.addProperty("Option", held.has("Option") ? held.get("Option").getAsString() : "G");
                row.add("SchemePlanOptionDesc", held.get("Name"));
                list.add(row);
            }
        }
        out.addProperty("RETURN_CODE", list.size() > 0 ? "0" : "1");
        out.addProperty("RETURN_MESSAGE", list.size() > 0 ? "Success" : "No schemes in folio");
        out.add("GetTrackfolioscheme_Json", list);
        return out;
    }

    /**
     * An account or capital-gain statement, by folio or PAN, mailed to the investor's e-mail: the
     * folio / PAN must belong to the ARN and the e-mail must be the investor's. Kept as "statements".
     */
    private static JsonObject statement(StubServer s, StubServer.Request r, String kind) {
        JsonObject i = r.param("Folio").trim().isEmpty() ? byPan(s, r.param("Pan")) : byFolio(s, r.param("Folio"));
        String mail = r.param("Email").isEmpty() ? r.param("EmailId") : r.param("Email");
        String error = i == null || !i.get("ARN").getAsString().equalsIgnoreCase(r.param("Arncode").trim()) ? "Invalid folio or PAN"
                : !owner(s, i, r.param("MailToFlag")).equalsIgnoreCase(mail.trim()) ? "Email id is not registered with the investor" : null;
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", error == null ? "0" : "1");
        out.addProperty("ReturnMessage", error == null ? (kind.contains("Capital") ? "Capital gain" : "Account")
                + " statement has been sent to " + mail : error);
        if (error == null) {
            JsonObject kept = new JsonObject();
            kept.addProperty("Kind", kind);
            kept.addProperty("Folio", r.param("Folio"));
            kept.addProperty("Pan", r.param("Pan"));
            kept.addProperty("Email", mail);
            kept.addProperty("Schemes", r.param("Schemes"));
            s.record("statements", kept);
        }
        return out;
    }

    /** The e-mail a statement goes to: the distributor's for MailToFlag "A", else the investor's. */
    private static String owner(StubServer s, JsonObject investor, String mailTo) {
        if (!mailTo.equals("A")) return investor.get("Email").getAsString();
        for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(investor.get("ARN").getAsString())) {
                return e.getAsJsonObject().get("Email").getAsString();
            }
        }
        return "";
    }

    /** Per PAN and day, purchases through a distributor may not exceed this amount. */
    static final long DAILY_LIMIT = 200000;

    private static String yes(JsonObject i, String key) {
        return i.has(key) && i.get(key).getAsString().equalsIgnoreCase("Y") ? "Y" : "N";
    }

    /**
     * The uniform KYC check of a folio's or a PAN's investor (investors.json, else kyc.json): KYC
     * flags, DOB and minor status; Return_Code 0 only when the investor is KYC compliant.
     */
    private static JsonObject kyc(StubServer s, StubServer.Request r) {
        JsonObject i = r.param("Folio").trim().isEmpty() ? null : byFolio(s, r.param("Folio"));
        if (i == null && !r.param("Pan").trim().isEmpty()) i = byPan(s, r.param("Pan"));
        JsonObject out = new JsonObject();
        JsonObject k = i == null ? NewInvestorEndpoints.kycRecord(s, r.param("Pan")) : null;
        if (k != null) {
            // A PAN that is new to the fund house, as the KYC registry knows it.
            String y = k.get("KYC").getAsString();
            out.addProperty("Return_Code", y.equals("Y") ? "0" : "1");
            out.addProperty("Return_Message", y.equals("Y") ? "Success" : "PAN " + k.get("PAN").getAsString() + " is not KYC compliant");
            out.addProperty("Return_Msg", y.equals("Y") ? "Success" : "PAN " + k.get("PAN").getAsString() + " is not KYC compliant");
            out.addProperty("FINAL_KYCCompliant", y);
            out.addProperty("FINAL_AadharStatus", y);
            out.addProperty("KycStatus", k.get("KycStatus").getAsString());
            out.addProperty("InvestorName", k.get("Name").getAsString());
            out.addProperty("InvestorType", "New");
            out.addProperty("PAN1", k.get("PAN").getAsString());
            out.addProperty("KYCCompliant1", y);
            out.addProperty("PURCHASE_Allowed", y);
            return out;
        }
        if (i == null) {
            out.addProperty("Return_Code", "1");
            out.addProperty("Return_Message", "No record found");
            out.addProperty("Return_Msg", "No record found");
            out.addProperty("FINAL_KYCCompliant", "N");
            out.addProperty("FINAL_AadharStatus", "N");
            out.addProperty("KycStatus", "Not Available");
            return out;
        }
        String kyc = yes(i, "KYC");
        boolean minor = i.has("Minor") && i.get("Minor").getAsBoolean();
        // A KYC status on record (e.g. "On Hold") is one a re-initiation mends: -100, purchases still allowed.
        String hold = kyc.equals("N") && i.has("KycStatus") ? i.get("KycStatus").getAsString() : null;
        out.addProperty("Return_Code", kyc.equals("Y") ? "0" : hold != null ? "-100" : "1");
        out.addProperty("Return_Message", kyc.equals("Y") ? "Success" : hold != null ? hold : "PAN " + i.get("PAN").getAsString() + " is not KYC compliant");
        out.addProperty("Return_Msg", out.get("Return_Message").getAsString());
        out.addProperty("DOB", i.get("DOB").getAsString());
        out.addProperty("STATUS", minor ? "2" : "1");
        out.addProperty("AllowMinorFolio", minor ? "N" : "Y");
        out.addProperty("KycStatus", kyc.equals("Y") ? "KYC Registered" : hold != null ? hold : "Not Available");
        out.addProperty("MOH", i.has("Folio") ? i.getAsJsonObject("Folio").get("MOH").getAsString() : "SINGLE");
        out.addProperty("InvestorName", i.get("Name").getAsString());
        out.addProperty("InvestorType", i.get("TaxStatus").getAsString());
        out.addProperty("PAN1", i.get("PAN").getAsString());
        out.addProperty("KYCCompliant1", kyc);
        out.addProperty("PAN1AadharStatus", "Y");
        out.addProperty("FINAL_KYCCompliant", kyc);
        out.addProperty("FINAL_AadharStatus", "Y");
        out.addProperty("PURCHASE_Allowed", hold != null ? "Y" : kyc);
        out.addProperty("REDEMPTION_Allowed", kyc);
        out.addProperty("SWITCH_Allowed", kyc);
        return out;
    }

    /** The per-day purchase limit of a folio's PAN, counting the purchases initiated today. */
    private static JsonObject dailyLimit(StubServer s, StubServer.Request r) {
        JsonObject i = byFolio(s, r.param("acno")), out = new JsonObject(), d = new JsonObject();
        long amount, used = 0;
        try {
            amount = Long.parseLong(r.param("InvAmount").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        List<JsonObject> kept = s.received.get("transactions");
        if (kept != null && i != null) {
            String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            for (JsonObject t : new ArrayList<>(kept)) {
                JsonObject held = byFolio(s, t.get("FolioNumber").getAsString());
                if (held != null && held.get("PAN").equals(i.get("PAN")) && today.equals(t.get("TransactionDate").getAsString())
                        && t.get("TransactionType").getAsString().equalsIgnoreCase("Purchase")) {
                    used += Long.parseLong(t.get("Amount").getAsString().trim());
                }
            }
        }
        boolean allow = i != null && used + amount <= DAILY_LIMIT;
        out.addProperty("Return_Code", i == null ? "1" : "0");
        out.addProperty("Return_Msg", i == null ? "Invalid folio" : "Success");
        d.addProperty("AllowFlag", allow ? "Y" : "N");
        d.addProperty("Message", allow ? "" : "Investment exceeds the limit of Rs." + DAILY_LIMIT + " per day for this investor");
        JsonArray list = new JsonArray();
        list.add(d);
        out.add("MaxInvValueCheckPerDayDetails", list);
        return out;
    }

    /** Whether a folio has nominees registered (or has opted out): NomineeFlag Y, else N with the reason. */
    private static JsonArray nominees(StubServer s, String folio) {
        JsonObject i = byFolio(s, folio), o = new JsonObject();
        boolean ok = i != null && (i.getAsJsonObject("Folio").getAsJsonArray("Nominees").size() > 0
                || i.getAsJsonObject("Folio").has("NomineeOptOut"));
        o.addProperty("Return_code", i == null ? "1" : "0");
        o.addProperty("Return_Msg", ok ? "Success" : "Please register nominee or opt out of nomination for folio " + folio);
        o.addProperty("NomineeFlag", ok ? "Y" : "N");
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private static final String[][] ACTIONS = {{"Purchase", "ADD"}, {"SIP", "ISIP"}, {"Redemption", "RED"}, {"Switch", "SWITCH"}};

    /**
     * The transactions initiated for an ARN's investors: those in investors.json ("Initiated" per
     * folio) and those the app initiated since the start ("transactions", kept by
     * TransactionEndpoints), each as {folio, IHNO, action type, scheme, plan, option, amount, date, status}.
     */
    static List<JsonObject> initiatedOf(StubServer s, String arn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : investors(s, arn)) {
            for (JsonElement f : i.getAsJsonArray("Folios")) {
                if (!f.getAsJsonObject().has("Initiated")) continue;
                for (JsonElement t : f.getAsJsonObject().getAsJsonArray("Initiated")) {
                    JsonObject x = t.getAsJsonObject().deepCopy();
                    x.add("Folio", f.getAsJsonObject().get("Folio"));
                    out.add(x);
                }
            }
        }
        List<JsonObject> kept = s.received.get("transactions");
        for (JsonObject t : kept == null ? new ArrayList<JsonObject>() : new ArrayList<>(kept)) {
            JsonObject i = byFolio(s, t.get("FolioNumber").getAsString());
            if (i == null || !i.get("ARN").getAsString().equalsIgnoreCase(arn.trim())) continue;
            JsonObject x = new JsonObject();
            String type = t.get("TransactionType").getAsString();
            for (String[] a : ACTIONS) if (a[0].equalsIgnoreCase(type)) type = a[1];
            x.add("Folio", t.get("FolioNumber"));
            x.add("IHNO", t.get("IHNO"));
            x.addProperty("Type", type);
            for (String k : new String[]{"Scheme", "Plan", "Option", "Amount"}) x.add(k, t.get(k));
            x.addProperty("Date", t.get("TransactionDate").getAsString() + " 00:00:00");
            x.addProperty("Status", "Pending");
            x.addProperty("Mode", "B");
            out.add(x);
        }
        return out;
    }

    static String schemeName(StubServer s, String code) {
        JsonObject scheme = RedeemSwitchEndpoints.scheme(s, code);
        return scheme == null ? code : scheme.get("Name").getAsString();
    }

    private static JsonObject initiated(StubServer s, String arn) {
        JsonArray list = new JsonArray();
        for (JsonObject t : initiatedOf(s, arn)) {
            JsonObject i = byFolio(s, t.get("Folio").getAsString()), row = new JsonObject();
            row.add("FolioNo", t.get("Folio"));
            row.add("InvestorName", i.get("Name"));
            row.add("Pan", i.get("PAN"));
            row.add("Email", i.get("Email"));
            row.add("Phone", i.get("Mobile"));
            row.add("Amount", t.get("Amount"));
            row.add("Modeofcommunication", t.get("Mode"));
            row.add("SchemeCode", t.get("Scheme"));
            row.addProperty("SchemeName", schemeName(s, t.get("Scheme").getAsString()));
            row.add("TransactionDate", t.get("Date"));
            row.add("TransactionType", t.get("Type"));
            row.addProperty("TrasactionLink", "https://mf.example/txn?IHNO=" + t.get("IHNO").getAsString());
            row.add("TrasactionStatus", t.get("Status"));
            row.addProperty("TrasactionDescription", t.get("Type").getAsString() + " of Rs." + t.get("Amount").getAsString());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", list.size() > 0 ? "0" : "1");
        out.addProperty("ReturnMessage", list.size() > 0 ? "Success" : "No initiated transactions");
        out.add("InvestorTransactiosList", list);
        return out;
    }

    /** The initiated transaction with this IHNO, as the transaction screens re-fill it. */
    private static JsonArray byIhno(StubServer s, String ihno) {
        JsonObject t = null;
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            for (JsonObject x : initiatedOf(s, e.getAsJsonObject().get("ARN").getAsString())) {
                if (x.get("IHNO").getAsString().equals(ihno.trim())) t = x;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("return_code", t == null ? "1" : "0");
        row.addProperty("return_msg", t == null ? "Invalid IHNO " + ihno : "Success");
        if (t != null) {
            JsonObject i = byFolio(s, t.get("Folio").getAsString());
            row.add("dd_ihno", t.get("IHNO"));
            row.add("dd_trtype", t.get("Type"));
            row.add("dd_acno", t.get("Folio"));
            row.add("dd_foliono", t.get("Folio"));
            row.add("dd_scheme", t.get("Scheme"));
            row.add("dd_plan", t.get("Plan"));
            row.add("dd_option", t.get("Option"));
            row.add("dd_amt", t.get("Amount"));
            row.addProperty("scheme_name", schemeName(s, t.get("Scheme").getAsString()));
            row.add("plan_name", t.get("Plan"));
            row.add("option_name", t.get("Option"));
            row.add("dd_fname", i.get("Name"));
            row.add("dd_pangno", i.get("PAN"));
            row.add("dd_mobileno", i.get("Mobile"));
            row.add("dd_email", i.get("Email"));
            row.add("dd_entby", i.get("ARN"));
            row.add("dd_appno", t.get("IHNO"));
            // a zero-balance folio also re-fills the KYC, the bank and the holding, and its own SIP dates and frequency
            JsonObject f = i.getAsJsonObject("Folio");
            row.add("dd_ckyc1", i.get("KYC"));
            for (String[] k : new String[][]{{"dd_bnkacname", "Bank"}, {"dd_bnkacno", "BankAccount"}, {"dd_ifcscode", "Ifsc"}, {"dd_mohold", "MOH"}}) row.add(k[0], f.get(k[1]));
            for (String k : t.keySet()) if (k.startsWith("dd_")) row.add(k, t.get(k));
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /** A short link for a long one (the same long link always gives the same short link). */
    private static JsonObject shortUrl(String longUrl) {
        JsonObject out = new JsonObject();
        out.addProperty("Shorturl", "https://mf.example/s/" + Integer.toHexString(longUrl.hashCode()));
        return out;
    }

    /** AES/CBC/PKCS5 with Base64 text, key and IV from the app's setting (src/main/assets/aes.properties). */
    static String aes(int mode, String text) throws Exception {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream("src/main/assets/aes.properties")) {
            p.load(in);
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(p.getProperty("aes.key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(p.getProperty("aes.iv").getBytes(StandardCharsets.UTF_8)));
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                : new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /**
     * The ARN's investors (one row per folio) with an OTBM status (Registered, NotRegistered,
     * Pending, Rejected); the ARN comes encrypted, names, contacts, folios and mandate details go
     * out encrypted.
     */
    private static JsonObject otbmInvestors(StubServer s, StubServer.Request r) throws Exception {
        String arn = aes(Cipher.DECRYPT_MODE, r.param("ARNCode").trim()), status = r.param("OTBMStatus").replace(" ", "");
        JsonArray list = new JsonArray();
        for (JsonObject[] row : rows(s, arn)) {
            JsonObject i = row[0], f = row[1], o = new JsonObject();
            if (!i.get("Otbm").getAsString().replace(" ", "").equalsIgnoreCase(status)) continue;
            JsonObject m = i.has("Mandate") ? i.getAsJsonObject("Mandate") : new JsonObject();
            o.addProperty("SIPActive", DashboardEndpoints.sipActive(s, i));
            String[][] plain = {{"Otbmregister", "Otbm"}, {"TaxStatus", "TaxStatus"}, {"isHUF", "HUF"},
                    {"NRI_Status", "NRI"}, {"KYCCompliant", "KYC"}, {"HNIStatus", "HNI"}, {"FATCAUpdate", "FATCA"}, {"isSoleProp", "SoleProp"}, {"DOB", "DOB"}};
            for (String[] k : plain) o.add(k[0], i.get(k[1]));
            o.addProperty("OTBMStatus", i.get("Otbm").getAsString());
            String[][] hidden = {{"InvestoreName", i.get("Name").getAsString()}, {"FolioNumber", f.get("Folio").getAsString()},
                    {"Panno", i.get("PAN").getAsString()}, {"ContactNumber", i.get("Mobile").getAsString()}, {"Email", i.get("Email").getAsString()},
                    {"OTBMAmount", m.has("Amount") ? m.get("Amount").getAsString() : ""}, {"OTBMBankName", m.has("Bank") ? m.get("Bank").getAsString() : ""},
                    {"OTBMBankIFSC", f.get("Ifsc").getAsString()}, {"OTBMBankMICR", f.get("Micr").getAsString()},
                    {"OTBMValidity", m.has("Expiry") ? m.get("Expiry").getAsString() : ""},
                    {"OTBMRejectionReason", i.get("Otbm").getAsString().equalsIgnoreCase("Rejected") ? "Signature mismatch" : ""}};
            for (String[] k : hidden) o.addProperty(k[0], aes(Cipher.ENCRYPT_MODE, k[1]));
            String by = r.param("SearchBy"), value = r.param("value").trim().toUpperCase();
            String field = by.equalsIgnoreCase("Name") ? "Name" : by.equalsIgnoreCase("Mobile") ? "Mobile" : by.equalsIgnoreCase("Email") ? "Email" : null;
            if (!value.isEmpty() && (field != null ? !i.get(field).getAsString().toUpperCase().contains(value) : !f.get("Folio").getAsString().contains(value))) continue;
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", aes(Cipher.ENCRYPT_MODE, "0"));
        out.addProperty("ReturnMessage", aes(Cipher.ENCRYPT_MODE, list.size() + " investors"));
        out.add("InvestorList", list);
        return out;
    }

    /** The folio's distributor, PAN and registered bank, for the OTBM registration form. */
    private static JsonObject otbmFolio(StubServer s, StubServer.Request r) {
        JsonObject i = byFolio(s, r.param("FolioNo")), out = new JsonObject();
        boolean ok = i != null && i.get("ARN").getAsString().equalsIgnoreCase(r.param("ARNcode").trim());
        out.addProperty("Return_code", ok ? "0" : "1");
        out.addProperty("Return_Message", ok ? "Success" : "Folio not found under this ARN");
        if (ok) {
            JsonObject f = i.getAsJsonObject("Folio"), d = new JsonObject(), b = new JsonObject();
            d.add("DistributorARNNo", i.get("ARN"));
            d.addProperty("DistributorEUINNo", "");
            d.addProperty("DistributorSubARNNo", "");
            d.add("InvestorFolioNo", f.get("Folio"));
            d.add("InvestorPANNo", i.get("PAN"));
            b.add("BANK_NAME", f.get("Bank"));
            b.add("BANK_ACCOUNTNO", f.get("BankAccount"));
            b.add("IFSCCODE", f.get("Ifsc"));
            b.add("MICRCode", f.get("Micr"));
            JsonArray ds = new JsonArray(), bs = new JsonArray();
            ds.add(d);
            bs.add(b);
            out.add("FetchInvestorDetailsBasedOnFolio", ds);
            out.add("BankDetails", bs);
        }
        return out;
    }

    private static boolean otbmEligible(StubServer s, String ifsc) {
        for (JsonElement b : s.data.get("banks").getAsJsonObject().getAsJsonArray("otbmEligible")) {
            if (ifsc.trim().toUpperCase().startsWith(b.getAsJsonObject().get("Ifsc").getAsString())) return true;
        }
        return false;
    }

    private static JsonArray verifyBank(StubServer s, String ifsc) {
        JsonObject o = new JsonObject();
        boolean ok = otbmEligible(s, ifsc);
        o.addProperty("EOTBM_EigibleFlag", ok ? "Y" : "N");
        o.addProperty("Return_Code", "0");
        o.addProperty("Return_msg", ok ? "Bank eligible for OTBM" : "Bank not eligible for OTBM");
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /**
     * Registers an OTBM mandate: folio under the ARN with the PAN sent, amount 5,000 to 1,000,000,
     * an eligible bank of the folio and no mandate already registered or pending; the investor
     * then shows as Registered. Refusals come as Error_Code -100.
     */
    private static JsonObject registerOtbm(StubServer s, StubServer.Request r) {
        JsonObject i = byFolio(s, r.param("FolioNo")), out = new JsonObject();
        long amount;
        try {
            amount = Long.parseLong(r.param("MinAmount").trim());
        } catch (NumberFormatException e) {
            amount = -1;
        }
        String error = i == null || !i.get("ARN").getAsString().equalsIgnoreCase(r.param("ARNcode").trim())
                || !i.get("PAN").getAsString().equalsIgnoreCase(r.param("Panno").trim()) ? "Invalid folio, PAN or ARN"
                : amount < 5000 || amount > 1000000 ? "Mandate amount must be between Rs 5000 and Rs 10 lacs"
                : !i.getAsJsonObject("Folio").get("Ifsc").getAsString().equalsIgnoreCase(r.param("IFSC").trim()) ? "Bank not registered in the folio"
                : !otbmEligible(s, r.param("IFSC")) ? "Bank not eligible for OTBM"
                : i.get("Otbm").getAsString().matches("(?i)Registered|Pending") ? "OTBM already " + i.get("Otbm").getAsString().toLowerCase() + " for this folio" : null;
        if (error != null) {
            out.addProperty("Error_Code", "-100");
            out.addProperty("Error_message", error);
            out.addProperty("ReturnCode", "1");
            return out;
        }
        JsonObject stored = byPan(s, i.get("PAN").getAsString()), m = new JsonObject();
        m.addProperty("Amount", String.valueOf(amount));
        m.addProperty("Expiry", r.param("MandateExpDate"));
        m.addProperty("Bank", r.param("BankName"));
        m.addProperty("Account", r.param("BankDetails"));
        stored.add("Mandate", m);
        stored.addProperty("Otbm", "Registered");
        List<JsonObject> kept = s.received.get("otbm");
        String ref = "OTBM" + (900001 + (kept == null ? 0 : kept.size()));
        out.addProperty("Error_Code", "0");
        out.addProperty("ReturnCode", "0");
        out.addProperty("ReturnMessage", "OTBM registration initiated");
        out.addProperty("RefNo", ref);
        out.add("InvestorName", i.get("Name"));
        out.add("InvestorFolio", i.getAsJsonObject("Folio").get("Folio"));
        out.addProperty("BankName", r.param("BankName"));
        out.addProperty("BankAccId", r.param("BankDetails"));
        out.add("email", i.get("Email"));
        out.add("mobile", i.get("Mobile"));
        out.addProperty("sendDate", java.time.LocalDate.now().toString());
        out.addProperty("ValidTill", r.param("MandateExpDate"));
        out.addProperty("TransactionType", "OTBM");
        s.record("otbm", out.deepCopy());
        return out;
    }

    /** Mails the prefilled paper mandate form to the folio's investor. */
    private static JsonObject prefilledMandate(StubServer s, StubServer.Request r) {
        JsonObject i = byFolio(s, r.param("FolioNo")), out = new JsonObject();
        out.addProperty("ReturnCode", i == null ? "1" : "0");
        if (i != null) {
            JsonObject kept = new JsonObject();
            kept.add("Folio", i.getAsJsonObject("Folio").get("Folio"));
            kept.add("Email", i.get("Email"));
            s.record("mandateForms", kept);
        }
        return out;
    }
}
