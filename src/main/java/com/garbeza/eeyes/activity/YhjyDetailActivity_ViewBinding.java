/*
 * ButterKnife creates this binding for a YhjyDetailActivity. Both lookups are required, so a
 * missing id throws during construction, and unbind reverses the work exactly once.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * ButterKnife binding for YhjyDetailActivity: fills the title field and wires the back button.
 */
public class YhjyDetailActivity_ViewBinding<T extends YhjyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View ivActivityWarningBackView;

  @UiThread
  public YhjyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    // If this id is missing, the constructor throws, and the error message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    ivActivityWarningBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, so the owner must unbind once and only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;

    ivActivityWarningBackView.setOnClickListener(null);
    ivActivityWarningBackView = null;

    this.target = null;
  }
}
