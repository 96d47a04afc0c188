/*
 * Connects MainActivity's annotated view fields to views found under a given root and routes
 * clicks on four of them to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the click listeners. It is what ButterKnife.bind uses to fill the activity's views.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Held until unbind; its nulling marks the binding as spent.
   */
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131231558;

  private View view2131231560;

  private View view2131230984;

  private View view2131231096;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once, and the quoted text names the field in the
    // error message.
    target.homeRb = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_home, "field 'homeRb'", RadioButton.class);
    target.managementRb = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_management, "field 'managementRb'", RadioButton.class);
    target.serviceRb = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_service, "field 'serviceRb'", RadioButton.class);
    target.mineRb = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_mine, "field 'mineRb'", RadioButton.class);
    target.bottomTabRg = Utils.findRequiredViewAsType(source, R.id.rg_activity_main_bottom, "field 'bottomTabRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_main_factory, "field 'factoryTv' and method 'onViewClicked'");
    target.factoryTv = Utils.castView(view, R.id.tv_activity_main_factory, "field 'factoryTv'", TextView.class);
    view2131231558 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_main_workshop, "field 'workshopTv' and method 'onViewClicked'");
    target.workshopTv = Utils.castView(view, R.id.tv_activity_main_workshop, "field 'workshopTv'", TextView.class);
    view2131231560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_main_back, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.iv_activity_main_back, "field 'backIv'", ImageView.class);
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.ll_activity_main_root, "field 'rootLl'", LinearLayout.class);
    target.ivActivityMainTitle = Utils.findRequiredViewAsType(source, R.id.iv_activity_main_title, "field 'ivActivityMainTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lingdang, "field 'ivLingdang' and method 'onViewClicked'");
    target.ivLingdang = Utils.castView(view, R.id.iv_lingdang, "field 'ivLingdang'", ImageView.class);
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeRb = null;
    target.managementRb = null;
    target.serviceRb = null;
    target.mineRb = null;
    target.bottomTabRg = null;
    target.factoryTv = null;
    target.workshopTv = null;
    target.backIv = null;
    target.rootLl = null;
    target.ivActivityMainTitle = null;
    target.ivLingdang = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131231558.setOnClickListener(null);
    view2131231558 = null;
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;

    this.target = null;
  }
}
