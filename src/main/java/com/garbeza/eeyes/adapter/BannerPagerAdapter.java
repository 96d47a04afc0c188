/*
 * Supplies a ViewPager with BannerPagerFragment pages taken from a list given at construction. It
 * uses FragmentPagerAdapter, so pages already created are looked up again through the
 * FragmentManager.
 */
package com.garbeza.eeyes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.garbeza.eeyes.fragment.BannerPagerFragment;

import java.util.List;

public class BannerPagerAdapter extends FragmentPagerAdapter {

    private List<BannerPagerFragment> fragmentList;
    private Context mContext;


    public BannerPagerAdapter(FragmentManager fm, List<BannerPagerFragment> fragmentLists, Context context) {
        super(fm);
        this.fragmentList = fragmentLists;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of throwing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within getCount(). It indexes the list directly.
        return fragmentList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class either returns a fragment already attached under this position's tag or
        // calls getItem. Both paths yield a BannerPagerFragment from this adapter, so the cast
        // holds.
        BannerPagerFragment fragment = (BannerPagerFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed. notifyDataSetChanged then makes the pager
        // destroy and instantiate all pages again instead of keeping them.
        return PagerAdapter.POSITION_NONE;
    }
}
