/*
 * Dialog for editing a cable's three alarm levels: two threshold inputs, a colour swatch per
 * level, and push checkboxes for levels two and three. Tapping a swatch opens a colour pop-up
 * below it; the choice is stored in the matching colour field and painted on the swatch. Confirm
 * checks that both thresholds are filled in and hands everything to the listener as one
 * PanyuAlarmSetListAdapterBean. Cancel notifies the listener and closes. Views are looked up in
 * onCreate, so the view fields stay null until the dialog is first shown.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PanyuAlarmSetListAdapterBean;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.PanyuYansePopWindow;

/**
 * 番禺电缆预警值设置：温度(t)或电流(i)的三级告警区间、颜色和是否推送。
 * 一级为 0 到一级上限，二级为一级上限到二级上限，三级为大于二级上限。
 * 确定后不关闭，由调用方保存成功后关闭。
 */
public class PanyuAlarmSetManageDialog extends Dialog {
    private Context mContext;
    /**
     * "i" gives the current title and any other value the temperature title. The value is also
     * passed unchanged into the bean. It must not be null, since initView calls equals on it.
     */
    private String type;
    private EditText etOne;
    private EditText etTwo;
    private View colorOneView;
    private View colorTwoView;
    private View colorThreeView;
    private CheckBox cbTwo;
    private CheckBox cbThree;
    // 默认颜色与颜色选择框的三种一致
    private String colorOne = "#39c7c9";
    /**
     * Each colour field holds the string last chosen for its level and is sent as-is in the bean.
     * Color.parseColor throws IllegalArgumentException if a chosen string cannot be parsed.
     */
    private String colorTwo = "#fbd77a";
    private String colorThree = "#eb6a60";
    /**
     * Optional. Without it, confirm does nothing and cancel only closes the dialog.
     */
    private onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener;

    public PanyuAlarmSetManageDialog(@NonNull Context context, String type) {
        super(context, R.style.setAlarmValueDialog);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the width set below replaces the layout root's own width.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_panyu_alarm_set_manage, null, false);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        // initView needs the content view set first, because it finds its views inside it.
        initView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width is the screen width less the pixel size of 28dp from Util.dip2px.
        params.width = Util.getScreenWidth(mContext) - Util.dip2px(mContext, 28);
        contentView.setLayoutParams(params);
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_panyu_alarm_title);
        etOne = (EditText) findViewById(R.id.et_dialog_panyu_alarm_one);
        etTwo = (EditText) findViewById(R.id.et_dialog_panyu_alarm_two);
        colorOneView = findViewById(R.id.v_dialog_panyu_alarm_color_one);
        colorTwoView = findViewById(R.id.v_dialog_panyu_alarm_color_two);
        colorThreeView = findViewById(R.id.v_dialog_panyu_alarm_color_three);
        cbTwo = (CheckBox) findViewById(R.id.cb_dialog_panyu_alarm_push_two);
        cbThree = (CheckBox) findViewById(R.id.cb_dialog_panyu_alarm_push_three);
        TextView sureTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_sure);
        TextView cancleTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_cancel);
        tvTitle.setText(type.equals("i") ? "电流预警值设置" : "温度预警值设置");
        // Swatches start with the default colours, so the bean carries those if the user never
        // picks one.
        colorOneView.setBackgroundColor(Color.parseColor(colorOne));
        colorTwoView.setBackgroundColor(Color.parseColor(colorTwo));
        colorThreeView.setBackgroundColor(Color.parseColor(colorThree));
        // v is final so the callback can repaint the tapped swatch. The three swatch listeners
        // differ only in which colour field they write.
        colorOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showColorWindow(v, new PanyuYansePopWindow.DialogCallBack() {
                    @Override
                    public void getDialogData(String yanseType) {
                        colorOne = yanseType;
                        v.setBackgroundColor(Color.parseColor(yanseType));
                    }
                });
            }
        });
        colorTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showColorWindow(v, new PanyuYansePopWindow.DialogCallBack() {
                    @Override
                    public void getDialogData(String yanseType) {
                        colorTwo = yanseType;
                        v.setBackgroundColor(Color.parseColor(yanseType));
                    }
                });
            }
        });
        colorThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showColorWindow(v, new PanyuYansePopWindow.DialogCallBack() {
                    @Override
                    public void getDialogData(String yanseType) {
                        colorThree = yanseType;
                        v.setBackgroundColor(Color.parseColor(yanseType));
                    }
                });
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm is ignored and the dialog stays open.
                if (onSetAlarmValueDialogClickListener == null) {
                    return;
                }
                // Example: one "60" and two "80" give a bean with a level-one limit of 60, level
                // two starting at 60 with its push flag, and level three at 80. A push flag is "1"
                // when its box is checked, otherwise "0".
                String one = etOne.getText().toString().trim();
                String two = etTwo.getText().toString().trim();
                // Only emptiness after trimming is checked. The text is passed on as typed,
                // without parsing or comparing the two values.
                if (one.equals("") || two.equals("")) {
                    Toast.makeText(mContext, "告警区间未设定", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 一级上限即二级起点，调用方把 textonefanw 作为二级值、textthreefanw 作为三级值提交
                onSetAlarmValueDialogClickListener.onSureClick(new PanyuAlarmSetListAdapterBean(type,
                        one, colorOne,
                        one, colorTwo, cbTwo.isChecked() ? "1" : "0",
                        two, colorThree, cbThree.isChecked() ? "1" : "0"));
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before cancel(), which closes the dialog and fires any
                // cancel listener.
                if (onSetAlarmValueDialogClickListener != null) {
                    onSetAlarmValueDialogClickListener.onCancleClick();
                }
                cancel();
            }
        });
    }

    private void showColorWindow(View anchor, PanyuYansePopWindow.DialogCallBack callBack) {
        // A new pop-up is built for every tap and shown below the anchor swatch.
        PanyuYansePopWindow popWindow = new PanyuYansePopWindow(mContext);
        popWindow.setOnclickCallback(callBack);
        popWindow.showAtBottom(anchor);
    }

    public void setOnSetAlarmValueDialogClickListener(onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener) {
        this.onSetAlarmValueDialogClickListener = onSetAlarmValueDialogClickListener;
    }

    /**
     * onSureClick can fire once per confirm tap, any number of times, because the dialog stays
     * open after it.
     */
    public interface onSetAlarmValueDialogClickListener {
        void onSureClick(PanyuAlarmSetListAdapterBean panyuAlarmSetListAdapterBean);

        void onCancleClick();
    }
}
