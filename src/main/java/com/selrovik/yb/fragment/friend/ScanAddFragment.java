/*
 * Hosts a QR scanner that adds a friend from the scanned code. CaptureHelper is bound to the
 * surface and viewfinder views and hands each decoded string to onResultCallback. A numeric result
 * is passed to the parent ScanAddFriendActivity's addFriend; any other result shows a toast and
 * schedules delayedInitHelper to restart decoding after 2200 ms. The parent then calls back
 * onAddSuccess, which finishes the activity, or onAddFalt, which schedules the same restart. The
 * flash button's selected state records whether the torch is on, and onPause resets it to off.
 */
package com.selrovik.yb.fragment.friend;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.ScanAddFriendActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentScanAddBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

/**
 * 增加好友
 */

public class ScanAddFragment extends ActionBarFragment<FragmentScanAddBinding>
        implements OnCaptureCallback, ScanAddFriendActivity.OnFragmentScanResult {

    /**
     * Created in initView. onResume, onPause, onDestroy and switchFlashImg dereference it without
     * a null check, so initView must run before any of them.
     */
    private CaptureHelper mCaptureHelper;

    /**
     * Cast from the host activity in initData. It receives numeric scan results through addFriend
     * and is finished by onAddSuccess.
     */
    private ScanAddFriendActivity parentActivity;

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that constructs
     * the fragment; the restart Runnable is posted to it.
     */
    private Handler handler = new Handler();
    /**
     * Posted 2200 ms after a rejected scan or a failed add, because single-shot scanning stops
     * after one result. The null check makes it do nothing if the helper does not exist.
     */
    private Runnable delayedInitHelper = new Runnable() {
        @Override
        public void run() {
            if(mCaptureHelper!=null)
                mCaptureHelper.restartPreviewAndDecode();
        }
    };

    /**
     * Top icons for tvFlash: hideFlight while the torch is off, showFlight while it is on. Both
     * get 50x50 px bounds because setCompoundDrawables draws a drawable with the bounds already
     * set on it.
     */
    private Drawable hideFlight;
    private Drawable showFlight;

    /**
     * Runs once when the class loads and enables AppCompat vector drawables from resources for the
     * whole process.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: the title bar is hidden, the parent reference is set, initView builds
        // the helper, and only then can mCaptureHelper.onCreate be called.
        super.onActivityCreated(savedInstanceState);
        hideTitleBar();
        initData();
        initView();
        mCaptureHelper.onCreate();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (ScanAddFriendActivity) getActivity();
    }

    @Override
    protected void initView() {
        hideFlight = getResources().getDrawable(R.mipmap.icon_hide_flight);
        hideFlight.setBounds(0, 0, 50, 50);
        showFlight = getResources().getDrawable(R.mipmap.icon_show_flight);
        showFlight.setBounds(0, 0, 50, 50);

        mCaptureHelper = new CaptureHelper(this, mBinding.surfaceView, mBinding.viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        // Vibrates on a hit, decodes only inside the viewfinder frame, and stops after one result,
        // so decoding has to be restarted through delayedInitHelper.
        mCaptureHelper.vibrate(true)
                .fullScreenScan(false)//全屏识别
                .continuousScan(false);//是否连扫


        // The toggle gets a click handler only when the device reports FEATURE_CAMERA_FLASH.
        // Otherwise it is hidden and switchFlashImg is never reached from it.
        if(isSupportCameraLedFlash(getActivity().getPackageManager())){
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight ,null, null);
            mBinding.tvFlash.setOnClickListener(v -> {
                switchFlashImg();
            });
        }else
            mBinding.tvFlash.setVisibility(View.GONE);

        mBinding.ivReturn.setOnClickListener(v->{
            onBackClick();
        });
        mBinding.ivTitleRight.setOnClickListener(v->{
            ((ScanAddFriendActivity)getActivity()).selectPic();
        });
        mBinding.btMyQr.setOnClickListener(v->{
            toFragment(new MyQrFragment(), true);
        });
    }

    /**
     * 判断是否支持闪光灯模式
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        // Returns true on the first system feature named FEATURE_CAMERA_FLASH. It returns false
        // for a null manager, a null feature array or no match.
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        //判断设备是否支持闪光灯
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
        // Puts the icon and selected state back to off, so the first tap after resuming turns the
        // torch on.
        mBinding.tvFlash.setCompoundDrawables(null, hideFlight ,null, null);
        mBinding.tvFlash.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(delayedInitHelper);
        mCaptureHelper.onDestroy();
    }

    /**
     * 闪光灯切换按钮图标
     */
    public void switchFlashImg() {
        // With no open camera the tap is ignored, and the icon and selected state stay as they
        // were.
        if (mCaptureHelper.getCameraManager().getOpenCamera() == null) {
            return;
        }
        // tvFlash's selected flag is the only record of the torch state, and each tap flips it.
        // For example, selected true leads to offFlash, the hide icon and selected false.
        if (mBinding.tvFlash.isSelected()) {
            offFlash();
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight ,null, null);
            mBinding.tvFlash.setSelected(false);
        } else {
            openFlash();
            mBinding.tvFlash.setCompoundDrawables(null, showFlight ,null, null);
            mBinding.tvFlash.setSelected(true);
        }
    }

    /**
     * 关闭手电筒
     */
    private void offFlash() {
        // Reads the current camera parameters, sets flash mode off and writes them back. It needs
        // an open camera, which switchFlashImg checks before calling it.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters param = camera.getParameters();
        param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(param);
    }

    /**
     * 打开手电筒
     */
    public void openFlash() {
        // Same read-modify-write as offFlash, but with torch mode, which keeps the LED lit
        // continuously rather than firing it per shot.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters param = camera.getParameters();
        param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(param);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_add;
    }

    @Override
    public void onAddSuccess() {
        parentActivity.finish();
    }

    @Override
    public void onAddFalt() {
        // Called by the parent when adding fails; scanning resumes after the same 2200 ms delay as
        // for an invalid code.
        handler.postDelayed(delayedInitHelper,2200);
    }

    @Override
    public boolean onResultCallback(String result) {
        ILog.x("scan result: "+result);
        if(!StringUtils.isNum(result)){
            showToast("无效二维码！");
            handler.postDelayed(delayedInitHelper,2200);
        }else{
            parentActivity.addFriend(result);
        }
        return true;
    }
}
