/*
 * Shows a pet summary (coins, nickname, level progress, sex, state, portrait) from the UserInfo
 * singleton above a two-tab pager of experience and silver records. Each tab is an inflated list
 * page; selecting a page points mSpringView and mListView at that page's views and requests that
 * tab's records. A response replaces or appends to expList or silverList according to the isClear
 * value captured when the request was sent. setAdapter then binds that list to the current page's
 * adapter.
 */
package com.selrovik.yb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.SettingNickActivity;
import com.selrovik.yb.activity.social.PortraitActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.robot.ExpRecordBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentPetInfoBinding;
import com.selrovik.yb.fragment.friend.MyQrFragment;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class PetInfoFragment extends ActionBarFragment<FragmentPetInfoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pet_info;
    }

    private int totalPage = 0;
    private int totalRow = 0;
    private int currentRow = 50;
    private int currentPage = 1;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: setLabel inside initView adds to viewList, which only exists after
        // initData creates it.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        viewList = new ArrayList<>();
        dataList = new ArrayList<>();
        expList = new ArrayList<>();
        silverList = new ArrayList<>();
    }

    private List<View> viewList;
    private List<ExpRecordBean> dataList;//经验
    /**
     * expList and silverList each back one tab's adapter, which is created holding that same list
     * instance.
     */
    private List<ExpRecordBean> expList;//经验
    private List<ExpRecordBean> silverList;//银元
    private CommonAdapter mAdapter;
    /**
     * Index of the page whose records were last requested; setAdapter uses it to tell which list
     * is current.
     */
    private int currentState;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.pet_info);
        // Inflates the pages and triggers the first load for page 0.
        setLabel();


        //编辑信息
        mBinding.btEdit.setOnClickListener(v -> {
            toFragment(new PetInfoEditFragment(), true);
        });
        //二维码
        mBinding.btQr.setOnClickListener(v -> {
            toFragment(new MyQrFragment(), true);
        });
        //头像
        mBinding.ivPortrait.setOnClickListener(v -> {
            startActivity(PortraitActivity.class, "pet");
        });
        mBinding.tvNick.setOnClickListener(v -> {
            startActivity(SettingNickActivity.class, "pet");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the next list response to replace the shown records rather than append to them.
        isClear = true;
        setView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setView();
        }
    }

    private void setView() {
        //金币和银元
        mBinding.tvGold.setText("" + UserInfo.get().gold_coin);
        mBinding.tvSilver.setText("" + UserInfo.get().silver_coin);
        mBinding.tvNick.setText(UserInfo.get().robot_nick_name);//宠物昵称
        //昵称显示
        if (!StringUtils.isEmpty(UserInfo.get().robot_nick_name)) {
            // Names longer than six characters drop to 12sp, e.g. a seven-character name; shorter
            // or empty names use 16sp.
            if (UserInfo.get().robot_nick_name.length() > 6) {
                mBinding.tvNick.setTextSize(12);
            } else {
                mBinding.tvNick.setTextSize(16);
            }
        } else {
            mBinding.tvNick.setTextSize(16);
        }

        mBinding.tvAccount.setText(getString(R.string.account_xxx, UserInfo.get().phone_no));//账号
        mBinding.tvEatDays.setText(getString(R.string.eat_xxx_days, UserInfo.get().feed_days));//吃了几天
        mBinding.tvLevel.setText(UserInfo.get().level + "级");
        //等级进度
        int progress = Math.round((float) UserInfo.get().exp / (float) UserInfo.get().next_level_exp * 100);
        ILog.x(getTAG() + " : progress = " + progress);
        mBinding.progressBar.setProgress(progress);
        mBinding.tvProportion.setText(UserInfo.get().exp + "/" + UserInfo.get().next_level_exp);

        // An empty sex hides the icon but keeps its space; a non-empty value other than "F" or "M"
        // leaves the icon as it was.
        if (!StringUtils.isEmpty(UserInfo.get().robot_sex)) {
            if (UserInfo.get().robot_sex.equals("F")) {
                mBinding.ivSex.setVisibility(View.VISIBLE);
                mBinding.ivSex.setImageResource(R.drawable.icon_women);
            } else if (UserInfo.get().robot_sex.equals("M")) {
                mBinding.ivSex.setVisibility(View.VISIBLE);
                mBinding.ivSex.setImageResource(R.drawable.icon_men);
            }
        }else{
            mBinding.ivSex.setVisibility(View.INVISIBLE);
        }

        //怀孕状态
        if (UserInfo.get().pregnant_state == 1 && UserInfo.get().robot_sex.equals("F")) {
            mBinding.tvState.setText(UserInfo.get().social_state_text + "," + UserInfo.get().pregnant_state_text);
        } else {
            mBinding.tvState.setText(UserInfo.get().social_state_text);
        }

        //头像
        GlideUtils.loadPortrait(this, UserInfo.get().robot_avatar_url, mBinding.ivPortrait);
    }

    /**
     * The order of titles fixes the page indexes: 0 loads experience records and 1 loads silver
     * records in getListData.
     */
    private String[] titles = {"成长等级", "银丙值"};

    private void setLabel() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // One tab entity and one inflated page per title keep tab and page indexes aligned.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));

            View view = View.inflate(getActivity(), R.layout.layout_listview, null);
            viewList.add(view);
        }
        mBinding.tabLayout.setTabData(tabEntities);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getActivity());
        pagerAdapter.setList(viewList);
        mBinding.viewpager.setAdapter(pagerAdapter);
        MyPageListener pageListener = new MyPageListener();
        mBinding.viewpager.addOnPageChangeListener(pageListener);

        // Tab clicks move the pager, and MyPageListener moves the tab back, keeping both in step.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Called by hand because the pager does not report the initial page, so page 0's views are
        // bound and its data loaded here.
        pageListener.onPageSelected(0);
    }

    private SpringView mSpringView;
    /**
     * mSpringView and mListView always refer to the views of the most recently selected page.
     */
    private ListView mListView;
    //刷新
    private boolean isClear;

    public class MyPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            View view = viewList.get(position);

            mSpringView = view.findViewById(R.id.springview);
            mListView = view.findViewById(R.id.lv_content);
            LinearLayout ll_empty = view.findViewById(R.id.ll_empty);
            // The empty layout is shown whenever this page's adapter has no rows.
            mListView.setEmptyView(ll_empty);
            mBinding.tabLayout.setCurrentTab(position);

            // Switching pages always replaces the records instead of appending.
            isClear = true;
            getListData(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    //请求数据
    private void getListData(int current) {
        // Recorded before the request so the later response can be matched to the current page;
        // indexes other than 0 and 1 request nothing.
        currentState = current;
        switch (current) {
            case 0:
                //获取经验
                getExpData();
                break;
            case 1:
                getSilverData();
                break;
        }
    }


    private void getSilverData() {
        // The flag is captured at request time and written back before setAdapter, because
        // setAdapter reads isClear to choose between setData and addData.
        final boolean clear = isClear;
        RetrofitRobot.getInstance().getRobotSilverRecord(
                new MyObserver<BaseListBean<ExpRecordBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<ExpRecordBean>> response) {
                        super.onSuccess(response);
                        // An empty result leaves the previous records in place instead of clearing
                        // them.
                        if (response != null && response.result.lists != null) {

                            if (response.result.lists.size() > 0) {
                                if (clear) {
                                    silverList.clear();
                                }
                                silverList.addAll(response.result.lists);
                            }
                        }
                        isClear = clear;
                        setAdapter(silverList);
                    }
                });
    }

    private void getExpData() {
        // Same capture-and-restore of isClear as the silver request.
        final boolean clear = isClear;
        RetrofitRobot.getInstance().getRobotExpRecord(
                new MyObserver<BaseListBean<ExpRecordBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<ExpRecordBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.result.lists != null) {

                            if (response.result.lists.size() > 0) {
                                if (clear) {
                                    expList.clear();
                                }
                                expList.addAll(response.result.lists);
                            }
                        }
                        isClear = clear;
                        setAdapter(expList);
                    }
                });
    }

    private void setAdapter(List<ExpRecordBean> data) {
        // Each page's ListView has its own adapter. A response for a page that is no longer
        // current is dropped, since selecting that page again reloads it. The first call for a
        // page creates its adapter with this list and attaches it to that page's ListView.
        if (data != (currentState == 0 ? expList : silverList)) {
            return;
        }
        // Each page's ListView holds its own adapter, so this is null the first time a page
        // receives data.
        mAdapter = (CommonAdapter) mListView.getAdapter();
        if (mAdapter == null) {
            // On this first-load branch isClear is left unchanged.
            mAdapter = new CommonAdapter<ExpRecordBean>(getActivity(), R.layout.item_pet_info, data) {
                @Override
                protected void convert(ViewHolder holder, ExpRecordBean data, int position) {
                    holder.setText(R.id.tv_date, data.create_at);
                    holder.setText(R.id.tv_content, data.log_robot_content);
                }
            };

            setListView();
        } else {
            if (mListView.getAdapter() == null) {
                setListView();
            }

            // When isClear is set, setData replaces the rows and the flag is reset so later
            // responses append through addData.
            if (isClear) {
                isClear = false;
                mAdapter.setData(data);
            } else {
                mAdapter.addData(data);
            }
        }
    }

    private void setListView() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {

        });
        // 20dp horizontal padding converted to pixels for this device.
        mListView.setPadding(AndroidUtils.dp2px(20), 0, AndroidUtils.dp2px(20), 0);
        mListView.setDivider(getResources().getDrawable(R.drawable.driver_line_minor));
        mListView.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mListView.setAdapter(mAdapter);

        // A local copy so this page's listener keeps finishing its own SpringView after
        // mSpringView moves to another page.
        SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the current page and replaces its records, and the indicator
                // closes after a fixed second whatever the response.
                isClear = true;
                getListData(currentState);
                new Handler().postDelayed(
                        () -> springView.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                //不允许加载更多
                new Handler().postDelayed(
                        () -> springView.onFinishFreshAndLoad(), 1000);
            }
        });
        // Both a header and a footer are set so pull-down and pull-up each show an indicator.
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
    }
}
