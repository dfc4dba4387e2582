/*
 * Adds to the ListView base a typed CommonAdapter slot and a backing list that starts empty.
 */
package com.selrovik.yb.base.activity;

import com.selrovik.yb.adapter.abslistview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MyListActivity<T> extends BaseListViewActivity {

    protected CommonAdapter<T> mAdapter;
    protected List<T> dataList = new ArrayList<>();
}
