/*
 * Base activity that wraps every subclass layout in a shared frame holding a status-bar spacer and
 * a title bar, and implements ActionBarEvents on that title bar. setContentView(int) inflates the
 * frame and the subclass binding, nests one inside the other, sizes the spacer to the real status
 * bar height, inflates the title bar and applies theme colours. Every title method reads
 * titleBinding, so each one works only after that call. mBinding gives subclasses typed access to
 * their own layout.
 */
package com.selrovik.yb.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.EmptyAdapter;
import com.selrovik.yb.databinding.ActivityActionBarBinding;
import com.selrovik.yb.databinding.LayoutActionBarBinding;
import com.selrovik.yb.events.ActionBarEvents;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StatusBarUtils;

public abstract class ActionBarActivity<SV extends ViewDataBinding> extends BaseActivity implements ActionBarEvents {

    protected ActivityActionBarBinding mBaseBinding;
    protected LayoutActionBarBinding titleBinding;
    protected SV mBinding;
    protected EmptyAdapter emptyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so subclasses can use it as soon as super.onCreate returns.
        emptyAdapter = new EmptyAdapter(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_action_bar, null, false);
        // Both layouts are inflated without a parent, so the child's params are set by hand below
        // to fill the container.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        mBinding.getRoot().setLayoutParams(layoutParams);

        mBaseBinding.container.addView(mBinding.getRoot());

        // Calls the View overload, which this class does not override, so this does not recurse.
        setContentView(mBaseBinding.getRoot());


        setStatusBar();
        // titleBinding is assigned only inside setToolBar, so this must run before the title
        // background is coloured below.
        setToolBar();

        //根据是否暗黑模式设置状态栏的字体颜色
        judgeDarkModel();

        StatusBarUtils.setBarColor(this, getResources().getColor(R.color.default_background));

        titleBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.default_background));
        mBaseBinding.llRoot.setBackgroundColor(getResources().getColor(R.color.default_background));
    }

    @Override
    protected void judgeDarkModel() {
        super.judgeDarkModel();
        // Dark mode passes false and light mode passes true, and setTitleBarTextColor forwards
        // that flag unchanged to StatusBarUtils.
        if (isDarkModel) {
            setTitleBarTextColor(false);
        } else {
            setTitleBarTextColor(true);
        }
    }

    protected void setTitleBarTextColor(boolean isDark) {
        if (isDark) {
            StatusBarUtils.setStatusTextColor(this,true);
        } else {
            StatusBarUtils.setStatusTextColor(this,false);
        }
    }

    protected void setStatusBar() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast assumes the spacer's parent in activity_action_bar is a LinearLayout; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBaseBinding.statusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mBaseBinding.statusBar.setLayoutParams(layoutParams);
    }

    //隐藏状 态 栏
    protected void hideStatusBar() {
        mBaseBinding.statusBar.setVisibility(View.GONE);
    }

    //显示 状 态 栏
    protected void showStatusBar() {
        mBaseBinding.statusBar.setVisibility(View.VISIBLE);
    }

    /**
     * color is a colour resource id, not a colour value. Calling this also makes the spacer
     * visible again after hideStatusBar.
     */
    protected void setStatusColor(int color) {
        mBaseBinding.statusBar.setVisibility(View.VISIBLE);
        mBaseBinding.statusBar.setBackgroundColor(getResources().getColor(color));
    }

    protected void setToolBar() {
        titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_action_bar, null, false);

        // barTitle hosts the whole title layout, so hideTitleBar and showTitleBar act on
        // everything added here.
        mBaseBinding.barTitle.addView(titleBinding.getRoot());

        // The back arrow goes through onBackClick, so a subclass can change back behaviour by
        // overriding that one method.
        titleBinding.ivReturn.setOnClickListener(v -> onBackClick());
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    //隐藏标题栏
    @Override
    public void hideTitleBar() {
        // Hides the whole title container, unlike onBackHide, which hides only the back arrow.
        mBaseBinding.barTitle.setVisibility(View.GONE);
    }

    //显示标题栏
    @Override
    public void showTitleBar() {
        mBaseBinding.barTitle.setVisibility(View.VISIBLE);
    }

    //隐藏返回按钮
    @Override
    public void onBackHide() {
        titleBinding.ivReturn.setVisibility(View.GONE);
    }

    //设置标题
    @Override
    public void setTitle(CharSequence title) {
        titleBinding.tvTitle.setText(title);
    }

    //设置标题（字符串资源）
    @Override
    public void setTitle(int titleResId) {
        titleBinding.tvTitle.setText(getString(titleResId));
    }

    //设置标题右侧文字（字符串资源）
    @Override
    public void setTitleRight(int titleRight, View.OnClickListener listener) {
        titleBinding.tvTitleRight.setText(getString(titleRight));
        titleBinding.tvTitleRight.setOnClickListener(listener);
    }

    @Override
    public void setTitleRight(String titleRight) {
        titleBinding.tvTitleRight.setText(titleRight);
    }

    @Override
    public void setTitleLeft(int titleLeft, View.OnClickListener listener) {
        titleBinding.tvTitleLeft.setText(getString(titleLeft));
        titleBinding.tvTitleLeft.setOnClickListener(listener);
    }

    //设置标题右侧文字
    @Override
    public void setTitleRight(String titleRight, View.OnClickListener listener) {
        titleBinding.tvTitleRight.setText(titleRight);
        titleBinding.tvTitleRight.setOnClickListener(listener);
    }

    @Override
    public void setTitleRightBlueButton(String titleRight, View.OnClickListener listener) {
        // Restyles the right text as a blue rounded button with 14dp by 6dp padding and 12sp white
        // text. The style stays in place for later setTitleRight calls on the same view.
        titleBinding.tvTitleRight.setBackgroundResource(R.drawable.shape_radius4_blue_c);
        titleBinding.tvTitleRight.setPadding(AndroidUtils.dp2px(14), AndroidUtils.dp2px(6)
                , AndroidUtils.dp2px(14), AndroidUtils.dp2px(6));
        titleBinding.tvTitleRight.setTextSize(12f);
        titleBinding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        titleBinding.tvTitleRight.setText(titleRight);
        titleBinding.tvTitleRight.setOnClickListener(listener);
    }

    //设置标题右侧图片
    @Override
    public void setTitleRightButton(int
                                            drawable, View.OnClickListener listener) {
        // Hides the text slot so only the image shows; setTitleRightBtnStatus(true) can show the
        // text again.
        titleBinding.tvTitleRight.setVisibility(View.GONE);
        titleBinding.ivTitleRight.setImageResource(drawable);
        titleBinding.ivTitleRight.setOnClickListener(listener);
    }

    public void setTitleRightBtnStatus(boolean isShow) {
        if (isShow) {
            titleBinding.tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            titleBinding.tvTitleRight.setVisibility(View.GONE);
        }
    }

    //设置标题左侧文字
    @Override
    public void setTitleLeft(String title, View.OnClickListener listener) {
        titleBinding.tvTitleLeft.setText(title);
        titleBinding.tvTitleLeft.setOnClickListener(listener);
    }
}
