/*
 * Binds the management fragment's two text fields, bottom message layout, touch layout and
 * wrapping checkbox container from its layout by id, with a type check on each. A missing view
 * raises an error that names the field. unbind sets all five fields to null and then releases the
 * target, so calling it again throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.WarpLinearLayout;

public class BeianManagementFragment_ViewBinding<T extends BeianManagementFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BeianManagementFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.etGsmc = Utils.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
        target.etXydm = Utils.findRequiredViewAsType(source, R.id.et_xydm, "field 'etXydm'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.alarm_layout, "field 'alarmLayout'", LinearLayout.class);
        target.wlinearlayout = Utils.findRequiredViewAsType(source, R.id.wlinearlayout, "field 'wlinearlayout'", WarpLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etGsmc = null;
        target.etXydm = null;
        target.llBottom = null;
        target.alarmLayout = null;
        target.wlinearlayout = null;

        this.target = null;
    }
}
