/*
 * Scans a QR code with the zxing CaptureHelper to read a product serial for a data move, with a
 * torch toggle and a button that switches to manual entry in MoveInputFragment. A code passing
 * StringUtils.checksumSerial goes to DataMoveActivity.putDataMove. An invalid code or a
 * MOVE_FAILED event schedules delayedInitHelper on handler to restart decoding after 2200 ms,
 * since continuous scanning is off. The fragment's lifecycle calls are forwarded to CaptureHelper,
 * and a MOVE_SUCCESS event replaces this fragment with MoveProgressFragment.
 */
package com.selrovik.yb.fragment.move;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.DataMoveActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.eventbusbean.DataMoveMsgBean;
import com.selrovik.yb.databinding.FragmentMoveScanBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveScanFragment extends ActionBarFragment<FragmentMoveScanBinding> implements OnCaptureCallback {
    private CaptureHelper mCaptureHelper;
    private DataMoveActivity parentActivity;
    private Drawable hideFlight, showFlight;

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources on older Android versions for the whole app process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideTitleBar();
        initData();
        initView();
        mCaptureHelper.onCreate();
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (DataMoveActivity) getActivity();
    }

    @Override
    protected void initView() {
        hideFlight = getResources().getDrawable(R.mipmap.icon_hide_flight);
        // setCompoundDrawables draws a drawable only within its bounds, so both icons get a 50x50
        // pixel box before use.
        hideFlight.setBounds(0, 0, 50, 50);
        showFlight = getResources().getDrawable(R.mipmap.icon_show_flight);
        showFlight.setBounds(0, 0, 50, 50);
        mCaptureHelper = new CaptureHelper(this, mBinding.surfaceView, mBinding.viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();

        // With continuous scanning off, decoding stops after the first result until
        // restartPreviewAndDecode is called.
        mCaptureHelper.vibrate(true)
                .fullScreenScan(false)
                .continuousScan(false);

        // Devices without a camera flash get no torch control at all, so switchFlashImg is
        // reachable only when the feature is reported.
        if (isSupportCameraLedFlash(getActivity().getPackageManager())) {
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);
            mBinding.tvFlash.setOnClickListener(v -> switchFlashImg());
        } else {
            mBinding.tvFlash.setVisibility(View.GONE);
        }
        mBinding.ivReturn.setOnClickListener(v -> onBackClick());
        mBinding.btHandBind.setOnClickListener(v -> toFragment(new MoveInputFragment(), true));
    }

    /**
     * 判断系统是否支持闪光灯
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        // A null PackageManager, a null feature list or a list without FEATURE_CAMERA_FLASH all
        // give false.
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
        // The icon and selected flag go back to the off state, so the next tap after resuming asks
        // for the torch to be turned on.
        mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);
        mBinding.tvFlash.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending restart is dropped so it cannot run after the helper is destroyed.
        handler.removeCallbacks(delayedInitHelper);
        mCaptureHelper.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ================================================操作================================================
     */
    //手电筒控制
    public void switchFlashImg() {
        // The torch can only be changed on an open camera, and the selected state of tvFlash is
        // what records whether the torch is on.
        if (mCaptureHelper.getCameraManager().getOpenCamera() == null) {
            return;
        }
        if (mBinding.tvFlash.isSelected()) {
            offFlash();
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);
            mBinding.tvFlash.setSelected(false);
        } else {
            openFlash();
            mBinding.tvFlash.setCompoundDrawables(null, showFlight, null, null);
            mBinding.tvFlash.setSelected(true);
        }
    }

    // 关闭闪光灯
    private void offFlash() {
        // Assumes an open camera, which switchFlashImg checks before calling.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameter);
    }

    // 打开闪光灯
    public void openFlash() {
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameter);
    }

    @Override
    public boolean onResultCallback(String result) {
        //二维码内容校验
        if (StringUtils.checksumSerial(result)) {
            // Decoding is not restarted here; for a valid code only a MOVE_FAILED event schedules
            // the restart.
            parentActivity.putDataMove(result);
        } else {
            showToast("无效二维码");
            // The same 2200 ms delay keeps the toast readable before scanning resumes.
            handler.postDelayed(delayedInitHelper,2200);
        }
        return true;
    }
    /**
     * ================================================操作================================================
     */

    /**
     * ================================================后台交互================================================
     */
    private Handler handler=new Handler();
    private Runnable delayedInitHelper = new Runnable() {
        @Override
        public void run() {
            if(mCaptureHelper!=null){
                mCaptureHelper.restartPreviewAndDecode();
            }
        }
    };

    //接收EventBus数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(DataMoveMsgBean msgBean) {
        // MoveInputFragment subscribes to the same event type, so only the fragment that is
        // resumed and visible acts on it.
        if (!isResumed() || isHidden()) {
            return;
        }
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + msgBean.state);
        switch (msgBean.state) {
            case DataMoveMsgBean.MOVE_SUCCESS://迁移成功
                toFragment(new MoveProgressFragment(), false);
                break;
            case DataMoveMsgBean.MOVE_FAILED:
                // After a failed move the scanner restarts after the same delay so the user can
                // scan again.
                handler.postDelayed(delayedInitHelper,2200);
                break;
        }
    }
    /**
     * ================================================后台交互================================================
     */

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_move_scan;
    }
}
