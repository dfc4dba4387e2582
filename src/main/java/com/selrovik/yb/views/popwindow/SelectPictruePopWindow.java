/*
 * Builds a full-width popup offering album, camera and cancel choices. init inflates the layout
 * and attaches one shared click handler to the three TextViews. The handler calls the matching
 * OnItemOnClickLister method, picked by view id, and then dismisses the popup. The listener can
 * come from the constructor or from the setter at any time before a click, and dismissing resets
 * the host Activity window alpha to 1.
 */
package com.selrovik.yb.views.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrovik.yb.R;

public class SelectPictruePopWindow extends PopupWindow {

    private OnItemOnClickLister onItemOnClickLister;

    public SelectPictruePopWindow(Activity context) {
        super(context);
        init(context);
    }

    /**
     * Passing the listener here puts it in place before init wires the clicks, though the handler
     * reads the field at click time either way.
     */
    public SelectPictruePopWindow(Activity context, OnItemOnClickLister onItemOnClickLister) {
        super(context);
        this.onItemOnClickLister = onItemOnClickLister;
        init(context);
    }

    public void setOnItemOnClickLister(OnItemOnClickLister onItemOnClickLister) {
        this.onItemOnClickLister = onItemOnClickLister;
    }

    private void init(Activity context) {
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_selectpic_bottom_dialog, null);
        TextView tvAlbum = contentView.findViewById(R.id.tv_album);
        TextView tvCamera = contentView.findViewById(R.id.tv_camera);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        this.setContentView(contentView);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
        // popup, which also runs the alpha reset below.
        this.setFocusable(true);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setOnDismissListener(() -> {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 1f;
            context.getWindow().setAttributes(params);
        });
        this.setAnimationStyle(R.style.main_menu_photo_anim);
        // With no listener set, each of the three items still closes the popup without a callback;
        // an id outside the three cases also just closes it.
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.tv_album:
                    if (onItemOnClickLister != null) {
                        onItemOnClickLister.onAlbum();
                    }
                    break;
                case R.id.tv_camera:
                    if (onItemOnClickLister != null) {
                        onItemOnClickLister.onCamera();
                    }
                    break;
                case R.id.tv_cancel:
                    if (onItemOnClickLister != null) {
                        onItemOnClickLister.onCancel();
                    }
                    break;
                default:
                    break;
            }
            closePopupWindow();
        };
        tvAlbum.setOnClickListener(onClickListener);
        tvCamera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * 释放popWindow
     */
    private void closePopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public interface OnItemOnClickLister {
        void onCamera();

        void onAlbum();

        void onCancel();
    }

}
