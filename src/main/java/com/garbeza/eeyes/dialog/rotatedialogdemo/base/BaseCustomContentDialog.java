package com.garbeza.eeyes.dialog.rotatedialogdemo.base;

import android.support.v4.app.DialogFragment;

/**
 * 自定义内容的对话框基类：子类在onCreateView中给出内容。
 * 以DialogFragment实现，旋转屏幕后由FragmentManager重建
 */
public abstract class BaseCustomContentDialog extends DialogFragment {
}
