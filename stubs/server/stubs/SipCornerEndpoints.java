package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Stand-in server (not part of the app): the endpoints of SIP Corner (the active and terminated SIP
 * lists and the actions on a SIP). Data: the SIPs of stubs/data/p12.json on the folios of
 * stubs/data/investors.json, kept in memory, so an action on a SIP shows on the lists afterwards.
 */
final class SipCornerEndpoints {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");

    private SipCornerEndpoints() {
    }

    static void register(StubServer s) {
        String d = "/v1.0/be/services/digitals/";
        s.route(d + "SipBookDataExpiringAndTeminated", r -> list(s, r));
        s.route(d + "InitiateSIPCancel", r -> cancel(s, r));
        s.route(d + "SIPRenewalValidations", r -> validateRenewal(s, r));
        s.route(d + "InititateSIPRenewTransaction", r -> renew(s, r, "Active", "SIP Renewal", "InititateSIPRenewTransaction"));
        s.route(d + "SIPVALIDATIONS_MobileSipCorner", r -> validateModify(s, r.param("SCH"), r.param("AMOUNT")));
        s.route(d + "InitiateSIPModifyTransaction", r -> modify(s, r));
        s.route("/v1.0/inv/services/digitals/SuspendBroker", r -> suspended(s, r.param("Agent")));
        s.route(d + "GetSIPPauseDateInfo", r -> pauseDate(s, r.param("FolioNumber"), r.param("IHNo")));
        s.route(d + "InitiateSIPPause", r -> pause(s, r));
        s.route(d + "InitiateSIPRestartTransaction", r -> renew(s, r, "Terminated", "SIP Restart", "InitiateSIPRestartTransaction"));
        s.route(d + "ModifySipdueDate", r -> dueDate(s, r.param("Folio"), r.param("Scheme"), r.param("Cycledate")));
        s.route(d + "Purflags_mobiledata", r -> purchaseFlags(s, r.param("Acno"), r.param("Scheme"), r.param("Plan")));
        s.route(d + "SipStepUpCount", r -> stepUpCount(r.param("sipstepupfrequency"), r.param("Startdate"), r.param("EndDate")));
        s.route(d + "SipStepUpCount_Otbm", r -> stepUpMandate(s, r));
        s.route(d + "InitiateSIPStepUpTransaction", r -> stepUp(s, r));
    }

    /** One SIP as a SIP Corner row: the SIP book row with the corner's names and dates. */
    private static JsonObject row(StubServer s, JsonObject p) {
        JsonObject o = DashboardEndpoints.sipRow(s, p);
        for (String k : new String[]{"sip_startdate", "sip_regdt"}) {
            o.addProperty(k, DashboardEndpoints.day(o.get(k).getAsString()).format(ISO));
        }
        o.addProperty("DOB", DashboardEndpoints.day(o.get("DOB").getAsString()).format(ISO));
        o.addProperty("schdesc", o.remove("SchDesc").getAsString());
        o.addProperty("plandesc", o.remove("PlanDesc").getAsString());
        o.addProperty("optdesc", o.remove("OptionDesc").getAsString());
        o.addProperty("sip_bank", o.remove("SipBank").getAsString());
        o.addProperty("bnkacno", o.remove("BankAcNo").getAsString());
        o.addProperty("sip_trtype", p.has("TrType") ? p.get("TrType").getAsString() : "SIN");
        o.addProperty("sip_frequency", p.get("Frequency").getAsString().substring(0, 1));
        o.addProperty("TrType", p.has("Insure") ? "SIP Insure Installment" : "SIP");
        o.addProperty("transcationmode", p.has("Insure") ? "SIP Insure" : "SIP");
        o.addProperty("IARN_Flag", "N");
        o.addProperty("InvestEasyFlag", p.has("InvestEasy") ? "Y" : "N");
        o.addProperty("modifySIPAllowFlag", "Y");
        o.addProperty("CancelSIPAllowFlag", p.has("Insure") ? "Y" : "N");
        o.addProperty("PauseEligibilty", "Y");
        o.addProperty("PauseAuthorize", p.has("PausedFor") ? "N" : "Y");
        long years = java.time.temporal.ChronoUnit.YEARS.between(DashboardEndpoints.day(p.get("Start").getAsString()),
                DashboardEndpoints.day(p.get("End").getAsString()));
        o.addProperty("SipTenure", years == 1 || years == 3 || years == 5 ? years + " Year" : "Custom");
        o.addProperty("Tenure", String.valueOf(years));
        o.addProperty("RenewStartDate", startOn(p, p.get("DueDay").getAsInt()).format(ISO));
        String next = LocalDate.now().plusMonths(1).withDayOfMonth(p.get("DueDay").getAsInt()).format(ISO);
        o.addProperty("SipModifyStartDt", next);
        o.addProperty("Nextrundt", next);
        o.addProperty("SipDueDate", next);
        // Step-ups left: half-yearly steps from the next instalment to the end, none once one is registered.
        o.addProperty("StepUpEffectiveDate", next);
        LocalDate from = LocalDate.parse(next, ISO), end = DashboardEndpoints.day(p.get("End").getAsString());
        o.addProperty("StepUp", String.valueOf(p.has("InvestEasy") && !p.has("StepUpAmount") ? steps(6, from, end) : 0));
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
    static JsonObject sip(StubServer s, String arn, String ihno) {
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
        o.addProperty("Plan Name", DashboardEndpoints.names(s, p)[0]);
        o.addProperty("Option Name", DashboardEndpoints.names(s, p)[1]);
        o.addProperty("SIPAmount", p.get("Amount").getAsDouble());
        o.addProperty("SIPFrequency", p.get("Frequency").getAsString());
        o.addProperty("SIPDueDate", LocalDate.now().plusMonths(1).withDayOfMonth(p.get("DueDay").getAsInt()).format(ISO));
        o.addProperty("SIPStartDate", DashboardEndpoints.day(p.get("Start").getAsString()).format(ISO));
        o.addProperty("SIPEndDate", DashboardEndpoints.day(p.get("End").getAsString()).format(ISO));
        o.addProperty("BankName", inv.getAsJsonObject("Folio").get("Bank").getAsString());
        o.addProperty("AccountNo", inv.getAsJsonObject("Folio").get("BankAccount").getAsString());
        o.addProperty("DistributorDetails", p.get("ARN").getAsString());
        o.addProperty("TransactionDateAndTime", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a")));
        o.addProperty("TransactionValidDate", LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        return o;
    }

    /** A success reply; with a list key, the record is the list's one entry. */
    private static JsonObject success(String code, String key, JsonObject record) {
        JsonObject out = new JsonObject();
        out.addProperty(code, 0);
        out.addProperty(code.replace("Code", "Msg"), "Success");
        if (key != null) {
            JsonArray list = new JsonArray();
            list.add(record);
            out.add(key, list);
        }
        return out;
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
        JsonObject rec = record(s, p, "SIP Cancellation", "SCREF");
        rec.addProperty("EUINNUmber", r.param("EUIN"));
        return success("Return_Code", "InitiateSIPCancel", rec);
    }

    /** A renewal starts after the SIP's end, keeps its cycle day on both dates and meets the minimum SIP (-100 otherwise). */
    private static JsonObject validateRenewal(StubServer s, StubServer.Request r) {
        JsonObject sch = DashboardEndpoints.scheme(s, r.param("Scheme"));
        JsonObject out = new JsonObject();
        String problem = null;
        if (sch == null) problem = "Unknown scheme";
        else if (Double.parseDouble(r.param("AMOUNT")) < sch.get("MinSip").getAsDouble()) problem = "Minimum SIP amount is " + sch.get("MinSip").getAsString();
        else if (!r.param("StartDate").split("/")[0].equals(r.param("EndDate").split("/")[0])) problem = "SIP start and end dates must fall on the same day";
        out.addProperty("ReturnCode", problem == null ? 0 : -100);
        out.addProperty("ReturnMsg", problem == null ? "Success" : problem);
        return out;
    }

    /**
     * Renews an active SIP or restarts a terminated one of the folio: new amount, start and end
     * dates, active again; the record shows on the confirmation.
     */
    private static JsonObject renew(StubServer s, StubServer.Request r, String status, String type, String key) {
        JsonObject p = sip(s, r.param("ARNCode"), r.param("ExistingIHNO"));
        if (p == null || !p.get("Folio").getAsString().equals(r.param("FolioNo"))) return failure("ReturnCode", "SIP not found");
        if (!p.get("Status").getAsString().equals(status)) return failure("ReturnCode", "The SIP is not " + status);
        DateTimeFormatter dmy = DateTimeFormatter.ISO_LOCAL_DATE;
        p.addProperty("Amount", Integer.parseInt(r.param("SIPAmount")));
        p.addProperty("Start", LocalDate.parse(r.param("SIPStartDate"), dmy).format(DashboardEndpoints.MDY));
        p.addProperty("End", LocalDate.parse(r.param("SIPEndDate"), dmy).format(DashboardEndpoints.MDY));
        p.addProperty("Status", "Active");
        JsonObject rec = record(s, p, type, "SIREF");
        rec.addProperty("SIPTenure", r.param("SIPTenure"));
        return success("ReturnCode", key, rec);
    }

    /** A modified SIP needs a known scheme and at least its minimum SIP amount. */
    private static JsonObject validateModify(StubServer s, String scheme, String amount) {
        JsonObject sch = DashboardEndpoints.scheme(s, scheme);
        if (sch == null) return failure("Return_Code", "Unknown scheme");
        if (Double.parseDouble(amount) < sch.get("MinSip").getAsDouble()) {
            JsonObject out = failure("Return_Code", "Minimum SIP amount is " + sch.get("MinSip").getAsString());
            out.addProperty("Return_Code", -100);
            return out;
        }
        return success("Return_Code", null, null);
    }

    /** Modifies an active SIP of the folio: new amount, plan, option and end date where sent. */
    private static JsonObject modify(StubServer s, StubServer.Request r) {
        JsonObject p = sip(s, r.param("ARNCode"), r.param("SIPExistingIHNo"));
        if (p == null || !p.get("Folio").getAsString().equals(r.param("FolioNo"))) return failure("Return_Code", "SIP not found");
        if (!p.get("Status").getAsString().equals("Active")) return failure("Return_Code", "The SIP is not active");
        String amount = r.param("SIPNewAmount").isEmpty() || r.param("SIPNewAmount").equals("0") ? r.param("NewAmount") : r.param("SIPNewAmount");
        if (!amount.isEmpty() && !amount.equals("0")) p.addProperty("Amount", (int) Double.parseDouble(amount));
        if (!r.param("NewPlan").isEmpty()) p.addProperty("Plan", r.param("NewPlan"));
        if (!r.param("NewOption").isEmpty()) p.addProperty("Option", r.param("NewOption"));
        if (!r.param("NewEndDate").isEmpty()) p.addProperty("End", LocalDate.parse(r.param("NewEndDate").split("T")[0]).format(DashboardEndpoints.MDY));
        JsonObject rec = record(s, p, "SIP Modification", "SMREF");
        rec.addProperty("EUINNumber", r.param("EUIN"));
        return success("Return_Code", "InitiateSIPModifyTransaction", rec);
    }

    private static LocalDate nextDue(int day) {
        LocalDate due = LocalDate.now().withDayOfMonth(day);
        return due.isAfter(LocalDate.now()) ? due : due.plusMonths(1);
    }

    /** The first date on the cycle day that a renewal (the month after an active SIP's end) or a restart (after today) starts on. */
    private static LocalDate startOn(JsonObject p, int day) {
        return p.get("Status").getAsString().equals("Active")
                ? DashboardEndpoints.day(p.get("End").getAsString()).plusMonths(1).withDayOfMonth(day) : nextDue(day);
    }

    /**
     * A due-date change of the folio's SIP in the scheme (M/d/yyyy): a renewal's first date on the chosen
     * cycle day after its end, a restart's next one after today.
     */
    private static JsonObject dueDate(StubServer s, String folio, String scheme, String day) {
        JsonObject p = null;
        for (com.google.gson.JsonElement e : DashboardEndpoints.p12(s).getAsJsonArray("sips")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("Folio").getAsString().equals(folio) && x.get("Scheme").getAsString().equals(scheme)) p = x;
        }
        JsonObject out = new JsonObject();
        out.addProperty("Return_code", p != null ? "0" : "1");
        out.addProperty("Return_Message", p != null ? "Success" : "No SIP of this scheme on the folio");
        if (p != null) out.addProperty("NewRenewalStDate", startOn(p, Integer.parseInt(day)).format(DateTimeFormatter.ofPattern("M/d/yyyy")));
        return out;
    }

    /** A pause starts at the SIP's next instalment date. */
    private static JsonObject pauseDate(StubServer s, String folio, String ihno) {
        JsonObject p = null;
        for (com.google.gson.JsonElement e : DashboardEndpoints.p12(s).getAsJsonArray("sips")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("Folio").getAsString().equals(folio) && x.get("Ihno").getAsString().equals(ihno.trim())) p = x;
        }
        if (p == null) return failure("Return_code", "SIP not found");
        JsonObject d = new JsonObject();
        d.addProperty("PauseStartDate", nextDue(p.get("DueDay").getAsInt()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        JsonArray list = new JsonArray();
        list.add(d);
        JsonObject out = new JsonObject();
        out.addProperty("Return_code", "0");
        out.addProperty("Return_Message", "Success");
        out.add("GetSIPPauseDateInfo", list);
        return out;
    }

    /** Pauses an active SIP of the folio for the months asked (1 to 6), once. */
    private static JsonObject pause(StubServer s, StubServer.Request r) {
        JsonObject p = sip(s, r.param("ARNcode"), r.param("SIPExistingIHNo"));
        if (p == null || !p.get("Folio").getAsString().equals(r.param("FolioNo"))) return failure("Return_Code", "SIP not found");
        int months = Integer.parseInt(r.param("SIPPauseFor").replaceAll("\\D", "").isEmpty() ? "0" : r.param("SIPPauseFor").replaceAll("\\D", ""));
        if (p.has("PausedFor")) return failure("Return_Code", "SIP Pause already initiated for the selected SIP.");
        if (months < 1 || months > 6) return failure("Return_Code", "A SIP can be paused for 1 to 6 months");
        p.addProperty("PausedFor", months);
        JsonObject rec = record(s, p, "SIP Pause", "SPREF");
        rec.addProperty("PauseSIPFor", months);
        rec.addProperty("EUIN NO", r.param("EUIN"));
        return success("Return_Code", "InitiateSIPPause", rec);
    }

    /** FLAG Y for a sub-distributor ARN on record (with or without its ARN- prefix), else N with the reason. */
    private static JsonObject suspended(StubServer s, String agent) {
        String arn = "ARN-" + agent.trim().replaceFirst("(?i)^ARN-?", "");
        boolean known = false;
        for (com.google.gson.JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            known |= e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(arn);
        }
        JsonObject out = new JsonObject();
        out.addProperty("RETURNCODE", "0");
        out.addProperty("FLAG", known ? "Y" : "N");
        out.addProperty("RETURNMESSAGE", known ? "Success" : "Sub distributor ARN " + arn + " is not active");
        return out;
    }

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static long steps(int months, LocalDate from, LocalDate to) {
        return Math.max(0, java.time.temporal.ChronoUnit.MONTHS.between(from, to) / months);
    }

    /** The SIP limits of a plan of the scheme for the folio: minimum amount and multiples; Return_Code 1 when unknown. */
    private static JsonArray purchaseFlags(StubServer s, String folio, String scheme, String plan) {
        JsonObject sch = DashboardEndpoints.scheme(s, scheme), o = new JsonObject();
        boolean known = sch != null && InvestorEndpoints.byFolio(s, folio) != null && sch.getAsJsonArray("Plans").toString().contains("\"Plan\":\"" + plan + "\"");
        o.addProperty("Return_Code", known ? "0" : "1");
        o.addProperty("Return_Message", known ? "Success" : "Unknown folio, scheme or plan");
        o.addProperty("Purallowflag", known ? "Y" : "N");
        if (known) {
            o.addProperty("Minamt", sch.get("MinSip").getAsString());
            o.addProperty("Multiples", sch.get("Multiple").getAsString());
            o.addProperty("LumSumMinamt", sch.get("MinPurchase").getAsString());
            o.addProperty("Multiples_LumSum", sch.get("Multiple").getAsString());
        }
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /** How many half-yearly (H) or yearly (Y) step-ups fit between the dates (dd/MM/yyyy). */
    private static JsonObject stepUpCount(String frequency, String start, String end) {
        JsonObject out = new JsonObject();
        long n = !frequency.equals("H") && !frequency.equals("Y") ? 0
                : steps(frequency.equals("H") ? 6 : 12, LocalDate.parse(start, DMY), LocalDate.parse(end, DMY));
        out.addProperty("RETURNCODE", n > 0 ? 0 : 1);
        out.addProperty("RETURNMESSAGE", n > 0 ? "Success" : "No step-up fits before the SIP ends");
        out.addProperty("StepUpCount", n);
        return out;
    }

    /** The SIP amount after every step-up must stay within the folio's registered one-time bank mandate (-100 otherwise). */
    private static JsonObject stepUpMandate(StubServer s, StubServer.Request r) {
        JsonObject inv = InvestorEndpoints.byFolio(s, r.param("folio")), out = new JsonObject();
        double last = Double.parseDouble(r.param("Existingamt")) + Integer.parseInt(r.param("count")) * Double.parseDouble(r.param("stepamount"));
        JsonObject mandate = inv == null || !inv.get("Otbm").getAsString().equals("Registered") ? null : inv.getAsJsonObject("Mandate");
        String problem = mandate == null ? "No registered one-time bank mandate on this folio"
                : last > mandate.get("Amount").getAsDouble() ? String.format(java.util.Locale.ENGLISH,
                "The SIP amount after the last step-up (%.0f) exceeds the bank mandate of %s", last, mandate.get("Amount").getAsString()) : null;
        out.addProperty("Return_code", problem == null ? 0 : -100);
        out.addProperty("Return_message", problem == null ? "Success" : problem);
        return out;
    }

    /** Registers a step-up on an active Invest Easy SIP of the folio, once; the SIP then offers no more step-ups. */
    private static JsonObject stepUp(StubServer s, StubServer.Request r) {
        JsonObject p = sip(s, r.param("ARNCode"), r.param("SIPExistingIHNo"));
        if (p == null || !p.get("Folio").getAsString().equals(r.param("FolioNo"))) return failure("Return_Code", "SIP not found");
        JsonObject out = failure("Return_Code", "Step-up is already registered for this SIP");
        out.addProperty("Return_Code", -100);
        if (!p.has("InvestEasy") || !p.get("Status").getAsString().equals("Active") || p.has("StepUpAmount")) return out;
        p.addProperty("StepUpAmount", Integer.parseInt(r.param("StepUpAmount")));
        p.addProperty("StepUpCount", Integer.parseInt(r.param("StepUpCount")));
        p.addProperty("StepUpFreq", r.param("StepUpFrequency"));
        JsonObject rec = record(s, p, "SIP Step-up", "SUREF");
        rec.addProperty("StepUpAmount", p.get("StepUpAmount").getAsDouble());
        rec.addProperty("NewSIPAmount", p.get("Amount").getAsDouble() + p.get("StepUpAmount").getAsDouble());
        rec.addProperty("StepUpFreq", r.param("StepUpFrequency"));
        rec.addProperty("SIPStepUpEffectiveDate", LocalDate.parse(r.param("StepUpEffectiveDate")).format(DMY));
        rec.addProperty("EUIN", r.param("EUIN"));
        return success("Return_Code", "InitiateSIPStepUpTransaction", rec);
    }
}
