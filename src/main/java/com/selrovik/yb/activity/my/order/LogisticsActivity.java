/*
 * Shows tracking for one shipment: the express record and a goods image URL come in through the
 * launching intent, the number and company are shown in the header, and a tracking query fills the
 * timeline list. onCreate runs initData before initView, so the request starts before the adapter
 * exists. Both share the one datas list, so entries appended by the callback appear once
 * notifyDataSetChanged runs.
 */
package com.selrovik.yb.activity.my.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.single.LogisticsRecyclerAdpter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.my.LogisticsBean;
import com.selrovik.yb.bean.my.MallOrderExpress;
import com.selrovik.yb.databinding.ActivityLogisticsBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流页面
 */

public class LogisticsActivity extends ActionBarActivity<ActivityLogisticsBinding> {

    /**
     * Null when the intent has no "expressBean"; then the header stays blank and no query is sent.
     */
    private MallOrderExpress expressBean;
    private String url;
    private List<LogisticsBean.LogisticsInfo> datas;
    private LogisticsRecyclerAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        expressBean = (MallOrderExpress) getIntent().getExtras().getSerializable("expressBean");
        url = getIntent().getExtras().getString("url");

        // Created before the request starts so the success callback always has a list to append
        // to, even though the adapter is built afterwards in initView.
        datas = new ArrayList<>();

        getLogisticsData();

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订单跟踪");

        if (expressBean != null) {
            // Empty or null fields fall back to "", so the label never shows the text "null".
            String code = TextUtils.isEmpty(expressBean.expressCode) ? "" : expressBean.expressCode;
            mBinding.tvLogisNum.setText("快递单号：" + code);
            String company = TextUtils.isEmpty(expressBean.expressName) ? "" : expressBean.expressName;
            mBinding.tvLogisCompany.setText("物流公司：" + company);
        }
        if (url != null) {
            GlideUtils.loadImageCenterCrop(this, url, R.mipmap.img_default_store, mBinding.ivGoods);
        }

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adpter = new LogisticsRecyclerAdpter(this, R.layout.item_logistics_layout, datas);
        mBinding.recycler.setAdapter(adpter);
    }

    /**
     * Pushes the entry count into the layout's dataSize binding variable. Both callbacks call it,
     * so a failed query still binds 0.
     */
    private void setBindData() {
        mBinding.setDataSize(datas.size());
    }

    /**
     * 获取订单物流信息
     */
    private void getLogisticsData() {
        if (null == expressBean) return;
        RetrofitMy.getInstance().kd100query(expressBean.expressCom, expressBean.expressCode, new MyObserver<String>(this) {

            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // The result arrives as a raw JSON string and is parsed here with Gson. Its data
                // entries are appended, not replacing what datas already holds.
                LogisticsBean bean = new Gson().fromJson(response.result, LogisticsBean.class);
                Log.d(getTAG(), "onSuccess: " + bean);
                datas.addAll(bean.data);

                setBindData();
                adpter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                setBindData();
            }
        });
    }
}
