/*
 * Shows the details of one declaration analysis, identified by the "tempId" intent extra, with
 * pull-to-refresh. Both the first load and each refresh ask AnalysisListPresenter for the details.
 * The answer comes back through updateDetailsData, which fills the text fields and rebuilds the
 * per-month result list shown in the RecyclerView. Each section card has an operation icon;
 * tapping it opens a ConfirmPopWindow anchored at that icon and given the matching card.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.AnalysisResultAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.AnalysisResultEntity;
import com.garbeza.eeyes.entity.ApplicationAnalysisDetailsEntity;
import com.garbeza.eeyes.present.AnalysisListPresenter;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：AnalysisListActivity 界面 </p>
 */
public class AnalysisListActivity extends MvpBaseActivity<AnalysisListActivity, AnalysisListPresenter>
        implements MvpView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_fragment_application_analysis_details_company_name)
    TextView companyNameTv;
    @BindView(R.id.tv_fragment_application_analysis_details_system_installation_date)
    TextView systemInstallationDateTv;
    @BindView(R.id.tv_fragment_application_analysis_details_unit_count)
    TextView unitCountTv;
    @BindView(R.id.tv_fragment_application_analysis_details_basic_capacity)
    TextView basicCapacityTv;
    @BindView(R.id.tv_fragment_application_analysis_details_operating_capacity)
    TextView operatingCapacityTv;
    @BindView(R.id.tv_fragment_application_analysis_details_declare_means)
    TextView declareMeansTv;
    @BindView(R.id.tv_fragment_application_analysis_details_declare_period)
    TextView declarePeriodTv;
    @BindView(R.id.tv_fragment_application_analysis_details_capacity_price)
    TextView capacityPriceTv;
    @BindView(R.id.tv_fragment_application_analysis_details_demand_price)
    TextView demandPriceTv;
    @BindView(R.id.tv_fragment_application_analysis_details_history_maximum_load)
    TextView historyMaximumLoadTv;
    @BindView(R.id.tv_fragment_application_analysis_details_occurrence_time)
    TextView occurrenceTimeTv;

    @BindView(R.id.rv_fragment_application_analysis_details_analysis_result_content)
    RecyclerView analysisResultContentRv;

    /**
     * Five icon and card pairs, one per section. onViewClicked matches each icon to the card
     * declared right after it.
     */
    @BindView(R.id.iv_fragment_application_analysis_details_unit_information_operation)
    ImageView unitInformationOperationIv;
    @BindView(R.id.cv_fragment_application_analysis_details_unit_information_root)
    CardView detailsUnitInformationRoot;
    @BindView(R.id.iv_fragment_application_analysis_details_basic_information_operation)
    ImageView basicInformationOperationIv;
    @BindView(R.id.cv_fragment_application_analysis_details_basic_information_root)
    CardView detailsBasicInformationRoot;
    @BindView(R.id.iv_fragment_application_analysis_details_basic_policy_operation)
    ImageView basicPolicyOperationIv;
    @BindView(R.id.cv_fragment_application_analysis_details_basic_policy_root)
    CardView detailsBasicPolicyRoot;
    @BindView(R.id.iv_fragment_application_analysis_details_maximum_load_operation)
    ImageView maximumLoadOperationIv;
    @BindView(R.id.cv_fragment_application_analysis_details_maximum_load_root)
    CardView detailsMaximumLoadRoot;
    @BindView(R.id.iv_fragment_application_analysis_details_analysis_result_operation)
    ImageView analysisResultOperationIv;
    @BindView(R.id.cv_fragment_application_analysis_details_analysis_result_root)
    CardView detailsAnalysisResultRoot;

    /**
     * Read from the starting intent's "tempId" extra in initWidget and sent with every details
     * request, so the activity needs that extra to be present.
     */
    private String tempId;
    private ApplicationAnalysisDetailsEntity detailsEntity;
    private AnalysisResultAdapter analysisResultAdapter;
    /**
     * The backing list handed to analysisResultAdapter at creation. updateDetailsData clears and
     * refills this same list and then gives it to the adapter again.
     */
    private List<AnalysisResultEntity> analysisResultEntities;

    @Override
    protected AnalysisListPresenter createPresenter() {
        return new AnalysisListPresenter();
    }

    @Override
    protected AnalysisListActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_analysis_list;
    }

    @Override
    protected void initWidget() {
        tempId = getIntent().getExtras().getString("tempId");

        initSwipe(swipeRefresh);
        analysisResultEntities = new ArrayList<>();
        analysisResultAdapter = new AnalysisResultAdapter(this, analysisResultEntities);
        analysisResultContentRv.setLayoutManager(new LinearLayoutManager(this));
        analysisResultContentRv.setAdapter(analysisResultAdapter);
        analysisResultContentRv.setFocusable(false);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * The first load and each refresh send the same request. Nothing is cleared beforehand, so the
     * old values stay on screen until the new response arrives.
     */
    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getDeclareDetailsDatas(tempId);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The progress dialog opened here is closed by updateDetailsData when the presenter
        // answers.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the base handling first and then asks for fresh details without
        // showing the progress dialog.
        super.onRefresh();
        onRefreshDataToPresent();
    }

    /**
     * Presenter callback. It ends the progress dialog and the refresh spinner before anything
     * else, so a null response still clears the loading state but leaves the previous values and
     * rows on screen.
     */
    public void updateDetailsData(ApplicationAnalysisDetailsEntity detailsEntity) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        if (detailsEntity == null) {
            return;
        }
        this.detailsEntity = detailsEntity;
        // Each getter's value is shown as given, with no formatting or units added here.
        companyNameTv.setText(detailsEntity.getFullname());
        systemInstallationDateTv.setText(detailsEntity.getAccessTime());
        unitCountTv.setText(detailsEntity.getWireCount());
        basicCapacityTv.setText(detailsEntity.getTc());
        operatingCapacityTv.setText(detailsEntity.getTcRuntime());
        declareMeansTv.setText(detailsEntity.getType());
        declarePeriodTv.setText(detailsEntity.getNumOfMonth());
        capacityPriceTv.setText(detailsEntity.getPriceTc());
        demandPriceTv.setText(detailsEntity.getPriceMd());
        historyMaximumLoadTv.setText(detailsEntity.getMaxP());
        occurrenceTimeTv.setText(detailsEntity.getMaxPTime());
        // The rows are rebuilt from scratch on every response, so repeated refreshes do not stack
        // old months.
        analysisResultEntities.clear();
        // One result row is built per entry of getConfirmedValueArr, in order. With three entries
        // the titles are 第1月, 第2月 and 第3月, because the index starts at 0 and is shifted by one.
        for (int i = 0; i < detailsEntity.getConfirmedValueArr().size(); i++) {
            String title = "第".concat(String.valueOf(i + 1)).concat("月");
            // Only the per-month list changes from row to row. The sudu list, tcCharge and the
            // judge list are read from the same entity and given to every row.
            List<String> sudu = detailsEntity.getSudu();
            List<String> list = detailsEntity.getConfirmedValueArr().get(i);
            String tcCharge = detailsEntity.getTcCharge();
            List<String> judge = detailsEntity.getJudge();
            AnalysisResultEntity resultEntity = new AnalysisResultEntity(title, sudu, list, tcCharge, judge);
            analysisResultEntities.add(resultEntity);
        }
        // Hands the refilled list to the adapter so it redraws with the new rows.
        analysisResultAdapter.setNewData(analysisResultEntities);
    }

    private void clearDate() {
        companyNameTv.setText("");
        systemInstallationDateTv.setText("");
        unitCountTv.setText("");
        basicCapacityTv.setText("");
        operatingCapacityTv.setText("");
        declareMeansTv.setText("");
        declarePeriodTv.setText("");
        capacityPriceTv.setText("");
        demandPriceTv.setText("");
        historyMaximumLoadTv.setText("");
        occurrenceTimeTv.setText("");
        analysisResultEntities.clear();
        analysisResultAdapter.setNewData(analysisResultEntities);
    }

    @OnClick({R.id.iv_fragment_application_analysis_details_unit_information_operation,
            R.id.iv_fragment_application_analysis_details_basic_information_operation,
            R.id.iv_fragment_application_analysis_details_basic_policy_operation,
            R.id.iv_fragment_application_analysis_details_maximum_load_operation,
            R.id.iv_fragment_application_analysis_details_analysis_result_operation})
    public void onViewClicked(View view) {
        // A new popup is built on every tap. The switch picks the icon to anchor it at and the
        // card it receives through setZoomView. An id outside the five cases leaves the popup
        // unshown.
        ConfirmPopWindow unitConfirmPopWindow = new ConfirmPopWindow(this);
        switch (view.getId()) {
            case R.id.iv_fragment_application_analysis_details_unit_information_operation:
                unitConfirmPopWindow.showAtBottom(unitInformationOperationIv);
                unitConfirmPopWindow.setZoomView(detailsUnitInformationRoot);
                break;
            case R.id.iv_fragment_application_analysis_details_basic_information_operation:
                unitConfirmPopWindow.showAtBottom(basicInformationOperationIv);
                unitConfirmPopWindow.setZoomView(detailsBasicInformationRoot);
                break;
            case R.id.iv_fragment_application_analysis_details_basic_policy_operation:
                unitConfirmPopWindow.showAtBottom(basicPolicyOperationIv);
                unitConfirmPopWindow.setZoomView(detailsBasicPolicyRoot);
                break;
            case R.id.iv_fragment_application_analysis_details_maximum_load_operation:
                unitConfirmPopWindow.showAtBottom(maximumLoadOperationIv);
                unitConfirmPopWindow.setZoomView(detailsMaximumLoadRoot);
                break;
            case R.id.iv_fragment_application_analysis_details_analysis_result_operation:
                unitConfirmPopWindow.showAtBottom(analysisResultOperationIv);
                unitConfirmPopWindow.setZoomView(detailsAnalysisResultRoot);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick methods of this activity to its views.
        ButterKnife.bind(this);
    }

    /**
     * Overload without a parameter, bound only to the back icon; it closes the activity.
     */
    @OnClick(R.id.iv_activity_application_analysis_details_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
