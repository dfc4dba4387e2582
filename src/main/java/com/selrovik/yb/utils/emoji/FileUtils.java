package com.selrovik.yb.utils.emoji;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers: existence checks for cached files, and reading the emoji table file from the
 * assets.
 */
public class FileUtils {
    /**
     * Asset with the emoji table, one "emoji,[code]" per line ('#' starts a comment line).
     */
    public static final String EMOJI_ASSET = "emoji";

    private FileUtils() {
    }

    /**
     * Whether path names an existing, non-empty file. Null or empty gives false.
     */
    public static boolean isExistFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * Deletes the file at path; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return true;
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * The lines of the emoji table asset, blank and '#' lines left out; an empty list when the app
     * has no such asset.
     */
    public static List<String> getEmojiFile(Context context) {
        return readAssetLines(context, EMOJI_ASSET);
    }

    /**
     * The non-blank, non-comment lines of an asset file read as UTF-8, trimmed; an empty list when
     * it cannot be read.
     */
    public static List<String> readAssetLines(Context context, String assetName) {
        List<String> list = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(assetName)) return list;
        try (InputStream in = context.getAssets().open(assetName);
             BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    list.add(line);
                }
            }
        } catch (IOException e) {
            // No asset: the caller falls back to its built-in data.
        }
        return list;
    }
}
