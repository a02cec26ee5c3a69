package com.dorsanor.app.utils;

import java.nio.charset.Charset;

/**
 * Upper-case initial of a name for grouping contacts. Latin letters give themselves; Chinese
 * characters are looked up by their GB2312 code in the table of first-level characters, which
 * are ordered by pinyin; anything else gives "#".
 */
public class FirstLetterUtil {
    //各拼音首字母在GB2312一级汉字中的起始编码，最后一项为一级汉字的结束
    private static final int[] LETTER_START_CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };
    //没有以 I、U、V 开头的拼音
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    public static String getFirstLetter(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        char first = name.trim().charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        byte[] bytes = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        if (bytes.length < 2) {
            return "#";
        }
        int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_START_CODES[i] && code < LETTER_START_CODES[i + 1]) {
                return String.valueOf(LETTERS[i]);
            }
        }
        return "#";
    }
}
