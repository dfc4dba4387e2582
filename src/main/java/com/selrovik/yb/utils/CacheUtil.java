package com.selrovik.yb.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches kept for the life of the process.
 */
public class CacheUtil {

    /**
     * Remote voice file address -> local path of its downloaded copy, so a voice already fetched
     * plays from disk. Callers check that the local file still exists before using it. Safe to
     * use from download threads; null keys are allowed (they are never found).
     */
    public static final Map<String, String> voicePathMap = Collections.synchronizedMap(new HashMap<>());

    private CacheUtil() {
    }

    public static void clear() {
        voicePathMap.clear();
    }
}
