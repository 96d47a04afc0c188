/*
 * Dialog for entering one demand alarm value for a given incoming line and month. The month
 * appears in the title. Both the month and the wire id go back unchanged to the listener together
 * with the trimmed input, so the caller decides how to save them. Unlike the Panyu alarm dialog,
 * confirm closes this dialog itself.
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

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.Util;

/**
 * 设置某条进线某月的需量警报值
 */
public class SetAlarmValueDialog extends Dialog {
    private Context mContext;
    private int wireId;
    private String month;
    /**
     * Optional. Without it, both buttons simply close the dialog.
     */
    private onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener;

    public SetAlarmValueDialog(@NonNull Context context, int wireId, String month) {
        super(context, R.style.setAlarmValueDialog);
        mContext = context;
        this.wireId = wireId;
        this.month = month;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the width set below replaces the layout's own width.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_alarm_value, null, false);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        initView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Screen width less the pixel size of 28dp.
        params.width = Util.getScreenWidth(mContext) - Util.dip2px(mContext, 28);
        contentView.setLayoutParams(params);
    }

    private void initView() {
        TextView titleTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_title);
        final EditText valueEt = (EditText) findViewById(R.id.et_dialog_set_alarm_value);
        TextView sureTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_sure);
        TextView cancleTv = (TextView) findViewById(R.id.tv_dialog_set_alarm_cancel);
        // month is concatenated here, so a null month throws when the dialog is first shown.
        titleTv.setText(month.concat(" 警报值设置"));
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = valueEt.getText().toString().trim();
                // An empty entry shows a toast and keeps the dialog open. The text is not checked
                // to be a number.
                if (value.equals("")) {
                    Toast.makeText(mContext, "警报值未设定", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onSetAlarmValueDialogClickListener != null) {
                    onSetAlarmValueDialogClickListener.onSureClick(wireId, month, value);
                }
                // Closes even when no listener is set, in which case the entered value is dropped.
                dismiss();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSetAlarmValueDialogClickListener != null) {
                    onSetAlarmValueDialogClickListener.onCancleClick();
                }
                // cancel() closes the dialog and also fires any cancel listener, which the
                // dismiss() on confirm does not.
                cancel();
            }
        });
    }

    public void setOnSetAlarmValueDialogClickListener(onSetAlarmValueDialogClickListener onSetAlarmValueDialogClickListener) {
        this.onSetAlarmValueDialogClickListener = onSetAlarmValueDialogClickListener;
    }

    public interface onSetAlarmValueDialogClickListener {
        void onSureClick(int wireId, String month, String value);

        void onCancleClick();
    }
}
