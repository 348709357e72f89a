package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server (not part of the app): the notification list of the notification screen.
 * Data: stubs/data/notifications.json (Title, Description, UploadDate, Status).
 */
final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/v1.0/be/services/web/BEMobileAPPNotificationService", r -> notifications(s, r.param("Status")));
    }

    /** One entry whose NotificationItems are the notifications with the requested status. */
    private static JsonArray notifications(StubServer s, String status) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.data.get("notifications").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("Status").getAsString().equals(status)) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"Title", "Description", "UploadDate"}) {
                    item.add(k, n.get(k));
                }
                items.add(item);
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("NotificationItems", items);
        JsonArray out = new JsonArray();
        out.add(entry);
        return out;
    }
}
