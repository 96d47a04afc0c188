/*
 * List adapter for a left-hand menu of strings. The row at selectItem gets a white background and
 * the primary text colour, and every other row gets the page background and black text. Callers
 * change the highlight with setSelectItem and must then refresh the list themselves, because the
 * setter doesn't notify it.
 */
package com.garbeza.eeyes.widget.WorkshopChoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeza.eeyes.R;

import java.util.List;

/**
 * 左边的省份列表，选中的一项高亮
 */
public class MenuAdapter extends BaseAdapter {

    private Context context;
    private List<String> menuDatas;
    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> menuDatas) {
        this.context = context;
        this.menuDatas = menuDatas;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // A null list shows an empty menu instead of failing.
        return menuDatas != null ? menuDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return menuDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so both colour branches set the background and the text colour
        // to overwrite the previous row's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
        }
        TextView tvName = convertView.findViewById(R.id.item_menu_name);
        tvName.setText(menuDatas.get(position));
        if (position == selectItem) {
            tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvName.setBackgroundColor(context.getResources().getColor(R.color.page_background));
            tvName.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
