/*
 * Shows an image in a pinch-zoom view in reverse landscape and closes on a tap. The image arrives
 * in the starting intent as encoded bytes under "bitmap". It is decoded in onCreate when the
 * activity already starts in landscape, and again in onConfigurationChanged when the screen turns
 * to landscape. onConfigurationChanged reads the intent that initData stored in the field.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.widget.PinchImageView;

public class BigBitmapActivity extends BaseActivity{

    @BindView(R.id.piv_big)
    PinchImageView pivBig;
    /**
     * Set by initData and read later by onConfigurationChanged.
     */
    private Intent intent;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_big_bitmap;
    }

    @Override
    protected void initWidget() {
        // Always requests reverse landscape, which is what eventually triggers the landscape
        // branch below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        // Stretches the view to twice its width and one and a half times its height, independently
        // of the image's own scaling.
        pivBig.setScaleX(2f);
        pivBig.setScaleY(1.5f);
        pivBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image,
            // so the view is then given no bitmap.
            byte[] bytes = getIntent().getByteArrayExtra("bitmap");
            pivBig.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // With the "hp" extra set, reverse landscape is requested once more.
        boolean hp = intent.getBooleanExtra("hp", false);
        if(hp){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for changes the activity declares it handles itself. Otherwise
        // the activity is recreated, and the decode in onCreate covers the landscape case.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The image is passed as encoded bytes and only shown once the screen is in landscape
            byte[] bytes = intent.getByteArrayExtra("bitmap");
            Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            pivBig.setImageBitmap(bitmap1);
        } else {
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            }
        }

    }
}
