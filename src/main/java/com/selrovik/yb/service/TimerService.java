/*
 * Runs a foreground countdown that ticks once per second while holding a partial wake lock and a
 * Wi-Fi lock. onStartCommand reads hour, minute and second extras into six digits in a
 * CalcTimeBean and starts a java.util.Timer, whose task posts to a main-thread Handler. Each tick
 * decrements the digits and posts them, with a CallBackState, as sticky EventBus events. Sticky
 * CmdMsg events start, pause or stop the count, and the tick after the display reaches zero plays
 * the selected ringtone and shows a notification.
 */
package com.selrovik.yb.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.receiver.TimerPendIntentReceiver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.voice.ExoPlayerUtil;
import com.selrovik.yb.views.countdowntimer.NotificationHelper;
import com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean;
import com.selrovik.yb.views.countdowntimer.bean.CallBackState;
import com.selrovik.yb.views.countdowntimer.bean.CmdMsg;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TimerService extends Service {
    public static final String TYPE_CANCLE = "cancle";
    public static final String TYPE_CLICK = "click";
    private static final String TAG = TimerService.class.getSimpleName();
    private static final String TIME_ID = "TIME_ID";
    /**
     * Foreground notification id for this service; GrayInnerService uses GRAY_SERVICE_ID instead.
     */
    private final int notification_id = 1003;
    private static final int GRAY_SERVICE_ID = 1002;

    private PowerManager.WakeLock wakeLock;//电源管理
    private WifiManager.WifiLock wifiLock;
    private Timer timer;
    private NotificationHelper notificationHelper;
    private PendingIntent pendingIntent;
    private PendingIntent pendingCancle;
    /**
     * Digit state read and written by setTime, the isEnd* helpers and doCountDown, and handed to
     * CallBackState and EventBus as the same object.
     */
    private CalcTimeBean timeData = new CalcTimeBean();
    /**
     * Stays null until a getRingData callback succeeds; while null, playRing returns without
     * playing.
     */
    private RingtoneBean mRingBean;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Because the subscriber is sticky, a CmdMsg posted before this service existed is
        // delivered during this call; onDestroy unregisters.
        EventBus.getDefault().register(this);
        notificationHelper = new NotificationHelper(this);

        //点击事件
        if (pendingIntent == null) {
            Intent it = new Intent(getApplicationContext(), TimerPendIntentReceiver.class);
            it.putExtra("type", TYPE_CLICK);
            // Request codes 0 and 1 keep the two broadcasts apart: PendingIntent matching ignores
            // extras, so a shared code would return one PendingIntent and FLAG_UPDATE_CURRENT
            // would overwrite its type.
            pendingIntent = PendingIntent.getBroadcast(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (pendingCancle == null) {
            Intent it = new Intent(getApplicationContext(), TimerPendIntentReceiver.class);
            it.putExtra("type", TYPE_CANCLE);
            pendingCancle = PendingIntent.getBroadcast(this, 1, it, PendingIntent.FLAG_UPDATE_CURRENT);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Log.d(TAG, "onStartCommand: ");
        // The service enters the foreground on every start, before the extras are checked; only
        // the O-and-later branch builds a notification on a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(notification_id, new Notification());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            //同时启动GrayInnerService，再以前台方式运行本服务
            this.startService(new Intent(this, GrayInnerService.class));
            startForeground(notification_id, new Notification());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForegroundService obliges GrayInnerService to call startForeground itself,
            // which it does before stopping.
            this.startForegroundService(new Intent(this, GrayInnerService.class));
            String CHANNEL_ONE_ID = TIME_ID;
            String CHANNEL_ONE_NAME = "TIME_NAME";
            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, CHANNEL_ONE_ID).build();
            startForeground(notification_id, notification);
        }

        // Each lock is created and acquired only once, so repeated start commands do not stack
        // acquisitions; onDestroy releases them.
        acquireWakeLock();
        acquireWifiWakeLock();

        // 解析参数
        if (intent == null) {
            // A null intent ends the service without starting a countdown.
            stopSelf();
            return START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();
        // Missing keys count as 0, so an intent with no time values starts at 00:00:00 and ends on
        // the first tick.
        int hour = bundle.getInt("hour", 0);
        int min = bundle.getInt("min", 0);
        int sec = bundle.getInt("sec", 0);
        CallBackState.setCurrentState(0);

        // setTime throws for values out of range, for example min = 60, and the exception leaves
        // onStartCommand before start runs.
        setTime(hour, min, sec);
        start();
        return super.onStartCommand(intent, 1, startId);
    }

    /**
     * EventBus
     *
     * @param cmdMsg
     */
    @Subscribe(sticky = true)
    public void getEventBusCmdMsg(CmdMsg cmdMsg) {
        ILog.d(TAG, "Eventbus getEventBusCmdMsg: " + cmdMsg.cmd);
        // Commands 1 and 3 both call start, 2 pauses and 4 stops without ringtone or notification;
        // other values are ignored.
        if (cmdMsg.cmd == 1) {
            start();
        } else if (cmdMsg.cmd == 2) {
            pause();
        } else if (cmdMsg.cmd == 3) {
            start();
        } else if (cmdMsg.cmd == 4) {
            stop(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops tick messages from reaching the handler after the service is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }

        ExoPlayerUtil.getInstance().doStopPlay();

        EventBus.getDefault().unregister(this);

    }

    public void setTime(int hour, int min, int sec) {
        // Splits each value into tens and units; for 13:45:07 the digits are 1,3 / 4,5 / 0,7.
        if (hour < 24 && min < 60 && sec < 60 && hour >= 0 && min >= 0 && sec >= 0) {
            timeData.setHourOne(hour / 10);
            timeData.setHourSec(hour - timeData.getHourOne() * 10);
            timeData.setMinOne(min / 10);
            timeData.setMinSec(min - timeData.getMinOne() * 10);
            timeData.setSecOne(sec / 10);
            timeData.setSecSec(sec - timeData.getSecOne() * 10);
        } else {
            throw new RuntimeException("时间参数错误");
        }
        ILog.d(TAG, "setTime: " + hour + ":" + min + ":" + sec);
    }

    /**
     * Calling start while already running adds no second timer, but it still stops any ringtone
     * and requests the ringtone list again.
     */
    public void start() {
        //停止铃声
        ExoPlayerUtil.getInstance().doStopPlay();

        // The answer arrives asynchronously, so mRingBean may still hold its earlier value, or
        // null, for some ticks.
        getRingData();

        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 500, 1000);
        }
        CallBackState.setCurrentState(1);
        CallBackState.setCurrentTimeData(timeData);
    }

    public void pause() {
        CallBackState.setCurrentTimeData(timeData);
        CallBackState.setCurrentState(2);
        // The digits are kept and the timer is discarded, so a later start continues from the
        // paused time with a new Timer.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    public void stop(boolean isElapsed) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Resets the display to 00:00:00 before publishing the final state.
        setTime(0, 0, 0);
        CallBackState.setCurrentTimeData(timeData);
        CallBackState.setCurrentState(3);
        // Only doCountDown passes true; a stop command ends silently.
        if (isElapsed) {
            playRing(mRingBean);
        }

        sendMsg(isElapsed);
    }

    //播放铃声
    private void playRing(RingtoneBean ringBean) {
        if (null == ringBean) {
            return;
        }
        //停止铃声
        ExoPlayerUtil.getInstance().doStopPlay();

        ExoPlayerUtil.getInstance().doStartPlay(this, Uri.parse(ringBean.file_url));
    }

    //获取铃声列表，并校验已选中的铃声
    private void getRingData() {
        RetrofitCommon.getInstance().getRingtoneData(new MyObserver<List<RingtoneBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<RingtoneBean>> baseResponse) {
                super.onSuccess(baseResponse);
                // An empty or missing list leaves mRingBean and the saved preference unchanged.
                if (baseResponse == null || baseResponse.result == null || baseResponse.result.size() == 0) {
                    return;
                }


                //判断选中的铃声是否存在
                String selectRingStr = AndroidUtils.readSharedPreferences("select_ring_calc", "");
                Gson gson = new Gson();
                // On first use the first item is stored and used as mRingBean.
                if (TextUtils.isEmpty(selectRingStr)) {
                    // When nothing is saved yet, the first list item is chosen and saved.
                    mRingBean = baseResponse.result.get(0);
                    //保存选中的闹钟铃声
                    AndroidUtils.writeSharedPreferences("select_ring_calc", gson.toJson(baseResponse.result.get(0)));
                    return;
                }
                // Matching is by ring_tone_id; if the saved tone is not in the list, mRingBean and
                // the preference stay as they were.
                RingtoneBean ringChecked = gson.fromJson(selectRingStr, RingtoneBean.class);
                //看看保存的铃声还在列表里面吗
                for (int i = 0; i < baseResponse.result.size(); i++) {
                    RingtoneBean bean = baseResponse.result.get(i);
                    if (bean.ring_tone_id == ringChecked.ring_tone_id) {
                        //如果存在
                        mRingBean = ringChecked;
                        //保存选中的闹钟铃声
                        AndroidUtils.writeSharedPreferences("select_ring_calc", gson.toJson(ringChecked));
                        return;
                    }
                }

            }
        });
    }

    /**
     * The field is initialised while the service object is built on the main thread, so the
     * handler runs on that thread's looper; the message content is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            doCountDown();
        }
    };

    private void doCountDown() {
        // The && chain short-circuits, so a higher digit is decremented only when the digit below
        // it borrowed. From 01:00:00 the four minute and second digits wrap to 59:59 and hourSec
        // goes 1 to 0 without borrowing, giving 00:59:59. Only a tick taken at 00:00:00 borrows
        // through every digit and calls stop(true).
        if (isEnd9Second(timeData.getSecSec(), "sec") && isEnd5One(timeData.getSecOne(), "sec")) {
            if (isEnd9Second(timeData.getMinSec(), "min") && isEnd5One(timeData.getMinOne(), "min")) {
                if (isEndHourSec(timeData.getHourSec()) && isEndHourOne(timeData.getHourOne())) {
                    stop(true);
                } else {
                    sendMsg(false);
                }
            } else {
                sendMsg(false);
            }
        } else {
            sendMsg(false);
        }
    }

    private void sendMsg(boolean isElapsed) {
        // Sticky posts let subscribers that register later still receive the latest digits and
        // state.
        EventBus.getDefault().postSticky(timeData);
        EventBus.getDefault().postSticky(new CallBackState());

        // The notification appears only when the countdown has run out, with both the click and
        // the cancel broadcasts attached.
        if (isElapsed) {
            //发送提示
            notificationHelper.sendNormalNotification("计时到了", pendingIntent, pendingCancle);
        }

    }

    /**
     * The hour tens digit wraps to 2 here (reached only at 00:00:00, which stops); the units digit
     * wraps to 9 in isEndHourSec, so 10:00:00 goes on as 09:59:59.
     */
    private boolean isEndHourOne(int i) {
        boolean b = false;
        int next = i - 1;
        if (next < 0) {
            b = true;
            next = 2;
        }
        timeData.setHourOne(next);
        return b;
    }

    /**
     * Decrements the hour units digit, wrapping below zero to 9 and returning true as the borrow
     * into the tens digit.
     */
    private boolean isEndHourSec(int i) {
        boolean b = false;
        int next = i - 1;
        if (next < 0) {
            b = true;
            next = 9;
        }
        timeData.setHourSec(next);
        return b;
    }

    /**
     * Decrements the tens digit of seconds or minutes, wrapping to 5 and reporting a borrow; a
     * unit string other than "sec" or "min" writes nothing.
     */
    private boolean isEnd5One(int i, String unit) {
        boolean b = false;
        int next = i - 1;
        if (next < 0) {
            b = true;
            next = 5;
        }

        if (unit.equals("sec")) {
            timeData.setSecOne(next);
        } else if (unit.equals("min")) {
            timeData.setMinOne(next);
        }

        return b;
    }

    /**
     * Decrements the units digit of seconds or minutes, wrapping to 9 and reporting a borrow; for
     * 07 seconds it yields 06 and false.
     */
    private boolean isEnd9Second(int i, String unit) {
        boolean b = false;
        int next = i - 1;
        if (next < 0) {
            b = true;
            next = 9;
        }
        if (unit.equals("sec")) {
            timeData.setSecSec(next);
        } else if (unit.equals("min")) {
            timeData.setMinSec(next);
        }

        return b;
    }


    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off; it is acquired
            // without a timeout, so it is held until onDestroy.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    private void acquireWifiWakeLock() {
        if (null == wifiLock) {
            WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
            // Held without a timeout until onDestroy, like the wake lock.
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
            wifiLock.acquire();
        }
    }

    /**
     * 给 API >=18 的平台上用的灰色保活手段
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground under its own id, then at once removes its notification with
            // stopForeground(true) and stops itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startForeground(GRAY_SERVICE_ID, new Notification());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                startForeground(GRAY_SERVICE_ID, new Notification());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ONE_ID = TIME_ID;
                String CHANNEL_ONE_NAME = "TIME_NAME";
                NotificationChannel notificationChannel = null;
                notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(this, CHANNEL_ONE_ID).build();
                startForeground(GRAY_SERVICE_ID, notification);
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
}
