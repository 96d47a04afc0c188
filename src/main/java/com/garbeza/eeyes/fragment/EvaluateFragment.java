/*
 * Shows an electricity check-up screen: a six-axis radar chart, a progress bar, a score text that
 * counts up, and an advice text, all filled from a HealthElecEntity passed to updateYdpjElecData.
 * initWidget first draws the chart with zero fractions and "-" values. initData shows a progress
 * dialog and asks the presenter for data, and pull-to-refresh asks again without the dialog. The
 * count-up runs on a pool thread that posts one message per step to mHandler, and the handler sets
 * the text on the thread that built the fragment. ButterKnife binds the views in onCreateView and
 * clears them in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.HealthElecEntity;
import com.garbeza.eeyes.present.EvaluatePresenter;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.garbeza.eeyes.widget.XRadarView;
import com.garbeza.eeyes.wxapi.ThreadManager;

/**
 * 用电体检
 */

public class EvaluateFragment extends MvpBaseFragment<EvaluateFragment,EvaluatePresenter> implements MvpView {
    @BindView(R.id.radarchart)
    XRadarView radarchart;
    @BindView(R.id.spb_ydpj)
    ShaderProgressBar spbYdpj;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_fragment_ydpj_score)
    TextView tvFragmentYdpjScore;
    @BindView(R.id.iv_fragment_evaluate_evaluate_operation)
    ImageView evaluateOperationIv;
    @BindView(R.id.cv_fragment_evaluate_evaluate_root)
    CardView evaluateRootCv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_fragment_evaluate_score_operation)
    ImageView scoreOperationIv;
    @BindView(R.id.cv_fragment_evaluate_score_root)
    CardView scoreRootCv;
    @BindView(R.id.sc_detail)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_evaluate_evaluate_back_to_top)
    ImageView backToTopIv;


    /**
     * Set in onCreateView. Unbinding nulls every bound field, which is why mHandler checks its
     * text view for null.
     */
    Unbinder unbinder;



    /**
     * Six metric labels in chart order. The same index order is used for percents, values,
     * newTitles and the arrays built in updateYdpjElecData.
     */
    private String[] titles = {"电压偏差", "功率因数", "负载率", "电网谐波", "三相不平衡", "频率偏差"};
    /**
     * Refilled on each update as a label followed by its raw value. For example, index 2 with a
     * load rate of "85" becomes titles[2] followed by 85.
     */
    private String[] newTitles = new String[6];
    /**
     * Zero fractions shown until data arrives. Later fractions come from getValue, which divides
     * by 100.
     */
    private double[] percents = {0.0, 0.0,0.0, 0.0, 0.0, 0.0};
    /**
     * Placeholder "-" values, the same marker the entity uses for a missing value.
     */
    private CharSequence[] values = {"-", "-", "-", "-", "-", "-"};



    /**
     * msg.arg1 carries the current count-up step. The null check matters because the pool thread
     * can keep posting after onDestroyView has cleared the text view.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler =new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //更新页面
            if (tvFragmentYdpjScore == null) {
                return;
            }
            // With arg1 = 42 the text reads 42 in the large size, followed by 分 in the small size.
            tvFragmentYdpjScore.setText(new SpanUtils()
                    .append(String.valueOf(msg.arg1)).setFontSize(50,true)
                    .append("分").setFontSize(12,true)
                    .create());
        }
    };


    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected EvaluateFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        initScrollView(scrollView,backToTopIv);



        // Placeholder chart, so the view has titles and zero values before the first response.
        radarchart.setTitles(titles);
        radarchart.setPercents(percents);
        radarchart.setValues(values);
        radarchart.setColors(null);
    }

    @Override
    protected void initData() {
        // The dialog shown here is dismissed in updateYdpjElecData, as is the swipe spinner.
        showDialogOnRefreshDataToPresent();
    }



    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getYdpjHealthElecData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips the dialog because the swipe spinner already shows progress.
        onRefreshDataToPresent();
    }


    /**
     * Applies a fetched check-up result. Clearing the dialog and spinner first ends both refresh
     * paths whether or not the score animates.
     */
    public void updateYdpjElecData(HealthElecEntity healthElecEntity) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);

        int score;
        // "-" means there is no score and counts as 0. Any other string goes to parseInt, which
        // throws NumberFormatException for a value such as "85.5".
        if (healthElecEntity.getScore().equals("-")) {
            score = 0;
        } else {
            score = Integer.parseInt(healthElecEntity.getScore());
        }
        // The bar jumps straight to the score; only the text animates.
        spbYdpj.setProgress(score);
        // Only scores of 1 or more animate. A score of 0 or below writes "0" straight to the text.
        if (score >= 1){
            final int progress = score;
            // count the score text up from 1 to the final score
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // For a score of 85, this posts 85 messages 10 ms apart, so the text reaches
                    // 85 after roughly 850 ms.
                    for (int i = 1; i <= progress; i++) {
                        Message msg = new Message();
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and the loop goes on counting.
                            e.printStackTrace();
                        }
                    }
                }
            };
            ThreadManager.getThreadPool().execute(runnable);
        }else {
            tvFragmentYdpjScore.setText(new SpanUtils()
                    .append("0").setFontSize(50,true)
                    .append("分").setFontSize(12,true)
                    .create());
        }





        //获取到系数
        double[] percents_new = {getValue(healthElecEntity.getVoltageS()), getValue(healthElecEntity.getPowerFactorS()), getValue(healthElecEntity.getLoadRateS()),
                getValue(healthElecEntity.getUharmS()), getValue(healthElecEntity.getUblS()), getValue(healthElecEntity.getFreqS())};
        //获取到数据
        CharSequence[] values_new = {healthElecEntity.getVoltageS(), healthElecEntity.getPowerFactorS(), healthElecEntity.getLoadRateS(),
                healthElecEntity.getUharmS(), healthElecEntity.getUblS(), healthElecEntity.getFreqS()};
        //组装新的标题
        newTitles[0] = titles[0].concat(healthElecEntity.getVoltageS());
        // Each title concatenates the label with the raw string, so a missing value shows as the
        // label followed by "-".
        newTitles[1] = titles[1].concat(healthElecEntity.getPowerFactorS());
        newTitles[2] = titles[2].concat(healthElecEntity.getLoadRateS());
        newTitles[3] = titles[3].concat(healthElecEntity.getUharmS());
        newTitles[4] = titles[4].concat(healthElecEntity.getUblS());
        newTitles[5] = titles[5].concat(healthElecEntity.getFreqS());


        //更新页面
        radarchart.setTitles(newTitles);
        // Fractions come from getValue: "85" becomes 0.85 and "-" becomes 0.
        radarchart.setPercents(percents_new);
        radarchart.setValues(values_new);
        radarchart.setColors(null);

        tvAdvice.setText(healthElecEntity.getScoreSugest());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here gives the unbinder that onDestroyView releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定butterKnife
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and detaches the click listeners; calling it twice throws
        // IllegalStateException.
        unbinder.unbind();
    }


    /**
     * Turns a percent string into a chart fraction: "-" gives 0 and "85" gives 0.85. A non-numeric
     * string throws NumberFormatException, and a null string throws NullPointerException at
     * equals.
     */
    public double getValue(String s) {
        if (s.equals("-"))
            return 0;
        return  Double.parseDouble(s) / 100;
    }




    @OnClick({R.id.iv_fragment_evaluate_evaluate_back_to_top, R.id.iv_fragment_evaluate_evaluate_operation,
            R.id.iv_fragment_evaluate_score_operation})
    public void onViewClicked(View view) {
       ConfirmPopWindow pw = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_fragment_evaluate_evaluate_back_to_top:
                // Jumps the scroll view straight to its top.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_fragment_evaluate_evaluate_operation:
                // Opens the popup below the tapped icon and passes it the card that icon belongs
                // to.
                pw.showAtBottom(evaluateOperationIv);
                pw.setZoomView(evaluateRootCv);
                break;
            case R.id.iv_fragment_evaluate_score_operation:
                pw.showAtBottom(scoreOperationIv);
                pw.setZoomView(scoreRootCv);
                break;
            default:
                break;
        }
    }
}
