/*
 * Adds a friend from a QR code, either scanned live by a ScanAddFragment or decoded from an image
 * picked in the gallery. Each onResume requests camera permission, and a grant shows a new
 * ScanAddFragment, which registers itself as the result listener when attached. A picked image is
 * decoded on a new thread. The decoded text must be numeric and fit in an int; it is then used as
 * a uid to fetch that user's info. A found user opens FriendInfoActivity, and every rejection path
 * shows a toast and calls onAddFalt on the listener.
 */
package com.selrovik.yb.activity.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.databinding.ActivityNoneBinding;
import com.selrovik.yb.fragment.friend.ScanAddFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.glide.GlideEngine;
import com.selrovik.yb.utils.permission.PermissionHelper;
import com.selrovik.yb.utils.permission.PermissionInterface;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 扫描二维码添加好友
 */
public class ScanAddFriendActivity extends ActionBarActivity<ActivityNoneBinding> implements PermissionInterface {

    /**
     * This activity's own permission helper, which gets its results through
     * onRequestPermissionsResult.
     */
    private PermissionHelper mHelper;

    /**
     * Implemented by the scanning fragment so the activity can report outcomes back to it. Every
     * failure path in this class calls onAddFalt.
     */
    public interface OnFragmentScanResult{
        public void onAddFalt();
        public void onAddSuccess();
    }


    /**
     * Set only in onAttachFragment, so it stays null until a ScanAddFragment has been attached.
     */
    private OnFragmentScanResult onChildListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_none);

        // Keeps the screen on while the camera preview is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Built in onCreate because onResume, which always runs afterwards, uses it straight away.
        mHelper = new PermissionHelper(this,this);

        hideStatusBar();
        hideTitleBar();
    }

    public void selectPic() {
        // One compressed image at most; the result comes back to onActivityResult with request
        // code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and only its compressed file path.
                String path = result.get(0).getCompressPath();
                parsePhoto(path);
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof ScanAddFragment){
            // This cast requires ScanAddFragment to implement OnFragmentScanResult.
            onChildListener = (OnFragmentScanResult)fragment;
        }
    }

    private void parsePhoto(String path){

        ILog.x(getTAG() + " path:" + path);

        // An empty path returns quietly, with no toast and no listener call.
        if(StringUtils.isEmpty(path)){
            return;
        }

        // Decoding runs off the main thread, so addFriend runs on this worker thread. That is why
        // its toasts go through runOnUiThread.
        asyncThread(() -> {
            String result = CodeUtils.parseCode(path);
            addFriend(result);
        });
    }

    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }


    /**
     * Example: "12345" passes the checks and fetches uid 12345. A non-numeric string gets the
     * invalid-code toast. A digit string too long for an int makes parseInt throw, which leads to
     * the same toast.
     */
    public void addFriend(String result){
        ILog.x(getTAG() + " result:" + result);
        if(!StringUtils.isEmpty(result)&& StringUtils.isNum(result)){
            int uid;
            try {
                // The numeric check alone does not guarantee the value fits in an int, so parseInt
                // can still fail here.
                uid = Integer.parseInt(result);
            } catch (NumberFormatException e) {
                runOnUiThread(()-> showToast("无效二维码！"));
                onChildListener.onAddFalt();
                return;
            }
            addFriendId(uid);
        }else{
            runOnUiThread(()-> showToast("无效二维码！"));
            onChildListener.onAddFalt();
        }
    }

    /**
     * 添加好友
     * @param userID
     */
    private void addFriendId(int userID) {
        //请求服务器
        RetrofitMy.getInstance().getFriendInfo(userID, new MyObserver<FriendBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> baseResponse) {
                super.onSuccess(baseResponse);
                // A successful response with no user is treated the same as an unreadable code.
                if(baseResponse.result == null){
                    showToast("无效二维码！");
                    onChildListener.onAddFalt();
                }else{
                    toSeeFriendInfo(baseResponse.result);
                }

            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
                // On failure only the listener is notified here; any message is left to
                // MyObserver.
                onChildListener.onAddFalt();
            }
        });
    }

    private void toSeeFriendInfo(FriendBean friendBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friendBean);
        bundle.putString("from","add");
        // "from" = "add" is the same flag SearchResultActivity passes when it opens a user's
        // details.
        startActivity(FriendInfoActivity.class, bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including after returning from the gallery or FriendInfoActivity.
        // Each grant replaces the scanner with a new ScanAddFragment.
        mHelper.requestPermissions(Manifest.permission.CAMERA, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that mHelper can turn the raw result into requestPermissionsSuccess or
        // requestPermissionsFail.
        mHelper.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        toFragment(new ScanAddFragment(),false);
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        showToast(getString(R.string.tips_permission_camera));
    }

}
