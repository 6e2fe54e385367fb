// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/**
 * A school's links (data section "links": {title, description, url, category, sREC_ID (the page
 * they belong to, optional)}), their categories in display order (section "link_categories":
 * {name, sREC_ID (optional)}) and the contact-us form, whose messages are stored in
 * "contact_messages".
 */
public class LinksApi implements Api {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/links/list.jsp", this::links);
        routes.get("/m/api/links/categories.jsp", this::categories);
        routes.post("/m/api/links/contact.jsp", this::contact);
    }

    /** The page start/show of the links of the page sREC_ID (or the school's own), of one category if linkLabel names one. */
    private Response links(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String label = request.param("linkLabel");
        JsonArray matching = new JsonArray();
        for (JsonElement e : Store.list("links", school)) {
            JsonObject link = e.getAsJsonObject();
            if (samePage(link, request) && (label == null || label.isEmpty() || label.equals(Store.text(link, "category")))) {
                matching.add(link);
            }
        }
        return Response.json(Store.page(matching, request));
    }

    /** The names of the categories of the page sREC_ID (or of the school's own links). */
    private Response categories(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonArray names = new JsonArray();
        for (JsonElement e : Store.list("link_categories", school)) {
            if (samePage(e.getAsJsonObject(), request)) names.add(Store.text(e.getAsJsonObject(), "name"));
        }
        return Response.json(names);
    }

    /** Stores a contact-us message; name, e-mail and message are required, the e-mail must look like one. */
    private Response contact(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonObject message = new JsonObject();
        for (String field : new String[]{"name", "email", "message"}) {
            String value = request.param(field);
            if (value == null || value.trim().isEmpty()) {
                return Response.error(400, "400", "The " + field + " is missing.");
            }
            message.addProperty(field, value);
        }
        if (!EMAIL.matcher(request.param("email").trim()).matches()) {
            return Response.error(400, "400", "The e-mail address is not valid.");
        }
        JsonArray messages = Store.list("contact_messages", school);
        message.addProperty("REC_ID", Store.newId(messages, "REC_ID"));
        messages.add(message);
        return Response.json(message);
    }

    /** An entry belongs to the page the call names in sREC_ID; without one, to the school itself. */
    private static boolean samePage(JsonObject entry, Request request) {
        String page = request.param("sREC_ID");
        String entryPage = Store.text(entry, "sREC_ID");
        return page == null || page.isEmpty() ? entryPage == null : page.equals(entryPage);
    }
}
