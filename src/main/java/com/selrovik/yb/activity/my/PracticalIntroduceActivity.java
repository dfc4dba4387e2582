/*
 * Lists the app's version-update entries, one page at a time from the server, inside a rounded
 * panel with 12dp side margins. Each row shows the edition and update time; tapping it opens
 * UpdateContentActivity with the entry id. It relies on MyListActivity's shared paging state:
 * currentPage picks the page, dataList holds the fetched rows, and isClear decides whether
 * setAdapter replaces or appends them.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.MyListActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;

/**
 * @功能描述： 版本更新内容
 **/
public class PracticalIntroduceActivity extends MyListActivity<VersionBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called here by hand; the title, padding and background it sets need the
        // binding ready.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.practical_introduce));
        mBinding.clRoot.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mBinding.lvContent.setBackgroundResource(R.drawable.shape_radius8_basic);
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void getListData() {
        // Only success is handled here. Any failure gets MyObserver's own handling and the list
        // keeps its rows.
        RetrofitCommon.getInstance().getAppUpdateList(currentPage, new MyObserver<BaseListBean<VersionBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<VersionBean>> response) {
                super.onSuccess(response);
                // dataList is replaced with the page's list rather than filled in place. An
                // adapter built on the old list does not see it until setData or addData below
                // passes it on.
                dataList = response.result.lists;
                setAdapter();
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The first call builds the adapter on the current dataList. Later calls pass each new
        // page to it instead of building a new one.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<VersionBean>(this, R.layout.item_practical_introduce, dataList) {
                @Override
                protected void convert(ViewHolder holder, VersionBean versionBean, int position) {
                    holder.setText(R.id.tv_content, versionBean.edition);
                    holder.setText(R.id.tv_date, versionBean.update_time);
                    holder.getConvertView().setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // UpdateContentActivity receives the entry id under the key "id".
                        bundle.putInt("id", versionBean.id);
                        startActivity(UpdateContentActivity.class, bundle);
                    });
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
        } else {
            if (isClear) {
                // Reset so that later pages add to the list instead of replacing it.
                isClear = false;
                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }
}
