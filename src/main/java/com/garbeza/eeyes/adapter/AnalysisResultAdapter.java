/*
 * Each row is one month of analysis results with four nested vertical lists placed side by side:
 * sudu values, confirmed values, tcCharge, and judge text. Every column is filled by the inner
 * AnalysisResultUnitAdapter. The tcCharge value is a single string, so it is repeated to match the
 * length of the sudu column and keep the columns aligned row for row.
 */
package com.garbeza.eeyes.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AnalysisResultEntity;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResultAdapter extends BaseQuickAdapter<AnalysisResultEntity, BaseViewHolder> {
    /**
     * This context is used only to build the nested lists' layout managers.
     */
    private Context mContext;

    public AnalysisResultAdapter(Context context, @Nullable List<AnalysisResultEntity> data) {
        super(R.layout.item_analysis_result, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisResultEntity item) {
        helper.setText(R.id.tv_item_analysis_result_date, item.getMonth());
        RecyclerView recyclerSudu = helper.getView(R.id.rv_item_analysis_result_reserve_margin_content);
        RecyclerView recyclerConfirmedValue = helper.getView(R.id.rv_item_analysis_result_evaluate_value_content);
        RecyclerView recyclerTcCharge = helper.getView(R.id.rv_item_analysis_result_electrical_capacity_charge);
        RecyclerView recyclerJudge = helper.getView(R.id.rv_item_analysis_result_scheme_evaluation_content);

        // The divider under a row is hidden for the last month only.
        helper.setVisible(R.id.v_item_analysis_result, helper.getLayoutPosition() != mData.size() - 1);

        // Each sudu entry gets one copy of the month's tcCharge. For example, three sudu values
        // and a tcCharge of "500" give ["500","500","500"]. An empty sudu list leaves the column
        // empty.
        List<String> tcCharge = new ArrayList<>();
        for (int i=0;i<item.getSudu().size();i++){
            tcCharge.add(item.getTcCharge());
        }

        // Every bind creates four new adapters and layout managers. This replaces whatever a
        // recycled row's nested lists were showing.
        AnalysisResultUnitAdapter adapterSudu = new AnalysisResultUnitAdapter(item.getSudu());
        AnalysisResultUnitAdapter adapterConfirmedValue = new AnalysisResultUnitAdapter(item.getConfirmedValueArr());
        AnalysisResultUnitAdapter adapterTcCharge = new AnalysisResultUnitAdapter(tcCharge);
        AnalysisResultUnitAdapter adapterJudge = new AnalysisResultUnitAdapter(item.getJudge());
        recyclerSudu.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerConfirmedValue.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTcCharge.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerJudge.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerSudu.setAdapter(adapterSudu);
        recyclerConfirmedValue.setAdapter(adapterConfirmedValue);
        recyclerTcCharge.setAdapter(adapterTcCharge);
        recyclerJudge.setAdapter(adapterJudge);
    }

    /**
     * This is a non-static inner class. Inside it, mData means its own inherited list of strings,
     * not the outer adapter's months.
     */
    public class AnalysisResultUnitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AnalysisResultUnitAdapter(@Nullable List<String> data) {
            super(R.layout.item_analysis_result_unit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            helper.setText(R.id.tv_item_analysis_result_unit_value, item);
            // The inner divider is hidden after the last string of this column's own list.
            helper.setVisible(R.id.v_item_analysis_result_unit, helper.getLayoutPosition() != mData.size() - 1);
        }
    }
}
