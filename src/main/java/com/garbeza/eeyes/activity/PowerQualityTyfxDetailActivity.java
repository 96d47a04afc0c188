/*
 * Shows the power quality detail for one month: it takes the month from the launching intent, asks
 * the presenter for that month's data, and fills the screen when upDateOpenDetailUi receives the
 * result. The first load shows a progress dialog, while a swipe-to-refresh sends the same request
 * without one. The update writes the header texts and the suggestions, sets the score bar, and
 * counts the score text up through a worker thread and mHandler. It then rebuilds the item list
 * that the adapter shows.
 */
package com.garbeza.eeyes.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.TyfxDnzlAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.TyfxDnzlEntity;
import com.garbeza.eeyes.entity.TyfxOpenDetailBean;
import com.garbeza.eeyes.present.PowerQualityTyfxDetailPresenter;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.garbeza.eeyes.wxapi.ThreadManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PowerQualityTyfxDetailActivity extends MvpBaseActivity<PowerQualityTyfxDetailActivity, PowerQualityTyfxDetailPresenter> implements MvpView {

    @BindView(R.id.tv_fragment_tyfx_name)
    TextView tyfxNameTv;
    @BindView(R.id.tv_fragment_tyfx_date)
    TextView tyfxDateTv;
    @BindView(R.id.tv_fragment_tyfx_items)
    TextView tyfxItemsTv;
    @BindView(R.id.spb_fragment_tyfx_score)
    ShaderProgressBar tyfxScoreSpb;
    @BindView(R.id.tv_fragment_tyfx_score)
    TextView tyfxScoreTv;
    @BindView(R.id.rv_fragment_tyfx_items)
    RecyclerView tyfxItemsRv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_tjjycontent)
    TextView tvTjjycontent;
    /**
     * The adapter is built on this list, and each update clears and refills the same list
     * instance.
     */
    private List<TyfxDnzlEntity> tyfxDnzlEntityList = new ArrayList<>();
    private TyfxDnzlAdapter tyfxDnzlAdapter;
    /**
     * The month from the launching intent, sent unchanged with every request made by this screen.
     */
    private String statMonth;
    @Override
    protected PowerQualityTyfxDetailPresenter createPresenter() {
        return new PowerQualityTyfxDetailPresenter();
    }

    @Override
    protected void initWidget() {
       initSwipe(swiperefresh);
        // This needs the launching intent to carry extras, otherwise getExtras() is null and this
        // line throws.
        statMonth = getIntent().getExtras().getString("statMonth");
        tyfxDnzlAdapter = new TyfxDnzlAdapter(tyfxDnzlEntityList);
        // The RecyclerView's own vertical scrolling is turned off, so the items do not scroll
        // inside it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tyfxItemsRv.setLayoutManager(layoutManager);
        tyfxItemsRv.setAdapter(tyfxDnzlAdapter);
        tyfxDnzlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a row's operation icon opens a ConfirmPopWindow anchored to that
                    // icon and hands it the row's root card view. Clicks on any other child view
                    // are ignored.
                    case R.id.iv_item_tyfx_dnzl_operation:
                        ConfirmPopWindow popWindow = new ConfirmPopWindow(PowerQualityTyfxDetailActivity.this);
                        popWindow.showAtBottom(tyfxDnzlAdapter.getViewByPosition(tyfxItemsRv, position, R.id.iv_item_tyfx_dnzl_operation));
                        popWindow.setZoomView( tyfxDnzlAdapter.getViewByPosition(tyfxItemsRv, position, R.id.cv_item_tyfx_dnzl_root));
                        break;
                    default:
                        break;

                }
            }
        });

    }

    @Override
    protected void initData() {
        // The first load goes through the dialog path, so a progress dialog covers the screen
        // until the result arrives.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getOpenTyfx(statMonth);
    }


    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }

    /**
     * Both loading indicators are cleared before the null check, so a null result still ends the
     * dialog or the swipe spinner, whichever one started.
     */
    public void upDateOpenDetailUi(TyfxOpenDetailBean bean) {
        dismissProgressDialog();
        swiperefresh.setRefreshing(false);

        if (bean == null)
            return;
        tyfxNameTv.setText(bean.getWorkshopName());
        tyfxDateTv.setText(bean.getDatetimepickerEndMonth());
        tyfxItemsTv.setText("电压质量、频率质量、功率因数、谐波、三相不平衡");

        // Each suggestion is placed on its own line, with a trailing newline after the last one.
        // An empty list shows "-" instead.
        if(bean.getSuggestList().size() != 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSuggestList().size(); i++) {
                stringBuilder.append(bean.getSuggestList().get(i));
                stringBuilder.append("\n");
            }
            tvTjjycontent.setText(stringBuilder);
        }else {
            tvTjjycontent.setText("-");
        }
        // An empty score or "-" counts as 0. Otherwise the value is rounded half-up to one decimal
        // and then truncated. For example, "87.46" becomes 87.5 and then 87, and 87 is used for
        // both the bar and the text.
        float score = !TextUtils.isEmpty(bean.getScore()) && !bean.getScore().equals("-") ? Float.valueOf(bean.getScore()) : 0;
        BigDecimal bigDecimal = new BigDecimal(score);
        float scoreFloat =  bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        final int  score0 = (int) scoreFloat;
        tyfxScoreSpb.setProgress(score0);
        // A score of 1 or more counts up on a pool thread. It posts 1, 2, … score0 about 10 ms
        // apart, then posts score0 once more, so the text always ends on the final score.
        if(score0>=1){
            // Counts the displayed score up from 1 on a worker thread
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for(int i = 1;i<=score0;i++){
                        Message msg =  new Message();
                        msg.obj = i;
                        mHandler.sendMessage(msg);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    Message msg =  new Message();
                    msg.obj = score0;
                    mHandler.sendMessage(msg);
                }
            };
            // The Runnable only sends messages. mHandler applies them on the thread that created
            // it, so the TextView is never touched from the pool thread.
            ThreadManager.getThreadPool().execute(runnable);
        }else{
            // A score below 1 is shown at once without counting. A text of three or more
            // characters, such as "-12", uses a 26 size font instead of 46.
            String scoreText = String.valueOf(score0==0?"0":score0);
            tyfxScoreTv.setText(new SpanUtils().append(scoreText).setFontSize(scoreText.length()>=3?26:46, true)
                    .append("分").setFontSize(12,true) .create());
        }
        tyfxDnzlEntityList.clear();
        // The first item depends on isTwoItem: it checks Uab when true and Ua when false. Each
        // following item is added only if its report field is non-null, in the fixed order 1, 4,
        // 6, 7, 9.
        if ((bean.isTwoItem() && bean.getReportData().getUab() != null) || (!bean.isTwoItem() &&  bean.getReportData().getUa() != null)) {
            tyfxDnzlEntityList.add(new TyfxDnzlEntity(1,bean.isTwoItem(),bean.getReportData()));
        }
        if ( bean.getReportData().getFreq() != null) {
            tyfxDnzlEntityList.add(new TyfxDnzlEntity(4,bean.isTwoItem(),bean.getReportData()));

        }
        if ( bean.getReportData().getCos() != null) {
            tyfxDnzlEntityList.add(new TyfxDnzlEntity(6,bean.isTwoItem(),bean.getReportData()));
        }
        if ( bean.getReportData().getHarm_a() != null) {
            tyfxDnzlEntityList.add(new TyfxDnzlEntity(7,bean.isTwoItem(),bean.getReportData()));

        }
        if ( bean.getReportData().getUblu() != null) {
            tyfxDnzlEntityList.add(new TyfxDnzlEntity(9,bean.isTwoItem(),bean.getReportData()));

        }
        tyfxDnzlAdapter.setNewData(tyfxDnzlEntityList);
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int currentScore = (int) msg.obj;
            // Every value, 100 included, is shown as its plain number with the suffix after it.
            String score  = String.valueOf(currentScore==100?"100":msg.obj);
            tyfxScoreTv.setText(new SpanUtils().append(score).setFontSize(24, true)
                    .append("分").setFontSize(12,true) .create());
        };
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the back button to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_power_quality_detail;
    }

    @Override
    protected PowerQualityTyfxDetailActivity createView() {
        return this;
    }

}
