/*
 * A popup showing three swatch views; tapping one sends a fixed hex color string to the registered
 * callback and closes the popup. The constructor inflates the layout, wires the clicks and
 * configures the window. setOnclickCallback must run before any tap. showAtBottom places the popup
 * below an anchor, and backgroundAlpha dims the activity window behind it.
 */
package com.garbeza.eeyes.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garbeza.eeyes.R;

/**
 * 盘鱼颜色
 */
public class PanyuYansePopWindow extends PopupWindow implements View.OnClickListener{

    private View viewOne, viewTwo, viewThree;
    private Context context;
    /**
     * Receives the chosen color; it stays null until setOnclickCallback is called, and a tap
     * before that fails in onClick.
     */
    private DialogCallBack callBack;
    public void setOnclickCallback(DialogCallBack callBack) {
        this.callBack = callBack;
    }
    public PanyuYansePopWindow(Context context) {
        super(context);
        this.context=context;
        initalize();
    }

    private void initalize() {
        View popupWindow=LayoutInflater.from(context).inflate(R.layout.panyu_popwindow_dialog, null);
        viewOne = popupWindow.findViewById(R.id.view_one);
        viewTwo=popupWindow.findViewById(R.id.view_two);
        viewThree=popupWindow.findViewById(R.id.view_three);
        viewOne.setOnClickListener(this);
        viewTwo.setOnClickListener(this);
        viewThree.setOnClickListener(this);
        setContentView(popupWindow);
        initWindow();
    }

    private void initWindow() {
        context.getResources().getDisplayMetrics();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a touch outside the popup, or the back key,
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The literal is zero, giving a fully transparent background drawable.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity activity,float bgAlpha){
        // bgAlpha ranges from 0 to 1, e.g. 0.5f makes the window half transparent; passing 1f
        // restores full opacity, but the dim flag added below stays set.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
    /**
     * 在view下方显示,水平偏移为view宽度的一半
     */
    public  void showAtBottom(View view){
        // Integer division, so an anchor 301 px wide shifts the popup 150 px to the right of the
        // anchor's left edge.
        int xPos = view.getWidth() / 2;
        showAsDropDown(view, xPos, 0);
    }
    public interface DialogCallBack {
        void getDialogData(String yanseType);
    }
    @Override
    public void onClick(View v) {
        // Every swatch reports its color and then dismisses the popup; ids not matched here are
        // ignored.
        switch (v.getId()) {
            case R.id.view_one: //青色
                callBack.getDialogData("#39c7c9");
                dismiss();
                break;
            case R.id.view_two: //黄色
                callBack.getDialogData("#fbd77a");
                dismiss();
                break;
            case R.id.view_three://粉色
                callBack.getDialogData("#eb6a60");
                dismiss();
                break;

            default:
                break;
        }
    }

}
