/*
 * Final guide screen: shows a welcome text with 1 to 3 animated dots. After 3000 ms it calls
 * AppManager.finishOtherActivity with ActionGuideActivity, sets the change_is_bind preference to
 * false and opens MainActivity marked "guide". If the fragment is no longer attached, the activity
 * is started from the application context instead, and AccountManageActivity is finished.
 */
package com.selrovik.yb.fragment.create;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.my.AccountManageActivity;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentGuideSuccBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;

public class GuideSuccessFragment extends ActionBarFragment<FragmentGuideSuccBinding> {

    private ValueAnimator valueAnimator;
    /**
     * The animator runs 0 to 3, and value % 3 maps 3 back to one dot.
     */
    private String[] dotText = new String[]{".", "..", "..."};
    private String defaultText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_succ;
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
        // Read here rather than in the field initializer because getString needs an attached
        // fragment.
        defaultText = getString(R.string.welcome_to_yb_world);
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                mBinding.tvTips.setText(defaultText + dotText[value % dotText.length]);
            });
        }
        valueAnimator.start();

        // The finish-other and preference steps run in both branches, whether or not the fragment
        // is still attached.
        new Handler().postDelayed(() -> {
            AppManager.getInstance().finishOtherActivity(ActionGuideActivity.class);
            AndroidUtils.writeSharedPreferences("change_is_bind",false);
            if(getActivity() != null){
                startActivity(MainActivity.class,"guide");
                getActivity().finish();
            }else {
                Intent intent = new Intent(App.getConText(),MainActivity.class);
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "guide");
                App.getConText().startActivity(intent);
                AppManager.getInstance().finishActivity(AccountManageActivity.class);
            }
        },3000);
    }

    @Override
    public void onDestroyView() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroyView();
    }
}
