// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Map;
import java.util.TreeMap;

/**
 * A school's events, bell schedules, departments and pages (data sections "events",
 * "bell_schedules", "departments" and "pages", each keyed by school domain).
 *
 * An event holds the fields of models.events.Event (REC_ID, title, description, location,
 * time_from, time_to, isAllDayEvent, hasHTMLContent, webViewURL, shortURL) with its days as
 * date_from and date_to (yyyy-MM-dd; date_to may be left out for a one-day event), the details of
 * models.events.EventDetails (url, externalContent, files) and, for a department's or class's own
 * calendar, "calendar": the id the app sends (e.g. "d301"). A bell schedule is {REC_ID, title,
 * description, items: [{start, end, description[, duration]}]}. A departments entry is one group
 * {title, [type,] departments: [{REC_ID, name}]}. A page is one row of a
 * department's (type "d") or staff member's (type "u") page list: {REC_ID, type, uREC_ID, module,
 * title[, url]}.
 */
public class EventsApi implements Api {
    /** Fields only the item call gives; the list call leaves them out. */
    private static final String[] DETAIL_FIELDS = {"url", "externalContent", "files", "calendar", "date_from", "date_to"};

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/events/list.jsp", this::events);
        routes.get("/m/api/events/item.jsp", this::event);
        routes.get("/m/api/bell_schedules/list.jsp", this::bellSchedules);
        routes.get("/m/api/departments/list.jsp", this::departments);
        routes.get("/m/api/pages/list.jsp", this::pages);
    }

    /**
     * The events of the next s days that have events, from y-m-d on (m counted from 1), one entry
     * {date, events} per day. A multi-day event is listed on each of its days, marked as the first
     * or last day where it is. With "id" only that calendar's events, else the school's own.
     */
    private Response events(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        LocalDate start;
        try {
            start = LocalDate.of(request.intParam("y", 0), request.intParam("m", 0), request.intParam("d", 0));
        } catch (RuntimeException e) {
            return Response.error(400, "400", "The start day is not a date.");
        }
        int days = request.intParam("s", 0);
        String calendar = request.param("id");
        TreeMap<LocalDate, JsonArray> byDay = new TreeMap<>();
        for (JsonElement e : Store.list("events", school)) {
            JsonObject event = e.getAsJsonObject();
            String owner = Store.text(event, "calendar");
            if (calendar == null || calendar.isEmpty() ? owner != null : !calendar.equals(owner)) continue;
            LocalDate from = LocalDate.parse(Store.text(event, "date_from"));
            String toText = Store.text(event, "date_to");
            LocalDate to = toText == null || toText.isEmpty() ? from : LocalDate.parse(toText);
            for (LocalDate day = from.isBefore(start) ? start : from; !day.isAfter(to); day = day.plusDays(1)) {
                JsonObject row = event.deepCopy();
                for (String field : DETAIL_FIELDS) row.remove(field);
                row.addProperty("date", day.toString());
                row.addProperty("date_from", from.toString());
                row.addProperty("date_to", to.toString());
                row.addProperty("isMultiDayEvent", !from.equals(to));
                row.addProperty("isFirstDayOfMultiDayEvent", !from.equals(to) && day.equals(from));
                row.addProperty("isLastDayOfMultiDayEvent", !from.equals(to) && day.equals(to));
                byDay.computeIfAbsent(day, d -> new JsonArray()).add(row);
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> entry : byDay.entrySet()) {
            if (answer.size() >= days) break;
            JsonObject day = new JsonObject();
            day.addProperty("date", entry.getKey().toString());
            day.add("events", entry.getValue());
            answer.add(day);
        }
        return Response.json(answer);
    }

    /** One event by REC_ID with its details; 404 with an error when the school has no such event. */
    private Response event(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        JsonObject event = Store.find(Store.list("events", school), "REC_ID", request.param("REC_ID"));
        if (event == null) {
            return Response.error(404, "404", "This event is no longer on the calendar.");
        }
        JsonObject details = event.deepCopy();
        details.remove("calendar");
        return Response.json(details);
    }

    /**
     * {"schedules": [...]}: all the school's bell schedules, or with bsREC_ID that one. A period
     * without a duration gets the minutes from its start to its end.
     */
    private Response bellSchedules(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String id = request.param("bsREC_ID");
        JsonArray schedules = new JsonArray();
        for (JsonElement e : Store.list("bell_schedules", school)) {
            JsonObject schedule = e.getAsJsonObject().deepCopy();
            if (id != null && !id.isEmpty() && !id.equals(Store.text(schedule, "REC_ID"))) continue;
            for (JsonElement p : schedule.getAsJsonArray("items")) {
                JsonObject period = p.getAsJsonObject();
                String start = Store.text(period, "start");
                String end = Store.text(period, "end");
                if (!period.has("duration") && start != null && end != null) {
                    period.addProperty("duration", String.valueOf(Duration.between(LocalTime.parse(start), LocalTime.parse(end)).toMinutes()));
                }
            }
            schedules.add(schedule);
        }
        if (id != null && !id.isEmpty() && schedules.size() == 0) {
            return Response.error(404, "404", "No such bell schedule.");
        }
        JsonObject answer = new JsonObject();
        answer.add("schedules", schedules);
        return Response.json(answer);
    }

    /**
     * The school's department groups of the asked type (without type: the groups that have none),
     * each department with numPages, the count of its pages, and numClasses, the count of its classes.
     */
    private Response departments(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String type = request.param("type");
        JsonArray pages = Store.list("pages", school);
        JsonArray groups = new JsonArray();
        for (JsonElement e : Store.list("departments", school)) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            String groupType = Store.text(group, "type");
            if (type == null || type.isEmpty() ? groupType != null : !type.equals(groupType)) continue;
            for (JsonElement d : group.getAsJsonArray("departments")) {
                JsonObject department = d.getAsJsonObject();
                int count = 0;
                for (JsonElement page : pages) {
                    JsonObject row = page.getAsJsonObject();
                    if ("d".equals(Store.text(row, "type")) && Store.text(department, "REC_ID").equals(Store.text(row, "uREC_ID"))) count++;
                }
                department.addProperty("numPages", count);
                department.addProperty("numClasses", ClassesApi.countIn(school, Store.text(department, "REC_ID")));
            }
            groups.add(group);
        }
        return Response.json(groups);
    }

    /** The page rows of one department (type "d") or staff member (type "u"), by uREC_ID. */
    private Response pages(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) {
            return Response.error(404, "404", "No school at " + request.host + ".");
        }
        String owner = request.param("uREC_ID");
        String type = request.param("type");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.list("pages", school)) {
            JsonObject row = e.getAsJsonObject();
            if (owner != null && owner.equals(Store.text(row, "uREC_ID")) && type != null && type.equals(Store.text(row, "type"))) {
                rows.add(row.deepCopy());
            }
        }
        return Response.json(rows);
    }
}
