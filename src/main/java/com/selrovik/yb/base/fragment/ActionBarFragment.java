/*
 * Builds a fragment screen from two layouts: a fixed shell with a status-bar spacer, a title-bar
 * slot and a container, and the subclass layout from getLayoutId(), which is inflated as binding
 * SV and placed in that container. onCreateView puts the views together, sizes the spacer and then
 * calls the onInitCreateView hook. The title bar is inflated later, in onActivityCreated, and the
 * ActionBarEvents methods then change its return button, title and left and right items. Because
 * titleBinding is only set at that later step, the title methods need onActivityCreated to have
 * run first.
 */
package com.selrovik.yb.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.FragmentActionBarBinding;
import com.selrovik.yb.databinding.LayoutActionBarBinding;
import com.selrovik.yb.events.ActionBarEvents;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StatusBarUtils;

// 主要指宿主是一个ToolBar + SetContentView的fragment
//在这里封装好 有一个ToolBar + SetContentView的具体实现，
//子类继承ActionBarFragment<T>, 泛型T为布局具体ViewDataBinding。
public abstract class ActionBarFragment<SV extends ViewDataBinding> extends BaseFragment implements ActionBarEvents {

    /**
     * Binding of the shell layout; its root is the view that onCreateView hands back to the
     * framework.
     */
    protected FragmentActionBarBinding mBaseBinding;
    /**
     * Binding of the subclass layout, typed by SV, so subclasses reach their own views without
     * casts.
     */
    protected SV mBinding;
    /**
     * Stays null until setToolBar runs from onActivityCreated, and every title and button method
     * below reads it.
     */
    protected LayoutActionBarBinding titleBinding;

    /**
     * Status bar height in pixels as reported by StatusBarUtils, filled in by setStatusBar.
     */
    protected int statusHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Both layouts are inflated without a parent so that the subclass root can be attached to
        // the shell's container by hand below.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_action_bar, null, false);
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        // Inflating without a parent leaves the root with no layout params, so matching
        // RelativeLayout params are set here to make the subclass layout fill the container in
        // both directions.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mBinding.getRoot().setLayoutParams(params);
        mBaseBinding.container.addView(mBinding.getRoot());

        /** 设置状态栏高度 */
        setStatusBar();
        /** 给子类使用的初始化方法 */
        onInitCreateView();

        // The shell root, not the subclass root, becomes the fragment's view, so the spacer and
        // the title slot are part of every screen built on this class.
        return mBaseBinding.getRoot();
    }


    /**
     * 设置状态栏高度
     */
    protected void setStatusBar() {
        statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // The cast requires the statusBar view's parent to be a LinearLayout; the spacer's height
        // is set to exactly the measured status bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBaseBinding.statusBar.getLayoutParams();
        layoutParams.height = statusHeight;
        mBaseBinding.statusBar.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏状态栏
     */
    protected void hideStatusBar() {
        mBaseBinding.statusBar.setVisibility(View.GONE);
    }

    /**
     * 显示状态栏
     */
    protected void showStatusBar() {
        mBaseBinding.statusBar.setVisibility(View.VISIBLE);
    }

    /**
     * 设置状态栏颜色
     * @param id 颜色资源ID
     */
    protected void setStatusColor(int id) {
        /** 必须先显示 */
        mBaseBinding.statusBar.setVisibility(View.VISIBLE);
        // The argument is a color resource id resolved through the fragment's resources, so
        // passing a raw color value instead of an id makes the lookup fail.
        mBaseBinding.statusBar.setBackgroundColor(getResources().getColor(id));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title bar is built here, after onCreateView and its onInitCreateView hook have
        // already run, so title calls made inside that hook would find titleBinding still null.
        setToolBar();
    }

    /**
     * 设置 ToolBar / TitleBar
     */
    protected void setToolBar(){

        titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_action_bar, null, false);
        // The inflated title layout goes into the shell's barTitle slot, which hideTitleBar and
        // showTitleBar toggle as a whole.
        mBaseBinding.barTitle.addView(titleBinding.getRoot());

        /** 返回按钮功能 */
        titleBinding.ivReturn.setOnClickListener(view -> {
            // Delegates to onBackClick so that subclasses can override the back action while
            // keeping this click wiring.
            onBackClick();
        });
    }

    /**
     * 返回按钮点击
     */
    @Override
    public void onBackClick() {
        /** 退出该Fragment  */
        getActivity().onBackPressed();
    }


    @Override
    public void hideTitleBar() {
        // Hides the whole barTitle slot together with the title layout inside it; the status
        // spacer keeps its state.
        mBaseBinding.barTitle.setVisibility(View.GONE);
    }

    @Override
    public void showTitleBar() {
        mBaseBinding.barTitle.setVisibility(View.VISIBLE);
    }

    /** 隐藏返回按钮 */
    @Override
    public void onBackHide() {
        titleBinding.ivReturn.setVisibility(View.GONE);
    }
    @Override
    public void setTitle(CharSequence charSequence) {
        titleBinding.tvTitle.setText(charSequence);
    }
    @Override
    public void setTitle(@StringRes int resId) {
        titleBinding.tvTitle.setText(getString(resId));
    }
    @Override
    public void setTitleRight(@StringRes int txtResId, View.OnClickListener onClickListener) {
        // The right side shows either text or an icon: the text setters hide ivTitleRight and show
        // tvTitleRight, and setTitleRightButton does the reverse.
        titleBinding.ivTitleRight.setVisibility(View.GONE);
        titleBinding.tvTitleRight.setVisibility(View.VISIBLE);
        titleBinding.tvTitleRight.setText(getString(txtResId));
        titleBinding.tvTitleRight.setOnClickListener(onClickListener);
    }
    @Override
    public void setTitleLeft(@StringRes int txtResId, View.OnClickListener onClickListener) {
        // The left text setters change only the text and the listener and leave tvTitleLeft's
        // visibility as the layout sets it.
        titleBinding.tvTitleLeft.setText(getString(txtResId));
        titleBinding.tvTitleLeft.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitleRight(String txtStr, View.OnClickListener onClickListener) {
        titleBinding.ivTitleRight.setVisibility(View.GONE);
        titleBinding.tvTitleRight.setVisibility(View.VISIBLE);
        titleBinding.tvTitleRight.setText(txtStr);
        titleBinding.tvTitleRight.setOnClickListener(onClickListener);
    }
    @Override
    public void setTitleRight(String txtStr) {
        // Same as the text-and-listener variant, but it leaves whatever click listener
        // tvTitleRight already had.
        titleBinding.ivTitleRight.setVisibility(View.GONE);
        titleBinding.tvTitleRight.setVisibility(View.VISIBLE);
        titleBinding.tvTitleRight.setText(txtStr);
    }
    @Override
    public void setTitleRightButton(int iconResId, View.OnClickListener onClickListener){
        titleBinding.tvTitleRight.setVisibility(View.GONE);
        titleBinding.ivTitleRight.setVisibility(View.VISIBLE);
        titleBinding.ivTitleRight.setImageResource(iconResId);
        titleBinding.ivTitleRight.setOnClickListener(onClickListener);
    }
    @Override
    public void setTitleLeft(String txtStr, View.OnClickListener onClickListener) {
        titleBinding.tvTitleLeft.setText(txtStr);
        titleBinding.tvTitleLeft.setOnClickListener(onClickListener);
    }
    @Override
    public void setTitleRightBlueButton(String txtStr, View.OnClickListener onClickListener) {
        // Restyles tvTitleRight as a filled button with 14 dp by 6 dp padding and 12 sp text.
        // Unlike the other right-side setters it does not switch visibility, and none of those
        // setters reset this styling, so it stays for later text.
        titleBinding.tvTitleRight.setBackgroundResource(R.drawable.shape_radius4_blue_c);
        titleBinding.tvTitleRight.setPadding(AndroidUtils.dp2px(14), AndroidUtils.dp2px(6), AndroidUtils.dp2px(14), AndroidUtils.dp2px(6));
        titleBinding.tvTitleRight.setTextSize(12f);
        titleBinding.tvTitleRight.setText(txtStr);
        titleBinding.tvTitleRight.setOnClickListener(onClickListener);
    }


    /** 给子类继承的初始化方法 */
    protected void onInitCreateView() {

    }
}
