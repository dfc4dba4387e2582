/*
 * Adds a typed ListView adapter slot and an initially empty item list for list-view base
 * subclasses to fill and bind.
 */
package com.selrovik.yb.base.fragment;

import com.selrovik.yb.adapter.abslistview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @param <T>  指定泛型T 为指定的实体类
 */
public abstract class MyListViewFragment<T> extends BaseListViewFragment {

    protected CommonAdapter<T> mAdapter;

    protected List<T> dataList = new ArrayList<>();
}
