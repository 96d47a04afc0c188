/*
 * A fragment with two tabs that switches one container between two lazily created child fragments,
 * PowerQualityTyfxFragment and PowerQualityYcsjFragment. Selecting a tab runs onCheckedChanged.
 * That method sets a tab tag in Constant, adjusts the MainActivity action bar and calls
 * checkFragment. checkFragment hides every existing child, then adds or re-shows the selected
 * child in a single transaction. The date text and the event-list view forward their clicks to the
 * PowerQualityYcsjFragment child. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.PowerQualityPresenter;
import com.garbeza.eeyes.util.Constant;

public class PowerQualityFragment extends MvpBaseFragment<PowerQualityFragment, PowerQualityPresenter>
        implements MvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_date_choose)
    TextView tvDateChoose;
    @BindView(R.id.iv_event_list)
    ImageView ivEventList;
    @BindView(R.id.ll_right_choose)
    LinearLayout llRightChoose;
    @BindView(R.id.rb_fragment_power_quality_tab_experience_analysis)
    RadioButton experienceAnalysisTab;
    @BindView(R.id.rb_layout_real_time_monitor_tab_anomalous_event)
    RadioButton anomalousEventTab;
    @BindView(R.id.rg_fragment_power_quality_tab)
    RadioGroup powerQualityTabRg;
    private Unbinder unbinder;
    /**
     * Created the first time the second tab is chosen, then kept and re-shown on later switches.
     * tyfxFragment works the same way for the first tab.
     */
    private PowerQualityYcsjFragment ycsjFragment;
    private PowerQualityTyfxFragment tyfxFragment;

    /**
     * Holds 0 or 1 for the child that was chosen last. isYcsjFragment reads it.
     */
    private int currentIndex = 0;
    /**
     * Stays null until the first checkFragment call. isYcsjFragment treats null as "no tab shown
     * yet".
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    @Override
    protected PowerQualityPresenter createPresenter() {
        return new PowerQualityPresenter();
    }

    @Override
    protected PowerQualityFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_power_quality;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        // The listener is set before the first tab is checked. Checking the tab then fires
        // onCheckedChanged, which shows the first child at start-up. In the reverse order nothing
        // would be shown until the user tapped a tab.
        powerQualityTabRg.setOnCheckedChangeListener(this);
        experienceAnalysisTab.setChecked(true);
    }

    @Override
    protected void initData() {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners after the view is gone.
        unbinder.unbind();
    }

    /**
     * Both ids share this handler, and the switch tells them apart by the view's id.
     */
    @OnClick({R.id.tv_date_choose, R.id.fl_event_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_event_list://事件列表
                // The arrow icon changes to the down image before the child is asked to open its
                // list.
                ivEventList.setImageResource(R.drawable.icon_down_gray);
                ycsjFragment.openList();
                break;
            case R.id.tv_date_choose://时间选择
                ycsjFragment.showTodayDialog(tvDateChoose);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // When the app's current fragment exists and its isShowAnimator flag is false,
        // showAnimator is called on it before the tab switch.
        ManagementFragment fragment = (ManagementFragment) MyApp.getContext().getCurrentFragment();
        if (fragment != null) {
            if (!fragment.isShowAnimator)
                fragment.showAnimator();
        }
        // For example, choosing the second tab hides the back button, sets the tag to the Constant
        // value for that tab and calls checkFragment(1).
        switch (checkedId) {
            case R.id.rb_fragment_power_quality_tab_experience_analysis://体验分析
                Constant.setTabTag(Constant.体验分析);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                checkFragment(0);
                break;
            case R.id.rb_layout_real_time_monitor_tab_anomalous_event://异常事件
                ((MainActivity) getActivity()).isShowBackButton(false);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                Constant.setTabTag(Constant.异常事件);
                checkFragment(1);
                break;
        }
    }

    private void checkFragment(int index) {
        // A new transaction is started on every switch. Hiding all children first leaves only the
        // chosen one visible once the transaction commits.
        mFragmentManager = getChildFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        switch (index) {
            case 0:
                currentIndex = 0;
                initOne();
                break;
            // Any index other than 0 selects the second child.
            default:
                currentIndex = 1;
                initTwo();
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved. The trade-off is that the change may be lost if that state is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void initTwo() {
        // The right-side date and event controls are shown only for the second child. initOne
        // hides them.
        llRightChoose.setVisibility(View.VISIBLE);
        if (ycsjFragment == null) {
            ycsjFragment = new PowerQualityYcsjFragment();
            // On first use the child is added to fl_power_quality. Later it only needs show(),
            // because hideFragment hid it.
            mFragmentTransaction.add(R.id.fl_power_quality, ycsjFragment);
        } else {
            mFragmentTransaction.show(ycsjFragment);
        }
        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
    }

    /**
     * Mirrors initTwo for the first child, but sets the workshop text to the city bean's name
     * instead of its all_name.
     */
    private void initOne() {
        llRightChoose.setVisibility(View.GONE);
        if (tyfxFragment == null) {
            tyfxFragment = new PowerQualityTyfxFragment();
            mFragmentTransaction.add(R.id.fl_power_quality, tyfxFragment);
        } else {
            mFragmentTransaction.show(tyfxFragment);
        }
        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
    }

    /**
     *  判断是否为该Fragment
     * @return
     */
    public boolean isYcsjFragment() {
        // Returns false until a tab has been switched. After that it returns true only when
        // currentIndex is 1 and the second child exists. For example, after the second tab is
        // chosen, currentIndex is 1 and ycsjFragment is non-null, so the result is true.
        if (mFragmentManager == null)
            return false;
        Fragment fragment = currentIndex == 1 ? ycsjFragment : tyfxFragment;
        return fragment != null &&
                fragment instanceof PowerQualityYcsjFragment;
    }

    /**
     * Only children that already exist are hidden; a null child has never been added to the
     * manager.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (tyfxFragment != null) {
            ft.hide(tyfxFragment);
        }
        if (ycsjFragment != null) {
            ft.hide(ycsjFragment);
        }
    }
}
