/*
 * Binds CalendarFragment's view fields to views found by id under the source view and routes
 * clicks on the operation icon to the fragment's onViewClicked. unbind reverses all of it: it
 * clears those fields, detaches the listener and drops the target.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.ICalendarView;
import com.garbeza.eeyes.widget.MyTextView;

public class CalendarFragment_ViewBinding<T extends CalendarFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the operation icon after its target field is cleared, so unbind can still remove its
     * click listener.
     */
    private View view2131231008;

    @UiThread
    public CalendarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view has a different class.
        target.titleTabTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_calendar_tab_title, "field 'titleTabTv'", TextView.class);
        target.tabDateTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_calendar_tab_date, "field 'tabDateTv'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_calendar_operation, "field 'calendarOperationIv' and method 'onViewClicked'");
        target.calendarOperationIv = Utils.castView(view, R.id.iv_fragment_calendar_operation, "field 'calendarOperationIv'", ImageView.class);
        view2131231008 = view;
        // DebouncingOnClickListener drops repeated taps that arrive before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked();
            }
        });
        target.calendarContentIcv = Utils.findRequiredViewAsType(source, R.id.icv_fragment_calendar_content, "field 'calendarContentIcv'", ICalendarView.class);
        target.calendarRootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_calendar_root, "field 'calendarRootSrl'", SwipeRefreshLayout.class);
        target.calendarRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_calendar_root, "field 'calendarRootCv'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.titleTabTv = null;
        target.tabDateTv = null;
        target.calendarOperationIv = null;
        target.calendarContentIcv = null;
        target.calendarRootSrl = null;
        target.calendarRootCv = null;

        // Removing the listener stops the view from still referencing the fragment through the
        // anonymous listener.
        view2131231008.setOnClickListener(null);
        view2131231008 = null;

        this.target = null;
    }
}
