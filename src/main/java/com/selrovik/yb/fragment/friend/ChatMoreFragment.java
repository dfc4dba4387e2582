/*
 * Shows the "更多" options page for the chat held by ChatDetailActivity and lets the user clear
 * local chat history with that friend after confirming. onActivityCreated runs initData, which
 * casts the host activity, before initView wires the buttons. The confirmation dialog is created
 * on first tap and reused afterwards.
 */
package com.selrovik.yb.fragment.friend;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.ChatDetailActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentChatMoreBinding;
import com.selrovik.yb.views.dialog.MyDialog;

import org.litepal.LitePal;

/**
 * <p>说明：更多
 * <p>
 */
public class ChatMoreFragment extends ActionBarFragment<FragmentChatMoreBinding> {
    /**
     * Read at confirm time for the friend id; the host must be ChatDetailActivity or the cast in
     * initData throws.
     */
    private ChatDetailActivity parentActivity;
    private MyDialog clearDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        setTitle("更多");
        //清除聊天记录
        mBinding.btClear.setOnClickListener(v -> showClearDialog());
        //修改背景
        mBinding.btModifyBg.setOnClickListener(v -> {

        });
    }

    private void showClearDialog() {
        if (clearDialog == null) {
            clearDialog = new MyDialog(getActivity(), "确认清除聊天记录吗？");
            clearDialog.setOnConfirmListener(() -> {
                showToast("聊天记录已清除！");
                // Deletes only rows matching both this friend as target_id and the logged-in
                // user's uid, passed as strings for LitePal's placeholders.
                LitePal.deleteAll(ChatBean.class, "target_id = ? and uid = ?", parentActivity.friendBean.friend_id + "", UserInfo.get().uid + "");
            });
        }
        clearDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_more;
    }
}
