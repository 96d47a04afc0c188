/*
 * Connects ApplicationAnalysisFragment's annotated fields to its layout, and only the operation
 * icon is wired to onViewClicked. unbind clears every field and that one listener, and a second
 * call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

public class ApplicationAnalysisFragment_ViewBinding<T extends ApplicationAnalysisFragment> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view2131231007;

  @UiThread
  public ApplicationAnalysisFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: the layout must contain this id or binding fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_operation, "field 'analysisOperationIv' and method 'onViewClicked'");
    target.analysisOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_operation, "field 'analysisOperationIv'", ImageView.class);
    view2131231007 = view;
    // Debounced, so a tap that comes right after the previous one is dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type name and date views are bound as plain fields with no click handling.
    target.analysisTypeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_type_name, "field 'analysisTypeNameTv'", TextView.class);
    target.applicationAnalysisDate = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_date, "field 'applicationAnalysisDate'", MyTextView.class);
    target.analysisContentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_application_analysis_content, "field 'analysisContentRv'", RecyclerView.class);
    target.analysisRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_root, "field 'analysisRootCv'", CardView.class);
    target.analysisRootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_application_analysis_root, "field 'analysisRootSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.analysisOperationIv = null;
    target.analysisTypeNameTv = null;
    target.applicationAnalysisDate = null;
    target.analysisContentRv = null;
    target.analysisRootCv = null;
    target.analysisRootSrl = null;

    // Removing the listener cuts the view's link back to the fragment.
    view2131231007.setOnClickListener(null);
    view2131231007 = null;

    this.target = null;
  }
}
