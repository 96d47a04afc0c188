/*
 * Bottom-anchored dialog built in two steps. A Builder subclass inflates a layout, binds its own
 * fields to it and sets a height; show() then builds a plain Dialog and hands it to a new
 * fragment. The fragment only returns that prebuilt Dialog from onCreateDialog, so the Builder
 * owns the content and the fragment just hosts it. setContentView has to come before show(), and
 * dismiss() has an effect only after show().
 */
package com.garbeza.eeyes.widget.JcdChoose.dialogbase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * 从屏幕底部弹出的对话框，内容与高度由 Builder 设置
 */
public class MyDialogFragment extends DialogFragment {

    /**
     * Builder.show assigns this before the fragment is shown; onCreateDialog returns it unchanged.
     */
    private Dialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 由系统重建时没有 Builder 给的内容，直接关闭
        if (mDialog == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return mDialog;
    }

    /**
     * The self-referencing type B lets subclass builders chain setters and keep their own type.
     */
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private MyDialogFragment mDialogFragment;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        /**
         * 加载布局并绑定子类的 @BindView 字段
         */
        @SuppressWarnings("unchecked")
        public B setContentView(int layoutId) {
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null);
            // Binding targets this builder instance, so @BindView fields must be declared on the
            // Builder subclass.
            ButterKnife.bind(this, mContentView);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public Context getContext() {
            return mActivity;
        }

        public void show() {
            Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mContentView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            // The window fills the width; the height is whatever setHeight gave, or wrap content
            // by default.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            mDialogFragment = new MyDialogFragment();
            mDialogFragment.mDialog = dialog;
            // The fragment tag is the builder's runtime class name.
            mDialogFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
        }

        public void dismiss() {
            // This is null until show() runs, so calling dismiss before show does nothing.
            if (mDialogFragment != null) {
                mDialogFragment.dismissAllowingStateLoss();
            }
        }
    }
}
