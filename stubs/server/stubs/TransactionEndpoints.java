package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in server (not part of the app): the steps of a purchase or SIP (categories, scheme list,
 * favourites, hot picks, plans, options, amount limits, solutions) and the transaction the preview
 * screen initiates or renews (the investor checks are InvestorEndpoints').
 * Data: stubs/data/schemes.json (schemes, plans and their options, minimum amounts),
 * stubs/data/investors.json (folios), stubs/data/distributors.json and the NFO dates of
 * stubs/data/funds.json; favourites ("watchlist"),
 * initiated ("transactions") and renewed ("renewals") transactions are kept in memory.
 */
final class TransactionEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String H = "/v1.0/be/services/";

    private TransactionEndpoints() {
    }

    static void register(StubServer s) {
        s.route(H + "dashboards/InitiateTransactionBeasyApp", r -> initiate(s, r));
        s.route(H + "digitals/Get_SchemeCategory_NewFolio_Json", r -> r.host.equals("api.fundhouse.example")
                ? categoryNames(s, r.param("opt")) : categories(s, r.param("SIPInsureFlag")));
        s.route(H + "dashboards/GetSchemeDetailsBe", r -> schemeList(s, r.param("category")));
        s.route(H + "dashboards/GetDistributorSchemes", r -> distributorSchemes(s, r.param("SchemeCat")));
        s.route(H + "web/BEGetMobileAppMasterData/Hotpicks", r -> hotPicks(s, r.path));
        s.route(H + "web/BEMobileAPPWatchListService", r -> watchList(s, r));
        s.route(H + "digitals/GetMOBCatSchPlnDetails_Json", r -> plans(s, r.param("scheme")));
        s.route(H + "digitals/Get_Options_ver_Json", r -> options(s, r.param("scheme"), r.param("plan")));
        s.route(H + "digitals/Purflags_mobile_Json", r -> amountLimits(s, r.param("scheme")));
        s.route(H + "mobiles/GetNFOData", r -> nfoData(s, r.param("SchemeCode")));
        s.route(H + "digitals/BEappSolutionschemes", r -> solutions(s, r.param("SolutionType"), r.param("DOB")));
        s.route(H + "dashboards/RenewSipTransaction", r -> renew(s, r));
        s.route(H + "digitals/ValidateARNcode", r -> validateArn(s, com.google.gson.JsonParser.parseString(r.body)
                .getAsJsonObject().get("Agentcode").getAsString()));
        s.route(H + "dashboards/Euinverification", r -> verifyEuin(s, r.param("Agent"), r.param("Euin")));
    }

    /** The distributor of an ARN, given with or without its "ARN-" prefix. */
    private static JsonObject distributor(StubServer s, String arn) {
        JsonObject d = StartupEndpoints.distributor(s, arn);
        return d != null ? d : StartupEndpoints.distributor(s, "ARN-" + arn.trim());
    }

    /** ReturnCode 0 for an empanelled ARN. */
    private static JsonObject validateArn(StubServer s, String arn) {
        JsonObject d = distributor(s, arn);
        boolean ok = d != null && d.get("Empanelled").getAsString().equals("Y");
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", ok ? "0" : "1");
        out.addProperty("ReturnMessage", ok ? "" : d == null ? "Invalid ARN code " + arn : "ARN " + arn + " is not empanelled");
        return out;
    }

    /** "Valid EUIN" when the EUIN is an active one of the ARN. */
    private static JsonObject verifyEuin(StubServer s, String arn, String euin) {
        JsonObject d = distributor(s, arn);
        boolean ok = false;
        for (JsonElement e : d == null ? new JsonArray() : d.getAsJsonArray("EUINs")) {
            ok |= e.getAsJsonObject().get("Active").getAsBoolean() && e.getAsJsonObject().get("EUIN").getAsString().equalsIgnoreCase(euin);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Allowflag", ok ? "Y" : "N");
        out.addProperty("Msg", ok ? "Valid EUIN" : "EUIN " + euin + " is not registered with ARN " + arn);
        return out;
    }

    /** Categories that hold schemes (for SIP Insure only those with a SIP Insure scheme). */
    private static JsonArray categories(StubServer s, String sipInsure) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            JsonObject sc = e.getAsJsonObject();
            if (!sipInsure.equalsIgnoreCase("yes") || sc.get("SipInsure").getAsBoolean()) {
                names.add(sc.get("Category").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject c = new JsonObject();
            c.addProperty("Category", n);
            c.addProperty("Return_Code", 0);
            c.addProperty("Return_Msg", "");
            out.add(c);
        }
        return out;
    }

    /** The older answer of the fund-house host: category names in a HEADER / PAYLOAD / SESSION envelope. */
    private static JsonObject categoryNames(StubServer s, String opt) {
        JsonArray names = new JsonArray();
        for (JsonElement c : categories(s, "F")) names.add(c.getAsJsonObject().get("Category"));
        JsonObject header = new JsonObject();
        header.addProperty("LOGIN", "BE");
        JsonObject payload = new JsonObject();
        payload.add("SCHEME_CATEGORIES", names);
        JsonObject session = new JsonObject();
        session.addProperty("APP", "BE");
        session.addProperty("TYPE", opt);
        JsonObject out = new JsonObject();
        out.add("HEADER", header);
        out.add("PAYLOAD", payload);
        out.add("SESSION", session);
        return out;
    }

    /** The schemes of a category, as the scheme list shows them. */
    private static JsonObject schemeList(StubServer s, String category) {
        JsonArray rows = new JsonArray();
        for (JsonObject sc : inCategory(s, category)) {
            JsonObject row = new JsonObject();
            row.addProperty("SchemeCode", sc.get("Scheme").getAsString());
            row.addProperty("SchemeDesc", sc.get("Name").getAsString());
            row.addProperty("OldSchemeName", sc.get("OldName").getAsString());
            row.addProperty("MinAmount", sc.get("MinPurchase").getAsString());
            row.addProperty("SIPStartDate", LocalDate.now().plusDays(30).format(DOB));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", rows.size() > 0 ? "0" : "1");
        out.addProperty("ReturnMessage", rows.size() > 0 ? "" : "No schemes in category " + category);
        out.add("SchemeDetails", rows);
        return out;
    }

    /** The SIP Insure schemes of a category. */
    private static JsonArray distributorSchemes(StubServer s, String category) {
        JsonArray out = new JsonArray();
        for (JsonObject sc : inCategory(s, category)) {
            if (!sc.get("SipInsure").getAsBoolean()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("ReturnCode", "0");
            row.addProperty("ReturnMSg", "");
            row.addProperty("SchemeID", sc.get("Scheme").getAsString());
            row.addProperty("SchemeName", sc.get("Name").getAsString());
            out.add(row);
        }
        return out;
    }

    /** Hot picks of the category after "inputparams=" ("other": every category), first plan and option. */
    private static JsonArray hotPicks(StubServer s, String path) {
        String category = path.substring(path.indexOf("inputparams=") + "inputparams=".length());
        JsonArray out = new JsonArray();
        for (JsonObject sc : inCategory(s, category.equalsIgnoreCase("other") ? "" : category)) {
            if (!sc.has("HotPick")) continue;
            JsonObject plan = sc.getAsJsonArray("Plans").get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("SchemeCode", sc.get("Scheme").getAsString());
            row.addProperty("SchemeName", sc.get("Name").getAsString());
            row.addProperty("SchemeDescription", sc.get("Name").getAsString());
            row.addProperty("Category", sc.get("Category").getAsString());
            row.addProperty("PlanCode", plan.get("Plan").getAsString());
            row.addProperty("PlanName", plan.get("Name").getAsString());
            row.addProperty("Option", plan.getAsJsonArray("Options").get(0).getAsString());
            row.addProperty("Amount", sc.get("MinPurchase").getAsString());
            row.addProperty("DisplayOrder", String.valueOf(out.size() + 1));
            row.addProperty("IsStatus", "1");
            row.addProperty("Status", "Active");
            row.addProperty("Mode", "Hotpicks");
            row.addProperty("Code", "0");
            out.add(row);
        }
        if (out.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("Code", "1");
            none.addProperty("Status", "No hot picks in " + category);
            out.add(none);
        }
        return out;
    }

    /**
     * A distributor's favourite schemes: Mode V lists those of the category, I adds one, U removes
     * one. Code "100" answers a change that was made.
     */
    private static JsonArray watchList(StubServer s, StubServer.Request r) {
        String arn = r.param("arnCode"), code = r.param("SchemeCode"), mode = r.param("Mode");
        List<JsonObject> kept = s.received.computeIfAbsent("watchlist",
                k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>()));
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        JsonObject found = null;
        for (JsonObject w : kept) {
            if (w.get("ARNCode").getAsString().equalsIgnoreCase(arn) && w.get("SchemeCode").getAsString().equalsIgnoreCase(code)) {
                found = w;
            }
        }
        if (StartupEndpoints.distributor(s, arn) == null) {
            out.addProperty("Code", "101");
            out.addProperty("Status", "Invalid ARN " + arn);
        } else if (mode.equalsIgnoreCase("V")) {
            for (JsonObject w : kept) {
                JsonObject sc = scheme(s, w.get("SchemeCode").getAsString());
                String category = r.param("Category");
                if (w.get("ARNCode").getAsString().equalsIgnoreCase(arn) && w.get("Status").getAsString().equals("1")
                        && (category.isEmpty() || sc.get("Category").getAsString().equalsIgnoreCase(category))) {
                    rows.add(w);
                }
            }
            out.addProperty("Code", "100");
            out.addProperty("Status", rows.size() + " favourite schemes");
        } else if (scheme(s, code) == null) {
            out.addProperty("Code", "101");
            out.addProperty("Status", "Invalid scheme " + code);
        } else if (mode.equalsIgnoreCase("I") && (found == null || found.get("Status").getAsString().equals("0"))) {
            if (found == null) {
                found = new JsonObject();
                found.addProperty("WatchListId", String.valueOf(kept.size() + 1));
                found.addProperty("ARNCode", arn);
                found.addProperty("SchemeCode", code);
                found.addProperty("SchemeName", r.param("SchemeName1"));
                found.addProperty("Description", r.param("SchemeName1"));
                found.addProperty("CreatedDate", LocalDate.now().format(DATE));
                kept.add(found);
            }
            found.addProperty("Status", "1");
            out.addProperty("Code", "100");
            out.addProperty("Status", "Scheme added to favourites");
        } else if (mode.equalsIgnoreCase("U") && found != null && found.get("Status").getAsString().equals("1")) {
            found.addProperty("Status", "0");
            out.addProperty("Code", "100");
            out.addProperty("Status", "Scheme removed from favourites");
        } else {
            out.addProperty("Code", "101");
            out.addProperty("Status", mode.equalsIgnoreCase("I") ? "Scheme is already a favourite" : "Scheme is not a favourite");
        }
        out.add("WatchListCollection", rows);
        out.addProperty("Details", "");
        JsonArray list = new JsonArray();
        list.add(out);
        return list;
    }

    /** The plans of a scheme. */
    private static JsonArray plans(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        JsonArray out = new JsonArray();
        if (sc == null) {
            out.add(failure("Return_code", "No plans for scheme " + code));
            return out;
        }
        for (JsonElement p : sc.getAsJsonArray("Plans")) {
            JsonObject row = new JsonObject();
            row.addProperty("Schcode", code);
            row.addProperty("Schemedesc", sc.get("Name").getAsString());
            row.addProperty("Plncode", p.getAsJsonObject().get("Plan").getAsString());
            row.addProperty("PlanDesc", p.getAsJsonObject().get("Name").getAsString());
            row.addProperty("Return_code", 0);
            row.addProperty("Return_Msg", "");
            out.add(row);
        }
        return out;
    }

    /** The options of a scheme's plan. */
    private static JsonArray options(StubServer s, String code, String planCode) {
        JsonObject sc = scheme(s, code);
        JsonArray out = new JsonArray();
        JsonObject plan = sc == null ? null : plan(sc, planCode);
        if (plan == null) {
            out.add(failure("Return_Code", "No options for scheme " + code + " plan " + planCode));
            return out;
        }
        for (int i = 0; i < plan.getAsJsonArray("Options").size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("Option", plan.getAsJsonArray("Options").get(i).getAsString());
            row.addProperty("Optdesc", plan.getAsJsonArray("OptionNames").get(i).getAsString());
            row.addProperty("Purallow", "Y");
            row.addProperty("SIPAllow", "Y");
            row.addProperty("SIPInsureallow", sc.get("SipInsure").getAsBoolean() ? "Y" : "N");
            row.addProperty("Return_Code", 0);
            row.addProperty("Return_Msg", "");
            out.add(row);
        }
        return out;
    }

    /** Minimum amounts and multiples of a scheme. */
    private static JsonObject amountLimits(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        if (sc == null) return failure("Return_Code", "Invalid scheme " + code);
        JsonObject out = new JsonObject();
        out.addProperty("Minamt", sc.get("MinPurchase").getAsString());
        out.addProperty("LumSumMinamt", sc.get("MinPurchase").getAsString());
        out.addProperty("Multiples", sc.get("Multiple").getAsString());
        out.addProperty("Multiples_LumSum", sc.get("Multiple").getAsString());
        out.addProperty("MAXAMT", "99999999");
        out.addProperty("Purallowflag", "Y");
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "");
        return out;
    }

    /**
     * The new fund offer of a scheme while it is open (its dates are those of funds.json's NFO of
     * that code): every validity ends on the close date, SIPs start a month after it, and the
     * minimums are the scheme's purchase minimum, as its amount limits give it.
     */
    private static JsonArray nfoData(StubServer s, String code) {
        JsonObject sc = scheme(s, code), nfo = FundsEndpoints.nfo(s, code), out = new JsonObject();
        JsonArray data = new JsonArray(), list = new JsonArray();
        LocalDate today = LocalDate.now();
        if (sc == null || nfo == null || today.isBefore(FundsEndpoints.nfoDate(nfo, "OpensInDays"))
                || today.isAfter(FundsEndpoints.nfoDate(nfo, "ClosesInDays"))) {
            out.addProperty("StatusCode", "Failure");
            out.addProperty("ResponseMessage", "No open NFO for scheme " + code);
        } else {
            LocalDate close = FundsEndpoints.nfoDate(nfo, "ClosesInDays");
            JsonObject d = new JsonObject();
            d.addProperty("NewNFO", sc.get("Scheme").getAsString());
            d.addProperty("BESIPStartDate", close.plusMonths(1).format(DATE));
            // The app reads these as "M/d/yyyy h:mm:ss a".
            for (String k : new String[]{"Lumpsum", "SIP", "Switch", "STP"}) {
                d.addProperty("BEValidityDate" + k, close.format(DATE) + " 11:59:59 PM");
            }
            d.addProperty("BENFOMinAmount", sc.get("MinPurchase").getAsString());
            d.addProperty("BENFOMinAmountSwitch", sc.get("MinPurchase").getAsString());
            // Days between start and end of a quarterly capital-appreciation STP, as for other schemes.
            d.addProperty("BESTPQuartCADays", "75");
            data.add(d);
            out.addProperty("StatusCode", "Success");
            out.addProperty("ResponseMessage", "");
        }
        out.add("NFOData", data);
        list.add(out);
        return list;
    }

    /** Solution schemes (of the type, if given) open to an investor of that date of birth. */
    private static JsonArray solutions(StubServer s, String type, String dob) {
        JsonArray out = new JsonArray();
        for (JsonObject sc : inCategory(s, "")) {
            String solution = sc.get("Solution").getAsString();
            if (solution.isEmpty() || (!type.isEmpty() && !type.equalsIgnoreCase(solution))) continue;
            if (sc.has("MaxAge") && !dob.isEmpty() && age(dob) >= sc.get("MaxAge").getAsInt()) continue;
            JsonObject plan = sc.getAsJsonArray("Plans").get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("SchemeName", sc.get("Name").getAsString());
            row.addProperty("SchemeCode", sc.get("Scheme").getAsString());
            row.addProperty("SchemeCategory", sc.get("Category").getAsString());
            row.addProperty("PlanCode", plan.get("Plan").getAsString());
            row.addProperty("PlanName", plan.get("Name").getAsString());
            row.addProperty("OptionCode", plan.getAsJsonArray("Options").get(0).getAsString());
            out.add(row);
        }
        return out;
    }

    /** Renews a SIP of the distributor: one initiated here or one of its registered SIPs. */
    private static JsonObject renew(StubServer s, StubServer.Request r) {
        JsonObject sip = null;
        List<JsonObject> kept = s.received.get("transactions");
        if (kept != null) {
            for (JsonObject t : kept) {
                if (t.get("IHNO").getAsString().equals(r.param("ihno")) && t.get("TransactionType").getAsString().toUpperCase().startsWith("SIP")
                        && t.get("DistributorCode").getAsString().equalsIgnoreCase(r.param("arnno"))) {
                    sip = t;
                }
            }
        }
        if (sip == null) sip = SipCornerEndpoints.sip(s, r.param("arnno"), r.param("ihno"));
        if (sip == null) return failure("ReturnCode", "No SIP " + r.param("ihno") + " for " + r.param("arnno"));
        JsonObject renewal = sip.deepCopy();
        renewal.addProperty("Branch", r.param("branch"));
        s.record("renewals", renewal);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", "0");
        out.addProperty("ReturnMessage", "SIP " + r.param("ihno") + " renewed");
        out.addProperty("IHNO", r.param("ihno"));
        return out;
    }

    /** A refusal: code "1" under the answer's own code name, with the message beside it. */
    private static JsonObject failure(String codeName, String message) {
        JsonObject out = new JsonObject();
        out.addProperty(codeName, "1");
        out.addProperty(codeName.startsWith("Return_") ? "Return_Msg" : "ReturnMessage", message);
        return out;
    }

    /**
     * Checks distributor, scheme / plan / option and amount; a valid request is kept and answered
     * with ReturnCode 0 and its IHNO, otherwise ReturnCode 1 and the reason.
     */
    private static JsonObject initiate(StubServer s, StubServer.Request r) {
        String type = r.param("TransactionType");
        JsonObject scheme = scheme(s, r.param("Scheme"), r.param("Plan"), r.param("Option"));
        String error = null;
        long amount = -1;
        try {
            amount = Long.parseLong(r.param("Amount").trim());
        } catch (NumberFormatException e) {
            // stays -1
        }
        if (StartupEndpoints.distributor(s, r.param("DistributorCode")) == null) {
            error = "Invalid distributor code " + r.param("DistributorCode");
        } else if (scheme == null) {
            error = "Invalid scheme, plan or option";
        } else if (InvestorEndpoints.byFolio(s, r.param("FolioNumbers")) == null) {
            error = "Invalid folio number " + r.param("FolioNumbers");
        } else if (amount < 0 || amount == 0 && !r.param("Stpswptype").equalsIgnoreCase("C")) {
            // A capital-appreciation STP moves the gain, whatever it is: the app sends it with amount 0.
            error = "Invalid amount";
        } else if (amount % scheme.get("Multiple").getAsLong() != 0) {
            error = "Amount must be in multiples of Rs." + scheme.get("Multiple").getAsLong();
        } else if (type.toUpperCase().startsWith("SIP") && (r.param("StartDate").isEmpty() || r.param("EndDate").isEmpty()
                || !"DWMQY".contains(r.param("Frequency")) || r.param("Frequency").length() != 1)) {
            error = "SIP start date, end date and frequency are required";
        } else if (type.equalsIgnoreCase("SipInsure") && !scheme.get("SipInsure").getAsBoolean()) {
            error = "SIP Insure is not available in " + scheme.get("Name").getAsString();
        } else {
            long min = type.equalsIgnoreCase("Purchase") ? scheme.get("MinPurchase").getAsLong()
                    : type.toUpperCase().startsWith("SIP") ? scheme.get("MinSip").getAsLong() : 0;
            if (amount < min) error = "Please Enter Minimum Amount Rs." + min;
        }
        JsonObject status = new JsonObject();
        JsonObject out = new JsonObject();
        if (error != null) {
            status.addProperty("Status", error);
            out.addProperty("ReturnCode", "1");
            out.addProperty("ReturnMessage", error);
        } else {
            List<JsonObject> kept = s.received.get("transactions");
            String ihno = String.valueOf(700001 + (kept == null ? 0 : kept.size()));
            LocalDate today = LocalDate.now();
            status.addProperty("FolioNumber", r.param("FolioNumbers"));
            status.addProperty("IHNO", ihno);
            status.addProperty("RefNumber", "I" + ihno);
            status.addProperty("TransactionDate", today.format(DATE));
            status.addProperty("LinkExpireDate", today.plusDays(7).format(DATE));
            status.addProperty("Status", "Transaction initiated");
            JsonObject t = status.deepCopy();
            for (String k : new String[]{"Scheme", "Plan", "Option", "Amount", "TransactionType", "DistributorCode",
                    "StartDate", "EndDate", "Frequency", "SipType"}) {
                t.addProperty(k, r.param(k));
            }
            s.record("transactions", t);
            out.addProperty("ReturnCode", "0");
            out.addProperty("ReturnMessage", "");
        }
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        out.add("TransactionStatus", statuses);
        return out;
    }

    /** The scheme entry when it offers the plan and the option, else null. */
    private static JsonObject scheme(StubServer s, String code, String planCode, String option) {
        JsonObject sc = scheme(s, code);
        JsonObject plan = sc == null ? null : plan(sc, planCode);
        if (plan != null) {
            for (JsonElement o : plan.getAsJsonArray("Options")) {
                if (o.getAsString().equalsIgnoreCase(option)) return sc;
            }
        }
        return null;
    }

    private static JsonObject scheme(StubServer s, String code) {
        for (JsonObject sc : inCategory(s, "")) {
            if (sc.get("Scheme").getAsString().equalsIgnoreCase(code.trim())) return sc;
        }
        return null;
    }

    private static JsonObject plan(JsonObject scheme, String planCode) {
        for (JsonElement p : scheme.getAsJsonArray("Plans")) {
            if (p.getAsJsonObject().get("Plan").getAsString().equalsIgnoreCase(planCode.trim())) return p.getAsJsonObject();
        }
        return null;
    }

    /** The schemes of a category ("" for all). */
    private static List<JsonObject> inCategory(StubServer s, String category) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            if (category.isEmpty() || e.getAsJsonObject().get("Category").getAsString().equalsIgnoreCase(category.trim())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int age(String dob) {
        return Period.between(LocalDate.parse(dob, DOB), LocalDate.now()).getYears();
    }
}
