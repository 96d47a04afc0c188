/*
 * Shows a line chart and a caption with the maximum value and its time, for the date and wire id
 * passed in the launching intent. initWidget reads the "date" and "id" extras and fixes the screen
 * orientation from the "truesp" flag. initData opens a progress dialog and asks the presenter to
 * load data for those two values. The result comes back through the public
 * upDateSpatiaAnalysisItem, which closes the dialog and draws. A landscape configuration change
 * repeats the load, and onDestroy cancels the request tagged "getSpatialAnalysisLineData".
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.present.MsximumAdapterLinePresenter;
import com.garbeza.eeyes.widget.KongjianfenxiChartUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.okhttplib.OkHttpUtil;

public class MaximumAdapterLineActivity extends MvpBaseActivity<MaximumAdapterLineActivity, MsximumAdapterLinePresenter> implements MvpView {

    @BindView(R.id.linechart_zdxl)
    LineChart linechartZdxl;
    @BindView(R.id.tv_maxvalue)
    TextView tvMaxvalue;
    /**
     * Set once in initWidget and reused by every reload, so a reload always queries the same date
     * and wire.
     */
    private String startdate;
    private String wireId;

    @Override
    protected MsximumAdapterLinePresenter createPresenter() {
        return new MsximumAdapterLinePresenter();
    }

    @Override
    protected MaximumAdapterLineActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_maximum_adapter_line;
    }

    @Override
    protected void initWidget() {
        linechartZdxl.setNoDataText("");
        Intent intent = getIntent();
        startdate = intent.getStringExtra("date");
        wireId = intent.getStringExtra("id");
        // A missing "truesp" extra reads as false and selects reverse landscape; only an explicit
        // true gives portrait.
        boolean or = intent.getBooleanExtra("truesp", false);
        if (or) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else{
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getSpatialAnalysisLineData(startdate, wireId);
    }

    /**
     * The dialog opens before the request so that upDateSpatiaAnalysisItem has one to dismiss when
     * the result arrives.
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    public void upDateSpatiaAnalysisItem(SpatiaAnalysisLineBean result) {
        dismissProgressDialog();
        // With an empty P list the chart is left untouched and shows the empty no-data text set in
        // initWidget, while the caption below is still written.
        if (result.getP().size() != 0) {
            KongjianfenxiChartUtil chartUtil = new KongjianfenxiChartUtil(linechartZdxl, MyApp.getContext());
            chartUtil.showlineChart(result.getCategories(), R.color.white, new KongjianfenxiChartUtil.NewLineChartCallback() {

                @Override
                public void getEntry(Entry e) {
                    float x = e.getX();
                }
            }, result.getP());
        }
        // The caption is written for every result, even when P was empty, using maxP with a kW
        // unit and maxTime as received.
        tvMaxvalue.setText("总有功功率最大值：" + result.getMaxP() + "kW      发生时间：" + result.getMaxTime());

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation from the current resources, not newConfig; only a landscape
        // result reloads the data.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            showDialogOnRefreshDataToPresent();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under this tag when the activity is destroyed.
        OkHttpUtil.getDefault().cancelRequest("getSpatialAnalysisLineData");
    }
}
