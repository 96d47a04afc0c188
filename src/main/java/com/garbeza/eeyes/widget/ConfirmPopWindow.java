/*
 * Shows a small popup menu of five icons below an anchor view and carries out the chosen action on
 * views and data the caller handed in beforehand. Before showing it, the caller supplies state
 * through setters: a bean with a mode flag, a view to snapshot, a view to enlarge with its parent
 * card, a view to fold, and a delete callback. The first icon checks these in a fixed order: a
 * nonzero flag first, then the snapshot view, then the enlarge view. The other icons show a toast,
 * fold, unfold or delete, and most actions dismiss the popup themselves.
 */
package com.garbeza.eeyes.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.BigCardviewActivity;
import com.garbeza.eeyes.activity.BigLineActivity;
import com.garbeza.eeyes.callback.DeleteViewCallBack;
import com.garbeza.eeyes.dialog.PublishDialog;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.util.Util;

import java.io.ByteArrayOutputStream;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    private View iv_one;
    private View iv_two;
    private View iv_three;
    private View iv_four;
    private View iv_five;
    private View delectView;
    private View foldingView;
    private View zoomView;
    private View onclickBigView;
    private View parentview;


    //大视图对象
    private Object bean;
    //为1时点击放大打开曲线大图
    private int flag = 0;

    /**
     * When true, the enlarged-card action adds the "truesp" extra; it is reset to false after each
     * such launch.
     */
    private Boolean hpflag = false;

    public ConfirmPopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    public View getOnclickBigView() {
        return onclickBigView;
    }

    /**
     * Stores the view to enlarge together with its parent, which onClick casts to CardView, so
     * parentview must be a CardView.
     */
    public void setOnclickBigView(View onclickBigView, View parentview) {
        this.onclickBigView = onclickBigView;
        this.parentview = parentview;
    }

    public View getZoomView() {
        return zoomView;
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public View getFoldingView() {
        return foldingView;
    }

    public void setFoldingView(View foldingView) {
        this.foldingView = foldingView;
    }

    public View getDelectView() {
        return delectView;
    }

    /**
     * Passing true makes the delete icon visible; passing false removes it from the layout.
     */
    public void setDelectView(boolean ishide) {
        iv_five.setVisibility(ishide ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the fifth icon; without it, that icon leaves the popup open.
     */
    private DeleteViewCallBack deleteViewCallBack;

    public void setDeleteViewCallBack(DeleteViewCallBack deleteViewCallBack) {
        this.deleteViewCallBack = deleteViewCallBack;
    }

    /**
     * Created on the first snapshot and reused afterwards, so its click listener is set only once.
     */
    private PublishDialog publishDialog;

    private void initalize() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        iv_one = contentView.findViewById(R.id.iv_one);
        iv_two = contentView.findViewById(R.id.iv_two);
        iv_three = contentView.findViewById(R.id.iv_three);
        iv_four = contentView.findViewById(R.id.iv_four);
        iv_five = contentView.findViewById(R.id.iv_five);
        iv_one.setOnClickListener(this);
        iv_two.setOnClickListener(this);
        iv_three.setOnClickListener(this);
        iv_four.setOnClickListener(this);
        iv_five.setOnClickListener(this);
        setContentView(contentView);
        initWindow();
    }

    private void initWindow() {
        context.getResources().getDisplayMetrics();
        int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        this.setWidth(width);
        this.setHeight(height);
        // Being focusable and outside-touchable lets a tap outside the popup or the back key close
        // it; the transparent background drawable set below keeps this working on older platform
        // versions, which ignore outside touches when no background is set.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

    }


    /**
     * Applies alpha to the whole activity window, where 1f is fully opaque and smaller values fade
     * it, and adds the dim-behind flag, which is not cleared here.
     */
    public void backgroundAlpha(Activity activity, float v) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = v;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View view) {
        // The popup's left edge starts at the anchor's horizontal middle: an anchor 200 px wide
        // gives an x offset of 100 px.
        this.showAsDropDown(view, view.getWidth() / 2, 0);
    }

    /**
     * A flag of 1 makes the first icon open the large line view with this bean, which must then be
     * a DayspowerDetailEntity; any nonzero flag takes precedence over the snapshot and enlarge
     * actions.
     */
    public void showBigLine(Object bean, int flag) {
        this.bean = bean;
        this.flag = flag;
    }

    public void setTruesp(Boolean hpflag) {
        this.hpflag = hpflag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
                // Any nonzero flag is used once and reset to 0, so the next click falls through to
                // the snapshot or enlarge path unless showBigLine is called again.
                if (flag != 0) {
                    if (flag == 1) {
                        DayspowerDetailEntity bean = (DayspowerDetailEntity) this.bean;
                        Intent intent = new Intent();
                        intent.setClass(MyApp.getContext(), BigLineActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("linebean", bean);
                        intent.putExtras(bundle);
                        // Starting an activity from the application context requires the new-task
                        // flag.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getContext().startActivity(intent);
                    }
                    flag = 0;
                    dismiss();
                } else {
                    if (zoomView != null) {
                        // Renders the view to a bitmap and encodes it as lossless PNG bytes for
                        // the publish dialog.
                        Bitmap map = Util.createViewBitmap(zoomView);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        map.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] datas = baos.toByteArray();
                        if (publishDialog == null) {
                            publishDialog = new PublishDialog(context);
                            publishDialog.setFabuClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    publishDialog.outDia();
                                }
                            });
                        }
                        publishDialog.setbitmap(datas);
                        publishDialog.show();
                        dismiss();
                    } else {
                        if (onclickBigView != null) {
                            // The view and its parent card are handed to the application object
                            // before the activity is started.
                            MyApp.getContext().setView(onclickBigView, (CardView) parentview);
                            Intent intent = new Intent();
                            if (hpflag) {
                                intent.putExtra("truesp", true);
                            }
                            intent.setClass(MyApp.getContext(), BigCardviewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApp.getContext().startActivity(intent);
                            hpflag = false;
                            dismiss();
                        }
                    }
                }
                break;
            case R.id.iv_two:
                Toast.makeText(context, "缩小", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_three:
                Toast.makeText(context, "折叠", Toast.LENGTH_SHORT).show();
                // foldingView must have been set beforehand, otherwise the fold and unfold icons
                // fail on null.
                if (foldingView.getVisibility() == View.VISIBLE) {
                    foldingView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_four:
                Toast.makeText(context, "展开", Toast.LENGTH_SHORT).show();
                if (foldingView.getVisibility() == View.GONE) {
                    foldingView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_five:
                // Without a callback the click does nothing and the popup stays open.
                if (deleteViewCallBack != null) {
                    deleteViewCallBack.deleteView();
                    dismiss();
                }
                break;
        }
    }
}
