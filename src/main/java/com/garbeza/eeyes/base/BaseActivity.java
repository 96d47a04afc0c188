/*
 * Base for the app's activities. onCreate runs a fixed sequence of hooks, and the class supplies
 * shared helpers for pull-to-refresh, a single progress dialog, toasts, navigation, update install
 * and a date picker. Every created activity stays in a static list until it is destroyed, which
 * lets finishAll close them all. Subclasses implement the layout, widget, data and refresh hooks.
 * initMvp is an empty hook that runs before initWidget, so presenters exist when widgets are set
 * up. failure and nodata both stop the refresh spinner and the progress dialog.
 */
package com.garbeza.eeyes.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.dialog.DownloadUpdateDialog;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.mypicker.DatePickerDialog;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity基类：布局、ButterKnife绑定、Mvp关联、初始化控件、初始化数据，按此顺序在onCreate中完成
 */
public abstract class BaseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so it outlives single activities. Entries are added in onCreate and removed in
     * onDestroy, and any activity still listed stays reachable from here.
     */
    private static List<Activity> activities = new ArrayList<>();
    /**
     * Set only through initSwipe. It is null when the page has no refresh layout, and setRefresh
     * then does nothing.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * At most one dialog is tracked. showProgressDialog replaces it and onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * 初始页面layout
     */
    protected abstract int initLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initWidget();

    /**
     * 初始化业务数据
     */
    protected abstract void initData();

    /**
     * 刷新数据到界面的回调接口
     */
    public abstract void onRefreshDataToPresent();

    /**
     * 刷新数据到界面的回调接口（带进度条）
     */
    public abstract void showDialogOnRefreshDataToPresent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 重建时不恢复系统保存的Fragment：各页面自己重新添加，恢复的会与新加的重叠
        super.onCreate(null);
        // Registered first, before the layout is set or any hook runs.
        activities.add(this);
        setContentView(initLayoutId());
        // Binding needs the content view set on the line above, or the annotated views would not
        // be found.
        ButterKnife.bind(this);
        // Presenter setup comes before initWidget so widget code can already use the presenter.
        // initData runs last, after the views exist.
        initMvp();
        initWidget();
        initData();
    }

    /**
     * 初始化Mvp
     */
    protected void initMvp() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing dialog from outliving the activity's window.
        dismissProgressDialog();
        activities.remove(this);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 关闭所有页面
     */
    public static void finishAll() {
        // Iterates over a copy so that changes to the list while pages finish cannot disturb the
        // loop. Pages already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        finishAll();
    }

    /**
     * 提示有新版本，确定后下载安装
     */
    public static void showUpdateVersionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("版本更新")
                .setMessage("发现新版本，是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DownloadUpdateDialog(activity).show();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 打开"安装未知应用"设置（requestCode 10001）返回后：已允许则安装下载的更新包，否则提示
     */
    protected void installApkOnPermissionResult(int resultCode) {
        // Only RESULT_OK counts as permission given; any other code shows the toast instead.
        if (resultCode == RESULT_OK) {
            // The authority is the package name plus ".fileprovider" and must match the
            // FileProvider declared for the app. The APK path comes from MyApp.
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(MyApp.getContext().getApkPath()));
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags above replaces all flags, so the read grant has to be added after it. The
            // grant lets the installer open the content URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
        } else {
            Toast.makeText(this, "未打开安装未知来源开关,无法安装,请打开后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化SwipeRefreshLayout
     */
    public void initSwipe(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefresh = swipeRefreshLayout;
        // Pulls are reported to this activity's own onRefresh, which is empty here for subclasses
        // to override.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 设置刷新
     */
    public void setRefresh(boolean refresh) {
        if (swipeRefresh != null) {
            // Pulling is disabled while refreshing so a second pull cannot start, and it is
            // re-enabled when refreshing stops.
            swipeRefresh.setEnabled(!refresh);
            swipeRefresh.setRefreshing(refresh);
        }
    }

    public void failure(String result) {
        // Both loading indicators are stopped before the message appears, so the toast is not
        // shown over a running spinner.
        setRefresh(false);
        dismissProgressDialog();
        toastShow(result);
    }

    public void nodata() {
        // Same cleanup as failure, but without a toast.
        setRefresh(false);
        dismissProgressDialog();
    }

    /**
     * 设置标题栏文字（单行省略由布局决定）
     */
    public void setTextPadding(TextView textView, String text) {
        textView.setText(text);
    }

    public void toastShow(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }

    public ProgressDialog showProgressDialog() {
        return showProgressDialog(getString(R.string.msg_loading));
    }

    public ProgressDialog showProgressDialog(CharSequence message) {
        // The previous dialog is dismissed first, so repeated calls leave one dialog on screen.
        // Touches outside the dialog do not cancel it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 自定义Page界面跳转
     */
    protected void readyGo(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 自定义Page界面跳转，并且携带数据
     */
    protected void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the page with no extras.
        if (null != bundle)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * types holds year, month and day in its first three entries, and fewer than three entries
     * throw IndexOutOfBoundsException. Each entry is reduced by one before it is set as the
     * initial selection. Cancelling does nothing, and a selection passes the picker's int array
     * straight to callback.
     */
    public void showDateDialog(final List<Integer> types, boolean openYear, boolean openMonth, final DateCallback callback) {
        // The builder gets a year taken from today's date and 2015. The max year, month and day
        // set below cap selection at today.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, openYear, openMonth, Integer.valueOf(Util.splitYearDate(DateUtil.getInstance().getYmdFormat(new Date()))), 2015);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                callback.getDate(date);
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(types.get(0) - 1)
                .setSelectMonth(types.get(1) - 1)
                .setSelectDay(types.get(2) - 1);
        builder.setMaxYear(DateUtilPicker.getYear());
        // Today's date string is parsed once per field; entry 1 supplies the max month and entry 2
        // the max day.
        builder.setMaxMonth(DateUtilPicker.getDateForString(DateUtilPicker.getToday()).get(1));
        builder.setMaxDay(DateUtilPicker.getDateForString(DateUtilPicker.getToday()).get(2));
        builder.create().show();
    }
}
