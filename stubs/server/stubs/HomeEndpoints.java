package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not part of the app): the home screen's panels and the profile's RM card.
 * Data: stubs/data/p11.json (per ARN: entity type, investor and SIP counts, the hot scheme,
 * holdings, RM; the app master data lists by type), schemes.json for scheme names and categories,
 * distributors.json for known ARNs.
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
        String prp = SERVICES + "web/BEMobilePRPService";
        s.route(prp, r -> prp(s, r.param("ARNCode")));
    }

    /** The partner's home data of a known ARN, else null. */
    private static JsonObject partner(StubServer s, String arn) {
        JsonObject partners = s.data.get("p11").getAsJsonObject().getAsJsonObject("partners");
        JsonObject d = StartupEndpoints.distributor(s, arn);
        return d == null ? null : partners.getAsJsonObject(d.get("ARN").getAsString());
    }

    private static JsonObject scheme(StubServer s, String code) {
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Scheme").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A master data list (path /{type}/{Other}) with scheme names and categories; [{Code 2}] when there is none. */
    private static JsonArray masterData(StubServer s, String[] tail) {
        JsonArray out = new JsonArray();
        JsonObject lists = s.data.get("p11").getAsJsonObject().getAsJsonObject("masterData");
        for (String type : lists.keySet()) {
            if (tail.length == 0 || !type.equalsIgnoreCase(tail[0])) continue;
            int order = 0;
            for (JsonElement e : lists.getAsJsonArray(type)) {
                JsonObject in = e.getAsJsonObject(), scheme = scheme(s, in.get("Scheme").getAsString());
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

    /** The ARN's entity type ("Individual", "Sole Proprietor", …); an unknown ARN gets "Invalid ARN". */
    private static JsonArray arnStatus(StubServer s, String arn) {
        JsonObject p = partner(s, arn), status = new JsonObject();
        status.addProperty("ARNCode", arn);
        status.addProperty("Status", p == null ? "Invalid ARN" : p.get("EntityType").getAsString());
        JsonArray out = new JsonArray();
        out.add(status);
        return out;
    }

    private static JsonObject count(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** The SIP opportunities: share of investors without an active SIP, expiring SIPs, the hot scheme. */
    private static JsonObject homeSip(StubServer s, String arn) {
        JsonObject p = partner(s, arn), out = new JsonObject();
        if (p == null) {
            out.addProperty("ReturnCode", "1");
            out.addProperty("ReturnMessage", "No Record Found");
            return out;
        }
        int investors = p.get("Investors").getAsInt(), noSip = p.get("NoActiveSip").getAsInt();
        JsonObject hot = p.getAsJsonObject("HotScheme");
        out.addProperty("ReturnCode", "0");
        out.addProperty("ReturnMessage", "Success");
        out.addProperty("Amount", hot.get("Amount").getAsString());
        out.addProperty("HotScheme", hot.get("Scheme").getAsString());
        out.addProperty("HotSchemeName", scheme(s, hot.get("Scheme").getAsString()).get("Name").getAsString());
        out.addProperty("OptionCode", hot.get("Option").getAsString());
        out.addProperty("OptionDesc", hot.get("Option").getAsString().equals("G") ? "Growth" : "Dividend");
        out.addProperty("PlanCode", hot.get("Plan").getAsString());
        out.addProperty("PlanDesc", hot.get("PlanName").getAsString());
        JsonObject none = count("NoActiveSipNoOfInvestors", String.valueOf(noSip));
        none.addProperty("Percentage", investors == 0 ? "" : String.valueOf(Math.round(noSip * 1000.0 / investors) / 10.0));
        out.add("NoActiveSipCount", none);
        out.add("SIPExpiringNextMonth", count("NoOfInvestors", p.get("SipExpiring").getAsString()));
        out.add("LumpsumHotScheme", count("NoOfInvestors", hot.get("NotInvested").getAsString()));
        return out;
    }

    /** The ARN's investors by AUM, largest first; ReturnCode 1 when it has none. */
    private static JsonObject starInvestors(StubServer s, String arn) {
        JsonObject p = partner(s, arn), out = new JsonObject();
        List<JsonObject> holdings = new ArrayList<>();
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("Holdings")) holdings.add(e.getAsJsonObject());
        }
        holdings.sort((a, b) -> Long.compare(b.get("Aum").getAsLong(), a.get("Aum").getAsLong()));
        JsonArray stars = new JsonArray();
        for (JsonObject h : holdings) {
            JsonObject star = new JsonObject();
            star.addProperty("Name", h.get("Name").getAsString());
            star.addProperty("Folio", h.get("Folio").getAsString());
            JsonArray folios = new JsonArray();
            folios.add(h.get("Folio").getAsString());
            star.add("Foliolist", folios);
            star.addProperty("Aum", h.get("Aum").getAsString());
            star.addProperty("Portfolioreturns", h.get("Returns").getAsString());
            star.addProperty("Lasttrasactiondate", h.get("LastTransaction").getAsString());
            stars.add(star);
        }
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
