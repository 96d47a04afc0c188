/*
 * Binds the views of an EfficiencyChildFragment's layout into that fragment's fields and sends
 * clicks from eleven of them to its onViewClicked(View). The constructor finds each view by
 * resource id under the given source view and checks it against the field's type. For each
 * clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind() reverses all of this: it nulls every fragment field,
 * detaches each listener, clears the stored views and finally drops target. A second unbind() call
 * therefore throws, so each instance is built once per inflated view and unbound once when that
 * view goes away.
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

/**
 * Implements ButterKnife's Unbinder; the type parameter lets the same binding fill any subclass of
 * EfficiencyChildFragment, since it only touches fields and the onViewClicked method.
 */
public class EfficiencyChildFragment_ViewBinding<T extends EfficiencyChildFragment> implements Unbinder {

  /**
   * The fragment whose fields are filled; it is set to null at the end of unbind(), and that null
   * is what makes a repeated unbind() fail fast.
   */
  protected T target;

  /**
   * Holds the raw clickable view only so unbind() can remove its listener; each private View field
   * below plays the same role for one clickable view.
   */
  private View profitSetIvView;

  private View demandSetIvView;

  private View compensateSetIvView;

  private View promoteSetIvView;

  private View moreSetIvView;

  private View profitRootCvView;

  private View demandRootCvView;

  private View promoteRootCvView;

  private View compensateRootCvView;

  private View backToTopIvView;
  /**
   * Same role as the fields above, for the Jnkj card, which is bound near the end of the
   * constructor.
   */
  private View cvFragmentEfficiencyJnkjRootView;

  /**
   * Must run on the UI thread; each findRequired lookup or castView fails with an exception that
   * quotes its description string when the id is missing from source or the view has another type.
   */
  @UiThread
  public EfficiencyChildFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the raw result of
    // findRequiredView until the view is cast, stored and given its listener.
    View view;
    // Views with no click handler are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.efficiencyChildRootSrl = Utils
        .findRequiredViewAsType(source, R.id.srl_fragment_efficiency_child_root,
            "field 'efficiencyChildRootSrl'", SwipeRefreshLayout.class);
    // A clickable view is found once, then castView checks its type against the field; the same
    // uncast reference is kept in profitSetIvView so unbind() can detach the listener.
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_profit_set,
            "field 'profitSetIv' and method 'onViewClicked'");
    target.profitSetIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_profit_set, "field 'profitSetIv'",
            ImageView.class);
    profitSetIvView = view;
    // The debouncing listener ignores a click that arrives before its reset runs on the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, so the fragment can tell them apart
        // only by the View passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_demand_set,
            "field 'demandSetIv' and method 'onViewClicked'");
    target.demandSetIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_demand_set, "field 'demandSetIv'",
            ImageView.class);
    demandSetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_compensate_set,
            "field 'compensateSetIv' and method 'onViewClicked'");
    target.compensateSetIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_compensate_set,
            "field 'compensateSetIv'", ImageView.class);
    compensateSetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_promote_set,
            "field 'promoteSetIv' and method 'onViewClicked'");
    target.promoteSetIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_promote_set, "field 'promoteSetIv'",
            ImageView.class);
    promoteSetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_more_set,
            "field 'moreSetIv' and method 'onViewClicked'");
    target.moreSetIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_more_set, "field 'moreSetIv'",
            ImageView.class);
    moreSetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card roots follow the same pattern as the image views above: find, cast, keep the raw
    // view, attach a listener.
    view = Utils
        .findRequiredView(source, R.id.cv_fragment_efficiency_profit_root,
            "field 'profitRootCv' and method 'onViewClicked'");
    target.profitRootCv = Utils
        .castView(view, R.id.cv_fragment_efficiency_profit_root, "field 'profitRootCv'",
            CardView.class);
    profitRootCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.cv_fragment_efficiency_demand_root,
            "field 'demandRootCv' and method 'onViewClicked'");
    target.demandRootCv = Utils
        .castView(view, R.id.cv_fragment_efficiency_demand_root, "field 'demandRootCv'",
            CardView.class);
    demandRootCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.cv_fragment_efficiency_promote_root,
            "field 'promoteRootCv' and method 'onViewClicked'");
    target.promoteRootCv = Utils
        .castView(view, R.id.cv_fragment_efficiency_promote_root, "field 'promoteRootCv'",
            CardView.class);
    promoteRootCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.cv_fragment_efficiency_compensate_root,
            "field 'compensateRootCv' and method 'onViewClicked'");
    target.compensateRootCv = Utils
        .castView(view, R.id.cv_fragment_efficiency_compensate_root, "field 'compensateRootCv'",
            CardView.class);
    compensateRootCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the scroll view, TextViews and the more card are bound without listeners; for
    // the more section, clicks are wired only through moreSetIv.
    target.compensateDataTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_compensate_date,
            "field 'compensateDataTv'", TextView.class);
    target.moreRootCv = Utils
        .findRequiredViewAsType(source, R.id.cv_fragment_efficiency_more_root, "field 'moreRootCv'",
            CardView.class);
    target.profitDateTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_profit_date,
            "field 'profitDateTv'", TextView.class);
    target.profitValueTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_profit_value,
            "field 'profitValueTv'", TextView.class);
    target.demandDateTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_demand_date,
            "field 'demandDateTv'", TextView.class);
    target.demandValueTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_demand_value,
            "field 'demandValueTv'", TextView.class);
    target.promoteDateTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_promote_date,
            "field 'promoteDateTv'", TextView.class);
    target.promoteValueTv = Utils
        .findRequiredViewAsType(source, R.id.tv_fragment_efficiency_child_promote_value,
            "field 'promoteValueTv'", TextView.class);
    // The cast requires the layout's view to be a NestedScrollView; any other scrolling container
    // fails here when the view is bound.
    target.scrollView = Utils
        .findRequiredViewAsType(source, R.id.nsv_fragment_efficiency_child_root, "field 'scrollView'",
            NestedScrollView.class);
    // The back-to-top image is a clickable view and is bound after the scroll view, but the order
    // of lookups has no effect on the result.
    view = Utils
        .findRequiredView(source, R.id.iv_fragment_efficiency_child_back_to_top,
            "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils
        .castView(view, R.id.iv_fragment_efficiency_child_back_to_top, "field 'backToTopIv'",
            ImageView.class);
    backToTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four time TextViews, all plain lookups by id with no listener.
    target.tvTimeCnyh = Utils
        .findRequiredViewAsType(source, R.id.tv_time_cnyh, "field 'tvTimeCnyh'", TextView.class);
    target.tvTimeZdxl = Utils
        .findRequiredViewAsType(source, R.id.tv_time_zdxl, "field 'tvTimeZdxl'", TextView.class);
    target.tvTimeNxts = Utils
        .findRequiredViewAsType(source, R.id.tv_time_nxts, "field 'tvTimeNxts'", TextView.class);
    target.tvTimeWgbc = Utils
        .findRequiredViewAsType(source, R.id.tv_time_wgbc, "field 'tvTimeWgbc'", TextView.class);
    // The Jnkj card is clickable in the same way as the other card roots, and its raw view is kept
    // in cvFragmentEfficiencyJnkjRootView for unbind().
    view = Utils
            .findRequiredView(source, R.id.cv_fragment_efficiency_jnkj_root,
                    "field 'cvFragmentEfficiencyJnkjRoot' and method 'onViewClicked'");
    target.cvFragmentEfficiencyJnkjRoot = Utils
            .castView(view, R.id.cv_fragment_efficiency_jnkj_root, "field 'cvFragmentEfficiencyJnkjRoot'",
                    CardView.class);
    cvFragmentEfficiencyJnkjRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeJnkj = Utils
            .findRequiredViewAsType(source, R.id.tv_time_jnkj, "field 'tvTimeJnkj'", TextView.class);
    target.tvFragmentEfficiencyChildJnkjValue = Utils.findRequiredViewAsType(source,
            R.id.tv_fragment_efficiency_child_jnkj_value, "field 'tvFragmentEfficiencyChildJnkjValue'",
            TextView.class);
  }

  /**
   * Subclasses that override unbind() must call super so the fields and listeners below are still
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Reads target into a local first, so the null check and all clearing below work on one
    // reference.
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 27 fields that the constructor assigned, so the fragment holds no views after its
    // view is destroyed.
    target.efficiencyChildRootSrl = null;
    target.profitSetIv = null;
    target.demandSetIv = null;
    target.compensateSetIv = null;
    target.promoteSetIv = null;
    target.moreSetIv = null;
    target.profitRootCv = null;
    target.demandRootCv = null;
    target.promoteRootCv = null;
    target.compensateRootCv = null;
    target.compensateDataTv = null;
    target.moreRootCv = null;
    target.profitDateTv = null;
    target.profitValueTv = null;
    target.demandDateTv = null;
    target.demandValueTv = null;
    target.promoteDateTv = null;
    target.promoteValueTv = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.tvTimeCnyh = null;
    target.tvTimeZdxl = null;
    target.tvTimeNxts = null;
    target.tvTimeWgbc = null;
    target.cvFragmentEfficiencyJnkjRoot = null;
    target.tvTimeJnkj = null;
    target.tvFragmentEfficiencyChildJnkjValue = null;

    // Each anonymous listener captures the final target, so detaching the listeners stops the view
    // tree from keeping the fragment reachable; every stored view is then cleared.
    profitSetIvView.setOnClickListener(null);
    profitSetIvView = null;
    demandSetIvView.setOnClickListener(null);
    demandSetIvView = null;
    compensateSetIvView.setOnClickListener(null);
    compensateSetIvView = null;
    promoteSetIvView.setOnClickListener(null);
    promoteSetIvView = null;
    moreSetIvView.setOnClickListener(null);
    moreSetIvView = null;
    profitRootCvView.setOnClickListener(null);
    profitRootCvView = null;
    demandRootCvView.setOnClickListener(null);
    demandRootCvView = null;
    promoteRootCvView.setOnClickListener(null);
    promoteRootCvView = null;
    compensateRootCvView.setOnClickListener(null);
    compensateRootCvView = null;
    backToTopIvView.setOnClickListener(null);
    backToTopIvView = null;
    cvFragmentEfficiencyJnkjRootView.setOnClickListener(null);
    cvFragmentEfficiencyJnkjRootView = null;

    // target is cleared last, so the check at the top of unbind() sees a bound state until
    // everything else is released.
    this.target = null;
  }
}
