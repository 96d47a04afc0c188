/*
 * Renders the selectable tiles for the quantities a new device can monitor. Each AddDeviceEntity's
 * item type chooses a pair of drawables and a fixed Chinese label. Its selected flag chooses which
 * drawable of that pair is shown. Selection lives only in the entities, so a change to an entity's
 * selected flag appears only when that row is bound again.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AddDeviceEntity;

import java.util.List;

public class AddDeviceMonitorAdapter extends BaseQuickAdapter<AddDeviceEntity, BaseViewHolder> {

    /**
     * The list may be null. The base adapter uses it as the backing data and inflates
     * item_add_device_monitor for each row.
     */
    public AddDeviceMonitorAdapter(@Nullable List<AddDeviceEntity> data) {
        super(R.layout.item_add_device_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceEntity item) {
        ImageView monitorIc = helper.getView(R.id.iv_item_add_device_monitor_ic);
        TextView monitorDes = helper.getView(R.id.tv_item_add_device_monitor_type);
        // Only the codes 1 to 9 and 16 have a case. A recycled row whose entity carries any other
        // code keeps the icon and label from the row it last showed.
        switch (item.getItemType()) {
            case 1:
                // The drawable is set as the view's background, not as its image source. For
                // example, type 3 with selected true gets icon_add_power_selected, and type 3 with
                // selected false gets icon_add_power_un_selected.
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_voltage_selected:
                        R.drawable.icon_add_voltage_un_selected);
                monitorDes.setText("电压");
                break;
            case 2:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_electric_selected:
                        R.drawable.icon_add_electric_un_selected);
                monitorDes.setText("电流");
                break;
            case 3:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_power_selected:
                        R.drawable.icon_add_power_un_selected);
                monitorDes.setText("功率");
                break;
            case 4:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_frequency_selected:
                        R.drawable.icon_add_frequency_un_selected);
                monitorDes.setText("频率");
                break;
            case 5:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_load_selected:
                        R.drawable.icon_add_load_un_selected);
                monitorDes.setText("负载率");
                break;
            case 6:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_power_factor_selected:
                        R.drawable.icon_add_power_factor_un_selected);
                monitorDes.setText("功率因数");
                break;
            case 7:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_voltage_harmonic_selected:
                        R.drawable.icon_add_voltage_harmonic_un_selected);
                monitorDes.setText("电压谐波");
                break;
            case 8:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_current_harmonic_selected:
                        R.drawable.icon_add_current_harmonic_un_selected);
                monitorDes.setText("电流谐波");
                break;
            case 9:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_voltage_unbalance_selected:
                        R.drawable.icon_add_voltage_unbalance_un_selected);
                monitorDes.setText("电压不平衡");
                break;
            // Code 16 follows code 9 directly. Codes 10 to 15 fall through the switch and change
            // nothing.
            case 16:
                monitorIc.setBackgroundResource(item.isSelected()?R.drawable.icon_add_current_unbalance_selected:
                        R.drawable.icon_add_current_unbalance_un_selected);
                monitorDes.setText("电流不平衡");
                break;
        }
    }
}
