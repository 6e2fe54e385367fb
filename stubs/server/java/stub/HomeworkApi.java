// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Homework of the classes (section "homework", one list per school of assignments: REC_ID,
 * classREC_ID, due (yyyy-MM-dd), last_modified, description, files, links, isDigitalSubmitAllowed,
 * and "submissions": the students' hand-ins with vREC_ID, uREC_ID, submissionDate, submissionText,
 * files, vStatus "0" not reviewed / "1" in review / "2" reviewed, isTeacherCommented and the
 * discussion with the teacher; "fileTexts" holds the contents of the teacher's files). Students
 * hand in, list, delete and discuss their own submissions; a teacher of the class may write in a
 * student's discussion (part uREC_ID).
 */
public class HomeworkApi implements Api {

    private static final String SUBMISSION = "/servlet/mobileapi/homework/submission";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S", Locale.US);

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/homework/list.jsp", this::list);
        routes.get(SUBMISSION, this::submissions);
        routes.post(SUBMISSION, this::submit);
        routes.delete(SUBMISSION, this::delete);
        routes.post("/servlet/mobileapi/homework/discussion", this::discuss);
        // The teachers' files of an assignment ("fileTexts": name -> content) at files.path/name.
        for (String domain : Store.section("homework").keySet()) {
            for (JsonElement e : Store.section("homework").getAsJsonArray(domain)) {
                JsonObject a = e.getAsJsonObject();
                if (!a.has("fileTexts")) continue;
                for (String name : a.getAsJsonObject("fileTexts").keySet()) {
                    routes.get(Store.text(a.getAsJsonObject("files"), "path") + "/" + name, this::file);
                }
            }
        }
    }

    /** A teacher's file of an assignment of the school the call went to. */
    private Response file(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "No school at " + request.host + ".");
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            String folder = Store.text(a.getAsJsonObject("files"), "path") + "/";
            if (a.has("fileTexts") && request.path.startsWith(folder) && a.getAsJsonObject("fileTexts").has(request.path.substring(folder.length()))) {
                String text = a.getAsJsonObject("fileTexts").get(request.path.substring(folder.length())).getAsString();
                return Response.bytes("application/octet-stream", text.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Response.error(404, "404", "No such file.");
    }

    /** The class's assignments due today or later, in the school's order. */
    static JsonArray current(JsonObject school, String classId) {
        JsonArray found = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            if (classId != null && classId.equals(Store.text(a, "classREC_ID")) && Store.text(a, "due").compareTo(today) >= 0) found.add(a);
        }
        return found;
    }

    /**
     * showAll "false": the current assignments; "true": all of them, the current ones first and
     * then the past ones (due before today) newest first, from start (the app's past-homework screen
     * starts after the current ones it listed). Each carries the signed-in user's own submission id,
     * status and number of discussion messages ("" and "0" when none).
     */
    private Response list(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "No school at " + request.host + ".");
        String classId = request.param("classREC_ID");
        if (ClassesApi.find(school, classId) == null) return Response.error(404, "404", "No class " + classId + ".");
        boolean all = "true".equalsIgnoreCase(request.param("showAll"));
        String today = LocalDate.now().toString();
        JsonObject user = Store.user(request);
        JsonArray result = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            boolean isPast = Store.text(a, "due").compareTo(today) < 0;
            if (!classId.equals(Store.text(a, "classREC_ID")) || (isPast && !all)) continue;
            JsonObject copy = assignment(a);
            JsonObject mine = user == null ? null : Store.find(submissionsOf(a), "uREC_ID", Store.text(user, "REC_ID"));
            copy.addProperty("vREC_ID", mine == null ? "" : Store.text(mine, "vREC_ID"));
            copy.addProperty("vStatus", mine == null ? "" : Store.text(mine, "vStatus"));
            copy.addProperty("discussionCount", mine == null ? "0" : String.valueOf(mine.getAsJsonArray("discussions").size()));
            int pending = 0;
            for (JsonElement s : submissionsOf(a)) if ("0".equals(Store.text(s.getAsJsonObject(), "vStatus"))) pending++;
            copy.addProperty("noOfSubmissions", String.valueOf(submissionsOf(a).size()));
            copy.addProperty("reviewPendingCount", String.valueOf(pending));
            (isPast ? past : result).add(copy);
        }
        for (int i = past.size() - 1; i >= 0; i--) result.add(past.get(i));
        return Response.json(Store.page(result, request));
    }

    /** The signed-in student's submissions, or the one with vREC_ID. */
    private Response submissions(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return Response.error(401, "18002", "Please sign in.");
        JsonObject school = schoolOf(request, user);
        String only = request.param("vREC_ID");
        JsonArray result = new JsonArray();
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement s : submissionsOf(a)) {
                JsonObject sub = s.getAsJsonObject();
                boolean own = Store.text(user, "REC_ID").equals(Store.text(sub, "uREC_ID"));
                if (only != null && !only.isEmpty() ? only.equals(Store.text(sub, "vREC_ID")) && (own || teaches(school, user, a)) : own) {
                    result.add(view(school, a, sub, user));
                }
            }
        }
        return Response.json(result);
    }

    /** Hands in text and files (parts "file") for assignmentREC_ID; one submission per student. */
    private Response submit(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return Response.error(401, "18002", "Please sign in.");
        JsonObject school = schoolOf(request, user);
        JsonObject a = Store.find(Store.list("homework", school), "REC_ID", request.param("assignmentREC_ID"));
        if (a == null) return failure("No such assignment.");
        if (!Boolean.TRUE.equals(a.has("isDigitalSubmitAllowed") && a.get("isDigitalSubmitAllowed").getAsBoolean())) return failure("This assignment takes no online submissions.");
        if (Store.text(a, "due").compareTo(LocalDate.now().toString()) < 0) return failure("No longer accepting submissions.");
        if (Store.find(submissionsOf(a), "uREC_ID", Store.text(user, "REC_ID")) != null) return failure("You have already submitted this homework.");
        String text = request.param("vText") == null ? "" : request.param("vText");
        String vRecId = newSubmissionId(school);
        JsonObject files = files(request, "/files/homework/" + vRecId);
        if (text.trim().isEmpty() && files.getAsJsonArray("files").size() + files.getAsJsonArray("images").size() == 0) return failure("Please add homework files or message.");
        JsonObject sub = new JsonObject();
        sub.addProperty("vREC_ID", vRecId);
        sub.addProperty("uREC_ID", Store.text(user, "REC_ID"));
        sub.addProperty("submissionDate", LocalDateTime.now().format(STAMP));
        sub.addProperty("submissionText", text);
        sub.add("files", files);
        sub.addProperty("vStatus", "0");
        sub.addProperty("isTeacherCommented", false);
        sub.add("discussions", new JsonArray());
        submissionsOf(a).add(sub);
        JsonObject success = new JsonObject();
        success.addProperty("vREC_ID", vRecId);
        JsonObject body = new JsonObject();
        body.add("success", success);
        return Response.json(body);
    }

    /** Removes the student's own submission while the teacher has not commented on it. */
    private Response delete(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return Response.error(401, "18002", "Please sign in.");
        JsonObject school = schoolOf(request, user);
        String id = request.param("vREC_ID");
        for (JsonElement e : Store.list("homework", school)) {
            JsonArray subs = submissionsOf(e.getAsJsonObject());
            JsonObject sub = Store.find(subs, "vREC_ID", id);
            if (sub == null) continue;
            if (!Store.text(user, "REC_ID").equals(Store.text(sub, "uREC_ID"))) return Response.error(403, "403", "Not your submission.");
            if (sub.get("isTeacherCommented").getAsBoolean()) return Response.error(409, "409", "Your teacher has already started working on it.");
            subs.remove(sub);
            return Response.empty(200);
        }
        return Response.error(404, "404", "No submission " + id + ".");
    }

    /** A message (dlText, parts "file") in the discussion of submission vREC_ID. */
    private Response discuss(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return Response.error(401, "18002", "Please sign in.");
        JsonObject school = schoolOf(request, user);
        String id = request.param("vREC_ID");
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject sub = Store.find(submissionsOf(a), "vREC_ID", id);
            if (sub == null) continue;
            boolean teacher = teaches(school, user, a);
            if (!teacher && !Store.text(user, "REC_ID").equals(Store.text(sub, "uREC_ID"))) return Response.error(403, "403", "Not your submission.");
            JsonArray discussions = sub.getAsJsonArray("discussions");
            String text = request.param("dlText") == null ? "" : request.param("dlText");
            JsonObject files = files(request, "/files/homework/" + id + "/" + (discussions.size() + 1));
            if (text.trim().isEmpty() && files.getAsJsonArray("files").size() + files.getAsJsonArray("images").size() == 0) return failure("Please write a message.");
            JsonObject message = new JsonObject();
            message.addProperty("uREC_ID", Store.text(user, "REC_ID"));
            message.addProperty("date", LocalDateTime.now().format(STAMP));
            message.addProperty("message", text);
            message.add("files", files);
            discussions.add(message);
            if (teacher) sub.addProperty("isTeacherCommented", true);
            JsonObject body = new JsonObject();
            body.addProperty("success", "Message sent.");
            return Response.json(body);
        }
        return Response.error(404, "404", "No submission " + id + ".");
    }

    /** A submission as the app shows it: with its assignment, class, teachers and named messages. */
    private static JsonObject view(JsonObject school, JsonObject a, JsonObject sub, JsonObject user) {
        JsonObject cls = ClassesApi.find(school, Store.text(a, "classREC_ID"));
        JsonObject v = new JsonObject();
        v.add("vREC_ID", sub.get("vREC_ID"));
        v.add("REC_ID", a.get("REC_ID"));
        v.add("classREC_ID", a.get("classREC_ID"));
        v.addProperty("className", cls == null ? "" : Store.text(cls, "courseName"));
        v.add("staff", cls == null ? new JsonArray() : cls.get("staff"));
        v.add("description", a.get("description"));
        v.add("assignmentDueDate", a.get("due"));
        v.add("submissionDate", sub.get("submissionDate"));
        v.add("submissionText", sub.get("submissionText"));
        v.add("files", sub.get("files"));
        v.add("homeworkAssignment", assignment(a));
        String status = Store.text(sub, "vStatus");
        v.addProperty("vStatus", "1".equals(status) ? "Review in Process" : "2".equals(status) ? "Review completed" : "Delete");
        v.add("isTeacherCommented", sub.get("isTeacherCommented"));
        JsonArray named = new JsonArray();
        for (JsonElement m : sub.getAsJsonArray("discussions")) {
            JsonObject message = m.getAsJsonObject().deepCopy();
            String author = Store.text(message, "uREC_ID");
            JsonObject who = Store.find(Store.list("users", school), "REC_ID", author);
            message.addProperty("name", author.equals(Store.text(user, "REC_ID")) ? "Me"
                    : who == null ? "" : (Store.text(who, "title") + " " + Store.text(who, "fName") + " " + Store.text(who, "lName")).trim());
            named.add(message);
        }
        v.add("discussions", named);
        return v;
    }

    /** The assignment without its submissions. */
    private static JsonObject assignment(JsonObject a) {
        JsonObject copy = a.deepCopy();
        copy.remove("submissions");
        copy.remove("fileTexts");
        return copy;
    }

    static JsonArray submissionsOf(JsonObject a) {
        if (!a.has("submissions")) a.add("submissions", new JsonArray());
        return a.getAsJsonArray("submissions");
    }

    private static boolean teaches(JsonObject school, JsonObject user, JsonObject a) {
        JsonObject cls = ClassesApi.find(school, Store.text(a, "classREC_ID"));
        return user.has("isTeacher") && user.get("isTeacher").getAsBoolean() && user.has("classes")
                && user.getAsJsonArray("classes").toString().contains("\"" + Store.text(cls, "REC_ID") + "\"");
    }

    /** The school the call went to, else the signed-in user's. */
    private static JsonObject schoolOf(Request request, JsonObject user) {
        JsonObject school = Store.school(request);
        if (school != null) return school;
        for (JsonElement s : Store.schools()) {
            for (JsonElement u : Store.list("users", s.getAsJsonObject())) {
                if (u == user) return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest vREC_ID of the school's submissions. */
    private static String newSubmissionId(JsonObject school) {
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.list("homework", school)) all.addAll(submissionsOf(e.getAsJsonObject()));
        return Store.newId(all, "vREC_ID");
    }

    /** The uploaded "file" parts as a files object: images (by extension) with their sizes, other files by name. */
    private static JsonObject files(Request request, String path) {
        JsonArray files = new JsonArray();
        JsonArray images = new JsonArray();
        JsonArray imagesInfo = new JsonArray();
        for (Request.Part part : request.parts) {
            if (part.filename == null || !"file".equals(part.name)) continue;
            String lower = part.filename.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")) {
                images.add(part.filename);
                JsonObject info = new JsonObject();
                info.addProperty("path", path + "/" + part.filename);
                info.addProperty("size", part.bytes.length);
                imagesInfo.add(info);
            } else {
                files.add(part.filename);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("path", path);
        result.add("files", files);
        result.add("images", images);
        result.add("imagesInfo", imagesInfo);
        return result;
    }

    /** A refusal the app shows: 200 with {"error": {"message": ...}}. */
    private static Response failure(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Response.json(body);
    }
}
