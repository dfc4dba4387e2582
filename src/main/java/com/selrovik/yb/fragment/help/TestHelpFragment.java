/*
 * Test screen with two buttons that call backend endpoints directly. tvRecharge posts an add-money
 * request through RetrofitShop with no arguments. tvGrade requests a grade increase for the
 * current user's phone number through RetrofitCommon. Each request shows a success toast, or on
 * failure the server's message.
 */
package com.selrovik.yb.fragment.help;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentTestHelpBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;

public class TestHelpFragment extends ActionBarFragment<FragmentTestHelpBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only initView is called here; this screen has no data to prepare first.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("测试帮助");
        mBinding.tvRecharge.setOnClickListener(v -> {
            showToTuHao();
        });
        mBinding.tvGrade.setOnClickListener(v -> {
            addLevel();
        });
    }

    /**
     * 提升等级
     */
    private void addLevel() {
        // The current user is identified by UserInfo.get().phone. On failure the toast shows
        // baseResponse.msg from the server.
        RetrofitCommon.getInstance().addGrade(UserInfo.get().phone, new MyObserver<Object>(getContext()){
            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                super.onSuccess(baseResponse);
                showToast("等级增加一级");
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
                showToast(baseResponse.msg);
            }
        });
    }

    /**
     * 土豪充值
     */
    private void showToTuHao() {
        // The request carries no parameters; the outcome is reported only through a toast.
        RetrofitShop.getInstance().postAddMoney(new MyObserver<Object>(getContext()){
            @Override
            protected void onSuccess(BaseResponse<Object> objectBaseResponse) {
                super.onSuccess(objectBaseResponse);
                showToast("充值成功");
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
                showToast(baseResponse.msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_help;
    }
}
