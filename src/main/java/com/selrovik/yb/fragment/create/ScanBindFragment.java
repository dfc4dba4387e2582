/*
 * Scans QR codes through CaptureHelper, which draws into the layout's surface and viewfinder
 * views. A scan that passes StringUtils.checksumSerial is forwarded to
 * SNSBindActivity.checkBindState. An invalid code, or a bind failure reported back through
 * BindResult.onBindFalt, posts delayedInitHelper on the shared handler so that preview and
 * decoding restart 2200 ms later. The fragment lifecycle is forwarded to the helper, and onDestroy
 * also cancels any pending restart. A flash toggle appears only when the system reports
 * FEATURE_CAMERA_FLASH; its selected state records whether the torch is on.
 */
package com.selrovik.yb.fragment.create;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.SNSBindActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentScanBindBinding;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

/**
 * 描述：扫码绑定
 **/
public class ScanBindFragment extends ActionBarFragment<FragmentScanBindBinding> implements
        OnCaptureCallback, SNSBindActivity.BindResult {

    private CaptureHelper mCaptureHelper;
    private SNSBindActivity parentActivity;
    private ProgressDialog progressDialog;
    private Drawable hideFlight, showFlight;
    static {
        // Being static, this runs once when the class is loaded, before any instance inflates its
        // layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);//想在六以下使用矢量图
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default title bar is hidden; the layout's own ivReturn view provides the back
        // action.
        hideTitleBar();
        initData();
        initView();
        mCaptureHelper.onCreate();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (SNSBindActivity) getActivity();
    }

    @Override
    protected void initView() {
        hideFlight = getResources().getDrawable(R.mipmap.icon_hide_flight);
        // The bounds are in pixels, so the icon is 50 by 50 pixels at every screen density.
        hideFlight.setBounds(0, 0, 50, 50);//这一步必须要做,否则不会显示.

        showFlight = getResources().getDrawable(R.mipmap.icon_show_flight);
        showFlight.setBounds(0, 0, 50, 50);//这一步必须要做,否则不会显示.

        mCaptureHelper = new CaptureHelper(this, mBinding.surfaceView, mBinding.viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        mCaptureHelper.vibrate(true)
                .fullScreenScan(false)//全屏扫码
                .continuousScan(false);//这个参数打开可以连续扫描多个目标，短时间内不会重复扫描同一个结果

        //检查相机是否支持闪光灯
        if (isSupportCameraLedFlash(getActivity().getPackageManager())) {
            mBinding.tvFlash.setVisibility(View.VISIBLE);
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);//只放上面

            mBinding.tvFlash.setOnClickListener(v -> {
                switchFlashImg();
            });
        } else {
            mBinding.tvFlash.setVisibility(View.GONE);
        }

        mBinding.ivReturn.setOnClickListener(v -> {
            onBackClick();
        });
        //手动绑定
        mBinding.btHandBind.setOnClickListener(v -> {
            toFragment(new InputBindFragment(),true);
        });

    }

    /**
     * Walks the system feature list looking for FEATURE_CAMERA_FLASH; a null manager, a null array
     * or no match returns false.
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) //判断设备是否支持闪光灯
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_bind;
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
        // Puts the toggle back to its off icon and unselected state, so the next tap after
        // resuming turns the torch on.
        mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);
        mBinding.tvFlash.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(delayedInitHelper);
        mCaptureHelper.onDestroy();
    }

    /**
     * 切换闪光灯开关及图标
     */
    public void switchFlashImg() {
        // With no open camera the method returns before touching the icon, so the selected flag
        // and the real torch state stay in step.
        if (mCaptureHelper.getCameraManager().getOpenCamera() == null) {
            return;
        }
        // The selected flag is the only record of whether the torch is on.
        if(mBinding.tvFlash.isSelected()) {
            offFlash();
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);//只放上面
            mBinding.tvFlash.setSelected(false);
        }else {
            openFlash();
            mBinding.tvFlash.setCompoundDrawables(null, showFlight, null, null);//只放上面
            mBinding.tvFlash.setSelected(true);
        }
    }

    private void offFlash() {
        // getOpenCamera() is dereferenced without a check; this method is reached only from
        // switchFlashImg after that check.
        Camera cam = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = cam.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        cam.setParameters(parameter);
    }


    /***
     * 打开闪光
     */
    public void openFlash() {
        // getOpenCamera() is dereferenced without a check, so a caller must make sure a camera is
        // open, as switchFlashImg does.
        Camera cam = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = cam.getParameters();
        // Torch mode keeps the LED lit continuously until offFlash sets FLASH_MODE_OFF.
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        cam.setParameters(parameter);
    }

    @Override
    public boolean onResultCallback(String result) {
        // Every decoded result is logged before it is validated.
        LocalLogUtil.writeBindLog("Scan QR code Result CallBack："+result);

        //判断二维码
        if (StringUtils.checksumSerial(result)) {
            parentActivity.checkBindState(result);
        } else {
            showToast("无效二维码");
             // Scanning is resumed by delayedInitHelper 2200 ms after the toast, using the same
             // handler and Runnable that onDestroy removes.
             handler.postDelayed(delayedInitHelper, 2200);
        }
        //返回false直接关闭扫描界面并将结果返回，返回true后不会自动关闭界面需要开发者自己关闭
        return true;
    }

    /**
     * Created during field initialisation, so it uses the Looper of the thread that constructs the
     * fragment; removeCallbacks in onDestroy cancels only because the same Runnable instance is
     * the one posted.
     */
    private Handler handler = new Handler();
    private Runnable delayedInitHelper = new Runnable() {
        @Override
        public void run() {
            // Guards against running before initView has created the helper.
            if (mCaptureHelper != null) {
                mCaptureHelper.restartPreviewAndDecode();
            }
        }
    };

    /**
     * On success nothing restarts scanning; the flow stays with the parent activity.
     */
    @Override
    public void onBindSuccess() {
    }

    @Override
    public void onBindFalt() {
        //延迟后重新开始扫描
        handler.postDelayed(delayedInitHelper, 2200);
    }

}
