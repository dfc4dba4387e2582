/*
 * Lists users who match search criteria from a FindFriendBean passed in the "friend" extra, with
 * an optional filter for online users only. A load is triggered by onResume, by pull-to-refresh or
 * by toggling the checkbox. Each load sends all the criteria to the server, optionally drops
 * offline users, and passes the list to an adapter that is built on first use. The adapter either
 * replaces or appends its rows depending on isClear. Rows open the user's details when the
 * portrait is tapped; for non-friends, the add button opens a greeting dialog whose text is sent
 * as a friend request.
 */
package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FindFriendBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.databinding.ActivitySearchResultBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.HelloDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchResultActivity extends ActionBarActivity<ActivitySearchResultBinding> {


    /**
     * Replaced by an empty FindFriendBean when the extra is missing, so getListData can always
     * read its fields.
     */
    private FindFriendBean bean;

    /**
     * When true the next response replaces the adapter's rows, and when false it appends them.
     * Every shown caller sets it to true before loading, and setAdapter resets it to false after a
     * replace.
     */
    private boolean isClear = true;

    /**
     * When true, only users whose user_online is 1 are kept.
     */
    private boolean isShowLine;

    /**
     * Replaced by each response's list, not merged into it.
     */
    private List<FriendBean> dataList;


    private CommonAdapter mAdapter;

    private HelloDialog helloDialog;
    /**
     * Holds -1 until an add button is tapped. It then holds the uid of the row tapped most
     * recently.
     */
    private int friendId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        initData();

        initView();
    }

    @Override
    protected void initData() {
        super.initData();

        dataList = new ArrayList<>();
        bean = getIntent().getParcelableExtra("friend");
        ILog.x(getTAG() + " : bean = " + bean);
        if (bean == null) {
            bean = new FindFriendBean();
        }
    }


    @Override
    protected void initView() {
        super.initView();

        hideTitleBar();

        // Both branches fetch again because filtering happens on the client: offline users removed
        // by an earlier load are gone and cannot be shown again without a new request.
        mBinding.cbShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isShowLine = true;
                isClear = true;
                getListData();
            } else {
                isShowLine = false;
                isClear = true;
                getListData();
            }
        });

        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                getListData();
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // There is no paging, so load-more only ends the animation.
                finishRefresh();
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(SearchResultActivity.this));
        mBinding.springview.setFooter(new DefaultFooter(SearchResultActivity.this));


        mBinding.ivReturn.setOnClickListener(view -> onBackPressed());

        // The empty view appears whenever the adapter has no rows, including when the online
        // filter removes them all.
        mBinding.lvContent.setEmptyView(mBinding.llEmpty);
    }


    protected void finishRefresh() {
        // Ends the header and footer animation after a fixed 1 s, whether or not the request has
        // finished.
        new Handler().postDelayed(()-> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes is_friend after returning from FriendInfoActivity.
        isClear = true;
        getListData();
    }

    protected void getListData() {
        // Captures the replace-or-append mode at the moment of the request. The callback writes it
        // back before setAdapter, so each response uses the mode that was set when it was sent.
        final boolean clear = isClear;
        RetrofitMy.getInstance().getSearchUserCondition(
                bean.nick,
                bean.sex,
                bean.level,
                bean.social,
                bean.pet,
                bean.area,
                bean.age,
                bean.bind,
                new MyObserver<BaseListBean<FriendBean>>(this) {

                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> baseResponse) {
                        super.onSuccess(baseResponse);

                        dataList = baseResponse.result.lists;

                        // Example: users with user_online values 1, 0 and 2 leave only the first
                        // one when the filter is on.
                        if (dataList != null && dataList.size() > 0 && isShowLine) {
                            // Removing through the iterator allows changes to the list during
                            // traversal; removing from the list itself inside the loop would throw
                            // ConcurrentModificationException.
                            Iterator ite = dataList.iterator();
                            while (ite.hasNext()) {
                                FriendBean dataListBean = (FriendBean) ite.next();
                                if (dataListBean.user_online != 1) {
                                    ite.remove();
                                }
                            }
                        }

                        ILog.x(getTAG() + " dataList.size() :  = " + dataList.size());
                        isClear = clear;
                        setAdapter();
                    }

                });
    }

    protected void setAdapter() {

        // The first response builds the adapter directly from the list. Later responses go through
        // setData or addData.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<FriendBean>(SearchResultActivity.this, R.layout.item_friends_search, dataList) {
                @Override
                protected void convert(ViewHolder holder, FriendBean bean, final int position) {
                    GlideUtils.loadPortrait(mContext, bean.avatar_url, holder.<ImageView>getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, view -> toSeeFriendInfo(bean));
                    holder.setText(R.id.tv_name, bean.nick_name);
                    holder.setText(R.id.tv_state, bean.social_state_text);
                    // An empty value, or any value other than "F" or "M", hides the sex label.
                    if(StringUtils.isEmpty(bean.user_sex)){
                        holder.setVisible(R.id.tv_sex, false);
                    }else if (bean.user_sex.equals("F")) {
                        holder.setVisible(R.id.tv_sex, true);
                        holder.setText(R.id.tv_sex, getString(R.string.women));
                    } else if (bean.user_sex.equals("M")) {
                        holder.setVisible(R.id.tv_sex, true);
                        holder.setText(R.id.tv_sex, getString(R.string.men));
                    } else {
                        holder.setVisible(R.id.tv_sex, false);
                    }

                    // Any value other than 1 is shown as offline.
                    if (bean.user_online == 1) {
                        holder.setText(R.id.tv_online, getString(R.string.on_line));
                    } else {
                        holder.setText(R.id.tv_online, getString(R.string.off_line));
                    }
                    holder.setText(R.id.tv_level, mContext.getString(R.string.level_xxx_ji, bean.level));

                    // Friends get the "added" label and no button. Only non-friends get a click
                    // handler on the add button.
                    if (bean.is_friend == 1){
                        holder.setVisible(R.id.tv_added, true);
                        holder.setVisible(R.id.bt_add, false);
                    }else{
                        holder.setVisible(R.id.tv_added, false);
                        holder.setVisible(R.id.bt_add, true);
                        holder.setOnClickListener(R.id.bt_add, view -> {
                            // The uid is stored on the activity rather than passed to the dialog,
                            // so the request goes to whichever row was tapped last.
                            friendId = bean.uid;
                            showHelloDialog();
                        });
                    }
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
        } else {
            if (isClear) {
                isClear = false;
                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }


    private void toSeeFriendInfo(FriendBean friendBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friendBean);
        bundle.putString("from","add");
        startActivity(FriendInfoActivity.class, bundle);
    }


    private void showHelloDialog() {
        if (helloDialog == null) {
            helloDialog = new HelloDialog(SearchResultActivity.this);
            // The listener is attached once, when the dialog is built. It reads friendId at send
            // time, so it stays correct when the dialog is reused for other rows.
            helloDialog.setListener(content -> addFriend(content));
        }
        helloDialog.show();
        // The text is cleared on each show so a greeting typed earlier is not sent again.
        helloDialog.setText("");
    }

    private void addFriend(String content) {
        RetrofitMy.getInstance().postAddFriend(friendId, content, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);

                // Only success is handled here, and it shows the server's message.
                showToast(baseResponse.msg);
            }
        });
    }


}
