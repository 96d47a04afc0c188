/*
 * Binds the views of the PowerQualityTyfxFragment layout into that fragment's fields, and routes
 * clicks on the back-to-top image to the fragment's onViewClicked through a debouncing listener.
 * The constructor runs on the UI thread with the inflated root view. unbind nulls every bound
 * field and detaches the listener. Because unbind clears target first, a second call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class PowerQualityTyfxFragment_ViewBinding<T extends PowerQualityTyfxFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's backToTopIv field has
   * been nulled.
   */
  private View backToTopClickView;

  @UiThread
  public PowerQualityTyfxFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.llMonthFenxi = Utils.findRequiredViewAsType(source, R.id.ll_month_fenxi, "field 'llMonthFenxi'", LinearLayout.class);
    target.tyfxContentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_tyfx_content, "field 'tyfxContentRv'", RecyclerView.class);
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_power_tyfx_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click wiring; findRequiredView throws, naming the
    // field and method from this string, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_fragment_power_tyfx_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_power_tyfx_back_to_top, "field 'backToTopIv'", ImageView.class);
    backToTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_power_tyfx_root, "field 'scrollView'", NestedScrollView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; clearing target before nulling fields makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMonthFenxi = null;
    target.tyfxContentRv = null;
    target.rootSrl = null;
    target.backToTopIv = null;
    target.scrollView = null;
    target.noDataTv = null;

    backToTopClickView.setOnClickListener(null);
    backToTopClickView = null;
  }
}
