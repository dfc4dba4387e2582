package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.ChatActivity2;
import com.selrovik.yb.activity.social.FriendInfoActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.QuestMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.DialogFriendsBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.emoji.FaceConversionUtil;
import com.selrovik.yb.views.GsonUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 *
 * 好友引导
 */
public class FriendsDialog extends BaseDialog<DialogFriendsBinding> {
    /**
     * Set this before the dialog is shown. The search button and every list request call it
     * without a null check.
     */
    private OnDialogEvents events;

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    public FriendsDialog(Context context) {
        super(context);
    }

    protected int getLayout() {
        return R.layout.dialog_friends;
    }

    private List<View> viewList;

    private SpringView mSpringView;
    private ListView mListView;
    private CommonAdapter mFriendAdapter;
    private CommonAdapter mNewAdapter;
    private CommonAdapter mQuestAdapter;
    private List<FriendBean> friendList;
    private List<QuestMsgBean> newList;
    private List<QuestMsgBean> questList;

    @Override
    protected void setContent() {
        // The view list must exist before setLabel adds pages to it. The three data lists start
        // empty so the first adapter built always has a backing list.
        viewList = new ArrayList<>();

        friendList = new ArrayList<>();
        newList = new ArrayList<>();
        questList = new ArrayList<>();

        setLabel();

        mBinding.btSearchAddFriend.setOnClickListener(v -> events.onSearchAddFriend());
    }

    private String[] titles = {"好友列表","新的好友","我的申请"};

    /**
     * Builds one tab entry and one inflated list page per title, in the same order. Tab i and page
     * i are the same list: 0 is friends, 1 is new friends, 2 is my requests, matching the switches
     * in getListData and setListData.
     */
    private void setLabel() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i]));
            View view = View.inflate(mContext, R.layout.layout_listview, null);
            viewList.add(view);
        }
        // 为上面标签设置值
        mBinding.tabLayout.setTabData(mTabEntities);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(mContext);
        myPagerAdapter.setList(viewList);
        mBinding.viewpager.setAdapter(myPagerAdapter);
        myPageListener = new MyPageListener();
        mBinding.viewpager.addOnPageChangeListener(myPageListener);
        // A tab tap only moves the pager. The page listener then syncs the tab and requests that
        // page's data.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * The index is a tab position from 0 to 2. The dot is 7dp with no number. Hiding uses
     * INVISIBLE, so the tab keeps the dot's space.
     */
    public void setRedPoint(int index,boolean isRed){
        MsgView msg = mBinding.tabLayout.getMsgView(index);
        msg.setText("");
        if (msg != null) {
            UnreadMsgUtils.setSize(msg, AndroidUtils.dp2px(7));
            UnreadMsgUtils.show(msg,0);
        }
        if (isRed){
            msg.setVisibility(View.VISIBLE);
        }else{
            msg.setVisibility(View.INVISIBLE);
        }

    }

    private MyPageListener myPageListener;

    /**
     * After one replace it drops back to false, and later deliveries of the same type append.
     */
    private boolean isClear;//是否清除Adapter上一次缓存

    /**
     * A friend list always replaces what is shown. It is sorted by latest chat time before
     * display.
     */
    public void setFriendList(List<FriendBean> list){
        this.friendList = list;
        isClear = true;
        sortChatTime();
        setListData(0);
    }

    /**
     * This list replaces the rows only after a tab change, a pull-to-refresh or onStart; otherwise
     * it is appended.
     */
    public void setNewList(List<QuestMsgBean> list){
        this.newList = list;
        setListData(1);
    }

    public void setQuestList(List<QuestMsgBean> list){
        this.questList = list;
        setListData(2);
    }

    /**
     * Each time the dialog opens, the current page is selected again. This rebinds its views and
     * reloads it from scratch. It relies on setLabel having created myPageListener.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isClear = true;
        myPageListener.onPageSelected(currentType);
    }

    /**
     * This only issues the request. Rows appear when the matching setFriendList, setNewList or
     * setQuestList call arrives. Other type values do nothing.
     */
    private void getListData(int type){
        switch (type) {
            case 0:
                events.getFriendList();
                break;
            case 1:
                events.getNewFriendQuestList();
                break;
            case 2:
                events.getMyFriendList();
                break;
        }
    }

    private int totalPage = 0;
    private int totalRow = 0;
    private int currentRow = 50;
    private int currentPage = 1;
    private int currentType = 0 ;
    /**
     * -1 means no list has been shown yet. The first setListData call therefore always counts as a
     * type change.
     */
    private int currentState = -1 ;

    /**
     * onPageSelected points mSpringView and mListView at the selected page's views. The adapter
     * setup and setListView work on these fields, so they act on the page that was current at that
     * moment.
     */
    public class MyPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            View view = viewList.get(i);
            mSpringView = view.findViewById(R.id.springview);
            mListView = view.findViewById(R.id.lv_content);
            LinearLayout mLinearLayout = view.findViewById(R.id.ll_empty);
            // The ll_empty layout is shown in place of the list whenever its adapter has no rows.
            mListView.setEmptyView(mLinearLayout);

            mBinding.tabLayout.setCurrentTab(i);

            currentType = i;
            getListData(currentType);
        }
    }

    public interface OnDialogEvents{
        void getFriendList();
        void getNewFriendQuestList();
        void getMyFriendList();
        void onFriendQuestAgree(int friendId,String nick_name);
        void onFriendQuestDisAgree(int friendId,String nick_name);
        void onSearchAddFriend();
    }

    /**
     * isClear and the page counter are shared by all three tabs. A change of type resets them so
     * the first delivery for the new tab replaces rather than appends.
     */
    private void setListData(int type) {
        if (currentState != type){
            currentState = type;
            isClear = true;
            currentPage = 1;
        }
        switch (type) {
            case 0:
                setFriendAdapter();
                break;
            case 1:
                setNewAdapter();
                break;
            case 2:
                setQuestAdapter();
                break;
        }
    }

    private void setFriendAdapter(){
        // The adapter is built only once. It is bound through setListView to whichever list view
        // is current then, and later calls only update its data.
        if (mFriendAdapter == null) {
            mFriendAdapter = new CommonAdapter<FriendBean>(mContext, R.layout.item_friends_list, friendList) {

                @Override
                protected void convert(final ViewHolder holder, final FriendBean item, int position) {
                    GlideUtils.loadPortrait(mContext,item.avatar_url, (ImageView) holder.getView(R.id.iv_portrait));
                    holder.setText(R.id.tv_fname, item.nick_name);
                    // The preview comes from the newest locally stored chat with this friend for
                    // the current user. It is shown only when the friend's last_im has text and
                    // such a local record exists.
                    ChatBean chatBean = LitePal.where("target_id = ? and uid = ?", item.friend_id + "",UserInfo.get().uid + "").findLast(ChatBean.class);
                    if (item.last_im != null && !TextUtils.isEmpty(item.last_im.message) && chatBean != null) {
                        // Type 1 is shown as text, converted from unicode escapes to emoji at size
                        // 15. Any other type shows the voice placeholder.
                        if (chatBean.type == 1) {
                            String contentString = StringUtils.unicodeToString(chatBean.content);
                            holder.setText(R.id.tv_last_msg, FaceConversionUtil.getInstace().getUnicode2Emoji(mContext, contentString, 15));
                        } else {
                            holder.setText(R.id.tv_last_msg, "[语音]");
                        }
                    } else {
                        holder.setText(R.id.tv_last_msg, mContext.getString(R.string.speak_wath));
                    }

                    // The badge is capped at "99+"; for example, 150 unread messages show "99+".
                    int unReadNum = checkUnReadMsgNum(item.friend_id);
                    if (unReadNum > 0) {
                        holder.setVisible(R.id.tv_msg_num,true);
                        if (unReadNum > 99) {
                            holder.setText(R.id.tv_msg_num, "99+");
                        } else {
                            holder.setText(R.id.tv_msg_num, unReadNum + "");
                        }
                    } else {
                        holder.setVisible(R.id.tv_msg_num,false);
                    }

                }
            };
            setListView(mFriendAdapter);
            mListView.setOnItemClickListener((parent, view, position, id) ->
            {
                // The dialog is dismissed before the chat screen opens, so it is not left over the
                // chat.
                FriendBean item = (FriendBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    dismiss();
                    Bundle bt = new Bundle();
                    bt.putParcelable("friend", friendList.get(position));
                    bt.putString("from", "friend");
                    ((BaseActivity)mContext).startActivity(ChatActivity2.class, bt);
                }

            });
        }else{
            // isClear decides between replacing the rows and appending the delivered list to them.
            if (isClear){
                isClear = false;
                mFriendAdapter.setData(friendList);
            }else{
                mFriendAdapter.addData(friendList);
            }
        }
    }

    private void setNewAdapter(){
        if (mNewAdapter == null) {
            mNewAdapter = new CommonAdapter<QuestMsgBean>(mContext, R.layout.item_friend_new, newList) {

                @Override
                protected void convert(final ViewHolder holder, final QuestMsgBean item, final int position) {
                    GlideUtils.loadPortrait(mContext,item.avatar_url, (ImageView) holder.getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, v -> toSeeFriendInfo(item));
                    holder.setText(R.id.tv_fname, item.nick_name);
                    holder.setText(R.id.tv_state, item.social_state_text);
                    if (item.user_sex.equals("F")){
                        holder.setText(R.id.tv_sex, mContext.getString(R.string.women));
                    }else if (item.user_sex.equals("M")){
                        holder.setText(R.id.tv_sex, mContext.getString(R.string.men));
                    }else{
                        holder.setText(R.id.tv_sex, "");
                    }
                    holder.setText(R.id.tv_level,mContext.getString(R.string.level_xxx_ji,item.level));
                    holder.setText(R.id.tv_time, item.create_at);
                    // is_handle 1 is a request still awaiting an answer, so both buttons show. Any
                    // other value shows the server's handle_text instead.
                    if (item.is_handle == 1){
                        holder.setVisible(R.id.bt_agree,true);
                        holder.setVisible(R.id.bt_disagree,true);
                        holder.setVisible(R.id.tv_result,false);
                    }else{
                        holder.setVisible(R.id.tv_result,true);
                        holder.setText(R.id.tv_result,item.handle_text);
                        holder.setVisible(R.id.bt_agree,false);
                        holder.setVisible(R.id.bt_disagree,false);
                    }

                    // The row and its item are updated at once without waiting for a reload, so a
                    // later rebind shows the answer too.
                    holder.setOnClickListener(R.id.bt_agree, v -> {
                            events.onFriendQuestAgree(item.id, item.nick_name);
                            item.is_handle = 0;
                            item.handle_text = mContext.getString(R.string.agreed);
                            notifyPositionChanged(position,true);

                            holder.setVisible(R.id.bt_agree,false);
                            holder.setVisible(R.id.bt_disagree,false);
                            holder.setVisible(R.id.tv_result,true);
                            holder.setText(R.id.tv_result,mContext.getString(R.string.agreed));
                    });

                    holder.setOnClickListener(R.id.bt_disagree, v -> {
                        events.onFriendQuestDisAgree(item.id, item.nick_name);
                        item.is_handle = 0;
                        item.handle_text = "已拒绝";
                        notifyPositionChanged(position,false);

                        holder.setVisible(R.id.bt_agree,false);
                        holder.setVisible(R.id.bt_disagree,false);
                        holder.setVisible(R.id.tv_result,true);
                        holder.setText(R.id.tv_result,"已拒绝");
                    });
                }

            };
            setListView(mNewAdapter);
        }else{
            if (isClear){
                isClear = false;
                mNewAdapter.setData(newList);
            }else{
                mNewAdapter.addData(newList);
            }
        }
    }

    /**
     * Orders friends newest chat first. Every FriendBean must have last_im with a create_at that
     * stringToDate can parse.
     */
    class SortComparator implements Comparator<FriendBean> {
        @Override
        public int compare(FriendBean o1, FriendBean o2) {
            Date date1 = DateTimeUtils.stringToDate(o1.last_im.create_at);
            Date date2 = DateTimeUtils.stringToDate(o2.last_im.create_at);
            boolean b = date1.before(date2);
            if (b) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    private void sortChatTime(){
        Collections.sort(friendList, new SortComparator());
    }

    /**
     * The request is copied into a FriendBean so FriendInfoActivity always receives the same
     * "friend" parcelable type.
     */
    private void toSeeFriendInfo(QuestMsgBean friendInfoBean) {
        FriendBean bean = GsonUtils.modelACopyB(friendInfoBean,FriendBean.class);
        toSeeFriendInfo(bean);
    }

    private void toSeeFriendInfo(FriendBean bean){
        Bundle bt = new Bundle();
        bt.putParcelable("friend", bean);
        ((BaseActivity)mContext).startActivity(FriendInfoActivity.class, bt);
    }

    /**
     * ListView children cover only the visible rows, so the adapter position is shifted by the
     * first visible one. For example, position 12 with first visible 10 gives child 2. A negative
     * result means the row is above the screen and is left alone.
     */
    private void notifyPositionChanged(int lastposition, boolean agreed){
        int position = lastposition - mListView.getFirstVisiblePosition();
        if (position >= 0){
            View view = mListView.getChildAt(position);
            TextView bt_agree = view.findViewById(R.id.bt_agree);
            TextView bt_disagree = view.findViewById(R.id.bt_disagree);
            TextView tv_result = view.findViewById(R.id.tv_result);
            bt_agree.setVisibility(View.GONE);
            bt_disagree.setVisibility(View.GONE);
            tv_result.setVisibility(View.VISIBLE);
            if (agreed){
                tv_result.setText(mContext.getString(R.string.agreed));
            }else{
                tv_result.setText("已拒绝");
            }
        }
    }

    private void setQuestAdapter(){
        if (mQuestAdapter == null) {
            // This uses the same row layout as new friends but is read-only. The buttons are
            // always hidden and the result text is always shown.
            mQuestAdapter = new CommonAdapter<QuestMsgBean>(mContext, R.layout.item_friend_new, questList) {

                @Override
                protected void convert(final ViewHolder holder, final QuestMsgBean item, final int position) {
                    GlideUtils.loadPortrait(mContext,item.avatar_url, (ImageView) holder.getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, v -> toSeeFriendInfo(item));
                    holder.setText(R.id.tv_fname, item.nick_name);
                    holder.setText(R.id.tv_state, item.social_state_text);
                    if (item.user_sex.equals("F")){
                        holder.setText(R.id.tv_sex, mContext.getString(R.string.women));
                    }else if (item.user_sex.equals("M")){
                        holder.setText(R.id.tv_sex, mContext.getString(R.string.men));
                    }else{
                        holder.setText(R.id.tv_sex, "");
                    }
                    holder.setText(R.id.tv_time, item.create_at);
                    holder.setText(R.id.tv_level,mContext.getString(R.string.level_xxx_ji,item.level));
                    holder.setVisible(R.id.tv_result,true);
                    holder.setText(R.id.tv_result,item.handle_text);
                    holder.setVisible(R.id.bt_agree,false);
                    holder.setVisible(R.id.bt_disagree,false);
                }

            };
            setListView(mQuestAdapter);
        }else{
            if (isClear){
                isClear = false;
                mQuestAdapter.setData(questList);
            }else{
                mQuestAdapter.addData(questList);
            }
        }
    }

    /**
     * Counts local chat rows from this friend for the current user whose is_read column is "1".
     */
    private int checkUnReadMsgNum(int friendId){
        //获取好友未读消息
        List<ChatBean> imBeans = LitePal.where("is_read = ? and uid = ? and target_id = ?", "1",UserInfo.get().uid + "",friendId + "").find(ChatBean.class);
        if (imBeans != null && imBeans.size() > 0){
            return imBeans.size();
        }
        return 0;
    }

    /**
     * Binds the adapter to the current page's list view with 12dp side padding. A refresh forces a
     * replace, re-requests the current tab, and closes the spinner after a fixed 1000 ms.
     */
    private void setListView(ListAdapter mAdapter ){
        mListView.setPadding(AndroidUtils.dp2px(12),0,AndroidUtils.dp2px(12),0);
        mListView.setAdapter(mAdapter);
        final SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                getListData(currentType);
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }
        });
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
    }

}
