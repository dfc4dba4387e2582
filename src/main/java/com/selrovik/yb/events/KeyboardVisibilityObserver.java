package com.selrovik.yb.events;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches, for every activity of the app, whether the soft keyboard is shown, and tells the
 * registered listeners when that changes (with the activity and the keyboard's height in px).
 * <p>
 * init(application) once (App.onCreate); it then follows each activity from creation to
 * destruction. The keyboard counts as shown when it hides more than a quarter of the window.
 */
public class KeyboardVisibilityObserver implements Application.ActivityLifecycleCallbacks {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(Activity activity, boolean isVisible, int keyboardHeight);
    }

    private static volatile KeyboardVisibilityObserver sInstance;

    private final CopyOnWriteArrayList<OnKeyboardVisibilityListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new WeakHashMap<>();
    private final Map<Activity, Boolean> visibleStates = new WeakHashMap<>();
    private Application application;
    private boolean keyboardVisible;
    private int keyboardHeight;

    private KeyboardVisibilityObserver() {
    }

    public static KeyboardVisibilityObserver getInstance() {
        if (sInstance == null) {
            synchronized (KeyboardVisibilityObserver.class) {
                if (sInstance == null) {
                    sInstance = new KeyboardVisibilityObserver();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts watching the activities of application; calling it again does nothing.
     */
    public void init(Application application) {
        if (application == null || this.application != null) return;
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addListener(OnKeyboardVisibilityListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeListener(OnKeyboardVisibilityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Whether the keyboard was shown at the last layout of any watched activity.
     */
    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * Height in px of the keyboard when last shown; 0 before it has been shown.
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    private void watch(final Activity activity) {
        if (layoutListeners.containsKey(activity)) return;
        final View decor = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        if (decor == null) return;
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect r = new Rect();
            decor.getWindowVisibleDisplayFrame(r);
            int screenHeight = decor.getRootView().getHeight();
            if (screenHeight <= 0) return;
            int hidden = screenHeight - r.bottom;
            boolean visible = hidden > screenHeight / 4;
            Boolean before = visibleStates.get(activity);
            if (before != null && before == visible) return;
            visibleStates.put(activity, visible);
            keyboardVisible = visible;
            if (visible) keyboardHeight = hidden;
            // The first layout only records the state.
            if (before == null) return;
            for (OnKeyboardVisibilityListener l : listeners) {
                l.onKeyboardVisibilityChanged(activity, visible, visible ? hidden : 0);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        layoutListeners.put(activity, listener);
    }

    private void unwatch(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener listener = layoutListeners.remove(activity);
        visibleStates.remove(activity);
        if (listener != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        watch(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        unwatch(activity);
    }
}
