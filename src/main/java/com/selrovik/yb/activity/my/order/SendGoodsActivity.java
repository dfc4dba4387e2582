/*
 * Screen for sending goods back on a return or exchange order. It reads the order from the intent,
 * derives stage flags from its status codes, and loads the order detail, the courier list, the
 * merchant address and, for exchanges, the buyer's address over the network. Each callback stores
 * its result in a field and calls setBindData, which pushes every field and flag into the data
 * binding, so the layout shows whatever has arrived so far. Submit checks the courier and tracking
 * number through setExpressData, then posts a return or an exchange request. A Timer posts a
 * message to a Handler each second to count down the remaining time taken from the order detail.
 */
package com.selrovik.yb.activity.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.AddressListActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.my.ExpressCompanies;
import com.selrovik.yb.bean.my.MallOrderExpress;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.databinding.ActivitySendGoodsBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.popwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 邮寄商品
 */
public class SendGoodsActivity extends ActionBarActivity<ActivitySendGoodsBinding> {
    /**
     * Request code for picking an address in AddressListActivity; checked again in
     * onActivityResult.
     */
    private static final int ADDRESS_REQUEST_CODE = 103;
    /**
     * Message "what" value the timer task sends each second and the handler checks.
     */
    private static final int COUNT_DOWN_TIME = 2;
    private ProgressDialog progressDialog;
    private List<ExpressCompanies> expressCompaniesList;
    private List<ListPopupWindow.ItemData> datas;
    private ListPopupWindow listPopupWindow;
    private boolean isReturnGoods;//是否退货
    private boolean isCommit;//是否已提交
    private boolean isSalerRevice;//是否商家已收货
    private boolean isSalerSend;//是否商家已重新发货
    private boolean isFinish;//是否已完成
    private OrderGoodsBean orderGoodsBean;
    private MallOrderAddress mallOrderAddress;
    private MallOrderAddress merchAddrAddress;
    private MallOrderExpress mallOrderExpress = null;
    private Timer timer;
    /**
     * Seconds left in the countdown, set from the order detail and decremented by the handler on
     * each tick.
     */
    private int returnGoodsOutDifferTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        expressCompaniesList = new ArrayList<>();
        datas = new ArrayList<>();
        // The "orderBean" extra holds the serialized order; if it is null, all flags stay false
        // and the loaders that need the order return early.
        orderGoodsBean = (OrderGoodsBean) getIntent().getExtras().getSerializable("orderBean");
        if (orderGoodsBean != null) {
            // Order status 201, 202 or 203 marks a return; any other status is treated as an
            // exchange, which changes what is submitted and whether the buyer address is loaded.
            if (orderGoodsBean.orderStatus == 201
                    || orderGoodsBean.orderStatus == 202
                    || orderGoodsBean.orderStatus == 203) {
                this.isReturnGoods = true;
            }
            // subStatus codes set flags cumulatively: 203/303 submitted; 304 adds merchant
            // received; 305 adds merchant resent; 204/306 set all four including finished. For
            // example, subStatus 305 sets isCommit, isSalerRevice and isSalerSend but leaves
            // isFinish false.
            if (orderGoodsBean.subStatus == 203
                    || orderGoodsBean.subStatus == 303) {
                this.isCommit = true;
            }

            if (orderGoodsBean.subStatus == 304) {
                this.isCommit = true;
                this.isSalerRevice = true;
            }

            if (orderGoodsBean.subStatus == 305) {
                this.isCommit = true;
                this.isSalerRevice = true;
                this.isSalerSend = true;
            }

            if (orderGoodsBean.subStatus == 204
                    || orderGoodsBean.subStatus == 306) {
                this.isCommit = true;
                this.isSalerRevice = true;
                this.isSalerSend = true;
                this.isFinish = true;
            }
        }
        // These requests are asynchronous, so setBindData here binds the initial, mostly null
        // state and each callback rebinds when its data arrives.
        getOrderDetail();
        setBindData();
        // The courier list is only needed while the form can still be edited.
        if (!isCommit) {
            getExpressCompanies();
        }
        getMerchAddrAddress();
        if (!isReturnGoods) {//换货时需要获取收货地址
            getAddressInfo();
        }

    }

    /**
     * Pushes the current fields into the binding; it can run after every callback, in any order,
     * and show the latest combined state.
     */
    private void setBindData() {
        mBinding.setIsReturnGoods(isReturnGoods);
        mBinding.setIsSendGoods(isCommit);
        mBinding.setAddressBean(mallOrderAddress);
        mBinding.setMerchAddrBean(merchAddrAddress);
        mBinding.setIsSalerReviceGoods(isSalerRevice);
        mBinding.setIsSalerSendGoods(isSalerSend);
        mBinding.setIsFinish(isFinish);
        mBinding.setMallOrderExpress(mallOrderExpress);
        // Prefills the inputs from the express info, overwriting anything typed into them.
        if (mallOrderExpress != null) {
            mBinding.etExpressCompanies.setText(mallOrderExpress.expressName);
            mBinding.etExpressCode.setText(mallOrderExpress.expressCode);
        }
        // After submission the submit button is disabled so the same shipment is not posted again.
        if (isCommit) {
            setTitleRightBtnStatus(false);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("寄回商品");
        // A return posts only the express data; an exchange also posts the receiving address.
        setTitleRightBlueButton("提交", v -> {
            if (isReturnGoods) {
                commitReturn();
            } else {
                commitReplace();
            }
        });

        mBinding.ivNext.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The chosen address comes back through onActivityResult under ADDRESS_REQUEST_CODE.
            bundle.putInt("type", 0);
            startActivityForResult(AddressListActivity.class, bundle, ADDRESS_REQUEST_CODE);
        });

        // The field and its icon both open the courier drop-down, but only until the form is
        // submitted.
        mBinding.etExpressCompanies.setOnClickListener(v -> {
            if (!isCommit) {
                showListPop();
            }
        });

        mBinding.ivExpressCompanies.setOnClickListener(v -> {
            if (!isCommit) {
                showListPop();
            }
        });

        mBinding.btLookLogistics.setOnClickListener(v -> {
            // LogisticsActivity needs both a courier name and a tracking number, plus the goods
            // image for display.
            if (mallOrderExpress == null || mallOrderExpress.expressName == null || mallOrderExpress.expressCode == null) {
                showToast("物流信息为空");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("expressBean", mallOrderExpress);
            bundle.putString("url", orderGoodsBean.mallOrderGoods.goodsImg);
            startActivity(LogisticsActivity.class, bundle);
        });

        // Tracks the merchant's resend shipment through expressReplaceDeliver rather than the
        // buyer's own express info.
        mBinding.includeOrderPro.btLookNewLogistics.setOnClickListener(v -> {
            if (orderGoodsBean.expressReplaceDeliver == null) {
                showToast("物流信息为空");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("expressBean", orderGoodsBean.expressReplaceDeliver);
            bundle.putString("url", orderGoodsBean.mallOrderGoods.goodsImg);
            startActivity(LogisticsActivity.class, bundle);
        });
    }

    private void getOrderDetail() {
        if (orderGoodsBean == null) return;
        RetrofitMy.getInstance().getOrderDetail(orderGoodsBean.id, new MyObserver<OrderGoodsBean>(this) {

            @Override
            protected void onSuccess(BaseResponse<OrderGoodsBean> response) {
                // Replaces the intent's order with the server copy; the stage flags computed in
                // initData are not recomputed from it.
                orderGoodsBean = response.result;
                if (orderGoodsBean != null) {
                    // The server value is divided by 1000, so 90500 gives 90 seconds; null gives
                    // 0, and the first tick then stops the timer.
                    returnGoodsOutDifferTime = orderGoodsBean.returnGoodsOutDifferTime == null ? 0 : orderGoodsBean.returnGoodsOutDifferTime.intValue() / 1000;
                    // Returns read expressReturn and exchanges read expressReplaceReturn, so the
                    // form shows the shipment already recorded for this order type.
                    mallOrderExpress = isReturnGoods ? orderGoodsBean.expressReturn : orderGoodsBean.expressReplaceReturn;
                    // Repeat calls are ignored while a timer exists, so reloading the detail does
                    // not start a second countdown.
                    startCountTime();
                }
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                closeProgress();
            }
        });
    }

    private void showProgress() {
        if (progressDialog != null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    private void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The popup is created once and shares the datas list, so couriers loaded later appear after
     * notifyData; its width is matched to the container each time it opens.
     */
    private void showListPop() {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(SendGoodsActivity.this, datas);
        }
        listPopupWindow.setWidth(mBinding.flExpressCompany.getWidth());
        listPopupWindow.setOnItemClickLisenter(position -> {
            listPopupWindow.dismiss();
            // Only the display name is kept here; setExpressData looks up the matching courier
            // code from it at submit time.
            mBinding.etExpressCompanies.setText(datas.get(position).itemName);
        });
        listPopupWindow.showAsDropDown(mBinding.flExpressCompany, 0, 0);
    }

    private void getExpressCompanies() {
        RetrofitMy.getInstance().getExpressCompanies(new MyObserver<List<ExpressCompanies>>(this) {

            @Override
            protected void onSuccess(BaseResponse<List<ExpressCompanies>> response) {
                super.onSuccess(response);
                // Each success appends, and datas gets one item per courier in the same order, so
                // popup positions line up with expressCompaniesList.
                expressCompaniesList.addAll(response.result);
                for (ExpressCompanies item : expressCompaniesList) {
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    datas.add(new ListPopupWindow.ItemData(item.expressName));
                }
                if (listPopupWindow != null) {
                    listPopupWindow.notifyData();
                }

            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }


    /**
     * 通过订单号查询订单地址信息
     */
    private void getAddressInfo() {
        if (orderGoodsBean == null) return;
        // The address kind requested depends on isCommit, which at this point reflects only the
        // status from the intent.
        RetrofitMy.getInstance().getAddressByOrderSn(orderGoodsBean.orderSn, isCommit ? 2 : 1, new MyObserver<MallOrderAddress>(this) {

            @Override
            protected void onSuccess(BaseResponse<MallOrderAddress> response) {
                super.onSuccess(response);
                mallOrderAddress = response.result;
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                // Rebinds even on failure so the flags and other loaded data still reach the view.
                setBindData();
            }
        });
    }

    private void getMerchAddrAddress() {
        if (orderGoodsBean == null) return;
        RetrofitMy.getInstance().getMerchantAddressById(orderGoodsBean.merchantAddressId, new MyObserver<MallOrderAddress>(this) {

            @Override
            protected void onSuccess(BaseResponse<MallOrderAddress> response) {
                super.onSuccess(response);
                merchAddrAddress = response.result;
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                setBindData();
            }
        });
    }

    //提交换货物流信息
    private void commitReplace() {
        // An exchange needs a receiving address, either loaded from the order or picked from the
        // list.
        if (mallOrderAddress == null) {
            showToast("请选择收货地址");
            return;
        }
        if (!setExpressData()) {
            return;
        }
        // Exchange submissions tag the express as type 3 and returns as type 2; the address is
        // tagged type 2, and both objects are sent as JSON strings.
        mallOrderExpress.expressType = 3;
        Gson gson = new Gson();
        mallOrderAddress.type = 2;
        RetrofitMy.getInstance().replaceGoods(orderGoodsBean.id, gson.toJson(mallOrderAddress), gson.toJson(mallOrderExpress), new MyObserver<Object>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast("提交成功");
                // On success the form is locked locally without reloading the order.
                isCommit = true;
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("提交失败");
            }
        });
    }

    //提交退货物流信息
    private void commitReturn() {
        if (!setExpressData()) {
            return;
        }

        mallOrderExpress.expressType = 2;
        Gson gson = new Gson();
        RetrofitMy.getInstance().returnGoods(orderGoodsBean.id, gson.toJson(mallOrderExpress), new MyObserver<Object>(this) {

            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast("提交成功");
                isCommit = true;
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("提交失败");
            }
        });
    }

    /**
     * Checks the tracking number, then the courier name, showing a toast for the first one that is
     * empty and returning false so the caller stops. Reuses an existing mallOrderExpress, so
     * fields from the server copy are kept.
     */
    private boolean setExpressData() {
        if (mBinding.etExpressCode.getText().toString() == null || mBinding.etExpressCode.getText().toString().equals("")) {
            showToast("请输入快递单号");
            return false;
        }

        if (mBinding.etExpressCompanies.getText().toString() == null || mBinding.etExpressCompanies.getText().toString().equals("")) {
            showToast("请选择快递公司");
            return false;
        }

        if (mallOrderExpress == null) {
            mallOrderExpress = new MallOrderExpress();
        }
        // Matches by exact display name; if no courier matches, for example when the list failed
        // to load, expressCom keeps its previous value.
        for (ExpressCompanies item : expressCompaniesList) {
            if (item.expressName.equals(mBinding.etExpressCompanies.getText().toString())) {
                mallOrderExpress.expressCom = item.expressCom;
                break;
            }
        }
        mallOrderExpress.expressCode = mBinding.etExpressCode.getText().toString();
        mallOrderExpress.expressName = mBinding.etExpressCompanies.getText().toString();
        return true;
    }

    /**
     * Runs on the main thread, which lets the Timer's background ticks update views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN_TIME) {
                // With 2 seconds left, ticks go 2→1, then 1→0; at 0 the label method returns
                // without rewriting the text, and the next tick cancels the timer.
                if (returnGoodsOutDifferTime != 0) {
                    returnGoodsOutDifferTime--;
                    setCountDownTimeUI();
                } else {//倒计时结束
                    stopCountTime();
                }
            }
        }
    };

    private void setCountDownTimeUI() {
        if (returnGoodsOutDifferTime == 0) return;
        // The four array entries are shown as days, hours, minutes and seconds. For example, 90061
        // s shows 1天1时1分1秒, 3605 s shows 1时0分5秒, and 59 s shows 59秒.
        int[] times = DateTimeUtils.changeDayHourBySeconds(returnGoodsOutDifferTime);
        StringBuffer buffer = new StringBuffer("还剩");
        if (times[0] != 0) {
            buffer.append(times[0] + "天");
        }
        // Hours are still shown as 0 when days are present, and minutes as 0 when any larger unit
        // is present, so no unit is skipped in the middle.
        if (times[1] != 0 || (times[0] != 0 && times[1] == 0)) {
            buffer.append(times[1] + "时");
        }
        if (times[2] != 0 || times[1] != 0 || times[0] != 0) {
            buffer.append(times[2] + "分");
        }
        buffer.append(times[3] + "秒");
        mBinding.tvRemainTime.setText(buffer.toString());
    }

    /**
     * Ticks every second starting at once; the null check keeps at most one timer running.
     */
    private void startCountTime() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(COUNT_DOWN_TIME);
                }
            }, 0, 1 * 1000);
        }
    }

    private void stopCountTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancels the timer and drops queued messages so no tick updates the view after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        stopCountTime();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picked address replaces the loaded one, and the typed courier data is copied
            // into the express first so the prefill in setBindData does not wipe the inputs.
            this.mallOrderAddress = (MallOrderAddress) data.getSerializableExtra("address");
            if (mallOrderExpress == null) {
                mallOrderExpress = new MallOrderExpress();
            }
            mallOrderExpress.expressCode = mBinding.etExpressCode.getText().toString();
            mallOrderExpress.expressName = mBinding.etExpressCompanies.getText().toString();
            setBindData();
        }
    }
}
