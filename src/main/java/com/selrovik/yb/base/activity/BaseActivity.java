/*
 * Base activity that logs each lifecycle callback, registers and unregisters itself with
 * AppManager, locks portrait orientation with pan-style keyboard handling, and routes permission
 * requests through a PermissionHelper. Navigation helpers build explicit intents and drop any
 * start that falls within 500 ms of the previous one. That click time is shared by all instances.
 * Fragment helpers add and show a fragment in a container, optionally on the back stack, and empty
 * hook methods let subclasses supply permissions and react to the outcome.
 */
package com.selrovik.yb.base.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;
import com.selrovik.yb.utils.permission.PermissionHelper;
import com.selrovik.yb.utils.permission.PermissionInterface;

public abstract class BaseActivity extends AppCompatActivity implements PermissionInterface {

    //防重复点击的间隔时间
    private static final int SPACE_TIME = 500;
    /**
     * Static, so a start in one activity also blocks a start in a different activity within
     * SPACE_TIME.
     */
    private static long lastClickTime;

    /**
     * 是否是暗黑模式
     */
    public boolean isDarkModel;
    /**
     * 模块化权限申请
     */
    protected PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ILog.printActivity(this, "onCreate()");
        // Paired with removeActivity in onDestroy, so a destroyed activity is taken back out of
        // AppManager.
        AppManager.getInstance().addActivity(this);
        //加入权限申请功能
        permissionHelper = new PermissionHelper(this, this);
        //软键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //界面方向为竖，永远不会变
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


    }

    /**
     * 判断是否是暗黑模式
     */
    protected void judgeDarkModel() {
        // Keeps only the night bits of uiMode. For example, a uiMode of 0x21 gives 0x20, which is
        // UI_MODE_NIGHT_YES; any other value leaves isDarkModel as it was.
        int currMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // 默认模式, 白天模式, Value: 16
                isDarkModel = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // 夜间模式 :  Value: 32
                isDarkModel = true;
                break;
            default:

                // 其他模式
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        if (permissionHelper != null) {
            // The helper sees the result before the framework default; the null check skips it if
            // the helper was never created.
            permissionHelper.requestPermissionsResult(i, strings, ints);
        }
        super.onRequestPermissionsResult(i, strings, ints);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ILog.printActivity(this, "onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ILog.printActivity(this, "onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ILog.printActivity(this, "onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        ILog.printActivity(this, "onStop()");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ILog.printActivity(this, "onRestart()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ILog.printActivity(this, "onDestroy()");
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ILog.printActivity(this, "onSaveInstanceState()");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ILog.printActivity(this, "onNewIntent()");
    }

    /**
     * 跳转无参Activity
     *
     * @param activityClass
     */
    public void startActivity(Class<?> activityClass) {
        // An empty from adds no extra, because of the emptiness check in the overload.
        startActivity(activityClass, "");
    }

    /**
     * 跳转Activity，可带来源标识
     *
     * @param activityClass
     */
    public void startActivity(Class<?> activityClass, String from) {

        Intent intent = new Intent();
        intent.setClass(this, activityClass);

        if (!StringUtils.isEmpty(from)) {
            intent.putExtra("from", from);
        }

        // The intent is built before the click check, so a rejected fast click simply discards it.
        if (!isDoubleClick()) {
            startActivity(intent);
        }
    }


    public void startActivityForResult(Class<?> activityClass, int requestCode) {
        // A null bundle means no extras are added.
        startActivityForResult(activityClass, null, requestCode);
    }

    /**
     * 跳转有参Activity,并发回结果
     *
     * @param activityClass
     * @param bundle
     * @param requestCode
     */
    public void startActivityForResult(Class<?> activityClass, Bundle bundle, int requestCode) {

        Intent intent = new Intent();
        intent.setClass(this, activityClass);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (!isDoubleClick()) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 跳转有参Activity
     *
     * @param activityClass
     * @param bundle
     */
    public void startActivity(Class<?> activityClass, Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(this, activityClass);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (!isDoubleClick()) {
            startActivity(intent);
        }
    }

    /**
     * 防止Button快速点击的方法
     *
     * @return
     */
    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        ILog.x(getTAG() + " currentTime - lastClickTime  :  = " + (currentTime - lastClickTime));
        // Example: starts at 1000 ms and 1400 ms give a gap of 400, which is within SPACE_TIME, so
        // the second start is rejected. A third start at 1950 ms gives a gap of 550 and goes
        // through. lastClickTime is updated even on rejected calls, so taps every 400 ms keep
        // being rejected, while the first call ever compares against 0 and passes.
        boolean isFastDoubleClick = currentTime - lastClickTime <= SPACE_TIME ? true : false;
        lastClickTime = currentTime;
        return isFastDoubleClick;
    }


    /**
     * 跳转Fragment
     *
     * @param fragment 要跳去的fragment对象
     */
    protected void toFragment(Fragment fragment) {
        toFragment(fragment, false);
    }

    protected void toFragment(Fragment fragment, boolean addStack) {
        toFragment(fragment, null, addStack);
    }

    protected void toFragment(Fragment fragment, Bundle bundle, boolean addStack) {
        toFragment(fragment, bundle, R.id.ll_content, addStack);
    }

    /**
     * 跳转Fragment
     *
     * @param fragment   要跳去的fragment对象
     * @param bundle     主要用于清查询传送的参数
     * @param contentRes 主要是展示 fragment的容器
     * @param addStack   判断是否注入回退栈
     */
    protected void toFragment(Fragment fragment, Bundle bundle, int contentRes, boolean addStack) {

        // 1、开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 2、判断当前fragment是否被添加过 没有则添加
        if (!fragment.isAdded()) {
            // Adding only when the fragment is not yet added lets the same fragment be shown again
            // without a duplicate add.
            transaction.add(contentRes, fragment);
        }
        // 3、如果有需要传递到Fragment的参数 则设置参数
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // 4、是否将fragment添加到回退栈当中
        if (addStack) {
            // Back-stack transactions use a plain commit, which throws if called after the
            // activity has saved its state. The other branch tolerates state loss instead.
            transaction.addToBackStack("").show(fragment).commit();
        } else {
            transaction.show(fragment).commitAllowingStateLoss();
        }

    }


    public String getTAG() {
        return this.getClass().getSimpleName();
    }

    /**
     * 吐司
     */
    public void showToast(String str) {
        ToastUtils.showToast(str);
    }

    public void showToast(int res) {
        ToastUtils.showToast(res);
    }

    public void showAppToast(String str) {
        ToastUtils.showAppToast(str);
    }


    /**
     * 初始化其他组件
     */
    protected void initView() {
    }

    /**
     * 初始化数据内容
     */
    protected void initData() {
    }


    /**
     * 权限申请
     *
     * @param requestCode
     * @return
     */
    protected boolean getPersimmions(int requestCode) {
        // Returns true only when a non-empty permission list exists, the helper is set, and the
        // helper reports the permissions as lacking. The request itself is sent only on API 23 and
        // up. With the default empty list this returns false, so callers can read false as ready
        // to proceed.
        if (getPersimmionArrays() != null && getPersimmionArrays().length > 0 && permissionHelper != null) {
            if (permissionHelper.lacksPermissions(getPersimmionArrays())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(getPersimmionArrays(), requestCode);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * base请求成功
     *
     * @param requestCode
     */
    @Override
    public void requestPermissionsSuccess(int requestCode) {
        // Called by the helper, which was built with this activity as its PermissionInterface;
        // forwards to the subclass hook.
        hasPermission(requestCode);
    }

    /**
     * base请求失败
     *
     * @param requestCode
     */
    @Override
    public void requestPermissionsFail(int requestCode) {
        noPermission(requestCode);
    }

    /**
     * 获取所需要请求的权限
     *
     * @return
     */
    protected String[] getPersimmionArrays() {
        // Empty by default, which makes getPersimmions request nothing and return false.
        return new String[]{};
    }

    /**
     * 已获得权限
     *
     * @param requestCode
     */
    protected void hasPermission(int requestCode) {
    }

    /**
     * 未获得权限
     *
     * @param requestCode
     */
    protected void noPermission(int requestCode) {
    }

}
