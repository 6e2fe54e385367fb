// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The teacher's side (/servlet/mobileapi/teacher/*), for a signed-in teacher of the school: the
 * classes whose staff holds the teacher, their assignments (added, edited and deleted in section
 * "homework", which the students' screens read), the students' submissions with their review
 * status and discussions, the students of the classes (users whose "classes" hold the class) and
 * the verification of a student's account. Section "teacher" holds, per school, the code a
 * teacher verifies a student account with: uREC_ID and vCode (nine digits). An account is
 * unverified while its verificationCode (in "users") is pending; verifying clears that code, so
 * the user's own calls (login, user/home) see the change too.
 */
public class TeacherApi implements Api {

    private static final String BASE = "/servlet/mobileapi/teacher/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S", Locale.US);
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US);

    @Override
    public void register(Routes routes) {
        routes.get(BASE + "class", this::classes);
        routes.get(BASE + "homework", this::homework);
        routes.post(BASE + "homework", this::saveHomework);
        routes.delete(BASE + "homework", this::deleteHomework);
        routes.get(BASE + "submissions", this::submissions);
        routes.put(BASE + "submissions", this::status);
        routes.get(BASE + "GetDiscussionLog", this::discussion);
        routes.get(BASE + "studentList", this::students);
        routes.get(BASE + "StudentListByClass", this::students);
        routes.get(BASE + "verifyAccount", this::verify);
    }

    /** The teacher's classes, with their current assignments and students counted. */
    private Response classes(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        JsonArray result = new JsonArray();
        for (JsonObject cls : taught(school, user)) {
            JsonObject copy = cls.deepCopy();
            copy.addProperty("numAssignments", HomeworkApi.current(school, Store.text(cls, "REC_ID")).size());
            copy.addProperty("numStudents", studentsOf(school, Store.text(cls, "REC_ID")).size());
            if (!copy.has("items")) copy.add("items", new JsonArray());
            result.add(copy);
        }
        return Response.json(result);
    }

    /** Every assignment of one of the teacher's classes, newest due date first, with its counts. */
    private Response homework(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        JsonObject cls = ownClass(school, user, request.param("classREC_ID"));
        if (cls == null) return Response.error(403, "403", "Not your class.");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            if (!Store.text(cls, "REC_ID").equals(Store.text(a, "classREC_ID"))) continue;
            JsonObject copy = a.deepCopy();
            copy.remove("submissions");
            int pending = 0;
            for (JsonElement s : HomeworkApi.submissionsOf(a)) if ("0".equals(Store.text(s.getAsJsonObject(), "vStatus"))) pending++;
            copy.addProperty("noOfSubmissions", String.valueOf(HomeworkApi.submissionsOf(a).size()));
            copy.addProperty("reviewPendingCount", String.valueOf(pending));
            found.add(copy);
        }
        found.sort((x, y) -> Store.text(y, "due").compareTo(Store.text(x, "due")));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return Response.json(result);
    }

    /**
     * Adds an assignment to each class of classDateArray ("classREC_ID:M/d/yyyy", comma-joined),
     * or with assignmentREC_ID edits that assignment (new files are added to its files).
     */
    private Response saveHomework(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        String description = value(request, "hwDesc");
        if (description.trim().isEmpty()) return failure("Please provide Description");
        JsonArray links = new JsonArray();
        for (String name : new String[]{"hwLink1", "hwLink2"}) if (!value(request, name).trim().isEmpty()) links.add(value(request, name).trim());
        boolean submit = !"0".equals(value(request, "canSubmitHomework"));
        JsonArray homework = Store.list("homework", school);
        String editId = value(request, "assignmentREC_ID");
        String lastId = null;
        if (!editId.isEmpty()) {
            JsonObject a = Store.find(homework, "REC_ID", editId);
            if (a == null || ownClass(school, user, Store.text(a, "classREC_ID")) == null) return failure("No such assignment.");
            for (String entry : value(request, "classDateArray").split(",")) {
                String[] parts = entry.split(":", 2);
                if (parts.length == 2 && !parts[1].trim().isEmpty()) a.addProperty("due", date(parts[1].trim()));
            }
            a.addProperty("description", description);
            a.add("links", links);
            a.addProperty("isDigitalSubmitAllowed", submit);
            a.addProperty("last_modified", LocalDateTime.now().format(STAMP));
            addFiles(request, a.getAsJsonObject("files"));
            lastId = editId;
        } else {
            for (String entry : value(request, "classDateArray").split(",")) {
                if (entry.trim().isEmpty()) continue;
                String[] parts = entry.split(":", 2);
                if (ownClass(school, user, parts[0].trim()) == null) return failure("Not your class.");
                if (parts.length < 2 || parts[1].trim().isEmpty()) return failure("Please provide Due Date");
                String due;
                try {
                    due = date(parts[1].trim());
                } catch (RuntimeException e) {
                    return failure("Please provide Due Date");
                }
                JsonObject a = new JsonObject();
                lastId = Store.newId(homework, "REC_ID");
                a.addProperty("REC_ID", lastId);
                a.addProperty("classREC_ID", parts[0].trim());
                a.addProperty("due", due);
                a.addProperty("last_modified", LocalDateTime.now().format(STAMP));
                a.addProperty("description", description);
                JsonObject files = new JsonObject();
                files.addProperty("path", "/files/homework/" + lastId);
                files.add("files", new JsonArray());
                files.add("images", new JsonArray());
                files.add("imagesInfo", new JsonArray());
                addFiles(request, files);
                a.add("files", files);
                a.add("links", links);
                a.addProperty("isDigitalSubmitAllowed", submit);
                a.add("submissions", new JsonArray());
                homework.add(a);
            }
            if (lastId == null) return failure("Please select a class");
        }
        JsonObject success = new JsonObject();
        success.addProperty("assignmentREC_ID", lastId);
        JsonObject body = new JsonObject();
        body.addProperty("success", success.toString());
        return Response.json(body);
    }

    /** Deletes an assignment of the teacher's class, with its submissions. */
    private Response deleteHomework(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        JsonArray homework = Store.list("homework", school);
        JsonObject a = Store.find(homework, "REC_ID", request.param("assignmentREC_ID"));
        if (a == null) return Response.error(404, "404", "No such assignment.");
        if (ownClass(school, user, Store.text(a, "classREC_ID")) == null) return Response.error(403, "403", "Not your class.");
        homework.remove(a);
        return Response.empty(200);
    }

    /** The student who handed in this submission, as the submission's "user". */
    static JsonObject student(JsonObject school, JsonObject sub) {
        JsonObject student = Store.find(Store.list("users", school), "REC_ID", Store.text(sub, "uREC_ID"));
        JsonObject who = new JsonObject();
        who.add("REC_ID", sub.get("uREC_ID"));
        who.addProperty("fName", student == null ? "" : Store.text(student, "fName"));
        who.addProperty("lName", student == null ? "" : Store.text(student, "lName"));
        return who;
    }

    /** The submissions of an assignment of the teacher's class. */
    private Response submissions(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        JsonObject a = Store.find(Store.list("homework", school), "REC_ID", request.param("assignmentREC_ID"));
        JsonObject cls = a == null ? null : ownClass(school, user, Store.text(a, "classREC_ID"));
        if (cls == null) return Response.error(404, "404", "No such assignment.");
        JsonArray result = new JsonArray();
        for (JsonElement e : HomeworkApi.submissionsOf(a)) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.add("vREC_ID", sub.get("vREC_ID"));
            v.add("REC_ID", a.get("REC_ID"));
            v.add("assignmentREC_ID", a.get("REC_ID"));
            v.add("classREC_ID", a.get("classREC_ID"));
            v.add("className", cls.get("courseName"));
            v.add("staff", cls.get("staff"));
            v.add("description", a.get("description"));
            v.add("assignmentDueDate", a.get("due"));
            v.add("submissionDate", sub.get("submissionDate"));
            v.add("submissionText", sub.get("submissionText"));
            v.add("files", sub.get("files"));
            v.add("submissionStatus", sub.get("vStatus"));
            v.add("user", student(school, sub));
            JsonArray discussions = named(school, user, sub);
            v.add("discussions", discussions);
            v.addProperty("discussionCount", String.valueOf(discussions.size()));
            result.add(v);
        }
        return Response.json(result);
    }

    /** Sets a submission's review status: "0" not reviewed, "1" in review, "2" reviewed. */
    private Response status(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        String status = request.param("vStatus");
        if (!"0".equals(status) && !"1".equals(status) && !"2".equals(status)) return Response.error(400, "400", "Unknown status.");
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject sub = Store.find(HomeworkApi.submissionsOf(a), "vREC_ID", request.param("vREC_ID"));
            if (sub == null) continue;
            if (ownClass(school, user, Store.text(a, "classREC_ID")) == null) return Response.error(403, "403", "Not your class.");
            if (!Store.text(sub, "uREC_ID").equals(request.param("uREC_ID"))) return Response.error(404, "404", "No such submission.");
            sub.addProperty("vStatus", status);
            sub.addProperty("isTeacherCommented", true);
            return Response.empty(200);
        }
        return Response.error(404, "404", "No such submission.");
    }

    /** The discussion of a student's submission of an assignment. */
    private Response discussion(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        JsonObject a = Store.find(Store.list("homework", school), "REC_ID", request.param("assignmentREC_ID"));
        if (a == null || ownClass(school, user, Store.text(a, "classREC_ID")) == null) return Response.error(404, "404", "No such assignment.");
        JsonObject sub = Store.find(HomeworkApi.submissionsOf(a), "uREC_ID", request.param("uREC_ID"));
        return Response.json(sub == null ? new JsonArray() : named(school, user, sub));
    }

    /** The students of one of the teacher's classes (classREC_ID), else of all of them. */
    private Response students(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        String classId = request.param("classREC_ID");
        JsonArray result = new JsonArray();
        for (JsonObject cls : taught(school, user)) {
            if (classId != null && !classId.equals(Store.text(cls, "REC_ID"))) continue;
            for (JsonObject s : studentsOf(school, Store.text(cls, "REC_ID"))) {
                if (Store.find(result, "REC_ID", Store.text(s, "REC_ID")) != null) continue;
                JsonObject m = new JsonObject();
                m.add("REC_ID", s.get("REC_ID"));
                m.addProperty("name", Store.text(s, "fName") + " " + Store.text(s, "lName"));
                m.add("email", s.get("email"));
                m.add("gradyear", s.get("studentGradYear"));
                m.addProperty("isVerified", verified(s));
                m.addProperty("isSubscribed", true);
                result.add(m);
            }
        }
        return Response.json(result);
    }

    /** Verifies a student of the teacher's classes with the account's code; empty body on success. */
    private Response verify(Request request) {
        JsonObject school = Store.school(request);
        JsonObject user = teacher(request, school);
        if (user == null) return notSignedIn();
        String id = request.param("uREC_ID");
        boolean ownStudent = false;
        for (JsonObject cls : taught(school, user)) {
            for (JsonObject s : studentsOf(school, Store.text(cls, "REC_ID"))) ownStudent |= Store.text(s, "REC_ID").equals(id);
        }
        JsonObject v = Store.find(Store.list("teacher", school), "uREC_ID", id);
        if (!ownStudent || v == null) return failure("No such student account.");
        JsonObject student = Store.find(Store.list("users", school), "REC_ID", id);
        if (verified(student)) return failure("This account is already verified.");
        if (!Store.text(v, "vCode").equals(request.param("vCode"))) return failure("The verification code is not correct.");
        student.addProperty("verificationCode", "");
        return Response.empty(200);
    }

    /** A student account is verified once no verification code is pending for it. */
    private static boolean verified(JsonObject student) {
        String pending = Store.text(student, "verificationCode");
        return pending == null || pending.isEmpty();
    }

    /** The signed-in user when a teacher of this school; null otherwise. */
    private static JsonObject teacher(Request request, JsonObject school) {
        JsonObject user = Store.user(request);
        if (school == null || user == null || !user.has("isTeacher") || !user.get("isTeacher").getAsBoolean()) return null;
        for (JsonElement u : Store.list("users", school)) if (u == user) return user;
        return null;
    }

    private static java.util.List<JsonObject> taught(JsonObject school, JsonObject user) {
        java.util.List<JsonObject> result = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("classes", school)) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.has("staff") && Store.find(cls.getAsJsonArray("staff"), "REC_ID", Store.text(user, "REC_ID")) != null) result.add(cls);
        }
        return result;
    }

    private static JsonObject ownClass(JsonObject school, JsonObject user, String classId) {
        for (JsonObject cls : taught(school, user)) if (Store.text(cls, "REC_ID").equals(classId)) return cls;
        return null;
    }

    private static java.util.List<JsonObject> studentsOf(JsonObject school, String classId) {
        java.util.List<JsonObject> result = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("users", school)) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("isStudent") && u.get("isStudent").getAsBoolean() && u.has("classes")
                    && u.getAsJsonArray("classes").toString().contains("\"" + classId + "\"")) result.add(u);
        }
        return result;
    }

    /** A submission's discussion with each author's name ("Me" for the teacher). */
    private static JsonArray named(JsonObject school, JsonObject user, JsonObject sub) {
        JsonArray named = new JsonArray();
        if (!sub.has("discussions")) return named;
        for (JsonElement m : sub.getAsJsonArray("discussions")) {
            JsonObject message = m.getAsJsonObject().deepCopy();
            String author = Store.text(message, "uREC_ID");
            JsonObject who = Store.find(Store.list("users", school), "REC_ID", author);
            message.addProperty("name", author.equals(Store.text(user, "REC_ID")) ? "Me"
                    : who == null ? "" : (Store.text(who, "fName") + " " + Store.text(who, "lName")).trim());
            named.add(message);
        }
        return named;
    }

    /** The app's M/d/yyyy (or yyyy-MM-dd) as the stored yyyy-MM-dd. */
    private static String date(String text) {
        return text.contains("/") ? LocalDate.parse(text, APP_DATE).toString() : LocalDate.parse(text).toString();
    }

    private static String value(Request request, String name) {
        String v = request.param(name);
        return v == null ? "" : v;
    }

    /** The uploaded "file" parts added to a files object: images by extension, other files by name. */
    private static void addFiles(Request request, JsonObject files) {
        for (Request.Part part : request.parts) {
            if (part.filename == null || !"file".equals(part.name)) continue;
            String lower = part.filename.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")) {
                files.getAsJsonArray("images").add(part.filename);
                JsonObject info = new JsonObject();
                info.addProperty("path", Store.text(files, "path") + "/" + part.filename);
                info.addProperty("size", part.bytes.length);
                files.getAsJsonArray("imagesInfo").add(info);
            } else {
                files.getAsJsonArray("files").add(part.filename);
            }
        }
    }

    private static Response notSignedIn() {
        return Response.error(401, "401", "Please sign in as a teacher.");
    }

    /** A refusal the app shows: 200 with {"error": "<json with message>"}. */
    private static Response failure(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("error", error.toString());
        return Response.json(body);
    }
}
