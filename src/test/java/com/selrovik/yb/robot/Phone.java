package com.selrovik.yb.robot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureHelper;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The phone's side for the robot tests: its settings, its camera and the user's gestures. */
final class Phone {
    private Phone() {
    }

    /**
     * A phone (a fresh app process: see TestApp) with Bluetooth and location on, the permissions
     * granted and two WiFi networks in reach.
     */
    static void ready(boolean onWifi) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi(onWifi);
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : new String[]{"Cafe", "HomeNet"}) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            result.capabilities = "[WPA2-PSK-CCMP][ESS]";
            results.add(result);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    /** The phone itself on WiFi, or on the mobile network. */
    static void wifi(boolean on) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    static AppDriver launch() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        driver.runFor(1000);
        return driver;
    }

    /** Taps a shown view of the current screen, after the app's double-tap guard has passed. */
    static void tap(AppDriver driver, int id) throws InterruptedException {
        tap(shown(driver, id));
    }

    static void tap(View view) throws InterruptedException {
        Thread.sleep(520);
        view.performClick();
    }

    /**
     * Taps a shown view of the current screen as a finger would, after the app's double-tap guard
     * has passed; a page that scrolls is scrolled to it first.
     */
    static void press(AppDriver driver, int id) throws InterruptedException {
        View view = shown(driver, id);
        assertTrue("shown: " + id, view != null);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Thread.sleep(520);
        AppDriver.tap(view);
    }

    static void type(AppDriver driver, int id, String text) {
        ((TextView) shown(driver, id)).setText(text);
    }

    /** The shown view with that id (hidden fragments keep theirs in the window). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(AppDriver driver, int id) {
        List<View> views = new ArrayList<>();
        views.add(driver.current().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view.getId() == id && view.isShown()) {
                return (T) view;
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return null;
    }

    /** Opens the "my" tab of the main screen and taps its row. */
    static void myRow(AppDriver driver, int row) throws InterruptedException {
        ViewGroup bar = driver.current().findViewById(R.id.tab_layout);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        driver.runFor(800);
        RecyclerView list = shown(driver, R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Picks the city found by the name on the region list that the view opens; gives its id. */
    static int pickCity(AppDriver driver, int view, String name) throws Exception {
        Activity host = driver.current();
        press(driver, view);
        assertTrue(driver.runFor(3000));
        driver.runFor(1000);
        type(driver, R.id.et_city, name);
        ((ListView) driver.current().findViewById(R.id.lv_search_city)).performItemClick(null, 0, 0);
        int city = driver.current().getIntent().getIntExtra("cityId", 0);
        back(driver, host);
        return city;
    }

    /** Hands the finished screen's result back to the one that asked for it, and follows that. */
    static void back(AppDriver driver, Activity host) throws Exception {
        Activity done = driver.current();
        shadowOf(host).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        resume(driver, host);
    }

    /** Goes on following the screen under the finished one. */
    static void resume(AppDriver driver, Activity host) throws Exception {
        assertTrue(driver.current().isFinishing());
        setField(AppDriver.class, driver, "current", host);
        driver.runFor(300);
    }

    /** Holds a picture of a QR code in front of the scanning screen's camera. */
    static void showCode(AppDriver driver, String text) throws Exception {
        Fragment scan = ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.ll_content);
        Field helper = scan.getClass().getDeclaredField("mCaptureHelper");
        helper.setAccessible(true);
        Camera camera = ((CaptureHelper) helper.get(scan)).getCameraManager().getOpenCamera().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            int y = i / size.width;
            frame[i] = (byte) (y >= size.height ? 128 : code.get(i % size.width, y) ? 16 : 235);
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
