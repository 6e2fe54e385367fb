// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Push notifications: a school's list and items (section "notifications": {domain: [{pnREC_ID,
 * message, link, date "yyyy-MM-dd HH:mm:ss.S", image, imagesInfo}, ...]}), and the devices that
 * asked for them (kept while the server runs, under "push_devices": {domain: [{pnsDeviceId,
 * pnsDeviceType, pnsToken, topics}]}). The list answers only a provisioned device (the first part
 * of its X-Push header), else error 3007, upon which the app provisions itself and asks again.
 */
public class NotificationsApi implements Api {
    private static final String DEVICES = "push_devices";

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/push_notifications/list.jsp", this::list);
        routes.get("/m/api/push_notifications/item.jsp", this::item);
        routes.post("/m/api/push_notifications/provision.jsp", this::provision);
        routes.post("/m/api/register.jsp", this::registerTopic);
        Store.newNotifications = (school, after) -> newer(Store.list("notifications", school), after).size();
    }

    /** The school's notifications dated after the "after" parameter, newest first. */
    private Response list(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String deviceId = String.valueOf(request.header("x-push")).split("::")[0];
        if (device(school, deviceId) == null) {
            return Response.error(403, "3007", "This device is not registered for notifications.");
        }
        List<JsonObject> found = newer(Store.list("notifications", school), request.param("after"));
        found.sort((a, b) -> time(Store.text(b, "date")).compareTo(time(Store.text(a, "date"))));
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return Response.json(answer);
    }

    private Response item(Request request) {
        JsonObject school = Store.school(request);
        JsonObject item = school == null ? null
                : Store.find(Store.list("notifications", school), "pnREC_ID", request.param("pnREC_ID"));
        if (item == null) {
            return Response.error(404, "404", "No such notification.");
        }
        return Response.json(item);
    }

    /**
     * fn=Insert records the device for the school called, or for each school of pnsWebsiteIDs (a
     * branded district, sent to one of its schools), subscribed to all the school's topics;
     * fn=Delete removes it from each (404, and nothing removed, when one of them does not have it).
     */
    private Response provision(Request request) {
        String fn = String.valueOf(request.param("fn"));
        String deviceId = request.param("pnsDeviceId");
        if (deviceId == null || deviceId.isEmpty() || !(fn.equals("Insert") || fn.equals("Delete"))) {
            return Response.error(400, "400", "fn (Insert or Delete) and pnsDeviceId are needed.");
        }
        List<JsonObject> schools = new ArrayList<>();
        if (request.param("pnsWebsiteIDs") != null) {
            for (String id : request.param("pnsWebsiteIDs").split(",")) {
                JsonObject school = Store.find(Store.schools(), "websiteID", id.trim());
                if (school == null) return Response.error(404, "404", "No school " + id + ".");
                schools.add(school);
            }
        } else if (Store.school(request) != null) {
            schools.add(Store.school(request));
        }
        if (schools.isEmpty()) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        for (JsonObject school : schools) {
            if (fn.equals("Delete") && device(school, deviceId) == null) {
                return Response.error(404, "3008", "This device is not registered.");
            }
        }
        for (JsonObject school : schools) {
            JsonObject known = device(school, deviceId);
            if (fn.equals("Delete")) {
                Store.list(DEVICES, school).remove(known);
                continue;
            }
            JsonObject device = known != null ? known : new JsonObject();
            device.addProperty("pnsDeviceId", deviceId);
            device.addProperty("pnsDeviceType", request.param("pnsDeviceType"));
            device.addProperty("pnsToken", request.param("pnsToken"));
            JsonArray topics = new JsonArray();
            if (school.has("pushNotificationTopics")) {
                for (JsonElement topic : school.getAsJsonArray("pushNotificationTopics")) {
                    topics.add(topic.getAsJsonObject().get("mnrtREC_ID"));
                }
            }
            device.add("topics", topics);
            if (known == null) Store.list(DEVICES, school).add(device);
        }
        return Response.empty(200);
    }

    /** Subscribes a device (recorded if new) to one of the school's topics; answers its topics. */
    private Response registerTopic(Request request) {
        JsonObject school = Store.school(request);
        String topic = request.param("mnrtREC_ID");
        String deviceId = request.param("mnrDeviceId");
        if (school == null || deviceId == null || Store.find(school.getAsJsonArray("pushNotificationTopics"), "mnrtREC_ID", topic) == null) {
            return Response.error(404, "404", "No such topic or device.");
        }
        JsonObject device = device(school, deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("pnsDeviceId", deviceId);
            device.add("topics", new JsonArray());
            Store.list(DEVICES, school).add(device);
        }
        device.addProperty("pnsDeviceType", request.param("mnrDeviceType"));
        device.addProperty("pnsToken", request.param("mnrToken"));
        JsonPrimitive id = new JsonPrimitive(Integer.parseInt(topic));
        if (!device.getAsJsonArray("topics").contains(id)) device.getAsJsonArray("topics").add(id);
        return Response.json(device);
    }

    private static JsonObject device(JsonObject school, String deviceId) {
        return Store.find(Store.list(DEVICES, school), "pnsDeviceId", deviceId);
    }

    private static List<JsonObject> newer(JsonArray items, String after) {
        Date since = time(after);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items) {
            if (time(Store.text(e.getAsJsonObject(), "date")).after(since)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** A date as the app sends and reads it; missing or unreadable counts as the earliest. */
    private static Date time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }
}
