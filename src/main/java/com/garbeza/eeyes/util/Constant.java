/*
 * Holds app-wide constants together with a group of static values that can be changed. The final
 * fields are fixed codes: response success and error codes, state codes, date-range types that
 * DateUtil.getDateStartEnd switches on, sampling-interval codes, power-quality type codes and
 * numbered home-page entries. The non-final static fields act as process-wide state. Any code can
 * write them and later read them back, either directly for the public ones or through the paired
 * getters and setters. Nothing here resets them, so each value stays until it is overwritten or
 * the process ends.
 */
package com.garbeza.eeyes.util;

import com.garbeza.eeyes.MyApp;

/**
 * 常量类
 */
public class Constant {
    public static final String BROADCAST_ACTION_DISC="eeyes";
    public static final String BROADCAST_ACTION_MANAGEMENT="show_animation";
    public static final String TAG_HOME_MANAGEMENT="tag_home_management";
    /**
     * String forms of the success codes, next to the int forms below; both string success codes
     * hold the same text, so either matches the same value.
     */
    public static final String SUCCESFUL_HTTP_STRING_JAVA="0";
    public static final String SUCCESFUL_HTTP_STRING="0";
    public static final String TOKEN_FAILURE_JAVA="401";
    public static final String IMAGEVIEW="imageview";
    /**
     * Public and also reachable through getApkPath/setApkPath, so both routes read and write the
     * same static slot; it starts as null.
     */
    public static String apkPath;

    public static final int SUCCESFUL_HTTP_JAVA=0;
    public static final int USER_NOTUSER_HTTP=1002;
    public static final int USER_NOPERMISSIONS_HTTP=1009;
    public static final int SUCCESFUL_HTTP=200;

    /**
     * State codes are strings rather than ints, so callers must compare them with equals, not ==.
     */
    public static final String STATE_DQR="0";
    public static final String STATE_DZX="1";
    public static final String STATE_ZXZ="2";
    public static final String STATE_YZX="3";
    public static final String STATE_JJTZ="4";
    public static final String STATE_YGQ="5";

    /**
     * These four public statics start as null and are shared by every reader; each has a getter
     * and setter below that touch the same field.
     */
    public static String reportId;
    public static String typeId;
    public static String efficiencyMonth;
    public static String raiseTime;
    public static String warningListworkshopId;
    /**
     * Private, unlike its neighbours, so it is reachable only through getDateStr/setDateStr; it
     * starts as null.
     */
    private static String dateStr;
    public static final String MESSAGE_DENGLU="0";
    public static final String MESSAGE_BANGDING="1";

    public static final int ELECTRICALSTATISTICS=1;

    /**
     * Starts as true and stays so until setFlag or a direct write changes it.
     */
    public static boolean flag=true;
    /**
     * 日期类型 日
     */
    public static final int DATE_TYPE_DAY=101;
    /**
     * 日期类型 周
     */
    public static final int DATE_TYPE_WEEK=102;
    /**
     * 日期类型 月
     */
    public static final int DATE_TYPE_MONTH =103;
    /**
     * 日期类型 年
     */
    public static final int DATE_TYPE_YEAR =104;
    /**
     * 日期类型 任意时间
     */
    public static final int DATE_TYPE_RENYI =105;

    /**
     * 日期类型 月
     */
    public static final String TIME_TYPE_MONTH="day";
    /**
     * 日期类型 天
     */
    public static final String TIME_TYPE_DAY="minute";
    /**
     * 日期类型 周
     */
    public static final String TIME_TYPE_WEEK="day";
    /**
     * 采样间隔类型 15分钟
     */
    public static final String INTERVAL_TYPE_15="101";
    /**
     * 采样间隔类型 30分钟
     */
    public static final String INTERVAL_TYPE_30="102";
    /**
     * 采样间隔类型 1小时
     */
    public static final String INTERVAL_TYPE_60="103";
    /**
     * 采样间隔类型 24小时
     */
    public static final String INTERVAL_TYPE_DAY="104";
    /**
     * 采样间隔类型 1月
     */
    public static final String INTERVAL_TYPE_MONTH="105";
    /**
     * 电能质量 电压
     */
    public static final int TYPE_VOLTAGE=1;
    /**
     * 电能质量 电流
     */
    public static final int TYPE_ELECTRIC=2;
    /**
     * 电能质量 功率
     */
    public static final int TYPE_POWER=3;
    /**
     * 电能质量 频率
     */
    public static final int TYPE_FREQUENCY=4;
    /**
     * 电能质量 负载率
     */
    public static final int TYPE_LOAD=5;
    /**
     * 电能质量 功率因数
     */
    public static final int TYPE_POWER_FACTOR=6;
    /**
     * 电能质量 电压谐波
     */
    public static final int TYPE_VOLTAGE_HARMONIC=7;
    /**
     * 电能质量 电流谐波
     */
    public static final int TYPE_CURRENT_HARMONIC=8;
    /**
     * 电能质量 电压不平衡
     */
    public static final int TYPE_VOLTAGE_UNBALANCE=9;
    /**
     * 电能质量 电流不平衡
     */
    public static final int TYPE_CURRENT_UNBALANCE=16;

//    主页的orderId

    public static final int 厂区总览 = 1;
    /**
     * The entries number consecutively from 1 to 15, so each id is unique and a new entry would
     * take 16.
     */
    public static final int 用能统计 = 2;
    public static final int 实时监测 = 3;
    public static final int 电能质量 =4;
    public static final int 告警管理 = 5;
    public static final int 优化建议 = 6;
    public static final int 报告管理 = 7;
    public static final int 用电评价 = 8;
    public static final int 电量日历 = 9;
    public static final int 更多 = 10;
    public static final int 体验分析 = 11;
    public static final int 异常事件 = 12;
    public static final int 用气监测 =13;
    public static final int 用气统计 =14;
    public static final int 非电气量 =15;
    /**
     * Built once, when the class initialises, by appending the stored "token" preference (or an
     * empty string if it is absent) to "?token=". It is not recomputed later, so a new token
     * reaches it only by reassigning the field. The first use of Constant that triggers
     * initialisation runs this lookup (compile-time constants such as the finals above do not), so
     * MyApp's context must be available by then.
     */
    public static String getToken="?token=".concat(SharedPref.getInstance(MyApp.getContext()).getString("token",""));
    public static final String BASE_URL_HEADER="http://api.cloudvendor.example/app-api";
    public static final String BASE_URL_HTML="http://www.cloudvendor.example:8921";
    /**
     * Private and read or written only through getTabTag/setTabTag; as an int it starts at 0.
     */
    private static int tabTag;

    public static int getTabTag() {
        return tabTag;
    }

    public static void setTabTag(int tabTag) {
        Constant.tabTag = tabTag;
    }

    public static String getDateStr() {
        return dateStr;
    }

    public static void setDateStr(String dateStr) {
        Constant.dateStr = dateStr;
    }

    public static String getWarningListworkshopId() {
        return warningListworkshopId;
    }

    public static void setWarningListworkshopId(String warningListworkshopId) {
        Constant.warningListworkshopId = warningListworkshopId;
    }

    public static String getRaiseTime() {
        return raiseTime;
    }

    public static void setRaiseTime(String raiseTime) {
        Constant.raiseTime = raiseTime;
    }

    public static String getEfficiencyMonth() {
        return efficiencyMonth;
    }

    public static void setEfficiencyMonth(String efficiencyMonth) {
        Constant.efficiencyMonth = efficiencyMonth;
    }


    public static String getTypeId() {
        return typeId;
    }

    public static void setTypeId(String typeId) {
        Constant.typeId = typeId;
    }


    public static String getReportId() {
        return reportId;
    }

    public static void setReportId(String reportId) {
        Constant.reportId = reportId;
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean flag) {
        Constant.flag = flag;
    }

    public static String getApkPath() {
        return apkPath;
    }

    public static void setApkPath(String apkPath) {
        Constant.apkPath = apkPath;
    }
}
