/*
 * Shows a short progress animation after a successful data move, then opens WiFi setup in move
 * mode and closes the hosting activity. The CustomCount timer is built in initView during
 * onActivityCreated, started in onResume and cancelled in onStop. Meanwhile getUserInfo refreshes
 * the stored UserInfo, and the navigation does not wait for it.
 */
package com.selrovik.yb.fragment.move;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentMoveProgressBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.CustomCount;

public class MoveProgressFragment extends ActionBarFragment<FragmentMoveProgressBinding> {
    private CustomCount timer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        getUserInfo();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.data_move));
        timer = new CustomCount(5, new CustomCount.OnActionListener() {
            @Override
            public void onFinish() {
                showToast("迁移成功");
                // The 2200 ms delay keeps the toast on screen before this activity finishes.
                // Once the user has left, WiFi setup is not opened.
                new Handler().postDelayed(()->{
                    if (getActivity() != null) {
                        //跳转WIFI配置界面
                        startActivity(WifiSettingActivity.class,"move");
                        getActivity().finish();
                    }
                },2200);
            }

            @Override
            public void onProceed(long l) {
                // l is read as milliseconds left, so elapsed whole seconds times 20 gives the
                // percentage: l = 3400 gives 3 seconds left and (5 - 3) * 20 = 40.
                mBinding.progressBar.setProgress((5 - (int) (l / 1000)) * 20);
            }
        });
    }

    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                // The shared user record is replaced only on a successful response.
                UserInfo.setUserInfo(response.result);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // timer is created in initView, which onActivityCreated runs before the fragment first
        // resumes, so it is set by the time this runs.
        timer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        timer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_move_progress;
    }
}
