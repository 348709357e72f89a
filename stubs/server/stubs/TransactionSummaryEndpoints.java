package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not part of the app): the distributor's transaction list, a folio's initiated
 * transactions, one transaction by its IHNO (for re-initiation) and short links. The rows are the
 * transactions initiated here (TransactionEndpoints keeps them; they stay "Pending") followed by
 * the earlier ones in stubs/data/p15.json ("history"); investor details come from the folio's
 * holdings there, scheme names from stubs/data/schemes.json.
 */
final class TransactionSummaryEndpoints {

    private static final String H1 = "/v1.0/be/services/dashboards/";
    /** Where a transaction's link points; its query carries the IHNO, as the app reads it. */
    private static final String LINK = "https://mf.example/transact?IHNO=";

    private TransactionSummaryEndpoints() {
    }

    static void register(StubServer s) {
        s.route(H1 + "GetTransactionsByAgent", r -> page(s, r, ""));
        s.route(H1 + "GetInitiatedTransactions", r -> page(s, r, r.param("folio")));
        s.route(H1 + "InitiateTransactionBasedIHNO", r -> byIhno(s, r.param("IHNO")));
        s.route(H1 + "GetShortURL", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("Shorturl", "https://mf.example/s/" + Integer.toHexString(r.param("Longurl").hashCode()));
            return out;
        });
    }

    /** One page of the distributor's transactions, all folios or one ("0" or empty for all). */
    private static JsonObject page(StubServer s, StubServer.Request r, String folio) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : transactions(s)) {
            if (!t.get("DistributorCode").getAsString().equalsIgnoreCase(r.param("arnno"))) continue;
            if (!folio.isEmpty() && !folio.equals("0") && !t.get("FolioNumber").getAsString().equals(folio)) continue;
            rows.add(row(s, t));
        }
        int size = Integer.parseInt(r.param("pagecount")), from = (Integer.parseInt(r.param("pagenum")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", list.size() == 0 ? "1" : "0");
        out.addProperty("ReturnMessage", list.size() == 0 ? "No transactions found" : "");
        out.add("InvestorTransactiosList", list);
        return out;
    }

    /** The transaction under this IHNO in the form re-initiation reads, or return_code 1. */
    private static JsonArray byIhno(StubServer s, String ihno) {
        JsonObject out = new JsonObject();
        out.addProperty("return_code", "1");
        out.addProperty("return_msg", "No transaction with IHNO " + ihno);
        for (JsonObject t : transactions(s)) {
            if (!t.get("IHNO").getAsString().equals(ihno)) continue;
            JsonObject h = investor(s, t.get("FolioNumber").getAsString());
            JsonObject sc = RedeemSwitchEndpoints.scheme(s, t.get("Scheme").getAsString());
            out.addProperty("return_code", "0");
            out.addProperty("return_msg", "");
            out.addProperty("dd_ihno", ihno);
            out.addProperty("dd_trtype", trtype(t.get("TransactionType").getAsString()));
            out.addProperty("dd_foliono", t.get("FolioNumber").getAsString());
            out.addProperty("dd_acno", t.get("FolioNumber").getAsString());
            out.addProperty("dd_scheme", t.get("Scheme").getAsString());
            out.addProperty("dd_plan", t.get("Plan").getAsString());
            out.addProperty("dd_option", t.get("Option").getAsString());
            out.addProperty("dd_amt", t.get("Amount").getAsString());
            out.addProperty("dd_trdate", t.get("TransactionDate").getAsString());
            out.addProperty("dd_fname", h == null ? "" : h.get("Investor").getAsString());
            out.addProperty("dd_email", h == null ? "" : h.get("Email").getAsString());
            out.addProperty("dd_mobileno", h == null ? "" : h.get("Mobile").getAsString());
            out.addProperty("dd_pangno", h == null ? "" : h.get("PAN").getAsString());
            out.addProperty("dd_appno", h == null ? "" : h.get("PAN").getAsString());
            JsonObject d = StartupEndpoints.distributor(s, t.get("DistributorCode").getAsString());
            out.addProperty("dd_entby", d == null ? "" : d.get("Email").getAsString());
            out.addProperty("scheme_name", sc == null ? "" : sc.get("Name").getAsString());
            out.addProperty("scheme_category", sc == null ? "" : sc.get("Category").getAsString());
            out.addProperty("plan_name", RedeemSwitchEndpoints.name(s, "planNames", t.get("Plan").getAsString()));
            out.addProperty("option_name", RedeemSwitchEndpoints.name(s, "optionNames", t.get("Option").getAsString()));
            for (String[] k : new String[][]{{"dd_tscheme", "ToScheme"}, {"dd_tplan", "ToPlan"}, {"dd_toption", "ToOption"},
                    {"dd_sipstartdt", "StartDate"}, {"dd_sipenddt", "EndDate"}, {"dd_units", "Units"}}) {
                out.addProperty(k[0], t.has(k[1]) ? t.get(k[1]).getAsString() : "");
            }
        }
        JsonArray list = new JsonArray();
        list.add(out);
        return list;
    }

    /** Transactions initiated here, newest first, then the earlier ones. */
    private static List<JsonObject> transactions(StubServer s) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> kept = s.received.get("transactions");
        if (kept != null) {
            synchronized (kept) {
                for (int i = kept.size() - 1; i >= 0; i--) all.add(kept.get(i));
            }
        }
        for (JsonElement e : s.data.get("p15").getAsJsonObject().getAsJsonArray("history")) all.add(e.getAsJsonObject());
        return all;
    }

    private static JsonObject row(StubServer s, JsonObject t) {
        JsonObject h = investor(s, t.get("FolioNumber").getAsString());
        JsonObject sc = RedeemSwitchEndpoints.scheme(s, t.get("Scheme").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("Amount", t.get("Amount").getAsString());
        o.addProperty("FolioNo", t.get("FolioNumber").getAsString());
        o.addProperty("InvestorName", h == null ? "" : h.get("Investor").getAsString());
        o.addProperty("Email", h == null ? "" : h.get("Email").getAsString());
        o.addProperty("Phone", h == null ? "" : h.get("Mobile").getAsString());
        o.addProperty("Pan", h == null ? "" : h.get("PAN").getAsString());
        o.addProperty("Modeofcommunication", "Email and SMS");
        o.addProperty("SchemeCode", t.get("Scheme").getAsString());
        o.addProperty("SchemeName", sc == null ? "" : sc.get("Name").getAsString());
        // The list shows the date and time (MM/dd/yyyy hh:mm:ss); those kept here carry the day only.
        String date = t.get("TransactionDate").getAsString();
        o.addProperty("TransactionDate", date.contains(":") ? date : date + " 12:00:00");
        o.addProperty("TransactionType", trtype(t.get("TransactionType").getAsString()));
        o.addProperty("TrasactionLink", LINK + t.get("IHNO").getAsString());
        String status = t.has("Status") && !t.get("Status").getAsString().startsWith("Transaction") ? t.get("Status").getAsString() : "Pending";
        o.addProperty("TrasactionStatus", status);
        o.addProperty("TrasactionDescription", status.equals("Pending") ? "Awaiting the investor's confirmation" : status);
        return o;
    }

    /** The first holding of the folio, which carries the investor's details. */
    private static JsonObject investor(StubServer s, String folio) {
        List<JsonObject> h = RedeemSwitchEndpoints.holdings(s, folio);
        return h.isEmpty() ? null : h.get(0);
    }

    /** The transaction type's code, as the lists carry it and re-initiation compares it. */
    private static String trtype(String type) {
        switch (type.toUpperCase()) {
            case "PURCHASE":
                return "ADD";
            case "SIP":
                return "ISIP";
            case "REDEMPTION":
                return "RED";
            default:
                return type.toUpperCase();
        }
    }
}
