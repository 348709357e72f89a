package stubs;

import com.google.gson.JsonObject;

/**
 * Stand-in server (not part of the app): the sub-distributor check of the distributor-details
 * screens (maturity calendar's rollover, SIP Corner). A sub-ARN passes (ReturnCode 0) when it names
 * a distributor of stubs/data/distributors.json other than the ARN itself, else ReturnCode -100.
 */
final class MaturityEndpoints {

    private MaturityEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/amc/mowblyserver/InvestorAppUAT/amc/prod/SimplySave/ValidateEUIN", r -> validate(s, r.param("Arncode"), r.param("SubArncode")));
    }

    private static JsonObject validate(StubServer s, String arn, String subArn) {
        boolean known = !subArn.trim().equalsIgnoreCase(arn.trim()) && StartupEndpoints.distributor(s, subArn) != null;
        JsonObject result = new JsonObject();
        result.addProperty("ReturnCode", known ? "0" : "-100");
        JsonObject out = new JsonObject();
        out.add("ValidateEUINResult", result);
        return out;
    }
}
