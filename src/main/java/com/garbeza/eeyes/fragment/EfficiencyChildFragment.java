/*
 * Shows a pull-to-refresh, scrollable page of efficiency cards, each filled from one section of an
 * EfficiencyChildEntity. A card is hidden when its section's month or value list is null or the
 * list has the wrong length. initData requests data from the presenter, showing a progress dialog
 * only when no entity is stored yet. updateData receives the result: it ends the dialog and
 * spinner, stores the entity and redraws the cards. Tapping a card stores that section's month in
 * Constant and opens YhjyDetailActivity with a yhjyType; tapping a card's set icon opens a
 * ConfirmPopWindow tied to that card.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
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
import com.garbeza.eeyes.activity.YhjyDetailActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.EfficiencyChildEntity;
import com.garbeza.eeyes.present.EfficiencyChildPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

/**
 * 描述：能效子fragment，控制显示与隐藏
 */
public class EfficiencyChildFragment extends MvpBaseFragment<EfficiencyChildFragment, EfficiencyChildPresenter> implements MvpView {


    Unbinder unbinder;
    @BindView(R.id.srl_fragment_efficiency_child_root)
    SwipeRefreshLayout efficiencyChildRootSrl;
    @BindView(R.id.cv_fragment_efficiency_profit_root)
    CardView profitRootCv;
    @BindView(R.id.cv_fragment_efficiency_demand_root)
    CardView demandRootCv;
    @BindView(R.id.cv_fragment_efficiency_promote_root)
    CardView promoteRootCv;
    @BindView(R.id.cv_fragment_efficiency_compensate_root)
    CardView compensateRootCv;
    @BindView(R.id.nsv_fragment_efficiency_child_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_efficiency_child_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.cv_fragment_efficiency_more_root)
    CardView moreRootCv;
    @BindView(R.id.iv_fragment_efficiency_child_profit_set)
    ImageView profitSetIv;
    @BindView(R.id.tv_time_cnyh)
    TextView tvTimeCnyh;
    @BindView(R.id.tv_fragment_efficiency_child_profit_date)
    TextView profitDateTv;
    @BindView(R.id.tv_fragment_efficiency_child_profit_value)
    TextView profitValueTv;
    @BindView(R.id.iv_fragment_efficiency_child_demand_set)
    ImageView demandSetIv;
    @BindView(R.id.tv_time_zdxl)
    TextView tvTimeZdxl;
    @BindView(R.id.tv_fragment_efficiency_child_demand_date)
    TextView demandDateTv;
    @BindView(R.id.tv_fragment_efficiency_child_demand_value)
    TextView demandValueTv;
    @BindView(R.id.iv_fragment_efficiency_child_promote_set)
    ImageView promoteSetIv;
    @BindView(R.id.tv_time_nxts)
    TextView tvTimeNxts;
    @BindView(R.id.tv_fragment_efficiency_child_promote_date)
    TextView promoteDateTv;
    @BindView(R.id.tv_fragment_efficiency_child_promote_value)
    TextView promoteValueTv;
    @BindView(R.id.iv_fragment_efficiency_child_compensate_set)
    ImageView compensateSetIv;
    @BindView(R.id.tv_fragment_efficiency_child_compensate_date)
    TextView compensateDataTv;
    @BindView(R.id.iv_fragment_efficiency_child_more_set)
    ImageView moreSetIv;
    @BindView(R.id.cv_fragment_efficiency_jnkj_root)
    CardView cvFragmentEfficiencyJnkjRoot;
    @BindView(R.id.tv_time_jnkj)
    TextView tvTimeJnkj;
    @BindView(R.id.tv_fragment_efficiency_child_jnkj_value)
    TextView tvFragmentEfficiencyChildJnkjValue;
    @BindView(R.id.tv_time_wgbc)
    TextView tvTimeWgbc;

    /**
     * Read only by the getters and hideFragment in this class; hideFragment skips any that are
     * null.
     */
    private EnergyStorageProfitFragment energyStorageProfitFragment;
    private EfficiencyMaximumDemandFragment efficiencyMaximumDemandFragment;
    private ReactiveCompensationFragment reactiveCompensationFragment;
    private ImproveEnergyEfficiencyFragment improveEnergyEfficiencyFragment;
    private EfficiencyJnkjFragment efficiencyJnkjFragment;
    /**
     * The last non-null result passed to updateData. Null means nothing has arrived yet, which
     * decides whether initData shows a progress dialog.
     */
    private EfficiencyChildEntity efficiencyChildEntity;
    public String dateStr;

    public EfficiencyChildFragment() {
    }

    @Override
    protected EfficiencyChildPresenter createPresenter() {
        return new EfficiencyChildPresenter();
    }

    @Override
    protected EfficiencyChildFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_efficiency_child;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(efficiencyChildRootSrl);
        initScrollView(scrollView, backToTopIv);
        // Each newly built view starts at the top of the scroll view.
        scrollToTop();
    }

    @Override
    protected void initData() {
        // The first load has nothing on screen, so it shows a blocking dialog. Later loads keep
        // the current cards and refresh quietly.
        if (efficiencyChildEntity == null) {
            showDialogOnRefreshDataToPresent();
        } else {
            onRefreshDataToPresent();
        }
    }

    @Override
    public void onRefreshDataToPresent() {
        // Every refresh path, whether dialog, quiet or pull-to-refresh, ends in this one presenter
        // request.
        getPresenter().getEfficiencyDataList();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The dialog is shown before the request so that updateData's dismissProgressDialog closes
        // it when the result comes back.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh already shows the spinner, so no dialog is added; updateData stops the
        // spinner.
        onRefreshDataToPresent();
    }

    /**
     * Stops the dialog and the spinner before the null check, so both end even when no data came
     * back. A null result keeps the previous entity and leaves the cards as they are.
     */
    public void updateData(EfficiencyChildEntity efficiencyChildEntity) {
        dismissProgressDialog();
        efficiencyChildRootSrl.setRefreshing(false);
        if (efficiencyChildEntity == null) {
            return;
        }
        this.efficiencyChildEntity = efficiencyChildEntity;
        showView();
    }

    /**
     * 是否需要显示的判断逻辑
     */
    private void showView() {
        // Each block requires a non-null month and a value list of an exact size: 2 for profit,
        // demand and quality, 3 for improvement and 1 for compensation. For example, profit values
        // ["a","b"] put "a" in the time text and "b" in the value text, while a list of 3 hides
        // the card.
        if (efficiencyChildEntity.getMotivityProfit().getMonth() == null ||
                efficiencyChildEntity.getMotivityProfit().getValue() == null ||
                efficiencyChildEntity.getMotivityProfit().getValue().size() != 2) {
            profitRootCv.setVisibility(View.GONE);
        } else {
            profitRootCv.setVisibility(View.VISIBLE);
            tvTimeCnyh.setText(efficiencyChildEntity.getMotivityProfit().getValue().get(0));
            profitValueTv.setText(efficiencyChildEntity.getMotivityProfit().getValue().get(1));
        }
        if (efficiencyChildEntity.getMaxDemand().getMonth() == null ||
                efficiencyChildEntity.getMaxDemand().getValue() == null ||
                efficiencyChildEntity.getMaxDemand().getValue().size() != 2) {
            demandRootCv.setVisibility(View.GONE);
        } else {
            demandRootCv.setVisibility(View.VISIBLE);
            tvTimeZdxl.setText(efficiencyChildEntity.getMaxDemand().getValue().get(0));
            demandValueTv.setText(efficiencyChildEntity.getMaxDemand().getValue().get(1));
        }
        if (efficiencyChildEntity.getEnergyImprovement().getMonth() == null ||
                efficiencyChildEntity.getEnergyImprovement().getValue() == null ||
                efficiencyChildEntity.getEnergyImprovement().getValue().size() != 3) {
            promoteRootCv.setVisibility(View.GONE);
        } else {
            promoteRootCv.setVisibility(View.VISIBLE);
            tvTimeNxts.setText(efficiencyChildEntity.getEnergyImprovement().getValue().get(0));
            // A fixed caption replaces the date text. Of the three values, index 1 is not
            // displayed.
            promoteDateTv.setText("对生产行为进行优化后\n预计可降低平均电价为\n当前平均电价的");
            // Values ["a","b","c"] show "a" as the time and "   c" as the value, padded with three
            // spaces.
            promoteValueTv.setText("   ".concat(efficiencyChildEntity.getEnergyImprovement().getValue().get(2)));
        }
        if (efficiencyChildEntity.getReactiveCompensation().getMonth() == null ||
                efficiencyChildEntity.getReactiveCompensation().getValue() == null ||
                efficiencyChildEntity.getReactiveCompensation().getValue().size() != 1) {
            compensateRootCv.setVisibility(View.GONE);
        } else {
            compensateRootCv.setVisibility(View.VISIBLE);
            // This card shows only the single time value and has no value text.
            tvTimeWgbc.setText(efficiencyChildEntity.getReactiveCompensation().getValue().get(0));
        }

        if (efficiencyChildEntity.getEnergyQuality().getMonth() == null ||
                efficiencyChildEntity.getEnergyQuality().getValue() == null ||
                efficiencyChildEntity.getEnergyQuality().getValue().size() != 2) {
            cvFragmentEfficiencyJnkjRoot.setVisibility(View.GONE);
        } else {
            cvFragmentEfficiencyJnkjRoot.setVisibility(View.VISIBLE);
            // The quality section fills the jnkj card: index 0 is the time and index 1 the value.
            tvTimeJnkj.setText(efficiencyChildEntity.getEnergyQuality().getValue().get(0));
            tvFragmentEfficiencyChildJnkjValue.setText(efficiencyChildEntity.getEnergyQuality().getValue().get(1));


        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super returns the root view, so the @BindView fields come from this
        // fragment's own layout.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields; code that may run later, such as
        // scrollToTop, checks for null.
        unbinder.unbind();
    }

    /**
     * Only adds hide operations to the caller's transaction. Committing it is left to the caller.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (energyStorageProfitFragment != null) {
            transaction.hide(energyStorageProfitFragment);
        }
        if (efficiencyMaximumDemandFragment != null) {
            transaction.hide(efficiencyMaximumDemandFragment);
        }
        if (reactiveCompensationFragment != null) {
            transaction.hide(reactiveCompensationFragment);
        }
        if (improveEnergyEfficiencyFragment != null) {
            transaction.hide(improveEnergyEfficiencyFragment);
        }
        if (efficiencyJnkjFragment != null) {
            transaction.hide(efficiencyJnkjFragment);
        }
    }

    public void scrollToTop() {
        // scrollView is null before binding and after onDestroyView, so a call at those times does
        // nothing.
        if (scrollView == null) {
            return;
        }
        scrollView.scrollTo(0, 0);
    }

    public EnergyStorageProfitFragment getEnergyStorageProfitFragment() {
        return energyStorageProfitFragment;
    }

    public EfficiencyMaximumDemandFragment getEfficiencyMaximumDemandFragment() {
        return efficiencyMaximumDemandFragment;
    }

    public ReactiveCompensationFragment getReactiveCompensationFragment() {
        return reactiveCompensationFragment;
    }

    public ImproveEnergyEfficiencyFragment getImproveEnergyEfficiencyFragment() {
        return improveEnergyEfficiencyFragment;
    }

    public EfficiencyJnkjFragment getEfficiencyJnkjFragment() {
        return efficiencyJnkjFragment;
    }

    @OnClick({R.id.iv_fragment_efficiency_child_back_to_top,
            R.id.iv_fragment_efficiency_child_more_set,
            R.id.iv_fragment_efficiency_child_profit_set,
            R.id.iv_fragment_efficiency_child_promote_set,
            R.id.cv_fragment_efficiency_profit_root,
            R.id.cv_fragment_efficiency_demand_root,
            R.id.cv_fragment_efficiency_promote_root,
            R.id.cv_fragment_efficiency_compensate_root,
            R.id.cv_fragment_efficiency_jnkj_root,
            R.id.iv_fragment_efficiency_child_demand_set,
            R.id.iv_fragment_efficiency_child_compensate_set})
    public void onViewClicked(View view) {
        // A new popup is built on every click, including clicks that never show it.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.iv_fragment_efficiency_child_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_fragment_efficiency_child_profit_set:
                // The popup is anchored below the set icon and given the card it belongs to
                // through setZoomView.
                confirmPopWindow.showAtBottom(profitSetIv);
                confirmPopWindow.setZoomView(profitRootCv);
                break;
            case R.id.iv_fragment_efficiency_child_demand_set:
                confirmPopWindow.showAtBottom(demandSetIv);
                confirmPopWindow.setZoomView(demandRootCv);
                break;
            case R.id.iv_fragment_efficiency_child_promote_set:
                confirmPopWindow.showAtBottom(promoteSetIv);
                confirmPopWindow.setZoomView(promoteRootCv);

                break;
            case R.id.iv_fragment_efficiency_child_compensate_set:
                confirmPopWindow.showAtBottom(compensateSetIv);
                confirmPopWindow.setZoomView(compensateRootCv);
                break;
            case R.id.iv_fragment_efficiency_child_more_set:
                confirmPopWindow.showAtBottom(moreSetIv);
                confirmPopWindow.setZoomView(moreRootCv);

                break;
            case R.id.cv_fragment_efficiency_profit_root:
                // The month goes through Constant rather than the bundle, which carries only the
                // yhjyType key; the profit card, for example, sends "cnyl".
                Constant.setEfficiencyMonth(efficiencyChildEntity.getMotivityProfit().getMonth());
                Bundle bundle = new Bundle();
                bundle.putString("yhjyType", "cnyl");
                readyGo(YhjyDetailActivity.class, bundle);
                break;
            case R.id.cv_fragment_efficiency_demand_root:
                Constant.setEfficiencyMonth(efficiencyChildEntity.getMaxDemand().getMonth());
                // bundle was declared in the profit case but is in scope for the whole switch.
                // Each case assigns a new Bundle before using it, so no extras carry over.
                bundle = new Bundle();
                bundle.putString("yhjyType", "zdxl");
                readyGo(YhjyDetailActivity.class, bundle);
                break;
            case R.id.cv_fragment_efficiency_promote_root:
                Constant.setEfficiencyMonth(efficiencyChildEntity.getEnergyImprovement().getMonth());
                bundle = new Bundle();
                bundle.putString("yhjyType", "nxts");
                readyGo(YhjyDetailActivity.class, bundle);
                break;
            case R.id.cv_fragment_efficiency_compensate_root:
                Constant.setEfficiencyMonth(efficiencyChildEntity.getReactiveCompensation().getMonth());
                bundle = new Bundle();
                bundle.putString("yhjyType", "wgbc");
                readyGo(YhjyDetailActivity.class, bundle);
                break;
            case R.id.cv_fragment_efficiency_jnkj_root:
                Constant.setEfficiencyMonth(efficiencyChildEntity.getEnergyQuality().getMonth());
                bundle = new Bundle();
                bundle.putString("yhjyType", "jnkj");
                readyGo(YhjyDetailActivity.class, bundle);
                break;
            // Every id listed in @OnClick has its own case, so this branch is reached only when
            // the method is called with some other view.
            default:
                break;
        }
    }
}
