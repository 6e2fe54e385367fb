// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The directory's calls and those the app's start needs: finding schools and a school's data
 * (verify.jsp, also the menu update), recording which school a search picked (SearchSchool) and the
 * school's dashboard.
 */
public class SchoolsApi implements Api {
    /** Name searches made so far: {searchREC_ID, results: [schoolREC_ID...], selected}. */
    private final JsonArray searches = new JsonArray();

    @Override
    public void register(Routes routes) {
        routes.post("/m/api/verify.jsp", this::verify);
        routes.post("/servlet/mobileapi/statistics/SearchSchool", this::searchSchool);
        routes.get("/m/api/dashboard.jsp", this::dashboard);
    }

    /**
     * Schools by websiteID, else by brandedWebsiteID (that school or its district's schools), else
     * by name (every word in websiteName or displayName) within schoolState. With "version" (menu
     * update) it answers 304 when no found school has a newer version.
     */
    private Response verify(Request request) {
        String websiteID = blankToNull(request.param("websiteID"));
        String branded = blankToNull(request.param("brandedWebsiteID"));
        String name = blankToNull(request.param("websiteName"));
        String state = blankToNull(request.param("schoolState"));
        if (websiteID == null && branded == null && name == null) {
            return Response.error(400, "400", "Please enter the name of your school.");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.schools()) {
            JsonObject school = e.getAsJsonObject();
            boolean match = websiteID != null ? websiteID.equals(Store.text(school, "websiteID"))
                    : branded != null ? branded.equals(Store.text(school, "websiteID")) || branded.equals(Store.text(school, "brandedWebsiteID"))
                    : matchesName(school, name) && (state == null || state.equalsIgnoreCase(Store.text(school.getAsJsonObject("schoolAddress"), "schoolState")));
            if (match) found.add(school.deepCopy());
        }
        if (found.size() == 0) {
            return Response.error(404, "404", "No school found. Please check the name and the state.");
        }
        if (request.param("version") != null) {
            long known = Long.parseLong(request.param("version").trim());
            boolean newer = false;
            for (JsonElement e : found) newer |= e.getAsJsonObject().get("version").getAsLong() > known;
            if (!newer) return Response.empty(304);
        }
        if (websiteID == null && branded == null) {
            JsonObject search = new JsonObject();
            search.addProperty("searchREC_ID", Store.newId(searches, "searchREC_ID"));
            JsonArray results = new JsonArray();
            for (JsonElement e : found) {
                e.getAsJsonObject().add("searchREC_ID", search.get("searchREC_ID"));
                results.add(e.getAsJsonObject().get("schoolREC_ID"));
            }
            search.add("results", results);
            searches.add(search);
        }
        return Response.json(found);
    }

    private static boolean matchesName(JsonObject school, String query) {
        String names = (Store.text(school, "websiteName") + " " + Store.text(school, "displayName")).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!names.contains(word)) return false;
        }
        return true;
    }

    /**
     * Records the school picked from a search. 200 without a body when recorded; error 18002 when
     * that search already has its pick (the app counts this as done); other errors otherwise.
     */
    private Response searchSchool(Request request) {
        JsonObject search = Store.find(searches, "searchREC_ID", request.param("searchREC_ID"));
        String picked = request.param("selectedSchoolREC_ID");
        if (search == null) {
            return Response.error(404, "18001", "Unknown search.");
        }
        if (search.has("selected")) {
            return Response.error(409, "18002", "This search already has its school.");
        }
        for (JsonElement result : search.getAsJsonArray("results")) {
            if (result.getAsString().equals(picked)) {
                search.addProperty("selected", picked);
                return Response.empty(200);
            }
        }
        return Response.error(400, "18003", "That school was not among the search results.");
    }

    /**
     * The dashboard modules of the school the call went to, each with its items; modules without
     * items are left out. X-Push gives the count of newer notifications, X-prop-version the
     * school's version (a change makes the app ask for the menu again).
     */
    private Response dashboard(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonArray modules = new JsonArray();
        for (JsonElement e : Store.list("dashboard", school)) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            JsonElement from = module.remove("from");
            JsonElement show = module.remove("show");
            if (from != null) {
                JsonArray source = Store.list(from.getAsString(), school);
                JsonArray items = new JsonArray();
                for (int i = 0; i < source.size() && (show == null || i < show.getAsInt()); i++) items.add(source.get(i));
                module.add("items", items);
            }
            if (module.has("items") && module.getAsJsonArray("items").size() > 0) modules.add(module);
        }
        String[] push = String.valueOf(request.header("x-push")).split("::");
        String after = push.length > 3 ? push[3] : "";
        return Response.json(modules)
                .header("X-Push", String.valueOf(Store.newNotifications.applyAsInt(school, after)))
                .header("X-prop-version", Store.text(school, "version"));
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
