/*
 * Assigns MineServiceFragment's four annotated view fields by looking up each id in the root view,
 * failing if any is missing. There are no click bindings, so unbind only nulls those fields and
 * the target reference.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class MineServiceFragment_ViewBinding<T extends MineServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // contentRv is found under the id rv_fragment_report_management_content, the id named in the
    // fragment's @BindView.
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_report_management_content, "field 'contentRv'", RecyclerView.class);
    target.mineServiceRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_mine_service_root, "field 'mineServiceRootCv'", CardView.class);
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_mine_service_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRv = null;
    target.mineServiceRootCv = null;
    target.rootSrl = null;
    target.noDataTv = null;

    this.target = null;
  }
}
