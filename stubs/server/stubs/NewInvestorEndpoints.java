package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in server (not part of the app): the new investor's KYC by PAN (the KYC registry in
 * stubs/data/kyc.json, PAN and date of birth checked against it), FATCA and additional-KYC flags,
 * and the investor's name from the PAN.
 */
final class NewInvestorEndpoints {

    private static final String DIGI = "/v1.0/be/services/digitals/";

    private NewInvestorEndpoints() {
    }

    static void register(StubServer s) {
        s.route(DIGI + "PanKycdownload_v1", r -> kycDownload(s, r));
        s.route(DIGI + "FetchInvestorDetails_Revamp_V1", r -> fatcaFlags(s, JsonParser.parseString(r.body).getAsJsonObject()));
        s.route(DIGI + "FetchInvestorNamefromPAN", r -> nameFromPan(s, r.param("pan")));
    }

    /** The KYC record of a PAN (null when the registry does not know it). */
    static JsonObject kycRecord(StubServer s, String pan) {
        for (JsonElement e : s.data.get("kyc").getAsJsonArray()) {
            if (e.getAsJsonObject().get("PAN").getAsString().equalsIgnoreCase(pan.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Name, e-mail, mobile and pincode of up to three holders (keys only for the PANs sent); StatusCode 0 only when every PAN
     * sent is KYC registered with the date of birth sent.
     */
    private static JsonObject kycDownload(StubServer s, StubServer.Request r) {
        JsonObject out = new JsonObject();
        String error = null;
        for (int n = 1; n <= 3; n++) {
            String pan = r.param("Pan" + n).trim(), dob = r.param("Dob" + n).trim();
            // Holders not sent get no keys at all: the app reads a missing holder as null.
            if (pan.isEmpty()) continue;
            for (String k : new String[]{"Name", "Email", "MobNo", "Pincode", "SecondaryEmail", "Dob"}) out.addProperty(k + n, "");
            JsonObject k = kycRecord(s, pan);
            if (k == null || !k.get("KYC").getAsString().equals("Y") || !k.get("DOB").getAsString().equals(dob)) {
                if (error == null) error = "PAN " + pan + " and date of birth do not match the KYC records";
                continue;
            }
            out.add("Name" + n, k.get("Name"));
            out.add("Email" + n, k.get("Email"));
            out.add("MobNo" + n, k.get("Mobile"));
            out.add("Pincode" + n, k.get("Pincode"));
            out.add("SecondaryEmail" + n, k.get("SecondaryEmail"));
            out.add("Dob" + n, k.get("DOB"));
        }
        out.addProperty("StatusCode", error == null ? "0" : "1");
        out.addProperty("StatusMsg", error == null ? "Success" : error);
        return out;
    }

    /** FATCA and additional-KYC flags per holder (a holder without a PAN needs nothing: "Y"). */
    private static JsonObject fatcaFlags(StubServer s, JsonObject body) {
        JsonObject out = new JsonObject();
        for (int n = 1; n <= 3; n++) {
            String pan = body.has("PAN" + n) ? body.get("PAN" + n).getAsString() : "";
            JsonObject k = pan.trim().isEmpty() ? null : kycRecord(s, pan);
            out.addProperty("FATCA_FLAG" + n, pan.trim().isEmpty() ? "Y" : k == null ? "N" : k.get("Fatca").getAsString());
            out.addProperty("AdditionalKYC_FLAG" + n, pan.trim().isEmpty() ? "Y" : k == null ? "N" : k.get("AdditionalKyc").getAsString());
        }
        JsonObject first = kycRecord(s, body.has("PAN1") ? body.get("PAN1").getAsString() : "");
        out.addProperty("Return_Code", "0");
        out.addProperty("Return_Message", "Success");
        out.addProperty("Email", first == null ? "" : first.get("Email").getAsString());
        out.addProperty("Mobile", first == null ? "" : first.get("Mobile").getAsString());
        return out;
    }

    private static JsonObject nameFromPan(StubServer s, String pan) {
        JsonObject k = kycRecord(s, pan), out = new JsonObject();
        out.addProperty("Status_Code", k == null ? "1" : "0");
        out.addProperty("InvestorName", k == null ? "" : k.get("Name").getAsString());
        out.addProperty("Return_Message", k == null ? "PAN not found" : "Success");
        return out;
    }
}
