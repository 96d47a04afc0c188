/*
 * Static date helpers for the picker: split a date string into numbers, format one back, count the
 * days in a month, and read the current year and today's date.
 */
package com.garbeza.eeyes.widget.mypicker;

import com.garbeza.eeyes.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择用到的日期工具
 */
public class DateUtilPicker {

    /**
     * "yyyy-MM-dd"（可带时间）拆成[年, 月, 日]
     */
    public static List<Integer> getDateForString(String date) {
        // Splitting on '-' or a space turns "2024-03-05 10:20:00" into four parts, and only the
        // first three are parsed, giving [2024, 3, 5]. Fewer than three parts or a non-numeric
        // part throws.
        String[] s = date.trim().split("[- ]");
        List<Integer> list = new ArrayList<>();
        list.add(Integer.parseInt(s[0]));
        list.add(Integer.parseInt(s[1]));
        list.add(Integer.parseInt(s[2]));
        return list;
    }

    /**
     * 拼成"yyyy-MM-dd"，time不为空时后面加上" time"
     */
    public static String dateToString(String time, int year, int month, int day) {
        // (2024, 3, 5) becomes "2024-03-05", and a time of "10:20" makes it "2024-03-05 10:20".
        String date = String.format("%d-%02d-%02d", year, month, day);
        if (time == null || time.equals("")) {
            return date;
        }
        return date + " " + time;
    }

    /**
     * 某年某月的天数
     */
    public static int getDayCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time fields. Month is passed as month - 1 because
        // Calendar months start at 0, so getDayCount(2024, 2) returns 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getToday() {
        return DateUtil.getYmdFormat(new Date());
    }
}
