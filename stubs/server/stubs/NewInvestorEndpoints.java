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
        s.route(DIGI + "Distributordetails_Validation_V1", r -> notDistributorContacts(s, r));
        s.route(DIGI + "CheckBankElgibility", r -> bankEligibility(s, r.param("IFSCCODE")));
        s.route(DIGI + "InstaIMPSICICI_New", r -> pennyDrop(s, JsonParser.parseString(r.body).getAsJsonObject()));
        s.route(DIGI + "UploadFile_PennyDrop", r -> proofUpload(s, JsonParser.parseString(r.body).getAsJsonObject()));
        s.route("/v1.0/be/services/dashboards/ZBFNewFolioInsertdata_v1", r -> newFolio(s, JsonParser.parseString(r.body).getAsJsonObject()));
        s.route("/v1.0/be/services/dashboards/InsertTransNewFolio_V1", r -> newFolio(s, JsonParser.parseString(r.body).getAsJsonObject()));
    }

    /**
     * A new folio (zero-balance, or with its first purchase): the first holder's PAN must be KYC
     * registered and the bank account verified by a penny drop or registered on a folio of that PAN. Each folio is kept as "newFolios";
     * its number comes back as RefNo and IHNO.
     */
    private static JsonObject newFolio(StubServer s, JsonObject body) {
        String pan = body.has("pangno") ? body.get("pangno").getAsString() : "";
        String account = body.has("bnkacno") ? body.get("bnkacno").getAsString() : "";
        JsonObject k = kycRecord(s, pan), out = new JsonObject();
        boolean verified = s.received.getOrDefault("pennyDrops", java.util.List.of()).stream()
                .anyMatch(p -> p.get("creditAccountNumber").getAsString().trim().equals(account.trim()));
        // or an account already registered on a folio of the same PAN (re-initiating a zero-balance folio)
        for (JsonElement e : s.data.get("investors").getAsJsonArray()) {
            if (!e.getAsJsonObject().get("PAN").getAsString().equalsIgnoreCase(pan.trim())) continue;
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("Folios")) verified |= f.getAsJsonObject().get("BankAccount").getAsString().equals(account.trim());
        }
        String error = k == null || !k.get("KYC").getAsString().equals("Y") ? "PAN " + pan + " is not KYC registered"
                : !verified ? "Bank account " + account + " is not verified" : null;
        if (error == null) {
            String folio = String.valueOf(4990001 + s.received.getOrDefault("newFolios", java.util.List.of()).size());
            body.addProperty("folio", folio);
            s.record("newFolios", body);
            out.addProperty("RefNo", folio);
            out.addProperty("IHNO", folio);
            out.addProperty("Url", "https://mf.example/txn?IHNO=" + folio);
        }
        out.addProperty("ReturnCode", error == null ? "0" : "1");
        out.addProperty("ReturnMessage", error == null ? "Folio " + out.get("RefNo").getAsString() + " created" : error);
        return out;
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

    /**
     * An investor's e-mail or mobile may not be a distributor's (distributors.json, with their
     * EUINs): -100 e-mail and mobile, -101 e-mail, -102 mobile; else 0.
     */
    private static JsonObject notDistributorContacts(StubServer s, StubServer.Request r) {
        boolean mail = false, mobile = false;
        for (JsonElement d : s.data.get("distributors").getAsJsonArray()) {
            java.util.List<JsonObject> people = new java.util.ArrayList<>();
            people.add(d.getAsJsonObject());
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("EUINs")) people.add(e.getAsJsonObject());
            for (JsonObject p : people) {
                for (int n = 1; n <= 3; n++) {
                    String m = r.param("Email" + n).trim(), mo = r.param("Mobile" + n).trim();
                    mail |= !m.isEmpty() && m.equalsIgnoreCase(p.get("Email").getAsString());
                    mobile |= !mo.isEmpty() && mo.equals(p.get("Mobile").getAsString());
                }
            }
        }
        String code = mail && mobile ? "-100" : mail ? "-101" : mobile ? "-102" : "0";
        String msg = code.equals("0") ? "Success" : "The " + (mail && mobile ? "email id and mobile number" : mail ? "email id" : "mobile number")
                + " entered belongs to a distributor. Please enter the investor's own details.";
        JsonObject out = new JsonObject();
        out.addProperty("Return_Code", code);
        out.addProperty("Return_Msg", msg);
        out.addProperty("ReturnCode", code);
        out.addProperty("ReturnMessage", msg);
        return out;
    }

    /** The bank of an IFSC from the branch list that the IFSC lookup serves (p10.json), or null. */
    private static JsonObject branch(StubServer s, String ifsc) {
        for (JsonElement e : s.data.get("p10").getAsJsonObject().getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("IFSC").getAsString().equalsIgnoreCase(ifsc.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A known branch is eligible for inter-bank, online and URN payments; an unknown one for none. */
    private static JsonObject bankEligibility(StubServer s, String ifsc) {
        String y = branch(s, ifsc) == null ? "N" : "Y";
        JsonObject d = new JsonObject(), out = new JsonObject();
        d.addProperty("Interbankelgibility", y);
        d.addProperty("InvesteasyElgibility", y);
        d.addProperty("URNElgibility", y);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(d);
        out.addProperty("Return_Code", "0");
        out.addProperty("Return_Mesaage", "Success");
        out.add("BankElgibilityDetails", list);
        return out;
    }

    /**
     * Penny drop: a rupee to the account verifies it when the IFSC is a known branch and the
     * account number has 9 to 18 digits; otherwise FAILED (the app then asks for a proof upload).
     * Verified accounts are kept as "pennyDrops"; a failed attempt gets a session and token id for
     * its proof upload and is kept as "failedPennyDrops".
     */
    private static JsonObject pennyDrop(StubServer s, JsonObject body) {
        String account = body.get("creditAccountNumber").getAsString().trim();
        String ifsc = body.getAsJsonObject("AdditionalDetails").get("IFSCCode").getAsString();
        boolean ok = branch(s, ifsc) != null && account.matches("[0-9]{9,18}");
        JsonObject out = new JsonObject();
        out.addProperty("status", ok ? "SUCCESS" : "FAILED");
        out.addProperty("Result", ok ? "Account verified" : "Account could not be verified");
        JsonObject error = new JsonObject();
        error.addProperty("errorSource", ok ? "" : "Invalid account number or IFSC");
        out.add("errorDetails", error);
        int attempt = s.received.getOrDefault("failedPennyDrops", java.util.List.of()).size() + 1;
        out.addProperty("Tokenid", "PD" + Math.abs((account + ifsc + (ok ? "" : attempt)).hashCode()));
        out.addProperty("SessionID", ok ? "" : "PS" + attempt);
        if (!ok) {
            body.add("SessionID", out.get("SessionID"));
            body.add("Tokenid", out.get("Tokenid"));
        }
        s.record(ok ? "pennyDrops" : "failedPennyDrops", body);
        return out;
    }

    /**
     * The proof copy (base64 in FileStreamData) of a failed penny drop, accepted with a new IHNO
     * only for the session and token ids that attempt handed out; kept as "pennyDropUploads".
     */
    private static JsonObject proofUpload(StubServer s, JsonObject body) {
        JsonElement file = body.get("FileStreamData");
        int size = file == null || file.isJsonNull() ? 0 : java.util.Base64.getMimeDecoder().decode(file.getAsString()).length;
        boolean known = s.received.getOrDefault("failedPennyDrops", java.util.List.of()).stream()
                .anyMatch(p -> p.get("SessionID").equals(body.get("SessioID")) && p.get("Tokenid").equals(body.get("TokenID")));
        JsonObject out = new JsonObject();
        boolean accepted = known && size > 0;
        if (accepted) {
            String ihno = String.valueOf(6610001 + s.received.getOrDefault("pennyDropUploads", java.util.List.of()).size());
            JsonObject kept = new JsonObject();
            for (String k : new String[]{"Pan", "IFSCCode", "BankAcno"}) kept.add(k, body.get(k));
            kept.addProperty("FileSize", size);
            kept.addProperty("IHNO", ihno);
            s.record("pennyDropUploads", kept);
            out.addProperty("IHNO", ihno);
        }
        out.addProperty("StatusCode", accepted ? "0" : "1");
        out.addProperty("Result", !known ? "Unknown penny drop session" : size == 0 ? "No file received" : "Document uploaded");
        out.addProperty("Status", accepted ? "Success" : "Failed");
        return out;
    }
}
