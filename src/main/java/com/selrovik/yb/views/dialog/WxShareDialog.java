package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogWxShareBinding;

public class WxShareDialog extends BaseDialog<DialogWxShareBinding> {

    /**
     * These values equal the type strings the buttons pass to onClickWechat, so callers can
     * compare against them.
     */
    public static final String SINA = "sina";
    public static final String TikTok = "TikTok";
    public static final String QQ = "QQ";
    public static final String QZone = "QZone";
    public static final String DingDing = "dingding";
    public static final String FRIEND = "friend";
    public static final String WECHAT = "wechat";
    private View.OnClickListener shareWxListener, shareFriendListener;
    private OnShareDialogLisenter lisenter;


    public WxShareDialog(Context context, View.OnClickListener shareWxListener, View.OnClickListener shareFriendListener) {
        super(context);

        this.shareWxListener = shareWxListener;
        this.shareFriendListener = shareFriendListener;
    }

    public WxShareDialog(Context context, OnShareDialogLisenter lisenter) {
        super(context);
        this.lisenter = lisenter;
    }

    @Override
    protected void setContent() {

        // Only cancel dismisses. Share buttons leave closing to the listener.
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btShareWx.setOnClickListener(v -> {
            // Share taps do nothing when the dialog was built without an OnShareDialogLisenter.
            if (lisenter != null) {
                lisenter.onClickWechat("wechat");
            }
        });
        mBinding.btShareFriend.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("friend");
            }
        });
        mBinding.btSina.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("sina");
            }
        });
        mBinding.btDd.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("dingding");
            }
        });
        mBinding.tvQQ.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("QQ");
            }
        });
        mBinding.tvQZone.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("QZone");
            }
        });
        mBinding.tvTikTok.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onClickWechat("TikTok");
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_wx_share;
    }

    /**
     * Called for every share channel, not only WeChat. type is one of the constants above.
     */
    public interface OnShareDialogLisenter {
        void onClickWechat(String type);
    }

}
