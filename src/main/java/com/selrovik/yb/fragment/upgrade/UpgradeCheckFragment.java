/*
 * Robot upgrade check screen. It hides the title bar, runs a spinner and, 1.5 seconds after each
 * resume, routes on: to UpgradeInfoFragment when UpgradeActivity.upgradeBean carries an update,
 * otherwise to UpgradeFinishFragment with "from" set to "check". onPause cancels the pending
 * route, so leaving before the delay ends stops the transition and the next resume schedules a new
 * one. getUpgradeInfo fetches robot upgrade data, stores it on the activity and routes by the same
 * rule.
 */
package com.selrovik.yb.fragment.upgrade;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.robot.RobotUpgradeBean;
import com.selrovik.yb.databinding.FragmentUpgradeCheckBinding;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;

public class UpgradeCheckFragment extends ActionBarFragment<FragmentUpgradeCheckBinding> {
    private UpgradeActivity parentActivity;
    private AnimationDrawable spinner;
    /**
     * Bound to the main looper so the delayed route runs on the UI thread, and kept in a field so
     * onPause can remove what it posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade_check;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        spinner = (AnimationDrawable) mBinding.ivProgress.getBackground();
        spinner.start();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (UpgradeActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideTitleBar();
        handler.postDelayed(() -> {
            // The category screen opens this fragment only when upgradeBean is non-null, so only
            // its update field is tested here.
            if (parentActivity.upgradeBean.update != null) {
                toFragment(new UpgradeInfoFragment(), false);
            } else {
                Bundle bundle = new Bundle();
                // The "check" value makes UpgradeFinishFragment show its return arrow instead of
                // the close icon.
                bundle.putString("from", "check");
                toFragment(new UpgradeFinishFragment(), bundle, false);
            }
        }, 1500);
    }

    //访问版本更新接口
    private void getUpgradeInfo() {
        RetrofitRobot.getInstance().getRobotUpgradeInfo(new MyObserver<RobotUpgradeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<RobotUpgradeBean> bean) {
                super.onSuccess(bean);
                // The fetched result replaces the activity's upgradeBean, so UpgradeInfoFragment
                // and UpgradeFinishFragment read the new data.
                parentActivity.upgradeBean = bean.result;
                if (bean.result.update != null) {
                    toFragment(new UpgradeInfoFragment(), false);
                } else {
                    toFragment(new UpgradeFinishFragment(), false);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every callback and message on this handler; here that is only the
        // pending delayed route.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The spinner started in initView is stopped here, so the animation does not keep running
        // while the screen is not visible.
        spinner.stop();
    }
}
