/*
 * Shows the current user's QR card: portrait, nickname, social state, level and sex read from
 * UserInfo.get(), plus a QR code encoding the uid as text. onActivityCreated sets the title and
 * draws the code once. onResume refreshes every profile view and redraws the code each time the
 * fragment becomes visible, so changes made on other screens show when the user returns.
 */
package com.selrovik.yb.fragment.friend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityMyQrBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.king.zxing.util.CodeUtils;

public class MyQrFragment extends ActionBarFragment<ActivityMyQrBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setImageView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    private void setView() {
        GlideUtils.loadPortrait(this, UserInfo.get().avatar_url, mBinding.ivPortrait);
        mBinding.tvNick.setText(UserInfo.get().nick_name);
        // Nicknames longer than 6 characters get text size 10 to fit; empty or shorter ones use
        // 16.
        if (!StringUtils.isEmpty(UserInfo.get().nick_name) && UserInfo.get().nick_name.length() > 6) {
            mBinding.tvNick.setTextSize(10);
        } else {
            mBinding.tvNick.setTextSize(16);
        }
        mBinding.tvState.setText(UserInfo.get().social_state_text);
        mBinding.tvLevel.setText("级别：" + UserInfo.get().level);
        // Only "F" and "M" set a label; any other value leaves tvSex as it was.
        if (UserInfo.get().user_sex.equals("F")) {
            mBinding.tvSex.setText(getString(R.string.women));
        } else if (UserInfo.get().user_sex.equals("M")) {
            mBinding.tvSex.setText(getString(R.string.men));
        }
        setImageView();
    }

    /**
     * 设置二维码
     */
    private void setImageView() {
        String imgUrl = UserInfo.get().uid + "";
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The content is the uid as a decimal string, drawn at 160dp converted to pixels for the
        // current screen density.
        Bitmap bitmap = CodeUtils.createQRCode(imgUrl, AndroidUtils.dp2px(160), null);
        // If generation returns null, the previously shown image stays in place.
        if (bitmap != null) {
            mBinding.ivQr.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.my_qr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr;
    }
}
