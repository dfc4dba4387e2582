/*
 * Hub for the user's order pages. Five status buttons open CategoryOrderActivity on a chosen tab,
 * and three more buttons open the refund, recharge-record and address lists.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityMyOrderBinding;

/**
 * @Description: My Order Page
 */
public class MyOrderActivity extends ActionBarActivity<ActivityMyOrderBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

        initView();
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_order));

        /**Status of Order 订单状态 */
        mBinding.btAll.setOnClickListener(v -> toOrder(0));
        mBinding.btNoPay.setOnClickListener(v -> toOrder(1));
        mBinding.btNoSend.setOnClickListener(v -> toOrder(2));
        mBinding.btNoReceive.setOnClickListener(v -> toOrder(3));
        mBinding.btFinish.setOnClickListener(v -> toOrder(4));

        //Refund 退款
        mBinding.btRefund.setOnClickListener(v -> startActivity(RefundListActivity.class));
        //Recharge Record  充值记录
        mBinding.btRecharge.setOnClickListener(v -> startActivity(RechargeRecordActivity.class));
        //Address 地址
        mBinding.btAddress.setOnClickListener(v -> startActivity(AddressListActivity.class));
    }

    /**
     * type is the tab index CategoryOrderActivity reads from its "type" extra, 0 through 4, in the
     * same order as its fragments.
     */
    private void toOrder(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(CategoryOrderActivity.class, bundle);
    }
}
