package com.selrovik.yb;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Opens the app under Robolectric as a user would and prints the screens it reaches. Not a test
 * of its own: run it with the README's start command.
 * <p>
 * System properties: {@code screen} (an activity class, simple name or with its package under
 * com.selrovik.yb; default: the launcher activity), {@code extras} (key=value pairs separated by
 * commas, put as string extras), {@code wait} (milliseconds to follow the app, default 5000),
 * {@code out} (folder of the screenshots, default target/screens), {@code user} (a phone number:
 * registers it at the backend stand-in and starts signed in), {@code robot} (true: that user has a
 * robot bound). The backend stand-in runs at the app's server address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void open() throws Exception {
        AppDriver.backend();
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            // signed in as the launcher's start leaves it, for a screen opened first
            com.selrovik.yb.utils.Constant.TOKEN = AppDriver.signUp(user, Boolean.getBoolean("robot"));
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            String name = screen.contains(".") ? screen : findActivity(context, screen);
            intent = new Intent().setClassName(context, name.startsWith(".") ? "com.selrovik.yb" + name : name);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        long wait = Long.parseLong(System.getProperty("wait", "5000"));
        File out = new File(System.getProperty("out", "target/screens"));
        AppDriver driver = new AppDriver();
        driver.start(intent);
        int step = 0;
        do {
            String name = driver.current().getClass().getSimpleName();
            File png = new File(out, (step++) + "-" + name + ".png");
            driver.screenshot(png);
            System.out.println("SCREEN " + driver.current().getClass().getName());
            System.out.println("  texts: " + driver.visibleTexts());
            System.out.println("  screenshot: " + png.getPath());
        } while (driver.runFor(wait) && step < 10);
    }

    private static String findActivity(Context context, String simpleName) throws Exception {
        for (android.content.pm.ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + simpleName)) {
                return info.name;
            }
        }
        throw new IllegalArgumentException("No activity named " + simpleName);
    }
}
