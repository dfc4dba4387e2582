/*
 * Shows the couple's memorial days as a swipeable list, fetched from the server, plus a "together
 * since" day counter. Preset buttons, the title-bar add button and row taps all open
 * AddDaysFragment after writing id, title, date and repeat into fields of the hosting
 * MemorialDayActivity. The list is reloaded on resume, when the fragment is shown again and on
 * pull-to-refresh. Each reload sets isClear, so setAdapter replaces the rows rather than appending
 * them. Two helpers count the days to the next monthly or yearly repeat of a date, using today's
 * cached year, month and day.
 */
package com.selrovik.yb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.MemorialDayActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.MemorialBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentWeDaysBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.SwipeMenuLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * We Days Fragment
 */

public class WeDaysFragment extends ActionBarFragment<FragmentWeDaysBinding> {
    /**
     * Shared hand-off object: its id, title, date and repeat fields are written here just before
     * switching to AddDaysFragment.
     */
    private MemorialDayActivity parentActivity;
    private int currentPage = 0, totalPage = 0;
    /**
     * When true, the next server result replaces the adapter's rows; when false, it is appended.
     * setAdapter clears it after a replace.
     */
    private boolean isClear;
    private List<MemorialBean.ListsBean> dataList;
    private CommonAdapter<MemorialBean.ListsBean> mAdapter;
    /**
     * Today's year, month and day, cached once in initData; the two repeat helpers compare stored
     * dates against these.
     */
    private int tomonth, toyear,today;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so parentActivity and dataList exist before any listener set up in
        // initView can fire.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        dataList = new ArrayList<>();
        // The host must be MemorialDayActivity; any other activity makes this cast throw
        // ClassCastException.
        parentActivity = (MemorialDayActivity) getActivity();
        // Parses the formatted current date parts, e.g. "07" for the month becomes 7.
        toyear = Integer.parseInt(DateTimeUtils.getCurrDate("yyyy"));
        tomonth = Integer.valueOf(DateTimeUtils.getCurrDate("MM"));
        today=Integer.valueOf(DateTimeUtils.getCurrDate("dd"));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我们的纪念日");
        // An empty title opens the add form without a preset name; the preset buttons below pass
        // fixed titles instead.
        setTitleRightButton(R.drawable.icon_add, view -> newAddDays(""));
        mBinding.btAddSee.setOnClickListener(view -> {
        });
        // "F".equals tolerates a null robot_sex. Only "F" shows the husband-birthday button; any
        // other value, including null, shows the wife-birthday button.
        if ("F".equals(UserInfo.get().robot_sex)) {
            mBinding.llWomenBirthday.setVisibility(View.GONE);
            mBinding.llMenBirthday.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWomenBirthday.setVisibility(View.VISIBLE);
            mBinding.llMenBirthday.setVisibility(View.GONE);
        }
        mBinding.btAddSee.setOnClickListener(view -> newAddDays("我们第一次见面"));
        mBinding.btAddKiss.setOnClickListener(view -> newAddDays("我们第一次接吻"));
        mBinding.btAddTravel.setOnClickListener(view -> newAddDays("我们第一次旅行"));
        mBinding.btAddMarry.setOnClickListener(view -> newAddDays("结婚纪念日"));
        mBinding.btAddMen.setOnClickListener(view -> newAddDays("老公的生日"));
        mBinding.btAddWomen.setOnClickListener(view -> newAddDays("老婆的生日"));
        mBinding.lvContent.setEmptyView(mBinding.llExample);
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setFooter(new DefaultFooter(getActivity()));
        // Pull-down reloads with isClear set. Load-more only stops the footer animation, because
        // the whole list arrives in one request.
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                getListData();
                // Runs right after the request is sent, so the header stops after one second
                // whether or not the response has arrived.
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                finishLoadMore();
            }
        });
    }

    /**
     * The Handler is created on the calling (main) thread, so the delayed callback touches the
     * view on that thread.
     */
    protected void finishRefresh() {
        new Handler().postDelayed(() -> {
            // 结束头部刷新
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    protected void finishLoadMore() {
        new Handler().postDelayed(() -> {
            // 结束尾部上拉加载
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    /**
     * Resets the shared fields to -1 and empty values, unlike a row tap, which copies an existing
     * entry's id, date, repeat and title.
     */
    private void newAddDays(String title) {
        parentActivity.id = -1;
        parentActivity.title = title;
        parentActivity.date = "";
        parentActivity.repeat = -1;
        toFragment(new AddDaysFragment(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        isClear = true;
        getListData();
    }

    /**
     * A fragment switched with hide/show gets no onResume, so the list is also reloaded here
     * whenever it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isClear = true;
            getListData();
        }
    }

    private void setLoveDay() {
        // Adding 1 counts the start date itself: a difference of 0 shows "第1天".
        int loveDay = DateTimeUtils.daysBetween(UserInfo.get().lover_date, DateTimeUtils.getCurrDate()) + 1;
        mBinding.tvLoveDay.setText("第" + loveDay + "天");
        mBinding.tvLoveStart.setText("从" + UserInfo.get().lover_date + " 开始，我们在一起");
    }

    //获取倒数日列表
    private void getListData() {
        // Captures the flag at request time and restores it in the callback. setAdapter resets
        // isClear to false, so without this, a second overlapping reload (e.g. onResume plus
        // onHiddenChanged) would append duplicate rows instead of replacing them.
        final boolean clear = isClear;
        RetrofitMy.getInstance().getMemorialList(new MyObserver<MemorialBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<MemorialBean> resp) {
                super.onSuccess(resp);
                setLoveDay();
                // The server list replaces dataList wholesale; there is no paging here.
                dataList = resp.result.lists;
               judgeHasData(dataList.size());
                isClear = clear;
                setAdapter();
            }
        });
    }

    /**
     * Toggles the example panel by hand, in addition to its role as the list's empty view.
     */
    private void judgeHasData(int size) {
        if (size > 0) {
            mBinding.llExample.setVisibility(View.GONE);
        } else {
            mBinding.llExample.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first call creates the adapter bound to dataList. Later calls either replace or append
     * its data, depending on isClear.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<MemorialBean.ListsBean>(getActivity(), R.layout.item_memorial, dataList) {
                @Override
                protected void convert(ViewHolder holder, MemorialBean.ListsBean item, int position) {
                    TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                    if(!StringUtils.isEmpty(item.meaningful_day_title)){
                        // Shrinks long titles: 16 or more characters uses size 10, 11 to 15 uses
                        // 12, up to 10 uses 14. An empty title leaves the recycled view's previous
                        // size.
                        if(item.meaningful_day_title.length()>=16){
                            tv_title.setTextSize(10);
                        }else if(item.meaningful_day_title.length()>10){
                            tv_title.setTextSize(12);
                        }else{
                            tv_title.setTextSize(14);
                        }
                    }
                    holder.setText(R.id.tv_title,item.meaningful_day_title);
                    holder.setVisible(R.id.bt_add,false);
                    // A positive result shows the "already" label, a negative one shows "distance"
                    // with the sign dropped (e.g. -5 shows "5 天"), and 0 shows "今天" with both
                    // labels hidden.
                    int days = DateTimeUtils.daysBetween(item.meaningful_day_remind, DateTimeUtils.getCurrDate());
                    if (days > 0) {
                        holder.setVisible(R.id.tv_already, true);
                        holder.setVisible(R.id.tv_distance, false);
                        holder.setText(R.id.tv_days, days + " 天");
                    } else if (days < 0) {
                        holder.setVisible(R.id.tv_already, false);
                        holder.setVisible(R.id.tv_distance, true);
                        holder.setText(R.id.tv_days, -days + " 天");
                    } else {
                        holder.setVisible(R.id.tv_already, false);
                        holder.setVisible(R.id.tv_distance, false);
                        holder.setText(R.id.tv_days, "今天");
                    }
                    //删除选项
                    holder.setOnClickListener(R.id.bt_delete, view -> {
                        ((SwipeMenuLayout) holder.getConvertView()).quickClose();
                        //删除选项
                        RetrofitMy.getInstance().deleteMemorial(item.meaningful_day_id, new SimpleObserver(mContext));
                        // The row is removed locally as soon as the delete request is sent,
                        // without waiting for its result, using the position this view was bound
                        // at.
                        mAdapter.removeData(position);
                        // Uses the adapter's own list size, since the row was removed from the
                        // adapter and dataList may no longer match it.
                        judgeHasData(mAdapter.mData.size());
                    });
                    //选项内容
                    holder.setOnClickListener(R.id.ll_content, view -> {
                        // Copies the tapped entry into the shared fields so the edit screen can
                        // open with it.
                        parentActivity.id = item.meaningful_day_id;
                        parentActivity.date = item.meaningful_day_remind;
                        parentActivity.repeat = item.meaningful_day_repeat;
                        parentActivity.title = item.meaningful_day_title;
                        toFragment(new AddDaysFragment(), true);
                    });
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

    /**
     * 每月重复,相差的天数
     */
    private int everyMonthRemindDays(String date) {
        // Expects "yyyy-MM-dd" at fixed positions; an empty string or one under 10 characters
        // returns 0.
        if (StringUtils.isEmpty(date) || date.length() < 10) {
            return 0;
        }
        String targetDate = "";
        int number = 0;
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7));
        int day = Integer.valueOf(date.substring(8, 10));
        int tYear = toyear;
        int tMonth = tomonth;
        // Last day of the current month, used to clamp the target day and to detect the month-end
        // case.
        int tmonthDay = DateTimeUtils.getMonthLastDay(tYear, tMonth);
        int monthLastDay = DateTimeUtils.getMonthLastDay(year, month);
        if (day == today) {
            number = 0;
        } else if (day > today) {
            // A date on the last day of its month counts as due on any month's last day, e.g. the
            // 31st when today is the 30th of a 30-day month gives 0.
            if (day == monthLastDay && today == tmonthDay) {
                number = 0;
            } else {
                // Clamps to this month's length, e.g. the 31st in a 30-day month targets the 30th.
                if (day > tmonthDay) day = tmonthDay;
                targetDate = tYear + "-" + tMonth + "-" + day;
                number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
            }
        } else {
            // A day already past this month moves to next month, rolling December over to January
            // of the next year.
            tMonth = tMonth + 1;
            if (tMonth > 12) {
                tMonth = 1;
                tYear++;
            }
            targetDate = tYear + "-" + tMonth + "-" + day;
            number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
        }
        return number;
    }

    /**
     * 每年重复,相差的天数
     */
    private int everyYearRemindDays(String date) {
        // Same fixed "yyyy-MM-dd" layout and empty or short-input rule as the monthly helper.
        if (StringUtils.isEmpty(date) || date.length() < 10) {
            return 0;
        }
        String targetDate = "";
        int number = 0;
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7));
        int day = Integer.valueOf(date.substring(8, 10));
        // Splits on the stored month versus today's month: same month, an earlier month (next
        // year), or a later month (this year).
        if (month == tomonth) {
            int monthLastDay = DateTimeUtils.getMonthLastDay(year, month);
            int tmonthLastDay = DateTimeUtils.getMonthLastDay(toyear, tomonth);
            if (day == today) {
                number = 0;
            } else if (day > today) {
                // Month-end match: a stored last-of-month date counts as today when today is this
                // month's last day.
                if (day == monthLastDay && today == tmonthLastDay) {
                    number = 0;
                } else {
                    targetDate = toyear + "-" + month + "-" + day;
                    number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
                }
            } else if (day < today) {
                // A day already past in the current month targets the same date next year.
                targetDate = (toyear + 1) + "-" + month + "-" + day;
                number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
            }
        } else if (month < tomonth) {
            int nyear = toyear + 1;
            // Clamps to next year's month length, e.g. February 29 becomes February 28 when next
            // year is not a leap year.
            int monthLastDay = DateTimeUtils.getMonthLastDay(nyear, month);
            if (day > monthLastDay) day = monthLastDay;
            targetDate = nyear + "-" + month + "-" + day;
            number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
        } else if (month > tomonth) {
            // A later month this year is used as stored, without clamping the day.
            targetDate = toyear + "-" + month + "-" + day;
            number = DateTimeUtils.daysBetween(DateTimeUtils.getCurrDate(), targetDate);
        }
        return number;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_we_days;
    }
}
