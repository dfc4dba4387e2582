/*
 * Shows three tabbed list pages, each a list view inside a pull-to-refresh container, with the tab
 * strip and the pager kept in step. Selecting a page re-points mListView and mSpringView at that
 * page's views and asks the host, through OnDialogEvents, to fetch that tab's data. The host
 * answers through setDynamicList, setNewList or setQuestList, which route by tab index to one
 * adapter per tab and either replace or append rows depending on isClear. currentType,
 * currentState and isClear are shared by these paths, and setEvents has to be called before the
 * dialog starts, because onStart triggers the first request.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.selrovik.yb.activity.social.FriendInfoActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.user.DynamicBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.QuestMsgBean;
import com.selrovik.yb.databinding.DialogDynamicBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.views.GsonUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDialog extends BaseDialog<DialogDynamicBinding> {

    /**
     * Point at the spring view and list view of the currently selected page; they are reassigned
     * on every page selection, so adapter setup always targets whichever page is selected at that
     * moment.
     */
    private SpringView mSpringView;
    private ListView mListView;

    /**
     * Kept in a field so onStart can invoke the selection callback directly.
     */
    private MyPageListener myPageListener;
    private List<View> viewList;
    private int totalPage = 0;//总页数
    private int totalRow = 0;//总条数
    private int currentRow = 50;//当前请求条数
    private int currentPage = 1;//当前页面
    /**
     * True means the next delivered list replaces the adapter's rows; false means it is appended.
     */
    private boolean isClear;//是否是下拉刷新
    /**
     * Index of the shown tab, also used as the request type passed to getListData.
     */
    private int currentType = 0;//当前类型
    /**
     * Tab index of the last delivered list; -1 before any delivery, so the first delivery always
     * counts as a change.
     */
    private int currentState = -1;//当前页面

    public DynamicDialog(Context context) {
        super(context);
    }

    private OnDialogEvents events;

    /**
     * Implemented by the host: the three get methods each fetch one tab's data, and the agree and
     * disagree methods report the user's decision on a request row.
     */
    public interface OnDialogEvents {
        void getDynamicMsgList();

        void getDynamicQuestList();

        void getDynamicMyQuestList();

        void onDynamicAgree(int id, String msg_type_text, String nick_name, int position);

        void onDynamicDisAgree(int id, String msg_type_text, String nick_name);

    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    private List<DynamicBean> dynamicList;

    /**
     * Each of the three setters stores the list delivered by the host and hands it on with its tab
     * index (0, 1 or 2), where setListData decides between replacing and appending.
     */
    public void setDynamicList(List<DynamicBean> dynamicList) {
        this.dynamicList = dynamicList;
        setListData(0);
    }

    private List<QuestMsgBean> newList;

    public void setNewList(List<QuestMsgBean> newList) {
        this.newList = newList;
        setListData(1);
    }

    private List<QuestMsgBean> questList;

    public void setQuestList(List<QuestMsgBean> questList) {
        this.questList = questList;
        setListData(2);
    }

    private String[] titles = {"全部动态", "请求消息", "我的请求"};

    @Override
    protected void setContent() {
        // The lists are created before setLabel so the first adapter gets a non-null list, and
        // viewList has to exist before setLabel adds the pages to it.
        viewList = new ArrayList<>();
        dynamicList = new ArrayList<>();
        newList = new ArrayList<>();
        questList = new ArrayList<>();
        setLabel();
    }

    private void setLabel() {
        ArrayList<CustomTabEntity> listMain = new ArrayList<>();
        // One tab entry and one inflated list page per title, so tab index and page index always
        // match.
        for (int i = 0, size = titles.length; i < size; i++) {
            listMain.add(new TabEntity(titles[i]));
            View view = View.inflate(mContext, R.layout.layout_listview, null);
            viewList.add(view);
        }
        mBinding.tabLayout.setTabData(listMain);

        MyPagerAdapter mainAdapter = new MyPagerAdapter(mContext);
        mainAdapter.setList(viewList);
        mBinding.viewpager.setAdapter(mainAdapter);
        myPageListener = new MyPageListener();
        mBinding.viewpager.addOnPageChangeListener(myPageListener);
        // Tab taps move the pager, and the pager's listener then syncs the tab, so the two stay in
        // step whichever one is touched.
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

    public class MyPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Finds the selected page's own views; a list delivered later is bound to whichever
            // page these fields point at when it arrives.
            View mView = viewList.get(position);
            mSpringView = mView.findViewById(R.id.springview);
            mListView = mView.findViewById(R.id.lv_content);
            LinearLayout noData = mView.findViewById(R.id.ll_empty);
            mListView.setEmptyView(noData);

            mBinding.tabLayout.setCurrentTab(position);
            currentType = position;
            getListData(currentType);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Each start marks the next delivery as a replacement and re-runs the selection logic for the
     * current tab, binding its views and requesting its data without waiting for a page change.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isClear = true;
        myPageListener.onPageSelected(currentType);
    }

    /**
     * Maps a tab index to its fetch call; any other index requests nothing.
     */
    private void getListData(int type) {
        switch (type) {
            case 0:
                events.getDynamicMsgList();
                break;
            case 1:
                events.getDynamicQuestList();
                break;
            case 2:
                events.getDynamicMyQuestList();
                break;
        }
    }

    private void setListData(int type) {
        // A delivery for a different tab than the previous one forces a replace and resets
        // currentPage to 1. For example, after type 0 was shown, delivering type 1 sets
        // currentState to 1 and isClear to true, so tab 1's rows are not appended to old ones.
        if (currentState != type) {
            currentState = type;
            isClear = true;//如果界面不一样，则刷新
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

    private CommonAdapter mDynamicAdapter;

    private void setFriendAdapter() {
        // The first delivery creates the adapter over the given list and attaches it to the
        // current list view, leaving isClear unchanged, so the next delivery still replaces. Later
        // deliveries call setData and clear the flag when isClear is set, and call addData
        // otherwise.
        if (mDynamicAdapter == null) {
            mDynamicAdapter = new CommonAdapter<DynamicBean>(mContext, R.layout.item_dynamic_msg, dynamicList) {
                @Override
                protected void convert(ViewHolder holder, DynamicBean model, final int position) {
                    holder.setText(R.id.tv_date, model.create_at);
                    holder.setText(R.id.tv_content, model.content);
                }
            };
            setListView(mDynamicAdapter);
        } else {
            if (isClear) {
                isClear = false;
                mDynamicAdapter.setData(dynamicList);
            } else {
                mDynamicAdapter.addData(dynamicList);
            }
        }
    }

    private CommonAdapter mNewAdapter;

    private void setNewAdapter() {
        if (mNewAdapter == null) {
            mNewAdapter = new CommonAdapter<QuestMsgBean>(mContext, R.layout.item_dynamic_quest, newList) {
                @Override
                protected void convert(ViewHolder holder, final QuestMsgBean model, final int position) {
                    GlideUtils.loadPortrait(mContext, model.avatar_url, holder.getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, v -> toSeeFriendInfo(model));
                    holder.setText(R.id.tv_fname, model.nick_name);
                    holder.setText(R.id.tv_fquest, model.msg_type_text);
                    holder.setText(R.id.tv_date, model.create_at);

                    // is_handle 1 marks an unanswered request that shows agree and disagree
                    // buttons; any other value shows handle_text instead.
                    if (model.is_handle == 1) {
                        holder.setVisible(R.id.bt_agree, true);
                        holder.setVisible(R.id.bt_disagree, true);
                        holder.setVisible(R.id.tv_result, false);
                    } else {
                        holder.setVisible(R.id.tv_result, true);
                        holder.setText(R.id.tv_result, model.handle_text);
                        holder.setVisible(R.id.bt_agree, false);
                        holder.setVisible(R.id.bt_disagree, false);
                    }

                    holder.setOnClickListener(R.id.bt_agree, v -> {
                        // The host is told first. The model is then marked handled so a later
                        // rebind of this row shows the result text rather than the buttons, and
                        // the holder's views are updated directly so the row changes at once.
                        events.onDynamicAgree(model.id, model.msg_type_text, model.nick_name, position);
                        model.is_handle = 0;
                        model.handle_text = mContext.getString(R.string.agreed);
                        holder.setVisible(R.id.bt_agree, false);
                        holder.setVisible(R.id.bt_disagree, false);
                        holder.setVisible(R.id.tv_result, true);
                        holder.setText(R.id.tv_result, mContext.getString(R.string.agreed));
                    });
                    holder.setOnClickListener(R.id.bt_disagree, v -> {
                        events.onDynamicDisAgree(model.id, model.msg_type_text, model.nick_name);
                        // Same steps as agree, but notifyPositionChanged also updates the matching
                        // row found among the list view's visible children.
                        model.is_handle = 0;
                        model.handle_text = "已拒绝";
                        notifyPositionChanged(position, false);
                        holder.setVisible(R.id.bt_agree, false);
                        holder.setVisible(R.id.bt_disagree, false);
                        holder.setVisible(R.id.tv_result, true);
                        holder.setText(R.id.tv_result, "已拒绝");
                    });
                }
            };
            setListView1(mNewAdapter);
        } else {
            if (isClear) {
                isClear = false;
                mNewAdapter.setData(newList);
            } else {
                mNewAdapter.addData(newList);
            }
        }
    }

    /**
     * Updates one visible row without rebinding it. The child index is the adapter position minus
     * the first visible position; position 7 with rows from 5 on screen is child 2. A row above
     * the visible range makes the method return early.
     */
    public void notifyPositionChanged(int position, boolean isAgree) {
        int firstVisiblePosition = mListView.getFirstVisiblePosition();
        int index = position - firstVisiblePosition;
        View child;
        if (index >= 0) {
            child = mListView.getChildAt(index);
        } else {
            return;
        }
        TextView bt_agree = child.findViewById(R.id.bt_agree);
        TextView bt_disagree = child.findViewById(R.id.bt_disagree);
        TextView tv_result = child.findViewById(R.id.tv_result);

        bt_agree.setVisibility(View.GONE);
        bt_disagree.setVisibility(View.GONE);
        tv_result.setVisibility(View.VISIBLE);
        if (isAgree)
            tv_result.setText(mContext.getString(R.string.agreed));
        else
            tv_result.setText(mContext.getString(R.string.refused));
    }

    private CommonAdapter mQuestAdapter;

    private void setQuestAdapter() {
        if (mQuestAdapter == null) {
            // Rows here are read-only: avatar, name, date, request text and result text, with no
            // buttons.
            mQuestAdapter = new CommonAdapter<QuestMsgBean>(mContext, R.layout.item_dynamic_my, questList) {
                @Override
                protected void convert(ViewHolder holder, final QuestMsgBean model, final int position) {
                    GlideUtils.loadPortrait(mContext, model.avatar_url, holder.getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, v -> toSeeFriendInfo(model));
                    holder.setText(R.id.tv_fname, model.nick_name);
                    holder.setText(R.id.tv_date, model.create_at);
                    holder.setText(R.id.tv_fquest, model.msg_type_text);

                    holder.setVisible(R.id.tv_result, true);
                    holder.setText(R.id.tv_result, model.handle_text);
                }
            };
            setListView1(mQuestAdapter);
        } else {
            // On later deliveries, the adapter the current list view already holds is passed
            // through setListView1 again, which reapplies padding, header, footer and refresh
            // listener to the page now in mListView before the rows are replaced or appended.
            ListAdapter adapter = mListView.getAdapter();
            if (adapter != null) {
                setListView1(adapter);
            }
            if (isClear) {
                isClear = false;
                mQuestAdapter.setData(questList);
            } else {
                mQuestAdapter.addData(questList);
            }
        }
    }

    /**
     * Used for the first tab: 12dp side padding and a transparent 5dp divider between rows.
     */
    private void setListView(ListAdapter adapter) {
        mListView.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mListView.setDivider(mContext.getResources().getDrawable(R.drawable.bg_transparent));
        mListView.setDividerHeight(AndroidUtils.dp2px(5));
        mListView.setAdapter(adapter);
        // Captured in a final local so the delayed finish acts on this page's spring view even
        // after mSpringView is pointed at another page.
        final SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down sets isClear so the reply replaces the rows, then requests the current
                // tab again.
                isClear = true;
                getListData(currentType);
                // The spinner stops after a fixed 1000 ms, whenever the reply arrives.
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(),
                        1000);
            }

            @Override
            public void onLoadmore() {
                // Load-more only ends the footer animation after the same delay.
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(),
                        1000);
            }
        });
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
    }

    /**
     * Used for both request tabs; same refresh behavior as setListView, but without the divider
     * settings.
     */
    private void setListView1(ListAdapter adapter) {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
        });
        mListView.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), 0);
        mListView.setAdapter(adapter);
        final SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                getListData(currentType);
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(),
                        1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(),
                        1000);
            }
        });
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
    }

    private void toSeeFriendInfo(QuestMsgBean model) {
        // Builds a FriendBean from the request row through GsonUtils.modelACopyB, so the friend
        // page can be opened from either request tab.
        FriendBean myFriendBean = GsonUtils.modelACopyB(model, FriendBean.class);
        toSeeFriendInfo(myFriendBean);
    }

    private void toSeeFriendInfo(FriendBean friendBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friendBean);
        // The dialog's context has to be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        BaseActivity mActivity = (BaseActivity) mContext;
        mActivity.startActivity(FriendInfoActivity.class, bundle);
    }

    /**
     * redPoint is the index of the tab whose badge changes. The badge is sized to 7dp and shown
     * with a zero count, then made visible or invisible; when hidden it keeps its layout space.
     */
    public void setRedPoint(int redPoint, boolean show) {
        MsgView tabMsg = mBinding.tabLayout.getMsgView(redPoint);
        tabMsg.setText("");
        if (tabMsg != null) {
            UnreadMsgUtils.setSize(tabMsg, AndroidUtils.dp2px(7));
            UnreadMsgUtils.show(tabMsg, 0);
        }
        tabMsg.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_dynamic;
    }
}
