package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in server (not part of the app): device registration for push (push.example and
 * mf-notify.example keep each device, "device|ARN|platform|token", as received "devices"), the
 * images that push messages name (push.example/images/NAME.png, a solid square drawn here), and
 * the rate-us popup flag per ARN (shown until the distributor's answer is kept as "rateus").
 */
final class PushEndpoints {

    private static final String RATE_US = "/rmf/mowblyserver/BEService/rmf/prod/SimplySave/";

    private PushEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/server/prod/register", r -> registerDevice(s, r.body));
        s.route("/mowblyserver/SimplySaveBranch/app/prod/SimplySave", r -> registerDevice(s, r.body));
        s.route("/images", r -> image());
        s.route(RATE_US + "GetRateUsPopup", r -> rateUs(s, r.param("ARNCode")));
        s.route(RATE_US + "InsertRateUsPopup", r -> insertRateUs(s, r));
    }

    /** Form body data=device|ARN|platform|token (Neolane errors may follow); kept once per token. */
    private static String registerDevice(StubServer s, String body) {
        Map<String, String> form = StubServer.parse(body);
        String[] parts = form.getOrDefault("data", "").split("\\|");
        if (parts.length < 4 || parts[3].isEmpty() || parts[3].equals("null")) {
            throw new IllegalArgumentException("data must be device|ARN|platform|token");
        }
        JsonObject device = new JsonObject();
        device.addProperty("Device", parts[0]);
        device.addProperty("ARN", parts[1]);
        device.addProperty("Platform", parts[2]);
        device.addProperty("Token", parts[3]);
        device.addProperty("App", form.getOrDefault("appname", ""));
        List<JsonObject> devices = s.received.get("devices");
        if (devices != null) devices.removeIf(d -> d.get("Token").getAsString().equals(parts[3]));
        s.record("devices", device);
        return "Registered";
    }

    /** A plain 64x64 blue PNG, whatever image the message names. */
    private static byte[] image() throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** "No data found" until the ARN has answered; then HasDisplay from its last answer. */
    private static JsonArray rateUs(StubServer s, String arn) {
        JsonObject row = new JsonObject();
        JsonObject last = null;
        for (JsonObject answer : s.received.getOrDefault("rateus", List.of())) {
            if (answer.get("ARNCode").getAsString().equalsIgnoreCase(arn)) last = answer;
        }
        if (arn.isEmpty() || last == null) {
            row.addProperty("StatusCode", "1");
            row.addProperty("ResponseMessage", "No data found");
        } else {
            row.addProperty("StatusCode", "0");
            row.addProperty("ResponseMessage", "Success");
            JsonObject flag = new JsonObject();
            flag.add("HasDisplay", last.get("HasDisplay"));
            flag.add("RateUsCTA", last.get("RateUsCTA"));
            JsonArray list = new JsonArray();
            list.add(flag);
            row.add("Rateus", list);
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private static JsonArray insertRateUs(StubServer s, StubServer.Request r) {
        JsonObject row = new JsonObject();
        if (r.param("ARNCode").isEmpty() || r.param("RateUsCTA").isEmpty()) {
            row.addProperty("StatusCode", "1");
            row.addProperty("ResponseMessage", "ARNCode and RateUsCTA are required");
        } else {
            JsonObject answer = new JsonObject();
            for (String k : new String[]{"ARNCode", "SourceAsset", "RateUsCTA", "HasDisplay"}) {
                answer.addProperty(k, r.param(k));
            }
            s.record("rateus", answer);
            row.addProperty("StatusCode", "0");
            row.addProperty("ResponseMessage", "Success");
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }
}
