/*
 * Plain stand-in for zxing-lite 1.x camera scanning (the served zxing-lite 2.1.1 has no CaptureHelper; the camera is a device): told the text of a decoded code; returns true when it handled the result itself.
 */
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
