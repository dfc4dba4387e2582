/*
 * Shows a confirmation and payment screen for one goods item, either as a new purchase or gift
 * built from newInstance arguments, or as an existing order passed in as an OrderGoodsBean.
 * initData reads the arguments and starts requests for the order detail, address list and gift
 * friend. Each callback writes into the shared fields and calls setBindData, which pushes them
 * into the binding. The confirm button opens PaySelectDialog, whose choice picks pay type 1 or 2;
 * an order is created unless one already exists, and toPay asks the server for signed payment data
 * for the matching SDK. Payment results arrive through mHandler for the PayTask path or through
 * the PayMsgBean event; the handled states show a toast and open CategoryOrderActivity. For
 * existing orders a Timer ticks mHandler every second to count down payTimeSecond, and
 * onDestroyView undoes both the EventBus registration and the timer.
 */
package com.selrovik.yb.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.AddressListActivity;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.activity.social.MyFriendsActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.PayBean;
import com.selrovik.yb.bean.StorePayBean;
import com.selrovik.yb.bean.ZFBResultBean;
import com.selrovik.yb.bean.eventbusbean.PayMsgBean;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.MallOrderGoods;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentOrderPayBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.WXManager;
import com.selrovik.yb.views.dialog.PaySelectDialog;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单fragment
 */
public class OrderPayFragment extends ActionBarFragment<FragmentOrderPayBinding> {

    /**
     * Bundle keys shared by the newInstance factories and getArgument; a value is only restored
     * when both sides use the same key.
     */
    private static final String ORDER_BEAN_KEY = "orderBean";
    public static final String GOODS_BEAN_KEY = "mallOrderGoods";
    public static final String IS_GIVE_KEY = "isGive";
    private static final String STOCK_KEY = "stock";

    /**
     * True for a gift order. For a new order it comes from IS_GIVE_KEY, and for an existing order
     * from orderType == 2. It switches the confirm label, the friend requirement, and presentOrder
     * versus commitOrder.
     */
    private boolean isGive;
    /**
     * Message.what values handled by mHandler; they must differ because the payment result and the
     * count-down tick share one handler.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付返回的code
    private static final int COUNT_DOWN_TIME = 2;
    /**
     * Seconds left to pay. It is set from the order detail's millisecond difference and
     * decremented once per tick; while it is 0, setCountDownTimeUI shows the cancelled state.
     */
    private int payTimeSecond = 0;//订单的倒计时事件
    /**
     * Request code for the address picker; onActivityResult uses it to tell this result apart from
     * the friend picker's.
     */
    private static final int ADDRESS_REQUEST_CODE = 103;

    private PaySelectDialog paySelectDialog;

    /**
     * Non-null only while the count-down runs. startCountTime checks it to avoid scheduling twice,
     * and stopCountTime nulls it.
     */
    private Timer timer;

    /**
     * Recomputed on every setBindData call and passed both to the dialog and to toPay.
     */
    private float payMoney;//应付款金额
    private float goodsPrice;//商品总价
    /**
     * Upper bound for the quantity plus button. It stays 0 when the fragment comes from the
     * OrderGoodsBean factory, and 0 blocks adding entirely.
     */
    private int goodsStock = 0;//商品库存

    private FriendBean presentFriendBean;//赠送的人

    private MallOrderAddress selectAddress;//选中的地址


    private MallOrderGoods mallOrderGoods;//商品信息
    /**
     * Non-null means an existing order: creation calls are skipped, the address edit is hidden and
     * the count-down runs. getOrderDetail replaces it with the server copy.
     */
    private OrderGoodsBean orderGoodsBean;

    /**
     * 事件订阅
     * 支付结果的eventbus
     *
     * @param payMsgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PayMsgBean payMsgBean) {
        // Any pay_state other than the three listed is ignored, so no toast appears and no
        // navigation happens.
        switch (payMsgBean.pay_state) {
            case 2://支付成功
                showToast(getString(R.string.pay_succ));
                startActivity(new Intent(getContext(), CategoryOrderActivity.class));
                break;
            case 3://取消支付
                showToast(getString(R.string.pay_cancel));
                startActivity(new Intent(getContext(), CategoryOrderActivity.class));
                break;
            case 4://支付失败
                showToast(getString(R.string.pay_fail));
                startActivity(new Intent(getContext(), CategoryOrderActivity.class));
                break;
        }
    }

    /**
     * Factory for a new order; stock bounds the quantity buttons. No ORDER_BEAN_KEY is stored, so
     * the fragment treats the order as still to be created.
     */
    public static OrderPayFragment newInstance(boolean isGive, MallOrderGoods mallOrderGoods,int stock) {
        OrderPayFragment shoppingCartFragment = new OrderPayFragment();
        Bundle fragBundle = new Bundle();
        fragBundle.putSerializable(GOODS_BEAN_KEY, mallOrderGoods);
        fragBundle.putBoolean(IS_GIVE_KEY, isGive);
        fragBundle.putInt(STOCK_KEY,stock);
        shoppingCartFragment.setArguments(fragBundle);
        return shoppingCartFragment;
    }

    /**
     * Factory for an existing order. getArgument derives the goods and the gift flag from the
     * bean, and the stock stays 0.
     */
    public static OrderPayFragment newInstance(OrderGoodsBean bean) {
        OrderPayFragment shoppingCartFragment = new OrderPayFragment();
        Bundle fragBundle = new Bundle();
        fragBundle.putSerializable(ORDER_BEAN_KEY, bean);
        shoppingCartFragment.setArguments(fragBundle);
        return shoppingCartFragment;
    }

    private void getArgument() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(GOODS_BEAN_KEY)) {
                mallOrderGoods = (MallOrderGoods) args.getSerializable(GOODS_BEAN_KEY);
            }
            if (args.containsKey(IS_GIVE_KEY)) {
                isGive = args.getBoolean(IS_GIVE_KEY);
            }
            if (args.containsKey(STOCK_KEY)) {
                goodsStock = args.getInt(STOCK_KEY);
            }
            // Checked last, so an order bean overrides the goods and gift flag read above; its
            // mallOrderGoods becomes the displayed goods.
            if (args.containsKey(ORDER_BEAN_KEY)) {
                orderGoodsBean = (OrderGoodsBean) args.getSerializable(ORDER_BEAN_KEY);
                mallOrderGoods = orderGoodsBean.mallOrderGoods;
                isGive = orderGoodsBean.orderType == 2;
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay;
    }


    /**
     * Registers with EventBus before loading data so that later pay results reach getEventBusMsg;
     * the matching unregister is in onDestroyView. initData runs before initView, so the title and
     * buttons read fields already filled from the arguments.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run first, because every later step reads the fields it fills.
        getArgument();
        //获取是否有订单信息了，有的话获取订单详情
        getOrderDetail();
        // Binds once right away with what is known. The address and friend requests finish later
        // and each call setBindData again.
        setBindData();
        mBinding.btConfirm.setText(getString(isGive ? R.string.pay_and_present : R.string.pay));//设置底部内容
        if (mallOrderGoods != null) {
            GlideUtils.loadImageCenterCrop(getContext(), mallOrderGoods.goodsImg, R.mipmap.img_default_store, mBinding.ivGoods);
        }
        getAddressData();
        // For an existing gift, the friend shown is the other party: if the current user placed
        // the order, toUserId is loaded, otherwise userId.
        if (orderGoodsBean != null) {
            if (isGive) {
                //赠送的 获取赠送的好友信息
                getFriendInfo(orderGoodsBean.userId == UserInfo.get().uid ? orderGoodsBean.toUserId : orderGoodsBean.userId);
            }
        }

    }

    /**
     * Rewrites every bound value from the current fields, so callers change a field and then call
     * this instead of updating views one by one.
     */
    private void setBindData() {
        mBinding.setIsGive(isGive);
        mBinding.setAddressBean(selectAddress);
        mBinding.setFriendBean(presentFriendBean);
        mBinding.setMallOrderGoodsBean(mallOrderGoods);
        mBinding.setOrderType(1);
        mBinding.setOrderBean(orderGoodsBean);//如果是订单 直接是之前的数据bean
        mBinding.setCouponReduceAmount(orderGoodsBean == null ? 0 : orderGoodsBean.couponReduceAmount);
        mBinding.setActivityReduceAmount(orderGoodsBean == null ? 0 : orderGoodsBean.activityReduceAmount);
        //计算金额
        if (mallOrderGoods != null) {
            // For example, goodsNum 3 and goodsAmount 12.5 give 37.5. When mallOrderGoods is null,
            // goodsPrice keeps its previous value, which is 0 on the first call.
            goodsPrice = (float) (mallOrderGoods.goodsNum * mallOrderGoods.goodsAmount);
        }
        mBinding.setGoodsPrice(goodsPrice);
        payMoney = goodsPrice + 0;
        mBinding.setPayMoney(payMoney);
        // The float is concatenated into HTML, so 37.5 shows as 37.5 in red after the label.
        mBinding.tvPayPrice.setText(
                Html.fromHtml("应付￥<font color='#FF0000'>" + payMoney + "</font>")
        );
        // The friend's avatar and name are set only once a friend is known, either from
        // getFriendInfo or from the friend picker.
        if (presentFriendBean != null) {
            GlideUtils.loadImageCenterCrop(getContext(), presentFriendBean.avatar_url, R.mipmap.img_default_store, mBinding.ivFriend);
        }
        if (presentFriendBean != null) {
            mBinding.setFriendName(presentFriendBean.nick_name);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Existing orders get the detail title and lose the address edit button and coupon arrow,
        // matching the creation calls being skipped for them.
        setTitle(orderGoodsBean == null ? getString(R.string.input_order) : "订单详情");
        if (orderGoodsBean != null) {
            mBinding.includeAddress.btEdit.setVisibility(View.GONE);
            mBinding.includeCoupon.ivRightArrow.setVisibility(View.GONE);
        } else {
            mBinding.includeAddress.btEdit.setImageResource(R.drawable.icon_next);
        }
        //下单或者赠送
        mBinding.btConfirm.setOnClickListener(view -> {
            if (isGive) {//赠送的
                if (presentFriendBean == null) {
                    showToast("请先选择赠送的好友");
                } else {
                    //选择方式弹窗
                    showPaySelectDialog(payMoney);
                }
            } else {
                //选择方式弹窗
                showPaySelectDialog(payMoney);
            }
        });
        mBinding.llShowAddress.setOnClickListener(view -> {
            Bundle fragBundle = new Bundle();
            fragBundle.putInt("type", 0);
            // The picked address comes back through onActivityResult under ADDRESS_REQUEST_CODE.
            startActivityForResult(AddressListActivity.class, fragBundle, ADDRESS_REQUEST_CODE);
        });
        //好友选择
        mBinding.btSelect.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyFriendsActivity.class);
            intent.putExtra("from", OrderPayFragment.class.getSimpleName());
            startActivityForResult(intent, 0x7D65);
        });
        mBinding.btChange.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyFriendsActivity.class);
            intent.putExtra("from", OrderPayFragment.class.getSimpleName());
            startActivityForResult(intent, 0x7D65);
        });
        //商品数量加减
        mBinding.btCbAdd.setOnClickListener(view -> {
            if (goodsStock != 0 && mallOrderGoods.goodsNum < goodsStock) {
                ++mallOrderGoods.goodsNum;
                mBinding.tvCbNum.setText(String.valueOf(mallOrderGoods.goodsNum));
                setBindData();
            }
        });
        // The count never drops below 1, and each change recalculates the price through
        // setBindData.
        mBinding.btCbSub.setOnClickListener(view -> {
            if (mallOrderGoods.goodsNum > 1) {
                --mallOrderGoods.goodsNum;
                mBinding.tvCbNum.setText(String.valueOf(mallOrderGoods.goodsNum));
                setBindData();
            }
        });

    }

    /**
     * Only existing orders show the count-down. At 0 the order is shown as cancelled and the pay
     * bar is hidden. Otherwise DateTimeUtils splits the seconds into three values, shown as hours,
     * minutes and seconds.
     */
    private void setCountDownTimeUI() {
        if (orderGoodsBean == null) {
            return;
        }
        if (payTimeSecond == 0) {
            mBinding.tvOrderStateTip.setText("已取消");
            mBinding.tvPayTimeTip.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.GONE);
        } else {
            int[] times = DateTimeUtils.changeHourBySeconds(payTimeSecond);
            mBinding.tvPayTimeTip.setText("剩余" + times[0] + "时" + times[1] + "分" + times[2] + "秒自动关闭");
            mBinding.tvPayTimeTip.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取地址数据
     */
    public void getAddressData() {
        // Picks the first address with isDefault 1. If none is the default, an address selected
        // earlier is kept, or the first entry is used when none was selected. An empty or null
        // list clears the selection, and a failure still rebinds with the current fields.
        RetrofitMy.getInstance().getUserAddressList(UserInfo.get().uid, new MyObserver<List<MallOrderAddress>>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<List<MallOrderAddress>> baseResponse) {
                super.onSuccess(baseResponse);
                if (baseResponse.result == null || baseResponse.result.size() == 0) {
                    selectAddress = null;
                } else {
                    for (MallOrderAddress bean : baseResponse.result) {
                        if (bean.isDefault == 1) {
                            selectAddress = bean;
                            break;
                        }
                    }
                    if (selectAddress == null) {
                        selectAddress = baseResponse.result.get(0);
                    }

                }
                setBindData();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
                setBindData();
            }
        });
    }

    /**
     * On success it stores the friend and rebinds so the avatar and name appear. With no onFailure
     * override, a failed request leaves presentFriendBean as it was.
     */
    private void getFriendInfo(int userId) {
        RetrofitMy.getInstance().getFriendInfo(userId, new MyObserver<FriendBean>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> baseResponse) {
                super.onSuccess(baseResponse);
                presentFriendBean = baseResponse.result;
                setBindData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x7D65 is the request code both friend buttons use. Results other than RESULT_OK leave
        // the current friend and address untouched.
        if (requestCode == 0x7D65) {
            if (resultCode == Activity.RESULT_OK) {
                presentFriendBean = data.getParcelableExtra("friend");
                setBindData();
            }
        } else if (requestCode == ADDRESS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                selectAddress = (MallOrderAddress) data.getSerializableExtra("address");
                setBindData();
            }
        }
    }


    /**
     * 显示支付方式弹窗
     *
     * @param price 应付金额
     */
    private void showPaySelectDialog(float price) {
        // The dialog and its listener are built once and reused. The listener reads isGive when a
        // choice is made, not when it is created. The chosen label is matched against the wx and
        // zfb strings, mapping to pay types 2 and 1, the values toPay checks.
        if (paySelectDialog == null) {
            paySelectDialog = new PaySelectDialog(getContext());
            paySelectDialog.setListener((from, position) -> {
                if (from.equals(getString(R.string.wx))) {
                    if (isGive) {//赠送的
                        presentOrder(2);
                    } else {
                        commitOrder(2);
                    }
                } else if (from.equals(getString(R.string.zfb))) {
                    if (isGive) {//赠送的
                        presentOrder(1);
                    } else {
                        commitOrder(1);
                    }

                }
            });
        }
        // The price is set on every show, because payMoney can change with the quantity between
        // openings.
        paySelectDialog.show();
        paySelectDialog.setPrice(price);
    }

    /**
     * 赠送商品接口
     */
    private void presentOrder(int type) {
        // An existing order is paid again by its orderSn without creating a new one. Otherwise the
        // goods are sent as JSON with the sender's and the friend's uid, and the returned orderSn
        // is paid with the same type.
        if (orderGoodsBean != null) {
            toPay(type, payMoney, orderGoodsBean.orderSn);
            return;
        }
        Gson gson = new Gson();
        RetrofitShop.getInstance().presentOrder(
                UserInfo.get().uid, presentFriendBean.uid
                , gson.toJson(mallOrderGoods)
                , 1, mallOrderGoods.goodsName,
                new MyObserver<OrderGoodsBean>(getContext()) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderGoodsBean> baseResponse) {
                        super.onSuccess(baseResponse);
                        toPay(type, payMoney, baseResponse.result.orderSn);
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        super.onFailure(baseResponse);
                        showToast("提交失败");
                    }
                });
    }

    /**
     * 下单请求
     */
    private void commitOrder(int type) {
        // Reuses an existing orderSn the same way presentOrder does. A new order sends the
        // selected address and the goods as JSON. The dialog is dismissed on both outcomes, before
        // paying or showing the failure toast.
        if (orderGoodsBean != null) {
            toPay(type, payMoney, orderGoodsBean.orderSn);
            return;
        }

        Gson gson = new Gson();
        RetrofitShop.getInstance().commitOrder(
                UserInfo.get().uid, gson.toJson(selectAddress)
                , gson.toJson(mallOrderGoods)
                , 1, mallOrderGoods.goodsName,
                new MyObserver<OrderGoodsBean>(getContext()) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderGoodsBean> baseResponse) {
                        super.onSuccess(baseResponse);
                        if (paySelectDialog != null && paySelectDialog.isShowing()) {
                            paySelectDialog.dismiss();
                        }
                        toPay(type, payMoney, baseResponse.result.orderSn);
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        super.onFailure(baseResponse);
                        if (paySelectDialog != null && paySelectDialog.isShowing()) {
                            paySelectDialog.dismiss();
                        }
                        showToast("提交失败");
                    }
                });
    }

    /**
     * 发起支付流程
     *
     * @param orderSn 订单号
     */
    private void toPay(int type, float payMoney, String orderSn) {

        // Type 1 requests signed data for the PayTask path; type 2 requests the fields that are
        // built into a PayBean for WXManager. Any other type does nothing. Both paths use the
        // payMoney argument, not the field.
        if (type == 1) {//支付宝支付
            RetrofitShop.getInstance().alipayApply(UserInfo.get().uid, orderSn, payMoney,
                    new MyObserver<StorePayBean>(getActivity()) {
                        @Override
                        protected void onSuccess(BaseResponse<StorePayBean> baseResponse) {
                            toAlibaba(baseResponse.result.applySignData);
                        }

                        @Override
                        protected void onFailure(BaseResponse baseResponse) {
                            super.onFailure(baseResponse);
                            showToast("支付失败");
                        }
                    });

        } else if (type == 2) {//微信支付
            RetrofitShop.getInstance().wxApply(UserInfo.get().uid, orderSn, payMoney,
                    new MyObserver<StorePayBean>(getActivity()) {
                        @Override
                        protected void onSuccess(BaseResponse<StorePayBean> baseResponse) {
                            PayBean response = new PayBean(
                                    baseResponse.result.appid,
                                    baseResponse.result.partnerid,
                                    baseResponse.result.prepayid,
                                    baseResponse.result.noncestr,
                                    baseResponse.result.timestamp,
                                    baseResponse.result.packageValue,
                                    baseResponse.result.sign, orderSn);
                            WXManager.getInstance(getContext()).goServiceQuestPayInfo(response);
                        }

                        @Override
                        protected void onFailure(BaseResponse baseResponse) {
                            super.onFailure(baseResponse);
                            showToast("支付失败");
                        }
                    });

        }
    }

    /**
     * 调用支付宝支付
     *
     * @param result 签名后的订单信息
     */
    private void toAlibaba(String result) {
        // The worker only collects the result map and posts it with SDK_PAY_FLAG; the toast and
        // navigation happen in handleMessage, not on this thread.
        Runnable alipayRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> resultMap = alipay.payV2(result, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = resultMap;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(alipayRunnable);
        payThread.start();
    }

    /**
     * 如果包含订单信息，则去刷新 倒计时事件
     */
    private void getOrderDetail() {
        // With no order, or with orderStatus 5, no request is made and the count-down UI is drawn
        // with payTimeSecond at 0. That shows nothing for a new order and the cancelled state for
        // an existing one.
        if (orderGoodsBean == null || orderGoodsBean.orderStatus == 5) {
            setCountDownTimeUI();
            return;
        }
        RetrofitMy.getInstance().getOrderDetail(orderGoodsBean.id, new MyObserver<OrderGoodsBean>(getContext(), true) {
            @Override
            protected void onSuccess(BaseResponse<OrderGoodsBean> baseResponse) {
                orderGoodsBean = baseResponse.result;
                if (orderGoodsBean != null) {
                    // The server gives milliseconds, and integer division yields whole seconds, so
                    // 90500 becomes 90. A null difference gives 0, so the first tick shows the
                    // cancelled state.
                    payTimeSecond = orderGoodsBean.payOutTimeDifferTime == null ? 0 : orderGoodsBean.payOutTimeDifferTime.intValue() / 1000;
                    startCountTime();
                }
            }

            // Failures are ignored, so the count-down never starts.
            @Override
            protected void onFailure(BaseResponse baseResponse) {
            }
        });
    }

    /**
     * Schedules one tick per second, starting immediately. The TimerTask runs on the timer's own
     * thread, so it only posts COUNT_DOWN_TIME and leaves the view updates to mHandler.
     */
    private void startCountTime() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(COUNT_DOWN_TIME);
                }
            }, 0, 1000);
        }
    }

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * creates the fragment. Both the pay worker and the timer post here, so the view work happens
     * on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    ZFBResultBean payResult = new ZFBResultBean((Map<String, String>) msg.obj);
                    ILog.x(getTAG() + " : result " + payResult.toString()); // 支付宝返回此次支付结果
                    // Status 9000 leads to the success toast and 6001 to the cancel toast. Any
                    // other status, including null, shows the failure toast, and every case then
                    // opens CategoryOrderActivity.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        showToast(getString(R.string.pay_succ));
                    } else if (TextUtils.equals(payResult.resultStatus, "6001")) {
                        showToast(getString(R.string.pay_cancel));
                    } else {
                        showToast(getString(R.string.pay_fail));
                    }
                    startActivity(new Intent(getContext(), CategoryOrderActivity.class));
                    break;
                case COUNT_DOWN_TIME:
                    // Each tick first checks for zero and only then decrements. So when the count
                    // reaches 0, the cancelled UI is drawn on that tick and the timer is cancelled
                    // on the next one. If the count starts at 0, the first tick draws the cancelled
                    // UI and stops the timer.
                    if (payTimeSecond == 0) {
                        setCountDownTimeUI();
                        stopCountTime();
                    } else {
                        --payTimeSecond;
                        setCountDownTimeUI();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Cancelling and nulling the timer lets startCountTime create a new one later, and the null
     * check makes repeated calls harmless.
     */
    private void stopCountTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Removing queued COUNT_DOWN_TIME messages drops ticks the cancelled timer already posted,
        // so handleMessage does not touch the binding after the view is gone. SDK_PAY_FLAG
        // messages are not removed.
        stopCountTime();
        mHandler.removeMessages(COUNT_DOWN_TIME);
    }
}
