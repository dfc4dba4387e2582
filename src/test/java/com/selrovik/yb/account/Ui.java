package com.selrovik.yb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Backend;

/** What the account tests do as a user: open the app, find, type and tap on the shown screen. */
final class Ui {

    private Ui() {
    }

    /** Real time between two taps: the app drops taps that follow the last one too closely. */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A registered user who has logged out (as AccountFragment.toLogin leaves it). */
    static void loggedOutUser(String phone, boolean withRobot) throws Exception {
        AppDriver.backend();
        AppDriver.signUp(phone, withRobot);
        AndroidUtils.writeSharedPreferences("token", "");
        AndroidUtils.writeSharedPreferences("password", "");
        Constant.TOKEN = null;
    }


    /** Opens the launcher and follows it to the next screen. */
    static AppDriver launch() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        return driver;
    }

    static AppDriver startAtLogin() {
        AppDriver driver = launch();
        assertEquals(LoginActivity.class, driver.current().getClass());
        return driver;
    }

    /** A view of the page the user sees (pages left behind stay added but hidden). */
    static View view(AppDriver driver, int id) {
        if (driver.current() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getView() != null && f.getView().findViewById(id) != null) {
                    return f.getView().findViewById(id);
                }
            }
        }
        return driver.current().findViewById(id);
    }

    /** The page (fragment) the user sees. */
    static Fragment page(AppDriver driver) {
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    static void type(AppDriver driver, int id, String text) {
        ((EditText) view(driver, id)).setText(text);
    }

    /** Taps a view of the shown page; true when a screen was started. */
    static boolean tap(AppDriver driver, int id) {
        pause(600);
        view(driver, id).performClick();
        return driver.runFor(400);
    }

    /** Taps a view of the shown page as a finger would, at its middle on the window. */
    static boolean touch(AppDriver driver, int id) {
        View v = view(driver, id);
        assertNotNull("shown: " + id, v);
        pause(600);
        AppDriver.tap(v);
        return driver.runFor(400);
    }

    /** Taps the shown text (or the row that holds it) on the current screen. */
    static boolean tapText(AppDriver driver, String text) {
        View v = find(driver.current().getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        pause(600);
        v.performClick();
        return driver.runFor(400);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button of the dialog on top. */
    static void tapDialog(AppDriver driver, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        pause(600);
        dialog.findViewById(id).performClick();
        driver.runFor(400);
    }

    /** Waits until the backend stand-in has issued a code to this address. */
    static String awaitCode(AppDriver driver, String address) {
        long end = System.currentTimeMillis() + 5000;
        while (Backend.get().lastCode(address) == null && System.currentTimeMillis() < end) {
            driver.runFor(100);
        }
        return Backend.get().lastCode(address);
    }

    /** Types phone and password into the log-in screen and taps log in. */
    static boolean logIn(AppDriver driver, String phone, String password) {
        AndroidUtils.writeSharedPreferences("is_first_install", false);
        type(driver, R.id.et_phone, phone);
        type(driver, R.id.et_pwd, password);
        assertTrue("log-in button enabled", view(driver, R.id.bt_login).isEnabled());
        // what was started before (the permission request of the first start) is past
        Activity current = driver.current();
        while (shadowOf(current).getNextStartedActivity() != null) {
            pause(0);
        }
        pause(2000);
        view(driver, R.id.bt_login).performClick();
        return driver.runFor(6000);
    }
}
