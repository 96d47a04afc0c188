/*
 * Connects the reactive-compensation fragment to its view hierarchy: views are looked up by id and
 * stored in the target fragment's fields, and taps on fourteen of them are routed to the
 * fragment's onViewClicked. The constructor resolves each required id in source and casts it to
 * the field's declared type. For each clickable view it also keeps a private reference and
 * installs a debouncing listener that calls back into the target. unbind is the counterpart and
 * must follow the constructor at most once: it nulls every target field, detaches each stored
 * listener and drops the target, so a second call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;

/**
 * The type parameter lets the same binding assign fields on the fragment class or any subclass of
 * it; unbind works on that same target instance.
 */
public class ReactiveCompensationFragment_ViewBinding<T extends ReactiveCompensationFragment> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind treats null here as the marker that
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each private view field below holds one view that received a click listener, fourteen in
     * all, so unbind can set its listener back to null; views bound without a handler get no such
     * field.
     */
    private View view2131296328;

    private View view2131296330;

    private View view2131296336;

    private View view2131296337;

    private View view2131296338;

    private View view2131296339;

    private View view2131296340;

    private View view2131296342;

    private View view2131296347;

    private View view2131296349;

    private View view2131296358;

    private View view2131296357;

    private View view2131296351;

    private View view2131296352;

    /**
     * Runs on the UI thread once the layout has been inflated into source. If an id is missing, or
     * a view is not of the field's type, an exception is thrown whose message is built from the
     * quoted description string. Fields assigned before that point stay set, so the target may be
     * left partly bound.
     */
    @UiThread
    public ReactiveCompensationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One local variable is reused for every clickable lookup, so the same view object can be
        // cast into the target field and also stored in a private field for unbind.
        View view;
        // findRequiredView returns the raw View because it is needed twice: once cast for the
        // field and once for attaching the listener. Field-only views use findRequiredViewAsType
        // instead.
        view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'basicInfoSetIv' and method 'onViewClicked'");
        target.basicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'basicInfoSetIv'", ImageView.class);
        view2131296328 = view;
        // The anonymous listener captures target and passes the clicked view on, so a single
        // onViewClicked can branch on the view's id. The debouncing base class calls doClick while
        // dropping rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A view without a click handler is looked up and cast in one call, and no private
        // reference is kept for it.
        target.basicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'basicInfoRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_80_set, "field 'standard80SetIv' and method 'onViewClicked'");
        target.standard80SetIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_80_set, "field 'standard80SetIv'", ImageView.class);
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_80_close, "field 'standard80CloseIv' and method 'onViewClicked'");
        target.standard80CloseIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_80_close, "field 'standard80CloseIv'", ImageView.class);
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each standard section (80, 85, 90) is bound in the same pattern: a set icon and a close
        // icon with click handlers, then a GridLayout for its content. Their root layouts and
        // cards are bound further down.
        target.content80Gl = Utils.findRequiredViewAsType(source, R.id.gl_fragment_reactive_compensation_content80, "field 'content80Gl'", GridLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_85_set, "field 'standard85SetIv' and method 'onViewClicked'");
        target.standard85SetIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_85_set, "field 'standard85SetIv'", ImageView.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_85_close, "field 'standard85CloseIv' and method 'onViewClicked'");
        target.standard85CloseIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_85_close, "field 'standard85CloseIv'", ImageView.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.content85Gl = Utils.findRequiredViewAsType(source, R.id.gl_fragment_reactive_compensation_content85, "field 'content85Gl'", GridLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_90_set, "field 'standard90SetIv' and method 'onViewClicked'");
        target.standard90SetIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_90_set, "field 'standard90SetIv'", ImageView.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_standard_90_close, "field 'standard90CloseIv' and method 'onViewClicked'");
        target.standard90CloseIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_standard_90_close, "field 'standard90CloseIv'", ImageView.class);
        view2131296337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.content90Gl = Utils.findRequiredViewAsType(source, R.id.gl_fragment_reactive_compensation_content90, "field 'content90Gl'", GridLayout.class);
        // rootSrl and the per-section root LinearLayouts and CardViews below are field-only, so
        // tapping them does not reach onViewClicked.
        target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_reactive_compensation_root, "field 'rootSrl'", SwipeRefreshLayout.class);
        target.standard80RootLl = Utils.findRequiredViewAsType(source, R.id.ll_fragment_reactive_compensation_standard_80_root, "field 'standard80RootLl'", LinearLayout.class);
        target.standard85RootLl = Utils.findRequiredViewAsType(source, R.id.ll_fragment_reactive_compensation_standard_85_root, "field 'standard85RootLl'", LinearLayout.class);
        target.standard90RootLl = Utils.findRequiredViewAsType(source, R.id.ll_fragment_reactive_compensation_standard_90_root, "field 'standard90RootLl'", LinearLayout.class);
        target.standard80RootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_reactive_compensation_standard_80_root, "field 'standard80RootCv'", CardView.class);
        target.standard85RootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_reactive_compensation_standard_85_root, "field 'standard85RootCv'", CardView.class);
        target.standard90RootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_reactive_compensation_standard_90_root, "field 'standard90RootCv'", CardView.class);
        // The 80 and 85 section titles are assigned to fields and also made clickable. The 90
        // title, further down, is made clickable without any field.
        view = Utils.findRequiredView(source, R.id.tv_fragment_reactive_compensation_standard_80_title, "field 'tvFragmentReactiveCompensationStandard80Title' and method 'onViewClicked'");
        target.tvFragmentReactiveCompensationStandard80Title = Utils.castView(view, R.id.tv_fragment_reactive_compensation_standard_80_title, "field 'tvFragmentReactiveCompensationStandard80Title'", TextView.class);
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The power-factor set icon is clickable, but its title, content and card bound right
        // after are field-only.
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_power_factor_set, "field 'powerFactorSetIv' and method 'onViewClicked'");
        target.powerFactorSetIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_power_factor_set, "field 'powerFactorSetIv'", ImageView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.powerFactorTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_reactive_compensation_power_factor_title, "field 'powerFactorTitleTv'", TextView.class);
        target.powerFactorContentTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_reactive_compensation_power_factor_content, "field 'powerFactorContentTv'", TextView.class);
        target.powerFactorRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_reactive_compensation_power_factor_root, "field 'powerFactorRootCv'", CardView.class);
        // The measure set icon follows the same pattern as the other set icons and shares the one
        // onViewClicked entry point, so the handler has to tell it apart by id.
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_measure_set, "field 'measureSetIv' and method 'onViewClicked'");
        target.measureSetIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_measure_set, "field 'measureSetIv'", ImageView.class);
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.measureRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_reactive_compensation_measure_root, "field 'measureRootCv'", CardView.class);
        target.measureContentTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_reactive_compensation_measure_content, "field 'measureContentTv'", TextView.class);
        target.basicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'basicInfoNameTv'", TextView.class);
        target.basicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'basicInfoDeclareTv'", TextView.class);
        target.basicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'basicInfoCompanyIv'", ImageView.class);
        // basicInfoTimeTv is cast to the app's AutoSplitTextView, so the layout must declare that
        // class or a subclass, or castView throws here.
        target.basicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'basicInfoTimeTv'", AutoSplitTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'basicInfoCompanyInfoTv' and method 'onViewClicked'");
        // The company-info text is also cast to AutoSplitTextView. That type applies to the field,
        // while the click listener is attached to the raw view.
        target.basicInfoCompanyInfoTv = Utils.castView(view, R.id.tv_layout_efficiency_basic_info_company_info, "field 'basicInfoCompanyInfoTv'", AutoSplitTextView.class);
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike every other listener here, this one calls the parameterless onViewClicked
                // overload, so the target receives no view for this tap.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_reactive_compensation_standard_85_title, "field 'tvFragmentReactiveCompensationStandard85Title' and method 'onViewClicked'");
        target.tvFragmentReactiveCompensationStandard85Title = Utils.castView(view, R.id.tv_fragment_reactive_compensation_standard_85_title, "field 'tvFragmentReactiveCompensationStandard85Title'", TextView.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scrollView is bound before the back-to-top icon, but both lookups only read from source,
        // so their order does not affect the result.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_reactive_compensation_root, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_reactive_compensation_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_reactive_compensation_back_to_top, "field 'backToTopIv'", ImageView.class);
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The 90 title is looked up only to attach its click handler; no target field receives it.
        // unbind therefore has no field to null for it but still detaches its listener.
        view = Utils.findRequiredView(source, R.id.tv_fragment_reactive_compensation_standard_90_title, "method 'onViewClicked'");
        view2131296358 = view;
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
        // A second unbind, or one after the target was cleared, fails here before anything is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each bound field drops the fragment's references to these views, so the views
        // can be released while the fragment itself lives on.
        target.basicInfoSetIv = null;
        target.basicInfoRootCv = null;
        target.standard80SetIv = null;
        target.standard80CloseIv = null;
        target.content80Gl = null;
        target.standard85SetIv = null;
        target.standard85CloseIv = null;
        target.content85Gl = null;
        target.standard90SetIv = null;
        target.standard90CloseIv = null;
        target.content90Gl = null;
        target.rootSrl = null;
        target.standard80RootLl = null;
        target.standard85RootLl = null;
        target.standard90RootLl = null;
        target.standard80RootCv = null;
        target.standard85RootCv = null;
        target.standard90RootCv = null;
        target.tvFragmentReactiveCompensationStandard80Title = null;
        target.powerFactorSetIv = null;
        target.powerFactorTitleTv = null;
        target.powerFactorContentTv = null;
        target.powerFactorRootCv = null;
        target.measureSetIv = null;
        target.measureRootCv = null;
        target.measureContentTv = null;
        target.basicInfoNameTv = null;
        target.basicInfoDeclareTv = null;
        target.basicInfoCompanyIv = null;
        target.basicInfoTimeTv = null;
        target.basicInfoCompanyInfoTv = null;
        target.tvFragmentReactiveCompensationStandard85Title = null;
        target.scrollView = null;
        target.backToTopIv = null;

        // Each listener is removed before its view reference is dropped. Every listener captured
        // target, so leaving one attached would keep the fragment reachable from that view.
        view2131296328.setOnClickListener(null);
        view2131296328 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        // The 90 title's listener is detached here even though no target field was ever assigned
        // for that view.
        view2131296358.setOnClickListener(null);
        view2131296358 = null;

        // Clearing target last arms the check at the top, so any later unbind throws
        // IllegalStateException.
        this.target = null;
    }
}
