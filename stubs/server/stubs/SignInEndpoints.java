/*
 * Answers the sign-in routes from in-memory state. That state is the sent OTPs, kept by reference
 * number until one correct check removes them, and a count of failed password logins per login id.
 * It also includes the distributor and EUIN JSON objects of the server's data, which registration,
 * MPIN, consent, activation and empanelment change in place. A login therefore succeeds only after
 * a matching registration earlier in the same run, and five wrong passwords block that login id
 * until changePassword clears the count. Most answers are a one-row array holding Code, Status and
 * StatusDetails, built by result.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in server (not part of the app): the sign-in endpoints. OTPs (kept as "otp" records, the
 * SMS a user would read), partner details, registration of passwords and MPINs, the MPIN and
 * password logins of distributors (ARN) and sub-brokers (EUIN), employee login, WhatsApp consent,
 * empanelment and the IFSC lookup. Checks what is sent against stubs/data (distributors.json,
 * where an optional "ERV": "Y" marks an ERV partner; employees.json; p10.json: banks by IFSC)
 * and against what the app registered before.
 * Passwords and MPINs of distributors travel Base64-encoded; those of sub-brokers as typed.
 */
final class SignInEndpoints {

    private static final String WEB = "/v1.0/be/services/web/";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Sent OTPs not yet used, by reference number. */
    private final Map<String, String> otps = new HashMap<>();
    /** Failed password logins per login id; five lock the account. */
    private final Map<String, Integer> failures = new HashMap<>();
    private final StubServer s;

    private SignInEndpoints(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        SignInEndpoints e = new SignInEndpoints(s);
        s.route("/v1.0/be/services/digitals/SendOTP_Stage", e::sendOtp);
        s.route("/v1.0/be/services/digitals/ValidateOTP_Digital_mobile", e::validateOtp);
        s.route(WEB + "BEPartnerDetailsDecrVAPT", r -> e.partner(r.tail(WEB + "BEPartnerDetailsDecrVAPT")));
        s.route(WEB + "BERegistrationServiceMPIN", r -> e.registerBe(r.tail(WEB + "BERegistrationServiceMPIN")));
        s.route(WEB + "SetPartnerLoginMPIN", r -> e.setMpin(r.tail(WEB + "SetPartnerLoginMPIN")));
        s.route(WEB + "NewBEAPPLoginVerification", r -> e.passwordLogin(r.tail(WEB + "NewBEAPPLoginVerification")));
        s.route(WEB + "BEMPINLoginVerification", r -> e.mpinLogin(r.tail(WEB + "BEMPINLoginVerification")));
        s.route(WEB + "BEMobileAPPChangePassword", e::changePassword);
        s.route(WEB + "BEMobileAPPWhatsAPPConsent", e::consent);
        s.route(WEB + "BESubBrokerLogin", e::subBrokerLogin);
        s.route(WEB + "BESubBrokerSetAccountActive", e::subBrokerActivate);
        s.route(WEB + "BESubBrokerRegistration", r -> e.subBrokerSet(r, true, true, "103"));
        s.route(WEB + "BESubBrokerSetMPIN", r -> e.subBrokerSet(r, false, true, "100"));
        s.route(WEB + "BESubBrokerSetPassword", r -> e.subBrokerSet(r, true, false, "100"));
        s.route(WEB + "BESubBrokerMPINValidation", r -> e.subBrokerCheck(r, "MPIN", r.param("MPIN")));
        s.route(WEB + "BESubBrokerPasswordValidation", r -> e.subBrokerCheck(r, "Password", r.param("Pwd")));
        s.route(WEB + "BEAppEmployeeLogin", e::employeeLogin);
        s.route("/v1.0/be/services/digitals/EmpanelmentRegistration_New_Json", e::empanel);
        s.route("/v1.0/be/services/digitals/GetBankDetails_IFSC_Json", r -> e.ifsc(r.param("ifsccode")));
    }

    // ---- OTP ----------------------------------------------------------------------------------

    /** Sends a six-digit OTP to the mobile and email (kept as an "otp" record); RefNo identifies it. */
    private JsonObject sendOtp(StubServer.Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("OTPNumber", "");
        if (r.param("mobile").isEmpty() || r.param("mobile").equals("null")) {
            out.addProperty("RefNo", "");
            return out;
        }
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        String ref = "REF" + (100000 + otps.size());
        otps.put(ref, otp);
        JsonObject sent = new JsonObject();
        for (String k : new String[]{"mobile", "email", "Source", "OTPsession"}) sent.addProperty(k, r.param(k));
        sent.addProperty("OTP", otp);
        sent.addProperty("RefNo", ref);
        s.record("otp", sent);
        out.addProperty("RefNo", ref);
        return out;
    }

    /** Return_Code 0 "Success" for the OTP of this reference (usable once), else 1. */
    private JsonArray validateOtp(StubServer.Request r) {
        String otp = otps.get(r.param("refno"));
        boolean ok = otp != null && otp.equals(r.param("otp"));
        if (ok) otps.remove(r.param("refno"));
        JsonObject row = new JsonObject();
        row.addProperty("Return_Code", ok ? "0" : "1");
        row.addProperty("Return_Msg", ok ? "Success" : otp == null ? "OTP expired. Please resend the OTP." : "Invalid OTP");
        return list(row);
    }

    // ---- Distributors (ARN) -------------------------------------------------------------------

    /** The partner record, its personal fields Base64-encoded, with y/n flags for a set MPIN and password. */
    private JsonArray partner(String[] tail) {
        JsonObject d = tail.length == 0 ? null : StartupEndpoints.distributor(s, decode(tail[0]));
        JsonObject row = new JsonObject();
        if (d == null) {
            row.addProperty("Code", "1");
            row.addProperty("PartnerID", "na");
            row.addProperty("StatusDetails", "No partner found for this ARN");
            return list(row);
        }
        row.addProperty("Code", "0");
        row.addProperty("PartnerID", d.get("PartnerID").getAsString());
        row.addProperty("PartnerLoginID", encode(d.get("LoginID").getAsString()));
        row.addProperty("Name", encode(d.get("Name").getAsString()));
        row.addProperty("PANNo", encode(d.get("PAN").getAsString()));
        row.addProperty("EmailID", encode(d.get("Email").getAsString()));
        row.addProperty("MobileNo", encode(d.get("Mobile").getAsString()));
        row.addProperty("DistributorStatus", encode(d.get("Empanelled").getAsString().equals("Y") ? "Active" : "Inactive"));
        row.addProperty("MPIN", set(d, "MPIN") ? "y" : "n");
        row.addProperty("Password", set(d, "Password") ? "y" : "n");
        row.addProperty("Location", d.get("Location").getAsString());
        String optIn = string(d, "WhatsAppOptIn");
        row.addProperty("WhatsAppPOPUpStatus", optIn.isEmpty() ? "n" : "y");
        row.addProperty("WhatsAppStatus", optIn.equals("Y") ? "y" : "n");
        row.addProperty("PartnerERVStatus", string(d, "ERV").equals("Y") ? "Y" : "N");
        row.addProperty("StatusDetails", "Success");
        return list(row);
    }

    /** Registers password and MPIN of an empanelled distributor whose PAN matches. */
    private JsonArray registerBe(String[] tail) {
        JsonObject d = tail.length < 4 ? null : StartupEndpoints.distributor(s, tail[0]);
        if (d == null || !d.get("Empanelled").getAsString().equals("Y")) {
            return result("1", "Failed", "ARN is not empanelled");
        }
        if (!d.get("PAN").getAsString().equalsIgnoreCase(tail[1])) return result("1", "Failed", "PAN does not match the ARN");
        setPassword(d, decode(tail[2]));
        d.addProperty("MPIN", decode(rest(tail, 3)));
        return result("0", "Success", "Registration successful. Please login with your MPIN.");
    }

    /** Sets the MPIN of the distributor with this ARN and partner id. */
    private JsonArray setMpin(String[] tail) {
        JsonObject d = tail.length < 3 ? null : StartupEndpoints.distributor(s, tail[0]);
        if (d == null || !d.get("PartnerID").getAsString().equals(tail[1])) return result("1", "Failed", "Invalid partner");
        d.addProperty("MPIN", decode(rest(tail, 2)));
        return result("0", "Success", "MPIN set successfully");
    }

    /**
     * Password login by login id: Code 0 Success; 100 "Password expired" past its validity;
     * 101 once five wrong passwords locked the account; else 1 Failed.
     */
    private JsonArray passwordLogin(String[] tail) {
        JsonObject d = tail.length < 2 ? null : byLoginId(tail[0]);
        if (d == null || !set(d, "Password")) return result("1", "Failed", "Invalid login id or password");
        String id = tail[0];
        if (failures.getOrDefault(id, 0) >= 5) {
            return result("101", "Failed", "Your account is locked. Please reset your password using Forgot Password.");
        }
        if (!d.get("Password").getAsString().equals(decode(rest(tail, 1)))) {
            failures.merge(id, 1, Integer::sum);
            return result("1", "Failed", "Invalid password");
        }
        failures.remove(id);
        String validUpto = string(d, "PasswordValidUpto");
        if (!validUpto.isEmpty() && LocalDate.now().isAfter(LocalDate.parse(validUpto))) {
            return result("100", "Failed", "Password expired");
        }
        return result("0", "Success", "Login successful");
    }

    private JsonArray mpinLogin(String[] tail) {
        JsonObject d = tail.length < 2 ? null : StartupEndpoints.distributor(s, tail[0]);
        if (d == null || !set(d, "MPIN")) return result("102", "Failed", "MPIN is not set for this ARN. Please register.");
        return d.get("MPIN").getAsString().equals(decode(rest(tail, 1)))
                ? result("0", "Success", "Login successful") : result("1", "Failed", "Invalid MPIN");
    }

    /** Sets a new password (Base64) for the login id whose email matches; Code 100 on success. */
    private JsonArray changePassword(StubServer.Request r) {
        JsonObject d = byLoginId(r.param("UserName"));
        if (d == null || !d.get("Email").getAsString().equalsIgnoreCase(r.param("EmailID"))) {
            return result("1", "Failed", "User name and email do not match");
        }
        setPassword(d, decode(r.param("NewPassword")));
        failures.remove(r.param("UserName"));
        return result("100", "Success", "Password changed successfully");
    }

    private JsonArray consent(StubServer.Request r) {
        JsonObject d = StartupEndpoints.distributor(s, r.param("ARNCode"));
        String flag = r.param("WOPTINStatus");
        if (d == null || !(flag.equals("Y") || flag.equals("N"))) return result("1", "Failed", "Invalid ARN or status");
        if (!d.get("Mobile").getAsString().equals(r.param("MobileNo"))) return result("1", "Failed", "Mobile number does not match the ARN");
        d.addProperty("WhatsAppOptIn", flag);
        return result("0", "Success", "Your WhatsApp preference is saved");
    }

    // ---- Sub-brokers (EUIN) -------------------------------------------------------------------

    /**
     * Status Success with Code 100 (registered), 102 (inactive), 103 (not registered) or 101
     * (the ARN is not empanelled); Failed when the EUIN is not under the ARN.
     */
    private JsonArray subBrokerLogin(StubServer.Request r) {
        JsonObject d = StartupEndpoints.distributor(s, r.param("ARNCode"));
        JsonObject e = euin(d, r.param("EUINNo"));
        if (e == null) return result("104", "Failed", "EUIN is not registered under this ARN");
        String code = !d.get("Empanelled").getAsString().equals("Y") ? "101"
                : !e.get("Active").getAsBoolean() ? "102" : set(e, "Password") ? "100" : "103";
        JsonArray out = result(code, "Success", code.equals("101") ? "The ARN is not empanelled"
                : code.equals("102") ? "Your EUIN account is inactive. Do you want to activate it?" : "EUIN found");
        JsonObject row = out.get(0).getAsJsonObject();
        row.addProperty("PANNo", d.get("PAN").getAsString());
        row.addProperty("PartnerName", d.get("Name").getAsString());
        row.addProperty("SubBrokerName", e.get("Name").getAsString());
        row.addProperty("SubBrokerMobileNo", e.get("Mobile").getAsString().isEmpty() ? "na" : e.get("Mobile").getAsString());
        row.addProperty("SubBrokerEmailId", e.get("Email").getAsString().isEmpty() ? "na" : e.get("Email").getAsString());
        return out;
    }

    private JsonArray subBrokerActivate(StubServer.Request r) {
        JsonObject e = euin(StartupEndpoints.distributor(s, r.param("ARNCode")), r.param("EUINNo"));
        if (e == null) return result("104", "Failed", "EUIN is not registered under this ARN");
        e.addProperty("Active", true);
        return result("100", "Success", "EUIN account activated");
    }

    /** Sets the sub-broker's password and/or MPIN (sent as typed); answers with the given code. */
    private JsonArray subBrokerSet(StubServer.Request r, boolean password, boolean mpin, String code) {
        JsonObject e = euin(StartupEndpoints.distributor(s, r.param("ARNCode")), r.param("EUINNo"));
        String pwd = r.param(r.param("PWD").isEmpty() ? "Pwd" : "PWD");
        if (e == null || (password && pwd.isEmpty()) || (mpin && r.param("MPIN").isEmpty())) {
            return result("104", "Failed", "Invalid EUIN or missing value");
        }
        if (password) e.addProperty("Password", pwd);
        if (mpin) e.addProperty("MPIN", r.param("MPIN"));
        return result(code, "Success", "Saved successfully");
    }

    /** Code 100 when the sub-broker's MPIN or password matches, else 101. */
    private JsonArray subBrokerCheck(StubServer.Request r, String field, String value) {
        JsonObject e = euin(StartupEndpoints.distributor(s, r.param("ARNCode")), r.param("EUINNo"));
        if (e == null || !set(e, field)) return result("104", "Failed", "EUIN is not registered");
        return e.get(field).getAsString().equals(value) ? result("100", "Success", "Login successful")
                : result("101", "Failed", "Invalid " + field);
    }

    // ---- Employees ----------------------------------------------------------------------------

    /**
     * EmployeeNo is Base64(4 random digits + SAP id), EmployeePwd Base64(SAP id + password).
     * Code 0 (StatusDetails the name), 100 wrong password, 9 NISM certificate expired, 5 unknown.
     */
    private JsonArray employeeLogin(StubServer.Request r) {
        String no = decode(r.param("EmployeeNo")), pwd = decode(r.param("EmployeePwd"));
        if (no.length() <= 4 || pwd.isEmpty()) return result("101", "Failed", "Credential parameter is missing");
        String sapId = no.substring(4);
        for (JsonElement el : s.data.get("employees").getAsJsonArray()) {
            JsonObject e = el.getAsJsonObject();
            if (!e.get("SAPID").getAsString().equals(sapId)) continue;
            if (!e.get("Active").getAsBoolean()) return result("5", "Failed", "Not an authorised user");
            if (!pwd.equals(sapId + e.get("Password").getAsString())) return result("100", "Failed", "Invalid password");
            if (LocalDate.now().isAfter(LocalDate.parse(e.get("NISMValidUpto").getAsString()))) {
                return result("9", "Failed", "NISM certification expired");
            }
            return result("0", "Success", e.get("Name").getAsString());
        }
        return result("5", "Failed", "Not an authorised user");
    }

    // ---- Empanelment --------------------------------------------------------------------------

    /**
     * Keeps the empanelment request ("empanelment" record) of a distributor on file whose email
     * and mobile match; the ARN becomes empanelled with a partner id.
     */
    private JsonObject empanel(StubServer.Request r) {
        JsonObject d = StartupEndpoints.distributor(s, r.param("Arncode"));
        JsonObject out = new JsonObject();
        String missing = "";
        for (String k : new String[]{"Arncode", "Bankname", "BankAccNo", "IFSCCode", "Pangir", "Mobileno", "Email"}) {
            if (r.param(k).isEmpty()) missing = k;
        }
        if (d == null || !missing.isEmpty() || !d.get("Mobile").getAsString().equals(r.param("Mobileno"))) {
            out.addProperty("Return_Code", 1);
            out.addProperty("Return_Msg", d == null ? "ARN not found" : !missing.isEmpty() ? missing + " is required"
                    : "Mobile number does not match the ARN");
            return out;
        }
        JsonObject kept = new JsonObject();
        r.query.forEach(kept::addProperty);
        s.record("empanelment", kept);
        d.addProperty("Empanelled", "Y");
        if (d.get("PartnerID").getAsString().equals("na")) {
            d.addProperty("PartnerID", "P" + (20000 + s.received.get("empanelment").size()));
            d.addProperty("LoginID", d.get("ARN").getAsString() + "-" + d.get("Location").getAsString().substring(0, 3).toUpperCase());
        }
        out.addProperty("Return_Code", 0);
        out.addProperty("Return_Msg", "Success");
        out.addProperty("Agent", d.get("ARN").getAsString());
        out.addProperty("Empanelment_Status", "Y");
        out.addProperty("Empanelment_StatusDesc", "Empanelled");
        return out;
    }

    /** The bank branch of an IFSC from p10.json's banks; ReturnCode 1 when unknown. */
    private JsonObject ifsc(String code) {
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 1);
        for (JsonElement e : s.data.get("p10").getAsJsonObject().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("IFSC").getAsString().equalsIgnoreCase(code)) {
                out.addProperty("ReturnCode", 0);
                out.addProperty("Ifsccode", b.get("IFSC").getAsString());
                out.addProperty("NameBank", b.get("Bank").getAsString());
                out.addProperty("City", b.get("City").getAsString());
                out.addProperty("Branchname", b.get("Branch").getAsString());
            }
        }
        return out;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private JsonObject byLoginId(String id) {
        for (JsonElement e : s.data.get("distributors").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("LoginID").getAsString().isEmpty() && d.get("LoginID").getAsString().equalsIgnoreCase(id)) return d;
        }
        return null;
    }

    private static JsonObject euin(JsonObject d, String euin) {
        if (d == null) return null;
        for (JsonElement e : d.getAsJsonArray("EUINs")) {
            if (e.getAsJsonObject().get("EUIN").getAsString().equalsIgnoreCase(euin)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new password is valid for 90 days. */
    private static void setPassword(JsonObject d, String password) {
        d.addProperty("Password", password);
        d.addProperty("PasswordValidUpto", LocalDate.now().plusDays(90).toString());
    }

    private static boolean set(JsonObject o, String field) {
        return !string(o, field).isEmpty();
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /** The path segments from index i on, joined again (a Base64 value may hold '/'). */
    private static String rest(String[] tail, int i) {
        return String.join("/", java.util.Arrays.copyOfRange(tail, i, tail.length));
    }

    private static String encode(String plain) {
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static JsonArray result(String code, String status, String details) {
        JsonObject row = new JsonObject();
        row.addProperty("Code", code);
        row.addProperty("Status", status);
        row.addProperty("StatusDetails", details);
        return list(row);
    }

    private static JsonArray list(JsonObject row) {
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }
}
