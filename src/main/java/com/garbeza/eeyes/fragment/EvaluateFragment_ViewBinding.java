/*
 * Binds the evaluation fragment's chart, progress bar, texts, cards, scroll view and swipe layout
 * to the views found by id in the source. It also routes clicks on three icons to onViewClicked
 * through debouncing listeners. The constructor does every lookup at once, so a missing or
 * mistyped view throws before the fragment uses any field. unbind nulls all eleven fields,
 * detaches the three listeners and clears target, and a second unbind throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.garbeza.eeyes.widget.XRadarView;

public class EvaluateFragment_ViewBinding<T extends EvaluateFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind tests it to refuse a second call.
   */
  protected T target;

  /**
   * Each stored view keeps its click listener reachable so that unbind can detach it.
   */
  private View view2131231030;

  private View view2131231031;

  private View view2131231029;

  @UiThread
  public EvaluateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the three icons that need both a field and a listener: each is found as a View,
    // cast for the field, stored, then given a listener.
    View view;
    target.radarchart = Utils.findRequiredViewAsType(source, R.id.radarchart, "field 'radarchart'", XRadarView.class);
    target.spbYdpj = Utils.findRequiredViewAsType(source, R.id.spb_ydpj, "field 'spbYdpj'", ShaderProgressBar.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvFragmentYdpjScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_ydpj_score, "field 'tvFragmentYdpjScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_evaluate_evaluate_operation, "field 'evaluateOperationIv' and method 'onViewClicked'");
    target.evaluateOperationIv = Utils.castView(view, R.id.iv_fragment_evaluate_evaluate_operation, "field 'evaluateOperationIv'", ImageView.class);
    view2131231030 = view;
    // The debounce drops a click that arrives before the previous one has been released, so a
    // quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment switches on p0's id, so all three listeners can share this one call.
        target.onViewClicked(p0);
      }
    });
    target.evaluateRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_evaluate_evaluate_root, "field 'evaluateRootCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_evaluate_score_operation, "field 'scoreOperationIv' and method 'onViewClicked'");
    target.scoreOperationIv = Utils.castView(view, R.id.iv_fragment_evaluate_score_operation, "field 'scoreOperationIv'", ImageView.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_evaluate_score_root, "field 'scoreRootCv'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_evaluate_evaluate_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_evaluate_evaluate_back_to_top, "field 'backToTopIv'", ImageView.class);
    view2131231029 = view;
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
    // Failing here keeps a repeated unbind from reaching the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radarchart = null;
    target.spbYdpj = null;
    target.tvAdvice = null;
    target.swipeRefresh = null;
    target.tvFragmentYdpjScore = null;
    target.evaluateOperationIv = null;
    target.evaluateRootCv = null;
    target.scoreOperationIv = null;
    target.scoreRootCv = null;
    target.scrollView = null;
    target.backToTopIv = null;

    // Detaching the listeners drops the views' references back to target, which the anonymous
    // classes capture.
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;

    // Cleared last, marking the binding as spent for the check at the top.
    this.target = null;
  }
}
