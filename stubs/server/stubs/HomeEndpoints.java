package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not part of the app): the home screen's panels, the investors its SIP panel
 * lists, and the profile's RM card.
 * Data: stubs/data/p11.json (per ARN: the hot scheme and the RM; the app master data lists by
 * type), investors.json for the ARN's investors and holdings, p12.json for their SIPs and past NAVs,
 * schemes.json for scheme names and categories, distributors.json for known ARNs and their status.
 */
final class HomeEndpoints {

    private static final String SERVICES = "/v1.0/be/services/";

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        String master = SERVICES + "web/BEGetMobileAppMasterData";
        s.route(master, r -> masterData(s, r.tail(master)));
        s.route(SERVICES + "digitals/getARNStatus", r -> arnStatus(s, r.param("ARNCode")));
        s.route(SERVICES + "dashboards/GetSipDetailsBeasyAppHome", r -> homeSip(s, r.param("arncode")));
        s.route(SERVICES + "dashboards/GetAUMinvestorwise", r -> starInvestors(s, r.param("arnno")));
        s.route(SERVICES + "dashboards/GetNoActiveSipInvestors", r -> investorPage(r, withoutSip(s, r.param("arncode"))));
        s.route(SERVICES + "dashboards/GetSchemeLumpSumDetails", r -> lumpSum(s, r));
        s.route(SERVICES + "web/BEMobilePRPService", r -> prp(s, r.param("ARNCode")));
    }

    /** The home data (hot scheme, RM) of a known ARN, else null. */
    private static JsonObject partner(StubServer s, String arn) {
        JsonObject partners = s.data.get("p11").getAsJsonObject().getAsJsonObject("partners");
        JsonObject d = StartupEndpoints.distributor(s, arn);
        return d == null ? null : partners.getAsJsonObject(d.get("ARN").getAsString());
    }

    /** A master data list (path /{type}/{Other}) with scheme names and categories; [{Code 2}] when there is none. */
    private static JsonArray masterData(StubServer s, String[] tail) {
        JsonArray out = new JsonArray();
        JsonObject lists = s.data.get("p11").getAsJsonObject().getAsJsonObject("masterData");
        for (String type : lists.keySet()) {
            if (tail.length == 0 || !type.equalsIgnoreCase(tail[0])) continue;
            int order = 0;
            for (JsonElement e : lists.getAsJsonArray(type)) {
                JsonObject in = e.getAsJsonObject(), scheme = DashboardEndpoints.scheme(s, in.get("Scheme").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("Code", "0");
                item.addProperty("IsStatus", "Y");
                item.addProperty("DisplayOrder", String.valueOf(++order));
                item.addProperty("SchemeName", scheme.get("Name").getAsString());
                item.addProperty("KnowMore", scheme.get("Category").getAsString());
                item.addProperty("SchemeCode", in.get("Scheme").getAsString());
                item.addProperty("PlanCode", in.get("Plan").getAsString());
                for (String k : new String[]{"PlanName", "Option", "Amount", "SchemeDescription", "CampaignName", "CampaignCode"}) {
                    item.addProperty(k, in.has(k) ? in.get(k).getAsString() : "");
                }
                out.add(item);
            }
        }
        if (out.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("Code", "2");
            none.addProperty("SchemeName", "na");
            out.add(none);
        }
        return out;
    }

    /** The ARN's status ("Individual", "Sole Proprietor", "Internship ARN", …); an unknown ARN gets "Invalid ARN". */
    private static JsonArray arnStatus(StubServer s, String arn) {
        JsonObject d = StartupEndpoints.distributor(s, arn), status = new JsonObject();
        status.addProperty("ARNCode", arn);
        status.addProperty("Status", d == null ? "Invalid ARN" : d.get("Status").getAsString());
        JsonArray out = new JsonArray();
        out.add(status);
        return out;
    }

    private static JsonObject count(String key, int value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, String.valueOf(value));
        return o;
    }

    /**
     * The SIP opportunities among the ARN's investors (stubs/data/investors.json): the share without an
     * active SIP, those whose active SIP ends within two months, those not holding the hot scheme.
     */
    private static JsonObject homeSip(StubServer s, String arn) {
        JsonObject p = partner(s, arn), out = new JsonObject();
        if (p == null) {
            out.addProperty("ReturnCode", "1");
            out.addProperty("ReturnMessage", "No Record Found");
            return out;
        }
        JsonObject hot = p.getAsJsonObject("HotScheme");
        String hotScheme = hot.get("Scheme").getAsString();
        LocalDate today = DashboardEndpoints.asOf(s);
        int investors = 0, noSip = withoutSip(s, arn).size(), expiring = 0, notInvested = notHolding(s, arn, hotScheme).size();
        for (JsonObject i : InvestorEndpoints.investors(s, arn)) {
            investors++;
            List<String> folios = DashboardEndpoints.folios(i);
            for (JsonObject sip : DashboardEndpoints.of(s, "sips", arn)) {
                if (folios.contains(sip.get("Folio").getAsString()) && RoutesEndpoints.expiresSoon(sip, today)) {
                    expiring++;
                    break;
                }
            }
        }
        out.addProperty("ReturnCode", "0");
        out.addProperty("ReturnMessage", "Success");
        out.addProperty("Amount", hot.get("Amount").getAsString());
        out.addProperty("HotScheme", hotScheme);
        out.addProperty("HotSchemeName", DashboardEndpoints.scheme(s, hotScheme).get("Name").getAsString());
        out.addProperty("OptionCode", hot.get("Option").getAsString());
        out.addProperty("OptionDesc", hot.get("Option").getAsString().equals("G") ? "Growth" : "Dividend");
        out.addProperty("PlanCode", hot.get("Plan").getAsString());
        out.addProperty("PlanDesc", hot.get("PlanName").getAsString());
        JsonObject none = count("NoActiveSipNoOfInvestors", noSip);
        none.addProperty("Percentage", investors == 0 ? "" : String.valueOf(Math.round(noSip * 1000.0 / investors) / 10.0));
        out.add("NoActiveSipCount", none);
        out.add("SIPExpiringNextMonth", count("NoOfInvestors", expiring));
        out.add("LumpsumHotScheme", count("NoOfInvestors", notInvested));
        return out;
    }

    /** The ARN's investors none of whose folios has an active SIP. */
    private static List<JsonObject> withoutSip(StubServer s, String arn) {
        List<JsonObject> out = InvestorEndpoints.investors(s, arn);
        out.removeIf(i -> DashboardEndpoints.sipActive(s, i).equals("Y"));
        return out;
    }

    /** The ARN's investors holding none of the scheme. */
    private static List<JsonObject> notHolding(StubServer s, String arn, String scheme) {
        List<JsonObject> out = InvestorEndpoints.investors(s, arn);
        out.removeIf(i -> DashboardEndpoints.holdings(i).stream().anyMatch(h -> h.get("Scheme").getAsString().equals(scheme)));
        return out;
    }

    /** A page (pagenum from 1, pagecount rows) of investors with their folio numbers; Return_Code 1 when it is empty. */
    private static JsonObject investorPage(StubServer.Request r, List<JsonObject> investors) {
        int size = Integer.parseInt(r.param("pagecount").trim()), from = (Integer.parseInt(r.param("pagenum").trim()) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject i : investors.subList(Math.min(from, investors.size()), Math.min(from + size, investors.size()))) {
            JsonObject row = new JsonObject();
            JsonArray folios = new JsonArray();
            DashboardEndpoints.folios(i).forEach(folios::add);
            row.addProperty("InvestorName", i.get("Name").getAsString());
            row.add("FolioList", folios);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Return_Code", list.size() == 0 ? "1" : "0");
        out.addProperty("Return_Message", list.size() == 0 ? "No Record Found" : "Success");
        out.add("InvestorList", list);
        return out;
    }

    /** A page of the ARN's investors not holding its hot scheme, with the hot scheme under SchemeDetails. */
    private static JsonObject lumpSum(StubServer s, StubServer.Request r) {
        JsonObject p = partner(s, r.param("arncode"));
        if (p == null) return investorPage(r, new ArrayList<>());
        JsonObject hot = p.getAsJsonObject("HotScheme").deepCopy(), out = investorPage(r, notHolding(s, r.param("arncode"), hot.get("Scheme").getAsString()));
        hot.addProperty("SchemeName", DashboardEndpoints.scheme(s, hot.get("Scheme").getAsString()).get("Name").getAsString());
        JsonArray details = new JsonArray();
        details.add(hot);
        out.add("SchemeDetails", details);
        return out;
    }

    /** The last instalment of a SIP on or before today: its due day, not before its start nor after its end. */
    private static LocalDate lastInstalment(JsonObject sip, LocalDate today) {
        LocalDate start = LocalDate.parse(sip.get("Start").getAsString(), DashboardEndpoints.MDY);
        LocalDate end = LocalDate.parse(sip.get("End").getAsString(), DashboardEndpoints.MDY);
        LocalDate last = end.isBefore(today) ? end : today;
        LocalDate due = last.withDayOfMonth(Math.min(sip.get("DueDay").getAsInt(), last.lengthOfMonth()));
        if (due.isAfter(last)) due = due.minusMonths(1);
        return due.isBefore(start) ? null : due;
    }

    /**
     * The ARN's investors holding units (stubs/data/investors.json) by AUM, largest first, with their
     * folios, contact, PAN, one-year return and last SIP instalment; ReturnCode 1 when it has none.
     */
    private static JsonObject starInvestors(StubServer s, String arn) {
        List<JsonObject> investors = InvestorEndpoints.investors(s, arn);
        investors.removeIf(i -> DashboardEndpoints.holdings(i).isEmpty());
        investors.sort((a, b) -> Double.compare(DashboardEndpoints.worth(s, b, -1), DashboardEndpoints.worth(s, a, -1)));
        LocalDate today = DashboardEndpoints.asOf(s);
        JsonArray stars = new JsonArray();
        for (JsonObject i : investors) {
            double value = DashboardEndpoints.worth(s, i, -1), yearAgo = DashboardEndpoints.worth(s, i, 2);
            List<String> folioNumbers = DashboardEndpoints.folios(i);
            LocalDate last = null;
            for (JsonObject sip : DashboardEndpoints.of(s, "sips", arn)) {
                LocalDate d = folioNumbers.contains(sip.get("Folio").getAsString()) ? lastInstalment(sip, today) : null;
                if (d != null && (last == null || d.isAfter(last))) last = d;
            }
            JsonObject star = new JsonObject();
            star.addProperty("Name", i.get("Name").getAsString());
            star.addProperty("Folio", folioNumbers.get(0));
            star.add("ContactNo", i.get("Mobile"));
            star.add("Email", i.get("Email"));
            star.add("Pan", i.get("PAN"));
            JsonArray folios = new JsonArray();
            folioNumbers.forEach(folios::add);
            star.add("Foliolist", folios);
            star.addProperty("Aum", String.valueOf(Math.round(value)));
            star.addProperty("Portfolioreturns", String.valueOf(Math.round((value / yearAgo - 1) * 1000) / 10.0));
            star.addProperty("Lasttrasactiondate", last == null ? "" : last.format(DashboardEndpoints.MDY) + " 12:00:00 AM");
            stars.add(star);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", stars.size() == 0 ? "1" : "0");
        out.addProperty("ReturnMessage", stars.size() == 0 ? "No Record Found" : "Success");
        out.add("StarInvestor", stars);
        return out;
    }

    /** The partner's PRP record with its RM (data6); code 1 for an unknown ARN. */
    private static JsonArray prp(StubServer s, String arn) {
        JsonObject p = partner(s, arn), out = new JsonObject();
        out.addProperty("code", p == null ? "1" : "0");
        out.addProperty("response_message", p == null ? "Invalid ARN" : "Success");
        JsonArray data = new JsonArray();
        if (p != null) {
            JsonObject rm = p.getAsJsonObject("RM"), row = new JsonObject(), entry = new JsonObject();
            row.addProperty("AGENTCODE", arn);
            row.addProperty("DistributorName", StartupEndpoints.distributor(s, arn).get("Name").getAsString());
            row.addProperty("RMName", rm.get("Name").getAsString());
            row.addProperty("RMMobileNo", rm.get("Mobile").getAsString());
            row.addProperty("EMAIL", rm.get("Email").getAsString());
            JsonArray data6 = new JsonArray();
            data6.add(row);
            entry.add("data6", data6);
            data.add(entry);
        }
        out.add("data", data);
        JsonArray list = new JsonArray();
        list.add(out);
        return list;
    }
}
