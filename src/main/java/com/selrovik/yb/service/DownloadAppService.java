/*
 * Downloads an APK from the URL given in the start intent, shows its progress in a notification,
 * and then opens the system installer on the saved file. onStartCommand stores the URL and the
 * channel id before the base class queues the intent. onHandleIntent then runs on the
 * IntentService worker thread: it sets up the channel and builder and makes a blocking OkHttp
 * call, whose response MyCallBack hands to writeAPK to stream to disk. Progress, completion and
 * failure go out as UpgradeTwoMsgBean events on the default EventBus, and a DownloadAPPMsgBean
 * cancel event cancels the current call.
 */
package com.selrovik.yb.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.eventbusbean.DownloadAPPMsgBean;
import com.selrovik.yb.bean.eventbusbean.UpgradeTwoMsgBean;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadAppService extends IntentService {

    private static final String TAG = DownloadAppService.class.getSimpleName();

    public DownloadAppService() {
        // IntentService uses this name for its worker thread.
        super("1001");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ILog.printTag(DownloadAppService.TAG," onCreate ");
        // Paired with the unregister in onDestroy, this lets getEventBusMsg receive cancel
        // requests while the worker thread is busy downloading.
        EventBus.getDefault().register(this);
    }
    private int nNoticeId;
    private NotificationManager notificationManager;
    private Notification notification;
    private Call call;
    private String apkUrl;
    private String mChanelName;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One fixed id is used for every progress update, so each notify replaces the same
        // notification, and downloadFinish and onDestroy can remove it.
        nNoticeId = 2001;
        // Must be set before onHandleIntent, because createNotificationChannel and
        // getNotificationBuilder both read this field as the channel id.
        mChanelName = AppUtils.getPackageName();
        // goDownLoad reads this field rather than the intent it is handling, so each start
        // overwrites the URL it will use.
        apkUrl = intent.getStringExtra("apk_url");
        ILog.http("apkUrl ="+apkUrl);
        // The base call queues the intent, which later reaches onHandleIntent on the worker
        // thread.
        return super.onStartCommand(intent, flags, startId);
    }

    private NotificationCompat.Builder builder;
    /**
     * Set from the response's content length, which OkHttp reports as -1 when the server gives
     * none. updateProgress switches to an indeterminate bar whenever this is not positive.
     */
    private int total;
    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0. On older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager);
        }
        builder = getNotificationBuilder();
        // Blocks this worker thread until the file has been written and the installer has started,
        // or until the call fails.
        goDownLoad();

    }
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager notificationManager) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(mChanelName, AppUtils.getPackageName(), importance);
        notificationChannel.canBypassDnd(); // 检测是否绕过免打扰模式
        notificationChannel.enableLights(true); //设置指示灯，如果设备有的话
        notificationChannel.enableVibration(false); //设置是否应在显示此频道的通知时发出振动
        notificationChannel.shouldShowLights(); // 检测该通知时候可显示指示灯
        notificationChannel.setLightColor(Color.RED);//设置指示灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//设定是否在锁屏显示通知
        notificationChannel.setShowBadge(true); //设置是否显示角标
        notificationChannel.setBypassDnd(true);
        // Creating a channel whose id already exists does not fail, so repeating this on every
        // download is allowed.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        // The channel id must match the one used in createNotificationChannel, or the notification
        // has no channel on Android 8.0 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getConText(),mChanelName);
        // Starts as a determinate bar at 0 of 100. updateProgress later replaces the maximum with
        // the byte total.
        builder.setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher) // 设置通知小ICON
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setColor(getResources().getColor(R.color.dark_main))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setContentText("正在下载：" + 0 + "%")
                .setProgress(100, 0, false);
        return builder;
    }
    /**
     * Runs on the thread that posted the event. Cancelling makes the blocking execute throw, which
     * goes to onFailure, or makes the stream read in writeAPK throw, which posts STATE_DOWN_FALT.
     */
    public void cancelDownLoad(){
        ILog.x(TAG+" : 下载取消 ");
        if(call !=null){
            call.cancel();
        }
    }
    // 开始下载
    private void goDownLoad() {
        Request request = new Request.Builder().url(apkUrl).build();
        // Kept in a field so that cancelDownLoad, called from another thread, can reach the call
        // while it is running.
        call = new OkHttpClient().newCall(request);
        MyCallBack callBack = new MyCallBack();
        try {
            // execute is synchronous, and the callback methods are called directly instead of
            // through enqueue, so they also run on this worker thread.
            Response response = call.execute();
            callBack.onResponse(call, response);
        } catch (IOException e) {
            callBack.onFailure(call, e);
        }
    }


    /**
     * Copies the body to hcyb.apk in 1 KB chunks with a progress update per chunk, then signals
     * completion, pauses one second and starts the installer. Any exception, including one caused
     * by a cancelled call, posts STATE_DOWN_FALT instead.
     */
    private void writeAPK(InputStream inputStream) {
        File apkFile = null;
        FileOutputStream out = null;
        try {
            if (inputStream != null) {
                // From Android 7 the installer reads the package through the FileProvider, so it is
                // kept in the app's own storage, where no other app can replace it before the install.
                apkFile = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getCacheDir()
                        : Environment.getExternalStorageDirectory(), "hcyb" + ".apk");
                // Opening the stream truncates any hcyb.apk left from an earlier download, so the
                // file is always rewritten from the start.
                out = new FileOutputStream(apkFile);
                byte[] buf = new byte[1024];
                int len = 0;
                int progress = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    // Counts bytes, not percent. For example, three full reads give 3072.
                    progress += len;
                    updateProgress(progress);
                }
            }
            out.flush();
            if (out != null) {
                out.close();
            }
            // 下载完成
            downloadFinish();
            Thread.sleep(1000);
            installApk(apkFile);
        } catch (Exception e) {
            EventBus.getDefault().post(new UpgradeTwoMsgBean(UpgradeTwoMsgBean.STATE_DOWN_FALT));
        } finally {
            // Both streams are closed again here. Closing a FileOutputStream that is already
            // closed has no effect.
            try{
                if (inputStream != null) {
                    inputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            }catch(IOException e){
                // 关闭失败时忽略
            }
        }

    }

    /**
     * Posts STATE_DOWN_FINISH and notifies with the "done" text, then cancels the same id at once,
     * so the notification is removed.
     */
    private void downloadFinish(){
        ILog.x(TAG+" : 下载完成");
        EventBus.getDefault().post(new UpgradeTwoMsgBean(UpgradeTwoMsgBean.STATE_DOWN_FINISH));
        builder.setContentText("下载完成");
        notificationManager.notify(nNoticeId, builder.build());
        notificationManager.cancel(nNoticeId);
    }
    private void updateProgress(int progress){
        EventBus.getDefault().post(new UpgradeTwoMsgBean(UpgradeTwoMsgBean.STATE_DOWN_ING,total,progress));
        // For example, with total 2048 and progress 512 the bar shows 512 of 2048 and the text
        // reads 25.0%. With no length known, only the bar changes and the text keeps its last
        // value.
        if (total > 0) {
            builder.setProgress(total, progress, false);
            builder.setContentText("正在下载：" + getPercent(progress, total));
        } else {
            builder.setProgress(0, 0, true);
        }
        notification = builder.build();
        notificationManager.notify(nNoticeId, notification);
    }

    //安装应用
    private void installApk(File apk) {
        // If the file is missing, this returns silently and no installer is started.
        if (!apk.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installApkApi24(apk);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            // A service is not an activity, so starting an activity from it needs NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void installApkApi24(File apk) {
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under one of that provider's configured paths, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.selrovik.yb.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 授予安装程序读取该文件的临时权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Implements OkHttp's Callback but is called synchronously from goDownLoad rather than by the
     * dispatcher.
     */
    private class MyCallBack implements Callback {
        @Override
        public void onFailure(Call call, IOException e) {
            ILog.x(TAG+" : 下载失败 ");
            EventBus.getDefault().post(new UpgradeTwoMsgBean(UpgradeTwoMsgBean.STATE_DOWN_FALT));

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx response is closed and sent to onFailure with the HTTP code in the
            // message, so callers see the same STATE_DOWN_FALT event as for a network error.
            if (!response.isSuccessful()) {
                response.close();
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            // The long length is narrowed to int, and stays -1 when the server sent no
            // Content-Length.
            total = (int) response.body().contentLength();
            // 获取流
            InputStream inputStream = response.body().byteStream();
            ILog.x(TAG+" : totalSize = "+total);
            // Shows the initial 0% notification before the first byte is read.
            notification = builder.build();
            notificationManager.notify(nNoticeId, notification);
            ILog.x(TAG+" : 开始下载 ");
            writeAPK(inputStream);
        }
    }

    /**
     * DecimalFormat's percent pattern multiplies by 100, so progress 1024 of total 4096 gives
     * 0.25, shown as 25.0%. updateProgress calls this only when total is above zero.
     */
    private String getPercent(int progress, int total) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        double d1 = progress * 1.0 / total;
        return decimalFormat.format(d1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
    /**
     * With the default POSTING thread mode, this runs on the thread that posted the event, not on
     * the download thread.
     */
    @Subscribe
    public void getEventBusMsg(DownloadAPPMsgBean msgBean) {
        ILog.x(TAG+" DownloadAPPMsgBean : state = "+msgBean.state);
        if(msgBean.state == DownloadAPPMsgBean.STATE_DOWN_CANCEL){
            cancelDownLoad();
        }
    }
    @Override
    public void onDestroy() {
        // The manager is still null if the service is destroyed before onHandleIntent ran.
        if(notificationManager!=null){
            notificationManager.cancel(nNoticeId);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
