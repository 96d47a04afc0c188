/*
 * Image view that zooms with a two-finger pinch. It feeds touches to a ScaleGestureDetector and
 * applies each scale step to the image matrix around the gesture focus. While more than one finger
 * is down or a scale is in progress, touches are consumed so clicks and other handling don't fire.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放的图片
 */
public class PinchImageView extends ImageView {
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private boolean scaling;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch the matrix from the current scale type is copied, so zooming
                // starts from what is on screen and not from the identity.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scale steps compose: two steps of 1.2 give 1.44 overall.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including the one that ends the gesture.
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            scaling = true;
            return true;
        }
        if (scaling) {
            // 缩放手势结束的那次抬起不算点击
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                scaling = false;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
