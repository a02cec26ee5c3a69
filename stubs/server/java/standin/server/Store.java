// Stand-in for the app's backend (which cannot be had): the in-memory store. Filled at start from
// stubs/server/data.json: every top-level array is a collection of records (JSON objects), every
// top-level object a setting block (pay accounts, the new-account template...), "files" holds
// seed images (name -> base64). A string value "-3d", "-5h" or "-20m" anywhere in the seed data is
// a time relative to the start, stored as Unix seconds. Records are changed in place by the
// handlers; the server runs one handler at a time under this store's lock.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private long sequence = 1000;
    /** The pay provider behind customer pay codes: unpaid unless test code sets this on the running server. */
    public volatile boolean payCodesPay;

    synchronized void load(InputStream in) throws IOException {
        long now = now();
        JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            String name = entry.getKey();
            JsonElement value = relative(entry.getValue(), now);
            if (name.equals("files")) {
                for (Map.Entry<String, JsonElement> file : value.getAsJsonObject().entrySet()) {
                    files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
                }
            } else if (value.isJsonArray()) {
                List<JsonObject> rows = list(name);
                for (JsonElement row : value.getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                    bumpSequence(row.getAsJsonObject().get("id"));
                }
            } else if (value.isJsonObject()) {
                settings.put(name, value.getAsJsonObject());
            }
        }
    }

    private static JsonElement relative(JsonElement value, long now) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                entry.setValue(relative(entry.getValue(), now));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, relative(array.get(i), now));
            }
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                && value.getAsString().matches("-\\d+[dhm]")) {
            String text = value.getAsString();
            long amount = Long.parseLong(text.substring(1, text.length() - 1));
            char unit = text.charAt(text.length() - 1);
            long seconds = unit == 'd' ? 86400 : unit == 'h' ? 3600 : 60;
            return new JsonPrimitive(now - amount * seconds);
        }
        return value;
    }

    private void bumpSequence(JsonElement id) {
        if (id != null && id.isJsonPrimitive() && id.getAsString().matches("\\d{1,12}")) {
            sequence = Math.max(sequence, Long.parseLong(id.getAsString()));
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public synchronized String nextId() {
        return String.valueOf(++sequence);
    }

    /** A random string of decimal digits. */
    public static String digits(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    /** A random string of hex digits. */
    public static String hex(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return text.toString();
    }

    // ---- collections

    /** The live list of a collection (created empty when first named). */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> rows = collections.get(collection);
        if (rows == null) {
            rows = new ArrayList<>();
            collections.put(collection, rows);
        }
        return rows;
    }

    /** Adds a record, giving it an "id" when it has none. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId());
        }
        list(collection).add(record);
        return record;
    }

    public synchronized List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : list(collection)) {
            if (value != null && value.equals(str(row, key))) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized JsonObject find(String collection, String key, String value) {
        List<JsonObject> found = where(collection, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized boolean delete(String collection, JsonObject record) {
        return list(collection).remove(record);
    }

    /** A setting block of data.json (e.g. "newAccount", "pay"); empty when absent. */
    public synchronized JsonObject setting(String name) {
        JsonObject block = settings.get(name);
        return block == null ? new JsonObject() : block;
    }

    // ---- accounts, tokens and SMS codes

    public synchronized JsonObject accountById(String id) {
        return find("accounts", "id", id);
    }

    public synchronized JsonObject accountByTel(String tel) {
        return tel == null || tel.isEmpty() ? null : find("accounts", "tel", tel);
    }

    public synchronized JsonObject accountByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accountById(id);
    }

    /** Issues a new utoken for the account (older ones stay valid). */
    public synchronized String issueToken(JsonObject account) {
        String token = hex(32);
        tokens.put(token, str(account, "id"));
        account.addProperty("utoken", token);
        return token;
    }

    /** Makes the server refuse a token from now on (code 101). */
    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    synchronized String newCode(String phone) {
        String code = digits(6);
        codes.put(phone, code);
        return code;
    }

    /** The last SMS code made for the phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized void useCode(String phone) {
        codes.remove(phone);
    }

    // ---- files

    /** Keeps the bytes under a new unique name and answers the URL the server serves them at. */
    public synchronized String saveFile(String filename, byte[] data) {
        String name = nextId() + "-" + (filename == null || filename.isEmpty() ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, data);
        return fileUrl(name);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public static String fileUrl(String name) {
        return System.getProperty("standin.server.uploadsUrl", "http://api.example/public/uploads/") + name;
    }

    // ---- reading record values

    public static String str(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static long num(JsonObject record, String key) {
        String text = str(record, key);
        return text.matches("-?\\d+") ? Long.parseLong(text) : 0;
    }

    public static JsonObject obj(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value == null || !value.isJsonObject()) {
            value = new JsonObject();
            record.add(key, value);
        }
        return value.getAsJsonObject();
    }

    /** A new record with those of the keys the record has (none when it is null). */
    public static JsonObject pick(JsonObject record, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (record != null && record.has(key)) {
                copy.add(key, record.get(key));
            }
        }
        return copy;
    }

    public static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject row) -> num(row, timeKey)).reversed());
        return sorted;
    }
}
