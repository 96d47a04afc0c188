/*
 * A bottom-anchored dialog that lets the user pick one string from a wheel and reports the pick
 * through DialogCallBack. The constructor inflates the layout, wires the buttons and the wheel in
 * setView, then pins the window to the bottom edge and stretches the content to the full display
 * width.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.Wheelview;

import java.util.Arrays;

public class ButtomDialog extends Dialog {

    /**
     * Inflated root of the layout; setView looks up the buttons and the wheel from it, so it must
     * be assigned before setView runs.
     */
    private View view;

    public ButtomDialog(Context context, String[] str, boolean isCancle,
                        DialogCallBack callBack) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_buttom,
                null, false);
        setContentView(view);
        setView(str,callBack);
        setCanceledOnTouchOutside(isCancle);
        Window window = this.getWindow(); // 得到对话框
        window.setGravity(Gravity.BOTTOM); // 设置对话框显示在底部
        window.setWindowAnimations(R.style.BottomDialog); // 设置窗口弹出动画
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The width is set in pixels from the display. This overrides the MATCH_PARENT default
        // built just above, so the sheet spans the whole screen.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        view.setLayoutParams(lp);
    }

    private void setView(String[] str,DialogCallBack callBack){
        Button bt_cancel = (Button) view.findViewById(R.id.cancel);
        Button bt_sure = (Button) view.findViewById(R.id.sure);
        final Wheelview wv_name = (Wheelview) view.findViewById(R.id.wv_name);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtomDialog.this.dismiss();
            }
        });

        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires only from the sure button and runs before dismiss; cancel and
                // an outside touch close the dialog without reporting anything.
                callBack.getDialogData(wv_name.getSeletedItem(),wv_name.getSeletedIndex());
                ButtomDialog.this.dismiss();
            }
        });

        wv_name.setOffset(2);
        wv_name.setItems(Arrays.asList(str));
        // The wheel starts on index 0, so pressing sure without scrolling reports str[0] and index
        // 0.
        wv_name.setSeletion(0);//默认选中

        wv_name.setOnWheelViewListener(new Wheelview.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {}
        });
    }

    public interface DialogCallBack{
        /**
         * Receives the chosen string and its index in the array given to the constructor.
         */
        void getDialogData(String item,int index);
    }

}
