/*
 * Shows a tip line followed by animated trailing dots, then after three seconds opens MainActivity
 * and finishes the host activity. A single ValueAnimator is created in initView, driving the dot
 * text through its update listener, and it is cancelled in onDestroyView so it stops touching the
 * destroyed view.
 */
package com.selrovik.yb.fragment.login;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentGuideSuccBinding;

@Deprecated
public class LoginSuccessFragment extends ActionBarFragment<FragmentGuideSuccBinding> {

    private ValueAnimator valueAnimator;
    private String[] dotText = {".", "..", "..."};
    /**
     * Fixed run of spaces placed before the dots on every frame.
     */
    private String defaultText = "                      ";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideTitleBar();
        initData();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_succ;
    }

    @Override
    public void onDestroyView() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        if (valueAnimator == null) {
            // ofInt(0, 3) yields 0 to 3 each second, and index % 3 maps them to ".", "..", "..."
            // and 3 back to ".". It repeats until cancelled.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int index = (int) animation.getAnimatedValue();
                mBinding.tvTips.setText(defaultText + dotText[index % dotText.length]);
            });
        }
        valueAnimator.start();
        // After 3000 ms MainActivity starts and the host activity is finished.
        new Handler().postDelayed(() -> {
            startActivity(MainActivity.class);
            getActivity().finish();
            }, 3000);
    }
}
