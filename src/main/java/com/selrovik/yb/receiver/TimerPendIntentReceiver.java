/*
 * Handles the timer alarm broadcast. It stops any ExoPlayer playback and returns early for a
 * "cancle" request. Otherwise it brings the user into the app: CalcTimerActivity directly when the
 * app is in the foreground, or the package's launch activity when it is not.
 */
package com.selrovik.yb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrovik.yb.activity.practical.CalcTimerActivity;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.voice.ExoPlayerUtil;

/**
 * @Desc 闹钟接收器，负责跳转到具体的Activity，提醒用户
 */
public class TimerPendIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ExoPlayerUtil.getInstance().doStopPlay();
        try {
            // A missing "type" extra makes equals throw, so the catch logs it and the broadcast is
            // then handled as a normal alarm.
            if (intent != null && intent.getStringExtra("type").equals("cancle")) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILog.e("onReceive error:" + e.getLocalizedMessage());
        }
        if (AppUtils.isAppRunningForegroud()) {
            Intent mainActivityIntent = new Intent(context, CalcTimerActivity.class);
            // NEW_TASK is needed because the activity is started from a receiver's context rather
            // than an activity.
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainActivityIntent);
        } else {
            String packageName = AppUtils.getPackageName();
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{launchIntent});
        }
    }
}
