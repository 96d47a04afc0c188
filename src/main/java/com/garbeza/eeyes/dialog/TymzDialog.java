/*
 * Bottom-anchored, full-width disclaimer dialog with one confirm button. The constructor inflates
 * the layout, wires the button, sets outside-touch cancelling from isCancle and sizes the window.
 * Confirming reports the button's text and 0 to the callback, then closes.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garbeza.eeyes.R;

/**
 * 通用免责声明说明（需求响应确认页）
 */
public class TymzDialog extends Dialog {

    private View view;

    public TymzDialog(Context context, boolean isCancle, DialogCallBack callBack) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_tymz, null, false);
        setContentView(view);
        // callBack is captured in the click listener and must be non-null, or tapping confirm
        // throws.
        setView(callBack);
        setCanceledOnTouchOutside(isCancle);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM); // 显示在底部
        window.setWindowAnimations(R.style.BottomDialog);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width is the display width in pixels, so the sheet spans the screen edge to edge.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        view.setLayoutParams(lp);
    }

    private void setView(final DialogCallBack callBack) {
        final TextView sureTv = (TextView) view.findViewById(R.id.tv_dialog_tymz_sure);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getDialogData(sureTv.getText().toString(), 0);
                TymzDialog.this.dismiss();
            }
        });
    }

    public interface DialogCallBack {
        void getDialogData(String returnData, int num);
    }
}
