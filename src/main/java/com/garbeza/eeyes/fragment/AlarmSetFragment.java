/*
 * Shows alarm settings for each incoming line. The presenter supplies the line list through
 * updateJxlinData and the alarm setting groups through updateSetData, and the group whose name
 * equals the name label fills the row list. The label starts as the first line's name and changes
 * when the user picks another line from the bottom dialog, which re-runs the match on the cached
 * groups without a new request. Tapping a row opens a value dialog whose confirm callback sends
 * the new value through the presenter, and the selected group also supplies the wire id for the
 * log screen.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.AlarmSetListActivity;
import com.garbeza.eeyes.adapter.AlarmSetAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.dialog.SetAlarmValueDialog;
import com.garbeza.eeyes.entity.AlarmSetEntity;
import com.garbeza.eeyes.entity.JxlineBean;
import com.garbeza.eeyes.present.AlarmSetPresenter;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.MyTextView;
import com.okhttplib.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmSetFragment extends MvpBaseFragment<AlarmSetFragment, AlarmSetPresenter> implements MvpView, SetAlarmValueDialog.onSetAlarmValueDialogClickListener {

    @BindView(R.id.iv_fragment_alarm_set_operation)
    ImageView alarmSetOperationIv;
    @BindView(R.id.tv_fragment_alarm_set_type_name)
    MyTextView alarmSetTypeNameTv;
    @BindView(R.id.tv_fragment_alarm_set_type_value)
    TextView alarmSetTypeValueTv;
    @BindView(R.id.rv_fragment_alarm_set_content)
    RecyclerView alarmSetContentRv;
    @BindView(R.id.srl_fragment_alarm_set_root)
    SwipeRefreshLayout alarmSetRootSrl;
    @BindView(R.id.gv_fragment_alarm_set_root)
    CardView alarmSetRootCv;
    private AlarmSetAdapter alarmSetAdapter;

    /**
     * Same list object the adapter holds after each setNewData, so an adapter position indexes
     * straight into it.
     */
    private List<AlarmSetEntity.MonthDataBean> monthDataBeanList;

    Unbinder unbinder;

    /**
     * Line list from the last updateJxlinData; its names feed the picker, and when it is empty
     * both the picker and the log screen are blocked.
     */
    private List<JxlineBean.DataBean> listsDate;
    /**
     * Last non-empty group list, kept so a picker choice can re-match without a request.
     */
    private List<AlarmSetEntity> alarmSetEntityList;
    /**
     * Group whose name matched the label, or null when none did; rows are only ever filled from
     * this group's month data.
     */
    private AlarmSetEntity alarmSetEntity;

    private ButtomDialog waringdialog;
    /**
     * Names shown by the picker, rebuilt from listsDate on every tap of the label.
     */
    private String[] jxdatas;

    /************************************MVP 基类************************************************/
    @Override
    protected AlarmSetPresenter createPresenter() {
        return new AlarmSetPresenter();
    }

    /***
     * 初始化控件属性
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(alarmSetRootSrl);
        listsDate = new ArrayList<>();
        alarmSetEntityList = new ArrayList<>();

        monthDataBeanList = new ArrayList<>();
        alarmSetAdapter = new AlarmSetAdapter(monthDataBeanList);
        alarmSetContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        alarmSetContentRv.setAdapter(alarmSetAdapter);
        alarmSetContentRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        //设置警报值
        alarmSetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // Rows exist only after a group matched, so alarmSetEntity is set here; the dialog
                // gets that group's wire id and the tapped row's name.
                SetAlarmValueDialog setAlarmValueDialog = new SetAlarmValueDialog(getContext(), alarmSetEntity.getWireId(), monthDataBeanList.get(pos).getName());
                setAlarmValueDialog.show();
                // The fragment is the listener, so the dialog's confirm reaches onSureClick.
                setAlarmValueDialog.setOnSetAlarmValueDialogClickListener(AlarmSetFragment.this);
            }
        });
    }

    /***
     * 初始化后调用
     */
    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * 请求网络接口数据
     */
    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getjxlineData();
    }

    /**
     * 请求网络刷新数据，显示对话框
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The progress dialog shown here is closed in updateSetData, not when the line list
        // arrives.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks again without the progress dialog; the swipe spinner is stopped in
        // updateSetData.
        getPresenter().getjxlineData();
    }

    /**
     * 更新警报设置类型
     */
    public void updateSetData(List<AlarmSetEntity> data) {
        // Both indicators are stopped before the empty check, so a null or empty reply still ends
        // loading while the old group and rows stay in place.
        dismissProgressDialog();
        alarmSetRootSrl.setRefreshing(false);
        if (data == null || data.size() == 0) {
            return;
        }
        alarmSetEntityList = data;
        // Entries are matched by display name, meaning the text set by updateJxlinData or by the
        // picker. If several entries share a name, the last one wins. If none matches, no entity
        // is selected and the rows are cleared.
        String alaeName = alarmSetTypeNameTv.getText().toString();
        this.alarmSetEntity = null;
        monthDataBeanList = new ArrayList<>();
        alarmSetAdapter.setNewData(monthDataBeanList);
        for (AlarmSetEntity alarmSetEntity : data) {
            if (alaeName.equals(alarmSetEntity.getName())) {
                this.alarmSetEntity = alarmSetEntity;
                monthDataBeanList = alarmSetEntity.getMonthData();
                alarmSetAdapter.setNewData(monthDataBeanList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests for this screen are cancelled by their tags before the bound views are
        // released.
        OkHttpUtil.getDefault("getAlarmSetList").cancelRequest("getAlarmSetList");
        OkHttpUtil.getDefault("getAlarmLogList").cancelRequest("getAlarmLogList");
        OkHttpUtil.getDefault("setAlarmValue").cancelRequest("setAlarmValue");
        unbinder.unbind();
    }

    @OnClick({R.id.tv_fragment_alarm_set_check_log, R.id.tv_fragment_alarm_set_type_name, R.id.iv_fragment_alarm_set_operation})
    public void onViewClicked(View view) {
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_fragment_alarm_set_operation:
                confirmPopWindow.showAtBottom(alarmSetOperationIv);
                confirmPopWindow.setZoomView(alarmSetRootCv);
                break;
            case R.id.tv_fragment_alarm_set_check_log:
                // The log screen needs both line data and a matched group, because the wire id
                // comes from the group.
                if (listsDate == null || listsDate.size() == 0 || alarmSetEntity == null) {
                    toastShow("没有进线数据");
                } else {
                    Bundle bundle = new Bundle();
                    // The wire id is passed as a string under the key "wirId", which the receiving
                    // screen must read by that exact key.
                    bundle.putString("wirId", String.valueOf(alarmSetEntity.getWireId()));
                    readyGo(AlarmSetListActivity.class, bundle);
                }
                break;
            case R.id.tv_fragment_alarm_set_type_name:
                if (listsDate != null && listsDate.size() != 0) {
                    // Picker entries follow listsDate order; for example, lines named A and B give
                    // the choices [A, B].
                    jxdatas = new String[listsDate.size()];
                    for (int i = 0; i < listsDate.size(); i++) {
                        jxdatas[i] = listsDate.get(i).getName();
                    }
                    waringdialog = new ButtomDialog(getActivity(), jxdatas, true, new ButtomDialog.DialogCallBack() {
                        @Override
                        public void getDialogData(String value, int position) {
                            // Picking B sets the label to B, and updateSetData then selects the
                            // cached group named B and shows its month rows, or clears the rows if
                            // no group has that name.
                            alarmSetTypeNameTv.setText(value);

                            updateSetData(alarmSetEntityList);
                        }
                    });
                    waringdialog.show();
                } else {
                    toastShow("没有进线数据");
                }

                break;
        }
    }

    /**
     * 点击弹框后事件
     */
    @Override
    public void onSureClick(int code, String data, String content) {
        // The progress dialog stays up while the presenter sends the code, data and content passed
        // back by the value dialog.
        showProgressDialog();
        getPresenter().setAlarmValue(code, data, content);
    }

    @Override
    public void onCancleClick() {

    }

    public void updateJxlinData(JxlineBean jxlineBean) {
        // Replaces the line list that the picker and the log check read.
        listsDate = jxlineBean.getData();
        if (listsDate == null || listsDate.size() <= 0) {
            // With no lines the label shows "-" and the row list is hidden.
            alarmSetTypeNameTv.setText("-");

            alarmSetContentRv.setVisibility(View.GONE);
        } else {
            alarmSetContentRv.setVisibility(View.VISIBLE);

            // The first line becomes the default name that updateSetData matches against.
            alarmSetTypeNameTv.setText(listsDate.get(0).getName());
        }
    }

    @Override
    protected AlarmSetFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_alarm_set;
    }
}
