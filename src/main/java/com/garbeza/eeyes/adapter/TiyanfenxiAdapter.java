/*
 * Builds legend rows for the pie data of a PowerQualityBean. Each row holds a text label and a
 * circle view whose background color follows the row's adapter position.
 */
package com.garbeza.eeyes.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PowerQualityBean;

import java.util.List;

public class TiyanfenxiAdapter extends BaseQuickAdapter<PowerQualityBean.PieBean, BaseViewHolder> {


    public TiyanfenxiAdapter(@Nullable List data) {
        super(R.layout.item_tiyanfenxi, data);
    }

    /**
     * Context.getDrawable(int) exists only from API 21, which is why convert carries the LOLLIPOP
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, PowerQualityBean.PieBean item) {
        int position = helper.getAdapterPosition();
        TextView textView = (TextView) helper.getView(R.id.tv_cicle);
        // The label joins the name, two spaces, the count followed by 次, then two spaces and 占
        // followed by the rate. With name X, value 5 and rate 20% it reads "X  5次  占20%".
        helper.setText(R.id.tv_event, item.getName()+"  "+ String.valueOf( item.getValue())+"次  占"+item.getRate());
        // Colors cycle by adapter position. Positions 0 and 3 are yellow (0 through this branch, 3
        // through the else), 1 and 4 are green, and 2 and 5 are red.
        if (position == 0) {
            textView.setBackground(MyApp.getContext().getDrawable(R.drawable.indicator_yellow_shape));
        } else if (position%3 == 1) {
            textView.setBackground(MyApp.getContext().getDrawable(R.drawable.indicator_green_shape));
        } else if (position%3 == 2) {
            textView.setBackground(MyApp.getContext().getDrawable(R.drawable.indicator_red_shape));
        } else {
            textView.setBackground(MyApp.getContext().getDrawable(R.drawable.indicator_yellow_shape));
        }
    }
}
