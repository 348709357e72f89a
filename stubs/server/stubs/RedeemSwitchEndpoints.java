package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in server (not part of the app): the transactions that move an investor's existing units
 * (redemption, switch, SWP, STP). Answers from the folios' holdings in stubs/data/investors.json
 * (scheme, plan, option, units, units under process, NAV), the scheme, plan and option names in
 * stubs/data/schemes.json, and from the
 * transactions already initiated here: a redemption or switch sent earlier counts as units under
 * process. Initiating checks the request against the free units and amount, then hands it to
 * TransactionEndpoints, which keeps it with its IHNO.
 */
final class RedeemSwitchEndpoints {

    private static final String H1 = "/v1.0/be/services/";
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private RedeemSwitchEndpoints() {
    }

    static void register(StubServer s) {
        s.route(H1 + "dashboards/GetSchemesUnderFolio", r -> schemesUnderFolio(s, r));
        s.route(H1 + "dashboards/GetFreeAmountUnitDetailsForFolio", r -> freeAmountUnits(s, r));
        s.route(H1 + "digitals/FOLIOSCHEMPLAN", r -> unitsUnderProcess(s, r));
        s.route(H1 + "digitals/RedemptionSchemeDetails_Json", r -> redemptionDetails(s, r));
        s.route(H1 + "digitals/GetSWITCHSchPlnNavDetails_Json", r -> nav(s, r));
        s.route(H1 + "digitals/STPSWPCalStartDate", r -> startDate(r));
        StubServer.Handler initiate = s.handler(H1 + "dashboards/InitiateTransactionBeasyApp");
        s.replace(H1 + "dashboards/InitiateTransactionBeasyApp", r -> initiate(s, r, initiate));
    }

    /** The folio's holdings: the schemes a redemption can pick from. */
    private static JsonObject schemesUnderFolio(StubServer s, StubServer.Request r) {
        JsonArray list = rows(s, r.param("FolioNo"), r.param("ArnCode"), h -> {
            JsonObject o = new JsonObject();
            o.addProperty("Scheme_name", schemeName(s, h));
            o.addProperty("Scheme_Oldname", scheme(s, h.get("Scheme").getAsString()).get("OldName").getAsString());
            o.addProperty("Scheme_Code", h.get("Scheme").getAsString());
            o.addProperty("Plan_code", h.get("Plan").getAsString());
            o.addProperty("Plan_desc", planName(s, h));
            o.addProperty("Option_Code", h.get("Option").getAsString());
            o.addProperty("Option_desc", optionName(s, h));
            return o;
        });
        return answer(list, "Returncode", "Returnmessage", "No schemes found under folio " + r.param("FolioNo"), "SchemesUnderFolioDetails");
    }

    /** The folio's holdings with their free units and amount (switch, SWP and STP source schemes). */
    private static JsonObject freeAmountUnits(StubServer s, StubServer.Request r) {
        JsonArray list = rows(s, r.param("Folio"), r.param("ArnCode"), h -> {
            double free = freeUnits(s, h);
            JsonObject o = new JsonObject();
            o.addProperty("Scheme", schemeName(s, h));
            o.addProperty("SchemeCode", h.get("Scheme").getAsString());
            o.addProperty("Plan", h.get("Plan").getAsString());
            o.addProperty("Plan_desc", planName(s, h));
            o.addProperty("Option", h.get("Option").getAsString());
            o.addProperty("Option_desc", optionName(s, h));
            o.addProperty("Category", scheme(s, h.get("Scheme").getAsString()).get("Category").getAsString());
            o.addProperty("FreeUnits", String.format("%.3f", free));
            o.addProperty("FreeAmount", String.format("%.2f", free * nav(s, h.get("Scheme").getAsString())));
            return o;
        });
        return answer(list, "ReturnCode", "ReturnMessage", "No holdings found for folio " + r.param("Folio"), "FreeAmountUnitsList");
    }

    /** One row per holding of the folio, if the folio is the ARN's investor's; none is unclaimed. */
    private static JsonArray rows(StubServer s, String folio, String arn, Function<JsonObject, JsonObject> row) {
        JsonArray list = new JsonArray();
        for (JsonObject h : holdings(s, folio)) {
            if (!h.get("ARN").getAsString().equalsIgnoreCase(arn)) continue;
            JsonObject o = row.apply(h);
            o.addProperty("Unclaimed_Flag", "N");
            list.add(o);
        }
        return list;
    }

    private static JsonObject answer(JsonArray list, String codeKey, String messageKey, String none, String listKey) {
        JsonObject out = new JsonObject();
        out.addProperty(codeKey, list.size() == 0 ? "1" : "0");
        out.addProperty(messageKey, list.size() == 0 ? none : "");
        out.add(listKey, list);
        return out;
    }

    /** Return_Code 0 when some of the holding's units are under process (the app then warns). */
    private static JsonObject unitsUnderProcess(StubServer s, StubServer.Request r) {
        JsonObject h = holding(s, r.param("Folio"), r.param("Scheme"), r.param("Plan"), r.param("Option"));
        double pending = h == null ? 0 : h.get("Units").getAsDouble() - freeUnits(s, h);
        JsonObject out = new JsonObject();
        out.addProperty("Return_Code", pending > 0 ? "0" : "1");
        out.addProperty("Return_Message", pending > 0
                ? String.format("Units under process - %.3f units of this scheme are under process and are not free for %s", pending, r.param("trtype"))
                : "No units under process");
        return out;
    }

    /** NAV, free and total units and amount of one holding. */
    private static JsonObject redemptionDetails(StubServer s, StubServer.Request r) {
        JsonObject h = null;
        for (JsonObject c : holdings(s, r.param("acno"))) {
            if (c.get("Scheme").getAsString().equalsIgnoreCase(r.param("scheme")) && c.get("Plan").getAsString().equalsIgnoreCase(r.param("plan"))) h = c;
        }
        JsonObject out = new JsonObject();
        if (h == null) {
            out.addProperty("Return_code", 1);
            out.addProperty("Return_Msg", "No holding in this scheme and plan for folio " + r.param("acno"));
            return out;
        }
        double nav = nav(s, h.get("Scheme").getAsString()), free = freeUnits(s, h), total = h.get("Units").getAsDouble();
        out.addProperty("Return_code", 0);
        out.addProperty("Return_Msg", "");
        out.addProperty("Nav", nav);
        out.addProperty("Freeunits", round(free, 3));
        out.addProperty("Totalunits", round(total, 3));
        out.addProperty("FreeAmt", round(free * nav, 2));
        out.addProperty("TotalAmt", round(total * nav, 2));
        out.addProperty("SchemeDescription", schemeName(s, h));
        return out;
    }

    /** The scheme's NAV and its minimum purchase. */
    private static JsonObject nav(StubServer s, StubServer.Request r) {
        JsonObject out = new JsonObject(), sc = scheme(s, r.param("Scheme"));
        if (sc == null || nav(s, r.param("Scheme")) < 0) {
            out.addProperty("ErrorCode", 1);
            out.addProperty("ErrorMsg", "No NAV for scheme " + r.param("Scheme"));
            return out;
        }
        out.addProperty("ErrorCode", 0);
        out.addProperty("ErrorMsg", "");
        out.addProperty("NAV", nav(s, r.param("Scheme")));
        out.addProperty("NAV_DATE", LocalDate.now().minusDays(1).format(DMY));
        out.addProperty("NewPurchase_Amount", sc.get("MinPurchase").getAsDouble());
        out.addProperty("AddPurchase_Amount", sc.get("MinPurchase").getAsDouble());
        return out;
    }

    /** The scheme's NAV, as the holdings of it carry it; -1 when nobody holds it. */
    static double nav(StubServer s, String scheme) {
        for (JsonElement i : s.data.get("investors").getAsJsonArray()) {
            for (JsonElement f : i.getAsJsonObject().getAsJsonArray("Folios")) {
                for (JsonElement h : f.getAsJsonObject().getAsJsonArray("Holdings")) {
                    if (h.getAsJsonObject().get("Scheme").getAsString().equalsIgnoreCase(scheme)) return h.getAsJsonObject().get("Nav").getAsDouble();
                }
            }
        }
        return -1;
    }

    /** Earliest SWP / STP start: ten working days from today; the end is forty years later. */
    private static JsonArray startDate(StubServer.Request r) {
        LocalDate d = LocalDate.now();
        for (int n = 0; n < 10; ) {
            d = d.plusDays(1);
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("STARTDATE", d.format(DMY));
        o.addProperty("ENDDATE", d.plusYears(40).format(DMY));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /**
     * Redemption, switch, SWP and STP: checks the source holding's free units and amount (and the
     * target scheme of a switch or STP), then lets the purchase handler keep the transaction.
     * Units are sent on to it as their value at today's NAV.
     */
    private static Object initiate(StubServer s, StubServer.Request r, StubServer.Handler purchase) throws Exception {
        String type = r.param("TransactionType");
        if (!type.matches("(?i)Redemption|Switch|SWP|STP")) return purchase.handle(r);
        JsonObject h = holding(s, r.param("FolioNumbers"), r.param("Scheme"), r.param("Plan"), r.param("Option"));
        String error = null;
        double value = -1, units = 0;
        try {
            value = Double.parseDouble(r.param("Amount").replaceAll("&.*", "").trim());
        } catch (NumberFormatException e) {
            // stays -1
        }
        if (h == null) {
            error = "Folio " + r.param("FolioNumbers") + " holds no units of this scheme, plan and option";
        } else if (value < 0) {
            error = "Invalid amount";
        } else {
            double nav = nav(s, h.get("Scheme").getAsString()), free = freeUnits(s, h);
            boolean inUnits = r.param("UnitAmtFlag").equalsIgnoreCase("U");
            units = inUnits ? value : value / nav;
            value = inUnits ? value * nav : value;
            if (!type.equalsIgnoreCase("STP") && !type.equalsIgnoreCase("SWP") && r.param("TrVolume").equalsIgnoreCase("P") && value < 100) {
                error = "Minimum amount is Rs.100";
            } else if (type.equalsIgnoreCase("SWP") && value < 500) {
                error = "Minimum SWP amount is Rs.500";
            } else if (units > free + 0.0005) {
                error = String.format("Only %.3f units (Rs.%.2f) are free in this scheme", free, free * nav);
            } else if (type.matches("(?i)Switch|STP") && r.param("ToScheme").isEmpty()) {
                error = "Target scheme is required";
            } else if (type.matches("(?i)Switch|STP") && r.param("ToScheme").equalsIgnoreCase(r.param("Scheme"))
                    && r.param("ToPlan").equalsIgnoreCase(r.param("Plan")) && r.param("ToOption").equalsIgnoreCase(r.param("Option"))) {
                error = "From scheme and To scheme can not be same";
            }
        }
        if (error != null) {
            JsonObject status = new JsonObject();
            status.addProperty("Status", error);
            JsonArray statuses = new JsonArray();
            statuses.add(status);
            JsonObject out = new JsonObject();
            out.addProperty("ReturnCode", "1");
            out.addProperty("ReturnMessage", error);
            out.add("TransactionStatus", statuses);
            return out;
        }
        // The purchase handler keeps the transaction with its value in rupees (units at today's NAV).
        Map<String, String> query = new LinkedHashMap<>(r.query);
        query.put("Amount", String.valueOf(Math.round(value)));
        JsonObject out = (JsonObject) purchase.handle(new StubServer.Request(r.method, r.host, r.path, query, r.body));
        List<JsonObject> kept = s.received.get("transactions");
        if (out.get("ReturnCode").getAsString().equals("0")) {
            JsonObject t = kept.get(kept.size() - 1);
            t.addProperty("Units", round(units, 3));
            t.addProperty("Amount", String.valueOf(Math.round(value)));
            for (String k : new String[]{"UnitAmtFlag", "TrVolume", "ToScheme", "ToPlan", "ToOption", "Frequency", "StartDate", "EndDate", "Stpswptype"}) {
                t.addProperty(k, r.param(k));
            }
        }
        return out;
    }

    /** Units not yet promised to a redemption or switch: held, less under process, less sent here. */
    static double freeUnits(StubServer s, JsonObject h) {
        double free = h.get("Units").getAsDouble() - h.get("UnitsUnderProcess").getAsDouble();
        List<JsonObject> kept = s.received.get("transactions");
        if (kept == null) return free;
        synchronized (kept) {
            for (JsonObject t : kept) {
                if (t.has("Units") && t.get("TransactionType").getAsString().matches("(?i)Redemption|Switch")
                        && t.get("FolioNumber").getAsString().equals(h.get("Folio").getAsString())
                        && same(t, h, "Scheme") && same(t, h, "Plan") && same(t, h, "Option")) {
                    free -= t.get("Units").getAsDouble();
                }
            }
        }
        return Math.max(free, 0);
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return a.get(key).getAsString().equalsIgnoreCase(b.get(key).getAsString());
    }

    /** The holdings of a folio, each with the folio, its investor's ARN and the units under process (0 if none). */
    static List<JsonObject> holdings(StubServer s, String folio) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement i : s.data.get("investors").getAsJsonArray()) {
            for (JsonElement f : i.getAsJsonObject().getAsJsonArray("Folios")) {
                if (!f.getAsJsonObject().get("Folio").getAsString().equals(folio.trim())) continue;
                for (JsonElement e : f.getAsJsonObject().getAsJsonArray("Holdings")) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    h.addProperty("Folio", folio.trim());
                    h.add("ARN", i.getAsJsonObject().get("ARN"));
                    if (!h.has("UnitsUnderProcess")) h.addProperty("UnitsUnderProcess", 0);
                    out.add(h);
                }
            }
        }
        return out;
    }

    private static JsonObject holding(StubServer s, String folio, String scheme, String plan, String option) {
        for (JsonObject h : holdings(s, folio)) {
            if (h.get("Scheme").getAsString().equalsIgnoreCase(scheme) && h.get("Plan").getAsString().equalsIgnoreCase(plan)
                    && h.get("Option").getAsString().equalsIgnoreCase(option)) return h;
        }
        return null;
    }

    static JsonObject scheme(StubServer s, String code) {
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Scheme").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String schemeName(StubServer s, JsonObject h) {
        return scheme(s, h.get("Scheme").getAsString()).get("Name").getAsString();
    }

    /** The plan's name in stubs/data/schemes.json (the code when the scheme has no such plan). */
    private static String planName(StubServer s, JsonObject h) {
        JsonObject p = plan(s, h);
        return p == null ? h.get("Plan").getAsString() : p.get("Name").getAsString();
    }

    private static String optionName(StubServer s, JsonObject h) {
        JsonObject p = plan(s, h);
        if (p == null) return h.get("Option").getAsString();
        JsonArray codes = p.getAsJsonArray("Options");
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).getAsString().equalsIgnoreCase(h.get("Option").getAsString())) return p.getAsJsonArray("OptionNames").get(i).getAsString();
        }
        return h.get("Option").getAsString();
    }

    private static JsonObject plan(StubServer s, JsonObject h) {
        for (JsonElement p : scheme(s, h.get("Scheme").getAsString()).getAsJsonArray("Plans")) {
            if (p.getAsJsonObject().get("Plan").getAsString().equalsIgnoreCase(h.get("Plan").getAsString())) return p.getAsJsonObject();
        }
        return null;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
