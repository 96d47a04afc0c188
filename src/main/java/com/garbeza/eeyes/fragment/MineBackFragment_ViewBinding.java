/*
 * Connects a MineBackFragment to its layout. Four views are looked up by id into the target's
 * fields. The submit view gets a debounced click listener that calls target.onViewClicked() with
 * no argument. unbind() nulls those fields, detaches the listener and drops the target, and it
 * throws if called again.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class MineBackFragment_ViewBinding<T extends MineBackFragment> implements Unbinder {
  protected T target;

  /**
   * The submit view has no field on the target, so this reference is the only one unbind() can use
   * to remove its listener.
   */
  private View submitView;

  @UiThread
  public MineBackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.businessConnectionNameTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_back_business_connection_name, "field 'businessConnectionNameTv'", TextView.class);
    target.systemOperationNameTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_back_system_operation_name, "field 'systemOperationNameTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_fragment_mine_back_content, "field 'contentEt'", EditText.class);
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_mine_back_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_back_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the target's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessConnectionNameTv = null;
    target.systemOperationNameTv = null;
    target.contentEt = null;
    target.rootSrl = null;

    // The listener captures the target, so it is removed before the references are dropped.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
