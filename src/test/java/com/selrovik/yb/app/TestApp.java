package com.selrovik.yb.app;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The application under Robolectric (found by its name, "Test" + App). A phone runs App.onCreate
 * once per process; Robolectric makes a new application for every test in the same class loader,
 * so Glide's process-wide state is cleared first, as a new process would have it.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Glide.tearDown();
        super.onCreate();
    }
}
