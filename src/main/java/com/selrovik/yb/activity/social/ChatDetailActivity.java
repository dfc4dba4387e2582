/*
 * Hosts the chat screens for one friend. The friend, optional friend settings and a "from" tag
 * come from the launching intent. "space" opens ChatMoreFragment and anything else opens
 * ChatDetailFragment, while setFriendInfo lets the fragments save a setting for this friend on the
 * server.
 */
package com.selrovik.yb.activity.social;

import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.FriendSetBean;
import com.selrovik.yb.fragment.friend.ChatDetailFragment;
import com.selrovik.yb.fragment.friend.ChatMoreFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.zzz.NoneActivity;

public class ChatDetailActivity extends NoneActivity {

    public FriendBean friendBean;
    public FriendSetBean friendSetBean;
    public String from;

    @Override
    protected void initData() {
        super.initData();
        friendBean = getIntent().getParcelableExtra("friend");
        friendSetBean = getIntent().getParcelableExtra("friend_set");
        from = getIntent().getStringExtra("from");
        // A missing extra is replaced by an empty FriendBean, so the fragments and setFriendInfo
        // always find a non-null friendBean.
        if (friendBean == null) {
            friendBean = new FriendBean();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        if (!StringUtils.isEmpty(from) && from.equals("space")) {
            toFragment(new ChatMoreFragment(), false);
        } else {
            toFragment(new ChatDetailFragment(), false);
        }
    }

    public void setFriendInfo(int type, int status) {
        // Sends the friend's uid with the type and status pair; the reply gets no handling here
        // beyond SimpleObserver's own.
        RetrofitMy.getInstance().putFriendDetailSet(friendBean.uid, type, status, new SimpleObserver(this));
    }
}
