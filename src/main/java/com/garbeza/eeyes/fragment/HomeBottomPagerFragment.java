/*
 * Shows one day's power summary, with today's energy, current power, current price and today's
 * charge, plus a combined chart, all taken from a DayspowerDetailEntity. newInstance puts the page
 * type and entity into the arguments. onCreate reads them back, and updateArguments swaps in new
 * data and redraws the page. Views are bound in onCreateView and released in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseFragment;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.widget.HomeCombinedBarChartDeail;
import com.garbeza.eeyes.widget.ICombinedChart;
import com.github.mikephil.charting.data.Entry;

public class HomeBottomPagerFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.cc_combinedChart)
    ICombinedChart ccCombinedChart;
    @BindView(R.id.tv_pager_home_bottom_accumulated_power_today)
    TextView accumulatedPowerTodayTv;
    @BindView(R.id.tv_pager_home_bottom_current_power)
    TextView currentPowerTv;
    @BindView(R.id.tv_pager_home_bottom_current_price)
    TextView currentPriceTv;
    @BindView(R.id.tv_pager_home_bottom_accumulated_price_today)
    TextView accumulatedPriceTodayTv;
    /**
     * Carried through the arguments alongside the entity; initData does not read it.
     */
    private int pageType;
    private DayspowerDetailEntity dayspowerDetailEntity;

    /**
     * Storing the values in the arguments bundle lets them survive when the system recreates the
     * fragment.
     */
    public static HomeBottomPagerFragment newInstance(int pageType, DayspowerDetailEntity dayspowerDetailEntity) {
        HomeBottomPagerFragment fragment = new HomeBottomPagerFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putSerializable("entity", dayspowerDetailEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The fallback is the field's current value, which is 0 on a new instance.
        pageType = arguments.getInt("pageType", pageType);
        dayspowerDetailEntity = (DayspowerDetailEntity) arguments.getSerializable("entity");
    }

    /**
     * Updates the fields and the argument bundle so that a recreated fragment sees the new data,
     * then redraws. Without arguments it returns before redrawing, leaving only the fields
     * changed. Because initData writes to views, call this only while the view exists.
     */
    public void updateArguments(int pageType, DayspowerDetailEntity entity) {
        this.pageType = pageType;
        this.dayspowerDetailEntity = entity;
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        arguments.putInt("pageType", pageType);
        arguments.putSerializable("entity", dayspowerDetailEntity);
        initData();
    }


    @Override
    protected int initLayoutId() {
        return R.layout.pager_home_bottom;
    }


    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Draws only when the entity has a non-empty time list; otherwise the views keep their
        // previous content.
        if (dayspowerDetailEntity != null && dayspowerDetailEntity.getTimeListResu().size() != 0) {
            // A value of "-" is shown as it is; any other value is followed by its unit, with the
            // value and unit at sizes 24 and 22.
            accumulatedPowerTodayTv.setText(dayspowerDetailEntity.getTodayKwh().equals("-") ? dayspowerDetailEntity.getTodayKwh() :
                    new SpanUtils()
                            .append(dayspowerDetailEntity.getTodayKwh()).setFontSize(24, true)
                            .append("kWh").setFontSize(22, true)
                            .create());
            currentPowerTv.setText(dayspowerDetailEntity.getNowPower().equals("-") ? dayspowerDetailEntity.getNowPower() :
                    new SpanUtils()
                            .append(dayspowerDetailEntity.getNowPower()).setFontSize(16, true)
                            .append("/kW").setFontSize(14, true)
                            .create());
            currentPriceTv.setText(dayspowerDetailEntity.getNowPrice().equals("-") ? dayspowerDetailEntity.getNowPrice() :
                    new SpanUtils()
                            .append(dayspowerDetailEntity.getNowPrice()).setFontSize(16, true)
                            .append("元/kWh").setFontSize(14, true)
                            .create());
            accumulatedPriceTodayTv.setText(dayspowerDetailEntity.getTodayCharge().equals("-") ? dayspowerDetailEntity.getTodayCharge() :
                    new SpanUtils()
                            .append(dayspowerDetailEntity.getTodayCharge()).setFontSize(16, true)
                            .append("元").setFontSize(14, true)
                            .create());

            // The chart helper takes the bound chart, the constant 101, the entity and a callback
            // for a selected entry.
            new HomeCombinedBarChartDeail(ccCombinedChart, 101, dayspowerDetailEntity, new HomeCombinedBarChartDeail.CombinedBarCallback() {
                @Override
                public void getEntry(Entry e) {
                    e.getX();
                }
            });
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /**
     * Binds the fields to the root view inflated by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
