/*
 * Shows one order passed in through the fragment arguments and lets the user copy its number,
 * track delivery, fill in a gift address or request a refund. onActivityCreated runs initData
 * first, which reads the order, binds it and starts up to three requests: fresh order detail, the
 * delivery address, and the other party of a gift order. It then runs initView, which fills the
 * state text, buttons, goods name and image. Each request callback stores its result in a field
 * and calls setBindData again, so the binding variables follow the latest data while setDataUI
 * runs once. The refund path goes from the reason dialog to applyRefund and then to the refund
 * list.
 */
package com.selrovik.yb.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.RefundListActivity;
import com.selrovik.yb.activity.my.order.LogisticsActivity;
import com.selrovik.yb.activity.my.order.WriteAddressActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.my.MallOrderExpress;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.MallOrderAfter;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentOrderDetailBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.dialog.SelectReasonDialog;

public class OrderDetailFragment extends ActionBarFragment<FragmentOrderDetailBinding> {

    /**
     * Set only inside setDataUI for the statuses listed there and never reset, so once true the
     * logistics link stays visible.
     */
    private boolean isShowLookLogist;//显示看物流按钮

    private OrderGoodsBean orderGoodsBean;//商品信息
    private MallOrderAddress mallOrderAddress;//地址信息
    private FriendBean friendBean;//好友信息
    private Drawable leftDrawGold;
    private Drawable leftDrawSilver;
    private ProgressDialog progressDialog;
    private SelectReasonDialog reasonDialog;//申请退款
    /**
     * Reused between refund submissions; refundMoney overwrites its order number, reason and type
     * on each call.
     */
    private MallOrderAfter mallOrderAfter;
    /**
     * Starts at 1 and is replaced by setBindData: 1 for a mall order, otherwise the base order's
     * own type, keeping its prior value if neither goods part is present. It is separate from
     * orderGoodsBean.orderType, whose value 2 drives the sender and receiver logic.
     */
    private int orderType = 1;

    public static final String GOODS_BEAN_KEY = "orderGoodsBean";

    /**
     * The order travels as a Serializable under GOODS_BEAN_KEY. initData dereferences it without a
     * null check, so the fragment needs to be created here.
     */
    public static OrderDetailFragment newInstance(OrderGoodsBean goodsBean) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GOODS_BEAN_KEY, goodsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves orderGoodsBean untouched when the arguments or the key are missing.
     */
    private void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(GOODS_BEAN_KEY)) {
                orderGoodsBean = (OrderGoodsBean) bundle.getSerializable(GOODS_BEAN_KEY);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both icons are loaded before initView runs setDataUI, which picks one of them for the
        // coin labels.
        leftDrawGold = getContext().getResources().getDrawable(R.mipmap.icon_gold_middle);
        leftDrawSilver = getContext().getResources().getDrawable(R.mipmap.icon_silver_middle);
        getArgument();
        // setBindData must run before getAddressInfo, because it sets the orderType field that the
        // address check reads.
        setBindData();
        getOrderDetail();
        getAddressInfo();
        // For a gift order the label reads receiver when the current user is the sender and giver
        // otherwise. The friend lookup takes the other party: toUserId for the sender, userId for
        // the receiver.
        if (orderGoodsBean.orderType == 2) {
            mBinding.includeOrdersn.tvRevicePersentTip
                    .setText(orderGoodsBean.userId == UserInfo.get().uid ? "接收方：" : "赠送方：");
            getFriendInfo(orderGoodsBean.userId == UserInfo.get().uid ? orderGoodsBean.toUserId : orderGoodsBean.userId);
        }
    }

    /**
     * Runs at start and again after each successful request and after an address failure,
     * rebinding every variable from the current fields. The address stays null until
     * getAddressInfo returns.
     */
    private void setBindData() {
        mBinding.setIsMineBuy(orderGoodsBean.userId == UserInfo.get().uid);
        mBinding.setOrderBean(orderGoodsBean);
        mBinding.setAddressBean(mallOrderAddress);
        mBinding.setPayType(orderGoodsBean.payType);

        if (orderGoodsBean.mallOrderGoods != null) {
            orderType = 1;//1商城订单
            // Example: 2 items at 15.5 each bind a goods price of 31.0.
            mBinding.setGoodsPrice((float) (orderGoodsBean.mallOrderGoods.goodsNum * orderGoodsBean.mallOrderGoods.goodsAmount));
            mBinding.setPayMoney((float) (orderGoodsBean.payAmount));

        } else if (orderGoodsBean.ybOrderBase != null) {
            orderType = orderGoodsBean.ybOrderBase.orderType;
            // Same product for base orders: orderPrice 3 times orderAmount 4 gives 12.0.
            mBinding.setGoodsPrice((float) (orderGoodsBean.ybOrderBase.orderPrice * orderGoodsBean.ybOrderBase.orderAmount));
            mBinding.setPayMoney(mBinding.getGoodsPrice());

        }
        mBinding.setOrderType(orderType);
        // Pay money is rebound from payAmount here for every order, so the value shown is
        // payAmount whichever branch ran above.
        mBinding.setPayMoney((float) (orderGoodsBean.payAmount));
        // The friend name is bound only after getFriendInfo has stored a result.
        if (friendBean != null) {
            mBinding.setFriendName(friendBean.nick_name);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订单详情");
        mBinding.includeAddress.btEdit.setVisibility(View.GONE);
        mBinding.includeCoupon.ivRightArrow.setVisibility(View.GONE);
        setDataUI();
        setListener();
    }

    private void setListener() {
        mBinding.btRefund.setOnClickListener(v -> {
            showSelectReasonDialog();
        });
        mBinding.btWriteAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderBean", orderGoodsBean);
            startActivity(WriteAddressActivity.class, bundle);
        });
        mBinding.includeOrdersn.btCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is whatever the order number view currently shows, not a field read
            // from the bean.
            cmb.setPrimaryClip(ClipData.newPlainText("text", mBinding.includeOrdersn.tvOrdersn.getText().toString()));
            showToast("复制成功");
        });
        mBinding.tvLookLogist.setOnClickListener(v -> {
            // The express record follows the after-sale sub-status: 303 or 304 use the replacement
            // return, 305 or 306 the replacement delivery, and 203 or 204 the return. Any other
            // value uses the normal delivery, which is also sent whenever the chosen record is
            // null.
            MallOrderExpress logist = orderGoodsBean.expressDeliver;
            if (orderGoodsBean.subStatus == 303 || orderGoodsBean.subStatus == 304) {
                logist = orderGoodsBean.expressReplaceReturn;
            } else if (orderGoodsBean.subStatus == 305 || orderGoodsBean.subStatus == 306) {
                logist = orderGoodsBean.expressReplaceDeliver;
            } else if (orderGoodsBean.subStatus == 203 || orderGoodsBean.subStatus == 204) {
                logist = orderGoodsBean.expressReturn;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("expressBean", logist == null ? orderGoodsBean.expressDeliver : logist);
            // Base orders have no mall goods, so the image URL passed is null for them.
            bundle.putString("url", orderGoodsBean.mallOrderGoods == null ? null : orderGoodsBean.mallOrderGoods.goodsImg);
            startActivity(LogisticsActivity.class, bundle);
        });
    }

    private void showSelectReasonDialog() {
        // The dialog is built once and reused, and its callback passes the chosen reason to
        // refundMoney. The showing check keeps a second tap from calling show on an open dialog.
        if (reasonDialog == null) {
            reasonDialog = new SelectReasonDialog(getContext(), content -> {
                refundMoney(content);
            });
        }
        if (reasonDialog != null && !reasonDialog.isShowing())
            reasonDialog.show();
    }

    private void refundMoney(String reason) {
        if (mallOrderAfter == null)
            mallOrderAfter = new MallOrderAfter();
        mallOrderAfter.orderSn = orderGoodsBean.orderSn;
        mallOrderAfter.content = reason;
        mallOrderAfter.afterType = 3;
        Gson gson = new Gson();
        showProgressDialog("提交中");
        // The request body is the Gson JSON of mallOrderAfter, and the order id is passed
        // separately. The progress dialog is closed in both the success and failure callbacks.
        RetrofitMy.getInstance().applyRefund(orderGoodsBean.id, gson.toJson(mallOrderAfter)
                , new MyObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        super.onSuccess(response);
                        closeProgressDialog();
                        showToast("提交成功");
                        // After 500 ms the refund list opens and the host activity finishes, so
                        // this detail screen is not kept behind it. Once the user has left, it is
                        // not opened.
                        new Handler().postDelayed(() -> {
                            if (getActivity() != null) {
                                startActivity(RefundListActivity.class);
                                getActivity().finish();
                            }
                        }, 500);
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        closeProgressDialog();
                        showToast("提交失败");
                    }
                });
    }

    private void setDataUI() {
        // The state text starts from the server's display name. orderType 1 uses the single name,
        // and orderType 2 uses the sender's or receiver's name depending on whether the current
        // user placed the order. The orderStatus checks below override it with fixed text for
        // statuses 2, 3 and 4.
        if (orderGoodsBean.orderType == 1) {
            mBinding.tvOrderStateTip.setText(orderGoodsBean.orderStatusFrontName);
        } else if (orderGoodsBean.orderType == 2) {
            mBinding.tvOrderStateTip.setText(orderGoodsBean.userId == UserInfo.get().uid ?
                    orderGoodsBean.orderStatusFrontFromName : orderGoodsBean.orderStatusFrontToName);
        }
        if (orderGoodsBean.orderStatus == 2) {
            mBinding.tvOrderStateTip.setText("等待发货");
            // With status 2 and sub-status 401, the sender sees the write_address_tip text. The
            // receiver instead gets the button that opens WriteAddressActivity.
            if (orderGoodsBean.userId == UserInfo.get().uid) {
                if (orderGoodsBean.subStatus == 401) {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText(getString(R.string.write_address_tip));
                }
            } else {
                if (orderGoodsBean.subStatus == 401) {
                    mBinding.btWriteAddress.setVisibility(View.VISIBLE);
                }
            }
        } else if (orderGoodsBean.orderStatus == 3) {
            if (orderGoodsBean.orderType == 2 && orderGoodsBean.userId == UserInfo.get().uid)
                mBinding.tvOrderStateTip.setText("等待好友收货");
            else
                mBinding.tvOrderStateTip.setText("等待收货");
        } else if (orderGoodsBean.orderStatus == 4) {
            mBinding.tvOrderStateTip.setText("已完成");
        }
        // The logistics link is shown for status 3, the listed 2xx and 3xx statuses, and a
        // finished gift order seen by its receiver. Example: status 4 on a gift order the current
        // user received sets it, but the same status seen by the sender does not.
        if (orderGoodsBean.orderStatus == 3 || orderGoodsBean.orderStatus == 201 ||
                orderGoodsBean.orderStatus == 202 || orderGoodsBean.orderStatus == 203 ||
                orderGoodsBean.orderStatus == 301 || orderGoodsBean.orderStatus == 302 ||
                orderGoodsBean.orderStatus == 303 ||
                (orderGoodsBean.orderStatus == 4 && orderGoodsBean.orderType == 2 && orderGoodsBean.userId != UserInfo.get().uid)) {
            isShowLookLogist = true;
        }
        if (orderGoodsBean.subStatus == 103) {
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.tvTip.setText(getString(orderGoodsBean.userId == UserInfo.get().uid ?
                    R.string.friend_no_revice_refund_tip : R.string.you_no_revice_refund_tip));
        }
        if (orderGoodsBean.subStatus == 204 && orderGoodsBean.orderType == 2) {
            mBinding.tvTip.setText(getString(orderGoodsBean.userId == UserInfo.get().uid ?
                    R.string.saler_refund_friend_tip : R.string.saler_refund_you_tip));
        }
        // Refunds are offered only while the order waits for shipment as a mall order: the field
        // and the bean's orderType must both be 1, and orderStatus must be 2.
        mBinding.btRefund.setVisibility((orderType == 1
                && orderGoodsBean.orderStatus == 2
                && orderGoodsBean.orderType == 1) ? View.VISIBLE : View.GONE);
        mBinding.tvLookLogist.setVisibility(isShowLookLogist ? View.VISIBLE : View.GONE);
        // Without mall goods the base order is read directly, so an order needs one of the two
        // parts. The meal-term suffix is the monthly package for 1, the yearly package for 2, and
        // nothing otherwise.
        if (orderGoodsBean.mallOrderGoods == null) {
            mBinding.tvGoodsName.setText(orderGoodsBean.ybOrderBase.orderTitle + (
                    orderGoodsBean.ybOrderBase.foodDinnerTerm == 1 ? "包月套餐" :
                            orderGoodsBean.ybOrderBase.foodDinnerTerm == 2 ? "包年套餐" :
                                    ""));
        } else {
            mBinding.tvGoodsName.setText(orderGoodsBean.mallOrderGoods.goodsName);
        }
        // Mall goods load their own image. Base orders of type 2 use the food main cover and type
        // 3 the game prop cover, with the default store image as placeholder. For other base types
        // the image and icons are left as the layout sets them.
        if (orderGoodsBean.mallOrderGoods != null) {
            GlideUtils.loadImageCenterCrop(getContext(), orderGoodsBean.mallOrderGoods.goodsImg,
                    R.mipmap.img_default_store, mBinding.ivGoods);
        } else if (orderGoodsBean.ybOrderBase != null) {
            if (orderGoodsBean.ybOrderBase.orderType == 2) {
                GlideUtils.loadImageCenterCrop(getContext(), orderGoodsBean.ybOrderBase.ybFoodMain.foodMainCoverImg,
                        R.mipmap.img_default_store, mBinding.ivGoods);
                // A pay type of "1" picks the gold icon and anything else the silver one. The same
                // icon goes on all three price labels.
                mBinding.tvGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybFoodMain.foodMainPayType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
                mBinding.includeCoupon.tvGoodsGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybFoodMain.foodMainPayType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
                mBinding.includeCoupon.tvTotalGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybFoodMain.foodMainPayType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
            } else if (orderGoodsBean.ybOrderBase.orderType == 3) {
                GlideUtils.loadImageCenterCrop(getContext(), orderGoodsBean.ybOrderBase.ybGameProp.gamePropCoverImg,
                        R.mipmap.img_default_store, mBinding.ivGoods);
                // Same choice as above, keyed on the game prop's cost type.
                mBinding.tvGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybGameProp.gamePropCostType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
                mBinding.includeCoupon.tvGoodsGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybGameProp.gamePropCostType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
                mBinding.includeCoupon.tvTotalGoldCoin.setCompoundDrawablesWithIntrinsicBounds(orderGoodsBean.ybOrderBase.ybGameProp.gamePropCostType.equals("1") ?
                        leftDrawGold : leftDrawSilver, null, null, null);
            }
        }
    }

    /**
     * The address is fetched only when the orderType field is 1, and not for a finished order the
     * current user placed. Gift orders also skip it when the current user is the sender or the
     * sub-status is 401 or 103. Example: a gift order with status 3 and sub-status 302, viewed by
     * its receiver, is fetched.
     */
    private void getAddressInfo() {
        if (orderGoodsBean == null)
            return;
        if (orderType == 1 && (orderGoodsBean.orderStatus != 4 || orderGoodsBean.userId != UserInfo.get().uid)) {
            if (orderGoodsBean.orderType == 2 && (orderGoodsBean.userId == UserInfo.get().uid
                    || orderGoodsBean.subStatus == 401 || orderGoodsBean.subStatus == 103)) {
                return;
            }
            RetrofitMy.getInstance().getAddressByOrderSn(orderGoodsBean.orderSn, 1,
                    new MyObserver<MallOrderAddress>(getContext()) {
                        @Override
                        protected void onSuccess(BaseResponse<MallOrderAddress> response) {
                            super.onSuccess(response);
                            // Stores the address and rebinds. A failure also rebinds, leaving the
                            // address as it was.
                            mallOrderAddress = response.result;
                            setBindData();
                        }

                        @Override
                        protected void onFailure(BaseResponse response) {
                            super.onFailure(response);
                            setBindData();
                        }
                    });
        }
    }

    /**
     * Only success is handled; on failure friendBean stays null and no friend name is bound.
     */
    private void getFriendInfo(int userId) {
        RetrofitMy.getInstance().getFriendInfo(userId, new MyObserver<FriendBean>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> response) {
                super.onSuccess(response);
                friendBean = response.result;
                setBindData();
            }
        });
    }

    private void getOrderDetail() {
        if (orderGoodsBean == null) {
            return;
        }
        // Orders with orderStatus below 101, such as 2, 3 or 4, keep the argument data; only 101
        // and above are reloaded.
        if (orderGoodsBean.orderStatus < 101) {
            return;
        }
        RetrofitMy.getInstance().getOrderDetail(orderGoodsBean.id, new MyObserver<OrderGoodsBean>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<OrderGoodsBean> response) {
                // The server result replaces the whole order object, but only setBindData reruns
                // here, not setDataUI.
                orderGoodsBean = response.result;
                setBindData();
            }
        });
    }

    /**
     * The dialog is created on first use and reused; each call shows it again and updates its
     * message.
     */
    private void showProgressDialog(String msg) {
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(getContext(), true);
        progressDialog.show();
        progressDialog.setMessage(msg);
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private void closeProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
