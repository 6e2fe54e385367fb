// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The school's classes (section "classes", one list per school of class objects with the fields
 * the app reads: REC_ID, courseName, className, departments, staff, items, files ...). Lists are
 * by department (type "d", uREC_ID = department REC_ID, empty = all) or by teacher (type "u",
 * uREC_ID = staff REC_ID). numAssignments counts the class's current homework in section
 * "homework"; "subscribed" says whether the signed-in user follows the class.
 */
public class ClassesApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/classes/list.jsp", this::list);
    }

    private Response list(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "No school at " + request.host + ".");
        String owner = request.param("uREC_ID");
        String type = request.param("type") == null ? "d" : request.param("type");
        JsonObject user = Store.user(request);
        JsonArray matching = new JsonArray();
        for (JsonElement e : Store.list("classes", school)) {
            JsonObject item = e.getAsJsonObject();
            boolean match = owner == null || owner.isEmpty()
                    || ("u".equals(type) ? has(item.getAsJsonArray("staff"), owner) : has(item.getAsJsonArray("departments"), owner));
            if (!match) continue;
            JsonObject copy = item.deepCopy();
            copy.addProperty("numAssignments", HomeworkApi.current(school, Store.text(item, "REC_ID")).size());
            copy.addProperty("subscribed", user != null && user.has("classes")
                    && user.getAsJsonArray("classes").toString().contains("\"" + Store.text(item, "REC_ID") + "\""));
            if (!copy.has("items")) copy.add("items", new JsonArray());
            matching.add(copy);
        }
        return Response.json(Store.page(matching, request));
    }

    /** Whether the list holds an object with that REC_ID. */
    private static boolean has(JsonArray list, String id) {
        return list != null && Store.find(list, "REC_ID", id) != null;
    }

    /** How many of the school's classes belong to the department with that REC_ID. */
    static int countIn(JsonObject school, String departmentId) {
        int count = 0;
        for (JsonElement e : Store.list("classes", school)) {
            if (has(e.getAsJsonObject().getAsJsonArray("departments"), departmentId)) count++;
        }
        return count;
    }

    /** A class of the school by REC_ID; null if none. */
    static JsonObject find(JsonObject school, String id) {
        return Store.find(Store.list("classes", school), "REC_ID", id);
    }
}
