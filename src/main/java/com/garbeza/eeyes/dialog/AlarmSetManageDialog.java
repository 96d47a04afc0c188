/*
 * Dialog for defining an alarm rule: the user picks an alarm type and a less-than or greater-than
 * comparison from ButtomDialog pickers and types a numeric threshold. The type names are copied
 * from the AlarmSetTypeBean list in the constructor, and a picked position maps back to that
 * list's id. On confirm the inputs are checked in a fixed order; if all pass, the registered
 * listener gets the workshop id of the app's current city bean, the type id, "lt" or "gt", and the
 * value formatted by Util.formateDateTwo.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AlarmSetTypeBean;
import com.garbeza.eeyes.util.Util;

public class AlarmSetManageDialog extends Dialog{
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvthree;
    private TextView sureTv;
    private TextView cancleTv;
    private TextView tvInfo;
    private EditText etFw;
    private Context mContext;
    /**
     * Parallel to getAlarmTypeList: index i holds the name at index i, so a position chosen in the
     * picker indexes the bean list directly; stays null when the bean has no list.
     */
    private String [] types;
    private String currentTypeid;
    private String currentdyorxy;
    private  ButtomDialog waringdialog;
    private ButtomDialog dydialog;
    private ButtomDialog workshopdialog;
    private String [] works;
    private String currentworkshopid;
    private final AlarmSetTypeBean settypebean;
    private onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener;
    public AlarmSetManageDialog(@NonNull Context context, AlarmSetTypeBean bean) {
        super(context, R.style.setAlarmValueDialog);
        mContext = context;
        settypebean = bean;
        if (bean.getAlarmTypeList() != null){
            types = new String[bean.getAlarmTypeList().size()];
            for (int i = 0;i<bean.getAlarmTypeList().size();i++){
                types[i] = bean.getAlarmTypeList().get(i).getName();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the width is set by hand below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_alarm_set_manage,null,false);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        initView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // The content view may have no params yet; the fallback is replaced at once by a width of
        // the screen width minus 28dp converted with Util.dip2px.
        if (params == null){
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = Util.getScreenWidth(mContext) - Util.dip2px(mContext,28);
        contentView.setLayoutParams(params);

    }

    private void initView() {
        tvOne = (TextView) findViewById(R.id.tv_one_jd);
        tvTwo = (TextView) findViewById(R.id.tv_two_xzlx);
        tvthree = (TextView) findViewById(R.id.tv_three_sd);
        etFw = (EditText) findViewById(R.id.et_xuanding);
        sureTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_sure);
        cancleTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_cancel);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        // Help text for each alarm type, with the bean's phase and line voltage levels inserted
        // into the voltage example.
        tvInfo.setText("电压:例如：设置220，阈值为：220V 相电压等级:"+settypebean.getPVoltageLevel()+"V   线电压等级:"+settypebean.getLVoltageLevel()+"V\n电流:例如：设置100，阈值为：100A\n总功率因数:0到1之间的数，例如：设置0.9，阈值为：0.9\n单相功率因数:0到1之间的数，例如：设置0.9，阈值为：0.9\n负载率:例如：设置80，阈值为：80%");
        // The first field shows the current city bean's name; that same bean's workshop id is what
        // onSureClick sends.
        tvOne.setText(MyApp.getContext().getCityBean().getName());
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm returns at once and no input is checked.
                if (onSetAlarmValueDialogClickListener == null){
                    return;
                }else {
                    // Checks stop at the first failure, in this order: type label still reads 请选择,
                    // comparison label still reads 请选择, empty value, value not parseable as a
                    // double.
                    if (tvTwo.getText().toString().trim().equals("请选择")){
                        Toast.makeText(mContext,"信号类型未选择",Toast.LENGTH_SHORT).show();
                        return;
                    }if (tvthree.getText().toString().trim().equals("请选择")){
                        Toast.makeText(mContext,"设定值未选择",Toast.LENGTH_SHORT).show();
                        return;
                    }if (etFw.getText().toString().trim().equals("")){
                        Toast.makeText(mContext,"范围未设定",Toast.LENGTH_SHORT).show();
                        return;
                    }try {
                        Double.parseDouble(etFw.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext,"范围未设定",Toast.LENGTH_SHORT).show();
                        return;
                    }if (tvTwo.getText().toString().trim().equals("总功率因数")||tvTwo.getText().toString().trim().equals("单相功率因数")){
                        if (!etFw.getText().toString().trim().equals("")){
                            String number = etFw.getText().toString().trim();
                            if (Double.parseDouble(number)< 0||Double.parseDouble(number)>1){
                                Toast.makeText(mContext,"只能输入0-1之间的数",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // currentTypeid and currentdyorxy are set only in the picker callbacks, which
                    // also change the labels, so passing the placeholder checks means both were
                    // chosen.
                    onSetAlarmValueDialogClickListener.onSureClick(MyApp.getContext().getCityBean().getWorkshop_id(),currentTypeid,currentdyorxy, Util.formateDateTwo(etFw.getText().toString().trim()));
                }
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each click; the chosen position indexes both types and
                // getAlarmTypeList, keeping the label and the id in step.
                waringdialog = new ButtomDialog(mContext, types, true, new ButtomDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(String s, int position) {
                        tvTwo.setText(s);
                        currentTypeid = settypebean.getAlarmTypeList().get(position).getId();
                    }
                });
                waringdialog.show();
            }
        });
        tvthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dydialog = new ButtomDialog(mContext, new String []{"小于","大于"},  true, new ButtomDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(String s, int position) {
                        tvthree.setText(s);
                        // Maps the label to the code sent to the listener: 小于 gives "lt" and any
                        // other choice, here 大于, gives "gt".
                        if (s.equals("小于")){
                            currentdyorxy = "lt";
                        }else {
                            currentdyorxy = "gt";
                        }
                    }
                });
                dydialog.show();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel ();
            }
        });
    }
    public void setOnSetAlarmValueDialogClickListener(onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener) {
        this.onSetAlarmValueDialogClickListener = onSetAlarmValueDialogClickListener;
    }
    /**
     * Listener for the confirm action; size carries "lt" or "gt" and valueString the formatted
     * threshold.
     */
    public interface onSetAlarmValueDialogClickListener{
        void onSureClick(String workshopid,String typeid,String size,String valueString);
        void onCancleClick();
    }
}
