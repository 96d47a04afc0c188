/*
 * Fetches one demand-response report and renders it: header text, a company logo loaded through
 * Glide, summary figures, two combined charts, a colour-coded summary sentence and a list of
 * time/result rows. initData shows a progress dialog and calls onRefreshDataToPresent, which asks
 * the presenter for the report whose id comes from Constant.getReportId(). A swipe gesture calls
 * onRefresh, which repeats the request without the dialog. updateData takes the fetched report,
 * stops both loading indicators and fills every view. ButterKnife binds the view fields in
 * onCreateView and clears them in onDestroyView, so they are usable only between those two calls.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.ReportXqcxybgFhsbczjlAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ReportXqcxyAdaoterBean;
import com.garbeza.eeyes.entity.ReportXqcxybgBean;
import com.garbeza.eeyes.present.ReportXuqiucexiangyingChildPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.CombinedBarChartReportXuqcxybgDeail;
import com.garbeza.eeyes.widget.CombinedBarChartXqcxy;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ReportXuqiucexiangyingFragment extends MvpBaseFragment<ReportXuqiucexiangyingFragment, ReportXuqiucexiangyingChildPresenter> implements MvpView {


    /**
     * Pulling this layout calls onRefresh; updateData turns its spinner off again.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;


    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView tvLayoutEfficiencyBasicInfoDeclare;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView ivLayoutEfficiencyBasicInfoCompany;
    @BindView(R.id.tv_layout_efficiency_basic_info_time_h)
    TextView tvLayoutEfficiencyBasicInfoTimeH;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView tvLayoutEfficiencyBasicInfoCompanyInfo;


    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_green)
    TextView tvGreen;


    @BindView(R.id.combinechart_one)
    CombinedChart combinedOne;
    @BindView(R.id.barchart_two)
    CombinedChart baechartTwo;


    @BindView(R.id.tv_bottom)
    TextView tvBottom;


    /**
     * The row list is kept for the fragment's life; updateData clears it, refills it and hands it
     * to this adapter on every load.
     */
    private ReportXqcxybgFhsbczjlAdapter mAdapterTwo;
    private List<ReportXqcxyAdaoterBean> mDatasTwo;


    @BindView(R.id.rv_fhsbczjl)
    RecyclerView rvFhsbczjl;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_yl_one)
    TextView tvYlOne;
    @BindView(R.id.tv_yl_two)
    TextView tvYlTwo;
    @BindView(R.id.tv_yl_three)
    TextView tvYlThree;
    @BindView(R.id.tv_yl_four)
    TextView tvYlFour;
    @BindView(R.id.tv_yl_five)
    TextView tvYlFive;
    @BindView(R.id.tv_yl_six)
    TextView tvYlSix;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView tvLayoutEfficiencyBasicInfoName;
    @BindView(R.id.tv_layout_efficiency_basic_info_result_h)
    TextView tvLayoutEfficiencyBasicInfoResultH;
    @BindView(R.id.tv_layout_efficiency_basic_info_result)
    AutoSplitTextView tvLayoutEfficiencyBasicInfoResult;
    @BindView(R.id.tv_fhjl)
    TextView tvFhjl;

    @Override
    protected ReportXuqiucexiangyingChildPresenter createPresenter() {
        return new ReportXuqiucexiangyingChildPresenter();
    }

    @Override
    protected ReportXuqiucexiangyingFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_xuqiucexiangying_child;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {

        initSwipe(swipeRefresh);

        tvLayoutEfficiencyBasicInfoResultH.setVisibility(View.VISIBLE);
        tvLayoutEfficiencyBasicInfoResult.setVisibility(View.VISIBLE);


        mAdapterTwo = new ReportXqcxybgFhsbczjlAdapter(this, mDatasTwo);


        // updateData calls clear() on this list without a null check, so it must exist before the
        // first report arrives.
        if (mDatasTwo == null) {
            mDatasTwo = new ArrayList<>();
        }

        // Vertical scrolling is turned off, so this list never scrolls vertically by itself.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvFhsbczjl.setLayoutManager(mLayoutManager);


        // An empty no-data text keeps both charts blank until updateData fills them.
        combinedOne.setNoDataText("");
        baechartTwo.setNoDataText("");

        rvFhsbczjl.setAdapter(mAdapterTwo);
    }

    @Override
    protected void initData() {

        showDialogOnRefreshDataToPresent();

    }

    /**
     * The first load and the swipe refresh share this request; only the first load also shows a
     * progress dialog.
     */
    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getXqcxybg(Constant.getReportId());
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
     * Needs a non-null report whose getRespResultList(), getEndResult() and getRespRatioLine() are
     * also non-null. Only the user name, company name, time and summing texts fall back to "" when
     * null. Both indicators are stopped before any view is filled.
     */
    public void updateData(ReportXqcxybgBean getData) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);

        mAdapterTwo.setNewData(null);


        tvLayoutEfficiencyBasicInfoName.setText(getData.getUserName() == null ? "" : getData.getUserName());
        tvLayoutEfficiencyBasicInfoDeclare.setText("\t\t\t\t为方便您了解贵司本次的需求响应情况，现将基于“能眼”系统分析得出的“需求响应报告”呈现于您！");
        tvLayoutEfficiencyBasicInfoCompanyInfo.setText("".concat(getData.getCompanyName() == null ? "" : getData.getCompanyName()));
        tvLayoutEfficiencyBasicInfoTimeH.setText("响应时期: ".concat(getData.getStatisticalTime() == null ? "" : getData.getStatisticalTime()));
        tvLayoutEfficiencyBasicInfoResult.setText(getData.getBasicSumming() == null ? "" : getData.getBasicSumming());


        // When Util.isEmptyBoolean rejects the attachment id, the logo is hidden. Otherwise the
        // image URL is built from that id, followed by the user token and the MyApp header key and
        // value as query parameters.
        if (Util.isEmptyBoolean(getData.getCorporateShow())) {

            ivLayoutEfficiencyBasicInfoCompany.setVisibility(View.GONE);

        } else {

            ivLayoutEfficiencyBasicInfoCompany.setVisibility(View.VISIBLE);


            String url = "https://api.service.example/api".concat("/sys/attachment/download/0/").concat(getData.getCorporateShow()).concat("?token=" + Util.getToken()).concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(url).into(ivLayoutEfficiencyBasicInfoCompany);
        }


        // Puts a newline between entries but none after the last. For example ["10:00","11:00"]
        // becomes "10:00\n11:00", and an empty list leaves the text empty.
        StringBuilder sbr = new StringBuilder();
        if (getData.getRespResultList().getTimeList().size() != 0) {
            for (int i = 0; i < getData.getRespResultList().getTimeList().size(); i++) {
                if (i == getData.getRespResultList().getTimeList().size() - 1) {
                    sbr.append(getData.getRespResultList().getTimeList().get(i));
                } else {
                    sbr.append(getData.getRespResultList().getTimeList().get(i));
                    sbr.append("\n");
                }
            }
        }


        tvYlOne.setText(sbr);

        tvYlTwo.setText(getData.getGridResp());
        tvYlThree.setText(getData.getRealP());
        tvYlFour.setText(getData.getRespRatioDaily());
        tvYlFive.setText(getData.getEndResult().getServiceNum());
        tvYlSix.setText(getData.getEndResult().getGetMoney());


        // concat is called on these end-result strings, so they must be non-null; the kW and 元
        // unit suffixes are added only here.
        tvYellow.setText(getData.getEndResult().getActualLoad().concat("kW"));
        tvRed.setText(getData.getEndResult().getGetMoney().concat("元"));
        tvGreen.setText(getData.getEndResult().getServiceNum());



        // The service number is passed through Util.getPresentbf before it is shown; the average
        // load is shown as received.
        tvFhjl.setText("本次响应实际平均负荷：".concat(getData.getAvgRealP()).concat("kW,    ").concat("本次响应服务系数：").concat(Util.getPresentbf(getData.getEndResult().getServiceNum())));










        // The helper draws into the chart passed to it, and the instance itself is not kept.
        new CombinedBarChartXqcxy(combinedOne, getData,
                new CombinedBarChartXqcxy.CombinedBarCallback() {
            @Override
            public void getEntry(Entry e) {
                e.getX();
            }
        });


        // The three reference values go in the order V120, V100, V80, followed by the report's two
        // time lists.
        new CombinedBarChartReportXuqcxybgDeail(baechartTwo, getData.getRespDate()
                , new float[]{getData.getRespRatioLine().getV120(), getData.getRespRatioLine().getV100(), getData.getRespRatioLine().getV80()}
                , getData.getTimeList(), getData.getRespTimeList(), new CombinedBarChartReportXuqcxybgDeail.CombinedBarCallback() {
            @Override
            public void getEntry(Entry e) {
                e.getX();
            }
        });




        // Each setForegroundColor call colours only the piece appended just before it, so money,
        // load and service coefficient each get their own colour while the connecting text keeps
        // the default.
        SpannableStringBuilder builder = new SpanUtils()
                .append("     本次参与电力需求响应共获取收益 ")
                .append(getData.getEndResult().getGetMoney().concat("元")).setForegroundColor(Color.parseColor("#FF6F6F"))
                .append("，实际响应负荷为").append(getData.getEndResult().getActualLoad().concat("kW")).setForegroundColor(Color.parseColor("#35C2CB")).append("，服务费系数为").append(getData.getEndResult().getServiceNum()).setForegroundColor(Color.parseColor("#FFC851"))
                .append("。")
                .create();


        tvBottom.setText(builder);


        // Row j pairs time j with result j, so the result list must be at least as long as the
        // time list. Otherwise get(j) throws IndexOutOfBoundsException.
        mDatasTwo.clear();
        if (!getData.getRespResultList().equals("")) {


            for (int j = 0; j < getData.getRespResultList().getTimeList().size(); j++) {
                ReportXqcxyAdaoterBean one2 = new ReportXqcxyAdaoterBean(getData.getRespResultList().getTimeList().get(j), getData.getRespResultList().getResultList().get(j));
                mDatasTwo.add(one2);
            }
        }
        mAdapterTwo.setNewData(mDatasTwo);

    }


    /**
     * super inflates the layout first, and only then can ButterKnife bind the fields into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * After unbind the view fields are null, so updateData must not run once the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
