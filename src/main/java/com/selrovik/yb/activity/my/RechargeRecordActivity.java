/*
 * Shows the user's paged history of gold recharges and gold-to-silver exchanges, and lets each row
 * be repeated. A repeated recharge opens the pay-method dialog, then toPay creates an order.
 * WeChat payment goes through WXManager. Alipay payment runs PayTask on a worker thread and
 * returns its result to mHandler on the main thread, which reports order_sn to the server on
 * success. A repeated exchange checks the gold balance, asks for confirmation, calls the exchange
 * API and shows a result dialog. EventBus is registered in initData for sticky PayMsgBean events
 * and unregistered in onDestroy; order_sn is shared between toPay and noticeService.
 */
package com.selrovik.yb.activity.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListAdapter;

import com.alipay.sdk.app.PayTask;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.MyListActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.PayBean;
import com.selrovik.yb.bean.ZFBResultBean;
import com.selrovik.yb.bean.eventbusbean.PayMsgBean;
import com.selrovik.yb.bean.store.RechargeRecordBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WXManager;
import com.selrovik.yb.views.dialog.ExchangeResultDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.PaySelectDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能描述： 充值记录
 **/
public class RechargeRecordActivity extends MyListActivity<RechargeRecordBean> {

    /**
     * The gold icon marks the amount a recharge row bought; the mini gold icon marks the cost in
     * exchange rows, and the silver icon marks what an exchange gave.
     */
    private Drawable leftGoldDraw;
    private Drawable leftGoldMinDraw;
    private Drawable leftGoldminiDraw;
    private Drawable leftSilverDraw;

    /**
     * The three dialogs are built on first use and reused afterwards.
     */
    private MyDialog mExchangeSilverDialog;
    private ExchangeResultDialog exchangeResultDialog;
    private PaySelectDialog paySelectDialog;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The order from the latest toPay; noticeService reports it once Alipay says the payment
     * succeeded.
     */
    private String order_sn;
    //阿里支付宝-----------------------------------------------
    // 支付宝回调handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in toAlibaba.
                    ZFBResultBean payResult = new ZFBResultBean((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    ILog.x(getTAG() + " : result " + payResult.toString());
                    // 获取结果码
                    String resultStatus = payResult.resultStatus;
                    // Only status "9000" counts as paid and reports the order; "6001" gets the
                    // cancel toast, and any other status, empty included, gets the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast(getString(R.string.pay_succ));
                        noticeService();
                    } else if (TextUtils.equals(resultStatus, "6001")) {//取消支付
                        showToast(getString(R.string.pay_cancel));
                    } else {
                        showToast(getString(R.string.pay_fail));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so EventBus is registered and the icons are loaded before the list
        // can draw a row.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // A second register of the same object makes EventBus throw, so this must run only once
        // per instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
        leftGoldMinDraw = getResources().getDrawable(R.mipmap.icon_gold_mini);
        leftGoldDraw = getResources().getDrawable(R.mipmap.icon_gold);
        leftGoldminiDraw = getResources().getDrawable(R.mipmap.icon_gold_mini);
        leftSilverDraw = getResources().getDrawable(R.mipmap.icon_silver);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.my_recharge_record));
    }

    @Override
    protected void getListData() {
        // On success the totals are updated and dataList is refilled with only this page's rows.
        // setAdapter then decides whether that page replaces or extends what is shown.
        RetrofitShop.getInstance().getRechargeRecord(currentPage,new BaseObserver<BaseListBean<RechargeRecordBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<RechargeRecordBean>> baseResponse) {
                totalPage = baseResponse.result.total_page;
                totalRows = baseResponse.result.total_row;
                dataList.clear();
                dataList.addAll(baseResponse.result.lists);
                ILog.d(getTAG(), "onSuccess: " + baseResponse.toString());
                setAdapter();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                ILog.d(getTAG(), "onFailure: " + baseResponse.toString());
                // Failure still calls setAdapter, so the list view is set up even when no rows
                // came back.
                setAdapter();
            }
        });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<RechargeRecordBean>(this,R.layout.item_record_layout,dataList) {
                @Override
                protected void convert(ViewHolder viewHolder, RechargeRecordBean object, int pos) {
                    // Type 1 is a gold recharge and type 2 a gold-to-silver exchange. A success
                    // value of 2 reads as successful, and any other value as failed.
                    if (object.recharge_order_type == 1) {//金丙充值
                        viewHolder.setText(R.id.tv_recharge_state,object.recharge_order_success == 2?"充值成功":"充值失败");
                        viewHolder.setText(R.id.tv_createtime,"充值时间：" + object.create_at);
                        float price = NumUtil.floatValueOf(object.recharge_order_money);
                        // Rows are reused, so the gold icon an exchange row put on tv_price must
                        // be removed here.
                        viewHolder.setCompoundDrawablesWithIntrinsicBounds(R.id.tv_price,null,null,null,null);
                        // Two decimals are always shown: a price of 12.5 becomes ￥12.50.
                        viewHolder.setText(R.id.tv_price,"￥" + String.format("%.2f", price));
                        viewHolder.setCompoundDrawablesWithIntrinsicBounds(R.id.tv_recharge_num,leftGoldDraw,null,null,null);
                        viewHolder.setText(R.id.tv_again,"再次充值");
                    }else if (object.recharge_order_type == 2){//金丙兑换银丙
                        viewHolder.setText(R.id.tv_recharge_state,object.recharge_order_success == 2?"兑换成功":"兑换失败");
                        viewHolder.setText(R.id.tv_createtime,"兑换时间：" + object.create_at);
                        viewHolder.setCompoundDrawablesWithIntrinsicBounds(R.id.tv_price,leftGoldminiDraw,null,null,null);
                        // The exchange cost is cut to a whole number by the cast: 12.7 shows as
                        // 12.
                        viewHolder.setText(R.id.tv_price,String.valueOf((int)NumUtil.floatValueOf(object.recharge_order_money)));
                        viewHolder.setCompoundDrawablesWithIntrinsicBounds(R.id.tv_recharge_num,leftSilverDraw,null,null,null);
                        viewHolder.setText(R.id.tv_again,"再次兑换");
                    }

                    String str = String.valueOf(object.recharge_order_gold);
                    viewHolder.setText(R.id.tv_recharge_num,str);
                    viewHolder.setOnClickListener(R.id.tv_again,  view -> {

                        // A recharge reopens payment with the row's price and tier id. An exchange
                        // first compares the balance: with gold_coin 5 and a cost of 10, the
                        // shortage dialog appears instead.
                        if (object.recharge_order_type == 1) {
                            showPaySelectDialog(object.recharge_order_money,object.exchange_id);
                        }else if (object.recharge_order_type == 2) {
                            //判断金丙是否够
                            if (UserInfo.get().gold_coin < NumUtil.intValueOf(object.recharge_order_money)) {
                                showOverDialog();
                            }else {
                                //弹框提醒用户是否兑换
                                showExchangeSilverDialog(object.recharge_order_money,object.recharge_order_gold,object.exchange_id);
                            }
                        }

                    });
                }
            };
            setListView(mAdapter);
        } else {
            // Later pages reapply the list settings; setListView only attaches the adapter if it
            // is not already attached.
            ListAdapter adapter = mBinding.lvContent.getAdapter();
            if (null != adapter) {
                setListView(adapter);
            }
            if (isClear) {
                // Reset so the next page is appended.
                isClear = false;
                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }

    private void setListView(ListAdapter adapter) {
        mBinding.lvContent.setOnItemClickListener((parent, view, position, id) -> {
        });
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mBinding.lvContent.setDivider(getResources().getDrawable(R.drawable.listview_line_shape));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
        // Attaching is skipped when the adapter is already set, because setAdapter resets the list
        // and would lose its scroll position.
        if (mBinding.lvContent.getAdapter() != adapter) {
            mBinding.lvContent.setAdapter(adapter);
        }
    }

    @Override
    protected void refreshGetData() {
        // Pages stop at totalPage: with currentPage 3 and totalPage 3, only the "no more" toast
        // appears.
        if (currentPage < totalPage) {
            currentPage++;
            getListData();
        } else {
            showToast(R.string.tips_no_more);
        }
    }


    /**
     * 银丙兑换提示框
     * @param recharge_order_money 消耗的金丙数
     * @param recharge_money 兑换得到的数量
     * @param order_type 兑换档位 id
     */
    private void showExchangeSilverDialog(String recharge_order_money,final int recharge_money,final int order_type) {
        String title = "";
        String msg = "确定兑换吗，此次兑换将\n消耗" + recharge_order_money+"个金丙";
        // The dialog is built once; after that only its message changes.
        if (mExchangeSilverDialog == null) {
            mExchangeSilverDialog = new MyDialog(this, title, msg);
        } else {
            mExchangeSilverDialog.setDataContent(msg);
        }
        // 每次重设，使确认时兑换的是当前所选记录
        mExchangeSilverDialog.setOnConfirmListener(() -> {
            // The tier id is sent as a string. On success the result dialog shows the row's gained
            // amount under the silver-exchange title (tag 2).
            RetrofitShop.getInstance().postRechargeSilverScale(""+order_type,new BaseObserver<String>(this,true) {
                @Override
                protected void onSuccess(BaseResponse<String> baseResponse) {
                    Log.d(getTAG(), "onSuccess: " + baseResponse.toString());
                    showExchangeResultDialog(recharge_money,2);
                }

                @Override
                protected void onFailure(BaseResponse baseResponse) {
                    showToast("兑换失败");
                }
            });
        });
        mExchangeSilverDialog.show();
    }




    private void showOverDialog() {
        String title = "金丙兑换银丙";
        String msg = "你的金丙不足，请先充值~";
        // A new dialog each time, with a single button showing the "got it" text.
        MyDialog dialog = new MyDialog(this, title, msg);
        dialog.setClickText("", "知道了");
        dialog.show();
    }


    /**
     * 交易结果弹框
     */
    final void showExchangeResultDialog(int oldNum,int tag) {
        String title = "";
        // Tag 0 is a gold recharge and 1 a gold exchange; any other value, such as the 2 used in
        // this file, gives the silver-exchange title.
        if (tag == 0) {
            title = "金丙充值";
        }else if (tag == 1) {
            title = "金丙兑换";
        }else {
            title = "银丙兑换";
        }
        String msg = oldNum + "";
        if (exchangeResultDialog == null) {
            exchangeResultDialog = new ExchangeResultDialog(this, title, msg);
            // Set only when the dialog is first built; confirming opens MainActivity on tab 2.
            exchangeResultDialog.setOnConfirmListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 2);
                startActivity(MainActivity.class, bundle);
            });
        } else {
            exchangeResultDialog.setDataContent(title, msg);
        }
        exchangeResultDialog.show();
    }

    /**
     * 选择支付方式
     * @param orderPrice  订单价格
     * @param recharge_money   档位 id
     */
    private void showPaySelectDialog(String orderPrice,int recharge_money) {
        if (paySelectDialog == null) {
            paySelectDialog = new PaySelectDialog(this);
            // The chosen method is matched against the localized WeChat and Alipay strings,
            // mapping to pay_type 1 and 2; any other text does nothing. The dialog's position is
            // passed on as the recharge tier.
            paySelectDialog.setListener((payWay, position) -> {
                if (payWay.equals(getString(R.string.wx))) {
                    toPay(position,1);
                } else if (payWay.equals(getString(R.string.zfb))) {
                    toPay(position,2);
                }
            });
        }
        paySelectDialog.show();
        paySelectDialog.setPrice(orderPrice,recharge_money);
    }

    /**
     * 支付
     * @param type 充值档次
     * @param pay_type 支付方式 1微信 , 2支付宝方式
     */
    private void toPay(int type,int pay_type) {
        RetrofitShop.getInstance().postRechargeGoldScale(type, pay_type, new MyObserver<PayBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<PayBean> baseResponse) {
                // Without a result there is no order to pay, so nothing is started.
                if (baseResponse == null || null == baseResponse.result) {
                    return;
                }
                //缓存订单号：充值成功后告诉服务器
                order_sn = baseResponse.result.order_sn;
                // For WeChat, a sticky PayMsgBean is posted before the payment request, so a
                // subscriber that registers later still gets it.
                if (pay_type == 1) {
                    EventBus.getDefault().postSticky(new PayMsgBean(2, order_sn));
                    WXManager.getInstance(RechargeRecordActivity.this).goServiceQuestPayInfo(baseResponse.result);
                }else if (pay_type == 2) {
                    // For Alipay, the order's body string is handed to toAlibaba as the signed
                    // order data.
                    toAlibaba(baseResponse.result.body);
                }
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends. Its result map is therefore posted back as
     * an SDK_PAY_FLAG message, not handled on this thread.
     */
    private void toAlibaba(final String price) {
        /**
         完整的符合支付宝参数规范的订单信息
         */
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(price, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 告诉服务器 充值结果
     */
    private void noticeService() {
        // With no stored order there is nothing to report. Otherwise App is first told to refresh
        // the user info, then the server is asked for the order's result.
        if (!StringUtils.isEmpty(order_sn)) {
            App.isNeedUpdateUserInfo = true;
            RetrofitShop.getInstance().getRechargeResult(order_sn,new MyObserver<>(this));
        }
    }





    /**
     * 接收订阅的事件
     * 传递的 bean 类
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PayMsgBean payResultBean) {
        // Delivered on the main thread, including sticky events posted before registration. Only
        // pay_state 1 flags the user info for refresh; other states are just logged.
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + payResultBean.pay_state);
        if (payResultBean.pay_state == 1) {//支付成功
            App.isNeedUpdateUserInfo = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every sticky event is removed, not only PayMsgBean, so stickies from any other sender
        // are dropped too.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
