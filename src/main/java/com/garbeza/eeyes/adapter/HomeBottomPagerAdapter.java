/*
 * Shows a fixed list of HomeBottomPagerFragment pages in a ViewPager. Because getItemPosition
 * always returns POSITION_NONE, every page is treated as changed whenever the adapter is notified.
 */
package com.garbeza.eeyes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.garbeza.eeyes.fragment.HomeBottomPagerFragment;

import java.util.List;

public class HomeBottomPagerAdapter extends FragmentPagerAdapter {

    private List<HomeBottomPagerFragment> fragmentList;
    private Context mContext;

    public HomeBottomPagerAdapter(FragmentManager fm, List<HomeBottomPagerFragment> fragmentList, Context mContext) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never reached without a list.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment stored at that position rather than creating a new one; the
        // position must be below getCount.
        return fragmentList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast works because getItem only returns entries from a HomeBottomPagerFragment list.
        HomeBottomPagerFragment fragment = (HomeBottomPagerFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        //返回-2（POSITION_NONE），数据修改后会重新生成该对象
        return POSITION_NONE;
    }
}
