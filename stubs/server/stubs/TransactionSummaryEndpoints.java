package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server (not part of the app): the distributor's transaction list, a page at a time, and
 * one folio's initiated transactions. The rows are the transactions initiated for the ARN's
 * investors, as InvestorEndpoints answers GetInitiatedTransactions (those in
 * stubs/data/investors.json and those initiated here); a folio or PAN other than "0" narrows them.
 * Re-initiating an investor's KYC sends the link for one of those transactions (kept as "kycLinks").
 */
final class TransactionSummaryEndpoints {

    private static final String H1 = "/v1.0/be/services/dashboards/";

    private TransactionSummaryEndpoints() {
    }

    static void register(StubServer s) {
        StubServer.Handler initiated = s.handler(H1 + "GetInitiatedTransactions");
        s.route(H1 + "GetTransactionsByAgent", r -> page(r, initiated));
        s.replace(H1 + "GetInitiatedTransactions", r -> page(r, initiated));
        s.route(H1 + "test/ReInitiateEKYCTransaction", r -> reinitiateKyc(s, r.param("Ihno")));
    }

    /** ReturnCode 0 and the link kept when the IHNO is one of the initiated transactions. */
    private static JsonObject reinitiateKyc(StubServer s, String ihno) throws Exception {
        JsonObject out = new JsonObject(), found = null;
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            for (JsonObject t : InvestorEndpoints.initiatedOf(s, e.getAsJsonObject().get("ARN").getAsString())) {
                if (t.get("IHNO").getAsString().equals(ihno.trim())) found = t;
            }
        }
        out.addProperty("ReturnCode", found == null ? "1" : "0");
        out.addProperty("ReturnMessage", found == null ? "No transaction with IHNO " + ihno : "KYC link sent");
        if (found != null) s.record("kycLinks", found);
        return out;
    }

    private static JsonObject page(StubServer.Request r, StubServer.Handler initiated) throws Exception {
        JsonArray rows = ((JsonObject) initiated.handle(r)).getAsJsonArray("InvestorTransactiosList"), list = new JsonArray();
        String folio = r.param("folio"), pan = r.param("PAN");
        int size = Integer.parseInt(r.param("pagecount")), from = (Integer.parseInt(r.param("pagenum")) - 1) * size;
        for (int i = 0, n = 0; i < rows.size() && n < from + size; i++) {
            if (!matches(rows.get(i).getAsJsonObject(), "FolioNo", folio) || !matches(rows.get(i).getAsJsonObject(), "Pan", pan)) continue;
            if (n++ >= from) list.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", list.size() == 0 ? "1" : "0");
        out.addProperty("ReturnMessage", list.size() == 0 ? "No transactions found" : "");
        out.add("InvestorTransactiosList", list);
        return out;
    }

    private static boolean matches(JsonObject row, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || row.get(key).getAsString().equalsIgnoreCase(wanted);
    }
}
