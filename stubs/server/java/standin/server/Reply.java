// Stand-in for the app's backend (which cannot be had): the answer envelope
// {"code", "msg", "data"}. 200 is success (the app's ResponseCode.SUCCESS_CODE), 101 tells the app
// to log in again, any other code is an error whose msg the app shows.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {

    public static final int SUCCESS = 200;
    public static final int RELOGIN = 101;
    public static final int ERROR = 400;

    static final Gson GSON = new Gson();

    private Reply() {
    }

    public static JsonObject ok(Object data) {
        JsonElement tree = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        return envelope(SUCCESS, "success", tree == null || tree.isJsonNull() ? new JsonObject() : tree);
    }

    public static JsonObject fail(String msg) {
        return envelope(ERROR, msg, new JsonObject());
    }

    public static JsonObject relogin() {
        return envelope(RELOGIN, "请重新登录", new JsonObject());
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return body;
    }

    /** Thrown by a handler to answer an error with this message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(ERROR, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        JsonObject body() {
            return code == RELOGIN ? relogin() : fail(getMessage());
        }
    }
}
