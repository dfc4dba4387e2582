/*
 * Binds each OrderGoodsBean to one order-list row. setBindData fills the image, the coin icons and
 * the title. setAllHide then hides every action button and the tip text. A switch on orderStatus,
 * refined by orderType, subStatus and whether the order's userId equals the current user's uid,
 * sets the state text and shows only the buttons that fit. Finally the private setListener routes
 * each button's click to the shared OnOrderListener with the row's bean and position. The reset
 * has to come before the switch, because a recycled row can still show buttons from an earlier
 * order.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ItemYbOrderBinding;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ToastUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 订单列表适配器
 * </pre>
 */

public class OrderRecycleAdapter extends YBBaseRecycleAdapter<OrderGoodsBean, ItemYbOrderBinding> {

    /**
     * Loaded once in the constructor and shared by every row. setBindData uses it as the left icon
     * when the pay or cost type equals "1", and uses leftDrawSilver otherwise.
     */
    private Drawable leftDrawGold;
    private Drawable leftDrawSilver;

    /**
     * Stays null until the public setListener is called. Every click handler checks for null, so
     * clicks before then do nothing.
     */
    private OnOrderListener listener;

    public void setListener(OnOrderListener listener) {
        this.listener = listener;
    }

    public OrderRecycleAdapter(Context context, int layoutId, List<OrderGoodsBean> mDatas) {
        super(context, layoutId, mDatas);
        // Both icons are read from resources here rather than on each bind, so a bind only picks
        // one of the two ready Drawables.
        leftDrawGold = context.getResources().getDrawable(R.mipmap.icon_gold_middle);
        leftDrawSilver = context.getResources().getDrawable(R.mipmap.icon_silver_middle);
    }

    @Override
    protected void onBind(RecycleViewHolder<ItemYbOrderBinding> holder, OrderGoodsBean data, int pos) {
        // Fills content first. Visibility is decided after this, so data fields never depend on
        // the status branch.
        setBindData(holder, data);

        // Rows are recycled, so buttons shown for a previous order must be cleared before the
        // switch re-shows the ones this status needs. tvOrderState is not reset here, which is why
        // every handled case sets it.
        setAllHide(holder);
        // Values not listed reach default, which sets no state text and shows no button, so all
        // actions stay hidden.
        switch (data.orderStatus) {
            case 1:// 待付款
                holder.mBinding.tvOrderState.setText(context.getString(R.string.wait_pay));
                holder.mBinding.btPay.setVisibility(View.VISIBLE);
                holder.mBinding.btCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 2:// 已付款
                holder.mBinding.tvOrderState.setText(context.getString(R.string.have_pay));
                //发货者
                if (data.userId == UserInfo.get().uid) {
                    // For orderType 1 the have_pay text stays and a remind-send button appears.
                    // For other types only subStatus 401 or 402 replace the text, and no button is
                    // shown.
                    if (data.orderType == 1) {
                        holder.mBinding.btRemindSend.setVisibility(View.VISIBLE);
                    } else {
                        if (data.subStatus == 401) {
                            holder.mBinding.tvOrderState.setText("你已付款,等待好友填写收货地址");
                        } else if (data.subStatus == 402) {
                            holder.mBinding.tvOrderState.setText("好友已填写收货地址，等待发货");
                        }
                    }
                } else {
                    //收货者
                    if (data.subStatus == 401) {
                        holder.mBinding.tvOrderState.setText("好友已付款,等待你填写收货地址");
                        holder.mBinding.btWriteAddress.setVisibility(View.VISIBLE);
                    } else if (data.subStatus == 402) {
                        holder.mBinding.btRemindSend.setVisibility(View.VISIBLE);
                        holder.mBinding.tvOrderState.setText("你已填写收货地址，等待商家发货");
                    }
                }
                break;
            case 3:// 待收货
                // orderType 2 picks one of two server-supplied labels by ownership: FromName for
                // the order's own user, ToName for the other party. Any other orderType sets no
                // text in this case.
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText(context.getString(R.string.saller_send_goods));
                } else if (data.orderType == 2) {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                }
                // This condition recurs below: mall orders (type 1), or type 2 orders viewed by
                // someone other than the order's userId. For example, type 2 with userId 7 viewed
                // by uid 9 passes, and logistics and confirm-receipt appear. The same order viewed
                // by uid 7 shows neither.
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.btLookLogistics.setVisibility(View.VISIBLE);
                    holder.mBinding.btConfirmReceipt.setVisibility(View.VISIBLE);
                }
                break;
            case 4:// 已完成
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText(context.getString(R.string.order_finish));
                    // The three after-sale buttons need mall goods data. A type 1 order without
                    // mallOrderGoods shows only the finished text and the delete button.
                    if(data.mallOrderGoods != null){
                        holder.mBinding.btLookLogistics.setVisibility(View.VISIBLE);
                        holder.mBinding.btAfterSale.setVisibility(View.VISIBLE);
                        holder.mBinding.btApplyTicket.setVisibility(View.VISIBLE);
                    }
                } else if (data.orderType == 2) {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                    //收货者
                    if (data.userId != UserInfo.get().uid) {
                        holder.mBinding.btLookLogistics.setVisibility(View.VISIBLE);
                        holder.mBinding.btAfterSale.setVisibility(View.VISIBLE);
                    } else {
                        //发货者

                        holder.mBinding.btApplyTicket.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Any orderType besides 1 and 2 falls back to the generic finished text with
                    // no extra buttons.
                    holder.mBinding.tvOrderState.setText(context.getString(R.string.order_finish));
                }
                // Delete is offered for every completed order, whatever its type or viewer.
                holder.mBinding.btDelete.setVisibility(View.VISIBLE);
                break;
            case 5:// 已取消
                holder.mBinding.tvOrderState.setText(context.getString(R.string.alrealty_cancle));
                holder.mBinding.btDelete.setVisibility(View.VISIBLE);
                break;
            // A refund request always offers cancelling the application plus a fixed waiting tip,
            // with no orderType or ownership check.
            case 101:// 申请退款
                holder.mBinding.tvOrderState.setText(context.getString(R.string.request_refund));
                holder.mBinding.btCancleApplication.setVisibility(View.VISIBLE);

                holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                holder.mBinding.tvTipText.setText("等待商家处理");
                break;
            case 102:// 退款成功
                // Only subStatus 103 switches to the subStatus label pair instead of orderStatus,
                // again chosen by whether the viewer owns the order. Any other value shows the
                // fixed refund_success text.
                if (data.subStatus == 103) {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.subStatusFrontFromName : data.subStatusFrontToName);
                } else {
                    holder.mBinding.tvOrderState.setText(context.getString(R.string.refund_success));
                }
                holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                holder.mBinding.tvTipText.setText("商家已退款");

                holder.mBinding.btDelete.setVisibility(View.VISIBLE);
                break;
            case 201:// 申请退货
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText("申请退货");
                } else {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                }
                // Only the viewers who can act on a return see the cancel button and the tip. The
                // order's own user on a type 2 order sees just the state text.
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.btCancleApplication.setVisibility(View.VISIBLE);

                    holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                    holder.mBinding.tvTipText.setText("等待商家处理，商家将在内处理");
                }
                break;
            case 202:// 退货中
                // Type 1 uses a fixed label. Every other type uses the ownership-based name pair,
                // unlike cases 3 and 4, which only do so for type 2.
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText("退货中");
                } else {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                }
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    // Only subStatus 203 and 202 add a button and tip text. Other values leave the
                    // tip view hidden.
                    if (data.subStatus == 203) {
                        holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                        holder.mBinding.btRefundProgress.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("已寄回商品,等待商家收货");
                    } else if (data.subStatus == 202) {
                        holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                        holder.mBinding.btSendGoods.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("商家已同意，请寄回商品");
                    }
                }
                break;
            case 203:// 退货完成
                holder.mBinding.tvOrderState.setText("退货完成");

                holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                holder.mBinding.tvTipText.setText("商家已收货退款");
                // The tip and delete button show for every viewer, while refund progress is
                // limited to the acting side.
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.btRefundProgress.setVisibility(View.VISIBLE);
                }
                holder.mBinding.btDelete.setVisibility(View.VISIBLE);
                break;
            case 301:// 申请换货
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText("申请换货");
                } else {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                }
                // The same rule as for a return request: only the acting side can cancel, and only
                // they see the tip.
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.btCancleApplication.setVisibility(View.VISIBLE);

                    holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                    holder.mBinding.tvTipText.setText("等待商家处理，商家将在内处理");
                }
                break;
            case 302:// 换货中
                if (data.orderType == 1) {
                    holder.mBinding.tvOrderState.setText("换货中");
                } else {
                    holder.mBinding.tvOrderState.setText(data.userId == UserInfo.get().uid ? data.orderStatusFrontFromName : data.orderStatusFrontToName);
                }
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    // The tip is shown before the subStatus check, so the final else has to hide
                    // it again when subStatus is outside 302 to 305.
                    holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                    if (data.subStatus == 302) {
                        holder.mBinding.btSendGoods.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("商家已同意，请寄回商品");
                    } else if (data.subStatus == 303) {
                        holder.mBinding.btExchangeProgress.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("已寄回商品,等待商家收货");
                    } else if (data.subStatus == 304) {
                        holder.mBinding.btExchangeProgress.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("商家已收货，检查商品中");
                    } else if (data.subStatus == 305) {
                        // At 305 the replacement has been sent, so confirm-receipt appears next to
                        // the progress button. Earlier substates offer only sending goods back
                        // (302) or progress (303, 304).
                        holder.mBinding.btConfirmReceipt.setVisibility(View.VISIBLE);
                        holder.mBinding.btExchangeProgress.setVisibility(View.VISIBLE);
                        holder.mBinding.tvTipText.setText("商家已寄出新商品");
                    } else {
                        holder.mBinding.tvTipText.setVisibility(View.GONE);
                    }
                }
                break;
            case 303:// 换货完成
                holder.mBinding.tvOrderState.setText("换货完成");

                // The tip is always shown here. Only its wording depends on whether the viewer is
                // the acting side or the order's own user on a type 2 order.
                holder.mBinding.tvTipText.setVisibility(View.VISIBLE);
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.tvTipText.setText("已收到新商品");
                }else{
                    holder.mBinding.tvTipText.setText("好友已收到新商品");
                }
                // This repeats the condition just above: only the acting side gets the
                // exchange-progress button.
                if (data.orderType == 1 || (data.orderType == 2 && data.userId != UserInfo.get().uid)) {
                    holder.mBinding.btExchangeProgress.setVisibility(View.VISIBLE);
                }
                holder.mBinding.btDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Listeners are rebound on every bind, so each lambda captures this row's current bean and
        // position rather than a recycled row's old values.
        setListener(holder, data, pos);
    }

    /**
     * Private overload, separate from the public setter. It attaches a fresh click handler to the
     * row and to each button. pos is the position passed at bind time, and onClickItemView is the
     * only callback that takes no position.
     */
    private void setListener(RecycleViewHolder<ItemYbOrderBinding> holder, OrderGoodsBean data, int pos) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItemView(data);
            }
        });
        // Paying opens the order as its row does: an unpaid order opens on the payment page.
        holder.mBinding.btPay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItemView(data);
            }
        });
        // Each button below only forwards to its matching listener method. Which of them a user
        // can reach is decided by the visibility set in onBind.
        holder.mBinding.btRemindSend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemindSend(data, pos);
            }
        });
        holder.mBinding.btDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeteleOrder(data, pos);
            }
        });
        holder.mBinding.btCancelOrder.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelOrder(data, pos);
            }
        });
        holder.mBinding.btAfterSale.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAfterSale(data, pos);
            }
        });
        holder.mBinding.btSendGoods.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendGoods(data, pos);
            }
        });
        holder.mBinding.btConfirmReceipt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmReceipt(data, pos);
            }
        });
        holder.mBinding.btExchangeProgress.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReplaceProgress(data, pos);
            }
        });
        holder.mBinding.btRefundProgress.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReturnProgress(data, pos);
            }
        });
        holder.mBinding.btLookLogistics.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLookLogistic(data, pos);
            }
        });
        holder.mBinding.btWriteAddress.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWriteAddress(data, pos);
            }
        });
        holder.mBinding.btCancleApplication.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancleApplication(data, pos);
            }
        });
        holder.mBinding.btApplyTicket.setOnClickListener(v -> {
            ToastUtils.showAppToast("此功能待开发");
        });
    }

    /**
     * The image source is chosen in order: mall goods first, then ybOrderBase with orderType 2
     * (food main) or 3 (game prop). For the yb types, both price TextViews get the same gold or
     * silver left icon, by comparing the pay or cost type string with "1".
     */
    private void setBindData(RecycleViewHolder<ItemYbOrderBinding> holder, OrderGoodsBean data) {
        if(data.mallOrderGoods != null) {
            GlideUtils.loadImageCenterCrop(context, data.mallOrderGoods.goodsImg, R.mipmap.img_default_store, holder.mBinding.ivOrderImg);
        }else if(data.ybOrderBase != null){
            if(data.ybOrderBase.orderType == 2){
                GlideUtils.loadImageCenterCrop(context, data.ybOrderBase.ybFoodMain.foodMainCoverImg, R.mipmap.img_default_store, holder.mBinding.ivOrderImg);
                // equals is called on the type string, so foodMainPayType is expected to be
                // non-null for type 2 orders, and gamePropCostType likewise for type 3.
                holder.mBinding.tvPayGoldCoin.setCompoundDrawablesWithIntrinsicBounds(data.ybOrderBase.ybFoodMain.foodMainPayType.equals("1") ? leftDrawGold : leftDrawSilver, null, null, null);
                holder.mBinding.tvGoldCoin.setCompoundDrawablesWithIntrinsicBounds(data.ybOrderBase.ybFoodMain.foodMainPayType.equals("1") ? leftDrawGold : leftDrawSilver, null, null, null);
            }else if(data.ybOrderBase.orderType == 3){
                GlideUtils.loadImageCenterCrop(context, data.ybOrderBase.ybGameProp.gamePropCoverImg, R.mipmap.img_default_store, holder.mBinding.ivOrderImg);
                holder.mBinding.tvPayGoldCoin.setCompoundDrawablesWithIntrinsicBounds(data.ybOrderBase.ybGameProp.gamePropCostType.equals("1") ? leftDrawGold : leftDrawSilver, null, null, null);
                holder.mBinding.tvGoldCoin.setCompoundDrawablesWithIntrinsicBounds(data.ybOrderBase.ybGameProp.gamePropCostType.equals("1") ? leftDrawGold : leftDrawSilver, null, null, null);
            }
        }

        // Without mall goods the title comes from ybOrderBase, with a suffix chosen by
        // foodDinnerTerm: 1 adds the monthly-package text, 2 the yearly one, and anything else
        // adds nothing. For example, a title "A" with term 2 becomes "A包年套餐".
        if(data.mallOrderGoods == null) {
            holder.mBinding.tvOrderTitle.setText(data.ybOrderBase.orderTitle + (data.ybOrderBase.foodDinnerTerm == 1 ? "包月套餐" : (data.ybOrderBase.foodDinnerTerm == 2 ? "包年套餐" : "")));
        }else{
            holder.mBinding.tvOrderTitle.setText(data.mallOrderGoods.goodsName);
        }
        // Hands the whole bean to the data-binding layout, which fills any fields bound in the XML
        // beyond those set here.
        holder.mBinding.setOrderBean(data);
    }

    /**
     * Hides every action button plus the tip text. Any button that onBind can show must be reset
     * here too, or it would stay visible on recycled rows whose status does not want it.
     */
    private void setAllHide(RecycleViewHolder<ItemYbOrderBinding> holder){
        holder.mBinding.btPay.setVisibility(View.GONE);
        holder.mBinding.btCancelOrder.setVisibility(View.GONE);
        holder.mBinding.btCancleApplication.setVisibility(View.GONE);
        holder.mBinding.btRemindSend.setVisibility(View.GONE);
        holder.mBinding.btExchangeProgress.setVisibility(View.GONE);
        holder.mBinding.btConfirmReceipt.setVisibility(View.GONE);
        holder.mBinding.btDelete.setVisibility(View.GONE);
        holder.mBinding.btAfterSale.setVisibility(View.GONE);
        holder.mBinding.btLookLogistics.setVisibility(View.GONE);
        holder.mBinding.btApplyTicket.setVisibility(View.GONE);
        holder.mBinding.btRefundProgress.setVisibility(View.GONE);
        holder.mBinding.btSendGoods.setVisibility(View.GONE);
        holder.mBinding.btWriteAddress.setVisibility(View.GONE);
        holder.mBinding.tvTipText.setVisibility(View.GONE);
    }

    /**
     * Host callbacks for row and button taps, each receiving the bound bean and, apart from
     * onClickItemView, its position.
     */
    public interface OnOrderListener{
        void onClickItemView(OrderGoodsBean data);
        void onRemindSend(OrderGoodsBean data, int pos);
        void onDeteleOrder(OrderGoodsBean data, int pos);
        void onCancelOrder(OrderGoodsBean data, int pos);
        void onAfterSale(OrderGoodsBean data, int pos);
        void onSendGoods(OrderGoodsBean data, int pos);
        void onConfirmReceipt(OrderGoodsBean data, int pos);
        void onReplaceProgress(OrderGoodsBean data, int pos);
        void onReturnProgress(OrderGoodsBean data, int pos);
        void onLookLogistic(OrderGoodsBean data, int pos);
        void onWriteAddress(OrderGoodsBean data, int pos);
        void onCancleApplication(OrderGoodsBean data, int pos);
    }
}
