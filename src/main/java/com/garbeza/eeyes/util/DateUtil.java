/*
 * Formats, parses and shifts calendar dates, working mostly on "yyyy-MM-dd" strings. Static
 * helpers compute ranges and neighbouring dates, such as a week, month or year back, or the first
 * and last day of a month. They mostly go through java.util.Calendar, so day, month and year roll
 * over on their own, and several pass the resulting fields to DateUtilPicker to build the output
 * text. Instance methods, reached through a lazily created singleton, build time-of-day labels and
 * per-day labels for a month, then combine them into quarter-hour slot lists. The singleton holds
 * two shared formatters; the other methods create a fresh SimpleDateFormat on each call.
 */
package com.garbeza.eeyes.util;

import android.text.TextUtils;
import android.util.Log;

import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具类
 */
public class DateUtil {

    public static   DateUtil dateUtil;

    /**
     * Month-day formatter used by getAllData and kept on the singleton, so every call shares this
     * one object.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
    private SimpleDateFormat dateTimeMillisFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    private DateUtil() {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static   DateUtil getInstance() {
        if (dateUtil == null) {
            dateUtil = new DateUtil();
        }
        return dateUtil;
    }

    public String getYmdhmsFormat(Date date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(date);
    }
    public String getYmFormat(Date date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        return sf.format(date);
    }
    public static String getYmdFormat(Date date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }
    public String getYmdhmFormat(Date date){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(date);
    }
    public String getYmdhmssFormat(Date date){
        return dateTimeMillisFormat.format(date);
    }

    /**
     * Calendar pins the day to the end of a shorter month, so the 31st of a month that follows a
     * 30-day month yields the 30th.
     */
    public static String getLastMonth(){
//        获取当前时间
        Calendar c=Calendar.getInstance();
//        月份减一
        c.add(Calendar.MONTH, -1);
        return getYmdFormat(c.getTime());
    }
//    根据日期类型获取起止时间
    public static String[] getDateStartEnd(String time, int type) {
        // Both entries are always replaced at the end. The day type and any unknown type
        // (including DATE_TYPE_RENYI) fall through with start 00:00:00 and end 23:59:59 of the
        // parsed day.
        String[] date={time,time};
        // getDateForString is called once for each part, and the items of its list are read as
        // year, month and day integers in that order.
        int year = (Integer) DateUtilPicker.getDateForString(time).get(0);
        int month = (Integer) DateUtilPicker.getDateForString(time).get(1);
        int day = (Integer) DateUtilPicker.getDateForString(time).get(2);
        String eTime = DateUtilPicker.dateToString("23:59:59", year, month, day);
        String sTime = DateUtilPicker.dateToString("00:00:00", year, month, day);
        switch (type) {
            case Constant.DATE_TYPE_DAY:
                break;
            case Constant.DATE_TYPE_WEEK:
                // The week covers the given day and the six days before it. Example: day 3 gives
                // -3, so the month steps back one (January steps back to December of the previous
                // year). If getDayCount gives 28 for that month, the start day becomes 28 + (-3) =
                // 25.
                day -= 6;
                if (day <= 0) {
                    if (month == 1) {
                        year = year - 1;
                        month = 12;
                    } else {
                        month = month - 1;
                    }
                    day = DateUtilPicker.getDayCount(year, month) + day;
                }
                sTime = DateUtilPicker.dateToString("00:00:00", year, month, day);
                break;
            case Constant.DATE_TYPE_MONTH:
                // The whole month: start on day 1 and end on the day number that getDayCount
                // returns for that year and month.
                int mCount=DateUtilPicker.getDayCount(year, month);
                sTime=DateUtilPicker.dateToString("00:00:00",year,month,1);
                eTime=DateUtilPicker.dateToString("23:59:59",year,month,mCount);
                break;
            case Constant.DATE_TYPE_YEAR:
                sTime=DateUtilPicker.dateToString("00:00:00",year,1,1);
                // Past years run to the 31st of December, while the current year (or a later one)
                // ends on the given day, so the range never extends past that day.
                if (year<(Integer) DateUtilPicker.getDateForString(DateUtil.getInstance().getYmdFormat(new Date())).get(0)){
                    eTime=DateUtilPicker.dateToString("23:59:59",year,12,31);
                }else{
                    eTime=DateUtilPicker.dateToString("23:59:59",year,month,day);
                }
                break;
            default:
                break;
        }
        date[0]=sTime;
        date[1]=eTime;
        return date;
    }

    /**
     * Expects "year-month-day" text with at least three dash-separated numbers. Calendar carries
     * the subtraction across month and year, so the 5th of a month after a 29-day month gives the
     * 26th of that earlier month.
     */
    public static String getLastWeek(String value){
        String[] starttime=value.split("-");
        int year=Integer.valueOf(starttime[0]);
        int month=Integer.valueOf(starttime[1]);
        int day=Integer.valueOf(starttime[2]);
        Calendar calendar= Calendar.getInstance();//创建日历实例
        // Calendar months are zero-based, hence month - 1 here and + 1 when reading the month back
        // out.
        calendar.set(year, month - 1, day);

        calendar.add(Calendar.DAY_OF_MONTH, -7);
        String getalast = DateUtilPicker.dateToString("",calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));

        return getalast;
    }
    public static String getNextWeek(String value){
        String[] starttime=value.split("-");
        int year=Integer.valueOf(starttime[0]);
        int month=Integer.valueOf(starttime[1]);
        int day=Integer.valueOf(starttime[2]);
        Calendar calendar= Calendar.getInstance();//创建日历实例
        calendar.set(year, month - 1, day);

        // Adding 7 days rolls forward the same way, so the 28th of a 30-day month gives the 5th of
        // the next month.
        calendar.add(Calendar.DAY_OF_MONTH,7);
        String getnext = DateUtilPicker.dateToString("",calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));

        return getnext;
    }
    //        判断时间一在时间二之后返回true，否则返回false
    public static  boolean  isDateOneBigger(String startTime,String endTime){
        // The result is true only when the first day is strictly later; equal or earlier days give
        // false.
        boolean b=false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date start = null;
        Date end=null;
        try {
            start=simpleDateFormat.parse(startTime);
            end=simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (start.getTime()>end.getTime()){
            b=true;
        }else if (start.getTime()>end.getTime()){
            b=false;
        }else if (start.getTime()>end.getTime()){
            b=false;
        }

        return b;
    }
    public static String getLastMonthDayByToday(String value) {
        // The input must be exactly 10 characters long and not "-", which fits "yyyy-MM-dd".
        // Anything else is logged and returned unchanged.
        if (value != null && !value.equals("-") && !TextUtils.isEmpty(value) && 10 == value.length()) {
            String d[] = value.split("-");
            int year = Integer.valueOf(d[0]);
            int month = Integer.valueOf(d[1]);
            int day = Integer.valueOf(d[2]);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day);
            // Subtracting a month pins the day to the shorter month's last day, so the 31st after
            // a 30-day month becomes the 30th.
            calendar.add(Calendar.MONTH, -1);
            String getalast ="";
            getalast = DateUtilPicker.dateToString("",calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));

            return getalast;
        } else {
            Log.e("*****", "ICalendarView setValues() 传入的date格式错误!");
            return value;
        }

    }


    /**
     * Builds "HH:mm" labels for each hour, stepping the minutes by interval from 0. For example,
     * interval 15 gives 96 labels, from 00:00 to 23:45. An interval that does not divide 60
     * restarts at :00 each hour, so 25 gives :00, :25 and :50. The interval must be positive for
     * the inner loop to advance.
     */
    public String[] getDatas(int interval) {
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j+=interval) {
                String ji = (i < 10 ? "0" : "") + i+":";
                if (j < 10) {
                    ji = ji + "0" + j;
                } else {
                    ji = ji + j;
                }
                strList.add(ji);
            }
        }
        return strList.toArray(new String[strList.size()]);
    }


    /**
     * Its output is identical to getDatas for the same interval.
     */
    public String[] getDatasNoZreo(int interval) {
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j+=interval) {
                String ji = (i < 10 ? "0" : "") + i+":";

                if (j < 10) {
                    ji = ji + "0" + j;
                } else {
                    ji = ji + j;
                }
                strList.add(ji);
            }
        }
        return strList.toArray(new String[strList.size()]);
 }
    /**
     * Lists every day of the month that contains the given "yyyy-MM-dd" date as "MM-dd", from the
     * 1st to the last day. A 30-day month yields 30 labels.
     */
    public  String[] getAllData(String time){
        try {
            Date startdate= ConverToDate(time);
            Date enddate=getMonthEnd(startdate);
            startdate=getMonthStart(startdate);
            List<String> strList = new ArrayList<>();
            // Both bounds come from the same parsed midnight, so the last day is still included
            // when the loop compares dates with after.
            while(!startdate.after(enddate)){
                strList.add(sdf.format(startdate));
                startdate=getNext(startdate);
            }
            return strList.toArray(new String[strList.size()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or stepping throws; the single "00:00" entry becomes the day
        // prefix in getMonthDayTime.
        return new String[]{"00:00"};
    }
    public Date getMonthStart(Date startdate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);
        // Moves back to day 1 by adding (1 - current day); for the 15th that adds -14.
        calendar.add(Calendar.DATE, 1 - calendar.get(Calendar.DATE));
        return calendar.getTime();
    }
    public Date getMonthEnd(Date enddate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(enddate);
        calendar.add(Calendar.MONTH, 1);
        // After adding one month, subtracting the new day number lands on the last day of the
        // original month. For example, the 31st of a 31-day month, followed by a 28-day month,
        // becomes the 28th; subtracting 28 then returns to the 31st.
        calendar.add(Calendar.DATE, -calendar.get(Calendar.DATE));
        return calendar.getTime();

    }
    public static String getStartday(Date date){
        return getYmdFormat(date).concat(" 00:00:00");
    }
    public static String getEndday(Date date){
        return getYmdFormat(date).concat(" 23:59:59");
    }

    /**
     * Goes back the given number of months from today and keeps the day, not the first of the
     * month. A negative count moves forward instead.
     */
    public static String getTimeOfCountMonthStart(int howLongAgoMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -howLongAgoMonth);
        return getYmdFormat(calendar.getTime());
    }
    public static String getTimeOfMonthStart() {
        // 得到日历
        Calendar calendar = Calendar.getInstance();
        // 设置为1号,当前日期既为本月第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Only the date part reaches the result, because the output is formatted as yyyy-MM-dd.
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getYmdFormat(calendar.getTime());
    }

    public static String getTimeOfMonthEnd() {
        // 得到日历
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        // getActualMaximum respects leap years, giving 29 or 28 in February.
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //这就是月末最后一天
        return getYmdFormat(calendar.getTime());
    }


    /**
     * Advances one calendar day; getAllData uses this as its loop step.
     */
    private Date getNext(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();

    }
//    格式："yyyy-MM-dd"
    public Date ConverToDate(String strDate)  throws Exception
    {
        // Throws ParseException on text that does not match, which getAllData catches.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.parse(strDate);
    }
    /**
     * Returns the label "今日" when the text equals today's yyyy-MM-dd; otherwise, including for
     * null, it returns the input as given.
     */
    public String IsToday(String datestr){
        String date= getYmdFormat(new Date(System.currentTimeMillis()));
        if (datestr!=null){
            if ( (date).equals(datestr) ){
                return "今日";
            }else{
                return datestr;
            }
        }
        return datestr;
    }
    /**
     * Null gives false instead of throwing.
     */
    public boolean IsTodayBoolean(String datestr){
        String date= getYmdFormat(new Date(System.currentTimeMillis()));
        if (datestr!=null){
            return date.equals(datestr);
        }
        return false;
    }

    /**
     * Pairs every day of the month with the 96 quarter-hour labels and adds one final "24:00" slot
     * after the last day. A 30-day month therefore gives 30 × 96 + 1 = 2881 entries.
     */
    public String[] getMonthDayTime(String value){

        String[] datas=getDatasNoZreo(15);
        List<String> times= new ArrayList<>();
        String[] days= getAllData(value);
        for (int i = 0; i <days.length ; i++) {
            for (int j = 0; j <datas.length; j++) {
                times.add(days[i]+" "+datas[j]);
            }
            if(i==days.length-1){
                times.add(days[i]+" 24:00");
            }
        }
        return times.toArray(new String[times.size()]);
    }
    /**
     * Returns 0 when parsing fails, so callers cannot tell a failure apart from the epoch.
     */
    public long getLongtime(String time) {
        long longtime = 0l;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        try {
            cal.setTime(sdf.parse(time));

            longtime =  cal.getTimeInMillis();
            Log.e("time",""+longtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longtime;
    }

    public String getXlongtime(long xvalue) {
        // The input is divided by 1000 before it becomes a Date, so it is read as microseconds.
        // For example, 1,500,000,000,000,000 becomes 1,500,000,000,000 ms.
        return dateTimeMillisFormat.format(new Date(xvalue/1000));
    }
    public String getWeisecond(String time) {
        // Empty text returns an empty string before any parsing.
        if (time.equals("")) {
            return "";
        }
        // The number is scaled up by 1000, cast to long, then divided by 1000 again, so the Date
        // receives the whole-number part of the parsed value, read as milliseconds.
        double scientificToNormal=Double.parseDouble(Util.NonScientificNotation(time))*1e+3;
        String apl=Util.NonScientificNotation(String.valueOf(scientificToNormal));
      return   dateTimeMillisFormat.format(new Date(  ((long)scientificToNormal)/1000));
    }
    public static boolean isBelong(){
        // Both the current time and the bounds are parsed from "HH:mm" text onto the same base
        // day, so only the time of day is compared. The window runs from 00:00 to 04:00.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Date nowTime=null;
        Date beginTime =null;
        Date endTime = null;
        try {
            nowTime = df.parse(df.format(new Date()));
            beginTime = df.parse("00:00");
            endTime = df.parse("04:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return belongCalendar(nowTime, beginTime, endTime);
    }

    public static boolean belongCalendar(Date nowTime, Date beginTime,Date endTime) {
        // Both bounds are inclusive, so 04:00 itself counts as inside.
        if(nowTime.getTime() >= beginTime.getTime() && nowTime.getTime() <= endTime.getTime()){
            return true;
        }
        return false;
    }
    /**
     * Goes back one year, and 29 February becomes 28 February. If parsing fails, the calendar
     * keeps the current moment, so the result is today one year back.
     */
    public static String lastCycleDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.YEAR,-1);
        return sdf.format(calendar.getTime());
    }
    public static String getFirstDayOfMonth1(String dateTime) {
        // Only the first two dash-separated parts are used, so both "yyyy-MM" and "yyyy-MM-dd"
        // work. Text without a dash is returned unchanged.
        if (dateTime.contains("-")) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.valueOf(dateTime.split("-")[0]));
            calendar.set(Calendar.MONTH, Integer.valueOf(dateTime.split("-")[1]) - 1);
            // getMinimum(DATE) is 1, so the result is the first of the month.
            calendar.set(Calendar.DATE, calendar.getMinimum(Calendar.DATE));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            dateTime = df.format(calendar.getTime());
        }
        return dateTime;
    }
    public static String getLastDayOfMonth1(String dateTime) {

        if (dateTime.contains("-")) {
            Calendar calendar = Calendar.getInstance();
            // The day is set to 1 before the month changes. Otherwise, if today is the 31st and
            // the target month has 30 days, lenient rollover would make getActualMaximum measure
            // the following month.
            calendar.set(Calendar.DATE, 1);
            calendar.set(Calendar.YEAR, Integer.valueOf(dateTime.split("-")[0]));
            calendar.set(Calendar.MONTH, Integer.valueOf(dateTime.split("-")[1]) - 1);
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            dateTime = df.format(calendar.getTime());
        }
        return dateTime;
    }



}
