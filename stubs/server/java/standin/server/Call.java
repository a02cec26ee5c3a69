// Stand-in for the app's backend (which cannot be had): one request as the handlers see it. The
// app sends its parameters in the query string (POST with an empty body); a form body and the text
// parts of a multipart body are read as parameters too; file parts are kept as Parts.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {

    /** A file part of a multipart request. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    private final Store store;
    private final String route;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();

    Call(Store store, String route) {
        this.store = store;
        this.route = route;
    }

    public Store store() {
        return store;
    }

    public String route() {
        return route;
    }

    void readForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            String name = decode(at < 0 ? pair : pair.substring(0, at));
            if (!name.isEmpty()) {
                params.put(name, at < 0 ? "" : decode(pair.substring(at + 1)));
            }
        }
    }

    void addPart(String name, String filename, byte[] data) {
        if (filename == null) {
            params.put(name, new String(data, java.nio.charset.StandardCharsets.UTF_8));
        } else {
            parts.add(new Part(name, filename, data));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** The parameter's value, "" when not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The parameter's value; answers an error with msg when it is empty. */
    public String need(String name, String msg) {
        String value = param(name);
        if (value.isEmpty()) {
            throw new Reply.Fail(msg);
        }
        return value;
    }

    /** Puts the named parameters into the record as they were sent ("" when not). */
    public JsonObject copyParams(JsonObject record, String... names) {
        for (String name : names) {
            record.addProperty(name, param(name));
        }
        return record;
    }

    public long number(String name, long otherwise) {
        String value = param(name);
        return value.matches("-?\\d+") ? Long.parseLong(value) : otherwise;
    }

    public List<Part> parts() {
        return parts;
    }

    /** The account of the utoken sent; answers code 101 (log in again) when missing or unknown. */
    public JsonObject account() {
        JsonObject account = store.accountByToken(param("utoken"));
        if (account == null) {
            throw new Reply.Fail(Reply.RELOGIN, "请重新登录");
        }
        return account;
    }

    // ---- paging: the page number parameter as the app names it, the size from "size" or the setting

    public int pageSize() {
        long size = number("size", Long.getLong("standin.server.pageSize", 10));
        return (int) Math.max(1, size);
    }

    /** The rows of the asked page (pages count from 1). */
    public JsonArray page(List<JsonObject> rows, String pageParam) {
        int size = pageSize();
        int page = (int) Math.max(1, number(pageParam, 1));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    public int maxPage(int count) {
        int size = pageSize();
        return (count + size - 1) / size;
    }
}
