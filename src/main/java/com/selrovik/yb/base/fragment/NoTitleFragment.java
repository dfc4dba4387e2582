/*
 * Fragment shell without a title bar: onCreateView inflates fragment_no_title, places the subclass
 * binding SV in its container and calls onInitCreateView. The status strip v_custom_bar stays as
 * laid out until setStatusColor shows it, sizes it to the stored status bar height and colors it.
 */
package com.selrovik.yb.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.StatusBarUtils;

// 没有标题栏的fragment，
//子类继承NoTitleFragment<T>, 泛型T为布局具体ViewDataBinding。
public abstract class NoTitleFragment<SV extends ViewDataBinding> extends BaseFragment {

	protected RelativeLayout mContainer;
	protected SV mBinding;
	protected View mStatusView;

	protected int statusHeight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the returned root has no params from any container.
		View view1 = inflater.inflate(R.layout.fragment_no_title, null);
		mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), getLayoutId(), null, false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// RelativeLayout params that fill the container, because inflating the binding without a
		// parent left its root with no params.
		mBinding.getRoot().setLayoutParams(params);
		mContainer = view1.findViewById(R.id.container);
		mStatusView = view1.findViewById(R.id.v_custom_bar);

		mContainer.addView(mBinding.getRoot());


		// Measured once here and reused by setStatusColor, which therefore needs onCreateView to
		// have run first.
		statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
		/** 给子类使用的初始化方法 */
		onInitCreateView();

		return view1;
	}

	/**
	 * 设置状态栏颜色 ,  默认取状态栏高度
	 */
	protected void setStatusColor(int id) {
		mStatusView.setVisibility(View.VISIBLE);
		// The cast requires v_custom_bar's parent to be a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStatusView.getLayoutParams();
		layoutParams.height = statusHeight;
		mStatusView.setLayoutParams(layoutParams);
		mStatusView.setBackgroundColor(getResources().getColor(id));
	}

	/** 给子类继承的初始化方法 */
	protected void onInitCreateView() {

	}
}
