/*
 * Shows a view shared through the application object at full size by moving it from its original
 * card into this activity's card. When the activity is destroyed, the view is moved back.
 * MyApp.getContext() supplies both the child view and the card it came from, so getChildView must
 * return a view whenever initWidget, onConfigurationChanged or onDestroy run. While the view is
 * borrowed, a descendant tagged "imageview" is hidden, and it is shown again on return.
 */
package com.garbeza.eeyes.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;

public class BigCardviewActivity extends BaseActivity{

    @BindView(R.id.cardview)
    CardView cardview;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_big_cardview;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initWidget() {
        // With "truesp" the screen stays portrait and the view moves at once. Otherwise the move
        // waits for the switch to landscape, or is made at once when already in landscape.
        boolean truesp = getIntent().getBooleanExtra("truesp", false);
        if (truesp) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            addView();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                addView();
            }
        }

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reaching landscape after the reverse-landscape request in initWidget is what triggers
        // the move in the non-"truesp" case.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            addView();
        } else {

            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            }
        }

    }

    // Moves the shared child view from its original card into this activity's card
    private void addView() {
        View view = MyApp.getContext().getChildView();
        // A view that already has a parent cannot be added elsewhere (addView would throw
        // IllegalStateException), so the old parent is emptied first. This removes any sibling
        // views in that card too. If the view is already in this activity's card, it is removed
        // and re-added, so repeated calls leave a single copy.
        ViewGroup cardView = (ViewGroup) view.getParent();
        if (cardView != null) {
            cardView.removeAllViews();
            cardview.addView(view);
            // findViewWithTag also checks the view itself, not only its descendants.
            ImageView iv0 = (ImageView) view.findViewWithTag("imageview");
            if(iv0 != null){
                iv0.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Return the child view to its original parent card
        View parent = MyApp.getContext().getParentView();
        // The view is detached from wherever it is now. If it never moved, for example when
        // landscape was never reached, the original card is emptied here and the view is then
        // re-added to that same card.
        View childView = MyApp.getContext().getChildView();
        ViewGroup cardView = (ViewGroup) childView.getParent();
        if (cardView != null) {
            cardView.removeAllViews();
        }
        // The parent is added back unconditionally and must be a CardView for this cast to
        // succeed.
        CardView cardView1 = (CardView) parent;
        cardView1.addView(childView);
        ImageView iv0 = (ImageView) childView.findViewWithTag("imageview");
        if(iv0 != null){
            iv0.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
