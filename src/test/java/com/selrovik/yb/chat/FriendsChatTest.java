/*
 * Drives the whole app under Robolectric against the backend, checking friends, search, QR
 * scanning, chat messages and the blacklist end to end. Before each test, twoFriends signs up
 * three users through AppDriver and makes two of them friends on the server. Each test then starts
 * the app from its launcher, and the other users act through Phone, a WebSocket client that sends
 * chat actions and queues what it receives. Every tap goes through look, which spaces taps in real
 * time and moves the main looper's clock forward. run, until and expect alternate driver.runFor
 * with real sleeps, so the network threads and the app's looper both progress. Results are checked
 * on screen, in the LitePal chat records of the app's user, and through the backend's HTTP API.
 */
package com.selrovik.yb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.find.FindFriendModelActivity;
import com.selrovik.yb.activity.my.BlackListActivity;
import com.selrovik.yb.activity.my.MyQrActivity;
import com.selrovik.yb.activity.my.PermissionActivity;
import com.selrovik.yb.activity.social.ChatActivity2;
import com.selrovik.yb.activity.social.ChatDetailActivity;
import com.selrovik.yb.activity.social.FriendInfoActivity;
import com.selrovik.yb.activity.social.FriendSearchActivity;
import com.selrovik.yb.activity.social.ScanAddFriendActivity;
import com.selrovik.yb.activity.social.SearchResultActivity;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.voice.RecordButton;
import com.selrovik.yb.utils.voice.RecordStrategy;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.robot.RobotPeer;

/**
 * Friends, chat, blacklist, from the app's start with two users who are friends (the
 * app's user with a robot, the friend on another phone: a WebSocket client of the peer) and a
 * third user who is not a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsChatTest {
    /**
     * ME is the user the app runs as: startMain waits for its connection and records() reads its
     * messages. FRIEND and OTHER act only through Phone clients or the API.
     */
    private static final String FRIEND = "13900000002", OTHER = "13900000003", ME = "13900000001";
    /**
     * Tokens and user ids filled in by twoFriends before each test; the ids go into request paths,
     * chat targets and expected message fields.
     */
    private String myToken, friendToken, otherToken;
    private int me, friend, other;
    private AppDriver driver;
    /**
     * Wall-clock time of the last tap, kept by look. It is 0 at first, so the first tap waits no
     * real time.
     */
    private long lastTap;

    /**
     * Each of FRIEND and ME posts a friend request naming the other, which leaves them friends on
     * the server. OTHER is never named in a request, so it stays a stranger to both. ME is signed
     * up last and is the only one signed up with true.
     */
    @Before
    public void twoFriends() throws Exception {
        AppDriver.backend();
        friendToken = AppDriver.signUp(FRIEND, false);
        friend = uid(friendToken);
        otherToken = AppDriver.signUp(OTHER, false);
        other = uid(otherToken);
        myToken = AppDriver.signUp(ME, true);
        me = uid(myToken);
        AppDriver.call("POST", "im/friend?target_id=" + me, friendToken);
        AppDriver.call("POST", "im/friend?target_id=" + friend, myToken);
    }

    /**
     * Reads uid from the result of GET user/info for that token.
     */
    private static int uid(String token) throws Exception {
        return AppDriver.call("GET", "user/info", token).getJSONObject("result").getInt("uid");
    }

    /** Starts the app from its launcher; waits for the main screen and the app's socket. */
    private void startMain() throws InterruptedException {
        Context c = RuntimeEnvironment.getApplication();
        driver = new AppDriver();
        // Starts the launcher intent, so the test passes through whatever the app opens first
        // until MainActivity appears.
        driver.start(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
        expect(MainActivity.class);
        // Waits, within until's 15 s, for the peer to report ME as connected; tests send from a
        // Phone only after this.
        until(() -> RobotPeer.get().isConnected(me));
    }

    /** The shown view with this id on the current screen (hidden tabs hold the same ids). */
    private View shown(int id) {
        // Searches from the current activity's decor view only. Dialogs have their own windows, so
        // their views are reached through clickInDialog or ShadowDialog instead.
        return shown(driver.current().getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search. A hidden view ends its branch, because isShown is false for all its
     * descendants too. A shown view with the id is returned at once, so the first match in child
     * order wins.
     */
    private static View shown(View v, int id) {
        if (!v.isShown() || v.getId() == id) {
            return v.isShown() ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A user looks at a screen before tapping: taps come at least 0.6 s apart, in real time and on
     * the app's clock (its screens and the gallery refuse taps that follow another too soon).
     */
    private void look() throws InterruptedException {
        // Example: with the last tap 200 ms ago, this sleeps 400 ms; with the last tap 1 s ago, it
        // gives max(0, -400) = 0 and no sleep.
        Thread.sleep(Math.max(0, lastTap + 600 - System.currentTimeMillis()));
        // Then moves the main looper's clock 900 ms forward and runs what falls due. The app's own
        // clock therefore also shows a long gap between taps, even though idleFor takes no real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // Taken after idling, so the next look counts its 600 ms from this tap.
        lastTap = System.currentTimeMillis();
    }

    private void click(int id) throws InterruptedException {
        look();
        // If no shown view has the id, this throws NullPointerException and the test fails at the
        // tap.
        shown(id).performClick();
    }

    private void clickInDialog(int id) throws InterruptedException {
        look();
        // Looks the id up in the dialog ShadowDialog last saw shown, through that dialog's own
        // window.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Lets the app and the network run for about this long (real time). */
    private void run(long millis) throws InterruptedException {
        // Slices of 20 ms of app time, each followed by 20 ms of real sleep; the loop ends on real
        // time only. A 1500 ms run is therefore at most about 37 passes.
        for (long end = System.nanoTime() + millis * 1_000_000L; System.nanoTime() < end; ) {
            driver.runFor(20);
            Thread.sleep(20);
        }
    }

    /** Lets the app and the network run until the condition holds (at most 15 s). */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before every 50 ms run, so one that already holds costs no
        // time; the loop stops after 15 s.
        for (long end = System.nanoTime() + 15_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            run(50);
        }
        // Checked again so that a timeout fails here with an AssertionError, instead of the test
        // going on in the wrong state.
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the app opens the next screen, which must be this one. */
    private void expect(Class<? extends Activity> screen) throws InterruptedException {
        // Polls runFor in 20 ms slices, with 20 ms real sleeps between them, until it reports true
        // or 15 s pass; the class check below then decides.
        for (long end = System.nanoTime() + 15_000_000_000L; !driver.runFor(20) && System.nanoTime() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(screen, driver.current().getClass());
        // A further 300 ms lets the new screen load its data before the test reads it.
        run(300);
    }

    /** Taps tab i of the main screen. */
    private void tab(int i) throws InterruptedException {
        // The first child of tab_layout holds the tab views in order, so its child i is tab i.
        ViewGroup bar = driver.current().findViewById(R.id.tab_layout);
        look();
        ((ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
        // 800 ms for the tab's fragment to show and load.
        run(800);
    }

    /** Taps row i of the shown entry list of a main tab. */
    private void entry(int i) throws InterruptedException {
        RecyclerView rows = (RecyclerView) shown(R.id.rv_content);
        // Gives the list an exact 480 by 1600 size and lays it out by hand, so its adapter's rows
        // exist as children before getChildAt(i) is used.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        look();
        rows.getChildAt(i).performClick();
    }

    /** The friend list of the social tab's friends dialog. */
    private ListView friendList() throws InterruptedException {
        // The dialog's list is filled after a server round trip, hence the 1.5 s wait. The dialog
        // stays open afterwards; the blacklist test dismisses it before using the tabs.
        click(R.id.bt_friends);
        run(1500);
        return ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
    }

    private void openChat() throws InterruptedException {
        startMain();
        chatWithFriend();
    }

    private void chatWithFriend() throws InterruptedException {
        ListView list = friendList();
        look();
        // Taps row 0, the only friend, through performItemClick, so the list's item listener runs
        // as it would for a real tap.
        list.performItemClick(list.getChildAt(0), 0, 0);
        expect(ChatActivity2.class);
    }

    private List<ChatBean> records() {
        // All chat records LitePal keeps for ME; the tests take index 0 to be the first one
        // stored.
        return LitePal.where("uid = ?", me + "").find(ChatBean.class);
    }

    /** Another user's phone: a client of the WebSocket peer. */
    private static class Phone extends WebSocketClient {
        /**
         * Filled on the client's receive thread and read on the test thread; the blocking queue
         * hands messages between the two.
         */
        final BlockingQueue<JSONObject> got = new LinkedBlockingQueue<>();

        Phone(String token) throws InterruptedException {
            // Joins the peer with this user's token and robot_id 0. The constructor fails the test
            // if the handshake does not finish within 5 s.
            super(URI.create(Constant.WS_URL + "?token=" + token + "&robot_id=0"));
            assertTrue(connectBlocking(5, TimeUnit.SECONDS));
        }

        void chat(int to, String content, int type) {
            // Sends action 213 with the target uid, content and type; the tests use type 1 for
            // text and type 2 for voice, where content is an upload id. voice_length is always 2.
            // Content is placed between the quotes as it stands, so callers pass text with no
            // quote or backslash.
            send("{\"action\":213,\"params\":{\"target_id\":" + to + ",\"content\":\"" + content
                    + "\",\"voice_length\":2,\"type\":" + type + "}}");
        }

        JSONObject next() throws Exception {
            // Waits up to 5 s for the next message and returns its info object. After a timeout it
            // returns null, and the test then fails where that null is used.
            JSONObject message = got.poll(5, TimeUnit.SECONDS);
            return message == null ? null : message.getJSONObject("info");
        }

        @Override
        public void onMessage(String message) {
            try {
                got.add(new JSONObject(message));
            } catch (org.json.JSONException e) {
                // A message that is not JSON becomes an exception on the client's thread, carrying
                // the raw text.
                throw new IllegalStateException(message, e);
            }
        }

        /**
         * Connection events need no handling, since connectBlocking already reports whether the
         * link opened.
         */
        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { }
    }

    @Test
    public void friendListShowsAndSearchByPhoneSendsRequest() throws Exception {
        startMain();
        ListView list = friendList();
        assertEquals(1, list.getAdapter().getCount());
        // The friend's row shows the nickname the backend gave FRIEND, which ends in the last four
        // digits of the number.
        assertEquals("用户0002", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fname)).getText().toString());

        clickInDialog(R.id.bt_search_add_friend);
        expect(FriendSearchActivity.class);
        ((EditText) shown(R.id.et_search)).setText(OTHER);
        // Searches by OTHER's phone number, which must give exactly one row.
        click(R.id.bt_search);
        run(1500);
        ListView found = (ListView) shown(R.id.lv_content);
        assertEquals(1, found.getAdapter().getCount());
        // The row's add button opens a confirm dialog whose own button has the same id; that
        // button is pressed next.
        AppDriver.tap(found.getChildAt(0).findViewById(R.id.bt_add));
        clickInDialog(R.id.bt_add);
        run(1500);
        // Reads the requests addressed to OTHER (who=to); the first one must be from ME.
        JSONObject request = AppDriver.call("GET", "im/request?who=to", otherToken)
                .getJSONObject("result").getJSONArray("lists").getJSONObject(0);
        assertEquals(me, request.getInt("uid"));
        assertEquals(1, request.getInt("is_handle"));
    }

    @Test
    public void conditionSearchMarksFriendsAndAddsOthers() throws Exception {
        startMain();
        // Tab 2, entry 1 opens the friend-finding screen, and bt_condition shows its condition
        // form.
        tab(2);
        entry(1);
        expect(FindFriendModelActivity.class);
        click(R.id.bt_condition);
        run(500);
        ((EditText) shown(R.id.et_nick)).setText("用户000");
        click(R.id.bt_search);
        expect(SearchResultActivity.class);
        ListView found = (ListView) shown(R.id.lv_content);
        assertEquals(2, found.getAdapter().getCount());
        View friendRow = found.getChildAt(0), otherRow = found.getChildAt(1);
        assertEquals(View.VISIBLE, friendRow.findViewById(R.id.tv_added).getVisibility());
        assertEquals(View.GONE, friendRow.findViewById(R.id.bt_add).getVisibility());
        AppDriver.tap(otherRow.findViewById(R.id.bt_add));
        clickInDialog(R.id.bt_add);
        run(1500);
        // OTHER must now have exactly one request waiting.
        assertEquals(1, AppDriver.call("GET", "im/request?who=to", otherToken)
                .getJSONObject("result").getJSONArray("lists").length());
    }

    @Test
    public void myQrShowsAndScannedPicturesOpenFriendInfoOrAreRefused() throws Exception {
        startMain();
        tab(3);
        click(R.id.bt_qr);
        expect(MyQrActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown(R.id.iv_qr)).getDrawable()).getBitmap();
        // Decodes the shown QR image, which must hold ME's uid as plain digits.
        assertEquals(String.valueOf(me), CodeUtils.parseCode(qr));

        // The friend's phone shows its code; a picture of it, and one of something else.
        File friendCode = picture("friend.png", CodeUtils.createQRCode(String.valueOf(friend), 400, null));
        File noCode = picture("none.png", Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // A second startMain builds a new driver and launches the app again. The camera permission
        // is granted so that the scan screen has it when it opens.
        startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tab(2);
        entry(0);
        expect(ScanAddFriendActivity.class);
        // A blank picture must be refused with the toast, and the scan screen must stay.
        pickPicture(noCode);
        run(1500);
        assertEquals("无效二维码！", ShadowToast.getTextOfLatestToast());
        assertEquals(ScanAddFriendActivity.class, driver.current().getClass());
        // a code of digits too long for a user id, such as a phone number, is refused the same way
        ShadowToast.reset();
        pickPicture(picture("phone.png", CodeUtils.createQRCode("13800000000", 400, null)));
        run(1500);
        assertEquals("无效二维码！", ShadowToast.getTextOfLatestToast());
        // Only the friend's code, a short uid, opens the friend's info screen, which shows the
        // friend's nickname.
        pickPicture(friendCode);
        expect(FriendInfoActivity.class);
        assertTrue(driver.visibleTexts().contains("昵称：用户0002"));
    }

    /**
     * Writes the bitmap as a lossless PNG into the app's cache directory. The try block closes the
     * stream, so the file is complete before the gallery result points at it.
     */
    private static File picture(String name, Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the album button of the scan screen and picks the picture in the gallery. */
    private void pickPicture(File file) throws InterruptedException {
        click(R.id.iv_title_right);
        // The album button starts the gallery. Robolectric does not run it, so its intent is taken
        // from the started-activity queue and answered by hand.
        Intent gallery = shadowOf(driver.current()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The path and the compressed path both name the file, so the scan screen finds it
        // whichever field it reads.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers RESULT_OK to the scan screen, with the one-picture list packed the way
        // PictureSelector packs it.
        shadowOf(driver.current()).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void textAndEmojiReachTheFriendAndAreKept() throws Exception {
        // The friend's phone connects before the app starts, so it is online when the chat sends.
        Phone phone = new Phone(friendToken);
        openChat();
        EditText input = (EditText) shown(R.id.et_input);
        // quotes and a backslash reach the friend as typed
        String typed = "\"你好\"\\";
        input.setText(typed);
        // Puts the caret at the end, so the face picked next is appended after the typed text.
        input.setSelection(input.length());
        ViewGroup faces = (ViewGroup) shown(R.id.frl_content);
        faces.getChildAt(0).performClick(); // the face button opens the face grid
        GridView grid = (GridView) faces.getChildAt(1);
        String face = (String) grid.getAdapter().getItem(0);
        // Picks face 0 without a row view; the test then expects that face string right after the
        // typed text.
        grid.performItemClick(null, 0, 0);
        click(R.id.bt_send);
        faces.getChildAt(0).performClick();
        run(500);

        JSONObject got = phone.next();
        // The friend must receive exactly what was typed, quotes and backslash included, followed
        // by the face string.
        assertEquals(typed + face, got.getString("content"));
        assertEquals(String.valueOf(me), got.getString("from_id"));

        // The friend answers with type 1 text that contains a bracketed face code.
        phone.chat(me, "好的[微笑]", 1);
        until(() -> records().size() == 2);
        run(300);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains(typed + face));
        // The reply must be shown starting with its text but without the literal bracket code.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("好的") && !t.contains("[微笑]")));
        List<ChatBean> kept = records();
        assertEquals(typed + face, kept.get(0).content);
        // Records are kept in arrival order: the sent message first, marked is_me, then the
        // friend's reply.
        assertTrue(kept.get(0).is_me && !kept.get(1).is_me);
        assertEquals(String.valueOf(friend), kept.get(1).target_id);
    }

    @Test
    public void recordedVoiceIsSentAndPlaysAndAReceivedOneIsFetchedAndPlays() throws Exception {
        // Every media source reports a 60 s duration, so a playback that has started is still
        // playing when the test checks it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Phone phone = new Phone(friendToken);
        openChat();
        click(R.id.bt_select_voice);
        RecordButton talk = (RecordButton) shown(R.id.bt_talk);
        // Pressing the talk button starts a recording; its file path is read from the button's
        // private recorder field.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Field recorder = RecordButton.class.getDeclaredField("mAudioRecorder");
        recorder.setAccessible(true);
        String path = ((RecordStrategy) recorder.get(talk)).getFilePath();
        Files.write(new File(path).toPath(), "#!AMR\n".getBytes()); // what the microphone gives
        // Holds the button for about 1.3 s of real time; the sent message must then report a
        // length of 1.
        Thread.sleep(1300);
        run(100);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Upload and send take network time, hence the 2 s run.
        run(2000);

        JSONObject got = phone.next();
        // The type arrives as the string 2 for a voice message.
        assertEquals("2", got.getString("type"));
        assertEquals(1, got.getInt("voice_length"));
        String address = got.getString("content");
        assertTrue(address, address.startsWith(Constant.HOST_URL + "/upload/"));
        // The local record must keep the recorded file's own path, not the upload address.
        assertEquals(path, records().get(0).voice_path);
        look();
        // Tapping the sent bubble must play that local file.
        AppDriver.tap(shown(R.id.ll_right_content));
        run(300);
        assertTrue(AudioPlayManager.getInstance().isPlaying());
        assertEquals(Uri.fromFile(new File(path)), AudioPlayManager.getInstance().getPlayingUri());

        // The friend answers with a voice message (the same uploaded file).
        String fileId = address.substring(address.indexOf("/upload/") + 8).split("/")[0];
        phone.chat(me, fileId, 2);
        // Waits for the received bubble to appear on the left.
        until(() -> shown(R.id.ll_left_content) != null);
        View left = shown(R.id.ll_left_content);
        // The red mark in the bubble's parent row must be visible before the first play.
        assertEquals(View.VISIBLE, ((View) left.getParent()).findViewById(R.id.tv_left_red).getVisibility());
        AppDriver.tap(left);
        // The record must gain a local voice_path and playback must start; the file at that path
        // must exist.
        until(() -> records().get(1).voice_path != null && AudioPlayManager.getInstance().isPlaying());
        ChatBean received = records().get(1);
        assertTrue(received.voice_path, new File(received.voice_path).exists());
        assertEquals(0, received.is_voice_read);
        assertEquals(Uri.fromFile(new File(received.voice_path)), AudioPlayManager.getInstance().getPlayingUri());
    }

    @Test
    public void messagesOutsideTheOpenChatStayUnreadUntilItOpens() throws Exception {
        Phone phone = new Phone(friendToken);
        startMain();
        phone.chat(me, "在吗", 1);
        // The badge on the friends button appears once the message arrives, and it must read 1.
        until(() -> shown(R.id.tv_friend_num) != null);
        assertEquals("1", ((TextView) shown(R.id.tv_friend_num)).getText().toString());
        ListView list = friendList();
        View row = list.getChildAt(0);
        // The friend's row in the dialog must show one new message and its text.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_num)).getText().toString());
        assertEquals("在吗", ((TextView) row.findViewById(R.id.tv_last_msg)).getText().toString());

        look();
        list.performItemClick(row, 0, 0);
        expect(ChatActivity2.class);
        assertTrue(driver.visibleTexts().contains("在吗"));
        // After the chat opens, the stored message must have is_read 0.
        assertEquals(0, records().get(0).is_read);

        // A message from someone else while this chat is open is kept unread and not shown here.
        new Phone(otherToken).chat(me, "我是路人", 1);
        until(() -> records().size() == 2);
        run(300);
        // This message must not be shown in the friend's chat. It is stored for OTHER with is_read
        // 1, unlike the opened chat's message.
        assertFalse(driver.visibleTexts().contains("我是路人"));
        assertEquals(String.valueOf(other), records().get(1).target_id);
        assertEquals(1, records().get(1).is_read);
    }

    @Test
    public void chatNoticeOpensTheChatWithTheFriendsSettings() throws Exception {
        Phone phone = new Phone(friendToken);
        startMain();
        phone.chat(me, "在吗", 1);
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for the message to raise notification id 1.
        until(() -> shadowOf(notices).getNotification(1) != null);
        shadowOf(notices).getNotification(1).contentIntent.send();
        // Sending the notice's content intent starts an activity outside the driver, so the next
        // activity started from the application is opened through the driver.
        driver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ChatActivity2.class, driver.current().getClass());
        // The chat must load its history and show the message.
        run(1000);
        assertTrue(driver.visibleTexts().contains("在吗"));
        click(R.id.iv_title_right);
        expect(ChatDetailActivity.class);
        // The detail screen must receive the friend's settings as a parcelable extra named
        // friend_set.
        assertNotNull(driver.current().getIntent().getParcelableExtra("friend_set"));
    }

    @Test
    public void friendIsPutOnTheBlacklistAndTakenOff() throws Exception {
        Phone phone = new Phone(friendToken);
        openChat();
        click(R.id.iv_title_right);
        expect(ChatDetailActivity.class);
        ((CheckBox) shown(R.id.cb_black)).setChecked(true);
        clickInDialog(R.id.bt_confirm);
        expect(MainActivity.class);
        // The server's blacklist for ME must now hold one entry.
        assertEquals(1, AppDriver.call("GET", "im/black_friend", myToken)
                .getJSONObject("result").getJSONArray("lists").length());
        assertEquals(0, friendList().getAdapter().getCount());
        phone.chat(me, "拉黑了吗", 1);
        run(1000);
        // A message from the blacklisted friend must leave no record after a second.
        assertTrue(records().isEmpty());

        // friendList left its dialog open, so it is closed before the tabs are tapped.
        ShadowDialog.getLatestDialog().dismiss();
        tab(3);
        // Tab 3, entry 1 opens the permissions screen, which leads to the blacklist.
        entry(1);
        expect(PermissionActivity.class);
        click(R.id.bt_black);
        expect(BlackListActivity.class);
        assertTrue(driver.visibleTexts().contains("用户0002"));
        click(R.id.bt_remove);
        run(1500);
        assertFalse(driver.visibleTexts().contains("用户0002"));
        assertEquals(0, AppDriver.call("GET", "im/black_friend", myToken)
                .getJSONObject("result").getJSONArray("lists").length());
        phone.chat(me, "好了", 1);
        // Once the friend is taken off, the friend's message must be stored again, as the only
        // record.
        until(() -> records().size() == 1);
    }

    @Test
    public void chatDetailClearsTheRecordsAndDeletesTheFriend() throws Exception {
        startMain();
        // Messages from the friend and from OTHER, each sent on its own Phone, are both stored
        // before the chat opens.
        new Phone(friendToken).chat(me, "在吗", 1);
        new Phone(otherToken).chat(me, "你好", 1);
        until(() -> records().size() == 2);
        chatWithFriend();
        click(R.id.iv_title_right);
        expect(ChatDetailActivity.class);
        // Clearing in the chat details must remove only this friend's records; OTHER's record
        // stays.
        click(R.id.bt_clear);
        clickInDialog(R.id.bt_confirm);
        assertEquals(1, records().size());
        assertEquals(String.valueOf(other), records().get(0).target_id);

        // Deleting the friend must return to the main screen, empty ME's friend list and take ME
        // off the friend's list on the server as well.
        click(R.id.bt_delete);
        clickInDialog(R.id.bt_confirm);
        expect(MainActivity.class);
        assertEquals(0, friendList().getAdapter().getCount());
        assertEquals(0, AppDriver.call("GET", "im/myfriend", friendToken)
                .getJSONObject("result").getJSONArray("lists").length());
    }
}
