/*
 * Shows the chat-details screen for the friend held by the host ChatDetailActivity: portrait,
 * nickname, and actions to open the friend's profile, clear local chat history, blacklist the
 * friend or delete the friend. onActivityCreated runs initData before initView because initView
 * reads the friend through parentActivity, which initData sets. Each confirmation dialog is built
 * on first use and reused on later taps. Delete and blacklist call the server through RetrofitMy
 * with a SimpleObserver, and on success return to MainActivity and finish the host. Clearing only
 * removes local LitePal ChatBean rows.
 */
package com.selrovik.yb.fragment.friend;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.social.ChatDetailActivity;
import com.selrovik.yb.activity.social.FriendInfoActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentChatDetailBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.views.dialog.MyDialog;

import org.litepal.LitePal;

/**
 * <p>说明：聊天详情
 * <p>
 */
public class ChatDetailFragment extends ActionBarFragment<FragmentChatDetailBinding> {

    /**
     * Set in initData by casting the host activity, so this fragment must live inside
     * ChatDetailActivity or the cast throws ClassCastException; the friend data shown and sent is
     * read through it.
     */
    ChatDetailActivity parentActivity;
    /**
     * Each stays null until its action is first used, then the same instance is shown again.
     */
    private MyDialog deleteDialog, clearDialog, blackDialog;
    public FriendBean friendBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView dereferences parentActivity, which is only assigned in initData.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (ChatDetailActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.chat_detail));

        // Portrait and name come from the host activity's friendBean, not from this fragment's own
        // friendBean field.
        GlideUtils.loadPortrait(this, parentActivity.friendBean.avatar_url, mBinding.ivPortrait);
        mBinding.ivPortrait.setOnClickListener(v -> toSeeFriendInfo());
        mBinding.tvName.setText(parentActivity.friendBean.nick_name);

        //清空聊天记录
        mBinding.btClear.setOnClickListener(v -> showClearDialog());
        //加入黑名单
        mBinding.cbBlack.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking opens the dialog; unchecking does nothing, so the reset done by the
            // blacklist cancel button does not reopen it.
            if (isChecked) {
                showBlackDialog();
            }
        });

        //删除好友
        mBinding.btDelete.setOnClickListener(v -> showDeleteDialog());

    }

    /**
     * 查看好友信息
     */
    private void toSeeFriendInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", parentActivity.friendBean);
        startActivity(FriendInfoActivity.class, bundle);
    }

    /**
     * 删除好友
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new MyDialog(getActivity(), getString(R.string.confirm_delete_friend), getString(R.string.delete_friend_tips));
            deleteDialog.setClickText(getString(R.string.confirm_1), getString(R.string.cancel));
            // Confirming sends the friend's friend_id to the server; nothing local changes until
            // onSuccess runs.
            deleteDialog.setOnConfirmListener(() -> RetrofitMy.getInstance().deleteFriend(parentActivity.friendBean.friend_id, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);
                    // Removes every local ChatBean whose target_id is this friend, for any uid,
                    // unlike the clear action, which also filters by the current user.
                    LitePal.deleteAll(ChatBean.class, "target_id = ?", parentActivity.friendBean.friend_id + "");
                    // The host is finished after opening MainActivity, so going back does not
                    // return to a chat with a removed friend.
                    startActivity(MainActivity.class);
                    getActivity().finish();
                }
            }));
        }
        deleteDialog.show();
    }

    /**
     * 加入黑名单
     */
    private void showBlackDialog() {
        if (blackDialog == null) {
            blackDialog = new MyDialog(getActivity(), getString(R.string.confirm_join_black), getString(R.string.where_change_black_tips));
            blackDialog.setClickText(getString(R.string.confirm_1), getString(R.string.cancel));
            blackDialog.setOnConfirmListener(() -> RetrofitMy.getInstance().putFriendToBlack(parentActivity.friendBean.friend_id, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    showToast(getString(R.string.join_success));
                    startActivity(MainActivity.class);
                    getActivity().finish();
                }
            }));
            // Cancelling unchecks the box so it matches the unchanged server state; that uncheck
            // reaches the listener with false and is ignored.
            blackDialog.setCancelListener(v -> {
                blackDialog.dismiss();
                mBinding.cbBlack.setChecked(false);
            });
        }
        blackDialog.show();
    }

    /**
     * 清除聊天记录
     */
    private void showClearDialog() {
        if (clearDialog == null) {
            clearDialog = new MyDialog(getActivity(), getString(R.string.confirm_clear_chat_record));
            clearDialog.setClickText(getString(R.string.confirm_1), getString(R.string.cancel));
            clearDialog.setOnConfirmListener(() -> {
                showToast(getString(R.string.chat_record_cleared));
                // Filters by both the friend id and the current user's uid, so only this user's
                // history with this friend is deleted; the ids are turned into strings because
                // LitePal takes condition arguments as strings.
                LitePal.deleteAll(ChatBean.class, "target_id = ? and uid = ?", parentActivity.friendBean.friend_id + "", UserInfo.get().uid + "");
            });
        }
        clearDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_detail;
    }
}
