/*
 * Connects a PanyuyxjcTaiquxinxiFragment to the views of its layout and undoes that link in
 * unbind. The constructor looks up each view by id in the source hierarchy, casts it to the
 * field's type and stores it on the target. Four of those views also get a listener that forwards
 * clicks to the target's onViewClicked. Those four views are kept in private fields so that unbind
 * can detach their listeners. unbind clears the target first, so it can run only once.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;
import com.github.mikephil.charting.charts.LineChart;

public class PanyuyxjcTaiquxinxiFragment_ViewBinding<T extends PanyuyxjcTaiquxinxiFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next three fields keep the clickable views, so unbind can remove their listeners
   * without another lookup.
   */
  private View view2131231893;

  private View view2131231896;

  private View view2131231894;

  private View view2131231897;

  @UiThread
  public PanyuyxjcTaiquxinxiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, the quoted description is used in the error
    // message that ButterKnife throws.
    target.tvJiancenname = Utils.findRequiredViewAsType(source, R.id.tv_jiancenname, "field 'tvJiancenname'", TextView.class);
    target.tvJiancenumber = Utils.findRequiredViewAsType(source, R.id.tv_jiancenumber, "field 'tvJiancenumber'", TextView.class);
    target.tvJianceweizhi = Utils.findRequiredViewAsType(source, R.id.tv_jianceweizhi, "field 'tvJianceweizhi'", TextView.class);
    target.rvTpjg = Utils.findRequiredViewAsType(source, R.id.rv_tpjg, "field 'rvTpjg'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.linechartOne = Utils.findRequiredViewAsType(source, R.id.linechart_one, "field 'linechartOne'", LineChart.class);
    target.linechartTwo = Utils.findRequiredViewAsType(source, R.id.linechart_two, "field 'linechartTwo'", LineChart.class);
    target.rgLineone = Utils.findRequiredViewAsType(source, R.id.rg_lineone, "field 'rgLineone'", RadioGroup.class);
    target.rgLinetwo = Utils.findRequiredViewAsType(source, R.id.rg_linetwo, "field 'rgLinetwo'", RadioGroup.class);
    target.tvLineOneDate = Utils.findRequiredViewAsType(source, R.id.tv_line_one_date, "field 'tvLineOneDate'", MyTextView.class);
    target.tvLineTwoDate = Utils.findRequiredViewAsType(source, R.id.tv_line_two_date, "field 'tvLineTwoDate'", MyTextView.class);
    // The view is looked up once and used twice: it is cast into the field and it gets a listener.
    // That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_last_week_one, "field 'tvLayoutDateTabLastWeekOne' and method 'onViewClicked'");
    target.tvLayoutDateTabLastWeekOne = Utils.castView(view, R.id.tv_layout_date_tab_last_week_one, "field 'tvLayoutDateTabLastWeekOne'", TextView.class);
    view2131231893 = view;
    // A DebouncingOnClickListener lets through only one click per debounce window, so rapid taps
    // do not call the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views forward to this same target method and pass the clicked view as the
        // argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_next_week_one, "field 'tvLayoutDateTabNextWeekOne' and method 'onViewClicked'");
    target.tvLayoutDateTabNextWeekOne = Utils.castView(view, R.id.tv_layout_date_tab_next_week_one, "field 'tvLayoutDateTabNextWeekOne'", TextView.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enclosing week layouts are only bound as fields and get no click listener.
    target.llLayoutDateTabWeekOne = Utils.findRequiredViewAsType(source, R.id.ll_layout_date_tab_week_one, "field 'llLayoutDateTabWeekOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_last_week_two, "field 'tvLayoutDateTabLastWeekTwo' and method 'onViewClicked'");
    target.tvLayoutDateTabLastWeekTwo = Utils.castView(view, R.id.tv_layout_date_tab_last_week_two, "field 'tvLayoutDateTabLastWeekTwo'", TextView.class);
    view2131231894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_next_week_two, "field 'tvLayoutDateTabNextWeekTwo' and method 'onViewClicked'");
    target.tvLayoutDateTabNextWeekTwo = Utils.castView(view, R.id.tv_layout_date_tab_next_week_two, "field 'tvLayoutDateTabNextWeekTwo'", TextView.class);
    view2131231897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayoutDateTabWeekTwo = Utils.findRequiredViewAsType(source, R.id.ll_layout_date_tab_week_two, "field 'llLayoutDateTabWeekTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A repeated
    // call then throws instead of clearing the fragment twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed views.
    target.tvJiancenname = null;
    target.tvJiancenumber = null;
    target.tvJianceweizhi = null;
    target.rvTpjg = null;
    target.swipeRefresh = null;
    target.linechartOne = null;
    target.linechartTwo = null;
    target.rgLineone = null;
    target.rgLinetwo = null;
    target.tvLineOneDate = null;
    target.tvLineTwoDate = null;
    target.tvLayoutDateTabLastWeekOne = null;
    target.tvLayoutDateTabNextWeekOne = null;
    target.llLayoutDateTabWeekOne = null;
    target.tvLayoutDateTabLastWeekTwo = null;
    target.tvLayoutDateTabNextWeekTwo = null;
    target.llLayoutDateTabWeekTwo = null;

    // Each anonymous listener captures the target, so removing the listeners also drops the views'
    // references to the fragment.
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231894.setOnClickListener(null);
    view2131231894 = null;
    view2131231897.setOnClickListener(null);
    view2131231897 = null;
  }
}
