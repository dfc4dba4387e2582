package com.selrovik.yb.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrovik.yb.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The phone's back stack: like AppDriver it follows the activities the app starts, but keeps the
 * ones below, so that a finished screen returns its result to its caller, which resumes.
 */
final class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens of libraries and other apps (the picture gallery...) that the app started. */
    final List<Intent> outside = new ArrayList<>();

    /** Starts the app from its launcher and follows it for a while. */
    static Phone launch() {
        new AppDriver().hostWebSocketService(); // hosts the bound services
        Context app = RuntimeEnvironment.getApplication();
        Phone phone = new Phone();
        phone.push(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        phone.run(8000);
        return phone;
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Lets the app run, following started activities and returning from finished ones. */
    void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = stack.size() - 1; i >= 0; i--) {
                Intent started;
                while ((started = shadowOf(stack.get(i).get()).getNextStartedActivity()) != null) {
                    if (started.getComponent() == null || !started.getComponent().getClassName().startsWith("com.selrovik.yb.")) {
                        outside.add(started);
                    } else {
                        push(started);
                    }
                }
            }
            for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
                if (stack.get(i).get().isFinishing()) {
                    pop(i);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void pop(int index) {
        ActivityController<? extends Activity> gone = stack.remove(index);
        if (index == stack.size()) {
            gone.pause();
            try {
                shadowOf(top()).receiveResult(gone.get().getIntent(), shadowOf(gone.get()).getResultCode(),
                        shadowOf(gone.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            stack.get(stack.size() - 1).restart().resume();
        }
        gone.stop().destroy();
    }

    void back() {
        top().onBackPressed();
        run(500);
    }

    /** Answers a screen of another app as it would when it finishes with this result. */
    void answer(Intent request, int resultCode, Intent data) {
        shadowOf(top()).receiveResult(request, resultCode, data);
        run(500);
    }

    /** The showing popup window's content, or null. */
    static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    /** The showing dialog's root view, or null. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The shown view with this id on the top screen (the one drawn on top where several are). */
    View view(int id) {
        View v = find(top().getWindow().getDecorView(), x -> x.getId() == id);
        if (v == null) {
            throw new AssertionError("no view " + top().getResources().getResourceEntryName(id) + " among " + texts());
        }
        return v;
    }

    /** Scrolls the list with this id to a row and returns the row. */
    View row(int listId, int position) {
        RecyclerView list = (RecyclerView) view(listId);
        list.scrollToPosition(position);
        run(200);
        return list.getLayoutManager().findViewByPosition(position);
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void tap(String text) {
        tap(top().getWindow().getDecorView(), text);
    }

    /** Taps the shown text, or the nearest of its parents that takes clicks. */
    static void tap(View root, String text) {
        View v = shown(root, text);
        // a row below the screen's edge: the lists are scrolled on, as a finger would
        for (int i = 0; v == null && i < 5 && scroll(root); i++) {
            v = shown(root, text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    List<String> texts() {
        return texts(top().getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        find(root, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(0, ((TextView) v).getText().toString());
            }
            return false;
        });
        return out;
    }

    /** The shown view that matches, searched from the top of the drawing down. */
    private static View find(View v, Predicate<View> match) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) v).getChildAt(i);
                View found = onScreen(v, child) ? find(child, match) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return match.test(v) ? v : null;
    }

    /** The shown text view under root that reads this text. */
    static View shown(View root, String text) {
        return find(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
    }

    /** Scrolls each shown list that can go on by half its height; whether any moved. */
    private static boolean scroll(View v) {
        boolean moved = false;
        if (v instanceof RecyclerView && v.isShown() && v.canScrollVertically(1)) {
            ((RecyclerView) v).scrollBy(0, v.getHeight() / 2);
            moved = true;
        } else if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                moved |= scroll(((ViewGroup) v).getChildAt(i));
            }
        }
        return moved;
    }

    /** A pager's pages beside the shown one are laid out, but off the screen. */
    private static boolean onScreen(View parent, View child) {
        if (!(parent instanceof ViewPager)) {
            return true;
        }
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(child.getLayoutParams()) == ((ViewPager) parent).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
