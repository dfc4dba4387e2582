package com.selrovik.yb.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex characters (request keys in InterceptorUtils, file checks).
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5Util() {
    }

    /**
     * MD5 of the UTF-8 bytes of the text; "" for null.
     */
    public static String getMD5Str(String str) {
        if (str == null) {
            return "";
        }
        return getMD5Str(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5 of the bytes; "" for null.
     */
    public static String getMD5Str(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return toHex(digest().digest(bytes));
    }

    /**
     * MD5 of a file's content; "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest md = digest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
        } catch (IOException e) {
            ILog.e("MD5Util", "getFileMD5: " + e.getMessage());
            return "";
        }
        return toHex(md.digest());
    }

    /**
     * Upper-case form of getMD5Str.
     */
    public static String getMD5StrUpper(String str) {
        return getMD5Str(str).toUpperCase();
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[data[i] & 0x0f];
        }
        return new String(out);
    }
}
