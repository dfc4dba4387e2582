/*
 * Runs the app end to end under Robolectric. Each test first prepares users, coins, props and
 * requests through AppDriver.call and Backend, then starts the app with PetSteps.startMain and
 * works its screens by taps. It then checks dialogs, toasts, UserInfo and what the server reports.
 * The other side of a request answers through PetSteps.answer or a call made with its own token,
 * so the app only learns of it from the server while the driver keeps running. The private helpers
 * find views on the screen shown at that moment, and page is looked up again after each step
 * because the memorial screen swaps its list and edit pages in one container.
 */
package com.selrovik.yb.pet;

import static com.selrovik.yb.pet.PetSteps.clickText;
import static com.selrovik.yb.pet.PetSteps.socialView;
import static com.selrovik.yb.pet.PetSteps.tapDialog;
import static com.selrovik.yb.pet.PetSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.find.CloseBabyWindowActivity;
import com.selrovik.yb.activity.social.MemorialDayActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.main.FindFragment;
import com.selrovik.yb.views.SwipeMenuLayout;
import com.selrovik.yb.views.dialog.LoveWaitDialog;
import com.selrovik.yb.views.dialog.MarryWaitDialog;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

import standin.backend.Backend;
import standin.robot.RobotPeer;

/**
 * Love and marriage requests with their waits, the memorial days of the lover space, and
 * closing the robot's baby window.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveTest {

    /** Agreeing to a love request in the dynamics shows the love wait, then the pair are lovers. */
    @Test
    public void agreedLoveRequestShowsItsWaitThenTheLover() throws Exception {
        // Each test begins with this call, before any sign-up or request the rest of the test
        // relies on.
        AppDriver.backend();
        // The lover signs up without a robot; the user signs up with one and is the one signed in
        // on this phone, as PetSteps.couple describes.
        String lover = AppDriver.signUp(PetSteps.LOVER, false);
        String me = AppDriver.signUp(PetSteps.ME, true);
        // Signs the user in through the API before the app starts, as most tests here do;
        // PetSpaceTest skips this in one test and meets a SignDialog at start.
        AppDriver.call("GET", "user/sign", me);
        // The lover asks for friendship and the user agrees to the friend request (type 0), the
        // same order PetSteps.couple uses before a lover card.
        AppDriver.call("POST", "im/friend?target_id=" + PetSteps.uid(me), lover);
        PetSteps.answer(me, 0);
        // Gives the lover coins so that buying prop 1 on the next line can go through.
        Backend.get().setCoins(PetSteps.LOVER, 0, 1000);
        AppDriver.call("POST", "game/prop_buy?game_prop_id=1", lover);
        // The lover uses the card on the user, which leaves an open request that the user agrees
        // to in the app below.
        AppDriver.call("PUT", "game/prop_use?game_prop_name=lover&target_id=" + PetSteps.uid(me), lover);
        AppDriver driver = PetSteps.startMain();
        // Before the request is agreed, the lover's pet button is hidden.
        assertFalse(socialView(driver, R.id.bt_yb_other).isShown());

        PetSteps.tap(driver, R.id.bt_dynamic);
        Dialog dynamics = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) dynamics.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        driver.runFor(1500);
        // find only returns a shown view, so the 1500 ms run above lets the request list load
        // first.
        PetSteps.find(dynamics.getWindow().getDecorView(), View.class, v -> v.getId() == R.id.bt_agree).performClick();
        driver.runFor(800);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof LoveWaitDialog);
        assertTrue(texts(wait).contains("你和用户0002恋爱成功"));
        // Moves the main looper's clock past the wait dialog's timer without waiting for the
        // network.
        PetSteps.idle(5500);
        assertFalse(wait.isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("恭喜～有情人终成眷属～\n你和用户0002已成为恋人了～"));
        ShadowDialog.getLatestDialog().dismiss();
        // Lets the app fetch the new state after the congratulation is dismissed, before the
        // lover's button and social_state 2 are checked.
        driver.runFor(1500);
        assertTrue(socialView(driver, R.id.bt_yb_other).isShown());
        assertEquals(2, UserInfo.get().social_state);
    }

    /** A marriage request shows the wait dialog; the answer arriving over the WebSocket closes it. */
    @Test
    public void marriageRequestWaitsUntilTheAnswer() throws Exception {
        AppDriver.backend();
        // couple leaves the user and the lover as lovers and returns the tokens {user, lover}.
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        // Buys prop 2 for the user; useCard then picks tab 1 of the prop dialog, the marriage
        // card.
        AppDriver.call("POST", "game/prop_buy?game_prop_id=2", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        useCard(driver, 1);
        // Confirms sending the marriage request, which the toast then reports as sent.
        tapDialog(driver, R.id.bt_confirm);
        assertEquals("结婚请求已发送！\n 请耐心等待对方~", ShadowToast.getTextOfLatestToast());
        // Runs the clock 2500 ms so the wait dialog has time to open.
        PetSteps.idle(2500);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof MarryWaitDialog && wait.isShowing());
        assertTrue(((TextView) wait.findViewById(R.id.tv_wait)).getText().toString().startsWith("等待"));

        // The lover agrees; the server tells this phone over the WebSocket.
        PetSteps.answer(tokens[1], 1);
        // runUntil keeps the app running until the dialog is closed and social_state is 3, and
        // fails after 15000 ms.
        assertTrue(driver.runUntil(() -> !wait.isShowing() && UserInfo.get().social_state == 3, 15000));
    }

    /** A married couple's baby request, once agreed, brings the egg to the pet space. */
    @Test
    public void agreedBabyRequestBringsTheEgg() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        // Funds the user before the two purchases below.
        Backend.get().setCoins(PetSteps.ME, 0, 2000);
        AppDriver.call("POST", "game/prop_buy?game_prop_id=2", tokens[0]);
        // The marriage is made through the API and agreed by the lover (type 1), so the couple is
        // married before the app starts.
        AppDriver.call("PUT", "game/prop_use?game_prop_name=marry&target_id=" + PetSteps.uid(tokens[1]), tokens[0]);
        PetSteps.answer(tokens[1], 1);
        // The baby card is bought up front; useCard picks it at tab 2.
        AppDriver.call("POST", "game/prop_buy?game_prop_id=3", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        // No egg is shown before the baby request.
        assertFalse(socialView(driver, R.id.bt_egg).isShown());
        useCard(driver, 2);
        tapDialog(driver, R.id.bt_confirm);
        // The lover agrees to the baby request; runUntil below lets the app learn of it from the
        // server.
        PetSteps.answer(tokens[1], 1);
        assertTrue(driver.runUntil(() -> socialView(driver, R.id.bt_egg).isShown(), 15000));
        assertEquals(4, UserInfo.get().social_state);
    }

    /** The marriage card needs a lover: without one its use fails with a tip and keeps the card. */
    @Test
    public void marriageCardWithoutLoverFails() throws Exception {
        AppDriver.backend();
        String me = AppDriver.signUp(PetSteps.ME, true);
        AppDriver.call("GET", "user/sign", me);
        Backend.get().setCoins(PetSteps.ME, 0, 1000);
        AppDriver.call("POST", "game/prop_buy?game_prop_id=2", me);
        AppDriver driver = PetSteps.startMain();
        // With no lover, using the card opens a dialog with the no-love tip instead of the confirm
        // step.
        useCard(driver, 1);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("你还没有恋爱噢～"));
        // Reads the user's props from the server: the entry at index 1 must still hold one card,
        // so the failed use did not consume it.
        assertEquals(1, AppDriver.call("GET", "game/prop_my", me).optJSONObject("result")
                .optJSONArray("lists").optJSONObject(1).optInt("prop_amount"));
    }

    /** Memorial days from the lover space: a past one counts its days; one is added, changed, deleted. */
    @Test
    public void memorialDayIsAddedChangedAndDeleted() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        // The lover adds a memorial day with the remind date 2020-01-01 before the app starts, so
        // the list opens with one past day.
        AppDriver.call("POST", "lover/meaningful?meaningful_day_title=%E7%9B%B8%E8%AF%86"
                + "&meaningful_day_remind=2020-01-01&meaningful_day_repeat=3", tokens[1]);
        AppDriver driver = PetSteps.startMain();
        // Opens the lover space, then its memorial entry; open waits 600 ms before each tap
        // because the app drops taps closer than 500 ms.
        PetSteps.open(driver, socialView(driver, R.id.bt_space));
        PetSteps.open(driver, driver.current().findViewById(R.id.bt_memorial));
        Activity days = driver.current();
        assertEquals(MemorialDayActivity.class, days.getClass());
        // Whole days since local midnight of 2020-01-01, floored by integer division: 1000.6 days'
        // worth of milliseconds gives 1000, expected on screen as "1000 天".
        long past = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-01").getTime())
                / 86400000L;
        assertTrue(driver.visibleTexts().containsAll(List.of("相识", "已经", past + " 天")));

        // The title bar's right button opens the edit page for a new day.
        page(days).findViewById(R.id.iv_title_right).performClick();
        driver.runFor(1000);
        // Saving with an empty title only shows a toast asking for the content.
        clickText(page(days), "完成");
        assertEquals("请填写纪念日内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) page(days).findViewById(R.id.et_title)).setText("第一次约会");
        clickText(page(days), "完成");
        driver.runFor(1500);
        // No date is picked on the edit page, and the test expects the new day listed as 今天.
        assertTrue(driver.visibleTexts().containsAll(List.of("第一次约会", "今天")));

        // Tapping a row's content opens the edit page filled with that day's title.
        row(days, "第一次约会").findViewById(R.id.ll_content).performClick();
        driver.runFor(1000);
        EditText title = page(days).findViewById(R.id.et_title);
        assertEquals("第一次约会", title.getText().toString());
        title.setText("第一次旅行");
        clickText(page(days), "完成");
        driver.runFor(1500);
        // The change is checked on the server: the day added here is expected at index 1, after
        // the lover's.
        JSONArray kept = memorials(tokens[0]);
        assertEquals("第一次旅行", kept.optJSONObject(1).optString("meaningful_day_title"));

        // The row is found again by its new title; its delete button sits in the swipe menu and is
        // clicked directly.
        row(days, "第一次旅行").findViewById(R.id.bt_delete).performClick();
        driver.runFor(1500);
        // Only the lover's day remains on the server, and the row is no longer among the shown
        // texts.
        assertEquals(1, memorials(tokens[0]).length());
        assertFalse(driver.visibleTexts().contains("第一次旅行"));
    }

    /**
     * The robot opens its baby window: the find tab's close entry offers to close it, a tap closes
     * it on the robot, and with the window closed the button stays off.
     */
    @Test
    public void babyWindowOpenedOnTheRobotIsClosedFromTheFindTab() throws Exception {
        AppDriver.backend();
        String me = AppDriver.signUp(PetSteps.ME, false);
        // Binds a robot to the user by serial number; robot_id is then read from the user's info.
        AppDriver.call("POST", "robot/bind?serial_no=YB01F20240100000002W", me);
        AppDriver.call("GET", "user/sign", me);
        int robot = PetSteps.me(me).optInt("robot_id");
        // RobotPeer opens the robot's baby window before the app starts.
        RobotPeer.get().openBabyWindow(robot);
        AppDriver driver = PetSteps.startMain();
        Activity main = driver.current();
        // The third tab of the main tab layout, the find tab that hosts FindFragment.
        AppDriver.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2));
        driver.runFor(800);

        View close = openBabyWindowScreen(driver, main).findViewById(R.id.bt_close);
        // The close button turns enabled only once the app sees the window open; runUntil allows
        // 15000 ms.
        assertTrue(driver.runUntil(close::isEnabled, 15000));
        AppDriver.tap(close);
        // After the tap the button turns disabled again, and the server then reports
        // cabin_door_state 1 for the robot.
        assertTrue(driver.runUntil(() -> !close.isEnabled(), 15000));
        assertEquals(1, AppDriver.call("GET", "robot/info?robot_id=" + robot, me).optJSONObject("result")
                .optInt("cabin_door_state"));

        // Finishes the close screen and opens it anew: with the window already closed, the button
        // is expected to stay disabled after 2000 ms.
        driver.current().finish();
        View again = openBabyWindowScreen(driver, main).findViewById(R.id.bt_close);
        driver.runFor(2000);
        assertFalse(again.isEnabled());
    }

    /** Taps the find tab's close-the-baby-window entry (the seventh) and returns its screen. */
    private static Activity openBabyWindowScreen(AppDriver driver, Activity main) throws InterruptedException {
        // FindFragment's list is taken from the main screen's attached fragments.
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                list = f.requireView().findViewById(R.id.rv_content);
            }
        }
        // A RecyclerView has no view holder for a position that is not laid out, so position 6 is
        // scrolled into view and given 300 ms first.
        list.scrollToPosition(6);
        driver.runFor(300);
        View row = list.findViewHolderForAdapterPosition(6).itemView;
        String name = main.getString(R.string.close_baby_window);
        // Checks that the seventh row is the close-the-baby-window entry before tapping it.
        assertTrue(PetSteps.find(row, TextView.class, t -> name.contentEquals(t.getText())) != null);
        // Waits past the app's 500 ms tap gap, as PetSteps.open does.
        Thread.sleep(600);
        AppDriver.tap(row);
        // Robolectric only records the started intent; driver.start launches it and returns the
        // new screen.
        Activity screen = driver.start(shadowOf(main).getNextStartedActivity());
        assertEquals(CloseBabyWindowActivity.class, screen.getClass());
        return screen;
    }

    /** Opens the prop dialog, picks the card of the tab (0 lover, 1 marry, 2 baby) and uses it. */
    private static void useCard(AppDriver driver, int tab) {
        // tap asserts the prop button is shown, taps it and runs 1200 ms for the dialog.
        PetSteps.tap(driver, R.id.bt_prop);
        Dialog props = ShadowDialog.getLatestDialog();
        RecyclerView cards = props.findViewById(R.id.rv_content);
        // Cards are picked by position, so tab must follow the dialog's card order.
        AppDriver.tap(cards.getLayoutManager().findViewByPosition(tab));
        AppDriver.tap(props.findViewById(R.id.bt_use));
        driver.runFor(1200);
    }

    /**
     * Reads the memorial days from the server with the given token, so changes are checked apart
     * from the screen.
     */
    private static JSONArray memorials(String token) throws Exception {
        return AppDriver.call("GET", "lover/meaningful", token).optJSONObject("result").optJSONArray("lists");
    }

    /** The view of the page on top in the memorial-day screen (the list or the edit). */
    private static View page(Activity days) {
        // Looked up on each call because the fragment in ll_content changes between the list and
        // the edit page; a view kept from an earlier page would be stale.
        return ((FragmentActivity) days).getSupportFragmentManager().findFragmentById(R.id.ll_content).requireView();
    }

    /** The memorial list row with this title. */
    private static View row(Activity days, String title) {
        // find only matches shown views and compares each row's tv_title, returning null when no
        // shown row has the title.
        return PetSteps.find(page(days), SwipeMenuLayout.class,
                r -> title.contentEquals(((TextView) r.findViewById(R.id.tv_title)).getText()));
    }
}
