/*
 * Lists the user's saved addresses and refetches them on every resume, so changes made in
 * AddAddressActivity appear on return. The "type" extra picks the mode: with DISENABLE_TYPE,
 * tapping an item returns that address as the activity result and finishes. Otherwise, tapping
 * opens it for editing. The list size is bound to the layout after every fetch, and
 * pull-to-refresh triggers another fetch.
 */
package com.selrovik.yb.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.single.AddressRecycleAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityAddressListBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends ActionBarActivity<ActivityAddressListBinding> {

    //点击item事件
    public static final int DISENABLE_TYPE = 0;
    //修改地址
    public static final int ENABLE_TYPE = 1;
    private AddressRecycleAdapter adapter;
    private List<MallOrderAddress> datas;
    /**
     * Stays ENABLE_TYPE when no "type" extra is given.
     */
    private int typeFlag = ENABLE_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        // initData must run first because initRecyler passes the datas list it creates to the
        // adapter.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAddressDataList();
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            // Read only when the key exists; the fallback of 1 matches ENABLE_TYPE.
            typeFlag = getIntent().getExtras().getInt("type", 1);
        }
        setBindData();
    }

    @Override
    protected void initView() {
        setTitle("地址管理");
        setTitleRight("添加新地址", view -> startActivity(AddAddressActivity.class));
        initRecyler();
        mBinding.springView.setHeader(new DefaultFooter(this));
        mBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getAddressDataList();
                // The refresh indicator closes after a fixed 1000 ms, whether or not the request
                // has finished.
                new Handler().postDelayed(() -> mBinding.springView.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springView.onFinishFreshAndLoad(), 1000);
            }
        });
    }

    private void initRecyler() {
        // The adapter shares the datas list, so the fetch updates it in place with clear and
        // addAll before notifying.
        adapter = new AddressRecycleAdapter(this, R.layout.item_address, datas);
        adapter.setOnAddressListener(new AddressRecycleAdapter.OnAddressListener() {
            @Override
            public void onClickItemView(MallOrderAddress bean) {
                if (typeFlag == DISENABLE_TYPE) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Uses the same "address" key that AddAddressActivity reads, and the caller
                    // reads it from the result.
                    bundle.putSerializable("address", bean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address", bean);
                    // In the default mode, tapping an item and tapping edit both open the address
                    // in AddAddressActivity.
                    startActivity(AddAddressActivity.class, bundle);
                }
            }

            @Override
            public void onClickEdit(MallOrderAddress bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", bean);
                startActivity(AddAddressActivity.class, bundle);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.gray_line_default), 1));
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void setBindData() {
        mBinding.setDataSize(datas.size());
    }


    public void getAddressDataList() {
        RetrofitMy.getInstance().getUserAddressList(UserInfo.get().uid, new MyObserver<List<MallOrderAddress>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<MallOrderAddress>> response) {
                super.onSuccess(response);
                // The list is cleared first, so a null or empty result leaves it empty with a
                // bound size of 0.
                datas.clear();
                if (response.result == null || response.result.size() == 0) {
                    setBindData();
                    return;
                }
                datas.addAll(response.result);
                setBindData();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                // On failure the current list and its bound size stay as they were.
                super.onFailure(response);
            }
        });
    }
}
