package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.SpaceBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.MemorialBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityLoverSpaceBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lover space (恋人空间), opened from the space button of SocialFragment while the pet has a lover.
 * Shows both sides of the couple (portrait and nickname of the user and of the lover), the days
 * together (layout variable loveDays), the entries to the lover chat, the memorial days and the
 * achievements, and the pages of the couple's planet dynamics (/lover/dynamic).
 */
public class LoverSpaceActivity extends ActionBarActivity<ActivityLoverSpaceBinding> {

    /**
     * Page of the dynamics last requested (1-based) and the page count the server reported.
     */
    private int currentPage = 1, totalPage = 1;
    /**
     * When true the next result replaces the list, otherwise it is appended (load more).
     */
    private boolean isClear = true;
    private List<SpaceBean> dataList = new ArrayList<>();
    private CommonAdapter<SpaceBean> mAdapter;
    private int loveDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lover_space);

        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("恋人空间");

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                currentPage = 1;
                getListData();
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // Only asks for another page while the server says there is one.
                if (currentPage < totalPage) {
                    isClear = false;
                    currentPage++;
                    getListData();
                }
                finishRefresh();
            }
        });

        // Chat with the lover: ChatActivity2 takes the lover from UserInfo for "space".
        mBinding.btChat.setOnClickListener(v -> {
            if (UserInfo.get().lover == null) {
                showToast("还没有恋人哦~");
                return;
            }
            startActivity(ChatActivity2.class, "space");
        });
        // Our memorial days: the list, and adding/editing them.
        mBinding.btMemorial.setOnClickListener(v -> startActivity(MemorialDayActivity.class));
        // The couple's achievements, unlocked by the days together.
        mBinding.btAchievement.setOnClickListener(v -> startActivity(AchievementActivity.class));
        // Either portrait opens that user's profile.
        mBinding.llLover.setOnClickListener(v -> {
            FriendBean lover = UserInfo.get().lover;
            if (lover != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("friend", lover);
                startActivity(FriendInfoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The couple, the day count and the memorial entry are redrawn each time, so changes made
        // in the memorial screen or the chat show on return.
        setCoupleView();
        getMemorialData();
        isClear = true;
        currentPage = 1;
        getListData();
    }

    /**
     * Fills both sides of the couple from the cached user. A lover_date of today counts as day 1,
     * as in SocialFragment.
     */
    private void setCoupleView() {
        UserInfo me = UserInfo.get();
        GlideUtils.loadPortrait(this, me.avatar_url, mBinding.ivMinePortrait);
        mBinding.tvMineName.setText(StringUtils.changeNullStr(me.nick_name, ""));
        FriendBean lover = me.lover;
        if (lover != null) {
            mBinding.llLover.setVisibility(View.VISIBLE);
            GlideUtils.loadPortrait(this, lover.avatar_url, mBinding.ivLoverPortrait);
            mBinding.tvLoverName.setText(StringUtils.changeNullStr(lover.nick_name, ""));
        } else {
            mBinding.llLover.setVisibility(View.INVISIBLE);
        }
        if (!StringUtils.isEmpty(me.lover_date)) {
            loveDays = DateTimeUtils.daysBetween(me.lover_date, DateTimeUtils.getCurrDate()) + 1;
        } else {
            loveDays = 0;
        }
        mBinding.setLoveDays(loveDays);
    }

    /**
     * The memorial list tells how many days are kept (shown on the entry) and, when the cached
     * user has no lover_date, the start of the relationship.
     */
    private void getMemorialData() {
        RetrofitMy.getInstance().getMemorialList(new MyObserver<MemorialBean>(this, false) {
            @Override
            protected void onSuccess(BaseResponse<MemorialBean> response) {
                super.onSuccess(response);
                MemorialBean bean = response.result;
                if (bean == null) return;
                int count = bean.lists == null ? 0 : bean.lists.size();
                mBinding.btMemorial.setText(count > 0 ? "纪念日(" + count + ")" : "纪念日");
                if (loveDays <= 0 && !StringUtils.isEmpty(bean.love_start)) {
                    loveDays = DateTimeUtils.daysBetween(bean.love_start, DateTimeUtils.getCurrDate()) + 1;
                    mBinding.setLoveDays(loveDays);
                }
            }
        });
    }

    /**
     * 获取星球动态列表
     */
    private void getListData() {
        final boolean clear = isClear;
        RetrofitMy.getInstance().getSpaceDynamicList(currentPage, new MyObserver<BaseListBean<SpaceBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<SpaceBean>> response) {
                super.onSuccess(response);
                List<SpaceBean> lists = new ArrayList<>();
                if (response.result != null) {
                    totalPage = response.result.total_page;
                    if (response.result.lists != null) {
                        lists = response.result.lists;
                    }
                }
                isClear = clear;
                setAdapter(lists);
            }
        });
    }

    private void setAdapter(List<SpaceBean> lists) {
        if (isClear) {
            isClear = false;
            dataList.clear();
        }
        dataList.addAll(lists);
        if (mAdapter == null) {
            // The adapter keeps dataList by reference; it is changed in place above.
            mAdapter = new CommonAdapter<SpaceBean>(this, R.layout.item_lover_space, dataList) {
                @Override
                protected void convert(ViewHolder holder, SpaceBean item, int position) {
                    GlideUtils.loadPortrait(mContext, item.from_avatar_url, holder.<ImageView>getView(R.id.iv_image));
                    String name = StringUtils.changeNullStr(item.from_nick_name, "");
                    if (!StringUtils.isEmpty(item.create_at)) {
                        name = name + "  " + item.create_at;
                    }
                    holder.setText(R.id.tv_name, name);
                    holder.setText(R.id.tv_content, StringUtils.changeNullStr(item.content, ""));
                }
            };
            mBinding.rvContent.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The empty view replaces the list while there is nothing to show.
        if (dataList.size() > 0) {
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.springview.setVisibility(View.VISIBLE);
        } else {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.springview.setVisibility(View.GONE);
        }
    }

    protected void finishRefresh() {
        // Header and footer close after a fixed second, whatever the request's outcome.
        new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }
}
