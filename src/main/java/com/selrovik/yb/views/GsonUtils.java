package com.selrovik.yb.views;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson helpers shared by the views: JSON to object and back, and copying one model into another
 * class through JSON (fields with the same JSON names are carried over).
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for null or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * A new instance of classB holding modelA's fields that classB also has (matched by JSON
     * name, values converted by Gson); the others keep classB's defaults. Null modelA gives null.
     */
    public static <T> T modelACopyB(Object modelA, Class<T> classB) {
        if (modelA == null) return null;
        try {
            return GSON.fromJson(GSON.toJsonTree(modelA), classB);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
