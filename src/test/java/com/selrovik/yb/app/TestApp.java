package com.selrovik.yb.app;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The application under Robolectric (found by its name, "Test" + App). A phone runs App.onCreate
 * once per process; Robolectric makes a new application for every test in the same class loader,
 * so the process-wide state of Glide, the event bus, the activity stack and the Bluetooth helper
 * is cleared first, as a new process would have it (an earlier test's screens would otherwise
 * still take its events, and its robot's Bluetooth link would carry this test's commands).
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            set(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
            set(com.selrovik.yb.utils.AppManager.class, "instance", null);
            set(com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper.class, "instance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Glide.tearDown();
        super.onCreate();
        // Bugly's crash handler ends the whole test JVM after an uncaught exception on any thread;
        // here it is printed, and the test that caused it fails on what it then misses.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught exception on thread " + thread.getName() + ":");
            e.printStackTrace();
        });
    }

    private static void set(Class<?> type, String field, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
