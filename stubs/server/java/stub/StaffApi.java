// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A school's staff directory (data section "staff", keyed by school domain): a list of departments
 * {"department", "uREC_ID" (whose page lists them, optional), "items": [staff...]}, a staff member
 * being the JSON of models.staff.Item (REC_ID, title, position, email, image, thumbnail) plus
 * "favourite": true for the school's favourite staff. Messages to staff are stored in
 * "staff_messages".
 */
public class StaffApi implements Api {
    /** The favourites list the app asks for on the mock host (ApiService.myFavouritesUrl). */
    static final String FAVOURITES_URL = "http://www.mocky.io/v2/5bdfd84a32000083006492af";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/staff/list.jsp", this::list);
        routes.get("/v2/5bdfd84a32000083006492af", this::favourites);
        routes.post("/m/api/staff/contact.jsp", this::contact);
    }

    /** The departments (all, or those of the page uREC_ID names) with their staff. */
    private Response list(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String owner = request.param("uREC_ID");
        JsonArray departments = new JsonArray();
        for (JsonElement e : Store.list("staff", school)) {
            String departmentOwner = Store.text(e.getAsJsonObject(), "uREC_ID");
            if (owner == null || owner.isEmpty() || owner.equals(departmentOwner)) {
                departments.add(e);
            }
        }
        return Response.json(departments);
    }

    /**
     * The favourite staff of the school the call is for. The call goes to the mock host, so the
     * school is the one whose domain the Authorization header (md5 of "get:domain:url") was made
     * with.
     */
    private Response favourites(Request request) throws Exception {
        JsonObject school = null;
        for (JsonElement e : Store.schools()) {
            String domain = Store.text(e.getAsJsonObject(), "WWWSiteURL");
            String signature = md5(("get:" + domain + ":" + FAVOURITES_URL).toLowerCase(Locale.ROOT));
            if (signature.equals(request.header("authorization"))) {
                school = e.getAsJsonObject();
            }
        }
        if (school == null) {
            return Response.error(401, "401", "Unknown school.");
        }
        JsonArray departments = new JsonArray();
        for (JsonElement e : Store.list("staff", school)) {
            JsonObject department = e.getAsJsonObject().deepCopy();
            JsonArray favourites = new JsonArray();
            for (JsonElement member : department.getAsJsonArray("items")) {
                JsonElement favourite = member.getAsJsonObject().get("favourite");
                if (favourite != null && favourite.getAsBoolean()) favourites.add(member);
            }
            if (favourites.size() > 0) {
                department.add("items", favourites);
                departments.add(department);
            }
        }
        return Response.json(departments);
    }

    /**
     * Stores a message to a staff member of the school; every field is required and the e-mail
     * must look like one.
     */
    private Response contact(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String staffId = request.param("staffREC_ID");
        JsonObject member = null;
        for (JsonElement department : Store.list("staff", school)) {
            JsonObject found = Store.find(department.getAsJsonObject().getAsJsonArray("items"), "REC_ID", staffId);
            if (found != null) member = found;
        }
        if (member == null) {
            return Response.error(404, "404", "No such staff member.");
        }
        JsonObject message = new JsonObject();
        for (String field : new String[]{"name", "email", "subject", "message"}) {
            String value = request.param(field);
            if (value == null || value.trim().isEmpty()) {
                return Response.error(400, "400", "The " + field + " is missing.");
            }
            message.addProperty(field, value);
        }
        if (!EMAIL.matcher(request.param("email").trim()).matches()) {
            return Response.error(400, "400", "The e-mail address is not valid.");
        }
        JsonArray messages = Store.list("staff_messages", school);
        message.addProperty("REC_ID", Store.newId(messages, "REC_ID"));
        message.addProperty("staffREC_ID", staffId);
        message.addProperty("to", Store.text(member, "email"));
        messages.add(message);
        return Response.json(message);
    }

    static String md5(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, hash));
    }
}
