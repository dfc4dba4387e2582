/*
 * Holds one page of entries: paging counters, two love date strings and a list of ListsBean rows.
 * Each row has an id, title, remind text, repeat and week codes and a uid.
 */
package com.selrovik.yb.bean.user;

import java.util.List;

public class MemorialBean {

    public int current_page;

    public String love_day;
    public String love_start;
    public int total_page;
    public int total_row;

    public List<ListsBean> lists;

    public static class ListsBean {
        public int meaningful_day_id;
        public String meaningful_day_remind;
        public int meaningful_day_repeat;
        public String meaningful_day_title;
        public int meaningful_day_week;
        public int uid;
    }
}
