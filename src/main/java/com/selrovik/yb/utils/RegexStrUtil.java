package com.selrovik.yb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression helpers for strings.
 */
public class RegexStrUtil {
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)*");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private RegexStrUtil() {
    }

    /**
     * The dotted number part of a version name, so it can be compared: "V1.2.3" -> "1.2.3",
     * "1.1.4-debug" -> "1.1.4", "2.0 beta" -> "2.0". Null gives ""; a name without digits is
     * returned trimmed.
     */
    public static String formatVersion(String version) {
        if (version == null) return "";
        Matcher matcher = VERSION.matcher(version);
        if (matcher.find()) {
            return matcher.group();
        }
        return version.trim();
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /**
     * Keeps only the digits of str ("a1b2" -> "12"); null gives "".
     */
    public static String digitsOnly(String str) {
        return str == null ? "" : str.replaceAll("\\D", "");
    }
}
