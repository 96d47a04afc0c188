/*
 * Static helpers used across the app's screens. Numeric strings from data are formatted, compared
 * and aggregated, with "-" and empty strings treated as missing values. SpanUtils builds coloured
 * multi-part labels. Other helpers convert dp, sp and px and read display, status-bar and
 * navigation-bar sizes. Reflection reaches TabLayout, AppOpsManager and NotificationManager
 * internals. Methods mostly stand alone, but several share the static formatters, so a rounding
 * mode or fraction-digit limit set by one call stays for later calls. Methods without a Context
 * use MyApp.getContext() and SharedPref, and exitAppToLogin clears that stored data before showing
 * LoginActivity.
 */
package com.garbeza.eeyes.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.widget.JcdChoose.addressselecttest.InstitutionsBean;
import com.garbeza.eeyes.widget.WarpLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
    /**
     * The four formatters are shared by every call, and DecimalFormat is not synchronized, so
     * concurrent callers would share one formatter's state. Each pattern fixes the digits shown:
     * "0.0" turns 3.14159 into "3.1" and 7 into "7.0".
     */
    private static DecimalFormat df = new DecimalFormat("0.0");
    /**
     * formateDateTwo switches this instance to FLOOR rounding and never switches it back. After
     * its first call, formateDateTwoPercent and formateDateTwoPercentBaif also truncate instead of
     * using the default half-even rounding.
     */
    private static DecimalFormat df2 = new DecimalFormat("0.00");
    private static DecimalFormat df3 = new DecimalFormat("0.000");
    private static DecimalFormat df4 = new DecimalFormat("0.0000");
    /**
     * Filled once, when the class is initialized, from DateUtil.getDatas(15). A failure there
     * surfaces as a class initialization error on the first use of Util.
     */
    public static String timeInterval[]= DateUtil.getInstance().getDatas(15);
    /**
     * Default-locale formatter exposed publicly. getPresent sets its maximum fraction digits to 1,
     * and that setting stays for any other user of this field.
     */
    public static NumberFormat numberFormat = NumberFormat.getInstance();


    /**
     * Hashes the string with SHA-256 and returns the digest as 64 lowercase hex characters via
     * bytes2Hex. Returns null if the platform lacks SHA-256; a null argument throws
     * NullPointerException.
     */
    public static String shaEncrypt(String info) {
        byte[] digesta = null;
        String rs = null;
        // Bytes come from the platform default charset, so non-ASCII text gives the same digest
        // only where that charset is the same.
        byte[] btInput =info.getBytes();
        try {
            // 将此换成SHA-1、SHA-512、SHA-384等参数
            MessageDigest alga = MessageDigest.getInstance("SHA-256");
            alga.update(btInput);
            // 得到哈希值
            digesta = alga.digest();
            rs =  bytes2Hex(digesta);
        } catch (NoSuchAlgorithmException e) {
        }

        return rs;
    }

    // 工具方法
    public static boolean  contains(List<String> a, float b) {
        // Returns true as soon as any non-empty entry parses to exactly b. Null and empty entries
        // are skipped; any other non-numeric entry throws NumberFormatException. Example: ["",
        // "2.5"] with 2.5f returns true.
        for(String stringa:a){
            if(isEmptyBoolean(stringa)){
                continue;
            }else if(Float.valueOf(stringa)==b){
                return true;
            }
        }
        return false;
    }
    // 生成Hex
    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        // Masking with 0xFF maps negative bytes into 0–255 before conversion. Single-digit results
        // get a leading zero, so every byte yields two characters: 0x0A gives "0a", -1 gives "ff".
        for (int i = 0; i < bts.length; i++) {
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

    /**
     * Divides by the display density and adds 0.5 before truncating, which rounds positive results
     * to the nearest integer: 50 px at density 3 is 16.67 + 0.5 = 17.17, giving 17.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Same rounding as px2dip in the other direction: 10 dp at density 2.625 is 26.25 + 0.5 =
     * 26.75, giving 26.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Uses scaledDensity rather than density, so the result follows the user's font-size setting
     * as well as screen density.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Reads the stored login token from SharedPref, passing null as the fallback; exitAppToLogin
     * removes this same key.
     */
    public static String getToken(){
       return SharedPref.getInstance(MyApp.getContext()).getString("token", null);
    }

    /**
     * Keeps the first two '-'-separated parts, so "x-y-z" becomes "x-y". Input without a '-'
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String splitDate(String date) {
       String s[]= date.split("-");
        return s[0]+"-"+s[1];
    }


    /**
     * Reads the default display's metrics through the WindowManager; the width is in pixels and
     * follows the current orientation.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    //状态栏的高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name at runtime. If the platform defines no such
        // resource, the identifier is 0 and the reported height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Substitutes " - ", with spaces, for null or empty text so a blank field still shows a
     * placeholder; other helpers here use a bare "-" instead.
     */
    public static String isEmpty(String data) {
        if ("".equals(data) || data == null) {
            return " - ";
        }
        return data;
    }
    public static boolean isEmptyBoolean(String data) {
        if ("".equals(data) || data == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns " - " for an empty list, otherwise element i, which must be a valid index.
     */
    public static String isEmptyList(List<String> data, int i) {
        if (data.size() == 0 || data == null) {
            return " - ";
        }
        return data.get(i);
    }

    /**
     * Divides x by 4 and, when size is non-zero, clamps the result to the last index. For x = 30
     * with size 5 the quotient is 7, clamped to 4; x = 10 gives 2. With size 0 the unclamped
     * quotient is returned.
     */
    public static int getIntX(int x, int size) {
        if (size != 0) {
            if (x / 4 > size - 1) {
                return (size - 1);
            }
        }
        return x / 4;
    }

    /**
     * An empty list gives " - " and an element "-" gives "-". Anything else comes back with "%"
     * appended, so "12.5" becomes "12.5%".
     */
    public static String isEmptyListPercent(List<String> data, int i) {
        if (data.size() == 0 || data == null) {
            return " - ";
        } else {
            if (!"-".equals(data.get(i))) {
                return data.get(i) + "%";
            }
        }
        return "-";
    }

    /**
     * Every formateDate* method passes "-" through unchanged and parses anything else as a double,
     * so other non-numeric text throws NumberFormatException. Here "3.14159" becomes "3.1".
     */
    public static String formateDate(String a) {
        if (!"-".equals(a)) {
            return df.format(Double.parseDouble(a));
        }
        return a;
    }

    public static String formateDatePercent(String a) {
        if (!"-".equals(a)) {
            return df.format(Double.parseDouble(a)) + "%";
        }
        return a;
    }

    public static String formateDateTwo(String a) {
        if (!"-".equals(a)) {
            // Changes the shared df2 for good: "2.999" now formats as "2.99" rather than "3.00",
            // here and in the other df2 methods.
            df2.setRoundingMode(RoundingMode.FLOOR);
            return df2.format(Double.parseDouble(a));
        }
        return a;
    }

    public static String formateDateTwoPercent(String a) {
        if (!"-".equals(a)) {
            return df2.format(Double.parseDouble(a)) + "%";
        }
        return a;
    }

    /**
     * Treats the input as a fraction: "0.5" is multiplied to 50 and formatted as "50.00%".
     */
    public static String formateDateTwoPercentBaif(String a) {
        if (!"-".equals(a)) {
            return df2.format(Double.parseDouble(a) * 100) + "%";
        }
        return a;
    }


    /**
     * Three fixed decimals, so "2" becomes "2.000"; formateDateFour below does the same with four.
     */
    public static String formateDateThree(String a) {
        if (!"-".equals(a)) {
            return df3.format(Double.parseDouble(a));
        }
        return a;
    }

    public static String formateDateFour(String a) {
        if (!"-".equals(a)) {
            return df4.format(Double.parseDouble(a));
        }
        return a;
    }

    /**
     * Chains five segments and a plain " /" separator into one SpanUtils builder. It sets a fixed
     * hex colour after the first segment and the two_xiang colour resources after each of the two
     * pairs. create() returns the finished SpannableStringBuilder.
     */
    public static SpannableStringBuilder  getTwoGuzhangColor(String yjdNow,String inUpTo,String inDownTo,String cbupto,String cbdownto){
        return new SpanUtils()
                .append(yjdNow)
                .setForegroundColor(Color.parseColor("#3a3a3a"))
                .append(inUpTo)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.two_xiang_ab_color))
                .append(inDownTo)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.two_xiang_ab_color))
                .append(" /")
                .append(cbupto)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.two_xiang_cb_color))
                .append(cbdownto)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.two_xiang_cb_color))
                .create();
    }
    /**
     * Same layout as getTwoGuzhangColor, with the textview_yellow and textview_red resources in
     * place of the two_xiang colours.
     */
    public static SpannableStringBuilder  getTwoCbGuzhangColor(String t,String inUpTo,String inDownTo,String cbupto,String cbdownto){
        return new SpanUtils()
                .append(t)
                .setForegroundColor(Color.parseColor("#3a3a3a"))
                .append(inUpTo)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_yellow))
                .append(inDownTo)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_yellow))
                .append(" /")
                .append(cbupto)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_red))
                .append(cbdownto)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_red))
                .create();
    }
    /**
     * Three values, each preceded by a fixed label and separated by " / ". The yellow, green and
     * red text resources are set on the A, B and C parts.
     */
    public static SpannableStringBuilder  getThreeGuzhangColor(String wd,String ax,String nx,String cx){
        return new SpanUtils()
                .append(wd)
                .setForegroundColor(Color.parseColor("#3a3a3a"))
                .append(" A相 ")
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_yellow))
                .append(ax)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_yellow))
                .append(" / ")
                .append("B相 ")
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_green))
                .append(nx)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_green))
                .append(" / ")
                .append("C相 ")
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_red))
                .append(cx)
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.textview_red))
                .create();
    }
    /**
     * Two lines, each a label/value pair joined by a newline, with one fixed hex colour set after
     * each label and another after each value.
     */
    public static SpannableStringBuilder getFourNxtsColor(String p1, String p2, String p3, String p4) {
        return new SpanUtils()
                .append(p1)
                .setForegroundColor(Color.parseColor("#757c82"))
                .append(p2)
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .append("\n")
                .append(p3)
                .setForegroundColor(Color.parseColor("#757c82"))
                .append(p4)
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .create();
    }
    /**
     * The second line's 12 dp size is converted with dip2px before being passed to setFontSize.
     */
    public static SpannableStringBuilder getBgTwoColor(String bg, String jinji) {
        return new SpanUtils()
                .append(bg)
                .setForegroundColor(Color.parseColor("#ffffff"))
                .append("\n")
                .append(jinji)
                .setForegroundColor(Color.parseColor("#241613"))
                .setFontSize(Util.dip2px(MyApp.getContext(), 12))
                .create();
    }

    public static SpannableStringBuilder getTextNxts(String bg, String p2) {
        return new SpanUtils()
                .append(bg)
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .setFontSize(Util.dip2px(MyApp.getContext(), 16))
                .append("\n")
                .append(p2)
                .setForegroundColor(Color.parseColor("#b6b6b6"))
                .setFontSize(Util.dip2px(MyApp.getContext(), 12))
                .create();
    }

    /**
     * Parses the value as a float and prefixes a downward arrow (U+2B07) for negatives or an
     * upward arrow (U+2B06) for positives. Zero comes back without an arrow, and null, "" and "-"
     * give "-". The number is re-rendered by String.valueOf, so "3" becomes the up arrow followed
     * by "3.0".
     */
    public static String getUporDown(String jingDuEcha) {
        if (jingDuEcha != null && !jingDuEcha.equals("-") && !jingDuEcha.equals("")) {
            float i = Float.parseFloat(jingDuEcha);
            if (i < 0) {
                return "\u2b07" + String.valueOf(i);
            } else if (i > 0) {
                return "\u2b06" + String.valueOf(i);
            } else if (i == 0) {
                return String.valueOf(i);
            }
        }
        return "-";
    }

    /**
     * Null, "" and "-" count as missing and give 0; other non-numeric text throws
     * NumberFormatException.
     */
    public static float getFloat(String a) {
        if (a != null && !a.equals("-") && !a.equals("")) {
            return Float.parseFloat(a);
        }
        return 0.0f;
    }

    public static String getHenggang(String henggang) {
        if (henggang != null && !henggang.equals("")) {
            return henggang;
        } else {
            return "-";
        }
    }

    /**
     * A value of exactly "-%" is echoed back. A value containing '-' gets a down arrow with
     * colorPointGreen and every '-' removed, so "-3%" shows the arrow then "3%". Any other
     * non-empty value gets an up arrow with colorPointRed. "" and "-" give a plain "-".
     */
    public static SpannableStringBuilder getUporDownFh(String String) {
        if (String.equals("-%")) {
            return new SpanUtils()
                    .append("-%")
                    .create();
        }
        if (String != null && !String.equals("-") && !String.equals("")) {
            if (String.contains("-")) {
                return new SpanUtils()
                        .append("\u2b07")
                        .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointGreen))
                        .append(String.replace("-", ""))
                        .create();

            } else if (!String.contains("-")) {
                return new SpanUtils()
                        .append("\u2b06")
                        .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append(String)
                        .create();

            } else if (String.equals("0")) {
                return new SpanUtils()
                        .append("0")
                        .create();
            }
        }
        return new SpanUtils()
                .append("-")
                .create();
    }
    public static enum NetworkType {
        NONE,
        WIFI,
        GPRS;
    }



    /**
     * 获取版本号
     */
    public static int getVersion() {
        // Reads the versionCode of the running package; any lookup failure is printed and yields
        // 0.
        try {
            PackageInfo pi = MyApp.getContext().getPackageManager().getPackageInfo(MyApp.getContext().getPackageName(), 0);
            return  pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getVersionName() {
        try {
            // Same package lookup for versionName, with "" on failure.
            PackageInfo pi = MyApp.getContext().getPackageManager().getPackageInfo(MyApp.getContext().getPackageName(), 0);
            return  pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getNewUrl(String url){
        // Takes the text after the last '/'. When it contains ".png", the last four characters are
        // dropped and ".jpg" is appended, so "a/b/pic.png" becomes "pic.jpg". Other names come
        // back as the bare file name.
        String[] imgeaddress = url.split("/");
        String imagename = imgeaddress[imgeaddress.length - 1];
        if(imagename.contains(".png")){
            int position =imagename.length() - 4;
            String username = imagename.substring(0, position);
            imagename=username+".jpg";
        }

       return imagename;
    }
    public static String getNewName(String name){
        // Returns what follows the last '.', so "photo.jpeg" gives "jpeg". With no '.',
        // lastIndexOf is -1 and the whole name comes back; null stays null.
        return name!=null?name.substring((name.lastIndexOf(".")+1)):name;
    }

    /**
     * Compares the numbers before the first '%' in each score: "85%" against "90%" gives -1, equal
     * values give 0, and a larger first value gives 1. A null or "-" first score gives -1 without
     * reading score2. Otherwise score2 must parse or NumberFormatException is thrown.
     */
    public static  int comperScore(String score1,String score2){
        String score=score1;
        if(score==""||score==null|| score.equals("-")){
            return -1;
        }else {
            String[] score11 = score.split("%");
            String[] score22 = score2.split("%");
            double scoreNew1 = Double.parseDouble(score11[0]);
            double scoreNew2 = Double.parseDouble(score22[0]);
            if (scoreNew1 < scoreNew2) {
                return -1;
            } else if (scoreNew1 == scoreNew2) {
                return 0;
            } else {
                return 1;
            }
        }

    }

    public static String splitYearDate(String date) {
        // Keeps the first '-'-separated part, so "x-y-z" gives "x"; splitMonthDate below keeps two
        // parts like splitDate.
        String s[]= date.split("-");
        return s[0];
    }
    public static String splitMonthDate(String date) {
        String s[]= date.split("-");
        return s[0]+"-"+s[1];
    }

    /**
     * Reads TabLayout's private mTabStrip field by reflection to get the LinearLayout that holds
     * the tab views. Each tab then gets zero padding, zero width with weight 1 so all share the
     * width equally, and left/right margins converted from dp. context must be an Activity,
     * because getDisplayMetrics casts it.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Plain multiplication by density, truncated without the 0.5 rounding that dip2px uses: 5
        // dp at density 2.625 is 13.125, giving 13.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Casts context to Activity to reach its WindowManager, so any other Context throws
        // ClassCastException.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return metric;
    }

    public static String[] getMonthDays(int month) {
        // Builds day labels from "1" up to the month's length. Months 1, 3, 5, 7, 8, 10 and 12 get
        // 31 days and month 2 gets 28, with no year involved. Every other value gets 30, including
        // out-of-range ones such as 0 or 13.
        if (month == 1 || month == 3 || month == 5 || month == 7 ||
                month == 8 || month == 10 || month == 12) {
            String daysArray[] = new String[31];
            for (int i = 1; i < 32; i++) {
                daysArray[i - 1] = String.valueOf(i);
            }
            return daysArray;
        } else if (month == 2) {
            String daysArray[] = new String[28];
            for (int i = 1; i < 29; i++) {
                daysArray[i - 1] = String.valueOf(i);
            }
            return daysArray;
        } else {
            String daysArray[] = new String[30];
            for (int i = 1; i < 31; i++) {
                daysArray[i - 1] = String.valueOf(i);
            }
            return daysArray;
        }

    }

    // 科学计数法转为普通小数表示
    public static  String NonScientificNotation(String s) {
        // The whole string must match an optional minus, digits, any single character, digits, 'E'
        // and digits. A match is rewritten by BigDecimal.toPlainString, so "1.5E3" becomes "1500";
        // non-matching text comes back unchanged.
        Pattern p=Pattern.compile("-?[0-9]*.[0-9]*E[0-9]*");
        Matcher m=p.matcher(s);
        if (m.matches()){
            String bigDecimal = new BigDecimal(s).toPlainString();
            return bigDecimal;
        }
        else{
            return s;
        }
    }
    public static String getZeroDays(String i) {
        // Pads values below 10 with one leading zero: "7" becomes "07" and "12" is unchanged. The
        // argument must parse as an integer.
        if (Integer.valueOf(i)<10){
            i="0"+i;
        }
        return i;
    }

    public static String getSs(int day) {
        // Integer form of the same padding: 5 gives "05".
        if (day<10){
            return 0+""+day;
        }else {
            return String.valueOf(day);
        }
    }

    public static String getMaxIndex(List<String> list,int o) {
        // Bounds-checked get for non-negative indexes: an index at or past the end gives "-".
        if(o<list.size()) {
            return list.get(o);
        }else {
            return "-";
        }
    }

    public static  List<String> getMaxList(List<String> strings) {
        // Removes every "-" entry from the caller's list in place, stepping i back after each
        // removal so the element shifted into that slot is not skipped. The rest are then sorted
        // as strings, so "10" sorts before "9". The same list instance is returned; null or empty
        // input comes back as is.
        if (strings != null && strings.size() != 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals("-")) {
                    strings.remove(i);
                    i--;
                }
            }
            Collections.sort(strings);
        }
        return strings;
    }

    public static  float  getMaxValue(List<String> strings) {
        // Needs at least two entries, so a one-element list returns 0 even if that entry is
        // numeric. "-" and "" are skipped and the rest are parsed; 0 is also returned when no
        // entry remains.
        if (strings != null && strings.size() != 0&&strings.size()>1) {
            ArrayList<Float> list = new ArrayList<Float>();
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals("-")||strings.get(i).equals("")) {
                   continue;
                }else {
                    list.add(Float.valueOf(strings.get(i)));
                }
            }
            if(list.size()>0) {
                 float max = Collections.max(list);
                return max;
            }
        }
        return 0;
    }
    public static  float  getMinValue(List<String> strings) {
        // Mirror of getMaxValue using Collections.min, with the same two-entry minimum and 0
        // fallback.
        if (strings != null && strings.size() != 0&&strings.size()>1) {
            ArrayList<Float> list = new ArrayList<Float>();
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals("-")||strings.get(i).equals("")) {
                    continue;
                }else {
                    list.add(Float.valueOf(strings.get(i)));
                }
            }
            if(list.size()>0) {
                float max = Collections.min(list);
                return max;
            }
        }
        return 0;
    }
    //百分比
    public static String getPresent(float A, float D) {
        // Returns A/D as a percentage with at most one decimal via the shared numberFormat: A = 1
        // and D = 3 give 33.333, formatted as "33.3%". D = 0 gives "-" instead of dividing.
        if(D!=0) {
            numberFormat.setMaximumFractionDigits(1);
            String result = numberFormat.format(A/D * 100) + "%";
            return result;
        }
        return "-";
    }
    public static String getPresentbf(String D) {
        // Multiplies by 100 and appends "%" without formatting, so "0.25" gives "25.0%". "" and
        // "-" give "-"; the argument must be non-null, since equals is called on it first.
        if(!D.equals("")&& !D.equals("-")&&D!=null) {
            return  (Double.parseDouble(D)*100)+"%";
        }
        return "-";
    }


    public static String  getStatistics(String str) {
        // Only "-" is replaced, with a fixed status label; null and every other value come back
        // unchanged.
        if(str!=null) {
            if ("-".equals(str))
                return "统计中...";
            return str;
        }
        return str;
    }

    public  static  String getImageUrl(String str1) {
        // Returns the text after the first '_', so "abc_def.jpg" gives "def.jpg". Without '_',
        // indexOf is -1 and the whole string comes back; null or "" gives "".
        if(str1!=null&&!str1.equals("")) {
            return str1.substring(str1.indexOf("_") + 1, str1.length());
        }
        return "";
    }

    public static String replaceBigImage(String image) {
        // Removes every "_thumb" occurrence, so "p_thumb.jpg" gives "p.jpg". Input without
        // "_thumb" yields "" rather than the original string.
        if(image!=null&&!image.equals("")&&image.contains("_thumb")) {
            return image.replace("_thumb","");
        }
        return "";
    }
    /*判断是否是网络图片*/
    public static boolean isNetImage(String str) {
        // Tests only the first character, which the pattern accepts only as a digit: "3a.jpg"
        // returns true and "a3.jpg" false. Null and "" give false.
        if(str!=null&&!str.equals("")) {
            Pattern compile = Pattern.compile("[0-9]*");
            Matcher match = compile.matcher(str.substring(0, 1));
            return match.matches();
        }
        return false;
    }

    public static Float getMin(List<String> stringList) {
        // Parses every entry except "-" and returns the smallest. If the list is empty or every
        // entry is "-", Collections.min throws NoSuchElementException; a null list returns 0.
        List<Float> floats = new ArrayList<>();
        if (stringList != null) {
            for (int i = 0; i < stringList.size(); i++) {
                if (!stringList.get(i).equals("-")) {
                    floats.add(Float.valueOf(stringList.get(i)));
                }
            }
            Float min = Collections.min(floats);
            return min;
        }
        return 0f;
    }

    public static Float getMins(Float ... floats) {
        // Boxes the arguments into a list for Collections.min; calling with no arguments throws
        // NoSuchElementException, as does an empty array in getMaxs.
        List<Float> floatss = new ArrayList<>();
        for (int i=0;i<floats.length;i++){
           floatss.add(floats[i]);
        }
        Float min = Collections.min(floatss);
        return min;
    }
    public static Float getMaxs(float[] data) {
        List<Float> floats = new ArrayList<>();
        for (int i=0;i<data.length;i++){
            floats.add(data[i]);
        }
        Float max = Collections.max(floats);
        return max;
    }

    public String[]  getArray(List<String> time){
        // Copies the list into a new array in order; null or empty input yields a zero-length
        // array. Unlike the rest of the class, this is an instance method.
        if(time==null||time.size()==0){
            return new String[0];
        }else {
            String [] strings=new String[time.size()];
            for (int k=0;k<time.size();k++){
                strings[k]=time.get(k);
            }
            return strings;
        }

    }

    public static void setDrawableRight(Context context, TextView textView, @DrawableRes int max) {
        // Sets all four compound drawables, leaving only the right one, sized to its intrinsic
        // bounds with a 4 dp gap.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(max),null);
        textView.setCompoundDrawablePadding(Util.dip2px(context,4));
    }


    public static void setDrawableTop(Context context, TextView textView, @DrawableRes int max) {
        // Same pattern for a top drawable, with zero padding.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(max),null,null);
        textView.setCompoundDrawablePadding(Util.dip2px(context,0));
    }


    public static Bitmap createViewBitmap(View v) {
        // Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
        // laid out, because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    public static void saveBitmap(Bitmap bitmap) {
        // Writes the bitmap as PNG to a fixed file on external storage, deleting any earlier file
        // first. PNG is lossless, so the quality value 90 has no effect. Errors are only printed,
        // and success is logged.
        File file = new File("/sdcard/","aaa.png");
        if (file.exists()) {
            file.delete();

        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.e("*****","已经保存");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
}

    public static void exitAppToLogin() {
        // Removes the token and citys keys, then calls clear() on the same preferences.
        SharedPref.getInstance(MyApp.getContext()).remove("token");
        SharedPref.getInstance(MyApp.getContext()).remove("citys");
        SharedPref.getInstance(MyApp.getContext()).clear();
        try {
            // Blocks the calling thread for 200 ms before navigating; an interrupt is only
            // printed.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // LoginActivity is started from the application context before BaseActivity.finishAll()
        // runs.
        Intent intent = new Intent(MyApp.getContext(), LoginActivity.class);
        MyApp.getContext().startActivity(intent);
        BaseActivity.finishAll();
    }

    public static int getHeight() {
        // getMetrics reports the usable area and can leave out system bars such as the navigation
        // bar. getRealHeight below uses getRealMetrics on API 17 and above for the full physical
        // height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return  displayMetrics.heightPixels;
    }
    public static int getRealHeight() {
        WindowManager wm = (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }

        return metrics.heightPixels;
    }

    /**
     * 检查是否有虚拟导航键
     * @param context
     * @param window
     * @return
     */
    public static boolean checkNavigationBarShow(@NonNull Context context, @NonNull Window window){
        // In landscape, a real display width that differs from the content view's width counts as
        // a navigation bar. In portrait, a display whose height is not larger than its width
        // returns false. Otherwise the bar counts as present when the visible frame ends above the
        // real bottom: a visible bottom of 2016 on a 2160-pixel-high display returns true. The
        // content view must be laid out, since a width of 0 makes the landscape test true.
        Display display = window.getWindowManager().getDefaultDisplay();
        Point realSize = new  Point();
        display.getRealSize(realSize);
        View decorView = window.getDecorView();
        int orientation = context.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            return realSize.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (realSize.y == (realSize.y > realSize.x ? realSize.x : realSize.y)) {
                return false;
            }
            return rect.bottom != realSize.y;
        }
    }


    public static String getIntString(String movefre) {
        // Keeps the part before the first '.', truncating without rounding, so "12.7" gives "12";
        // "" gives "".
        if(movefre.equals("")) {
            return "";
        }else {
            return movefre.contains(".") ? movefre.split("\\.")[0]:movefre;
        }
    }


    public static String getIntOnePointString(String jingDu) {
        // Delegates to formateDate for one decimal, so "-" passes through and "5" becomes "5.0";
        // "" gives "".
        if(jingDu.equals("")) {
            return "";
        }else {
            return formateDate(jingDu);
        }
    }

    public static SpannableStringBuilder getYxjc(String reasons, String zhidao) {
        // Concatenates the two texts and applies a 12 dp font size converted to pixels.
        return new SpanUtils()
                .append(reasons)
                   .append(zhidao)
                .setFontSize(Util.dip2px(MyApp.getContext(), 12))
                .create();
    }

    public static void addLinearlayoutData(WarpLinearLayout flexboxLayout, String textData[],int textcolor[]) {
        // Rebuilds the layout with one 10 sp TextView per label, each with a left drawable tinted
        // by the matching colour resource from textcolor. textcolor must therefore have at least
        // as many entries as textData. An empty textData leaves the layout empty.
        flexboxLayout.removeAllViews();//清空原有数据
        if (textData.length == 0) {
            return;
        }
        // One LayoutParams object is shared by every added TextView; each loop pass sets the same
        // 5-pixel side margins on it.
        LinearLayout.LayoutParams mParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (int i=0;i<textData.length;i++){
                TextView textView =  new TextView(MyApp.getContext());
                Drawable drawable_point=MyApp.getContext().getResources().getDrawable(R.drawable.rectangular_bg_shape);
                drawable_point.setColorFilter(MyApp.getContext().getResources().getColor(textcolor[i]), PorterDuff.Mode.SRC_ATOP);
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the
                // bounds as given, so they are set here to 28 by 28 pixels.
                drawable_point.setBounds(0, 0, 28, 28);
                mParams.setMargins(5, 0, 5, 0);
                textView.setTextSize(10F);//sp单位
                textView.setCompoundDrawables(drawable_point,null, null, null);
                textView.setCompoundDrawablePadding(5);
                textView.setText(textData[i]);
                textView.setTextColor(Color.parseColor("#595757"));
                textView.setLayoutParams(mParams);
                flexboxLayout.addView(textView);
            }


        }

    public static InstitutionsBean getLastBean(InstitutionsBean bean){
        // Follows the first child down the tree and returns the first node whose getChildren() is
        // null, checking at most five levels. A root whose first child has no children returns
        // that child, and a deeper chain returns null. Any non-null children list must be
        // non-empty, since get(0) is called on it.
        if(bean.getChildren()==null) {
            return bean;
        }else if(bean.getChildren().get(0).getChildren()==null) {

            return bean.getChildren().get(0);
        }else if(bean.getChildren().get(0).getChildren().get(0).getChildren()==null) {

            return bean.getChildren().get(0).getChildren().get(0);
        }else if(bean.getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren()==null) {

            return bean.getChildren().get(0).getChildren().get(0).getChildren().get(0);
        }else if(bean.getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren()==null) {

            return bean.getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0);
        }
        return null;
    }
    public static boolean isNotificationEnabled(Context context) {
        // Chooses the reflection-based check that suits the running API level: 26 and above, or
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isEnableV19(Context context) {
        // Calls the hidden AppOpsManager.checkOpNoThrow by reflection with the
        // OP_POST_NOTIFICATION op code, this app's uid and its package name. It reports true only
        // for MODE_ALLOWED; any reflection failure is printed and reported as false.
        AppOpsManager mAppOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer
                    .TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to Field.get is ignored.
            int value = (int)opPostNotificationValue.get(Integer.class);
            return ((int)checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isEnableV26(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager)context.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            // Gets the notification service through NotificationManager's non-public getService
            // method, then calls areNotificationsEnabledForPackage with this package and uid. Any
            // exception, including a missing method, returns false.
            Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINM = sService.invoke(mNotificationManager);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Method areNotificationsEnabledForPackage = sINM.getClass()
                    .getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackage.setAccessible(true);
            return (boolean)areNotificationsEnabledForPackage.invoke(sINM, pkg, uid);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开通知设置界面
     * @param activity
     */
    public static void gotoNotificationSetting(Activity activity) {
        // Opens a settings screen with request code 1, so the calling activity's onActivityResult
        // gets that code when the user returns. API 21 and above get the app notification settings
        // action, with the package and uid under two sets of extra keys. API 19 gets the app
        // details screen. Other levels, and any exception, get the general settings screen.
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= 21) {  //5.0及以上的手机
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent,1);
            } else if (Build.VERSION.SDK_INT == 19){//4.4的手机
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
                activity.startActivityForResult(intent,1);
            } else {  //其余版本的手机
                activity.startActivityForResult(new Intent("android.settings.SETTINGS"),1);
            }
        } catch (Exception e) {
             activity.startActivityForResult(new Intent("android.settings.SETTINGS"),1);
        }
    }

    public static String getDateFlag(int index) {
        // Maps the codes 101, 103, 104 and 105 to fixed labels; every other code, including 102,
        // gives "-".
        if(index==101){
            return "日";
        }else  if(index==103){
            return "月";
        }else  if(index==104){
            return "年";
        }else  if(index==105){
            return "区间";
        }
        return  "-";
    }

    public static List<String> getNewListString(List<String> papList) {

        // Returns the same list instance unchanged.
        return papList;
    }
}
