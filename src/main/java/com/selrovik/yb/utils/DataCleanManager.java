package com.selrovik.yb.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.selrovik.yb.app.App;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache: the internal cache folder and the external one (where
 * Glide's disk cache and downloaded voices live too).
 * <p>
 * Clearing deletes the files and keeps the folders, so a cache that holds its folder open (Glide's)
 * goes on working.
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * The cache size of the application context, formatted like "1.25MB".
     */
    public static String getCacheSize() {
        return getCacheSize(App.getConText());
    }

    public static String getCacheSize(Context context) {
        return getFormatSize(getTotalCacheSize(context));
    }

    /**
     * Bytes held by the internal and external cache folders.
     */
    public static long getTotalCacheSize(Context context) {
        if (context == null) return 0;
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return size;
    }

    /**
     * Deletes every file of the internal and external cache folders (at once, on the calling
     * thread) and drops Glide's memory cache when called on the main thread.
     */
    public static void clearAllCache(Context context) {
        if (context == null) return;
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
        CacheUtil.clear();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Glide.get(context).clearMemory();
            } catch (Exception e) {
                ILog.e("DataCleanManager", "clear glide memory: " + e.getMessage());
            }
        }
    }

    /**
     * Deletes the files under dir, walking its sub folders; the folders themselves stay.
     *
     * @return true when every file could be deleted
     */
    public static boolean deleteFiles(File dir) {
        if (dir == null || !dir.exists()) return true;
        if (dir.isFile()) return dir.delete();
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteFiles(child);
                } else {
                    ok &= child.delete();
                }
            }
        }
        return ok;
    }

    /**
     * Bytes held by the files under file (or the file itself); 0 for null or a missing path.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        }
        return size;
    }

    /**
     * Formats a byte count with two decimals in the largest fitting unit: 0B, 512B, 1.50KB,
     * 2.25MB, 1.00GB.
     */
    public static String getFormatSize(double size) {
        if (size < 1024) {
            return (long) size + "B";
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return scale(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return scale(megaByte) + "MB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1024) {
            return scale(gigaByte) + "GB";
        }
        return scale(gigaByte / 1024) + "TB";
    }

    private static String scale(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
