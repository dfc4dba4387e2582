/*
 * Plain stand-in for zxing-lite 1.x camera scanning (the served zxing-lite 2.1.1 has no CaptureHelper; the camera is a device): the opened camera.
 */
package com.king.zxing.camera.open;

import android.hardware.Camera;

public final class OpenCamera {
    private final Camera camera;

    public OpenCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
