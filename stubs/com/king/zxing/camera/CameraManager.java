/*
 * Plain stand-in for zxing-lite 1.x camera scanning (the served zxing-lite 2.1.1 has no CaptureHelper; the camera is a device): opens the back camera and hands its preview frames on.
 */
package com.king.zxing.camera;

import android.hardware.Camera;

import com.king.zxing.camera.open.OpenCamera;

public final class CameraManager {
    private OpenCamera openCamera;

    public synchronized OpenCamera getOpenCamera() {
        if (openCamera == null) {
            openCamera = new OpenCamera(Camera.open());
        }
        return openCamera;
    }

    synchronized boolean isOpen() {
        return openCamera != null;
    }

    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        Camera camera = getOpenCamera().getCamera();
        camera.setOneShotPreviewCallback(callback);
        camera.startPreview();
    }

    public synchronized void close() {
        if (openCamera != null) {
            openCamera.getCamera().setPreviewCallback(null);
            openCamera.getCamera().stopPreview();
            openCamera.getCamera().release();
            openCamera = null;
        }
    }
}
