/*
 * Lists blocked friends and lets the user remove each one. initView loads the list at start, and
 * getListData puts the server's list into dataList. setAdapter then either builds the adapter and
 * attaches it through setListView or, on later loads, replaces or extends the adapter's rows
 * depending on the base class's isClear flag. Removing a row calls the server first and drops the
 * row from the adapter only after the server confirms.
 */
package com.selrovik.yb.activity.social;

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

public class ChatRecordActivity extends MyListActivity<FriendBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("黑名单");
        getListData();
    }

    @Override
    protected void getListData() {
        RetrofitMy.getInstance().getFriendsBlackList(new MyObserver<BaseListBean<FriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> response) {
                super.onSuccess(response);
                // dataList is replaced by the fetched list rather than appended to; appending
                // happens in the adapter through addData.
                dataList = response.result.lists;
                setAdapter();
            }
        });
    }

    @Override
    protected void refreshGetData() {
        // Uses the base class's currentPage and totalPage. With page 1 of 3, the page becomes 2
        // and the list reloads; at page 3 of 3 only the no-more toast is shown.
        if (currentPage < totalPage) {
            currentPage++;
            getListData();
        } else {
            showToast(R.string.tips_no_more);
        }
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<FriendBean>(ChatRecordActivity.this, R.layout.item_black, dataList) {
                @Override
                protected void convert(ViewHolder holder, final FriendBean friendBean, final int position) {
                    holder.setText(R.id.tv_pet_name, friendBean.nick_name);
                    // The friend's level is filled into the level_xxx_ji format string.
                    holder.setText(R.id.tv_level, mContext.getString(R.string.level_xxx_ji, friendBean.level));
                    ImageView iv = holder.getView(R.id.iv_portrait);
                    GlideUtils.loadPortrait(mContext, friendBean.avatar_url, iv);
                    holder.setOnClickListener(R.id.bt_remove, v -> {
                        // position is the row's index at bind time. The row is looked up again
                        // once the server confirms.
                        getRemoveData(friendBean.friend_id, position);
                    });
                }
            };
            setListView(mAdapter);
        } else {
            // Sets the adapter only when the ListView holds none; setting it again scrolls to the top.
            ListAdapter listAdapter = mBinding.lvContent.getAdapter();
            if (listAdapter == null) {
                setListView(mAdapter);
            }
            // isClear is used up once: the first load after it was set replaces all rows, and
            // later loads append.
            if (isClear) {
                isClear = false;
                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }

    private void getRemoveData(int friend_id, final int position) {
        final Object item = mAdapter.getItem(position);
        RetrofitMy.getInstance().deleteBlackFriend(friend_id, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                showToast(getString(R.string.remove_success));
                // indexOf finds the captured item in the adapter's current data, so the row
                // removed is the one tapped even if rows above it have moved.
                mAdapter.removeData(mAdapter.getData().indexOf(item));
            }
        });
    }

    private void setListView(ListAdapter adapter) {
        mBinding.lvContent.setOnItemClickListener((parent, view, position, id) -> {

        });
        // 12 dp of padding on each side and a 0.5 dp divider drawn from listview_line_shape.
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mBinding.lvContent.setDivider(getResources().getDrawable(R.drawable.listview_line_shape));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mBinding.lvContent.setAdapter(adapter);
    }
}
