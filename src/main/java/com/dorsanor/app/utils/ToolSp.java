/*
 * Stores and reads single values in a named private SharedPreferences file. For a given key, put
 * and get must agree on the type, because get chooses the reader from the default value's class.
 * Reading a key stored as Integer with a Long default makes SharedPreferences throw
 * ClassCastException.
 */
package com.dorsanor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name. put stores by the value's type; get reads by the default's
 * type and hands it back typed like the default. A null default reads a String.
 */
public class ToolSp {

    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Any type other than these four wrappers, such as Double, is stored as its toString text;
        // a null value puts a null String, which SharedPreferences treats as removing the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after sees the new value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String fileName, String key, T defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // A null default lands here, so defaultValue must be null, a String, or one of the
            // four types above; for anything else this cast throws ClassCastException.
            value = sp.getString(key, (String) defaultValue);
        }
        // Unchecked: T comes from the default, so get(ctx, file, key, 0) returns an Integer.
        return (T) value;
    }

    public static void clear(Context context, String fileName) {
        // Removes every key in that file, not just one.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
