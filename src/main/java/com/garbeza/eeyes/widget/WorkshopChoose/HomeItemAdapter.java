/*
 * Feeds a list of company entries into a grid, one text cell per company showing its short name,
 * and reuses recycled cells through a holder stored in the cell's tag.
 */
package com.garbeza.eeyes.widget.WorkshopChoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

public class HomeItemAdapter extends BaseAdapter {


    private Context context;
    private List<CityBean.DataBean.CitiesBean.CompanyListBean> foodDatas;

    public HomeItemAdapter(Context context, List<CityBean.DataBean.CitiesBean.CompanyListBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return foodDatas != null ? foodDatas.size() : 0;
    }

    /**
     * Replaces the list and redraws; the argument must be an ArrayList or null, since any other
     * List type fails the cast.
     */
    public void refreshDate(List<CityBean.DataBean.CitiesBean.CompanyListBean> foodDatas1) {
        this.foodDatas = (ArrayList<CityBean.DataBean.CitiesBean.CompanyListBean>) foodDatas1;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item across refreshDate.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        CityBean.DataBean.CitiesBean.CompanyListBean city = foodDatas.get(position);
        // Only a fresh cell inflates the layout and looks up the text view; a recycled cell reuses
        // the holder saved in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_category, null);
            hold = new ViewHold();
            hold.tv_name = convertView.findViewById(R.id.item_home_name);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        hold.tv_name.setText(city.getShortname());
        return convertView;
    }

    private static class ViewHold {
          private TextView tv_name;

    }
}
