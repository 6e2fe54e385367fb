// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * A school's news, bulletin board and spotlight (data sections "news", "bulletin_board" and
 * "spotlight", each keyed by school domain).
 *
 * A news item holds the list fields of models.news.NewsModel (REC_ID, title, summary, date, ...)
 * and the details of models.news.NewsDetails (story, newsDate, source, url, files, ...); an item
 * may name its category in "categoryID", which the app sends as "id". A bulletin post holds REC_ID,
 * title, message and optionally contact and files. A spotlight entry is one period
 * {"type", "date" (the label the app shows), "from" (the period's first day, yyyy-MM-dd),
 * "items": [...]}, newest first. A department's periods name it in "categoryREC_ID" (and
 * "courseREC_ID", "classREC_ID" where it has them), as its spotlight page row does.
 */
public class NewsApi implements Api {
    /** Fields only the item call gives; the list calls leave them out. */
    private static final String[] DETAIL_FIELDS = {"story", "newsDate", "source", "url", "externalContent", "files", "contact"};
    /** The fields a department page's spotlight call names its department by. */
    private static final String[] DEPARTMENT_FIELDS = {"categoryREC_ID", "courseREC_ID", "classREC_ID"};

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/news/list.jsp", request -> list(request, "news"));
        routes.get("/m/api/news/item.jsp", request -> item(request, "news", "No such news item."));
        routes.get("/m/api/bulletin_board/list.jsp", request -> list(request, "bulletin_board"));
        routes.get("/m/api/bulletin_board/item.jsp", request -> item(request, "bulletin_board", "No such bulletin post."));
        routes.get("/m/api/spotlight/list.jsp", this::spotlight);
    }

    /** The page start/show of the school's items (of the asked category, if any), without details. */
    private Response list(Request request, String section) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String category = request.param("id");
        JsonArray matching = new JsonArray();
        for (JsonElement e : Store.list(section, school)) {
            String itemCategory = Store.text(e.getAsJsonObject(), "categoryID");
            if (category == null || category.isEmpty() || itemCategory == null || category.equals(itemCategory)) {
                JsonObject summary = e.getAsJsonObject().deepCopy();
                for (String field : DETAIL_FIELDS) summary.remove(field);
                matching.add(summary);
            }
        }
        return Response.json(Store.page(matching, request));
    }

    /** One item by REC_ID with all its fields; 404 with an error when the school has no such item. */
    private Response item(Request request, String section, String notFound) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonObject item = Store.find(Store.list(section, school), "REC_ID", request.param("REC_ID"));
        if (item == null) {
            return Response.error(404, "404", notFound);
        }
        return Response.json(item);
    }

    /**
     * Up to s periods, newest first, of the department the call names (none: the school's own).
     * Without y/m/d the newest; with them (m counted from 0, as the app sends Calendar.MONTH) the
     * periods that start on or before that day. The answer's type is that of the newest period.
     */
    private Response spotlight(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonArray periods = new JsonArray();
        for (JsonElement e : Store.list("spotlight", school)) {
            if (ofDepartment(e.getAsJsonObject(), request)) periods.add(e);
        }
        LocalDate before = null;
        if (request.param("y") != null && request.param("m") != null && request.param("d") != null) {
            before = LocalDate.of(request.intParam("y", 0), request.intParam("m", 0) + 1, request.intParam("d", 1));
        }
        int show = request.intParam("s", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : periods) {
            JsonObject period = e.getAsJsonObject();
            if (before != null && LocalDate.parse(Store.text(period, "from")).isAfter(before)) continue;
            if (show > 0 && items.size() >= show) break;
            JsonObject out = new JsonObject();
            out.add("date", period.get("date"));
            out.add("items", period.get("items"));
            items.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", periods.size() == 0 ? "indefinite" : Store.text(periods.get(0).getAsJsonObject(), "type"));
        answer.add("spotlightItems", items);
        return Response.json(answer);
    }

    /** Whether the period names the same department as the call; an empty field names none. */
    private static boolean ofDepartment(JsonObject period, Request request) {
        for (String field : DEPARTMENT_FIELDS) {
            String asked = request.param(field);
            String own = Store.text(period, field);
            if (!(asked == null ? "" : asked).equals(own == null ? "" : own)) return false;
        }
        return true;
    }
}
