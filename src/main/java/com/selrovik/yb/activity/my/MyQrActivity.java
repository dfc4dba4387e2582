/*
 * Shows the user's profile card with a QR code of their uid and lets them share the card as a
 * picture. Tapping share checks storage permission, captures the card view's drawing cache and
 * saves it under a fixed file name. It then opens a share dialog whose two buttons pass that same
 * file name to WXManager, one for each share target.
 */
package com.selrovik.yb.activity.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityMyQrBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WXManager;
import com.selrovik.yb.views.dialog.WxShareDialog;
import com.king.zxing.util.CodeUtils;

/**
 * @Description: My QR Page
 */
public class MyQrActivity extends ActionBarActivity<ActivityMyQrBinding> {
    private WxShareDialog shareDialog;
    /**
     * The same name is written by getScreenImage and read by both share listeners.
     */
    private String screenPic = "screenshot.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);

        initView();
    }

    @Override
    protected void initView() {
        setTitle(R.string.my_qr);
        // Share: the card is saved as a picture (asking for storage where needed), then shared.
        setTitleRight(R.string.share, v -> {
            if (!getPersimmions(1)) {
                getScreenImage();
            }
        });

        GlideUtils.loadPortrait(this,UserInfo.get().avatar_url,mBinding.ivPortrait);
        mBinding.tvNick.setText(UserInfo.get().nick_name);
        // Nicknames longer than 6 characters drop to 10sp text; a name of exactly 6 stays at 16sp.
        if (!StringUtils.isEmpty(UserInfo.get().nick_name) && UserInfo.get().nick_name.length() > 6) {
            mBinding.tvNick.setTextSize(10);
        } else {
            mBinding.tvNick.setTextSize(16);
        }
        mBinding.tvState.setText(UserInfo.get().social_state_text);
        mBinding.tvLevel.setText("级别：" + UserInfo.get().level);
        // Only "F" and "M" set the text; any other value leaves the view showing its layout text.
        if (UserInfo.get().user_sex.equals("F")) {
            mBinding.tvSex.setText(getString(R.string.women));
        } else if (UserInfo.get().user_sex.equals("M")) {
            mBinding.tvSex.setText(getString(R.string.men));
        }

        setImageView();
    }

    private void setImageView() {
        String content = UserInfo.get().uid+"";
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The QR encodes only the uid as text, at 160dp converted to pixels.
        Bitmap bitmap = CodeUtils.createQRCode(content, AndroidUtils.dp2px(160), null);
        if (bitmap != null) {
            mBinding.ivQr.setImageBitmap(bitmap);
        }
    }

    View.OnClickListener shareWxListener = v -> {
        // shareImage's boolean picks the target: false here, true in the friend listener. Both
        // listeners close the dialog afterwards.
        WXManager.getInstance(this).shareImage(screenPic, false);
        shareDialog.dismiss();
    };

    View.OnClickListener shareFriendListener = v -> {
        WXManager.getInstance(this).shareImage(screenPic, true);
        shareDialog.dismiss();
    };

    /**
     * The picture goes to the app's own folder, which needs the storage permission only before
     * Android 10.
     */
    @Override
    protected String[] getPersimmionArrays() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
                ? new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{};
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // A grant continues straight on to the capture that the share button started.
        getScreenImage();
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        showToast(R.string.tips_quest_storage_permission_1);
    }

    /**
     * Screenshot 截屏
     */
    private void getScreenImage() {
        // The drawing cache captures llContent as currently drawn. A null bitmap, when the cache
        // could not be built, leads to the failure toast instead of sharing.
        mBinding.llContent.setDrawingCacheEnabled(true);
        mBinding.llContent.buildDrawingCache();
        Bitmap bmp = mBinding.llContent.getDrawingCache();
        if (bmp != null) {
            AndroidUtils.storePic(this, screenPic, bmp);
            showShareDialog();
        } else {
            showToast("保存失败，请检查权限或清理内存");
        }
    }

    private void showShareDialog() {
        // Created once with the two listeners and reused on later shares.
        if (shareDialog == null) {
            shareDialog = new WxShareDialog(this, shareWxListener, shareFriendListener);
        }
        shareDialog.show();
    }
}
