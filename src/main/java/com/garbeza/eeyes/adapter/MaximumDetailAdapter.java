/*
 * Builds one detail card for each wire entry of the report. A card has a combined load-curve
 * chart, a pie chart with a legend built by hand, a bar chart, HTML summaries under the charts,
 * and a final-result block whose visibility depends on isExists. The chart wrappers are created on
 * each bind from the chart view and the item's chart data, and no reference to them is kept. The
 * colors array is shared by the pie chart and updatePieData, so legend swatch i uses the same
 * colour as slice i.
 */
package com.garbeza.eeyes.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.ReportMaximumBean;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.CombinedBarChartReportMaxDeail;
import com.garbeza.eeyes.widget.CombinedBarChartReportOnlyBarMaxDeail;
import com.garbeza.eeyes.widget.PieBarTyChart;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class MaximumDetailAdapter extends BaseQuickAdapter<ReportMaximumBean.WireDataBean.ListBean,BaseViewHolder> {

    public MaximumDetailAdapter(@Nullable List<ReportMaximumBean.WireDataBean.ListBean> data) {
        super(R.layout.item_maximum_detail,data);
    }
    /**
     * Colours in category order. updatePieData reads colors[i] for each category index, so a pie
     * may have at most five categories.
     */
    private String[] colors={"#FF6F6F", "#35C2CB", "#FBD582", "#4ABD72", "#69F6FF"};
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, ReportMaximumBean.WireDataBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName().concat("（负荷曲线分析）"));
        // addOnClickListener sends taps on these two icons to the adapter's item-child click
        // listener along with the view id, so one handler set elsewhere can tell which icon was
        // tapped.
        helper.addOnClickListener(R.id.iv_nxtsdfjg);
        helper.addOnClickListener(R.id.iv_cnxtyhddxdfhqxsyt);
        CombinedChart mHeadPercent = helper.getView(R.id.combinedchart_max_item);
        CombinedBarChartReportMaxDeail mCombinedBarChartReportMaxDeail = new CombinedBarChartReportMaxDeail(mHeadPercent, item.getLoadLineChart(),
                new CombinedBarChartReportMaxDeail.CombinedBarCallback() {
                    @Override
                    public void getEntry(Entry e) {
                        int i = (int) e.getX();
                    }
                });
        TextView tv_combined_bottom=helper.getView(R.id.tv_combined_bottom);
        tv_combined_bottom.setText(Html.fromHtml(getnewString(item.getLoadLineChart().getSummaryArr()))
        );
        PieChart piechar=helper.getView(R.id.piechart);
        PieBarTyChart pieBarChartUtilAdapterReport = new PieBarTyChart(piechar, item.getLoadPieChart().getCategories(), item.getLoadPieChart().getData(),colors,
                new BarChartCallback() {
                    @Override
                    public void getEntry(Entry e) {
                    }
                });
        LinearLayout ll_right_decri=helper.getView(R.id.ll_right_decri);
        // The holder may be reused from another card, so its old legend rows are removed before
        // new ones are added. Otherwise rows would pile up on each bind.
        ll_right_decri.removeAllViews();
        updatePieData(ll_right_decri,item.getLoadPieChart().getCategories());
        TextView tv_bottom_piechart=helper.getView(R.id.tv_bottom_piechart);
        List<String> list=item.getLoadPieChart().getCategories();
        // The pie summary is built only when there are categories. Otherwise the text is cleared
        // so a reused holder shows no stale summary. The loop joins lines like getnewString does:
        // ["a","b","c"] becomes "a\nbc".
        if (list!=null&&list.size()!=0){
            List<String> summaryArr = item.getLoadPieChart().getSummaryArr();
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < summaryArr.size(); i++) {
                if (i== 0){
                    result.append(summaryArr.get(i))
                            .append("\n");
                }else {
                    result.append(summaryArr.get(i));
                }

            }

            tv_bottom_piechart.setText(Html.fromHtml(String.valueOf(result)));
        } else {
            tv_bottom_piechart.setText("");
        }
        CombinedChart barchart = helper.getView(R.id.barchart);
        CombinedBarChartReportOnlyBarMaxDeail mLibraryBarCombBarChartReportOnlyBar = new CombinedBarChartReportOnlyBarMaxDeail(barchart, item.getLoadBarChart(),
                new CombinedBarChartReportOnlyBarMaxDeail.CombinedBarCallback() {
                    @Override
                    public void getEntry(Entry e) {
                        int i = (int) e.getX();
                    }
                });
        helper.setText(R.id.tv_tongji_one,Html.fromHtml(getnewString(item.getLoadBarChart().getSummaryArr())));
        helper.setText(R.id.tv_info_two,Html.fromHtml(item.getFinalResult().getSummaryStr()));
        String isExists= item.getFinalResult().getIsExists();
        // A null isExists leaves ll_xuliang as it was. "0" hides the block. Any other value shows
        // it and fills in the billing text, progress and saving rate.
        if (isExists!=null){
            if (isExists.equals("0")){
                helper.getView(R.id.ll_xuliang).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.ll_xuliang).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_progress_left, Util.getFourNxtsColor(
                        "按容量计费：",
                        item.getFinalResult().getCapacityMoney(),
                        "按需量计费：",
                        item.getFinalResult().getDemandMoney()));
                ShaderProgressBar spb =helper.getView(R.id.spb_fragment_max_score);
                // Progress is set only for non-empty text, and the parsed float is truncated to an
                // int: "12.7%" gives "12.7", which gives 12. When the text is empty, the bar keeps
                // its earlier value.
                if (item.getFinalResult().getSavePercent()!=null&&!item.getFinalResult().getSavePercent().equals("")){
                    // drop the trailing unit character before parsing
                    spb.setProgress((int) Float.parseFloat
                            (item.getFinalResult().getSavePercent().substring(
                                    0,item.getFinalResult().getSavePercent().length()-1)
                            ));
                }

                // The fixed label and a newline come before the raw savePercent text, or before
                // nothing when that text is null.
                helper.setText(R.id.tv_fragment_jyl_score,"节约率\n".concat(item.getFinalResult().getSavePercent() == null ? "" : item.getFinalResult().getSavePercent()));
            }
        }

    }


    /**
     * Adds one 12sp TextView for each category, with a rectangle drawable tinted colors[i] on the
     * left. setBounds(0,0,20,20) is needed because setCompoundDrawables draws using the bounds the
     * drawable already has. All the views share the same LayoutParams.
     */
    private void updatePieData(LinearLayout ll_right_decri, List<String> categories) {
        if (categories != null && categories.size() != 0) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < categories.size(); i++) {
                TextView textView = new TextView(MyApp.getContext());
                Drawable drawableleft = MyApp.getContext().getResources().getDrawable(R.drawable.rectangular_bg_shape);
                drawableleft.setColorFilter(Color.parseColor(colors[i]), PorterDuff.Mode.SRC_ATOP);
                drawableleft.setBounds(0, 0, 20, 20);
                p.setMargins(0, 0, 0, 0);
                textView.setTextSize(12);
                textView.setCompoundDrawables(drawableleft, null, null, null);
                textView.setCompoundDrawablePadding(5);
                textView.setText(categories.get(i));
                textView.setTextColor(Color.parseColor("#595757"));
                textView.setLayoutParams(p);
                ll_right_decri.addView(textView);
            }
        }
    }
    /**
     * Puts a newline only after the first line and joins the rest directly. An empty list returns
     * "", ["a"] returns "a\n", and ["a","b","c"] returns "a\nbc".
     */
    private String getnewString(List<String> summary) {
        String str="";
        if (summary.size() != 0) {
        StringBuilder result = new StringBuilder();
            for (int i = 0; i < summary.size(); i++) {
                if (i== 0){
                    result.append(summary.get(i))
                            .append("\n");
                }else {
                    result.append(summary.get(i));
                }
        }
           return String.valueOf(result);
        }
        return str;
    }
}
