/*
 * Hosts the pet profile screens. It starts by showing PetInfoFragment and does the work the
 * fragments delegate: unfriending, the photo permission outcome, and avatar upload. An unfriend
 * goes through a warning dialog, then a confirm dialog, then a server call. A picked photo goes
 * from onActivityResult to uploadImage, then toUpdateId, then the cached UserInfo. An edit
 * fragment registered through onAttachFragment or setOnFragmentPetEdit is told when the avatar
 * changes or the pairing ends.
 */
package com.selrovik.yb.activity.social;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.PetInfoEditFragment;
import com.selrovik.yb.fragment.PetInfoFragment;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.permission.PermissionInterface;
import com.selrovik.yb.views.dialog.TipsDialog;
import com.selrovik.yb.views.dialog.UnFriendConfirmDialog;
import com.selrovik.yb.views.dialog.UnFriendDialog;
import com.selrovik.yb.zzz.NoneActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PetInfoActivity extends NoneActivity implements PermissionInterface {

    private TipsDialog permissionDialog;
    private UnFriendDialog unFriendDialog;
    private UnFriendConfirmDialog unFriendConfirmDialog;

    /**
     * Stays null until an edit fragment attaches or registers, so each callback below checks it
     * first.
     */
    private OnFragmentPetEdit onFragmentPetEdit;

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new PetInfoFragment(), false);
    }

    //显示解除好友提示框
    public void showUnFriendDialog() {
        // Built lazily once and reused on every later call.
        if (unFriendDialog == null) {
            unFriendDialog = new UnFriendDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the second step first, then dismisses this dialog.
                    showUnFriendConfirmDialog();
                    unFriendDialog.dismiss();
                }
            });
        }
        unFriendDialog.show();
    }

    //显示解除好友确认框
    public void showUnFriendConfirmDialog() {
        // Built only on first use, so the lover's avatar and nickname are read once. Later shows
        // display those same values.
        if (unFriendConfirmDialog == null) {
            unFriendConfirmDialog = new UnFriendConfirmDialog(this, UserInfo.get().avatar_url, UserInfo.get().lover.avatar_url, UserInfo.get().lover.nick_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before the request is sent, so it is already true if the call fails.
                    App.isNeedUpdateUserInfo = true;
                    questUnfriend();
                    unFriendConfirmDialog.dismiss();
                }
            });
        }
        unFriendConfirmDialog.show();
    }

    public void questUnfriend() {
        RetrofitMy.getInstance().putUnfriendYou(new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                // The cached state becomes the "single" text only after the server accepts. The
                // edit fragment is then told to update its UI.
                UserInfo.get().social_state_text = "单身";
                if (onFragmentPetEdit!=null){
                    onFragmentPetEdit.unfriendYou();
                }
            }
        });
    }


    /**
     * 获取编辑Fragment的回调
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only PetInfoEditFragment instances are captured. The cast requires that class to
        // implement OnFragmentPetEdit.
        if (fragment instanceof PetInfoEditFragment){
            onFragmentPetEdit = ((OnFragmentPetEdit) fragment);
        }
    }

    /**
     * 权限回调
     */
    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // With the permission granted, control passes to AppUtils.toPhotoSetting.
        AppUtils.toPhotoSetting(this);
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        // The camera-permission tip dialog is created once and shown again on each later denial.
        if (permissionDialog == null) {
            permissionDialog = new TipsDialog(this,getString(R.string.tips_permission_camera));
        }
        permissionDialog.show();
    }

    /**
     * 照片选取回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful PictureConfig.CHOOSE_REQUEST is handled. Just the first selected
        // item's compressed file is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = result.get(0);
                    uploadImage(new File(media.getCompressPath()));
                    break;
            }
        }
    }

    /**
     * 文件上传
     */
    private void uploadImage(File imgFile) {
        RetrofitCommon.getInstance().postFileUpload(imgFile, new MyObserver<FileBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FileBean> baseResponse) {
                super.onSuccess(baseResponse);
                // The uploaded file's id and URL move on to the second request that sets it as the
                // portrait.
                toUpdateId(baseResponse.result);
            }
        });
    }

    /**
     * 设置头像,回调Fragment更新UI
     */
    private void toUpdateId(FileBean fileBean) {
        RetrofitMy.getInstance().putSetPortrait(fileBean.file_id, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                // The cached avatar is changed only once the server accepts the new portrait, and
                // the fragment then receives the same FileBean.
                UserInfo.get().avatar_url = fileBean.file_url;
                UserInfo.get().avatar_id = fileBean.file_id;
                if (onFragmentPetEdit != null){
                    onFragmentPetEdit.callBackPic(fileBean);
                }
            }
        });
    }

    /**
     * Implemented by the edit fragment so this activity can push avatar and unfriend results back
     * to it.
     */
    public interface OnFragmentPetEdit{
        void callBackPic(FileBean fileBean);

        void unfriendYou();
    }

    /**
     * Lets a fragment register directly instead of relying on onAttachFragment.
     */
    public void setOnFragmentPetEdit(OnFragmentPetEdit onFragmentPetEdit) {
        this.onFragmentPetEdit = onFragmentPetEdit;
    }
}
