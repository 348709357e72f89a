package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in server (not part of the app): the campaign endpoints. Campaign products, solutions and
 * services come from stubs/data/campaigns.json, schemes from schemes.json, distributors and their
 * EUINs from distributors.json. Distributor links and campaign links are made from what the app
 * sends (short links: InvestorEndpoints); each campaign sent is kept (received "campaigns") with
 * its mode, investors, scheme and link.
 */
final class CampaignEndpoints {

    private static final String WEB = "/v1.0/be/services/web/";

    private CampaignEndpoints() {
    }

    static void register(StubServer s) {
        s.route(WEB + "BEGetTopFiveCampaigns", r -> topCampaigns(s, r.tail(WEB + "BEGetTopFiveCampaigns")));
        s.route("/v1.0/be/services/dashboards/GetDistributorSchemes", r -> distributorSchemes(s, r));
        s.route("/v1.0/be/services/digitals/Get_Distributorlink_Json", r -> distributorLink(s, r));
        s.route("/v1.0/be/services/dashboards/GetEUIN", r -> euins(s, r.param("Arncode")));
        s.route("/server/branch/prod/link", r -> campaignLink(s, r.body));
        for (String path : new String[]{"BESendCampaigns1", "BEMobileAppServiceCampaigns", "BESendCampaignsNewInvestor"}) {
            s.route(WEB + path, r -> result(send(s, r, path), "Status", "Success", "Failed"));
        }
        s.route(WEB + "InsertERVCampaign", r -> result(send(s, r, "InsertERVCampaign"), "Code", "100", "101"));
    }

    private static JsonObject campaigns(StubServer s) {
        return s.data.get("campaigns").getAsJsonObject();
    }

    /** "Product" lists the campaign products, "Service" the solutions and services. */
    private static JsonArray topCampaigns(StubServer s, String[] kind) {
        String list = kind.length == 0 ? "" : kind[0].equalsIgnoreCase("Product") ? "products"
                : kind[0].equalsIgnoreCase("Service") ? "services" : "";
        return list.isEmpty() ? new JsonArray() : campaigns(s).getAsJsonArray(list);
    }

    /** Schemes of the category; for "SIP Insure" only those that offer it. */
    private static JsonArray distributorSchemes(StubServer s, StubServer.Request r) {
        JsonArray out = new JsonArray();
        JsonArray insure = campaigns(s).getAsJsonArray("sipInsureSchemes");
        for (JsonElement e : s.data.get("schemes").getAsJsonArray()) {
            JsonObject scheme = e.getAsJsonObject();
            if (scheme.get("Category").getAsString().equalsIgnoreCase(r.param("SchemeCat"))
                    && (!r.param("trtype").equalsIgnoreCase("SIP Insure") || insure.contains(scheme.get("Scheme")))) {
                JsonObject row = new JsonObject();
                row.addProperty("ReturnCode", "0");
                row.addProperty("ReturnMSg", "Success");
                row.add("SchemeID", scheme.get("Scheme"));
                row.add("SchemeName", scheme.get("Name"));
                out.add(row);
            }
        }
        return out;
    }

    /** The distributor and investor links for the ARN, EUIN and scheme, or why none can be made. */
    private static JsonObject distributorLink(StubServer s, StubServer.Request r) {
        JsonObject d = StartupEndpoints.distributor(s, r.param("MyAgent"));
        String euin = r.param("EUIN"), scheme = r.param("Sch");
        String problem = d == null ? "Invalid ARN " + r.param("MyAgent")
                : !euin.isEmpty() && !hasEuin(d, euin) ? "EUIN " + euin + " is not registered for " + r.param("MyAgent")
                : !isScheme(s, scheme) ? "Invalid scheme " + scheme : "";
        JsonObject out = new JsonObject();
        if (problem.isEmpty()) {
            String link = campaigns(s).get("linkBase").getAsString() + "?arn=" + d.get("ARN").getAsString()
                    + "&euin=" + euin + "&subarn=" + r.param("SubAgent").replace("null", "");
            out.addProperty("DistributorLink", link);
            out.addProperty("InvestorLink", link + "&sch=" + scheme);
        } else {
            out.addProperty("DistributorLink", "");
            out.addProperty("InvestorLink", "");
        }
        out.addProperty("Return_Code", problem.isEmpty() ? 0 : 1);
        out.addProperty("Return_Msg", problem.isEmpty() ? "Success" : problem);
        return out;
    }

    /** The ARN's EUINs; an ARN with none (or unknown) gets the single entry "No". */
    private static JsonArray euins(StubServer s, String arn) {
        JsonObject d = StartupEndpoints.distributor(s, arn);
        JsonArray out = new JsonArray();
        for (JsonElement e : d == null ? new JsonArray() : d.getAsJsonArray("EUINs")) {
            JsonObject row = new JsonObject();
            row.add("EUINNumber", e.getAsJsonObject().get("EUIN"));
            out.add(row);
        }
        if (out.size() == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("EUINNumber", "No");
            out.add(row);
        }
        return out;
    }

    /** Body "data={name, arn_code, euin, …}": the campaign link of the distributor (and EUIN). */
    private static JsonObject campaignLink(StubServer s, String body) {
        JsonObject data = JsonParser.parseString(body.substring(body.indexOf('=') + 1)).getAsJsonObject();
        String arn = data.get("arn_code").getAsString(), euin = data.get("euin").getAsString();
        JsonObject d = StartupEndpoints.distributor(s, arn);
        if (d == null || !euin.isEmpty() && !hasEuin(d, euin)) {
            throw new IllegalArgumentException(d == null ? "Unknown ARN " + arn : "EUIN " + euin + " is not registered for " + arn);
        }
        JsonObject out = new JsonObject();
        out.addProperty("url", campaigns(s).get("linkBase").getAsString() + "/" + d.get("ARN").getAsString()
                + (euin.isEmpty() ? "" : "/" + euin.toUpperCase()));
        return out;
    }

    /** Checks and keeps a campaign sent; returns "" or what is wrong with it. */
    private static String send(StubServer s, StubServer.Request r, String endpoint) {
        JsonObject d = StartupEndpoints.distributor(s, r.param("ARNCode"));
        if (d == null) d = byLogin(s, r.param("ARNCode"));
        String list = r.param("InvestorList"), folios = value(r, "Folios"), mode = value(r, "Mode");
        String mobile = r.param("InvestorMobileNo"), email = r.param("InvestorEmailId");
        String problem = d == null ? "Unknown distributor " + r.param("ARNCode")
                : value(r, "CampaignName").isEmpty() ? "Campaign name is required"
                : !mode.matches("[SEB]") ? "Invalid communication mode " + mode
                : list.equals("UF") && (folios.isEmpty() || folios.equalsIgnoreCase("NA")) ? "No folios selected"
                : list.equals("UC") && (!mode.equals("E") && !mobile.matches("[0-9]{10}") || !mode.equals("S") && !email.contains("@"))
                ? "Investor contact missing for mode " + mode : "";
        if (problem.isEmpty()) {
            JsonObject kept = new JsonObject();
            kept.addProperty("Endpoint", endpoint);
            kept.addProperty("ARN", d.get("ARN").getAsString());
            for (String k : new String[]{"InvestorList", "Folios", "CampaignType", "CampaignCode", "CampaignName", "TransactionType",
                    "SIPFrequency", "SIPStartDate", "SIPEndDate", "Mode", "SimplySaveLink", "ARNHardcodedLink", "SchemeName",
                    "InvestorName", "InvestorMobileNo", "InvestorEmailId"}) {
                kept.addProperty(k, value(r, k));
            }
            s.record("campaigns", kept);
        }
        return problem;
    }

    /** The reply row: KEY is OK or FAILED by whether a problem was found, with the details. */
    private static JsonArray result(String problem, String key, String ok, String failed) {
        JsonObject row = new JsonObject();
        row.addProperty(key, problem.isEmpty() ? ok : failed);
        row.addProperty("Details", problem.isEmpty() ? "Campaign sent successfully" : problem);
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /** A query value with the app's "''" placeholder for empty read as "". */
    private static String value(StubServer.Request r, String name) {
        String v = r.param(name).trim();
        return v.equals("''") ? "" : v;
    }

    private static JsonObject byLogin(StubServer s, String loginId) {
        for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (!loginId.isEmpty() && d.get("LoginID").getAsString().equalsIgnoreCase(loginId)) return d;
        }
        return null;
    }

    private static boolean hasEuin(JsonObject d, String euin) {
        for (JsonElement e : d.getAsJsonArray("EUINs")) {
            if (e.getAsJsonObject().get("EUIN").getAsString().equalsIgnoreCase(euin)) return true;
        }
        return false;
    }

    private static boolean isScheme(StubServer s, String code) {
        for (String list : new String[]{"schemes", "campaigns"}) {
            JsonArray all = list.equals("schemes") ? s.data.get("schemes").getAsJsonArray() : campaigns(s).getAsJsonArray("products");
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (code.equalsIgnoreCase((o.has("Scheme") ? o.get("Scheme") : o.get("SchemeCode")).getAsString())) return true;
            }
        }
        return false;
    }
}
