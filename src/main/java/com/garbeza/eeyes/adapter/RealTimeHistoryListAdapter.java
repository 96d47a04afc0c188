/*
 * Binds each history record to one row view that holds a summary text block (maximum, minimum and
 * average lines), a colour-keyed legend, a row of per-point value labels and a line chart. The
 * adapter's convert first clears whatever a recycled row view still shows, then uses the record's
 * item type to pick one of ten holder methods. That method formats the summary, sets the legend,
 * and draws the series through a new NewLineChartUtil. It also registers a callback that fills the
 * value labels and date for the chart entry the chart passes back. The isExpand flag is shared by
 * all rows and is read on every bind. The field lineChartUtil links setVoltageHarmonicHolder to
 * checkRadio, so checkRadio must run only after that method has set it.
 */
package com.garbeza.eeyes.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.RealTimeHistoryEntity;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.NewLineChartUtil;
import com.garbeza.eeyes.widget.SwitchButtonView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Single-layout BaseQuickAdapter: every row inflates item_history, and the item type only decides
 * which views of that shared layout are shown, coloured and filled. State kept between binds is
 * limited to isExpand and lineChartUtil; the tab choice of the harmonic rows is stored on the
 * entity itself through setSelectedRb.
 */
public class RealTimeHistoryListAdapter extends BaseQuickAdapter<RealTimeHistoryEntity, BaseViewHolder> {

    /**
     * Read by convert on every bind to show or hide the max, min, avg and tips texts of all rows
     * together, so changing it affects every row once the rows are bound again.
     */
    private boolean isExpand = true;//是否展开 默认true

    /**
     * The list is handed directly to BaseQuickAdapter, which supplies the item passed to each
     * convert call; every row uses the R.layout.item_history layout.
     */
    public RealTimeHistoryListAdapter(List<RealTimeHistoryEntity> data) {
        super(R.layout.item_history, data);
    }


    /**
     * Called by BaseQuickAdapter for each visible position, possibly with a recycled holder that
     * still shows another record's values. Resetting first and then dispatching keeps each row
     * from showing leftovers of a different item type.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Resets the shared layout before the type-specific holder runs: all seven legend groups
        // are hidden and all seven value labels are blanked, while the summary texts follow
        // isExpand. The tips text is filled from tip_history_notice with the record's tips as the
        // format argument, and clicks on the operation icon are routed to the adapter's item-child
        // click listener.
        helper.setText(R.id.tv_item_history_type_name, item.getTypeName())
                .addOnClickListener(R.id.iv_item_history_operation)
                .setText(R.id.tv_item_history_date, item.getDate())
                .setText(R.id.tv_item_history_tips, MyApp.getContext().getString(R.string.tip_history_notice, item.getTips()))
                .setVisible(R.id.tv_item_history_max, isExpand)
                .setVisible(R.id.tv_item_history_min, isExpand)
                .setVisible(R.id.tv_item_history_avg, isExpand)
                .setVisible(R.id.tv_item_history_tips, isExpand)
                .setVisible(R.id.ll_item_history_tip01, false)
                .setVisible(R.id.ll_item_history_tip02, false)
                .setVisible(R.id.ll_item_history_tip03, false)
                .setVisible(R.id.ll_item_history_tip04, false)
                .setVisible(R.id.ll_item_history_tip05, false)
                .setVisible(R.id.ll_item_history_tip06, false)
                .setVisible(R.id.ll_item_history_tip07, false)
                .setText(R.id.tv_item_history_value01, "")
                .setText(R.id.tv_item_history_value02, "")
                .setText(R.id.tv_item_history_value03, "")
                .setText(R.id.tv_item_history_value04, "")
                .setText(R.id.tv_item_history_value05, "")
                .setText(R.id.tv_item_history_value06, "")
                .setText(R.id.tv_item_history_value07, "");


        // The A/B/C tab group is hidden by default; only the two harmonic holders make it visible
        // again, so other row types never show stale tabs.
        helper.getView(R.id.rg_item_history_tab).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_history_operation).setTag("imageview");

        // Item types 1 to 9 and 16 each have a holder. Any other value matches no case, and that
        // row keeps only the reset state set above, with the chart left as the recycled view had
        // it.
        switch (item.getItemType()) {
            case 1:
                setVoltageHolder(helper, item);
                break;
            case 2:
                setCurrentHolder(helper, item);
                break;
            case 3:
                setPowerHolder(helper, item);
                break;
            case 4:
                setFrequencyHolder(helper, item);
                break;
            case 5:
                setLoadHolder(helper, item);
                break;
            case 6:
                setPowerFactor(helper, item);
                break;
            case 7:
                setVoltageHarmonicHolder(helper, item);
                break;
            case 8:
                setCurrentHarmonicHolder(helper, item);
                break;
            case 9:
                setVoltageUnbalanceHolder(helper, item);
                break;
            case 16:
                setCurrentUnbalanceHolder(helper, item);
                break;
        }
    }

    /**
     * 设置是否展开
     *
     * @param isExpand
     */
    public void setIsSpread(boolean isExpand) {
        // Only stores the flag; rows already on screen keep their old visibility until convert
        // runs for them again, for example after the caller notifies the adapter.
        this.isExpand = isExpand;
    }

    /**
     * 电压布局
     *
     * @param helper
     * @param item
     */
    private void setVoltageHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // The title combines 电压 with the unit from the history bean in full-width brackets; with
        // unit V it reads 电压（V）. Value labels 01 to 05 and legend groups 01 to 05 are shown here
        // because the phase view in setFlagData uses five series.
        helper.setText(R.id.tv_item_history_type_name, "电压（" + item.getHistoryBean().getuUnit() + "）")
                .setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, true)
                .setVisible(R.id.tv_item_history_value04, true)
                .setVisible(R.id.tv_item_history_value05, true)
                .setVisible(R.id.tv_item_history_value06, false)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setVisible(R.id.ll_item_history_tip03, true)
                .setVisible(R.id.ll_item_history_tip04, true)
                .setVisible(R.id.ll_item_history_tip05, true)
                .setTextColor(R.id.tv_item_history_value05, MyApp.getContext().getResources().getColor(R.color.colorIndicatorBlue))
                .setTextColor(R.id.tv_item_history_value04, MyApp.getContext().getResources().getColor(R.color.colorValue01))
                .setTextColor(R.id.tv_item_history_value03, MyApp.getContext().getResources().getColor(R.color.colorIndicatorYellow))
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorRed));
        // The SwitchButtonView that toggles between the two voltage views is shown only when ctnum
        // equals the string "3"; for any other value it is hidden and the row stays on the first
        // view.
        if (item.getHistoryBean().getCtnum().equals("3")) {
            helper.setVisible(R.id.switch_u, true);
        } else {
            helper.setVisible(R.id.switch_u, false);
        }
        // Each bind starts the row on view 0 (the five-series view), whatever the switch showed
        // before the holder was recycled.
        setFlagData(helper, item, 0);

        ((SwitchButtonView) helper.getView(R.id.switch_u)).setSwitchOnClickListener(new SwitchButtonView.SwitchOnClickListener() {
            @Override
            public void onClick(View v, int pos, String text) {
                // The switch reports its selected position; 0 redraws the five-series view and any
                // other position draws the three-series Ch view, reusing the same helper and item
                // captured at bind time.
                setFlagData(helper, item, pos);
            }
        });
    }

    /**
     * Redraws the whole voltage row for one of two data sets. pos 0 uses the Ua, Ub, Uc, Uab and
     * Ucb fields; every other value uses the three Ch fields labelled Uab, Ubc and Uca. Both
     * branches rebuild the summary texts, legend and chart, so calling it again fully replaces the
     * previous view.
     */
    private void setFlagData(final BaseViewHolder helper, final RealTimeHistoryEntity item, int pos) {
        // Shows legend blocks 4 and 5 and value labels 4 and 5 again, because the other branch
        // hides them, and switches the tips text to realtime_xiang.
        if (pos == 0) {
            helper.setVisible(R.id.v_item_history_tip04, true)
                    .setVisible(R.id.v_item_history_tip05, true)
                    .setText(R.id.tv_item_history_tips, MyApp.getContext().getString(R.string.realtime_xiang))
                    .setVisible(R.id.tv_item_history_value04, true)
                    .setVisible(R.id.tv_item_history_value05, true);
            // A new NewLineChartUtil is wrapped around the row's chart view on every call; nothing
            // from an earlier call is reused.
            LineChart chart = helper.getView(R.id.lc_linechar);
            final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
            // The x axis size comes from the number of categories, so the categories array must be
            // non-null; its entries also serve as the date labels in the callback below.
            newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
            List<Float> maxList = new ArrayList<>();
            List<Float> minList = new ArrayList<>();
            // Each summary field starts as "-" and is replaced only when the bean holds a value,
            // so missing readings show as "-" instead of empty text.
            String value01 = "-";
            String value02 = "-";
            String value03 = "-";
            String value04 = "-";
            String value05 = "-";
            String value06 = "-";
            String value07 = "-";
            String value08 = "-";
            String value09 = "-";
            String value10 = "-";

            // Pattern for the ten blocks below: when Util.isEmptyBoolean reports a value empty it
            // stays "-"; otherwise the raw string is shown and its parsed float is collected into
            // maxList or minList for the axis choice further down.
            if (Util.isEmptyBoolean(item.getHistoryBean().getUaMax())) {
                value01 = "-";
            } else {
                value01 = item.getHistoryBean().getUaMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUaMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUbMax())) {
                value02 = "-";
            } else {
                value02 = item.getHistoryBean().getUbMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUbMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcMax())) {
                value03 = "-";
            } else {
                value03 = item.getHistoryBean().getUcMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUcMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUabMax())) {
                value04 = "-";
            } else {
                value04 = item.getHistoryBean().getUabMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUabMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcbMax())) {
                value05 = "-";
            } else {
                value05 = item.getHistoryBean().getUcbMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUcbMax()));
            }


            // Minimum readings of the same five series fill value06 to value10 and feed minList
            // instead of maxList.
            if (Util.isEmptyBoolean(item.getHistoryBean().getUaMin())) {
                value06 = "-";
            } else {
                value06 = item.getHistoryBean().getUaMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUaMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUbMin())) {
                value07 = "-";
            } else {
                value07 = item.getHistoryBean().getUbMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUbMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcMin())) {
                value08 = "-";
            } else {
                value08 = item.getHistoryBean().getUcMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUcMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUabMin())) {
                value09 = "-";
            } else {
                value09 = item.getHistoryBean().getUabMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUabMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcbMin())) {
                value10 = "-";
            } else {
                value10 = item.getHistoryBean().getUcbMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUcbMin()));
            }
            // If either list stayed empty (for example every maximum was missing), fixed arguments
            // 250 and 200 are passed. Otherwise the smallest collected minimum is passed: minima
            // 218.5, 220.1 and 219.0 give 218.5. The -1 and 7 arguments are the same in both
            // cases.
            if (maxList.size() == 0 || minList.size() == 0) {
                newLineChartUtil.setYAxis(250f, 200f, 7);
            } else {
                newLineChartUtil.setYAxis(-1f, Collections.min(minList), 7);
            }
            // With unit V, UaMax 235.1 and every other maximum empty, this produces
            // 最大值(V)：Ua:235.1  Ub:-  Uc:-  Uab:-  Ucb:-; the min line below is built the same way
            // from value06 to value10.
            String maxStr = "最大值(" + item.getHistoryBean().getuUnit() + ")：" + "Ua:" + value01 + "  Ub:" + value02 + "  Uc:" + value03 + "  Uab:" + value04 + "  Ucb:" + value05;
            String minStr = "最小值(" + item.getHistoryBean().getuUnit() + ")：" + "Ua:" + value06 + "  Ub:" + value07 + "  Uc:" + value08 + "  Uab:" + value09 + "  Ucb:" + value10;
            // Averages are not stored in locals; each one is checked inline and replaced by "-"
            // when empty, and none of them affects the y axis.
            String avgStr = "平均值(" + item.getHistoryBean().getuUnit() + ")：" + "Ua:" + (Util.isEmptyBoolean(item.getHistoryBean().getUaAvg()) ? "-" : item.getHistoryBean().getUaAvg()) + "  Ub:" + (Util.isEmptyBoolean(item.getHistoryBean().getUbAvg()) ? "-" : item.getHistoryBean().getUbAvg()) + "  Uc:" + (Util.isEmptyBoolean(item.getHistoryBean().getUcAvg()) ? "-" : item.getHistoryBean().getUcAvg()) + "  Uab:" + (Util.isEmptyBoolean(item.getHistoryBean().getUabAvg()) ? "-" : item.getHistoryBean().getUabAvg()) + "  Ucb:" + (Util.isEmptyBoolean(item.getHistoryBean().getUcbAvg()) ? "-" : item.getHistoryBean().getUcbAvg());
            helper.setText(R.id.tv_item_history_max, maxStr)
                    .setText(R.id.tv_item_history_min, minStr)
                    .setText(R.id.tv_item_history_avg, avgStr);

            // Legend blocks 1 to 5 use the same colour resources, in the same order, as the colour
            // array passed to showlineChart below, so the nth legend entry and the nth series
            // argument (Ua, Ub, Uc, Uab, Ucb) share a colour.
            helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorIndicatorYellow)
                    .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorIndicatorGreen)
                    .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorIndicatorRed)
                    .setBackgroundRes(R.id.v_item_history_tip04, R.color.colorIndicatorBlue)
                    .setBackgroundRes(R.id.v_item_history_tip05, R.color.colorValue01)
                    .setText(R.id.tv_item_history_tip01, "Ua")
                    .setText(R.id.tv_item_history_tip02, "Ub")
                    .setText(R.id.tv_item_history_tip03, "Uc")
                    .setText(R.id.tv_item_history_tip04, "Uab")
                    .setText(R.id.tv_item_history_tip05, "Ucb");
            // Draws the five series lists after the categories and colours. The callback runs when
            // the chart reports an entry and fills value labels 01 to 05 and the date for that
            // entry's x position.
            newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorGreen, R.color.colorIndicatorRed, R.color.colorIndicatorBlue, R.color.colorValue01},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            try {
                                // The entry's x value is truncated to an int and used as the index
                                // into both the series lists and the categories array.
                                int pos = (int) entry.getX();
                                // Each label shows "-" when the string at that index is empty
                                // according to TextUtils.isEmpty, otherwise the raw string; the
                                // labels are written in descending order, from value05 to value01.
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getUab().get(pos)) ? "-": item.getHistoryBean().getUab().get(pos));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getUcb().get(pos)) ? "-": item.getHistoryBean().getUcb().get(pos));
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getUa().get(pos)) ? "-": item.getHistoryBean().getUa().get(pos));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getUb().get(pos)) ? "-": item.getHistoryBean().getUb().get(pos));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getUc().get(pos)) ? "-": item.getHistoryBean().getUc().get(pos));
                                // The date index is capped at the last category: with 24
                                // categories, x 24 gives index 23 and x 5 gives index 5. A
                                // negative x is not capped.
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                // Any exception inside the callback, such as an index beyond a
                                // series list, is caught and printed. Labels written before the
                                // failing line keep their new text and the rest keep the old text.
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getUa(), item.getHistoryBean().getUb(), item.getHistoryBean().getUc(),
                    item.getHistoryBean().getUab(), item.getHistoryBean().getUcb());
        } else {
            // The three-series view hides legend blocks 4 and 5 and value labels 4 and 5, and uses
            // the realtime_xian tips text; the Ch getters below supply all its data.
            helper.setVisible(R.id.v_item_history_tip04, false)
                    .setVisible(R.id.v_item_history_tip05, false)
                    .setText(R.id.tv_item_history_tips, MyApp.getContext().getString(R.string.realtime_xian))
                    .setVisible(R.id.tv_item_history_value04, false)
                    .setVisible(R.id.tv_item_history_value05, false);
            LineChart chart = helper.getView(R.id.lc_linechar);
            final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
            newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
            List<Float> maxList = new ArrayList<>();
            List<Float> minList = new ArrayList<>();
            String value01 = "-";
            String value02 = "-";
            String value03 = "-";
            String value06 = "-";
            String value07 = "-";
            String value08 = "-";

            // Same empty-check pattern as the other branch, but only three maxima and three
            // minima. value04, value05, value09 and value10 do not exist here, so the summaries
            // hold three entries each.
            if (Util.isEmptyBoolean(item.getHistoryBean().getUaChMax())) {
                value01 = "-";
            } else {
                value01 = item.getHistoryBean().getUaChMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUaChMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUbChMax())) {
                value02 = "-";
            } else {
                value02 = item.getHistoryBean().getUbChMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUbChMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcChMax())) {
                value03 = "-";
            } else {
                value03 = item.getHistoryBean().getUcChMax();
                maxList.add(Float.valueOf(item.getHistoryBean().getUcChMax()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUaChMin())) {
                value06 = "-";
            } else {
                value06 = item.getHistoryBean().getUaChMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUaChMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUbChMin())) {
                value07 = "-";
            } else {
                value07 = item.getHistoryBean().getUbChMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUbChMin()));
            }
            if (Util.isEmptyBoolean(item.getHistoryBean().getUcChMin())) {
                value08 = "-";
            } else {
                value08 = item.getHistoryBean().getUcChMin();
                minList.add(Float.valueOf(item.getHistoryBean().getUcChMin()));
            }
            // The axis choice follows the same rule as the first branch: fixed 250 and 200 when
            // either list is empty, otherwise the smallest Ch minimum.
            if (maxList.size() == 0 || minList.size() == 0) {
                newLineChartUtil.setYAxis(250f, 200f, 7);
            } else {
                newLineChartUtil.setYAxis(-1f, Collections.min(minList), 7);
            }
            // The Ch series are labelled Uab, Ubc and Uca in the summary text, the same labels the
            // legend uses below.
            String maxStr = "最大值(" + item.getHistoryBean().getuUnit() + ")：" + "Uab:" + value01 + "  Ubc:" + value02 + "  Uca:" + value03;
            String minStr = "最小值(" + item.getHistoryBean().getuUnit() + ")：" + "Uab:" + value06 + "  Ubc:" + value07 + "  Uca:" + value08;
            String avgStr = "平均值(" + item.getHistoryBean().getuUnit() + ")：" + "Uab:" + (Util.isEmptyBoolean(item.getHistoryBean().getUaChAvg()) ? "-" : item.getHistoryBean().getUaChAvg()) + "  Ubc:" + (Util.isEmptyBoolean(item.getHistoryBean().getUbChAvg()) ? "-" : item.getHistoryBean().getUbChAvg()) + "  Uca:" + (Util.isEmptyBoolean(item.getHistoryBean().getUcChAvg()) ? "-" : item.getHistoryBean().getUcChAvg());
            helper.setText(R.id.tv_item_history_max, maxStr)
                    .setText(R.id.tv_item_history_min, minStr)
                    .setText(R.id.tv_item_history_avg, avgStr);

            // Only legend blocks 1 to 3 get colours; labels 4 and 5 are blanked so that text left
            // from view 0 does not stay beside the hidden blocks.
            helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorIndicatorYellow)
                    .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorIndicatorGreen)
                    .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorIndicatorRed)
                    .setText(R.id.tv_item_history_tip01, "Uab")
                    .setText(R.id.tv_item_history_tip02, "Ubc")
                    .setText(R.id.tv_item_history_tip03, "Uca")
                    .setText(R.id.tv_item_history_tip04, "")
                    .setText(R.id.tv_item_history_tip05, "");
            // The colour array still lists five resources while only three series lists (UaCh,
            // UbCh, UcCh) are passed; the callback fills value labels 03, 02 and 01 and the date.
            newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorGreen, R.color.colorIndicatorRed, R.color.colorIndicatorBlue, R.color.colorValue01},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            try {
                                int pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getUaCh().get(pos)) ? "-": item.getHistoryBean().getUaCh().get(pos));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getUbCh().get(pos)) ? "-": item.getHistoryBean().getUbCh().get(pos));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getUcCh().get(pos)) ? "-": item.getHistoryBean().getUcCh().get(pos));

                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getUaCh(), item.getHistoryBean().getUbCh(), item.getHistoryBean().getUcCh());
        }


    }

    /**
     * 电流布局
     *
     * @param helper
     * @param item
     */
    private void setCurrentHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Current rows use three value labels and three legend groups, and hide the tips text
        // regardless of isExpand.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, true)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setVisible(R.id.tv_item_history_tips, false)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setVisible(R.id.ll_item_history_tip03, true)
                .setTextColor(R.id.tv_item_history_value03, MyApp.getContext().getResources().getColor(R.color.colorIndicatorYellow))
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorRed));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        // The x axis size is again taken from the categories length, the same way as in every
        // holder.
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        List<Float> maxList = new ArrayList<>();
        List<Float> minList = new ArrayList<>();
        String value01 = "-";
        String value02 = "-";
        String value03 = "-";
        String value04 = "-";
        String value05 = "-";
        String value06 = "-";
        // The three maxima go into value01 to value03 and maxList; the three minima below go into
        // value04 to value06 and minList.
        if (Util.isEmptyBoolean(item.getHistoryBean().getIaMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getIaMax();
            maxList.add(Float.valueOf(item.getHistoryBean().getIaMax()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getIbMax())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getIbMax();
            maxList.add(Float.valueOf(item.getHistoryBean().getIbMax()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getIcMax())) {
            value03 = "-";
        } else {
            value03 = item.getHistoryBean().getIcMax();
            maxList.add(Float.valueOf(item.getHistoryBean().getIcMax()));
        }


        if (Util.isEmptyBoolean(item.getHistoryBean().getIaMin())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getIaMin();
            minList.add(Float.valueOf(item.getHistoryBean().getIaMin()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getIbMin())) {
            value05 = "-";
        } else {
            value05 = item.getHistoryBean().getIbMin();
            minList.add(Float.valueOf(item.getHistoryBean().getIbMin()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getIcMin())) {
            value06 = "-";
        } else {
            value06 = item.getHistoryBean().getIcMin();
            minList.add(Float.valueOf(item.getHistoryBean().getIcMin()));
        }

        // The averages only feed the avg text and are not added to either list, so they never
        // influence the y axis.
        String value07 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getIaAvg())) {
            value07 = "-";
        } else {
            value07 = item.getHistoryBean().getIaAvg();
        }
        String value08 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getIbAvg())) {
            value08 = "-";
        } else {
            value08 = item.getHistoryBean().getIbAvg();
        }
        String value09 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getIcAvg())) {
            value09 = "-";
        } else {
            value09 = item.getHistoryBean().getIcAvg();
        }
        // Unlike the voltage rows there is no fixed fallback: when either list is empty setYAxis
        // is not called at all and the chart keeps whatever NewLineChartUtil sets up by default.
        if (maxList.size() != 0 && minList.size() != 0) {
            // The lowest minimum is scaled by 0.95 in double arithmetic and then cast to float:
            // minima 12.0, 10.0 and 11.0 give 10.0 × 0.95 = 9.5. The last argument is 5 here, not
            // 7.
            newLineChartUtil.setYAxis(-1F, (float) (Collections.min(minList) * 0.95), 5);

        }
        // The unit is fixed to A in all three summary lines instead of coming from the bean; with
        // IaMax 12.3 and the others empty the max line reads 最大值(A)：Ia:12.3  Ib:-  Ic:-.
        String maxStr = "最大值(A)：" + "Ia:" + value01 + "  Ib:" + value02 + "  Ic:" + value03;
        String minStr = "最小值(A)：" + "Ia:" + value04 + "  Ib:" + value05 + "  Ic:" + value06;
        String avgStr = "平均值(A)：" + "Ia:" + value07 + "  Ib:" + value08 + "  Ic:" + value09;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);

        helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorIndicatorYellow)
                .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorIndicatorGreen)
                .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorIndicatorRed)
                .setText(R.id.tv_item_history_tip01, "Ia")
                .setText(R.id.tv_item_history_tip02, "Ib")
                .setText(R.id.tv_item_history_tip03, "Ic");
        // Three colours for the three series Ia, Ib and Ic; the callback maps them onto value
        // labels 03, 02 and 01 and updates the date with the same capped index.
        newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorGreen, R.color.colorIndicatorRed},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {

                            int pos = (int) entry.getX();
                            helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getIa().get(pos)) ? "-": item.getHistoryBean().getIa().get(pos));
                            helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getIb().get(pos)) ? "-": item.getHistoryBean().getIb().get(pos));
                            helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getIc().get(pos)) ? "-": item.getHistoryBean().getIc().get(pos));


                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getIa(),
                item.getHistoryBean().getIb(),
                item.getHistoryBean().getIc());


    }

    /**
     * 功率布局
     *
     * @param helper
     * @param item
     */
    private void setPowerHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Power rows show two value labels and two legend groups, one for P and one for Q, and
        // hide the tips text.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, false)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setVisible(R.id.tv_item_history_tips, false)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorRed));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        List<Float> maxList = new ArrayList<>();
        List<Float> minList = new ArrayList<>();
        String value01 = "-";
        String value02 = "-";
        String value03 = "-";
        String value04 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getPttlMax())) {
            value01 = "-";
        } else {
            // The displayed strings get a unit suffix (kW for P, kVar for Q) while the raw string
            // is parsed for the lists: PttlMax 12.5 shows as 12.5kW and adds 12.5f to maxList.
            value01 = item.getHistoryBean().getPttlMax().concat("kW");
            maxList.add(Float.valueOf(item.getHistoryBean().getPttlMax()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getQttlMax())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getQttlMax().concat("kVar");
            maxList.add(Float.valueOf(item.getHistoryBean().getQttlMax()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getPttlMin())) {
            value03 = "-";
        } else {
            value03 = item.getHistoryBean().getPttlMin().concat("kW");
            minList.add(Float.valueOf(item.getHistoryBean().getPttlMin()));
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getQttlMin())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getQttlMin().concat("kVar");
            minList.add(Float.valueOf(item.getHistoryBean().getQttlMin()));
        }
        String value05 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getPttlAvg())) {
            value05 = "-";
        } else {
            value05 = item.getHistoryBean().getPttlAvg().concat("kW");
        }
        String value06 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getQttlAvg())) {
            value06 = "-";
        } else {
            value06 = item.getHistoryBean().getQttlAvg().concat("kVar");
        }
        // As for current, the y axis is set only when both lists have values, using 95 percent of
        // the smallest minimum: minima 4.0 kW and 2.0 kVar give 2.0 × 0.95 = 1.9. P and Q values
        // are compared against each other.
        if (maxList.size() != 0 && minList.size() != 0) {
            newLineChartUtil.setYAxis(-1F, (float) (Collections.min(minList) * 0.95), 7);

        }
        // The P and Q texts already carry their units, so the headings have no unit in brackets.
        String maxStr = "最大值：" + "P:" + value01 + "  Q:" + value02;
        String minStr = "最小值：" + "P:" + value03 + "  Q:" + value04;
        String avgStr = "平均值：" + "P:" + value05 + "  Q:" + value06;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);
        // Legend 1 (P) is green and legend 2 (Q) is red, the same order as the colour array passed
        // to showlineChart.
        helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorIndicatorGreen)
                .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorIndicatorRed)
                .setText(R.id.tv_item_history_tip01, "P")
                .setText(R.id.tv_item_history_tip02, "Q");
        newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorGreen, R.color.colorIndicatorRed},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        // This callback has no try block around the list reads; it writes the Pttl
                        // value into label 02, the Qttl value into label 01, then the capped date.
                        int pos = (int) entry.getX();
                        helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getPttl().get(pos)) ? "-": item.getHistoryBean().getPttl().get(pos));
                        helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getQttl().get(pos)) ? "-": item.getHistoryBean().getQttl().get(pos));
                        helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                    }
                }, 0, 0, 0, item.getHistoryBean().getPttl(),
                item.getHistoryBean().getQttl());


    }

    /**
     * 频率布局
     *
     * @param helper
     * @param item
     */
    private void setFrequencyHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Frequency rows show only value label 01; the legend groups stay hidden from the reset in
        // convert.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, false)
                .setVisible(R.id.tv_item_history_value03, false)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        String value01 = "-";
        String value02 = "-";

        if (Util.isEmptyBoolean(item.getHistoryBean().getFreqMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getFreqMax().concat("Hz");
            Float.valueOf(item.getHistoryBean().getFreqMax());
        }
        // f stays 0 when the minimum is empty, so the y axis call below always runs, with 0 as its
        // second argument in that case.
        float f = 0;
        if (Util.isEmptyBoolean(item.getHistoryBean().getFreqMin())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getFreqMin().concat("Hz");
            f = Float.valueOf(item.getHistoryBean().getFreqMin());
        }

        // The minimum frequency is passed directly, without the 0.95 factor used for current and
        // power; FreqMin 49.8 passes 49.8.
        newLineChartUtil.setYAxis(-1F, f, 7);
        String value04 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getFreqAvg())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getFreqAvg().concat("Hz");
        }
        String maxStr = "最大值：" + value01;
        String minStr = "最小值：" + value02;
        String avgStr = "平均值：" + value04;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);
        newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorGreen},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {
                            float content = entry.getY();

                            // Shows the entry's y value itself instead of reading the series list;
                            // a y of exactly 0 is shown as "-", so a real zero reading cannot be
                            // told apart from a missing one.
                            helper.setText(R.id.tv_item_history_value01, content == 0 ? "-": String.valueOf(content));
                            // The x value is compared as a float with the categories length and
                            // truncated only when below it: with 24 categories, x 24.0 picks index
                            // 23 and x 3.0 picks index 3.
                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[entry.getX() >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : (int) entry.getX()]);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getFreq());


    }

    /**
     * 负载率布局
     *
     * @param helper
     * @param item
     */
    private void setLoadHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Load-rate rows follow the frequency layout: one value label, no legend and a single
        // green series.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, false)
                .setVisible(R.id.tv_item_history_value03, false)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        String value01 = "-";
        String value02 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getLfMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getLfMax().concat("%");
            Float.valueOf(item.getHistoryBean().getLfMax());
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getLfMin())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getLfMin().concat("%");
        }
        // LfMin is checked twice, once for the display text and once here for the axis value,
        // which defaults to 0 when the minimum is empty.
        float f = 0F;
        if (Util.isEmptyBoolean(item.getHistoryBean().getLfMin())) {
            f = 0F;
        } else {
            f = Float.valueOf(item.getHistoryBean().getLfMin());
        }
        newLineChartUtil.setYAxis(-1f, f, 7);
        String value04 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getLfAvg())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getLfAvg().concat("%");
        }
        String maxStr = "最大值：" + value01;
        String minStr = "最小值：" + value02;
        String avgStr = "平均值：" + value04;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);


        newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorGreen},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {
                            float content = entry.getY();

                            // A value of 0 shows as "-"; any other y value is shown as its float
                            // string with a percent sign, so 75.5 becomes 75.5%.
                            helper.setText(R.id.tv_item_history_value01, content == 0 ? "-": String.valueOf(content).concat("%"));
                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[entry.getX() >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : (int) entry.getX()]);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getLf());


    }

    /**
     * 功率因数布局
     *
     * @param helper
     * @param item
     */
    private void setPowerFactor(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Power-factor rows show four value labels and four legend groups, but the summary texts
        // cover only the total (总) series.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, true)
                .setVisible(R.id.tv_item_history_value04, true)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setVisible(R.id.ll_item_history_tip03, true)
                .setVisible(R.id.ll_item_history_tip04, true)
                .setTextColor(R.id.tv_item_history_value04, MyApp.getContext().getResources().getColor(R.color.colorIndicatorYellow))
                .setTextColor(R.id.tv_item_history_value03, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen))
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorIndicatorRed))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorBlue));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        String value01 = "-";
        String value02 = "-";
        // Only the Costtl maximum, minimum and average are read; the per-phase series appear only
        // in the chart and in the callback labels.
        if (Util.isEmptyBoolean(item.getHistoryBean().getCosttlMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getCosttlMax();
            Float.valueOf(item.getHistoryBean().getCosttlMax());
        }
        if (Util.isEmptyBoolean(item.getHistoryBean().getCosttlMin())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getCosttlMin();
        }
        // The axis value is the total minimum, or 0 when that minimum is empty; no scaling is
        // applied.
        float f = 0F;
        if (Util.isEmptyBoolean(item.getHistoryBean().getCosttlMin())) {
            f = 0F;
        } else {
            f = Float.valueOf(item.getHistoryBean().getCosttlMin());
        }
        newLineChartUtil.setYAxis(-1f, f, 7);
        String value05 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getCosttlAvg())) {
            value05 = "-";
        } else {
            value05 = item.getHistoryBean().getCosttlAvg();
        }
        // Each summary line names the total (总) series, for example 最大值：总:0.98 when CosttlMax is
        // 0.98.
        String maxStr = "最大值：总:" + value01;
        String minStr = "最小值：总:" + value02;
        String avgStr = "平均值：总:" + value05;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);
        // The legend order 总, A相, B相, C相 matches the colour array and the order of the four series
        // lists passed below (Costtl, Cosa, Cosb, Cosc).
        helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorIndicatorYellow)
                .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorIndicatorGreen)
                .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorIndicatorRed)
                .setBackgroundRes(R.id.v_item_history_tip04, R.color.colorIndicatorBlue)
                .setText(R.id.tv_item_history_tip01, "总")
                .setText(R.id.tv_item_history_tip02, "A相")
                .setText(R.id.tv_item_history_tip03, "B相")
                .setText(R.id.tv_item_history_tip04, "C相");
        newLineChartUtil.showlineChart(item.getHistoryBean().getCategories(), new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorGreen, R.color.colorIndicatorRed, R.color.colorIndicatorBlue},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {
                            int pos = (int) entry.getX();

                            // Labels are written from 04 down to 01 for the series Costtl, Cosa,
                            // Cosb and Cosc in turn; empty strings show as "-" and no unit is
                            // added.
                            helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getCosttl().get(pos)) ? "-": item.getHistoryBean().getCosttl().get(pos));
                            helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getCosa().get(pos)) ? "-": item.getHistoryBean().getCosa().get(pos));
                            helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getCosb().get(pos)) ? "-": item.getHistoryBean().getCosb().get(pos));
                            helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getCosc().get(pos)) ? "-": item.getHistoryBean().getCosc().get(pos));
                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getCosttl(),
                item.getHistoryBean().getCosa(),
                item.getHistoryBean().getCosb(),
                item.getHistoryBean().getCosc());


    }

    // shared with checkRadio so the voltage harmonic chart can be redrawn on tab change
    private NewLineChartUtil lineChartUtil;

    /**
     * 电压谐波布局
     *
     * @param helper
     * @param item
     */
    private void setVoltageHarmonicHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Voltage harmonic rows use all seven value labels and legend groups and make the A/B/C
        // tab group visible again after convert hid it.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, true)
                .setVisible(R.id.tv_item_history_value04, true)
                .setVisible(R.id.tv_item_history_value05, true)
                .setVisible(R.id.tv_item_history_value06, true)
                .setVisible(R.id.tv_item_history_value07, true)
                .setVisible(R.id.rg_item_history_tab, true)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setVisible(R.id.ll_item_history_tip03, true)
                .setVisible(R.id.ll_item_history_tip04, true)
                .setVisible(R.id.ll_item_history_tip05, true)
                .setVisible(R.id.ll_item_history_tip06, true)
                .setVisible(R.id.ll_item_history_tip07, true)
                .setTextColor(R.id.tv_item_history_value07, MyApp.getContext().getResources().getColor(R.color.colorValue06))
                .setTextColor(R.id.tv_item_history_value06, MyApp.getContext().getResources().getColor(R.color.colorValue05))
                .setTextColor(R.id.tv_item_history_value05, MyApp.getContext().getResources().getColor(R.color.colorValue04))
                .setTextColor(R.id.tv_item_history_value04, MyApp.getContext().getResources().getColor(R.color.colorValue03))
                .setTextColor(R.id.tv_item_history_value03, MyApp.getContext().getResources().getColor(R.color.colorValue02))
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorValue01))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorBlue));
        LineChart chart = helper.getView(R.id.lc_linechar);
        // Stored in the field rather than a local so that checkRadio, and the tab listener below,
        // draw on this chart wrapper. When several such rows are bound, the field holds the one
        // from the latest bind.
        lineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        lineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);


        // The RadioGroup is part of a recycled view, so its checked state is reset from the entity
        // before drawing instead of keeping the previous row's tab.
        RadioGroup tabRadioGroup = helper.getView(R.id.rg_item_history_tab);
        // clearCheck fires the previously attached listener with id -1; findViewById(-1) finds no
        // view, so the null check in the listener ignores it.
        tabRadioGroup.clearCheck();
        // selectedRb 1, 2 and 3 check tabs a, b and c. Any other value leaves no tab checked, and
        // checkRadio then takes its final else branch and draws the uc series.
        if (item.getSelectedRb() == 1) {
            tabRadioGroup.check(R.id.rb_item_history_tab_a);
        } else if (item.getSelectedRb() == 2) {
            tabRadioGroup.check(R.id.rb_item_history_tab_b);
        } else if (item.getSelectedRb() == 3) {
            tabRadioGroup.check(R.id.rb_item_history_tab_c);
        }
        // Legend 1 is the total (总) series and legends 2 to 7 are harmonic orders 3, 5, 7, 9, 11
        // and 13, coloured in the same order as the series passed in checkRadio.
        helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorValue06)
                .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorValue05)
                .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorValue04)
                .setBackgroundRes(R.id.v_item_history_tip04, R.color.colorValue03)
                .setBackgroundRes(R.id.v_item_history_tip05, R.color.colorValue02)
                .setBackgroundRes(R.id.v_item_history_tip06, R.color.colorValue01)
                .setBackgroundRes(R.id.v_item_history_tip07, R.color.colorIndicatorBlue)
                .setText(R.id.tv_item_history_tip01, "总")
                .setText(R.id.tv_item_history_tip02, "3次")
                .setText(R.id.tv_item_history_tip03, "5次")
                .setText(R.id.tv_item_history_tip04, "7次")
                .setText(R.id.tv_item_history_tip05, "9次")
                .setText(R.id.tv_item_history_tip06, "11次")
                .setText(R.id.tv_item_history_tip07, "13次");
        // Must run after the check calls above, because checkRadio chooses the series from which
        // radio button is checked at this moment.
        checkRadio(item, helper);
        // The listener is attached after the programmatic check, and is also guarded by isPressed,
        // so binding alone never changes the stored tab.
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                // isPressed is true only while the user is touching the button, so checks made in
                // code (clearCheck, check during binding) do not update the entity or redraw.
                if (radioButton != null && radioButton.isPressed()) {
                    // Sets 1 before the switch, so an id outside the three tabs still leaves the
                    // entity on tab a.
                    item.setSelectedRb(1);
                    switch (checkedId) {
                        case R.id.rb_item_history_tab_a:
                            item.setSelectedRb(1);
                            break;
                        case R.id.rb_item_history_tab_b:
                            item.setSelectedRb(2);
                            break;
                        case R.id.rb_item_history_tab_c:
                            item.setSelectedRb(3);
                            break;
                        default:
                    }

                    // Redraws only this row on the shared lineChartUtil instead of notifying the
                    // adapter, so other rows are not rebound.
                    checkRadio(item, helper);
                }
            }
        });

    }

    /**
     * Draws the seven voltage harmonic series for whichever tab is checked: a uses the ua lists, b
     * the ub lists, and any other state the uc lists. It relies on lineChartUtil having been
     * assigned by setVoltageHarmonicHolder.
     */
    private void checkRadio(final RealTimeHistoryEntity item, final BaseViewHolder helper) {
        RadioButton rda = helper.getView(R.id.rb_item_history_tab_a);
        RadioButton rdb = helper.getView(R.id.rb_item_history_tab_b);
        RadioButton rdc = helper.getView(R.id.rb_item_history_tab_c);
        // The radio buttons are read directly, so the result depends on the group's current
        // checked state and not on selectedRb.
        if (rda.isChecked()) {

            // Series order is thd followed by harmonics 3 to 13, matching the seven colours; the
            // callback fills labels 07 down to 01 in that same order.
            lineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                // pos starts at 0 so it is defined before the try; the value read
                                // from the entry replaces it before any label is written.
                                pos = (int) entry.getX();
                                // Non-empty harmonic values get a percent suffix: 4.2 becomes
                                // 4.2%, and an empty string becomes "-".
                                helper.setText(R.id.tv_item_history_value07, TextUtils.isEmpty(item.getHistoryBean().getThdua().get(pos)) ? "-":
                                        item.getHistoryBean().getThdua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06, TextUtils.isEmpty(item.getHistoryBean().getHarm3ua().get(pos)) ? "-":item.getHistoryBean().getHarm3ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getHarm5ua().get(pos))?"-":item.getHistoryBean().getHarm5ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getHarm7ua().get(pos))?"-":item.getHistoryBean().getHarm7ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03,TextUtils.isEmpty(item.getHistoryBean().getHarm9ua().get(pos))?"-": item.getHistoryBean().getHarm9ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02,TextUtils.isEmpty(item.getHistoryBean().getHarm11ua().get(pos))?"-": item.getHistoryBean().getHarm11ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13ua().get(pos))?"-":item.getHistoryBean().getHarm13ua().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThdua(),
                    item.getHistoryBean().getHarm3ua(),
                    item.getHistoryBean().getHarm5ua(),
                    item.getHistoryBean().getHarm7ua(),
                    item.getHistoryBean().getHarm9ua(),
                    item.getHistoryBean().getHarm11ua(),
                    item.getHistoryBean().getHarm13ua());
        } else if (rdb.isChecked()) {
            // Same layout and colour order as tab a, reading the ub series throughout.
            lineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value07, TextUtils.isEmpty(item.getHistoryBean().getThdub().get(pos))?"-": item.getHistoryBean().getThdub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06, TextUtils.isEmpty(item.getHistoryBean().getHarm3ub().get(pos))?"-": item.getHistoryBean().getHarm3ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getHarm5ub().get(pos))?"-":item.getHistoryBean().getHarm5ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getHarm7ub().get(pos))?"-":item.getHistoryBean().getHarm7ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getHarm9ub().get(pos))?"-":item.getHistoryBean().getHarm9ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getHarm11ub().get(pos))?"-":item.getHistoryBean().getHarm11ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13ub().get(pos))?"-": item.getHistoryBean().getHarm13ub().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThdub(),
                    item.getHistoryBean().getHarm3ub(),
                    item.getHistoryBean().getHarm5ub(),
                    item.getHistoryBean().getHarm7ub(),
                    item.getHistoryBean().getHarm9ub(),
                    item.getHistoryBean().getHarm11ub(),
                    item.getHistoryBean().getHarm13ub());

        } else {
            // Reached for tab c and also when no tab is checked, so an unset or out-of-range
            // selectedRb still shows the uc series.
            lineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value07, TextUtils.isEmpty(item.getHistoryBean().getThduc().get(pos))?"-": item.getHistoryBean().getThduc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06, TextUtils.isEmpty(item.getHistoryBean().getHarm3uc().get(pos))?"-":item.getHistoryBean().getHarm3uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getHarm5uc().get(pos))?"-":item.getHistoryBean().getHarm5uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getHarm7uc().get(pos))?"-": item.getHistoryBean().getHarm7uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getHarm9uc().get(pos))?"-":item.getHistoryBean().getHarm9uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getHarm11uc().get(pos))?"-": item.getHistoryBean().getHarm11uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13uc().get(pos))?"-":item.getHistoryBean().getHarm13uc().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThduc(),
                    item.getHistoryBean().getHarm3uc(),
                    item.getHistoryBean().getHarm5uc(),
                    item.getHistoryBean().getHarm7uc(),
                    item.getHistoryBean().getHarm9uc(),
                    item.getHistoryBean().getHarm11uc(),
                    item.getHistoryBean().getHarm13uc());

        }

    }


    /**
     * 电流谐波布局
     *
     * @param helper
     * @param item
     */
    private void setCurrentHarmonicHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Current harmonic rows use the same layout as the voltage ones but draw on a local
        // NewLineChartUtil, and redraw through notifyDataSetChanged instead of checkRadio.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, true)
                .setVisible(R.id.tv_item_history_value03, true)
                .setVisible(R.id.tv_item_history_value04, true)
                .setVisible(R.id.tv_item_history_value05, true)
                .setVisible(R.id.tv_item_history_value06, true)
                .setVisible(R.id.tv_item_history_value07, true)
                .setVisible(R.id.rg_item_history_tab, true)
                .setVisible(R.id.ll_item_history_tip01, true)
                .setVisible(R.id.ll_item_history_tip02, true)
                .setVisible(R.id.ll_item_history_tip03, true)
                .setVisible(R.id.ll_item_history_tip04, true)
                .setVisible(R.id.ll_item_history_tip05, true)
                .setVisible(R.id.ll_item_history_tip06, true)
                .setVisible(R.id.ll_item_history_tip07, true)
                .setTextColor(R.id.tv_item_history_value07, MyApp.getContext().getResources().getColor(R.color.colorValue06))
                .setTextColor(R.id.tv_item_history_value06, MyApp.getContext().getResources().getColor(R.color.colorValue05))
                .setTextColor(R.id.tv_item_history_value05, MyApp.getContext().getResources().getColor(R.color.colorValue04))
                .setTextColor(R.id.tv_item_history_value04, MyApp.getContext().getResources().getColor(R.color.colorValue03))
                .setTextColor(R.id.tv_item_history_value03, MyApp.getContext().getResources().getColor(R.color.colorValue02))
                .setTextColor(R.id.tv_item_history_value02, MyApp.getContext().getResources().getColor(R.color.colorValue01))
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorBlue));
        LineChart chart = helper.getView(R.id.lc_linechar);
        // Kept local rather than in lineChartUtil, so binding this row does not change which chart
        // checkRadio draws on.
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);


        RadioGroup tabRadioGroup = helper.getView(R.id.rg_item_history_tab);
        RadioButton rda = helper.getView(R.id.rb_item_history_tab_a);
        RadioButton rdb = helper.getView(R.id.rb_item_history_tab_b);
        RadioButton rdc = helper.getView(R.id.rb_item_history_tab_c);
        // Same reset-then-restore of the tab as in the voltage harmonic row; with selectedRb
        // outside 1 to 3 no tab is checked and the ic series below is drawn.
        tabRadioGroup.clearCheck();
        if (item.getSelectedRb() == 1) {
            tabRadioGroup.check(R.id.rb_item_history_tab_a);
        } else if (item.getSelectedRb() == 2) {
            tabRadioGroup.check(R.id.rb_item_history_tab_b);
        } else if (item.getSelectedRb() == 3) {
            tabRadioGroup.check(R.id.rb_item_history_tab_c);
        }
        helper.setBackgroundRes(R.id.v_item_history_tip01, R.color.colorValue06)
                .setBackgroundRes(R.id.v_item_history_tip02, R.color.colorValue05)
                .setBackgroundRes(R.id.v_item_history_tip03, R.color.colorValue04)
                .setBackgroundRes(R.id.v_item_history_tip04, R.color.colorValue03)
                .setBackgroundRes(R.id.v_item_history_tip05, R.color.colorValue02)
                .setBackgroundRes(R.id.v_item_history_tip06, R.color.colorValue01)
                .setBackgroundRes(R.id.v_item_history_tip07, R.color.colorIndicatorBlue)
                .setText(R.id.tv_item_history_tip01, "总")
                .setText(R.id.tv_item_history_tip02, "3次")
                .setText(R.id.tv_item_history_tip03, "5次")
                .setText(R.id.tv_item_history_tip04, "7次")
                .setText(R.id.tv_item_history_tip05, "9次")
                .setText(R.id.tv_item_history_tip06, "11次")
                .setText(R.id.tv_item_history_tip07, "13次");
        // The series is chosen inline from the radio buttons after the check calls, in the same
        // three-way order as checkRadio: a, then b, otherwise c.
        if (rda.isChecked()) {
            // Tab a draws the thdia series and harmonics 3 to 13 of ia; the callback writes them,
            // with a percent suffix, into labels 07 down to 01.
            newLineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value07, TextUtils.isEmpty(item.getHistoryBean().getThdia().get(pos))?"-":  item.getHistoryBean().getThdia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06, TextUtils.isEmpty(item.getHistoryBean().getHarm3ia().get(pos))?"-":item.getHistoryBean().getHarm3ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getHarm5ia().get(pos))?"-":item.getHistoryBean().getHarm5ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getHarm7ia().get(pos))?"-":item.getHistoryBean().getHarm7ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getHarm9ia().get(pos))?"-":item.getHistoryBean().getHarm9ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getHarm11ia().get(pos))?"-":item.getHistoryBean().getHarm11ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13ia().get(pos))?"-":item.getHistoryBean().getHarm13ia().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThdia(),
                    item.getHistoryBean().getHarm3ia(),
                    item.getHistoryBean().getHarm5ia(),
                    item.getHistoryBean().getHarm7ia(),
                    item.getHistoryBean().getHarm9ia(),
                    item.getHistoryBean().getHarm11ia(),
                    item.getHistoryBean().getHarm13ia());

        } else if (rdb.isChecked()) {

            // Tab b reads the ib series in the same order and with the same label mapping as tab
            // a.
            newLineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value07,TextUtils.isEmpty(item.getHistoryBean().getThdib().get(pos))?"-": item.getHistoryBean().getThdib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06,TextUtils.isEmpty(item.getHistoryBean().getHarm3ib().get(pos))?"-": item.getHistoryBean().getHarm3ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05,TextUtils.isEmpty(item.getHistoryBean().getHarm5ib().get(pos))?"-": item.getHistoryBean().getHarm5ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04,TextUtils.isEmpty(item.getHistoryBean().getHarm7ib().get(pos))?"-":item.getHistoryBean().getHarm7ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03,TextUtils.isEmpty(item.getHistoryBean().getHarm9ib().get(pos))?"-": item.getHistoryBean().getHarm9ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getHarm11ib().get(pos))?"-":item.getHistoryBean().getHarm11ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13ib().get(pos))?"-":item.getHistoryBean().getHarm13ib().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThdib(),
                    item.getHistoryBean().getHarm3ib(),
                    item.getHistoryBean().getHarm5ib(),
                    item.getHistoryBean().getHarm7ib(),
                    item.getHistoryBean().getHarm9ib(),
                    item.getHistoryBean().getHarm11ib(),
                    item.getHistoryBean().getHarm13ib());


        } else {

            // Reached for tab c and when no tab is checked; draws the ic series.
            newLineChartUtil.showlineChart(
                    item.getHistoryBean().getCategories(),
                    new int[]{R.color.colorValue06, R.color.colorValue05, R.color.colorValue04, R.color.colorValue03, R.color.colorValue02, R.color.colorValue01, R.color.colorIndicatorBlue},
                    new NewLineChartUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {
                            int pos = 0;
                            try {
                                pos = (int) entry.getX();
                                helper.setText(R.id.tv_item_history_value07, TextUtils.isEmpty(item.getHistoryBean().getThdic().get(pos))?"-":   item.getHistoryBean().getThdic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value06, TextUtils.isEmpty(item.getHistoryBean().getHarm3ic().get(pos))?"-":item.getHistoryBean().getHarm3ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value05, TextUtils.isEmpty(item.getHistoryBean().getHarm5ic().get(pos))?"-":item.getHistoryBean().getHarm5ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value04, TextUtils.isEmpty(item.getHistoryBean().getHarm7ic().get(pos))?"-":item.getHistoryBean().getHarm7ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value03, TextUtils.isEmpty(item.getHistoryBean().getHarm9ic().get(pos))?"-":item.getHistoryBean().getHarm9ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value02, TextUtils.isEmpty(item.getHistoryBean().getHarm11ic().get(pos))?"-":item.getHistoryBean().getHarm11ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_value01, TextUtils.isEmpty(item.getHistoryBean().getHarm13ic().get(pos))?"-":item.getHistoryBean().getHarm13ic().get(pos).concat("%"));
                                helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[pos >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : pos]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 0, 0, item.getHistoryBean().getThdic(),
                    item.getHistoryBean().getHarm3ic(),
                    item.getHistoryBean().getHarm5ic(),
                    item.getHistoryBean().getHarm7ic(),
                    item.getHistoryBean().getHarm9ic(),
                    item.getHistoryBean().getHarm11ic(),
                    item.getHistoryBean().getHarm13ic());

        }

        // Replaces whatever listener a recycled view had, and is attached after drawing so the
        // programmatic check above never triggers it.
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                // Only a user press updates the entity; selectedRb is set to 1 first, so an
                // unknown id falls back to tab a.
                if (radioButton != null && radioButton.isPressed()) {
                    item.setSelectedRb(1);
                    switch (checkedId) {
                        case R.id.rb_item_history_tab_a:
                            item.setSelectedRb(1);
                            break;
                        case R.id.rb_item_history_tab_b:
                            item.setSelectedRb(2);
                            break;
                        case R.id.rb_item_history_tab_c:
                            item.setSelectedRb(3);
                            break;
                        default:
                    }

                    // Rebinds every row. On the rebind, convert restores this row's tab from the
                    // updated selectedRb and draws the matching series; the other rows are redrawn
                    // too and voltage rows return to view 0.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 电压不平衡度布局
     *
     * @param helper
     * @param item
     */
    private void setVoltageUnbalanceHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Voltage unbalance rows show one value label and a single green series, with no legend.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, false)
                .setVisible(R.id.tv_item_history_value03, false)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        String value01 = "-";
        String value02 = "-";

        if (Util.isEmptyBoolean(item.getHistoryBean().getUbluMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getUbluMax().concat("%");
            Float.valueOf(item.getHistoryBean().getUbluMax());
        }
        // The axis value defaults to 0 and is replaced by the parsed UbluMin when present; UbluMin
        // 1.5 passes 1.5.
        float f = 0;
        if (Util.isEmptyBoolean(item.getHistoryBean().getUbluMin())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getUbluMin().concat("%");
            f = Float.valueOf(item.getHistoryBean().getUbluMin());
        }

        // Unlike current and power, the minimum is passed without the 0.95 factor.
        newLineChartUtil.setYAxis(-1f, f, 7);
        String value04 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getUbluAvg())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getUbluAvg().concat("%");
        }
        String maxStr = "最大值：" + value01;
        String minStr = "最小值：" + value02;
        String avgStr = "平均值：" + value04;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);

        // One series (Ublu) and one colour; the callback reads the entry's y value instead of
        // indexing the list.
        newLineChartUtil.showlineChart(
                item.getHistoryBean().getCategories(),
                new int[]{R.color.colorIndicatorGreen},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {
                            float content = entry.getY();

                            // A y of 0 shows "-"; any other value gets a percent sign, so 2.3
                            // becomes 2.3%.
                            helper.setText(R.id.tv_item_history_value01, content == 0 ? "-": String.valueOf(content).concat("%"));
                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[entry.getX() >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : (int) entry.getX()]);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getUblu());

    }

    /**
     * 电流不平衡度布局
     *
     * @param helper
     * @param item
     */
    private void setCurrentUnbalanceHolder(final BaseViewHolder helper, final RealTimeHistoryEntity item) {
        // Current unbalance rows match the voltage unbalance layout, but they also hide the tips
        // text and read the Ubli fields.
        helper.setVisible(R.id.tv_item_history_value01, true)
                .setVisible(R.id.tv_item_history_value02, false)
                .setVisible(R.id.tv_item_history_value03, false)
                .setVisible(R.id.tv_item_history_value04, false)
                .setVisible(R.id.tv_item_history_value05, false)
                .setVisible(R.id.tv_item_history_value06, false)
                .setVisible(R.id.tv_item_history_tips, false)
                .setTextColor(R.id.tv_item_history_value01, MyApp.getContext().getResources().getColor(R.color.colorIndicatorGreen));
        LineChart chart = helper.getView(R.id.lc_linechar);
        final NewLineChartUtil newLineChartUtil = new NewLineChartUtil(chart, MyApp.getContext());
        newLineChartUtil.setXAxis(item.getHistoryBean().getCategories().length, 0f, 7);
        String value01 = "-";
        String value02 = "-";

        if (Util.isEmptyBoolean(item.getHistoryBean().getUbliMax())) {
            value01 = "-";
        } else {
            value01 = item.getHistoryBean().getUbliMax().concat("%");
            Float.valueOf(item.getHistoryBean().getUbliMax());
        }
        // f stays 0 when UbliMin is empty, so setYAxis below always runs with either 0 or the
        // parsed minimum.
        float f = 0;
        if (Util.isEmptyBoolean(item.getHistoryBean().getUbliMin())) {
            value02 = "-";
        } else {
            value02 = item.getHistoryBean().getUbliMin().concat("%");
            f = Float.valueOf(item.getHistoryBean().getUbliMin());
        }

        // Passes the raw minimum with -1 and 7, as the other single-series rows do.
        newLineChartUtil.setYAxis(-1f, f, 7);
        String value04 = "-";
        if (Util.isEmptyBoolean(item.getHistoryBean().getUbliAvg())) {
            value04 = "-";
        } else {
            value04 = item.getHistoryBean().getUbliAvg().concat("%");
        }
        String maxStr = "最大值：" + value01;
        String minStr = "最小值：" + value02;
        String avgStr = "平均值：" + value04;
        helper.setText(R.id.tv_item_history_max, maxStr)
                .setText(R.id.tv_item_history_min, minStr)
                .setText(R.id.tv_item_history_avg, avgStr);

        // Single green series from getUbli, with the categories array again giving the x axis
        // labels and the date text.
        newLineChartUtil.showlineChart(
                item.getHistoryBean().getCategories(),
                new int[]{R.color.colorIndicatorGreen},
                new NewLineChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        try {
                            float content = entry.getY();

                            // The date index is capped at the last category, as in the other
                            // single-series callbacks, and a zero y shows as "-".
                            helper.setText(R.id.tv_item_history_value01, content == 0 ? "-": String.valueOf(content).concat("%"));
                            helper.setText(R.id.tv_item_history_date, item.getHistoryBean().getCategories()[entry.getX() >= item.getHistoryBean().getCategories().length ? item.getHistoryBean().getCategories().length - 1 : (int) entry.getX()]);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 0, 0, item.getHistoryBean().getUbli());

    }
}
