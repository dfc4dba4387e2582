/*
 * Turns the trimmed text of etSearch into one of two user-search requests, drops the current user
 * from the result and hands the rest to setAdapter, which creates the list adapter on the first
 * search and only swaps its data afterwards. Each result replaces the shown list rather than
 * adding to it. A row's add button stores that row's uid in friendId before opening the one shared
 * HelloDialog, whose listener, addFriend, reads friendId when the greeting is confirmed, so the
 * request always goes to the last row tapped.
 */
package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityFriendSearchBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.HelloDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Search for a user to add as a friend (添加丙友): opened from the friends dialog of the social tab
 * and from the find-friends menu. A query of digits searches by phone number, anything else by
 * nickname. Each result row shows the user (portrait opens FriendInfoActivity) and, for
 * non-friends, an add button that sends a friend request with a greeting (HelloDialog).
 */
public class FriendSearchActivity extends ActionBarActivity<ActivityFriendSearchBinding> {

    /**
     * Replaced by each search's filtered list; starts empty so nothing is bound before the first
     * search.
     */
    private List<FriendBean> dataList = new ArrayList<>();
    /**
     * Null until the first search returns; setAdapter creates it then and afterwards only passes
     * it new data.
     */
    private CommonAdapter<FriendBean> mAdapter;
    /**
     * Created on the first add tap and reused for every later row, keeping the same listener.
     */
    private HelloDialog helloDialog;
    /**
     * The uid of the row whose add button was tapped last; sent when the greeting is confirmed.
     */
    private int friendId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_search);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("添加丙友");

        mBinding.btSearch.setOnClickListener(v -> toSearch());
        // The keyboard's search key does the same as the button.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Keyboards may report the search key as IME_ACTION_SEARCH or as a plain Enter key
            // event; only the Enter key's ACTION_DOWN matches, so its ACTION_UP falls through and
            // one press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                toSearch();
                // Returning true marks the action as handled.
                return true;
            }
            return false;
        });
        // Nothing has been searched yet: neither the list nor the "not found" view.
        mBinding.llEmpty.setVisibility(View.GONE);
    }

    private void toSearch() {
        // Trimming makes a query of only spaces count as empty, so no request is sent for it.
        String key = mBinding.etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            showToast("请输入昵称或手机号");
            return;
        }
        AppUtils.hideKeyboard(mBinding.etSearch);
        // One observer is built here and given to whichever of the two requests is chosen below.
        MyObserver<BaseListBean<FriendBean>> observer = new MyObserver<BaseListBean<FriendBean>>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> response) {
                super.onSuccess(response);
                List<FriendBean> lists = new ArrayList<>();
                if (response.result != null && response.result.lists != null) {
                    // The user can't add themselves.
                    for (FriendBean bean : response.result.lists) {
                        // Null entries are dropped as well, and each uid is compared with the
                        // cached UserInfo.
                        if (bean != null && bean.uid != UserInfo.get().uid) {
                            lists.add(bean);
                        }
                    }
                }
                // An empty or missing result still goes through setAdapter, which then shows the
                // "not found" view.
                setAdapter(lists);
            }
        };
        if (StringUtils.isNum(key)) {
            RetrofitMy.getInstance().getSearchUserAtPhone(key, observer);
        } else {
            RetrofitMy.getInstance().getSearchUser(key, observer);
        }
    }

    private void setAdapter(List<FriendBean> lists) {
        // dataList is pointed at the new list before setData, so the adapter and the visibility
        // check below read the same list.
        dataList = lists;
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<FriendBean>(this, R.layout.item_friends_search, dataList) {
                @Override
                protected void convert(ViewHolder holder, FriendBean bean, int position) {
                    // Rows are recycled, so every view below is set on each bind and none keeps a
                    // value from the row shown before.
                    GlideUtils.loadPortrait(mContext, bean.avatar_url, holder.<ImageView>getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, view -> toSeeFriendInfo(bean));
                    holder.setText(R.id.tv_name, bean.nick_name);
                    holder.setText(R.id.tv_state, StringUtils.changeNullStr(bean.social_state_text));
                    // Only "F" and "M" get a label; anything else hides it.
                    if ("F".equals(bean.user_sex)) {
                        holder.setVisible(R.id.tv_sex, true);
                        holder.setText(R.id.tv_sex, getString(R.string.women));
                    } else if ("M".equals(bean.user_sex)) {
                        holder.setVisible(R.id.tv_sex, true);
                        holder.setText(R.id.tv_sex, getString(R.string.men));
                    } else {
                        holder.setVisible(R.id.tv_sex, false);
                    }
                    // Any value other than 1, including a missing 0, shows offline.
                    if (bean.user_online == 1) {
                        holder.setText(R.id.tv_online, getString(R.string.on_line));
                    } else {
                        holder.setText(R.id.tv_online, getString(R.string.off_line));
                    }
                    holder.setText(R.id.tv_level, mContext.getString(R.string.level_xxx_ji, bean.level));
                    // Friends get the "added" tag instead of the add button.
                    if (bean.is_friend == 1) {
                        holder.setVisible(R.id.tv_added, true);
                        // Both views are set in both branches, so a recycled row does not keep the
                        // previous row's button or tag.
                        holder.setVisible(R.id.bt_add, false);
                    } else {
                        holder.setVisible(R.id.tv_added, false);
                        holder.setVisible(R.id.bt_add, true);
                        // The lambda captures this row's bean, so tapping sends the uid bound here
                        // even after the list scrolls.
                        holder.setOnClickListener(R.id.bt_add, view -> {
                            friendId = bean.uid;
                            showHelloDialog();
                        });
                    }
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataList);
        }
        // Checked after every search: an empty result hides the list and shows llEmpty.
        if (dataList.size() > 0) {
            mBinding.lvContent.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mBinding.lvContent.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void toSeeFriendInfo(FriendBean friendBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friendBean);
        bundle.putString("from", "add");
        startActivity(FriendInfoActivity.class, bundle);
    }

    private void showHelloDialog() {
        // One dialog for all rows; the greeting is cleared each time it opens.
        if (helloDialog == null) {
            helloDialog = new HelloDialog(this);
            helloDialog.setListener(this::addFriend);
        }
        helloDialog.show();
        helloDialog.setText("");
    }

    private void addFriend(String content) {
        // friendId stays -1 until an add button is tapped; the guard also drops a uid of 0 or
        // below.
        if (friendId <= 0) return;
        RetrofitMy.getInstance().postAddFriend(friendId, content, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // The fixed text is given to changeNullStr for the case where the server sends no
                // msg.
                showToast(StringUtils.changeNullStr(response.msg, "已发送好友请求"));
            }
        });
    }
}
