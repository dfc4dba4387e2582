package com.selrovik.yb.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.social.FriendSearchActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.SocialMsgBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.NoticeBean;
import com.selrovik.yb.bean.user.QuestMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentTalkBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.dialog.FriendsDialog;
import com.selrovik.yb.views.dialog.NoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * First tab of MainActivity ("聊聊") while the user has no robot (robot_id <= 0): the notice
 * entry with its red dot, the friends entry with the unread chat count and the red dot for
 * pending friend requests, and the button that starts binding a robot.
 * <p>
 * MainActivity hands this fragment to its onTalkResult listener; new chat messages and friend
 * notices arrive through {@link MainActivity.OnFragmentTalk}, and the same socket events posted
 * on EventBus (SocialMsgBean) are routed to those two methods.
 */
public class TalkFragment extends ActionBarFragment<FragmentTalkBinding> implements MainActivity.OnFragmentTalk,
        FriendsDialog.OnDialogEvents, NoticeDialog.OnDialogEvents {

    private FriendsDialog friendsDialog;
    private NoticeDialog noticeDialog;
    /**
     * Pending friend requests to this user (friend notices) and unread chat rows in the database.
     */
    private int friendNoticeCount, chatUnRead;
    /**
     * True while the friends dialog shows its friend list (the other tabs are request lists).
     */
    private boolean isFriendList;
    /**
     * Guards against overlapping notice checks; reset on success and failure.
     */
    private boolean isGotNewNoticeData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        // Registered here and unregistered in onDestroy; a second view of the same fragment
        // must not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment shows its own title; the status bar strip stays so content starts below it.
        hideTitleBar();
        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.tvTitle.setText("聊聊");
        mBinding.btNotice.setOnClickListener(v -> showNoticeDialog());
        mBinding.btFriends.setOnClickListener(v -> showFriendsDialog());
        mBinding.btBind.setOnClickListener(v -> startActivity(BindTipsActivity.class, "bind"));
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Redraws all marks: the notice dot, the pending friend requests and the unread chats.
     */
    private void refresh() {
        getIsNewNotice();
        getFriendListMsgNoHandle();
        checkUnReadMsgNum();
    }

    /******************************************************
     * MainActivity.OnFragmentTalk
     *******************************************************/

    /**
     * A chat message arrived: recount, and reload the friend list (which shows the last message
     * and the unread count of each friend) when the friends dialog shows it.
     */
    @Override
    public void newChatMsg() {
        if (mBinding == null) return;
        checkUnReadMsgNum();
        if (friendsDialog != null && friendsDialog.isShowing() && isFriendList && isResumed() && !isHidden()) {
            getFriendList();
        }
    }

    /**
     * Count of friend requests waiting for this user's answer.
     */
    @Override
    public void friendNewNotice(int count) {
        if (mBinding == null) return;
        friendNoticeCount = Math.max(count, 0);
        mBinding.ivFriendRead.setVisibility(friendNoticeCount > 0 ? View.VISIBLE : View.GONE);
        if (friendsDialog != null && friendsDialog.isShowing()) {
            friendsDialog.setRedPoint(1, friendNoticeCount > 0);
        }
    }

    /**
     * Unread chat rows of this user (is_read "1", as stored by the socket service); over 99 shows
     * "99+".
     */
    private void checkUnReadMsgNum() {
        List<ChatBean> chatBeanList = LitePal.where("is_read = ? and uid = ?", "1",
                UserInfo.get().uid + "").find(ChatBean.class);
        chatUnRead = chatBeanList == null ? 0 : chatBeanList.size();
        if (chatUnRead > 0) {
            mBinding.tvFriendNum.setVisibility(View.VISIBLE);
            mBinding.tvFriendNum.setText(chatUnRead > 99 ? "99+" : chatUnRead + "");
        } else {
            mBinding.tvFriendNum.setVisibility(View.GONE);
        }
    }

    /**
     * 获取好友列表未处理消息
     */
    private void getFriendListMsgNoHandle() {
        RetrofitMy.getInstance().getQuestMsgList(1, "to", 0,
                new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                        // Without a list the previous count is kept.
                        if (response.result != null && response.result.lists != null) {
                            friendNewNotice(response.result.lists.size());
                        } else {
                            friendNewNotice(friendNoticeCount);
                        }
                    }
                });
    }

    /**
     * 检查是否存在最新公告: the dot shows while the stored notice_id differs from the newest one.
     */
    private void getIsNewNotice() {
        if (isGotNewNoticeData) return;
        isGotNewNoticeData = true;
        RetrofitMy.getInstance().getNotice(new MyObserver<NoticeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<NoticeBean> response) {
                int hasReadId = AndroidUtils.readSharedPreferences("notice_id", 0);
                if (response.result != null && mBinding != null) {
                    if (hasReadId != response.result.article_id) {
                        mBinding.ivNoticeRead.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivNoticeRead.setVisibility(View.GONE);
                    }
                }
                isGotNewNoticeData = false;
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                isGotNewNoticeData = false;
            }
        });
    }

    private void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(getActivity());
            noticeDialog.setEvents(this);
        }
        noticeDialog.show();
    }

    private void showFriendsDialog() {
        if (friendsDialog == null) {
            friendsDialog = new FriendsDialog(getActivity());
            friendsDialog.setEvents(this);
        }
        friendsDialog.show();
        friendsDialog.setRedPoint(1, friendNoticeCount > 0);
    }

    /******************************************************
     * NoticeDialog.OnDialogEvents
     *******************************************************/

    @Override
    public void getNoticeData() {
        RetrofitMy.getInstance().getNotice(new MyObserver<NoticeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<NoticeBean> response) {
                if (response.result == null) return;
                mBinding.ivNoticeRead.setVisibility(View.GONE);
                // Storing the article id hides the dot on the next check.
                AndroidUtils.writeSharedPreferences("notice_id", response.result.article_id);
                noticeDialog.setDataBean(response.result);
            }
        });
    }

    @Override
    public void onNoticeAction() {
        noticeDialog.dismiss();
    }

    /******************************************************
     * FriendsDialog.OnDialogEvents
     *******************************************************/

    @Override
    public void getFriendList() {
        isFriendList = true;
        RetrofitMy.getInstance().getMyFriends(new MyObserver<BaseListBean<FriendBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> response) {
                if (response.result != null) {
                    friendsDialog.setFriendList(response.result.lists);
                }
                checkUnReadMsgNum();
            }
        });
    }

    @Override
    public void getNewFriendQuestList() {
        isFriendList = false;
        RetrofitMy.getInstance().getQuestAllMsgList("to", 0, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                if (response.result != null) {
                    friendsDialog.setNewList(response.result.lists);
                }
                getFriendListMsgNoHandle();
            }
        });
    }

    @Override
    public void getMyFriendList() {
        isFriendList = false;
        RetrofitMy.getInstance().getQuestAllMsgList("from", 0, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                if (response.result != null) {
                    friendsDialog.setQuestList(response.result.lists);
                }
            }
        });
    }

    @Override
    public void onFriendQuestAgree(int msg_id, String content) {
        answerFriendQuest(msg_id, 2);
    }

    @Override
    public void onFriendQuestDisAgree(int msg_id, String content) {
        answerFriendQuest(msg_id, 3);
    }

    /**
     * Answers a friend request (handle 2 agree, 3 refuse). On success the pending count is read
     * again; on failure the whole request list is reloaded, which also recounts.
     */
    private void answerFriendQuest(int msgId, int handle) {
        RetrofitMy.getInstance().putQuestMsgAgree(msgId, handle, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                getFriendListMsgNoHandle();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                getNewFriendQuestList();
            }
        });
    }

    @Override
    public void onSearchAddFriend() {
        startActivity(FriendSearchActivity.class);
        friendsDialog.dismiss();
    }

    /******************************************************
     * Socket events
     *******************************************************/

    /**
     * Chat messages (1 from a friend, 2 from the lover) and friend requests or their answers
     * (3, 4) posted by the socket service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(SocialMsgBean bean) {
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + bean.state);
        switch (bean.state) {
            case SocialMsgBean.CHAT_NEW_MESSAGE:
            case SocialMsgBean.LOVER_NEW_MESSAGE:
                newChatMsg();
                break;
            case SocialMsgBean.FRIEND_NEW_FRIEND:
            case SocialMsgBean.FRIEND_MY_QUEST:
                getFriendListMsgNoHandle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
