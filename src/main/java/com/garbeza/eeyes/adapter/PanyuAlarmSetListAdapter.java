/*
 * Renders each alarm setting as a row. The row has a type label, three range descriptions built
 * with SpanUtils, and a delete button. The ranges share their bounds: textonefanw to texttwofanw,
 * then texttwofanw to textthreefanw, then anything above textthreefanw. Each range is followed by
 * a █ block tinted with that range's colour string. The delete button asks for confirmation, then
 * hands the item to the owning fragment's delectItem; the adapter removes nothing itself.
 */
package com.garbeza.eeyes.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PanyuAlarmSetListAdapterBean;
import com.garbeza.eeyes.fragment.PanyuAlarmManagementFragment;
import com.garbeza.eeyes.util.SpanUtils;

import java.util.List;

public class PanyuAlarmSetListAdapter extends BaseQuickAdapter<PanyuAlarmSetListAdapterBean,BaseViewHolder> {

     /**
      * Supplies both the dialog's context (its activity) and the delete action.
      */
     private PanyuAlarmManagementFragment fragment;

    public PanyuAlarmSetListAdapter(@Nullable List data, PanyuAlarmManagementFragment fragment) {
        super(R.layout.item_panyu_alarm_set_list,data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PanyuAlarmSetListAdapterBean item) {
        // Type "i" shows the current label, and every other type value shows the temperature
        // label.
        helper.setText(R.id.tv_one, item.getType().equals("i")?"电流":"温度");
        
        // In SpanUtils, each setForegroundColor styles the segment appended just before it. The
        // range text is red and the █ takes the configured colour. Color.parseColor throws
        // IllegalArgumentException for any colour string it cannot parse, such as one without a
        // leading #.
        helper.setText(R.id.tv_two,new SpanUtils()
                .append(item.getTextonefanw().concat("-").concat(item.getTexttwofanw()))
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.tv_iten_red))
                .append("告警区间，颜色值为：")
                .append("█")
                .setForegroundColor(Color.parseColor(item.getTextonecolor()))
                .create()
        );
        // The second and third ranges also state whether they push a notification. "1" reads as
        // yes, and any other value reads as no.
        helper.setText(R.id.tv_three,new SpanUtils()
                .append(item.getTexttwofanw().concat("-").concat(item.getTextthreefanw()))
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.tv_iten_red))
                .append("告警区间，颜色值为：")
                .append("█")
                .setForegroundColor(Color.parseColor(item.getTexttwocolor()))
                .append("是否推送："+(item.getTuisongtwo().equals("1")?"是":"否"))
                .create()
        );
        helper.setText(R.id.tv_four,new SpanUtils()
                .append(">"+item.getTextthreefanw())
                .setForegroundColor(MyApp.getContext().getResources().getColor(R.color.tv_iten_red))
                .append("告警区间，颜色值为：")
                .append("█")
                .setForegroundColor(Color.parseColor(item.getTextthreecolor()))
                .append("是否推送："+(item.getTuisongthree().equals("1")?"是":"否"))
                .create()
        );
        helper.setText(R.id.tv_five,"删除");
        // The listener is replaced on every bind and captures the final item, so confirming
        // deletes the item this holder currently shows. Cancel only closes the dialog.
        helper.getView(R.id.tv_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fragment.delectItem(item);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });

    }


}
