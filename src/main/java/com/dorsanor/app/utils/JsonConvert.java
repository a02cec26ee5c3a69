package com.dorsanor.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson wrapper. analysisJson reads a whole body, or with a key reads that member of the top
 * object; the Type may be a Class or a TypeToken type.
 */
public class JsonConvert {
    private static final Gson gson = new Gson();

    public static <T> T analysisJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Parses the body, takes the top-level member jsonKey and converts it to type. A missing or
     * null member gives null.
     */
    public static Object analysisJson(String json, Type type, String jsonKey) {
        JsonElement element = new JsonParser().parse(json).getAsJsonObject().get(jsonKey);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return gson.fromJson(element, type);
    }

    public static <T> T parseJsonArrayWithGson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(List<?> list, Type type) {
        return gson.toJson(list, type);
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
