/*
 * Shows the signed-in user's refund and after-sale orders as a paged list that grows with
 * pull-to-load and resets with pull-to-refresh. getDataListByState asks for the page after
 * current, and setDatas takes the server's page number and total, replacing the rows on page 1 and
 * appending them on later pages. The datas list is handed to OrderRecycleAdapter once, so later
 * changes only need notifyDataSetChanged. Delete, cancel-application and confirm-receipt each pass
 * through a confirmation dialog and a server call, and on success reset current to 0 so the list
 * reloads from page 1. Other row actions open order-management or shipping screens with the order
 * bean.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.order.SendGoodsActivity;
import com.selrovik.yb.activity.store.OrderManagerActivity;
import com.selrovik.yb.adapter.recyclerview.single.OrderRecycleAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityRefundListBinding;
import com.selrovik.yb.fragment.my.BaseOrderFragment;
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

public class RefundListActivity extends ActionBarActivity<ActivityRefundListBinding> implements OrderRecycleAdapter.OnOrderListener {

    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place and
     * never replaced, so the adapter keeps seeing the same object.
     */
    private List<OrderGoodsBean> datas;
    private OrderRecycleAdapter adapter;

    /**
     * Last page number loaded, as reported by the server; getDataListByState pre-increments it, so
     * 0 means the next request fetches page 1.
     */
    protected int current = 0;
    protected int size = 10;
    /**
     * Total record count from the last response, which load-more compares against to decide
     * whether another page exists.
     */
    protected int totalSize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);

        // initData has to run before initView so that datas exists when the adapter is built
        // around it.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        datas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("退款/售后");
        initRecycleView();
        listener();

        // First load: current is 0 here, so page 1 is requested.
        getDataListByState();
    }

    private void initRecycleView() {
        if (mBinding.recyclerView == null) {
            return;
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(
                new RecyclerViewDivider(
                        LinearLayoutManager.VERTICAL,
                        getResources().getColor(R.color.gray_line_minor),
                        1)
        );
        // On the first call the adapter is built around datas; on a repeat call the existing
        // adapter is only refreshed and attached again.
        if (adapter == null) {
            adapter = new OrderRecycleAdapter(this, R.layout.item_yb_order, datas);
        } else {
            adapter.notifyDataSetChanged();
        }
        mBinding.recyclerView.setAdapter(adapter);
        // Routes row button taps to this activity's OnOrderListener methods.
        adapter.setListener(this);
    }

    private void listener() {
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reset so the pre-increment asks for page 1 and setDatas then clears the old
                // rows.
                current = 0;
                getDataListByState();
                // The spinner closes after a fixed second, whether or not the request has returned
                // by then.
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                // Fetches only while pages loaded times page size is below the total; for example
                // current 2, size 10, total 25 gives 20 < 25, so page 3 is requested, while a
                // total of 20 stops.
                if (current * size < totalSize) {
                    getDataListByState();
                }
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
    }

    private void setDatas(BaseListTwoBean<OrderGoodsBean> result) {
        // The server's page number overwrites the local counter, keeping it in step with what was
        // actually returned.
        totalSize = result.total;
        current = result.current;
        ILog.d(BaseOrderFragment.class.getSimpleName(), "Base current：" + current);
        ILog.d(BaseOrderFragment.class.getSimpleName(), "Base total：" + totalSize);
        // Page 1 replaces the rows, which is how a refresh or a reset to 0 drops stale orders;
        // later pages append.
        if (current == 1) {
            datas.clear();
        }
        datas.addAll(result.records);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // With no rows, the empty view takes the place of both the refresh container and the list.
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
     * 加载下一页退款/售后订单
     */
    protected void getDataListByState() {
        // The pre-increment asks for the page after the last one loaded; the comma-separated
        // string is passed as given as the state argument.
        RetrofitMy.getInstance().getRefundOrderListByState(UserInfo.get().uid,
                ++current, size, "101,102,201,202,203,301,302,303", new MyObserver<BaseListTwoBean<OrderGoodsBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListTwoBean<OrderGoodsBean>> response) {
                        super.onSuccess(response);
                        setDatas(response.result);
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        // Rolls back the pre-increment so the next attempt asks for the same page
                        // again.
                        current--;
                    }
                });
    }

    /**
     * 删除
     */
    private void deleteOrder(OrderGoodsBean data) {
        RetrofitMy.getInstance().deleteOrder(data.id, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast("删除成功");
                // Reset so the list reloads from page 1 and no longer shows the deleted order.
                current = 0;
                getDataListByState();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("删除失败");
            }
        });
    }

    /**
     * 取消售后申请
     */
    private void cancelAfterSale(OrderGoodsBean data) {
        RetrofitMy.getInstance().cancelAfterSale(data.id, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast("取消成功");
                // Reset and reload from page 1 so the order's changed state is shown.
                current = 0;
                getDataListByState();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("取消失败");
            }
        });
    }

    /**
     * 确认收货
     */
    private void receipt(OrderGoodsBean data) {
        RetrofitMy.getInstance().replaceReceive(data.id, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast("你已确认收货");
                // Reset and reload from page 1 so the order's changed state is shown.
                current = 0;
                getDataListByState();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                showToast("确认收货失败");
            }
        });
    }


    @Override
    public void onClickItemView(OrderGoodsBean bean) {
        Bundle bundle = new Bundle();
        // OrderManagerActivity receives type 1 together with the serialized order bean.
        bundle.putInt("type", 1);
        bundle.putSerializable("orderBean", bean);
        startActivity(OrderManagerActivity.class, bundle);
    }

    @Override
    public void onDeteleOrder(OrderGoodsBean bean, int position) {
        // The delete request runs only if the user confirms the dialog.
        MyDialog myDialog = new MyDialog(this, "是否确认删除此订单?", true);
        myDialog.setOnConfirmListener(() -> {
            deleteOrder(bean);
        });
        myDialog.show();
    }

    @Override
    public void onCancelOrder(OrderGoodsBean bean, int position) {

    }

    @Override
    public void onSendGoods(OrderGoodsBean bean,int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", bean);
        startActivity(SendGoodsActivity.class, bundle);
    }

    @Override
    public void onConfirmReceipt(OrderGoodsBean bean,int poistion) {
        MyDialog myDialog = new MyDialog(this, "确定收货吗?", true);
        myDialog.setOnConfirmListener(() -> {
            receipt(bean);
        });
        myDialog.show();
    }

    @Override
    public void onAfterSale(OrderGoodsBean bean,int poistion) {

    }

    @Override
    public void onRemindSend(OrderGoodsBean bean,int poistion) {

    }

    @Override
    public void onLookLogistic(OrderGoodsBean bean,int poistion) {

    }

    @Override
    public void onReturnProgress(OrderGoodsBean bean,int poistion) {
        // Opens the same screen with the same bundle as onSendGoods.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", bean);
        startActivity(SendGoodsActivity.class, bundle);
    }

    @Override
    public void onReplaceProgress(OrderGoodsBean bean,int poistion) {
        // Opens the same screen with the same bundle as onSendGoods and onReturnProgress.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", bean);
        startActivity(SendGoodsActivity.class, bundle);
    }

    @Override
    public void onWriteAddress(OrderGoodsBean bean,int poistion) {

    }

    @Override
    public void onCancleApplication(OrderGoodsBean bean,int poistion) {
        MyDialog myDialog = new MyDialog(this, "确认取消申请吗?", true);
        myDialog.setOnConfirmListener(() -> {
            cancelAfterSale(bean);
        });
        myDialog.show();
    }
}
