/*
 * Hosts a row of tabs in a horizontal strip. Each tab is a child fragment shown in one content
 * frame, and the selected tab is kept in the shared tag read and written through Constant.
 * Selection flows one way: checkByTag or a user tap checks a RadioButton, and the RadioGroup calls
 * onCheckedChanged. That method hides every existing child, adds or shows the chosen one, stores
 * its tag and updates MainActivity's action bar. Tabs are unhidden only for menu ids found in the
 * city bean's menu list, and a slide guarded by isScrolling moves and resizes the whole root.
 */
package com.garbeza.eeyes.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.ManagementPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.Util;

import java.util.List;

/**
 * ManagementFragment
 * 管理fragment
 */

public class ManagementFragment extends MvpBaseFragment<ManagementFragment, ManagementPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {

    /**
     * Root layout that the slides translate and whose height the show and hide methods rewrite.
     * Its layout params are cast to FrameLayout.LayoutParams, so its parent must be a FrameLayout.
     */
    @BindView(R.id.ll_fragment_management_root)
    LinearLayout rootLl;

    /**
     * Its check changes drive onCheckedChanged, including checks made in code through setChecked
     * on the buttons below.
     */
    @BindView(R.id.rg_fragment_management_tab)
    RadioGroup managementTabRg;

    @BindView(R.id.rb_fragment_management_system_overview)
    RadioButton systemOverviewRb;

    @BindView(R.id.rb_fragment_management_statistics)
    RadioButton statisticsRb;

    @BindView(R.id.rb_fragment_management_real_time)
    RadioButton realTimeRb;

    @BindView(R.id.rb_fragment_management_power_quality)
    RadioButton powerQualityRb;

    @BindView(R.id.rb_fragment_management_alarm_management)
    RadioButton alarmManagementRb;

    @BindView(R.id.rb_fragment_management_efficiency)
    RadioButton efficiencyRb;

    @BindView(R.id.rb_fragment_management_report_management)
    RadioButton reportManagementRb;

    @BindView(R.id.rb_fragment_management_evaluate)
    RadioButton evaluateTabRb;

    @BindView(R.id.rb_fragment_management_calendar)
    RadioButton calendarTabRb;

    @BindView(R.id.rb_fragment_management_feidianqiliangjiance)
    RadioButton feidianqiliangTabRb;

    @BindView(R.id.rb_fragment_management_more)
    RadioButton moreRb;

    /**
     * The show methods scroll this strip to absolute pixel offsets, not relative moves, so the
     * checked tab comes into view.
     */
    @BindView(R.id.hsv_fragment_management)
    HorizontalScrollView scrollView;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Reassigned from getChildFragmentManager on every selection, so the tab children live in this
     * fragment's own manager.
     */
    private FragmentManager mFragmentManager;
    /**
     * Holds only the transaction built in the current onCheckedChanged call; a fresh one is begun
     * each time and committed at its end.
     */
    private FragmentTransaction mFragmentTransaction;

    /**
     * Each child stays null until its tab is first selected. It is then kept and toggled with show
     * and hide, so the same instance is reused across tab switches.
     */
    private SystemOverviewFragment systemOverviewFragment;
    private ElectricalStatisticsFragment electricalStatisticsFragment;
    private RealTimeMonitorFragment realTimeFragment;
    private PowerQualityFragment powerQualityFragment;
    private AlarmManagementFragment alarmManagementFragment;
    private EfficiencyFragment efficiencyFragment;
    private ReportManagementFragment reportManagementFragment;
    private EvaluateFragment evaluateFragment;
    private CalendarFragment calendarFragment;
    private MoreFragment moreFragment;
    private FeidianqiliangJianceFragment fdqlFragment;

    /**
     * This fragment acts as its own MVP view; the base class receives a new ManagementPresenter
     * and the fragment_management layout from the two hooks below.
     */
    @Override
    protected ManagementFragment createView() {
        return this;
    }

    @Override
    protected ManagementPresenter createPresenter() {
        return new ManagementPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_management;
    }

    @Override
    protected void initData() {
    }

    /**
     * The tab listener and the broadcast receiver are wired first, so both are in place even when
     * the menu list is missing and the method returns early.
     */
    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        managementTabRg.setOnCheckedChangeListener(this);

        // The receiver goes on the application context from MyApp, and onDestroyView unregisters
        // it from that same context, so each view creation pairs with one destruction.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("show_animation");
        MyApp.getContext().registerReceiver(locatiopnBroadcast, mFilter);

        // Only the tabs whose menu ids are granted become visible
        List<Integer> menuList = MyApp.getContext().getCityBean().getMenuList();
        // With no menu list, no tab is unhidden here and the delayed reselection below is never
        // posted, so this method checks no tab.
        if (menuList == null) {
            return;
        }
        // Each granted menu id unhides one tab, and ids absent from the list leave the button at
        // its layout visibility. For example, a list of [22, 41] shows the statistics tab plus
        // both the evaluate and calendar tabs, since id 41 controls two buttons. The more tab is
        // not touched here.
        if (menuList.contains(24)) {
            systemOverviewRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(22)) {
            statisticsRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(25)) {
            realTimeRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(28)) {
            powerQualityRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(27)) {
            alarmManagementRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(103)) {
            efficiencyRb.setVisibility(View.VISIBLE);
        }
        if (menuList.contains(101)) {
            reportManagementRb.setVisibility(View.VISIBLE);
        }

        if (menuList.contains(41)) {
            evaluateTabRb.setVisibility(View.VISIBLE);
            calendarTabRb.setVisibility(View.VISIBLE);
        }

        if (menuList.contains(324)) {
            feidianqiliangTabRb.setVisibility(View.VISIBLE);
        }

        // The reselection is posted 20 ms later on a Handler for the thread running initWidget, so
        // it runs after this method returns. checkByTag then checks the stored tab, which fires
        // onCheckedChanged and adds that tab's child.
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                checkByTag(Constant.getTabTag());
            }
        };
        mHandler.postDelayed(mRunnable, 20);
    }

    /**
     * True while the bar counts as shown. showAnimator and hideAnimator flip it, and the broadcast
     * receiver and onCheckedChanged read it.
     */
    public boolean isShowAnimator = true;

    /**
     * Slides the root from 60 dp above back to its resting position over 500 ms. It returns at
     * once while another slide runs, leaving isShowAnimator unchanged in that case.
     */
    public void showAnimator() {
        if (isScrolling == 1) {
            return;
        }
        isShowAnimator = true;
        ObjectAnimator moveIn = new ObjectAnimator();
        // X is animated from 0 to 0, so only the Y animator moves the view.
        moveIn = ObjectAnimator.ofFloat(rootLl, "translationX", 0.0f, 0.0f);

        ObjectAnimator moveInY = new ObjectAnimator();
        // Starting at minus 60 dp matches the end point of hideAnimator, so a hide followed by a
        // show brings translationY back to 0.
        moveInY = ObjectAnimator.ofFloat(rootLl, "translationY", -Util.dip2px(MyApp.getContext(), 60), 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveIn, moveInY);

        animatorSet.setDuration(500);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Marks a slide in progress, so show or hide calls are ignored until
                // onAnimationEnd clears the flag. Android's animators also call onAnimationEnd
                // after a cancel.
                isScrolling = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The height shrinks only after the root has slid back down. It is the screen
                // height minus 104 dp minus the status bar. For example, with Util.getHeight 1920,
                // dip2px(104) 312 and a status bar of 72, the height is 1536.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
                params.height = Util.getHeight() - Util.dip2px(getActivity(), 104) - Util.getStatusBarHeight(getActivity());
                rootLl.setLayoutParams(params);
                isScrolling = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    /**
     * Applies the shown-state height at once, using the same formula showAnimator applies at its
     * end, without touching translation.
     */
    public void showNoAnimator() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
        params.height = Util.getHeight() - Util.dip2px(getActivity(), 104) - Util.getStatusBarHeight(getActivity());
        rootLl.setLayoutParams(params);
    }

    /**
     * The hidden-state height subtracts 44 dp instead of 104 dp, and that 60 dp gap matches the
     * distance the hide slide moves the root up. With 1920, dip2px(44) 132 and 72, this gives 1716
     * px against 1536 when shown.
     */
    public void hideNoAnimator() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
        params.height = Util.getHeight() - Util.dip2px(getActivity(), 44) - Util.getStatusBarHeight(getActivity());
        rootLl.setLayoutParams(params);
    }

    /**
     * Holds 1 while a show or hide slide runs and 0 otherwise. Both animators return early on 1,
     * so a request made mid-slide is dropped rather than queued.
     */
    public int isScrolling = 0;

    /**
     * Mirrors showAnimator: it records the hidden state, then slides the root from 0 up to minus
     * 60 dp over 500 ms.
     */
    public void hideAnimator() {
        if (isScrolling == 1) {
            return;
        }
        isShowAnimator = false;
        ObjectAnimator moveOut = new ObjectAnimator();
        moveOut = ObjectAnimator.ofFloat(rootLl, "translationX", 0.0f, 0.0f);

        ObjectAnimator moveOutY = new ObjectAnimator();
        moveOutY = ObjectAnimator.ofFloat(rootLl, "translationY", 0, -Util.dip2px(MyApp.getContext(), 60));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveOut, moveOutY);

        animatorSet.setDuration(500);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isScrolling = 1;
                // Here the height grows as the slide starts, so the root is already tall while it
                // moves up, whereas showAnimator resizes only at the end.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
                params.height = Util.getHeight() - Util.dip2px(getActivity(), 44) - Util.getStatusBarHeight(getActivity());
                rootLl.setLayoutParams(params);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isScrolling = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    /**
     * Handles the "show_animation" action by reapplying the height that matches isShowAnimator,
     * without animating or changing translation. The flag must therefore already reflect the bar
     * state when the broadcast arrives.
     */
    BroadcastReceiver locatiopnBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isShowAnimator) {
                showNoAnimator();
            } else {
                hideNoAnimator();
            }
        }
    };

    /**
     * Does work only when this fragment becomes visible again within its host.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        // setChecked on a button that is already checked changes nothing, so the stored tab may
        // not fire onCheckedChanged again. The action bar is therefore also set here directly.
        // Tags Constant.更多 and Constant.非电气量 have no branch and leave the action bar as it was.
        checkByTag(Constant.getTabTag());
        if (Constant.getTabTag() == Constant.厂区总览) {
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
        } else if (Constant.getTabTag() == Constant.用能统计) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.实时监测) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.电能质量) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.异常事件) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.体验分析) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.告警管理) {
            ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
        } else if (Constant.getTabTag() == Constant.优化建议) {
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
        } else if (Constant.getTabTag() == Constant.报告管理) {
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
        } else if (Constant.getTabTag() == Constant.用电评价) {
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
        } else if (Constant.getTabTag() == Constant.电量日历) {
            ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
        }
    }

    /**
     * Maps a stored tag to its tab. The three tags Constant.电能质量, Constant.体验分析 and Constant.异常事件
     * all check the power quality tab, and unknown tags do nothing.
     */
    public void checkByTag(int tag) {
        switch (tag) {
            case Constant.厂区总览:
                showSystemOverviewFragment();
                break;
            case Constant.用能统计:
                showElectricalStatisticsFragment();
                break;
            case Constant.实时监测:
                showRealTimeMonitorFragment();
                break;
            case Constant.电能质量:
                showPowerQualityFragment();
                break;
            case Constant.告警管理:
                showAlarmManagementFragment();
                break;
            case Constant.优化建议:
                showEfficiencyFragment();
                break;
            case Constant.报告管理:
                showReportManagementFragment();
                break;
            case Constant.用电评价:
                showEvaluateFragment();
                break;
            case Constant.电量日历:
                showCalendarFragment();
                break;
            case Constant.更多:
                showMoreFragment();
                break;
            case Constant.体验分析:
                showPowerQualityFragment();
                break;
            case Constant.异常事件:
                showPowerQualityFragment();
                break;
            case Constant.非电气量:
                showFeidianqiliangFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Each show method checks its button, which runs onCheckedChanged when the check changes, then
     * scrolls the strip to an absolute x offset. This one uses a fixed 1080 px.
     */
    private void showSystemOverviewFragment() {
        systemOverviewRb.setChecked(true);
        scrollView.scrollTo(1080, 0);
    }

    private void showElectricalStatisticsFragment() {
        statisticsRb.setChecked(true);
        scrollView.scrollTo(0, 0);
    }

    public void showRealTimeMonitorFragment() {
        realTimeRb.setChecked(true);
        scrollView.scrollTo(0, 0);
    }

    public void showPowerQualityFragment() {
        powerQualityRb.setChecked(true);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Scrolls to one screen width plus 10 dp. With a screen width of 1080 and dip2px returning 30
     * for 10 dp, the strip scrolls to 1110.
     */
    private void showAlarmManagementFragment() {
        alarmManagementRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) + Util.dip2px(getActivity(), 10), 0);
    }

    public void showEfficiencyFragment() {
        efficiencyRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) + Util.dip2px(getActivity(), 10), 0);
    }

    /**
     * Scrolls to two screen widths, for example 2160 for a width of 1080. HorizontalScrollView
     * clamps scrollTo to its content, so a value past the end stops at the last position.
     */
    public void showReportManagementFragment() {
        reportManagementRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) * 2, 0);
    }

    public void showEvaluateFragment() {
        evaluateTabRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) * 2, 0);
    }

    private void showCalendarFragment() {
        calendarTabRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) * 2, 0);
    }
    private void showFeidianqiliangFragment() {
        feidianqiliangTabRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) * 2, 0);
    }

    public void showMoreFragment() {
        moreRb.setChecked(true);
        scrollView.scrollTo(Util.getScreenWidth(getActivity()) * 2, 0);
    }

    /**
     * Builds one child transaction per selection. It hides all existing children, resets every
     * label colour and brings the bar back if hidden. Then, per tab, it stores the tag, updates
     * MainActivity's action bar, colours the label and adds or shows the child, and finally
     * commits. An unmatched id still commits a transaction that only hides.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mFragmentManager = getChildFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        setTabTextColor();
        // Any tab change while the bar is hidden starts the show slide; if a slide is already
        // running, showAnimator ignores the request.
        if (!isShowAnimator) {
            showAnimator();
        }
        switch (checkedId) {
            case R.id.rb_fragment_management_system_overview:
                Constant.setTabTag(Constant.厂区总览);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                systemOverviewRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (systemOverviewFragment == null) {
                    systemOverviewFragment = new SystemOverviewFragment();
                    // On the first visit the child is added to the content frame, which makes it
                    // visible; later visits only show the same instance.
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, systemOverviewFragment);
                } else {
                    mFragmentTransaction.show(systemOverviewFragment);
                }
                break;
            case R.id.rb_fragment_management_statistics:
                Constant.setTabTag(Constant.用能统计);
                ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                statisticsRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (electricalStatisticsFragment == null) {
                    electricalStatisticsFragment = new ElectricalStatisticsFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, electricalStatisticsFragment);
                } else {
                    mFragmentTransaction.show(electricalStatisticsFragment);
                }
                break;
            case R.id.rb_fragment_management_real_time:
                Constant.setTabTag(Constant.实时监测);
                ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                realTimeRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (realTimeFragment == null) {
                    realTimeFragment = new RealTimeMonitorFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, realTimeFragment);
                } else {
                    mFragmentTransaction.show(realTimeFragment);
                }
                break;
            case R.id.rb_fragment_management_power_quality:
                // Stores 12 when the previous tag was Constant.异常事件 and 11 otherwise. If the child
                // already exists, the branch below replaces this with a tag chosen by its
                // isYcsjFragment.
                Constant.setTabTag(Constant.getTabTag() == Constant.异常事件 ? 12 : 11);
                ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                powerQualityRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (powerQualityFragment == null) {
                    powerQualityFragment = new PowerQualityFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, powerQualityFragment);
                } else {
                    mFragmentTransaction.show(powerQualityFragment);
                    // The existing child decides which of the two tags is stored and which city
                    // bean name fills the workshop text. The action bar was already set above for
                    // both paths.
                    if (powerQualityFragment.isYcsjFragment()) {
                        Constant.setTabTag(Constant.异常事件);
                        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
                    } else {
                        Constant.setTabTag(Constant.体验分析);
                        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
                        ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                    }
                }
                break;
            case R.id.rb_fragment_management_alarm_management:
                Constant.setTabTag(Constant.告警管理);
                ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, true, false);
                alarmManagementRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (alarmManagementFragment == null) {
                    alarmManagementFragment = new AlarmManagementFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, alarmManagementFragment);
                } else {
                    mFragmentTransaction.show(alarmManagementFragment);
                }
                break;
            case R.id.rb_fragment_management_efficiency:
                Constant.setTabTag(Constant.优化建议);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                efficiencyRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (efficiencyFragment == null) {
                    efficiencyFragment = new EfficiencyFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, efficiencyFragment);
                } else {
                    mFragmentTransaction.show(efficiencyFragment);
                }
                break;
            case R.id.rb_fragment_management_report_management:
                Constant.setTabTag(Constant.报告管理);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                reportManagementRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (reportManagementFragment == null) {
                    reportManagementFragment = new ReportManagementFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, reportManagementFragment);
                } else {
                    mFragmentTransaction.show(reportManagementFragment);
                }
                break;
            case R.id.rb_fragment_management_evaluate:
                Constant.setTabTag(Constant.用电评价);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                evaluateTabRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (evaluateFragment == null) {
                    evaluateFragment = new EvaluateFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, evaluateFragment);
                } else {
                    mFragmentTransaction.show(evaluateFragment);
                }
                break;
            case R.id.rb_fragment_management_feidianqiliangjiance:
                Constant.setTabTag(Constant.非电气量);
                ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                feidianqiliangTabRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (fdqlFragment == null) {
                    fdqlFragment = new FeidianqiliangJianceFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, fdqlFragment);
                } else {
                    mFragmentTransaction.show(fdqlFragment);
                }
                break;
            case R.id.rb_fragment_management_calendar:
                Constant.setTabTag(Constant.电量日历);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                calendarTabRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (calendarFragment == null) {
                    calendarFragment = new CalendarFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, calendarFragment);
                } else {
                    mFragmentTransaction.show(calendarFragment);
                }
                break;
            case R.id.rb_fragment_management_more:
                Constant.setTabTag(Constant.更多);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                moreRb.setTextColor(getResources().getColor(R.color.colorPointBlue));
                if (moreFragment == null) {
                    moreFragment = new MoreFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_management_content, moreFragment);
                } else {
                    mFragmentTransaction.show(moreFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved, though the change can then be lost if that state is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only children already created; a null child was never added, so there is nothing to
     * hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (systemOverviewFragment != null) {
            transaction.hide(systemOverviewFragment);
        }
        if (electricalStatisticsFragment != null) {
            transaction.hide(electricalStatisticsFragment);
        }
        if (realTimeFragment != null) {
            transaction.hide(realTimeFragment);
        }
        if (powerQualityFragment != null) {
            transaction.hide(powerQualityFragment);
        }
        if (alarmManagementFragment != null) {
            transaction.hide(alarmManagementFragment);
        }
        if (efficiencyFragment != null) {
            transaction.hide(efficiencyFragment);
        }
        if (reportManagementFragment != null) {
            transaction.hide(reportManagementFragment);
        }
        if (evaluateFragment != null) {
            transaction.hide(evaluateFragment);
        }
        if (calendarFragment != null) {
            transaction.hide(calendarFragment);
        }
        if (moreFragment != null) {
            transaction.hide(moreFragment);
        }
        if (fdqlFragment != null) {
            transaction.hide(fdqlFragment);
        }
    }

    /**
     * Resets all eleven labels to text_color89. onCheckedChanged then recolours only the checked
     * label, when its id has a case, with colorPointBlue.
     */
    public void setTabTextColor() {
        systemOverviewRb.setTextColor(getResources().getColor(R.color.text_color89));
        statisticsRb.setTextColor(getResources().getColor(R.color.text_color89));
        realTimeRb.setTextColor(getResources().getColor(R.color.text_color89));
        powerQualityRb.setTextColor(getResources().getColor(R.color.text_color89));
        alarmManagementRb.setTextColor(getResources().getColor(R.color.text_color89));
        efficiencyRb.setTextColor(getResources().getColor(R.color.text_color89));
        reportManagementRb.setTextColor(getResources().getColor(R.color.text_color89));
        evaluateTabRb.setTextColor(getResources().getColor(R.color.text_color89));
        calendarTabRb.setTextColor(getResources().getColor(R.color.text_color89));
        feidianqiliangTabRb.setTextColor(getResources().getColor(R.color.text_color89));
        moreRb.setTextColor(getResources().getColor(R.color.text_color89));
    }

    /**
     * The refresh hooks from the base view contract do nothing here.
     */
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
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver added in initWidget. Android throws IllegalArgumentException
        // for a receiver that is not registered, so this relies on initWidget having run for this
        // view.
        MyApp.getContext().unregisterReceiver(locatiopnBroadcast);
        unbinder.unbind();
    }

}
