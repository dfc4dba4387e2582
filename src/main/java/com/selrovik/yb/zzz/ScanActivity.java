/*
 * QR scanner screen built on the zxing CaptureHelper, which draws the camera preview and
 * viewfinder and reports each decoded text to onResultCallback. The checked radio button in rgType
 * picks what happens to a result: show it as a toast, open it as a PDF or web page, bind a robot,
 * migrate data to a new serial, or look up a friend by numeric id. Network steps go through
 * MyObserver callbacks with a progress dialog shown first. Every finished path ends in
 * delayedInitHelper, which closes the dialog and restarts decoding 2.2 seconds later. Lifecycle
 * calls are forwarded to the helper, and a torch toggle edits the open camera's parameters.
 */
package com.selrovik.yb.zzz;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.PDFActivity;
import com.selrovik.yb.activity.social.FriendInfoActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityScanBinding;
import com.selrovik.yb.fragment.friend.MyQrFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.ProgressDialog;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

public class ScanActivity extends ActionBarActivity<ActivityScanBinding> implements OnCaptureCallback {
    /**
     * Created in initView, which onCreate calls, so the onResume, onPause and onDestroy forwards
     * below rely on onCreate having run first.
     */
    private CaptureHelper mCaptureHelper;
    /**
     * Created with the activity, so it posts to the thread that builds the activity; used only to
     * schedule the scanner restart.
     */
    private Handler handler = new Handler();
    private Drawable hideFlight;
    private Drawable showFlight;
    /**
     * Created on first use by showProgressDialog and reused after that.
     */
    private ProgressDialog progressDialog;

    static {
        // Runs once when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        initView();
    }

    @Override
    protected void initView() {
        hideTitleBar();

        // setCompoundDrawables draws only with bounds already set, so both torch icons get a fixed
        // 50 by 50 box here.
        hideFlight = getResources().getDrawable(R.mipmap.icon_hide_flight);
        hideFlight.setBounds(0, 0, 50, 50);
        showFlight = getResources().getDrawable(R.mipmap.icon_show_flight);
        showFlight.setBounds(0, 0, 50, 50);

        mCaptureHelper = new CaptureHelper(this, mBinding.surfaceView, mBinding.viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        // Continuous scan is off, so each result path below must call delayedInitHelper to restart
        // decoding.
        mCaptureHelper.vibrate(true).fullScreenScan(false).continuousScan(false);
        // The torch button appears only when the device lists a camera flash; it starts with the
        // off icon and unselected state.
        if (isSupportCameraLedFlash(getPackageManager())) {
            mBinding.tvFlash.setCompoundDrawables(null, hideFlight, null, null);
            mBinding.tvFlash.setOnClickListener(v -> switchFlashImg());
        } else {
            mBinding.tvFlash.setVisibility(View.GONE);
        }

        mBinding.ivReturn.setOnClickListener(v -> {
            onBackClick();
        });

        mBinding.btMyQr.setOnClickListener(v -> {
            toFragment(new MyQrFragment(), true);
        });
    }

    /**
     * Scans the system feature list for the camera flash feature; a null manager, a null list or
     * no match all give false.
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    /**
     * The button's selected state is the only record of whether the torch is on, so the icon and
     * the camera mode are switched together with it.
     */
    public void switchFlashImg() {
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

    /**
     * 关闭闪光灯
     */
    private void offFlash() {
        // Needs the helper's camera to be open: it reads the parameters, changes the flash mode
        // and writes them back.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * 打开手电筒
     */
    public void openFlash() {
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // Torch mode keeps the LED lit steadily instead of firing only at capture.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    @Override
    public boolean onResultCallback(String result) {
        ILog.x("scan result: " + result);
        Bundle bundle = new Bundle();
        switch (mBinding.rgType.getCheckedRadioButtonId()) {
            case R.id.rbt_all:
                showToast(result);
                delayedInitHelper();
            break;
            case R.id.rbt_url:
                // The match is a plain substring test, so "doc.PDF" and "a.pdf?x=1" open the PDF
                // viewer, but "a.Pdf" goes to the web view.
                if (result.contains(".pdf") || result.contains(".PDF")) {
                    bundle.putString("file_url", result);
                    startActivity(PDFActivity.class, bundle);
                } else {
                    bundle.putString("file_url", result);
                    startActivity(MyWebViewActivity.class, bundle);
                }
                // The restart is queued right after the launch, so scanning can resume once the
                // user comes back.
                delayedInitHelper();
            break;
            case R.id.rbt_bind:
                // Bind and move both need a serial that passes the checksum; for valid ones, the
                // restart is left to the network callbacks.
                if (StringUtils.checksumSerial(result)) {
                    showProgressDialog("绑定中");
                    checkBindState(result);
                } else {
                    showToast("无效二维码！");
                    delayedInitHelper();
                }
            break;
            case R.id.rbt_move:
                if (StringUtils.checksumSerial(result)) {
                    showProgressDialog("迁移中");
                    goMove(result);
                } else {
                    showToast("无效二维码！");
                    delayedInitHelper();
                }
            break;
            case R.id.rbt_friend:
                // Only numeric text is accepted here, but getFriendInfo still guards the int
                // parse.
                if (StringUtils.isNum(result)) {
                    showProgressDialog("添加中");
                    getFriendInfo(result);
                } else {
                    showToast("无效二维码！");
                    delayedInitHelper();
                }
            break;
        }
        return true;
    }

    private void delayedInitHelper() {
        // Closing the dialog here makes every ending, success or failure, hide it before the 2200
        // ms restart.
        dismissProgressDialog();
        handler.postDelayed(delayedInitHelper, 2200L);
    }

    private Runnable delayedInitHelper = new Runnable() {
        @Override
        public void run() {
            // Null check because the runnable runs later, after the delay.
            if (mCaptureHelper != null) {
                mCaptureHelper.restartPreviewAndDecode();
            }
        }
    };

    private void getFriendInfo(String result) {
        int id;
        try {
            // A numeric string beyond int range, such as 3000000000, throws here and is handled as
            // an invalid code.
            id = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            showToast("无效二维码！");
            delayedInitHelper();
            return;
        }
        RetrofitMy.getInstance().getFriendInfo(id, new MyObserver<FriendBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> response) {
                super.onSuccess(response);
                // A successful response with no friend data is treated as an invalid code.
                if (response.result == null) {
                    showToast("无效二维码！");
                    delayedInitHelper();
                    return;
                }
                // toSeeFriendInfo queues the restart itself, so none is queued on this path.
                toSeeFriendInfo(response.result);
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                delayedInitHelper();
            }
        });
    }

    private void toSeeFriendInfo(FriendBean friend) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friend);
        bundle.putString("from", "add");
        startActivity(FriendInfoActivity.class, bundle);
        delayedInitHelper();
    }

    /**
     * First step of binding: only a state other than 1 goes on to bindRobot. The progress dialog
     * stays up across both requests.
     */
    public void checkBindState(String result) {
        RetrofitRobot.getInstance().getCheckBindState( result, new MyObserver<RobotBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);
                if (response != null && response.result != null) {
                    // State 1 means the machine is already bound, so binding stops here.
                    if (response.result.state == 1) {
                        showToast("此机器已被绑定！");
                        delayedInitHelper();
                    } else {
                        bindRobot(result);
                    }
                } else {
                    showToast("绑定失败");
                    delayedInitHelper();
                }
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("绑定失败");
                delayedInitHelper();
            }
        });
    }

    /**
     * Second step of binding, reached only from checkBindState after the state check.
     */
    private void bindRobot(String serialno) {
        RetrofitRobot.getInstance().postBindRobot(serialno, new MyObserver<RobotBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);

                showToast("绑定成功");
                delayedInitHelper();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("绑定失败");
                delayedInitHelper();
            }
        });
    }

    private void goMove(String result) {
        // The old serial is read from the shared UserInfo when the call is made.
        String old_serialno = UserInfo.get().serialno;
        String new_serialno = result;
        RetrofitMy.getInstance().putDataMove(old_serialno, new_serialno, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                // Saving the new serial locally makes it the old serial for any later migration.
                UserInfo.get().serialno = new_serialno;
                showToast("迁移成功");
                delayedInitHelper();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                // On failure no toast is shown here, only the restart.
                delayedInitHelper();
            }
        });
    }

    /**
     * Creates the dialog once, then shows it and sets the message on every call.
     */
    private void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, true);
        }
        progressDialog.show();
        progressDialog.setMessage(message);
    }
    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
