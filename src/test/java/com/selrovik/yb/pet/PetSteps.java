package com.selrovik.yb.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.fragment.main.SocialFragment;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/** Steps of the pet-space tests: users set up at the backend stand-in, the start, taps. */
final class PetSteps {
    static final String ME = "13900000001";
    static final String LOVER = "13900000002";

    private PetSteps() {
    }

    static int uid(String token) throws IOException {
        return me(token).optInt("uid");
    }

    static JSONObject me(String token) throws IOException {
        return AppDriver.call("GET", "user/info", token).optJSONObject("result");
    }

    /**
     * Registers the lover (no robot), then the user (robot bound, signed in on this phone); they
     * become friends and lovers through a lover card. Returns the tokens {user, lover}.
     */
    static String[] couple() throws IOException {
        String lover = AppDriver.signUp(LOVER, false);
        String me = AppDriver.signUp(ME, true);
        AppDriver.call("POST", "im/friend?target_id=" + uid(lover), me);
        answer(lover, 0);
        Backend.get().setCoins(ME, 0, 1000);
        AppDriver.call("POST", "game/prop_buy?game_prop_id=1", me);
        AppDriver.call("PUT", "game/prop_use?target_id=" + uid(lover) + "&game_prop_name=lover", me);
        answer(lover, 1);
        return new String[]{me, lover};
    }

    /** The user agrees to the newest open request of the type (0 friend, 1 the cards). */
    static void answer(String token, int msgType) throws IOException {
        JSONObject list = AppDriver.call("GET", "im/request?who=to&is_handle=1&msg_type=" + msgType, token);
        int msgId = list.optJSONObject("result").optJSONArray("lists").optJSONObject(0).optInt("msg_id");
        AppDriver.call("PUT", "im/friend?msg_id=" + msgId + "&handle=2", token);
    }

    /** Starts the app from its launcher and follows it to the main screen. */
    static AppDriver startMain() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.runFor(1500);
        return driver;
    }

    static SocialFragment social(AppDriver driver) {
        for (Fragment f : ((MainActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SocialFragment) {
                return (SocialFragment) f;
            }
        }
        throw new AssertionError("no SocialFragment");
    }

    static View socialView(AppDriver driver, int id) {
        return social(driver).requireView().findViewById(id);
    }

    /** Taps a shown view of the social screen. */
    static void tap(AppDriver driver, int id) {
        View view = socialView(driver, id);
        assertTrue(view.isShown());
        AppDriver.tap(view);
        driver.runFor(1200);
    }

    /** Taps a view that opens another screen and follows it (the app drops taps 500 ms apart). */
    static void open(AppDriver driver, View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        assertTrue(driver.runFor(3000));
        driver.runFor(1500); // the new screen's first answers
    }

    /** Lets the app's clock run (timers, animations) without waiting for the network. */
    static void idle(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Taps a view of the newest dialog. */
    static void tapDialog(AppDriver driver, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        driver.runFor(1200);
    }

    static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), View.class, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            return false;
        });
        return out;
    }

    /** Taps the shown text view with this text. */
    static void clickText(View root, String text) {
        find(root, TextView.class, v -> text.contentEquals(v.getText())).performClick();
    }

    /** The first shown view of the type that matches, in view order. */
    static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> match) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view) && match.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
