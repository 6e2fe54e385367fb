// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import java.util.HashMap;
import java.util.Map;

/** The calls the stand-in answers, by HTTP method and path (on every host it serves). */
public final class Routes {

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void get(String path, Handler handler) { on("GET", path, handler); }

    public void post(String path, Handler handler) { on("POST", path, handler); }

    public void put(String path, Handler handler) { on("PUT", path, handler); }

    public void delete(String path, Handler handler) { on("DELETE", path, handler); }

    public void on(String method, String path, Handler handler) {
        if (handlers.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("Two handlers for " + method + " " + path);
        }
    }

    Handler find(String method, String path) {
        return handlers.get(method + " " + path);
    }
}
