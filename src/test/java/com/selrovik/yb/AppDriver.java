package com.selrovik.yb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/**
 * Drives the app under Robolectric as a user's phone would: starts an activity, lets the main
 * thread's time run, and follows the activities that the app starts.
 */
public final class AppDriver {
    public static final String PASSWORD = "abc12345";
    /** A robot number that the backend stand-in's catalogue knows. */
    public static final String ROBOT_SERIAL = "YB01M20240100000001C";
    private Activity current;
    private ActivityController<? extends Activity> controller;

    /**
     * The host's side of bound services: Robolectric runs no service on bindService, so the app's
     * bound services are created here and their binders handed to whoever binds them.
     */
    public AppDriver() {
        hostService(com.selrovik.yb.service.BLEService.class);
    }

    /** The screens that bind the robot WebSocket service; it is created when the first starts. */
    private static final java.util.Set<String> WEB_SOCKET_BINDERS = new java.util.HashSet<>(java.util.Arrays.asList(
            "com.selrovik.yb.activity.MainActivity", "com.selrovik.yb.activity.social.ChatActivity",
            "com.selrovik.yb.activity.fun.ProgramClubActivity", "com.selrovik.yb.activity.fun.GemActivity",
            "com.selrovik.yb.activity.fun.ControlActivity", "com.selrovik.yb.activity.fun.CloudContentActivity"));
    private boolean webSocketHosted;

    /** Creates the robot WebSocket service for the screens that bind it, once per driver. */
    public void hostWebSocketService() {
        if (!webSocketHosted) {
            webSocketHosted = true;
            hostService(com.selrovik.yb.service.JWebSocketClientService.class);
        }
    }

    /** The services hosted for the running test; the next test's backend() ends them. */
    private static final List<org.robolectric.android.controller.ServiceController<?>> HOSTED = new ArrayList<>();

    private static void hostService(Class<? extends android.app.Service> serviceClass) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, serviceClass);
        org.robolectric.android.controller.ServiceController<?> service = Robolectric.buildService(serviceClass, intent).create();
        HOSTED.add(service);
        android.os.IBinder binder = service.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new android.content.ComponentName(app, serviceClass), binder);
    }

    /** Starts a fresh backend stand-in (empty state) at the address the app reads. */
    public static Backend backend() {
        // An earlier test's WebSocket client would otherwise reconnect to this test's peer with
        // its old token, be refused (4001) and send this test's screens to log in.
        for (org.robolectric.android.controller.ServiceController<?> service : HOSTED) {
            try {
                service.destroy();
            } catch (RuntimeException e) {
                // that test's application is gone; its socket is closed all the same
            }
        }
        HOSTED.clear();
        Backend.start(URI.create(Constant.BASE_URL).getPort());
        return Backend.get();
    }

    /**
     * Registers a user at the backend stand-in, optionally binds a robot, and keeps the token as
     * the app does after a log-in, so the app's start goes on as for a signed-in user.
     *
     * @return the token
     */
    public static String signUp(String phone, boolean withRobot) throws IOException {
        call("GET", "verif/code?verify_class=1&send_type=1&to_address=" + phone, null);
        String code = Backend.get().lastCode(phone);
        JSONObject info = call("POST", "user/register?phone=" + phone + "&verif_code=" + code
                + "&password=" + PASSWORD + "&birthday=2000-01-01&device_type=1&user_sex=M", null);
        String token = info.optJSONObject("result").optString("token");
        if (withRobot) {
            call("POST", "robot/bind?serial_no=" + ROBOT_SERIAL, token);
        }
        AndroidUtils.writeSharedPreferences("token", token);
        AndroidUtils.writeSharedPreferences("phone", phone);
        AndroidUtils.writeSharedPreferences("password", PASSWORD);
        return token;
    }

    /** One call to the backend stand-in; fails unless it answers code 200. */
    public static JSONObject call(String method, String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.BASE_URL + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (InputStream in = connection.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (answer.optInt("code") != 200) {
                throw new IOException(path + ": " + answer);
            }
            return answer;
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    public Activity current() {
        return current;
    }

    /** Starts an activity with the given intent and runs it to the resumed state. */
    public Activity start(Intent intent) {
        if (WEB_SOCKET_BINDERS.contains(intent.getComponent().getClassName())) {
            hostWebSocketService();
        }
        controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        current = controller.get();
        return current;
    }

    /** The user leaves the current screen with back: it finishes and is destroyed. */
    public void back() {
        current.onBackPressed();
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Lets the main thread run for the given time, waiting up to that long for network answers,
     * and then starts the newest activity that the current one started, if any.
     *
     * @return true when another activity was started
     */
    public boolean runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        Intent next = null;
        while (System.currentTimeMillis() < end) {
            // The main thread's clock keeps up with real time however slow the machine is.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(50, now - last)));
            last = now;
            Intent started;
            while ((started = shadowOf(current).getNextStartedActivity()) != null) {
                if (started.getComponent() != null) {
                    next = started;
                }
            }
            if (next != null) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (next == null) {
            return false;
        }
        start(next);
        return true;
    }

    /**
     * Lets the main thread run until the condition holds, for at most the given real time (the
     * network and the WebSocket peer answer later on a busy machine).
     *
     * @return whether the condition holds
     */
    public boolean runUntil(java.util.function.BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            runFor(100);
        }
        return condition.getAsBoolean();
    }

    /** The texts of the shown text views of the current screen, in view order. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the middle of the view as a finger would: a touch down and up sent through the window
     * of the view's screen, which reaches whatever view lies on top there.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(File file) throws IOException {
        View decor = current.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
