/*
 * Shows a line chart of kW values for one entry from a list, for one chosen day, along with the
 * maximum and minimum of those values. initData shows the date and asks the presenter for the
 * list. updateJxlinData stores the list and requests statistics for its first entry, and
 * updateIntervalStatisticsData parses the values, fills the max/min label and draws the chart. The
 * fields listsDate, currentJxindex and dateDay are shared by the request methods and by the click
 * callbacks, which change the selection or the date and request again.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.entity.IntervalStatisticsBean;
import com.garbeza.eeyes.entity.JxlineBean;
import com.garbeza.eeyes.present.IntervalStatisticsPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.IntervalStatisticsChartUtil;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The fragment passes itself as the MVP view type, and createView returns this.
 */
public class IntervalStatisticsFragment extends MvpBaseFragment<IntervalStatisticsFragment, IntervalStatisticsPresenter> implements MvpView {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_layout_qjtj_tab_line)
    MyTextView tvLayoutQjtjTabLine;
    @BindView(R.id.tv_qjtj_date)
    MyTextView tvQjtjDate;
    @BindView(R.id.linechart_qjtj)
    LineChart linechartQjtj;
    @BindView(R.id.iv_fragment_interval_statistics_operation)
    ImageView intervalStatisticsOperationIv;
    @BindView(R.id.cv_fragment_interval_statistics_root)
    CardView intervalStatisticsRootCv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_maxOrmin)
    TextView tvMaxOrmin;

    private ButtomDialog waringdialog;
    /**
     * Starts empty, so before the first response the size checks treat the list as having no data.
     */
    private List<JxlineBean.DataBean> listsDate = new ArrayList<>();
    /**
     * Starts as today's date from getYmdFormat. The picker later replaces it with a zero-padded
     * string, and that string is parsed back by DateUtilPicker.getDateForString when the picker
     * reopens.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Index into listsDate for the current entry; it is reset to 0 whenever a new list arrives.
     */
    private int currentJxindex = 0;
    @BindView(R.id.ll_linechart)
    LinearLayout llLinechart;

    @Override
    protected IntervalStatisticsPresenter createPresenter() {
        return new IntervalStatisticsPresenter();
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        intervalStatisticsOperationIv.setTag("imageview");
        initSwipe(swipeRefresh);
        // An empty no-data text keeps the chart blank instead of showing a message until values
        // arrive.
        linechartQjtj.setNoDataText("");
    }

    @Override
    protected void initData() {
        tvQjtjDate.setText(dateDay);
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getjxlineData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // A swipe refresh skips the progress dialog because the swipe indicator already shows
        // activity.
        onRefreshDataToPresent();
    }

    /**
     * This requires a non-empty listsDate and an in-range currentJxindex, otherwise get throws
     * IndexOutOfBoundsException. updateJxlinData calls it only after its size check.
     */
    public void OnRefreshLineDataToPresent() {
        getPresenter().getIntervalStatisticsData(dateDay, listsDate.get(currentJxindex).getWireId());
    }

    /**
     * With an empty list this does nothing, so changing the date without entries only updates the
     * label.
     */
    public void showDialogOnRefreshLineDataToPresent() {
        if (listsDate.size() != 0) {
            showProgressDialog();
            getPresenter().getIntervalStatisticsData(dateDay, listsDate.get(currentJxindex).getWireId());
        }
    }

    /**
     * The list from the response replaces the old one, and the selection always restarts at index
     * 0.
     */
    public void updateJxlinData(JxlineBean lineBean) {
        listsDate = lineBean.getData();
        if (listsDate.size() != 0) {
            currentJxindex = 0;
            tvLayoutQjtjTabLine.setText(listsDate.get(currentJxindex).getName());
            OnRefreshLineDataToPresent();
        } else {
            // With no entries no statistics request follows, so this branch itself shows
            // placeholders, clears the chart and stops both progress indicators.
            currentJxindex = 0;
            tvLayoutQjtjTabLine.setText("-");
            tvMaxOrmin.setText(new SpanUtils()
                    .append("最大值：")
                    .append("-")
                    .setForegroundColor(Color.parseColor("#35c2cb"))
                    .append(" kW   ")
                    .append("最小值：")
                    .append("-")
                    .setForegroundColor(Color.parseColor("#35c2cb"))
                    .append(" kW")
                    .create());
            // One empty x label with one blank category gives the chart something to draw, so its
            // previous lines disappear.
            List<String> xValue = new ArrayList<>();
            xValue.add("");
            IntervalStatisticsChartUtil chartUtil = new IntervalStatisticsChartUtil(linechartQjtj, MyApp.getContext());
            chartUtil.showlineChart(new String[]{" "}, R.color.white, new IntervalStatisticsChartUtil.NewLineChartCallback() {
                @Override
                public void getEntry(Entry entry) {
                    // The entry callback reads the x value and does nothing with it.
                    entry.getX();
                }
            }, xValue);
            dismissProgressDialog();
            swipeRefresh.setRefreshing(false);

        }
    }

    public void updateIntervalStatisticsData(IntervalStatisticsBean intervalStatisticsBean) {
        // The indicators are stopped first, so they end even when the response has no values.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        List<String> kwArray = intervalStatisticsBean.getKwArray();
        List<Float> floats = new ArrayList<>();

        // The label is reset to placeholders before parsing, so when every value is missing it
        // does not keep the previous selection's numbers.
        tvMaxOrmin.setText(new SpanUtils()
                .append("最大值：")
                .append("-")
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .append(" kW   ")
                .append("最小值：")
                .append("-")
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .append(" kW")
                .create());
        // When kwArray is null or empty the chart is not redrawn and keeps what it showed before.
        if (kwArray != null && kwArray.size() != 0) {
            for (int i = 0; i < kwArray.size(); i++) {
                // "-" and empty strings are skipped as missing values, and any other text goes to
                // Float.parseFloat, which throws on non-numeric input. For example,
                // ["1.5","-","3"] gives floats [1.5, 3.0], so the maximum is 3.0 and the minimum
                // 1.5.
                if (!kwArray.get(i).equals("-") && !kwArray.get(i).equals("")) {
                    floats.add(Float.parseFloat(kwArray.get(i)));
                }
            }
            // If every value was missing, the placeholders stay but the chart below is still drawn
            // from kwArray.
            if (floats.size() != 0) {
                Float minData = Collections.min(floats);
                Float maxData = Collections.max(floats);
                tvMaxOrmin.setText(new SpanUtils()
                        .append("最大值：")
                        .append(String.valueOf(maxData))
                        .setForegroundColor(Color.parseColor("#35c2cb"))
                        .append(" kW   ")
                        .append("最小值：")
                        .append(String.valueOf(minData))
                        .setForegroundColor(Color.parseColor("#35c2cb"))
                        .append(" kW")
                        .create());
            }
            IntervalStatisticsChartUtil chartUtil = new IntervalStatisticsChartUtil(linechartQjtj, MyApp.getContext());
            // When haveWarningVal is 1, the warning array is passed as an extra series; any other
            // value draws only the kW series.
            if (intervalStatisticsBean.getHaveWarningVal() == 1) {
                chartUtil.showlineChart(intervalStatisticsBean.getCategories(), R.color.white, new IntervalStatisticsChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        entry.getX();
                    }
                }, kwArray, intervalStatisticsBean.getWarningArray());
            } else {
                chartUtil.showlineChart(intervalStatisticsBean.getCategories(), R.color.white, new IntervalStatisticsChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        entry.getX();
                    }
                }, kwArray);
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the superclass has produced the view, since the bound ids live in
        // that hierarchy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every @BindView field is null, so callbacks that arrive after this point
        // must not touch them.
        unbinder.unbind();
    }

    @Override
    protected IntervalStatisticsFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_interval_statistics;
    }

    /**
     * One handler serves three views and branches on the id of the view that was clicked.
     */
    @OnClick({R.id.iv_fragment_interval_statistics_operation, R.id.tv_layout_qjtj_tab_line, R.id.tv_qjtj_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fragment_interval_statistics_operation:
                // The popup is anchored under the operation icon and receives the chart container
                // and its card.
                final ConfirmPopWindow popWindow = new ConfirmPopWindow(getActivity());
                popWindow.showAtBottom(intervalStatisticsOperationIv);
                popWindow.setOnclickBigView(llLinechart, intervalStatisticsRootCv);
                break;
            case R.id.tv_layout_qjtj_tab_line:
                if (listsDate.size() != 0) {
                    // Names are copied in list order, so the position the dialog returns is
                    // directly a valid index into listsDate.
                    jxdatas = new String[listsDate.size()];
                    for (int i = 0; i < listsDate.size(); i++) {
                        jxdatas[i] = listsDate.get(i).getName();
                    }
                    waringdialog = new ButtomDialog(getActivity(), jxdatas, true, new ButtomDialog.DialogCallBack() {
                        @Override
                        public void getDialogData(String str, int position) {
                            tvLayoutQjtjTabLine.setText(str);
                            // The chosen position becomes the new selection before the request,
                            // because the request reads currentJxindex.
                            currentJxindex = position;
                            showDialogOnRefreshLineDataToPresent();
                        }
                    });
                    waringdialog.show();
                } else {
                    // Shown when the list is empty, in place of opening an empty chooser.
                    toastShow("没有进线数据");
                }
                break;
            case R.id.tv_qjtj_date:
                // The picker opens on the currently shown day by parsing dateDay back into a date.
                showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] dateData) {

                        // Month and day below 10 get a leading zero, so {y, 3, 17} becomes
                        // "y-03-17" while {y, 11, 5} becomes "y-11-05".
                        dateDay = dateData[0] + "-" + (dateData[1] > 9 ? dateData[1] : ("0" + dateData[1])) + "-" + (dateData[2] > 9 ? dateData[2] : ("0" + dateData[2]));
                        tvQjtjDate.setText(dateDay);
                        showDialogOnRefreshLineDataToPresent();
                    }
                });
                break;
        }
    }

    /**
     * Rebuilt from listsDate every time the chooser opens, so it always matches the current list.
     */
    private String[] jxdatas;

}
