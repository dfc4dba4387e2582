/*
 * Runs a loop on the IntentService worker thread that, every 600 seconds, deletes the current
 * user's ChatBean rows from LitePal whose read_time is at or before the last deletion point.
 * RecordDeleteMsgBean events, handled on the main thread, restart the timer, pause deletion or end
 * the loop. The flags they set are volatile so the worker thread sees the changes. Because
 * onHandleIntent does not return until CLOSE_SERVICE arrives, further intents wait in the queue
 * until then.
 */
package com.selrovik.yb.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.selrovik.yb.bean.eventbusbean.RecordDeleteMsgBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.utils.ILog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class RecordDeleteService extends IntentService {

    private static final String TAG = RecordDeleteService.class.getSimpleName();
    /**
     * In seconds, because deleteTime and nowTime are both epoch seconds. 600 is ten minutes.
     */
    private static final long CHECK_INTERVAL_TIME = 600;
    /**
     * Epoch seconds of the last deletion or timer reset. It is written by both the main thread and
     * the worker thread, hence volatile.
     */
    private volatile long deleteTime;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ILog.printTag(TAG," 执行了 ");
        }
    };
    public RecordDeleteService() {
        super("1002");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ILog.printTag(TAG," onCreate ");
        // Starting the timer at creation means the first deletion comes no earlier than 600
        // seconds later.
        deleteTime =System.currentTimeMillis()/1000;
        ILog.printTag(TAG," createTime ="+deleteTime);
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    private volatile boolean isClose = false;
    private volatile boolean isStopDelete = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(RecordDeleteMsgBean msgBean) {
        switch (msgBean.state) {
            case RecordDeleteMsgBean.OPEN_DELETE:
                isStopDelete = false;
                // Restarts the 600-second wait from now, in addition to resuming deletion.
                deleteTime =System.currentTimeMillis()/1000;
                ILog.printTag(TAG," createTime ="+deleteTime);

                break;
            case RecordDeleteMsgBean.STOP_DELETE:
                // Pauses deletion only; the worker loop keeps running until CLOSE_SERVICE.
                isStopDelete = true;
                break;
            case RecordDeleteMsgBean.CLOSE_SERVICE:
                isClose = true;
                break;
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ILog.printTag(TAG," onHandleIntent ");
        ILog.x(TAG," is "+Thread.currentThread().getId());
        // Checks the clock on every pass. Once isClose is set from the main thread, the loop ends
        // and onHandleIntent returns.
        while (!isClose){
            long nowTime =System.currentTimeMillis()/1000;
            // For example, with deleteTime at 1000, the next deletion runs once nowTime reaches
            // 1600, provided STOP_DELETE has not paused it.
            if(nowTime>=deleteTime+CHECK_INTERVAL_TIME&&!isStopDelete){
                // Deletes rows with read_time at or below the old deletion point, and only then
                // moves the point forward. With deleteTime 1000 and now 1600, rows read up to 1000
                // go now, and rows read between 1000 and 1600 wait for the next pass.
                LitePal.deleteAll(ChatBean.class,"uid = ? and read_time <= ?","" + UserInfo.get().uid,""+deleteTime);
                deleteTime =nowTime;
                ILog.printTag(TAG," deleteTime  = "+deleteTime);
            }
        }
    }

    @Override
    public void onDestroy() {
        ILog.printTag(TAG," onDestroy ");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
