/*
 * Shows one image full screen, loaded with Glide from a URL given at construction, and closes when
 * the photo view is tapped or the outside is touched. normalSetting sizes the window to the
 * display and stores its width and height. setContent then uses those values to bound the decoded
 * image.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogScaleImageBinding;

public class ScaleImagesDialog extends BaseDialog<DialogScaleImageBinding> {

    private int widthScreen, heigthScreen;
    private String imageUrl;

    public ScaleImagesDialog(Context context, String url) {
        super(context, R.style.style_my_dialog_black);
        setImageUrl(url);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    protected void setContent() {
        mBinding.photoView.setOnPhotoTapListener((view, x, y) -> dismiss());
        // Decodes at full screen width and half screen height; a 1080 by 2340 display gives 1080
        // by 1170. The photo view's current drawable stays as the placeholder while loading.
        Glide.with(mContext).load(imageUrl).apply(new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(mBinding.photoView.getDrawable())
                .error(R.mipmap.icon_default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(widthScreen, heigthScreen / 2)).into(mBinding.photoView);
    }

    @Override
    protected void normalSetting() {
        setCanceledOnTouchOutside(true);

        // Falls back to getWindow when the inherited window field has not been set yet.
        if (window == null) window = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = dm.heightPixels;
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A minimum width on the decor view keeps the window from shrinking below the display
        // width.
        window.getDecorView().setMinimumWidth(dm.widthPixels);
        heigthScreen = dm.heightPixels;
        widthScreen = dm.widthPixels;

        window.setWindowAnimations(getWindowAnimationsStyles());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_scale_image;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }
}
