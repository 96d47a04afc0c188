/*
 * Shows one case's confirmation data, loaded by ReportSurePresenter for the caseId extra, and lets
 * the user save a response. initWidget reads caseId and sets up the list adapter; initData,
 * onResume and onRefresh each request the data. The presenter answers through updateData,
 * updateFaileData or upDateSaveUi. updateData switches the layout on the status string in the
 * bean, and a save must pass the checkbox and a confirmation dialog before checkInfo builds the
 * request from the checked inventory rows, the typed value and the remind switch.
 */
package com.garbeza.eeyes.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.ReportSureAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.dialog.TymzDialog;
import com.garbeza.eeyes.entity.ReportSureBean;
import com.garbeza.eeyes.present.ReportSurePresenter;
import com.garbeza.eeyes.widget.SwitchButtonView;

import java.util.ArrayList;
import java.util.List;

public class ReportSureActivity extends MvpBaseActivity<ReportSureActivity,ReportSurePresenter> implements MvpView{


    @BindView(R.id.rv_report_sure)
    RecyclerView rvReportSure;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_save)
    Button tvSave;
    @BindView(R.id.switch_remind)
    SwitchButtonView switchRemind;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_ispasue)
    LinearLayout llIspasue;
    @BindView(R.id.ll_mianze)
    LinearLayout llMianze;
    @BindView(R.id.tv_ytz)
    TextView tvYtz;
    @BindView(R.id.cv_outer)
    CardView cvOuter;
    @BindView(R.id.tv_tymzsm)
    TextView tvTymzsm;
    @BindView(R.id.et_putin)
    EditText etPutin;
    /**
     * caseid comes from the starting intent; bean is the last loaded data, and checkInfo reads its
     * status, so a save depends on updateData having run first.
     */
    private String caseid;
    private List<ReportSureBean.InventoryListBean> lists=new ArrayList<>();
    private ReportSureAdapter adapter;
    private ReportSureBean bean;

    @Override
    protected ReportSurePresenter createPresenter() {
        return new ReportSurePresenter();
    }

    @Override
    protected void initWidget() {
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry the "caseId" extra; every load and every save uses it.
        caseid = extras.getString("caseId");
        rvReportSure.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportSureAdapter(lists);
        rvReportSure.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getReportSureDataList(caseid);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, without the progress dialog.
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }

    /**
     * Puts the error text in tvYtz and hides the card, so the form cannot be used until a later
     * load succeeds.
     */
    public void updateFaileData(String error){
        dismissProgressDialog();
        tvYtz.setVisibility(View.VISIBLE);
        tvYtz.setText(error);
        cvOuter.setVisibility(View.GONE);
    }

    public void updateData(ReportSureBean bean){
        dismissProgressDialog();
        this.bean=bean;
        //时间区间
        tvTime.setText(bean.getTimeInterval());
        //暂停提示
        if (bean.isPause()){
            llIspasue.setVisibility(View.VISIBLE);
        }else {
            llIspasue.setVisibility(View.GONE);
        }
        //按状态切换界面
        if (bean.getStatus().equals("0")){
            tvYtz.setVisibility(View.GONE);
            cvOuter.setVisibility(View.VISIBLE);
            checkbox.setClickable(true);
            tvSave.setEnabled(true);
            tvSave.setBackgroundColor(Color.parseColor("#35c2cb"));
            etPutin.setVisibility(View.VISIBLE);
            adapter.setFlag(true);
            // The list is shown only for statuses "0" and "2", so checkInfo reads rows only from
            // those cases.
            adapter.setNewData(bean.getInventoryList());
        }else if (bean.getStatus().equals("1")){
            tvYtz.setVisibility(View.VISIBLE);
            tvYtz.setText("待确认");
            cvOuter.setVisibility(View.GONE);
        }else if (bean.getStatus().equals("2")){
            tvYtz.setVisibility(View.GONE);
            cvOuter.setVisibility(View.VISIBLE);
            checkbox.setClickable(true);
            tvSave.setEnabled(true);
            tvSave.setBackgroundColor(Color.parseColor("#35c2cb"));
            etPutin.setVisibility(View.GONE);
            adapter.setFlag(true);
            adapter.setNewData(bean.getInventoryList());
        }else {
            tvYtz.setVisibility(View.VISIBLE);
            cvOuter.setVisibility(View.GONE);
        }
    }

    public void upDateSaveUi(String msg){
        dismissProgressDialog();
        toastShow(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the positive button leads to checkInfo; the negative button does nothing beyond closing
     * the dialog.
     */
    private void showAlertDialog(){
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("确定要保存吗？");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkInfo();
                            }
                        });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 显示
        normalDialog.show();
    }

    private void checkInfo(){
        // A value is required only when the input is visible, which updateData allows only for
        // status "0".
        if (etPutin.getVisibility()==View.VISIBLE){
            if (etPutin.getText().toString().trim().equals("")){
                toastShow("输入的响应值不能为空");
                return;
            }
        }
        // Status "0" is sent as "1"; any other status is sent back as loaded, so a bean with
        // status "2" sends "2".
        String status="1";
        if (bean.getStatus().equals("0")){
            status="1";
        }else{
            status=bean.getStatus();
        }
        // Checked inventory ids are joined with a comma after each one, so checked ids 5 and 9
        // give "5,9,", and no checked rows give an empty string.
        StringBuilder stringBuilder=new StringBuilder();
        List<ReportSureBean.InventoryListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()){
                stringBuilder.append(data.get(i).getInventoryId());
                stringBuilder.append(",");
            }
        }
        String isRemind="";
        // Click index 0 of the switch is sent as "true"; any other index as "false".
        if ( switchRemind.getClickIndex()==0){
            isRemind="true";
        }else {
            isRemind="false";
        }
        // upDateSaveUi dismisses this dialog when the presenter reports back.
        showProgressDialog();
        getPresenter().saveContent(caseid,status,etPutin.getText().toString().trim(),stringBuilder.toString(),isRemind);
    }


    @OnClick({R.id.iv_activity_warning_back, R.id.tv_save, R.id.tv_tymzsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_warning_back:
                finish();
                break;
            case R.id.tv_save:
                // The checkbox must be ticked before the confirmation dialog is offered.
                if (!checkbox.isChecked()){
                    toastShow("请仔细阅读免责声明");
                    return;
                }
                showAlertDialog();
                break;
            case R.id.tv_tymzsm:
                // The dialog's callback is empty; it is only shown and closed.
                TymzDialog mTymzDialog = new TymzDialog(this, true, new TymzDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(String returnData, int num) {

                    }
                });
                mTymzDialog.show();
                break;
        }
    }

    @Override
    protected ReportSureActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_report_sure;
    }
}
