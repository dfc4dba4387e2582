/*
 * Shows the current user or pet avatar and replaces it with a picture chosen in the picture
 * selector. The "from" intent extra picks the target: "user" means the user's avatar and any other
 * value means the pet's. A chosen image comes back through onActivityResult, is uploaded, and the
 * upload result is passed to the matching portrait update call. Only after that call succeeds are
 * the new url and id written into the shared UserInfo object and the image reloaded. One progress
 * dialog covers the whole upload-then-update chain and is dismissed wherever the chain ends.
 */
package com.selrovik.yb.activity.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.luck.picture.lib.config.PictureConfig;
import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityPortraitBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.permission.PermissionInterface;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.dialog.TipsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PortraitActivity extends ActionBarActivity<ActivityPortraitBinding> implements PermissionInterface {

    /**
     * Created on first use and reused for every upload; it stays visible from the upload until the
     * update call succeeds or either request fails.
     */
    private ProgressDialog progressDialog;

    /**
     * The value "user" targets the user's avatar and any other non-empty value targets the pet's;
     * when it is null or empty, initView sets no title and loads no image.
     */
    private String from;
    private TipsDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portrait);

        // initData must run first because initView branches on the "from" value it reads.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();

        from = getIntent().getStringExtra("from");

    }

    @Override
    protected void initView() {
        super.initView();



        // Example: with from = "user" the title is 个人头像 and avatar_url is loaded; with from =
        // "pet" the title is 宠物头像 and robot_avatar_url is loaded.
        if(!StringUtils.isEmpty(from)){
            if(from.equals("user")){
                setTitle("个人头像");
                GlideUtils.loadPortrait(PortraitActivity.this, UserInfo.get().avatar_url, mBinding.ivPortrait);
            }else{
                setTitle("宠物头像");
                GlideUtils.loadPortrait(PortraitActivity.this, UserInfo.get().robot_avatar_url, mBinding.ivPortrait);
            }
        }

        mBinding.btTakePic.setOnClickListener(view -> {

            permissionHelper.requestPermissions(Manifest.permission.CAMERA, 4);

        });
        mBinding.btSelectPic.setOnClickListener(view -> {
            AppUtils.toPictureSelectSetting(PortraitActivity.this);
        });
        mBinding.btCancel.setOnClickListener(view -> finish());


        // Makes the portrait view square, with each side set to AndroidUtils.getWidth().
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.ivPortrait.getLayoutParams();
        lp.height = AndroidUtils.getWidth();
        lp.width = AndroidUtils.getWidth();
    }

    @Override
    protected void hasPermission(int code) {
        super.hasPermission(code);


        // The request code is not checked here, so every granted request opens the photo setting
        // screen.
        AppUtils.toPhotoSetting(PortraitActivity.this);

    }

    @Override
    protected void noPermission(int code) {
        super.noPermission(code);
        // The dialog is built once and then shown again on each later denial.
        if (permissionDialog == null) {
            permissionDialog = new TipsDialog(PortraitActivity.this, getString(R.string.tips_permission_camera));
        }
        permissionDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST is the code the picture selector returns with; only the first picked
            // item's compressed file is uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                File file = new File(result.get(0).getCompressPath());
                // The dialog is shown before the upload starts because it must cover both network
                // calls.
                showProgressDialog();
                uploadImage(file);
            }
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(PortraitActivity.this,false);
        }

        progressDialog.show();
    }

    private void uploadImage(File file) {

        // First of two requests: the upload returns a FileBean whose file_id is then sent to the
        // server to set the portrait.
        RetrofitCommon.getInstance().postFileUpload(file, new MyObserver<FileBean>(PortraitActivity.this) {

            @Override
            protected void onSuccess(BaseResponse<FileBean> baseResponse) {
                super.onSuccess(baseResponse);
                // The same "from" rule as in initView decides which portrait is updated.
                if(from.equals("user")){
                    toUpdateId(baseResponse.result);
                }else{
                    toUpdateRobotId(baseResponse.result);
                }
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
                // On failure the chain stops here, so the dialog is closed. On success it stays
                // open for the update request.
                progressDialog.dismiss();
            }

        });
    }


    /**
     * Sends only file_id to the server. file_url from the upload is used locally once the server
     * accepts the change.
     */
    private void toUpdateRobotId(FileBean result) {
        RetrofitRobot.getInstance().putModifyRobotPortrait(result.file_id, new SimpleObserver(PortraitActivity.this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);

                progressDialog.dismiss();

                // UserInfo is changed only after the server confirms, so the cached avatar never
                // points at an image the server rejected.
                UserInfo.get().robot_avatar_url = result.file_url;
                UserInfo.get().robot_avatar_id = result.file_id;
                GlideUtils.loadPortrait(PortraitActivity.this, UserInfo.get().robot_avatar_url, mBinding.ivPortrait);
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);

                progressDialog.dismiss();
            }
        });
    }

    /**
     * User-avatar counterpart of toUpdateRobotId: the same dialog handling, but it writes
     * avatar_url and avatar_id instead.
     */
    private void toUpdateId(FileBean fileBean) {

        RetrofitMy.getInstance().putSetPortrait(fileBean.file_id, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);

                progressDialog.dismiss();

                UserInfo.get().avatar_url = fileBean.file_url;
                UserInfo.get().avatar_id = fileBean.file_id;
                GlideUtils.loadPortrait(PortraitActivity.this, UserInfo.get().avatar_url, mBinding.ivPortrait);
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);

                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so that the dialog window does not outlive the activity. The field is cleared
        // so that a later showProgressDialog would build a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
