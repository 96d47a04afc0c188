/*
 * Hosts two child fragments in one frame and switches between them with a two-button radio group,
 * while loading a list of monitoring points through its presenter and letting the user pick one
 * from a bottom dialog. initData asks the presenter for the list; upDateList takes the result,
 * selects the first point and tells the visible child to refresh. currentIndex records which child
 * is visible, so refresh and empty-state calls reach only that child. Because initWidget checks
 * the first button, the first child exists before any list arrives.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.entity.FeidianqiliangjianceBean;
import com.garbeza.eeyes.present.FeidianqiliangjiancePresenter;
import com.garbeza.eeyes.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 非电企量监测
 */
public class FeidianqiliangJianceFragment extends MvpBaseFragment<FeidianqiliangJianceFragment, FeidianqiliangjiancePresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_fragment_yongqijiance)
    RadioButton rbFragmentYongqijiance;
    @BindView(R.id.rb_layout_yongqitongji)
    RadioButton rbLayoutYongqitongji;
    @BindView(R.id.rg_fragment_feidianqiliang_tab)
    RadioGroup rgFragmentFeidianqiliangTab;
    @BindView(R.id.tv_jiancedian_choose)
    TextView tvJiancedianChoose;
    @BindView(R.id.fl_feidianqiliang)
    FrameLayout flFeidianqiliang;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private FragmentManager mFragmentManager;
    /**
     * Shared with initOne and initTwo; it is only valid while checkFragment builds and commits it.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Each child is created lazily on its first selection, then hidden and shown rather than
     * replaced, so it keeps its state across tab switches.
     */
    private YongqijianceFragment yqjcFragment;
    private YongqitongjiFragment yqtjFragment;
    private ButtomDialog selectJianceDialog;

    /**
     * 0 for the first tab, 1 for the second; set only by checkFragment.
     */
    private int currentIndex = 0;
    /**
     * Parallel to names: names[i] is the name of jianceList.get(i), so one dialog position indexes
     * both.
     */
    private List<FeidianqiliangjianceBean.DataBean> jianceList = new ArrayList<>();
    private String[] names;
    /**
     * Id of the selected monitoring point; it is empty when the list has no entries.
     */
    public String currentId = "";

    @Override
    protected FeidianqiliangjiancePresenter createPresenter() {
        return new FeidianqiliangjiancePresenter();
    }

    @Override
    protected FeidianqiliangJianceFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_feidianqiliang_jiance;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        rgFragmentFeidianqiliangTab.setOnCheckedChangeListener(this);
        // The listener is set first so that this check fires onCheckedChanged and adds the first
        // child during setup; swapping the two lines would leave the frame empty.
        rbFragmentYongqijiance.setChecked(true);
    }

    @Override
    protected void initData() {
        onRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getJiancedianList();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /**
     * Hides every existing child, then adds or shows the chosen one, all in one transaction.
     * Committing with state loss allowed keeps a switch from throwing after the state has been
     * saved. Any index other than 0 selects the second child.
     */
    private void checkFragment(int index) {
        //      先拿到fragmentManager,在开启一个事务
        mFragmentManager = getChildFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        //再隐藏掉所有的fragment
        hideFragment(mFragmentTransaction);
        if (index == 0) {
            currentIndex = 0;
            initOne();
        } else {
            currentIndex = 1;
            initTwo();
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows the second child and labels the activity with the city's full name, where initOne uses
     * the short name.
     */
    private void initTwo() {
        if (yqtjFragment == null) {
            yqtjFragment = new YongqitongjiFragment();
            mFragmentTransaction.add(R.id.fl_feidianqiliang, yqtjFragment);
        } else {
            mFragmentTransaction.show(yqtjFragment);
        }
        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getAll_name());
    }

    private void initOne() {
        if (yqjcFragment == null) {
            yqjcFragment = new YongqijianceFragment();
            mFragmentTransaction.add(R.id.fl_feidianqiliang, yqjcFragment);
        } else {
            mFragmentTransaction.show(yqjcFragment);
        }
        ((MainActivity) getActivity()).setWorkshopTv(MyApp.getContext().getCityBean().getName());
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (yqjcFragment != null) {
            transaction.hide(yqjcFragment);
        }
        if (yqtjFragment != null) {
            transaction.hide(yqtjFragment);
        }
    }

    /**
     * The base class inflates the layout, and the fields are bound to that root. The bindings are
     * cleared again in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.tv_jiancedian_choose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiancedian_choose:
                // names is null when the last list was empty or has not arrived yet.
                if (names == null || names.equals("")) {
                    toastShow("当前没有监测点");
                    return;
                }
                // The callback's position indexes both names and jianceList. Picking position 2
                // shows names[2], stores jianceList.get(2).getId() in currentId and refreshes the
                // visible child.
                selectJianceDialog = new ButtomDialog(getActivity(), names, true, new ButtomDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(String data, int position) {
                        tvJiancedianChoose.setText(names[position]);
                        currentId = jianceList.get(position).getId();
                        showChildProgressDialog();
                    }
                });
                selectJianceDialog.show();
                break;
        }
    }


    /**
     * Stops the progress dialog and both children's refresh spinners, then rebuilds the selection.
     * For a list [A, B] the label shows A, currentId becomes A's id, names becomes {A, B}, and the
     * visible child reloads. A null or empty list shows "-", clears currentId and names, and puts
     * the visible child into its empty state.
     */
    public void upDateList(FeidianqiliangjianceBean feidianqiliangjianceBean) {
        dismissProgressDialog();
        if (yqjcFragment != null) {
            yqjcFragment.swipeRefresh.setRefreshing(false);
        }
        if (yqtjFragment != null) {
            yqtjFragment.swipeRefresh.setRefreshing(false);
        }
        jianceList = feidianqiliangjianceBean.getData();
        if (jianceList != null && jianceList.size() != 0) {
            tvJiancedianChoose.setText(feidianqiliangjianceBean.getData().get(0).getName());
            currentId = feidianqiliangjianceBean.getData().get(0).getId();
            List<String> jiancedianNameList = new ArrayList<>();
            for (FeidianqiliangjianceBean.DataBean dataBean : jianceList) {
                jiancedianNameList.add(dataBean.getName());
            }
            names = jiancedianNameList.toArray(new String[jiancedianNameList.size()]);
            showChildProgressDialog();
        } else {
            tvJiancedianChoose.setText("-");
            currentId = "";
            names = null;
            showNojiance();
        }

    }

    /**
     * Assumes that the child for currentIndex has already been created by checkFragment.
     */
    private void showNojiance() {
        if (currentIndex == 0) {
            yqjcFragment.noJiancedianUi();
        } else {
            yqtjFragment.noTongjiUi();
        }
    }

    private void showChildProgressDialog() {
        if (currentIndex == 0) {
            yqjcFragment.onRefreshNewDataToPresent();
        } else {
            yqtjFragment.onRefreshNewDataToPresent();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Casts the app's current fragment to ManagementFragment and starts its animator if that
        // is not already showing.
        ManagementFragment managementFragment = (ManagementFragment)MyApp.getContext().getCurrentFragment();
        if(managementFragment !=null ){
            if(!managementFragment.isShowAnimator){
                managementFragment.showAnimator();
            }
        }
        // Both tabs set the same tab tag and action-bar state; only the second also hides the back
        // button.
        switch (checkedId) {
            case R.id.rb_fragment_yongqijiance: // 用企监测
                Constant.setTabTag(Constant.非电气量);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                checkFragment(0);
                break;
            case R.id.rb_layout_yongqitongji: // 用企统计
                ((MainActivity) getActivity()).isShowBackButton(false);
                ((MainActivity) getActivity()).actionBarGoneOrShow(true, false, false);
                Constant.setTabTag(Constant.非电气量);
                checkFragment(1);
                break;
        }
    }
}
