package com.garbeza.eeyes.dialog.rotatedialogdemo.base;

import android.support.v4.app.DialogFragment;

/**
 * 系统默认内容的对话框基类：子类在onCreateDialog中创建对话框。
 * 以DialogFragment实现，旋转屏幕后由FragmentManager重建
 */
public abstract class BaseDefaultContentDialog extends DialogFragment {
}
