package com.dorsanor.app.utils;

public class TextUtil {

    /**
     * True for null and for a value whose text is empty. Numbers and other beans' values are
     * checked through their text, so a caller may pass any field as it is.
     */
    public static boolean isEmptyString(Object str) {
        return str == null || String.valueOf(str).length() == 0;
    }
}
