package com.selrovik.yb.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list from the older endpoints: {"lists": [...], "page": 1, "page_size": 10,
 * "total_page": 3, "total_row": 25}. lists is never null after Gson when the server sends it;
 * a new instance starts with an empty list.
 */
public class BaseListBean<T> {

    public List<T> lists = new ArrayList<>();
    public int page;
    public int page_size;
    public int total_page;
    public int total_row;

    /**
     * Whether a page after this one exists.
     */
    public boolean hasMore() {
        return page < total_page;
    }

    @Override
    public String toString() {
        return "BaseListBean{" +
                "lists=" + lists +
                ", page=" + page +
                ", page_size=" + page_size +
                ", total_page=" + total_page +
                ", total_row=" + total_row +
                '}';
    }
}
