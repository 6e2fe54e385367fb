// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.ToIntBiFunction;

/**
 * The parsed data file (see StubServer for its shape) and helpers for the handlers. Changes made by
 * calls are made on this data and live as long as the server; the file itself is never written.
 * StubServer runs one handler at a time, so handlers need no locking.
 */
public final class Store {
    private static JsonObject data = new JsonObject();
    private static final Map<String, JsonObject> TOKENS = new HashMap<>();

    /**
     * How many notifications of a school are newer than the date the app sends (the last part of
     * its X-Push header); the dashboard sends this back in its X-Push header. The notifications
     * part sets it in its register(); until then there are none.
     */
    public static ToIntBiFunction<JsonObject, String> newNotifications = (school, after) -> 0;

    private Store() {
    }

    static void load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static JsonObject data() {
        return data;
    }

    public static JsonArray schools() {
        return data.getAsJsonArray("schools");
    }

    /** The school whose WWWSiteURL is the host the call went to; null for other hosts. */
    public static JsonObject school(Request request) {
        for (JsonElement e : schools()) {
            if (request.host.equalsIgnoreCase(text(e.getAsJsonObject(), "WWWSiteURL"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A top-level section, e.g. "news": an object keyed by school domain. Created if absent. */
    public static JsonObject section(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** A school's list in a section, e.g. list("news", school); created (empty) if absent. */
    public static JsonArray list(String section, JsonObject school) {
        JsonObject bySchool = section(section);
        String key = text(school, "WWWSiteURL");
        if (!bySchool.has(key)) bySchool.add(key, new JsonArray());
        return bySchool.getAsJsonArray(key);
    }

    /** The slice the app asks for with start (0-based offset) and show (count; 0 or absent = all). */
    public static JsonArray page(JsonArray items, Request request) {
        int start = Math.max(0, request.intParam("start", 0));
        int show = request.intParam("show", 0);
        int end = show > 0 ? Math.min(items.size(), start + show) : items.size();
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) page.add(items.get(i));
        return page;
    }

    /** The first item whose field equals id (compared as text); null if none. */
    public static JsonObject find(JsonArray items, String field, String id) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && id != null && id.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new numeric id for a stored item: one more than the largest in the field, as text. */
    public static String newId(JsonArray items, String field) {
        long max = 0;
        for (JsonElement e : items) {
            try {
                max = Math.max(max, Long.parseLong(text(e.getAsJsonObject(), field)));
            } catch (RuntimeException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** A string member, or null when absent or JSON null. */
    public static String text(JsonObject object, String field) {
        JsonElement e = object == null ? null : object.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Sign-in hook: a new token for the user, which later calls send back in header x-auth. */
    public static String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user);
        return token;
    }

    /** The user whose token the call carries in x-auth; null when there is none or it is unknown. */
    public static JsonObject user(Request request) {
        String token = request.header("x-auth");
        return token == null ? null : TOKENS.get(token);
    }

    /** Sign-out hook: the call's token is no longer accepted. */
    public static void dropToken(Request request) {
        String token = request.header("x-auth");
        if (token != null) TOKENS.remove(token);
    }
}
