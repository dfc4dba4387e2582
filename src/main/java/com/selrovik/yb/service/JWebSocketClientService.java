/*
 * Keeps one WebSocket connection open from an Android service, turns each JSON text frame into a
 * WsResultBean and acts on its action code by saving chat rows, posting EventBus events, raising
 * notifications, or queuing toasts and dialogs on the main thread through handler. A 30 second
 * heartbeat on mHandler sends PING while the socket is open and calls reconnectWs once it has
 * closed, and close code 1006 also triggers reconnectWs at once. Request dialogs answer the server
 * through RetrofitMy with is_handle 2 or 3. The marry and baby answers go through a prop card
 * first, via PropDialog and onPropSelect. The fields bean, msgJson, friendNick, friendId and msgId
 * hold the latest message and are read later by notification builders, dialogs and click
 * callbacks. Starting with from=main puts the service in the foreground and takes a partial wake
 * lock, and onDestroy undoes both and closes the socket.
 */
package com.selrovik.yb.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.activity.my.order.WriteAddressActivity;
import com.selrovik.yb.activity.social.ChatActivity2;
import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.WsResultBean;
import com.selrovik.yb.bean.eventbusbean.ChatEventBusMsgBean;
import com.selrovik.yb.bean.eventbusbean.CloseWindowMsgBean;
import com.selrovik.yb.bean.eventbusbean.PowerMsgBean;
import com.selrovik.yb.bean.eventbusbean.PushMsgBean;
import com.selrovik.yb.bean.eventbusbean.SocialMsgBean;
import com.selrovik.yb.bean.eventbusbean.UpgradeMsgBean;
import com.selrovik.yb.bean.eventbusbean.YBOnlineMsgBean;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.JsonUtil;
import com.selrovik.yb.utils.NoticeUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;
import com.selrovik.yb.utils.conn.JWebSocketClient;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.utils.singleclick.SingleClickUtil;
import com.selrovik.yb.views.dialog.BabyWaitDialog;
import com.selrovik.yb.views.dialog.LoveWaitDialog;
import com.selrovik.yb.views.dialog.MarryWaitDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.MySelectDialog;
import com.selrovik.yb.views.dialog.PropDialog;
import com.selrovik.yb.views.dialog.SleepWakeDialog;
import com.selrovik.yb.views.dialog.TipsDialog;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.enums.ReadyState;

/**
 * WebSocket 服务
 */
public class JWebSocketClientService extends Service implements MySelectDialog.OnDialogEvents
        , PropDialog.OnDialogEvents, SleepWakeDialog.OnDialogEvents{
    private static final String TAG = JWebSocketClientService.class.getSimpleName();

    /**
     * 消息Action与弹框类型
     */
    public final static int ACTION_TOKEN_LOSE = 4001;//Token丢失
    /**
     * Dialog codes are Message.what values for handler. The thousands digit picks the relationship
     * kind and the last digit the stage, 1 request, 2 agreed, 3 refused, matching the is_handle
     * values read in toDynamicNotification.
     */
    public final static int DIALOG_FRIEND_QUEST = 1001;//交往请求
    public final static int DIALOG_FRIEND_AGREE = 1002;//交往请求通过
    public final static int DIALOG_FRIEND_DISAGREE = 1003;//交往请求拒绝

    public final static int DIALOG_LOVE_QUEST = 2001;//恋爱请求
    public final static int DIALOG_LOVE_AGREE = 2002;//恋爱请求同意
    public final static int DIALOG_LOVE_DISAGREE = 2003;//恋爱请求拒绝
    public final static int DIALOG_MARRY_QUSET = 3001;//婚姻请求
    public final static int DIALOG_MARRY_AGREE = 3002;//婚姻请求同意
    public final static int DIALOG_MARRY_DISAGREE = 3003;//婚姻请求拒绝

    /**
     * Same value as ACTION_TOKEN_LOSE, but the two are matched in different switches: this one
     * only against handler's msg.what, the other against bean.action in onMessage and against the
     * close code in onClose.
     */
    public final static int DIALOG_BABY_QUEST = 4001;//交配请求
    public final static int DIALOG_BABY_AGREE = 4002;//交配请求同意
    public final static int DIALOG_BABY_DISAGREE = 4003;//交配请求拒绝

    public final static int DIALOG_PROP_SHOW = 5000;//弹出道具选择框
    public final static int DIALOG_LOVER_CLOCK = 6000;//恋人闹钟开启
    public final static int DIALOG_LOVER_TO_FRIEND = 6001;//绝交

    public final static int DIALOG_GIVE_ORDER = 7000;//赠送成功，需要补填地址弹框
    /**
     * Action codes are compared with the action field of each parsed WsResultBean in onMessage.
     * Codes not listed there are ignored.
     */
    public final static int ACTION_WESOCKET_CONNECT = 101;//开始连接
    public final static int ACTION_CHAT_MSG = 103;//聊天消息
    public final static int ACTION_LOVER_TALK_FULL = 40002;//正在跟其他人对话

    public final static int ACTION_YB_OTHER_EXIT = 61009;//其他客户端退出
    public final static int ACTION_YB_UPGRADE = 61034;//升级
    public final static int ACTION_YB_ONLINE = 61020;// 设备上线 下线
    public final static int ACTION_YB_NOT_ONLINE = 40023; //设备不在线
    public final static int ACTION_YB_POWER = 61022;//设备电量
    public final static int ACTION_YB_CLOSE_WINDOW = 61042;//通知系统关闭窗口
    public final static int ACTION_CLOUD_STATE = 72028;//云循迹状态
    public final static int ACTION_PUSH_RESULT = 72026;//PUSH消息
    public final static int ACTION_PROGRAM_STATE = 70032;//程序运行状态
    public final static int ACTION_DYNAMIC_MSC = 80022;//动态系统消息
    public final static int ACTION_LOVER_SLEEP = 80030;//恋人闹钟
    public final static int ACTION_LOVER_GOODBYE = 80031;//绝交
    public final static int ACTION_TALKBACK_MSC = 80028;//语音系统消息
    public final static int ACTION_GIVE_PRDER = 80043;//赠送成功，需要补填地址
    /**
     * Used as the visible name of the notification channel that both this service and
     * GrayInnerService create on Android O and later.
     */
    public static final String JWEB_SOCKET_NAME = "JWEB_SOCKET_NAME";

    /**
     * Binder
     */
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Message.what for a plain toast whose text travels in msg.obj. The value 1 does not collide
     * with any dialog code handled by handler.
     */
    public static final int DO_TOAST = 1;
    String CHANNEL_ID = "com.selrovik.yb";
    /**
     * WebSocket 客户端
     */
    public JWebSocketClient client;

    /**
     * 30,000 ms, used both for the first heartbeat delay set in onCreate and for each re-post at
     * the end of heartBeatRunnable.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;//心跳包检测时间间隔

    //灰色保活
    private static final int GRAY_SERVICE_ID = 1001;

    //通知栏唯一标识
    private static final int WS_NOTICE_ID = 1008;

    /**
     * Overwritten by every JSON frame in onMessage. The notification helpers read it afterwards,
     * so they only ever see the message currently being handled.
     */
    private WsResultBean bean;
    //通知
    private NoticeUtil mNoticeUtil;
    //接收的消息，传值
    private String msgJson,friendNick,friendId;
    /**
     * msg_id of the last dynamic message. It is sent back in putQuestMsgAgree when the user
     * answers a request dialog, and stays 0 until such a message arrives.
     */
    private int msgId = 0;
    /**
     * Kept so onConfirm and onCancel can tell by reference which dialog fired, and can dismiss it
     * later from inside a network callback.
     */
    private MySelectDialog friendQuestDialog;
    private MySelectDialog loveQuestDialog;
    private MySelectDialog marryQuestDialog;
    private MySelectDialog babyQuestDialog;
    private PropDialog propDialog;
    /**
     * Name of the card last chosen in PropDialog. doUseMarryCard and doUseBabyCard pass it to
     * putUseProp.
     */
    private String cardName;
    private LoveWaitDialog loveWaitDialog;
    private MarryWaitDialog marryWaitDialog;
    private BabyWaitDialog babyWaitDialog;
    private SleepWakeDialog sleepWakeDialog;
    /**
     * Each show call builds a new TipsDialog and replaces the field. Earlier dialogs stay on
     * screen until the user closes them.
     */
    private TipsDialog tipsDialog,mLoveDialog;

    @Override
    public IBinder onBind(Intent intent) {
        // A bound caller gets this instance through JWebSocketClientBinder.getService and can then
        // call sendMsg directly.
        return mBinder;
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the service, which for a Service is the main thread. onMessage runs on the socket thread and
     * posts here whenever it needs a toast or dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Toasts and dialogs take the foreground activity as context. With none, the message
            // is dropped rather than queued, so a request that arrives while the app is in the
            // background reaches the user only by notification.
            if(AppManager.getInstance().currentActivity() == null){
                return;
            }
            // Friend requests and agreements draw nothing: they reach the user only through the
            // notification and sticky event.
            switch (msg.what) {
                case DO_TOAST:
                    // For ACTION_PROGRAM_STATE with a stat other than 1, 2 or 3, obj is never set,
                    // so null is passed on here.
                    String toastText = (String) msg.obj;
                    ToastUtils.showAppToast(toastText);
                    break;
                case DIALOG_FRIEND_QUEST:
                    break;
                case DIALOG_FRIEND_AGREE:

                    break;
                case DIALOG_LOVE_QUEST:
                    showLoveQuestDiaLog();
                    break;
                case DIALOG_LOVE_AGREE:
                    // false makes the wait dialog chain into the love success tip when it is
                    // dismissed.
                    showLoveWaitDialog(false);
                    break;
                case DIALOG_LOVE_DISAGREE:
                    showTipsDialog("","对方拒绝恋爱请求");
                    break;
                case DIALOG_MARRY_QUSET:
                    showMarryQuestDiaLog();
                    break;
                case DIALOG_MARRY_AGREE:
                    showMarryWaitDialog(false);
                    break;
                case DIALOG_MARRY_DISAGREE:
                    showTipsDialog("","对方拒绝结婚请求");
                    break;
                case DIALOG_BABY_QUEST:
                    showBabyQuestDiaLog();
                    break;
                case DIALOG_BABY_AGREE:
                    showBabyWaitDialog(false);
                    break;
                case DIALOG_BABY_DISAGREE:
                    // The nick comes from the current lover in UserInfo, not from friendNick, so
                    // UserInfo.get().lover must be set when this runs.
                    showTipsDialog(JWebSocketClientService.this.getString(R.string.very_sorry), "【" + UserInfo.get().lover.nick_name + "】拒绝一起造宝宝~");
                    break;
                case DIALOG_LOVER_CLOCK://恋人闹钟
                    showSleepWakeDialog();
                    break;
                case DIALOG_LOVER_TO_FRIEND://绝交
                    // Also reads the nick from UserInfo.get().lover at the moment the handler
                    // runs, not when the message arrived.
                    String friendName = "[" + UserInfo.get().lover.nick_name + "]已和你解除关系！各自安好！";
                    showTipsDialog("",friendName);
                    break;
                case DIALOG_GIVE_ORDER:
                    // obj carries the OrderGoodsBean that onMessage parsed from the nested content
                    // of an ACTION_GIVE_PRDER message.
                    OrderGoodsBean bean = (OrderGoodsBean) msg.obj;
                    showGiveTipDialog(bean);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        ILog.a(TAG, "onCreate()");
        super.onCreate();
        // Registering lets getChatMsgEventBus receive outgoing chat messages from other
        // components. The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        // 初始化通知
        mNoticeUtil = new NoticeUtil(this);
        //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        LocalLogUtil.writeChatLog("initSocketClient - " + JWebSocketClientService.class.getSimpleName() + ":onCreate");
        // mHandler and heartBeatRunnable are declared lower in the class, but field initializers
        // run before onCreate, so the heartbeat posted above already has both. initSocketClient
        // only builds the client, and connect() starts the handshake without blocking.
        initSocketClient();
        if(client != null){
            client.connect();
        }

    }



    /**
     * 开启保活服务
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground under GRAY_SERVICE_ID, then leaves it with
            // stopForeground(true), which also removes the notification, and stops itself. The
            // branches only change how the Notification is built: API 26 and up needs a channel,
            // and API 18 and API 25 fall to the last branch because the middle test excludes both
            // ends.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startForeground(GRAY_SERVICE_ID, new Notification());
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                startForeground(GRAY_SERVICE_ID, new Notification());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Same channel id as in the outer service's onStartCommand, so the two services
                // share one low-importance channel.
                String CHNNEL_ONE_ID = "jweb_socket_id";
                String CHNNEL_ONE_NAME = JWEB_SOCKET_NAME;
                NotificationChannel notificationChannel = new NotificationChannel(CHNNEL_ONE_ID,
                        CHNNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(this, CHNNEL_ONE_ID).build();
                startForeground(GRAY_SERVICE_ID, notification);
            } else {
                startForeground(GRAY_SERVICE_ID, new Notification());
            }
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Foreground notification id for this service, kept apart from GRAY_SERVICE_ID, which the
     * inner service uses.
     */
    private final int jweb_notification_id = 1005;

    /**
     * 初始化socket
     */
    private void initSocketClient() {
        LocalLogUtil.writeChatLog("init socket client url: " + WsCommand.getWebSocketUrl() + " - " + JWebSocketClientService.class.getSimpleName() + ":initSocketClient");
        // Builds a new client on every call and replaces the field without connecting it.
        // URI.create throws IllegalArgumentException if the URL from WsCommand is malformed.
        URI uri = URI.create(WsCommand.getWebSocketUrl());
        // The anonymous subclass's callbacks run on Java-WebSocket's own threads, not the main
        // thread, which is why every UI step below goes through handler.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                // Drops empty frames, heartbeat PONG replies in any letter case, and any text that
                // is not valid JSON, so Gson below only ever parses JSON.
                if (StringUtils.isEmpty(message) || message.equalsIgnoreCase("PONG") || !JsonUtil.isGoodJson(message)) {
                    return;
                }
                    // The raw text is kept so the chat and dynamic notifications can hand the
                    // whole message to the activity they open.
                    msgJson = message;
                    Gson gson = new Gson();
                    // Gson returns null for the JSON literal null, which is why bean is checked
                    // before switching on its action.
                    bean = gson.fromJson(message,WsResultBean.class);
                    if(bean!= null){
                        switch (bean.action){
                            case ACTION_CHAT_MSG://聊天消息
                                // Incoming messages are saved with is_me false and already marked
                                // read. The save happens before the sticky events below are
                                // posted.
                                ChatBean chatBean = new ChatBean();
                                chatBean.time = bean.info.sendTime;
                                chatBean.is_me = false;
                                chatBean.content = bean.info.content;
                                chatBean.portrait_url = bean.info.avatar_url;
                                chatBean.nick = bean.info.nick_name;
                                chatBean.target_id = bean.info.from_id;
                                chatBean.uid = UserInfo.get().uid;
                                chatBean.voice_duration = bean.info.voice_length;
                                chatBean.is_read = 1;
                                chatBean.is_voice_read = 1;
                                // type arrives as text and is trimmed before parsing, so " 2"
                                // becomes 2. It must hold a number.
                                chatBean.type = Integer.valueOf(bean.info.type.trim());
                                chatBean.save();
                                // 判断恋人聊天
                                if (UserInfo.get().lover != null && (UserInfo.get().lover.friend_id + "").equals(bean.info.from_id)) {// 是恋人
                                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_NEW_MESSAGE, msgJson));
                                } else {// 非恋人
                                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.CHAT_NEW_MESSAGE, msgJson));
                                }

                                // Only type 1, which shows the text content, and type 2, a voice
                                // message, raise a notification. Other types are still saved and
                                // posted.
                                if (chatBean.type == 1) {
                                    toChatNotification(bean.info.content);
                                }else if(chatBean.type == 2){
                                    toChatNotification("向你发送一段语音,快去听听吧！");
                                }

                                break;
                            case ACTION_DYNAMIC_MSC://动态系统消息
                                toDynamicNotification();
                                break;
                            case ACTION_TALKBACK_MSC://语音系统消息
                                toTalkBackNotification();
                                break;
                            case ACTION_TOKEN_LOSE://Token丢失
                                // Same handling as close code 4001 in onClose. The toast is queued
                                // on the main thread, while toLoginActivity is called right away
                                // on this thread.
                                Message loseMsg = new Message();
                                loseMsg.what = DO_TOAST;
                                loseMsg.obj = "登录过期，请重新登录";
                                handler.sendMessage(loseMsg);
                                toLoginActivity();
                                break;
                            case ACTION_YB_OTHER_EXIT://其他客户端退出
                                // Sticky, so a screen opened later still learns that another
                                // client logged out. msg carries the server's text.
                                EventBus.getDefault().postSticky(new UpgradeMsgBean(UpgradeMsgBean.STATE_ERROR_EXIT, bean.info.msg));
                                break;
                            case ACTION_PUSH_RESULT://PUSH 消息
                                // A plain post rather than postSticky, so only subscribers that
                                // are registered right now receive it.
                                EventBus.getDefault().post(new PushMsgBean(bean.info.stat));
                                break;
                            case ACTION_CLOUD_STATE:
                                break;
                            case ACTION_YB_CLOSE_WINDOW://通知系统关闭窗口
                                EventBus.getDefault().post(new CloseWindowMsgBean(bean.info.stat));
                                break;
                            case ACTION_YB_POWER: // 系统电量
                                EventBus.getDefault().post(new PowerMsgBean(bean.info.charge, bean.info.power));
                                break;
                            case ACTION_YB_ONLINE: // 上下线
                                // The online state is stored in UserInfo before posting, so
                                // screens created later can read it even though this event is not
                                // sticky.
                                UserInfo.get().is_robot_online = bean.info.stat;
                                EventBus.getDefault().post(new YBOnlineMsgBean(bean.info.stat, bean.info.msg));
                                break;
                            case ACTION_PROGRAM_STATE:
                                Message msg = new Message();
                                msg.what = DO_TOAST;
                                // stat 1, 2 and 3 map to the start, success and failure strings.
                                // Any other value leaves obj null.
                                if (bean.info.stat == 1) {
                                    msg.obj = getString(R.string.start_run);
                                } else if (bean.info.stat == 2) {
                                    msg.obj = getString(R.string.run_success);
                                } else if (bean.info.stat == 3) {
                                    msg.obj = getString(R.string.run_fail);
                                }
                                handler.sendMessage(msg);
                                break;
                            case ACTION_LOVER_TALK_FULL:
                                EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_TALK_FULL));
                                break;
                            case ACTION_LOVER_SLEEP:
                                // status 2 posts LOVER_SLEEPING, status 3 shows the wake dialog,
                                // and any other value posts LOVER_SLEEP_NORMAL.
                                if(bean.info.status == 2){
                                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_SLEEPING));
                                }else if(bean.info.status == 3){
                                    handler.sendEmptyMessage(DIALOG_LOVER_CLOCK);
                                }else {
                                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_SLEEP_NORMAL));
                                }
                                break;
                            case ACTION_YB_UPGRADE:
                                // Sticky, carrying both status and progress, so an upgrade screen
                                // opened mid-way sees the latest progress.
                                EventBus.getDefault().postSticky(new UpgradeMsgBean(bean.info.status,bean.info.progress));
                                break;
                            case ACTION_YB_NOT_ONLINE:
                                // The toast is queued only when SingleClickUtil.isSingleClick()
                                // returns true. Otherwise this reply is dropped without any
                                // feedback.
                                if(SingleClickUtil.isSingleClick()){
                                    Message msg1 = new Message();
                                    msg1.what = DO_TOAST;
                                    msg1.obj = getString(R.string.device_no_line);
                                    handler.sendMessage(msg1);
                                }
                                break;
                            case ACTION_LOVER_GOODBYE://绝交
                                // Queues the break-up tip and also posts a sticky LOVER_GOODBYE
                                // for screens that show the lover.
                                handler.sendEmptyMessage(DIALOG_LOVER_TO_FRIEND);
                                EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_GOODBYE));
                                break;
                            case ACTION_GIVE_PRDER://赠送需要补填地址
                                // content holds a nested JSON string, which the same Gson instance
                                // parses a second time into the order bean.
                                OrderGoodsBean orderBean = gson.fromJson(bean.info.content, OrderGoodsBean.class);
                                Message msg1 = new Message();
                                msg1.what = DIALOG_GIVE_ORDER;
                                msg1.obj = orderBean;
                                handler.sendMessage(msg1);
                                break;
                        }
                    }

            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);

                // Close code 4001, the same number as the ACTION_TOKEN_LOSE action, is treated as
                // an expired login.
                if(code == ACTION_TOKEN_LOSE){//Token过期
                    Message msg = new Message();
                    msg.what = DO_TOAST;
                    msg.obj = "登录过期，请重新登录";
                    handler.sendMessage(msg);
                    toLoginActivity();
                }
                // 1006 is the WebSocket code for an abnormal closure with no close frame, such as
                // a dropped network. Only this code reconnects at once. After any other close, the
                // heartbeat reconnects on its next run because isClosed() is then true.
                if(code==1006){
                    reconnectWs();
                }
            }

        };
    }

    private void toLoginActivity() {

        //若登录界面已存在，则不再跳转
        if(AppManager.getInstance().isContains(LoginActivity.class)){
            return;
        }

        // Stops the services, clears the token in memory and in preferences so a relaunch also
        // sees no login, then finishes every activity before opening the login screen.
        App.getInstance().stopServices();
        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        LocalLogUtil.writeChatLog("设置Token,为null writeSharedPreferences.token is null : - "+JWebSocketClientService.class.getSimpleName()+":toLoginActivity");
        AppManager.getInstance().finishAllActivity();

        //跳转到登陆界面
        Intent loginIntent = new Intent(App.getInstance(),LoginActivity.class);
        // NEW_TASK is required because startActivity is called on the Application context, which
        // has no task of its own.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(loginIntent);
    }

    /**
     * 开启服务
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ILog.a(TAG, "onStartCommand()");
        LocalLogUtil.writeChatLog("服务被启动 - "+ JWebSocketClientService.class.getSimpleName() + ":onStartCommand");
        // Rebuilds the client only when it is null, for example after closeWebsocket. This path
        // does not call connect().
        if (client == null) {
            initSocketClient();
        }
        String from = null;
        // from selects the mode. Missing or empty does nothing more, "main" puts the service in
        // the foreground and takes the wake lock, and "control" sends one direction command.
        if(intent != null && intent.hasExtra("from")){
            from = intent.getStringExtra("from");
        }



        if(StringUtils.isEmpty(from)){
        }else {
            if(from.equals("main")){
                //提高服务优先级
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    startForeground(jweb_notification_id, new Notification());
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    // GrayInnerService is started next to this service. It enters and leaves the
                    // foreground under its own id and stops itself, while this service stays in
                    // the foreground under jweb_notification_id.
                    Intent innerIntent = new Intent(this, GrayInnerService.class);
                    startService(innerIntent);
                    startForeground(jweb_notification_id, new Notification());

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent1 = new Intent(this, GrayInnerService.class);
                    // startForegroundService obliges the started service to call startForeground
                    // soon. GrayInnerService does that first thing in its onStartCommand.
                    startForegroundService(intent1);
                    String CHNNEL_ONE_ID = "jweb_socket_id";
                    String CHNNEL_ONE_NAME = JWEB_SOCKET_NAME;
                    NotificationChannel notificationChannel = new NotificationChannel(CHNNEL_ONE_ID,
                            CHNNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.createNotificationChannel(notificationChannel);
                    Notification notification = new Notification.Builder(this, CHNNEL_ONE_ID).build();
                    startForeground(jweb_notification_id, notification);
                } else {
                    startForeground(jweb_notification_id, new Notification());
                }

                //启动电源锁
                acquireWakeLock();
            }else if(from.equals("control")){

                String ip = AppUtils.getIpAddressString();
                // Sends WsCommand's direction command for the current robot_id with the fixed
                // arguments 0 and 100. If the socket is not open, sendMsg only logs it.
                sendMsg(WsCommand.doControlDirection(UserInfo.get().robot_id,0,100));
            }

        }
        // START_STICKY makes the system recreate the service after it is killed and call this
        // method with a null intent, which the intent check above allows for.
        return START_STICKY;
    }

    /**
     * Null when no lock exists. acquireWakeLock creates one only while this is null, so repeated
     * "main" starts share a single lock.
     */
    PowerManager.WakeLock wakeLock;//电源锁
    /**
     * 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        ILog.x(TAG,"call acquireWakeLock");
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial lock keeps the CPU running with the screen off. acquire() without a
            // timeout holds it until releaseWakeLock runs from onDestroy.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        // The isHeld check avoids calling release() on a lock that is not held, which throws a
        // RuntimeException.
        if (null != wakeLock && wakeLock.isHeld()) {
            ILog.x(TAG,"call releaseWakeLock");
            wakeLock.release();
            wakeLock = null;

        }
    }

    @Override
    public void onDestroy() {
        ILog.d(TAG, "onDestroy: ");
        // Closing the socket also removes the heartbeat, so no client is rebuilt after
        // destruction. Unregistering from EventBus afterwards stops getChatMsgEventBus calls.
        closeWebsocket();
        releaseWakeLock();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.stopSelf();

    }

    private void closeWebsocket() {
        // The timer is removed first, so the heartbeat cannot run between the close and the null
        // assignment and build a new client.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (client != null) {
                // close() only starts the closing handshake. The finally clears the reference
                // whether or not it threw.
                client.close();
                ILog.d(TAG, "closeWebsocket: close");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILog.d(TAG, "onDestroy: " + e.getMessage());
        } finally {
            client = null;
        }
    }

    /**
     * 连通后的Binder,用于传输消息
     */
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            // Returns the live service instance, so a bound component can call its public methods
            // such as sendMsg.
            return JWebSocketClientService.this;
        }
    }

    /**
     * A separate main-looper handler used only for the heartbeat, so removeCallbacks on it never
     * touches the toasts and dialogs queued on handler.
     */
    private Handler mHandler = new Handler();

    //每隔30秒发送一次心跳包，检测连接没有断开。
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run reconnects a closed client, pings an open one, or builds a client when none
            // exists, then schedules itself again. The loop lasts until closeWebsocket removes it.
            ILog.x(TAG, "心跳包检测websocket连接状态");

            if (null != client) {
                if (client.isClosed()) {
                    reconnectWs();

                } else {
                    // PING goes through sendMsg, and the server's PONG reply is dropped at the top
                    // of onMessage.
                    sendMsg("PING");
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();

            }
            //每隔30秒检测一次
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 语音消息通知
     */
    private void toTalkBackNotification(){
        // Each notification kind uses its own id: 1 for chat, 2 for dynamic messages, 3 for
        // talkback.
        mNoticeUtil.setNoticeId(3);
        Intent intent0;

        intent0 = new Intent();
        // A broadcast tells any registered receiver about the voice message before the
        // notification is posted.
        intent0.setAction("com.selrovik.broadcast.action.talkback");
        sendBroadcast(intent0);

        intent0 = new Intent();
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent0.setClass(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target activity. A
        // newer notification's extras replace those of an older one that points to the same
        // activity.
        PendingIntent result0 = PendingIntent.getActivity(this, 0, intent0, PendingIntent.FLAG_UPDATE_CURRENT);
        mNoticeUtil.sendSkipNotification("情侣语聊",bean.info.nick_name + " 向你发送一段语音,快去听听吧！",result0);
    }
    /**
     * 到动态消息通知
     */
    private void toDynamicNotification(){
        // Sender nick, id and msg_id are copied into fields before branching, because dialogs
        // queued on handler and the later onConfirm or onCancel answer read them from there.
        mNoticeUtil.setNoticeId(2);
        String title = "";
        String content = "";
        friendNick = bean.info.nick_name;
        friendId = bean.info.from_id;
        msgId = bean.info.msg_id;
        // msg_type picks the relationship, 1 friend, 2 love, 3 marry, 4 baby, and is_handle the
        // stage. For example, msg_type 3 with is_handle 2 sets the agreed text, posts
        // WAIT_MARRY_FINISH and queues DIALOG_MARRY_AGREE. Type 0, unknown types and unknown
        // stages leave title and content empty.
        switch (bean.info.msg_type){
            case 0:
            default:
                break;
            case 1://交往请求
                title = "好友请求";
                if (bean.info.is_handle == 1) {
                    content = friendNick + " 请求加你为好友，快去看看吧";
                    handler.sendEmptyMessage(DIALOG_FRIEND_QUEST);
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.FRIEND_NEW_FRIEND));
                } else if (bean.info.is_handle == 2) {
                    content = friendNick + " 同意了你的请求";
                    handler.sendEmptyMessage(DIALOG_FRIEND_AGREE);
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.FRIEND_MY_QUEST));
                } else if (bean.info.is_handle == 3) {
                    content = friendNick + " 拒绝了你的请求";
                    handler.sendEmptyMessage(DIALOG_FRIEND_DISAGREE);
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.FRIEND_MY_QUEST));
                }
                break;
            case 2://恋爱请求
                title = "恋爱请求";

                if (bean.info.is_handle == 1) {
                    content = friendNick + " 向你表白啦，快去看看吧";
                    handler.sendEmptyMessage(DIALOG_LOVE_QUEST);

                } else if (bean.info.is_handle == 2) {
                    content = friendNick + " 同意了你的请求";
                    // The love agreement carries "agree" and the refusal does not, so subscribers
                    // can tell the two outcomes apart under one code.
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_LOVE_FINISH,"agree"));
                    handler.sendEmptyMessage(DIALOG_LOVE_AGREE);
                } else if (bean.info.is_handle == 3) {
                    content = friendNick + " 拒绝了你的请求";
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_LOVE_FINISH));
                    handler.sendEmptyMessage(DIALOG_LOVE_DISAGREE);
                }
                break;
            case 3://结婚请求
                title = "结婚请求";

                if (bean.info.is_handle == 1) {
                    content = friendNick + " 向你求婚啦，快去看看吧！";
                    handler.sendEmptyMessage(DIALOG_MARRY_QUSET);
                } else if (bean.info.is_handle == 2) {
                    content = friendNick + " 同意了你的请求";
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_MARRY_FINISH));
                    handler.sendEmptyMessage(DIALOG_MARRY_AGREE);
                } else if (bean.info.is_handle == 3) {
                    content = friendNick + " 拒绝了你的请求";
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_MARRY_FINISH));
                    handler.sendEmptyMessage(DIALOG_MARRY_DISAGREE);
                }
                break;
            case 4://交配宝宝
                title = "交配请求";
                if (bean.info.is_handle == 1) {
                    content = bean.info.nick_name + " 想和你一起生宝宝，快去看看吧！";
                    handler.sendEmptyMessage(DIALOG_BABY_QUEST);
                } else if (bean.info.is_handle == 2) {
                    content = bean.info.nick_name + " 同意了你的请求";
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_BABY_FINISH));
                    handler.sendEmptyMessage(DIALOG_BABY_AGREE);
                } else if (bean.info.is_handle == 3) {
                    content = bean.info.nick_name + " 拒绝了你的请求";
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_BABY_FINISH));
                    handler.sendEmptyMessage(DIALOG_BABY_DISAGREE);
                }
                break;
        }

        Intent intent1;
        intent1 = new Intent();
        // The full raw message travels as an extra to the activity the notification opens.
        intent1.putExtra("message",msgJson);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setClass(this, MainActivity.class);
        PendingIntent result1 = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        // Posted for every msg_type, even when title and content stayed empty.
        mNoticeUtil.sendSkipNotification(title,content,result1);
    }

    /**
     * 到聊天消息通知
     */
    private void toChatNotification(String content){
        mNoticeUtil.setNoticeId(1);
        Intent intent2;
        intent2 = new Intent();
        intent2.putExtra("message",msgJson);
        // Marks the launch source for ChatActivity2. CLEAR_TOP below reuses an existing chat
        // screen in the task instead of stacking a new one.
        intent2.putExtra("from","websocket");
        intent2.setClass(this, ChatActivity2.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent result2 = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        // The title is the sender's nick from the message being handled.
        mNoticeUtil.sendSkipNotification(bean.info.nick_name,content,result2);
    }

    /**
     * 交往请求弹框
     */
    private void showFriendQuestDiaLog() {
        friendQuestDialog = new MySelectDialog(AppManager.getInstance().currentActivity(), "交往请求", friendNick + " 想加你为好友");
        friendQuestDialog.setClickText("同意", "拒绝");
        friendQuestDialog.setEvents(this);
        friendQuestDialog.show();
    }

    /**
     * 恋爱请求弹框
     */
    private void showLoveQuestDiaLog() {
        // Built on the foreground activity, which handler has just checked is not null.
        // setEvents(this) routes the two buttons to onConfirm and onCancel.
        loveQuestDialog = new MySelectDialog(AppManager.getInstance().currentActivity(), "恋爱请求", friendNick + " 想和你恋爱");
        loveQuestDialog.setClickText("同意", "拒绝");
        loveQuestDialog.setEvents(this);
        loveQuestDialog.show();
    }

    /**
     * 结婚请求弹框
     */
    private void showMarryQuestDiaLog() {
        marryQuestDialog = new MySelectDialog(AppManager.getInstance().currentActivity(), "结婚请求", friendNick + " 想和你结婚");
        marryQuestDialog.setClickText("同意", "拒绝");
        marryQuestDialog.setEvents(this);
        marryQuestDialog.show();
    }

    /**
     * 交配请求弹框
     */
    private void showBabyQuestDiaLog() {
        babyQuestDialog = new MySelectDialog(AppManager.getInstance().currentActivity(), "交配请求", friendNick + " 想和你一起生宝宝");
        babyQuestDialog.setClickText("同意", "拒绝");
        babyQuestDialog.setEvents(this);
        babyQuestDialog.show();
    }

    @Override
    public void onConfirm(MySelectDialog dialog) {
        // Dialogs are matched by reference against the latest one of each kind. A dialog replaced
        // by a newer one of the same kind no longer matches, and its clicks do nothing.
        if (dialog == friendQuestDialog) {//同意交往请求

            // is_handle 2 accepts the request with msgId, read at click time from the latest
            // dynamic message. The dialog stays open until the server succeeds, and then UserInfo
            // is refreshed.
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 2, new SimpleObserver(AppManager.getInstance().currentActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    super.onSuccess(baseResponse);
                    friendQuestDialog.dismiss();
                    getUseInfo();
                }
            });

        } else if (dialog == loveQuestDialog) {//同意恋爱请求 成为恋人
            // After a successful acceptance the wait dialog opens with false, so dismissing it
            // later shows the love success tip.
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 2, new SimpleObserver(AppManager.getInstance().currentActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    super.onSuccess(baseResponse);
                    loveQuestDialog.dismiss();
                    showLoveWaitDialog(false);
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.WAIT_LOVE_FINISH,"agree"));


                }
            });
        } else if (dialog == marryQuestDialog) {//同意结婚请求

            // Marry and baby acceptances are not sent here. The user first picks a card in
            // PropDialog, tab 1 for marry or 2 for baby, and onPropSelect then calls putUseProp.
            showPropDialog(1);
            marryQuestDialog.dismiss();
        } else if (dialog == babyQuestDialog) {//同意交配请求
            showPropDialog(2);
            babyQuestDialog.dismiss();
        }
    }

    @Override
    public void onCancel(MySelectDialog dialog) {
        if (dialog == friendQuestDialog) {//拒绝交往请求
            // A friend refusal is sent without waiting, and the dialog closes at once whatever the
            // result.
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 3, new SimpleObserver(AppManager.getInstance().currentActivity()));
            friendQuestDialog.dismiss();
        } else if (dialog == loveQuestDialog) {//拒绝恋爱请求
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 3, new SimpleObserver(AppManager.getInstance().currentActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    super.onSuccess(baseResponse);
                    loveQuestDialog.dismiss();
                    // Success also raises the lover dynamic red point. Failure only closes the
                    // dialog.
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_DYNAMIC_RED_POINT));
                }

                @Override
                protected void onFailure(BaseResponse baseResponse) {
                    super.onFailure(baseResponse);
                    loveQuestDialog.dismiss();
                }
            });
        } else if (dialog == marryQuestDialog) {//拒绝结婚请求
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 3, new SimpleObserver(AppManager.getInstance().currentActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    super.onSuccess(baseResponse);
                    marryQuestDialog.dismiss();
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_DYNAMIC_RED_POINT));
                }

                @Override
                protected void onFailure(BaseResponse baseResponse) {
                    super.onFailure(baseResponse);
                    marryQuestDialog.dismiss();

                }
            });
            // Also dismissed right away, so the later dismiss calls in the callbacks reach a
            // dialog that is already closed, which has no effect.
            marryQuestDialog.dismiss();
        } else if (dialog == babyQuestDialog) {//拒绝交配请求
            RetrofitMy.getInstance().putQuestMsgAgree(msgId, 3, new SimpleObserver(AppManager.getInstance().currentActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    super.onSuccess(baseResponse);
                    babyQuestDialog.dismiss();
                    EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_DYNAMIC_RED_POINT));

                }

                @Override
                protected void onFailure(BaseResponse baseResponse) {
                    super.onFailure(baseResponse);
                    babyQuestDialog.dismiss();

                }
            });
        }
    }

    /**
     * 白色样式的居中提示
     * @param text
     */
    public void showWhiteToast(String text){
        // Inflates toast_white with the foreground activity and shows it centred. A foreground
        // activity must exist.
        Toast toast = new Toast(AppManager.getInstance().currentActivity());
        View view= LayoutInflater.from(AppManager.getInstance().currentActivity()).inflate(R.layout.toast_white,null);
        // 设置Toast显示文本
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER,0, 0);

        // 设置Toast的显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 打开道具选择框
     */
    private void showPropDialog(int index) {
        // index picks the tab the dialog opens on. getMyPropData and onPropSelect are the dialog's
        // callbacks into this service.
        propDialog = new PropDialog(AppManager.getInstance().currentActivity());
        propDialog.setEvents(this);
        propDialog.setCurrentTab(index);
        propDialog.show();
    }

    @Override
    public void onPropSelect(String name) {
        // Stored before the switch so doUseMarryCard and doUseBabyCard send the card name that was
        // picked.
        cardName = name;
        switch (name) {
            case "lover":
                // For the lover card this method only shows a toast when a lover already exists.
                // No request is sent from here.
                if(UserInfo.get().lover != null){
                    Message msg = new Message();
                    msg.what = DO_TOAST;
                    msg.obj = "您已经恋爱过了，不能再选了";
                    handler.sendMessage(msg);
                }
                break;
            case "marry":
                doUseMarryCard();
                break;
            case "baby":
                doUseBabyCard();
                break;
            default:
                break;
        }
    }

    /**
     * 使用婚姻卡
     */
    private void doUseMarryCard(){
        // Without a lover there is no friend_id to target, so nothing is sent.
        if(UserInfo.get().lover == null){
            return;
        }
        // Sends the lover's friend_id together with the picked card name, such as "marry".
        RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName, new SimpleObserver(AppManager.getInstance().currentActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                propDialog.dismiss();
                EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_DYNAMIC_RED_POINT));
                // lover is checked again because UserInfo may have changed while the request was
                // in flight.
                if(UserInfo.get().lover != null){
                    //使用结婚卡之后，弹出结婚等待框
                    showMarryWaitDialog(false);
                }
                getUseInfo();
            }
        });
    }
    /**
     * 使用宝宝卡
     */
    private void doUseBabyCard(){
        if(UserInfo.get().lover == null){
            return;
        }
        RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName, new SimpleObserver(AppManager.getInstance().currentActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                propDialog.dismiss();
                EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_DYNAMIC_RED_POINT));
                if(UserInfo.get().lover != null){
                    //使用宝宝卡之后，弹出交配等待框
                    showBabyWaitDialog(false);
                }
                getUseInfo();
            }
        });
    }

    /**
     * 提示弹框
     */
    private void showTipsDialog(String title,String detail) {
        // The detail goes in through the constructor, and the title is set after show().
        tipsDialog = new TipsDialog(AppManager.getInstance().currentActivity(), detail);
        tipsDialog.show();
        tipsDialog.setTitle(title);
    }

    /**
     * 恋人等待弹框，isLoverNow 为 false 时关闭后提示恋爱成功
     */
    private void showLoveWaitDialog(boolean isLoverNow) {
        loveWaitDialog = new LoveWaitDialog(AppManager.getInstance().currentActivity(), friendNick,isLoverNow);
        if(!isLoverNow){
            // Only a new relationship (false) chains the success tip to the wait dialog's
            // dismissal. With true, closing it shows nothing more.
            loveWaitDialog.setOnDismissListener(dialog -> showLoveSuccessDialog());
        }
        loveWaitDialog.show();
    }

    /**
     * 恋人成功提示
     */
    private void showLoveSuccessDialog() {
        // friendNick is read when the wait dialog closes, so a newer dynamic message in between
        // changes the name shown.
        String detail = "恭喜～有情人终成眷属～\n你和"+friendNick+"已成为恋人了～";
        mLoveDialog = new TipsDialog(AppManager.getInstance().currentActivity(), "", "");
        mLoveDialog.show();
        mLoveDialog.setDetail(detail);
    }

    /**
     * 结婚等待弹框
     */
    private void showMarryWaitDialog(boolean isMarryNow) {
        // Opened after an agreed marry request or after a marry card is used. The flag is passed
        // through to MarryWaitDialog.
        marryWaitDialog = new MarryWaitDialog(AppManager.getInstance().currentActivity(), friendNick, isMarryNow);
        marryWaitDialog.show();
    }

    /**
     * 交配等待弹框
     */
    private void showBabyWaitDialog(boolean isBabyNow) {
        // Unlike the other wait dialogs it gets no nick, only the flag.
        babyWaitDialog = new BabyWaitDialog(AppManager.getInstance().currentActivity(),isBabyNow);
        babyWaitDialog.show();
    }


    @Override
    public void onClockClose() {
        // Closing the clock dialog only dismisses it and sends nothing to the server.
        if(sleepWakeDialog != null){
            sleepWakeDialog.dismiss();
        }
    }

    /**
     * 点击了等你唤醒
     */
    @Override
    public void onMeWake() {
        // The dialog is closed first, then the wake request is sent. Success posts the same sticky
        // LOVER_SLEEP_NORMAL as the default branch of ACTION_LOVER_SLEEP.
        if(sleepWakeDialog != null){
            sleepWakeDialog.dismiss();
        }
        RetrofitMy.getInstance().getMeWake(new SimpleObserver(AppManager.getInstance().currentActivity()){
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);

                EventBus.getDefault().postSticky(new SocialMsgBean(SocialMsgBean.LOVER_SLEEP_NORMAL));

            }
        });
    }

    /**
     * 弹出等你醒来的框框
     */
    private void showSleepWakeDialog() {
        // Queued from onMessage when ACTION_LOVER_SLEEP arrives with status 3. setEvents(this)
        // routes its buttons to onClockClose and onMeWake.
        sleepWakeDialog = new SleepWakeDialog(AppManager.getInstance().currentActivity());
        sleepWakeDialog.setEvents(this);
        sleepWakeDialog.show();
    }

    /**
     * 弹窗 提示赠送信息
     */
    private void showGiveTipDialog(OrderGoodsBean bean){
        // The nick goes through StringUtils.changeNullStr with "null" as the fallback argument
        // before it is formatted into the frame string.
        StringBuffer sb = new StringBuffer()
                .append(getString(R.string.nick_name_frame,StringUtils.changeNullStr(bean.nickName,"null"))
                        +getString(R.string.give_you_goods_please_write_address));
        MyDialog dialog = new MyDialog(AppManager.getInstance().currentActivity(),null,
                sb.toString().trim(),getString(R.string.address_only_myself_see));
        dialog.setClickText(getString(R.string.goto_write),getString(R.string.cancel));
        dialog.setOnConfirmListener(() -> {
            // The confirm label picks the branch. goto_write opens WriteAddressActivity with the
            // order, and goto_look opens CategoryOrderActivity with type 2. Both use NEW_TASK
            // because they start from the Application context.
            if(dialog.getConfirm().equals(getString(R.string.goto_write))){
                //去填写邮寄地址
                Intent intent = new Intent(App.getInstance(), WriteAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean",bean);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }else if(dialog.getConfirm().equals(getString(R.string.goto_look))){
                //去查看详情
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                Intent intent = new Intent(App.getInstance(), CategoryOrderActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 弹框获取道具
     */
    @Override
    public void getMyPropData() {
         // Fills propDialog's list with result.lists on success, so showPropDialog must already
         // have built the dialog.
         RetrofitMy.getInstance().getMyPropList(new MyObserver<BaseListBean<PropBean>>(AppManager.getInstance().currentActivity()){
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<PropBean>> responseData) {
                super.onSuccess(responseData);
                propDialog.setDataList(responseData.result.lists);
            }
        });
    }

    /**
     * Replaces the cached UserInfo with the server's copy, so the lover checks elsewhere in this
     * service see the latest relationship.
     */
    private void getUseInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(AppManager.getInstance().currentActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> baseResponse) {
                super.onSuccess(baseResponse);
                UserInfo.setUserInfo(baseResponse.result);
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
            }
        });
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + AppUtils.getPackageName()));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    ILog.e("Jweb", "ACTION_MANAGE_OVERLAY_PERMISSION Exception:" + e.getMessage());
                }
            }
        }
    }

    /**
     * 获取发送的消息
     */
    @Subscribe
    public void getChatMsgEventBus(ChatEventBusMsgBean bean) {
        // @Subscribe with no threadMode uses EventBus's default posting mode, so sendMsg runs on
        // whichever thread posted the bean.
        sendMsg(bean.msg);
    }

    /**
     * 发送消息
     * @param msg
     */
    public void sendMsg(String msg) {
        // Set to 0 once the waiting message has been logged, so a long wait writes only one entry.
        int msge = 1;

        // Sends only when isOpen(). Otherwise the message is dropped and logged, PING to the
        // heartbeat log and any other text to the chat log.
        if(client != null && client.isOpen()){

            // Entered only when readyState changed after the isOpen() check. It spins until OPEN
            // and returns if the client starts closing or has closed.
            while (!client.getReadyState().equals(ReadyState.OPEN)){
                if (client.isClosing() || client.isClosed()) {
                    return;
                }
                ILog.d(TAG,"连接中···请稍后");
                if(msge ==1){
                    LocalLogUtil.writeChatLog("connecting···please wait msg:" +  msg+ JWebSocketClientService.class.getSimpleName()+":sendMsg");
                    msge = 0;
                }

            }
            if(msge ==0){
                LocalLogUtil.writeChatLog("connecting···please wait end" +  JWebSocketClientService.class.getSimpleName()+":sendMsg");
            }
            LocalLogUtil.writeChatLog("connecting···please wait end" +  JWebSocketClientService.class.getSimpleName()+":sendMsg");
            // Hands the text to JWebSocketClient.sendMsg once readyState is OPEN.
            client.sendMsg(msg);
        }else {
            if(msg.equalsIgnoreCase("PING")){
                // The reason reads "client Object" when the client is null and " Open is false"
                // when it exists but is not open.
                LocalLogUtil.writeHeartBeatLog("send PING error reason : " + ((client ==null)? "client Object": ((client.isOpen())? "": " Open is false")) + " - " + JWebSocketClientService.class.getSimpleName() + ":sendMsg");
            }else {
                LocalLogUtil.writeChatLog("send"+" ["+msg+"]"+" error reason : " + ((client ==null)? "client Object": ((client.isOpen())? "": " Open is false")) + " - " + JWebSocketClientService.class.getSimpleName() + ":sendMsg");
            }
        }


    }


    /**
     * 开启重连
     */
    private void reconnectWs() {
        // Java-WebSocket refuses to reconnect from its own threads, and onClose runs on one of
        // them. reconnectBlocking also blocks until the handshake ends, so it runs on a new
        // thread, reusing the same client and URI.
        LocalLogUtil.writeChatLog("心跳包--重连reconnectWs - "+JWebSocketClientService.class.getSimpleName()+":reconnectWs");
        new Thread() {
            @Override
            public void run() {
                try {
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    // An interrupted attempt is only printed. If the socket is still closed, the
                    // heartbeat tries again about 30 seconds later.
                    e.printStackTrace();
                }
            }
        }.start();

    }

}
