package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Stand-in server (not part of the app): the transaction the preview screen initiates.
 * Data: stubs/data/schemes.json (scheme, plans and their options, minimum amounts) and
 * stubs/data/distributors.json; initiated transactions are kept in memory ("transactions").
 */
final class TransactionEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private TransactionEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/v1.0/be/services/dashboards/InitiateTransactionBeasyApp", r -> initiate(s, r));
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
        } else if (r.param("FolioNumbers").trim().isEmpty()) {
            error = "Folio number is required";
        } else if (amount < 0) {
            error = "Invalid amount";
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
            for (String k : new String[]{"Scheme", "Plan", "Option", "Amount", "TransactionType", "DistributorCode"}) {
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
    private static JsonObject scheme(StubServer s, String code, String plan, String option) {
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            JsonObject sc = e.getAsJsonObject();
            if (!sc.get("Scheme").getAsString().equalsIgnoreCase(code)) continue;
            for (JsonElement p : sc.getAsJsonArray("Plans")) {
                JsonObject pl = p.getAsJsonObject();
                if (pl.get("Plan").getAsString().equalsIgnoreCase(plan)) {
                    for (JsonElement o : pl.getAsJsonArray("Options")) {
                        if (o.getAsString().equalsIgnoreCase(option)) return sc;
                    }
                }
            }
        }
        return null;
    }
}
