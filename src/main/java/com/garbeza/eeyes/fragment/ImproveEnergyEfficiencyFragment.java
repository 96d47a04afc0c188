/*
 * Shows the energy-efficiency report: basic report details, month-on-month changes for charge,
 * energy, price and load, and two pie charts with legends for the energy and charge structure.
 * Loading asks the presenter for both data sets at once, and the results arrive through the public
 * upDateImproveEnergyItem and upDatePieData. Each of these two methods ends both the progress
 * dialog and the swipe refresh, so whichever result arrives first stops the spinner. Tapping a
 * card's operation icon opens a ConfirmPopWindow tied to that card. Both requests are cancelled by
 * tag when the view is destroyed.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.ElectricalStatisticsPieEntity;
import com.garbeza.eeyes.entity.ImproveEnergyBean;
import com.garbeza.eeyes.entity.PieEntity;
import com.garbeza.eeyes.present.ImproveEnergyEfficiencyPresenter;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.PieBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.okhttplib.OkHttpUtil;

import java.util.List;

/**
 * 能效提升：Constant.efficiencyMonth 月份的负荷、电价分析和电量、电费结构饼图
 */
public class ImproveEnergyEfficiencyFragment extends MvpBaseFragment<ImproveEnergyEfficiencyFragment, ImproveEnergyEfficiencyPresenter> implements MvpView {

    //--------------基本信息-------------------------
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView reportBasicInfoSetIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView reportBasicInfoRootCv;
    //--------------电量、电费结构-------------------------
    @BindView(R.id.tv_e_jiegou)
    TextView tvEJiegou;
    @BindView(R.id.piechart_one)
    PieChart piechartOne;
    @BindView(R.id.tv_p_jiegou)
    TextView tvPJiegou;
    @BindView(R.id.piechart_two)
    PieChart piechartTwo;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    //--------------电价、负荷分析-------------------------
    @BindView(R.id.tv_dfhb)
    TextView tvDfhb;
    @BindView(R.id.tv_dlhb)
    TextView tvDlhb;
    @BindView(R.id.tv_pjdj)
    TextView tvPjdj;
    @BindView(R.id.tv_pjhbdj)
    TextView tvPjhbdj;
    @BindView(R.id.tv_pjfh)
    TextView tvPjfh;
    @BindView(R.id.tv_zdfh)
    TextView tvZdfh;
    @BindView(R.id.tv_fhl)
    TextView tvFhl;
    @BindView(R.id.tv_bottom_content)
    TextView tvBottomContent;
    @BindView(R.id.tv_his_price)
    TextView tvHisPrice;
    //饼图图例：电费、电量
    @BindView(R.id.ll_p_onePie)
    LinearLayout llPOnePie;
    @BindView(R.id.ll_e_twoPie)
    LinearLayout llETwoPie;
    @BindView(R.id.iv_fragment_improve_energy_efficiency_electric_quantity_operation)
    ImageView electricQuantityOperationIv;
    @BindView(R.id.cv_fragment_improve_energy_efficiency_electric_quantity_root)
    CardView electricQuantityRootCv;
    @BindView(R.id.iv_fragment_improve_energy_efficiency_electric_price_operation)
    ImageView electricPriceOperationIv;
    @BindView(R.id.cv_fragment_improve_energy_efficiency_electric_price_root)
    CardView electricPriceRootCv;
    @BindView(R.id.iv_fragment_improve_energy_efficiency_history_operation)
    ImageView historyOperationIv;
    @BindView(R.id.cv_fragment_improve_energy_efficiency_history_root)
    CardView historyRootCv;
    @BindView(R.id.nsv_fragment_improve_energy_efficiency_electric_quantity_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_improve_energy_efficiency_electric_quantity_back_to_top)
    ImageView backToTopIv;
    Unbinder unbinder;

    @Override
    protected ImproveEnergyEfficiencyPresenter createPresenter() {
        return new ImproveEnergyEfficiencyPresenter();
    }

    @Override
    protected ImproveEnergyEfficiencyFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_improve_energy_efficiency;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        piechartOne.setNoDataText("");
        piechartTwo.setNoDataText("");
        reportBasicInfoDeclareTv.setText("\t\t\t\t根据期间您的用电数据进行分析，发现您的企业存在能效提升空间。");
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getImproveEnergyData();
        getPresenter().getpieData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * 能效提升分析结果
     */
    public void upDateImproveEnergyItem(ImproveEnergyBean bean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        reportBasicInfoNameTv.setText(bean.getUserName() == null ? "" : bean.getUserName());
        reportBasicInfoDeclareTv.setText("\t\t\t\t根据" + (bean.getTimeQuantum() == null ? "" : bean.getTimeQuantum()) + "期间您的用电数据进行分析，发现您的企业存在能效提升空间。");
        reportBasicInfoCompanyInfoTv.setText("".concat(bean.getCompany() == null ? "" : bean.getCompany()));
        reportBasicInfoTimeTv.setText("".concat(bean.getTimeQuantum() == null ? "" : bean.getTimeQuantum()));
        // An empty logo id hides the image. Otherwise the logo is loaded from the attachment
        // download endpoint, with the current token and the app header key and value appended as
        // query parameters.
        if (Util.isEmptyBoolean(bean.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            String path = "http://api.energy-monitor.example/monitor-api".concat("/sys/attachment/download/0/")
                    .concat(bean.getCorporateShow()).concat("?token=" + Util.getToken())
                    .concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            // Glide is given the activity, so this image request follows the activity's lifecycle
            // rather than the fragment's.
            Glide.with(getActivity()).load(path).into(reportBasicInfoCompanyIv);//公司logo
        }
        //电费、电量环比
        tvDfhb.setText(getChain(bean.getElecChargeChain()));
        tvDlhb.setText(getChain(bean.getKWhChain()));
        //平均电价及环比
        tvPjdj.setText(Util.getHenggang(bean.getAvgElecPrice()).concat("元/kWh"));
        tvPjhbdj.setText(getChain(bean.getAvgElecPriceChain()));
        //平均负荷、最大负荷、负荷率，后附环比
        tvPjfh.setText(new SpannableStringBuilder(Util.getHenggang(bean.getAvgLoad()).concat("kW  ")).append(getChain(bean.getAvgLoadChain())));
        tvZdfh.setText(new SpannableStringBuilder(Util.getHenggang(bean.getMaxLoad()).concat("kW  ")).append(getChain(bean.getMaxLoadChain())));
        tvFhl.setText(new SpannableStringBuilder(Util.getHenggang(bean.getLoadRate()).concat("%  ")).append(getChain(bean.getLoadRateChain())));
        //历史最低电价
        tvHisPrice.setText(Util.getHenggang(bean.getHistoryLowPrice()).concat("元/kWh"));
        tvBottomContent.setText(bean.getToast() == null ? "" : bean.getToast());
    }

    /**
     * 环比：负数绿色向下，其余红色向上
     */
    private SpannableStringBuilder getChain(String chain) {
        // A value that is empty by Util.isEmptyBoolean, or that equals "-", becomes "-". Anything
        // else gets a percent sign before Util.getUporDownFh styles it; for example, "-3.2"
        // becomes "-3.2%" and "5" becomes "5%". Because the || checks short-circuit, concat runs
        // only when both checks fail.
        return Util.getUporDownFh(Util.isEmptyBoolean(chain) || "-".equals(chain) ? "-" : chain.concat("%"));
    }

    /**
     * 当月电量、电费结构
     */
    public void upDatePieData(ElectricalStatisticsPieEntity bean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        tvEJiegou.setText("电量结构  " + bean.getPowerTotal() + bean.getPowerUnit());
        tvPJiegou.setText("电费结构  " + bean.getMoneyTotal() + bean.getMoneyUnit());
        // 无数据时画灰色整圆
        List<PieEntity> powerData = bean.getPowerData();
        List<PieEntity> moneyData = bean.getMoneyData();
        new PieBarChart(piechartOne, powerData.size() == 0, powerData, new BarChartCallback() {
            @Override
            public void getEntry(Entry e) {
            }
        });
        new PieBarChart(piechartTwo, moneyData.size() == 0, moneyData, new BarChartCallback() {
            @Override
            public void getEntry(Entry e) {
            }
        });
        // Clear the legends first, because updatePieData only appends; without this step each
        // refresh would stack another set of rows.
        llETwoPie.removeAllViews();
        llPOnePie.removeAllViews();
        // As the field comment orders them, llPOnePie holds the charge legend and llETwoPie holds
        // the energy legend.
        updatePieData(llETwoPie, powerData);
        updatePieData(llPOnePie, moneyData);
    }

    /**
     * 饼图图例：色块 + 名称 + 占比
     */
    private void updatePieData(LinearLayout ll, List<PieEntity> data) {
        float total = 0f;
        for (int i = 0; i < data.size(); i++) {
            if (!Util.isEmptyBoolean(data.get(i).getValue()) && !"-".equals(data.get(i).getValue())) {
                total = total + Float.parseFloat(data.get(i).getValue());
            }
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < data.size(); i++) {
            PieEntity entity = data.get(i);
            TextView tv = new TextView(getActivity());
            // mutate() gives this row its own drawable state, so the colour filter does not tint
            // the shared resource that the other rows also use.
            Drawable drawable = getResources().getDrawable(R.drawable.rectangular_bg_shape).mutate();
            // getColor() must return a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException.
            drawable.setColorFilter(Color.parseColor(entity.getColor()), PorterDuff.Mode.SRC_ATOP);
            // Compound drawables need explicit bounds; this sets a 16 by 16 pixel swatch.
            drawable.setBounds(0, 0, 16, 16);
            // When every value is empty or "-", total stays at 0, but each of those rows shows "-"
            // and never reaches getPresent.
            String present = Util.isEmptyBoolean(entity.getValue()) || "-".equals(entity.getValue()) ? "-" : Util.getPresent(Float.parseFloat(entity.getValue()), total);
            tv.setTextSize(10);
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setCompoundDrawablePadding(5);
            tv.setText(entity.getName() + " " + present);
            tv.setLayoutParams(lp);
            ll.addView(tv);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both requests by tag so that a late response does not reach views that unbind
        // clears next. These tags must match the ones used when the requests were sent.
        OkHttpUtil.getDefault("getImproveEnergyData").cancelRequest("getImproveEnergyData");
        OkHttpUtil.getDefault("getpieData").cancelRequest("getpieData");
        unbinder.unbind();
    }

    @OnClick({R.id.iv_layout_efficiency_basic_info_set, R.id.iv_fragment_improve_energy_efficiency_electric_quantity_operation,
            R.id.iv_fragment_improve_energy_efficiency_electric_price_operation, R.id.iv_fragment_improve_energy_efficiency_history_operation,
            R.id.iv_fragment_improve_energy_efficiency_electric_quantity_back_to_top})
    public void onViewClicked(View view) {
        // A new popup is built on every tap, including the back-to-top tap, which never shows it.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_layout_efficiency_basic_info_set:
                // Each operation icon anchors the popup below itself and passes its own card as
                // the view to zoom.
                confirmPopWindow.showAtBottom(reportBasicInfoSetIv);
                confirmPopWindow.setZoomView(reportBasicInfoRootCv);
                break;
            case R.id.iv_fragment_improve_energy_efficiency_electric_quantity_operation:
                confirmPopWindow.showAtBottom(electricQuantityOperationIv);
                confirmPopWindow.setZoomView(electricQuantityRootCv);
                break;
            case R.id.iv_fragment_improve_energy_efficiency_electric_price_operation:
                confirmPopWindow.showAtBottom(electricPriceOperationIv);
                confirmPopWindow.setZoomView(electricPriceRootCv);
                break;
            case R.id.iv_fragment_improve_energy_efficiency_history_operation:
                confirmPopWindow.showAtBottom(historyOperationIv);
                confirmPopWindow.setZoomView(historyRootCv);
                break;
            case R.id.iv_fragment_improve_energy_efficiency_electric_quantity_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }
}
