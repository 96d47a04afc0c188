/*
 * Lists cities, each row a city-name header above a non-scrolling grid of that city's companies,
 * and reports a tapped company to a ChildChooseListener. Each bind builds a new HomeItemAdapter
 * for the row's company list and a new click handler that captures the row position. The listener
 * must be set with setOnChooseListener before any grid tap.
 */
package com.garbeza.eeyes.widget.WorkshopChoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边的adapter
 */
public class RightAdapter extends BaseAdapter {

    private Context context;
    private List<CityBean.DataBean.CitiesBean> foodDatas;
    private ChildChooseListener listener;

    public RightAdapter(Context context, List<CityBean.DataBean.CitiesBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    /**
     * As with HomeItemAdapter, the list passed in must be an ArrayList or null.
     */
    public void refreshDate(List<CityBean.DataBean.CitiesBean> foodDatas1) {
        this.foodDatas = (ArrayList<CityBean.DataBean.CitiesBean>) foodDatas1;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ChildChooseListener {
        /**
         * Called with the city row index, the company's index in that row's grid, and the
         * company's short name and agents value.
         */
        void OnChildChoose(int leftt, int position, String shortname,String agentsLogo);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        final CityBean.DataBean.CitiesBean city = foodDatas.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_right, null);
            hold = new ViewHold();
            hold.gridView = convertView.findViewById(R.id.gridView);
            hold.blank = convertView.findViewById(R.id.tv_city);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        final List<CityBean.DataBean.CitiesBean.CompanyListBean> company_list = city.getCompany_list();
        // The grid adapter is rebuilt on every bind, so a recycled row shows the current city's
        // companies.
        HomeItemAdapter adapter = new HomeItemAdapter(context, company_list);
        hold.blank.setText(city.getCity());//城市名称
        hold.gridView.setAdapter(adapter);
        hold.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int gridEntity, long id) {
                // Reads the company from the list captured for this bind, so the grid index maps
                // straight into it.
                listener.OnChildChoose(position, gridEntity, company_list.get(gridEntity).getShortname(), company_list.get(gridEntity).getAgents());
            }
        });
        return convertView;
    }

    private static class ViewHold {
        /**
         * The holder is kept in the row's tag, so recycled rows skip the view lookups.
         */
        private GridViewForScrollView gridView;
        private TextView blank;
    }

    public void setOnChooseListener(ChildChooseListener listener) {
        this.listener = listener;
    }
}
