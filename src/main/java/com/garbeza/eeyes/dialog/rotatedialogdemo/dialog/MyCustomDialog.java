/*
 * Supplies a dialog subclass whose entire content is the my_custom_dialog layout; callers create
 * it through the static factory, and the framework later asks onCreateView for its view.
 */
package com.garbeza.eeyes.dialog.rotatedialogdemo.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.dialog.rotatedialogdemo.base.BaseCustomContentDialog;

/**
 * Custom content dialog
 * <p>
 * Extends {@link BaseCustomContentDialog}
 */

public class MyCustomDialog extends BaseCustomContentDialog {
    public static MyCustomDialog newInstance() {
        return new MyCustomDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the inflated view unattached, so the container adds it rather than
        // the inflater.
        return inflater.inflate(R.layout.my_custom_dialog, container, false);
    }
}
