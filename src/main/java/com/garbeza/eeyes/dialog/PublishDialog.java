/*
 * Full-screen dialog that shows an encoded screenshot with an enter animation, then plays an exit
 * animation before dismissing. The layout is set in the constructor, so setbitmap and
 * setFabuClickListener can be called before show. outDia runs on any key press while the dialog
 * shows, and also wherever the caller's image-click listener calls it.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbeza.eeyes.R;

/**
 * 全屏放大显示卡片截图（ConfirmPopWindow 放大按钮），点击图片动画退出
 */
public class PublishDialog extends Dialog {
    private Handler mHandler;
    private RelativeLayout mPublishMainRlmian;
    private ImageView bitmapIv;
    private Context mContext;

    public PublishDialog(Context context) {
        super(context, R.style.main_publishdialog_style);
        mContext = context;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen in both directions. This runs on first show,
        // after the constructor has set the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    private void init() {
        setContentView(R.layout.dialog_publish);
        mPublishMainRlmian = (RelativeLayout) findViewById(R.id.publish_main_rlmian);
        bitmapIv = (ImageView) findViewById(R.id.iv_dialog_publish_bitmap);
        mHandler = new Handler();
    }

    /**
     * PNG 编码的截图
     */
    public void setbitmap(byte[] datas) {
        // decodeByteArray returns null for bytes it cannot decode, which leaves the image empty. A
        // null array throws on datas.length.
        bitmapIv.setImageBitmap(BitmapFactory.decodeByteArray(datas, 0, datas.length));
    }

    @Override
    public void show() {
        super.show();
        goinDia();
    }

    private void goinDia() {
        // Background and image get separate animations. The image is made visible again in case an
        // earlier outDia hid it on this same instance.
        mPublishMainRlmian.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_close));
        bitmapIv.setVisibility(View.VISIBLE);
        bitmapIv.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.mian_shoot_in));
    }

    public void outDia() {
        mPublishMainRlmian.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_open));
        bitmapIv.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.mian_shoot_out));
        bitmapIv.setVisibility(View.INVISIBLE);
        // 等退出动画播完再关闭
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 601);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog shows, every key, including back, is consumed and routed to the
        // animated exit instead of an immediate dismiss.
        if (isShowing()) {
            outDia();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public PublishDialog setFabuClickListener(View.OnClickListener fabuClickListener) {
        bitmapIv.setOnClickListener(fabuClickListener);
        return this;
    }
}
