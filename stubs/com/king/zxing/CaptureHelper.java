/*
 * Plain stand-in for zxing-lite 1.x camera scanning (the served zxing-lite 2.1.1 has no CaptureHelper; the camera is a device): takes the camera's preview frames, decodes a QR code from each with zxing (served) and
 * hands its text to the callback.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.SurfaceView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

public class CaptureHelper implements Camera.PreviewCallback {
    private final Context context;
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback callback;
    private boolean vibrate;
    private boolean continuousScan;
    private boolean scanning;

    /**
     * The SurfaceView and ViewfinderView are ignored in this stub, so no preview appears on screen
     * and no scan frame is drawn, unlike zxing-lite, which previews into the surface and draws the
     * viewfinder over it.
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.context = activity;
    }

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.context = fragment.getContext();
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * The flag is ignored here, and each preview frame is always decoded whole.
     */
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
    }

    public void onResume() {
        restartPreviewAndDecode();
    }

    public void onPause() {
        scanning = false;
        cameraManager.close();
    }

    public void onDestroy() {
        onPause();
    }

    /** Asks the camera for the next preview frame to decode. */
    public void restartPreviewAndDecode() {
        scanning = true;
        try {
            cameraManager.requestPreviewFrame(this);
        } catch (RuntimeException e) {
            scanning = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text == null) {
            restartPreviewAndDecode();
            return;
        }
        scanning = false;
        if (vibrate && context != null) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        boolean handled = callback != null && callback.onResultCallback(text);
        if (!handled && continuousScan) {
            restartPreviewAndDecode();
        }
    }

    private static String decode(byte[] yuv, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height,
                    0, 0, width, height, false);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
