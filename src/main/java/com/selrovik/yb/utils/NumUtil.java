package com.selrovik.yb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lenient number parsing of user input and server strings: never throws, and gives 0 when there
 * is no number. "12" -> 12, " 7 " -> 7, "100.00" -> 100 (int) or 100.0 (float), "5分" -> 5.
 */
public class NumUtil {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private NumUtil() {
    }

    /**
     * The integer value of str; a decimal is cut towards zero; 0 for null, empty or no number.
     */
    public static int intValueOf(String str) {
        if (str == null) return 0;
        String s = str.trim();
        if (s.isEmpty()) return 0;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
        }
        return (int) doubleValueOf(s);
    }

    public static long longValueOf(String str) {
        if (str == null) return 0;
        String s = str.trim();
        if (s.isEmpty()) return 0;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ignored) {
        }
        return (long) doubleValueOf(s);
    }

    public static float floatValueOf(String str) {
        return (float) doubleValueOf(str);
    }

    /**
     * The value of str as a number, or of the first number found in it; 0 when there is none.
     */
    public static double doubleValueOf(String str) {
        if (str == null) return 0;
        String s = str.trim();
        if (s.isEmpty()) return 0;
        try {
            double d = Double.parseDouble(s);
            return Double.isNaN(d) || Double.isInfinite(d) ? 0 : d;
        } catch (NumberFormatException ignored) {
        }
        Matcher m = NUMBER.matcher(s);
        if (m.find()) {
            try {
                return Double.parseDouble(m.group());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }
}
