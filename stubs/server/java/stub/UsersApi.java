// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Random;

/**
 * Sign-in and the signed-in user's calls: login (credentials in x-auth as "Basic ...",
 * or the session token), sign-up, profile update, password change and reset, logout, the user's
 * dashboard (user/home), my classes and adding/removing them (classes/my.jsp, manage.jsp), and the
 * subscription calls the app sends to the mock host.
 *
 * Data: "users" holds each school's accounts, each the JSON of the app's UserProfile plus
 * "password", "classes" (REC_IDs of classes in section "classes" the user follows, or teaches when
 * isTeacher), "subscriptions" (REC_IDs of mailing lists) and "messages" (homework messages shown
 * on the dashboard, the JSON of models.userdashboard.HomeworkMessages). "subscriptions" holds each
 * school's mailing lists: {REC_ID, title, description, isAutoSubscribed, posts: [post details]}.
 */
public class UsersApi implements Api {
    private static final String[] PRIVATE = {"password", "classes", "subscriptions", "messages"};
    private final Random random = new Random();

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/users/login.jsp", this::login);
        routes.post("/m/api/users/signup.jsp", this::signUp);
        routes.post("/m/api/users/update.jsp", this::update);
        routes.post("/m/api/users/change_password.jsp", this::changePassword);
        routes.get("/m/api/users/forgot_password.jsp", this::forgotPassword);
        routes.get("/m/api/users/logout.jsp", this::logout);
        routes.get("/servlet/mobileapi/user/home", this::home);
        routes.get("/m/api/classes/my.jsp", this::myClasses);
        routes.get("/m/api/classes/manage.jsp", this::manageClasses);
        // The mock host's subscription calls (ApiService names them by fixed mock paths).
        routes.get("/v2/5b4daebb3100006e0b5ebd16", this::mySubscriptions);
        routes.get("/v2/5b55b9093200002a22827f5c", this::subscriptionDetails);
        routes.get("/v2/5b55b265320000231b827f0f", this::postDetails);
    }

    /** 401 for a call without a known session token; X-Auth "failed" makes the app drop its profile. */
    private static Response signInFirst() {
        return Response.error(401, "18002", "Please sign in.").header("X-Auth", "failed");
    }

    /** The user's profile as the app reads it: the account without its private fields. */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String field : PRIVATE) profile.remove(field);
        return profile;
    }

    private static JsonObject findByEmail(JsonArray users, String email) {
        for (JsonElement e : users) {
            if (email != null && email.trim().equalsIgnoreCase(Store.text(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The domain of the school whose accounts hold this user (the mock host names no school). */
    private static JsonObject schoolOf(JsonObject user) {
        for (JsonElement school : Store.schools()) {
            for (JsonElement e : Store.list("users", school.getAsJsonObject())) {
                if (e == user) return school.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject object, String field) {
        if (!object.has(field) || !object.get(field).isJsonArray()) object.add(field, new JsonArray());
        return object.getAsJsonArray(field);
    }

    private static boolean flag(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean shareClass(JsonObject a, JsonObject b) {
        for (JsonElement id : array(a, "classes")) {
            if (array(b, "classes").contains(id)) return true;
        }
        return false;
    }

    /**
     * With "Basic base64(email:password)" in x-auth: checks them against the school's accounts and
     * answers the profile with a new session token in x-auth. With a token: the profile again.
     */
    private Response login(Request request) {
        JsonObject school = Store.school(request);
        String auth = request.header("x-auth");
        if (school == null || auth == null) return signInFirst();
        if (!auth.startsWith("Basic ")) {
            JsonObject user = Store.user(request);
            return user == null ? signInFirst() : Response.json(profile(user)).header("x-auth", auth);
        }
        String[] credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            return Response.error(401, "18001", "Invalid credentials.");
        }
        JsonObject user = findByEmail(Store.list("users", school), credentials[0]);
        if (user == null || credentials.length < 2 || !credentials[1].equals(Store.text(user, "password"))) {
            return Response.error(401, "18001", "Invalid credentials.");
        }
        return Response.json(profile(user)).header("x-auth", Store.issueToken(user));
    }

    /** Applies the form's fields (the names of UserProfile) to an account. */
    private static void applyForm(JsonObject user, Request request) {
        for (String field : new String[]{"title", "fName", "mName", "lName", "tel", "email", "studentGradYear", "studentID", "childGradYear", "alumnusGradYear"}) {
            String value = request.param(field);
            if (value != null) user.addProperty(field, value.trim());
        }
        for (String field : new String[]{"isStudent", "isParent", "isAlumnus", "isOther"}) {
            if (request.param(field) != null) user.addProperty(field, "true".equals(request.param(field)));
        }
        user.addProperty("username", Store.text(user, "email"));
    }

    private static Response checkForm(Request request, JsonArray users, JsonObject self) {
        String email = request.param("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Response.error(400, "18003", "Please enter a valid email address.");
        }
        JsonObject other = findByEmail(users, email);
        if (other != null && other != self) {
            return Response.error(409, "18006", "An account with this email already exists.");
        }
        if (isBlank(request.param("fName")) || isBlank(request.param("lName"))) {
            return Response.error(400, "18007", "Please enter your first and last name.");
        }
        return null;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A new account; a student account gets a verification code for a teacher to confirm. */
    private Response signUp(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "No school at " + request.host + ".");
        JsonArray users = Store.list("users", school);
        Response refused = checkForm(request, users, null);
        if (refused != null) return refused;
        String password = request.param("password");
        if (password == null || password.length() < 6) {
            return Response.error(400, "18013", "The password must have at least 6 characters.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("REC_ID", Store.newId(users, "REC_ID"));
        applyForm(user, request);
        user.addProperty("password", password);
        JsonObject accounts = school.getAsJsonObject("publicAccounts");
        user.addProperty("isStudentIDActive", accounts != null && flag(accounts, "isStudentIDActive"));
        user.addProperty("verificationCode", flag(user, "isStudent") ? String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)) : "");
        users.add(user);
        return Response.empty(200);
    }

    /** Saves the signed-in user's form; a new password needs the current one in oldPassword. */
    private Response update(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonObject school = schoolOf(user);
        Response refused = checkForm(request, Store.list("users", school), user);
        if (refused != null) return refused;
        String password = request.param("password");
        if (!isBlank(password)) {
            if (!String.valueOf(Store.text(user, "password")).equals(request.param("oldPassword"))) {
                return Response.error(400, "18011", "The current password is incorrect.");
            }
            if (password.length() < 6) return Response.error(400, "18013", "The password must have at least 6 characters.");
            user.addProperty("password", password);
        }
        applyForm(user, request);
        return Response.empty(200);
    }

    private Response changePassword(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        if (!String.valueOf(Store.text(user, "password")).equals(request.param("oldPassword"))) {
            return Response.error(400, "18011", "The current password is incorrect.");
        }
        String password = request.param("password");
        if (password == null || password.length() < 6) {
            return Response.error(400, "18013", "The password must have at least 6 characters.");
        }
        user.addProperty("password", password);
        return Response.empty(200);
    }

    /** Records a reset request for the account (the real site mails a link). */
    private Response forgotPassword(Request request) {
        JsonObject school = Store.school(request);
        String email = request.param("email");
        if (school == null || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Response.error(400, "18003", "Please enter a valid email address.");
        }
        JsonObject user = findByEmail(Store.list("users", school), email);
        if (user == null) return Response.error(404, "18004", "No account uses this email address.");
        user.addProperty("passwordResetRequests", user.has("passwordResetRequests") ? user.get("passwordResetRequests").getAsInt() + 1 : 1);
        return Response.empty(200);
    }

    /** Ends the session: the token stops working. An unknown token counts as done (18002). */
    private Response logout(Request request) {
        if (Store.user(request) == null) return Response.error(401, "18002", "Not signed in.");
        Store.dropToken(request);
        return Response.empty(200);
    }

    /** The classes of section "classes" (all departments) with the given REC_IDs. */
    private static JsonArray classes(JsonObject school, JsonArray ids) {
        JsonArray found = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = findClass(Store.list("classes", school), id.getAsString());
            if (item != null) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("subscribed", true);
                if (!copy.has("items")) copy.add("items", new JsonArray());
                found.add(copy);
            }
        }
        return found;
    }

    /** A class by REC_ID, found in a flat list or in lists nested one level (e.g. by department). */
    private static JsonObject findClass(JsonArray items, String id) {
        JsonObject found = Store.find(items, "REC_ID", id);
        for (int i = 0; found == null && i < items.size(); i++) {
            if (!items.get(i).isJsonObject()) continue;
            for (java.util.Map.Entry<String, JsonElement> field : items.get(i).getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonArray() && found == null) found = Store.find(field.getValue().getAsJsonArray(), "REC_ID", id);
            }
        }
        return found;
    }

    private Response myClasses(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        return Response.json(classes(schoolOf(user), array(user, "classes")));
    }

    /** add / remove: comma-separated class REC_IDs to follow or to drop. */
    private Response manageClasses(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonObject school = schoolOf(user);
        JsonArray mine = array(user, "classes");
        for (String id : String.valueOf(request.param("add")).split(",")) {
            if (isBlank(id) || "null".equals(id)) continue;
            if (findClass(Store.list("classes", school), id.trim()) == null) return Response.error(404, "404", "No class " + id + ".");
            if (!mine.contains(new JsonPrimitive(id.trim()))) mine.add(id.trim());
        }
        for (String id : String.valueOf(request.param("remove")).split(",")) {
            mine.remove(new JsonPrimitive(id.trim()));
        }
        return Response.empty(200);
    }

    /**
     * The user's dashboard: USER_INFO, CLASSES, HOME_USER_TEACHERS (teachers of those classes),
     * HOMEWORK_MESSAGES, and for a teacher UNVERIFIED_STUDENT_ACCOUNTS (students of the teacher's
     * classes who still have a verification code) and HOMEWORK_SUBMISSIONS.
     */
    private Response home(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonObject school = schoolOf(user);
        JsonObject info = new JsonObject();
        info.add("fName", user.get("fName"));
        info.add("lName", user.get("lName"));
        JsonArray teachers = new JsonArray();
        JsonArray unverified = new JsonArray();
        for (JsonElement e : Store.list("users", school)) {
            JsonObject other = e.getAsJsonObject();
            if (other == user || !shareClass(user, other)) continue;
            if (flag(other, "isTeacher") && !flag(user, "isTeacher")) {
                JsonObject teacher = new JsonObject();
                teacher.add("REC_ID", other.get("REC_ID"));
                teacher.addProperty("name", Store.text(other, "fName") + " " + Store.text(other, "lName"));
                for (String field : new String[]{"image", "thumbnail", "link"}) {
                    if (other.has(field)) teacher.add(field, other.get(field));
                }
                teachers.add(teacher);
            }
            if (flag(user, "isTeacher") && flag(other, "isStudent") && !isBlank(Store.text(other, "verificationCode"))) {
                JsonObject student = new JsonObject();
                for (String field : new String[]{"REC_ID", "fName", "lName", "email"}) student.add(field, other.get(field));
                unverified.add(student);
            }
        }
        JsonObject home = new JsonObject();
        home.add("USER_INFO", info);
        home.add("CLASSES", classes(school, array(user, "classes")));
        home.add("HOME_USER_TEACHERS", teachers);
        home.add("HOMEWORK_MESSAGES", array(user, "messages"));
        if (flag(user, "isTeacher")) home.add("UNVERIFIED_STUDENT_ACCOUNTS", unverified);
        if (flag(user, "isTeacher")) home.add("HOMEWORK_SUBMISSIONS", submissions(school, user));
        return Response.json(home);
    }

    /** The submissions to the assignments of the teacher's classes, newest first. */
    private static JsonArray submissions(JsonObject school, JsonObject user) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("homework", school)) {
            JsonObject a = e.getAsJsonObject();
            if (!array(user, "classes").contains(a.get("classREC_ID"))) continue;
            for (JsonElement s : HomeworkApi.submissionsOf(a)) {
                JsonObject sub = s.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.add("vREC_ID", sub.get("vREC_ID"));
                v.add("classREC_ID", a.get("classREC_ID"));
                v.add("assignmentREC_ID", a.get("REC_ID"));
                v.add("submissionDate", sub.get("submissionDate"));
                v.add("submissionText", sub.get("submissionText"));
                v.add("submissionStatus", sub.get("vStatus"));
                v.add("user", TeacherApi.student(school, sub));
                found.add(v);
            }
        }
        found.sort((x, y) -> Store.text(y, "submissionDate").compareTo(Store.text(x, "submissionDate")));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return result;
    }

    private static boolean subscribed(JsonObject user, JsonObject list) {
        return flag(list, "isAutoSubscribed") || array(user, "subscriptions").contains(list.get("REC_ID"));
    }

    /** The school's mailing lists with the user's flags. */
    private Response mySubscriptions(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonArray lists = new JsonArray();
        for (JsonElement e : Store.list("subscriptions", schoolOf(user))) {
            JsonObject list = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("REC_ID", list.get("REC_ID"));
            item.add("title", list.get("title"));
            item.addProperty("isAutoSubscribed", flag(list, "isAutoSubscribed"));
            item.addProperty("isSubscribed", subscribed(user, list));
            lists.add(item);
        }
        return Response.json(lists);
    }

    /**
     * The mock URL carries no list id, so this is the first list the user is subscribed to (none:
     * 404).
     */
    private static JsonObject firstSubscribed(JsonObject user) {
        for (JsonElement e : Store.list("subscriptions", schoolOf(user))) {
            if (subscribed(user, e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private Response subscriptionDetails(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonObject list = firstSubscribed(user);
        if (list == null) return Response.error(404, "404", "No subscriptions.");
        JsonObject details = new JsonObject();
        details.add("mlREC_ID", list.get("REC_ID"));
        details.add("title", list.get("title"));
        details.add("description", list.get("description"));
        details.addProperty("isAutoSubscribed", flag(list, "isAutoSubscribed"));
        details.addProperty("isSubscribed", true);
        JsonArray posts = new JsonArray();
        for (JsonElement e : array(list, "posts")) {
            JsonObject post = new JsonObject();
            for (String field : new String[]{"mlpREC_ID", "mlpSubject", "mlpText"}) post.add(field, e.getAsJsonObject().get(field));
            posts.add(post);
        }
        details.add("posts", posts);
        return Response.json(details);
    }

    /** The mock URL carries no post id either: the newest post of that same list. */
    private Response postDetails(Request request) {
        JsonObject user = Store.user(request);
        if (user == null) return signInFirst();
        JsonObject list = firstSubscribed(user);
        if (list == null || array(list, "posts").size() == 0) return Response.error(404, "404", "No posts.");
        JsonObject post = array(list, "posts").get(0).getAsJsonObject().deepCopy();
        post.add("REC_ID", post.remove("mlpREC_ID"));
        return Response.json(post);
    }
}
