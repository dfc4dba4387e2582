/*
 * Lets the user pick the weekdays on which something repeats and returns the choice as a string.
 * The "repeat" extra is first expanded from the presets "每天" (every day), "工作日" (weekdays) and
 * "不重复" (no repeat) into comma-separated day names, then parsed into selectList. tagList is a flag
 * list aligned index by index with the week_display resource array, and the adapter draws a
 * selected or unselected icon from it. Each tap on a row updates both lists together, and the done
 * button returns selectList, joined by StringUtils.typeToString, under "week".
 */
package com.selrovik.yb.activity.practical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.MyListActivity;
import com.selrovik.yb.databinding.LayoutBaseListBinding;
import com.selrovik.yb.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WeekListActivity
 * 周期选择界面
 **/
public class WeekListActivity extends MyListActivity<String> {
    /**
     * Row index of the last tap, read from the ListView's checked position.
     */
    private int selectIndex = 0;
    private int selectId;
    private List<String> weeks;
    /**
     * Day names that are currently chosen; after the initial parse, a new day is appended in tap
     * order.
     */
    private List<String> selectList;
    private ArrayList<Boolean> tagList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        String repeatString =getIntent().getStringExtra("repeat");
        // For example, "工作日" expands to the five Monday–Friday names, which become selected only
        // if they exactly match entries in week_display.
        if (repeatString.equals("每天")) {
            repeatString = "每周日,每周一,每周二,每周三,每周四,每周五,每周六";
        } else if (repeatString.equals("工作日")) {
            repeatString = "每周一,每周二,每周三,每周四,每周五";
        } else if (repeatString.equals("不重复")) {
            repeatString = "";
        }
        selectList = new ArrayList<>();
        StringUtils.stringToList(repeatString,selectList);
        weeks = Arrays.asList(getResources().getStringArray(R.array.week_display));
        tagList = new ArrayList<>();
        // tagList is filled in week order, so tagList.get(i) is the flag for weeks.get(i).
        for (int i = 0; i < weeks.size(); i++) {
            if (selectList.contains(weeks.get(i))) {
                tagList.add(i, true);
            } else {
                tagList.add(i, false);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("重复");
        setTitleRightBlueButton("完成", v -> {
            Intent intent = getIntent();
            intent.putExtra("week", StringUtils.typeToString(selectList));
            setResult(RESULT_OK, intent);
            finish();
        });
        setAdapter();
    }

    @Override
    protected void normalSetting() {
        super.normalSetting();
        // Single-choice mode makes getCheckedItemPosition return the row just tapped. Multiple
        // selected days are tracked in tagList and selectList instead of in the ListView.
        mBinding.lvContent.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mBinding.lvContent.setBackgroundResource(R.drawable.shape_radius8_basic);
        setListViewMargin(20, 20, 20, 0);
    }

    @Override
    protected void refreshGetData() {
    }

    @Override
    protected void getListData() {
    }

    @Override
    protected void setAdapter() {
        // The adapter is built only once; later changes redraw it through notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<String>(this, R.layout.item_ringtone, weeks) {
                @Override
                protected void convert(ViewHolder ViewHolder, String weekStr, int position) {
                    ViewHolder.setText(R.id.tv_name, weekStr);
                    if (tagList.get(position)) {
                        ViewHolder.setImageResource(R.id.iv_select, R.mipmap.icon_circle_select);
                    } else {
                        ViewHolder.setImageResource(R.id.iv_select, R.drawable.icon_circle_unselected);
                    }
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
            mBinding.lvContent.setOnItemClickListener((parent, view, position, id) -> {
                selectIndex = mBinding.lvContent.getCheckedItemPosition();
                String week = weeks.get(selectIndex);
                // Tapping a chosen day clears its flag and removes it by value; tapping any other
                // day sets its flag and appends it.
                if (selectList.contains(week)) {
                    tagList.set(selectIndex, false);
                    selectList.remove(weeks.get(selectIndex));
                } else {
                    tagList.set(selectIndex, true);
                    selectList.add(week);
                }
                mAdapter.notifyDataSetChanged();
            });
        }
    }
}
