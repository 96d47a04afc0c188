/*
 * Fills each item_report_jnkj row from a PointerListBean. The name, kva, yearly money and yearly
 * saving go straight into four text cells, and the power-saving rate goes into the fourth cell.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.YhjyJnkjBean;

import java.util.List;

public class JnkjAdapter extends BaseQuickAdapter<YhjyJnkjBean.PointerListBean,BaseViewHolder> {

    public JnkjAdapter(@Nullable List<YhjyJnkjBean.PointerListBean> data) {
        super(R.layout.item_report_jnkj,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YhjyJnkjBean.PointerListBean item) {
        helper.setText(R.id.tv_jnkj_one,item.getName())
                .setText(R.id.tv_jnkj_two,item.getKva())
                .setText(R.id.tv_jnkj_three,item.getYearMoney())
                .setText(R.id.tv_jnkj_five,item.getYearSaveMoney());
        // When the rate text holds a dash, String.replace puts a line break after every dash. For
        // example, "5%-8%" is shown as "5%-" above "8%". Text without a dash is shown unchanged.
        if (item.getYearPowerSavingRate().contains("-")){
            helper.setText(R.id.tv_jnkj_four,item.getYearPowerSavingRate()
                    .replace("-","-\n"));
        }else {
            helper.setText(R.id.tv_jnkj_four,item.getYearPowerSavingRate());
        }
    }
}
