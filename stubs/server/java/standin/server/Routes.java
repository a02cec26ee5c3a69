// Stand-in for the app's backend (which cannot be had): the table of endpoints. Each group class
// (LoginApi, CommonApi, UploadApi, ChannelApi, ...) adds its paths in register(), one line each:
//     routes.on("app/api/login", this::login);
// Paths are matched without case and with repeated slashes collapsed, as the app writes them
// inconsistently (Merchantapi/merchantapi, "index.php//app/...").
package standin.server;

import java.util.HashMap;
import java.util.Map;

public final class Routes {

    /** One endpoint: answers the "data" of the envelope, or throws Reply.Fail. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A group of endpoints. */
    public interface Group {
        void register(Routes routes);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void on(String path, Handler handler) {
        handlers.put(key(path), handler);
    }

    Handler find(String route) {
        return handlers.get(key(route));
    }

    static String key(String path) {
        return trim(path).toLowerCase();
    }

    private static String trim(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    /**
     * The route of a request path, absolute or not: the part after "index.php/", or for files the
     * part after "/public/" (e.g. "uploads/1001-a.png").
     */
    static String route(String path) {
        path = path.replaceAll("/+", "/");
        int at = path.toLowerCase().indexOf("index.php/");
        if (at >= 0) {
            return trim(path.substring(at + "index.php/".length()));
        }
        at = path.indexOf("/public/");
        return trim(at >= 0 ? path.substring(at + "/public/".length()) : path);
    }
}
