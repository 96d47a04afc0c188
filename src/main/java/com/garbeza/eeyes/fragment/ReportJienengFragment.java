/*
 * Shows an energy-saving proposal report for the report id held in Constant. initData opens a
 * progress dialog and asks ReportJienengChildPresenter for the data. updateData then fills the
 * header, two summary paragraphs, two badges, and a RecyclerView of monitoring points. The point
 * list gets an extra total row at the end, and tapping any row except the last opens
 * ReportJienengItemFassActivity for that point. Views are bound by ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.ReportJienengItemFassActivity;
import com.garbeza.eeyes.adapter.ReportJnkjdnzlfxbgChildAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.JieNengReportBean;
import com.garbeza.eeyes.present.ReportJienengChildPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportJienengFragment extends MvpBaseFragment<ReportJienengFragment, ReportJienengChildPresenter> implements MvpView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView tvLayoutEfficiencyBasicInfoName;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView tvLayoutEfficiencyBasicInfoDeclare;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView ivLayoutEfficiencyBasicInfoCompany;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView tvLayoutEfficiencyBasicInfoCompanyInfo;
    @BindView(R.id.tv_layout_efficiency_basic_info_time_h)
    TextView tvLayoutEfficiencyBasicInfoTimeH;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_jbyl)
    TextView tvJbyl;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.tv_gzyl)
    TextView tvGzyl;
    @BindView(R.id.iv_byq)
    ImageView ivByq;
    @BindView(R.id.rv_fass)
    RecyclerView rvFass;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Rows shown by mAdapter. After updateData this is the bean's own point list with the total
     * row appended, not a copy.
     */
    private List<JieNengReportBean.PointerListBean> mDatas;
    private ReportJnkjdnzlfxbgChildAdapter mAdapter;

    @Override
    protected ReportJienengChildPresenter createPresenter() {
        return new ReportJienengChildPresenter();
    }

    @Override
    protected ReportJienengFragment createView() {
        return this;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);

        // Keeps a list left from an earlier view instead of replacing it, so the new adapter
        // starts with the rows already loaded.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        mAdapter = new ReportJnkjdnzlfxbgChildAdapter(mDatas);
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        rvFass.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFass.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last row is the total row that updateData appends, so taps on it are
                // ignored. With three points the adapter holds four rows, and only positions 0 to
                // 2 open the detail screen.
                if (position != adapter.getItemCount() - 1) {
                    String id = ((JieNengReportBean.PointerListBean) adapter.getData().get(position)).getId();
                    Intent intent = new Intent(getActivity(), ReportJienengItemFassActivity.class);
                    // The detail screen gets the tapped point's id together with the current
                    // report id from Constant.
                    intent.putExtra("id", id);
                    intent.putExtra("reportId", Constant.getReportId());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog. updateData is the method that dismisses it
        // again.
        showDialogOnRefreshDataToPresent();
    }


    /**
     * 每次刷新调用这个接口
     */
    @Override
    public void onRefreshDataToPresent() {
        // Every load asks the presenter for the report whose id comes from Constant.getReportId().
        // The entry points below differ only in whether a progress dialog is shown first.
        getPresenter().getjieneng(Constant.getReportId());
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Reloads without the progress dialog.
        onRefreshDataToPresent();
    }

    /**
     * Clears both loading indicators first, then fills every view from bean. Because it touches
     * views directly, it must be called on the UI thread while the views are bound.
     */
    public void updateData(JieNengReportBean bean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);

        // A null user name or company name becomes an empty string. The duration line always
        // carries its label, even when the time is null.
        tvLayoutEfficiencyBasicInfoName.setText(bean.getUserName() == null ? "" : bean.getUserName());
        tvLayoutEfficiencyBasicInfoDeclare.setText("\t\t\t\t能眼-企业能源综合服务云平台对贵司的各项电能数据进行了采集和整理，并结合贵公司用能情况，特为贵公司定制节电综合治理装置方案，以供参考。");
        tvLayoutEfficiencyBasicInfoCompanyInfo.setText("".concat(bean.getCompanyName() == null ? "" : bean.getCompanyName()));
        tvLayoutEfficiencyBasicInfoTimeH.setText("统计时长: ".concat(bean.getStatisticalTime() == null ? "" : bean.getStatisticalTime()));

        // If Util.isEmptyBoolean reports the corporate value as empty, the logo is hidden.
        // Otherwise Glide loads it from a download address built from that value, the current
        // token, and the MyApp.HEARDKEY and HEARDVALUE pair.
        if (Util.isEmptyBoolean(bean.getCorporateShow())) {
            ivLayoutEfficiencyBasicInfoCompany.setVisibility(View.GONE);
        } else {
            ivLayoutEfficiencyBasicInfoCompany.setVisibility(View.VISIBLE);
            //加载照片
            String url = "https://api.energycloud.example/cloud-api".concat("/sys/attachment/download/0/").concat(bean.getCorporateShow()).concat("?token=" + Util.getToken()).concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(url).into(ivLayoutEfficiencyBasicInfoCompany);
        }

        // Summary sentence: the expected saving rate gets a percent sign appended, and the yearly
        // saving is inserted as given, followed by the 万元 unit text.
        tvZj.setText(
                new SpanUtils()
                        .append("贵公司在选用节电综合治理装置方案之后，有望实现节电率 ")
                        .append(bean.getSummary().getSaveEleRate().concat("%"))
                        .setForegroundColor(Color.parseColor("#FFC400"))
                        .append("，在全厂区配电系统用电负载达到平均节电率的基础上，贵公司每年节省电费预计可达到")
                        .append(bean.getSummary().getSaveYearMoney())
                        .setForegroundColor(Color.parseColor("#FC605F"))
                        .append("万元，经济效益可观。")
                        .create());


        // Joins the point names with "、" and no trailing separator. For the names A, B, C the
        // result is "A、B、C". An empty list leaves pointList as an empty string.
        String pointList = "";
        if (bean.getPointerList().size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bean.getPointerList().size(); i++) {
                if (i == bean.getPointerList().size() - 1) {
                    builder.append(bean.getPointerList().get(i).getName());
                } else {
                    builder.append(bean.getPointerList().get(i).getName());
                    builder.append("、");
                }
            }
            pointList = builder.toString();
        }
        // Second paragraph: point count, the joined point names, their yearly cost, the yearly
        // saving rate with a percent sign, and the yearly saving amount, in that order.
        tvJbyl.setText(
                new SpanUtils()
                        .append("现阶段贵公司共部署")
                        .append(bean.getPowerData().getPointNum())
                        .setForegroundColor(Color.parseColor("#6ECFD6"))
                        .append("个监测点，其中")
                        .append(pointList)
                        .setForegroundColor(Color.parseColor("#6ECFD6"))
                        .append("监测点（年电费合计约")
                        .append(bean.getPowerData().getYearMoney())
                        .setForegroundColor(Color.parseColor("#6ECFD6"))
                        .append("万元）有节能空间，如贵公司选用节电综合治理装置方案，有望为上述监测点用电负载实现年节电率 ")
                        .append(bean.getPowerData().getYearPowerSavingRate().concat("%"))
                        .setForegroundColor(Color.parseColor("#E40114"))
                        .append("，即每年因采取本方案能够节省电费")
                        .append(bean.getPowerData().getYearSaveMoney())
                        .setForegroundColor(Color.parseColor("#E40114"))
                        .append("万元左右.")
                        .create());
        // The two badges repeat the rate with "%" and the saving with "万", each paired with its
        // label through Util.getBgTwoColor.
        tvYellow.setText(Util.getBgTwoColor(bean.getPowerData().getYearPowerSavingRate().concat("%"), "节电率"));
        tvRed.setText(Util.getBgTwoColor(bean.getPowerData().getYearSaveMoney().concat("万"), "节省电费"));

        if (bean.getPointerList() != null && bean.getPointerList().size() != 0) {
            JieNengReportBean.PointerListSumBean pointerListSum = bean.getPointerListSum();
            // The total row is built from getPointerListSum under the name "总计". Only its saving
            // rate gets a percent sign, matching how the rate is shown elsewhere.
            JieNengReportBean.PointerListBean pointerListBean = new JieNengReportBean.PointerListBean("总计", pointerListSum.getKva(), pointerListSum.getLoadRate(), pointerListSum.getAvgPrice(), pointerListSum.getYearMoney(), pointerListSum.getYearPowerSavingRate().concat("%"), pointerListSum.getYearSaveMoney());

            // Assigning the bean's list means the total row is added to that list itself. The list
            // created in initWidget is dropped at this point.
            mDatas = bean.getPointerList();
            mDatas.add(pointerListBean);
        } else {
            mDatas = new ArrayList<>();
        }
        // Replaces the adapter data on every refresh. When the bean has no points, the list is
        // emptied.
        mAdapter.setNewData(mDatas);
    }

    @Override
    protected int initLayoutId() {
        // Layout that must contain every id bound by the @BindView fields above.
        return R.layout.fragment_jieneng_child;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass inflates the view. Binding it here fills the @BindView fields, and the
        // returned Unbinder is kept for onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Calling unbind a second time on the same
        // Unbinder throws.
        unbinder.unbind();
    }
}
