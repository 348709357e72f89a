/*
 * Registers the dashboard handlers on a StubServer and builds each answer from the server's data.
 * Investors come from InvestorEndpoints.investors, SIPs and monthly brokerage come from the "p12"
 * object filtered by ARN through of, and schemes and distributors come from their own lists. A
 * holding is valued as its units times its current NAV or, for a past period index, times the
 * scheme's NAV at that index in pastNavs. worth adds these values up per investor and aum per ARN,
 * while byScheme groups them per scheme and counts each investor once per scheme held. asOf
 * supplies the current date as the reference day, so period dates and birthday matches change with
 * the day the server runs.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in server (not part of the app): the endpoints of My Dashboard (partner summary, birthdays,
 * AUM, SIP book, investors, brokerage). Data: the investors of stubs/data/investors.json (folios,
 * holdings, OTBM status), stubs/data/p12.json (SIPs on those folios, monthly brokerage, past NAVs of
 * the AUM change periods) and stubs/data/distributors.json; every figure is computed from them.
 */
final class DashboardEndpoints {

    /** The server's date-time form, e.g. "Sep 01, 2023 12:00AM". */
    static final DateTimeFormatter SERVER_DAY = DateTimeFormatter.ofPattern("MMM dd, yyyy '12:00AM'", Locale.ENGLISH);
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    /** The form of the birth dates in investors.json. */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);

    private DashboardEndpoints() {
    }

    static void register(StubServer s) {
        String d = "/v1.0/be/services/digitals/";
        s.route(d + "getPartnerDetails", r -> partner(s, r.param("ARNCode")));
        s.route(d + "getBirthdayReminderInvestors", r -> birthdays(s, r.param("ARNCode"), r.param("filter")));
        s.route(d + "BEAPPSIPBookdata", r -> sipBook(s, r.param("ARNCode")));
        s.route(d + "BEAPPSIPBookdatadetailwise", r -> sipBookRows(s, r));
        s.route(d + "Get_BrokerAgeData_Json", r -> brokerage(s, r.param("arncode"), r.param("fromdate")));
        s.route("/v1.0/be/services/web/BEMobileAPPGetBrokerageFile", r -> brokerageFile(s, r.param("ARNCode"), "", ""));
        s.route("/v1.0/be/services/web/BEMAPPGetBrokerageStatementFile",
                r -> brokerageFile(s, r.param("ARNCode"), r.param("Month"), r.param("PANNO")));
        s.route(d + "GetInvestorsUnderARNByScheme", r -> schemeInvestors(s, r));
        s.route(d + "fetchAUMDetails", r -> aumDetails(s, r.param("ARNCode")));
        s.route(d + "fetchAUMSchemePercentageWise", r -> aumTop(s, r.param("ARNCode"), r.param("Category")));
        s.route(d + "fetchAUMSchemeCategoryWise",
                r -> aumSchemes(s, r.param("ARNCode"), r.param("Category"), r.param("searchQuery")));
    }

    static JsonObject p12(StubServer s) {
        return s.data.get("p12").getAsJsonObject();
    }

    static LocalDate asOf(StubServer s) {
        return LocalDate.now();
    }

    /** Rows of a p12.json list (sips, brokerage) that belong to the ARN. */
    static List<JsonObject> of(StubServer s, String list, String arn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p12(s).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(arn)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The holdings of all the investor's folios. */
    static List<JsonObject> holdings(JsonObject investor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : investor.getAsJsonArray("Folios")) {
            for (JsonElement h : f.getAsJsonObject().getAsJsonArray("Holdings")) out.add(h.getAsJsonObject());
        }
        return out;
    }

    /** A holding's units at its NAV now (period -1) or at the scheme's past NAV of a period of the data (2: a year ago). */
    static double value(StubServer s, JsonObject holding, int period) {
        double nav = period < 0 ? holding.get("Nav").getAsDouble() : p12(s).getAsJsonObject("pastNavs")
                .getAsJsonArray(holding.get("Scheme").getAsString()).get(period).getAsDouble();
        return holding.get("Units").getAsDouble() * nav;
    }

    /** The investor's holdings together, now (period -1) or at a period of the data. */
    static double worth(StubServer s, JsonObject investor, int period) {
        double sum = 0;
        for (JsonObject h : holdings(investor)) sum += value(s, h, period);
        return sum;
    }

    static double aum(StubServer s, String arn, int period) {
        double sum = 0;
        for (JsonObject i : InvestorEndpoints.investors(s, arn)) sum += worth(s, i, period);
        return sum;
    }

    /** The investor's folio numbers. */
    static List<String> folios(JsonObject investor) {
        List<String> out = new ArrayList<>();
        for (JsonElement f : investor.getAsJsonArray("Folios")) out.add(f.getAsJsonObject().get("Folio").getAsString());
        return out;
    }

    /** "Y" when one of the investor's folios has an active SIP, else "N". */
    static String sipActive(StubServer s, JsonObject investor) {
        for (String folio : folios(investor)) {
            if (hasActiveSip(s, investor.get("ARN").getAsString(), folio)) return "Y";
        }
        return "N";
    }

    /** An investor's birth date (day/month/year in investors.json) as the dashboard answers carry it, month/day/year. */
    static String dob(JsonObject investor) {
        return LocalDate.parse(investor.get("DOB").getAsString(), DMY).format(MDY);
    }

    static boolean hasActiveSip(StubServer s, String arn, String folio) {
        for (JsonObject p : of(s, "sips", arn)) {
            if (p.get("Folio").getAsString().equals(folio) && p.get("Status").getAsString().equals("Active")) return true;
        }
        return false;
    }

    static double sipBookValue(StubServer s, String arn) {
        double sum = 0;
        for (JsonObject p : of(s, "sips", arn)) {
            if (p.get("Status").getAsString().equals("Active")) sum += p.get("Amount").getAsDouble();
        }
        return sum;
    }

    /** The partner summary; an ARN without a profile gets ReturnCode 1. */
    private static JsonObject partner(StubServer s, String arn) {
        JsonObject out = new JsonObject();
        JsonObject dist = null;
        for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(arn)) dist = e.getAsJsonObject();
        }
        if (dist == null) {
            out.addProperty("ReturnCode", 1);
            out.addProperty("ReturnMessage", "No partner found for " + arn);
            return out;
        }
        LocalDate day = asOf(s);
        out.addProperty("ReturnCode", 0);
        out.addProperty("ReturnMessage", "Success");
        JsonObject p = new JsonObject();
        if (dist.has("ARNValidUpto")) p.addProperty("PartnerValidityDate", LocalDate.parse(dist.get("ARNValidUpto").getAsString())
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        p.addProperty("PartnerName", dist.get("Name").getAsString());
        p.addProperty("PartnerEmailId", dist.get("Email").getAsString());
        p.addProperty("PartnerMobileNumber", dist.get("Mobile").getAsString());
        p.addProperty("PartnerProfileImage", "");
        p.addProperty("LoginType", "ARN");
        p.addProperty("Status", dist.get("Status").getAsString());
        out.add("PartnersData", p);
        JsonObject aum = new JsonObject();
        aum.addProperty("AUMValue", aum(s, arn, -1));
        aum.addProperty("AUMValueDate", day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        out.add("AUMData", aum);
        JsonObject sip = new JsonObject();
        sip.addProperty("SIPValue", sipBookValue(s, arn));
        sip.addProperty("SIPValueDate", day.format(MDY) + " 12:00:00 AM");
        out.add("SIPData", sip);
        int registered = 0, active = 0, total = 0;
        for (JsonObject i : InvestorEndpoints.investors(s, arn)) {
            total++;
            if (i.get("Otbm").getAsString().equals("Registered")) registered++;
            if (sipActive(s, i).equals("Y")) active++;
        }
        JsonObject otbm = new JsonObject();
        otbm.addProperty("OTBMAmountData", 0);
        otbm.addProperty("RegisteredOTBM", String.valueOf(registered));
        otbm.addProperty("OTBMDate", day.format(MDY));
        out.add("OTBMData", otbm);
        JsonObject inv = new JsonObject();
        inv.addProperty("TotalInvestors", total);
        inv.addProperty("ActiveInvestors", active);
        inv.addProperty("InActiveInvestors", total - active);
        out.add("InvestorData", inv);
        JsonObject bro = new JsonObject();
        List<JsonObject> months = of(s, "brokerage", arn);
        if (!months.isEmpty()) {
            LocalDate m = LocalDate.parse("01/" + months.get(0).get("Month").getAsString(), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            bro.addProperty("BrokerageData", months.get(0).get("Amount").getAsDouble());
            bro.addProperty("BokerageValueDate", m.withDayOfMonth(m.lengthOfMonth())
                    .format(DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.ENGLISH)) + " 12:00AM");
        }
        out.add("BrokerageData", bro);
        return out;
    }

    /** Investors whose birthday is today, or with filter "Upcoming" within the next 30 days. */
    private static JsonObject birthdays(StubServer s, String arn, String filter) {
        JsonArray list = new JsonArray();
        LocalDate today = asOf(s);
        for (JsonObject i : InvestorEndpoints.investors(s, arn)) {
            LocalDate born = LocalDate.parse(i.get("DOB").getAsString(), DMY), next = born.withYear(today.getYear());
            if (next.isBefore(today)) next = next.plusYears(1);
            long days = java.time.temporal.ChronoUnit.DAYS.between(today, next);
            if (filter.equalsIgnoreCase("Upcoming") ? days > 0 && days <= 30 : days == 0) {
                JsonObject b = new JsonObject();
                b.addProperty("InvestorName", i.get("Name").getAsString());
                b.addProperty("ContactNumber", i.get("Mobile").getAsString());
                b.addProperty("Email", i.get("Email").getAsString());
                b.addProperty("DOB", born.toString());
                b.addProperty("FolioNumber", Double.parseDouble(folios(i).get(0)));
                list.add(b);
            }
        }
        JsonObject d = StartupEndpoints.distributor(s, arn);
        JsonObject out = new JsonObject();
        out.addProperty("DistributorName", d == null ? arn : d.get("Name").getAsString());
        out.addProperty("DistributorContactNo", d == null ? "" : d.get("Mobile").getAsString());
        out.add("InvestorsList", list);
        return out;
    }

    static JsonObject scheme(StubServer s, String code) {
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Scheme").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The ARN's AUM by scheme (in order of first holding): scheme code, then [value, investors]. */
    private static java.util.Map<String, double[]> byScheme(StubServer s, String arn, String category) {
        java.util.Map<String, double[]> out = new java.util.LinkedHashMap<>();
        for (JsonObject i : InvestorEndpoints.investors(s, arn)) {
            java.util.Set<String> held = new java.util.HashSet<>();
            for (JsonObject h : holdings(i)) {
                String code = h.get("Scheme").getAsString();
                if (!category.equalsIgnoreCase("All") && !scheme(s, code).get("Category").getAsString().equalsIgnoreCase(category)) continue;
                double[] v = out.computeIfAbsent(code, k -> new double[2]);
                v[0] += value(s, h, -1);
                if (held.add(code)) v[1]++;
            }
        }
        return out;
    }

    private static String money(double v) {
        return String.format(Locale.ENGLISH, "%.2f", v);
    }

    /** Total AUM, its share per asset class and its change over each period of the data. */
    private static JsonObject aumDetails(StubServer s, String arn) {
        JsonObject out = new JsonObject(), data = new JsonObject();
        double total = aum(s, arn, -1);
        LocalDate day = asOf(s);
        data.addProperty("TotalAUMValue", String.valueOf(Math.round(total)));
        data.addProperty("AUMValueDate", day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        JsonArray classes = new JsonArray();
        for (String cat : new String[]{"Equity", "Debt", "Gold", "Liquid"}) {
            java.util.Map<String, double[]> m = byScheme(s, arn, cat);
            if (m.isEmpty()) continue;
            double v = 0, n = 0;
            for (double[] x : m.values()) {
                v += x[0];
                n += x[1];
            }
            JsonObject c = new JsonObject();
            c.addProperty("AssetClassType", cat.toUpperCase(Locale.ENGLISH));
            c.addProperty("AumAllocation", String.format(Locale.ENGLISH, "%.2f%%", v * 100 / total));
            c.addProperty("AUMValue", money(v));
            c.addProperty("BrokerageValue", "0");
            c.addProperty("BrokerageDate", "");
            c.addProperty("TotalInvestors", (int) n);
            classes.add(c);
        }
        data.add("AssetClass", classes);
        JsonArray history = new JsonArray();
        JsonArray periods = p12(s).getAsJsonArray("periods");
        int[] months = {1, 3, 12};
        for (int k = 0; k < periods.size(); k++) {
            double past = aum(s, arn, k);
            JsonObject c = new JsonObject();
            c.addProperty("ChangePeriod", periods.get(k).getAsString());
            c.addProperty("ChangeAmount", money(total - past));
            c.addProperty("ChangePercentage", String.format(Locale.ENGLISH, "%.5f", past == 0 ? 0 : (total - past) * 100 / past));
            c.addProperty("PastAUMValue", money(past));
            c.addProperty("PastAUMDate", day.minusMonths(months[k]).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            history.add(c);
        }
        data.add("ChangeHistory", history);
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.add("AUMData", data);
        return out;
    }

    /** The category's five largest schemes by share of its AUM; none gives Return_Code -101. */
    private static JsonObject aumTop(StubServer s, String arn, String category) {
        java.util.Map<String, double[]> m = byScheme(s, arn, category);
        JsonObject out = new JsonObject();
        if (m.isEmpty()) {
            out.addProperty("Return_Code", -101);
            out.addProperty("Return_Msg", "No schemes found");
            return out;
        }
        double total = 0;
        for (double[] x : m.values()) total += x[0];
        List<java.util.Map.Entry<String, double[]>> top = new ArrayList<>(m.entrySet());
        top.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, double[]> e : top.subList(0, Math.min(5, top.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("schname", scheme(s, e.getKey()).get("Name").getAsString());
            o.addProperty("percentage", Math.round(e.getValue()[0] * 10000 / total) / 100.0);
            list.add(o);
        }
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.add("SchemeNameWithPercentage", list);
        return out;
    }

    /** The category's schemes whose name contains the query, with their AUM and investors. */
    private static JsonObject aumSchemes(StubServer s, String arn, String category, String query) {
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, double[]> e : byScheme(s, arn, category).entrySet()) {
            JsonObject sch = scheme(s, e.getKey());
            String name = sch.get("Name").getAsString();
            if (!name.toLowerCase(Locale.ENGLISH).contains(query.trim().toLowerCase(Locale.ENGLISH))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("SchName", name);
            o.addProperty("Scheme", e.getKey());
            o.addProperty("SchCategory", sch.get("Category").getAsString());
            o.addProperty("TotalAUM", e.getValue()[0]);
            o.addProperty("TotalInvestors", String.valueOf((int) e.getValue()[1]));
            o.addProperty("TotalBrokerage", "NA");
            o.addProperty("BrokerageMonth", asOf(s).withDayOfMonth(1).minusMonths(1).format(SERVER_DAY));
            o.addProperty("CAGR", "");
            o.addProperty("NavDate", asOf(s).format(SERVER_DAY));
            o.addProperty("TotalNAV", String.valueOf(RedeemSwitchEndpoints.nav(s, e.getKey())));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.add("SchemeList", list);
        return out;
    }

    /** A date the app sends or the data holds, month/day/year without padding. */
    static LocalDate day(String mdy) {
        return LocalDate.parse(mdy.trim(), DateTimeFormatter.ofPattern("M/d/yyyy"));
    }

    /** The SIP book value (active SIPs' instalments) on a day, from each SIP's start and end. */
    private static double sipBookOn(StubServer s, String arn, LocalDate on) {
        double sum = 0;
        for (JsonObject p : of(s, "sips", arn)) {
            if (!day(p.get("Start").getAsString()).isAfter(on) && !day(p.get("End").getAsString()).isBefore(on)) {
                sum += p.get("Amount").getAsDouble();
            }
        }
        return sum;
    }

    /** The SIP book value now and its change over the first two periods of the data. */
    private static JsonObject sipBook(StubServer s, String arn) {
        JsonObject data = new JsonObject();
        LocalDate today = asOf(s);
        long now = Math.round(sipBookValue(s, arn));
        int active = 0;
        for (JsonObject p : of(s, "sips", arn)) if (p.get("Status").getAsString().equals("Active")) active++;
        data.addProperty("TotalSIPBookValue", now);
        data.addProperty("ActiveSIP", active);
        data.addProperty("SIPBookValueDate", today.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        JsonArray history = new JsonArray();
        int[] months = {1, 3};
        for (int k = 0; k < months.length; k++) {
            LocalDate then = today.minusMonths(months[k]);
            long past = Math.round(sipBookOn(s, arn, then));
            JsonObject c = new JsonObject();
            c.addProperty("ChangePeriod", p12(s).getAsJsonArray("periods").get(k).getAsString());
            c.addProperty("ChangeAmount", now - past);
            c.addProperty("ChangePercentage", String.format(Locale.ENGLISH, "%.2f%%", past == 0 ? 0.0 : (now - past) * 100.0 / past));
            c.addProperty("PastSIPBookValue", past);
            c.addProperty("PastSIPBookDate", then.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            history.add(c);
        }
        data.add("ChangeHistory", history);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 0);
        out.addProperty("ReturnMsg", "Success");
        out.add("SIPBookData", data);
        return out;
    }

    /** The investor holding a SIP's folio (investors.json), with that folio under "Folio". */
    static JsonObject investorOf(StubServer s, JsonObject sip) {
        return InvestorEndpoints.byFolio(s, sip.get("Folio").getAsString());
    }

    /** The names of a SIP's plan and option (its scheme's Plans in schemes.json). */
    static String[] names(StubServer s, JsonObject sip) {
        for (JsonElement e : scheme(s, sip.get("Scheme").getAsString()).getAsJsonArray("Plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (!plan.get("Plan").getAsString().equals(sip.get("Plan").getAsString())) continue;
            int option = plan.getAsJsonArray("Options").asList().indexOf(sip.get("Option"));
            return new String[]{plan.get("Name").getAsString(), plan.getAsJsonArray("OptionNames").get(option).getAsString()};
        }
        return null;
    }

    /** One SIP as the SIP book and SIP Corner rows carry it. */
    static JsonObject sipRow(StubServer s, JsonObject p) {
        JsonObject inv = investorOf(s, p), sch = scheme(s, p.get("Scheme").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("sip_fund", "RMF");
        o.addProperty("sip_Scheme", p.get("Scheme").getAsString());
        o.addProperty("sip_plan", p.get("Plan").getAsString());
        o.addProperty("sip_option", p.get("Option").getAsString());
        o.addProperty("sip_Acno", p.get("Folio").getAsLong());
        o.addProperty("sip_ihno", p.get("Ihno").getAsInt());
        o.addProperty("sip_indamt", p.get("Amount").getAsInt());
        o.addProperty("sip_regdt", p.get("RegDate").getAsString());
        o.addProperty("sip_startdate", p.get("Start").getAsString());
        o.addProperty("sip_enddt", day(p.get("End").getAsString()) + "T00:00:00");
        o.addProperty("sip_frequency", p.get("Frequency").getAsString());
        o.addProperty("sip_status", p.get("Status").getAsString());
        o.addProperty("sip_branch", "EB99");
        o.addProperty("Categories", sch.get("Category").getAsString());
        String plan = names(s, p)[0], option = names(s, p)[1];
        o.addProperty("SchName", sch.get("Name").getAsString() + " - " + plan + " - " + option);
        o.addProperty("SchDesc", sch.get("Name").getAsString());
        o.addProperty("PlanDesc", plan);
        o.addProperty("OptionDesc", option);
        o.addProperty("SearchByName", inv.get("Name").getAsString());
        o.addProperty("SearchByMobile", inv.get("Mobile").getAsLong());
        o.addProperty("SearchByEmail", inv.get("Email").getAsString());
        o.addProperty("DOB", dob(inv));
        o.addProperty("SipBank", inv.getAsJsonObject("Folio").get("Bank").getAsString());
        o.addProperty("BankAcNo", inv.getAsJsonObject("Folio").get("BankAccount").getAsString());
        o.addProperty("SipDueDate", String.valueOf(p.get("DueDay").getAsInt()));
        o.addProperty("ModeOfPay", "OTM");
        o.addProperty("TrType", "SIP");
        return o;
    }

    /** Amount bands of the filter: 1 below 500, 2 from 500 to 1000, 3 from 1000 to 5000. */
    private static boolean inBand(double amount, String band) {
        switch (band) {
            case "1": return amount < 500;
            case "2": return amount >= 500 && amount <= 1000;
            case "3": return amount >= 1000 && amount <= 5000;
            default: return true;
        }
    }

    private static boolean anyOf(String joined, java.util.function.Predicate<String> test) {
        if (joined.isEmpty()) return true;
        for (String v : joined.split("-")) if (test.test(v.trim())) return true;
        return false;
    }

    /** The ARN's active SIPs that end within the window and pass the filters and searches, sorted. */
    private static JsonObject sipBookRows(StubServer s, StubServer.Request r) {
        LocalDate from = day(r.param("SIPExpirationFrom")), to = day(r.param("SIPExpirationTo"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : of(s, "sips", r.param("ARNCode"))) {
            JsonObject row = sipRow(s, p);
            LocalDate end = day(p.get("End").getAsString());
            if (!p.get("Status").getAsString().equals("Active") || end.isBefore(from) || end.isAfter(to)) continue;
            if (!anyOf(r.param("Categories"), c -> c.equalsIgnoreCase(row.get("Categories").getAsString()))
                    || !anyOf(r.param("Schemes"), c -> c.equals(p.get("Scheme").getAsString()))
                    || !anyOf(r.param("SIPBookValue"), b -> inBand(p.get("Amount").getAsDouble(), b))
                    || !contains(row, "SearchByName", r.param("SearchByName"))
                    || !contains(row, "SearchByMobile", r.param("SearchByMobile"))
                    || !contains(row, "SearchByEmail", r.param("SearchByEmail"))
                    || !contains(row, "sip_Acno", r.param("SearchByFolio"))) continue;
            rows.add(row);
        }
        java.util.Comparator<JsonObject> byName = java.util.Comparator.comparing(o -> o.get("SearchByName").getAsString());
        java.util.Comparator<JsonObject> byAmount = java.util.Comparator.comparingInt(o -> o.get("sip_indamt").getAsInt());
        switch (r.param("SortBy")) {
            case "1": rows.sort(byName); break;
            case "2": rows.sort(byName.reversed()); break;
            case "3": rows.sort(byAmount); break;
            case "4": rows.sort(byAmount.reversed()); break;
            default: break;
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", rows.isEmpty() ? 1 : 0);
        out.addProperty("ReturnMsg", rows.isEmpty() ? "No Records Found" : "Success");
        if (!rows.isEmpty()) out.add("BEAPPSIPBookdatadetailwiseResponse", list);
        return out;
    }

    private static boolean contains(JsonObject row, String key, String query) {
        return query.trim().isEmpty() || row.get(key).getAsString().toLowerCase(Locale.ENGLISH)
                .contains(query.trim().toLowerCase(Locale.ENGLISH));
    }

    /** The brokerage row of the month that holds the day (month/day/year); null when none. */
    private static JsonObject brokerageOf(StubServer s, String arn, LocalDate day) {
        for (JsonObject b : of(s, "brokerage", arn)) {
            if (b.get("Month").getAsString().equals(day.format(DateTimeFormatter.ofPattern("MM/yyyy")))) return b;
        }
        return null;
    }

    /** The month's brokerage statement; a month without brokerage gives Return_Code 1. */
    private static JsonObject brokerage(StubServer s, String arn, String from) {
        LocalDate day = day(from);
        JsonObject b = brokerageOf(s, arn, day), out = new JsonObject();
        if (b == null) {
            out.addProperty("Return_Code", 1);
            out.addProperty("Return_Msg", "No brokerage for the month");
            return out;
        }
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.addProperty("Total_Amount", money(b.get("Amount").getAsDouble()));
        out.addProperty("Payment_Satus", b.get("Status").getAsString().toUpperCase(Locale.ENGLISH));
        out.addProperty("Payment_Mode", "NEFT");
        out.addProperty("Month_Name", day.withDayOfMonth(1).format(MDY) + " 12:00:00 AM");
        out.addProperty("Bank_Name", "");
        out.addProperty("Bank_Accountnumber", "");
        out.addProperty("Reason", "");
        return out;
    }

    /**
     * A brokerage file link (Code 100): the whole statement, or one month's (day/month/year) for
     * the distributor's own PAN; else Code 101 with the reason.
     */
    private static JsonArray brokerageFile(StubServer s, String arn, String month, String pan) {
        JsonObject f = new JsonObject();
        String reason = null;
        if (of(s, "brokerage", arn).isEmpty()) reason = "No brokerage found for " + arn;
        else if (!month.isEmpty()) {
            JsonObject dist = null;
            for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
                if (e.getAsJsonObject().get("ARN").getAsString().equalsIgnoreCase(arn)) dist = e.getAsJsonObject();
            }
            if (dist == null || !dist.get("PAN").getAsString().equalsIgnoreCase(pan)) reason = "PAN does not match the ARN";
            else if (brokerageOf(s, arn, LocalDate.parse(month, DateTimeFormatter.ofPattern("dd/MM/yyyy"))) == null) reason = "No statement for the month";
        }
        f.addProperty("Code", reason == null ? "100" : "101");
        f.addProperty("StatusDetails", reason != null ? reason : "https://api.fundservice.example/files/brokerage/" + arn
                + (month.isEmpty() ? "" : "-" + month.replace("/", "")) + ".pdf");
        JsonArray out = new JsonArray();
        out.add(f);
        return out;
    }

    /** The ARN's investors holding the scheme (by code). */
    private static JsonArray schemeInvestors(StubServer s, StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject i : InvestorEndpoints.investors(s, r.param("arnno"))) {
            String folio = null;
            for (JsonElement f : i.getAsJsonArray("Folios")) {
                for (JsonElement h : f.getAsJsonObject().getAsJsonArray("Holdings")) {
                    if (folio == null && h.getAsJsonObject().get("Scheme").getAsString().equals(r.param("SchCode"))) {
                        folio = f.getAsJsonObject().get("Folio").getAsString();
                    }
                }
            }
            if (folio == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Investorname", i.get("Name").getAsString());
            o.addProperty("FolioNumber", folio);
            o.addProperty("ContactNumber", i.get("Mobile").getAsString());
            o.addProperty("Email", i.get("Email").getAsString());
            o.addProperty("Panno", i.get("PAN").getAsString());
            o.addProperty("DOB", dob(i));
            o.addProperty("Otbmregister", i.get("Otbm").getAsString());
            o.addProperty("SIPActive", sipActive(s, i));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", list.size() == 0 ? 1 : 0);
        out.addProperty("Returnmessage", list.size() == 0 ? "No Records Found" : "Success");
        if (list.size() > 0) out.add("InvestorsList", list);
        JsonArray wrap = new JsonArray();
        wrap.add(out);
        return wrap;
    }
}
