package com.selrovik.yb.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list from the store and article endpoints, in their paging form:
 * {"records": [...], "total": 25, "size": 10, "current": 2, "pages": 3}. current is the page
 * number (from 1) and total the number of records of all pages.
 */
public class BaseListTwoBean<T> {

    public List<T> records = new ArrayList<>();
    public int total;
    public int size;
    public int current;
    public int pages;

    /**
     * Whether a page after this one exists.
     */
    public boolean hasMore() {
        return current * size < total;
    }

    @Override
    public String toString() {
        return "BaseListTwoBean{" +
                "records=" + records +
                ", total=" + total +
                ", size=" + size +
                ", current=" + current +
                ", pages=" + pages +
                '}';
    }
}
