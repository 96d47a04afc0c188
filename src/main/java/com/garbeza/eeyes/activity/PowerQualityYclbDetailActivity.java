/*
 * Shows one power-quality event in detail: the record id arrives as the "id" extra, every load or
 * refresh asks the presenter for it, and the result comes back through upDateDetailUi. That call
 * closes the progress and refresh indicators, fills two one-row tables and draws a voltage chart
 * and a current chart from the event's sampled waveform. Tapping either chart reads the same
 * sample index from all series, updates the time, voltage and current readouts, and highlights
 * that index on the other chart so both stay aligned.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.TyfxDetailBean;
import com.garbeza.eeyes.present.PowerQualityYclbDetailPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.DashedLineView;
import com.garbeza.eeyes.widget.NewLineYcsjChartUtil;
import com.garbeza.eeyes.widget.TableLinearlayoutView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：电能质量异常录播详情界面
 */

public class PowerQualityYclbDetailActivity extends MvpBaseActivity<PowerQualityYclbDetailActivity,PowerQualityYclbDetailPresenter> implements MvpView {

    @BindView(R.id.cv_fragment_power_quality_ycsj_detail_root)
    CardView rootCv;
    @BindView(R.id.iv_fragment_power_ycfx_detail_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.tllv_jcd)
    TableLinearlayoutView tllvJcd;
    @BindView(R.id.sc_detail)
    NestedScrollView scrollView;
    @BindView(R.id.tllv_sjfx)
    TableLinearlayoutView tllvSjfx;
    @BindView(R.id.linechart_u)
    LineChart linechartU;

    @BindView(R.id.dashed_one)
    DashedLineView dashedOne;
    @BindView(R.id.linechart_i)
    LineChart linechartI;
    @BindView(R.id.dashed_two)
    DashedLineView dashedTwo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.mtv_faultTime)
    TextView mtvFaultTime;
    @BindView(R.id.tv_u)
    TextView tvU;
    @BindView(R.id.tv_i)
    TextView tvI;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;

    /**
     * Record id taken from the intent extras in initWidget; it stays empty until then and is sent
     * unchanged with every detail request.
     */
    private String id="";

    /**
     * Created on the first result in updateTable and reused by later refreshes, so each chart
     * keeps a single helper.
     */
    private NewLineYcsjChartUtil linechartUutil;
    private NewLineYcsjChartUtil linechartIutil;

    //三相电压
    private List<String> phaseVoltageA;
    private List<String> phaseVoltageB;
    private List<String> phaseVoltageC;
    //三相电流
    private List<String> phaseCurrentA;
    private List<String> phaseCurrentB;
    private List<String> phaseCurrentC;
    //两相电压
    private List<String> twoCtVoltageAB;
    private List<String> twoCtVoltageCB;
    //两相电流
    private List<String> twoCtCurrentA;
    private List<String> twoCtCurrentC;
    private ConfirmPopWindow popWindow;

    @Override
    protected PowerQualityYclbDetailPresenter createPresenter() {
        return new PowerQualityYclbDetailPresenter();
    }

    @Override
    protected PowerQualityYclbDetailActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_power_quality_yclb_detail;
    }

    @Override
    protected void initWidget() {
        // Expects the launching intent to carry extras; the list screen puts the tapped row's id
        // under "id".
        Bundle bundle=getIntent().getExtras();
        id=bundle.getString("id");
        initSwipe(swipeRefresh);
        initDetail();
    }

    /**
     * 初始化详情UI
     */
    private void initDetail() {
        // An empty no-data text keeps the charts blank, rather than showing a placeholder message,
        // until the first result is drawn.
        linechartU.setNoDataText("");
        linechartI.setNoDataText("");
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Each load path ends here: the initial load through showDialogOnRefreshDataToPresent and
        // swipe refreshes through onRefresh.
        getPresenter().getPowerYcsjDetail(id);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // Only the first load shows the modal progress dialog; swipe refreshes rely on the
        // SwipeRefreshLayout indicator instead.
        showProgressDialog();
        onRefreshDataToPresent();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }


    /**刷新表格UI
     * @param detailEntity
     */
    private void updateTable(TyfxDetailBean detailEntity) {

        /**基本信息数据*/
        String[][] content = new String[1][6];
        //第一项终端
        content[0][0] = detailEntity.getDetail().getName();
        //第二项扰动名称
        content[0][1] = detailEntity.getDetail().getType();
        //第三项发生时间
        content[0][2] = detailEntity.getDetail().getFaultTime();
        //第四项波形类型
        content[0][3] = detailEntity.getDetail().getType();
        //第五项特征源头位置
        content[0][4] = detailEntity.getDetail().getPositions();
        //第六项扰动描述
        content[0][5] = detailEntity.getAnalyze().getDicription();

        // Both tables take a row count plus a content matrix; the six cells here must stay in the
        // column order set by the table view, and the second and fourth cells both come from
        // getType.
        tllvJcd.setTableData(1, content);

        String[][] content_2 = new String[1][2];

        /**事件分析数据*/
        //第一项影响分析
        content_2[0][0] = detailEntity.getAnalyze().getAffact();
        //第二项处理建议
        content_2[0][1] = detailEntity.getAnalyze().getSolve();

        tllvSjfx.setTableData(1, content_2);

        // Lazy creation keeps one helper per chart, so a refresh redraws the existing charts
        // instead of attaching new helpers.
        if (linechartUutil == null) {
            linechartUutil = new NewLineYcsjChartUtil(linechartU,PowerQualityYclbDetailActivity.this);
        }
        if (linechartIutil == null) {
            linechartIutil = new NewLineYcsjChartUtil(linechartI,PowerQualityYclbDetailActivity.this);
        }

        // Runs after the helpers exist, because getLineData calls showlineChart on both of them.
        getLineData(detailEntity);

    }

    /**
     * 更新UI
     *
     * @param entity 扰动详情实体
     */
    public void upDateDetailUi(TyfxDetailBean entity) {

        // Both indicators are closed before drawing, whichever of the two load paths started the
        // request.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        updateTable(entity);


    }

    /**
     * 动态加载数据集合
     *
     * @param detailEntity 录波详情实体
     */
    private void getLineData(TyfxDetailBean detailEntity) {

        // Column 0 of the U0 rows becomes the x labels. Every series is then read by the same row
        // index, so each series needs at least as many rows as U0 or a tap past its end fails on
        // get(position).
        final String[] xData=getXtimeData(detailEntity.getWaveData().getU0());

        /**
         * 是否是两相
         */
        if (detailEntity.getCtnum().equals("2")) {

            twoCtVoltageAB=getNewData(detailEntity.getWaveData().getU0());
            twoCtVoltageCB=getNewData(detailEntity.getWaveData().getU1());

            twoCtCurrentA=getNewData(detailEntity.getWaveData().getU3());
            twoCtCurrentC=getNewData(detailEntity.getWaveData().getU5());

            //S电压数据
            linechartUutil.showlineChart(xData,
                    new int[]{R.color.two_xiang_ab_color, R.color.two_xiang_cb_color},
                    new NewLineYcsjChartUtil.NewLineChartCallback(){

                @Override
                public void getEntry(Entry e) {
                    // The entry's x value is the row index, so a tap at x = 3.0 gives position 3.
                    // That index reads xData[3] and element 3 of every series list.
                    int position = (int) e.getX();
                    try {
                        // A time value that fails to parse only skips the time label; the catch
                        // lets the voltage and current readouts below still update.
                        mtvFaultTime.setText(DateUtil.getInstance().getWeisecond(xData[position]));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    // The callbacks read the activity fields when the tap happens, not when they
                    // were created, so after a refresh they use the newest lists.
                    tvU.setText(Util.getTwoGuzhangColor("U (V): ","AB相 ", Util.formateDateThree(twoCtVoltageAB.get(position))
                            ," CB相 ", Util.formateDateThree(twoCtVoltageCB.get(position))));

                    // Highlights the same index on the current chart so its marker lines up with
                    // the tapped voltage point.
                    linechartI.highlightValue(new Highlight(position, 0, 0));
                    tvI.setText(Util.getTwoCbGuzhangColor("I (A): ","A相 ", Util.formateDateThree(twoCtCurrentA.get(position))," C相 ", Util.formateDateThree(twoCtCurrentC.get(position))));

                }
            },0.0F,0.0F,0.0F,new List[]{twoCtVoltageAB, twoCtVoltageCB});
            //S电流数据
            linechartIutil.showlineChart(xData,
                    new int[]{R.color.textview_yellow, R.color.textview_red},
                    new NewLineYcsjChartUtil.NewLineChartCallback(){

                        @Override
                        public void getEntry(Entry e) {
                            int position = (int) e.getX();
                            try {
                                mtvFaultTime.setText(DateUtil.getInstance().getWeisecond(xData[position]));
                            } catch (NumberFormatException e1) {
                                e1.printStackTrace();
                            }

                            tvI.setText(Util.getTwoCbGuzhangColor("I (A): ","A相 ", Util.formateDateThree(twoCtCurrentA.get(position))," C相 ", Util.formateDateThree(twoCtCurrentC.get(position))));

                            // Mirrors the voltage callback, with the roles of the two charts and
                            // readouts swapped.
                            linechartU.highlightValue(new Highlight(position, 0, 0));
                            tvU.setText(Util.getTwoGuzhangColor("U (V): ","AB相 ", Util.formateDateThree(twoCtVoltageAB.get(position))
                                    ," CB相 ", Util.formateDateThree(twoCtVoltageCB.get(position))));

                        }
                    },0.0F,0.0F,0.0F,twoCtCurrentA,twoCtCurrentC);
        } else {
            phaseVoltageA=getNewData(detailEntity.getWaveData().getU0());
            phaseVoltageB=getNewData(detailEntity.getWaveData().getU1());
            phaseVoltageC=getNewData(detailEntity.getWaveData().getU2());

            phaseCurrentA=getNewData(detailEntity.getWaveData().getU3());
            phaseCurrentB=getNewData(detailEntity.getWaveData().getU4());
            phaseCurrentC=getNewData(detailEntity.getWaveData().getU5());
            //S电压数据
            linechartUutil.showlineChart(xData,
                    new int[]{R.color.textview_yellow,R.color.textview_green,R.color.textview_red},
                    new NewLineYcsjChartUtil.NewLineChartCallback(){

                @Override
                public void getEntry(Entry e) {
                    int position = (int) e.getX();
                    try {
                        mtvFaultTime.setText(DateUtil.getInstance().getWeisecond(xData[position]));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }

                    tvU.setText(Util.getThreeGuzhangColor("U (V): ",Util.formateDateThree(phaseVoltageA.get(position)),
                            Util.formateDateThree(phaseVoltageB.get(position)), Util.formateDateThree(phaseVoltageC.get(position))));

                        // Both readouts are rewritten on every tap, so the voltage and current
                        // text always describes one sample.
                        linechartI.highlightValue(new Highlight(position, 0, 0));
                        tvI.setText(Util.getThreeGuzhangColor("I (A): ",Util.formateDateThree(phaseCurrentA.get(position)),
                                Util.formateDateThree(phaseCurrentB.get(position)), Util.formateDateThree(phaseCurrentC.get(position))));

                    }
            },0.0F,0.0F,0.0F,new List[]{phaseVoltageA, phaseVoltageB,phaseVoltageC});
            //S电流数据
            linechartIutil.showlineChart(xData,
                    new int[]{R.color.textview_yellow,R.color.textview_green,R.color.textview_red},
                    new NewLineYcsjChartUtil.NewLineChartCallback(){

                        @Override
                        public void getEntry(Entry e) {
                            int position = (int) e.getX();
                            try {
                                mtvFaultTime.setText(DateUtil.getInstance().getWeisecond(xData[position]));
                            } catch (NumberFormatException e1) {
                                e1.printStackTrace();
                            }

                                tvI.setText(Util.getThreeGuzhangColor("I (A): ",Util.formateDateThree(phaseCurrentA.get(position)),
                                        Util.formateDateThree(phaseCurrentB.get(position)), Util.formateDateThree(phaseCurrentC.get(position))));


                                linechartU.highlightValue(new Highlight(position, 0, 0));

                                tvU.setText(Util.getThreeGuzhangColor("U (V): ",Util.formateDateThree(phaseVoltageA.get(position)),
                    Util.formateDateThree(phaseVoltageB.get(position)), Util.formateDateThree(phaseVoltageC.get(position))));

                            }
                    },0.0F,0.0F,0.0F,phaseCurrentA,phaseCurrentB,phaseCurrentC);
        }

    }


    //获取电压或电流
    private List<String> getNewData(String[][] string){

        // Keeps column 1 of each row in order. For example, rows {{"t0","1.2"},{"t1","1.3"}} give
        // ["1.2","1.3"]. Each row needs at least two elements, and an empty array gives an empty
        // list.
        List<String> newList = new ArrayList<>();

        for (int i = 0; i < string.length; i++) {
            String singleData = string[i][1];
            newList.add(singleData);
        }

        return newList;

    }

    //获取X轴数据集合
    private String[] getXtimeData(String[][] string) {

        // Mirrors getNewData but keeps column 0, so the labels and the values share indexes. For
        // the rows above it gives ["t0","t1"].
        String[] times=new String[string.length];
        for (int i = 0; i < string.length; i++) {
            String singleData = string[i][0];
            times[i] = singleData;

        }
        return times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-button click through
        // PowerQualityYclbDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }
}
