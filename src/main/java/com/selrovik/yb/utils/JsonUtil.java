/*
 * Checks whether a string parses as JSON with Gson. Strings without a "{" are rejected before
 * parsing, so "[1]" is false while "[{}]" can be true.
 */
package com.selrovik.yb.utils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtil {
    /**
     * 判断是不是 Json 字符串
     * 注意：不要铁了心就以为人家传过来的就是 String 字符串，还要判断是不是 Json格式？！
     */
    public static boolean isGoodJson(String message) {
        if (TextUtils.isEmpty(message))return false;

        if (message.contains("{")) {
            try {
                new JsonParser().parse(message);
                return true;
            } catch (JsonParseException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
