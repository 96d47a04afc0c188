/*
 * Shows a combined chart full-screen in reverse landscape. initData reads a serialized
 * DayspowerDetailEntity from the intent extra "linebean". It then passes that entity, the bound
 * ccChart and the static date type of ElectricalStatisticsFragment to the CombinedBarChartDeail
 * constructor.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.fragment.ElectricalStatisticsFragment;
import com.garbeza.eeyes.widget.CombinedBarChartDeail;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

public class BigLineActivity extends BaseActivity {

    @BindView(R.id.cc_chart)
    CombinedChart ccChart;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_big_line;
    }

    @Override
    protected void initWidget() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        DayspowerDetailEntity bean = (DayspowerDetailEntity) intent.getSerializableExtra("linebean");
        showLine(bean);
    }
    private void showLine(DayspowerDetailEntity linebean) {
        // dateType is read from a static field at call time, so the chart uses whatever value was
        // last stored there. The constructed object is not kept; only the constructor's effect on
        // ccChart matters here.
        CombinedBarChartDeail combinedBarChartDeail = new CombinedBarChartDeail(ccChart, ElectricalStatisticsFragment.dateType, linebean,new CombinedBarChartDeail.CombinedBarCallback() {
            @Override
            public void getEntry(Entry e){
                float x = e.getX();
            }
        });

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
