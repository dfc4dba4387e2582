/*
 * Offers a row of share channels and routes each tap through onShare, tagged with one of the
 * string constants. One constructor sends every channel to an OnShareDialogLisenter. The other
 * takes separate WeChat and Moments click listeners and lets onShare handle the remaining channels
 * itself.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogWxShareBinding;
import com.selrovik.yb.utils.share.ShareUtil;

public class WxShareDialog extends BaseDialog<DialogWxShareBinding> {

    /**
     * Channel keys handed to the listener or to ShareUtil.share; listeners compare the received
     * type against these values.
     */
    public static final String SINA = "sina";
    public static final String TikTok = "TikTok";
    public static final String QQ = "QQ";
    public static final String QZone = "QZone";
    public static final String DingDing = "dingding";
    public static final String FRIEND = "friend";
    public static final String WECHAT = "wechat";
    /**
     * Used only when lisenter is null; either may be null, in which case that button does nothing.
     */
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

        // Cancel dismisses. WeChat shares leave closing to their listener.
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btShareWx.setOnClickListener(v -> onShare(v, WECHAT));
        mBinding.btShareFriend.setOnClickListener(v -> onShare(v, FRIEND));
        mBinding.btSina.setOnClickListener(v -> onShare(v, SINA));
        mBinding.btDd.setOnClickListener(v -> onShare(v, DingDing));
        mBinding.tvQQ.setOnClickListener(v -> onShare(v, QQ));
        mBinding.tvQZone.setOnClickListener(v -> onShare(v, QZone));
        mBinding.tvTikTok.setOnClickListener(v -> onShare(v, TikTok));
    }

    /**
     * With an OnShareDialogLisenter every channel goes to it. A dialog built with the two WeChat
     * listeners sends WeChat and Moments to them, and the other channels through ShareUtil, closing
     * the dialog.
     */
    private void onShare(View v, String type) {
        // A set lisenter takes every channel, WeChat included, and the dialog stays open for it to
        // close.
        if (lisenter != null) {
            lisenter.onClickWechat(type);
        } else if (WECHAT.equals(type)) {
            if (shareWxListener != null) {
                shareWxListener.onClick(v);
            }
        } else if (FRIEND.equals(type)) {
            if (shareFriendListener != null) {
                shareFriendListener.onClick(v);
            }
        } else {
            // TikTok goes through its own ShareUtil method, which takes the context.
            if (TikTok.equals(type)) {
                ShareUtil.shareTikTok(mContext);
            } else {
                ShareUtil.share(type);
            }
            dismiss();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_wx_share;
    }

    public interface OnShareDialogLisenter {
        void onClickWechat(String type);
    }

}
