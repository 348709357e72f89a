package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * Stand-in server (not part of the app): the endpoints of the start and the ARN screen.
 * Data: stubs/data/settings.json (published release, kill switch, help desk, per-platform app
 * status, downtime windows) and stubs/data/distributors.json (distributors by ARN).
 */
final class StartupEndpoints {

    private StartupEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/mowblyserver/BEService/prod/SimplySave/getbeconfig", r -> beConfig(s));
        s.route("/v1.0/be/services/web/BEMobileAPPSettings", r -> appSettings(s, r.param("Source")));
        s.route("/v1.0/be/services/mobiles/GetDowntimeMessage",
                r -> downtime(s, r.param("Source"), r.param("ApplicationType")));
        s.route("/v1.0/be/services/digitals/EmpanelmentValidation_Json", r -> empanelment(s, r.param("arncode")));
        s.route("/v1.0/be/services/web/BEMobileAPPLogData", r -> logData(s, r));
    }

    /** The published release, the help desk links and the kill switch. */
    private static JsonObject beConfig(StubServer s) {
        JsonObject set = s.settings();
        JsonObject release = set.getAsJsonObject("release");
        JsonObject helpdesk = set.getAsJsonObject("helpdesk");
        JsonObject version = new JsonObject();
        version.addProperty("appURL", release.get("appURL").getAsString());
        version.addProperty("updateMessage", release.get("updateMessage").getAsString());
        version.addProperty("currentVersion", release.get("currentVersion").getAsString());
        JsonObject desk = new JsonObject();
        desk.addProperty("digitalTeamInfo", helpdesk.get("digitalTeam").getAsString());
        desk.addProperty("zonalTeamInfo", helpdesk.get("zonalTeam").getAsString());
        JsonObject out = new JsonObject();
        out.add("versionInfo", version);
        out.add("helpdeskInfo", desk);
        out.addProperty("allowedtouseapp", set.get("allowedToUseApp").getAsBoolean());
        return out;
    }

    /** The app status for the calling platform; an unknown platform gets Code 404. */
    private static JsonArray appSettings(StubServer s, String source) {
        JsonObject platforms = s.settings().getAsJsonObject("platforms");
        JsonObject row = new JsonObject();
        JsonObject p = null;
        for (String name : platforms.keySet()) {
            if (name.equalsIgnoreCase(source)) p = platforms.getAsJsonObject(name);
        }
        if (p == null) {
            row.addProperty("Code", "404");
            row.addProperty("APPStatus", "");
            row.addProperty("Message", "Unknown source " + source);
        } else {
            row.addProperty("Code", "200");
            for (String k : new String[]{"APPStatus", "Message", "URL", "EmailId", "MobileNo"}) {
                row.addProperty(k, p.get(k).getAsString());
            }
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /**
     * The downtime entry for the source and application type, with IsDowntime / IsNotification
     * set by whether now falls in its downtime / notice window; none gives StatusCode 1.
     */
    private static JsonArray downtime(StubServer s, String source, String appType) {
        JsonArray out = new JsonArray();
        JsonObject row = new JsonObject();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : s.settings().getAsJsonArray("downtime")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Source").getAsString().equalsIgnoreCase(source)
                    && d.get("ApplicationType").getAsString().equalsIgnoreCase(appType)) {
                row.addProperty("ID", d.get("ID").getAsInt());
                row.addProperty("Source", source);
                row.addProperty("ApplicationType", appType);
                row.addProperty("DonwtimeMessage", d.get("Message").getAsString());
                row.addProperty("IsDowntime", within(now, d, "Down") ? "1" : "0");
                row.addProperty("IsNotification", within(now, d, "Notice") ? "1" : "0");
                row.addProperty("StatusCode", "0");
                row.addProperty("ResponseMessage", "Success");
                out.add(row);
                return out;
            }
        }
        row.addProperty("StatusCode", "1");
        row.addProperty("ResponseMessage", "No downtime configured for " + source + "/" + appType);
        out.add(row);
        return out;
    }

    private static boolean within(LocalDateTime now, JsonObject d, String window) {
        String from = d.get(window + "From").getAsString(), to = d.get(window + "To").getAsString();
        return !from.isEmpty() && !to.isEmpty()
                && !now.isBefore(LocalDateTime.parse(from)) && now.isBefore(LocalDateTime.parse(to));
    }

    /** The distributor's empanelment record; an ARN not on file is not empanelled and has no profile. */
    private static JsonObject empanelment(StubServer s, String arn) {
        JsonObject d = distributor(s, arn);
        JsonObject out = new JsonObject();
        out.addProperty("AGENT", d == null ? arn : d.get("ARN").getAsString());
        out.addProperty("NAME", d == null ? "" : d.get("Name").getAsString());
        out.addProperty("PAN", d == null ? "" : d.get("PAN").getAsString());
        out.addProperty("EMAILID", d == null ? "" : d.get("Email").getAsString());
        out.addProperty("MOBILE", d == null ? "" : d.get("Mobile").getAsString());
        out.addProperty("BANK_CITY", d == null ? "" : d.get("BankCity").getAsString());
        boolean expired = d != null && LocalDateTime.now().toLocalDate()
                .isAfter(java.time.LocalDate.parse(d.get("ARNValidUpto").getAsString()));
        out.addProperty("ARN_EXPIRY_DATE", d == null ? "" : d.get("ARNValidUpto").getAsString());
        out.addProperty("AMFI_STATUS", d == null ? "" : expired ? "Expired" : "Active");
        out.addProperty("EMPANEL_STATUS", d == null ? "N" : d.get("Empanelled").getAsString());
        out.addProperty("RETURN_CODE", d == null ? "1" : "0");
        out.addProperty("RETURN_MESSAGE", d == null ? "ARN " + arn + " not found" : "Success");
        return out;
    }

    /** Keeps the app's log entry (e.g. an ARN with a missing profile); Code 0 once kept. */
    private static JsonArray logData(StubServer s, StubServer.Request r) {
        JsonObject row = new JsonObject();
        if (r.param("ARNCode").isEmpty() || r.param("Module").isEmpty()) {
            row.addProperty("Code", "1");
            row.addProperty("StatusDetails", "ARNCode and Module are required");
        } else {
            JsonObject entry = new JsonObject();
            for (String k : new String[]{"ARNCode", "Module", "Subject", "Description"}) {
                entry.addProperty(k, r.param(k).trim());
            }
            s.record("log", entry);
            row.addProperty("Code", "0");
            row.addProperty("StatusDetails", "Logged");
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /** The distributor with this ARN (case and spaces ignored), or null. */
    static JsonObject distributor(StubServer s, String arn) {
        for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("ARN").getAsString().equalsIgnoreCase(arn.trim())) return d;
        }
        return null;
    }
}
