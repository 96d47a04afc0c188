/*
 * Hosts four bottom tabs as fragments inside one container, and a title bar with factory and
 * workshop labels, a back arrow and a bell icon. On start it reads a cached city list from
 * SharedPref. If that list is missing or empty, it shows a progress dialog and asks the presenter
 * to load city data. upDateUi takes a loaded CityBean, stores it on the application object, fills
 * the title bar and starts a three-minute timer that polls for messages; upDatemsg recolours the
 * bell from the result. Factory and workshop dialogs write the chosen names and ids into that
 * shared CityBean and send an "eeyes" broadcast. A global-layout listener sends "show_animation"
 * whenever navigation-bar visibility flips.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.OnBackClickListener;
import com.garbeza.eeyes.dialog.FactoryDialog;
import com.garbeza.eeyes.dialog.WorkshopDialog;
import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.fragment.HomeFragment;
import com.garbeza.eeyes.fragment.ManagementFragment;
import com.garbeza.eeyes.fragment.MineFragment;
import com.garbeza.eeyes.fragment.ServiceFragment;
import com.garbeza.eeyes.present.MainPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own MVP view, the listener for bottom-tab checks, and the listener for layout passes
 * of the window content.
 */
public class MainActivity extends MvpBaseActivity<MainActivity, MainPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.rb_activity_main_home)
    RadioButton homeRb;
    @BindView(R.id.rb_activity_main_management)
    RadioButton managementRb;
    @BindView(R.id.rb_activity_main_service)
    RadioButton serviceRb;
    @BindView(R.id.rb_activity_main_mine)
    RadioButton mineRb;
    @BindView(R.id.rg_activity_main_bottom)
    RadioGroup bottomTabRg;
    @BindView(R.id.tv_activity_main_factory)
    TextView factoryTv;
    @BindView(R.id.tv_activity_main_workshop)
    TextView workshopTv;
    @BindView(R.id.iv_activity_main_back)
    ImageView backIv;
    @BindView(R.id.ll_activity_main_root)
    LinearLayout rootLl;
    @BindView(R.id.iv_activity_main_title)
    ImageView ivActivityMainTitle;
    @BindView(R.id.iv_lingdang)
    ImageView ivLingdang;
    /**
     * Each fragment is null until its tab is first checked, then created once and reused;
     * hideFragment skips the null ones.
     */
    private HomeFragment homeFragment;
    private ManagementFragment managementFragment;
    private ServiceFragment serviceFragment;
    private MineFragment mineFragment;
    /**
     * Both are reassigned on every tab change, so they only hold the most recent transaction.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    // 返回按钮回调接口
    private OnBackClickListener onBackClickListener;
    /**
     * Mirrors the last value passed to isShowBackButton.
     */
    public boolean isShowBackButton;
    /**
     * True unless the current tab tag is one of 实时监测, 电能质量, 体验分析 or 告警管理. It is recomputed in
     * onResume and onViewClicked, and decides whether the workshop label shows all_name or name
     * and how dialog choices are stored.
     */
    private boolean all = true;
    /**
     * Polls messages; replaced on each successful upDateUi and cancelled in onDestroy.
     */
    private Timer checkTimer;
    /**
     * Time of the previous back press in milliseconds; 0 means none yet.
     */
    private long lastBackTime = 0;
    /**
     * Becomes true only once the runnable posted in initWidget has run, so onGlobalLayout ignores
     * layout passes before then.
     */
    private boolean mLayoutComplete = false;

    @Override
    protected MainActivity createView() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through MainActivity_ViewBinding; those
        // fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Last seen navigation-bar state. It starts false, so a bar that is already visible on the
     * first check counts as a change and triggers a broadcast.
     */
    private boolean isShowNavigationBar = false;

    @Override
    protected void initWidget() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        bottomTabRg.setOnCheckedChangeListener(this);
        content = (FrameLayout) findViewById(android.R.id.content);
        // The posted runnable runs only after the current work on the main thread, which keeps
        // early layout passes from counting as navigation-bar changes.
        content.post(new Runnable() {
            @Override
            public void run() {
                mLayoutComplete = true;
            }
        });
        // Removed again in onDestroy, so the listener does not outlive the activity.
        content.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 返回返回箭头 ，用于点击事件
     */
    public ImageView getView() {
        return backIv;
    }

    /**
     * Raw JSON of the city list saved under "citys"; null when nothing was saved. onResume relies
     * on it being non-null before touching the CityBean.
     */
    private String citys;

    @Override
    protected void initData() {
        citys = SharedPref.getInstance(this).getString(
                "citys", null);
        // No cache: the progress dialog is shown, and upDateUi later dismisses it.
        if (citys == null) {
            showDialogOnRefreshDataToPresent();
        } else {
            try {
                // Parsing into a JSONObject first means malformed text lands in the catch block;
                // the text is then reserialised and mapped onto CityBean by JsonUtil.
                JSONObject jsonObject = new JSONObject(citys);
                CityBean list = JsonUtil.getJsonUtil().fromJson(
                        jsonObject.toString(), CityBean.class);
                list.getData();
                // A cached list with no entries is treated the same as no cache.
                if (list.getData().size() == 0) {
                    showDialogOnRefreshDataToPresent();
                } else {
                    // The cached bean becomes the shared selection at once, and fresh data is
                    // still requested without a dialog. Checking home fires onCheckedChanged,
                    // which adds HomeFragment.
                    MyApp.getContext().setCityBean(list);
                    initTitlebar();
                    onRefreshDataToPresent();
                    homeRb.setChecked(true);
                }
            } catch (JSONException e) {
                // Malformed cache: reload quietly, with no progress dialog and no tab checked yet.
                onRefreshDataToPresent();
            }
        }
        // Requested on every start whatever branch ran above; the answer is handled by
        // showVersionDialog.
        getPresenter().loadVersion();

    }

    /**
     * 当城市数据刷新展示
     */
    public void upDateUi(CityBean list) {
        // Dismissed first, so the dialog from showDialogOnRefreshDataToPresent closes even when
        // the list turns out empty.
        dismissProgressDialog();
        // A non-empty logo id is loaded by Glide from a download URL built from the id, the token
        // and the MyApp.HEARDKEY/HEARDVALUE query pair; an empty id falls back to the bundled
        // e_eyes drawable.
        if (!list.getOfficeAppLogo().equals("")) {
            Glide.with(this).load("http://api.cloud-backend.example/cloud-api"
                    .concat("/sys/attachment/download/1/")
                    .concat(list.getOfficeAppLogo())
                    .concat("?token=")
                    .concat(Util.getToken())
                    .concat("&")
                    .concat(MyApp.HEARDKEY)
                    .concat("=")
                    .concat(MyApp.HEARDVALUE)).into(ivActivityMainTitle);
        } else {
            ivActivityMainTitle.setImageDrawable(getResources().getDrawable(R.drawable.e_eyes));
        }
        list.getData();
        // An empty list leaves the previous selection, title bar and timer untouched.
        if (list != null && list.getData().size() != 0) {
            MyApp.getContext().setCityBean(list);
            initTitlebar();
            // Cancelling the old timer keeps repeated refreshes from stacking several pollers.
            if (checkTimer != null) {
                checkTimer.cancel();
            }
            checkTimer = new Timer();
            // Delay 0 and period 3 * 60 * 1000 = 180000 ms, so the first poll runs at once and
            // then every three minutes on the Timer's own thread.
            checkTimer.schedule(new PeriodTask(), 0, 3 * 60 * 1000);
            // If home is already showing, only postId is requested; otherwise checking home
            // switches to it through onCheckedChanged.
            if (homeFragment != null && homeFragment.getUserVisibleHint()) {
                getPresenter().postId();
            } else {
                homeRb.setChecked(true);
            }
        }
    }


    /**
     * Runs on the Timer thread rather than the UI thread and only asks the presenter to fetch
     * messages.
     */
    public class PeriodTask extends TimerTask {
        @Override
        public void run() {
            getPresenter().getmsg();
        }
    }


    /**
     * Refreshes the home fragment unless the shared CityBean's checkFactory returns true.
     */
    public void updatepostId() {
        if (!MyApp.getContext().getCityBean().checkFactory()) {
            homeFragment.onRefresh();
        }
    }

    public void upDatemsg(String data) {
        // Only the exact string "0" gives the grey bell; any other value, null included, gives the
        // white one.
        if ("0".equals(data)) {
            ivLingdang.setImageDrawable(getResources().getDrawable(R.drawable.lingdang_hui));
        } else {
            ivLingdang.setImageDrawable(getResources().getDrawable(R.drawable.lingdang_white));
        }
    }

    public void showVersionDialog(String app_version) {
        // Integer.parseInt throws NumberFormatException for non-numeric text. For example, with a
        // local version of 12, "13" opens the update dialog and "12" does nothing.
        if (Util.getVersion() < Integer.parseInt(app_version)) {
            showUpdateVersionDialog(this);
        }
    }

    /**
     * 下载更新后，打开"安装未知应用"设置返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 identifies the return from the "install unknown apps" settings screen; the result
        // code is passed on to the base-class installer.
        if (requestCode == 10001) {
            installApkOnPermissionResult(resultCode);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Loads without a progress dialog; showDialogOnRefreshDataToPresent adds one.
        getPresenter().loadCityData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * 更新tab
     */
    public void showManagementFragment() {
        // Changing the check fires onCheckedChanged, which performs the actual fragment swap.
        managementRb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every change builds a new transaction: all existing fragments are hidden, then the
        // selected one is added or shown. commitAllowingStateLoss avoids an exception when this
        // runs after onSaveInstanceState, at the price that the change may not survive state
        // restore.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        // The back arrow is hidden on each switch; fragments can bring it back through
        // isShowBackButton.
        backIv.setVisibility(View.GONE);
        switch (checkedId) {
            case R.id.rb_activity_main_home:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    mFragmentTransaction.add(R.id.fl_activity_main_content, homeFragment);
                } else {
                    mFragmentTransaction.show(homeFragment);
                }
                // Home shows the factory label and bell but not the workshop label.
                actionBarGoneOrShow(true, false, true);
                break;
            case R.id.rb_activity_main_management:
                if (managementFragment == null) {
                    managementFragment = new ManagementFragment();
                    mFragmentTransaction.add(R.id.fl_activity_main_content, managementFragment);
                } else {
                    mFragmentTransaction.show(managementFragment);
                }

                // Records the management fragment as current on the application object;
                // checkManageTab then picks the title-bar layout from the tab tag.
                MyApp.getContext().setCurrentFragment(managementFragment);
                checkManageTab();
                break;
            case R.id.rb_activity_main_service:
                if (serviceFragment == null) {
                    serviceFragment = new ServiceFragment();
                    mFragmentTransaction.add(R.id.fl_activity_main_content, serviceFragment);
                } else {
                    mFragmentTransaction.show(serviceFragment);
                }
                // Service and mine tabs hide both labels and the bell.
                actionBarGoneOrShow(false, false, false);
                break;
            case R.id.rb_activity_main_mine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    mFragmentTransaction.add(R.id.fl_activity_main_content, mineFragment);
                } else {
                    mFragmentTransaction.show(mineFragment);
                }
                actionBarGoneOrShow(false, false, false);
                break;
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments that were already created; the caller adds or shows the selected one
     * afterwards.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (managementFragment != null) {
            transaction.hide(managementFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    public void setTabTextSize(float textSize) {
        homeRb.setTextSize(textSize);
        managementRb.setTextSize(textSize);
        serviceRb.setTextSize(textSize);
        mineRb.setTextSize(textSize);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 1000 ms exit. For example, presses at 5000 and 5600 exit, while
            // 5000 and 6200 show the toast again and reset the time. Returning true consumes the
            // key, so the default back handling never finishes the activity.
            if (System.currentTimeMillis() - lastBackTime < 1000) {
                exitApp();
            } else {
                lastBackTime = System.currentTimeMillis();
                Toast.makeText(this, R.string.msg_exit, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // citys is set only in initData, so this refresh runs only when a cached list existed at
        // start.
        if (citys != null) {
            setTextPadding(factoryTv, MyApp.getContext().getCityBean().getShortname());
            if (Constant.getTabTag() == Constant.实时监测 || Constant.getTabTag() == Constant.电能质量 || Constant.getTabTag() == Constant.体验分析 || Constant.getTabTag() == Constant.告警管理) {
                all = false;
            } else {
                all = true;
            }
            if (all) {
                setTextPadding(workshopTv, MyApp.getContext().getCityBean().getAll_name());
            } else {
                setTextPadding(workshopTv, MyApp.getContext().getCityBean().getName());
            }
        }
    }

    public void setWorkshopTv(String name) {
        setTextPadding(workshopTv, name);
    }

    /**
     * Resets the workshop choice to the all_factory text with an empty all_workshop_id, while name
     * and workshop_id keep their values.
     */
    public void setWorkshopAll() {
        setTextPadding(workshopTv, MyApp.getContext().getResources().getString(R.string.all_factory));
        MyApp.getContext().getCityBean().setAll_name(MyApp.getContext().getResources().getString(R.string.all_factory));
        MyApp.getContext().getCityBean().setAll_workshop_id("");
    }

    @OnClick({R.id.tv_activity_main_factory, R.id.tv_activity_main_workshop, R.id.iv_activity_main_back, R.id.iv_lingdang})
    public void onViewClicked(View view) {
        // Recomputed before a dialog opens, so the callbacks below use the current tab tag.
        if (Constant.getTabTag() == Constant.实时监测 || Constant.getTabTag() == Constant.电能质量 || Constant.getTabTag() == Constant.体验分析 || Constant.getTabTag() == Constant.告警管理) {
            all = false;
        } else {
            all = true;
        }
        switch (view.getId()) {
            case R.id.tv_activity_main_factory:
                // The callback takes the chosen company's first workshop, found through
                // data[position].cities[citieNo].company_list[factoryNo]. In all mode the label
                // and the all_ fields reset to all_factory with ietype "i"; otherwise the name, id
                // and ietype fill both the plain and the all_ fields.
                FactoryDialog mFactoryDialog = new FactoryDialog(this, true, new FactoryDialog.DialogCallBack() {

                    @Override
                    public void getDialogData(int citieNo, int factoryNo,
                                              String factoryName, String type) {
                        setTextPadding(factoryTv, factoryName);
                        if (all) {
                            setTextPadding(workshopTv, MyApp.getContext().getResources().getString(R.string.all_factory));
                            MyApp.getContext().getCityBean().setAll_name(MyApp.getContext().getResources().getString(R.string.all_factory));
                            MyApp.getContext().getCityBean().setAll_workshop_id("");
                            MyApp.getContext().getCityBean().setIetype("i");
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean data = MyApp
                                    .getContext().getCityBean().getData()
                                    .get(MyApp.getContext().getCityBean().getPosition())
                                    .getCities().get(citieNo)
                                    .getCompany_list().get(factoryNo)
                                    .getWorkshop_list().get(0);
                            MyApp.getContext().getCityBean().setName(data.getName());
                            MyApp.getContext().getCityBean().setWorkshop_id(data.getWorkshop_id());

                            // The "eeyes" broadcast tells receivers that the selection in the
                            // shared CityBean changed.
                            sendBroadcast(new Intent("eeyes"));

                        } else {
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean data = MyApp
                                    .getContext().getCityBean().getData()
                                    .get(MyApp.getContext().getCityBean().getPosition())
                                    .getCities().get(citieNo)
                                    .getCompany_list().get(factoryNo)
                                    .getWorkshop_list().get(0);
                            setTextPadding(workshopTv, data.getName());
                            MyApp.getContext().getCityBean().setName(data.getName());
                            MyApp.getContext().getCityBean().setWorkshop_id(data.getWorkshop_id());
                            MyApp.getContext().getCityBean().setAll_name(data.getName());
                            MyApp.getContext().getCityBean().setAll_workshop_id(data.getWorkshop_id());
                            MyApp.getContext().getCityBean().setIetype(data.getIetype());
                            sendBroadcast(new Intent("eeyes"));
                        }
                    }
                });
                mFactoryDialog.show();
                break;
            case R.id.tv_activity_main_workshop:
                // The dialog is told whether all mode is on. In all mode a position of -1 resets
                // the all_ fields, while name and workshop_id still take the content and id passed
                // back.
                WorkshopDialog dialog = new WorkshopDialog(this, all, true, new WorkshopDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(int position, String content, String workShopId, String ietype) {
                        if (all) {
                            if (position == -1) {
                                setTextPadding(workshopTv, MyApp.getContext().getResources().getString(R.string.all_factory));
                                MyApp.getContext().getCityBean().setAll_name(MyApp.getContext().getResources().getString(R.string.all_factory));
                                MyApp.getContext().getCityBean().setAll_workshop_id("");
                                MyApp.getContext().getCityBean().setName(content);
                                MyApp.getContext().getCityBean().setWorkshop_id(workShopId);
                                MyApp.getContext().getCityBean().setIetype("i");
                            } else {
                                setTextPadding(workshopTv, content);
                                MyApp.getContext().getCityBean().setAll_name(content);
                                MyApp.getContext().getCityBean().setAll_workshop_id(workShopId);
                                MyApp.getContext().getCityBean().setName(content);
                                MyApp.getContext().getCityBean().setWorkshop_id(workShopId);
                                MyApp.getContext().getCityBean().setIetype(ietype);
                            }
                        } else {
                            setTextPadding(workshopTv, content);
                            MyApp.getContext().getCityBean().setName(content);
                            MyApp.getContext().getCityBean().setWorkshop_id(workShopId);
                            MyApp.getContext().getCityBean().setAll_name(content);
                            MyApp.getContext().getCityBean().setAll_workshop_id(workShopId);
                            MyApp.getContext().getCityBean().setIetype(ietype);
                        }
                        sendBroadcast(new Intent("eeyes"));
                    }
                });
                dialog.show();
                break;
            case R.id.iv_activity_main_back:
                // Forwards to the listener that a fragment registered; nothing happens if none was
                // set.
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick();
                }
                break;
            case R.id.iv_lingdang:
                // The bell is set to grey before the warning list opens.
                ivLingdang.setImageDrawable(getResources().getDrawable(R.drawable.lingdang_hui));
                readyGo(WarningListActivity.class);
                break;
        }
    }

    public boolean isAll() {
        return all;
    }

    public void checkManageTab() {
        Constant.getTabTag();
        // For these five tags, both labels are shown, but only while the back arrow is hidden;
        // with the arrow visible the bar is left as it is. Other tags show the factory label
        // alone, and the bell is always hidden here.
        if (Constant.getTabTag() == Constant.告警管理 || Constant.getTabTag() == Constant.用能统计 || Constant.getTabTag() == Constant.实时监测 || Constant.getTabTag() == Constant.异常事件 || Constant.getTabTag() == Constant.体验分析) {
            if (backIv.getVisibility() == View.GONE) {
                actionBarGoneOrShow(true, true, false);
            }
        } else {
            actionBarGoneOrShow(true, false, false);
        }
    }

    /**
     * 跳转登陆界面
     */
    public void jumpLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps back navigation from returning to this screen.
        finish();
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    /**
     * 显示隐藏actionbar跟相应的控件
     *
     * @param showFactory  是否显示厂
     * @param showWorkshop 是否显示车间
     * @param showLingdang 是否显示铃铛
     */
    public void actionBarGoneOrShow(boolean showFactory, boolean showWorkshop, boolean showLingdang) {
        // Hidden labels become INVISIBLE and keep their space, while the bell becomes GONE and
        // frees its space.
        if (showFactory) {
            factoryTv.setVisibility(View.VISIBLE);
        } else {
            factoryTv.setVisibility(View.INVISIBLE);
        }
        if (showWorkshop) {
            workshopTv.setVisibility(View.VISIBLE);
        } else {
            workshopTv.setVisibility(View.INVISIBLE);
        }
        if (showLingdang) {
            ivLingdang.setVisibility(View.VISIBLE);
        } else {
            ivLingdang.setVisibility(View.GONE);
        }
    }

    /**
     * 显示隐藏返回按钮
     */
    public void isShowBackButton(boolean isShowBackButton) {
        this.isShowBackButton = isShowBackButton;
        backIv.setVisibility(isShowBackButton ? View.VISIBLE : View.GONE);
    }

    public void initTitlebar() {
        // With no shortname, both labels keep their current text.
        if (MyApp.getContext().getCityBean().getShortname() == null) {
            return;
        }
        setTextPadding(factoryTv, MyApp.getContext().getCityBean().getShortname());
        if (all) {
            setTextPadding(workshopTv, MyApp.getContext().getCityBean().getAll_name());
        } else {
            setTextPadding(workshopTv, MyApp.getContext().getCityBean().getName());
        }
    }

    private FrameLayout content;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initWidget and stops any polling timer.
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (checkTimer != null) {
            checkTimer.cancel();
        }
    }

    @Override
    public void onGlobalLayout() {
        if (!mLayoutComplete) {
            return;
        }
        onNavigationBarStatusChanged();
    }

    protected void onNavigationBarStatusChanged() {
        // Broadcasts only on a change: false to true sends once, and later true readings send
        // nothing until the state flips back.
        boolean isShow = Util.checkNavigationBarShow(this, getWindow());
        if (isShowNavigationBar == isShow) {
            return;
        }

        isShowNavigationBar = isShow;
        sendBroadcast(new Intent("show_animation"));//发送广播，显示底部导航

    }
}
