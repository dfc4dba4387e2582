/*
 * Holds the paging state and list UI shared by the order tabs: a SpringView wrapping a
 * RecyclerView of orders, and an empty layout shown in its place when no rows are held. Subclasses
 * choose the request (all orders or by state) and install the pull and refresh listeners. Each
 * request pre-increments current, and setDatas then takes the server's page number and total,
 * clearing the rows when page 1 arrives. Adapter callbacks either open an order screen with the
 * bean in a Bundle, or call an order API after a confirm dialog and then ask the subclass to
 * reload.
 */
package com.selrovik.yb.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.order.LogisticsActivity;
import com.selrovik.yb.activity.my.order.RefundEditActivity;
import com.selrovik.yb.activity.my.order.SendGoodsActivity;
import com.selrovik.yb.activity.my.order.WriteAddressActivity;
import com.selrovik.yb.activity.store.OrderManagerActivity;
import com.selrovik.yb.adapter.recyclerview.single.OrderRecycleAdapter;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentOrderLayoutBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.selrovik.yb.views.dialog.MyDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 二级订单fragment(全部订单，待付款等fragment的父类)
 */
public class BaseOrderFragment extends ActionBarFragment<FragmentOrderLayoutBinding> implements OrderRecycleAdapter.OnOrderListener {

    /**
     * Set when the view is built and cleared by the first lazy load, so each view creation
     * triggers at most one lazyLoadData.
     */
    private boolean isCreated = false;
    private boolean isVisibleToUser = false;
    private OrderRecycleAdapter adapter;
    /**
     * Set by subclasses to restart from page 1. Called after a successful cancel, delete or
     * receipt, and when the empty layout is tapped.
     */
    protected OnRefreshListener onRefreshListener;
    /**
     * Held until listener() hands it to the SpringView, so it must be set before an initView pass
     * for pull gestures to reach it.
     */
    protected SpringView.OnFreshListener onFreshListener;
    /**
     * Last page number confirmed by the server, or 0 before any load. Each request sends
     * current+1, and setDatas overwrites it with the response's page.
     */
    protected int current = 0;
    /**
     * Page size sent with every request; together with current and totalSize it decides whether
     * load-more asks for another page.
     */
    protected int size = 5;
    protected int totalSize = 0;
    /**
     * Rows accumulated across pages; the adapter is built on this list and notified after each
     * change.
     */
    protected List<OrderGoodsBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_layout;
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        // The visibility hint may have arrived before the view existed, so a load is attempted
        // here as well as in setUserVisibleHint.
        isCreated = true;
        dolazyLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ILog.e("isVisibleToUser:"+isVisibleToUser);
        if(isVisibleToUser){
            dolazyLoad();
        }
    }

    private void dolazyLoad() {
        // Both flags must hold. Clearing isCreated means later visibility changes do not reload
        // the tab until the view is created again.
        if(isCreated && isVisibleToUser){
            isCreated = false;
            lazyLoadData();
        }
    }

    protected void lazyLoadData (){
        // Subclasses call this before their first request, so the pre-increment in the fetch
        // methods asks for page 1.
        current = 0;
    }

    public void setOnFreshListener(SpringView.OnFreshListener onFreshListener) {
        this.onFreshListener = onFreshListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paging restarts on every initView pass, including the second one that subclasses make
        // from onActivityCreated.
        current = 0;
        size = 5;
        totalSize = 0;
        hideTitleBar();
        hideStatusBar();
        initRecycleView();
        // listener() reads onFreshListener before the subclass's initView sets it. The first pass
        // therefore installs no pull listener; the later pass from the subclass's
        // onActivityCreated does.
        listener();
    }

    private void initRecycleView() {
        if (mBinding.recyclerView == null) {
            return;
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initView can run more than once on the same RecyclerView, so the divider is added only
        // when none exists, which avoids a doubled line.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(1, getResources().getColor(R.color.gray_line_minor), 1));
        }
        // The adapter is kept across passes and reattached, so rows already in datas stay shown.
        if (adapter == null) {
            adapter = new OrderRecycleAdapter(getContext(), R.layout.item_yb_order, datas);
            adapter.setListener(BaseOrderFragment.this);
        } else {
            adapter.notifyDataSetChanged();
        }
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void listener() {
        mBinding.springview.setListener(onFreshListener);
        mBinding.springview.setHeader(new DefaultHeader(getContext()));
        mBinding.springview.setFooter(new DefaultFooter(getContext()));
        // While the list is empty the SpringView is hidden, so tapping the empty layout is the way
        // to reload.
        mBinding.llEmpty.setOnClickListener(view -> {
            if (onRefreshListener!=null) {
                onRefreshListener.onRefreshData();
            }
        });
    }

    protected void getAllDataList() {
        // ++current turns the last confirmed page into the requested one: after a refresh sets
        // current to 0, page 1 is requested.
        RetrofitMy.getInstance().getAllOrderList(UserInfo.get().uid, ++current,size,new MyObserver<BaseListTwoBean<OrderGoodsBean>>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListTwoBean<OrderGoodsBean>> bean) {
                super.onSuccess(bean);
                setDatas(bean.result);
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                // On failure the page counter steps back, the rows already shown are kept, and
                // only the empty or list visibility is re-evaluated.
                current--;
                setDatas(null);
            }
        });
    }

    protected void getDataListByState(int state) {
        // Same paging and failure handling as getAllDataList, with the order state added to the
        // query; each subclass passes its own fixed state.
        RetrofitMy.getInstance().getOrderListByState(UserInfo.get().uid, ++current,size,state,new MyObserver<BaseListTwoBean<OrderGoodsBean>>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListTwoBean<OrderGoodsBean>> bean) {
                super.onSuccess(bean);
                setDatas(bean.result);
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                current--;
                setDatas(null);
            }
        });
    }

    private void setDatas(BaseListTwoBean<OrderGoodsBean> bean) {
        if (bean!=null) {
            totalSize = bean.total;
            // The server's page number replaces the local counter, so the next load-more asks for
            // the page after the one actually returned.
            current = bean.current;
            ILog.d(BaseOrderFragment.class.getSimpleName(),"Base current："+current);
            ILog.d(BaseOrderFragment.class.getSimpleName(),"Base total："+totalSize);
            // Page 1 means a fresh load, so old rows are dropped before the new ones are added;
            // later pages append.
            if(current==1){
                datas.clear();
            }
            datas.addAll(bean.records);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Also runs for a null bean after a failure. A failed first load with no rows shows the
        // empty layout, while a failed later page keeps the list.
        if (datas.size() == 0) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.springview.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.springview.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消订单
     *
     * @param bean
     */
    private void cancelOrder(OrderGoodsBean bean) {
        RetrofitMy.getInstance().cancelOrder(bean.id, new MyObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<Object> bean) {
                super.onSuccess(bean);
                showToast("取消成功");
                // Reloading through the subclass listener fetches the list again from page 1.
                if (onRefreshListener != null) {
                    onRefreshListener.onRefreshData();
                }
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                showToast("取消失败");
            }
        });
    }



    /**
     * 取消售后申请
     *
     * @param bean
     */
    private void cancelAfterSale(OrderGoodsBean bean) {
        RetrofitMy.getInstance().cancelAfterSale(bean.id, new MyObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<Object> bean) {
                super.onSuccess(bean);
                showToast("取消成功");
                if (onRefreshListener != null) {
                    onRefreshListener.onRefreshData();
                }
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                showToast("取消失败");
            }
        });
    }

    @Override
    public void onClickItemView(OrderGoodsBean bean) {
        //查看订单
        Bundle bundle = new Bundle();
        // Orders with status 1 or 5 open OrderManagerActivity with type 2 and a from key naming
        // this class. All others open it with type 1 and no from key.
        if (bean.orderStatus == 1 || bean.orderStatus==5) {
            bundle.putInt("type", 2);
            bundle.putSerializable("orderBean", bean);
            bundle.putString("from", BaseOrderFragment.class.getSimpleName());
        } else {
            bundle.putInt("type", 1);
            bundle.putSerializable("orderBean", bean);
        }
        startActivity(OrderManagerActivity.class, bundle);
    }

    @Override
    public void onRemindSend(OrderGoodsBean bean, int position) {
        //提醒发货
        RetrofitMy.getInstance().remindSendOrder(bean.id, new MyObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<Object> bean) {
                super.onSuccess(bean);
                showToast("提醒成功");
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
            }
        });
    }

    @Override
    public void onDeteleOrder(OrderGoodsBean bean, int position) {
        //删除订单
        MyDialog dialog = new MyDialog(getContext(), "是否确认删除此订单?", true);
        // The delete request is sent only after the user confirms; on success the subclass reloads
        // from page 1.
        dialog.setOnConfirmListener(() -> {
            RetrofitMy.getInstance().deleteOrder(bean.id, new MyObserver<Object>(getContext()) {
                @Override
                protected void onSuccess(BaseResponse<Object> bean) {
                    super.onSuccess(bean);
                    showToast("删除成功");
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefreshData();
                    }
                }

                @Override
                protected void onFailure(BaseResponse bean) {
                    super.onFailure(bean);
                    showToast("删除失败");
                }
            });
        });
        dialog.show();
    }

    @Override
    public void onCancelOrder(OrderGoodsBean bean, int position) {
        //取消订单
        MyDialog dialog = new MyDialog(getContext(), "确认取消订单吗?", true);
        dialog.setOnConfirmListener(() -> {
            cancelOrder(bean);
        });
        dialog.show();
    }

    @Override
    public void onAfterSale(OrderGoodsBean bean, int position) {
        //申请售后
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",bean);
        startActivity(RefundEditActivity.class,bundle);
    }

    @Override
    public void onSendGoods(OrderGoodsBean bean, int position) {
        //填写快递单号
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",bean);
        startActivity(SendGoodsActivity.class,bundle);
    }

    @Override
    public void onConfirmReceipt(OrderGoodsBean bean, int position) {
        //确认收货
        MyDialog dialog = new MyDialog(getContext(), "确定收货吗?", true);
        dialog.setOnConfirmListener(() -> {
            // An order with subStatus 305 is confirmed through replaceReceive and any other
            // through receiveOrder; both reload on success.
            if(bean.subStatus==305){
                replaceReceive(bean);
            }else{
                receiveOrder(bean);
            }
        });
        dialog.show();
    }

    @Override
    public void onReturnProgress(OrderGoodsBean bean, int position) {
        //退货进度
        Bundle bundle = new Bundle();
        // Opens the same SendGoodsActivity as onSendGoods, with the same bundle key.
        bundle.putSerializable("orderBean",bean);
        startActivity(SendGoodsActivity.class,bundle);
    }

    @Override
    public void onReplaceProgress(OrderGoodsBean bean, int position) {
        //换货进度
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",bean);
        startActivity(SendGoodsActivity.class,bundle);
    }

    @Override
    public void onLookLogistic(OrderGoodsBean bean, int position) {
        //查看物流
        Bundle bundle = new Bundle();
        // Passes only the delivery info and the goods image URL rather than the whole order.
        bundle.putSerializable("expressBean",bean.expressDeliver);
        bundle.putString("url",bean.mallOrderGoods.goodsImg);
        startActivity(LogisticsActivity.class,bundle);
    }

    @Override
    public void onWriteAddress(OrderGoodsBean bean, int position) {
        //填写收货信息
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",bean);
        startActivity(WriteAddressActivity.class,bundle);
    }

    @Override
    public void onCancleApplication(OrderGoodsBean bean, int position) {
        //取消申请
        MyDialog dialog = new MyDialog(getContext(), "确认取消申请吗?", true);
        dialog.setOnConfirmListener(() -> {
            cancelAfterSale(bean);
        });
        dialog.show();
    }

    /**
     * 确认收货
     * @param bean
     */
    private void receiveOrder(OrderGoodsBean bean) {
        RetrofitMy.getInstance().receiveOrder(bean.id, new MyObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<Object> bean) {
                super.onSuccess(bean);
                showToast("你已确认收货");
                if (onRefreshListener != null) {
                    onRefreshListener.onRefreshData();
                }
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                showToast("确认收货失败");
            }
        });
    }

    /**
     * 确认换货收货
     * @param bean
     */
    private void replaceReceive(OrderGoodsBean bean) {
        RetrofitMy.getInstance().replaceReceive(bean.id, new MyObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<Object> bean) {
                super.onSuccess(bean);
                showToast("你已确认收货");
                if (onRefreshListener != null) {
                    onRefreshListener.onRefreshData();
                }
            }

            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                showToast("确认收货失败");
            }
        });
    }


    /**
     * Implemented by each subclass to reset current to 0 and refetch its own list.
     */
    public interface OnRefreshListener {
        void onRefreshData();
    }

}
