package com.selrovik.yb.bean;

/**
 * A cell of a month calendar (DateTimeUtils.getMonth). A blank cell (before day 1 or after the
 * last day) keeps date null, million 0 and weekNum 0.
 */
public class DateEntity {

    /**
     * "yyyy-MM-dd".
     */
    public String date;
    /**
     * The day's time in milliseconds.
     */
    public long million;
    /**
     * Calendar.DAY_OF_WEEK: 1 Sunday … 7 Saturday.
     */
    public int weekNum;
    /**
     * Day of the month with two digits ("05").
     */
    public String day;
    public String weekName;
    public boolean isToday;
    /**
     * Free for the screens that mark days (chosen, has an event…).
     */
    public boolean isSelect;

    /**
     * Whether this is a blank cell.
     */
    public boolean isEmpty() {
        return date == null;
    }

    @Override
    public String toString() {
        return "DateEntity{" +
                "date='" + date + '\'' +
                ", weekNum=" + weekNum +
                ", day='" + day + '\'' +
                ", weekName='" + weekName + '\'' +
                ", isToday=" + isToday +
                '}';
    }
}
