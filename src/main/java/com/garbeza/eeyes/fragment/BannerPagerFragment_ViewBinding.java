/*
 * Binds four views of a banner pager fragment's layout into the target's fields, and later clears
 * them. The constructor looks each view up by id in the source view and casts it to the expected
 * type. A missing view raises an error that names the field. unbind sets the same four fields to
 * null and then its own target, so a second call throws instead of running twice.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class BannerPagerFragment_ViewBinding<T extends BannerPagerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BannerPagerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvPagerBroadcastingTitleBig = Utils.findRequiredViewAsType(source, R.id.tv_pager_broadcasting_title_big, "field 'tvPagerBroadcastingTitleBig'", TextView.class);
        target.tvPagerBroadcastingTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_pager_broadcasting_title_small, "field 'tvPagerBroadcastingTitleSmall'", TextView.class);
        target.rlPagerBroadcastingRoot = Utils.findRequiredViewAsType(source, R.id.rl_pager_broadcasting_root, "field 'rlPagerBroadcastingRoot'", RelativeLayout.class);
        target.ivPagerBroadcastingIcon = Utils.findRequiredViewAsType(source, R.id.iv_pager_broadcasting_icon, "field 'ivPagerBroadcastingIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPagerBroadcastingTitleBig = null;
        target.tvPagerBroadcastingTitleSmall = null;
        target.rlPagerBroadcastingRoot = null;
        target.ivPagerBroadcastingIcon = null;

        this.target = null;
    }
}
