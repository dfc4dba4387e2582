/*
 * Checks push handling and the notice dialog on a signed-in app. PushServer.push posts a
 * notification with a title, a text, an extras JSON and an optional intent URI, and returns the
 * notification's id. shown looks that id up in the shadow NotificationManager, and tap fires the
 * notification's content intent and reads the activity start it leads to. A URI naming this app's
 * activity opens that activity with the URI's extras; a null URI or another app's URI opens
 * WelcomeActivity. The last test opens the notice dialog from the main screen and closes it with
 * its button.
 */
package com.selrovik.yb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.push.PushServer;

/** A push delivered through the JPush stand-in shows its notice; a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Idles the main looper before the lookup, so a notification posted from queued main-thread
     * work is already in the manager when it is read.
     */
    private static Notification shown(int id) {
        Steps.idle();
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
    }

    /** Taps the notification and returns the activity start it leads to. */
    private static Intent tap(Notification notification) throws Exception {
        // Idling after send runs whatever the send queued, so the start it leads to is recorded
        // before getNextStartedActivity reads it.
        notification.contentIntent.send();
        Steps.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Casts the view found by id, so an id missing from the dialog gives a NullPointerException
     * rather than a failed assertion.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pushShowsItsNoticeAndOpensTheNamedPage() throws Exception {
        AppDriver driver = Steps.startSignedIn("13800000041");
        Context context = RuntimeEnvironment.getApplication();

        // The fourth argument is the extras JSON and the fifth is an intent URI. In that URI,
        // i.tab=2 becomes an int extra named tab with value 2 in the parsed intent, and the last
        // assertion checks that value as the selected tab.
        int id = PushServer.push(context, "一丙上新啦", "快去发现页看看", "{\"kind\":\"find\"}",
                "intent:#Intent;component=com.selrovik.yb/.activity.MainActivity;i.tab=2;end");

        Notification notification = shown(id);
        assertEquals("一丙上新啦", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("快去发现页看看", notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap only yields the intent; driver.start below is what launches MainActivity with
        // the tab extra.
        Intent page = tap(notification);
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        driver.start(page);
        // Tabs count from zero, so 2 matches i.tab=2 in the push URI.
        assertEquals(2, ((CommonTabLayout) driver.current().findViewById(R.id.tab_layout)).getCurrentTab());
    }

    @Test
    public void pushWithoutOwnPageOpensTheLauncher() throws Exception {
        Steps.startSignedIn("13800000042");
        Context context = RuntimeEnvironment.getApplication();

        // With null extras and a null URI, tapping the notification still opens an activity, and
        // that activity is WelcomeActivity.
        Intent plain = tap(shown(PushServer.push(context, "公告", "欢迎", null, null)));
        assertEquals(WelcomeActivity.class.getName(), plain.getComponent().getClassName());

        // A page of another app is not opened from this app's push.
        Intent foreign = tap(shown(PushServer.push(context, "公告", "欢迎", null,
                "intent:#Intent;component=com.other.app/.Steal;end")));
        // A URI whose component is in com.other.app gets the same WelcomeActivity fallback as a
        // push with no URI.
        assertEquals(WelcomeActivity.class.getName(), foreign.getComponent().getClassName());
    }

    @Test
    public void noticeButtonShowsTheLatestNotice() throws Exception {
        AppDriver driver = Steps.startSignedIn("13800000043");

        driver.current().findViewById(R.id.bt_notice).performClick();
        // Gives the click 1500 ms of driven time to show the dialog before getLatestDialog reads
        // it.
        driver.runFor(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用一丙", text(dialog, R.id.tv_title));
        // The content is compared after trim, so only whitespace at either end of the text view is
        // ignored.
        assertEquals("欢迎来到一丙的世界，快去绑定你的一丙吧！", text(dialog, R.id.tv_content).trim());
        // Steps.tap finds 去看看 among the shown views, climbs to a clickable parent, waits 600 ms
        // and idles, so the dismissal has run before isShowing is checked.
        Steps.tap(dialog.getWindow().getDecorView(), "去看看");
        assertFalse(dialog.isShowing());
    }
}
