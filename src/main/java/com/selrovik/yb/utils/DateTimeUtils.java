/*
 * Static helpers that parse, format and do arithmetic on dates held as strings, mostly in
 * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form. Most methods parse with SimpleDateFormat, move a
 * Calendar, then format the result back into a string. Most parse failures are caught and printed,
 * and the method carries on with whatever the Calendar or local variable already held, often the
 * current time or zero. Many methods share the static dateFormat, and getCurrDate supplies the
 * "today" string that the day-count, week and reminder methods measure against. getMonth also
 * writes the static selectPosition, so getSelectPosition only means something after a getMonth
 * call.
 */
package com.selrovik.yb.utils;

import android.text.TextUtils;

import com.selrovik.yb.bean.DateEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class DateTimeUtils {
    /**
     * Prefix put in front of the messages this class passes to ILog.x.
     */
    private static final String TAG = DateTimeUtils.class.getSimpleName();

    public static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same fields as DATA_FORMAT down to minutes, with the characters 年, 月 and 日 after the year,
     * month and day.
     */
    public static final String DATA_FORMAT_ONE = "yyyy年MM月dd日 HH:mm";

    /**
     * One instance shared by every method that uses it, including getCurrDate, getSomeDay,
     * getSomeMonthDay, isToday and getBirthDayToAge; it parses and prints date-only strings.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Each thread gets its own formatter for the same date-only pattern; isToday uses it to render
     * both the current instant and the parsed date before comparing them.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Index into the list last built by getMonth, counting the leading blank cells, of the entry
     * whose date equals that call's argument. It starts at -1 and keeps its previous value when no
     * entry matches.
     */
    public static int selectPosition = -1;

    /**
     * Plain read of selectPosition; call getMonth first so the value belongs to the list being
     * shown.
     */
    public static int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Whole years between a "yyyy-MM-dd" birthday and now. A string that fails to parse falls back
     * to the current instant, so the result is 0. Example: year difference 24, current month index
     * 2, birth month index 4, so the birthday has not come yet this year and the result is 23.
     */
    public static int getBirthDayToAge(String birthday) {
        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            date = dateFormat.parse(birthday);
        } catch (ParseException e) {
            date = new Date();
        }
        // The current fields must be read before cal.setTime overwrites the same Calendar with the
        // birth date.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // Subtract one year when the current month is before the birth month, or when it is the
        // same month and the day has not been reached yet.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * Parses a full "yyyy-MM-dd HH:mm:ss" string. Null or empty input is replaced by a fixed early
     * timestamp. Because parse is given a ParsePosition, text that does not match returns null
     * instead of throwing ParseException.
     */
    public static Date stringToDate(String dateString) {

        if (StringUtils.isEmpty(dateString)) {
            dateString = "1900-01-01 00:00:00";
        }
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse(dateString, pos);
    }

    /**
     * Whole days from target up to today: positive when target is in the past, negative when it is
     * in the future.
     */
    public static int fromTodayDays(String target) {
        return daysBetween(target, getCurrDate());
    }

    /**
     * Formats the span from target1 to target2, both "yyyy-MM-dd HH:mm:ss", as "HH:mm:ss", or "N天
     * HH:mm:ss" when at least one whole day has passed. timeAddSecond reads this same layout. If
     * either parse fails, every part stays 0 and the result is "00:00:00".
     */
    public static String dateBetween(String target1, String target2) {
        ILog.x(TAG + "start :  = " + target1);
        ILog.x(TAG + "end :  = " + target2);
        long between = 0;
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long second = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date date1 = df.parse(target1);
            java.util.Date date2 = df.parse(target2);
            between = date2.getTime() - date1.getTime();// 得到两者的毫秒数
            // Each unit takes the total in that unit minus what the larger units already hold.
            // Example: 90061000 ms gives 1 day, 25 - 24 = 1 hour, 1501 - 1440 - 60 = 1 minute and
            // 1 second, so the result is "1天 01:01:01".
            days = between / (24 * 60 * 60 * 1000);
            hours = (between / (60 * 60 * 1000) - days * 24);
            minutes = ((between / (60 * 1000)) - days * 24 * 60 - hours * 60);
            second = (between / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
            ILog.x(TAG, "时间差 " + days + "天 " +
                    addZero(hours) + ":" + addZero(minutes) + ":" + addZero(second));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (days > 0) {
            return days + "天 " +
                    addZero(hours) + ":" + addZero(minutes) + ":" + addZero(second);
        } else {
            return addZero(hours) + ":" + addZero(minutes) + ":" + addZero(second);
        }
    }

    /**
     * Whole hours from target1 to target2, days included. If either string fails to parse, the
     * result is 0.
     */
    public static long dateBetweenReturnHour(String target1, String target2) {
        ILog.x(TAG + "start :  = " + target1);
        ILog.x(TAG + "end :  = " + target2);
        long between = 0;
        long days = 0;
        long hours = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date date1 = df.parse(target1);
            java.util.Date date2 = df.parse(target2);
            between = date2.getTime() - date1.getTime();// 得到两者的毫秒数
            days = between / (24 * 60 * 60 * 1000);
            // The "- days * 24" and "+ days * 24" terms cancel, so this is the total hour count.
            // Example: 26.5 hours apart gives 26.
            hours = (between / (60 * 60 * 1000) - days * 24 + days * 24);
            ILog.x(TAG, "时间差 hour:" + hours);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hours;
    }

    /**
     * Adds one second to a duration string laid out like dateBetween's output: the last eight
     * characters are "HH:mm:ss", and a longer string may start with "N天". Example: "23:59:59"
     * carries all the way to "1天 00:00:00". A string shorter than eight characters, or one with
     * non-digits in those positions, throws.
     */
    public static String timeAddSecond(String target) {
        int days = 0;
        int hours = 0;
        int minutes = 0;
        int second = 0;
        // The day prefix is only looked for when the text is longer than the bare "HH:mm:ss" part,
        // and it is read from the start up to 天.
        if (target.length() > 8) {
            if (target.contains("天")) {
                String day = target.substring(0, target.indexOf("天"));
                days = Integer.valueOf(day);
            }
        }
        // Fixed offsets from the end pick out the fields: hours end 6 characters from the end,
        // minutes 3, and seconds are the final two characters.
        String hour = target.substring(target.length() - 8, target.length() - 6);
        hours = Integer.valueOf(hour);
        String minute = target.substring(target.length() - 5, target.length() - 3);
        minutes = Integer.valueOf(minute);
        String secondAdd = target.substring(target.length() - 2);
        second = Integer.valueOf(secondAdd) + 1;

        // Carries ripple one unit at a time. This works because only one second is added, so each
        // field can overflow by at most one.
        if (second >= 60) {
            second = 0;
            minutes += 1;
            if (minutes >= 60) {
                minutes = 0;
                hours += 1;
                if (hours >= 24) {
                    hours = 0;
                    days += 1;
                }
            }
        }
        if (days > 0) {
            return days + "天 " +
                    addZero(hours) + ":" + addZero(minutes) + ":" + addZero(second);
        } else {
            return addZero(hours) + ":" + addZero(minutes) + ":" + addZero(second);
        }
    }

    /**
     * Calendar days from smdate to bdate, ignoring the time of day. Both dates are cut to midnight
     * by formatting and reparsing with "yyyy-MM-dd". The millisecond gap is then divided by
     * 86400000, truncating toward zero.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        // Going through a string makes the narrowing checked: a day count outside int range throws
        // NumberFormatException instead of wrapping.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Day count from smdate to bdate, both "yyyy-MM-dd". If a parse fails, the exception is
     * swallowed and the subtraction uses whatever cal and time1 held at that point. Example:
     * "…-01" to "…-04" in the same month gives 3.
     */
    public static int daysBetween(String smdate, String bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        long time1 = 0;
        try {
            cal.setTime(sdf.parse(smdate));
            time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(bdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Whole minutes from start to end, both "yyyy-MM-dd HH:mm:ss", truncated toward zero. The
     * result is 0 if either string fails to parse.
     */
    public static int minuteBetween(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        long time1 = 0, time2 = 0;
        try {
            cal.setTime(sdf.parse(start));
            time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(end));
            time2 = cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long between_min = (time2 - time1) / (1000 * 60);

        return Integer.parseInt(String.valueOf(between_min));
    }

    /**
     * True when time2 is the same day as time1 or later, both as "yyyy-MM-dd".
     */
    public static boolean isGreaterThanDate(String time1, String time2) {
        int days = daysBetween(time1, time2);
        if (days >= 0) {
            return true;
        }
        return false;
    }

    /**
     * True when times is today or a later day.
     */
    public static boolean isBigThanToday(String times) {
        return isGreaterThanDate(getCurrDate(), times);
    }

    /**
     * Builds a month grid for the month in times, whose "yyyy-MM" prefix is all that is parsed, so
     * a full "yyyy-MM-dd" also works. It adds one filled DateEntity per day, then blank entries
     * before the first day and after the last so the grid runs Sunday to Saturday. Example: a
     * 31-day month starting on Wednesday (4) and ending on Friday (6) gets 3 leading and 1
     * trailing blanks, for 35 cells in total.
     */
    public static ArrayList<DateEntity> getMonth(String times) {
        ArrayList<DateEntity> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(times));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 添加当月的日期数据
        for (int k = 1; k <= maxDate; k++) {
            DateEntity dateImpl = new DateEntity();
            // The date string is zero-padded so it can match isToday's parse and the equality test
            // against times below.
            dateImpl.date = calendar.get(Calendar.YEAR)
                    + "-" + addZero(calendar.get(Calendar.MONTH) + 1)
                    + "-" + addZero(calendar.get(Calendar.DATE));
            dateImpl.million = calendar.getTimeInMillis();
            dateImpl.weekNum = calendar.get(Calendar.DAY_OF_WEEK);
            dateImpl.day = addZero(calendar.get(Calendar.DATE));
            dateImpl.weekName = getWeekName(dateImpl.weekNum);
            dateImpl.isToday = isToday(dateImpl.date);
            // Advancing after the fields are read means each entry describes its own day; the
            // lenient Calendar rolls into the next month after the last entry, but that entry has
            // already been built.
            calendar.add(Calendar.DATE, 1);
            result.add(dateImpl);
        }

        // DAY_OF_WEEK counts Sunday as 1, so a first day falling on weekday n needs n - 1 blank
        // cells in front of it.
        int startWeekNum = result.get(0).weekNum - 1;
        ILog.x(" : result.get(0).weekNum = " + result.get(0).weekNum);
        // 在得到数组的数据中添加当前数据的前几位数据
        for (int j = 0; j < startWeekNum; j++) {
            result.add(0, new DateEntity());
        }

        // This runs after the leading blanks are inserted, so the stored index points at the cell
        // as displayed. It only matches when times is a full "yyyy-MM-dd".
        for (int i = 0; i < result.size(); i++) {
            if (times.equals(result.get(i).date)) {
                selectPosition = i;
            }
        }

        ILog.x(" : result.get(result.size()-1).weekNum = " + result.get(result.size() - 1).weekNum);
        // The last element is still the month's final real day, because blanks have only been
        // added at the front so far. 7 minus its weekday fills the row through Saturday.
        int endWeekNum = 7 - result.get(result.size() - 1).weekNum;

        // 在得到数组的数据中添加最后面几位数据
        for (int i = 0; i < endWeekNum; i++) {
            DateEntity dateImpl = new DateEntity();
            result.add(result.size(), dateImpl);
        }

        return result;
    }

    /**
     * Takes characters 5 to 9 of a "yyyy-MM-dd…" string and returns them as "MM/dd". Input shorter
     * than ten characters throws StringIndexOutOfBoundsException.
     */
    public static String dateExtract(String date) {
        String target = "";
        target = date.substring(5, 10).replace("-", "/");
        return target;
    }

    /**
     * Returns countdays + 1 labels in "MM/dd" form, oldest first and ending with today itself.
     * Example: countdays 2 gives the day two days before, the day before, then today.
     */
    public static ArrayList<String> getBeforeSomeDayDate(String today, int countdays) {
        ArrayList<String> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 添加从今天往前的日期数据
        for (int k = 0; k <= countdays; k++) {
            // Index k equals the current size, so this appends; the list is collected newest first
            // and reversed below.
            result.add(k, dateExtract(getSomeDay(today, -k)));
        }

        Collections.reverse(result);
        ILog.x("getBeforeSomeDayDate result = " + Arrays.toString(result.toArray()));

        return result;
    }

    /**
     * Same walk back as getBeforeSomeDayDate, but it keeps the full "yyyy-MM-dd" strings instead
     * of "MM/dd".
     */
    public static ArrayList<String> getBeforeSomeDayDateTwo(String today, int countdays) {
        ArrayList<String> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 添加从今天往前的日期数据
        for (int k = 0; k <= countdays; k++) {
            result.add(k, getSomeDay(today, -k));
        }

        Collections.reverse(result);
        ILog.x("getBeforeSomeDayDate result = " + Arrays.toString(result.toArray()));

        return result;
    }

    /**
     * Weekday of a "yyyy-MM-dd" date numbered Monday = 1 through Sunday = 7. Calendar's Sunday
     * value of 1 becomes 0 after the subtraction and is then mapped to 7. If parsing fails, the
     * current day's weekday is used.
     */
    public static int getWeek(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(times));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        return week;
    }

    /**
     * Chinese weekday name for a "yyyy-MM-dd" date. If parsing fails, the name of the current day
     * is returned, because the Calendar still holds now.
     */
    public static String getWeekName(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(sdf.parse(times));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String weekName = "";
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekName = "星期日";
                break;
            case Calendar.MONDAY:
                weekName = "星期一";
                break;
            case Calendar.TUESDAY:
                weekName = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekName = "星期三";
                break;
            case Calendar.THURSDAY:
                weekName = "星期四";
                break;
            case Calendar.FRIDAY:
                weekName = "星期五";
                break;
            case Calendar.SATURDAY:
                weekName = "星期六";
                break;
        }
        return weekName;
    }

    /**
     * True only when the string parses and falls on the current calendar day; a parse failure
     * leaves userTime null and gives false. Comparing formatted "yyyy-MM-dd" strings ignores the
     * time of day.
     */
    public static boolean isToday(String user_accept_time) {
        Date userTime = null;
        try {
            userTime = dateFormat.parse(user_accept_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date now = new Date();
        if (userTime != null) {

            if (dateFormater.get().format(now).equals(
                    dateFormater.get().format(userTime))) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Pads to at least two digits: "7" or "07" becomes "07", and "12" stays "12". Text that is not
     * an integer throws NumberFormatException.
     */
    public static String addZero(String num) {
        int data = Integer.valueOf(num);
        if (data > 9) {
            return String.valueOf(data);
        } else {
            return String.valueOf("0" + data);
        }
    }

    /**
     * Prefixes "0" to any value of 9 or less, so 5 becomes "05".
     */
    public static String addZero(int num) {
        if (num > 9) {
            return String.valueOf(num);
        } else {
            return String.valueOf("0" + num);
        }
    }

    public static String addZero(long num) {
        if (num > 9) {
            return String.valueOf(num);
        } else {
            return String.valueOf("0" + num);
        }
    }

    /**
     * Today as "yyyy-MM-dd". This is the reference day used by fromTodayDays, isBigThanToday and
     * the reminder calculations.
     */
    public static String getCurrDate() {
        Date d = new Date(System.currentTimeMillis());
        return dateFormat.format(d);
    }

    /**
     * Current time rendered in any SimpleDateFormat pattern; the reminder methods use it with
     * "yyyy", "MM" and "dd" to get single fields.
     */
    public static String getCurrDate(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date d = new Date(System.currentTimeMillis());
        return df.format(d);
    }

    /**
     * Parses data with format and prints it back with the same pattern. This normalises the text,
     * so with "yyyy-MM-dd" a one-digit month comes back zero-padded.
     */
    public static String formatDate(String data, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = df.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return df.format(date);
    }

    /**
     * Replaces the first two '-' with 年 and 月 and appends 日, so "yyyy-MM-dd" becomes
     * "yyyy年MM月dd日". Null input, or input without '-', is returned unchanged.
     */
    public static String replaceToCn(String string) {
        if (null != string && string.contains("-")) {
            string = string.replaceFirst("-", "年");
            string = string.replaceFirst("-", "月");
            string = string + "日";
        }
        return string;
    }

    public static String removeCn(String string) {
        String result = string;
        if (null != result) {
            if (result.contains("-")) {
                result = result.replaceAll("-", "");
            }
            String regEx = "[\u4e00-\u9fa5]+";
            result = result.replaceAll(regEx, "");
        }
        return result;
    }

    /**
     * Number of days in a month, with month counted from 1. The day is first set to 1, and rolling
     * it back by one wraps inside the month without changing it, landing on the last day. Example:
     * month 2 of a leap year gives 29.
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month - 1);// 注意,Calendar对象默认一月为0
        time.set(Calendar.DAY_OF_MONTH, 1);// 设置天为1
        time.roll(Calendar.DAY_OF_MONTH, -1);// 在当月内回滚一天，得到当月最后一天
        return time.get(Calendar.DATE);// 获得月末是几号
    }

    /**
     * Moves a "yyyy-MM-dd" date by a signed number of days. The lenient Calendar carries an
     * out-of-range day into neighbouring months and years. Example: the 30th of a 31-day month
     * plus 3 gives the 2nd of the next month.
     */
    public static String getSomeDay(String curDate, int days) {

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(curDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day + days);
        Date otherDate = calendar.getTime();

        return dateFormat.format(otherDate);
    }

    /**
     * Moves a "yyyy-MM-dd" date by a signed number of months, with year carry. The day is kept, so
     * the lenient Calendar spills it over. Example: the 31st moved into a 30-day month becomes the
     * 1st of the month after.
     */
    public static String getSomeMonthDay(String curDate, int months) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(curDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.MONTH, month + months);

        Date otherDate = calendar.getTime();

        return dateFormat.format(otherDate);
    }

    /**
     * Moves a "yyyy-MM-dd" date by months, as getSomeMonthDay does, and returns only year and
     * month as "yyyy年MM月".
     */
    public static String getSomeYearMonthCn(String curDate, int months) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(curDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.MONTH, month + months);

        Date otherDate = calendar.getTime();

        return new SimpleDateFormat("yyyy年MM月").format(otherDate);
    }

    /**
     * Same computation and output as getSomeYearMonthCn.
     */
    public static String getSomeMonthDayCn(String curDate, int months) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(curDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.MONTH, month + months);

        Date otherDate = calendar.getTime();

        return new SimpleDateFormat("yyyy年MM月").format(otherDate);
    }

    /**
     * True when both "yyyy-MM-dd" strings share year and month. A string that fails to parse is
     * compared as the current instant.
     */
    public static boolean isTheSameMonth(String date1, String date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            calendar1.setTime(dateFormat.parse(date1));
            calendar2.setTime(dateFormat.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        int month1 = calendar1.get(Calendar.MONTH);
        int month2 = calendar2.get(Calendar.MONTH);

        if (year1 == year2 && month1 == month2) {
            return true;
        }

        return false;
    }

    /**
     * First day of the month of a "yyyy-MM-dd" date, also as "yyyy-MM-dd".
     */
    public static String getMonthFirstDate(String curDate) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(curDate));
            calendar.set(Calendar.DATE, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date otherDate = calendar.getTime();

        return dateFormat.format(otherDate);
    }

    /**
     * Last day of the month: step to the 1st, add one month, then go back one day. Starting from
     * the 1st keeps getSomeMonthDay from spilling past a short month.
     */
    public static String getMonthLastDate(String curDate) {
        return getSomeDay(getSomeMonthDay(getMonthFirstDate(curDate), 1), -1);
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" into epoch seconds as a string. It keeps the first ten digits
     * of the millisecond value, which drops the last three digits, on the assumption that the
     * value has 13 digits.
     */
    public static String dateToStamp(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = d.getTime();
        String strTime = String.valueOf(ts);
        return strTime.substring(0, 10);
    }

    /**
     * Epoch seconds of local midnight at the start of today, from clearing the hour, minute,
     * second and millisecond fields of the current Calendar.
     */
    public static int getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    /**
     * Epoch seconds, as a ten-digit string, for 00:00:00 local time on a "yyyy-MM-dd" date. Input
     * that already contains ':' is treated as carrying a time and returns "".
     */
    public static String dateToStampStart(String date) {
        String res = "";
        if (date.contains(":")) {
            return "";
        }
        String s = date + " 00:00:00";
        ILog.x("dateToStampStart s = " + s);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        res = String.valueOf(date1.getTime());
        ILog.x("dateToStampStart res = " + res);
        return res.substring(0, 10);
    }

    /**
     * Epoch seconds, as a ten-digit string, for 23:59:59 local time on a "yyyy-MM-dd" date.
     * Together with dateToStampStart it bounds one whole day. Input containing ':' returns "".
     */
    public static String dateToStampEnd(String date) {
        String res = "";
        if (date.contains(":")) {
            return "";
        }
        String s = date + " 23:59:59";
        ILog.x("dateToStampStart s = " + s);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        res = String.valueOf(date1.getTime());
        ILog.x("dateToStampStart res = " + res);
        return res.substring(0, 10);
    }

    /**
     * Reads s as milliseconds since the epoch and formats it as "yyyy-MM-dd HH:mm:ss" in local
     * time. Non-numeric text throws NumberFormatException.
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * Splits seconds into [minutes, seconds]; 125 gives [2, 5].
     */
    public static int[] changeMinBySeconds(int time) {
        int result[] = null;
        int min = 0;
        int s = 0;

        min = time / 60;
        s = time % 60;
        result = new int[2];
        result[0] = min;
        result[1] = s;
        return result;
    }

    /**
     * Text form of changeMinBySeconds using ' for minutes and " for seconds, without padding. 125
     * gives 2'5", and under a minute only the seconds are shown, so 45 gives 45".
     */
    public static String changeMinSecStr(int time) {
        int result[] = changeMinBySeconds(time);
        String str = "";
        if (result != null && result.length == 2) {
            if (result[0] == 0) {
                str = result[1] + "\"";
            } else {
                str = result[0] + "\'" + result[1] + "\"";
            }
        } else {
            str = time + "\"";
        }
        return str;
    }

    /**
     * Splits seconds into [hours, minutes, seconds]; 3725 gives [1, 2, 5].
     */
    public static int[] changeHourBySeconds(int time) {
        int result[] = null;
        int hour = 0;
        int m = 0;
        int s = 0;

        hour = time / 3600;
        time = time % 3600;
        m = time / 60;
        s = time % 60;
        result = new int[3];
        result[0] = hour;
        result[1] = m;
        result[2] = s;

        return result;
    }

    /**
     * Splits seconds into [days, hours, minutes, seconds]; 90061 gives [1, 1, 1, 1].
     */
    public static int[] changeDayHourBySeconds(int time) {
        int result[] = null;
        int day = 0;
        int hour = 0;
        int m = 0;
        int s = 0;

        day = time / (3600 * 24);
        time = time % (3600 * 24);
        hour = time / 3600;
        time = time % 3600;
        m = time / 60;
        s = time % 60;
        result = new int[4];
        result[0] = day;
        result[1] = hour;
        result[2] = m;
        result[3] = s;

        return result;
    }

    /**
     * Re-renders data from oldFormat into newFormat, for example from DATA_FORMAT to
     * DATA_FORMAT_ONE. If any argument is null or empty, the result is "". If parsing fails, data
     * is returned unchanged.
     */
    public static String changeFormat(String data, String oldFormat, String newFormat) {
        String result = "";
        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(oldFormat)
                || StringUtils.isEmpty(newFormat)) {
            return "";
        }
        SimpleDateFormat oldSdf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat newSdf = new SimpleDateFormat(newFormat);
        Date target = null;
        try {
            target = oldSdf.parse(data);
            result = newSdf.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
            result = data;
        }
        return result;
    }


    /**
     * Formats a Date with pattern, or with a default millisecond-precision pattern when pattern is
     * empty. Only exceptions thrown while formatting are caught, and they turn into a null result.
     */
    public static String formatDate(Date date, String pattern) {
        String dateString = null;
        String pat = TextUtils.isEmpty(pattern) ? "yyyy_MM_dd_HH:mm:ss.SSS" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(pat);
        try {
            dateString = sdf.format(date);
        } catch (Exception e) {
            // 格式化失败时返回 null
        }
        return dateString;
    }

    /**
     * Maps 24-hour hours above 12 onto 1 to 11 by subtracting 12, so 13 becomes 1 and 23 becomes
     * 11. Values from 0 to 12 are returned as given.
     */
    public static int changeHour12(int hour) {
        int result = hour;
        if (hour > 12) {
            hour = hour - 12;
            result = hour;
            result = Math.abs(result);
        }
        return result;
    }

    /**
     * Converts a 12-hour value and an "am"/"pm" marker into 0 to 23. 12 am becomes 0, 12 pm stays
     * 12, and other pm hours gain 12. Hours above 12, or any other marker, pass through unchanged.
     */
    public static int changeHour24(int hour, String typeStr) {
        int result = hour;
        if (hour <= 12) {
            if (typeStr.equals("am")) {
                result = (hour == 12) ? 0 : hour;
            } else if (typeStr.equals("pm")) {
                result = hour + 12;
                // 12 pm is noon.
                result = (result == 24) ? 12 : result;
            }
        }
        return result;
    }

    /**
     * Days until, or since, a reminder, selected by days: 0 is the plain distance to remindTime, 1
     * repeats weekly, 2 repeats monthly and 3 repeats yearly. Any other value gives 0. The sign is
     * dropped at the end, so the caller always gets a non-negative count.
     */
    public static int calMemorialDayRemind(String remindTime, int days, int choosenWeek) {

        int result = 0;
        switch (days) {
            case 0:
                result = daysBetween(remindTime, getCurrDate());
                break;

            case 1:
                int toWeek = getWeek(getCurrDate());
                int week = getWeek(remindTime);
                ILog.x("toWeek = " + toWeek);
                ILog.x("week = " + week);

                // Weekly: a target weekday earlier in the Monday-first week wraps to next week.
                // Example: today Friday (5), target Monday (1) gives 7 - 5 + 1 = 3. The same
                // weekday leaves the result at 0.
                if (toWeek - week > 0) {
                    result = 7 - toWeek + week;
                } else if (toWeek - week < 0) {
                    result = week - toWeek;
                }
                break;

            case 2:
                result = everyMonthRemindDays(remindTime);
                break;

            case 3:
                result = everyYearRemindDays(remindTime);
                break;

            default:
                break;
        }

        if (result < 0) {
            result = -result;
        }

        return result;
    }

    /**
     * Days from today to the next occurrence of remindTime's day of month. It reads fixed
     * positions from a "yyyy-MM-dd" string and returns 0 for null, empty or shorter input. The
     * same day of month gives 0.
     */
    private static int everyMonthRemindDays(String remindTime) {
        int result = 0;

        if (StringUtils.isEmpty(remindTime) || remindTime.length() < 10) {
            return result;
        }

        int conYear = Integer.valueOf(getCurrDate("yyyy"));
        int conMonth = Integer.valueOf(getCurrDate("MM"));
        int conDay = Integer.valueOf(getCurrDate("dd"));

        int year = Integer.valueOf(remindTime.substring(0, 4));
        int month = Integer.valueOf(remindTime.substring(5, 7));
        int day = Integer.valueOf(remindTime.substring(8, 10));

        int maxDay = getMonthLastDay(year, month);
        int conMaxDay = getMonthLastDay(conYear, conMonth);

        String tempTime = "";
        if (day == conDay) {
            result = 0;
        } else if (day > conDay) {
            // The target being its own month's last day while today is this month's last day
            // counts as the reminder day.
            if ((day == maxDay) && (conDay == conMaxDay)) {
                result = 0;
                return result;
            }
            // A day later than today stays in this month, limited to this month's length, so a
            // 31st in a 30-day month lands on the 30th.
            int tempDay = day > conMaxDay ? conMaxDay : day;
            tempTime = conYear + "-" + conMonth + "-" + tempDay;
            result = daysBetween(getCurrDate(), tempTime);
        } else {
            // A day already passed moves to next month; December wraps to January of the next
            // year, and the day is limited to that month's length.
            int tempMonth = conMonth + 1;
            tempMonth = tempMonth > 12 ? 1 : tempMonth;
            int nextMaxDay = getMonthLastDay(tempMonth > 1 ? conYear : conYear + 1, tempMonth);
            int nextDay = day > nextMaxDay ? nextMaxDay : day;
            tempTime = tempMonth > 1 ? conYear + "-" + tempMonth + "-" + nextDay
                    : (conYear + 1) + "-" + tempMonth + "-" + nextDay;
            result = daysBetween(getCurrDate(), tempTime);
        }

        return result;
    }

    /**
     * Days from today to the next yearly occurrence of remindTime's month and day, read from fixed
     * positions of "yyyy-MM-dd". It returns 0 for short input or when today is that month and day.
     */
    private static int everyYearRemindDays(String remindTime) {

        int result = 0;

        if (StringUtils.isEmpty(remindTime) || remindTime.length() < 10) {
            return result;
        }

        int conYear = Integer.valueOf(getCurrDate("yyyy"));
        int conMonth = Integer.valueOf(getCurrDate("MM"));
        int conDay = Integer.valueOf(getCurrDate("dd"));

        int year = Integer.valueOf(remindTime.substring(0, 4));
        int month = Integer.valueOf(remindTime.substring(5, 7));
        int day = Integer.valueOf(remindTime.substring(8, 10));

        String tempTime = "";
        if (month == conMonth) {
            int maxDay = getMonthLastDay(year, month);
            int conMaxDay = getMonthLastDay(conYear, conMonth);
            if (day == conDay) {
                result = 0;
                return result;
            } else if (day > conDay) {
                // In the current month, being on the target month's last day and this month's last
                // day also counts as the reminder day.
                if ((day == maxDay) && (conDay == conMaxDay)) {
                    result = 0;
                    return result;
                }
                int tempDay = day;
                tempTime = conYear + "-" + month + "-" + tempDay;
            } else if (day < conDay) {
                tempTime = (conYear + 1) + "-" + month + "-" + day;
            }
        } else if (month < conMonth) {
            int tempYear = conYear + 1;
            int maxDay = getMonthLastDay(tempYear, month);
            int tempDay = day > maxDay ? maxDay : day;
            tempTime = (conYear + 1) + "-" + month + "-" + tempDay;
        } else if (month > conMonth) {
            tempTime = conYear + "-" + month + "-" + day;
        }
        // The built strings are not zero-padded; daysBetween's "yyyy-MM-dd" parse still accepts
        // one-digit months and days.
        result = daysBetween(getCurrDate(), tempTime);
        return result;
    }

    /**
     * Chinese name for a Calendar DAY_OF_WEEK value, where 1 is Sunday and 7 is Saturday; getMonth
     * passes DateEntity.weekNum here. Any other value gives "". getWeek's Monday-first numbers use
     * a different scale, so its result cannot be passed here directly.
     */
    public static String getWeekName(int week) {
        String weekName = "";
        switch (week) {
            case Calendar.SUNDAY:
                weekName = "星期日";
                break;
            case Calendar.MONDAY:
                weekName = "星期一";
                break;
            case Calendar.TUESDAY:
                weekName = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekName = "星期三";
                break;
            case Calendar.THURSDAY:
                weekName = "星期四";
                break;
            case Calendar.FRIDAY:
                weekName = "星期五";
                break;
            case Calendar.SATURDAY:
                weekName = "星期六";
                break;
        }
        return weekName;
    }
}
