/*
 * Hosts either the order detail screen or the payment screen as a single fragment, chosen by the
 * intent's type extra. initData copies the extras into fields, and onResume reads them when it
 * picks the fragment. A pay request from goods detail becomes a MallOrderGoods with the chosen
 * quantity. A pay request for an existing order passes the order bean on as it is.
 */
package com.selrovik.yb.activity.store;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderGoods;
import com.selrovik.yb.bean.store.NewGoodsBean;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.fragment.OrderDetailFragment;
import com.selrovik.yb.fragment.OrderPayFragment;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * Describe: 订单管理器
 */
public class OrderManagerActivity extends NoneActivity {

    public static final int DETAIL_TYPE = 1;  //查看订单详情
    public static final int PAY_TYPE = 2;    //进入支付界面
    public static final int FROM_GOODS_DETAIL = 11;
    public static final int FROM_ORDER_DETAIL = 22;


    private NewGoodsBean newGoodsBean;
    private int buyNum;
    /**
     * Holds -1 until initData runs. A missing type extra reads as 0, which matches neither
     * constant, so no fragment is shown.
     */
    private int type = -1;
    public boolean isGive;

    private OrderGoodsBean orderGoodsBean;


    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fragment is added once: the container stacks fragments, and one added on a later
        // resume would cover the one that got the picked address or friend.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_content) != null) {
            return;
        }
        if (type == DETAIL_TYPE) {
            //查看订单详情界面
            toFragment(OrderDetailFragment.newInstance(orderGoodsBean), false);
        } else if (type == PAY_TYPE) {
            //进入支付界面
            if (newGoodsBean != null) {   //商品详情进入
                // From goods detail, the item becomes a one-line order with buyNum, and its stock
                // goes on to the payment fragment.
                MallOrderGoods orderGoods = new MallOrderGoods(newGoodsBean.id,
                        newGoodsBean.goodsImg, newGoodsBean.goodsName, buyNum, newGoodsBean.goodsAmount,
                        newGoodsBean.goodsSn);
                toFragment(OrderPayFragment.newInstance(isGive, orderGoods,
                        newGoodsBean.goodsStock), false);
            } else if (orderGoodsBean != null) {
                toFragment(OrderPayFragment.newInstance(orderGoodsBean), false);
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getExtras().getInt("type", 0);
        isGive = getIntent().getExtras().getBoolean("is_give", false);
        // Defaults to 1 when the caller sent no quantity.
        buyNum = getIntent().getExtras().getInt("goodsNum", 1);
        newGoodsBean = getIntent().getExtras().getParcelable("goodsBean");
        orderGoodsBean = (OrderGoodsBean) getIntent().getExtras().getSerializable("orderBean");

        ILog.x(getTAG() + " : type = " + type);
    }


    @Override
    public void onBackClick() {
        // Back closes the activity directly.
        finish();
    }
}
