/*
 * Writes timestamped lines to per-day text files in folders under an app folder on external
 * storage. Each public writer picks a file name from a prefix plus today's date, prefixes the
 * message with the full time and a tab, and hands both to writeFile, which creates the folder and
 * file if needed and then appends or overwrites. The folder getters create their folder on every
 * call, with getAppDir running first so the parent exists. Exceptions are printed and swallowed,
 * so no writer throws to its caller. The static isDebug flag is the only state a caller can
 * change, and it only affects writeChatLog.
 */
package com.selrovik.yb.utils.logutil;

import android.os.Environment;
import android.text.TextUtils;

import com.selrovik.yb.utils.DateTimeUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class LocalLogUtil {
    /**
     * Full time put in front of each line, followed by a tab and the message.
     */
    private static final String FORMAT_ALL_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Date part of every file name, so each log kind starts a new file each day.
     */
    private static final String FORMAT_TIME = "yyyy_MM_dd";
    // 存放日志目录
    private static final String BIND_LOG_PATH = "bindLog";
    /**
     * Subfolder names under the app folder; each folder getter joins one of these to getAppDir.
     */
    private static final String CHAT_LOG_PATH = "chatLog";
    private static final String OTHER_LOG_PATH = "logs";
    private static final String NET_LOG_PATH = "netLog";
    // 根目录
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "";
    // 应用目录名
    private static String APP_DIR = "YiBing";
    /**
     * Read only by writeChatLog: when false, calls made with isDebugMode true are dropped.
     */
    public static boolean isDebug = true;

    /**
     * Creates the app, chat and net folders up front; the bind and other folders are made by their
     * getters on first write.
     */
    public static void initDir() {
        try {
            createDirectory(getAppDir());
            createDirectory(getChatDir());
            createDirectory(getNetDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写控制类日志
     */
    public static void writeControlLog(String msg) {
        try {
            final String ctlFileName = getControlFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            // Control lines go to the net folder, kept in their own control_log_ file.
            writeFile(getNetDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写入绑定设备日志
     */
    public static void writeBindLog(String msg) {
        try {
            final String ctlFileName = getBindFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            writeFile(getBindDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写入ble设备日志
     */
    public static void writeBleLog(String msg) {
        try {
            final String ctlFileName = getBleFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            // BLE lines also go to the net folder, kept apart from net lines by the ble_log_ file
            // name.
            writeFile(getNetDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写入网络日志
     */
    public static void writeNetLog(String msg) {
        try {
            final String ctlFileName = getNetFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            writeFile(getNetDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 心跳
     */
    public static void writeHeartBeatLog(String msg) {
        try {
            final String ctlFileName = getHeartBeatFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            // Append is false here, so each heartbeat truncates the day's file and it holds only
            // the latest line.
            writeFile(getChatDir(), ctlFileName, content, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写入聊天记录
     */
    public static void writeChatLog(String msg) {
        // Passes isDebugMode false, so this overload writes whatever isDebug is.
        writeChatLog(msg, false);
    }

    /**
     * 写入聊天记录
     */
    public static void writeChatLog(String msg, boolean isDebugMode) {
        // Skips only when the call is marked debug and debug logging is off; every other
        // combination writes.
        if (isDebugMode && !isDebug) {
            return;
        }
        try {
            final String ctlFileName = getChatFileName();
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            writeFile(getChatDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写入时间日志
     *
     * @param msg 信息
     */
    public static void writeTimeLog(String msg) {
        try {
            // Builds its file name inline, in the same prefix_date.txt form as the getters, and
            // writes to the other folder.
            final String ctlFileName = "time_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
            final String content = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME)
                    + "\t" + msg;
            writeFile(getOtherDir(), ctlFileName, content, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 写文件方法
     */
    private static void writeFile(String dir, String filePath, String fileStr, boolean isCtl) {
        BufferedWriter bw = null;
        try {
            File backfile = new File(dir);
            if (!backfile.exists()) {
                backfile.mkdir();
            }
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            File file = new File(backfile, filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            bw = new BufferedWriter(new FileWriter(file, isCtl));
            bw.write(fileStr + "\n");
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when write or flush throws.
            if (null != bw) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * mkdir creates only the last path element and its result is ignored, so a missing parent
     * leaves the folder absent without any error.
     */
    private static void createDirectory(String directoryName) throws Exception {
        File file = new File(directoryName);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * getAppDir inside the path expression runs before this mkdir, creating the app folder so the
     * one-level mkdir can succeed.
     */
    private static String getOtherDir() throws Exception {
        createDirectory(getAppDir() + File.separator + OTHER_LOG_PATH);
        return getAppDir() + File.separator + OTHER_LOG_PATH;
    }

    private static String getBindDir() throws Exception {
        createDirectory(getAppDir() + File.separator + BIND_LOG_PATH);
        return getAppDir() + File.separator + BIND_LOG_PATH;
    }

    private static String getNetDir() throws Exception {
        createDirectory(getAppDir() + File.separator + NET_LOG_PATH);
        return getAppDir() + File.separator + NET_LOG_PATH;
    }

    private static String getChatDir() throws Exception {
        createDirectory(getAppDir() + File.separator + CHAT_LOG_PATH);
        return getAppDir() + File.separator + CHAT_LOG_PATH;
    }

    private static String getChatFileName() {
        return "chat_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getBindFileName() {
        return "bind_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getNetFileName() {
        return "net_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getControlFileName() {
        return "control_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getBleFileName() {
        return "ble_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getHeartBeatFileName() {
        return "heartbeat_log_" + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    /**
     * Tries to create ROOT_PATH/YiBing on every call and returns that path even when creation
     * failed.
     */
    private static String getAppDir() {
        try {
            createDirectory(ROOT_PATH + File.separator + APP_DIR);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ROOT_PATH + File.separator + APP_DIR;
    }
}
