/*
 * Success screen that animates a "creating" text with growing dots and shows a toast. After 2200
 * ms it opens BindTipsActivity with "register" and finishes the host activity. The animator is
 * built once, started in initView and cancelled in onDestroyView.
 */
package com.selrovik.yb.fragment.create;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentCreateSuccBinding;

public class CreateSuccessFragment extends ActionBarFragment<FragmentCreateSuccBinding> {

    private ValueAnimator valueAnimator;
    /**
     * The animator runs 0 to 6, and value % 6 maps 6 back to index 0: value 5 shows six dots,
     * value 6 shows one.
     */
    private String[] dotText = new String[]{".", "..", "...","....",".....","......"};
    private String defaultText = "创建中";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_succ;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideTitleBar();
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        if (valueAnimator == null) {
            // One pass per second, repeated until onDestroyView cancels it.
            valueAnimator = ValueAnimator.ofInt(0, 6).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                mBinding.tvTips.setText(defaultText + dotText[value % dotText.length]);
            });
        }
        valueAnimator.start();
        showToast("创建成功");
        // The delayed task runs on the main thread 2200 ms later.
        new Handler().postDelayed(() -> {
            // Once the user has left, the next screen is not opened.
            if (getActivity() != null) {
                startActivity(BindTipsActivity.class,"register");
                getActivity().finish();
            }
        },2200);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops updates to tvTips before the view is torn down.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroyView();
    }
}
