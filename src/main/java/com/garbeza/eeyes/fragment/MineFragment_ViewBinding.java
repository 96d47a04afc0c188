/*
 * Connects a MineFragment to its layout. Seven views are looked up by id into the target's fields.
 * Five of them, the linear-layout entries, get debounced click listeners that all forward the
 * clicked view to target.onViewClicked(View). unbind() nulls the fields, detaches the five
 * listeners and drops the target; a second call throws because target is already null.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.CircleImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Private copies of the five clickable views, kept so unbind() can remove their listeners after
   * the target's fields are cleared.
   */
  private View mineServiceView;

  private View llMineInfoView;

  private View llMineBackView;

  private View llAboutView;

  private View llInfoCustomerView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvCompanyNameMine = Utils.findRequiredViewAsType(source, R.id.tv_company_name_mine, "field 'tvCompanyNameMine'", TextView.class);
    View view;
    // findRequiredView fails fast if the id is missing. castView then checks the type separately,
    // so the same View can be both stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.mine_service, "field 'mineService' and method 'onViewClicked'");
    target.mineService = Utils.castView(view, R.id.mine_service, "field 'mineService'", LinearLayout.class);
    mineServiceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // which keeps a quick double tap from launching two screens from onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id drives the switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "field 'llMineInfo' and method 'onViewClicked'");
    target.llMineInfo = Utils.castView(view, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
    llMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_back, "field 'llMineBack' and method 'onViewClicked'");
    target.llMineBack = Utils.castView(view, R.id.ll_mine_back, "field 'llMineBack'", LinearLayout.class);
    llMineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar view is bound without a listener.
    target.civChildMinePhoto = Utils.findRequiredViewAsType(source, R.id.civ_fragment_child_mine_photo, "field 'civChildMinePhoto'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_customer, "field 'llInfoCustomer' and method 'onViewClicked'");
    target.llInfoCustomer = Utils.castView(view, R.id.ll_info_customer, "field 'llInfoCustomer'", LinearLayout.class);
    llInfoCustomerView = view;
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
    // target is cleared at the end of this method, so this throws on a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompanyNameMine = null;
    target.mineService = null;
    target.llMineInfo = null;
    target.llMineBack = null;
    target.llAbout = null;
    target.civChildMinePhoto = null;
    target.llInfoCustomer = null;

    // Detaching each listener removes the views' references to the anonymous classes, which
    // capture the target.
    mineServiceView.setOnClickListener(null);
    mineServiceView = null;
    llMineInfoView.setOnClickListener(null);
    llMineInfoView = null;
    llMineBackView.setOnClickListener(null);
    llMineBackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llInfoCustomerView.setOnClickListener(null);
    llInfoCustomerView = null;

    // Cleared last so the guard at the top only trips after a complete unbind.
    this.target = null;
  }
}
