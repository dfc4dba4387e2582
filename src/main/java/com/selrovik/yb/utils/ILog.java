/*
 * Thin wrappers over android.util.Log that add fixed tag prefixes, split long messages and, for
 * some calls, find the caller from the stack trace. Most methods check PRINT_LOG, but i(String)
 * and blePrint call Log.i directly, and printActivity and printFragment check PRINT_ACT instead.
 * The caller-locating methods store file name, method and line in static fields that createLog
 * then reads, so those two steps must run back to back, and calls from several threads can mix up
 * the values. blePrint also hands its message to LocalLogUtil.
 */
package com.selrovik.yb.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.selrovik.yb.utils.logutil.LocalLogUtil;

public class ILog {

    public final static boolean PRINT_LOG = true;
    public final static boolean PRINT_ACT = true;
    public static final String BIND_TAG = "BIND--->";
    ////////////////////////////////蓝牙扫描//////////////////////////////
    public static final String BLE_TAG = "BLE--->";
    public static void a(Activity activity, String message){
        // Logs at error level under "ACT:" plus the simple class name, for example
        // "ACT:MainActivity".
        e("ACT:"+activity.getClass().getSimpleName(),message);
    }

    public static void a(Fragment fragment, String message){
        e("ACT:"+fragment.getClass().getSimpleName(),message);
    }

    public static void a(String tag,String message){
        e("ACT:"+tag,message);
    }

    public static void e(String message) {
        e("error",message);
    }

    public static void e(String tag, String message) {
        // Unlike the three-argument version, this one does not check tag or message for null.
        if(PRINT_LOG)  Log.e(tag,message);
    }


/**
 * //V 详细 //D 调试 //I 消息 //W 警告 //E 错误
 * @param message
 */

    public static void ble(String message) {
            // Both ble overloads log at info level under "BLE_LOG"; the second one just prepends
            // TAG to the message.
            i("BLE_LOG",message);
    }

    public static void ble(String TAG,String message) {
            i("BLE_LOG",TAG + message);
    }

    public static void blePrint(String message) {
            // Must come before createLog, which reads the fields set here; element 1 is the caller
            // of blePrint.
            getMethodNames(new Throwable().getStackTrace());
            Log.i(className, createLog(BLE_TAG + message));
            i("BLE_LOG",className +" : " + message);
            // Also passed to LocalLogUtil, with the same BLE_TAG prefix.
            LocalLogUtil.writeBleLog(BLE_TAG + message);
    }

    public static void bindPrint(String message) {
            i(BIND_TAG + message);
            // className here is whatever the i(String) call just before it stored.
            i("BLE_LOG",className +" bind : " + message);
    }

    public static void x(String message) {
        i("Xue",message);
    }

    public static void x(String TAG,String message) {
        i("Xue "+TAG,message);
    }

    public static void http(String message) {
        http("OHTTP_OKHTTP",message);
    }

    public static void http(String TAG,String message) {
        i(TAG,message);
    }

    /**
     * An empty tag or message drops the call. Messages longer than 4096 characters are split:
     * 10000 characters give chunks of 4096, 4096 and 1808, each prefixed "------". Shorter
     * messages go out without the prefix.
     */
    public static void i(String TAG,String message){
        if(TextUtils.isEmpty(TAG) || TextUtils.isEmpty(message))
            return;

        if(PRINT_LOG){
            int index = 4096;//单行输出
            if ((long)message.length() <= index) {
                Log.i(TAG, message);
            } else {
                while (message.length() > index) {
                    String print = message.substring(0, index);
                    message = message.substring(index);
                    Log.i(TAG,"------"+ print);
                }
                Log.i(TAG,"------"+ message);
            }
        }
    }

    public static void e(String TAG,String tag,String message){
        if(TAG == null || message == null || tag == null)
            return;

        // Logs as "tag : message" under TAG.
        if(PRINT_LOG) Log.e(TAG,tag + " : " + message);
    }

    public static void d(String TAG,String message){
        if(TAG == null || message == null)
            return;

        if(PRINT_LOG) Log.d(TAG,message);
    }

    public static void d(String TAG,String tag,String message){
        if(TAG == null || message == null || tag == null)
            return;

        if(PRINT_LOG) Log.d(TAG,tag + " : " + message);
    }



    /**
     * 创建Log字符串
     *
     * @param message log传入的信息
     */
    private static String createLog(String message) {
        // Produces "[method:line]message" from the fields that getMethodNames filled in.
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(methodName);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append("]");
        buffer.append(message);
        return buffer.toString();
    }

    static String className;
    static String methodName;
    static int lineNumber;

    /**
     * 获取文件名、方法名、行号
     *
     * @param sElements traceElement
     */
    private static void getMethodNames(StackTraceElement[] sElements) {
        // Index 0 is the method that created the Throwable, so index 1 is the one that called it.
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static void i(String message) {
        // 打印log
        getMethodNames(new Throwable().getStackTrace());
        // The tag is the caller's source file name, which StackTraceElement can report as null.
        Log.i(className, createLog(message));
    }

    /**
     * Life-cycle log of an activity ("ACT:" + its class name), silenced with PRINT_ACT.
     */
    public static void printActivity(Activity activity, String message) {
        if (activity == null || message == null) {
            return;
        }
        if (PRINT_ACT) Log.i("ACT:" + activity.getClass().getSimpleName(), message);
    }

    /**
     * Life-cycle log of a fragment, like printActivity.
     */
    public static void printFragment(Fragment fragment, String message) {
        if (fragment == null || message == null) {
            return;
        }
        // The "FRG:" prefix keeps fragment logs apart from "ACT:" activity logs.
        if (PRINT_ACT) Log.i("FRG:" + fragment.getClass().getSimpleName(), message);
    }

    /**
     * Log under the given tag (services and helpers: "onCreate", "onDestroy"…).
     */
    public static void printTag(String tag, String message) {
        // Unlike i, an empty message is still logged; only null is dropped.
        if (TextUtils.isEmpty(tag) || message == null) {
            return;
        }
        if (PRINT_LOG) Log.i(tag, message);
    }

    /**
     * Warning-level log.
     */
    public static void w(String tag, String message) {
        if (tag == null || message == null) {
            return;
        }
        if (PRINT_LOG) Log.w(tag, message);
    }
}
