/*
 * Connects a ReportSureActivity to the views in its layout: the constructor finds each required
 * view by id, checks it against the field's type and assigns it to the target, and gives three
 * views click listeners that forward to the target's onViewClicked. Those three clickable views
 * are also kept in private fields, because unbind needs them to detach the listeners. The
 * constructor must run before any bound field is read. unbind may run only once, and afterwards
 * the target's view fields are null.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.SwitchButtonView;

public class ReportSureActivity_ViewBinding<T extends ReportSureActivity> implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the target also holds this view as
   * tvTymzsm.
   */
  private View tvTymzsmView;

  private View tvSaveView;

  private View ivActivityWarningBackView;

  @UiThread
  public ReportSureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvReportSure = Utils.findRequiredViewAsType(source, R.id.rv_report_sure, "field 'rvReportSure'", RecyclerView.class);
    target.etPutin = Utils.findRequiredViewAsType(source, R.id.et_putin, "field 'etPutin'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The description string names the field and method and goes into the error raised when the id
    // is absent from source, so a layout without tv_tymzsm fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_tymzsm, "field 'tvTymzsm' and method 'onViewClicked'");
    target.tvTymzsm = Utils.castView(view, R.id.tv_tymzsm, "field 'tvTymzsm'", TextView.class);
    tvTymzsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so a single onViewClicked can tell tv_tymzsm, tv_save and
        // the back icon apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", Button.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMianze = Utils.findRequiredViewAsType(source, R.id.ll_mianze, "field 'llMianze'", LinearLayout.class);
    target.tvYtz = Utils.findRequiredViewAsType(source, R.id.tv_ytz, "field 'tvYtz'", TextView.class);
    target.cvOuter = Utils.findRequiredViewAsType(source, R.id.cv_outer, "field 'cvOuter'", CardView.class);
    target.llIspasue = Utils.findRequiredViewAsType(source, R.id.ll_ispasue, "field 'llIspasue'", LinearLayout.class);
    target.switchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'switchRemind'", SwitchButtonView.class);
    // The back icon has no target field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    ivActivityWarningBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.rvReportSure = null;
    target.etPutin = null;
    target.checkbox = null;
    target.tvTymzsm = null;
    target.tvSave = null;
    target.llMianze = null;
    target.tvYtz = null;
    target.cvOuter = null;
    target.llIspasue = null;
    target.switchRemind = null;

    // Detaching each listener drops its reference to target, so the views no longer keep the
    // activity reachable.
    tvTymzsmView.setOnClickListener(null);
    tvTymzsmView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivActivityWarningBackView.setOnClickListener(null);
    ivActivityWarningBackView = null;

    this.target = null;
  }
}
