/*
 * Holds a logistics query result: top-level status strings plus a list of LogisticsInfo entries.
 * Each entry has two time strings and a context text.
 */
package com.selrovik.yb.bean.my;

import java.util.List;

public class LogisticsBean {

    public String message;
    public String nu;
    public String com;
    public String status;
    public String condition;
    public String isCheck;
    public List<LogisticsInfo> data;

    public static class LogisticsInfo {

        public String time;
        public String ftime;
        public String context;

    }
}
