/*
 * Shows a three-column grid of monitoring cards in a popup. Tapping an item flips its selected
 * flag in the caller's list, stores the new flag under the item's type, redraws that cell, and
 * asks the fragment to rebuild its cards. Because the list is shared with the fragment, the change
 * is visible there without being passed back.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.AddDeviceMonitorAdapter;
import com.garbeza.eeyes.entity.AddDeviceEntity;
import com.garbeza.eeyes.fragment.RealTimeMonitorFragment;
import com.garbeza.eeyes.util.SharedPref;

import java.util.List;

/**
 * 实时监测添加/移除监测卡片的弹窗：点击一项切换其显示，并保存、刷新卡片
 */
public class AddDeviceWindow extends PopupWindow {

    private Context context;
    private List<AddDeviceEntity> datas;
    private RealTimeMonitorFragment fragment;

    public AddDeviceWindow(Context context, List<AddDeviceEntity> datas, RealTimeMonitorFragment fragment) {
        super(context);
        this.context = context;
        this.datas = datas;
        this.fragment = fragment;
        initalize();
    }

    private void initalize() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_add_device, null);
        RecyclerView deviceRv = contentView.findViewById(R.id.rv_window_add_device);
        deviceRv.setLayoutManager(new GridLayoutManager(context, 3));
        final AddDeviceMonitorAdapter adapter = new AddDeviceMonitorAdapter(datas);
        deviceRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 直接修改传入的列表，页面按它重建卡片
                AddDeviceEntity entity = datas.get(position);
                entity.setSelected(!entity.isSelected());
                // The key is the item type as a string; for example, type 3 is stored under "3",
                // so each card type keeps one saved visibility flag.
                SharedPref.getInstance(context).putBoolean(String.valueOf(entity.getItemType()), entity.isSelected());
                adapter.notifyItemChanged(position);
                fragment.refreshCardData();
            }
        });
        setContentView(contentView);
        // 点击外部关闭
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 在view下方显示,水平偏移为view宽度的一半
     */
    public void showAtBottom(View view) {
        // For example, an anchor 100px wide gives a 50px offset, which places the popup's left
        // edge at the anchor's horizontal middle.
        showAsDropDown(view, view.getWidth() / 2, 0);
    }
}
