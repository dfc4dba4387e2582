/*
 * Shows the user's blacklist in the shared list screen and lets each entry be removed. onCreate
 * runs initData, which starts an empty dataList, then initView, which sets the title and requests
 * the blacklist. Each server reply replaces dataList, and setAdapter either builds the adapter or
 * feeds it the new rows. A remove button on each row asks the server to delete that friend from
 * the blacklist; on success, the matching row is dropped from the adapter.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.MyListActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;

import java.util.ArrayList;

/**
 * @Description: Blacklist Page
 */
public class BlackListActivity extends MyListActivity<FriendBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();

        dataList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("黑名单");

        getListData();
    }

    @Override
    protected void refreshGetData() {
        // Paging only moves forward while pages remain. With currentPage 2 and totalPage 3 it asks
        // for more; at 3 of 3 it only shows the no-more toast.
        if (currentPage < totalPage) {
            currentPage++;
            getListData();
        } else {
            showToast(R.string.tips_no_more);
        }
    }

    @Override
    protected void getListData() {
        RetrofitMy.getInstance().getFriendsBlackList(new MyObserver<BaseListBean<FriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> o) {
                super.onSuccess(o);
                // The reply's list replaces dataList wholesale before setAdapter decides whether
                // to set it or append it.
                dataList = o.result.lists;
                setAdapter();
            }
        });
    }

    @Override
    protected void setAdapter() {
        // On the first reply the adapter is built around dataList and attached to the list view.
        // Later replies reuse it.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<FriendBean>(this, R.layout.item_black, dataList) {
                @Override
                protected void convert(ViewHolder holder, FriendBean bean, int position) {
                    holder.setText(R.id.tv_pet_name, bean.nick_name);
                    // The level string resource is filled with bean.level as its format argument.
                    holder.setText(R.id.tv_level, mContext.getString(R.string.level_xxx_ji, bean.level));
                    GlideUtils.loadPortrait(mContext, bean.avatar_url, (ImageView) holder.getView(R.id.iv_portrait));
                    // The remove callback finds the row by friend_id when the server answers.
                    holder.setOnClickListener(R.id.bt_remove, v -> getRemoveData(bean.friend_id,position));
                }
            };

            setListView(mAdapter);

        } else {
            // Restyles the list and sets the adapter, but only if the list view does not
            // already hold one.
            ListAdapter adapter = mBinding.lvContent.getAdapter();
            if (adapter == null) {
                setListView(mAdapter);
            }

            // isClear chooses between replacing the adapter's rows and appending to them. It is
            // reset here, so only the first call after it was raised replaces.
            if (isClear) {
                isClear = false;

                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }

    private void getRemoveData(int friendId,int position) {
        RetrofitMy.getInstance().deleteBlackFriend(friendId, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> o) {
                super.onSuccess(o);
                showToast(getString(R.string.remove_success));
                // Stops at the first row whose friend_id matches. If no row matches, for example
                // because it is already gone, the list stays as it is.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (mAdapter.getItem(i).friend_id == friendId) {
                        mAdapter.removeData(i);
                        break;
                    }
                }
            }
        });
    }

    private void setListView(ListAdapter adapter) {
        mBinding.lvContent.setOnItemClickListener((parent, view, position, id) -> {

        });
        // Applies 12dp side padding and a half-dp divider from the drawable before attaching the
        // adapter, both on first build and on re-attach.
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mBinding.lvContent.setDivider(getResources().getDrawable(R.drawable.listview_line_shape));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mBinding.lvContent.setAdapter(adapter);
    }
}
