/*
 * Binds each spatial-analysis history entry into an item_xl_plan row. The title is set as plain
 * text and the subtitle is parsed as HTML. A tap on tv_click starts MaximumAdapterLineActivity
 * with the entry's start date and id as the "date" and "id" extras. The adapter keeps the fragment
 * it lives in so the click handler can reach that fragment's activity.
 */
package com.garbeza.eeyes.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MaximumAdapterLineActivity;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.entity.SpatialAnalysisBean;
import com.garbeza.eeyes.fragment.SpatialAnalysisFragment;
import com.garbeza.eeyes.widget.KongjianfenxiChartUtil;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class JinxianPlanAdapter extends BaseQuickAdapter<SpatialAnalysisBean.HistoryBean, BaseViewHolder> {

    private boolean isExpand = true;
    private KongjianfenxiChartUtil linechartadapterUtil;
    /**
     * Read only inside the click handler, so getActivity() is looked up at tap time rather than
     * when the row is bound.
     */
    private final SpatialAnalysisFragment fragment;

    public JinxianPlanAdapter(SpatialAnalysisFragment fragment, @Nullable List data) {
        super(R.layout.item_xl_plan, data);
        this.fragment = fragment;

    }


    @Override
    protected void convert(BaseViewHolder helper, final SpatialAnalysisBean.HistoryBean item) {
        LinearLayout ll_linechart = helper.getView(R.id.ll_linechart);
        LineChart linechart_zdxl = helper.getView(R.id.linechart_zdxl);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, Html.fromHtml(item.getSubTitle()));
        // The listener is replaced on every bind and captures the final item. A reused holder
        // therefore always launches with the date and id of the entry it currently shows.
        helper.setOnClickListener(R.id.tv_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("date",item.getStartDate());
                        intent.putExtra("id",item.getId());
                        intent.setClass(fragment.getActivity(), MaximumAdapterLineActivity.class);
                        fragment.getActivity().startActivity(intent);
                    }
                });

    }
   public interface JinxianAdapterCallback{
        void setLineDate(SpatiaAnalysisLineBean spatiaAnalysisLineBean);
   }
}
