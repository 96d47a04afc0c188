/*
 * Home screen fragment that shows a health score, today's energy and price figures, a price curve,
 * a combined chart and a news banner, plus shortcut tabs into the management screen. Every refresh
 * path, whether first load, pull-down or broadcast, fires the same three presenter requests, and
 * the public update methods render each kind of result into the bound views. The health entity is
 * cached so the day/month radio group can redraw the price curve through initLine without a new
 * request. The score count-up runs on a pool thread and posts each step to mHandler, which writes
 * the label on the handler's own thread. Tab clicks store a tag in Constant before asking
 * MainActivity to show its management screen.
 */
package com.garbeza.eeyes.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.NewsWebviewActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.BannerEntity;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.entity.HealthElecEntity;
import com.garbeza.eeyes.entity.HomePageNewsBean;
import com.garbeza.eeyes.present.HomePresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.HomeCombinedBarChartDeail;
import com.garbeza.eeyes.widget.HomepageWhiteLineChartUtil;
import com.garbeza.eeyes.widget.ICombinedChart;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.garbeza.eeyes.wxapi.ThreadManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.okhttplib.OkHttpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends MvpBaseFragment<HomeFragment, HomePresenter> implements MvpView, RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.srl_fragment_electrical_statistics_root)
    SwipeRefreshLayout rootSrl;
    /*轮播图*/
    @BindView(R.id.vp_fragment_home_banner)
    BannerView vpFragmentHomeBanner;
    /*健康分数*/
    @BindView(R.id.spb)
    ShaderProgressBar shaderProgressBar;
    /*健康分数*/
    @BindView(R.id.tv_fragment_home_score)
    TextView scoreTv;
    /*健康度描述*/
    @BindView(R.id.tv_fragment_home_score_tag)
    TextView scoreTagTv;
    //交易能量 当前电量 当前电价
    @BindView(R.id.tv_fragment_home_accumulated_power_today)
    TextView accumulatedPowerTodayTv;
    @BindView(R.id.tv_fragment_home_current_power)
    TextView currentPowerTv;
    @BindView(R.id.tv_fragment_home_current_price)
    TextView currentPriceTv;
    @BindView(R.id.tv_fragment_home_accumulated_price_today)
    TextView accumulatedPriceTodayTv;
    /*收益曲线*/
    @BindView(R.id.linechart)
    LineChart linechart;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rg_rycheck)
    RadioGroup rgRycheck;
    @BindView(R.id.ll_fragment_home_management_root)
    LinearLayout managementRootLl;

    @BindView(R.id.rb_day_left)
    RadioButton rbDayLeft;
    @BindView(R.id.rb_month_right)
    RadioButton rbMonthRight;
    @BindView(R.id.tv_fragment_home_tab_evaluate)
    TextView tabEvaluateTv;
    @BindView(R.id.tv_fragment_home_tab_calendar)
    TextView tabCalendarTv;
    @BindView(R.id.tv_fragment_home_tab_efficiency)
    TextView tabEfficiencyTv;
    @BindView(R.id.tv_fragment_home_tab_system_overview)
    TextView tabSystemOverviewTv;
    @BindView(R.id.tv_fragment_home_tab_exception_event)
    TextView tabExceptionEventTv;
    @BindView(R.id.v_fragment_home_tab_efficiency)
    View tabEfficiencyV;
    @BindView(R.id.v_fragment_home_tab_evaluate)
    View tabEvaluateV;
    @BindView(R.id.v_fragment_home_tab_exception_event)
    View tabExceptionEventV;
    @BindView(R.id.v_fragment_home_tab_system_overview)
    View tabSystemOverviewV;
    private List<BannerEntity> bannerEntities;
    private List<BannerPagerFragment> bannerPagerFragmentList;
    /**
     * Formatted once when the fragment is constructed, so every later refresh asks for this same
     * day even if the fragment outlives it.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Kept from onCreateView so onDestroyView can release the bound views; ButterKnife sets the
     * fields back to null on unbind.
     */
    Unbinder unbinder;
    private HomepageWhiteLineChartUtil lineChartUtil;
    /**
     * Only the value 1 selects the month list in initLine; 0 and any other value fall through to
     * the day list.
     */
    private int checkId = 0;// 记录健康度选择（0：日 ； 1：月）
    private HealthElecEntity healthElecEntity;
    private DayspowerDetailEntity dayspowerDetailEntity;
    @BindView(R.id.cc_combinedChart)
    ICombinedChart ccCombinedChart;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment; the count-up loop in updateHealthElecData posts here from a pool
     * thread so the TextView is only touched on this thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages still arriving after onDestroyView (the pool loop keeps sending after the
            // queue is cleared) find scoreTv null once unbound and are dropped here.
            if (scoreTv == null) return;
            // arg1 carries the current count-up step; the number is drawn large and the unit
            // small, e.g. arg1 = 42 shows 42 at 50dp followed by 分 at 12dp.
            scoreTv.setText(new SpanUtils()
                    .append(String.valueOf(msg.arg1))
                    .setFontSize(50,true)
                    .append("分")
                    .setFontSize(12,true)
                    .create());

        }
    };

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getHealthElecData();
        getPresenter().getDayspowerDetailData(dateDay,dateDay,"1","102", "1");// 获取首页鼠标移动值相关信息
        getPresenter().getNewsData(); // 获取首页资讯列表信息
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    public void updateHealthElecData(HealthElecEntity healthElecEntity) {
        this.healthElecEntity = healthElecEntity;
        //控制小方块颜色改变
        switch (healthElecEntity.getScoreTag()) {
            case "优秀":
                scoreTagTv.setBackgroundResource(R.drawable.text_bg_high_shape);
                break;
            case "良好":
                scoreTagTv.setBackgroundResource(R.drawable.text_bg_good_shape);
                break;
            case "及格":
                scoreTagTv.setBackgroundResource(R.drawable.text_bg_common_shape);

                break;
            default:
                scoreTagTv.setBackgroundResource(R.drawable.text_bg_low_shape);

                break;
        }

        // "-" means no score and maps to 0; any other value must parse as an integer or parseInt
        // throws NumberFormatException.
        int mProgress = healthElecEntity.getScore().equals("-") ? 0:Integer.parseInt(healthElecEntity.getScore());
        shaderProgressBar.setProgress(mProgress);

        // Counts the label up from 1 to the score in 10 ms steps, e.g. a score of 87 posts 87
        // messages over roughly 870 ms, ending on 87.
        if (mProgress>=1){
            final int progress = mProgress;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    for (int i = 1; i <=progress ; i++) {
                        Message msg = new Message();
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
            //将线程放入线程池统一管理

            ThreadManager.getThreadPool().execute(runnable);
        }else{
            // A score of 0 (including "-") skips the animation and writes 0 directly, in the same
            // span layout the handler uses.
            scoreTv.setText(new SpanUtils()
                    .append("0")
                    .setFontSize(50,true)
                    .append("分")
                    .setFontSize(12,true)
                    .create());
        }


        scoreTagTv.setText(healthElecEntity.getScoreTag());
        // Redraws the price curve from the newly cached entity using whichever of day or month is
        // currently selected.
        initLine();
    }

    //资讯信息
    public void updateNews(final HomePageNewsBean data) {
        vpFragmentHomeBanner.setAdapter(new BannerAdapter<HomePageNewsBean.DataBean>(data.getData()) {

            @Override
            public void bindImage(ImageView imageView, HomePageNewsBean.DataBean data) {
                // The image URL appends the item's publish image id, the current token and a
                // header key/value pair as query parameters, so the download carries its
                // credentials in the URL instead of request headers; failures and loading both
                // show the same banner drawable.
                Glide.with(getActivity())
                        .load("http://api.portal.example/portal-api".concat("/sys/attachment/download/1/")
                                .concat(data.getPublishImageId())
                                .concat("?token=" + Util.getToken()) // 添加权限token
                                .concat("&")
                                .concat(MyApp.HEARDKEY)
                                .concat("=")
                                .concat(MyApp.HEARDVALUE))
                        .placeholder(R.drawable.broadcasting_bg)
                        .error(R.drawable.broadcasting_bg)
                        .into(imageView);
            }

            // Left empty so the banner shows no titles.
            @Override
            public void bindTitle(TextView tv, HomePageNewsBean.DataBean data) {
            }

            @Override
            public void onItemClicked(int i, HomePageNewsBean.DataBean data) {
                // NewsWebviewActivity receives the item's content under "url" and its content type
                // under "type".
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getContent());
                bundle.putString("type", data.getContentType());
                readyGo(NewsWebviewActivity.class, bundle);
            }

        });
    }

    /**
     * 展示/updateDayspowerDetailData数据
     *  @param dayspowerDetailEntity 首页信息
     *
     */
    public void  updateDayspowerDetailData(DayspowerDetailEntity dayspowerDetailEntity) {
        // Dialog and refresh spinner are stopped before the empty check so they clear even when no
        // data arrives.
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        this.dayspowerDetailEntity = dayspowerDetailEntity;
        // A null entity or an empty time list leaves the previous figures and chart in place.
        if (dayspowerDetailEntity==null||dayspowerDetailEntity.getTimeListResu().size()==0)return;
        //交易能量 当前电量 当前电价
        accumulatedPowerTodayTv.setText(dayspowerDetailEntity.getTodayKwh().equals("-")?dayspowerDetailEntity.getTodayKwh():new SpanUtils()
                .append(dayspowerDetailEntity.getTodayKwh())
                .setFontSize(24,true)
                .append("kWh")
                .setFontSize(22,true)
                .create());
        currentPowerTv.setText(dayspowerDetailEntity.getNowPower().equals("-")?dayspowerDetailEntity.getNowPower():new SpanUtils()
                .append(dayspowerDetailEntity.getNowPower())
                .setFontSize(16,true)
                .append("kW")
                .setFontSize(14,true)
                .create());
        currentPriceTv.setText(dayspowerDetailEntity.getNowPrice().equals("-")?dayspowerDetailEntity.getNowPrice():new SpanUtils()
                .append(dayspowerDetailEntity.getNowPrice())
                .setFontSize(16,true)
                .append("元/kWh")
                .setFontSize(14,true)
                .create());
        accumulatedPriceTodayTv.setText(dayspowerDetailEntity.getTodayCharge().equals("-")?dayspowerDetailEntity.getTodayCharge():new SpanUtils()
                .append(dayspowerDetailEntity.getTodayCharge())
                .setFontSize(16,true)
                .append("元")
                .setFontSize(14,true)
                .create());
        // Builds the combined bar chart from the whole entity; the callback receives the entry the
        // user selects on that chart.
        new HomeCombinedBarChartDeail(this.ccCombinedChart,
                101, dayspowerDetailEntity, new HomeCombinedBarChartDeail.CombinedBarCallback() {
            @Override
            public void getEntry(Entry entry) {
                entry.getX();
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-down skips the progress dialog, since the swipe spinner already shows activity.
        onRefreshDataToPresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; binding here fills the annotated fields before
        // anything reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消请求
        OkHttpUtil.getDefault("getHealthElecData").cancelRequest("getHealthElecData");
        OkHttpUtil.getDefault("getDayspowerDetailData").cancelRequest("getDayspowerDetailData");
        // Clears queued score messages; the null check in handleMessage covers any the running
        // loop sends afterwards.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }


    @Override
    protected HomeFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        // Hooks the swipe layout so a pull-down reaches onRefresh.
        initSwipe(rootSrl);
        // 折线图声明
        lineChartUtil = new HomepageWhiteLineChartUtil(linechart, MyApp.getContext());
        // An empty no-data text keeps the chart blank until initLine supplies data or a null line.
        linechart.setNoDataText("");
        // 给健康度添加监听事件
        rgRycheck.setOnCheckedChangeListener(this);
        List<Integer> menuList =MyApp.getContext().getCityBean().getMenuList();
        // With no menu list the tabs stay in their layout state and initManagementView is skipped.
        if (menuList==null){
            return;
        }
        //如果用户拥有了该权限，则显示tab上的该tab
        if (menuList.contains(24) ){//系统概括
            tabSystemOverviewTv.setVisibility(View.VISIBLE);
            tabSystemOverviewV.setVisibility(View.VISIBLE);
            Constant.setTabTag(Constant.厂区总览);


        }
        if (menuList.contains(41) ){//评价管理
            tabEvaluateTv.setVisibility(View.VISIBLE);
            tabEvaluateV.setVisibility(View.VISIBLE);
            tabCalendarTv.setVisibility(View.VISIBLE);
            Constant.setTabTag(Constant.用电评价);

        }

        if (menuList.contains(101) ){//能量曲线
            Constant.setTabTag(Constant.报告管理);

        }
        if (menuList.contains(103) ){//效率分析
            tabEfficiencyTv.setVisibility(View.VISIBLE);
            tabEfficiencyV.setVisibility(View.VISIBLE);
            Constant.setTabTag(Constant.优化建议);

        }


        if (menuList.contains(27) ){//运维工单
            Constant.setTabTag(Constant.告警管理);

        }
        if (menuList.contains(28)){//事件管理
            tabExceptionEventTv.setVisibility(View.VISIBLE);
            tabExceptionEventV.setVisibility(View.VISIBLE);
            Constant.setTabTag(Constant.电能质量);

        }
        if (menuList.contains(25) ){//告警管理
            Constant.setTabTag(Constant.实时监测);

        }
        if (menuList.contains(22) ){//基础信息
            Constant.setTabTag(Constant.用能统计);

        }
        // 加载快捷管理Fragment
        initManagementView();
    }



    //初始化快捷管理模块
    private void initManagementView() {
        // Reads the saved value under "tag_home_management", with an empty string when none is
        // stored.
        String managementData = SharedPref.getInstance(getActivity()).getString("tag_home_management", "");
    }

    @OnClick({R.id.tv_fragment_home_tab_efficiency, R.id.tv_fragment_home_tab_evaluate,
            R.id.tv_fragment_home_tab_exception_event,R.id.tv_fragment_home_tab_calendar,
                R.id.tv_fragment_home_tab_system_overview
    })
    public void onViewClicked(View view) {
        // Each branch writes the tab tag first, since the management screen shown next reads which
        // tab to open from Constant; the cast requires the host activity to be MainActivity or it
        // throws ClassCastException.
        switch (view.getId()) {
            case R.id.tv_fragment_home_tab_efficiency://效率分析
                Constant.setTabTag(Constant.优化建议);
                ((MainActivity) getActivity()).showManagementFragment();
                break;
            case R.id.tv_fragment_home_tab_evaluate://评价管理
                Constant.setTabTag(Constant.用电评价);
                ((MainActivity) getActivity()).showManagementFragment();
                break;

            case R.id.tv_fragment_home_tab_exception_event://事件管理
                Constant.setTabTag(Constant.异常事件);
                ((MainActivity) getActivity()).showManagementFragment();
                break;

            case R.id.tv_fragment_home_tab_calendar://评价日历
                Constant.setTabTag(Constant.电量日历);
                ((MainActivity) getActivity()).showManagementFragment();
                break;

            case R.id.tv_fragment_home_tab_system_overview:// 系统概述
                Constant.setTabTag(Constant.厂区总览);
                ((MainActivity)getActivity()).showManagementFragment();
                break;
        }
    }

    /**
     * RadioGroup选择切换监听，监听到新选择后重置状态和点击数值
     *
     * @param radioGroup radio父控件
     * @param i          资源id
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the two known buttons change checkId; any other id leaves the selection and chart
        // untouched.
        switch (i) {
            case R.id.rb_day_left:
                checkId = 0; // 日
                initLine();
                break;
            case R.id.rb_month_right:
                checkId = 1; // 月
                initLine();
                break;
        }
    }

    public void initLine() {
        // 折线图  加载数据
        if (healthElecEntity == null) return;
        List<HealthElecEntity.PriceBean> data;
        if (checkId == 1) {
            data = healthElecEntity.getMonthPrice();
        } else {
            data = healthElecEntity.getDayPrice();
        }
        if (data != null && data.size() != 0) {
            // timeInterval and ydatas are parallel: index n holds the time label and the price for
            // point n, and the chart's x value is that index.
            final String[] timeInterval = new String[data.size()];// 时间段
            final List<String> ydatas = new ArrayList<>();
            for (int index = 0, size = data.size(); index < size; index++) {
                timeInterval[index] = data.get(index).getTime();
                ydatas.add(data.get(index).getPrice());
            }
            lineChartUtil.showlineChart(timeInterval,R.color.white, new HomepageWhiteLineChartUtil.NewLineChartCallback() {
                @Override
                public void getEntry(Entry entry) {
                    // The selected entry's x becomes the list index, e.g. x = 1.0 recolors point 1
                    // and shows the price at ydatas index 1; an empty price shows as "-".
                    int mPosition = (int) entry.getX();
                    lineChartUtil.setCicleUpdateColor(mPosition, timeInterval.length - 1);
                    tvMoney.setText(new SpanUtils()
                            .append(TextUtils.isEmpty(ydatas.get(mPosition)) ? "-" : ydatas.get(mPosition))
                            .append("元/kWh")
                            .setFontSize(Util.dip2px(MyApp.getContext(),14))
                            .create());
                }
            }, ydatas);
            // Highlights the end of the series and shows the last price by default, e.g. prices
            // ["0.5", "", "0.8"] give a label of 0.8元/kWh until the user selects another point.
            linechart.highlightValue(new Highlight(timeInterval.length, 0, 0));
            tvMoney.setText(new SpanUtils()
                    .append(TextUtils.isEmpty(ydatas.get(timeInterval.length - 1)) ? "-" : ydatas.get(timeInterval.length - 1))
                    .append("元/kWh")
                    .setFontSize(Util.dip2px(MyApp.getContext(),14))
                    .create());
        } else {
            // An empty or missing list draws the null line and a "-" price label instead of
            // leaving the previous curve.
            lineChartUtil.setNullLine();
            tvMoney.setText(new SpanUtils()
                    .append("-")
                    .append("元/kWh")
                    .setFontSize(Util.dip2px(MyApp.getContext(),14))
                    .create());

        }
    }

    //刷新首页数据的接收器
    public class onRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            showDialogOnRefreshDataToPresent();
        }
    }


}
