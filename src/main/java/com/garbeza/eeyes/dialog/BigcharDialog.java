/*
 * Full-screen dialog that moves a caller's view into its own CardView to show it enlarged, then
 * moves it back. show plays the entry animations and moves the view in; outDia, run by a card tap,
 * the back key or hide, plays the exit animations, puts the view into the CardView given by
 * setParentview and dismisses 601 ms later. Moving the view clears every child of its current
 * parent, and outDia needs setParentview to have been called first.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.garbeza.eeyes.R;

public class BigcharDialog extends Dialog {
    private Handler mHandler;
    private RelativeLayout mPublishMainRlmian;
    private CardView tvTest;
    private Context mContext;
    /**
     * Set to each instance in its onCreate, so it refers to the one created most recently.
     */
    public static Dialog dialog;
    private View view;
  private View paentview;


    public BigcharDialog(Context context, View view) {
        this(context, R.style.main_publishdialog_style, view);
    }

    public BigcharDialog(Context context, int theme, View view) {
        super(context, theme);
        mContext = context;
        // init runs in the constructor, so the layout is set and the card looked up before show,
        // setView or setFabuClickListener can use them.
        init(view);

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen in both directions.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        dialog = this;

    }

    public void setView(View view) {
        tvTest.addView(view);
    }

    private void init(View view) {
        this.view = view;
        setContentView(R.layout.dialog_big_cardview);
        mPublishMainRlmian = (RelativeLayout) findViewById(R.id.publish_main_rlmian);
        tvTest = (CardView) findViewById(R.id.cardview);
        mHandler = new Handler();


        tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outDia();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        goinDia();
    }

    @Override
    public void hide() {
        outDia();
        super.hide();
    }

    private void goinDia() {
        // The card's animations are set before it is shown; the view is then taken from its
        // current parent by clearing all of that parent's children and added to the card.
        tvTest.setVisibility(View.INVISIBLE);
        mPublishMainRlmian.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_close));
        tvTest.setVisibility(View.VISIBLE);
        tvTest.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.mian_shoot_in));
        ((ViewGroup) view.getParent()).removeAllViews();
        tvTest.addView(view);
    }

    public void outDia() {
        mPublishMainRlmian.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_open));
        tvTest.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.mian_shoot_out));
        // After the exit animations start, the view goes back into paentview, which is cast to
        // CardView.
        tvTest.setVisibility(View.INVISIBLE);
        ((ViewGroup) view.getParent()).removeAllViews();
        ((CardView) paentview).addView(view);
        // The dismiss runs 601 ms later on the handler, not at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 601);


    }

    public void setParentview(View parentview) {
        this.paentview = parentview;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // While showing, the back key runs the exit sequence and is consumed instead of reaching
       // the default handling.
       if (isShowing()){
           outDia();
           return true;
       }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the card tap listener set in init, so a tap runs outDia only if the new listener
     * does so; returns this for chaining.
     */
    public BigcharDialog setFabuClickListener(View.OnClickListener fabuClickListener) {
          tvTest.setOnClickListener(fabuClickListener);
        return this;

    }
}
