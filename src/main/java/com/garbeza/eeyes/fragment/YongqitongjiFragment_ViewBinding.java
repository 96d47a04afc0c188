/*
 * Binds YongqitongjiFragment's annotated view fields to views found by id in an inflated layout,
 * and clears them again on unbind. The constructor looks up each required view and casts it to the
 * field's type; unbind nulls every field and forgets the target so the view hierarchy is no longer
 * referenced.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

public class YongqitongjiFragment_ViewBinding<T extends YongqitongjiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public YongqitongjiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has a different
    // type; the quoted name appears in that failure.
    target.dayRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_day, "field 'dayRb'", RadioButton.class);
    target.monthRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_month, "field 'monthRb'", RadioButton.class);
    target.yearRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_year, "field 'yearRb'", RadioButton.class);
    target.dateTabRg = Utils.findRequiredViewAsType(source, R.id.rg_layout_date_tab, "field 'dateTabRg'", RadioGroup.class);
    target.tabDateTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_date, "field 'tabDateTv'", MyTextView.class);
    target.tvLayoutDateTabStart = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_start, "field 'tvLayoutDateTabStart'", MyTextView.class);
    target.tvLayoutDateTabEnd = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_end, "field 'tvLayoutDateTabEnd'", MyTextView.class);
    target.llRenyi = Utils.findRequiredViewAsType(source, R.id.ll_renyi, "field 'llRenyi'", LinearLayout.class);
    target.rvYqtj = Utils.findRequiredViewAsType(source, R.id.rv_yqtj, "field 'rvYqtj'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLayoutNoData = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'tvLayoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayRb = null;
    target.monthRb = null;
    target.yearRb = null;
    target.dateTabRg = null;
    target.tabDateTv = null;
    target.tvLayoutDateTabStart = null;
    target.tvLayoutDateTabEnd = null;
    target.llRenyi = null;
    target.rvYqtj = null;
    target.swipeRefresh = null;
    target.tvTitle = null;
    target.tvLayoutNoData = null;

    // Dropping the target makes later unbind calls fail fast instead of silently running again.
    this.target = null;
  }
}
