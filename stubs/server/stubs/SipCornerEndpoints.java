package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Stand-in server (not part of the app): the endpoints of SIP Corner (the active and terminated SIP
 * lists and the actions on a SIP). Data: the SIPs of stubs/data/p12.json, kept in memory, so an
 * action on a SIP shows on the lists afterwards.
 */
final class SipCornerEndpoints {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");

    private SipCornerEndpoints() {
    }

    static void register(StubServer s) {
        String d = "/v1.0/be/services/digitals/";
        s.route(d + "SipBookDataExpiringAndTeminated", r -> list(s, r));
        s.route(d + "InitiateSIPCancel", r -> cancel(s, r));
    }

    /** One SIP as a SIP Corner row: the SIP book row with the corner's names and dates. */
    private static JsonObject row(StubServer s, JsonObject p) {
        JsonObject o = DashboardEndpoints.sipRow(s, p);
        for (String k : new String[]{"sip_startdate", "sip_enddt", "sip_regdt"}) {
            o.addProperty(k, DashboardEndpoints.day(o.get(k).getAsString()).format(ISO));
        }
        o.addProperty("schdesc", o.remove("SchDesc").getAsString());
        o.addProperty("plandesc", o.remove("PlanDesc").getAsString());
        o.addProperty("optdesc", o.remove("OptionDesc").getAsString());
        o.addProperty("sip_bank", o.remove("SipBank").getAsString());
        o.addProperty("bnkacno", o.remove("BankAcNo").getAsString());
        o.addProperty("sip_trtype", "SIN");
        o.addProperty("TrType", p.has("Insure") ? "SIP Insure Installment" : "SIP");
        o.addProperty("IARN_Flag", "N");
        o.addProperty("InvestEasyFlag", "N");
        o.addProperty("modifySIPAllowFlag", "Y");
        o.addProperty("CancelSIPAllowFlag", p.has("Insure") ? "Y" : "N");
        o.addProperty("PauseEligibilty", "Y");
        o.addProperty("PauseAuthorize", "Y");
        o.addProperty("StepUp", "0");
        String next = LocalDate.now().plusMonths(1).withDayOfMonth(p.get("DueDay").getAsInt()).format(ISO);
        o.addProperty("SipModifyStartDt", next);
        o.addProperty("Nextrundt", next);
        o.addProperty("SipDueDate", next);
        return o;
    }

    /**
     * The ARN's active SIPs ending within the window (all of them without one) or its terminated
     * SIPs (SipFlag Terminated_SIP), with the counts of live, expiring and terminated SIPs.
     */
    private static JsonObject list(StubServer s, StubServer.Request r) {
        boolean terminated = r.param("SipFlag").toLowerCase().contains("terminated");
        String from = r.param("SIPExpirationFrom"), to = r.param("SIPExpirationTo");
        List<JsonObject> sips = DashboardEndpoints.of(s, "sips", r.param("ARNCode"));
        JsonArray rows = new JsonArray();
        int live = 0, ended = 0;
        for (JsonObject p : sips) {
            boolean active = p.get("Status").getAsString().equals("Active");
            if (active) live++;
            else ended++;
            LocalDate end = DashboardEndpoints.day(p.get("End").getAsString());
            if (active == terminated) continue;
            if (!from.isEmpty() && end.isBefore(DashboardEndpoints.day(from))) continue;
            if (!to.isEmpty() && end.isAfter(DashboardEndpoints.day(to))) continue;
            JsonObject row = row(s, p);
            if (!r.param("SearchByName").isEmpty() && !row.get("SearchByName").getAsString().toLowerCase()
                    .contains(r.param("SearchByName").toLowerCase())) continue;
            rows.add(row);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("LiveSipCount", live);
        counts.addProperty("ExpringSipCount", terminated ? 0 : rows.size());
        counts.addProperty("TerminatedSipCount", ended);
        counts.addProperty("TimeDuration", "3 Months");
        if (rows.size() > 0) counts.add("SIPDetailsResponse", rows);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", "0");
        out.addProperty("ReturnMsg", "Success");
        out.add("SIPCountDetailsResponse", counts);
        return out;
    }

    /** The ARN's SIP with the instalment number the app sends; null when there is none. */
    private static JsonObject sip(StubServer s, String arn, String ihno) {
        for (JsonObject p : DashboardEndpoints.of(s, "sips", arn)) {
            if (p.get("Ihno").getAsString().equals(ihno.trim())) return p;
        }
        return null;
    }

    /** The confirmation record of an action on a SIP, with a new reference number (five-letter prefix). */
    private static JsonObject record(StubServer s, JsonObject p, String type, String prefix) {
        JsonObject inv = DashboardEndpoints.investorOf(s, p), sch = DashboardEndpoints.scheme(s, p.get("Scheme").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("ReferenceNo", prefix + (100001 + s.received.getOrDefault("sip actions", new java.util.ArrayList<>()).size()));
        s.record("sip actions", o);
        o.addProperty("TypeofTransaction", type);
        o.addProperty("InvestorName", inv.get("Name").getAsString());
        o.addProperty("FolioNo", p.get("Folio").getAsString());
        o.addProperty("MobileNo", inv.get("Mobile").getAsString());
        o.addProperty("EmailID", inv.get("Email").getAsString());
        o.addProperty("Scheme Name", sch.get("Name").getAsString());
        o.addProperty("Plan Name", p.get("Plan").getAsString());
        o.addProperty("Option Name", p.get("Option").getAsString());
        o.addProperty("SIPAmount", p.get("Amount").getAsDouble());
        o.addProperty("SIPFrequency", p.get("Frequency").getAsString());
        o.addProperty("SIPDueDate", LocalDate.now().plusMonths(1).withDayOfMonth(p.get("DueDay").getAsInt()).format(ISO));
        o.addProperty("SIPStartDate", DashboardEndpoints.day(p.get("Start").getAsString()).format(ISO));
        o.addProperty("SIPEndDate", DashboardEndpoints.day(p.get("End").getAsString()).format(ISO));
        o.addProperty("BankName", p.get("Bank").getAsString());
        o.addProperty("AccountNo", p.get("Account").getAsString());
        o.addProperty("DistributorDetails", p.get("ARN").getAsString());
        o.addProperty("EUINNUmber", "");
        o.addProperty("TransactionDateAndTime", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a")));
        o.addProperty("TransactionValidDate", LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        return o;
    }

    private static JsonObject failure(String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty(code, 1);
        out.addProperty(code.replace("Code", "Msg"), message);
        return out;
    }

    /** Cancels an active SIP Insure of the folio: it ends today and moves to the terminated list. */
    private static JsonObject cancel(StubServer s, StubServer.Request r) {
        JsonObject p = sip(s, r.param("ARNcode"), r.param("ExistingIHNO"));
        if (p == null || !p.get("Folio").getAsString().equals(r.param("FolioNo"))) return failure("Return_Code", "SIP not found");
        if (!p.has("Insure") || !p.get("Status").getAsString().equals("Active")) return failure("Return_Code", "Only an active SIP Insure can be cancelled");
        if (r.param("SipCancelreason").trim().isEmpty()) return failure("Return_Code", "Please give the reason for cancellation");
        p.addProperty("Status", "Terminated");
        p.addProperty("End", LocalDate.now().format(DashboardEndpoints.MDY));
        JsonArray list = new JsonArray();
        list.add(record(s, p, "SIP Cancellation", "SCREF"));
        JsonObject out = new JsonObject();
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.add("InitiateSIPCancel", list);
        return out;
    }
}
