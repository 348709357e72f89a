package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not part of the app): the SIPs up for renewal that the investor list offers in
 * its renew-SIP mode. Data: the SIPs of stubs/data/p12.json (as SIP Corner keeps them).
 */
final class RoutesEndpoints {

    private RoutesEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/v1.0/be/services/dashboards/GetSipExpiresNextMonthInvestors", r -> expiring(s, r));
    }

    /** Whether an active SIP ends between today and two months on (the home screen counts these too). */
    static boolean expiresSoon(JsonObject sip, LocalDate today) {
        LocalDate end = DashboardEndpoints.day(sip.get("End").getAsString());
        return sip.get("Status").getAsString().equals("Active") && !end.isBefore(today) && !end.isAfter(today.plusMonths(2));
    }

    /**
     * A page (pagenum from 1, pagecount rows) of the ARN's SIPs that expire soon, each proposed for
     * renewal at its amount from the instalment after its end, for its tenure again.
     */
    private static JsonObject expiring(StubServer s, StubServer.Request r) {
        List<JsonObject> due = new ArrayList<>();
        for (JsonObject p : DashboardEndpoints.of(s, "sips", r.param("arncode"))) {
            if (expiresSoon(p, DashboardEndpoints.asOf(s))) due.add(p);
        }
        int size = Integer.parseInt(r.param("pagecount").trim()), from = (Integer.parseInt(r.param("pagenum").trim()) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject p : due.subList(Math.min(from, due.size()), Math.min(from + size, due.size()))) {
            JsonObject sch = DashboardEndpoints.scheme(s, p.get("Scheme").getAsString()), o = new JsonObject();
            LocalDate start = DashboardEndpoints.day(p.get("Start").getAsString()), end = DashboardEndpoints.day(p.get("End").getAsString());
            LocalDate renewal = end.plusMonths(1).withDayOfMonth(p.get("DueDay").getAsInt());
            o.addProperty("FolioNumber", p.get("Folio").getAsString());
            o.addProperty("IHNO", p.get("Ihno").getAsString());
            o.addProperty("InvestorName", DashboardEndpoints.investorOf(s, p).get("Name").getAsString());
            o.addProperty("SchemeCode", p.get("Scheme").getAsString());
            o.addProperty("SchemeName", sch.get("Name").getAsString());
            o.addProperty("SchemeCategory", sch.get("Category").getAsString());
            o.addProperty("plandesc", DashboardEndpoints.names(s, p)[0]);
            o.addProperty("Frequency", p.get("Frequency").getAsString());
            o.addProperty("ProposedAmount", p.get("Amount").getAsString());
            o.addProperty("TransactionType", "SIP");
            o.addProperty("StartDate", renewal.format(DashboardEndpoints.MDY));
            o.addProperty("EndDate", renewal.plus(ChronoUnit.MONTHS.between(start, end), ChronoUnit.MONTHS).format(DashboardEndpoints.MDY));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", due.isEmpty() ? "1" : "0");
        out.addProperty("ReturnMessage", due.isEmpty() ? "No SIPs expiring next month" : "Success");
        out.add("RenewSIPList", list);
        return out;
    }
}
