/*
 * Binds each history entry of an analysis result to a card with a title and an HTML subtitle. A
 * tap on the card's click label opens MaximumAdapterLineActivity for that entry. The activity is
 * started from the owning fragment's activity.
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
import com.garbeza.eeyes.entity.EffiMaxBean;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.fragment.EfficiencyMaximumDemandFragment;
import com.garbeza.eeyes.widget.KongjianfenxiChartUtil;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class EffiMaxAdapter extends BaseQuickAdapter<EffiMaxBean.AnalyseBean.HistoryBean, BaseViewHolder> {
    private final EfficiencyMaximumDemandFragment fragment;
    private boolean isExpand = true;
    private KongjianfenxiChartUtil linechartadapterUtil;

    public interface EffimaxAdapterCallback {
        void setLineDate(SpatiaAnalysisLineBean data);
    }

    /**
     * The raw List is handed straight to BaseQuickAdapter as the item list. The fragment is kept
     * only so click handlers can reach its activity.
     */
    public EffiMaxAdapter(EfficiencyMaximumDemandFragment fragment, @Nullable List data) {
        super(R.layout.item_xl_plan, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, EffiMaxBean.AnalyseBean.HistoryBean item) {
        // Both chart views are looked up for every bound row, but the binding below only fills the
        // two text views and the click listener.
        LinearLayout ll_linechart = (LinearLayout) helper.getView(R.id.ll_linechart);
        LineChart linechart_zdxl = helper.getView(R.id.linechart_zdxl);

        // Html.fromHtml turns the subtitle's markup into styled text, so tv_content shows
        // formatting rather than raw tags.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, Html.fromHtml(item.getSubTitle()));

        helper.setOnClickListener(R.id.tv_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's start date and id are passed under the keys "date" and "id", which
                // the opened activity reads back. getActivity() is called at tap time, so the
                // fragment must still be attached when the label is pressed.
                Intent intent = new Intent();
                intent.putExtra("date",item.getStartDate());
                intent.putExtra("id",item.getId());
                intent.setClass(fragment.getActivity(),MaximumAdapterLineActivity.class);
                fragment.getActivity().startActivity(intent);
            }
        });
    }
}
